/*
 * Represents a procedure in a master replication group, built like the package-body object. The
 * constructor marks it as modified. Loading tags it as a procedure before the superclass load
 * runs. Replication support comes from the same SQL template, with "PROCEDURE" as the object kind.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;

public class VbolMasterRepProcedureImpl extends VbolMGrpObjImpl implements VbolMasterRepProcedureOperations
{
  private static VbolMasterGroupSQLList sqlList = new VbolMasterGroupSQLList();

  public VbolMasterRepProcedureImpl()
  {
    setModified(true);
  }

  public VboObject getTieObject()
  {
    return new _tie_VbolMasterRepProcedure(this);
  }

  protected void initFromDataSource(int what)
    throws VboInitFailureException
  {
    // Only bit 1 of what triggers loading; other bits are ignored.
    if ((what & 1) > 0)
    {
      ((VbolRepGrpObjAttributes)getCurrent()).type = ObjectType.PROCEDURE;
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

  /**
   * Unlike the package-body version, this neither checks nor caches the site version before
   * running the SQL.
   */
  public void generateReplicationSupport(String origActivity)
    throws VdbSQLException, VdbLostConnectionException
  {
    String sql = "";
    VdbParamList vpl = new VdbParamList();
    vpl.addItem(getSchemaName());
    vpl.addItem(getObjectName());
    vpl.addItem("PROCEDURE");
    sql = "GenPkgProcSupDefault";

    // Same template name as for package bodies; only the third substitution item differs.
    sql = sqlList.getSQLItem(sql).doSubs(vpl);
    executePLSQL(sql);
  }
}
