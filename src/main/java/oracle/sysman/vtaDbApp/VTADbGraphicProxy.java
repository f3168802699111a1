package oracle.sysman.vtaDbApp;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/**
 * The proxy of the database nodes of the database applications' trees: the nodes show the image
 * it is set.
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
}
