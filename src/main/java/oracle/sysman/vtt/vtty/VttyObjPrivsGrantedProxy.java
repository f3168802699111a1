/*
 * Feeds a two-column grid that lists the table and column privileges held by one grantee, whose id
 * comes from m_granteeInfo. On each tree selection it first records whether the selected node's
 * session supports option 19, and only then lets the superclass handle the selection. getSQLforMCW
 * reads that flag to choose between a query that resolves names through javasnm and one that does
 * not. getMCWProperty packages the query, headers, id column and widths, and passes the grantee
 * info along as selection data.
 */
package oracle.sysman.vtt.vtty;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

import org.omg.CORBA.SystemException;

public class VttyObjPrivsGrantedProxy extends VttGridProxy
{
  private VttySelectionParentInfo m_granteeInfo;
  /**
   * False until a selection with a session has been seen; a failed lookup also resets it to false.
   */
  private boolean m_bJavaOption = false;

  public VttyObjPrivsGrantedProxy(DataDrivenTree tree,
                                  VttySelectionParentInfo granteeInfo)
  {
    super(tree);
    this.m_granteeInfo = granteeInfo;
  }

  /**
   * Each form unions table privileges with column privileges and sorts by the first column, giving
   * rows such as "SELECT ON APP.ORDERS" and "UPDATE ON APP.ORDERS.QTY" with their grantable value;
   * UNION also drops duplicate rows.
   */
  protected String getSQLforMCW()
  {
    String SQLforMCW;
    // quotes in the grantee are doubled to keep the literal intact
    String grantee = String.valueOf(m_granteeInfo.id).replace("'", "''");

    // The outer join (+) keeps table privileges that have no javasnm row, and NVL then falls back
    // to table_name.
    SQLforMCW =
      "((" +
        "SELECT " +
          "s.privilege||'" + " ON " + "'||s.owner||'.'||NVL(l.longname, s.table_name), s.grantable " +
          "FROM sys.dba_tab_privs s, javasnm l " +
          "WHERE s.table_name = l.short(+) AND " +
            "s.grantee='" + grantee + "'" +
      ")" +
        " UNION " +
      "(" +
        "SELECT " +
          "s.privilege||'" + " ON " + "'||s.owner||'.'||s.table_name||'.'||s.column_name, s.grantable " +
          "FROM sys.dba_col_privs s " +
          "WHERE s.grantee='" + grantee + "'" +
      ")) " +
      "order by 1";

    // Without the option, the plain query replaces the first one, so javasnm is never referenced.
    if (!m_bJavaOption)
    {
      SQLforMCW =
        "((" +
          "SELECT " +
            "s.privilege||'" + " ON " + "'||s.owner||'.'||s.table_name, s.grantable " +
            "FROM sys.dba_tab_privs s " +
            "WHERE s.grantee='" + grantee + "'" +
        ")" +
          " UNION " +
        "(" +
          "SELECT " +
            "s.privilege||'" + " ON " + "'||s.owner||'.'||s.table_name||'.'||s.column_name, s.grantable " +
            "FROM sys.dba_col_privs s " +
            "WHERE s.grantee='" + grantee + "'" +
        ")) " +
        "order by 1";
    }

    return SQLforMCW;
  }

  public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem theTreeItem)
  {
    try
    {
      // Only SQL nodes carry a session; for other items the flag keeps its previous value.
      if (theTreeItem instanceof VtaEmTreeSQLNode)
      {
        VdbIDLSession session = ((VtaEmTreeSQLNode)theTreeItem).getSession();
        if (session != null )
        {
          try
          {
            m_bJavaOption =
              session.isOptionSupported((short) 19);
          }
          catch (VdbLostConnectionException ex1)
          {
            m_bJavaOption = false;
          }
          catch (VdbSQLException ex2)
          {
            m_bJavaOption = false;
          }
        }
      }
      // Runs after the flag update, and CORBA system errors from either step are passed to Client.
      super.treeSelectionChanged(event, theTreeItem);
    }
    catch (SystemException ex)
    {
      Client.corbaExceptionEncountered(ex);
    }
  }

  // @override
  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty mcwProp = new EMMCWProperty(null, null);

    mcwProp.setColumnHeaderMsgID("Vto", new String[] {"5270", "5271"});
    mcwProp.dataSourceSQL = this.getSQLforMCW();
    // Column 0, the privilege-on-object text, identifies each row.
    mcwProp.idColumns = new int[] { 0};
    mcwProp.idPrefix = null;
    mcwProp.type = VxxTypeConstants.typeIndextoName(38);
    mcwProp.defaultColumnWidths = new int[]
          {
          290, 110
    };

    mcwProp.selectionData = m_granteeInfo;

    return mcwProp;
  }
}
