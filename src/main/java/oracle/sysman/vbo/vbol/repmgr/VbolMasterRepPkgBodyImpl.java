/*
 * Represents a package body in a master replication group on the server side. The constructor
 * marks the object as modified. Loading tags the current attributes as a package body and then
 * hands off to the superclass. Generating replication support fills a named SQL template with the
 * schema, the object name and the "PACKAGE BODY" keyword, then runs the result as PL/SQL.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;

public class VbolMasterRepPkgBodyImpl extends VbolMGrpObjImpl implements VbolMasterRepPkgBodyOperations
{
  private static VbolMasterGroupSQLList sqlList = new VbolMasterGroupSQLList();

  public VbolMasterRepPkgBodyImpl()
  {
    setModified(true);
  }

  public VboObject getTieObject()
  {
    return new _tie_VbolMasterRepPkgBody(this); 
  }

  protected void initFromDataSource(int what)
    throws VboInitFailureException
  {
    // Loading happens only when bit 1 of what is set; any other bits leave the object and its init
    // state unchanged.
    if ((what & 1) > 0)
    {
      ((VbolRepGrpObjAttributes)getCurrent()).type = ObjectType.PACKAGE_BODY;
      // The type is set before this call, so the superclass load already sees it.
      super.initFromDataSource(what);

      setInit(1);
    }
  }

  public boolean getIsMasterGroupObject()
  {
    return true;      
  }

  public boolean getIsSnapshotGroupObject()
  {
    return false;
  }

  public void generateReplicationSupport(String origActivity, String newActivity)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The site version is fetched on the first call and kept in the inherited field for later
    // calls.
    if (m_sitesVersion == null)
      m_sitesVersion = checkSitesVersion();              

    String sql = "";
    VdbParamList vpl = new VdbParamList();
    // Items go in as schema, object name, object kind, and doSubs fills the template from this
    // list.
    vpl.addItem(getSchemaName());
    vpl.addItem(getObjectName());
    vpl.addItem("PACKAGE BODY");
    sql = "GenPkgProcSupDefault";
   
    sql = sqlList.getSQLItem(sql).doSubs(vpl);          
    executePLSQL(sql);
  }
}
