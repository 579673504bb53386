package lotus.domino;

/**
 * An agent attached to a database.
 */
public interface Agent extends Base {
    /**
     * Unspecified trigger.
     */
    public static final int TRIGGER_NONE = 0;

    /**
     * Agent triggered according to a schedule.
     */
    public static final int TRIGGER_SCHEDULED = 1;

    /**
     * Agent triggered when new mail is delivered.
     */
    public static final int TRIGGER_NEW_MAIL = 2;

    /**
     * Agent triggered when documents are pasted into a database.
     */
    public static final int TRIGGER_DOC_PASTED = 3;

    /**
     * Agent triggered manually by the user or the Lotus Domino Server.
     */
    public static final int TRIGGER_MANUAL = 4;

    /**
     * Agent triggered when documents are created or updated.
     */
    public static final int TRIGGER_DOC_UPDATE = 5;

    /**
     * Agent triggered synchronously when new mail is delivered.
     */
    public static final int TRIGGER_SYNCHRONOUS_NEW_MAIL = 6;

    /**
     * None, or unspecified.
     */
    public static final int TARGET_NONE = 0;

    /**
     * All documents in the database.
     */
    public static final int TARGET_ALL_DOCS = 1;

    /**
     * New documents in the database.
     */
    public static final int TARGET_NEW_DOCS = 2;

    /**
     * New and modified documents in the database.
     */
    public static final int TARGET_NEW_OR_MODIFIED_DOCS = 3;

    /**
     * Documents specified by the user.
     */
    public static final int TARGET_SELECTED_DOCS = 4;

    /**
     * Documents in a view.
     */
    public static final int TARGET_ALL_DOCS_IN_VIEW = 5;

    /**
     * Unread documents in a view.
     */
    public static final int TARGET_UNREAD_DOCS_IN_VIEW = 6;

    /**
     * Target chosen by prompting the user.
     */
    public static final int TARGET_PROMPT_USER = 7;

    /**
     * Agent can be set to run from a UI selectable object the user has chosen,
     * such as a user button.
     */
    public static final int TARGET_UI_SELECTABLE_OBJECT = 8;

    /**
     * Run the agent.
     */
  public void run() throws NotesException;

    /**
     * Run the agent on the server.
     * 
     * @return int result of running the agent on the server.
     */
  public int runOnServer() throws NotesException;

    /**
     * Remove the agent.
     */
  public void remove() throws NotesException;

    /**
     * Save any changes made to the agent.
     */
  public void save() throws NotesException;

    /**
     * Get the name of the agent.
     * 
     * @return String containing the name.
     */
  public String getName() throws NotesException;

    /**
     * Gets the name of the owner of the agent.
     * 
     * @return String containing the name of the owner. A user name is
     *         represented in the canonical form.
     */
  public String getOwner() throws NotesException;

    /**
     * Gets the date or the last run of the agent.
     * 
     * @return DateTime object containing the timestamp of the last run.
     */
  public DateTime getLastRun() throws NotesException;

    /**
     * Gets the enabled or disabled state of the agent.
     * 
     * @return boolean True if the agent is enabled, and false if it isn't.
     */
  public boolean isEnabled() throws NotesException;

    /**
     * Sets the enabled or disabled state of the agent.
     * 
     * @param flag
     *            true to enable, and false to disable.
     */
  public void setEnabled(boolean flag) throws NotesException;

    /**
     * Gets the name of the Lotus Domino Server on which the agent is
     * configured to run.
     * 
     * @return String containing the name of the Lotus Domino Server.
     */
  public String getServerName() throws NotesException;

    /**
     * Sets the name of the Lotus Domino Server on which the agent is configured
     * to run.
     */
  public void setServerName(String server) throws NotesException;

    /**
     * Get agent query specification. The query is specified by the user in the
     * agent designer. The query is used to select which documents the agent
     * will act upon.
     * 
     * @return String containing the query.
     */
  public String getQuery() throws NotesException;

    /**
     * Get the user comment for the Agent.
     * 
     * @return String containing the value stored in the agent comment.
     */
  public String getComment() throws NotesException;

    /**
     * Get the database that is the parent of the agent.
     * 
     * @return Database object that contains the agent.
     */
  public Database getParent() throws NotesException;

    /**
     * Check to see if the agent is public.
     * 
     * @return boolean True if the agent is public, and false otherwise.
     */
  public boolean isPublic() throws NotesException;

    /**
     * Get the common name of the user specified as the owner of the agent.
     * 
     * @return String containing the common name of the agent owner.
     */
  public String getCommonOwner() throws NotesException;

    /**
     * Get the trigger property for the agent. This property and the
     * getTarget() property are used to determine when the agent
     * runs, and what documents the Agent.run() method affects.
     * 
     * @return int representing the agent's trigger condition.
     */
  public int getTrigger() throws NotesException;

    /**
     * Get the target property for the agent. This property and the
     * getTrigger() property are used to determine the point at which
     * the agent runs, and what types of documents Agent.run() affects.
     * 
     * @return int representing the agent's target. This is determined by how
     *         the agent was defined by the agent designer.
     */
  public int getTarget() throws NotesException;

    /**
     * Tells whether the agent is a Notes agent.
     * 
     * @return boolean true if the agent is a Notes agent.
     */
  public boolean isNotesAgent() throws NotesException;

    /**
     * Tells whether an agent is a Web Agent or not. <br>
     * Web Agent runs on a server when the user uses the web and asks for it.
     * 
     * @return boolean true if the agent is a Web agent
     */
  public boolean isWebAgent() throws NotesException;

}
