package oracle.sysman.vt.conText;

import java.awt.Component;
import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.conText.CtxwsServerView;
import oracle.sysman.vbo.conText.CtxwsServerViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Property sheet wrapper for a ConText server backend object. Every constructor leaves the sheet
 * writable except the one that loads an existing object through a session. That one checks
 * ownership first.
 */
public class CtxwServerView extends VtoDBObject
{



    /**
     * The string to reference the backend object class
     */

    private static final String CLASS_NAME = "oracle.sysman.vbo.conText.CtxwsServerView";


    /**
     * Constructor for initializing from object in context
     *
     * @param objectName   Name of the object to which this page corresponds.
     * @param credentials Credentials with which to connect to the target server
     * @param propertyIndex  Index of context in which object is loaded
     *
     * @throws VtoCreationFailureException  Thrown if the display wrapper object could not be
     *                                      successfully created
     */
    public CtxwServerView(String objectName, VxxTargetCredentials credentials,
                          int propertyIndex, VboDBServer server)
        throws VtoCreationFailureException
    {
        // The object is reached through credentials, not a session, so no ownership check is
        // possible here and the sheet is always writable.
        super(CLASS_NAME, objectName, credentials, propertyIndex, server);
        setReadOnlyMode(false);
    }

    /**
     * Constructor for creating a new object
     *
     * @param credentials Credentials with which to connect to the target server
     * @param server A database server object that can be used for querying
     *
     * @throws VtoCreationFailureException  Thrown if the display wrapper object could not be
     *                                      successfully created
     */
    public CtxwServerView(VxxTargetCredentials credentials, VboDBServer server)
        throws VtoCreationFailureException
    {
        super(CLASS_NAME, credentials, server);
        setReadOnlyMode(false);
    }

    /**
     * Constructor for creating a new object from an already existing one
     *
     * @param object An instance of the object from which you will create this new object.
     * @param credentials Credentials with which to connect to the target server
     * @param server A database server object that can be used for querying
     *
     * @throws VtoCreationFailureException  Thrown if the display wrapper object could not be
     *                                      successfully created
     */
    public CtxwServerView(VtoObject object, VxxTargetCredentials credentials, VboDBServer server)
        throws VtoCreationFailureException
    {
        super(CLASS_NAME, object, credentials, server);

        setReadOnlyMode(false);
    }


    /**
     * Constructor for initializing from object in context
     *
     * @param objectName   Name of the object to which this page corresponds.
     * @param session Session object representing a connection to the target database
     * @param propertyIndex  Index of context in which object is loaded
     *
     * @throws VtoCreationFailureException  Thrown if the display wrapper object could not be
     *                                      successfully created
     */
    public CtxwServerView(String objectName, VdbIDLSession session, int propertyIndex,
                          VboDBServer server)
        throws VtoCreationFailureException
    {
        // The sheet is read-only unless canChangeObject passes. The name must have the form
        // "owner.name" with an owner matching the session user, ignoring case, or the session user
        // type must be CTXSYS. A name without a dot, a null name or a null session makes the sheet
        // read-only.
        super(CLASS_NAME, objectName, session, propertyIndex, server);

        // if we don't own this object then make it read-only
        if (!CtxwSession.canChangeObject(session, objectName))
            setReadOnlyMode(true);
        else
            setReadOnlyMode(false);
    }

    /**
     * Constructor for creating a new object
     *
     * @param session Session object representing a connection to the target database
     * @param server A database server object that can be used for querying
     *
     * @throws VtoCreationFailureException  Thrown if the display wrapper object could not be
     *                                      successfully created
     */
    public CtxwServerView(VdbIDLSession session, VboDBServer server)
        throws VtoCreationFailureException
    {
        // A new object has no owner to check yet, so the sheet stays writable.
        super(CLASS_NAME, session, server);
        setReadOnlyMode(false);
    }

    /**
     * Constructor for creating a new object from an already existing one
     *
     * @param object       An instance of the object from which you will create this new object.
     * @param session Session object representing a connection to the target database
     * @param server A database server object that can be used for querying
     *
     * @throws VtoCreationFailureException  Thrown if the display wrapper object could not be
     *                                      successfully created
     */
    public CtxwServerView(VtoObject object, VdbIDLSession session, VboDBServer server)
        throws VtoCreationFailureException
    {
        super(CLASS_NAME, object, session, server);

        setReadOnlyMode(false);
    }

    /**
     * Constructor taking only a database server object to be used
     * for querying purposes.
     */
    public CtxwServerView(VboDBServer server)
        throws VtoCreationFailureException
    {
        // Only the server is known here, so there is no object name to check and the sheet stays
        // writable.
        super(server);
        setReadOnlyMode(false);

    } // end constructor



    /**
     * Returns Class Name of Property Sheet.
     *
     * @return String - full class name of the property sheet to invoke
     */
    public String getPropertySheetClassName()
    {
        return super.getPropertySheetClassName();
    }

    /**
    * Return the string type associated with the object for XML persistence.
      */
    public String getType()
    {
        return CtxwTypeConstants.typeIndexToName(3);
    }

    /*
     *This function must return the number of Basic Pages in the Property Sheet
     */
    public int getNumBasicPages()
    {
        return 1;
    }


    /*
     *This function must return the number of Advanced Pages in the Property Sheet
     */
    public int getNumAdvancedPages()
    {
        return 1;
    }

    /**
     * Returns the display name of the Property Sheet from the message bundle.
     */
    public String getDisplayName()
    {

        return msgBundle.getMessage("4300", false);

    }

    /*
     *This function may be used to enable/disable resizability of the Property
     *pages in this Sheet.
     */
    public boolean arePagesResizable()
    {
        return true;
    }

    /*
     *This function may be used to specify a default page size for this
     *Property Sheet.  This size will be used to initialize the Property
     *Sheet and should model the size required to accommodate all the
     *components in the Property Page.
     */
    public Dimension getPreferredPageSize()
    {

        return new Dimension(380, 450);

    } // end getPreferredPageSize()


    /*
     *This function may be used to specify a minimum page size for this
     *Property Sheet IF the 'arePagesResizable()' returns true.
     */
    public Dimension getMinimumPageSize()
    {

        return new Dimension(300, 300);

    } // end getMinimumPageSize()

    /**
     * Returns the requested Property Page
     *
     * @param pageIndex      Index of page to be returned
     *
     * @return the requested page, or null for an unknown index
     */
    public VtoPropertyPage getPageAt(int pageIndex)
    {
        // The backend object is narrowed on every call, so each call builds a new page bound to
        // the current backend object.
        CtxwsServerView obj =
                               CtxwsServerViewHelper.narrow(getBackendObj());

        switch (pageIndex)
        {
        // Index 0 is the only page. Any other index gives null, so callers must handle a null
        // page.
        case 0:  return (VtoPropertyPage) new CtxwServerViewGenPage(obj);
        default: return null;
        }
    }

    /*
     * Returns the book and topic to be used for context help.
     *
     * @return String array containing book and topic
     */
    public String[] getHelpBookNTopic()
    {
        // A new array is built on every call, so a caller may change it without affecting later
        // calls.
        String[] temp = new String[2];
        temp[0] = "master";
        temp[1] = "ctxwserver";
        return temp;
    }

    /**
     *
     * Called when pressing OK
     *
     */
    public void updateDataSource(boolean displayWarnings)
        throws VboValidateException,
               VboInsufficientInitException,
               VboDataSourceUpdateException
    {

        // getPS() must return a VtoPropertySheet, or this cast throws ClassCastException.
        VtoPropertySheet ps = getPS();

        Component cmp = null;
        // Picks the component whose cursor changes. Outside dialog mode 2 this is the nearest
        // BufferedDialog ancestor of the sheet display. When no ancestor is one, the parent frame
        // is used instead.
        if (ps.getDialogMode() != 2)
        {
            Component comp = ps.getDisplay();
            while ((comp != null) &&
                   !(comp instanceof BufferedDialog))
            {
                comp = comp.getParent();
            }
            if (comp == null)
            {
                comp = ps.getParentFrame();
            }
            cmp = comp;
        }
        else
        {
            // In dialog mode 2 the content of the selected tab page gets the cursor, so a page
            // must be selected at this point.
            cmp =
                ps.getTabPanel().getSelectedPage().getContent();
        }

        // show a wait cursor while updating
        VtxWindowsUtil.setCursor(3,
                                          cmp);
        // The finally block restores the cursor with 0 even when validation or the update throws.
        // The exception still reaches the caller afterwards.
        try
        {
            super.updateDataSource(displayWarnings);
        }
        finally
        {
            VtxWindowsUtil.setCursor(0,
                                              cmp);
        }
    }

    /**
     * Static initializers run in textual order, so this null is assigned before the block below.
     * Keep the block after this declaration, or the null would overwrite the bundle. Class
     * initialization finishes before any instance exists, so getDisplayName can always use the
     * bundle.
     */
    private static MessageBundle msgBundle = null;
    static
    {
        msgBundle = new MessageBundle("Ctxw");
        msgBundle.setPackage("oracle.sysman.resources");
    }
}
