/*
 * Connection data for SSL links, holding a short of options and an int error code next to the
 * protocol and id given to ConnectionData. The error code constants are the values that errorCode
 * is compared with.
 */
package com.ibm.CORBA.iiop;

/**
 * derived from ConnectionData
 */
public class SSLConnectionData extends ConnectionData {
	
	private static final String SCCSID =
		"@(#) 1.1 " +
		"src/javaorb/com/ibm/CORBA/iiop/SSLConnectionData.java, " +
		"javaorb, " +
		"boss, " +
		"m9828.12 4/30/98 10:56:29 [7/20/98 10:23:50]";
	
	
	/**
	 * Ten error codes, numbered 0 through 9, that can be stored through setErrorCode.
	 */
	public static final int UNABLE_TO_GET_COMMON_SUITE                    = 0;
	public static final int MINIMUM_CIPHER_REQUIREMENTS_NOT_MET           = 1;
	public static final int UNABLE_TO_OPEN_KEYRING                        = 2;
	public static final int INVALID_KEY_RING_PASSWORD                     = 3;
	public static final int CLIENT_CERTIFICATE_EXPIRED                    = 4;
	public static final int SERVER_CERTIFICATE_EXPIRED                    = 5;
	public static final int UNABLE_TO_AUTHENTICATE_SERVER_CERTIFICATE     = 6;
	public static final int UNABLE_TO_AUTHENTICATE_CLIENT_CERTIFICATE     = 7;
	public static final int SSL_SESSION_TIMEOUT                           = 8;
	public static final int UNABLE_TO_OPEN_SOCKET_ON_PORT                 = 9;

	/**
	 * Read and written only through getPerformQOP and setPerformQOP.
	 */
	private short options;
	
	private int   errorCode;
	
	/**
	 * Constructor
	 */
	public SSLConnectionData( String protocol, long id, short options, int errorCode) {
		// The third superclass argument is always null for SSL connection data.
		super(protocol, id, null);
		this.options = options;
		this.errorCode = errorCode;
	}
	
	public void setPerformQOP(short options){
		this.options = options;
	}

	public short getPerformQOP(){
		return options;
	} 
	
	public void setErrorCode(int errorCode){
		this.errorCode = errorCode;   
	}

	public int getErrorCode(){
		return errorCode;  
	}	
	
}
