/*
 * Carries three string settings for the task named oracle/rdbms/perf/libcache: an occurrence count
 * and alert and warning thresholds, defaulting to "3", "1" and "0.5". It has no credentials and
 * does not touch system parameters. Externalization writes and reads the three strings in one
 * shared order, and getV1TestParameters returns them in that same order.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class LibCache extends Task implements V1TestTranslator
{
    private String              m_noOccurrence     = "3";
    private String              m_alertThreshold   = "1";
    /**
     * Values are kept as text, so a fractional default like "0.5" is passed on unparsed.
     */
    private String              m_warningThreshold = "0.5";

    public LibCache()
    {
        super();
        // If TaskName rejects the name, the trace is printed and construction continues.
        try
        {
            super.setTaskName(new TaskName("oracle", "rdbms", "perf", "libcache"));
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

    public final void setNoOccurrence(String no)
    {
        m_noOccurrence = no;
    }

    public final String getNoOccurrence()
    {
        return(m_noOccurrence);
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
        // Order is occurrence count, alert, warning; readExternal must match it one for one.
        out.writeObject(getNoOccurrence());
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        setNoOccurrence((String) in.readObject());
        setAlertThreshold((String) in.readObject());
        setWarningThreshold((String) in.readObject());
    }

    public String[] getV1TestParameters()
    {
        // Example: defaults give {"3", "1", "0.5"}.
        return(new String[] { getNoOccurrence(),
                getAlertThreshold(),
                getWarningThreshold()
        });
    }
}
