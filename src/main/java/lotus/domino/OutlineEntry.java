/*
 * Declares the properties of one outline entry. It has read-only state such as expandability,
 * children, level, name and alias, plus readable and settable type, hidden flag, title, on-click,
 * images and frame text. It also defines the integer codes that name each kind of entry.
 */
package lotus.domino;

//Interface to the Outline entry
public interface OutlineEntry extends lotus.domino.Base
{

    /**
     * The entry kinds use consecutive codes from 1580 through 1591. These are the int values
     * exchanged by getType and setType.
     */
    public static final int OUTLINE_DOC_ENTRY = 1580;
    public static final int OUTLINE_VIEW_ENTRY = 1581;
    public static final int OUTLINE_FOLDER_ENTRY = 1582;
    public static final int OUTLINE_DATABASE_ENTRY = 1583;
    public static final int OUTLINE_ACTION_ENTRY = 1584;
    public static final int OUTLINE_NOTESUI_ENTRY = 1585;
    public static final int OUTLINE_NAVIGATOR_ENTRY = 1586;
    public static final int OUTLINE_FOREIGN_ENTRY = 1587;
    public static final int OUTLINE_OTHER_VIEWS_ENTRY = 1588;
    public static final int OUTLINE_OTHER_FOLDERS_ENTRY = 1589;
    public static final int OUTLINE_NODE_ENTRY = 1590;
    public static final int OUTLINE_UNKNOWN_ENTRY = 1591;

    /**
     * The getters return the current state of the entry. Only hidden, type, title, on-click,
     * images and frame text have matching setters.
     */
    public abstract boolean getIsExpandable()
            throws NotesException;
    
    public abstract boolean getHasChildren()
	    throws NotesException;

    public abstract boolean getIsInThisDB()
            throws NotesException;

    public abstract boolean getIsHidden()
            throws NotesException;

    public abstract boolean getIsPrivate()
            throws NotesException;

    public abstract int getType()
            throws NotesException;

    public abstract String getTitleText()
            throws NotesException;

    public abstract String getOnClickText()
            throws NotesException;

    public abstract String getImagesText()
            throws NotesException;

    public abstract String getFrameText()
            throws NotesException;

    public abstract int getLevel()
            throws NotesException;

    public abstract String getName()
            throws NotesException;

    public abstract String getAlias()
            throws NotesException;

    /**
     * Setters change the entry object. Persisting those changes is declared only on Outline,
     * through save.
     */
    public abstract void setIsHidden(boolean flag)
	    throws NotesException;
    
    public abstract void setType(int type)
	    throws NotesException;

    public abstract void setTitleText(String returnString)
	    throws NotesException;

    public abstract void setOnClickText(String onClickString)
	    throws NotesException;

    public abstract void setImagesText(String imagesString)
	    throws NotesException;

    public abstract void setFrameText(String frameString)
	    throws NotesException;

}
