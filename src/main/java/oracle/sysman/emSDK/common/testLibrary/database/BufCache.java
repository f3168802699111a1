package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/**
 * Performance task "bufcache" with no credentials. It only carries three threshold-style strings
 * to the V1 test.
 */
public class BufCache extends Task implements V1TestTranslator
{
    //Input Parameter
    private String              m_noOccurrence = "";
    private String              m_alertThreshold = "";
    private String              m_warningThreshold = "";
    //Defaults
    public static final String NO_OCCURRENCE_DEFAULT = "3";
    public static final String ALERT_THRESHOLD_DEFAULT = "70";
    public static final String WARNING_THRESHOLD_DEFAULT = "80";


    public BufCache()
    {
        try
        {
            setTaskName(new TaskName ("oracle", "rdbms", "perf", "bufcache"));
        }
        catch(InvalidTaskNameException e)
        {
            e.printStackTrace();
        }
        // Every field starts from its public default, so a task that is never configured still
        // sends "3", "70" and "80".
        m_noOccurrence = NO_OCCURRENCE_DEFAULT;
        m_warningThreshold = WARNING_THRESHOLD_DEFAULT;
        m_alertThreshold = ALERT_THRESHOLD_DEFAULT;
    }

    public Object validate()
    {
        return null;
    }

    //get/set method for input parameter - noOccurrence
    public final void setNoOccurrence (String p_noOccurrence)
    {
        m_noOccurrence = p_noOccurrence;
    }
    public final String getNoOccurrence()
    {
        return m_noOccurrence;
    }

    //get/set method for input parameter - alertThreshold
    public final void setAlertThreshold (String p_alertThresholddValue)
    {
        m_alertThreshold = p_alertThresholddValue;
    }
    public final String getAlertThreshold()
    {
        return m_alertThreshold;
    }

    //get/set method for input parameter - warningThreshold
    public final void setWarningThreshold (String p_warningThreshold)
    {
        m_warningThreshold = p_warningThreshold;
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
        // The stream order is occurrences, alert, warning, and readExternal must read in that same
        // order. All three are strings, so swapping them would not fail the casts and would
        // silently exchange the values.
        p_outputStream.writeObject(getNoOccurrence());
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
        // No values are checked here; a null written out comes back as null.
        setNoOccurrence((String) p_inputStream.readObject());
        setAlertThreshold((String) p_inputStream.readObject());
        setWarningThreshold((String) p_inputStream.readObject());
    }

    public String [] getV1TestParameters()
    {
        // The argument order matches the stream order: occurrences, then alert, then warning.
        String [] argArray = new String[]
                             {
                                getNoOccurrence(),
                                getAlertThreshold(),
                                getWarningThreshold()
                             };
        return argArray;
    }
}
