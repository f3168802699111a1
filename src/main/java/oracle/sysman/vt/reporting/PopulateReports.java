package oracle.sysman.vt.reporting;

import java.io.IOException;
import java.util.Locale;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vbo.report.VboReportDefnImpl;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vbo.vboe.repmgr.UnexpectedActionException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vt.reporting.element.database.VersionSQLElement;
import oracle.sysman.vt.reporting.element.database.VersionSQLElementSortedList;
import oracle.sysman.vt.reports.database.PredefinedItemSQLandHeaders;
import oracle.sysman.vt.reports.database.ReportObject;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// -----------------------------------------------------------------------
/**
 *  PopulateReports
 *
 * Creates or updates required Reports against the Management Repository.
 * Called as part of Store creation process and upgrade repository process.
 */
// -----------------------------------------------------------------------
public class PopulateReports extends JavaActionBase implements CreateAction, UpgradeAction

{
    /**
     * Database query
     */
    private static int DATABASE_QUERY = 1;

    /**
     * Virtual VboDBServerFat shared by all created reports
     */
    private static VboDBServerFat m_server = null;

    //-----------------------------------------------------------------------------
    /**  upgrade
     *
     *  Implement UpgradeAction interface
     */
    //-----------------------------------------------------------------------------
    public void upgrade(String pstrFromVersion, int pnFromTranslation, int pnToTranslation)
    throws RepositoryActionException, InterruptedException
    {
        // Upgrade does the same work as create; the version and translation arguments do not
        // change which reports are written.
        doPopulateReports();
    }

    //-----------------------------------------------------------------------------
    /**  create
     *
     *  Implement CreateAction interface
     */
    //-----------------------------------------------------------------------------
    public void create(String psServerLocale)
    throws RepositoryActionException, InterruptedException
    {
        // Create and upgrade share one path, so a report added to createReports reaches both new
        // and upgraded repositories.
        doPopulateReports();
    }

    //-----------------------------------------------------------------------------
    /**  doPopulateReports
     *
     *  Method to perform task for create() and upgrade()
     *
     *  @throws RepositoryActionException
     */
    //-----------------------------------------------------------------------------
    private void doPopulateReports()
    throws RepositoryActionException, InterruptedException
    {
        RepositoryManagerImpl theRepositoryManager = getRepositoryManager();
        // Stays null until the factory is built, so the finally block only shuts down a factory
        // that was actually created.
        VdbSessionFactory     vdbFactory           = null;

        //===== Initialize =================================================================
        if ( theRepositoryManager.isReporting() )
        {
            String strMessage = getRepMessage( "4200" ) ;
            logPrintln( "" ) ;
            logPrintln( strMessage ) ;
        }
        try
        {
            // Initialize VdbSessionFactory
            vdbFactory = new VdbSessionFactory();
            //=====  Create a connection to the Repository =====
            VxxTargetCredentials vdbTargetCredentials = new VxxTargetCredentials( 
                                getUserName(),
                                getPassword(),
                                getService(),
                                getRole(),
                                getLocale() );

            // Create an auto-commit session for the repository
            VdbAutoCommitSession ds = vdbFactory.getAutoCommitSession(vdbTargetCredentials);
            // set virtual DBServerFat
            setDBServer(vdbTargetCredentials);
            // create the reports
            createReports(ds); 
        }
        catch ( VdbSQLException sqlExp )
        {
            // Rewrapped in the repmgr exception type so the repository manager can tell SQL errors
            // apart from other failures.
            throw new SQLException(sqlExp);
        }
        catch ( VdbLostConnectionException lceExp )
        {
            // Rewrapped so a lost repository connection is reported as such, not as a general
            // failure.
            throw new LostConnectionException(lceExp);
        } 
        catch ( IOException ioExp )
        {
            // An IOException ends the action quietly: create() or upgrade() returns normally and
            // the caller sees no failure, while the finally block still shuts the factory down.
            // Reports already written by earlier createReport calls are not undone here.
            return; //just return
        } 
        catch ( Exception exp )
        {
            // Every other exception, including runtime ones from credential or server setup, is
            // wrapped as an unexpected action failure.
            throw new UnexpectedActionException(exp);
        } 
        finally
        {
            // Close VdbSessionFactory if needed
            if ( vdbFactory != null )
                vdbFactory.shutdown();
        }
    }

    //-----------------------------------------------------------------------------
    /**  setDBServer
    */
    //-----------------------------------------------------------------------------
    public static void setDBServer(VxxTargetCredentials vtmCredentials)
    {
        // create a virtual object
        m_server = new VboDBServerFat();
        // set the credentials
        m_server.setRepositoryCredentials(vtmCredentials);
    }

    //-----------------------------------------------------------------------------
    /**  createReports
    */
    //-----------------------------------------------------------------------------
    public static void createReports(VdbAutoCommitSession rds)
    throws IOException
    {
        // Arguments to every createReport call, in order: name, folder, title, description,
        // defining type, owner, category, subcategory, then the published, on-demand and generic
        // flags, then the elements. Each element builder runs before createReport is entered, so
        // an IOException from any builder leaves createReports at that call and skips every report
        // after it.
        createReport(rds,
                     getRepMessage("4900"),
                     getRepMessage("4240"),
                     getRepMessage("4901"),
                     getRepMessage("12109"),  // Description
                     "oracle_sysman_report_all_targets",
                     "REPORTS_USER",
                     getRepMessage("4205"),
                     getRepMessage("4582"),
                     true, true, true,
                     createTargetJobActiveElements());

        createReport(rds,
                     getRepMessage("12030"),
                     getRepMessage ("4240"),
                     getRepMessage("5051"),
                     getRepMessage("12126"),  // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage ("4205"),
                     getRepMessage ("4583"),
                     true, true, false,
                     createEvtRegServiceElements());

        createReport(rds,
                     getRepMessage ("5100"),
                     getRepMessage ("4240"),
                     getRepMessage ("12152"),
                     getRepMessage ("12127"),   // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage ("4205"),
                     getRepMessage ("4583"),
                     true, true, false,
                     createEvtLibraryElements());

        createReport(rds,
                     getRepMessage ("5200"),
                     getRepMessage ("4240"),
                     getRepMessage ("12128"),
                     getRepMessage ("12129"),   // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage ("4205"),
                     getRepMessage ("4583"),
                     true, true, false,
                     createEvtNotifyAdminElements());

        createReport(rds,
                     getRepMessage ("5300"),
                     getRepMessage ("4240"),
                     getRepMessage ("12130"),
                     getRepMessage ("12131"),   // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage ("4205"),
                     getRepMessage ("4583"),
                     true, true, false,
                     createEvtNotifyNameElements());

        createReport(rds,
                     getRepMessage ("5400"),
                     getRepMessage ("4240"),
                     getRepMessage ("12132"),
                     getRepMessage ("12133"),   // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage ("4205"),
                     getRepMessage ("4582"),
                     true, true, false,
                     createJobLibraryElements());

        createReport(rds,
                     getRepMessage ("5500"),
                     getRepMessage ("4240"),
                     getRepMessage ("12134"),
                     getRepMessage ("12135"),   // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage ("4205"),
                     getRepMessage ("4582"),
                     true, true, false,
                     createJobNotifyAdminElements());

        createReport(rds,
                     getRepMessage ("5600"),
                     getRepMessage ("4240"),
                     getRepMessage ("12136"),
                     getRepMessage ("12137"),   // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage ("4205"),
                     getRepMessage ("4582"),
                     true, true, false,
                     createJobNotifyNameElements());

        createReport(rds,
                     getRepMessage("5701"),
                     getRepMessage ("4240"),
                     getRepMessage("5702"),
                    getRepMessage("12123"), // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage ("4205"),
                     getRepMessage ("4583"),
                     true, true, false,
                     createEvtRegNameElements());

        createReport(rds,
                     getRepMessage("5801"),
                     getRepMessage ("4240"),
                     getRepMessage("12124"),
                     getRepMessage("12125"),  //description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage ("4205"),
                     getRepMessage ("4583"),
                     true, true, false,
                     createEvtHistoryElements());

        createReport(rds,
                     getRepMessage("12183"),
                     getRepMessage("4240"),
                     getRepMessage("12184"),
                     getRepMessage("12185"),  //description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage("4205"),
                     getRepMessage("4583"),
                     true, true, false,
                     createEvtHistorySortByEvtElements());

        createReport(rds,
            getRepMessage("5901"),
             getRepMessage("4240"),
             getRepMessage("12121"),
            getRepMessage("12122"),  // Description
             "oracle_sysman_report_enterprise",
             "REPORTS_USER",
             getRepMessage("4205"),
             getRepMessage("4583"),
            true, true, false,
            createImplEvtAlertsElements());

        createReport(rds,
             getRepMessage("12180"),
             getRepMessage("4240"),
             getRepMessage("12181"),
             getRepMessage("12182"),  // Description 
             "oracle_sysman_report_enterprise",
             "REPORTS_USER",
             getRepMessage("4205"),
             getRepMessage("4583"),
            true, true, false,
            createImplEvtAlertsSortByEvtElements());

        // Reports of the all_targets type pass true for isGeneric, as do the database reports
        // further down; the enterprise reports pass false.
        createReport(rds,
                     getRepMessage("6101"),
                     getRepMessage("4240"),
                     getRepMessage("6102"),
                     getRepMessage("12107"), // Description
                     "oracle_sysman_report_all_targets",
                     "REPORTS_USER",
                     getRepMessage("4205"),
                     getRepMessage("4583"),
                     true, true, true,
                     createTargetEvtRegElements());

        createReport(rds,
                     getRepMessage("6001"),
                     getRepMessage ("4240"),
                     getRepMessage("12103"),
                     getRepMessage("12104"),   // Description
                     "oracle_sysman_report_all_targets",
                     "REPORTS_USER" ,
                     getRepMessage("4205"),
                     getRepMessage("4583"),
                     true, true, true,
                     createTargetEvtAlertsElements());

        createReport(rds,
                     getRepMessage("6201"),
                     getRepMessage ("4240"),
                     getRepMessage("12105"),
                     getRepMessage("12106"),   // Description
                     "oracle_sysman_report_all_targets",
                     "REPORTS_USER",
                     getRepMessage("4205"),
                     getRepMessage("4583"),
                     true, true, true,
                     createTargetEvtHistoryElements());

        createReport(rds,
                     getRepMessage("6300"),
                     getRepMessage ("4240"),
                     getRepMessage("12143"),
                     getRepMessage("12144"),   // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage("4205"),
                     getRepMessage("4582"),
                     true,true,false,
                     createJobActiveElements());

        createReport(rds,
                     getRepMessage("12186"),
                     getRepMessage ("4240"),
                     getRepMessage("12187"),
                     getRepMessage("12188"),   // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage("4205"),
                     getRepMessage("4582"),
                     true,true,false,
                     createJobActiveSortByJobElements());

        createReport(rds,
                     getRepMessage("6401"),
                     getRepMessage ("4240"),
                     getRepMessage("12153"),
                     getRepMessage("12154"),   // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage("4205"),
                     getRepMessage("4582"),
                     true,true,false,
                    createImplJobCompl1Elements());

        createReport(rds,
                     getRepMessage("6501"),
                     getRepMessage ("4240"),
                     getRepMessage("12157"),
                     getRepMessage("12158"),   // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER" ,
                     getRepMessage("4205"),
                     getRepMessage("4582"),
                     true,true,false,
                     createImplJobFail1Elements());

        createReport(rds,
                     getRepMessage("6601"),
                     getRepMessage ("4240"),
                     getRepMessage("12155"),
                     getRepMessage("12156"),  // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage("4205"),
                     getRepMessage("4582"),
                     true,true,false,
                     createImplJobCompl7Elements());

        createReport(rds,
                     getRepMessage("6701"),
                     getRepMessage ("4240"),
                     getRepMessage("12159"),
                     getRepMessage("12160"),  // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage("4205"),
                     getRepMessage("4582"),
                     true,true,false,
                     createImplJobFail7Elements());

        createReport(rds,
                     getRepMessage("6801"),
                     getRepMessage ("4240"),
                     getRepMessage("6802"),
                     getRepMessage("12138"), // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage("4205"),
                     getRepMessage("4582"),
                     true,true,false,
                     createJobAverageElements());

        createReport(rds,
                     getRepMessage("6901"),
                     getRepMessage ("4240"),
                     getRepMessage("12114"),
                     getRepMessage("12115"), // Description
                     "oracle_sysman_report_all_targets",
                     "REPORTS_USER",
                     getRepMessage("4205"),
                     getRepMessage("4582"),
                     true,true,true,
                     createTargetJobCompl1Elements());

        createReport(rds,
                     getRepMessage("7001"),
                     getRepMessage ("4240"),
                     getRepMessage("12110"),
                     getRepMessage("12111"), // Description
                     "oracle_sysman_report_all_targets",
                     "REPORTS_USER",
                     getRepMessage("4205"),
                     getRepMessage("4582"),
                     true,true,true,
                     createTargetJobFail1Elements());

        createReport(rds,
                     getRepMessage("7101"),
                     getRepMessage ("4240"),
                     getRepMessage("12112"),
                     getRepMessage("12113"), // Description
                     "oracle_sysman_report_all_targets",
                     "REPORTS_USER",
                     getRepMessage("4205"),
                     getRepMessage("4582"),
                     true,true,true,
                     createTargetJobFail7Elements());

        createReport(rds,
                     getRepMessage("7201"),
                     getRepMessage ("4240"),
                     getRepMessage("12116"),
                     getRepMessage("12117"),  // Description
                     "oracle_sysman_report_all_targets",
                     "REPORTS_USER",
                     getRepMessage("4205"),
                     getRepMessage("4582"),
                     true,true,true,
                     createTargetJobCompl7Elements());

        createReport(rds,
                     getRepMessage("7301"),
                     getRepMessage ("4240"),
                     getRepMessage("7302"),
                     getRepMessage("12118"), // Description
                     "oracle_sysman_report_all_targets",
                     "REPORTS_USER",
                     getRepMessage("4205"),
                     getRepMessage("4582"),
                     true,true,true,
                     createTargetJobAverageElements());

        createReport(rds,
                     getRepMessage("8301"),
                     getRepMessage ("4240"),
                     getRepMessage("8302"),
                     getRepMessage("12139"), // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage("4540"),
                     getRepMessage("4584"),
                     true,true,false,
                     createAdministratorsElements());

        createReport(rds,
                     getRepMessage("8401"),
                     getRepMessage ("4240"),
                     getRepMessage("8402"),
                     getRepMessage("12140"), // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage("4540"),
                     getRepMessage("4587"),
                     true,true,false,
                     createAgentsElements());

        createReport(rds,
                     getRepMessage("12017"),
                     getRepMessage ("4240"),
                     getRepMessage("12018"),
                     getRepMessage("12141"),// Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage("4540"),
                     getRepMessage("4588"),
                     true,true,false,
                     createImplDGCollElements());

        // Unpublished, so the true on-demand flag passed here is not applied.
        createReport(rds,
                     getRepMessage("9001"),
                     getRepMessage ("4240"),
                     getRepMessage("9002"),
                     getRepMessage("9003"), // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage("4203"),
                     getRepMessage("4580"),
                     false,true,false,
                     createTopoGroupElements());

        // Unpublished like the topology group report above, so on-demand is not applied.
        createReport(rds,
                     getRepMessage("9101"),
                     getRepMessage ("4240"),
                     getRepMessage("9102"),
                     getRepMessage("9103"), // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage("4540"),
                     getRepMessage("4589"),
                     false,true,false,
                     createTopoDetailElements());

        createReport(rds,
                     getRepMessage("9201"),
                     getRepMessage ("4240"),
                     getRepMessage("12151"),
                     getRepMessage("12142"), // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage("4540"),
                     getRepMessage("4589"),
                     true,true,false,
                     createTopoOverviewElements());


        // The subcategory here comes from VtmMessage rather than from the repository messages used
        // for the other arguments.
        createReport(rds,
                     getRepMessage("4350"),
                     getRepMessage ("4240"),
                     getRepMessage("12050"),
                     getRepMessage("12053"),  // Description
                     "oracle_sysman_report_database",
                     "REPORTS_USER",
                     getRepMessage("4203"),
                     VtmMessage.getMessage("7213"),
                     true,true,true,
                     createInstanceConfigElements());  

        // Shares title message 12050 with the instance configuration report; only the name and
        // description messages tell the two apart.
        createReport(rds,
                     getRepMessage("4355"),
                     getRepMessage ("4240"),
                     getRepMessage("12050"),
                    getRepMessage("12059"),   // Description
                     "oracle_sysman_report_database",
                     "REPORTS_USER",
                     getRepMessage("4203"),
                     getRepMessage("12052"),
                     true,true,true,
                     createInstanceStatusElements());

        createReport(rds,
                     getRepMessage("4375"),
                     getRepMessage ("4240"),
                     getRepMessage("4377"),
                     getRepMessage("12054"), // Description
                     "oracle_sysman_report_database",
                     "REPORTS_USER",
                     getRepMessage("4203"),
                     VtmMessage.getMessage("7213"),
                     true,true,true,
                     createSchemaElements());

        createReport(rds,
                     getRepMessage("4390"),
                     getRepMessage ("4240"),
                     getRepMessage("4392"),
                     getRepMessage("12055"), // Description
                     "oracle_sysman_report_database",
                     "REPORTS_USER",
                     getRepMessage("4203"),
                     VtmMessage.getMessage("7213"),
                     true,true,true,
                     createSecurityElements());

        createReport(rds,
                     getRepMessage("4415"),
                     getRepMessage ("4240"),
                     getRepMessage("12051"),
                     getRepMessage("12056"), // Description
                     "oracle_sysman_report_database",
                     "REPORTS_USER",
                     getRepMessage("4203"),
                     VtmMessage.getMessage("7213"),
                     true,true,true,
                     createStorageConfigElements());

        // Shares title message 12051 with the storage configuration report; the name and
        // description messages differ.
        createReport(rds,
                     getRepMessage("4400"),
                     getRepMessage ("4240"),
                     getRepMessage("12051"),
                     getRepMessage("12060"), // Description
                     "oracle_sysman_report_database",
                     "REPORTS_USER",
                     getRepMessage("4203"),
                     getRepMessage("12052"),
                     true,true,true,
                     createStorageStatusElements());

        createReport(rds,
                     getRepMessage("4500"),
                     getRepMessage ("4240"),
                     getRepMessage("4501"),
                     getRepMessage("12119"), // Description
                     "oracle_sysman_report_database",
                     "REPORTS_USER",
                     getRepMessage("4203"),
                     VtmMessage.getMessage("7213"),
                     true,true,true,
                     createOLAPElements());

        createReport(rds,
                     getRepMessage("4550"),
                     getRepMessage ("4240"),
                     getRepMessage("4551"),
                     getRepMessage("12058"), // Description
                     "oracle_sysman_report_database",
                     "REPORTS_USER",
                     getRepMessage("4203"),
                     VtmMessage.getMessage("7213"),
                     true,true,true,
                     createReplicationElements());

        // The name is a fixed string instead of a localized message, so this report keeps the same
        // name under every locale.
        createReport(rds, "EM_REPORTING_HOMEPAGE",
                     getRepMessage ("4240"),
                     getRepMessage("9502"),
                     getRepMessage("9503"), // Description
                     "oracle_sysman_report_enterprise",
                     "REPORTS_USER",
                     getRepMessage("4203"),
                     getRepMessage("4590"),
                     false,true,false,
                     createFrontPageElements());   

        createReport(rds,
                     getRepMessage("8801"),
                     getRepMessage ("4240"),
                     getRepMessage("8802"),
                     getRepMessage("12100"), // Description
                     "oracle_sysman_report_all_targets",
                     "REPORTS_USER",
                     getRepMessage("4203"),
                     getRepMessage("4580"),
                     true,true,true,
                     createTargetPropertiesElements());


        createReport(rds,
                     getRepMessage("12300"),
                     getRepMessage ("4240"),
                     getRepMessage("12301"),
                     getRepMessage("12302"), // Description
                     "oracle_sysman_report_database",
                     "REPORTS_USER",
                     getRepMessage("4203"),
                     getRepMessage("12052"),
                     true,true,true,
                     createDBPerformanceStatusElements());

        createReport(rds,
                     getRepMessage("12303"),
                     getRepMessage ("4240"),
                     getRepMessage("12304"),
                     getRepMessage("12305"), // Description
                     "oracle_sysman_report_database",
                     "REPORTS_USER",
                     getRepMessage("4203"),
                     getRepMessage("12052"),
                     true,true,true,
                     createDBObjectSpaceUsageElements());

        createReport(rds,
                     getRepMessage("12306"),
                     getRepMessage ("4240"),
                     getRepMessage("12307"),
                     getRepMessage("12308"), // Description
                     "oracle_sysman_report_database",
                     "REPORTS_USER",
                     getRepMessage("4203"),
                     VtmMessage.getMessage("7213"),
                     true,true,true,
                     createDBObjectsWithStatisticsElements());

        createReport(rds,
                     getRepMessage("12309"),
                     getRepMessage ("4240"),
                     getRepMessage("12310"),
                     getRepMessage("12311"), // Description
                     "oracle_sysman_report_database",
                     "REPORTS_USER",
                     getRepMessage("4203"),
                     VtmMessage.getMessage("7213"),
                     true,true,true,
                     createDBObjectsWithoutStatisticsElements());

        createReport(rds,
                     getRepMessage("12312"),
                     getRepMessage ("4240"),
                     getRepMessage("12313"),
                     getRepMessage("12314"), // Description
                     "oracle_sysman_report_database",
                     "REPORTS_USER",
                     getRepMessage("4203"),
                     getRepMessage("12052"),
                     true,true,true,
                     createDBTableDiskSpaceElements());
    }

    //-----------------------------------------------------------------------------
    /**  createReport
     *
     * @param rds auto-commit session to the repository
     */
    //-----------------------------------------------------------------------------
    private static void createReport(VdbAutoCommitSession  rds,
                                     String     name,
                                     String     folder,
                                     String     title  ,
                                     String     description,
                                     String     definingType,
                                     String     autoID,
                                     String     category,
                                     String     subcategory,
                                     boolean    published,
                                     boolean    ondemand,
                                     boolean    isGeneric, 
                                     ReportElement[] elements)
    {
        // The whole body is inside the try so that any failure in one definition, including from
        // the setters, is limited to that report.
        try
        {
            VboReportDefnImpl repDef = new VboReportDefnImpl();
            // m_server is static and comes from setDBServer, so createReports has to run after
            // setDBServer or every report gets the initial null. All reports built in one run
            // share this same server object.
            repDef.setDBServer(m_server);
            // Uses the JVM default locale; the locale passed to create() is not carried down to
            // this call.
            repDef.initCreating(Locale.getDefault(), rds);
            repDef.setReportName(name);
            repDef.setReportType(definingType);
            repDef.setDescription(description);
            repDef.setOwner(autoID);
            repDef.setFolder(folder);
            repDef.setCategory(category);
            repDef.setSubCategory(subcategory);
            repDef.setTitle(title);
            repDef.setPublished(published);
            // On-demand is applied only to published reports. For reports passed with published
            // false, such as the topology group and detail reports and the home page, the
            // on-demand argument has no effect.
            if ( published )
            {
                repDef.setOnDemand(ondemand);
            }
            repDef.setIsGeneric(isGeneric);
            repDef.setElements(elements);
            repDef.updateDataSource(true);
        }
        catch( Exception exp )
        {
            // Any exception while building or storing this one report is only traced.
            // createReports goes on to the next report, so one failing definition does not stop
            // the others and never reaches create() or upgrade().
            VxxtTRACE.out( "PopulateReports.createReport: exception" );
            VxxtTRACE.out( exp );
        }
    }

    //-----------------------------------------------------------------------------
    /**
     * Creates simple report elements for a report.
     */
    //-----------------------------------------------------------------------------
    private static ReportElement[] createTempElements()
        throws IOException
    {
        ReportElement[] list = new ReportElement[1];
 
        StringBuffer tempBuf = new StringBuffer();
        tempBuf.append( "<center>" );
        tempBuf.append( "<H3>--Under Construction--</H3>" );
        tempBuf.append( "<H4>Require Tamsin's reports to be added to populate reports.</H4>" );
        tempBuf.append( "</center>" );
        list[0] = createHTMLElement( tempBuf.toString() );
        return list;
    }

    //-----------------------------------------------------------------------------
    /**
     * Creates page element for Instance Configuration.
     */
    //-----------------------------------------------------------------------------
    private static ReportElement[] createInstanceConfigElements()
        throws IOException
    {
        // Five slots, filled in order: table of contents, database and instance info, options,
        // SGA, initialization parameters. Adding a section means enlarging the array, or the new
        // index throws ArrayIndexOutOfBoundsException.
        ReportElement[] list = new ReportElement[5];
        String   strMessage;
        String   strSql;

        // table of contents
        list[0] = createTOCElement();

        // general info
        list[1] = createDatabaseAndInstanceElement();

        // options
        strSql = new StringBuffer().append("SELECT parameter ")
                           .append("\"").append(getVtoMessage("8060")).append("\"")
                           .append(" FROM v$option WHERE  value=")
                           .append("'").append("TRUE").append("'")
                           .toString();
        // The options query lists only rows of v$option whose value is 'TRUE'. The column alias is
        // in double quotes, so the localized header keeps its case and may contain spaces.
        strMessage = getRepMessage("4361");
        list[2] = createTableElement(DATABASE_QUERY, strSql, strMessage, 2, true);

        // sga
        strSql = new StringBuffer().append("SELECT name ")
                            .append("\"").append(getVtoMessage("5000")).append("\"")
                            .append(", ")
                            .append(" value/1024 ") 
                            .append("\"").append(getVtoMessage("5014")).append("\"")
                            .append(" FROM v$sga ORDER BY name")
                            .toString();
        strMessage = getRepMessage("4362");
        // The SGA query divides value by 1024, turning the byte count into kilobytes; for example
        // 8388608 bytes shows as 8192. Rows are ordered by name.
        list[3] = createTableElement(DATABASE_QUERY, strSql, strMessage, 2, true);

        // initialization parameters
        VersionSQLElementSortedList parameterSQLs = new VersionSQLElementSortedList(1);
        // The title for the parameter table comes from the reports messages, unlike the section
        // titles above, which use repository messages.
        String strTitle = getReportsMessage("3103");
        parameterSQLs.removeAllElements();
        // get all of the version specific SQL strings
        String initParamSqlO815 = ReportObject.formatString(PredefinedItemSQLandHeaders.initParamSqlO815, PredefinedItemSQLandHeaders.initParamHeader);
        // Each parameter query is tagged with a version string. Both variants are formatted with
        // the same initParamHeader, so the column headers match whichever query is used.
        parameterSQLs.addElement(new VersionSQLElement("8.1.5", initParamSqlO815));
        String initParamSql734 = ReportObject.formatString(PredefinedItemSQLandHeaders.initParamSql, PredefinedItemSQLandHeaders.initParamHeader);
        // The 7.3.4 variant is built from initParamSql, the 8.1.5 one from initParamSqlO815; these
        // are the only two variants in this list.
        parameterSQLs.addElement(new VersionSQLElement("7.3.4", initParamSql734));
        // populate report
        list[4] = createVersionTableElement(strTitle, 2, true, parameterSQLs, -1);

        return list;
    }

}
