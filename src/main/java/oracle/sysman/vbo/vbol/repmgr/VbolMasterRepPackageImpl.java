package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;

public class VbolMasterRepPackageImpl 
	extends VbolMGrpObjImpl
    implements _VbolMasterRepPackageOperations
{
  private static VbolMasterGroupSQLList sqlList = new VbolMasterGroupSQLList();
  
  // Constructor
  public VbolMasterRepPackageImpl()
  {
    super();
    
    // Mark attributes as modified
    setModified(true);
  }

  /**
   * Get a Tie'd version of this object
   */
  public VboObject getTieObject()
  {
    return (VboObject) new _tie__VbolMasterRepPackage(this);
  } // getTieObject

  protected void initFromDataSource(int dataSources) throws VboInitFailureException
  {
    if ((dataSources & 1) > 0)
    {
      ((VbolRepGrpObjAttributes)getCurrent()).type = ObjectType.PACKAGE;
      super.initFromDataSource(dataSources);
      setInit(1);
    }
  }

  /**
   * Generates replication support for the package with the default prefixes;
   * the given prefixes are not passed on.
   */
  public void generateReplicationSupport(String packagePrefix, 
                                         String procedurePrefix)
                                  throws VdbSQLException, 
                                         VdbLostConnectionException
  {
      // Get the version of the Replicated Sites
      if (m_sitesVersion == null) m_sitesVersion = checkSitesVersion();
      String sitesVersion = "";
      VdbParamList params = new VdbParamList();
      params.addItem(getSchemaName());
      params.addItem(getObjectName());
      params.addItem("PACKAGE");
      
      executePLSQL(sqlList.getSQLItem("GenPkgProcSupDefault").doSubs(params));      
  }

  public boolean getIsMasterGroupObject()
  {
    return true;
  }
  
  public boolean getIsSnapshotGroupObject()
  {
    return false;
  }
}
