package oracle.sysman.vtaDbApp;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;

/**
 * The proxy of the database nodes of the database applications' trees: the nodes show the image
 * it is set, and a node's selection is on the node's session, else on the session open to its
 * target.
 */
public class VTADbGraphicProxy extends TreeProxy
{
  private Image m_image;

  public VTADbGraphicProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  public void setImage(Image image)
  {
    m_image = image;
  }

  public Image getImage()
  {
    return m_image;
  }

  protected void setSelectionInfo(EMSelection selection, TreeItem item)
  {
    super.setSelectionInfo(selection, item);
    if (item instanceof VtaEmTreeSQLNode)
    {
      VtaEmTreeSQLNode node = (VtaEmTreeSQLNode)item;
      VdbIDLSession session = node.getSession();
      if (session == null && getTree() instanceof VtaEmTree
          && ((VtaEmTree)getTree()).isExistingSession(node.getTargetName()))
        session = ((VtaEmTree)getTree()).getTargetSession(node.getTargetName());
      selection.setTargetSession(session);
    }
  }
}
