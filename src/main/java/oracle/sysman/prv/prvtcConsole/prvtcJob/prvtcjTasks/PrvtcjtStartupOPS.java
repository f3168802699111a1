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
 * Task definition class. 
 */
public class PrvtcjtStartupOPS extends Task implements V1TaskTranslator
{
	
	/* Instance variables 
	 */
	private DatabaseCredentials m_credentials = new DatabaseCredentials();
	/**
	 * Holds "true" or "false". writeExternal and getOverridenCredential call equals on it, so it
	 * must be set before either runs or they throw NullPointerException.
	 */
	private String m_override;
	private String m_restrictConnections;
	private String m_forceStartup;
	private String m_startup;
	
	// Character tokens
    private static final char ARG4_SEPARATOR_ = ',';
    
    // Static tokens
    private static final String RESTRICT_TOKEN_ = "RESTRICT";
    private static final String FORCE_TOKEN_ = "FORCE";
    private static final String NORMAL_TOKEN_ = "NORMAL";
    private static final String SHOWCMD_TOKEN_ = "SHOWCMD";
    private static final String CONFIG_TOKEN_ = "CONFIG=";
    private static final String SID_LIST_TOKEN_ = "SID=";

    /**
     * Constructor setting the TaskName and requesting the target name.
     */
	public PrvtcjtStartupOPS()
	{
		super();
		try 
		{
			// If the name is rejected, the stack trace is printed and the task is left without a
			// name.
			this.setTaskName(new TaskName("oracle", "ops", "general", "startup"));
		} 
		catch (InvalidTaskNameException e) 
		{
			e.printStackTrace();
		}
		// The task works on the target name
		super.requestSystemParameter("TARGETNAME");
	}

   /**
    * Perform validation
    * @return always null
	*/
	public Object validate()
	{
		return null;
	}

	/**
	 * Sets the override credentials entry
	 */
	public final void setOverride(String p_override)
	{
		m_override = p_override;
	}

	/**
	 * Returns the override credentials entry
	 */
	public final String getOverride()
	{
		return m_override;
	}

	/**
	 * Sets the username entry
	 */
	public final void setUsername(String p_username)
	{
		m_credentials.setUsername(p_username);
	}

	/**
	 * Returns the username entry
	 */
	public final String getUsername()
	{
		return m_credentials.getUsername();
	}

   /**
    * Sets the password entry
    */
	public final void setPassword(String p_password)
	{
		m_credentials.setPassword(p_password);
	}

   /**
    * Returns the password entry
    */
	public final String getPassword()
	{
		return m_credentials.getPassword();
	}

   /**
    * Sets the role entry
    */
	public final void setRole(String p_role)
	{
		m_credentials.setRole(p_role);
	}

   /**
    * Returns the role entry
    */
	public final String getRole()
	{
		return m_credentials.getRole();
	}

   /**
    * Sets the restrict connections entry
    */
	public final void setRestrictConnections(String p_restrictConnections)
	{
		m_restrictConnections = p_restrictConnections;
	}

   /**
    * Returns the restrict connections entry
    */
	public final String getRestrictConnections()
	{
		return m_restrictConnections;
	}

   /**
    * Sets the force startup entry
    */
	public final void setForceStartup(String p_forceStartup)
	{
		m_forceStartup = p_forceStartup;
	}

   /**
    * Returns the force startup entry
    */
	public final String getForceStartup()
	{
		return m_forceStartup;
	}

   /**
    * Sets the startup entry
    */
	public final void setStartup(String p_Startup)
	{
		m_startup = p_Startup;
	}

   /**
    * Returns the startup entry
    */
	public final String getStartup()
	{
		return m_startup;
	}

	/**
	 * Writes the task attributes for 
	 * serialization.
	 *
	 * @param	output	The OutputStream
	 * @throws	IOException if there is an I/O problem
	 */
	public void writeExternal(ObjectOutput output) throws IOException
	{
		// Writing the task also decides whether the job system supplies the target's CREDENTIALS:
		// requested when the user does not override, removed when the user does.
		if (getOverride().equals("false"))
		{
			super.requestSystemParameter("CREDENTIALS");
		}
		else
		{
			super.removeSystemParameter("CREDENTIALS");
		}

        // The order here must match readExternal: override, credential bytes, restrict, force,
        // startup.
        output.writeObject(getOverride());
        // Credentials
        output.writeObject(m_credentials.getCredential());
		// Restrict Connections
		output.writeObject(getRestrictConnections());
		// Force Startup
		output.writeObject(getForceStartup());
		// Startup
		output.writeObject(getStartup());
	}

	/**
	 * Retrieves the task attributes  when deserialized from
	 * the Repository.
	 *
	 * @param	input	The ObjectInput
	 * @throws	ClassNotFoundException
	 * @throws	IOException
	 */
	public void readExternal(ObjectInput input) 
					throws IOException, ClassNotFoundException
	{
		// Override
		setOverride((String)input.readObject());
        
		// Credentials
		m_credentials.setCredential((byte [])input.readObject());
        
		// Restrict Connections
		setRestrictConnections((String)input.readObject());
       
		// Force Startup
		setForceStartup((String)input.readObject());
        
		// Startup
		setStartup((String)input.readObject());
	}

	/**
	 * Builds the credentials used for execution on the job system.
	 *
	 * @return	The final credentials.<br>
	 *		If the credentials are not overridden they are taken from the
	 *		CREDENTIALS system parameter.<br>
	 *		Otherwise the credentials provided by the user are copied.<br>
	 */
	public final DatabaseCredentials getOverridenCredential()
	{	
		//If the credentials are not overriden obtain them form the target
		DatabaseCredentials final_credentials = new DatabaseCredentials();
		// Only "false" takes the target's credentials; any other value uses the user's. If
		// CREDENTIALS is absent the returned credentials stay empty.
		if (this.getOverride().equals("false")){
			byte[] cr = super.getSystemParameter("CREDENTIALS");
			if (cr != null) {
				final_credentials.setCredential(cr);
			}
		}
		else {
			//Otherwise just populate the object with the user's credentials
			final_credentials.setUsername(m_credentials.getUsername());
			final_credentials.setPassword(m_credentials.getPassword());
			final_credentials.setRole(m_credentials.getRole());
		}
		
		return final_credentials;
	}	
	
	//*** V1 translators methods

	public String getV1TaskScript()
	{
		return V1TranslatorHelper.getBackendScript(super.getTaskName());
	}

	public String[] getV1TaskParameters()
    {
        DatabaseCredentials c = this.getOverridenCredential();
        // TARGETNAME was requested in the constructor; its bytes are decoded with the platform
        // default charset.
        String targetName = new String(super.getSystemParameter("TARGETNAME"));
        StringBuffer sb = new StringBuffer();
        
        String [] args = new String[6];
        args[0] = targetName;
        // Built as "user/password", for example "u/p"; a null username or password shows up as
        // "null".
        args[1] = new StringBuffer().append(c.getUsername()).append("/").
						append(c.getPassword()).toString();
        args[2] = c.getRole();
		
        // Boolean parsing accepts "true" in any case; null or any other text counts as false.
        if (new Boolean(getForceStartup()).booleanValue())
        {
			sb.append(FORCE_TOKEN_);
        }
        else
        {
			sb.append(NORMAL_TOKEN_);
        }
        if (new Boolean(getRestrictConnections()).booleanValue())
        {
			sb.append(ARG4_SEPARATOR_);
			sb.append(RESTRICT_TOKEN_);
        }
		// With force and restrict set and startup S this gives "FORCE,RESTRICT,S,SHOWCMD"; with
		// neither, "NORMAL,S,SHOWCMD". A null startup appends "null".
		sb.append(ARG4_SEPARATOR_);
        sb.append(getStartup());
        sb.append(ARG4_SEPARATOR_);
        sb.append(SHOWCMD_TOKEN_);
        args[3] = sb.toString();
        args[4] = CONFIG_TOKEN_;
        args[5] = SID_LIST_TOKEN_;
        
        return args;
    }
	
	/**
	 * No input files are needed for execution.
	 *
	 * @return	null
	 */
	public TaskInputFile[] getV1TaskInputFiles(){return null;}
}
