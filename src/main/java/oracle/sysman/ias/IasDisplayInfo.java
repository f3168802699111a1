/*
 * Supplies display text and icons for the application-server target types. getLabel returns a text
 * only for oracle_ias and its container type and an empty string otherwise. getIcon serves a small
 * or large image for six target types, loading each one from the shared Ias image bundle on its
 * first request. Every cache here is static, so all instances share the bundle and the images once
 * any instance has loaded them.
 */
package oracle.sysman.ias;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class IasDisplayInfo
 *
 */
public class IasDisplayInfo
  implements DisplayDriver
{

  //--- ATTRIBUTE(S) ---
  /**
   * Field strInternalName
   */
  protected String strInternalName;

  /**
   * Field strDisplayNameKey
   */
  protected String strDisplayNameKey;

  /**
   * Field strDisplayIconKey
   */
  protected String strDisplayIconKey;

  protected Image m_image;

  /**
   * Set by setClientRuntime from the runtime resource EMSDK_IMG_LDR_RSC.
   */
  private ImageLoader m_imgLoader = null;

  /**
   * Shared by all instances; getLabel reads keys "0" and "1" from it.
   */
  private static MessageBundle m_msg = new MessageBundle("Ias");
  /**
   * Created on the first getIcon call and reused by every later call and instance.
   */
  private static ImageBundle imgBundle = null;
  /**
   * Each static image is loaded at most once, on the first request for its type and size. If the
   * bundle returns null, the field stays null and the load is tried again on the next request.
   */
  private static Image large_image = null;
  private static Image small_image = null;
  private static Image large_apache_image = null;
  private static Image small_apache_image = null;
  private static Image large_oc4j_image = null;
  private static Image small_oc4j_image = null;
  private static Image large_jserv_image = null;
  private static Image small_jserv_image = null;
  private static Image large_webcache_image = null;
  private static Image small_webcache_image = null;
  private static Image large_forms_image = null;
  private static Image small_forms_image = null;

  private static final String BUNDLE = "Ias";

  /**
   * The public constructor leaves the three protected name and key fields null; only the protected
   * constructor sets them.
   */
  public IasDisplayInfo()
  {
    VxxtTRACE.out("IAS: IasDisplayInfo(): TRACE");
  }

  /**
   * Method setClientRuntime
   *
   * @param cr
   */
  public void setClientRuntime(ClientRuntime cr)
  {
    // The trace runs before the assignment, so it logs the previous loader, which is null on the
    // first call.
    VxxtTRACE.out("IAS: setImageLoader(): TRACE: m_imgLoader = " + m_imgLoader);
    // A later call replaces any loader stored by an earlier one.
    m_imgLoader = (ImageLoader)cr.getResource("EMSDK_IMG_LDR_RSC");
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
    // Matching ignores case, and a null type throws NullPointerException. For example,
    // "ORACLE_IAS" gets message "0", while the container type returned by Registration gets
    // message "1".
    if(type.equalsIgnoreCase("oracle_ias"))
      return(m_msg.getMessage("0", false));

    else if(type.equalsIgnoreCase(Registration.getContainerType("oracle_ias")))
      return(m_msg.getMessage("1", false));

    // All other types, including component types such as oracle_apache, get an empty string rather
    // than null.
    return("");
  }
  /**
   * Constructor IasDisplayInfo
   *
   * @param strInternalName
   * @param strDisplayNameKey
   * @param strDisplayIconKey
   */
  protected IasDisplayInfo(String strInternalName,
                           String strDisplayNameKey,
                           String strDisplayIconKey)
  {
    // Only this constructor fills these fields.
    this.strInternalName = strInternalName;
    this.strDisplayNameKey = strDisplayNameKey;
    this.strDisplayIconKey = strDisplayIconKey;
  }


  /**
   * Method getIcon
   *
   * @param type
   * @param id
   * @param iconSize 0 for small, 1 for large
   *
   * @return Image
   */
  public Image getIcon(String type, String id, int iconSize)
  {

    VxxtTRACE.out("IAS: getIcon(): TRACE: target_type = " + type);

    // The bundle is built lazily, so constructing this class does not load any images.
    if(imgBundle == null)
      imgBundle = new ImageBundle(BUNDLE);

    // Size 0 means small and 1 means large. Any other size goes to the else branch, which returns
    // null without loading anything.
    if((iconSize == 0) || (iconSize == 1))
    {
      // Each type uses a pair of bundle keys, small then large: oracle_ias 0/1, oracle_apache 2/3,
      // oc4j 4/5, oracle_jserv 6/7, oracle_webcache 8/9, oracle_forms6 10/11.
      if(type.equalsIgnoreCase("oracle_ias"))
      {
        // For example, getIcon("oracle_ias", id, 0) loads key "0" once and returns the cached
        // image on every later call.
        if(iconSize == 0)
        {
          if(small_image == null)
            small_image = imgBundle.getImage("0");
          VxxtTRACE.out("IAS: getIcon(): TRACE: returning small image = " + small_image);
          return small_image;
        }
        else if(iconSize == 1)
        {
          if(large_image == null)
            large_image = imgBundle.getImage("1");
            return large_image;
        }
      }

      // The type tests are separate ifs, but every matching branch returns because the size is
      // already known to be 0 or 1, so at most one branch runs.
      if(type.equalsIgnoreCase("oracle_apache"))
      {
        if(iconSize == 0)
        {
          if(small_apache_image == null)
            small_apache_image = imgBundle.getImage("2");
          VxxtTRACE.out("IAS: getIcon(): TRACE: returning small image = " + small_apache_image);
          return small_apache_image;
        }
        else if(iconSize == 1)
        {
          if(large_apache_image == null)
            large_apache_image = imgBundle.getImage("3");
          return large_apache_image;
        }
      }

      // This type name has no oracle_ prefix, unlike the other five.
      if(type.equalsIgnoreCase("oc4j"))
      {
        if(iconSize == 0)
        {
          if(small_oc4j_image == null)
            small_oc4j_image = imgBundle.getImage("4");
          VxxtTRACE.out("IAS: getIcon(): TRACE: returning small image = " + small_oc4j_image);
          return small_oc4j_image;
        }
        else if(iconSize == 1)
        {
          if(large_oc4j_image == null)
            large_oc4j_image = imgBundle.getImage("5");
          return large_oc4j_image;
        }
      }

      if(type.equalsIgnoreCase("oracle_jserv"))
      {
        if(iconSize == 0)
        {
          if(small_jserv_image == null)
            small_jserv_image = imgBundle.getImage("6");
          VxxtTRACE.out("IAS: getIcon(): TRACE: returning small image = " + small_jserv_image);
          return small_jserv_image;
        }
        else if(iconSize == 1)
        {
          if(large_jserv_image == null)
            large_jserv_image = imgBundle.getImage("7");
          return large_jserv_image;
        }
      }

      if(type.equalsIgnoreCase("oracle_webcache"))
      {
        if(iconSize == 0)
        {
          if(small_webcache_image == null)
            small_webcache_image = imgBundle.getImage("8");
          VxxtTRACE.out("IAS: getIcon(): TRACE: returning small image = " + small_webcache_image);
          return small_webcache_image;
        }
        else if(iconSize == 1)
        {
          if(large_webcache_image == null)
            large_webcache_image = imgBundle.getImage("9");
          return large_webcache_image;
        }
      }

      // Matching ignores case here as well, so "Oracle_Forms6" loads keys 10 and 11.
      if(type.equalsIgnoreCase("oracle_forms6"))
      {
        if(iconSize == 0)
        {
          if(small_forms_image == null)
            small_forms_image = imgBundle.getImage("10");
          VxxtTRACE.out("IAS: getIcon(): TRACE: returning small image = " + small_forms_image);
          return small_forms_image;
        }
        else if(iconSize == 1)
        {
          if(large_forms_image == null)
            large_forms_image = imgBundle.getImage("11");
          return large_forms_image;
        }
      }
    }
    else
    {
      // For example, a size of 2 gets null here for every type.
      VxxtTRACE.out("IAS: getIcon(): TRACE: unknown SIZE requested: " + iconSize);
      return null;
    }

    // This is reached for a valid size when the type matches none of the six names. That includes
    // the container type, even though getLabel gives it a label.
    VxxtTRACE.out("IAS: getIcon(): TRACE: returning NULL");
    return null;
  }
}
