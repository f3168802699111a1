/*
 * Lists one kind of replication object in a tree, chosen by a type ID given at construction. The
 * constructor uses that ID to pick one icon and a SQL query: refresh groups, snapshots, snapshot
 * logs, master groups, refresh templates, snapshot groups, templates, or the templates used at
 * this site. Building master groups or site templates first runs a helper query on the session
 * (getGlobalName or getBackendDatabase), so the session must already be usable.
 * internal_createItem then turns each result row into a tree node, pairing a child data source
 * with a proxy of the matching kind.
 */
package oracle.sysman.vtt.vttl;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlObjectsSource extends VttlRMSQLDataSource
{
  /**
   * Both the constructor and internal_createItem switch on this ID, so a value must be handled in
   * both to get a query and nodes; the default branch sets no query and internal_createItem
   * returns null for it.
   */
  private int m_typeID;
  private boolean m_bDB80OrAbove = false;

  public VttlObjectsSource(DataDrivenTree tree,
                         VdbIDLSession session,
                         int typeID)
  {
    super(tree, session);

    m_typeID = typeID;

    // The master-group and template icons come from the "Vtl" bundle, while the refresh group,
    // snapshot and snapshot log icons come from "Vta".
    ImageBundle imageBundle = new ImageBundle(tree.getImageLoader(), "Vtl");
    ImageBundle imageBundle1 = new ImageBundle(tree.getImageLoader(), "Vta");

    switch (m_typeID)
    {
      case 31:
      {
        setImageList( new Image[] { imageBundle1.getImage("2121") } );
        // Each row has a single column, the owner and name joined by a dot, sorted on that string.
        setSQLQuery("SELECT rowner || '.' || rname FROM sys.dba_refresh ORDER BY 1");
               break;
      }
      case 32:
      {
        setImageList( new Image[] { imageBundle1.getImage("2122") } );
        setSQLQuery("SELECT owner || '.' || name FROM sys.dba_snapshots ORDER BY 1");
        break;
      }
      case 33:
      {
        setImageList( new Image[] { imageBundle1.getImage("2123") } );
        // DISTINCT makes each owner.table pair appear only once.
        setSQLQuery("SELECT distinct log_owner || '.' || log_table FROM sys.dba_snapshot_logs ORDER BY 1");
        break;
      }
      case 110:
      {
        setImageList( new Image[] { imageBundle.getImage("1019") } );
        // The global name is escaped with doubled apostrophes before it goes inside the quoted
        // literals below.
        String g = escapeQuotes(getGlobalName(session));
        // Only groups where this database is a master site are selected; for global name DB1.X the
        // dblink must be 'DB1.X' or match 'DB1.X@%'. Column 0 (gname) and column 1 (masterdef) are
        // read back in internal_createItem.
        setSQLQuery((new StringBuffer()).
		            append("SELECT distinct g.gname, s.masterdef FROM sys.dba_repgroup g, ").
		            append("sys.dba_repsites s WHERE g.master = 'Y' AND s.master = 'Y' AND ").
		            append("g.gname = s.gname AND (s.dblink = '").append(g).
		            append("' OR s.dblink like ('").append(g).append("' || '@%')) ORDER BY 1").toString());
        break;
      }
      case 111:
      {
        setImageList( new Image[] { imageBundle.getImage("1028") } );
        setSQLQuery("SELECT refresh_template_name FROM sys.dba_repcat_refresh_templates ORDER BY 1");
        break;
      }
      case 112:
      {
        setImageList( new Image[] { imageBundle.getImage("1022") } );
        // No ORDER BY here, so rows come in the order the database returns them.
        setSQLQuery("SELECT gname FROM sys.dba_repsites WHERE snapmaster = 'Y'");
        break;
      }
      case 135:
      {
        setImageList( new Image[] { imageBundle.getImage("3100") } );
        setSQLQuery("SELECT ias_template_name FROM dba_ias_templates ORDER BY 1");
        break;
      }
      case 136:
      {
        setImageList( new Image[] { imageBundle.getImage("3110") } );
        // getBackendDatabase also returns "" after a SQL or connection failure, so a failure takes
        // the no-rows branch too.
        String bendb = getBackendDatabase(session);
        if(bendb==null || bendb.length()==0)
        {
          // no backend database: a query that returns no rows
          setSQLQuery("select dummy from dual where rownum > 1");
        }
        else
        {
          // The backend name is appended as a database link after '@', and the subquery limits
          // rows to templates whose site_name equals the local global name.
          setSQLQuery((new StringBuffer()).append("select ias_template_name from SYS.DBA_IAS_SITES@").append(bendb).append(" where site_name= ").append("(SELECT global_name from global_name) ORDER BY 1").toString());
        }
        break;
      }
      default:
      {
        break;
      }
    }
  }

  /**
   * No bind values are used, because every value is written directly into the query text.
   */
  protected String[] getBinds()
  {
    return new String[] {};
  }

  /**
   * Doubles each apostrophe so the value can sit inside a single-quoted SQL literal, e.g. A'B
   * becomes A''B; a null value is returned unchanged.
   */
  private static String escapeQuotes(String value)
  {
    if (value == null)
      return value;
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '\'')
        sb.append('\'');
      sb.append(c);
    }
    return sb.toString();
  }

  /**
   * Creates the node for row rowNo. The constructor's type ID decides which child source and proxy
   * are used; kinds without children get an EmptyDataSource.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent,
                                          int rowNo)
  {
    VtaEmTreeSQLParentNode node = null;

    switch (m_typeID)
    {
      case 31:
      {
        EmptyDataSource cTreeData = new EmptyDataSource(getTree());

        VttlOneRefGrpProxy htreeData = new VttlOneRefGrpProxy(getTree());
        node = new VtaEmTreeSQLParentNode(cTreeData,
                                          htreeData,
                                          "oracle_sysman_refreshGroup",
                                          getSession());
        break;
      }
      case 32:
      {
        EmptyDataSource mTreeData = new EmptyDataSource(getTree());

        VttlOneSnapshotItemProxy htreeData = new VttlOneSnapshotItemProxy(getTree());
        node = new VtaEmTreeSQLParentNode(mTreeData,
                                          htreeData,
                                          "oracle_sysman_snapshot",
                                          getSession());
        break;
      }
      case 33:
      {
        EmptyDataSource lTreeData = new EmptyDataSource(getTree());

        VttlOneSSLogProxy htreeData = new VttlOneSSLogProxy(getTree());
        node = new VtaEmTreeSQLParentNode(lTreeData,
                                          htreeData,
                                          "oracle_sysman_snapshotLog",
                                          getSession());
        break;
      }
      case 110:
      {
        // The group name from column 0 lets the child source list that group's objects.
        VttlOneMasterGroupSource gsTreeData =
            new VttlOneMasterGroupSource(getTree(),
                                         getSession(),
                                         getResultAt(rowNo, 0));

        // Column 1 exists only in the master-group query, so this read is valid only in this case.
        VttlOneMasterGroupProxy htreeData = new VttlOneMasterGroupProxy(getTree(), getResultAt(rowNo, 1));
        node = new VtaEmTreeSQLParentNode(gsTreeData,
                                          htreeData,
                                          "oracle_sysman_masterGroup",
                                          getSession());

        break;
      }
      case 111:
      {
        new VttlParamList().addItem(getResultAt(rowNo, 0));

        EmptyDataSource ccTreeData = new EmptyDataSource(getTree());

        VttlOneTemplateProxy htreeData = new VttlOneTemplateProxy(getTree());
        node = new VtaEmTreeSQLParentNode(ccTreeData,
                                          htreeData,
                                          "oracle_sysman_template",
                                          getSession());
        break;
      }
      case 112:
      {
        // The child source receives the snapshot group name from column 0.
        VttlOneSnapshotGroupSource itreeData =
            new VttlOneSnapshotGroupSource(getTree(),
                                           getSession(),
                                           getResultAt(rowNo, 0));

        VttlOneSnapshotGroupProxy htreeData = new VttlOneSnapshotGroupProxy(getTree());
        node = new VtaEmTreeSQLParentNode(itreeData,
                                          htreeData,
                                          "oracle_sysman_snapshotGroup",
                                          getSession());
        break;
      }

      case 135:
      {
        EmptyDataSource tTreeData = new EmptyDataSource(getTree());

        VttlOneIasTemplateProxy htreeData = new VttlOneIasTemplateProxy(getTree());
        node = new VtaEmTreeSQLParentNode(tTreeData,
                                          htreeData,
                                          "oracle_sysman_ias_template",
                                          getSession());
        break;
      }

      case 136:
      {
        EmptyDataSource iTreeData = new EmptyDataSource(getTree());

        VttlOneInstIasTemplateProxy htreeData = new VttlOneInstIasTemplateProxy(getTree());
        node = new VtaEmTreeSQLParentNode(iTreeData,
                                          htreeData,
                                          "oracle_sysman_inst_ias_template",
                                          getSession());
        break;
      }
    }

    return node;
  }

  /**
   * Returns the first column of the first row of the global_name query. It returns "" when there
   * are no rows, and also after a lost connection or SQL error, which it traces first.
   */
  private String getGlobalName(VdbIDLSession session)
  {
    VdbStringResultSet rs = null;

    try
    {
      String query = "select global_name from global_name";
      String[][] qrySet = session.executeQuery(query);

      rs = new VdbStringResultSet(qrySet);
      if (rs.getNumRows() > 0)
      {
         return rs.getItem(0, 0);
      }
      else
      {
         return "";
      }
    }
    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out("Exception: VttlRMObjsSource.getGlobalName: VdbLostConnectionException");
      return "";
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("Exception: VttlRMObjsSource.getGlobalName: " + e.getMessage());
      return "";
    }
  }

  /**
    Gets the backend database
   */
  static String getBackendDatabase(VdbIDLSession session)
  {
    try
    {
       String query = "select sys.dbms_ias_query.get_back_end_db from dual";
       // The first column of the first row is the backend database name.
       return((session.executeQuery(query))[0][0]);
    }
    catch (VdbLostConnectionException lce)
    {
       VxxtTRACE.out("Exception: VttlRMObjsSource.getBackendDatabase: "
                     + "VdbLostConnectionException");
    }
    catch (VdbSQLException e)
    {
       VxxtTRACE.out("Exception: VttlRMObjsSource.getBackendDatabase: "
                     + e.getMessage());
    }
    // Reached only after one of the traced exceptions above.
    return("");
  }
}
