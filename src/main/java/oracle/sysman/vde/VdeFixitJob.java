package oracle.sysman.vde;

/**
 * A fixit job of an event: the library job (by id, name and owner) that runs when the event triggers.
 */
public final class VdeFixitJob implements org.omg.CORBA.portable.IDLEntity
{
  public int id = 0;
  public String name = null;
  public String owner = null;

  public VdeFixitJob ()
  {
  } // ctor

  public VdeFixitJob (int _id, String _name, String _owner)
  {
    id = _id;
    name = _name;
    owner = _owner;
  } // ctor

} // class VdeFixitJob
