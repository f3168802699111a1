package oracle.sysman.vdiBaseComps;

/**
 * Whether a principal is notified of an object's state changes.
 */
public final class VdiNotificationPref implements org.omg.CORBA.portable.IDLEntity
{
  public String userName = null;
  public boolean notifyState = false;

  public VdiNotificationPref ()
  {
  } // ctor

  public VdiNotificationPref (String _userName, boolean _notifyState)
  {
    userName = _userName;
    notifyState = _notifyState;
  } // ctor

} // class VdiNotificationPref
