package oracle.sysman.emSDK.common.tasks;

/**
 * InvalidTaskNameException.
 */
public class InvalidTaskNameException extends Exception
{
  public InvalidTaskNameException()
  {
    super();
  }

  public InvalidTaskNameException(String message)
  {
    super(message);
  }
}
