package oracle.sysman.vdrRegistry;

/**
 * Raised when the registry has no such task.
 */
public class VdrNoSuchTaskException extends Exception
{
  public String strTask;

  public VdrNoSuchTaskException(String task)
  {
    super("No such task: " + task);
    strTask = task;
  }
}
