package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

public final class VerWkspcGeneralInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean desc = false;
  public boolean limitAccess = false;
  public boolean limitMode = false;
  public String name = "";
  public boolean oneWriter = false;
  public boolean owner = false;
  public boolean parentSp = false;
  public boolean parentWkspc = false;
  public boolean timeCreated = false;
  public String[] usernames = null;

  public VerWkspcGeneralInfo ()
  {
  } // ctor

  public VerWkspcGeneralInfo (boolean _desc, boolean _limitAccess, boolean _limitMode, String _name, boolean _oneWriter, boolean _owner, boolean _parentSp, boolean _parentWkspc, boolean _timeCreated, String[] _usernames)
  {
    desc = _desc;
    limitAccess = _limitAccess;
    limitMode = _limitMode;
    name = _name;
    oneWriter = _oneWriter;
    owner = _owner;
    parentSp = _parentSp;
    parentWkspc = _parentWkspc;
    timeCreated = _timeCreated;
    usernames = _usernames;
  } // ctor

} // class VerWkspcGeneralInfo
