/*
 * Base for a user node in the directory tree. It keeps the application component, the parent
 * node's tree proxy, an Esmt message bundle and an optional search base for the property pages it
 * builds. getUserPropertyPage creates the user page with that search base and lets subclasses
 * decide, through editUserSearchBase, whether the base may be edited.
 * getApplicationAdditionalPropertyPage places an administrators page and an accessible domains
 * page after the pages governed by userEnrollmentRequired and generalPageRequired.
 * getApplicationPageCount drops to one page while the application is not connected.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoUserGuiObject;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class EsmtUserGuiObject extends EsmoUserGuiObject
{

    protected MessageBundle     m_msgBundle;
    protected EsmoAppComponent  m_app = null;
    private   TreeProxy         m_proxy = null;
    /**
     * Search base handed to the user property page; the shorter constructor sets it to an empty
     * string.
     */
    protected String            m_selectedSearchBase = null;



    /**
     *  @param client
     *  @param app (EsmoAppComponent)
     *  @param parent
     *  @param objectTitle
     */

    public EsmtUserGuiObject(EsmcEdClient client, EsmoAppComponent app, TreeItem parent, String objectTitle, boolean isDsNode, String searchBase)
    {

        //call super class
        super(client, objectTitle, isDsNode);

        //save EsmoAppComponent
        m_app                       = app;

        //save parent TreeProxy
        m_proxy                     = parent.getProxy();

        //save the message bundle;
        m_msgBundle = new MessageBundle("Esmt");
        m_msgBundle.setPackage("oracle.sysman.resources");

        //save search base if passed in
        m_selectedSearchBase        = searchBase;

    }

    public EsmtUserGuiObject(EsmcEdClient client, EsmoAppComponent app, TreeItem parent, String objectTitle, boolean isDsNode)
    {
        // Delegates with an empty search base, which getUserPropertyPage passes on unchanged.
        this(client, app, parent, objectTitle, isDsNode, "");
    }


    /**
     *  Create a EsmtUserPropertyPage
     */

    protected PropertyPage getUserPropertyPage(String name, boolean isDsNode)
    {

        debug("getUserPropertyPage :: enter");

        PropertyPage thisPage = null;
        ImageLoader imageLoader;

        imageLoader = getPropSheet().getLoaderForImage();

        //create the page
        thisPage = new EsmtUserPropertyPage (m_app, m_client, name, imageLoader, isDsNode, m_selectedSearchBase, false);

        ((EsmtUserPropertyPage)thisPage).setEditUserSearchBase(editUserSearchBase());


        return thisPage;
    }

    /**
     *  @return whether the user search base may be edited
     */
    protected boolean editUserSearchBase()
    {
        // Default is read-only; subclasses return true to let the page edit its search base.
        return false;
    }


    /**
     *  @return LoaderForImage of the property sheet
     */

    protected ImageLoader getImageLoader() {
        return getPropSheet().getLoaderForImage();
    }

    /**
     *  revert the entry on the client
     */
    public void onRevert() {
        // Does nothing when no client is set.
        if (m_client != null) {
           m_client.revert();
        }
    }


    protected PropertyPage getApplicationAdditionalPropertyPage(int index)
    {
        EsmtAdministratorsPage thisPage = null;
        int apIndex = 0;

        String oracleAdminContext = getOracleAdministrationContext();

        //compute the page corresponding to the entered attribute administrator
        if (userEnrollmentRequired())
           apIndex = 2;
        else
           if (generalPageRequired())
              apIndex = 1;

        // apIndex is 2 when enrollment is required, else 1 when a general page is required, else
        // 0. With the defaults here it is 2: index 2 gives the administrators page, index 3 the
        // accessible domains page, and indices 0 and 1 return null.
        if (index == apIndex)
        {
            debug("creating EsmtEntAdministratorsPage");
            String title    = m_msgBundle.getMessage("2012", false);
            thisPage = new EsmtEntAdministratorsPage(this, title, oracleAdminContext);

        }


        // The accessible domains page follows the administrators page. Indices matching neither
        // check return null.
        if (index == apIndex + 1)
        {
            debug("index==apIndex+1: accessible domain page:");
            String title    = m_msgBundle.getMessage("3024", false);
            thisPage = new EsmtAccessibleDomainsPropertyPage(this, title, oracleAdminContext);
        }


        return thisPage;

    }

    protected int getApplicationPageCount()
    {
        // While disconnected, only one page is reported. When connected, the default maximum of 4
        // covers indices 0 to 3, which include both pages built above when apIndex is 2.
        if (!m_app.isConnected())
        {
           debug("getApplicationPageCount: force one page!");
           return 1;
        }
        else
          return getMaximumPageCount();
    }

    protected int getMaximumPageCount()
    {
           return 4;
    }

    protected boolean userEnrollmentRequired()
    {
           // Default true, which puts apIndex at 2 in getApplicationAdditionalPropertyPage.
           return true;
    }

    /**
     *  @return app (EsmoAppComponent)
     */
    public EsmoAppComponent getAppComponent() {
        debug("enter getAppComponent");
        return m_app;
    }

    /**
     *  @return proxy (TreeProxy)
     */
    public TreeProxy getTreeProxy() {
        return m_proxy;
    }

    protected void debug(String s)
    {
      AdminTRACE.out("EsmtUserGuiObject: " + s);
    }


}
