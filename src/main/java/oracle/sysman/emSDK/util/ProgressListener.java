package oracle.sysman.emSDK.util;

/**
 * ProgressListener - is told the progress of a long task: atStep with the progress reached
 * (in the units of its ProgressInfo), completedTask at the end.
 */
public interface ProgressListener
{
  /**
   * Returns the step size and the whole of the task, in the listener's units: percents in
   * steps of 1 unless the listener says otherwise.
   */
  public default ProgressInfo getProgressInfo()
  {
    return new ProgressInfo(1, 100);
  }

  /**
   * The task reached the progress.
   *
   * @exception InterruptedException the listener stopped the task
   */
  public void atStep(int progress) throws InterruptedException;

  /**
   * The task is done.
   *
   * @exception InterruptedException the listener stopped the task
   */
  public void completedTask() throws InterruptedException;
}
