/*
 * Maps a tool's internal name to its localized display label and icon for the console. A static
 * table is built once, when the class loads. getLabel and getIcon search that table
 * case-insensitively and take the first entry that matches. Icons are loaded on first request and
 * cached on the shared table entry, so every driver instance reuses them.
 */
package oracle.sysman.vtm;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.slr.SlrStr;

public class VtmAppDisplayInfo implements ToolDisplayDriver
{
  // Spectre ImageLoader
  private ImageLoader m_imgLoader;

  /**
   * The public instance acts as the driver; its lookups read the static table rather than this
   * instance's own name, label and icon fields.
   */
  public VtmAppDisplayInfo()
  {
  }

  // Sets the image loader supplied by the console
  public void setImageLoader(ImageLoader imgLoader) {
    m_imgLoader = imgLoader;
  }

  private final String INTERNAL_NAME = new String("oracle_sysman_dp_performanceManager");
  
  
   /*******************************************************
    * Display information for the registered apps
   *******************************************************/
  private static VtmAppDisplayInfo[] registeredApps;

  // resource bundle for VTM
  private static MessageBundle m_msgBundle = new MessageBundle("Vtm");
  
  // Static block for initializing the array
  static {
	      
	  // The array length must equal the number of entries below: an extra entry overflows during
	  // class initialization, and an unfilled slot breaks the lookups, which dereference every
	  // slot.
	  registeredApps = new VtmAppDisplayInfo[10];
	  
	  int i=0;
      // The first entry uses index 0, and each later ++i moves one slot forward, so the ten
      // entries fill indices 0 to 9.
      registeredApps[i] = new VtmAppDisplayInfo("oracle_sysman_dp_performanceManager", m_msgBundle.getMessage("5005", false), "/oracle/sysman/vtm/images/VtmAbout.gif"); 
      // The _mp variant shares its base tool's label and icon.
      registeredApps[++i] = new VtmAppDisplayInfo("oracle_sysman_dp_performanceManager_mp", m_msgBundle.getMessage("5005", false), "/oracle/sysman/vtm/images/VtmAbout.gif"); 
      registeredApps[++i] = new VtmAppDisplayInfo("oracle_sysman_dp_capacityPlanner", m_msgBundle.getMessage("5006", false), "/oracle/sysman/vtp/images/VtpLargeIcon.gif"); 
      registeredApps[++i] = new VtmAppDisplayInfo("oracle_sysman_dp_performanceOverview", m_msgBundle.getMessage("5008", false), "/oracle/sysman/vtm/images/VtmPerformanceOverview.gif");
      registeredApps[++i] = new VtmAppDisplayInfo("oracle_sysman_dp_lockManager", m_msgBundle.getMessage("5007", false), "/oracle/sysman/vtm/images/VtmLockMonitor.gif"); 
      registeredApps[++i] = new VtmAppDisplayInfo("oracle_sysman_dp_topSessions", m_msgBundle.getMessage("5009", false), "/oracle/sysman/vtm/images/VtmTopSessions.gif"); 
      registeredApps[++i] = new VtmAppDisplayInfo("oracle_sysman_dp_topSessions_mp", m_msgBundle.getMessage("5009", false), "/oracle/sysman/vtm/images/VtmTopSessions.gif"); 
      registeredApps[++i] = new VtmAppDisplayInfo("oracle_sysman_dp_topsql", m_msgBundle.getMessage("5012", false), "/oracle/sysman/vtm/images/VtmTopSql.gif"); 
      registeredApps[++i] = new VtmAppDisplayInfo("oracle_sysman_dp_traceDataViewer", m_msgBundle.getMessage("5011", false), "/oracle/sysman/vtm/images/VtmTraceDV.gif"); 
      // This label comes from SlrStr rather than the Vtm bundle.
      registeredApps[++i] = new VtmAppDisplayInfo("oracle_sysman_dp_slr", SlrStr.getMessage("5005") , "/oracle/sysman/vt/slr/images/SlrLargeIcon.gif");
  }
  
  public String getLabel(String internalName)
  {
    for(int i=0; i<registeredApps.length; i++)
    {
      // The match ignores case, so "ORACLE_SYSMAN_DP_TOPSQL" finds the topsql entry; a null name
      // throws NullPointerException.
      if(internalName.equalsIgnoreCase(registeredApps[i].strInternalName))
      {
        // Returns the text that was resolved from the bundle when the class loaded.
        return registeredApps[i].strDisplayNameKey;
      }
    }

    // An unregistered name is returned unchanged as its own label, so "foo" yields "foo".
    return internalName;
  }

  public Image getIcon(String internalName)
  {
    for(int i=0; i<registeredApps.length; i++)
    {
      if(internalName.equalsIgnoreCase(registeredApps[i].strInternalName))
      {
        // Check for cached image
        if(registeredApps[i].m_image == null) {
          // The cache lives on the static entry, so the resource is loaded once, relative to this
          // class, for all instances.
          registeredApps[i].m_image = 
              ImageUtils.getImageResource(this.getClass(), 
                                          registeredApps[i].strDisplayIconKey);
        }
        return registeredApps[i].m_image;
      }
    }
    // Unregistered names have no icon.
    return null;
  }

  /**
   * Used by the static block to build the table entries.
   */
  protected VtmAppDisplayInfo(String internalName, String displayName, String iconName) {
    this.strInternalName = internalName;
    this.strDisplayNameKey = displayName;
    this.strDisplayIconKey = iconName;
  }

  protected String strInternalName;
  protected String strDisplayNameKey;
  protected String strDisplayIconKey;
  protected Image m_image;
}
