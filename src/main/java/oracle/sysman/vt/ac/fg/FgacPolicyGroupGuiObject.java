package oracle.sysman.vt.ac.fg;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * FgacPolicyGroupGuiObject --- GuiObject for the FgacPolicyGroup package
 */
public class FgacPolicyGroupGuiObject extends GuiObject {

    // client object for this policy group
    private FgacPolicyGroupClientObject m_clientObject;

    // Width and height of the tabbed dialog
    private static int m_width    = 350;
    /**
     * Both sizes are static, so every policy group dialog shares this 350 by 550 preferred page
     * size.
     */
    private static int m_height   = 550;

    private static MessageBundle m_msgBundle =
        MessageBundle.getMessageBundle("Fgac");

    /**
     * Constructor: call super and get instance of clientobject
     *
     * @param clientObject FgacPolicyGroupClientObject
     */
    public FgacPolicyGroupGuiObject( FgacPolicyGroupClientObject clientObject )
    {
        super(clientObject);
        m_clientObject = clientObject;
        // The bundle is static and shared, so its package is set here before getDisplayName looks
        // up a message.
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    /** getDisplayName */
    public String getDisplayName()
    {
        return m_msgBundle.getMessage("1060", false);
    }

    /** Get the number of pages in the tab collection */
    public int getNumPages()
    {
        // This must agree with createPageAt, which only builds index 0.
        return 1;
    }

    /** create the page object */
    public PropertyPage createPageAt(int index)
    {
        PropertyPage page = null;

        switch( index )
        {
            case 0: // general page

                // create the page
                page = new FgacPolicyGroupGenPropertyPage( m_clientObject );
                // set the help topic
                page.setHelpBook("OPMhlp");

                // The help topic depends on whether the group is being created or edited.
                if (m_clientObject.isCreating() )
                {
                    page.setHelpTopic("create_polgrp_dbx_gentb");
                }
                else
                {
                    page.setHelpTopic("polgrpprop_gentb");
                }
                break;
        } // switch

        // Any index other than 0 returns null.
        return page;
    }

    /** are the pages resizable */
    protected boolean arePagesResizable()
    {
        return true;
    }

    /** Return the preferred page size */
    public Dimension getPreferredPageSize()
    {
        return new Dimension( m_width, m_height);
    }
}
