package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the template wizard pages that choose the objects of a template and subset their
 * rows. One list is shared: {@link #sqlList}.
 */
public class VtolTemplateWizSQLList extends VdbSQLList
{
  /** The shared list. */
  public static final VtolTemplateWizSQLList sqlList = new VtolTemplateWizSQLList();

  /**
   * Builds the list.
   */
  public VtolTemplateWizSQLList()
  {
    // the pages hold the shared list and run no item of it yet
    addSQLItem("SchemaList", "SELECT username FROM sys.dba_users ORDER BY username");
  }
}
