/*
 * Shows a heading and four lines giving the label, type, ID and context of one tree item, stacked
 * in a single column.
 */
package oracle.sysman.emSDKSamples.integration;

import java.awt.GridLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class SamplePropertiesPanel extends EwtComponent
{
	private TreeItem m_item;

	public SamplePropertiesPanel(TreeItem item)
	{
		this.m_item=item;
		init();
	}

	public void init()
	{
		// Five rows in one column with 5-pixel gaps; each add fills the next row in order, with
		// the heading first.
		setLayout(new GridLayout(5,1,5,5));
		// The item must be non-null, since it is read here straight from the constructor.
		LWLabel size_label=new LWLabel("Properties for "+m_item.getLabel());

		LWLabel size_label1=new LWLabel("Label: "+m_item.getLabel());
		LWLabel size_label2=new LWLabel("Type: "+m_item.getType());
		LWLabel size_label3=new LWLabel("ID: "+m_item.getID());
		LWLabel size_label4=new LWLabel("Context: "+m_item.getContext());
		add(size_label);
		add(size_label1);
		add(size_label2);
		add(size_label3);
		add(size_label4);
	}
}
