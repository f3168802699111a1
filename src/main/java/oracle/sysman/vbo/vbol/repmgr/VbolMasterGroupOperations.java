package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Methods declaring VboInsufficientInitException read or set state that depends on initialization.
 * Methods declaring only Vdb exceptions go to the database.
 */
public interface VbolMasterGroupOperations extends VbolRepGroupOperations
{

  public boolean getIsMasterDef()
    throws VboInsufficientInitException;


  /**
   * Any failure surfaces only as VboDataSourceUpdateException.
   */
  public void deleteMasterGroup( boolean force, boolean propogate )
    throws VboDataSourceUpdateException;


  public java.lang.String getLinkQualifier()
    throws VboInsufficientInitException;

  public void setLinkQualifier( java.lang.String dblink )
    throws VboInsufficientInitException;

  public java.lang.String getMasterDefSite()
    throws VboInsufficientInitException;

  /**
   * new_site is passed together with two separate notification switches.
   */
  public void setMasterDefSite( java.lang.String new_site, boolean notify_sites, boolean notify_old )
    throws VboInsufficientInitException;

  public oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite[] getMasterSites()
    throws VboInsufficientInitException;

  /**
   * Replaces the whole list at once. removeAllMasterSites empties it.
   */
  public void setMasterSites( oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite[] new_sites_list )
    throws VboInsufficientInitException;

  public void removeAllMasterSites()
    throws VboInsufficientInitException;

  /**
   * This method needs initialized state and also goes to the database, so both kinds of exception
   * can occur.
   */
  public void generateReplicationSupport( VbolRepObject object, VbolGenSupportInfo specs )
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException;

  /**
   * The four flags are independent. The result is an array of strings.
   */
  public java.lang.String[] validate(boolean comps, boolean sites, boolean privs, boolean objs)
    throws VdbSQLException,
           VdbLostConnectionException;

  /* Async Admin Request Interaction */
  public int getAdminReqErrorCount()
    throws VdbSQLException,
           VdbLostConnectionException;

  public VbolAdminRequest[] getAdminRequests()
    throws VdbSQLException,
           VdbLostConnectionException;

  public void applyRemoteRequests(java.lang.String remotesite)
    throws VdbSQLException,
           VdbLostConnectionException;

  public void applyAdminRequests(boolean global)
    throws VdbSQLException,
           VdbLostConnectionException;

  public void purgeMasterLog(int n_days, java.lang.String mdefsite)
    throws VdbSQLException,
           VdbLostConnectionException;

  public void purgeAllMasterLog()
    throws VdbSQLException,
           VdbLostConnectionException;

  /**
   * The count and getAdminRequests are separate database queries, so their results can differ
   * between calls.
   */
  public int getNumAdminRequests()
    throws VdbSQLException,
           VdbLostConnectionException;

  /* get the master def v. current master dblink status, return true if they differ */
  public boolean hasMasterDefSiteChanged()
    throws VboInsufficientInitException;

  /* determine whether the rep gen flag is out of synch with the actual state of objects in the group */
  public boolean objectsChanged()
    throws VdbSQLException,
           VdbLostConnectionException,
           VboInsufficientInitException;

  /* compare the group's own list of sites with the actual replication catalog */
  public boolean sitesChanged()
    throws VdbSQLException,
           VdbLostConnectionException,
           VboInsufficientInitException;

  /* add a replication object from the DB to this group (add a new collection item) */
  public void addRepObject(VbolRepObject o)
    throws VdbSQLException,
           VdbLostConnectionException;

  /* general execute SQL */	        	
  public void executeDDL(String sql , String [] afterargs)
    throws VdbSQLException,
           VdbLostConnectionException;
  
  /* set generateReplicationSupport */
  public void setGenerateSupport(boolean v);

  /* set resuming */
  public void setResumeMaster(boolean v);	  

  /* is this group environment quiescable? */
  public boolean isQuiesceRequired() 
  throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;	
	  

}
