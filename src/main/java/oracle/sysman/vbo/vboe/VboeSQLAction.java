package oracle.sysman.vbo.vboe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbPLSQLException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;
import oracle.sysman.vdb.VdbSQLScriptExecutor;

/**
 * This class is the abstract base class for repository actions that run a SQL file (script).
 */

abstract class VboeSQLAction extends VboeRepositoryAction
{
  /**
   * Without an explicit type, the action type is "SOURCE".
   */
  protected VboeSQLAction(VboeRepositoryManagerImpl repos, VboeRepositoryProduct product, String action)
  {
    super(repos, product, action, "SOURCE");
  }
  protected VboeSQLAction(VboeRepositoryManagerImpl repos, VboeRepositoryProduct product, String action, String actionType)
  {
    super(repos, product, action, actionType);
  }
  
  /**
   * Invokes the execute method with the name of the product.
   *
   * @throws VdbSQLException if vdb sql exception happens
   * @throws VdbPLSQLException if vdb plsql exception happens
   * @throws VdbLostConnectionException if lost connection happens
   * @throws VboeInvalidRepositoryException if repository is invalid
   * @throws FileNotFoundException if file not found
   * @throws IOException if IO error happens
   * @throws InterruptedException if the execute is interrupted
   */
  protected void execute() throws VdbSQLException, VdbPLSQLException, VdbLostConnectionException, VboeInvalidRepositoryException, VdbSQLNotTerminatedException, FileNotFoundException, IOException, InterruptedException
  {
    // This trace goes to standard output, not to the manager's output writer.
    System.out.println("In [" + this + "].execute()");
    // Subclasses receive the product's name rather than the product object.
    execute(getProduct().getName());
  }
  
  /**
   * Performs the set of steps associated with this action for the specified product
   *
   * @param product
   *                   String product name which the caller expects to have essentially been
   *                   returned from a call to the getName() method on the VboeRepositoryProduct
   *                   that contains this action.
   *
   * @throws VdbSQLException if vdb sql exception happens
   * @throws VdbPLSQLException if vdb plsql exception happens
   * @throws VdbLostConnectionException if lost connection happens
   * @throws VboeInvalidRepositoryException if repository is invalid
   * @throws FileNotFoundException if file not found
   * @throws IOException if IO error happens
   * @throws InterruptedException if the execute is interrupted
   */
  protected abstract void execute(String product) throws VdbSQLException, VdbPLSQLException, VdbLostConnectionException, VboeInvalidRepositoryException, VdbSQLNotTerminatedException, FileNotFoundException, IOException, InterruptedException;
  
  /**
   * Runs the file against the repository manager's own session, sending script output and errors
   * to the manager's writers.
   */
  protected void executeScript(File file) throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, VdbPLSQLException, IOException, FileNotFoundException, InterruptedException
  {
    PrintWriter out = getRepositoryManager().getOutput();
    PrintWriter errorOut = getRepositoryManager().getError();
    
    // getCanonicalPath resolves relative parts and can throw IOException before any SQL runs.
    String scriptName = file.getCanonicalPath();
    
    VdbSQLScriptExecutor scriptExecutor = new VdbSQLScriptExecutor(scriptName,out,errorOut);
    
    scriptExecutor.connect(getRepositoryManager().getRepositorySession());
    
    scriptExecutor.executeScript(true,false);
    
  }
  
  /**
   * Resolves actionName as a child of a directory. For example, scriptPath "/opt/sql" with
   * actionName "create.sql" gives /opt/sql/create.sql, while a null scriptPath uses the default
   * control file location instead.
   */
  protected File getFile(String actionName, String scriptPath)
  {
    // use the given script path if any, otherwise the default control file location
    File file = getRepositoryManager().getDefaultControlFileLocation();
    if( scriptPath != null )
    {
      file = new File(scriptPath);
    }
    return new File(file, actionName);
  }
}
