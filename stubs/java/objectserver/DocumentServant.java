package objectserver;

import java.util.ArrayList;
import java.util.List;

import lotus.domino.corba.ArrayOfTransactionsHolder;
import lotus.domino.corba.DCData;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.DocData;
import lotus.domino.corba.DocDataHolder;
import lotus.domino.corba.DocFlags;
import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.ItemValueHolder;
import lotus.domino.corba.Transaction;
import lotus.domino.corba._IDocumentStub;

/**
 * Stands in for the object server's IDocument: a document opened on a note of a database (or
 * on a new note), whose items the client changes here and which save stores in the database.
 */
public class DocumentServant extends Servant {
    final DatabaseServant db;
    final Note note;
    final List<ItemServant> items = new ArrayList<ItemServant>();
    private String unid;
    private DocFlags flags = new DocFlags();

    DocumentServant(DatabaseServant db, Note note) {
        super(db.server, _IDocumentStub.class);
        this.db = db;
        this.note = note;
        unid = note.unid;
        for (ItemData d : note.items)
            items.add(d.type == 1 ? new RichTextItemServant(this, d.name, note.richText.get(d.name.toLowerCase()))
                      : new ItemServant(this, d.name, d.values));
    }

    String url() {
        return super.url() + db.replicaID + "/0/" + unid + "?OpenDocument";
    }

    /** The data of a document opened on the note, or data without a document if there is none. */
    static DocData open(DatabaseServant db, Note note) {
        if (note == null)
            return new DocData(null, 0, "", ObjectServer.now(), new DocFlags(), new ItemData[0], false, false, "");
        return new DocumentServant(db, note).getData(null, null);
    }

    private List<ItemData> itemData() {
        List<ItemData> out = new ArrayList<ItemData>();
        for (ItemServant it : items)
            out.add(it.getData(null, null));
        return out;
    }

    public DocData getData(long[] l, Object[] o) {
        List<ItemData> data = itemData();
        String parent = Note.parentUnid(data);
        return new DocData((IDocument) ref(), note.id, unid, note.created, flags, data.toArray(new ItemData[0]),
                           !db.notes.containsKey(note.id), parent.length() > 0, parent);
    }

    /** appendItemValue(name, value): a new item, after those there are. */
    public ItemData appendItemValue(long[] l, Object[] o) {
        ItemServant it = new ItemServant(this, (String) o[1], ((ItemValueHolder) o[2]).value);
        items.add(it);
        return it.getData(null, null);
    }

    /** The client's queued changes; each transaction's type is the branch of its update. */
    public void doUpdates(long[] l, Object[] o) {
        for (Transaction t : ((ArrayOfTransactionsHolder) o[0]).value) {
            ItemServant it = (ItemServant) server.servant(t.item);
            switch (t.upd.discriminator()) {
            case 1:
                flags = t.upd.docFlags();
                break;
            case 2:
                for (ItemServant other : new ArrayList<ItemServant>(items))
                    if (other != it && other.data.name.equalsIgnoreCase(t.name))
                        items.remove(other);
                it.set(t.upd.repVal());
                break;
            case 4:
                it.data.flags = t.upd.itemFlags();
                break;
            case 5:
                it.set(t.upd.itemVal());
                break;
            }
        }
    }

    /** save(force, makeResponse, ..., out data): the items go into the stored note. */
    public boolean save(long[] l, Object[] o) {
        note.unid = unid;
        note.items = new ArrayList<ItemData>();
        for (ItemServant it : items)
            note.items.add(it.copy());
        note.modified = ObjectServer.now();
        db.notes.put(note.id, note);
        db.changed();
        ((DocDataHolder) o[0]).value = getData(null, null);
        return true;
    }

    public boolean remove(long[] l, Object[] o) {
        if (db.notes.remove(note.id) != null)
            db.changed();
        return true;
    }

    /** The parent's universal id goes into the $Ref item. */
    public void makeResponse(long[] l, Object[] o) {
        DocumentServant parent = (DocumentServant) server.servant((org.omg.CORBA.Object) o[0]);
        ItemValue ref = new ItemValue();
        ref.StringValue(parent.unid);
        for (ItemServant it : items)
            if (it.data.name.equalsIgnoreCase("$Ref")) {
                it.set(ref);
                return;
            }
        items.add(new ItemServant(this, "$Ref", ref));
    }

    public DCData getResponses(long[] l, Object[] o) {
        List<Integer> ids = new ArrayList<Integer>();
        for (Note n : db.notes.values())
            if (Note.parentUnid(n.items).equalsIgnoreCase(unid))
                ids.add(n.id);
        return new CollectionServant(db, ids, null, "").data(10);
    }

    public DateTime getLastModified(long[] l, Object[] o) {
        return note.modified;
    }

    public int getSize(long[] l, Object[] o) {
        return 64 + Note.size(itemData());
    }

    public void setUniversalID(long[] l, Object[] o) {
        unid = (String) o[0];
    }

    // ---------------- what Session.resolve asks of a document ----------------

    public Object getParent(long[] l, Object[] o) {
        return db;
    }

    public ItemData createRichTextItem(long[] l, Object[] o) {
        RichTextItemServant it = new RichTextItemServant(this, (String) o[1], null);
        items.add(it);
        return it.getData(null, null);
    }

    /** getAttachment(name): a file attached in any rich text item, or data without an object. */
    public EmbeddedData getAttachment(long[] l, Object[] o) {
        for (ItemServant it : items)
            if (it instanceof RichTextItemServant) {
                EmbeddedData e = ((RichTextItemServant) it).getEmbeddedObject(l, o);
                if (e.embedObject != null)
                    return e;
            }
        return new EmbeddedData(null, "", "", "", 0, new int[0]);
    }

    public boolean hasEmbedded(long[] l, Object[] o) {
        for (ItemServant it : items)
            if (it instanceof RichTextItemServant && ((RichTextItemServant) it).getEmbeddedObjects(l, o).length > 0)
                return true;
        return false;
    }
}
