package lotus.domino;

import java.applet.Applet;

/**
 * This class base class for Lotus Notes Objects Java Applets.
 */

public class AppletBase extends Applet {
    private boolean m_debug = false;

    /**
     * True only when init found no NOI_IOR parameter. It decides whether destroy ends the Notes
     * thread.
     */
    private boolean isLocal = false;

    /**
     * Value of the NOI_IOR applet parameter; null selects a local session.
     */
    private String IOR;

    /**
     * Creates a Session object with an empty user name and password.
     * 
     * @return A Session object.
     */
  public Session getSession() throws NotesException {
    // Both values are ignored on the local path.
    return getSession("", "");
  }

    /**
     * Creates a Session object using the specified userName and password.
     * 
     * @param userName
     *            The username to authenticate the session with.
     * @param password
     *            The password to authenticate the session with.
     * @return A Session object.
     */
  public Session getSession(String userName, String password)
      throws NotesException {
    try {
      Session session;
      // This path is also taken when getSession runs before init, since IOR is still null then;
      // userName and password are not used here.
      if (IOR == null) {
        session = NotesFactory.createSession();
      } else {
        session = NotesFactory.createSession(this, userName, password);
      }
      return session;
    } catch (NotesException e) {
      // The failure is logged and the same exception is rethrown.
      System.err.println("Failed to get session- NotesException: " + e.text);
      throw e;
    }
  }

    /**
     * Initializes the local Notes thread when no NOI_IOR parameter is given,
     * then delegates to notesAppletInit().
     */
  public final void init() {
    // init is final, so the thread setup below always runs before subclass code in
    // notesAppletInit.
    IOR = getParameter("NOI_IOR");
    if (IOR == null) {
      // Paired with stermThread in destroy, which runs only when isLocal is set here.
      NotesThread.sinitThread();
      isLocal = true;
    } else {
      isLocal = false;
    }
    notesAppletInit();
  }

    /**
     * Override to add application code run on init.
     */
  public void notesAppletInit() {
  }

    /**
     * Delegates to notesAppletStart() method.
     */
  public final void start() {
    notesAppletStart();
  }

    /**
     * Override to add application code run on start.
     */
  public void notesAppletStart() {
  }

    /**
     * Delegates to notesAppletStop() method.
     */
  public final void stop() {
    notesAppletStop();
  }

    /**
     * Override to add application code run on stop.
     */
  public void notesAppletStop() {
  }

    /**
     * Delegates to notesAppletDestroy() method, then terminates the local
     * Notes thread if one was initialized.
     */
  public final void destroy() {
    // The finally block ends the local thread even if notesAppletDestroy throws.
    try {
      notesAppletDestroy();
    } finally { // Ensure the critical cleanup code below gets executed
      if (isLocal)
        cleanupLocal();
    }
  }

    /**
     * Override to add application code run on destroy.
     */
  public void notesAppletDestroy() {
  }

  private void cleanupLocal() {
    NotesThread.stermThread();
  }

    /**
     * Queries to see if this applet is running as a local applet or as served
     * through the Domino Server Applet CORBA interface.
     * 
     * @return true if the code is running as a local applet or false if it is
     *         running inside a CORBA client.
     */
  public boolean isNotesLocal() {
    return isLocal;
  }

}
