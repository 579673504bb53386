package objectserver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import lotus.domino.NotesException;
import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IEmbeddedObject;
import lotus.domino.corba.IRichTextItem;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba.RichTextParagraphStyleDataHolder;
import lotus.domino.corba.RichTextStyleDataHolder;
import lotus.domino.corba._IRichTextItemStub;

/**
 * Stands in for the object server's IRichTextItem: a rich text item of an open document, kept as
 * its parts in order (text, new lines and tabs as text, styles, paragraph styles, doc links and
 * attachments). Its value is its text; the note keeps the parts by item name when it is saved.
 */
public class RichTextItemServant extends ItemServant {
    private final DocumentServant owner;
    final List<Object> parts;

    /** A link to a database, view or document, shown by its hotspot text. */
    static class DocLink {
        String replicaID, view, unid, comment, hotspot;
    }

    RichTextItemServant(DocumentServant doc, String name, List<Object> parts) {
        super(doc, name, DocumentServant.strings(""), _IRichTextItemStub.class);
        owner = doc;
        this.parts = parts == null ? new ArrayList<Object>() : new ArrayList<Object>(parts);
        changed();
    }

    void set(ItemValue v) {
        super.set(v);
        data.type = 1;
    }

    /** The text of the parts: a paragraph style starts a new paragraph. */
    String text(boolean removeTabs) {
        StringBuilder b = new StringBuilder();
        for (Object p : parts)
            if (p instanceof String)
                b.append(removeTabs ? ((String) p).replace("\t", "") : (String) p);
            else if (p instanceof DocLink)
                b.append(((DocLink) p).hotspot);
            else if (p instanceof lotus.domino.corba.RichTextParagraphStyleData && b.length() > 0 && b.charAt(b.length() - 1) != '\n')
                b.append('\n');
        return b.toString();
    }

    void changed() {
        set(DocumentServant.strings(text(false)));
    }

    void append(Object part) {
        parts.add(part);
        changed();
    }

    /** Its text. */
    String text() {
        return text(false);
    }

    ItemServant copyTo(DocumentServant to, String name) {
        return added(new RichTextItemServant(to, name, parts));
    }

    ItemData copy() {
        owner.note.richText.put(data.name.toLowerCase(), new ArrayList<Object>(parts));
        return super.copy();
    }

    public ItemData getData(long[] l, Object[] o) {
        ItemData d = super.getData(l, o);
        d.RTObject = (IRichTextItem) ref();
        return d;
    }

    public void appendText(long[] l, Object[] o) {
        append(o[0]);
    }

    /** addNewLine(count, newParagraph) */
    public void addNewLine(long[] l, Object[] o) {
        // The newParagraph argument is ignored, so only line ends are added. In Domino, true
        // starts a new paragraph.
        for (int i = 0; i < l[0]; i++)
            append("\n");
    }

    public void addTab(long[] l, Object[] o) {
        for (int i = 0; i < l[0]; i++)
            append("\t");
    }

    public void appendStyle(long[] l, Object[] o) {
        append(((RichTextStyleDataHolder) o[0]).value);
    }

    public void appendParagraphStyle(long[] l, Object[] o) {
        append(((RichTextParagraphStyleDataHolder) o[0]).value);
    }

    /** appendDocLink(target, comment, hotspot): the target is a database, a view or a document. */
    public void appendDocLink(long[] l, Object[] o) {
        Servant target = server.servant((org.omg.CORBA.Object) o[0]);
        DocLink link = new DocLink();
        DatabaseServant db = target instanceof DatabaseServant ? (DatabaseServant) target
            : target instanceof ViewServant ? ((ViewServant) target).db : ((DocumentServant) target).db;
        link.replicaID = db.replicaID;
        link.view = target instanceof ViewServant ? ((ViewServant) target).name : "";
        link.unid = target instanceof DocumentServant ? ((DocumentServant) target).note.unid : "";
        link.comment = o[1] == null ? "" : (String) o[1];
        link.hotspot = o[2] == null ? "" : (String) o[2];
        append(link);
    }

    /** embedObject(type, class, source, name): a file attachment, read from the source path on this host. */
    public EmbeddedData embedObject(long[] l, Object[] o) throws NotesException {
        if (l[0] != IEmbeddedObject.EMBED_ATTACHMENT)
            throw new NotesException(4000, "Only file attachments can be embedded here");
        String path = (String) o[2], name = o[3] == null || ((String) o[3]).isEmpty() ? null : (String) o[3];
        try {
            EmbeddedObjectServant e = new EmbeddedObjectServant(server, name != null ? name : Paths.get(path).getFileName().toString(), path,
                                                                Files.readAllBytes(Paths.get(path)));
            append(e);
            e.item = this;
            return e.getData(null, null);
        } catch (IOException e) {
            throw new NotesException(4000, "Cannot read " + path + ": " + e.getMessage());
        }
    }

    /** The attachment of that name, or data without an object. */
    public EmbeddedData getEmbeddedObject(long[] l, Object[] o) {
        for (Object p : parts)
            if (p instanceof EmbeddedObjectServant && ((EmbeddedObjectServant) p).name.equalsIgnoreCase((String) o[1])) {
                ((EmbeddedObjectServant) p).item = this;
                return ((EmbeddedObjectServant) p).getData(null, null);
            }
        return new EmbeddedData(null, "", "", "", 0, new int[0]);
    }

    public NameAndObject[] getEmbeddedObjects(long[] l, Object[] o) {
        List<NameAndObject> out = new ArrayList<NameAndObject>();
        for (Object p : parts)
            if (p instanceof EmbeddedObjectServant) {
                ((EmbeddedObjectServant) p).item = this;
                out.add(new NameAndObject(((EmbeddedObjectServant) p).name, null, null, null, null, null,
                                          (IEmbeddedObject) ((EmbeddedObjectServant) p).ref(), new int[0]));
            }
        return out.toArray(new NameAndObject[0]);
    }

    /** getFormattedText(removeTabs, lineLength, rulerLength): lines are not wrapped. */
    public String getFormattedText(long[] l, Object[] o) {
        return text(l[0] != 0);
    }

    /** addPageBreak(useDefault, paragraph style): a form feed, in a new paragraph of the style unless the default is asked for. */
    public void addPageBreak(long[] l, Object[] o) {
        if (l[0] == 0)
            append(((RichTextParagraphStyleDataHolder) o[0]).value);
        append("\f");
    }

    /** appendRTItem(item): the other item's parts after this one's. */
    public void appendRTItem(long[] l, Object[] o) {
        parts.addAll(((RichTextItemServant) server.servant((org.omg.CORBA.Object) o[0])).parts);
        changed();
    }

    /** Bytes: its text's and its attachments'. */
    public int getValueLength(long[] l, Object[] o) {
        int size = super.getValueLength(l, o);
        for (Object p : parts)
            if (p instanceof EmbeddedObjectServant)
                size += ((EmbeddedObjectServant) p).getFileSize(l, o);
        return size;
    }
}
