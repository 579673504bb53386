package objectserver;

import java.util.Arrays;
import java.util.List;

import lotus.domino.corba.ArrayOfWStringHolder;
import lotus.domino.corba.FormData;
import lotus.domino.corba.IForm;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba._IFormStub;

/**
 * Stands in for the object server's IForm: a form is a design note of its database whose
 * $TITLE gives its name and aliases ("Name|Alias") and whose $Fields lists its fields; its
 * readers, users and protect flags are kept in $Readers, $FormUsers, $ProtectReaders and
 * $ProtectUsers, changed in the note at once.
 */
public class FormServant extends Servant {
    private final DatabaseServant db;
    private final Note note;

    FormServant(DatabaseServant db, Note note) {
        super(db.server, _IFormStub.class);
        this.db = db;
        this.note = note;
    }

    String url() {
        return super.url() + db.replicaID + "/" + note.unid + "?OpenForm";
    }

    private String[] strings(String item) {
        List<Object> v = Note.list(Note.value(note.items, item));
        return v.toArray(new String[v.size()]);
    }

    private void set(String item, ItemValue v) {
        Note.set(note.items, item, v);
        note.modified = ObjectServer.now();
        db.changed();
    }

    private void set(String item, String[] values) {
        set(item, DocumentServant.strings((Object[]) values));
    }

    private void set(String item, boolean flag) {
        set(item, DocumentServant.strings(flag ? "1" : "0"));
    }

    public FormData getData(long[] l, Object[] o) {
        String[] titles = note.titles();
        return new FormData((IForm) ref(), titles[0], Arrays.copyOfRange(titles, 1, titles.length), strings("$Readers"),
                            strings("$FormUsers"), strings("$Fields"), Note.text(note.items, "$ProtectReaders").equals("1"),
                            Note.text(note.items, "$ProtectUsers").equals("1"), false, new int[0]);
    }

    public void remove(long[] l, Object[] o) {
        db.notes.remove(note.id);
        db.changed();
    }

    public void setReaders(long[] l, Object[] o) {
        set("$Readers", ((ArrayOfWStringHolder) o[0]).value);
    }

    public void setFormUsers(long[] l, Object[] o) {
        set("$FormUsers", ((ArrayOfWStringHolder) o[0]).value);
    }

    public void setProtectReaders(long[] l, Object[] o) {
        set("$ProtectReaders", l[0] != 0);
    }

    public void setProtectUsers(long[] l, Object[] o) {
        set("$ProtectUsers", l[0] != 0);
    }

    public Object getParent(long[] l, Object[] o) {
        return db;
    }
}
