package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

public final class VerWkspcSavepointInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String desc = null;
  public String name = null;
  public boolean owner = false;
  public String position = null;
  public String timeCreated = null;
  public String type = "";

  public VerWkspcSavepointInfo ()
  {
  } // ctor

  public VerWkspcSavepointInfo (String _desc, String _name, boolean _owner, String _position, String _timeCreated, String _type)
  {
    desc = _desc;
    name = _name;
    owner = _owner;
    position = _position;
    timeCreated = _timeCreated;
    type = _type;
  } // ctor

} // class VerWkspcSavepointInfo
