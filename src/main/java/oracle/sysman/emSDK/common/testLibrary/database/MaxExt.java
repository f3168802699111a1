/*
 * Holds the settings of the task named oracle/rdbms/space/maxext: an override flag, database
 * credentials, tablespace, segment name and segment type filters defaulting to "*", and alert and
 * warning thresholds of "1" and "2". Every setting is a string forwarded without parsing.
 * writeExternal updates the base Task's CREDENTIALS system-parameter request according to the
 * flag, then emits seven objects that readExternal consumes in the same order. getV1TestParameters
 * takes the credentials chosen by getOverridenCredential and places them first, ahead of the
 * filters and thresholds.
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

public class MaxExt extends Task implements V1TestTranslator
{
    private DatabaseCredentials credentials      = new DatabaseCredentials();
    /**
     * Only the exact string "false" allows the CREDENTIALS system parameter to replace the stored
     * credentials. Any other value keeps the stored ones. A null value would throw
     * NullPointerException where equals is called.
     */
    private String              m_credentialOverride   = "false";
    private String              m_tablespaceName = "*";
    private String              m_segmentName    = "*";
    private String              m_segmentType    = "*";
    /**
     * The alert default "1" is lower than the warning default "2". Both are only stored and
     * forwarded; nothing here compares them.
     */
    private String              m_alertThreshold   = "1";
    private String              m_warningThreshold = "2";

    public MaxExt()
    {
        super();
        // Construction survives an invalid task name; the exception is only printed.
        try
        {
            super.setTaskName(new TaskName("oracle", "rdbms", "space", "maxext"));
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

    public final void setUsername(String un)
    {
        credentials.setUsername(un);
    }

    public final String getUsername()
    {
        return(credentials.getUsername());
    }

    public final void setPassword(String pw)
    {
        credentials.setPassword(pw);
    }

    public final String getPassword()
    {
        return(credentials.getPassword());
    }

    public final void setTablespaceName(String tn)
    {
        m_tablespaceName = tn;
    }

    public final String getTablespaceName()
    {
        return(m_tablespaceName);
    }

    public final void setSegmentName(String sn)
    {
        m_segmentName = sn;
    }

    public final String getSegmentName()
    {
        return(m_segmentName);
    }

    public final void setSegmentType(String st)
    {
        m_segmentType = st;
    }

    public final String getSegmentType()
    {
        return(m_segmentType);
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
        // Runs before any data is written: "false" requests the CREDENTIALS parameter from the
        // base Task, and other values remove that request.
        if(getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");

        // This sequence is the serialized layout: flag, credential bytes, tablespace, segment
        // name, segment type, alert, warning. readExternal must be changed in step with it.
        out.writeObject(getCredentialOverride());
        out.writeObject(credentials.getCredential());
        out.writeObject(getTablespaceName());
        out.writeObject(getSegmentName());
        out.writeObject(getSegmentType());
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        setCredentialOverride((String) in.readObject());
        // The cast assumes the byte[] produced by credentials.getCredential(); another type throws
        // ClassCastException.
        credentials.setCredential((byte[]) in.readObject());
        setTablespaceName((String) in.readObject());
        setSegmentName((String) in.readObject());
        setSegmentType((String) in.readObject());
        setAlertThreshold((String) in.readObject());
        setWarningThreshold((String) in.readObject());
    }

    public final DatabaseCredentials getOverridenCredential()
    {
        DatabaseCredentials tmp = null;

        // With flag "false", a non-null CREDENTIALS value is copied into a fresh
        // DatabaseCredentials. Otherwise tmp stays null and the stored field is used.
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
            // The field is returned directly rather than copied, so callers share it with this
            // task.
            tmp = credentials;
        }
        return(tmp);
    }

    public String[] getV1TestParameters()
    {
        DatabaseCredentials cred = getOverridenCredential();
        // Positions are fixed: "user/password", tablespace, segment name, segment type, alert,
        // warning. Defaults with user u and password p give "u/p", "*", "*", "*", "1", "2".
        return(new String[] { cred.getUsername()+"/"+cred.getPassword(),
                getTablespaceName(),
                getSegmentName(),
                getSegmentType(),
                getAlertThreshold(),
                getWarningThreshold()
        });
    }
}
