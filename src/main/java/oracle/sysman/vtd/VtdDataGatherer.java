/*
 * Connects console services to a data gatherer and runs every request against it, either over
 * socket reader threads (VtdSvrInterface) or, in direct-connect mode, through an in-process
 * VtdcDataGatherer. GetAdminThread lazily creates one admin thread that carries metadata queries
 * and cartridge initialization, GetCallbackThread creates a separate thread for ExecuteCallback,
 * and m_thdlist pools the collection threads, grouped by interval. Each request gets an id from
 * GenRequestId. addRequest registers it in m_masterRequestTable and on its thread's request list,
 * and removeRequest drops it again. Blocking calls park the caller on the request until it is
 * notified, then blockingCall rethrows any exception stored on it. Errors reported by threads are
 * routed by handleError to the executors of the affected requests.
 */
package oracle.sysman.vtd;

import java.io.FileOutputStream;
import java.net.InetAddress;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdc.VtdcDataGatherer;
import oracle.sysman.vtd.vtdc.VtdcDataGathererThread;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;

public class VtdDataGatherer implements VtdClient
{
  /**
   * In-process gatherer, created in the constructor only when isDirectConnect() is true and null
   * otherwise; the direct-connect branches of Connect and DisconnectThread dereference it.
   */
  private VtdcDataGatherer    m_dgServer     = null;
  String       m_localhost;
  /**
   * When true, Connect skips the handshake message; createThread copies this from a thread's
   * connect info when the gatherer reports a different port.
   */
  boolean            m_bypassHandshake;
  /**
   * Starts at 8050. Connect sends the connect-service message only when both this value and the
   * gatherer version are at least 8050, and createThread overwrites it on a port change.
   */
  int                m_stateFileVersion;
  String             m_proxyhost;
  int                m_proxyport;
  /**
   * Last id handed out by GenRequestId; see there for how it wraps.
   */
  int                m_nextRequestId;
  int                m_nextGroupId;
  /**
   * Set once in the constructor from whether the session is a capacity planner client, and sent in
   * the handshake and connect-service messages.
   */
  int                m_clientType;
  /**
   * Set by a successful Connect, cleared by Disconnect and by a thread error on the admin thread;
   * Disconnect reads it to decide whether disconnect messages are sent at all.
   */
  boolean            m_connected; 
  /**
   * True while the admin thread is being torn down. GetAdminThread and GetCallbackThread then
   * pause once, for at most 200 ms, before going on.
   */
  boolean            m_disconnectInProgress;
  /**
   * Counter appended to thread names so each name built by createThread differs from the others.
   */
  int                m_lastThd=0;         
  String             m_lang;
  /**
   * Maps the Integer request id to its VtdRequest for every request passed through addRequest;
   * getRequest reads it and removeRequest deletes from it. Access is also wrapped in explicit
   * synchronized blocks on the table.
   */
  Hashtable          m_masterRequestTable = new Hashtable(100,(float)1.0);
  /**
   * Pool of collection threads; admin and callback threads are never added. Every access
   * synchronizes on the vector itself.
   */
  Vector             m_thdlist;
  /**
   * Waiters queued by getConnection when no pooled thread can be used; each waiter is waited on
   * for at most VP_CONNECTION_WAIT_TIMEOUT_MSEC.
   */
  Vector             m_queuelist;
  /**
   * Created lazily by GetAdminThread and reset to null by DisconnectAdminThread.
   */
  VtdSvrInterface    m_adminThread;
  /**
   * Executor handed to addRequest for every blocking request. It is started in GetAdminThread
   * before the admin thread connects and is stopped in DisconnectAdminThread.
   */
  VtdExecutor        m_adminExecutor;
  VtdSvrInterface    m_callbackThread;
  VtdService         m_service;
  /**
   * Cartridges that InitModule has created, matched by label; an entry is added before its init
   * request is answered.
   */
  Vector             m_modules;
  /**
   * Most recent request sent by sendMessageBlocking; getBlockingRequest returns it unless a
   * connect is in progress.
   */
  VtdRequest         m_blockingRequest = null;
  /**
   * Non-null only while Connect waits for a reader thread, so during that window
   * getBlockingRequest returns the connect request.
   */
  VtdRequest         m_blockingConnectRequest = null;
  /**
   * Client clock minus server clock, in seconds. It is null until the constructor gets a
   * successful server time; after that GetServerTime answers locally.
   */
  VtdInteger         m_serverTimeOffset = null;   	

  /**
   * These VtdClient callbacks only write a debug trace, so data, label, end and interval events
   * delivered to this object are dropped.
   */
  public void OnVarData (VtdDataRow v, int l) {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.OnvarData  * NO IMPLEMENTATION OF THIS METHOD");
  }
  public void OnVarLabel (VtdLabelList v){
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.OnVarLabel  * NO IMPLEMENTATION OF THIS METHOD");
  }
  public void OnEndVarData (int i, long l){
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.OnEndVarData  * NO IMPLEMENTATION OF THIS METHOD");
  }
  public void OnEndOfStream(){
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.OnEndOfStream  * NO IMPLEMENTATION OF THIS METHOD");
  }
  public void OnIntervalExceeded(int i){
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.OnIntervalExceeded  * NO IMPLEMENTATION OF THIS METHOD");
  }
  public void OnCallbackStatus(VtdCallbackStatus sc){
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.OnCallbackStatus * NO IMPLEMENTATION");
  }
  /**
   * Bad-data reports addressed to this object are ignored without a trace.
   */
  public void OnBadData(VtdBadDataException bde){
  }
  /**
   * Non-fatal errors with a requester may switch off the stats pack and show an informational box;
   * non-fatal or fatal errors without a requester show error box 10003. A fatal error with a
   * requester stores its exception on that request so the blocked caller rethrows it.
   */
  public void OnError(VtdException ve){
    if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdDataGatherer.OnError");
    
    if(!ve.getError().isFatal())
    {
      if(ve.getError().getRequest() != null)
      { 
        if (Vtd.DEBUG) Vtd.TRACE("  * received non-fatal error for request: "+ve.getError().getRequest().getRequestId()+" ("+ve.getError().getRequest().getCaller()+")");
  
        // Starts true; only the stats-pack case below can suppress the box, and only for sessions
        // that are not capacity planner clients.
        boolean showMessageBox = true;
        String serviceTypeId = m_service.getServiceType().getTypeId();
        
        /*
        ** if initializing a database module fails with one of the statspack
        ** errors, disable the stats pack.
        */
        if(ve.getError().getRequest().getCaller().equals("VtdDataGatherer.InitModule") && 
           (serviceTypeId.equals("oracle_sysman_database") || serviceTypeId.equals("oracle_sysman_opsinst")))
        {
          // Reached only for failures of an InitModule request (sendMessageBlocking sets the
          // caller to "VtdDataGatherer.InitModule") on the two listed database service types. An
          // error text starting with one of the four codes disables the stats pack on the service.
          String errorMessage = ve.getError().toString();
          if(errorMessage.startsWith("DBA-01255") ||
             errorMessage.startsWith("DBA-01256") ||
             errorMessage.startsWith("DBA-01258") ||
             errorMessage.startsWith("DBA-01259"))
          {
            if (Vtd.DEBUG) Vtd.TRACE("  * m_service.setStatsPackEnabled(false)");
            m_service.setStatsPackEnabled(false);
            
            if(!m_service.getSession().isCPClient())
            {
              showMessageBox = false;
            }
          }                 
        }
        if(showMessageBox == true)
        { 
          new VtdMessageBox(m_service.getSession().getApp().getFrame(),
                          ve.toString(),
                          false,
                          Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
        }     
      }
      else
      { 
        if (Vtd.DEBUG) Vtd.TRACE("  * no requestor for non-fatal exception: "+ve.toString());
        VtdUtil.displayErrorBox( 
            this.m_service.getSession().getApp().getFrame(),
            ve,VtdMsgStr.getMessage("10003"));
      }
    }
    else if(ve.getError().getRequest() != null)
    {
      if (Vtd.DEBUG) Vtd.TRACE("  * setting exception for blocking request: "+ve.getError().getRequest().getRequestId());
      // The blocked caller reads this in blockingCall or Connect after it wakes and rethrows it
      // there.
      ve.getError().getRequest().setException(ve);
    }
    else
    {
      if (Vtd.DEBUG) Vtd.TRACE("  * no requestor for exception: "+ve.toString());
      VtdUtil.displayErrorBox( 
          this.m_service.getSession().getApp().getFrame(),
          ve,VtdMsgStr.getMessage("10003"));
    }
  }

  public FileOutputStream getFileStream()
  {
    // No file stream is kept; the stream and resource-count accessors below only trace, the getter
    // returns null and the count is always 0.
    return null;
  }
  public void             setFileStream(FileOutputStream s)
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.setFileStream  * NO IMPLEMENTATION OF THIS METHOD");
  }
  public void             setResourceCount(int c)
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.setResourceCount  * NO IMPLEMENTATION OF THIS METHOD");
  }
  public int              getResourceCount()
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.getResourceCount  * NO IMPLEMENTATION OF THIS METHOD");
    return 0;
  }

  /**
  ** Constructor builds the data gatherer object
  */
  public VtdDataGatherer(VtdService serv, VtdInteger status) throws VtdException
  {
    // Construction already connects: GetAdminThread opens the admin thread and initializes
    // cartridges, so connection failures surface as VtdException from here, and a null admin
    // thread is reported through status as VP_STAT_CONNECT_FAILED.
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.<init>");
    m_nextRequestId = 0;
    m_connected = false;
    m_bypassHandshake = false;
    m_stateFileVersion = 8050;
    m_lang = "language";
    m_thdlist  = new Vector();
    m_queuelist  = new Vector();
    m_modules = new Vector();
    m_service = serv;

    // With no session the object stays half built: client type, localhost, the admin thread and
    // the time offset are all left unset.
    if(m_service.getSession() == null)
      return;

    if(m_service.getSession().isCPClient()) 
      m_clientType = 1037;
  	else
      m_clientType = 1038;

    m_localhost = Vtd.getLocalhost();
    
    // The in-process server is created first and its client id is stored on the service's connect
    // info, so every later message and request carries that id.
    if(isDirectConnect())
    {
      m_dgServer = new VtdcDataGatherer( this ); 
      m_service.getConnectInfo().setClientId(new Integer(m_dgServer.getClientId()));
    }

    /* if admin can't be created - fail!!! */
    if(GetAdminThread() == null)
    {
      status.set(Vtd.VP_STAT_CONNECT_FAILED);
    }
    else
    {
      /* 
      ** Calculate offset from client to server clocks.
      */
      VtdInteger serverTime = new VtdInteger(0);
      // m_serverTimeOffset is still null here, so GetServerTime really asks the gatherer; in
      // direct mode it returns the local clock, which gives an offset near 0.
      int timeStatus = GetServerTime(serverTime);      
      int clientTime = (int)((new Date()).getTime()/1000) ;
      // The offset is client minus server time in seconds: client 1000 and server 990 give 10.
      // Epoch seconds are cast to int. It is kept only when the server answered.
      if (timeStatus == Vtd.VP_STAT_SUCCESS)
        m_serverTimeOffset = new VtdInteger(clientTime - serverTime.get());
    }
  }
  
  public VtdService getService()
  {
    return m_service;
  }

  /**
  ** Routine returns the admin thread and creates it if necessary
  ** the admin thread is used for sending module init requests and
  ** getting information from the data gatherer that does not require
  ** the establishment of a collection.
  */
  private VtdSvrInterface GetAdminThread() throws VtdException 
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetAdminThread");

    // Only one wait of at most 200 ms happens; if the disconnect takes longer, the method goes on
    // with whatever m_adminThread holds.
    if(m_disconnectInProgress) 
    {
      /* wait while a disconnect is in progress */
      try
      {
        synchronized(this)
        {
          wait(200);
        }
      } 
      catch (Exception e) { }
    }
    
    if(m_adminThread == null)
    {
      /* start up the administration thread */
      if(m_adminExecutor == null)
      {
        // The executor must exist before the admin thread connects, because sendMessageBlocking
        // hands m_adminExecutor to addRequest for the cartridge queries below.
        m_adminExecutor = new VtdExecutor(new VtdRequest(), "Vtd:AdminExecutor");
        m_adminExecutor.setAdminExecutor(true);
        m_adminExecutor.start();
      }    
      // m_adminThread is assigned before the cartridge loop. GetCartridges and InitModule call
      // GetAdminThread themselves, and they get this thread back instead of creating another one.
      m_adminThread = createThread(0,true);

      /* initialize cartridges */
      if(m_modules.size() == 0)
      {
        try
        {
          if (Vtd.DEBUG) Vtd.TRACE("  * initializing cartridges");
                                         
          // Initialization runs only while m_modules is empty.
          Vector carts = new Vector();
          // Only cartridges whose type equals the service type's cartridge-selection type are
          // initialized on the admin thread.
          GetCartridges(m_service.getServiceType().getTypeForCartridgeSelection(),carts);
          Enumeration e = carts.elements();
          while(e.hasMoreElements())
          {
            VtdCartridge cart = (VtdCartridge)e.nextElement();
            if (Vtd.DEBUG) Vtd.TRACE("  * initializing :" + cart.getId() + " " + cart.getLabel());
            InitModule(cart.getId(),m_adminThread);
            Vtd.TRACE("  * successfully initialized cartridge : " + cart.getId());
          }
          // InitModule records a cartridge before sending its request, so this check fails only
          // when the filtered cartridge list was empty.
          if(m_modules.size() == 0)
            throw new VtdException(VtmMessage.getMessage("0007"));
        }
        catch (VtdException e)
        {
          try
          {
            // Any failure tears the whole connection down; an error during that teardown is
            // dropped so the caller sees the original exception.
            Disconnect();
          }
          catch (VtdException ve)
          {
            /* allow original exception to continue*/
          }
          throw e;
        }
      }
    }
    return m_adminThread;
  }

  /**
  ** Routine returns the callback thread and creates it if necessary
  ** the callback thread is used for sending callback execution requests
  */
  private VtdSvrInterface GetCallbackThread() throws VtdException 
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetCallbackThread");
    
    if(m_disconnectInProgress) 
    {
      /* wait while a disconnect is in progress */
      try
      {
        synchronized(this)
        {
          wait(200);
        }
      } 
      catch (Exception e) { }
    }
  
    // Created on first use with isAdmin true, so it is named Vtd:Admn and kept out of m_thdlist.
    // No cartridges are initialized here; ExecuteCallback calls InitModule on this thread itself.
    if(m_callbackThread == null)
    {
      /* start up the callback thread */
      m_callbackThread = createThread(0,true);
    }
    return m_callbackThread;
  } 

  /**
  **    set disconnect mode
  */
  private void setDisconnectInProgress(boolean mode)
  {
    // Precondition: m_adminThread is non-null when mode is true; the only caller passes true right
    // after checking thd == m_adminThread. Passing false only clears the local flag and leaves the
    // threads untouched.
    m_disconnectInProgress = mode;
    if(mode)
    {
      m_adminThread.setDisconnectInProgress(true);
      if(m_callbackThread != null)
        m_callbackThread.setDisconnectInProgress(true);
    }
  }

  /**
  ** request a reader thread for use in a direct, non-pooled connection
  */
  public VtdSvrInterface getDedicatedConnection() throws VtdException
  {
    // No dedicated connection is offered; callers always get null.
    return null;
  }

  /**
  ** request a reader thread for use in a pooled connection
  */
  public VtdSvrInterface getConnection(int reqInterval) throws VtdException
  {
    // Three tiers under the pool lock. First comes a live thread already at reqInterval, however
    // loaded. Next is a live idle thread, which is given the new interval. Last, a new thread is
    // created if the pool is below VP_MAX_THREAD_COUNT, where 0 means no limit.
    synchronized(m_thdlist)
    {

      /* 
       * find a live thread with the same interval
       */        
      Enumeration e = m_thdlist.elements();
      while (e.hasMoreElements())
      {
        VtdSvrInterface thd = (VtdSvrInterface)(e.nextElement());
  
        if(reqInterval == thd.Interval() && 
           thd.isCollectorAlive()
          )    
        {
          return thd;
        } 
      } 

      /* 
       * find an inactive thread
       */        
      e = m_thdlist.elements();
      while (e.hasMoreElements())
      {
        VtdSvrInterface thd = (VtdSvrInterface)(e.nextElement());

        if(thd.ReqList().size() == 0 &&
           thd.isCollectorAlive()
        )
        {
          SetThreadInterval(thd,reqInterval);
          return thd;
        } 
      } 

      /* create new thread if thread count is acceptable */
      if((m_thdlist.size() < Vtd.VP_MAX_THREAD_COUNT) || 
         (Vtd.VP_MAX_THREAD_COUNT == 0))
      {
        // createThread locks m_thdlist again when it adds the thread; Java monitors are reentrant,
        // so holding the lock here is allowed.
        return createThread(reqInterval,false);
      } 
  
    }  
        
    // no threads available, queue a waiter
    VtdConnectionWaiter waiter = new VtdConnectionWaiter();
    // The waiter is queued after the pool lock is released. The caller then waits on the waiter's
    // own monitor, with the timeout, for a connection to be set on it.
    synchronized(m_queuelist)
    {
      m_queuelist.addElement(waiter);
    }
  
    synchronized(waiter)
    {
      try
      {
        waiter.wait(Vtd.VP_CONNECTION_WAIT_TIMEOUT_MSEC);
      } 
      catch (Exception e) 
      {
        if (Vtd.DEBUG) Vtd.TRACE("Error waiting for timeout...");
      }

      // A timeout, a spurious wakeup and an interrupt are treated alike: only a connection set on
      // the waiter counts, and otherwise message 0074 is thrown.
      if(waiter.getConnection()==null)
      {
        throw new VtdException(new VtdError(0,VtdMsgStr.formatMessage("0074")),true);
      }
    }  

    return waiter.getConnection();
  }

  public String getServiceName()
  {
    return m_service.getLabel();
  }
  /**
  ** Routine returns a thread (new or existing) for use in a new collection
  */
  private VtdSvrInterface GetThread(int reqInterval) throws VtdException 
  {

    // Unlike getConnection, this prefers idle threads and reuses a busy thread at the same
    // interval only while it holds fewer than VP_MAX_REQUESTS_PER_THREAD requests and reports an
    // acceptable start delay. Example: with a limit of 4 and no idle thread, a live thread at
    // interval 10 holding 3 requests takes an interval-10 request; at 4 requests a new thread is
    // created. No pool-size limit is applied here.
    VtdSvrInterface thd = null;
  
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetThread: find existing thread, current # threads = " + m_thdlist.size());
    // Capacity planner sessions run everything on the admin thread and are refused in
    // direct-connect mode.
    if(m_service.getSession().isCPClient()) /* capacity planner client */
    { 
      if(isDirectConnect())
        throw new VtdException("Capacity Planner client connection is not supported in direct connect mode.");

      if (Vtd.DEBUG) Vtd.TRACE("  * returning admin thread to CP client");
      return GetAdminThread();
    }
    
    /* thread list handshake */
    synchronized(m_thdlist)
    {
      /* 
       * find an inactive thread
       */        
      Enumeration e = m_thdlist.elements();
      while (e.hasMoreElements())
      {
        thd = (VtdSvrInterface)(e.nextElement());
        if(thd.ReqList().size() == 0 && thd.isCollectorAlive())
        {
          if (Vtd.DEBUG) Vtd.TRACE("  * found idle thread : " + thd.toString());
          // The interval message is sent only when the idle thread's interval differs, which saves
          // a message.
          if(thd.Interval() != reqInterval)
          {
            if (Vtd.DEBUG) Vtd.TRACE("  * setting interval of idle thread to " + reqInterval);
            SetThreadInterval(thd,reqInterval);
          }
          return thd;
        } 
        else
        {
          if (Vtd.DEBUG) Vtd.TRACE("  * thd is dead or has requests ["+ thd.getName() +"] isCollectorAlive()=" + thd.isCollectorAlive() + " ReqList().size()= " + thd.ReqList().size());
        }
      } 

      /* 
       * find an active thread with our interval that can take
       * an additional request
       */        
      e = m_thdlist.elements();
      while (e.hasMoreElements())
      {
        thd = (VtdSvrInterface)(e.nextElement());
  
        if(reqInterval == thd.Interval() && 
           thd.isCollectorAlive() &&
           thd.ReqList().size() < Vtd.VP_MAX_REQUESTS_PER_THREAD &&
           thd.isStartDelayAcceptable()
          )
        {
          if (Vtd.DEBUG) Vtd.TRACE("  * found active thread : " + thd.toString());
          return thd;
        } 
      } 
    }    

    return createThread(reqInterval,false);
  }
  
  /**
  ** Routine returns a new thread
  */
  public VtdSvrInterface createThread(int reqInterval,boolean isAdmin) throws VtdException
  {
    if(Vtd.DEBUG) Vtd.TRACE ("VtdDataGatherer.createThread");
    // The counter rises for admin and callback threads as well, so suffixes stay distinct across
    // all thread kinds. Example name: Vtd:Coll:<label>:<host>:3.
    m_lastThd++;
    String thdName = null;
    StringBuffer temp = null;
    if(isAdmin)
    {
      temp = new StringBuffer("Vtd:Admn:");
    }
    else
    {
      temp = new StringBuffer("Vtd:Coll:");
    }
    temp.append(m_service.getLabel()+":"+ m_service.getConnectInfo().getDGHost() +":"+Integer.toString(m_lastThd));
    thdName = new String(temp);
    if (Vtd.MSGDEBUG) Vtd.MSGTRACE("  * New Thread Name: " + thdName);

    VtdSvrInterface thd = new VtdSvrInterface(this,thdName);
    // Admin(true) lets handleThreadError recognise this thread and clear m_connected when it
    // fails.
    if(isAdmin)
      thd.Admin(true);

    if (Vtd.DEBUG) Vtd.TRACE("  * attempting Connect");
    /* connect new thread */
    Connect(thd,m_service.getConnectInfo().getDGHost(),
                m_service.getConnectInfo().getDGPort(),
                m_service.getSession().isCPClient(),
                m_proxyhost,
                m_proxyport);
    // By now Connect has waited for the thread, run the handshake and connect-service exchanges,
    // and thrown on any stored error.
    Vtd.TRACE("  * completed Connect");

    /* if a different port is reported, reconnect on that port */
    if(thd.getConnectInfo().getPortNo() != 0)
    {
      // A non-zero port reported by the gatherer triggers a reconnect on that port. The service's
      // port, handshake bypass and state-file version are updated, the thread is disconnected
      // without sending a disconnect message, and a replacement is obtained through GetAdminThread
      // or GetThread, which connect on the new port.
      if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetThread: reconnecting on port "+thd.getConnectInfo().getPortNo());
                                                                                        
      m_service.getConnectInfo().setDGPort(thd.getConnectInfo().getPortNo());
      m_bypassHandshake = thd.getConnectInfo().bypassHandshake();
      m_stateFileVersion = thd.getConnectInfo().getStateFileVersion();
      thd.getConnectInfo().setPortNo("0");
      DisconnectThread(thd,false);
      if(isAdmin)
      {
        // In the admin case m_adminThread is still null, because GetAdminThread assigns it only
        // after createThread returns. The nested GetAdminThread therefore creates a new thread on
        // the new port and reuses the existing executor.
        thd = GetAdminThread();
      }
      else
      {
        thd = GetThread(reqInterval);
      }
    }
    else 
    {
      // Only collection threads join the pool; the admin and callback threads are held in their
      // own fields.
      if(!isAdmin)
      {
        synchronized (m_thdlist) 
        {
          m_thdlist.addElement(thd);
        }
      }
      else
        Vtd.TRACE("  * not adding to m_thdlist, thread is ADMIN");
    }

    if(Vtd.DEBUG) Vtd.TRACE("  * returning new thread, thread count = " + m_thdlist.size());
    return thd;
  }

  /**
  ** Routine to retrieve the server time - used for time synchronization
  */
  public int GetServerTime(VtdInteger s) throws VtdException
  {
  if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.getServerTime");

  // Once the offset is known no message is sent: server seconds = client seconds minus offset. For
  // example, client 1000 with offset 10 gives 990.
  if ( this.m_serverTimeOffset != null ) {
  	int clientTime = (int)((new Date()).getTime()/1000) ;
  	s.set ( clientTime - this.m_serverTimeOffset.get()) ;
  	return Vtd.VP_STAT_SUCCESS ; 
  	}
  
  VtdSvrInterface thd = GetAdminThread();
  if(thd == null) 
  {
    if (Vtd.DEBUG) Vtd.TRACE("  * no admin thread");
    return Vtd.VP_STAT_DG_ERROR;
  }

  // create and send server time request
  int reqid = GenRequestId();
  VtdMessage setTimeMsg = null;

  // Direct mode has no remote clock, so the local epoch seconds are returned and the generated
  // request id goes unused.
  if(isDirectConnect())
  {
    int val = (int)((new Date()).getTime()/1000) ;
    s.set(val);
    return Vtd.VP_STAT_SUCCESS;
  }
  else
  {
    setTimeMsg = new VtdMessage(22,reqid,(String)null);
  }
  // s is passed as the request's result object, the same way the other queries pass the object
  // they read after the exchange; the outcome is the admin thread's blocking status.
  sendMessageBlocking("GetServerTime",setTimeMsg,thd,new VtdRequest(reqid,s,this));

  /* determine result */
  return thd.BlockingStatus();  
  }

  public synchronized VtdRequest createGroupRequest()
  {
    // Group ids come from their own counter, separate from request ids, and never wrap.
    int reqid = GenGroupId(); 
    VtdRequest req = new VtdRequest(reqid);
    req.setIsGroupRequest(true);
    return req;
  }
  /**
  ** Routines to retrieve new group ids
  */
  public synchronized int GenGroupId()
  {
    m_nextGroupId++;
    return m_nextGroupId;
  }

  /**
  ** Routines to retrieve new request ids
  */
  public synchronized int GenRequestId()
  {
    // Synchronized so two callers cannot receive the same increment. Ids run 1..25599 on the first
    // pass. When the counter reaches 25600 it restarts at 2, so id 1 is never issued again and
    // earlier ids come back.
    m_nextRequestId++;

    /* request ids wrap around at 256*100 */
    if(m_nextRequestId == 256*100)
      m_nextRequestId = 2;

    return m_nextRequestId;
  }

  public VtdRequest getBlockingRequest()
  {
    // The connect request wins because it is set only while Connect waits for a reader thread.
    if(m_blockingConnectRequest != null)
      return m_blockingConnectRequest;
    else 
      return m_blockingRequest;
  }
  
  public int getVersion()
  {
    // Returns 0 while no service or connect info exists, so every version gate in this class
    // (8050, 8150, 8160, 8200 ...) treats an unknown gatherer as the oldest.
    if(m_service != null && 
       m_service.getConnectInfo() != null)
      return m_service.getConnectInfo().getVersion();
    else
      return 0;
  }

  public String getCharacterEncoding()
  {
    // Falls back to "8859_1" without service info. A value stored in the connect info is returned
    // as is, even when null.
    if(m_service != null && 
       m_service.getConnectInfo() != null)
      return m_service.getConnectInfo().getServerCharEncoding();
    else
      return "8859_1";
  }

  /**
  ** Routine establishes communications with the DG
  */
  private int Connect(VtdSvrInterface thd, String server, int port, boolean cpClient,String proxyHost,int proxyPort) throws VtdException 
  {
    // Sequence: publish a connect request, start the reader thread (or attach to the in-process
    // server) and wait until it is ready, rethrow any stored error, and optionally send the
    // handshake. Then refuse gatherers above 9200, send the connect-service message when both
    // versions are at least 8050, and refuse a connection held by another client or with an
    // unmapped encoding. Returns the thread's last blocking status; success sets m_connected.
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.Connect");

    if (Vtd.MSGDEBUG) Vtd.MSGTRACE("  * ["+server+","+port+"]");
          
    int reqid = GenRequestId();
    int status = Vtd.VP_STAT_SUCCESS;
    VtdRequest connReq = new VtdRequest(reqid,(Object)null,this);
    connReq.setCaller("VtdDataGatherer.Connect");
    // The connect request is put on the thread's request list (queueAtFront true) so it is there
    // while the connection comes up.
    addRequest(thd,connReq,true);
    // Published before the thread starts, so getBlockingRequest returns this request during the
    // connect.
    m_blockingConnectRequest = connReq;

    connReq.setBlock(this);
    if (Vtd.MSGDEBUG) Vtd.MSGTRACE("  * connect request id = " + connReq.getRequestId() + " on thread " +thd.getName());

    thd.Host(server);
    thd.Port(port);
    thd.ProxyHost(proxyHost);
    thd.ProxyPort(proxyPort);

    // Both flags are cleared before start so the wait loop below reacts only to changes made after
    // the thread starts.
    thd.setCommReady(false);
    thd.setBlocking(false);

    if (Vtd.DEBUG) Vtd.TRACE("  * waiting for connection...");

    if(!isDirectConnect())
    {
      // start up socket collector and message processing thread
      synchronized(this){
      if (Vtd.DEBUG) Vtd.TRACE("  * starting reader thread: " + thd);
      thd.start();
      if (Vtd.DEBUG) Vtd.TRACE("  * waiting for CommReady");
      // wait() on this gatherer has no timeout, so the loop advances only after notify or
      // notifyAll on this object; an interrupt is traced and the condition is checked again.
      while(!thd.isCommReady() && !thd.isBlocking()){
        try 
        {
          wait();
        } 
        catch (java.lang.InterruptedException ie) 
        {
          if (Vtd.DEBUG) Vtd.TRACE("InterruptedException");
        }
      }
      }
      if (Vtd.DEBUG) Vtd.TRACE("  * continuing from CommReady");
    }
    else
    {
      Vtd.TRACE("  * creating new VtdcDataGathererThread");
      // Direct mode attaches the thread to an in-process server thread synchronously, so there is
      // nothing to wait for.
      thd.initForDirectConnect(m_dgServer.connect(thd,thd.getName()));
      Vtd.TRACE("  * successfully created new VtdcDataGathererThread");
    }

    /* handle exceptions */
    VtdException e = connReq.getException();
    // Any error stored on the connect request while connecting is rethrown only after the request
    // has been unpublished and removed from both tables.
    if (Vtd.DEBUG) Vtd.TRACE("  * exception from request? = " + e);
    m_blockingConnectRequest = null;

    // cleanup
    removeRequest(connReq);

    // re-throw exception here if an error occurred
    if(e != null)
    {
      if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdDataGatherer.Connect: throwing exception");

      throw e;
    }

    VtdDGConnectInfo connInfo = thd.getConnectInfo();

    // Skipped once bypassHandshake has been learned from a port change in createThread. Socket
    // mode sends the fields as message parameters; direct mode puts the same values on the request
    // object.
    if(!m_bypassHandshake) 
    {
      if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.Connect : creating handshake message...");

      String serviceTypeId = Vtd.getServiceIdByType(m_service.getType());
      reqid = GenRequestId();
      VtdMessage hsmsg = null;
      VtdRequest hsreq = new VtdRequest(reqid,(thd).getConnectInfo(),this);
      if(isDirectConnect())
      {
        hsreq.setRequestInfo( 1 ,m_service.getConnectInfo().getClientId(),null);
        hsreq.addRequestParameter("Service",m_service);
        hsreq.addRequestParameter("Localhost",m_localhost);
      }
      else
      {
        hsmsg = new VtdMessage(1 ,reqid,(String)null);
        hsmsg.AddParam(1016, m_service.getConnectInfo().getClientId(),true);
        hsmsg.AddParam(1008,m_lang);
        hsmsg.AddParam(1015,m_clientType, true);
        hsmsg.AddParam(1009, serviceTypeId);
        hsmsg.AddParam(1018,server.toUpperCase());
        hsmsg.AddParam(1017,m_service.getLabel());
        hsmsg.AddParam(1073,m_localhost);
        status = Vtd.VP_STAT_SUCCESS;
        // For gatherers below 8160 the last two characters are cut off, so the string "92000" is
        // sent as "920".
        if(m_service.getConnectInfo().getVersion() >= 8160)
          hsmsg.AddParam(1161, Integer.toString(92000)); 
        else 
        {
          String tmp = Integer.toString(92000);
          hsmsg.AddParam(1161, tmp.substring(0,tmp.length()-2)); 
        }
      }

      sendMessageBlocking("ConnectHandshake",hsmsg,thd,hsreq);
      // A failed handshake returns its status at once, before the version and in-use checks.
      // Success copies the version string reported in the thread's connect info to the service,
      // and getVersion then reads that value.
      if(thd.BlockingStatus() != Vtd.VP_STAT_SUCCESS)
      {
        return thd.BlockingStatus();
      } 
      else
        m_service.getConnectInfo().setVersion(connInfo.getVersionString());  
    
    }
    else 
    {
      if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.Connect: Bypassing Connect Handshake");
    }

    // reject newer DG versions; if the DG and state file versions are at
    // least 8050, send the connect service request
    Vtd.TRACE("  * checking DG version compatibility, version reported = " + thd.getConnectInfo().getVersion());

    // Only versions strictly above 9200 are refused, with message 0105 naming both numbers. For
    // example, 9201 throws and 9200 passes.
    if( thd.getConnectInfo().getVersion() > 9200 ) 
    {
      Object args[] = {Integer.toString(9200), Integer.toString( thd.getConnectInfo().getVersion())};
      VtdError err = new VtdError();
      err.setErrorText(VtdMsgStr.formatMessage("0105",args));
      Vtd.TRACE("  * DG version mismatch! = " + VtdMsgStr.formatMessage("0105",args));
      throw new VtdException(err,true);
    }
    else if( ( m_service.getConnectInfo().getVersion() >= 8050) 
              &&
             ( m_stateFileVersion >= 8050))
    {

      /* 
     		 * translate service type if the DG version is exactly 8050
     		 */
      String svcTypeId = m_service.getType();
      // Only a gatherer at exactly 8050 gets the service type translated through
      // Vtd.getServiceIdByType; every other version is sent the raw type.
      if(m_service.getConnectInfo().getVersion() == 8050)
        svcTypeId = Vtd.getServiceIdByType(m_service.getType());       

      if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.Connect: creating connect message...");

      reqid = GenRequestId();
      VtdMessage msg = null;
      VtdRequest req = new VtdRequest(reqid,connInfo,this);
      if(isDirectConnect())
      {
        req.setRequestInfo( 31 ,m_service.getConnectInfo().getClientId(),null);
        req.addRequestParameter("Service",m_service);
        req.addRequestParameter("Localhost",m_localhost);
      }
      else
      {
        // The encoding learned from the handshake is stored on the service first, then used to
        // encode this message.
        m_service.getConnectInfo().setServerCharEncoding(connInfo.getServerCharEncoding());
        msg = new VtdMessage(31, reqid, connInfo.getServerCharEncoding());
        msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
        msg.AddParam( 1008, m_lang);
        msg.AddParam( 1015, m_clientType, true);
        msg.AddParam( 1009, svcTypeId);
        msg.AddParam( 1018, server.toUpperCase());
        msg.AddParam( 1017, m_service.getLabel());
        msg.AddParam( 1073, m_localhost);
        if(m_service.getConnectInfo().getVersion() >= 8160)
          msg.AddParam( 1161, Integer.toString(92000)); 
        else 
        {
          String tmp = Integer.toString(92000);
          msg.AddParam( 1161, tmp.substring(0,tmp.length()-2)); 
        }
      } 

      sendMessageBlocking("ConnectService",msg,thd,req);

      Vtd.TRACE("VtdDataGatherer.Connect: completed ConnectService");

      // A gatherer reporting a state-file version of at least 8050 marks this connect info to
      // bypass the handshake, which createThread picks up on a port change.
      if(connInfo.getStateFileVersion() >= 8050) 
        connInfo.setBypassHandshake(true); 
    }
    else 
    {
      if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.Connect: Bypassing Connect Service");   
    } 

   /* fail if the connection is already in use by another client */
    status = thd.BlockingStatus();

    // A non-empty client hostname in the reply means the connection is already held. A name ending
    // in RECOVERY gives message 0097; any other name gives 0075, which names the holder. Both
    // cases throw.
    if(status == Vtd.VP_STAT_SUCCESS && connInfo.getClientHostname() != null && connInfo.getClientHostname().length() > 0)
    {
      VtdError err1=new VtdError();
      if (connInfo.getClientHostname().endsWith("RECOVERY"))
      {
        Object args2[] = new Object[] {server,m_service.getLabel()};
        status = Vtd.VP_STAT_CONNECT_IN_USE;
        err1.setErrorText(VtdMsgStr.formatMessage("0097",args2) );
      }
      else
      {
        Object args2[] = new Object[] {m_service.getLabel(),server,connInfo.getClientHostname()};
        status = Vtd.VP_STAT_CONNECT_IN_USE;
        err1.setErrorText(VtdMsgStr.formatMessage("0075",args2) );
      }
      throw new VtdException(err1,true);
    }

    // A null server encoding means no usable encoding was found for the reported one; message
    // 10000 shows the raw value.
    if(connInfo.getServerCharEncoding() == null)
    {
      Vtd.TRACE("  * ERROR: unsupported character encoding!!");
      Object args2[] = new Object[] {connInfo.getServerCharEncodingRaw()};
      throw new VtdException(VtdMsgStr.formatMessage("10000",args2));
    }

    if(status == Vtd.VP_STAT_SUCCESS)
    {
      // status is the result of whichever blocking exchange ran last: the connect service or the
      // handshake.
      m_connected = true;
                                                     
      // retrieve and store the clientid
      if( ( connInfo.getClientId()>0 ) && ( m_service.getConnectInfo().getClientId()==0 ) )
      {
        // Details are copied to the service only on the first successful connect, while the
        // service's client id is still 0; later threads send that stored id.
        m_service.getConnectInfo().setClientId (new Integer ( connInfo.getClientId() ));
    		m_service.getConnectInfo().setPortNo(Integer.toString(connInfo.getPortNo()));
        
        /* save password */
           m_service.getConnectInfo().setDGPassword(connInfo.getDGPassword());   
           
        /* save client hostname */
          m_service.getConnectInfo().setClientHostname(connInfo.getClientHostname());       
        
        /* save DG server character encoding */
        m_service.getConnectInfo().setServerCharEncoding(connInfo.getServerCharEncoding());
      }

      if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdDataGatherer.Connect : client id = " + connInfo.getClientId()); 
    }
    else
    {
      if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.Connect : ERROR during connect");      
    }

    return status;
  }

  /**
   * The overloads default tminterval to 0 and stopCollection to true. The four-argument form
   * updates the local interval, then sends an interval message without waiting.
   */
  void SetThreadInterval(VtdSvrInterface thd, int interval) throws VtdException {SetThreadInterval(thd,interval,0,true);}
  void SetThreadInterval(VtdSvrInterface thd, int interval,boolean stopCollection) throws VtdException {SetThreadInterval(thd,interval,0,stopCollection);}
  void SetThreadInterval(VtdSvrInterface thd, int interval,int tminterval) throws VtdException {SetThreadInterval(thd,interval,tminterval,true);}
  void SetThreadInterval(VtdSvrInterface thd, int interval,int tminterval,boolean stopCollection) throws VtdException {  
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.SetThreadInterval " + "(" + interval + ")");

    // The local interval changes before the send, so GetThread and getConnection see the new value
    // at once.
    thd.Interval(interval); 

    int reqid = GenRequestId();
    VtdRequest req = null;
    VtdMessage msg = null;

    if(isDirectConnect())
    {
      req = new VtdRequest(reqid,null,this);
      req.setRequestInfo( 11, m_service.getConnectInfo().getClientId(),null);
      req.setInterval(interval);
    }
    else
    {
      msg = new VtdMessage(11, reqid, getCharacterEncoding());
      msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
      msg.AddParam( 1013, interval);
      msg.AddParam( 1059, tminterval, true);
    }

    // always send this as a no-block message
    sendMessage(msg,req,thd);
  }

  /**
  ** Teardown communications with the DG and terminate resources
  */
  public int Disconnect() throws VtdException
  {
    // The default form waits for acknowledgements.
    return Disconnect(true);
  }
  public int Disconnect(boolean ackWaitRequired) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.Disconnect : no ack wait");
    boolean sendDisconnect = true;
    // When not connected, nothing is sent and no acknowledgement is awaited, but local threads and
    // requests are still cleaned up.
    if(!Connected()) 
    {
      sendDisconnect = false;
      ackWaitRequired = false;
    }

    synchronized (m_thdlist) {
      /* 
      ** Disable any in-process collections
      ** so one can continue on with our service-wide disconnect
      */
      if(isDirectConnect())
      {
        // In direct mode, collection is disabled on every pooled thread before any of them is torn
        // down.
        Enumeration e1 = m_thdlist.elements();
        while (e1.hasMoreElements()) 
        {  
          VtdSvrInterface thd = (VtdSvrInterface)e1.nextElement();
          thd.getDGServerThread().setCollectionDisabled(true);
        }
      }
      
      // A clone is iterated because DisconnectThread removes each thread from m_thdlist.
      Enumeration e = ((Vector)m_thdlist.clone()).elements();
      while (e.hasMoreElements()) 
      {
        VtdSvrInterface thd = (VtdSvrInterface)e.nextElement();
        DisconnectThread(thd,sendDisconnect,ackWaitRequired);
      }
    }

    // The admin thread goes last, after every pooled thread.
    DisconnectAdminThread(sendDisconnect,ackWaitRequired);
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.Disconnect : disconnected");
    m_connected = false;

    return Vtd.VP_STAT_SUCCESS;
  }

  public void DisconnectAdminThread(boolean sendDisconnect, boolean ackWaitRequired) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.DisconnectAdminThread");  
    if(m_adminThread == null) return;
    // Direct mode always waits for the acknowledgement on the admin thread.
    if(isDirectConnect())
      ackWaitRequired=true;

    DisconnectThread(m_adminThread,sendDisconnect,ackWaitRequired);
    m_adminThread = null;
    // A stop is requested and the executor's monitor is notified, so an executor waiting on itself
    // wakes and can observe the stop.
    m_adminExecutor.requestStop();
    synchronized(m_adminExecutor)
    {
      m_adminExecutor.notify();
    }
    m_adminExecutor = null;
  }
  
  public void DisconnectCallbackThread(boolean ackWaitRequired) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.DisconnectCallbackThread");  
    if(m_callbackThread == null) return;
    DisconnectThread(m_callbackThread,true,ackWaitRequired);
    m_callbackThread = null;
  }

  public boolean Connected()
  {
    return m_connected;
  }

  String ProxyHost()
  {
    return m_proxyhost;
  }

  int ProxyPort()
  {
    return m_proxyport;
  }

  boolean CPClient()
  {
    return m_service.getSession().isCPClient();
  }

  public int DisconnectThread(VtdSvrInterface thd, boolean sendDisconnect) throws VtdException
  {
    // Waits for the acknowledgement by default.
    return DisconnectThread(thd, sendDisconnect, true);
  }

  /**
   * Synchronized on this gatherer, so the 320 ms wait below releases that monitor. It sends a
   * disconnect message (socket mode), deinitializes and detaches (direct mode), or only marks the
   * acknowledgement when no message is sent. It then drops every request on the thread from both
   * tables and removes the thread from the pool. Returns the thread's blocking status in socket
   * mode, otherwise success.
   */
  public synchronized int DisconnectThread(VtdSvrInterface thd, boolean sendDisconnect, boolean ackWaitRequired) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("  * disconnecting thread: " + thd.toString());
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.DisconnectThread (sendMessage, ackWait): " + sendDisconnect + ", " + ackWaitRequired);

    // only set disconnect mode when destroying admin thread
    boolean decrementCount = false;
    // Disconnect mode is entered only for the admin thread of a connected gatherer, which also
    // pauses new GetAdminThread and GetCallbackThread callers.
    if((thd == m_adminThread) && Connected())
    {
      decrementCount = true;
      setDisconnectInProgress(true);
    }

    int status = Vtd.VP_STAT_SUCCESS;
    if(sendDisconnect)
    {
      int reqid = GenRequestId();
      VtdRequest dreqid = null;
      VtdMessage dmsg = null;

      if(isDirectConnect())
      {
        /* disable collection on this thread */
        thd.getDGServerThread().setCollectionDisabled(true);

        /* deinitialize the module attached to the admin thread */
        if(thd == m_adminThread)
        {
          // Only the first cartridge the service returns is deinitialized, and only on the admin
          // thread.
          Vector carts = m_service.getCartridges(false);
          if(carts != null && carts.size() > 0) 
          {
            VtdCartridge cartridge = (VtdCartridge)carts.elementAt(0);
            dreqid = new VtdRequest(GenRequestId(),this);
            dreqid.setRequestInfo( 15, m_service.getConnectInfo().getClientId(),cartridge.getId());
            sendMessageBlocking("Deinitialize",null, thd, dreqid);
          }
        }
                                                      
        m_dgServer.disconnect(thd);
      }
      else
      {
        //attempt to send disconnect msg to the server
        dmsg = new VtdMessage(2, reqid, getCharacterEncoding());
        dmsg.AddParam(1016,m_service.getConnectInfo().getClientId(),true);
        // The message is sent only while the socket is up. Afterwards a thread with an empty or
        // held request list is woken by notifying that list's monitor.
        if(thd.Connected())
        {
          sendMessage(dmsg,null,thd);

          // if no one is waiting, wake the thread
          if(thd.ReqList().size() == 0 || thd.m_hold)
          {
            if (Vtd.MSGDEBUG) Vtd.MSGTRACE("  * waking thread : " + thd.toString());
            synchronized(thd.ReqList())
            {
              try
              {
                thd.ReqList().notify();
              }
              catch (Exception e)
              {
                if (Vtd.DEBUG) Vtd.TRACE(e.toString());
              }
            }
          }
        }
    
        // wait briefly when disconnecting the admin thread
        if(thd.Connected() && decrementCount == true)
        {
          try
          {
            // Only for the admin thread of a connected gatherer: a pause of up to 320 ms, during
            // which this monitor is released, before the status is read.
            wait(320);            
          } 
          catch (java.lang.InterruptedException ie) 
          {            
            if (Vtd.DEBUG) Vtd.TRACE("InterruptedException");
          }
        }

        status = thd.BlockingStatus();
      }
    } 
    else
    {
      // With no message sent, the thread is marked as acknowledged directly.
      thd.setDisconnectAck();
    }

    synchronized(thd.ReqList()) 
    {
      /* remove requests associated with thread */        
      Enumeration en = ((Vector)thd.ReqList().clone()).elements();
      while (en.hasMoreElements()) 
      {
        VtdRequest req = (VtdRequest)en.nextElement();    
        removeRequest(req);
      }
      if (Vtd.DEBUG) Vtd.TRACE("  * removing all requests, new count = " + thd.ReqList().size());
    
    }

    synchronized (m_thdlist) 
    {
      m_thdlist.removeElement(thd);
    }

    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.DisconnectThread : thread count = " + m_thdlist.size());

    // The flag is cleared even when it was never set.
    if(thd == m_adminThread)
      setDisconnectInProgress(false);

    return status;
  }


  /**
  ** Disconnect overload - provides the ability to disconnect a particular reader
  ** thread.
  */
  public int DisconnectThread(VtdSvrInterface thd) throws VtdException
  {
    return DisconnectThread(thd, true);
  }


  /**
  * GetCartridges - gathers all of the available cartridges of any type
  */
  public int GetCartridges(Vector cartridges) throws VtdException
  {
    // A null type keeps cartridges of every type.
    return GetCartridges(null,cartridges);                     
  }

  /**
  * GetCartridges- gathers all of the available cartridges
  *                and returns them to the calling client
  */
  public int GetCartridges(String type,Vector cartridges) throws VtdException
  {
    // A null type keeps all cartridges; otherwise only those whose getType() equals type exactly.
    // Matches are appended to the caller's vector, which is not cleared first.
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetCartridges");  
    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;

    int reqid = GenRequestId();
    VtdMessage msg = null;
    Vector cartrepo = new Vector();
    // cartrepo is the request's result object and is filtered only after the blocking exchange
    // returns.
    VtdRequest req = new VtdRequest(reqid,cartrepo,this);
    if(isDirectConnect())
    {
      req.setRequestInfo( 3, m_service.getConnectInfo().getClientId(),null);
    }
    else
    {
      msg = new VtdMessage(3, reqid, (String)null);
      msg.AddParam(1016,m_service.getConnectInfo().getClientId(),true);
    }
    sendMessageBlocking("GetCartridges",msg,thd,req);


    Enumeration e = cartrepo.elements();
    while(e.hasMoreElements())
    {
      VtdCartridge cart = (VtdCartridge)e.nextElement();
      if(type == null || cart.getType().compareTo(type) == 0) 
      {
        cartridges.addElement(cart);
      }
    }

    return thd.BlockingStatus();
  }

  /**
  ** Retrieve a single class from a cartridge
  */
  public int GetClass(String module, int classid, VtdClass cls) throws VtdException
  {
    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;

    // Every metadata query first makes sure the module is set up on the thread it uses. InitModule
    // returns the cached cartridge when its label is already in m_modules and sends nothing.
    VtdCartridge cart = InitModule(module,thd);

    int reqid = GenRequestId();
    VtdRequest req = new VtdRequest(reqid,cls,this);
    req.setCartridge(cart);
    VtdMessage msg = null;
    if(isDirectConnect())
    {
      req.setRequestInfo( 23, m_service.getConnectInfo().getClientId(),module);
      req.setClassId(classid);
    }
    else
    {
      msg = new VtdMessage(23, reqid, getCharacterEncoding());
      msg.AddParam(1016, m_service.getConnectInfo().getClientId(),true);
      msg.AddParam(1002,module);
      msg.AddParam(1004,classid);
    }
    sendMessageBlocking("GetClass",msg,thd,req);      

    return thd.BlockingStatus();
  }

  /**
  ** Gather class information for a cartridge
  */
  public int GetClasses(String module, Vector classes) throws VtdException
  {
    // Passes -1, which goes out as 0 because every class id sent by the three-argument form is
    // increased by one.
    return GetClasses(module,-1,classes);
  }

  public int GetClasses(String module,int classid, Vector classes) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetClasses : module = " + module +" classid = " + classid);  

    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;

    VtdCartridge cart = InitModule(module,thd);

    int reqid = GenRequestId();
    VtdMessage msg = null;
    VtdRequest req = new VtdRequest(reqid,classes,this);
    req.setCartridge(cart);
    if(isDirectConnect())
    {
      req.setRequestInfo( 4, m_service.getConnectInfo().getClientId(),module);
      // Both branches send classid + 1, so -1 becomes 0 and class 3 becomes 4.
      req.setClassId(classid+1);
    }
    else
    {
      msg = new VtdMessage(4, reqid, getCharacterEncoding());
      msg.AddParam(1016, m_service.getConnectInfo().getClientId(),true);
      msg.AddParam(1002,module);
      msg.AddParam(1004,classid+1);
    }
    sendMessageBlocking("GetClasses",msg,thd,req);      

    return thd.BlockingStatus();
  }


  /**
  * Get EventList
  */
  public int GetEvents(String module, int classid, Vector evlist) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetEvents");  
    
    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;
    VtdCartridge cart = InitModule(module,thd);

    // evlist is the result object the reply fills; the method returns the admin thread's blocking
    // status.
    int reqid = GenRequestId();
    if(Vtd.DEBUG) Vtd.TRACE("  * GetEvents request id = " + reqid);
    
    VtdMessage msg = null;
    VtdRequest req = new VtdRequest(reqid,evlist,this);
    req.setCartridge(cart);
    if(isDirectConnect())
    {
      req.setRequestInfo( 32, m_service.getConnectInfo().getClientId(),module);
      req.setClassId(classid);
    }
    else
    {
      msg = new VtdMessage(32, reqid, getCharacterEncoding());
      msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
      msg.AddParam( 1002, module);
      msg.AddParam( 1004, classid);
    }

    sendMessageBlocking("GetEvents",msg,thd,req);

    return thd.BlockingStatus();
  }

  /**
  ** Gather Callback information for a class
  **
  */
  public int GetCallbacks(String module, int classid, 
                          int chartid, int resourceid, String instance, Vector callbacks) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetCallbacks");  
    
    // Gatherers before 8160 accept only a class- and chart-wide query. An instance, a resource
    // other than -1, or a missing chart or class (-1) returns VP_STAT_DG_ERROR without sending.
    // Example: version 8150 with class 2, chart 5, resource -1 and no instance passes; the same
    // query with resource 7 is refused.
    if ( (getVersion() < 8160 ) &&
    	 ( (instance != null) || (resourceid != -1) || 
    	 (chartid == -1) || (classid == -1) )) 
   	  {
  	  if (Vtd.DEBUG){
  	  	Vtd.TRACE("  instance = " + instance );
  	  	Vtd.TRACE("  resource = " + resourceid );
  		Vtd.TRACE("  chartId  = " + chartid );
  		Vtd.TRACE("  classId  = " + classid );
		Vtd.TRACE("*** INTERNAL ERROR: attempting to call GetCallbacks with context not supported for DG version: " + getVersion() );
  		}
   	  return Vtd.VP_STAT_DG_ERROR;
  	  }

    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;

    VtdCartridge cart = InitModule(module,thd);

    int reqid = GenRequestId();
    VtdMessage msg = null;
    VtdRequest req = new VtdRequest(reqid,callbacks,this);
    req.setCartridge(cart);
    if(isDirectConnect())
    {
      req.setRequestInfo( 24, m_service.getConnectInfo().getClientId(),module);
      req.setClassId(classid);
      req.setChartId(chartid);
      req.addRequestParameter("CallbackResource",new Integer(resourceid));
      if(instance != null) 
        req.addRequestParameter("CallbackInstance",instance);
    }
    else
    {
      msg = new VtdMessage(24, reqid, getCharacterEncoding());
      msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
      msg.AddParam( 1002, module);
      // A -1 class, chart or resource is sent as a null parameter rather than a number; the
      // instance label is sent as given, null included.
      if(classid != -1) msg.AddParam( 1004, classid);
      else msg.AddParam( 1004, (String)null);
      
      if(chartid != -1) msg.AddParam( 1024, chartid, true);
      else msg.AddParam( 1024, (String)null);
      if(resourceid != -1) msg.AddParam( 1006, resourceid, true);
      else msg.AddParam( 1006, (String)null);
      msg.AddParam( 1007, instance);
    }

    // After the exchange VtdTool.generateToolList ties each returned callback to this module and
    // the query context.
    sendMessageBlocking("GetCallbacks",msg,thd,req);

    // associate each callback with the source module
    VtdTool.generateToolList(callbacks,m_service,module,classid,chartid,resourceid);
    
    return thd.BlockingStatus();
  }
  
  /**
  * GetCharts - retrieves the charts of a class
  */
  public int GetCharts(String module, int classid, Vector charts) throws VtdException
  {                  
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetCharts");  

    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;
    
    VtdCartridge cart = InitModule(module,thd);

    int reqid = GenRequestId();
    VtdMessage msg = null;
    VtdRequest req = new VtdRequest(reqid,charts,this);
    req.setCartridge(cart);
    if(isDirectConnect())
    {
      req.setRequestInfo( 12, m_service.getConnectInfo().getClientId(),module);
      req.setClassId(classid);
    }
    else
    {
      msg = new VtdMessage(12, reqid, getCharacterEncoding());
      msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
      msg.AddParam( 1002, module);
      msg.AddParam( 1004, classid);
    }

    sendMessageBlocking("GetCharts",msg,thd,req);

    return thd.BlockingStatus();
  }

  /**
  * ExecuteCallback - executes a callback on the callback thread
  */
  public int ExecuteCallback( String module, int classid, int chartid, int callbackid,
                              VtdInstance instance, Vector resources, VtdClient client) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.ExecuteCallback");  

    // Runs on the callback thread rather than the admin thread, and the given client owns the
    // request instead of this gatherer.
    VtdSvrInterface thd = GetCallbackThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;

    VtdCartridge cart = InitModule(module,thd);

    int reqid = GenRequestId();
    VtdMessage msg = null;
    VtdRequest req = new VtdRequest(reqid,(Object)null,client);
    req.setCartridge(cart);
    if(isDirectConnect())
    {
      req.setRequestInfo( 25, m_service.getConnectInfo().getClientId(),module);
      req.setClassId(classid);
      req.setChartId(chartid);
      req.setResources(resources);
      req.addRequestParameter("CallbackInstance",instance.getLabel());
      req.addRequestParameter("CallbackId",new Integer(callbackid));
    }
    else
    {
      msg = new VtdMessage(25, reqid, getCharacterEncoding());
      msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
      msg.AddParam( 1002, module);
      msg.AddParam( 1004, classid);
      msg.AddParam( 1024, chartid, true);
      msg.AddParam( 1098, callbackid, true);
      msg.AddParam( 1029, 1, true);
      msg.AddParam( 1007, instance.getLabel());
  
      // A null resources vector is sent as a count of 0 with no entries; every entry must be a
      // String.
      int rcount = resources == null ? 0 : resources.size();
      msg.AddParam( 1030, rcount, true);
      if( rcount > 0 )
      {
        Enumeration e = resources.elements();
        while(e.hasMoreElements())
        {
          String res = (String)e.nextElement();
          msg.AddParam( 1035, res);
        }
      }
    }

    sendMessageBlocking("ExecuteCallback",msg,thd,req);

    return thd.BlockingStatus();
  }

  
  /**
  * GetChart - Retrieves all metadata associated with a chart
  */
  public int GetChart(String module, int classid, VtdChart chart) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetChart");  
    
    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;

    VtdCartridge cart = InitModule(module,thd);

    int reqid = GenRequestId();
    VtdMessage msg = null;
    // The chart object is both the source of the chart id and the result object.
    VtdRequest req = new VtdRequest(reqid,chart,this); 
    req.setCartridge(cart); 
    if(isDirectConnect())
    {
      req.setRequestInfo( 21, m_service.getConnectInfo().getClientId(),module);
      req.setClassId(classid);
      req.setChartId(chart.getId());
    }
    else
    {
      msg = new VtdMessage(21, reqid, getCharacterEncoding());
      msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
      msg.AddParam( 1002, module);
      msg.AddParam( 1004, classid);
      msg.AddParam( 1024, chart.getId(), true);
    }

    sendMessageBlocking("GetChart",msg,thd,req);

    return thd.BlockingStatus();
  }

  /**
  * GetDefaultCharts - Retrieves all default charts of a module
  */
  public int GetDefaultCharts(String module, Vector charts) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetDefaultChart");  
    
    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;

    VtdCartridge cart = InitModule(module,thd);

    int reqid = GenRequestId();
    VtdRequest req = new VtdRequest(reqid,charts,this); 
    req.setCartridge(cart); 

    VtdMessage msg = null;
    if(isDirectConnect())
    {
      req.setRequestInfo( 34, m_service.getConnectInfo().getClientId(),module);
    }
    else
    {
      msg = new VtdMessage(34, reqid, getCharacterEncoding());
      msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
      msg.AddParam( 1002, module);
    }

    sendMessageBlocking("GetDefaultChart",msg,thd,req);
    // Every chart in the vector is tagged with this module afterwards, including any the caller
    // had put there before.
    for(int c=0; c < charts.size(); c++) 
    {
      VtdChart chart  = (VtdChart)charts.elementAt(c);
      chart.setExtCartridge(module);
    }

    return thd.BlockingStatus();
  }

  /**
  ** blockingCall - checks the result of a blocking request and removes it,
  **                throwing the request's exception if one was set
  */
  private synchronized boolean blockingCall(String user,VtdSvrInterface thd, VtdRequest req)
  throws VtdException
  {
    // Synchronized on this gatherer, so the 500 ms wait below releases it. It reads the thread
    // status and removes the request from both tables. A stored exception is rethrown and clears
    // m_blockingRequest. When the status is bad but no exception is stored yet, it waits once for
    // up to 500 ms and rethrows if one has arrived; otherwise it returns the status flag.
    if(Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdDataGatherer.blockingCall ("+user+")");

    /* check state - if good return */
    boolean statusGood = checkThreadStatus(user,thd);

    if(req != null)
    {
      // The exception is read before removeRequest runs, so the cleanup cannot hide it.
      VtdException e = req.getException();

      /* cleanup - remove request from thread */
      removeRequest(req);

      /* throw request specific exception if necessary */
      if(e != null)
      {
        if(Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.blockingCall ("+user+") throwing exception from blocking request");
        m_blockingRequest = null;
        throw e;
      }
      if(!statusGood)
      {
        if(Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.blockingCall ("+user+") no exception but thread status indicates failure");
        try 
        { 
          wait(500); 
        }
        catch (java.lang.InterruptedException ie) 
        {
        }
        e = req.getException();
        if(e != null)
        {
          throw e;
        } 
      }

      return statusGood;
    }
    else if(Vtd.DEBUG) 
      Vtd.TRACE("VtdDataGatherer.blockingCall ("+user+") null blocking request after blocking!");

    return statusGood;
  }

  /**
  ** checkThreadStatus - Routine determines if a particular message was sent correctly
  */
  private boolean checkThreadStatus(String user,VtdSvrInterface thd) throws VtdException
  {
    // Success needs nothing more. A failed status removes the thread from the pool only when its
    // socket is no longer connected, and false is returned either way.
    if(Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdDataGatherer.checkThreadStatus ("+user+")");
    if(thd.BlockingStatus() == Vtd.VP_STAT_SUCCESS) 
    {
      if(Vtd.DEBUG) Vtd.TRACE("  * ["+user+"] success");
      return true;
    }

    /* determine if thread is still responsive */
    boolean mustCleanup = !thd.Connected();

    /* thread no longer available, remove thread objects */
    if(mustCleanup)
    {
      if(Vtd.MSGDEBUG) Vtd.MSGTRACE("  * thread status indicates no connection, removing thread");
      removeThread(thd);
    }

    return false;
  }

  /**
  ** sendMessageBlocking - Sends a message and blocks the processing thread
  **                       until the request completes 
  */
  private boolean sendMessageBlocking(String user,VtdMessage msg, VtdSvrInterface thd, VtdRequest req)
  throws VtdException
  {
    // Errors are not ignored by default.
    return sendMessageBlocking(user,msg,thd,req,false);
  }
  private boolean sendMessageBlocking(String user,VtdMessage msg, VtdSvrInterface thd, VtdRequest req,boolean ignoreError)
  throws VtdException
  {
    if(ignoreError) 
    {
      if(Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.sendMessageBlocking ("+user+") : IGNORE ERROR");
    }
    else
    {
      if(Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.sendMessageBlocking ("+user+") request("+
                              req.getRequestId()+")");
    }
    
    // The caller label "VtdDataGatherer.<user>" is what OnError compares against, so renaming the
    // user string of InitModule would change that handling.
    req.setCaller("VtdDataGatherer."+user);
    // The executor form attaches the request to the thread (queueAtFront true) without waiting for
    // receipt, and always uses m_adminExecutor, even on the callback thread.
    addRequest(thd,req,m_adminExecutor);
    thd.setBlocking(false);
    
    // Published so getBlockingRequest can return the request the caller is about to wait on.
    m_blockingRequest = req; 

    req.setBlock(this); 
    
    // wait for request to complete
    synchronized(req){
    synchronized(thd.getBlockObject()){ // the reader thread cannot answer before we are waiting
    // The send happens while req's monitor is held, and that monitor is released only inside
    // req.wait(), so a notify on req cannot be issued between sending and waiting.
    VtdError err = sendMessage(msg,req,thd,ignoreError);
    if ( err != null )
    {
      throw new VtdException(err, true);
    }
    // A dead socket removes the thread from the pool and returns false without waiting or cleaning
    // up the request.
    if ( !thd.Connected() ) 
    { 
      if(Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.sendMessageBlocking ("+user+") : no connection, removing thread");
      removeThread(thd);      
      return false;
    }
    if(Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.sendMessageBlocking : blocking...");
    }
    try
    {
      // No timeout: the caller stays blocked until req is notified. An interrupt or any other
      // throwable ends the wait and falls through to blockingCall.
      req.wait();
    } 
    catch (java.lang.InterruptedException ie) 
    {            
      if(Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.sendMessageBlocking: InterruptedException from wait...");
    }
    catch (java.lang.Throwable t) 
    {            
      if(Vtd.DEBUG)
      {
        Vtd.TRACE("VtdDataGatherer.sendMessageBlocking: Exception "+t.toString()+" from wait...");
      }
      t.printStackTrace();
    }
    }
    if(Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.sendMessageBlocking : released from wait...");

    return blockingCall(user,thd,req);
  }

  /**
  ** sendMessageNoBlocking - Sends a message without blocking the processing thread
  */
  private boolean sendMessageNoBlocking(String user,VtdMessage msg, VtdSvrInterface thd, VtdRequest req,boolean ignoreError,boolean queueAtFront)
  throws VtdException
  {
    if(ignoreError) 
    {
      if(Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.sendMessageNoBlocking ("+user+") : IGNORE ERROR");
    }
    else
    {
      if(Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.sendMessageNoBlocking ("+user+")");
    }
    
    req.setCaller("VtdDataGatherer."+user);

    // queueAtFront false puts the request only into m_masterRequestTable, not onto the thread's
    // request list.
    addRequest(thd,req,true,queueAtFront);

    // Send errors become a VtdException; otherwise true is returned without waiting for any reply.
    VtdError err = sendMessage(msg,req,thd,ignoreError);
    if ( err != null )
      throw new VtdException(err,true);
 
    if(Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdDataGatherer.sendMessageNoBlocking : done.");

    return true;
  }

  /**
  ** sendMessage - Sends a message and determines if the thread is dead
  */
  private VtdError sendMessage(VtdMessage msg, VtdRequest req,VtdSvrInterface thd)
  throws VtdException
  {
    // Errors are reported by default.
    return sendMessage(msg,req,thd,false);
  }
  private VtdError sendMessage(VtdMessage msg, VtdRequest req,VtdSvrInterface thd, boolean ignoreError)
  throws VtdException
  {
    /*
    ** in direct connection mode hand the request to the DG server thread
    */
    if(isDirectConnect())
    {
      // Direct mode hands the request object itself, not a message, to the in-process server
      // thread. That thread is notified only when it is not collecting, and null is returned
      // because there is no send error.
      VtdcDataGathererThread dgThd = thd.getDGServerThread();
      dgThd.addRequest(req);

      Vtd.TRACE("VtdDataGatherer.sendMessage: waking dgServerThread = " + dgThd);

      if(dgThd.isCollecting() == false)
      {
        synchronized(dgThd)
        {
          dgThd.notify();
        }
      }
    }
    else
    {
      VtdError err = null;

      if(ignoreError) 
      {
        if(Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdDataGatherer.sendMessage : IGNORE ERROR");
      }
      else
      {
        if(Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdDataGatherer.sendMessage");
      }

      if(thd != null && thd.Connected())
      {
        if(Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdDataGatherer.sendMessage : SENDING");
  
        // A send error or a missing connection removes the thread from the pool. When ignoreError
        // is set and the thread is down, null is returned although nothing was sent.
        err = msg.Send(thd,ignoreError);
        if(err != null)
        {
          if(Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdDataGatherer.sendMessage : ERROR from VtdMessage.Send");
          removeThread(thd); 
        }
      }
      else
      { 
        if(!ignoreError)
        {
          Object [] args = new Object [] {m_service.getLabel() ,(thd.toString())};
          err = new VtdError();
          err.setErrorText(VtdMsgStr.formatMessage("0076",args) );
        }
  
        if(Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdDataGatherer.sendMessage : THREAD NOT AVAILBLE");
        removeThread(thd);
      }
      return err;
    }

    return null;
  }

  /**
  ** removeThread - Cleans up all objects associated with the specified thread
  */
  private void removeThread(VtdSvrInterface thd)
  {
    // Only the pool entry is dropped; the thread's requests and socket are left untouched.
    if(Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdDataGatherer.removeThread");

    // remove from thread list
    synchronized(m_thdlist)
    {
      m_thdlist.removeElement(thd);
    }
    if(Vtd.MSGDEBUG) Vtd.MSGTRACE("  * thread count = " + m_thdlist.size());
  }

  /**
  ** Retrieve list of resources for a class
  */
  public int GetResources(String module, int classid, int chartid, Vector resources) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetResources");  
    
    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;
    
    VtdCartridge cart = InitModule(module,thd);

    VtdMessage msg = null;
    int reqid = GenRequestId();
    // resources is the result object; class and chart ids are sent unchanged, unlike GetClasses.
    VtdRequest req = new VtdRequest(reqid,resources,this);
    req.setCartridge(cart);
    if(isDirectConnect())
    {
      req.setRequestInfo( 5, m_service.getConnectInfo().getClientId(),module);
      req.setClassId(classid);
      req.setChartId(chartid);
    }
    else
    {
      msg = new VtdMessage(5, reqid, getCharacterEncoding());
      msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
      msg.AddParam( 1002, module);
      msg.AddParam( 1004, classid);
      msg.AddParam( 1024, chartid, true);
    }
    
    sendMessageBlocking("GetResources",msg,thd,req);

    return thd.BlockingStatus();
  }

  /**
  ** GetUDSColumns retrieves column information associated with a user 
  ** defined statement from a cartridge
  **
  */
  public int GetUDSColumns(String module, String guts, Vector columns) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetUDSColumns");  

    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;
    
    VtdCartridge cart = InitModule(module,thd);

    int reqid = GenRequestId();
    VtdRequest req = new VtdRequest(reqid,columns,this);
    req.setCartridge(cart);
    VtdMessage msg = null;
    if(isDirectConnect())
    {
      // The user-defined statement text guts is sent as the script command, and columns receives
      // the reply.
      req.setRequestInfo( 27, m_service.getConnectInfo().getClientId(),module);
      req.addRequestParameter("ScriptCommand",guts);
    }
    else
    {
      msg = new VtdMessage(27, reqid, getCharacterEncoding());
      msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
      msg.AddParam( 1002, module);
      msg.AddParam( 1112, guts);
    }

    sendMessageBlocking("GetUDSColumns",msg,thd,req);

    return thd.BlockingStatus();
  }

  /**
  ** Retrieve the child instances of the given parent instances
  */
  public int GetInstancesByParent(VtdClass cls, Vector instances, VtdString className, VtdString labelName) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetInstancesByParent");  
    
    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;
    
    VtdCartridge cart = InitModule(cls.getCartridge().getId(),thd);

    // Results go to a fresh vector. Element 0 is a header whose master label and master parent
    // label fill className and labelName; elements 1.. match the given parents by position.
    // Example: parents [P,Q] come back as [header,P',Q']; after the header is removed, P gets
    // P'.getTempChildVector() and Q gets Q''s.
    Vector newParents = new Vector();
    
    int reqid = GenRequestId();
    VtdRequest req = new VtdRequest(reqid,newParents,this);
    req.setCartridge(cart);
    VtdMessage msg = null;
    if(isDirectConnect())
    {
      req.setRequestInfo( 6, m_service.getConnectInfo().getClientId(),cart.getId());
      req.setClassId(cls.getId());
      req.addRequestParameter("ParentInstances",instances);
    }
    else
    {
      msg = new VtdMessage( 6, reqid, getCharacterEncoding());
      msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
      msg.AddParam( 1002, cls.getCartridge().getId());
      msg.AddParam( 1004, cls.getId());
      msg.AddParam( 1179,instances.size());
      Enumeration e = instances.elements();
      while(e.hasMoreElements())
      {
        VtdInstance vi = (VtdInstance)e.nextElement();
        msg.AddParam( 1088,vi.getLabel());
      }
    }

    sendMessageBlocking("GetInstances",msg,thd,req);


    // A non-success status raises message 10004 instead of being returned.
    if(thd.BlockingStatus() != Vtd.VP_STAT_SUCCESS)
    {
      if (Vtd.DEBUG) Vtd.TRACE("  * unknown exception getting instances");
      throw new VtdException(VtdMsgStr.getMessage("10004"));
    }

    VtdInstance i0 = (VtdInstance)newParents.elementAt(0);
    className.set(i0.getMasterLabel());
    labelName.set(i0.getMasterParentLabel());
    newParents.removeElementAt(0);

    for(int i = 0; i < instances.size(); i++)
    {
      VtdInstance inst = (VtdInstance)instances.elementAt(i);
      inst.setChildInstances(cls,((VtdInstance)newParents.elementAt(i)).getTempChildVector());
      // After its children are stored for cls, the input instance's temporary child vector is
      // cleared.
      inst.setTempChildVector(null); 
    }

    return thd.BlockingStatus();
  }

  /**
  ** Retrieve the instances of a class
  */
  public int GetInstances(String module, int classid, Vector instances, VtdString labelName, Vector complist) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetInstances");  
    
    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;
    
    VtdCartridge cart = InitModule(module,thd);

    int reqid = GenRequestId();
    VtdRequest req = new VtdRequest(reqid,instances,this);
    req.setCartridge(cart);
    VtdMessage msg = null;
    if(isDirectConnect())
    {
      req.setRequestInfo( 6, m_service.getConnectInfo().getClientId(),module);
      req.setClassId(classid);
    }
    else
    {
      msg = new VtdMessage( 6, reqid, getCharacterEncoding());
      msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
      msg.AddParam( 1002, module);
      msg.AddParam( 1004, classid);
    }

    sendMessageBlocking("GetInstances",msg,thd,req);


    if(thd.BlockingStatus() != Vtd.VP_STAT_SUCCESS)
    {
      if (Vtd.DEBUG) Vtd.TRACE("  * unknown exception getting instances");
      throw new VtdException(VtdMsgStr.getMessage("10004"));
    }

    // The first element of the reply is a header, not an instance: its master label fills
    // labelName and it is then removed, so a successful reply must hold at least that header.
    VtdInstance i0 = (VtdInstance)instances.elementAt(0);
    labelName.set(i0.getMasterLabel());
    instances.removeElementAt(0);

/*
* copy the collect state of the instances in the complist to the
* matching instances in the instance vector
*/

    if(complist == null)
    {
      if (Vtd.DEBUG) Vtd.TRACE(" * no complist");
      return thd.BlockingStatus();
    }
    if (Vtd.DEBUG) Vtd.TRACE(" * checking complist");        

    // Both enumerations only move forward, and e is not restarted for each complist entry, so
    // complist must list instances in the reply's relative order. Example: reply [a,b,c] with
    // complist [a,c] copies both; complist [c,a] matches c, then exhausts e, misses a and stops
    // the scan.
    boolean fail = true;
    Enumeration e = instances.elements(); 
    Enumeration c = complist.elements();
    while(c.hasMoreElements())
    {
      VtdInstance ic = (VtdInstance)c.nextElement();
      if (Vtd.DEBUG) Vtd.TRACE(" * looking for: " + ic.getLabel());

      fail = true; 
      while(e.hasMoreElements())
      {
        VtdInstance ie = (VtdInstance)e.nextElement();
        if (Vtd.DEBUG) Vtd.TRACE(" * " + ic.getLabel() + " ?= " + ie.getLabel());
        if(ie.getLabel().compareTo(ic.getLabel()) == 0)
        {
          // The collect state is copied to both the current and the new collect flag.
          ie.setCollect        (ic.getCollect());
          ie.setNewCollect     (ic.getCollect());
          fail = false;
          break;
        }
      }

      if(fail == true)
        break;
    }

    // A mismatch is only traced; the blocking status is still returned.
    if(fail==true)
    {
      if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetInstances : Instance list MIS SCAN!!");
    }

    return thd.BlockingStatus();
  }


  /**
  ** SetInterval - change the interval on a set of chart requests
  */
  public void SetInterval(int interval, VtdChartRuntime [] rts) throws VtdException
  {
  // A null or empty array does nothing. The first runtime's request and thread decide the path for
  // the whole array, and nothing is sent if that thread already runs at interval.
  if(rts != null && rts.length != 0)
  	{
    VtdRequest firstReq = getRequest(rts[0].getChartRequestId());
    VtdSvrInterface thd = firstReq.getThread();
      
    /* if interval is unchanged, exit immediately */
    if(thd.Interval() == interval) return;

    /* if all requests on the thread are grouped, set the thread interval */
    if(allRequestsOnThreadGrouped(firstReq,thd))
    {      
      // When every request on the thread belongs to the first request's group, one thread-wide
      // interval message moves them all.
      SetThreadInterval(thd,interval); 
    }
    else
    {
      for(int i = 0; i< rts.length ; i++)
          SetInterval(interval,rts[i].getChartRequestId()); 
          
    }
   }
  }

  private boolean allRequestsOnThreadGrouped(VtdRequest firstReq, VtdSvrInterface thd)
  {
      /* 
      ** if all requests on the thread belong to the group of the first
      ** request, the interval can be set on the thread rather than on
      ** the individual requests
      */
      boolean allGroupedOnThread = false;
      // True only if the first request has a group, the group's member count equals the thread's
      // request count, and every request on the thread has that same group. Example: a group of 3
      // on a thread holding exactly those 3 gives true; if the thread also holds a 4th request,
      // the count check fails.
      VtdRequest grpReq = firstReq.getChartRuntime().getGroupRequest();
      if(grpReq != null)
    {
      allGroupedOnThread = true;  
      if(grpReq.getGroupMembers().size() == thd.ReqList().size())
      { 
      for(int i=0;i<thd.ReqList().size();i++)
      {
        VtdRequest r = (VtdRequest)thd.ReqList().elementAt(i);
        VtdRequest nextGroupReq = r.getChartRuntime().getGroupRequest();
        if(nextGroupReq == null || !nextGroupReq.equals(grpReq))
        {  
            allGroupedOnThread = false;
          break;
          }
      }
      }
      else
      { 
        allGroupedOnThread = false;
      }
    }  
    
    return allGroupedOnThread;
    
  }  

  /**
  ** SetInterval - change the interval on a given data gatherer request
  */
  public void SetInterval(int interval, int requestId) throws VtdException
  {
    // Finds the pooled thread holding requestId. A thread with other requests has this request
    // stopped and restarted at the new interval, possibly on another thread; a lone request
    // changes the whole thread's interval. A request already at the interval is treated as not
    // found and is only traced.
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.SetInterval" + "(" + interval +"," + requestId + ")");    
    boolean isModified = false;

    // step one locate thread that contains the request
    synchronized(m_thdlist)
    {
      Enumeration e = m_thdlist.elements();
      while (e.hasMoreElements())
      {
        VtdSvrInterface thd = (VtdSvrInterface)(e.nextElement());
        VtdRequest req = thd.GetRequest(requestId);

        if(req != null && thd.Interval() != interval)
        {
          isModified = true;
          boolean loneRequest = true;

          /* Step two - if the thread holds other requests, move this request to another thread */
          if(thd.ReqList().size() > 1)
          {
            loneRequest = false;
            if (Vtd.DEBUG) Vtd.TRACE("  * handoff required, thread contains " + thd.ReqList().size() + " requests");
            // Stops the request on its current thread, which also removes it from both tables,
            // then marks it available and starts it again. StartCollection with a null thread lets
            // GetThread pick or create the target while m_thdlist is still locked here.
            endThreadCollection(thd,req);

            // nulls out the thread reference
            req.setAvailable(true);

            StartCollection((VtdSvrInterface)null,req,interval);
          }

          /*
          ** Step three - a lone request on the thread, set the thread interval
          */
          if(loneRequest)
          {
            if (Vtd.DEBUG) Vtd.TRACE("  * lone request on thread or all requests in group, modifying thread interval");
            SetThreadInterval(thd,interval);
          }
        } 

        // The search ends at the first thread that was changed.
        if(isModified) break;
      } 
    }  

    if(isModified == false)
    {
      if (Vtd.DEBUG) Vtd.TRACE("  * unable to find request "+requestId);
      VtdRequest rm = getRequest(requestId);
      if(rm==null)
      {
        if (Vtd.DEBUG) Vtd.TRACE("  * unable to find request in master request table!");
      }
      else
      {
        if (Vtd.DEBUG) Vtd.TRACE(rm.toString());
      }
    }
  }

  public int StartCPCollection(VtdRequest req,VtdRequest cpReq) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.StartCPCollection");  

    // Capacity planner functions are refused in direct-connect mode.
    if(m_service.getSession().isCPClient() && isDirectConnect())
    {
      String err = "VtdDataGatherer.StartCPCollection: ATTEMPT TO CALL CP FUNCTION IN DIRECT CONNECT MODE NOT ALLOWED";
      if (Vtd.DEBUG) Vtd.TRACE(err);
      throw new VtdException(err);
    }
    
    /* 
    ** if starting, pass off most of the work to StartCollection 
    */
    if(req == null)
    {
      if (Vtd.DEBUG) Vtd.TRACE("  * starting a new collection");    
      // With no existing request, cpReq is started as a new collection at interval 0, which skips
      // the interval message; for a capacity planner session GetThread returns the admin thread.
      return StartCollection(null,cpReq,0);
    }
    else if (Vtd.DEBUG) Vtd.TRACE("  * updating an existing collection");

    /* should already have the charts */
    if(req != null && req.getClassV() == null)
      req.setClassV(cpReq.getClassV());

    // Updates go over the admin thread. An existing request without a class first takes cpReq's
    // class, because SetCollection reads it.
    VtdSvrInterface thd = GetAdminThread();

    /* otherwise update the instances and resources */
    SetCollection(req,thd,cpReq.getInstances(),
                          cpReq.getResources(),
                          null);

    return Vtd.VP_STAT_SUCCESS;
  }

  public int StartChartCollection(VtdChartRuntime rt) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.StartChartCollection");  

    // For gatherers from 8160 with a group, the first chart sends a start-group message on a
    // thread from GetThread and pins the group to it. Later charts reuse that thread, and the
    // chart after which allChartsStarted() is true sends the end-group message on it. Older
    // gatherers and ungrouped charts go through StartCollection with a null thread.
    VtdRequest req = createChartRequest(rt);

    VtdRequest groupRequest = req.getChartRuntime().getGroupRequest();
    VtdSvrInterface thd = null;
    String modId = rt.getChart().getClassV().getCartridge().getId();

    if(this.getVersion()>= 8160 && groupRequest != null)
    {
      if(groupRequest.getChartsStarted() == 0)
      { 
        thd = SendStartGroupCollection(rt.getChartInterval(),groupRequest,modId);
        groupRequest.setThread(thd);
      }
      else
        thd = groupRequest.getThread(); 
    }

    StartCollection(thd,req,rt.getChartInterval());

    // The started count rises for every group, even on older gatherers that send no group
    // messages.
    if(groupRequest != null)
      groupRequest.chartStarted();

    if(this.getVersion()>= 8160 && groupRequest != null && groupRequest.allChartsStarted())
      SendEndGroupCollection(thd,groupRequest,modId);

    // The returned id is the key of this request in m_masterRequestTable.
    return req.getRequestId();
  }


  public int StartScriptChartCollection(VtdChartRuntime rt) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.StartChartCollection");  

    VtdScriptChart schart = ((VtdScriptChart)rt.getChart());
    VtdRequest req = createChartRequest(rt);
    // A script command makes addStartCollectParameters send per-resource term lists, so every
    // resource of such a chart must be a VtdScriptResource.
    req.setScriptCommand(schart.getScriptCommand());
    StartCollection(null,req,rt.getChartInterval());

    return req.getRequestId();
  }

  private VtdRequest createChartRequest(VtdChartRuntime rt)
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.createChartRequest");  

    VtdCartridge cart = rt.getChart().getClassV().getCartridge(); 
    // The request is only built here; StartCollection registers it through addRequest. A missing
    // parent becomes the empty string.
    int reqid = GenRequestId();
    if (Vtd.DEBUG) Vtd.TRACE("  * creating request id = "+reqid);
    VtdRequest req = new VtdRequest(reqid, rt.getChartClient());
    req.setChartRuntime(rt);

    if(rt.getChartParent()!=null)
      req.setParentInstance(rt.getChartParent().getLabel());
    else
      req.setParentInstance("");

    req.setInstances(rt.getChartInstances(),true);
    req.setResources(rt.getChartResources(),true);
    req.setCollectionParameters(rt.getCollectionParameters(),true);
    req.setRequestName(rt.getChart().getLabel());

    return req;
  }  

  public int SetChartCollection(VtdChartRuntime rt) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.SetChartCollection");  

    // An unknown request id raises message 0070 with the id.
    VtdRequest req = getRequest(rt.getChartRequestId());
    if(req == null)
    {
      Object [] args = new Object [] {new Integer(rt.getChartRequestId())};
      throw new VtdException(VtdMsgStr.formatMessage("0070",args));
    }
  
    VtdSvrInterface thd = req.getThread();

    SetCollection(req,thd,
                  rt.getChartInstances(),
                  rt.getChartResources(),
                  rt.getCollectionParameters());

    return Vtd.VP_STAT_SUCCESS;
  }

  public int SetCollection(VtdRequest req,
                           VtdSvrInterface thd,
                           Vector instances, Vector resources,Properties invokeParms) 
  throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGathere.SetCollection");  
    VtdMessage msg = null;
    VtdCartridge cart = null;
    // Ordinary sessions reuse the request's cartridge; capacity planner sessions initialize the
    // module again on the given thread.
    if(!m_service.getSession().isCPClient())
    {
      cart = req.getCartridge();
    }
    else
    {
      cart = InitModule(req.getModuleId(),thd);
      req.setCartridge(cart);
    }
    
    /* must come before setInstances and setResources */
    Vector modInstances = reconcileInstances(req.getClassV(),req.getInstances(),instances); 
    // reconcileInstances returns null when nothing changed, and an empty vector keeps the counts
    // sent below at 0.
    if(modInstances == null) modInstances = new Vector();
    Vector modResources = reconcileResources(req.getResources(),resources); 

    req.setInstances(instances,true);
    req.setResources(resources,true);
    req.setCollectionParameters(invokeParms,true);

    if(isDirectConnect())
    {
      req.setRequestInfo( 30, m_service.getConnectInfo().getClientId(),req.getCartridge().getId());
      req.addRequestParameter("SetInstances",modInstances);
      req.addRequestParameter("SetResources",modResources);
    }
    else
    {
      // The set message reuses the request's own id and is sent without waiting for a reply.
      msg = new VtdMessage( 30, req.getRequestId(), getCharacterEncoding());
      addSetInstancesResourcesToMessage(req,msg,modInstances,modResources);
      addStartCollectParameters(msg,req);
    }

    sendMessage(msg,req,thd);

    return Vtd.VP_STAT_SUCCESS;
  }



  private void addSetInstancesResourcesToMessage(VtdRequest req, VtdMessage msg,
                                                 Vector modInstances,Vector modResources)
  {
    // Two layouts. For a class with a parent on gatherers from 8150, each change carries flag 0, 1
    // or 2 (any other value is sent as 2) plus its child changes. Otherwise a flat list is sent
    // where flag 0 stays 0 and anything else becomes 1. Resources always follow as ids with flag 0
    // or 1.
    if( (req.getClassV().hasParentClass()) && (getVersion() >= 8150) )
    {
      msg.AddParam( 1183, modInstances.size(), true);
      Enumeration e = modInstances.elements();
      while(e.hasMoreElements())
      {
        VtdCollectionModification vi = (VtdCollectionModification)e.nextElement();
        msg.AddParam( 1184,((VtdInstance)(vi.item)).getLabel()); 
        if (vi.flag == 0)
        {   
          msg.AddParam(1185, 0, true);
        }
        else if(vi.flag == 1)
        {
          msg.AddParam(1185, 1, true);          
        }
        else
        {
          msg.AddParam(1185, 2, true);
        }

        // A change with no child list, such as a new or removed parent, sends a child count of 0.
        if(vi.children != null)
        {
          msg.AddParam( 1157, vi.children.size(), true);
          Enumeration e1 = vi.children.elements();
          while(e1.hasMoreElements())
          {
            VtdCollectionModification vi1 = (VtdCollectionModification)e1.nextElement();
            msg.AddParam( 1158,((VtdInstance)(vi1.item)).getLabel());
            if (vi1.flag == 0)
              msg.AddParam( 1155, 0, true);
            else
              msg.AddParam( 1155, 1, true);
          }
        }
        else
        {
          msg.AddParam( 1157, 0, true);
        }      
      }
    } 
    else
    { 
      msg.AddParam( 1157, modInstances.size(), true);
      Enumeration e = modInstances.elements();
      while(e.hasMoreElements())
      {
        VtdCollectionModification vi = (VtdCollectionModification)e.nextElement();
        msg.AddParam( 1158,((VtdInstance)(vi.item)).getLabel()); 
        if (vi.flag == 0)
          msg.AddParam( 1155, 0, true);
        else
          msg.AddParam( 1155, 1, true);
      }
    }

    msg.AddParam( 1159, modResources.size(), true);
    Enumeration e = modResources.elements();
    while(e.hasMoreElements())
    {
      VtdCollectionModification vi = (VtdCollectionModification)e.nextElement();
      msg.AddParam( 1160,((VtdResource)(vi.item)).getId(), true); 
      if (vi.flag == 0)
        msg.AddParam( 1156, 0, true);
      else
        msg.AddParam( 1156, 1, true);
    }
  }

  /* 
  ** reconcileResources - compare two vectors of resources and 
  **                      return a vector of vtdcollectionmodification objects
  */
  private Vector reconcileResources(Vector oldList,Vector newList)
  {
    // Matches by id. Returns the new resources flagged 0, then the removed ones flagged 1; never
    // null, and empty when nothing changed. Example: old ids [1,2] and new ids [2,3] give
    // [(3,0),(1,1)].
    if(Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.reconcileResources");
    Vector v = new Vector();
    boolean isDiff;
    Enumeration e = newList.elements();
    while(e.hasMoreElements())
    { 
      VtdResource newR = (VtdResource)e.nextElement();
      isDiff = true;
      
      Enumeration e1 = oldList.elements();
      while(e1.hasMoreElements())
      { 
        VtdResource oldR = (VtdResource)e1.nextElement();
        if(newR.getId() == oldR.getId())
        {
          isDiff = false;
          break;
        }
      }
      
      /* if no match in the old list - then its a new resource */        
      if(isDiff == true)
      {
        v.addElement(new VtdCollectionModification(newR,0));
      }
    }
    
    e = oldList.elements();
    while(e.hasMoreElements())
    { 
      VtdResource oldR = (VtdResource)e.nextElement();
      isDiff = true;
      
      Enumeration e1 = newList.elements();
      while(e1.hasMoreElements())
      { 
        VtdResource newR = (VtdResource)e1.nextElement();
        if(newR.getId() == oldR.getId())
        {
          isDiff = false;
          break;
        }
      }
      
      /* if no match in the new list - then its a removed resource */        
      if(isDiff == true)
      {
        v.addElement(new VtdCollectionModification(oldR,1));
      }
    }
    
    return v;
  }

  /* 
  ** reconcileInstances - compare two vectors of instances and 
  **                      return a vector of vtdcollectionmodification objects
  */
  private Vector reconcileInstances(VtdClass cls, Vector oldList, Vector newList) throws VtdException
  { 
    // Matches by label. New instances get flag 0 and removed ones flag 1. For a parent class on
    // gatherers from 8150, a kept instance whose children changed gets flag 2 with the child
    // changes attached. Returns null when nothing changed.
    if(Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.reconcileInstances");

    Vector v = null;
    
    boolean isDiff;
    Enumeration e = newList.elements();
    while(e.hasMoreElements())
    { 
      VtdInstance newI = (VtdInstance)e.nextElement();
      VtdCollectionModification vcm = null;
      isDiff = true;

      Enumeration e1 = oldList.elements();
      while(e1.hasMoreElements())
      { 
        VtdInstance oldI = (VtdInstance)e1.nextElement();
        if(newI.getLabel().compareTo(oldI.getLabel()) == 0)
        {
          isDiff = false;

          if( (cls != null) && (cls.hasParentClass()) && (getVersion() >= 8150 ) )
          {
            /* is there a change in the children? */
            Vector oldI_c = oldI.getChildInstances(cls,false);
            Vector newI_c = newI.getChildInstances(cls,false);
            // The recursive call passes a null class, so children are compared flat, one level
            // deep.
            Vector cv = reconcileInstances(null,oldI.getChildInstances(cls,false),newI.getChildInstances(cls,false));
            if(cv != null) /* yes changes in the child */
            {
              vcm = new VtdCollectionModification(newI,2);
              vcm.children = cv;
            }
          }
          break;
        }
      }
      
      /* if no match in the old list - then its a new instance */        
      if(isDiff == true)
      {
        vcm = new VtdCollectionModification(newI,0);
      }

      if(vcm != null) 
      {
        if(v == null) v = new Vector();
        v.addElement(vcm);
      }
    }
  
    e = oldList.elements();
    while(e.hasMoreElements())
    { 
      VtdInstance oldI = (VtdInstance)e.nextElement();
      isDiff = true;
      
      Enumeration e1 = newList.elements();
      while(e1.hasMoreElements())
      { 
        VtdInstance newI = (VtdInstance)e1.nextElement();
        if(newI.getLabel().compareTo(oldI.getLabel()) == 0)
        {
          isDiff = false;
          break;
        }
      }
      
      /* if no match in the new list - then its a removed instance */        
      if(isDiff == true)
      {
        if(v == null) v = new Vector();
        v.addElement(new VtdCollectionModification(oldI,1));
      }
    }

    /*
    ** Special Case 1 - no instances before, instances now
    */
    if( (oldList.size() == 0) && (newList.size() > 0) )
    {
      // Both special cases add a marker instance labelled "-1": empty to non-empty adds it flagged
      // 1, non-empty to empty adds it flagged 0. Example: old [] and new [A] give [(A,0),(-1,1)].
      if(v == null) v = new Vector();
      v.addElement(new VtdCollectionModification(new VtdInstance("-1"),1));
    }

    /*
    ** Special Case 2 - instances before, no instances now
    */
    if( (oldList.size() > 0) && (newList.size() == 0) )
    {
      if(v == null) v = new Vector();
      v.addElement(new VtdCollectionModification(new VtdInstance("-1"),0));
    }

    return v;
  }

  public int StartCollection(VtdSvrInterface thd,VtdRequest req,int interval) throws VtdException 
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.StartCollection");  
    // A null thread is replaced by the one GetThread picks for this interval.
    if(thd == null) thd = GetThread(interval);
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;

    VtdMessage msg = null;
    
    req.setCartridge(InitModule(req.getModuleId(),thd));
    req.setCaller("VtdDataGatherer.StartCollection");
    
    // Requests started on the admin thread skip addRequest, so they are in neither that thread's
    // list nor m_masterRequestTable.
    if(thd != m_adminThread)
    {
      addRequest(thd,req);
    }
    
    /* set the thread interval */
    if(interval > 0) SetThreadInterval(thd,interval);


    // Interval 0 leaves the thread's interval alone. The start message carries the request's own
    // id and is sent without waiting.
    if(isDirectConnect())
    {
      req.setRequestInfo( 7, m_service.getConnectInfo().getClientId(),req.getCartridge().getId());
    }
    else
    {
      msg = new VtdMessage(7, req.getRequestId(), getCharacterEncoding());
      addStartCollectParameters(msg,req);
    }

    sendMessage(msg,req,thd);

    return Vtd.VP_STAT_SUCCESS;
  }

  private void addStartCollectParameters(VtdMessage msg,VtdRequest req) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.addStartCollectParameters");  

    // Parameters are appended in the sequence below; the middle part depends on the class and the
    // gatherer version.
    msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
    msg.AddParam( 1002, req.getModuleId());
    msg.AddParam( 1001, req.getModuleLabel()); 
    msg.AddParam( 1004, req.getClassId());
    msg.AddParam( 1003, req.getClassLabel());

    // Parent-class layout (gatherers from 8150): chart id + 1, the parent instance label of the
    // class, then for each parent its label, child count and child labels. Otherwise: parent
    // instance (null becomes ""), chart id + 1, instance count and labels. Example: chart id 0 is
    // sent as 1.
    if( (req.getClassV().hasParentClass()) && (getVersion() >= 8150) )
    {
      msg.AddParam( 1024, req.getChartId()+1, true);
      msg.AddParam( 1165, req.getClassV().getParentInstanceLabel());
      msg.AddParam( 1179, req.getInstances().size(), true);
      Enumeration e = req.getInstances().elements();
      while(e.hasMoreElements())
      {
        VtdInstance i_parent = (VtdInstance)e.nextElement();
        msg.AddParam( 1088,i_parent.getLabel());
        Vector children = i_parent.getChildInstances(req.getClassV(),false);  
        int childCount =0;
        if(children != null) childCount = children.size();
        msg.AddParam( 1029,childCount,true);
        if(children != null)
        {
          Enumeration e1 = children.elements();
          while(e1.hasMoreElements())
          {
            VtdInstance i_child = (VtdInstance)e1.nextElement();
            msg.AddParam( 1007,i_child.getLabel());
          }
        }
      }
    } 
    else
    { 
      if(req.getParentInstance() == null) req.setParentInstance("");
      msg.AddParam( 1088, req.getParentInstance());
      msg.AddParam( 1024, req.getChartId()+1, true);

      msg.AddParam( 1029, req.getInstances().size(), true);
      if (Vtd.DEBUG) Vtd.TRACE("  * VP_P_INST_COUNT = "+req.getInstances().size());
  
      Enumeration e = req.getInstances().elements();
      while(e.hasMoreElements())
      {
        VtdInstance i = (VtdInstance)e.nextElement();
        msg.AddParam( 1007,i.getLabel());
      }
    }

    /* multiple resources in the resource vector? */
    msg.AddParam( 1030, req.getResources().size(), true);
    if (Vtd.DEBUG) Vtd.TRACE("  * VP_P_RES_COUNT = "+req.getResources().size());

    // Each resource id follows the resource count.
    Enumeration e = req.getResources().elements();
    while(e.hasMoreElements())
    {
      VtdResource r = (VtdResource)e.nextElement();
      msg.AddParam( 1006, r.getId(), true);
      if (Vtd.DEBUG) Vtd.TRACE("  * VP_P_RESOURCE_ID = "+r.getId() + " " + r.getLabel());
    }

    /* optional - add collection parameters */
    Properties parms = req.getCollectionParameters();
    // Collection parameters go as a count followed by key and value pairs in propertyNames()
    // order; null sends a count of 0.
    if(parms != null) 
    {
       msg.AddParam( 1094, parms.size(), true);
      if (Vtd.DEBUG) Vtd.TRACE("  * VP_P_COLL_PARM_COUNT = "+parms.size());
      Enumeration keys = parms.propertyNames();
      while(keys.hasMoreElements())
      {
        String key = (String)keys.nextElement();
        msg.AddParam( 1095,key);
        msg.AddParam( 1035,parms.getProperty(key));
        if (Vtd.DEBUG) Vtd.TRACE("  * VP_P_SDATA = " + parms.getProperty(key));
        if (Vtd.DEBUG) Vtd.TRACE("  * VP_P_COLL_PARAMETER = "+key);
      }
    }
    else
    {
      msg.AddParam( 1094, 0, true);
    }

    /* optional - add container class */
    String container = req.getContainerClass();
    // A missing container class is sent as the empty string.
    if(container != null) 
    {
      msg.AddParam( 1153,container);
    }
    else
    {
      msg.AddParam( 1153,"");
    }

    /* optional - add script command - for UDS only */
    String scriptCommand = req.getScriptCommand();
    // Script charts only: the resources are walked a second time as VtdScriptResource, sending
    // each label, its term count, and each term's operator, function and column.
    if(scriptCommand != null)
    {
      msg.AddParam( 1112, scriptCommand); 
      if (Vtd.DEBUG) Vtd.TRACE("  * VP_P_SCRIPT_COMMAND = "+scriptCommand);

      // add specialized resource list
      e = req.getResources().elements();
      while(e.hasMoreElements())
      { 
        VtdScriptResource vsr = (VtdScriptResource)e.nextElement();
        msg.AddParam( 1005, vsr.getLabel()); 
    
        // add lists of terms
        msg.AddParam( 1114, vsr.getTerms().size(), true);
        Enumeration e1 = vsr.getTerms().elements();
        while(e1.hasMoreElements())
        { 
          VtdScriptResourceTerm rt = (VtdScriptResourceTerm)e1.nextElement();
          msg.AddParam( 1115, rt.getOperator(), true);
          msg.AddParam( 1116, rt.getFunction(), true);
          msg.AddParam( 1005, rt.getColumn());
        }
      }
    }

    // add group ID (if applicable)
    if(this.getVersion() >= 8160  && 
      (req.getChartRuntime() != null) && 
      (req.getChartRuntime().getGroupRequest() != null))
    {
      // From 8160, a chart in a group also carries the group request's id.
      msg.AddParam(1216, req.getChartRuntime().getGroupRequest().getRequestId(), true);      
    }

    // add class flags
    if(this.getVersion() >= 8200)
    {
      // From 8200 the class's aggregated, snapshot and combine-targets flags and its text class id
      // are appended.
      msg.AddParam(1252,req.getClassV().isAggregated());
      msg.AddParam(1253,req.getClassV().isSnapshot());
      msg.AddParam(1254,req.getClassV().isCombineTargets());
      msg.AddParam(1255,req.getClassV().getTextClassId());
    }
  }

  private VtdSvrInterface SendStartGroupCollection(int interval,VtdRequest grpReq,String moduleId) 
  throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.SendStartGroupCollection");

    // The group request goes into the master table without joining the thread's list (queueAtFront
    // false) and is pinned to the thread by setThread; the end-group message later reuses the same
    // id.
    VtdSvrInterface thd = GetThread(interval);
    grpReq.setCaller("VtdDataGatherer.SendStartGroupCollection");
    addRequest(thd,grpReq,false,false);
    grpReq.setThread(thd);

    VtdMessage msg = null;
    if(isDirectConnect())
    {
      grpReq.setRequestInfo( 35, m_service.getConnectInfo().getClientId(), moduleId);
    }
    else
    {
      msg = new VtdMessage( 35, grpReq.getRequestId(), getCharacterEncoding());
    }
    sendMessage(msg,grpReq,thd);

    return thd;
  }

  private int SendEndGroupCollection(VtdSvrInterface thd,VtdRequest grpReq,String moduleId) throws VtdException 
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.SendEndGroupCollection: commit for " + grpReq.getChartsStarted() + " charts");
    grpReq.setCaller("VtdDataGatherer.SendEndGroupCollection");
    // The group request is registered again under the same id, which replaces the table entry put
    // there by the start.
    addRequest(thd,grpReq,false,false);
    grpReq.setThread(thd);

    VtdMessage msg = null;
    if(isDirectConnect())
    {
      grpReq.setRequestInfo( 36, m_service.getConnectInfo().getClientId(), moduleId);
    }
    else
    {
      msg = new VtdMessage( 36, grpReq.getRequestId(), getCharacterEncoding());
    }
    sendMessage(msg,grpReq,thd);
    
    return Vtd.VP_STAT_SUCCESS;
  }

  /**
  ** Get CP State
  */
  public int GetCPState(Vector stateObjects) throws VtdException
  {                   
    if(m_service.getSession().isCPClient() && isDirectConnect())
    {
      String err = "VtdDataGatherer.GetCPState: ATTEMPT TO CALL CP FUNCTION IN DIRECT CONNECT MODE NOT ALLOWED";
      if (Vtd.DEBUG) Vtd.TRACE(err);
      throw new VtdException(err);
    }

    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetCPState");
    
    VtdSvrInterface thd = GetAdminThread();  
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;
                                  
    // The admin thread is put into state-receiving mode with stateObjects as its destination
    // before the request goes out, and the crypto helper is reinitialized first.
    thd.ReceiveState(true);
    thd.setStateObjectList(stateObjects);

    getDecrypt(true);
    
    int reqid = GenRequestId();
    VtdMessage msg = new VtdMessage( 16, reqid, getCharacterEncoding());
    VtdRequest req = new VtdRequest(reqid, this);

    sendMessageBlocking("GetCPState",msg,thd,req);

    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetCPState : # state TLD = "+stateObjects.size());
    // The collected state messages are only traced here; GetRequests, GetLoadInformation and
    // GetCollectInformation parse them.
    Enumeration e = stateObjects.elements();
    int i=0;
    while(e.hasMoreElements())
    {
      VtdMessage iMsg = (VtdMessage)e.nextElement();
      if (Vtd.DEBUG) Vtd.TRACE("  StateTLRD["+i+"] "+iMsg.getType()+","+iMsg.getLength()+","+iMsg.getRequestId()+",<data>");
      i++;
    }

    return thd.BlockingStatus();
  }

  /**
  ** Handle reconnection, finds the requests in the state (if any)
  */
  public int GetRequests(Vector requestObjects,Vector stateObjects)
  {                 
        // Rebuilds requests from saved state messages. First, each type-7 message (the type
        // StartCollection sends) becomes a request under its saved id. Then, for gatherers above
        // 8041, each type-30 message (the type SetCollection sends) replaces the request with the
        // same id or is added. Example: [7:id5, 7:id6, 30:id5] gives [id6, updated id5].
        if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetRequests");  
    Enumeration e;

    int status = Vtd.VP_STAT_SUCCESS;
  
    /* 
    ** handle START_COLLECT_REQ messages
    */
    if (Vtd.DEBUG) Vtd.TRACE("  * scanning for START_COLLECT_REQ");  
    e = stateObjects.elements();
    
    while ( e.hasMoreElements() )
    {
      VtdMessage iRawBin = (VtdMessage)e.nextElement();

      if (iRawBin.getType() == 7)
      {
        VtdInteger workStat = new VtdInteger(Vtd.VP_STAT_SUCCESS);
        VtdRequest req = new VtdRequest(-1);
        req.setRequestId(iRawBin.getRequestId());
        VtdSvrInterface.ConvertMessageToObject(iRawBin,workStat,null,req);

        if( workStat.get() != Vtd.VP_STAT_SUCCESS )
        {
          // The first conversion failure returns VP_STAT_INV_START_COLL_REQ at once, leaving
          // requestObjects partly filled.
          return Vtd.VP_STAT_INV_START_COLL_REQ;
        }

        requestObjects.addElement(req);
      }
    }

    /*
    ** handle SET_COLLECT_REQ messages to update START_COLLECT_REQ messages, if supported
    */
    if( getVersion() > 8041)
    {
      if (Vtd.DEBUG) Vtd.TRACE("  * scanning for SET_COLLECT_REQ");      
      
      Enumeration p = stateObjects.elements();
      while ( p.hasMoreElements() )
      {
        VtdMessage iRawBin = (VtdMessage)p.nextElement();
  
        if (iRawBin.getType() == 30)
        {
          VtdInteger workStat = new VtdInteger(Vtd.VP_STAT_SUCCESS);
          VtdRequest req = new VtdRequest(-1);
          req.setRequestId(iRawBin.getRequestId());
          VtdSvrInterface.ConvertMessageToObject(iRawBin,workStat,null,req);

          if( workStat.get() != Vtd.VP_STAT_SUCCESS )
          {
            return Vtd.VP_STAT_INV_START_COLL_REQ;
          }

          Enumeration f = requestObjects.elements();
          while(f.hasMoreElements())
          {
            VtdRequest sreq = (VtdRequest)f.nextElement();
            if(sreq.getRequestId() == req.getRequestId())
            {
              // Only the first match is replaced, and the updated request is appended at the end,
              // so its position changes.
              requestObjects.removeElement(sreq); 
              break;
            }
          }
  
          requestObjects.addElement(req);
        }
      }
    }

    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetRequests : done");
    
    return status;
  }

  /**
  ** Handle reconnection, finds the Load Information in the state (if any)
  */
  public int GetLoadInformation(VtdLoadInformation loadInfo,Vector stateObjects)
  {    
    // Only the first type-17 message is read. Each field is read in turn, and the first failing
    // read ends parsing and becomes the return value, leaving loadInfo partly filled.
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetLoadInformation");  
                              
    int status = Vtd.VP_STAT_SUCCESS;
    Enumeration e = stateObjects.elements();                                   
    
    boolean foundLoadInfo=false;
    while ((foundLoadInfo==false) && ( e.hasMoreElements() ) )
    {
      VtdMessage iRawBin = (VtdMessage)e.nextElement();

      if (iRawBin.getType() == 17)
      {
        foundLoadInfo = true;
        iRawBin.setCharacterEncoding(getCharacterEncoding());

        VtdString tempStr = new VtdString("");
        VtdInteger tempInt = new VtdInteger(0);

        /* scan basic load values */
        if((status = iRawBin.GetParameter(false,1045,tempInt) ) != Vtd.VP_STAT_SUCCESS)
          break;
        if((status = iRawBin.GetParameter(false,1093,tempInt))!= Vtd.VP_STAT_SUCCESS)
          break;
        loadInfo.setNextLoadSeconds(tempInt.get());
                                                       
        if((status = iRawBin.GetParameter(false,1072,tempInt))!= Vtd.VP_STAT_SUCCESS)
          break;
        loadInfo.setLoadCount(tempInt.get());
                                                       
        if((status = iRawBin.GetParameter(1059,tempInt,true)) != Vtd.VP_STAT_SUCCESS)
          break;
        loadInfo.setLoadUnitsRaw(tempInt.get());
                                                       
        /* scan database connection information */
        if((status=iRawBin.GetParameter(1046,tempStr))!=Vtd.VP_STAT_SUCCESS)
          break;
        loadInfo.Username(tempStr.get());

        /*
        ** get/decrypt password
        */
        if( ( getVersion() >= 8050 ) && (m_service.getConnectInfo().getStateFileVersion() >= 8050) )
        {
          byte [] bytes = iRawBin.GetParameterRaw(1047);
          // An empty encrypted password ends parsing early with the current status, skipping the
          // service, host, aggregation and purge fields.
          if(bytes == null || bytes.length == 0) return status;

          // Decrypts without reinitializing the helper; a failure shows an error box and stores a
          // null password.
          String decrypted = decryptBytes(false,bytes);
          loadInfo.Password(decrypted);
        }
        else
        {
          if((status = iRawBin.GetParameter(1047,tempStr))!=Vtd.VP_STAT_SUCCESS)
            return status;
          loadInfo.Password(tempStr.get());
        }

        /*
        ** handle tns:service address separately
        */ 
        if (getVersion() >= 8160)
        {
          // From 8160 the TNS address and the service name are separate fields; older state has
          // one field, which is used as the service.
          if((status = iRawBin.GetParameter(1048,tempStr)) 
              != Vtd.VP_STAT_SUCCESS)
            return status;

          loadInfo.setServiceTNSAddress(tempStr.get());

          if((status = iRawBin.GetParameter(1209,tempStr)) 
              != Vtd.VP_STAT_SUCCESS)
            return status;

          loadInfo.Service(tempStr.get());
        }
        else
        {
          /* tns only */
          if((status = iRawBin.GetParameter(1048,tempStr))
               != Vtd.VP_STAT_SUCCESS)
            return status;

          loadInfo.Service(tempStr.get());
        }

        /* get remaining Connection Info */
        if((status=iRawBin.GetParameter(1049,tempStr))!=Vtd.VP_STAT_SUCCESS)
          break;
        loadInfo.LoaderHost(tempStr.get());

        /* scan aggregation levels */
        /* level 0 */
        if((status = iRawBin.GetParameter(false,1050,tempInt)) != Vtd.VP_STAT_SUCCESS ||
           (status = iRawBin.GetParameter(false,1060,tempInt)) != Vtd.VP_STAT_SUCCESS)
          break;
        // Each of levels 0 to 5 reads two fields in one condition, keeps only the second as the
        // number of higher entries, then reads the higher level.
        loadInfo.Agg().setNumHigher(0,tempInt.get());
        if((status = iRawBin.GetParameter(false,1061,tempInt)) != Vtd.VP_STAT_SUCCESS)
          break;
        loadInfo.Agg().setLevHigher(0,tempInt.get());

        /* level 1 */
        if((status = iRawBin.GetParameter(false,1051,tempInt)) != Vtd.VP_STAT_SUCCESS ||
           (status = iRawBin.GetParameter(false,1062,tempInt)) != Vtd.VP_STAT_SUCCESS)
          break;
        loadInfo.Agg().setNumHigher(1,tempInt.get());
        if((status = iRawBin.GetParameter(false,1063,tempInt)) != Vtd.VP_STAT_SUCCESS)
          break;
        loadInfo.Agg().setLevHigher(1,tempInt.get());

        /* level 2 */
        if((status = iRawBin.GetParameter(false,1052,tempInt)) != Vtd.VP_STAT_SUCCESS ||
           (status = iRawBin.GetParameter(false,1064,tempInt)) != Vtd.VP_STAT_SUCCESS)
          break;
        loadInfo.Agg().setNumHigher(2,tempInt.get());
        if((status = iRawBin.GetParameter(false,1065,tempInt)) != Vtd.VP_STAT_SUCCESS)
          break;
        loadInfo.Agg().setLevHigher(2,tempInt.get());

        /* level 3 */
        if((status = iRawBin.GetParameter(false,1053,tempInt)) != Vtd.VP_STAT_SUCCESS ||
           (status = iRawBin.GetParameter(false,1066,tempInt)) != Vtd.VP_STAT_SUCCESS)
          break;
        loadInfo.Agg().setNumHigher(3,tempInt.get());
        if((status = iRawBin.GetParameter(false,1067,tempInt)) != Vtd.VP_STAT_SUCCESS)
          break;
        loadInfo.Agg().setLevHigher(3,tempInt.get());

        /* level 4 */
        if((status = iRawBin.GetParameter(false,1054,tempInt)) != Vtd.VP_STAT_SUCCESS ||
           (status = iRawBin.GetParameter(false,1068,tempInt)) != Vtd.VP_STAT_SUCCESS)
          break;
        loadInfo.Agg().setNumHigher(4,tempInt.get());
        if((status = iRawBin.GetParameter(false,1069,tempInt)) != Vtd.VP_STAT_SUCCESS)
          break;
        loadInfo.Agg().setLevHigher(4,tempInt.get());

        /* level 5 */
        if((status = iRawBin.GetParameter(false,1055,tempInt)) != Vtd.VP_STAT_SUCCESS ||
           (status = iRawBin.GetParameter(false,1070,tempInt)) != Vtd.VP_STAT_SUCCESS)
          break;
        loadInfo.Agg().setNumHigher(5,tempInt.get());
        if((status = iRawBin.GetParameter(false,1071,tempInt)) != Vtd.VP_STAT_SUCCESS)
          break;
        loadInfo.Agg().setLevHigher(5,tempInt.get());

        /* copy the aggregation levels */
        loadInfo.copyAggs(loadInfo.Agg(),loadInfo.NewAgg(),true);

        /* performance data purge information */
        if((status = iRawBin.GetParameter(false,1260,tempInt)) != Vtd.VP_STAT_SUCCESS ||
           (status = iRawBin.GetParameter(false,1261,tempInt)) != Vtd.VP_STAT_SUCCESS)
          break;
        // Purge information follows the same pattern: two reads with the second kept, then the
        // higher level.
        loadInfo.getPerfDataPurge().setNumHigher(tempInt.get());  
        if((status = iRawBin.GetParameter(false,1262,tempInt))
           != Vtd.VP_STAT_SUCCESS)
           break;
        loadInfo.getPerfDataPurge().setHigherLevel(tempInt.get());          
        
        loadInfo.copyAggs(loadInfo.Agg(),loadInfo.NewAgg(),true);
      }
    }

    return status;
  }

  /**
  ** Retrieve extended help information for the current service
  */
  public int GetExtendedHelp(VtdExtendedHelp help) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetExtendedHelp");
    
    VtdMessage msg = null;
    VtdRequest req = null;                 
    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;

    // The help object supplies the cartridge, keys and topic, and also receives the reply.
    VtdCartridge cart = InitModule(help.getCartridgeId(),thd);

    int reqid = GenRequestId();
    req = new VtdRequest(reqid,help,this);
    req.setCartridge(cart);

    if(isDirectConnect())
    {
      req.setRequestInfo( 26, m_service.getConnectInfo().getClientId(),cart.getId());
      req.addRequestParameter("Help",help);
    }
    else
    {
      msg = new VtdMessage(26, reqid, getCharacterEncoding());
      msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
      msg.AddParam( 1002, help.getCartridgeId());
      msg.AddParam( 1101, help.getObjectType(), true);
      msg.AddParam( 1102, help.getKeyCount(), true);
      Enumeration e = help.getKeys().elements();
      while(e.hasMoreElements())
      {
        msg.AddParam( 1103, (String)e.nextElement());
      }
    }

    sendMessageBlocking("GetExtendedHelp",msg,thd,req);

    return thd.BlockingStatus(); 
  }
  
  /**
  ** Retrieve help topic
  */
  public int GetHelpTopic(VtdExtendedHelp help) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetHelpTopic");
    
    VtdMessage msg = null;
    VtdRequest req = null;                 
    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;

    VtdCartridge cart = InitModule(help.getCartridgeId(),thd);

    int reqid = GenRequestId();
    req = new VtdRequest(reqid,help,this);
    req.setCartridge(cart);

    if(isDirectConnect())
    { 
      req.setRequestInfo( 33, m_service.getConnectInfo().getClientId(),cart.getId());
      req.addRequestParameter("HelpTopicId",help.getTopicId());
    }
    else
    {
      msg = new VtdMessage(33, reqid, getCharacterEncoding());
      msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
      msg.AddParam( 1002, help.getCartridgeId());
      msg.AddParam( 1192, help.getTopicId());
    }

    sendMessageBlocking("GetHelpTopic",msg,thd,req);

    return thd.BlockingStatus(); 
  }

  /**
  ** Reads the collect information from the messages sent by the server on connection.
  */
  public int GetCollectInformation(VtdCollectInformation collectInfo,Vector stateObjects)
  {         
    // Scans until both an interval message (type 11, which SetThreadInterval sends) and a
    // collect-information message (type 38) have been seen, or the list ends. A missing interval
    // or units field shows an error box and stops the scan with that status.
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetCollectInformation");                           
    int status = Vtd.VP_STAT_SUCCESS;    
    Enumeration e = stateObjects.elements();
    boolean foundSetInterval = false;
    boolean foundTemplate = false;
    while ( (foundSetInterval==false || foundTemplate == false ) && e.hasMoreElements() )
    {
      VtdMessage iRawBin   = (VtdMessage)e.nextElement();

      if (Vtd.DEBUG) Vtd.TRACE("  * looking for Vtd.VP_MSG_SET_INTERVAL found "+iRawBin.getType());
  
      if (iRawBin.getType() == 11)
      { 
        foundSetInterval = true;
        iRawBin.setCharacterEncoding(getCharacterEncoding());
        if (Vtd.DEBUG) Vtd.TRACE("  * found VP_MSG_SET_INTERVAL");


        /* obtain interval */
        VtdInteger tempI = new VtdInteger(0);
        if((status = iRawBin.GetParameter(false,1013,tempI)) != Vtd.VP_STAT_SUCCESS)
        {
          VtdUtil.displayErrorBox( 
            this.m_service.getSession().getApp().getFrame(),
            new VtdException(VtdMsgStr.getMessage("10005")));
        if (Vtd.DEBUG) Vtd.TRACE("ERROR: error in GetParameter of VP_P_INTERVAL = " + status);
          break;
        }
        collectInfo.setCollectSeconds(tempI.get(),false);

        /* obtain units */
        if((status = iRawBin.GetParameter(1059,tempI,true)) == Vtd.VP_STAT_SUCCESS)
        {
          /* raw time units are returned */
          collectInfo.setCollectUnitsRaw(tempI.get());
          // The count is derived only after the raw units are stored.
          collectInfo.calcCount();
        }
        else
        {
          VtdUtil.displayErrorBox( 
            this.m_service.getSession().getApp().getFrame(),
            new VtdException(VtdMsgStr.getMessage("10006")));
        if (Vtd.DEBUG) Vtd.TRACE("ERROR: error in GetParameter of VP_P_TIME_UNITES = " + status);
          break;
        }
      }
      else if(iRawBin.getType() == 38)
      {
        foundTemplate = true;
        iRawBin.setCharacterEncoding(getCharacterEncoding());

        if (Vtd.DEBUG) Vtd.TRACE("  * found VP_MSG_SEND_COLLECT_INFO");

        /* obtain template id */        
        VtdInteger tempI = new VtdInteger(-1);

        if((status = iRawBin.GetParameter(false,1256,tempI)) == Vtd.VP_STAT_SUCCESS)
        {
          collectInfo.setCollectionTemplate(m_service,tempI.get());
        }
        else
        {
          if (Vtd.DEBUG) Vtd.TRACE("  * unable to locate VP_P_TEMPLATE_ID - assuming no template applied");
          // Without a template id the collection is treated as having no template.
          collectInfo.setCollectionTemplate(null);
        }
      }
    }

    if(foundSetInterval==false)
      if (Vtd.DEBUG) Vtd.TRACE("  * no VP_MSG_SET_INTERVAL message found");
      
    return status;
  }

  /** 
  ** Send the collect information back to the DG
  */
  public int SendCollectInformation(VtdCollectInformation collectInfo) throws VtdException
  {
    if( m_service.getSession().isCPClient() && isDirectConnect())
    {
      String err = "VtdDataGatherer.SendCollectInformation: ATTEMPT TO CALL CP FUNCTION IN DIRECT CONNECT MODE NOT ALLOWED";
      if (Vtd.DEBUG) Vtd.TRACE(err);
      throw new VtdException(err);
    }
    
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.SendCollectInformation");
    VtdSvrInterface thd = GetAdminThread(); 
    if(thd == null) 
    {
      if (Vtd.DEBUG) Vtd.TRACE("  * ERROR finding thread!");
      return Vtd.VP_STAT_DG_ERROR;
    }
    

    // The interval goes out on the admin thread with the raw units as tminterval; from 8200 the
    // template id follows without waiting for a reply.
    SetThreadInterval(thd,collectInfo.getCollectSeconds(),collectInfo.getCollectUnitsRaw(),false);


    if( getVersion() >= 8200 )
    {
      int reqid =  GenRequestId();
      VtdMessage sendMsg = new VtdMessage( 38, reqid, getCharacterEncoding());

      sendMsg.AddParam(1256,collectInfo.getCollectionTemplateId());
      sendMessageNoBlocking("SendCollectInformation",sendMsg,thd,new VtdRequest(reqid,null,this),false,false); 
    }

    return Vtd.VP_STAT_SUCCESS;
  }

  /**
  ** sendLoadInformation - sends the load information to the DG
  */
  public int SendLoadInformation(VtdLoadInformation loadInfo) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.SendLoadInformation");
    
    if(m_service.getSession().isCPClient() && isDirectConnect())
    {
      String err = "VtdDataGatherer.SendLoadInformation: ATTEMPT TO CALL CP FUNCTION IN DIRECT CONNECT MODE NOT ALLOWED";
      if (Vtd.DEBUG) Vtd.TRACE(err);
      throw new VtdException(err);
    }                           

    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;

    /* prepare load info message */
    int reqid = GenRequestId();
    // Fields are sent in the same groups that GetLoadInformation reads back from state.
    VtdMessage sendMsg = new VtdMessage( 17, reqid, getCharacterEncoding());

    sendMsg.AddParam(1045,loadInfo.getLoadIntervalSeconds());
    sendMsg.AddParam(1072,loadInfo.getLoadCount());
    sendMsg.AddParam(1059,loadInfo.getLoadUnitsRaw(), true);
    sendMsg.AddParam(1046,loadInfo.Username());

    /* 
    ** encrypt/send password command 
    */
    if( (getVersion() >= 8050) && (m_service.getConnectInfo().getStateFileVersion() >= 8050))
    {
      // With both versions at least 8050, the password is encrypted after reinitializing the
      // helper and sent raw; a failed encryption yields a null byte array.
      byte[] bytes = encryptString(true,loadInfo.Password());
      sendMsg.AddRawParam( 1047, bytes);
    }
    else
    {
      /* old way */
      sendMsg.AddParam(1047,loadInfo.Password());
    }

    /*
    ** send tns:service address separately
    */
    if(getVersion() >= 8160)
    {
      if(Vtd.DEBUG)
      {
        Vtd.TRACE("  * cpdb_service  = " +loadInfo.Service());
        Vtd.TRACE("  * cpdb_svc(tns) = " +loadInfo.getServiceTNSAddress());
      }
      // From 8160 the TNS address and the service name go as separate fields; older gatherers get
      // the service in the TNS field.
      sendMsg.AddParam(1048,loadInfo.getServiceTNSAddress());
      sendMsg.AddParam(1209,loadInfo.Service());
    }
    else
    {
      if(Vtd.DEBUG)
      {      
        Vtd.TRACE("  * cpdb_service  = " +loadInfo.Service());
      }
      sendMsg.AddParam(1048,loadInfo.Service());
    }

    sendMsg.AddParam(1049,loadInfo.LoaderHost());
    sendMsg.AddParam(1093,loadInfo.getNextLoadSeconds());

    /* Add Aggregation Levels */
    sendMsg.AddParam(1050,loadInfo.Agg().getRetainSeconds(0));
    sendMsg.AddParam(1060,loadInfo.Agg().getNumHigher(0));
    sendMsg.AddParam(1061,loadInfo.Agg().getHigherLevel(0));

    sendMsg.AddParam(1051,loadInfo.Agg().getRetainSeconds(1));
    sendMsg.AddParam(1062,loadInfo.Agg().getNumHigher(1));
    sendMsg.AddParam(1063,loadInfo.Agg().getHigherLevel(1));

    sendMsg.AddParam(1052,loadInfo.Agg().getRetainSeconds(2));
    sendMsg.AddParam(1064,loadInfo.Agg().getNumHigher(2));
    sendMsg.AddParam(1065,loadInfo.Agg().getHigherLevel(2));

    sendMsg.AddParam(1053,loadInfo.Agg().getRetainSeconds(3));
    sendMsg.AddParam(1066,loadInfo.Agg().getNumHigher(3));
    sendMsg.AddParam(1067,loadInfo.Agg().getHigherLevel(3));

    sendMsg.AddParam(1054,loadInfo.Agg().getRetainSeconds(4));
    sendMsg.AddParam(1068,loadInfo.Agg().getNumHigher(4));
    sendMsg.AddParam(1069,loadInfo.Agg().getHigherLevel(4));
    
    sendMsg.AddParam(1055,loadInfo.Agg().getRetainSeconds(5));
    sendMsg.AddParam(1070,loadInfo.Agg().getNumHigher(5));
    sendMsg.AddParam(1071,loadInfo.Agg().getHigherLevel(5));

    
    /* Add Performance Data Purge Information */
      
    /* retain seconds */
    sendMsg.AddParam(1260,loadInfo.getPerfDataPurge().getRetainSeconds());
      
    /* GetNumHigher */
    sendMsg.AddParam(1261,loadInfo.getPerfDataPurge().getNumHigher());

    /* GetHigherLevel */
    sendMsg.AddParam(1262,loadInfo.getPerfDataPurge().getHigherLevel());    
    
    /* send message - blocking */
    VtdError err = new VtdError();
    // err is the request's result object. Any lines in it after the exchange are thrown as an
    // exception; otherwise the thread status is returned.
    sendMessageBlocking("SendLoadInformation",sendMsg,thd,new VtdRequest(reqid,err,this));

    if(err.getLineCount() > 0)
      throw new VtdException(err,true);
    else
      return thd.BlockingStatus();
  }

  /**
  ** End all data collections owned by the specified client and
  ** release threads that are no longer needed.
  */
  public void EndCollection(VtdClient client) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.EndCollection: by client");

    // Both the pool and each thread's request list are locked, and clones are iterated because
    // endThreadCollection and DisconnectThread remove entries. A thread emptied by this client is
    // disconnected only while the pool is larger than VP_KEEP_THREAD_COUNT. Example: with keep 2
    // and three threads, the first emptied thread is dropped and a second one is kept.
    synchronized (m_thdlist) {

      /* iterate over all threads */
      Enumeration e = ((Vector)m_thdlist.clone()).elements();
      while (e.hasMoreElements()) 
      {
        VtdSvrInterface thd = (VtdSvrInterface)e.nextElement();

        /* search thread requests for the ones which have the current owner */
        synchronized(thd.ReqList()){
        Enumeration req = ((Vector)thd.ReqList().clone()).elements();
        while(req.hasMoreElements())
        {
          VtdRequest reqi = (VtdRequest)req.nextElement();

          // Owners are compared by identity, not with equals.
          if(reqi.getOwner() == client)
          {
            endThreadCollection(thd,reqi);

            /* reduce resources if necessary */
            if( (thd.ReqList().size() == 0) && 
                (m_thdlist.size() > Vtd.VP_KEEP_THREAD_COUNT) )
            {
              if (Vtd.DEBUG) Vtd.TRACE("  * disconnecting and removing thread");
              DisconnectThread(thd);
              synchronized(m_thdlist)
              {
                m_thdlist.removeElement(thd);
              }
            }
          }
        }
        }
      }
    }
  }

  public void EndCollection(int reqid) throws VtdException {EndCollection(reqid,true);}
  public void EndCollection(int reqid, boolean reduceResources) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.EndCollection: " +reqid);

    // An unknown id is only traced.
    VtdRequest req = getRequest(reqid);

    if(req == null)
    { 
      if (Vtd.DEBUG) Vtd.TRACE(VtdMsgStr.getMessage("10007") + " : requestid = " + reqid );
      return;
    }
      
    VtdSvrInterface thd = req.getThread();
    endThreadCollection(thd,req);

    /* reduce resources if necessary */
    if( (thd.ReqList().size() == 0) &&
        (m_thdlist.size() > Vtd.VP_KEEP_THREAD_COUNT) &&
        (reduceResources)
      )
    {
      if (Vtd.DEBUG) Vtd.TRACE("  * disconnecting and removing thread");
      DisconnectThread(thd);
      synchronized(m_thdlist)
      {
        m_thdlist.removeElement(thd);
      }
    }
    else
    {
      if (Vtd.DEBUG) Vtd.TRACE("  * not removing thread: " + thd.ReqList().size() + " disconnect = " + reduceResources + " thds = " +
                               m_thdlist.size() + " keep = " + Vtd.VP_KEEP_THREAD_COUNT);
    
      // In direct mode a kept thread has collection enabled again, since endThreadCollection may
      // have disabled it.
      if(isDirectConnect())  
      { 
        thd.getDGServerThread().setCollectionDisabled(false);
      }
    }
  }

  private void endThreadCollection(VtdSvrInterface thd, VtdRequest req)
  throws VtdException
  {
    // prepare to send stop collection request
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.endThreadCollection : " +req.getRequestId());


    // Grouping is checked while the request still counts on the thread's list, before it is marked
    // unavailable and removed.
    boolean allGrouped = allRequestsOnThreadGrouped(req,thd);
    req.setAvailable(false);
    VtdCartridge cart = InitModule(req.getModuleId(),thd);  

    VtdMessage msg = null;
    // The stop request gets a fresh id, while the socket message carries the id of the collection
    // being stopped.
    VtdRequest dreq = new VtdRequest(GenRequestId(),this);

    String moduleId = req.getModuleId();
    
    if(isDirectConnect()) 
    {
      if(allGrouped)
      {
        /* disable collection on this thread */
        thd.getDGServerThread().setCollectionDisabled(true);
      }
           
      dreq.setRequestInfo( 8, m_service.getConnectInfo().getClientId(),moduleId);
      dreq.addRequestParameter("RequestId",new Integer(req.getRequestId()));
    }
    else
    {
      msg = new VtdMessage( 8, req.getRequestId(), getCharacterEncoding());
      msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
      msg.AddParam( 1002, moduleId);
    }

    try
    {
      // Send failures are traced and swallowed; the collection request is removed locally either
      // way.
      sendMessageNoBlocking("endThreadCollection",msg,thd,dreq,false,false);
    }
    catch (VtdException e)
    {
      // ignore exceptions for now
      if (Vtd.DEBUG) Vtd.TRACE("  * error stopping collection (" + 
                               req.getRequestId() + ") : " + e.toString());
    }        
    
    removeRequest(req);
  }

  public int EndCollectionCP(int reqid, String modid) throws VtdException {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.EndCollectionCP(reqid, modid)");

    if(m_service.getSession().isCPClient() && isDirectConnect())
    {
      String err = "VtdDataGatherer.EndCollectionCP: ATTEMPT TO CALL CP FUNCTION IN DIRECT CONNECT MODE NOT ALLOWED";
      if (Vtd.DEBUG) Vtd.TRACE(err);
      throw new VtdException(err);
    }                           

    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;

    // Unlike endThreadCollection, this blocks on the admin thread, uses reqid for both the message
    // and the request, and returns success unless the exchange throws.
    VtdCartridge cart = InitModule(modid,thd);

    VtdMessage msg = new VtdMessage( 8, reqid, getCharacterEncoding());
    msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
    msg.AddParam( 1002, modid);

    sendMessageBlocking("EndCollectionCP",msg,thd,new VtdRequest(reqid,this));
    return Vtd.VP_STAT_SUCCESS;
  }

  /**
  ** InitializeCartridge - initializes the cartridge on the admin thread
  */
  protected void InitializeCartridge(VtdCartridge cart) throws VtdException  
  {
    // The cartridge is initialized on the admin thread, or found already cached.
    VtdSvrInterface thd = GetAdminThread(); 
    InitModule(cart.getId(),thd);
  }

  /**
  ** InitModule - initializes the module and adds it to the module list
  */
  private VtdCartridge InitModule(String module, VtdSvrInterface thd) throws VtdException  
  {
    Enumeration m;

    VtdCartridge cart = null;
    VtdMessage msg = null;
    VtdRequest req = null;
  
    // The lookup, creation and message building run under this gatherer's monitor; the blocking
    // send runs after that block ends.
    synchronized(this)
    {
      if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.InitModule: [" +module +"]" + "client id = " + 
                               m_service.getConnectInfo().getClientId());

      /* scan for initialized version of module */               
      boolean foundCart=false;
      m = m_modules.elements();
      while(m.hasMoreElements())
      {
        cart = (VtdCartridge)m.nextElement();
        if( (cart.getLabel().compareTo(module) == 0) )
        {
          foundCart = true;
          break;
        }
      }
      // A cartridge is cached as soon as it is created, before its init request is answered, so a
      // later call for the same label returns it without sending anything.
      if(foundCart) return cart;
      cart = new VtdCartridge();
      cart.setLabel(module);
      m_modules.addElement(cart);
      int reqid = GenRequestId();
      req = new VtdRequest(reqid,cart,this);
      if(isDirectConnect())
      {
        req.setRequestInfo( 14,m_service.getConnectInfo().getClientId(),module);
        req.addRequestParameter("Service",m_service);
        // Direct mode passes the service and, only when the connect info has credentials, the list
        // from getCredentialsByVersion.
        Vector creds = null;
        if(m_service.getConnectInfo().getCredentials() != null) 
          creds = m_service.getServiceType().getCredentialsByVersion(this,m_service); 
        req.addRequestParameter("Credentials",creds);
      }
      else
      {
        msg = new VtdMessage( 14, reqid, getCharacterEncoding());
        msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
        msg.AddParam( 1002, module);

        msg.AddParam( 1018,m_service.getConnectInfo().getDGHost().toUpperCase());
        msg.AddParam( 1017,m_service.getLabel());

        /* add credentials */
        if(m_service.getConnectInfo().getCredentials() == null) 
        {
          msg.AddParam( 1058, 0, true);
        } 
        else
        {
          String userName = m_service.getConnectInfo().getUserData();
          Vector creds = m_service.getServiceType().getCredentialsByVersion(this,m_service); 
          // The service type's credentials are sent, followed by the user data as the last entry
          // when it is present. Example: two credentials plus user data send a count of 3.
          int numCreds = creds.size();

          if (userName != null) numCreds++;
          msg.AddParam( 1058, numCreds,true);
          String credentials = null;

          // dontEncrypt is passed as encryptString's reinitialize argument. It is true only for
          // the first credential, so the helper is reinitialized once per message.
          boolean dontEncrypt = true;
          for(int i=0;i<numCreds;i++)
          {
            if ((i == (numCreds - 1)) && (userName != null)) 
            {
              credentials = userName; 
            }
            else 
            {
              credentials =  (String)creds.elementAt(i);
            }
            if(Vtd.MSGDEBUG) Vtd.MSGTRACE("  * credential("+i+") = " + credentials);

            if( (getVersion() >= 8050) && (m_service.getConnectInfo().getStateFileVersion() >= 8050))
            {
              // By operator precedence, a null credential is sent as a null parameter on any
              // version, while an empty one is sent as null only from 8160; below 8160 the empty
              // string is encrypted.
              if( ( credentials == null ) || ( credentials.length() == 0 ) &&
                     ( getVersion() >= 8160) )
              {
                msg.AddParam(1057, (String)null);
              }
              else
              {
                msg.AddRawParam( 1057, encryptString(dontEncrypt,credentials));
              }
            }
            else
            {
              /* non-encrypt version */
              msg.AddParam( 1057, credentials);
            }

            dontEncrypt = false;
          }
        }

      /* add tns address and user data */
		  if(getVersion() >= 8170 && m_service.isDiscovered()) 
		  {
			 // From 8170, for discovered services, a TNS address and user data are added. They
			 // come from the WEBSERVER_TNSADDRESS and WEBSERVER_USERDATA system properties when
			 // the first is set, otherwise from the console lookup.
			 String tns   = null;
			 String userData   = null;
			 if(System.getProperty("WEBSERVER_TNSADDRESS")!=null)
			 {
          tns = System.getProperty("WEBSERVER_TNSADDRESS");
          userData = System.getProperty("WEBSERVER_USERDATA");
        }
			 else 
			 {
          tns   = VtdConsole.getTNSAddress(m_service.getLabel(),m_service.getServiceType().getTypeId());
          userData   = VtdConsole.getUserData(m_service.getLabel(),m_service.getServiceType().getTypeId());				
			 }				
			 msg.AddParam(1250,tns);
			 msg.AddParam(1251,userData);
		  }

      } //end if non direct connect
    }

    if(Vtd.DEBUG) Vtd.TRACE("  * client id = " +
                            m_service.getConnectInfo().getClientId());
    // In direct mode msg is null and the request carries everything; the module id is read back
    // from the request afterwards.
    sendMessageBlocking("InitModule",msg,thd,req);

    if(isDirectConnect())
    {
      cart.setId(req.getModuleId());
    }

    return cart;
  }  

  /**
   * Returns null when no helper exists or decryption throws; a failure also shows error box 0106.
   */
  private String decryptBytes(boolean reinitialize, byte [] bytes)
  {
    try
    {
      getDecrypt(reinitialize);
      if(m_crypt == null)
        return null;
      else
        return m_crypt.decryptPasswordBytes("CRYPT_KEY_PLACEHOLDER",bytes,getCharacterEncoding());
    }  
    catch (Throwable e)
    {
        VtdUtil.displayErrorBox( 
                  this.m_service.getSession().getApp().getFrame(),
                  e,
                  VtdMsgStr.getMessage("0106"));
    }
    return null;
  }

  /**
   * Returns null when no helper exists or encryption throws; a failure also shows error box 0107.
   */
  private byte[] encryptString(boolean reinitialize, String s)
  {
    try
    {
      getDecrypt(reinitialize);
      if(m_crypt == null)
        return null;
      else
        return m_crypt.encryptPassword("CRYPT_KEY_PLACEHOLDER",s,getCharacterEncoding());
    }
    catch (Throwable e)
    {
      VtdUtil.displayErrorBox( 
                this.m_service.getSession().getApp().getFrame(),
                e,VtdMsgStr.getMessage("0107"));
    }
    return null;
  }

  /**
   * Created once per gatherer on first use by getDecrypt; later calls only reinitialize it when
   * asked.
   */
  private VtdDecrypt m_crypt=null;    
  /**
   * Reflects which kind of helper getDecrypt created; before that it reads true.
   */
  private boolean m_SSL = true;
  private VtdDecrypt getDecrypt(boolean reinitialize)
  {
    try
    {
      // From 8160 the helper is bound to the gatherer host at port VP_DGPORT + 1 with the client
      // id; older gatherers get a helper built without arguments. After init, a helper that is not
      // secure while dialogs are off prints a session exception and, outside the HTML client,
      // exits the JVM with status 1.
      if(m_crypt == null)
      {
        if (getVersion() >= 8160)
        {
          m_crypt = new VtdDecrypt(InetAddress.getByName(m_service.getConnectInfo().getDGHost()),Vtd.VP_DGPORT + 1,Integer.toString(m_service.getConnectInfo().getClientId()));
          m_SSL = true;
        }
        else
        {
          m_crypt = new VtdDecrypt();
          m_SSL = false;
        }

        m_crypt.init();
			
			  if ((!m_crypt.isSecure()) && (VtdMessageBox.SHOW_DIALOG == false)) {
  				  		Exception e = new VxxdCryptoSessionException(0);
					if(Vtd.HTMLCLIENT){
						Vtd.TRACE(e.toString());
					} else {
						e.printStackTrace();
						System.exit(1);
					}
			
			  }						
			
      }
      else
      if(reinitialize)
        m_crypt.init();
    }
    catch (Throwable e)
    {
      // Any failure shows error box 0108 and, with dialogs off, exits the JVM; otherwise the
      // helper, possibly still null, is returned.
      VtdUtil.displayErrorBox( 
                this.m_service.getSession().getApp().getFrame(),
                e,VtdMsgStr.getMessage("0108"));
      if (VtdMessageBox.SHOW_DIALOG == false) {
      e.printStackTrace();
      System.exit(1);
      }
    }

    return m_crypt;
  }
  public boolean isSSL()
  {
    return m_SSL;
  }

  /**
  ** OnExit - sends a blocking deinit request to each module
  */
  private synchronized int OnExit() throws VtdException
  {
    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;

    Enumeration m = m_modules.elements();

    while(m.hasMoreElements())
    {
      String module = (String)m.nextElement();

      int reqid = GenRequestId();
      VtdRequest req = new VtdRequest(reqid, this);

      VtdMessage msg = null;
    if(isDirectConnect())
    {
      req.setRequestInfo( 15, m_service.getConnectInfo().getClientId(), module);
    }
    else
    {
      msg = new VtdMessage( 15, reqid, getCharacterEncoding());
      msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
        msg.AddParam( 1002, module);
    }

      sendMessageBlocking("Deinitialize",msg,thd,req);
    }

    return Vtd.VP_STAT_SUCCESS;
  }

  /*
  ** Get Chart Information
  */
  public int GetChartInfo(String module,int classId, int chartId, VtdChartInfo chartInfo) throws VtdException
  {                  
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetChartInfo [" + module + "," + classId + "," + chartId + "]");  
    // chartInfo is the result object; class and chart ids are sent unchanged.
    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;

    VtdCartridge cart = InitModule(module,thd);

    int reqid = GenRequestId();
    VtdMessage msg = null;
    VtdRequest req = new VtdRequest(reqid,chartInfo,this);
    req.setCartridge(cart);
    if(isDirectConnect())
    {
      req.setRequestInfo( 13, m_service.getConnectInfo().getClientId(), module);
      req.setClassId(classId);
      req.setChartId(chartId);
    }
    else
    {
      msg = new VtdMessage( 13, reqid, getCharacterEncoding());
      msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
      msg.AddParam( 1002, module);
      msg.AddParam( 1004, classId);
      msg.AddParam( 1024, chartId, true);
    }

    sendMessageBlocking("GetChartInfo",msg,thd,req);
 
    return thd.BlockingStatus();
  }

  /**
  ** Gather Drilldown information for a class
  */
  public int GetChartDrilldowns(String module, int classid, 
                                int chartid, int resourceid, String instance, Vector drilldowns) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetChartDrilldowns");  

    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;

    VtdCartridge cart = InitModule(module,thd);

    int reqid = GenRequestId();
    VtdMessage msg = null;
    VtdRequest req = new VtdRequest(reqid,drilldowns,this);
    req.setCartridge(cart);
    if(isDirectConnect())
    {
      req.setRequestInfo( 19, m_service.getConnectInfo().getClientId(), module);
      req.setClassId(classid);
      req.setChartId(chartid);
      req.addRequestParameter("DrilldownResource",new Integer(resourceid));
      if(instance != null) 
        req.addRequestParameter("DrilldownInstance",instance);
    }
    else
    {
      msg = new VtdMessage( 19, reqid, getCharacterEncoding());
      msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
      msg.AddParam( 1002, module);
      msg.AddParam( 1004, classid);
      msg.AddParam( 1024, chartid, true);
      msg.AddParam( 1006, resourceid, true);
      // The resource id is always sent, and the instance only to gatherers from 8160.
      if(getVersion() >= 8160) {   
        msg.AddParam( 1007, instance);
      }
    }

    sendMessageBlocking("GetChartDrilldowns",msg,thd,req);

    return thd.BlockingStatus(); 
  }

  /**
  ** Retrieve filters in use for the chart specified
  */
  public int GetChartFilters(String module, int classid, int chartid, Vector filters) throws VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.GetChartFilters");  
    
    VtdSvrInterface thd = GetAdminThread();
    if(thd == null) return Vtd.VP_STAT_DG_ERROR;

    VtdCartridge cart = InitModule(module,thd);

    int reqid = GenRequestId();
    // filters is the result object; class and chart ids are sent unchanged.
    VtdRequest req = new VtdRequest(reqid,filters,this);
    req.setCartridge(cart);
    VtdMessage msg = null;
    if(isDirectConnect())
    {
      req.setRequestInfo( 20, m_service.getConnectInfo().getClientId(), module);
      req.setClassId(classid);
      req.setChartId(chartid);
    }
    else
    {
      msg = new VtdMessage( 20, reqid, getCharacterEncoding());
      msg.AddParam( 1016, m_service.getConnectInfo().getClientId(), true);
      msg.AddParam( 1002, module);
      msg.AddParam( 1004, classid);
      msg.AddParam( 1024, chartid, true);
    }

    sendMessageBlocking("GetChartFilters",msg,thd,req);

    return thd.BlockingStatus();
  }

  
  /*******************************
   *** THREAD HELPER FUNCTIONS ***
   ******************************/
  protected void addRequest(VtdSvrInterface thd, VtdRequest req) { addRequest(thd,req,true); }  
  /**
   * Overload defaults: the two-argument form waits for receipt and attaches to the thread; the
   * executor form attaches without waiting; the four-argument form passes no executor.
   */
  protected void addRequest(VtdSvrInterface thd, VtdRequest req, boolean waitForReceipt) { addRequest(thd,req,waitForReceipt,true); }
  protected void addRequest(VtdSvrInterface thd,VtdRequest req,VtdExecutor executor) { addRequest(thd,req,executor,false,true); }
  protected void addRequest(VtdSvrInterface thd,VtdRequest req,boolean waitForReceipt,boolean queueAtFront){addRequest(thd,req,null,waitForReceipt,queueAtFront);}

  /**
   * Under the request-list lock, a thread whose list is empty or held is notified first. Only when
   * queueAtFront is true is the request handed to thd.addRequest and bound to the thread. Every
   * request, attached or not, goes into m_masterRequestTable, replacing any entry with the same
   * id.
   */
  protected void addRequest(VtdSvrInterface thd,VtdRequest req,VtdExecutor executor,boolean waitForReceipt,boolean queueAtFront)
  {
    if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdDataGatherer.addRequest: (" + req.getRequestId() + "," + req.getCaller() +")");

    synchronized(thd.ReqList()){
    if(thd.ReqList().size() == 0 || thd.m_hold)
    {
      if(Vtd.MSGDEBUG && isDirectConnect()) Vtd.MSGTRACE("  * waking thread : " + thd.toString());
      try
      {
        // Notifying before adding works because a thread woken on this list cannot reacquire its
        // monitor until this block, and the add inside it, has finished.
        thd.ReqList().notify();
      }
      catch (Exception e)
      {
        if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.addRequest: " + e.toString());
      }
    }
    else if (Vtd.MSGDEBUG)
    {
      Vtd.MSGTRACE("  * not waking thread : " + thd.toString() + " "+thd.m_hold+" "+thd.ReqList().size());
    }
    
    if(queueAtFront){
    thd.addRequest(req,waitForReceipt,executor);
    req.setThread(thd);
    }
    }
    // add to the master list
    synchronized(m_masterRequestTable)
    {
      m_masterRequestTable.put(new Integer(req.getRequestId()),req);
    }
  }

  private VtdRequest getRequest(int requestid)
  {
    // Returns null for ids never registered or already removed.
    VtdRequest req = null;
    synchronized(m_masterRequestTable)
    {
      req =  (VtdRequest)m_masterRequestTable.get(new Integer(requestid));
    }
    return req;
  }

  private void removeRequest(VtdRequest req)
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.removeRequest: " +req.getRequestId() +" "+req.getCaller());    
    if (Vtd.DEBUG) Vtd.TRACE("  * request exception = " + req.getException());    
    
    // The request is marked unavailable and its executor stopped before it is unlinked from its
    // thread's list and the master table; a request with no thread is only removed from the table.
    req.setAvailable(false);
    req.stopExecutor();

    VtdSvrInterface thd = req.getThread();
    if(thd != null) 
    {
      synchronized (thd.ReqList()) 
      { 
        thd.ReqList().removeElement(req);
      }
    }
    else if (Vtd.DEBUG) Vtd.TRACE("  * no reader thread associated with this request");

    // remove from master list
    synchronized(m_masterRequestTable){
      m_masterRequestTable.remove(new Integer(req.getRequestId()));
    }

    if (Vtd.DEBUG && thd != null) Vtd.TRACE("  * removing request new count = " + thd.ReqList().size());
  }
      
  protected synchronized void handleError(VtdSvrInterface thd, VtdError error)
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.handleError");    

    // Level 1 and unknown levels go to the whole gatherer, level 2 to one cartridge's requests,
    // and level 4 to the failing thread's requests.
    switch(error.getLevel())
    {
      case 1:
        handleDGError(error);
        break;
      case 2:
        handleCartridgeError(error);
        break;
      case 4:
        handleThreadError(thd,error);
        break;
      default:
        handleDGError(error);
        break;
    }
  }

  /* 
  ** handle an error that occurred in the admin or collection thread 
  */
  private void handleThreadError(VtdSvrInterface thd, VtdError error)
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.handleThreadError");

    // if this is the admin thread, immediately set our flag to disconnected 
    // to keep other active threads from attempting a disconnect
    if(thd.Admin())
    {
      m_connected = false;
    }

    // The thread's own requests get the first notification.
    boolean hasHandler = processError(thd,error,true);

    if(!hasHandler)
      if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.handleThreadError: NO REQUESTS NOTIFIED OF ERROR");
  }

  /* 
  ** handle an error that occurred in the context of
  ** a single cartridge
  */
  private void handleCartridgeError(VtdError error)
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.handleCartridgeError");

    // The admin thread gets the first chance, and the flag then passes through each pool thread,
    // so only the first notified request across all threads gets the primary notification.
    boolean hasHandler = processError(m_adminThread,error,true);

    synchronized(m_thdlist)
    {
      if(m_thdlist.size()==0)
        if (Vtd.DEBUG) Vtd.TRACE("  * NO active threads");             
      Enumeration e = m_thdlist.elements();
      while (e.hasMoreElements())
      {
        VtdSvrInterface iThread = (VtdSvrInterface)(e.nextElement());
        hasHandler = processError(iThread,error,hasHandler);
      }
    }
    
    if(hasHandler)
      if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.handleCartridgeError: NO REQUESTS NOTIFIED OF ERROR");
  }

  /* 
  ** handle an error that effects the entire data gatherer
  */
  private void handleDGError(VtdError error)
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.handleDGError");

    // look for handlers of the error    
    boolean hasHandler = processError(m_adminThread,error,true);

    synchronized(m_thdlist)
    {
      Enumeration e = m_thdlist.elements();
      while (e.hasMoreElements())
      {
        VtdSvrInterface iThread = (VtdSvrInterface)(e.nextElement());
        hasHandler = processError(iThread,error,hasHandler);
      }
    }

    if(hasHandler)
      if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.handleDGError: NO REQUESTS NOTIFIED OF ERROR");
  }

  /*
  ** notifies the executors of the requests on a thread of an error;
  ** returns false once a request has been notified
  */
  private synchronized boolean processError(VtdSvrInterface thd,VtdError error,boolean hasHandler)
  {
    // hasHandler true means nobody has been notified yet. The first matching request with an
    // executor gets its own exception (built with true); on the admin thread it is also stored on
    // the request, so the blocked caller rethrows it. Later requests share one exception built
    // with false. Returns false once any request was notified. Synchronized so the receipt wait
    // releases this monitor.
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.processError: " + error.toString());

    VtdException ex = null; // shared exception object    
    
    if(thd == null) return hasHandler;
    
    synchronized (thd.ReqList()) 
    {
      if( (thd.ReqList() == null) ||
          (thd.ReqList().size() == 0)
       )
      { 
        if (Vtd.DEBUG) Vtd.TRACE("  * NO active requests for thread " + thd.getName());      
      }

      if(thd.ReqList() != null && thd.ReqList().size() > 0) 
      {
        // every request on this thread with an executor is notified of
        // the error; a client with multiple requests is notified multiple times.
        Enumeration e = thd.ReqList().elements();
        while (e.hasMoreElements()) 
        {
          VtdRequest req = (VtdRequest)e.nextElement();
  
          /* 
          ** if we are processing a cartridge error skip requests of other cartridges
          */    
          if( (error.getLevel() == 2) &&
              (req.getModuleId() != null) &&
              (req.getModuleId().compareTo(error.getCartridgeId()) != 0)
          )
          {
            // Cartridge errors skip requests of other modules; requests with no module id are
            // still notified.
            if (Vtd.DEBUG) Vtd.TRACE("  * error not handled!!: " + error.toString());
            continue;
          }
    
          if( req.getExecutor() == null )
          {
            if(Vtd.DEBUG) 
              Vtd.TRACE("  * NO executor for thread/request = "+thd.getName()+"/"+req.getRequestId());
            continue;
          }
          else if(hasHandler == true)
          {
            if(Vtd.DEBUG) Vtd.TRACE("  * first chance at error, creating notification for executor");                
            VtdNotification note = new VtdNotification(new VtdException(error,true));

            // set the exception for the owning client for errors on the admin thread
            if(thd == m_adminThread)
            {
              req.setException(new VtdException(error,true));
              // Linking the error to the request is what lets OnError find the requester and its
              // caller label.
              error.setRequest( req );
            }

            req.getExecutor().addNotification(note);
            synchronized(req.getExecutor()){ req.getExecutor().notify();}

            // wait for the receipt
            if(note.getWaitForReceipt() != null)
            {
              try
              {
                // Waits with no timeout on this gatherer's monitor until it is notified.
                this.wait();
              } 
              catch (java.lang.InterruptedException ie) 
              {            
                if (Vtd.DEBUG) Vtd.TRACE("InterruptedException");
              }
            }
          }
          else
          {
            if(Vtd.DEBUG) Vtd.TRACE("  * not first chance at error, creatig notification");                
            
            // construct error exception if necessary
            if(ex == null) ex = new VtdException(error,false);

            req.getExecutor().addNotification( new VtdNotification( ex ));
          }
          // Every notified request's executor is notified here as well, so the first one is
          // notified twice.
          notifyExecutor(req);
          hasHandler = false;
        }
      } 
      else 
      {
        if(Vtd.DEBUG) Vtd.TRACE("  * no requests pending to receive error: "+error.toString());

        if( error.getLevel() == 4 )
        {
          if(Vtd.DEBUG) Vtd.TRACE("  * NO owners to notify of thread level error");  

          // construct error exception and display it without waiting for 
          // a callback from the dialog
          ex = new VtdException(error,true);
          // A thread error with no pending requests is shown at once in a message box on a new
          // frame, naming the service, without waiting for the dialog.
          Object[] args = new Object [] {m_service.getLabel()};
          ex.messageBox(new BufferedFrame(),VtdMsgStr.formatMessage("0077",args));
        }
      }
    } 

    return hasHandler;
  }

  private void notifyExecutor(VtdRequest req)
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdDataGatherer.notifyExecutor");    
    // The executor's monitor must be held to call notify, hence the synchronized block.
    synchronized(req.getExecutor()) {
      req.getExecutor().notify();
    }
  }

  protected boolean isCallbackThread(VtdSvrInterface thd) 
  {
    // Identity check against the current callback thread; false when none exists.
    if(thd == m_callbackThread)
      return true;
    else
      return false;
  }
  
  protected boolean isDirectConnect() 
  {
    // Capacity planner sessions never run in direct-connect mode, whatever the connect info says.
    if(m_service.getSession().isCPClient())
      return false;
    else
      return m_service.getConnectInfo().isDirectConnect();
  }
}
