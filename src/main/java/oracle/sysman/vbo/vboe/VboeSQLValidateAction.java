/*
 * Represents a product's VALIDATE step among the SQL-script actions; execute(String) forwards to
 * validate, which prints a trace line naming the action, and getOperation reports 0.
 */
package oracle.sysman.vbo.vboe;

import java.io.FileNotFoundException;
import java.io.IOException;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;

/**
 * This class is a class to represent all VALIDATE actions for a SQL file (script).
 *
 *
 */

class VboeSQLValidateAction extends VboeSQLAction implements VboeValidateAction
{
  /**
   * Constructor function for the VboeSQLValidateAction class
   *
   */
  public VboeSQLValidateAction(VboeRepositoryManagerImpl repos, VboeRepositoryProduct product, String action, String actionSoucre)
  {
    // The fourth argument becomes the action type; the three-argument form below uses "SOURCE".
    super(repos, product, action, actionSoucre);
  }
  
  /**
   * Constructor function for the VboeSQLValidateAction class
   *
   */
  protected VboeSQLValidateAction(VboeRepositoryManagerImpl repos, VboeRepositoryProduct product, String action)
  {
    super(repos, product, action);
  }
  
  /**
   * The throws list omits VdbPLSQLException, which an override may do since it can only narrow the
   * inherited throws clause.
   */
  protected void execute(String product) throws VdbSQLException, VdbLostConnectionException, VboeInvalidRepositoryException, VdbSQLNotTerminatedException, FileNotFoundException, IOException, InterruptedException
  {
    validate(product);
  }
  
  protected void validate(String product) throws VdbSQLException, VdbLostConnectionException, VboeInvalidRepositoryException, VdbSQLNotTerminatedException, FileNotFoundException, IOException, InterruptedException
  {
    System.out.println("In validate() for action: " + this);
  }
  
  protected int getOperation()
  {
    return 0;
  }
  
  /**
   * dump ignores verbose and prints the lead string followed by toString.
   */
  void dump(boolean verbose, String leadStr)
  {
    System.out.println(leadStr  + this);
  }
  
  public String toString()
  {
    return "sql_script(VALIDATE, " + getAction() + ")";
  }
}
