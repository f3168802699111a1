/*
 * Holds an alert threshold and a warning threshold, as strings, for an rdbms "space" task named
 * alertlrg. The constructor loads the two defaults, and the setters replace them unchecked because
 * validate accepts everything. The pair is serialized and returned by getV1TestParameters in the
 * order alert, then warning.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/**
 * This class corresponds to a test provider implementation.
 */
public class AlertLrg extends Task implements V1TestTranslator {

    private String m_alertThreshold = "";
    private String m_warningThreshold = "";
    
	/**
	 * The constructor copies these defaults into the fields, replacing the empty initial values.
	 */
	public static final String ALERT_THRESHOLD_DEFAULT = "100000";
    public static final String WARNING_THRESHOLD_DEFAULT = "50000";

    public AlertLrg()
    {
        try { 
            this.setTaskName(new TaskName("oracle","rdbms","space","alertlrg"));
        } catch (InvalidTaskNameException e) {
            e.printStackTrace();
        }
        
        m_alertThreshold = ALERT_THRESHOLD_DEFAULT;
		m_warningThreshold = WARNING_THRESHOLD_DEFAULT;        
    }

    public Object validate() {
        return null;
    }

    public final void setAlertThreshold(String p_alertThreshold) {
        this.m_alertThreshold = p_alertThreshold;
    }

    public final String getAlertThreshold() {
        return this.m_alertThreshold;
    }

    public final void setWarningThreshold(String p_warningThreshold) {
        this.m_warningThreshold = p_warningThreshold;
    }

    public final String getWarningThreshold() {
        return this.m_warningThreshold;
    }

    /**
     * Only the two thresholds are written, alert first; readExternal reads them back in that same
     * order.
     */
    public void writeExternal (ObjectOutput out)
        throws IOException
    {
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());
    }
    public void readExternal(ObjectInput in)
        throws IOException, ClassNotFoundException
    {
        setAlertThreshold((String) in.readObject());
        setWarningThreshold((String) in.readObject());
    }
    
    /**
     * Two entries: index 0 is the alert value and index 1 is the warning value.
     */
    public String[] getV1TestParameters () {
        String l_parms[] = {
            this.getAlertThreshold(),  /* error value */
            this.getWarningThreshold()  /* warning value */
        };
        
        return l_parms;
    }
}
