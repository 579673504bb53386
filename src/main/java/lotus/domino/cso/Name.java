/*
 * Holds a NameData snapshot and its session; every getter returns one field of that snapshot
 * directly, with no remote call and no locking. The constructor relies on Base's no-argument
 * constructor, unlike the other wrappers here, which pass a remote reference and parent to it.
 * toString gives the canonical form, and recycle drops only the session reference.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.NameData;

public class Name extends Base implements lotus.domino.Name
{
	// Cached data
	private NameData name;
	private Session lParent;

	protected Name(NameData n, Session parent)
	{	
		name = n; 
		lParent = parent;
	}
	
	public String getAbbreviated() throws NotesException 
	{	
		return name.abbreviated; 
	}
	
	public String getADMD() throws NotesException 
	{	
		return name.ADMD; 
	}

	public String getCanonical() throws NotesException 
	{	
		return name.canonical; 
	} 

	public String getCommon() throws NotesException 
	{ 	
		return name.common; 
	}

	public String getCountry() throws NotesException 
	{	
		return name.country; 
	}

	public String getGeneration() throws NotesException 
	{	
		return name.generation; 
	}

	public String getGiven() throws NotesException 
	{ 	
		return name.given; 
	}

	public String getInitials() throws NotesException 
	{ 	
		return name.initials; 
	}

	public String getKeyword() throws NotesException 
	{	
		return name.keyword; 
	}

	public String getOrganization() throws NotesException 
	{ 	
		return name.organization; 
	}

	public String getOrgUnit1() throws NotesException 
	{
		return name.orgUnit1; 
	}

	public String getOrgUnit2() throws NotesException 
	{ 	
		return name.orgUnit2; 
	}

	public String getOrgUnit3() throws NotesException 
	{ 	
		return name.orgUnit3; 
	}

	public String getOrgUnit4() throws NotesException 
	{	
		return name.orgUnit4; 
	}

	public lotus.domino.Session getParent() throws NotesException 
	{	
		return lParent; 
	}

	public String getPRMD() throws NotesException 
	{ 	
		return name.PRMD; 
	}

	public String getSurname() throws NotesException 
	{ 	
		return name.surname; 
	}

	public String getAddr822LocalPart() throws NotesException 
	{	
		return name.addr822LocalPart; 
	}

	public String getAddr822Phrase() throws NotesException 
	{	
		return name.addr822Phrase; 
	}

	public String getAddr821() throws NotesException 
	{	
		return name.addr821; 
	}

	public String getAddr822Comment1() throws NotesException 
	{	
		// The three comment getters map onto the addr822Cmt1 to addr822Cmt3 fields.
		return name.addr822Cmt1; 
	}

	public String getAddr822Comment2() throws NotesException 
	{ 	
		return name.addr822Cmt2; 
	}

	public String getAddr822Comment3() throws NotesException 
	{ 	
		return name.addr822Cmt3; 
	}

	public String getLanguage() throws NotesException 
	{	
		return name.language; 
	}

	public boolean isHierarchical() throws NotesException 
	{	
		return name.isHierarchical; 
	}

	public String toString() 
	{	
		try 
		{		
			// getCanonical only reads a field, so the null fallback is reached only if that read
			// fails.
			return getCanonical();
		}
		catch (Exception e)
		{ 
			return null; 
		}
	}

	public void recycle() throws NotesException
	{
		synchronized (this)
		{	
			// The name data is left in place, so the field getters still return their values after
			// recycle, while getParent returns null.
			lParent = null;
			super.recycle();
		}	
	}

	protected void finalize()
	{
		super.finalize();
	}
}
