package oracle.sysman.vtaGallery.threadPoolManager;

/**
 * Thrown by Worker.setWork when the worker is still running other work.
 */
public class WorkerBusyException extends Exception
{
  public WorkerBusyException()
  {
    super();
  }

  public WorkerBusyException(String msg)
  {
    super(msg);
  }
}
