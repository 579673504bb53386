package objectserver;

import java.util.ArrayList;
import java.util.List;

import lotus.domino.NotesException;
import lotus.domino.corba.ACLData;
import lotus.domino.corba.ACLEntryData;
import lotus.domino.corba.ArrayOfACLEntriesHolder;
import lotus.domino.corba.IACL;
import lotus.domino.corba.RoleData;
import lotus.domino.corba._IACLStub;

/**
 * Stands in for the object server's IACL: the access control list of a database. The database
 * keeps the stored list; each client works on a copy, in which entries are created, removed
 * and renamed, and which save stores with the levels, flags and roles the client changed.
 * A name without an entry has the access of -Default-.
 */
public class ACLServant extends Servant {
    final DatabaseServant db;
    final List<ACLEntryServant> entries = new ArrayList<ACLEntryServant>();
    /** Role names, each at the index of its bit. */
    final List<String> roles = new ArrayList<String>();
    boolean uniform;
    int internetLevel = 6;

    /** The stored list of a new database: -Default- as author, the server as manager. */
    ACLServant(DatabaseServant db) {
        super(db.server, _IACLStub.class);
        this.db = db;
        entries.add(new ACLEntryServant(this, "-Default-", 3));
        entries.add(new ACLEntryServant(this, ObjectServer.NAME, 6));
    }

    /** A copy of a stored list, for one client. */
    ACLServant(ACLServant stored) {
        super(stored.server, _IACLStub.class);
        db = stored.db;
        copy(stored, this);
    }

    private static void copy(ACLServant from, ACLServant to) {
        to.entries.clear();
        for (ACLEntryServant e : from.entries)
            to.entries.add(new ACLEntryServant(to, e));
        to.roles.clear();
        to.roles.addAll(from.roles);
        to.uniform = from.uniform;
        to.internetLevel = from.internetLevel;
    }

    ACLEntryServant entry(String name) {
        for (ACLEntryServant e : entries)
            if (e.name.equalsIgnoreCase(name))
                return e;
        return null;
    }

    /** The level of a name: its entry's, else that of -Default-. */
    int level(String name) {
        ACLEntryServant e = entry(name);
        return e != null ? e.level : entry("-Default-").level;
    }

    ACLData data() {
        ACLEntryData[] all = new ACLEntryData[entries.size()];
        for (int i = 0; i < all.length; i++)
            all[i] = entries.get(i).data();
        return new ACLData((IACL) ref(), uniform, internetLevel, getRoles(null, null), all, new int[0]);
    }

    /** save(uniform, internetLevel, changed entries): the copy becomes the stored list. */
    public void save(long[] l, Object[] o) {
        uniform = l[0] != 0;
        internetLevel = (int) l[1];
        for (ACLEntryData d : ((ArrayOfACLEntriesHolder) o[0]).value) {
            ACLEntryServant e = (ACLEntryServant) server.servant(d.ACLEntryObject);
            e.level = d.level;
            e.flags = d.flags;
            e.roles = d.roles.clone();
        }
        copy(this, db.acl);
    }

    /** createACLEntry(name, level) */
    public ACLEntryData createACLEntry(long[] l, Object[] o) throws NotesException {
        String name = (String) o[1];
        if (entry(name) != null)
            throw new NotesException(4097, "Entry already exists: " + name);
        ACLEntryServant e = new ACLEntryServant(this, name, (int) l[0]);
        entries.add(e);
        return e.data();
    }

    /** removeACLEntry(name): the name the entry had. */
    public String removeACLEntry(long[] l, Object[] o) throws NotesException {
        ACLEntryServant e = entry((String) o[1]);
        if (e == null)
            throw new NotesException(4429, "Entry is not in this ACL");
        entries.remove(e);
        return e.name;
    }

    /** Names are kept as given, so a name's canonical form is the entry's name, if it has one. */
    public String getCanonName(long[] l, Object[] o) {
        ACLEntryServant e = entry((String) o[1]);
        return e == null ? (String) o[1] : e.name;
    }

    public void addRole(long[] l, Object[] o) throws NotesException {
        String name = (String) o[0];
        name = name.startsWith("[") ? name : "[" + name + "]";
        if (roles.contains(name))
            throw new NotesException(4211, "Role name already exists");
        int free = roles.indexOf(null);
        if (free < 0)
            roles.add(name);
        else
            roles.set(free, name);
    }

    public void deleteRole(long[] l, Object[] o) throws NotesException {
        int i = role((String) o[0]);
        roles.set(i, null);
        for (ACLEntryServant e : entries)
            e.roles[i / 8] &= ~(1 << i % 8);
    }

    public void renameRole(long[] l, Object[] o) throws NotesException {
        String name = (String) o[1];
        roles.set(role((String) o[0]), name.startsWith("[") ? name : "[" + name + "]");
    }

    private int role(String name) throws NotesException {
        int i = roles.indexOf(name.startsWith("[") ? name : "[" + name + "]");
        if (i < 0)
            throw new NotesException(4210, "Role name not found");
        return i;
    }

    public RoleData getRoles(long[] l, Object[] o) {
        List<String> names = new ArrayList<String>();
        List<Integer> idxs = new ArrayList<Integer>();
        for (int i = 0; i < roles.size(); i++)
            if (roles.get(i) != null) {
                names.add(roles.get(i));
                idxs.add(i);
            }
        int[] bits = new int[idxs.size()];
        for (int i = 0; i < bits.length; i++)
            bits[i] = idxs.get(i);
        return new RoleData(names.toArray(new String[0]), bits);
    }

    public Object getParent(long[] l, Object[] o) {
        return db;
    }
}
