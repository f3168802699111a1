/*
 * Gathers the sites for a replication setup, connects to each one, derives the database links
 * between them, and then runs the account, link and job statements that set up master or snapshot
 * replication. Each statement it runs is first written to a script stream. addSite and
 * addSnapshotMasterSite put each SiteAttributes into the current attributes and also, wrapped in a
 * SiteData, into m_objTable keyed by service name. The connect methods open one private session
 * per site. They fill in the global name and TNS descriptor, which createDBLinks then uses to
 * build each site's link array. The default setters copy values to every site not flagged as
 * customized. setupMasterSites or setupSnapshotSites then does the work, and closeSessions
 * releases the stored sessions.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.net.common.NetGetEnv;
import oracle.net.nl.InvalidSyntaxException;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectImpl;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb._tie_VdbCORBASession;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxl.VxxlRecordStream;
import oracle.sysman.vxx.vxxl.VxxlSiteAttributeList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the implementation class of VbolSetupWizObj business object.<br>
 * This object is used by Replication wizard to obtain data that would eventually be used in setting up 
 * master/snapshot replication.<br>
 */
public class VbolSetupWizObjImpl extends VbolRMBaseObjectImpl
	implements VbolSetupWizObjOperations
{
	//----------------------------------------------------------------------------------------------//
	//-------------------------------        Fields             ----------------------------------//
	//----------------------------------------------------------------------------------------------//

	private VbolSetupWizObjSQLList sqlList;
	/**
	 * Working attributes that every wizard setter writes into; the site list, the snapshot master,
	 * the account schemas and the schedule defaults all live here.
	 */
	private VbolSetupWizObjAttributes current;
	/**
	 * Only read and written through getOriginal and setOriginal; none of the wizard methods in
	 * this class touch it.
	 */
	private VbolSetupWizObjAttributes original;
	// recording stream
	private VxxlRecordStream m_recordStream;

	/** A table storing SiteData objects indexed by service name */
	private Hashtable m_objTable = new Hashtable();

	// Resource bundle
	private static MessageBundle msgBundle 
	  = MessageBundle.getMessageBundle("Vtol");

	//----------------------------------------------------------------------------------------------//
	//-------------------------------        Constructors       ----------------------------------//
	//----------------------------------------------------------------------------------------------//

	/**
	 * The constructor does not take any parameter.<br>
	 */
	public VbolSetupWizObjImpl()
	{
		// initialize all the fields 
		sqlList = new VbolSetupWizObjSQLList();
		// Both attribute sets start as fresh objects, so getCurrent and getOriginal return a
		// usable object before setCurrent or setOriginal is ever called.
		original = new VbolSetupWizObjAttributes();
		current = new VbolSetupWizObjAttributes();
		// recording stream
		m_recordStream = new VxxlRecordStream(false);
	}


	//----------------------------------------------------------------------------------------------//
	//-----------------------------    Protected Method          -----------  --------------------//
	//----------------------------------------------------------------------------------------------//


	protected void validate() throws VboValidateException {}

	/**
	 * Empty. Like validate, initFromDataSource, removeFromDataSource and updateDataSource, this
	 * base-class hook has no work here, because all database work runs through the explicit wizard
	 * methods.
	 */
	protected void doSQL(short sqlType)
	  throws	VdbSQLException,
				VdbLostConnectionException,
				VboInsufficientInitException 
	{
	}
	/**
	 * Turns script recording on or off.
	 */
	public void setRecording(boolean newStatus)
	{
		// Delegates to the record stream; recordOutput calls made later are subject to whatever
		// state the stream now holds.
		m_recordStream.setRecording(newStatus);
	}


	/**
	 * Returns whether the recording stream is on.
	 */
	public boolean getRecording()
	{
		// Reports the record stream's own flag; this object keeps no separate copy of it.
		return m_recordStream.getRecording();
	}
	/**
	 * Returns the recorded script via the record stream.
	 */
	public String getRecordedScript()
	{
		// setupMasterSites and setupSnapshotSites clear the stream before they start, so this text
		// covers only the latest setup run.
		return m_recordStream.getRecordedOutput();
	}

	//----------------------------------------------------------------------------------------------//
	//-----------------------------   Implementation Methods  ------------------------  --------------------//
	//----------------------------------------------------------------------------------------------//


	public VboObject getTieObject()
	{
		// Creates a new tie wrapper on every call, each delegating back to this same
		// implementation object.
		return new _tie_VbolSetupWizObj(this);
	}

	protected VboDBObjectImpl getImplObject(VboDBObject tieObject)
	{
		// Undoes getTieObject by unwrapping the tie's delegate; a tie of any other type fails the
		// cast with ClassCastException.
		return (VboDBObjectImpl)((_tie_VbolSetupWizObj)tieObject)._delegate();
	}


	/**
	 * Returned as the base-class type; the wizard methods here use the field directly rather than
	 * this accessor.
	 */
	protected VboAttributesObject getCurrent()
  	{
		return current;
	}

	protected VboAttributesObject getOriginal()
	{
		return original;
	}
	/**
	 * The cast accepts only VbolSetupWizObjAttributes. m_objTable is not rebuilt, so its SiteData
	 * entries keep pointing at the SiteAttributes they were given earlier.
	 */
	protected void setCurrent(VboAttributesObject newObject)
	{
		current = (VbolSetupWizObjAttributes)newObject;
	}
	/**
	 * Same cast rule as setCurrent; the value is only stored.
	 */
	protected void setOriginal(VboAttributesObject newObject)
	{
		original = (VbolSetupWizObjAttributes)newObject;
	}

	protected void initFromDataSource(int key)
	  throws VboInitFailureException 
	{
	}

	public void removeFromDataSource()
	  throws VboDataSourceUpdateException
	{
	}

	public void updateDataSource(boolean disconnect)
	  throws VboValidateException, 
				VboDataSourceUpdateException,
				VboInsufficientInitException 
	{}


	/**
	 * Adds nothing to the base-class behaviour.
	 */
	protected void saveSelectiveState(int key) 
	{
		super.saveSelectiveState(key);
	}
	/**
	 * Reports modified on every call, without comparing current against original.
	 */
	public boolean isModified()
	{
		return true;
	}

	/**
	 * Returns a truncated string after removing a domain name.
	 * @param global_name - a name with a domain name
	 */
	private static String removeDomain(String global_name)
	{
		// Keeps the text before the first dot, so "SITE1.DOM.NET" gives "SITE1" and a name with no
		// dot is returned unchanged. Null gives an empty string. It is used only to shorten the
		// link name shown in scheduleLink's message.
		if(global_name != null)
		{
			int nIndexDot = global_name.indexOf(".");

			if(nIndexDot != -1)
				return global_name.substring(0, nIndexDot);

		}
		else
			return "";

		return global_name;
	}

	/**
	 * Returns the given name as a double quoted identifier, doubling any
	 * embedded double quote.
	 */
	private static String quoteIdentifier(String name)
	{
		// String.valueOf turns a null name into the text null before it is quoted. Each embedded
		// double quote is doubled, so ab"c becomes "ab""c" including the outer quotes.
		String value = String.valueOf(name);
		StringBuffer quoted = new StringBuffer(value.length() + 2);
		quoted.append('"');
		for(int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			if(c == '"')
				quoted.append('"');
			quoted.append(c);
		}
		quoted.append('"');
		return quoted.toString();
	}


	/**
	 * Returns a private session with given credentials
	 */
	private VdbAutoCommitSession getPrivateSession(VxxTargetCredentials credentials)
	  throws VdbSQLException, VdbLostConnectionException
	{
		//
		// make 'user' as a quoted string
		//
		StringBuffer formattedLogName = new StringBuffer();
		// Wraps the user name in double quotes so the database takes it as a quoted identifier,
		// keeping its case exactly as given. The remaining fields are passed unchanged into a new
		// credentials object, so the caller's object is not altered.
		formattedLogName.append("\"").append(credentials.username).append("\"");
		VxxTargetCredentials newCredentials 
		  = new VxxTargetCredentials(formattedLogName.toString(),
		  	credentials.password, credentials.service, credentials.role,
			credentials.strLocale);


		// A null session is passed straight back. canConnect and the setup loops read null as "no
		// connection" and skip their work.
		VdbCORBASession session = getDBServer().getPrivateSession(newCredentials);
		if(session == null)
			return null;

		// Unwraps the CORBA tie to reach the auto-commit session that the query and DDL methods
		// run on.
		return (VdbAutoCommitSession)((_tie_VdbCORBASession)session)._delegate();
	}

	public void setOperationType(OperationType type)
	{
		// createDBLinks, setSiteAccounts and createPropagators all branch on this value, so set it
		// before calling them.
		current.operationType = type;
	}

	public OperationType getOperationType()
	{
		return current.operationType;
	}

	public void addSite(VxxTargetCredentials credentials)
	{
		// The same SiteAttributes object goes into both siteList and the SiteData, so a change
		// made through either path is seen by both. If a service is added twice, siteList holds
		// two entries but m_objTable keeps only the last SiteData.
		SiteAttributes attr = VxxlSiteAttributeList.createASiteAttributes();
		attr.credentials = credentials;
		current.siteList.addSiteAttributes(attr);

		SiteData data = new SiteData();
		data.setSiteAttributes(attr);
		m_objTable.put(credentials.service, data);
	}


	public void addSnapshotMasterSite(VxxTargetCredentials credentials)
	{
		// The master is stored in m_objTable but not in siteList. Loops over m_objTable therefore
		// meet the master while loops over siteList do not, which is why the setup loops skip
		// current.snapshotMaster explicitly.
		SiteAttributes attr = VxxlSiteAttributeList.createASiteAttributes();
		attr.credentials = credentials;
		current.snapshotMaster = attr;

		SiteData data = new SiteData();
		data.setSiteAttributes(attr);
		m_objTable.put(credentials.service, data);
	}


	/**
	 * Connects to a master site whose credentials were to be passed to VbolSetupWizObj using
	 * method addSnapshotMasterSite. If the connection is successful, this will retrieve the 
	 * Global Name and Using Clause of this site and store. 
	 */
	public boolean connectSnapshotMasterSite()
	  throws VdbSQLException, VdbLostConnectionException
	{
		// Returns false without opening a session when no master has been set.
		if(current.snapshotMaster == null)
		{
			return false;
		}

		// Assumes addSnapshotMasterSite stored the master under this same service name; a master
		// set only through setSnapshotMaster has no SiteData, so the lookup returns null.
		SiteData data = (SiteData) m_objTable.get(current.snapshotMaster.credentials.service);

		data.m_session = getPrivateSession(
			current.snapshotMaster.credentials);
         
		String strQuery = "select global_name from global_name";
		String[][] results;
		// The first column of the first row becomes the global name. A null or empty result leaves
		// globalName as it was, and createSnapshotDBLinks and setupSnapshotSites later use that
		// value as the link name.
		results = data.m_session.executeQuery(strQuery);
		if(results != null && results.length > 0)
		{
			current.snapshotMaster.globalName = results[0][0];
		}

		// fall back to tnsnames.ora when the session cannot supply the tns descriptor
		current.snapshotMaster.tnsDescriptor = data.m_session.getTnsDescriptor(current.snapshotMaster.credentials.service);
		// An empty descriptor from the session counts the same as null, so the master's
		// tnsnames.ora entry is tried; if that also fails, getTNSDescriptor returns an empty
		// string.
		if(current.snapshotMaster.tnsDescriptor == null || 
					current.snapshotMaster.tnsDescriptor.trim().equals(""))
		{
			current.snapshotMaster.tnsDescriptor = getTNSDescriptor(current.snapshotMaster.credentials);
		}
		// True means the session opened and the queries ran; SQL or connection failures arrive as
		// exceptions instead.
		return true;
	}




	/**
	 * Returns information by connecting to a site.
	 */
	public void connectSite(String service)
	  throws VdbSQLException, VdbLostConnectionException
	{
   		// The service must already be registered through addSite or addSnapshotMasterSite; an
   		// unknown service yields null here, which fails on the next line.
   		SiteData data = (SiteData) m_objTable.get(service);
       
		SiteAttributes attr = data.m_siteAttributes;
		// The session is kept in SiteData. The per-site queries below (doesSchemaExist,
		// loadSchemas, compareDBVersion and others) and the setup phases all run on it.
		data.m_session = getPrivateSession(attr.credentials);

		String strQuery = "select global_name from global_name";
		String[][] results;
		// Same global-name query as the master path. The result later becomes the name of every
		// link other sites point at this one.
		results = data.m_session.executeQuery(strQuery);
		if(results != null && results.length > 0)
		{
			attr.globalName = results[0][0];
		}

		// fall back to tnsnames.ora when the session cannot supply the tns descriptor
		attr.tnsDescriptor = data.m_session.getTnsDescriptor(service);
		// When the session cannot supply a descriptor, the tnsnames.ora entry for the same service
		// becomes the link's using clause.
		if(attr.tnsDescriptor == null || attr.tnsDescriptor.trim().equals(""))
		{
		    attr.tnsDescriptor = getTNSDescriptor(attr.credentials);
		}
	}


	/**
	 * Creates mesh db links by connecting to masters.
	 */
	public void createDBLinks()
	{
		// Any operation type other than these two leaves every site's dblinks untouched.
		if(current.operationType == OperationType.SETUP_MASTERS)
		{
			createMasterDBLinks();
		}
		else if(current.operationType == OperationType.SETUP_SNAPSHOTS)
		{
			createSnapshotDBLinks();
		}

	}

	public void createMasterDBLinks()
	{
		// Builds a full mesh in which each site gets one link to every other site, so N sites give
		// N-1 links each. With sites A, B and C, A gets [B, C], B gets [A, C] and C gets [A, B].
		// Any existing link array, customized or not, is replaced.
		int nNumberOfSites = current.siteList.size();
		Enumeration elems = current.siteList.elements();
		while(elems.hasMoreElements())
		{
			SiteAttributes src = (SiteAttributes) elems.nextElement();
			// Allocate for number of (N - 1) links
			src.dblinks = new DBLinkAttributes[ nNumberOfSites - 1];
			int nPos = 0;
			Enumeration elems1 = current.siteList.elements();
			while(elems1.hasMoreElements())
			{
				SiteAttributes dest = (SiteAttributes) elems1.nextElement();
				// Identity, not equality, excludes the site's own link, so two distinct
				// SiteAttributes objects for the same service would each get a link to the other.
				if(src == dest)
				{
					continue;
				}
				DBLinkAttributes dbAttr = VxxlSiteAttributeList.createADBLinkAttributes();
				// Link name, using clause and service come from the destination, so connectSite
				// must have run for it or these fields stay as createADBLinkAttributes left them.
				dbAttr.name = dest.globalName;
				dbAttr.usingClause = dest.tnsDescriptor;
				// setupMasterSites uses serviceName to find the destination's SiteData and log in
				// as that site's account when creating the private link.
				dbAttr.serviceName = dest.credentials.service;
				src.dblinks[nPos] = dbAttr;
				nPos++;
			}
		}
	}


	public void createSnapshotDBLinks()
	{
		// Every snapshot site in siteList gets exactly one link, pointing at the master. The
		// master itself is not in siteList and gets none. snapshotMaster must be set and connected
		// first.
		Enumeration elems1 = current.siteList.elements();
		while(elems1.hasMoreElements())
		{
			SiteAttributes src = (SiteAttributes) elems1.nextElement();
			src.dblinks = new DBLinkAttributes[1];
			// Always 0, because the array has a single slot.
			int nPos = 0;
			
			DBLinkAttributes dbAttr 
				= VxxlSiteAttributeList.createADBLinkAttributes();
			dbAttr.name = current.snapshotMaster.globalName;
			dbAttr.usingClause = current.snapshotMaster.tnsDescriptor;
			dbAttr.serviceName = current.snapshotMaster.credentials.service;
			
			src.dblinks[nPos] = dbAttr;
		}
	}
	public void removeSite(String service)
	{
		// An unknown service returns null here and fails on the next line. Errors while closing
		// the session are ignored so the site is still removed from the list.
		SiteData data = (SiteData) m_objTable.remove(service);
		if(data.m_session != null)
		{
			try 
			{
				data.m_session.close();
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e1)
			{
			}
		}
		// Removes the entry from the current site list; other sites' link arrays built earlier
		// still contain their link to this service.
		current.siteList.removeElement(data.m_siteAttributes);
	}


	/**
	 * Only sets the field. Unlike addSnapshotMasterSite, it puts nothing in m_objTable, so later
	 * lookups by the master's service need that earlier registration.
	 */
	public void setSnapshotMaster(SiteAttributes master)
	{
		current.snapshotMaster = master;
	}

	public SiteAttributes getSiteAttributes(String service)
	{
		// Works for any registered service, including the master; an unknown service fails with
		// NullPointerException.
		SiteData data = (SiteData) m_objTable.get(service);
		return data.m_siteAttributes;
	}

	public SiteAttributes getSnapshotMaster()
	{
		return current.snapshotMaster;
	}


	/**
	 * Writes into the existing Schema object rather than replacing it, so a Schema returned
	 * earlier by getMasterRepAdmin shows the new values.
	 */
	public void setMasterRepAdmin(String name, String password)
	{
		current.masterRepAdmin.name = name;
		current.masterRepAdmin.password = password;
	}

	public Schema getMasterRepAdmin()
	{
		return current.masterRepAdmin;
	}


	/**
	 * Writes into the existing Schema in current, as the master setter does.
	 */
	public void setSnapshotRepAdmin(String name, String password)
	{
		current.snapshotRepAdmin.name = name;
		current.snapshotRepAdmin.password = password;
	}

	public Schema getSnapshotRepAdmin()
	{
		return current.snapshotRepAdmin;
	}


	/**
	 * setSiteAccounts copies this name and password to every site as both propagator and receiver
	 * during a master setup.
	 */
	public void setMasterPropagator(String name, String password)
	{
		current.masterPropagator.name = name;
		current.masterPropagator.password = password;
	}

	public Schema getMasterPropagator()
	{
		return current.masterPropagator;
	}

	/**
	 * Used by setSiteAccounts for every operation type other than SETUP_MASTERS.
	 */
	public void setSnapshotPropagator(String name, String password)
	{
		current.snapshotPropagator.name = name;
		current.snapshotPropagator.password = password;
	}

	public Schema getSnapshotPropagator()
	{
		return current.snapshotPropagator;
	}

	/**
	 * Copies one account set to every site in siteList, replacing any per-site values from
	 * setRepAdmin, setPropagator or setReceiver. Call it before those per-site setters if their
	 * overrides must survive. The snapshot master, being outside siteList, is not touched.
	 */
	public void setSiteAccounts()
	{
		Schema repAdmin = null;
		Schema propagator = null;
		// set all repadmin and propagator values to master setup general params
		if(current.operationType == OperationType.SETUP_MASTERS)
		{
			repAdmin = getMasterRepAdmin();
			propagator = getMasterPropagator();
		}
		//
		// same values for snapshot sites as well
		else
		{
			repAdmin = getSnapshotRepAdmin();
			propagator = getSnapshotPropagator();
		}
		Enumeration elems1 = current.siteList.elements();
		while(elems1.hasMoreElements())
		{
			SiteAttributes site = (SiteAttributes) elems1.nextElement();
			// Sets the replication administrator name and password on this site.
			site.repadmin = repAdmin.name;
			site.repadminPassword = repAdmin.password;
			site.propagator = propagator.name;
			site.propagatorPassword = propagator.password;
			// The receiver gets the propagator's name and password, so by default one account
			// serves as both.
			site.receiver = propagator.name;
			site.receiverPassword = propagator.password;
		}
	}



	/**
	 * Checks whether a user account exists in the instance.
	 */
	public boolean doesSchemaExist(String target, String schemaName)
	  throws VdbSQLException, VdbLostConnectionException
	{
		// Runs on the session stored by connectSite for this target. createUser calls this with a
		// site's own service, so during snapshot setup the check for a receiver runs on the
		// master's session.
		SiteData data = (SiteData) m_objTable.get(target);
		VdbAutoCommitSession session = data.m_session;

		// perform the query
		VdbParamList params = new VdbParamList();
		params.addItem(schemaName);
		// The schema name is substituted into the CheckSchema template as given, without the
		// quoting that createUser applies to the name it creates.
		String query = sqlList.getSQLItem("CheckSchema").doSubs(params);

		String[][] results;
		results = session.executeQuery(query);

		// A null result counts the same as zero rows, meaning the schema does not exist.
		if(results != null)
		{
			if(results.length != 0)
				return true;
		}
		return false;
	}

	/**
	 * Tests whether a user can login to a given database.
	 */
	public boolean canConnect(String service, String user, String password)
	  throws VdbSQLException, VdbLostConnectionException
	{
		// Opens a throwaway session under the given account, with role "NORMAL" and the default
		// locale, and closes it at once. It returns false only when no session comes back; errors
		// raised while connecting propagate to the caller.
		VdbAutoCommitSession session = getPrivateSession(
		  new VxxTargetCredentials(user, password, service, "NORMAL",
		  Locale.getDefault().toString()));
		if(session != null)
		{
			session.close();
			return true;
		}
		return false;
	}

	/**
	 * Does a propagator exists in the given database.
	 */
	public String doesPropagatorExist(String target)
	  throws VdbSQLException, VdbLostConnectionException
	{
		// Returns the first column of the first CheckPropagator row, or an empty string when the
		// query returns nothing.
		SiteData data = (SiteData) m_objTable.get(target);

		String userName = "";
		String query = sqlList.getSQLItem("CheckPropagator").getStatement();

		String[][] results = data.m_session.executeQuery(query);
		if(results != null)
		{
			if(results.length > 0)
			{
				userName = results[0][0];
			}
		}

		return userName;
	}


	/**
	 * Given the database compatible version, compares it with the current database version.
	 * @param version  a valid version of the database
	 *
	 * @return true if the input version is less than or equal to the current compatible version.
	 * @return false otherwise.
	 *
	 * @throws VdbSQLException if an error occurs while executing a query
	 * @throws VdbLostConnectionException if there is lost connection
	 */
	public boolean compareDBVersion(String target, String version)
	  throws VdbSQLException, VdbLostConnectionException
	{
		SiteData data = (SiteData) m_objTable.get(target);

		// Compares against the compatible version rather than the product version that the other
		// version checks use; zero or above means the database's compatible version is at least
		// the given one.
		if(data.m_session.compareDatabaseCompatibleVersionTo(version) >= 0)
			return true;
		return false;
	}

	/**
	 * Checks whether the given dblinks are already public or not.
	 *
	 * @param target the database
	 */
	public void checkPublicLinks(String target)
	  throws VdbSQLException, VdbLostConnectionException
	{
		// For each link of the target, isPublicLink records in place whether a public link exists
		// and overwrites the using clause with the one found. The site needs a link array, so
		// createDBLinks must run first.
		SiteData data = (SiteData) m_objTable.get(target);

		SiteAttributes attr = data.m_siteAttributes;
		for(int i = 0; i < attr.dblinks.length; i++)
		{
			isPublicLink(data.m_session, attr.dblinks[i]);
		}
	}
    
	/**
	 Return whether a given dblink exists already as public or not.
	 @param session - database session
	 @param link - dblink
	 @return true if a link exists already as public else false
     */
	private boolean isPublicLink(VdbAutoCommitSession session, DBLinkAttributes link)
	  throws VdbSQLException, VdbLostConnectionException
	{
		// Looks up a public link by the link's own name. When none is found, it asks the instance
		// for the domain-qualified form and looks that up in upper case, for example SITE2
		// becoming SITE2 plus the default domain.
		VdbParamList params = new VdbParamList();
		params.addItem(link.name);

		String query = sqlList.getSQLItem("CheckPublicLink").doSubs(params);

		String[][] results = session.executeQuery(query);
		if(results != null && results.length > 0)
		{
			// A public link found in the database replaces the wizard's using clause, so the
			// existing definition wins.
			link.usingClause = results[0][0];
			link.bPublicLinkExists = true;
		}
		else
		{
			/**
			 * it may be possible that 'link' variable contains a short name(without domain)
			 * and link may exist with default domain name, so before concluding that link
			 * is absent, query the instance to get the default domain name.
			 */
			VxxtTRACE.out("Checking the public link with default domain name");
			VdbParamList params1 = new VdbParamList();
			params1.addItem(link.name);

			String query1 = sqlList.getSQLItem("PrivateLinkExists1").doSubs(params1);

			String[][] results1 = session.executeQuery(query1);
							
			// Takes the first row of PrivateLinkExists1 without checking it; a null or empty
			// result fails here with an exception.
			String domainedName = results1[0][0];
			VxxtTRACE.out("Checking the public link:" + domainedName.toUpperCase());
			/**
			 * check if the link exists with default domain name
			 */
			VdbParamList params2 = new VdbParamList();
			params2.addItem(domainedName.toUpperCase());
			String query2 = sqlList.getSQLItem("CheckPublicLink").doSubs(params2);

			String[][] results2 = session.executeQuery(query2);
			if(results2 != null && results2.length > 0)
			{
				link.usingClause = results2[0][0];
				link.bPublicLinkExists = true;
			}
			else
			{
				// Only when neither the plain name nor the domain-qualified name matches is the
				// link recorded as absent.
				link.bPublicLinkExists = false;
			}
		}
		return link.bPublicLinkExists;
	}

	/**
	 Do few queries to ensure that a link is valid.
	 @param session - database session
	 @param link - a given dblink
     */
	private void isLinkGood(VdbAutoCommitSession session, DBLinkAttributes link)
	  throws VdbSQLException, VdbLostConnectionException
	{
		// A link counts as testable only when the session user owns no private link of the same
		// name. When it is testable, TestLink is run; a failing query throws and leaves
		// bPublicLinkGood unchanged.
		link.bTestValid = !userHasAPrivateLink(session, link);
		if(link.bTestValid)
		{
			VdbParamList params = new VdbParamList();
			params.addItem(link.name);
			String query = sqlList.getSQLItem("TestLink").doSubs(params);
			String[][] results = session.executeQuery(query);
			link.bPublicLinkGood = true;
			// thro' exception if any
		}
	}

	/**
	 Return whether a user has a private link with the name of the given dblink
	 or not.
	 @param session - database session
	 @param link - a given dblink
	 @return true if this user contains a private link with the same name else false
     */
	private boolean userHasAPrivateLink(VdbAutoCommitSession session, DBLinkAttributes link)
	  throws VdbSQLException, VdbLostConnectionException
	{
		// Any row returned by CheckUserLink for this name counts as a private link.
		VdbParamList params = new VdbParamList();
		params.addItem(link.name);
		String query = sqlList.getSQLItem("CheckUserLink").doSubs(params);

		String[][] results = session.executeQuery(query);
		if(results != null && results.length > 0)
			return true;
		else
			return false;
	}



	public SiteAttributes[] getSites()
	{
		// Returns the current site list in array form; the SiteAttributes elements are the same
		// objects the wizard edits.
		return current.siteList.copyIntoArray();
	}

	/**
	 * Every site's service must already be registered in m_objTable, or the lookup returns null
	 * and fails. Each SiteData is pointed at the new object so that later per-service setters edit
	 * what the list holds.
	 */
	public void setSites(SiteAttributes[] sites)
	{

		// remove all elements from current siteList
		current.siteList.removeAllElements();
		for(int i = 0; i < sites.length; i++)
		{
			String siteName = sites[i].credentials.service;
			SiteData data = (SiteData)	m_objTable.get(siteName); 
			data.m_siteAttributes = sites[i];
			current.siteList.addElement(sites[i]);
		}
	}


	public void setLinkSchedDefaults(LinkSchedDefaults linkSchedDefaults)
	{
		// Bit 1 of a link's customizedFlag, set by setDBLinks and setDBLinkScheduling, marks a
		// customized schedule. A flag of 3 keeps its schedule (3 & 1 = 1), while a flag of 2 gets
		// a new one (2 & 1 = 0). Every site in siteList must already have a link array.
		current.linkSchedDefaults = linkSchedDefaults;
		// if scheduling of a link is not customized, set new values
		Enumeration elems1 = current.siteList.elements();
		while(elems1.hasMoreElements())
		{
			SiteAttributes site = (SiteAttributes) elems1.nextElement();

			for(int i = 0; i < site.dblinks.length; i++)
			{
				if((site.dblinks[i].customizedFlag & 1) != 1)
				{
					// Each link gets its own object from createALinkSchedDefaults rather than the
					// shared defaults instance.
					site.dblinks[i].scheduling 
					  = VxxlSiteAttributeList.createALinkSchedDefaults(linkSchedDefaults);
				}
			}
		}
	}

	public LinkSchedDefaults getLinkSchedDefaults()
	{
		return current.linkSchedDefaults;
	}

	public void setPurgeSchedDefaults(PurgeSchedDefaults purgeSchedDefaults)
	{
		// Bit 1 of a site's customizedFlag, set by setPurgeScheduling, protects a customized purge
		// schedule; every other site in siteList gets a new schedule built from these defaults.
		current.purgeSchedDefaults = purgeSchedDefaults;
		// if scheduling of a site database is not customized, set new values
		Enumeration elems1 = current.siteList.elements();
		while(elems1.hasMoreElements())
		{
			SiteAttributes site = (SiteAttributes) elems1.nextElement();
			if((site.customizedFlag & 1) != 1)
			{
				site.purgeScheduling 
				  = VxxlSiteAttributeList.createAPurgeSchedDefaults(purgeSchedDefaults);			
			}
		}

	}

	public PurgeSchedDefaults getPurgeSchedDefaults()
	{
		return current.purgeSchedDefaults;
	}


	/**
	 Return a list of user's schemas existing in the instance.
	 @param target - name of the target database
	 */
	public String[] loadSchemas(String target)
	  throws VdbSQLException, VdbLostConnectionException
	{
		// Uses the target's stored session; a null result gives an empty array and never null.
		SiteData data = (SiteData) m_objTable.get(target);

		String query = sqlList.getSQLItem("LoadSchema").getStatement();

		String[][] results = data.m_session.executeQuery(query);

		if(results != null)
		{
			String[] schemas = new String[results.length];

			for(int i = 0; i < results.length; i++)
			{
				schemas[i] = results[i][0];
			}
			return schemas;
		}
		return new String[0];
	}

	/**
	 Checks whether a rollback segment exists in the instance or not.
	 @param target - target database
	 @param segName - name of the rollback segment
	 @return true if segment exists otherwise false
	 */
	public boolean rollbackExists(String target, String segName)
	  throws VdbSQLException, VdbLostConnectionException
	{	
		// segName is substituted into CheckRollbackSegment as passed; any returned row means the
		// segment exists.
		String name = segName.toUpperCase();

		VdbParamList params = new VdbParamList();
		params.addItem(segName);
		String query = sqlList.getSQLItem("CheckRollbackSegment").doSubs(params);

		SiteData data = (SiteData) m_objTable.get(target);

		String[][] results = data.m_session.executeQuery(query);
		if(results != null && results.length > 0)
			return true;

		return false;
	}

	public void setSchemas(Schema[] arrSchema)
	{
		// Stores the wizard-wide schema list, which createSchemas and the descriptions read.
		current.schemas.removeAllElements();
		for(int i = 0; i < arrSchema.length; i++)
		{
			current.schemas.addElement(arrSchema[i]);		
		}

		// if the schemas of a site are not customized, set new values
		Enumeration elems1 = current.siteList.elements();
		while(elems1.hasMoreElements())		
		{
			SiteAttributes site = (SiteAttributes) elems1.nextElement();
			// Bit 2 of customizedFlag, set by setSnapshotSchemas, marks a site with its own schema
			// list. Every other site stores this same array reference, so later changes to the
			// caller's array show through all of them.
			if((site.customizedFlag & 2) != 2)
			{
				site.schemas = arrSchema;
			}
		}
	}

    public Schema[] getSchemas()
	{
		// A new array on every call; the Schema elements are shared with current.schemas.
		Schema[] copy = new Schema[current.schemas.size()];
		current.schemas.copyInto(copy);
		return copy;
	}


	/**
	 Sets the rollback segment used by the site's purge schedule.
	 */
	public void setSitePurgeRollbackSegment(String target, String segment)
	{
		// Writes into the site's existing purge schedule without setting customizedFlag. A later
		// setPurgeSchedDefaults therefore replaces that schedule, losing the segment, unless
		// setPurgeScheduling has flagged the site.
		SiteData data = (SiteData) m_objTable.get(target);

		data.m_siteAttributes.purgeScheduling.rollbackSegment = segment;
	}


	/**
	 * Per-site override of the administrator account; a later setSiteAccounts call overwrites it.
	 */
	public void setRepAdmin(String target, String repadmin, String repadminPassword)
	{
		SiteData data = (SiteData)	m_objTable.get(target); 
		SiteAttributes site = data.m_siteAttributes;

		site.repadmin = repadmin;
		site.repadminPassword = repadminPassword;
	}


	/**
	 * The propagator set here is what createPropagators creates and what setupMasterSites logs in
	 * as for the propagator links.
	 */
	public void setPropagator(String target, String propagator, String propagatorPassword)
	{
		SiteData data = (SiteData)	m_objTable.get(target); 
		SiteAttributes site = data.m_siteAttributes;

		site.propagator = propagator;
		site.propagatorPassword = propagatorPassword;
	}


	/**
	 * During snapshot setup this receiver is created on the master and used as the target account
	 * of the site's private link.
	 */
	public void setReceiver(String target, String receiver, String receiverPassword)
	{
		SiteData data = (SiteData)	m_objTable.get(target); 
		SiteAttributes site = data.m_siteAttributes;

		site.receiver = receiver;
		site.receiverPassword = receiverPassword;
	}


	/**
	 * Takes the caller's array as the site's links and sets bit 1 on each one, so
	 * setLinkSchedDefaults leaves their schedules alone.
	 */
	public void setDBLinks(String target, DBLinkAttributes[] links)
	{
		SiteData data = (SiteData)	m_objTable.get(target); 
		SiteAttributes site = data.m_siteAttributes;

		site.dblinks = links;
		for(int i = 0; i < links.length; i++)
		{
			site.dblinks[i].customizedFlag |= 1;
		}
	}

	/**
	 * Copies only the using clauses, position by position, into the site's existing links; a
	 * longer array throws ArrayIndexOutOfBoundsException, and no customized flag is set.
	 */
	public void setDBLinkUsingClause(String target, DBLinkAttributes[] links)
	{
		SiteData data = (SiteData)	m_objTable.get(target); 
		SiteAttributes site = data.m_siteAttributes;

		for(int i = 0; i < links.length; i++)
		{
			site.dblinks[i].usingClause = links[i].usingClause;
		}
	}


	/**
	 * Copies schedules by position and sets bit 1 on each changed link, so later default changes
	 * skip them.
	 */
	public void setDBLinkScheduling(String target, DBLinkAttributes[] links)
	{
		SiteData data = (SiteData)	m_objTable.get(target); 
		SiteAttributes site = data.m_siteAttributes;

		for(int i = 0; i < links.length; i++)
		{
			site.dblinks[i].customizedFlag |= 1;
			site.dblinks[i].scheduling = links[i].scheduling;
		}
	}


	/**
	 * Setting bit 1 on the site keeps this schedule when setPurgeSchedDefaults runs later.
	 */
	public void setPurgeScheduling(String target, PurgeSchedDefaults scheduling)
	{
		SiteData data = (SiteData)	m_objTable.get(target); 
		SiteAttributes site = data.m_siteAttributes;

		site.purgeScheduling = scheduling;

		site.customizedFlag |= 1;
	}


	/**
	 * Same pattern as loadSchemas: first column of each row, or an empty array when the result is
	 * null.
	 */
	public String[] loadRollbackSegments(String target)
	  throws VdbSQLException, VdbLostConnectionException
	{
		SiteData data = (SiteData) m_objTable.get(target);

		String query = sqlList.getSQLItem("LoadRollbackSegment").getStatement();

		String[][] results = data.m_session.executeQuery(query);

		if(results != null)
		{
			String[] segments = new String[results.length];

			for(int i = 0; i < results.length; i++)
			{
				segments[i] = results[i][0];
			}
			return segments;
		}
		return new String[0];
	}


	/**
	 * Bit 2 makes setSchemas skip this site and makes the snapshot description and setup use this
	 * list instead of the wizard-wide one.
	 */
	public void setSnapshotSchemas(String target, Schema[] schemas)
	{
		SiteData data = (SiteData) m_objTable.get(target);
		data.m_siteAttributes.schemas = schemas;
		data.m_siteAttributes.customizedFlag |= 2;
	}

	/**
	 * Builds a readable summary from the current data. Every site in m_objTable, the master
	 * included, must have an open session, a link array and a schedule on each link. Hashtable
	 * enumeration has no fixed order, so sites may appear in any order.
	 */
	public String getSetupMasterDescription()
	{

		String strDescription = "";

		Enumeration elems1 = m_objTable.elements();
		while(elems1.hasMoreElements())		
		{
			SiteData data = (SiteData) elems1.nextElement();
			SiteAttributes site = data.m_siteAttributes;
			VdbAutoCommitSession session = data.m_session;

			strDescription = strDescription + msgBundle.getMessage("9202",false)+ ": " +site.credentials.service;
			strDescription = strDescription + "\n" + "\t" + msgBundle.getMessage("7048",false) + ": " + site.repadmin;
			// If the 8.0 check throws, bBlocking stays false and the site is described with the
			// pre-8.0 fields: no propagator, execute-as-user instead of parallelism, and no purge
			// block.
			boolean bBlocking = false;
			try
			{
				// compare version to 8.0
				if(session.compareDatabaseProductVersionTo("8.0") >= 0)
					bBlocking  = true;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
			if(bBlocking)
				strDescription = strDescription + "\n" + "\t" + msgBundle.getMessage("7049",false) + ": " 
					+ site.propagator;

			DBLinkAttributes[] links = site.dblinks;
			for(int i = 0; i < links.length; i++)
			{
				// Every link needs a schedule object here, normally supplied by
				// setLinkSchedDefaults or setDBLinkScheduling.
				LinkSchedDefaults schedule = links[i].scheduling;
				strDescription = strDescription + "\n" + "\n" + "\t" + msgBundle.getMessage("9037",false) + ": " 
					+ links[i].name +  "\n";
				strDescription = strDescription + "\t" + "+" + " "  + msgBundle.getMessage("3302",false) + ": " 
					+ schedule.nextDate +  "\n";
				strDescription = strDescription + "\t" + "+" + " "  + msgBundle.getMessage("3303",false) + ": " 
					+ schedule.interval +  "\n";
				strDescription = strDescription + "\t" + "+" + " "  + msgBundle.getMessage("3892",false) + ": " 
					+ schedule.delaySeconds +  "\n";
				strDescription = strDescription + "\t" + "+" + " " + msgBundle.getMessage("3891",false) + ": " 
					+ (schedule.bStopOnError?"TRUE":"FALSE") +  "\n";

				if(bBlocking)
					strDescription = strDescription + "\t" + "+" + " " + msgBundle.getMessage("5001",false) + ": " 
						+ (schedule.parallelism) +  "\n";
				else				
					strDescription = strDescription + "\t" + "+" + " " + msgBundle.getMessage("3841",false) + ": " 
						+ (schedule.bExecuteAsUser?"TRUE":"FALSE") +  "\n";

			}
			// The purge block is printed only for 8.0 and later sites, matching schedulePurge,
			// which only schedules a purge there.
			if(bBlocking)
			{
				PurgeSchedDefaults purge = site.purgeScheduling;
				strDescription = strDescription + "\n" + "\t" + msgBundle.getMessage("7037",false) + ":" +  "\n"; 
				strDescription = strDescription + "\t" + "+" + " " + msgBundle.getMessage("3302",false) + ": " 
					+ purge.nextDate +  "\n";
				strDescription = strDescription + "\t" + "+" + " " + msgBundle.getMessage("3303",false) + ": " 
					+ purge.interval +  "\n";
				strDescription = strDescription + "\t" + "+" + " " + msgBundle.getMessage("3892",false) + ": " 
					+ purge.delaySeconds +  "\n";
				strDescription = strDescription + "\t" + "+" + " " + msgBundle.getMessage("3307",false) + ": " 
					+ purge.rollbackSegment +  "\n";
			}
			strDescription = strDescription + "\n";
		}

		// The schema list is printed once, after all sites, from the wizard-wide list only.
		if(current.schemas != null && current.schemas.size() > 0)
		{
			strDescription = strDescription + msgBundle.getMessage("8004", false);
			Schema schema;

			Enumeration elems2 = current.schemas.elements();
			while(elems2.hasMoreElements())		
			{
				schema = (Schema) elems2.nextElement();
				strDescription = strDescription + "\n" + schema.name;
			}
		}

		return strDescription;
	}



	/**
	 If the user does not exists in the instance, create the user with the given password.
	 @param site
	 @param session
	 @param user
	 @param passwd
	 @return true if user already exists or it is created succesfully
     */
	private boolean createUser(SiteAttributes site,
								VdbAutoCommitSession session,
								String user, String passwd)
	  throws VdbSQLException, VdbLostConnectionException
	{
		// The existence check runs on the stored session for site's service, while the CREATE runs
		// on the session passed in. Both name and password pass through quoteIdentifier. The
		// return value is true whenever the method finishes; failures arrive as exceptions.
		boolean bDone = false;
		if(!doesSchemaExist(site.credentials.service, user))
		{
			String msg = msgBundle.getMessage("7084",false,
				new Object[] { user, site.credentials.service });

			// The message is recorded as a SQL comment ahead of the statement, so the saved script
			// stays runnable.
			m_recordStream.recordOutput("/* " + msg + " */");
			VdbParamList params1 = new VdbParamList();
			params1.addItem(quoteIdentifier(user));
			params1.addItem(quoteIdentifier(passwd));
			String stmt = sqlList.getSQLItem("CreateUser").doSubs(params1);
			// Recorded before it runs, so a statement that fails still appears in the script.
			m_recordStream.recordOutput(stmt);
			session.executeDDL(stmt);
		}
		return true;
	}


	/* 
	 Grant the admin privileges to a receiver/repadmin
	 @param user - user is either repadmin/receiver
	 @param service - target database
	 @param session - session to target database
     */
	private boolean grantAdminPrivileges(String user, String service, 
									VdbAutoCommitSession session)
	  throws VdbSQLException, VdbLostConnectionException
	{
		// The user goes unquoted into the GrantAdmin8 or GrantAdmin7 template but quoted into the
		// literal GRANT statements. At 8.0 and later the grants are the package call, then COMMENT
		// ANY TABLE and LOCK ANY TABLE, and at 9.0 and later SELECT ANY DICTIONARY. Below 8.0 only
		// the GrantAdmin7 call runs.
		String msg = msgBundle.getMessage("7091",false,
													new Object[] { user, service });

		m_recordStream.recordOutput("/* " +  msg + " */");

		VdbParamList params1 = new VdbParamList();
		params1.addItem(user);
		String stmt1;
		VdbCallableStatement cmd;
		if(session.compareDatabaseProductVersionTo("8.0") >= 0)
		{
			stmt1 = sqlList.getSQLItem("GrantAdmin8").doSubs(params1);
			m_recordStream.recordOutput(stmt1);

			cmd = session.createCallableStatement(stmt1);
			try
			{
				session.executeQuery(cmd);
			}
			finally
			{
				// Closes the callable statement whether or not the call succeeds.
				if(cmd != null)
					cmd.close();
			}
			stmt1 = "grant comment any table to " + quoteIdentifier(user);
			m_recordStream.recordOutput(stmt1);
			session.executeDDL(stmt1);
			
			stmt1 = "grant lock any table to " + quoteIdentifier(user);
			m_recordStream.recordOutput(stmt1);
			session.executeDDL(stmt1);
			
  			 if(session.compareDatabaseProductVersionTo("9.0") >= 0)
	        {
  			   	stmt1 = "grant select any dictionary to " + quoteIdentifier(user);
  				m_recordStream.recordOutput(stmt1);
  				session.executeDDL(stmt1);
	        }
		}
		else
		{
			stmt1 = sqlList.getSQLItem("GrantAdmin7").doSubs(params1);
			m_recordStream.recordOutput(stmt1);

			cmd = session.createCallableStatement(stmt1);
			try
			{
				session.executeQuery(cmd);
			}
			finally
			{
				if(cmd != null)
					cmd.close();
			}
		}

		return true;
	}


	/* 
	 Create replication administrators.
	 @throws VdbSQLException if there are any problems in executing the query
     */
	private void createReplicationAdministrators()
	  throws VdbSQLException, VdbLostConnectionException
	{
		// Runs per site in m_objTable, skipping the snapshot master. A site already marked with
		// bRepAdminExists skips creation but still gets the admin grants again on each call.
		Enumeration elems1 = m_objTable.elements();
		while(elems1.hasMoreElements())		
		{
			SiteData data = (SiteData) elems1.nextElement();
			SiteAttributes site = data.m_siteAttributes;

			// if it is a snapshot master don't create admin & propagator
			if(current.snapshotMaster == site)
				continue;

			VdbAutoCommitSession session = data.m_session;
			// first check whether repadmin exists
			boolean bRepAdminExists = false;
			// Copies the site's flag into the local and tests it in one step; only a site not yet
			// marked gets createUser.
			if(!(bRepAdminExists = site.bRepAdminExists))
			{ 
				String msg = msgBundle.getMessage("7085",false,
					new Object[] { site.credentials.service });

				m_recordStream.recordOutput(msg);

				bRepAdminExists = createUser(site, session, site.repadmin, site.repadminPassword);
				// Marks the site so that the scheduling phase of setupMasterSites and
				// setupSnapshotSites will log in as this administrator.
				site.bRepAdminExists = bRepAdminExists;
			}

			if(bRepAdminExists)
			{
				grantAdminPrivileges(site.repadmin, site.credentials.service, session);
			}
		}
	}


	/**
	 * The registration call runs only at 8.0 and later, but the site is marked as having a
	 * propagator in either case.
	 */
	private void registerPropagator(SiteAttributes site, VdbAutoCommitSession session)
	  throws VdbSQLException, VdbLostConnectionException
	{
		String msg = msgBundle.getMessage("7098",false,
											new Object[] { site.propagator, site.credentials.service });


		m_recordStream.recordOutput(msg);

		if(session.compareDatabaseProductVersionTo("8.0") >= 0)
		{
			VdbParamList params1 = new VdbParamList();
			params1.addItem(site.propagator);
			String stmt1 = sqlList.getSQLItem("RegisterPropagator").doSubs(params1);
			m_recordStream.recordOutput(stmt1);
			// this is a callable statement
			VdbCallableStatement cmd = session.createCallableStatement(stmt1);
			try
			{
				session.executeQuery(cmd);
			}
			finally
			{
				if(cmd != null)
					cmd.close();
			}
		}
		site.bPropagatorExists = true;
	}


	/**
	 * Grants through the GrantExecuteAnyProcedure template; createPropagators calls this only for
	 * master setups.
	 */
	private void grantMasterReceiverPrivileges(SiteAttributes site,
									VdbAutoCommitSession session)
	  throws VdbSQLException, VdbLostConnectionException
	{
		String msg = msgBundle.getMessage("7087",false, new Object[] { site.propagator,
			site.credentials.service });
		m_recordStream.recordOutput("/* " + msg + " */");

		VdbParamList params = new VdbParamList();
		params.addItem(site.propagator);

		String stmt = sqlList.getSQLItem("GrantExecuteAnyProcedure").doSubs(params);
		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);
	}


	/**
	 Create a propagator if does not exists, and register the new user
	 as a propagator. If current setup is in master operation then the
	 propagator is granted the master receiver privileges as well.
	 
     * @throws VdbSQLException if there are any problems in executing the query
	 */
	private void createPropagators()
	  throws VdbSQLException, VdbLostConnectionException
	  
	{
		// Skips the snapshot master. Only at 8.0 and later is the propagator created and
		// registered, and only when the site's flag was still false. Below 8.0 the local flag
		// stays false, so the master receiver grant is skipped too.
		Enumeration elems = m_objTable.elements();
		while(elems.hasMoreElements())		
		{
			SiteData data = (SiteData) elems.nextElement();
			SiteAttributes site = data.m_siteAttributes;
			// if it is a snapshot master don't create admin & propagator
			if(current.snapshotMaster == site)
				continue;

			VdbAutoCommitSession session = data.m_session;

			boolean bPropagatorExists = false;
			// if compatible should be greater than 8.0
			if(session.compareDatabaseProductVersionTo("8.0") >= 0)
			{
				if(!(bPropagatorExists = site.bPropagatorExists))
				{
					String msg = msgBundle.getMessage("7086",false,
						new Object[]  { site.credentials.service });

					m_recordStream.recordOutput(msg);
					bPropagatorExists = createUser(site, session, site.propagator, site.propagatorPassword);
					site.bPropagatorExists = bPropagatorExists;
					
					// Registration follows creation on the same session; a site already flagged is
					// neither re-created nor re-registered.
					if(bPropagatorExists)
					{
						registerPropagator(site, session);
					}
				}
			} // if source version restriction ends
	 
	
			// A site flagged earlier still gets the receiver grant here, because the local flag
			// was copied from it above.
			if(current.operationType == OperationType.SETUP_MASTERS)
			{
				if(bPropagatorExists)
					grantMasterReceiverPrivileges(site, session);
			}
		}
	}



	/**
	 * An existing public link, found by plain or domain-qualified name, is left in place, and its
	 * using clause replaces the one on the link object. Otherwise the link is created from the
	 * wizard's name and using clause. The result is true whenever the method finishes.
	 */
	private boolean createPublicLink(DBLinkAttributes link,
						VdbAutoCommitSession session, String service)
	  throws VdbSQLException, VdbLostConnectionException
	{
		if(isPublicLink(session, link))
			return true;

		String msg = msgBundle.getMessage("7088",false, new Object[] { link.name, service });
		m_recordStream.recordOutput("/* " +  msg + " */");

		VdbParamList params = new VdbParamList();
		params.addItem(link.name);
		params.addItem(link.usingClause);
		String stmt = sqlList.getSQLItem("CreatePublicLink").doSubs(params);

		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);
		return true;
	}


	/**
	 * Creates the public links on every site but the snapshot master, through the wizard's own
	 * session for that site.
	 */
	private void createPublicDBLinks()
	  throws VdbSQLException, VdbLostConnectionException
	{
		Enumeration elems1 = m_objTable.elements();
		while(elems1.hasMoreElements())		
		{
			SiteData data = (SiteData) elems1.nextElement();
			SiteAttributes site = data.m_siteAttributes;
			// if it is a snapshot master don't create links
			if(current.snapshotMaster == site)
				continue;

			VdbAutoCommitSession session = data.m_session;
			DBLinkAttributes[] links = site.dblinks;
			for(int i = 0; i < links.length; i++)
			{
				createPublicLink(links[i], session, site.credentials.service);
			}
		}
	}




	/**
	 * Records the connect message before trying, so the script shows the attempt even when no
	 * session comes back; a null session is returned as is.
	 */
	private VdbAutoCommitSession getASession(VxxTargetCredentials credentials)
	  throws VdbSQLException, VdbLostConnectionException
	{

		VdbAutoCommitSession session = null;

		String msg = msgBundle.getMessage("7076",false, new Object[] { credentials.service, credentials.username });

		m_recordStream.recordOutput(msg);
		session = getPrivateSession(credentials);
		return session;
	}


	private void schedulePurge(SiteAttributes site,
								VdbAutoCommitSession session)
	  throws VdbSQLException, VdbLostConnectionException, 
				VboInitFailureException 
	{
		// Runs only at 8.0 and later. An existing purge job owned by another user stops the
		// scheduling with VboInitFailureException, and the setup loops record its reason as a
		// comment and go on. A job owned by this session's user does not stop a new one from being
		// scheduled.
		if(session.compareDatabaseProductVersionTo("8.0") >= 0)
		{
			// retrieve the owner of an existing purge job
			String strQuery = "select log_user from sys.dba_jobs where what like '%sys.dbms_defer_sys.purge%'";
			String results[][] = session.executeQuery(strQuery);
			if(results != null && results.length > 0)
			{
				String purgeOwner = results[0][0];
				// Owner names are compared ignoring case, so REPADMIN and repadmin count as the
				// same user.
				if(!purgeOwner.equalsIgnoreCase(session.getUsername()))
				{
					String msg 
					  = msgBundle.getMessage("8143",false, new Object[] { site.credentials.service, 
							purgeOwner, 
							session.getUsername()
						});
					throw new VboInitFailureException(0, msg, new String[0]);

				}
			} // end if results != null	

			String msg = msgBundle.getMessage("7078",false, new Object[] { site.credentials.service });

			m_recordStream.recordOutput("/* " + msg + " */");
			VdbParamList params1 = new VdbParamList();

			PurgeSchedDefaults schedule = site.purgeScheduling;

			// Order is next date (through the inherited processDate), interval, delay seconds and
			// rollback segment, and must match the placeholder order of the SchedulePurge
			// template.
			params1.addItem(processDate(schedule.nextDate));
			params1.addItem(schedule.interval);
			params1.addItem(Integer.toString(schedule.delaySeconds));
			params1.addItem(schedule.rollbackSegment);

			String stmt = sqlList.getSQLItem("SchedulePurge").doSubs(params1);

			m_recordStream.recordOutput(stmt);
			session.executeDDL(stmt);
		}
	}


	/**
	 * A private link with this name that already exists and whose first returned column equals the
	 * schema name counts as usable and returns true, so the caller schedules it. An existing link
	 * with any other value returns false, and no schedule is set up.
	 */
	private boolean createDBLink(VdbAutoCommitSession session,
							String name, Schema schema)
	  throws VdbSQLException, VdbLostConnectionException
	{
		String results[][] = (String[][]) null;
		// check a private link
		VdbParamList params2 = new VdbParamList();
		params2.addItem(name);
		String stmt2 = sqlList.getSQLItem("PrivateLinkExists").doSubs(params2);
		results = session.executeQuery(stmt2);
		if(results != null && results.length > 0)
		{
			if(results[0][0].equals(schema.name))
			{
				// just schedule execution
				return true;
			}
			return false;
		}
		try
		{
			// link does not exists so create a private link
			params2.addItem(schema.name);
			params2.addItem(schema.password);
			stmt2 = sqlList.getSQLItem("CreatePrivateLink").doSubs(params2);
			// Executed before recording, so a failed create goes straight to the catch block
			// without being written to the script.
			session.executeDDL(stmt2);
			m_recordStream.recordOutput(stmt2);
			return true;
		}
		catch (Exception ex)
		{
			//and it may be possible that 'link' variable contains a short name
			// (without domain) and link may exist with default domain name,
			// so before concluding that link is absent, query the instance to 
			// get the default domain name.
			VxxtTRACE.out("Checking for the link with default domain name");
			
			VdbParamList params1 = new VdbParamList();
			params1.addItem(name);

			String query1 = sqlList.getSQLItem("PrivateLinkExists1").doSubs(params1);

			String[][] results1 = session.executeQuery(query1);
							
			String domainedName = results1[0][0];

			VxxtTRACE.out("Checking the link: "  + domainedName.toUpperCase());
			/**
			 * check if the link exists with default domain name
			 */
            VdbParamList params3 = new VdbParamList();
			params3.addItem(domainedName.toUpperCase());
			String query3 = sqlList.getSQLItem("PrivateLinkExists").doSubs(params3);
			results = session.executeQuery(query3);
			if(results != null&& results.length > 0)
			{
				if(results[0][0].equals(schema.name))
				{
					// just schedule execution
					return true;
				}
				return false;
			}
			
			// link does not exists so create a private link
			m_recordStream.recordOutput(stmt2);
			session.executeDDL(stmt2);
			return false;
		}
	}


	private void scheduleLink(DBLinkAttributes link, 
								VdbAutoCommitSession session,
								String service)
	  throws VdbSQLException, VdbLostConnectionException,
	  			VboInitFailureException 
	{
		// The message shows the link name without its domain; the statement itself uses the full
		// name.
		String msg = msgBundle.getMessage("7080",false, new Object[]	{ removeDomain(link.name), service });

		m_recordStream.recordOutput("/* " +  msg + " */");

		// start scheduling
		LinkSchedDefaults scheduling = link.scheduling;
		String stmt = "";

		VdbParamList params = new VdbParamList();
		// The first five substitutions are link name, interval, processed next date, stop-on-error
		// as TRUE or FALSE, and delay seconds. One more item, parallelism or execute-as-user, is
		// appended below by version.
		params.addItem(link.name);
		params.addItem(scheduling.interval);
		params.addItem(processDate(scheduling.nextDate));
		params.addItem(scheduling.bStopOnError?"TRUE":"FALSE");
		params.addItem(Integer.toString(scheduling.delaySeconds));

		if(session.compareDatabaseProductVersionTo("8.0") >= 0)
		{
			VdbParamList params2 = new VdbParamList();
			// The owner slot of CheckPushJobExists gets an empty string; only the link name
			// narrows the search.
			params2.addItem("");
			params2.addItem(link.name);
			String strQuery = sqlList.getSQLItem("CheckPushJobExists").doSubs(params2);

			String results[][] = session.executeQuery(strQuery);

			if(results != null && results.length > 0)
			{
				String pusherUser = results[0][0];
				// if current user is not equal to executor user then throw an exception
				// to be caught by the caller
				if(!pusherUser.equalsIgnoreCase(session.getUsername()))
				{
					msg = msgBundle.getMessage("8144",false, new Object[] { "",  link.name, pusherUser, session.getUsername() });
					throw new VboInitFailureException(0, msg, new String[0]);
				}
			} // end if results != null
			params.addItem(Integer.toString(scheduling.parallelism));
			stmt = sqlList.getSQLItem("SchedulePush").doSubs(params);		
		}
		else
		{
			// Below 8.0 the execute-as-user flag takes the sixth slot and the ScheduleExecution
			// template is used instead of SchedulePush.
			params.addItem(scheduling.bExecuteAsUser?"TRUE":"FALSE");
			stmt = sqlList.getSQLItem("ScheduleExecution").doSubs(params);
		}

		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);
	}

	/**
	 * Grants the connect resource to the given user
	 * @throws VdbSQLException
	 */
	public void grantConnectResource(VdbAutoCommitSession session, String user)
	  throws VdbSQLException, VdbLostConnectionException
	{
		// Grants eleven system privileges one statement at a time, each recorded before it runs,
		// plus CREATE TYPE at 8.0 and later. An exception from any grant stops the remaining ones.
		String stmt = "";
		
		stmt = "grant alter session to " + quoteIdentifier(user);
		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);

		stmt = "grant create cluster to " + quoteIdentifier(user);
		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);

		stmt = "grant create database link to " + quoteIdentifier(user);
		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);
		
		stmt = "grant create sequence to " + quoteIdentifier(user);
		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);
		
		stmt = "grant create session to " + quoteIdentifier(user);
		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);
		
		stmt = "grant create synonym to " + quoteIdentifier(user);
		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);
		
		stmt = "grant create table to " + quoteIdentifier(user);
		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);
		
		stmt = "grant create view to " + quoteIdentifier(user);
		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);
		
		stmt = "grant create procedure to " + quoteIdentifier(user);
		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);
		
		stmt = "grant create trigger to " + quoteIdentifier(user);
		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);
		
		stmt = "grant unlimited tablespace to " + quoteIdentifier(user);
		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);


		if(session.compareDatabaseProductVersionTo("8.0") >= 0)
		{
			stmt = "grant create type to " + quoteIdentifier(user);
		 
			m_recordStream.recordOutput(stmt);
			session.executeDDL(stmt);
		}
	}


	/**
	 Grants the privileges necessary for a schema 
     * @throws VdbSQLException
	 */

	public void grantSnapshotSchemaPrivileges(VdbAutoCommitSession session, String user)
	  throws VdbSQLException, VdbLostConnectionException
	{

		// Adds the two snapshot privileges on top of grantConnectResource; every caller here runs
		// both.
		String stmt = "";
		stmt = "grant create any snapshot to " + quoteIdentifier(user);
		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);

		stmt = "grant alter any snapshot to " + quoteIdentifier(user);
		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);
	}




	/**
	 Create user schemas at given site.
	 @throws VdbSQLException if there are any problems in executing the query
	 */
	private void createSchemas(SiteAttributes site,
								VdbAutoCommitSession session)
	  throws VdbSQLException, VdbLostConnectionException
	{
		// Uses the wizard-wide schema list at every site, not a site's own schema list; each
		// schema is created if missing, then gets the connect and snapshot grants.
		Enumeration elems = current.schemas.elements();
		while(elems.hasMoreElements())
		{
			Schema schema = (Schema) elems.nextElement();
			
			createUser(site, session, schema.name, schema.password);
			grantConnectResource(session, schema.name);
			grantSnapshotSchemaPrivileges(session, schema.name);
			
		}
	}


	/**
	 * Phases run in order: administrators, propagators, public links, then per site the purge job
	 * and administrator private links with push schedules, then propagator private links, then
	 * user schemas. Later phases log in as accounts the earlier ones create. Statements run as
	 * they go with auto-commit sessions, so a failure midway leaves earlier work in place.
	 */
	public void setupMasterSites()
	  throws VdbSQLException, VdbLostConnectionException
	{
		m_recordStream.clearStream();
		m_recordStream.recordOutput(msgBundle.getMessage("7092",false));
		/**
		 * Create admins, propagators
		 */
		createReplicationAdministrators();
		/**
		 * create receiver and register propagator
		 */
		createPropagators();
		/**
		 * create public db links
		 */
		createPublicDBLinks();


		/*
		 * schedule data movements
		 */
		Enumeration elems3 = m_objTable.elements();

		while(elems3.hasMoreElements())		
		{
			SiteData data = (SiteData) elems3.nextElement();
			SiteAttributes site = data.m_siteAttributes;
			// Only sites whose administrator is marked as existing and has a password get a
			// session for the scheduling phase.
			if(site.bRepAdminExists && site.repadminPassword != null)
			{
				VdbAutoCommitSession src = getASession(new VxxTargetCredentials(
										site.repadmin, site.repadminPassword,
										site.credentials.service, "NORMAL",
										Locale.getDefault().toString()));
				if(src != null)
				{
					try
					{
						try
						{
							// A purge job owned by someone else is recorded as a comment, and link
							// scheduling for the site still goes ahead.
							schedulePurge(site, src);
						}
						catch(VboInitFailureException e)
						{
							m_recordStream.recordOutput("/* " + e.reason + " */");
						}
						Schema dest = null;

						DBLinkAttributes[] links = site.dblinks;
						for(int i = 0; i < links.length; i++)
						{
							// check whether already schedule has to be done
							SiteData data1 = (SiteData)m_objTable.get(links[i].serviceName);
							SiteAttributes destSite =  data1.m_siteAttributes;
							if(destSite != null) 
								dest = new Schema(destSite.repadmin, destSite.repadminPassword);

							// Only a link that createDBLink reports as usable is scheduled; a
							// push-job owner clash is recorded and the loop moves on.
							if(createDBLink(src, links[i].name, dest))
							{
								try
								{
									scheduleLink(links[i], src, site.credentials.service);
								}
								catch(VboInitFailureException e)
								{
									m_recordStream.recordOutput("/* " + e.reason + " */");						
								}
							}
						}
					} // end of inner try block
					finally
					{
						// The administrator session opened for this site is closed even when
						// scheduling throws.
						if(src != null)
							src.close();
					}
				}
			} // end of if block
		}

		Enumeration elems1 = m_objTable.elements();

		while(elems1.hasMoreElements())		
		{
			SiteData data = (SiteData) elems1.nextElement();
			SiteAttributes site = data.m_siteAttributes;
			
			// A blank propagator password is treated like a missing one, and no propagator session
			// is opened.
			if(site.bPropagatorExists && site.propagatorPassword != null &&
				!site.propagatorPassword.trim().equals(""))
			{
				VdbAutoCommitSession src = getASession(new VxxTargetCredentials(site.propagator, site.propagatorPassword,
							site.credentials.service, "NORMAL",
							Locale.getDefault().toString()));

				if(src != null)
				{
					try
					{
						Schema dest = null;

						DBLinkAttributes[] links = site.dblinks;
						for(int i = 0; i < links.length; i++)
						{
							SiteData data1 = (SiteData)m_objTable.get(links[i].serviceName);
							SiteAttributes destSite =  data1.m_siteAttributes;
							if(destSite != null) 
								dest = new Schema(destSite.receiver, destSite.receiverPassword);
							createDBLink(src, links[i].name, dest);
						}
					}
					finally
					{
						if(src != null)
							src.close();
					}
				}
			}	
		}

		/**
		 * create user schemas
		 */
		Enumeration elems2 = m_objTable.elements();
		while(elems2.hasMoreElements())		
		{
			SiteData data = (SiteData) elems2.nextElement();
			SiteAttributes site = data.m_siteAttributes;
			// User schemas are created through the wizard's own session, not the administrator or
			// propagator sessions opened above.
			VdbAutoCommitSession session = data.m_session;
			
			String msg = msgBundle.getMessage("7076",false,
				new Object[] { site.credentials.service, site.credentials.username });

			m_recordStream.recordOutput(msg);
			createSchemas(site, session);
		}
	}



	//------------------------------------------------------------------------//
	//------------------  operations at the end of the wizard --------------//
	//------------------------------------------------------------------------//

	public String getSetupSnapshotDescription()
	{
		// Starts with the master's service, so snapshotMaster must be set. Each other site then
		// follows with its accounts, its single link's schedule and its purge schedule, using the
		// same 8.0 rule as the master description.
		String strDescription = "";

		strDescription = msgBundle.getMessage("9202",false)+ ": " +current.snapshotMaster.credentials.service;

		Enumeration elems1 = m_objTable.elements();
		while(elems1.hasMoreElements())		
		{
			SiteData data = (SiteData) elems1.nextElement();
			SiteAttributes site = data.m_siteAttributes;
			VdbAutoCommitSession session = data.m_session;
			
			// skip the snapshot master itself
			if(site == current.snapshotMaster)
				continue;

			strDescription = strDescription + "\n" + "\n" + msgBundle.getMessage("8007",false) + ": " + site.credentials.service;
			strDescription = strDescription + "\n" + "\t" + msgBundle.getMessage("7048",false) + ": " + site.repadmin;
			boolean bBlocking = false;
			try
			{
				// compare version to 8.0
				if(session.compareDatabaseProductVersionTo("8.0") >= 0)
					bBlocking  = true;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
			if(bBlocking)
			{
				strDescription = strDescription + "\n" + "\t" + msgBundle.getMessage("3921",false) + ": " 
					+ site.propagator;

				strDescription = strDescription + "\n" + "\t" + msgBundle.getMessage("7055",false) + ": " 
					+ site.receiver;
			}

			DBLinkAttributes[] links = site.dblinks;

			// Only a site with exactly one link, as createSnapshotDBLinks builds, gets a link
			// section.
			if(links.length == 1)
			{
				LinkSchedDefaults schedule = links[0].scheduling;
				strDescription = strDescription + "\n" + "\n" + "\t" + msgBundle.getMessage("9037",false) + ": " 
					+ links[0].name +  "\n";
				strDescription = strDescription + "\t" + "+" + " "  + msgBundle.getMessage("3302",false) + ": " 
					+ schedule.nextDate +  "\n";
				strDescription = strDescription + "\t" + "+" + " "  + msgBundle.getMessage("3303",false) + ": " 
					+ schedule.interval +  "\n";
				strDescription = strDescription + "\t" + "+" + " "  + msgBundle.getMessage("3892",false) + ": " 
					+ schedule.delaySeconds +  "\n";
				strDescription = strDescription + "\t" + "+" + " " + msgBundle.getMessage("3891",false) + ": " 
					+ (schedule.bStopOnError?"TRUE":"FALSE") +  "\n";

				if(bBlocking)
				{
					strDescription = strDescription + "\t" + "+" + " " + msgBundle.getMessage("5001",false) + ": " 
						+ (schedule.parallelism) +  "\n";
				}
				else				
				{
					strDescription = strDescription + "\t" + "+" + " " + msgBundle.getMessage("3841",false) + ": " 
						+ (schedule.bExecuteAsUser?"TRUE":"FALSE") +  "\n";
				}
			}
			if(bBlocking)
			{
				PurgeSchedDefaults purge = site.purgeScheduling;
				strDescription = strDescription + "\n" + "\t" + msgBundle.getMessage("7037",false) + ":" +  "\n"; 
				strDescription = strDescription + "\t" + "+" + " " + msgBundle.getMessage("3302",false) + ": " 
					+ purge.nextDate +  "\n";
				strDescription = strDescription + "\t" + "+" + " " + msgBundle.getMessage("3303",false) + ": " 
					+ purge.interval +  "\n";
				strDescription = strDescription + "\t" + "+" + " " + msgBundle.getMessage("3892",false) + ": " 
					+ purge.delaySeconds +  "\n";
				strDescription = strDescription + "\t" + "+" + " " + msgBundle.getMessage("3307",false) + ": " 
					+ purge.rollbackSegment +  "\n";
			}
			// print customized schemas
			strDescription = strDescription + "\n";

			// Bit 2 selects the site's own schemas; otherwise the wizard-wide list is used. With
			// neither, the array stays empty and no schema heading is printed.
			Schema[] schemas = new Schema[0];
			if((site.customizedFlag & 2) == 2)
			{
				schemas = site.schemas;
			}
			else if(current.schemas != null && current.schemas.size() > 0)
			{
				schemas = new Schema[current.schemas.size()];
				current.schemas.copyInto(schemas);
			}

			for(int j = 0; j < schemas.length; j++)
			{
				if(j == 0)
				{
					strDescription = strDescription + "\t" + msgBundle.getMessage("7015",false) + ": ";
				}
				strDescription = strDescription + "\n" + "\t+ " + schemas[j].name;
			}
		} // while loop ends

		return strDescription;
	}




	/**
	 Create snapshot receivers (i.e. replication administrators) for this master.
	 A replication administrator can be either a repadmin or a receiver.
     * @throws VdbSQLException if there are any problems in executing the query
     */
	private void createSnapshotReceivers()
	  throws VdbSQLException, VdbLostConnectionException
	{
		// Creates each snapshot site's receiver on the master through the master's stored session.
		// bLargeSnapshots never changes and bExists is true whenever createUser finishes, so the
		// choice comes down to the master's version. At 8.0 and later the receiver gets the
		// snapshot receiver privileges; otherwise, or when the check throws, it gets the admin
		// privileges.
		boolean bLargeSnapshots = true;
		boolean bExists = false;

		SiteAttributes master = current.snapshotMaster;
		/**
		 * first get the master database session
		 */
		VdbAutoCommitSession masterSession = ((SiteData)m_objTable.get(master.credentials.service)).m_session;

		Enumeration elems2 = m_objTable.elements();
		while(elems2.hasMoreElements())		
		{
			SiteData data = (SiteData) elems2.nextElement();
			SiteAttributes site = data.m_siteAttributes;
			VdbAutoCommitSession session = data.m_session;
			if(site == master)
				continue;

			// Existence is checked on the master's session; when absent the receiver is created
			// there with the site's receiver password.
			if(!(bExists = doesSchemaExist(master.credentials.service,site.receiver)))
			{
				bExists = createUser(master, masterSession, site.receiver, site.receiverPassword);
			}

			boolean bCompatible = false;
			// if compatible should be greater than 8.0
			try
			{
				if(masterSession.compareDatabaseProductVersionTo("8.0") >= 0)
					bCompatible = true;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e1)
			{
			}
    	    
			if(bLargeSnapshots && bExists && bCompatible)
			{
				grantSnapshotReceiverPrivileges(masterSession, site.receiver, master.credentials.service);
			}
			else
			{
				grantAdminPrivileges(site.receiver, master.credentials.service, masterSession);
			}
		}
	}


	/**
	 * Runs the GrantSnapAdminProxy template as a callable statement and closes the statement even
	 * when the call fails.
	 */
	private void grantSnapAdminProxy(VdbAutoCommitSession session, String user)
	  throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList params = new VdbParamList();
		params.addItem(user);
		String stmt = sqlList.getSQLItem("GrantSnapAdminProxy").doSubs(params);
		m_recordStream.recordOutput(stmt);

		VdbCallableStatement cmd = session.createCallableStatement(stmt);
		try
		{
			session.executeQuery(cmd);
		}
		finally
		{
			if(cmd != null)
				cmd.close();
		}
	}

	/**
	 * Order is the proxy grant, the connect-resource set, then EXECUTE ANY PROCEDURE, CREATE ANY
	 * TRIGGER, CREATE ANY PROCEDURE and SELECT ANY TABLE, each recorded before it runs.
	 */
	public void grantSnapshotReceiverPrivileges(
										VdbAutoCommitSession session,
										String user, String service)
	  throws VdbSQLException, VdbLostConnectionException
	{
		String msg = msgBundle.getMessage("7083",false, new Object[] { user, service });
		m_recordStream.recordOutput("/* " + msg + " */");

		String stmt = "";


		grantSnapAdminProxy(session, user);

		grantConnectResource(session, user);

		stmt = "grant execute any procedure to " + quoteIdentifier(user);
		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);

		stmt = "grant create any trigger to " + quoteIdentifier(user);
		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);

		stmt = "grant create any procedure to " + quoteIdentifier(user);
		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);

		stmt = "grant select any table to " + quoteIdentifier(user);
		m_recordStream.recordOutput(stmt);
		session.executeDDL(stmt);
	}




	/**
	 If the user does not exists in the instance, create the user with the given
	 password, then grant it the snapshot schema privileges.
	 @param site
	 @param session
	 @param user
	 @param passwd
	 @return true if user already exists or it is created succesfully
     */
	private boolean createSchema(SiteAttributes site,
								VdbAutoCommitSession session,
								String user, String passwd)
	  throws VdbSQLException, VdbLostConnectionException
	{
		// Creates the user if missing, then grants the connect and snapshot privileges; it returns
		// true whenever it finishes, since failures throw.
		boolean bDone = false;
		if(createUser(site, session, user, passwd))
		{
			grantConnectResource(session, user);
			grantSnapshotSchemaPrivileges(session, user);
			bDone = true;
		}
		return bDone;
	}


	/**
	 Grants the admin rep group to the given user on databases older than 8.0.
	 */
	public boolean grantAdminRepGroup(VdbAutoCommitSession session, String user)
	  throws VdbSQLException, VdbLostConnectionException
	{
		// Does nothing at 8.0 and later and returns false. Below 8.0 it runs the
		// GrantAdminRepGroup call and returns true.
		VdbParamList params = new VdbParamList();
		params.addItem(user);

		boolean bDone = false;

		if(session.compareDatabaseProductVersionTo("8.0") < 0 )
		{
			String stmt = sqlList.getSQLItem("GrantAdminRepGroup").doSubs(params);
			m_recordStream.recordOutput(stmt);

			VdbCallableStatement cmd = session.createCallableStatement(stmt);
			try
			{
				session.executeQuery(cmd);
			}
			finally
			{
				if(cmd != null)
					cmd.close();
			}
			bDone = true;
		}
		return bDone;
	}


	/**
	 * Same phases as the master setup, with createSnapshotReceivers added after the public links.
	 * Every later loop skips the master, so links, purge jobs and schemas are set up only on
	 * snapshot sites.
	 */
	public void setupSnapshotSites()
	  throws VdbSQLException, VdbLostConnectionException
	{
		m_recordStream.clearStream();
		m_recordStream.recordOutput(msgBundle.getMessage("7093",false));
		/**
		 * Create admins, propagators
		 */
		createReplicationAdministrators();
		/**
		 * create propagators and receivers for this master
		 */
		createPropagators();
		/**
		 * create public db links
		 */
		createPublicDBLinks();


		/**
		 * create snapshot receivers
		 */
		createSnapshotReceivers();


		/*
		 * schedule data movements
		 */
		Enumeration elems3 = m_objTable.elements();

		while(elems3.hasMoreElements())		
		{
			SiteData data = (SiteData) elems3.nextElement();
			SiteAttributes site = data.m_siteAttributes;
			// no link to be created at master site
			if(site == current.snapshotMaster)
				continue;

			if(site.bRepAdminExists && site.repadminPassword != null)
			{
				VdbAutoCommitSession src = getASession(new VxxTargetCredentials(
										site.repadmin, site.repadminPassword,
										site.credentials.service, "NORMAL",
										Locale.getDefault().toString()));
				if(src != null)
				{
					try
					{
						try
						{
							schedulePurge(site, src);
						}
						catch(VboInitFailureException e)
						{
							m_recordStream.recordOutput("/* " + e.reason + " */");
						}
						Schema dest = null;

						DBLinkAttributes[] links = site.dblinks;
						// Only a site with exactly one link, the one to the master, gets a private
						// link and a push schedule.
						if(links.length == 1)
						{
							// The target account is the site's receiver, which
							// createSnapshotReceivers created on the master under the same name
							// and password.
							dest = new Schema(site.receiver, site.receiverPassword);

							if(createDBLink(src, links[0].name, dest))
							{
								try
								{
									scheduleLink(links[0], src, site.credentials.service);
								}
								catch(VboInitFailureException e)
								{
									m_recordStream.recordOutput("/* " + e.reason + " */");						
								}
							}
						}
					}
					finally
					{
						if(src != null)
							src.close();
					}
				}	
			}
		}


		Enumeration elems2 = m_objTable.elements();

		while(elems2.hasMoreElements())		
		{
			SiteData data = (SiteData) elems2.nextElement();
			SiteAttributes site = data.m_siteAttributes;
			// no link to be created at master site
			if(site == current.snapshotMaster)
				continue;

			// A blank or null propagator password skips this site's propagator link.
			if(site.bPropagatorExists && site.propagatorPassword != null &&
				!site.propagatorPassword.trim().equals(""))
			{
				VdbAutoCommitSession src = getASession(new VxxTargetCredentials(site.propagator, site.propagatorPassword,
							site.credentials.service, "NORMAL",
							Locale.getDefault().toString()));
				if(src != null)
				{
					try
					{
						Schema dest = null;

						DBLinkAttributes[] links = site.dblinks;
						if(links.length == 1)
						{
							// The propagator's private link also connects as the site's receiver
							// on the master; its result is ignored and nothing is scheduled.
							dest = new Schema(site.receiver, site.receiverPassword);

							createDBLink(src, links[0].name, dest);
						}
					}
					finally
					{
						if(src != null)
							src.close();
					}
				}
			}
		}

		/**
		 * finally creation the associated snapshot schemas at each database.
		 */
        String masterDblinkName = current.snapshotMaster.globalName;

		// Each schema's private link is named after the master's global name, matching the link
		// name createSnapshotDBLinks gave every site.
		Enumeration elems1 = m_objTable.elements();
		while(elems1.hasMoreElements())		
		{
			SiteData data = (SiteData) elems1.nextElement();
			SiteAttributes site = data.m_siteAttributes;
			VdbAutoCommitSession session = data.m_session;

			// no link to be created at master site
			if(site == current.snapshotMaster)
				continue;
			
			// Same schema choice as the snapshot description: the site's own list when bit 2 is
			// set, otherwise the wizard-wide list.
			Schema[] schemas = new Schema[0];
			if((site.customizedFlag & 2) == 2)
			{
				schemas = site.schemas;
			}
			else if(current.schemas != null && current.schemas.size() > 0)
			{
				schemas = new Schema[current.schemas.size()];
				current.schemas.copyInto(schemas);
			}
            
			for(int j = 0; j < schemas.length; j++)
			{
				// now create a schema
				boolean bDone = createSchema(site, session, schemas[j].name, schemas[j].password);
				// createSchema finishes only after the create and the grants, so this block runs
				// whenever no exception was thrown.
				if(bDone)
				{
					// databases older than 8.0 need the admin rep group granted
					boolean bBlocking = false;
					try
					{
						if(session.compareDatabaseProductVersionTo("8.0") >= 0)
							bBlocking = true;
					}
					catch(VdbSQLException e)
					{
					} 
					catch(VdbLostConnectionException e1)
					{
					}
					// Below 8.0, or when the version check throws, the schema also gets the admin
					// rep group.
					if(!bBlocking)
					{
						boolean bGranted = grantAdminRepGroup(session, schemas[j].name);
					}

					// setup a private link to the master db
					VdbAutoCommitSession src = getASession(new VxxTargetCredentials(schemas[j].name, schemas[j].password,
							site.credentials.service, "NORMAL",
							Locale.getDefault().toString()));

					// Logs in as the new schema and links it to the master as that same schema, so
					// the schema must also exist on the master with the same password.
					if(src != null)
					{
						try
						{
							Schema dest = schemas[j];

							// A schema with no password gets no link to the master.
							if(dest != null && dest.password != null)
							{
								createDBLink(src, masterDblinkName, dest);
							}
						}
						finally
						{
							if(src != null)
								src.close();
						}
					}
				} // end of if block
			}
		}
  	}



	/**
	 * Closes every stored session, master included, and logs any error without stopping; the
	 * closed sessions stay referenced in SiteData.
	 */
	public void closeSessions()
	{
		Enumeration elems1 = m_objTable.elements();
		while(elems1.hasMoreElements())		
		{
			SiteData data = (SiteData) elems1.nextElement();
			VdbAutoCommitSession session = data.m_session;
			try
			{
				if(session != null)
					session.close();
			}
			catch(Exception e)
			{
				VxxtTRACE.out("Exception! " + e);
			}
		}
	}

	/**
	 * Returns the tns descriptor of the credentials' service read from tnsnames.ora,
	 * or an empty string if none is found.
	 */
	public String getTNSDescriptor(VxxTargetCredentials credentials)
	{
		// The network directory is joined to "tnsnames.ora" with no separator added, so the
		// returned directory must already end with one. A missing file or missing entry gives an
		// empty string.
		String target = credentials.service;
		String hostString = "";

		String networkDir = NetGetEnv.getNetworkDir();
        
		String tnsFile = networkDir+ "tnsnames.ora";

		/**
		 * check if tnsnames.ora exists or not
		 */
		if((new File(tnsFile)).exists())
		{
			hostString = findInTNSFile(target, tnsFile);
		}
		return hostString;
	}


	/**
	 * Fetches tns descriptor corresponding to the service name from the given file.
	 */
	private static String findInTNSFile(String service, String tnsFile)
	{
		// Parses the file in mode 2 first and retries in mode 1 only on NLException. An
		// IOException leaves the parser null, and the result is then an empty string.
		int tnsError = 0;
		String jdbcDescription = "";

		NVPair nvPair = null;
        
		NLParamParser parser = null;
		try
		{
			parser = new NLParamParser(tnsFile, (byte) 2);
		}
		catch(IOException e)
		{
			VxxtTRACE.out("Exception! " + e); 
		}
		catch(NLException e)
		{
			VxxtTRACE.out("Exception! " + e.getMessage()); 
			try
			{
				parser = new NLParamParser(tnsFile, (byte) 1);
			}
			catch(IOException e1)
			{
				VxxtTRACE.out("Exception! " + e1); 
			}
			catch(NLException e1)
			{
				VxxtTRACE.out("Exception! " + e1); 
			}
		}
		if(parser != null)
		{
			// The entry is found by the service name exactly as the caller passes it.
			nvPair = parser.getNLPListElement(service);
		}

		if((nvPair != null))
		{
			if(Vdb.VERBOSE_DEBUG)
			{
				VxxtTRACE.out("VdbSession.findInTNSNAMES: found " + service + " in " +
					tnsFile, 2);
				VxxtTRACE.out("VdbSession.findInTNSNAMES: nvPair is " +
					nvPair.toString(), 2);
			}


			// We found the service entry; build the descriptor from it
			try
			{
				// A descriptor that cannot be parsed is logged, and the empty string is returned.
				jdbcDescription = buildAddressDescriptor(nvPair.toString()); 
			}
			catch(InvalidSyntaxException e1)
			{
				VxxtTRACE.out("Exception! " + e1); 
			}
			catch(NLException e2)    
			{
				VxxtTRACE.out("Exception! " + e2); 
			}
		}    
		return jdbcDescription;
	}


	/**
	 * This method builds a jdbc/thin address descriptor consisting only of 
	 * the first address with a port and the connect data
	 */
	private static String buildAddressDescriptor(String rawDescription) 
				throws InvalidSyntaxException, NLException {

		// Keeps only the first address that has a port, plus the connect data. For an address list
		// with host h1 and no port, then host h2 with port 1521, the result holds the h2 address
		// followed by the connect data, all inside one DESCRIPTION.
		String description = "(DESCRIPTION=";
		NVFactory factory = new NVFactory(); 
		NVNavigator navigator = new NVNavigator();

		NVPair descriptionNVPair = factory.createNVPair(rawDescription);

		NVPair addListNVPair =  navigator.findNVPairRecurse(descriptionNVPair,"address_list");
		NVPair addressNVPair;
		if (addListNVPair != null) {
			for(int loop = 0; loop < addListNVPair.getListSize(); loop++) {
            			// The loop stops at the first address with a port; if none has one, no
            			// address is added and only the connect data follows.
            			if( navigator.findNVPair(addListNVPair.getListElement(loop), "port") != null) {
                			description = description + addListNVPair.getListElement(loop).toString();
                			break;
            			}
			}
		} else {	
			// Without an address list, the single address is kept only when it has a port.
			addressNVPair = navigator.findNVPairRecurse(descriptionNVPair,"address");

			if(navigator.findNVPair(addressNVPair, "port") != null) {
				description = description + addressNVPair.toString();
			}
		}

		NVPair connectDataNVPair = navigator.findNVPairRecurse(descriptionNVPair,"CONNECT_DATA");
		if(connectDataNVPair != null) {
			description = description + connectDataNVPair.toString();
		}

		// The closing parenthesis completes the DESCRIPTION opened at the start.
		description = description + ")";

		return description;
	}

};
