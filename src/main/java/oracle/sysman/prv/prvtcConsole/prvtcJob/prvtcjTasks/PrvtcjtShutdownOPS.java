package oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 * Task for shutdown OPS database.
 */
public class PrvtcjtShutdownOPS extends Task
                                implements V1TaskTranslator
{
   /** mode used for the shutdown */
   private String                     m_mode            = null;

   /** default credential overriden flag*/
   private String                     m_override        = null;

   /** credential override */
   private DatabaseCredentials         m_credentials     = new DatabaseCredentials();

   /** For mode*/
   private static final char           ARG4_SEPARATOR_   =',';
   /**
    * SHOWCMD_TOKEN_ follows the mode in parameter 3, after ARG4_SEPARATOR_. The CONFIG= and SID=
    * tokens are passed as given, with nothing after the equals sign.
    */
   private static final String         SHOWCMD_TOKEN_    = "SHOWCMD";
   private static final String         CONFIG_TOKEN_     = "CONFIG=";
   private static final String         SID_LIST_TOKEN_   = "SID=";
   
   /**
    *   Constructor
    */
   public PrvtcjtShutdownOPS()
   {
      try
      {
         // If the name is rejected, the stack trace is printed and construction goes on.
         super.setTaskName(new TaskName("oracle", "ops", "general", "shutdown"));
      }
      catch (InvalidTaskNameException e)
      {
			e.printStackTrace();
      }
      // Requested here so getV1TaskParameters can read TARGETNAME.
      super.requestSystemParameter("TARGETNAME");
   }

   
   //-------------------------------------------------------------------------------------------
   //   method to validate the definition of the task. This is mainly used when a job is created.
   //       @return       null, no validation is done
   //-------------------------------------------------------------------------------------------
   public Object validate()
   {
      // Always returns null, so creating a job never reports a problem from this task.
      return null;
   }


   //-------------------------------------------------------------------------------------------
   //   set method for the credential override
   //      @param override     set override flag
   //-------------------------------------------------------------------------------------------
   public final void setOverride(String override)
   {
      m_override = override;
   }


   //-------------------------------------------------------------------------------------------
   //    get method for the credential override
   //       @return             the credential override
   //-------------------------------------------------------------------------------------------
   public final String getOverride()
   {
      return m_override;
   }

   //-------------------------------------------------------------------------------------------
   //    set method for the credential  username
   //       @param username         set the username
   //-------------------------------------------------------------------------------------------
	public final  void setUsername(final String Username)
	{
		m_credentials.setUsername(Username);
	}


   //-------------------------------------------------------------------------------------------
   //    get method for the credential usename
   //       @return value             the username
   //-------------------------------------------------------------------------------------------
   public final String getUsername()
   {
		return m_credentials.getUsername();
   }


   //-------------------------------------------------------------------------------------------
   //    set method for the credential password
   //       @param password         set the password
   //-------------------------------------------------------------------------------------------
   public final void setPassword(String password)
   {
     m_credentials.setPassword(password);
   }


   //-------------------------------------------------------------------------------------------
   //    get method for the credential for the password
   //       @return value             the password
   //-------------------------------------------------------------------------------------------
   public final String getPassword()
   {
		return m_credentials.getPassword();
   }

   //-------------------------------------------------------------------------------------------
   //    set method for the credential role
   //   @param role         set the role to demande to the EM server 
   //-------------------------------------------------------------------------------------------
   public final void setRole(String role)
 	{
		m_credentials.setRole(role);
	}

   //-------------------------------------------------------------------------------------------
   //    get method for the credential role
   //       @return value             the role to demande to the EM server
   //-------------------------------------------------------------------------------------------

   public final String getRole()
   {			
		return m_credentials.getRole();
   }

   /** method to set the mode used for the shutdown
    *   @param      mode     the shutdown mode
    */
   public final void setMode(String mode)
   {
      m_mode = mode;
   }

   /** method to return the mode used for the shutdown
    *   @return                 the shutdown mode
    */
   public final String getMode()
   {
      return m_mode;
   }

   //-------------------------------------------------------------------------------------------
   //    method for serialization
   //       @param out          the stream into which to output
   //-------------------------------------------------------------------------------------------
	public void writeExternal(final ObjectOutput out) throws IOException
	{
      
      /*=-----------------------------------------------+
      |   this code will request the task persistence   |
      |          of the CREDENTIAL system parameter     |
      +------------------------------------------------*/
      if(getOverride().equals("false"))
         super.requestSystemParameter("CREDENTIALS");

      /*=-----------------------------------------------+
      |   this code will remove the task persistence    |
      |          of the CREDENTIAL system parameter     |
      +------------------------------------------------*/
      else
      {
         // With override other than "false", CREDENTIALS is no longer asked for, and the task's
         // own stored credentials are used. A null override throws at the equals test above before
         // anything is written.
         super.removeSystemParameter("CREDENTIALS");
      }

		// Write order is override, credential bytes, mode. readExternal reads in exactly this
		// order.
		out.writeObject(getOverride());
		out.writeObject(m_credentials.getCredential());
      out.writeObject(getMode());
	}

   //-------------------------------------------------------------------------------------------
   //    method for deserialization
   //       @param in           the stream from which to input
   //-------------------------------------------------------------------------------------------
	public  void readExternal(ObjectInput in) 
		throws IOException, ClassNotFoundException
	{
      setOverride((String)in.readObject());
		// Username, password and role are restored together from the single byte form written by
		// writeExternal.
		m_credentials.setCredential( (byte[])in.readObject() );
		
      setMode((String)in.readObject());
	}
   
   //-------------------------------------------------------------------------------------------
   //    get method for the credential to use when executing the task by finding the right value
   //    to use according to the override flag (i.e. user specifed credential or default)
   //       @return credential         a DatabaseCredentials object
   //-------------------------------------------------------------------------------------------
   public final DatabaseCredentials getOverridenCredential()
   {
      // With override "false", the CREDENTIALS system parameter is used if present, otherwise an
      // empty credential. Any other value copies the task's own username, password and role.
      DatabaseCredentials credential = new DatabaseCredentials();
		// if you choose to use the OMS credential
      if(getOverride().equals("false"))
      {
			byte[] credentialSysParm = super.getSystemParameter("CREDENTIALS");
         if( credentialSysParm != null )
				//....... [ init the credential to use ].......
	        credential.setCredential(credentialSysParm);
      }
      else
      {
         credential.setUsername(m_credentials.getUsername());
         credential.setPassword(m_credentials.getPassword());
         credential.setRole(m_credentials.getRole());
      }

      return credential;
   }




   //-------------------------------------------------------------------------------------------
   // method to return the V1Version of the task, if available
   //    @return                 a String containing the backend script of the task
   //-------------------------------------------------------------------------------------------
   public String getV1TaskScript()
   {
      return V1TranslatorHelper.getBackendScript(super.getTaskName());
   }

   //-------------------------------------------------------------------------------------------
   //   method to return the parameters for a V1Task
   //      @return                 an array of parameters
   //-------------------------------------------------------------------------------------------
   public String[] getV1TaskParameters()
   {
     
      DatabaseCredentials  credential= getOverridenCredential();

 

      // Builds the text from the TARGETNAME bytes with the platform default charset. The parameter
      // must be present, or this throws.
      String dbId = new String (super.getSystemParameter("TARGETNAME"));

      StringBuffer buffer = new StringBuffer();
 
      // Positions: 0 target, 1 "user/password", 2 role, 3 mode argument filled in below, 4
      // CONFIG=, 5 SID=. A null username or password turns into the text "null" in position 1.
      String[] parameters = new String[] {    
                                           dbId,
                                           credential.getUsername() + "/" + credential.getPassword(),
                                           credential.getRole(),
                                           null,
                                           CONFIG_TOKEN_,
                                           SID_LIST_TOKEN_
                                       };
      

      // For a mode M, parameter 3 becomes "M,SHOWCMD". A null mode gives "null,SHOWCMD".
      buffer.append(getMode());

      buffer.append(ARG4_SEPARATOR_);
      buffer.append(SHOWCMD_TOKEN_);

      parameters[3] = buffer.toString();
      return parameters;
   }

    //-------------------------------------------------------------------------------------------
    //   method to return the input files for a V1Task if any
    //      @return                 an array of TaskInputFile
    //-------------------------------------------------------------------------------------------
   public TaskInputFile[] getV1TaskInputFiles()
   {
      // This task passes no input files.
      return null;
   }

}
