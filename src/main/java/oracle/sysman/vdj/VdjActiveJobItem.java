package oracle.sysman.vdj;

/**
 * A job submitted against one target.
 */
public final class VdjActiveJobItem implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vdj.VdjJobItem job = null;
  public String target = null;

  public VdjActiveJobItem ()
  {
  } // ctor

  public VdjActiveJobItem (oracle.sysman.vdj.VdjJobItem _job, String _target)
  {
    job = _job;
    target = _target;
  } // ctor

} // class VdjActiveJobItem
