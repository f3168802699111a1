package oracle.sysman.vtd;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Object representing a VTD service.
 *
 */

public class VtdService
	implements
		VtdObject,Serializable
{

	static final long serialVersionUID = 6264000357922290017L;

	/** @serial The version of this object */
	private int m_version = 92000;

	/** @serial The parent VtdSession */
	private VtdSession m_session = null;

	/** @serial The DataGatherer */
	private VtdDataGatherer m_dg = null;

	/** @serial The type of the DataGatherer */
	private int m_type;

	/** @serial The String representation of the type of the DataGatherer */
	private String m_typeString;

	/** @serial The name of the DataGatherer */
	private String m_name;

	/** The Client for this service */
	private Vector m_clients = null;

	/** The list of Cartridges for this service */
	private Vector m_cartridges = null;

	/** The list of Analyses for this service */
	private Vector m_analyses = null;

	/** The icon */
	private Image m_icon;

	/** @serial The ID */
	private int m_id = 0;

	/** A flag marking whether the service was added by the user or discovered
	 */
	private boolean m_discovered = true;


	/** A flag marking whether this service was created via new service wizard
	 */
	private boolean m_newservice = false;

	/** If the service was autodiscovered then this variable contains the entire service name as it is registered
	 *  in the dgreposiory and while the m_name variable will have the actual name of the service like nkb1p_db etc
	 * then this m_discoveredname will have the <servicename>:<globalname> format.	
	 */
	private String m_discoveredName = null;

	/** A flag marking whether this service was created with the Stats pack enabled
	 */
	private boolean m_statsPackEnabled = false;

	/** The versioned VTD Service for the service type */
	private VtdServiceType m_serviceType;

	/** The versioned DG connect info */
	private VtdDGConnectInfo m_connectInfo;

	/** The default charts */
	private Vector m_defaultCharts;

	/** A flag marking whether this service is embedded (not in the session tree). */
	transient boolean m_isEmbedded = false;

    /** A count of the number of launched daily hist apps currently open */
    private transient int m_launchedApps = 0;

	/**
	 * Write a serialized VtdService object.
	 * @exception IOException Error.
	 */ 
	private void writeObject(ObjectOutputStream oos) throws IOException {

		if (Vtd.DEBUG) Vtd.TRACE("VtdService.writeObject");

		//
		// Write the version and the seriaized fields
		//
                
                oos.writeInt(m_version);
		oos.writeObject(m_session);
		oos.writeObject(m_name);
		oos.writeObject(m_typeString);
		oos.writeObject(m_serviceType);
		oos.writeObject(m_discoveredName);
		oos.writeInt(m_id);
	}

	/**
	 * Read a serialized VtdService object.
	 */
	private void readObject(ObjectInputStream ois)
		throws ClassNotFoundException,IOException	{

		//
		// First the version
		//
		m_version = ois.readInt();

		//
		// Then the serialized fields...
		//
		m_session = (VtdSession)ois.readObject();
		m_name = (String)ois.readObject();
		// Streams older than 20400 stored the type as a numeric id, which is mapped to the type
		// string used everywhere else.
		if (m_version  <  20400) {
			m_type = ois.readInt();
			m_typeString = Vtd.getServiceTypeById(m_type);
		}
		else {
			m_typeString = (String)ois.readObject();
		}
		if (m_version >= 160) {
			m_serviceType = (VtdServiceType)ois.readObject();
		}
		if (m_version >= 20400) {
			m_discoveredName = (String)ois.readObject();
		}
		if (m_version >= 82000) {
			m_id = ois.readInt();
		}
	} //readObject

	// Implememt the VtdObject interface

	public Image getIcon() {
	
		return m_icon;
	}

	public String getLabel() {
	
		return m_name;
	}

	public void setLabel(String label) {
		
		// An empty label falls back to the local host name. A null label throws
		// NullPointerException.
		if (label.length() == 0 ) {
			m_name = Vtd.getLocalhost(); 
		} else {
			this.m_name = label;
		}
	}

	public String getDesc() {
	
		return VtdMsgStr.getMessage("5002");
	}

	public int getId() {

		return m_id;
	}

	public boolean supportsExtendedHelp() {
	
		return false;
	}

	public VtdExtendedHelp getExtendedHelp() {
	
		return VtdExtendedHelp.getNoHelpForItem(getLabel());
	}

	// getter and setter for member variable m_discoveredName

	public void  setDiscoveredName(String name) {
		m_discoveredName = name;
	}

	public String  getDiscoveredName() {
		return m_discoveredName;
	}

	/**
	 * Construct a service with attributes. 
	 */
	public VtdService(VtdSession session,String name,String typeString,
		String dgHost,int port) {
	
		m_session = session;
		m_name = name;
		m_typeString = typeString;
		m_connectInfo = new VtdDGConnectInfo(this);
		m_connectInfo.setDGHost(dgHost);
		m_connectInfo.setDGPort(port);
		// A numeric type string is mapped to its service type id
		try {
			this.m_typeString = Vtd.getServiceTypeById(new Integer(this.m_typeString).intValue());
		} catch (NumberFormatException nfe) {}
	}

	/**
	 * Default empty constructor.
	 */
	public VtdService() { 
	}

	/**
	 * Construct a service with attributes. 
	 */
	public VtdService(VtdSession session,int id,String name, String typeString, String dgHost) {

		// The session is assigned after delegation, so the final value is the session passed to
		// this constructor.
		this(null,name,typeString,dgHost,Vtd.VP_DGPORT);	
		m_id = id;
		m_session = session;
	}

	/**
	 * Construct a service 
	 */
	public VtdService(VtdSession session,String name,VtdServiceType vtdServiceType) {

		this(session,name,vtdServiceType.getTypeId(),null,Vtd.VP_DGPORT);
		m_serviceType = vtdServiceType;
		// Node services start with their DG host set to the service name, because the delegated
		// constructor was given a null host.
		if (m_serviceType.getTypeId().compareTo("oracle_sysman_node") == 0) {
			m_connectInfo.setDGHost(name);
		}
	}

	public boolean isDiscovered() {
		return m_discovered;
	}

	public void setDiscovered(boolean val) {
		m_discovered = val;
	}

	public boolean isStatsPackEnabled() {
                return false;
	}

	public void setStatsPackEnabled(boolean val) {
		m_statsPackEnabled = val;
	}

	public VtdDGConnectInfo getConnectInfo() {
		return m_connectInfo;
	}

	public VtdServiceType getServiceType() {
		return m_serviceType;
	}

	/**
	 * Get the type of service.
	 */
	public String getType() {
		return m_typeString;
	}

	/**
	 * Set the type of service.
	 */
	public void setType(String typeString) { 
		m_typeString = typeString; 
	}

	/**
	 * Get the name of the service.
	 */
	public String getName() {
		return m_name;
	}

	/**
	 * Set the name of the service.
	 */
	public void setName(String name) {
		m_name = name;
	}

	/**
	 * Set the boolean newservice flag to indicate whether or not service is created with wizard.
	 */
	public void setNewService(boolean val)
	{
	  m_newservice = val;
	}

	/**
	 * Return true if service is created with wizard.
	 */
	public boolean isNewService(){return m_newservice;}

	/**
	 * Prompt for credentials.
	 *  
	 * @param promptForCreds If true show the credentials prompt.
	 * @param checkForConnection If true check existing DG for connection.
	 * @param credentials Existing credentials.
	 * @return  True if credentials were obtained. 
	 * @exception VtdException if error.
	 */
	public boolean getCredentials(boolean promptForCreds,
		boolean checkForConnection,Vector credentials) throws VtdException {

		boolean gotCredentials;
		// Without a connection check, no credentials are requested and false is returned. The
		// collection flag is then left untouched.
		if ( ! checkForConnection) {
			gotCredentials = false;
		}
		else {

			// If already connected, loop around asking for creds and reconnecting
			// until the DG connection is made. If the user cancels the Credentials
			// dialog, the previous credentials are restored and used again.

			boolean reacquireCreds = Connected();
			// The reconnect loop runs only when a connection already existed. It ends when Connect
			// succeeds, or when the user cancels and there are no earlier credentials to fall back
			// on.
			String prevHost = "";
			Vector prevCredentials = null;
			if (reacquireCreds) {
				// Get these in case user cancels so we can restore if needed
				prevHost = getConnectInfo().getDGHost();
				prevCredentials = getConnectInfo().getCredentials();
			}
			gotCredentials = getServiceType().getCredentials(promptForCreds,true,this);
			while (reacquireCreds && gotCredentials) {
				try{
					if(Connected()) disconnect();	
				} catch(VtdException e){}
				try {
					Connect();
					reacquireCreds = false;
				}
				catch(VtdException e2) {
					Object[] replStrings = {getLabel() };
					String msg0123 = VtdMsgStr.formatMessage("0123",replStrings);
					VtdUtil.displayErrorBox(getFrame(),e2,msg0123,
						true,true);
					gotCredentials = getServiceType().getCredentials(promptForCreds,true,this);
				}

				// If the user cancelled the creds prompt, reset back to the last used creds
				// and show a message.
				if ( ! gotCredentials && prevCredentials != null) {

					//reset old creds
					getConnectInfo().setDGHost(prevHost);
					getConnectInfo().setDGPort(Vtd.VP_DGPORT);
					getConnectInfo().saveDGLocation(getServiceType().getTypeId());
					getConnectInfo().setCredentials(prevCredentials);

					String cancelMsg =VtdMsgStr.getMessage("5024",new Object[]{getConnectInfo().getDGHost(),getLabel()});
					VtdUtil.displayErrorBox(getFrame(),null,cancelMsg,true,false);
 					//retry the password
					gotCredentials=true;
                                        promptForCreds=true;
				}
			}
            
			// Reset creds, dealing with the case where an error occurred
			// and we were previously connected
			if ( ! gotCredentials ) {
				getConnectInfo().setCredentials(null);
			}
		}

		// New credentials were obtained, so clear the active collection flag
		if (gotCredentials) {
			getConnectInfo().setCollectionActive(false);
		}
        
		m_connectInfo.getCredentials();
		return gotCredentials;
	}

	public boolean connectToService() throws VtdException {
		return connectToService(true);
	}

	/**
	 * Get credentials and connect to service as needed.
	 * @param showErrors  If true then show exceptions as a VtdErrorDialog, otherwise
	 * 					    throw the exception back to the caller.
	 * @return  True if connected to service.
	 * @exception VtdException if error occurs and showErrors parameter is False.
	 */

	public boolean connectToService(boolean showErrors) throws VtdException {

		if (Vtd.DEBUG) Vtd.TRACE("VtdService.connectToService");
		VtdService service = this;

		// An existing connection is reused without prompting. Because the service is not connected
		// at this point, the reconnect loop inside getCredentials is skipped.
		if (service.Connected()==true) {		
			return true;
		}

		boolean doLoop = true;
		boolean promptForCreds = true;
		while (doLoop) {
			try {
				if (Vtd.DEBUG) Vtd.TRACE("VtdService.connectToService: getting credentials ("+promptForCreds+")");
				boolean gotCredentials = service.getCredentials(promptForCreds,true,null);
				if ( ! gotCredentials ) {
					return false;
				}

				// If credentials were obtained then try and connect
				if (Vtd.DEBUG) Vtd.TRACE("VtdService.connectToService: attempting connect ("+promptForCreds+")");
				boolean gotConnection = service.Connect();

				// Now check to see that we have acquired the
				// correct minimum version of the data gatherer
				if (gotConnection) {
					if (Vtd.DEBUG) Vtd.TRACE("  * connecting to DG");
					VtdDataGatherer dg = service.getDataGatherer();
					if (dg != null) {
						int minDgVersion = dg.getVersion();
						// Gatherers reporting a version below 8041 trigger a message box. Only the
						// answer compared against 10 abandons the connection.
						if (minDgVersion < 8041) {
							Object[] dgVers = {new Integer(minDgVersion)};
							if (Vtd.MessageBox((BufferedFrame) null, VtmMessage.getMessage("0001",dgVers), Vtd.MBYES | Vtd.MBNO | Vtd.EXCLAMATIONICON) == VtdMessageBox.NO) {
								service.disconnect();
								return false;
							}
						}
					}
				}
				doLoop = false;
			}
			catch (VtdException ve) {
				// When showErrors is false, the first failure is rethrown. Otherwise the error is
				// shown and the loop retries with promptForCreds false.
				if ( ! showErrors) {
					throw ve;
				}
				Object[] replStrings = {getLabel() };
				String msg0123 = VtdMsgStr.formatMessage("0123",replStrings);
				VtdUtil.displayErrorBox(getFrame(),ve,msg0123,
					true, true);
				promptForCreds = false;

				// Disconnect
				try{ service.disconnect();} catch(VtdException disconnectException){
					if (Vtd.DEBUG) Vtd.TRACE("VtdService.connectToService: Exception clearing "+
						"connection"+disconnectException.toString());
				}
			}
		}
		if (service.Connected()) {
			return true;
		}
		return false;
	}

	// Other methods

	/**
	 * Get the parent VTD Session object for this service.
	 * @return  The parent VTD Session object.
	 */
	public VtdSession getSession() {
		return m_session;
	}

	/**
	 * Set the parent VTD Session object for this service.
	 * @param session The parent VTD Session object.
	 */
	public void setSession(VtdSession session) {
		m_session = session;
	}

	/**
	 * Get the Data Gatherer, connecting if needed.
	 * @return  The Data Gatherer object.
	 * @exception VtdException if error connecting to DataGatherer.
	 */
	public VtdDataGatherer getDataGatherer() throws VtdException {

		// This has a side effect: with no gatherer yet, it connects. isInitialized, getSDKVersion
		// and the collection methods can therefore open a connection.
		if (m_dg == null) return getDataGatherer(true);
		else return m_dg;
	}

	/**
	 * Get the SDK version.
	 * @return  The SDK version.
	 * @exception VtdException if error connecting to DataGatherer.
	 */
	public int getSDKVersion() throws VtdException {

		if (getDataGatherer() != null) return getDataGatherer().getVersion();
		else return Vtd.VP_UNKNOWN_SDK_VERSION;
	}

	/** Gets the cartridge id */

	public String getCartridgeId() {

		return null;
	}

	/**
	 * Get the Data Gatherer, possibly connecting if needed.
	 * @param connect If true then automatically connect 
	 * 					  to the service to get the DataGatherer.
	 * @return  The Data Gatherer object, or null if 
	 * not connected and not connecting.
	 * @exception VtdException if error connecting.
	 */
	public VtdDataGatherer getDataGatherer(boolean connect)
		throws VtdException {

		// Don't connect if not so requested
		if (connect == false) {
			return m_dg;
		}

		// Connect if not connected and user so desires
		if (m_dg == null && connect) {
			if (Vtd.DEBUG) Vtd.TRACE("VtdService.getDataGatherer : [this=" + this + ", m_dg=" + m_dg + ", connect=" + connect + "] initializing VtdDataGatherer for this service...");
			VtdInteger status  = new VtdInteger(Vtd.VP_STAT_SUCCESS);
			m_dg = new VtdDataGatherer(this,status);

			// Register the connected service with the session
			if (m_session != null) m_session.addConnectedService(this);

			// Save preferred credentials if needed
			VtdServiceType serviceType = getServiceType();
			// Preferred credentials are saved once, and the flag is cleared so later connects do
			// not save them again.
			if (serviceType.getSavePrefCredNeeded()) {
				serviceType.saveCredsAsPreferred(this);
				serviceType.setSavePrefCredNeeded(false);
			}
		}

		return m_dg;
	}

	public boolean isInitialized() throws VtdException {

		return ( getDataGatherer() != null && getDataGatherer().Connected() );
	}

	public void deinitialize() {

	}

	/**
	 * Set the Data Gatherer directly.
	 * @param dg The Data Gatherer to assign to this Service.
	 */
	public void setDataGatherer(VtdDataGatherer dg) {

		m_dg = dg;
	}

	/**
	 * Is the Data Gatherer connected to the service.
	 * @return  True if connected to the service.
	 */
	public boolean Connected() {

		if ( m_dg != null) {
			return m_dg.Connected();
		}

		return false;
	}

	public void initCartridges() {

		m_cartridges = null;
	}

	/**
	 * Get a Vector of the Cartridges for this service.
	 * @return A Vector of the Cartridges for this service.
	 * @exception VtdException if error.
	 */
	public Vector getCartridges() throws VtdException {

		// Loaded lazily on first use; initCartridges and disconnect reset it to null so it is
		// loaded again.
		if (m_cartridges == null) return getCartridges(true);
		else return m_cartridges;
	}

	/**
	 * Get a Vector of the Cartridges for this service.
	 * @param session the VtdCPSession to use.
	 * @return A Vector of the Cartridges for this service.
	 * @exception VdbLostConnectionException.
	 * @exception VdbSQLException if error.
	 */
	public Vector getCartridges(VtdCPSession session) 
		throws Exception {

		if (Vtd.DEBUG) Vtd.TRACE("VtdService.getCartridges");

		m_cartridges = new Vector();

		VdbStatement stmt = null;
		try {
			String sql;
			sql = new String("/* OracleOEM */ select mod_id, "+
				"svc_id, module_id, module_label from vp_module_ref where svc_id = "+getId());
			stmt = session.getAutoSession().createStatement(sql);

			// Column 1 (mod_id) becomes the CP id and must parse as an int. Column 3 is the
			// cartridge id and column 4 is the label.
			for (VdbResultSet rs=session.getAutoSession().executeQuery(stmt); rs.next(); ){
				VtdCartridge cartridge = new VtdCartridge();
				cartridge.setId(rs.getString(3));
				cartridge.setLabel(rs.getString(4));
				cartridge.setCPId(Integer.parseInt(rs.getString(1)));
				cartridge.setService(VtdService.this);
				m_cartridges.addElement(cartridge);
			}
			stmt.close();
		} catch (VdbSQLException sqle) {
			if (Vtd.DEBUG) Vtd.TRACE("VtdService.getCartridges : VdbSQLException generated");
			throw sqle;
		} catch (VdbLostConnectionException lce) {
			if (Vtd.DEBUG) Vtd.TRACE("VtdService.getCartridges : VdbLostConnectionException generated");
			throw lce;
		} finally {
			if (stmt != null) stmt.close();
		}

		return m_cartridges;
	}

	/**
	 * Get a Vector of the Cartridges for this service.
	 * @param refresh If true, rebuild the list even if it's
	 * 					  already been built.
	 * @return A Vector of the Cartridges for this service.
	 * @exception VtdException if error.
	 */
	public Vector getCartridges(boolean refresh) throws VtdException {

		// On failure the list is reset to null, so the next call retries instead of returning a
		// partial list.
		if (m_cartridges == null || refresh ) {

			m_cartridges = new Vector();
			try {
				getDataGatherer().GetCartridges(m_serviceType.getTypeForCartridgeSelection(),m_cartridges);

				// Link created cartridges to our service

				for (Enumeration e=m_cartridges.elements(); e.hasMoreElements();) {
					VtdCartridge cartridge = (VtdCartridge)e.nextElement();
					cartridge.setService(this);
				}
			} catch (VtdException ve) {

				m_cartridges = null;
				throw ve;
			} 
		}
		return m_cartridges;
	}

	/**
	 * Lookup a specific Cartridge.
	 * @param cartridgeId The id of the Cartridge.
	 * @return The Cartridge, or null if not found.
	 */
	public VtdCartridge lookupCartridge(String cartridgeId) {

		// The list is never loaded here, so null is returned until getCartridges has run.
		// cartridgeId must not be null.
		if ( m_cartridges == null) {
			return null;
		}
		for (Enumeration e = m_cartridges.elements(); e.hasMoreElements();) {
			VtdCartridge cartridge = (VtdCartridge)e.nextElement();
			if (cartridge.getId().compareTo(cartridgeId) == 0) {
				return cartridge;
			}
		}
		return null;
	}
	public boolean dgConnected()
	{
		if (Vtd.DEBUG) Vtd.TRACE("VtdService.dgConnected: "+this);
		if(m_dg != null && m_dg.Connected())
		{
			if (Vtd.DEBUG) Vtd.TRACE("  * CONNECTED");
			return true;
		}
		else
		{
			if (Vtd.DEBUG) Vtd.TRACE("  * NOT CONNECTED");		
			return false;
		}
	}

	/** Escape single quotes so the value can be placed inside a SQL string literal. */
	private static String escapeLiteral(String value) {
		// Each quote is doubled, so O'Brien becomes O''Brien. A null value stays null, and
		// StringBuffer.append then writes the text null into the query.
		if (value == null) return null;
		return value.replace("'", "''");
	}

	/**	Get list of analyses owned by the current user for
	 *	this service.
	 */
	public Vector getAnalysesNames(VtdCPSession session)
		throws Exception {

		return getAnalysesNames(session,null);
	}

	/** Get list of analyses owned by the current user for the given service name,
	 *  or for this service's label if the name is null.
	 */

	public Vector getAnalysesNames(VtdCPSession session,String serviceName)
		throws Exception {

		if (Vtd.DEBUG) Vtd.TRACE("VtdService.getAnalysesNames");

		boolean svcRefContainsType = session.serviceRefContainsType();

		Vector analysesNames = new Vector(); 
		VdbStatement stmt = null;
		try 
		{
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append("/* OracleOEM */ ").append("select analysis_name from vp_analysis_ref where ")
					.append("service_name = '").append(escapeLiteral((serviceName==null)?getLabel():serviceName)).append("' ")
					.append("and host_name = '").append(escapeLiteral(m_connectInfo.getDGHost())).append("' ");
			// The svc_type filter is added only when the repository's service reference table has
			// that column.
			if (svcRefContainsType) {
				sqlBuffer.append("and svc_type = '").append(escapeLiteral(getType())).append("' ");
			}
			sqlBuffer.append("order by analysis_name");

			if (Vtd.DEBUG) Vtd.TRACE("  * sql = " + sqlBuffer);

			stmt = session.getAutoSession().createStatement(new String(sqlBuffer));
			for (VdbResultSet rs=session.getAutoSession().executeQuery(stmt); rs.next(); ){
				analysesNames.addElement(rs.getString(1));		
            }
            stmt.close();
		} catch (VdbSQLException sqle) {
			if (Vtd.DEBUG) Vtd.TRACE("VtdService.getAnalysesNames : VdbSQLException generated");
			throw sqle;
		} catch (VdbLostConnectionException lce) {
			if (Vtd.DEBUG) Vtd.TRACE("VtdService.getAnalysesNames : VdbLostConnectionException generated");
			throw lce;
		} finally {
			if (stmt != null) stmt.close();
		}

		return analysesNames;
	}

	/**
	  * Start collections via a DG. 
	  */
	public void startHistoricalCollection(VtdRequest currentRequest,VtdRequest req1)
		throws VtdException {
			
		getDataGatherer().StartCPCollection(currentRequest,req1);

		// If this is the first one, then set the flag to indicate that there
        // is an active collection session
        
        if (false == getConnectInfo().isCollectionActive() ) {

            try {
                getConnectInfo().setCollectionActive(true);
            }catch(Exception e){
                throw new VtdException(e.toString());
            }
        }
	}

	/** Stop historical collection for the named CP, checking the collection flag
	 */
	public void endHistoricalCollection(int nCpId, String svcName)
		throws VtdException {

		endHistoricalCollection(nCpId,svcName,true); 

	}

	/**
	 *  Stop historical collection for the named CP 
	 */
	public void endHistoricalCollection(int nCpId, String svcName,boolean performFlagChecking)
		throws VtdException {

		getDataGatherer().EndCollectionCP(nCpId,svcName);

		// With flag checking off, the gatherer state is not queried and the collection flag is
		// left as it is.
		if(!performFlagChecking) return;

		// If there are no outstanding requests, unset the flag
		// indicating that there's a collection session still being managed
		Vector cp_states = new Vector(); 
		getDataGatherer().GetCPState(cp_states);
		Vector requests = new Vector(); 
		getDataGatherer().GetRequests(requests,cp_states);

        if (true == getConnectInfo().isCollectionActive()) {
            try{
                // The flag is cleared only when the gatherer reports no outstanding requests for
                // any CP.
                if (requests.size() == 0)
                    getConnectInfo().setCollectionActive(false);
            }catch(Exception e){
                throw new VtdException(e.toString());
            }
		}
   	}

	/**	Get list of analyses stored in the repository for
	 *	the given service name on this service's DG host.
	 *
	 */
	public Vector getAnalyses(VtdCPSession session,boolean restrict,String serviceName)
		throws Exception {

		if (Vtd.DEBUG) 
        {
            Vtd.TRACE("VtdService.getAnalyses");
            Vtd.TRACE("node="+serviceName);
        }

		boolean svcRefContainsType = session.serviceRefContainsType();

		// Only user analyses unless restricted on a repository version other than 0.1.0
		boolean  min1Version = false;
		// Module-wide analyses are included only when restrict is set and the repository version
		// is known and not 0.1.0. Otherwise only rows with module_id USER are selected.
		if (restrict) {
			if (session.getDatabaseVersion() != null && 
				session.getDatabaseVersion().compareTo("0.1.0") != 0) 
			{
				min1Version = true;
			}
		}

		Vector analyses = new Vector(); 
		VdbStatement stmt = null;
		try {
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append("/* OracleOEM */ ").append("select module_id, analysis_name, analysis_desc, analysis_type, ")
					.append("service_name, ");
			sqlBuffer.append("host_name, analysis_data_len ").append("from vp_analysis_ref where ")
					.append("service_name = '").append(escapeLiteral(serviceName)).append("' ");
			sqlBuffer.append("and host_name = '").append(escapeLiteral(m_connectInfo.getDGHost())).append("' ");
			if (svcRefContainsType) {
				sqlBuffer.append("and svc_type = '").append(escapeLiteral(getType())).append("' ");
			}

			if(!min1Version){
				sqlBuffer.append("and module_id = 'USER' ");
            }
            sqlBuffer.append("order by module_id, analysis_name");

			if (Vtd.DEBUG) Vtd.TRACE("  * sql = " + sqlBuffer);

			stmt = session.getAutoSession().createStatement(new String(sqlBuffer));
			for (VdbResultSet rs = session.getAutoSession().executeQuery(stmt); rs.next(); ){

				boolean isMyAnalysis = true;
				String moduleId = rs.getString(1);
				if (moduleId.compareTo("USER") != 0) {
					isMyAnalysis = false; // System wide analysis. 
					// Skip module analyses that don't belong to this service type
					if((!svcRefContainsType)&&((getType().compareTo("oracle_sysman_database")==0 &&
					moduleId.compareTo("ODB")!=0) || (getType().compareTo("oracle_sysman_rdbdatabase")==0 &&
                         moduleId.compareTo("RDB")!=0) ||
                         (getType().compareTo("oracle_sysman_node")==0 && (moduleId.compareTo("ODB") == 0 
					 || moduleId.compareTo("RDB") == 0 )))) {
						continue;
                    }
				}

				VtdAnalysisHeader analysis = null;
				// The type column is read as a double and truncated. 1 is extrapolation, 2 is
				// correlation and 0 is a plain header.
				Double type = new Double(rs.getDouble(4));
				
				if (type.intValue() == 1) {
					analysis = new VtdExtrapolationAnalysis();
				}
				else if (type.intValue() == 2) {
					analysis = new VtdCorrelationAnalysis();
				}
				else if (type.intValue() == 0) {
					analysis = new VtdAnalysisHeader();
				}
				analysis.setService(this);
				analysis.setType(type.intValue());
				analysis.setCartridgeId(rs.getString(1));
				analysis.setLabel(rs.getString(2));
				analysis.setDesc(rs.getString(3));
				analysis.setServiceName(rs.getString(5));
				analysis.setHostName(rs.getString(6));
				// The data length arrives as a double and is truncated to an int, so 1024.0
				// becomes 1024.
				analysis.setDataLength((new Double(rs.getDouble(7))).intValue());
				analysis.setUserDefined(isMyAnalysis);
				analysis.setSession(session);
				analysis.setInRepository(true);

				analyses.addElement(analysis);
			}
			stmt.close();
		} catch (VdbSQLException sqle) {
			if (Vtd.DEBUG) Vtd.TRACE("VtdService.getAnalyses : VdbSQLException generated");
			throw sqle;
		} catch (VdbLostConnectionException lce) {
			if (Vtd.DEBUG) Vtd.TRACE("VtdService.getAnalyses : VdbLostConnectionException generated");
			throw lce;
		} finally {
			if (stmt != null) stmt.close();
		}

		return analyses;
	}

	/**
	 * Connect to the service with a new Data Gatherer.
	 * @return  True if the Data Gatherer is connected.
	 * @exception VtdException if error connecting.
	 */
	public boolean Connect() throws VtdException {

		//  +-----------------------------------------+
		//  |   Reset and recreate the Data Gatherer  |
		//  +-----------------------------------------+

		if (Vtd.DEBUG) Vtd.TRACE("VtdService.Connect");

		// Clearing m_dg forces getDataGatherer to build a fresh gatherer instead of returning the
		// existing one.
		m_dg=null;
		getDataGatherer(true);
		return dgConnected();
	}

	/**
	 * Destroy the Data Gatherer and clear the credentials.
	 */

	public void disconnect() throws VtdException {

		disconnect(true);
	}
	/**
	 * disconnect class that  offers option to retain credentials
	 * or refer to existing.disconnect() above.
	 * @param clearCreds - param specifying whether to clear credentials.
	 */
	public synchronized void disconnect(boolean clearCreds) throws VtdException {
	   
		// While any launched app is registered, disconnect returns silently. The gatherer,
		// cartridges, default charts and connect info all stay as they are. This method shares the
		// instance lock with the launched-app counters.
		if (m_launchedApps > 0) {
			if (Vtd.DEBUG) Vtd.TRACE("VtdService.disconnect not disconnecting "+
				this+" Launched app count="+m_launchedApps);
			return;
		}

		if (Vtd.DEBUG) Vtd.TRACE("VtdService.disconnect "+this);

		if (m_dg != null) {
			if (Vtd.DEBUG) Vtd.TRACE("  * disconnecting ");
			m_dg.Disconnect();	
		}
		else {
			if (Vtd.DEBUG) Vtd.TRACE("  * no DG to disconnect");
		}

		m_dg = null;

		// Delete cartridge info

		m_cartridges = null;

		// Reset the default charts

		m_defaultCharts = null;

		// Update registry if needed

		if (m_session != null) m_session.removeConnectedService(this);

		// Reset our connection attributes, keeping the host, the direct connect
		// flag and, if requested, the credentials

		String oldHostName = m_connectInfo.getDGHost();

		Vector oldCreds = getConnectInfo().getCredentials();
		boolean oldIsDirectConnect = m_connectInfo.isDirectConnect();
		m_connectInfo = new VtdDGConnectInfo(this);
		m_connectInfo.setDGPort(Vtd.VP_DGPORT);
		m_connectInfo.setClientHostname(null);
		if (clearCreds) m_connectInfo.setCredentials(null);
		else m_connectInfo.setCredentials(oldCreds);
		m_connectInfo.setDirectConnect(oldIsDirectConnect);

		// For node services the DG host is the service name
		if (m_serviceType != null) {
			if ((m_serviceType.getTypeId() != null) && (m_serviceType.getTypeId().compareTo("oracle_sysman_node") == 0)) 
				m_connectInfo.setDGHost(m_name);
			else
				m_connectInfo.setDGHost(oldHostName);
		} else {
			m_connectInfo.setDGHost(oldHostName);
		}
	}

	/**
	 * Add a Cartridge to the list of this Service's Cartridges.
	 * @param cartridge        The Cartridge to add.
	 */
	protected void addCartridge(VtdCartridge cartridge) {

		if (m_cartridges == null) {
			m_cartridges = new Vector();
		}
		m_cartridges.addElement(cartridge);
	}
	public Vector getDefaultCharts() throws VtdException {

		// If already loaded then use them
		if (m_defaultCharts != null) return m_defaultCharts;

		// Get the first available Cartridge 
		Vector cartridges = getCartridges();

		// If there are no Cartridges then there can't be any Default Charts
		if (cartridges == null || cartridges.size() == 0) {
			return null;
		}

		// Get the first Cartridge and use that for it's Default Charts
		VtdCartridge cartridge = (VtdCartridge)cartridges.elementAt(0);

		VtdChart chart;
		VtdChart newChart;
		VtdClass vc;
		Vector dCharts1 = null;
		Vector dCharts2 = null;
		Vector dCharts = new Vector();
		boolean preloadAncestors = true;
		int sdkVers = getSDKVersion();

		// Attempt to get default charts from the DataGatherer to check
		// if the default charts have been overridden.
		if (   (sdkVers >= 8160 && sdkVers < 8200)
    	    || (sdkVers >= 8200 && cartridge.getId().compareTo("DBA") != 0) ) {
			getDataGatherer().GetDefaultCharts(cartridge.getId(),dCharts);
		}

		// Get the default charts for this service type
		dCharts1 = getServiceType().getDefaultCharts(sdkVers,cartridge.getId());

		// Service-type charts take priority; the gatherer's list is used only when the service
		// type supplies none.
		if (dCharts1 != null && dCharts1.size() > 0) { 
			dCharts2 = dCharts1;
		}	else {
			dCharts2 = dCharts;	
		}	

		// If >= 8.2, deal with special processing for the DBA cartridge:
		// the first default chart is replaced by the matching chart of its class,
		// or by the class's default chart (id 299) if none matches
		if ( (sdkVers >= 8200 ) && cartridge.getId().compareTo("DBA") == 0 && 
		m_typeString.compareTo("oracle_sysman_ops") != 0) {
			chart = (VtdChart)dCharts2.firstElement();
			vc = cartridge.lookupClass(chart.getExtClass());
			newChart = vc.findChart(chart.getId());

			/* The above call will
			   not find a chart if the dg does not return
			   a default class chart. try and find it using the
			   DG default chart id.
			*/

			if (newChart == null){
				newChart = vc.findChart(299);
			}

			dCharts2.setElementAt(newChart,0);

			preloadAncestors = false;
		}

		if (dCharts2 == null || dCharts2.size() == 0) {
			dCharts2 = null;
			preloadAncestors = false;
		}

		// Load ancestor charts
		if (preloadAncestors) {
			for (int i=0; i < dCharts2.size(); i++) {
				chart = (VtdChart)dCharts2.elementAt(i);
				chart.getExtChartHeader(this);
				chart.loadAncestors(this);
			}
		}

		// Initialize the default charts object for this service
		if (dCharts2 != null) {
			m_defaultCharts = dCharts2;
		}

		// Done...
		return m_defaultCharts;
	}

    // helper to get handle on bf if available
    private BufferedFrame getFrame(){
        
        BufferedFrame bf = null;

        // Returns null when the session has no application, so error boxes open without a parent
        // frame.
        if (getSession().getApp() != null) {
          bf = (BufferedFrame)getSession().getApp().getFrame();
        } 

        return bf;
    }

    /**
     * Get the embedded flag.
     */
    public boolean isEmbedded() {
        return m_isEmbedded;
    }

    /**
     * Set the embedded flag.
     */
    public void setEmbedded(boolean isEmbedded) {
        m_isEmbedded = isEmbedded;
    }

    /** 
     *	Register that a daily historical APP has been launched
     *      m_launchedApps ensures that disconnects are only fired when all of the monitor windows we have been opened
     *      have been closed
     */
    public synchronized void registerLaunchedApp() {

        // Each register call must be paired with deregisterLaunchedApp, or disconnect will keep
        // returning early.
        m_launchedApps++;

        if ( Vtd.DEBUG ) {
            Vtd.TRACE(this.getLabel()+" registering launched app" +
                      " count = "+m_launchedApps);
        }
    }

    /** 
     *	Deregister that a daily historical APP has been launched
     *      m_launchedApps ensures that disconnects are only fired when all of the monitor windows we have been opened
     *      have been closed
     */
    public synchronized void deregisterLaunchedApp() {

        m_launchedApps--;

        if ( Vtd.DEBUG ) {
            Vtd.TRACE(this.getLabel()+" deregistering launched app" +
                      " count = "+m_launchedApps);
        }
    }

    /** 
     *	Get the count of launched apps currently open
     */
    public synchronized int getLaunchedAppCount() {
        return m_launchedApps;
    }

    /** 
     * Reset the count of launched apps
     */
    public synchronized void clearLaunchedApps() {
        m_launchedApps=0;

        if ( Vtd.DEBUG ) {
            Vtd.TRACE(this.getLabel()+" cleared launched app" +
                      " count");
        }
    }

	public String getConnectedLabel() {
		return m_serviceType.getConnectedLabel(this);
	}

	public String getLabelWithCreds() {
		return m_serviceType.getLabelWithCreds(this);
	}
}
