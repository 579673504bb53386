package lotus.domino;

/**
 * The DocumentCollection class represents a subset of documents in a database.
 * This collection can be an entire database, the full text search results, a
 * view, or a folder depending on how the collection was created.
 */
public interface DocumentCollection extends Base {
    /**
     * Returns the count of documents in the collection.
     * 
     * @return Number of documents.
     */
  public int getCount() throws NotesException;

    /**
     * For collections that result from a full-text search, gets the query string
     * that generated the collection. If the collection was not generated from a
     * full-text search, the property is an empty string
     * 
     * @return Query used to generate the collection.
     */
  public String getQuery() throws NotesException;

    /**
     * For collections, contains the database from which the documents in this
     * collection come.
     * 
     * @return Database
     */
  public Database getParent() throws NotesException;

    /**
     * Returns the first document in the collection.
     * 
     * @return First document, or null if no documents exist.
     */
  public Document getFirstDocument() throws NotesException;

    /**
     * Returns the last document in the collection.
     * 
     * @return Last document, or null if no documents exist.
     */
  public Document getLastDocument() throws NotesException;

    /**
     * Returns the document in the collection after the specified document.
     * Returns null at the end of the collection.
     * 
     * @param doc
     *            Document in the collection.
     * @return Document that follows doc in the collection.
     */
  public Document getNextDocument(Document doc)
      throws NotesException;

    /**
     * Returns the document in the collection before the specified
     * document. Returns null if doc is the first document in the collection.
     * 
     * @param doc
     *            Document in the collection.
     * @return Document that precedes doc in the collection.
     */
  public Document getPrevDocument(Document doc)
      throws NotesException;

    /**
     * Returns the nth document in the collection. If there are fewer than N
     * documents, this method returns null.
     * 
     * @param index
     *            Document index, where 1 is the first document.
     * @return Document in the view.
     */
  public Document getNthDocument(int index)
      throws NotesException;

    /**
     * Gets the next document in a collection sequentially.
     * 
     * @return The next document in the collection, or null if there are no more
     *         documents.
     */
  public Document getNextDocument()
      throws NotesException;

    /**
     * Gets previous document in a collection sequentially.
     * 
     * @return The previous document in the collection, or null if there are no
     *         more documents.
     */
  public Document getPrevDocument()
      throws NotesException;

    /**
     * Gets the document in the collection that matches the given document.
     * 
     * @param doc
     *            The document to look for.
     * @return Document specified by doc.
     */
  public Document getDocument(Document doc)
      throws NotesException;

    /**
     * Adds a document to the collection.
     * 
     * @param doc
     *            Document The document to be added.
     */
  public void addDocument(Document doc)
      throws NotesException;

    /**
     * Adds a document to the document collection instance.
     * 
     * @param doc
     *            Document to add to the collection.
     * @param atEnd
     *            If true, it is added at then end of the collection,
     *            otherwise it is added at the front.
     */
  public void addDocument(Document doc, boolean atEnd)
      throws NotesException;

    /**
     * Removes a document from the collection.
     * 
     * @param doc
     *            Document to remove from the collection.
     */
  public void deleteDocument(Document doc)
      throws NotesException;

    /**
     * Filters the document collection based on full text search using the
     * specified search string.
     * 
     * @param query
     *            A full text query. A query is a word or phrase. For example,
     *            'dog' or 'litter AND Alcatraz'. For more information, please
     *            refer to LotusScript documentation.
     */
  public void FTSearch(String query)
      throws NotesException;

    /**
     * Filters the document collection based on full text search using the
     * specified search string.
     * 
     * @param query
     *            A full text query. A query is a word or phrase. For example,
     *            'dog' or 'litter AND Alcatraz'. For more information, please
     *            refer to LotusScript documentation.
     * @param maxScore
     *            Numeric limit applied to the search.
     */
  public void FTSearch(String query, int maxScore)
      throws NotesException;

    /**
     * Indicates whether this collection is sorted.
     * 
     * @return Returns <b>true</b> if the collection is sorted, and false if it
     *         isn't.
     */
  public boolean isSorted() throws NotesException;

    /**
     * Adds all documents in the collection to a folder.
     * 
     * @param folderName
     *            Folder name.
     */
  public void putAllInFolder(String folderName)
      throws NotesException;

    /**
     * Marks all documents in the collection for deletion.
     * 
     * @param force
     *            If true, the documents are removed unconditionally.
     */
  public void removeAll(boolean force)
      throws NotesException;

    /**
     * Takes all documents in the collection out of a folder.
     * 
     * @param folderName
     *            Folder name.
     */
  public void removeAllFromFolder(String folderName)
      throws NotesException;

    /**
     * Sets an item to the given value in all documents of the collection.
     * 
     * @param itemName
     *            Name of the item to stamp.
     * @param value
     *            Value that should take the place of the item in the
     *            documents.
     */
  public void stampAll(String itemName, Object value)
      throws NotesException;

    /**
     * Saves all the changes made to this collection.
     */
  public void updateAll() throws NotesException;

}
