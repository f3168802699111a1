/*
 * Holds the settings of the task registered as oracle/rdbms/perf/freebuf as strings: a
 * credential-override flag, database credentials, a sample count, and alert and warning
 * thresholds. writeExternal first has the Task base request or drop its CREDENTIALS system
 * parameter, then writes the fields in a fixed order that readExternal reads back.
 * getOverridenCredential picks which credentials apply, and getV1TestParameters flattens them with
 * the other fields into a positional argument array.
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

public class FreeBuf extends Task implements V1TestTranslator
{
    /**
     * These are the task's own credentials. They are used unless a CREDENTIALS system parameter
     * replaces them in getOverridenCredential.
     */
    private DatabaseCredentials credentials    = new DatabaseCredentials();
    /**
     * Only the exact, case-sensitive string "false" means not overridden. Any other value, such as
     * "False" or "true", makes the task use its own credentials. A null here would make
     * writeExternal and getOverridenCredential throw NullPointerException.
     */
    private String              m_credentialOverride = "false";
    private String              m_numSamples   = "10";
    private String              m_alertThreshold   = "20";
    private String              m_warningThreshold = "10";

    public FreeBuf()
    {
        super();
        // A rejected task name is only printed, so construction still completes.
        try
        {
            super.setTaskName(new TaskName("oracle", "rdbms", "perf", "freebuf"));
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

    public final void setNoSamples(String numSamples)
    {
        m_numSamples = numSamples;
    }

    public final String getNoSamples()
    {
        return(m_numSamples);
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
        // The flag is checked before anything is written. With "false" the base class is asked for
        // the CREDENTIALS system parameter; otherwise that request is removed.
        if(getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");

        // Field order here is the stream format. readExternal must read the same five objects in
        // the same order, with the credential as byte[] and the rest as String.
        out.writeObject(getCredentialOverride());
        out.writeObject(credentials.getCredential());
        out.writeObject(getNoSamples());
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // Reading restores the flag but does not touch the system-parameter request, which only
        // writeExternal changes.
        setCredentialOverride((String) in.readObject());
        credentials.setCredential((byte[]) in.readObject());
        setNoSamples((String) in.readObject());
        setAlertThreshold((String) in.readObject());
        setWarningThreshold((String) in.readObject());
    }

    public final DatabaseCredentials getOverridenCredential()
    {
        DatabaseCredentials tmp = null;

        // Example: flag "false" with a CREDENTIALS parameter of bytes b gives a new
        // DatabaseCredentials built from b. Flag "false" with no parameter, or flag "true", gives
        // the credentials field itself rather than a copy.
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
        // The first element joins user and password with "/", so user u and password p give "u/p".
        // Sample count, alert and warning follow at fixed positions.
        return(new String[] { cred.getUsername()+"/"+cred.getPassword(),
                getNoSamples(),
                getAlertThreshold(),
                getWarningThreshold()
        });
    }

}
