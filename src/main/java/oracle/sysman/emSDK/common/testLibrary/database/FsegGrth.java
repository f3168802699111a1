/*
 * Stores the settings of the task named oracle/rdbms/space/fseggrth: an override flag, database
 * credentials, tablespace, segment name and segment type filters defaulting to "*", and alert and
 * warning thresholds defaulting to "3" and "2". All values are strings and are passed through
 * unparsed. Serialization writes and reads seven objects in a matching order. Before writing, it
 * updates the base Task's CREDENTIALS system-parameter request according to the flag. When
 * building the argument array, getOverridenCredential decides whether the system parameter or the
 * stored credentials supply the user and password.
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

public class FsegGrth extends Task implements V1TestTranslator
{
    private DatabaseCredentials credentials      = new DatabaseCredentials();
    /**
     * Compared with equals("false"), so only that exact lowercase text keeps the system parameter
     * in play. Any other text selects the stored credentials. The value must not be null.
     */
    private String              m_credentialOverride   = "false";
    /**
     * "*" defaults are stored and forwarded as given; no code here interprets them.
     */
    private String              m_tableSpaceName = "*";
    private String              m_segmentName  = "*";
    private String              m_segmentType = "*";
    private String              m_alertThreshold    = "3";
    private String              m_warningThreshold  = "2";

    public FsegGrth()
    {
        super();
        // InvalidTaskNameException is swallowed after printing, so the object is built even if the
        // name is refused.
        try
        {
            super.setTaskName(new TaskName("oracle", "rdbms", "space", "fseggrth"));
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

    public final void setTablespaceName(String tn)
    {
        m_tableSpaceName = tn;
    }

    public final String getTablespaceName()
    {
        return(m_tableSpaceName);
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
        // Serializing has a side effect on the base Task: "false" requests the CREDENTIALS
        // parameter, and anything else removes that request.
        if(getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");

        // The write order defines the format: flag, credential bytes, tablespace, segment name,
        // segment type, alert, warning. readExternal mirrors it exactly; inserting a field in only
        // one of the two breaks every later read.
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
        // The cast expects the byte[] written by credentials.getCredential(); any other object
        // raises ClassCastException.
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

        // Only the "false" flag consults the system parameter. If that lookup returns null, tmp
        // stays null and falls through to the stored credentials.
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
            // Returns the live field, so changes made by the caller affect this task.
            tmp = credentials;
        }
        return(tmp);
    }

    public String[] getV1TestParameters()
    {
        DatabaseCredentials cred = getOverridenCredential();
        // Six elements in fixed order: "user/password", tablespace, segment name, segment type,
        // alert, warning. For example, defaults with user u and password p give "u/p", "*", "*",
        // "*", "3", "2".
        return(new String[] { cred.getUsername()+"/"+cred.getPassword(),
                getTablespaceName(),
                getSegmentName(),
                getSegmentType(),
                getAlertThreshold(),
                getWarningThreshold()
        });
    }
}
