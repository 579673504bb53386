package lotus.domino.servlet;

//----------------------------------------------------------
// Program   : NativeStubContext
// Function  : This class encapsulates protocol-generic ways
//             to interact with the NativeStub object.
//----------------------------------------------------------

public class NativeStubContext
{
  
	// These are the variables we really want to pass back to Domino
	private int i_returnCode = 0;

        // Returns the value of a configuration variable.
        //
       public String attributes(String name) throws NativeStubException
        {
                return(NativeStub.attributes(name));
        }

        // Returns the value of the given HTTP header or server variable.
	//
        public String extract(String name) throws NativeStubException
        {
                return(NativeStub.extract(name));
        }


	// Causes debugging information to be written to the Domino **error log**.
	// 
        public void log_error(String log)
        {
                NativeStub.log_error(log);
        }

	// Causes debugging information to be written to the Domino **trace log**.
	//
        public void log_trace(String log)
        {
                NativeStub.log_trace(log);
        }

	// Returns the content associted with this servlet's client (POST).
	//
        public byte[] read() throws NativeStubException
        {
                return(NativeStub.read());
        }

	// Returns the reverse-translated URL
	public String reverse_translate(String name) throws NativeStubException
        {
		return(NativeStub.reverse_translate(name));
        }

	// Sets the value of an HTTP header (key) to a value (value).
	//
        public void set(String key, String value) throws NativeStubException
        {
                NativeStub.set(key, value);
        }

	// Returns the translated URL
        public String translate(String name) throws NativeStubException
        {
		return(NativeStub.translate(name));
        }

	// Writes msg to the browser/client.
	//
        public void write(String msg) throws NativeStubException
        {
                NativeStub.write(msg);
        }

	// Writes bytes to the browser/client as they are.
	//
        public void write(byte[] b) throws NativeStubException
        {
                NativeStub.write(b);
        }
	
	// These methods let Domino get hold of the return code for an HTTP
        // status on any request.

        public void setReturnCode(int retCode)
        {
                i_returnCode = retCode;
        }

        // This returns the HTTP Status code.
        //
        public int getReturnCode()
        {
                return(i_returnCode);
        }

}
