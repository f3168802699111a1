/*
 * Carries twenty public String fields, from sid through elapsedApplyTime, each starting as null.
 * Every field is held as text, including those named as counts, numbers and times, so this class
 * does no parsing, validation or conversion. Callers read and set the fields directly.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

/**
 * This class is the Java mapping for VbolApplyServerInfo
 */
public final class VbolApplyServerInfo implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Fields keep the order in which they are declared. The full constructor takes its arguments
     * in that same order.
     */
    public String sid = null;
    public String serialNumber = null;
    public String serverID = null;
    public String state = null;
    public String XIDUSN = null;
    public String XIDSLT = null;
    public String XIDSQN = null;
    public String commSCN = null;
    public String depXIDUSN = null;
    public String depXIDSLT = null;
    public String depXIDSQN = null;
    public String msgNum = null;
    public String totalAssigned = null;
    public String totalAdmin = null;
    public String totalMsgApplied = null;
    public String appliedTime = null;
    public String appliedMsgNum = null;
    public String appliedMsgTime = null;
    public String elapsedDequeueTime = null;
    public String elapsedApplyTime = null;

    public VbolApplyServerInfo()
    {
    }
    /**
     * All twenty arguments are strings, so two adjacent values passed in the wrong order still
     * compile. Each argument is stored as given, with no null check, trimming or copying of the
     * content.
     */
    public VbolApplyServerInfo(String sid, String serialNumber, String serverID, String state, String XIDUSN, String XIDSLT, String XIDSQN, String commSCN, String depXIDUSN, String depXIDSLT, String depXIDSQN, String msgNum, String totalAssigned, String totalAdmin, String totalMsgApplied, String appliedTime, String appliedMsgNum, String appliedMsgTime, String elapsedDequeueTime, String elapsedApplyTime)
    {
    this.sid = sid;
    this.serialNumber = serialNumber;
    this.serverID = serverID;
    this.state = state;
    this.XIDUSN = XIDUSN;
    this.XIDSLT = XIDSLT;
    this.XIDSQN = XIDSQN;
    this.commSCN = commSCN;
    this.depXIDUSN = depXIDUSN;
    this.depXIDSLT = depXIDSLT;
    this.depXIDSQN = depXIDSQN;
    this.msgNum = msgNum;
    this.totalAssigned = totalAssigned;
    this.totalAdmin = totalAdmin;
    this.totalMsgApplied = totalMsgApplied;
    this.appliedTime = appliedTime;
    this.appliedMsgNum = appliedMsgNum;
    this.appliedMsgTime = appliedMsgTime;
    this.elapsedDequeueTime = elapsedDequeueTime;
    this.elapsedApplyTime = elapsedApplyTime;
    }

}
