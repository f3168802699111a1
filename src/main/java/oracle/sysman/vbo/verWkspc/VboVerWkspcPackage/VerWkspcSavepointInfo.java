/*
 * Plain CORBA data holder for one savepoint record; VerWkspcSavepointInfoHelper marshals its six
 * public fields in a fixed order.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

public final class VerWkspcSavepointInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String desc = null;
  public String name = null;
  /**
   * Unlike the other string fields, owner starts as an empty string rather than null.
   */
  public String owner = "";
  public int position = 0;
  public String timeCreated = null;
  public int type = 0;

  public VerWkspcSavepointInfo ()
  {
  } // ctor

  public VerWkspcSavepointInfo (String _desc, String _name, String _owner, int _position, String _timeCreated, int _type)
  {
    desc = _desc;
    name = _name;
    owner = _owner;
    position = _position;
    timeCreated = _timeCreated;
    type = _type;
  } // ctor

} // class VerWkspcSavepointInfo
