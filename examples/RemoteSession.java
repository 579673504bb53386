/*
 * Runs one fixed script of remote calls against the database named by the fourth argument, prints
 * what each step reads back, and lets any exception end the program. The steps share the session s
 * and the database db, and each builds on the ones before it. The memo and its reply feed the
 * searches, and a second session reopens the memo by its universal ID. The agent, form and view
 * are each made as a document of $ items, saved, and then fetched by title or alias.
 */
import java.util.Date;
import java.util.Vector;

import lotus.domino.Database;
import lotus.domino.DateTime;
import lotus.domino.DbDirectory;
import lotus.domino.Document;
import lotus.domino.DocumentCollection;
import lotus.domino.EmbeddedObject;
import lotus.domino.Name;
import lotus.domino.NotesFactory;
import lotus.domino.RichTextItem;
import lotus.domino.RichTextParagraphStyle;
import lotus.domino.RichTextStyle;
import lotus.domino.Session;
import lotus.domino.View;
import lotus.domino.ViewEntry;
import lotus.domino.ViewEntryCollection;
import lotus.domino.ViewNavigator;

/**
 * Connects to a running object server (host:port, user, password) and runs through the remote
 * jobs on the database it names: the session, the database and the directory, a document with
 * its items and a response, then a search, a word search and the collections they return; the
 * ACL, an agent, a form, an outline, replication settings, a log, a newsletter and the session's
 * services; a view with its entries, dates, a name and rich text with an attachment.
 *
 *   RemoteSession host:port user password database
 */
public class RemoteSession
{
   public static void main(String[] args) throws Exception
   {
      // The first three arguments are the server as host:port, the user name and the password; the
      // same three open a second session later.
      Session s = NotesFactory.createSession(args[0], args[1], args[2]);
      System.out.println("session: " + s.getUserName() + " on " + s.getServerName());

      // The empty server name opens the database on the session's server; this first opening
      // passes true, and the reopenings through the second session pass false.
      Database db = s.getDatabase("", args[3], true);
      db.setTitle("Remote session example");
      System.out.println("database: " + db.getFilePath() + " (" + db.getFileName() + ") \"" + db.getTitle()
                         + "\" created " + db.getCreated().toJavaDate());
      DbDirectory dir = s.getDbDirectory("");
      for (Database d = dir.getFirstDatabase(1247); d != null; d = dir.getNextDatabase())
         System.out.println("  directory: " + d.getFilePath());

      Document doc = db.createDocument();
      doc.replaceItemValue("Form", "Memo");
      doc.replaceItemValue("Subject", "apple pie");
      // Count, When and Tags give the memo an integer, a date-time and, from the Vector, a
      // multi-valued item beside its text items.
      doc.replaceItemValue("Count", new Integer(3));
      doc.replaceItemValue("When", s.createDateTime(new Date()));
      Vector tags = new Vector();
      tags.addElement("fruit");
      tags.addElement("baking");
      doc.replaceItemValue("Tags", tags);
      doc.save();
      Document reply = db.createDocument();
      reply.replaceItemValue("Form", "Reply");
      reply.replaceItemValue("Subject", "more apple");
      // The reply is made a response of the saved memo, so getResponses below counts it once the
      // reply is saved.
      reply.makeResponse(doc);
      reply.save();
      System.out.println("document " + doc.getNoteID() + " " + doc.getUniversalID() + ": " + doc.getItemValue("Subject")
                         + " " + doc.getItemValue("Count") + " " + doc.getItemValue("Tags")
                         + ", responses " + doc.getResponses().getCount());

      // A separate session edits the memo it finds by universal ID, so the new Count and the
      // removed Tags are read through a second connection, while size and last modification come
      // through the first.
      Session again = NotesFactory.createSession(args[0], args[1], args[2]);
      Document back = again.getDatabase("", args[3], false).getDocumentByUNID(doc.getUniversalID());
      back.replaceItemValue("Count", new Integer(4));
      back.removeItem("Tags");
      back.save();
      System.out.println("read back by id " + back.getNoteID() + ": count " + back.getItemValueInteger("Count")
                         + ", tags " + back.hasItem("Tags") + ", size " + db.getSize()
                         + ", modified " + db.getLastModified().toJavaDate());

      // search takes a selection formula and FTSearch a word; the collections they return are
      // changed below without touching the database until removeAll.
      DocumentCollection memos = db.search("SELECT Form = \"Memo\"");
      System.out.println("search: " + memos.getCount() + " memos");
      DocumentCollection found = db.FTSearch("apple");
      for (Document d = found.getFirstDocument(); d != null; d = found.getNextDocument(d))
         System.out.println("  FTSearch apple: " + d.getNoteID() + " \"" + d.getItemValueString("Subject")
                            + "\" score " + d.getFTSearchScore());
      found.deleteDocument(reply);
      memos.addDocument(reply);
      System.out.println("after delete and add: " + found.getCount() + " found, " + memos.getCount() + " memos");
      // With true, removeAll deletes the documents of the memos collection, the added reply among
      // them, from the database, and the @All search then counts what remains.
      memos.removeAll(true);
      System.out.println("after removeAll: " + db.search("@All").getCount() + " documents in " + db.getFilePath());

      lotus.domino.ACL acl = db.getACL();
      acl.addRole("Admin");
      // The first session's user gets manager level and the new Admin role, and the default entry
      // drops to reader; the second session then queries the saved ACL.
      acl.createACLEntry(args[1], lotus.domino.ACL.LEVEL_MANAGER).enableRole("Admin");
      acl.getEntry("-Default-").setLevel(lotus.domino.ACL.LEVEL_READER);
      acl.save();
      System.out.println("ACL: roles " + acl.getRoles() + ", " + args[1] + " has level " + again.getDatabase("", args[3], false).queryAccess(args[1])
                         + ", anyone else " + again.getDatabase("", args[3], false).queryAccess("Anyone Else"));

      // $TITLE is the name getAgent looks up, $Agent holds the formula, and $Comment is what
      // getComment returns.
      Document design = db.createDocument();
      design.replaceItemValue("$TITLE", "Close memos");
      design.replaceItemValue("$Agent", "SELECT Form = \"Memo\"; FIELD Status := @UpperCase(\"closed\")");
      design.replaceItemValue("$Comment", "Marks memos closed");
      design.save();
      // doc now names a new open memo that the agent's SELECT matches; its Status is read again by
      // note ID after the run.
      doc = db.createDocument();
      doc.replaceItemValue("Form", "Memo");
      doc.replaceItemValue("Status", "open");
      doc.save();
      lotus.domino.Agent agent = db.getAgent("Close memos");
      agent.run();
      System.out.println("agent " + agent.getName() + " (" + agent.getComment() + ", enabled " + agent.isEnabled() + ") ran at "
                         + db.getAgent("Close memos").getLastRun().toJavaDate() + ": status "
                         + db.getDocumentByID(doc.getNoteID()).getItemValueString("Status"));
      agent.remove();

      design = db.createDocument();
      // The title holds the name Memo and the alias M, so the form is fetched by its alias here
      // and by its name when setProtectUsers is checked below.
      design.replaceItemValue("$TITLE", "Memo|M");
      Vector fields = new Vector();
      fields.addElement("Subject");
      fields.addElement("Status");
      design.replaceItemValue("$Fields", fields);
      design.save();
      lotus.domino.Form form = db.getForm("M");
      form.setProtectUsers(true);
      System.out.println("forms " + db.getForms() + ": " + form.getName() + " alias " + form.getAliases() + " fields "
                         + form.getFields() + ", protect users " + db.getForm("Memo").isProtectUsers());
      form.remove();

      lotus.domino.Outline outline = db.createOutline("Navigator");
      lotus.domino.OutlineEntry first = outline.getFirst(), last = outline.getLast();
      outline.addEntry(first, last, true);
      outline.moveEntry(first, last, false, false);
      outline.save();
      outline = db.getOutline("Navigator");
      for (lotus.domino.OutlineEntry e = outline.getFirst(); e != null; e = outline.getNext(e))
         System.out.println("  outline " + outline.getName() + ": level " + e.getLevel() + " " + e.getTitleText());

      lotus.domino.Replication replication = db.getReplicationInfo();
      replication.setCutoffInterval(30);
      replication.save();
      replication.reset();
      System.out.println("replication: cutoff " + replication.getCutoffInterval() + " days, since "
                         + replication.getCutoffDate().toJavaDate());

      lotus.domino.Log log = s.createLog("RemoteSession");
      // The log is written into the example database itself, so its entries are counted by a
      // search on the Program item against the name given to createLog.
      log.openNotesLog("", args[3]);
      log.logAction("example ran");
      log.logError(1, "an example error");
      log.close();
      System.out.println("log: " + db.search("Program = \"RemoteSession\"").getCount() + " entries in " + db.getFilePath());

      // The newsletter covers the memos still in the database; formatDocument takes the first of
      // them by its position, 1.
      lotus.domino.Newsletter news = s.createNewsletter(db.search("Form = \"Memo\""));
      news.setSubjectItemName("Subject");
      Document links = news.formatMsgWithDoclinks(db);
      System.out.println("newsletter: " + links.getItemValue("Body") + "; the first as a document: "
                         + news.formatDocument(db, 1).getItemValueString("Form"));

      s.setEnvironmentVar("RemoteSessionRuns", new Integer(1));
      // evaluate runs the formula against the memo reread as back; freeTimeSearch looks for the
      // first argument's user across the hour from now (3600000 milliseconds) with a duration of
      // 30 and prints the start of the first range found.
      System.out.println("session: evaluate " + s.evaluate("@UpperCase(Subject)", back) + ", environment "
                         + s.getEnvironmentValue("RemoteSessionRuns") + ", resolve " + s.resolve("notes:///" + db.getReplicaID())
                         + ", URL database " + s.getURLDatabase().getFilePath() + ", address books " + s.getAddressBooks()
                         + ", free from " + ((lotus.domino.DateRange) s.freeTimeSearch(s.createDateRange(new Date(),
                               new Date(System.currentTimeMillis() + 3600000)), 30, args[1], true).get(0)).getStartDateTime().toJavaDate()
                         + ", " + s.getCommonUserName() + " on " + s.getPlatform() + ", " + s.getNotesVersion());

      // views: a design note ($TITLE, $Formula, $Columns) defines one; the server computes its entries
      design = db.createDocument();
      design.replaceItemValue("$TITLE", "By Form");
      // @All puts every document in the view; each $Columns entry names an item and how its column
      // treats it, Form as categories and Subject sorted.
      design.replaceItemValue("$Formula", "@All");
      Vector columns = new Vector();
      columns.addElement("Form:categorized");
      columns.addElement("Subject:sorted");
      design.replaceItemValue("$Columns", columns);
      design.save();
      // Two Memo rows and one Task row give the categorized column two categories; row keeps the
      // last one saved, the Task, for the doc link below.
      String[][] rows = { { "Memo", "apple crumble" }, { "Memo", "plum jam" }, { "Task", "buy apples" } };
      Document row = null;
      for (int i = 0; i < rows.length; i++) {
         row = db.createDocument();
         row.replaceItemValue("Form", rows[i][0]);
         row.replaceItemValue("Subject", rows[i][1]);
         row.save();
      }
      View view = db.getView("By Form");
      System.out.println("view " + view.getName() + ": " + view.getColumnNames() + ", Memo by key: "
                         + view.getDocumentByKey("Memo").getItemValueString("Subject"));
      ViewNavigator nav = view.createViewNav();
      for (ViewEntry e = nav.getFirst(); e != null; e = nav.getNext())
         System.out.println("  " + e.getPosition('.') + " " + (e.isCategory() ? "category " : "document ") + e.getColumnValues());
      ViewEntryCollection entries = view.getAllEntries();
      // FTSearch narrows the collection in place to the entries holding the word, so getCount
      // counts only those.
      entries.FTSearch("apple");
      System.out.println("  entries with apple: " + entries.getCount());

      // dates, names and international settings
      DateTime when = s.createDateTime("09/09/2001 01:46:40 AM");
      // The text is parsed into a date-time, which adjustDay(1) moves one day forward before its
      // local, GMT and zone forms are printed.
      when.adjustDay(1);
      System.out.println("date: " + when.getLocalTime() + ", GMT " + when.getGMTTime() + ", zone " + when.getTimeZone()
                         + ", range " + s.createDateRange(s.createDateTime("01/02/2003"), when).getText());
      Name name = s.createName("CN=Jane Doe/OU=Sales/O=Acme/C=US");
      System.out.println("name: " + name.getAbbreviated() + " common " + name.getCommon() + " unit " + name.getOrgUnit1()
                         + " organization " + name.getOrganization() + " country " + name.getCountry()
                         + "; date separator " + s.getInternational().getDateSep());

      // rich text with a style, a paragraph style with tabs, a doc link and an attachment
      Document memo = db.createDocument();
      RichTextItem body = memo.createRichTextItem("Body");
      RichTextStyle bold = s.createRichTextStyle();
      bold.setBold(RichTextStyle.YES);
      // The bold style is appended before the text, so it applies to Hello; the paragraph style
      // with its tabs comes before the tab that uses it.
      body.appendStyle(bold);
      body.appendText("Hello");
      RichTextParagraphStyle para = s.createRichTextParagraphStyle();
      para.setTabs(2, 720, 720);
      body.appendParagraphStyle(para);
      body.addTab();
      body.appendDocLink(row, "the task", "see the task");
      // The attachment is embedded from a temporary file's path, looked up on the saved memo by
      // the bare file name, and extracted next to the source with .out added.
      java.io.File file = java.io.File.createTempFile("attachment", ".txt");
      java.nio.file.Files.write(file.toPath(), "attached".getBytes());
      body.embedObject(EmbeddedObject.EMBED_ATTACHMENT, null, file.getPath(), null);
      memo.save();
      EmbeddedObject att = memo.getAttachment(file.getName());
      att.extractFile(file.getPath() + ".out");
      System.out.println("rich text: \"" + body.getFormattedText(false, 0, 0) + "\", attachment " + att.getName()
                         + " " + att.getFileSize() + " bytes extracted to " + file.getPath() + ".out");
   }
}
