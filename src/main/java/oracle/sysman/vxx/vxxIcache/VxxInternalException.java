package oracle.sysman.vxx.vxxIcache;

/**
 * Raised when the cache fails inside; the message is a text key and its arguments.
 */
public class VxxInternalException extends RuntimeException
{
  private Object[] m_args;

  public VxxInternalException(String message)
  {
    this(message, null);
  }

  public VxxInternalException(String message, Object[] args)
  {
    super((args == null) ? message : java.text.MessageFormat.format(message, args));
    m_args = args;
  }

  public Object[] getArguments()
  {
    return m_args;
  }
}
