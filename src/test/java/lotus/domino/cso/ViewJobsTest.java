/*
 * Runs the remote Notes API against the loopback server, which is started once before any test,
 * with every test taking its session from RemoteJobsTest. Tests that need a database open one by
 * name with the create flag set. They fill it through the save helper. A view exists only after a
 * design document holding $TITLE, $Formula and $Columns items is saved, so each view test saves
 * that document before calling getView. The date, name and international tests use only the
 * session, and the two rich-text tests share richtext.nsf.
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

import lotus.domino.NotesFactory;

import org.junit.BeforeClass;
import org.junit.Test;

/** Views, date-times, names and rich text through NotesFactory against the object-server stand-in on loopback. */
public class ViewJobsTest {
    /**
     * Starts the server through RemoteJobsTest before any test here runs, so session() has
     * something to connect to.
     */
    @BeforeClass
    public static void start() throws Exception {
        RemoteJobsTest.start();
    }

    /**
     * Items come as name/value pairs: each even index must be a String item name and the following
     * index its value. An odd count fails on the missing value, and a non-String name fails the
     * cast. The document is returned saved, so callers can read its universal ID or change it
     * later.
     */
    static lotus.domino.Document save(lotus.domino.Database db, Object... items) throws Exception {
        lotus.domino.Document d = db.createDocument();
        for (int i = 0; i < items.length; i += 2)
            d.replaceItemValue((String) items[i], items[i + 1]);
        d.save();
        return d;
    }

    @Test
    public void views() throws Exception {
        lotus.domino.Database db = RemoteJobsTest.session().getDatabase("", "views.nsf", true);
        // The title before the bar is the view's name and the part after it works as an alias, as
        // getView("cats") and getName() show below; each column spec names an item, optionally
        // suffixed ':categorized' or ':sorted'.
        save(db, "$TITLE", "By Category|cats", "$Formula", "SELECT Form = \"Memo\"",
             "$Columns", new Vector<String>(Arrays.asList("Category:categorized", "Subject:sorted", "Count")));
        save(db, "Form", "Memo", "Category", "fruit", "Subject", "pear tart", "Count", new Integer(2));
        save(db, "Form", "Memo", "Category", "baking", "Subject", "bread", "Count", new Integer(1));
        lotus.domino.Document pie = save(db, "Form", "Memo", "Category", "fruit", "Subject", "apple pie", "Count", new Integer(3));
        // The Task document fails the SELECT formula, so only the three Memo documents are in the
        // view and "fruit" matches two, not three.
        save(db, "Form", "Task", "Category", "fruit", "Subject", "apple");
        // An unknown view name yields null rather than an exception.
        assertNull(db.getView("none"));
        // The truncated formula saves without complaint; the failure only appears when getView
        // builds the view, as a NotesException with id 4005.
        save(db, "$TITLE", "Broken", "$Formula", "SELECT Form = ", "$Columns", "Subject");
        try {
            db.getView("Broken");
            fail();
        } catch (lotus.domino.NotesException e) {
            assertEquals(4005, e.id);
        }
        lotus.domino.View v = db.getView("cats");
        assertEquals("By Category", v.getName());
        assertTrue(v.isCategorized());
        assertFalse(v.isFolder());
        // Columns are numbered from 1: column 1 is Category and column 3 is Count, which has no
        // sort suffix.
        lotus.domino.ViewColumn c = v.getColumn(1);
        assertEquals(Arrays.asList("Category", "Subject", "Count"), v.getColumnNames());
        assertTrue(c.isCategory() && c.isSorted() && !v.getColumn(3).isSorted());
        assertEquals("Category", c.getItemName());

        // Within "fruit" the sorted Subject column puts "apple pie" before "pear tart", so the
        // first key match is apple pie.
        lotus.domino.Document byKey = v.getDocumentByKey("fruit");
        assertEquals("apple pie", byKey.getItemValueString("Subject"));
        assertEquals("By Category", byKey.getParentView().getName());
        // Index 2 is the Count column; the Integer 3 saved comes back as the Double 3.0.
        assertEquals(3.0, byKey.getColumnValues().get(2));
        assertEquals(2, v.getAllDocumentsByKey("fruit").getCount());
        // A vector key matches column by column and, without the exact flag, by prefix: "fruit"
        // then "pe" picks out only "pear tart".
        assertEquals(1, v.getAllDocumentsByKey(new Vector<String>(Arrays.asList("fruit", "pe"))).getCount());
        // With exact match requested, the prefix "fru" matches nothing.
        assertNull(v.getDocumentByKey("fru", true));

        lotus.domino.ViewEntryCollection all = v.getAllEntries();
        List<String> subjects = new ArrayList<String>();
        // Only document entries come back. Each position reads category index then document index:
        // baking sorts first, so bread is 1.1, then apple pie and pear tart are 2.1 and 2.2 under
        // fruit.
        for (lotus.domino.ViewEntry e = all.getFirstEntry(); e != null; e = all.getNextEntry())
            subjects.add(e.getColumnValues().get(1) + "@" + e.getPosition('.'));
        assertEquals(Arrays.asList("bread@1.1", "apple pie@2.1", "pear tart@2.2"), subjects);
        assertEquals(2.0, all.getLastEntry().getColumnValues().get(2));
        // FTSearch narrows this collection in place, leaving only the entry whose document
        // contains "pear".
        all.FTSearch("pear");
        assertEquals(1, all.getCount());
        assertEquals("pear tart", all.getFirstEntry().getDocument().getItemValueString("Subject"));

        lotus.domino.ViewNavigator nav = v.createViewNav();
        // A navigator, unlike getAllEntries, yields category entries too; getNextCategory skips
        // bread and lands on fruit.
        lotus.domino.ViewEntry cat = nav.getFirst();
        assertTrue(cat.isCategory());
        assertEquals("baking", cat.getColumnValues().get(0));
        cat = nav.getNextCategory();
        assertEquals("fruit", cat.getColumnValues().get(0));
        assertEquals(2, cat.getChildCount());
        // getChild steps to fruit's first document. From there, sibling moves stay under fruit,
        // and null follows pear tart.
        lotus.domino.ViewEntry child = nav.getChild();
        assertEquals(pie.getUniversalID(), child.getUniversalID());
        assertEquals("pear tart", nav.getNextSibling().getDocument().getItemValueString("Subject"));
        assertNull(nav.getNextSibling());
        // A navigator built from a category's children covers just those two documents, so getNext
        // after the last one returns null.
        lotus.domino.ViewNavigator children = v.createViewNavFromChildren(cat);
        assertEquals("apple pie", children.getFirst().getDocument().getItemValueString("Subject"));
        assertEquals("pear tart", children.getLast().getDocument().getItemValueString("Subject"));
        assertNull(children.getNext());
        // Navigating from the category by its key likewise yields only fruit's documents, in sort
        // order.
        lotus.domino.ViewNavigator fruit = v.createViewNavFromCategory("fruit");
        assertEquals("apple pie", fruit.getFirst().getDocument().getItemValueString("Subject"));
        assertEquals("pear tart", fruit.getNext().getDocument().getItemValueString("Subject"));
        assertNull(fruit.getNext());

        // The saved change is not seen until refresh: "fruit" still counts 2 before it, then 1
        // after, while "baking" grows to 2.
        pie.replaceItemValue("Category", "baking");
        pie.save();
        assertEquals(2, v.getAllDocumentsByKey("fruit").getCount());
        v.refresh();
        assertEquals(1, v.getAllDocumentsByKey("fruit").getCount());
        assertEquals(2, v.getAllEntriesByKey("baking").getCount());
        // A view full-text search returns the match count and narrows the view, so its first
        // document is the match.
        assertEquals(1, v.FTSearch("bread"));
        assertEquals("bread", v.getFirstDocument().getItemValueString("Subject"));
    }

    /** A category navigator holds the sub-categories and documents under a top-level category. */
    @Test
    public void categoryNavigatorWithSubCategories() throws Exception {
        // Kind and Region are both categorized, so the Perry navigator also yields Region category
        // entries. Only document entries are kept. Dymock's a and b come before Ledbury's c, and
        // Cider's d is excluded.
        lotus.domino.Database db = RemoteJobsTest.session().getDatabase("", "kinds.nsf", true);
        save(db, "$TITLE", "By Kind", "$Formula", "SELECT @All",
             "$Columns", new Vector<String>(Arrays.asList("Kind:categorized", "Region:categorized", "Label:sorted")));
        String[][] docs = { { "Perry", "Dymock", "a" }, { "Perry", "Dymock", "b" }, { "Perry", "Ledbury", "c" }, { "Cider", "Ledbury", "d" } };
        for (String[] d : docs)
            save(db, "Kind", d[0], "Region", d[1], "Label", d[2]);
        lotus.domino.ViewNavigator perry = db.getView("By Kind").createViewNavFromCategory("Perry");
        List<String> labels = new ArrayList<String>();
        for (lotus.domino.ViewEntry e = perry.getFirst(); e != null; e = perry.getNext())
            if (e.isDocument())
                labels.add(e.getDocument().getItemValueString("Label"));
        assertEquals(Arrays.asList("a", "b", "c"), labels);
    }

    /** Collections searched, stamped, filed and removed; a view's readers, responses, changes and removal. */
    @Test
    public void collectionsAndFolders() throws Exception {
        lotus.domino.Database db = RemoteJobsTest.session().getDatabase("", "folders.nsf", true);
        save(db, "$TITLE", "Topics", "$Formula", "SELECT @All", "$Columns", new Vector<String>(Arrays.asList("Subject:sorted")));
        lotus.domino.Document a = save(db, "Subject", "alpha topic");
        lotus.domino.Document b = save(db, "Subject", "beta topic");
        lotus.domino.Document g = save(db, "Subject", "gamma");
        // Both replies are made responses of a before saving, which places them under a in the
        // view.
        lotus.domino.Document r1 = db.createDocument(), r2 = db.createDocument();
        r1.replaceItemValue("Subject", "alpha reply");
        r1.makeResponse(a);
        r1.save();
        r2.replaceItemValue("Subject", "another reply");
        r2.makeResponse(a);
        r2.save();

        lotus.domino.View v = db.getView("Topics");
        // getChild gives a's first response; "alpha reply" sorts before "another reply".
        assertEquals("alpha reply", v.getChild(a).getItemValueString("Subject"));
        assertEquals(a.getUniversalID(), v.getParentDocument(r2).getUniversalID());
        assertNull(v.getParentDocument(b));
        // Sibling moves stay on one level: r1 leads to r2, while a leads to b past its responses,
        // and b back to a.
        assertEquals("another reply", v.getNextSibling(r1).getItemValueString("Subject"));
        assertEquals("beta topic", v.getNextSibling(a).getItemValueString("Subject"));
        assertEquals("alpha topic", v.getPrevSibling(b).getItemValueString("Subject"));
        // Readers and the protect flag persist: a freshly fetched copy of the view reports them.
        v.setReaders(new Vector<String>(Arrays.asList("Jane Doe", "[Admin]")));
        v.setProtectReaders(true);
        lotus.domino.View again = db.getView("Topics");
        assertEquals(Arrays.asList("Jane Doe", "[Admin]"), again.getReaders());
        assertTrue(again.isProtectReaders());

        // The search finds gamma and two documents are added, making three; FTSearch on "topic"
        // then keeps a and b and leaves the collection sorted.
        lotus.domino.DocumentCollection dc = db.search("Subject = \"gamma\"");
        dc.addDocument(a);
        dc.addDocument(b);
        dc.FTSearch("topic");
        assertEquals(2, dc.getCount());
        assertTrue(dc.isSorted());
        // stampAll writes to the stored documents, as a fresh read of b shows; gamma, dropped by
        // the search, has no Status.
        dc.stampAll("Status", "filed");
        assertEquals("filed", db.getDocumentByUNID(b.getUniversalID()).getItemValueString("Status"));
        assertEquals("", db.getDocumentByUNID(g.getUniversalID()).getItemValueString("Status"));
        // Filing creates a folder that getView can open. After removing the documents, box needs
        // refresh before its count falls to 0.
        dc.putAllInFolder("Box");
        lotus.domino.View box = db.getView("Box");
        assertEquals(2, box.getAllEntries().getCount());
        dc.removeAllFromFolder("Box");
        box.refresh();
        assertEquals(0, box.getAllEntries().getCount());

        assertFalse(v.isModified());
        // Entries added without the second argument still count and have positions: gamma first, a
        // second, b third.
        lotus.domino.ViewEntryCollection queued = v.getAllEntriesByKey("gamma");
        queued.addEntry(a);
        assertEquals(a.getUniversalID(), queued.getNthEntry(2).getUniversalID());
        queued.addEntry(b);
        queued.getFirstEntry();
        assertEquals(3, queued.getCount());
        // This collection becomes gamma, a, b. Adding b again leaves three entries, so deleting
        // gamma leaves a and b, count 2.
        lotus.domino.ViewEntryCollection entries = v.getAllEntriesByKey("gamma");
        entries.addEntry(a, true);
        assertEquals(2, entries.getCount());
        assertEquals(a.getUniversalID(), entries.getLastEntry().getUniversalID());
        entries.addEntry(v.createViewNavFrom(b).getFirst(), true);
        assertEquals(b.getUniversalID(), entries.getLastEntry().getUniversalID());
        lotus.domino.ViewEntry first = entries.getFirstEntry();
        entries.addEntry(b);
        entries.deleteEntry(first);
        assertEquals(2, entries.getCount());
        entries.stampAll("Status", "kept");
        assertEquals("kept", db.getDocumentByUNID(a.getUniversalID()).getItemValueString("Status"));
        entries.putAllInFolder("Kept");
        assertEquals(2, db.getView("Kept").getAllEntries().getCount());
        // removeAll(true) deletes the documents themselves, so b's ID no longer resolves. The view
        // reports modified until it is refreshed.
        entries.removeAll(true);
        assertEquals(0, entries.getCount());
        assertNull(db.getDocumentByUNID(b.getUniversalID()));
        assertTrue(v.isModified());
        v.refresh();
        assertFalse(v.isModified());

        // Removing the view deletes its design, after which getView returns null.
        v.remove();
        assertNull(db.getView("Topics"));
    }

    @Test
    public void dateTimeAndDateRange() throws Exception {
        lotus.domino.Session s = RemoteJobsTest.session();
        // The string is parsed in the session's local format and zone, which the DateTime then
        // carries.
        lotus.domino.DateTime d = s.createDateTime("09/09/2001 01:46:40 AM");
        assertEquals("09/09/2001 01:46:40 AM", d.getLocalTime());
        assertEquals("09/09/2001", d.getDateOnly());
        assertEquals(s.getInternational().getTimeZone(), d.getTimeZone());
        lotus.domino.DateTime gmt = s.createDateTime(new Date(1000000000000L));
        // Zone 0 without daylight saving gives GMT. Zone 5 with daylight saving gives EDT, four
        // hours earlier, turning 01:46:40 AM on 09/09 into 09:46:40 PM on 09/08. The instant
        // itself never changes, as toJavaDate shows.
        gmt.convertToZone(0, false);
        assertEquals("09/09/2001 01:46:40 AM GMT", gmt.getGMTTime());
        gmt.convertToZone(5, true);
        assertEquals("09/08/2001 09:46:40 PM EDT", gmt.getZoneTime());
        assertEquals(1000000000000L, gmt.toJavaDate().getTime());

        lotus.domino.DateTime later = s.createDateTime(new Date(1000000000000L));
        // One day forward and two hours back puts later 22 hours after gmt. timeDifference is this
        // minus the argument in seconds, 79200, and the reverse call gives -79200.0.
        later.adjustDay(1);
        later.adjustHour(-2);
        assertEquals(22 * 3600, later.timeDifference(gmt));
        assertEquals(-22 * 3600.0, gmt.timeDifferenceDouble(later), 0);
        // setAnyTime drops the time part, so getTimeOnly is empty.
        later.setAnyTime();
        assertEquals("", later.getTimeOnly());

        // The range spans 86400000 ms, one day; its text is the two local times joined by " - ".
        // setText parses that form, and 01/02 to 01/05 is 3 days, 259200 seconds.
        lotus.domino.DateRange r = s.createDateRange(new Date(1000000000000L), new Date(1000086400000L));
        lotus.domino.DateTime start = r.getStartDateTime();
        assertEquals(start.getLocalTime() + " - " + r.getEndDateTime().getLocalTime(), r.getText());
        r.setText("01/02/2003 - 01/05/2003");
        assertEquals(3 * 86400, r.getEndDateTime().timeDifference(r.getStartDateTime()));
    }

    /** A Java date keeps its instant when the server's zone is not GMT. */
    @Test
    public void javaDateInServerZone() throws Exception {
        // The default zone is swapped to New York and restored in finally, so later tests keep
        // their own zone.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        try {
            Date at = new Date(1000074615000L);   // 09/09/2001 10:30:15 PM GMT
            lotus.domino.DateTime d = RemoteJobsTest.session().createDateTime(at);
            assertEquals("09/09/2001 10:30:15 PM GMT", d.getGMTTime());
            assertEquals(at, d.toJavaDate());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void namesAndInternational() throws Exception {
        lotus.domino.Session s = RemoteJobsTest.session();
        // Slash-separated parts are read in order as common name, two org units, organization and
        // country. getKeyword runs from country down to the first org unit, joined with
        // backslashes, and leaves out the common name.
        lotus.domino.Name n = s.createName("Jane Doe/East/Sales/Acme/US");
        assertEquals("CN=Jane Doe/OU=East/OU=Sales/O=Acme/C=US", n.getCanonical());
        assertEquals("Jane Doe", n.getCommon());
        assertEquals("East", n.getOrgUnit1());
        assertEquals("Sales", n.getOrgUnit2());
        assertEquals("Acme", n.getOrganization());
        assertEquals("US", n.getCountry());
        assertEquals("US\\Acme\\Sales\\East", n.getKeyword());
        // A canonical input abbreviates by dropping the labels; with no org unit, getOrgUnit1 is
        // empty rather than null.
        n = s.createName("CN=John Roe/O=Acme");
        assertEquals("John Roe/Acme", n.getAbbreviated());
        assertTrue(n.isHierarchical());
        assertEquals("", n.getOrgUnit1());
        assertFalse(s.createName("Jane").isHierarchical());

        // These settings match the month/day/year, slash-separated, AM/PM strings used in
        // dateTimeAndDateRange.
        lotus.domino.International i = s.getInternational();
        assertEquals("/", i.getDateSep());
        assertEquals("AM", i.getAMString());
        assertTrue(i.isDateMDY() && !i.isTime24Hour());
    }

    @Test
    public void richText() throws Exception {
        lotus.domino.Session s = RemoteJobsTest.session();
        lotus.domino.Database db = s.getDatabase("", "richtext.nsf", true);
        // The target is saved first so the doc link has a stored document to point to.
        lotus.domino.Document target = save(db, "Subject", "target");
        lotus.domino.Document doc = db.createDocument();
        lotus.domino.RichTextItem body = doc.createRichTextItem("Body");
        body.appendText("Hello");
        lotus.domino.RichTextStyle bold = s.createRichTextStyle();
        bold.setBold(lotus.domino.RichTextStyle.YES);
        body.appendStyle(bold);
        // The tab shows as '\t' in plain formatted text and is stripped when stripping is
        // requested, giving "Helloworld".
        body.addTab();
        body.appendText("world");
        lotus.domino.RichTextParagraphStyle para = s.createRichTextParagraphStyle();
        // Three tab stops, the first at 720 and each 720 apart, give a tab list of size 3.
        para.setTabs(3, 720, 720);
        assertEquals(3, para.getTabs().size());
        body.appendParagraphStyle(para);
        // The third argument, "see target", is the text the formatted output shows for the link,
        // after a newline.
        body.appendDocLink(target, "the target", "see target");
        File file = File.createTempFile("attach", ".txt");
        Files.write(file.toPath(), "attached bytes".getBytes("UTF-8"));
        body.embedObject(lotus.domino.EmbeddedObject.EMBED_ATTACHMENT, "", file.getPath(), "");
        doc.save();

        lotus.domino.Document back = db.getDocumentByUNID(doc.getUniversalID());
        lotus.domino.RichTextItem rt = (lotus.domino.RichTextItem) back.getFirstItem("Body");
        assertEquals("Hello\tworld\nsee target", rt.getFormattedText(false, 0, 0));
        assertEquals("Helloworld\nsee target", rt.getFormattedText(true, 0, 0));
        lotus.domino.EmbeddedObject att = (lotus.domino.EmbeddedObject) rt.getEmbeddedObjects().get(0);
        assertEquals(file.getName(), att.getName());
        // 14 is the UTF-8 byte length of "attached bytes".
        assertEquals(14, att.getFileSize());
        File out = new File(file.getPath() + ".out");
        // The attachment is found again by the temp file's base name and extracted to a sibling
        // file; both files are deleted afterwards.
        back.getAttachment(file.getName()).extractFile(out.getPath());
        assertEquals("attached bytes", new String(Files.readAllBytes(out.toPath()), "UTF-8"));
        file.delete();
        out.delete();
    }

    /** A doc link without comment and an attachment without class or name: the call carries no null string. */
    @Test
    public void richTextWithoutOptionalStrings() throws Exception {
        lotus.domino.Database db = RemoteJobsTest.session().getDatabase("", "richtext.nsf", true);
        lotus.domino.RichTextItem body = db.createDocument().createRichTextItem("Body");
        // Only a database is given, so the link carries no comment or hotspot text.
        body.appendDocLink(db);
        File file = File.createTempFile("attach", ".txt");
        // Null class and name are accepted, and the attachment still takes the file's base name.
        assertEquals(file.getName(), body.embedObject(lotus.domino.EmbeddedObject.EMBED_ATTACHMENT, null, file.getPath(), null).getName());
        file.delete();
    }
}
