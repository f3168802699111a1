package oracle.sysman.vt.console.omsCommon;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.text.MessageFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.EventNotificationAdapterListener;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationAdapterListener;
import oracle.sysman.emSDK.client.omsClient.Notification;
import oracle.sysman.emSDK.client.omsClient.NotificationListener;
import oracle.sysman.emSDK.client.omsClient.SecurityNotification;
import oracle.sysman.emSDK.client.omsClient.SecurityNotificationAdapterListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.console.app.Refreshable;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vtcConsole.vtcx.VtcxRefreshPanes;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * The abstract base class for any GUI panes in the Job/
 * Massive Operations Tool that
 * irrespective of whether they are subtabs/subpanes there is some common
 * functionality for them.
 */
public abstract class CommonPane extends EwtContainer
                                 implements EventNotificationAdapterListener,
                                            JobNotificationAdapterListener,
                                            SecurityNotificationAdapterListener,
                                            TabPanelListener,
                                            Refreshable
                                 
{

  //reference to the message bundle
  private static MessageBundle m_msgBundle =
                                  new MessageBundle("Vtc");

  // the object that serves as the lock on the UI of this pane.
  // It must be obtained before changing any state of the pane.
  private final Object m_refreshUIMonitor = new Object();

  //the context on which some pane level event has occured
  private int m_intCurrentContext = -1;

  //indicates once the pane has been initialized
  private boolean m_isInitialized = false;

  // no refresh thread currently running
  private static final int NO_REFRESH_THREADS = 0;
  // there is currently one refresh thread running
  private static final int ONE_REFRESH_ACTIVE = 1;
  // one thread is running while another is waiting to run
  private static final int WAITER_ASSIGNED = 2;

  // the thread refreshing the UI currently
  VtcxRefreshPanes m_refreshThreadActive = null;

  // the thread waiting for the active one to finish
  VtcxRefreshPanes m_refreshThreadWaiter = null;

  //reference to the resource provider
  private CommonIntegrationComponent m_resourceProvider = null;

  /**
   * Guards the refresh scheduling state. m_nRefreshThreadCnt, m_refreshThreadActive and
   * m_refreshThreadWaiter change only while this lock is held, and waitToBeScheduled waits on it.
   */
  Object m_objRefreshThreadCnt = new Object();
  // the count of existing refresh threads
  int m_nRefreshThreadCnt = NO_REFRESH_THREADS;

  /**
   * The default constructor; this class is abstract and is only
   * instantiated through its subclasses.
   */

  public CommonPane()
  {
    super();
  }

  /**
   * Perform the initialization of the GUI pane once.  The actual work is
   * done by internalInit(), which subclasses may extend.  This is
   * 'synchronized' so that concurrent callers initialize the pane only once.
   */
  public final synchronized void init()
  {
    // The flag takes the result of internalInit, so a false return leaves the pane uninitialized
    // and the next call to init runs internalInit again.
    if (!m_isInitialized)
    {
    	m_isInitialized = internalInit();
    }
  }
  /**
   * Sets the help book, layout, background and a fixed border. Returning true marks the pane
   * initialized, and init then never calls this again.
   */
  protected boolean internalInit()
  {
      setHelpBook("master");

      setLayout(new BorderLayout());
      setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

      setBorderPainter(new FixedBorderPainter(4, 2, 2, 2));
      return  true;
  }

  /**
   * Set the context on which this top level tab has been depressed.
   * @param intContext int -  the numeric id of the context.
   */
  public final void setCurrentContext(int intContext)
  {
    this.m_intCurrentContext = intContext;

  }

  /**
   * Retun The tab context that is selected by the user.  This context woudl
   * be used in determining the data that needs to be displayed and formated.
   * @return int - the index of the context.
   */
  public final int getCurrentContext()
  {

    return m_intCurrentContext;

  }
  /**
   * Get the consoleComponent from the clienRuntime.  
   * @return ConsoleComponent
   */
  public final static ConsoleComponent getConsoleComponent()
  {
    return  (ConsoleComponent)ClientRuntime.getDefault().getResource(
            "EMSDK_CNSL_CMPNT_RSC");
  }
  /**
   * Utility method to get the container
   * @return WebApplication
   */
  public final static WebApplication getContainer()
  {
    return (getConsoleComponent().getContainer());
  }

  
  /**
   * Get the BufferedFrame  from the clienRuntime.  
   * @return BufferedFrame
   */
  public final static BufferedFrame getBufferedFrame()
  {
    return  (BufferedFrame)ClientRuntime.getDefault().getResource(
            "EMSDK_APP_FRM_RSC");
  }
  /**
   * Get the imageLoader  from the clienRuntime.  
   * @return ImageLoader
   */
  public final static ImageLoader getImageLoader()

  {
    return  (ImageLoader)ClientRuntime.getDefault().getResource(
            "EMSDK_IMG_LDR_RSC");
  }
  /**
   * Returns the message bundle so that subclasses can access it
   * @return MessageBundle
   */
  public final static MessageBundle getMessageBundle()
  {
    MessageBundle bundle = m_msgBundle;
    if (bundle == null)
    {
      bundle = new MessageBundle("Vtc");
      m_msgBundle = bundle;
    }
    return  bundle;
  }

  /**
   * Returns the reference to the event object server.
   * @param str String - name of the object server; the event object
   *                     server is always returned.
   * @return VdiMasServer - the reference to the VdiMasServer of vdiBase.
   */
  public final VdiMasServer getObjectServer(String str)
  {
    // The argument is ignored; the "EVENT" server is returned whatever name is passed. On a CORBA
    // failure the alert is shown and null is returned, so callers must handle null.
    VdiMasServer objServer  = null;
    try
    {
      //pick up the event object server
      objServer = getManager().getMasObjectServer("EVENT");
    }
    catch (SystemException e)
    {
      showCorbaExceptionAlert(e);
    }
    return  objServer;
  }
  /**
   * Returns the Oracle Web Session  key.
   * @return - the Oracle Web Session Key
   */
  public final static VxxOEMKey getEMKey()
  {
    EMClient em =
            (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
    return  em.getSessionKey();

  }
  /**
   * Get the command adapter.
   * @return the command adapter.
   */
  public final static SystemCommandAdapter getCommandAdapter()
  {
    return  (SystemCommandAdapter)ClientRuntime.getDefault().getResource(
            "EMSDK_SYS_CMD_ADP_RSC");
  }
  /**
   * Get the Selection Manager for the Mutual Operations Tool.
   * @return SelectionManager
   */
  public final static SelectionManager getSelectionManager()
  {
    return  SelectionManager.getInstance(ClientRuntime.getDefault());

  }
  /**
   * Get the EMCLientRegistry for the Application client
   * @return EMClientRegistry, or null if it could not be initialized
   */
  public final static EMClientRegistry getEMClientRegistry()
  {
    // On InitException the trace is printed and null is returned instead of the exception
    // propagating.
    EMClientRegistry emClientReg = null;
    try
    {
      emClientReg =
              ((EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC")).getEMClientRegistry();
    }
    catch (InitException ex)
    {
      ex.printStackTrace();
    }
    return  emClientReg;
  }
  /**
   * Get the name of the OMS to which this instance of MO Tool is
   * connected to.
   * @return String - the name of the Oms
   */
  public String getOMSName()
  {
    EMClient em =
            (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
    return  em.getDomainName();
  }
  /**
   * Get the name of the administartor with which this instance of MO
   * Tool is running with.
   * @return String - the adminitrator with which the Tool is connected.
   */
  public String getAdministratorName()
  {
    EMClient em =
            (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
    return  em.getSessionUsername();

  }

  /**
   * set the vdiresource provider 	
   */
  private void setResourceProvider()
  {
    // Looks up the integration component only while none is cached; later calls reuse the cached
    // reference.
    if (null == this.m_resourceProvider)
    {
      VxxtTRACE.out("CommonPane:setResourceProvider()");
      this.m_resourceProvider = (CommonIntegrationComponent)ClientRuntime.getDefault().getResource("EMSDK_JOB_AND_EVENT_NOT_ADP_RSC");
    }
  }
  /**
   * 
   * Get the Notification adapter of the pane.
   * @param nType the type of the notification adapter to be found
   *              (2 for events, 1 for jobs)
   * @return  the Notification adapter, or null for any other type.
   */
  protected NotificationListener  getNotificationListener (int nType)
  {
    NotificationListener L = null;

    setResourceProvider();

    // Type codes: 2 selects the event adapter and 1 the job adapter; any other value returns null
    // without a lookup.
    if( 2 == nType )
    {
    	VxxtTRACE.out("CommonPane:get Event Notification Adapter ");
        
      L = this.m_resourceProvider.getNotificationAdapter(
              "EMSDK_EVT_NOT_ADP_RSC");
      
    }
    else if( 1 == nType )
    {
    	VxxtTRACE.out("CommonPane:get Job Notification Adapter ");
      L = this.m_resourceProvider.getNotificationAdapter(
              "EMSDK_JOB_NOT_ADP_RSC");
    }
    return  L;

  }

  /**
   * Remove the notification listener 
   *	
   * @param L NotificationListener, the listener to remove
   * @param nID int,notification type (2 for events, 1 for jobs)
   * 
   */
  protected void removeNotificationListener (
          NotificationListener L, int nID)
  {
    setResourceProvider();

    // Same codes as getNotificationListener; any other nID removes nothing.
    if( 2 == nID )
    {
    	VxxtTRACE.out("CommonPane:Removing Event Notif Listener");
      m_resourceProvider.removeNotificationListener(
              "EMSDK_EVT_NOT_ADP_RSC", L);
    }
    else if( 1 == nID )
    {
      m_resourceProvider.removeNotificationListener(
              "EMSDK_JOB_NOT_ADP_RSC", L);
    }

  } // end removeNotificationListener 

  /**
   * Suspend the current thread (most likely the UI thread) until the given
   * Refresh operation is scheduled to run.
   * @param vrp        the VtcxRefreshPanes object of which the refresh is to be run.
   **/
  public final void waitToBeScheduled (VtcxRefreshPanes vrp)
  {
    // The condition is re-checked after every wakeup because panelRefreshCompleted notifies a
    // single thread. The loop ends only once vrp has become the active refresh.
    synchronized( m_objRefreshThreadCnt )
    {
      while( m_refreshThreadActive != vrp )
      {
        try
        {
          // An interrupt does not end the wait; the loop keeps waiting until vrp is active.
          m_objRefreshThreadCnt.wait();
        } catch (InterruptedException e)
        {
        }
      }
    }
  }

  /**
   * Notify the CommonPane that the execution of a Refresh thread has
   * reached its end. This may cause the active state of the thread to
   * remain unaltered, or alternatively, it may move another refresh
   * request from a "waiting" state to an "active" one.
   */
  public final void panelRefreshCompleted ()
  {
    synchronized( m_objRefreshThreadCnt )
    {
      // Runs once for each refresh that notify made active or waiter, so the count is back at
      // NO_REFRESH_THREADS after the last one finishes.
      --m_nRefreshThreadCnt;
      if( m_refreshThreadWaiter != null )
      {
        // Promote the waiter, leaving one active refresh and no waiter (count 2 to 1). A later
        // notification then creates a new waiter rather than joining this one.
        m_refreshThreadActive = m_refreshThreadWaiter;
        m_refreshThreadWaiter = null;
        m_objRefreshThreadCnt.notify();
      }
      else
      {
        // The count is now 0, so the next notification starts a fresh active refresh.
        m_refreshThreadActive = null;
      }
    }
  }

  /**
   * This method signals that it is ok for a subpane to go ahead and
   * exit the MO Tool.
   * @return always true
   */

  public boolean isExitAllowed()
  {
    return  true;
  }

  /**
   * The class which is ready to get destroyed can call this method.
   * This does this work that can be done directly in the this class.
   * If any subclass has something more to do do it in the destroy of that
   * subclass and its parent class
   */

  public void destroy()
  {
    // Each page's content is cast to VtcxView without a check, so every page must hold one; pages
    // are cleaned from last to first. The bundle is static and shared; it is loaded again when
    // next requested through getMessageBundle.
    TabPanel tp = getTabPanel();
    if( tp != null )
    {
      for ( int nCount = (tp.getPageCount() - 1 ); 
              nCount >= 0 ; nCount-- )
      {
        ( (VtcxView)getTabPanel().getPage(nCount).getContent() ).doCleanUp();
      }
    }
    
    //delete reference to the MessageBundle
    m_msgBundle = null;

  }

  /**
   * Brings more details of MO Tool to user's attention
   */
  public final static void showNote (String strMsg)
  {
    AppAlert appAlert = null;

    appAlert = new AppAlert(getBufferedFrame(), strMsg,
            2, 1);

    appAlert.runAlert();
    appAlert = null;
    strMsg = null;
  }

  /**
   * Brings more details of MO Tool to user's attention
   */
  public final static void showCaution (String strMsg)
  {
    AppAlert appAlert = null;

    appAlert = new AppAlert(getBufferedFrame(), strMsg,
            1, 1);

    appAlert.runAlert();
    appAlert = null;
    strMsg = null;
  }

  /**
   * Warns users of likely data loss
   */
  public final static boolean showCautionWithChoice (String strMsg)
  {
    AppAlert appAlert = null;
    boolean continueChoice = true;
    appAlert =
            new AppAlert(getBufferedFrame(), strMsg, 1,
            5);
    // A result of 1 continues and 4 stops; any other result keeps the initial true, so continuing
    // is the default.
    switch( appAlert.runAlert() )
    {
    case 1:
      continueChoice = true;
      break;
    case 4:
      continueChoice = false;
      break;
    }
    appAlert = null;
    strMsg = null;
    return  continueChoice;
  }

  /**
   * The permission violation note based on what the operation was attempted on
   * and what operation was attempted.
   */
  public final static void showPermViolationNote ()
  {

    AppAlert appAlert = null;

    appAlert =
            new AppAlert(getBufferedFrame(), 2, 1);
    // The text comes from the shared bundle, not from a caller argument, so it is the same for
    // every violation.
    appAlert.setMessage(getMessageBundle().getMessage(
            "1234", true));
    appAlert.runAlert();
    appAlert = null;
  }

  /**
   * Explains in detail about the error in realworld and plain English.
   */

  public final static void showCriticalError (String strMsg)
  {
    AppAlert appAlert = null;

    // A null message falls back to the bundle's generic text, shown in an exception alert built
    // around a new Exception with no message.
    if( strMsg == null )
    {
      //Error Handling in MO Tool.
      strMsg =
              getMessageBundle().getMessage(
              "1352", false);
      appAlert =
              new ExceptionAlert(getBufferedFrame(), new Exception(),
              strMsg, 0, 1);

    }
    else
    {
      appAlert =
              new AppAlert(getBufferedFrame(), strMsg, 0,
              1);

    }
    appAlert.runAlert();
    appAlert = null;
    strMsg = null;

  }

  /**
   * Brings further details to user's attention
   * If strName is null then it has to be the event/job removal.
   */
  public final static boolean raiseRemovalAlert (String strName,
          String strTargetName)
  {
    String strMsg = null;
    AppAlert appAlert = null;
    strMsg = null;
    boolean continueChoice = true;
    // A null strName selects the fixed job or event removal text, and strTargetName is then
    // unused.
    if( strName == null )
    {
      //removal of event or job alerts
      strMsg =
              getMessageBundle().getMessage("8000",
              false);
    }
    else
    {
      // Argument order matters for the bundle pattern: strTargetName fills {0} and strName fills
      // {1}.
      String[] args = new String[]
      {
        strTargetName,
        strName
      };
      //removal of targets 
      strMsg =
              MessageFormat.format(getMessageBundle().getMessage(
              "2000", false), args);
    }

    appAlert =
            new AppAlert(getBufferedFrame(), strMsg, 1,
            3);

    //setting the default button
    appAlert.setDefaultButton(2);

    // Result 1 declines and 2 confirms; any other result keeps the initial true.
    switch( appAlert.runAlert() )
    {
    case 1:
      continueChoice = false;
      break;
    case 2:
      continueChoice = true;
      break;
    }

    appAlert = null;
    strMsg = null;

    return  continueChoice;
  }

  /**
   * Translates the corba exception into user understandable message.
   */

  public final static void showCorbaExceptionAlert (SystemException cbse)
  {
    Client.corbaExceptionEncountered(cbse);

  }

  /**
   * Translates the vdi exception into user understandable message.
   * Other exceptions that are encountered in regular running of the Tool.
   */

  public final static void showExceptionAlert (Exception ex)
  {

    AppAlert appAlert = null;
    appAlert = new ExceptionAlert(getBufferedFrame(), ex);
    appAlert.runAlert();
    appAlert = null;
  }

  /**
   * Added as part of the Refreshable interface, capability to call the 
   * refreshComponent() for the higher pane which calls this method in the
   * lower level
   */
  public void refreshComponent ()
  {
    refreshAllViews();
  }

  /**
   * Methods added as part of refresh and filter functionality. This is added so that the views  can set the message
   * to be displayed in MCW as per that view. All subclasses should override.
   */
  public EMMultiColumnWidget getMCW ()
  {
    // Returns null unless overridden, so callers must handle a pane without a widget.
    return null;
  }
  /**
   * Signal the SubPanes of this Pane to refresh/refilter and refetch	
   * all the entries in the current view as well as of all the VtcxViews.
   */
  public abstract void refreshAllViews ();
    
  /** 
   * Signal the SubPanes of this Pane to refresh/refilter and 
   * refetch all the entries 
   * in the current view if either; its is active, viewed or its 
   * parent is active.
   */
  public abstract void refreshViews (boolean[]viewsToFetch, 
          boolean[]activeViews);

  /**
   * Indicate which subsystem this pane belongs to.
   * 
   * @return String of subSystem
   */
    
  public abstract String getSubSystem ();
   
  /**
   * Called while notify holds the scheduling lock, so an implementation must not wait for a
   * refresh to complete. It must also return non-null: a null result still raises the count, and
   * nothing would ever run to bring it back down.
   */
  public abstract VtcxRefreshPanes getRefreshPaneObject (Notification[] notifications);
    
    
  /**
   * @return The TabPanel object that is located inside this panes.
   */
  public abstract TabPanel getTabPanel ();
    
  /**
   * Get the VdiManagerImpl for the MO Tool
   * @return the VdiManagerImpl for the MO Tool
   */

  public abstract VdiManagerImpl getManager ();
    
    
  /**
   * Execute when the TreeSelectionEvent happens.
   * @param dte   the DTreeSelectionEvent.
   * @param ti    The TreeLevelObject whose node was selected.
   */

  public abstract void paneSwappingOut (DTreeSelectionEvent dte, TreeItem ti);

  /**
   * Execute when the TreeSelectionEvent happens.
   * @param dte   the DTreeSelectionEvent.
   * @param ti    The TreeLevelObject whose node was selected.
   */

  public void paneSwappedIn (final DTreeSelectionEvent dte, final TreeItem ti)
  {
    /** Simply use a separate thread to refresh the pane
         *  that is to be swapped into the frame; fall back to the
         *  current thread when no worker is available.
         **/
    PaneRefresher pr = new PaneRefresher(this);
    // Runs PaneRefresher on a worker when one is available. With no worker, or a busy one, it runs
    // synchronously on the calling thread.
    Worker wt = null;
    try
    {
      wt = ConsoleComponent.getWorker();
    } catch (NoAvailabilityException nae)
    {
      VxxtTRACE.out("CommonPane:paneSwappedIn:Worker thread unavl");
    }
    if( wt == null )
    {
      VxxtTRACE.out("CommonPane:paneSwappedIn:Refreshing all views");
      pr.run();
    }
    else
    {
      try
      {
        VxxtTRACE.out("CommonPane:paneSwappedIn:Worker Thread Refreshing Views");
        wt.setWork(pr);
        
      } catch (WorkerBusyException wbe)
      {
        VxxtTRACE.out("CommonPane:paneSwappedIn:No more worker avl");
        VxxtTRACE.out("CommonPane:paneSwappedIn:Refreshing in Curr Th");
        pr.run();

      }
    }
  }
  /**
   * Once a new tab page has been selected, redisplay the data of its
   * view if that view is a VtcxView.
   */
  public void tabPanelSelectionChanged (TabPanelEvent tabPanelEvent)
  {
    // The cast assumes every page content is an EwtContainer; only VtcxView pages are redisplayed.
    EwtContainer ourView = (EwtContainer)tabPanelEvent.getPage().getContent();
    if( ( ourView instanceof VtcxView ) )
    {
      VxxtTRACE.out("CommonPane:tabPanelSC:Redisplaying mcw data");
      ( (VtcxView)ourView ).redisplayData(1);
    }
  }
    
  /**
   * Before a new tab page gets selected, initialize its view if needed and
   * tell it to adjust itself to its current context.
   */

  public void tabPanelSelectionChanging (TabPanelEvent tabPanelEvent)
  {
    EwtContainer ourView = (EwtContainer)tabPanelEvent.getPage().getContent();

    if( ( ourView instanceof VtcxView ) )
    {
      // Grab the correct VtcxView and tell it to adjust itself to its
      // new "current context"
      VtcxView vtcxView = (VtcxView)ourView;
      // This setup happens only once per view, the first time its tab is about to be shown.
      if( !vtcxView.hasBeenInitialized() )
      {
        //Graphical Contents needing to be laid out
        vtcxView.init();
        vtcxView.setVisible(true);
        vtcxView.autoResizeColumns();
      }

      // Runs on every selection, whether or not the view was just initialized, so the view picks
      // up the context in effect now.
      vtcxView.setCurrentContext();

    }
  }
  /**
   * Gets the Dimension to the new enclosing java Object.
   * @return java.awt.Dimension the min size that this pane would like to be
   */
  public Dimension getMinimumSize ()
  {
    // A fixed 300 by 200 minimum, whatever the content.
    return  new Dimension(300,
            200);
  }

  static class IncompleteInitException extends Exception 
  {
    /**
     * Keeps the pane whose initialization was incomplete alongside the message.
     */
    private final CommonPane commonPane;

    /**
     * Package-private constructor, to be used ONLY internally
     */
    IncompleteInitException (CommonPane inCommonPane, 
            String inErrorString)
    {
      super(inErrorString);
      commonPane = inCommonPane;
    }

  }
  /**
   * Invoke the pane-refresh in synchronized mode to ensure two threads
   * do not attempt this refresh at the same time. 
   */
  public final void refreshPane (boolean[]viewsToFetch, boolean[]activeViews)
  {
    // Serializes refreshViews on a monitor separate from the scheduling lock, so notifications can
    // still be queued while a refresh is running.
    synchronized( m_refreshUIMonitor )
    {
      refreshViews(viewsToFetch, activeViews);
    }
  }

  //overloaded methods of notify to accept the different param

  public final void notify(EventNotification notif)
  {
    // Each overload widens to Notification or Notification[] so that all sources share one
    // scheduling path; the array casts succeed because Java arrays are covariant.
    notify((Notification)notif);
  }

  public final void notify(EventNotification[] notifications)
  {
    notify((Notification[])notifications);
  }

  public final void notify(SecurityNotification notif)
  {
    notify((Notification)notif);
  }

  public final void notify(SecurityNotification[] notifications)
  {
    notify((Notification[])notifications);
  }

  /**
   * Handle a single notification by wrapping it into an array and
   * scheduling the refresh for it.
   *
   * @param notification the notification that has arrived.
   */

  public final void notify(Notification notification) 
  {
    // A single notification is scheduled as a one-element array, so it is coalesced exactly as a
    // batch would be.
    Notification[] notifications = 
    {
      notification
    };
    notify(notifications); 
  }
  public final void notify(JobNotification notif)
  {
    notify((Notification)notif);
  }

  public void notify(JobNotification[] notifications)
  {
    notify((Notification[])notifications);
  }

  //get the current panel pane of this tabpanel.

  private final TabPanelPage getCurrentPanelPage()
  {

    // getTabPanel may return null; then there is no selected page.
    if (getTabPanel() == null)
    	return null;
    return  getTabPanel().getSelectedPage();
  }

  /**
   * Signal response from the MAS server has arrived.
   * Schedules a refresh of the panes for the given notifications: at most
   * one refresh is active and one is waiting; further notifications are
   * added to the waiting one.
   */
  private final void notify(Notification[]notifications)
  {
    final Notification[] fFinalNotifications = notifications;
    VtcxRefreshPanes vrp = null;
    synchronized( m_objRefreshThreadCnt )
    {

      // Count decides the action. At 0 it creates the active refresh (count 1); at 1 it creates
      // the waiter (count 2); at 2 it merges into the existing waiter and creates nothing.
      // Example: three quick notifications give one active refresh for the first and one waiter
      // carrying the second and third.
      switch( m_nRefreshThreadCnt )
      {
      case NO_REFRESH_THREADS:
        // There are no active notifications, start a thread
        // as the "active one"
        vrp = getRefreshPaneObject(fFinalNotifications);
        m_refreshThreadActive = vrp;
        ++m_nRefreshThreadCnt;
        break;

      case ONE_REFRESH_ACTIVE:
        // There is now one thread which is active. We are moving to WAITER_ASSIGNED mode
        vrp = getRefreshPaneObject(fFinalNotifications);
        m_refreshThreadWaiter = vrp;
        ++m_nRefreshThreadCnt;
        break;

      case WAITER_ASSIGNED:
        // Both active and waiting slots filled. Just add the new notifications
        // to the waiting refresh.
        m_refreshThreadWaiter.addNotifications(fFinalNotifications);
        break;

      default:
        // there cannot be any other state for m_nRefreshThreadCnt
      }
    }
    // Only the merge case leaves vrp null, so no new runner is started for it.
    if( vrp == null )
    {
      // nothing to do if another refresh thread will execute this work
      return ;
    }
    Worker wt = null;
    try
    {
      wt = ConsoleComponent.getWorker();
    } catch (NoAvailabilityException nae)
    {

    }
    // Without a worker the refresh runs synchronously on the notifying thread, as it also does
    // below when the worker is busy.
    if( wt == null )
    {
      //nothing more to do as it will happen in current thread itself.
      vrp.run();
    }
    else
    {
      try
      {
        wt.setWork(vrp);
      } catch (WorkerBusyException wbe)
      {
        VxxtTRACE.out("CommonPane:notify:workerThread is busy");
        // Worker threads all consumed, so refresh in the current thread.
        VxxtTRACE.out("CommonPane:notify:refreshing in current thread");
        vrp.run();
      }
    }

  }
}
