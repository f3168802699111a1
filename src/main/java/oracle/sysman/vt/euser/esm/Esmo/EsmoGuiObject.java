package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Base GUI object bound to an optional tree node; its property sheet is always an
 * EsmoApplyTestPropertySheet.
 */
abstract public class EsmoGuiObject extends EsmoBaseGuiObject
{
    // General Property Page
    protected EsmoPropertyPage m_generalPropertyPage = null;
	private TreeItem m_node = null;
	

    /**
     * <p>
     * Constructor
     * </p>
     *
     * @param   client       GuiObject Client
     * @param   component    GuiObject Component
     * @param   node         GuiObject Tree Node to which this object belongs to
     *
     */
	public EsmoGuiObject( ClientObject  client, 
						  final EsmoAppComponent component,  
						  final TreeItem node        )
	{
		super(client, component);
		m_node = node;
	}

    /**
     * <p>
     * Constructor. Calls the main Constructor with TreeItem set to null
     * </p>
     *
     * @param   client       GuiObject Client
     * @param   component    GuiObject Component
     *
     */
	public EsmoGuiObject( ClientObject client,
			              final EsmoAppComponent component)
	{
		// With a null node, getTreeProxy throws a NullPointerException.
		this( client, component, (TreeItem)null);					
	}


    /**
     * <p>
     * Returns a single page while the client object is being created,
     * otherwise the count given by getMaxPageCount().
     * </p>
     *
     * @return   number of pages in the manager property sheet.
     *
     */
    public int getNumPages()
	{
	    int iRet = 1;
	    int maxPages = getMaxPageCount();
	    // getMaxPageCount is still called while creating, but its result is then ignored.
	    iRet = ( (m_client).isCreating() ) ? 1 : maxPages;
        return iRet;
	}


    /**
     * <p>
     * Return the number of pages to be displayed when the object is not in 
	 * the "isCreating time frame".
     * </p>
     *
     * @return   number of pages in the manager property sheet.
     *
     */
    protected int getMaxPageCount() { return 1; }


    /**
     * <p>
     * Retrieve the TreeProxy associated with the Node
     * </p>
     *
     * @return   TreeProxy object for Esmo GUI Node
     *
     */
    public TreeProxy getTreeProxy()
	{
		// Requires the object to have been built with a non-null node.
		return ( (m_node).getProxy() );
	}


	/** 
     * <p>
     * Convenience Method for application specific GuiObject 
     * </p>
	 *
	 */
	public GuiObject getGuiObject() 
	{ 
		debug( "getGuiObject :: returning the object" ); 
		return this; 
	}


    /**
     * <p>
     * Auxiliary cleanup routine containing code common to all Esm GUIOs
     * </p>
	 *
	 */
	public void doCleanUp()
	{
		// The superclass cleanup runs first; the trace follows.
		super.doCleanUp();
		debug( "doCleanUp: enter..");
	}


	/**
     * <p>
     * Creates the property sheet for this object.
	 *</p>
	 *
	 */
	public PropertySheet createPropertySheet(final ImageLoader loader )
	{ 	
		// testApply only gives a real answer for this sheet type, so a different sheet here makes
		// it always return false.
		return new EsmoApplyTestPropertySheet(loader);
	}

	
	/**
	 * testApply: Relay the question of successful Apply down to the Property Sheet.
	 * Only an EsmoApplyTestPropertySheet is asked; otherwise false is returned.
	 *
	 * @return    boolean indicating success or failure
	 */
	public boolean testApply()
	{
		debug( "testApply :: enter" );
		boolean bRet = false;
		PropertySheet sheet = getPropSheet();

		// A null sheet fails both instanceof tests and also yields false.
		if (sheet instanceof EsmoPropertySheet)
		{
	   		debug( "testApply: PropSheet is an EsmoPropertySheet..");
			if (sheet instanceof EsmoApplyTestPropertySheet)
				bRet = ( (EsmoApplyTestPropertySheet) sheet ).testApply();
		}

		return (bRet);
	}

	
    /**
     * Indicates that the General Property Page is shown.
     *
     */
	protected boolean generalPage()
	{
		return true;
	}

								  
    /** 
	 * <p>
     * Writes a trace message prefixed with the class name.
     * </p>
	 *
     */
	 protected void debug( final String s)
	 {
	   AdminTRACE.out(  "EsmoGuiObject: " + s);
	 }
}
