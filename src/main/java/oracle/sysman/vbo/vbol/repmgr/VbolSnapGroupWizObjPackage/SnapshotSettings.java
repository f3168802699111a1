package oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage;

public final class SnapshotSettings implements org.omg.CORBA.portable.IDLEntity
{
  public String bCustomized = null;
  public String bExists = null;
  public String bFastRefresh = null;
  public String bHasLog = null;
  public String bIsUpdatable = null;
  public String bLogTypePrimaryKey = null;
  public boolean bMinComm = false;
  public String bRowID = null;
  public String baseTableAlias = null;
  public String refreshGroup = null;
  public String tabSpaceClause = null;
  public String whereClause = null;

  public SnapshotSettings ()
  {
  } // ctor

  public SnapshotSettings (String _bCustomized, String _bExists, String _bFastRefresh, String _bHasLog, String _bIsUpdatable, String _bLogTypePrimaryKey, boolean _bMinComm, String _bRowID, String _baseTableAlias, String _refreshGroup, String _tabSpaceClause, String _whereClause)
  {
    bCustomized = _bCustomized;
    bExists = _bExists;
    bFastRefresh = _bFastRefresh;
    bHasLog = _bHasLog;
    bIsUpdatable = _bIsUpdatable;
    bLogTypePrimaryKey = _bLogTypePrimaryKey;
    bMinComm = _bMinComm;
    bRowID = _bRowID;
    baseTableAlias = _baseTableAlias;
    refreshGroup = _refreshGroup;
    tabSpaceClause = _tabSpaceClause;
    whereClause = _whereClause;
  } // ctor

} // class SnapshotSettings
