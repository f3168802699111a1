/*
 * Supplies the console with a display label and an icon for one tool. It matches the requested
 * name case-insensitively against a single internal name. That name, its display text and its icon
 * path sit in one static record that every instance shares.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyAppDisplayInfo implements ToolDisplayDriver
{


  static MessageBundle  msgBundle = new MessageBundle("Standby");
  private static String INTERNAL_NAME = "oracle_sysman_em_standbymanager";
  private ImageLoader   m_imgLoader;
  private static Image  m_Image;

  /**
   * Built once when the class loads, from the bundle message under key 3012 and an icon resource
   * path. Both getLabel and getIcon compare against its internal name.
   */
  private static appDisplayInfo App =
    new appDisplayInfo(INTERNAL_NAME, msgBundle.getMessage("3012",false),
                         "/oracle/sysman/vt/standby/images/configLarge.gif");

  public StandbyAppDisplayInfo()
  {
    setTrace();
  }


  public void setImageLoader(ImageLoader anImageLoad)
  {
    m_imgLoader = anImageLoad;
  }

  public String getLabel(String name)
  {
    if (name.equalsIgnoreCase(App.internalName()))
    {
      return App.displayName();
    }
    else
    {
      VxxtTRACE.out("StandbyAppDisplayInfo::getLabel(): returning nothing!" );
      // An unknown name comes back unchanged as its own label, not null.
      return ( name );
    }

  }

  public Image getIcon(String name)
  {
    Image image = null;
    if (name.equalsIgnoreCase(App.internalName()))
    {
      return (App.getImage());
    }
    else
    {
      // Any name other than the internal one yields a null icon.
      image = null;
    }
    return image;
  }

  //
  // Method trace
  //
  private void setTrace()
  {
    VxxtTRACE.enableDebugTracing();
  }
}
