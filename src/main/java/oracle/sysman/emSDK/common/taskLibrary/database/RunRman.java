/*
 * Represents the rman library task and turns its settings into the backend script name,
 * command-line arguments and input file for the V1 backend. Setters fill the script, extra
 * parameters and three sets of connection data: the target credentials, an optional recovery
 * catalog and an optional auxiliary database. writeExternal and readExternal store these fields in
 * one fixed order, and writeExternal also decides whether the CREDENTIALS system parameter is
 * requested. getV1TaskParameters takes the target credential from getOverridenCredential and
 * builds the connect options from the catalog and auxiliary flags.
 */
package oracle.sysman.emSDK.common.taskLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 * RunRman
 * This class incapsulates the RunRman library task.
 */

public class RunRman extends Task implements V1TaskTranslator {

   /**
    * Trimmed script text, sent as the single input file.
    */
   private String m_script = "";
   /**
    * Free text passed through protectParameter as the second command-line argument.
    */
   private String m_parameters = "";
   /**
    * The exact string "false" means the CREDENTIALS system parameter supplies the target login;
    * any other value means m_credentials does.
    */
   private String m_override = "false";
   private DatabaseCredentials  m_credentials = new DatabaseCredentials();
   /**
    * Only the exact string "false" leaves out the catalog; any other value, even "FALSE", adds a
    * catalog connect string.
    */
   private String m_useRC = "false";
   private String m_rcService = "";
   private String m_rcDescriptor = null;
   private DatabaseCredentials  m_rcCredentials = new DatabaseCredentials();
   /**
    * Same rule as m_useRC, but for the auxiliary connect string.
    */
   private String m_useAux = "false";
   private String m_auxService = "";
   private String m_auxDescriptor = null;
   private DatabaseCredentials  m_auxCredentials = new DatabaseCredentials();

   public RunRman()
   {
      try
	 {setTaskName(new TaskName("oracle", "rdbms", "general", "rman"));}
      catch (oracle.sysman.emSDK.common.tasks.InvalidTaskNameException e)
	 {e.printStackTrace();}

      // The target and auxiliary logins start with role SYSDBA; the catalog credentials keep the
      // DatabaseCredentials default.
      m_credentials.setRole("SYSDBA");
      m_auxCredentials.setRole("SYSDBA");

      // TARGETNAME is read later in getV1TaskParameters as the part after "@" in the target
      // connect string.
      super.requestSystemParameter("TARGETNAME");
   }

   public Object validate() {return null;}
   
   public final void setParameters(String parameter) {m_parameters=parameter;}
   public final String getParameters() {return m_parameters;}
   public final void setOverride(String override) {m_override=override;}
   public final String getOverride() {return m_override;}
   public final void setUsername(String username) {m_credentials.setUsername(username);}
   public final String getUsername() {return m_credentials.getUsername();}
   public final void setPassword(String password) {m_credentials.setPassword(password);}
   public final String getPassword() {return m_credentials.getPassword();}
   public final void setUseRC(String use) {m_useRC=use;}
   public final String getUseRC() {return m_useRC;}
   public final void setRCUsername(String username) {m_rcCredentials.setUsername(username);}
   public final String getRCUsername() {return m_rcCredentials.getUsername();}
   public final void setRCPassword(String password) {m_rcCredentials.setPassword(password);}
   public final String getRCPassword() {return m_rcCredentials.getPassword();}
   public final void setRCService(String service) {m_rcService = service;}
   public final String getRCService() {return m_rcService;}
   public final void setRCDescriptor(String descriptor) {m_rcDescriptor = descriptor;}
   public final String getRCDescriptor() {return m_rcDescriptor;}
   public final void setUseAux(String use) {m_useAux=use;}
   public final String getUseAux() {return m_useAux;}
   public final void setAuxUsername(String username) {m_auxCredentials.setUsername(username);}
   public final String getAuxUsername() {return m_auxCredentials.getUsername();}
   public final void setAuxPassword(String password) {m_auxCredentials.setPassword(password);}
   public final String getAuxPassword() {return m_auxCredentials.getPassword();}
   public final void setAuxService(String service) {m_auxService = service;}
   public final void setAuxDescriptor(String descriptor) {m_auxDescriptor = descriptor;}
   public final String getAuxService() {return m_auxService;}
   public final String getAuxDescriptor() {return m_auxDescriptor;}
   public final void setScript(String script) 
   {
      // Only the surrounding whitespace is removed; no statement terminator is appended.
      script = script.trim();
      m_script = script;
   }
   public final String getScript() {return m_script;}
	
   public void writeExternal(ObjectOutput out)  throws IOException
   {
      // Fill in the CREDENTIAL system parameter only if task should 
      // use normal credentials.
      if (getOverride().equals("false"))
         super.requestSystemParameter("CREDENTIALS");
      else
         super.removeSystemParameter("CREDENTIALS");

      // All twelve objects are written in this order and readExternal reads them back in the same
      // order, so adding or moving a field means changing both methods together.
      out.writeObject(getParameters());
      out.writeObject(getOverride());
      out.writeObject(m_credentials.getCredential());
      out.writeObject(getUseRC());
      out.writeObject(m_rcCredentials.getCredential());
      out.writeObject(m_rcService);
      out.writeObject(m_rcDescriptor);
      out.writeObject(getUseAux());
      out.writeObject(m_auxCredentials.getCredential());
      out.writeObject(m_auxService);
      out.writeObject(m_auxDescriptor);
      // The script is stored as UTF-8 bytes.
      out.writeObject(getScript().getBytes("UTF8"));
   }

   public void readExternal(ObjectInput in)  throws IOException, ClassNotFoundException
   {
      // Reads in the exact order used by writeExternal; the casts fail if the stream was written
      // in another order.
      setParameters((String)in.readObject());
      setOverride((String)in.readObject());
      m_credentials.setCredential((byte[])in.readObject());
      setUseRC((String)in.readObject());
      m_rcCredentials.setCredential((byte[])in.readObject());
      setRCService((String)in.readObject());
      setRCDescriptor((String)in.readObject());
      setUseAux((String)in.readObject());
      m_auxCredentials.setCredential((byte[])in.readObject());
      setAuxService((String)in.readObject());
      setAuxDescriptor((String)in.readObject());
      // The UTF-8 bytes are decoded and passed through setScript, which trims them again.
      setScript(new String((byte[])in.readObject(), "UTF8"));
   }

   /**
    * Joins the tokens between spaces, tabs and line breaks, so the descriptor adds no spaces to
    * the options string; for example "(A = B)\n(C)" becomes "(A=B)(C)".
    */
   private String getStringWithNoSpace(String string)
   {
      String retValue = new String();
      StringTokenizer st = new StringTokenizer(string, " \n\t\r", false);
      while (st.hasMoreTokens())
	 retValue += st.nextToken();

      return retValue;
   }
   
   /**
    * getOverridenCredential
    * This method returns DatabaseCredentials used by the task
    */
   public final DatabaseCredentials getOverridenCredential()
   {
      DatabaseCredentials credential = null;
      
      // If the task is running of normal credentials, read them from 
      // the system parameter
      if (getOverride().equals("false"))
      {
         byte [] cred_string = super.getSystemParameter("CREDENTIALS");
         if (cred_string != null)
         {
            credential = new DatabaseCredentials();
            credential.setCredential(cred_string);
         }
      }
      // otherwise, return what was set to the 
      // task.
      if (credential == null)
      {
	 // Returns the task's own object rather than a copy, so changes made by a caller also change
	 // this task's login.
	 credential= m_credentials;
      }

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
      // The TARGETNAME bytes are turned into a String with the platform default charset.
      String target = new String(getSystemParameter("TARGETNAME")); 
      String target_string = 
	 credential.getUsername() + 
	 "/" + 
	 credential.getPassword() + 
	 "@" + 
	 target;

      String options_string = "";
      // Four cases follow from the two flags. For example, with user u, password p, target db,
      // catalog login r/q, descriptor "(A = B)", catalog on and auxiliary off, the result is
      // "target u/p@db catalog r/q@(A=B)".
      if (m_useRC.equals("false") && m_useAux.equals("false"))
      {
	 // With neither the catalog nor the auxiliary, the result is "target u/p@db nocatalog " with a
	 // trailing space.
	 options_string = "target " + 
	    target_string + 
	    " nocatalog ";
      }
      else
      if (m_useAux.equals("false"))
      {
	 String catalog_string = 
	    m_rcCredentials.getUsername() + 
	    "/" + 
	    m_rcCredentials.getPassword() + 
	    "@" + 
	    getStringWithNoSpace(m_rcDescriptor);
	 options_string = "target " + 
	    target_string + 
	    " catalog " + 
	    catalog_string;
      }
      else
      if (m_useRC.equals("false"))
      {
	 // With only the auxiliary, nocatalog is still stated explicitly before the auxiliary connect
	 // string.
	 String auxiliary_string = 
	    m_auxCredentials.getUsername() + 
	    "/" + 
	    m_auxCredentials.getPassword() + 
	    "@" + 
	    getStringWithNoSpace(m_auxDescriptor);
	 options_string = "target " + 
	    target_string + 
	    " nocatalog auxiliary " + 
	    auxiliary_string;
      }
      else
      {
	 String catalog_string = 
	    m_rcCredentials.getUsername() + 
	    "/" + 
	    m_rcCredentials.getPassword() + 
	    "@" + 
	    getStringWithNoSpace(m_rcDescriptor);
	 String auxiliary_string = 
	    m_auxCredentials.getUsername() + 
	    "/" + 
	    m_auxCredentials.getPassword() + 
	    "@" + 
	    getStringWithNoSpace(m_auxDescriptor);
	 // With both, the catalog part comes before the auxiliary part.
	 options_string = "target " + 
	    target_string + 
	    " catalog " + 
	    catalog_string + 
	    " auxiliary " + 
	    auxiliary_string;
      }

      String [] parameters = new String[2];
      // The whole options string and the user parameters each go through protectParameter as
      // single arguments.
      parameters[0] = V1TranslatorHelper.protectParameter(options_string);
      parameters[1] = V1TranslatorHelper.protectParameter(getParameters());

      return parameters;
   }


   /**
    * getV1TaskInputFiles
    * This method returns the list of input files that should be passed to the backend
    * script.
    */
   public TaskInputFile[] getV1TaskInputFiles()
   {
      // The script is encoded here with the platform default charset and sent as the only input
      // file.
      TaskInputFile[] return_array = {new TaskInputFile(getScript().getBytes())};
      return return_array;
   }
}
