/*
 * Supplies the detail panel's image and banner text, both loaded once in the constructor from the
 * Ctxw resources. The same image and banner are returned for every tree item.
 */
package oracle.sysman.vt.conText;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtt.VttImageProxy;
import oracle.sysman.vxx.vxxn.VxxnImage;

public class CtxwImageProxy extends VttImageProxy
{
  public CtxwImageProxy(DataDrivenTree tree)
  {
    super(tree);
    VxxnImage xximage = new VxxnImage(getTree().getImageLoader(), "Ctxw");
    xximage.setPackage("oracle.sysman.resources");
    m_image = xximage.getImage("1001");

    // The static bundle is already set up by the static block, which runs before any constructor.
    m_banner = m_ctxMsgBundle.getMessage("3002" , false);
  }

  protected Image getDetailPanelImage()
  {
    return m_image;
  }

  /**
   * The item is ignored, so every item gets the same banner.
   */
  protected String getDetailPanelBannerText(TreeItem item)
  {
    return m_banner;
  }
  private Image m_image;
  private String m_banner;
  private static MessageBundle m_ctxMsgBundle;
  static
  {
    m_ctxMsgBundle = new MessageBundle("Ctxw");
    m_ctxMsgBundle.setPackage("oracle.sysman.resources");
  }
}
