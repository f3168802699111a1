/*
 * Gives the console a display label and icon for two fixed application internal names. A static
 * table pairs each name with a label from the Vdo message bundle and an icon resource path.
 * Lookups match names case-insensitively, and unknown names get their own name as the label and a
 * null icon.
 */
package oracle.sysman.vdo;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VdoBaseAppDisplayInfo implements ToolDisplayDriver
{
  private ImageLoader m_imgLoader;

  public void setImageLoader(ImageLoader il)
  {
    m_imgLoader = il;
  }

  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vdo");

  private static class appDisplayInfo
  {
    private String m_internalName;
    private String m_displayName;
    private String m_displayIcon;

    appDisplayInfo(String int_nm, String dis_nm, String dis_ic)
    {
      m_internalName = int_nm;
      m_displayName  = dis_nm;
      m_displayIcon  = dis_ic;
    }

    public String internalName()
    {
      return m_internalName;
    }

    public String displayName()
    {
      return m_displayName;
    }

    public String displayIcon()
    {
      return m_displayIcon;
    }
  }

  /**
   * The two arrays share index positions, so adding an application means growing both in the same
   * order.
   */
  private static appDisplayInfo[]  registeredApps = new appDisplayInfo[2];
  private static Image m_Image[] = new Image[2];

  static
  {
    registeredApps[0] =
      new appDisplayInfo(
        "oracle_sysman_em_DataManager",
        m_msgBundle.getMessage("3011", false),
        "/oracle/sysman/vts/images/VtcDBAppIcon.gif");
    registeredApps[1] =
      new appDisplayInfo(
        "oracle_sysman_em_BackupManager",
        m_msgBundle.getMessage("3012", false),
        "/oracle/sysman/vts/images/VtcDBAppIcon.gif");
  }

  public String getLabel(String internalName)
  {
    int i = 0;
    for (i = 0; i < registeredApps.length; i++)
    {
      // A null internalName throws here, as the comparison is called on it.
      if (internalName.equalsIgnoreCase(registeredApps[i].internalName()))
      {
        return registeredApps[i].displayName();
      }
    }
    return internalName;
  }

  public Image getIcon(String internalName)
  {
    int i = 0;
    for (i = 0; i < registeredApps.length; i++)
    {
      if (internalName.equalsIgnoreCase(registeredApps[i].internalName()))
      {
        if (m_Image[i] == null)
        {
          // Loaded once relative to this class and cached statically, so every instance shares the
          // image.
          m_Image[i] = ImageUtils.getImageResource(this.getClass(), 
                                                   registeredApps[i].displayIcon());
        }
        return m_Image[i];
      }
    }
    return null;
  }
}
