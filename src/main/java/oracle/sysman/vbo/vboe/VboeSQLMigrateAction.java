/*
 * Runs a product's MIGRATE step as a SQL script: execute(String) forwards to migrate, which runs
 * the file named by the action from the default control file location; getOperation reports 4.
 */
package oracle.sysman.vbo.vboe;

import java.io.FileNotFoundException;
import java.io.IOException;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbPLSQLException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;

/**
 * This class is a class to represent all MIGRATE actions for a SQL file (script).
 */

class VboeSQLMigrateAction extends VboeSQLAction implements VboeMigrateAction
{
  /**
   * Constructor function for the VboeSQLMigrateAction class
   *
   */
  public VboeSQLMigrateAction(VboeRepositoryManagerImpl repos, VboeRepositoryProduct product, String action, String actionSoucre)
  {
    // Only this four-argument constructor exists here, so every migrate action is built with an
    // explicit action type.
    super(repos, product, action, actionSoucre);
  }
  
  protected void execute(String product) throws VdbSQLException, VdbPLSQLException, VdbLostConnectionException, VboeInvalidRepositoryException, VdbSQLNotTerminatedException, FileNotFoundException, IOException, InterruptedException
  {
    migrate(product);
  }
  
  protected void migrate(String product) throws VdbSQLException, VdbPLSQLException, VdbLostConnectionException, VboeInvalidRepositoryException, VdbSQLNotTerminatedException, FileNotFoundException, IOException, InterruptedException
  {
    System.out.println("In migrate() for action: " + this);
 
    // The product argument plays no part; the script is chosen by the action name alone.
    executeScript(getFile(getAction(), null));
  }
  
  protected int getOperation()
  {
    return 4;
  }
  
  void dump(boolean verbose, String leadStr)
  {
    System.out.println(leadStr  + this);
  }
  
  /**
   * The text includes the action name so trace and dump output show which script the action refers
   * to.
   */
  public String toString()
  {
    return "sql_script(MIGRATE, " + getAction() + ")";
  }
}
