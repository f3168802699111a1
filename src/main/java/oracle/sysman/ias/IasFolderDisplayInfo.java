/*
 * Supplies labels and small icons for the navigator's application-server nodes. It handles the
 * oracle_ias container folder and six component target types. For each type, getLabel gives the
 * container type a fixed folder text and gives a target node its id, falling back to a generic
 * text when the id is null. getIcon ignores the requested size. It serves a folder image for the
 * oracle_ias container only and cached small images for the six target types.
 */
package oracle.sysman.ias;

import java.awt.Image;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class IasFolderDisplayInfo
 *
 */
public class IasFolderDisplayInfo
  implements DisplayDriver
{

  //--- ATTRIBUTE(S) ---
  private ClientRuntime m_cr;
  private ImageBundle imgBundle = null;
  /**
   * Fetched separately for each instance, unlike the static image caches.
   */
  private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Ias");

  /**
   * Static caches shared by all instances. Only small images are kept because getIcon never looks
   * at its size argument.
   */
  private static Image m_smallImage = null;
  private static Image m_smallApacheImage = null;
  private static Image m_smallOc4jImage = null;
  private static Image m_smallJservImage = null;
  private static Image m_smallWebcacheImage = null;
  private static Image m_smallFormsImage = null;

  /**
   * Method setClientRuntime
   *
   * @param cr
   *
   */
  public void setClientRuntime(ClientRuntime cr)
  {
    m_cr = cr;
  }

  /**
   * Method getLabel
   *
   * @param type
   * @param id
   *
   * @return String
   */
  public String getLabel(String type, String id)
  {
    VxxtTRACE.out("IAS: IasFolderDisplayInfo.getLabel: TRACE: type = " + type + " id = " + id);
    // A null type returns null before any comparison, which would otherwise throw.
    if(type == null)
      return null;

    // Each type is tested twice. Its container type from Registration gets a fixed folder text;
    // the plain type shows the node id. For example, oracle_apache with id "web1" gives "web1",
    // and with a null id it gives message "7".
    if(type.equalsIgnoreCase(Registration.getContainerType("oracle_ias")))
      return m_msgBundle.getMessage("1", false);
    else if(type.equalsIgnoreCase("oracle_ias"))
    {
      // A null id falls back to the generic text for the type.
      if(id == null)
        return m_msgBundle.getMessage("0", false);
      return id;
    }

    else if(type.equalsIgnoreCase(Registration.getContainerType("oracle_apache")))
      return m_msgBundle.getMessage("8", false);
    else if(type.equalsIgnoreCase("oracle_apache"))
    {
      if(id == null)
        return m_msgBundle.getMessage("7", false);
      return id;
    }

    else if(type.equalsIgnoreCase(Registration.getContainerType("oc4j")))
      return m_msgBundle.getMessage("10", false);
    else if(type.equalsIgnoreCase("oc4j"))
    {
      if(id == null)
        return m_msgBundle.getMessage("9", false);
      return id;
    }

    else if(type.equalsIgnoreCase(Registration.getContainerType("oracle_jserv")))
      return m_msgBundle.getMessage("12", false);
    else if(type.equalsIgnoreCase("oracle_jserv"))
    {
      if(id == null)
        return m_msgBundle.getMessage("11", false);
      return id;
    }

    else if(type.equalsIgnoreCase(Registration.getContainerType("oracle_webcache")))
      return m_msgBundle.getMessage("14", false);
    else if(type.equalsIgnoreCase("oracle_webcache"))
    {
      if(id == null)
        return m_msgBundle.getMessage("13", false);
      return id;
    }

    else if(type.equalsIgnoreCase(Registration.getContainerType("oracle_forms6")))
      return m_msgBundle.getMessage("16", false);
    else if(type.equalsIgnoreCase("oracle_forms6"))
    {
      if(id == null)
        return m_msgBundle.getMessage("15", false);
      return id;
    }

    // Unknown types show the id unchanged, which may be null.
    return id;
  }

  /**
   * Method getIcon
   *
   * @param type
   * @param id
   * @param size
   *
   * @return Image
   */
  public Image getIcon(String type, String id, int size)
  {
    // Unlike getLabel, a null type throws here. Only the oracle_ias container has a folder image.
    // It comes from the Vta bundle, and a new bundle is built on each call, so this image is not
    // cached.
    if(type.equalsIgnoreCase(Registration.getContainerType("oracle_ias")))
    {
      Object cr = null;
      ImageBundle bundle = new ImageBundle("Vta");
      return bundle.getImage("2000");
    }

    else if(type.equalsIgnoreCase("oracle_ias"))
    {
      // The keys match IasDisplayInfo's small-icon keys; for example, oracle_apache uses "2" and
      // oc4j uses "4".
      if(m_smallImage == null)
        m_smallImage = new ImageBundle("Ias").getImage("0");
      return m_smallImage;
    }
    else if(type.equalsIgnoreCase("oracle_apache"))
    {
      if(m_smallApacheImage == null)
        m_smallApacheImage = new ImageBundle("Ias").getImage("2");
      return m_smallApacheImage;
    }
    else if(type.equalsIgnoreCase("oracle_jserv"))
    {
      if(m_smallJservImage == null)
        m_smallJservImage = new ImageBundle("Ias").getImage("6");
      return m_smallJservImage;
    }
    else if(type.equalsIgnoreCase("oc4j"))
    {
      if(m_smallOc4jImage == null)
        m_smallOc4jImage = new ImageBundle("Ias").getImage("4");
      return m_smallOc4jImage;
    }
    else if(type.equalsIgnoreCase("oracle_webcache"))
    {
      if(m_smallWebcacheImage == null)
        m_smallWebcacheImage = new ImageBundle("Ias").getImage("8");
      return m_smallWebcacheImage;
    }
    else if(type.equalsIgnoreCase("oracle_forms6"))
    {
      if(m_smallFormsImage == null)
        m_smallFormsImage = new ImageBundle("Ias").getImage("10");
      return m_smallFormsImage;
    }
    // Containers of the other five types and any unknown type get no icon.
    return null;
  }
}
