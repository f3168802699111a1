package oracle.sysman.vdv;

/**
 * The notification schedule of an administrator: the hours of the week (in GMT) he is notified at,
 * as a VxxSchedule.
 */
public interface VdvNotificationScheduleOperations
{
  oracle.sysman.vxx.vxxSchedule.VxxSchedule getSchedule();
  void setSchedule(oracle.sysman.vxx.vxxSchedule.VxxSchedule schedule);
} // interface VdvNotificationScheduleOperations
