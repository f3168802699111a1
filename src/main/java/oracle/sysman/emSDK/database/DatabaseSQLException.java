package oracle.sysman.emSDK.database;

/**
 * DatabaseSQLException - a statement or the connection of an OracleDatabase failed: the error
 * text and number of the database.
 */
public class DatabaseSQLException extends Exception
{
  private int m_errorCode = 0;

  public DatabaseSQLException()
  {
    super();
  }

  public DatabaseSQLException(String message)
  {
    super(message);
  }

  public DatabaseSQLException(String message, int errorCode)
  {
    super(message);
    m_errorCode = errorCode;
  }

  public String getErrorText()
  {
    return getMessage();
  }

  public int getErrorCode()
  {
    return m_errorCode;
  }
}
