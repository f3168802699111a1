/*
 * Holds the inputs for a credential-based Task: an override flag, database credentials, a
 * tablespace and segment name and type filter, and alert and warning thresholds. writeExternal
 * first registers or drops the shared CREDENTIALS system parameter according to the flag, then
 * streams the seven values, and readExternal reads them back in the same order.
 * getV1TestParameters asks getOverridenCredential which credential applies, so a system credential
 * can replace the task's own when the flag is "false". It then packs a user/password string and
 * the five filter and threshold strings into the returned array.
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

public class ChunkSml extends Task implements V1TestTranslator
{
    //Input Parameter
    private DatabaseCredentials m_credentials = new DatabaseCredentials();
    /**
     * The flag is compared with "false" by exact, case-sensitive equals. Any other text counts as
     * an override that keeps this task's own credentials, and null causes a NullPointerException
     * in writeExternal and getOverridenCredential.
     */
    private String              m_credentialOverride = "false";
    //Defaults
    public static final  String DEFAULT_SEGMENT_VALUE          = "*";
    /**
     * By default the alert threshold is "1", the warning threshold is "2" and the three filters
     * are "*". The values are held as strings and are never parsed or compared here, so any text
     * reaches the argument array as given.
     */
    public static final  String DEFAULT_ALERT_THRESHOLD        = "1";
    public static final  String DEFAULT_WARNING_THRESHOLD      = "2";
    private String              m_tableSpaceName               = DEFAULT_SEGMENT_VALUE;
    private String              m_segmentName                  = DEFAULT_SEGMENT_VALUE;
    private String              m_segmentType                  = DEFAULT_SEGMENT_VALUE;
    private String              m_alertThreshold               = DEFAULT_ALERT_THRESHOLD;
    private String              m_warningThreshold             = DEFAULT_WARNING_THRESHOLD;

    public ChunkSml()
    {
        try
        {
            // A rejected name only prints the exception, and the object is still built.
            setTaskName(new TaskName ("oracle", "rdbms", "space", "chunksml"));
        }
        catch(InvalidTaskNameException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * No field is checked; null is returned whatever the state.
     */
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

    //get/set method for input parameter - tablespaceName
    public final void setTablespaceName (String p_tablespaceName)
    {
        m_tableSpaceName = p_tablespaceName;
    }
    public final String getTablespaceName()
    {
        return m_tableSpaceName;
    }

    //get/set method for input parameter - segmentName
    public final void setSegmentName (String p_segmentName)
    {
        m_segmentName = p_segmentName;
    }
    public final String getSegmentName()
    {
        return m_segmentName;
    }

    //get/set method for input parameter - segmentType
    public final void setSegmentType (String p_segmentType)
    {
       m_segmentType = p_segmentType;
    }
    public final String getSegmentType()
    {
        return m_segmentType;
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
        // The system parameter is requested only when the flag is exactly "false". Otherwise it is
        // removed, so a request left from an earlier write does not stay in place.
        if(getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        p_outputStream.writeObject(getCredentialOverride());
        // The credential is written as the value getCredential returns, and readExternal casts
        // that value back to byte[].
        p_outputStream.writeObject(m_credentials.getCredential());
        p_outputStream.writeObject(getTablespaceName());
        p_outputStream.writeObject(getSegmentName());
        p_outputStream.writeObject(getSegmentType());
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
        // Seven objects are read in exactly the order writeExternal wrote them: flag, credential,
        // tablespace, segment name, segment type, alert, warning. A stream with fewer or reordered
        // entries fails here or fills the wrong fields.
        setCredentialOverride ((String) p_inputStream.readObject());
        m_credentials.setCredential((byte[]) p_inputStream.readObject());
        // The username and password decoded from the credential bytes are set again through the
        // setters on the same m_credentials.
        setUsername(m_credentials.getUsername());
        setPassword(m_credentials.getPassword());
        setTablespaceName((String) p_inputStream.readObject());
        setSegmentName((String) p_inputStream.readObject());
        setSegmentType((String) p_inputStream.readObject());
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

        // The override lookup runs only for "false". Example: if getSystemParameter returns bytes,
        // a fresh DatabaseCredentials holds them; if it returns null, m_credentials is used, as it
        // is for any other flag value.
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

        // Example: user "app" and password "pw" become "app/pw". A null username or password
        // appears as "null".
        StringBuffer t_dbUserBuffer = new StringBuffer();
        t_dbUserBuffer.append(t_storedCredential.getUsername());
        t_dbUserBuffer.append("/");
        t_dbUserBuffer.append(t_storedCredential.getPassword());

        // There are six entries. With the defaults and that credential the array is {"app/pw",
        // "*", "*", "*", "1", "2"}.
        String [] argArray = new String[]
                             {
                                t_dbUserBuffer.toString(),
                                getTablespaceName(),
                                getSegmentName(),
                                getSegmentType(),
                                getAlertThreshold(),
                                getWarningThreshold()
                             };
        return argArray;
    }

}
