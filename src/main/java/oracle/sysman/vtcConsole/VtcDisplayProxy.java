/*
 * Maps monitored target type names to localized labels and to navigator or display icons for the
 * console. setClientRuntime must run before icons are asked for. It fills two static six-slot
 * image arrays once, and every instance shares them. getIcon then reads those arrays at the slot
 * that getIconIndexForType picks for a type. Labels come from the "Vtc" message bundle, with a
 * second lookup for container types that keys on their instance type.
 */
package oracle.sysman.vtcConsole;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcDisplayProxy
  implements DisplayDriver
{
  /**
   * Size of both icon arrays; the ICON_INDEX_* slots below run 0 to 5, so each has a place.
   */
  private static int TOTAL_NUM_TYPES = 6;
  private static int ICON_INDEX_GROUP = 0;
  private static int ICON_INDEX_DATABASE = 1;
  private static int ICON_INDEX_LISTENER = 2;
  private static int ICON_INDEX_NODE = 3;
  private static int ICON_INDEX_PAGER = 4;
  private static int ICON_INDEX_DATABASE_CONNECTED = 5;

  private static int INDEX_SERVICE_UNMONITORED = 0;
  private static int INDEX_SERVICE_UP = 1;
  private static int INDEX_SERVICE_DOWN = 2;
  private static int INDEX_SERVICE_WARNING = 3;
  private static int INDEX_SERVICE_ALERT = 4;
  private static int INDEX_SERVICE_CONNECTED = 5;
  
  /**
   * Static and set only once, so it also serves as the flag that icons were loaded; if the runtime
   * hands back null here, the next call loads them again.
   */
  private static ImageLoader m_imgLoader;
  /**
   * Indexed by the ICON_INDEX_* values; until setClientRuntime loads them every slot is null, so
   * getIcon returns null.
   */
  private static Image[] m_navIcons =
    new Image[TOTAL_NUM_TYPES];
  private static Image[] m_displayIcons =
    new Image[TOTAL_NUM_TYPES];
  private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");
  
  public VtcDisplayProxy()
  {
  }
  
  public void setClientRuntime(ClientRuntime cr)
  {
    // load icons only for the first time
    if (m_imgLoader == null)
    {
      m_imgLoader = (ImageLoader)cr.getResource("EMSDK_IMG_LDR_RSC");
      initIcons();
    }
  }

  /**
   * Fills all six slots of both arrays from the "Vtc" image bundle, except the connected-database
   * slot, which takes one and the same "Vta" image in both arrays.
   */
  private void initIcons() {
    Image imgDatabaseConnected = null;
    ImageBundle VtaIB = new ImageBundle("Vta");
    ImageBundle VtcIB = new ImageBundle("Vtc");
    // navigator icons
    m_navIcons[ICON_INDEX_GROUP] = VtcIB.getImage("4030");
    m_navIcons[ICON_INDEX_DATABASE] = VtcIB.getImage("4040");
    m_navIcons[ICON_INDEX_LISTENER] = VtcIB.getImage("4010");
    m_navIcons[ICON_INDEX_NODE] = VtcIB.getImage("4020");
    m_navIcons[ICON_INDEX_PAGER] = VtcIB.getImage("4051");
    imgDatabaseConnected = VtaIB.getImage("2251");
    m_navIcons[ICON_INDEX_DATABASE_CONNECTED] = imgDatabaseConnected;
    // display icons
    m_displayIcons[ICON_INDEX_PAGER] = VtcIB.getImage("4050");
    m_displayIcons[ICON_INDEX_GROUP] = VtcIB.getImage("3015");
    m_displayIcons[ICON_INDEX_DATABASE] = VtcIB.getImage("3021");
    m_displayIcons[ICON_INDEX_DATABASE_CONNECTED] = VtaIB.getImage("2251");
    m_displayIcons[ICON_INDEX_LISTENER] = VtcIB.getImage("3005");
    m_displayIcons[ICON_INDEX_NODE] = VtcIB.getImage("3010");
  }
  
  /**
   * Exact, case-sensitive names are tried first, except paging, which is matched ignoring case; a
   * name that matches none and is not a container type yields an empty string.
   */
  public String getLabel(String targetType, String locale)
  {
    if (targetType.equals("oracle_sysman_group"))
      return m_msgBundle.getMessage("4504", false);

    else if (targetType.equals("oracle_sysman_database"))
      return m_msgBundle.getMessage("4505", false);

    else if (targetType.equals("oracle_sysman_listener"))
      return m_msgBundle.getMessage("4506", false);

    else if (targetType.equals("oracle_sysman_node"))
      return m_msgBundle.getMessage("4507", false);

    else if (targetType.equalsIgnoreCase("oracle_sysman_paging"))
      return m_msgBundle.getMessage("4512", false);

    // a container type is labelled after its instance type
    if (Registration.isContainerType(targetType))
    {
      // A container type reuses the same five names but with its own message keys, so a group
      // container and a group get different labels.
      String t = Registration.getInstanceType(targetType);
      
      if (t.equals("oracle_sysman_group"))
        return m_msgBundle.getMessage("4500", false);

      else if (t.equals("oracle_sysman_database"))
        return m_msgBundle.getMessage("4501", false);

      else if (t.equals("oracle_sysman_listener"))
        return m_msgBundle.getMessage("4502", false);

      else if (t.equals("oracle_sysman_node"))
        return m_msgBundle.getMessage("4503", false);

      else if (t.equalsIgnoreCase("oracle_sysman_paging"))
        return m_msgBundle.getMessage("4513", false);
      
      else return "";
    }
    else return "";
  }
  
  /**
   * Returns null for a null type, an unmatched type, or a status other than 0 (navigator) or 1
   * (display); for example "oracle_sysman_dbconnected" with status 1 maps to slot 5 and returns
   * the "Vta" display image.
   */
  public Image getIcon(String targetType,
                       String iconSize, int status)
  {
    if (targetType == null)
      return null;
    
    int iconIndex = getIconIndexForType(targetType);
    if (iconIndex == -1)
      return null;
    
    // navigator icon
    if (status == 0)
      return m_navIcons[iconIndex];

    // display icon
    else if (status == 1)
      return m_displayIcons[iconIndex];

    // should never reach here
    return null;    
  }
  
  /**
   * Returns the array slot for a type, or -1 when none matches; paging and the connected-database
   * name compare ignoring case, the rest exactly.
   */
  private int getIconIndexForType(String type)
  {
    if (type.equals("oracle_sysman_group"))
      return ICON_INDEX_GROUP;

    else if (type.equals("oracle_sysman_database"))
      return ICON_INDEX_DATABASE;

    else if (type.equals("oracle_sysman_listener"))
      return ICON_INDEX_LISTENER;

    else if (type.equals("oracle_sysman_node"))
      return ICON_INDEX_NODE;

    else if (type.equalsIgnoreCase("oracle_sysman_paging"))
      return ICON_INDEX_PAGER;

    else if (type.equalsIgnoreCase("oracle_sysman_dbconnected"))
      return ICON_INDEX_DATABASE_CONNECTED;

    else return -1;
  }
}
