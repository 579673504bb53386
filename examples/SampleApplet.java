import lotus.domino.AppletBase;
import lotus.domino.Database;
import lotus.domino.Document;
import lotus.domino.NotesException;
import lotus.domino.Session;

/**
 * A small applet on the client library: init opens its session (with its USER and PASSWORD
 * parameters, or without them for a cookie or local login), start records a visit in
 * applet.nsf, stop counts the visits.
 */
public class SampleApplet extends AppletBase
{
   private Session session;
   private Database db;

   /**
    * If no session opens, session stays null, and start and stop then return at once.
    */
   public void notesAppletInit()
   {
      try
      {
         // An absent USER or PASSWORD gives null here, and per the class comment that means a
         // cookie or local login.
         session = getSession(getParameter("USER"), getParameter("PASSWORD"));
         System.out.println("init: " + session.getUserName() + " on " + session.getServerName()
                            + (isNotesLocal() ? " (local)" : ""));
      }
      catch (NotesException e)
      {
         System.out.println("init: no session: " + e.text);
      }
   }

   public void notesAppletStart()
   {
      if (session == null)
         return;
      try
      {
         // true creates applet.nsf when it is missing. Once getDatabase succeeds, db is set, and
         // stop counts visits.
         db = session.getDatabase("", "applet.nsf", true);
         Document doc = db.createDocument();
         doc.replaceItemValue("Form", "Visit");
         doc.replaceItemValue("Visitor", session.getUserName());
         doc.save();
         System.out.println("start: visit by " + doc.getItemValueString("Visitor"));
      }
      catch (NotesException e)
      {
         System.out.println("start: " + e.text);
      }
   }

   public void notesAppletStop()
   {
      if (db == null)
         return;
      try
      {
         // This counts every Visit document in the database, including those from earlier runs.
         System.out.println("stop: " + db.search("Form = \"Visit\"").getCount() + " visits");
      }
      catch (NotesException e)
      {
         System.out.println("stop: " + e.text);
      }
   }
}
