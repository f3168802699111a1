/*
 * Supplies the console with labels and icons for the target type held in TYPE and for its
 * container type. setClientRuntime loads the image loader and the three icons into static fields
 * the first time it runs, so all instances share them, and getIcon returns null icons until some
 * instance has been given a runtime. getLabel and getIcon compare the requested type, ignoring
 * case, against TYPE and against the container type that Registration reports for it.
 */
package oracle.sysman.vtcConsole;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcSqlServerDisplayDriver implements DisplayDriver
{
    /**
     * Static, so it doubles as the once-only flag in setClientRuntime: a non-null loader means the
     * icons below are already loaded.
     */
    private static ImageLoader      m_imgLoader;
    private static Image            m_navIcon;
    private static Image            m_displayIcon;
    private static Image            m_folderIcon;

    private static String           TYPE = "oracle_sysman_sqlserver";

    private MessageBundle           m_msgBundle;

    public VtcSqlServerDisplayDriver()
    {
        m_msgBundle = MessageBundle.getMessageBundle("VtcSqlServer");
    }

    public void setClientRuntime(ClientRuntime runtime)
    {
        if (m_imgLoader == null)
        {

            m_imgLoader = (ImageLoader)runtime.getResource("EMSDK_IMG_LDR_RSC");
            ImageBundle imageBundle = new ImageBundle("VtcSqlServer");

            m_navIcon       = imageBundle.getImage("1");
            m_displayIcon   = imageBundle.getImage("2");

            // The folder icon comes from a different bundle and is returned for any container type
            // in getIcon.
            imageBundle = new ImageBundle("Vta");
            m_folderIcon = imageBundle.getImage("2000");
        }
    }

    /**
     * Returns the bundle's key "0" text for TYPE with no name, the target's own name for TYPE with
     * a name, key "1" text for TYPE's container type, and an empty string for null or any other
     * type.
     */
    public String getLabel(String targetType, String targetName)
    {
        if (targetType != null)
        {
            if (targetType.equalsIgnoreCase(TYPE))
            {
                if (targetName == null)
                {
                    return m_msgBundle.getMessage("0", false);
                }
                else
                {
                    return targetName;
                }
            }
            else
            {
                if (targetType.equalsIgnoreCase(Registration.getContainerType(TYPE)))
                {
                    return m_msgBundle.getMessage("1", false);
                }
            }
        }
        return "";
    }


    /**
     * Any container type gets the folder icon before TYPE is checked; for TYPE, iconSize 0 picks
     * m_navIcon and 1 picks m_displayIcon, and any other size or type yields null.
     */
    public Image getIcon( String targetType, String targetName, int iconSize)
    {
        if(Registration.isContainerType(targetType))
        {
            return m_folderIcon;
        }

        if (targetType.equalsIgnoreCase(TYPE))
        {
            if(iconSize == 0)
            {
                return m_navIcon;
            }
            else if(iconSize == 1)
            {
                return m_displayIcon;
            }
            else
            {
                return null;
            }
        }
        else
        {
            return null;
        }
    }

}
