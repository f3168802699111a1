/*
 * Supplies the single top-level Data Guard folder of a data-driven tree. populateData adds one
 * item, labelled from the message bundle, with the folder icon. createItem expands it into a
 * TreeParentNode whose children come from a new StandbyRootDataSource, with a StandbyFolderProxy
 * as deferring parent.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  *  This is the root class for Data Guard Tree.
  *  It is an extension of TreeDataSource.
  */
public class StandbyRootNode extends TreeDataSource
{
  private String[]  m_items;
  private Image []  icons ;
  private static MessageBundle msgBundle = new MessageBundle("Standby");
  private VxxnImage imgBundle           = null;
  private StandbyClientComponent omsClient;
  protected String m_targets[] = null;


  public StandbyRootNode(DataDrivenTree tree, StandbyClientComponent omsClient)
  {
    super(tree);
    this.omsClient = omsClient;

    VxxtTRACE.out("constructor");

    imgBundle  = new VxxnImage(StandbyUtil.getImageLoader(), "Standby");
    _loadIcons();
    setCheckRegistry(false);
  }

  private void _populate()
  {
      VxxtTRACE.out("_populate()");

      // m_items is rebuilt with exactly one entry on every call, so repeated population does not
      // grow it.
      m_items = new String[1];

      m_items[0] = msgBundle.getMessage("3011", false);

  }

  protected void  populateData()
  {
      _populate();
      int numItems = m_items == null? 0 : m_items.length;

      for (int i = 0; i < numItems ; i++)
      {
         addData(new TreeItemData(null, null, m_items[i], icons[0]));
      }
  }

  private void _loadIcons()
  {

    VxxtTRACE.out("_loadIcons() 1");
    icons = new Image[1];
    //Basic DataGuard folder icon
    icons[0] = imgBundle.getImage("2025");
  }

  /**
   * The index is ignored and a new StandbyRootDataSource is built on each call, receiving the
   * omsClient given to this node.
   */
  public DTreeItem createItem(DTreeDeferringParent deferParent, int i)
  {
      
      StandbyTargetsSource myDataSource  = null;
      StandbyFolderProxy dtreeDeferringParent;
      Object obj  =  null;
    
      myDataSource = new StandbyRootDataSource(getTree(), omsClient);
      
      VxxtTRACE.out("Creating StandbyFolderProxy");
      dtreeDeferringParent = new StandbyFolderProxy(getTree());

      return new TreeParentNode( myDataSource
                                , dtreeDeferringParent
                                , new TreeItemData("oracle_sysman_hotstandby_folder", null, null, null)
                               );

  }

}
