package com.ibm.sslight;

import java.io.IOException;

/** 
 * Any SSL exception.
 */
public class SSLException extends IOException
{}
