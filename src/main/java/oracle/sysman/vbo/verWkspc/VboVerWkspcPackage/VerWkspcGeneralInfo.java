/*
 * Plain struct describing one workspace: nine string fields, a limitAccess flag and a usernames
 * array. The strings default to empty and the flag to false, but usernames starts as null.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

public final class VerWkspcGeneralInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String desc = "";
  public boolean limitAccess = false;
  public String limitMode = "";
  public String name = "";
  public String oneWriter = "";
  public String owner = "";
  public String parentSp = "";
  public String parentWkspc = "";
  public String timeCreated = "";
  /**
   * The helper's write reads usernames.length, so set this to an array, empty if there are no
   * names, before marshalling.
   */
  public String[] usernames = null;

  public VerWkspcGeneralInfo ()
  {
  } // ctor

  public VerWkspcGeneralInfo (String _desc, boolean _limitAccess, String _limitMode, String _name, String _oneWriter, String _owner, String _parentSp, String _parentWkspc, String _timeCreated, String[] _usernames)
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
