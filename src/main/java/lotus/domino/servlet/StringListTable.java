package lotus.domino.servlet;

import java.util.Enumeration;
import java.util.Hashtable;

// --------------------------------------------------------------------------
// Note: StringListTable keeps both wildcard and non-wildcard mappings in
// two hashtables.  When a map is added to this table, it is checked
// to see if it has a wildcard or not.  If a wildcard mapping is added,
// it is matched against each non-wildcard key.  If it matches, the
// non-wildcard map is appended with a comma and the new value, giving
// a comma separated value.
// If a new mapping is added that is a non-wildcard mapping, it is checked
// for existence under each wildcard.
// When a search is done, if a non-wildcard exists for that query, it is returned.
// Otherwise, the values of all matching wildcards are returned as a comma
// separated list, or null if none match.
// --------------------------------------------------------------------------

public class StringListTable {
	
	// --- Fields
	protected Hashtable i_wildCards;
	protected Hashtable i_nonWildCards;
	protected boolean i_caseInsensitive;
	
	public StringListTable() {
		init(false);
	}
	
	public StringListTable(boolean caseInsensitive) {
		init(caseInsensitive);
	}
	
	protected void init(boolean caseInsensitive) {
		i_caseInsensitive = caseInsensitive;
		i_wildCards = new Hashtable();
		i_nonWildCards = new Hashtable();
	}
	
	public void put(String key, String value) {
		
		// Keys are lower cased when the table is case insensitive
		if (i_caseInsensitive) {
			// Lower-casing in both put() and get() makes stored keys and lookups agree. A null key
			// throws NullPointerException here or at indexOf.
			key = key.toLowerCase();
		}
		
		if (key.indexOf('*') == -1) {
			addNonWildCard(key, value);
		}
		else {
			addWildCard(key, value);
		}
	}
	
	public String get(String key) {
		
		// Keys are lower cased when the table is case insensitive
		if (i_caseInsensitive) {
			key = key.toLowerCase();
		}
		
		String temp;
		
		// Check for an exact match
		temp = (String) i_nonWildCards.get(key);
		if (temp == null) {
			temp = "";
			// Values are joined in Hashtable enumeration order, which is unspecified.
			Enumeration e = i_wildCards.keys();
			while (e.hasMoreElements()) {
				String wild = (String) e.nextElement();
				
				if (match(wild, key)) {
					temp += (String) i_wildCards.get(wild) + ",";
				}
			}
			// If no wildcard matches were found
			if (temp.equals("")) {
				return null;
			}
			// Remove the last comma
			return temp.substring(0, temp.length() - 1);
		}
		return temp;
	}
		
	protected void addNonWildCard(String key, String value) {
		
		// Check to see if this key exists
		String temp = get(key);
		// Because get() also collects wildcard matches, a new exact key starts with the values of
		// every matching wildcard. For example, "*.jsp"->"A" followed by put("x.jsp","B") stores
		// "A,B".
		if (temp == null) {
			// Hashtable rejects null values with NullPointerException.
			i_nonWildCards.put(key, value);
			return;
		}
		
		// Otherwise, append a comma and the new value
		i_nonWildCards.put(key, temp + "," + value);
	}
		
	protected void addWildCard(String key, String value) {
		// Add a wildcard to the hashtable and then check it against
		// all nonwildcards
		
		Enumeration e = i_nonWildCards.keys();
		while (e.hasMoreElements()) {
			String nonWild = (String) e.nextElement();
			if (match(key, nonWild)) {
				String curval = (String) i_nonWildCards.get(nonWild);
				curval += "," + value;
				i_nonWildCards.put(nonWild, curval);
			}
		}
		
		// Put wildcard in the map
		String cur = (String) i_wildCards.get(key);
		if (cur != null) {
			// Multiple values are allowed for both wild cards
			// and nonwild cards
			cur += "," + value;
			i_wildCards.put(key, cur);
		}
		else {
			i_wildCards.put(key, value);
		}
	}
	
	// This method is unoptimized; the last token after the final wildcard
	// is compared against the end of the key
	protected static boolean match(String wild, String key) {
		// See wild is wildcarded on the left or on the right
		int wildcur = 0;
		int keycur = 0;
		int starPos = 0;
		int wlen = wild.length();
		int klen = key.length();
		
		// Allow for multiple wildcards
		while (wildcur < wlen && keycur < klen) {
			// Find the next wildcard
			starPos = wild.indexOf('*', wildcur);
			// No more wildcards
			if (starPos == -1) {
				if (wild.substring(wildcur) == key.substring(keycur)) {
					return true;
				}
				else return false;
			}
			// Find the wildcard after this one
			int nextwild = wild.indexOf('*', starPos + 1);
			// See if this is asterisk is at the beginning
			if (starPos == wildcur) {
				// See if this is the last wildcard
				if (nextwild == -1) {
					// Test the last chars of key and wild
					String wildtok = wild.substring(wildcur + 1);
					// This guard keeps substring from getting a negative start when the key is
					// shorter than the token.
					if (klen < wildtok.length()) {
						return false;
					}
					// This compares the token after the final '*' with the key's tail. For
					// example, wild "*.jsp" and key "a.jsp" give wildtok ".jsp" and keytok
					// "a.jsp".substring(1) = ".jsp".
					String keytok = key.substring(klen - wildtok.length());
					if (wildtok.equals(keytok)) {
						return true;
					}
					else return false;
				}
				else { // Another wildcard follows this one
					String wildtok = wild.substring(wildcur + 1, nextwild);
					// Test to see if wildtok exists in between
					if (key.indexOf(wildtok, keycur) == -1) {
						return false;
					}
					// Redo the loop
					wildcur = (starPos + wildtok.length() + 1);
					// The key cursor moves past the first occurrence of the token after keycur.
					keycur = key.indexOf(wildtok, keycur) + wildtok.length();
				}
			}
			else { // This wildcard is not at the beginning
				String wildtok = wild.substring(wildcur, starPos);
				// This guard keeps substring from running past the end of the key.
				if (klen < keycur + wildtok.length()) {
					return false;
				}
				String keytok = 
					key.substring(keycur, keycur + wildtok.length());
				if (!wildtok.equals(keytok)) {
					return false;
				}
				wildcur = starPos;
				keycur += keytok.length();
			}
		}
		if (wildcur >= wlen) {
			return true;
		}
		else {
			// The key is exhausted; only wildcards may remain in the pattern
			for (int i = wildcur; i < wlen; i++) {
				if (wild.charAt(i) != '*') {
					return false;
				}
			}
			return true;
		}
	}

	public String toString() {
		String retval = "";
		retval += "Wildcards:" + i_wildCards.toString() + "\n";
		retval += "NonWildcards:" + i_nonWildCards.toString() + "\n";
		return retval;
	}
}
