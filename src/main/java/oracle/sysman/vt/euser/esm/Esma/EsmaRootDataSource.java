/*
 * Supplies the top-level entries of a data-driven tree and builds a child data source for each
 * entry when the tree expands it. populateData adds up to three folder entries (databases,
 * enterprise users, domains), each tagged with a container type from Registration. createItem maps
 * an entry's type back to its instance type and passes the matching Esmt data source, the
 * administration context DN and an EsmaContainerProxy to a new EsmoTreeParentNode. The users label
 * is kept in m_enterpriseUsersNode; once the users node exists, setEnterpriseUsersNode also
 * repaints it. Subclasses can override the data-source, proxy and label hooks.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeParentNode;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTypeConstants;
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextUsersDataSource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDatabasesDataSource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDomainsDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/** Data source for the Enterprise Users App Tree
 *      3 types of children trees:
 *      EsmtDatabasesDataSource
 *      EsmtDomainsDataSource
 *      EsmtContextUsersDataSource
 *
**/
public class EsmaRootDataSource extends EsmoTreeDataSource
{
    //// Constants
    static private String SUBTYPE_DATABASES = "oracle_sysman_directory_databases";
    static private String SUBTYPE_DOMAINS   = "oracle_sysman_directory_domains";
    static private String SUBTYPE_USERS     = "oracle_sysman_directory_users";
    static private String SUBTYPE_SERVICES  = "oracle_sysman_directory_services";
    static private String SUBTYPE_PROFILES  = "oracle_sysman_directory_profiles";

    /// Data Members
    private boolean                 m_initialized       = false;
    /**
     * Set by createItem when it builds the users entry; until then setEnterpriseUsersNode only
     * stores the label.
     */
    private EsmoTreeParentNode      m_usersParentNode   = null;
    /**
     * Full users label, either the message text alone or with a bracketed suffix; populateData
     * adds the users entry only when this is non-null.
     */
    private String                  m_enterpriseUsersNode = null;
    /**
     * Administration context handed to every child data source; only the (tree, contextDN)
     * constructor sets it, so the boolean constructors leave it null.
     */
    private String                  m_contextDN         = null;
    /**
     * Source of all message text through getMessage; stays null when the tree's app component is
     * not an EsmaSecurityComponent.
     */
    private EsmaSecurityComponent   m_app               = null;

    public EsmaRootDataSource ()
    { }

    /**
     * m_app is resolved before setEnterpriseUsersNode runs because that method builds the label
     * through getMessage, which reads m_app. A non-null label becomes the bracketed suffix of the
     * users label.
     */
    public EsmaRootDataSource (DataDrivenTree tree, String  enterpriseUsersNode, boolean initialized)
    {
        super (tree);

        if (tree.getAppComponent() instanceof EsmaSecurityComponent)
            m_app = (EsmaSecurityComponent)tree.getAppComponent();

        if (enterpriseUsersNode != null)
            setEnterpriseUsersNode (enterpriseUsersNode);
        m_initialized = initialized;
        // This runs only when no label was given above; the label is then the one
        // built from getUserBaseForDisplay(). With the empty base returned here, that is the plain
        // users label with no suffix.
        if (enterpriseUsersNode == null)
            setEnterpriseUsersNode (getUserBaseForDisplay());
    }

    /**
     * Same as the full constructor with a null label, so the label is built from
     * getUserBaseForDisplay and no context is set.
     */
    public EsmaRootDataSource (DataDrivenTree tree, boolean initialized)
    {
        this (tree, null, initialized);
    }

    /**
     * Starts uninitialised with the default users label, then records the context; a null context
     * is only reported by a printed stack trace and leaves m_contextDN null.
     */
    public EsmaRootDataSource (DataDrivenTree tree, String contextDN)
    {
        this (tree, null, false);

        if (contextDN == null)
        {
            try
            {
                throw new Exception ("EsmaRootDataSource: null context!");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            debug ("EsmaRootDataSource: " + contextDN);
            m_contextDN = contextDN;
        }
    }

    /**
     * Delegates with an empty but non-null context string, so no null-context trace is printed.
     */
    public EsmaRootDataSource (DataDrivenTree tree)
    {
        this (tree, "");
    }

    /**
     * Returns the context given to the constructor; when it is null a stack trace is printed, but
     * null is still returned to createItem, which passes it on to the child data source.
     */
    protected String getOracleAdministrationContext()
    {
        String result = m_contextDN;

        if (result == null)
        {
            try
            {
                throw new Exception ("getOracleAdministrationContext: null!");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return result;
    }

    protected void populateData()
    {
        debug ("populateData: enter..");

        Object aComp = null;

        // Entry labels come from the message bundle; an entry whose label is null is not added.
        String databasesNode    = getMessage ("2112", false);
        String enterpriseUsersNode   = m_enterpriseUsersNode;
        String domainNode       = getMessage ("2111", false);
        String servicesNode     = getMessage ("2121", false);
        String profilesNode     = getMessage ("2122", false);

        // Without a folder icon no entry is added at all, so the root has no children.
        Image image = getFolderIcon();
        if (image != null)
        {
            // Entries are added in the order databases, users, domains, so createItem's index
            // follows that order among the entries present; for example, with a null databases
            // label the users entry is index 0.
            boolean showDatabases   = (databasesNode    != null);
            boolean showUsers       = (enterpriseUsersNode   != null);
            boolean showDomains     = (domainNode       != null);
            boolean showServices    = false;
            boolean showProfiles    = false;

            /// Add to data source, m_data
            if (showDatabases)
                addData (new TreeItemData (Registration.getContainerType (SUBTYPE_DATABASES),
                    databasesNode, databasesNode, image));
            if (showUsers)
            {
                // createItem reads this type back and compares Registration.getInstanceType of it
                // with SUBTYPE_USERS.
                addData (new TreeItemData (Registration.getContainerType (SUBTYPE_USERS),
                    enterpriseUsersNode, enterpriseUsersNode, image));
            }
            if (showDomains)
                addData (new TreeItemData (Registration.getContainerType (SUBTYPE_DOMAINS),
                    domainNode, domainNode, image));
            if (showServices)
                addData (new TreeItemData (Registration.getContainerType (SUBTYPE_SERVICES),
                    servicesNode, servicesNode, image));
            if (showProfiles)
                addData (new TreeItemData (Registration.getContainerType (SUBTYPE_PROFILES),
                    profilesNode, profilesNode, image));
        }
        else
        {
            debug ("populateData: no icon!");
        }
    }

    /**
     * Builds the node for the entry at index: the entry's instance type, compared
     * case-insensitively with the subtype constants, picks the child data source. An unmatched
     * type only logs and returns null. Each selection type name comes from EsmoTypeConstants for a
     * fixed index.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        DTreeItem item = null;
        EsmoTreeDataSource childDS = null;
        TreeProxy  childProxy = null;

        String type = ((TreeItemData)getData (index)).type;
        String instType = Registration.getInstanceType (type);

        debug ("createItem for index " + index + " type " + instType);

        /// Create DataSources for each tree
        String contextDN = getOracleAdministrationContext();

	    if (instType.equalsIgnoreCase (SUBTYPE_USERS))
	    {
            childDS = getUsersDataSource
                (EsmoTypeConstants.indexToSelectionTypeName
                (2), contextDN);
	    }
	    else if (instType.equalsIgnoreCase (SUBTYPE_DATABASES))
	    {
            childDS = getDatabasesDataSource (EsmoTypeConstants.
                indexToSelectionTypeName
                (3), contextDN);
	    }
	    else if (instType.equalsIgnoreCase (SUBTYPE_DOMAINS))
	    {
            childDS = getDomainsDataSource (EsmoTypeConstants.
                indexToSelectionTypeName
                (0), contextDN);
	    }
	    else
            debug("createItem: no tree for type " + instType);

        childProxy = getTreeProxy (childDS);

        if (childDS != null)
        {
            // The users node is remembered so that a later setEnterpriseUsersNode can repaint its
            // label in place; if createItem runs again for that entry, the newer node replaces it.
            item = new EsmoTreeParentNode (childDS, childProxy, type);
            if (instType.equalsIgnoreCase (SUBTYPE_USERS))
                m_usersParentNode = (EsmoTreeParentNode)item;
        }

        return item;
    }

    /** To override in derived classes -- use same dataSource */
    protected TreeProxy getTreeProxy (EsmoTreeDataSource childDS)
    {
        return new EsmaContainerProxy (getTree(), childDS);
    }

    /**
     * Users child: a context-users data source over the same tree and context; subclasses can
     * override it.
     */
    protected EsmoTreeDataSource getUsersDataSource (String selectionType, String contextDN)
    {
        EsmtContextUsersDataSource usersDS = new EsmtContextUsersDataSource (getTree(),
            selectionType, contextDN);

        return usersDS;
    }

    /** To override in derived classes - get database ref names */
    protected EsmoTreeDataSource getDatabasesDataSource (String selectionType, String contextDN)
    {
        EsmtDatabasesDataSource usersDS = new EsmtDatabasesDataSource (null, getTree(),
            selectionType, contextDN);

        return usersDS;
    }

    /** To override in derived classes */
    protected EsmoTreeDataSource getDomainsDataSource (String selectionType, String contextDN)
    {
        EsmtDomainsDataSource usersDS = new EsmtDomainsDataSource (null, getTree(),
            selectionType, contextDN);

        return usersDS;
    }

    /** Returns the parent node id - to override */
    protected String getID()
    {
        return getNode().getID();
    }

    /// Appearance
    public void setEnterpriseUsersNode (String label)
    {
        debug ("setEnterpriseUsersNode: " + label);
        // Forms the users label: a non-empty label becomes a bracketed suffix, so label "x" with
        // users message "U" gives "U (x)", while a null or empty label gives "U" alone.
        String usersLabel = getMessage ("2299", false);

        String result = null;

        if (label != null && label.length() > 0)
            result = usersLabel + " (" + label + ")";
        else
            result = usersLabel;
        debug ("setEnterpriseUsersNode: formed [" + result + "]");
        m_enterpriseUsersNode = result;

        // Before createItem has built the users node only the stored label changes; afterwards the
        // node is repainted with it, passing false for both flags.
        if (m_usersParentNode != null)
            m_usersParentNode.repaintLabel (m_enterpriseUsersNode, false, false);
    }

    protected int getTreeDataSourceType()
    {
        return 0;
    }

    protected DataSource getMCWDataSource()
    {
        debug ("getMCWDataSource: entered ..");
        return null;
    }

    /*
    ** ---------------------------------------------
    ** Proxies for Dependency
    ** ---------------------------------------------
    */
    protected String getMessage(String messageKey, boolean substituteClientName)
    {
        // Every message lookup goes through m_app, so it needs m_app to be non-null.
        return m_app.getMessage (messageKey, substituteClientName);
    }

    protected Image getFolderIcon()
    {
        return super.getFolderIcon();

    }

    /**
     * A hook for subclasses. Whatever it returns becomes the bracketed suffix of the users label
     * at construction when no label is given.
     */
    protected String getUserBaseForDisplay()
    {
        return "";
    }

    /** Package show debug info err statements */
    private void debug (String msg)
    {
        AdminTRACE.out ("EsmaRootDataSource: " + msg);
    }

} //// EsmaRootDataSource
