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
 * Job task that runs a DBA script on a target; it serializes the override flag, credentials and
 * script, and translates itself into a V1 backend script with parameters.
 */
public class PrvtcjtRunDBAScript extends Task 
    implements V1TaskTranslator
{
    /**
     * Fields start as empty strings and empty credentials, so getOverride().equals and
     * getScript().getBytes work before any setter or readExternal.
     */
    private String m_script = "";
    private String m_override = "";
    private DatabaseCredentials m_credentials = new DatabaseCredentials();

    public PrvtcjtRunDBAScript()
    {
        try
        {
            this.setTaskName(new TaskName(
               "oracle", "rdbms", "general", "sqldba"));
        }
        catch(InvalidTaskNameException invalidTaskName)
        {
            // An invalid name is only printed; construction still continues.
            invalidTaskName.printStackTrace();
        }
 
        // Required system parameters
        this.requestSystemParameter("TARGETNAME");
    }
 

    /**
     * Perform parameter validation.
     *
     * @return    always null, meaning validation succeeded
     */
    public Object validate()
    {
        return null;
    }

    /**
     * Sets the override credentials.
     *
     * @param override  "false" to use the default credentials;
     *                  otherwise the overriden credentials are used
     */    
    public final void setOverride(String override)
    {
        m_override = override;
    }

    /**
     * Gets the override credentials.
     *
     * @return "false" if the default credentials are used; otherwise the
     *         overriden credentials are used
     */    
    public final String getOverride()
    {
        return m_override;
    }

    /**
     * Sets the username.
     *
     * @param username 
     */    
    public final void setUsername(String username)
    {
        m_credentials.setUsername( username);
    }
    /**
     * Gets the username.
     */    
    public final String getUsername()
    {
        return m_credentials.getUsername();
    }

    /**
     * Sets the password.
     *
     * @param password
     *
     */    
    public final void setPassword(String password)
    {
        m_credentials.setPassword( password);
    }

    /**
     * Gets the password.
     */    
    public final String getPassword()
    {
        return m_credentials.getPassword();
    }

    /**
     * Sets the role.
     *
     * @param role
     */    
    public final void setRole(String role)
    {
        m_credentials.setRole( role);
    }

    /**
     * Gets the role.
     */    
    public final String getRole()
    {
        return m_credentials.getRole();
    }
    
    /**
     * Sets the script, appending a terminating semicolon if it is missing.
     *
     * @param script
     */    
    public final void setScript(String script)
    {
        // script must not be null. "" stays "", "select 1 from dual" becomes "select 1 from
        // dual;", and a script already ending in ";" is kept as is, so repeated calls add nothing.
        if (!script.equals("") && !script.endsWith(";"))
            script += ";";
        m_script = script;
    }
    /**
     * Gets the script.
     *
     * @return  the script; empty if not set.
     */    
    public final String getScript()
    {
        return m_script;
    }
 
    public void writeExternal( ObjectOutput output )
                                      throws IOException
    {
        // Only the exact string "false" requests the stored CREDENTIALS system parameter; any
        // other value, empty included, removes that request and the entered credentials are used.
        if (getOverride().equals("false"))
        {
            super.requestSystemParameter("CREDENTIALS");
        } else
        {
            super.removeSystemParameter("CREDENTIALS");
        }
        // readExternal reads these three objects in this same order; both sides must change
        // together.
        output.writeObject(getOverride()); 
        output.writeObject(m_credentials.getCredential()); 
        output.writeObject(this.getScript());    
    }
 

    public void readExternal( ObjectInput input )
                                     throws IOException, ClassNotFoundException
    {
        setOverride( (String) input.readObject()); 
        // Replaces the credentials held by this task; setScript applies the semicolon rule again.
        m_credentials.setCredential( (byte[])input.readObject()); 
        setScript( (String) input.readObject());    
    }


    /**
     * Gets the database credential. 
     *
     * @return          an DatabaseCredentials object
     */
    public final DatabaseCredentials getOverridenCredential()
    {
        DatabaseCredentials cred = new DatabaseCredentials();

        if (getOverride().equals("false"))
        {
            // If the parameter is absent, the default credentials of the new object are returned.
            byte[] buff = super.getSystemParameter("CREDENTIALS");
            if (buff != null) cred.setCredential(buff);
        }
        else
        {
            cred.setUsername( m_credentials.getUsername());
            cred.setPassword( m_credentials.getPassword());
            cred.setRole( m_credentials.getRole());
        }

        // The role "NORMAL" is sent as an empty string; other roles pass unchanged.
        if (cred.getRole().equals("NORMAL")) cred.setRole("");
        return cred;
    }

    // Implementation of V1TaskTranslator
    public String getV1TaskScript()
    {
        // This fixed line always precedes the backend script looked up by task name.
        final String preScript="set oramsg(db_address) opsmz2;\n";
        String script = V1TranslatorHelper.getBackendScript(this.getTaskName());

        return preScript + script;
    }

    public String[] getV1TaskParameters()
    {
        DatabaseCredentials b = getOverridenCredential();
        // TARGETNAME is requested in the constructor; its bytes are decoded with the platform
        // default charset.
        String name = new String(this.getSystemParameter("TARGETNAME"));

        // user/password@target connect string and the role
        String[] params = new String[2];
        // Connect string as user/password@target, e.g. "u", "p" and "t1" give "u/p@t1".
        params[0] = b.getUsername()+"/"+b.getPassword()+"@"+name;
        params[1] = b.getRole();
        return params;
    }

    public TaskInputFile[] getV1TaskInputFiles()
    {
        TaskInputFile [] files = new TaskInputFile[1];
        // The script is the single input file, encoded with the platform default charset; it ends
        // in ";" unless empty.
        files[0] = new TaskInputFile(getScript().getBytes());
        return files;
    }
    
}
