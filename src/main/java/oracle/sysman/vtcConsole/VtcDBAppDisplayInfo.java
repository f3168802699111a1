/*
 * Supplies labels and icons for six built-in database tools. They come from a fixed static table
 * of internal name, display name and image path, which is searched by internal name.
 */
package oracle.sysman.vtcConsole;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;

public class VtcDBAppDisplayInfo implements ToolDisplayDriver
{

  private ImageLoader m_imgLoader;
  
  public void setImageLoader(ImageLoader iLoader)
  {
    m_imgLoader = iLoader;
  }
  
  private final String INTERNAL_NAME = new String("oracle_sysman_em_schemaManager");
  
  /**
   * Fixed at six entries; the static block must fill every slot, because both lookups read each
   * one.
   */
  private static appDisplayInfo[] registeredApps = new appDisplayInfo[6];
  static
  {
    // populate the static array with all the Virtual Tools in the built-in ToolPalette
    registeredApps[0] = new appDisplayInfo("oracle_sysman_em_schemaManager", "Schema Manager",
                                           "/oracle/sysman/vts/images/vts32.gif");
    registeredApps[1] = new appDisplayInfo("oracle_sysman_em_storageManager", "Storage Manager",
                                           "/oracle/sysman/vtg/images/vtg32.gif");
    registeredApps[2] = new appDisplayInfo("oracle_sysman_em_instanceManager", "Instance Manager",
                                           "/oracle/sysman/vti/images/vti32.gif");
    registeredApps[3] = new appDisplayInfo("oracle_sysman_em_securityManager", "Security Manager",
                                           "/oracle/sysman/vty/images/vty32.gif");
    registeredApps[4] = new appDisplayInfo("oracle_sysman_em_SQLPlusWorksheet", "SQL*Plus Worksheet",
                                           "/oracle/sysman/vtw/images/vtw32.gif");
    registeredApps[5] = new appDisplayInfo("oracle_sysman_em_DBAStudio", "DBA Studio",
                                           "/oracle/sysman/vth/images/vth32.gif");
  }
  
  /**
   * Scans the table ignoring case, so ORACLE_SYSMAN_EM_DBASTUDIO gives DBA Studio; an unmatched
   * name is returned unchanged as its own label, and a null name throws.
   */
  public String getLabel(String internalName)
  {
    for (int i=0;i<registeredApps.length;i++)
      if (internalName.equalsIgnoreCase(registeredApps[i].internalName()))
        return registeredApps[i].displayName();
    return internalName;
  }
  
  
  /**
   * Uses the same case-insensitive scan as getLabel and returns the matching entry's image, or
   * null when no entry matches.
   */
  public Image getIcon(String internalName)
  {
    for (int i=0;i<registeredApps.length;i++)
      if (internalName.equalsIgnoreCase(registeredApps[i].internalName()))
        return registeredApps[i].getImage();
    return null;
  }
}
