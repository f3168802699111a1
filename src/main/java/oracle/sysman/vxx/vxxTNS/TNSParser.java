package oracle.sysman.vxx.vxxTNS;

import java.io.File;
import java.util.Vector;

import oracle.net.common.NetGetEnv;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.SOExceptionConfig;
import oracle.net.config.ServiceAlias;
import oracle.net.config.ServiceAliasException;
import oracle.sysman.vxx.VxxTnsNames;

/**
 * The public instance methods are synchronized because they share the lazily created _config.
 */
public class TNSParser
{


	/**
	 * Gets an array of all the DB aliases.
	 *
	 * @exception  ServiceAliasException
	 * @returns  <code >String[]</code>
	 */
public synchronized String[] getAliases() throws ServiceAliasException
{
	return ServiceAlias.enum_(_getConfig(), null, false);
}



	/**
	 * Get the TNS address string for the given host, port, and SID.
	 * Does the string manipulation.
	 *
	 * @param host	the host for the TNS address
	 * @param port	the port for the TNS address
	 * @param SID	the SID for the TNS address
	 * @returns  	TNS address as string
	 */
static public String getTNSAddress(String host, String port, String SID) {
	// Values are inserted verbatim, always as one TCP address inside ADDRESS_LIST with a dedicated
	// server. For example, host h, port p and SID s give
	// "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=p)))(CONNECT_DATA=(SID=s)(SERVER=DEDICATED)))".
	StringBuffer tns = new StringBuffer(
		"(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" +
		host + ")");

	tns.append("(PORT=" +
		port + ")))");

	tns.append("(CONNECT_DATA=");
	tns.append("(SID=" +
		SID + ")");
	tns.append("(SERVER=DEDICATED)))");

	return tns.toString();
}


	/**
	 * Adds a DB alias for the given host, port and SID to the TNS names file.
	 * @exception  ServiceAliasException
	 */
public synchronized void addDBAlias(String newAlias, String newHost, String newPort, String newSID)
	throws ServiceAliasException
{
	// Get an ST for the new alias string
	Config cfg = _getConfig();
	String s = getTNSAddress(newHost, newPort, newSID);

	// Create a new entry
	DescriptionConfig descripConfig = null;
	try
	{
		descripConfig = new DescriptionConfig(s, null);
	}
	catch (SOExceptionConfig soExConfig)
	{
		 // Rethrown so callers handle only ServiceAliasException.
		 throw new ServiceAliasException(soExConfig);
	}

	// Make room for the Endpoint
	java.util.Vector addrs = new java.util.Vector();
	addrs.addElement(descripConfig);

	// Save the aliases
	ServiceAlias alias = new ServiceAlias(cfg, newAlias);
	// The new alias gets exactly one endpoint.
	alias.setEndpoints(addrs);
	alias.save(cfg, true);

}




/**
 * Lookup the actual TNS connect string for an alias.
 * 
 * @param alias
 *          The database alias.
 * @return The connect string.
 * 
 * @throws ServiceAliasException
 */
public synchronized String getDescriptor(String alias) throws ServiceAliasException
{

	return (new ServiceAlias(_getConfig(), alias)).toString();
}

/**
 * Get the Oracle Net config.
 *
 * @exception  ServiceAliasException
 * @return the Oracle Net config
 */
private Config _getConfig() throws ServiceAliasException
{
	// The config is built once per TNSParser and then reused. The parent directory of a missing
	// tnsnames file is created first.
	if (_config == null)
	{
		File f = new VxxTnsNames();
		if (!f.exists() && f.getParent() != null)
		{
			File d = new File(f.getParent());
			d.mkdirs();
		}

		try
		{
			// reading of the config from the tnsnames file
			_config = new Config(NetGetEnv.getOracleHome(), 0, null);
			// The config reads the file named by VxxTnsNames, by its absolute path.
			_config.setFilename(0, f.getAbsolutePath());
		}
		catch (ConfigException ce)
		{
			throw new ServiceAliasException(ce);
		}
	}
	return _config;
}

	private Config _config = null;
}
