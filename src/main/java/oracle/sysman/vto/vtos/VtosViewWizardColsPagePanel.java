/*
 * Provides the shuttle panel for picking view columns: the source side is a tree of schemas and
 * their tables read through a database session, and the destination side is a picker built over
 * that tree. The schema and table given to the first constructor drive both the tree's data source
 * in populateTree and the initial expansion in setSourceItemExpanded. The second constructor takes
 * item arrays instead and leaves schema and table null.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.vton.VtonDTreeImgGridShuttlePanel;
import oracle.sysman.vxx.VxxTypes;

public class VtosViewWizardColsPagePanel extends VtonDTreeImgGridShuttlePanel
{

  private static MessageBundle m_msgBundle =
                                     MessageBundle.getMessageBundle("Vtos");

  private TreeRootNode m_rootNodeSchema;
  private VdbIDLSession m_sess = null;
  private String m_schema = null;
  private String m_tableName = null;

  /**
   * Schema and table are kept for populateTree and for expanding the matching tree nodes.
   */
  public VtosViewWizardColsPagePanel( Image[] sourceIcons,
                          Image[] destinationIcons,
                          VdbIDLSession _sess,
                          String _schema,
                          String _tableName
                        )
  {
    super(sourceIcons, destinationIcons);
    m_sess = _sess;
    m_schema = _schema;
    m_tableName = _tableName;
  }

  /**
   * Schema and table remain null here, so populateTree passes nulls to the schema source.
   */
  public VtosViewWizardColsPagePanel( Image[] sourceIcons,
                          Image[] destinationIcons,
                          String [] sourceItems,
                          String [] destinationItems,
                          VdbIDLSession _sess
                        )
  {
    super(sourceIcons, destinationIcons, sourceItems, destinationItems);
    m_sess = _sess;
  }

  public String getSourceLabel()
  {
    return m_msgBundle.getMessage("5125", false);
  }

  public String getDestinationLabel()
  {
    return m_msgBundle.getMessage("5126", false);
  }

  public void populateTree( VtaEmTree tree )
  {
    VtosViewWizardListSchemasSource schemasHelper =
       new VtosViewWizardListSchemasSource(tree, m_sess, 13, m_schema, m_tableName);
    // The root has an empty ID, uses the schema source as its data source, and is typed as a
    // schema container; setRoot replaces any earlier root.
    m_rootNodeSchema =
         new TreeRootNode( "",
                           null,
                           schemasHelper,
                           null,
                           VxxTypes.getContainerType("oracle_sysman_schema") );
    tree.setRoot( m_rootNodeSchema );
  }

  /**
   * Wraps the tree in a scroll box and stores the resulting picker in the inherited m_DTreePicker.
   */
  protected void setFromPicker()
  {
    VtaEmTree tree = getTree();

    ScrollBox destinationLabel =
       new ScrollBox(tree, 0, 0);

    Image[]   images     = getImageSource();

    m_DTreePicker = new VtosViewWizardDTreePicker(tree, destinationLabel, images);
  }

  /**
   * Searches the root's children for the first one whose ID matches schema case-insensitively,
   * toggles it only if its state differs, then does the same for the table under it. An empty
   * tableName falls back to the schema's first child, so schema HR with children A and B expands
   * HR and then A. A matching schema with no children ends the search. The casts assume the
   * matched nodes are VtaEmTreeSQLParentNode.
   */
  public void setSourceItemExpanded(String schema, String tableName,
                                     boolean expanded)
  {   
    VtaEmTree sourceTree = getTree();
    if(sourceTree == null || schema == null || schema.equals(""))
      return;

    int schemaCount = sourceTree.getRoot().getItemCount();
    for(int i=0; i<schemaCount; i++)
    {
      DTreeItem item = sourceTree.getRoot().getItem(i);
      if(item instanceof TreeItem)
      {
        String objectID = ((TreeItem)item).getID();
        if(objectID != null && objectID.equalsIgnoreCase(schema))
        {
          if(item.isExpanded() != expanded)
            ((VtaEmTreeSQLParentNode)item).expandHelper(expanded);

          int tableCount = item.getItemCount();
          if(tableName == null || tableName.equals(""))
          {
            if(tableCount>0)
            {
              tableName = ((TreeItem)item.getItem(0)).getID();
            }
            else
              return;
          }
          for(int j=0; j<tableCount; j++)
          {
            DTreeItem item1 = item.getItem(j);
            if(item1 instanceof TreeItem)
            {
              objectID = ((TreeItem)item1).getID();
              if(objectID != null && objectID.equalsIgnoreCase(tableName))
              {
                if(item1.isExpanded() != expanded)
                  ((VtaEmTreeSQLParentNode)item1).expandHelper(expanded);
                break;
              }
            }
          }
          // Only the first matching schema is handled, even when no table matched.
          break;
        }
      }
    }
  }
}
