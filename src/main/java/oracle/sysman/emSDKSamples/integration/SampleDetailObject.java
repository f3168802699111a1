/*
 * Builds a detail view for one tree item by placing a properties panel above an image panel, both
 * made from the item and image name given to the constructor.
 */
package oracle.sysman.emSDKSamples.integration;

import java.awt.BorderLayout;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class SampleDetailObject extends EwtComponent
{
	private TreeItem m_item;
	private String m_imgStr;

        public SampleDetailObject(TreeItem item, String imgStr)
        {
		this.m_item = item;
		this.m_imgStr = imgStr;
		// init runs inside the constructor, so both fields must be set first; the child panels
		// read them right away.
		init();
	}

    	public void init()
    	{
		SamplePropertiesPanel size1 = new SamplePropertiesPanel(m_item);
		SampleImagePanel size2 = new SampleImagePanel(m_item,m_imgStr);

		setLayout(new BorderLayout());
		add("North",size1);
		add("Center",size2);
	}
}
