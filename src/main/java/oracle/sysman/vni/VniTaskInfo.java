package oracle.sysman.vni;

/**
 * A task of a job or a test of an event as the server stores and runs it: its name, the system
 * parameters it asks for, its parameters (the serialized task) and its id.
 */
public final class VniTaskInfo implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vni.VniTaskName taskName = null;
  public String[] systemParameterList = null;
  public byte[] parameter = null;
  public int taskId = 0;

  public VniTaskInfo ()
  {
  } // ctor

  public VniTaskInfo (oracle.sysman.vni.VniTaskName _taskName, String[] _systemParameterList, byte[] _parameter, int _taskId)
  {
    taskName = _taskName;
    systemParameterList = _systemParameterList;
    parameter = _parameter;
    taskId = _taskId;
  } // ctor

} // class VniTaskInfo
