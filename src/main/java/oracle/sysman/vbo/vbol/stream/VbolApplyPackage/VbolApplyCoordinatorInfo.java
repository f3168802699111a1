/*
 * Holds one coordinator status record as a plain value with 23 public fields, which
 * VbolApplyCoordinatorInfoHelper marshals to and from CORBA streams in exactly the declaration
 * order shown here. Eighteen fields are strings and five are booleans. The helper's TypeCode, read
 * and write all follow that same order, so adding, removing or reordering a field means changing
 * all four places together.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class VbolApplyCoordinatorInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String elapsedScheduleTime = null;
  public String hwmMsgNumber = null;
  public String hwmMsgTime = null;
  public String hwmTime = null;
  public boolean lastReceivedMsgNum = false;
  public boolean lastReceivedMsgTime = false;
  public boolean lastReceivedTime = false;
  public String lwmMsgNumber = null;
  public String lwmMsgTime = null;
  public String lwmTime = null;
  public String numAdminRequests = null;
  public String numApplied = null;
  public String numAssigned = null;
  public String numCommitsWaits = null;
  public String numDepsWaits = null;
  public String numErrors = null;
  /**
   * Boolean, marshalled as TypeCode member 16 with write_boolean; its Java type here must match
   * the tk_boolean entry the helper declares for it.
   */
  public boolean numMsgsReceived = false;
  public String numReceived = null;
  public String serialNumber = null;
  public boolean sgaUsed = false;
  public String sid = null;
  public String startupTime = null;
  public String state = null;

  /**
   * Leaves every string null and every boolean false; the helper's read calls this and then
   * assigns each field from the stream.
   */
  public VbolApplyCoordinatorInfo ()
  {
  } // ctor

  /**
   * Copies each argument into the field of the same name with no checks, so strings passed as null
   * stay null.
   */
  public VbolApplyCoordinatorInfo (String _elapsedScheduleTime, String _hwmMsgNumber, String _hwmMsgTime, String _hwmTime, boolean _lastReceivedMsgNum, boolean _lastReceivedMsgTime, boolean _lastReceivedTime, String _lwmMsgNumber, String _lwmMsgTime, String _lwmTime, String _numAdminRequests, String _numApplied, String _numAssigned, String _numCommitsWaits, String _numDepsWaits, String _numErrors, boolean _numMsgsReceived, String _numReceived, String _serialNumber, boolean _sgaUsed, String _sid, String _startupTime, String _state)
  {
    elapsedScheduleTime = _elapsedScheduleTime;
    hwmMsgNumber = _hwmMsgNumber;
    hwmMsgTime = _hwmMsgTime;
    hwmTime = _hwmTime;
    lastReceivedMsgNum = _lastReceivedMsgNum;
    lastReceivedMsgTime = _lastReceivedMsgTime;
    lastReceivedTime = _lastReceivedTime;
    lwmMsgNumber = _lwmMsgNumber;
    lwmMsgTime = _lwmMsgTime;
    lwmTime = _lwmTime;
    numAdminRequests = _numAdminRequests;
    numApplied = _numApplied;
    numAssigned = _numAssigned;
    numCommitsWaits = _numCommitsWaits;
    numDepsWaits = _numDepsWaits;
    numErrors = _numErrors;
    numMsgsReceived = _numMsgsReceived;
    numReceived = _numReceived;
    serialNumber = _serialNumber;
    sgaUsed = _sgaUsed;
    sid = _sid;
    startupTime = _startupTime;
    state = _state;
  } // ctor

} // class VbolApplyCoordinatorInfo
