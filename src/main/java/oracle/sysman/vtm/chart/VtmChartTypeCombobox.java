/*
 * Image-only chart-type picker: every entry is a blank item whose picture comes from getImageSet,
 * and m_supportedTypes marks which of five type slots have entries. setChartChoices rebuilds the
 * entries from a VtmChartAttr and folds some types into shared slots. Both mapping methods treat
 * list positions as the true slots counted in ascending order, and getChartChoice turns the
 * selection back into a slot number.
 */
package oracle.sysman.vtm.chart;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.VtmDisplayFrame;
import oracle.sysman.vtm.vtmResources.VtmImages;

public class VtmChartTypeCombobox extends LWChoice
{

	public VtmChartTypeCombobox(VtmChartAttr chartAttr)
	{
		// Null skips population, so the no-argument constructor yields an empty list.
		if (chartAttr != null)
		{
			setChartChoices(chartAttr);			
		}
	}
	public VtmChartTypeCombobox()
	{
		this(null);
	}

	public int getRowHeight()
	{
		return S_IMAGE_HEIGHT;
	}
	public ImageSet getImageSet(int i)
	{
		// Example: with slots 0, 2 and 4 supported, index 1 maps to slot 2; an index past the last
		// entry maps to -1 and gets no image.
		int chartType = mapIndexToChartType(i);

		if (chartType > -1 && chartType < S_CHART_IMAGES.length)
		{
			return S_CHART_IMAGES[chartType];
		}
		else
		{
			return null;
		}
	}

	public void setChartChoices(VtmChartAttr chartAttr)
	{	  
		this.removeAll();
		  
		// Every slot is rewritten on each call, so earlier choices never linger; items are all
		// blank, so only their count must match the true slots, not the order they are added in.
		for (int i = 0; i < NUM_CHART_TYPES; i++)
		{
			m_supportedTypes[i] = chartAttr.supportsChartType(i);
			if (m_supportedTypes[i])
				addItem("");
		}
		  
		// PARENT_INST_TREE_CHART is offered through the entry of TREE_CHART
		if (chartAttr.supportsChartType(VtmChartAttr.PARENT_INST_TREE_CHART) && !m_supportedTypes[4])
		{
			addItem("");
			m_supportedTypes[4] = true;
		}
		// TWO_TABLES and SIMPLE_GRID are offered through the entry of TABLE_CHART
		boolean disk_drive_type = (chartAttr.supportsChartType(VtmChartAttr.TWO_TABLES)||chartAttr.supportsChartType(VtmChartAttr.SIMPLE_GRID));
		
		if (disk_drive_type && !m_supportedTypes[3])
		{
			m_supportedTypes[3] = true;
			addItem("");
		}

		// The stored chart type is translated to a list position here, so the aliased types
		// select the entry of the type they share.
		setSelectedIndex(mapChartTypeToIndex(chartAttr.m_chartType));
	}

	public int getChartChoice()
	{
	  return mapIndexToChartType(getSelectedIndex());
	}

	private int mapIndexToChartType(int i)
	{
		int count = -1;
		int type  = -1;

		for (int j = 0; j < NUM_CHART_TYPES; j++)
		{
			if (m_supportedTypes[j] && ++count == i)
			{
				type = j;
	  			break;
			}
		}

		return type;
	}

	private int mapChartTypeToIndex(int type)
	{
		if (type == VtmChartAttr.PARENT_INST_TREE_CHART)
			type = VtmChartAttr.TREE_CHART;
		else if(type == VtmChartAttr.TWO_TABLES)
			type = VtmChartAttr.TABLE_CHART;
		else if(type == VtmChartAttr.SIMPLE_GRID)
			type = VtmChartAttr.TABLE_CHART;

		int index = -1;

		// Counts true slots up to and including the target; with slots 0, 1 and 3 supported, type
		// 3 gives 0, 1, then 2.
		for (int j = 0; j < NUM_CHART_TYPES; j++)
		{
			if (m_supportedTypes[j])
			{
				index++;

				if (j == type)
					break;
			}
		}

		return index;
	}

	protected void setDropDownVisible(boolean visible)
	{
		// Disable painting while dropdown is up.
		if (this.getItemCount() > 2)
		{	
			// Painting on the parent frame stops while the list is open and resumes when it
			// closes; lists of two or fewer items skip this.
			VtmDisplayFrame frame = (VtmDisplayFrame)WindowUtils.parentFrame(this);
			if (frame != null)
			{	
				if (visible)
					frame.setNetchartsPainting(false,true);
				else
					frame.setNetchartsPainting(true, true);
			}
		}	  
		super.setDropDownVisible(visible);
	}	
	

	private boolean[] m_supportedTypes = new boolean[VtmChartTypeCombobox.NUM_CHART_TYPES];

	private static ImageStrip[] S_CHART_IMAGES =
	{
	  new ImageStrip(VtmImages.getImage("1017")),
	  new ImageStrip(VtmImages.getImage("1016")),
	  new ImageStrip(VtmImages.getImage("1018")),
	  new ImageStrip(VtmImages.getImage("1019")),
	  new ImageStrip(VtmImages.getImage("1024"))
	};

	private static int NUM_CHART_TYPES = 5;

	/**
	 * Every row takes the height of the first image.
	 */
	private static int S_IMAGE_HEIGHT = S_CHART_IMAGES[0].getSize().height;

}
