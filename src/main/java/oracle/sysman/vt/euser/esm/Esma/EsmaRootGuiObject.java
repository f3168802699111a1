/*
 * Property-sheet object for the root tree item that asks for a directory page and a user page but
 * no general page. Each directory page it builds is also kept in m_mcwPages, which
 * getMultiColumnWidgetPages returns.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDirectoryPage;
import oracle.sysman.vt.euser.esm.Esmt.EsmtUserGuiObject;
import oracle.sysman.vt.euser.esm.Esmt.EsmtUserPropertyPage;
import oracle.sysman.vt.euser.util.AdminTRACE;

/** ============================================
 **  Groups MCW Pages (Directory Page)
 ** ============================================ **/
public class EsmaRootGuiObject extends EsmtUserGuiObject
{
    /// Data Members
    private Vector m_mcwPages = null;
    /**
     * Name given to the directory page: the logon host in standalone mode, otherwise the tree
     * item's label.
     */
    private String m_name     = null;

    public EsmaRootGuiObject (ClientObject client, EsmoAppComponent app, TreeItem item)
    {
        super ((EsmcEdClient)client, app, item, "", false);

        m_name = "";
        if (app.standAlone())
        {
            // Any failure getting the host is ignored, which leaves the name empty.
            try { m_name = ((EsmcEdClient)client).getLogon().getHost(); }
            catch (Exception e) { }
        }
        else
            m_name = item.getLabel();

        m_mcwPages = new Vector();
    }

    protected int getMaximumPageCount()
    {
        return 2;
    }

    protected ImageLoader getImageLoader()
    {
        return super.getImageLoader ();
    }

    protected boolean userEnrollmentRequired()
    {
        return true;
    }

    protected boolean editUserSearchBase()
    {
        return true;
    }

    protected PropertyPage getDirectoryPropertyPage(String selectedBase, boolean isEditable)
    {
        int[]  degreeOfParallelisms = {0, 1};

        EsmtDirectoryPage dirPage = new EsmtDirectoryPage (this, m_name);
        // Every call appends, so calling this twice puts two pages in the vector.
        m_mcwPages.addElement (dirPage);

        return dirPage;
    }

    protected PropertyPage getUserPropertyPage(String selectedBase, boolean isEditable)
    {
        PropertyPage aPage = null;

        ImageLoader imageLoader = getPropSheet().getLoaderForImage();

        // Built with the inherited m_app, m_client and m_selectedSearchBase; whether the search
        // base can be edited follows editUserSearchBase, which is true here.
        EsmtUserPropertyPage page = new EsmtUserPropertyPage (
        	m_app, m_client, selectedBase, imageLoader, isEditable, m_selectedSearchBase, true);

        page.setEditUserSearchBase( editUserSearchBase() );
        page.setLastSelectedSearchBase( true );

        aPage = page;
        return aPage;
    }

    protected Vector getMultiColumnWidgetPages()
    {
        // Only traces when the vector is missing; the value is returned either way.
        if (m_mcwPages == null)
            debug ("getGeneralPage: not assigned!");

        return m_mcwPages;
    }

    protected boolean directoryPageRequired ()
    {
        return true;
    }

    protected boolean generalPageRequired ()
    {
        return false;
    }

    /** Package show debug info err statements */
    protected void debug (String msg)
    {
        AdminTRACE.out ("EsmaRootGuiObject: " + msg);
    }

} //// EsmaRootGuiObject
