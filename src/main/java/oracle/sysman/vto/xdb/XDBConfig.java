package oracle.sysman.vto.xdb;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtoi.VtoiDerivedDBObject;
import oracle.sysman.vto.vtoi.VtoiHelpParamList;
import oracle.sysman.vto.vtoi.VtoiInitParamXDBConfigPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* Represents XDB configuration parameters in the current database
* configuration page.
* It is derived from Vto Object.
*/
public class
XDBConfig
extends VtoiDerivedDBObject
{ 
	//  Number of pages to display
	public static final int NUMBER_PAGES = 1;
       
	/**
	 * Set only by the constructors that take a session. The credential-based constructors leave it
	 * null.
	 */
	VdbIDLSession m_session = null;

	
	/**
	 * Backend object narrowed on the first getPageAt call and reused by every later call.
	 */
	VboiInitParamCurConfig obj;
	
    /** Message bundle */
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    /** Image bundle (defined later if accessor is used) */
    private static ImageBundle m_imgBundle = null;

    /** Image bundle */
    private static ImageBundle m_VtoiImgBundle = null;

    /**  Help list */
       static VtoiHelpParamList m_helpParamList = new VtoiHelpParamList();

    private String configName = "";

	/**
	* Constructor.
	*
	* @param target Name of this object
 	* @param credentials credentials for the target
 	* @param classIndex class identifier
 	* @param dbServer database server
	*
	* @exception VtoCreationFailureException
	*/
	public XDBConfig(String target, VxxTargetCredentials credentials,
		int classIndex, VboDBServer dbServer)
    throws VtoCreationFailureException
	{
 	 	    // Every constructor passes the same backend class name, the type that the narrow
 	 	    // helper in getPageAt and preUpdateDataSource expects.
 	 	    super("oracle.sysman.vbo.vboi.VboiInitParamCurConfig",
			    target, credentials, classIndex, dbServer);
	}


	/**
	* Constructor.
	*
	* @param credentials credentials for the target
 	* @param dbServer database server
	*
	* @exception VtoCreationFailureException
	*/
	public XDBConfig(VxxTargetCredentials credentials, VboDBServer dbServer)
    throws VtoCreationFailureException
	{
		  super("oracle.sysman.vbo.vboi.VboiInitParamCurConfig",
		  	credentials, dbServer);
	}


	/**
	* Constructor.
	*
	* @param parent parent object (VtoObject)
	* @param credentials credentials for the target
	* @param dbServer database server
	*
	* @exception VtoCreationFailureException
	*/
	public XDBConfig(VtoObject parent, VxxTargetCredentials credentials,
		VboDBServer dbServer)
    throws VtoCreationFailureException
	{
        super("oracle.sysman.vbo.vboi.VboiInitParamCurConfig",
		 	parent, credentials, dbServer);	 	
	}
	
	
	/**
	* Constructor.
	*
	* @param target Name of this object
 	* @param session session for the target
 	* @param classIndex class identifier
 	* @param dbServer database server
	*
	* @exception VtoCreationFailureException
	*/
	public XDBConfig(String target, VdbIDLSession session,
		int classIndex, VboDBServer dbServer)
    throws VtoCreationFailureException
	{
 	 	  super("oracle.sysman.vbo.vboi.VboiInitParamCurConfig",
			 target, session, classIndex, dbServer);

		m_session = session;
	}


	/**
	* Constructor.
	*
	* @param session session for the target
 	* @param dbServer database server
	*
	* @exception VtoCreationFailureException
	*/
	public XDBConfig(VdbIDLSession session, VboDBServer dbServer)
    throws VtoCreationFailureException
	{
		  super("oracle.sysman.vbo.vboi.VboiInitParamCurConfig",
		  			session, dbServer);
		  m_session = session;
	}


	/**
	* Constructor.
	*
	* @param parent parent object (VtoObject)
	* @param session session for the target
	* @param dbServer database server
	*
	* @exception VtoCreationFailureException
	*/
	public XDBConfig(VtoObject parent, VdbIDLSession session, VboDBServer dbServer)
    throws VtoCreationFailureException
	{
        super("oracle.sysman.vbo.vboi.VboiInitParamCurConfig",
		 	parent, session, dbServer);	 
		m_session = session;	 	
	}


	// ***************************************************************************
	//                       DDO METHODS
	// ***************************************************************************

	/**
	* Reinitializes the object. Nothing is reloaded here.
	*
	* @exception VboInitFailureException
	*/
	public void reinit() throws VboInitFailureException 
	{
		//  TODO:  Write override
	}


	/**
	* Gets the number of basic pages for derived DB objects to display
	* on the property sheet. DDOs must override
	*
	* @return number of pages
	* @see VtoPropertySheet
	*/
	public int getNumBasicPages() { return NUMBER_PAGES; }	


	/**
	* Gets the number of advanced pages for derived DB objects to display
	* on the property sheet. DDOs must override
	*
	* @return number of pages
	* @see VtoPropertySheet
	*/
	public int getNumAdvancedPages() { return getNumBasicPages(); }


	/**  Returns the type of the object
	 */
	public String getType() { return "oracle_sysman_init_parameters"; }


	/**
	* Gets the Display name
	* @return the name to be displayed on the propertysheet etc.
	*/
    public String getDisplayName()
	{		
		//  Get the name of the DB object		
       return msgBundle.getMessage("6850");
	}


	/** Defines the page size of this property sheet.
	 *  
	 * @return Dimension The preferred size
	 */
	public Dimension getPreferredPageSize(){return new Dimension(450, 450);	}

	
	/**
	* Gets the page information for the property sheet by page index.
	* @param iNum page index
	* @return the XDB configuration page
	*/	
	public VtoPropertyPage getPageAt(int iNum) 
	{	
		//  For now just return an object for page 0
		if (obj == null)
			obj = VboiInitParamCurConfigHelper.narrow(getBackendObj());			
				
		// The page index is ignored. Each call builds a new XDB config page over the same cached
		// backend object.
		return new VtoiInitParamXDBConfigPage (obj);
	}


	/** Overrides the Return the Property Sheet name that
	 *  will contain the Data Tear-offs.
	 *	@return the property sheet class name
	 */	
    public String getPropertySheetClassName()
    {
        return "oracle.sysman.vto.vtoi.VtoiXDBPropertySheet";
    }

 

	/**
	* Validate and Update the back-end data source from the front
	* end Data Object. Applies the XDB parameters and shows an alert on failure.
	* @exception VboValidateException VboInsufficientInitException, VboDataSourceUpdateException
	*/
	public boolean preUpdateDataSource(boolean zeroDivideOccurred)
	throws VboValidateException, VboInsufficientInitException,
	VboDataSourceUpdateException
	{
		// The alert is parented to the property sheet's frame when one exists. Otherwise a new
		// frame is used, so the alert always has an owner.
		BufferedFrame frame = null;
		if (getPS() != null)
			frame = VtxWindowsUtil.getFrame(getPS());
		boolean ownFrame = (frame == null);
		if (frame == null)
			frame = new BufferedFrame();
			
		VboiInitParamCurConfig backendObj = 
			VboiInitParamCurConfigHelper.narrow(getBackendObj());
		try {
			// Only VboInitFailureException is caught and turned into an alert plus a false return.
			// The other declared exceptions propagate to the caller.
			backendObj.applyXDBParams();
		}
		catch (VboInitFailureException e) {
			AppAlert alert = new AppAlert (frame, 2, 1);
			String msg = msgBundle.getMessage("2008");
			// The reason is appended directly after the bundle text, with no separator added here.
			alert.setMessage(msg + e.reason);
			alert.runAlert();
			return false;	
		}
		finally {
			if (ownFrame)
				frame.dispose();
		}
		return true;			
	}


	
	/** Overrides the revert method; only the superclass revert is done.
	 */
	public void revert()
	{
	 	super.revert();
		//for now not required since we are not reverting to any base config
	}


    /** Initializes the help parameter list.
     */
	static void initializeHelpList() { 
	
				//Just clear it for now to make it non-null.
				m_helpParamList.removeAllElements();
				// The list is left empty but non-null. Sorting an empty list leaves it unchanged.
				m_helpParamList.sort();
	}


// ***************************************************************************
//                       BACK END METHODS
// ***************************************************************************


	/** Returns current configuration object of this object's session.
	 * If an exception is thrown, it returns null.
	 *
	 *	@return Current config object or null.
	 */
	public VboiInitParamCurConfig getCurConfigObject()
	{
		// This local hides the cached field, so this lookup never fills or changes the page cache.
		VboiInitParamCurConfig obj = null;
		
		try
		{
			// Returns null when there is no server or session, or when any of the four caught
			// exceptions occurs, so callers must check.
			VboDBServer dbServer = getDBServer();
			if (dbServer != null && m_session != null) {
				obj = VboiInitParamCurConfigHelper.narrow(dbServer.getExistingSessObject(
			 		"oracle.sysman.vbo.vboi.VboiInitParamCurConfig",
			 		m_session.getCORBASession(), 
			 		"Initialization Parameters", 1)); 
			}
		}
		catch (VxxClassNotFoundException e)
		{
			VxxtTRACE.out("VxxClassNotFoundException: " + e.reason);
			VxxtTRACE.stackTrace(e);
			obj = null;
		}
		catch (VxxInstantiationException e)
		{
			VxxtTRACE.out("VxxInstantiationException: " + e.reason);
			VxxtTRACE.stackTrace(e);
			obj = null;

		}
		catch (VxxIllegalAccessException e)
		{
			VxxtTRACE.out("VxxIllegalAccessException: " + e.reason);
			VxxtTRACE.stackTrace(e);
			obj = null;
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out("VboInitFailureException: " + e.reason);
			VxxtTRACE.stackTrace(e);
			obj = null;
		}		   	
	return obj;
}

	  /** Returns current configuration object for the given server and session.
	 * If an exception is thrown, it returns null.
	 *
	 *	@param dbServer database server
	 *	@param sess database session
	 *	@return Current config object or null.
	 */
	public static VboiInitParamCurConfig getCurConfigObject(VboDBServer dbServer, VdbIDLSession sess)
	{
		VboiInitParamCurConfig obj = null;
			
		try
		{
			// Same lookup using the caller's server and session. Failures are stack-traced only,
			// without the reason line that the instance version writes.
			if (dbServer != null) {
			obj = VboiInitParamCurConfigHelper.narrow(dbServer.getExistingSessObject(
			 		"oracle.sysman.vbo.vboi.VboiInitParamCurConfig",
			 		sess.getCORBASession(), 
			 		"Initialization Parameters", 1)); 
			}
		}
		catch (VxxClassNotFoundException e)
		{
			VxxtTRACE.stackTrace(e);
			obj = null;
		}
		catch (VxxInstantiationException e)
		{
			VxxtTRACE.stackTrace(e);
			obj = null;

		}
		catch (VxxIllegalAccessException e)
		{
			VxxtTRACE.stackTrace(e);
			obj = null;
		}
		catch (VboInitFailureException e)
		{
	 		VxxtTRACE.stackTrace(e);
			obj = null;
		}		   	
	return obj;
	}

	/** Instantiates or returns the image bundle.
	 *
	 * @return ImageBundle the image bundle
	 */
	public ImageBundle getImgBundle()
	{
		// The bundle is static, so the image loader of the first instance's property sheet serves
		// every instance. getPS() must be non-null on that first call.
		if (m_imgBundle == null) {
			m_imgBundle = new ImageBundle(getPS().getImageLoader(), "Vte");
		}
	return m_imgBundle;
	}

	/** Gets session
	 */
	VdbIDLSession getSession()
	{
		return m_session;
	}
	
     /** Gets DBServer
	 */
	VboDBServer getDBServer()
	{
		return (VboDBServer) getVboServer();
	}
	
}
