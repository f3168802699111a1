package oracle.sysman.vdv;

/**
 * An administrator who can be notified, with the notification schedule (its text form).
 */
public final class VdvNotifiableUser implements org.omg.CORBA.portable.IDLEntity
{
  public String userName = null;
  public String schedule = null;

  public VdvNotifiableUser ()
  {
  } // ctor

  public VdvNotifiableUser (String _userName, String _schedule)
  {
    userName = _userName;
    schedule = _schedule;
  } // ctor

} // class VdvNotifiableUser
