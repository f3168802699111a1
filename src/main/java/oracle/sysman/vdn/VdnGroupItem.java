package oracle.sysman.vdn;

/**
 * A member of a group: a target by name and type, with its position in the group map.
 */
public final class VdnGroupItem implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String type = null;
  public oracle.sysman.vdn.Coords xy = null;

  public VdnGroupItem ()
  {
  } // ctor

  public VdnGroupItem (String _name, String _type, oracle.sysman.vdn.Coords _xy)
  {
    name = _name;
    type = _type;
    xy = _xy;
  } // ctor

} // class VdnGroupItem
