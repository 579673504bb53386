package objectserver;

import lotus.domino.NotesException;
import lotus.domino.corba.DateRange;
import lotus.domino.corba.DateRangeHolder;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.DateTimeHolder;
import lotus.domino.corba.DbCache;
import lotus.domino.corba.ISession;
import lotus.domino.corba.NameData;
import lotus.domino.corba.RichTextParagraphStyleData;
import lotus.domino.corba.RichTextStyleData;
import lotus.domino.corba.RichTextTabData;
import lotus.domino.corba.SessionData;
import lotus.domino.corba._ISessionStub;

/**
 * Stands in for the object server's ISession: one user's session, opening the server's
 * databases and its database directory.
 */
public class SessionServant extends Servant {
    final String user;

    SessionServant(ObjectServer server, String user) {
        super(server, _ISessionStub.class);
        this.user = user;
    }

    public SessionData getData(long[] l, Object[] o) {
        // The version text and host names are fixed in this stub, where a Domino server reports
        // its own version and names.
        return new SessionData((ISession) ref(), ObjectServer.name(user), ObjectServer.international(),
                               "Object server stand-in 1.0", System.getProperty("os.name"),
                               ObjectServer.NAME, ObjectServer.NAME, "localhost", "localhost");
    }

    /** getDatabase(server, path, createOnFail): a closed database's cache has no db in it. */
    public DbCache getDatabase(long[] l, Object[] o) {
        String path = (String) o[2];
        // Only the path is used, lower-cased; the server argument is ignored. Domino would open
        // the database on the server that is named.
        DatabaseServant db = server.databases.get(path.toLowerCase());
        if (db == null && l[0] != 0)
            db = DatabaseServant.create(server, path);
        if (db == null)
            return DatabaseServant.missing(path);
        db.user = user;
        return db.cache(true);
    }

    public Object createDateTimeObject(long[] l, Object[] o) {
        return new DateTimeServant(server, ((DateTimeHolder) o[1]).value);
    }

    public Object getDbDirectory(long[] l, Object[] o) {
        return new DbDirectoryServant(this);
    }

    // ---------------- session services: logs, newsletters, evaluate, environment, resolve, address books, free time ----------------

    public Object createLog(long[] l, Object[] o) {
        return new LogServant(this, (String) o[1]);
    }

    public Object createNewsletter(long[] l, Object[] o) {
        return new NewsletterServant(this, (CollectionServant) server.servant((org.omg.CORBA.Object) o[1]));
    }

    /** evaluate(formula, doc): over the document's items as they are now, if there is one. */
    public lotus.domino.corba.ItemValue evaluate(long[] l, Object[] o) {
        java.util.List<lotus.domino.corba.ItemData> items = new java.util.ArrayList<lotus.domino.corba.ItemData>();
        DocumentServant doc = (DocumentServant) server.servant((org.omg.CORBA.Object) o[2]);
        if (doc != null)
            for (ItemServant it : doc.items)
                items.add(it.copy());
        return Formula.value(Formula.evaluate((String) o[1], items));
    }

    private static String variable(String name, long system) {
        return system != 0 ? name : "$" + name;
    }

    /** getEnvironmentString(name, system): "" if it is not set. */
    public String getEnvironmentString(long[] l, Object[] o) {
        String v = server.environment.get(variable((String) o[1], l[0]));
        return v == null ? "" : v;
    }

    /** getEnvironmentValue(name, system): a number if the text is one, else the text; empty if not set. */
    public lotus.domino.corba.ItemValue getEnvironmentValue(long[] l, Object[] o) {
        String v = server.environment.get(variable((String) o[1], l[0]));
        java.util.List<Object> out = new java.util.ArrayList<Object>();
        if (v != null)
            try {
                out.add(Double.valueOf(v));
            } catch (NumberFormatException e) {
                out.add(v);
            }
        return Formula.value(out);
    }

    /** setEnvironmentVar(name, value, system): the first value as text, a whole number without a point. */
    public void setEnvironmentVar(long[] l, Object[] o) {
        java.util.List<Object> v = Note.list(((lotus.domino.corba.ItemValueHolder) o[1]).value);
        Object first = v.isEmpty() ? "" : v.get(0);
        if (first instanceof Double && (Double) first == Math.rint((Double) first))
            first = String.valueOf(((Double) first).longValue());
        server.environment.put(variable((String) o[0], l[0]), first.toString());
    }

    /** The server's database of that path, made if it is not there. */
    private DatabaseServant database(String path) {
        DatabaseServant db = server.databases.get(path);
        return db != null ? db : DatabaseServant.create(server, path);
    }

    /** The Web navigator's database is web.nsf. */
    public DbCache getURLDatabase(long[] l, Object[] o) {
        return database("web.nsf").cache(true);
    }

    /** The server's address book is names.nsf. */
    public lotus.domino.corba.IDatabase[] getAddressBooks(long[] l, Object[] o) {
        // Only names.nsf is returned, where Domino lists every address book the session can reach.
        return new lotus.domino.corba.IDatabase[] { (lotus.domino.corba.IDatabase) database("names.nsf").ref() };
    }

    /**
     * resolve(url): notes://[host]/DB[/VIEW/UNID], where DB is a database's replica id or path:
     * the database, or its document of that universal id.
     */
    public Object resolve(long[] l, Object[] o) throws lotus.domino.NotesException {
        String url = (String) o[1];
        if (url.toLowerCase().startsWith("notes://")) {
            String rest = url.substring(url.indexOf('/', 8) + 1);
            for (DatabaseServant db : server.databases.values())
                for (String name : new String[] { db.replicaID, db.path })
                    if (rest.equalsIgnoreCase(name))
                        return db;
                    else if (rest.toLowerCase().startsWith(name.toLowerCase() + "/")) {
                        // Whatever follows the database is taken as a document's universal id, so
                        // a URL naming a view, form or agent throws here. Domino would resolve it
                        // to that object.
                        String unid = rest.substring(rest.lastIndexOf('/') + 1);
                        for (Note n : db.notes.values())
                            if (n.unid.equalsIgnoreCase(unid))
                                return new DocumentServant(db, n);
                    }
        }
        throw new lotus.domino.NotesException(4456, "Could not resolve " + url);
    }

    /** A DateTime struct, in GMT, as milliseconds. */
    static long millis(lotus.domino.corba.DateTime d) {
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT"));
        c.clear();
        c.set(d.year, d.month - 1, d.day, d.hour, d.minute, d.second);
        return c.getTimeInMillis() + d.hundredth * 10;
    }

    static lotus.domino.corba.DateTime dateTime(long millis) {
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT"));
        c.setTimeInMillis(millis);
        return new lotus.domino.corba.DateTime(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DATE), c.get(java.util.Calendar.HOUR_OF_DAY), c.get(java.util.Calendar.MINUTE),
                c.get(java.util.Calendar.SECOND), c.get(java.util.Calendar.MILLISECOND) / 10, 0, 0);
    }

    /**
     * freeTimeSearch(window, minutes, names, firstFit): the times in the window of at least that
     * many minutes when none of the names is busy (only the first, that long, for a first fit).
     * A name is busy from StartDateTime to EndDateTime of each document of the address book
     * whose Name item holds it.
     */
    public lotus.domino.corba.DateRange[] freeTimeSearch(long[] l, Object[] o) {
        lotus.domino.corba.DateRange window = ((lotus.domino.corba.DateRangeHolder) o[1]).value;
        java.util.List<String> names = java.util.Arrays.asList(((lotus.domino.corba.ArrayOfWStringHolder) o[2]).value);
        java.util.List<long[]> busy = new java.util.ArrayList<long[]>();
        // Busy times come from documents in names.nsf here, where Domino reads them from the
        // server's busy-time database.
        for (Note n : database("names.nsf").notes.values())
            for (Object name : Note.list(Note.value(n.items, "Name")))
                if (names.contains(name) && Note.value(n.items, "StartDateTime") != null && Note.value(n.items, "EndDateTime") != null)
                    busy.add(new long[] { millis(Note.value(n.items, "StartDateTime").TimeObject()),
                                          millis(Note.value(n.items, "EndDateTime").TimeObject()) });
        java.util.Collections.sort(busy, new java.util.Comparator<long[]>() {
            public int compare(long[] a, long[] b) {
                return Long.compare(a[0], b[0]);
            }
        });
        busy.add(new long[] { millis(window.end), Long.MAX_VALUE });
        java.util.List<lotus.domino.corba.DateRange> free = new java.util.ArrayList<lotus.domino.corba.DateRange>();
        long at = millis(window.start), need = l[0] * 60000;
        for (long[] b : busy) {
            long end = Math.min(b[0], millis(window.end));
            if (end - at >= need) {
                free.add(new lotus.domino.corba.DateRange(dateTime(at), dateTime(l[1] != 0 ? at + need : end)));
                if (l[1] != 0)
                    break;
            }
            at = Math.max(at, b[1]);
        }
        return free.toArray(new lotus.domino.corba.DateRange[0]);
    }

    public DateTime createDateTime(long[] l, Object[] o) throws NotesException {
        return DateTimeServant.parse((String) o[1]);
    }

    /** getRangeText(range): its start and end, as local text. */
    public String getRangeText(long[] l, Object[] o) {
        DateRange r = ((DateRangeHolder) o[1]).value;
        return DateTimeServant.text(r.start, 0) + " - " + DateTimeServant.text(r.end, 0);
    }

    /** setRangeText(text, inout range) */
    public void setRangeText(long[] l, Object[] o) throws NotesException {
        String[] ends = ((String) o[0]).split(" - ");
        if (ends.length != 2)
            throw new NotesException(4045, "Invalid date range: " + o[0]);
        ((DateRangeHolder) o[1]).value = new DateRange(DateTimeServant.parse(ends[0]), DateTimeServant.parse(ends[1]));
    }

    /** createName(name, alternate language) */
    public NameData createName(long[] l, Object[] o) {
        return Names.parse((String) o[1]);
    }

    public RichTextStyleData createRichTextStyle(long[] l, Object[] o) {
        return new RichTextStyleData(255, 255, 255, 255, 255, 255, 255, 255);
    }

    public RichTextParagraphStyleData createRichTextParagraphStyle(long[] l, Object[] o) {
        return new RichTextParagraphStyleData(0, 0, 0, 0, 1440, 0, 1440, 0, 0, new RichTextTabData[0]);
    }
}
