/*
 * Gives the console a localized label and a bundled icon for the tool whose internal name matches
 * INTERNAL_NAME, ignoring case; any other name gets itself back as label and no icon. The icon is
 * loaded on first request and cached in m_Image.
 */
package oracle.sysman.vt.conText;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class CtxwMgrAppDisplayInfo implements ToolDisplayDriver {
    private final String INTERNAL_NAME = new String("oracle_sysman_em_TextManager");
    private static MessageBundle msgBundle;
    static  {
       msgBundle = new MessageBundle("Ctxw");
       msgBundle.setPackage("oracle.sysman.resources");
    }
    private ImageLoader m_imgLoader;
    private Image       m_Image;

    public void setImageLoader(ImageLoader loader) {
        m_imgLoader = loader;
    }

    public String getLabel(String name) {
        // The comparison ignores case, so any capitalisation of the internal name gets the
        // localized label.
        if(name.equalsIgnoreCase(this.INTERNAL_NAME)) {
            return msgBundle.getMessage("1006",false);
        }

        return name;
    }

    public Image getIcon(String name)
    {
        if(name.equalsIgnoreCase(this.INTERNAL_NAME)) {
            // If loading yields null, the cache stays empty and the next call tries again.
            if (m_Image == null) {
              m_Image = ImageUtils.getImageResource( getClass(), "/oracle/sysman/vt/conText/images/CtxwMgrAppIcon.gif" );
            }
            return m_Image;
        }
        return null;
    }

}
