/*
 * Collects the database credentials, a credential-override flag and three segment filters for a
 * Task, writes and reads them in one fixed order, and turns them into the string array that
 * getV1TestParameters returns. writeExternal also requests or removes the shared CREDENTIALS
 * system parameter according to the flag, and getOverridenCredential later reads that parameter
 * back. The flag therefore decides which credential the user/password argument is built from.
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

public class ChainRow extends Task implements V1TestTranslator
{
    //Input Parameter
    private DatabaseCredentials m_credentials = new DatabaseCredentials();
    /**
     * Only the exact, case-sensitive string "false" selects the system CREDENTIALS parameter. Any
     * other value, such as "FALSE" or "true", keeps the credentials set on this task. A null value
     * makes the equals checks in writeExternal and getOverridenCredential throw
     * NullPointerException.
     */
    private String              m_credentialOverride = "false";
    //Defaults
    public static final  String DEFAULT_SEGMENT_VALUE          = "*";
    /**
     * Each of the three segment filters starts as "*" and reaches getV1TestParameters unchanged
     * unless a setter or readExternal replaces it.
     */
    private String              m_segmentName                  = DEFAULT_SEGMENT_VALUE;
    private String              m_segmentOwner                 = DEFAULT_SEGMENT_VALUE;
    private String              m_segmentType                  = DEFAULT_SEGMENT_VALUE;


    public ChainRow()
    {
        try
        {
            // If the name is rejected, the exception is printed and construction still completes.
            setTaskName(new TaskName ("oracle", "rdbms", "perf", "chainrow"));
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

    //get/set method for input parameter - segmentName
    public final void setSegmentName (String p_segmentName)
    {
        m_segmentName = p_segmentName;
    }
    public final String getSegmentName()
    {
        return m_segmentName;
    }

    //get/set method for input parameter - segmentOwner
    public final void setSegmentOwner (String p_segmentOwner)
    {
        m_segmentOwner = p_segmentOwner;
    }
    public final String getSegmentOwner()
    {
        return m_segmentOwner;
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

    /**
     * Used for marshalling the parameter values into a stream.
     * @param p_outputStream is the output stream for marshalling
     * @throws java.io.IOException
     */
    public void writeExternal(ObjectOutput p_outputStream) throws IOException
    {
        // With the flag at "false" the task asks for the CREDENTIALS system parameter, so that
        // getOverridenCredential can find it later. With any other value that request is dropped,
        // so the task's own credentials are used.
        if(getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        p_outputStream.writeObject(getCredentialOverride());
        p_outputStream.writeObject(m_credentials.getCredential());
        p_outputStream.writeObject(getSegmentName());
        p_outputStream.writeObject(getSegmentOwner());
        p_outputStream.writeObject(getSegmentType());
    }

    /**
     * Used for unmarshalling the parameter values from the stream.
     * @param p_inputStream is the input stream for unmarshalling the inputs for the operation
     * @throws java.io.IOException
     * @throws ClassNotFoundException
     */
    public void readExternal (ObjectInput p_inputStream) throws IOException, ClassNotFoundException
    {
        // Reads must mirror the write order in writeExternal exactly: flag, credential, segment
        // name, owner, type. Reordering either side puts values into the wrong fields or fails a
        // cast.
        setCredentialOverride ((String) p_inputStream.readObject());
        m_credentials.setCredential((byte[]) p_inputStream.readObject());
        // Username and password are taken from the credential just decoded and passed through the
        // setters into the same m_credentials object.
        setUsername(m_credentials.getUsername());
        setPassword(m_credentials.getPassword());
        setSegmentName((String) p_inputStream.readObject());
        setSegmentOwner((String) p_inputStream.readObject());
        setSegmentType((String) p_inputStream.readObject());
    }

    /**
     * Check if any Credential should be overriden and return accordingly.
     * @return DBCredential overridden value or the original value.
     */
    public final DatabaseCredentials getOverridenCredential()
    {
        DatabaseCredentials t_credential = null;

        // Example: with the flag at "false" and a stored CREDENTIALS parameter, a new
        // DatabaseCredentials is built from those bytes. With the flag at "false" and no
        // parameter, or with the flag at "true", the method falls through to m_credentials.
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

        // Example: username "app" and password "pw" give "app/pw". StringBuffer appends a null
        // part as the text "null".
        StringBuffer t_dbUserBuffer = new StringBuffer();
        t_dbUserBuffer.append(t_storedCredential.getUsername());
        t_dbUserBuffer.append("/");
        t_dbUserBuffer.append(t_storedCredential.getPassword());

        // The argument order is user/password, segment name, owner, type. With the defaults this
        // is {"app/pw", "*", "*", "*"}.
        String [] argArray = new String[]
                             {
                                t_dbUserBuffer.toString(),
                                getSegmentName(),
                                getSegmentOwner(),
                                getSegmentType()
                             };
        return argArray;
    }
}
