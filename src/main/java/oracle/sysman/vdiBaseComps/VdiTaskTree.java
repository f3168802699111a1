package oracle.sysman.vdiBaseComps;

/**
 * The tasks of a job with their dependencies, and whether the job halts on a failed task.
 */
public final class VdiTaskTree implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vdiBaseComps.VdiTaskNode[] taskDependency = null;
  public boolean haltFlag = false;

  public VdiTaskTree ()
  {
  } // ctor

  public VdiTaskTree (oracle.sysman.vdiBaseComps.VdiTaskNode[] _taskDependency, boolean _haltFlag)
  {
    taskDependency = _taskDependency;
    haltFlag = _haltFlag;
  } // ctor

} // class VdiTaskTree
