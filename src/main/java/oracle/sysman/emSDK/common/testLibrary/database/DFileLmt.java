/*
 * Stores an override flag, database credentials and alert and warning thresholds for a Task. It
 * serialises them in one fixed order and exposes them as a three-element argument array.
 * writeExternal also requests the shared CREDENTIALS system parameter when the flag is "false" and
 * removes it otherwise. getOverridenCredential reads that parameter back, so the credential behind
 * the user/password argument depends on the flag and on whether the system supplied one.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class DFileLmt extends Task implements V1TestTranslator
{
    //Input Parameter
    private DatabaseCredentials m_credentials = new DatabaseCredentials();
    /**
     * Exactly "false" means a system credential is used if one exists. Other text, including
     * "False", keeps the local credentials, and null throws NullPointerException where the flag is
     * compared.
     */
    private String              m_credentialOverride = "false";
    //Defaults
    public static final String DEFAULT_ALERT_THRESHOLD        = "90";
    /**
     * The defaults are alert "90" and warning "80". Neither is parsed or compared in this class.
     */
    public static final String DEFAULT_WARNING_THRESHOLD      = "80";
    private String             m_alertThreshold               = DEFAULT_ALERT_THRESHOLD;
    private String             m_warningThreshold             = DEFAULT_WARNING_THRESHOLD;

    public DFileLmt()
    {
        try
        {
            // On InvalidTaskNameException the stack trace is printed and the constructor returns
            // normally.
            setTaskName(new TaskName ("oracle", "rdbms", "resource", "dfilelmt"));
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

    //get/set method for input parameter - alertThreshold
    public final void setAlertThreshold (String p_alertValue)
    {
        m_alertThreshold = p_alertValue;
    }
    public final String getAlertThreshold()
    {
        return m_alertThreshold;
    }

    //get/set method for input parameter - warningThreshold
    public final void setWarningThreshold (String p_warningValue)
    {
        m_warningThreshold = p_warningValue;
    }
    public final String getWarningThreshold()
    {
        return m_warningThreshold;
    }

    /**
     * Used for marshalling the parameter values into a stream.
     * @param p_outputStream is the output stream for marshalling
     * @throws java.io.IOException
     */
    public void writeExternal(ObjectOutput p_outputStream) throws IOException
    {
        // This request or removal must happen before the values are written.
        // getOverridenCredential relies on it to find a system CREDENTIALS value later.
        if(getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        p_outputStream.writeObject(getCredentialOverride());
        // The credential is written as whatever getCredential returns, and readExternal expects a
        // byte[] in this position.
        p_outputStream.writeObject(m_credentials.getCredential());
        p_outputStream.writeObject(getAlertThreshold());
        p_outputStream.writeObject(getWarningThreshold());
    }

    /**
     * Used for unmarshalling the parameter values from the stream.
     * @param p_inputStream is the input stream for unmarshalling the inputs for the operation
     * @throws java.io.IOException
     * @throws ClassNotFoundException
     */
    public void readExternal (ObjectInput p_inputStream) throws IOException, ClassNotFoundException
    {
        // The read order must match writeExternal: flag, credential, alert, warning. Any mismatch
        // fails a cast or swaps the thresholds.
        setCredentialOverride ((String) p_inputStream.readObject());
        m_credentials.setCredential((byte[]) p_inputStream.readObject());
        // The decoded username and password are applied again through the setters to the same
        // m_credentials instance.
        setUsername(m_credentials.getUsername());
        setPassword(m_credentials.getPassword());
        setAlertThreshold((String) p_inputStream.readObject());
        setWarningThreshold((String) p_inputStream.readObject());
    }

    /**
     * Check if any Credential should be overriden and return accordingly.
     * @return DBCredential overridden value or the original value.
     */
    public final DatabaseCredentials getOverridenCredential()
    {
        DatabaseCredentials t_credential = null;

        // Example: with the flag at "false" and stored CREDENTIALS bytes, a new
        // DatabaseCredentials built from them is returned. If the parameter is null or the flag is
        // anything else, m_credentials is returned.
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

        // Example: username "app" and password "pw" give "app/pw". A null part is appended as
        // "null".
        StringBuffer t_dbUserBuffer = new StringBuffer();
        t_dbUserBuffer.append(t_storedCredential.getUsername());
        t_dbUserBuffer.append("/");
        t_dbUserBuffer.append(t_storedCredential.getPassword());

        // With the defaults and that credential the result is {"app/pw", "90", "80"}.
        String [] argArray = new String[]
                             {
                                t_dbUserBuffer.toString(),
                                getAlertThreshold(),
                                getWarningThreshold()
                             };
        return argArray;
    }
}
