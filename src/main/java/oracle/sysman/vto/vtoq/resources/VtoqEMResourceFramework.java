/*
 * Looks up messages and images in bundles that are both named Vtoq in package
 * oracle.sysman.resources, set up once in the constructor, and forwards each call to them.
 */
package oracle.sysman.vto.vtoq.resources;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxn.VxxnImage;

public class VtoqEMResourceFramework extends VtoqResourceFramework
{
  VtoqEMResourceFramework()
  {
    m_msgBundle = new MessageBundle("Vtoq");
    m_msgBundle.setPackage("oracle.sysman.resources");
    m_imgBundle = new VxxnImage("Vtoq");
    m_imgBundle.setPackage("oracle.sysman.resources");
  }

  public Image getImage(String id)
  {
    return m_imgBundle.getImage(id);
  }

  /**
   * Same as the two-argument form with translateText false.
   */
  public String getMessage(String ids)
  {
    return m_msgBundle.getMessage(ids, false);
  }

  
  public String getMessage(String ids, boolean translateText)
  {
    return m_msgBundle.getMessage(ids, translateText);
  }

  private MessageBundle m_msgBundle = null;
  private VxxnImage     m_imgBundle = null;

}
