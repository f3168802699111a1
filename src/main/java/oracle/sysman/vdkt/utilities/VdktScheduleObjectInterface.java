package oracle.sysman.vdkt.utilities;

/**
 * Schedule Object Interface
 * <br>Interface for the schedule object.
 */
public interface VdktScheduleObjectInterface
{
  /**
   * Set whether to schedule the script to run later or not
   * @param scheduleLater - true for a scheduled job, false for immediate run
   * @return void
   */
  public void setScheduleLater(boolean scheduleLater);

  /**
   * Set the date on which to schedule the job to run
   * @param date - date string
   * @return void
   */
  public void setScheduleDate(String date);

  /**
   * Set the time at which to schedule the job to run
   * @param time - time string
   * @return void
   */
  public void setScheduleTime(String time);

  /**
   * Retrieve the target type for the script
   * @return String - the target type as a string
   */
  public String getTargetType();

}
