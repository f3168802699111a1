package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/** This is an extension of the class, VdbSQLList.
 * This class is resposible for holding various SQL statements
 * that will be used in the IMPL object class.
 */
public class VbosDBLinkSQLList extends VdbSQLList
{
	static final long serialVersionUID = 442221736612245388L;
	/**
	 * This is the single shared instance, filled once by the private constructor.
	 */
	static final VbosDBLinkSQLList sqlList = new VbosDBLinkSQLList();

  private VbosDBLinkSQLList()
  {
    // Add SQL statements with the Key and the SQL templates
    addSQLItem("CreateDBLink", "CREATE %s DATABASE LINK %s %s %s ");
    // There is no space after the first %s. Callers pass "PUBLIC " or "".
    addSQLItem("DropDBLink", "DROP %sDATABASE LINK %s ");
    // Owner and name land inside quotes and need single quotes doubled first.
    addSQLItem("GetDBLinkDetails",
    "SELECT username, host, TO_CHAR(created, 'DD-MON-YYYY') FROM sys.dba_db_links WHERE owner = '%s' and db_link = '%s' ORDER by owner, db_link");
    addSQLItem("TestDBLink", "SELECT count(*) from dual@%s");
  }
}
