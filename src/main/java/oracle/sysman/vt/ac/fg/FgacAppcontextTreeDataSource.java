/*
 * Feeds the tree one child node per application context namespace. populateData calls _populate,
 * which selects the connection from the node type and fetches the namespace list. _loadIcons then
 * fills m_icons with one shared icon per name, and populateData adds a data item for each.
 * createItem builds each child as a parent node whose proxy handles selection and whose own data
 * source lists its attributes, so it relies on the array from the last populate.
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

/**
 * FGAC App context tree data source.
 *
 */
public class FgacAppcontextTreeDataSource extends TreeDataSource
{
  /**
   * Null until a fetch succeeds; a failed fetch keeps the previous list, and createItem indexes
   * into it.
   */
  private String[] m_items = null;
  private Vector m_icons = new Vector();
  private static MessageBundle m_msgBundle =
  MessageBundle.getMessageBundle("Lbac");
  /**
   * Set only when the tree's component is an LbacClientComponent; _populate needs it non-null.
   */
  private FgacAppcontextObjectFactory m_factory;

  /**
   * Constructor for the FgacAppcontextTreeDataSource object
   *
   */
  public FgacAppcontextTreeDataSource(DataDrivenTree tree)
  {
    super(tree);
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    Object oAppComponent = tree.getAppComponent();
    if (oAppComponent instanceof LbacClientComponent)
    {
      LbacClientComponent p_vtComp = (LbacClientComponent) oAppComponent;
      m_factory = p_vtComp.getFgacAppcontextObjectFactory();
    }
  }

  /**
   * Creates the tree node for one app context.
   *
   *@param  parent         the parent node
   *@param  index          index of the app context in the list
   *@return                the new tree node
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {

    // The index must fall within m_items as loaded by the most recent populateData.
    FgacAppcontextProxy proxy = new FgacAppcontextProxy(getTree(), m_items[index]);
    FgacDrvcontextAttrDataSource dataSource = new FgacDrvcontextAttrDataSource(getTree(), m_items[index]);

    // Unlike the items added in populateData, this node's data carries no icon.
    TreeItemData data = new TreeItemData(
        getNode().getType(),
        m_items[index],
        m_items[index],
        null);
    return (new TreeParentNode(dataSource, proxy, data));

  }

  /**
   * Adds one data item per app context.
   *
   */
  protected void populateData()
  {
    _populate();

    if (m_items != null)
    {
      // copyInto needs the array to be at least as long as the vector. _loadIcons adds exactly one
      // icon per name, so for three names both sizes are 3.
      Image[] icons = new Image[m_items.length];
      m_icons.copyInto(icons);

      for (int ii = 0; ii < m_items.length; ii++)
          addData(new TreeItemData(getNode().getType(), m_items[ii], m_items[ii], icons[ii]));
    }
  }

  /**
   * Reads the app context list and loads the icons.
   *
   */
  private void _populate()
  {
    m_factory.setConnection(getNode().getType());
    try
    {
      m_items = m_factory.getAppcontextList();
      _loadIcons();
    }
    catch (FgacException s)
    {
      Alert alert=new Alert(new BufferedFrame(), s.reason, 0, 1);
      alert.setTitle(m_msgBundle.getMessage("2050", false));
      alert.setVisible(true);
    }
  }

  /**
   * Loads one icon for each app context.
   *
   */
  private void _loadIcons()
  {
    // Clearing first keeps repeated populates from piling up icons and breaking the size match in
    // populateData.
    m_icons.removeAllElements();

    if (m_items != null)
    {
      ImageLoader imgLdr = (ImageLoader) getTree()
          .getClientRuntime()
          .getResource("EMSDK_IMG_LDR_RSC");

      ImageBundle imgBundle = new ImageBundle(imgLdr,"Fgac");
      imgBundle.setPackage("oracle.sysman.vt.ac.resources");

      // One image is loaded once and shared by every entry.
      Image icon = imgBundle.getImage("1020");

      for (int ii = 0; ii < m_items.length; ii++)
          m_icons.addElement(icon);
    }
  }
}
