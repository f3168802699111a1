/*
 * Loads the management region list from the EM client's target manager once, when constructed, and
 * hands that single ManagementRegions object to each of three property pages created on demand by
 * index, so edits made on any page land in the same object. updateRegionList later sends that
 * object back to the target manager and reports success as a boolean. The client comes from the
 * default ClientRuntime resource, and the locale and message bundle are derived from its session
 * key.
 */
package oracle.sysman.vt.console.config;

import java.util.Locale;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.ManagementRegions;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Title:        Management Regions Setup
 */

public class ManagementRegionsClientObj extends VtoObject
{
	/**
	 * Must match the count of index constants below, since getPageAt returns null for any other
	 * index.
	 */
	private static final int    	m_totalPages = 3;
	private static final short     	m_regionsIdx    = 0;
	private static final short     	m_omsSetupIdx   = 1;
    private static final short     	m_nodeSetupIdx  = 2;

    private ManagementRegions       mgmtRgns = null;
    /**
     * Static, so each new instance replaces the bundle used by all instances of this class.
     */
    private static MessageBundle    m_msg = null;

	private EMClient  m_client = null;

	public ManagementRegionsClientObj()
	{
		// Must be assigned before the next line, because getCurrentLocale reads the session key
		// through m_client.
		m_client = getClient();
		m_msg = new MessageBundle ("Vtc", getCurrentLocale ());   
		
		try
		{
 		  VxxtTRACE.out("In ManagementRegionsClientObj.. Constructor.. calling getRegionList()");
		  // If any of the three listed exceptions is thrown it is only traced and mgmtRgns stays
		  // null, which is then what every page receives.
		  mgmtRgns = m_client.getTargetManager().getRegionList();
 		}
 	    catch(InitException init_e)
 	    {
 	    	VxxtTRACE.out ("InitException while getting region List...");
 	    }
 	   catch(AuthorizationException auth_e)
	   {
 	   	VxxtTRACE.out ("AuthorizationException while getting region List...");
 	   }
 	   catch(InternalException int_e)
	   { 
		VxxtTRACE.out ("InternalException while getting region List...");
	   }
	}
	
	public String getDisplayName()
	{
	    return (m_msg.getMessage ("10451", false));
	}

	public int getNumPages()
	{
	    return(m_totalPages);
	}

	public VtoPropertyPage getPageAt(int pageIndex)
	{
 		MgmtRgnsRegionsPage mgmtRgnsRegionsPage = null;
 		MgmtRgnsOMSSetupPage mgmtRgnsOMSSetupPage = null;
 		MgmtRgnsNodeSetupPage mgmtRgnsNodeSetupPage= null;

		 VtoPropertyPage theRet = null;
		 // Each call builds a new page; an index that is negative or 3 and above matches no case
		 // and returns null.
		 switch (pageIndex)
		 {
		   case m_regionsIdx: 
		   mgmtRgnsRegionsPage = new MgmtRgnsRegionsPage(this,mgmtRgns);
		   theRet = mgmtRgnsRegionsPage;
		 break;
		
		   case m_omsSetupIdx:
		   mgmtRgnsOMSSetupPage = new MgmtRgnsOMSSetupPage(this,mgmtRgns);
		   theRet = mgmtRgnsOMSSetupPage;
		 break;
		
		   case m_nodeSetupIdx:
		   mgmtRgnsNodeSetupPage = new MgmtRgnsNodeSetupPage(this,mgmtRgns);
		   theRet = mgmtRgnsNodeSetupPage; 
		 }
		   return theRet;
	}
			
	public EMClient getClient()
	{
	    return((EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC"));
	}
			
	public VxxOEMKey getSessionKey()
	{
	return(m_client.getSessionKey());
	}
			
	public Locale getCurrentLocale()
	{
	return (VxxLocale.getLocale(getSessionKey().locale));
	}
	
	public boolean  updateRegionList()
	{
		boolean retValue = false;
		try
		{
		 // retValue becomes true only when this call returns without one of the three caught
		 // exceptions.
		 m_client.getTargetManager().updateRegionList(mgmtRgns);
		 retValue = true;
		}
 	    catch(InitException init_e)
 	    {
 	    	VxxtTRACE.out ("InitException while getting region List...");
 	    }
 	   catch(AuthorizationException auth_e)
	   {
 	   	VxxtTRACE.out ("AuthorizationException while getting region List...");
 	   }
 	   catch(InternalException int_e)
	   { 
		VxxtTRACE.out ("InternalException while getting region List...");
	   }
		VxxtTRACE.out("updated Region List successfully..");
	return(retValue);
	}
	}
