package lotus.domino;

/**
 * The Base class is the parent class of all Notes objects.
 */
public interface Base {
    /**
     * When created for a session with the <b>OPEN_NOTES_NAMES_ONLY </b> option,
     * any object created from the session will have its names stored in Notes
     * generic format.
     */
    public static final int SOLO_NOTES_NAMES = 1000;

    /**
     * Destroys the back-end object when the object is no longer being used by
     * the current program.
     */
  public void recycle() throws NotesException;

    /**
     * Gets the Domino(r) URL of the base object.
     * 
     * @return A string containing the base object's Domino URL.
     */
  public String getURL() throws NotesException;
}
