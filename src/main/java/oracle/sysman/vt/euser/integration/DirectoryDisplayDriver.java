/*
 * Supplies labels and icons for two node types: the container type that
 * Registration.getContainerType derives from "oracle_sysman_directory", and that plain type
 * itself. Container nodes get a message from the "UserApp" bundle and an image from the "Vta"
 * bundle. Directory nodes keep their stored label and get a GIF loaded through the ClientRuntime's
 * image loader. Any other type gets null for both.
 */
package oracle.sysman.vt.euser.integration;

import java.awt.Image;
import java.net.URL;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class DirectoryDisplayDriver implements DisplayDriver
{
    /**
     * Holds the service type; the container type is recomputed from it on every call instead of
     * being stored.
     */
    private static String TYPE = "oracle_sysman_directory";
    private ClientRuntime m_cr;
    private ImageLoader m_imgLoader;
    private Image m_iconImage = null;

    private MessageBundle m_msgBundle = null;

    public DirectoryDisplayDriver()
    {
        m_msgBundle = new MessageBundle("UserApp");
        m_msgBundle.setPackage("oracle.sysman.resources");
    }

    public void setClientRuntime(ClientRuntime cr)
    {
        // Must be called before getIcon is asked for a directory icon, because _getImage reads
        // m_cr without a null check.
        m_cr = cr;
    }

    public String getLabel(String type, String storedLabel)
    {
        // Matching ignores case, so for example "ORACLE_SYSMAN_DIRECTORY" also falls into the
        // stored-label branch.
        if (type.equalsIgnoreCase(Registration.getContainerType(TYPE)))
        {
            return getContainerLabel();
        }
        else if (type.equalsIgnoreCase(TYPE))
        {
            return storedLabel;
        }

        return null;
    }

    public Image getIcon(String type, String label, int idleFlag)
    {
        // A new ImageBundle is created on each call, including calls for types that end up
        // returning null.
        ImageBundle img = new ImageBundle("Vta");
        if (type.equalsIgnoreCase(Registration.getContainerType(TYPE)))
            return img.getImage("2000");

        else if (type.equalsIgnoreCase(TYPE))
        {
            // The field is overwritten on each directory icon request and holds only the latest
            // result.
            m_iconImage = _getImage("/oracle/sysman/vt/euser/esm/images/directory.gif");
            return m_iconImage;
        }
        return null;

    }

    private Image _getImage(String imgstr)
    {
        m_imgLoader = (ImageLoader) m_cr.getResource("EMSDK_IMG_LDR_RSC");
        if (m_imgLoader == null)
        {
            return null;
        }
        // The path is absolute on the class path. A missing file yields a null URL rather than an
        // exception, and then a null icon.
        URL url = this.getClass().getResource(imgstr);
        if (url == null)
        {
            return null;
        }
        return m_imgLoader.getImage(url);
    }

    private String getContainerLabel()
    {
        String containerLabel = null;
        if (m_msgBundle != null)
        {
            containerLabel = m_msgBundle.getMessage("0207");
        }

        return containerLabel;
    }

}
