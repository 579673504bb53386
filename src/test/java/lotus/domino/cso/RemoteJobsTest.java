package lotus.domino.cso;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.NotesFactory;

import objectserver.ObjectServer;

import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs 1, 4, 5 and 6 through NotesFactory against the object-server stand-in on loopback. */
public class RemoteJobsTest {
    static String host;

    @BeforeClass
    public static void start() throws Exception {
        Properties users = new Properties();
        users.put("Jane Doe/Acme", "secret");
        host = "localhost:" + new ObjectServer(0, users).getPort();
    }

    static lotus.domino.Session session() throws NotesException {
        return NotesFactory.createSession(host, "Jane Doe/Acme", "secret");
    }

    @Test
    public void job1RemoteSession() throws Exception {
        lotus.domino.Session s = session();
        assertEquals("Jane Doe/Acme", s.getUserName());
        assertEquals("Jane Doe", s.getCommonUserName());
        s = NotesFactory.createSession(NotesFactory.getIOR(host), "Jane Doe/Acme", "secret");
        assertEquals("ObjectServer", s.getServerName());
        try {
            NotesFactory.createSession(host, "Jane Doe/Acme", "wrong");
            fail();
        } catch (NotesException e) {
            assertTrue(e.text, e.text.contains("password"));
        }
    }

    @Test
    public void job4Databases() throws Exception {
        long start = System.currentTimeMillis() - 1000;
        lotus.domino.Session s = session();
        lotus.domino.DbDirectory dir = s.getDbDirectory("");
        lotus.domino.Database db = dir.createDatabase("jobs/four.nsf");
        db.setTitle("Four");
        assertNull(s.getDatabase("", "jobs/none.nsf", false));
        db = session().getDatabase("", "jobs/four.nsf", false);
        assertEquals("Four", db.getTitle());
        assertEquals("four.nsf", db.getFileName());
        assertEquals("jobs/four.nsf", db.getFilePath());
        assertTrue(db.getSize() > 0);
        long created = db.getCreated().toJavaDate().getTime();
        assertTrue(created >= start && db.getLastModified().toJavaDate().getTime() >= created);
        List<String> names = new ArrayList<String>();
        for (lotus.domino.Database d = dir.getFirstDatabase(1247); d != null; d = dir.getNextDatabase())
            names.add(d.getFilePath());
        assertTrue(names.toString(), names.contains("jobs/four.nsf"));
    }

    @Test
    public void job5DocumentsAndItems() throws Exception {
        lotus.domino.Database db = session().getDatabase("", "five.nsf", true);
        lotus.domino.Document doc = db.createDocument();
        Date when = new Date(1000000000000L);
        doc.replaceItemValue("Form", "Memo");
        doc.replaceItemValue("Count", new Integer(3));
        doc.replaceItemValue("When", db.getParent().createDateTime(when));
        doc.replaceItemValue("Tags", new Vector<String>(Arrays.asList("a", "b")));
        assertTrue(doc.save());
        String id = doc.getNoteID(), unid = doc.getUniversalID();

        lotus.domino.Database db2 = session().getDatabase("", "five.nsf", false);
        lotus.domino.Document back = db2.getDocumentByID(id);
        assertEquals("Memo", back.getItemValueString("Form"));
        assertEquals(3, back.getItemValueInteger("Count"));
        assertEquals(when, ((lotus.domino.DateTime) back.getItemValue("When").get(0)).toJavaDate());
        assertEquals(Arrays.asList("a", "b"), back.getItemValue("Tags"));
        assertEquals(id, db2.getDocumentByUNID(unid).getNoteID());
        back.replaceItemValue("Count", new Integer(4));
        back.removeItem("Tags");
        assertTrue(back.save());
        lotus.domino.Document again = db.getDocumentByID(id);
        assertEquals(4, again.getItemValueInteger("Count"));
        assertFalse(again.hasItem("Tags"));

        lotus.domino.Document reply = db.createDocument();
        reply.makeResponse(doc);
        reply.save();
        assertEquals(unid, db2.getDocumentByID(reply.getNoteID()).getParentDocumentUNID());
        assertEquals(1, doc.getResponses().getCount());
        assertTrue(again.remove(true));
        assertNull(db2.getDocumentByID(id));
    }

    @Test
    public void job6SearchAndCollections() throws Exception {
        lotus.domino.Database db = session().getDatabase("", "six.nsf", true);
        String[][] docs = { { "Memo", "apple pie" }, { "Memo", "apple apple tart" }, { "Task", "pear" } };
        lotus.domino.Document task = null;
        for (String[] d : docs) {
            task = db.createDocument();
            task.replaceItemValue("Form", d[0]);
            task.replaceItemValue("Subject", d[1]);
            task.save();
        }
        lotus.domino.DocumentCollection memos = db.search("SELECT Form = \"Memo\"");
        List<String> subjects = new ArrayList<String>();
        for (lotus.domino.Document d = memos.getFirstDocument(); d != null; d = memos.getNextDocument(d))
            subjects.add(d.getItemValueString("Subject"));
        assertEquals(Arrays.asList("apple pie", "apple apple tart"), subjects);

        lotus.domino.DocumentCollection ft = db.FTSearch("apple");
        assertEquals(2, ft.getCount());
        assertEquals("apple apple tart", ft.getFirstDocument().getItemValueString("Subject"));

        memos.addDocument(task);
        assertEquals(3, memos.getCount());
        memos.deleteDocument(memos.getFirstDocument());
        assertEquals("pear", memos.getLastDocument().getItemValueString("Subject"));
        memos.removeAll(true);
        assertEquals(0, memos.getCount());
        assertEquals(1, db.search("@All").getCount());
    }

    /** toJavaDate fills a Calendar that starts at the current time: its milliseconds must not stay. */
    @Test
    public void toJavaDateHasNoStrayMilliseconds() throws Exception {
        DateTime d = new DateTime((Session) session(), new lotus.domino.corba.DateTime(2001, 9, 9, 1, 46, 40, 0, 0, 0));
        assertEquals(1000000000000L, d.toJavaDate().getTime());
    }

    /** A host that serves no IOR gives the session error, not an exception of the URL reader. */
    @Test
    public void hostWithoutIOR() throws Exception {
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        try {
            NotesFactory.createSession("localhost:" + closed.getLocalPort(), "Jane Doe/Acme", "secret");
            fail();
        } catch (NotesException e) {
            assertEquals(4062, e.id);
        }
    }

    /** A walk longer than the client's window of ten note ids refills it forward and back. */
    @Test
    public void collectionWindows() throws Exception {
        lotus.domino.Database db = session().getDatabase("", "windows.nsf", true);
        List<Integer> want = new ArrayList<Integer>();
        for (int i = 0; i < 23; i++) {
            lotus.domino.Document d = db.createDocument();
            d.replaceItemValue("N", new Integer(i));
            d.save();
            want.add(i);
        }
        lotus.domino.DocumentCollection all = db.search("N >= 0");
        List<Integer> fwd = new ArrayList<Integer>(), back = new ArrayList<Integer>();
        for (lotus.domino.Document d = all.getFirstDocument(); d != null; d = all.getNextDocument())
            fwd.add(d.getItemValueInteger("N"));
        for (lotus.domino.Document d = all.getLastDocument(); d != null; d = all.getPrevDocument())
            back.add(0, d.getItemValueInteger("N"));
        assertEquals(want, fwd);
        assertEquals(want, back);
        assertEquals(14, all.getNthDocument(15).getItemValueInteger("N"));
    }
}
