package com.ibm.CORBA.iiop;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

import org.omg.CORBA.SystemException;

/**
 * Configuration properties for the com.ibm.CORBA.iiop package that
 * may be set from a client style property file.  This class contains
 * the code to manage those properties.
 *
 **/
public class ClientStyleProperties extends Properties {

    private static final String SCCSID = "@(#) 1.3 src/javaorb/com/ibm/CORBA/iiop/ClientStyleProperties.java, javaorb, boss, m9828.12 5/21/98 13:57:01 [7/20/98 10:23:51]";

    /*
     * The keys must be equal to one of the properties legal for the client 
     * style property file and must map to a string containing the 
     * allowed values, plus the default value.  Formatting is as
     *  follows...
     *
     * 	For enum type...
     * 	Key -> enum:value1,value2,... : default
     *
     * 	For integer type...
     * 	Key -> int:min,max value: default
     */

    protected Hashtable specifiers;

    /**
     * Sources are applied in rising priority (defaults, then the file, then the system-property
     * aliases), and validation runs only after all of them. Either argument may be null, and that
     * source is then skipped. A file that cannot be opened leaves the earlier values in place
     * rather than failing construction.
     */
    public ClientStyleProperties(String propertiesFile,
				 Properties systemProperties) {

	super();
	// The table must be filled before the default loop below, because that loop gets every default
	// by parsing these specifier strings.
	specifiers = new Hashtable();
	specifiers.put("com.ibm.CORBA.securityEnabled",
		       "enum:yes,no:no");
	specifiers.put("com.ibm.CORBA.loginSource",
		       "enum:prompt,environment:prompt"); 
	// Integer specifier: the accepted range is 0 to 600 inclusive, and 60 is used when the
	// configured value is missing, non-numeric or out of range.
	specifiers.put("com.ibm.CORBA.loginTimeout",
		       "int:0,600:60");
	specifiers.put("com.ibm.CORBA.DCEServerAssociationEnabled",
		       "enum:no,yes:no");
	specifiers.put("com.ibm.CORBA.SSLTypeIServerAssociationEnabled",
		       "enum:no,yes:yes");
	specifiers.put("com.ibm.CORBA.SSLTypeIIServerAssociationEnabled",
		       "enum:no,yes:no");
	specifiers.put("com.ibm.CORBA.SSLV3SessionTimeout",
		       "int:0,86400:86400");
	specifiers.put("com.ibm.CORBA.SSLCredentialsTimeout",
		       "int:0,31536000:86400");
	specifiers.put("com.ibm.CORBA.SSLSingleSignOnPort",
                       "int:0,32768:30003");
	// The four model names listed here are the only ones fixQOPProperties maps to a model. Because
	// fixValues runs first, any other value has already been replaced by "authenticity" by the
	// time that method runs.
	specifiers.put("com.ibm.CORBA.standardPerformQOPModels",
		       "enum:authenticity,integrity,confidentiality,advanced:authenticity");
	specifiers.put("com.ibm.CORBA.performClientAuthentication",
		       "enum:yes,no:yes");
	specifiers.put("com.ibm.CORBA.performServerAuthentication",
		       "enum:yes,no:yes");
	specifiers.put("com.ibm.CORBA.performMessageReplayDetection",
		       "enum:no,yes:yes");
	specifiers.put("com.ibm.CORBA.performMessageOutOfSequenceDetection",
		       "enum:no,yes:yes");
	specifiers.put("com.ibm.CORBA.performMessageIntegrity",
		       "enum:no,yes:yes");
	specifiers.put("com.ibm.CORBA.performMessageConfidentiality",
		       "enum:no,yes:no");

	// Get the default values out of the specifier string
	// and add to this instance.

	for (Enumeration e = specifiers.keys();
	     e.hasMoreElements();) {
	    // Hashtable enumeration order is unspecified, but each key is handled on its own, so the
	    // order makes no difference.
	    String key = (String) e.nextElement();
	    // The default is the text after the last colon. For example, "int:0,600:60" gives "60" and
	    // "enum:yes,no:no" gives "no". Every specifier key therefore has a non-null value before
	    // any file is read.
	    String specifier = (String) specifiers.get(key);
	    // Default value is after last colon
	    put (key, specifier.substring(specifier.lastIndexOf(":") + 1));
	}

	// Get values from properties files and java system properties.

	if (propertiesFile != null) {
	    // Values from the file overwrite the defaults just installed. Keys outside the specifier
	    // table are stored as well, and fixValues leaves those keys unchecked.
	    loadPropertiesFile(propertiesFile);
	}

	if (systemProperties != null ) {
	    // Runs after the file is loaded, so the two alias properties win over the same settings in
	    // the file.
	    loadUpdates(systemProperties);
	}

	// Make sure all values are ok.
	fixValues ();

	// Make sure QOP properties were set to matching values.
	fixQOPProperties();
    }

    /**
     * Builds an instance with no specifier table and no defaults. It can only be called from
     * inside this class.
     */
    private ClientStyleProperties () {
       super();
    }

    /*
     * This method is a convenience method to tell whether or not
     * Type I SSL security is enabled.
     */
    public boolean Type1SSLSecurityIsEnabled  () {

	// getProperty is not null here for instances built by the public constructor, because that
	// constructor installs a default for this key. The comparison ignores case, so "YES" also
	// counts as enabled.
	if ( getProperty("com.ibm.CORBA.SSLTypeIServerAssociationEnabled")
		 .equalsIgnoreCase("yes") ) {

	    return true;
	}
	else {

	    return false;
	}
    }


    /*
     * Load client style property file.
     */
    protected void loadPropertiesFile(String propertiesFile) 
        throws SystemException {

	// Check name
	if (propertiesFile == null) {
	    return;
	}

	// Set this instance based on values found in propertiesFile.
	try {
	    // The argument is treated as a URL string, so it needs a scheme the runtime can open, such
	    // as a file URL. A plain file path raises MalformedURLException.
	    URL url = new URL(propertiesFile);
	    InputStream is = url.openStream();
	    // Properties.load merges into this table, replacing only the keys that appear in the
	    // stream.
	    load(is);
	    is.close();
	} catch (MalformedURLException e) {
	    // On a malformed URL or a read failure, a message is looked up with the class name and the
	    // file argument. The method then returns normally, leaving the current values as they
	    // were.
	    Utility.getMessage ("ClientStyleProperties.MalFormedURLException",
			new String[] {
			    "ClientStyleProperties", 
			    propertiesFile
			});
	    return;
	} catch (IOException e) { 
	    Utility.getMessage ("ClientStyleProperties.IOException", 
			new String[] {
			    "ClientStyleProperties", 
			    propertiesFile
			});
	    return;
	}
	return;
    }

    /**
     * Each key whose name is in the specifier table is checked against that specifier. A value
     * that fails the check is replaced by the specifier's default, and an InvalidValue.useDefault
     * message is looked up with the key, the rejected value and the default.
     */
    protected void fixValues () {
	// Make sure values are plausible
	Enumeration e = keys();
	while (e.hasMoreElements()) {
	    String key = (String) e.nextElement();
	    // The value can come from the defaults, the file or loadUpdates. Only this method checks
	    // it.
	    String value = getProperty(key);
	    String specifier = (String) specifiers.get(key);
	    if (specifier != null) {
		// Was in the key list.  See what kind of value it is
		// expecting.
		long min;
		long max;
		// first marks the end of the type tag and last marks the start of the default, so the text
		// between them holds either min,max or the enum list.
		int first = specifier.indexOf(":");
		int last  = specifier.lastIndexOf(":");
		String defaultValue = specifier.substring(last+1);
		if (specifier.startsWith("int:")) {
		    int comma = specifier.indexOf(",");
		    // Worked example with "int:0,600:60": first=3, comma=5 and last=9, so
		    // min=substring(4,5)="0", max=substring(6,9)="600" and the default is "60". The first
		    // comma in the whole string is the min/max separator only because integer specifiers
		    // contain no other comma.
		    min = Long.parseLong(specifier.substring(first+1,
								   comma));
		    max = Long.parseLong(specifier.substring(comma+1,
								   last));
		    boolean inRange;
		    try {
			// A value of "900" fails the max check, and "abc" throws NumberFormatException. Both
			// cases end up with the default "60".
			inRange = Long.parseLong(value) >= min &&
			    Long.parseLong(value) <= max;
		    } catch (NumberFormatException nfe) {
			// Not a number; treat like an out of range value.
			inRange = false;
		    }
		    // The default is written back under the same key that is being enumerated, so the set
		    // of keys does not grow during the loop.
		    if (!inRange){
			// Out of range.  Go with default.
			put(key,defaultValue);
			Utility.getMessage("InvalidValue.useDefault", 
				new String[] { 
				    key, value, defaultValue
				});
		    }
		} else if (specifier.startsWith("enum:")) {
		    // Worked example with "enum:yes,no:no": first=4 and last=11, so the tokenizer walks
		    // "yes,no" and finds the tokens "yes" and "no".
		    StringTokenizer st = 
			new StringTokenizer(specifier.substring(first+1, last),
					    ",");
		    boolean match = false;
		    while (st.hasMoreTokens()) {
			// The match is case-sensitive, so "Yes" is rejected and reset to the default, even
			// though later checks use equalsIgnoreCase.
			if (st.nextToken().equals(value)) {
			    match = true;
			    break;
			}
		    }
		    if (!match) {
			// No match.  Go with default.
			put(key,defaultValue);
			Utility.getMessage ("InvalidValue.useDefault", 
				new String[] {
				    key, value, defaultValue
				});
		    }
		}
	    }
	}
    }

    /**
     * Maps two alias system properties onto the association keys. Other entries in updates are
     * ignored. The copied values are raw and depend on the later fixValues call to be limited to
     * yes or no.
     */
    protected void loadUpdates(Properties updates) {
	// If no updates were passed in, return with defaults set.
	if (updates == null) {
	    return;
	}

	// Get values.
	String t1 =   updates.getProperty("com.ibm.CORBA.EnableType1SSLSecurity");
	// Sets the key that fixQOPProperties and Type1SSLSecurityIsEnabled read as the SSL flag.
	if (t1 != null) {
	    put("com.ibm.CORBA.SSLTypeIServerAssociationEnabled", t1);
	}
	String dce =  updates.getProperty("com.ibm.CORBA.EnableDCESecurity");
	if (dce != null) {
	    put("com.ibm.CORBA.DCEServerAssociationEnabled", dce);
	}
	return;
    }

    /**
     * Two modes. A standard model (authenticity, integrity or confidentiality) overwrites all six
     * flags with the fixed values for the current ssl/dce pair and returns. The advanced model
     * keeps the configured flags, but if their combination is not allowed for the ssl/dce pair, it
     * resets them to per-pair defaults and reports both settings. It relies on fixValues having
     * run, since it calls equalsIgnoreCase on every value without a null check.
     */
    protected void fixQOPProperties () {
	final int AUTHENTICITY     = 0;
	final int INTEGRITY        = 1;
	final int CONFIDENTIALITY  = 2;
	final int ADVANCED         = 3;

	boolean clientAuthentication = false;	
	boolean serverAuthentication = false;	
	boolean messageReplayDetection = false;	
	boolean messageOutOfSequenceDetection = false;	
	boolean messageIntegrity = false;	
	boolean messageConfidentiality = false;		
	boolean dce = false;
	boolean ssl = false;
	// Starts as AUTHENTICITY (0), which is also the result when no model name matches.
	int qopModel = 0;

	// ssl and dce come from the association keys, which loadUpdates may have overridden from
	// system properties.
	if (getProperty("com.ibm.CORBA.SSLTypeIServerAssociationEnabled").equalsIgnoreCase("yes")) {
	    ssl = true;
	}


	// Check for DCE.
	if (getProperty("com.ibm.CORBA.DCEServerAssociationEnabled")
	    .equalsIgnoreCase("yes")) {
	    dce = true;
	}

	// get internal representation of the selected QOP model.
	if (getProperty("com.ibm.CORBA.standardPerformQOPModels")
		.equalsIgnoreCase("authenticity")) {
	    qopModel = AUTHENTICITY;
	}
	else if (getProperty("com.ibm.CORBA.standardPerformQOPModels")
		.equalsIgnoreCase("integrity")) {
	    qopModel = INTEGRITY; 
	}
	else if (getProperty("com.ibm.CORBA.standardPerformQOPModels")
		.equalsIgnoreCase("confidentiality")) {
	    qopModel = CONFIDENTIALITY; 
	}
	else if (getProperty("com.ibm.CORBA.standardPerformQOPModels")
		.equalsIgnoreCase("advanced")) {
	    qopModel = ADVANCED; 
	}

	// Only the advanced model reaches the combination check after the else branch.
	if (qopModel==ADVANCED) {
	    // Advanced: the individual QOP settings are taken as configured
	    // and checked below.
	    clientAuthentication =
		(getProperty("com.ibm.CORBA.performClientAuthentication")
                .equalsIgnoreCase("yes")? true : false);
	    serverAuthentication = 
		(getProperty("com.ibm.CORBA.performServerAuthentication").
                equalsIgnoreCase("yes") ? true : false);
	    messageReplayDetection =  
		(getProperty("com.ibm.CORBA.performMessageReplayDetection")
		.equalsIgnoreCase("yes") ? true : false);
	    messageOutOfSequenceDetection =  
		(getProperty("com.ibm.CORBA.performMessageOutOfSequenceDetection")
		.equalsIgnoreCase("yes") ? true : false);
	    messageIntegrity =  
		(getProperty("com.ibm.CORBA.performMessageIntegrity").
		equalsIgnoreCase("yes") ? true : false);
	    messageConfidentiality =  
		(getProperty("com.ibm.CORBA.performMessageConfidentiality")
		.equalsIgnoreCase("yes") ? true : false);

		dce = (getProperty("com.ibm.CORBA.DCEServerAssociationEnabled")
		.equalsIgnoreCase("yes") ? true : false);
		
		ssl = (getProperty("com.ibm.CORBA.SSLTypeIServerAssociationEnabled")
		.equalsIgnoreCase("yes") ? true : false);
		
	} else {
	   // Standard models: the individual QOP settings are replaced by the
	   // values the selected model implies for the ssl/dce configuration.
		     
	    if ((ssl) && (!dce)) {
			// The configuration is ssl only.
			if (qopModel==AUTHENTICITY) {
				// With SSL only, authenticity and integrity give the same flags, with integrity
				// on. Confidentiality differs only in turning message confidentiality on.
				clientAuthentication = true;
				serverAuthentication = true;
				messageReplayDetection = true;
				messageOutOfSequenceDetection = true;
				messageIntegrity = true;
				messageConfidentiality = false;
		    } else if (qopModel==INTEGRITY) {
				clientAuthentication = true;
				serverAuthentication = true;
				messageReplayDetection = true;
				messageOutOfSequenceDetection = true;
				messageIntegrity = true;
				messageConfidentiality = false;
		    } else if (qopModel==CONFIDENTIALITY) {
				clientAuthentication = true;
				serverAuthentication = true;
				messageReplayDetection = true;
				messageOutOfSequenceDetection = true;
				messageIntegrity = true;
				messageConfidentiality = true;
		    }
	    }  
			
	    else if ((ssl) && (dce)) {
			// The configuration is dce and ssl.
			if (qopModel==AUTHENTICITY) {
				// With SSL and DCE together, authenticity leaves integrity off. This is the only
				// standard case where replay and sequence detection are on while integrity is off.
				clientAuthentication = true;
				serverAuthentication = true;
				messageReplayDetection = true;
				messageOutOfSequenceDetection = true;
				messageIntegrity = false;
				messageConfidentiality = false;
			}  else if (qopModel==INTEGRITY) {
				clientAuthentication = true;
				serverAuthentication = true;
				messageReplayDetection = true;
				messageOutOfSequenceDetection = true;
				messageIntegrity = true;
				messageConfidentiality = false;
			}   else if (qopModel==CONFIDENTIALITY) {
				clientAuthentication = true;
				serverAuthentication = true;
				messageReplayDetection = true;
				messageOutOfSequenceDetection = true;
				messageIntegrity = true;
				messageConfidentiality = true;
			}
	    } 
		
		else if ((!ssl) && (dce)) {
			// The configuration is dce only.
			if (qopModel==AUTHENTICITY) {
				// With DCE only, replay and out-of-sequence detection are always off. The model
				// only decides integrity and confidentiality, adding them in that order.
				clientAuthentication = true;
				serverAuthentication = true;
				messageReplayDetection = false;
				messageOutOfSequenceDetection = false;
				messageIntegrity = false;
				messageConfidentiality = false;
			} 
			else if (qopModel==INTEGRITY) {
				clientAuthentication = true;
				serverAuthentication = true;
				messageReplayDetection = false;
				messageOutOfSequenceDetection = false;
				messageIntegrity = true;
				messageConfidentiality = false;  
		  }
		  else if (qopModel==CONFIDENTIALITY) {
				clientAuthentication = true;
				serverAuthentication = true;
				messageReplayDetection = false;
				messageOutOfSequenceDetection = false;
				messageIntegrity = true;
				messageConfidentiality = true;
			} 
			
		}
		// Neither ssl nor dce: all QOP settings stay off.

	    put ("com.ibm.CORBA.performClientAuthentication", clientAuthentication ? "yes" : "no");
	    // Writes the chosen flags back as "yes" or "no". When neither ssl nor dce is on, all six
	    // become "no".
	    put ("com.ibm.CORBA.performServerAuthentication", serverAuthentication ? "yes" : "no");
	    put ("com.ibm.CORBA.performMessageReplayDetection", messageReplayDetection ? "yes" : "no");
	    put ("com.ibm.CORBA.performMessageOutOfSequenceDetection", messageOutOfSequenceDetection ? "yes" : "no");
	    put ("com.ibm.CORBA.performMessageIntegrity", messageIntegrity ? "yes" : "no");
	    put ("com.ibm.CORBA.performMessageConfidentiality", messageConfidentiality ? "yes" : "no");
	    // Returning here means standard models never reach the combination check or its message.
	    return;
	}

    // Set to true when the advanced flags match none of the allowed combinations for the current
    // ssl/dce pair. That triggers the reset and the message below.
    boolean changesMade = false;

	//***** Now check the advanced settings against the valid combinations
	// for the ssl/dce configuration.

	    if ((!ssl) && (!dce)) {
			// only valid combination: everything off
			if ((!clientAuthentication) && (!serverAuthentication) && (!messageReplayDetection) && (!messageOutOfSequenceDetection) && (!messageIntegrity) && (!messageConfidentiality)) {
				
				// With neither SSL nor DCE, the only accepted advanced setting is all six flags
				// off.
				changesMade = false;
			} else {
				changesMade = true;
			}
		} 
		
		else if ((!ssl) && (dce)) {
			// DCE only accepts three combinations. Client and server authentication must be on and
			// replay and sequence detection off. Integrity and confidentiality may be off/off,
			// on/off or on/on.
			if ((clientAuthentication) && (serverAuthentication) && (!messageReplayDetection) && (!messageOutOfSequenceDetection) && (!messageIntegrity) && (!messageConfidentiality)) {
				changesMade = false;
			} else if ((clientAuthentication) && (serverAuthentication) && (!messageReplayDetection) && (!messageOutOfSequenceDetection) && (messageIntegrity) && (!messageConfidentiality)) {
				changesMade = false;
			} else if ((clientAuthentication) && (serverAuthentication) && (!messageReplayDetection) && (!messageOutOfSequenceDetection) && (messageIntegrity) && (messageConfidentiality)) {
				changesMade = false;
			}
			else {
				changesMade = true;
			}
	    } else if ((ssl) && (!dce)) {
			// SSL only accepts four combinations. Server authentication, replay, sequence and
			// integrity must all be on, and client authentication and confidentiality may each be
			// on or off.
			if ((!clientAuthentication) && (serverAuthentication) && (messageReplayDetection) && (messageOutOfSequenceDetection) && (messageIntegrity) && (!messageConfidentiality)) {
				changesMade = false;
	    } else if ((!clientAuthentication) && (serverAuthentication) && (messageReplayDetection) && (messageOutOfSequenceDetection) && (messageIntegrity) && (messageConfidentiality)) {
				changesMade = false;
	    } else if ((clientAuthentication) && (serverAuthentication) && (messageReplayDetection) && (messageOutOfSequenceDetection) && (messageIntegrity) && (!messageConfidentiality)) {
				changesMade = false;
	    } else if ((clientAuthentication) && (serverAuthentication) && (messageReplayDetection) && (messageOutOfSequenceDetection) && (messageIntegrity) && (messageConfidentiality)) {
				changesMade = false;
	    } else {
				changesMade = true;
	    }
	} else if ((ssl) && (dce)) {

	    // SSL and DCE together accept the four SSL-only combinations plus one more: client and
	    // server authentication, replay and sequence on, with integrity and confidentiality off.
	    if ((!clientAuthentication) && (serverAuthentication) && (messageReplayDetection) && (messageOutOfSequenceDetection) && (messageIntegrity) && (!messageConfidentiality)) {
				changesMade = false;
	    } else if ((!clientAuthentication) && (serverAuthentication) && (messageReplayDetection) && (messageOutOfSequenceDetection) && (messageIntegrity) && (messageConfidentiality)) {
				changesMade = false;
	    } else if ((clientAuthentication) && (serverAuthentication) && (messageReplayDetection) && (messageOutOfSequenceDetection) && (!messageIntegrity) && (!messageConfidentiality)) {
				changesMade = false;
	    } else if ((clientAuthentication) && (serverAuthentication) && (messageReplayDetection) && (messageOutOfSequenceDetection) && (messageIntegrity) && (!messageConfidentiality)) {
				changesMade = false;
	    } else if ((clientAuthentication) && (serverAuthentication) && (messageReplayDetection) && (messageOutOfSequenceDetection) && (messageIntegrity) && (messageConfidentiality)) {
				changesMade = false;
	    } else {
				changesMade = true;
	    }
	} 
	// A bad combination was found if changesMade is true; then the defaults
	// for the ssl/dce configuration are put back and a message is issued.
    
	if (changesMade) {
		// Lists the rejected settings for the message. The SSL-plus-DCE and DCE-only branches
		// below replace it with differently formatted versions.
		String propertyString = 
            ("\n\tSSLType1ServerAssociationEnabled" + " = " + ssl) +
            ("\n\tDCEServerAssociationEnabled"      + " = " + dce) +
            ("\n\tperformClientAuthentication"      + " = " + clientAuthentication) +
            ("\n\tPerformSeverAuthentication"       + " = " + serverAuthentication) +
            ("\n\tperformMessageReplayDetection"    + " = " + messageReplayDetection) +
            ("\n\tperformMessageOutOfSequenceDetection" + " = " + messageOutOfSequenceDetection) +
            ("\n\tperformMessageIntegrity"  + " = " + messageIntegrity) +
            ("\n\tperformMessageConfidentiality" + " = " + messageConfidentiality);

		// Each branch below fills this with a text listing of the defaults it writes.
		String propertyStringDefaults = "";
		if ((ssl) && (!dce)) {
		    // With SSL only, the reset keeps client authentication and confidentiality off and
		    // turns the other four flags on. For example, advanced flags of all "no" with SSL on
		    // are rejected and replaced this way.
		    put ("com.ibm.CORBA.performClientAuthentication", "no");
		    put ("com.ibm.CORBA.performServerAuthentication", "yes");
		    put ("com.ibm.CORBA.performMessageReplayDetection", "yes");
		    put ("com.ibm.CORBA.performMessageOutOfSequenceDetection", "yes");
		    put ("com.ibm.CORBA.performMessageIntegrity", "yes");
		    put ("com.ibm.CORBA.performMessageConfidentiality", "no");
			propertyStringDefaults = ("\n\tSSLType1ServerAssociationEnabled = true\n" + "\tDCEServerAssociationEnabled = false\n" + "\tperformClientAuthentication = false\n" + "\tperformServerAuthentication = true\n" + "\tperformMessageReplayDetection = true\n" + "\tperformMessageOutOfSequenceDetection = true\n" + "\tperformMessageIntegrity = true\n" + "\tperformMessageConfidentiality = false");
	    } else if ((ssl) && (dce)) {
		    // SSL plus DCE resets to the same six values as the SSL-only case.
		    put ("com.ibm.CORBA.performClientAuthentication", "no");
		    put ("com.ibm.CORBA.performServerAuthentication", "yes");
		    put ("com.ibm.CORBA.performMessageReplayDetection", "yes");
		    put ("com.ibm.CORBA.performMessageOutOfSequenceDetection", "yes");
		    put ("com.ibm.CORBA.performMessageIntegrity", "yes");
		    put ("com.ibm.CORBA.performMessageConfidentiality", "no");
			propertyString = 
            ("\n\tSSLType1ServerAssociationEnabled\t" + " = " + ssl) +
            ("\n\tDCEServerAssociationEnabled\t\t"      + " = " + dce) +
            ("\n\tperformClientAuthentication\t\t"      + " = " + clientAuthentication) +
            ("\n\tPerformSeverAuthentication\t\t"       + " = " + serverAuthentication) +
            ("\n\tperformMessageReplayDetection\t\t"    + " = " + messageReplayDetection) +
            ("\n\tperformMessageOutOfSequenceDetection\t" + " = " + messageOutOfSequenceDetection) +
            ("\n\tperformMessageIntegrity\t\t\t"  + " = " + messageIntegrity) +
            ("\n\tperformMessageConfidentiality\t\t" + " = " + messageConfidentiality);
			propertyStringDefaults = ("\n\tSSLType1ServerAssociationEnabled\t = true\n" + "\tDCEServerAssociationEnabled\t\t = true\n" + "\tperformClientAuthentication\t\t = false\n" + "\tperformServerAuthentication\t\t = true\n" + "\tperformMessageReplayDetection\t\t = true\n" + "\tperformMessageOutOfSequenceDetection\t = true\n" + "\tperformMessageIntegrity\t\t\t = true\n" + "\tperformMessageConfidentiality\t\t = false");
	    } else if ((!ssl) && (dce)) {
		    // DCE only resets to client and server authentication only, which is the first DCE
		    // combination accepted above.
		    put ("com.ibm.CORBA.performClientAuthentication", "yes");
		    put ("com.ibm.CORBA.performServerAuthentication", "yes");
		    put ("com.ibm.CORBA.performMessageReplayDetection", "no");
		    put ("com.ibm.CORBA.performMessageOutOfSequenceDetection", "no");
		    put ("com.ibm.CORBA.performMessageIntegrity", "no");
		    put ("com.ibm.CORBA.performMessageConfidentiality", "no");
			propertyString = 
            ("\n\tSSLType1ServerAssociationEnabled" + " = " + ssl + ", ") +
            ("\n\tDCEServerAssociationEnabled"      + " = " + dce + ", ") +
            ("\n\tperformClientAuthentication"      + " = " + clientAuthentication + ", ") +
            ("\n\tPerformSeverAuthentication"       + " = " + serverAuthentication + ", ") +
            ("\n\tperformMessageReplayDetection"    + " = " + messageReplayDetection + ", ") +
            ("\n\tperformMessageOutOfSequenceDetection" + " = " + messageOutOfSequenceDetection + ", ") +
            ("\n\tperformMessageIntegrity"  + " = " + messageIntegrity + ", ") +
            ("\n\tperformMessageConfidentiality" + " = " + messageConfidentiality);
			propertyStringDefaults = ("\n\tSSLType1ServerAssociationEnabled = false, \n" + "\tDCEServerAssociationEnabled = true, \n" + "\tperformClientAuthentication = true, \n" + "\tperformServerAuthentication = true, \n" + "\tperformMessageReplayDetection = false, \n" + "\tperformMessageOutOfSequenceDetection = false, \n" + "\tperformMessageIntegrity = false, \n" + "\tperformMessageConfidentiality = false");
	    } else if ((!ssl) && (!dce)) {
		    // Neither association: every flag is reset to off.
		    put ("com.ibm.CORBA.performClientAuthentication", "no");
		    put ("com.ibm.CORBA.performServerAuthentication", "no");
		    put ("com.ibm.CORBA.performMessageReplayDetection", "no");
		    put ("com.ibm.CORBA.performMessageOutOfSequenceDetection", "no");
		    put ("com.ibm.CORBA.performMessageIntegrity", "no");
		    put ("com.ibm.CORBA.performMessageConfidentiality", "no");
			propertyStringDefaults = ("\n\tSSLType1ServerAssociationEnabled = false\n" + "\tDCEServerAssociationEnabled = false\n" + "\tperformClientAuthentication = false\n" + "\tperformServerAuthentication = false\n" + "\tperformMessageReplayDetection = false\n" + "\tperformMessageOutOfSequenceDetection = false\n" + "\tperformMessageIntegrity = false\n" + "\tperformMessageConfidentiality = false");
	    }
	
		// The message is looked up with two arguments: the rejected settings, then the defaults
		// that replaced them.
		Utility.getMessage("InvalidQOPCombination.useDefault",
			new String [] {propertyString, propertyStringDefaults});

    } 
  }
}
