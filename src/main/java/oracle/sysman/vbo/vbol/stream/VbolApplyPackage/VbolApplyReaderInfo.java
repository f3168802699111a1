/*
 * Carries ten public String fields, from sid through elapsedScheduleTime, each defaulting to null.
 * Nothing is parsed or checked, so counts and times are kept as the text they arrive as.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

/**
 * This class is the Java mapping for VbolApplyReaderInfo
 */
public final class VbolApplyReaderInfo implements org.omg.CORBA.portable.IDLEntity
{
    public String sid = null;
    public String serialNumber = null;
    public String state = null;
    public String numMsgsReceived = null;
    public String lastReceivedTime = null;
    public String lastReceivedMsgNum = null;
    public String lastReceivedMsgTime = null;
    public String sgaUsed = null;
    public String elapsedDequeueTime = null;
    public String elapsedScheduleTime = null;

    public VbolApplyReaderInfo()
    {
    }
    /**
     * Arguments are assigned in declaration order. VbolApplyReaderInfoHelper reads, writes and
     * lists members in the same order, so adding a field means changing this constructor, both
     * helper methods and the TypeCode member list together.
     */
    public VbolApplyReaderInfo(String sid, String serialNumber, String state, String numMsgsReceived, String lastReceivedTime, String lastReceivedMsgNum, String lastReceivedMsgTime, String sgaUsed, String elapsedDequeueTime, String elapsedScheduleTime)
    {
    this.sid = sid;
    this.serialNumber = serialNumber;
    this.state = state;
    this.numMsgsReceived = numMsgsReceived;
    this.lastReceivedTime = lastReceivedTime;
    this.lastReceivedMsgNum = lastReceivedMsgNum;
    this.lastReceivedMsgTime = lastReceivedMsgTime;
    this.sgaUsed = sgaUsed;
    this.elapsedDequeueTime = elapsedDequeueTime;
    this.elapsedScheduleTime = elapsedScheduleTime;
    }

}
