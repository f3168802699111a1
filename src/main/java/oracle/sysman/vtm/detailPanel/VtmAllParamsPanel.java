package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmHelpTopics;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmChartStateListenerInterface;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 Tab panel combining the resource/instance selection page, an optional
 chart-specific custom options page and, if supported, the limits page.
 The custom options panel class is looked up in the VtdRegistry for the
 chart and instantiated by name.  The VtmChartRuntimeData object will be null
 when the panel is used for creation of a chart, rather than an edit
 operation on a chart.
 
 Subclasses should add pages to the panel in either the createResSelPage() or
 createLimitSelPage() methods.  This will allow the ordering of the pages to
 remain Resource Selector, Custom Options (if there is one), then Limits, if
 the limits param type is supported.
 */

public class VtmAllParamsPanel extends TabPanel implements VtmChartStateListenerInterface
{
    /**
     * Builds the pages in a fixed order: resource selection, then custom options, then limits.
     * chartRuntime is null when creating a chart and set when editing one.
     */
    public VtmAllParamsPanel (VtmChartData chartData, 
    		                  VtmChartRuntimeData chartRuntime) throws VtdException
    { 
        m_chartData = chartData;

        // Registers this panel as a state listener, so chartStateChanged can push chart changes to
        // every page.
        m_chartData.addStateListener(this);     // for cascade change management

        // The resource page must be added first. Creating it also sets m_dataSelPanel, which the
        // selection getters, refresh and chartStateChanged use.
        addPage( createResSelPage (m_chartData, chartRuntime) );
    
        // if charts supports specific parameters to configure collection, display them
        // on the second tab
        TabPanelPage customPage = createCustomPage (m_chartData, chartRuntime);
        if (customPage != null)
        {
        	addPage(customPage);
        }

        // Returns null when collection params are unsupported. In that case no limits tab is
        // added.
        TabPanelPage collPage = createLimitSelPage (m_chartData, chartRuntime);
        if (collPage != null)
        {
            addPage (collPage);
        }
       
        setHelpBook(VtmHelpTopics.getHelpBook());
        setHelpTopic("vtmset_collection_options");
    }


    protected TabPanelPage createResSelPage (VtmChartData chartData, VtmChartRuntimeData chartRuntime)
    		  throws VtdException
    {
        m_dataSelPanel = new VtmDataSelectPanel (chartData, chartRuntime);
        EwtComponent container = new EwtComponent();
        container.setLayout ( new BorderLayout() );
        container.add("Center", m_dataSelPanel );

        VtdHelpManager.registerCompHelpTopic(container, "vtmdata_property_page");

        return new TabPanelPage (container, VtmMessage.getMessage("5725"));
    }

    protected TabPanelPage createLimitSelPage (VtmChartData chartData, VtmChartRuntimeData chartRuntime)
    		  throws VtdException
    {
    	// Returning null leaves m_limitPanel null, so the later update steps skip the limits
    	// panel.
    	if (!chartData.getChartParams().isCollectionParamSupported())
    	{
    		return null;
    	}

    	m_limitPanel = new VtmLimitSelectPanel();
    	m_limitPanel.initChartData (chartData, chartRuntime);
    	return new TabPanelPage ((EwtComponent) m_limitPanel, m_limitPanel.getLabel());
    }


    protected TabPanelPage createCustomPage (VtmChartData chartData, VtmChartRuntimeData chartRuntime)
    		  throws VtdException
    {
    	// m_customPanel is assigned even when null. A null value turns off the custom-options
    	// steps in the runtime and state-change methods.
    	m_customPanel = getCustomOptionsPanel (chartData, chartRuntime);
    	if (m_customPanel != null)
    	{
    		return new TabPanelPage ((EwtComponent) m_customPanel, m_customPanel.getLabel());
    	}

    	return null;
    }

    /**
     * Returns null if either selection is null, after the getter has shown its error box.
     * Instances are checked first, so when both are null only the instance error is shown.
     */
    protected VtmChartRuntimeData createChartRuntime () throws VtdException
    {
        Vector chartInstances = getSelectedInstList();
        if (chartInstances == null)
        {
            return (VtmChartRuntimeData) null;
        }

        Vector chartResources = getSelectedResList();
        if (chartResources == null)
        {
            return (VtmChartRuntimeData) null;
        }


        // Now use the selected objects and data collected from the various pages to 
        // create the runtime info for the chart.  

        VtmChartRuntimeData chartRuntime = new VtmChartRuntimeData (m_chartData, chartInstances, chartResources, null);

        // Limit options are written into the new runtime before the custom options.
        if ( m_limitPanel != null) 
        {
            m_limitPanel.updateOptions (chartRuntime);
        }

        if (m_customPanel != null)
        {
        	m_customPanel.updateOptions (chartRuntime);
        }

        return chartRuntime;
    }


    /**
     * Returns true if the instance or resource lists were replaced, or if either options panel
     * reports a change. Returns false, with nothing changed, when a selection is null. Resources
     * are checked first here, the reverse of createChartRuntime.
     */
    public boolean updateChartRuntime(VtmChartRuntimeData chartRuntime) 
          throws VtdException
    {
    	boolean updatedRuntime = false;

    	// Check for user-selected resources that are different than the
        // resources currently in the runtime data object.  If there are
        // differences, update the chart data by copying over the selected
        // objects. 
        
        Vector chartResources = getSelectedResList();
        if (chartResources == null)
        {
        	return false;
        }

        Vector chartInstances = getSelectedInstList();
        if (chartInstances == null)
        {
        	return false;
        }


        // Check for any difference in the selected instances and the instance
        // list in the chartRuntime object.
        boolean diffInst = false;
        // With a zero instance selection flag the comparison is skipped, and the collected
        // instances are never replaced.
        if( chartRuntime.getInstSelFlag() != 0)
        { 

        	Vector currentInstances = chartRuntime.getCollectedInstances();

        	// First check sizes.  If the sizes are different, no need to check values.
        	if (chartInstances.size() == currentInstances.size())
        	{
        	   // Sizes are the same, so compare values.

        	   for (int i = 0; i < chartInstances.size(); i++)
        	   {  
        	      VtdInstance instNew = (VtdInstance) chartInstances.elementAt(i);
        	      VtdInstance instOld = (VtdInstance) currentInstances.elementAt(i);

        	      // Instances are compared by label, position by position. The same labels in a
        	      // different order count as a difference: [a, b] against [b, a] replaces the
        	      // list.
        	      if ( !instNew.getLabel().equals(instOld.getLabel()))
        		  {
        		     diffInst = true;
        		     break;
        		  }
        	   }
        	}
        	else
        	{
        		// sizes are different -- set diffInst to true without checking values.
        		diffInst = true;
        	}

        	if (diffInst)
        	{
        		chartRuntime.setCollectedInstances(chartInstances);
        		updatedRuntime = true;
        	}
        }


        // Check for any difference in the selected resources and the resources
        // list in the chartRuntime object.  This is determined just like the
        // instances difference is determined above.
        boolean diffRes = false;
        if( chartRuntime.getResSelFlag() != 0)
        {
        		Vector currentResources = chartRuntime.getCollectedResources();
        		if (chartResources.size() == currentResources.size())
        		{
        			for (int i = 0; i < chartResources.size(); i++)
        			{ 
        				VtdResource resNew = (VtdResource) chartResources.elementAt(i);
        				VtdResource resOld = (VtdResource) currentResources.elementAt(i);

                		// Resources are compared by id at each position, so a reordered list also
                		// counts as changed.
                		if (resNew.getId() != resOld.getId())
        				{
        					diffRes = true;
        					break;
        				}
        			}
        		}
        		else
        		{
        			diffRes = true;
        		}

        		if (diffRes)
        		{
        			chartRuntime.setCollectedResources(chartResources);
        			updatedRuntime = true;
        		}
        }


        boolean diffLimitPanel = false;
        if ( m_limitPanel != null) 
        {
           // The options panels are always updated, even when the lists already changed. Their
           // results are OR-ed into the return value.
           diffLimitPanel = m_limitPanel.updateOptions (chartRuntime);
        }

        updatedRuntime |= diffLimitPanel;


        boolean diffCustomPanel = false;
        if ( m_customPanel != null)
        {
        	diffCustomPanel = m_customPanel.updateOptions(chartRuntime);
        }

        updatedRuntime |= diffCustomPanel;

        return updatedRuntime;
    }


    /**
     * Shows an error box when nothing is available but still returns null, so callers must check
     * for it.
     */
    protected Vector getSelectedResList()
    {
        Vector selRes = m_dataSelPanel.getSelectedResources();
        if  (selRes == null)
        {
           VtdUtil.displayErrorBox(this, 
                      VtmMessage.formatMessage("0013"));
        }
        return selRes;
    }

    /**
     * Same contract as getSelectedResList, with its own error message.
     */
    protected Vector getSelectedInstList()
    {
        Vector selInst = m_dataSelPanel.getSelectedInstances();
        if  (selInst == null)
        {
           VtdUtil.displayErrorBox(this, 
                      VtmMessage.formatMessage("0014"));
        }
        return selInst;
    }

 
    public void refresh() throws VtdException
    {
        m_dataSelPanel.refreshStatDyn (m_chartData);
    }

    /**
     * Runs as a listener callback, so failures are caught and shown instead of thrown. If the data
     * select panel fails, the limit and custom panels are not updated.
     */
    public void chartStateChanged (VtmChartData newdata)
    {
        try
        {
            m_dataSelPanel.changeSettings (newdata);
            if (m_limitPanel != null)
            {
                m_limitPanel.changeSettings (newdata);
            }

            if (m_customPanel != null)
            {
            	m_customPanel.changeSettings (newdata);
            }
        }
        catch (Throwable th)
        {
            VtdUtil.displayErrorBox(this, th,
                VtmMessage.formatMessage("0095",
                    new Object[] {m_chartData.getVtdChart().getLabel()}));
        }
    }


	/**
	 * Returns null when the chart's SDK version is below 8200, when the registry lookup fails
	 * (after an error box), or when no registered class gives a panel valid for the class version.
	 * The first accepted panel wins.
	 */
	private VtmOptionsPageInterface getCustomOptionsPanel (VtmChartData chartData,
			                                               VtmChartRuntimeData chartRuntime)
			 throws VtdException
	{
		if (chartData.getVtdChart().getSDKVersion() < 8200)
		{
			return (VtmOptionsPageInterface) null;
		}

		VtmOptionsPageInterface customPanel = null;
		VtdChart chart = chartData.getVtdChart();
		VtdClass dgClass = chart.getClassV();
		VtdService prereqService = dgClass.getService();

		String [] labelsAndClasses = null;


		try
		{
		    // The lookup is keyed by service type id, cartridge id, class id and chart id.
		    labelsAndClasses = VtdRegistry.getMetaItem (2, 
										  prereqService.getServiceType().getTypeId(),
										  dgClass.getCartridge().getId(),
										  new Integer (dgClass.getId()),
			 							  new Integer (chart.getId()));
		}
		catch (Exception e)
		{
			VtdUtil.displayErrorBox(this, e, VtmMessage.formatMessage("0107"));
			return (VtmOptionsPageInterface) null;
		}
		

		Throwable thrown = null;

		// Try each registered class name until one yields a valid panel
		for (int i = 0; customPanel == null && labelsAndClasses != null && i < labelsAndClasses.length; i++)
		{
			// Reset on each pass so that an earlier failure is not reported again for this entry.
			thrown = null;

			try
			{
				// Each entry is loaded as a class and built with its no-arg constructor. A class
				// that is not a VtmOptionsPageInterface fails the cast and is reported like any
				// other failure.
				Class customerClass = Class.forName(labelsAndClasses[i]);

				customPanel = (VtmOptionsPageInterface) customerClass.newInstance ();
			}
			catch (Throwable th)
			{
				thrown = th;
			}

			if (thrown != null)
			{
				// Reports the failing entry, then moves on to the next one.
				VtdUtil.displayErrorBox(this, thrown,
						VtmMessage.getMessage("3009", new Object[] {labelsAndClasses[i]}));
			}

			// A panel that rejects the class version is dropped, and the loop keeps searching.
			if ((customPanel != null) && !customPanel.isValidForDGVersion(dgClass.getVersion()))
			{
				customPanel = null;
				continue;
			}

			if (customPanel != null)
			{
			    // Only the accepted panel is initialised. Being non-null, it then ends the loop.
			    customPanel.initChartData (chartData, chartRuntime);
			}
		}


		return customPanel;
	}
	
	private VtmChartData                m_chartData = null;
	private VtmOptionsPageInterface     m_limitPanel = null;
	private VtmOptionsPageInterface     m_customPanel = null;
	private VtmDataSelectPanel          m_dataSelPanel = null;
}
