/*
 * Stacks child charts vertically or side by side, following the display attributes' stack
 * orientation. A single chart fills the panel through BorderLayout. Several charts use an
 * equal-size GridLayout when no layout weights are set. With weights they use a GridBagLayout,
 * where each chart's weight sets both its share of spare space and its cell span. Charts are added
 * in array order in each case.
 */
package oracle.sysman.vtm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Vector;

import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;

public class VtmStackCompositeChartPanel extends VtmCompositeChartPanel
{


	public VtmStackCompositeChartPanel ( VtmDisplayFrame   chartDisplayFrame,
		VtmCompositeChartPanel parent, int           indent,
		VtmDisplayRuntimeData runtimeData, boolean     inSeparateTabs,
		Vector                 charts) throws Exception
	{
		super(chartDisplayFrame,parent,indent,runtimeData,
			  inSeparateTabs,charts);
		
    }

	protected Component layoutChildren ( int numCharts, 
                                         VtmChartPanelInterface[] vcpis, 
                                         boolean  inSeparateTabs)
	{
		
		// Watch out that we don't support paging in Stack Charts yet,
		// we don't implement VtdPagingChartPanelInterface

        if (numCharts == 1)
            {
                // Default to first chart.
                VtmChartPanelInterface cpi = vcpis[0];
                setLayout(new BorderLayout(0,0));
                add("Center", cpi.getLayoutComponent());
            }

        else 
            {

                // Check for weighted layout

                int[] weights = m_dispAttr.getLayoutWeights();

                // Null weights select the equal grid; otherwise the array must hold at least
                // numCharts entries, one per chart in order.
                if ( weights == null )
                {
                    layoutGrid(numCharts, vcpis);
                }
                else // Weighted layout 
                {
                    // Passes zero charts already added and a 2-pixel gap between charts.
                    int  charts_drawn = 0;

                    // VERTICAL stacks the charts
                    layoutWeighted ( numCharts, vcpis, weights, 
                                     m_dispAttr.getStackLayoutOrient() == VtmChartAttr.VERTICAL,
                                     charts_drawn,
                                     2 );
                }

            }
        return this;
	}



	/**
	 * Lays out the charts in a grid in the stack orientation
	 */

	private Component layoutGrid (int numCharts, VtmChartPanelInterface[] vcpis)
	{
		// VERTICAL gives numCharts rows in one column; any other value gives one row. The
		// horizontal gap is 2 pixels and the vertical gap is 0.
		if(m_dispAttr.getStackLayoutOrient() == VtmChartAttr.VERTICAL)
			this.setLayout(new GridLayout( numCharts,1, 2,0));
		else
			this.setLayout(new GridLayout( 1,numCharts, 2,0));
		for(int iii = 0; iii < numCharts; iii++)
		{
            VtmChartPanelInterface cpi = vcpis[iii];
            // Null entries are skipped here and leave no empty cell; layoutWeighted needs every
            // entry set.
            if (cpi != null )
            {
                this.add(cpi.getLayoutComponent());
            }
		}
		
		return this;
	}


	private void layoutWeighted ( int numCharts, VtmChartPanelInterface[] vcpis, 
		int[] weights,
		boolean inVerticalSplitter,
		int   numAlreadyAdded,
		int     gap)
	{
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = initConstraints(inVerticalSplitter,
										  numAlreadyAdded,
										  gap);


		this.setLayout(gridbag);

		// One constraints object is reused for every chart, and GridBagLayout.setConstraints
		// stores a copy, so changing it for the next chart leaves earlier ones intact. Example,
		// vertical with weights {1, 3}: the first chart spans 1 row with weighty 1 and a 2-pixel
		// bottom inset; the second spans 3 rows with weighty 3 and no inset, so extra height
		// splits 1:3.
		for (int iii = 0;iii< numCharts;iii++)
        {
            Component              newguy  = vcpis[iii].getLayoutComponent();
            if(inVerticalSplitter)
			{
				c.weighty = weights[iii]; // the corresponding weight
				c.gridheight = weights[iii];
			}
			else
			{
				c.weightx = weights[iii]; // the corresponding weight
				c.gridwidth = weights[iii];
			}
			// the last component gets no gap after it
			if(iii == numCharts-1)
				c.insets = s_zeroInsets;
			gridbag.setConstraints(newguy, c);
			this.add(newguy);
        }
	}

	/**
	 * Starting constraints fill each cell from the top-left and pin the stacking axis: column 0
	 * when vertical, row 0 otherwise. The gap sits below or to the right of each chart.
	 */
	private final GridBagConstraints initConstraints( boolean inVerticalSplitter,
													  int        numAlreadyAdded,
													  int        gap)
	{

		GridBagConstraints c       = new GridBagConstraints();
		
		c.gridx      = GridBagConstraints.RELATIVE;
		c.gridy      = GridBagConstraints.RELATIVE;
		c.gridwidth  =  1;
		c.gridheight =  1;
		c.weightx    =  1.0;
		c.weighty    =  1.0;
		c.fill       =  GridBagConstraints.BOTH;
        c.anchor     =  GridBagConstraints.NORTHWEST;

		if(inVerticalSplitter)
		{
			c.gridx = 0;
			c.insets = new Insets(0,0,gap,0);
		}
		else
		{
			c.gridy = 0;
			c.insets = new Insets(0,0,0,gap);
		}
		return c;
	}

	private final static Insets s_zeroInsets = new Insets(0,0,0,0);

}
