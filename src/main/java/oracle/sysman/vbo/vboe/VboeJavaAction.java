package oracle.sysman.vbo.vboe;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * This is the class which holds essential information regarding the execution
 * of an action implemented in Java.
 *
 */

abstract class VboeJavaAction
  extends VboeRepositoryAction
{
  /**
   * Construct a new action using the variables passed in as parameters.
   *
   * @param repMgr The <code>VboeRepositoryManagerImpl</code> object
   * @param product The product concerned
   * @param actionName The name of the action to be executed
   */
  protected VboeJavaAction(VboeRepositoryManagerImpl repMgr, VboeRepositoryProduct product, String actionName)
  {
    super(repMgr, product, actionName, "SOURCE");
  }

  /**
   * Construct a new action using the variables passed in as parameters.
   *
   * @param repMgr The <code>VboeRepositoryManagerImpl</code> object
   * @param product The product concerned
   * @param actionName The name of the action to be executed
   * @param repository A string designating the target repository
   */
  protected VboeJavaAction(VboeRepositoryManagerImpl repMgr, VboeRepositoryProduct product, String actionName,String repository)
  {
    super(repMgr, product, actionName, repository);

    System.out.println("Creating a VboeJavaAction for product '" + product.getName() + 
                       "', class '" + actionName + 
                       "', repository '" + repository + 
                       "'");
  }

  /**
   * Set up the action agent for this Java action by loading and instantiating
   * the appropriate Java agent.
   *
   * @exception java.lang.ClassNotFoundException Thrown if the agent class cannot be found
   * @exception java.lang.InstantiationException Thrown if the agent cannot be instantiated
   * @exception java.lang.IllegalAccessException Thrown if the agent class is not accessible
   */
  private void prepare()
    throws ClassNotFoundException, InstantiationException, IllegalAccessException
  {
    Class actionClass = null;

    // *********************************************************************************
    //
    // Attempt to load the specified class
    //
    // *********************************************************************************
    String className = getAction();

    try
    {
      System.out.println("Doing a Class.forName(\"" + className + 
                         "\")");

      actionClass = Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      System.out.println("Error in " + getClass().getName() + 
                         " : " + e.toString());

      throw e;
    }

    // *********************************************************************************
    //
    // Attempt to instantiate an object of the specified class.
    //
    // *********************************************************************************
    try
    {
      System.out.println("Doing a Class.newInstance() on \"" + className + 
                         "\"");

      m_actionAgent =  (VboeRepositoryActionAgent)actionClass.newInstance();
    }
    catch (InstantiationException e)
    {
      System.out.println("Error in " + getClass().getName() + 
                         " : " + e.toString());

      throw e;
    }
    catch (IllegalAccessException e)
    {
      System.out.println("Error in " + getClass().getName() + 
                         " : " + e.toString());

      throw e;
    }

    //
    // Set two required pieces of information that are used by all action agents in general
    //
    m_actionAgent.setRepositoryManager(getRepositoryManager());
    m_actionAgent.setAction(this);
  }

  /**
   * Executes the agent part of the action.
   *
   * @exception java.lang.ClassNotFoundException
   * @exception java.lang.InstantiationException
   * @exception java.lang.IllegalAccessException
   * @exception oracle.sysman.vdb.VdbSQLException
   * @exception oracle.sysman.vdb.VdbLostConnectionException
   * @exception oracle.sysman.vbo.vboe.VboeInvalidRepositoryException
   */
  protected void execute()
    throws ClassNotFoundException, InstantiationException, IllegalAccessException, VdbSQLException, VdbLostConnectionException, VboeInvalidRepositoryException
  {
    System.out.println("In " + getAction() + 
                       ".execute()");

    if (m_actionAgent == null)
    {
      prepare();
    }

    m_actionAgent.execute(getProduct().getName());
  }

  /** The action agent */
  private VboeRepositoryActionAgent    m_actionAgent  = null;
}

// End of file.
