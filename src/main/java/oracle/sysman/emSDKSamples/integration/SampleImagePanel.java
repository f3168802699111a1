/*
 * Loads one image by name through the client runtime's image loader, once at construction, and
 * paints it scaled to the panel's size.
 */
package oracle.sysman.emSDKSamples.integration;

import java.awt.Graphics;
import java.awt.Image;
import java.net.URL;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class SampleImagePanel extends EwtComponent
{
	private String m_imgStr;
	private ImageLoader m_imgLoader;
	private Image m_image;

	public SampleImagePanel(TreeItem item, String imgStr)
	{
		this.m_imgStr = imgStr;
		init();
	}

	public void init()
        {
                m_image = _getImage(m_imgStr);
                repaint();
        }

	public void paint(Graphics g)
	{
		// Width and height are read from getSize on each paint, so the image stretches to fit
		// whenever the panel is resized.
		g.drawImage(m_image,0,0,getSize().width,getSize().height,null);
	}

	/*
	   Returns an image from the client runtime's image loader resource
	*/
	private Image _getImage(String imgName)
	{
		// Returns null if the runtime has no loader under this resource key. The name is then
		// looked up relative to this class, and a name it cannot find also gives null.
		m_imgLoader =  (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
		if (m_imgLoader == null)
			return null;
		URL imgURL = this.getClass().getResource(imgName);
		if (imgURL == null)
			return null;
		Image image = m_imgLoader.getImage(imgURL);

		return image;
	} 
	
}
