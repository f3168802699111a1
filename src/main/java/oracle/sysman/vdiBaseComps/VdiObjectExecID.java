package oracle.sysman.vdiBaseComps;

/**
 * One execution of a job or event on one target.
 */
public final class VdiObjectExecID implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String owner = null;
  public oracle.sysman.vdn.VdnTarget target = null;
  public int execNum = 0;

  public VdiObjectExecID ()
  {
  } // ctor

  public VdiObjectExecID (String _name, String _owner, oracle.sysman.vdn.VdnTarget _target, int _execNum)
  {
    name = _name;
    owner = _owner;
    target = _target;
    execNum = _execNum;
  } // ctor

} // class VdiObjectExecID
