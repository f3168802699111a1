package oracle.sysman.vdj;

/**
 * One start of a job: the execution number and the time it is scheduled to start or started.
 */
public final class VdjJobStartItem implements org.omg.CORBA.portable.IDLEntity
{
  public int execNum = 0;
  public String timeStamp = null;

  public VdjJobStartItem ()
  {
  } // ctor

  public VdjJobStartItem (int _execNum, String _timeStamp)
  {
    execNum = _execNum;
    timeStamp = _timeStamp;
  } // ctor

} // class VdjJobStartItem
