package oracle.sysman.vde;

/**
 * An outstanding occurrence of an event on a target.
 */
public final class VdeOccurrenceInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int eventId = 0;
  public String eventName = null;
  public String owner = null;
  public String targetName = null;
  public String targetType = null;

  public VdeOccurrenceInfo ()
  {
  } // ctor

  public VdeOccurrenceInfo (int _eventId, String _eventName, String _owner, String _targetName, String _targetType)
  {
    eventId = _eventId;
    eventName = _eventName;
    owner = _owner;
    targetName = _targetName;
    targetType = _targetType;
  } // ctor

} // class VdeOccurrenceInfo
