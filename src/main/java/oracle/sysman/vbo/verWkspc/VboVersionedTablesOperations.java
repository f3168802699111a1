/*
 * Versioned-tables operations: list schemas and tables on the versioned or unversioned side,
 * record tables moved between sides, and report whether committing disables versioning.
 */
package oracle.sysman.vbo.verWkspc;

public interface VboVersionedTablesOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  void addRemoveTablesAndSchemas (String[] arg0, String[] arg1, boolean arg2, boolean arg3);
  boolean disablingVersioning ();
  oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables[] getAllSchemas ();
  String[] getTableNamesForSchema (String arg0, boolean arg1);
  oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables[] getVersionedSchemas ();
} // interface VboVersionedTablesOperations
