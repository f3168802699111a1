package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/**
 * Fault task "blkcorrupt" that passes its database login to the V1 test as a single
 * "user/password" argument.
 */
public class BlkCorrupt extends Task implements V1TestTranslator
{
    //Input Parameter
    private DatabaseCredentials m_credentials = new DatabaseCredentials();
    private String              m_credentialOverride = "false";

    public BlkCorrupt()
    {
        try
        {
            setTaskName(new TaskName ("oracle", "rdbms", "fault", "blkcorrupt"));
        }
        catch(InvalidTaskNameException e)
        {
            e.printStackTrace();
        }
    }

    public Object validate()
    {
        return null;
    }

    //get/set methods for input parameter - credentialOverride
    public final void setCredentialOverride (String p_OverrideValue)
    {
        m_credentialOverride = p_OverrideValue;
    }
    public final String getCredentialOverride()
    {
        return m_credentialOverride;
    }

    //get/set methods for input parameter - username
    public final void setUsername (String p_usernameValue)
    {
        m_credentials.setUsername (p_usernameValue);
    }
    public final String getUsername()
    {
        return m_credentials.getUsername();
    }

    //get/set methods for input parameter - password
    public final void setPassword (String p_passwordValue)
    {
        m_credentials.setPassword (p_passwordValue);
    }
    public final String getPassword()
    {
        return m_credentials.getPassword();
    }

    /**
     * Used for marshalling the parameter values into a stream.
     * @param p_outputStream is the output stream for marshalling
     * @throws java.io.IOException
     */
    public void writeExternal(ObjectOutput p_outputStream) throws IOException
    {
        // Only the exact, case-sensitive string "false" asks the framework for the CREDENTIALS
        // system parameter. Any other value drops that request, so the login set on this task is
        // used.
        if(getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        // Field order here must match readExternal: the override flag first, then the credential
        // bytes.
        p_outputStream.writeObject(getCredentialOverride());
        p_outputStream.writeObject(m_credentials.getCredential());
    }

    /**
     * Used for unmarshalling the parameter values from the stream.
     * @param p_inputStream is the input stream for unmarshalling the inputs for the operation
     * @throws java.io.IOException
     * @throws ClassNotFoundException
     */
    public void readExternal (ObjectInput p_inputStream) throws IOException, ClassNotFoundException
    {
        setCredentialOverride ((String) p_inputStream.readObject());
        m_credentials.setCredential((byte[]) p_inputStream.readObject());
    }

    /**
     * Check if any Credential should be overriden and return accordingly.
     * @return DBCredential overridden value or the original value.
     */
    public final DatabaseCredentials getOverridenCredential()
    {
        DatabaseCredentials t_credential = null;

        // A system credential is looked up only when override is "false", and it is used only if
        // one was supplied.
        if (getCredentialOverride().equals("false"))
        {
            byte[] t_overriddenCredential = super.getSystemParameter ("CREDENTIALS");

            if ( t_overriddenCredential != null )
            {
                // A new instance is built from the bytes, so the task's own credentials are left
                // untouched.
                t_credential = new DatabaseCredentials();
                t_credential.setCredential(t_overriddenCredential);
            }
        }

        // Falls back to the username and password set on this task.
        if(t_credential == null)
            t_credential = m_credentials;

        return t_credential;
    }

    public String [] getV1TestParameters()
    {
        DatabaseCredentials t_storedCredential = getOverridenCredential();

        StringBuffer t_dbUserBuffer = new StringBuffer();
        // With username "u1" and password "p1", the single argument becomes "u1/p1".
        t_dbUserBuffer.append(t_storedCredential.getUsername());
        t_dbUserBuffer.append("/");
        t_dbUserBuffer.append(t_storedCredential.getPassword());

        String [] argArray = new String[]
                             {
                                t_dbUserBuffer.toString()
                             };
        return argArray;
    }
}
