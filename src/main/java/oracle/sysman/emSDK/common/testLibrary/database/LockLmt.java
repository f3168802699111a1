/*
 * Stores the settings of the task named oracle/rdbms/resource/locklmt: an override flag, database
 * credentials, and alert and warning thresholds defaulting to "90" and "80". writeExternal sets or
 * clears the base Task's CREDENTIALS parameter request from the flag, then writes four objects.
 * readExternal restores them in the same order. getOverridenCredential chooses between the system
 * parameter and the stored credentials, and getV1TestParameters prefixes the thresholds with the
 * chosen "user/password".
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

public class LockLmt extends Task implements V1TestTranslator
{
    private DatabaseCredentials credentials    = new DatabaseCredentials();
    /**
     * Case-sensitive: only "false" lets the system parameter win. Any other value, such as
     * "FALSE", uses the stored credentials. Keep it non-null, since equals is called on it.
     */
    private String              m_credentialOverride = "false";
    private String              m_alertThreshold   = "90";
    private String              m_warningThreshold = "80";

    public LockLmt()
    {
        super();
        // An invalid name is only printed, so the task is still created.
        try
        {
            super.setTaskName(new TaskName("oracle", "rdbms", "resource", "locklmt"));
        }
        catch(InvalidTaskNameException ex)
        {
            ex.printStackTrace();
        }
    }

    public Object validate()
    {
        return null;
    }

    public final void setCredentialOverride(String cred)
    {
        m_credentialOverride = cred;
    }

    public final String getCredentialOverride()
    {
        return(m_credentialOverride);
    }

    public final void setUsername(String username)
    {
        credentials.setUsername(username);
    }

    public final String getUsername()
    {
        return(credentials.getUsername());
    }

    public final void setPassword(String passwd)
    {
        credentials.setPassword(passwd);
    }

    public final String getPassword()
    {
        return(credentials.getPassword());
    }

    public final void setAlertThreshold(String th)
    {
        m_alertThreshold = th;
    }

    public final String getAlertThreshold()
    {
        return(m_alertThreshold);
    }

    public final void setWarningThreshold(String th)
    {
        m_warningThreshold = th;
    }

    public final String getWarningThreshold()
    {
        return(m_warningThreshold);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        // Serialization also updates base Task state: "false" requests CREDENTIALS, and anything
        // else drops the request.
        if(getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");

        // The written sequence is flag, credential bytes, alert, warning. readExternal depends on
        // this exact order and these types.
        out.writeObject(getCredentialOverride());
        out.writeObject(credentials.getCredential());
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        setCredentialOverride((String) in.readObject());
        credentials.setCredential((byte[]) in.readObject());
        setAlertThreshold((String) in.readObject());
        setWarningThreshold((String) in.readObject());
    }

    public final DatabaseCredentials getOverridenCredential()
    {
        DatabaseCredentials tmp = null;

        // Example: flag "false" with CREDENTIALS bytes present returns a new DatabaseCredentials
        // from them. Flag "false" with a null lookup, or a flag of "true", returns the stored
        // field itself.
        if (getCredentialOverride().equals("false")) {
            byte b[] = null;

            b = super.getSystemParameter("CREDENTIALS");

            if (b != null) {
                tmp = new DatabaseCredentials();
                tmp.setCredential(b);
            }
        }
        if (tmp == null)
        {
            tmp = credentials;
        }
        return(tmp);
    }

    public String[] getV1TestParameters()
    {
        DatabaseCredentials cred = getOverridenCredential();
        // Defaults with user u and password p yield {"u/p", "90", "80"}.
        return(new String[] { cred.getUsername()+"/"+cred.getPassword(),
                getAlertThreshold(),
                getWarningThreshold()
        });
    }
}
