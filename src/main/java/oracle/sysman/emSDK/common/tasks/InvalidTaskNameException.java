package oracle.sysman.emSDK.common.tasks;

/**
 * InvalidTaskNameException - a part of a task name is missing or holds a character a name may
 * not.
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
