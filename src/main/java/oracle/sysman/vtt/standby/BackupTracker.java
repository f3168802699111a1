/*
 * Puts tablespaces into and out of hot backup mode on the primary database while their datafiles
 * are copied one by one. beginBackup is called for each file before it is copied. It records the
 * tablespace's status, and for a read-write tablespace it issues BEGIN BACKUP on that tablespace's
 * first file and seeds a per-tablespace count of files still to copy. endBackup decrements that
 * count and issues END BACKUP when it reaches zero. For tablespaces that were read-only or
 * offline, endBackup only checks that the status has not changed.
 */
package oracle.sysman.vtt.standby;

import java.util.Hashtable;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class BackupTracker {
  /**
   * Tablespace name to the number of files expected to be copied, used to seed countHash.
   */
  private Hashtable tblHash;
  private Hashtable fileHash;
  /**
   * Tablespace name to the number of files still to be copied. The key is present only for
   * tablespaces that were put into hot backup.
   */
  private Hashtable countHash = new Hashtable();
  /**
   * Tablespace name to the STATUS value read in beginBackup, which endBackup compares against.
   */
  private Hashtable statusHash = new Hashtable();
  private VdbIDLSession prmySess;
  private int stbyType;

  /**
   *  @param fileHash   Hashtable of files to tablespaces. Only contains files that should go into backup mode.
   *  @param tblHash    Hashtable of tablespace names, to count of files needing backup.
   *  @param prmySess   Primary session used for DDL and queries.
   */
  public BackupTracker(int stbyType, Hashtable fileHash, Hashtable tblHash,
                       VdbIDLSession prmySess) {
    this.stbyType = stbyType;
    this.fileHash = fileHash;
    this.tblHash  = tblHash;
    this.prmySess = prmySess;
  }

  public void createCtrlFile(String file) throws VxxStandbyException {
    String ddl = "ALTER DATABASE CREATE STANDBY CONTROLFILE AS '" + file + "'";
    // Type 2 takes a backup control file. Every other value creates a standby control file.
    if (stbyType == 2) {
      ddl = "ALTER DATABASE BACKUP CONTROLFILE TO '" + file + "'";
    }

    VxxtTRACE.out("BackupTracker.createCtrlFile: Creating " + file);
    VxxUtil.executeDDL(prmySess, ddl);
  }

  public void endBackup(String fname) throws VxxStandbyException {
    if (!fileHash.containsKey(fname)) {
      // don't need to take tablespace out of hot backup
      return;
    }

    // get name of tablespace for this file
    String tbsName = (String) fileHash.get(fname);
    Integer count;

    // A missing count means beginBackup skipped this tablespace. If beginBackup was never called
    // for it, the recorded status is null, the comparison fails, and the exception is thrown.
    if (!countHash.containsKey(tbsName)) {
      // tablespace already out of hot backup
      String qry = "select STATUS from sys.dba_tablespaces " +
          "where TABLESPACE_NAME = '" + tbsName + "'";
      String[][] result = VxxUtil.executeQuery(prmySess, qry);

      if (!result[0][0].equalsIgnoreCase((String) statusHash.get(tbsName))) {
        VxxtTRACE.out("BackupTracker.endBackup(): file " + fname +
                      ": tablespace " + tbsName +
                      " status " + result[0][0] + " does not match " +
                      "prior status " + (String) statusHash.get(tbsName));
        String[] args = {tbsName, fname};
        throw new VxxStandbyException(VxxUtil.stbyMsgBundle.
                                      getMessage("13065", false, args));
      }

      // tablespace was originally read-only or offline and remains so
      VxxtTRACE.out("BackupTracker.endBackup(): file " + fname +
                    ": tablespace " + tbsName + " still has status " +
                    result[0][0]);
      return;
    }
    count = (Integer) countHash.get(tbsName);
    // Example: a tablespace with 3 files to copy starts at 3, and END BACKUP is issued on the
    // third call, when the count drops to 0.
    int c = count.intValue() - 1;
    if (c == 0) {
      VxxtTRACE.out("BackupTracker.endBackup(): file " + fname +
                    ": tablespace " + tbsName + " can be taken out of " +
                    "hot backup");

      String ddl = "ALTER TABLESPACE " + tbsName + " END BACKUP";
      VxxUtil.executeDDL(prmySess, ddl);
    }
    VxxtTRACE.out("BackupTracker.endBackup(): file " + fname +
                  ": tablespace " + tbsName + " has " + c +
                  " files left to be copied");
    // The zero entry stays in countHash, so later calls for the same tablespace keep decrementing
    // and do not reach the status check above.
    countHash.put(tbsName, new Integer(c));
  }

  public void beginBackup(String fname) throws VxxStandbyException {
    if (!fileHash.containsKey(fname)) {
      VxxtTRACE.out("BackupTracker.beginBackup(): tablespaces don't need " +
                    "to go into hot backup");
      return;
    }

    String tbsName = (String) fileHash.get(fname);

    String qry = "select STATUS from sys.dba_tablespaces " +
        "where TABLESPACE_NAME = '" + tbsName + "'";
    String[][] result = VxxUtil.executeQuery(prmySess, qry);

    // The query must return exactly one row, otherwise the tablespace name is unknown or
    // ambiguous.
    if (result.length != 1) {
      // sanity check
      throw new VxxStandbyException(VxxUtil.stbyMsgBundle.
                                    getMessage("13064", false));
    }

    String status = result[0][0];
    // Recorded before the read-only and offline check, so endBackup can compare against it for
    // skipped tablespaces.
    statusHash.put(tbsName, status);

    if (status.equalsIgnoreCase("READ ONLY") || 
        status.equalsIgnoreCase("OFFLINE")) {
      
      // hot backup is only done on RW
      VxxtTRACE.out("BackupTracker.beginBackup(): file " + fname +
                    ": tablespace " + tbsName + " is " + status +
                    ", will NOT be put into hot backup");

      return;
    }

    // Only the first file of a tablespace issues BEGIN BACKUP. Later files find the count already
    // present.
    if (!countHash.containsKey(tbsName)) {
      Integer tblCount = (Integer) tblHash.get(tbsName);
      countHash.put(tbsName, tblCount);

      VxxtTRACE.out("BackupTracker.beginBackup(): file " + fname +
                    ": tablespace " + tbsName + " WILL be put into hot backup");

      String ddl = "ALTER TABLESPACE " + tbsName + " BEGIN BACKUP";
      VxxUtil.executeDDL(prmySess, ddl);
    } else {
      Integer count = (Integer) countHash.get(tbsName);
      VxxtTRACE.out("BackupTracker.beginBackup(): file " + fname +
                    ": tablespace " + tbsName + " already in hot backup, " +
                    "file count " + count);
    }
  }
}
