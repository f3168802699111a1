package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Every constructor that names a backend class binds this object to VbosDimension. The
 * dbServer-only constructor leaves that to the superclass.
 */
public class VtosDimension extends VtoDBObject
{
	private final static String MSG_DISPLAY_NAME  = "5500";
    private static MessageBundle m_msgBundle      = new MessageBundle("Vtos");

    public VtosDimension(String className,
						VxxTargetCredentials targetCredentials,
						int connectionMode,
						VboDBServer dbServer) throws VtoCreationFailureException
    {
		super("oracle.sysman.vbo.vbos.VbosDimension", className, targetCredentials, connectionMode, dbServer);
    }

	public VtosDimension(VxxTargetCredentials targetCredentials,
						 VboDBServer dbServer) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosDimension", targetCredentials, dbServer);
	}

	public VtosDimension(VtoObject parentDBObject,
						VxxTargetCredentials targetCredentials,
						VboDBServer dbServer) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosDimension", parentDBObject, targetCredentials, dbServer);
	}

    public VtosDimension(String className,
						VdbIDLSession session,
						int connectionMode,
						VboDBServer dbServer)  throws VtoCreationFailureException
    {
		super("oracle.sysman.vbo.vbos.VbosDimension", className, session, connectionMode, dbServer);
    }

	public VtosDimension(VdbIDLSession session,
						 VboDBServer dbServer) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosDimension", session, dbServer);
	}

	public VtosDimension(VtoObject parentDBObject,
						VdbIDLSession session,
						VboDBServer dbServer) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosDimension", parentDBObject, session, dbServer);
	}

	public VtosDimension(VboDBServer dbServer) throws VtoCreationFailureException
	{
		super(dbServer);
	}


    /**
    * Returns the type value of the object
	* @return  type of the object
    */
    public String getType(){
        return "oracle_sysman_dimension";
    }


   /**
    * Returns the number of pages in the property sheet
    * @return The number of basic pages to be added to
    * the property sheet.
    */
    public int getNumBasicPages()
    {
        // No basic pages, and the advanced count mirrors it, so both are 0. This matches getPageAt
        // returning null for any index.
        return 0;
    }

    /**
     * This method gets the number of advanced pages that
     * will be added to the property sheet.
     *
     * @return number of advanced pages
     */
    public int getNumAdvancedPages()
    {
        return getNumBasicPages();
    }


	 /**
     * This method obtains the display name for this
     * object from the message bundle.
     *
     * @return display name of the object
     */
    public String getDisplayName()
    {
        // "5500" is a key into the Vtos message bundle, not a literal name.
        return m_msgBundle.getMessage(MSG_DISPLAY_NAME, false);
    }


	 /**
     * This method determines if the user can resize the
     * detailed property pages.
     *
     * @return <code>true</code> if pages can be resized,
     * <code>false</code> otherwise
     */
    public boolean arePagesResizable()
    {
        return true;
    }


	 /**
     * This method returns the default size for all
     * of the pages in this object.
     *
     * @return preferred size of the pages
     */
    public Dimension getPreferredPageSize()
    {
        // 525 wide by 515 high, with 300 by 300 as the minimum below.
        return new Dimension(525, 515);
    }


     /**
     * This method returns the minimum size for all
     * of the pages in this object.
     *
     * @return minimum size of the pages
     */
    public Dimension getMinimumPageSize()
    {
        return new Dimension(300, 300);
    }

	 /**
     * This object provides no property pages.
     *
     * @return always <code>null</code>
     */
    public VtoPropertyPage getPageAt(int index)
    {
		return null;
    }

	/**
     * This method returns the class name of the
     * property sheet to use, depending on ASM mode.
     *
     * @return the property sheet class name
     */
    public String getPropertySheetClassName()
    {
        String className = null;

        // In ASM mode a generic default sheet replaces the dimension-specific one.
        if (isASMMode())
            className = "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
        else
            className = "oracle.sysman.vto.vtos.VtosDimPropertySheet";

        return className;
    }

	  // Convenience method to show alert with a string
    private void showAlert(String alertString)
    {
        AppAlert alert = new AppAlert(getPS().getParentFrame(), 1, 1);

        alert.setMessage(alertString);
        alert.runAlert();
    }
}
