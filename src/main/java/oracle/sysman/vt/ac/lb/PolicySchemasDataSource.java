/*
 * Lists the schemas covered by one policy as leaf nodes in the tree. populateData asks the schema
 * object factory for the names, builds a parallel vector holding one shared icon per name, and
 * adds one TreeItemData per schema. createItem later turns the name at a given index into a child
 * node backed by a SchemaProxy. Because createItem indexes m_items, populateData has to fill it
 * first.
 */
package oracle.sysman.vt.ac.lb;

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
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacSchemaObjectFactory;

public class PolicySchemasDataSource extends TreeDataSource
{
  private String[] m_items = null;
  private Vector m_icons = new Vector();
  private String m_policy;
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
  private LbacSchemaObjectFactory m_factory;

  public PolicySchemasDataSource(DataDrivenTree tree, String policy)
  {
    super(tree);

    this.m_policy = policy;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");

    Object appComponent = tree.getAppComponent();

    // The factory is taken from the app component only when it is an LbacClientComponent.
    if ((appComponent instanceof LbacClientComponent))
      this.m_factory = ((LbacClientComponent)appComponent).getLbacSchemaObjectFactory(); 
  }

  /**
   * index is a position in m_items as filled by the last populateData; the child node gets this
   * node's type.
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index) {
    SchemaProxy schemaProxy = new SchemaProxy(getTree(), this.m_policy, this.m_items[index]);

    return new TreeChildNode(schemaProxy, getNode().getType());
  }

  protected void populateData() {
    _populate();

    // If the lookup failed, m_items keeps its earlier value, which is null on the first load, so
    // no rows are added.
    if (this.m_items != null) {
      Image[] images = new Image[this.m_items.length];
      // copyInto needs the array to be at least as long as the vector; _loadIcons adds exactly one
      // icon per name, so the lengths match.
      this.m_icons.copyInto(images);

      for (int i = 0; i < this.m_items.length; i++) {
        TreeItemData itemData = new TreeItemData(
          getNode().getType(), 
          this.m_items[i], 
          this.m_items[i], 
          images[i]);

        addData(itemData);
      }
    }
  }

  private void _populate() {
    // The connection is set from this node's type before querying, because the factory comes from
    // the app component.
    this.m_factory.setConnection(getNode().getType());
    try
    {
      this.m_items = this.m_factory.getSchemaList(this.m_policy);
      _loadIcons();
    } catch (LbacException e) {
      // A lookup failure is shown to the user with the exception's reason under a title from
      // message 2050 instead of being rethrown.
      Alert alert = new Alert(new BufferedFrame(), e.reason, 0, 1);
      alert.setTitle(m_msgBundle.getMessage("2050", false));
      alert.setVisible(true);
    }
  }

  private void _loadIcons() {
    // Clearing first keeps repeated loads from stacking icons; with 3 schemas the vector ends
    // holding the same image 3 times.
    this.m_icons.removeAllElements();

    if (this.m_items != null) {
      ImageLoader imageLoader = (ImageLoader)getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");

      ImageBundle imageBundle = new ImageBundle(imageLoader, "Lbac");

      imageBundle.setPackage("oracle.sysman.vt.ac.resources");

      Image image = imageBundle.getImage("1040");

      for (int i = 0; i < this.m_items.length; i++)
        this.m_icons.addElement(image);
    }
  }
}
