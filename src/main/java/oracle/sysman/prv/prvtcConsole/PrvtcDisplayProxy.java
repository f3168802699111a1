package oracle.sysman.prv.prvtcConsole;

import java.awt.Image;
import java.util.Locale;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class returns the appropriate icon for the specified type.
 */
public class PrvtcDisplayProxy implements DisplayDriver
{
    /**
     * Total number of different types
     */
    private static int TOTAL_NUM_TYPES = 5;

    /**
     * Index for oracle_sysman_ops icon
     */
    private static int ICON_INDEX_OPS = 0;

    /**
     * Index for oracle_sysman_opsinst 
     */
    private static int ICON_INDEX_OPSINST = 1;

    /**
     * Index for oracle_sysman_ops of connected status
     */
    private static int ICON_INDEX_OPS_CONNECTED = 2;

    /**
     * Index for oracle_sysman_opsinst of connected status
     */
    private static int ICON_INDEX_OPSINST_CONNECTED = 3;

    /**
     * Index for container opsinst 
     */
    private static int ICON_INDEX_OPSINST_CONTAINER = 4;

    /**
     * Loads images
     */
    private static ImageLoader m_imgLoader = null;

    /**
     * Flag indicates whether m_navIcons and m_displayIcons have been intialized yet
     */
    private static boolean m_iconsInitialized = false;

    /**
     * Array of Image objects used for tree display
     */ 
    private static Image[] m_navIcons =
                             new Image[TOTAL_NUM_TYPES];

    /**
     * Array of Image objects used for display
     */
    private static Image[] m_displayIcons =
                            new Image[TOTAL_NUM_TYPES];

    /**
     * Bundle for NLS strings
     */
    private  MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Prvtc",
            Locale.getDefault(), "oracle.sysman.prv.resources");

    /**
     * Set by setClientRuntime; getIcon reads resources from it, so it must be set before the first
     * icon request with a non-null type.
     */
    private ClientRuntime m_cr;

    /**
     * Sets the clientRuntime.
     *
     * @param cr  the clientRuntime for the java plugin.
     */
    public void setClientRuntime( ClientRuntime cr )
    {
        m_cr = cr;
    }

    /**
     *  Returns the label of the specified type for display.
     *
     * @param type  the type
     * @param name  the name
     * @return The string representation of the label for the specified type for 
     *         display.
     */        
    public String getLabel( String type , String name )
    {
        // An empty or null name falls back to the localized label for the type.
        if ( type.equals("oracle_sysman_ops"))
        {
            if (name == null || name.length() == 0)
                return m_msgBundle.getMessage("4003", false);
            return name;
        }

        if ( type.equals("oracle_sysman_opsinst") )
        {
            if (name == null || name.length() == 0)
                return m_msgBundle.getMessage("4004", false);
            return name;
        }

        // Container type strings come from VxxTypes; both container types get a fixed label
        // whatever the name.
        if (type.equals(VxxTypes.getContainerType("oracle_sysman_opsinst")) )
            return m_msgBundle.getMessage("4002",
                                          false);

        if (type.equals(VxxTypes.getContainerType("oracle_sysman_ops")) )
            return m_msgBundle.getMessage("4001", false);

        // Null for any type not handled above.
        return null;
    }

    /**
     * Returns the icon for the specified type, type shortName and iconKind.
     * 
     * @param type  the type. 
     * @param name  the name
     * @param iconKind  the iconKind: 0 for the navigation tree, 1 for display.
     * @return  The Image object of the icon for type and iconKind.
     * @see ImageBundle
     */ 
    public Image getIcon( String type, String name, int iconKind )
    {
        // A null type gives no icon and touches neither the runtime nor the image arrays.
        if ( type == null )
            return null;

        String label = type;
        // For ops and opsinst with a non-empty name that the nav tree reports as an open session,
        // "_connected" is appended, e.g. "oracle_sysman_ops" becomes
        // "oracle_sysman_ops_connected", which getIconIndexForType maps to its own slot.
        if(label.equals("oracle_sysman_ops")&&name!=null && 
           name.length()!=0)
        {
           if (((VtaEmTree)m_cr.getResource("EMSDK_NAV_TREE_RSC")).isExistingSession(name) )
                label += "_connected";
        }
        else if(label.equals("oracle_sysman_opsinst")&&name!=null &&
                name.length()!=0)
        {
           if (((VtaEmTree)m_cr.getResource("EMSDK_NAV_TREE_RSC")).isExistingSession(name))
                label += "_connected";
        }

        // Get the image loader
        if (m_imgLoader == null)
            m_imgLoader = (ImageLoader)m_cr.getResource("EMSDK_IMG_LDR_RSC");

        // Initialize image array 
        initIcons();

        // initIcons does nothing while m_imgLoader is null, so without a loader every slot is
        // still null, null is returned, and loading is tried again on the next call.
        int index = getIconIndexForType(label);
        // The ops container type has no index here, so it gets no icon, as does any other unmapped
        // label.
        if (index == -1)
            return null; 

        // Any iconKind other than 0 or 1 gives null.
        if (iconKind == 0)
            return m_navIcons[index];
        else if (iconKind == 1)
            return m_displayIcons[index];

        return null;
    }

    /**
     * Utility function to get the index into the icon array for a specified 
     * type
     *
     * @param type  the type
     * @return      index into icon array
     */
    private int getIconIndexForType(String type)
    {
        // Every index must stay below TOTAL_NUM_TYPES (5); a new type needs a new constant, a
        // larger array size and entries in both arrays in initIcons.
        if ( type.equals("oracle_sysman_ops"))
            return ICON_INDEX_OPS;

        if ( type.equals("oracle_sysman_opsinst") )
            return ICON_INDEX_OPSINST;

        // Matches the labels built in getIcon by appending "_connected".
        if ( type.equals("oracle_sysman_ops_connected"))
            return ICON_INDEX_OPS_CONNECTED;

        if ( type.equals("oracle_sysman_opsinst_connected") )
            return ICON_INDEX_OPSINST_CONNECTED;

        if (type.equals(VxxTypes.getContainerType("oracle_sysman_opsinst")) )
            return ICON_INDEX_OPSINST_CONTAINER;

        return -1;
    }

    /**  
     * Initialize the image arrays.  This function will load the images for each
     * icon type and store them in an image array that can be quickly accessed.
     */
    private void initIcons()
    {
        // Do this only once
        if (m_iconsInitialized == true)
            return;

        // Do nothing if image loader is not initialized yet
        if (m_imgLoader == null)
            return;

        // Create image bundles to fetch images
        ImageBundle imgVtaBundle = new ImageBundle(m_imgLoader, "Vta");
        // The Prvta and Prvtc bundles read from oracle.sysman.prv.resources; the Vta bundle keeps
        // its default package.
        ImageBundle imgPrvtaBundle = new ImageBundle(m_imgLoader, "Prvta");
        imgPrvtaBundle.setPackage("oracle.sysman.prv.resources");
        ImageBundle imgPrvtcBundle = new ImageBundle(m_imgLoader, "Prvtc");
        imgPrvtcBundle.setPackage("oracle.sysman.prv.resources");
 
        // Nav tree icons
        m_navIcons[ICON_INDEX_OPS] =
			   imgPrvtaBundle.getImage("2200");
        // Connected ops and connected opsinst share the same nav image key.
        m_navIcons[ICON_INDEX_OPS_CONNECTED] =
			   imgPrvtaBundle.getImage("2201");
        m_navIcons[ICON_INDEX_OPSINST] =
			   imgPrvtaBundle.getImage("2207");
        m_navIcons[ICON_INDEX_OPSINST_CONNECTED] =
			   imgPrvtaBundle.getImage("2201");

        // The container slot uses the same Vta image in both arrays.
        m_navIcons[ICON_INDEX_OPSINST_CONTAINER] =
                      imgVtaBundle.getImage("2000");

        // A missing image only produces trace output; the slot stays null and getIcon returns that
        // null.
        VxxtTRACE.out("Checking null tree icons  ");
        for (int i=0; i<TOTAL_NUM_TYPES; i++)
        {
            if (m_navIcons[i] == null)
                VxxtTRACE.out("PrvtcDisplayProxy: image is null at "+i);
        }

        // Display icons
        m_displayIcons[ICON_INDEX_OPS] =
        imgPrvtcBundle.getImage("3000");
        m_displayIcons[ICON_INDEX_OPS_CONNECTED] =
        imgPrvtcBundle.getImage("3001");
        m_displayIcons[ICON_INDEX_OPSINST] =
        imgPrvtcBundle.getImage("3005");
        // Same display image key as connected ops.
        m_displayIcons[ICON_INDEX_OPSINST_CONNECTED] =
        imgPrvtcBundle.getImage("3001");
        m_displayIcons[ICON_INDEX_OPSINST_CONTAINER] =
                           imgVtaBundle.getImage("2000");

        VxxtTRACE.out("PrvtcDisplayProxy: Checking null display icons  ");
        for (int i=0; i<TOTAL_NUM_TYPES; i++)
        {
            if (m_displayIcons[i] == null)
                VxxtTRACE.out("PrvtcDisplayProxy: display image is null at "+i);
        }

        // Set last, so the early return for a missing loader leaves it false and a later call
        // still loads the icons.
        m_iconsInitialized = true;
    }
}
