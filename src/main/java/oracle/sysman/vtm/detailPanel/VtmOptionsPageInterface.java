package oracle.sysman.vtm.detailPanel;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;

/*===========================================================================
**  VtmOptionsPageInterface 
**
**  Description: Interface to be implemented by pages want to be added to the
**               Options page of a chart.  This is for pages that are
**               locked to a given chart, i.e. no change other than the 
**               runtime changes are allowed on the page.  
**=========================================================================*/
public interface VtmOptionsPageInterface
{
	/**
	 * In VtmLimitSelectPanel, a null defaultRuntime makes the page show the chart's defaults.
	 */
	public void initChartData(VtmChartData chartData, VtmChartRuntimeData defaultRuntime)
	          throws VtdException;

    /**
     * Rebuilds the page for a different instance, dropping earlier runtime values.
     */
    public void changeSettings(VtmChartData newChartData)
              throws VtdException;

    public String getLabel();

    public boolean isValidForDGVersion(int DGversion);
    
    /**
     * Writes the page's values into the given runtime and returns true only if at least one value
     * changed.
     */
    public boolean updateOptions(VtmChartRuntimeData defaultRuntime)
                   throws VtdException;
}
