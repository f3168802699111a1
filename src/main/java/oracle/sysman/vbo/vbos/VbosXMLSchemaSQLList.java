/*
 * Builds one shared catalog of named SQL and PL/SQL templates for XML Schema work: a lookup of a
 * schema's local flag and text, creation and release of a temporary CLOB, registration from a CLOB
 * or from a URI, and deletion in four modes. The %s marks are text slots filled in before
 * execution, while the ? and :name marks are bind parameters.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosXMLSchemaSQLList extends VdbSQLList
{
  /**
   * Static instance of the sql list.
   */
  static final VbosXMLSchemaSQLList sqlList = new VbosXMLSchemaSQLList();

  private VbosXMLSchemaSQLList()
  {
    super();
    // decode turns the LOCAL column into 1 for 'YES' and 0 for anything else, so column 1 can be
    // read as a number.
    addSQLItem("GetXMLSchemaInfo", "SELECT  decode(s.local, 'YES', 1, 0), s.schema.getClobVal() FROM sys.dba_xml_schemas s WHERE s.owner='%s' AND s.schema_url='%s' ");
    addSQLItem ("CreateTempClob",
                "DECLARE \n" +
                "   xclob CLOB;\n" +
                "BEGIN\n" +
                "   dbms_lob.createtemporary(xclob, FALSE,dbms_lob.SESSION); \n" +
                "   ? := xclob;\n" +
                "end;\n");
    addSQLItem("FreeTempClob", 
                "BEGIN\n" +
                "   DBMS_LOB.FREETEMPORARY(?); \n" +
                "end;\n");
    // The block frees the temporary CLOB right after registering it, so the bound CLOB must not be
    // used once this has run.
    addSQLItem("RegisterSchemaClob",
                "BEGIN \n" +
                "  DBMS_XMLSCHEMA.REGISTERSCHEMA(schemaurl=>'%s', schemadoc=>:XMLSchemaTextCLobPtr, local=>%s, gentypes=>%s, genbean=>%s, gentables=>%s, force=>%s, owner=>'%s'); \n" +
                "  DBMS_LOB.FREETEMPORARY(:XMLSchemaTextCLobPtr1); \n" + 
                "END; \n");				
	addSQLItem("RegisterSchemaURI",
                "BEGIN \n" +
                "  DBMS_XMLSCHEMA.REGISTERSCHEMA(schemaurl=>'%s', schemadoc=>sys.UriFactory.getUri('%s'), local=>%s, gentypes=>%s, genbean=>%s, gentables=>%s, force=>%s, owner=>'%s'); \n" +
                "END; \n");
    addSQLItem("DeleteXMLSchemaRestrict", "BEGIN DBMS_XMLSCHEMA.DELETESCHEMA('%s', DBMS_XMLSCHEMA.DELETE_RESTRICT); END;");
    addSQLItem("DeleteXMLSchemaInvalidate", "BEGIN DBMS_XMLSCHEMA.DELETESCHEMA('%s', DBMS_XMLSCHEMA.DELETE_INVALIDATE); END;");
    addSQLItem("DeleteXMLSchemaCascade", "BEGIN DBMS_XMLSCHEMA.DELETESCHEMA('%s', DBMS_XMLSCHEMA.DELETE_CASCADE); END;");
    addSQLItem("DeleteXMLSchemaCascadeForce", "BEGIN DBMS_XMLSCHEMA.DELETESCHEMA('%s', DBMS_XMLSCHEMA.DELETE_CASCADE_FORCE); END;");				
  }

}
