package objectserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lotus.domino.NotesException;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.IItem;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.ItemFlags;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.ItemValueHolder;
import lotus.domino.corba._IItemStub;

/**
 * Stands in for the object server's IItem: one item of an open document, its type following
 * the value the client last sent (text, number or date/time).
 */
public class ItemServant extends Servant {
    private final DocumentServant doc;
    final ItemData data;
    private final int id;
    private static int ids;
    /** When the value last changed: for an item opened from a stored note, the note's last change. */
    DateTime modified;

    ItemServant(DocumentServant doc, String name, ItemValue value) {
        this(doc, name, value, _IItemStub.class);
    }

    ItemServant(DocumentServant doc, String name, ItemValue value, Class stub) {
        super(doc.server, stub);
        this.doc = doc;
        data = new ItemData(new ItemFlags(false, false, false, false, false, true, false, true), name, 0,
                            null, null, null, null);
        id = ++ids;
        set(value);
    }

    void set(ItemValue v) {
        data.values = v;
        int d = v.discriminator();
        data.type = d == 1 || d == 2 ? 768 : d >= 5 && d <= 7 ? 1024 : 1280;
        modified = ObjectServer.now();
    }

    ItemFlags flags() {
        ItemFlags f = data.flags;
        return new ItemFlags(f.isAuthors, f.isEncrypted, f.isNames, f.isProtected, f.isReaders, f.isSaveToDisk, f.isSigned, f.isSummary);
    }

    /** The item as the note stores it. */
    ItemData copy() {
        return new ItemData(flags(), data.name, data.type, new int[0], data.values, null, null);
    }

    /** A copy of the item, of that name, after the items of another document. */
    ItemServant copyTo(DocumentServant to, String name) {
        return added(new ItemServant(to, name, data.values));
    }

    /** A copy made by copyTo, with this item's flags, added to its document. */
    ItemServant added(ItemServant copy) {
        copy.data.flags = flags();
        copy.doc.items.add(copy);
        return copy;
    }

    /** A value as text: a whole number without a point, a date as local text. */
    static String text(Object v) {
        if (v instanceof Double && (Double) v == Math.rint((Double) v))
            return String.valueOf(((Double) v).longValue());
        return v instanceof DateTime ? DateTimeServant.text((DateTime) v, 0) : v.toString();
    }

    /** The values as text, ';' between them. */
    String text() {
        List<String> out = new ArrayList<String>();
        for (Object v : Note.list(data.values))
            out.add(text(v));
        return String.join(";", out);
    }

    private static String cut(String text, long max) {
        return max > 0 && text.length() > max ? text.substring(0, (int) max) : text;
    }

    public ItemData getData(long[] l, Object[] o) {
        return new ItemData(data.flags, data.name, data.type, new int[] { id }, data.values, (IItem) ref(), null);
    }

    public void remove(long[] l, Object[] o) {
        doc.items.remove(this);
    }

    /** contains(value): whether one of the values is among the item's (text without regard to case). */
    public boolean contains(long[] l, Object[] o) {
        for (Object want : Note.list(((ItemValueHolder) o[0]).value))
            for (Object have : Note.list(data.values))
                if (ViewServant.compare(want, have) == 0)
                    return true;
        return false;
    }

    /** copyItemToDocument(doc, newName): "" keeps the name. */
    public ItemData copyItemToDocument(long[] l, Object[] o) {
        DocumentServant to = (DocumentServant) server.servant((org.omg.CORBA.Object) o[1]);
        return copyTo(to, ((String) o[2]).isEmpty() ? data.name : (String) o[2]).getData(null, null);
    }

    /** getAbstract(maxLength, dropVowels, useFieldBreaks): the text, without the vowels inside words if asked; its values are apart already. */
    public String getAbstract(long[] l, Object[] o) {
        return cut(l[1] != 0 ? text().replaceAll("(?<=\\p{L})[aeiouAEIOU]", "") : text(), l[0]);
    }

    public DateTime getLastModified(long[] l, Object[] o) {
        return modified;
    }

    /** getText(maxLength): 0 for all of it. */
    public String getText(long[] l, Object[] o) {
        return cut(text(), l[0]);
    }

    /** The first value as a date: a date, or text that reads as one. */
    public DateTime getValueAsDateTime(long[] l, Object[] o) throws NotesException {
        List<Object> v = Note.list(data.values);
        if (!v.isEmpty() && v.get(0) instanceof DateTime)
            return (DateTime) v.get(0);
        return DateTimeServant.parse(v.isEmpty() ? "" : v.get(0).toString());
    }

    /** The first value as a number: a number, or text that reads as one; else 0. */
    public double getValueAsDouble(long[] l, Object[] o) {
        List<Object> v = Note.list(data.values);
        Object first = v.isEmpty() ? "" : v.get(0);
        if (first instanceof Double)
            return (Double) first;
        try {
            return Double.parseDouble(first.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The first value as text, "" if there is none. */
    public String getValueAsString(long[] l, Object[] o) {
        List<Object> v = Note.list(data.values);
        return v.isEmpty() ? "" : text(v.get(0));
    }

    /** Bytes: two a character of text, 8 a number or date. */
    public int getValueLength(long[] l, Object[] o) {
        return Note.size(Arrays.asList(data)) - data.name.length();
    }
}
