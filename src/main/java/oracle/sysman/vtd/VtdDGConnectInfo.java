/*
 * Holds the per-session connection state for one service: the data gatherer host, port and
 * direct-connect flag, the client's id, host and port, the protocol version, the server language
 * and character encoding, and the credentials. The gatherer host is resolved lazily by the host
 * getters. With a repository session the host comes from the location table by target ID, and
 * otherwise from the console's service node. Without a repository it comes from a system registry
 * option, and as a last resort from local defaults; a host that was not already stored is saved
 * back. Loader credentials and the collection-active flag are kept in repository tables keyed by
 * target ID. Target and principal IDs are cached in fields, with 0 meaning not yet known, and all
 * repository access goes through the shared static auto-commit session.
 */
package oracle.sysman.vtd;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.gss.util.NLSLocale;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCrypt;

/**
 * <P>
 * This class contains characteristics of a service that are related to the particular
 * connection a given session has with that service.
 *
 */
public class VtdDGConnectInfo
{
  private int m_clientId;
  private int m_portno;
  private String m_clientHostname;
  private String m_DGPassword;
  /**
   * Number of credentials the peer reported sending; a positive count also creates
   * m_sentCredentials, which setSentCredential appends to.
   */
  private int m_sentCredentialCount;
  private Vector m_sentCredentials;
  private String m_serverLang;
  private String m_serverCharEncoding;
  private String m_DGVersion;
  private boolean m_bypassHandshake;

  // state file version -- reported as the compatibility version of the state file
  private int m_stateFileVersion = 8050;

  /**
   * Encoding exactly as received; m_serverCharEncoding holds the Java charset name converted from
   * it, which may be null when conversion fails.
   */
  private String m_serverCharEncodingRaw;
  private Vector m_serviceCredentials;
  /**
   * Null means the host has not been resolved yet; getDGHost, isDirectConnect and
   * dgHostWasInRepository all call lookupDGHost while it stays null.
   */
  private String m_DGHost;
  private int m_DGPort;
  private VtdService m_service;

  private String m_userData;
  private String m_discoveredNode;
  private boolean m_directConnect;

  /**
   * Repository IDs cached after lookup; 0 means unknown, and lookups overwrite them only when a
   * row is found, so an earlier value survives a failed query.
   */
  private int m_targetID = 0;
  private int m_principalID = 0;
  private Timestamp m_timeStampLastModified;
  private String    m_strLastModifiedUser;
  /**
   * Null means not loaded yet; isCollectionActive loads it on demand through
   * initCollectionModifiedInfo.
   */
  private Boolean   m_collectionActive;
  /**
   * Starts true and is set false when the host came from the console, the local fallback or
   * anything other than the repository location row.
   */
  private boolean m_bHostWasInRepository = true;


  /**
   * The service must be set before any host, ID, loader or collection-active method runs, because
   * they dereference m_service; only initCollectionModifiedInfo checks it for null.
   */
  protected VtdDGConnectInfo(VtdService service)
  {
    this();  // need to call the default constructor to get things initialized
    this.m_service = service;
  }

  protected VtdDGConnectInfo()
  {
    initialize();
  }

  /**
   * Resets only the session fields (client id, port, version, sent count, handshake flag, encoding
   * and credentials); the gatherer host, cached IDs, direct flag and collection state are kept
   * across calls.
   */
  public void initialize()
  {
    this.m_clientId = 0;
    this.m_portno = 0;
    this.m_DGVersion = new String("0");
    this.m_sentCredentialCount = 0;
    this.m_bypassHandshake = false; // to ensure old behavior is the default

    // default to 8859_1 if client does not send encoding
    this.m_serverCharEncoding = "8859_1";

    this.m_serviceCredentials = null;
  }

  /**
   * Sets the machine name of the host the server is running on.
   *
   * @param host Machine name of the host the server is running on.
   */
  public void setDGHost(String host)
  {
    m_DGHost = host;
  }

  /**
   * If lookup cannot resolve a host, for example for a node-type service with nothing stored, the
   * field stays null and every later call repeats the lookup.
   */
  public String getDGHost() {
    if (m_DGHost == null)
       lookupDGHost();
    return m_DGHost;
  }

  public boolean isDirectConnect()  {
    if (m_DGHost == null)  // if not initialized, go get it
      lookupDGHost();
    return m_directConnect;
  }

  public void setDirectConnect(boolean b)  {
    m_directConnect = b;
  }

  /**
   * Triggers the lazy lookup first so that the flag reflects where the current host value came
   * from.
   */
  public boolean dgHostWasInRepository()  {
    if (m_DGHost == null)  // if not initialized, go get it
      lookupDGHost();
    return m_bHostWasInRepository;
  }

  /**
   * Resolves m_DGHost and the direct flag. With a repository, the location row for the target is
   * read; if it is missing, the console's node is used and saved. Without a repository, the
   * registry option or console node is used. A host still null or empty afterwards falls back by
   * service type.
   */
  protected void lookupDGHost()
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdDGConnectInfo.lookupDGHost: " + m_service.getLabel());

    // Returns with the host still null, so the next getter call tries again.
    if (m_service.getServiceType() == null) return;
    // An empty label skips both lookups and goes straight to the type-based fallback below.
    if (m_service.getLabel().length() > 0) {
        if (VtdRepositorySession.isAvailable())  {
          try {
            String serviceType = m_service.getServiceType().getTypeId();
            // load the ids for the service
            getIdsForSave(serviceType);

            // A target ID of 0 means the service is not in the target list, so no location row can
            // exist and the repository query is skipped.
            if (m_targetID > 0)
              m_DGHost = lookupDGHostInRepository();

            // The console supplies the node and the type's default direct flag; saving it means
            // the next session finds the host in the repository.
            if (m_DGHost == null)  {
              m_bHostWasInRepository = false;
              m_DGHost = VtdConsole.getServiceNode(m_service.getLabel(), serviceType );
              setDirectConnect(m_service.getServiceType().getDefaultDirectConnect());
              saveDGLocation(serviceType);

            }  else
              m_bHostWasInRepository = true;

            // The discovered node is recorded only on this repository path; the standalone path
            // leaves it unchanged.
            m_discoveredNode = m_DGHost;
          } catch (VtdException ignoreIt) {
            if (Vtd.DEBUG)  Vtd.TRACE("  * attempted lookup of undiscovered service; continuing...");
          }
        } else {
          m_DGHost = lookupDGHostStandalone();
        }
    }

    // For SQL Server services the label itself is used as the host, node-type services keep their
    // null or empty value, and every other type uses the local host.
    if ((m_DGHost == null)  ||  (m_DGHost.length() == 0))  {
      setDirectConnect(m_service.getServiceType().getDefaultDirectConnect());
      if (m_service.getType().equals("oracle_sysman_sqlserver"))
        m_DGHost = m_service.getLabel();
      else if (m_service.getType().compareTo("oracle_sysman_node") != 0)
        m_DGHost = Vtd.getLocalhost();

      // if above fails, depend on RH code detecting unresolved label
      m_bHostWasInRepository = false;
    }
  }

  private String lookupDGHostStandalone()  {
    String service = null;

    String dgLocString = VtdRegistry.getSystemOption(getDGLocKey(m_service.getServiceType().getTypeId(), m_service.getLabel()));
    if (dgLocString != null) {
      if (dgLocString.startsWith("@"))  {
        setDirectConnect(false);
        dgLocString = dgLocString.substring(1);
      } else
        setDirectConnect(true);
      service = dgLocString;
    } else {
      setDirectConnect(m_service.getServiceType().getDefaultDirectConnect());
      try {
        service = VtdConsole.getServiceNode(m_service.getLabel(), m_service.getServiceType().getTypeId() );
      } catch (VtdException ignoreIt) {
        if (Vtd.DEBUG)   Vtd.TRACE("  * attempted lookup of undiscovered service; continuing...");
      }
    }
    return service;
  }

  /**
   * Returns the stored node for m_targetID, or null when there is no row or any error occurs. As a
   * side effect it sets the direct flag from the row, 1 meaning direct and any other value not.
   */
  private String lookupDGHostInRepository()  {
    String service = null;
    VdbStatement stmt = null;
    try {
      stmt = VtdRepositorySession.getStaticAutoSession().createStatement("/* OracleOEM */ select DG_NODE, DIRECT_CONNECT from SMP_VTD_DG_LOCATION where TARGET_ID = ?");
      stmt.clearParameters();
      stmt.bindParameter(m_targetID);
      VdbResultSet locRs = VtdRepositorySession.getStaticAutoSession().executeQuery(stmt);
      if (locRs.next()) {
        service = locRs.getString(1);
        int direct = locRs.getInt(2);
        if (direct == 1) setDirectConnect(true);  else setDirectConnect(false);
      }
    } catch (VdbSQLException e) {
      if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
      e.printStackTrace();
    } catch (VdbLostConnectionException e) {
      if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
      e.printStackTrace();
    } catch (Exception e) {
      if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
      e.printStackTrace();
    } finally {
      Vdb.forceStatementClose ( stmt );
    }

    return service;
  }

  private void getIdsForSave(String serviceType) {
    getIdsForSave(serviceType, false);
  }

  /**
   * Runs the queries when either ID is still 0, or always when forced. The target is matched by
   * upper-cased name and type; the principal by the console's OMS user name compared in lower
   * case. Errors are only traced, leaving the IDs at their previous values.
   */
  private void getIdsForSave(String serviceType, boolean bBypassExistingValues ) {
    if (((m_targetID == 0) || (m_principalID == 0))  || bBypassExistingValues)   {
      // get targetID so that we can save to the repository
      VdbStatement stmt = null;
      Integer targetID = null;
      try {
        targetID = getTargetID(VtdRepositorySession.getStaticAutoSession(), m_service.getLabel(), serviceType);
        if (targetID != null)
          m_targetID = targetID;

        // fetch the principalID
        stmt = VtdRepositorySession.getStaticAutoSession().createStatement("/* OracleOEM */ select PRINCIPAL_ID from SMP_VDU_PRINCIPALS_TABLE where lower(PRINCIPAL_NAME) = ?");
        stmt.clearParameters();
        stmt.bindParameter(VtdConsole.getOMSUsername().toLowerCase());
        VdbResultSet principalRs = VtdRepositorySession.getStaticAutoSession().executeQuery(stmt);
        if (principalRs.next())
          m_principalID = principalRs.getInt(1);
        stmt.close();
      } catch (VdbSQLException e) {
        if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
        e.printStackTrace();
      } catch (VdbLostConnectionException e) {
        if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
        e.printStackTrace();
      } catch (Exception e) {
        if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
        e.printStackTrace();
      } finally {
        Vdb.forceStatementClose( stmt );
      }
    }
  }

  /**
   * Writes the current host and direct flag to the location table, inserting a row when none
   * exists and updating it otherwise. Without a repository it delegates to the registry-based
   * save, and it does nothing when no target ID can be found.
   */
  protected void saveDGLocation(String serviceType)
  {
    if (Vtd.DEBUG)  Vtd.TRACE("VtdDGConnectInfo.saveDGLocation");
    // Captured before the repository lookup below, because that lookup overwrites m_directConnect
    // with the stored value.
    boolean bNewDirect = m_directConnect;

    if (!VtdRepositorySession.isAvailable())  {
      if (m_service.getLabel().length() > 0)
        saveDGLocationStandalone(serviceType);
      return;
    }

    if (m_targetID == 0 )
      getIdsForSave(serviceType);

    if (m_targetID == 0 )  {
      if (Vtd.DEBUG)  Vtd.TRACE("VtdDGConnectInfo.saveDGLocation ABORTING; targetID not valid");
      return;
    }

    // first fetch the current location for the target to see if we need to make a change

    String serviceInRepo = lookupDGHostInRepository();
    if (serviceInRepo != null) {
      // After the lookup m_directConnect holds the stored flag, so this compares stored against
      // new on both host (case-insensitive) and flag, and skips the write when neither changed.
      if (serviceInRepo.equalsIgnoreCase(m_DGHost) && (bNewDirect == m_directConnect))
        return;  // no point in writing the location if there is no change
    }
    // Restores the caller's flag that the lookup overwrote, so the value written and kept in
    // memory is the new one.
    setDirectConnect(bNewDirect);

    if (Vtd.DEBUG) Vtd.TRACE("  * service = " + m_service.getLabel() + ":" + m_DGHost + "(" + m_targetID + ") principal = " + m_principalID);
    VdbStatement stmt = null;

    try {
        final String sqlInsert = "/* OracleOEM */ insert into SMP_VTD_DG_LOCATION (DG_NODE, PRINCIPAL_ID, COLLECTION_MODIFIED, DIRECT_CONNECT, TARGET_ID, COLLECTION_ACTIVE) values (?, ?, SYSDATE, ?, ?, ?)";
        final String sqlUpdate = "/* OracleOEM */ update SMP_VTD_DG_LOCATION set DG_NODE = ?,PRINCIPAL_ID = ?, COLLECTION_MODIFIED = SYSDATE, DIRECT_CONNECT = ? where TARGET_ID = ?";

        final boolean bInsert;
        int ctr = 0;
        // A row is inserted only when the lookup found none; a new row also resets the cached
        // collection state to inactive.
        if (serviceInRepo == null)
        {
          bInsert = true;
          m_collectionActive = new Boolean(false);
          stmt = VtdRepositorySession.getStaticAutoSession().createStatement(sqlInsert);
        }
        else
        {
          bInsert = false;
          stmt = VtdRepositorySession.getStaticAutoSession().createStatement(sqlUpdate);
        }
        // Bind order follows the placeholders: host, principal, direct flag (1 or 0), target. The
        // insert has a fifth placeholder for COLLECTION_ACTIVE, bound as 0, which the
        // four-placeholder update must not receive.
        stmt.clearParameters();
        stmt.bindParameter(m_DGHost);
        if (Vtd.DEBUG) Vtd.TRACE("  * DG Host: " + m_DGHost);
        stmt.bindParameter(m_principalID);
        if (Vtd.DEBUG) Vtd.TRACE("  * Principal: " + m_principalID);

        if (m_directConnect)
            stmt.bindParameter(1);
        else
            stmt.bindParameter(0);

        stmt.bindParameter(m_targetID);
        if (Vtd.DEBUG) Vtd.TRACE("  * Target: " + m_targetID);

        // new rows start with collection inactive
        if(bInsert)
          stmt.bindParameter(0);
        VtdRepositorySession.getStaticAutoSession().executeDML(stmt);
    } catch (VdbSQLException e) {
      if (Vtd.DEBUG)  Vtd.TRACE("Exception saving DG location: " + e.reason);
      if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
      e.printStackTrace();
    } catch (VdbLostConnectionException e) {
      if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
      e.printStackTrace();
    } catch (Exception e) {
      if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
      e.printStackTrace();
    } finally {
      Vdb.forceStatementClose(stmt);
    }
  }

  /**
   * Saves the location to the registry only for types that may prompt for a location, only for
   * discovered services, and never inside a browser.
   */
  protected void saveDGLocationStandalone(String serviceType) {
    // only prompt for services that can have multiple locations
    if (! m_service.getServiceType().mayPromptForDGLocation())  return;

    // if it is not discovered then do not maintain the DG node association
    if (!m_service.isDiscovered()) return;
    if (Vtd.inBrowser())  return;

    // Captured before lookupDGHostStandalone, which resets m_directConnect from the stored option;
    // it is compared afterwards and then restored, as in saveDGLocation.
    boolean bNewDirect = m_directConnect;

    String curDG = lookupDGHostStandalone();

    if (curDG != null)  {
      if (curDG.equalsIgnoreCase(m_DGHost) && (bNewDirect == m_directConnect))
        return;  // no point in writing the location if there is no change
    }

    setDirectConnect(bNewDirect);

    // write location to the registry
    String dgLocKey = getDGLocKey(serviceType, m_service.getLabel());
    // The value format matches what lookupDGHostStandalone parses: host "nodeA" is stored as
    // "nodeA" when direct, and as "@nodeA" otherwise.
    String dgLocValue = null;

    // non-direct connections are marked with a leading "@"
    if (m_directConnect)  {
      dgLocValue = m_DGHost;
    } else {
      dgLocValue = "@" + m_DGHost;
    }
    VtdRegistry.setSystemOption(dgLocKey, dgLocValue);
  }

  /**
   * Updates COLLECTION_ACTIVE on the existing location row for the target and caches the new
   * value. It returns quietly without a repository or target ID, and any failure during the update
   * is rethrown as a VtdException.
   */
  public void setCollectionActive(boolean bVal) throws VtdException
  {
    if (Vtd.DEBUG)  Vtd.TRACE("VtdDGConnectInfo.setCollectionActive");
    if (!VtdRepositorySession.isAvailable())  {
      if (Vtd.DEBUG)  Vtd.TRACE("  * not logged in, unable to complete save operation");
      return;
    }

    if (m_targetID == 0 )
      getIdsForSave(m_service.getServiceType().getTypeId());

    if (m_targetID == 0 )  {
      if (Vtd.DEBUG)  Vtd.TRACE("VtdDGConnectInfo.setCollectionActive ABORTING; targetID not valid");
      return;
    }

    VdbStatement stmt = null;
    try {
        final String sqlUpdate = "/* OracleOEM */ update SMP_VTD_DG_LOCATION set COLLECTION_ACTIVE = ?, COLLECTION_MODIFIED = SYSDATE where TARGET_ID = ?";

        stmt = VtdRepositorySession.getStaticAutoSession().createStatement(sqlUpdate);
        stmt.clearParameters();
        int val = 0;
        if (bVal)
          val = 1;
        stmt.bindParameter(val);
        stmt.bindParameter(m_targetID);
        // The cache is updated before the DML runs, so it holds the requested value even if the
        // update then throws.
        m_collectionActive = new Boolean(bVal);

        VtdRepositorySession.getStaticAutoSession().executeDML(stmt);
      }
    catch (Exception e)      {
      if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
      e.printStackTrace();


      throw new VtdException(e.toString());

      }
    finally
        {
          Vdb.forceStatementClose(stmt);
          }
  }

  /**
   * Reads the saved loader credentials for a target from the historical location table, looking up
   * the ID by name and type only when none is passed in. It returns null when no target or no row
   * is found, and it rethrows any error after the statement is closed.
   */
  public static VtdLoadInformation getLoaderInfo(VdbAutoCommitSession controlSession, String serviceName, String serviceType, Integer targetID )
      throws Exception
  {
    if (targetID == null)
      targetID = getTargetID(controlSession, serviceName, serviceType);

    if (targetID == null)
      return null;

    VdbStatement prevUserStmt = null;
    VtdLoadInformation prevLoad = null;
    try {

      // get the current user name and service name and encrypted password from the historical loc table
      prevUserStmt = controlSession.createStatement("/* OracleOEM */ select USERNAME, PASSWORD, SERVICE, IS_REPOSITORY from SMP_VTD_HISTORICAL_LOCATION where TARGET_ID = ?");
      prevUserStmt.clearParameters();
      prevUserStmt.bindParameter(targetID.intValue());
      VdbResultSet serviceRs = controlSession.executeQuery(prevUserStmt);
      if (serviceRs.next()) {
        prevLoad = new VtdLoadInformation();
        String Username = serviceRs.getString(1);
        prevLoad.Username(Username);
        byte[] enc = serviceRs.getBytes(2);
        prevLoad.Service(serviceRs.getString(3));
        int isRepository = serviceRs.getInt(4);
        // For repository rows the location is reset to the default and no password is decrypted;
        // otherwise a stored, non-empty password is decrypted.
        if (isRepository == 1)  {
          prevLoad.setServiceIsRepository(true);
          prevLoad.setLocationToDefault();
        } else {
          prevLoad.setServiceIsRepository(false);
          Vtd.TRACE("VtdDGConnectInfo.getLoaderInfo: passwordBytes = " + enc );
          // only set password if non-null
          if ((enc != null  )  &&  (enc.length > 0))  {
            // The decryption key is the upper-cased user name's bytes, matching the upper-cased
            // user name saveLoaderInfo encrypts with, so changing the casing on either side makes
            // saved passwords unreadable. The result is trimmed.
            prevLoad.Password(new String(new VxxdCrypt().decryptAsByteArray(enc, prevLoad.Username().toUpperCase().getBytes())).trim());
          }
        }
      }
    } catch (Exception e) {
      if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
      e.printStackTrace();
      throw e;
    } finally {
      Vdb.forceStatementClose(prevUserStmt);
    }

    return prevLoad;
  }

  /**
   * Fills loadInfo from the saved row for this target, or from the default location when none
   * exists, and returns true only when a saved row was found. Errors are traced and leave the
   * empty defaults, with the repository flag false.
   */
  public boolean getLoaderInfo(VtdLoadInformation loadInfo)
  {
    if (Vtd.DEBUG)  Vtd.TRACE("VtdDGConnectInfo.getLoaderInfo");

    String userName = "";
    String password = "";
    String serviceName = "";
    String tnsAddress = null;
    boolean isRepository = false;
    boolean bSavedInformationAvailable = false;

    // The ID is looked up here, not in getIdsForSave, so the principal ID is left alone.
    if (m_targetID == 0 )  {
      String serviceType = m_service.getServiceType().getTypeId();
      Integer targetID = getTargetID(VtdRepositorySession.getStaticAutoSession(), m_service.getLabel(), serviceType );
      if (targetID != null)
        m_targetID = targetID;
    }

    try {
      // start from the default location credentials, then prefer the information saved
      // in the repository
      VxxTargetCredentials creds = VtdLoadInformation.getDefaultLocation();
      // The default password is the starting value; it is replaced below by the saved one, or
      // cleared when the saved row is for the repository.
      password = creds.password;

      // Passing a non-null ID, even 0, skips the static method's name lookup, so the null name and
      // type are never used.
      VtdLoadInformation prevLoad = getLoaderInfo(VtdRepositorySession.getStaticAutoSession(), null, null, new Integer(m_targetID));
      if (prevLoad != null) {
        bSavedInformationAvailable = true;
        userName = prevLoad.Username();
        serviceName = prevLoad.Service();
        isRepository = prevLoad.isServiceRepository();
        if (isRepository)
          password = "";
        else
          password = prevLoad.Password();
      } else {
        // Without a saved row the default location's service is used as both the service name and
        // the TNS address, and the service counts as the repository.
        userName = creds.username;
        serviceName = creds.service;
        tnsAddress = creds.service;
        isRepository = true;
      }
    } catch (Exception e) {
      if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
      e.printStackTrace();
    }

    // The user, password, service and address are overwritten only when the user name or service
    // differs, ignoring case; a matching loadInfo keeps its own password.
    if ((userName.toUpperCase().compareTo(loadInfo.Username().toUpperCase()) != 0) ||
        (serviceName.toUpperCase().compareTo(loadInfo.Service().toUpperCase()) != 0)) {
      if (Vtd.DEBUG)  Vtd.TRACE("  * Mismatch between loader state and repository for saved credentials");
      loadInfo.Username(userName);
      loadInfo.Password(password);
      loadInfo.Service(serviceName);
      if (tnsAddress != null)
        loadInfo.setServiceTNSAddress(tnsAddress);
    }
    // The repository flag is applied whether or not the names matched.
    if (isRepository) {
      loadInfo.setServiceIsRepository(true);
    } else {
      loadInfo.setServiceIsRepository(false);
    }

    return bSavedInformationAvailable;
  }

  /**
   * Stores loadInfo in the historical location table, updating the target's row when one already
   * exists and inserting otherwise. It does nothing when no target ID is found, and it only traces
   * errors.
   */
  public void saveLoaderInfo(VtdLoadInformation loadInfo)
  {
    if (Vtd.DEBUG)  Vtd.TRACE("VtdDGConnectInfo.saveLoaderInfo");
    VdbStatement prevUserStmt = null;
    String serviceType = m_service.getServiceType().getTypeId();

    getIdsForSave(serviceType);

    // check to see if there are historical credentials for this host with this service type
    // if so, update them, else add a new one
    boolean bNew = false;

    VtdLoadInformation prevLoadInformation = new VtdLoadInformation();
    // A fresh object is used purely as a probe; the return value tells whether a saved row exists,
    // which selects update over insert below.
    bNew = getLoaderInfo(prevLoadInformation);

    final String sqlInsert = "/* OracleOEM */ insert into SMP_VTD_HISTORICAL_LOCATION (USERNAME, PASSWORD, SERVICE, PRINCIPAL_ID, LAST_MODIFIED, IS_REPOSITORY, TARGET_ID) values (?, ?, ?, ?, SYSDATE, ?, ?)";
    final String sqlUpdate = "/* OracleOEM */ update SMP_VTD_HISTORICAL_LOCATION set USERNAME = ?, PASSWORD = ?, SERVICE = ?, PRINCIPAL_ID = ?, LAST_MODIFIED = SYSDATE, IS_REPOSITORY = ? where TARGET_ID = ?";

    getIdsForSave(serviceType);
    if (m_targetID == 0 )  {
      if (Vtd.DEBUG) Vtd.TRACE("VtdDGConnectInfo.saveLoaderInfo ABORTING; targetID not valid");
      return;
    }

    try {
      if (!bNew)
          prevUserStmt = VtdRepositorySession.getStaticAutoSession().createStatement(sqlInsert);
      else
          prevUserStmt = VtdRepositorySession.getStaticAutoSession().createStatement(sqlUpdate);
      prevUserStmt.clearParameters();
      prevUserStmt.bindParameter(loadInfo.Username());
      byte[] enc = null;
      // A null or empty password is stored as null; otherwise the trimmed password is encrypted
      // with the upper-cased user name, as getLoaderInfo expects.
      if ( ((loadInfo.Password() != null)  &&  (loadInfo.Password().length() > 0)))
        enc = new VxxdCrypt().encryptAsByteArray(loadInfo.Password().trim(), loadInfo.Username().toUpperCase());
      prevUserStmt.bindParameter(enc);
      // Repository credentials store the marker "<repository>" in place of a real service name.
      if (!loadInfo.isServiceRepository())
        prevUserStmt.bindParameter(loadInfo.Service());
      else
        prevUserStmt.bindParameter("<repository>");
      if (Vtd.DEBUG) Vtd.TRACE("  * Service: " + loadInfo.Service());
      prevUserStmt.bindParameter(m_principalID);
      if (Vtd.DEBUG) Vtd.TRACE("  * Principal: " + m_principalID);
      int isRepository = 0;
      if (loadInfo.isServiceRepository())
        isRepository = 1;
      prevUserStmt.bindParameter(isRepository);
      if (Vtd.DEBUG) Vtd.TRACE("  * IsRepository: " + loadInfo.isServiceRepository());
      prevUserStmt.bindParameter(m_targetID);
      if (Vtd.DEBUG) Vtd.TRACE("  * Target: " + m_targetID);
      VtdRepositorySession.getStaticAutoSession().executeDML(prevUserStmt);
    } catch (VdbSQLException e) {
      if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
      e.printStackTrace();
    } catch (VdbLostConnectionException e) {
      if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
      e.printStackTrace();
    } catch (Exception e) {
      if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
      e.printStackTrace();
    } finally {
      Vdb.forceStatementClose( prevUserStmt );
    }
  }

  public void setDiscoveredNode(String node)  {
    m_discoveredNode = node;
  }

  public String getDiscoveredNode()  {
    return m_discoveredNode;
  }

  public int getDGPort()  {
    return m_DGPort;
  }

  public void setDGPort(int port)  {
    m_DGPort = port;
  }

  /**
   * Forces a fresh query while the ID is 0, even if a target ID is already cached.
   */
  public int getPrincipalID() {
    if (m_principalID == 0)
        getIdsForSave(m_service.getServiceType().getTypeId(), true);
    return m_principalID;
  }

  /**
   * Caches the ID only when the lookup finds one, so a missing target is queried again on every
   * call.
   */
  public int getTargetID() {
    if (m_targetID == 0) {
        String serviceType = m_service.getServiceType().getTypeId();
        Integer targetID = getTargetID(VtdRepositorySession.getStaticAutoSession(), m_service.getLabel(), serviceType);
        if (targetID != null)
            m_targetID = targetID;
    }
    return m_targetID;
  }

  /**
   * @return Vector of credentials either set explicitly through the setCredentials() method or
   * based on any credentials passed to the service during processing.  May be null!
   */
  public Vector getCredentials()
  {
    return m_serviceCredentials;
  }

  /**
   * @param credentials Vector of credentials to be set as the credentials for the
   * service managed by this session.
   */
  public void setCredentials(Vector credentials) {
    // Vector.clone makes a shallow copy, so later changes to the caller's vector do not change
    // these credentials.
    if (credentials != null)
      m_serviceCredentials = (Vector) credentials.clone();
    else
      m_serviceCredentials = null;
  }

  /**
   * Appends to the service credentials, creating the vector on first use.
   */
  public void setCredential(String cred) {
    if (m_serviceCredentials == null ) m_serviceCredentials = new Vector();
    m_serviceCredentials.addElement(cred);
  }

  /**
   * Clears the service credentials and the sent count but leaves any m_sentCredentials vector in
   * place.
   */
  public void initCredentials()
  {
    m_serviceCredentials = null;
    m_sentCredentialCount = 0;
  }

  public String getUserData() {
    return m_userData;
  }

  public void setUserData(String data) {
    m_userData = data;
  }

  /**
   * The converted value may be null when no Java charset matches, replacing the constructor's
   * default.
   */
  public void setServerCharEncoding(String encoding) {
    m_serverCharEncodingRaw = encoding;
    m_serverCharEncoding = convertCharacterEncoding(encoding);
  }

  protected String getServerCharEncoding() {
    return m_serverCharEncoding;
  }
  protected String getServerCharEncodingRaw() {
    return m_serverCharEncodingRaw;
  }

  public boolean bypassHandshake() {
    return m_bypassHandshake;
  }

  public void setBypassHandshake(boolean b) {
    m_bypassHandshake = b;
  }

  /**
   * The DGVERSION system property, when set, takes precedence over the version passed in.
   */
  public void setVersion(String version)  {
    // For testing, override setting with system property
    if (System.getProperty("DGVERSION") == null)
      m_DGVersion = version;
    else
      m_DGVersion = System.getProperty("DGVERSION");
  }

  public String getVersionString()  {
    return m_DGVersion;
  }

  /**
   * Throws NumberFormatException when the stored version string is not a plain integer; the
   * initial value "0" gives 0.
   */
  public int getVersion()  {
    return Integer.parseInt(m_DGVersion);
  }
  public void setClientId(Integer clientId)  {
    m_clientId = clientId.intValue();
  }

  public int getClientId()  {
    return m_clientId;
  }
  public void setPortNo(String portno)  {
    m_portno = VtdMessageParam.toInt(new VtdString(portno));
  }

  public int getPortNo()  {
    return m_portno;
  }
  public void setClientHostname(String hostname)  {
    m_clientHostname = hostname;
  }

  public String getClientHostname()  {
    return m_clientHostname;
  }

  /**
   * Sets the password used when connecting to the data gatherer.
   *
   * @param DGPassword
   */
  protected void setDGPassword(String DGPassword)  {
    m_DGPassword = DGPassword;
  }

  protected String getDGPassword()  {
    return m_DGPassword;
  }
  protected void setServerLang(String lang)  {
    m_serverLang = lang;
  }

  protected String getServerLang()  {
    return m_serverLang;
  }

  protected void setStateFileVersion(String version)  {
    m_stateFileVersion = 8041;
  }

  protected int getStateFileVersion()  {
    return m_stateFileVersion;
  }

  /**
   * Maps the server's language field to a Java charset name. A null value, or the special value
   * compared below, returns the default "8859_1". Otherwise the text after the last "." is taken
   * as the Oracle charset and mapped through NLSLocale. Names the locale does not map are accepted
   * only if they already appear among its Java charset names.
   */
  protected static String convertCharacterEncoding(String serverCharEncoding) {
    String javaCharset = null;
    if ((serverCharEncoding == null) || (serverCharEncoding.compareTo("_LTR.") == 0 )) {
      if (Vtd.DEBUG)  Vtd.TRACE("VtdDGConnectInfo.convertCharacterEncoding: USING DEFAULT");
      new Exception().printStackTrace();
      return "8859_1";
    } else {
      NLSLocale nlsLocale = NLSLocale.getInstance();
      // the server sends the Oracle character encoding as part of the language
      // field -- parse that out of the language field in the LDG session message
      // Use "." as the delimiter as this is the convention for peeling off the
      // character encoding from the language field
      String oracleCharset = serverCharEncoding;
      // Keeps the last dot-separated token: "a.b.c" gives "c", and a value without dots is used
      // whole. A value made only of dots has no tokens, so the full input is kept.
      StringTokenizer st = new StringTokenizer(serverCharEncoding, ".");
      while(st.hasMoreTokens()) {
        oracleCharset = st.nextToken();
      }
      // Convert to a JDBC character encoding, which is a Java character encoding
      javaCharset = nlsLocale.getJavaCharset(oracleCharset);

      // VOTD (or the OMS) is allowed to generate character encodings that are not
      // yet supported by NLSLocale.  Make sure that the Java character encoding is
      // supported on the client.
      if(javaCharset == null) {
        // JDBC character encoding not yet supported by NLSLocale
        // Check whether the character encoding is a JDBC character encoding
        boolean found = false;
        // The fallback needs an exact, case-sensitive match against the Java charset names
        // NLSLocale lists.
        for(Enumeration charsets = nlsLocale.enumJavaCharsets(); charsets.hasMoreElements();) {
          if(((String) charsets.nextElement()).compareTo(oracleCharset) == 0) {
            found = true;
            break;
          }
        }
        if(found) {
          // the character encoding is a JDBC character encoding
          javaCharset = oracleCharset;
        }
      }
      // Null here means the name is neither mapped nor listed.
      return javaCharset;
    }
  }

  /**
   * The vector is created only for a positive count; a count of 0 or less leaves any earlier
   * vector in place.
   */
  protected void setSentCredentialCount(Integer c) {
    m_sentCredentialCount = c.intValue();
    if (m_sentCredentialCount > 0)
      m_sentCredentials = new Vector();
  }

  /**
   * Requires a prior setSentCredentialCount with a positive count, because only that call creates
   * m_sentCredentials.
   */
  protected void setSentCredential(String c) {
    // NOTE:  It is assumed that the sent credential
    // were ordered such that the last one sent is at the
    // lowest index
    m_sentCredentials.addElement(c);
  }

  /**
   * Looks up the target by upper-cased name against upper(NAME) and by type definition name. It
   * returns null when no row matches or when any error occurs, including a null service name.
   */
  private static Integer getTargetID(VdbAutoCommitSession controlSession, String serviceName, String serviceType)
  {
    VdbStatement stmt = null;
    Integer targetID = null;
    try {
      stmt = controlSession.createStatement("/* OracleOEM */ select ID from SMP_VDN_TARGET_LIST where upper(NAME) = ? and TYPEID = (select ID from SMP_VDN_TARGET_TYPE_DEFN where NAME = ?)");
      stmt.clearParameters();
      stmt.bindParameter(serviceName.toUpperCase());
      stmt.bindParameter(serviceType);
      VdbResultSet targetRs = controlSession.executeQuery(stmt);
      if (targetRs.next())
        targetID = new Integer(targetRs.getInt(1));
      stmt.close();
    } catch (VdbSQLException e) {
      if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
      e.printStackTrace();
    } catch (VdbLostConnectionException e) {
      if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
      e.printStackTrace();
    } catch (Exception e) {
      if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
      e.printStackTrace();
    } finally {
      Vdb.forceStatementClose( stmt );
    }
    if (Vtd.DEBUG)  Vtd.TRACE("VtdDGConnectInfo.getTargetID(): " + targetID);
    return targetID;
  }

  public Date getCollectionModifiedDate()  {
    return m_timeStampLastModified;
  }

  /**
   * Loads the flag at most once, because initCollectionModifiedInfo stores false before any of its
   * early returns; it stays false when no row is found.
   */
  public boolean isCollectionActive()  {
    //Empty
    if (m_collectionActive == null)  {
        initCollectionModifiedInfo();
    }
    //still empty (only if we didn't find the info)
    if (m_collectionActive == null)  {
        return false;
    }

    return m_collectionActive.booleanValue();
  }

  public String getCollectionModifiedUser() {
    return m_strLastModifiedUser;
  }

  /**
   * Reads who last changed collection, when, whether it is active, and the direct flag from the
   * location row joined to its principal. It returns true only when such a row exists.
   */
  public boolean initCollectionModifiedInfo() {
    // Stored first so that every early return below leaves a non-null false in the cache.
    m_collectionActive = new Boolean(false);
    boolean bRc = false;
    if (m_service == null)  {
      if (Vtd.DEBUG)  Vtd.TRACE("  * NO SERVICE TO LOOKUP");
      return false;
    }
    if (!VtdRepositorySession.isAvailable())  {
      if (Vtd.DEBUG)  Vtd.TRACE("VtdDGConnectInfo.initCollectionModifiedInfo: not connected to repository.");
      return false;
    }
    String serviceType = m_service.getServiceType().getTypeId();
    // The ID is looked up fresh and not stored in m_targetID.
    Integer targetID = getTargetID(VtdRepositorySession.getStaticAutoSession(), m_service.getLabel(), serviceType);
    if (targetID == null) {
        if (Vtd.DEBUG)  Vtd.TRACE("  * NO TARGETID FOUND FOR SERVICE " + m_service.getLabel());
        return false;
    }
    int myTargetID = targetID.intValue();

    VdbStatement stmt = null;
    try  {
        // The join yields no row when the location's principal is missing from the principals
        // table, which reads the same as having no location.
        final String sqlStrSelect = "/* OracleOEM */ select PRINCIPAL_NAME, COLLECTION_MODIFIED, COLLECTION_ACTIVE, DIRECT_CONNECT from SMP_VTD_DG_LOCATION, SMP_VDU_PRINCIPALS_TABLE where SMP_VTD_DG_LOCATION.TARGET_ID = ? AND SMP_VTD_DG_LOCATION.PRINCIPAL_ID = SMP_VDU_PRINCIPALS_TABLE.PRINCIPAL_ID";

        stmt = VtdRepositorySession.getStaticAutoSession().createStatement(sqlStrSelect);
        stmt.clearParameters();
        stmt.bindParameter(myTargetID);
        VdbResultSet rs = VtdRepositorySession.getStaticAutoSession().executeQuery(stmt);
        if (rs.next()) {
          m_strLastModifiedUser = rs.getString(1);
          m_timeStampLastModified = rs.getTimestamp(2);
          int result = rs.getInt(3);
          if (result == 0) {
            m_collectionActive = new Boolean(false);
          } else {
            m_collectionActive = new Boolean(true);
          }
          // Also overwrites the direct flag in memory from the stored row.
          result = rs.getInt(4);
          if (result == 0) {
            setDirectConnect(false);
          } else {
            setDirectConnect(true);
          }
          bRc = true;
        } else {
          m_collectionActive = new Boolean(false);
        }
        stmt.close();
      }
    catch (VdbSQLException e)
      {
        if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
        e.printStackTrace();
      }
    catch (VdbLostConnectionException e)
      {
        if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
        e.printStackTrace();
      }
    catch (Exception e)
      {
        if (Vtd.DEBUG)  { Vtd.TRACE(e.getMessage());}
        e.printStackTrace();
      }
    finally
        {
          Vdb.forceStatementClose(stmt);
          }

    return bRc;
  }
  /**
   * Builds the registry key from type and name: type "t" and service "db1" give "DGLOC/t/db1".
   */
  private String getDGLocKey(String serviceType, String serviceName) {
    StringBuffer sb = new StringBuffer("DGLOC/");
    sb.append(serviceType).append("/").append(serviceName);
    return sb.toString();
  }
}
