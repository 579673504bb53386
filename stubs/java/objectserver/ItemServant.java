package objectserver;

import lotus.domino.corba.IItem;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.ItemFlags;
import lotus.domino.corba.ItemValue;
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
    }

    /** The item as the note stores it. */
    ItemData copy() {
        ItemFlags f = data.flags;
        return new ItemData(new ItemFlags(f.isAuthors, f.isEncrypted, f.isNames, f.isProtected, f.isReaders,
                                          f.isSaveToDisk, f.isSigned, f.isSummary),
                            data.name, data.type, new int[0], data.values, null, null);
    }

    public ItemData getData(long[] l, Object[] o) {
        return new ItemData(data.flags, data.name, data.type, new int[] { id }, data.values, (IItem) ref(), null);
    }

    public void remove(long[] l, Object[] o) {
        doc.items.remove(this);
    }
}
