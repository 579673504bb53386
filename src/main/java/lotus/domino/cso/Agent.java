/*
 * Wraps a remote agent and caches its AgentData record locally. The record is either passed in at
 * construction or, when only a name and a remote handle are given, fetched from the server through
 * validate on the first call that needs it. Most getters read the cached record without a server
 * call, while run, remove, save and the enabled and server-name setters call the server. Once
 * remove succeeds, every method that calls validate fails with 4376.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.AgentData;
import lotus.domino.corba.IAgent;

import org.omg.CORBA.SystemException;

/**
 * <P>The Notes/Corba Agent wrapper class.</P>
 *
 * <P>Note: For this class, before each method call 'validate' is called
 * to check and optionally fetch the underlying agent data.  Any method
 * incapable of having expired data does not call 'validate'.</P>
 *
 */
public class Agent extends Base implements lotus.domino.Agent {

   private transient Database parent;         // Database always a wrapper
   private transient IAgent rAgent;
   private transient boolean isRemoved;
   /**
    * Set only by the name-based constructor; getName returns it without fetching agent data.
    */
   private transient String name;             // Stored separately
   /**
    * Null until fetched when the agent is built from a name; validate fills it once and it is
    * reused afterwards.
    */
   private transient AgentData agentData;



   /**
    * Full-data constructor; no name is stored, so getName reads it from agentData.
    */
   protected Agent(Database parent, AgentData theAgentData) throws NotesException {
      super(theAgentData.agentObject, parent);
      this.parent = parent;
      this.rAgent = theAgentData.agentObject;
      this.agentData = theAgentData;
   }



   /**
    * Name-based constructor; agentData stays null until the first validate.
    */
   protected Agent(Database parent, String name, IAgent theAgent) {
      super(theAgent, parent);
      this.parent = parent;
      this.name = name;
      this.rAgent = theAgent;
   }



   protected void finalize() {
      super.finalize();
   }



   private void validate() throws NotesException {
      // The removed check comes first, so a removed agent never triggers a fetch. The null check
      // is repeated inside the lock so that concurrent first callers fetch the record only once.
      if (isRemoved) {
         throw new NotesException(4376, "Object has been deleted");
      }
      else if (agentData == null) {
         synchronized(this) {
            if (agentData == null) {
               agentData = rAgent.getAgentData();
            }
         }
      }
   }



   public void recycle() throws NotesException {
      synchronized(this) {
         rAgent = null;
         parent = null;
         super.recycle();
      }
   }



   public lotus.domino.Database getParent() throws NotesException {
      // local
      validate();
      return parent;
   }



   public String getName() throws NotesException {
      // local
      if (name != null) {
         return name;
      }
      validate();
      return agentData.name;
   }


   public String toString() {
      // Returns null instead of throwing when getName fails.
      String name = null;
      try {
         name = getName();
      }
      catch (Exception e) {
      }
      return name;
   }


   public String getOwner() throws NotesException {
      // local
      validate();
      return agentData.owner;
   }



   public String getCommonOwner() throws NotesException {
      // local
      validate();
      return agentData.commonOwner;
   }



   public String getServerName() throws NotesException {
      // local
      synchronized(this) {
         validate();
         return agentData.serverName;
      }
   }



   public void setServerName(String serverName) throws NotesException, SystemException {
      synchronized(this) {
         validate();
         // Stores the name the server returns rather than the argument.
         agentData.serverName= rAgent.setServerName(serverName);
      }
   }



   public String getQuery() throws NotesException {
      // local
      validate();
      return agentData.query;
   }



   public String getComment() throws NotesException {
      // local
      validate();
      return agentData.comment;
   }



   public lotus.domino.DateTime getLastRun() throws NotesException, SystemException {
      // local
      validate();
      // A year of zero or less is reported as null rather than as a DateTime.
      if (agentData.lastRun.year <= 0) {
         return null;
      }
      else {
         // The database's parent is cast to Session to build the DateTime.
         return new DateTime((Session) parent.getParent(), agentData.lastRun);
      }
   }



   public boolean isEnabled() throws NotesException {
      // local
      synchronized(this) {
         validate();
         return agentData.isEnabled;
      }
   }



   public void setEnabled(boolean isEnabled) throws NotesException, SystemException {
      synchronized(this) {
         validate();
         agentData.isEnabled = isEnabled;
      }
      // The cached flag changes before this server call, which runs outside the lock; if the call
      // throws, the cache already holds the new value.
      rAgent.setEnabled(isEnabled);
   }



   public boolean isPublic() throws NotesException {
      // local
      validate();
      return agentData.isPublic;
   }



   public int getTrigger() throws NotesException {
      // local
      validate();
      return agentData.trigger;
   }



   public int getTarget() throws NotesException {
      // local
      validate();
      return agentData.target;
   }



   public boolean isNotesAgent() throws NotesException {
      // local
      validate();
      return agentData.isNotesAgent;
   }



   public boolean isWebAgent() throws NotesException {
      //local
      validate();
      return agentData.isWebAgent;
   }



   public void run() throws NotesException, SystemException {
      validate();
      rAgent.run();
   }



   public int runOnServer() throws NotesException {
      // Always fails with 4395.
      throw new NotesException(4395, "Not implemented");
   }



   public void remove() throws NotesException, SystemException {
      validate();
      rAgent.remove();
      // Marked removed only after the server call returns, so a failed remove leaves the wrapper
      // usable.
      isRemoved = true;
   }



   public void save() throws NotesException, SystemException {
      validate();
      rAgent.save();
   }



}
