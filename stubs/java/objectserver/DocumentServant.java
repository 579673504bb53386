package objectserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import lotus.domino.NotesException;
import lotus.domino.corba.ArrayOfTransactionsHolder;
import lotus.domino.corba.ArrayOfWStringHolder;
import lotus.domino.corba.DCData;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.DocData;
import lotus.domino.corba.DocDataHolder;
import lotus.domino.corba.DocFlags;
import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.ItemDataHolder;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.ItemValueHolder;
import lotus.domino.corba.NameAndObject;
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
    /** The view through which the document was reached, if the view says so; else null. */
    ViewServant view;
    /** When each note was last opened or saved. */
    private static final Map<Note, DateTime> accessed = Collections.synchronizedMap(new WeakHashMap<Note, DateTime>());

    DocumentServant(DatabaseServant db, Note note) {
        super(db.server, _IDocumentStub.class);
        this.db = db;
        this.note = note;
        unid = note.unid;
        for (ItemData d : note.items) {
            ItemServant it = d.type == 1 ? new RichTextItemServant(this, d.name, note.richText.get(d.name.toLowerCase()))
                : new ItemServant(this, d.name, d.values);
            it.data.flags = d.flags;
            it.modified = note.modified;
            items.add(it);
        }
        accessed.put(note, ObjectServer.now());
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

    /** The items go into the stored note, the session's user last among its authors ($UpdatedBy). */
    void store() {
        List<Object> authors = values("$UpdatedBy");
        authors.remove(user());
        authors.add(user());
        replace("$UpdatedBy", strings(authors.toArray()));
        note.unid = unid;
        note.items = new ArrayList<ItemData>();
        for (ItemServant it : items)
            note.items.add(it.copy());
        note.modified = ObjectServer.now();
        accessed.put(note, note.modified);
        db.notes.put(note.id, note);
        db.changed();
    }

    /** save(force, makeResponse, ..., out data) */
    public boolean save(long[] l, Object[] o) {
        // Always stored and true here, with force ignored. Notes gives false when someone else
        // saved the document in between and force is not set.
        store();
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
        replace("$Ref", strings(((DocumentServant) server.servant((org.omg.CORBA.Object) o[0])).unid));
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

    // ---------------- items, forms, folders, mail, signing and sealing ----------------

    /** The first item of that name, or null. */
    ItemServant item(String name) {
        for (ItemServant it : items)
            if (it.data.name.equalsIgnoreCase(name))
                return it;
        return null;
    }

    /** The values of the first item of that name: none without one. */
    List<Object> values(String name) {
        ItemServant it = item(name);
        return Note.list(it == null ? null : it.data.values);
    }

    /** The first item of that name takes the value and the others of that name go; without one, a new item. */
    void replace(String name, ItemValue v) {
        ItemServant first = item(name);
        for (ItemServant it : new ArrayList<ItemServant>(items))
            if (it != first && it.data.name.equalsIgnoreCase(name))
                items.remove(it);
        if (first != null)
            first.set(v);
        else
            items.add(new ItemServant(this, name, v));
    }

    /** Values as a text item's value: one, or a list. */
    static ItemValue strings(Object... values) {
        ItemValue v = new ItemValue();
        String[] s = new String[values.length];
        for (int i = 0; i < s.length; i++)
            s[i] = values[i].toString();
        if (s.length == 1)
            v.StringValue(s[0]);
        else
            v.StringArray(s);
        return v;
    }

    /** The user of the session that opened the database, else the server itself. */
    String user() {
        return db.user != null ? db.user : ObjectServer.NAME;
    }

    /** Copies of the items after those of another document, which first loses those of the same names if asked. */
    void copyItems(DocumentServant to, boolean replace) {
        List<ItemServant> from = new ArrayList<ItemServant>(items);
        if (replace)
            for (ItemServant it : from)
                for (ItemServant old : new ArrayList<ItemServant>(to.items))
                    if (old.data.name.equalsIgnoreCase(it.data.name))
                        to.items.remove(old);
        for (ItemServant it : from)
            it.copyTo(to, it.data.name);
    }

    /** The users whom the names name, each once; a name that is no user's, or none at all, is an error. */
    static List<String> recipients(ObjectServer server, List<?> names) throws NotesException {
        List<String> users = new ArrayList<String>();
        for (Object name : names) {
            String user = server.user(name.toString());
            if (user == null)
                throw new NotesException(4000, "Unable to send mail: no user named " + name);
            if (!users.contains(user))
                users.add(user);
        }
        if (users.isEmpty())
            throw new NotesException(4000, "Unable to send mail: no recipients");
        return users;
    }

    /** Mails the document from the sender: a stored copy in each user's mail database. */
    void mail(String from, List<String> users) {
        replace("From", strings(from));
        ItemValue posted = new ItemValue();
        posted.TimeObject(ObjectServer.now());
        replace("PostedDate", posted);
        for (String user : users) {
            DatabaseServant mail = server.mailDatabase(user);
            DocumentServant copy = new DocumentServant(mail, mail.newNote());
            copyItems(copy, false);
            copy.store();
        }
    }

    /** The form that the Form item names. */
    private Note form() throws NotesException {
        String name = Note.text(itemData(), "Form");
        Note form = db.design("$Fields", name);
        if (form != null)
            return form;
        throw new NotesException(4000, "Form \"" + name + "\" not found in " + db.path);
    }

    /** The folder of that name, made if asked. */
    private Note folder(String name, boolean create) throws NotesException {
        Note folder = ViewServant.folder(db, name, create);
        if (folder == null)
            throw new NotesException(4000, "Folder " + name + " not found in " + db.path);
        return folder;
    }

    /**
     * computeWithForm(raiseError, out deleted): the fields of the form that the document lacks are
     * made, empty. A missing form is an error even without raiseError: the result is a struct, so
     * the client's false (a null result) cannot come back.
     */
    public DocData computeWithForm(long[] l, Object[] o) throws NotesException {
        // Only the fields the document lacks are made here, empty. The form's default value,
        // translation and validation formulas are not run, as they are in Notes.
        for (Object field : Note.list(Note.value(form().items, "$Fields")))
            if (item(field.toString()) == null)
                items.add(new ItemServant(this, field.toString(), strings("")));
        return getData(null, null);
    }

    /** copyAllItems(target, replace) */
    public void copyAllItems(long[] l, Object[] o) {
        copyItems((DocumentServant) server.servant((org.omg.CORBA.Object) o[0]), l[0] != 0);
    }

    /** copyToDatabase(db): a new document there with copies of the items, saved. */
    public Object copyToDatabase(long[] l, Object[] o) {
        DatabaseServant to = (DatabaseServant) server.servant((org.omg.CORBA.Object) o[1]);
        DocumentServant copy = new DocumentServant(to, to.newNote());
        copyItems(copy, false);
        copy.store();
        return copy;
    }

    /** createItem(item, raiseError): a new item of its name, value and flags, after those there are. */
    public ItemData createItem(long[] l, Object[] o) {
        ItemData d = ((ItemDataHolder) o[1]).value;
        ItemServant it = new ItemServant(this, d.name, d.values);
        it.data.flags = d.flags;
        items.add(it);
        return it.getData(null, null);
    }

    /**
     * createReplyMessage(toAll): a new response in the database, Subject "Re: " and the subject,
     * to the sender (From) and, for all, to the others of SendTo and of CopyTo (as copies), each
     * user once.
     */
    public Object createReplyMessage(long[] l, Object[] o) {
        DocumentServant reply = new DocumentServant(db, db.newNote());
        List<Object> to = values("From"), cc = new ArrayList<Object>();
        List<String> users = new ArrayList<String>(Arrays.asList(user(), server.user(Note.text(itemData(), "From"))));
        if (l[0] != 0)
            for (String item : new String[] { "SendTo", "CopyTo" })
                for (Object name : values(item)) {
                    String user = server.user(name.toString());
                    if (user == null || !users.contains(user)) {
                        (item.equals("SendTo") ? to : cc).add(name);
                        users.add(user);
                    }
                }
        reply.replace("Form", strings("Reply"));
        reply.replace("Subject", strings("Re: " + Note.text(itemData(), "Subject")));
        reply.replace("SendTo", strings(to.toArray()));
        if (!cc.isEmpty())
            reply.replace("CopyTo", strings(cc.toArray()));
        reply.replace("$Ref", strings(unid));
        return reply;
    }

    /** Sealed for the keys of SecretEncryptionKeys, else for the session's user: $Seal names them. */
    public void encrypt(long[] l, Object[] o) {
        List<Object> keys = values("SecretEncryptionKeys");
        // $Seal only names the keys here and nothing is encrypted. In Notes the document is
        // encrypted with those keys when it is saved.
        replace("$Seal", keys.isEmpty() ? strings(user()) : strings(keys.toArray()));
    }

    public String[] getEncryptionKeys(long[] l, Object[] o) {
        return values("SecretEncryptionKeys").toArray(new String[0]);
    }

    public void setEncryptionKeys(long[] l, Object[] o) {
        replace("SecretEncryptionKeys", strings((Object[]) ((ArrayOfWStringHolder) o[0]).value));
    }

    /** The session's user signs: $Signature names the signer. */
    public void sign(long[] l, Object[] o) {
        // $Signature holds only the signer's name here, where Notes stores a signature made with
        // the signer's ID.
        replace("$Signature", strings(user()));
    }

    /** "" if the document is not signed. */
    public String getSigner(long[] l, Object[] o) {
        List<Object> signer = values("$Signature");
        return signer.isEmpty() ? "" : signer.get(0).toString();
    }

    /** The certifier of the signer: its name after the common name, "" for a flat name. */
    public String getVerifier(long[] l, Object[] o) {
        String signer = getSigner(l, o);
        return signer.indexOf('/') < 0 ? "" : signer.substring(signer.indexOf('/') + 1);
    }

    /** The names of those who saved the document. */
    public String[] getAuthors(long[] l, Object[] o) {
        return values("$UpdatedBy").toArray(new String[0]);
    }

    /** The document's row in the view it was reached through; none without one. */
    public ItemValue[] getColumnValues(long[] l, Object[] o) {
        ViewServant.Entry e = view == null ? null : view.byId.get(note.id);
        return e == null ? new ItemValue[0] : e.values;
    }

    /** The score of the view's word search that found the document, else 0. */
    public int getFTSearchScore(long[] l, Object[] o) {
        Integer score = view == null || view.scores == null ? null : view.scores.get(note.id);
        return score == null ? 0 : score;
    }

    public DateTime getLastAccessed(long[] l, Object[] o) {
        return accessed.get(note);
    }

    public Object getParentView(long[] l, Object[] o) {
        return view;
    }

    /** The attachments of all its rich text items. */
    public NameAndObject[] getEmbeddedObjects(long[] l, Object[] o) {
        List<NameAndObject> out = new ArrayList<NameAndObject>();
        for (ItemServant it : items)
            if (it instanceof RichTextItemServant)
                out.addAll(Arrays.asList(((RichTextItemServant) it).getEmbeddedObjects(l, o)));
        return out.toArray(new NameAndObject[0]);
    }

    /** putInFolder(name, create) */
    public void putInFolder(long[] l, Object[] o) throws NotesException {
        ViewServant.file(folder((String) o[0], l[0] != 0), unid, true);
        db.changed();
    }

    /** removeFromFolder(name, throwOnError): a missing folder is an error only if asked. */
    public void removeFromFolder(long[] l, Object[] o) throws NotesException {
        if (l[0] == 0 && ViewServant.folder(db, (String) o[0], false) == null)
            return;
        ViewServant.file(folder((String) o[0], false), unid, false);
        db.changed();
    }

    /** renderToRTItem(item): a line "Name: text" in the rich text item for each item not named with '$'. */
    public boolean renderToRTItem(long[] l, Object[] o) {
        RichTextItemServant rt = (RichTextItemServant) server.servant((org.omg.CORBA.Object) o[0]);
        for (ItemServant it : new ArrayList<ItemServant>(items))
            if (it != rt && !it.data.name.startsWith("$"))
                rt.append(it.data.name + ": " + it.text() + "\n");
        return true;
    }

    /**
     * send(attachForm, recipients): to the users named, else to those of SendTo, CopyTo and
     * BlindCopyTo, from the session's user; signed, sealed for them and saved as the flags say.
     * With the form attached, its $Fields goes along.
     */
    public void send(long[] l, Object[] o) throws NotesException {
        List<Object> names = new ArrayList<Object>(Arrays.asList((Object[]) ((ArrayOfWStringHolder) o[0]).value));
        if (names.isEmpty())
            for (String item : new String[] { "SendTo", "CopyTo", "BlindCopyTo" })
                names.addAll(values(item));
        List<String> users = recipients(server, names);
        if (l[0] != 0)
            replace("$Fields", Note.value(form().items, "$Fields"));
        if (flags.isSignOnSend)
            sign(l, o);
        if (flags.isEncryptOnSend)
            replace("$Seal", strings(users.toArray()));
        mail(user(), users);
        if (flags.isSaveMessageOnSend)
            store();
    }
}
