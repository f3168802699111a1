package oracle.sysman.vtaGallery.threadPoolManager;

/**
 * Told when a worker has finished its work. A worker that has one is not returned to its pool by
 * itself: the notifiable returns it.
 */
public interface WorkCompletionNotifiable
{
  /**
   * The work ended normally.
   */
  public void workCompleted(Worker worker);

  /**
   * The work ended with the throwable; the worker's thread is gone.
   */
  public void workerDied(Worker worker, Runnable work, Throwable cause);
}
