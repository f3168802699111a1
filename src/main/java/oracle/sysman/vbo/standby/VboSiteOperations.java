package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;

/**
 * Operations implemented by VboSiteImpl. There, getSiteInfo, getResources and getParentInfo call
 * checkInit before returning data and rethrow VboInsufficientInitException unchanged; other
 * failures are wrapped as VboInitFailureException carrying the stack trace. getParentInfo returns
 * null rather than throwing when the parent configuration cannot be loaded. Only a graceful
 * switchover in doMove is sent as a synchronized call.
 */
public interface VboSiteOperations extends VboStandbyOperations
{
   /**
    * Returns the site info data to the caller program. 
    * 
    * @return VboSiteInfo struct
    * 
    * @throws VboInsufficientInitException 
    * @throws VboInitFailureException 
    */
   public VboSiteInfo getSiteInfo() throws VboInsufficientInitException, VboInitFailureException;
   
   /**
    * Returns all children resources associated with the site. 
    * 
    * @return VboResourceInfo[] array of type VboResourceInfo
    * 
    * @throws VboInsufficientInitException 
    * @throws VboInitFailureException 
    */
   public VboResourceInfo[] getResources() throws VboInsufficientInitException, VboInitFailureException;

   
   /**
    * Perform addition of a site to the dr configuration.
    *  
    * @param newSite VboSiteInfo struct
    * 
    * @throws VboInitFailureException - containing all exceptions
    */
   public void addSite(VboSiteInfo newSite) throws VboInitFailureException;

   /**
    * Perform a failover or switchover of the primary database in the dr configuration.  
    * 
    * @param newSite     VboSiteInfo struct (this struct is same as the one in getSiteInfo method)
    * @param failover    if true, move is failover; if false, move is switchover
    * @param graceful    if true, move is graceful; if false, move is forced
    *                    
    * @throws VboInitFailureException - containing all exceptions
    */
   public void doMove(VboSiteInfo newSite, boolean failover, boolean graceful) throws VboInitFailureException;

   /**
    * performs notify operation.
    * 
    * @param limitedNote notify flag
    * @param optNoteStr optional message
    * @return VboTableInfo struct of all tables impacted in a notify process
    * 
    * @throws VboInitFailureException 
    */
   public VboTableInfo doNotify(boolean limitedNote, String optNoteStr) throws VboInitFailureException;
   
   /** 
    * Returns the configuration parent info for this site
    * 
    * @return VboConfigInfo parent info
    */
   VboConfigInfo getParentInfo() throws VboInsufficientInitException, VboInitFailureException;

}
