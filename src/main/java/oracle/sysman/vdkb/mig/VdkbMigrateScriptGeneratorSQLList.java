package oracle.sysman.vdkb.mig;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The statements of the migration script generator on the change plans of the repository.
 */
class VdkbMigrateScriptGeneratorSQLList extends VdbSQLList
{
  static final VdkbMigrateScriptGeneratorSQLList sqlList = new VdkbMigrateScriptGeneratorSQLList();

  VdkbMigrateScriptGeneratorSQLList()
  {
    // The object id of the directive of the plan (first parameter) on the named object (second)
    // of the object type (third: 14 for a tablespace).
    addSQLItem("GetDbObjIdForTS", "SELECT object_id FROM smp_vboz_directive WHERE plan_id = ? AND object_name = ? AND object_type = ?");
  }
}
