/*
 * Registers, in its constructor, named SQL statements through addSQLItem, inherited from
 * VdbSQLList. Callers find a statement by its key, fill each %s in order and bind each ?
 * separately. Some statements are used together: the two DBRegisteredInRC queries run one after
 * the other, each column probe is paired with an ALTER that adds the column, and the last-used
 * configuration has an insert and two update forms, all keyed by target name.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the backup configurations: the repository's configuration library
 * (SMP_VBOR_BACKUP_CONFIGURATION, its channels in SMP_VBOR_CHANNELS_INFORMATION and the last
 * configuration used for each target in SMP_VBOR_DEFAULT_CONFIG; the two passwords are bound,
 * encrypted), the target's state, log mode and datafiles, and the recovery catalog's registration of
 * the database. The values are put in (%s).
 */
public class VborBackupConfigSQLList extends VdbSQLList
{
  public VborBackupConfigSQLList()
  {
    super();
    // The 30 columns are in the same order as the column lists of BackupConfigurationCreate and
    // BackupConfigurationAlter, so one row maps position by position onto the values those
    // statements take.
    addSQLItem("getConfigInformation",
      "SELECT CONFIGNAME, DESCRIPTION, CONFIGTYPE, USERC, RCUSERNAME, RCPASSWORD, RCSERVICE, " +
      "OVERRIDEPREFCRED, PREFUSERNAME, PREFPASSWORD, OVERRIDERMANDEF, USEFILESPERSETDF, " +
      "MAXFILESPERSETDF, USEBACKUPSETSIZEDF, USEBACKUPSETSIZEAL, MAXBACKUPSETSIZEDF, " +
      "MAXBACKUPSETSIZEAL, COPYINITFILE, COPYFROMDEFLOCATION, PFILESOURCELOCATION, " +
      "PFILEBACKUPLOCATION, OWNER, PERMISSION, USEFILESPERSETAL, MAXFILESPERSETAL, " +
      "ISAPPLIANCEDATABASE, NSRSERVER, PROXYUSAGE, USENEWRC, NEWRCTRIPLET FROM " +
      "SMP_VBOR_BACKUP_CONFIGURATION WHERE CONFIGNAME = '%s'");
    addSQLItem("getDatabaseState",
      "SELECT status FROM v$instance");
    addSQLItem("getDatabaseMode",
      "SELECT log_mode, dbid FROM v$database");
    // This query reads the target's own v$database, with the date format given as %s. The text
    // date, the name and the dbid it returns, together with the same format, fill
    // DBRegisteredInRC2's four %s in the order t, n, f, v.
    addSQLItem("DBRegisteredInRC1",
      "SELECT TO_CHAR(resetlogs_time, '%s'), name, dbid FROM v$database");
    // This query runs against the catalog's rc_database. It turns the text back into a date with
    // TO_DATE and the same format and compares dbid as text, so it matches only when name, dbid
    // and resetlogs time all agree.
    addSQLItem("DBRegisteredInRC2",
      "SELECT d.db_key FROM rc_database d, (SELECT '%s' t, '%s' n, '%s' f, '%s' v FROM dual) p " +
      "WHERE d.resetlogs_time = TO_DATE(p.t, p.f) AND d.name = p.n AND TO_CHAR(d.dbid) = p.v");
    addSQLItem("InitParamGet",
      "SELECT value FROM v$parameter WHERE name = '%s'");
    // This form compares only the name, case-insensitively, and leaves out the resetlogs time and
    // dbid.
    addSQLItem("DBRegisteredInRCNoMount",
      "SELECT db_key FROM rc_database WHERE UPPER(name) = UPPER('%s')");
    // Returns one row when the connected schema owns a view named RC_DATABASE, and no rows
    // otherwise.
    addSQLItem("isRecoveryCatalogPresent",
      "SELECT view_name FROM user_views WHERE view_name = 'RC_DATABASE'");
    addSQLItem("DeleteConfiguration",
      "DELETE FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE CONFIGNAME = '%s'");
    // Of the 30 values, RCPASSWORD (6th) and PREFPASSWORD (10th) are bound as ?, leaving 28 %s.
    // MAXFILESPERSETDF, MAXBACKUPSETSIZEDF, MAXBACKUPSETSIZEAL and MAXFILESPERSETAL are left
    // unquoted, so their fillers must be numeric text.
    addSQLItem("BackupConfigurationCreate",
      "INSERT INTO SMP_VBOR_BACKUP_CONFIGURATION (CONFIGNAME, DESCRIPTION, CONFIGTYPE, USERC, " +
      "RCUSERNAME, RCPASSWORD, RCSERVICE, OVERRIDEPREFCRED, PREFUSERNAME, PREFPASSWORD, " +
      "OVERRIDERMANDEF, USEFILESPERSETDF, MAXFILESPERSETDF, USEBACKUPSETSIZEDF, " +
      "USEBACKUPSETSIZEAL, MAXBACKUPSETSIZEDF, MAXBACKUPSETSIZEAL, COPYINITFILE, " +
      "COPYFROMDEFLOCATION, PFILESOURCELOCATION, PFILEBACKUPLOCATION, OWNER, PERMISSION, " +
      "USEFILESPERSETAL, MAXFILESPERSETAL, ISAPPLIANCEDATABASE, NSRSERVER, PROXYUSAGE, USENEWRC, " +
      "NEWRCTRIPLET) VALUES ('%s', '%s', '%s', '%s', '%s', ?, '%s', '%s', '%s', ?, '%s', '%s', " +
      "%s, '%s', '%s', %s, %s, '%s', '%s', '%s', '%s', '%s', '%s', '%s', %s, '%s', '%s', '%s', " +
      "'%s', '%s')");
    // This uses the same 28 %s in the SET list plus a 29th in WHERE for the current name, so a
    // configuration can be renamed because CONFIGNAME is set too.
    addSQLItem("BackupConfigurationAlter",
      "UPDATE SMP_VBOR_BACKUP_CONFIGURATION SET CONFIGNAME = '%s', DESCRIPTION = '%s', CONFIGTYPE " +
      "= '%s', USERC = '%s', RCUSERNAME = '%s', RCPASSWORD = ?, RCSERVICE = '%s', " +
      "OVERRIDEPREFCRED = '%s', PREFUSERNAME = '%s', PREFPASSWORD = ?, OVERRIDERMANDEF = '%s', " +
      "USEFILESPERSETDF = '%s', MAXFILESPERSETDF = %s, USEBACKUPSETSIZEDF = '%s', " +
      "USEBACKUPSETSIZEAL = '%s', MAXBACKUPSETSIZEDF = %s, MAXBACKUPSETSIZEAL = %s, COPYINITFILE " +
      "= '%s', COPYFROMDEFLOCATION = '%s', PFILESOURCELOCATION = '%s', PFILEBACKUPLOCATION = " +
      "'%s', OWNER = '%s', PERMISSION = '%s', USEFILESPERSETAL = '%s', MAXFILESPERSETAL = %s, " +
      "ISAPPLIANCEDATABASE = '%s', NSRSERVER = '%s', PROXYUSAGE = '%s', USENEWRC = '%s', " +
      "NEWRCTRIPLET = '%s' WHERE CONFIGNAME = '%s'");
    // WHERE 1 = 0 returns no rows, so the statement only checks that the column exists. It fails
    // when the column is missing, and addApplianceDatabaseColumn then adds it with default 'NO'.
    addSQLItem("checkApplianceDatabaseColumn",
      "SELECT ISAPPLIANCEDATABASE FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE 1 = 0");
    addSQLItem("addApplianceDatabaseColumn",
      "ALTER TABLE SMP_VBOR_BACKUP_CONFIGURATION ADD (ISAPPLIANCEDATABASE VARCHAR2(3) DEFAULT 'NO')");
    // This is the same probe for NSRSERVER, paired with addNsrserverColumn.
    addSQLItem("checkNsrserverColumn",
      "SELECT NSRSERVER FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE 1 = 0");
    addSQLItem("addNsrserverColumn",
      "ALTER TABLE SMP_VBOR_BACKUP_CONFIGURATION ADD (NSRSERVER VARCHAR2(256))");
    // The rows come back sorted by CHANNELNAME, which fixes the channel order for a configuration.
    addSQLItem("getChannelsInformation",
      "SELECT CONFIGNAME, CHANNELNAME, CHANNELTYPE, FORMAT, DESTINATION, OVERRIDECAPACITY, " +
      "MAXCAPACITY, OVERRIDEREADRATE, MAXREADRATE, OVERRIDEOPENFILES, MAXOPENFILES FROM " +
      "SMP_VBOR_CHANNELS_INFORMATION WHERE CONFIGNAME = '%s' ORDER BY CHANNELNAME");
    addSQLItem("deleteChannels",
      "DELETE FROM SMP_VBOR_CHANNELS_INFORMATION WHERE CONFIGNAME = '%s'");
    // This takes 11 %s. MAXCAPACITY, MAXREADRATE and MAXOPENFILES are unquoted, so they must be
    // numbers.
    addSQLItem("channelCreate",
      "INSERT INTO SMP_VBOR_CHANNELS_INFORMATION (CONFIGNAME, CHANNELNAME, CHANNELTYPE, FORMAT, " +
      "DESTINATION, OVERRIDECAPACITY, MAXCAPACITY, OVERRIDEREADRATE, MAXREADRATE, " +
      "OVERRIDEOPENFILES, MAXOPENFILES) VALUES ('%s', '%s', '%s', '%s', '%s', '%s', %s, '%s', %s, " +
      "'%s', %s)");
    addSQLItem("getListDatafiles",
      "SELECT name FROM v$datafile ORDER BY file#");
    // DBID is unquoted and numeric. A target should have just one row, since both update forms and
    // getLastUsedConfiguration select by TARGETNAME.
    addSQLItem("insertLastUsedConfiguration",
      "INSERT INTO SMP_VBOR_DEFAULT_CONFIG (CONFIGNAME, DBID, AUTOBACKUPFORMAT, TARGETNAME) " +
      "VALUES ('%s', %s, '%s', '%s')");
    // This form also sets AUTOBACKUPFORMAT, while updateLastUsedConfiguration leaves it unchanged.
    addSQLItem("updateLastUsedConfigurationWithFormat",
      "UPDATE SMP_VBOR_DEFAULT_CONFIG SET CONFIGNAME = '%s', DBID = %s, AUTOBACKUPFORMAT = '%s' " +
      "WHERE TARGETNAME = '%s'");
    addSQLItem("updateLastUsedConfiguration",
      "UPDATE SMP_VBOR_DEFAULT_CONFIG SET CONFIGNAME = '%s', DBID = %s WHERE TARGETNAME = '%s'");
    addSQLItem("getLastUsedConfiguration",
      "SELECT CONFIGNAME FROM SMP_VBOR_DEFAULT_CONFIG WHERE TARGETNAME = '%s'");
  }
}
