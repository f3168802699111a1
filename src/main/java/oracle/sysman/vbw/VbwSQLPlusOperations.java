package oracle.sysman.vbw;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * Operations of the SQL*Plus tool object.
 *
 */

public interface VbwSQLPlusOperations extends VboDBObjectOperations
{
 
 /**
  * Set the locale for this object from the locale sent by the client.
  *
  * @param clientLocale the client locale composed on client side.
  **/
  public void setClientLocale(
    String clientLocale
    );
    
    /**
   *
   * Initialize sqlplus.<br>
   * This is used to start the sqlplus process and specify connection
   * parameters. Connection parameters are simply prefixed to the args array
   * and passed to the SQL*Plus command.
   * 
   * @param version the SQL*Plus sub-release we should use 
   *
   * It can be:<br>
   *  <ul><li> 1 - runs SQL*Plus with version 7.0 behaviors </li>
   *      <li> 2 - runs SQL*Plus with version 7.1 behaviors </li>
   *      <li> 3 - runs SQL*Plus with version 7.1 extended behaviors </li>
   *  </ul> 
   *
   **/
  void initProcess(int version)
    throws VbwInitSQLPlusException, 
    VbwCommandException, 
    VboInitFailureException;

  /**
   *  Send a command to the SQL*Plus prompt.
   * 
   * @param sCommand a SQL*Plus command
   *
   **/
  void execCommand(String sCommand)
    throws VbwCommandException;
  
  /**
   *
   * Obtain output from SQL*Plus.
   *
   * @exception VbwCommandException if the process has exited
   *  
   **/	
  String getResult() 
    throws VbwCommandException;
    
 /**
  * Register this object with VDS for the purpose of cleaning-up on "logout".
  *  
  **/	
  void registerCleanUp(
    VxxOEMKey oemKey);
}
