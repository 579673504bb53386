/*
 * Configures an SSLight SSL context for the ORB from properties: cipher filtering by country of
 * origin, trusted and customized CA key-ring classes, and three timeouts. The constructor taking
 * Properties sets the debug flags and then runs open. open reads the base context's enabled cipher
 * suites and, when the country is EXPORT, keeps only names containing WITH_NULL or EXPORT_WITH
 * before handing the list to the base class. The unfiltered list is kept in cipherSuites so
 * setCountryOfOrigin can refilter it later through setEnabledCipherSuites. CA classes are loaded
 * by name and their key-ring data imported, and timeouts go to the base context first.
 */
package com.ibm.CORBA.iiop.ssl;

import com.ibm.sslight.SSLContext;
import com.ibm.sslight.SSLException;
import com.ibm.sslight.SSLightKeyRing;

import java.util.Properties;
import java.util.StringTokenizer;

/**
 * <code>ORBSSLContext</code> - Client/Server SSL Context to use
 *
 */
public class ORBSSLContext extends SSLContext

{

    /**
     * Only these two values pass the range check in setCountryOfOrigin; EXPORT switches on the
     * cipher filter in open and in setEnabledCipherSuites.
     */
    public final static int EXPORT              = 0;
    public final static int US_DOMESTIC         = 1;

    /**
     * Starts as US_DOMESTIC, so no cipher filtering happens unless the property or the setter
     * selects EXPORT.
     */
    private int    countryOfOrigin = US_DOMESTIC;
    /**
     * Class name of the last trusted CA key ring whose import succeeded; open treats an empty
     * value as none loaded and skips its retry.
     */
    private String trustedCAName = "";
    private String customizedCAName = "";
    /**
     * Full space-separated list with a space after each name; stays null until open or
     * setEnabledCipherSuites sees a non-empty list.
     */
    private String cipherSuites;
    /**
     * The list actually passed to the base context: the same as cipherSuites for US_DOMESTIC, or
     * only the export-grade names for EXPORT.
     */
    private String ciphersToUse;
    /**
     * The defaults are 86400, 3600 and 60. The no-argument constructor pushes the first two to the
     * base context, and each field is overwritten only when its setter succeeds.
     */
    private int sessionTimeout = 24*60*60;
    private int connectionTimeout = 60*60;
    private int socketConnectTimeout = 60;

    // set if we should display debugging or not
    private boolean sslDebug = false;

    /**
     * Controls the console tracing written by this class; the Properties constructor sets the flag
     * directly instead.
     */
    protected void setDebug( boolean value ) {
         sslDebug = value;
    }

    //=========================
    public ORBSSLContext()
    //=========================
    {
        // A failure here is swallowed, so the base context keeps whatever timeouts it already had.
        try {      // set the default timeouts
               setSessionTimeout( sessionTimeout );
               setConnectionTimeout( connectionTimeout );
        } catch( SSLException sslex ) {
            if (sslDebug) System.out.println(" ORBSSLContext() - SSLException from setting timeouts - "+sslex);
        }
    }

    //=========================
    public ORBSSLContext(Properties props) throws org.omg.CORBA.SystemException 
    //=========================
    {
         // With null properties nothing is configured: open is not run, and unlike the no-argument
         // constructor no timeouts are pushed.
         if (props != null)
         {
              try {
                    // Only the presence of the property matters; its value is never read.
                    if (props.getProperty("com.ibm.CORBA.SSLDebug") != null) {
                         sslDebug = true;
                         // also turn on ssl debug so we display what the the 
                         // ssl levels see in the cipher suites passed

                         debug = true;
                    }

                    // open runs after the debug flags are set so that its dump of default values
                    // can be printed.
                    open(props);

             } catch (SSLException sslex) {
             if (sslDebug) System.out.println(" ORBSSLContext() - SSLException from open() "+sslex);
                     // The only SSLException open lets escape comes from the base context
                     // rejecting the filtered cipher list; it reaches the ORB as a CORBA INTERNAL
                     // system exception.
                     throw new org.omg.CORBA.INTERNAL();
             }
         }


    }

     //=========================
     protected void open(Properties props) throws SSLException
     //=========================
     {
         if (props == null) return;

         String countryOfOriginProperty = props.getProperty("com.ibm.CORBA.SSLCountryOfOrigin");

         if (countryOfOriginProperty != null)
         {
              // EXPORT is tested first, so a value containing both words selects EXPORT; a value
              // containing neither leaves the current setting in place.
              if (countryOfOriginProperty.indexOf("EXPORT") != -1)
              {
                   countryOfOrigin = ORBSSLContext.EXPORT;
              }
              else {
                   if (countryOfOriginProperty.indexOf("US_DOMESTIC") != -1)
                        countryOfOrigin = ORBSSLContext.US_DOMESTIC;
              }
         }



         // The suites the base context currently enables are the input to the filter below.
         String currentCipherSuites[] = getEnabledCipherSuites();
         int j = 0;

           /*  save the default values for display and test purposes */
         if (sslDebug)
         {
              System.out.println("ORBSSLContext.open -  default cipher suites");
              for (int i = 0; i < currentCipherSuites.length; i++)
              {
                   System.out.println("   "+currentCipherSuites[i]);
              }

              // These are the base context's values, since the Properties constructor has not set
              // any timeout before calling open.
              j = getTimeout(SESSION);
              System.out.println("  default session timeout "+j);
              j = getTimeout(CONNECTION);
              System.out.println("  default connection timeout "+j);
              j = getTimeout(CONNECT);
              System.out.println("  default connect timeout "+j);
              System.out.println("  default countryOfOrigin  "+countryOfOriginProperty);
         }

         // With an empty list the filtering is skipped and cipherSuites stays null.
         if (currentCipherSuites.length > 0)
         {
             StringBuffer csFullSB = new StringBuffer(); 
             StringBuffer csSB = new StringBuffer();   

             for (int i=0; i<currentCipherSuites.length; i++)
             {
                 csFullSB.append(currentCipherSuites[i]); 
                 csFullSB.append(" "); 
                 // Example with EXPORT: SSL_RSA_WITH_NULL_MD5 and SSL_RSA_EXPORT_WITH_RC4_40_MD5
                 // are kept and SSL_RSA_WITH_RC4_128_MD5 is dropped, but every name still goes
                 // into the full list.
                 if (countryOfOrigin == EXPORT )
                 {
                     if ((currentCipherSuites[i].indexOf("WITH_NULL") != -1) || 
                         (currentCipherSuites[i].indexOf("EXPORT_WITH") != -1) ) 
                         {                    
                            csSB.append(currentCipherSuites[i]);
                            csSB.append(" "); 
                         }
                 }
                 else {
                         csSB.append(currentCipherSuites[i]);
                         csSB.append(" "); 
                 }
             }

             cipherSuites = csFullSB.toString();
             ciphersToUse = csSB.toString();

             if (sslDebug)
             {
                  System.out.println();
                  System.out.println("ORBSSLContext.open: ciphersToUse = "+ciphersToUse);
             }

             try {
                    // Calls the base method directly, because the override would store its input
                    // as cipherSuites and replace the full list with the filtered one.
                    super.setEnabledCipherSuites(ciphersToUse);
             } catch (SSLException sslex) {
                  if (sslDebug) System.out.println(" ORBSSLContext.open - SSLException from setEnabledCipherSuites()");
                  throw sslex;
             }

         } else {
             if (sslDebug) System.out.println(" ORBSSLContext.open - currentCipherSuites is empty.");
         }

         // The property value is tried first. If it is absent or fails to load, a previously
         // loaded name is reloaded, and if that also fails the stored name is cleared.
         String trustedCAProperty = props.getProperty("com.ibm.CORBA.SSLTrustedCAName");

         boolean trustedCAOpened = false;

         if (trustedCAProperty != null) {
               trustedCAOpened = setTrustedCAName(trustedCAProperty);
         }
         // trustedCAName is still empty when open runs from the constructor, so this retry only
         // matters when open is called again on the same instance.
         if ( ! trustedCAOpened ) {
              if ( ! trustedCAName.equals( "" ) )
              {
                    if ( !setTrustedCAName( trustedCAName ) ) {
                         trustedCAName = "";
                         if (sslDebug) System.out.println("ORBSSLContext.open - "+
                            "unable to open TrustedCA class = "+trustedCAName);
                    }
               }
         }

         if ( trustedCAName.equals("") ) {
             if (sslDebug) System.out.println("ORBSSLContext.open - TrustedCAName is null string ");
         } else {
              if (sslDebug) System.out.println("ORBSSLContext.open - TrustedCA class opened " +
                  "using class "+trustedCAName);
         }


         // Uses the same fallback order as the trusted CA above, applied to the customized CA
         // name.
         String customizedCAProperty = props.getProperty("com.ibm.CORBA.SSLCustomizedCAName");

         boolean customizedCAOpened = false;

         if (customizedCAProperty != null) {
               customizedCAOpened = setCustomizedCAName(customizedCAProperty);
         }

         if ( ! customizedCAOpened ) {
              if (! customizedCAName.equals( "" ) )
              {
                    if ( !setCustomizedCAName( customizedCAName ) ) {
                         customizedCAName = "";
                         if (sslDebug) System.out.println("ORBSSLContext.open - unable to open CustomizedCA class = "+customizedCAName);
                    }
               }
         }

         if ( customizedCAName.equals("") ) {
             if (sslDebug) System.out.println("ORBSSLContext.open - CustomizedCAName is null string ");
         } else {
              if (sslDebug) System.out.println("ORBSSLContext.open - CustomizedCA class opened " +
                  "using class "+customizedCAName);
         }

         String ssltProperty = null;                // ssl timeouts to set
         Integer iObj = null;

         String sessionTimeoutProperty = props.getProperty("com.ibm.CORBA.SSLSessionTimeout");
         String connectionTimeoutProperty = props.getProperty("com.ibm.CORBA.SSLConnectionTimeout");
         String socketConnectTimeoutProperty = props.getProperty("com.ibm.CORBA.SSLSocketConnectTimeout");


         // Each timeout is parsed on its own. A non-numeric value such as abc makes the Integer
         // constructor throw; the exception is swallowed and the earlier timeout stays.
         if (sessionTimeoutProperty != null)
         {
              try {
                   iObj = new Integer( sessionTimeoutProperty);
                   setSessionTimeout(iObj.intValue());
                   if (sslDebug) System.out.println("  sessionTimeout set to - "+iObj.intValue());
              } catch ( Exception ex ) {
                   if (sslDebug) System.out.println(" ORBSSLContext() - Exception caught while setting session timeout ");
              }
         }

         if (connectionTimeoutProperty != null)
         {
              try {
                   iObj = new Integer( connectionTimeoutProperty);
                   setConnectionTimeout(iObj.intValue());
                   if (sslDebug) System.out.println("  connectionTimeout set to - "+iObj.intValue());
              } catch ( Exception ex ) {
                   if (sslDebug) System.out.println(" ORBSSLContext() - Exception caught while setting connection timeout ");
              }
         }

         // Neither constructor pushes a socket connect timeout, so it changes only through this
         // property or setSocketConnectTimeout.
         if (socketConnectTimeoutProperty != null)
         {
              try {
                   iObj = new Integer( socketConnectTimeoutProperty);
                   setSocketConnectTimeout(iObj.intValue());
                   if (sslDebug) System.out.println("  socketConnectTimeout set to - "+iObj.intValue());
              } catch ( Exception ex ) {
                   if (sslDebug) System.out.println(" ORBSSLContext() - Exception caught while setting socket connect timeout ");
              }
         }
      }


//============================================
public void setCountryOfOrigin(int cor)
//============================================
{
    // invalid value passed
    if ((cor < EXPORT) || (cor > US_DOMESTIC)) return;

    // value already same as current value - do nothing
    if (cor == countryOfOrigin) return;

    // Past the range check and the early return, the filter mode has actually changed, so the list
    // must be rebuilt.
    countryOfOrigin = cor;
    // If no full list has been recorded yet, it is seeded from the base context's enabled suites,
    // joined by spaces.
    if (cipherSuites == null) cipherSuites = String.join(" ", getEnabledCipherSuites());
    try {             // rebuild cipher suite list with export only if necessary
        // Refilters the full list under the new country: EXPORT narrows the enabled set, and
        // switching back to US_DOMESTIC re-enables every name in cipherSuites. If the base context
        // rejects the list the exception is swallowed, and countryOfOrigin has already changed.
        setEnabledCipherSuites(cipherSuites);
    } catch(SSLException sslex) {
        if (sslDebug) System.out.println(" ORBSSLContext.setCountryOfOrigin - SSLException from setEnabledCipherSuites()");
    }
}


//====================================================
public int getCountryOfOrigin()
//====================================================
{
    // Returns the filter mode held by this class, not a value read from the base context.
    return countryOfOrigin;
}


//===========================================
public void setEnabledCipherSuites(String cs) throws SSLException
//===========================================
{
    // StringTokenizer splits on any whitespace. Example: "A B" under US_DOMESTIC sets both
    // cipherSuites and ciphersToUse to "A B " with a trailing space. An empty string changes
    // nothing.
    if ( cs.length() > 0) {
         StringTokenizer st = new StringTokenizer(cs);
         String token = null;
         StringBuffer csFullSB = new StringBuffer();
         StringBuffer csSB = new StringBuffer();

         while (st.hasMoreTokens()) {
             token = st.nextToken();
             csFullSB.append(token);
             csFullSB.append(" ");
             if (countryOfOrigin == EXPORT) {
                 if ((token.indexOf("WITH_NULL") > -1 ) ||
                     (token.indexOf("EXPORT_WITH") > -1) )  {
                     csSB.append(token);
                     csSB.append(" ");
                 }
            } else {
                csSB.append(token);
                csSB.append(" ");
            }
         }

         // Both fields are replaced before the base call, so they hold the new lists even if the
         // base context then rejects them.
         cipherSuites = csFullSB.toString();
         ciphersToUse = csSB.toString();

         try {
              super.setEnabledCipherSuites(ciphersToUse);
         } catch (SSLException sslex) {
             if (sslDebug) System.out.println(" ORBSSLContext.setEnabledCipherSuites - SSLException from setEnabledCipherSuites()");
             throw sslex;
         }

    } else {
         if (sslDebug) System.out.println(" ORBSSLContext.setEnabledCipherSuites - currentCipherSuites is empty.");
    }
}


//===========================================
public boolean setTrustedCAName( String name)
//===========================================
{
    // Null and empty names are refused without touching the stored name.
    if ( name == null ) return false;

    if ( name.equals("") ) return false;

    try {

         // The class needs an accessible no-argument constructor and must implement
         // SSLightKeyRing; a class that does not fails the cast, and that ClassCastException lands
         // in the generic Exception catch.
         Object obj = Class.forName(name).newInstance();

         SSLightKeyRing kr = (SSLightKeyRing) obj;

         // The key-ring data is imported before the name is stored, so trustedCAName only ever
         // names a class whose import succeeded.
         importKeyRings(kr.getKeyRingData(),"");

         ORBSSLContext.this.trustedCAName = name;

         return true;

    } catch (java.lang.ClassNotFoundException e) {

         if (sslDebug) System.out.println(" ORBSSLContext.setTrustedCAName - "+
            "ClassNotFoundException using class name "+name);
         return false;
    } catch (InstantiationException iex) {
         if (sslDebug) System.out.println(" ORBSSLContext.setTrustedCAName - "+
            "InstantiationException using class name "+name);
         return false;
    } catch (IllegalAccessException iae) {
         if (sslDebug) System.out.println(" ORBSSLContext.setTrustedCAName - "+
            "IllegalAccessException using class name "+name);
         return false;
    } catch (SSLException sslex ) {
         if (sslDebug) System.out.println(" ORBSSLContext.setTrustedCAName - SSLException from importKeyRings() ");
         return false;
    } catch (Exception ex) {
         if (sslDebug) System.out.println(" ORBSSLContext.setTrustedCAName - Exception caught ");
         return false;
    }
}


//===========================================
public String getTrustedCAName()
//===========================================
{
    // Empty when no trusted CA class has loaded.
    return trustedCAName;
}


//===================================================
public boolean setCustomizedCAName(String name)
//===================================================
{
    // Mirrors setTrustedCAName with the same checks, loading and import, but records the name in
    // customizedCAName.
    if ( name == null) return false;

    if ( name.equals("") ) return false;

    try {

         Object obj = Class.forName( name ).newInstance();

         SSLightKeyRing kr = (SSLightKeyRing) obj;

         importKeyRings( kr.getKeyRingData(), "" );

         customizedCAName = name;

         return true;

    } catch ( java.lang.ClassNotFoundException e) {

         if (sslDebug) System.out.println(" ORBSSLContext.setCustomizedCAName - "+
            "ClassNotFoundException using class name "+name);

         return false;

    } catch (InstantiationException iex) {

         if (sslDebug) System.out.println(" ORBSSLContext.setCustomizedCAName - "+
            "InstantiationException using class name "+name);

         return false;

    } catch (IllegalAccessException iae) {

         if (sslDebug) System.out.println(" ORBSSLContext.setCustomizedCAName - "+
            "IllegalAccessException using class name "+name);

         return false;

    } catch (SSLException sslex ) {

         if (sslDebug) System.out.println(" ORBSSLContext.setCustomizedCAName - SSLException from importKeyRings() ");

         return false;
    } catch (Exception ex) {

         if (sslDebug) System.out.println(" ORBSSLContext.setCustomizedCAName - Exception caught ");
         return false;
    }

}
//===================================================
public String getCustomizedCAName()
//===================================================
{
    return customizedCAName;
}



//========================================================
    public void setSessionTimeout(int st) throws SSLException
//========================================================
{
    try {
             // The base context is set first and the field is updated only if that succeeds;
             // otherwise the exception is rethrown after optional tracing.
             setTimeout(SESSION, st);
             sessionTimeout = st;
             if (sslDebug)
             {
                  System.out.println("ORBSSLContext.setSessionTimeout new session timeout - "+st);
             }
    } catch (SSLException sslex) {
         if (sslDebug) System.out.println("ORBSSLContext.setSessionTimeout - SSLException from setTimeout()");
         throw sslex;
    }
}


//=================================================
public int getSessionTimeout()
//=================================================
{
    // Reads the value back from the base context rather than from the sessionTimeout field.
    return ( getTimeout(SESSION));
}


//========================================================
    public void setConnectionTimeout(int ct) throws SSLException
//========================================================
{
    try {
             setTimeout(CONNECTION, ct );
             connectionTimeout = ct;
             if (sslDebug)
             {
                  System.out.println("ORBSSLContext.setConnectionTimeout new connection timeout - "+ct);
             }
    } catch (SSLException sslex) {
         if (sslDebug) System.out.println("ORBSSLContext.setConnectionTimeout - SSLException from setTimeout()");
         throw sslex;
    }
}


//=================================================
public int getConnectionTimeout()
//=================================================
{
    // As with the session timeout, the value comes from the base context, not from the
    // connectionTimeout field.
    return ( getTimeout(CONNECTION));
}


//========================================================
    public void setSocketConnectTimeout(int sct) throws SSLException
//========================================================
{
    try {
             // Same order as setSessionTimeout: the field follows the base context only on
             // success.
             setTimeout(CONNECT, sct );
             socketConnectTimeout = sct;
             if (sslDebug)
             {
                   System.out.println("ORBSSLContext.setSocketConnectTimeout new connect timeout - "+sct);
             }

    } catch (SSLException sslex) {
         if (sslDebug) System.out.println("ORBSSLContext.setSocketConnectTimeout - SSLException from setTimeout()");
         throw sslex;
    }
}


//=================================================
public int getSocketConnectTimeout()
//=================================================
{
    // Reads from the base context, not from the socketConnectTimeout field.
    return ( getTimeout(CONNECT));
}




}
