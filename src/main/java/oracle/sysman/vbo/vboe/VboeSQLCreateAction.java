/*
 * Runs a product's CREATE step as a SQL script: execute(String) calls create, which resolves the
 * action name to a file under the default control file location and hands it to the inherited
 * script runner; getOperation reports 1 for this kind.
 */
package oracle.sysman.vbo.vboe;

import java.io.FileNotFoundException;
import java.io.IOException;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbPLSQLException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;

/**
 * This class is a class to represent all CREATE actions for a SQL file (script).
 */
class VboeSQLCreateAction extends VboeSQLAction implements VboeCreateAction
{
  /**
   * Constructor function for the VboeSQLCreateAction class
   *
   */
  public VboeSQLCreateAction(VboeRepositoryManagerImpl repos, VboeRepositoryProduct product, String action, String actionSoucre)
  {
    // The fourth argument becomes the action type; the three-argument form uses "SOURCE".
    super(repos, product, action, actionSoucre);
  }
  
  /**
   * Constructor function for the VboeSQLCreateAction class
   *
   */
  protected VboeSQLCreateAction(VboeRepositoryManagerImpl repos, VboeRepositoryProduct product, String action)
  {
    super(repos, product, action);
  }
  
  protected void execute(String product) throws VdbSQLException, VdbPLSQLException, VdbLostConnectionException, VboeInvalidRepositoryException, VdbSQLNotTerminatedException, FileNotFoundException, IOException, InterruptedException
  {
    // The product name plays no part in choosing the script; only the action name does.
    create(product);
  }
  
  protected void create(String product) throws VdbSQLException, VdbPLSQLException, VdbLostConnectionException, VboeInvalidRepositoryException, VdbSQLNotTerminatedException, FileNotFoundException, IOException, InterruptedException
  {
    System.out.println("In create() for action: " + this);
 
    // A null script path means the file is the action name resolved against the default control
    // file location.
    executeScript(getFile(getAction(), null));
  }
  
  protected int getOperation()
  {
    return 1;
  }
  
  void dump(boolean verbose, String leadStr)
  {
    System.out.println(leadStr  + this);
  }

  public String toString()
  {
    return "sql_script(CREATE, " + getAction() + ")";
  }

}
