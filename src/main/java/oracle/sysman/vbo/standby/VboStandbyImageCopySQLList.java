package oracle.sysman.vbo.standby;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the standby image copy: mounting the instance, ARCHIVELOG mode, opening the database
 * (with the option given, such as RESETLOGS, or none) and the datafiles' names.
 */
public class VboStandbyImageCopySQLList extends VdbSQLList
{
  public VboStandbyImageCopySQLList()
  {
    super();
    addSQLItem("InstanceMount",
      "ALTER DATABASE MOUNT");
    addSQLItem("ArchiveLogMode",
      "ALTER DATABASE ARCHIVELOG");
    addSQLItem("InstanceOpen",
      "ALTER DATABASE OPEN %s");
    addSQLItem("DatafileNamesList",
      "SELECT name FROM v$datafile ORDER BY file#");
  }
}
