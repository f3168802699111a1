package oracle.sysman.vto.verWkspc;

/**
 * Thrown when the workspace tools find their own state inconsistent, such as a table or schema
 * missing from a list that should hold it. The text is a message of the VtoVerWkspc bundle, named
 * by its key, or a text already looked up.
 */
public class VerWkspcInternalException extends RuntimeException
{
  public VerWkspcInternalException()
  {
    super();
  }

  public VerWkspcInternalException(String keyOrMessage)
  {
    super(lookUp(keyOrMessage, null));
  }

  public VerWkspcInternalException(String key, Object[] arguments)
  {
    super(lookUp(key, arguments));
  }

  // The message of the key, or the text itself when the bundle has no such key.
  private static String lookUp(String key, Object[] arguments)
  {
    try
    {
      String message = (arguments == null) ? MessageHelper.getMessage(key)
        : MessageHelper.getMessage(key, arguments);
      return (message == null) ? key : message;
    }
    catch (RuntimeException e)
    {
      return key;
    }
  }
}
