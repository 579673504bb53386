/*
 * Wraps one remote ACL entry around a local ACLEntryData record holding its name, access level, a
 * flags word and a ten-byte role mask, which is unpacked into an 80-bit BitSet at construction.
 * The level, flag, user-type and role setters change only the local copy and set isModified, plus
 * isRolesModified for roles. The owning ACL's save reads, packs and clears these flags. Renaming
 * goes to the server at once and rekeys the entry in the ACL's name map. Role names are resolved
 * to bit indexes through the parent ACL, and every method guarded by validate fails with 4376 once
 * remove has run.
 */
package lotus.domino.cso;

import java.util.BitSet;
import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.ACLEntryData;
import lotus.domino.corba.IACLEntry;

import org.omg.CORBA.SystemException;

/**
 * ACLEntry wrapper class:
 *
 * <P>Implementation of lotus.domino.ACLEntry interface.</P>
 *
 * <P>Note: For this class, most methods call 'validate' first to check
 * that the entry has not been removed.</P>
 *
 */
public class ACLEntry extends Base implements lotus.domino.ACLEntry {

   /**
    * Owning ACL, used for role lookups, the name map and removal.
    */
   private transient ACL parent;

   // Bookkeeping
   private transient boolean isRemoved = false;

   // Shared with ACL
   protected transient boolean isModified = false;
   protected transient boolean isRolesModified = false;   // to detect if roles were modified
   /**
    * Remote entry handle; setName is its only caller here.
    */
   protected transient IACLEntry rACLEntry;
   /**
    * Working copy of the role mask; entryData.roles is rewritten from it only in ACL.save.
    */
   protected transient BitSet roleBits;               // to get bits that are set
   /**
    * Record sent to the server on save; level and flags are edited in place, while roles trail
    * roleBits until save.
    */
   protected transient ACLEntryData entryData;


   protected ACLEntry(ACL parent, ACLEntryData entryData)
                       throws NotesException, SystemException {
      super(entryData.ACLEntryObject, parent);
      this.parent = parent;
      this.rACLEntry = entryData.ACLEntryObject;

      // Creating a new BitSet for storing roles set for this entry

      int nRoles = 80;  //Max number of roles we can handle
      // Capacity 80 matches the fixed role count that mkRolesVector and ACL.save also loop over.
      roleBits = new BitSet(nRoles);

      // Byte z bit i becomes role bit z*8+i, low bit first, so a byte 1 value of 0x20 sets bit 13.
      // With 80 roles the loop covers exactly ten bytes and the count guard never stops it early.
      int count = 0;
      for(int z=0;z<Math.ceil(nRoles/8);z++) {
         for(int i=0;i<8;i++) {
            count++;
            if(count <= nRoles) {
               // don't overflow BitSet
               if( ( entryData.roles[z] & (1 << i) ) != 0 )
                  roleBits.set((z*8)+i);
            }
            else {
               break;
            }
         }
      }

      // entryData is stored first, and the role list built next is discarded; building it resolves
      // each set bit through the parent, which throws 4093 when a set bit has no role.
      this.entryData = entryData;
      mkRolesVector(roleBits); // creates a Vector of set roles using roleBits
   }


   /**
    * Creates a Vector of set roles using roleBits
    */
   private Vector mkRolesVector(BitSet bitSet)
                       throws NotesException, SystemException {
      synchronized(this) {
         // Walks bits 0 to 79 of roleBits in order; each name comes from parent.getRoleName, which
         // fetches the role table again when it is stale.
         Vector enabledRoles = new Vector(80);
         int count = 0;

         for(int i=0; i<80; i++) {
            if(roleBits.get(i)) {
               enabledRoles.addElement(parent.getRoleName(i));
               count++;
            }
         }
         enabledRoles.setSize(count);
         return enabledRoles;
      }
   }



   private void validate() throws NotesException {
      if (isRemoved) {
         throw new NotesException(4376, "Object has been deleted");
      }
   }


   public lotus.domino.ACL getParent() throws NotesException {
      validate();
      return parent;
   }


   public int getLevel() throws NotesException {
      validate();
      synchronized(entryData) {
         return entryData.level;
      }
   }


   public void setLevel(int level) throws NotesException, SystemException {
      validate();
      // Levels outside LEVEL_NOACCESS to LEVEL_MANAGER are rejected before entryData is touched;
      // the new level reaches the server only at ACL save.
      if (level < ACL.LEVEL_NOACCESS || level > ACL.LEVEL_MANAGER) {
         throw new NotesException(4095, "Invalid ACL level");
      }
      synchronized(this) {
         entryData.level = level;
         isModified = true;
      }
   }


   public String getName() throws NotesException {
      validate();
      synchronized(entryData) {
         return entryData.name;
      }
   }


   public String toString() {
      // A removed entry yields null rather than an exception, because getName's exception is
      // swallowed.
      String name = null;
      try {
         name = getName();
      }
      catch (Exception e) {
      }
      return name;
   }


   public lotus.domino.Name getNameObject() throws NotesException {
      lotus.domino.Name n;
      synchronized(this) {
         // Goes from the ACL to its database and then to that object's parent to create a Name
         // from this entry's name; getName's validate runs inside the lock.
         n = parent.getParent().getParent().createName(getName());
      }
      return n;
   }


   public void setName(String name) throws SystemException, NotesException {
      validate();
      synchronized(entryData) {
         // The old key is removed before the server call, and the entry is put back under the name
         // the server returns, which can differ from the argument. This change goes to the server
         // immediately and does not set isModified.
         parent.entryHash.remove(entryData.name);
         entryData.name = rACLEntry.setName(name);
         // entryData.name contains the new name from rACLEntry
         // to stay in sync with the server
         parent.entryHash.put(entryData.name, this);
      }
   }


   public void setName(lotus.domino.Name name) throws NotesException {
      validate();
      if (name == null) {
         throw new NotesException(4443, "Missing name object");
      }
      synchronized(this) {
         // The server receives the canonical form of the Name.
         setName(name.getCanonical());
      }
   }


   public Vector getRoles() throws SystemException, NotesException {
      validate();
      synchronized(roleBits) {
         // Each call builds a fresh Vector from the current roleBits, so roles enabled or disabled
         // since the last save are reflected.
         return mkRolesVector(roleBits);
      }
   }


   public boolean isCanCreatePersonalAgent() throws NotesException {
      validate();
      synchronized(entryData) {
         // Each getter and setter pair works on one bit of entryData.flags; the setters always
         // mark the entry modified, even when the bit already had the requested value.
         return (entryData.flags & 0x8) != 0;
      }
   }


   public void setCanCreatePersonalAgent(boolean value) throws NotesException, SystemException {
      validate();
      synchronized(this) {
         isModified = true;
         if (value) {
            entryData.flags |= 0x8;
         }
         else {
            entryData.flags &= ~0x8;
         }
      }
   }


   public boolean isCanCreateLSOrJava() throws NotesException {
      validate();
      synchronized(entryData) {
         return (entryData.flags & 0x100) != 0;
      }
   }


   public void setCanCreateLSOrJava(boolean value) throws NotesException, SystemException {
      validate();
      synchronized(this) {
         isModified = true;
         if (value) {
            entryData.flags |= 0x100;
         }
         else {
            entryData.flags &= ~0x100;
         }
      }
   }


   public boolean isCanCreatePersonalFolder() throws NotesException {
      validate();
      synchronized(entryData) {
         return (entryData.flags & 0x10) != 0;
      }
   }


   public void setCanCreatePersonalFolder(boolean value) throws NotesException, SystemException {
      validate();
      synchronized(this) {
         isModified = true;
         if (value) {
            entryData.flags |= 0x10;
         }
         else {
            entryData.flags &= ~0x10;
         }
      }
   }


   public boolean isCanCreateSharedFolder() throws NotesException {
      validate();
      synchronized(entryData) {
         return (entryData.flags & 0x80) != 0;
      }
   }


   public void setCanCreateSharedFolder(boolean value) throws NotesException, SystemException {
      validate();
      synchronized(this) {
         isModified = true;
         if (value) {
            entryData.flags |= 0x80;
         }
         else {
            entryData.flags &= ~0x80;
         }
      }
   }


   public boolean isCanCreateDocuments() throws NotesException {
      validate();
      synchronized(entryData) {
         // Both conditions must hold: the level is at least LEVEL_AUTHOR and bit 0x1 is clear.
         // That bit is inverted, so when it is set documents cannot be created.
         return entryData.level >= ACL.LEVEL_AUTHOR &&
                (entryData.flags & 0x1) == 0;
      }
   }


   public void setCanCreateDocuments(boolean value) throws NotesException, SystemException {
      validate();
      synchronized(this) {
         isModified = true;
         if (value) {
            // True clears the bit and false sets it, matching the inverted getter; the level is
            // not changed.
            entryData.flags &= ~0x1;
         }
         else {
            entryData.flags |= 0x1;
         }
      }
   }


   public boolean isCanDeleteDocuments() throws NotesException {
      validate();
      synchronized(entryData) {
         // Bit 0x4 is also inverted, clear meaning deletion is allowed, and unlike
         // isCanCreateDocuments the level is not consulted.
         return (entryData.flags & 0x4) == 0;
      }
   }


   public void setCanDeleteDocuments(boolean value) throws NotesException, SystemException {
      validate();
      synchronized(this) {
         isModified = true;
         if (value) {
            entryData.flags &= ~0x4;
         }
         else {
            entryData.flags |= 0x4;
         }
      }
   }


   public boolean isPublicReader() throws NotesException {
      validate();
      synchronized(entryData) {
         // The public reader and public writer bits are independent, so either can be set without
         // the other.
         return (entryData.flags & 0x200) != 0;
      }
   }


   public void setPublicReader(boolean value) throws NotesException, SystemException {
      validate();
      synchronized(this) {
         isModified = true;
         if (value) {
            entryData.flags |= 0x200;
         }
         else {
            entryData.flags &= ~0x200;
         }
      }
   }


   public boolean isPublicWriter() throws NotesException {
      validate();
      synchronized(entryData) {
         return (entryData.flags & 0x400) != 0;
      }
   }


   public void setPublicWriter(boolean value) throws NotesException, SystemException {
      validate();
      synchronized(this) {
         isModified = true;
         if (value) {
            entryData.flags |= 0x400;
         }
         else {
            entryData.flags &= ~0x400;
         }
      }
   }


   public boolean isAdminServer() throws NotesException {
      validate();
      synchronized(entryData) {
         return (entryData.flags & 0x4000) != 0;
      }
   }


   public void setAdminServer(boolean value) throws NotesException, SystemException {
      validate();
      synchronized(this) {
         isModified = true;
         if (value) {
            entryData.flags |= 0x4000;
         }
         else {
            entryData.flags &= ~0x4000;
         }
      }
   }


   public boolean isAdminReaderAuthor() throws NotesException {
      validate();
      synchronized(entryData) {
         return (entryData.flags & 0x8000) != 0;
      }
   }


   public void setAdminReaderAuthor(boolean value) throws NotesException, SystemException {
      validate();
      synchronized(this) {
         isModified = true;
         if (value) {
            entryData.flags |= 0x8000;
         }
         else {
            entryData.flags &= ~0x8000;
         }
      }
   }


   public boolean isRoleEnabled(String name) throws NotesException, SystemException {
      validate();
      synchronized(roleBits) {
         // Resolved by name through the parent's role table on every call; bare, bracketed and
         // parenthesized forms are accepted, and unknown names raise 4210.
         int bitIdx = parent.getRoleIndex(name);
         if (bitIdx < 0) {
            throw new NotesException(4210, "Role name not found");
         }
         else {
            if ( !(roleBits.get(bitIdx)) ) {
               return false;
            }
            else {
               return true;
            }
         }
      }
   }



   public void enableRole(String name) throws NotesException, SystemException {
      validate();
      synchronized(this) {
         int bitIdx = parent.getRoleIndex(name);
         if (bitIdx < 0) {
            throw new NotesException(4210, "Role name not found");
         }
         else if ( !(roleBits.get(bitIdx)) ) {
            roleBits.set(bitIdx);
            isModified = true;
            isRolesModified = true;
         }
      }
   }



   public void disableRole(String name) throws NotesException, SystemException {
      validate();
      synchronized(this) {
         int bitIdx = parent.getRoleIndex(name);
         if (bitIdx < 0) {
            throw new NotesException(4210, "Role name not found");
         }
         else if ( roleBits.get(bitIdx) ) {
            roleBits.clear(bitIdx);
            isModified = true;
            isRolesModified = true;
         }
      }
   }


   public void remove() throws NotesException, SystemException {
      validate();
      synchronized(this) {
         // Removal goes through the parent so the server and both local indexes drop the entry;
         // isRemoved is set only if that succeeds, so a failed removal leaves the entry usable.
         parent.removeACLEntry(entryData.name);
         isRemoved = true;
      }
   }


   public int getUserType() throws NotesException {
      validate();
      int type = 0;
      int flags;
      synchronized(entryData) {
         // Flags are read once under the lock and then decoded from the copy.
         flags = entryData.flags;
      }
      // 0x2 = server, 0x40 = group, 0x20 = person
      if ((flags & 0x2) != 0) {
         if ((flags & 0x40) != 0) {
            if ((flags & 0x20) != 0) {
               type = ACLEntry.TYPE_MIXED_GROUP;
            }
            else {
               type = ACLEntry.TYPE_SERVER_GROUP;
            }
         }
         else {
            type = ACLEntry.TYPE_SERVER;
         }
      }
      else {
         if ((flags & 0x20) != 0) {
            if ((flags & 0x40) != 0) {
               type = ACLEntry.TYPE_PERSON_GROUP;
            }
            else {
               type = ACLEntry.TYPE_PERSON;
            }
         }
         else {
            type = ACLEntry.TYPE_UNSPECIFIED;
         }
      }
      return type;
   }


   public void setUserType(int type) throws SystemException, NotesException {
      validate();
      int bitMask = 0;
      // TYPE_UNSPECIFIED and any unrecognized type leave bitMask at 0, which clears all three type
      // bits.
      switch(type) {
         case TYPE_PERSON:
            bitMask = 0x20;
            break;
         case TYPE_PERSON_GROUP:
            bitMask = 0x20 |
               0x40;
            break;
         case TYPE_SERVER:
            bitMask = 0x2;
            break;
         case TYPE_SERVER_GROUP:
            bitMask = 0x2 |
               0x40;
            break;
         case TYPE_MIXED_GROUP:
            bitMask = 0x20 |
               0x40 |
               0x2;
            break;
         case TYPE_UNSPECIFIED:
            bitMask = 0;
         default:
            break;
      }
      // Other flag bits survive, so flags 0x0A set to TYPE_SERVER_GROUP become 0x08 | 0x42 = 0x4A.
      synchronized(this) {
         // The server, person and group bits are cleared before the new type bits are ORed in.
         entryData.flags = bitMask | (entryData.flags & ~(0x2 | 0x20 | 0x40));
         isModified = true;
      }

   }


   public boolean isPerson() throws NotesException {
      validate();
      synchronized(entryData) {
         if ((entryData.flags & 0x20) == 0) {
            return false;
         }
         else {
            return true;
         }
      }
   }


   public void setPerson(boolean on) throws NotesException {
      validate();
      synchronized(entryData) {
         // Changes only the person bit, so it can produce combinations that getUserType maps to
         // TYPE_UNSPECIFIED; the entry is marked modified for the next save.
         if (on) {
            entryData.flags |= 0x20;
         }
         else {
            entryData.flags &= ~0x20;
         }
         isModified = true;
      }
   }


   public boolean isGroup() throws NotesException {
      validate();
      synchronized(entryData) {
         if ((entryData.flags & 0x40) == 0) {
            return false;
         }
         else {
            return true;
         }
      }
   }


   public void setGroup(boolean on) throws NotesException {
      validate();
      synchronized(entryData) {
         // Same pattern as setPerson, applied to the group bit.
         if (on) {
            entryData.flags |= 0x40;
         }
         else {
            entryData.flags &= ~0x40;
         }
         isModified = true;
      }
   }


   public boolean isServer() throws NotesException {
      validate();
      synchronized(entryData) {
         if ((entryData.flags & 0x2) == 0) {
            return false;
         }
         else {
            return true;
         }
      }
   }


   public void setServer(boolean on) throws NotesException {
      validate();
      synchronized(entryData) {
         // Same pattern as setPerson, applied to the server bit.
         if (on) {
            entryData.flags |= 0x2;
         }
         else {
            entryData.flags &= ~0x2;
         }
         isModified = true;
      }
   }


   protected void finalize() {
      super.finalize();
   }


   public void recycle() throws NotesException {
      // Drops the remote handle and parent under the entry's lock before the base class releases
      // the object.
      synchronized(this) {
         rACLEntry = null;
         parent = null;
         super.recycle();
      }
   }

}
