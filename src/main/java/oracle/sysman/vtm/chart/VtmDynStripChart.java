/*
 * Strip chart fixed at 50 datasets; new data only refreshes configuration, and only
 * processFirstData passes data to the parent's handling.
 */
package oracle.sysman.vtm.chart;

import java.util.Vector;

public class VtmDynStripChart extends VtmStripChart
{
	protected int getNumDatasets()
	{
		return 50;
	}
	
	public void processNewData(Vector newData) throws Exception
	{
		updateConfiguration();
	}

    protected void processFirstData(Vector newData) throws Exception
    {
    	super.processNewData(newData);
    }
}
