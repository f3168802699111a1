package oracle.sysman.vde;

/**
 * The registration status of an event on one of its targets.
 */
public final class VdeTargetStatus implements org.omg.CORBA.portable.IDLEntity
{
  public String targetName = null;
  public String targetType = null;
  public int status = 0;

  public VdeTargetStatus ()
  {
  } // ctor

  public VdeTargetStatus (String _targetName, String _targetType, int _status)
  {
    targetName = _targetName;
    targetType = _targetType;
    status = _status;
  } // ctor

} // class VdeTargetStatus
