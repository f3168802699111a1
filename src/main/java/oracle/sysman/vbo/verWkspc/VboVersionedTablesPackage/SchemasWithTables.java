package oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage;

public final class SchemasWithTables implements org.omg.CORBA.portable.IDLEntity
{
  public String schemaName = null;
  public boolean tableNames = false;

  public SchemasWithTables ()
  {
  } // ctor

  public SchemasWithTables (String _schemaName, boolean _tableNames)
  {
    schemaName = _schemaName;
    tableNames = _tableNames;
  } // ctor

} // class SchemasWithTables
