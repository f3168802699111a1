/*
 * Lists the schemas that the application-context factory returns for one namespace and attribute,
 * as expandable child rows of a tree node. populateData runs _populate, which selects the factory
 * connection from this node's type, fetches the schema list and has _loadIcons attach one shared
 * icon per schema; populateData then adds one row per schema. createItem makes each row a parent
 * node whose children come from an FgacDrvcontextObjectNameDataSource for that schema, so
 * expanding a schema lists its objects. Fetch failures are reported in an alert.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.fg.FgacAppcontextObjectFactory;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

public class FgacDrvcontextObjectSchemaDataSource extends TreeDataSource
{
  private String[] m_items = null;
  private Vector   m_icons  = new Vector();
  
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

  private String           m_namespace;
  private String           m_attribute;
  private FgacAppcontextObjectFactory m_factory;

  public FgacDrvcontextObjectSchemaDataSource(DataDrivenTree tree, String namespace, String attribute)
  {
    super(tree);
    m_namespace = namespace;
    m_attribute = attribute;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    Object oAppComp = tree.getAppComponent();
    if( oAppComp instanceof LbacClientComponent )
    {
       // The factory is taken only from an LbacClientComponent; with any other app component the
       // field stays unset.
       m_factory  = ((LbacClientComponent)oAppComp).getFgacAppcontextObjectFactory();
    }
  }

  public DTreeItem createItem(DTreeDeferringParent p, int index)
  {
    FgacSchemaProxy child = new FgacSchemaProxy(getTree());
    // The parent node's own item data carries no icon, while the rows added by populateData carry
    // the icon from _loadIcons.
    return new TreeParentNode(new FgacDrvcontextObjectNameDataSource(getTree(), m_namespace, m_attribute, m_items[index]), child, new TreeItemData(this.getNode().getType(), m_items[index], m_items[index], null));
  }

  protected void populateData()
  {
    _populate();
    if( m_items != null )
    {
      Image[] images = new Image[m_items.length];
      // Both arrays have one entry per schema, because _loadIcons adds one icon for each.
      m_icons.copyInto(images);
      for (int i = 0; i < m_items.length; i++)
        addData(new TreeItemData(this.getNode().getType(), m_items[i], m_items[i], images[i]));
    }
  }

  private void _populate() 
  {
    m_factory.setConnection(this.getNode().getType());
    try
    {
      m_items = m_factory.getSchemaList(m_namespace, m_attribute);
      _loadIcons();
    } 
    catch (FgacException ex)
    {
      // On failure m_items keeps its previous value, which is null on a first fetch, so
      // populateData then adds nothing.
      Alert alert = new Alert(new BufferedFrame(), ex.reason, 0, 1);
      alert.setTitle(m_msgBundle.getMessage("2050", false));
      alert.setVisible(true);
    } 
  }

  private void _loadIcons()
  {
    m_icons.removeAllElements();
    if( m_items != null )
    { 
      ImageLoader imgLoader = (ImageLoader)getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
      ImageBundle imgBundle = new ImageBundle(imgLoader, "Lbac");
      imgBundle.setPackage("oracle.sysman.vt.ac.resources");
      Image  fileIcon  = imgBundle.getImage("1040");
      for (int i = 0; i < m_items.length; i++)
        m_icons.addElement(fileIcon);
    }
  }
}
