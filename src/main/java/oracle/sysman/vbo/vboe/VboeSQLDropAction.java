/*
 * Runs a product's DROP step as a SQL script: execute(String) forwards to drop, which looks up a
 * file named by the action under the default control file location and runs it against the
 * repository session; getOperation reports 2.
 */
package oracle.sysman.vbo.vboe;

import java.io.FileNotFoundException;
import java.io.IOException;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbPLSQLException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;

/**
 * This class is a class to represent all DROP actions for a SQL file (script).
 *
 *
 */
class VboeSQLDropAction extends VboeSQLAction implements VboeDropAction
{
  /**
   * Constructor function for the VboeSQlDropAction class
   *
   */
  public VboeSQLDropAction(VboeRepositoryManagerImpl repos, VboeRepositoryProduct product, String action, String actionSoucre)
  {
    // Passes the fourth argument on as the action type; the protected constructor leaves it as
    // "SOURCE".
    super(repos, product, action, actionSoucre);
  }
  
  /**
   * Constructor function for the VboeSQlDropAction class
   *
   */
  protected VboeSQLDropAction(VboeRepositoryManagerImpl repos, VboeRepositoryProduct product, String action)
  {
    super(repos, product, action);
  }
  
  protected void execute(String product) throws VdbSQLException, VdbPLSQLException, VdbLostConnectionException, VboeInvalidRepositoryException, VdbSQLNotTerminatedException, FileNotFoundException, IOException, InterruptedException
  {
    drop(product);
  }
  
  protected void drop(String product) throws VdbSQLException, VdbPLSQLException, VdbLostConnectionException, VboeInvalidRepositoryException, VdbSQLNotTerminatedException, FileNotFoundException, IOException, InterruptedException
  {
    System.out.println("In drop() for action: " + this);
 
    // Passing null as the path means the default control file location is used, so the file
    // depends only on the action name and that location.
    executeScript(getFile(getAction(), null));
  }
  
  protected int getOperation()
  {
    return 2;
  }
  
  void dump(boolean verbose, String leadStr)
  {
    System.out.println(leadStr  + this);
  }
  
  public String toString()
  {
    return "sql_script(DROP, " + getAction() + ")";
  }
}
