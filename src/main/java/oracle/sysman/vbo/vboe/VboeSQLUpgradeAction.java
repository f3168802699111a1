/*
 * Describes a product's UPGRADE step as a SQL-script action that also carries the versions it
 * upgrades from and to; execute(String) passes both stored versions to upgrade, and they are shown
 * in toString and readable through getters. getOperation reports 3.
 */
package oracle.sysman.vbo.vboe;

import java.io.FileNotFoundException;
import java.io.IOException;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbPLSQLException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;

/**
 * This class is a class to represent all UPGRADE actions for a SQL file (script).
 *
 *
 */

class VboeSQLUpgradeAction extends VboeSQLAction implements VboeUpgradeAction
{
  /**
   * Constructor function for the VboeSQLUpgradeAction class
   *
   */
  public VboeSQLUpgradeAction(VboeRepositoryManagerImpl repos, VboeRepositoryProduct product, String action, String actionSoucre, String fromVersion, String toVersion)
  {
    // The fourth argument is the action type; the two version strings are kept as given, with no
    // check, and may be null.
    super(repos, product, action, actionSoucre);
    m_fromVersion = fromVersion;
    m_toVersion = toVersion;
  }
  
  /**
   * Constructor function for the VboeSQLUpgradeAction class
   *
   */
  protected VboeSQLUpgradeAction(VboeRepositoryManagerImpl repos, VboeRepositoryProduct product, String action, String fromVersion, String toVersion)
  {
    // Same as the other constructor but with the action type left as "SOURCE".
    super(repos, product, action);
    m_fromVersion = fromVersion;
    m_toVersion = toVersion;
  }
  
  protected void execute(String product) throws VdbSQLException, VdbPLSQLException, VdbLostConnectionException, VboeInvalidRepositoryException, VdbSQLNotTerminatedException, FileNotFoundException, IOException, InterruptedException
  {
    // The versions come from the fields set at construction, not from the caller.
    upgrade(product, m_fromVersion, m_toVersion);
  }
  
  protected void upgrade(String product, String fromVersion, String toVersion) throws VdbSQLException, VdbPLSQLException, VdbLostConnectionException, VboeInvalidRepositoryException, VdbSQLNotTerminatedException, FileNotFoundException, IOException, InterruptedException
  {
    System.out.println("In upgrade() for action: " + this);
 
    // script execution is disabled for upgrades
    if( false )
      executeScript(getFile(getAction(), null));
  }
  
  protected int getOperation()
  {
    return 3;
  }
  
  protected String getFromVersion()
  {
    return    m_fromVersion;
  }
  
  protected String getToVersion()
  {
    return    m_toVersion;
  }
  
  void dump(boolean verbose, String leadStr)
  {
    System.out.println(leadStr  + this);
  }
  
  public String toString()
  {
    // Null versions print as "null", e.g. sql_script(UPGRADE, a.sql, null, 2).
    return "sql_script(UPGRADE, " + getAction() + ", " + m_fromVersion + ", " + m_toVersion + ")";
  }
  
  /**
   * Both versions are fixed after construction; only the constructors assign them.
   */
  private String m_fromVersion = null;
  private String m_toVersion = null;
}
