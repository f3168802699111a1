/*
 * Lists every policy the policy object factory returns as the top level of the tree. populateData
 * sets the factory's connection from this node's type, fetches the names and adds one TreeItemData
 * per policy, each carrying the same icon. createItem turns the name at an index into an
 * expandable parent node. That node pairs an AttributesDataSource for the policy's children with a
 * PolicyProxy for menus and selection. m_items must be filled before createItem indexes it.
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
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacPolicyObjectFactory;

public class PolicyTreeDataSource extends TreeDataSource
{
  private String[] m_items = null;
  private Vector m_icons = new Vector();
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
  private LbacPolicyObjectFactory m_factory;

  public PolicyTreeDataSource(DataDrivenTree tree)
  {
    super(tree);
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");

    Object appComponent = tree.getAppComponent();

    // m_factory is taken from the app component only if that is an LbacClientComponent.
    if ((appComponent instanceof LbacClientComponent))
      this.m_factory = ((LbacClientComponent)appComponent).getLbacPolicyObjectFactory(); 
  }

  /**
   * Unlike the schema and table sources, this builds a parent node that can be expanded. Its own
   * TreeItemData has no icon, and index points into m_items from the last populateData.
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index) {
    PolicyProxy policyProxy = new PolicyProxy(getTree(), this.m_items[index]);

    return 
      new TreeParentNode(new AttributesDataSource(getTree(), this.m_items[index]), 
      policyProxy, 
      new TreeItemData(getNode().getType(), this.m_items[index], this.m_items[index], null));
  }

  protected void populateData()
  {
    _populate();

    // A failed fetch leaves m_items as it was, so nothing is added when the very first load fails.
    if (this.m_items != null) {
      Image[] images = new Image[this.m_items.length];
      // The array has one slot per policy and _loadIcons adds one icon per policy, so copyInto
      // fills it exactly.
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
    // The connection must be set from this node's type before getPolicyList runs.
    this.m_factory.setConnection(getNode().getType());

    try
    {
      this.m_items = this.m_factory.getPolicyList();
      _loadIcons();
    } catch (LbacException e) {
      // The exception's reason is shown in an alert titled with message 2050, and populateData
      // goes on with whatever m_items holds.
      Alert alert = new Alert(new BufferedFrame(), e.reason, 0, 1);
      alert.setTitle(m_msgBundle.getMessage("2050", false));
      alert.setVisible(true);
    }
  }

  private void _loadIcons() {
    // Emptied before refilling; with 2 policies the vector ends with the same image twice.
    this.m_icons.removeAllElements();

    if (this.m_items != null) {
      ImageLoader imageLoader = (ImageLoader)getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");

      ImageBundle imageBundle = new ImageBundle(imageLoader, "Lbac");

      imageBundle.setPackage("oracle.sysman.vt.ac.resources");

      Image image = imageBundle.getImage("1010");

      for (int i = 0; i < this.m_items.length; i++)
        this.m_icons.addElement(image);
    }
  }
}
