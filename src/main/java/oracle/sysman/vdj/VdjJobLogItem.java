package oracle.sysman.vdj;

/**
 * One execution of a job on a target, as the job history lists it.
 */
public final class VdjJobLogItem implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vdj.VdjActiveJobItem activeJob = null;
  public int execNum = 0;

  public VdjJobLogItem ()
  {
  } // ctor

  public VdjJobLogItem (oracle.sysman.vdj.VdjActiveJobItem _activeJob, int _execNum)
  {
    activeJob = _activeJob;
    execNum = _execNum;
  } // ctor

} // class VdjJobLogItem
