package oracle.sysman.vdiBaseComps;

/**
 * A job or event on one target.
 */
public final class VdiObjectInstID implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String owner = null;
  public oracle.sysman.vdn.VdnTarget target = null;

  public VdiObjectInstID ()
  {
  } // ctor

  public VdiObjectInstID (String _name, String _owner, oracle.sysman.vdn.VdnTarget _target)
  {
    name = _name;
    owner = _owner;
    target = _target;
  } // ctor

} // class VdiObjectInstID
