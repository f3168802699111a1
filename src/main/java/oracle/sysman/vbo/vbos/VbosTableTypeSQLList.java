package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a table type (a collection type AS TABLE OF): create, replace and drop; its element
 * type (owner, name, REF modifier, length, precision, scale), as VbosObjectTypeSQLList reads the
 * attributes of object types.
 */
public class VbosTableTypeSQLList extends VdbSQLList
{
  public VbosTableTypeSQLList()
  {
    super();
    // schema, name, the complete element datatype
    addSQLItem("TableTypeCreate", "CREATE TYPE \"%s\".\"%s\" AS TABLE OF %s");
    addSQLItem("TableTypeReplace", "CREATE OR REPLACE TYPE \"%s\".\"%s\" AS TABLE OF %s");
    // schema, name
    addSQLItem("ObjectTypeDrop", "DROP TYPE \"%s\".\"%s\"");
    addSQLItem("GetTableTypeInfo",
      "SELECT elem_type_owner, elem_type_name, elem_type_mod, length, precision, scale FROM " +
      "sys.dba_coll_types WHERE owner = '%s' AND type_name = '%s' AND coll_type = 'TABLE'");
  }
}
