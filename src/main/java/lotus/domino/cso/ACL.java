/*
 * Wraps a remote access control list for a database and keeps a local copy of its entries, role
 * table, uniform-access flag and internet level. Entries are held twice: a Vector gives iteration
 * order and a Hashtable keyed by entry name gives lookup, and both must change together. Role
 * names are turned into bit indexes through a cached role table. Once rolesHaveChanged is set by a
 * role edit, that table is fetched again from the server. Level, flag and role-bit changes stay
 * local until save sends the modified entries, the uniform flag and the internet level in one
 * call, while creating or removing entries and adding, renaming or deleting roles reach the server
 * at once.
 */
package lotus.domino.cso;

import java.util.Hashtable;
import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.ACLData;
import lotus.domino.corba.ACLEntryData;
import lotus.domino.corba.IACL;
import lotus.domino.corba.RoleData;

import org.omg.CORBA.SystemException;

/**
 * <P>The ACL wrapper class.</P>
 *
 * <P>Note: entries, roles, uniform access and internet level are kept
 * locally; changes are sent to the server on 'save'.</P>
 *
 */
public class ACL extends Base implements lotus.domino.ACL {

   /**
    * Owning database, returned by getParent and cleared by recycle.
    */
   private transient Database parent;
   /**
    * Remote ACL handle through which every server call in this class goes.
    */
   private transient IACL rACL;
   /**
    * Shared cursor for getFirstEntry, getNextEntry and getEntry; getNextEntry() continues from
    * whatever position the last of these left.
    */
   private transient int currIdx;
   /**
    * Entries in the order the server supplied them, plus any created later appended at the end;
    * save walks it to find modified entries.
    */
   private transient Vector entryVector;
   /**
    * Name-to-entry index kept in step with entryVector; it is protected so ACLEntry.setName can
    * rekey an entry after a rename.
    */
   protected transient Hashtable entryHash;
   /**
    * Role table whose roleIdxs array runs parallel to roleNames, mapping list position i to the
    * role's bit index.
    */
   private transient RoleData rData;
   private transient Vector roleNames;
   private transient boolean isUniform;
   private transient int iLevel;
   /**
    * Set by role add, rename and delete so that later role lookups fetch rData and roleNames again
    * from the server.
    */
   protected transient boolean rolesHaveChanged = false;
   private static final char BITPRIV_LEFT_PAREN = '(';
   private static final char SUBGROUP_LEFT_PAREN = '[';


   /**
    * Role data is stored before the entries are built because each ACLEntry constructor resolves
    * its set role bits through getRoleName; a set bit with no matching role makes construction
    * fail with 4093.
    */
   protected ACL(Database db, ACLData aclData) throws NotesException {
      super(aclData.ACLObject, db);
      parent = db;
      rACL = aclData.ACLObject;
      isUniform = aclData.isUniformAccess;
      iLevel = aclData.iLevel;
      rData = aclData.roles;
      roleNames = Utils.strArrayToVector(aclData.roles.roleNames);
      int aclSize = aclData.entries.length;
      entryVector = new Vector(aclSize);
      entryHash = new Hashtable();
      for (int i = 0; i < aclSize; i++) {
         ACLEntry e = new ACLEntry(this, aclData.entries[i]);
         entryVector.addElement(e);
         // Keyed by the entry's own name so getEntry can find it after canonicalizing the caller's
         // name.
         entryHash.put(e.getName(), e);
      }
   }



   protected void finalize() {
      super.finalize();
   }



   /**
    * Returns the bit index of a role name.
    */
   protected int getRoleIndex(String role) throws NotesException, SystemException {
      int loc;
      // latest definition may be needed if a role has been modified
      // easier to do this on all operations even if it provides a
      // less optimized solution
      synchronized(this) {
         // The flag is not cleared here, so every lookup fetches the roles again until getRoles
         // resets it.
         if(rolesHaveChanged) {
            rData = rACL.getRoles();
            roleNames = Utils.strArrayToVector(rData.roleNames);
         }
         // A name starting with a bracket or parenthesis loses its first and last characters and
         // is then tried bare, as "[name]" and as "(name)"; "(Editor)" becomes "Editor" and can
         // match a stored "[Editor]". An empty name makes charAt(0) throw
         // StringIndexOutOfBoundsException.
         if (role.charAt(0) == BITPRIV_LEFT_PAREN ||
             role.charAt(0) == SUBGROUP_LEFT_PAREN) {
            role = role.substring(1, role.length()-1);
         }
         loc = roleNames.indexOf(role);
         if (loc < 0) {
            loc = roleNames.indexOf("[" + role + "]");
         }
         if (loc < 0) {
            loc = roleNames.indexOf("(" + role + ")");
         }
         // Converts the list position into the role's bit index; the result is -1 when no form of
         // the name matched.
         if (loc >= 0) {
            loc = rData.roleIdxs[loc];
         }
      }
      return loc;
   }



   /**
    * Returns a role name given its bit index.
    */
   protected String getRoleName(int bitIdx) throws NotesException, SystemException {
      synchronized(this) {
         if(rolesHaveChanged) {
            rData = rACL.getRoles();
            roleNames = Utils.strArrayToVector(rData.roleNames);
         }
         // Linear scan for the list position whose bit index matches; a bit that no role uses ends
         // in the 4093 exception.
         for(int i=0;i<roleNames.size();i++) {
            if(rData.roleIdxs[i] == bitIdx) {
               return (String)roleNames.elementAt(i);
            }
         }
         throw new NotesException(4093, "Could not read ACL");
      }
   }


   public void recycle() throws NotesException {
      // Drops the remote handle and parent under the ACL lock before the base class releases the
      // object.
      synchronized(this) {
         rACL = null;
         parent = null;
         super.recycle();
      }
   }



   public lotus.domino.Database getParent() {
      return parent;
   }



   public lotus.domino.ACLEntry getFirstEntry() throws NotesException {
      synchronized(this) {
         // The cursor is reset even when the ACL is empty.
         currIdx = 0;
         if (!entryVector.isEmpty()) {
            return (lotus.domino.ACLEntry)entryVector.firstElement();
         }
         else {
            return null;
         }
      }
   }



   public lotus.domino.ACLEntry getNextEntry() throws NotesException {
      synchronized(this) {
         // Returns null at the end without moving the cursor, so repeated calls keep returning
         // null.
         if (currIdx+1 < entryVector.size()) {
            return (lotus.domino.ACLEntry)entryVector.elementAt(++currIdx);
         }
         else {
            return null;
         }
      }
   }



   public lotus.domino.ACLEntry getNextEntry(lotus.domino.ACLEntry oldEntry) throws NotesException {
      if (oldEntry == null) {
         throw new NotesException(4403, "Missing acl object");
      }
      synchronized(this) {
         // An empty ACL and an entry that is not found both report 4429, while the last entry
         // returns null.
         if (entryVector.isEmpty()) {
            throw new NotesException(4429, "Entry is not in this ACL");
         }
         // The position comes from searching the vector, not from the cursor, and the cursor then
         // moves to the entry returned.
         int loc = entryVector.indexOf(oldEntry);
         if (loc < 0) {
            throw new NotesException(4429, "Entry is not in this ACL");
         }
         else if (loc+1 < entryVector.size()) {
            currIdx = loc+1;
            return (lotus.domino.ACLEntry)entryVector.elementAt(currIdx);
         }
         else {
            return null;
         }
      }
   }



   public lotus.domino.ACLEntry getEntry(String entryName) throws NotesException {
      synchronized(this) {
         if (!entryHash.isEmpty()) {
            // The name is canonicalized by the server so abbreviated forms match the stored keys;
            // the server is asked only when the ACL has entries.
            entryName = rACL.getCanonName(entryName);
            Object entry = entryHash.get(entryName);
            if (entry == null) {
               return null;
            }
            // Moves the cursor to the found entry so getNextEntry() continues after it.
            currIdx = entryVector.indexOf(entry);
            return (lotus.domino.ACLEntry)entryVector.elementAt(currIdx);
         }
         else {
            return null;
         }
      }
   }



   public lotus.domino.ACLEntry createACLEntry(String name, int level)
                               throws NotesException, SystemException {
      // The server creates the entry outside the ACL lock, and only the local vector and map
      // updates are locked; the new entry is appended, so iteration returns it last.
      ACLEntryData entryData = rACL.createACLEntry(name, level);
      ACLEntry newEntry = new ACLEntry(this, entryData);
      synchronized(this) {
         entryVector.addElement(newEntry);
         entryHash.put(newEntry.getName(), newEntry);
      }
      return newEntry;
   }



   public void removeACLEntry(String name)
                               throws NotesException, SystemException {
      synchronized(this) {
         if (entryVector.isEmpty()) {
            throw new NotesException(4429, "Entry is not in this ACL");
         }
         // The server removes the entry and returns the name it used, which serves as the hash
         // key; if that call throws, both local indexes stay unchanged.
         name = rACL.removeACLEntry(name);
         Object entry = entryHash.remove(name);
         if (entry == null) {
            throw new NotesException(4429, "Entry is not in this ACL");
         }
         entryVector.removeElement(entry);
      }
   }



   public void renameRole(String oldName, String newName)
                               throws NotesException, SystemException {
      // The server is updated at once, while the local role table is only marked stale and
      // entries' role bits are left untouched.
      rACL.renameRole(oldName, newName);
      synchronized(this) {
         rolesHaveChanged = true;
      }
   }



   public void addRole(String name)
                               throws NotesException, SystemException {
      rACL.addRole(name);
      synchronized(this) {
         rolesHaveChanged = true;
      }
   }



   public void deleteRole(String name)
                               throws NotesException, SystemException {
      // The bit index is resolved first, so an unknown name fails with 4210 before any server call
      // and the bit to clear in every entry is known.
      int roleIdx = getRoleIndex(name);
      if (roleIdx < 0) {
         throw new NotesException(4210, "Role name not found");
      }
      rACL.deleteRole(name);
      synchronized(this) {
         // clear this role's bit in every entry
         for (int i=0; i<entryVector.size(); i++) {
            ( (ACLEntry)entryVector.elementAt(i)).roleBits.clear(roleIdx);
         }
         rolesHaveChanged = true;
      }
   }



   public Vector getRoles()
                               throws NotesException, SystemException {
      // Fetches the roles if they are stale and then clears the flag, which ends the repeated
      // fetching in getRoleIndex and getRoleName. The cached Vector itself is returned, so changes
      // a caller makes to it reach those lookups.
      synchronized(this) {
         if (rolesHaveChanged) {
            rData = rACL.getRoles();
            roleNames = Utils.strArrayToVector(rData.roleNames);
         }
         rolesHaveChanged = false;
         return roleNames;
      }
   }



   public boolean isUniformAccess() throws NotesException {
      // local
      synchronized(this) {
         return isUniform;
      }
   }



   public void setUniformAccess(boolean flag) throws NotesException {
      // local; sent to the server on explicit save
      synchronized(this) {
         isUniform = flag;
      }
   }



   public int getInternetLevel() throws NotesException {
      // local
      synchronized(this) {
         return iLevel;
      }
   }



   public void setInternetLevel(int level) throws NotesException, SystemException {
      // The range check runs before the lock, and an out-of-range level leaves iLevel unchanged.
      if (level < ACL.LEVEL_NOACCESS || level > ACL.LEVEL_MANAGER) {
         throw new NotesException(4095, "Invalid ACL level");
      }
      // local; sent to the server on explicit save
      synchronized(this) {
         iLevel = level;
      }
   }



   /**
    * Runs in phases that never hold the ACL lock and an entry's lock together: modified entries
    * are collected under the ACL lock, role bits are packed under each entry's lock, the data is
    * sent under the ACL lock, and then each entry's flags are cleared under its own lock.
    */
   public void save() throws NotesException, SystemException {
      int numModified = 0;
      Vector entries;
      synchronized(this) {
         entries = new Vector(entryVector.size());
         for (int j=0; j<entryVector.size(); j++) {
            ACLEntry entry = (ACLEntry)entryVector.elementAt(j);
            // Only entries marked by a setter or a role change are sent; unchanged entries are
            // left out of aed.
            if (entry.isModified) {
               entries.addElement(entry);
               numModified++;
            }
         }
      }
      entries.setSize(numModified);
      ACLEntryData[] aed = new ACLEntryData[numModified];
      int aedIdx = 0;
      while (aedIdx < numModified) {
         ACLEntry entry = (ACLEntry)entries.elementAt(aedIdx);
         synchronized(entry) {

            // Copy roleBits back into the roles byte array one bit at a time,
            // setting enabled roles and clearing disabled ones.

            if (entry.isRolesModified) {
               // Writes all 80 role bits into ten bytes, bit i going to byte i/8 at position i%8,
               // so role bit 13 is mask 0x20 in byte 1. Bits are both set and cleared so that
               // disabled roles overwrite their old values.
               for (int i=0; i<80; i++) {
                  if (entry.roleBits.get(i)) {
                     entry.entryData.roles[(int)Math.floor(i/8)] |= (1 << i%8);
                  }
                  else {
                     entry.entryData.roles[(int)Math.floor(i/8)] &= ~(1 << i%8);
                  }
               }

            }
            // The entry's own ACLEntryData object is what goes into the array.
            aed[aedIdx] = entry.entryData;
            aedIdx++;
         }
      }
      synchronized(this) {
         // Uniform access and internet level go with the entries in this single call, even when no
         // entry is modified.
         rACL.save(isUniform, iLevel, aed);
      }
      // Flags are cleared only after the server save returns, so entries stay marked modified if
      // rACL.save throws.
      for (int k=0; k<numModified; k++) {
         ACLEntry entry = (ACLEntry)entries.elementAt(k);
         synchronized(entry) {
            entry.isModified = false;
            entry.isRolesModified = false;
         }
      }
   }


}
