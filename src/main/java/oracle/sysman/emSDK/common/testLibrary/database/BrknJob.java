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
 * Fault task "brknjob". Its V1 test takes "user/password" followed by the alert threshold.
 */
public class BrknJob extends Task implements V1TestTranslator
{
    //Input Parameter
    private DatabaseCredentials m_credentials = new DatabaseCredentials();
    private String              m_credentialOverride = "false";
    private String              m_alertThreshold = "";
    //Defaults
    public static String ALERT_THRESHOLD_DEFAULT = "0";

    public BrknJob()
    {
        try
        {
            setTaskName(new TaskName ("oracle", "rdbms", "fault", "brknjob"));
        }
        catch(InvalidTaskNameException e)
        {
            e.printStackTrace();
        }
        // The default is copied when the task is built. ALERT_THRESHOLD_DEFAULT is not final, so
        // changing it affects only tasks built afterwards.
        m_alertThreshold = ALERT_THRESHOLD_DEFAULT;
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

    //get/set method for input parameter - alertThreshold
    public final void setAlertThreshold (String p_alertThreshold)
    {
        m_alertThreshold = p_alertThreshold;
    }
    public final String getAlertThreshold()
    {
        return m_alertThreshold;
    }

    /**
     * Used for marshalling the parameter values into a stream.
     * @param p_outputStream is the output stream for marshalling
     * @throws java.io.IOException
     */
    public void writeExternal(ObjectOutput p_outputStream) throws IOException
    {
        // Only the exact string "false" requests the CREDENTIALS system parameter. Every other
        // override value removes that request.
        if(getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        // Written as override flag, credential bytes, then alert threshold. readExternal reads in
        // this same order, so a new field must go at the same position in both methods.
        p_outputStream.writeObject(getCredentialOverride());
        p_outputStream.writeObject(m_credentials.getCredential());
        p_outputStream.writeObject(getAlertThreshold());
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
        setAlertThreshold ((String) p_inputStream.readObject());
    }

    /**
     * Check if any Credential should be overriden and return accordingly.
     * @return DBCredential overridden value or the original value.
     */
    public final DatabaseCredentials getOverridenCredential()
    {
        DatabaseCredentials t_credential = null;

        // The system credential wins only when override is "false" and the parameter holds bytes.
        // Otherwise the task's own login is returned.
        if (getCredentialOverride().equals("false"))
        {
            byte[] t_overriddenCredential = super.getSystemParameter ("CREDENTIALS");

            if ( t_overriddenCredential != null )
            {
                t_credential = new DatabaseCredentials();
                t_credential.setCredential(t_overriddenCredential);
            }
        }

        if(t_credential == null)
            t_credential = m_credentials;

        return t_credential;
    }

    public String [] getV1TestParameters()
    {
        DatabaseCredentials t_storedCredential = getOverridenCredential();

        // For username "u1" and password "p1", this yields "u1/p1".
        StringBuffer t_dbUserBuffer = new StringBuffer();
        t_dbUserBuffer.append(t_storedCredential.getUsername());
        t_dbUserBuffer.append("/");
        t_dbUserBuffer.append(t_storedCredential.getPassword());

        // Position matters: the login string is argument zero and the alert threshold is argument
        // one.
        String [] argArray = new String[]
                             {
                                t_dbUserBuffer.toString(),
                                getAlertThreshold()
                             };
        return argArray;
    }
}
