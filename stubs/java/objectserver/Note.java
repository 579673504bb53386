package objectserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lotus.domino.corba.DateTime;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.ItemValue;

/**
 * Stands in for a note as the object server stores it in a database: its ids, dates and items.
 * A response names its parent in the $Ref item. Documents opened on it work on copies.
 */
class Note {
    final int id;
    String unid;
    final DateTime created;
    DateTime modified;
    List<ItemData> items = new ArrayList<ItemData>();
    /** The parts of each rich text item, by item name in lower case. */
    final Map<String, List<Object>> richText = new HashMap<String, List<Object>>();

    Note(int id, String unid, DateTime created) {
        this.id = id;
        this.unid = unid;
        this.created = created;
        this.modified = created;
    }

    /** A copy of the note under that note id: its universal id, dates, items and rich text. */
    Note copy(int id) {
        Note c = new Note(id, unid, created);
        c.modified = modified;
        c.items = new ArrayList<ItemData>(items);
        for (Map.Entry<String, List<Object>> rt : richText.entrySet())
            c.richText.put(rt.getKey(), new ArrayList<Object>(rt.getValue()));
        return c;
    }

    /** The values of the first item of that name, or null. */
    static ItemValue value(List<ItemData> items, String name) {
        for (ItemData d : items)
            if (d.name.equalsIgnoreCase(name))
                return d.values;
        return null;
    }

    /** A value as a list of Double, String or DateTime. */
    static List<Object> list(ItemValue v) {
        List<Object> out = new ArrayList<Object>();
        switch (v == null ? 0 : v.discriminator()) {
        case 1: out.add(v.DoubleValue()); break;
        case 2: for (double d : v.DoubleArray()) out.add(d); break;
        case 3: out.add(v.StringValue()); break;
        case 4: for (String s : v.StringArray()) out.add(s); break;
        case 5: out.add(v.TimeObject()); break;
        case 7: for (DateTime t : v.TimeArray()) out.add(t); break;
        }
        return out;
    }

    /** The universal id of the parent of a response, else "". */
    static String parentUnid(List<ItemData> items) {
        List<Object> ref = list(value(items, "$Ref"));
        return ref.isEmpty() ? "" : (String) ref.get(0);
    }

    /** Bytes: each item's name, and its values as text in two bytes a character or 8 a number or date. */
    static int size(List<ItemData> items) {
        int size = 0;
        for (ItemData d : items) {
            size += d.name.length();
            for (Object v : list(d.values))
                size += v instanceof String ? 2 * ((String) v).length() : 8;
        }
        return size;
    }

    // ---------------- design notes: forms and agents ----------------

    /** Replaces the items of that name by one item with the value. */
    static void set(List<ItemData> items, String name, ItemValue v) {
        for (ItemData d : new ArrayList<ItemData>(items))
            if (d.name.equalsIgnoreCase(name))
                items.remove(d);
        int k = v.discriminator();
        items.add(new ItemData(new lotus.domino.corba.ItemFlags(false, false, false, false, false, true, false, true), name,
                               k == 1 || k == 2 ? 768 : k >= 5 ? 1024 : 1280, new int[0], v, null, null));
    }

    /** The first value of an item as text, or "". */
    static String text(List<ItemData> items, String name) {
        List<Object> v = list(value(items, name));
        return v.isEmpty() ? "" : v.get(0) instanceof Double ? String.valueOf(((Double) v.get(0)).intValue()) : v.get(0).toString();
    }

    /** A design note's name and aliases: the values of its $TITLE, each split at '|'. */
    String[] titles() {
        List<String> out = new ArrayList<String>();
        for (Object t : list(value(items, "$TITLE")))
            out.addAll(java.util.Arrays.asList(t.toString().split("\\|")));
        return out.toArray(new String[0]);
    }

    /** A design note (a view's) has a $TITLE item; it is no document of the database. */
    boolean isDesign() {
        return value(items, "$TITLE") != null;
    }
}
