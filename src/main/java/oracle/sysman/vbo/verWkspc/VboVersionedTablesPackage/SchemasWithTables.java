/*
 * CORBA data holder for one schema name and its table names; VboVersionedTablesImpl builds one per
 * schema from ordered query rows.
 */
package oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage;

public final class SchemasWithTables implements org.omg.CORBA.portable.IDLEntity
{
  public String schemaName = null;
  public String[] tableNames = new String[0];

  public SchemasWithTables ()
  {
  } // ctor

  public SchemasWithTables (String _schemaName, String[] _tableNames)
  {
    schemaName = _schemaName;
    tableNames = _tableNames;
  } // ctor

} // class SchemasWithTables
