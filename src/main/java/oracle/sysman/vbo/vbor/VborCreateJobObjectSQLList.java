/*
 * Registers named SQL statements through VdbSQLList.addSQLItem, each under a string key that
 * callers use to pick a statement. All the work happens in the constructor: super() runs first,
 * then one addSQLItem call per key, so the key set is fixed once an instance exists. Statements
 * naming SMP_VBOR tables read the stored backup configurations. Statements using v$ views read the
 * target instance's own dictionary.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the backup and recovery jobs: the configurations of the repository's library (those using
 * the recovery catalog, for appliance databases or not, by type), the target's RMAN settings,
 * tablespaces (with their exclusion from whole database backups), datafiles, the files needing
 * recovery, its name and control file, and an image copy configuration's disk destination. The values
 * are put in (%s).
 */
public class VborCreateJobObjectSQLList extends VdbSQLList
{
  /**
   * Each instance repeats the full registration, so two instances hold the same keys and texts.
   */
  public VborCreateJobObjectSQLList()
  {
    super();
    // NVL turns a NULL ISAPPLIANCEDATABASE into 'NO', so those rows count as non-appliance and are
    // returned here. The ForApplianceDB variant tests = 'YES', so each catalog-using configuration
    // lands in exactly one of the two lists.
    addSQLItem("getAllConfigUsingRC",
      "SELECT CONFIGNAME FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE USERC = 'YES' AND " +
      "NVL(ISAPPLIANCEDATABASE, 'NO') <> 'YES' ORDER BY CONFIGNAME");
    addSQLItem("getAllConfigUsingRCForApplianceDB",
      "SELECT CONFIGNAME FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE USERC = 'YES' AND " +
      "ISAPPLIANCEDATABASE = 'YES' ORDER BY CONFIGNAME");
    // Returns USERC next to each name, so callers can tell catalog users apart without a second
    // query. It uses the same NVL split as the catalog-only list.
    addSQLItem("getAllConfigurations",
      "SELECT CONFIGNAME, USERC FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE NVL(ISAPPLIANCEDATABASE, " +
      "'NO') <> 'YES' ORDER BY CONFIGNAME");
    // Only rows whose flag is exactly 'YES' qualify. A NULL flag is excluded here and included in
    // getAllConfigurations.
    addSQLItem("getAllConfigurationsRCForApplianceDB",
      "SELECT CONFIGNAME, USERC FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE ISAPPLIANCEDATABASE = " +
      "'YES' ORDER BY CONFIGNAME");
    // Together with the backup-set query below, this splits rows on CONFIGTYPE. A row whose
    // CONFIGTYPE is NULL matches neither query, because both = and <> against NULL are not true in
    // SQL.
    addSQLItem("getAllImagecopyConfigurations",
      "SELECT CONFIGNAME, DESCRIPTION FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE CONFIGTYPE = " +
      "'IMAGECOPY' ORDER BY CONFIGNAME");
    addSQLItem("getAllBackupsetConfigurations",
      "SELECT CONFIGNAME, DESCRIPTION FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE CONFIGTYPE <> " +
      "'IMAGECOPY' ORDER BY CONFIGNAME");
    // Ordering by conf# keeps the settings in the order the instance numbers them.
    addSQLItem("getRManConfigurations",
      "SELECT name, value FROM v$rman_configuration ORDER BY conf#");
    // Lists every tablespace with its inclusion column instead of filtering, so callers see both
    // included and excluded ones.
    addSQLItem("getExcludedTablespaces",
      "SELECT name, included_in_database_backup FROM v$tablespace ORDER BY name");
    // Returns a single row holding db_name when the parameter is set.
    addSQLItem("getDatabaseName",
      "SELECT value FROM v$parameter WHERE name = 'db_name'");
    // The outer join keeps every datafile. DECODE gives 'YES' when a v$recover_file row matched
    // and 'NO' when none did. For files 1, 2 and 3 with only file 2 needing recovery, the rows
    // read NO, YES, NO in file# order.
    addSQLItem("getDatafilesWithError",
      "SELECT d.name, DECODE(r.file#, NULL, 'NO', 'YES') FROM v$datafile d LEFT OUTER JOIN " +
      "v$recover_file r ON r.file# = d.file# ORDER BY d.file#");
    // Returns one row per datafile, not per tablespace. A tablespace with three datafiles, one
    // needing recovery, comes back as three rows, one 'YES' and two 'NO', so callers must fold the
    // rows by name.
    addSQLItem("getTablespacesWithError",
      "SELECT t.name, DECODE(r.file#, NULL, 'NO', 'YES') FROM v$tablespace t JOIN v$datafile d ON " +
      "d.ts# = t.ts# LEFT OUTER JOIN v$recover_file r ON r.file# = d.file# ORDER BY t.name");
    // The %s slot takes a tablespace name compared with =, so the name must match the stored name
    // exactly.
    addSQLItem("getAllDatafilesInTablespace",
      "SELECT d.name FROM v$datafile d, v$tablespace t WHERE d.ts# = t.ts# AND t.name = '%s' " +
      "ORDER BY d.file#");
    // Names only, alphabetical.
    addSQLItem("TablespaceNamesList",
      "SELECT name FROM v$tablespace ORDER BY name");
    // Pairs each datafile with its tablespace name through the ts# join, ordered by file number.
    addSQLItem("DatafileNamesList",
      "SELECT d.name, t.name FROM v$datafile d, v$tablespace t WHERE d.ts# = t.ts# ORDER BY " +
      "d.file#");
    // Returns a row only when the named configuration exists, uses the catalog, and is not an
    // appliance configuration. An empty result means at least one of those conditions failed.
    addSQLItem("isUseRCInBackupConfiguration",
      "SELECT CONFIGNAME FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE CONFIGNAME = '%s' AND USERC = " +
      "'YES' AND NVL(ISAPPLIANCEDATABASE, 'NO') <> 'YES'");
    // The appliance counterpart: the flag must equal 'YES', so a NULL flag never matches.
    addSQLItem("isUseRCInBackupConfigurationForApplianceDB",
      "SELECT CONFIGNAME FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE CONFIGNAME = '%s' AND USERC = " +
      "'YES' AND ISAPPLIANCEDATABASE = 'YES'");
    // Reads control_files from v$parameter, which this query uses without needing v$datafile.
    addSQLItem("NoMountControlfile",
      "SELECT value FROM v$parameter WHERE name = 'control_files'");
    // Returns the DISK channel destinations of one configuration, ordered by channel name. A
    // configuration with several disk channels yields several rows.
    addSQLItem("getImagecopyBaseLocation",
      "SELECT DESTINATION FROM SMP_VBOR_CHANNELS_INFORMATION WHERE CONFIGNAME = '%s' AND " +
      "CHANNELTYPE = 'DISK' ORDER BY CHANNELNAME");
  }
}
