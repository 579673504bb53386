/*
 * Client-side wrapper for a database form, reading name, aliases, fields, access lists and
 * protection flags from a FormData record fetched lazily from the remote form. Each setter changes
 * the remote form first and only then the cached record, so after an exception the cache still
 * shows the old value. Access lists and flags are read and written under the object's lock, and
 * after remove every call that goes through validate throws.
 */
package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.FormData;
import lotus.domino.corba.IForm;

public class Form extends Base implements lotus.domino.Form {
  private transient IForm rForm;
  private transient Database parentDB;
  
  private transient FormData formD;

  private transient String name;
  
  // internal
  private transient boolean deleted = false;

  protected Form(Database p, FormData fr) {
    super(fr.formObject, p);
    formD = fr;
    rForm = fr.formObject;
    parentDB = p;
  }

  /**
   * Built from a name only; getName then answers without fetching FormData.
   */
  protected Form(Database p, String fname, IForm r) {
    super(r, p);
    parentDB = p;
    name = fname;
    rForm = r;
  }

  public String getName() throws NotesException {
    if (name != null) return name;
    validate();
    return formD.name;
  }
  
  public lotus.domino.Database getParent() throws NotesException {
    return parentDB;
  }
  
  public Vector getAliases() throws NotesException {
    validate();
    return Utils.strArrayToVector(formD.aliases);
  }
  
  public Vector getReaders() throws NotesException {
    synchronized (this) {
      validate();
      return Utils.strArrayToVector(formD.readers);
    }
  }
  
  /**
   * The vector is converted before taking the lock, so the lock covers only the remote call and
   * the cache write.
   */
  public void setReaders(Vector v) throws NotesException {
    String[] sa = Utils.strVectorToArray(v);
    synchronized (this) {
      validate();
      rForm.setReaders(sa);
      formD.readers = sa;
    }
  }
  
  public Vector getFormUsers() throws NotesException {
    synchronized (this) {
      validate();
      return Utils.strArrayToVector(formD.users);
    }
  }
  
  public void setFormUsers(Vector v) throws NotesException {
    String[] sa = Utils.strVectorToArray(v);
    synchronized (this) {
      validate();
      rForm.setFormUsers(sa);
      formD.users = sa;
    }
  }
  
  public Vector getFields() throws NotesException {
    validate();
    return Utils.strArrayToVector(formD.fields);
  }
  
  public boolean isProtectReaders() throws NotesException {
    synchronized (this) {
      validate();
      return formD.isProtectReaders;
    }
  }
  
  public void setProtectReaders(boolean flag) throws NotesException {
    synchronized (this) {
      validate();
      rForm.setProtectReaders(flag);
      formD.isProtectReaders = flag;
    }
  }
  
  public boolean isProtectUsers() throws NotesException {
    synchronized (this) {
      validate();
      return formD.isProtectUsers;
    }
  }
  
  public void setProtectUsers(boolean flag) throws NotesException {
    synchronized (this) {
      validate();
      rForm.setProtectUsers(flag);
      formD.isProtectUsers = flag;
    }
  }
  
  public boolean isSubForm() throws NotesException {
    validate();
    return formD.isSubForm;
  }
  
  /**
   * deleted is set only after the remote removal returns; unlike the getters, remove does not
   * check the flag first.
   */
  public void remove() throws NotesException {
    synchronized (this) {
      rForm.remove();
      deleted = true;
    }
  }
  
  /**
   * Gets String representation of Form object.
   *
   */
  public String toString() {
    // Returns null instead of throwing when the name cannot be read.
    String retVal;
    try {
      retVal = getName();
    } catch (Exception e) {
      retVal=null;
    }
    return retVal;
  }
  
  public void recycle() throws NotesException {
    synchronized (this) {
      rForm = null;
      parentDB = null;
      super.recycle();
    }
  }
  
  protected void finalize() {
    super.finalize();
  }
  
  /* Internal helper methods */
  
  private void validate() throws NotesException {
    // Loads FormData at most once, checking again under the lock so concurrent first callers fetch
    // it only once.
    if (deleted) throw new NotesException(4376, "Object has been deleted");
    if (formD == null) {
      synchronized (this) {
        if (formD == null) formD = rForm.getData();
      }
    }
  }
  
}
