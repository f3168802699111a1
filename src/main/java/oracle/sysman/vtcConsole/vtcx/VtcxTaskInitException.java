package oracle.sysman.vtcConsole.vtcx;

/**
 * Raised when the descriptor of a task or test cannot be loaded or made.
 */
public class VtcxTaskInitException extends Exception
{
  /** The class name of the task descriptor that failed. */
  public String taskDescriptor;

  public VtcxTaskInitException(String taskDescriptor, String reason)
  {
    super(reason);
    this.taskDescriptor = taskDescriptor;
  }

  public String toString()
  {
    return taskDescriptor + ": " + getMessage();
  }
}
