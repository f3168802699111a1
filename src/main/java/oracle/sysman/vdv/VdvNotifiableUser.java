package oracle.sysman.vdv;

/**
 * An administrator who can be notified, with his notification schedule.
 */
public final class VdvNotifiableUser implements org.omg.CORBA.portable.IDLEntity
{
  public String userName = null;
  public oracle.sysman.vxx.vxxSchedule.VxxSchedule schedule = null;

  public VdvNotifiableUser ()
  {
  } // ctor

  public VdvNotifiableUser (String _userName, oracle.sysman.vxx.vxxSchedule.VxxSchedule _schedule)
  {
    userName = _userName;
    schedule = _schedule;
  } // ctor

} // class VdvNotifiableUser
