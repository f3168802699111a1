package oracle.sysman.vbo.vboe;

import java.io.FileNotFoundException;
import java.io.IOException;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbPLSQLException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;

/**
 * This is the class which holds essential information regarding the execution
 * of an action.
 *
 */
abstract class  VboeRepositoryAction
{
  /*
   * Operation codes.  These are used to identifiy each operation that can be performed with
   * a repository.  These are also used by the extension IDL interface.
   */
  public  static  final  int OP_INVALID  = -1;
  public  static  final  int OP_VALIDATE = 0;
  public  static  final  int OP_CREATE   = OP_VALIDATE + 1;
  public  static  final  int OP_DROP     = OP_CREATE + 1;
  public  static  final  int OP_UPGRADE  = OP_DROP + 1;
  public  static  final  int OP_MIGRATE  = OP_UPGRADE + 1;

  public  static  final  int OP_MAX_VALUE = OP_MIGRATE;

  public  static  final  String VALIDATE_ACTION = "VALIDATE";
  public  static  final  String CREATE_ACTION   = "CREATE";
  public  static  final  String DROP_ACTION     = "DROP";
  public  static  final  String UPGRADE_ACTION = "UPGRADE";
  public  static  final  String MIGRATE_ACTION = "MIGRATE";

  /**
   * Returns the operation code that corresponds to the given name.  This method is useful for
   * determining the operation identifier given an external operation name.
   *
   * @param operationName The external string notation for the operation name
   *
   * @return The operation code, or OP_INVALID if the name is not recognized
   */
  public  static  int getOperation(String operationName)
  {
    int index;

    // *****************************************************************************
    //
    // Search through the operation name list to find the specified name.
    //
    // *****************************************************************************
    for (index = 0; index <= OP_MAX_VALUE; index++)
    {
      // Verify whether or not we have a match
      if (operationName.equalsIgnoreCase(op[index]))
      {
        // Return the operation code
        return  index;
      }
    }

    // At this point we were unable to find a match so we need to return invalid
    return  OP_INVALID;

  }

  public  static  String getOperation(int index)
  {
    return  op[index];
  }

  /* This array contains the text values corresponding to the operation identifiers listed
   * above.
   */
  private static final String op[] = 
    {
      VboeRepositoryAction.VALIDATE_ACTION, 
      VboeRepositoryAction.CREATE_ACTION, 
      VboeRepositoryAction.DROP_ACTION, 
      VboeRepositoryAction.UPGRADE_ACTION,
      VboeRepositoryAction.MIGRATE_ACTION
    };
    
  /**
   * Construct a new action using the variables passed in as parameters.
   *
   * @param repMgr The <code>VboeRepositoryManagerImpl</code> object
   * @param product The product concerned
   * @param actionName The name of the action to be executed
   * @param repository A string designating the target repository
   */
  protected VboeRepositoryAction(VboeRepositoryManagerImpl repMgr, VboeRepositoryProduct product, String actionName, String repository)
  {
    m_repMgr     = repMgr;
    m_product    = product;
    m_actionName = actionName;
    m_repository = repository;
  }

  /**
   * Presents an action with execute instructions.
   *
   * @exception java.lang.ClassNotFoundException
   * @exception java.lang.InstantiationException
   * @exception java.lang.IllegalAccessException
   * @exception oracle.sysman.vdb.VdbSQLException
   * @exception oracle.sysman.vdb.VdbPLSQLException
   * @exception oracle.sysman.vdb.VdbSQLNotTerminatedException
   * @exception oracle.sysman.vdb.VdbLostConnectionException
   * @exception oracle.sysman.vbo.vboe.VboeInvalidRepositoryException
   * @exception java.io.FileNotFoundException
   * @exception java.io.IOException
   * @exception java.lang.InterruptedException
   */
  protected abstract void     execute()
    throws ClassNotFoundException, InstantiationException, IllegalAccessException, VdbSQLException, VdbPLSQLException,
           VdbLostConnectionException, VboeInvalidRepositoryException, VdbSQLNotTerminatedException,
           FileNotFoundException, IOException, InterruptedException ;

    /**
     * Returns the actual operation being defined by the subclasses.
     * @return The operation identifier
     */
    protected abstract  int  getOperation();

  /**
   * Returns the name of this action.
   *
   * @return The action name
   */
  protected String getAction()
  {
    return m_actionName;
  }

  /**
   * Returns the name of this repository.
   *
   * @return The repository name
   */
  protected String getRepository()
  {
    return m_repository;
  }

  /**
   * Returns the repository this action refers to.
   *
   * @return The repository manager
   */
  protected VboeRepositoryManagerImpl getRepositoryManager()
  {
    return m_repMgr;
  }

  /**
   * Returns the product this action concerns.
   *
   * @return The product being acted upon
   */
  protected VboeRepositoryProduct getProduct()
  {
    return m_product;
  }

  /**
   * Generates a diagnostic printout describing this action.
   *
   * @param sourceDump Use true if the dump is to be generated based on a source repository
   * @param tag The string to be placed at the beginning of each line of the dump
   */
    abstract void     dump(boolean sourceDump, String tag);

    /**
     * @return The string representation of this object.
     */
    public abstract String  toString();

  /** The text used to identify the action */
  private String  m_actionName = null;
  /** Is this associated with a source or target repository? */
  private String  m_repository = null;
  /** The repository managed by this repository action */
  private VboeRepositoryManagerImpl m_repMgr = null;
  /** The product that the command concerns */
  private VboeRepositoryProduct m_product = null;
}

// End of file
