/*
 * Puts an instance selection table and a resource selection table in a splitter so the user can
 * choose what a chart collects. Initial selections come from the runtime data when one is passed,
 * otherwise from the chart's defaults. refreshStatDyn reloads only the instance list and passes
 * the current selection back in. changeSettings reloads the lists with the new chart data's
 * defaults as the selection.
 */
package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtm.VtmHelpTopics;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Panel for selecting resources and instances
 */
public class VtmDataSelectPanel extends EwtComponent
{
    public VtmDataSelectPanel (VtmChartData chartData,
    		                   VtmChartRuntimeData chartRuntime) throws VtdException
    {
        setLayout(new BorderLayout());
        add(BorderLayout.CENTER, createTablePanel (chartData, chartRuntime));

        setHelpBook(VtmHelpTopics.getHelpBook());
        setHelpTopic("vtmdata_property_page");
    }

    protected Splitter createTablePanel (VtmChartData chartData,
    		                               VtmChartRuntimeData chartRuntime) throws VtdException
    {
    	Vector chartResources = null;
    	Vector chartInstances = null;

    	// A non-null runtime supplies its collected resources and instances as the preselection
    	// instead of the chart defaults.
    	if (chartRuntime != null)
    	{
    	   chartResources = chartRuntime.getCollectedResources();
    	   chartInstances = chartRuntime.getCollectedInstances();
    	}
    	else
    	{
    	   chartResources = chartData.getDefaultResources();
    	   chartInstances = chartData.getDefaultInstances();
    	}

		String instanceName = null;
        if (chartRuntime != null)
        {
            instanceName = chartRuntime.getInstanceLabel();
        }
        else
        {
           instanceName  = chartData.getVtdChart().getClassV().getInstanceLabel();
        }

		// Falls back to a generic message text when neither the runtime nor the chart class gives
		// an instance label.
		if (instanceName == null)
		{
		   instanceName = VtmMessage.getMessage("5712");
		}


        // Create the Tables to display resources & instances
        m_resSelPanel = new VtmResSelPanel (chartData.getAllResources(),
        		                            chartResources,
        		                            chartData.getResSelFlag());

        m_instSelPanel = new VtmInstSelPanel (chartData.getAllInstances(true),
        		                              chartInstances,
        		                              chartData.getInstSelFlag(),
        		                              instanceName);

        // Instances go in the first pane of the splitter and resources in the second.
        Splitter tableContainer =  new Splitter( m_instSelPanel, m_resSelPanel, true);

        return tableContainer;
    }
    
    public Vector getSelectedResources()
    {
        return m_resSelPanel.getSelectedObjects();
    }

    public Vector getSelectedInstances()
    {
        return m_instSelPanel.getSelectedObjects();
    }

    public void refreshStatDyn (VtmChartData chartData) throws VtdException
    {
        // Only the instances are refreshed
        if ( chartData.getInstSelFlag() == 3 )
        {
            // Runs only when the instance selection flag is 3, and passes the current selection
            // along with the reloaded instance list.
            m_instSelPanel.refresh(chartData.getAllInstances(true), m_instSelPanel.getSelectedObjects());
        }
    }

    public void changeSettings (VtmChartData newChartData)
           throws VtdException
    {
        // The instance list is rebuilt only when the new chart's instance selection flag is
        // non-zero, while the resource list is always rebuilt; both take the new chart's defaults
        // as their selection.
        if ( newChartData.getInstSelFlag() != 0 )
        {
            m_instSelPanel.refresh (newChartData.getAllInstances(),
            		                newChartData.getDefaultInstances());
        }
        m_resSelPanel.refresh (newChartData.getAllResources(),
        		               newChartData.getDefaultResources());
    }

    /**
     * Both panels are created in createTablePanel during construction, so the getters and refresh
     * methods can use them without null checks.
     */
    VtmResSelPanel m_resSelPanel = null;
    VtmInstSelPanel m_instSelPanel = null;
}
