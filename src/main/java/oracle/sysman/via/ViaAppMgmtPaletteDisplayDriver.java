package oracle.sysman.via;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * A sample palette display driver.
 * 
 */
public class ViaAppMgmtPaletteDisplayDriver implements PaletteDisplayDriver
{
    private static final String INTERNAL_NAME = new String("oracle_sysman_appmgmt");

    // Store the label in a message bundle
    private static MessageBundle s_msgBundle = null;
	/**
	 * Static but assigned in the constructor, so every new instance replaces the bundle shared by
	 * all instances.
	 */
	private static VxxnImage s_viaImgBundle = null;
    private static Image s_Image = null;

    static
    {
    	s_msgBundle = new MessageBundle ("Via");
    }

    private ImageLoader m_imgLoader = null;

    public ViaAppMgmtPaletteDisplayDriver()
    {
        s_viaImgBundle = new VxxnImage("Via");
    }
    
    /**
     * Stores an image loader handle.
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
        // Only the single application-management name gets a localized label; anything else is
        // echoed back unchanged.
        if (command.equalsIgnoreCase(INTERNAL_NAME))
            return s_msgBundle.getMessage("3211", false);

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
    	if ( s_Image == null )
    		s_Image = s_viaImgBundle.getImage("0009");
    	
        return s_Image;
    }
}
