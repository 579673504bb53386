/*
 * Exercises the Domino back-end API through RemoteJobsTest.session(), after RemoteJobsTest.start
 * has run once for the class. Most tests create their own database file by name, change it, then
 * open the same file again with db(path, false) and check that the saved changes come back. The
 * helpers db, doc and list keep the tests short: db opens or creates a database on the session's
 * own server, doc saves a document built from name and value pairs, and list builds the Vectors
 * that the API returns and takes. Errors are checked by their NotesException id or text.
 */
package lotus.domino.cso;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import lotus.domino.NotesException;

import org.junit.BeforeClass;
import org.junit.Test;

/** ACLs, agents, forms, outlines, replication, logs, newsletters and session services through NotesFactory against the object-server stand-in on loopback. */
public class ServiceJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        RemoteJobsTest.start();
    }

    /**
     * The empty server name means the session's own server; create true makes the file if needed,
     * false only opens it.
     */
    static lotus.domino.Database db(String path, boolean create) throws NotesException {
        return RemoteJobsTest.session().getDatabase("", path, create);
    }

    /**
     * items alternates name and value, so doc(db, "Form", "Memo", "Status", "new") writes two
     * items; an odd count throws ArrayIndexOutOfBoundsException, and a name that is not a String
     * throws ClassCastException. The document is saved before it is returned.
     */
    static lotus.domino.Document doc(lotus.domino.Database db, Object... items) throws NotesException {
        lotus.domino.Document d = db.createDocument();
        for (int i = 0; i < items.length; i += 2)
            d.replaceItemValue((String) items[i], items[i + 1]);
        d.save();
        return d;
    }

    /**
     * Vector, because the API returns Vectors and Vector.equals compares elements in order.
     */
    static Vector<String> list(String... s) {
        return new Vector<String>(Arrays.asList(s));
    }

    @Test
    public void acl() throws Exception {
        lotus.domino.ACL acl = db("acl.nsf", true).getACL();
        assertEquals(lotus.domino.ACL.LEVEL_AUTHOR, acl.getEntry("-Default-").getLevel());
        acl.addRole("Admin");
        lotus.domino.ACLEntry jane = acl.createACLEntry("Jane Doe/Acme", lotus.domino.ACL.LEVEL_EDITOR);
        jane.enableRole("Admin");
        // The second setUserType replaces the first; the reopened entry is checked for
        // TYPE_PERSON.
        jane.setUserType(lotus.domino.ACLEntry.TYPE_SERVER);
        jane.setUserType(lotus.domino.ACLEntry.TYPE_PERSON);
        acl.getEntry("-Default-").setLevel(lotus.domino.ACL.LEVEL_READER);
        // After this removal and save, iteration below must find only -Default- and the new entry.
        acl.removeACLEntry("ObjectServer");
        acl.save();

        lotus.domino.Database again = db("acl.nsf", false);
        assertEquals(lotus.domino.ACL.LEVEL_EDITOR, again.queryAccess("Jane Doe/Acme"));
        // A name with no entry of its own gets the -Default- level, lowered here to Reader.
        assertEquals(lotus.domino.ACL.LEVEL_READER, again.queryAccess("John Roe/Acme"));
        lotus.domino.ACL back = again.getACL();
        // Loading the ACL object must not change what queryAccess answers.
        assertEquals(lotus.domino.ACL.LEVEL_READER, again.queryAccess("John Roe/Acme"));
        // Role names come back wrapped in brackets.
        assertEquals(list("[Admin]"), back.getRoles());
        assertEquals(list("[Admin]"), back.getEntry("Jane Doe/Acme").getRoles());
        assertEquals(lotus.domino.ACLEntry.TYPE_PERSON, back.getEntry("Jane Doe/Acme").getUserType());
        List<String> names = new ArrayList<String>();
        // getNextEntry keeps its position in the ACL, so this walk depends on starting with
        // getFirstEntry.
        for (lotus.domino.ACLEntry e = back.getFirstEntry(); e != null; e = back.getNextEntry())
            names.add(e.getName());
        assertEquals(Arrays.asList("-Default-", "Jane Doe/Acme"), names);
    }

    @Test
    public void agents() throws Exception {
        lotus.domino.Database db = db("agents.nsf", true);
        lotus.domino.Document memo = doc(db, "Form", "Memo", "Status", "new");
        // An agent is a document with $TITLE, $Agent and friends; its formula selects Memo
        // documents and sets Status to the upper-cased text, so memo should read DONE afterwards.
        doc(db, "$TITLE", "Close", "$Agent", "SELECT Form = \"Memo\"; FIELD Status := @UpperCase(\"done\")",
            "$Comment", "Closes memos", "$Owner", "Jane Doe/Acme");
        lotus.domino.Agent a = (lotus.domino.Agent) db.getAgents().get(0);
        assertEquals("Close", a.getName());
        assertEquals("Closes memos", a.getComment());
        // The common owner drops the organisation part of the hierarchical name.
        assertEquals("Jane Doe", a.getCommonOwner());
        assertTrue(a.isEnabled());
        assertNull(a.getLastRun());
        // The agent is disabled and saved before run, yet run still changes the memo; only the
        // enabled flag and last-run time are checked after reopening.
        a.setEnabled(false);
        a.save();
        a.run();
        assertEquals("DONE", db.getDocumentByID(memo.getNoteID()).getItemValueString("Status"));

        lotus.domino.Agent back = db("agents.nsf", false).getAgent("Close");
        assertFalse(back.isEnabled());
        // The last run must fall within the past sixty seconds.
        assertTrue(back.getLastRun().toJavaDate().getTime() > System.currentTimeMillis() - 60000);
        try {
            back.runOnServer();
            fail();
        } catch (NotesException e) {
            assertEquals(4395, e.id);
        }
        back.remove();
        assertNull(db.getAgent("Close"));
    }

    @Test
    public void forms() throws Exception {
        lotus.domino.Database db = db("forms.nsf", true);
        // $TITLE "Memo|M" splits at the bar into the name Memo and the alias M.
        doc(db, "$TITLE", "Memo|M", "$Fields", list("Subject", "Body"));
        lotus.domino.Form form = (lotus.domino.Form) db.getForms().get(0);
        assertEquals("Memo", form.getName());
        assertEquals(list("M"), form.getAliases());
        assertEquals(list("Subject", "Body"), form.getFields());
        // These setters are followed by no save call, yet the reopened form must show both
        // changes.
        form.setProtectReaders(true);
        form.setReaders(list("Jane Doe/Acme"));

        // Looked up by alias; after removal, lookup by name must give null.
        lotus.domino.Form back = db("forms.nsf", false).getForm("M");
        assertTrue(back.isProtectReaders());
        assertEquals(list("Jane Doe/Acme"), back.getReaders());
        back.remove();
        assertNull(db.getForm("Memo"));
        assertTrue(db.getForms().isEmpty());
    }

    @Test
    public void outlines() throws Exception {
        lotus.domino.Database db = db("outlines.nsf", true);
        // Counted before the outline exists, so the check at the end measures only what this test
        // adds.
        long finalizers = finalizers();
        // A new outline starts with default entries, Other Views first and Other Folders last.
        lotus.domino.Outline nav = db.createOutline("Nav");
        lotus.domino.OutlineEntry views = nav.getFirst(), folders = nav.getLast();
        assertEquals("Other Views", views.getTitleText());
        assertEquals(lotus.domino.OutlineEntry.OUTLINE_OTHER_FOLDERS_ENTRY, folders.getType());
        views.setTitleText("Views");
        ((OutlineEntry) views).save();
        // Adding views after folders as a child puts it next in order, one level down, with Other
        // Folders as parent.
        nav.addEntry(views, folders, true);
        lotus.domino.OutlineEntry child = nav.getNext(folders);
        assertEquals("Views", child.getTitleText());
        assertEquals(1, nav.getLevel(child));
        assertEquals("Other Folders", nav.getParent(child).getTitleText());
        // Moving views before folders, not as a child, makes Other Folders the first entry again.
        nav.moveEntry(views, folders, false, false);
        assertEquals("Other Folders", nav.getFirst().getTitleText());
        nav.removeEntry(child, true);
        nav.save();

        lotus.domino.Outline back = db("outlines.nsf", false).getOutline("Nav");
        List<String> titles = new ArrayList<String>();
        for (lotus.domino.OutlineEntry e = back.getFirst(); e != null; e = back.getNext(e))
            titles.add(e.getTitleText());
        assertEquals(Arrays.asList("Other Folders", "Views"), titles);
        // outlines and their entries share their session's cleanup thread: one more, for the second session
        assertEquals(finalizers + 1, finalizers());
    }

    private static long finalizers() {
        // Counts live threads whose name is exactly notesFinalize.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("notesFinalize")).count();
    }

    /** Also the mend of Replication.reset, which dropped the settings it read. */
    @Test
    public void replication() throws Exception {
        lotus.domino.Replication r = db("replication.nsf", true).getReplicationInfo();
        assertEquals(90, r.getCutoffInterval());
        assertFalse(r.getDisabled());
        // The default cutoff is 90 days back; 90 * 86400000 is 7,776,000,000 ms, beyond int range,
        // hence the long literal. The tolerance is one minute.
        assertEquals(System.currentTimeMillis() - 90 * 86400000L, r.getCutoffDate().toJavaDate().getTime(), 60000);
        r.setCutoffInterval(30);
        r.setDisabled(true);
        r.setPriority(lotus.domino.Replication.CNOTES_REPLCONST_PRIORITYHIGH);
        r.save();

        lotus.domino.Replication back = db("replication.nsf", false).getReplicationInfo();
        assertEquals(30, back.getCutoffInterval());
        assertTrue(back.getDisabled());
        assertEquals(lotus.domino.Replication.CNOTES_REPLCONST_PRIORITYHIGH, back.getPriority());
    }

    @Test
    public void log() throws Exception {
        lotus.domino.Session s = RemoteJobsTest.session();
        lotus.domino.Database logDb = s.getDatabase("", "log.nsf", true);
        lotus.domino.Log log = s.createLog("Jobs");
        // Writing to a log before any open call fails with id 4430.
        try {
            log.logAction("not open");
            fail();
        } catch (NotesException e) {
            assertEquals(4430, e.id);
        }
        log.openNotesLog("", "log.nsf");
        log.logAction("started");
        log.logError(17, "disk full");
        // With actions switched off, the next logAction is neither written nor counted, so one
        // action and one error remain.
        log.setLogActions(false);
        log.logAction("not logged");
        log.close();
        assertEquals(1, log.getNumActions());
        assertEquals(1, log.getNumErrors());
        lotus.domino.Document error = logDb.search("Type = \"Error\"").getFirstDocument();
        assertEquals("disk full", error.getItemValueString("Text"));
        assertEquals(17, error.getItemValueInteger("Code"));
        assertEquals("Jane Doe/Acme", error.getItemValueString("User"));
        // Two documents carry the program name: the started action and the error.
        assertEquals(2, logDb.search("Program = \"Jobs\"").getCount());
        try {
            log.openFileLog("jobs.log");
            fail();
        } catch (NotesException e) {
            assertEquals(4395, e.id);
        }

        lotus.domino.Log mailLog = s.createLog("Mailer");
        // A mail log is delivered on close to the recipient's mail file; logEvent writes its
        // severity word and the last number before the text.
        mailLog.openMailLog(list("Jane Doe"), "Mailer log");
        mailLog.logAction("sent");
        mailLog.logEvent("queue low", "Warning", 1, 5);
        mailLog.close();
        lotus.domino.Document mailed = s.getDatabase("", "mail/janedoe.nsf", false).search("Subject = \"Mailer log\"").getFirstDocument();
        assertEquals(list("Action: sent", "Warning 5: queue low"), mailed.getItemValue("Body"));
    }

    /** Documents, items and rich text beyond the basics: copies, forms, folders, signing and sealing, attachments. */
    @Test
    public void documentsItemsAndRichText() throws Exception {
        lotus.domino.Session s = RemoteJobsTest.session();
        lotus.domino.Database db = s.getDatabase("", "documents.nsf", true);
        doc(db, "$TITLE", "Memo", "$Fields", list("Subject", "Priority"));
        lotus.domino.Document doc = doc(db, "Form", "Memo", "Subject", "apple pie", "Count", new Integer(3), "Price", "7.5",
                                        "Due", "09/09/2001 10:30 AM");
        // computeWithForm adds the form's fields, so Priority appears though no one set it.
        assertTrue(doc.computeWithForm(true));
        assertTrue(doc.hasItem("Priority"));
        assertEquals(list("Jane Doe/Acme"), doc.getAuthors());

        lotus.domino.Item subject = doc.getFirstItem("Subject"), count = doc.getFirstItem("Count");
        assertEquals("appl p", subject.abstractText(20, true, false));
        // The whole value matches regardless of case, but a part of it does not.
        assertTrue(subject.containsValue("Apple Pie"));
        assertFalse(subject.containsValue("apple"));
        assertEquals(18, subject.getValueLength());
        assertEquals("3", count.getText());
        assertEquals("3", count.getValueString());
        assertEquals(7.5, doc.getFirstItem("Price").getValueDouble(), 0);
        assertEquals(s.createDateTime("09/09/2001 10:30 AM").toJavaDate(), doc.getFirstItem("Due").getDateTimeValue().toJavaDate());

        lotus.domino.Document other = db.createDocument();
        // The copy takes the new name Title and keeps the value.
        assertEquals("apple pie", subject.copyItemToDocument(other, "Title").getValueString());
        doc.copyAllItems(other, true);
        assertEquals(3, other.getItemValueInteger("Count"));
        lotus.domino.Database db2 = s.getDatabase("", "documents2.nsf", true);
        String copied = doc.copyToDatabase(db2).getUniversalID();
        assertEquals("apple pie", db2.getDocumentByUNID(copied).getItemValueString("Subject"));

        // A missing folder is made here; with false as second argument a missing folder is not
        // made, and the call fails with id 4000.
        doc.putInFolder("Pies");
        assertEquals(doc.getUniversalID(), db.getView("Pies").getFirstDocument().getUniversalID());
        doc.removeFromFolder("Pies");
        assertNull(db.getView("Pies").getFirstDocument());
        try {
            doc.putInFolder("Tarts", false);
            fail();
        } catch (NotesException e) {
            assertEquals(4000, e.id);
        }

        // Signed and sealed with the key Bakers; the reopened document must show signer, verifier
        // and $Seal.
        doc.sign();
        doc.setEncryptionKeys(list("Bakers"));
        doc.encrypt();
        lotus.domino.RichTextItem body = doc.createRichTextItem("Body");
        body.appendText("crust");
        body.addPageBreak();
        lotus.domino.RichTextItem more = other.createRichTextItem("More");
        more.appendText("filling");
        body.appendRTItem(more);
        File file = File.createTempFile("attach", ".txt");
        Files.write(file.toPath(), "attached bytes".getBytes("UTF-8"));
        body.embedObject(lotus.domino.EmbeddedObject.EMBED_ATTACHMENT, "", file.getPath(), "");
        file.delete();
        // The page break reads back as a form feed between the text and the appended item's text.
        assertEquals("crust\ffilling", body.getText());
        assertEquals(2 * 13 + 14, body.getValueLength());
        doc.save();

        lotus.domino.Document back = db.getDocumentByUNID(doc.getUniversalID());
        assertEquals("Jane Doe/Acme", back.getSigner());
        assertEquals("Acme", back.getVerifier());
        assertEquals("Bakers", back.getItemValueString("$Seal"));
        lotus.domino.RichTextItem render = other.createRichTextItem("Render");
        // Rendering writes each item as a "Name: value" line.
        assertTrue(back.renderToRTItem(render));
        assertTrue(render.getText(), render.getText().contains("Subject: apple pie\nCount: 3\n"));
        lotus.domino.EmbeddedObject att = (lotus.domino.EmbeddedObject) back.getEmbeddedObjects().get(0);
        try {
            att.activate(true);
            fail();
        } catch (NotesException e) {
            assertEquals(4395, e.id);
        }
        // Removing the attachment and saving leaves the stored document with nothing embedded.
        att.remove();
        back.save();
        assertFalse(db.getDocumentByUNID(doc.getUniversalID()).hasEmbedded());
    }

    /** Mail between users' mail databases on the stand-in: send, sign on send, replies. */
    @Test
    public void mailAndReplies() throws Exception {
        lotus.domino.Session s = RemoteJobsTest.session();
        lotus.domino.Document memo = doc(s.getDatabase("", "mail.nsf", true), "Form", "Memo", "Subject", "lunch", "SendTo", "Jane Doe");
        // Sent signed; the copy in Jane's mail file carries the session user as both From and
        // signer.
        memo.setSignOnSend(true);
        memo.send(false);
        lotus.domino.Database inbox = s.getDatabase("", "mail/janedoe.nsf", false);
        lotus.domino.Document got = inbox.search("Subject = \"lunch\"").getFirstDocument();
        assertEquals("Jane Doe/Acme", got.getItemValueString("From"));
        assertEquals("Jane Doe/Acme", got.getSigner());
        // A reply prefixes the subject with "Re: " and addresses the original sender.
        lotus.domino.Document reply = got.createReplyMessage(false);
        assertEquals("Re: lunch", reply.getItemValueString("Subject"));
        assertEquals("Jane Doe/Acme", reply.getItemValueString("SendTo"));
        try {
            // Delivery to a name without a mail file fails, and the message names the recipient.
            memo.send(false, list("John Roe"));
            fail();
        } catch (NotesException e) {
            assertTrue(e.text, e.text.contains("John Roe"));
        }
    }

    @Test
    public void newsletter() throws Exception {
        lotus.domino.Session s = RemoteJobsTest.session();
        lotus.domino.Database db = s.getDatabase("", "newsletter.nsf", true);
        lotus.domino.Document pie = doc(db, "Subject", "apple pie");
        doc(db, "Subject", "apple apple tart");
        // The full-text search on "apple" finds both documents, so the message body has two
        // doclink lines.
        lotus.domino.Newsletter news = s.createNewsletter(db.FTSearch("apple"));
        news.setSubjectItemName("Subject");
        lotus.domino.Document msg = news.formatMsgWithDoclinks(db);
        Vector body = msg.getItemValue("Body");
        assertEquals(2, body.size());
        assertTrue(body.get(1).toString(), body.get(1).toString().endsWith("/0/" + pie.getUniversalID() + " apple pie (1)"));
        assertTrue(msg.save());
        assertEquals("apple apple tart", news.formatDocument(db, 1).getItemValueString("Subject"));
    }

    @Test
    public void sessionServices() throws Exception {
        lotus.domino.Session s = RemoteJobsTest.session();
        lotus.domino.Database db = s.getDatabase("", "session.nsf", true);
        lotus.domino.Document doc = doc(db, "Subject", "apple pie", "Tags", list("a", "b"));
        // Numbers come back as Doubles inside a list.
        assertEquals(Arrays.asList(3.0), s.evaluate("3"));
        assertEquals(list("APPLE PIE"), s.evaluate("@UpperCase(Subject)", doc));
        assertEquals(Arrays.asList(2.0), s.evaluate("@Elements(Tags)", doc));
        // Both formulas must fail with text that starts with "Formula error".
        for (String cannot : new String[] { "Boxes + 1", "@LowerCase(Subject)" })
            try {
                s.evaluate(cannot, doc);
                fail(cannot);
            } catch (NotesException e) {
                assertTrue(e.text, e.text.startsWith("Formula error"));
            }

        s.setEnvironmentVar("Visits", new Integer(18));
        s.setEnvironmentVar("Where", "here", true);
        // Read through a second session call, so the value is not held only by s.
        assertEquals(18, RemoteJobsTest.session().getEnvironmentValue("Visits"));
        assertEquals("here", s.getEnvironmentString("Where", true));
        // The third argument true keeps Where apart from the plain variables, so reading without
        // it gives an empty string.
        assertEquals("", s.getEnvironmentString("Where"));

        // A notes URL of replica id, view 0 and universal id resolves to the same document.
        String url = "notes:///" + db.getReplicaID() + "/0/" + doc.getUniversalID();
        assertEquals(doc.getNoteID(), ((lotus.domino.Document) s.resolve(url)).getNoteID());
        assertEquals("session.nsf", ((lotus.domino.Database) s.resolve("notes://localhost/session.nsf")).getFilePath());
        assertEquals("web.nsf", s.getURLDatabase().getFilePath());
        lotus.domino.Database names = (lotus.domino.Database) s.getAddressBooks().get(0);
        assertEquals("names.nsf", names.getFilePath());

        long nine = 1000000800000L; // 2001-09-09 02:00 GMT
        // Busy from nine plus one hour to nine plus two hours; a three-hour search for
        // thirty-minute gaps gives two ranges, and the later one starts at nine + 7200000.
        doc(names, "Name", "Jane Doe/Acme", "StartDateTime", s.createDateTime(new Date(nine + 3600000)),
            "EndDateTime", s.createDateTime(new Date(nine + 7200000)));
        Vector free = s.freeTimeSearch(s.createDateRange(new Date(nine), new Date(nine + 3 * 3600000)), 30, "Jane Doe/Acme", false);
        assertEquals(2, free.size());
        lotus.domino.DateRange later = (lotus.domino.DateRange) free.get(1);
        assertEquals(nine + 7200000, later.getStartDateTime().toJavaDate().getTime());

        assertEquals("Jane Doe", s.getUserNameObject().getCommon());
        // The platform reported is the JVM's os.name.
        assertEquals(System.getProperty("os.name"), s.getPlatform());
        assertEquals("Object server stand-in 1.0", s.getNotesVersion());
        try {
            // createRegistration fails with id 4395.
            s.createRegistration();
            fail();
        } catch (NotesException e) {
            assertEquals(4395, e.id);
        }
    }
}
