package oracle.sysman.vt.conText;

import java.awt.Component;
import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.conText.CtxwsPreferenceView;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Client-side view of one preference. Every constructor that names a backend class names
 * CtxwsPreferenceView, and getPageAt narrows the backend object to that type, so the two must
 * agree.
 */
public class CtxwPreferenceView extends VtoDBObject {
    /**
     * This starts empty. getPageAt passes it to the general page, which maps it to the preference
     * class to preselect when creating.
     */
    private String m_focusedObject = "";
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    static {
        msgBundle.setPackage("oracle.sysman.resources");
    }

    public CtxwPreferenceView(String p_name,
                               VxxTargetCredentials p_tcred,
                               int p_mode,
                               VboDBServer p_dbserver) throws VtoCreationFailureException
{
    super("oracle.sysman.vbo.conText.CtxwsPreferenceView", p_name, p_tcred, p_mode, p_dbserver);
    // The credential-based constructors are always editable. Only the session-based ones check the
    // user before allowing edits.
    setReadOnlyMode(false);
}

    /**
     * Application mode based constructor.
     */
    public CtxwPreferenceView(VxxTargetCredentials p_tcred,
                               VboDBServer p_dbserver)
                                        throws VtoCreationFailureException
    {

        super("oracle.sysman.vbo.conText.CtxwsPreferenceView", p_tcred, p_dbserver);
        setReadOnlyMode(false);


    }

    /**
     * Vto Object constructor.
     *
     */
    public CtxwPreferenceView(VtoObject p_obj,
                               VxxTargetCredentials p_tcred,
                               VboDBServer p_dbserver)
                                        throws VtoCreationFailureException
    {

        super("oracle.sysman.vbo.conText.CtxwsPreferenceView", p_obj, p_tcred, p_dbserver);
        setReadOnlyMode(false);
    }

    /**
     * Parameterized constructor.
     */
    public CtxwPreferenceView(String p_name,
                               VdbIDLSession p_session,
                               int p_mode, VboDBServer p_dbServer) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.conText.CtxwsPreferenceView", p_name, p_session, p_mode,
              p_dbServer);


        // Editable only when the session's user type is nonzero and the session may change this
        // named object. Otherwise the view is read-only.
        if ((CtxwSession.lookupUserType(p_session) != 0) &&
            CtxwSession.canChangeObject(p_session, p_name) == true)
            setReadOnlyMode(false);
        else
            setReadOnlyMode(true);
    }

    /**
     * Creation mode based constructor.
     */
    public CtxwPreferenceView(VdbIDLSession p_session,
                               VboDBServer p_dbServer)
                        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.conText.CtxwsPreferenceView", p_session, p_dbServer);

        // In creation mode there is no object name to check, so the user type alone decides: type
        // 0 gives a read-only view.
        if (CtxwSession.lookupUserType(p_session) == 0)
            setReadOnlyMode(true);
        else
            setReadOnlyMode(false);
    }

    /**
     * Vto object constructor
     */
    public CtxwPreferenceView(VtoObject p_obj,
                               VdbIDLSession p_session,
                               VboDBServer p_dbServer)
                        throws VtoCreationFailureException
    {

        super("oracle.sysman.vbo.conText.CtxwsPreferenceView", p_obj, p_session, p_dbServer);
        if (CtxwSession.lookupUserType(p_session) == 0)
            setReadOnlyMode(true);
        else
            setReadOnlyMode(false);
    }

    /**
     * Application Mode + DBServer based Constructor.
     */
    public CtxwPreferenceView(VboDBServer p_dbServer)  throws VtoCreationFailureException
{
    // Unlike the other constructors, this one passes no backend class name.
    super(p_dbServer);
    setReadOnlyMode(false);
}

    /**
     * Returns the property Sheet implementation class
     *
     */
    public String getPropertySheetClassName()
    {
        return "oracle.sysman.vt.conText.CtxwDBPropertySheet";
    }

    /**
     * Returns the type of the view
     *
     */
    public String getType()
    {
        return CtxwTypeConstants.typeIndexToName(1);
    }

    /**
     * Returns the number of pages to created in Basic Mode
     * If method getPageAt() is implemented to return valid
     * Page classes for all the property sheet pages, you
     * do not have to modify this method.
     */
    public int getNumBasicPages()
    {
        return 1;
    }


    /**
     * Returns the number of pages to created in Advanced Mode
     * If method getPageAt() is implemented to return valid
     * Page classes for all the property sheet pages, you
     * do not have to modify this method.
     */
    public int getNumAdvancedPages()
    {
        // This must match the cases in getPageAt: page 0 is general and page 1 is options. Basic
        // mode uses only page 0.
        return 2;
    }


    /**
     * Returns the display Name of the Property Sheet
     *
     */
    public String getDisplayName()
    {
        return msgBundle.getMessage("4100", false);
    }


    /**
     * Specifies whether the pages of this object is resizable
     */
    public boolean arePagesResizable()
    {
        return true;
    }


    /**
     * Returns preferred page size dimensions
     */
    public Dimension getPreferredPageSize()
    {
        return new Dimension(380, 450);
    }


    /**
     * Returns minimum page size dimensions
     */
    public Dimension getMinimumPageSize()
    {
        return new Dimension(300, 300);
    }


    /**
     * Returns appropriate page. Note: this method is called whenever
     * pages for this property sheet needs to be created. Override method
     * getNumBasicPages() or getNumAdvancedPages()
     * depending on the property sheet mode (Basic/Advanced),
     * and return the correct page instances.
     */
    public VtoPropertyPage getPageAt(int p_pageno)
    {

       VxxtTRACE.out("Entering CtxwPreferenceView.getPageAt(i=" + p_pageno + ")", 5);

       VtoPropertyPage page = null;
       CtxwsPreferenceView theObj = CtxwsPreferenceViewHelper.narrow(getBackendObj());


       // Any page number other than 0 or 1 returns null.
       switch (p_pageno)
       {
           case 0:
             // The page takes the focused object as it is now, so setFocusedObject must be called
             // before the pages are built.
             page = new CtxwPreferenceViewGenPage (theObj, m_focusedObject);
             break;

           case 1:
             page = new CtxwPreferenceViewOptionsPage (theObj);
             break;

       }
       return page;
    }

    public String[] getHelpBookNTopic() {
        String helpBook[] = new String[2];
        helpBook[0] = "master";

          helpBook[1] = "ctxwpreference";
        return helpBook;
    }



    public void updateDataSource(boolean p_reinit) throws VboValidateException,
                                                          VboInsufficientInitException,
                                                          VboDataSourceUpdateException
    {
        VtoPropertySheet ps = getPS();
        Component cp = null;
        // Chooses the component that shows the wait cursor. Outside dialog mode 2 this is the
        // nearest enclosing BufferedDialog, or the parent frame if none is found. In dialog mode 2
        // it is the content of the selected tab page.
        if (ps.getDialogMode() != 2)
        {
            cp = ps.getDisplay();
            // Walks up the container chain until a BufferedDialog is found or the top is reached.
            while (cp != null && !(cp instanceof BufferedDialog))
            {
                cp = cp.getParent();
            }
            if (cp == null)
                cp = ps.getParentFrame();
        }
        else
        {
            cp = ps.getTabPanel().getSelectedPage().getContent();
        }
        VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, cp);
        // The finally block restores the default cursor even when the update throws a validation,
        // init or update exception.
        try
        {
            super.updateDataSource(p_reinit);
        }
        finally
        {
            VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, cp);
        }
    }

    /**
     * Used when the page is built in getPageAt, so a later call does not affect pages that already
     * exist.
     */
    public void setFocusedObject(String p_value) {
        m_focusedObject = p_value;
    }
}
