package oracle.sysman.vtaGallery.threadPoolManager;

/**
 * Thrown by ThreadPoolManager.getWorker when every worker the pool may have is busy.
 */
public class NoAvailabilityException extends Exception
{
  public NoAvailabilityException()
  {
    super();
  }

  public NoAvailabilityException(String msg)
  {
    super(msg);
  }
}
