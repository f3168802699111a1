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
 * RunDBAScript
 * This class incapsulates the RunDBAScript library task.
 */

public class RunDBAScript extends Task implements V1TaskTranslator {
   private String m_script = "";
   private String m_override = "false";
   private DatabaseCredentials  m_credentials = new DatabaseCredentials();

   public RunDBAScript()
   {
      try
	 {setTaskName(new TaskName("oracle", "rdbms", "general", "sqldba"));}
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
   /**
    * The script is trimmed, and ";" is added unless it is empty or already ends in ";" or "/". For
    * example, "  select 1 from dual " becomes "select 1 from dual;". A null script throws.
    */
   public final void setScript(String script) 
   {
      // Make sure the statement is terminated
      script = script.trim();
      if (!script.equals("")  && !script.endsWith(";") && !script.endsWith("/"))
         script += ";";
      m_script = script;
   }
   public final String getScript() {return m_script;}
	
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
      out.writeObject(getScript().getBytes("UTF8"));
   }

   public void readExternal(ObjectInput in)  throws IOException, ClassNotFoundException
   {
      setOverride((String)in.readObject());
      m_credentials.setCredential((byte[])in.readObject());
      // Going through setScript again leaves an already terminated script unchanged.
      setScript(new String((byte[])in.readObject(), "UTF8"));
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
      // If the task overrides the credentials, return what was set to the 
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
      String [] parameters = new String[2];
      // For example, user "u", password "p" and target "T" give "u/p@T". The role goes separately
      // in parameters[1].
      parameters[0] = V1TranslatorHelper.protectParameter(
	 credential.getUsername() + "/" + credential.getPassword() + "@" + target);
      parameters[1] = credential.getRole();

      return parameters;
   }


   /**
    * getV1TaskInputFiles
    * This method returns the list of input files that should be passed to the backend
    * script.
    */
   public TaskInputFile[] getV1TaskInputFiles()
   {
      TaskInputFile[] return_array = {new TaskInputFile(getScript().getBytes())};
      return return_array;
   }
}
