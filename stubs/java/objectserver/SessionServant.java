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
        return new SessionData((ISession) ref(), ObjectServer.name(user), ObjectServer.international(),
                               "Object server stand-in 1.0", System.getProperty("os.name"),
                               ObjectServer.NAME, ObjectServer.NAME, "localhost", "localhost");
    }

    /** getDatabase(server, path, createOnFail): a closed database's cache has no db in it. */
    public DbCache getDatabase(long[] l, Object[] o) {
        String path = (String) o[2];
        DatabaseServant db = server.databases.get(path.toLowerCase());
        if (db == null && l[0] != 0)
            db = DatabaseServant.create(server, path);
        return db == null ? DatabaseServant.missing(path) : db.cache(true);
    }

    public Object createDateTimeObject(long[] l, Object[] o) {
        return new DateTimeServant(server, ((DateTimeHolder) o[1]).value);
    }

    public Object getDbDirectory(long[] l, Object[] o) {
        return new DbDirectoryServant(server);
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
