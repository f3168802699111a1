package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the top element of an XML schema: the element's definition in the schema.
 */
public class VbosXMLTopElementSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbosXMLTopElementSQLList sqlList = new VbosXMLTopElementSQLList();

  private VbosXMLTopElementSQLList()
  {
    super();
    addSQLItem("GetXMLElementText",
      "SELECT EXTRACT(schema, '/xs:schema/xs:element[@name=\"%s\"]', " +
      "'xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"').getClobVal() FROM sys.dba_xml_schemas WHERE " +
      "schema_url = '%s' AND owner = '%s'");
  }
}
