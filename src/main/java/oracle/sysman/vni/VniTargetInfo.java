package oracle.sysman.vni;

/**
 * The target an agent job or event runs against: its name and its type.
 */
public final class VniTargetInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String targetName = null;
  public String targetType = null;

  public VniTargetInfo ()
  {
  } // ctor

  public VniTargetInfo (String _targetName, String _targetType)
  {
    targetName = _targetName;
    targetType = _targetType;
  } // ctor

} // class VniTargetInfo
