package oracle.sysman.vto.vtol.stream;

import java.awt.Dimension;
import java.util.Vector;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.StandaloneTargetManager;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetup;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardPage;

/**
 OracleStreams Setup Wizard 

*/
public class VtolStreamsSetupWizardObject extends VtoDBWizardObject
{
	/**
	 * These page indices are used by getPageAt and by the pages' getNextPageIndex. NUM_PAGES must
	 * equal their count: indices 0 to 5 give 6.
	 */
	public static final int WELCOME			    = 0;
	public static final int SOURCE_DATABASE			= 1;
	public static final int SELECT_DESTINATION		= 2;
	public static final int DATABASE_LINK			= 3;	
	public static final int SELECT_OBJECTS			= 4;	
	public static final int SUMMARY					= 5;
	    
	private static final int NUM_PAGES = 6;
	private Vector m_databases = null;
    private VdbIDLSession		m_session;
    protected TargetManager		m_targetManager = null;

    // store the names and types for selected objects (synchronous objects) from
    // the object tree.
    private String[]			m_objectNames;
    private short[] 			m_objectTypes;

   // list of schema names
    private String[] m_schemaNames = null;
    private EMClient m_client = null;

    static private MessageBundle  m_msgBundle = MessageBundle.getMessageBundle("Vtol");

/**
 * Constructs the wizard frame connecting to back-end Object.
 * @param session - VdbIDL session
 * @param parent - database server
 * @exception VtoCreationFailureException
 */
public VtolStreamsSetupWizardObject(	VdbIDLSession session, 
										VboDBServer parent,
										Vector dbvector,
										EMClient client)
	throws VtoCreationFailureException

{
	// The back-end is named by its class name. getPageAt and doCleanup narrow getBackendObj() to
	// VbolStreamsSetup, so the name and the narrowing must agree.
	super("oracle.sysman.vbo.vbol.stream.VbolStreamsSetup",session,parent);
	m_databases = dbvector;
	m_session = session;
	m_client = client;
}

/**
	Returns the total number of pages in this wizard.
 */
public int getNumPages()
{
	return NUM_PAGES;
}

public String getDisplayName() {
    return "Streams Setup Wizard";
}

public boolean arePagesResizable(){
    return true;
}

public Dimension getPreferredPageSize(){
    // This is the preferred size of 580 by 370 pixels; arePagesResizable still allows the user to
    // resize.
    return new Dimension(580, 370);
}

/**
 * Creates an instance of the page corresponding to
 * the specified page number passed.
 * @param pageNum	Page number for which a page instance is returned
 */
public VtoWizardPage getPageAt(int pageNum)
{
	VbolStreamsSetup backendObj = VbolStreamsSetupHelper.narrow(getBackendObj());
	
	VtoDBDynamicWizardPage page = null;
	switch (pageNum)
	{
		case WELCOME:
			page = new VtolStreamsSetupWizWelcomePage( backendObj, this );
			break;		
		case SOURCE_DATABASE:
			page = new VtolStreamsSetupWizSourceDBPage( backendObj, this, m_session );
			break;
		case SELECT_DESTINATION:
			page = new VtolStreamsSetupWizDestinationPage( backendObj, this,m_databases );
			break;
		case DATABASE_LINK:
			page = new VtolStreamsSetupWizDBLinkPage( backendObj, this );
			break;
		case SELECT_OBJECTS:
			// The object selection page is given null as its last argument.
			page = new VtolStreamsSetupObjSelPage(backendObj, this,m_session,null);
			break;
		case SUMMARY:
			page = new VtolStreamsSetupWizSummaryPage( backendObj, this, m_client );
			break;
	}
	// Any index outside 0 to 5 matches no case and returns null.
	return page;
}
/**
	Updates the data source 
*/
public void updateDataSource() 
	throws VboValidateException,
			VboInsufficientInitException,
			VboDataSourceUpdateException
{
	
   	
}
/**
    Detects if this is running in a standalone or OMS mode.
*/
public boolean isOMSMode() {
    
    // The target manager is looked up once and cached. The cast throws if the resource is not a
    // VtaEmTree.
    if (m_targetManager == null) {
       // use the resource set up in vtaEmTree on the client
	   m_targetManager = ( (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC") ).getTargetManager();
    }
    
    // Any manager other than a StandaloneTargetManager counts as OMS mode.
    return !(m_targetManager instanceof StandaloneTargetManager);  
}

/**
 * Both arrays are stored as given, without copying. Later changes by the caller show through the
 * getters.
 */
protected void setSelectedObjectsNamesAndTypes(String[] objNames, short[] objTypes) {

    m_objectNames = objNames;
    m_objectTypes = objTypes;
}

protected String[] getSelectedObjectsNames() {

    return m_objectNames;
}

protected short[] getSelectedObjectsTypes() {

   return m_objectTypes;
}

/**
  Releases all back-end sessions
*/
public void doCleanup()
{   	
    // clean up allocated sessions 
    VbolStreamsSetup backendObj = VbolStreamsSetupHelper.narrow(getBackendObj());
    backendObj.releaseAllSessions();  
}
}
