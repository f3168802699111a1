package oracle.sysman.vdv;

import oracle.sysman.vxx.vxxSchedule.VxxSchedule;

/**
 * VdvNotificationScheduleImpl - the notification schedule of an administrator as his VdvUser hands
 * it out: changed by the caller, then kept by VdvUser.setNotificationSchedule.
 */
class VdvNotificationScheduleImpl implements VdvNotificationScheduleOperations
{
  private VxxSchedule m_schedule;

  VdvNotificationScheduleImpl(VxxSchedule schedule)
  {
    m_schedule = schedule;
  }

  public VxxSchedule getSchedule()
  {
    return m_schedule;
  }

  public void setSchedule(VxxSchedule schedule)
  {
    m_schedule = schedule;
  }
}
