package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL common to the object types and XML schemas: compilation errors, the type specification
 * as written, and the schema document.
 */
public class VbosObjectBaseSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbosObjectBaseSQLList sqlList = new VbosObjectBaseSQLList();

  private VbosObjectBaseSQLList()
  {
    super();
    addSQLItem("GetTypeErrors",
      "SELECT line, position, text FROM sys.dba_errors WHERE owner = '%s' AND name = '%s' AND " +
      "type = '%s' ORDER BY sequence");
    addSQLItem("ObjectTypeReplaceUsingSpec2",
      "CREATE OR REPLACE TYPE \"%s\".%s");
    addSQLItem("GetOTSpecification",
      "SELECT line, text FROM sys.dba_source WHERE owner = '%s' AND name = '%s' AND type = 'TYPE' " +
      "ORDER BY line");
    addSQLItem("GetXMLSchema",
      "SELECT x.schema.getClobVal() FROM sys.dba_xml_schemas x WHERE x.owner = '%s' AND " +
      "x.schema_url = '%s'");
  }
}
