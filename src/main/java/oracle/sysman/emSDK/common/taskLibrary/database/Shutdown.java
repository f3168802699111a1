package oracle.sysman.emSDK.common.taskLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 * Shutdown
 * This class incapsulates the shutown library task.
 */

public class Shutdown extends Task implements V1TaskTranslator {
   private String m_override = "false";
   private String  m_mode = "";
   private DatabaseCredentials  m_credentials = new DatabaseCredentials();

   public Shutdown()
   {
      try
	 {setTaskName(new TaskName("oracle", "rdbms", "general", "shutdown"));}
      catch (oracle.sysman.emSDK.common.tasks.InvalidTaskNameException e)
	 {e.printStackTrace();}

      // TARGETNAME is requested here because getV1TaskParameters builds the connect string from
      // it.
      super.requestSystemParameter("TARGETNAME");
   }

   public Object validate() {return null;}

   public final void setOverride(String override) {m_override=override;}
   public final String getOverride() {return m_override;}
   public final void setUsername(String username) {m_credentials.setUsername(username);}
   public final String getUsername() {return m_credentials.getUsername();}
   public final void setPassword(String password) {m_credentials.setPassword(password);}
   public final String getPassword() {return m_credentials.getPassword();}
   public final void setRole(String role) {m_credentials.setRole(role);}
   public final String getRole() {return m_credentials.getRole();}
   public final void setMode(String mode) {m_mode = mode;}
   public final String getMode() {return m_mode;}
	
   /**
    * Only the exact string "false" selects normal credentials. Any other override value removes
    * the CREDENTIALS system parameter. The three fields below must stay in the same order
    * readExternal reads them.
    */
   public void writeExternal(ObjectOutput out)  throws IOException
    {
      // Fill in the CREDENTIAL system parameter only if task should 
      // use normal credentials.
      if (getOverride().equals("false"))
         super.requestSystemParameter("CREDENTIALS");
      else
         super.removeSystemParameter("CREDENTIALS");

      out.writeObject(getOverride());
      out.writeObject(m_credentials.getCredential());
      out.writeObject(getMode());
    }
   
   public void readExternal(ObjectInput in)  throws IOException, ClassNotFoundException
   {
      setOverride((String)in.readObject());
      m_credentials.setCredential((byte[])in.readObject());
      setMode((String)in.readObject());
   }

   /**
    * getOverridenCredential
    * This method returns DatabaseCredentials used by the task
    */
   public final DatabaseCredentials getOverridenCredential()
   {
      // A fresh object is returned, so callers cannot change the task's stored credential through
      // it. If CREDENTIALS is absent, the result stays empty.
      DatabaseCredentials credential = new DatabaseCredentials();
      
      // If the task is running of normal credentials, read them from 
      // the system parameter
      if (getOverride().equals("false"))
      {
         byte [] cred_string = super.getSystemParameter("CREDENTIALS");
         if (cred_string != null)
         {
            credential.setCredential(cred_string);
         }
      }
      // otherwise use the credentials assigned to the 
      // task.
      else
      {
         credential.setUsername(m_credentials.getUsername());
         credential.setPassword(m_credentials.getPassword());
         credential.setRole(m_credentials.getRole());
      }

      // A NORMAL role is passed on as an empty string.
      if (credential.getRole().equals("NORMAL"))
         credential.setRole("");

      return credential;
   }
   /**
    * getV1TaskScript
    * This methods returns the name of the backend script we would like to call for 
    * the task.
    */
   public String getV1TaskScript()
   {
      return V1TranslatorHelper.getBackendScript(super.getTaskName());
   }
  
   /**
    * getV1TaskParameters
    * This method returns the array of parameters that should be pased to the backend
    * script via command line.
    */
   public String[] getV1TaskParameters()
   {
      // Fill the new array with new parameters
      DatabaseCredentials credential = getOverridenCredential(); 
      // This throws if the TARGETNAME system parameter was not supplied.
      String target = new String(getSystemParameter("TARGETNAME")); 
      // There are three arguments: the connect string, the role and the mode. The role comes from
      // the credential used for the connection.
      String [] parameters = new String[3];
      parameters[0] = V1TranslatorHelper.protectParameter(
	 credential.getUsername() + "/" + credential.getPassword() + "@" + target);
      parameters[1] = credential.getRole();
      parameters[2] = getMode();

      return parameters;
   }


   /**
    * getV1TaskInputFiles
    * This method returns the list of input files that should be passed to the backend
    * script.
    */
   public TaskInputFile[] getV1TaskInputFiles()
   {
      // This task sends no script, so it returns null and not an empty array.
      return null;
   }

}
