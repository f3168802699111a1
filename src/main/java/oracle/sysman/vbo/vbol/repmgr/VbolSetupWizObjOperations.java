package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.VbolRMBaseObjectOperations;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Declares the setup wizard contract: it runs master or snapshot setup, manages the site list and
 * the snapshot master, sets default and per-site accounts, defines link and purge scheduling, and
 * queries sites for schemas, rollback segments, versions and links. Operations that declare
 * VdbSQLException and VdbLostConnectionException make callers handle both checked exceptions. The
 * setters and getters exchange single values or arrays.
 */
public interface VbolSetupWizObjOperations extends VbolRMBaseObjectOperations {

  /* Setup Replication Methods */
  void setupMasterSites() throws VdbSQLException, VdbLostConnectionException;
  /**
   * Like setupMasterSites, this declares both checked exceptions and returns nothing, so a failure
   * is seen only as an exception.
   */
  void setupSnapshotSites() throws VdbSQLException, VdbLostConnectionException;

  String getSetupMasterDescription();
  String getSetupSnapshotDescription();
  String getRecordedScript();
  void setOperationType(OperationType operationType);
  OperationType getOperationType();

  void addSite(VxxTargetCredentials targetCredentials);
  void addSnapshotMasterSite(VxxTargetCredentials targetCredentials);

  /**
   * Unlike connectSite, this returns a boolean, and it takes no site name because it works on the
   * snapshot master.
   */
  boolean connectSnapshotMasterSite() throws VdbSQLException, VdbLostConnectionException;
  void connectSite(String siteName) throws VdbSQLException, VdbLostConnectionException;

  void createDBLinks();
  void removeSite(String siteName);


  SiteAttributes getSiteAttributes(String siteName);

  SiteAttributes getSnapshotMaster();

  void setSnapshotMaster(SiteAttributes snapshotMaster);

  Schema getMasterRepAdmin();

  void setMasterRepAdmin(String name, String password);

  Schema getSnapshotRepAdmin();

  void setSnapshotRepAdmin(String name, String password);

  Schema getMasterPropagator();

  void setMasterPropagator(String name, String password);

  Schema getSnapshotPropagator();

  void setSnapshotPropagator(String name, String password);

  void setSiteAccounts();

  boolean doesSchemaExist(String schemaName, String siteName) throws VdbSQLException, VdbLostConnectionException;

  boolean canConnect(String siteName, String username, String password) throws VdbSQLException, VdbLostConnectionException;

  /**
   * Returns a String rather than a boolean, unlike the other existence checks.
   */
  String doesPropagatorExist(String siteName) throws VdbSQLException, VdbLostConnectionException;

  /**
   * Takes two site names and yields a single boolean.
   */
  boolean compareDBVersion(String siteName, String siteName2) throws VdbSQLException, VdbLostConnectionException;

  void checkPublicLinks(String siteName) throws VdbSQLException, VdbLostConnectionException;




  /**
   * Sites are exchanged as whole arrays of SiteAttributes.
   */
  SiteAttributes[] getSites();

  void setSites(SiteAttributes[] sites);

  void setLinkSchedDefaults(LinkSchedDefaults linkSchedDefaults);

  LinkSchedDefaults getLinkSchedDefaults();

  void setPurgeSchedDefaults(PurgeSchedDefaults purgeSchedDefaults);

  PurgeSchedDefaults getPurgeSchedDefaults();

  /**
   * Returns names as a String array, just as loadRollbackSegments does for rollback segments.
   */
  String[] loadSchemas(String siteName) throws VdbSQLException, VdbLostConnectionException;

  void setSchemas(Schema[] schemaList);
  Schema[] getSchemas();
  boolean rollbackExists(String rollbackSegmentName, String siteName) throws VdbSQLException, VdbLostConnectionException;

  /**
   * From here on, the per-site setters find their target by site name string and declare no
   * checked exceptions.
   */
  void setSitePurgeRollbackSegment(String siteName, String pngRbsName);

  void setRepAdmin(String siteName, String name, String password);

  void setPropagator(String siteName, String name, String password);

  void setReceiver(String siteName, String name, String password);

  /**
   * The link setters take an array of DBLinkAttributes for a single site.
   */
  void setDBLinks(String siteName, DBLinkAttributes[] dbLinkAttributes);

  void setDBLinkUsingClause(String siteName, DBLinkAttributes[] dbLinkAttributes);

  void setDBLinkScheduling(String siteName,
                           DBLinkAttributes[] dbLinkAttributes);

  void setPurgeScheduling(String siteName,
                          PurgeSchedDefaults purgeSchedDefaults);

  String[] loadRollbackSegments(String siteName) throws VdbSQLException, VdbLostConnectionException;

  void setSnapshotSchemas(String siteName, Schema[] schema);

  /**
   * Declares no checked exceptions.
   */
  void closeSessions();

}
