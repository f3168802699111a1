package oracle.sysman.vxx.standby;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnNodeStatus;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetDiscovery;
import oracle.sysman.vdn.VdnTargetHasNoAgentException;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The StandbyTargetService object provides a single place to interface with the
 * TargetService class. It abstracts the many discrete operations that occur over
 * Vdn classes into functional wholes.
 */
public class StandbyTargetService
{
	/**
	 * Obtained once per instance; getTargetList and getDiscoveredDB return null when it is null.
	 */
	private oracle.sysman.vdn.Vdn ts = EMClient.getBackendTargetService();
	private oracle.sysman.vdn.VdnTargetDiscovery tsd = EMClient.getBackendTargetDiscovery();
	private oracle.sysman.vxx.VxxOEMKey oemKey;
	/**
	 * Database target arrays per host, keyed by the host name as the site gives it, not its
	 * canonical form. Entries are never removed in this class, so a host's list is fetched once
	 * per instance; an empty list is stored as well.
	 */
	private Hashtable targetHash = new Hashtable();
	/**
	 * Only the keys matter; the values are empty strings. It holds node names confirmed by an
	 * exact name match.
	 */
	private Hashtable nodeHash = new Hashtable();

	/**
	 * The placeholders are {0} host, {1} port, {2} SID and {3} Oracle home. With db1, 1521, orcl
	 * and /u01/db the address ends (SID=orcl)(ORACLE_HOME=/u01/db)(SERVER=DEDICATED))).
	 */
	private static final String TNS_DESC = "(DESCRIPTION=(ADDRESS_LIST = (ADDRESS=(PROTOCOL=tcp)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})" + "(ORACLE_HOME={3})(SERVER=DEDICATED)))";
	private static final String TNS_DESC_NO_OH = "(DESCRIPTION=(ADDRESS_LIST = (ADDRESS=(PROTOCOL=tcp)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})"
			+ "(SERVER=DEDICATED)))";

	/**
	 *
	 * Constructor for StandbyTargetService class
	 *
	 * @param oemKey The key object for the Repository we are to interface with.
	 */
	public StandbyTargetService(oracle.sysman.vxx.VxxOEMKey oemKey)
	{
		this.oemKey = oemKey;
	}

	/**
	 * Returns the config target named dgTargetName first, then every other config target whose
	 * user data holds the same UID. Returns null when the service is missing, nothing matches, or
	 * an error is caught. Errors whose reason starts with VD-4503 are not shown to the user.
	 */
	public Target[] getTargetList(String dgTargetName)
	{
		VxxtTRACE.out("StandbyTargetService.getTargetList() for " + dgTargetName);

		Target[] retArray = null;
		Vector vecRetArray = new Vector();

		try
		{

			if (ts != null)
			{
				// Get all Data Guard configuration targets.
				VdnTarget dgTarget = null;
				String dataGuardUID = null;
				VdnTarget[] dgTargetArray = ts.getTargets(this.oemKey, "oracle_sysman_hotstandby_config");
				int index = 0;

				for (index = 0; index < dgTargetArray.length; index++)
				{
					if (!dgTargetArray[index].name.equals(dgTargetName))
						continue;

					dgTarget = dgTargetArray[index];
					VxxtTRACE.out("\tmatched " + dgTarget.name);
					vecRetArray.addElement(new Target(dgTargetArray[index]));
					dataGuardUID = getUID(ts.getUserData(this.oemKey, dgTargetArray[index]));
					break;
				}
				for (int i = 0; i < dgTargetArray.length; i++)
				{
					// Skipping by name also skips any other entry that carries the same name.
					if (dgTarget != null && dgTargetArray[i].name.equals(dgTarget.name))
						continue;
					String uid = getUID(ts.getUserData(this.oemKey, dgTargetArray[i]));
					if (uid.equals(dataGuardUID))
					{
						vecRetArray.addElement(new Target(dgTargetArray[i]));
					}
				}
				if (!vecRetArray.isEmpty())
				{
					retArray = new Target[vecRetArray.size()];
					index = 0;
					for (Enumeration enu = vecRetArray.elements(); enu.hasMoreElements();)
					{
						retArray[index] = (Target) enu.nextElement();
						index++;
					}
				}
			}
			else
				return null;
		}
		catch (oracle.sysman.vdn.VdnException e)
		{
			if (!(e.reason.startsWith("VD-4503")))
				VxxUtil.displayExceptionBox(e);
		}
		catch (VxxSecurityException e)
		{
			VxxUtil.displayExceptionBox(e);
		}

		return retArray;
	}

	/**
	 * Runs the full lookup of getDiscoveredDB, which may query the service and show error dialogs.
	 */
	public boolean isSiteDiscovered(SiteInfo site)
	{
		String instance = getDiscoveredDB(site);
		if (instance != null)
			return true;
		else
			return false;
	}

	public String getDiscoveredDBforSite(SiteInfo site)
	{
		VxxtTRACE.out("StandbyTargetService::getDiscoveredDBforSite()");
		return getDiscoveredDB(site);
	}

	public String getDiscoveredNodeforSite(SiteInfo site)
	{
		VxxtTRACE.out("StandbyTargetService::getDiscoveredNodeforSite()");
		return getDiscoveredNode(site.getHostName());
	}

	// see if the site's target information matches the current session's instance name, host, and db name.
	public boolean checkTargetSession(VdbIDLSession session, String dbName, SiteInfo site)
	{
		VxxtTRACE.out("StandbyTargetService::checkTargetSession()");
		String discoveredDBName = getDiscoveredDBforSite(site);
		// When the target service knows the database, only the name is compared and the session is
		// not queried.
		if (discoveredDBName != null)
		{
			return discoveredDBName.equals(dbName);
		}

		VxxtTRACE.out("StandbyTargetService::checkTargetSession(): DB name is not discovered. Retrieving instance,host name now...");

		// if we can't retrieve the name from the target service,
		// query the site info myself
		String query = "SELECT host_name,instance_name from v$instance";
		try
		{
			// Only the first row is read. Both sides are built as instance_host with the domain
			// stripped, so instance orcl on db1.example.com gives "orcl_db1". The comparison is
			// case-sensitive.
			VdbStringResultSet result = new VdbStringResultSet(session.executeQuery(query));

			String conn_host = result.getItem(0, 0);
			String conn_inst = result.getItem(0, 1);

			String conn = conn_inst + "_" + StandbyTargetService.stripNodeName(conn_host);

			String targetVal = site.getInstanceName() + "_" + StandbyTargetService.stripNodeName(site.getHostName());

			VxxtTRACE.out("StandbyTargetService::checkTargetSession() Comparing " + conn + " to " + targetVal);
			return targetVal.equals(conn);

		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("StandbyTargetService::checkTargetSession VdbLostConnectionException " + e.reason);
			VxxUtil.displayExceptionBox(e);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("StandbyTargetService::checkTargetSession VdbSQLException " + e.reason);
			VxxUtil.displayExceptionBox(e);
		}

		// Reached only after a query failure has been shown in a dialog.
		return false;
	}

	/**
	 * Finds out the name of the DataBase in the discoveries for a given site. If not
	 * discovered, would return null.
	 *
	 * @param site
	 *            The DG site whose DB is being looked for.
	 * @return Name of the DB as discovered. Note the difference between this and the DG site name.
	 */
	private String getDiscoveredDB(SiteInfo site)
	{
		VxxtTRACE.out("StandbyTargetService::getDiscoveredDB()");

		VdnTarget[] discoveredTargets;
		String host = site.getHostName();
		String siteName = site.getName();
		int arrayLen = 0;

		try
		{
			String tmpHostName = oracle.sysman.vxx.VxxHost.GetCanonicalHostNameEx(host);
			// A name without a dot is only traced, and the lookup continues with it.
			if (tmpHostName.indexOf(".") == -1)
			{
				VxxtTRACE.out("*** Warning: fully qualified host name is not fully qualified: " + tmpHostName);
			}

			// The cache is looked up by the raw host name, while the service is queried with the
			// canonical name.
			if (targetHash.containsKey(host))
			{
				VxxtTRACE.out("\talready have target list for host " + host);
				discoveredTargets = (VdnTarget[]) targetHash.get(host);
			}
			else if (ts != null)
			{
				// Get the databases discovered on the host.
				discoveredTargets = ts.getTargetsAtLocation(this.oemKey, "oracle_sysman_database", new VdnTarget(tmpHostName, "oracle_sysman_node"), true);
				targetHash.put(host, discoveredTargets);
			}
			else
			{
				return null;
			}

			arrayLen = discoveredTargets.length;

			// no discovered targets - it may be a short/long name situation
			if (arrayLen == 0)
			{
				VxxtTRACE.out("\tshort/long name situation; trying again...");
				VdnTarget[] nodeTargets = ts.getTargets(this.oemKey, "oracle_sysman_node");
				if (nodeTargets == null || nodeTargets.length == 0)
				{
					VxxtTRACE.out("all target info is null");
					return null;
				}

				// If this host's own name cannot be resolved, the method leaves through the outer
				// catch, which shows a dialog and returns null.
				String ipAddr = java.net.InetAddress.getByName(tmpHostName).getHostAddress();
				for (int i = 0; i < nodeTargets.length; i++)
				{
					VdnTargetItem targetItem = ts.getTargetInfo(this.oemKey, nodeTargets[i]);

					try
					{
						String thisAddr = java.net.InetAddress.getByName(targetItem.targetName).getHostAddress();
						if (thisAddr.equals(ipAddr))
						{
							VxxtTRACE.out("\tfound match: IP addr of " + targetItem.targetName + " matches " + tmpHostName);
							discoveredTargets = ts.getTargetsAtLocation(this.oemKey, "oracle_sysman_database", new VdnTarget(targetItem.targetName,
									"oracle_sysman_node"), true);
							if (discoveredTargets.length == 0)
							{
								VxxtTRACE.out("\tno discovered db's on host " + host);
								return null;
							}
							arrayLen = discoveredTargets.length;
							targetHash.put(host, discoveredTargets);
							break;
						}
					}
					catch (java.net.UnknownHostException eHostUnknown)
					{
						VxxtTRACE.out("\tUnknownHostException for host " + targetItem.targetName);
					}
				}
			}

			// The instance name comes from the SID in the database's TNS address, else from its
			// ORACLE_SID property. The first database whose instance matches the site's instance
			// name, ignoring case, is returned.
			for (int i = 0; i < arrayLen; i++)
			{
				VxxtTRACE.out("\tdiscovered db " + discoveredTargets[i].name);
				String inst_name = null;
				inst_name = getInstanceName(ts.getTNSAddress(discoveredTargets[i]));
				// no SID in the TNS address; try the ORACLE_SID target property instead
				if (inst_name == null)
				{
					VdnTargetItem dbItem = ts.getTargetInfo(this.oemKey, discoveredTargets[i]);
					for (int j = 0; j < dbItem.targetProperties.length; j++)
						if (dbItem.targetProperties[j].name.equalsIgnoreCase("ORACLE_SID"))
						{
							VxxtTRACE.out("\tfound ORACLE_SID in properties: " + dbItem.targetProperties[j].value);
							inst_name = dbItem.targetProperties[j].value;
							break;
						}
				}
				VxxtTRACE.out("\tinstance = " + inst_name);
				VxxtTRACE.out("\tsite instance = " + site.getInstanceName());
				if (inst_name != null && inst_name.equalsIgnoreCase(site.getInstanceName()))
				{
					VxxtTRACE.out("\tmatched site " + siteName);
					return discoveredTargets[i].name;
				}
			}
		}
		catch (oracle.sysman.vdn.VdnException e)
		{
			VxxUtil.displayExceptionBox(e);
		}
		catch (VxxSecurityException e)
		{
			VxxUtil.displayExceptionBox(e);
		}
		catch (java.net.UnknownHostException uhe)
		{
			VxxUtil.displayExceptionBox(uhe);
		}
		VxxtTRACE.out("\tno discovered db's on host " + host);
		return null;
	}

	// get the node name for given machine name
	public String getDiscoveredNode(String machineName)
	{
		VxxtTRACE.out("StandbyTargetService::getDiscoveredNode()");
		String tmpHostName = oracle.sysman.vxx.VxxHost.GetCanonicalHostName(machineName);
		if (tmpHostName.indexOf(".") == -1)
		{
			VxxtTRACE.out("*** Warning: fully qualified host name is not fully qualified: " + tmpHostName);
		}

		try
		{
			// A cached name is returned in the form it was asked for, without a service call.
			if (nodeHash.containsKey(machineName))
			{
				VxxtTRACE.out("\talready have target list for host " + machineName);
				return machineName;
			}

			if (nodeHash.containsKey(tmpHostName))
			{
				VxxtTRACE.out("\talready have target list for fullhost " + tmpHostName);
				return tmpHostName;
			}

			// Get all node targets.
			VdnTarget[] targetCollection = ts.getTargets(this.oemKey, "oracle_sysman_node");
			if (targetCollection == null || targetCollection.length == 0)
				return null;

			// For each node, an exact match on the given or canonical name is cached and returned;
			// otherwise the two are compared by IP address.
			for (int i = 0; i < targetCollection.length; i++)
			{
				VdnTargetItem targetItem = ts.getTargetInfo(this.oemKey, targetCollection[i]);
				// Return immediately if we find a match
				if (targetItem.targetName.equals(machineName))
				{
					nodeHash.put(targetItem.targetName, "");
					return targetItem.targetName;
				}
				else if (targetItem.targetName.equals(tmpHostName))
				{
					nodeHash.put(targetItem.targetName, "");
					return targetItem.targetName;
				}

				VxxtTRACE.out("\tshort/long name situation; trying again...");

				// The same canonical name is resolved on every pass. A failure here ends the
				// lookup with a dialog and null, while a node name that fails to resolve is only
				// traced. A match by IP address is returned without being cached.
				String ipAddr = java.net.InetAddress.getByName(tmpHostName).getHostAddress();

				try
				{
					String thisAddr = java.net.InetAddress.getByName(targetItem.targetName).getHostAddress();
					if (thisAddr.equals(ipAddr))
					{
						VxxtTRACE.out("\tfound match: IP addr of " + targetItem.targetName + " matches " + tmpHostName);
						return targetItem.targetName;
					}
				}
				catch (java.net.UnknownHostException eHostUnknown)
				{
					VxxtTRACE.out("\tUnknownHostException for host " + targetItem.targetName);
				}
			}

		}
		catch (oracle.sysman.vdn.VdnException e)
		{
			VxxUtil.displayExceptionBox(e);
			return null;
		}
		catch (VxxSecurityException e)
		{
			VxxUtil.displayExceptionBox(e);
			return null;
		}
		catch (java.net.UnknownHostException uhe)
		{
			VxxUtil.displayExceptionBox(uhe);
			return null;
		}
		return null;
	}

	// return the arch for a given discovered node name
	public String getArchForDiscoveredNode(String dbNode)
	{
		VxxtTRACE.out("StandbyTargetService::getArchForDiscoveredNode()");
		try
		{
			VdnTargetItem nodeInfo = ts.getTargetInfo(oemKey, new VdnTarget(dbNode, "oracle_sysman_node"));
			// Returns the value of the first osName node property, matched ignoring case. Null
			// when the property is absent or after an error dialog.
			if (nodeInfo.nodeProperties == null)
				return null;
			for (int i = 0; i < nodeInfo.nodeProperties.length; i++)
			{
				if (nodeInfo.nodeProperties[i].name.equalsIgnoreCase("osName"))
				{
					return nodeInfo.nodeProperties[i].value;
				}
			}
		}
		catch (oracle.sysman.vdn.VdnException eServer)
		{
			VxxUtil.displayExceptionBox(eServer);
		}
		catch (VxxSecurityException eSec)
		{
			VxxUtil.displayExceptionBox(eSec);
		}
		return null;
	}

	public String getArchForNode(String dbNode)
	{
		VxxtTRACE.out("StandbyTargetService::getArchForNode()");
		String oneNode = getDiscoveredNode(dbNode);
		if (oneNode == null)
		{
			VxxtTRACE.out("StandbyTargetService:getArchForNode() node is not discovered");
			return null;
		}
		else
			return getArchForDiscoveredNode(oneNode);

	}

	// analogous to getInstanceInfo, keeps all info and replaces what's not known
	public static String rebuildTNSAddress(String oldTNSAddress, String oHome)
	{
		String siteOHome = oHome;
		String[] info = StandbyTargetService.getInstanceInfo(oldTNSAddress);
		if (info == null)
			info = new String[4];
		String sid = info[0];
		String host = info[1];

		// an address that already names an Oracle home is kept as is
		if (info[2] != null)
		{
			return oldTNSAddress;
		}

		// A missing SID becomes the placeholder "##", which rebuildTNSAddressNoSID treats as no
		// SID and replaces. A missing host, port or home becomes an empty string, so all four
		// fields are always written.
		if (sid == null)
			sid = "##";
		if (host == null)
			host = "";
		if (siteOHome == null)
			siteOHome = "";

		String port = info[3];
		if (port == null)
			port = "";

		return java.text.MessageFormat.format(TNS_DESC, new Object[] { host, port, sid, siteOHome });
	}

	public static String rebuildTNSAddressNoSID(String oldTNSAddress, String sid)
	{
		String[] info = StandbyTargetService.getInstanceInfo(oldTNSAddress);
		if (info == null)
			info = new String[4];
		String siteSID = null;
		String oldSID = info[0];
		String host = info[1];
		String siteOHome = info[2];
		// Only a missing SID or the "##" placeholder is replaced; any other SID returns the old
		// address unchanged. Host, home and port are carried over as read.
		if (oldSID == null || oldSID.equals("##"))
		{
			siteSID = sid;
		}
		else
		{
			return oldTNSAddress;
		}

		String port = info[3];

		return java.text.MessageFormat.format(TNS_DESC, new Object[] { host, port, siteSID, siteOHome });
	}

	public static String rebuildTNSAddressNoOracleHome(String oldTNSAddress)
	{

		String[] info = StandbyTargetService.getInstanceInfo(oldTNSAddress);
		// An address with none of the four keys comes back unchanged; otherwise the Oracle home is
		// dropped and the rest is rebuilt.
		if (info == null)
			return oldTNSAddress;

		String sid = info[0];
		String host = info[1];
		String port = info[3];

		return java.text.MessageFormat.format(TNS_DESC_NO_OH, new Object[] { host, port, sid });
	}

	/**
	 * Reads the connection values out of a TNS address.
	 *
	 * @param tnsName
	 *            TNS address of DB
	 * @return 4-element String array holding the values,
	 *         indexed as follows: <br>
	 *         [0] - instance (SID) name <br>
	 *         [1] host name <br>
	 *         [2] oracle_home <br>
	 *         [3] port ID <br>
	 *         or null if none of them is present
	 */
	public static String[] getInstanceInfo(String tnsName)
	{
		String[] ts_info = new String[4];
		String sid = null;
		String host = null;
		String oracle_home = null;
		String port = null;

		// walk thru the target's TNS address until we find the info we need
		StringTokenizer results = new StringTokenizer(tnsName, " =)(");
		while (results.hasMoreTokens())
		{
			String token = results.nextToken();

			if (token.equalsIgnoreCase("ADDRESS") || token.equalsIgnoreCase("CONNECT_DATA"))
			{
				continue;
			}
			else if (token.equalsIgnoreCase("HOST"))
			{
				host = results.nextToken();
			}
			else if (token.equalsIgnoreCase("SID"))
			{
				sid = results.nextToken();
			}
			else if (token.equalsIgnoreCase("ORACLE_HOME"))
			{
				oracle_home = results.nextToken();
			}
			else if (token.equalsIgnoreCase("PORT"))
			{
				port = results.nextToken();
			}
		}

		// Null only when none of the four keys appears; otherwise absent slots stay null.
		if (sid == null && host == null && oracle_home == null && port == null)
		{
			ts_info = null;
		}
		else
		{
			ts_info[0] = sid;
			ts_info[1] = host;
			ts_info[2] = oracle_home;
			ts_info[3] = port;
		}

		return ts_info;
	}

	public String getOHome(String tnsName)
	{
		String[] readInfo = getInstanceInfo(tnsName);
		if (readInfo != null)
			return readInfo[2];
		else
			return null;
	}

	private String getInstanceName(String tnsName)
	{
		String[] readInfo = getInstanceInfo(tnsName);
		if (readInfo != null)
			return readInfo[0];
		else
			return null;
	}

	// get INUM from userData string
	public static String getInum(String userData)
	{
		// walk thru the target's userdata until we find the info we need
		StringTokenizer udTokens = new StringTokenizer(userData, " =)(");
		while (udTokens.hasMoreTokens())
		{
			String token = udTokens.nextToken();
			// The key matches ignoring case and the first occurrence wins; null when absent.
			if (token.toUpperCase().equals("INUM"))
			{
				token = udTokens.nextToken();
				return token;
			}
		}
		return null;
	}

	public static String getUID(String userData)
	{
		// walk thru the target's userdata until we find the info we need
		StringTokenizer udTokens = new StringTokenizer(userData, " =)(");
		while (udTokens.hasMoreTokens())
		{
			String token = udTokens.nextToken();
			if (token.toUpperCase().equals("UID"))
			{
				token = udTokens.nextToken();
				return token;
			}
		}
		return null;
	}

	// get uid hotstandby target sequence number from userData string
	public static String getUIDSeq(String userData)
	{
		// walk thru the target's userdata until we find the info we need
		StringTokenizer udTokens = new StringTokenizer(userData, " =)(");
		while (udTokens.hasMoreTokens())
		{
			String token = udTokens.nextToken();
			if (token.toUpperCase().equals("UIDSEQ"))
			{
				token = udTokens.nextToken();
				return token;
			}
		}
		// An absent UIDSEQ counts as sequence 0 in filterTargets.
		return "0";
	}

	// Is this site the primary?
	public static boolean isPrimary(String userData)
	{
		// walk thru the target's userdata until we find the info we need
		StringTokenizer udTokens = new StringTokenizer(userData, " =)(");
		while (udTokens.hasMoreTokens())
		{
			String token = udTokens.nextToken();
			if (token.toUpperCase().equals("PRIMARY"))
			{
				token = udTokens.nextToken();
				// Only "true", in any case, yields true; an absent key also means false.
				return java.lang.Boolean.valueOf(token).booleanValue();
			}
		}
		return false;
	}

	// strip the domain part from a host name
	public static String stripNodeName(String currentNode)
	{
		// "db1.example.com" gives "db1"; a name without a dot is returned as is.
		int dotindex = currentNode.indexOf('.');
		if (dotindex != -1)
			return currentNode.substring(0, dotindex);
		return currentNode;
	}

	public String getOracleHome(String targetName)
	{
		try
		{
			// Reads ORACLE_HOME from the database target's user data, not from its TNS address.
			// Errors return null without a dialog.
			String userData = ts.getUserData(this.oemKey, new VdnTarget(targetName, "oracle_sysman_database"));
			StringTokenizer udTokens = new StringTokenizer(userData, " =)(");
			while (udTokens.hasMoreTokens())
			{
				String token = udTokens.nextToken();
				if (token.toUpperCase().equals("ORACLE_HOME"))
				{
					return udTokens.nextToken();
				}
			}
		}
		catch (VdnException e)
		{
			return null;
		}
		catch (VxxSecurityException se)
		{
			return null;
		}

		return null;
	}

	// method to ping the dest node's agent.
	// returns true if agent is up
	public boolean pingAgent(String nodeName)
	{
		try
		{
			// Any failure counts as the agent being down, and nothing is shown to the user.
			if (tsd.pingAgent(this.oemKey, new VdnTarget(nodeName, "oracle_sysman_node")).nodeStatus != VdnNodeStatus.VDN_STATUS_NODE_UP)
				return false;
			else
				return true;
		}
		catch (VdnException e)
		{
			return false;
		}
		catch (VdnTargetHasNoAgentException ne)
		{
			return false;
		}
		catch (VxxSecurityException ve)
		{
			return false;
		}
	}

	/**
	 * Values of the config target currently kept for one UID during filterTargets.
	 */
	public static class DGDiscoveredData
	{
		int INUM;
		int UID;
		int UIDSEQ;

		public DGDiscoveredData(int inum, int uid, int uidSeq)
		{
			INUM = inum;
			UID = uid;
			UIDSEQ = uidSeq;
		}
	}

	// filter DG targets to ensure there are no orphan targets
	public VdnTarget[] filterTargets(VdnTarget[] targets)
	{
		// Keeps one config target per UID and passes every other target through. The result holds
		// the non-config targets in input order, followed by the kept config targets in Hashtable
		// enumeration order, which is unspecified.
		VxxtTRACE.out("StandbyTargetService.filterTarget()");

		// Without a key the user data cannot be read, so the caller's own array comes back
		// unfiltered.
		if (this.oemKey == null)
		{
			VxxtTRACE.out("\tnull oemkey");
			return targets;
		}

		int size = 0;

		Hashtable discovered = new Hashtable(); // element: uid, DGDiscoveredData
		Hashtable uidVdnTarget = new Hashtable(); // element: uid, VdnTarget
		Vector newTargets = new Vector(); // holds non-DG and desired DG targets

		for (int i = 0; i < targets.length; i++)
		{
			String type = targets[i].type;
			String name = targets[i].name;
			// if it's a DG target, we'll need the user data to access INUM values
			if (type.toLowerCase().equals("oracle_sysman_hotstandby_config"))
			{
				VxxtTRACE.out("\tProcessing Data Guard target " + name);
				String userData;
				int inum;
				Integer orclUID;
				int uidseq;

				try
				{
					// A service or security failure drops this config target altogether: it is
					// neither kept nor passed through. A missing or non-numeric INUM or UID, or a
					// non-numeric UIDSEQ, is not caught here and throws NumberFormatException out
					// of the method.
					userData = ts.getUserData(this.oemKey, targets[i]);
					// first get INUM;
					String inumStr = getInum(userData);
					inum = Integer.parseInt(inumStr);

					// ...then the associated UID (class Integer, used as key)
					orclUID = new Integer(getUID(userData));

					// ...and the UIDSEQ string
					uidseq = Integer.parseInt(getUIDSeq(userData));

					// find out if this is a primary
					boolean isPrimary = isPrimary(userData);

					// note: we haven't added the info to discovered/targets yet
					if (discovered.containsKey(orclUID))
					{
						// A later config target replaces the one kept for its UID only if its
						// UIDSEQ is not lower and its INUM is higher, or equal with PRIMARY true;
						// otherwise it is dropped. A higher UIDSEQ does not win on its own:
						// against a kept entry with INUM 3 and UIDSEQ 1, a newcomer with INUM 2
						// and UIDSEQ 2 is still dropped. Each newcomer is compared only with the
						// entry kept so far, so the outcome can depend on input order.
						VxxtTRACE.out("\tComparing to previous entry for " + name);
						int currInum = (((DGDiscoveredData) discovered.get(orclUID)).INUM);
						int currUIDSeq = (((DGDiscoveredData) discovered.get(orclUID)).UIDSEQ);
						//compare the uidseq first.
						if (uidseq < currUIDSeq)
						{
							VxxtTRACE.out("\tDiscarding entry due to low UIDSEQ: " + uidseq + " < " + currUIDSeq);
							continue;
						}
						else if (inum < currInum || (inum == currInum && !isPrimary))
						{
							// previous entries are more accurate
							VxxtTRACE.out("\tDiscarding entry due to low INUM: " + inum + " <= " + currInum);
							continue;
						}
					}

					// at this point, we've hit a current DG target that has current information.
					VxxtTRACE.out("\tUsing DG target entry " + name + " for config " + orclUID.toString());

					discovered.put(orclUID, new DGDiscoveredData(inum, orclUID.intValue(), uidseq));
					uidVdnTarget.put(orclUID, targets[i]);
				}
				catch (VdnException e)
				{
					VxxtTRACE.out("\tVdnException: " + e.reason);
					continue;
				}
				catch (VxxSecurityException e)
				{
					VxxtTRACE.out("\tVdnSecurityException: " + e.reason);
					continue;
				}

				// target passes the test!
				//remember to remove all *other* DG targets from collection at end...
			}
			else
			{
				// it's not a DG-type target; add to newTargets immediately
				newTargets.addElement(targets[i]);
			}
		}

		// we've done our id sweep; now add the remaining entries to newTargets
		Enumeration enu = uidVdnTarget.elements();
		while (enu.hasMoreElements())
		{
			VdnTarget newTarget = (VdnTarget) enu.nextElement();
			newTargets.addElement(newTarget);
		}

		// we've finished our weeding; create newTargetArray and put info back into it
		VdnTarget[] newTargetArray = new VdnTarget[newTargets.size()];
		newTargets.copyInto(newTargetArray);

		// all done - return
		return newTargetArray;
	}

	// same filtering, with the user data of each target supplied by the caller
	public static VdnTarget[] filterTargets(VdnTarget[] targets, String[] userDataCol)
	{
		// Same selection as the instance version. userDataCol is read at the same index as
		// targets, so it must have at least as many entries. No service call is made, so there is
		// no key check and nothing is caught.
		VxxtTRACE.out("StandbyTargetService.filterTarget()");

		int size = 0;

		Hashtable discovered = new Hashtable(); // element: uid, DGDiscoveredData
		Hashtable uidVdnTarget = new Hashtable(); // element: uid, VdnTarget
		Vector newTargets = new Vector(); // holds non-DG and desired DG targets

		for (int i = 0; i < targets.length; i++)
		{
			String type = targets[i].type;
			String name = targets[i].name;
			// if it's a DG target, we'll need the user data to access INUM values
			if (type.toLowerCase().equals("oracle_sysman_hotstandby_config"))
			{
				VxxtTRACE.out("\tProcessing Data Guard target " + name);
				String userData;
				int inum;
				Integer orclUID;
				int uidseq;

				userData = userDataCol[i];
				// first get INUM;
				String inumStr = getInum(userData);
				inum = Integer.parseInt(inumStr);
				// ...then the associated UID (class Integer, used as key)
				orclUID = new Integer(getUID(userData));
				// ...and the UIDSEQ string
				uidseq = Integer.parseInt(getUIDSeq(userData));
				// find out if this is a primary
				boolean isPrimary = isPrimary(userData);

				// note: we haven't added the info to discovered/targets yet
				if (discovered.containsKey(orclUID))
				{
					VxxtTRACE.out("\tComparing to previous entry for " + name);
					int currInum = (((DGDiscoveredData) discovered.get(orclUID)).INUM);
					int currUIDSeq = (((DGDiscoveredData) discovered.get(orclUID)).UIDSEQ);
					//compare the uidseq first.
					if (uidseq < currUIDSeq)
					{
						VxxtTRACE.out("\tDiscarding entry due to low UIDSEQ: " + uidseq + " < " + currUIDSeq);
						continue;
					}
					else if (inum < currInum || (inum == currInum && !isPrimary))
					{
						// previous entries are more accurate
						VxxtTRACE.out("\tDiscarding entry due to low INUM: " + inum + " <= " + currInum);
						continue;
					}
				}

				// at this point, we've hit a current DG target that has current information.
				VxxtTRACE.out("\tUsing DG target entry " + name + " for config " + orclUID.toString());

				discovered.put(orclUID, new DGDiscoveredData(inum, orclUID.intValue(), uidseq));
				uidVdnTarget.put(orclUID, targets[i]);

				//remember to remove all *other* DG targets from collection at end...
			}
			else
			{
				// it's not a DG-type target; add to newTargets immediately
				newTargets.addElement(targets[i]);
			}
		}

		// we've done our id sweep; now add the remaining entries to newTargets
		Enumeration enu = uidVdnTarget.elements();
		while (enu.hasMoreElements())
		{
			newTargets.addElement(enu.nextElement());
		}

		// we've finished our weeding; create newTargetArray and put info back into it
		VdnTarget[] newTargetArray = new VdnTarget[newTargets.size()];
		newTargets.copyInto(newTargetArray);

		// all done - return
		return newTargetArray;
	}

}
