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
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vd.ac.fg.FgacPolicyObjectFactory;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

/**
 * This tree data source lists the policies of one policy group on one table as child nodes.
 */
public class FgacPolicyGroupDataSource extends TreeDataSource
{
  private String[] m_items = null;
  private Vector   m_icons = new Vector();

  private static MessageBundle m_msgBundle =
    MessageBundle.getMessageBundle("Lbac");
  private String m_policyGroup;
  private String m_schema;
  private String m_object;

  /** The factory used to fetch the policy list. */
  private FgacPolicyObjectFactory m_factory;

  /**
   * The policyGroupKey format is "group:schema:object". For example, "PG1:APP:ORDERS" gives group
   * PG1, schema APP and object ORDERS.
   */
  public FgacPolicyGroupDataSource(DataDrivenTree tree, String policyGroupKey)
  {
    super(tree);

    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");

    Object app = tree.getAppComponent();
    // m_factory is assigned only when the tree's app component is an LbacClientComponent.
    if (app instanceof LbacClientComponent)
      m_factory = ((LbacClientComponent)app).getFgacPolicyObjectFactory();

    m_policyGroup = getPGName(policyGroupKey);
    m_schema = getPGSchemaName(policyGroupKey);
    m_object = getPGObjectName(policyGroupKey);
  }

  /**
   * Methods from TreeDataSource
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
     FgacPolicyProxy proxy;

     // The index follows the order in which populateData added the items from m_items.
     proxy = new FgacPolicyProxy(getTree(), m_policyGroup, m_items[index],
                                 m_schema, m_object);

     return new TreeChildNode(proxy, getNode().getType());
  }

  protected void populateData()
  {
    _populate();

    if (m_items != null)
    {
      Image[] icons = new Image[ m_items.length ];
      // _loadIcons adds one icon per item, so the vector fits this array exactly.
      m_icons.copyInto(icons);

      for(int i = 0; i < m_items.length; ++i)
      {
        addData(new TreeItemData(getNode().getType(), m_items[i],  m_items[i],
                icons[i]));
      }
    }

  }

  private void _populate()
  {
    // The factory needs to know the name of the connection (i.e., database)
    // that is used.
    // ==============================================================
    m_factory.setConnection(getNode().getType());

    try
    {
      m_items = m_factory.getPolicyList(m_policyGroup, m_schema, m_object);
      _loadIcons();
    }
    catch (FgacException exc)
    {
      // A fetch failure is shown in an alert rather than thrown, and m_items keeps its previous
      // value.
      Alert alert = new Alert(new BufferedFrame(), exc.reason, 0, 1);
      alert.setTitle(m_msgBundle.getMessage("2050", false));
      alert.setVisible(true);
    }
  }

    /**
    * load the icons.
    */
  private void _loadIcons()
  {
    m_icons.removeAllElements();

    if (m_items != null)
    {
      ImageLoader    imageLoader;

      imageLoader = (ImageLoader) getTree().getClientRuntime().
        getResource("EMSDK_IMG_LDR_RSC");
      ImageBundle imgBundle = new ImageBundle(imageLoader, "Fgac");
      imgBundle.setPackage("oracle.sysman.vt.ac.resources");
      // Every policy node gets the same image.
      Image image = imgBundle.getImage("1010");

      for (int i = 0; i < m_items.length; ++i)
      {
        m_icons.addElement(image);
      }
    }
  }

  private String getPGName(String text)
  {
    // A key with no colon makes indexOf return -1, and substring then throws
    // StringIndexOutOfBoundsException.
    return text.substring(0, text.indexOf(":"));
  }

    /** The method to isolate the schema name from the PolicyGroupKey.
     * The schemaName is everything between the first and second colon.
     * @param text The complete PolicyGroupKey string.
     * @return The name of the schema.
     */
  private String getPGSchemaName(String text)
  {
    String temp = text.substring(text.indexOf(":") + 1);
    temp = temp.substring(0, temp.indexOf(":"));
    return temp;
  }

    /** The method to isolate the object name from the PolicyGroupKey.
     * The objectName is everything after the second colon.
     * @param text The complete PolicyGroupKey string.
     * @return The name of the object.
     */
  private String getPGObjectName(String text)
  {
    String temp = text.substring(text.indexOf(":") + 1);
    // Everything after the second colon is kept, so an object name containing colons stays whole.
    temp = temp.substring(temp.indexOf(":") + 1);
    return temp;
  }
}
