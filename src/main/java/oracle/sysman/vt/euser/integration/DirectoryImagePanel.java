/*
 * Paints one image scaled to fill the component. The image path is given at construction and
 * loaded once in init through the default ClientRuntime's image loader. A null path, a missing
 * loader or a resource not found on the class path leaves the image null.
 */
package oracle.sysman.vt.euser.integration;

import java.awt.Graphics;
import java.awt.Image;
import java.net.URL;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class DirectoryImagePanel extends EwtComponent
{
    private String m_imgStr;
    private ImageLoader m_imgLoader;
    private Image m_image;

   public DirectoryImagePanel(TreeItem item,String imgStr)
    {
        m_imgStr = imgStr;
        init();
    }
    public void init()
    {
        m_image = _getImage(m_imgStr);
        repaint();

    }

    public void paint(Graphics g)
    {
        // Width and height are read from getSize on each paint, so the image is stretched to the
        // component's current bounds.
        g.drawImage(m_image,0,0,this.getSize().width,this.getSize().height,null);
    }

    private Image _getImage(String imgstr)
    {
        // The loader is looked up again every time an image is loaded rather than cached across
        // instances.
        m_imgLoader = (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
        if (m_imgLoader == null || imgstr == null)
        {
            return null;
        }
        URL url = this.getClass().getResource(imgstr);
        if (url == null)
        {
            return null;
        }
        return m_imgLoader.getImage(url);
    }

}
