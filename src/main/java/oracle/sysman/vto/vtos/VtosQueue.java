/*
 * Adapts a backend queue object to the admin-object framework, supplying the tabbed property pages
 * used to view, create and monitor a queue. The number of pages and the page each index yields
 * depend on the mode set through setObjectMode, on whether the object is being created, and on the
 * database release. The release is looked up once from the backend and cached. getPageAt builds
 * pages after pushing any pending schema and queue table defaults into the backend.
 * setVisiblePages then hides pages that do not fit the queue's subscriber, persistence and
 * scheduling settings, and objectCreated raises a queue table event for a non-persistent queue.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoSelectionContext;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosQueue extends VtoDBObject {

  /**
   * Pending defaults, applied to the backend by the next getPageAt and then cleared so each is
   * pushed only once.
   */
  String _defaultSchemaName = null;
  String _defaultQueueTable = null;
  
  /**
   * Cached release checks; null means the backend has not been asked yet.
   */
  private Boolean _804rdbms = null;
  private Boolean _81rdbms = null;
  private Boolean _82rdbms = null;

  /**
   * Set by setObjectMode; the default -1 gives the full tab set, while SHOW_SCHEDULE,
   * SHOW_STATISTICS or SHOW_ERRORS reduce the shell to that single page.
   */
  private int m_objectMode = -1;

  static final int SHOW_SCHEDULE = 0; // Display only the Schedule Page
  static final int SHOW_STATISTICS = 1; // Display only the Statistics Page
  static final int SHOW_ERRORS = 2; // Display only the Errors Page
  private VtaPrefRegistry m_prefRegistry = null;
  
  public VtosQueue(String name, VxxTargetCredentials credentials,
      int mode, VboDBServer svr) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosQueue", name, credentials, mode, svr);
  }

  public VtosQueue(VxxTargetCredentials credentials , VboDBServer svr) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosQueue", credentials, svr);

    }

  public VtosQueue(VtoObject parent , VxxTargetCredentials credentials, VboDBServer svr) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosQueue", parent, credentials, svr);
  }
  
  public VtosQueue(String name, VdbIDLSession session,
      int mode, VboDBServer svr) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosQueue", name, session, mode, svr);
  }

  public VtosQueue(String name, VdbIDLSession session,
      int mode, VboDBServer svr,
      VtaPrefRegistry prefRegistry) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosQueue", name, session, mode, svr);
		// Only this constructor keeps a preference registry; it is handed to the topology page,
		// which otherwise receives null.
		m_prefRegistry = prefRegistry;
  }
  public VtosQueue(VdbIDLSession session ,  VboDBServer svr) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosQueue", session, svr);
  }

  public VtosQueue(VtoObject parent, VdbIDLSession session ,  VboDBServer svr) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosQueue", parent, session, svr);
  }

  public VtosQueue( VboDBServer svr )
  throws VtoCreationFailureException
  {
    super( svr );
  }

  public VtosQueue( VdbIDLSession session, 
                    VboDBServer svr, 
                          String schemaName, 
                          String queueTableName)

  throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosQueue", session, svr); 
    
    // These values are only stored here; getPageAt sets them on the backend.
    _defaultSchemaName = schemaName;
    _defaultQueueTable = queueTableName;
  }

  public VtosQueue( VbosQueue obj )
  {
		// Wraps an existing backend object directly, with no class name, session or server passed
		// to the base class.
		setBackendObj( obj );
  }

  //  pre-requisites :
  //  selection context must be a subtype of VtosQueueSelContext
  public void setSelectionContext(VtoSelectionContext context) 
  {
    // A null or differently typed context leaves the pending queue table default unchanged.
    if (context == null || !(context instanceof VtosQueueSelContext))
    {
      return;
    }
    
    _defaultQueueTable = ((VtosQueueSelContext)context).getQueueTableName();
    
    return;
  }


  /*------------------ VtoAdminObject implementation ---------------------*/

  public String getType()
    { return "oracle_sysman_queue"; }


  // Returns the number of pages in the "Basic" level.

  public int getNumBasicPages() 
  {
    // Show Schedule Page only.
    if (m_objectMode == SHOW_SCHEDULE)
      return 1;

    // Show Statistics Page only.
    if (m_objectMode == SHOW_STATISTICS)
      return 1;

    // Show Error Page only.
    if (m_objectMode == SHOW_ERRORS)
      return 1;
    
    // From here the count depends on release and creation state; getPageAt's index cases follow
    // the same order, so the count must stay within its six cases.
    int numberOfPagesToReturn = 1;

    if (_isDB804orUp()) 
    {
      if (!isCreating()) 
      {
      if (_isDB81orUp()) 
        {
        // 6 pages are shown for 8.1 and Higher DB release. 
        // [VtosQueueGenPage, SubscribersPage, 
        // SchedulePage, StatisticsPage, PropertyPage, and Topology Page]
      numberOfPagesToReturn =  6;
      } 
        else 
      {
        // 5 pages are shown for 8.0.4 release.
        // [VtosQueueGenPage, SubscribersPage, SchedulePage, StatisticsPage, PropertyPage]
        numberOfPagesToReturn =  5;
      }
      
      } 
      else 
      {
      // 3 pages are shown for Queue Creation Wizard
      // [VtosQueueGenPage, SubscribersPage, SchedulePage]
      numberOfPagesToReturn =  3;
      }
    }
    else 
    {
      // 2 pages are shown for releases below 8.0.4.
      // [VtosQueueGenPage, SubscribersPage]
      numberOfPagesToReturn = 2 ;
    }

    return numberOfPagesToReturn;
  }

  //   We dont treat advanced and basic seperately for this case
  public int getNumAdvancedPages() 
  {

    return this.getNumBasicPages();
  }


  public String getDisplayName()
  {
    return _getMessage("3122");
  }

  
  /*------------------  VtoPageShell functions --------------------*/
 
  public Dimension getPreferredPageSize() 
  {
    return new Dimension(450,500);
  }


  public Dimension getMinimumPageSize() 
  {
    return new Dimension(360,400);
  }

  public boolean arePagesResizable()
  {
    return true;
  }


  /**
   * Returns the VtoPropertyPage for the given index. In a single-page
   * object mode, only that page is returned.
   */

  public VtoPropertyPage getPageAt(int index)
  {
    // Defaults are applied before any page is constructed so each page sees the chosen schema and
    // queue table; an uninitialised backend is only traced, and a page is still built.
    VbosQueue be = VbosQueueHelper.narrow(getBackendObj());
    try{
      if(_defaultSchemaName != null)
        {
          be.setSchemaName(_defaultSchemaName);
          _defaultSchemaName = null;
        }
      if(_defaultQueueTable != null)
        {
          be.setQueueTable(_defaultQueueTable);
          _defaultQueueTable = null;
        }
    }
    catch (VboInsufficientInitException e)
      {
          VxxtTRACE.out("VtosQueue exception: "+ e.getMessage());
          e.printStackTrace();
      }

    // In a single-page mode the index is ignored and the same page type is returned for any index.
    if (m_objectMode == SHOW_SCHEDULE)
      return new VtosQSchedulePage( be, _isDB81orUp(), true );
    else if (m_objectMode == SHOW_STATISTICS)
      return new VtosQPropStatPage( be, VtosQPropStatPage.DISPLAY_STATISTICS);
    
    else if (m_objectMode == SHOW_ERRORS)
      return new VtosQPropStatPage( be, VtosQPropStatPage.DISPLAY_ERRORS, _getMessage("3907"));
    else
    {
      // Index order matches the counts in getNumBasicPages: 2 gives general and subscribers, 3
      // adds schedule, 5 adds statistics and propagation statistics, 6 adds topology.
      switch (index)
      {
        case 0: 
          return new VtosQueueGenPage( be,_isDB804orUp(),_isDB81orUp() );
        case 1: 
          return new VtosQSubscriberPage( be,_isDB804orUp(),_isDB81orUp(),_isDB82orUp() );
        case 2: 
          return new VtosQSchedulePage( be, _isDB81orUp() );
        case 3: 
          return new VtosQStatisticsPage(be);
        case 4: 
          return new VtosQPropStatPage( be );
        case 5: 
          return new VtosQueueTopologyPage(be, m_prefRegistry);
      } 
    }
    // Indexes outside 0 to 5 fall through to null.
    return null;
  }


  public void setVisiblePages()
  {
   
    try
      {
         VbosQueue be = VbosQueueHelper.narrow(getBackendObj());

         isCreating();
         // Both init calls run before the page-shell check, so the backend is initialised even
         // when there is no shell to update.
         be.init(1);
         be.init(4);

         // The page shell may not exist yet; nothing to update then.

         if (getPS() == null)
           return;

         boolean isMultiSubscribers = be.getSupportsMultiSubscribers();
         boolean isNPQueue = be.isNPQueue();


         // Hide the Propagation statistics page whenever it is present
         if (getNumBasicPages() > 4)
           getPS().getTabPanel().getPage(4).setVisible(false);

         // Hide the subscribers page, if the supports multi subscribers property is false.
         getPS().getTabPanel().getPage(1).setVisible(isMultiSubscribers);

         if (_isDB804orUp()) 
         {
           // Show the Schedule page only for multi-subscriber, persistent queues.
           getPS().getTabPanel().getPage(2).setVisible(isMultiSubscribers 
                                                  && !isNPQueue);
           // On 8.1 and later, page 4, hidden just above, gets its visibility set again from the
           // scheduling check, so it shows only for a multi-subscriber queue with a scheduled
           // link; on 8.0.4 it stays hidden.
           if(_isDB81orUp())
           {
              TabPanelPage propstat = getPS().getTabPanel().getPage(4);
              TabPanelPage topology = getPS().getTabPanel().getPage(5);

              // Hide the Propagation Statistics Page unless multi-subs && scheduled
              String[] prpgNames = be.getScheduleLinkNames();
              boolean isScheduled= false;
              if (prpgNames != null)
              {
                // The loop stops at the first scheduled link, so i below the array length means
                // one was found; links [a, b] with only b scheduled leave i at 1. A null link list
                // counts as not scheduled.
                int i=0;
                for(i=0; i<prpgNames.length; i++)
                {
                  if( be.getIsScheduled(prpgNames[i]) )
                    break;
                }
                if(i< prpgNames.length)
                   isScheduled = true;
              }
              propstat.setVisible(isMultiSubscribers && isScheduled);
              topology.setVisible(isMultiSubscribers && isScheduled);
           }
         }
     }
    catch ( IllegalArgumentException ex )
      {
        // Thrown while the Schedule Page is not yet added in the UI.
         VxxtTRACE.out("Schedule Page not yet added : VtosQueue");
      }
      
      catch (VboInsufficientInitException e)
      {
          VxxtTRACE.out("Exception: VtosQueue.initializePage: " + e.getMessage());
          e.printStackTrace();
      }

      catch (VboInitFailureException e)
      {
          VxxtTRACE.out("Exception: VtosQueue.initializePage: " + e.getMessage());
          e.printStackTrace();
      }
  }

  public boolean mustReplacePages(VtoObject newObj)
  {
    return true;
  }


  /**
   * Sends out an admin object event for the queue table of a
   * non-persistent queue.
   */

  protected void objectCreated()
  {
    // Base-class handling runs first; the event then names the backend's queue table as one queue
    // table admin object. If the backend is not initialised the error is traced and no event is
    // sent.
    super.objectCreated();
    VtoAdminObjectEventList eventAdminObjList = null;

    try {
      VbosQueue be = VbosQueueHelper.narrow(getBackendObj());
      
      // The event is created only for non-persistent queues.
      if (be.isNPQueue()) 
      {
        eventAdminObjList = 
          new VtoAdminObjectEventList(this, 1,
                                      "oracle_sysman_queueTable", 
                                      be.getQueueTable(), null);                    
      }
    }   
    catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtosQueue exception: "+ e.getMessage());
      }
    if (eventAdminObjList != null)
      processVtoAdminObjectEvent(eventAdminObjList);

  }

  /*------------------- local private methods -----------------------*/

  private boolean _isDB804orUp()
  {
    if (_804rdbms == null) 
    {
      // False is stored before the check, so a lost connection or SQL error leaves false cached
      // and the version is not asked again for this object; _isDB81orUp and _isDB82orUp behave the
      // same way.
      _804rdbms = new Boolean(false);

      try 
      {
        VbosQueue be = VbosQueueHelper.narrow(getBackendObj());
        // A result of zero or more is taken to mean the database is at or above the given release.
        if (be.compareDBVersionTo("8.0.4") >= 0)
          _804rdbms = new Boolean(true);
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out(e);
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out(e);
      }
    }

    return(_804rdbms.booleanValue());
  }

  private boolean _isDB81orUp()
  {
    if (_81rdbms == null) 
    {
      _81rdbms = new Boolean(false);

      try 
      {
        VbosQueue be = VbosQueueHelper.narrow(getBackendObj());
        if (be.compareDBVersionTo("8.1") >= 0)
          _81rdbms = new Boolean(true);
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out(e);
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out(e);
      }
    }

    return(_81rdbms.booleanValue());
  }

  private boolean _isDB82orUp()
  {
    if (_82rdbms == null) 
    {
      _82rdbms = new Boolean(false);

      try 
      {
				VbosQueue be = VbosQueueHelper.narrow(getBackendObj());
        if (be.compareDBVersionTo("8.2") >= 0)
          _82rdbms = new Boolean(true);
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out(e);
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out(e);
      }
    }

    return(_82rdbms.booleanValue());
  }




  /*------------------- value fetching functions -----------------------*/

  private final static String _getMessage(String key) { return VtosUtil.getMessage(key); }


  /**
   * The mode is read on every call to getNumBasicPages and getPageAt, so it should be set before
   * the pages are built.
   */
  void setObjectMode(int mode) { m_objectMode = mode; }
}
