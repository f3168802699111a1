/*
 * Carries a DbSession failure either as a plain message or as a message with a numeric code.
 */
package oracle.sysman.vd.euser.database;

public class DbSessionException
    extends Exception
{
  private String m_errorMessage = null;
  private int m_error = 0;


  public DbSessionException(String errorMessage)
  {
    super(errorMessage);
  }


  /**
   * This form does not pass the message to Exception, so getMessage() returns null; read
   * getErrorMessage instead.
   */
  public DbSessionException(String errorMessage, int error)
  {
    m_errorMessage = errorMessage;
    m_error = error;
  }


  public String getErrorMessage()
  {
    return m_errorMessage;
  }


  public int getErrorCode()
  {
    return m_error;
  }
}
