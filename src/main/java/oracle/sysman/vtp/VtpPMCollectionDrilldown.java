package oracle.sysman.vtp;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdCollectInformation;
import oracle.sysman.vtd.VtdDataGatherer;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
*  Manages drilldown for CP data collections.
*  There is a public constructor that is convenient to use for temporary 
*  CPsessionInfo objects that don't need to persist.
*  The other constructor allows a CPsessionInfo object to be changed to a non-temporary 
*  object thereby allowing the state information to persist accross multiple 
*  collection drilldowns.
**/
public class VtpPMCollectionDrilldown {

  private CPsessionInfo m_cp = null;
  private BufferedFrame m_parentFrame = null;

  /**
   * Shared by every drilldown in the process: the local clock minus the server clock, in seconds,
   * fetched once. A positive value means the local clock is ahead of the server.
   */
  private static int delta               = 0;
  private static boolean delta_calculated = false; 

  
  /**
  *  Constructs the drilldown with an internally maintained temporary CPsessionInfo object.
  *  @param m_parentFrame the parent frame to use for any popups required during the
  *   drilldown.
  **/
  public VtpPMCollectionDrilldown(BufferedFrame m_parentFrame) {
    this.m_parentFrame = m_parentFrame;
    // A fresh, empty session that only exists for the lifetime of this drilldown unless it is
    // handed on.
    this.m_cp = new CPsessionInfo();
  }

  /**
  *  Constructs the drilldown with a persistent CPsessionInfo object.
  *  @param m_parentFrame the parent frame to use for any popups required during the
  *   drilldown.
  *  @param m_cp the persistent CPsessionInfo object to use with this drilldown as
  *   maintained by a previous construction of this class.
  **/
  public VtpPMCollectionDrilldown(BufferedFrame m_parentFrame, CPsessionInfo m_cp) {
    this.m_parentFrame = m_parentFrame;
    this.m_cp = m_cp;
  }

  /**
  *  get the CPsessionInfo object used with this drilldown.
  *  @return the CPsessionInfo object used with this drilldown.
  **/
  public CPsessionInfo getCPsessionInfo() {
    return this.m_cp;
  }

  /**
  *  set the persistent CPsessionInfo object.  An internal temporary CPsessionInfo
  *  object is created by the default constructor to be used unless a persistent
  *  one becomes available.
  *  @param m_cp the persistent CPsessionInfo object to use with this drilldown as
  *   maintained by a previous construction of this class.
  **/
  public void setCPsessionInfo(CPsessionInfo m_cp) {
    this.m_cp = m_cp;
  }
 
  /**
  *  get the time (in seconds).
  *  @return the time in seconds.
  **/
  public static int getCurrentTimeSeconds() {
    Date d = new Date();
    // Epoch milliseconds divided by 1000 and truncated to int seconds.
    return (int)(d.getTime() / 1000);
  }

  /**
   * Constructs a VtdRequest object based on user's request, then
   * send it to DG.
   *
	*@param vc
	*@param cont
	*@param r
   *@param m_cp
   *
	*@exception  VtdException
	*/
  public static void moveClassInfo(VtdClass vc, Object cont,
     VtdRequest r, CPsessionInfo m_cp) throws VtdException {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPMCollectionDrilldown.moveClassInfo");
    
    if (!sendClassDetails(vc,cont,r,m_cp))
      return;
  }

  /**
   * Checks whether there is a current CP request.
   *
	*@param m_cp
   *
	*@return true If there is a previous request.
	*/
  protected static boolean hasPreviousRequest(CPsessionInfo m_cp) {
    if (m_cp.m_curCPRequest == null)
      return false;
    else 
      return true;
  }

  /**
   * Constructs a VtdRequest object based on user's request, then
   * send it to DG.
   *
   * If an existing request is given and the class SDK version is 8041 or
   * lower, the existing collection is ended first.
   *
	*@param vc
	*@param cont
	*@param r
   *@param m_cp
   *
	*@exception  VtdException
   *
	*@return true if collection details are sent OK
	*/
  static boolean sendClassDetails(VtdClass vc,Object cont,
     VtdRequest r, CPsessionInfo m_cp) throws VtdException {

		if (Vtd.DEBUG)
		Vtd.TRACE("VtpPMCollectionDrilldown.sendClassDetails");

    // use_r is false exactly when r is null; it decides both the SDK 8041 restart and whether the
    // old instance and resource lists are read.
    boolean use_r = true;
    if (r == null) use_r = false;    

    int sdk_ver = Vtd.VP_UNKNOWN_SDK_VERSION;
    int class_ver = vc.getSDKVersion();

    // For classes at or below SDK 8041 the existing request's collection is ended before it is
    // restarted under the same request id.
    if (use_r && class_ver<=8041) {
      if (Vtd.DEBUG) 
        Vtd.TRACE("  * ending existing collection : "+ r.getRequestId());
      vc.getCartridge().getService().endHistoricalCollection(r.getRequestId(),
					     				 vc.getCartridge().getId());
    }
    int req_id = 0;
	  // A new collection takes the lowest id not used by any loaded CP request. An existing one
	  // keeps its id and has its class reset to vc.
	  if (r == null) req_id = getUniqueCPReqId(m_cp);
		else {
      req_id = r.getRequestId();
			r.setClassV(vc);
		}

	 	VtdRequest c;			
	 	c = new VtdRequest(req_id);
	 	
		//Makes a request containing a list of all Vtd objects required to 
	 	//perform a collection and sends the request to the service to be logged
 		c.setModuleId(vc.getCartridge().getId());
 		c.setClassId(new Integer(vc.getId()));
		c.setModuleLabel(vc.getCartridge().getLabel());
		c.setClassLabel(vc.getLabel());
		c.setClassV(vc);

		Vector myinst = null;
		Vector myres = null;
		if (use_r)	{
  	 	myinst = r.getInstances();
   		myres = r.getResources();
		}

		Vector vres, vinst;
		if (getInstSelFlag(vc)== 0) {
  	 	Vtd.TRACE("  * instSelFlag = 0; dynamic instance list ");
  	 	VtdInstance inst = new VtdInstance (VtdMsgStr.getMessage("6200"), true);
  	 	vinst = new Vector();
  	 	vinst.addElement(inst);
		}
		else {
  	 	vinst = getInstances(vc);

  	 	if (Vtd.DEBUG) Vtd.TRACE("============= all Instances from the VtdClass===========");
  	 	Enumeration ins_enum = vinst.elements();
  	 	while (ins_enum.hasMoreElements()) {
  	  	VtdInstance in = (VtdInstance)ins_enum.nextElement();
				if (Vtd.DEBUG)
  	 	    Vtd.TRACE("\t" + in.getLabel() + " is selected: " + (in.getCollect()||in.getNewCollect()));
			}
		}
		vres = vc.getResources();	

		// Element 0 must exist: the dynamic branch always adds one placeholder, and the other
		// branch relies on getInstances returning a non-empty vector.
		if (((VtdInstance)vinst.elementAt(0)).isDynList()) {
  	 	c.initInstList();
  	 	if (Vtd.DEBUG) Vtd.TRACE("============= dynamic instances: empty all");
		}
		else {
  	 	c.updateInstList(vc, vinst);
		}

 		if (Vtd.DEBUG) Vtd.TRACE("============= all Instances in the new VtdRequest===========");
 		Enumeration new_ins_enum = c.getInstances().elements();
		while (new_ins_enum.hasMoreElements()) {
  	 	VtdInstance in = (VtdInstance)new_ins_enum.nextElement();
  	 	if (Vtd.DEBUG) Vtd.TRACE("\t" + in.getLabel());
		}

		//instance list has been verified, now update resources
		c.updateResList(vres);

		String containerStr = "";
		if (cont instanceof VtdClass) {
			containerStr = ((VtdClass)cont).getLabel();
		}
		// Empty unless cont is a VtdClass, in which case it holds that class's label.
		c.setContainerClass(containerStr);
		//Start historical collection on DG
    vc.getCartridge().getService().startHistoricalCollection(r, c);

 		return true;
	}

  /**
   * Finds the lowest request id not used by any current CP request.
   *
   *@param m_cp
   *
	*@return the unique request Id.
	*/
	private static int getUniqueCPReqId(CPsessionInfo m_cp) {
  	// Linear probe from 1. Loaded ids {1, 2, 4} give 3; an empty request list gives 1.
  	// m_cpRequests must be non-null, so the state has to be loaded first.
  	int id = 0;
		boolean bUnique = false;

		while (!bUnique) {
  	  ++id;
  	  bUnique = true;
  	  Enumeration e = m_cp.m_cpRequests.elements();
  	  while (e.hasMoreElements()) {
   	    int z = ((VtdRequest)e.nextElement()).getRequestId();
   	    if (z == id) {
     	    bUnique = false;
     	    break;
   	    }
  	  }
		}
  	return id;
	}

  /**
  *  Sets options in the data gatherer.
  *  @param username
  *  @param password
  *  @param service
  *  @param m_cp
  **/
	private boolean moveOptionInfo(String username, String password, 
	                               String service, CPsessionInfo m_cp) throws VtdException {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPMCollectionDrilldown.moveOptionInfo");
        
    if(m_cp.m_loadInfo == null)
	   	m_cp.m_loadInfo = new VtdLoadInformation();

    if(m_cp.m_collectInfo == null)
      m_cp.m_collectInfo = new VtdCollectInformation();

	  m_cp.m_loadInfo.Username(username);
	  m_cp.m_loadInfo.Password(password);
	  m_cp.m_loadInfo.Service(service);
 	
	  //Skip any collection drilldown options
	  m_cp.m_collectInfo.setDurationSpecified(false);
	  // Collection is fixed at units 1 with count 12, and loading at units 1 with count 1,
	  // overriding any drilldown duration settings.
	  m_cp.m_collectInfo.setCollectUnits(1);
	  m_cp.m_collectInfo.setCollectCount(12);
 	
    //Set loading options such as service name...
    m_cp.m_loadInfo.setDurationSpecified(false);
    m_cp.m_loadInfo.setLoadUnits(1);
    m_cp.m_loadInfo.setLoadCount(1);

    delta = getServerDeltaSeconds(m_cp);
    // Schedules the next load one hour ahead on the server clock. With a local time of 10000 s and
    // a delta of 60 s (server at 9940 s), next_load is 10000 + 3600 - 60 = 13540, which is 9940 +
    // 3600.
    int next_load = getCurrentTimeSeconds()+1*60*60-delta;
    m_cp.m_loadInfo.setNextLoadSeconds( next_load );
		if (Vtd.DEBUG)
      Vtd.TRACE("  * setNextLoadSeconds = " + m_cp.m_loadInfo.getNextLoadSeconds());

    // Copies the new aggregates over the current ones before the options are sent.
    m_cp.m_loadInfo.copyAggs(m_cp.m_loadInfo.NewAgg(),
	                             m_cp.m_loadInfo.Agg(), false);
 	
    sendOptions(m_cp);
 	
		return true;  	
  }

  /**
  *  Gets the time difference between local and server.
  *  @return the time lag between the local machine and the remote server measured in seconds
  **/
  private static int 
  getServerDeltaSeconds(CPsessionInfo m_cp) throws VtdException {
    // Only the flag is set here; the static delta is written by the callers that store the return
    // value. A caller that drops the result leaves delta at its old value, and every later call
    // returns that value without asking the server again.
    if (delta_calculated)
      return delta;
    else {
      delta_calculated = true;
      VtdInteger t1 = new VtdInteger(0);
      VtdDataGatherer dg = m_cp.m_service.getDataGatherer();
      dg.GetServerTime(t1);
      int d = getCurrentTimeSeconds() - t1.get();
			if (Vtd.DEBUG)
        Vtd.TRACE("  * delta time(local - server)  = " + d + " (sec)");
      return d;
    }
  }

 	
  /**
   * Sends collections options.
   *
   *@exception VtdException
   *
   *@param m_cp
	*/
	static void sendOptions(CPsessionInfo m_cp) throws VtdException {
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpPMCollectionDrilldown.sendOptions");

    VtdDataGatherer dg = m_cp.m_service.getDataGatherer();
 		// Load information is sent before collect information. Any non-success status from either
 		// send aborts with the same exception.
 		if (dg.SendLoadInformation(m_cp.m_loadInfo) != Vtd.VP_STAT_SUCCESS)
		  throw new VtdException(VtdMsgStr.getMessage("0030"));

		if (Vtd.DEBUG) 
		  Vtd.TRACE("  * "+ m_cp.m_collectInfo.getCollectSeconds());
 	
		if (dg.SendCollectInformation(m_cp.m_collectInfo) != Vtd.VP_STAT_SUCCESS)
    		  throw new VtdException(VtdMsgStr.getMessage("0030"));
	}

	
  /**
   * Loads collection options from the CPState file.
   *
   *@param m_cp
   *
   *@exception VtdException
 	 */
  static void loadStateInformation(CPsessionInfo m_cp) throws VtdException {
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpPMCollectionDrilldown.loadStateInformation");

    VtdDataGatherer dg = m_cp.m_service.getDataGatherer();
   	dg.GetCPState(m_cp.m_state);
   	if (Vtd.DEBUG)
      Vtd.TRACE("m_state.size = " + m_cp.m_state.size());
    // A CP state with three or fewer entries marks this as a first connect. The flag is set again
    // on every load, so a persistent CPsessionInfo follows the current state.
    m_cp.m_firstConnect = (m_cp.m_state.size() <= 3); // a state this small is treated as a first connect

    // Load information, collect information and requests are all parsed from the same state vector
    // fetched above, so GetCPState must run first.
    dg.GetLoadInformation(m_cp.m_loadInfo, m_cp.m_state);
   	if (Vtd.DEBUG)
		  Vtd.TRACE("  * creating VtdCollectInformation object");
    dg.GetCollectInformation(m_cp.m_collectInfo, m_cp.m_state);
    dg.GetRequests(m_cp.m_cpRequests, m_cp.m_state);
    Enumeration e = m_cp.m_cpRequests.elements();
    while (e.hasMoreElements()) {
      VtdRequest v = (VtdRequest)e.nextElement();
      // The key is the module id with the class id appended, e.g. module "abc" and class 12 give
      // "abc12".
      m_cp.m_currentClasses.put(new String(v.getModuleId() + v.getClassId()), Boolean.TRUE);
    }
  }

  /**
   * Validates collection options.
   *
   *@param m_cp
   *
   *@exception VtdException
 	 */

  public static boolean isValidOptions(CPsessionInfo m_cp) throws VtdException {
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpPMCollectionDrilldown.isValidOptions");
    
    // The state is loaded lazily, only on the first validation of a session.
    if (m_cp.m_state == null)
      loadStateInformation(m_cp);
    //validate real time duration
    if (m_cp.m_collectInfo.getCollectSeconds() == 0) 
      return false;

    //validate collection and load intervals
    if ( m_cp.m_loadInfo.Username().length() == 0 || 
         m_cp.m_loadInfo.getLoadIntervalSeconds() == 0 ) {
      return false;
                           }      
    return true;
	}
 	
  /**
   * Initializes data gatherer and populates the necessary data structures
   * in associated data components.
   *
   *@param m_cp
   *@param with_cartridges
   *@param parent
   *
   *@exception VtdException
	 */

  private static Vector 
  initializeDataGatherer(CPsessionInfo m_cp, boolean with_cartridges,
                         BufferedFrame parent)
  throws VtdException {
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpPMCollectionDrilldown.initializeDataGatherer");
    
		//Connect to the service, if necessary
    if (!connectToService(m_cp.m_service, parent))
      return null;
    //get the state information
		if (Vtd.DEBUG)
      Vtd.TRACE("  * loading state information");
    loadStateInformation(m_cp);

    Vector cartridges = null;

    if (with_cartridges) {
      //Get the list of cartridges from the service
      if (Vtd.DEBUG)
        Vtd.TRACE("  * getting cartridge list");
      cartridges = m_cp.m_service.getCartridges();
     	
      //initialize each cartridge
      VtdCartridge cart = null;
      Enumeration you = cartridges.elements();
      while (you.hasMoreElements()) {
        ((VtdCartridge)you.nextElement()).initialize();
      }
    }       
    return cartridges;

	}

  /**
	 *Connects to the service
	 *
	 *@return	True if true if connection is successfully made
	 */
  protected static boolean 
  connectToService(VtdService service, BufferedFrame parent) {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPMCollectionDrilldown.connectToService");
 	
    //If already connected, return success.
  	if (service.Connected())
       return true;
  	
    //Prompt for validated credentials and attempt to connect to the service.
    boolean	retry = true;
    boolean	required = true;
    try {
    	while (retry) {
        try {
          if (Vtd.DEBUG)
            Vtd.TRACE("VtpPMCollectionDrilldown.connectToService: getting credentials (" + required + ")");
 

	        //No credentials, so try to get them
          if (!getCredentials(required, service))
            return false;
 	            	        	
          if (Vtd.DEBUG)
        		  Vtd.TRACE("VtpPMCollectionDrilldown.connectToService: attempting connect (" + required + ")");
          // After connecting, a data gatherer older than 8041 triggers a dialog. When the dialog
          // returns 10 the service is disconnected and the connect counts as failed.
          if (service.Connect()) {
            if (Vtd.DEBUG)
              Vtd.TRACE("  * connecting to DG");
 		    	  VtdDataGatherer dataGatherer = service.getDataGatherer();
 		    	  if (dataGatherer != null)
            {
              int server_version = dataGatherer.getVersion();
              if (server_version < 8041){
                if (Vtd.MessageBox( parent,
                                    VtmMessage.getMessage("0001",
                                    new Object[] {new Integer(server_version)}),
                                    Vtd.MBYES | Vtd.MBNO | Vtd.EXCLAMATIONICON) == VtdMessageBox.NO)
                {
                  service.disconnect();	
                  return false;
                }
              }
   	    	  } // if (dataGatherer != null)
        } // if (service.Connect())
			  retry = false;	
     }
     catch (VtdException e1) {
      VtdUtil.displayErrorBox(parent, e1,
                              VtmMessage.formatMessage("0005"), true, true);
	  	retry = false;
	  	required = false;
	  	try {
        service.disconnect();
      }
	  	catch (VtdException e2) {
        if (Vtd.DEBUG)
	  		  Vtd.TRACE("VtpPMCollectionDrilldown.connectToService: " +
              "Exception clearing connection" + e2.toString());
	  		}
    	}
 	  }
  }
  catch (Throwable t) {
    throw t;
  }

  //Check whether the connection was established.
  if (service.Connected())
    return true;
  return false;
  }

  /**
	 *Checks to see if credentials are available for user name/password
	 *
	 *@param prompt
	 *@param service
	 *
	 *@return true If credentials are set or were over-ridden
	 */
  private static final boolean 
  getCredentials(boolean prompt, VtdService service) throws VtdException {
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpPMCollectionDrilldown.getCredentials: " + service.getLabel());

    // The prompt flag is passed through to the service. A false return ends the connect attempt
    // without connecting.
    return (service.getCredentials(prompt, true, null));
	}

  /**
   * Disconnect from the Data Gatherer.
   *
   *@param m_cp
   *
   *@exception VtdException
   */
  public static void disconnect_CP_to_DG(CPsessionInfo m_cp) throws VtdException
  {
    if (m_cp != null) {
      if (m_cp.m_service != null) {
        m_cp.m_service.disconnect();
      }
    }
  }

  /**
   * Returns true if currently there is a session connected to the Data Gatherer
   * or else returns false if not.
   *
   *@param m_cp
   *
   *@exception VtdException
   *
   *@return true if currently there is a session connected to the Data Gatherer
   *        or else returns false.
   */
  public static boolean isConnected_CP_to_DG(CPsessionInfo m_cp)
  throws VtdException
  {
    if (m_cp == null)
      return false;

    if ((m_cp.m_service != null) && (m_cp.m_service.dgConnected()))
      return true;

    return false;
  }

  /**
   * This method establishes a connection with the Data Gatherer as the Collection Plan.
   * If the CP application is running, its service with the given label is used;
   * otherwise a new service is built from the given connection details.
   *
   *@param dgSvc The Data Gatherer Service whose connection information
   *             and credentials are copied for the Collection Plan.
   *@param type  The label of the service to use.
   *@param type2 The Data Gatherer service type.
   *@param candidateHost The host to use in case the CP is not running.
   *@param candidatePort The port to use in case the CP is not running.
   *@param m_cp
   *@param parent
   *@param appContext
   *
   *@exception VtdException
   *
   *@return true if successfully completed
   *        or else returns false.
   */
  public static boolean connect_as_CP_to_DG(VtdService dgSvc,
                                            String     type,
                                            VtdServiceType type2,
                                            String     candidateHost,
                                            int        candidatePort,
                                            CPsessionInfo     m_cp,
                                            BufferedFrame     parent,
                                            VtdAppContext appContext)
  throws VtdException
  {
    if (m_cp == null)
      return false; ;

    // An already connected session is reused as is; its state, requests and cartridges are not
    // reloaded.
    if ((m_cp.m_service != null) && (m_cp.m_service.dgConnected()))
      return true; ;

    //try to find CP running first
    boolean	b_result    = true;
    VtdService temp_service = null;
    // A running CP's service whose label equals type, ignoring case, takes priority. Marking it
    // with m_isCpSvc keeps startCollectionDrilldown from disconnecting it.
    if (VtpCp.isApplicationRunning(false)) {
      Vector tmps  = VtpCp.getCpAppContext().getSession().getServices(type2.getTypeId());
      if ((tmps != null) && (tmps.size() > 0))
        for (int i = 0; i < tmps.size(); i++) {
          VtdService vSvc = (VtdService) tmps.elementAt(i);
          if (vSvc.getLabel().equalsIgnoreCase(type)) {
            temp_service = vSvc;
            break;
          }
        }
      if (temp_service != null) {
        m_cp.m_service = temp_service;
        m_cp.m_isCpSvc = true;
      }
    }

    //if CP is not running, build a new connection
    if (m_cp.m_service == null) {
      VtdSession session = new VtdSession (new VtpCpAppContext(new VtpCp()));
      session.isCPClient(true);
      // Without a usable candidate host and port (null host or port <= 0), the DG host and port of
      // dgSvc are copied. Credentials are copied from dgSvc in both cases.
      if ((candidateHost == null) || (candidatePort <= 0)) {  //use the DG host and port of dgSvc
        m_cp.m_service = new VtdService (session, type, type2);
        m_cp.m_service.getConnectInfo().setDGHost(dgSvc.getConnectInfo().getDGHost());
        m_cp.m_service.getConnectInfo().setDGPort(dgSvc.getConnectInfo().getDGPort());
      }
      else {  //use the given host and port
        m_cp.m_service = new VtdService(session, type, type2.getTypeId(),
                                      candidateHost, candidatePort);
      }
      m_cp.m_service.getConnectInfo().setCredentials(dgSvc.getConnectInfo().getCredentials());
    }

    // Every connect starts from empty state, options, requests and class map, which
    // loadStateInformation then fills in.
    m_cp.m_state = new Vector();
    m_cp.m_loadInfo = new VtdLoadInformation();
    m_cp.m_collectInfo = new VtdCollectInformation();
    m_cp.m_cpRequests = new Vector();
    m_cp.m_currentClasses = new Hashtable();

    // A null result means the connect step failed or was refused.
    Vector cartridges = initializeDataGatherer(m_cp, true, parent);
    if (cartridges == null)
      return false; ;
    m_cp.m_cartridges = cartridges;

    if (!m_cp.m_service.dgConnected())
      b_result = false; ;

    return b_result;
  }

  /**
   * Constructs CP items.
   *
   *@param dg_rt
   *@param m_cp
   *
   *@exception VtdException
   */
  public static void constructCPItems(VtdChartRuntime dg_rt, CPsessionInfo m_cp)
  throws VtdException
 	{
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpPMCollectionDrilldown.startDrillDown");

		//Based on the information from chart UI, construct all CP items
    VtdClass dgClass = dg_rt.getChart().getClassV();
    VtdCartridge dgCart = dgClass.getCartridge();
 		VtdService dgService = dgCart.getService();

    constructCPItems(dgService, dgCart, dgClass, m_cp);
	}

  /**
   * Constructs CP items.
   *
   *@param dgService
   *@param dgCart
   *@param dgClass
   *@param m_cp
   *
   *@exception VtdException
   */
  public static void constructCPItems(VtdService dgService, VtdCartridge dgCart,
                                     VtdClass dgClass, CPsessionInfo m_cp)
  throws VtdException
 	{
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpPMCollectionDrilldown.startDrillDown");

		//Based on the information from chart UI, construct all CP items
 		VtdService cpService = m_cp.m_service;
    VtdCartridge cpCart = null;

 		boolean	bFound = false;
    // The first cartridge in the session whose label equals dgCart's label is taken. If none
    // matches, cpCart stays null and the class search below cannot run.
    Enumeration you = m_cp.m_cartridges.elements();
    while (you.hasMoreElements() && !bFound) {
      VtdCartridge tmp = (VtdCartridge)you.nextElement();
      if (tmp.getLabel().compareTo(dgCart.getLabel()) == 0) {
        cpCart = tmp;
        bFound = true;
      }
    }
    m_cp.m_cartridge = cpCart;

    VtdClass	cpClass = null;
    bFound = false;
 		Vector	v;
 		VtdClass cls;
		// Breadth-first search over a copy, so the cartridge's own class list is not changed.
		// Inner nodes queue their children; the first end node whose label equals dgClass's label
		// wins, and m_class is null if there is none.
		v = (cpCart == null) ? new Vector() : (Vector)cpCart.getClasses().clone();
		while (!(v.isEmpty() || bFound)) {
  	  cls = (VtdClass)v.firstElement();
  	  v.removeElementAt(0);
  	  VtdClass tmp = null;
  	  if (!cls.isEndNode()) {
    	  Enumeration lonely = cls.getClasses().elements();
    	  while (lonely.hasMoreElements()) {
      	  tmp = (VtdClass)lonely.nextElement();
      	  v.addElement(tmp);
       	}
  	  }
  	  else {
    	  if (cls.getLabel().compareTo(dgClass.getLabel()) == 0) {
      	  cpClass = cls;
      	  bFound = true;
    	  }
  	  }

		}
    m_cp.m_class = cpClass;

	}


  public static boolean isFirstConnect(CPsessionInfo m_cp) {
    return m_cp.m_firstConnect;
	}



  boolean sendDefOptions(CPsessionInfo m_cp) throws VtdException {
    m_cp.m_loadInfo = new VtdLoadInformation();
    m_cp.m_service.getConnectInfo().getLoaderInfo(m_cp.m_loadInfo);

    return (moveOptionInfo(m_cp.m_loadInfo.Username(),
                           m_cp.m_loadInfo.Password(),
                           m_cp.m_loadInfo.Service(),
                           m_cp));
	}

  public static Vector dbCredentialsinCPState(VtdLoadInformation m_loadInfo) {
    String cp_username = m_loadInfo.Username();
	  String cp_password = m_loadInfo.Password();
	  String cp_service  = m_loadInfo.Service();
    // Returns null when the username or password is null or empty. The service name is not checked
    // and may be null. Order is username, password, service.
    if (cp_username == null || cp_username.length() == 0 ||
        cp_password == null || cp_password.length() == 0)
      return null;

    Vector vDBOptions = new Vector();
    vDBOptions.addElement(cp_username);
 		vDBOptions.addElement(cp_password);
   vDBOptions.addElement(cp_service);

    return vDBOptions;
    }

  public static boolean targetCollected(CPsessionInfo m_cp) {
    // Any CP state larger than three entries counts as a target that has already been collected.
    return (!isFirstConnect(m_cp));
	}

  static boolean classCollected(String moduleId, VtdClass cls, CPsessionInfo m_cp)
  {
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpPMCollectionDrilldown.classCollected");

    m_cp.m_curCPRequest = null;

    VtdRequest r = null;
 		Enumeration	e = m_cp.m_cpRequests.elements();
    while (e.hasMoreElements()) {
  	  r = (VtdRequest)e.nextElement();
      // m_curCPRequest is cleared first, so it stays null and this returns false when nothing
      // matches here.
      if (r.getModuleId().compareTo(moduleId) == 0)
        if (r.getClassId() == cls.getId()) {
    	    if (Vtd.DEBUG)
      	    Vtd.TRACE("  * found collection on request id = " + r.getRequestId());
          m_cp.m_curCPRequest = r;
  	      break;
        }
  	}

    if (m_cp.m_curCPRequest == null) {
 			if (Vtd.DEBUG)
  	    Vtd.TRACE("  * no current CP collection of class " + cls.getLabel());
 			return false;
 		}

 		if (Vtd.DEBUG)
      Vtd.TRACE("  * current CP collection of class " + cls.getLabel() + " = " + m_cp.m_curCPRequest.getRequestId());
    return true;
	}

  public static boolean getClassDetails(VtdClass cls, Vector vAllInstances,
                                        Vector vAllResources, Vector addedInstances,
                                        Vector addedResources, CPsessionInfo m_cp)
  throws VtdException {
 		return getSetupClassDetails(cls, vAllInstances, vAllResources,
                           addedInstances, addedResources, m_cp);
	}

  private static boolean getClassDetails(boolean original_started, VtdClass vc,
                                           Vector vAllInstances, Vector vAllResources,
                                           Vector addedInstances, Vector addedResources,
                                           CPsessionInfo m_cp) throws VtdException {
    if (Vtd.DEBUG)
	 		Vtd.TRACE("VtpPMCollectionDrilldown.getClassDetails (defer = " +
         original_started + ")");

    Vector inst = null;	
 		Vector res = null;

    return getSetupClassDetails(vc, vAllInstances, vAllResources, addedInstances,
                          addedResources, m_cp);
 	}

  private static boolean getSetupClassDetails(VtdClass vc, Vector vAllInstances,
                  		Vector vAllResources, Vector addedInstances,
                              Vector addedResources, CPsessionInfo m_cp)
  throws VtdException
  {
 		if (Vtd.DEBUG)
			Vtd.TRACE("VtpPMCollectionDrilldown.getSetupClassDetails");

    // A class that is not an end node has no instances or resources of its own. It counts as
    // success without touching m_cp.
    if (!vc.isEndNode())
      return true;
    
    Vector my_inst = null;
    Vector my_res = null;

    // Cleared so that a class without a matching request leaves m_curCPRequest null. Callers rely
    // on this value to choose between updating a request and starting a new one.
    m_cp.m_curCPRequest = null;
    VtdRequest r = null;
 		Enumeration	e = null;

    if (Vtd.DEBUG)
      Vtd.TRACE("  * looking for current CP collection of class " + vc.getLabel());
    e = m_cp.m_cpRequests.elements();
    while (e.hasMoreElements()) {
  	  r = (VtdRequest)e.nextElement();
      if (r.getModuleId().compareTo(vc.getCartridge().getId()) == 0)
        if (r.getClassId() == vc.getId()) {
    	    if (Vtd.DEBUG)
      	    Vtd.TRACE("  * found collection on request id = " + r.getRequestId());
          m_cp.m_curCPRequest = r;
          my_inst = r.getInstances();
          my_res = r.getResources();
  	      break;
        }
  	}

    if (m_cp.m_curCPRequest == null) {
 			if (Vtd.DEBUG)
  	    Vtd.TRACE("  * no current CP collection of class " + vc.getLabel());
 		}
    else
 			if (Vtd.DEBUG)
        Vtd.TRACE("  * current CP collection of class " + vc.getLabel() + " = " + m_cp.m_curCPRequest.getRequestId());

		//get Resource list & sdk version
    int sdk_ver = Vtd.VP_UNKNOWN_SDK_VERSION;
    int class_ver = vc.getSDKVersion();

    //Read the flag to check whether it is a dynamic instance
    Vector allmyinstances;
    int instance_flag = getInstSelFlag(vc);
    // Flag 0, or flag 3 on an existing CP request with an empty instance list, means a dynamic
    // instance list. It is represented by one placeholder instance, marked for collection only
    // when a CP request already exists.
    if (instance_flag == 0 ||
        (instance_flag == 3 && m_cp.m_curCPRequest != null &&
         m_cp.m_curCPRequest.getInstances() != null &&
         m_cp.m_curCPRequest.getInstances().size() == 0) ) {
      if (Vtd.DEBUG) Vtd.TRACE("  * instSelFlag = 0; dynamic instance list ");
      VtdInstance inst = new VtdInstance(VtdMsgStr.getMessage("6200"), true);
      allmyinstances = new Vector();
      allmyinstances.addElement(inst);

      if (m_cp.m_curCPRequest != null) {
        inst.setCollect(true);
        inst.setNewCollect(true);
      }
    } else
      allmyinstances = getInstances(vc, my_inst);

		if (allmyinstances == null) {
 			if (Vtd.DEBUG)
  	    Vtd.TRACE("  * error in getInstances");
    	return false;
 		}

    if (Vtd.DEBUG) Vtd.TRACE("============= All my Instances ===========");
    Enumeration ee = allmyinstances.elements();
    while (ee.hasMoreElements()) {
      VtdInstance instance = (VtdInstance)ee.nextElement();
      if (Vtd.DEBUG) Vtd.TRACE("\t"+instance.getLabel());
    }

    if (my_inst != null) {
      if (Vtd.DEBUG) Vtd.TRACE("============= All state file Instances ===========");
      ee = my_inst.elements();
      while (ee.hasMoreElements()) {
        VtdInstance instance = (VtdInstance)ee.nextElement();
        if (Vtd.DEBUG) Vtd.TRACE("\t"+instance.getLabel());
      }
    }
    if (Vtd.DEBUG) Vtd.TRACE("============= All plan-to-add Instances ===========");
    ee = vAllInstances.elements();
    while (ee.hasMoreElements()) {
      VtdInstance instance = (VtdInstance)ee.nextElement();
      if (Vtd.DEBUG) Vtd.TRACE("\t"+instance.getLabel());
    }

    //loop here and accept instances selected to collect

    ee = allmyinstances.elements();
    while (ee.hasMoreElements()) {
      boolean bOK = false;
      VtdInstance i = (VtdInstance)ee.nextElement();

      // Classes at or below SDK 8041 collect every instance and skip the plan matching. Planned
      // instances are then left in vAllInstances and get reported as unavailable below.
      if (class_ver <= 8041) {
        i.setCollect(true);
        i.setNewCollect(true);
        continue;
      }
      Enumeration vAllIns = null;
      if (vAllInstances != null) {
        vAllIns = vAllInstances.elements();
        while (vAllIns.hasMoreElements()) {
          VtdInstance j = (VtdInstance)vAllIns.nextElement();
          // A matched planned instance is removed from vAllInstances, so after the loop the vector
          // holds only the instances this class cannot supply. The caller's vector is changed in
          // place.
          if (j.getLabel().equals(i.getLabel())) {
            bOK = true;
            vAllInstances.removeElement(j);
            break;
          }
        }
      }
      if (bOK) {
        i.setCollect(true);
        i.setNewCollect(true);
        if (Vtd.DEBUG) Vtd.TRACE(" *   add Instance: "+ i.getLabel());
      }
    }

    vc.setInstances(allmyinstances);

    if (Vtd.DEBUG) Vtd.TRACE("  * instance count : " + allmyinstances.size());

    if (Vtd.DEBUG) Vtd.TRACE("============= All selected Instances ===========");
    {
      Enumeration ee2 = allmyinstances.elements();
      while (ee2.hasMoreElements()) {
        VtdInstance is = (VtdInstance)ee2.nextElement();
        if (Vtd.DEBUG) Vtd.TRACE("\t"+is.getLabel()+" selected: "+(is.getCollect()||is.getNewCollect()));
      }
    }

    Vector res = vc.getResources();

		if (res == null) {
 			if (Vtd.DEBUG)
  	    Vtd.TRACE("  * error in getResources");
    	return false;
 		}

    if (Vtd.DEBUG) Vtd.TRACE("============= All my Resources ===========");
    {
      Enumeration ee2 = res.elements();
      while (ee2.hasMoreElements()) {
        VtdResource rr = (VtdResource)ee2.nextElement();
        if (Vtd.DEBUG) Vtd.TRACE("\t"+rr.getLabel());
      }
    }

    if (my_res != null) {
      if (Vtd.DEBUG) Vtd.TRACE("============= All state file Resources ===========");
      ee = my_res.elements();
      while (ee.hasMoreElements()) {
        VtdResource rr = (VtdResource)ee.nextElement();
        if (Vtd.DEBUG) Vtd.TRACE("\t"+rr.getLabel());
      }
    }
    if (Vtd.DEBUG) Vtd.TRACE("============= All plan-to-add Resources ===========");
    ee = vAllResources.elements();
    while (ee.hasMoreElements()) {
      VtdResource resource = (VtdResource)ee.nextElement();
      if (Vtd.DEBUG) Vtd.TRACE("\t"+resource.getLabel());
    }

    //loop here and accept resources selected to collect
    ee = res.elements();
    boolean bOK = false;
    while (ee.hasMoreElements()) {
      VtdResource ires = (VtdResource)ee.nextElement();
      // Each resource gets an aggregate function added and then read back with the same arguments,
      // which carries the selection flags.
      ires.addAggregateFunction(0,1,"RW");
      VtdAggFunction af = ires.getAggregateFunction(0,1);

      if (class_ver <= 8041) {
        bOK = true;
        af.setPrevSelected(true);
        af.setSelected(true);
      }
      else {
        // if it's already collecting, add it automatically
        bOK = false;
        Enumeration ee2 = null;
        // A resource already collected by the CP request stays selected even if it was not
        // planned. A planned match is also removed from vAllResources.
        if (my_res != null) ee2 = my_res.elements();
        while (ee2 != null && ee2.hasMoreElements()) {
          VtdResource rr = (VtdResource)ee2.nextElement();
          if (rr.getId() == ires.getId()) {
            bOK = true;
            break;
          }
        }

        ee2 = vAllResources.elements();
        while (ee2.hasMoreElements()) {
          VtdResource rr = (VtdResource)ee2.nextElement();
          if (rr.getId() == ires.getId()) {
            bOK = true;
            vAllResources.removeElement(rr);
            break;
          }
        }
        af.setPrevSelected(bOK);
        af.setSelected(bOK);
      }
    }

    // whatever is left in the vAll* lists is unavailable; move it to the
    // added lists and trace it
		if (Vtd.DEBUG)
      Vtd.TRACE("*** Listing unavailable items for CP collection*****");
    // The leftovers in vAllInstances and vAllResources are copied into addedInstances and
    // addedResources. The text built here only goes to the trace.
    if (!vAllInstances.isEmpty() || !vAllResources.isEmpty()) {
      StringBuffer sb = new StringBuffer();
      if (!vAllInstances.isEmpty()) {
        sb.append(VtpStr.getMessage("0127"));
        ee = vAllInstances.elements();
        while (ee.hasMoreElements()) {
          VtdInstance ins = (VtdInstance)ee.nextElement();
          addedInstances.addElement(ins);
          sb.append("\t"+ins.getLabel()+"\n");
        }
        sb.append("\n");
      }
      if (!vAllResources.isEmpty()) {
        sb.append(VtpStr.getMessage("0128"));
        ee = vAllResources.elements();
        while (ee.hasMoreElements()) {
          VtdResource res1 = (VtdResource)ee.nextElement();
          addedResources.addElement(res1);
          sb.append("\t"+res1.getLabel()+"\n");
        }
      }
			if (Vtd.DEBUG)
        Vtd.TRACE(sb.toString());
    }
    return true;
  }

  /**
	 *@param c
	 *
	 *@return the instance selection flag of the class or its parent class
	 *
	 *@exception VtdException
	 */
  protected static int getInstSelFlag (VtdClass c) throws VtdException {

    if(Vtd.DEBUG)
      Vtd.TRACE("VtpPMCollectionDrilldown.getInstSelFlag");
    int iFlag=0;
    // A nested class takes its selection flag from its parent, not from itself.
    if (c.hasParentClass()) {
      if(Vtd.DEBUG)
        Vtd.TRACE("  * PARENT("+c.getParentClass().getLabel()+") flag = "+
                     c.getParentClass().getInstSelFlag());
      iFlag = c.getParentClass().getInstSelFlag();
    }
    else {
      if(Vtd.DEBUG)
        Vtd.TRACE("  * class ("+c.getLabel()+") = "+c.getInstSelFlag());
      iFlag = c.getInstSelFlag();
    }
    return iFlag;
  }

	/**
	 *@param c
	 *
	 *@return the instances of the class or its parent class, or null for a
	 *        dynamic instance list
	 *
	 *@exception VtdException
	 */
  protected static Vector getInstances (VtdClass c) throws VtdException
  {
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpPMCollectionDrilldown.getInstances");
    int iFlag = 0;
    Vector vInst = null;
    if (c.hasParentClass())
    {
      iFlag = c.getParentClass().getInstSelFlag();
      if (Vtd.DEBUG)
			  Vtd.TRACE("  * PARENT("+c.getParentClass().getLabel()+") flag = "+iFlag);
      // Flag 0 returns null: a dynamic list has no fixed instances. sendClassDetails calls this
      // only when the flag is non-zero.
      if (iFlag != 0)
        vInst = c.getParentClass().getInstances();
    }
    else {
      iFlag = c.getInstSelFlag();
      if (Vtd.DEBUG)
			  Vtd.TRACE("  * class ("+c.getLabel()+") = "+iFlag);

      if (iFlag != 0)
        vInst = c.getInstances();
    }

    return vInst;
  }

  protected static Vector getInstances(VtdClass c, Vector my_inst)
  throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPMCollectionDrilldown.getInstances");
    int iFlag = 0;
    Vector vInst = null;
    if (c.hasParentClass()) {
      iFlag = c.getParentClass().getInstSelFlag();
 			if (Vtd.DEBUG)
        Vtd.TRACE("  * PARENT("+c.getParentClass().getLabel()+") flag = "+iFlag);
      // Same parent rule as above; the instances kept in the state file are passed along to build
      // the list.
      if (iFlag != 0)
        vInst = c.getParentClass().getInstances(my_inst);
    }
    else {
      iFlag = c.getInstSelFlag();
 			if (Vtd.DEBUG)
        Vtd.TRACE("  * class ("+c.getLabel()+") = "+iFlag);

      if (iFlag != 0)
        vInst = c.getInstances(my_inst);
    }

    return vInst;
  }



  static boolean insResCollected(VtdClass myClass, VtdClass cpClass,
                                 Vector myInst, Vector myRes,
                                 Vector CpInst, Vector CpRes,
                                 Vector addedInstances, Vector addedResources,
                                 VtdRequest m_curCPRequest)
  throws VtdException {
 		if (Vtd.DEBUG)
			Vtd.TRACE("VtpPMCollectionDrilldown.insResCollected");

    VtdInstance inst = null;
 		VtdInstance cpInst = null;	
 		VtdResource res = null;
 		VtdResource cpRes = null;

    Vector inst_mix = new Vector();
    Vector res_mix = new Vector();

    int flag = getInstSelFlag(cpClass);

    // Builds the merged instance list (inst_mix) and resource list (res_mix). An empty myInst
    // falls back to CpInst, and an empty myRes falls back to CpRes; otherwise both are combined.
    // Instances are de-duplicated with contains(). Resources are de-duplicated only in the last
    // branch, and only for the items taken from CpRes.
    if (myInst.isEmpty()) {
      Enumeration e = CpInst.elements();
      while (e.hasMoreElements()) {
        Object instance = e.nextElement();
        if (!inst_mix.contains(instance))
          inst_mix.addElement(instance);
      }
      Enumeration e2 = myRes.elements();
      while (e2.hasMoreElements()) {
        res_mix.addElement(e2.nextElement());
      }
		}
    else if (myRes.isEmpty()) {
      Enumeration e2 = myInst.elements();
      while (e2.hasMoreElements()) {
        Object instance = e2.nextElement();
        if (!inst_mix.contains(instance)) {
          inst_mix.addElement(instance);
			}
      }
      Enumeration e = CpRes.elements();
      while (e.hasMoreElements()) {
        res_mix.addElement(e.nextElement());
      }
    }
    else {
      Enumeration e = myInst.elements();
      while (e.hasMoreElements()) {
        Object instance = e.nextElement();
        if (!inst_mix.contains(instance)){
          inst_mix.addElement(instance); 
      }
      }

      Enumeration e2 = CpInst.elements();
      while (e2.hasMoreElements()) {
        Object instance = e2.nextElement();
        if (!inst_mix.contains(instance))
          inst_mix.addElement(instance);
      }

      Enumeration e3 = myRes.elements();
      while (e3.hasMoreElements()) {
        res_mix.addElement(e3.nextElement());
      }
		
		Enumeration e4 = CpRes.elements();
      while (e4.hasMoreElements()) {
        Object i1 = e4.nextElement();
        if (!res_mix.contains(i1))
          res_mix.addElement(i1);
      }
    }

    // With no current CP request, everything merged is reported as added and the method returns
    // false. Under a dynamic selection flag the added instances collapse to the single dynamic
    // placeholder.
    if (m_curCPRequest == null) {
      Enumeration e = inst_mix.elements();
      while (e.hasMoreElements()) {
        Object i1 = e.nextElement();
        if (!addedInstances.contains(i1))
          addedInstances.addElement(i1);
  		}

      Enumeration e2 = res_mix.elements();
      while (e2.hasMoreElements()) {
        addedResources.addElement(e2.nextElement());
      }

      // If CP is set as dynamic collection mode, re-setting the collection flags.
		if (flag == 0) {
			if (Vtd.DEBUG)
        Vtd.TRACE("  * instSelFlag = 0; dynamic instance list ");
        VtdInstance inst1 = new VtdInstance(VtdMsgStr.getMessage("6200"), true);
        addedInstances.removeAllElements();
        addedInstances.addElement(inst1);
  		}

			if (Vtd.DEBUG)
        Vtd.TRACE(" * CP request == null !!!!!!!!!!!!!");
        if (Vtd.DEBUG)
          Vtd.TRACE(" * Number of added instances: " + addedInstances.size() +
                           ", Number of added resources: " + addedResources.size());
      return false;
  	}

    Vector allmyinstances;
    Vector my_inst = m_curCPRequest.getInstances();
    Vector my_res = m_curCPRequest.getResources();

	if (flag == 0 || (flag == 3 && 
			my_inst != null && my_inst.size() == 0) ) {
		if (Vtd.DEBUG)
			Vtd.TRACE("  * instSelFlag = 0; dynamic instance list ");
		VtdInstance in = new VtdInstance(VtdMsgStr.getMessage("6200"), true);
    	allmyinstances = new Vector();
		allmyinstances.addElement(in);

		inst_mix.removeAllElements();
		inst_mix.addElement(in);

      if (m_curCPRequest != null) {
        in.setCollect(true);
        in.setNewCollect(true);
      }

	}
	else {
      allmyinstances = getInstances (cpClass, my_inst);
    }

		if (allmyinstances == null) {
			if (Vtd.DEBUG)
				Vtd.TRACE("  * error in getInstances");

			return false;
		}
   			
		if (Vtd.DEBUG)
  	Vtd.TRACE("  * instance count : " + allmyinstances.size());


    int currentSdkVer = Vtd.VP_UNKNOWN_SDK_VERSION;
    int class_ver = cpClass.getSDKVersion();

    //loop here and add instances not yet collected by the CP
 		Enumeration	allmyinstances_enum = inst_mix.elements();
 		while (allmyinstances_enum.hasMoreElements()) {
 			VtdInstance i = (VtdInstance)allmyinstances_enum.nextElement();
      boolean match1 = false;
      if (class_ver <= 8041){
        addedInstances.addElement(i);
        continue;
		}
      
      if(my_inst != null){
  	Enumeration inst_enum = my_inst.elements();
        while (inst_enum.hasMoreElements()) {
          VtdInstance inst1 = (VtdInstance)inst_enum.nextElement();
          // A dynamic-list instance in the CP request counts as a match for every instance, so
          // nothing is added when the CP already collects dynamically.
          if(inst1.getLabel().equals(i.getLabel()) || inst1.isDynList()){
	    	match1 = true;
	    	break;
      }
        }
      }
	    
      if (!match1)
        addedInstances.addElement(i);
 		}
		
	//loop here and accept inst/res selected to collect
	Vector tcs;
    tcs = cpClass.getResources();

		if (tcs == null) {
 			if (Vtd.DEBUG)
  	    Vtd.TRACE("  * error in getResources");
    	return false;
 	}

		if (Vtd.DEBUG)
			Vtd.TRACE("  * resource count : " + tcs.size());

    //Need to use ids instead of labels
    Enumeration	tcs_enum = res_mix.elements();
    while (tcs_enum.hasMoreElements()) {
      VtdResource ires = (VtdResource)tcs_enum.nextElement();

      if (class_ver <= 8041){
        addedResources.addElement(ires);
        continue;
      }

	    boolean match1 = false;
      if(my_res!=null){
	    Enumeration inst_enum = my_res.elements();
	while (inst_enum.hasMoreElements()) {
	    VtdResource inst1 = (VtdResource)inst_enum.nextElement();
		    // Resources are matched by id, while instances above are matched by label.
		    if (inst1.getId() == ires.getId())
		    {
			    if (Vtd.DEBUG)
				    Vtd.TRACE(" * Found a match in CP state for resouce: " + ires.getLabel());
			    match1 = true;
			    break;
		    }
		}
      }
                                         
		if (!match1) {
			addedResources.addElement(ires);
			if (Vtd.DEBUG)
				Vtd.TRACE(" * Add the resouce to be collected: " + ires.getLabel());
		}
	}

		if (Vtd.DEBUG)
			Vtd.TRACE(" * Number of added instances: " + addedInstances.size() +
                   ", Number of added resources: " + addedResources.size());

		// Only true when the CP already collects every merged instance and resource. Classes at or
		// below SDK 8041 add every item, so they return true only when both merged lists are
		// empty.
		if (addedInstances.isEmpty() && addedResources.isEmpty())
			return true;

		return false;
  }


  static boolean updateCollection(VtdClass vc, Object cont, CPsessionInfo m_cp)
  throws VtdException {
    // Passes the current CP request, so its id is reused and the collection is updated.
    moveClassInfo(vc,cont,m_cp.m_curCPRequest, m_cp);
    return true;
	}

  static boolean startNewCollection(VtdClass vc, Object cont, CPsessionInfo m_cp)
  throws VtdException {
    // A null request makes sendClassDetails allocate a new request id.
    moveClassInfo(vc,cont,null, m_cp);
    return true;
  }
  
  /**
   * Plain holder of one CP session. All fields are public and filled in by the static methods of
   * the enclosing class.
   */
  public static class CPsessionInfo {
    // StateInforamtion of CP
    public Vector m_state = null;
    public VtdLoadInformation m_loadInfo = null;
    public VtdCollectInformation m_collectInfo = null;
    public boolean m_isCpSvc = false;
    public VtdService m_service = null;
    public Vector m_cartridges = null;
    public VtdCartridge m_cartridge = null;
    public Vector m_cpRequests = null;
    public Vector m_instances = null;
    public Vector m_resources = null;
    /**
     * Set by the class lookups; null means the class has no CP request yet.
     */
    public VtdRequest m_curCPRequest = null; // keep track of our class request
    public Hashtable m_currentClasses = null;
    public VtdClass m_class = null;
    public boolean m_firstConnect = false;
    public BufferedFrame m_parentFrame = null;
  }

  /**
  * Wrapper for starting a collection drilldown.
  *
  * Runs collectionDrilldown with the CPsessionInfo object of this drilldown
  * and afterwards disconnects its service unless it belongs to the running CP.
  *
  * @param type
  *   The Data Gatherer service type.
  * @param dgSvc
  *   The service configured with connection information for the Data Gatherer
  *   that will house the Collection Plan.
  * @param cartridge
  *   The cartridge to drilldown.
  * @param vc
  *   The VtdClass to drilldown.
  * @param planInstances
  *  The VtdInstances that must exist after the drilldown is complete.
  * @param planResources
  *  The VtdResources that must exist after the drilldown is complete.
  * @param unplannedInstances
  *  The VtdInstances that exist after but are not expected exist.
  * @param unplannedResources
  *  The VtdResources that exist after but are not expected exist.
  * @param addedInstances
  *  The VtdInstances that must be added to the CP.
  * @param addedResources
  *  The VtdResources that must be added to the CP.
  * @param appContext
  *@return
  *   boolean indication of successful completion.
  **/
  public boolean startCollectionDrilldown(VtdServiceType type,
                                          VtdService dgSvc, VtdCartridge cartridge,
                                          VtdClass vc,
                                          Vector planInstances, Vector planResources,
                                          Vector unplannedInstances,
                                          Vector unplannedResources,
                                          Vector addedInstances, Vector addedResources,
                                          VtdAppContext appContext)
  throws VtdException {
    try {
      return collectionDrilldown(type, dgSvc, cartridge, vc,
                                 planInstances, planResources, 
                                 unplannedInstances, unplannedResources,
                                 addedInstances, addedResources,
                                 m_cp,appContext);
    }
    finally {
      // The service is disconnected whether the drilldown returns or throws, unless it belongs to
      // the running CP.
      if ((m_cp != null) && (m_cp.m_service != null))
        if (!m_cp.m_isCpSvc) {
            m_cp.m_service.disconnect();
        }
    }
  }

  /**
  * Runs a collection drilldown.
  *
  * 1. Set collection options with defaults if not previously set.
  * 2. Collect the data sources for the given classes
  *
  * @param type
  *   The Data Gatherer service type.
  * @param dgSvc
  *   The service configured with connection information for the Data Gatherer
  *   that will house the Collection Plan.
  * @param cartridge
  *   The cartridge to drilldown.
  * @param vc
  *   The VtdClass to drilldown.
  * @param planInstances
  *  The VtdInstances that must exist after the drilldown is complete.
  * @param planResources
  *  The VtdResources that must exist after the drilldown is complete.
  * @param unplannedInstances
  *  The VtdInstances that exist after but are not expected exist.
  * @param unplannedResources
  *  The VtdResources that exist after but are not expected exist.
  * @param addedInstances
  *  The VtdInstances that must be added to the CP.
  * @param addedResources
  *  The VtdResources that must be added to the CP.
  * @param m_cp
  *   The CPsessionInfo object used by the collection drilldown.
  * @param appContext
  *@return
  *   boolean indication of successful completion.
  **/
  public boolean collectionDrilldown(VtdServiceType type,
                                   VtdService dgSvc,
                                   VtdCartridge cartridge,
                                   VtdClass vc,
                                   Vector planInstances, Vector planResources, 
                                   Vector unplannedInstances, Vector unplannedResources,
                                   Vector addedInstances, Vector addedResources,
                                   CPsessionInfo m_cp,
                                   VtdAppContext appContext)
  throws VtdException 
  {
		//Connect to the CP service using the tuner connection info
		String type2 = dgSvc.getName();
		String candidateType = cartridge.getId();
		VtdClass CpClass = null;

    try {
		if (!connect_as_CP_to_DG(dgSvc, type2, type,
                             null, 0, m_cp,  m_parentFrame, appContext))
      return false;
    }
       catch (VtdException e) {
          Vtd.MessageBox( m_parentFrame, e.toString(), Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
          return false;

		   }

		if (Vtd.DEBUG)
			Vtd.TRACE("----successfully connected to DG as CP---------");
			Date date = new Date();

			if (targetCollected(m_cp))
      {
    			if (Vtd.DEBUG)
      			Vtd.TRACE(" * The target is being/has been collected");

   				// Sets m_curCPRequest when the CP already collects this class; insResCollected and
   				// moveClassInfo below read it.
   				classCollected(candidateType, vc, m_cp);
    			constructCPItems(dgSvc, cartridge, vc, m_cp);

    			Vector inst = new Vector();
    			Vector res = new Vector();

    			// True only when nothing is left to add, and always false when no current CP
    			// request exists. Either way inst and res end up holding the items still missing
    			// from the CP.
    			if (m_cp.m_class != null && insResCollected(vc, m_cp.m_class,
                            planInstances, planResources,
                            unplannedInstances, unplannedResources,
                            inst, res, m_cp.m_curCPRequest)) {
      			if (Vtd.DEBUG)
        			Vtd.TRACE(" * Aha, we get everything already collected by DG.");

        			int iTime1 = m_cp.m_loadInfo.getNextLoadSeconds();
        			int iTime2 = 0;

        			delta = getServerDeltaSeconds(m_cp);

        			// iTime1 is on the server clock, so adding delta moves it to the local clock.
        			// If that moment has already passed, availability is estimated as one load
        			// interval from now instead.
        			if (iTime1 + delta > getCurrentTimeSeconds()) {
          			iTime2 = iTime1 + delta;
        			}
        			else {
          			iTime2 = getCurrentTimeSeconds() + m_cp.m_loadInfo.getLoadIntervalSeconds();
        			}

        			if (Vtd.DEBUG)
                Vtd.TRACE(" * The history data will be available in the database: " + iTime2 + "(s)");
        			date.setTime((long)iTime2 * 1000);

        				Object[] argArray = new Object[1];
        				argArray[0] = Vtd.getTimeString(date);

        				if (Vtd.DEBUG)
                Vtd.TRACE(" * The history data will be available in the database at your time: " + date);
						Vtd.MessageBox(m_parentFrame, VtpStr.formatMessage("0126",argArray), Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
					return true;
   				}
    			else {
      			if (Vtd.DEBUG)
        			Vtd.TRACE(" * Not all our instances & resources are being collected, we turn them on now");

      			// No matching end-node class in the CP cartridge means there is nothing to update.
      			if (m_cp.m_class == null)
        			return false;

      			if (m_cp.m_class != null && getClassDetails(m_cp.m_class, inst, res,
						addedInstances, addedResources, m_cp)) {
        			// let's inject/update the selected instances/resources as new parallel collection item
        			VtdClass myClass = m_cp.m_class.getNestedClassParent(m_cp.m_class);
         			moveClassInfo(m_cp.m_class, myClass, m_cp.m_curCPRequest, m_cp);

        			int iTime1 = m_cp.m_loadInfo.getNextLoadSeconds();
        			int iTime2 = 0;

        			if (!delta_calculated) {
          			delta = getServerDeltaSeconds(m_cp);
          			delta_calculated = true;
        			}

        			//modified for clock difference between server and local
        			if (iTime1 + delta > getCurrentTimeSeconds()) {
          			iTime2 = iTime1 + delta;
        			}
        			else {
          			iTime2 = getCurrentTimeSeconds() + m_cp.m_loadInfo.getLoadIntervalSeconds();
        			}

        			date.setTime((long)iTime2 * 1000);
        			if (Vtd.DEBUG)
                Vtd.TRACE("The history data will be available in the database: " + iTime2 + "(s)");

        				Object[] argArray = new Object[1];
        				argArray[0] = Vtd.getTimeString(date);
        			
        				if (Vtd.DEBUG)
                Vtd.TRACE("The history data will be available in the database at your time: " + date);
						Vtd.MessageBox(m_parentFrame, VtpStr.formatMessage("0125",argArray), Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
					return true;
					}
      			return false;
    			}
 			}
 			else {
    			if (Vtd.DEBUG)
      			Vtd.TRACE("our target is not collected before, so we send our default options to DG first");

					if (Vtd.DEBUG)
      					Vtd.TRACE("Sending default options...");

          // A first connect sends default loader options, taken from the service's connect info,
          // before any class is set up.
          if (!sendDefOptions(m_cp))
						return false;

    			int iTime1 = m_cp.m_loadInfo.getNextLoadSeconds();
    			int iTime2 = 0;

    			if (!delta_calculated) {
            delta = getServerDeltaSeconds(m_cp);
         delta_calculated = true;
        }
    			// Same server-to-local conversion as in the collected branch. iTime1 here is the
    			// value moveOptionInfo has just set through sendDefOptions.
    			if (iTime1 + delta > getCurrentTimeSeconds()) {
         iTime2 = iTime1 + delta;
        }
    			else {
         iTime2 = getCurrentTimeSeconds() + m_cp.m_loadInfo.getLoadIntervalSeconds();
        }

    			if (Vtd.DEBUG)
              Vtd.TRACE("The history data will be available in the database: " + iTime2 + "(s)");

					VtdClass myClass = vc.getNestedClassParent(null);

					Vector inst = new Vector();
					Vector res = new Vector();
					constructCPItems(dgSvc, cartridge, vc, m_cp);

					// get the un-plan items/instances (resources)
					insResCollected(vc, m_cp.m_class,
                          planInstances, planResources,
                          unplannedInstances, unplannedResources,
                          inst, res, null);

					if (!getClassDetails(m_cp.m_class,inst,res,
                               addedInstances, addedResources, m_cp))
						return false;

					// m_curCPRequest is normally null here after getClassDetails, so a new
					// collection is started with a fresh request id.
					moveClassInfo(m_cp.m_class, myClass, m_cp.m_curCPRequest,m_cp);

	   			date.setTime((long)iTime2 * 1000);
      			Object[] argArray = new Object[1];
      			argArray[0] = Vtd.getTimeString(date);

					if (Vtd.DEBUG)
            Vtd.TRACE(" * The history data will be available in the database at your time: " + date);

    			Vtd.MessageBox(m_parentFrame, VtpStr.formatMessage("0125",argArray), Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
					return true;
 		}
	}

}
