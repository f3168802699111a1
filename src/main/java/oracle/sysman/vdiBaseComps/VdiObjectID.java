package oracle.sysman.vdiBaseComps;

/**
 * A job or event by name and owner.
 */
public final class VdiObjectID implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String owner = null;

  public VdiObjectID ()
  {
  } // ctor

  public VdiObjectID (String _name, String _owner)
  {
    name = _name;
    owner = _owner;
  } // ctor

} // class VdiObjectID
