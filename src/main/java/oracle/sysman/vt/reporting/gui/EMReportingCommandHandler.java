/*
 * Dispatches reporting commands from two listener paths: system events for create, remove,
 * create-like, quick edit, the web site and a new definition, and command events for web-site
 * configuration, viewing a report and creating one. Most actions first confirm that the first
 * current selection is a reporting node. They then turn the selected grid rows into report
 * definitions, which are shown in a property sheet, generated, or deleted after confirmation
 * alerts. Repository credentials and the application frame are cached in fields on first use.
 * Runtime resources are looked up through the `ClientRuntime` that the one-argument constructor
 * stores.
 */
package oracle.sysman.vt.reporting.gui;

import java.awt.Cursor;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vd.reporting.VdReportingConst;
import oracle.sysman.vd.reporting.VdReportingHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.reporting.PersonalReportGenerator;
import oracle.sysman.vt.reporting.ReportStatus;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.report.VtoReportDefn;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One instance serves both listener interfaces, so a single object answers `SystemEvent` and
 * `CommandEvent` dispatch.
 */
public  class EMReportingCommandHandler implements
    CommandListener, SystemListener
{
  /**
   * Read by `isReportingType(null)`; `getReport` and `deletReport` fetch the selection manager
   * from the runtime instead of using this field.
   */
  private EMSelectionManager m_selectionManager;
  private VtaDbSessionManager m_sessionManager;
  /**
   * Supplies the session key, the super-user flag and the session user name; it is set only by the
   * `ClientRuntime` constructor.
   */
  private EMClient m_client = null;
  private VtoPSManager m_propSheetManager = null;
  private ClientRuntime m_cltRT =  null;
  private BufferedFrame m_frame = null;
  private MessageBundle m_msgBundle = new MessageBundle("VtReporting");
  /**
   * Built once by `getVxxTargetCredentials` and then reused for every report definition this
   * handler creates.
   */
  private VxxTargetCredentials m_creds = null;
  /**
   * Non-null only while `showReport` runs, because its finally block nulls it; `finalize` cleans
   * it up if it is still set.
   */
  private PersonalReportGenerator m_perRepGen = null;

  /**
   * Stores the runtime first, because each following lookup reads its resource through `m_cltRT`;
   * `getFrame` also fills the frame cache here.
   */
  public EMReportingCommandHandler(ClientRuntime cltRT)
  {
    m_cltRT = cltRT;
    m_selectionManager = getSelectionManager();
    m_client = getClient();
    m_propSheetManager = getVtoPSManager();
    m_frame = getFrame();
  }

  /**
   * Sets only the two managers, so `m_cltRT` and `m_client` stay null and the runtime resource
   * helpers cannot be used from an instance made this way.
   */
  public EMReportingCommandHandler(EMSelectionManager selectionMgr,
           VtaDbSessionManager sessionManager)
  {
    m_selectionManager = selectionMgr;
    m_sessionManager = sessionManager;
  }

  /**
   * Does nothing; the adapter is not kept.
   */
  public void setAdapter(ApplicationAdapter aap)
  {
  }

  /**
   * Uses the event's selections when an event is given, otherwise all selections from the stored
   * manager; only the first selection's type decides, and any of the four reporting type strings
   * gives true.
   */
  private boolean isReportingType(SystemEvent evt)
  {
    Selection[] sels = null;
    if (evt != null)
      sels = evt.getSelections();
    else
      sels = m_selectionManager.getAllSelections();

    // No selection at all counts as not reporting, so commands gated by this check are reported
    // back as unhandled.
    if(sels == null || sels.length == 0)
      return false ;

    String type = sels[0].getType();
    
    if(type.equals("oracle_sysman_reporting_root")) {
  		return true;
  	}
  	else if(type.equals("oracle_sysman_reporting_folder"))
  	{
  		return true;
  	}
  	else if (type.equals("oracle_sysman_reporting_report"))
  	{
  		return true;
  	}
  	else if (type.equals("oracle_sysman_reporting_pmreport"))
  	{
  		return true;
  	}
    
    return false;
  }

  /**
   * Returns true for commands it acts on and false otherwise, including gated commands whose
   * selection is not a reporting node.
   */
  public boolean commandIssued(SystemEvent evt)
  {
    boolean retVal = true;
    switch (evt.getCommandId())
    {
        // The trace names this create; it is the only gated case that also accepts the event's own
        // selections when the manager's selections are not reporting nodes.
        case 901:
          if((isReportingType(null)) ||
             (isReportingType(evt)))
          {
            VxxtTRACE.out("Got the command SYS_CREATE");
            createReport();
          }
          else
            retVal = false;
          break;

        // Remove, create-like and quick edit check only the manager's selections, not the event's.
        case 911:
          if(isReportingType(null))
          {
            VxxtTRACE.out("Got the command SYS_REMOVE");
            deletReport();
          }
          else
            retVal = false;
          break;

        case 902:
          if(isReportingType(null))
          {
            VxxtTRACE.out("Got the command SYS_CREATE_LIKE");
            createLikeReport();
          }
          else
            retVal = false;
         break;

        case 910:
          if(isReportingType(null))
          {
            VxxtTRACE.out("Got the command SYS_QUICK_EDIT");
            // Mode 0 is passed through to `doInit` as the edit mode.
            editReport(0);
          }
          else
            retVal = false;
          break;


        // The web-site and new-definition commands run without any selection type check and always
        // return true.
        case 932:
          VxxtTRACE.out("Got the command SYS_GOTO_WEBSITE");
          gotoWebSite(null);
          break;

        case 934:
          VxxtTRACE.out("Got the command SYS_CREATE_NEW_REPORT_DEFINITION");
          createReport();
          break;

        default:
          retVal = false;
    }

    return retVal;
  }

  /**
   * Unrecognised command ids are ignored silently, since this variant has no return value.
   */
  public void commandIssued(CommandEvent evt)
  {
    switch (evt.getCommandId())
    {
      case 20001:
        VxxtTRACE.out("Got the command EMREPORTING_CMD_WEB_C0NFIG");
        viewReportingWebSiteConfiguration();
        break;

      case 20002:
        VxxtTRACE.out("Got the command EMREPORTING_CMD_VIEW_REPORT");
        showReport();
        break;

      case 20003:
      createReport();
      VxxtTRACE.out("Got the command EMREPORTING_CMD_CREATE_REPORT");
      break;
      
    }
 }


  /**
   * Reads the report name column of each selected grid row and wraps it in a new definition built
   * with the cached credentials. An empty selection gives an empty vector, and any exception, such
   * as a non-grid selection component, gives null. Callers that call `elementAt(0)` on an empty or
   * null result throw, which their own catch blocks absorb.
   */
  private Vector getReport()
  {
    //
    // We cheat and get the selected objects from the data source
    //
    Vector ret = new Vector();
    try
    {
      //
      // Get the selected Items from the EMMultiColumnWidget
      //
      EMMultiColumnWidget dataComp = (EMMultiColumnWidget)
            getSelectionManager().getCurrentSelectionComponent();

      // Despite the name, these are selected row indexes; each one indexes the data source by row.
      int[] cols = dataComp.getGrid().getGridSelection().getSelectedRows();
      for(int i = 0; i < cols.length; i++)
      {
          String reportName = (String)dataComp.getGrid().getDataSource().getData(
        		  EMReportingFolderSQLList.REPORT_NAME_CLM, cols[i]);
          EMClient c = getClient();
          // Each definition gets the same cached credentials; `getVxxTargetCredentials` only
          // builds them on the first call.
          ret.addElement(new VtoReportDefn(reportName,getVxxTargetCredentials(),1,EMClient.getBackendVboDBServer(),c));

      }
    }
    catch(Exception e)
    {
      VxxtTRACE.out(
        "Got exception in getReport fo EMReportingDbComponent!");
      VxxtTRACE.out(e);
      ret = null;

    }

    return ret;
  }

  private VxxTargetCredentials getVxxTargetCredentials() throws Exception
  {
	  
	  // Credentials are cached after the first successful build. An exception is passed on to the
	  // caller and leaves m_creds null, so the next call tries again.
	  if(m_creds == null)
	  {
		  try
		  {
			  // An alternate login takes standalone credentials; otherwise the credentials are
			  // read from a repository session opened with the client's session key.
			  if(m_client.wasAlternateLogin())
			  {
				  m_creds = EMReportingRootSource.getStandaloneCredentials(); 
			  }
			  else
			  {
				  VboDBServer vboServer = EMClient.getBackendVboDBServer();
			      VdbCORBASession vboSession = null;
			      m_client.getSessionKey();
			      vboSession = vboServer.getRepositorySession(m_client.getSessionKey());
			      try
			      {
			      // The `JDBC_PROTOCOL` system property chooses the protocol, defaulting to
			      // `oci8`; it only matters to `getConnectDescriptor` when the service name is
			      // empty.
			      String protocol = System.getProperty("JDBC_PROTOCOL");
			      if (protocol == null)
			      {
				       protocol = "oci8";
			      }
			      
			      // Passing `local` as true makes any non-empty service name without a colon come
			      // back unchanged as the connect string.
			      m_creds = new VxxTargetCredentials(vboSession.getUsername(),
			              vboSession.getPassword(), 
			              getConnectDescriptor(vboSession.getService(), protocol, true),
			              vboSession.getRole(),
			              Locale.getDefault().toString());
			      }
			      finally
			      {
			        // The session is closed even when building the credentials throws; if
			        // `getRepositorySession` itself throws, no session exists to close.
			        vboSession.close();
			      }
			  }

		  }
		  catch(Exception e)
		  {
			  VxxtTRACE.out("Got Exception in getVxxTargetCredentials");
			  VxxtTRACE.out(e);
			  throw e;
		  }
	  }
	  
	  return m_creds;
	  
  }

  /**
   * A service name containing a colon is split as host:port:SID. For example, `dbhost:1521:orcl`
   * gives host `dbhost`, port `1521` and SID `orcl`, and the full descriptor is then built from
   * these. The SID takes everything after the second colon. A name with only one colon makes the
   * second `indexOf` return -1, and `substring` then throws.
   */
  private static String getConnectDescriptor(String strServiceName, String protocol, boolean local)
  {
	    String strConnect = null;
	    if (strServiceName != null && strServiceName.length() > 0)
	    {
	      int iTemp1 = strServiceName.indexOf(":", 0);
	      if (iTemp1 != -1)
	      {
	        int iStart = 0;
	        String strHost = null;
	        String strPort = null;
	        String strSID = null;
	        iTemp1 = strServiceName.indexOf(":", iStart);
	        strHost = strServiceName.substring(iStart, iTemp1);
	        int iTemp2 = iTemp1 + 1;
	        iTemp1 = strServiceName.indexOf(":", iTemp2);
	        strPort = strServiceName.substring(iTemp2, iTemp1);
	        strSID = strServiceName.substring(iTemp1 + 1);
	        strConnect = buildConnectNVPair(strHost, strPort, strSID);
	      }
	      else if (strServiceName.charAt(0) == '(' || local)
	      {
	        strConnect = strServiceName;
	      }
	    }
	    else
	    {
	      // An empty or null service only yields a descriptor for the exact protocol `thin:` (with
	      // its colon); any other protocol, such as the `oci8` default, returns null.
	      if (protocol.equals("thin:"))
	      {
	        String strHost = null;
	        String strPort = "";
	        String strSID = "";
	        try
	        {
	          // Falls back to `localhost` when the local host name cannot be resolved.
	          strHost = InetAddress.getLocalHost().getHostName();
	        }
	        catch (UnknownHostException e)
	        {
	          strHost = "localhost";
	        }

	        // Fixed port and SID used for every default local descriptor.
	        strPort = "1521";
	        strSID = "ORCL";
	        strConnect = buildConnectNVPair(strHost, strPort, strSID);
	      }
	    }
	    return strConnect;
	  }
 
  /**
   * Inserts the three values without escaping. For example, host `h`, port `1521` and SID `s` give
   * `(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(Host=h)(Port=1521))(CONNECT_DATA=(SID=s)))`.
   */
  private static String buildConnectNVPair(String strHost, String strPort, String strSID)
  {
	    StringBuffer strbuf = new StringBuffer("(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(Host=");
	    strbuf.append(strHost).append(")(Port=").append(strPort).append("))");
	    strbuf.append("(CONNECT_DATA=(SID=").append(strSID).append(")))");
	    return strbuf.toString();
  }

  /**
   * Generates the first selected report through a fresh personal generator; the resulting file
   * name is only traced, not opened or returned.
   */
  private void showReport()
  {
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,getFrame());
      // The generator is kept in a field so that finalize can clean it up. Here it is cleaned up
      // in the finally block, whatever the outcome.
      m_perRepGen = new PersonalReportGenerator(getClient(),true);
      // Only the first selected row is used even when several are selected; no selection throws
      // into the catch below.
      VboReportDefn rep = VboReportDefnHelper.narrow(((VtoReportDefn)getReport().elementAt(0)).getBackendObj());
      ReportStatus perRepStatus = m_perRepGen.generateReport(rep,true);
      String returnFileName = null;
      if(perRepStatus != null) {
        returnFileName = perRepStatus.getFileName();
        VxxtTRACE.out("The FileName is : " + returnFileName);
      }
      
    } catch(Exception e){
    	VxxtTRACE.out("Got Exception in PropertySheet showReport");
    	VxxtTRACE.out(e);
	} finally{
    	// Clean up personal report generator here...
    	if (m_perRepGen != null)
    	{
    	  // A failing cleanup is only traced, and the field is still cleared, so `finalize` does
    	  // not repeat it.
    	  try { m_perRepGen.doCleanUp(); }
    	  catch(Exception e) { VxxtTRACE.out(e); }
    	  m_perRepGen = null;
    	}
    	VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getFrame());
      }
  }

  /**
   * Builds an empty definition in mode 1 from the cached credentials and the stored client, then
   * hands it to the property sheet manager to display.
   */
  private void createReport()
  {
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,getFrame());
      VtoReportDefn defn = new VtoReportDefn(getVxxTargetCredentials(),EMClient.getBackendVboDBServer(),m_client);
      defn.doInit(1,getImageLoader());
      getVtoPSManager().show(defn);
    }
    catch(Exception e)
    {
      VxxtTRACE.out(
        "Got exception when Application Create was pressed!");
      VxxtTRACE.out(e);
    }finally{
    	VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getFrame());
    }
  }
  
	/**
	 * Shows message 4076 filled with owner and report name, with button 1 relabelled from message
	 * 11006; `deletReport` treats a return of 4 as stop deleting.
	 */
	protected int showNotOwnerDeleteAlert(String reportOwner, String reportName)
	{
		int retVal;
		Object[] alertParams = { 	reportOwner, reportName};

		AppAlert alert = new AppAlert(getFrame(),
									  m_msgBundle.getMessage("4076",
																		  false,
																		  alertParams),
									 1,
									 5);
		alert.setDefaultButton(1);
		alert.setButtonLabel(1,
							 m_msgBundle.getMessage("11006",
													false));
		retVal = alert.runAlert();
		return retVal;
	}


	/**
	 * Shows message 11005 with the report count and makes button 4 the default; `deletReport`
	 * proceeds only when 1 is returned.
	 */
	protected int showWarningDeleteAlert(String reportCount)
	{
		int retVal;
		Object[] alertParams = { reportCount };
		AppAlert alert = new AppAlert(getFrame(),
									  m_msgBundle.getMessage("11005",
																		  false,
																		  alertParams),
									 1,
									 5);
		alert.setDefaultButton(4);
		retVal = alert.runAlert();
		return retVal;
	}


  /**
   * Asks once for confirmation with the number of selected reports, then walks them in order.
   * Super users and owners, compared ignoring case, delete directly; other reports raise a
   * per-report alert. For example, with three rows selected and the second not owned, pressing 4
   * on its alert deletes the first, skips the second and never reaches the third.
   */
  private void deletReport()
  {
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,getFrame());
      EMMultiColumnWidget dataComp = (EMMultiColumnWidget)
            getSelectionManager().getCurrentSelectionComponent();

	  //
      // Get the selected report from the data source
      //
      Vector rep = getReport();
      Enumeration es = rep.elements();

      VtoReportDefn tmpRef;
      boolean stopDeletes = false;
      int retVal;
      int repCount = rep.size();
      // The warning is shown even when the count is 0, in which case the loop below has nothing to
      // do.
      retVal = showWarningDeleteAlert(String.valueOf(repCount));
      if(retVal == 1) {
        while((es.hasMoreElements()) && (!stopDeletes)) {
          tmpRef = (VtoReportDefn)es.nextElement();
          VboReportDefn tmpVboReportDefn = VboReportDefnHelper.narrow(tmpRef.getBackendObj());
          String reportOwner = tmpVboReportDefn.getOwner();
          String reportName = tmpVboReportDefn.getReportName();
    	  String sessionUser = m_client.getSessionUsername();
    	      
          if ((!m_client.isSuperUser()) && (!reportOwner.equalsIgnoreCase(sessionUser)))
	      {                    
	          retVal = showNotOwnerDeleteAlert(reportOwner,reportName);
	          // User does not want to continue so stop deleting reports.
	          if(retVal == 4)
	              stopDeletes = true;
	          VxxtTRACE.out("You were not the owner you can't delete this report");
	      } else {
    	  
	          //
	          // Remove the selected report from the data source
	          //
	          dataComp.getGrid().getGridSelection().getSelectedRows();
	          // The deletion itself happens through the definition's backend object, not through
	          // the grid.
	          tmpRef.getBackendObj().removeFromDataSource();

	          int tmpIndex = 0;

	          if (dataComp != null)
	          {
	              // Set the selected item again
		          dataComp.refreshData();
	              tmpIndex = dataComp.getGrid().getOnScreenRowCount();
	              if(tmpIndex != 0) {
	            	  VxxtTRACE.out("We have more rows");
	                  dataComp.getGrid().getGridSelection().setRowSelected(tmpIndex-1,true);
	              } else {
	            	  //
	            	  // Try to reselect the tree by collapse/expand
	            	  //
	                  DTreeItem treeItem = getTrees().getFocusedItem();
	                  treeItem = treeItem.getParent();
	                  treeItem.setExpanded(false);
	                  treeItem.setExpanded(true);
	              }
	          }
	          }
          // Runs for every processed definition, owned or not; definitions left behind by a stop
          // are not cleaned up here.
          tmpVboReportDefn.cleanUp();
	  }
      }

    }
    catch(Exception e)
    {
      VxxtTRACE.out(
        "Got exception when Application deletReport was pressed!");
      VxxtTRACE.out(e);
    }finally{
    	VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getFrame());
    }
  }

  /**
   * Picks a URL from the type of the first selected navigator tree item and opens it in the
   * browser. Plain targets map to directory URLs, and events and jobs to fixed directory URLs.
   * Containers map to the topology generation report, and the four database categories map to
   * generation reports keyed by the target session's service.
   */
  public static void showRelatedReports() {
    try {
      final  VtaEmTree oTree = (VtaEmTree) ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
      EMSelection Selns[] = oTree.getSelectedItems();
      if(Selns == null || Selns.length == 0)
        return;
      String selType = Selns[0].getType();
      String selString = Selns[0].getID();
      String url = null;
      if(selType.equals("oracle_sysman_database")
         || selType.equals("oracle_sysman_group")
         || selType.equals("oracle_sysman_listener")
         || selType.equals("oracle_sysman_node")) {
          url  = computeDirectoryUrl(selString, selType);
          VxxtTRACE.out("Url is " + url);
      } else if((selType.equals("oracle_sysman_event"))) {
          url = computeEventsUrl();
          VxxtTRACE.out("Url is " + url);
      } else if((selType.equals("oracle_sysman_job"))) {
          url = computeJobsUrl();
          VxxtTRACE.out("Url is " + url);
      } else if((selType.equals(VxxTypes.getContainerType("oracle_sysman_database")))
                || (selType.equals(VxxTypes.getContainerType("oracle_sysman_group")))
                || (selType.equals(VxxTypes.getContainerType("oracle_sysman_listener")))
                || (selType.equals(VxxTypes.getContainerType("oracle_sysman_node")))) {
          // Every container type passes the same fixed node id and the instance type derived from
          // the container type.
          url  = computeGenerationUrl("EM_TOPO_DETAIL","%25",
                                      VxxTypes.getInstanceType(selType));
          VxxtTRACE.out("Url is " + url);
      } else if(selType.equals("oracle.sysman.vts.VtsSchemaCategory")) {
    	  VdbIDLSession dbSession = Selns[0].getTargetSession();
    	  // Without a target session, the URL stays null for these categories.
    	  if (dbSession != null)
    	  {
	          url  = computeGenerationUrl("EM_DB_Schema",dbSession.getService(),
	                                      "oracle_sysman_database");
	          VxxtTRACE.out("Url is " + url);
    	  }
      } else if(selType.equals("oracle.sysman.vti.VtiInstanceCategory")) {
    	  VdbIDLSession dbSession = Selns[0].getTargetSession();
    	  if (dbSession != null)
    	  {
	          url  = computeGenerationUrl("EM_DB_InstanceConfig",dbSession.getService(),
	                                      "oracle_sysman_database");
	          VxxtTRACE.out("Url is " + url);
    	  }
      } else if(selType.equals("oracle.sysman.vty.VtySecurityCategory")) {
    	  VdbIDLSession dbSession = Selns[0].getTargetSession();
    	  if (dbSession != null)
    	  {
	          url  = computeGenerationUrl("EM_DB_Security",dbSession.getService(),
	                                      "oracle_sysman_database");
	          VxxtTRACE.out("Url is " + url);
    	  }
      } else if(selType.equals("oracle.sysman.vtg.VtgStorageCategory")) {
    	  VdbIDLSession dbSession = Selns[0].getTargetSession();
    	  if (dbSession != null)
    	  {
	          url  = computeGenerationUrl("EM_DB_StorageConfig",dbSession.getService(),
	                                      "oracle_sysman_database");
	          VxxtTRACE.out("Url is " + url);
    	  }
      }

      // Reached with a null `url` when no type matched or a category had no session.
      EMReportingDbComponent.launchBrowser(url);
    }
    catch(Throwable t) {
         VxxtTRACE.out("Got exception in show related reports");
        VxxtTRACE.out(t);
    }
  }

  /**
   * `nodeId` becomes the target name and `dirName` the target type; `showRelatedReports` passes
   * the selection id and its type.
   */
  private static String computeDirectoryUrl(String nodeId, String dirName) {
    // Build up the tuple : <name,value>
    final String TYPE_PARAM = "Type";
    final String TYPE_VALUE = "Top";
    final String TYPE = "targetType";
    final String NAME = "targetName";
    VxxNameValuePair[] nvPairs = new VxxNameValuePair[3];
    nvPairs[0] = new VxxNameValuePair(TYPE_PARAM, TYPE_VALUE);
    nvPairs[1] = new VxxNameValuePair(TYPE, dirName);
    nvPairs[2] = new VxxNameValuePair(NAME, nodeId);
    return VdReportingHelper.getDirectoryURL(nvPairs);
  }

  /**
   * Fixed pairs, so every event selection opens the same directory page.
   */
  private static String computeEventsUrl() {
    final String TYPE_PARAM = "Type";
    final String TYPE_VALUE = "TopNav";
    final String CATEGORY_PARAM = "Category";
    final String CATEGORY_VALUE = "Job/Event";
    VxxNameValuePair[] nvPairs = new VxxNameValuePair[2];
    nvPairs[0] = new VxxNameValuePair(TYPE_PARAM, TYPE_VALUE);
    nvPairs[1] = new VxxNameValuePair(CATEGORY_PARAM, CATEGORY_VALUE);
    return VdReportingHelper.getDirectoryURL(nvPairs);
  }

  /**
   * Same as the events URL but with the side-navigation type and a jobs subcategory.
   */
  private static String computeJobsUrl() {
    final String TYPE_PARAM = "Type";
    final String TYPE_VALUE = "SideNav";
    final String CATEGORY_PARAM = "Category";
    final String CATEGORY_VALUE = "Job/Event";
    final String SUBCATEGORY_PARAM = "subCategory";
    final String SUBCATEGORY_VALUE = "Jobs";
    VxxNameValuePair[] nvPairs = new VxxNameValuePair[3];
    nvPairs[0] = new VxxNameValuePair(TYPE_PARAM, TYPE_VALUE);
    nvPairs[1] = new VxxNameValuePair(CATEGORY_PARAM, CATEGORY_VALUE);
    nvPairs[2] = new VxxNameValuePair(SUBCATEGORY_PARAM, SUBCATEGORY_VALUE);
    return VdReportingHelper.getDirectoryURL(nvPairs);
  }

  private static String computeGenerationUrl(String reportTag, String nodeId, String dirName) {
    // Build up the tuple : <name,value>
    String NAME = "targetName";
    String TYPE = "targetType";
    // Compares references, not contents; this matches for the `EM_TOPO_DETAIL` literal in
    // `showRelatedReports` because Java interns identical string constants. The topology report
    // then uses the `VdReportingConst` parameter names instead of `targetName`/`targetType`.
    if(reportTag == "EM_TOPO_DETAIL") {
      NAME = VdReportingConst.EM_PARAM1;
      TYPE = VdReportingConst.EM_PARAM2;
    }
    final String REPORTNAME = "reportName";
    VxxNameValuePair[] nvPairs = new VxxNameValuePair[3];
    nvPairs[0] = new VxxNameValuePair(REPORTNAME, reportTag);
    nvPairs[1] = new VxxNameValuePair(NAME, nodeId);
    nvPairs[2] = new VxxNameValuePair(TYPE, dirName);
    String url = VdReportingHelper.getGenerationURL(nvPairs);
    return url;
  }

  private VtaEmTree getTrees()
  {
    // Uses the default runtime rather than `m_cltRT`, so it does not depend on which constructor
    // built this handler.
    return (VtaEmTree) ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
  }

  /**
   * Copies the first selected definition into a new one in mode 2, releases the source definition,
   * and only then shows the copy.
   */
  private void createLikeReport()
  {
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,getFrame());
      VtoReportDefn oldDefn = (VtoReportDefn)getReport().elementAt(0);
      VtoReportDefn defn = new VtoReportDefn(oldDefn,getVxxTargetCredentials(),
             EMClient.getBackendVboDBServer(),m_client);
      defn.doInit(2,getImageLoader());
      oldDefn.doCleanUp();
      getVtoPSManager().show(defn);
      VxxtTRACE.out("The Application Create Button was pressed Finished");
    }
    catch(Exception e)
    {
      VxxtTRACE.out(
        "Got exception when Application Edit was pressed!");
      VxxtTRACE.out(e);
    }finally{
    	VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getFrame());
    }
  }

  /**
   * Opens the first selected definition itself, not a copy, in mode 5 with the given edit mode.
   */
  private void editReport(int aMode)
  {
    VxxtTRACE.out("The Application Edit Button was pressed");
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,getFrame());
      VtoReportDefn defn = (VtoReportDefn)getReport().elementAt(0);
      defn.doInit(5,getImageLoader(),aMode);
      getVtoPSManager().show(defn);
      VxxtTRACE.out("The Application Edit Button was pressed Finished");
    }
    catch(Exception e)
    {
      VxxtTRACE.out(
        "Got exception when Application Edit was pressed!");
      VxxtTRACE.out(e);
    }finally{
    	VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getFrame());
    }
  }

  private void configureWebSite()
  {
    EMReportingDbComponent.configureWebSite();
  }

  private void viewReportingWebSiteConfiguration()
  {
    EMReportingDbComponent.viewReportingWebSiteConfiguration();
  }

  /**
   * Lauch the default browser to connect to the report web site.
   */
  private boolean gotoWebSite(String tagUrl)
  {
      // A null URL opens the default report site; the method returns true either way.
      if (tagUrl == null)
      {
          EMReportingDbComponent.launchBrowser();
      }
      else
      {
          EMReportingDbComponent.launchBrowser(tagUrl);
      }
      return true;
  }

  /*
   * Utility method to get the client reference from the underlying framework.
   */
  private final EMClient getClient()
  {
    /* Return EM Client from ClientRuntime */
    return (EMClient) m_cltRT.getResource("EMSDK_CLIENT_RSC");
  }

  /*
   * Get the ImageLoader reference from the ClientRuntime
   */
  private final ImageLoader getImageLoader()
  {
    /* Return EM ImageLoader from ClientRuntime */
    return (ImageLoader) m_cltRT.getResource("EMSDK_IMG_LDR_RSC");
  }

  /*
   * Get EMSelection Manager Reference from the ClientRuntime
   */
  private final EMSelectionManager getSelectionManager()
  {
    /* Return EM SelectionManager from ClientRuntime */
    return (EMSelectionManager)m_cltRT.getResource("EMSDK_EM_SEL_MGR_RSC");
  }

  /**
   * Looked up from the runtime on every call; the `m_propSheetManager` field set in the
   * constructor is not what the actions use.
   */
  private final VtoPSManager getVtoPSManager()
  {
    /* Return property sheet manager from ClientRuntime */
    return (VtoPSManager) m_cltRT.getResource("VTO_PS_MGR_RSC");
  }

  /*
   * Get Application Frame Reference from the ClientRuntime
   */
  private final BufferedFrame getFrame()
  {
    /* The frame is cached after the first lookup */
    if (m_frame == null)
    {
      // A null lookup leaves the cache empty, so the next call tries again.
      m_frame = (BufferedFrame) m_cltRT.getResource("EMSDK_APP_FRM_RSC");
    }
    return m_frame;
  }

  /**
   * Only matters if the object is finalized while `showReport` still holds a generator, since that
   * method's finally block otherwise clears the field.
   */
  public void finalize()
  {
    if (m_perRepGen != null)
      m_perRepGen.doCleanUp();
  }
}
