/*
 * Supplies display labels and icons for sixteen console tools, keyed by internal tool name. A
 * static initializer fills a fixed registry of appDisplayInfo entries and resolves each label from
 * the "Vdo" message bundle when the class loads. getLabel and getIcon then scan that registry with
 * a case-insensitive comparison. Icons are loaded on first request and cached in a parallel array
 * indexed the same way as the registry, so an entry's slot in registeredApps must match its slot
 * in m_Image. An unknown name falls back to the name itself as its label and to null as its icon.
 */
package oracle.sysman.vdo;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VdoPackAppDisplayInfo implements ToolDisplayDriver
{
  private ImageLoader m_imgLoader;

  public void setImageLoader(ImageLoader im)
  {
    m_imgLoader = im;
  }

  /**
   * Static initializers run in textual order, so this bundle is already set when the static block
   * below calls getMessage on it.
   */
  private static MessageBundle m_msgBundle = 
    MessageBundle.getMessageBundle("Vdo");
  /**
   * Icon cache parallel to registeredApps: index i holds the image for registeredApps[i], or null
   * until getIcon first loads it.
   */
  private static Image[] m_Image;

  /**
   * Fixed at sixteen slots, and the static block fills all of them; the lookup loops walk the full
   * length and call internalName() on each slot, so a slot left null would throw
   * NullPointerException.
   */
  private static appDisplayInfo[] registeredApps = new appDisplayInfo[16];

  static {
    // Each entry holds the internal name, the label already resolved from its message key, and an
    // absolute classpath path to the icon.
    registeredApps[0] = new appDisplayInfo("oracle_sysman_em_expert", 
                                           m_msgBundle.getMessage("3000", 
                                                                  false), 
                                           "/oracle/sysman/vdkt/images/expertIcon.gif");
    registeredApps[1] = new appDisplayInfo("oracle_sysman_em_SQLAnalyzer", 
                                           m_msgBundle.getMessage("3001", 
                                                                  false), 
                                           "/oracle/sysman/vdkt/images/sqlAnalyzeIcon.gif");
    registeredApps[2] = new appDisplayInfo("oracle_sysman_em_reorgWizard", 
                                           m_msgBundle.getMessage("3002", 
                                                                  false), 
                                           "/oracle/sysman/vdkt/rew/images/reorg32.gif");
    registeredApps[3] = new appDisplayInfo("oracle_sysman_em_indexTunWiz", 
                                           m_msgBundle.getMessage("3013", 
                                                                  false), 
                                           "/oracle/sysman/vdkt/itw/images/largeIcon.gif");
    registeredApps[4] = new appDisplayInfo("oracle_sysman_em_extentMap", 
                                           m_msgBundle.getMessage("3015", 
                                                                  false), 
                                           "/oracle/sysman/vdkt/tem/images/extentmap32.gif");
    registeredApps[5] = new appDisplayInfo("oracle_sysman_em_trace", 
                                           m_msgBundle.getMessage("3003", 
                                                                  false), 
                                           "/oracle/sysman/vts/images/VtcDBAppIcon.gif");
    registeredApps[6] = new appDisplayInfo("oracle_sysman_em_traceDV", 
                                           m_msgBundle.getMessage("3004", 
                                                                  false), 
                                           "/oracle/sysman/vts/images/VtcDBAppIcon.gif");
    registeredApps[7] = new appDisplayInfo("oracle_sysman_em_lockMgr", 
                                           m_msgBundle.getMessage("3005", 
                                                                  false), 
                                           "/oracle/sysman/vts/images/VtcDBAppIcon.gif");
    registeredApps[8] = new appDisplayInfo("oracle_sysman_em_topSess", 
                                           m_msgBundle.getMessage("3006", 
                                                                  false), 
                                           "/oracle/sysman/vts/images/VtcDBAppIcon.gif");
    registeredApps[9] = new appDisplayInfo("oracle_sysman_em_perfManager", 
                                           m_msgBundle.getMessage("3007", 
                                                                  false), 
                                           "/oracle/sysman/vts/images/VtcDBAppIcon.gif");
    registeredApps[10] = new appDisplayInfo("oracle_sysman_em_capPlanner", 
                                            m_msgBundle.getMessage("3008", 
                                                                   false), 
                                            "/oracle/sysman/vts/images/VtcDBAppIcon.gif");
    // The _mp and _amp variants reuse the message key and icon path of their base tool, so they
    // show the same label and icon.
    registeredApps[11] = new appDisplayInfo("oracle_sysman_em_perfManager_mp", 
                                            m_msgBundle.getMessage("3007", 
                                                                   false), 
                                            "/oracle/sysman/vts/images/VtcDBAppIcon.gif");
    registeredApps[12] = new appDisplayInfo("oracle_sysman_em_indexTunWiz_mp", 
                                            m_msgBundle.getMessage("3013", 
                                                                   false), 
                                            "/oracle/sysman/vdkt/itw/images/largeIcon.gif");
    registeredApps[13] = new appDisplayInfo("oracle_sysman_em_perfManager_amp", 
                                            m_msgBundle.getMessage("3007", 
                                                                   false), 
                                            "/oracle/sysman/vts/images/VtcDBAppIcon.gif");
    registeredApps[14] = new appDisplayInfo("oracle_sysman_em_capPlanner_amp", 
                                            m_msgBundle.getMessage("3008", 
                                                                   false), 
                                            "/oracle/sysman/vts/images/VtcDBAppIcon.gif");

    registeredApps[15] = new appDisplayInfo("oracle_sysman_em_outlineMgmt", 
                                            m_msgBundle.getMessage("3016", 
                                                                   false), 
                                            "/oracle/sysman/vt/outlineMgmt/images/outlineMgmtApp32.gif");

    // Sized to match registeredApps so the same index addresses both arrays.
    m_Image = new Image[16];
  }

  public String getLabel(String strInternalAppName)
  {
    for (int idx = 0; idx < registeredApps.length; idx++)
    {
      // The argument must be non-null because it is the receiver of equalsIgnoreCase. Matching
      // ignores case, so "ORACLE_SYSMAN_EM_TRACE" finds entry 5, and the first match wins.
      if (strInternalAppName.equalsIgnoreCase(registeredApps[idx].internalName()))
      {
        return registeredApps[idx].displayName();
      }
    }
    // An unregistered name is shown as it is rather than as an empty label.
    return strInternalAppName;
  }

  public Image getIcon(String strInternalAppName)
  {
    for (int idx = 0; idx < registeredApps.length; idx++)
    {
      if (strInternalAppName.equalsIgnoreCase(registeredApps[idx].internalName()))
      {
        // The cache is keyed by registry index, not by path: several entries share the same icon
        // path, yet each index loads and caches its own Image.
        if (m_Image[idx] == null)
        {
          // The icon path is resolved through ImageUtils with this class as the resource anchor.
          m_Image[idx] = 
              ImageUtils.getImageResource(getClass(), registeredApps[idx].displayIcon());
        }
        return m_Image[idx];
      }
    }
    // An unregistered name gets no icon.
    return null;
  }
}
