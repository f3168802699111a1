/*
 * Builds one shared event pane, stored as a client runtime resource under "EMSDK_EVT_PANE", that
 * holds a tab panel with occurrence, registered and history event views. getInstance creates and
 * initializes the pane once, and internalInit builds the tabs and the selection helper. While the
 * pane is swapped in it is attached to the notification adapter for code 2, and it is detached
 * again on swap-out. Refresh calls mark the chosen views dirty, redisplay only the view on the
 * selected tab, and can also refresh the library dialog. onSaveEvents exports the table of the
 * view that matches the current context.
 */
package oracle.sysman.vt.console.omsCommon;

import java.awt.Dimension;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EventNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.Notification;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vtcConsole.vtcx.VtcxLibDialog;
import oracle.sysman.vtcConsole.vtcx.VtcxRefreshPanes;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionHelper;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vtce.VTCEEventHistoryPanel;
import oracle.sysman.vtce.VTCEEventOccurrencePanel;
import oracle.sysman.vtce.VTCERegisteredEventView;
import oracle.sysman.vtce.VtceRefreshPanes;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * The EventPane
 *
 */

public final class EventPane extends CommonPane
  
{
   /**
    * Stays null until internalInit succeeds and is set back to null when an
    * IncompleteInitException is caught. While it is null and the pane is not destroyed,
    * getTabPanel calls init again.
    */
   private TabPanel m_tabPanel = null;
  
   private TabPanelPage m_tabpageEventRegistered = null;

   private TabPanelPage m_tabpageEventOccurrence = null;

   private TabPanelPage m_tabpageEventHistory = null;

   /**
    * Set by the first destroy call so the library dialog is disposed only once, and so getTabPanel
    * stops rebuilding the pane afterwards.
    */
   private boolean m_destroy    = false;

   private boolean    m_editing = false;

   VTCERegisteredEventView   m_registeredEventPanel   = null;

   VTCEEventOccurrencePanel  m_eventOccurrencePanel = null;

   VTCEEventHistoryPanel     m_eventHistoryPanel  = null;

   /**
    * When non-null, destroy disposes this dialog and refreshEventView refreshes its table if the
    * library flag is set.
    */
   VtcxLibDialog             m_libraryDlg = null;

   /**
    * Fetched from EMClient in internalInit; getEventSetManager returns it as is and getManager
    * returns it cast to VdiManagerImpl.
    */
   private VdeEventManager   mas_EventManager = null;
  
   // the following constants define the various EventPane panels
   public static final int   REGISTERED_EVENT_PANE = 0;
     
   /**
    * onSaveEvents compares these context values against getCurrentContext.
    */
   public static final int   EVENT_OCCURRENCE_PANE   = 1;
     
   public static final int   EVENT_HISTORY_PANE    = 2;
     
   public static final int   EVENT_LIBRARY_PANE    = 3;
  
    
  public static final int DIAG_THRESHOLD = 4;
   
  public static final int DIAG_EVENT = 5;
                                         
   // the following constants define the various RIGHT Handsite tabbed pages
  public static final int ALERT_PANE = 0;
    
   public static final int   REGISTERED_PANE   = 1;
   
    
   public static final int   HISTORY_PANE     = 2;
    
  // the following constants define the various data types fetched and 
  // managed by the pane 
  public static final String EVENT = "EVENT";
   
  public static final String EVENT_OCCURRENCE = "EVENT_OCCURRENCE";

  public static final String EVENT_TEST = "EVENT_TEST";
  
  /**
   * Set on swap-in only when an adapter is returned, and cleared on swap-out even if the removal
   * throws.
   */
  public EventNotificationAdapter m_notificationListener = null;

  // Contains a reference to the Selection Helper
  private VtcxSelectionHelper   m_selectionHelper;
  // Contains the index of the Currently Selected Tab
  private int m_intPanelSelected = REGISTERED_EVENT_PANE;

  /**
   * Private, so instances can only come from getInstance.
   */
  private EventPane()
  {
  }

  /**
   * Returns an instance of EventPane. 
   */
  public static EventPane getInstance()
   {
      // Reuses the stored pane when there is one. A pane whose internalInit fails is dropped and
      // never stored, so the next call tries to build it again.
      EventPane   thePane =  getPane();
      
      if (thePane == null)
      {
         thePane = new EventPane();
      
         if (!thePane.internalInit())
            thePane = null;

         else
            ClientRuntime.getDefault().setResource("EMSDK_EVT_PANE",thePane);
      }
      
      return thePane;
   }
  
   public static EventPane getPane()
   {
      // Gives null when nothing is stored under the key.
      return (EventPane) ClientRuntime.getDefault().getResource("EMSDK_EVT_PANE");
      
   }
  
   public static boolean isFloating()
   { 
      EventPane pane = getPane();
      
      if (pane == null)
         return false;

      // The pane counts as floating when its enclosing window is a BufferedDialog.
      return(WindowUtils.getWindow(pane) instanceof BufferedDialog);
   }

   /**	
    *  Creates the GUI for the Pane
    *
    */
  
   protected boolean internalInit()
   {

      // Nothing is built unless the base pane initializes first.
      if (!super.internalInit())
         return false;

      try
      {

      setHelpTopic("VTCEApp");

      mas_EventManager   = EMClient.getBackendEventManager();
            
      getMessageBundle().getMessage("3703", false); 
      
      new VxxnImage(getImageLoader(), "Vtc").getImage("1003");
            
     
            // create tab panel
      m_tabPanel = new TabPanel();
     
      // Registers this pane as the listener for tab changes.
      m_tabPanel.addTabPanelListener(this);


      // create the event occurrence pane
            m_eventOccurrencePanel = new VTCEEventOccurrencePanel(this);

      // quit if cannot initialize
      if (m_eventOccurrencePanel.init() == false)
         throw new IncompleteInitException(this, 
                           "Failed creating Event Occurence Panel.");  
      
      // Only the occurrence panel has its init result checked; the registered and history views
      // below are only constructed.
      m_eventOccurrencePanel.setVisible(true);

      

            m_registeredEventPanel = new VTCERegisteredEventView(this);

            m_eventHistoryPanel = new VTCEEventHistoryPanel(this);

      // Tabs are added in the order occurrence, registered, history.
      m_tabpageEventOccurrence = m_tabPanel.addPage(
                                       getMessageBundle().getMessage(
                                          "4701", false),
                                        m_eventOccurrencePanel);

        m_tabpageEventRegistered = m_tabPanel.addPage(
									 getMessageBundle().getMessage(
									   "4700", false),
									   m_registeredEventPanel);
       
       m_tabpageEventHistory = m_tabPanel.addPage(
								getMessageBundle().getMessage(
									  "4702", false),
									  m_eventHistoryPanel);
  
            add(m_tabPanel);
      
            m_tabPanel.setVisible(true);
         			
      // Created only after all three pages have been added.
      m_selectionHelper  = new VtcxSelectionHelper(this.getSelectionManager());

      }
      catch (SystemException e)
      {
         showCorbaExceptionAlert(e);
         // Returning false tells getInstance not to store the pane.
         return false;
      }
      catch (IncompleteInitException e)
      {
         VxxtTRACE.out("EventPane: "+e.getMessage());
         // Drops the partly built panel and tab panel; with m_tabPanel null, getTabPanel will try
         // init again unless the pane has been destroyed.
         m_eventOccurrencePanel = null;
         m_tabPanel = null;
         return false;
      }

      // Reached only when the whole tab panel was built.
      MnemonicUtils.processMnemonic(this);

      return true;
   }
   
   public VtcxLibDialog getEventLibReference()
   {
      return m_libraryDlg;
   }

  /**
   * Invoked when the EventPane is swapped out; removes the event
   * notification listener.
   */
  public void   paneSwappingOut(DTreeSelectionEvent event, TreeItem   treeOldItem)
   {
      try
      {
         // Uses code 2, the same code paneSwappedIn passes to getNotificationListener.
         VxxtTRACE.out("EventPane:SwappedOut:Removing EventNotifAdapter");
        
         // Remove notification Listener
         removeNotificationListener(m_notificationListener, 
                                    2);  
   }
   catch (SystemException     s)
   {
         showCorbaExceptionAlert(s);
      }  
      finally
      {
          // Cleared in finally, so a failed removal still leaves the field empty for the next
          // swap-in.
          m_notificationListener = null;       
      }
          
  }
 /**
   * Invoked when the EventPane is swapped in; registers the pane with the
   * event notification listener.
   */
  public void   paneSwappedIn(DTreeSelectionEvent event, TreeItem   treeOldItem)
  {
   try
   {
            VxxtTRACE.out("EventPane:SwappedIn:Getting Event Notif Adapter");
        
      //Request for the Event Notification adapter for the event pane
      EventNotificationAdapter   l_notListener = (EventNotificationAdapter)
                                       getNotificationListener(2);
    
      
      // When no adapter is returned, the field keeps its old value and this pane is not
      // registered, but the base swap-in below still runs.
      if (null != l_notListener)
      {
         m_notificationListener  = l_notListener;
         m_notificationListener.addListener(this);
      }
    
      // Skipped if getting or attaching the adapter throws a SystemException.
      super.paneSwappedIn(event,treeOldItem);
   }
      catch (SystemException     s)
   {
         showCorbaExceptionAlert(s);
   }  
      
   }

  public void destroy()
  {
    if (m_destroy == false)
    {
      // The flag is set before disposing so that a repeated destroy skips the dialog;
      // super.destroy is still called on every call.
      m_destroy = true;
      // We need to properly clean up the library dialog if open...
      VtcxLibDialog   dlg = getEventLibReference();
      if (dlg != null)
      {
        VxxtTRACE.out("Disposing open event library CRS");
        dlg.dispose();
      }    
    }
    super.destroy();
  }
  
  /**
   * Returns the name of the subsystem that events come from
   *
   * @return          The subsystem that events comes from
   */
  public String getSubSystem()
  {
    // Looks up the same message key that internalInit reads.
    return(getMessageBundle().getMessage("3703",false));
  }

  /**
   * This returns the EventSetManager associated with this pane
   *
   * @return          EventSetManager object
   */
  public VdeEventManager getEventSetManager()
  {
    // get the event set manager associated with this pane
    return(mas_EventManager);
  }
  /**
   * Returns the minimum size of the pane
   */
  public Dimension getMinimumSize()
  {
    return( new Dimension(300, 200));
  }
  
  public VtcxSelectionHelper getSelectionHelper()
  {
    return m_selectionHelper;
  }
    
  public void refreshAllViews()
  {
        // Set all views dirty, then call refreshViews
		int intArrayLength  = 4;
        // Four refresh flags, read by refreshViews in the order occurrence, registered, history,
        // library.
        boolean[] l_refreshFlags = new boolean[intArrayLength];

        for (int intCounter = 0 ; intCounter < intArrayLength; intCounter++)
            l_refreshFlags[intCounter] = true;
       
	intArrayLength = 3;
	// Three fetch flags; refreshEventView reads only index 2.
	boolean[] l_fetchFlags = new boolean[intArrayLength];

	for (int intCounter = 0 ; intCounter < intArrayLength; intCounter++)
           l_fetchFlags[intCounter] = true;

        VxxtTRACE.out("EventPane:refreshAllViews:Refreshing all views");
        refreshViews(l_refreshFlags, l_fetchFlags);
  }

  /**
   * This method refreshes all of the views dependant on the event set
   *
   */

  public void refreshViews(boolean[] args,boolean[] l_boolFetch)
  {
     // args needs at least four entries and l_boolFetch at least three, or an
     // ArrayIndexOutOfBoundsException is thrown. Note that this index order differs from the pane
     // constants.
     boolean  occurrenceViewDirty        = args[0];
     boolean  registeredViewDirty        = args[1];
     boolean  historyViewDirty           = args[2];
     boolean  libViewDirty               = args[3];
     refreshEventView(occurrenceViewDirty, 
                      registeredViewDirty,
                      historyViewDirty, 
                      libViewDirty,
                      l_boolFetch);
  }

  public final VtcxRefreshPanes getRefreshPaneObject(Notification[] l_notObject)
   {
     // Wraps the notifications together with this pane in a VtceRefreshPanes.
     return(new VtceRefreshPanes(l_notObject,this)); 
    }  

  public TabPanel getTabPanel()
  {
    // Rebuilds the pane lazily if an earlier init failed, but never after destroy.
    if (m_tabPanel == null && !m_destroy)
    {
    init();
    }
    return m_tabPanel;	
  }

  public VdiManagerImpl getManager()
   {
    // A manager that is not a VdiManagerImpl causes a ClassCastException; a null manager is
    // returned as null.
    return(VdiManagerImpl)mas_EventManager;
   }

   //-------------------------------------------------------------------------
   // PRIVATE METHODS
   //-------------------------------------------------------------------------
   /**
    * Marks the requested views dirty, redisplays the currently selected view
    * and refreshes the library dialog if needed.
    *
    * @param   l_boolFetch   Fetch flags; index 2 requests a data fetch.
    */
  private void refreshEventView(boolean  occurrenceViewDirty,
                                boolean  registeredViewDirty,
                                boolean  historyViewDirty,
                                boolean  libViewDirty,
                                boolean[] l_boolFetch)
  {
    // With no tab panel or no selected page, nothing is marked dirty and the library dialog is not
    // refreshed either.
    if (m_tabPanel == null)
        return;

    if ( m_tabPanel.getSelectedPage() == null)
        return;

     // Views on unselected tabs are only marked dirty here; only the selected view is redisplayed
     // below.
     if (m_eventOccurrencePanel != null && occurrenceViewDirty)
    {  
      VxxtTRACE.out("Vtce: Setting Occurrence View dirty");
      m_eventOccurrencePanel.setDirty();
    }
    
    if (m_registeredEventPanel != null && registeredViewDirty)
    {
      //registered event change only applies to registered tab.
      VxxtTRACE.out("Vtce: Setting Registered View dirty");
      m_registeredEventPanel.setDirty();
    }
    
    if (m_eventHistoryPanel != null && historyViewDirty)
    {
      VxxtTRACE.out("Vtce: Setting History View dirty");
      m_eventHistoryPanel.setDirty();
     }
    
    // The selected page's content must be an EwtContainer or the cast throws.
    EwtContainer currView = (EwtContainer)
                m_tabPanel.getSelectedPage().getContent();
	
    try
    {
	  if (currView instanceof VtcxView)
          {
            // call method that cares about event dependent data
            int intFetchValue = 0;
            // refreshAllViews sets every fetch flag, so index 2 is true and redisplayData receives
            // 1; if index 2 is false it receives 0.
            if (l_boolFetch[2])
            {
                    intFetchValue = 1;
            }
            ((VtcxView)currView).redisplayData(intFetchValue);
          }

            // Refreshed whatever tab is selected, but this sits in the same try, so a
            // SystemException from redisplayData skips it.
            if ((m_libraryDlg != null) &&  libViewDirty)
            {
                VxxtTRACE.out("Vtce: About to refresh Library View");
                m_libraryDlg.refreshTable();
            } 
        

    }
         catch (SystemException     s)
   {
              showCorbaExceptionAlert(s);
    }   
  } 

   public void   onSaveEvents()
   {
     // Only contexts 0, 1 and 2 export anything; EVENT_LIBRARY_PANE and any other value fall
     // through to the default, which does nothing.
     switch (getCurrentContext())
     {
       case (REGISTERED_EVENT_PANE) :
       {
         /*call the save method for the table. */
         m_registeredEventPanel.getMultColWidget().getTable().setHTMLTitle(getMessageBundle().getMessage("9103", false));
         m_registeredEventPanel.getMultColWidget().getTable().setExtractDiboxTitle(getMessageBundle().getMessage("9129", false));
         m_registeredEventPanel.getMultColWidget().getTable().setFileNameDefault(getMessageBundle().getMessage("9112", false));
         // The header joins message 3508 and the OMS name, a newline, then message 6800 and the
         // administrator name.
         m_registeredEventPanel.getMultColWidget().getTable().setDetailsHeader(getMessageBundle().getMessage("3508", false) + 
                                                                               getOMSName() + "\n" + 
                                                                               getMessageBundle().getMessage("6800", false) +
                                                                               getAdministratorName()); 
         // Table settings are applied before the extract so the exported file picks them up.
         m_registeredEventPanel.getMultColWidget().doExtract(getBufferedFrame(), getContainer().getAppletContext());
         break;
       }
       // Same export steps as the registered case, using the 9102, 9128 and 9111 messages.
       case (EVENT_OCCURRENCE_PANE) :
       {
         /*call the save method for the table. */

         m_eventOccurrencePanel.getMultColWidget().getTable().setHTMLTitle(getMessageBundle().getMessage("9102", false));
         m_eventOccurrencePanel.getMultColWidget().getTable().setExtractDiboxTitle(getMessageBundle().getMessage("9128", false));
         m_eventOccurrencePanel.getMultColWidget().getTable().setFileNameDefault(getMessageBundle().getMessage("9111", false));
         m_eventOccurrencePanel.getMultColWidget().getTable().setDetailsHeader(getMessageBundle().getMessage("3508", false) + 
                                                                               getOMSName() + "\n" +  
                                                                               getMessageBundle().getMessage("6800", false) +
                                                                               getAdministratorName()); 
         m_eventOccurrencePanel.getMultColWidget().doExtract(getBufferedFrame(), getContainer().getAppletContext());
         break;
       }
       // Same export steps again, using the 9104, 9130 and 9113 messages.
       case (EVENT_HISTORY_PANE) :
       {
         /*call the save method for the table. */
         m_eventHistoryPanel.getMultColWidget().getTable().setHTMLTitle(getMessageBundle().getMessage("9104", false));
       m_eventHistoryPanel.getMultColWidget().getTable().setExtractDiboxTitle(getMessageBundle().getMessage("9130", false));
         m_eventHistoryPanel.getMultColWidget().getTable().setFileNameDefault(getMessageBundle().getMessage("9113", false));
       m_eventHistoryPanel.getMultColWidget().getTable().setDetailsHeader(getMessageBundle().getMessage("3508", false) +  
                                                                          getOMSName() + "\n" +  
                                                                          getMessageBundle().getMessage("6800", false) +
                                                                          getAdministratorName()); 
         m_eventHistoryPanel.getMultColWidget().doExtract(getBufferedFrame(), getContainer().getAppletContext());
         break;
     }
       default :
       {
         break;
       }
     }
   }

}
