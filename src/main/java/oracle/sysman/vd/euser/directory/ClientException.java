package oracle.sysman.vd.euser.directory;

/**
 * A failure of a directory operation: its text and its error code (0 when the directory gave
 * none).
 */
public class ClientException extends Exception
{
  private int m_error = 0;

  public ClientException(String message)
  {
    super(message);
  }

  public ClientException(String message, int error)
  {
    super(message);
    m_error = error;
  }

  /**
   * Returns the error code.
   */
  public int getError()
  {
    return m_error;
  }

  /**
   * Returns the text of the failure, never null.
   */
  public String getErrorMessage()
  {
    String message = getMessage();
    return (message == null) ? "" : message;
  }
}
