package lotus.domino;

import java.util.Vector;

/**
 * The Form class represents a document form in a database.
 */
public interface Form extends Base {
    /**
     * Gets a collection of aliases for this form.
     * 
     * @return A collection of aliases for the Form.
     */
  public Vector getAliases() throws NotesException;

    /**
     * Returns a collection of all fields in the form.
     * 
     * @return A collection of all fields in the form.
     */
  public Vector getFields() throws NotesException;

    /**
     * Gets a collection of all form users.
     * 
     * @return A collection of all users in the form.
     */
  public Vector getFormUsers() throws NotesException;

    /**
     * Sets the collection of all form users.
     * 
     * @param val
     *            A collection of all users in the form.
     */
  public void setFormUsers(Vector val)
      throws NotesException;

    /**
     * Gets the name of the form.
     * 
     * @return Form name.
     */
  public String getName() throws NotesException;

    /**
     * Gets the Database that this Form is part of.
     * 
     * @return Database that contains the form.
     */
  public Database getParent() throws NotesException;

    /**
     * Gets a collection of all readers specified for this form.
     * 
     * @return A collection of all readers of the form.
     */
  public Vector getReaders() throws NotesException;

    /**
     * Sets a collection of all readers.
     * 
     * @param val
     *            Collection of readers to set.
     */
  public void setReaders(Vector val)
      throws NotesException;

    /**
     * Tests whether the form is a subform, which can be included in other forms.
     * 
     * @return Boolean flag indicating whether the form is a subform.
     */
  public boolean isSubForm() throws NotesException;

    /**
     * Returns whether reader names for documents created with the form
     * are protected during replication and saves.
     * 
     * @return True if reader names for documents created with the form are
     *         protected during replication and saves.
     */
  public boolean isProtectReaders()
      throws NotesException;

    /**
     * Sets whether reader names for documents created with the form are
     * protected during replication and saves.
     * 
     * @param doProtectReaders
     *            If true, reader names for documents created with the form are
     *            protected during replication and saves.
     */
  public void setProtectReaders(
      boolean doProtectReaders) throws NotesException;

    /**
     * Returns whether form users for documents created with the form
     * are protected during replication and saves.
     * 
     * @return True if form users for documents created with the form are
     *         protected during replication and saves.
     */
  public boolean isProtectUsers()
      throws NotesException;

    /**
     * Sets whether form users for documents created with the form are
     * protected during replication and saves.
     * 
     * @param doProtectUsers
     *            If true, form users for documents created with the form are
     *            protected during replication and saves.
     */
  public void setProtectUsers(boolean doProtectUsers)
      throws NotesException;

    /**
     * Removes the Form object from the database.
     */
  public void remove() throws NotesException;
}
