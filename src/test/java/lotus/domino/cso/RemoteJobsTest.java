/*
 * Drives the remote Domino classes through NotesFactory against an ObjectServer started once, in
 * start, on a free loopback port with one user and password. Every test shares that one server and
 * opens its own sessions through session(). Most tests also use their own database file. The tests
 * cover login and names; directory listing, replicas, copies and replication; document items;
 * formula and full-text search with collections; access, profiles, folders and web pages; date
 * conversion; a host that serves no IOR; and a collection walk longer than the client's window.
 */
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

/** Remote sessions, databases, documents, searches and collections through NotesFactory against the object-server stand-in on loopback. */
public class RemoteJobsTest {
    /**
     * host:port of the shared server; NotesFactory takes it both directly and through getIOR.
     */
    static String host;

    @BeforeClass
    public static void start() throws Exception {
        Properties users = new Properties();
        users.put("Jane Doe/Acme", "secret");
        // Port 0 picks a free port; users maps each login name to its password.
        host = "localhost:" + new ObjectServer(0, users).getPort();
    }

    static lotus.domino.Session session() throws NotesException {
        return NotesFactory.createSession(host, "Jane Doe/Acme", "secret");
    }

    @Test
    public void remoteSession() throws Exception {
        lotus.domino.Session s = session();
        // The login name Jane Doe/Acme comes back in canonical form, with CN= and O= parts.
        assertEquals("CN=Jane Doe/O=Acme", s.getUserName());
        assertEquals("Acme", s.getUserNameObject().getOrganization());
        assertEquals("Jane Doe", s.getCommonUserName());
        // A session can also be opened from the IOR string itself instead of host:port.
        s = NotesFactory.createSession(NotesFactory.getIOR(host), "Jane Doe/Acme", "secret");
        assertEquals("ObjectServer", s.getServerName());
        try {
            NotesFactory.createSession(host, "Jane Doe/Acme", "wrong");
            fail();
        } catch (NotesException e) {
            // A wrong password gives a NotesException whose text mentions the password.
            assertTrue(e.text, e.text.contains("password"));
        }
    }

    @Test
    public void databases() throws Exception {
        // start is moved back one second so that a creation time rounded down still compares as
        // not earlier than it.
        long start = System.currentTimeMillis() - 1000;
        lotus.domino.Session s = session();
        lotus.domino.DbDirectory dir = s.getDbDirectory("");
        lotus.domino.Database db = dir.createDatabase("jobs/databases.nsf");
        db.setTitle("Databases");
        // With false, a missing database gives null instead of being created.
        assertNull(s.getDatabase("", "jobs/none.nsf", false));
        db = session().getDatabase("", "jobs/databases.nsf", false);
        assertEquals("Databases", db.getTitle());
        assertEquals("databases.nsf", db.getFileName());
        assertEquals("jobs/databases.nsf", db.getFilePath());
        assertTrue(db.getSize() > 0);
        long created = db.getCreated().toJavaDate().getTime();
        assertTrue(created >= start && db.getLastModified().toJavaDate().getTime() >= created);
        List<String> names = new ArrayList<String>();
        for (lotus.domino.Database d = dir.getFirstDatabase(1247); d != null; d = dir.getNextDatabase())
            names.add(d.getFilePath());
        assertTrue(names.toString(), names.contains("jobs/databases.nsf"));

        lotus.domino.Document doc = db.createDocument();
        doc.replaceItemValue("Text", "a long text that takes up room in the file");
        doc.save();
        db.createDocument().save();
        db.createOutline("Nav");
        // The replica shares db's replica id and both documents. The copy gets a new id and no
        // documents but still holds the Nav outline.
        lotus.domino.Database replica = db.createReplica("", "jobs/four-replica.nsf");
        lotus.domino.Database copy = db.createCopy("", "jobs/four-copy.nsf");
        assertEquals(db.getReplicaID(), replica.getReplicaID());
        assertFalse(db.getReplicaID().equals(copy.getReplicaID()));
        assertEquals(2, replica.getAllDocuments().getCount());
        assertEquals(0, copy.getAllDocuments().getCount());
        assertNotNull(copy.getOutline("Nav"));
        // A database made from a template also gets its own replica id.
        lotus.domino.Database fromTemplate = db.createFromTemplate("", "jobs/four-new.nsf", false);
        assertFalse(db.getReplicaID().equals(fromTemplate.getReplicaID()));
        // The copy is found by its new replica id before it is removed below.
        assertEquals("jobs/four-copy.nsf", dir.openDatabaseByReplicaID(copy.getReplicaID()).getFilePath());
        copy.remove();
        assertNull(s.getDatabase("", "jobs/four-copy.nsf", false));

        lotus.domino.Document added = replica.createDocument();
        added.replaceItemValue("Text", "added in the replica");
        // sign records the session user, and getSigner returns it in the Jane Doe/Acme form rather
        // than the canonical one.
        added.sign();
        added.save();
        assertEquals("Jane Doe/Acme", added.getSigner());
        doc.replaceItemValue("Text", "changed in the original");
        doc.save();
        // Replicating with ObjectServer, the server's own name, carries each side's change to the
        // other: the replica's new document into db and db's edit into the replica.
        assertTrue(db.replicate("ObjectServer"));
        assertEquals("added in the replica", db.getDocumentByUNID(added.getUniversalID()).getItemValueString("Text"));
        assertEquals("changed in the original", replica.getDocumentByUNID(doc.getUniversalID()).getItemValueString("Text"));
        try {
            // Any server name other than ObjectServer fails with a NotesException that names it.
            db.replicate("Elsewhere");
            fail();
        } catch (NotesException e) {
            assertTrue(e.text, e.text.contains("Elsewhere"));
        }

        // Removing the long-text document leaves unused space, so percent used drops below 100
        // until compact reclaims it and returns more than zero.
        doc.remove(true);
        assertTrue(db.getPercentUsed() < 100);
        assertTrue(db.compact() > 0);
        assertEquals(100, db.getPercentUsed(), 0);
        db.setSizeQuota(500);
        db.setCategories("Jobs");
        // The database was modified after start, so it is returned with the quota and categories
        // just set; with its own last-modified time as the cutoff, null comes back.
        lotus.domino.Database again = dir.openDatabaseIfModified("jobs/databases.nsf", s.createDateTime(new Date(start)));
        assertEquals(500, again.getSizeQuota());
        assertEquals("Jobs", again.getCategories());
        assertNull(dir.openDatabaseIfModified("jobs/databases.nsf", db.getLastModified()));
        assertNull(dir.openDatabase("jobs/none.nsf"));
        assertEquals("mail/janedoe.nsf", dir.openMailDatabase().getFilePath());
    }

    @Test
    public void documentsAndItems() throws Exception {
        // With true, items.nsf is created if it is missing.
        lotus.domino.Database db = session().getDatabase("", "items.nsf", true);
        lotus.domino.Document doc = db.createDocument();
        // A fixed instant, so the round trip can compare exact dates.
        Date when = new Date(1000000000000L);
        doc.replaceItemValue("Form", "Memo");
        doc.replaceItemValue("Count", new Integer(3));
        doc.replaceItemValue("When", db.getParent().createDateTime(when));
        // A Vector value becomes a multi-value item that is read back as a list.
        doc.replaceItemValue("Tags", new Vector<String>(Arrays.asList("a", "b")));
        assertTrue(doc.save());
        String id = doc.getNoteID(), unid = doc.getUniversalID();

        // A second session reads the document, so the values come back through the server and not
        // from the first document object.
        lotus.domino.Database db2 = session().getDatabase("", "items.nsf", false);
        lotus.domino.Document back = db2.getDocumentByID(id);
        assertEquals("Memo", back.getItemValueString("Form"));
        assertEquals(3, back.getItemValueInteger("Count"));
        assertEquals(when, ((lotus.domino.DateTime) back.getItemValue("When").get(0)).toJavaDate());
        assertEquals(Arrays.asList("a", "b"), back.getItemValue("Tags"));
        assertEquals(id, db2.getDocumentByUNID(unid).getNoteID());
        back.replaceItemValue("Count", new Integer(4));
        back.removeItem("Tags");
        assertTrue(back.save());
        // The change saved through db2 is visible through the first session's db.
        lotus.domino.Document again = db.getDocumentByID(id);
        assertEquals(4, again.getItemValueInteger("Count"));
        assertFalse(again.hasItem("Tags"));

        lotus.domino.Document reply = db.createDocument();
        // makeResponse records doc's UNID as the parent, which the other session then reads back.
        reply.makeResponse(doc);
        reply.save();
        assertEquals(unid, db2.getDocumentByID(reply.getNoteID()).getParentDocumentUNID());
        assertEquals(1, doc.getResponses().getCount());
        // Once the document is removed, getDocumentByID returns null rather than throwing.
        assertTrue(again.remove(true));
        assertNull(db2.getDocumentByID(id));
    }

    @Test
    public void searchAndCollections() throws Exception {
        lotus.domino.Database db = session().getDatabase("", "search.nsf", true);
        // Two Memo documents and one Task; apple appears once in the first memo subject and twice
        // in the second.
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
        // The formula search returns the memos in the order they were created.
        assertEquals(Arrays.asList("apple pie", "apple apple tart"), subjects);

        lotus.domino.DocumentCollection ft = db.FTSearch("apple");
        assertEquals(2, ft.getCount());
        // The subject with apple twice comes first, ahead of creation order.
        assertEquals("apple apple tart", ft.getFirstDocument().getItemValueString("Subject"));

        // task is the Task document, the last one the loop made, added to the two memos.
        memos.addDocument(task);
        assertEquals(3, memos.getCount());
        // deleteDocument drops the first memo only from the collection. removeAll(true) then
        // removes the remaining two from the database, so only the apple pie memo is left.
        memos.deleteDocument(memos.getFirstDocument());
        assertEquals("pear", memos.getLastDocument().getItemValueString("Subject"));
        memos.removeAll(true);
        assertEquals(0, memos.getCount());
        assertEquals(1, db.search("@All").getCount());
        // Each malformed formula fails with NotesException id 4005.
        for (String bad : new String[] { "Form = ", "@Foo(1)", "(Form = \"Task\"" })
            try {
                db.search(bad);
                fail(bad);
            } catch (NotesException e) {
                assertEquals(bad, 4005, e.id);
            }

        // The one-second sleep puts mark after the last-modified times of the earlier documents,
        // even if times have whole-second precision.
        Thread.sleep(1000);
        lotus.domino.DateTime mark = db.getParent().createDateTime(new Date());
        task = db.createDocument();
        task.replaceItemValue("Subject", "quince quince jam");
        task.save();
        // The apple pie memo and the new jam document.
        assertEquals(2, db.getAllDocuments().getCount());
        assertEquals("quince quince jam", db.search("@All", mark).getFirstDocument().getItemValueString("Subject"));
        assertEquals(1, db.search("@All", mark).getCount());
        // A cutoff equal to the document's own last-modified time excludes it, so only documents
        // modified strictly after the cutoff match.
        assertEquals(0, db.search("@All", task.getLastModified()).getCount());

        assertFalse(db.isFTIndexed());
        // Building the index makes isFTIndexed true and sets a last-indexed time within the past
        // minute.
        db.updateFTIndex(true);
        assertTrue(db.isFTIndexed());
        assertTrue(db.getLastFTIndexed().toJavaDate().getTime() > System.currentTimeMillis() - 60000);
        // A matching document in a second database gives the domain search two databases to
        // report.
        lotus.domino.Document other = session().getDatabase("", "six-other.nsf", true).createDocument();
        other.replaceItemValue("Subject", "quince");
        other.save();
        // The result is one document whose Hits and Database items summarize the matches; with the
        // last argument 1 instead of 0, its UNID item lists only task.
        lotus.domino.Document found = db.FTDomainSearch("quince", 0, 0, 0, "", 1, 0);
        assertEquals(2, found.getItemValueInteger("Hits"));
        assertEquals(Arrays.asList("search.nsf", "six-other.nsf"), found.getItemValue("Database"));
        assertEquals(Arrays.asList(task.getUniversalID()), db.FTDomainSearch("quince", 0, 0, 0, "", 1, 1).getItemValue("UNID"));
    }

    /** Access, profile documents, folders and pages from the Web, through the database. */
    @Test
    public void databaseServices() throws Exception {
        lotus.domino.Database db = session().getDatabase("", "services.nsf", true);
        // The user starts at level 3. grantAccess raises it to 6, and after revokeAccess,
        // queryAccess reports 3 again.
        assertEquals(3, db.getCurrentAccessLevel());
        db.grantAccess("Jane Doe/Acme", 6);
        assertEquals(6, db.getCurrentAccessLevel());
        assertEquals(Arrays.asList("ObjectServer", "Jane Doe/Acme"), db.getManagers());
        db.revokeAccess("Jane Doe/Acme");
        assertEquals(3, db.queryAccess("Jane Doe/Acme"));

        // Only the Jane profile is saved, yet the Settings count below is two: getProfileDocument
        // creates a missing profile on its own.
        lotus.domino.Document jane = db.getProfileDocument("Settings", "Jane");
        jane.replaceItemValue("Color", "blue");
        jane.save();
        db.getProfileDocument("Settings", "John");
        db.getProfileDocument("Other", "Jane");
        assertEquals("blue", session().getDatabase("", "services.nsf").getProfileDocument("Settings", "Jane").getItemValueString("Color"));
        assertEquals(2, db.getProfileDocCollection("Settings").getCount());
        int n = 0;
        for (lotus.domino.Document d = db.getFirstProfileDoc("Settings"); d != null; d = db.getNextProfileDoc())
            n++;
        assertEquals(2, n);
        // Profile documents are kept apart from ordinary ones, so neither getAllDocuments nor an
        // @All search counts them.
        assertEquals(0, db.getAllDocuments().getCount());
        assertEquals(0, db.search("@All").getCount());

        db.enableFolder("Saved");
        assertTrue(db.getView("Saved").isFolder());

        // A JDK HttpServer on a free loopback port serves /page with an X-Test header for the two
        // URL calls.
        com.sun.net.httpserver.HttpServer http = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/page", ex -> {
            byte[] body = "<html>hello</html>".getBytes("UTF-8");
            ex.getResponseHeaders().add("X-Test", "yes");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        http.start();
        try {
            String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/page";
            assertEquals("yes", db.getURLHeaderInfo(url, "X-Test", "", "", "", ""));
            // The fetched page becomes a document with Body and URL items, which can be found
            // again by its UNID.
            lotus.domino.Document page = db.getDocumentByURL(url, false);
            assertEquals("<html>hello</html>", page.getItemValueString("Body"));
            assertEquals(url, db.getDocumentByUNID(page.getUniversalID()).getItemValueString("URL"));
            try {
                // A path the server does not serve fails with a NotesException whose text names
                // it.
                db.getDocumentByURL(url.replace("page", "missing"), true);
                fail();
            } catch (NotesException e) {
                assertTrue(e.text, e.text.contains("missing"));
            }
        } finally {
            // Stops the HTTP server without waiting, even when an assertion failed.
            http.stop(0);
        }
    }

    /** toJavaDate fills a Calendar that starts at the current time: its milliseconds must not stay. */
    @Test
    public void toJavaDateHasNoStrayMilliseconds() throws Exception {
        // 2001-09-09 01:46:40 with hundredth 0 is exactly 1000000000000 ms since the epoch, so any
        // millisecond left over from the Calendar's starting time would show in the result.
        DateTime d = new DateTime((Session) session(), new lotus.domino.corba.DateTime(2001, 9, 9, 1, 46, 40, 0, 0, 0));
        assertEquals(1000000000000L, d.toJavaDate().getTime());
    }

    /** A host that serves no IOR gives the session error, not an exception of the URL reader. */
    @Test
    public void hostWithoutIOR() throws Exception {
        // Binding and then closing a socket frees a port that nothing listens on, so fetching the
        // IOR from it fails.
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
        // 23 documents fill the ten-id window three times: 0-9, 10-19 and 20-22.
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
        // The backward walk starts at the last document and refills the window downward; add(0,
        // ...) rebuilds ascending order to compare with want.
        for (lotus.domino.Document d = all.getLastDocument(); d != null; d = all.getPrevDocument())
            back.add(0, d.getItemValueInteger("N"));
        assertEquals(want, fwd);
        assertEquals(want, back);
        // getNthDocument counts from 1, so the 15th document holds N = 14.
        assertEquals(14, all.getNthDocument(15).getItemValueInteger("N"));
    }
}
