package oracle.sysman.vbo.vboe.repmgr;

public final class DatabaseCompatibleException extends org.omg.CORBA.UserException
{
  public String sqlStmt = null;

  public DatabaseCompatibleException ()
  {
    super (DatabaseCompatibleExceptionHelper.id ());
  } // ctor

  public DatabaseCompatibleException (String _sqlStmt)
  {
    super (DatabaseCompatibleExceptionHelper.id ());
    sqlStmt = _sqlStmt;
  } // ctor

} // class DatabaseCompatibleException
