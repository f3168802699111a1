/*
 * Lists, as child rows of a data-driven tree node, the object names that the application-context
 * factory returns for one namespace, attribute and schema. When the tree asks for data,
 * populateData calls _populate. That method points the factory at this node's type, fetches the
 * names and has _loadIcons build one icon per name. Each name is then added as a row. Later,
 * createItem turns the row at a given index into a leaf node backed by an
 * FgacDrvcontextObjectProxy that carries the same four values. A failed fetch shows an alert
 * instead of rows.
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
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.fg.FgacAppcontextObjectFactory;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

public class FgacDrvcontextObjectNameDataSource extends TreeDataSource
{
  /**
   * Names from the last successful fetch, null until one succeeds; their order is the row order
   * that createItem indexes into.
   */
  private String[] m_items = null;
  private Vector   m_icons  = new Vector();
  
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

  private String           m_namespace;
  private String           m_attribute;
  private String           m_schema;
  private FgacAppcontextObjectFactory m_factory;

  public FgacDrvcontextObjectNameDataSource(DataDrivenTree tree, String namespace, String attribute, String schema)
  {
    super(tree);
    m_namespace = namespace;
    m_attribute = attribute;
    m_schema    = schema;
    // The bundle is static and shared by every instance, so each construction sets its package
    // again before any message is read.
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    Object oAppComp = tree.getAppComponent();
    if( oAppComp instanceof LbacClientComponent )
    {
       m_factory  = ((LbacClientComponent)oAppComp).getFgacAppcontextObjectFactory();
    }
  }

  public DTreeItem createItem(DTreeDeferringParent p, int index)
  {
    FgacDrvcontextObjectProxy child = new FgacDrvcontextObjectProxy(getTree(), m_namespace, m_attribute, m_schema, m_items[index]);
    return new TreeChildNode(child, this.getNode().getType());
  }

  protected void populateData()
  {
    _populate();
    if( m_items != null )
    {
      Image[] images = new Image[m_items.length];
      // _loadIcons adds exactly one icon per name, so the array fills completely and images[i] is
      // the icon for m_items[i]; the name serves as both the label and the value of the row.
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
      m_items = m_factory.getObjectList(m_namespace, m_attribute, m_schema);
      _loadIcons();
    } 
    catch (FgacException ex)
    {
      // The exception's reason becomes the alert text; m_items is not reassigned, so if no earlier
      // fetch succeeded, populateData adds no rows.
      Alert alert = new Alert(new BufferedFrame(), ex.reason, 0, 1);
      alert.setTitle(m_msgBundle.getMessage("2050", false));
      alert.setVisible(true);
    } 
  }

  private void _loadIcons()
  {
    // Clearing first keeps the vector the same length as the current list instead of letting it
    // grow across repopulations.
    m_icons.removeAllElements();
    if( m_items != null )
    { 
      ImageLoader imgLoader = (ImageLoader)getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
      ImageBundle imgBundle = new ImageBundle(imgLoader, "Lbac");
      imgBundle.setPackage("oracle.sysman.vt.ac.resources");
      Image  fileIcon  = imgBundle.getImage("1050");
      for (int i = 0; i < m_items.length; i++)
        m_icons.addElement(fileIcon);
    }
  }
}
