package objectserver;

import lotus.domino.NotesException;
import lotus.domino.corba.ACLEntryData;
import lotus.domino.corba.IACLEntry;
import lotus.domino.corba._IACLEntryStub;

/**
 * Stands in for the object server's IACLEntry: one name of an access control list with its
 * level, flag bits and role bits (bit i in roles[i / 8]).
 */
public class ACLEntryServant extends Servant {
    private final ACLServant acl;
    String name;
    int level;
    int flags;
    byte[] roles = new byte[10];

    ACLEntryServant(ACLServant acl, String name, int level) {
        super(acl.server, _IACLEntryStub.class);
        this.acl = acl;
        this.name = name;
        this.level = level;
    }

    ACLEntryServant(ACLServant acl, ACLEntryServant e) {
        this(acl, e.name, e.level);
        flags = e.flags;
        roles = e.roles.clone();
    }

    ACLEntryData data() {
        return new ACLEntryData(flags, level, name, roles.clone(), (IACLEntry) ref(), new int[0]);
    }

    /** setName(name): the name as the list keeps it. */
    public String setName(long[] l, Object[] o) throws NotesException {
        String newName = (String) o[1];
        if (acl.entry(newName) != null)
            throw new NotesException(4097, "Entry already exists: " + newName);
        return name = newName;
    }

    public Object getParent(long[] l, Object[] o) {
        return acl;
    }
}
