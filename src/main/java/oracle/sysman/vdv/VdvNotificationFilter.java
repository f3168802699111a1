package oracle.sysman.vdv;

/**
 * The states of events (index 0) and jobs (index 1) an administrator is notified of by default.
 */
public final class VdvNotificationFilter implements org.omg.CORBA.portable.IDLEntity
{
  public String userName = null;
  public int[] operationStates = null;

  public VdvNotificationFilter ()
  {
  } // ctor

  public VdvNotificationFilter (String _userName, int[] _operationStates)
  {
    userName = _userName;
    operationStates = _operationStates;
  } // ctor

} // class VdvNotificationFilter
