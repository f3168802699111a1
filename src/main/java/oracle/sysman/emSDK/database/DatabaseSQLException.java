package oracle.sysman.emSDK.database;

/**
 * DatabaseSQLException.
 */
public class DatabaseSQLException extends Exception
{
  public DatabaseSQLException()
  {
    super();
  }

  public DatabaseSQLException(String message)
  {
    super(message);
  }
}
