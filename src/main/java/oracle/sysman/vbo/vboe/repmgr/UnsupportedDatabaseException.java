package oracle.sysman.vbo.vboe.repmgr;

public final class UnsupportedDatabaseException extends org.omg.CORBA.UserException
{
  public String sqlStmt = null;

  public UnsupportedDatabaseException ()
  {
    super (UnsupportedDatabaseExceptionHelper.id ());
  } // ctor

  public UnsupportedDatabaseException (String _sqlStmt)
  {
    super (UnsupportedDatabaseExceptionHelper.id ());
    sqlStmt = _sqlStmt;
  } // ctor

} // class UnsupportedDatabaseException
