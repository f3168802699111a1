/*
 * Holds one notification as public fields. The no-argument constructor leaves the numbers at zero,
 * verbose false, and the strings and attrs null. The full constructor assigns each argument in
 * turn.
 */
package oracle.sysman.vdiBaseComps;

/**
 * A notification of a job or event state change sent to the paging and mail services.
 */
public final class VdiNotification implements org.omg.CORBA.portable.IDLEntity
{
  public int notificationId = 0;
  public int notificationType = 0;
  public int subtype = 0;
  public String nodeName = null;
  public String serviceName = null;
  public String serviceType = null;
  public long timeStamp = (long)0;
  public long timeZone = (long)0;
  public boolean verbose = false;
  /**
   * Stays null after the no-argument constructor, but VdiNotificationHelper.write reads
   * attrs.length. Set it before marshalling; an empty array is enough.
   */
  public oracle.sysman.vdiBaseComps.VdiNameValuePair[] attrs = null;

  public VdiNotification ()
  {
  } // ctor

  public VdiNotification (int _notificationId, int _notificationType, int _subtype, String _nodeName, String _serviceName, String _serviceType, long _timeStamp, long _timeZone, boolean _verbose, oracle.sysman.vdiBaseComps.VdiNameValuePair[] _attrs)
  {
    notificationId = _notificationId;
    notificationType = _notificationType;
    subtype = _subtype;
    nodeName = _nodeName;
    serviceName = _serviceName;
    serviceType = _serviceType;
    timeStamp = _timeStamp;
    timeZone = _timeZone;
    verbose = _verbose;
    // The array reference is stored as given, so later changes by the caller show through.
    attrs = _attrs;
  } // ctor

} // class VdiNotification
