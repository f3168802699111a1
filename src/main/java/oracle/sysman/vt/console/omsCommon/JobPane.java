package oracle.sysman.vt.console.omsCommon;

import java.awt.Dimension;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.JobNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.Notification;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vtcConsole.vtcx.VtcxRefreshPanes;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionHelper;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vtcj.VtcjJobLogView;
import oracle.sysman.vtcj.VtcjJobOverallView;
import oracle.sysman.vtcj.VtcjRefreshPanes;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * The JobPane GUI class. It *IS* a tabbed pane, and will hold a TabPanel object
 * with the overall job view and the job history view.
 */


public final class JobPane extends CommonPane         
   {
/**
 * Reference to the VdjJobManager managed by this pane
 */
   VdjJobManager 	m_jobManager					= null;

/**
 * Reference to the VdiMasServer that will interact with the
 * VdjJobManager
 */
   VdiMasServer 	m_masServer						= null;

/**
 * The subpane that displays the details of job 
 */
	VtcjJobOverallView	m_jobView					= null;
	VtcjJobLogView	 m_jobLogView					= null;
	
	
	
/**
 * Set once the JobPane has been destroyed.
 */

   private boolean					m_destroy						= false;

	private VxxOEMKey					m_key							= null;


/** 
 * Selection Helper for initialization
 */
	    private VtcxSelectionHelper		m_selectionHelper;

/**
 * The tabbed pane for the JobPane.
 */
   private TabPanel 					m_tabPanel;
  
   
/**
 * Integered Flag to represent the Active view
 * of the jobs
 */
 
public static final int ACTIVE = 0; 
   
/**
 * Integered Flag to represent the Expired view
 * of the jobs
 */
 
public static final int EXPIRED = 1;
 
/**
 * Integered Flag to represent the Library view
 * of the jobs
 */
public static final int LIBRARY = 2;

/**
 * Handles notification service
 */
private JobNotificationAdapter m_notificationListener = null;

// the following constants define the various JOBPane panels
   
public static final int   ACTIVE_PANE   = 0;
     
public static final int   HISTORY_PANE 	= 1;
     


/**
 * Data type name of the jobs handled by the JobPane.
 */
   public static final String 		JOB				= "JOB";
	
/**
  * Data type name of library jobs
  */
   public static final String		LIB_JOB			= "LIB_JOB";
 
/**
 * Data type name of job tasks
 */
public static final String 		JOB_TASK		= "JOB_TASK";

   /**
    * Private so that instances come only from getInstance(), which registers one under
    * "EMSDK_JOB_PANE".
    */
   private JobPane()
	{	
	}

   /** 
	* Returns an instance of JobPane
	*/

    
   public static JobPane getInstance()
   {
      // Returns the registered pane, or builds one. A pane that fails internalInit() is dropped
      // and not registered, so the next call retries.
      JobPane   thePane =  getPane();
      
      if (thePane == null)
      {
         thePane = new JobPane();
         
         if (!thePane.internalInit())
            thePane = null;

         else
		 {
			// The context is set before registration, so a registered pane always starts on
			// ACTIVE, which equals ACTIVE_PANE (0).
			thePane.setCurrentContext(ACTIVE);
            ClientRuntime.getDefault().setResource("EMSDK_JOB_PANE",thePane);
		 }
      }
      
      return thePane;
   }

   /**	
	*  Creates the GUI for the Pane
    *
    * @return true if pane was initialized successfully, false otherwise
    */
  
   protected boolean internalInit()
   {

      if (!super.internalInit())
         return false;

      try
      {
      
      	setHelpTopic("VtcjApp");
      	m_jobManager		  			   = EMClient.getBackendJobManager();
	  	// The MAS object server is requested for the JOB data type.
	  	m_masServer 		  			   = m_jobManager.getMasObjectServer(JOB);                
					
     	// A null result means a view failed to initialize. The failure is only traced, and no
     	// alert is shown.
     	m_tabPanel 		= createJobTabPanel();

	  	// quit if cannot initialize
	 	 if (m_tabPanel == null)
        	return false;
		 else
			 add("Center", m_tabPanel);
      
		// Not reached when the tab panel could not be built, so the selection helper stays null.
		m_selectionHelper  = new VtcxSelectionHelper(this.getSelectionManager()); 
      }
      catch  (SystemException     s)
      {
         showCorbaExceptionAlert(s);
         return    false;
      }

      MnemonicUtils.processMnemonic(this);

      return true;
   }

   /**
    * Invoked when the JobPane is swapped out; removes the job notification listener.
    *
    * @param    event         Swap event
    * @param    treeOldItem   Tree item
    *
    */
   public void   paneSwappingOut(DTreeSelectionEvent event, TreeItem   treeOldItem)
   {

      // The 1 passed here must match the 1 that paneSwappedIn passes to getNotificationListener.
      try
      {
      
	  	// remove notification listener
		removeNotificationListener(m_notificationListener,
								   1);
	  }
	  catch (SystemException     t)
	  {
        showCorbaExceptionAlert(t);
      }
	  finally
	  {
	  	// Cleared even if removal throws, so the next swap-in takes a fresh adapter.
	  	m_notificationListener = null;
	  }
   }

   /**
    * Invoked when the JobPane is swapped in; registers this pane with the
    * job notification listener.
    *
    * @param    event         Swap event
    * @param    treeOldItem   Tree item
    *
    */

   public void   paneSwappedIn(DTreeSelectionEvent event, TreeItem   treeOldItem)
   {
      	try
	 	{
	 		//Request for the Job Notification adapter for the Job pane
		 	JobNotificationAdapter	l_notListener = (JobNotificationAdapter)
								 getNotificationListener(1);

	 		// Make sure that the returned adapter is not null
	 		if (null != l_notListener)
	 		{
			 	m_notificationListener  = l_notListener;
			 	m_notificationListener.addListener(this);
			}

			// Runs only when getNotificationListener did not throw. A null adapter still reaches
			// it.
			super.paneSwappedIn(event,treeOldItem);
		}
    	catch (SystemException     s)
	 	{
		   	showCorbaExceptionAlert(s);
	 	}
   }

   /**
    * Marks the pane as destroyed and destroys the base pane.
    */
   public void	destroy()
   {
      // The flag only stops getTabPanel() from re-running init() after destruction.
      // super.destroy() runs on every call.
      if (m_destroy == false)
      {
         m_destroy = true;
      }
      super.destroy();
   }


/**
 * Returns the instance of the Job pane if available.
 * Otherwise returns null.
 */

public static JobPane getPane()
{
   return (JobPane) ClientRuntime.getDefault().getResource("EMSDK_JOB_PANE");
}



   /**
    * Checks if the floating version of JobPane is present
    *
    * @return true if JobPane is floating, false otherwise
    *
    */
   public static boolean isFloating()
   {
      JobPane   thePane = getPane();

      if (thePane == null)
         return false;

  	  return(WindowUtils.getWindow(thePane) instanceof BufferedDialog);

   }


   // JobPane  helper methods


   /**
    * This routine returns the minimum size of the panel
    *
    * @return  Dimension   The minimum size of this component
    */
   public Dimension getMinimumSize()
   {
      return( new Dimension(200, 200));
   }


  /**
   * This method returns the subsytem name that should be used in status event
   * messages.
   */
  public String getSubSystem()
  {
    return(getMessageBundle().getMessage("3702",false));
  }

  /**
   * This method returns the Job Manager that is associated with this manager
   */
  public VdjJobManager getJobManager()
  {
    return(m_jobManager);
  }

  /**
   * This method returns the MAS Server that is associated with this manager
   */
  public VdiMasServer getObjFactory()
  {
    return(m_masServer);
  }

 /**
    * This method creates the Job TabPanel holding the overall job view
    * and the job history view.
    *
    * @return	TabPanel	tabbed panel for the job pane, or null on failure
   */


private TabPanel createJobTabPanel()
     {
    	try
		{
			//title handling 
			getMessageBundle().getMessage("3702", false);

	  
	    	new ImageBundle(getImageLoader(), "Vtc").getImage("1002");

	  		// Page order is the overall view at index 0, then the log view at index 1. This
	  		// matches ACTIVE_PANE and HISTORY_PANE as used by onSaveJobs.
	  		TabPanel tabPanel = new TabPanel();

			m_jobView = new VtcjJobOverallView(this);
			
			
			
			// init and throw exception if fail
	  		// quit if cannot initialize
	  		if (m_jobView.init() == false)
         		throw new IncompleteInitException(this, 
										"Failure creating the Job View.");  
	  
	  		//make the overall view visible
	  		m_jobView.setVisible(true);

	  		//between overall job view and log view, overall job view is shown
	  		tabPanel.addPage(getMessageBundle().getMessage(
						   		"5900", false),
								m_jobView);
			
			
			
			//make this view now
			m_jobLogView = new VtcjJobLogView(this);
			
			//register this view in the tab page.
			tabPanel.addPage(getMessageBundle().getMessage(
							"4702",false), m_jobLogView);
	 
	 		// Added after both pages exist, so listener callbacks see a complete tab panel.
	 		tabPanel.addTabPanelListener(this);
	 

	 
	 		return tabPanel;
		}
	  	catch (IncompleteInitException e)
	  	{
	   		// The locally built tab panel is discarded. Only m_jobView is cleared, and
	   		// m_jobLogView is not created on this path.
	   		m_jobView = null;
	   		VxxtTRACE.out("JobPane: "+e.getMessage());
	   		return null;
	  	}
    }


/**
   * Returns the job image; the key is not used.
   * @param strImageKey
   */
 

public static Image getImageOfType(String strImageKey)
{
  	// The key is ignored, so every call returns the same image.
  	ImageBundle  images = new ImageBundle(getImageLoader(),"Vtc");
 
 
  	return images.getImage("8000");
}

   /**
    * Refreshes the job log
    *
    */

public void   onRefreshJobHistory()
{
// Requires a successful createJobTabPanel(), otherwise m_jobLogView is null.
m_jobLogView.refreshLog();
}
 


     /**
    * This method refreshes all of the views dependant on the Job data
    *
    */
	
	public void refreshAllViews()
   	{
        //Set all views dirty, then call refreshViews
        int intArrayLength  = 3;
        // Three flags: index 0 marks the overall view, index 1 the log view, and index 2 is passed
        // through as refreshinfo.
        boolean[] args = new boolean[intArrayLength];

        for (int intCounter = 0 ; intCounter < intArrayLength; intCounter++)
            args[intCounter] = true;
            
        intArrayLength		= 3;
        // Only index 2 is read. All true here makes the selected view redisplay with value 1.
        boolean[] redispargs = new boolean[intArrayLength];

        for (int i = 0; i < intArrayLength; i++)
        	redispargs[i] = true;

        VxxtTRACE.out("JobPane:refreshAllViews: Refreshing all views ");
   		refreshViews(args, redispargs);
	}

	   /**
    * This method refreshes all of the views dependant on the Job data
    *
    */
	
   	public void refreshViews(boolean[] args, boolean redisplayargs[])
   	{
      
   			
   		try
      	{
	  		// args needs at least three entries. redisplayargs needs index 2 when the selected
	  		// page is a VtcxView.
	  		refreshJobView(args[0], args[1], args[2], redisplayargs);
   		}
	  	catch  (SystemException     s)
   		{
			showCorbaExceptionAlert(s);
   		}
	}
   	
   	/** 
   	 * Marks the requested views dirty and redisplays the currently
   	 * selected view, fetching data if requested.
   	 * 
   	 * @param dirty1  mark the overall job view dirty
   	 * @param dirty2  mark the job history view dirty
   	 */
   	void refreshJobView(boolean dirty1, boolean dirty2, boolean refreshinfo,
						boolean redisplayargs[])
    {
		VxxtTRACE.out("refreshJobView called");    	
    	if (m_tabPanel == null)
        	return;

        if (m_tabPanel.getSelectedPage() == null)
            return;
            
        // Only the selected page is redisplayed. The other view just carries its dirty mark.
        EwtContainer currView = (EwtContainer)
           m_tabPanel.getSelectedPage().getContent();

	  	if (m_jobView != null && dirty1)
	  	{
		  	VxxtTRACE.out ("Vtcj: Setting Active View dirty");
		  	m_jobView.setDirty();		
	  	}
	  	
	  	
      	if(m_jobLogView != null && dirty2)
      	{
	        VxxtTRACE.out ("Vtcj: Setting History View dirty");
	       	m_jobLogView.setDirty();
	  	}
	  	
		
	  	
      	
      	if (currView instanceof VtcxView)
		{
			
			int intRedisplayValue = 0;
			
			// Redisplay value is 1 when redisplayargs[2] is true and 0 otherwise.
			if ( redisplayargs[2] == true )
				intRedisplayValue = 1;
	          
			((VtcxView)currView).redisplayData(intRedisplayValue);
				
		}

    }

   	public final VtcxRefreshPanes getRefreshPaneObject(Notification[] l_notObject)
     {
   	  		return(new VtcjRefreshPanes(l_notObject,this)); 
     }  
	/**
	 * This method saves the information about the jobs.
	 * 
	 *
	 */
	public void onSaveJobs()
	{
    	VxxtTRACE.out (getClass().getName() + 
                                          " ::: onSaveJobs: current context: " + getCurrentContext());
       	// Context 0 delegates to the overall view's own save, and 1 extracts the log table. Any
       	// other context does nothing.
       	switch (getCurrentContext())
        {
            case (ACTIVE_PANE) :
            {
              m_jobView.saveJobs();
              break;
            }
            case (HISTORY_PANE) :
            { // save log view
            	m_jobLogView.getMultColWidget().getTable().setHTMLTitle(getMessageBundle().getMessage("9101", false));
              	m_jobLogView.getMultColWidget().getTable().setExtractDiboxTitle(getMessageBundle().getMessage("9127", false));
				m_jobLogView.getMultColWidget().getTable().setFileNameDefault(getMessageBundle().getMessage("9110", false));
				// The header is message 3508 followed by the OMS name, then a newline, then
				// message 6800 followed by the administrator name.
				m_jobLogView.getMultColWidget().getTable().setDetailsHeader(getMessageBundle().getMessage("3508", false)+ 
                                                                  			getOMSName() + "\n" +  
                                                                  			getMessageBundle().getMessage("6800", false) +
                                                                  			getAdministratorName());
	  			m_jobLogView.getMultColWidget().doExtract(getBufferedFrame(), getContainer().getAppletContext());

              	break;
          	}
		}
	}

  public TabPanel getTabPanel()
  {
    // Lazily rebuilds the tab panel when it is missing, but not once the pane is destroyed.
    if (m_tabPanel == null && !m_destroy)
    {
    init();
    }
    return m_tabPanel;
  }

  public VdiManagerImpl getManager()
   {
    // Throws ClassCastException if the job manager is not a VdiManagerImpl.
    return(VdiManagerImpl)m_jobManager;
    }

  }
