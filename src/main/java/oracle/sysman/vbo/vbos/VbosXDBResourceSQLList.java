/*
 * Holds one package-visible catalog of named SQL and PL/SQL templates for XML DB resource work.
 * The private constructor registers each template, so the static sqlList is the only instance.
 * Callers look an item up by name and fill each '%s' in order from a parameter list, as
 * VbosXMLSchemaImpl does with doSubs on its own list.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 *  Internal to VBO. SQL statements used to perform xdb resource operations 
 * (eg create a xdb resource).  Contains
 * a single global instance.
 *
 * @see oracle.sysman.vdb.VdbSQLList
 */
public class VbosXDBResourceSQLList extends VdbSQLList
{

      /**
		* SQL used to perform xdb resource operation (eg create xdb resource)
		*/
              static final VbosXDBResourceSQLList sqlList = new VbosXDBResourceSQLList();

      /**
		* Constructor
		*/
  private VbosXDBResourceSQLList()
  {
    super();

  addSQLItem(
		"GetUserName",
		"SELECT username " +
		"FROM dba_users " +
		"WHERE USER_ID = '%s'"
	    );

    // Yields seven columns in this order: owner, creator, last modifier, creation date,
    // modification date, language and the Container attribute. The single '%s' is the resource
    // path.
    addSQLItem(
		"GetResourceProperties",
		"SELECT r.res.extract('/Resource/Owner/text()').getStringVal(), " +
			"r.res.extract('/Resource/Creator/text()').getStringVal(), " +
			"r.res.extract('/Resource/LastModifier/text()').getStringVal(), " +
			"r.res.extract('/Resource/CreationDate/text()').getStringVal(), " +
			"r.res.extract('/Resource/ModificationDate/text()').getStringVal(), " +
			"r.res.extract('/Resource/Language/text()').getStringVal(), " +
			"r.res.extract('/Resource/@Container').getStringVal() " +
		"FROM resource_view r " +
		"where EQUALS_PATH(r.res, '%s')=1"
	    );

		// The first '%s' is an element name under /Resource, placed straight into the XPath text.
		// The second '%s' is the resource path.
		addSQLItem(
			"GetResourceProperty",
			"SELECT extract(res, '/Resource/%s/text()').getStringVal() " +
			"FROM resource_view where EQUALS_PATH(res, '%s')=1"
		
			);

	

		addSQLItem(
			"CreateResFolder",
			"DECLARE\n" +
			"retBool BOOLEAN;\n" +
			"BEGIN \n" +
			"retBool:=DBMS_XDB.createfolder('%s'); \n" +
			"END;"
			);
		// The first '%s' is the target path and the second is the resource contents.
		addSQLItem(
			"CreateResFile",
			"DECLARE\n" +
			"retBool BOOLEAN;\n" +
			"BEGIN \n" +
			"retBool:=DBMS_XDB.createresource('%s','%s'); \n" +
			"END;"
			);
		addSQLItem(
			"GetXMLContents",
			"SELECT sys.xdburitype('%s').getClob() FROM dual");
				
		addSQLItem(
			"DeleteResourceFile",
			"DELETE FROM RESOURCE_VIEW WHERE EQUALS_PATH(res, '%s') =1");

		addSQLItem(
			"GetAvailableACLs",	
			"select extract(res, '/Resource/DisplayName/text()').getStringVal() "
			+ "FROM resource_view WHERE under_path(res, 1, '/sys/acls')=1 " );

		addSQLItem(
			"SetResACL",
			"BEGIN \n"
			+ "DBMS_XDB.setacl('%s','%s'); \n"
			+ "END;"		);
		
		addSQLItem(
			"CreateResourceXMLType",
			"DECLARE \n" +
			"retBool BOOLEAN; \n" +
			"BEGIN \n" +
			"retBool:=DBMS_XDB.createresource('%s',sys.UriFactory.getUri('%s').getXML());\n" +
			"END; \n");

		// Each privilege string starts with '<', so substr from position 2 for instr(space)-2
		// characters gives the bare element name. For example, '<read-properties ...' has its
		// first space at 17, giving 15 characters: 'read-properties'. The privNum entry is
		// dropped.
		addSQLItem(
			"GetResFinalPrivs",
			"SELECT substr(c.getstringval(), "
			+"2, instr(c.getstringval(), ' ')-2) "
			+"FROM table(xmlsequence((SELECT dbms_xdb.getPrivileges('%s').extract('/privilege/*') "
			+"FROM dual))) c "
			+"WHERE substr(c.getstringval(), 2, instr(c.getstringval(), ' ')-2) <> 'privNum'"
			);

		// The first '%s' is text placed inside the privilege start tag, and the second is the
		// path. The '?' is a bind slot that receives the checkprivileges result.
		addSQLItem(
			"CheckWriteACLPriv",
			"declare\n" +
			"r pls_integer;\n" +
			"priv xmltype;\n" +
			"priv_data varchar2(2000);\n" +
			"begin\n " +
			"priv_data := '<privilege\n %s> <dav:write-acl/> </privilege>';"+
			" \n" +
			"priv := xmltype.createxml(priv_data); \n" +
			"? := dbms_xdb.checkprivileges('%s',priv);\n" +
			"end;");

		
		}
}
