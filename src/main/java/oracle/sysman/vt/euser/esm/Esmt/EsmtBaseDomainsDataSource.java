/*
 * Builds one tree level that lists enterprise domains. populateData loads the domains and adds one
 * item per row. createItem then turns each item into a parent node, with its child data source and
 * proxy supplied by subclass hooks. Loading goes through openEnterpriseDomains, which gets an
 * EsmcEdClient from the security app component, sets the administration context, reads the domains
 * into m_data and also passes them to the app component. Failures are sorted by exception hint and
 * sent to handlers that call through m_app.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoRootDataSourceException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class EsmtBaseDomainsDataSource extends EsmtDNDataSource
{
    /**
     * Set by initializeClient. openEnterpriseDomains reads domains only when this is non-null
     * after that call.
     */
    private EsmcEdClient m_client = null;
    /**
     * Item type given to every TreeItemData and TreeParentNode. It is null when the object is
     * built through the one-argument constructor.
     */
    private String m_type;
    /**
     * Rows of domains, where getData(i) is the shown value and column 1 is the DN. It starts as an
     * empty source, is replaced by the fetched domains, and is set to null on a NODATA hint.
     */
    private EsmcEdDataSource m_data = null;
    private TreeDataSource m_invis = null;
    private EsmaSecurityComponent m_app = null;
    private boolean m_redrawTreeLabel = false;
    /* LDAP URL to display, if present */
    private String m_ldapUrl = null;
    /**
     * Static and shared by all instances, so each constructor sets its package again.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Esmt");
    private String m_sPackage = "oracle.sysman.resources";

    /**
     * m_app is assigned only when standAlone() is true and the tree's app component is an
     * EsmaSecurityComponent. Otherwise it stays null, and every delegating method below calls
     * through it.
     */
    public EsmtBaseDomainsDataSource(TreeDataSource invis, DataDrivenTree tree, String type)
    {
        super(tree);
        m_invis = invis;
        m_type = type;

        m_msgBundle.setPackage(m_sPackage);
        m_data = new EsmcEdDataSource();

        Object appComponent = getTree().getAppComponent();
        if ((!standAlone()) || !(appComponent instanceof EsmaSecurityComponent))
        {
            debug("Invalid app component!");
        }
        else
        {
            m_app = (EsmaSecurityComponent) appComponent;
        }
    }

    public EsmtBaseDomainsDataSource(DataDrivenTree tree)
    {
        // Passes a null invisible data source and a null item type.
        this(null, tree, null);
    }

    /**
     * Leaves every field at its initializer, so m_app and m_type are null.
     */
    public EsmtBaseDomainsDataSource()
    {

    }


    /**
     * The icon is the first entry of loadIcons(0). Without an icon each row is only logged and no
     * item is added. For example, three fetched rows with an icon give three items.
     */
    protected void populateData()
    {
        /* retrieve node images */
        Image eclip = loadIcons(0)[0];

        /* retrieve the enterprise domains */
        try
        {
            openEnterpriseDomains();
        }
        catch (EsmoRootDataSourceException e)
        {
            // Execution continues after the error is handled, so the loop below uses whatever
            // m_data holds at that point.
            processError(e);
        }

        /* to populate the data source */
        if (m_data != null)
        {
            // m_data can be the constructor's empty source, the fetched domains, or null after a
            // NODATA hint.
            int rowcount = m_data.getItemCount();

            for (int i = 0; i < rowcount; i++)
            {
                CommonNameRec crec = new CommonNameRec();

                /* use the DN for the node ID */
                String dn = (String) m_data.getData(i, 1);

                /* use the value for the node value */
                String value = (String) m_data.getData(i);

                /* add the data */
                crec.setDN((String) m_data.getData(i, 1));
                // The node ID comes from getNodeID, using the record holding the row's DN and the
                // row index.
                String id = getNodeID(crec, i);
                if (eclip != null)
                {
                    addData(new TreeItemData(m_type, id, value, eclip));
                }
                else
                {
                    debug("populateData: no icon for " + id);
                }
            }
        }
        else
        {
            debug("populateData: no data!");
        }
    }

    /**
     * Looks up the row's ID, asks the subclass hooks for a proxy and a child data source, and
     * builds the node. The proxy gets its parent only after the node exists.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int i)
    {
        String id = ((TreeItemData) getData(i)).id;

        /* retrieve the item proxy */
        EsmoTreeProxy proxy = getItemProxy(i, id);

        /* retrieve the datasource  */
        EsmoTreeDataSource DS = getTreeDataSource(id);

        /* create the node */
        TreeParentNode node = new TreeParentNode(DS, proxy, m_type);
        proxy.setParent(parent);

        return node;

    }

    protected int getTreeDataSourceType()
    {
        return EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_DOMAIN;
    }

    protected abstract EsmoTreeProxy getItemProxy(int i, String id);

    public abstract EsmoTreeDataSource getTreeDataSource(String id);

    /**
     * Returns m_ldapUrl when set. Otherwise it returns message 2419 from the Esmt bundle.
     */
    public String getLdapUrl()
    {
        String retVal = "";
        if (m_ldapUrl == null || m_ldapUrl == "")
            retVal = m_msgBundle.getMessage("2419", false);
        else
            retVal = m_ldapUrl;

        return retVal;
    }

    /**
     * In standalone mode with no m_app, this returns without setting m_client, so
     * openEnterpriseDomains skips loading. A client of the wrong class raises a plain Exception,
     * which the caller wraps as ESMO_UNKNOWN.
     */
    private void initializeClient() throws Exception, EsmcEdClientException
    {
        if (standAlone() && m_app == null)
        {
            debug("initializeClient: AppComponent not initialized!");
            return;
        }

        try
        {
            ClientObject clientObj = getClientForCreate();
            if (clientObj instanceof EsmcEdClient)
            {
                m_client = (EsmcEdClient) clientObj;
                debug("EsmtDomainsDataSource: successfuly obtained Client");
            }
            else
            {
                throw new Exception("initializeClient: bad client object");
            }
        }
        catch (Exception e)
        {
            // Client exceptions are re-thrown with their own type so the caller's hint check can
            // see them.
            if (e instanceof EsmcEdClientException)
            {
                debug("initializeClient: EsmcEdClientException [" + e.toString() + "]");
                throw (EsmcEdClientException) e;
            }
            debug("initializeClient: Exception: [" + e.toString() + "] Passing on..");
            throw e;
        }
    }


    /**
     * Sets the administration context from getOracleAdministrationContext, then fetches domains
     * with argument true. Both m_data and the app component receive the result.
     */
    private void initializeFromDataSource() throws EsmoRootDataSourceException
    {
        debug("initializeFromDataSource: enter..");

        try
        {
            String dn = getOracleAdministrationContext();
            debug("dn = " + dn);
            m_client.setSelectedAdministrationContext(dn);
            debug("setSelectedAdministrationContext success");
            m_data = m_client.getEnterpriseDomains(true);
            debug("getEnterpriseDomains() success and m_data = " + m_data);

            setData(m_data);
            debug("initializeFromDataSource: Success..");
        }

        catch (EsmcEdClientException e)
        {
            debug("Catch an exception");
            // FATAL and CONFIG hints go to their handlers. NODATA shows an alert and clears
            // m_data, so populateData logs that there is no data. Any other hint only shows an
            // alert and keeps the current m_data.
            if (e.hint == EsmcEdClientException.ESMC_FATAL)
                processFatalError(e);
            else if (e.hint == EsmcEdClientException.ESMC_CONFIG)
                processConfigLDAPError(e);
            else if (e.hint == EsmcEdClientException.ESMC_NODATA)
            {
                showConcurrentAlert(e.message);
                m_data = null;
                setData(null);
            }
            else
            {
                showConcurrentAlert(e.message);
            }
        }
    }

    /**
     * Uses the app component's frame as the owner of the alert.
     */
    protected void showConcurrentAlert(String alertMsg)
    {
        showConcurrentAlert(m_app.getComponentFrame(), alertMsg);
    }

    /**
     * Hook that returns null in this class. That value is passed to
     * setSelectedAdministrationContext.
     */
    protected String getOracleAdministrationContext()
    {
        return null;
    }

    /**
     * When rows exist, fires a OneDDataSourceEvent with id 2001 covering rows 0 to the row count.
     */
    private void drawEntepriseDomainTree()
    {
        if (m_data != null && m_data.getItemCount() > 0)
        {
            processEvent(new OneDDataSourceEvent(this, 2001, 0, m_data.getItemCount()));
        }
    }

    /**
     * clearData runs first so that a reload does not keep earlier items. rc records whether
     * getting the client succeeded.
     */
    private void openEnterpriseDomains() throws EsmoRootDataSourceException
    {
        debug("openEnterpriseDomains: enter..");
        clearData();
        boolean rc = true;

        try
        {
            initializeClient();
        }
        catch (EsmcEdClientException e)
        {
            rc = false;
            debug("initializeFromDataSource: EsmcEdClientException [" + e.toString() + "]..");
            // A server error goes to the server-unavailable handler and any other hint goes to
            // processError. Neither is re-thrown, so populateData carries on.
            if (e.hint == EsmcEdClientException.ESMC_SERVER_ERROR)
                processServerUnavailableError(e);
            else
            {
                debug("No hint found in exception..");
                processError(e);
            }
        }
        catch (Exception e)
        {
            rc = false;
            // Any other failure is wrapped as ESMO_UNKNOWN. populateData catches it and passes it
            // to processError.
            throw new EsmoRootDataSourceException(e.toString(), EsmoRootDataSourceException.ESMO_UNKNOWN);
        }

        /* if all seems ok, initialize the tree */
        if (rc == true && m_client != null)
            initializeFromDataSource();
    }

    /**
     * May return null after a NODATA hint.
     */
    protected DataSource getMCWDataSource()
    {
        return m_data;
    }


    protected void debug(String msg)
    {
        // Prefixes the class name to every trace line.
        AdminTRACE.out("EsmtBaseDomainsDataSource: " + msg);
    }

    protected void processError(Exception e)
    {
        m_app.processError(e);
    }

    protected void processServerUnavailableError(EsmcEdClientException esmcEx)
    {
        m_app.processServerUnavailableError(esmcEx);
    }

    protected ClientObject getClientForCreate() throws Exception
    {
        return m_app.getClientForCreate();
    }

    protected void processFatalError(EsmcEdClientException esmcEx)
    {
        m_app.processFatalError(esmcEx);
    }

    protected void processConfigLDAPError(EsmcEdClientException esmcEx)
    {
        m_app.processConfigLDAPError(esmcEx);
    }

    /**
     * Delegates to the app component's showAlert with fixed arguments 0 and 1.
     */
    protected void showWarning(Object oParent, String sMessage)
    {
        m_app.showAlert(sMessage, 0, 1);
    }

    /**
     * Only hands the rows to the app component and does not change m_data.
     */
    protected void setData(EsmcEdDataSource _m_data)
    {
        m_app.setData(_m_data);
    }
}
