package oracle.sysman.via;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This class is reponsible for tying internal application names and display Names.
 * displayNames will go through a MessageBundle for Localization.
 *
 */
public class ViaAppDisplayInfo implements ToolDisplayDriver
{
	/**
	 * Must equal the number of entries filled in below; an unfilled slot stays null and makes
	 * getLabel and getIcon throw.
	 */
	private static int APP_COUNT = 5;
	private static Image s_Image[] = null;
    private static MessageBundle s_msgBundle = null;
    private static AppDisplayInfo	s_registeredApps[] = null;
    private ImageLoader m_imgLoader = null;

    static
    {
    	// Parallel to s_registeredApps: the icon cached at index i belongs to the application at
    	// index i, so entries must not be reordered independently.
    	s_Image = new Image[APP_COUNT];

    	s_msgBundle = new MessageBundle ("Via");
    	s_registeredApps = new AppDisplayInfo [APP_COUNT];
		// Labels are resolved once, at class load, so they keep the locale that was current then.
		s_registeredApps[0] = new AppDisplayInfo ( "oracle_sysman_viw_viwCM", s_msgBundle.getMessage("3212", false), "/oracle/sysman/via/images/tunassistant.gif");
		s_registeredApps[1] = new AppDisplayInfo ( "oracle_sysman_via_perfManager", VtmMessage.getMessage("5005"), "/oracle/sysman/vtm/images/VtmAbout.gif");
		s_registeredApps[2] = new AppDisplayInfo ( "oracle_sysman_via_capPlaner", VtmMessage.getMessage("5006"), "/oracle/sysman/vtp/images/VtpLargeIcon.gif");
		s_registeredApps[3] = new AppDisplayInfo ( "oracle_sysman_via_perfOverview", VtmMessage.getMessage("5008"), "/oracle/sysman/vtm/images/VtmPerformanceOverview.gif");
		s_registeredApps[4] = new AppDisplayInfo ( "oracle_sysman_vt_slr", SlrStr.getMessage("5005"), "/oracle/sysman/vt/slr/images/SlrLargeIcon.gif");
    }

    /**
     * Stores an image loader handle for potential later retrieval.
     *
     * @param imgLoader Instance of an ImageLoader that the tool can use
     *        to fetch the image it wants.
     */
    public void setImageLoader(ImageLoader imgLoader)
    {
    	m_imgLoader = imgLoader;
    }

    /**
     * Returns the label of the command.
     * @param command The internal name of the command.
     * @return The label to use in the GUI.
     */
    public String getLabel(String command)
    {

    	for ( int i = 0; i < s_registeredApps.length; ++i )
    	{
    		// Matching ignores case; a null command throws NullPointerException here. Unknown
    		// names fall through to returning the command itself.
    		if ( command.equalsIgnoreCase(s_registeredApps[i].internalName()))
    		{	return s_registeredApps[i].displayName();
    		}
    	}
    	// Oops ....we did not find it.  Return the Command as the displayName.
        return command;
    }

    /**
     * Returns an image to use for the command in the GUI.
     * @param command The internal name of the command.
     * @return An icon to use in the GUI or {@code null} if no image
     *         should be used.
     */
    public Image getIcon(String command)
    {

    	for ( int i = 0; i < s_registeredApps.length; ++i )
    	{
    		if ( command.equalsIgnoreCase(s_registeredApps[i].internalName()))
    		{
       			// Each icon is loaded on first request and reused afterwards, relative to this
       			// class's resource path.
       			if ( s_Image[i] == null )
					s_Image[i] = ImageUtils.getImageResource(this.getClass(), s_registeredApps[i].displayIcon());
       			// else we have it already.
       			return s_Image[i];
    		}
    	}
		// No icon
        return null;
    }
}
