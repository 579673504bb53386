/*
 * Client-side wrapper for an embedded object held in a document or a rich text item, forwarding
 * activation, verbs, size and file extraction to its remote counterpart. Class name, name, source
 * and type come from an EmbeddedData record that is fetched once on first need and then reused.
 * Once remove has succeeded, every member that calls validate throws.
 */
package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IEmbeddedObject;

public class EmbeddedObject extends Base implements lotus.domino.EmbeddedObject {

  private transient IEmbeddedObject rObject;
  private transient RichTextItem lRT;
  private transient Document lDoc;
  private transient volatile boolean deleted = false;
  private transient EmbeddedData embedD;   // cache

  // cached data
  private transient String name;

  /**
   * The parent is kept as a Document when it is one and is otherwise cast to RichTextItem, so
   * getParent returns null for document parents.
   */
  protected EmbeddedObject(Base p, EmbeddedData er) {
    super(er.embedObject, p);
    if (p instanceof Document) lDoc = (Document) p;
    else lRT = (RichTextItem) p;
    embedD = er;
    rObject = er.embedObject;

  }

  /**
   * Starts without the data record; name then answers getName with no validation and no remote
   * call.
   */
  protected EmbeddedObject(Base p, String fname, IEmbeddedObject ref) {
    super(ref, p);
    if (p instanceof Document) lDoc = (Document) p;
    else lRT = (RichTextItem) p;
    name = fname;
    rObject = ref;
  }

  public int activate(boolean showVerb) throws NotesException {
    validate(false);
    return rObject.activate(showVerb);
  }

  public void doVerb(String verb) throws NotesException {
    validate(false);
    rObject.doVerb(verb);
  }

  public void extractFile(String path) throws NotesException {
    validate(false);
    rObject.extractFile(path);
  }

  public String getClassName() throws NotesException {
    validate(true);
    return embedD.className;
  }

  public int getFileSize() throws NotesException {
    validate(false);
    return rObject.getFileSize();
  }

  public String getName() throws NotesException {
    if (name != null) return name;
    validate(true);
    return embedD.name;
  }

  public int getObject() throws NotesException {
    validate(false);
    return rObject.getObjectHdl();
  }

  public lotus.domino.RichTextItem getParent() throws NotesException {
    return lRT;
  }

  public String getSource() throws NotesException {
    validate(true);
    return embedD.src;
  }

  public int getType() throws NotesException {
    validate(true);
    return embedD.type;
  }

  public Vector getVerbs() throws NotesException {
    validate(false);
    return Utils.strArrayToVector(rObject.getVerbs());
  }

  /**
   * Repeated calls do nothing. deleted is set only after the remote removal returns, so a failing
   * remove leaves the object usable.
   */
  public void remove() throws NotesException {
    if (deleted) return;
    rObject.remove();
    deleted = true;
  }

  /**
   * Gets String representation of EmbeddedObject object.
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
      rObject = null;
      lRT = null;
      lDoc = null;
      super.recycle();
    }
  }

  protected void finalize() {
    super.finalize();
  }

  /* Internal helper methods */

  private void validate(boolean needData) throws NotesException {
    // Deletion is checked before any data fetch. The record is loaded at most once, with a second
    // null check under the lock so concurrent first callers do not both fetch it.
    if (deleted) throw new NotesException(4376, "Object has been deleted");
    if ((needData) && (embedD == null)) {
      synchronized (this) {
        if (embedD == null) embedD = rObject.getData();
      }
    }
  }

}
