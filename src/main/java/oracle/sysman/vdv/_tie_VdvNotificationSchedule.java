/*
 * Adapts a VdvNotificationScheduleOperations object to the _VdvNotificationScheduleImplBase type
 * by forwarding getSchedule and setSchedule to the held delegate, which can be swapped after
 * construction.
 */
package oracle.sysman.vdv;

public class _tie_VdvNotificationSchedule extends oracle.sysman.vdv._VdvNotificationScheduleImplBase
{

  // Constructors

  public _tie_VdvNotificationSchedule ( oracle.sysman.vdv.VdvNotificationScheduleOperations delegate )
  {
      this._impl = delegate;
  }
  public oracle.sysman.vdv.VdvNotificationScheduleOperations _delegate()
  {
      return this._impl;
  }

  public void _delegate (oracle.sysman.vdv.VdvNotificationScheduleOperations delegate )
  {
      _impl = delegate;
  }

  public oracle.sysman.vxx.vxxSchedule.VxxSchedule getSchedule ()
  {
    return _impl.getSchedule();
  } // getSchedule

  public void setSchedule (oracle.sysman.vxx.vxxSchedule.VxxSchedule schedule)
  {
    _impl.setSchedule(schedule);
  } // setSchedule

  /**
   * Read on each call, so a delegate passed to _delegate serves every later call; while it is
   * null, both forwarding methods throw NullPointerException.
   */
  private oracle.sysman.vdv.VdvNotificationScheduleOperations _impl;

} // class _tie_VdvNotificationSchedule
