package oracle.sysman.via;

import java.awt.Image;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * Display driver for Via
 */
public class ViaDisplayProxy implements DisplayDriver
{
  /**
   * Must exceed the largest ICON_INDEX value, because both arrays are indexed by those constants.
   */
  private static int TOTAL_NUM_TYPES = 2; // cmanager and forms

  private static int ICON_INDEX_CMANAGER = 0;
  private static int ICON_INDEX_FORMS = 1;

  /**
   * Static, so all instances share these arrays. Every entry stays null until setClientRuntime has
   * run at least once.
   */
  private static Image[] s_navIcons    = new Image[TOTAL_NUM_TYPES];
  private static Image[] s_displayIcons  = new Image[TOTAL_NUM_TYPES];

  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Via");

  public ViaDisplayProxy()
  {
  }

  // the icons are loaded when the runtime is set
  public void setClientRuntime(ClientRuntime clientRuntime)
  {
    // Every call reloads the icons into the shared arrays.
    initIcons();
  }

  /**
   * Init both nav and display icons for all the types provided by this plugin
   */
  private void initIcons()
  {
    VxxnImage vxxnImgBundle = new VxxnImage("Via");
    Image cmanagerNavIcon = vxxnImgBundle.getImage("0001");
    s_navIcons[ICON_INDEX_CMANAGER] = cmanagerNavIcon;
    // Both types share one nav icon and one display icon.
    s_navIcons[ICON_INDEX_FORMS] = cmanagerNavIcon;
    Image displayIcon = vxxnImgBundle.getImage("0002");
    s_displayIcons[ICON_INDEX_CMANAGER] = displayIcon;
    s_displayIcons[ICON_INDEX_FORMS] = displayIcon;
  }

  /**
   * Returns the string used in the tree navigator for the containers
   */
  public String getLabel(String type, String name)
  {
    // Failsafe types get labels here but no icons, because getIconIndexForType does not map them.
    // Forms labels are literal strings and do not go through the bundle.
    if ( type.equalsIgnoreCase("oracle_sysman_cmanager") )
      // return the label of the instances, i.e. the items
      return s_msgBundle.getMessage("3050", false);
    else if ( type.equalsIgnoreCase("oracle_failsafe_server") )
      // return the label of the instances, i.e. the items
      return s_msgBundle.getMessage("3056", false);
    else if ( type.equalsIgnoreCase(Registration.getContainerType(
        "oracle_sysman_cmanager")) )
      // return the label of the containers
      return s_msgBundle.getMessage("3051", false);
    else if ( type.equalsIgnoreCase(Registration.getContainerType(
        "oracle_failsafe_server")) )
      // return the label of the containers
      return s_msgBundle.getMessage("3057", false);
    else if ( type.equalsIgnoreCase("oracle_sysman_forms") )
      // return the label of the instances, i.e. the items
      return "Forms Server";
    else if ( type.equalsIgnoreCase("oracle_sysman_forms_container") )
      // return the label of the containers
      return "Forms Servers";

    // Unknown types are labelled with their own type name. A null type throws NullPointerException
    // above.
    return type;
  }

  /**
   * Returns the image to be used for a given type
   */
  public Image getIcon(String type, String invisibleString, int iconType)
  {
    // Null type, unmapped type, or an iconType other than 0 (nav) or 1 (display) all yield null.
    if ( type == null )
      return null;

    int i = getIconIndexForType(type);

    if ( i == -1 )
      return null;

    if (iconType == 0)
      return s_navIcons[i];
    else if (iconType == 1)
      return s_displayIcons[i];
    else
      return null;
  }

  /**
   * Based on the given type returns the index of the array containing the
   * images provided by this plugin for that type
   */
  private int getIconIndexForType(String type)
  {
    if ( type.equalsIgnoreCase("oracle_sysman_cmanager") )
      return ICON_INDEX_CMANAGER;
    else if ( type.equalsIgnoreCase("oracle_sysman_forms") )
      return ICON_INDEX_FORMS;
    else
      return -1;
  }
}
///-EOF-------------------< ViaDisplayProxy.java >----------------------------
