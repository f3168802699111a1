/*
 * A data holder for one call: an id, its column values, an error text, an operation, a schema and
 * a table. columns starts as an empty array and table as an empty string, while the other strings
 * start null.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class VbolCall implements org.omg.CORBA.portable.IDLEntity
{
  public String callID = null;
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn[] columns = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn[0];
  public String error = null;
  public String operation = null;
  public String schema = null;
  public String table = "";

  public VbolCall ()
  {
  } // ctor

  public VbolCall (String _callID, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn[] _columns, String _error, String _operation, String _schema, String _table)
  {
    callID = _callID;
    columns = _columns;
    error = _error;
    operation = _operation;
    schema = _schema;
    table = _table;
  } // ctor

} // class VbolCall
