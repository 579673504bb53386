/*
 * Declares remote operations on an embedded object whose getParent returns an IRichTextItem:
 * activating it, running verbs, extracting a file, reading its data and removing it.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

public interface IEmbeddedObject extends IBase {
	/**
	 * The three EMBED_ codes are consecutive rather than distinct bits, so OR-ing two gives no
	 * usable combination: 1452 | 1453 = 1453.
	 */
	public static final int EMBED_OBJECTLINK = 1452;
	public static final int EMBED_OBJECT = 1453;
	public static final int EMBED_ATTACHMENT = 1454;
	int activate(boolean open) throws NotesException;
	void doVerb(String verb) throws NotesException;
	void extractFile(String path) throws NotesException;
	EmbeddedData getData() throws NotesException;
	int getFileSize() throws NotesException;
	IRichTextItem getParent() throws NotesException;
	int getObjectHdl() throws NotesException;
	String[] getVerbs() throws NotesException;
	void remove() throws NotesException;
}
