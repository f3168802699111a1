/*
 * Supplies the two-tab property sheet for a schema client object: tab 0 is the general page and
 * tab 1 the options page. Each page is tied to the "OPMhlp" help book, with a topic chosen by
 * whether the client object is being created. The pages are resizable with a preferred size of 350
 * by 550, and the display name comes from the Lbac bundle.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * <code>SchemaGuiObject</code> is responsible for providing property pages
 * to the LBAC schema object.
 *
 */
public class SchemaGuiObject extends GuiObject
{
    private SchemaClientObject m_clientObject;
    private static int m_width = 350;
    private static int m_height = 550;
    private static MessageBundle m_msgBundle =
        MessageBundle.getMessageBundle("Lbac");

    public SchemaGuiObject(SchemaClientObject clientObject)
    {
        super(clientObject);
        m_clientObject = clientObject;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    public String getDisplayName()
    {
        return (
            m_msgBundle.getMessage(
                "2150",
                false));
    }

    /**
     * Must match the cases handled in createPageAt.
     */
    public int getNumPages()
    {
        return (2);
    }

    /**
     * Index 0 gives the general page and 1 the options page; any other index falls through the
     * switch and returns null.
     */
    public PropertyPage createPageAt(int pageIndex)
    {
        PropertyPage obj = null;
        switch (pageIndex)
        {

            case 0 :
                obj = new SchemaGenPropertyPage(m_clientObject);
                obj.setHelpBook("OPMhlp");
                // While creating, the page gets the apply-schema topic; otherwise it gets the
                // schema-properties topic.
                if (m_clientObject.isCreating())
                {
                    obj.setHelpTopic("apply_schema_dbx_gentb");
                }
                else
                {
                    obj.setHelpTopic("schemaprop_gentb");
                }
                break;

            case 1 :
                obj = new SchemaOptsPropertyPage(m_clientObject);
                obj.setHelpBook("OPMhlp");
                if (m_clientObject.isCreating())
                {
                    obj.setHelpTopic("apply_schema_dbx_opttb");
                }
                else
                {
                    obj.setHelpTopic("schemaprop_opttb");
                }
                break;
        }
        return obj;
    }

    protected boolean arePagesResizable()
    {
        return (true);
    }

    public java.awt.Dimension getPreferredPageSize()
    {
        return new java.awt.Dimension(m_width, m_height);
    }
}
