/*
 * Client-side helper for one paging-service target, named by _title. It finds the agent node and
 * the paging domain through the backend target service, then calls the paging service on that node
 * over CORBA. getData, pingAgent, remove, update and getProtocols each repeat the same sequence.
 * They read the user's locale, look up the node and domain of the "oracle_sysman_paging" target,
 * fetch the service IOR by name and node, narrow it to VnnPageManager, and then make the call.
 * Failures are traced and turned into null, false or an early return instead of being thrown.
 * Launch builds a carrier page and opens the config sheet on it; if the page cannot be built, it
 * shows an alert naming the node.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.Vdu;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vnn.VnnCarrierConfig;
import oracle.sysman.vnn.VnnCarrierService;
import oracle.sysman.vnn.VnnConfig;
import oracle.sysman.vnn.VnnPageManager;
import oracle.sysman.vnn.VnnPageManagerHelper;
import oracle.sysman.vnn.VnnPagerEnum;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.COMM_FAILURE;

public class VtcnPageObject
{

	public static MessageBundle msgFile = new MessageBundle("Vtc");
	private VxxoEMORB                _orb = null;
	private static final String      pagingServiceName = "VnnNotification";
	/**
	 * Static, so every instance shares it; each constructor call overwrites it with its
	 * navigator's domain name.
	 */
	private static String            m_domain = null;
	private VnnPageManager          _pagingService = null;
	private VnnCarrierService       _carrierService = null;
	private String[]                _config = null;
	private VtcnPageConfigSheet     _propertySheet = null;
	/**
	 * This same vector is handed to the config sheet through getPages. Each successful Launch
	 * appends a new page, so repeated launches on one object make the sheet show every page added
	 * so far.
	 */
	private Vector                  _carrierPages = new Vector() ;
	private BufferedFrame           _parent = null;
	private String                  _title  = null;
	private VxxOEMKey               _key = null;
	Vdu             _securityService = null;
	VduPrincipalDetails   _details = null;
	VtcnNavigator   _navigator     = null;

	/**
	 * The navigator must be non-null because its domain name is read at once. If fetching the
	 * principal details fails, _details stays null and isSuperUser reports false.
	 */
	public VtcnPageObject(BufferedFrame frame, String title, VxxOEMKey key, VtcnNavigator navigator)
	{
		_parent = frame;
		_title  = title;
		_key    = key;
		_navigator = navigator;
		m_domain = _navigator.getDomainName();
        _securityService = EMClient.getBackendSecurityService();
        try
        {
           _details = _securityService.getCurrentPrincipalDetails(_key);
        }
        catch(VxxInvalidOEMKeyException invalidKeyEx)
        {
           VxxtTRACE.out("The User details could not be retrieved");
        }
        catch(VdbLostConnectionException lostConnEx)
        {
           VxxtTRACE.out("The User details could not be retrieved");
        }
        catch(VduException duEx)
        {
           VxxtTRACE.out("The User details could not be retrieved");
        }
    }
    
    public boolean isSuperUser()
	{
       if (_details != null)
       {
         return _details.isSuperUser ;
       }
       return false;
	}
	/**
	 * The carrier page's create() result decides the path. On true, the page is stored and the
	 * modeless sheet opens. On false, the node hosting the target is looked up so the alert can
	 * name it.
	 */
	public void Launch()
	{
        VtcnCarrierPage carrierPage = new VtcnCarrierPage(this);
        boolean        result      = carrierPage.create();
        if (result == true)
        {
          _carrierPages.addElement(carrierPage);
          _propertySheet = new VtcnPageConfigSheet(_parent,_title,this);
          _propertySheet.createModeLess();
        }
        else
        {
           String nodeName = null;
           Vdn vdngateway = EMClient.getBackendTargetService();
           VdnTarget paging = new VdnTarget(_title,"oracle_sysman_paging");
           try
           {
              VdnTarget result2 = vdngateway.getNode(_key,paging);
              nodeName = result2.name;
           }
           catch(VdnException vex)
           {
              VxxtTRACE.out(new StringBuffer().append("The node Name for service").append(_title).append("is not available").toString());
              // When the node lookup fails, the method returns without any alert, so the user sees
              // nothing.
              return;
           }
           catch(VxxSecurityException vxxe)
           {
              VxxtTRACE.out("Security Exception while retrieving NodeName");
              return;
           }
           String tempMessage1    =    msgFile.getMessage("4320", false);
           String tempMessage2    =    msgFile.getMessage("4321", false);
           // Joins the parts with single spaces: message 4320, then the title, then message 4321,
           // then the node name.
           String messageString    =    MessageFormat.format("{0}{1}{2}{3}{4}{5}{6}",
														   tempMessage1       ,
														   " "                ,
														   _title             ,
														   " "                ,
														   tempMessage2       ,
														   " "                ,
														   nodeName           );
           AppAlert alert = new AppAlert(_parent,messageString,1,1);
           int alertResult = alert.runAlert();

           // Case 1 disposes the alert and then falls through to break; any other result leaves
           // the alert undisposed.
           switch(alertResult)
           {

           case 1:
              alert.dispose();
           default:
              break;
           }
        }
	}
    

	/**
	 * Returns the live field itself, so callers share and can modify the same vector that Launch
	 * appends to.
	 */
	public Vector getPages()
	{
		return _carrierPages;
	}
  

	/**
	 * Returns the carrier configuration strings, or null as soon as any step fails: locale, node
	 * or domain lookup, IOR binding, or either remote call.
	 */
	public String[] getData()
	{
		String nodeName = null;
		String[] configArray = null;
		Vdn vdngateway = EMClient.getBackendTargetService();

		
		VdnTarget paging  = new VdnTarget(_title,"oracle_sysman_paging");
		VdvLocale locale      = null;
		String    domain      = null;
		VnnCarrierService carrierService = null;
		VdvUser dvUser = _navigator.getVdvUser();
			try
		{
			locale =	dvUser.getUserLocale(_key);

		}
		catch(Exception locex)
		{
			VxxtTRACE.out("The Locale could not be retrieved");
			return null;
		}
		try
		{
            VdnTarget result = vdngateway.getNode(_key,paging);
			nodeName = result.name;
			// The target is rebuilt with the same name and type, and the paging domain is read as
			// that target's user data.
			paging    =    new VdnTarget(_title,"oracle_sysman_paging");
			domain		 =		vdngateway.getUserData(_key,paging);
		}

		catch(VdnException vex)
		{

			VxxtTRACE.out(new StringBuffer().append("The node Name for service").append(_title).append("is not available").toString());
			return null;
		}
		catch(VxxSecurityException vxxe)
		{
			VxxtTRACE.out("Security Exception while retrieving NodeName");
			return null;
		}


		try
		{
			// getServiceIOR throws VtcnServiceIORException on failure, and the outer
			// catch(Exception) turns that into null.
			VnnPageManager pagingService = VnnPageManagerHelper.narrow((org.omg.CORBA.Object)getServiceIOR("VnnNotification",nodeName));
			carrierService    =    pagingService.VnnGetCarrier(locale,domain);
			try
			{
				// Only this call is covered by the COMM_FAILURE handler. A COMM_FAILURE from
				// VnnGetCarrier just above reaches the outer catch instead, which also returns
				// null.
				configArray    =	carrierService.VnnGetConfiguration(locale);
			}
			catch(COMM_FAILURE commex)
			{
				VxxtTRACE.out("Stale IOR retrieved:",15);
				return null;
			}
		}
		catch(Exception ex)
		{
			VxxtTRACE.out("Unable to get Carrier Configuration");
			return null;
		}
		return configArray;
	}
    

	public void pingAgent()
	{
		boolean result = false;
		String nodeName = null;
		Vdn vdngateway = EMClient.getBackendTargetService();

		VdnTarget paging  = new VdnTarget(_title,"oracle_sysman_paging");
		String    domain      = null;
		String    tempMessage1;
		String    tempMessage2;
		String    messageString;
		AppAlert  alert;
		VdvUser vdvUser = _navigator.getVdvUser();
		try
		{
			// The locale is read only as a check; its value is discarded, but a failure still
			// aborts the ping.
			vdvUser.getUserLocale(_key);

		}
		catch(Exception locex)
		{
			VxxtTRACE.out("The Locale could not be retrieved");
			return;
		}
		try
		{
            VdnTarget result2 = vdngateway.getNode(_key, paging);
			nodeName = result2.name;
            paging    =    new VdnTarget(_title,"oracle_sysman_paging");
			domain		 =		vdngateway.getUserData(_key,paging);
		}

		catch(VdnException vex)	
		{
			VxxtTRACE.out(new StringBuffer().append("The node Name for service").append(_title).append("is not available").toString());
			return ;
		}
		catch(VxxSecurityException vxxe)
		{
			VxxtTRACE.out("Security Exception while retrieving NodeName");
			return;
		}
		try
		{
			VnnPageManager pagingService = VnnPageManagerHelper.narrow((org.omg.CORBA.Object)getServiceIOR("VnnNotification",nodeName));

			try
			{
				// Calls the remote ping with an empty first argument and the target's domain.
				result = pagingService.pingAgent("",domain);		  
			}
			catch(COMM_FAILURE commex)
			{
				VxxtTRACE.out("Stale IOR retrieved:",15);
				result = false;				
			}
		}
		catch(Exception ex)
		{
			VxxtTRACE.out("Unable to ping Paging Service");
			result = false;
		}
       
		// After a successful lookup, an alert is always shown: the 4307/4318 messages if the ping
		// returned true, otherwise 4308/4319. Each has the node name between the two messages,
		// separated by spaces. Early returns before this point show nothing.
		if(result)
		{
			tempMessage1	=	msgFile.getMessage("4307", false);
			tempMessage2	=	msgFile.getMessage("4318", false);
			messageString	=	MessageFormat.format("{0}{1}{2}{3}{4}",
													 tempMessage1       ,
													 " "                ,
													 nodeName           ,
													 " "                ,
													 tempMessage2       );
			alert			=	new AppAlert(_parent,messageString,2,1);
		}
		else
		{
			tempMessage1	=	msgFile.getMessage("4308", false);
			tempMessage2	=	msgFile.getMessage("4319", false);
			messageString	=	MessageFormat.format("{0}{1}{2}{3}{4}",
													 tempMessage1       ,
													 " "                ,
													 nodeName           ,
													 " "                ,
													 tempMessage2       );
			alert			=	new AppAlert(_parent,messageString,2,1);
		}

		switch(alert.runAlert())
		{
		case 1:
			alert.dispose();
		default:
			break;
		}       
	}

    

	/**
	 * Returns true only when removeNodeFromDomain completes without throwing. Every failure,
	 * including a lost connection, yields false.
	 */
	public boolean remove()
	{
		String nodeName = null;
		Vdn vdngateway = EMClient.getBackendTargetService();
		VdnTarget result2=null;
		VdnTarget paging = new VdnTarget(_title,"oracle_sysman_paging");
		String domain      = null;
		boolean result = false;
		VdvUser vdvUser = _navigator.getVdvUser();
		try
		{
			vdvUser.getUserLocale(_key);

		}
		catch(Exception locex)
		{
			VxxtTRACE.out("The Locale could not be retrieved");
			return result;
		}
		try
		{
            result2 = vdngateway.getNode(_key, paging);
			nodeName = result2.name;
			paging    =    new VdnTarget(_title,"oracle_sysman_paging");
			domain		 =		vdngateway.getUserData(_key,paging);
		}

		catch(VdnException vex)
		{
			VxxtTRACE.out(new StringBuffer().append("The node Name for service").append(_title).append("is not available").toString());
			return false;
		}
		catch(VxxSecurityException vxxe)
		{
			VxxtTRACE.out("Security Exception while retrieving NodeName");
			return false;
		}
		try
		{
			VnnPageManager pagingService = VnnPageManagerHelper.narrow((org.omg.CORBA.Object)getServiceIOR("VnnNotification",nodeName));

			try
			{
				pagingService.removeNodeFromDomain("",domain);

			}
			catch(COMM_FAILURE commex)
			{
				VxxtTRACE.out("Stale IOR retrieved",15);
				return result;
			}
			result = true;
		}
		catch(Exception ex)
		{
			VxxtTRACE.out("Unable to remove node");
			result = false;
		}

		return result;
	}

	/**
	 * getCountryCode and getAreaCode are called here only to surface a NumberFormatException, so
	 * bad input fails before any remote call. They are called again when the carrier config is
	 * built.
	 */
	public boolean update(VtcnCarrierPage carrierPage)
	{

        int    connectDelay = 0;

        try
		{
			carrierPage.getCountryCode();
		}
		catch(NumberFormatException nfe)
		{
			VxxtTRACE.out("The country Code is not in right format");
			return false;
		}
		try
		{
		    carrierPage.getAreaCode();
		}
		catch(NumberFormatException nfe)
		{
			VxxtTRACE.out("The Area Code is not in right format");
			return false;
		}

		VnnPagerEnum pagervalue =  carrierPage.getPagerType();

		VnnConfig config = new VnnConfig();
		config.discrim   = pagervalue;
		
		// A pager type with value 0 uses the parsed connect delay and an empty protocol; any other
		// value uses the page's protocol with a delay of 0. If getConnectDelay throws
		// NumberFormatException, update returns false without tracing.
		if(pagervalue.value() != 0)
        {
           config.protocol    =    carrierPage.getProtocol();
           config.connectDelay = 0;
        }
		else
        {
           try
           {
              connectDelay = carrierPage.getConnectDelay();
           }
           catch(NumberFormatException nfe)
           {
              return false;
           }
		   config.connectDelay    =    connectDelay;
		   config.protocol	      =    "";
        }
        // The carrier config is fully built from page values before any backend lookup, so invalid
        // input never reaches the network.
        VnnCarrierConfig carrierConfig  = new VnnCarrierConfig(config,carrierPage.getCountryCode(),carrierPage.getAreaCode(),carrierPage.getPhoneNumber());
		VnnCarrierService carrierService    = null;
		String nodeName = null;
		Vdn vdngateway = EMClient.getBackendTargetService();
		VdnTarget paging  = new VdnTarget(_title,"oracle_sysman_paging");
		VdvLocale locale    = null;
		String domain     = null;
		boolean result = false;
		VdvUser vdvUser = _navigator.getVdvUser();
		try
		{
			locale =	vdvUser.getUserLocale(_key);
		}
		catch(Exception locex)
		{
			VxxtTRACE.out("The Locale could not be retrieved");
			return result;
		}
		try
		{
			VdnTarget result2 = vdngateway.getNode(_key,paging);
			nodeName = result2.name;
			paging    =    new VdnTarget(_title,"oracle_sysman_paging");
			domain		 =		vdngateway.getUserData(_key,paging);
		}
		catch(VdnException vex)
		{
			VxxtTRACE.out(new StringBuffer().append("The node Name for service").append(_title).append("is not available").toString());
			return false;
		}
		catch(VxxSecurityException vxxe)
		{
			VxxtTRACE.out("Security Exception while retrieving NodeName");
			return false;
		}
		try
		{
			VnnPageManager pagingService = VnnPageManagerHelper.narrow((org.omg.CORBA.Object)getServiceIOR("VnnNotification",nodeName));

			try
			{
				// Both calls share the COMM_FAILURE handler, so a lost connection on either one
				// returns false, and result becomes true only when both succeed.
				carrierService = pagingService.VnnGetCarrier(locale,domain);
				carrierService.VnnSetConfiguration(locale,carrierConfig);
			}
			catch(COMM_FAILURE commex)
			{
				VxxtTRACE.out("Stale IOR retrieved",15);
				return result;
			}
			result = true;
		}
		catch(Exception ex)
		{
			VxxtTRACE.out("Unable to set carrier configuration");
			result = false;
		}

		return result;

	}
   
	public String[] getProtocols()
	{
		   String nodeName = null;
		   Vdn vdngateway = EMClient.getBackendTargetService();
		   VdnTarget paging  = new VdnTarget(_title,"oracle_sysman_paging");
		   VdvLocale locale      = null;
		   String[] protocolArray = null;

		   VdvUser vdvUser = _navigator.getVdvUser();
		   try
			{
				locale =	vdvUser.getUserLocale(_key);
			}	
			catch(Exception locex)
			{
				VxxtTRACE.out("The Locale could not be retrieved");
				return null;
			}
			try
			{
                VdnTarget result2 = vdngateway.getNode(_key,paging);
				nodeName = result2.name;
				paging    =    new VdnTarget(_title,"oracle_sysman_paging"); 		
				// The domain is read but not kept. A failure here still aborts with null, so it
				// acts as a check that the target has user data.
				vdngateway.getUserData(_key,paging);
			}	
			catch(VdnException vex)
			{
				VxxtTRACE.out(new StringBuffer().append("The node Name for service").append(_title).append("is not available").toString());
				return null;
			}
			catch(VxxSecurityException vxxe)
			{
				VxxtTRACE.out("Security Exception while retrieving NodeName");
				return null;
			}
			try
			{
				VnnPageManager pagingService = VnnPageManagerHelper.narrow((org.omg.CORBA.Object)getServiceIOR("VnnNotification",nodeName));            

				try
				{
					protocolArray = pagingService.VnnGetProtocols(locale);
				}
				catch(COMM_FAILURE commex)
				{
					VxxtTRACE.out("Stale IOR retrieved.",15);
					return null;
				}

			}
			catch(Exception ex)
			{
				VxxtTRACE.out("Unable to get paging protocols");
				return null;
			}

			return protocolArray;

	}

	/**
	 * Asks the backend notification manager for the IOR string of the named service on the node. A
	 * new VxxoEMORB is created on each call to convert that string to an object reference. Any
	 * exception is traced and rethrown as VtcnServiceIORException, which callers catch through
	 * their catch(Exception).
	 */
	public static Object getServiceIOR(   String serviceName, String nodeName )  throws VtcnServiceIORException
	{
		   String iorString = null;
			try
			{
				iorString   =    EMClient.getBackendNotificationMgr().getServiceIOR(serviceName, nodeName );

                return new VxxoEMORB (true, "OEM").string_to_object(iorString);
			}
			catch(Exception ex)
			{
			  VxxtTRACE.out(new StringBuffer().append("Unable to bind to service ").append(serviceName).toString(), 15);
			  throw new VtcnServiceIORException(new StringBuffer().append("Unable to get service").append(serviceName).toString());
			}
	}
}
