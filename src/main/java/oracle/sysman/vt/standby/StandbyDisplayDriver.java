/*
 * Supplies labels and icons for the standby configuration and site target types to the client's
 * display framework. Labels come from a message bundle by type, compared ignoring case, including
 * the container types of both; unknown types get an empty label.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class StandbyDisplayDriver implements DisplayDriver
{
  private static int ICON_INDEX_CONFIG = 0;
  private static String TYPE_CONFIG = "oracle_sysman_hotstandby_config";
  private static String TYPE_SITE = "oracle_sysman_hotstandby_site";
  private static MessageBundle m_msg = new MessageBundle("StandbyTests");
  private ImageLoader image_loader;
  private static Image large_image;
  private static Image small_image;
  private static ImageBundle imgBundle;
  private ClientRuntime m_rt = null;

  public void setClientRuntime(ClientRuntime rt)
  {
      m_rt = rt;
  }

  public String getLabel( String type, String name )
  {
    if ( type.equalsIgnoreCase( TYPE_CONFIG ) )
    {
      return m_msg.getMessage("1000", false);
    }
    else if (type.equalsIgnoreCase(TYPE_SITE))
    {
        return m_msg.getMessage("1002", false);
    }
    else if ( type.equalsIgnoreCase( Registration.getContainerType( TYPE_CONFIG ) ) )
    {
       return m_msg.getMessage("1001", false);
    }
    else if (type.equalsIgnoreCase(Registration.getContainerType(TYPE_SITE)))
    {
       return m_msg.getMessage("1003", false);
    }
    else
    {
    	return "";
    }
    
  }
  
  public Image getIcon(String type, String name, int size)
  {
  	// Only the configuration type gets an icon; its image is loaded once and kept in static fields
  	// shared by all instances, while any other type gets null.
  	if (type.equalsIgnoreCase(TYPE_CONFIG))
  	{
  		if (small_image == null)
  		{
  			if (imgBundle == null)
  				imgBundle = new ImageBundle("StandbyTests");
    		small_image = imgBundle.getImage("1001");
  		}
	}
	else
	{  
  		return null;
  	}
    return small_image;
  }
}
