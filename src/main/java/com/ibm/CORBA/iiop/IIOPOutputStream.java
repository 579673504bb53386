/*
 * Marshals GIOP messages for one connection into the inherited buffer, with the message header
 * written first and the body after it. invoke hands the filled stream to the connection and takes
 * back the reply stream. Each send method reuses this stream for a reply and calls reset first, so
 * earlier content is discarded before the new header is written. writeTo then pushes the whole
 * buffer to a socket stream.
 */
package com.ibm.CORBA.iiop;

import com.ibm.CORBA.portable.OperationDescriptor;

import java.io.IOException;
import java.io.OutputStream;

import org.omg.CORBA.Any;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Streamable;

public class IIOPOutputStream extends CDROutputStream
{
	private Connection connection;
	private Message message;
	public IIOPInputStream inputStream;

	public IIOPOutputStream(ORB orb, Connection connection)
	{
		super(null);
		this.connection = connection;
		this.orb = orb;
	}

	public IIOPOutputStream(IIOPInputStream is)
	{
		super(null);
		connection = is.getConnection();
		this.orb = orb;
	}

	public final Connection getConnection()
	{
		return connection;
	}

	public final void setConnection(Connection connection)
	{
		this.connection = connection;
	}

	public final Message getMessage()
	{
		return message;
	}

	public final void setMessage(Message message)
	{
		this.message = message;
	}

	/**
	 * Sends the request over the connection and returns the reply stream.
	 */
	public IIOPInputStream invoke(OperationDescriptor operationDescription)
	{
		inputStream = connection.invoke(this, operationDescription);
		// The reply stream keeps a link back to this request stream; a null result is returned
		// without linking.
		if(inputStream != null)
			inputStream.os = this;

		return inputStream;
	}

	/**
	 * Writes the marshalled message to the stream and stamps the connection's time.
	 */
	void writeTo(OutputStream outputStream) throws IOException
	{
		// The message is given the final buffer and length before any byte goes out, so this call
		// must follow all marshalling.
		message.setSize(buf, size);
		if(orb.CommTraceIsEnabled())
		{
			System.err.println("OUT GOING:");
			Utility.dump(buf, size);
			System.out.println();
		}
		outputStream.write(buf, 0, size);
		// The time is stamped only after the write returns; a failing write throws first and
		// leaves the time unchanged.
		connection.stampTime();
	}

	/**
	 * Sends only user exceptions.
	 */
	void sendUserException(Streamable exception, int requestID) throws SystemException
	{
		reset();

		ReplyMessage replyMessage = new ReplyMessage(null, requestID, ReplyMessage.USER_EXCEPTION);
		setMessage(replyMessage);
		// The header must be written before the body so that the exception bytes follow it in the
		// buffer.
		replyMessage.write(this);

		exception._write(this);
	}

	/**
	 * Sends only user exceptions from DSI.
	 */
	void sendDSIException(Any exception, ServerInvocation inv) 
	{
		reset();

		// The request id is taken from the incoming request's message, so this reply carries the
		// same id.
		int id = inv.getInputStream().getMessage().getRequestId();
		ReplyMessage replyMessage = new ReplyMessage(null, id, ReplyMessage.USER_EXCEPTION);
		setMessage(replyMessage);
		replyMessage.write(this);

		exception.write_value(this);
	}

	/**
	 * Writes a system exception reply.
	 */
	public void sendSystemException(SystemException sysException, int requestID) throws SystemException
	{
		reset();

		ReplyMessage replyMessage = new ReplyMessage(null, requestID, ReplyMessage.SYSTEM_EXCEPTION);
		setMessage(replyMessage);
		replyMessage.write(this);
		Utility.writeSystemException(sysException, this);
	}

}
