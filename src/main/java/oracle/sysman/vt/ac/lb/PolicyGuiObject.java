/*
 * Provides the property sheet for a policy client object as three pages: general, options and
 * audit. createPageAt builds each page on request by index and gives it a help book and a topic
 * that depend on whether the object is being created or edited. Pages are resizable with a
 * preferred size of 350 by 550, and the object is reported as not modifiable whenever the shared
 * session manager says OID is enabled.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;

public class PolicyGuiObject extends GuiObject
{
    /**
     * Fetched once when the class loads and shared by all instances; isModifiable asks it on every
     * call.
     */
    private static DbSessionManager m_session = DbSessionManager.getInstance() ;
    private PolicyClientObject m_clientObject ;
    private static int m_width = 350 ;
    private static int m_height = 550 ;
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac") ;

    public PolicyGuiObject(PolicyClientObject obj)
    {
        super (obj) ;
        m_clientObject = obj ;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources") ;
    }

    public String getDisplayName()
    {
        return m_msgBundle.getMessage("2130",false) ;
    }

    public int getNumPages()
    {
        // Must match the cases in createPageAt, which cover indexes 0 through 2.
        return 3 ;
    }

    public PropertyPage createPageAt(int n)
    {
        // Stays null for any index outside 0 through 2, so that null is what gets returned.
        PropertyPage ppPage = null ;

        switch (n)
        {
            case 0:
                ppPage = new PolicyGenPropertyPage(m_clientObject) ;
                ppPage.setHelpBook("OPMhlp") ;
                // Creating a policy uses the creation dialog's topic; editing an existing one uses
                // the property topic.
                if (m_clientObject.isCreating())
                    ppPage.setHelpTopic("create_pol_dbx_gentb") ;
                else
                    ppPage.setHelpTopic("polprop_gentb") ;
                break ;
            case 1:
                ppPage = new PolicyOptsPropertyPage(m_clientObject) ;
                ppPage.setHelpBook("OPMhlp") ;
                if (m_clientObject.isCreating())
                    ppPage.setHelpTopic("create_pol_dbx_opttb") ;
                else
                    ppPage.setHelpTopic("polprop_opttb") ;
                break ;
            case 2:
                ppPage = new PolicyAuditPropertyPage(m_clientObject) ;
                ppPage.setHelpBook("OPMhlp") ;
                if (m_clientObject.isCreating())
                    ppPage.setHelpTopic("create_pol_dbx_audittb") ;
                else
                    ppPage.setHelpTopic("polprop_auidttb") ;
                break ;
        }
        return ppPage ;
    }

    protected boolean arePagesResizable()
    {
        return true ;
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(m_width, m_height) ;
    }

    protected boolean isModifiable()
    {
        // OID being enabled makes the sheet read-only; otherwise editing is allowed.
        if (m_session.isOIDEnabled())
        {
            return false ;
        }
        else
            return true ;
    }
}
