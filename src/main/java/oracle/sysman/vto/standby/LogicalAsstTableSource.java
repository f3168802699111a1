/*
 * A tree data source that lists the tables of one schema from sys.dba_logstdby_not_unique and
 * turns each table name into a schema node whose columns come from a LogicalAsstColsSource. The
 * constructor picks one of two queries by tableType. The schema is used three ways: as the query's
 * only bind value, in each child column source and in each node.
 */
package oracle.sysman.vto.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsSchemaParentNode;

public class LogicalAsstTableSource extends VttSQLDataSource
{
  /**
   * Owner name; getBinds returns it for the single owner placeholder, and createItem hands it to
   * each column source and node.
   */
  private String m_schema;
  /**
   * Single-slot icon array, filled by initImages and returned as is by getImageList.
   */
  private Image[] m_icons = new Image[1];
   
  public LogicalAsstTableSource(DataDrivenTree tree, VdbIDLSession session, 
                                  String schema, int tableType)
  {
     // Ctor for the table data source.

     super(tree, session);
     initImages();
     m_schema = schema;
     // With a null session no query is set at all.
     if ( session != null ) 
     {
        // Type 1 lists the tables without bad columns, any other type those with bad columns.
        if ( tableType == 1 ) 
        {
           setSQLQuery("SELECT table_name " +
              "FROM sys.dba_logstdby_not_unique " +
              "WHERE owner = ? and BAD_COLUMN = 'N' " +
              "ORDER BY table_name");
        } else {
           setSQLQuery("SELECT table_name " +
              "FROM sys.dba_logstdby_not_unique " +
              "WHERE owner = ? and BAD_COLUMN = 'Y' " +
              "ORDER BY table_name");
        }
     }
  }
  private void initImages() {
      ImageBundle imageBundle = new ImageBundle(StandbyUtil.getImageLoader(), "Vta");
      m_icons[0] = imageBundle.getImage("2101");
  }

  protected Image[] getImageList()
  {
     return m_icons;
  }

  protected String[] getBinds()
  {
     // One value only, because both queries have exactly one placeholder.
     return new String[] { m_schema };
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
     // Table name of result row index; rows arrive sorted by table_name.
     String table = getResultAt(index);
     TreeProxy proxy = null;
     LogicalAsstColsSource colsSource = new 
        LogicalAsstColsSource(getTree(), getSession(), m_schema, table);

     // The node gets the column source and a null proxy.
     return new VttsSchemaParentNode(colsSource, proxy, 
                                     "oracle_sysman_table", getSession(), m_schema);
  }
}
