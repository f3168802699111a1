package oracle.sysman.vto.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

//Dynamically populates top level tree.  This level
//contains logical schemas.
public class LogicalAsstSchemaSource extends VttSQLDataSource
{
  /**
   * These values match the page type used by LogicalAsstBaseColsPage, where 1 means good columns.
   */
  public static final int BAD = 0;
  public static final int GOOD = 1;

  // query type (GOOD or BAD)
  private int m_type;

  private Image []   m_icons;

  /**
   * With a null session no query is set. Any type other than GOOD runs the bad_column = 'Y' query.
   * Both queries return distinct owners sorted by name.
   */
  public LogicalAsstSchemaSource (DataDrivenTree tree, VdbIDLSession session, 
                                  int type)
  {
    // base class constructor
    super (tree, session);

    // Icons to be used for first level nodes
    m_icons = new Image [1];

    // populate the member array for the icon
    initImages();

    // set query type : GOOD means supported columns,
    // BAD means unsupported columns
    m_type = type;

    // query the owners having columns of the requested type
    if (session != null)
      setSQLQuery ((type == GOOD) ? 
        "select distinct owner from sys.dba_logstdby_not_unique where bad_column = 'N' order by owner" :
        "select distinct owner from sys.dba_logstdby_not_unique where bad_column = 'Y' order by owner");
  }

  // initImages
  private void initImages()
  {
    // initialize the node icon images for this level
    ImageBundle iBundle = 
      new ImageBundle (StandbyUtil.getImageLoader(), "Vta");

    // initialize the icon for this node level    
    m_icons[0] = iBundle.getImage
                           ("2100");
  }
  
  // getImageList
  protected Image [] getImageList()
  {
    return m_icons;
  }

  // createItem
  // returns a <code>DTreeItem</code> describing a child
  // of this folder node.
  public DTreeItem createItem (DTreeDeferringParent parent, int index)
  {
    // Child node type must be specified
    String childType = "oracle_sysman_tablesSchema";

    // The owner at this index becomes the schema of a table source. That source gets the same
    // type, so every level of the tree keeps one filter.
    LogicalAsstTableSource src = new LogicalAsstTableSource 
                                     (getTree(), getSession(),
                                      getResultAt(index), m_type);
    // The dynamic node returned is the same for all data
    // first level of dynamic nodes
    return (new VtaEmTreeSQLParentNode(src, null, 
                                   childType, getSession()));

  }
}
