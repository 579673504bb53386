/*
 * Package-private checked exception with an optional detail message, adding no fields or behavior
 * of its own.
 */
package lotus.domino.servlet;

class MalformedConfigurationException extends Exception
{	
  public MalformedConfigurationException()
  { 
    super();
  }
  
  public MalformedConfigurationException(String msg)
  {
    super(msg);
  }

}
