package oracle.sysman.vt.reporting;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Locale;
import oracle.sysman.emSDK.common.nls.MessageBundle;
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
import oracle.sysman.vt.reporting.element.BaseElementInfo;
import oracle.sysman.vt.reporting.element.EachRowElementInfo;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.reporting.element.HTMLElementInfo;
import oracle.sysman.vt.reporting.element.TOCElementInfo;
import oracle.sysman.vt.reporting.element.TableElementInfo;
import oracle.sysman.vt.reporting.element.database.VersionSQLElement;
import oracle.sysman.vt.reporting.element.database.VersionSQLElementSortedList;
import oracle.sysman.vt.reporting.element.database.VersionTableElementInfo;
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
     * Repository query
     */
    private static int REPOSITORY_QUERY = 2;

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

    /*
     * Report-definition action run as both a create action and an upgrade action. Each private builder
     * returns one report's elements in display order, with slot 0 always holding the table of
     * contents.
     */

    /**
     * Builds the report elements for the instance status report
     */
    private static ReportElement[] createInstanceStatusElements() throws IOException {
        // The array size must equal the number of sections filled below. A section added without
        // growing the array throws ArrayIndexOutOfBoundsException, and a slot left unfilled stays
        // null.
        ReportElement[] e = new ReportElement[8];

        // Slot 0 holds the table of contents in every report built in this class.
        e[0] = PopulateReports.createTOCElement();

        e[1] = PopulateReports.createDatabaseAndInstanceElement();

        String  queryText;
        String  heading;

        /*
         * Current Users
         */
        VersionSQLElementSortedList headingVector = new VersionSQLElementSortedList(1);
        heading = getReportsMessage("3104");

        headingVector.removeAllElements();

        // Each column alias is the text of a message placed inside double quotes, so a message
        // that itself contains a double quote would end the identifier early and break the SQL.
        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.currentUsersSqlO8, PredefinedItemSQLandHeaders.currentUsersHeaderO8);
        // Each entry pairs a version string with the SQL to run for it. Entries are added newest
        // version first throughout this class.
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.currentUsersSql, PredefinedItemSQLandHeaders.currentUsersHeader);
        headingVector.addElement(new VersionSQLElement("7.3.4", queryText));
        
        // Every versioned section in this class passes 2, true and -1. The security report names
        // the last argument numRows.
        e[2] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        /*
         * CPU and IO Intensive Sessions
         */
        queryText = "SELECT cpu.sid \""+getVtoMessage("5050")+"\", cpu.serial# \""+getVtoMessage("8015")+
            "\", cpu.username \""+getVtoMessage("5280")+"\", reads.value \""+getVtoMessage("8016")+
            "\", writes.value \""+getVtoMessage("8017")+
            "\", decode(connection_time.value,0,0,cpu.value/connection_time.value) \""+getVtoMessage("8018")+
            "\"" +
            " FROM" +
            " (SELECT a.sid sid, a.username username, b.name, c.value value, a.serial# serial#" +
            " FROM v$session a, v$statname b, v$sesstat c" +
            " WHERE a.sid = c.sid" +
            " and b.statistic# = c.statistic#" +
            " and b.name ='CPU used by this session' ) cpu," +
            " (SELECT a.sid, a.username, b.name, c.value value" +
            " FROM v$session a, v$statname b, v$sesstat c" +
            " WHERE a.sid = c.sid" +
            " and b.statistic# = c.statistic#  and b.name ='session connect time' ) connection_time," +
            " (SELECT a.sid, a.username, b.name, c.value value" +
            " FROM v$session a, v$statname b, v$sesstat c" +
            " WHERE a.sid = c.sid" +
            " and b.statistic# = c.statistic#  and b.name ='physical reads' ) reads," +
            " (SELECT a.sid, a.username, b.name, c.value value" +
            " FROM v$session a, v$statname b, v$sesstat c" +
            " WHERE a.sid = c.sid" +
            " and b.statistic# = c.statistic#  and b.name ='physical writes' ) writes" +
            " WHERE cpu.sid = connection_time.sid" +
            " and  connection_time.sid=reads.sid and reads.sid = writes.sid" ;


        heading = getRepMessage("4365");

        // The CPU figure is cpu.value divided by connection_time.value. The decode returns 0
        // instead of dividing when connect time is 0; for example, 500 and 100 give 5, while 500
        // and 0 give 0. The four inline views are inner-joined on sid, so a session missing any of
        // the four statistics drops out of the result.
        e[3] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * Session count against the process limit
         */
        queryText = "SELECT a.count \""+getVtoMessage("8023")+"\","+
            "  b.value \""+getVtoMessage("8024")+"\""+
            " FROM" +
            " (select count(*) count from v$session) a," +
            " (select value from v$parameter where name='processes') b" +
            "";
        heading = getRepMessage("4366");

        // Each inline view returns a single row, so the cross join always yields exactly one row:
        // the session count next to the 'processes' parameter value.
        e[4] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * Buffer Cache Hit Rate
         */
        heading = getReportsMessage("3108");

        // The same list is reused for each versioned section, so it is cleared first to keep the
        // previous section's queries out of this one.
        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.bufferCacheHitRateSql8i, PredefinedItemSQLandHeaders.bufferCacheHitRateHeader);
        headingVector.addElement(new VersionSQLElement("8.1.5", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.bufferCacheHitRateSql, PredefinedItemSQLandHeaders.bufferCacheHitRateHeader);
        headingVector.addElement(new VersionSQLElement("7.3.4", queryText));

        e[5] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        /*
         * Current Wait Events - Exclude Idle and Noise
         */
        queryText = "SELECT event \""+getVtoMessage("8026")+"\", time_waited \""+getVtoMessage("8027")+
            "\", total_waits \""+getVtoMessage("8028")+"\"" +
            " FROM v$system_event" +
            " WHERE event not in " +
            "('PX Idle Wait','pmon timer','smon timer',"+
            " 'rdbms ipc message','parallel dequeue wait', 'parallel query dequeue',"+
            " 'virtual circuit','SQL*Net message from client','SQL*Net message to client',"+
            " 'SQL*Net more data to client','client message','Null event',"+
            " 'WMON goes to sleep','virtual circuit status','dispatcher timer','pipe get',"+
            " 'slave wait','KXFX: execution message dequeue - Slaves',"+
            " 'parallel query idle wait - Slaves','lock manager wait for remote message')" +
            " ORDER BY event";
        heading = getRepMessage("4368");

        // The NOT IN list removes the named wait events from the result. A new event name must be
        // quoted exactly as it appears in v$system_event and separated from the others by a comma.
        e[6] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true );

        /*
         * Locks Held or Requested
         */
        queryText = "SELECT s.username \""+getVtoMessage("5280")+"\", s.sid \""+getVtoMessage("5050")+
            "\", s.serial# \""+getVtoMessage("8015")+"\", l.type \""+getVtoMessage("8029")+
            "\", decode(l.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW  EXCLUSIVE', 4, 'SHARE',"+
            " 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?') \""+getVtoMessage("8031")+
            "\", decode(l.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW  EXCLUSIVE', 4, 'SHARE',"+
            " 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?') \""+getVtoMessage("8032")+
            "\", '' \""+getVtoMessage("8030")+"\", '' \""+getVtoMessage("5084")+
            "\", '' \""+getVtoMessage("5261")+"\"" +
            " FROM v$lock l, v$session s"+
            " WHERE l.sid = s.sid and s.username <> '' and l.type <> 'TM' and l.type <> 'TX'"+
            " UNION"+
            " SELECT s.username,"+
            " s.sid,"+
            " s.serial#,"+
            " l.type,"+
            " decode(l.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE',"+
            " 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?'),"+
            " decode(l.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE',"+
            " 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?'),"+
            " object_name,"+
            " o.owner,"+
            " object_type"+
            " FROM v$lock l, v$session s, sys.dba_objects o"+
            " WHERE l.sid = s.sid and l.type='TM' and o.object_id = l.id1"+
            " UNION"+
            " SELECT s.username,"+
            " s.sid,"+
            " s.serial#,"+
            " l.type,"+
            " decode(l.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW  EXCLUSIVE', 4, 'SHARE',"+
            " 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?'),"+
            " decode(l.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE',"+
            "     5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?'),"+
            " object_name,"+
            " o.owner,"+
            " object_type"+
            " FROM v$lock l, v$session s, sys.dba_objects o"+
            " WHERE l.sid = s.sid and l.type='TX' and o.object_id = s.row_wait_obj#";
        heading = getRepMessage("4369");
        
        // The lock query is a UNION of three branches, and every branch must return the same nine
        // columns in the same order. The first branch lists locks other than TM and TX and fills
        // the object name, owner and type columns with '', which Oracle treats as NULL. The TM
        // branch finds the object through l.id1, and the TX branch through the session's
        // row_wait_obj#. Column headings come only from the aliases in the first branch. UNION
        // also drops rows that repeat exactly across branches.
        e[7] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        return ( e );
    } // end createInstanceStatusElements

    /**
     * Builds the report elements for the schema report
     */
    private static ReportElement[] createSchemaElements() throws IOException {
        ReportElement[] e = new ReportElement[8];

        e[0] = PopulateReports.createTOCElement();

        /*
         * Number of Objects per Owner
         */
        String  queryText;
        String  heading;

        queryText = "SELECT owner \""+getVtoMessage("5110")+"\",  object_type \""+getVtoMessage("5261")+
            "\", COUNT(*) \""+getVtoMessage("8062")+"\""+
            " FROM dba_objects"+
            " WHERE owner <> 'SYS' AND owner <> 'SYSTEM'"+
            " GROUP BY owner, object_type"+
            " ORDER BY owner, object_type";

        heading = getReportsMessage("3130");

        // SYS and SYSTEM are excluded. GROUP BY gives one row per owner and object type, sorted by
        // owner and then type.
        e[1] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * Invalid Objects
         */
        queryText = "SELECT owner \""+getVtoMessage("5110")+"\", object_name \""+getVtoMessage("5000")+
            "\", object_id \""+getVtoMessage("8038")+"\", object_type \""+getVtoMessage("5034")+
            "\", status \""+getVtoMessage("5002") +"\""+
            " FROM dba_objects"+
            " WHERE status != 'VALID'";
        heading = getRepMessage("4380");

        // Any status other than VALID is listed, not only INVALID.
        e[2] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * Procedural Object Errors
         */
        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.proceduralObjErrorsSql, PredefinedItemSQLandHeaders.proceduralObjErrorsHeader);
        heading = getReportsMessage("3134");

        e[3] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * Analyzed Tables Having Unanalyzed Indexes
         */
        VersionSQLElementSortedList headingVector = new VersionSQLElementSortedList(1);
        heading = getReportsMessage("3140");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesSql80, PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesHeader);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesSql, PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesHeader);
        headingVector.addElement(new VersionSQLElement("7.3.4", queryText));

        e[4] = PopulateReports.createVersionTableElement( heading, 2, true, headingVector, -1);

        /*
         * Tables with Disabled Primary Keys
         */
        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.tablesWithDisabledPrimaryKeysSql, PredefinedItemSQLandHeaders.tablesWithDisabledPrimaryKeysHeader);
        heading = getReportsMessage("3143");

        e[5] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * Tables with Chained and Migrated Rows
         */
        headingVector = new VersionSQLElementSortedList(1);
        heading = getReportsMessage("3144");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.rowChainingMigrationSql80, PredefinedItemSQLandHeaders.rowChainingMigrationHeader80);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.rowChainingMigrationSql, PredefinedItemSQLandHeaders.rowChainingMigrationHeader);
        headingVector.addElement(new VersionSQLElement("7.3.4", queryText));

        e[6] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        /*
         * User Objects in SYSTEM TABLESPACE
         */
        headingVector = new VersionSQLElementSortedList(1);
        heading = getReportsMessage("3141");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceSql80, PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceHeader80);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceSql, PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceHeader);
        headingVector.addElement(new VersionSQLElement("7.3.4", queryText));

        e[7] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        return ( e );
    } // end createSchemaElements

    /**
     * Builds the report elements for the security report
     */
    private static ReportElement[] createSecurityElements() throws IOException {
        ReportElement[] e = new ReportElement[4];

        e[0] = PopulateReports.createTOCElement();

        /*
         * List of Users
         */
        String  queryText;
        String  heading;

        VersionSQLElementSortedList headingVector = new VersionSQLElementSortedList(1);
        heading = getReportsMessage("3150");
        // -1 is the same last argument that the other reports pass as a literal.
        int     numRows = -1;

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.userSqlO8, PredefinedItemSQLandHeaders.usersHeaderO8);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.userSqlO7, PredefinedItemSQLandHeaders.usersHeaderO7);
        headingVector.addElement(new VersionSQLElement("7.3.4", queryText));

        e[1] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, numRows);

        /*
         * Role Assignments
         */
        queryText = "SELECT grantee \""+getVtoMessage("5052")+"\", granted_role \""+getVtoMessage("5300")+
            "\", admin_option \""+getVtoMessage("5301")+"\", default_role \""+getVtoMessage("5302")+
            "\"" +
            " FROM sys.dba_role_privs" +
            " ORDER BY grantee";

        heading = getRepMessage("4394");

        // Rows are ordered by grantee only, so a grantee's roles come back in no fixed order.
        e[2] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * User Tablespace Quota Report
         */
        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.userTSQuotaSql, PredefinedItemSQLandHeaders.userTSQuotaHeader);
        heading = getReportsMessage("3152");

        e[3] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        return ( e );
    } // end createSecurityElements

    /**
     * Builds the report elements for the storage configuration report
     */
    private static ReportElement[] createStorageConfigElements() throws IOException {
        // Eleven slots: the table of contents plus ten sections, from e[1] through e[10].
        ReportElement[] e = new ReportElement[11];

        e[0] = PopulateReports.createTOCElement();

        /*
         * Control Files
         */
        String  queryText;
        String  heading;

        queryText = "SELECT name \""+getVtoMessage("5000")+"\", "+
            "DECODE(status,NULL,'VALID',status) \""+getVtoMessage("5002")+"\""+
            " FROM v$controlfile"+
            "";
        heading = getRepMessage("4420");

        // A NULL status is shown as VALID; any non-null status passes through unchanged.
        e[1] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * Tablespaces
         */
        VersionSQLElementSortedList headingVector = new VersionSQLElementSortedList(1);
        heading = getReportsMessage("3171");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.tableSpaceSqlO815, PredefinedItemSQLandHeaders.tableSpaceHeaderO815);
        headingVector.addElement(new VersionSQLElement("8.1.5", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.tableSpaceSql, PredefinedItemSQLandHeaders.tableSpaceHeader);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        // Tablespaces supply only 8.1.5 and 8.0 queries; no 7.3.4 entry is added here.
        e[2] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        /*
         * Datafiles
         */
        heading = getReportsMessage("3172");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.datafileSqlO815, PredefinedItemSQLandHeaders.datafileHeader);
        headingVector.addElement(new VersionSQLElement("8.1.5", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.datafileSqlO8, PredefinedItemSQLandHeaders.datafileHeader);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.datafileSqlO7, PredefinedItemSQLandHeaders.datafileHeader);
        headingVector.addElement(new VersionSQLElement("7.3.4", queryText));

        // All three datafile tiers share datafileHeader, so each tier's query must return columns
        // that match that one header.
        e[3] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        /*
         * Rollback Segments
         */
        queryText = "SELECT r.status \""+getVtoMessage("5002")+"\", r.segment_name \""+getVtoMessage("5020")+
            "\", r.tablespace_name \""+getVtoMessage("5021")+"\", s.extents \""+getVtoMessage("5025")+
            "\", TO_CHAR((s.bytes / 1024 / 1024), '99999990D000') \""+getVtoMessage("5023")+
            "\""+
            " FROM sys.dba_rollback_segs r, sys.dba_segments s"+
            " WHERE r.segment_name = s.segment_name"+
            " AND s.segment_type = 'ROLLBACK'";
        heading = getRepMessage("4423");

        // The size is bytes / 1024 / 1024, shown in megabytes with three decimals, where D is the
        // session's decimal separator. For example, 5242880 bytes gives 5.000. The mask has eight
        // integer digits, so Oracle shows '#' for values of 100,000,000 MB or more.
        e[4] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * Redolog Files
         */
        queryText = "SELECT NLS_INITCAP(status) \""+getVtoMessage("5012")+"\", group# \""+getVtoMessage("5010")+
            "\", members \""+getVtoMessage("8012")+"\", NLS_INITCAP(archived) \""+getVtoMessage("5013")+ 
            "\", TO_CHAR((bytes / 1024),'99G999G990') \""+getVtoMessage("5014")+
            "\", sequence# \""+getVtoMessage("5015")+"\", first_change# \""+getVtoMessage("5041")+"\""+
            " FROM v$log";
        heading = getRepMessage("4424");

        // The size is bytes / 1024, shown in kilobytes with G as the session's group separator.
        // For example, 52428800 bytes gives 51,200. Values above 99,999,999 KB overflow the mask
        // and show as '#'.
        e[5] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * Archive Log History
         */
        heading = getReportsMessage("3175");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO9, PredefinedItemSQLandHeaders.archiveLogsHeaderO9);
        headingVector.addElement(new VersionSQLElement("9.0", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO8, PredefinedItemSQLandHeaders.archiveLogsHeaderO8);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO7, PredefinedItemSQLandHeaders.archiveLogsHeaderO7);
        headingVector.addElement(new VersionSQLElement("7.3.4", queryText));

        // Archive log history has three tiers, 9.0, 8.0 and 7.3.4, each with its own heading set.
        e[6] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        /*
         * Backup - Controlfile Backups
         */
        heading = getReportsMessage("3182");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.controlfileLastSQL, PredefinedItemSQLandHeaders.controlfileLastHeader);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        // The backup sections each add only an 8.0 entry, plus a 9.0 entry for copies, with
        // nothing below 8.0.
        e[7] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        /*
         * Backup - Latest Datafile Backups
         */
        heading = getReportsMessage("3181");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.datafileLastSQL, PredefinedItemSQLandHeaders.datafileLastHeader);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        e[8] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        /*
         * Backupsets
         */
        heading = getReportsMessage("3183");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.backupsetsSQL, PredefinedItemSQLandHeaders.backupsetsHeader);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        e[9] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        /*
         * Backup - Copies
         */
        heading = getReportsMessage("3184");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.copiesSQLO9, PredefinedItemSQLandHeaders.copiesHeader);
        headingVector.addElement(new VersionSQLElement("9.0", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.copiesSQLO8, PredefinedItemSQLandHeaders.copiesHeader);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        e[10] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        return ( e );
    } // end createStorageConfigElements

    // Storage Status

    private static ReportElement[] createStorageStatusElements() 
        throws IOException
    {
        // Four slots: the table of contents at index 0 and one table in each of the three slots
        // after it. The size must change if a table is added or removed.
        ReportElement storageElements[] = new ReportElement[4];

             // Generate the Table of Contents        
             storageElements[0] = createTOCElement();

             // Create Rollback Segment Locks table.
             StringBuffer sbRollbackSegLocks = new StringBuffer();
             // Each localized message becomes a double-quoted column alias, so headings keep their
             // spaces and case, and a message text must not contain a double quote. The (+) outer
             // joins keep every rollback segment even with no exclusive TX lock on it; NVL then
             // shows 'no transaction'. TRUNC(l.id1 / 65536) takes the high part of id1 to match
             // r.usn, e.g. 655363 / 65536 = 10.00004, which truncates to segment 10.
             String sRBLocks = sbRollbackSegLocks.
                 append("SELECT r.name \"").append(getVtoMessage("5000")).
                 append("\", l.sid \"").append(getVtoMessage("8020")).
                 append("\", p.spid \"").append(getVtoMessage("8019")).
                 append("\", NVL(p.username, 'no transaction') \"").append(getVtoMessage("8039")).
                 append("\", p.terminal \"").append(getVtoMessage("5055")).
                 append("\", s.curext \"").append(getVtoMessage("8041")).
                 append("\", s.curblk \"").append(getVtoMessage("8042")).
                 append("\" FROM v$lock l, v$process p, v$rollname r, v$rollstat s").
                 append(" WHERE l.Sid = p.pid (+) AND TRUNC(l.id1(+) / 65536) = r.usn AND l.type(+) = 'TX'").
                 append(" AND l.lmode(+) = 6 AND r.usn=s.usn ORDER BY r.name").toString(); 
             // Title 4427 labels the lock table. The same 2 and true are used for all three
             // storage tables, so they appear side by side under the table of contents.
             storageElements[1] = PopulateReports.createTableElement(PopulateReports.DATABASE_QUERY, sRBLocks, 
                                 PopulateReports.getRepMessage("4427"), 2,
                                 true);

             // Create Rollback Segment Statistics table.
             StringBuffer sbRBStats = new StringBuffer();
             // rssize is in bytes and is shown in kilobytes, e.g. 2097152 / 1024 = 2048. The ORDER
             // BY rownum keeps the rows in the order v$rollstat returns them.
             String sRBStats = sbRBStats.
                 append("SELECT extents \"").append(getVtoMessage("5025")).
                 append("\",  rssize/1024 \"").append(getVtoMessage("5014")).
                 append("\",  xacts \"").append(getVtoMessage("8044")).
                 append("\",  gets \"").append(getVtoMessage("8045")).
                 append("\",  waits \"").append(getVtoMessage("8046")).
                 append("\",  writes \"").append(getVtoMessage("8047")).
                 append("\" FROM v$rollstat ORDER BY rownum").toString();
             // Uses the same type code and layout arguments as the lock table above.
             storageElements[2] = PopulateReports.createTableElement(PopulateReports.DATABASE_QUERY, sRBStats,
                                 PopulateReports.getRepMessage("4428"), 2,
                                 true);

             //File Statistics
             StringBuffer sbFileStats = new StringBuffer();
             // The G and D format elements take the group and decimal separators from the
             // session's NLS settings. The WHERE i.phyrds > 0 filter keeps phyblkrd/phyrds from
             // dividing by zero, and the inner join drops files with no reads. For writes, a
             // phywrts of 0 becomes 1, so the ratio is phyblkwrt itself. For example, 800 blocks
             // over 200 writes gives 4.000.
             String sFileStats = sbFileStats.
                 append("SELECT df.tablespace_name \"").append(getVtoMessage("5001")).
                 append("\", df.file_name \"").append(getVtoMessage("8049")).
                 append("\", to_char(NVL(i.phyrds ,0),'9G999G999G990') \"").
                 append(getVtoMessage("8016")).
                 append("\", to_char(NVL(i.phywrts,0),'9G999G999G990') \"").
                 append(getVtoMessage("8017")).
                 append("\", to_char(NVL(i.phyblkrd,0),'9G999G999G990') \"").
                 append(getVtoMessage("8050")).
                 append("\", to_char(NVL(i.phyblkwrt,0), '9G999G999G990') \"").
                 append(getVtoMessage("8051")).
                 append("\", to_char(NVL(readtim,0),'9G999G999G999G990') \"").
                 append(getVtoMessage("8052")).
                 append("\", to_char(NVL(writetim,0),'9G999G999G999G990') \"").
                 append(getVtoMessage("8053")).
                 append("\", to_char(NVL(i.phyblkrd/i.phyrds,0),'9G999G999G990D999') \"").
                 append(getVtoMessage("8054")).
                 append("\", to_char(NVL(i.phyblkwrt/nvl(decode(i.phywrts,0,1,i.phywrts),1),0),'9G999G999G990D999') \"").
                 append(getVtoMessage("8055")).
                 append("\" FROM sys.v_$filestat i , sys.dba_data_files df").
                 append(" WHERE i.phyrds > 0 and df.file_id = i.file# ORDER BY df.tablespace_name").toString();
             // The file statistics rows are ordered by tablespace, so a tablespace's data files
             // are listed together.
             storageElements[3] = PopulateReports.createTableElement(PopulateReports.DATABASE_QUERY, sFileStats,
                                 PopulateReports.getRepMessage("4429"), 2,
                                true);


        return storageElements;
    }

   // OLAP

    private static ReportElement[] createOLAPElements() throws IOException {
        // Four slots: the table of contents plus three OLAP tables, with indices 1 to 3 filled
        // below.
        ReportElement[] olapElements = new ReportElement[4];

	VersionSQLElement versionSQLelem;    
        	
        // Generate the Table of Contents
        olapElements[0] = createTOCElement();

        // OLAP Measure Folder
        VersionSQLElementSortedList versionSQLList = new VersionSQLElementSortedList(1);
        // formatString combines the query with its column headers. The result, not the raw SQL, is
        // what the version entry holds.
        String measFolderSql = ReportObject.formatString(PredefinedItemSQLandHeaders.measFolderSql, 
                                   PredefinedItemSQLandHeaders.measFolderHeader);
        // Only a "9.0" entry is registered, so this table has no query for any other version
        // string.
        versionSQLelem = new VersionSQLElement("9.0", measFolderSql);
        versionSQLList.addElement(versionSQLelem);
        olapElements[1] = PopulateReports.createVersionTableElement(PopulateReports.getRepMessage("4503"), 
                                             2, true, versionSQLList, 1);

        // OLAP Cube
        versionSQLList.removeAllElements();
        String cubeSql = ReportObject.formatString(PredefinedItemSQLandHeaders.cubeSql, 
                                                   PredefinedItemSQLandHeaders.cubeHeader);
        versionSQLelem = new VersionSQLElement("9.0", cubeSql);
        versionSQLList.addElement(versionSQLelem);
        olapElements[2] = PopulateReports.createVersionTableElement(PopulateReports.getRepMessage("4504"), 
                                             2, true, versionSQLList, 1);

        // OLAP Dimension
        versionSQLList.removeAllElements();
        String dimSql = ReportObject.formatString(PredefinedItemSQLandHeaders.dimSql, PredefinedItemSQLandHeaders.dimHeader);
        versionSQLelem = new VersionSQLElement("9.0", dimSql);
        versionSQLList.addElement(versionSQLelem);
        olapElements[3] = PopulateReports.createVersionTableElement(PopulateReports.getRepMessage("4505"), 
                                             2, true, versionSQLList, 1);
        return olapElements;
    }

   // Replication

    private static ReportElement[] createReplicationElements() throws IOException {
        // Twenty-five slots. Indices 0 to 24 are all assigned below, and the array size must track
        // that count.
        ReportElement replicationElements[] = new ReportElement[25];

	VersionSQLElement versionSQLelem_90;
	VersionSQLElement versionSQLelem_815;
        VersionSQLElement versionSQLelem_817;
        VersionSQLElement versionSQLelem_80;
	VersionSQLElement versionSQLelem_O8i;
	VersionSQLElement versionSQLelem_O8;
	VersionSQLElement versionSQLelem_O73;

        // These start empty and are always reassigned by formatString before any use.
        String sSql = "";
        String sHeader = "";		
	// Generate the Table of Contents
        replicationElements[0] = createTOCElement();
        // Replication List of Reports

        VersionSQLElementSortedList versionSQLList = new VersionSQLElementSortedList(1);
        // Entries built with a null list and 0 carry no query of their own and act as headings.
        // The entries after a heading pass a third argument one higher, e.g. 2 here and 3 for the
        // summary below.
        replicationElements[1] = PopulateReports.createVersionTableElement(PopulateReports.getReportsMessage("3190"), 
                                             2, true, null, 0);
       
       //Replication Summary
        String sTitle = PopulateReports.getReportsMessage("3200");
        versionSQLList.removeAllElements();
        // Despite its name, sHeader holds the formatted SQL together with its headers.
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.summarySql, PredefinedItemSQLandHeaders.summaryHeader); 
	versionSQLelem_O73 = new VersionSQLElement("7.3.4", sHeader); 
	versionSQLList.addElement(versionSQLelem_O73);
        // This six-argument form, with the extra 2, is also used for the purge statistics, master
        // site and materialized view site tables.
        replicationElements[2] = PopulateReports.createVersionTableElement(sTitle, 
                                                   3, true, versionSQLList, 2, 0);

       //Deferred Transactions
        sTitle = PopulateReports.getReportsMessage("3201");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.deferredTransSql, PredefinedItemSQLandHeaders.deferredTransHeader); 
	// Deferred transactions have two entries, "8.0" and "7.3.4". The 7.3.4 entry uses the O7 query
	// but the same headers, so the columns match across versions.
	versionSQLelem_80 = new VersionSQLElement("8.0", sHeader); 
	versionSQLList.addElement(versionSQLelem_80);
	sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.deferredTransSqlO7, PredefinedItemSQLandHeaders.deferredTransHeader); 
	versionSQLelem_O73 = new VersionSQLElement("7.3.4", sHeader); 
	versionSQLList.addElement(versionSQLelem_O73);
        replicationElements[3] = PopulateReports.createVersionTableElement(sTitle, 
                                                   3, true, versionSQLList, 0);

        //Queues/Schedules
        replicationElements[4] = PopulateReports.createVersionTableElement(PopulateReports.getReportsMessage("3202"), 
                                             3, true, null, 0);
      
        //Administration Requests
        String sTitle1 = PopulateReports.getReportsMessage("3230");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.adminRequestSql, PredefinedItemSQLandHeaders.adminRequestHeader); 
        versionSQLelem_O73 = new VersionSQLElement("7.3.4", sHeader); 
	 versionSQLList.addElement(versionSQLelem_O73);
        // Administration requests sit one level below the queues/schedules heading, so they pass
        // 4.
        replicationElements[5] = PopulateReports.createVersionTableElement(sTitle1, 
                                                   4, true, versionSQLList, 0);
       
       // Purge Information
        String sTitle2 = PopulateReports.getReportsMessage("3231");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.purgeSql, PredefinedItemSQLandHeaders.purgeHeader); 
	versionSQLelem_O73 = new VersionSQLElement("7.3.4", sHeader); 
	 versionSQLList.addElement(versionSQLelem_O73);
        replicationElements[6] = PopulateReports.createVersionTableElement(sTitle2, 
                                                   4, true, versionSQLList, 0);

       // Purge Statistics
        String sTitle3 = PopulateReports.getReportsMessage("3380");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.purgeStatSql, PredefinedItemSQLandHeaders.purgeStatHeader); 
        // Purge statistics have only a "9.0" entry, unlike the purge information above, which
        // registers "7.3.4".
        versionSQLelem_90 = new VersionSQLElement("9.0", sHeader); 
	 versionSQLList.addElement(versionSQLelem_90);
        replicationElements[7] = PopulateReports.createVersionTableElement(sTitle3, 
                                                   4, true, versionSQLList, 2, 0);
       
       // Push Information
        String sTitle4 = PopulateReports.getReportsMessage("3233");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.pushSql, PredefinedItemSQLandHeaders.pushHeader); 
	versionSQLelem_O73 = new VersionSQLElement("7.3.4", sHeader); 
	 versionSQLList.addElement(versionSQLelem_O73);
        replicationElements[8] = PopulateReports.createVersionTableElement(sTitle4, 
                                                   4, true, versionSQLList, 0);

       // Push Statistics 

        String sTitle5 = PopulateReports.getReportsMessage("3234");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.pushStatSql, PredefinedItemSQLandHeaders.pushStatHeader); 
        versionSQLelem_90 = new VersionSQLElement("9.0", sHeader); 
		versionSQLList.addElement(versionSQLelem_90);
        replicationElements[9] = PopulateReports.createVersionTableElement(sTitle5, 
                                                   4, true, versionSQLList, 0);


       // Refresh Information
        String sTitle6 = PopulateReports.getReportsMessage("3235");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.refreshSql, PredefinedItemSQLandHeaders.refreshHeader); 
		 versionSQLelem_O73 = new VersionSQLElement("7.3.4", sHeader); 
		 versionSQLList.addElement(versionSQLelem_O73);
        replicationElements[10] = PopulateReports.createVersionTableElement(sTitle6, 
                                                   4, true, versionSQLList, 0);
       
       //Initialization Parameters
        String sTitle7 = PopulateReports.getReportsMessage("3203");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.initParamsSql, PredefinedItemSQLandHeaders.initParamsHeader); 
		 versionSQLelem_O73 = new VersionSQLElement("7.3.4", sHeader); 
		 versionSQLList.addElement(versionSQLelem_O73);
        replicationElements[11] = PopulateReports.createVersionTableElement(sTitle7, 
                                                   3, true, versionSQLList, 0);
       // Replication Group Configuration
         
       replicationElements[12] = PopulateReports.createVersionTableElement(PopulateReports.getReportsMessage("3191"), 
                                             2, true, null, 0);
        // This entry and the next one belong under the replication group configuration heading, so
        // they pass 3.
        String sTitle8 = PopulateReports.getReportsMessage("3210");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.mgroupConfigSql, PredefinedItemSQLandHeaders.mgroupConfigHeader); 
		 versionSQLelem_O73 = new VersionSQLElement("7.3.4", sHeader); 
		 versionSQLList.addElement(versionSQLelem_O73);
        replicationElements[13] = PopulateReports.createVersionTableElement(sTitle8, 
                                                   3, true, versionSQLList, 0);

        String sTitle9 = PopulateReports.getReportsMessage("3211");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.mGroupsAndSitesSql, PredefinedItemSQLandHeaders.mGroupsAndSitesHeader); 
		 versionSQLelem_O73 = new VersionSQLElement("7.3.4", sHeader); 
		 versionSQLList.addElement(versionSQLelem_O73);

       replicationElements[14] = PopulateReports.createVersionTableElement(sTitle9, 
                                                   3, true, versionSQLList, 0);

     // Materialized View Group Configuration
         
       replicationElements[15] = PopulateReports.createVersionTableElement(PopulateReports.getReportsMessage("3192"), 
                                             2, true, null, 0);

       // Master Sites
       replicationElements[16] = PopulateReports.createVersionTableElement(PopulateReports.getReportsMessage("3220"), 
                                             3, true, null, 0);

        // Master site list entries pass 4 because they sit under the master sites heading, which
        // passes 3.
        String sTitle10 = PopulateReports.getReportsMessage("3240");
        versionSQLList.removeAllElements();
        // Four version entries. "8.0" and "7.3.4" use their own header sets, so the columns shown
        // depend on which entry applies.
        sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.masterSiteSqlO90, PredefinedItemSQLandHeaders.masterSiteHeader); 
		 versionSQLelem_90 = new VersionSQLElement("9.0", sSql); 
		 versionSQLList.addElement(versionSQLelem_90);

        sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.masterSiteSqlO8i, PredefinedItemSQLandHeaders.masterSiteHeader); 
		 versionSQLelem_O8i = new VersionSQLElement("8.1.5", sSql); 
		 versionSQLList.addElement(versionSQLelem_O8i);

        sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.masterSiteSqlO80, PredefinedItemSQLandHeaders.masterSiteHeaderO80); 
		 versionSQLelem_80 = new VersionSQLElement("8.0", sSql); 
		 versionSQLList.addElement(versionSQLelem_80);

        sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.masterSiteSqlO73, PredefinedItemSQLandHeaders.masterSiteHeaderO73); 
		 versionSQLelem_O73 = new VersionSQLElement("7.3.4", sSql); 
		 versionSQLList.addElement(versionSQLelem_O73);

        replicationElements[17] = PopulateReports.createVersionTableElement(sTitle10, 
                                                   4, true, versionSQLList, 2, 0);

		String sTitle11 = PopulateReports.getReportsMessage("3241");
		versionSQLList.removeAllElements();
		sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.mvLogsSql, PredefinedItemSQLandHeaders.mvLogsHeader); 
		versionSQLelem_90 = new VersionSQLElement("9.0", sSql); 
		versionSQLList.addElement(versionSQLelem_90);

		// The "8.0" entry uses its own query and headers, separate from the 9.0 and 7.3.4 ones.
		sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.mvLogsSqlO8, PredefinedItemSQLandHeaders.mvLogsHeaderO8); 
		versionSQLelem_O8 = new VersionSQLElement("8.0", sSql); 
		versionSQLList.addElement(versionSQLelem_O8);

		sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.mvLogsSqlO73, PredefinedItemSQLandHeaders.mvLogsHeaderO73); 
		versionSQLelem_O73 = new VersionSQLElement("7.3.4", sSql); 
		versionSQLList.addElement(versionSQLelem_O73);


		replicationElements[18] = PopulateReports.createVersionTableElement(sTitle11, 
													4, true, versionSQLList, 0);
 
		String sTitle12 = PopulateReports.getReportsMessage("3242");
		versionSQLList.removeAllElements();;
		sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.templatesSql, PredefinedItemSQLandHeaders.templatesHeader); 
		// Templates register only "8.1.5", so no older version string has a query here.
		versionSQLelem_815 = new VersionSQLElement("8.1.5", sSql); 
		versionSQLList.addElement(versionSQLelem_815);

		replicationElements[19] = PopulateReports.createVersionTableElement(sTitle12, 
													4, true, versionSQLList, 0);

       // Materialized Views
       replicationElements[20] = PopulateReports.createVersionTableElement(PopulateReports.getReportsMessage("3221"), 
                                             3, true, null, 0);

        // Materialized view site tables pass 4 because they follow the materialized views heading
        // at 3.
        String sTitle13 = PopulateReports.getReportsMessage("3250");
        versionSQLList.removeAllElements();
        sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.mvSiteSql, PredefinedItemSQLandHeaders.mvSiteHeader); 
		 versionSQLelem_O73 = new VersionSQLElement("7.3.4", sSql); 
		 versionSQLList.addElement(versionSQLelem_O73);

        replicationElements[21] = PopulateReports.createVersionTableElement(sTitle13, 
                                                   4, true, versionSQLList, 2, 0);

        
		String sTitle14 = PopulateReports.getReportsMessage("3251");
		versionSQLList.removeAllElements();;
		sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.mvGroupsSql, PredefinedItemSQLandHeaders.mvGroupsHeader); 
		// Both materialized view group entries share mvGroupsHeader, so the 8.0 and 7.3.4 queries
		// must return matching columns.
		versionSQLelem_O8 = new VersionSQLElement("8.0", sSql); 
		versionSQLList.addElement(versionSQLelem_O8);

		sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.mvGroupsSqlO7, PredefinedItemSQLandHeaders.mvGroupsHeader);
		versionSQLelem_O73 = new VersionSQLElement("7.3.4", sSql); 
		versionSQLList.addElement(versionSQLelem_O73);

		replicationElements[22] = PopulateReports.createVersionTableElement(sTitle14, 
													4, true, versionSQLList, 0);

        String sTitle15 = PopulateReports.getReportsMessage("3252");
        versionSQLList.removeAllElements();
        sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.mvsSql, PredefinedItemSQLandHeaders.mvsHeader); 
		 versionSQLelem_90 = new VersionSQLElement("9.0", sSql); 
		 versionSQLList.addElement(versionSQLelem_90);

        sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.mvsSqlO817, PredefinedItemSQLandHeaders.mvsHeader); 
		 // The list records the version string given here. The variable name only holds the
		 // reference until addElement.
		 versionSQLelem_817 = new VersionSQLElement("8.1.6", sSql); 
		 versionSQLList.addElement(versionSQLelem_817);

        sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.mvsSqlO815, PredefinedItemSQLandHeaders.mvsHeader); 
		 // This entry is registered under "7.3.4" with the mvsSqlO815 query, whatever the variable
		 // is called.
		 versionSQLelem_815 = new VersionSQLElement("7.3.4", sSql); 
		 versionSQLList.addElement(versionSQLelem_815);

        replicationElements[23] = PopulateReports.createVersionTableElement(sTitle15, 
                                                    4, true, versionSQLList, 0);

        String sTitle16 = PopulateReports.getReportsMessage("3253");
        versionSQLList.removeAllElements();
        sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.refreshGroupsSql, PredefinedItemSQLandHeaders.refreshGroupHeader); 
		 versionSQLelem_O73 = new VersionSQLElement("7.3.4", sSql); 
		 versionSQLList.addElement(versionSQLelem_O73);
        replicationElements[24] = PopulateReports.createVersionTableElement(sTitle16, 
                                                    4, true, versionSQLList, 0);
        // All 25 slots have been assigned by this point.
        return replicationElements;
    }

  private static ReportElement[] createTopoDetailElements() throws IOException
  {
    ReportElement[] reportElementsList = new ReportElement[4];
    int index = 0;

    StringBuffer tempHTMLElement = new StringBuffer();
    StringBuffer tempJSElement   = new StringBuffer();

    tempJSElement.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    tempJSElement.append("\n<!--");

    tempJSElement.append("\nvar JSERVdir = \"" + "/em/" + "\";");
    tempJSElement.append("\nvar iconrow  = 0;");
    tempJSElement.append("\nvar svrIndex = 0;");
    tempJSElement.append("\nvar svrType  = new Array();");
    tempJSElement.append("\nvar svrNType  = new Array();");
    tempJSElement.append("\nvar svrName  = new Array();");
    tempJSElement.append("\nvar svrSev   = new Array();");
    tempJSElement.append("\nvar numicons = 3;");

    String temp = encodeNameJS();
    tempJSElement.append(temp);

    tempJSElement.append("\nfunction PrintHeader (old_type, old_nlstype) {");
    tempJSElement.append("\n  document.writeln(\"<P><A NAME=\\\"\"+old_nlstype+\"\\\"><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD background=\\\"\"+GIFdir+\"seperator.gif\\\" height=1 width=\\\"97%\\\"><IMG height=1 src=\\\"\"+GIFdir+\"space.gif\\\" ALT=\\\"\\\" width=1></TD></TR></TBODY></TABLE></A><P>\");");
    tempJSElement.append("\n  document.writeln(\"<TABLE><TR><TD><IMG SRC=\\\"\"+GIFdir+old_type.toLowerCase()+\".gif\\\" ALT=\\\"\"+old_nlstype+\"\\\" ></TD><TD><FONT SIZE=\\\"+2\\\" COLOR=\\\"#336699\\\"><B>\"+old_nlstype+\"</B></FONT></TD></TR></TABLE>\");");
    tempJSElement.append("\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\" BORDER=0 cellPadding=0 cellSpacing=1 summary=\\\"" + getRepMessage("10346") + "\\\"><TR>\");");
    tempJSElement.append("\n  iconrow = 0;");
    tempJSElement.append("\n}");

    tempJSElement.append("\nfunction PrintFooter () {");
    tempJSElement.append("\n  document.write(\"</TR></TABLE></DL><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD ALIGN=\\\"right\\\"><A HREF=\");");
    tempJSElement.append("\n  document.write(document.URL); ");
    tempJSElement.append("\n  document.write(\"#top\"); ");
    tempJSElement.append("\n  document.writeln(\">Top</A></TD></TR></TBODY></TABLE><P>\"); ");
    tempJSElement.append("\n}");

    tempJSElement.append("\nfunction DisplayTOC() {");
    tempJSElement.append("\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\"><TR>\");");
    tempJSElement.append("\n  old_nlstype = \" \";");
    tempJSElement.append("\n  for (idx = 0; idx < svrIndex; idx++) { ");
    tempJSElement.append("\n      if (old_nlstype!=svrNType[idx]) {");
    tempJSElement.append("\n         old_nlstype = svrNType[idx];");
    tempJSElement.append("\n  document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><FONT SIZE=\\\"+1\\\"><B><A HREF=\\\"\"); ");
    tempJSElement.append("\n  document.write(document.URL); ");
    tempJSElement.append("\n  document.write(\"#\"+old_nlstype+\"\\\">\"+old_nlstype+\"</A></B></FONT></TD>\");");
    tempJSElement.append("\n         if (iconrow == numicons) {");
    tempJSElement.append("\n            document.writeln(\"</TR><TR>\");");
    tempJSElement.append("\n            iconrow = 0;");
    tempJSElement.append("\n         } else {");
    tempJSElement.append("\n           iconrow += 1;");
    tempJSElement.append("\n         }");
    tempJSElement.append("\n      }  }");
    tempJSElement.append("\n  document.writeln(\"</TR></TABLE></DL>\");");
    tempJSElement.append("\n}");

    tempJSElement.append("\nfunction DisplaySVRC() {");
    tempJSElement.append("\n  old_type = \" \";");
    tempJSElement.append("\n  for (idx = 0; idx < svrIndex; idx++) { ");
    tempJSElement.append("\n      if (old_type != svrType[idx]) {");
    tempJSElement.append("\n         if (old_type != \" \") { PrintFooter(); }");
    tempJSElement.append("\n         old_type = svrType[idx];");
    tempJSElement.append("\n         PrintHeader(old_type,svrNType[idx]);");
    tempJSElement.append("\n      }");
    tempJSElement.append("\n      if (svrSev[idx]==0) {");
    tempJSElement.append("\n         color     = \"space\";");
    tempJSElement.append("\n         colortype = \"" + getRepMessage("10105") + "\";");
    tempJSElement.append("\n      } else {");
    tempJSElement.append("\n        if (svrSev[idx]==100) {");
    tempJSElement.append("\n           color     = \"flag_gry\";");
    tempJSElement.append("\n           colortype = \"" + getRepMessage("9518") + "\";");
    tempJSElement.append("\n        } else {");
    tempJSElement.append("\n          if (svrSev[idx]== 25) {");
    tempJSElement.append("\n             color     = \"flag_red\";");
    tempJSElement.append("\n             colortype = \"" + getRepMessage("12001") + "\";");
    tempJSElement.append("\n          } else {");
    tempJSElement.append("\n            if (svrSev[idx]== 20) {");
    tempJSElement.append("\n               color     = \"flag_yel\";");
    tempJSElement.append("\n               colortype = \"" + getRepMessage("10108") + "\";");
    tempJSElement.append("\n            } else {");
    tempJSElement.append("\n              if (svrSev[idx]== 18) {");
    tempJSElement.append("\n                 color     = \"flag_err\";");
    tempJSElement.append("\n                 colortype = \"" + getRepMessage("10109") + "\";");
    tempJSElement.append("\n              } else {");
    tempJSElement.append("\n                color     = \"space\";");
    tempJSElement.append("\n                colortype = \"" + getRepMessage("10110") + "\";");
    tempJSElement.append("\n              }            }          }        }");
    tempJSElement.append("\n      }");
    tempJSElement.append("\n      if (svrType[idx]=='oracle_sysman_group') {");
    tempJSElement.append("\n         fname = JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_GROUP&$EM_PARAM1=\"+encodeName(svrName[idx]);");
    tempJSElement.append("\n      } else {");
    tempJSElement.append("\n        fname = JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(svrName[idx])+\"&targetType=\"+svrType[idx];");
    tempJSElement.append("\n      }");
    tempJSElement.append("\n      document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=12 HEIGHT=16 BORDER=0 ALIGN=\\\"left\\\"><A HREF=\\\"\"+fname+\"\\\">\"+svrName[idx]+\"</A></TD>\");");
    tempJSElement.append("\n      if (iconrow == numicons) {");
    tempJSElement.append("\n         document.writeln(\"</TR><TR>\");");
    tempJSElement.append("\n         iconrow = 0;");
    tempJSElement.append("\n      } else {");
    tempJSElement.append("\n        iconrow += 1;");
    tempJSElement.append("\n      }  }");
    tempJSElement.append("\n  if (old_type!=\" \") { PrintFooter(); }");
    tempJSElement.append("\n}");

    tempJSElement.append("\nfunction ProcessRecord(sname, stype, nlstype, sev) {");
    tempJSElement.append("\n  svrType[svrIndex] = stype;");
    tempJSElement.append("\n  svrNType[svrIndex] = nlstype;");
    tempJSElement.append("\n  svrName[svrIndex] = sname;");
    tempJSElement.append("\n  sev = parseInt(sev);");
    tempJSElement.append("\n  if (isNaN(sev)) { sev = 0; }");
    tempJSElement.append("\n  if (sev>100) { sev = 100; }");
    tempJSElement.append("\n  svrSev[svrIndex] = sev;");
    tempJSElement.append("\n  svrIndex++;");
    tempJSElement.append("\n}");

    tempJSElement.append("\n        // Hide -->");
    tempJSElement.append("\n</SCRIPT>");

    reportElementsList[index++] = createHTMLElement(tempJSElement.toString());
    String Function = "ProcessRecord";
    String sql;

    // Targets filtered by severity and target type
    sql = "SELECT target_name, target_type, target_nls_type, sev FROM " +
          "  (SELECT s.target_name, s.target_type, s.target_nls_type, " +
          "DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),0,0,15,15,18,18,20,20,25,25,100) sev " +
          "        FROM smp_view_node_services s, smp_view_targets t, smp_view_agents a " +
          "        WHERE s.target_type != 'ORACLE_OLYMPIA' AND s.node_name = t.node_name (+) " +
          "        AND s.target_name = t.target_name (+) " +
          "        AND s.target_type = t.target_type (+) " +
          "        AND s.node_name = a.node_name (+) " +
          "       ) WHERE  sev LIKE '$EM_PARAM1' AND    target_type LIKE '$EM_PARAM2' ORDER BY target_nls_type, UPPER(target_name)";
    reportElementsList[index++] = createEachRowElement(REPOSITORY_QUERY, sql, Function);

    // Groups with the worst severity of their members
    sql = "SELECT group_name, 'oracle_sysman_group', rtd.type_label, sev FROM " +
          " (SELECT   g.group_name, MAX(DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),0,0,15,15,18,18,20,20,25,25,100)) sev " +
          "       FROM     smp_view_group_all_services g, smp_view_targets t, smp_view_agents a " +
          "       WHERE    g.target_name = t.target_name " +
          "         AND    g.target_type = t.target_type " +
          "         AND    t.node_name = a.node_name " +
          "       GROUP BY g.group_name " +
          "       ORDER BY UPPER(g.group_name) " +
          "       ), smp_vbo_reports_type_defn rtd WHERE  sev LIKE '$EM_PARAM1' " +
          "  AND  ('oracle_sysman_group' = '$EM_PARAM2' or '%' = '$EM_PARAM2') " +
          "  AND  rtd.type = 'ORACLE_SYSMAN_GROUP'";

    reportElementsList[index++] = createEachRowElement(REPOSITORY_QUERY, sql, Function);

    tempHTMLElement.append("<SCRIPT LANGUAGE=\"JavaScript\">");
    tempHTMLElement.append("\n<!--");
    tempHTMLElement.append("\nDisplayTOC();");
    tempHTMLElement.append("\nDisplaySVRC();");
    tempHTMLElement.append("\n// Hide -->");
    tempHTMLElement.append("\n</SCRIPT>");
    reportElementsList[index] = createHTMLElement(tempHTMLElement.toString());

    return reportElementsList;
  }

  private static ReportElement[] createTopoOverviewElements() throws IOException
  {
    ReportElement[] reportElementsList = new ReportElement[4];
    int index = 0;

    StringBuffer tempHTMLElement = new StringBuffer();
    StringBuffer tempJSElement   = new StringBuffer();

    tempJSElement.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    tempJSElement.append("\n<!--");

    tempJSElement.append("\nvar JSERVdir = \"" + "/em/" + "\";");
    tempJSElement.append("\nvar iconrow  = 0;");
    tempJSElement.append("\nvar svrIndex = 0;");
    tempJSElement.append("\nvar svrType  = new Array();");
    tempJSElement.append("\nvar svrNType  = new Array();");
    tempJSElement.append("\nvar svrName  = new Array();");
    tempJSElement.append("\nvar svrSev   = new Array();");
    tempJSElement.append("\nvar numicons = 3;");

    String temp = encodeNameJS();
    tempJSElement.append(temp);

    tempJSElement.append("\nfunction PrintHeader (old_type, old_nlstype) {");
    tempJSElement.append("\n  document.writeln(\"<P><A NAME=\\\"\"+old_nlstype+\"\\\"><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD background=\\\"\"+GIFdir+\"seperator.gif\\\" height=1 width=\\\"97%\\\"><IMG height=1 src=\\\"\"+GIFdir+\"space.gif\\\" ALT=\\\"\\\" width=1></TD></TR></TBODY></TABLE></A><P>\");");
    tempJSElement.append("\n  document.writeln(\"<TABLE><TR><TD><IMG SRC=\\\"\"+GIFdir+old_type.toLowerCase()+\".gif\\\" ALT=\\\"\"+old_nlstype+\"\\\" ></TD><TD><FONT SIZE=\\\"+2\\\" COLOR=\\\"#336699\\\"><B>\"+old_nlstype+\"</B></FONT></TD></TR></TABLE>\");");
    tempJSElement.append("\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\" BORDER=0 cellPadding=0 cellSpacing=1 summary=\\\"" + getRepMessage("10346") + "\\\"><TR>\");");
    tempJSElement.append("\n  iconrow = 0;");
    tempJSElement.append("\n}");

    tempJSElement.append("\nfunction PrintFooter () {");
    tempJSElement.append("\n  document.write(\"</TR></TABLE></DL><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD ALIGN=\\\"right\\\"><A HREF=\");");
    tempJSElement.append("\n  document.write(document.URL); ");
    tempJSElement.append("\n  document.write(\"#top\"); ");
    tempJSElement.append("\n  document.writeln(\">Top</A></TD></TR></TBODY></TABLE><P>\");");
    tempJSElement.append("\n}");

    tempJSElement.append("\nfunction DisplayTOC() {");
    tempJSElement.append("\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\"><TR>\");");
    tempJSElement.append("\n  old_nlstype = \" \";");
    tempJSElement.append("\n  for (idx = 0; idx < svrIndex; idx++) { ");
    tempJSElement.append("\n      if (old_nlstype!=svrNType[idx]) {");
    tempJSElement.append("\n         old_nlstype = svrNType[idx];");
    tempJSElement.append("\n  document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><FONT SIZE=\\\"+1\\\"><B><A HREF=\\\"\"); ");
    tempJSElement.append("\n  document.write(document.URL); ");
    tempJSElement.append("\n  document.write(\"#\"+old_nlstype+\"\\\">\"+old_nlstype+\"</A></B></FONT></TD>\");");
    tempJSElement.append("\n         if (iconrow == numicons) {");
    tempJSElement.append("\n            document.writeln(\"</TR><TR>\");");
    tempJSElement.append("\n            iconrow = 0;");
    tempJSElement.append("\n         } else {");
    tempJSElement.append("\n           iconrow += 1;");
    tempJSElement.append("\n         }");
    tempJSElement.append("\n      }  }");
    tempJSElement.append("\n  document.writeln(\"</TR></TABLE></DL>\");");
    tempJSElement.append("\n}");

    tempJSElement.append("\nfunction DisplaySVRC() {");
    tempJSElement.append("\n  old_type = \" \";");
    tempJSElement.append("\n  for (idx = 0; idx < svrIndex; idx++) { ");
    tempJSElement.append("\n      if (old_type != svrType[idx]) {");
    tempJSElement.append("\n         if (old_type != \" \") { PrintFooter(); }");
    tempJSElement.append("\n         old_type = svrType[idx];");
    tempJSElement.append("\n         PrintHeader(old_type,svrNType[idx]);");
    tempJSElement.append("\n      }");
    tempJSElement.append("\n      if (svrSev[idx]==0) {");
    tempJSElement.append("\n         color     = \"space\";");
    tempJSElement.append("\n         colortype = \"" + getRepMessage("10105") + "\";");
    tempJSElement.append("\n      } else {");
    tempJSElement.append("\n        if (svrSev[idx]==100) {");
    tempJSElement.append("\n           color     = \"flag_gry\";");
    tempJSElement.append("\n           colortype = \"" + getRepMessage("9518") + "\";");
    tempJSElement.append("\n        } else {");
    tempJSElement.append("\n          if (svrSev[idx]== 25) {");
    tempJSElement.append("\n             color     = \"flag_red\";");
    tempJSElement.append("\n             colortype = \"" + getRepMessage("12001") + "\";");
    tempJSElement.append("\n          } else {");
    tempJSElement.append("\n            if (svrSev[idx]== 20) {");
    tempJSElement.append("\n               color     = \"flag_yel\";");
    tempJSElement.append("\n               colortype = \"" + getRepMessage("10108") + "\";");
    tempJSElement.append("\n            } else {");
    tempJSElement.append("\n              if (svrSev[idx]== 18) {");
    tempJSElement.append("\n                 color     = \"flag_err\";");
    tempJSElement.append("\n                 colortype = \"" + getRepMessage("10109") + "\";");
    tempJSElement.append("\n              } else {");
    tempJSElement.append("\n                color     = \"space\";");
    tempJSElement.append("\n                colortype = \"" + getRepMessage("10110") + "\";");
    tempJSElement.append("\n              }            }          }        }");
    tempJSElement.append("\n      }");
    tempJSElement.append("\n      if (svrType[idx]=='oracle_sysman_group') {");
    tempJSElement.append("\n             fname = JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_GROUP&$EM_PARAM1=\"+encodeName(svrName[idx])+\"&$EM_PARAM2=oracle_sysman_group\";");
    tempJSElement.append("\n            } else {");
    tempJSElement.append("\n              fname = JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(svrName[idx])+\"&targetType=\"+svrType[idx];");
    tempJSElement.append("\n            }");
    tempJSElement.append("\n      document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=12 HEIGHT=16 BORDER=0 ALIGN=\\\"left\\\"><A HREF=\\\"\"+fname+\"\\\">\"+svrName[idx]+\"</A></TD>\");");
    tempJSElement.append("\n      if (iconrow == numicons) {");
    tempJSElement.append("\n         document.writeln(\"</TR><TR>\");");
    tempJSElement.append("\n         iconrow = 0;");
    tempJSElement.append("\n      } else {");
    tempJSElement.append("\n        iconrow += 1;");
    tempJSElement.append("\n      }  }");
    tempJSElement.append("\n  if (old_type!=\" \") { PrintFooter(); }");
    tempJSElement.append("\n}");

    tempJSElement.append("\nfunction ProcessRecord(sname, stype, nlstype, sev) {");
    tempJSElement.append("\n  svrType[svrIndex] = stype;");
    tempJSElement.append("\n  svrNType[svrIndex] = nlstype;");
    tempJSElement.append("\n  svrName[svrIndex] = sname;");
    tempJSElement.append("\n  sev = parseInt(sev);");
    tempJSElement.append("\n  if (isNaN(sev)) { sev = 0; }");
    tempJSElement.append("\n  if (sev>100) { sev = 100; }");
    tempJSElement.append("\n  svrSev[svrIndex] = sev;");
    tempJSElement.append("\n  svrIndex++;");
    tempJSElement.append("\n}");

    tempJSElement.append("\n        // Hide -->");
    tempJSElement.append("\n</SCRIPT>");

    reportElementsList[index++] = createHTMLElement(tempJSElement.toString());
    String Function = "ProcessRecord";
    String sql;

    sql = "SELECT s.target_name, s.target_type, s.target_nls_type, " +
          "DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),0,0,15,15,18,18,20,20,25,25,100) " +
          "FROM smp_view_node_services s, smp_view_targets t, smp_view_agents a " +
          "WHERE s.target_type != 'ORACLE_OLYMPIA' AND s.node_name = t.node_name (+) " +
          "AND s.target_name = t.target_name (+) " +
          "AND s.target_type = t.target_type (+) " +
          "AND s.node_name = a.node_name (+) " +
          "ORDER BY s.target_nls_type, UPPER(s.target_name)";
    reportElementsList[index++] = createEachRowElement(REPOSITORY_QUERY, sql, Function);

    sql = "SELECT g.group_name, 'oracle_sysman_group', MAX(rtd.type_label), " +
          "MAX(DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),0,0,15,15,18,18,20,20,25,25,100)) " +
          "FROM smp_view_group_all_services g, smp_view_targets t, smp_view_agents a, smp_vbo_reports_type_defn rtd " +
          "WHERE g.target_name = t.target_name " +
          "AND g.target_type = t.target_type " +
          "AND t.node_name = a.node_name " +
          "AND rtd.type = 'ORACLE_SYSMAN_GROUP' " +
          "GROUP BY g.group_name " +
          "ORDER BY UPPER(g.group_name)";
    reportElementsList[index++] = createEachRowElement(REPOSITORY_QUERY, sql, Function);

    tempHTMLElement.append("<SCRIPT LANGUAGE=\"JavaScript\">");
    tempHTMLElement.append("\n<!--");
    tempHTMLElement.append("\nDisplayTOC();");
    tempHTMLElement.append("\nDisplaySVRC();");
    tempHTMLElement.append("\n// Hide -->");
    tempHTMLElement.append("\n</SCRIPT>");
    reportElementsList[index] = createHTMLElement(tempHTMLElement.toString());

    return reportElementsList;
  }

    /**
     * used to build the group topology report
     * @returns an array of ReportElements
     * @throws java.io.IOException
     */
    private static ReportElement [] createTopoGroupElements()
        throws IOException
    {
        ReportElement re [] = new ReportElement[4];
        StringBuffer buf = new StringBuffer();
        // Start to build TOC table (by type)
        buf.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        buf.append("\n<!--");
        buf.append("\nvar JSERVdir = \"/em/\";");
        buf.append("\nvar iconrow  = 0;");
        buf.append("\nvar svrIndex = 0;");
        buf.append("\nvar svrType  = new Array();");
        buf.append("\nvar svrNType  = new Array();");
        buf.append("\nvar svrName  = new Array();");
        buf.append("\nvar svrSev   = new Array();");
        buf.append("\nvar numicons = 3;");

        // encodeName function is used for encoding the url before it is loaded
        buf.append(encodeNameJS());

        // Built html
        buf.append("\nfunction PrintHeader (old_type, old_nlstype) {");
        buf.append("\n  document.writeln(\"<P><A NAME=\\\"\"+old_nlstype+\"\\\"><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD background=\\\"\"+GIFdir+\"seperator.gif\\\" height=1 width=\\\"97%\\\"><IMG height=1 src=\\\"\"+GIFdir+\"space.gif\\\" ALT=\\\"\\\" width=1></TD></TR></TBODY></TABLE></A><P>\");");

        buf.append("\n  document.writeln(\"<TABLE><TR><TD><IMG SRC=\\\"\"+GIFdir+old_type.toLowerCase()+\".gif\\\" ALT=\\\"\"+old_nlstype+\"\\\" ></TD><TD><FONT SIZE=\\\"+2\\\" COLOR=\\\"#336699\\\"><B>\"+old_nlstype+\"</B></FONT></TD></TR></TABLE>\");");
        buf.append("\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\" BORDER=0 cellPadding=0 cellSpacing=1 summary=\\\""+
            getRepMessage("10346")+"\\\"><TR>\");");

        buf.append("\n  iconrow = 0;");
        buf.append("\n}");

        buf.append("\nfunction PrintFooter () {");
        buf.append("\n  document.write(\"</TR></TABLE></DL><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD ALIGN=\\\"right\\\"><A HREF=\");");
        buf.append("\n  document.write(document.URL); ");
        buf.append("\n  document.write(\"#top\"); ");
        buf.append("\n  document.writeln(\">Top</A></TD></TR></TBODY></TABLE><P>\");");
        buf.append("\n}");

        buf.append("\nfunction DisplayTOC() {");
        buf.append("\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\"><TR>\");");
        buf.append("\n  old_nlstype = \" \";");
        buf.append("\n  for (idx = 0; idx < svrIndex; idx++) { ");
        buf.append("\n      if (old_nlstype!=svrNType[idx]) {");
        buf.append("\n         old_nlstype = svrNType[idx];");
        buf.append("\n  document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><FONT SIZE=\\\"+1\\\"><B><A HREF=\\\"\"); ");
        buf.append("\n  document.write(document.URL); ");
        buf.append("\n  document.write(\"#\"+old_nlstype+\"\\\">\"+old_nlstype+\"</A></B></FONT></TD>\");");
        buf.append("\n         if (iconrow == numicons) {");
        buf.append("\n            document.writeln(\"</TR><TR>\");");
        buf.append("\n            iconrow = 0;");
        buf.append("\n         } else {");
        buf.append("\n           iconrow += 1;");
        buf.append("\n         }");
        buf.append("\n      }  }");
        buf.append("\n  document.writeln(\"</TR></TABLE></DL>\");");
        buf.append("\n}");

        buf.append("\nfunction DisplaySVRC() {");
        buf.append("\n  old_type = \" \";");
        buf.append("\n  for (idx = 0; idx < svrIndex; idx++) { ");
        buf.append("\n      if (old_type != svrType[idx]) {");
        buf.append("\n         if (old_type != \" \") { PrintFooter(); }");
        buf.append("\n         old_type = svrType[idx];");
        buf.append("\n         PrintHeader(old_type,svrNType[idx]);");
        buf.append("\n      }");
        buf.append("\n      if (svrSev[idx]==0) {");
        buf.append("\n         color     = \"space\";");
        buf.append("\n         colortype = \""+getRepMessage("10105")+"\";");
        buf.append("\n      } else {");
        buf.append("\n        if (svrSev[idx]==100) {");
        buf.append("\n           color     = \"flag_gry\";");
        buf.append("\n           colortype = \""+getRepMessage("9518")+"\";");
        buf.append("\n        } else {");
        buf.append("\n          if (svrSev[idx]== 25) {");
        buf.append("\n             color     = \"flag_red\";");
        buf.append("\n             colortype = \""+getRepMessage("12001")+"\";");
        buf.append("\n          } else {");
        buf.append("\n            if (svrSev[idx]== 20) {");
        buf.append("\n               color     = \"flag_yel\";");
        buf.append("\n               colortype = \""+getRepMessage("10108")+"\";");
        buf.append("\n            } else {");
        buf.append("\n              if (svrSev[idx]== 18) {");
        buf.append("\n                 color     = \"flag_err\";");
        buf.append("\n                 colortype = \""+getRepMessage("10109")+"\";");
        buf.append("\n              } else {");
        buf.append("\n                color     = \"space\";");
        buf.append("\n                colortype = \""+getRepMessage("10110")+"\";");
        buf.append("\n              }            }          }        }");
        buf.append("\n      }");

        buf.append("\n      if (svrType[idx]=='oracle_sysman_group') {");
        buf.append("\n         fname = JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_GROUP&$EM_PARAM1=\"+encodeName(svrName[idx]);");
        buf.append("\n      } else {");
        buf.append("\n        fname = JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(svrName[idx])+\"&targetType=\"+svrType[idx];");
        buf.append("\n      }");

        buf.append("\n      document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=12 HEIGHT=16 BORDER=0 ALIGN=\\\"left\\\"><A HREF=\\\"\"+fname+\"\\\">\"+svrName[idx]+\"</A></TD>\");");
        buf.append("\n      if (iconrow == numicons) {");
        buf.append("\n         document.writeln(\"</TR><TR>\");");
        buf.append("\n         iconrow = 0;");
        buf.append("\n      } else {");
        buf.append("\n        iconrow += 1;");
        buf.append("\n      }  }");
        buf.append("\n  if (old_type!=\" \") { PrintFooter(); }");
        buf.append("\n}");

        // Process each record
        buf.append("\nfunction ProcessRecord(sname, stype, nlstype, sev) {");
        buf.append("\n  svrType[svrIndex] = stype;");
        buf.append("\n  svrNType[svrIndex] = nlstype;");
        buf.append("\n  svrName[svrIndex] = sname;");
        buf.append("\n  sev = parseInt(sev);");
        buf.append("\n  if (isNaN(sev)) { sev = 0; }");
        buf.append("\n  if (sev>100) { sev = 100; }");
        buf.append("\n  svrSev[svrIndex] = sev;");
        buf.append("\n  svrIndex++;");
        buf.append("\n}");
        buf.append("\n        // Hide -->");
        buf.append("\n</SCRIPT>");

        // BEGIN RECORDSET
        re[0] = createHTMLElement(buf.toString());

        // RECORD_PROCESSOR
        String subFuncName = "ProcessRecord";
        String sql = "SELECT g.target_name, g.target_type, g.target_nls_type, "+
            "DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),"+
            "0,0,15,15,18,18,20,20,25,25,100) "+
            "FROM smp_view_group_services g, smp_view_targets t, "+
            "smp_view_agents a WHERE g.group_name = '$EM_PARAM1' "+
            "AND g.target_name = t.target_name AND g.target_type = t.target_type "+
            "AND t.node_name = a.node_name "+
            "ORDER BY g.target_type, g.target_name";
        re[1] = createEachRowElement(REPOSITORY_QUERY, sql, subFuncName);

        sql ="SELECT gl2.name \"TARGET_NAME\", "+
            "'oracle_sysman_group' \"TARGET_TYPE\", "+
            "MAX(rtd.type_label) \"TARGET_NLS_TYPE\", "+
            "MAX(DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),"+
            "0,0,15,15,18,18,20,20,25,25,100)) sev "+
            "FROM "+
            "  SMP_VDN_GROUP_LIST gl, "+
            "SMP_VDN_GROUP_GROUP gg, "+
            "SMP_VDN_GROUP_LIST gl2, "+
            "SMP_VBO_REPORTS_TYPE_DEFN rtd, "+
            "smp_view_group_all_services gs, "+
            "smp_view_targets t, "+
            "smp_view_agents a "+
            "WHERE "+
            " gl.name = '$EM_PARAM1' " +
            "  AND "+
            " gl.id = gg.groupid "+
            "  AND "+
            " gg.membergroupid = gl2.id "+
            "  AND "+
            " gl2.name = gs.group_name "+
            "  AND "+
            " gs.target_name = t.target_name "+
            "  AND "+
            " gs.target_type = t.target_type "+
            "  AND "+
            " t.node_name   = a.node_name "+
            "  AND "+
            " rtd.TYPE = 'ORACLE_SYSMAN_GROUP' "+
            "GROUP BY gl2.name ORDER BY gl2.name";
        // RECORD_PROCESSOR
        re[2] = createEachRowElement(REPOSITORY_QUERY, sql, subFuncName);

        // Display Group Content
        sql = "<SCRIPT LANGUAGE=\"JavaScript\">";
        sql += "\n<!--";
        sql += "\nDisplayTOC();";
        sql += "\nDisplaySVRC();";
        sql += "\n// Hide -->";
        sql += "\n</SCRIPT>";

        // RECORD_TERMINATOR
        re[3] = createHTMLElement(sql);

        return re;
    }

    /*
     * Repository action used for both create and upgrade. Each builder returns elements in output
     * order: script, table header, a per-row query whose callback fills the table, then a script that
     * flushes the last buffered row.
     */

    /**
     * Builds the six elements of the event alert report for one target: the open events table with
     * one row per event name, followed by a totals table.
     */
    private static ReportElement[] createTargetEvtAlertsElements()
        throws IOException
    {
        // Return an array of elements.
        ReportElement            elements[] = new ReportElement[6];
        // Event Alert summary report
        StringBuffer banner = new StringBuffer("<SCRIPT LANGUAGE=\"JavaScript\">");
        banner.append("\n<!--");
        // A single space means no row has been seen yet. An event named exactly one space would be
        // appended to that empty state instead of starting a row.
        banner.append("\nvar oldname  = \" \";");
        banner.append("\nvar tname    = \" \";");
        banner.append("\nvar ttime    = \" \";");
        banner.append("\nvar towner   = \" \";");
        banner.append("\nvar tmsg     = \" \";");
        banner.append("\nvar oldsev   = 0;");
        banner.append("\nvar oldstate = 0;");
        banner.append("\nvar nodedown = 0;");
        banner.append("\nvar clear    = 0;");
        banner.append("\nvar warning  = 0;");
        banner.append("\nvar error    = 0;");
        banner.append("\nvar alert    = 0;");
        // total counts the distinct event names shown in the first table. The closing script reads
        // it before ProcessTotal replaces it with the sum of the four query counts.
        banner.append("\nvar total    = 0;");
        banner.append("\nfunction EscapeText(s) {");
        // The & must be replaced first, or the & of the entities added by the later replacements
        // would be escaped again. For example, a<b&c becomes a&lt;b&amp;c.
        banner.append("\n  return String(s).replace(/&/g,\"&amp;\").replace(/</g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\\\"/g,\"&quot;\");");
        banner.append("\n}");
        banner.append("\nfunction PrintResults () {");
        // Severity 100 or above is checked first and shows a gray flag without raising any
        // counter. Otherwise 25 is an alert, 20 a warning, any other value above 15 (such as 18 or
        // 30) an error, and 15 or below counts as clear.
        banner.append("\n  if (oldsev >= 100) { color = \"flag_gry\"; colortype = \"" +getRepMessage("12016") +"\";");
        banner.append("\n    } else {");
        banner.append("\n  if (oldsev == 25) {");
        banner.append("\n     color     = \"flag_red\";");
        banner.append("\n     colortype = \"" +getRepMessage("12001") +"\";");
        banner.append("\n     alert +=1;");
        banner.append("\n  } else {");
        banner.append("\n    if (oldsev == 20) {");
        banner.append("\n       color     = \"flag_yel\";");
        banner.append("\n       colortype = \"" +getRepMessage("10108") +"\";");
        banner.append("\n       warning += 1;");
        banner.append("\n    } else {");
        banner.append("\n      if (oldsev > 15) {");
        banner.append("\n         color     = \"flag_err\";");
        banner.append("\n         colortype = \"" +getRepMessage("10109") +"\";");
        banner.append("\n         error += 1;");
        banner.append("\n      } else {");
        banner.append("\n        color     = \"flag_gre\";");
        banner.append("\n        colortype = \"" +getRepMessage("10110") +"\";");
        banner.append("\n        clear += 1;");
        banner.append("\n      }    }  } } ");
        banner.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=15 HEIGHT=20></TD>\");");
        banner.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tname+\"</FONT></TD>\");");
        banner.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"  NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
        banner.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"  NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
        banner.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"  NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmsg+\"</FONT></TD></TR>\");");
        banner.append("\n}");
        // The parameters hide the global counters of the same names, so the totals table shows the
        // query's counts, not the ones PrintResults accumulated. Only the global total is
        // overwritten here. Non-numeric inputs become 0.
        banner.append("\nfunction ProcessTotal(clear, error, warning, alert, history) {");
        banner.append("\n  clear   = parseInt(clear); if (isNaN(clear)) { clear = 0; }");
        banner.append("\n  warning   = parseInt(warning); if (isNaN(warning)) { warning = 0; }");
        banner.append("\n  error   = parseInt(error); if (isNaN(error)) { error = 0; }");
        banner.append("\n  alert   = parseInt(alert); if (isNaN(alert)) { alert = 0; }");
        banner.append("\n  history = parseInt(history); if (isNaN(history)) { history = 0; }");
        // After the NaN checks each value is already a number, so total is their plain sum, for
        // example 2+1+0+3 = 6.
        banner.append("\n  total   = eval(clear) + eval(warning) + eval(error) + eval(alert);");
        banner.append("\n  document.write(\"<TABLE BORDER cellPadding=4>\");");
        banner.append("\n  document.write(\"<TR><TD COLSPAN=4 ALIGN=center>" +getRepMessage("6004") +": \"+total+\".<BR>\"  +history+\" "+getRepMessage("12008")+".</TD></TR>\");");
        banner.append("\n  document.write(\"<TR><TD WIDTH=120><IMG SRC=\\\"\"+GIFdir+\"flag_red.gif\\\" ALT=\\\""+getRepMessage("12001")+"\\\" WIDTH=16 HEIGHT=16 ALIGN=\\\"left\\\" VSPACE=5 BORDER=0>&nbsp;&nbsp;"+getRepMessage("12001")+":&nbsp;\"+alert+\"</CENTER></TD>\");");
        banner.append("\n  document.write(\"<TD WIDTH=120><IMG SRC=\\\"\"+GIFdir+\"flag_yel.gif\\\" ALT=\\\""+getRepMessage("10108")+"\\\" WIDTH=16 HEIGHT=16 ALIGN=\\\"left\\\" VSPACE=5 BORDER=0>&nbsp;&nbsp;"+getRepMessage("10108")+":&nbsp;\"+warning+\"</CENTER></TD>\");");
        banner.append("\n  document.write(\"<TD WIDTH=120><IMG SRC=\\\"\"+GIFdir+\"flag_gre.gif\\\" ALT=\\\""+getRepMessage("10110")+"\\\" WIDTH=16 HEIGHT=16 ALIGN=\\\"left\\\" VSPACE=5 BORDER=0>&nbsp;&nbsp;"+getRepMessage("10110")+":&nbsp;\"+clear+\"</CENTER></TD>\");");
        banner.append("\n  document.write(\"<TD WIDTH=120><IMG SRC=\\\"\"+GIFdir+\"flag_err.gif\\\" ALT=\\\""+getRepMessage("10109")+"\\\" WIDTH=16 HEIGHT=16 ALIGN=\\\"left\\\" VSPACE=5 BORDER=0>&nbsp;&nbsp;"+getRepMessage("10109")+":&nbsp;\"+error+\"</CENTER></TD></tr>\");");
        banner.append("\n  document.writeln(\"</TABLE>\");");
        banner.append("\n}");
        banner.append("\nfunction ProcessRecord(name, state, sev, timestamp, owner, message) {");
        // Only consecutive rows with the same event name are merged into one table row, with their
        // times and messages joined by <BR>. A change of name flushes the previous group first.
        banner.append("\n  sev = parseInt(sev); if (isNaN(sev)) { sev = 0; }");
        banner.append("\n  if (oldname != name)  {");
        banner.append("\n     if (oldname != \" \") { PrintResults(); }");
        banner.append("\n     tname    = EscapeText(name);");
        banner.append("\n     ttime    = EscapeText(timestamp);");
        banner.append("\n     towner   = EscapeText(owner);");
        banner.append("\n     tmsg     = EscapeText(message);");
        banner.append("\n     oldname  = name;");
        // oldsev is taken only from the first row of a group. The query sorts severity descending
        // within a name, so that is the group's highest severity.
        banner.append("\n     oldsev   = sev;");
        banner.append("\n     total   += 1;");
        banner.append("\n  } else {");
        // Each piece is escaped before joining, so only the <BR> separators stay markup.
        banner.append("\n    ttime = ttime + \"<BR>\" + EscapeText(timestamp);");
        banner.append("\n    tmsg  = tmsg + \"<BR>\" + EscapeText(message);");
        banner.append("\n  }");
        banner.append("\n  if (state>oldstate) {");
        banner.append("\n     oldstate = state;");
        banner.append("\n  }}");
        banner.append("\n// Hide -->");
        banner.append("\n</SCRIPT>");
        // The script must come first so its functions and globals exist when the row and total
        // elements call them.
        elements[0] = createHTMLElement(banner.toString());


        StringBuffer table_tag = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=4 summary=\""+getRepMessage("10316")+"\">");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("12011")+"</B></FONT></TH>");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("6005")+"</B></FONT></TH>");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("6006")+"</B></FONT></TH>");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("6007")+"</B></FONT></TH>");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("6008")+"</B></FONT></TH>");
        elements[1] = createHTMLElement(table_tag.toString());

        // Column order must match ProcessRecord(name, state, sev, timestamp, owner, message). The
        // message has line breaks turned into spaces and double quotes backslash-escaped before it
        // reaches the callback. Sorting by state descending, then name, then severity descending
        // keeps each name's rows together.
        elements[2] = createEachRowElement(
            REPOSITORY_QUERY,
            "SELECT e.event_name, 2-a.agent_status-a.agent_state, e.severity, "
            + "TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, "
            + "eh.owner, REPLACE(REPLACE(eh.message,CHR(10),' '),'\"','\\\"') message "
            + "FROM smp_view_event_status e, smp_view_event_history eh, smp_view_agents a "
            + "WHERE e.target_name = '$target_name' "
            + "AND e.target_type = '$target_type' "
            + "AND e.node_name = a.node_name "
            + "AND e.event_id = eh.event_id "
            + "AND e.target_name = eh.target_name "
            + "AND e.target_type = eh.target_type "
            + "AND ( e.event_status = 205 OR e.event_status = 211 ) "
            + "AND eh.active = 1 "
            + "ORDER BY 2 DESC, 1, 3 DESC",
            "ProcessRecord");

        // Close out this table, and open a new one for the totals
        StringBuffer total = new StringBuffer("\n<SCRIPT>");
        total.append("\n<!--");
        // Flushes the group still buffered after the last row, or is skipped when no row came.
        // When total is still 0, the table gets a single no-data row instead.
        total.append("\nif (oldname != \" \") { PrintResults(); }");
        total.append("\nif (total==0) { document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"+getRepMessage("6009")+"</I></FONT></CENTER></TD></TR>\"); }");
        total.append("\ndocument.writeln(\"</TABLE><P>\");");
        total.append("\n// Hide -->");
        total.append("\n</SCRIPT>");
        // This must sit between the row element and the totals element. Before the row element the
        // last group is still unflushed; after ProcessTotal, total no longer counts event names.
        elements[3] = createHTMLElement(total.toString());

        // Two single-row subqueries are cross-joined, so ProcessTotal runs exactly once. NVL turns
        // the null SUM over no matching events into 0. Columns go clear, error, warning, alert,
        // history to match the callback's parameter order, with severities 15, 18, 20 and 25
        // feeding the four counts.
        elements[4] = createEachRowElement(
            REPOSITORY_QUERY,
            "SELECT NVL(s.clear,0), NVL(s.error,0), NVL(s.warning,0), NVL(s.alert,0), NVL(h.total,0) "
            + "FROM  (SELECT SUM(DECODE(e.severity,15,1,0)) clear, "
            + "SUM(DECODE(e.severity,18,1,0)) error, "
            + "SUM(DECODE(e.severity,20,1,0)) warning, "
            + "SUM(DECODE(e.severity,25,1,0)) alert "
            + "       FROM smp_view_event_status e "
            + "          WHERE e.target_name = '$target_name' "
            + "       AND e.target_type = '$target_type' "
            + "       AND (e.event_status = 205 OR e.event_status = 211)) s, "
            + "      (SELECT COUNT(*) total "
            + "       FROM smp_view_event_status e, smp_view_event_history h "
            + "       WHERE e.target_name = '$target_name' "
            + "       AND e.target_type = '$target_type' "
            + "       AND e.event_id = h.event_id "
            + "       AND e.target_name = h.target_name "
            + "       AND e.target_type = h.target_type "
            + "       AND h.active = 0 "
            + "       AND e.severity > 15 "
            + "       AND (e.event_status = 205 OR e.event_status = 211)) h",
            "ProcessTotal");

        StringBuffer footer = new StringBuffer("\n</CENTER>");
        elements[5]  = createHTMLElement(footer.toString());
        return elements;
    }

    /**
     * Builds the five elements of the active job report for one target: submitted or scheduled
     * jobs grouped by next run time, with a red flag on overdue groups.
     */
    private static ReportElement[] createTargetJobActiveElements()
        throws IOException
    {
        // Return an array of elements.
        ReportElement            elements[] = new ReportElement[5];
        // Job Active report
        StringBuffer banner = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        banner.append("\n<!--");
        banner.append("\nvar oldidx    = 0;");
        // A single space in oldtime means no row has been seen yet. The closing script uses the
        // same test to choose between flushing and writing the no-jobs row.
        banner.append("\nvar oldtime   = \" \";");
        banner.append("\nvar oldname   = \" \";");
        banner.append("\nvar oldjname  = \" \";");
        banner.append("\nvar oldowner  = \" \";");
        banner.append("\nvar tjname    = \" \";");
        banner.append("\nvar towner    = \" \";");
        banner.append("\nvar tstatus   = \" \";");
        banner.append("\nvar ttime     = \" \";");
        banner.append("\nfunction EscapeText(s) {");
        banner.append("\n  return String(s).replace(/&/g,\"&amp;\").replace(/</g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\\\"/g,\"&quot;\");");
        banner.append("\n}");
        banner.append("\nfunction PrintResults () {");
        banner.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tjname+\"</FONT></TD>\");");
        banner.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
        banner.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstatus+\"</FONT></TD>\");");
        banner.append("\ndocument.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldtime+\"</FONT></TD>\");");
        // An oldidx above 0 means the group's next run is more than ten minutes past, as computed
        // by time_idx in the query.
        banner.append("\n  if (oldidx > 0) {");
        banner.append("\n     document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_red.gif\\\" ALT=\\\""+getRepMessage("12001")+"\\\" WIDTH=15 HEIGHT=20></CENTER></TD></TR>\");");
        banner.append("\n  } else {");
        banner.append("\n    document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><br></TD></TR>\");");
        banner.append("\n  }");
        banner.append("\n}");
        // Rows with the same timestamp are adjacent because of the query's sort, so they merge
        // into one table row.
        banner.append("\nfunction ProcessRecord(time_idx, timestamp, jname, owner, status) {");
        banner.append("\n  if (oldtime != timestamp)  {");
        banner.append("\n     if (oldtime != \" \") { PrintResults(); }");
        // parseFloat, not parseInt, because time_idx is a fraction of a day; truncating 0.0035 to
        // 0 would drop the overdue flag.
        banner.append("\n     oldidx   = parseFloat(time_idx); if (isNaN(oldidx)) { oldidx = 0; }");
        banner.append("\n     oldtime  = timestamp;");
        banner.append("\n     oldjname = jname;");
        banner.append("\n     oldowner = owner;");
        banner.append("\n     tjname  = EscapeText(jname);");
        banner.append("\n     towner  = EscapeText(owner);");
        // status is not escaped because it only comes from the query's DECODE literals, and the
        // fallback's <I> markup must render.
        banner.append("\n     tstatus = status;");
        banner.append("\n     ttime   = timestamp;");
        banner.append("\n  } else {");
        // A job name or owner equal to the previous row's shows as a blank line, so each <BR> line
        // stays aligned across the columns. The comparison uses the raw value kept in oldjname and
        // oldowner, not the escaped one.
        banner.append("\n    if (oldjname != jname) {");
        banner.append("\n      tjname   = tjname  + \"<BR>\" + EscapeText(jname);");
        banner.append("\n       oldjname = jname;");
        banner.append("\n    } else {");
        banner.append("\n      tjname += \"<BR>&nbsp;\";");
        banner.append("\n    }");
        banner.append("\n    if (oldowner != owner) {");
        banner.append("\n       towner   = towner  + \"<BR>\" + EscapeText(owner);");
        banner.append("\n       oldowner = owner;");
        banner.append("\n    } else {");
        banner.append("\n      towner += \"<BR>&nbsp;\";");
        banner.append("\n    }");
        banner.append("\n    tstatus = tstatus + \"<BR>\" + status;");
        banner.append("\n    ttime   = ttime + \"<BR>\" + timestamp;");
        banner.append("\n  }}");
        banner.append("\n// Hide -->");
        banner.append("\n</SCRIPT>");
        elements[0] = createHTMLElement(banner.toString());

        StringBuffer table_tag = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\""+getRepMessage("10304")+"\">");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("4903")+"</B></FONT></TH>");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("4904")+"</B></FONT></TH>");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("4907")+"</B></FONT></TH>");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("4908")+"</B></FONT></TH>");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B><br></B></FONT></TH>");
        elements[1] = createHTMLElement(table_tag.toString());

        String callback_str = "ProcessRecord";
        // Oracle date subtraction gives days, and 1/144 of a day is 10 minutes, so time_idx above
        // 0 means next_exec is more than 10 minutes past. For example, a job due 15 minutes ago
        // gives 15/1440 - 10/1440, about 0.0035. Only status 1 or 2 and fixit_job 0 rows are
        // selected, and sorting by next_exec keeps equal timestamps adjacent.
        String query = "SELECT SYSDATE-next_exec-(1/144)  time_idx, "
            + "TO_CHAR(next_exec,'DD-MON-YYYY HH24:MI:SS') timestamp, "
            + "j.job_name, j.administrator_name, "
            + "       DECODE(js.status,1,'Submitted',2,'Scheduled',4,'Running',9,'Completed',11,'Failed','"+"<I>error</I>') status "
            + "FROM smp_view_agent_jobs j, smp_view_job_status js "
            + "WHERE js.status BETWEEN 1 AND 2 "
            + "AND j.fixit_job = 0 "
            + "AND j.job_id = js.job_id "
            + "AND j.target_name = '$target_name' "
            + "AND j.target_type = '$target_type' "
            + "AND j.target_name = js.target_name "
            + "AND j.target_type = js.target_type "
            + "ORDER BY next_exec ASC, j.job_name";
        String error_str = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"+getRepMessage("12000")+"</I></FONT></CENTER></TD></TR>";
        elements[2] = createEachRowElement(REPOSITORY_QUERY, query, callback_str, error_str);

        // Flushes the last group, or writes the no-jobs row when ProcessRecord never ran.
        StringBuffer total = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        total.append("\n<!--");
        total.append("\nif (oldtime != \" \") { ");
        total.append("\n   PrintResults();");
        total.append("\n} else {");
        total.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER>"+getRepMessage("12000")+"</CENTER></TD></TR>\");");
        total.append("\n}");
        total.append("\n// Hide -->");
        total.append("\n</SCRIPT>");
        elements[3] = createHTMLElement(total.toString());

        StringBuffer footer = new StringBuffer("\n</TABLE><P>");
        footer.append("\n<TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("4591")+"</B></FONT></TH><TR><TD>"+getRepMessage("4910")+"</TD></TR></TABLE>");
        footer.append("\n</CENTER>");
        elements[4]  = createHTMLElement(footer.toString());
       
        return elements;
    }

    /*
     * Report-population action used for both repository create and upgrade. Each builder returns the
     * page as an ordered array of elements.
     */

  /**
   * Builds the active-jobs report sorted by target. The array order matters: the script defining
   * ProcessRecord comes first, then the table header, then the per-row element that calls
   * ProcessRecord, then a closing script that prints the last buffered group, then the footer.
   */
  private static ReportElement[] createJobActiveElements() throws IOException {
    ReportElement [] reports = new ReportElement [5];
    // javascript to process report data
    StringBuffer js_buf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    js_buf.append("\n<!--");
    // The value " " in oldtime means nothing is buffered yet. Both ProcessRecord and the closing
    // script test for it.
    js_buf.append("\nvar oldidx    = 0;");
    js_buf.append("\nvar oldtime   = \" \";");
    js_buf.append("\nvar oldname   = \" \";");
    js_buf.append("\nvar oldjname  = \" \";");
    js_buf.append("\nvar oldowner  = \" \";");
    js_buf.append("\nvar tjname    = \" \";");
    js_buf.append("\nvar towner    = \" \";");
    js_buf.append("\nvar tstatus   = \" \";");
    js_buf.append("\nvar ttime     = \" \";");
    js_buf.append("\nfunction PrintResults () {");
    js_buf.append("\n  document.writeln(\"<TR>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstype+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tjname+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstatus+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldtime+\"</FONT></TD>\");");
    // oldidx holds time_idx from the first record of the group. A positive value means the next
    // execution is more than one minute overdue, so the cell gets a flag; otherwise the cell is
    // left blank.
    js_buf.append("\n  if (oldidx > 0) {");
    js_buf.append(
      new StringBuffer("\n     document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_red.gif\\\" ALT=\\\"")
        .append(getRepMessage("12001")).append("\\\" WIDTH=15 HEIGHT=20></CENTER></TD></TR>\");")
      .toString());
    js_buf.append("\n  } else {");
    js_buf.append("\n    document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><br></TD></TR>\");");
    js_buf.append("\n  }}");
    js_buf.append("\nfunction escapeHTML(s) {");
    // Applied to job name, target name, NLS type and owner before they are written into markup.
    // Status is not escaped because the DECODE default in the query carries its own markup.
    js_buf.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
    js_buf.append("\n}");
    // The parameter order must match the SELECT column order: time_idx, timestamp, job_name,
    // target_name, target_type, target_nls_type, administrator_name, status.
    js_buf.append("\nfunction ProcessRecord(time_idx, timestamp, jname, sname, stype, nlstype, owner, status) {");
    js_buf.append("\n  jname = escapeHTML(jname); sname = escapeHTML(sname); nlstype = escapeHTML(nlstype); owner = escapeHTML(owner);");
    // Records are grouped by the formatted timestamp, which is exact to the second. A group's
    // table row is written only when a record with a different timestamp arrives, so the last
    // group is never written here.
    js_buf.append("\n  if (oldtime != timestamp)  {");
    // Skipped on the very first record, since nothing is buffered yet.
    js_buf.append("\n     if (oldtime != \" \") { PrintResults(); }");
    // A non-numeric time_idx becomes 0, so that row shows no flag instead of comparing NaN.
    js_buf.append("\n     oldidx   = parseFloat(time_idx); if (isNaN(oldidx)) { oldidx = 0; }");
    js_buf.append("\n     oldtime  = timestamp;");
    js_buf.append("\n     oldjname = jname;");
    js_buf.append("\n     oldowner = owner;");
    js_buf.append("\n     tjname  = jname;");
    js_buf.append("\n     tsname  = sname;");
    js_buf.append("\n     towner  = owner;");
    js_buf.append("\n     tstype  = nlstype;");
    js_buf.append("\n     tstatus = status;");
    js_buf.append("\n     ttime   = timestamp;");
    // Same timestamp: each column gains one "<BR>" line per record so the lines line up across the
    // cells of the row.
    js_buf.append("\n  } else {");
    js_buf.append("\n    if (oldjname != jname) {");
    js_buf.append("\n       tjname   = tjname  + \"<BR>\" + jname;");
    js_buf.append("\n       oldjname = jname;");
    js_buf.append("\n    } else {");
    // A job name repeated from the previous record is shown as a blank line rather than repeated,
    // which keeps the row heights aligned.
    js_buf.append("\n      tjname += \"<BR>&nbsp;\";");
    js_buf.append("\n    }");
    js_buf.append("\n    if (oldowner != owner) {");
    js_buf.append("\n       towner   = towner  + \"<BR>\" + owner;");
    js_buf.append("\n       oldowner = owner;");
    js_buf.append("\n    } else {");
    js_buf.append("\n      towner += \"<BR>&nbsp;\";");
    js_buf.append("\n    }");
    js_buf.append("\n    tsname  = tsname  + \"<BR>\" + sname;");
    js_buf.append("\n    tstype  = tstype  + \"<BR>\" + nlstype;");
    js_buf.append("\n    tstatus = tstatus + \"<BR>\" + status;");
    js_buf.append("\n    ttime   = ttime + \"<BR>\" + timestamp;");
    js_buf.append("\n  }}");
    js_buf.append("\n// Hide -->");
    js_buf.append("\n</SCRIPT>");
    reports[0] = createHTMLElement(js_buf.toString());

    // table header
    StringBuffer tbho_buf = new StringBuffer(
      new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"")
        .append(getRepMessage("10318")).append("\">").toString());
    // The header column order must match the cell order written by PrintResults. The seventh,
    // empty header sits over the flag column, and the COLSPAN=7 no-data rows depend on that count.
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6304")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6305")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6310")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6303")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6306")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6307")).append("</B></FONT></TH>").toString());
    tbho_buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B><br></B></FONT></TH>");
    reports[1] = createHTMLElement(tbho_buf.toString());

    // element for each row
    String processRec = "ProcessRecord";
    // The arithmetic is in days: 1/1440 is one minute. Example: next_exec 3 minutes ago gives
    // 3/1440 - 1/1440 ≈ 0.00139, which is flagged; 30 seconds ago gives about -0.00035, which is
    // not flagged. Only statuses 1 and 2 pass the WHERE clause. The ORDER BY must keep equal
    // timestamps next to each other for the grouping in ProcessRecord to work.
    String row_qstmt =
      "SELECT (SYSDATE-next_exec)-(1/1440)  time_idx,"                         +
      " TO_CHAR(next_exec,'DD-MON-YYYY HH24:MI:SS') timestamp,"                +
      " j.job_name, j.target_name, j.target_type, j.target_nls_type,"          +
      " j.administrator_name,"                                                 +
      " DECODE(js.status,1,'Submitted',2,'Scheduled',4,'Running',"             +
               "9,'Completed',11,'Failed','<I>error</I>') status"              +
      " FROM smp_view_agent_jobs j, smp_view_job_status js"                    +
      " WHERE js.status BETWEEN 1 AND 2"                                       +
      " AND j.fixit_job = 0"                                                   +
      " AND j.job_id = js.job_id"                                              +
      " AND j.target_name = js.target_name"                                    +
      " AND j.target_type = js.target_type"                                    +
      " ORDER BY j.target_name, j.target_type, next_exec ASC, j.job_name";
    String row_noDataMsg =
      new StringBuffer("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>")
            .append(getRepMessage("12000")).append("</I></FONT></CENTER></TD></TR>").toString();
    // Runs the query and calls ProcessRecord once per row, in query order.
    reports[2] =
      createEachRowElement(REPOSITORY_QUERY, row_qstmt, processRec, row_noDataMsg);


    // finish the final row
    StringBuffer tbhf_buf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    tbhf_buf.append("\n<!--");
    // Writes the group still buffered after the last row. oldtime still being " " means no rows
    // arrived, so a no-data row is written instead.
    tbhf_buf.append("\nif (oldtime != \" \") { ");
    tbhf_buf.append("\n   PrintResults();");
    tbhf_buf.append("\n} else {");
    tbhf_buf.append(new StringBuffer("\n  document.writeln(\"<TR>")
                    .append("<TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER>")
                    .append(getRepMessage("12000"))
                    .append("</CENTER></TD></TR>\");").toString());
    tbhf_buf.append("\n}");
    tbhf_buf.append("\n// Hide -->");
    tbhf_buf.append("\n</SCRIPT>");
    reports[3] = createHTMLElement(tbhf_buf.toString());

    // table footer and legend
    StringBuffer tbfx_buf = new StringBuffer("\n</TABLE><P>");
    tbfx_buf.append(new StringBuffer(
                      "\n<TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("4591")).append("</B></FONT></TH><TR><TD>")
                      .append(getRepMessage("6309")).append("</TD></TR></TABLE>")
                      .toString());
    tbfx_buf.append("\n</CENTER>");
    reports[4] = createHTMLElement(tbfx_buf.toString());

    return reports;
  }

  /**
   * Same report, sorted by job name first. The script and query are identical except for the cell
   * order in PrintResults, the header order and the ORDER BY.
   */
  private static ReportElement[] createJobActiveSortByJobElements() throws IOException {
    ReportElement [] reports = new ReportElement [5];
    // javascript to process report data
    StringBuffer js_buf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    js_buf.append("\n<!--");
    js_buf.append("\nvar oldidx    = 0;");
    js_buf.append("\nvar oldtime   = \" \";");
    js_buf.append("\nvar oldname   = \" \";");
    js_buf.append("\nvar oldjname  = \" \";");
    js_buf.append("\nvar oldowner  = \" \";");
    js_buf.append("\nvar tjname    = \" \";");
    js_buf.append("\nvar towner    = \" \";");
    js_buf.append("\nvar tstatus   = \" \";");
    js_buf.append("\nvar ttime     = \" \";");
    js_buf.append("\nfunction PrintResults () {");
    // The job name and owner come first here. This order must match the header built below.
    js_buf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tjname+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstype+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstatus+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldtime+\"</FONT></TD>\");");
    js_buf.append("\n  if (oldidx > 0) {");
    js_buf.append(
      new StringBuffer("\n     document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_red.gif\\\" ALT=\\\"")
        .append(getRepMessage("12001")).append("\\\" WIDTH=15 HEIGHT=20></CENTER></TD></TR>\");")
      .toString());
    js_buf.append("\n  } else {");
    js_buf.append("\n    document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><br></TD></TR>\");");
    js_buf.append("\n  }}");
    js_buf.append("\nfunction escapeHTML(s) {");
    js_buf.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
    js_buf.append("\n}");
    js_buf.append("\nfunction ProcessRecord(time_idx, timestamp, jname, sname, stype, nlstype, owner, status) {");
    js_buf.append("\n  jname = escapeHTML(jname); sname = escapeHTML(sname); nlstype = escapeHTML(nlstype); owner = escapeHTML(owner);");
    js_buf.append("\n  if (oldtime != timestamp)  {");
    js_buf.append("\n     if (oldtime != \" \") { PrintResults(); }");
    js_buf.append("\n     oldidx   = parseFloat(time_idx); if (isNaN(oldidx)) { oldidx = 0; }");
    js_buf.append("\n     oldtime  = timestamp;");
    js_buf.append("\n     oldjname = jname;");
    js_buf.append("\n     oldowner = owner;");
    js_buf.append("\n     tjname  = jname;");
    js_buf.append("\n     tsname  = sname;");
    js_buf.append("\n     towner  = owner;");
    js_buf.append("\n     tstype  = nlstype;");
    js_buf.append("\n     tstatus = status;");
    js_buf.append("\n     ttime   = timestamp;");
    js_buf.append("\n  } else {");
    js_buf.append("\n    if (oldjname != jname) {");
    js_buf.append("\n       tjname   = tjname  + \"<BR>\" + jname;");
    js_buf.append("\n       oldjname = jname;");
    js_buf.append("\n    } else {");
    js_buf.append("\n      tjname += \"<BR>&nbsp;\";");
    js_buf.append("\n    }");
    js_buf.append("\n    if (oldowner != owner) {");
    js_buf.append("\n       towner   = towner  + \"<BR>\" + owner;");
    js_buf.append("\n       oldowner = owner;");
    js_buf.append("\n    } else {");
    js_buf.append("\n      towner += \"<BR>&nbsp;\";");
    js_buf.append("\n    }");
    js_buf.append("\n    tsname  = tsname  + \"<BR>\" + sname;");
    js_buf.append("\n    tstype  = tstype  + \"<BR>\" + nlstype;");
    js_buf.append("\n    tstatus = tstatus + \"<BR>\" + status;");
    js_buf.append("\n    ttime   = ttime + \"<BR>\" + timestamp;");
    js_buf.append("\n  }}");
    js_buf.append("\n// Hide -->");
    js_buf.append("\n</SCRIPT>");
    reports[0] = createHTMLElement(js_buf.toString());

    // table header
    StringBuffer tbho_buf = new StringBuffer(
      new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"")
        .append(getRepMessage("10318")).append("\">").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6310")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6303")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6304")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6305")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6306")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6307")).append("</B></FONT></TH>").toString());
    tbho_buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B><br></B></FONT></TH>");
    reports[1] = createHTMLElement(tbho_buf.toString());

    // element for each row
    String processRec = "ProcessRecord";
    // Job name leads the sort. Grouping still keys on the timestamp, so equal next_exec values for
    // one job collapse into one table row with a line per target.
    String row_qstmt =
      "SELECT (SYSDATE-next_exec)-(1/1440)  time_idx,"                         +
      " TO_CHAR(next_exec,'DD-MON-YYYY HH24:MI:SS') timestamp,"                +
      " j.job_name, j.target_name, j.target_type, j.target_nls_type,"          +
      " j.administrator_name,"                                                 +
      " DECODE(js.status,1,'Submitted',2,'Scheduled',4,'Running',"             +
               "9,'Completed',11,'Failed','<I>error</I>') status"              +
      " FROM smp_view_agent_jobs j, smp_view_job_status js"                    +
      " WHERE js.status BETWEEN 1 AND 2"                                       +
      " AND j.fixit_job = 0"                                                   +
      " AND j.job_id = js.job_id"                                              +
      " AND j.target_name = js.target_name"                                    +
      " AND j.target_type = js.target_type"                                    +
      " ORDER BY j.job_name, next_exec ASC, j.target_name, j.target_type";
    String row_noDataMsg =
      new StringBuffer("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>")
            .append(getRepMessage("12000")).append("</I></FONT></CENTER></TD></TR>").toString();
    reports[2] =
      createEachRowElement(REPOSITORY_QUERY, row_qstmt, processRec, row_noDataMsg);

    // finish the final row
    StringBuffer tbhf_buf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    tbhf_buf.append("\n<!--");
    tbhf_buf.append("\nif (oldtime != \" \") { ");
    tbhf_buf.append("\n   PrintResults();");
    tbhf_buf.append("\n} else {");
    tbhf_buf.append(new StringBuffer("\n  document.writeln(\"<TR>")
                    .append("<TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER>")
                    .append(getRepMessage("12000"))
                    .append("</CENTER></TD></TR>\");").toString());
    tbhf_buf.append("\n}");
    tbhf_buf.append("\n// Hide -->");
    tbhf_buf.append("\n</SCRIPT>");
    reports[3] = createHTMLElement(tbhf_buf.toString());

    // table footer and legend
    StringBuffer tbfx_buf = new StringBuffer("\n</TABLE><P>");
    tbfx_buf.append(new StringBuffer(
                      "\n<TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("4591")).append("</B></FONT></TH><TR><TD>")
                      .append(getRepMessage("6309")).append("</TD></TR></TABLE>")
                      .toString());
    tbfx_buf.append("\n</CENTER>");
    reports[4] = createHTMLElement(tbfx_buf.toString());

    return reports;
  }

    /*
     * Repository action that builds the report element arrays for the job timing reports; each array
     * is script, table header, per-row query, then closing script, in that order.
     */

    /**
     * Per-job execution count and min/max/average duration for one target; the element order
     * matters because the row element calls functions the first element defines and the last
     * element flushes what they buffered.
     */
    private static ReportElement[] createTargetJobAverageElements() throws IOException
    {
        ReportElement resultElements[] = new ReportElement[4];

        // Functions and state shared by every row callback; this element must come before the row
        // element or ProcessRecord is undefined when rows are emitted.
        StringBuffer elementBuf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        elementBuf.append("\n<!--");
        // A single space marks "no record buffered yet", so a real name equal to " " would be
        // taken as the empty state.
        elementBuf.append("\nvar oldname   = \" \";");
        elementBuf.append("\nvar texec     = \" \";");
        elementBuf.append("\nvar tmin      = \" \";");
        elementBuf.append("\nvar tmax      = \" \";");
        elementBuf.append("\nvar tavg      = \" \";");
        elementBuf.append("\nfunction PrintResults () {");
        elementBuf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldname+\"</FONT></TD>\");");
        elementBuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+texec+\"</FONT></TD>\");");
        elementBuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmin+\"</FONT></TD>\");");
        elementBuf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmax+\"</FONT></TD>\");");
        elementBuf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tavg+\"</FONT></TD></TR>\");");
        elementBuf.append("\n}");
        // Escapes the name before it is compared or written, so the comparison in ProcessRecord
        // uses the escaped form.
        elementBuf.append("\nfunction EscapeText(s) {");
        elementBuf.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
        elementBuf.append("\n}");
        // Parameter order must match the SELECT column order of the query below, one argument per
        // column.
        elementBuf.append("\nfunction ProcessRecord(name, exec, emin, emax, eavg) {");
        elementBuf.append("\n  name      = EscapeText(name);");
        // Rows are merged only while the same name arrives consecutively; a change of name prints
        // the buffered record first.
        elementBuf.append("\n  if (oldname != name)  {");
        elementBuf.append("\n     if (oldname != \" \") { PrintResults(); }");
        elementBuf.append("\n     oldname   = name;");
        elementBuf.append("\n     texec     = exec;");
        elementBuf.append("\n     tmin      = emin;");
        elementBuf.append("\n     tmax      = emax;");
        elementBuf.append("\n     tavg      = eavg;");
        elementBuf.append("\n  } else {");
        elementBuf.append("\n    texec    = texec + \"<BR>\" + exec;");
        elementBuf.append("\n    tmin     = tmin + \"<BR>\" + emin;");
        elementBuf.append("\n    tmax     = tmax + \"<BR>\" + emax;");
        elementBuf.append("\n    tavg     = tavg + \"<BR>\" + eavg;");
        elementBuf.append("\n  }}");
        elementBuf.append("\n// Hide -->");
        elementBuf.append("\n</SCRIPT>");
        resultElements[0] = createHTMLElement(elementBuf.toString());

        // The buffer is reused; clearing it keeps the script text out of the header element.
        elementBuf.delete(0, elementBuf.length());
        // Opens the table and header row but does not close them; the closing script in element 3
        // writes the end tag.
        elementBuf.append("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10328") + "\">");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("7304") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("7307") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("7308") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("7309") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("7310") + "</B></FONT></TH>");
        resultElements[1] = createHTMLElement(elementBuf.toString());

        // Must equal the function name defined in the first script element.
        String callbackMethod = "ProcessRecord";

        // Pairs each status-4 history row with the status-9 row of the same job execution on the
        // same target and measures the gap between them. The date difference is in days, so *24
        // gives hours, *1440 minutes and *86400 seconds, each reduced mod 60. Example: 0.0625 days
        // gives hours FLOOR(1.5)=1, minutes FLOOR(90) mod 60=30, seconds ROUND(5400) mod 60=0,
        // shown as 1:30:00 with TO_CHAR sign padding.
        String reportQuery = "SELECT h1.job_name, "
                + "COUNT(*) exec_num, "
                + "       TO_CHAR(FLOOR(MIN(h2.timestamp-h1.timestamp)*24),'999')||':'||TO_CHAR(MOD(FLOOR(MIN(h2.timestamp-h1.timestamp)*1440),60),'09')||':'||TO_CHAR(MOD(ROUND(MIN(h2.timestamp-h1.timestamp)*86400),60),'09') min_time, "
                + "       TO_CHAR(FLOOR(MAX(h2.timestamp-h1.timestamp)*24),'999')||':'||TO_CHAR(MOD(FLOOR(MAX(h2.timestamp-h1.timestamp)*1440),60),'09')||':'||TO_CHAR(MOD(ROUND(MAX(h2.timestamp-h1.timestamp)*86400),60),'09') max_time, "
                + "       TO_CHAR(FLOOR(AVG(h2.timestamp-h1.timestamp)*24),'999')||':'||TO_CHAR(MOD(FLOOR(AVG(h2.timestamp-h1.timestamp)*1440),60),'09')||':'||TO_CHAR(MOD(ROUND(AVG(h2.timestamp-h1.timestamp)*86400),60),'09') avg_time "
                + " FROM smp_view_job_history h1, smp_view_job_history h2"
                + " WHERE h1.job_id = h2.job_id"
                + " AND h1.exec_num = h2.exec_num"
                + " AND h1.target_name = '$target_name'"
                + " AND h1.target_type = '$target_type'"
                + " AND h1.target_name = h2.target_name"
                + " AND h1.target_type = h2.target_type"
                + " AND h1.status = 4"
                + " AND h2.status = 9"
                + " GROUP BY h1.job_name";

        String moreText = new StringBuffer().append("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(
                getRepMessage("12013")).append("</I></FONT></CENTER></TD></TR>").toString();
        // The '$target_name' and '$target_type' markers stay literal in the query text handed over
        // here.
        resultElements[2] = createEachRowElement(REPOSITORY_QUERY, reportQuery, callbackMethod, moreText);

        // Runs after all rows: the last record is only buffered by ProcessRecord, so it is printed
        // here.
        elementBuf.delete(0, elementBuf.length());
        elementBuf.append("\n<SCRIPT>");
        elementBuf.append("\n<!--");
        elementBuf.append("\nif (oldname != \" \") { ");
        elementBuf.append("\n   PrintResults();");
        elementBuf.append("\n} else {");
        // With no rows, oldname still holds the sentinel and this message row is written instead.
        elementBuf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER>" + getRepMessage("12013")
                + "</CENTER></TD></TR>\");");
        elementBuf.append("\n}");
        // Closes the table opened by the header element.
        elementBuf.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
        elementBuf.append("\n// Hide -->");
        elementBuf.append("\n</SCRIPT>");
        resultElements[3] = createHTMLElement(elementBuf.toString());
        return resultElements;
    }

    /**
     * Same layout as the target report but across all targets, with target name and type columns
     * added.
     */
    private static ReportElement[] createJobAverageElements() throws IOException
    {
        ReportElement resultElements[] = new ReportElement[4];

        StringBuffer elementBuf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        elementBuf.append("\n<!--");
        elementBuf.append("\nvar oldname   = \" \";");
        elementBuf.append("\nvar tservice  = \" \";");
        elementBuf.append("\nvar ttype     = \" \";");
        elementBuf.append("\nvar texec     = \" \";");
        elementBuf.append("\nvar tmin      = \" \";");
        elementBuf.append("\nvar tmax      = \" \";");
        elementBuf.append("\nvar tavg      = \" \";");
        elementBuf.append("\nfunction PrintResults () {");
        elementBuf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldname+\"</FONT></TD>\");");
        elementBuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tservice+\"</FONT></TD>\");");
        elementBuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttype+\"</FONT></TD>\");");
        elementBuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+texec+\"</FONT></TD>\");");
        elementBuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmin+\"</FONT></TD>\");");
        elementBuf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmax+\"</FONT></TD>\");");
        elementBuf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tavg+\"</FONT></TD></TR>\");");
        elementBuf.append("\n}");
        elementBuf.append("\nfunction EscapeText(s) {");
        elementBuf.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
        elementBuf.append("\n}");
        // stype is accepted only to keep later arguments aligned with the query columns; nlstype
        // is what the type column shows.
        elementBuf.append("\nfunction ProcessRecord(name, sname, stype, nlstype, exec, emin, emax, eavg) {");
        elementBuf.append("\n  name      = EscapeText(name);");
        elementBuf.append("\n  sname     = EscapeText(sname);");
        elementBuf.append("\n  nlstype   = EscapeText(nlstype);");
        // This report groups by job, target name and type, so one job name can yield several rows
        // that are stacked with <BR> in one table row.
        elementBuf.append("\n  if (oldname != name)  {");
        elementBuf.append("\n     if (oldname != \" \") { PrintResults(); }");
        elementBuf.append("\n     oldname   = name;");
        elementBuf.append("\n     tservice  = sname;");
        elementBuf.append("\n     ttype     = nlstype;");
        elementBuf.append("\n     texec     = exec;");
        elementBuf.append("\n     tmin      = emin;");
        elementBuf.append("\n     tmax      = emax;");
        elementBuf.append("\n     tavg      = eavg;");
        elementBuf.append("\n  } else {");
        elementBuf.append("\n    tservice = tservice + \"<BR>\" + sname;");
        elementBuf.append("\n    ttype    = ttype + \"<BR>\" + nlstype;");
        elementBuf.append("\n    texec    = texec + \"<BR>\" + exec;");
        elementBuf.append("\n    tmin     = tmin + \"<BR>\" + emin;");
        elementBuf.append("\n    tmax     = tmax + \"<BR>\" + emax;");
        elementBuf.append("\n    tavg     = tavg + \"<BR>\" + eavg;");
        elementBuf.append("\n  }}");
        elementBuf.append("\n// Hide -->");
        elementBuf.append("\n</SCRIPT>");
        resultElements[0] = createHTMLElement(elementBuf.toString());

        elementBuf.delete(0, elementBuf.length());
        elementBuf.append("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10323") + "\">");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("6804") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("6805") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("6806") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("6807") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("6808") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("6809") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("6810") + "</B></FONT></TH>");
        resultElements[1] = createHTMLElement(elementBuf.toString());

        String callbackMethod = "ProcessRecord";

        // Same pairing and duration arithmetic as the target report; target_nls_type is selected
        // after target_type to match the callback argument order.
        String reportQuery = "SELECT h1.job_name, h1.target_name, h1.target_type, h1.target_nls_type, "
                + "COUNT(*) exec_num, "
                + "       TO_CHAR(FLOOR(MIN(h2.timestamp-h1.timestamp)*24),'999')||':'||TO_CHAR(MOD(FLOOR(MIN(h2.timestamp-h1.timestamp)*1440),60),'09')||':'||TO_CHAR(MOD(ROUND(MIN(h2.timestamp-h1.timestamp)*86400),60),'09') min_time, "
                + "       TO_CHAR(FLOOR(MAX(h2.timestamp-h1.timestamp)*24),'999')||':'||TO_CHAR(MOD(FLOOR(MAX(h2.timestamp-h1.timestamp)*1440),60),'09')||':'||TO_CHAR(MOD(ROUND(MAX(h2.timestamp-h1.timestamp)*86400),60),'09') max_time, "
                + "       TO_CHAR(FLOOR(AVG(h2.timestamp-h1.timestamp)*24),'999')||':'||TO_CHAR(MOD(FLOOR(AVG(h2.timestamp-h1.timestamp)*1440),60),'09')||':'||TO_CHAR(MOD(ROUND(AVG(h2.timestamp-h1.timestamp)*86400),60),'09') avg_time"
                + " FROM smp_view_job_history h1, smp_view_job_history h2"
                + " WHERE h1.job_id = h2.job_id"
                + " AND h1.exec_num = h2.exec_num"
                + " AND h1.target_name = h2.target_name"
                + " AND h1.target_type = h2.target_type"
                + " AND h1.status = 4"
                + " AND h2.status = 9"
                + " GROUP BY h1.job_name, h1.target_name, h1.target_type, h1.target_nls_type";

        String moreText = new StringBuffer().append("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(
                getRepMessage("12013")).append("</I></FONT></CENTER></TD></TR>").toString();
        resultElements[2] = createEachRowElement(REPOSITORY_QUERY, reportQuery, callbackMethod, moreText);

        elementBuf.delete(0, elementBuf.length());
        elementBuf.append("\n<SCRIPT>");
        elementBuf.append("\n<!--");
        // Flushes the last buffered job, or writes the empty-result message when nothing was
        // buffered.
        elementBuf.append("\nif (oldname != \" \") { ");
        elementBuf.append("\n   PrintResults();");
        elementBuf.append("\n} else {");
        elementBuf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER>" + getRepMessage("12013")
                + "</CENTER></TD></TR>\");");
        elementBuf.append("\n}");
        elementBuf.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
        elementBuf.append("\n// Hide -->");
        elementBuf.append("\n</SCRIPT>");
        resultElements[3] = createHTMLElement(elementBuf.toString());
        return resultElements;
    }

/**
Builds the elements of the target event history report.
**/
 private static ReportElement[] createTargetEvtHistoryElements() throws IOException
 {
    // Element order matters. The script defining the variables and functions comes first, then the
    // table header, the each-row query, and the closing script that flushes the last event and
    // ends the table.
    ReportElement[] reportElements = new ReportElement[4];
    StringBuffer buffer;

    // The following JavaScript code will be embedded in the report
    buffer = new StringBuffer("<SCRIPT LANGUAGE=\"JavaScript\">");
    // Hides the script text from browsers without script support. The closing "// Hide -->" is a
    // script comment, so the engine ignores it.
    buffer.append("\n<!--");
    buffer.append("\nvar oldname  = \" \";");
    buffer.append("\nvar tname    = \" \";");
    buffer.append("\nvar ttime    = \" \";");
    buffer.append("\nvar towner   = \" \";");
    buffer.append("\nvar tmsg     = \" \";");
    buffer.append("\nvar oldsev   = 0;");
    buffer.append("\nvar oldstate = 0;");
    buffer.append("\nvar nodedown = 0;");
    buffer.append("\nvar clear    = 0;");
    buffer.append("\nvar warning  = 0;");
    buffer.append("\nvar error    = 0;");
    buffer.append("\nvar alert    = 0;");
    buffer.append("\nvar total    = 0;");
    // & must be replaced first, otherwise the entities produced by the later replaces would be
    // encoded a second time.
    buffer.append("\nfunction HtmlEncode(s) {");
    buffer.append("\n  return String(s).replace(/&/g,\"&amp;\").replace(/</g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\").replace(/'/g,\"&#39;\");");
    buffer.append("\n}");
    buffer.append("\nfunction PrintResults () {");
    // Severity maps to a flag: 100 and above is grey, 25 red, 20 yellow, any other value above 15
    // error, and the rest green. For example, 18 gives flag_err and 20 gives flag_yel. The grey
    // branch increments no counter.
    buffer.append(new StringBuffer("\n  if (oldsev >= 100) { color = \"flag_gry\"; colortype = \"").append(getRepMessage("12016")).append("\";").toString());
    buffer.append("\n    } else {");
    buffer.append("\n  if (oldsev == 25) {");
    buffer.append("\n     color     = \"flag_red\";");
    buffer.append(new StringBuffer("\n     colortype = \"").append(getRepMessage("12001")).append("\";").toString());
    buffer.append("\n     alert +=1;");
    buffer.append("\n  } else {");
    buffer.append("\n    if (oldsev == 20) {");
    buffer.append("\n       color     = \"flag_yel\";");
    buffer.append(new StringBuffer("\n       colortype = \"").append(getRepMessage("10108")).append("\";").toString());
    buffer.append("\n       warning += 1;");
    buffer.append("\n    } else {");
    buffer.append("\n      if (oldsev > 15) {");
    buffer.append("\n         color     = \"flag_err\";");
    buffer.append(new StringBuffer("\n         colortype = \"").append(getRepMessage("10109")).append("\";").toString());
    buffer.append("\n         error += 1;");
    buffer.append("\n      } else {");
    buffer.append("\n        color     = \"flag_gre\";");
    buffer.append(new StringBuffer("\n        colortype = \"").append(getRepMessage("10110")).append("\";").toString());
    buffer.append("\n        clear += 1;");
    buffer.append("\n      }    }  }}");

    // tname, ttime, towner and tmsg were encoded in ProcessRecord, so they are written as is.
    // GIFdir is not declared in this script, so the call throws if the page does not define it.
    buffer.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><IMG SRC=\\\"\" + GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=15 HEIGHT=20></TD>\");");
    buffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tname+\"</FONT></TD>\");");
    buffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
    buffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
    buffer.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmsg+\"</FONT></TD></TR>\");");
    buffer.append("\n}");
    buffer.append("\nfunction ProcessRecord(name, state, sev, timestamp, owner, message) {");
    // The arguments follow the SELECT column order: event_name, the agent expression, severity,
    // timestamp, owner, message. Non-numeric severity or state falls back to 0, which lands in the
    // clear branch. The query has already flattened newlines in message and backslash-escaped
    // double quotes.
    buffer.append("\n  sev   = parseInt(sev); if (isNaN(sev)) { sev = 0; }");
    buffer.append("\n  state = parseInt(state); if (isNaN(state)) { state = 0; }");
    // The query fixes the target and orders by severity, then event name, then newest timestamp.
    // Rows of one event therefore arrive together. The first row sets the severity and cells, and
    // later rows only append timestamp and message.
    buffer.append("\n   if (oldname != name)  {");
    // A new name with severity exactly 15 gets no table row and only counts as clear. oldname is
    // not updated, so further rows of that name take this branch again.
    buffer.append("\n     if (sev!=15) {");
    // " " is the sentinel for "nothing buffered yet", so the first record prints nothing. A real
    // name of " " would be treated the same way.
    buffer.append("\n        if (oldname != \" \") { ");
    buffer.append("\n           PrintResults();");
    buffer.append("\n        }");
    buffer.append("\n        tname    = HtmlEncode(name);");
    buffer.append("\n        ttime    = HtmlEncode(timestamp);");
    buffer.append("\n        towner   = HtmlEncode(owner);");
    buffer.append("\n        tmsg     = HtmlEncode(message);");
    buffer.append("\n        oldname  = name;");
    buffer.append("\n        oldsev   = sev;");
    buffer.append("\n        total   += 1;");
    buffer.append("\n     } else {");
    buffer.append("\n       clear += 1;");
    buffer.append("\n     }");
    buffer.append("\n  } else {");
    buffer.append("\n    ttime = ttime + \"<BR>\" + HtmlEncode(timestamp);");
    buffer.append("\n    tmsg  = tmsg + \"<BR>\" + HtmlEncode(message);");
    buffer.append("\n  }");
    // oldstate keeps the highest state over all records and is never reset per event.
    buffer.append("\n  if (state>oldstate) {");
    buffer.append("\n     oldstate = state;");
    buffer.append("\n  }}");
    buffer.append("\n// Hide -->");
    buffer.append("\n</SCRIPT>");

    reportElements[0] = createHTMLElement(buffer.toString());

    // Table header line
    buffer = new StringBuffer(new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=4 summary=\"").append(getRepMessage("10317")).append("\">").toString());

    // Severity column
    buffer.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("12011")).append("</B></FONT></TH>").toString());

    // Event name column
    buffer.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("6211")).append("</B></FONT></TH>").toString());

    // Timestamp column
    buffer.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("6212")).append("</B></FONT></TH>").toString());

    // Owner column
    buffer.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("6213")).append("</B></FONT></TH>").toString());

    // Message column
    buffer.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("6214")).append("</B></FONT></TH>").toString());

    reportElements[1] = createHTMLElement(buffer.toString());

    // ReportElementEachRow where query is executed and data is returned

    reportElements[2] = createEachRowElement(REPOSITORY_QUERY,
     "SELECT e.event_name, 2-a.agent_status-a.agent_state, e.severity, "+
     "TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, owner, "+
     "REPLACE(REPLACE(eh.message,CHR(10),' '),'\"','\\\"') message "+
     "FROM smp_view_event_status e, smp_view_event_history eh, smp_view_agents a "+
     "WHERE e.target_name = '$target_name' AND e.target_type = '$target_type' AND "+
     "e.node_name = a.node_name AND "+
     "eh.severity > 15 AND ( e.event_status = 205 OR e.event_status = 211 ) AND "+
     "e.event_id = eh.event_id (+) AND e.target_name = eh.target_name (+) AND "+
     "e.target_type = eh.target_type (+) AND NVL(eh.active,1) = 0 "+
     "ORDER BY e.target_name, e.severity DESC, e.event_name, eh.timestamp DESC",
     "ProcessRecord");

    // this is ReportElementHTML containing table summary fragment

    buffer = new StringBuffer("\n<SCRIPT>");
    buffer.append("\n<!--");
    // total grows exactly when oldname is set, so total==0 and oldname==" " go together. At most
    // one of these two lines writes.
    buffer.append(new StringBuffer("\nif (total==0) { document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(getRepMessage("6229")).append("</I></FONT></CENTER></TD></TR>\"); }").toString());
    // PrintResults runs only when a new name arrives, so the last buffered event is written here.
    buffer.append("\nif (oldname!=\" \") { PrintResults(); }");
    // Closes the table opened by the header element.
    buffer.append("\ndocument.writeln(\"</TABLE><P>\");");
    buffer.append("\n// Hide -->");
    buffer.append("\n</SCRIPT>");

    reportElements[3] = createHTMLElement(buffer.toString());

    return (reportElements);
 }

/**
Builds the elements of the event notification report.
**/
 private static ReportElement[] createEvtNotifyNameElements() throws IOException
 {
    // Elements are the script, the header, the each-row query with its no-data text, the closing
    // script, and a separate legend table.
    ReportElement[] reportElements = new ReportElement[5];
    StringBuffer buffer, temp;

    // JavaScript that accumulates the notification counts and writes the table rows
    buffer = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    buffer.append("\n<!--");
    buffer.append("\nvar oldname  = \" \";");
    buffer.append("\nvar oldadmin = \" \";");
    buffer.append("\nvar tadmin   = \" \";");
    // " " marks an empty cell. PrintResults and the admin switch add <BR> only once the cell has
    // content. The leading space stays in the output.
    buffer.append("\nvar t_email      = \" \";");
    buffer.append("\nvar t_paging     = \" \";");
    buffer.append("\nvar aemail_ok    = 0;");
    buffer.append("\nvar aemail_nok   = 0;");
    buffer.append("\nvar apaging_ok   = 0;");
    buffer.append("\nvar apaging_nok  = 0;");
    buffer.append("\nvar temail_ok    = 0;");
    buffer.append("\nvar temail_nok   = 0;");
    buffer.append("\nvar tpaging_ok   = 0;");
    buffer.append("\nvar tpaging_nok  = 0;");
    buffer.append("\nvar gemail_ok    = 0;");
    buffer.append("\nvar gemail_nok   = 0;");
    buffer.append("\nvar gpaging_ok   = 0;");
    buffer.append("\nvar gpaging_nok  = 0;");
    buffer.append("\nfunction HtmlEncode(s) {");
    buffer.append("\n  return String(s).replace(/&/g,\"&amp;\").replace(/</g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\").replace(/'/g,\"&#39;\");");
    buffer.append("\n}");

    buffer.append("\nfunction PrintTotals () {");
    buffer.append(new StringBuffer("\n  document.writeln(\"<TR><TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>").append(getRepMessage("5303")).append(":</FONT></TD>\");").toString());
    buffer.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\"><br></TD>\");");
    buffer.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gemail_ok+\" (\"+gemail_nok+\")</FONT></TD>\");");
    buffer.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gpaging_ok+\" (\"+gpaging_nok+\")</FONT></TD></TR>\");");
    buffer.append("\n}");
    buffer.append("\nfunction PrintResults () {");
    // Appends the current admin's counts as "ok(nok)", e.g. aemail_ok 3 and aemail_nok 1 give
    // "3(1)". A <BR> separates entries only after the " " sentinel has been replaced. The event's
    // t* counters then roll into the grand g* totals.
    buffer.append("\n  t_email  += (t_email!=\" \")?\"<BR>\":\"\";");
    buffer.append("\n  t_paging += (t_paging!=\" \")?\"<BR>\":\"\";");
    buffer.append("\n  t_email   = t_email + aemail_ok  + \"(\" + aemail_nok + \")\";");
    buffer.append("\n  t_paging  = t_paging + apaging_ok + \"(\" + apaging_nok + \")\";");
    buffer.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+HtmlEncode(oldname)+\"</FONT></TD>\");");
    buffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tadmin+\"</FONT></TD>\");");
    buffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_email+\"</FONT></TD>\");");
    buffer.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_paging+\"</FONT></TD></TR>\");");
    buffer.append("\n  gemail_ok   += temail_ok;");
    buffer.append("\n  gemail_nok  += temail_nok;");
    buffer.append("\n  gpaging_ok  += tpaging_ok;");
    buffer.append("\n  gpaging_nok += tpaging_nok;");
    buffer.append("\n}");
    // The parameters follow the SELECT DISTINCT column order.
    buffer.append("\nfunction ProcessRecord(eid, ename, admin, email_ok, email_nok, paging_ok, paging_nok) {");

    // Missing or non-numeric counts become 0 so the sums stay numeric.
    buffer.append("\nemail_ok   = parseInt(email_ok);    if (isNaN(email_ok)) { email_ok = 0; }");
    buffer.append("\n  email_nok  = parseInt(email_nok);   if (isNaN(email_nok)) { email_nok = 0; }");
    buffer.append("\n  paging_ok  = parseInt(paging_ok);   if (isNaN(paging_ok)) { paging_ok = 0; }");
    buffer.append("\n  paging_nok = parseInt(paging_nok);  if (isNaN(paging_nok)) { paging_nok = 0; }");

    // The query orders rows by event_name, then owner, so all rows of one event are consecutive,
    // and within it each admin's rows are too. A new event flushes the previous one. It then seeds
    // the admin counters (a*) and the event counters (t*) with this row rather than adding to
    // them, because they still hold the old event's values.
    buffer.append("\n  if (oldname != ename)  {");
    buffer.append("\n     if (oldname != \" \") {");
    buffer.append("\n        PrintResults();");
    // These are reset after PrintResults because PrintResults appended the last admin's counts to
    // them.
    buffer.append("\n        t_email  = \" \";");
    buffer.append("\n        t_paging = \" \";");
    buffer.append("\n     }");
    buffer.append("\n     oldname  = ename;");
    buffer.append("\n     oldadmin = admin;");
    buffer.append("\n     tadmin   = HtmlEncode(admin);");
    buffer.append("\n     temail_ok   = email_ok;");
    buffer.append("\n     temail_nok  = email_nok;");
    buffer.append("\n     tpaging_ok  = paging_ok;");
    buffer.append("\n     tpaging_nok = paging_nok;");
    buffer.append("\n     aemail_ok   = email_ok;");
    buffer.append("\n     aemail_nok  = email_nok;");
    buffer.append("\n     apaging_ok  = paging_ok;");
    buffer.append("\n     apaging_nok = paging_nok;");
    buffer.append("\n  } else {");
    // When the admin changes within the same event, the previous admin's counts are closed into
    // the cells and the a* counters are zeroed. The code then falls through so the current row is
    // still added below.
    buffer.append("\n    if (oldadmin != admin) {");
    buffer.append("\n       tadmin      = tadmin + \"<BR>\" + HtmlEncode(admin);");
    buffer.append("\n       t_email  += (t_email!=\" \")?\"<BR>\":\"\";");
    buffer.append("\n       t_paging += (t_paging!=\" \")?\"<BR>\":\"\";");
    buffer.append("\n       t_email   = t_email + aemail_ok  + \"(\" + aemail_nok + \")\";");
    buffer.append("\n       t_paging  = t_paging + apaging_ok + \"(\" + apaging_nok + \")\";");
    buffer.append("\n       oldadmin    = admin;");
    buffer.append("\n       aemail_ok   = 0;");
    buffer.append("\n       aemail_nok  = 0;");
    buffer.append("\n       apaging_ok  = 0;");
    buffer.append("\n       apaging_nok = 0;");
    buffer.append("\n    }");
    buffer.append("\n    aemail_ok   += email_ok;");
    buffer.append("\n    aemail_nok  += email_nok;");
    buffer.append("\n    apaging_ok  += paging_ok;");
    buffer.append("\n    apaging_nok += paging_nok;");
    buffer.append("\n    temail_ok   += email_ok;");
    buffer.append("\n    temail_nok  += email_nok;");
    buffer.append("\n    tpaging_ok  += paging_ok;");
    buffer.append("\n    tpaging_nok += paging_nok;");
    buffer.append("\n  }}");
    buffer.append("\n// Hide -->");
    buffer.append("\n</SCRIPT>");

    reportElements[0] = createHTMLElement(buffer.toString());

    // Table header line
    buffer = new StringBuffer(new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"").append(getRepMessage("10308")).append("\">").toString());

    // Event name column
    buffer.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("5304")).append("</B></FONT></TH>").toString());

    // Administrator column
    buffer.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("5305")).append("</B></FONT></TH>").toString());

    // Email notifications column
    buffer.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage( "5306")).append("</B></FONT></TH>").toString());

    // Paging notifications column
    buffer.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage( "5307")).append("</B></FONT></TH>").toString());

    reportElements[1] = createHTMLElement(buffer.toString());

    // Each-row element that runs the query and hands every row to the handler
    buffer = new StringBuffer("ProcessRecord"); // ReportElementEachRow Handler

    // Query statement
    temp = new StringBuffer("SELECT DISTINCT event_id, event_name, owner, t_email_ok, t_email_nok, t_pages_ok, t_pages_nok");
    temp.append(" FROM smp_view_event_notifications, ");
    // Each SUM counts status as success and 1-status as failure, so the totals are right only when
    // status is 0 or 1. For example, Email statuses 1, 1, 0 give t_email_ok 2 and t_email_nok 1.
    temp.append("     (SELECT name, owner, SUM(DECODE(method,'Email',status,0)) t_email_ok, SUM(DECODE(method,'Email',1-status,0)) t_email_nok, ");
    temp.append("SUM(DECODE(method,'Paging',status,0)) t_pages_ok, SUM(DECODE(method,'Paging',1-status,0)) t_pages_nok ");
    temp.append("FROM SMP_VDM_NOTIFICATION_DETAILS WHERE TYPE=2 GROUP BY name, owner) WHERE event_id = name ");
    temp.append("ORDER BY event_name, owner");

    // This is is the message displayed when no data is returned
    StringBuffer nodata = new StringBuffer(new StringBuffer("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(getRepMessage("12004")).append("</I></FONT></CENTER></TD></TR>").toString());

    reportElements[2] = createEachRowElement(REPOSITORY_QUERY, temp.toString(), buffer.toString(), nodata.toString());

    // JavaScript that writes the last row, the totals or the no-data message
    buffer = new StringBuffer("\n<SCRIPT>");
    buffer.append("\n<!--");
    buffer.append("\nif (oldname != \" \") {");
    buffer.append("\n   PrintResults();");
    // PrintResults must run first so the last event is added to the g* totals. The totals row
    // appears only when some notification was counted.
    buffer.append("\n   if (gemail_ok+gemail_nok+gpaging_ok+gpaging_nok > 0) { PrintTotals(); }");
    buffer.append("\n} else {");
    // oldname still " " means ProcessRecord never accepted a row, so only the no-data row is
    // written.
    buffer.append(new StringBuffer("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER>").append(getRepMessage("12004")).append("</CENTER></TD></TR>\");").toString());
    buffer.append("\n}");
    buffer.append("\n// Hide -->");
    buffer.append("\n</SCRIPT>");

    reportElements[3] = createHTMLElement(buffer.toString());

    // This is our ReportElementHTML containing the table summary information
    buffer = new StringBuffer("\n</TABLE>");
    // Closes the data table, then opens a separate table for the explanatory text.
    buffer.append(new StringBuffer("\n<P><TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("4591")).append("</B></FONT></TH>").toString());
    buffer.append("<TR><TD>").append(getRepMessage("5309")).append("<DL><DD>");
    buffer.append("<PRE><I>").append(getRepMessage("5310")).append("</I></PRE></DL>");
    buffer.append("</TD></TR></TABLE>");
    // Closes the CENTER opened in the header element.
    buffer.append("\n</CENTER>");

    reportElements[4] = createHTMLElement(buffer.toString());

    return (reportElements);
 }

    /*
     * This builds the HTML and script elements for the administrators report and the target job
     * completion report.
     */

  // create the elements for the report
  private static ReportElement[] createAdministratorsElements()
    throws IOException
  {

    // The elements render in array order. The script definitions must come before the loop that
    // calls ProcessRecord, the header must come before the rows, and the last element closes the
    // table.
    ReportElement eles[] = new ReportElement[4];

    // create first element with the script functions
    StringBuffer sb = new StringBuffer("<SCRIPT LANGUAGE=\"JavaScript\">");
    sb.append("\n<!--");
    sb.append("\nvar tot_admin   = 0;");
    sb.append("\nvar tot_super   = 0;");
    sb.append("\nvar tot_job     = 0;");
    sb.append("\nvar tot_event   = 0;");
    sb.append("\nvar tot_tjobs   = 0;");
    sb.append("\nvar tot_tevents = 0;");
    sb.append("\nvar tot_email   = 0;");
    sb.append("\nvar tot_paging  = 0;");
    // The check and blank cell images are built once and shared by every row.
    sb.append("\nvar check_str   = \"<IMG SRC=\\\"\"+GIFdir+\"checked.gif\\\" ALT=\\\""+getRepMessage("10205")+"\\\" WIDTH=16 HEIGHT=16>\";");
    sb.append("\nvar uncheck_str = \"<IMG SRC=\\\"\"+GIFdir+\"space.gif\\\" ALT=\\\""+getRepMessage("10206")+"\\\" WIDTH=16 HEIGHT=16>\";");
    sb.append("\nfunction PrintTotals () {");
    sb.append("\n  document.writeln(\"<TR><TD BGCOLOR=#cccc99><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2><B>"+getRepMessage("8304")+": \"+tot_admin+\"</B></FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_super+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_job+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_event+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_tjobs+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_tevents+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_email+\"</FONT></TD>\");");
    sb.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_paging+\"</FONT></TD></TR>\");");
    sb.append("\n}");
    sb.append("\nfunction ProcessRecord(admin, superu, job, event, tjobs, tevents, email, paging) {");
    // A null or non-numeric column becomes 0, so one bad value cannot turn a running total into
    // NaN.
    sb.append("\n  superu  = parseInt(superu); if (isNaN(superu)) { superu = 0; }");
    sb.append("\n  job     = parseInt(job); if (isNaN(job)) { job = 0; }");
    sb.append("\n  event   = parseInt(event); if (isNaN(event)) { event = 0; }");
    sb.append("\n  tjobs   = parseInt(tjobs); if (isNaN(tjobs)) { tjobs = 0; }");
    sb.append("\n  tevents = parseInt(tevents); if (isNaN(tevents)) { tevents = 0; }");
    sb.append("\n  email   = parseInt(email); if (isNaN(email)) { email = 0; }");
    sb.append("\n  paging  = parseInt(paging); if (isNaN(paging)) { paging = 0; }");
    // Only a value of exactly 1 shows the check mark. The totals add the raw parsed values.
    sb.append("\n  super_text  = (superu==1) ? check_str : uncheck_str;");
    sb.append("\n  job_text    = (job==1) ? check_str : uncheck_str;");
    sb.append("\n  event_text  = (event==1) ? check_str : uncheck_str;");
    sb.append("\n  email_text  = (email==1) ? check_str : uncheck_str;");
    sb.append("\n  paging_text = (paging==1) ? check_str : uncheck_str;");
    sb.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+admin+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER>\"+super_text+\"</CENTER></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER>\"+job_text+\"</CENTER></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER>\"+event_text+\"</CENTER></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tjobs+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tevents+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER>\"+email_text+\"</CENTER></TD>\");");
    sb.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7><CENTER>\"+paging_text+\"</CENTER></TD></TR>\");");
    // One call is made per row, so this counts the administrators listed.
    sb.append("\n  tot_admin   += 1;");
    sb.append("\n  tot_tjobs   += tjobs;");
    sb.append("\n  tot_tevents += tevents;");
    sb.append("\n  tot_super  += superu;");
    sb.append("\n  tot_job    += job;");
    sb.append("\n  tot_event  += event;");
    sb.append("\n  tot_email  += email");
    sb.append("\n  tot_paging += paging;");
    sb.append("\n}// Hide -->");
    sb.append("\n</SCRIPT>");
    eles[0] = createHTMLElement(sb.toString());

    // create second element with the header row
    sb = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\""+
                          getRepMessage("10338")+"\">");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
              getRepMessage("8305")+"</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
              getRepMessage("8306")+"</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
              getRepMessage("8307")+"</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
              getRepMessage("8308")+"</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=60><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
              getRepMessage("8309")+"</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=60><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
              getRepMessage("8310")+"</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
              getRepMessage("8311")+"</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
              getRepMessage("8312")+"</B></FONT></TH>");
    eles[1] = createHTMLElement(sb.toString());

    // create the third element with the loop
    eles[2] = createEachRowElement(REPOSITORY_QUERY,
                                   "SELECT a.administrator_name, a.superuser, a.job_system, a.event_system,"+
                                   " NVL(tj.total,0) jobs, NVL(te.total,0) events,"+
                                   " DECODE(NVL(s.email_address,'0'),'0',0,1), DECODE(NVL(s.paging_service,'<None>'),'<None>',0,1)"+
                                   " FROM smp_view_administrators a, smp_view_admin_setup s,"+
                                   "      (SELECT administrator_name, COUNT(*) total FROM smp_view_jobs GROUP BY administrator_name) tj,"+
                                   "      (SELECT administrator_name, COUNT(*) total FROM smp_view_events GROUP BY administrator_name) te"+
                                   " WHERE a.administrator_name = s.administrator_name (+)"+
                                   " AND a.administrator_name = tj.administrator_name (+)"+
                                   " AND a.administrator_name = te.administrator_name (+)"+
                                   "ORDER BY a.administrator_name",
                                   "ProcessRecord");

    // create fourth element to dump the statistics
    sb = new StringBuffer("\n<SCRIPT>");
    sb.append("\n<!--");
    // This runs after the row loop, so the totals include every record.
    sb.append("\nPrintTotals();");
    sb.append("document.writeln(\"</TABLE></CENTER>\");");
    sb.append("\n// Hide -->");
    sb.append("\n</SCRIPT>");
    eles[3] = createHTMLElement(sb.toString());

    return eles;
  }

  // create the elements for the report
  private static ReportElement[] createTargetJobCompl7Elements()
    throws IOException
  {

    // This uses the same four-part layout as the administrators report: script definitions, header
    // row, row loop, then a closing script.
    ReportElement eles[] = new ReportElement[4];

    // create first element
    StringBuffer sb = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    sb.append("\n<!--");
    sb.append("\nvar oldjname  = \" \";");
    sb.append("\nvar tstart    = \" \";");
    sb.append("\nvar tstop     = \" \";");
    sb.append("\nfunction PrintResults () {");
    sb.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldjname+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
    sb.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
    sb.append("\n}");
    sb.append("\nfunction ProcessRecord(jname, started, finished) {");
    // Grouping works only because the query orders by job name. All runs of one job arrive
    // together, and a row is printed only when the next job starts.
    sb.append("\n  if (oldjname != jname)  {");
    // In JavaScript the initial single space compares equal to 0, so the first record starts a
    // group without printing an empty row. A job whose name is blank or reads as zero would also
    // compare equal to 0.
    sb.append("\n     if (oldjname != 0) {");
    sb.append("\n        PrintResults();");
    sb.append("\n     }");
    sb.append("\n     oldjname = jname;");
    sb.append("\n     tstart  = started;");
    sb.append("\n     tstop   = finished;");
    sb.append("\n  } else {");
    // Each run of the same job adds a line to the same table cell. Runs appear newest first
    // because the query sorts them by finish time, descending.
    sb.append("\n    tstart  = tstart + \"<BR>\" + started;");
    sb.append("\n    tstop   = tstop + \"<BR>\" + finished;");
    sb.append("\n  }}");
    sb.append("\n// Hide -->");
    sb.append("\n</SCRIPT>");
    eles[0] = createHTMLElement(sb.toString());

    // create second element with the header row
    sb = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\""+getRepMessage("10327")+
                          "\">");
    sb.append((new StringBuffer()).append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("7205")).append("</B></FONT></TH>").toString());
    sb.append((new StringBuffer()).append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("7208")).append("</B></FONT></TH>").toString());
    sb.append((new StringBuffer()).append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("7209")).append("</B></FONT></TH>").toString());
    eles[1] = createHTMLElement(sb.toString());

    // create loop
    String cbFunc = "ProcessRecord";
    // Each result row pairs two history rows of the same run and target. The window covers seven
    // days ending at ROUND(SYSDATE), which rounds to the nearest midnight: at 13:00 that is the
    // coming midnight, so today counts; at 11:00 it is the past midnight, so today does not.
    String sql = "SELECT h1.job_name, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS')"+
      " FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2"+
      " WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0"+
      " AND h1.exec_num = h2.exec_num AND h1.target_name = '$target_name' AND h1.target_type = '$target_type'"+
      " AND h1.target_name = h2.target_name AND h1.target_type = h2.target_type AND h1.status = 4"+
      " AND h2.status = 9 AND h2.timestamp >= ROUND(SYSDATE)-7 AND h2.timestamp < ROUND(SYSDATE)"+
      " ORDER BY h1.job_name, h1.target_name, h1.target_type, h2.timestamp DESC";
    String noRows = (new StringBuffer()).append("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(getRepMessage("12013")).append("</I></FONT></CENTER></TD></TR>").toString();
    eles[2]  = createEachRowElement(REPOSITORY_QUERY, sql, cbFunc, noRows);

    // create fourth element to print the last row and close the table
    sb = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    sb.append("\n<!--");
    // The loop buffers the last job group without printing it, so it has to be flushed here. If no
    // record ever arrived, oldjname still holds the initial space and the no-rows message is
    // written instead.
    sb.append("\nif (oldjname!=0) { ");
    sb.append("\n   PrintResults(); ");
    sb.append("\n} else {");
    sb.append((new StringBuffer()).append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=3><CENTER>").append(getRepMessage("12013")).append("</CENTER></TD></TR>\");").toString());
    sb.append("\n}");
    sb.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    sb.append("\n// Hide -->");
    sb.append("\n</SCRIPT>");
    eles[3] = createHTMLElement(sb.toString());

    return eles;
  }

    /*
     * Builds job-completion reports as arrays of report elements that are rendered in array order. The
     * first element defines the page-side JavaScript, and later elements call it.
     */

    // Job completion report elements: a script, a table header, a query row and a closing script.
    private static ReportElement[] createTargetJobCompl1Elements()
            throws IOException {
        ReportElement[] relist = new ReportElement[4];
        StringBuffer script = new StringBuffer(
                "\n<SCRIPT LANGUAGE=\"JavaScript\">");
        script.append("\n<!--");
        script.append("\nvar oldjname  = \" \";");
        script.append("\nvar tstart    = \" \";");
        script.append("\nvar tstop     = \" \";");
        script.append("\nfunction EscapeHTML(s) {");
        script.append(
                "\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
        script.append("\n}");
        script.append("\nfunction PrintResults () {");
        // Only oldjname is escaped at print time, because it is stored raw for the name
        // comparison. The other cells were already escaped in ProcessRecord.
        script.append(
                "\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeHTML(oldjname)+\"</FONT></TD>\");");
        script.append(
                "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
        script.append(
                "\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
        script.append("\n}");
        script.append(
                "\nfunction ProcessRecord(jname, started, finished) {");
        // Rows are grouped only when equal job names arrive one after another. That is why every
        // row query sorts by job name first; unsorted rows would split one job into several table
        // rows.
        script.append("\n  if (oldjname != jname)  {");
        // A JavaScript loose comparison turns the initial " " into the number 0, so this test is
        // false until a real job name has been stored. A job name of "0" or all blanks would also
        // be treated as "nothing stored yet".
        script.append("\n     if (oldjname != 0) {");
        script.append("\n        PrintResults();");
        script.append("\n     }");
        script.append("\n     oldjname = jname;");
        // Values are escaped once here, when stored, and PrintResults writes them unchanged.
        // Escaping again at print time would produce "&amp;lt;" instead of "&lt;".
        script.append("\n     tstart  = EscapeHTML(started);");
        script.append("\n     tstop   = EscapeHTML(finished);");
        script.append("\n  } else {");
        // Later rows of the same job are stacked in the same cells with <BR>. Because the query
        // sorts finish times in descending order, the newest run appears at the top.
        script.append("\n    tstart  = tstart + \"<BR>\" + EscapeHTML(started);");
        script.append("\n    tstop   = tstop + \"<BR>\" + EscapeHTML(finished);");
        script.append("\n  }}");
        script.append("\n// Hide -->");
        script.append("\n</SCRIPT>");
        // This script has to come before the row element, because each fetched row calls
        // ProcessRecord and must find it already defined.
        relist[0] = createHTMLElement(script.toString());
        StringBuffer html = new StringBuffer(
                "\n<CENTER><TABLE BORDER cellPadding=3 summary=\""
                        + getRepMessage("10324") + "\">");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
                        + getRepMessage("6905") + "</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
                        + getRepMessage("6910") + "</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
                        + getRepMessage("6911") + "</B></FONT></TH>");
        relist[1] = createHTMLElement(html.toString());
        String callbackfunc = "ProcessRecord";
        // h1 and h2 are two history rows for the same job execution (exec_num) and target, read as
        // start time and finish time. The finish time must fall in [ROUND(SYSDATE)-1,
        // ROUND(SYSDATE)). Oracle rounds a date to the nearest midnight, so at 10:00 the window is
        // the previous calendar day, while at 14:00 it is the current day. $target_name and
        // $target_type are left in the text as tokens, so this report is limited to a single
        // target.
        String rowquery = "SELECT h1.job_name, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), "
                + "TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') "
                + "FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 "
                + "WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND "
                + "h1.exec_num = h2.exec_num AND " + "h1.target_name = '$target_name' AND "
                + "h1.target_type = '$target_type' AND " + "h1.target_name = h2.target_name AND "
                + "h1.target_type = h2.target_type AND " + "h1.status = 4 AND " + "h2.status = 9 AND "
                + "h2.timestamp >= ROUND(SYSDATE)-1 AND " + "h2.timestamp < ROUND(SYSDATE) "
                + "ORDER BY h1.job_name, h2.timestamp DESC";
        String status = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"
                + getRepMessage("12013") + "</I></FONT></CENTER></TD></TR>";
        // Each result row is handed to ProcessRecord with its columns in SELECT order. status is
        // the markup supplied for the no-rows case.
        relist[2] = createEachRowElement(REPOSITORY_QUERY, rowquery, callbackfunc, status);
        StringBuffer script2 = new StringBuffer(
                "\n<SCRIPT LANGUAGE=\"JavaScript\">");
        script2.append("\n<!--");
        // ProcessRecord prints a group only when the next job begins, so the last group is flushed
        // here. If no row arrived, oldjname still compares equal to 0 and a single "no data" row
        // is written instead.
        script2.append("\nif (oldjname!=0) { ");
        script2.append("\n   PrintResults(); ");
        script2.append("\n} else {");
        // COLSPAN matches the three header columns of this table.
        script2.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=3><CENTER>"
                        + getRepMessage("12013") + "</CENTER></TD></TR>\");");
        script2.append("\n}");
        // Closes the table that the header element opened. This only works if this element is
        // rendered last.
        script2.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
        script2.append("\n// Hide -->");
        script2.append("\n</SCRIPT>");
        relist[3] = createHTMLElement(script2.toString());
        return relist;
    }

    /**
     * Same layout as the per-target report, but it covers all targets and adds target name and
     * target type columns. The window is the last day.
     */
    private static ReportElement[] createImplJobCompl1Elements()
            throws IOException {
        ReportElement[] relist = new ReportElement[4];
        StringBuffer script = new StringBuffer(
                "\n<SCRIPT LANGUAGE=\"JavaScript\">");
        script.append("\n<!--");
        script.append("\nvar oldjname  = \" \";");
        script.append("\nvar tsname    = \" \";");
        script.append("\nvar tnlstype  = \" \";");
        script.append("\nvar tstart    = \" \";");
        script.append("\nvar tstop     = \" \";");
        script.append("\nfunction EscapeHTML(s) {");
        script.append(
                "\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
        script.append("\n}");
        script.append("\nfunction PrintResults () {");
        script.append(
                "\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeHTML(oldjname)+\"</FONT></TD>\");");
        script.append(
                "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
        script.append(
                "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tnlstype+\"</FONT></TD>\");");
        script.append(
                "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
        script.append(
                "\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
        script.append("\n}");
        // The parameters map by position to the six SELECT columns. stype receives target_type,
        // but the Target Type column displays nlstype.
        script.append(
                "\nfunction ProcessRecord(jname, sname, stype, nlstype, started, finished) {");
        script.append("\n  if (oldjname != jname)  {");
        script.append("\n     if (oldjname != 0) {");
        script.append("\n        PrintResults();");
        script.append("\n     }");
        script.append("\n     oldjname = jname;");
        script.append("\n     tsname = EscapeHTML(sname);");
        script.append("\n     tnlstype = EscapeHTML(nlstype);");
        script.append("\n     tstart  = EscapeHTML(started);");
        script.append("\n     tstop   = EscapeHTML(finished);");
        script.append("\n  } else {");
        script.append("\n    tsname  = tsname + \"<BR>\" + EscapeHTML(sname);");
        script.append("\n    tnlstype   = tnlstype + \"<BR>\" + EscapeHTML(nlstype);");
        script.append("\n    tstart  = tstart + \"<BR>\" + EscapeHTML(started);");
        script.append("\n    tstop   = tstop + \"<BR>\" + EscapeHTML(finished);");
        script.append("\n  }}");
        script.append("\n// Hide -->");
        script.append("\n</SCRIPT>");
        relist[0] = createHTMLElement(script.toString());
        StringBuffer html = new StringBuffer(
                "\n<CENTER><TABLE BORDER cellPadding=3 summary=\""
                        + getRepMessage("10319") + "\">");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
                        + getRepMessage("6905") + "</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target Type</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
                        + getRepMessage("6910") + "</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
                        + getRepMessage("6911") + "</B></FONT></TH>");
        relist[1] = createHTMLElement(html.toString());
        String callbackfunc = "ProcessRecord";
        // Same start/finish pairing and one-day finish window as the per-target query, but with no
        // target filter. Only the first four grouping columns are displayed.
        String rowquery = "SELECT h1.job_name, h1.target_name, h1.target_type, h1.target_nls_type, "
                + "TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), "
                + "TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') "
                + "FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 "
                + "WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND "
                + "h1.exec_num = h2.exec_num AND " + "h1.target_name = h2.target_name AND "
                + "h1.target_type = h2.target_type AND " + "h1.status = 4 AND " + "h2.status = 9 AND "
                + "h2.timestamp >= ROUND(SYSDATE)-1 AND " + "h2.timestamp < ROUND(SYSDATE) "
                + "ORDER BY h1.job_name, h2.timestamp DESC";
        String status = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"
                + getRepMessage("12013") + "</I></FONT></CENTER></TD></TR>";
        relist[2] = createEachRowElement(REPOSITORY_QUERY, rowquery, callbackfunc, status);
        StringBuffer script2 = new StringBuffer(
                "\n<SCRIPT LANGUAGE=\"JavaScript\">");
        script2.append("\n<!--");
        script2.append("\nif (oldjname!=0) { ");
        script2.append("\n   PrintResults(); ");
        script2.append("\n} else {");
        // COLSPAN matches the five header columns of this table.
        script2.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER>"
                        + getRepMessage("12013") + "</CENTER></TD></TR>\");");
        script2.append("\n}");
        script2.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
        script2.append("\n// Hide -->");
        script2.append("\n</SCRIPT>");
        relist[3] = createHTMLElement(script2.toString());
        return relist;
    }

    /**
     * Same five-column layout as the one-day report, but finish times are taken from the last
     * seven days.
     */
    private static ReportElement[] createImplJobCompl7Elements()
            throws IOException {
        ReportElement[] relist = new ReportElement[4];
        StringBuffer script = new StringBuffer(
                "\n<SCRIPT LANGUAGE=\"JavaScript\">");
        script.append("\n<!--");
        script.append("\nvar oldjname  = \" \";");
        script.append("\nvar tsname    = \" \";");
        script.append("\nvar tnlstype  = \" \";");
        script.append("\nvar tstart    = \" \";");
        script.append("\nvar tstop     = \" \";");
        script.append("\nfunction EscapeHTML(s) {");
        script.append(
                "\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
        script.append("\n}");
        script.append("\nfunction PrintResults () {");
        script.append(
                "\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeHTML(oldjname)+\"</FONT></TD>\");");
        script.append(
                "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
        script.append(
                "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tnlstype+\"</FONT></TD>\");");
        script.append(
                "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
        script.append(
                "\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
        script.append("\n}");
        script.append(
                "\nfunction ProcessRecord(jname, sname, stype, nlstype, started, finished) {");
        script.append("\n  if (oldjname != jname)  {");
        script.append("\n     if (oldjname != 0) {");
        script.append("\n        PrintResults();");
        script.append("\n     }");
        script.append("\n     oldjname = jname;");
        script.append("\n     tsname = EscapeHTML(sname);");
        script.append("\n     tnlstype = EscapeHTML(nlstype);");
        script.append("\n     tstart  = EscapeHTML(started);");
        script.append("\n     tstop   = EscapeHTML(finished);");
        script.append("\n  } else {");
        script.append("\n    tsname  = tsname + \"<BR>\" + EscapeHTML(sname);");
        script.append("\n    tnlstype   = tnlstype + \"<BR>\" + EscapeHTML(nlstype);");
        script.append("\n    tstart  = tstart + \"<BR>\" + EscapeHTML(started);");
        script.append("\n    tstop   = tstop + \"<BR>\" + EscapeHTML(finished);");
        script.append("\n  }}");
        script.append("\n// Hide -->");
        script.append("\n</SCRIPT>");
        relist[0] = createHTMLElement(script.toString());
        StringBuffer html = new StringBuffer(
                "\n<CENTER><TABLE BORDER cellPadding=3 summary=\""
                        + getRepMessage("10321") + "\">");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
                        + getRepMessage("6905") + "</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target Type</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
                        + getRepMessage("6910") + "</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
                        + getRepMessage("6911") + "</B></FONT></TH>");
        relist[1] = createHTMLElement(html.toString());
        String callbackfunc = "ProcessRecord";
        // The window here is [ROUND(SYSDATE)-7, ROUND(SYSDATE)), which is seven whole days ending
        // at the nearest midnight. Sorting by target inside each job keeps one target's runs next
        // to each other within the job's stacked cells. Grouping still happens on job name alone,
        // so several targets end up in one table row.
        String rowquery = "SELECT h1.job_name, h1.target_name, h1.target_type, h1.target_nls_type, "
                + "TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), "
                + "TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') "
                + "FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 "
                + "WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND "
                + "h1.exec_num = h2.exec_num AND " + "h1.target_name = h2.target_name AND "
                + "h1.target_type = h2.target_type AND " + "h1.status = 4 AND " + "h2.status = 9 AND "
                + "h2.timestamp >= ROUND(SYSDATE)-7 AND " + "h2.timestamp < ROUND(SYSDATE) "
                + "ORDER BY h1.job_name, h1.target_name, h1.target_type, h2.timestamp DESC";
        String status = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"
                + getRepMessage("12013") + "</I></FONT></CENTER></TD></TR>";
        relist[2] = createEachRowElement(REPOSITORY_QUERY, rowquery, callbackfunc, status);
        StringBuffer script2 = new StringBuffer(
                "\n<SCRIPT LANGUAGE=\"JavaScript\">");
        script2.append("\n<!--");
        script2.append("\nif (oldjname!=0) { ");
        script2.append("\n   PrintResults(); ");
        script2.append("\n} else {");
        // COLSPAN matches the five header columns of this table.
        script2.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER>"
                        + getRepMessage("12013") + "</CENTER></TD></TR>\");");
        script2.append("\n}");
        script2.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
        script2.append("\n// Hide -->");
        script2.append("\n</SCRIPT>");
        relist[3] = createHTMLElement(script2.toString());
        return relist;
    }

    /*
     * Each create*Elements method builds four report elements in a fixed order: a script that defines
     * the row callbacks, the table header, the per-row query element, and a closing script. The order
     * matters because the row element calls ProcessRecord, and the closing script reads the state that
     * ProcessRecord left behind.
     */

  /**
   * Builds the elements for jobs whose history has a status 4 row and a status 11 row for the same
   * execution, target name and target type, where the status 11 row falls in a one-day window.
   */
  private static ReportElement[] createImplJobFail1Elements() throws IOException {
    ReportElement[] elemArray = new ReportElement[4];
    StringBuffer docBuff = new StringBuffer();
    StringBuffer headerBuff;

    docBuff.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    docBuff.append("\n<!--");
    // The single-space start value is the "no job seen yet" marker: in JavaScript " " != 0 is
    // false because a blank string converts to 0, so the first ProcessRecord call does not print
    // an empty row.
    docBuff.append("\nvar oldjname  = \" \";");
    docBuff.append("\nvar tsname    = \" \";");
    docBuff.append("\nvar tnlstype  = \" \";");
    docBuff.append("\nvar tstart    = \" \";");
    docBuff.append("\nvar tstop     = \" \";");
    // Every database value passes through this before it goes into document.write, so markup in a
    // job or target name is shown as text.
    docBuff.append("\nfunction EscapeHtml(s) {");
    docBuff.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
    docBuff.append("\n}");
    docBuff.append("\nfunction PrintResults () {");
    docBuff.append("\n  document.write(\"");

    // The triple backslash in Java becomes \" in the generated JavaScript, which yields a literal
    // quote inside the document.write string. Removing one level breaks the script's string
    // syntax.
    docBuff.append("<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeHtml(oldjname)+\"</FONT></TD>\");");
    docBuff.append("\n  document.write(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
    docBuff.append("\n  document.write(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tnlstype+\"</FONT></TD>\");");
    docBuff.append("\n  document.write(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
    docBuff.append("\n  document.writeln(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
    docBuff.append("\n}");

    // Consecutive rows of the same job are collected into one table row
    docBuff.append("\nfunction ProcessRecord(jname, sname, stype, nlstype, started, finished) {");
    // Grouping only works because the query orders by job_name. Rows of one job must arrive
    // consecutively, or the same job is split into several table rows.
    docBuff.append("\n  if (oldjname != jname)  {");
    docBuff.append("\n     if (oldjname != 0) {");
    docBuff.append("\n        PrintResults();");
    docBuff.append("\n     }");
    docBuff.append("\n     oldjname = jname;");
    // Values are stored already escaped and then concatenated with raw <BR> tags. They must not be
    // escaped again in PrintResults, or the <BR> separators would show as text.
    docBuff.append("\n     tsname = EscapeHtml(sname);");
    docBuff.append("\n     tnlstype = EscapeHtml(nlstype);");
    docBuff.append("\n     tstart  = EscapeHtml(started);");
    docBuff.append("\n     tstop   = EscapeHtml(finished);");
    docBuff.append("\n  } else {");
    // A repeated job adds one line per column, so target, type, start and stop stay aligned line
    // by line within the merged row.
    docBuff.append("\n    tsname  = tsname + \"<BR>\" + EscapeHtml(sname);");
    docBuff.append("\n    tnlstype   = tnlstype + \"<BR>\" + EscapeHtml(nlstype);");
    docBuff.append("\n    tstart  = tstart + \"<BR>\" + EscapeHtml(started);");
    docBuff.append("\n    tstop   = tstop + \"<BR>\" + EscapeHtml(finished);");
    docBuff.append("\n  }}");

    docBuff.append("\n// Hide -->");
    docBuff.append("\n</SCRIPT>");

    elemArray[0] = createHTMLElement(docBuff.toString());


    headerBuff = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10320") + "\">");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("6905") + "</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target Type</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("6910") + "</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("6911") + "</B></FONT></TH>");

    elemArray[1] = createHTMLElement(headerBuff.toString());

    String callBackFunc = "ProcessRecord";
    // The six selected columns match, in order, ProcessRecord's six parameters (jname, sname,
    // stype, nlstype, started, finished). Reordering either side shifts values into the wrong
    // cells.
    String query = "SELECT h1.job_name, h1.target_name, h1.target_type,"
                 +       " h1.target_nls_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS')"
                 +  " FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2"
                 + " WHERE j.job_id = h1.job_id"
                 +   " AND j.job_id = h2.job_id"
                 +   " AND j.fixit_job = 0"
                 +   " AND h1.exec_num = h2.exec_num"
                 +   " AND h1.target_name = h2.target_name"
                 +   " AND h1.target_type = h2.target_type"
                 +   " AND h1.status = 4"
                 +   " AND h2.status = 11"
                 +   " AND h2.timestamp >= ROUND(SYSDATE)-1"
                 +   " AND h2.timestamp < ROUND(SYSDATE)"
                 +" ORDER BY h1.job_name, h2.timestamp DESC";
    String elseclause =   "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6>"
                        + "<CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("12013") + "</I></FONT>"
                        + "</CENTER></TD></TR>";

    elemArray[2] = createEachRowElement(REPOSITORY_QUERY, query, callBackFunc, elseclause);
    docBuff = new StringBuffer();

    docBuff.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    docBuff.append("\n<!--");
    // ProcessRecord prints a group only when the next job starts, so the last group is still
    // pending here and must be flushed. If oldjname still equals 0, no row was processed and the
    // "none" row is written instead.
    docBuff.append("\nif (oldjname!=0) { ");
    docBuff.append("\n   PrintResults(); ");
    docBuff.append("\n} else {");
    docBuff.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER>"+getRepMessage("12013")+"</CENTER></TD></TR>\");");
    docBuff.append("\n}");
    // This closes the table that the header element opened. Without it the page is left with an
    // unterminated table.
    docBuff.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    docBuff.append("\n// Hide -->");
    docBuff.append("\n</SCRIPT>");

    elemArray[3 ] = createHTMLElement(docBuff.toString());

    return elemArray;
  }

  /**
   * Same layout and grouping as createImplJobFail1Elements. Only the table summary message and the
   * seven-day window differ.
   */
  private static ReportElement[] createImplJobFail7Elements() throws IOException {
    ReportElement[] elemArray = new ReportElement[4];
    StringBuffer docBuff = new StringBuffer();
    StringBuffer headerBuff;

    docBuff.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    docBuff.append("\n<!--");
    docBuff.append("\nvar oldjname  = \" \";");
    docBuff.append("\nvar tsname    = \" \";");
    docBuff.append("\nvar tnlstype  = \" \";");
    docBuff.append("\nvar tstart    = \" \";");
    docBuff.append("\nvar tstop     = \" \";");
    docBuff.append("\nfunction EscapeHtml(s) {");
    docBuff.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
    docBuff.append("\n}");
    docBuff.append("\nfunction PrintResults () {");
    docBuff.append("\n  document.write(\"");

    docBuff.append("<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeHtml(oldjname)+\"</FONT></TD>\");");
    docBuff.append("\n  document.write(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
    docBuff.append("\n  document.write(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tnlstype+\"</FONT></TD>\");");
    docBuff.append("\n  document.write(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
    docBuff.append("\n  document.writeln(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
    docBuff.append("\n}");

    // Consecutive rows of the same job are collected into one table row
    docBuff.append("\nfunction ProcessRecord(jname, sname, stype, nlstype, started, finished) {");
    docBuff.append("\n  if (oldjname != jname)  {");
    docBuff.append("\n     if (oldjname != 0) {");
    docBuff.append("\n        PrintResults();");
    docBuff.append("\n     }");
    docBuff.append("\n     oldjname = jname;");
    docBuff.append("\n     tsname = EscapeHtml(sname);");
    docBuff.append("\n     tnlstype = EscapeHtml(nlstype);");
    docBuff.append("\n     tstart  = EscapeHtml(started);");
    docBuff.append("\n     tstop   = EscapeHtml(finished);");
    docBuff.append("\n  } else {");
    docBuff.append("\n    tsname  = tsname + \"<BR>\" + EscapeHtml(sname);");
    docBuff.append("\n    tnlstype   = tnlstype + \"<BR>\" + EscapeHtml(nlstype);");
    docBuff.append("\n    tstart  = tstart + \"<BR>\" + EscapeHtml(started);");
    docBuff.append("\n    tstop   = tstop + \"<BR>\" + EscapeHtml(finished);");
    docBuff.append("\n  }}");

    docBuff.append("\n// Hide -->");
    docBuff.append("\n</SCRIPT>");

    elemArray[0] = createHTMLElement(docBuff.toString());


    headerBuff = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10322") + "\">");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("6905") + "</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target Type</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("6910") + "</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("6911") + "</B></FONT></TH>");

    elemArray[1] = createHTMLElement(headerBuff.toString());

    String callBackFunc = "ProcessRecord";
    String query = "SELECT h1.job_name, h1.target_name, h1.target_type,"
                 +       " h1.target_nls_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS')"
                 +  " FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2"
                 + " WHERE j.job_id = h1.job_id"
                 +   " AND j.job_id = h2.job_id"
                 +   " AND j.fixit_job = 0"
                 +   " AND h1.exec_num = h2.exec_num"
                 +   " AND h1.target_name = h2.target_name"
                 +   " AND h1.target_type = h2.target_type"
                 +   " AND h1.status = 4" + " AND h2.status = 11"
                 +   " AND h2.timestamp >= ROUND(SYSDATE)-7"
                 +   " AND h2.timestamp < ROUND(SYSDATE)"
                 +" ORDER BY h1.job_name, h2.timestamp DESC";
    String elseclause =   "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6>"
                        + "<CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("12013") + "</I></FONT>"
                        + "</CENTER></TD></TR>";

    elemArray[2] = createEachRowElement(REPOSITORY_QUERY, query, callBackFunc, elseclause);
    docBuff = new StringBuffer();

    docBuff.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    docBuff.append("\n<!--");
    docBuff.append("\nif (oldjname!=0) { ");
    docBuff.append("\n   PrintResults(); ");
    docBuff.append("\n} else {");
    docBuff.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER>"+getRepMessage("12013")+"</CENTER></TD></TR>\");");
    docBuff.append("\n}");
    docBuff.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    docBuff.append("\n// Hide -->");
    docBuff.append("\n</SCRIPT>");

    elemArray[3 ] = createHTMLElement(docBuff.toString());

    return elemArray;
  }

  /**
   * This is the per-target variant. It shows only job name, start and stop, because target name
   * and type are fixed by the $target_name and $target_type placeholders in the query.
   */
  private static ReportElement[] createTargetJobFail1Elements() throws IOException {
	  ReportElement[] elemArray = new ReportElement[4];
    StringBuffer docBuff = new StringBuffer();
    StringBuffer headerBuff;

    docBuff.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    docBuff.append("\n<!--");
    docBuff.append("\nvar oldjname  = \" \";");
    docBuff.append("\nvar tstart    = \" \";");
    docBuff.append("\nvar tstop     = \" \";");
    docBuff.append("\nfunction EscapeHtml(s) {");
    docBuff.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
    docBuff.append("\n}");
    docBuff.append("\nfunction PrintResults () {");
    docBuff.append("\n  document.writeln(\"");

    // PrintResults opens the row with writeln here, while the other two methods use write. Only
    // whitespace between cells differs in the output.
    docBuff.append("<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeHtml(oldjname)+\"</FONT></TD>\");");
    docBuff.append("\n  document.write(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
    docBuff.append("\n  document.writeln(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
    docBuff.append("\n}");

    // Consecutive rows of the same job are collected into one table row
    docBuff.append("\nfunction ProcessRecord(jname, started, finished) {");
    docBuff.append("\n  if (oldjname != jname)  {");
    docBuff.append("\n     if (oldjname != 0) {");
    docBuff.append("\n        PrintResults();");
    docBuff.append("\n     }");
    docBuff.append("\n     oldjname = jname;");
    docBuff.append("\n     tstart  = EscapeHtml(started);");
    docBuff.append("\n     tstop   = EscapeHtml(finished);");
    docBuff.append("\n  } else {");
    docBuff.append("\n    tstart  = tstart + \"<BR>\" + EscapeHtml(started);");
    docBuff.append("\n    tstop   = tstop + \"<BR>\" + EscapeHtml(finished);");
    docBuff.append("\n  }}");

    docBuff.append("\n// Hide -->");
    docBuff.append("\n</SCRIPT>");

    elemArray[0] = createHTMLElement(docBuff.toString());


    headerBuff = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10325") + "\">");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("7004") + "</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("7008") + "</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("7009") + "</B></FONT></TH>");

    elemArray[1] = createHTMLElement(headerBuff.toString());

    String callBackFunc = "ProcessRecord";
    // The $target_name and $target_type placeholders sit inside quotes in the SQL text. Whatever
    // replaces them must produce a valid quoted literal.
    String query = "SELECT h1.job_name,"
                 +       " TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'),"
                 +       " TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS')"
                 +  " FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2"
                 + " WHERE j.job_id = h1.job_id"
                 +   " AND j.job_id = h2.job_id"
                 +   " AND j.fixit_job = 0"
                 +   " AND h1.exec_num = h2.exec_num"
                 +   " AND h1.target_name = '$target_name'"
                 +   " AND h1.target_type = '$target_type'"
                 +   " AND h1.target_name = h2.target_name"
                 +   " AND h1.target_type = h2.target_type"
                 +   " AND h1.status = 4"
                 +   " AND h2.status = 11"
                 +   " AND h2.timestamp >= ROUND(SYSDATE)-1"
                 +   " AND h2.timestamp < ROUND(SYSDATE)"
                 +" ORDER BY h1.job_name, h2.timestamp DESC";
    String elseclause =   "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6>"
                        + "<CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("7010") + "</I></FONT>"
                        + "</CENTER></TD></TR>";

    elemArray[2] = createEachRowElement(REPOSITORY_QUERY, query, callBackFunc, elseclause);
    docBuff = new StringBuffer();

    docBuff.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    docBuff.append("\n<!--");
    docBuff.append("\nif (oldjname!=0) { ");
    docBuff.append("\n   PrintResults(); ");
    docBuff.append("\n} else {");
    // COLSPAN=3 matches the three header columns of this table.
    docBuff.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=3><CENTER>"+getRepMessage("12013")+"</CENTER></TD></TR>\");");
    docBuff.append("\n}");
    docBuff.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    docBuff.append("\n// Hide -->");
    docBuff.append("\n</SCRIPT>");

    elemArray[3 ] = createHTMLElement(docBuff.toString());

    return elemArray;
  }

  /**
   * Report elements for target job failure report
   */
  private static ReportElement[] createTargetJobFail7Elements() throws IOException {

    // The four elements are the header script, the table header, the per-row query and the footer
    // script. The header script must come first because the row calls and the footer use the
    // functions and variables it defines.
    ReportElement[] re = new ReportElement[4];

    // 1. header javascript
    StringBuffer header = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    header.append("\n<!--");
    header.append("\nvar oldjname  = \" \";");
    header.append("\nvar tstart    = \" \";");
    header.append("\nvar tstop     = \" \";");

    header.append("\nfunction EscapeHTML(s) {");
    // The & is replaced first so the entities produced by the later replacements are not escaped a
    // second time.
    header.append("\n  return String(s).replace(/&/g,\"&amp;\").replace(/[<]/g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\").replace(/'/g,\"&#39;\");");
    header.append("\n}");

    header.append("\nfunction PrintResults () {");
    header.append("\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeHTML(oldjname)+\"</FONT></TD>\");");
    header.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
    header.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
    header.append("\n}");

    header.append("\nfunction ProcessRecord(jname, started, finished) {");
    header.append("\n  if (oldjname != jname)  {");
    // The initial value " " compares loosely equal to 0 in JavaScript, so nothing is printed
    // before the first job name arrives. Only the first name after that triggers PrintResults.
    header.append("\n     if (oldjname != 0) {");
    header.append("\n        PrintResults();");
    header.append("\n     }");
    header.append("\n     oldjname = jname;");
    // Start and finish values are escaped when they are stored, so PrintResults writes them as
    // they are. Escaping them again there would show "&amp;" literally.
    header.append("\n     tstart  = EscapeHTML(started);");
    header.append("\n     tstop   = EscapeHTML(finished);");
    header.append("\n  } else {");
    // Repeated runs of one job stack in a single row. Two runs give "a<BR>b" in both time cells,
    // and the lines stay aligned because both lists are always appended together.
    header.append("\n    tstart  = tstart + \"<BR>\" + EscapeHTML(started);");
    header.append("\n    tstop   = tstop + \"<BR>\" + EscapeHTML(finished);");
    header.append("\n  }}");
    // The closing marker sits behind a JavaScript line comment so the script does not parse it as
    // code.
    header.append("\n// Hide -->");
    header.append("\n</SCRIPT>");
    re[0] = createHTMLElement(header.toString());

    // 2. table header
    StringBuffer tbhdr = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10326") + "\">");
    
    // The three header cells must stay in the same order as the cells written by PrintResults.
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("7105") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("7108") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("7109") + "</B></FONT></TH>");

    re[1] = createHTMLElement(tbhdr.toString());

    // 3. sql statement
    String jsFn = "ProcessRecord";
    String sqlQ = "SELECT h1.job_name, " +
                         "TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), " +
                         "TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') " +
                    "FROM smp_view_jobs j," +
                    "smp_view_job_history h1, smp_view_job_history h2 " +
                   "WHERE j.job_id = h1.job_id " +
                       "AND j.job_id = h2.job_id " +
                       "AND j.fixit_job = 0 " +
                   "AND h1.exec_num = h2.exec_num " +

                   "AND h1.target_name = '$target_name' " +
                   "AND h1.target_type = '$target_type' " +

                   "AND h1.target_name = h2.target_name " +
                   "AND h1.target_type = h2.target_type " +
                   "AND h1.status = 4 " +
                   "AND h2.status = 11 " +
                   "AND h2.timestamp >= ROUND(SYSDATE)-7 " +
                   "AND h2.timestamp < ROUND(SYSDATE) " +
                 "ORDER BY h1.job_name, h2.timestamp DESC";

    String none = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("7110") + "</I></FONT></CENTER></TD></TR>";

    re[2] =  createEachRowElement(REPOSITORY_QUERY, sqlQ, jsFn, none);

    // 4. footer javascript
    StringBuffer footer = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    footer.append("\n<!--");
    // ProcessRecord prints a group only when the next name arrives, so the last pending group is
    // written here. If no row came, the empty message row is written instead.
    footer.append("\nif (oldjname!=0) { ");
    footer.append("\n   PrintResults(); ");
    footer.append("\n} else {");
    footer.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=3><CENTER>" + getRepMessage("12013") + "</CENTER></TD></TR>\");");
    footer.append("\n}");
    footer.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    footer.append("\n// Hide -->");
    footer.append("\n</SCRIPT>");
    re[3] = createHTMLElement(footer.toString());

    return re;
  }

  /**
   * Report elements for Event Library Listing
   */
  private static ReportElement[] createEvtLibraryElements() throws IOException {

    ReportElement[] re = new ReportElement[4];

    // 1. header javascript
    StringBuffer header = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    header.append("\n<!--");
    header.append("\nvar old_ename    = \" \";");
    header.append("\nvar old_fixit    = \" \";");
    header.append("\nvar old_snmptrap = \" \";");
    header.append("\nvar t_owner = \" \";");
    header.append("\nvar t_stype = \" \";");
    header.append("\nvar t_sname = \" \";");

    header.append("\nfunction EscapeHTML(s) {");
    header.append("\n  return String(s).replace(/&/g,\"&amp;\").replace(/[<]/g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\").replace(/'/g,\"&#39;\");");
    header.append("\n}");

    header.append("\nfunction PrintResults () {");
    header.append("\n  fixit_file    = (old_fixit==1)    ? \"checked\" :\"space\";");
    header.append("\n  snmptrap_file = (old_snmptrap==1) ? \"checked\" : \"space\";");
    header.append("\n  fixit_file_nls    = (old_fixit==1)    ? \"" + getRepMessage("5103") + "\" :\"\";");
    header.append("\n  snmptrap_file_nls = (old_snmptrap==1) ? \"" + getRepMessage("5103") + "\" : \"\";");

    // The six cells must match the six column headings in order: name, owner, target name, type,
    // fixit image, SNMP trap image.
    header.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeHTML(old_ename)+\"</FONT></TD>\");");
    header.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_owner+\"</FONT></TD>\");");
    header.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_sname+\"</FONT></TD>\");");
    header.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_stype+\"</FONT></TD>\");");
    header.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><IMG SRC=\\\"\"+GIFdir+fixit_file+\".gif\\\" ALT=\\\"\"+fixit_file_nls+\"\\\" WIDTH=16 HEIGHT=16></CENTER></TD>\");");
    header.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><IMG SRC=\\\"\"+GIFdir+snmptrap_file+\".gif\\\" ALT=\\\"\"+snmptrap_file_nls+\"\\\" WIDTH=16 HEIGHT=16></CENTER></TD></TR>\");");
    header.append("\n}");

    // The parameters follow the SELECT column order: name, type, NLS type, target name, owner,
    // fixit flag, SNMP trap flag.
    header.append("\nfunction ProcessRecord(ename, stype, nlstype, sname, owner, fixit, snmptrap) {");
    header.append("\n  if (old_ename != ename)  {");
    // This test uses the initial " " directly, and the footer uses the same test.
    header.append("\n     if (old_ename != \" \") {");
    header.append("\n        PrintResults();");
    header.append("\n     }");
    // Owner and the two flags are taken from the first row of a group only. Later rows add only a
    // target name and a type.
    header.append("\n     old_ename       = ename;");
    // A non-numeric or empty flag becomes 0, so parseInt("") gives 0 and shows the "space" image
    // with an empty ALT text.
    header.append("\n     old_fixit       = parseInt(fixit); if (isNaN(old_fixit)) { old_fixit = 0; }");
    header.append("\n     old_snmptrap    = parseInt(snmptrap); if (isNaN(old_snmptrap)) { old_snmptrap = 0; }");
    header.append("\n     t_stype    = EscapeHTML(nlstype);");
    header.append("\n     t_sname    = EscapeHTML(sname);");
    header.append("\n     t_owner    = EscapeHTML(owner);");
    header.append("\n  } else {");
    header.append("\n    t_sname  = t_sname + \"<BR>\" + EscapeHTML(sname);");
    header.append("\n    t_stype  = t_stype + \"<BR>\" + EscapeHTML(nlstype);");
    header.append("\n  }}");
    header.append("\n// Hide -->");
    header.append("\n</SCRIPT>");
    re[0] = createHTMLElement(header.toString());

    // 2. table header
    StringBuffer tbhdr = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10306") + "\">");    
    
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5105") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5106") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5107") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5108") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5109") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5110") + "</B></FONT></TH>");
    
    re[1] = createHTMLElement(tbhdr.toString());

    // 3. sql statement
    String jsFn = "ProcessRecord";
    String sqlQ = "SELECT e.event_name, e.target_type, e.target_nls_type, " +
                         "es.target_name, e.administrator_name, " +
                         "DECODE(e.fixit_job_id,0,0,1), e.snmp_trap " +
                    "FROM smp_view_events e, smp_view_event_status es " +
                   "WHERE e.library_event = 1 AND e.event_id = es.event_id " +
                "ORDER BY e.event_id, UPPER(e.event_name), UPPER(es.target_name), e.target_type";

    String none = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("12003") + "</I></FONT></CENTER></TD></TR>";

    re[2] =  createEachRowElement(REPOSITORY_QUERY, sqlQ, jsFn, none);

    // 4. footer javascript
    StringBuffer footer = new StringBuffer("\n<SCRIPT>");
    footer.append("\n<!--");
    footer.append("\nif (old_ename != \" \") {");
    footer.append("\n   PrintResults();");
    footer.append("\n} else {");
    footer.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER>" + getRepMessage("12003") + "</CENTER></TD></TR>\");");
    footer.append("\n}      ");    
    footer.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    footer.append("\n// Hide -->");
    footer.append("\n</SCRIPT>");
    re[3] = createHTMLElement(footer.toString());

    return re;
  }

  /**
   * Report elements for Job Library Listing
   */
  private static ReportElement[] createJobLibraryElements() throws IOException {

    ReportElement[] re = new ReportElement[4];

    // 1. header javascript
    StringBuffer header = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    header.append("\n<!--");
    header.append("\nvar old_jname  = \" \";");
    header.append("\nvar t_stype    = \" \";");
    header.append("\nvar t_sname    = \" \";");
    header.append("\nvar t_owner    = \" \";");
    header.append("\nvar t_fixit    = \" \";");
    header.append("\nvar t_mod_date = \" \";");

    header.append("\nfunction EscapeHTML(s) {");
    header.append("\n  return String(s).replace(/&/g,\"&amp;\").replace(/[<]/g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\").replace(/'/g,\"&#39;\");");
    header.append("\n}");

    header.append("\nfunction PrintResults () {");
    // Any value other than 1 shows the "unchecked" image with its own ALT text.
    header.append("\n  fixit_file = (t_fixit==1) ? \"checked\" : \"unchecked\";");
    header.append("\n  fixit_file_nls = (t_fixit==1) ? \"" + getRepMessage("10205") + "\" : \"" + getRepMessage("10206") + "\";");

    // The order of the cells is name, owner, fixit image, modified date, target name and type,
    // which matches the headings from 5403 to 5408.
    header.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeHTML(old_jname)+\"</FONT></TD>\");");
    header.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_owner+\"</FONT></TD>\");");
    header.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><IMG SRC=\\\"\"+GIFdir+fixit_file+\".gif\\\" ALT=\\\"\"+fixit_file_nls+\"\\\" WIDTH=16 HEIGHT=16></CENTER></TD>\");");
    header.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_mod_date+\"</FONT></TD>\");");
    header.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_sname+\"</FONT></TD>\");");
    header.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_stype+\"</FONT></TD></TR>\");");

    header.append("\n}");

    header.append("\n        function ProcessRecord(jname, stype, nlstype, sname, owner, fixit, mod_date) {");
    // fixit is converted before it is stored, so a NaN never reaches the t_fixit==1 test. It is
    // kept only from the first row of each job.
    header.append("\n  fixit = parseInt(fixit); if (isNaN(fixit)) { fixit = 0; }");
    header.append("\n  if (old_jname != jname)  {");
    // The initial " " compares loosely equal to 0, which skips printing before the first job, the
    // same as in the target job failure report.
    header.append("\n     if (old_jname != 0) {");
    header.append("\n        PrintResults();");
    header.append("\n     }");
    header.append("\n     old_jname  = jname;");
    header.append("\n     t_stype    = EscapeHTML(nlstype);");
    header.append("\n     t_sname    = EscapeHTML(sname);");
    header.append("\n     t_owner    = EscapeHTML(owner);");
    header.append("\n     t_fixit    = fixit;");
    header.append("\n     t_mod_date = EscapeHTML(mod_date);");
    header.append("\n  } else {");
    header.append("\n    t_sname  = t_sname + \"<BR>\" + EscapeHTML(sname);");
    header.append("\n    t_stype  = t_stype + \"<BR>\" + EscapeHTML(nlstype);");
    header.append("\n  }}");
    header.append("\n// Hide -->");
    header.append("\n</SCRIPT>");
    re[0] = createHTMLElement(header.toString());

    // 2. table header
    StringBuffer tbhdr = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10309") + "\">");   
    
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5403") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5404") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5405") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5406") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5407") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5408") + "</B></FONT></TH>");
    
    re[1] = createHTMLElement(tbhdr.toString());

    // 3. sql statement
    String jsFn = "ProcessRecord";
    String sqlQ = "SELECT jl.job_name, jl.target_type, jl.target_nls_type, " +
                         "jl.target_name, jl.administrator_name, " +
                         "j.fixit_job, " +
                         "TO_CHAR(jl.timestamp,'DD-MON-YYYY HH24:MI:SS') modified_date " +
                    "FROM smp_view_jobs j, smp_view_job_library jl " +
                   "WHERE j.job_id = jl.job_id " +
                "ORDER BY jl.job_name, jl.target_type, jl.target_name";


    String none = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("12005") + "</I></FONT></CENTER></TD></TR>";

    re[2] =  createEachRowElement(REPOSITORY_QUERY, sqlQ, jsFn, none);

    // 4. footer javascript
    StringBuffer footer = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    footer.append("\n<!--");
    // This writes the last job group, or the empty message row when no job was read.
    footer.append("\nif (old_jname!=0) { ");
    footer.append("\n   PrintResults();");
    footer.append("\n} else {");
    footer.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER>" + getRepMessage("12005") + "</CENTER></TD></TR>\");");
    footer.append("\n}");
    footer.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    footer.append("\n// Hide -->");
    footer.append("\n</SCRIPT>");
    re[3] = createHTMLElement(footer.toString());

    return re;
  }

    /*
     * Builds the report elements for two event status listings: one grouped by event name and one
     * grouped by target name.
     */

    /**
     * Returns four elements that must stay in this order: the script, the table header, the
     * per-row element, then the footer. The row element calls functions defined in the script, and
     * the footer flushes the last group buffered by those calls.
     */
    private static ReportElement[] createEvtRegNameElements() throws IOException {

        ReportElement[]   element   = new ReportElement[4];
        StringBuffer      script    = new StringBuffer();
        String            query     = "";

        // HTML Code to display javascript 
        script.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        script.append("\n<!--");
        // A single space marks that no group is buffered yet. Both the flush test in ProcessRecord
        // and the footer test rely on this value.
        script.append("\nvar oldname = \" \";");
        script.append("\nvar towner  = \" \";");
        script.append("\nvar tsname  = \" \";");
        script.append("\nvar tstype  = \" \";");
        script.append("\nvar ttime   = \" \";");
        script.append("\nvar tstate  = \" \";");
        script.append("\nvar tsev    = \" \";");
        script.append("\nfunction PrintResults () {");
        script.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldname+\"</FONT></TD>\");");
        script.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
        script.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
        script.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstype+\"</FONT></TD>\");");
        script.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
        script.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsev+\"</FONT></TD></TR>\");");
        script.append("\n}");
        script.append("\nfunction EscapeHTML(s) {");
        script.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
        script.append("\n}");
        script.append("\nfunction ProcessRecord(ename, sname, stype, nlstype, owner, etime, esev) {");
        // Each field is escaped before the "<BR>" separators are joined on, so the separators stay
        // as markup while data text cannot add tags.
        script.append("\n  ename = EscapeHTML(ename); sname = EscapeHTML(sname); stype = EscapeHTML(stype);");
        script.append("\n  nlstype = EscapeHTML(nlstype); owner = EscapeHTML(owner); etime = EscapeHTML(etime);");
        // A missing or non-numeric severity becomes 0, which falls to the lowest text.
        script.append("\n  esev = parseInt(esev); if (isNaN(esev)) { esev = 0; }");
        // The thresholds are checked from the top down: above 100, 25 to 100, 19 to 24, 16 to 18,
        // and 15 or below. For example, a severity of 15 with agent_status 0 arrives as 115 and
        // takes the first text, while with agent_status 1 it stays 15 and takes the last.
        script.append("\n  sev_text = (esev>100) ? \"" + getRepMessage("9518") + "\" : (esev>=25) ? \""+getRepMessage("12001")+"\" : (esev>18) ? \"" + getRepMessage("5706") + "\" : (esev>15) ? \"" + getRepMessage("5707") + "\" : \"" + getRepMessage("5708") + "\";");
        // Rows with the same event name are merged into one table row. This works only because the
        // query sorts by event name; unsorted input would print one name several times.
        script.append("\n  if (oldname != ename)  {");
        script.append("\n     if (oldname != \" \") {");
        script.append("\n        PrintResults();");
        script.append("\n     }");
        script.append("\n     oldname  = ename;");
        script.append("\n     towner = owner;");
        script.append("\n     tsname = sname;");
        script.append("\n     tstype = nlstype;");
        script.append("\n     ttime  = etime;");
        script.append("\n     tsev   = sev_text;");
        // In a merged row, owner keeps its value from the first row of the group, while the
        // target, type, time and severity columns gain one line per row.
        script.append("\n  } else {");
        script.append("\n    tsname = tsname + \"<BR>\" + sname;");
        script.append("\n    tstype = tstype + \"<BR>\" + nlstype;");
        script.append("\n    ttime  = ttime + \"<BR>\" + etime;");
        script.append("\n    tsev   = tsev + \"<BR>\" + sev_text;");
        script.append("\n  }}");
        script.append("\n// Hide -->");
        script.append("\n</SCRIPT>");
        element[0] = createHTMLElement(script.toString());

        // Create the user defined header, that is, a table with headings
        StringBuffer html = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10312") + "\">");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5709") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5710") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5711") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5712") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5713") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5714") + "</B></FONT></TH>");
        element[1] = createHTMLElement(html.toString());

        // Element that calls the display function once for each row returned by the query
        String displayFn = "ProcessRecord";
        // The column order must match the parameters of ProcessRecord. The last column adds 100 to
        // the severity when agent_status is 0, which is what the "esev>100" test picks out.
        query = "SELECT event_name, target_name, target_type, target_nls_type, administrator_name, TO_CHAR(timestamp,'DD-MON-YYYY HH24:MI:SS') occurrence, (1-agent_status)*100+severity FROM smp_view_event_status WHERE event_status = 205 "+"   OR event_status = 211 ORDER BY event_name, target_name, target_type";

        String defaultHTML = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"+getRepMessage("12002")+"</I></FONT></CENTER></TD></TR>";
        // The default HTML and the footer's else branch both show the no-rows message.
        element[2] = createEachRowElement(REPOSITORY_QUERY, query, displayFn, defaultHTML);

        // And then the footer of the user defined report section
        StringBuffer html2 = new StringBuffer("\n<SCRIPT>");
        html2.append("\n<!--");
        // The last group is only buffered by ProcessRecord, so it is printed here. If no row was
        // processed, the no-rows message is written instead.
        html2.append("\nif (oldname != \" \") {");
        html2.append("\n   PrintResults();");
        html2.append("\n} else {");
        html2.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER>"+getRepMessage("12002")+"</CENTER></TD></TR>\");");
        html2.append("\n}");
        // This closes the table opened in element[1]. It must run after every row has been
        // written.
        html2.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
        html2.append("\n// Hide -->");
        html2.append("\n</SCRIPT>");

        element[3] = createHTMLElement(html2.toString());
        return element ;
    }

    // createEvtRegNameElements  

    private static ReportElement[] createEvtRegServiceElements() throws IOException {

        // Same four-element layout as createEvtRegNameElements, but grouped by target name.
        ReportElement[]   element   = new ReportElement[4];
        StringBuffer      script    = new StringBuffer();
        String            query     = "";

        // HTML Code to display javascript 
        script.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        script.append("\n<!--");
        script.append("\nvar oldname = \" \";");
        script.append("\nvar oldtype = \" \";");
        script.append("\nvar towner  = \" \";");
        script.append("\nvar tevent  = \" \";");
        script.append("\nvar ttime   = \" \";");
        script.append("\nvar tstate  = \" \";");
        script.append("\nvar tsev    = \" \";");
        script.append("\nfunction PrintResults () {");
        script.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldname+\"</FONT></TD>\");");
        script.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldtype+\"</FONT></TD>\");");
        script.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tevent+\"</FONT></TD>\");");
        script.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
        script.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
        script.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsev+\"</FONT></TD></TR>\");");
        script.append("\n}");
        script.append("\nfunction EscapeHTML(s) {");
        script.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
        script.append("\n}");
        script.append("\nfunction ProcessRecord(name, etype, nlstype, owner, event, etime, esev) {");
        // As in the other report, escaping happens before the values are joined with "<BR>".
        script.append("\n  name = EscapeHTML(name); etype = EscapeHTML(etype); nlstype = EscapeHTML(nlstype);");
        script.append("\n  owner = EscapeHTML(owner); event = EscapeHTML(event); etime = EscapeHTML(etime);");
        script.append("\n  esev = parseInt(esev); if (isNaN(esev)) { esev = 0; }");
        // The severity thresholds are the same as in createEvtRegNameElements; only the message
        // texts differ.
        script.append("\n  sev_text = (esev>100) ? \"" + getRepMessage("5053") + "\" : (esev>=25) ? \""+getRepMessage("12001")+"\" : (esev>18) ? \"" + getRepMessage("5055") + "\" : (esev>15) ? \"" + getRepMessage("5056") + "\" : \"" + getRepMessage("5067") + "\";");

        // Grouping compares the target name only. Rows whose target names match but whose types
        // differ merge into one table row, and the displayed type comes from the first of them.
        script.append("\n  if (oldname != name)  {");
        script.append("\n     if (oldname != \" \") { PrintResults(); }");
        script.append("\n     oldname  = name;");
        script.append("\n     oldtype  = nlstype;");
        script.append("\n     towner = owner;");
        script.append("\n     tevent = event;");
        script.append("\n     ttime  = etime;");
        script.append("\n     tsev   = sev_text;");
        // Here owner is appended per row and the type column is kept from the first row, the
        // reverse of the event name report.
        script.append("\n  } else {");
        script.append("\n    tevent = tevent + \"<BR>\" + event;");
        script.append("\n    towner = towner + \"<BR>\" + owner;");
        script.append("\n    ttime  = ttime + \"<BR>\" + etime;");
        script.append("\n    tsev   = tsev + \"<BR>\" + sev_text;");
        script.append("\n  }}");
        script.append("\n// Hide -->");
        script.append("\n</SCRIPT>");
        element[0] = createHTMLElement(script.toString());

        // Create the user defined header, that is, a table with headings
        StringBuffer html = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10305") + "\" >");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5058") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5059") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5060") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5061") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5062") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5063") + "</B></FONT></TH>");
        element[1] = createHTMLElement(html.toString());

        // Element that calls the display function once for each row returned by the query
        String displayFn = "ProcessRecord";
        // The sort puts the target name first so that equal names arrive one after another for the
        // grouping in ProcessRecord. The column order must match the ProcessRecord parameters.
        query = "SELECT target_name, target_type, target_nls_type, administrator_name, event_name, TO_CHAR(timestamp,'DD-MON-YYYY HH24:MI:SS') occurrence, (1-agent_status)*100+severity FROM smp_view_event_status WHERE event_status = 205 "+"   OR event_status = 211 ORDER BY target_name, target_type, event_name";


        String defaultHTML = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"+getRepMessage("12002")+"</I></FONT></CENTER></TD></TR>";
        element[2] = createEachRowElement(REPOSITORY_QUERY, query, displayFn, defaultHTML);

        // And then the footer of the user defined report section
        StringBuffer html2 = new StringBuffer("\n<SCRIPT>");
        html2.append("\n<!--");
        html2.append("\nif (oldname != \" \") {");
        html2.append("\n   PrintResults();");
        html2.append("\n} else {");
        html2.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER>"+getRepMessage("12002")+"</CENTER></TD></TR>\");");
        html2.append("\n}");
        html2.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
        html2.append("\n// Hide -->");
        html2.append("\n</SCRIPT>");

        element[3] = createHTMLElement(html2.toString());
        return element;
    } // createEvtRegServiceElements 

    /*
     * Builds the HTML, script and query elements for the job and event notification summary reports.
     */

  /**
   * Returns five elements that must stay in this order: the head script defining ProcessRecord,
   * the table header, the per-row query element that calls ProcessRecord, the closing script that
   * writes the last group, and the postscript. The rows depend on functions from element 0, and
   * the last group only appears once element 3 runs.
   */
  private static ReportElement[]
    createJobNotifyNameElements() throws IOException
  {
    ReportElement[] elements = new ReportElement[5];

    /*--------------------------------------------------------------------------
     | Text for head script
     *-------------------------------------------------------------------------*/
    StringBuffer myString = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    myString.append("\n<!--");
    myString.append("\nvar oldname  = \" \";");
    myString.append("\nfunction EscapeText(s) {");
    myString.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
    myString.append("\n}");
    myString.append("\nvar oldadmin = \" \";");
    myString.append("\nvar tadmin   = \" \";");
    myString.append("\nvar t_email      = \" \";");
    myString.append("\nvar t_paging     = \" \";");
    myString.append("\nvar temail_ok    = 0;");
    myString.append("\nvar temail_nok   = 0;");
    myString.append("\nvar tpaging_ok   = 0;");
    myString.append("\nvar tpaging_nok  = 0;");
    myString.append("\nvar gemail_ok    = 0;");
    myString.append("\nvar gemail_nok   = 0;");
    myString.append("\nvar gpaging_ok   = 0;");
    myString.append("\nvar gpaging_nok  = 0;");
    myString.append("\nfunction PrintTotals () {");
    myString.append(new StringBuffer().append("\n  document.writeln(\"<TR><TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>")
               .append(getRepMessage("5603")).append(":</FONT></TD>\");").toString());

    // An empty cell under the admin column keeps the totals row aligned with the four header
    // columns.
    myString.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\"><br></TD>\");");
    myString.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gemail_ok+\" (\"+gemail_nok+\")</FONT></TD>\");");
    myString.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gpaging_ok+\" (\"+gpaging_nok+\")</FONT></TD></TR>\");");
    myString.append("\n}");
    myString.append("\nfunction PrintResults () {");
    // oldname is kept raw so it can be compared with incoming names, so it is escaped only here.
    // tadmin is escaped as it is built, so it is not escaped again.
    myString.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeText(oldname)+\"</FONT></TD>\");");
    myString.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tadmin+\"</FONT></TD>\");");
    myString.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_email+\"</FONT></TD>\");");
    myString.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_paging+\"</FONT></TD></TR>\");");
    // Group totals roll into the grand totals here, so PrintResults must run exactly once per
    // group, including the final one.
    myString.append("\n  gemail_ok   += temail_ok;");
    myString.append("\n  gemail_nok  += temail_nok;");
    myString.append("\n  gpaging_ok  += tpaging_ok;");
    myString.append("\n  gpaging_nok += tpaging_nok;");
    myString.append("\n}");
    // The parameter order must match the SELECT column order: job_id, job_name, owner, then the
    // four counts.
    myString.append("\nfunction ProcessRecord(jid, jname, admin, email_ok, email_nok, paging_ok, paging_nok) {");
    // A count that does not parse, such as an empty value, becomes 0, so none of the sums can turn
    // into NaN.
    myString.append("\nemail_ok   = parseInt(email_ok);    if (isNaN(email_ok)) { email_ok = 0; }");
    myString.append("\n  email_nok  = parseInt(email_nok);   if (isNaN(email_nok)) { email_nok = 0; }");
    myString.append("\n  paging_ok  = parseInt(paging_ok);   if (isNaN(paging_ok)) { paging_ok = 0; }");
    myString.append("\n  paging_nok = parseInt(paging_nok);  if (isNaN(paging_nok)) { paging_nok = 0; }");
    // A single space means no row has been seen yet, so the first row starts a group without
    // printing anything. Grouping by change of name only works because the query sorts by
    // job_name.
    myString.append("\n  if (oldname != jname)  {");
    myString.append("\n     if (oldname != \" \") {");
    myString.append("\n        PrintResults();");
    myString.append("\n     }");
    myString.append("\n     oldname  = jname;");
    myString.append("\n     oldadmin = admin;");
    myString.append("\n     tadmin   = EscapeText(admin);");
    myString.append("\n     temail_ok   = email_ok;");
    myString.append("\n     temail_nok  = email_nok;");
    myString.append("\n     tpaging_ok  = paging_ok;");
    myString.append("\n     tpaging_nok = paging_nok;");
    // Each group cell shows "ok(nok)". For example, 3 sent and 1 failed shows as "3(1)".
    myString.append("\n     t_email     = email_ok + \"(\" + email_nok + \")\";");
    myString.append("\n     t_paging    = paging_ok + \"(\" + paging_nok + \")\";");
    myString.append("\n  } else {");
    // Rows are also sorted by owner, so only a change of owner adds an admin line, and a repeated
    // owner is shown once.
    myString.append("\n    if (oldadmin != admin) {");
    myString.append("\n       tadmin   = tadmin + \"<BR>\" + EscapeText(admin);");
    myString.append("\n       oldadmin = admin;");
    myString.append("\n    }");
    myString.append("\n    temail_ok   += email_ok;");
    myString.append("\n    temail_nok  += email_nok;");
    myString.append("\n    tpaging_ok  += paging_ok;");
    myString.append("\n    tpaging_nok += paging_nok;");
    // The counts get one line per row, while the running totals feed PrintResults. For example,
    // rows 3(1) and 2(0) show "3(1)<BR>2(0)", and temail_ok becomes 5.
    myString.append("\n    t_email   = t_email + \"<BR>\" + email_ok + \"(\" + email_nok + \")\";");
    myString.append("\n    t_paging  = t_paging + \"<BR>\" + paging_ok + \"(\" + paging_nok + \")\";");
    myString.append("\n  }}");
    myString.append("\n// Hide -->");
    myString.append("\n</SCRIPT>");

    elements[0] = createHTMLElement(myString.toString());

    /*-------------------------------------------------------------------------
      | Text for preamble and header
     -------------------------------------------------------------------------*/
    StringBuffer resString = new StringBuffer(
                                 new StringBuffer()
                                     .append("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"")
                                     .append(getRepMessage("10311")).append("\">").toString());
    // Four header columns, which must match the four cells PrintResults writes and COLSPAN=4 in
    // the no-data rows.
    resString.append(
        new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
        .append(getRepMessage("5604")).append("</B></FONT></TH>").toString());
    resString.append(
        new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
        .append(getRepMessage("5605")).append("</B></FONT></TH>").toString());
    resString.append(
        new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
        .append(getRepMessage("5606")).append("</B></FONT></TH>").toString());
    resString.append(
        new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
        .append(getRepMessage("5607")).append("</B></FONT></TH>").toString());

    elements[1] = createHTMLElement(resString.toString());

    // status is summed as the success count and 1-status as the failure count. For example, Email
    // statuses 1, 1, 0 give 2 ok and 1 not ok. Rows for the other method add 0 to both sums.
    String mysel =
      "SELECT DISTINCT job_id, job_name, " +
      "owner, t_email_ok, t_email_nok, " +
      "t_pages_ok, t_pages_nok " +
      "FROM smp_view_job_notifications,        " +
      "(SELECT name, owner, " +
      "SUM(DECODE(method,'Email',status,0)) t_email_ok, " +
      "SUM(DECODE(method,'Email',1-status,0)) t_email_nok, " +
      "SUM(DECODE(method,'Paging',status,0)) t_pages_ok, " +
      "SUM(DECODE(method,'Paging',1-status,0)) t_pages_nok " +
      "FROM SMP_VDM_NOTIFICATION_DETAILS " +
      "WHERE TYPE=1 GROUP BY name, owner) " +
      "WHERE job_id = name " +
      "ORDER BY job_name, owner";

    String sname  = "ProcessRecord";

    String nonevtPreamble =
        new StringBuffer().append("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>")
        .append(getRepMessage("12006"))
        .append("</I></FONT></CENTER></TD></TR>").toString();

    // The same "none" message is passed here and is also written by the closing script when no row
    // was processed.
    elements[2] = createEachRowElement(REPOSITORY_QUERY,
                            mysel, sname,
                            nonevtPreamble);

    /*-------------------------------------------------------------------------
      | Text for last script
     -------------------------------------------------------------------------*/
    StringBuffer endString = new StringBuffer("\n<SCRIPT>");
    endString.append("\n<!--");
    // oldadmin still being a single space means ProcessRecord never ran, so the no-data row is
    // written instead.
    endString.append("\nif (oldadmin != \" \") { ");
    endString.append("\n   PrintResults();");
    // The totals row is skipped when every count is zero.
    endString.append("\n   if (gemail_ok+gemail_nok+gpaging_ok+gpaging_nok > 0) { PrintTotals(); }");
    endString.append("\n} else {");
    endString.append(new StringBuffer().append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER>")
              .append(getRepMessage("12006")).append("</CENTER></TD></TR>\");").toString());
    endString.append("\n}");
    endString.append("\n// Hide -->");
    endString.append("\n</SCRIPT>");


    elements[3] = createHTMLElement(endString.toString());



    /*-------------------------------------------------------------------------
      | Text for postscript
     -------------------------------------------------------------------------*/
    StringBuffer postscript = new StringBuffer("\n</TABLE>");
    postscript.append(
        new StringBuffer().append("\n<P><TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
        .append(getRepMessage("4591")).append("</B></FONT></TH><TR><TD>").append(getRepMessage("5609"))
        .append("<DL><DD><PRE><I>").append(getRepMessage("5610")).append("</I></PRE></DL></TD></TR></TABLE>").toString());
    postscript.append("\n</CENTER>");

    elements[4] = createHTMLElement(postscript.toString());

    return(elements);
  }

  /**
   * Same five-element layout as the job report, but rows are grouped by administrator, and each
   * admin row lists that admin's events.
   */
  private static ReportElement[]
    createEvtNotifyAdminElements() throws IOException
  {
    ReportElement[] elements = new ReportElement[5];

    /*--------------------------------------------------------------------------
     | Text for head script
     *-------------------------------------------------------------------------*/
    StringBuffer myString = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    myString.append("\n<!--");
    myString.append("\nvar oldadmin = \" \";");
    myString.append("\nvar tname    = \" \";");
    myString.append("\nfunction EscapeText(s) {");
    myString.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
    myString.append("\n}");
    myString.append("\nvar t_email      = \" \";");
    myString.append("\nvar t_paging     = \" \";");
    myString.append("\nvar temail_ok    = 0;");
    myString.append("\nvar temail_nok   = 0;");
    myString.append("\nvar tpaging_ok   = 0;");
    myString.append("\nvar tpaging_nok  = 0;");
    myString.append("\nvar gemail_ok    = 0;");
    myString.append("\nvar gemail_nok   = 0;");
    myString.append("\nvar gpaging_ok   = 0;");
    myString.append("\nvar gpaging_nok  = 0;");
    myString.append("\nfunction PrintTotals () {");
    myString.append(new StringBuffer().append("\n  document.writeln(\"<TR><TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>")
               .append(getRepMessage("5203")).append(":</FONT></TD>\");").toString());

    myString.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\"><br></TD>\");");
    myString.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gemail_ok+\" (\"+gemail_nok+\")</FONT></TD>\");");
    myString.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gpaging_ok+\" (\"+gpaging_nok+\")</FONT></TD></TR>\");");
    myString.append("\n}");
    myString.append("\nfunction PrintResults () {");
    myString.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeText(oldadmin)+\"</FONT></TD>\");");
    myString.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tname+\"</FONT></TD>\");");
    myString.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_email+\"</FONT></TD>\");");
    myString.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_paging+\"</FONT></TD></TR>\");");
    myString.append("\n  gemail_ok   += temail_ok;");
    myString.append("\n  gemail_nok  += temail_nok;");
    myString.append("\n  gpaging_ok  += tpaging_ok;");
    myString.append("\n  gpaging_nok += tpaging_nok;");
    myString.append("\n}");
    // The parameter order must match the SELECT column order: event_id, owner, event_name, then
    // the counts.
    myString.append("\nfunction ProcessRecord(eid, admin, ename, email_ok, email_nok, paging_ok, paging_nok) {");
    myString.append("\nemail_ok   = parseInt(email_ok);    if (isNaN(email_ok)) { email_ok = 0; }");
    myString.append("\n  email_nok  = parseInt(email_nok);   if (isNaN(email_nok)) { email_nok = 0; }");
    myString.append("\n  paging_ok  = parseInt(paging_ok);   if (isNaN(paging_ok)) { paging_ok = 0; }");
    myString.append("\n  paging_nok = parseInt(paging_nok);  if (isNaN(paging_nok)) { paging_nok = 0; }");
    // Grouping by change of admin relies on the query ordering by owner first.
    myString.append("\n  if (oldadmin != admin)  {");
    myString.append("\n     if (oldadmin != \" \") { PrintResults(); }");
    myString.append("\n     oldadmin    = admin;");
    myString.append("\n     tname       = EscapeText(ename);");
    myString.append("\n     temail_ok   = email_ok;");
    myString.append("\n     temail_nok  = email_nok;");
    myString.append("\n     tpaging_ok  = paging_ok;");
    myString.append("\n     tpaging_nok = paging_nok;");
    myString.append("\n     t_email     = email_ok + \"(\" + email_nok + \")\";");
    myString.append("\n     t_paging    = paging_ok + \"(\" + paging_nok + \")\";");
    myString.append("\n  } else {");
    myString.append("\n    temail_ok   += email_ok;");
    myString.append("\n    temail_nok  += email_nok;");
    myString.append("\n    tpaging_ok  += paging_ok;");
    myString.append("\n    tpaging_nok += paging_nok;");
    // Every row adds an event name line, so names and count lines stay paired one for one.
    myString.append("\n    tname     = tname + \"<BR>\" + EscapeText(ename);");
    myString.append("\n    t_email   = t_email + \"<BR>\" + email_ok + \"(\" + email_nok + \")\";");
    myString.append("\n    t_paging  = t_paging + \"<BR>\" + paging_ok + \"(\" + paging_nok + \")\";");
    myString.append("\n  }}");
    myString.append("\n// Hide -->");
    myString.append("\n</SCRIPT>");

    elements[0] = createHTMLElement(myString.toString());

    /*-------------------------------------------------------------------------
      | Text for preamble and header
     -------------------------------------------------------------------------*/
    StringBuffer resString = new StringBuffer(
                                 new StringBuffer().append("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"")
                                     .append(getRepMessage("10307")).append("\">").toString());

    resString.append(
        new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
        .append(getRepMessage("5204")).append("</B></FONT></TH>").toString());
    resString.append(
        new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
        .append(getRepMessage("5205")).append("</B></FONT></TH>").toString());
    resString.append(
        new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
        .append(getRepMessage("5206")).append("</B></FONT></TH>").toString());
    resString.append(
        new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
        .append(getRepMessage("5207")).append("</B></FONT></TH>").toString());

    elements[1] = createHTMLElement(resString.toString());


    // The outer DISTINCT and the inner GROUP BY name, owner give one count set per event and
    // owner.
    String mysel =
      "SELECT DISTINCT event_id, owner, " +
      "event_name, t_email_ok, t_email_nok, " +
      "t_pages_ok, t_pages_nok " +
      "FROM   smp_view_event_notifications,        " +
      "(SELECT name, owner, " +
      "SUM(DECODE(method,'Email',status,0)) t_email_ok, " +
      "SUM(DECODE(method,'Email',1-status,0)) t_email_nok, " +
      "SUM(DECODE(method,'Paging',status,0)) t_pages_ok, " +
      "SUM(DECODE(method,'Paging',1-status,0)) t_pages_nok " +
      "FROM SMP_VDM_NOTIFICATION_DETAILS " +
      "WHERE TYPE=2 GROUP BY name, owner) " +
      "WHERE  event_id = name " +
      "ORDER BY owner, event_name";

    String sname  = "ProcessRecord";
    String nonevtPreamble = new StringBuffer()
        .append("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>")
        .append(getRepMessage("12004"))
        .append("</I></FONT></CENTER></TD></TR>").toString();

    elements[2] = createEachRowElement(REPOSITORY_QUERY,
                            mysel, sname,
                            nonevtPreamble);

    /*-------------------------------------------------------------------------
      | Text for last script
     -------------------------------------------------------------------------*/
    StringBuffer endString = new StringBuffer("\n<SCRIPT>");
    // The newline after "<!--" is required, because script engines treat "<!--" as a line comment
    // and the rest of that line would be ignored.
    endString.append("<!--\n");
    endString.append("if (oldadmin != \" \") { ");
    endString.append("   PrintResults();");
    endString.append("   if (gemail_ok+gemail_nok+gpaging_ok+gpaging_nok > 0) { PrintTotals(); }");
    endString.append("} else {");
    endString.append(new StringBuffer().append("  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER>")
              .append(getRepMessage("12004")).append("</CENTER></TD></TR>\");").toString());
    // This newline keeps "// Hide -->" on its own line, so the line comment does not swallow the
    // closing brace.
    endString.append("}\n");
    endString.append("// Hide -->");
    endString.append("</SCRIPT>");

    elements[3] = createHTMLElement(endString.toString());

    /*-------------------------------------------------------------------------
      | Text for postscript
     -------------------------------------------------------------------------*/

  StringBuffer postscript = new StringBuffer("\n</TABLE>");
  postscript.append(new StringBuffer().append("\n<P><TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                .append(getRepMessage("4591")).append("</B></FONT></TH><TR><TD>").append(getRepMessage("5209"))
                .append(":<DL><DD><PRE><I>").append(getRepMessage("5210")).append("</I></PRE></DL></TD></TR></TABLE>").toString());
  postscript.append("\n</CENTER>");

    elements[4] = createHTMLElement(postscript.toString());

    return(elements);
  }

  /*
   * JavaScript function that converts a repository value into HTML text
   */
  private static String escapeHTMLJS()
  {
    StringBuffer js = new StringBuffer("\nfunction escapeHTML(s) {");
    // '&' is replaced first so the entities added by the later replacements are not escaped again.
    // String(s) lets non-string values be escaped too.
    js.append("\n  return String(s).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;').replace(/\"/g, '&quot;').replace(/'/g, '&#39;');");
    js.append("\n}");
    return js.toString();
  }

  /*
   * Methods to create the elements for the jobs notification administrator report
   */
  private static ReportElement[] createJobNotifyAdminElements() throws IOException
  {
    StringBuffer tmp;
    StringBuffer repStm;
    String       fctn_name = null;

    // The array size must equal the number of elements filled below.
    ReportElement[] results = new ReportElement[5];

    tmp = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
      
    tmp.append("\n<!--");
    tmp.append("\nvar oldadmin = \" \";");
    tmp.append("\nvar tname    = \" \";");
    tmp.append("\nvar t_email      = \" \";");
    tmp.append("\nvar t_paging     = \" \";");
    tmp.append("\nvar temail_ok    = 0;");
    tmp.append("\nvar temail_nok   = 0;");
    tmp.append("\nvar tpaging_ok   = 0;");
    tmp.append("\nvar tpaging_nok  = 0;");

    tmp.append("\nvar gemail_ok    = 0;");
    tmp.append("\nvar gemail_nok   = 0;");
    tmp.append("\nvar gpaging_ok   = 0;");
    tmp.append("\nvar gpaging_nok  = 0;");
    tmp.append(escapeHTMLJS());

    // Notification totals over all administrators
    tmp.append("\nfunction PrintTotals () {");
    tmp.append("\n  document.writeln(\"<TR><TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>"+getRepMessage("5503")+":</FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\"><br></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gemail_ok+\" (\"+gemail_nok+\")</FONT></TD>\");");
    tmp.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gpaging_ok+\" (\"+gpaging_nok+\")</FONT></TD></TR>\");");
    tmp.append("\n}");

    // Write a line of output in the table based on the old record before reading in a new one
    tmp.append("\nfunction PrintResults () {");
    // Only oldadmin is escaped here, because tname is already escaped when it is built in
    // ProcessRecord. Escaping it again would show entities like &amp;lt; literally.
    tmp.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldadmin)+\"</FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tname+\"</FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_email+\"</FONT></TD>\");");
    tmp.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_paging+\"</FONT></TD></TR>\");");

    // Update the totals
    tmp.append("\n  gemail_ok   += temail_ok;");
    tmp.append("\n  gemail_nok  += temail_nok;");
    tmp.append("\n  gpaging_ok  += tpaging_ok;");
    tmp.append("\n  gpaging_nok += tpaging_nok;");

    tmp.append("\n}");

    // Process each record from server
    tmp.append("\nfunction ProcessRecord(jid, admin, jname, email_ok, email_nok, paging_ok, paging_nok) {");
    // Each count becomes a number, and a missing or unparsable value becomes 0. Without this, the
    // += sums below could become NaN or string concatenations.
    tmp.append("\n  email_ok   = parseInt(email_ok);    if (isNaN(email_ok)) { email_ok = 0; }");
    tmp.append("\n  email_nok  = parseInt(email_nok);   if (isNaN(email_nok)) { email_nok = 0; }");
    tmp.append("\n  paging_ok  = parseInt(paging_ok);   if (isNaN(paging_ok)) { paging_ok = 0; }");
    tmp.append("\n  paging_nok = parseInt(paging_nok);  if (isNaN(paging_nok)) { paging_nok = 0; }");
     // Rows come sorted by owner (see the query's ORDER BY), so a change of admin means the
     // previous admin's rows are complete and can be printed. Without that sort order, one admin
     // would be split over several table rows.
     tmp.append("\n  if (oldadmin != admin)  {");
        // Unless this is the first record, print the previous administrator's data
    tmp.append("\n     if (oldadmin != \" \") { PrintResults(); }");
    tmp.append("\n     oldadmin    = admin;");
    tmp.append("\n     tname       = escapeHTML(jname);");
    tmp.append("\n     temail_ok   = email_ok;");
    tmp.append("\n     temail_nok  = email_nok;");
    tmp.append("\n     tpaging_ok  = paging_ok;");
    tmp.append("\n     tpaging_nok = paging_nok;");
    // Cell text is "ok(failed)" per job, for example 2(1) for two successful and one failed email.
    tmp.append("\n     t_email     = email_ok + \"(\" + email_nok + \")\";");
    tmp.append("\n     t_paging    = paging_ok + \"(\" + paging_nok + \")\";");
    tmp.append("\n  } else {");
    tmp.append("\n    temail_ok   += email_ok;");
    tmp.append("\n    temail_nok  += email_nok;");
    tmp.append("\n    tpaging_ok  += paging_ok;");
    tmp.append("\n    tpaging_nok += paging_nok;");
    // Further jobs of the same admin are stacked in the same cell with <BR>, so the name, email
    // and paging columns line up job by job.
    tmp.append("\n    tname     = tname + \"<BR>\" + escapeHTML(jname);");
    tmp.append("\n    t_email   = t_email + \"<BR>\" + email_ok + \"(\" + email_nok + \")\";");
    tmp.append("\n    t_paging  = t_paging + \"<BR>\" + paging_ok + \"(\" + paging_nok + \")\";");
    tmp.append("\n  }}");

    tmp.append("\n// Hide -->");
    tmp.append("\n</SCRIPT>");
    // The script element comes first so that the functions and variables exist before the row
    // element calls ProcessRecord.
    results[0] = createHTMLElement(tmp.toString());

    // Create the table for the report
    tmp = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\""+getRepMessage("10310")+"\">");

    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("5504")+"</B></FONT></TH>");
    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("5505")+"</B></FONT></TH>");
    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("5506")+"</B></FONT></TH>");
    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("5507")+"</B></FONT></TH>");

    results[1] = createHTMLElement(tmp.toString());

    // Repository query whose rows are each passed to the JavaScript function
    fctn_name = "ProcessRecord";
    // The status column is summed as 0/1: SUM(status) counts successes and SUM(1-status) counts
    // failures. For example, Email statuses 1,1,0 give t_email_ok=2 and t_email_nok=1. The
    // selected column order must match the ProcessRecord parameters (jid, admin, jname, email_ok,
    // email_nok, paging_ok, paging_nok).
    repStm = new StringBuffer("SELECT DISTINCT job_id, owner, job_name, t_email_ok, t_email_nok, t_pages_ok, t_pages_nok FROM smp_view_job_notifications, "+
                            "     (SELECT name, owner, SUM(DECODE(method,'Email',status,0)) t_email_ok, SUM(DECODE(method,'Email',1-status,0)) t_email_nok, SUM(DECODE(method,'Paging',status,0)) t_pages_ok, SUM(DECODE(method,'Paging',1-status,0)) t_pages_nok FROM SMP_VDM_NOTIFICATION_DETAILS WHERE TYPE=1 GROUP BY name, owner) WHERE job_id = name ORDER BY owner, job_name");
    tmp = new StringBuffer(getRepMessage("12006"));
    tmp.insert(0, "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>");
    tmp.append("</I></FONT></CENTER></TD></TR>");
    results[2] = createEachRowElement(REPOSITORY_QUERY, repStm.toString(), fctn_name, tmp.toString());

    // JavaScript instructions to write the output
    tmp = new StringBuffer("\n<SCRIPT>");
    tmp.append("\n<!--");
      
    // The last admin is still pending after the query rows, so it is printed here. If oldadmin is
    // still " ", no record arrived and the empty-report message is shown instead.
    tmp.append("\nif (oldadmin != \" \") { ");
    tmp.append("\n   PrintResults();");
    // The totals row appears only when at least one notification was counted.
    tmp.append("\n   if (gemail_ok+gemail_nok+gpaging_ok+gpaging_nok > 0) { PrintTotals(); }");
    tmp.append("\n} else {");
    tmp.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER>"+getRepMessage("12006")+"</CENTER></TD></TR>\");");
    tmp.append("\n}");  
    
    tmp.append("\n// Hide -->");
    tmp.append("\n</SCRIPT>");
    results[3] = createHTMLElement(tmp.toString());

    tmp = new StringBuffer("\n</TABLE>");

    tmp.append("\n<P><TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("4591")+"</B></FONT></TH><TR><TD>"+getRepMessage("5509")+
                 "<DL><DD><PRE><I>"+getRepMessage("5510")+"</I></PRE></DL></TD></TR></TABLE>");

    tmp.append("\n</CENTER>");
    results[4] = createHTMLElement(tmp.toString());

    return results;
  }

  /*
   * Methods to create the elements for the agents report
   */

  private static ReportElement[] createAgentsElements() throws IOException
  {
    StringBuffer tmp;
    StringBuffer repStm;
    String fctn_name = null;

    // The array size must equal the number of elements filled below.
    ReportElement results[] = new ReportElement[4];

    tmp = new StringBuffer("<SCRIPT LANGUAGE=\"JavaScript\">");

    tmp.append("\n<!--");
    tmp.append("\nvar JSERVdir = \"/em/\";");
    tmp.append("\nvar tot_agt   = 0;");
    tmp.append("\nvar tot_bad   = 0;");
    tmp.append("\nvar tot_down  = 0;");
    tmp.append("\nvar tot_svrc  = 0;");
    tmp.append("\nvar tot_evt   = 0;");
    tmp.append("\nvar tot_job   = 0;");
    tmp.append(encodeNameJS());
    tmp.append(escapeHTMLJS());
    // Total agents on all nodes
    tmp.append("\nfunction PrintTotals () {");
    tmp.append("\n  document.write(\"<TR>" +
                 "<TD BGCOLOR=#cccc99><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2><B>"+
                 getRepMessage("8404")+": \"+tot_agt+\"</B></FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#cccc99><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_down+\" down,\"+tot_bad+\" bad</FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#cccc99 ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_svrc+\"</FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#cccc99 ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_job+\"</FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#cccc99 ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_evt+\"</FONT></TD>\");");
    tmp.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99><br></TD></TR>\");");
    tmp.append("\n}");

    // Process each record from server
    tmp.append("\nfunction ProcessRecord(agent, tz, status, state, svrc, evt, job, alias) {");
    tmp.append("\n  status = parseInt(status); if (isNaN(status)) { status = 0; }");
    tmp.append("\n  state  = parseInt(state); if (isNaN(state)) { state = 0; }");
    tmp.append("\nsvrc   = parseInt(svrc);    if (isNaN(svrc)) { svrc = 0; }");
    tmp.append("\n  evt    = parseInt(evt); if (isNaN(evt)) { evt = 0; }");
    tmp.append("\n  job    = parseInt(job); if (isNaN(job)) { job = 0; }");
    // A status of 0 gives message 8405. Otherwise state 1 gives 8406, and any other state gives
    // 8407.
    tmp.append("\n  status_text = (status==0) ? \""+getRepMessage("8405")+"\" : "+
            "(state==1) ? \""+getRepMessage("8406")+"\" : \""+
            getRepMessage("8407")+"\"");

    tmp.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(agent)+\"&targetType=oracle_sysman_node\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(agent)+\"</FONT></A></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 ALIGN=\\\"\"+((status_text=='Up')?'left':'right')+\"\\\" VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+status_text+\"</FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+svrc+\"</FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+job+\"</FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+evt+\"</FONT></TD>\");");
    tmp.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(alias)+\"</FONT></TD></TR>\");");
 
    // Update the totals
    tmp.append("\n  tot_agt  += 1;");
    // Each status-0 agent adds 1 to the down count, assuming status is 0 or 1. A status of 1 adds
    // 0.
    tmp.append("\n  tot_down += (1 - status);");
    // An agent counts as bad only when its status is nonzero and its state is not 1. This matches
    // the 8407 branch of status_text.
    tmp.append("\n  tot_bad  += (status==0) ? 0 : (state==1) ? 0 : 1;");
    tmp.append("\n  tot_svrc += svrc;");
    tmp.append("\n  tot_evt  += evt;");
    tmp.append("\n  tot_job  += job;");
    tmp.append("\n}");

    tmp.append("\n// Hide -->");
    tmp.append("\n</SCRIPT>");

    results[0] = createHTMLElement(tmp.toString());

    // Create the table for the report
    tmp = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\""+getRepMessage("10339")+"\">");

    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("8408")+"</B></FONT></TH>");
    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=100><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("8410")+"</B></FONT></TH>");
    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("8411")+"</B></FONT></TH>");
    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("8412")+"</B></FONT></TH>");
    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("8413")+"</B></FONT></TH>");
    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("8414")+"</B></FONT></TH>");

    results[1] = createHTMLElement(tmp.toString());

    /* Repository query whose rows are each passed to the JavaScript function */

    fctn_name = "ProcessRecord";
    // The outer joins (+) keep agents with no matching events or jobs, and NVL turns their missing
    // counts into 0. The join to the targets count is an inner join, so an agent with no targets
    // row is left out. The selected columns must match the ProcessRecord parameters (agent, tz,
    // status, state, svrc, evt, job, alias).
    repStm = new StringBuffer("SELECT a.node_name, a.agent_timezone, a.agent_status, a.agent_state, "+
                            "t.total services, NVL(es.total,0) events, NVL(js.total,0) jobs, a.agent_alias FROM smp_view_agents a, "+
                            "     (SELECT node_name, COUNT(DISTINCT event_id) total FROM smp_view_event_status WHERE event_status = 205 GROUP BY node_name) es, "+
                            "     (SELECT node_name, COUNT(DISTINCT job_id) total FROM smp_view_job_status WHERE status > 0 AND STATUS <= 4 GROUP BY node_name) js, "+
                            "     (SELECT node_name, COUNT(*) total FROM smp_view_targets GROUP BY node_name) t "+
                            "WHERE a.node_name = es.node_name (+) AND a.node_name = js.node_name (+) AND a.node_name = t.node_name ORDER BY node_name");

    results[2] = createEachRowElement(REPOSITORY_QUERY, repStm.toString(), fctn_name);

    tmp = new StringBuffer("\n<SCRIPT>");

    /* JavaScript instructions to write the output */
    tmp.append("\n<!--");
    // The totals row is written only when at least one agent was processed. The table is closed
    // either way.
    tmp.append("\nif (tot_agt>0) { PrintTotals(); }");
    tmp.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    tmp.append("\n// Hide -->");
    tmp.append("\n</SCRIPT>");

    results[3] = createHTMLElement(tmp.toString());

    return results;
  }

    /*
     * Builds the page elements for the event history reports, sorted by target and sorted by event.
     * Both reports emit the same ProcessRecord/PrintResults script. They differ only in cell order,
     * header order and query sort order.
     */

    /**
     * This method will create the elements for Event History Report(Sort By Target)
     * @return An array of 4 ReportElement objects(Script, Table Header, Table Rows, Script)
     */
    private static ReportElement[] createEvtHistoryElements()
        throws IOException
    {
        // Slot 0 defines the row functions and slot 1 opens the table. Slot 2 runs the query and
        // calls ProcessRecord once per row. Slot 3 prints the last group and closes the table.
        // Slot 0 must precede slot 2 on the page because the rows call its functions.
        ReportElement[] rptElement = new ReportElement[4];
        ReportElement rptElemHTML;
        ReportElement rptElemQuery;

        StringBuffer sbScript = new StringBuffer("<SCRIPT LANGUAGE=\"JavaScript\">");
        sbScript.append("\n<!--");
        sbScript.append("\nvar JSERVdir = \"/em/\";");

        // ProcessRecord Variables:
        sbScript.append("\nvar oldname    = \" \";");
        // A single space means no group has started yet. ProcessRecord and the closing script call
        // PrintResults only once oldname differs from it.
        sbScript.append("\nvar oldsname   = \" \";");
        sbScript.append("\nvar oldstype   = \" \";");
        sbScript.append("\nvar oldnlstype = \" \";");
        sbScript.append("\nvar tname      = \" \";");
        sbScript.append("\nvar ttime      = \" \";");
        sbScript.append("\nvar towner     = \" \";");
        sbScript.append("\nvar tmsg       = \" \";");
        sbScript.append("\nvar oldsev     = 0;");
        // Counts rows, not groups. The closing script uses it only to decide whether to print the
        // empty-table message.
        sbScript.append("\nvar total      = 0;");

        // encodeName function:
        sbScript.append(encodeNameJS());

        // escapeHTML function:
        sbScript.append("\nfunction escapeHTML(s) {");
        sbScript.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\");");
        sbScript.append("\n}");

        // PrintResults function:
        sbScript.append("\nfunction PrintResults () {");

        // Severity maps to a flag as follows: 100 and above is grey, exactly 25 is red and exactly
        // 20 is yellow. Any other value above 15 gets the err flag, and the rest get green. For
        // example, 22 gives flag_err and 15 gives flag_gre. The 100 test runs first, so the later
        // tests only see values below 100.
        sbScript.append(
            new StringBuffer().append("\n  if (oldsev >= 100) { color = \"flag_gry\"; colortype = \"")
                              .append(
                getRepMessage("12016")).append("\";").toString());
        sbScript.append("\n    } else {");
        sbScript.append("\n  if (oldsev == 25) {");
        sbScript.append("\n     color     = \"flag_red\";");
        sbScript.append(
            new StringBuffer().append("\n     colortype = \"").append(
                getRepMessage("12001")).append("\";").toString());
        sbScript.append("\n  } else {");
        sbScript.append("\n    if (oldsev == 20) {");
        sbScript.append("\n       color     = \"flag_yel\";");
        sbScript.append(
            new StringBuffer().append("\n       colortype = \"").append(
                getRepMessage("10108")).append("\";").toString());
        sbScript.append("\n    } else {");
        sbScript.append("\n      if (oldsev > 15) {");
        sbScript.append("\n         color     = \"flag_err\";");
        sbScript.append(
            new StringBuffer().append("\n         colortype = \"").append(
                getRepMessage("10109")).append("\";").toString());
        sbScript.append("\n      } else {");
        sbScript.append("\n        color     = \"flag_gre\";");
        sbScript.append(
            new StringBuffer().append("\n        colortype = \"").append(
                getRepMessage("10110")).append("\";").toString());
        // Closes the three nested else blocks and the outer one opened after the 100 test. A new
        // severity branch needs one more brace here.
        sbScript.append("\n      }    }  }}");

        // color and colortype come from the chain above. GIFdir is not declared in this script, so
        // the page has to define it before the first row prints.
        sbScript.append(
            "\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=15 HEIGHT=20></TD>\");");

        sbScript.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(oldsname)+\"&targetType=\"+escapeHTML(oldstype)+\"\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldsname)+\"</FONT></a></TD>\");");
        sbScript.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldnlstype)+\"</FONT></TD>\");");
        sbScript.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldname)+\"</FONT></TD>\");");
        // ttime and tmsg are written without escapeHTML because ProcessRecord already escaped each
        // piece. Escaping them again would show the <BR> separators as text and double-encode
        // entities.
        sbScript.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
        sbScript.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(towner)+\"</FONT></TD>\");");
        sbScript.append(
            "\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmsg+\"</FONT></TD></TR>\");");

        sbScript.append("\n}");

        // ProcessRecord Function:
        sbScript.append(
            "\nfunction ProcessRecord(sname, stype, nlstype, name, sev, timestamp, owner, message) {");
        // Severity is compared numerically in PrintResults. A value that does not parse becomes 0
        // and gets the green flag.
        sbScript.append("\n  sev    = parseInt(sev); if (isNaN(sev)) { sev = 0; } ");
        sbScript.append("\n    total += 1;");
        // A new table row starts whenever the event name, target name or target type changes. The
        // query must therefore deliver all history rows of one such triple consecutively. Within a
        // group only the first row's severity, owner and type label are kept.
        sbScript.append(
            "\n    if ( (oldname!=name) || (oldsname!=sname) || (oldstype!=stype) ) {");
        // Flushes the previous group before its state is overwritten. This is skipped for the very
        // first row.
        sbScript.append("\n       if (oldname != \" \") { PrintResults(); }");
        sbScript.append("\n       ttime    = escapeHTML(timestamp);");
        sbScript.append("\n       towner   = owner;");
        sbScript.append("\n       tmsg     = escapeHTML(message);");
        sbScript.append("\n       oldname  = name;");
        sbScript.append("\n       oldsname = sname;");
        sbScript.append("\n       oldstype = stype;");
        sbScript.append("\n       oldnlstype = nlstype;");
        sbScript.append("\n       oldsev   = sev;");
        sbScript.append("\n    } else {");
        // Later rows of the same group add their time and message as extra lines in the same
        // cells. Each piece is escaped before the <BR> is added, so the separator stays markup.
        sbScript.append("\n        ttime = ttime + \"<BR>\" + escapeHTML(timestamp);");
        sbScript.append("\n      tmsg  = tmsg + \"<BR>\" + escapeHTML(message);");
        sbScript.append("\n    }");
        sbScript.append("\n}");

        sbScript.append("\n// Hide -->");
        sbScript.append("\n</SCRIPT>");

        rptElemHTML = createHTMLElement(sbScript.toString());
        rptElement[0] = rptElemHTML;

        // Table Headers:
        StringBuffer sbTabHeader = new StringBuffer(
            new StringBuffer().append("\n<CENTER><TABLE BORDER cellPadding=4 summary=\"").append(
                getRepMessage("10313")).append("\">").toString());
        
        // Header order must match the cell order written by PrintResults: flag, target link, type
        // label, event name, time, owner, message. That gives seven columns, matching COLSPAN=7 in
        // the closing script.
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5804")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5806")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5807")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5805")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5808")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5809")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5810")).append("</B></FONT></TH>").toString());
        
        rptElemHTML = createHTMLElement(sbTabHeader.toString());
        rptElement[1] = rptElemHTML;

        // Repository Query/Table Rows:
        // Newlines and double quotes in the message are replaced so that
        // they do not break the row values passed to ProcessRecord.
        String query =
            "SELECT e.target_name, e.target_type, e.target_nls_type, e.event_name, e.severity, TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, owner, REPLACE(REPLACE(eh.message,CHR(10),' '),'\"','\\\"') message ";
        query += "FROM smp_view_event_status e, smp_view_event_history eh, smp_view_agents a ";
        query += "WHERE e.node_name = a.node_name ";
        query += "AND eh.severity > 15 ";
        query += "AND ( e.event_status = 205 OR e.event_status = 211 ) ";
        query += "AND e.event_id = eh.event_id (+) ";
        query += "AND e.target_name = eh.target_name (+) ";
        query += "AND e.target_type = eh.target_type (+) ";
        // Only history rows with active equal to 0 pass. A missing active value becomes 1 and is
        // dropped.
        query += "AND NVL(eh.active,1) = 0 ";
        // Rows from one event status row share target, type, severity and event name, so they stay
        // adjacent as ProcessRecord requires. Timestamp DESC puts the newest entry first in each
        // cell.
        query += "ORDER BY e.target_name, e.target_type, e.severity DESC, e.event_name, eh.timestamp DESC";

        // The SELECT columns map by position to ProcessRecord(sname, stype, nlstype, name, sev,
        // timestamp, owner, message), so reordering either side shifts every value. The function
        // name passed here must match the one defined in slot 0.
        rptElemQuery = createEachRowElement(REPOSITORY_QUERY, query, "ProcessRecord");
        rptElement[2] = rptElemQuery;

        StringBuffer sbScript2 = new StringBuffer("\n<SCRIPT>");
        sbScript2.append("\n<!--");
        // total counts rows seen. When the query returns none, this single cell spans all seven
        // columns.
        sbScript2.append(
            new StringBuffer().append(
                "\nif (total==0) { document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(
                getRepMessage("5815")).append("</I></FONT></CENTER></TD></TR>\"); }").toString());
        // ProcessRecord prints a group only when the next one begins, so the last group is printed
        // here.
        sbScript2.append("\nif (oldname!=\" \") { PrintResults(); }");
        sbScript2.append("\ndocument.writeln(\"</TABLE><P>\");");
        sbScript2.append("\n// Hide -->");
        sbScript2.append("\n</SCRIPT>");

        rptElemHTML = createHTMLElement(sbScript2.toString());
        rptElement[3] = rptElemHTML;

        return rptElement;
    }

    /**
     * This method will create the elements for Event History Report(Sort By Event)
     * @return An array of 4 ReportElement objects(Script, Table Header, Table Rows, Script)
     */
    private static ReportElement[] createEvtHistorySortByEvtElements()
        throws IOException
    {
        // Same four-slot layout as the target-sorted report. Only the cell order in PrintResults,
        // the header order and the sort order differ.
        ReportElement[] rptElement = new ReportElement[4];
        ReportElement rptElemHTML;
        ReportElement rptElemQuery;

        StringBuffer sb = new StringBuffer("<SCRIPT LANGUAGE=\"JavaScript\">");
        sb.append("\n<!--");
        sb.append("\nvar JSERVdir = \"/em/\";");

        // ProcessRecord Variables:
        sb.append("\nvar oldname    = \" \";");
        sb.append("\nvar oldsname   = \" \";");
        sb.append("\nvar oldstype   = \" \";");
        sb.append("\nvar oldnlstype = \" \";");
        sb.append("\nvar tname      = \" \";");
        sb.append("\nvar ttime      = \" \";");
        sb.append("\nvar towner     = \" \";");
        sb.append("\nvar tmsg       = \" \";");
        sb.append("\nvar oldsev     = 0;");
        sb.append("\nvar total      = 0;");

        // encodeName function:
        sb.append(encodeNameJS());

        // escapeHTML function:
        sb.append("\nfunction escapeHTML(s) {");
        sb.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\");");
        sb.append("\n}");

        // PrintResults function:
        sb.append("\nfunction PrintResults () {");

        sb.append(
            new StringBuffer().append("\n  if (oldsev >= 100) { color = \"flag_gry\"; colortype = \"").append(
                getRepMessage("12016")).append("\";").toString());
        sb.append("\n    } else {");
        sb.append("\n  if (oldsev == 25) {");
        sb.append("\n     color     = \"flag_red\";");
        sb.append(
            new StringBuffer().append("\n     colortype = \"").append(getRepMessage("12001")).append("\";").toString());
        sb.append("\n  } else {");
        sb.append("\n    if (oldsev == 20) {");
        sb.append("\n       color     = \"flag_yel\";");
        sb.append(
            new StringBuffer().append("\n       colortype = \"").append(getRepMessage("10108")).append("\";").toString());
        sb.append("\n    } else {");
        sb.append("\n      if (oldsev > 15) {");
        sb.append("\n         color     = \"flag_err\";");
        sb.append(
            new StringBuffer().append("\n         colortype = \"").append(getRepMessage("10109")).append("\";").toString());
        sb.append("\n      } else {");
        sb.append("\n        color     = \"flag_gre\";");
        sb.append(
            new StringBuffer().append("\n        colortype = \"").append(getRepMessage("10110")).append("\";").toString());
        sb.append("\n      }    }  }}");

        sb.append(
            "\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=15 HEIGHT=20></TD>\");");

        // The event name comes first here, ahead of the target link, and the header order below
        // follows the same sequence.
        sb.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldname)+\"</FONT></TD>\");");
        sb.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(oldsname)+\"&targetType=\"+escapeHTML(oldstype)+\"\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldsname)+\"</FONT></a></TD>\");");
        sb.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldnlstype)+\"</FONT></TD>\");");
        sb.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
        sb.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(towner)+\"</FONT></TD>\");");
        sb.append(
            "\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmsg+\"</FONT></TD></TR>\");");

        sb.append("\n}");

        // ProcessRecord Function:
        sb.append(
            "\nfunction ProcessRecord(sname, stype, nlstype, name, sev, timestamp, owner, message) {");
        sb.append("\n  sev    = parseInt(sev); if (isNaN(sev)) { sev = 0; } ");
        sb.append("\n    total += 1;");
        sb.append("\n    if ( (oldname!=name) || (oldsname!=sname) || (oldstype!=stype) ) {");
        sb.append("\n       if (oldname != \" \") { PrintResults(); }");
        sb.append("\n       ttime    = escapeHTML(timestamp);");
        sb.append("\n       towner   = owner;");
        sb.append("\n       tmsg     = escapeHTML(message);");
        sb.append("\n       oldname  = name;");
        sb.append("\n       oldsname = sname;");
        sb.append("\n       oldstype = stype;");
        sb.append("\n       oldnlstype = nlstype;");
        sb.append("\n       oldsev   = sev;");
        sb.append("\n    } else {");
        sb.append("\n        ttime = ttime + \"<BR>\" + escapeHTML(timestamp);");
        sb.append("\n      tmsg  = tmsg + \"<BR>\" + escapeHTML(message);");
        sb.append("\n    }");
        sb.append("\n}");

        sb.append("\n// Hide -->");
        sb.append("\n</SCRIPT>");

        rptElemHTML = createHTMLElement(sb.toString());
        rptElement[0] = rptElemHTML;

        // Table Headers:
        StringBuffer sbTabHeader = new StringBuffer(
            new StringBuffer().append("\n<CENTER><TABLE BORDER cellPadding=4 summary=\"").append(
                getRepMessage("10313")).append("\">").toString());
        
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5804")).append("</B></FONT></TH>").toString());
        // 5805 moves to second place to line up with the event name cell, which is written first
        // after the flag.
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5805")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5806")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5807")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5808")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5809")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5810")).append("</B></FONT></TH>").toString());
        
        rptElemHTML = createHTMLElement(sbTabHeader.toString());
        rptElement[1] = rptElemHTML;

        // Repository Query/Table Rows:
        // Newlines and double quotes in the message are replaced so that
        // they do not break the row values passed to ProcessRecord.
        String query =
            "SELECT e.target_name, e.target_type, e.target_nls_type, e.event_name, e.severity, TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, owner, REPLACE(REPLACE(eh.message,CHR(10),' '),'\"','\\\"') message ";
        query += "FROM smp_view_event_status e, smp_view_event_history eh, smp_view_agents a ";
        query += "WHERE e.node_name = a.node_name ";
        query += "AND eh.severity > 15 ";
        query += "AND ( e.event_status = 205 OR e.event_status = 211 ) ";
        query += "AND e.event_id = eh.event_id (+) ";
        query += "AND e.target_name = eh.target_name (+) ";
        query += "AND e.target_type = eh.target_type (+) ";
        query += "AND NVL(eh.active,1) = 0 ";
        // Sorting by event name first groups the table by event. Target name and type still
        // follow, so each event, target and type group stays adjacent for ProcessRecord.
        query += "ORDER BY e.event_name, e.severity DESC, e.target_name, e.target_type, eh.timestamp DESC";

        rptElemQuery = createEachRowElement(REPOSITORY_QUERY, query, "ProcessRecord");
        rptElement[2] = rptElemQuery;

        StringBuffer sbScript2 = new StringBuffer("\n<SCRIPT>");
        sbScript2.append("\n<!--");
        sbScript2.append(
            new StringBuffer().append(
                "\nif (total==0) { document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(
                getRepMessage("5815")).append("</I></FONT></CENTER></TD></TR>\"); }").toString());
        // Same final flush as in the target-sorted report, since the last group is otherwise never
        // printed.
        sbScript2.append("\nif (oldname!=\" \") { PrintResults(); }");
        sbScript2.append("\ndocument.writeln(\"</TABLE><P>\");");
        sbScript2.append("\n// Hide -->");
        sbScript2.append("\n</SCRIPT>");

        rptElemHTML = createHTMLElement(sbScript2.toString());
        rptElement[3] = rptElemHTML;

        return rptElement;
    }

    /*
     * Builds the event alert reports as ordered report elements. Each one is a script with helper
     * functions, a table header, a per-row query that calls ProcessRecord, and a footer script.
     */

  /**
   * Returns report elements for event alert.
   *
   * @return The report elements.
   * @throws IOException
   */
  private static ReportElement[] createImplEvtAlertsElements() throws IOException
  {
    // Order matters: [0] defines the script functions before [2] calls them for each row, and [3]
    // prints the last pending group and closes the table.
    ReportElement[] elements = new ReportElement[4];

    StringBuffer javaScript = new StringBuffer(
    "<SCRIPT LANGUAGE=\"JavaScript\">");

    // Print out global variable definition and function definitions
    javaScript.append("\n<!--");
    javaScript.append("\nvar JSERVdir = \"/em/\";");
    javaScript.append("\nvar oldsev     = 0;");
    javaScript.append("\nvar oldsname   = \" \";");
    javaScript.append("\nvar oldstype   = \" \";");
    javaScript.append("\nvar oldnlstype = \" \";");
    javaScript.append("\nvar oldename    = \" \";");
    javaScript.append("\nvar ttime      = \" \";");
    javaScript.append("\nvar tmsg       = \" \";");
    javaScript.append(encodeNameJS());

    javaScript.append("\nfunction PrintResults () {");
    // The checks run in this order so that sev >= 100 always wins. Example: severity 25 with
    // agent_status 0 gives 125, which is grey, not red. Values 16 to 19, 21 to 24 and 26 to 99
    // fall to flag_err; 15 and below are green.
    javaScript.append("\n  if (oldsev >= 100) { color = \"flag_gry\"; colortype = \""
        + getRepMessage("12016") + "\";");
    javaScript.append("\n    } else {");
    javaScript.append("\n  if (oldsev == 25) {");
    javaScript.append("\n     color     = \"flag_red\";");
    javaScript.append("\n     colortype = \""
        + getRepMessage("12001") + "\";");
    javaScript.append("\n  } else {");
    javaScript.append("\n    if (oldsev == 20) {");
    javaScript.append("\n       color     = \"flag_yel\";");
    javaScript.append("\n       colortype = \""
        + getRepMessage("10108") + "\";");
    javaScript.append("\n    } else {");
    javaScript.append("\n      if (oldsev > 15) {");
    javaScript.append("\n         color     = \"flag_err\";");
    javaScript.append("\n         colortype = \""
        + getRepMessage("10109") + "\";");
    javaScript.append("\n      } else {");
    javaScript.append("\n        color     = \"flag_gre\";");
    javaScript.append("\n        colortype = \""
        + getRepMessage("10110") + "\";");
    javaScript.append("\n      }    }  }}");
    // The cell order here must match the header order built below. It is flag, target name, target
    // type label, event name, times, messages.
    javaScript.append("\n      document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=18 HEIGHT=24></TD>\");");
    javaScript.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+escapeHTML(encodeName(oldsname))+\"&targetType=\"+escapeHTML(oldstype)+\"\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldsname)+\"</FONT></A></TD>\");");
    javaScript.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldnlstype)+\"</FONT></A></TD>\");");
    javaScript.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldename)+\"</FONT></TD>\");");
    // ttime and tmsg were already escaped as they were collected in ProcessRecord. They are
    // written unescaped here so the <BR> separators stay markup.
    javaScript.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
    javaScript.append("\n      document.writeln(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmsg+\"</FONT></TD></TR>\");");
    javaScript.append("\n}");
    javaScript.append("\nfunction ProcessRecord(sev, sname, stype, nlstype, ename, timestamp, message) {");
    // A sev that is missing or not numeric becomes 0, which shows a green flag.
    javaScript.append("\n sev    = parseInt(sev); if (isNaN(sev)) { sev = 0; } ");
    // Consecutive rows with the same event name, target name and target type form one table row.
    // This grouping only works because the query's ORDER BY puts such rows next to each other.
    javaScript.append("\n     if ( (oldename!=ename) || (oldsname!=sname) || (oldstype!=stype) ) {");
    // " " marks that no group has started yet, so nothing is printed before the first record.
    javaScript.append("\n       if (oldename != \" \") { PrintResults(); }");
    javaScript.append("\n       ttime    = escapeHTML(timestamp);");
    javaScript.append("\n       tmsg     = escapeHTML(message);");
    javaScript.append("\n       oldename  = ename;");
    javaScript.append("\n       oldsname = sname;");
    javaScript.append("\n       oldstype = stype;");
    javaScript.append("\n       oldnlstype = nlstype;");
    // The flag uses the first row's sev. Within a run the query sorts sev descending, so this is
    // the run's highest value.
    javaScript.append("\n       oldsev   = sev;");
    javaScript.append("\n    } else {");
    javaScript
        .append("\n        ttime = ttime + \"<BR>\" + escapeHTML(timestamp);");
    javaScript.append("\n      tmsg  = tmsg + \"<BR>\" + escapeHTML(message);");
    javaScript.append("\n    }");
    javaScript.append("\n  }");
    javaScript.append("\nfunction escapeHTML(s) { return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\"); }");
    javaScript.append("\n// Hide -->");
    javaScript.append("\n</SCRIPT>");

    elements[0] = createHTMLElement(javaScript.toString());

    // Print out the HTML table heading
    StringBuffer tableHeader = new StringBuffer(
    "\n<CENTER><TABLE BORDER cellPadding=3 summary=\""
        + getRepMessage("10314") + "\">");

    // The header order must match the cell order written by PrintResults. Message 5805 heads the
    // event name column, which is fourth here.
    tableHeader
        .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
            + getRepMessage("5804")
            + "</B></FONT></TH>");
    tableHeader
    .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
        + getRepMessage("5806")
        + "</B></FONT></TH>");
    tableHeader
        .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
            + getRepMessage("5807")
            + "</B></FONT></TH>");
    tableHeader
    .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
        + getRepMessage("5805")
        + "</B></FONT></TH>");
    tableHeader
    .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
        + getRepMessage("5808")
        + "</B></FONT></TH>");
    tableHeader
    .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
        + getRepMessage("5810")
        + "</B></FONT></TH>");

    elements[1] = createHTMLElement(tableHeader.toString());

    // Query the repository; each row is passed to ProcessRecord
    final String query = "SELECT (1-NVL(eh.agent_status,1))*100+NVL(eh.severity,0) sev, "
      + "eh.target_name, eh.target_type, eh.target_nls_type, eh.event_name, "
      + "TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, "
      + "REPLACE(REPLACE(eh.message,CHR(10),' '),'\"','\\\"') message "
      + "FROM smp_view_event_history eh "
      + "WHERE eh.active = 1 "
      + "ORDER BY eh.target_name, eh.target_type, sev DESC, eh.event_name, eh.timestamp DESC";

    elements[2] = createEachRowElement(REPOSITORY_QUERY,
        query,
    "ProcessRecord");

    // Print out a JavaScript to render the HTML table closing tags
    StringBuffer tableFooter = new StringBuffer("\n<SCRIPT>");
    tableFooter.append("\n<!--");
    // This uses the same " " sentinel. If ProcessRecord saw any row, the last group is still
    // pending and gets printed here. If no row came, a single message row is shown instead.
    tableFooter.append("\nif (oldename != \" \") { ");
    tableFooter.append("\n   PrintResults(); ");
    tableFooter.append("\n} else {");
    tableFooter
        .append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"
            + getRepMessage("12145")
            + "</I></FONT></CENTER></TD></TR>\");");
    tableFooter.append("\n}");
    tableFooter.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    tableFooter.append("\n// Hide -->");
    tableFooter.append("\n</SCRIPT>");

    elements[3] = createHTMLElement(tableFooter.toString());

    return elements;
  }

  /**
   * Returns report elements for event alert sorted by event name.
   *
   * @return The report elements.
   * @throws IOException
   */
  private static ReportElement[] createImplEvtAlertsSortByEvtElements() throws IOException {
    ReportElement[] elements = new ReportElement[4];

    StringBuffer javaScript = new StringBuffer(
    "<SCRIPT LANGUAGE=\"JavaScript\">");

    // Print out global variable definition and function definitions
    javaScript.append("\n<!--");
    javaScript.append("\nvar JSERVdir = \"/em/\";");
    javaScript.append("\nvar oldsev     = 0;");
    javaScript.append("\nvar oldsname   = \" \";");
    javaScript.append("\nvar oldstype   = \" \";");
    javaScript.append("\nvar oldnlstype = \" \";");
    javaScript.append("\nvar oldename    = \" \";");
    javaScript.append("\nvar ttime      = \" \";");
    javaScript.append("\nvar tmsg       = \" \";");
    javaScript.append(encodeNameJS());

    javaScript.append("\nfunction PrintResults () {");
    javaScript.append("\n  if (oldsev >= 100) { color = \"flag_gry\"; colortype = \""
        + getRepMessage("12016") + "\";");
    javaScript.append("\n    } else {");
    javaScript.append("\n  if (oldsev == 25) {");
    javaScript.append("\n     color     = \"flag_red\";");
    javaScript.append("\n     colortype = \""
        + getRepMessage("12001") + "\";");
    javaScript.append("\n  } else {");
    javaScript.append("\n    if (oldsev == 20) {");
    javaScript.append("\n       color     = \"flag_yel\";");
    javaScript.append("\n       colortype = \""
        + getRepMessage("10108") + "\";");
    javaScript.append("\n    } else {");
    javaScript.append("\n      if (oldsev > 15) {");
    javaScript.append("\n         color     = \"flag_err\";");
    javaScript.append("\n         colortype = \""
        + getRepMessage("10109") + "\";");
    javaScript.append("\n      } else {");
    javaScript.append("\n        color     = \"flag_gre\";");
    javaScript.append("\n        colortype = \""
        + getRepMessage("10110") + "\";");
    javaScript.append("\n      }    }  }}");
    javaScript.append("\n      document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=18 HEIGHT=24></TD>\");");
    // The event name comes before the target here. The header below lists 5805 second to match.
    javaScript.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldename)+\"</FONT></TD>\");");
    javaScript.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+escapeHTML(encodeName(oldsname))+\"&targetType=\"+escapeHTML(oldstype)+\"\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldsname)+\"</FONT></A></TD>\");");
    javaScript.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldnlstype)+\"</FONT></A></TD>\");");
    javaScript.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
    javaScript.append("\n      document.writeln(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmsg+\"</FONT></TD></TR>\");");
    javaScript.append("\n}");
    javaScript.append("\nfunction ProcessRecord(sev, sname, stype, nlstype, ename, timestamp, message) {");
    javaScript.append("\n sev    = parseInt(sev); if (isNaN(sev)) { sev = 0; } ");
    // The grouping key is the same as in the other report. Runs stay adjacent because the ORDER BY
    // starts with event_name and sorts target name and type within each sev.
    javaScript.append("\n     if ( (oldename!=ename) || (oldsname!=sname) || (oldstype!=stype) ) {");
    javaScript.append("\n       if (oldename != \" \") { PrintResults(); }");
    javaScript.append("\n       ttime    = escapeHTML(timestamp);");
    javaScript.append("\n       tmsg     = escapeHTML(message);");
    javaScript.append("\n       oldename  = ename;");
    javaScript.append("\n       oldsname = sname;");
    javaScript.append("\n       oldstype = stype;");
    javaScript.append("\n       oldnlstype = nlstype;");
    javaScript.append("\n       oldsev   = sev;");
    javaScript.append("\n    } else {");
    javaScript.append("\n        ttime = ttime + \"<BR>\" + escapeHTML(timestamp);");
    javaScript.append("\n      tmsg  = tmsg + \"<BR>\" + escapeHTML(message);");
    javaScript.append("\n    }");
    javaScript.append("\n  }");
    javaScript.append("\nfunction escapeHTML(s) { return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\"); }");
    javaScript.append("\n// Hide -->");
    javaScript.append("\n</SCRIPT>");

    elements[0] = createHTMLElement(javaScript.toString());

    // Print out the HTML table headings
    StringBuffer tableHeader = new StringBuffer(
    "\n<CENTER><TABLE BORDER cellPadding=3 summary=\""
        + getRepMessage("10314") + "\">");

    tableHeader
        .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
            + getRepMessage("5804")
            + "</B></FONT></TH>");

    // This follows the cell order in PrintResults: 5805 for the event name comes right after the
    // flag column.
    tableHeader
        .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
            + getRepMessage("5805")
            + "</B></FONT></TH>");
    tableHeader
    .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
        + getRepMessage("5806")
        + "</B></FONT></TH>");
    tableHeader
        .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
            + getRepMessage("5807")
            + "</B></FONT></TH>");

    tableHeader
        .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
            + getRepMessage("5808")
            + "</B></FONT></TH>");

    tableHeader
        .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
            + getRepMessage("5810")
            + "</B></FONT></TH>");

    elements[1] = createHTMLElement(tableHeader.toString());

    // Query the repository sorted by event name; each row is passed to ProcessRecord
    final String query = "SELECT (1-NVL(eh.agent_status,1))*100+NVL(eh.severity,0) sev, "
      + "eh.target_name, eh.target_type, eh.target_nls_type, eh.event_name, "
      + "TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, "
      + "REPLACE(REPLACE(eh.message,CHR(10),' '),'\"','\\\"') message "
      + "FROM smp_view_event_history eh "
      + "WHERE eh.active = 1 "
      + "ORDER BY eh.event_name, sev DESC, eh.target_name, eh.target_type, eh.timestamp DESC";

    elements[2] = createEachRowElement(REPOSITORY_QUERY, query, "ProcessRecord");

    // Print out a JavaScript to render the closing tags
    StringBuffer tableFooter = new StringBuffer("\n<SCRIPT>");
    tableFooter.append("\n<!--");
    // If a group is still pending, it is printed here. If no rows came, the empty-result message
    // is shown across all six columns.
    tableFooter.append("\nif (oldename != \" \") { ");
    tableFooter.append("\n   PrintResults(); ");
    tableFooter.append("\n} else {");
    tableFooter
        .append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"
            + getRepMessage("12145")
            + "</I></FONT></CENTER></TD></TR>\");");
    tableFooter.append("\n}");
    tableFooter.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    tableFooter.append("\n// Hide -->");
    tableFooter.append("\n</SCRIPT>");

    elements[3] = createHTMLElement(tableFooter.toString());

    return elements;
  }

	/**
	 * Builds the report elements listing the active collections
	 * @return ReportElement[]
	 */
	private static ReportElement[] createImplDGCollElements() throws IOException {
		// Four slots hold procedure, header, row and footer in that order. A fifth element needs a
		// larger array, or the next store throws ArrayIndexOutOfBoundsException.
		ReportElement[] elems = new ReportElement[4];
		int count = 0;
		
		//	Procedure
		StringBuffer buf = new StringBuffer();
		buf.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
		buf.append("\n<!--");
		buf.append("\nvar JSERVdir = \"/em/\";");
		// A single space means no row was processed. ProcessRecord sets it to "yes", and the
		// footer tests for the space to decide whether to print the empty message.
		buf.append("\nvar isThereRecord   = \" \";");
		buf.append(encodeNameJS());
		buf.append(escapeHTMLJS());

		// Arguments arrive in the SELECT column order below, so reordering either side misplaces
		// the columns.
		buf.append("\nfunction ProcessRecord(sname, stype, nlstype, owner, local, proxy) {");
		buf.append("\n     isThereRecord   = \"yes\";");
		// Only a numeric zero gives the unchecked icon. Any other number, or a value parseInt
		// reads as NaN, gives the checked icon.
		buf.append("\n  t_local = (parseInt(local)==0) ? \"<IMG SRC=\\\"\"+GIFdir+\"unchecked.gif\\\" ALT=\\\"" 
				+ getRepMessage("10207") 
				+ "\\\" WIDTH=16 HEIGHT=16>\" : \"<IMG SRC=\\\"\"+GIFdir+\"checked.gif\\\" ALT=\\\"" 
				+ getRepMessage("10208") 
				+ "\\\" WIDTH=16 HEIGHT=16>\";");
		buf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 NOWRAP VALIGN=\\\"top\\\"><A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(sname)+\"&targetType=\"+escapeHTML(stype)+\"\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(sname)+\"</FONT></A></TD>\");");
		buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(nlstype)+\"</FONT></TD>\");");
		buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(owner)+\"</FONT></TD>\");");
		buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_local+\"</FONT></CENTER></TD>\");");
		buf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 NOWRAP VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(proxy)+\"</FONT></TD>\");");
		buf.append("\n}// Hide --></SCRIPT>");
		elems[count++] = createHTMLElement(buf.toString());

		//	Header
		buf = new StringBuffer();
		// The table opened here is closed by the footer element, so the elements must keep their
		// order.
		buf.append("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("12025") + "\">");
		buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
				+ getRepMessage("12010") + "</B></FONT></TH>");
		buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
				+ getRepMessage("12020") + "</B></FONT></TH>");
		buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
				+ getRepMessage("12021") + "</B></FONT></TH>");
		buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
				+ getRepMessage("12022") + "</B></FONT></TH>");
		buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
				+ getRepMessage("12023") + "</B></FONT></TH>");
		elems[count++] = createHTMLElement(buf.toString());

		//	Each row
		String callback = "ProcessRecord";
		String sql = "SELECT target_name, target_type, target_nls_type, administrator_name, local, dg_name "+
			"FROM smp_view_collections WHERE active = 1 ORDER BY target_name, target_type";
		String emptyset = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" 
			+ getRepMessage("12024") + "</I></FONT></CENTER></TD></TR>";
		elems[count++] = createEachRowElement(REPOSITORY_QUERY, sql, callback, emptyset);
		
		//	Footer	
		buf = new StringBuffer();
		buf.append("\n<SCRIPT>");
		buf.append("\n<!--");
		buf.append("\nif (isThereRecord == \" \") { ");
		buf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" 
				+ getRepMessage("12024") + "</I></FONT></CENTER></TD></TR>\");");
		buf.append("\n}");
		buf.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
		buf.append("\n// Hide -->");
		buf.append("\n</SCRIPT>");
		elems[count++] = createHTMLElement(buf.toString());
		
		return elems;
	}

	/**
	 * Builds the report elements listing the events registered on a target
	 * @return ReportElement[]
	 */
	private static ReportElement[] createTargetEvtRegElements() throws IOException {
		ReportElement[] elems = new ReportElement[4];
		int count = 0;
	
		//	Procedure
		StringBuffer buf = new StringBuffer();
		buf.append("<SCRIPT LANGUAGE=\"JavaScript\">");
		buf.append("\n<!--");
		// A single space marks that no event has been seen yet. Both ProcessRecord and the footer
		// test for it, so it must match those comparisons exactly.
		buf.append("\nvar oldname  = \" \";");
		buf.append("\nvar tname    = \" \";");
		buf.append("\nvar towner   = \" \";");
		buf.append("\nvar tdescr   = \" \";");
		buf.append("\nvar ttest    = \" \";");
		buf.append(escapeHTMLJS());
		
		buf.append("\nfunction PrintResults() {");
		buf.append("\ndocument.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VAlign=\\\"top\\\">\"+tname+\"</TD><TD BGCOLOR=#f7f7e7 VAlign=\\\"top\\\">\"+towner+\"</TD><TD BGCOLOR=#f7f7e7 WRAP VAlign=\\\"top\\\">\"+tdescr+\"&nbsp;</TD><TD BGCOLOR=#f7f7e7 VAlign=\\\"top\\\">\"+ttest+\"</TD></TR>\");");
		buf.append("\n}");
		
		// Rows are grouped by event name. Only a change of name flushes the previous group, so
		// this relies on the query's ORDER BY t.event_name to keep each event's rows adjacent.
		buf.append("\nfunction ProcessRecord(ename, eowner, etest, edescr) {");	
		buf.append("\n  if (oldname != ename)  {");
		buf.append("\n     if (oldname != \" \") { PrintResults(); }");
		buf.append("\n     oldname = ename;");
		buf.append("\n     tname   = escapeHTML(ename);");
		buf.append("\n     towner  = escapeHTML(eowner);");
		buf.append("\n     ttest   = escapeHTML(etest);");
		buf.append("\n     tdescr  = escapeHTML(edescr);");
		buf.append("\n  } else {");
		// A repeated event name only adds its test on a new line. The owner and description of the
		// group's first row are kept.
		buf.append("\n    ttest = ttest + \"<BR>\" + escapeHTML(etest);");
		buf.append("\n  }}// Hide --></SCRIPT>");
		elems[count++] = createHTMLElement(buf.toString());
		
		//	Header
		buf = new StringBuffer();
		buf.append("\n<CENTER><TABLE BORDER cellPadding=4 summary=\"" + getRepMessage("10315") + "\">");
		buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
				+ getRepMessage("6105") + "</B></FONT></TH>");
		buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
				+ getRepMessage("6106") + "</B></FONT></TH>");
		buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
				+ getRepMessage("6107") + "</B></FONT></TH>");
		buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
				+ getRepMessage("6108") + "</B></FONT></TH>");
		elems[count++] = createHTMLElement(buf.toString());
		
		//	Each row
		String callback = "ProcessRecord";
		// Parameters must follow these column positions. Description newlines become spaces and
		// double quotes get a backslash. The $target_name and $target_type tokens are left as
		// literal text here.
		String sql = "SELECT   t.event_name, e.administrator_name, DECODE(e.unsolicited,1,'User Defined',t.event_test), "+
			"REPLACE(REPLACE(e.description,CHR(10),' '),'\"','\\\"') FROM     smp_view_event_tests t, "+
			"smp_view_events e, smp_view_event_status s WHERE    t.event_id = e.event_id   AND    t.event_id = s.event_id   "+
			"AND    s.target_name = '$target_name'   AND    s.target_type = '$target_type'   AND    "+
			"( s.event_status = 205 or s.event_status = 211 ) ORDER BY t.event_name, t.event_test";
			
		String emptyset = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" 
			+ getRepMessage("12007") + "</I></FONT></CENTER></TD></TR>";
			
		elems[count++] = createEachRowElement(REPOSITORY_QUERY, sql, callback, emptyset);
		
		//	Footer	
		buf = new StringBuffer();
		buf.append("\n<SCRIPT>");
		buf.append("\n<!--");
		// The last group is still held in the variables because no later name arrived to flush it.
		// It is printed here, or the empty message is shown if no row came at all.
		buf.append("\nif (oldname!=\" \") { ");
		buf.append("\n   PrintResults(); ");
		buf.append("\n} else {");
		buf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER>" 
				+ getRepMessage("12007") + "</CENTER></TD></TR>\");");
		buf.append("\n}");
		buf.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
		buf.append("\n// Hide -->");
		buf.append("\n</SCRIPT>");
		elems[count++] = createHTMLElement(buf.toString());
		
		return elems;
	}

    /**
     * Builds the report elements listing the properties of a target
     * @return ReportElement[]
     */
    private static ReportElement[] createTargetPropertiesElements() throws IOException {
        ReportElement[] elems = new ReportElement[4];
        int count = 0;
        
        //	Procedure
        StringBuffer buf = new StringBuffer();
        buf.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        buf.append("\n<!--");
        buf.append(escapeHTMLJS());
        // Parameters match the name and value columns of the query below.
        buf.append("\nfunction ProcessRecord ( name, value ) {");
        buf.append("\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(name)+\"</FONT></TD><TD BGCOLOR=#f7f7e7><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(value)+\"</FONT></TD></TR>\");");
        buf.append("\n}// Hide --></SCRIPT>");
        elems[count++] = createHTMLElement(buf.toString());
        
        //	Header
        buf = new StringBuffer();
        buf.append("\n<CENTER><TABLE BORDER cellPadding=4 summary=\"" + getRepMessage("10343") + "\">");
        buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
                + getRepMessage("8804") + "</B></FONT></TH>");
        buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
                + getRepMessage("8805") + "</B></FONT></TH>");
        elems[count++] = createHTMLElement(buf.toString());	
        
        //	Each Row
        String sql = "SELECT tp.name, tp.value FROM smp_view_target_properties tp WHERE tp.target_name = '$target_name' "+
            "AND tp.target_type = '$target_type' ORDER BY tp.name";
        String callback = "ProcessRecord";
        String emptyset = "\n<TR><TD BGCOLOR=#f7f7e7 COLSPAN=2><CENTER><FONT FACE=\"SANSSERIF\" SIZE=2><I>" 
            + getRepMessage("8809") + "</I></FONT></CENTER></TD></TR>";
        elems[count++] = createEachRowElement(REPOSITORY_QUERY, sql, callback, emptyset);
        
        //	Footer
        buf = new StringBuffer();
        // Closes the table and centring opened by the header element.
        buf.append("\n</TABLE></CENTER>");
        elems[count++] = createHTMLElement(buf.toString());
       
        return elems;
    }

    // Helper method to create the report elements of the front page:
    // a status summary per target type with totals.
    private static ReportElement[] createFrontPageElements()
        throws IOException
    {
        // Eight slots, one per page fragment, emitted in index order. Scripts defining functions
        // and opening the table come first, then the row elements, then the flush and table close.
        ReportElement[] elements = new ReportElement[8];
        StringBuffer sb;

        sb = new StringBuffer();
        sb.append(
            "<SCRIPT LANGUAGE=\"JavaScript\">");
        sb.append("\n<!--");
        sb.append("\nvar JSERVdir   = \"/em/\";");
        sb.append("\nvar old_type   = \" \";");
        sb.append("\nvar old_nlstype   = \" \";");
        sb.append("\nvar clear      = 0;");
        sb.append("\nvar error      = 0;");
        sb.append("\nvar warning    = 0;");
        sb.append("\nvar alert      = 0;");
        sb.append("\nvar down       = 0;");
        sb.append("\nvar unknown    = 0;");
        sb.append("\nvar total      = 0;");
        sb.append("\nvar t_type     = 0;");
        sb.append("\nvar t_clear    = 0;");
        sb.append("\nvar t_error    = 0;");
        sb.append("\nvar t_warning  = 0;");
        sb.append("\nvar t_alert    = 0;");
        sb.append("\nvar t_down     = 0;");
        sb.append("\nvar t_unknown  = 0;");
        sb.append("\nvar t_total    = 0;");
        sb.append("\nfunction PrintIntroduction () {");
        sb.append("\ndocument.writeln(\"<center><table WIDTH=780 BORDER=0 cellPadding=0 cellSpacing=0 > <tr>\");");
        sb.append("\ndocument.writeln(\"<td align=\\\"left\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=3>\");");
        sb.append("\ndocument.writeln(\"");
        // Message text is placed inside a double-quoted JavaScript string, so it ends up inside
        // document.writeln arguments.
        sb.append(getRepMessage("9514"));
        sb.append(" <A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet\\\">");
        sb.append(getRepMessage("9506"));
        sb.append("</A>.<br><br>\");");
        sb.append("\ndocument.writeln(\"</font></td></tr>\");");
        sb.append("\ndocument.writeln(\"<tr><td><FONT FACE=\\\"SANSSERIF\\\" COLOR=#336699 SIZE=4>");
        sb.append(getRepMessage("9515"));
        sb.append("</font></td></tr>\");");
        sb.append("\ndocument.writeln(\"</table></center>\");}");

        sb.append("\nfunction PrintTIP () {");
        sb.append("\ndocument.writeln(\"<center><table WIDTH=780 BORDER=0 cellPadding=0 cellSpacing=0 cols =2> <tr>\");");
        sb.append("\ndocument.writeln(\"<td WIDTH=40 valign=\\\"top\\\"><IMG SRC=\\\"\" + GIFdir + \"tip.gif\\\" ALT=\\\"");
        sb.append(getRepMessage("9517"));
        sb.append("\\\" WIDTH=40 HEIGHT=20 BORDER=0><br></td>\");");
        sb.append("\ndocument.writeln(\"<td WIDTH=740 align=\\\"left\\\"><FONT FACE=\\\"SANSSERIF\\\" COLOR=#336699 SIZE=2>\");");
        sb.append("\ndocument.writeln(\"");
        sb.append(getRepMessage("9516"));
        sb.append(" <A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet\\\">");
        sb.append(getRepMessage("9506"));
        sb.append("</A>.\");");
        sb.append("\ndocument.writeln(\"</font></td></tr></table></center>\");}");

        // Header cells follow the same column order as PrintResults. Each message key is used
        // twice, for the image ALT text and for the visible label.
        sb.append("\nfunction PrintHeader () {");
        sb.append("\n  document.writeln(\"<TR><TH scope=\\\"col\\\" BGCOLOR=#cccc99 ALIGN=\\\"center\\\" VALIGN=\\\"bottom\\\" NOWRAP><CENTER><A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_OVERVIEW\\\"><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>");
        sb.append(getRepMessage("9505"));
        sb.append("</FONT></A></CENTER></TH>\");");

        sb.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_red.gif\\\" ALT=\\\"");
        sb.append(getRepMessage("12001"));
        sb.append("\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>");
        sb.append(getRepMessage("12001"));
        sb.append( "</font></CENTER></TH>\");");
        sb.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_yel.gif\\\" ALT=\\\"");
        sb.append(getRepMessage("10108"));
        sb.append("\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>");
        sb.append(getRepMessage("10108"));
        sb.append("</font></CENTER></TH>\");");
        sb.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_gre.gif\\\" ALT=\\\"");
        sb.append(getRepMessage("10110"));
        sb.append("\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>");
        sb.append(getRepMessage("10110"));
        sb.append("</font></CENTER></TH>\");");
        sb.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_gry.gif\\\" ALT=\\\"");
        sb.append(getRepMessage("12090"));
        sb.append("\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>");
        sb.append(getRepMessage("12090"));
        sb.append( "</font></CENTER></TH>\");");
        sb.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_err.gif\\\" ALT=\\\"");
        sb.append(getRepMessage("10109"));
        sb.append("\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>");
        sb.append(getRepMessage("10109"));
        sb.append( "</font></CENTER></TH>\");");
        sb.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_unk.gif\\\" ALT=\\\"");
        sb.append(getRepMessage("10105"));
        sb.append("\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>");
        sb.append(getRepMessage("10105"));
        sb.append("</font></CENTER></TH></TR>\");");
        sb.append("\n}");

        // Column order here (alert, warning, clear, down, error, unknown) must match the header
        // cells in PrintHeader and the totals in PrintTotals. The EM_PARAM1 values 25, 20, 15,
        // 100, 18 and 0 go with those same buckets.
        sb.append("\nfunction PrintResults () {");
        // %25 is the URL encoding of %. Here it is passed as EM_PARAM1, so the link on the type
        // name goes to that type's detail report.
        sb.append("\n  document.writeln(\"<TR><TH scope=\\\"row\\\" BGCOLOR=#f7f7e7 ALIGN=\\\"left\\\" VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2><IMG SRC=\\\"\"+GIFdir+old_type+\".gif\\\" ALT=\\\"\"+ old_nlstype +\"\\\" BORDER=0 WIDTH=16 HEIGHT=16>&nbsp;&nbsp;<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=%25&$EM_PARAM2=\"+old_type+\"\\\">\"+ total + \" \" + old_nlstype + \" </A></FONT></TH>\");");
        // A count of 0 is written as plain text. Only non-zero counts get a detail link.
        sb.append("\n  text = (alert>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=25&$EM_PARAM2=\"+old_type+\"\\\">\"+alert+\"</A>\" : \"\"+alert+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</B></FONT><CENTER></TD>\");");
        sb.append("\n  text = (warning>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=20&$EM_PARAM2=\"+old_type+\"\\\">\"+warning+\"</A>\" : \"\"+warning+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD>\");");
        sb.append("\n  text = (clear>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=15&$EM_PARAM2=\"+old_type+\"\\\">\"+clear+\"</A>\" : \"\"+clear+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD>\");");
        sb.append("\n  text = (down>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=100&$EM_PARAM2=\"+old_type+\"\\\">\"+down+\"</A>\" : \"\"+down+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD>\");");
        sb.append("\n  text = (error>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=18&$EM_PARAM2=\"+old_type+\"\\\">\"+error+\"</A>\" : \"\"+error+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD>\");");
        sb.append("\n  text = (unknown>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=0&$EM_PARAM2=\"+old_type+\"\\\">\"+unknown+\"</A>\" : \"\"+unknown+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD></TR>\");");
        // Each bucket is added to its grand total and then zeroed, so the next type starts from 0.
        // t_type counts the rows printed.
        sb.append("\n  t_clear   += clear;");
        sb.append("\n  clear      = 0;");
        sb.append("\n  t_error   += error;");
        sb.append("\n  error      = 0;");
        sb.append("\n  t_warning += warning;");
        sb.append("\n  warning    = 0;");
        sb.append("\n  t_alert   += alert;");
        sb.append("\n  alert      = 0;");
        sb.append("\n  t_down    += down;");
        sb.append("\n  down       = 0;");
        sb.append("\n  t_unknown += unknown;");
        sb.append("\n  unknown    = 0;");
        sb.append("\n  t_total   += total;");
        sb.append("\n  total      = 0;");
        sb.append("\n  t_type    += 1;");
        sb.append("\n}");

        sb.append("\nfunction PrintTotals () {");
        sb.append("\n  document.writeln(\"<TR><TH BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" ALIGN=\\\"center\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2><A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_OVERVIEW\\\">" );
        sb.append(getRepMessage("9505"));
        sb.append("\"+\"</A></FONT></CENTER></TH>\");");
        // In the totals row %25 is passed as EM_PARAM2 instead, so each link covers every type for
        // one bucket.
        sb.append("\n  text = (t_alert>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=25&$EM_PARAM2=%25\\\">\"+t_alert+\"</A>\" : \"\"+t_alert+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");
        sb.append("\n  text = (t_warning>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=20&$EM_PARAM2=%25\\\">\"+t_warning+\"</A>\" : \"\"+t_warning+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");
        sb.append("\n  text = (t_clear>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=15&$EM_PARAM2=%25\\\">\"+t_clear+\"</A>\" : \"\"+t_clear+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");
        sb.append("\n  text = (t_down>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=100&$EM_PARAM2=%25\\\">\"+t_down+\"</A>\" : \"\"+t_down+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");
        sb.append("\n  text = (t_error>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=18&$EM_PARAM2=%25\\\">\"+t_error+\"</A>\" : \"\"+t_error+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");
        sb.append("\n  text = (t_unknown>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=0&$EM_PARAM2=%25\\\">\"+t_unknown+\"</A>\" : \"\"+t_unknown+\"\";");
        sb.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD></TR>\");");
        sb.append("\n}");

        // Called once per query row with the four selected columns in order. Rows are summarised
        // in a running group, so rows of one target type must arrive next to each other or that
        // type is printed as several table rows.
        sb.append("\nfunction ProcessRecord(sname, stype, nlstype, sev) {");
        // A severity that does not parse, such as a NULL from the group query's MAX, becomes 0 and
        // is counted as unknown.
        sb.append("\n  sev = parseInt(sev); if (isNaN(sev)) {sev=0;}");
        // old_type starts as the single-space sentinel, so the first record only opens a group.
        // Every later change of type first flushes the finished group through PrintResults.
        sb.append("\n  if (old_type != stype)  {");
        sb.append("\n     if (old_type != \" \") {");
        sb.append("\n        PrintResults();");
        sb.append("\n     }");
        sb.append("\n     old_type = stype;\n      old_nlstype = nlstype;");
        sb.append("\n  }");
        sb.append("\n  total += 1;");
        // Buckets are tested in this order: 0 is unknown, 100 and above is down, then exactly 25,
        // 20 and 18. Any other value, including negatives, counts as clear.
        sb.append("\n  if (sev == 0) {");
        sb.append("\n     unknown += 1;");
        sb.append("\n  } else {");
        sb.append("\n    if (sev >= 100) {");
        sb.append("\n       down += 1;");
        sb.append("\n    } else {");
        sb.append("\n      if (sev == 25) {");
        sb.append("\n         alert += 1;");
        sb.append("\n      } else {");
        sb.append("\n        if (sev == 20) {");
        sb.append("\nwarning += 1;");
        sb.append("\n        } else {");
        sb.append("\n          if (sev == 18) {");
        sb.append("\n             error += 1;");
        sb.append("\n          } else {");
        sb.append("\n            clear += 1;");
        sb.append("\n          }");
        // These closing braces are appended without newlines, so the end of ProcessRecord and the
        // function's closing brace share one line of script.
        sb.append("        }");
        sb.append("      }");
        sb.append("    }");
        sb.append("  }");
        sb.append("}");
        sb.append("\n// Hide -->");
        sb.append("\n</SCRIPT>");

        elements[0] = createHTMLElement(sb.toString());

        StringBuffer sb1 = new StringBuffer();
        // Opens the table that the row elements and the totals fill. Element 6 closes it.
        sb1.append("\n<SCRIPT LANGUAGE=\"JavaScript\">PrintIntroduction();</script>\n<br>");
        sb1.append("\n<CENTER><TABLE BORDER=2 cellPadding=5 cellSpacing=2 summary=\"");
        sb1.append(getRepMessage("10350"));
        sb1.append("\">");
        elements[1] = createHTMLElement(sb1.toString());

        StringBuffer sb2 = new StringBuffer(
            "\n<SCRIPT LANGUAGE=\"JavaScript\">");
        sb2.append("\n<!--");
        sb2.append("\nPrintHeader();");
        sb2.append("\n// Hide -->");
        sb2.append("\n</SCRIPT>");
        elements[2] = createHTMLElement(sb2.toString());

          String each_function = "ProcessRecord";

          // The agent terms add 100 per step below 2. With agent_status 1 and agent_state 1 the
          // severity is unchanged. With 0 and 1, a severity of 20 becomes 120 and lands in the
          // down bucket. NVL turns a missing target or agent row into 0, which is unknown.
          String Virtualization_SYSID_query      =
              "SELECT s.target_name, "+
              "s.target_type, "+
              "s.target_nls_type, "+
              "NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0) " +
              "FROM smp_view_node_services s, "+
              "smp_view_targets t, "+
              "smp_view_agents a "+
              "WHERE s.target_type != 'ORACLE_OLYMPIA' "+
              "AND s.node_name = t.node_name (+) "+
              "AND s.target_name = t.target_name (+) "+
              "AND s.target_type = t.target_type (+) "+
              "AND s.node_name = a.node_name (+) "+
              "ORDER BY s.target_nls_type, UPPER(s.target_name)";

          // Every row carries the same type, so all groups collapse into one summary row. Their
          // nls label comes from MAX over the type definition table.
          String Virtualization_GROUP_query      =
              "SELECT   g.group_name, "+
              "'oracle_sysman_group', " +
              "MAX(rtd.type_label), " +
              "MAX(t.severity+(2-a.agent_status-a.agent_state)*100) " +
              "FROM     smp_view_group_all_services g, "+
              "smp_view_targets t, "+
              "smp_view_agents a , "+
              "smp_vbo_reports_type_defn rtd " +
              "WHERE    g.target_name = t.target_name AND      "+
              "g.target_type = t.target_type AND      "+
              "t.node_name = a.node_name AND      "+
              "rtd.TYPE = 'ORACLE_SYSMAN_GROUP' "+
              "GROUP BY g.group_name "+
              "ORDER BY UPPER(g.group_name)";

           // Element 0 defines ProcessRecord, and this element calls it for each row. Element 0
           // must therefore stay ahead of it in the array.
           elements[3] = createEachRowElement( REPOSITORY_QUERY, Virtualization_SYSID_query, each_function);

              // Group rows follow the service rows. Their first row changes old_type, which
              // flushes the last service type before groups are counted.
              elements[4] =
                  createEachRowElement( REPOSITORY_QUERY, Virtualization_GROUP_query, each_function);

        StringBuffer sb3 = new StringBuffer(
            "\n<SCRIPT LANGUAGE=\"JavaScript\">");
        sb3.append("\n<!--");
        // The last group is never flushed by ProcessRecord, so it is printed here before the
        // totals. With no rows at all, old_type is still the sentinel and neither a row nor a
        // totals line is written.
        sb3.append("\nif (old_type != \" \") { PrintResults(); PrintTotals(); }");
        sb3.append("\n// Hide -->");
        sb3.append("\n</SCRIPT>");
        elements[5] = createHTMLElement(sb3.toString());

        StringBuffer sb4 = new StringBuffer();
        sb4.append("\n</TABLE></CENTER>");
        sb4.append(
           "\n<br><SCRIPT LANGUAGE=\"JavaScript\">PrintTIP();</script>\n");
        elements[6] = createHTMLElement(sb4.toString());

        StringBuffer sb5 = new StringBuffer(
            "\n<SCRIPT LANGUAGE=\"JavaScript\">");
        sb5.append("<!--");
        sb5.append("PrintTOC();");
        sb5.append("// Hide -->");
        sb5.append("</SCRIPT>");
        elements[7] = createHTMLElement(sb5.toString());

        return elements;
    }

    /*
     * Builds ReportElement objects for the predefined reports. Each element gets a descriptorClass
     * name and a parameters byte array holding its serialized element info.
     */

    private static ReportElement createTOCElement() throws IOException {
        return createTOCElement(null, 1, false);
    }

    private static ReportElement createTOCElement(String header,int headerType,boolean printHeader) throws IOException {
        ReportElement elem = new ReportElement();
        
        elem.descriptorClass = "oracle.sysman.vt.reporting.element.TOCElementDescriptor";

        TOCElementInfo elementInfo = new TOCElementInfo();

        if (printHeader) {
            ElementHeader elemHeader = new ElementHeader(header, headerType, true);
            elementInfo.setHeader(elemHeader);
        }

        // Serializing last matters because the header set above has to be inside the bytes.
        writeElementInfo(elem, (BaseElementInfo) elementInfo);
        
       
        return elem;
    }

    private static ReportElement createHTMLElement(String html)
            throws IOException {
        return createHTMLElement(html, null, 1, false);
    }

    private static ReportElement createHTMLElement(String html, String header,int headerType,boolean printHeader)
            throws IOException {
        ReportElement elem = new ReportElement();
        
        elem.descriptorClass = "oracle.sysman.vt.reporting.element.HTMLElementDescriptor";

        HTMLElementInfo elementInfo = new HTMLElementInfo();

        if (printHeader) {
            ElementHeader elemHeader = new ElementHeader(header, headerType, true);
            elementInfo.setHeader(elemHeader);
        }

        elementInfo.setHTML(html);

        writeElementInfo(elem, (BaseElementInfo) elementInfo);
           
        return elem;
    }

    private static ReportElement createTableElement(int typeOfQuery, String sqlText, String header,int headerType,boolean printHeader)
            throws IOException {
        // Defaults to orientation 1 and a null row number clause.
        return createTableElement (typeOfQuery, sqlText, header, headerType, printHeader,1, null);
    }

    private static ReportElement createTableElement(int typeOfQuery, String sqlText, String header,int headerType,
            boolean printHeader,int orientation, String rownumclause)
            throws IOException {
        ReportElement elem = new ReportElement();
        
        // Any typeOfQuery other than DATABASE_QUERY, including REPOSITORY_QUERY or an unknown
        // value, selects the repository table descriptor.
        if (typeOfQuery == DATABASE_QUERY)
            elem.descriptorClass = "oracle.sysman.vt.reporting.element.TableElementDescriptor";
        else
            elem.descriptorClass = "oracle.sysman.vt.reporting.element.RepTableElementDescriptor";

        TableElementInfo elementInfo = new TableElementInfo();

        if (printHeader) {
            ElementHeader elemHeader = new ElementHeader(header, headerType, true);
            elementInfo.setHeader(elemHeader);
        }

        elementInfo.setSQLText(sqlText);
        elementInfo.setOrientation(orientation);
        writeElementInfo(elem, (BaseElementInfo) elementInfo);
        
       
        return elem;
    }

    private static ReportElement createEachRowElement(int typeOfQuery,
            String sqlText, String methodToCall) throws IOException {
        return createEachRowElement(typeOfQuery, sqlText, methodToCall, null, 1, false, null);
    }

    private static ReportElement createEachRowElement(int typeOfQuery,
            String sqlText, String methodToCall,
            String where_clause_to_be_appended_for_each_row) throws IOException {
        return createEachRowElement(typeOfQuery, sqlText, methodToCall, null, 1, false, where_clause_to_be_appended_for_each_row);
    }

    private static ReportElement createEachRowElement(int typeOfQuery,
            String sqlText, String methodToCall, String header,int headerType,
            boolean printHeader, String where_clause_to_be_appended_for_each_row)
            throws IOException {
        ReportElement elem = new ReportElement();
        
        // Same rule as for table elements: only DATABASE_QUERY picks the database descriptor, and
        // every other value picks the repository one.
        if (typeOfQuery == DATABASE_QUERY)
            elem.descriptorClass = "oracle.sysman.vt.reporting.element.EachRowElementDescriptor";
        else
            elem.descriptorClass = "oracle.sysman.vt.reporting.element.RepEachRowElementDescriptor";

        EachRowElementInfo elementInfo = new EachRowElementInfo();

        if (printHeader) {
            ElementHeader elemHeader = new ElementHeader(header, headerType, true);
            elementInfo.setHeader(elemHeader);
        }

        elementInfo.setSQLText(sqlText);
        elementInfo.setMethodToCall(methodToCall);
        writeElementInfo(elem, (BaseElementInfo) elementInfo);
        
       
        return elem;
    }

    private static ReportElement createVersionTableElement(String header,int headerType,boolean printHeader,
            VersionSQLElementSortedList vse)
            throws IOException {
        // Defaults to orientation 1 and option -1.
        return createVersionTableElement(header, headerType, printHeader, vse, 1, -1);
    }

    // Leaves the orientation at the element info's default
    private static ReportElement createVersionTableElement(String header,int headerType,boolean printHeader,
            VersionSQLElementSortedList vse,int option)
            throws IOException {
        ReportElement elem = new ReportElement();
       
        elem.descriptorClass = "oracle.sysman.vt.reporting.element.database.VersionTableElementDescriptor";

        VersionTableElementInfo elementInfo = new VersionTableElementInfo();

        if (printHeader) {
            ElementHeader elemHeader = new ElementHeader(header, headerType, true);
            elementInfo.setHeader(elemHeader);
        }

        // A null list is skipped, so the info object keeps its own default list instead of
        // receiving null.
        if (vse != null) elementInfo.setVersionSQLElementSortedList(vse);

        elementInfo.setOption(option);
        writeElementInfo(elem, (BaseElementInfo) elementInfo);
          
        return elem;
    }

    private static ReportElement createVersionTableElement(String header,int headerType,boolean printHeader,
            VersionSQLElementSortedList vse, int orientation,int option)
            throws IOException {
        ReportElement elem = new ReportElement();
       
        elem.descriptorClass = "oracle.sysman.vt.reporting.element.database.VersionTableElementDescriptor";

        VersionTableElementInfo elementInfo = new VersionTableElementInfo();

        if (printHeader) {
            ElementHeader elemHeader = new ElementHeader(header, headerType, true);
            elementInfo.setHeader(elemHeader);
        }

        if (vse != null) elementInfo.setVersionSQLElementSortedList(vse);

        elementInfo.setOrientation(orientation);
        elementInfo.setOption(option);
        writeElementInfo(elem, (BaseElementInfo) elementInfo);
          
        return elem;

    }

    // Write BaseElementInfo object into the ReportElement!
    private static void writeElementInfo( ReportElement elem, BaseElementInfo elementInfoObject) throws IOException
    {
        // The info object is serialized with Java serialization at this moment, so every setter
        // (header, SQL, orientation, option) must run before this call. Changes made to the info
        // object afterwards never reach elem.parameters.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream dos = new ObjectOutputStream(bos);
        dos.writeObject(elementInfoObject);
        elem.parameters = bos.toByteArray();

    }

    //Convenience method for getting a message from the MessageBundle
    private static String getRepMessage(String messageCode){
        return m_repMsgBundle.getMessage(messageCode, false);
    }

    //Convenience method for getting a message from the MessageBundle
    private static String getVtoMessage(String messageCode){
        return m_vtoMsgBundle.getMessage(messageCode, false);
    }

    //Convenience method for getting a message from the MessageBundle
    private static String getReportsMessage(String messageCode){
        return m_reportsMsgBundle.getMessage(messageCode, false);
    }

    private static ReportElement createDatabaseAndInstanceElement()
            throws IOException {
    	
        VersionSQLElementSortedList vse = new VersionSQLElementSortedList(1);
        // Report texts come from the VtReports bundle and are looked up by message code.
        String reportTitle = getReportsMessage("3100");

        String databaseInfoQuery = null;
        vse.removeAllElements();

        // Each VersionSQLElement pairs a version string with the query text formatted for that
        // version. Entries are added from the newest version down to 7.3.4.
        databaseInfoQuery = ReportObject.formatString(
        		PredefinedItemSQLandHeaders.databaseAndInstanceSqlO815,
                PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO815);
        vse.addElement(new VersionSQLElement("8.1.5", databaseInfoQuery));

        databaseInfoQuery = ReportObject.formatString(
                PredefinedItemSQLandHeaders.databaseAndInstanceSqlO8,
                PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO8);
        vse.addElement(new VersionSQLElement("8.0", databaseInfoQuery));

        databaseInfoQuery = ReportObject.formatString(
                PredefinedItemSQLandHeaders.databaseAndInstanceSqlO7,
                PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO7);
        vse.addElement(new VersionSQLElement("7.3.4", databaseInfoQuery));

        // Header type 2 with the header printed. This overload leaves the orientation unset.
        return createVersionTableElement(reportTitle, 2, true, vse, -1);
    }

    private static ReportElement[] createDBPerformanceStatusElements()
            throws IOException {
        // The array size must equal the number of slots filled below, or the unfilled slots stay
        // null. Slot 0 is always the table of contents, followed by one table per query.
        ReportElement[] elements = new ReportElement[4];
        String sqlText = null;
        String header = null;

        elements[0] = createTOCElement();

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.topSQLsSql,
                PredefinedItemSQLandHeaders.topSQLsHeader);

        header = getReportsMessage("3111");
        elements[1] = createTableElement(DATABASE_QUERY, sqlText, header, 2, true);

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.topTablesSql,
                PredefinedItemSQLandHeaders.topTablesHeader);

        header = getReportsMessage("3136");
        elements[2] = createTableElement(DATABASE_QUERY, sqlText, header, 2, true);

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.topProceduresSql,
                PredefinedItemSQLandHeaders.topProceduresHeader);

        header = getReportsMessage("3137");
        elements[3] = createTableElement(DATABASE_QUERY, sqlText, header, 2, true);

        return elements;
    }

    private static ReportElement[] createDBObjectSpaceUsageElements()
            throws IOException {

        // Slot 0 is the table of contents, followed by three tables. Keep the size at 4 if a query
        // is added or removed.
        ReportElement[] elements = new ReportElement[4];
        String sqlText = null;
        String header = null;

        elements[0] = createTOCElement();

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.tablesUnableToExtendSql,
                PredefinedItemSQLandHeaders.tablesUnableToExtendHeader);

        header = getReportsMessage("3177");

        elements[1] = createTableElement(DATABASE_QUERY, sqlText, header, 2, true);

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.nearingMaxExtentsSql,
                PredefinedItemSQLandHeaders.nearingMaxExtentsHeader);

        header = getReportsMessage("3176");
        elements[2] = createTableElement(DATABASE_QUERY, sqlText, header, 2, true);

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.overextendedSegmentsSql,
                PredefinedItemSQLandHeaders.overextendedSegmentsHeader);

        header = getReportsMessage("3139");
        elements[3] = createTableElement(DATABASE_QUERY, sqlText, header, 2, true);

        return elements;
    }

    private static ReportElement[] createDBTableDiskSpaceElements()
            throws IOException {
        ReportElement[] elements = new ReportElement[2];
        String sqlText = null;
        String header = null;

        elements[0] = createTOCElement();

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.tableDiskSpaceSql,
                PredefinedItemSQLandHeaders.tableDiskSpaceHeader);
        header = getReportsMessage("3131");
        elements[1] = createTableElement(DATABASE_QUERY, sqlText, header, 2, true);

        return elements;
    }

    private static ReportElement[] createDBObjectsWithStatisticsElements()
            throws IOException {
        ReportElement[] elements = new ReportElement[2];
        String sqlText = null;
        String header = null;

        elements[0] = createTOCElement();

        // Two SQL variants keyed by version, "8.0" and "7.3.4". The 7.3.4 entry pairs the 70 SQL
        // with the header that has no version suffix.
        VersionSQLElementSortedList vse = new VersionSQLElementSortedList(1);
        header = getReportsMessage("3138");

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.objectsWithStatisticsSql80,
                PredefinedItemSQLandHeaders.objectsWithStatisticsHeader80);
        vse.addElement(new VersionSQLElement("8.0", sqlText));

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.objectsWithStatisticsSql70,
                PredefinedItemSQLandHeaders.objectsWithStatisticsHeader);
        vse.addElement(new VersionSQLElement("7.3.4", sqlText));
        elements[1] = createVersionTableElement(header, 2, true, vse, -1);

        return elements;
    }

    private static ReportElement[] createDBObjectsWithoutStatisticsElements()
            throws IOException {
        ReportElement[] elements = new ReportElement[2];
        String sqlText = null;
        String header = null;

        elements[0] = createTOCElement();

        header = getReportsMessage("3142");
        // Same layout as the report with statistics: an "8.0" variant and a "7.3.4" variant, where
        // the 7.3.4 entry uses the unsuffixed header.
        VersionSQLElementSortedList vse = new VersionSQLElementSortedList(1);
        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.objectsWithOutStatisticsSql80,
                PredefinedItemSQLandHeaders.objectsWithOutStatisticsHeader80);
        vse.addElement(new VersionSQLElement("8.0", sqlText));

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.objectsWithOutStatisticsSql70,
                PredefinedItemSQLandHeaders.objectsWithOutStatisticsHeader);
        vse.addElement(new VersionSQLElement("7.3.4", sqlText));

        elements[1] = createVersionTableElement(header, 2, true, vse, -1);

        return elements;
    }

    /**
     * Returns JavaScript source for prettyName(str). It percent-encodes only space, %, &, +, /, :
     * and ? and copies every other character unchanged. For example, "a b/c%" becomes
     * "a%20b%2fc%25". Because % itself is encoded, text that already contains escapes is encoded
     * again rather than passed through.
     */
    private static String getPrettyNameFunction() {
        StringBuffer buf = new StringBuffer();

        buf.append("\nfunction prettyName(str) { ");
        buf.append("\n   strlen = str.length ;");
        buf.append("\n   res    = \"\";");
        buf.append("\n   for (i = 0; i < strlen; i++) { ");
        buf.append("\n       c = str.charAt(i);");
        buf.append("\n       if (c==\" \") { res += \"%20\";");
        buf.append("\n       } else {");
        buf.append("\n         if (c==\"%\") { res += \"%25\";");
        buf.append("\n         } else {");
        buf.append("\n           if (c==\"&\") { res += \"%26\";");
        buf.append("\n           } else {");
        buf.append("\n             if (c==\"+\") { res += \"%2b\";");
        buf.append("\n             } else {");
        buf.append("\n               if (c==\"/\") { res += \"%2f\"");
        buf.append("\n               } else {");
        buf.append("\n                 if (c==\":\") { res += \"%3a\"");
        buf.append("\n                 } else {");
        buf.append("\n                   if (c==\"?\") { res += \"%3f\"");
        buf.append("\n                   } else {");
        buf.append("\n                     res += c;");
        buf.append("\n                   }                 }               }");
        buf.append("\n             }           }         }       }   }");
        buf.append("\n   return res;");
        buf.append("\n}");

        return buf.toString();
    }

    /**
     * Returns JavaScript source that defines both prettyName and encodeName. encodeName calls
     * prettyName, so the two must always be emitted together. The result starts and ends with a
     * newline, so it can be appended to other script text.
     */
    private static String encodeNameJS() {

        StringBuffer buf = new StringBuffer();

        buf.append("\n");
        buf.append(getPrettyNameFunction());
        buf.append("\n");
        buf.append("\n//This method will take a URI and encode it in hex format.");
        buf.append("\n//we cannot call escape for IE because it does not return encoded string as expected.");
        buf.append("\n//For netscape we use escape() method and for IE versions >= 5.5, we use encodeURI() method.");
        buf.append("\nfunction encodeName(encodename) { ");
        buf.append("\n  // If document.all is true, reporting is running in a IE browser.");
        buf.append("\n  if (document.all)");
        buf.append("\n  {");
        buf.append("\n      var nVer = navigator.appVersion;");
        buf.append("\n      var nAgt = navigator.userAgent;");
        // parseInt takes the leading number of appVersion. With appVersion "4.0 (compatible; MSIE
        // 5.0 ...)", majorVersion is 4, is_ie50 is true, and prettyName is used. With "MSIE 5.5"
        // in the user agent, both is_ie4 and is_ie50 are false, so the script falls through to
        // encodeURI.
        buf.append("\n      var majorVersion = parseInt(nVer);");
        buf.append("\n      var is_ie3 = (majorVersion  < 4);");
        buf.append("\n      var is_ie4 = ((majorVersion  == 4) && (nAgt.indexOf(\"MSIE 5\")==-1) );");
        buf.append("\n      var is_ie50 = ((majorVersion  == 4) && (nAgt.indexOf(\"MSIE 5.0\")!=-1) );");
        buf.append("\n");
        buf.append("\n      // Check to see if it is IE 3, 4 or 5.0 versions..");
        buf.append("\n      if (is_ie3 || is_ie4 || is_ie50)");
        buf.append("\n      {");
        buf.append("\n          return prettyName(encodename);");
        buf.append("\n      }");
        buf.append("\n      // IE version is > 5.0 - Use encodeURI to encode strings");
        buf.append("\n      else");
        buf.append("\n      {");
        buf.append("\n          return encodeURI(encodename);");
        buf.append("\n      }");
        buf.append("\n  }");
        buf.append("\n  else");
        buf.append("\n  //Reporting may be running in Netscape compatible browser.");
        buf.append("\n  //Check to see if thats the case.");
        // Only reached when document.all is falsy. Browsers that are neither IE nor Netscape fall
        // back to prettyName.
        buf.append("\n  if (navigator.appName == \"Netscape\")");
        buf.append("\n  {");
        buf.append("\n      return escape(encodename);");
        buf.append("\n  }");
        buf.append("\n  else");
        buf.append("\n  //Reporting is running on browser other than IE or netscape.");
        buf.append("\n  {");
        buf.append("\n      return prettyName(encodename);");
        buf.append("\n  }");
        buf.append("\n}");
        buf.append("\n");

        return buf.toString();
    }

    /**
     * The static bundles are created when the class initializes. The static methods above read
     * them, so they are ready before any element is built.
     */
    private static MessageBundle m_repMsgBundle = new MessageBundle("VtReporting");

    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

    private static MessageBundle m_reportsMsgBundle = new MessageBundle("VtReports");

}
