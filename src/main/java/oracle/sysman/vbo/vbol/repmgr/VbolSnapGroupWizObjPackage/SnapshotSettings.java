/*
 * Holds one snapshot's wizard settings as a CORBA struct of four text clauses and eight flags.
 * Several of them shape the CREATE SNAPSHOT text, the refresh group and the min_communication
 * argument.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage;

public final class SnapshotSettings implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Appended after the master table in the SELECT when non-blank.
   */
  public String baseTableAlias = null;
  /**
   * Blank means addToRefreshGroup does nothing.
   */
  public String refreshGroup = null;
  /**
   * Placed right after the snapshot name in CREATE SNAPSHOT.
   */
  public String tabSpaceClause = null;
  /**
   * Follows WHERE in the SELECT when non-blank.
   */
  public String whereClause = null;
  public boolean bCustomized = false;
  public boolean bFastRefresh = false;
  public boolean bMinComm = false;
  public boolean bExists = false;
  public boolean bHasLog = false;
  public boolean bIsUpdatable = false;
  public boolean bLogTypePrimaryKey = false;
  public boolean bRowID = false;

  public SnapshotSettings ()
  {
  } // ctor

  public SnapshotSettings (String _baseTableAlias, String _refreshGroup, String _tabSpaceClause, String _whereClause, boolean _bCustomized, boolean _bFastRefresh, boolean _bMinComm, boolean _bExists, boolean _bHasLog, boolean _bIsUpdatable, boolean _bLogTypePrimaryKey, boolean _bRowID)
  {
    baseTableAlias = _baseTableAlias;
    refreshGroup = _refreshGroup;
    tabSpaceClause = _tabSpaceClause;
    whereClause = _whereClause;
    bCustomized = _bCustomized;
    bFastRefresh = _bFastRefresh;
    bMinComm = _bMinComm;
    bExists = _bExists;
    bHasLog = _bHasLog;
    bIsUpdatable = _bIsUpdatable;
    bLogTypePrimaryKey = _bLogTypePrimaryKey;
    bRowID = _bRowID;
  } // ctor

} // class SnapshotSettings
