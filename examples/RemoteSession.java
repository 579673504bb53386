import java.util.Date;
import java.util.Vector;

import lotus.domino.Database;
import lotus.domino.DbDirectory;
import lotus.domino.Document;
import lotus.domino.DocumentCollection;
import lotus.domino.NotesFactory;
import lotus.domino.Session;

/**
 * Connects to a running object server (host:port, user, password) and runs through the remote
 * jobs on the database it names: the session, the database and the directory, a document with
 * its items and a response, then a search, a word search and the collections they return.
 *
 *   RemoteSession host:port user password database
 */
public class RemoteSession
{
   public static void main(String[] args) throws Exception
   {
      Session s = NotesFactory.createSession(args[0], args[1], args[2]);
      System.out.println("session: " + s.getUserName() + " on " + s.getServerName());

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
      reply.makeResponse(doc);
      reply.save();
      System.out.println("document " + doc.getNoteID() + " " + doc.getUniversalID() + ": " + doc.getItemValue("Subject")
                         + " " + doc.getItemValue("Count") + " " + doc.getItemValue("Tags")
                         + ", responses " + doc.getResponses().getCount());

      Session again = NotesFactory.createSession(args[0], args[1], args[2]);
      Document back = again.getDatabase("", args[3], false).getDocumentByUNID(doc.getUniversalID());
      back.replaceItemValue("Count", new Integer(4));
      back.removeItem("Tags");
      back.save();
      System.out.println("read back by id " + back.getNoteID() + ": count " + back.getItemValueInteger("Count")
                         + ", tags " + back.hasItem("Tags") + ", size " + db.getSize()
                         + ", modified " + db.getLastModified().toJavaDate());

      DocumentCollection memos = db.search("SELECT Form = \"Memo\"");
      System.out.println("search: " + memos.getCount() + " memos");
      DocumentCollection found = db.FTSearch("apple");
      for (Document d = found.getFirstDocument(); d != null; d = found.getNextDocument(d))
         System.out.println("  FTSearch apple: " + d.getNoteID() + " \"" + d.getItemValueString("Subject")
                            + "\" score " + d.getFTSearchScore());
      found.deleteDocument(reply);
      memos.addDocument(reply);
      System.out.println("after delete and add: " + found.getCount() + " found, " + memos.getCount() + " memos");
      memos.removeAll(true);
      System.out.println("after removeAll: " + db.search("@All").getCount() + " documents in " + db.getFilePath());
   }
}
