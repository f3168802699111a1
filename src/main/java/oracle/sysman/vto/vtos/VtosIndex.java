package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoEMClientConsumer;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property sheet front end for a VbosIndex backend. Which pages exist and where they sit depends
 * on batch update mode, the partitioning and spatial options, and ASM or REORGWIZ mode.
 * getNumBasicPages, getNumAdvancedPages and getPageAt must agree on this layout.
 */
public class VtosIndex extends VtosSchemaObject implements VtoEMClientConsumer
{
    /** 
     * Create a VtosIndex using name "name" in the given create mode. 
     *
     * @param name - object name of Index
     * @param credentials - used to find property sheet data
     * @param server - server from repository data used to find application info like appName
     * @param createMode - VBO create mode (possible value: CreateMode.BROWSE_MODE, CreateMode.CREATE_MODE,
     *                     CreateMode.COPY_MODE, CreateMode.REORGWIZ_MODE, CreateMode.ASM_MODE)
     */
    public VtosIndex(String name, VxxTargetCredentials credentials, 
                         int createMode, VboDBServer server)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosIndex", name, credentials, createMode, server);
    }

    /**
     * Create a VtosIndex of CreateMode.CREATE_MODE. 
     *
     * @param credentials - used to find property sheet data
     * @param server - server from repository data used to find application info like appName
     */
    public VtosIndex(VxxTargetCredentials credentials, VboDBServer server)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosIndex", credentials, server);
    }

    /**
     * Create a VtosIndex of CreateMode.COPY_MODE.
     *
     * @param vto - object for "copy mode", backend of this new object
     *              will be made a copy of VtoObject backend
     * @param credentials - used to find property sheet data
     * @param server - server from repository data used to find application info like appName
     */
    public VtosIndex(VtoObject vto, VxxTargetCredentials credentials, VboDBServer server)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosIndex", vto, credentials, server);
    }

    /** 
     * Create a VtosIndex using name "name" in IDL mode. 
     *
     * @param name - object name of Index
     * @param session - VTO created in IDL mode
     * @param server - server from repository data used to find application info like appName
     * @param mode - VBO create mode 
     */
    public VtosIndex(String name, oracle.sysman.vdb.VdbIDLSession session, int mode, VboDBServer server)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosIndex", name, session, mode, server);
        m_dbServer = server;
        m_session = session;
        // setVisiblePages returns early while there is no property sheet, so here it mainly
        // initialises the backend.
        setVisiblePages();
    }

    /**
     *  Create a VtosIndex in IDL mode for batch update use.
     *  The given name is used as display name in batch update mode.
     */
     public VtosIndex(String name, VdbIDLSession session, int mode, VboDBServer server, boolean batch)
        throws VtoCreationFailureException
     {
        // The name is not passed to the backend. In batch mode it is kept only as the display
        // name.
        super("oracle.sysman.vbo.vbos.VbosIndex", session, mode, server);
        m_dbServer = server;
        m_session = session;
        m_objListName = name;
        // setVisiblePages is not called here because it is a no-op in batch update mode.
        setBatchUpdateMode(batch);
     }

    /** 
     * Create a VtosIndex in IDL mode when the object name is not known.
     *
     * @param session - VTO created in IDL mode
     * @param server - server from repository data used to find application info like appName
     */
    public VtosIndex(VdbIDLSession session, VboDBServer server)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosIndex", session, server);
        m_dbServer = server;
        m_session = session;
    }


    /**
     * Create a VtosIndex of CreateMode.COPY_MODE in IDL session.
     *
     * @param vtoObject - object for "copy mode", backend of this new object
     *                    will be made a copy of VtoObject backend
     * @param session - VTO created in IDL mode
     * @param server - server from repository data used to find application info like appName
     */
    public VtosIndex(VtoObject vtoObject, VdbIDLSession session, VboDBServer server)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosIndex", vtoObject, session, server);
        m_dbServer = server;
        // Session is needed by the spatial page
        m_session = session;
		setVisiblePages();
    }

    /**
     * Create a VtosIndex in IDL mode together with the ON_TABLE, ON_SCHEMA and
     * ON_OBJECT values, which are set on the backend object when the first
     * page is requested.
     */
    public VtosIndex(VdbIDLSession session, VboDBServer server, 
                      boolean onTable, String onSchema, String onObject)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosIndex", session, server);
        // The ON_* values are applied to the backend later, on the first getPageAt call, not here.
        m_fillObjDetails = true;
        m_onTable = onTable;
        m_onSchema = onSchema;
        m_onObject = onObject;
        m_dbServer = server;
        // Session is needed by the spatial page
        m_session = session;
    }


    /**
     * Create a VtosIndex for the given server.
     *
     * @param server - server from repository data used to find application info like appName
     */
    public VtosIndex(VboDBServer server)
        throws VtoCreationFailureException
    {
        super(server);
    }

    public String getType()
    {
      return "oracle_sysman_index";
    }

    /**
     * getNumBasicPages should always return the number for Basic pages
     * for the property sheet of the VtoObject
     */
    public int getNumBasicPages()
    {
        // Batch update mode shows only the storage pages: two from database version 8.0 on,
        // otherwise one.
        if (isBatchUpdateMode())
        {
            int numPages;
            try
            {
                if (compareDatabaseProductVersionTo("8.0") >= 0)
                    numPages = 2;
                else 
                    numPages = 1;
            }
            catch (Exception e)
            {
                VxxtTRACE.out("VtosIndex.getNumBasicPages(): Exception: " + e);
                // If the version cannot be read, both storage pages are assumed, matching what
                // getPageAt can return.
                numPages = 2;
            }
            return numPages;
        }
        else
            return 1;
    }

    /**
     * getAdvancedPages should always return the number for Advanced pages
     * for the property sheet of the VtoObject
     *
     */
    public int getNumAdvancedPages()
    {
        if (isBatchUpdateMode())
        {
            int numPages;
            try
            {
                if (compareDatabaseProductVersionTo("8.0") >= 0)
                    numPages = 2;
                else 
                    numPages = 1;
            }
            catch (Exception e)
            {
                VxxtTRACE.out("VtosIndex.getNumAdvancedPages(): Exception: " + e);
                numPages = 2;
            }
            return numPages;
        }
        VbosIndex bobj = VbosIndexHelper.narrow(getBackendObj());

        boolean partitionedPageIsVisible = false;
        int     spatialPageExtra         = 0;

        try 
        {
            // ASM mode always offers the partition page without checking the partitioning option.
            if (isASMMode())
            {
                partitionedPageIsVisible = true;
            }
            else
            {
                // option 0: partitioning
                partitionedPageIsVisible = isOptionSupported((short) 0);
            }

            // option 18: spatial
            if ((isOptionSupported((short) 18)) && (!isASMMode()) && (!isReorgWizMode()))
                // Spatial NOT WORKING IN ASM_MODE & REORGWIZ_MODE
            {
                spatialPageExtra = 1;
            }
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException exc)
        {
            // On failure, the flags keep whatever was set before the exception. A count can
            // include the partition page and still miss the spatial page.
            exc.printStackTrace();
        }
        catch (oracle.sysman.vdb.VdbSQLException exc)
        {
            exc.printStackTrace();
        }

        // General, storage, options and statistics pages are always counted (4), plus one each for
        // partition and spatial. For example, a partitioned, spatial index gives 6 pages, indices
        // 0 to 5.
        if (partitionedPageIsVisible)
        {
            return (5 + spatialPageExtra);
        }
        else
        {
            return (4 + spatialPageExtra);
        }
    }

    /**
     * getDisplayName for Index should return the message number DisplayName. 
     *
     * @return  The display name.
     */
    public String getDisplayName()
    {
        // In batch update mode this is the name passed to the batch constructor, or "" if none was
        // given.
        if (isBatchUpdateMode())
            return(m_objListName);
        else
            return(m_msgBundle.getMessage("3004", false));
    }

    /**
     * arePagesResizable should always return true because all
     * the pages for an index are resizable. 
     *
     * @return  true.
     */
    public boolean arePagesResizable()
    {
        return true;
    }

    /**
     * getPreferredPageSize 
     *
     * @return  Dimension.
     */
    public Dimension getPreferredPageSize()
    {
        return new Dimension(500, 515);
    }

    // resize handle need to set to(400,400)
    /**
     * getMinimumPageSize
     *
     * @return  Dimension
     */
    public Dimension getMinimumPageSize()
    {
        return new Dimension(400,400);
    }
    
    /**
     * getPageAt
     *                    
     * @param  pageIndex  Page index.
     */
    public VtoPropertyPage  getPageAt(int pageIndex)
    {
        VbosIndex          bobj;
        bobj = VbosIndexHelper.narrow(getBackendObj());

        // Only pages 0 and 1 exist in batch mode. Any other index yields null.
        if (isBatchUpdateMode())
        {
           switch (pageIndex)
           {
           case 0:
               return new VtosIndexStorageGenPage(bobj, this);
           case 1:
               return new VtosStorageOptsPage(bobj, this);
           default:
               return null;
           }
        }

        // This runs once. The flag is cleared even if a setter threw, so a failed fill is not
        // retried.
        if (m_fillObjDetails)
        {
            try
            {
                //fill up the schema and object now
                bobj.setOnTable(m_onTable);
                bobj.setOnSchema(m_onSchema);
                bobj.setOnObject(m_onObject);
            }
            catch (VboInsufficientInitException ex)
            {
                ex.printStackTrace();
            }
            catch (VboInitFailureException ex)
            {
                ex.printStackTrace();
            }
            m_fillObjDetails = false;
        }

        boolean partitionedPageIsVisible = false;
        int     spatialPageExtra         = 0;

        try 
        {
            if (isASMMode())
            {
                partitionedPageIsVisible = true;
            }
            else
            {
                // option 0: partitioning
                partitionedPageIsVisible = isOptionSupported((short) 0);
            }

            // option 18: spatial
            if ((isOptionSupported((short) 18)) && (!isASMMode()) && (!isReorgWizMode()))
                // Spatial NOT WORKING IN ASM_MODE & REORGWIZ_MODE
            {
                spatialPageExtra = 1;
            }
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException exc)
        {
            VxxtTRACE.out("VdbLostConnectionException from getPageAt");
            exc.printStackTrace();
        }
        catch (oracle.sysman.vdb.VdbSQLException exc)
        {
            VxxtTRACE.out("VdbLostConnectionException from getPageAt");
            exc.printStackTrace();
        }

        // The page indices are recomputed on every call and are later read by setVisiblePages and
        // preUpdateDataSource. Each VtosIndex keeps its own indices.
        m_spatialPageIndex = -1;
        if (partitionedPageIsVisible)
        {
            m_generalPageIndex     = 0;
            m_partitionPageIndex   = 1;
            m_storagePageIndex     = 2;
            m_optionPageIndex      = 3;
            if (spatialPageExtra == 1)
            {
                m_spatialPageIndex   = 4;
                m_statisticsPageIndex= 5;
            }
            else
                m_statisticsPageIndex= 4;
        }
        else
        {
            // -1 makes setPageVisibleState skip the partition page.
            m_partitionPageIndex   = -1;
            m_generalPageIndex     = 0;
            m_storagePageIndex     = 1;
            m_optionPageIndex      = 2;
            if (spatialPageExtra == 1)
            {
                m_spatialPageIndex = 3;
                m_statisticsPageIndex= 4;
            }
            else
                m_statisticsPageIndex= 3;
        }

        if (partitionedPageIsVisible)
        {
            switch (pageIndex)
                {
                case 0:
                    return new VtosIndexGenPage(bobj, this);
                case 1:
                    return new VtosAdvancedPartitionsPage(bobj, this);
                case 2:
                    return new VtosIndexStorageGenPage(bobj, this);
                case 3:
                    return new VtosStorageOptsPage(bobj, this);
                // Index 4 is the spatial page only when spatial applies. Otherwise it is the last
                // page, statistics.
                case 4:
                    if (spatialPageExtra == 1)
                        return new VtosSdoIndexSpatialPP(bobj, this, m_session, m_dbServer);
                    else
                        return new VtosIndexStatisticsPage(bobj, this);
                case 5:
                    return new VtosIndexStatisticsPage(bobj, this);
                default:
                    return null;
                }
        } 
        else
        {
            switch (pageIndex)
                {
                case 0:
                    return new VtosIndexGenPage(bobj, this);
                case 1:
                    return new VtosIndexStorageGenPage(bobj, this);
                case 2:
                    return new VtosStorageOptsPage(bobj, this);
                // Without partitioning, everything after the general page shifts down by one.
                case 3:
                    if (spatialPageExtra == 1)
                        return new VtosSdoIndexSpatialPP(bobj, this, m_session, m_dbServer);
                    else
                        return new VtosIndexStatisticsPage(bobj, this);
                case 4:
                    return new VtosIndexStatisticsPage(bobj, this);
                default:
                    return null;
                }
        }
    }

    /** 
     * Pre commit Database datasource after a Property Sheet apply method call
     *
     * @param doApply  - if true apply, if false just do the checks...
     * @return the result of the spatial page, or true if there is none
     * @exception VboValidateException -  the parent VBO is not consistent or usable
     * @exception VboInsufficientInitException -  the parent VBO is not initialized 
     * @exception VboDataSourceUpdateException - error while writing the datasource pre commit
     */
    public boolean preUpdateDataSource(boolean doApply) 
               throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
    {
        boolean bResult = true;

        // -1 means no spatial page index has been assigned, so there is nothing to check and the
        // result is true; only the advanced page set has the spatial page.
        if (m_spatialPageIndex == -1 || !isAdvMode())
            return bResult;

        // A spatial page with no content yet leaves the result true.
        VtosSdoIndexSpatialPP spatial = (VtosSdoIndexSpatialPP) getPS().getTabPanel().getPage(m_spatialPageIndex).getContent();
        if (null != spatial)
            bResult = spatial.preUpdateDataSource(doApply);
        return bResult;
    }

    /** 
     * Show or hide the partition, spatial, options and statistics pages
     * depending on whether the index is spatial, partitioned or being created
     */
    public void setVisiblePages()
    {
        // Batch pages are fixed, so there is nothing to show or hide.
        if (isBatchUpdateMode())
            return;

        try
        {
            VbosIndex bobj = VbosIndexHelper.narrow(getBackendObj());
            boolean   isCreating = isCreating();
            // The backend is initialised before the spatial and partition flags are read, even
            // when there is no property sheet yet.
            bobj.init(1);

            if (getPS() == null)
                return;

            // Only the advanced page set has the optional pages.
            if (!isAdvMode())
                return;

            // Spatial is treated as off in ASM and REORGWIZ modes.
            boolean bIsSpatial = bobj.isSpatialIndex() && !isASMMode() && !isReorgWizMode();
            // Not supported in ASM_MODE & REORGWIZ_MODE

            boolean showPartition;
            // When creating, partitioning is offered if the option exists and the index is not
            // spatial. When modifying, it follows the existing index, or is always shown in ASM
            // mode.
            if (isCreating)
                // option 0: partitioning
                showPartition = isOptionSupported((short) 0) && !bIsSpatial;
            else
                showPartition = isASMMode() || bobj.isPartitioned();

            // These calls rely on the page indices laid out by getPageAt.
            setPageVisibleState(showPartition, m_partitionPageIndex);
            // Visible only for a spatial index
            setPageVisibleState(bIsSpatial,    m_spatialPageIndex);
            // Always visible when not Spatial
            setPageVisibleState(!bIsSpatial,   m_optionPageIndex);
            // Visible when modifying a non-spatial index
            setPageVisibleState(!isCreating && !bIsSpatial,         m_statisticsPageIndex);

            // The general page options are disabled for a spatial index
            if (isCreating)
            {
                VtosIndexGenPage gp = (VtosIndexGenPage)getPS().getTabPanel().getPage(m_generalPageIndex).getContent();
                if ((gp != null) && (gp.isVisible()))
                    gp.setOptionsGroupState(!bIsSpatial);
            }
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
        catch (VboInitFailureException e)
        {
            e.printStackTrace();
        }
        catch (VdbLostConnectionException e)
        {
            e.printStackTrace();
        }
        catch (VdbSQLException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Pages with index -1, or with no tab page, are ignored. The visibility is changed only when
     * it differs from the requested state.
     */
    private void setPageVisibleState(boolean visibleFlag, int pageIndex)
    {
        if (pageIndex == -1)
            return;

        TabPanelPage tabpgp = getPS().getTabPanel().getPage(pageIndex);

        if (tabpgp == null)
            return;

        boolean  pageVisible = tabpgp.isVisible(); 

        if ((visibleFlag && !pageVisible))
            tabpgp.setVisible(true);
        else if (!visibleFlag && pageVisible)
            tabpgp.setVisible(false);
    }

    /**
     * Simple conditional set with tricky operations
     *
     * @param  isSpatial    Enable disable display
     */
    public void setSpatialVisiblePagesControls(boolean isSpatial)
    {
        if (getPS() == null)
            return;

        VtosIndexGenPage gp = (VtosIndexGenPage)getPS().getTabPanel().getPage(m_generalPageIndex).getContent();

        if (gp != null)
        {
            if (gp.isVisible())
                gp.setOptionsGroupState(!isSpatial);
        }

        TabPanelPage tabpgp = getPS().getTabPanel().getPage(m_partitionPageIndex);

        if (tabpgp != null)
        {
            // Partition and options pages are hidden for a spatial index and shown otherwise.
            tabpgp.setVisible(!isSpatial);
        }

        tabpgp = getPS().getTabPanel().getPage(m_optionPageIndex);

        if (tabpgp != null)
        {
            tabpgp.setVisible(!isSpatial);
        }

        // Turning spatial off re-applies the full rules, since the partition page may still have
        // to stay hidden.
        if (!isSpatial)
            setVisiblePages();
    }


    public String getPropertySheetClassName()
    {
        // ASM mode takes precedence over REORGWIZ mode. The job-submitting sheet is used only in
        // batch mode with a client that has job access.
        if (isASMMode())
            return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
        else if (isReorgWizMode())
            return "oracle.sysman.vdkt.rew.VdktReorgPropertySheet";
        else if (isBatchUpdateMode() && (_client != null && _client.hasAccessToJobs()))
            return "oracle.sysman.vto.vtos.VtosDBSubmitJobPropertySheet";
        else
            return super.getPropertySheetClassName();
    }

    // The client tells whether job support is available
    public void setClient(EMClient client)
    {
        // Without a client, batch mode falls back to the default property sheet.
        _client = client;
    }

    public EMClient getClient()
    {
        return _client;
    }

    /**
    * Static instance of message bundle
    */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    /**
     * Flag if we want the object to be filled with the ON_TABLE, ON_SCHEMA and ON_OBJECT details
     */
    boolean m_fillObjDetails = false;

    /**
     * Whether the index is defined on a table
     */
    boolean m_onTable = true;

    /**
     * On what schema we are defining index
     */
    String  m_onSchema = "";

    /**
     * On what table/cluster we are defining index
     */
    String  m_onObject = "";


    // Page Index which is changed based upon display info
    // we set up this at getPageAt
    int   m_generalPageIndex    = 0; 
    // -1 when there is no partition page
    int   m_partitionPageIndex  =-1; 
    int   m_storagePageIndex    =-1; 
    int   m_optionPageIndex     =-1;
    int   m_spatialPageIndex    =-1;
    int   m_statisticsPageIndex=-1;
    int   m_bSpatialPageShown =-1;

    // The client tells whether job support is available
    private EMClient _client = null;

    // Db server from repository data
    VboDBServer m_dbServer = null;

    // Session needed by the spatial page
    VdbIDLSession m_session = null;

    // Display name used in batch update mode
    private String m_objListName = "";
}
