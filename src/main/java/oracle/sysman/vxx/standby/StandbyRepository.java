/*
 * Reads and writes standby configuration and site rows in a repository database through one
 * session, building each SQL statement as a string with quoted values passed through escapeSql.
 * Configuration rows in SMP_STANDBY_CONFIG_INFO are keyed by CONFIG_UID and found by TARGET_NAME,
 * while site rows in SMP_STANDBY_SITE_INFO belong to a configuration through CONFIG_UID and are
 * named by NAME within it. The methods that build SQL check the session field first and, when it
 * is null, call runAlert instead of querying. Readers and deletes show database failures in a
 * dialog and return their default, while addConfig and addSite rethrow them as
 * VxxStandbyException. refreshSites chains the others: it saves each site's log directory, purges
 * the configuration's sites, then adds the current sites back with those directories.
 */
package oracle.sysman.vxx.standby;

import java.io.FileWriter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vbo.VboDBJobObjectSQLList;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.StandbyClientComponent;
import oracle.sysman.vt.standby.StandbySessionManager;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * StandbyRepository
 *
 * Repository wrapper for config/Site information
 */
public class StandbyRepository
{
    /**
     * Session that every statement runs on; when it is null, each SQL-building method shows the
     * alert through runAlert and returns its default instead.
     */
    private VdbIDLSession repSess;
    /**
     * Parent frame for the exception dialogs and for the alert raised by runAlert.
     */
    private BufferedFrame m_frame = null;
    private VboDBJobObjectSQLList _sqlList;


    public StandbyRepository(VdbIDLSession sess, BufferedFrame frame)
    {
        repSess = sess;
        m_frame = frame;
    }


    /**
     * Takes the session from the session manager; if the manager hands back null, every later
     * database call alerts instead of running.
     */
    public StandbyRepository(StandbySessionManager sessMgr, BufferedFrame frame)
    {
        repSess = sessMgr.getRepositorySession();
        m_frame = frame;
    }


    /**
     * Deletes every site row of one configuration. Failures are shown in a dialog and not thrown,
     * so a caller such as refreshSites goes on to its add step even when nothing was deleted.
     */
    public void purgeSites(int configUID)
    {
        VxxtTRACE.out("StandbyRepository::purgeSites(): UID = " +
                          configUID);

        if (repSess != null) {
            try {
                // delete all the sites for the specified config, cuz we're gonna add 'em again.
                String update = ("delete from SMP_STANDBY_SITE_INFO " +
                                 "where CONFIG_UID = "
                                 + configUID);
                repSess.executeDML(update);

            }
            catch (VdbLostConnectionException e) {
                VxxUtil.displayExceptionBox(m_frame, e);
                VxxtTRACE.stackTrace(e);
            }
            catch (VdbSQLException e) {
                VxxUtil.displayExceptionBox(m_frame, e);
                VxxtTRACE.stackTrace(e);
            }
        }
        else {
            runAlert();
        }
    }


    /**
     * Removes a configuration by target name together with its sites. The UID has to be read
     * first, because site rows refer to CONFIG_UID and not to the name, and the config row that
     * holds the UID is deleted before the sites.
     */
    public void removeConfig(String config)
    {
        VxxtTRACE.out("StandbyRepository::removeConfig(): config = " +
                          config);

        if (repSess != null) {
            try {
                // first find the UID of this config
                String[][] result = null;
                String query = ("select CONFIG_UID from SMP_STANDBY_CONFIG_INFO " +
                                "where TARGET_NAME = '" +
                                escapeSql(config)
                                + "'");
                result = repSess.executeQuery(query);
                // No match and several matches (for example two rows with the same TARGET_NAME)
                // both return without deleting anything.
                if (result.length != 1) {
                    // gotta have exactly one
                    return;
                }
                // The UID stays the string the query returned and is appended unquoted to the site
                // delete below.
                String UID = result[0][0];

                // delete any existing config for this UID
                String update = ("delete from SMP_STANDBY_CONFIG_INFO " +
                                 "where TARGET_NAME = '" +
                                 escapeSql(config) + "'");
                repSess.executeDML(update);

                // delete any existing sites associated with the UID
                update = ("delete from SMP_STANDBY_SITE_INFO where CONFIG_UID = " + UID);
                // Runs after the config row is gone, using the UID saved before that delete.
                repSess.executeDML(update);

            }
            catch (VdbLostConnectionException e) {
                VxxUtil.displayExceptionBox(m_frame, e);
                VxxtTRACE.stackTrace(e);
            }
            catch (VdbSQLException e) {
                VxxUtil.displayExceptionBox(m_frame, e);
                VxxtTRACE.stackTrace(e);
            }
        }
        else {
            runAlert();
        }

    }


    /**
     * Matches on both name and CONFIG_UID, so a site with the same name under another
     * configuration is kept.
     */
    public void removeSite(String name, int configUID)
    {
        VxxtTRACE.out("StandbyRepository::removeSite(): Site = " +
                          name + " from config : " + configUID);

        if (repSess != null) {
            try {
                // delete this site from the table
                String update = ("delete from SMP_STANDBY_SITE_INFO " +
                                 "where NAME = '" +
                                 escapeSql(name)
                                 +
                                 "' AND CONFIG_UID = "
                                 + configUID);
                repSess.executeDML(update);

            }
            catch (VdbLostConnectionException e) {
                VxxUtil.displayExceptionBox(m_frame, e);
                VxxtTRACE.stackTrace(e);
            }
            catch (VdbSQLException e) {
                VxxUtil.displayExceptionBox(m_frame, e);
                VxxtTRACE.stackTrace(e);
            }
        }
        else {
            runAlert();
        }

    }


    /**
     * Inserts or updates one configuration row, keyed on config.getUID(): it selects rows with
     * that CONFIG_UID, inserts when there is none and updates otherwise. The insert lists values
     * in table column order (name, connect point, derived-from, incarnation, UID, UID sequence,
     * target name), the same order getConfigs selects.
     */
    public void addConfig(ConfigInfo config) throws VxxStandbyException
    {
        VxxtTRACE.out("StandbyRepository::addConfig(): Config = " +
                          config.getName());

        int UID = config.getUID();

        if (repSess != null) {
            String[][] result = null;
            String query = null;
            String connect = null;

            try {
                // first find the UID of this config
                query = ("select CONFIG_UID from SMP_STANDBY_CONFIG_INFO " +
                         "where CONFIG_UID = "
                         + UID);

                VxxtTRACE.out("Running " + query);
                result = repSess.executeQuery(query);
                // The first row's UID is parsed and compared, so an existing row counts only if
                // its CONFIG_UID equals UID; that value must be an integer for parseInt.
                if (result.length == 0 
                    || Integer.parseInt(result[0][0]) != UID) {

                    // didn't find the config, so ADD it; the connect point goes in as NULL
                    query = ("insert into SMP_STANDBY_CONFIG_INFO values (" +
                             "'" +
                             escapeSql(config.getName()) + "', " +
                             "NULL" + ", " +
                             "'" +
                             escapeSql(config.getDerived()) + "', " +
                             config.getINum() + ", " +
                             config.getUID() + ", " +
                             config.getUIDSeq() + ", " +
                             "'" +
                             escapeSql(config.getTargetName()) + "'" +
                             
                             ")");
                }
                else {

                    // found the config, so UPDATE it.
                    connect = config.getConnectPoint();
                    // On update the current connect point is written, and a null connect point is
                    // stored as an empty string literal. CONFIG_UID is set to the same value used
                    // in the where clause, so the key does not change.
                    query = ("update SMP_STANDBY_CONFIG_INFO set " +
                             " NAME = '" +
                             escapeSql(config.getName()) + "', " +
                             " CURR_CONNECT = '" +
                             escapeSql((connect == null)? "" : connect) + "', " +
                             " DERIVED_FROM = '" +
                             escapeSql(config.getDerived()) + "', " +
                             " INCARNATION = " +
                             config.getINum() + ", " +
                             " CONFIG_UID = " +
                             config.getUID() + ", " +
                             " CONFIG_UIDSEQ = " +
                             config.getUIDSeq() + ", " +
                             " TARGET_NAME = '" +
                             escapeSql(config.getTargetName()) +
                             "'" +
                             " where CONFIG_UID = " +
                             UID);

                }
                VxxtTRACE.out("\tquery =  " + query);

                // run the ADD or UPDATE query
                repSess.executeDML(query);

            }
            catch (VdbLostConnectionException e) {
                // Only the reason text of the database exception is carried over, and the new
                // exception keeps the default exceptionId of -1.
                throw new VxxStandbyException(e.reason);
            }
            catch (VdbSQLException e) {
                throw new VxxStandbyException(e.reason);
            }
        }
        else {
            // Without a session the method returns normally after the alert rather than throwing.
            runAlert();
        }
    }


    /**
     * Passes an empty log directory, so LOG_DIR is stored, or overwritten, as an empty string.
     */
    public void addSite(int configUID, SiteInfo si) throws VxxStandbyException
    {
        addSite(configUID, si, "");
    }


    /**
     * Inserts or updates one site row under configUID, matched by site name, with logDir written
     * to LOG_DIR. Unlike the delete methods it rethrows database errors as VxxStandbyException, so
     * refreshSites can stop its loop on the first failure.
     */
    public void addSite(int configUID, SiteInfo si, String logDir) throws
        VxxStandbyException
    {
        VxxtTRACE.out("StandbyRepository::addSite(): Config = " +
                          configUID +
                          "Site = " + si.getName());

        // define the query string

        int siteID = 0;
        // A missing or empty site ID is stored as 0. Any other value must be numeric, because
        // parseInt runs before any query and its NumberFormatException is not caught here.
        if (si.getSiteID() != null && !si.getSiteID().equals("")) {
            siteID = Integer.parseInt(si.getSiteID());
        }
        
        if (repSess != null) {
            String[][] result = null;
            String query = null;

            try {
                // if row doesn't exist, let's ADD it. Otherwise UPDATE existing row.

                // 1.Lookup the nodes in the table for this NodeInfo (via name)
                query = ("select NAME " +
                         "from SMP_STANDBY_SITE_INFO where " +
                         "NAME = '" +
                         escapeSql(si.getName()) +
                         "' AND CONFIG_UID = " +
                         configUID);

                // Only the first returned row is checked below, and it must equal the site name
                // exactly for the update path to be taken.
                result = repSess.executeQuery(query);

                String resName = si.getDBResName();
                if (resName == null || resName.equals("")) {
                    resName = " "; // avoid dbase quirk of treating empty strings as null
                }

                // if there exists a node in the table matching this nodeinfo, we'll UPDATE
                if (result.length != 0 && result[0][0].equals(si.getName()
                             )) {

                    // The update rewrites every stored column except NAME and CONFIG_UID, which
                    // stay as the row's key.
                    query = ("update SMP_STANDBY_SITE_INFO " +
                             "set  ID = " +
                             siteID +
                             ", " +
                             " INST_NAME = '" +
                             escapeSql(si.getInstanceName()) + "', " +
                             " HOST_NAME = '" +
                             escapeSql(si.getHostName()) + "', " +
                             " TNSADDR = '" +
                             escapeSql(si.getTNSAddr()) + "', " +
                             " SITE_TYPE = '" +
                             escapeSql(si.getType()) + "', " +
                             " DB_RESOURCE_NAME = '" +
                             escapeSql(resName) + "', " +
                             " LOG_DIR = '" +
                             escapeSql(logDir) + "'" +
                             " where NAME = '" +
                             escapeSql(si.getName()) + "'" +
                             " and CONFIG_UID = " +
                             configUID);
                }
                else { // nodeInfo not in table; query string will be an insert
                    // Values follow table column order: name, ID, instance, host, TNS address,
                    // type, resource name, CONFIG_UID, log directory.
                    query = ("insert into SMP_STANDBY_SITE_INFO values (" +
                             "'" +
                             escapeSql(si.getName()) + "', " +
                             siteID +
                             ", '" +
                             escapeSql(si.getInstanceName()) + "', '" +
                             escapeSql(si.getHostName()) + "', '" +
                             escapeSql(si.getTNSAddr()) + "', '" +
                             escapeSql(si.getType()) + "', '" +
                             escapeSql(resName) + "', " +
                             configUID + ", " +
                             "'" +
                             escapeSql(logDir) + "'" + ")");
                }

                VxxtTRACE.out("\tquery =  " + query); // trace out

                repSess.executeDML(query); // run the ADD or UPDATE query

            }
            catch (VdbLostConnectionException e) {
                throw new VxxStandbyException(e.reason);
            }
            catch (VdbSQLException e) {
                throw new VxxStandbyException(e.reason);
            }
        }
        else {
            runAlert();
        }
    }


    /**
     * Reads every configuration row and maps columns by position to ConfigInfo setters, so the
     * select list order must match indexes 0 to 6. It returns null when the table is empty and
     * also when the query fails, never an empty array.
     */
    public ConfigInfo[] getConfigs()
    {
        VxxtTRACE.out("StandbyRepository::getConfigs()");

        ConfigInfo[] configList = null;

        if (repSess != null) {
            String[][] query = null;
            String queryString = null;
            String[][] result = null;
            ConfigInfo currConfig = null;

            try {

                // build up the query string
                queryString = ("select NAME, " + // NAME
                               "CURR_CONNECT, " + // CURR_CONNECT
                               "DERIVED_FROM, " + // DERIVED_FROM
                               "INCARNATION, " + // INCARNATION
                               "CONFIG_UID, " + // CONFIG_UID
                               "CONFIG_UIDSEQ, " + // CONFIG_UIDSEQ
                               "TARGET_NAME " +
                               "from SMP_STANDBY_CONFIG_INFO");

                // run it, and get the results
                result = repSess.executeQuery(queryString);

                // check for empty result
                if (result.length == 0) {
                    // return 'null' value
                    return configList;
                }
                else {
                    // Sized to the row count, so row i fills slot i.
                    configList = new ConfigInfo[result.length];
                }

                // parse results
                for (int max = result.length, i = 0; i < max; i++) {
                    currConfig = new ConfigInfo();
                    currConfig.setName(result[i][0]);
                    currConfig.setConnectPoint(result[i][1]);
                    currConfig.setDerived(result[i][2]);
                    // INCARNATION, CONFIG_UID and CONFIG_UIDSEQ must hold integers. parseInt
                    // throws NumberFormatException on anything else, and the catches below do not
                    // handle it.
                    currConfig.setINum(Integer.parseInt(result[i][3]));
                    currConfig.setUID(Integer.parseInt(result[i][4]));
                    currConfig.setUIDSeq(Integer.parseInt(result[i][5]));
                    currConfig.setTargetName(result[i][6]);

                    configList[i] = currConfig;
                }

            }
            catch (VdbLostConnectionException e) {
                VxxUtil.displayExceptionBox(m_frame, e);
                VxxtTRACE.stackTrace(e);
            }
            catch (VdbSQLException e) {
                VxxUtil.displayExceptionBox(m_frame, e);
                VxxtTRACE.stackTrace(e);
            }
        }
        else {
            runAlert();
        }

        return configList;
    }


    /**
     * Runs two queries: the configuration row by target name, then its sites by the CONFIG_UID
     * read from that row. If several rows share the target name, only the first is used. It
     * returns null when nothing matches or either query fails.
     */
    public ConfigInfo getConfig(String targetName) 
    {
        VxxtTRACE.out("StandbyRepository::getConfig()");

        ConfigInfo config = null;
        
        if (repSess != null) {
            String[][] configResult = null;
            String[][] siteResult = null;
            String queryConfig = null;
            String querySite = null;

            try {

                // build up the query string
                queryConfig = ("select NAME, " + // NAME
                               "CURR_CONNECT, " + // CURR_CONNECT
                               "DERIVED_FROM, " + // DERIVED_FROM
                               "INCARNATION, " + // INCARNATION
                               "CONFIG_UID, " + // CONFIG_UID
                               "CONFIG_UIDSEQ, " + // CONFIG_UIDSEQ
                               "TARGET_NAME " +
                               "from SMP_STANDBY_CONFIG_INFO " +
                               "where TARGET_NAME = '" + escapeSql(targetName) + "'");
                               

                // run it, and get the results
                VxxtTRACE.out("query = " + queryConfig);
                configResult = repSess.executeQuery(queryConfig);

                // check for empty result
                if (configResult.length == 0) {
                    // return 'null' value
                    return config;
                }
                
                // get sites that belong to this config                
                int configUID = Integer.parseInt(configResult[0][4]);
                // Each site row is passed whole to SiteInfo, so this select order (NAME, ID,
                // INST_NAME, HOST_NAME, TNSADDR, SITE_TYPE) is the order that constructor
                // receives.
                String query = ("select NAME, " + // NAME
                                "ID, " +
                                "INST_NAME, " + // INST_NAME
                                "HOST_NAME, " + // HOST_NAME
                                "TNSADDR, " + // TNSADDR
                                "SITE_TYPE " + // SITE_TYPE
                                "from SMP_STANDBY_SITE_INFO " + 
                                "where CONFIG_UID = " + configUID);
                                
                siteResult = repSess.executeQuery(query);
                
                // The ConfigInfo is created only after both queries succeed, so a failed site
                // query leaves the result null rather than a configuration with no sites.
                config =  new ConfigInfo();
                config.setName(configResult[0][0]);
                config.setConnectPoint(configResult[0][1]);
                config.setDerived(configResult[0][2]);
                config.setINum(Integer.parseInt(configResult[0][3]));
                config.setUID(Integer.parseInt(configResult[0][4]));
                config.setUIDSeq(Integer.parseInt(configResult[0][5]));
                config.setTargetName(configResult[0][6]);

                if (siteResult.length != 0) {
                VxxtTRACE.out("\tfound " + siteResult.length + " sites");
                    // parse the sites 
                    for (int i = 0; i < siteResult.length; i++) {
                        SiteInfo info = new SiteInfo(siteResult[i]);
                        config.addSite(info);
                    }
                }
            }
            catch (VdbLostConnectionException e) {
                VxxUtil.displayExceptionBox(m_frame, e);
                VxxtTRACE.stackTrace(e);
            }
            catch (VdbSQLException e) {
                VxxUtil.displayExceptionBox(m_frame, e);
                VxxtTRACE.stackTrace(e);
            }
        }
        else {
            runAlert();
        }

        return config;
    }


    /**
     * Returns the next value of the SMP_VBO_UNIQUEJOB_ID sequence, left-padded with zeros to at
     * least four characters. It returns "" when the query fails or gives no row, and null when
     * there is no session.
     */
    public String getUniqueJobID()
    {
        String uniqueJobID = "";
        if (repSess != null) {
            try {
                // query
                if (repSess != null) {
                    String[][] result = null;
                    final String Q1 = ("SELECT SMP_VBO_UNIQUEJOB_ID.NEXTVAL FROM DUAL");

                    result = repSess.executeQuery(Q1);
                    final String prefix = "0000";

                    if (result.length != 0) {

                        String numsInTable = result[0][0];
                        int numInTableLen = numsInTable.length();
                        // The pad length is 4 minus the digit count, never below 0. For example,
                        // "7" takes "000" and becomes "0007", "123" becomes "0123", and "12345"
                        // takes substring(0, 0) and stays as it is.
                        uniqueJobID = prefix.substring(0, Math.max(0, 4 -
                                                       numInTableLen));
                        uniqueJobID += numsInTable;
                    }
                }
            }
            catch (VdbLostConnectionException e) {
                VxxUtil.displayExceptionBox(m_frame, e);
                VxxtTRACE.stackTrace(e);
            }
            catch (VdbSQLException e) {
                VxxUtil.displayExceptionBox(m_frame, e);
                VxxtTRACE.stackTrace(e);
            }
            return uniqueJobID;
        }
        else {
            runAlert();
        }
        return null;
    }


    /**
     * Looks up a site ID by host and instance across all configurations and returns the first
     * match, or "" when there is none. Host names are always compared case-insensitively.
     */
    public String getSiteID(String nodeArchitecture, String nodeName,
                            String instName)
    {

        VxxtTRACE.out("StandbyRepository::getSiteID()");

        // formulate query
        String query = null;
        final String nodeQ = ("select ID " + // siteID
                              "from SMP_STANDBY_SITE_INFO " +
                              "where " +
                              "UPPER(HOST_NAME) = UPPER(" + "'" + escapeSql(nodeName) +
                              "'" + ") AND ");


        // Instance names are compared case-insensitively only on NT architectures. A null
        // architecture falls through to the exact comparison.
        if (nodeArchitecture != null && VxxUtil.isArchNT(nodeArchitecture)) {
            // windoze ; do a case-insensitive comparison
            query = nodeQ + "UPPER(INST_NAME) = UPPER('" + escapeSql(instName) + "')";
        }
        else {
            query = nodeQ + "INST_NAME = '" + escapeSql(instName) + "'";
        }

        // trace out
        VxxtTRACE.out("StandbyRepository::getSiteID() query= " + query);

        // run the query
        return getTableString(query);
    }


    /**
     * Returns "" when no configuration has this UID, and also when the query fails.
     */
    public String getTargetName(int configUID)
    {
        VxxtTRACE.out("StandbyRepository::getTargetName()" + configUID);

        // build up the query string
        final String query = ("select TARGET_NAME " +
                              "from SMP_STANDBY_CONFIG_INFO " +
                              "where CONFIG_UID = " +
                              configUID);

        // run it.
        return getTableString(query);
    }
    
    /**
     * Returns "" for a site with no row, which refreshSites then stores back as that site's log
     * directory.
     */
    public String getSiteLogDirectory(int configUID, String siteName)
    {
        VxxtTRACE.out("StandbyRepository::getSiteLogDirectory()");
        
        final String query = ("select LOG_DIR " +
                              "from SMP_STANDBY_SITE_INFO " + 
                              "where NAME = '" + escapeSql(siteName) + "'" +
                              " AND CONFIG_UID= " + configUID );
        
        return getTableString(query);
    }


    /**
     * Runs a query that selects a single column and returns the value of
     * that column in the first row of the result.
     * 
     * Example: 
     *   query = "select __field1 from _table where __field2 = _value";
     *   returns the value of field1 in the row selected by field2.
     * 
     * @param query
     * @return empty string (""); if anything fails (or if there are no results)
     */
    public String getTableString(String query)
    {
        String value = "";
        if (repSess != null) {
            String[][] result = null;
            try {

                result = repSess.executeQuery(query);
                if (result.length == 0) {
                    value = ""; // empty string
                }
                else {
                    // Only the first column of the first row is returned, and any further rows are
                    // ignored.
                    value = result[0][0];
                }
            }
            catch (VdbLostConnectionException e) {
                // Failures are traced only, with no dialog, unlike the other readers, so the
                // caller sees the same "" as for an empty result.
                VxxtTRACE.stackTrace(e);
                value = "";
            }
            catch (VdbSQLException e) {
                VxxtTRACE.stackTrace(e);
                value = "";
            }
        }
        else {
            // Without a session the alert is shown and "" is returned.
            runAlert();
        }

        return value;
    }


    /**
     * Looks up message 1004 from the standby message bundle and reports it through
     * VxxUtil.reportError on m_frame; the methods call it whenever the session is null.
     */
    private void runAlert()
    {
        String errorString =
            VxxUtil.stbyMsgBundle.getMessage("1004", false);
        VxxUtil.
            reportError(m_frame, errorString, 
                        0);
    }


    // doubles single quotes so the value can be placed inside a SQL string literal
    private static String escapeSql(Object value)
    {
        // Any object is converted with toString before escaping, and null is returned as null. For
        // example, it's becomes it''s.
        return (value == null) ? null : value.toString().replace("'", "''");
    }


    /**
     * Only traces when the object is collected, and releases nothing.
     */
    protected void finalize()
    {
        VxxtTRACE.out("StandbyRepository::finalize()");
    }


   /**
    * Writes one SITE XML element for the site to a file named after it in a fixed directory,
    * overwriting any earlier file. An IOException is only traced.
    */
   public void demoFile (SiteInfo info)
    {
        try {
            FileWriter writer = new FileWriter(
                "l:\\oem_src\\sysman\\config\\" + info.getName() + ".xml");
            try {

            String text = "";
            int id = 0;
            // The match is case-sensitive and calls getState() directly, so the state must not be
            // null. A primary gets a default ID of 1 and one resource, and any other state gets 2
            // and two resources.
            if (info.getState().equals("PRIMARY"))
            {
                if (info.getSiteID() == null ||
                    info.getSiteID().equals(""))
                    id = 1;
                else
                    id = Integer.parseInt(info.getSiteID());

                text = "<SITE name=\"{0}\" site_id=\"{1}\" host=\"{2}\" "
                       +
                       "sid=\"{3}\" default_state=\"{4}\" intended_state=\"{5}\" "
                       +
                       "enabled=\"YES\" standby_type=\"LOGICAL\" connect=\"{6}\">"
                       +
                       "<RESOURCE name=\"Boston_DB\" res_id=\"11\" manager_type=\"internal\"/>"
                       +
                       "</SITE>";
            }
            else
            {
                if (info.getSiteID() == null ||
                    info.getSiteID().equals("")
                    )
                    id = 2;
                else
                    id = Integer.parseInt(info.getSiteID());

                text = "<SITE name=\"{0}\" site_id=\"{1}\" host=\"{2}\" "
                       +
                       "sid=\"{3}\" default_state=\"{4}\" intended_state=\"{5}\" "
                       +
                       "enabled=\"YES\" standby_type=\"LOGICAL\" connect=\"{6}\">"
                       +
                       "<RESOURCE name=\"SanFran_DB\" res_id=\"11\" manager_type=\"internal\"/>"
                       +
                       "<RESOURCE name=\"Sales_App\" res_id=\"44\" manager_type=\"generic\"/>"
                       +
                       "</SITE>";
            }

            // Placeholders {0} to {6} take the name, id, host, instance, type, state and TNS
            // address. MessageFormat formats the Integer with the locale's grouping, so 1234
            // becomes "1,234" in an English locale.
            String out = MessageFormat.format(text, new Object[] {
                                              info.getName(),
                                              new Integer(id),
                                              info.getHostName(),
                                              info.getInstanceName(),
                                              info.getType(),
                                              info.getState(),
                                              info.getTNSAddr()});

            writer.write(out);
            } finally {
                // Closes the writer even when formatting or writing throws.
                writer.close();
            }
        } catch (IOException e)
        {
            VxxtTRACE.out("StandbyRepository.demoFile(): IOException");
        }
    }


    /**
     * Writes a DRC element naming the configuration, with the primary and standby names as sites
     * fixed at IDs 1 and 2, to config.xml in the same directory.
     */
    public void demoFile (ConfigInfo info, String primary, String standby)
    {
        try {
            String text = "<DRC name=\"{0}\" default_state=\"ONLINE\" intended_state=\"ONLINE\" enabled=\"YES\">"
                          +
                          "<SITE name=\"{1}\" site_id=\"1\"/><SITE name=\"{2}\" site_id=\"2\"/>"
                          +
                          "</DRC>";

            FileWriter writer = new FileWriter(
                "l:\\oem_src\\sysman\\config\\config.xml");

            String out = MessageFormat.format(text, new Object[] {
                                              info.getName(),
                                              primary,
                                              standby});

            try {
            writer.write(out);
            } finally {
                writer.close();
            }
        } catch (IOException e)
        {
            VxxtTRACE.out("StandbyRepository.demoFile(): IOException");
        }
    }

    /**
     * Re-syncs the stored site rows of the session's configuration with the sites ConfigManager
     * reports. The parameter session only builds ConfigManager and supplies the service name,
     * while the lookups, purge and adds run on the field session. Log directories are read before
     * the purge, because the purge deletes LOG_DIR along with the rows.
     */
    public void refreshSites(VdbIDLSession repSess)
    {
        if (repSess == null) {
            VxxtTRACE.out("StandbyRepository::refreshSites - no session.");
            return;
        }
        VxxtTRACE.out("StandbyRepository::refreshSites");
        // Get a handle to the client object of the Standby TREE
        StandbyClientComponent client = (StandbyClientComponent)StandbyUtil.getStandbyTree().getClient();
        ConfigManager configMgr =
            new ConfigManager(repSess, StandbyClientComponent.getBackendVboDBServer());
        ConfigInfo config;
        try {
            config = configMgr.getConfigInfo(repSess.getService());
        } catch (VxxStandbyException e) {
           VxxUtil.displayExceptionBox(client.getFrame(), e);
           return; 
        }
        
        try {
            int numSites = config.getSiteSize();
            // Keyed by site name, so if two sites share a name, the later one's directory replaces
            // the earlier one's.
            Hashtable siteLogDirs = new Hashtable(numSites);
            
            int configUID = configMgr.getConfigUID(repSess.getService());
            
            // get the log directories so that we can add it back
            Enumeration siteList = config.getSiteList();
            while(siteList.hasMoreElements()) {
                SiteInfo tmpSite = (SiteInfo) siteList.nextElement();
                String logDir = getSiteLogDirectory(configUID, tmpSite.getName());
                siteLogDirs.put(tmpSite.getName(), logDir);
            }
            
            // clean out old data.
            purgeSites(configUID);
                         
            // store the new ones
            siteList = config.getSiteList();
            while(siteList.hasMoreElements()) {
                SiteInfo tmpSite = (SiteInfo) siteList.nextElement();
                // The first addSite failure ends the loop with a dialog. Sites already written
                // stay, and the remaining sites are not stored.
                addSite(configUID, tmpSite, (String)siteLogDirs.get(tmpSite.getName()));
            }
            
        } catch (VxxStandbyException e)
        {
           VxxUtil.displayExceptionBox(client.getFrame(), e);
           return; 
        }
        
    }

}
