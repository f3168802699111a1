/*
 * Holds four values that describe a user-defined class: a reference id, a label, a script command
 * and an int collection flag. The constructor passes each argument through its setter, and each
 * getter returns the stored value unchanged.
 */
package oracle.sysman.vtp;

public class VtpUDClassInfo {

    /**
     * Constructor.
     */
    public VtpUDClassInfo(int refID, String classLabel, String scriptCommand,
                          int isCollected) {
        setClassLabel(classLabel);
        setRefID(refID);
        setScriptCommand(scriptCommand);
        setClassCollected(isCollected);
    }

    public void  setClassLabel(String classLabel) {
        m_classLabel = classLabel;
    }

    public String getClassLabel() {
        return m_classLabel;
    }

    public void  setRefID(int refID) {
        m_refID = refID;
    }

    public int getRefID() {
        return m_refID;
    }

    public void setScriptCommand(String scriptCommand) {
        m_scriptCommand = scriptCommand;
    }

    public String getScriptCommand() {
        return m_scriptCommand;
    }

    /**
     * The flag is an int, and no value is rejected here, so callers decide which values mean
     * collected.
     */
    public void setClassCollected(int flag) {
        m_isCollected = flag;
    }

    public int getClassCollected() {
        return m_isCollected;
    }

    private String m_classLabel;
    private int m_refID;
    private String m_scriptCommand;
    // whether a class is to be collected or not
    private int m_isCollected;
}
