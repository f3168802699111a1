package oracle.sysman.vto.vtoIcache;

/**
 * Listener for the status of cache operations.
 */
public interface VtoStatusListener
{
  /**
   * Initialize the status listener.
   *
   * @param maxStepCount the maximum step count.
   */
  void initialize(int maxStepCount);

  /**
   * Display message indicating status of a component of the cache wizard.
   *
   * @param statusMessage Status message to include in status listener dialog.
   */
  void updateStatus(String statusMessage);

  /**
   * Indicate that a step is completed in the cache wizard.
   *
   * @param success <code>true</code> if the step succeeded; <code>false</code> if
   * it failed.
   * @param exitCode the result of the step.
   * @param operationName name of the operation that has been completed.
   * @exception InterruptedException if the execution of the step has been interrupted.
   */
  void completed(boolean success, int exitCode, String operationName) throws InterruptedException;

  /**
   * Tells whether the user cancelled.
   * @return <code>true</code> if the user cancelled.
   */
  boolean didUserCancel();

  /**
   * Indicate that a step is completed.
   *
   * @exception InterruptedException if the step has been interrupted.
   */
  void stepDone() throws InterruptedException;

  /**
   * Indicate that multiple steps are done.
   *
   * @param success <code>true</code> if the step succeeded; <code>false</code> if
   * it failed.
   */
  void done(boolean success) throws InterruptedException;
}
