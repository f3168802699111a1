package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;

/**
 * interface defining things that you can do to a Standby Configuration
 */
public interface VboConfigOperations extends VboStandbyOperations
{
  /**
   * get all the sites
   * @return <b>VboSiteInfo[]</b>
   */                                   
  public VboSiteInfo[] getSites()
       throws VboInsufficientInitException, VboInitFailureException;
                                             
  /**
   * get the configInfo
   * @return <b>VboConfigInfo</b>
   */                                   
  public VboConfigInfo getConfigInfo()
      throws VboInsufficientInitException, VboInitFailureException;
  
  /**
   * set the name of the configuration
   * @param objectName
   * @exception VboInsufficientInitException
   * @return <b>boolean</b> - true if anything is modified
   */                                   
  public boolean setConfigName( String objectName ) throws VboInsufficientInitException;
 
  /**
   * set the timeout_enabled (boolean)
   * @param timeoutEnabled timeout-enabled
   * @return boolean     return if anything changed
   * @exception throws VboInsufficientInitException
   */
  public boolean setTimeoutEnabled( boolean timeoutEnabled )
                  throws VboInsufficientInitException;
  
  /**
   * set the timeout_units
   * @param timeoutUnits timeout_units
   * @return boolean     return if anything changed
   * @exception throws VboInsufficientInitException
   */
  public boolean setTimeoutUnits( String timeoutUnits )
                  throws VboInsufficientInitException;
  
  /**
   * set the timeout_interval
   * @param timeoutInterval timeout_interval
   * @return boolean     return if anything changed
   * @exception throws VboInsufficientInitException
   */
  public boolean setTimeoutInterval( String timeoutInterval )
                  throws VboInsufficientInitException;
  
  /**
   * get the min_interval
   * @return int     min interval
   * @exception throws VboInsufficientInitException
   */
  public int getMinInterval() throws VboInsufficientInitException;
  
  /**
   * get the max_interval
   * @return int     max interval
   * @exception throws VboInsufficientInitException
   */
  public int getMaxInterval() throws VboInsufficientInitException;
  
  
  /**
   * Sends an add request built from the given config. In VboConfigImpl a successful request ends
   * create mode, and a failed request or any other error is reported as VboInitFailureException.
   */
  public void addConfig(VboConfigInfo config) throws VboInitFailureException;
  
  /**
   * set the protection mode
   * @return boolean     return if anything changed
   * @exception throws VboInsufficientInitException
   */
  public boolean setProtectionMode(String protMode)
                  throws VboInsufficientInitException;

}
