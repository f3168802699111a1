/*
 * Drives a three-page wizard that schedules HTML report jobs and, when its data source is updated,
 * builds and commits those jobs through the client's job manager. In repository mode a single job
 * runs a generated TCL script on a chosen node. That script logs on to the repository with the
 * session's credentials and writes a whole site of report pages. In database mode a further job
 * runs a shorter script that turns a supplied SQL text and template input file into one page for a
 * single database. The pages fill shared fields here (node, directory, schedule), and the
 * credential and target fields must be loaded before any script or parameter string is built.
 */
package oracle.sysman.vtcConsole.vtcr;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Holds the wizard's state between page creation and job submission. The two flags repositoryOnly
 * and hasRepositoryReportJobBeenSubmitted pick which pages are built, which jobs are created and
 * which summary message is shown. The resulting three cases are repository only, repository plus
 * database in one pass, and database only against an existing repository job.
 */
public class VtcGenerateReportObject extends VtoWizardObject
{

  /**
   * Bundle for the wizard title, the two job names, the task display text and the summary
   * messages; every lookup passes false as its second argument.
   */
  private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");
  /**
   * Page indexes used both by getPageAt when the wizard asks for pages and by findPageAt when job
   * fields are read back, so the two must agree on the same order.
   */
  protected static final int INTRO_PAGE_INDEX = 0;
  protected static final int SPECIFY_PAGE_INDEX = 1;
  protected static final int SCHEDULE_PAGE_INDEX = 2;
  /**
   * Returned by getNumPages; getPageAt only has cases for indexes 0 to 2, so raising this without
   * adding a case makes the extra pages come back null.
   */
  private static final int NUM_PAGES = 3;
  /**
   * Job manager source for createAndSubmitReportJob; getRepositorySessionInformation casts it to
   * EMClient to get a session key, so repository mode needs an EMClient instance here.
   */
  protected Client m_client = null;
  /**
   * Either passed in by the second constructor (an already submitted job) or created and committed
   * in createAndSubmitReportJob. getDatabaseReportJobInformation then reads its first target,
   * first task parameters and schedule.
   */
  private Job m_repositoryReportJob = null; // DataContent object for repository report Job
  /**
   * Created only when repositoryOnly is false; its first target name is shown in the summary for
   * the database-only case.
   */
  private Job m_databaseReportJob = null; // DataContent object for database report Job
  /**
   * Node name read from the specify page's node chooser; it becomes the repository job's single
   * target and appears in the summary text.
   */
  public String m_reportNode = null;
  /**
   * Output directory typed on the specify page; passed unprocessed in the task display text and
   * through processSQLStringForTCL as the script's third argument.
   */
  public String m_reportDirectory = null;
  /**
   * Backend server used to borrow and then release a repository session inside
   * getRepositorySessionInformation.
   */
  private VboDBServer m_VboDBServer = null; // VBO database server
  private VdbIDLSession m_repositorySession = null; // VDB database session for repository
  /**
   * Only set by the second constructor; getDatabaseSessionInformation reads it, so database mode
   * needs it non-null.
   */
  private VdbIDLSession m_databaseSession = null; // VDB database session for database
  /**
   * These three are filled from the repository session in getRepositorySessionInformation. The
   * user and password become the first two script arguments and the connect string is baked into
   * the script's first line. They keep their previous values if that lookup throws.
   */
  private String m_repositoryUser = null;
  private String m_repositoryPassword = null;
  private String m_repositoryConnectString = null;
  /**
   * Filled by getDatabaseSessionInformation; the name goes into the database job name and is the
   * first argument of the database script.
   */
  private String m_databaseName = null;
  private String m_databaseUser = null;
  private String m_databasePassword = null;
  private String m_databaseConnectString = null;
  /**
   * Copied from the repository job's first target; a null value here stops the database job from
   * being created.
   */
  private Target m_databaseReportJobTarget = null;
  /**
   * Raw last token of the repository task's parameter string, reused unchanged as the database
   * script's output directory argument.
   */
  private String m_databaseReportJobDirectory = null;
  /**
   * Display form of the directory, made by processStringForDisplay; shown on the specify page and
   * in the database task's display text.
   */
  private String m_processedDatabaseReportJobDirectory = null;
  /**
   * Repository job schedule whose daily start time has been moved to its next run; only set once
   * getDatabaseReportJobInformation has run.
   */
  private Schedule m_databaseReportJobSchedule = null;
  /**
   * SQL text escaped by escapeForTCLQuotedString and placed into the database script as the value
   * of SQLcmd; the script splits it on semicolons into separate queries.
   */
  private String m_SQLCommand = null;
  /**
   * Attached to the database task; the database script copies the first job input file into its
   * temporary template file before any query runs.
   */
  private TaskInputFile[] m_inputFiles = null;
  /**
   * True for the first constructor, false for the second; it decides whether a database job is
   * built at all.
   */
  private boolean repositoryOnly = true;
  /**
   * Only meaningful in database mode. When true the repository job already exists and its target,
   * directory and schedule are reused. When false, both jobs are created in one pass.
   */
  private boolean hasRepositoryReportJobBeenSubmitted = false;

  /**
   * Constructor used for intialising wizard with a database client.
   * 
   * @param p_client
   *          The client handle.
   */
  
  public VtcGenerateReportObject(Client p_client) throws VtoCreationFailureException
  {
    // Both constructors pass null to the superclass and keep their own copies of the client and
    // mode flags.
    super(null);
    m_client = p_client;
    // Restates the field initializer; this constructor always sets up repository-only mode.
    repositoryOnly = true;
    
  }

  /**
   * Constructor used for getting information from a database session.
   * 
   * @param p_client
   *          The client handle.
   * @param p_databaseSession
   *          The database session handle.
   */
  public VtcGenerateReportObject(Client p_client, VdbIDLSession p_databaseSession,
      boolean hasRepositoryReportJobBeenSubmitted, Job repositoryReportJob)
      throws VtoCreationFailureException
  {
    // Database mode: the session supplies the database name and credentials later read by
    // getDatabaseSessionInformation.
    super(null);
    m_client = p_client;
    m_databaseSession = p_databaseSession;
    repositoryOnly = false;
    // The job may be null when hasRepositoryReportJobBeenSubmitted is false, because
    // createAndSubmitReportJob then creates it before it is read.
    m_repositoryReportJob = repositoryReportJob;
    this.hasRepositoryReportJobBeenSubmitted = hasRepositoryReportJobBeenSubmitted;
  }

  /**
   * Returns whether cancel is allowed, as decided by the superclass.
   */
  protected boolean isCancelAllowed()
  {
    // Delegates unchanged, so any cancel rule comes from the superclass.
    return(super.isCancelAllowed());
  }

  /**
   * Does nothing.
   */
  public void doCleanup()
  {
  }

  /** Returns the number of pages */
  public int getNumPages()
  {
    // Fixed at three pages: intro, specify and schedule.
    return NUM_PAGES;
  }

  public String getDisplayName()
  {
    // An empty name; the visible title comes from getWizardTitle instead.
    return "";
  }
  
  public boolean arePagesResizable()
  {
    // Lets the wizard resize pages between the minimum and preferred sizes given below.
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    // identical for all pages
    return new Dimension(540, 360);
  }

  public Dimension getMinimumPageSize()
  {
    // Lower bound for resizing; the preferred size of 540 by 360 is larger on both sides.
    return new Dimension(300, 200);
  }

  public Dimension getMaximumPageSize()
  {
    // No upper limit of its own; the superclass value is kept.
    return super.getMaximumPageSize();
  }

  /** Convenience method for getting a page by index rather than id. */
  public VtcrwBasePage findPageAt(int index)
  {
    // The cast holds for indexes 0 to 2 because getPageAt only ever builds VtcrwBasePage
    // subclasses; the caller casts further to the concrete page type.
    return((VtcrwBasePage)getWizard().getPageAt(index));
  }

  /**
   * Sets the wizard and configures it to require finishing, use an automatic title and compute
   * its preferred size.
   */
  public void setWizard(VtoWizard newWizard)
  {
    // The superclass stores the wizard first so that getWizard works for later calls, including
    // the alerts that take its parent frame.
    super.setWizard(newWizard);

    // A null wizard is accepted and simply skips the configuration calls.
    if(newWizard != null)
    {
      // Configured once per wizard set: finishing is required, titles come automatically, and the
      // preferred size is computed from the pages.
      newWizard.setMustFinish(true);
      newWizard.setAutoTitle(true);
      newWizard.computePreferredSize(true);
    } // end nonnull wizard
  } // end setWizard

  /** Returns the specified page */
  public VtoWizardPage getPageAt(int index)
  {
    // A fresh page is built on every call, so each page reads the current field values at the
    // moment it is requested.
    VtcrwBasePage page = null;
    switch(index)
    {
      case INTRO_PAGE_INDEX:
        // The intro page gets both mode flags so it can show text for the chosen case.
        page = new VtcrwIntroPage(this, repositoryOnly, hasRepositoryReportJobBeenSubmitted);
        VxxtTRACE.out("***In getPageAt : got intro page***");
        break;
      case SPECIFY_PAGE_INDEX:
      {
        // Database report against an existing repository job: the job's target, directory and
        // schedule are loaded first so the page can show them.
        if(!repositoryOnly && hasRepositoryReportJobBeenSubmitted)
        {
          // Must run before the page is built, since it fills the processed directory and target
          // passed just below; it also fills the schedule later used by the schedule page.
          getDatabaseReportJobInformation();
          VxxtTRACE.out("DB report");
          // The target name is guarded because a failed job lookup leaves the target null while
          // the page is still built.
          page = new VtcrwSpecifyPage(this, repositoryOnly,
              m_processedDatabaseReportJobDirectory,
              m_databaseReportJobTarget == null ? null : m_databaseReportJobTarget.name,
              hasRepositoryReportJobBeenSubmitted);
        }
        else if(!repositoryOnly && !hasRepositoryReportJobBeenSubmitted)
        {
          // Both jobs are about to be created, so there is no existing directory or target to show
          // yet.
          VxxtTRACE.out("***Repository and DB report***");
          page = new VtcrwSpecifyPage(this, repositoryOnly, null, null,
              hasRepositoryReportJobBeenSubmitted);
        }
        else if(repositoryOnly)
        {
          VxxtTRACE.out("***Repository***");
          page = new VtcrwSpecifyPage(this, repositoryOnly, null, null,
              hasRepositoryReportJobBeenSubmitted);
        }
        break;
      }
      case SCHEDULE_PAGE_INDEX:
      {
        if(!repositoryOnly && hasRepositoryReportJobBeenSubmitted)
        {
          // The schedule comes from the existing repository job. It is only set if the specify
          // page was requested earlier on this object, since that call loads it.
          page = new VtcrwSchedulePage(this, m_databaseReportJobSchedule, repositoryOnly,
              hasRepositoryReportJobBeenSubmitted);
        }
        else if(!repositoryOnly && !hasRepositoryReportJobBeenSubmitted)
        {
          // No schedule is passed, so the page starts without a preset schedule.
          page = new VtcrwSchedulePage(this, null, repositoryOnly,
              hasRepositoryReportJobBeenSubmitted);
        }
        else if(repositoryOnly)
        {
          // Literal true and false match the flag values this mode always has.
          page = new VtcrwSchedulePage(this, null, true, false);
        }
        break;
      }
      
    }// end switch
    // Null for any index outside 0 to 2.
    return page;
  }

  /** Always returns false. */
  public boolean onAllPagesAdded()
  {
    // Returns false unconditionally; whatever the superclass does with the result is not changed
    // here.
    return false;
  }

  protected VtoWizard newWizardForLaunch(ImageLoader imageLoader)
  {
    // Builds a dynamic wizard with the title from the message bundle; the boolean is passed
    // through as given.
    return new VtoDynamicWizard(imageLoader, true, getWizardTitle());
  }

  protected String getWizardTitle()
  {
    // Wizard title text looked up by key from the Vtc bundle.
    return m_msgBundle.getMessage("9200", false);
  }
  
  /**
   * Collapses doubled backslashes for display: only the first backslash is checked, and if the
   * next character is not also a backslash the input is returned unchanged. Example: a directory
   * read back as C:\\reports (two backslashes) becomes C:\reports, and four backslashes in a row
   * become two.
   */
  protected String processStringForDisplay(String string) 
    {
      // Initial capacity equals the string length; the copy loop below relies on that capacity as
      // its bound, which holds because nothing is added before it.
      Vector vector = new Vector(string.length());
      Character character = null;
      Character slash = new Character('\\');
      // Index of the first backslash; later backslashes do not affect whether the collapsing runs.
      int j = string.indexOf("\\");

      {
        // Character right after the first backslash; a single backslash before a normal character
        // keeps the whole string as is.
        char ch = string.charAt(j + 1);
        if(ch != '\\')
          return(string);
        else
        {
          // drop the character following each backslash
          for(int i = 0; i < vector.capacity(); i++)
          {
            // Boxes each character so the vector can hold it and compare it with the slash object.
            character = new Character(string.charAt(i));
            vector.addElement(character);
          }
          // After a removal the next position holds the character that followed the removed one,
          // so each pair of backslashes shrinks to one and a run of four ends as two.
          for(int i = 0; i < vector.size(); i++)
            if(((Character)vector.elementAt(i)).equals(slash))
              vector.removeElementAt(i + 1);
          // Rebuilds a string from the remaining characters in order.
          char[] charArray = new char[vector.size()];
          for(int i = 0; i < vector.size(); i++)
          {
            character = (Character)vector.elementAt(i);
            charArray[i] = character.charValue();
          }
          String charArrayString = new String(charArray);
          return(charArrayString);
        }
      }
    }

  
    /**
     * Stores the raw SQL text; escaping happens only when the database script is built, so callers
     * pass plain SQL.
     */
    public void setSQLCommand(String command) 
    {
      m_SQLCommand = command;
    }

    /**
     * Prefixes a backslash before backslash, double quote, dollar sign and both square brackets,
     * so the text stays literal inside a double-quoted TCL word. Example: select "$x" from t[1]
     * becomes select \"\$x\" from t\[1\]. A null input gives null.
     */
    private static String escapeForTCLQuotedString(String value)
    {
      if(value == null)
        return null;
      // Sized to the input; StringBuffer grows as escape characters are added.
      StringBuffer escaped = new StringBuffer(value.length());
      for(int i = 0; i < value.length(); i++)
      {
        char ch = value.charAt(i);
        // Only these five characters are prefixed; every other character, including newlines and
        // semicolons, is copied unchanged.
        if(ch == '\\' || ch == '"' || ch == '$' || ch == '[' || ch == ']')
          escaped.append('\\');
        // The original character is always appended after any escape, so the output is never
        // shorter than the input.
        escaped.append(ch);
      }
      return escaped.toString();
    }

    /**
     * Stored as given and set on the database task only; the repository job carries no input
     * files.
     */
    public void setInputFiles(TaskInputFile[] inputFiles) 
    {
      m_inputFiles = inputFiles;
    }
    
    /**
     * Borrows a repository session using the client's session key and copies its user, password
     * and TCL-processed connect descriptor into fields, then releases it. Failures are only
     * traced, so the fields keep their previous values (null on the first call) and the caller
     * carries on.
     */
    protected void getRepositorySessionInformation()
    {
      try
      {
        // The server object is kept in a field so the finally block below can release the session
        // it lent.
        m_VboDBServer = EMClient.getBackendVboDBServer();
        // Create a database session using the VBO object
        m_repositorySession = new VdbIDLSession(m_VboDBServer.getRepositorySession(((EMClient)m_client).getSessionKey()));
        try
        {
          m_repositoryUser = m_repositorySession.getUsername();
          m_repositoryPassword = m_repositorySession.getPassword();
          // The connect descriptor is processed for TCL before it is placed between double quotes
          // in the first line of the repository script.
          m_repositoryConnectString = ReportGenerator.processSQLStringForTCL(m_repositorySession.getConnectDescriptor());
        }
        finally
        {
          // Runs whether or not reading the credentials threw, so the borrowed session is handed
          // back in both cases.
          m_VboDBServer.releaseRepositorySession(m_repositorySession.getCORBASession());
        }
      }
      catch (VxxInvalidOEMKeyException invalidOEMKey)
      {
        // Each of the three exception types is traced with its message and stack and then dropped;
        // no alert is shown for these, unlike the job errors.
        VxxtTRACE.out("VxxInvalidOEMKeyException : " + invalidOEMKey.getMessage());
        VxxtTRACE.stackTrace(invalidOEMKey);
      }
      catch (VdbLostConnectionException lostConnection)
      {
        VxxtTRACE.out("VdbLostConnectionException : " + lostConnection.getMessage());
        VxxtTRACE.stackTrace(lostConnection);
      }
      catch (VdbSQLException vdbSQL)
      {
        VxxtTRACE.out("VdbSQLException : " + vdbSQL.getMessage());
        VxxtTRACE.stackTrace(vdbSQL);
      }
    }

    /**
     * Copies database name, user, password and TCL-processed connect descriptor from the database
     * session; there is no exception handling, so it needs the session from the second
     * constructor.
     */
    protected void getDatabaseSessionInformation()
    {
      // The service name serves as the database name: first script argument, job name text and
      // base of the output file name.
      m_databaseName = m_databaseSession.getService();
      m_databaseUser = m_databaseSession.getUsername();
      m_databasePassword = m_databaseSession.getPassword();
      m_databaseConnectString = ReportGenerator.processSQLStringForTCL(m_databaseSession.getConnectDescriptor());
    }
    
    /**
     * Builds the TCL program for a report job: true gives the repository script, false the
     * single-database script. Each begins with a set db_connect line carrying the connect string,
     * and the database one also with a set SQLcmd line.
     */
    protected String getTCLScriptString(boolean boolFlag)
    {
      // In both scripts substStr replaces the first case-insensitive match only. Example: substStr
      // a<%x%>b <%X%> 1 finds index 1, keeps a, appends 1 and resumes after the tag at index 6,
      // giving a1b; no match returns the input. WriteRecord fills <%n%> and <%COLUMN%> tags per
      // row, using &nbsp; for empty fields. ReadTemplate puts lines into header, record or footer
      // parts and stops at ENDSQL.
      String script = null;
      // ReadTemplate counts parts 0, 1 and 2 at BEGINDETAIL and ENDDETAIL. BEGINNODATA flips part
      // to -1 minus part (1 becomes -2), sending lines to the no-data text until ENDNODATA flips
      // it back. WriteFooter emits that text only when the query returned zero rows.
      if(boolFlag)
      {
        // Must run before the script is built, since the connect string is placed in the script's
        // first line; the user and password it loads are used afterwards for the job parameters.
        getRepositorySessionInformation();
        // The repository script takes user, password and output directory as arguments 0 to 2 and
        // aborts unless at least 22 templates and 46 web files exist. It logs on and aborts unless
        // the repository version equals em_codever. It then writes fixed overview reports plus
        // per-group and per-target pages into a temporary directory, using SQLcache 1 to reuse a
        // template already read. Finally it copies missing static files and moves the generated
        // ones into the output directory, and cleanup prints the file count.
        script =
            (new StringBuffer("set db_connect \"")).append(m_repositoryConnectString).append("\"")
                .append("\n").append(
                    "set em_version  \"2.2\"\nset em_codever  \"2.2.0.0.0\"\n" +
                        "set tot_files   0\n" +
                        "\n" +
                        "global db_user                 ;# Database user to use for the connection\n" +
                        "global db_passwd                        ;# Password of this database user\n" +
                        "global db_connect                            ;# TNS connect string to use\n" +
                        "global db_target                         ;# Label to use for this service\n" +
                        "global db_ttype                                     ;# Service type label\n" +
                        "global db_report                                    ;# Name of the report\n" +
                        "\n" +
                        "global lda                                        ;# Logon Data Structure\n" +
                        "global cda                                       ;# Cursor data structure\n" +
                        "global SQLcmd               ;# SQL commands to use to generate the report\n" +
                        "global SQLnum                                     ;# Current query number\n" +
                        "global SQLctext              ;# Column text for the current SQL statement\n" +
                        "global SQLcache                 ;# Cache the HTX file for loop generation\n" +
                        "\n" +
                        "global now                                    ;# Timestamp for the report\n" +
                        "global tot_files                       ;# Total number of files generated\n" +
                        "global fHTM                               ;# File handle to the HTML file\n" +
                        "global fHTX                           ;# File handle to the template file\n" +
                        "global HTMdir                         ;# End directory with the web files\n" +
                        "global HTXdir                        ;# Directory with the template files\n" +
                        "global TMPdir                    ;# Temporary directory for the web files\n" +
                        "global WEBdir               ;# Directory with the source static web files\n" +
                        "global HTXfile                               ;# Name of the template file\n" +
                        "global HTMfile                            ;# Name of the HTML output file\n" +
                        "\n" +
                        "global HTMLheader                  ;# Text with the pre-record HTML stuff\n" +
                        "global HTMLrecord                   ;# Text with the HTML code per record\n" +
                        "global HTMLnodata               ;# Text with the HTML code for no records\n" +
                        "global HTMLfooter                 ;# Text with the post-record HTML stuff\n" +
                        "\n" +
                        "global max_groups                 ;# Max number of recognized group types\n" +
                        "global group_str                       ;# Internal EM string for the type\n" +
                        "global display_str      ;# The string to use on the display for the types\n" +
                        "\n" +
                        "global em_version                ;# Current version of Enterprise Manager\n" +
                        "global em_codever             ;# Internal code version attributed by EMCA\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "set db_user         [lindex $argv 0]\n" +
                        "set db_passwd       [lindex $argv 1]\n" +
                        "set HTMdir          [lindex $argv 2]\n" +
                        "set nmi_trace_level [lindex [getagenttraceinfo] 0]\n" +
                        "\n" +
                        "set db_target       $db_user\n" +
                        "set db_target2      $db_target\n" +
                        "\n" +
                        "set HTXdir          \"[AGENT_ORACLE_HOME]/network/agent/reports/htx\"\n" +
                        "set WEBdir          \"[AGENT_ORACLE_HOME]/network/agent/reports/web\"\n" +
                        "\n" +
                        "set max_groups  16\n" +
                        "set group_str   \"\"\n" +
                        "lappend group_str \"oracle_sysman_group\"\n" +
                        "lappend group_str \"oracle_sysman_node\"\n" +
                        "lappend group_str \"oracle_sysman_database\"\n" +
                        "lappend group_str \"oracle_sysman_listener\"\n" +
                        "lappend group_str \"oracle_sysman_webserver\"\n" +
                        "lappend group_str \"ORACLE_WEBSERVER\"\n" +
                        "lappend group_str \"oracle_sysman_paging\"\n" +
                        "lappend group_str \"oracle_sysman_ops\"\n" +
                        "lappend group_str \"oracle_sysman_opsinst\"\n" +
                        "lappend group_str \"oracle_sysman_cmanager\"\n" +
                        "lappend group_str \"oracle_sysman_sap\"\n" +
                        "lappend group_str \"oracle_sysman_failsafe\"\n" +
                        "lappend group_str \"ORACLE_FORMS_LISTENER\"\n" +
                        "lappend group_str \"ORACLE_METRICS_SERVER\"\n" +
                        "lappend group_str \"ORACLE_METRICS_CLIENT\"\n" +
                        "lappend group_str \"oracle_sysman_sqlserver\"\n" +
                        "\n" +
                        "set display_str  \"\"\n" +
                        "lappend display_str \"Group\"\n" +
                        "lappend display_str \"Node\"\n" +
                        "lappend display_str \"Database\"\n" +
                        "lappend display_str \"Listener\"\n" +
                        "lappend display_str \"Webserver\"\n" +
                        "lappend display_str \"Webserver\"\n" +
                        "lappend display_str \"Paging Server\"\n" +
                        "lappend display_str \"Parallel Server\"\n" +
                        "lappend display_str \"OPS Instance\"\n" +
                        "lappend display_str \"Concurrent Manager\"\n" +
                        "lappend display_str \"SAP server\"\n" +
                        "lappend display_str \"Failsafe Server\"\n" +
                        "lappend display_str \"Forms Listener\"\n" +
                        "lappend display_str \"Metrics Server\"\n" +
                        "lappend display_str \"Metrics Client\"\n" +
                        "lappend display_str \"SQL Server\"\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "#  |  Helper functions                                                 |\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "if {$nmi_trace_level==\"\"} { set nmi_trace_level 0; }\n" +
                        "if {$nmi_trace_level==0} {\n" +
                        "   proc DEBUG {a b} {}\n" +
                        "} else {\n" +
                        "  proc DEBUG {a b} {global nmi_trace_level; if {$a<=$nmi_trace_level} {puts \"DEBUG: $b\"}}}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc substStr {instr old new} {\n" +
                        "  DEBUG 16 \"substStr($old $new)\";\n" +
                        "\n" +
                        "  set idx [expr [string first [string toupper $old] [string toupper $instr]] -1]\n" +
                        "  if {$idx > -2} {\n" +
                        "     return \"[string range $instr 0 $idx]$new[string range $instr [expr $idx + [string length $old] + 1] end]\"\n" +
                        "  } \n" +
                        "  return $instr\n" +
                        "}\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc prettyName { str } {\n" +
                        "  DEBUG 16 \"prettyName($str)\";\n" +
                        "\n" +
                        "  set res \"\";\n" +
                        "  for {set i 0} {$i<[string length $str]} {incr i} {\n" +
                        "      set ch \"[string index $str $i]\";\n" +
                        "      if {[string first $ch \" \\@\\#\\$%\\&\\^\\*'\\\"\\\\\\/\\>\\<\\:\\;\\?\\[\\]\\(\\)\\{\\}\\=\\+\\|\\~\\`\"]!=-1} { set ch \"_\"; }\n" +
                        "      set res \"$res$ch\";\n" +
                        "  }\n" +
                        "  return $res;\n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc prettyType { str } {\n" +
                        " global max_groups\n" +
                        " global group_str\n" +
                        " global display_str\n" +
                        "\n" +
                        "  DEBUG 16 \"prettyType($str)\";\n" +
                        "\n" +
                        "  set res \"\"\n" +
                        "  for {set i 0} {$i<$max_groups} {incr i} {\n" +
                        "      if {$str==[lindex $group_str $i]} { set res [lindex $display_str $i]; }\n" +
                        "  }\n" +
                        "  return $res;\n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc niceName { service group } {\n" +
                        "  DEBUG 16 \"niceName($service $group)\";\n" +
                        "\n" +
                        "  set res [prettyType $group];\n" +
                        "  if {$res==\"\"} { return -1; }\n" +
                        "  return \"[prettyName \"$service\\_$res\"]\"\n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc FindVars {tline} {\n" +
                        " global now \n" +
                        " global oramsg\n" +
                        " global db_target db_ttype\n" +
                        "\n" +
                        "  DEBUG 16 \"FindVars()\";\n" +
                        "\n" +
                        "  ;# Substitute the non-cacheable variables\n" +
                        "  while {[string first \"<%CURRENTDATE%>\" $tline]>=0} {\n" +
                        "    set tline [substStr $tline \"<%CURRENTDATE%>\" $now]\n" +
                        "  }\n" +
                        "  while {[string first \"<%TOTALRECORDS%>\" $tline]>=0} {\n" +
                        "    set tline [substStr $tline \"<%TOTALRECORDS%>\" \"$oramsg(rows)\"]\n" +
                        "  }\n" +
                        "  while {[string first \"<%TARGET%>\" $tline]>=0} {\n" +
                        "    set tline [substStr $tline \"<%TARGET%>\" \"$db_target\"]\n" +
                        "  }\n" +
                        "  while {[string first \"<%TYPE%>\" $tline]>=0} {\n" +
                        "    set tline [substStr $tline \"<%TYPE%>\" \"$db_ttype\"]\n" +
                        "  }\n" +
                        "\n" +
                        "  return [string range $tline 1 end]\n" +
                        "}\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc ExecSQL { sql } {\n" +
                        " global oramsg\n" +
                        " global lda\n" +
                        "\n" +
                        "  set list \"\";\n" +
                        "  set cda2 -1;\n" +
                        "\n" +
                        "  ;# Get a new cursor for our statement\n" +
                        "  if {[catch {oraopen $lda} cda2]} { AbortJob \"$cda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::Unable to open cursor\"; }\n" +
                        "\n" +
                        "  ;# Now define the SQL statement and execute it\n" +
                        "  if {[catch {orasql $cda2 $sql} res]==1} { AbortJob \"$res\\n[convertout $oramsg(db_characterset) $oramsg(errortxt)]\" \"NMI::SQL query could not be executed\"; }\n" +
                        "  \n" +
                        "  ;# Fetch all the rows\n" +
                        "  set row [orafetch $cda2]\n" +
                        "  while {$oramsg(rc) == 0} {\n" +
                        "    lappend list \"$row\"\n" +
                        "    set row [orafetch $cda2]\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# If the last error is not ORA-1403, we have a real error\n" +
                        "  if {$oramsg(rc) != 1403} { AbortJob \"[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::SQL query terminated abnormally\"; }\n" +
                        "\n" +
                        "  ;# Cleanup Oracle\n" +
                        "  oraclose $cda2\n" +
                        "\n" +
                        "  return $list;\n" +
                        "}\n" +
                        "\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "#  |  File handling primitives                                         |\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc copyFile {source dest} {\n" +
                        " global tcl_platform\n" +
                        "\n" +
                        "  DEBUG 16 \"copyFile($source $dest)\";\n" +
                        "\n" +
                        "  if {$tcl_platform(platform)!=\"unix\"} {\n" +
                        "     set oscmd \"COPY $source $dest\"\n" +
                        "     regsub -all {/} $oscmd {\\\\} oscmd\n" +
                        "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" +
                        "  } else {\n" +
                        "    set code [catch {exec cp $source $dest} out]\n" +
                        "    if {$code} {error $out}\n" +
                        "    set code [catch {exec chmod 644 $dest} out]\n" +
                        "  }\n" +
                        "  if {$code!=0} {error $out}\n" +
                        "  return 0;\n" +
                        "}\n" +
                        "\n" +
                        "proc moveFile {source dest} {\n" +
                        " global tcl_platform\n" +
                        "\n" +
                        "  DEBUG 16 \"moveFile($source $dest)\";\n" +
                        "\n" +
                        "  if {$tcl_platform(platform)!=\"unix\"} {\n" +
                        "     set oscmd \"COPY $source $dest\"\n" +
                        "     regsub -all {/} $oscmd {\\\\} oscmd\n" +
                        "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" +
                        "     if {$code} {error $out}\n" +
                        "     set oscmd \"DEL $source\"\n" +
                        "     regsub -all {/} $oscmd {\\\\} oscmd\n" +
                        "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" +
                        "  } else {\n" +
                        "    set code [catch {exec mv $source $dest} out]\n" +
                        "    if {$code} {error $out}\n" +
                        "    set code [catch {exec chmod 644 $dest} out]\n" +
                        "  }\n" +
                        "  if {$code!=0} {error $out}\n" +
                        "  return 0;\n" +
                        "}\n" +
                        "\n" +
                        "proc deleteFile {source} {\n" +
                        " global tcl_platform\n" +
                        "\n" +
                        "  DEBUG 16 \"deleteFile($source)\";\n" +
                        "\n" +
                        "  if {$tcl_platform(platform)!=\"unix\"} {\n" +
                        "     set oscmd \"DEL $source\"\n" +
                        "     regsub -all {/} $oscmd {\\\\} oscmd\n" +
                        "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" +
                        "  } else {\n" +
                        "    set code [catch {exec rm $source} out]\n" +
                        "  }\n" +
                        "  if {$code!=0} {error $out}\n" +
                        "  return 0;\n" +
                        "}\n" +
                        "\n" +
                        "proc makeDir {source} {\n" +
                        " global tcl_platform\n" +
                        "\n" +
                        "  DEBUG 16 \"makeDir($source)\";\n" +
                        "\n" +
                        "  if {$tcl_platform(platform)!=\"unix\"} {\n" +
                        "     set oscmd \"MKDIR $source\"\n" +
                        "     regsub -all {/} $oscmd {\\\\} oscmd\n" +
                        "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" +
                        "  } else {\n" +
                        "    set code [catch {exec mkdir $source} out]\n" +
                        "  }\n" +
                        "  if {$code!=0} {error $out}\n" +
                        "  return 0;\n" +
                        "}\n" +
                        "\n" +
                        "proc removeDir {source} {\n" +
                        " global tcl_platform\n" +
                        "\n" +
                        "  DEBUG 16 \"removeDir($source)\";\n" +
                        "\n" +
                        "  if {$tcl_platform(platform)!=\"unix\"} {\n" +
                        "    set oscmd \"RMDIR $source\"\n" +
                        "    regsub -all {/} $oscmd {\\\\} oscmd\n" +
                        "    set code [catch {exec cmd /c \"$oscmd\"} out]\n" +
                        "  } else {\n" +
                        "    set code [catch {exec rm -fr $source} out]\n" +
                        "  }\n" +
                        "  if {$code!=0} {error $out}\n" +
                        "  return 0;\n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "#  |  Abort job                                                        |\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc AbortJob {msg error} {\n" +
                        " global lda cda\n" +
                        " global db_user db_target db_report \n" +
                        " global SQLnum\n" +
                        " global fHTM fHTX \n" +
                        " global TMPdir\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"Abort($msg $error)\";\n" +
                        "\n" +
                        "  ;# Cleanup Oracle\n" +
                        "  if {$cda!=-1} {\n" +
                        "     catch { oraclose $cda }\n" +
                        "     set cda -1\n" +
                        "  }\n" +
                        "  \n" +
                        "  ;# Only clean up connection if this script has created it\n" +
                        "  if {$lda!=-1} {\n" +
                        "     catch { oralogoff $lda }\n" +
                        "     set lda -1\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# Cleanup file handles\n" +
                        "  if {$fHTM!=-1} {\n" +
                        "     catch { close $fHTM }\n" +
                        "     set fHTM -1\n" +
                        "  }\n" +
                        "  if {$fHTX!=-1} {\n" +
                        "     catch { close $fHTX }\n" +
                        "     set fHTX -1\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# Remove all the temp generated HTM files\n" +
                        "  if {[catch {glob $TMPdir/*.htm} resultSet]==0} {\n" +
                        "     foreach entry $resultSet { catch { deleteFile $entry } }\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# Remove the TEMP directory\n" +
                        "  catch {removeDir $TMPdir}\n" +
                        "\n" +
                        "  ;# Job output will show a clean error structure\n" +
                        "  puts \"** Report **\"\n" +
                        "  puts \"User: $db_user, Service: $db_target, Query: $SQLnum, Report: $db_report\"\n" +
                        "  puts \"** Message **\"\n" +
                        "  puts \"$msg\"\n" +
                        "  puts \"** Error **\"\n" +
                        "\n" +
                        "  ;# Fail and exit, to make sure we stop...\n" +
                        "  orafail \"$error\";\n" +
                        "  exit;\n" +
                        "}\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "#  |  HTML generation functions                                        |\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc WriteHeader {} {\n" +
                        " global fHTM \n" +
                        " global HTMLheader\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"WriteHeader()\";\n" +
                        "\n" +
                        "  puts $fHTM \"[FindVars $HTMLheader]\"\n" +
                        "  if [catch {flush $fHTM} out] {\n" +
                        "     AbortJob \"$out\" \"NMI::Could not write HTML header\";  } \n" +
                        "}\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc WriteRecord { row } {\n" +
                        " global oramsg\n" +
                        " global SQLctext\n" +
                        " global fHTM \n" +
                        " global HTMLrecord\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"WriteRecord ($row)\";\n" +
                        "\n" +
                        "  ;# Substiture the common record variables\n" +
                        "  set HTMLgen [substStr $HTMLrecord \"<%CURRENTRECORD%>\" \"$oramsg(rows)\"]\n" +
                        "\n" +
                        "  ;# Replace column header and values where present\n" +
                        "  for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n" +
                        "      set field   \"[lindex $row $i]\"\n" +
                        "      ;# BUG: If number too big, integer overflow, so force to check stringwise\n" +
                        "      if {[string length $field]==0} { set field \"&nbsp;\" }\n" +
                        "      set HTMLgen \"[substStr $HTMLgen \"<%[expr $i + 1]%>\" \"$field\"]\"\n" +
                        "      set HTMLgen \"[substStr $HTMLgen \"<%[lindex $SQLctext $i]%>\" \"$field\"]\"\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# Write the record, and flush handle to make it got written\n" +
                        "  puts $fHTM \"[string range $HTMLgen 1 end]\"\n" +
                        "  if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI::Could not write HTML record\"; } \n" +
                        "}\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc WriteFooter {} {\n" +
                        " global oramsg\n" +
                        " global fHTM\n" +
                        " global HTMLnodata HTMLfooter\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"WriteFooter()\";\n" +
                        "\n" +
                        "  ;# If no records found, and we have a NO DATA FOUND section, dump it\n" +
                        "  if {($oramsg(rows)==0) && ($HTMLnodata!=\"\")} {\n" +
                        "     puts $fHTM \"$HTMLnodata\"\n" +
                        "     if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI::Could not write NO DATA record\"; } \n" +
                        "  }\n" +
                        "\n" +
                        "  puts $fHTM \"[FindVars $HTMLfooter]\"\n" +
                        "  if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI:: Could not write HTML footer\"; } \n" +
                        "}\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "#  |  doSQLreports stuff                                               |\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc PrepareSQL {} {\n" +
                        " global oramsg\n" +
                        " global cda\n" +
                        " global SQLcmd SQLquery SQLnum SQLctext\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"PrepareSQL()\";\n" +
                        "\n" +
                        "  incr SQLnum;\n" +
                        "  set idx [string first \";\" $SQLcmd]\n" +
                        "  if {$idx==-1} {\n" +
                        "     set SQLquery $SQLcmd\n" +
                        "     set SQLcmd   \"\"\n" +
                        "  } else {\n" +
                        "    set SQLquery [string trim [string range $SQLcmd 0 [expr $idx - 1]]]\n" +
                        "    set SQLcmd   [string trim [string range $SQLcmd [expr $idx + 1] end]]\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# Now define the SQL statement and execute it\n" +
                        "  if {[catch {orasql $cda $SQLquery} res]==1} { AbortJob \"$res\\n[convertout $oramsg(db_characterset) $oramsg(errortxt)]\" \"NMI::SQL query could not be executed\"; }\n" +
                        "\n" +
                        "  ;# Get the column text headers\n" +
                        "  set SQLctext [oracols $cda]\n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc ReadTemplate {} {\n" +
                        " global oramsg\n" +
                        " global now\n" +
                        " global SQLnum SQLctext\n" +
                        " global db_user db_target\n" +
                        " global fHTX\n" +
                        " global HTMLheader HTMLrecord HTMLnodata HTMLfooter\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"ReadTemplate()\";\n" +
                        "\n" +
                        "  ;# Initialize variables\n" +
                        "  set HTMLheader \"\";\n" +
                        "  set HTMLrecord \"\";\n" +
                        "  set HTMLnodata \"\";\n" +
                        "  set HTMLfooter \"\";\n" +
                        "  set part 0\n" +
                        "\n" +
                        "  ;# Read until EOF\n" +
                        "  while {[gets $fHTX tline]>=0} {\n" +
                        "    if {[regexp {.*(<%[A-Z]*%>).*} $tline whole str]==1} {\n" +
                        "       ;# The multiple thing: If ENDSQL, stop reading now\n" +
                        "       if {[string first $tline \"<%ENDSQL%>\"]!=-1} { return; }\n" +
                        "\n" +
                        "       ;# NODATA can be anywhere in the template, so check this first\n" +
                        "       if {$tline==\"<%BEGINNODATA%>\"} {\n" +
                        "          set part [expr -1 - $part]\n" +
                        "          continue;\n" +
                        "       }\n" +
                        "       if {($part<0)&&($tline==\"<%ENDNODATA%>\")} {\n" +
                        "          set part [expr -1 - $part]\n" +
                        "          continue;\n" +
                        "       }\n" +
                        "\n" +
                        "       ;# Template part breakers\n" +
                        "       if {$tline==\"<%BEGINDETAIL%>\"} {\n" +
                        "          incr part;\n" +
                        "          continue;\n" +
                        "       }\n" +
                        "       if {$tline==\"<%ENDDETAIL%>\"} {\n" +
                        "          incr part;\n" +
                        "          continue;\n" +
                        "       }\n" +
                        "\n" +
                        "       ;# Substitute variables anywhere in the template\n" +
                        "       set tline [substStr $tline \"<%USER%>\" $db_user]\n" +
                        "\n" +
                        "       ;# Default template: Use the column names of the query in a tabular output\n" +
                        "       if {[string first $tline \"<%DEFAULTCOLUMNTEXT%>\"]!=-1} {\n" +
                        "          set deftext \"\";\n" +
                        "          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n" +
                        "              append deftext \"<TH BGCOLOR=#cccc99><FONT FACE=\\\"ARIAL\\\" COLOR=\\\"#336699\\\" SIZE=2><B>[lindex $SQLctext $i]</B></FONT></TH>\"\n" +
                        "          }\n" +
                        "          set tline [substStr $tline \"<%DEFAULTCOLUMNTEXT%>\" $deftext]\n" +
                        "       }\n" +
                        "\n" +
                        "       ;# Default template: Use the column values of the query in a tabular output\n" +
                        "       if {[string first $tline \"<%DEFAULTCOLUMNS%>\"]!=-1} {\n" +
                        "          set deftext \"<TR>\";\n" +
                        "          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n" +
                        "              set align \"\"\n" +
                        "              if {[lindex $oramsg(coltypes) $i]==\"number\"} { set align \" ALIGN=\\\"right\\\"\" }\n" +
                        "              append deftext \"<TD BGCOLOR=#f7f7e7$align><FONT FACE=\\\"ARIAL\\\" SIZE=2><%[expr $i + 1]%></FONT></TD>\"\n" +
                        "          }\n" +
                        "          append deftext \"</TR>\"\n" +
                        "          set tline   [substStr $tline \"<%DEFAULTCOLUMNS%>\" $deftext]\n" +
                        "       }\n" +
                        "\n" +
                        "       ;# Default template: For 1 ROW query, use a NVP kinda listing\n" +
                        "       if {[string first $tline \"<%DEFAULTNAMEVALUE%>\"]!=-1} {\n" +
                        "          set deftext \"\";\n" +
                        "          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n" +
                        "              set align \"\"\n" +
                        "              if {[lindex $oramsg(coltypes) $i]==\"number\"} { set align \" ALIGN=\\\"right\\\"\" }\n" +
                        "              append deftext \"<TR><TD BGCOLOR=#cccc99><FONT FACE=\\\"ARIAL\\\" COLOR=\\\"#336699\\\" SIZE=2><B>[lindex $SQLctext $i]</B></TD><TD BGCOLOR=#f7f7e7$align><FONT FACE=\\\"ARIAL\\\" SIZE=2><%[expr $i + 1]%></FONT></TD></TR>\"\n" +
                        "          }\n" +
                        "          append deftext \"</TR>\"\n" +
                        "          set tline   [substStr $tline \"<%DEFAULTNAMEVALUE%>\" $deftext]\n" +
                        "       }\n" +
                        "    }\n" +
                        "\n" +
                        "    if {$tline!=\"\"} {\n" +
                        "       if {$part<0} {\n" +
                        "          append HTMLnodata \"\\n$tline\"\n" +
                        "       } else {\n" +
                        "         switch $part {\n" +
                        "           0   { append HTMLheader \"\\n$tline\"; }\n" +
                        "           1   { append HTMLrecord \"\\n$tline\"; }\n" +
                        "           2   { append HTMLfooter \"\\n$tline\"; }\n" +
                        "         }\n" +
                        "       }\n" +
                        "    }\n" +
                        "  }\n" +
                        "}\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc ExecuteQuery {} {\n" +
                        " global oramsg\n" +
                        " global cda\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"ExecuteQuery()\";\n" +
                        "\n" +
                        "  ;# Fetch all the rows\n" +
                        "  set row [orafetch $cda]\n" +
                        "  while {$oramsg(rc) == 0} {\n" +
                        "    WriteRecord \"$row\"\n" +
                        "    set row [orafetch $cda]\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# If the last error is not ORA-1403, we have a real error\n" +
                        "  if {$oramsg(rc) != 1403} { AbortJob \"[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::SQL query terminated abnormally\"; }\n" +
                        "}\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "#  |  Mainloop                                                         |\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc Initialize {} {\n" +
                        " global tcl_platform\n" +
                        " global oramsg\n" +
                        " global lda cda\n" +
                        " global db_user db_passwd db_report db_connect\n" +
                        " global SQLnum SQLcache\n" +
                        " global fHTM fHTX\n" +
                        " global HTMdir HTXdir WEBdir TMPdir\n" +
                        " global em_version em_codever\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"Initialize()\";\n" +
                        "\n" +
                        "  ;# Start init-ing all vars\n" +
                        "  set lda      -1;\n" +
                        "  set cda      -1;\n" +
                        "  set fHTM     -1;\n" +
                        "  set fHTX     -1;\n" +
                        "  set SQLnum    0;\n" +
                        "  set SQLcache  0;\n" +
                        "  set db_report \"--INIT--\"\n" +
                        "\n" +
                        "  ;# Check for the right OS\n" +
                        "  if {$tcl_platform(platform)!=\"windows\" && $tcl_platform(platform)!=\"unix\"} {\n" +
                        "     AbortJob \"Platform $tcl_platform(platform) is not supported at this time.\\nPlease use either a Windows NT or UNIX platform.\" \"Invalid platform detected\"\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# Test if the HTX files, and the directory with files to copy are there\n" +
                        "  set message   \"HTML generation files missing - Please apply the reports agent patch.\"\n" +
                        "  set error     \"Intelligent Agent does not have the HTML generation files\"\n" +
                        "  set resultset \"\"\n" +
                        "  if {[catch {glob $HTXdir/*.htx} resultset]==0} {\n" +
                        "     if {[llength $resultset]<22} { AbortJob \"Found [llength $resultset], Need at least 22\\n$message\" $error }\n" +
                        "  } else {\n" +
                        "    AbortJob \"Unable to find template files files\\n$message\" $error\n" +
                        "  }\n" +
                        "  DEBUG 4 \"Found [llength $resultset] files in $HTXdir\"\n" +
                        "\n" +
                        "  ;# Test for the rest of the files\n" +
                        "  if {[catch {glob $WEBdir/*.gif $WEBdir/*.htm} resultset]==0} {\n" +
                        "     if {[llength $resultset]<46} { AbortJob \"Found [llength $resultset], Need at least 46\\n$message\" $error }\n" +
                        "  } else {\n" +
                        "    AbortJob \"Unable to find static web files\\n$message\" $error\n" +
                        "  }\n" +
                        "  DEBUG 4 \"Found [llength $resultset] files in $WEBdir\"\n" +
                        "\n" +
                        "  ;# Verify the HTM output directory\n" +
                        "  ;#if {$tcl_platform(platform)==\"windows\"} {\n" +
                        "  ;#   if {[regexp -nocase \"\\[A-Z\\]:\\\\.*\" $HTMdir]!=1} { AbortJob \"Invalid output directory \\\"$HTMdir\\\" specified\" \"Output directory is not a valid Windows directory name\" }\n" +
                        "  ;#} else {\n" +
                        "  ;#  if {$tcl_platform(platform)!=\"unix\"} {\n" +
                        "  ;#     if {[regexp -nocase \"/.*\" $HTMdir]!=1} { AbortJob \"Invalid output directory \\\"$HTMdir\\\" specified\" \"Output directory is not a valid UNIX directory name\" }\n" +
                        "  ;#  }\n" +
                        "  ;#}\n" +
                        "  set HTMdir [file dirname \"$HTMdir/*\"]\n" +
                        "\n" +
                        "  # Get the temporary directory name\n" +
                        "  set TMPdir [tempfile $oramsg(jobid)]\n" +
                        "  if {[catch {makeDir $TMPdir} out]!=0} { AbortJob \"$out\" \"NMI::Could not make temporary directory\" }\n" +
                        "\n" +
                        "  ;# Connect to the database\n" +
                        "  set connect [format \"%s/%s@%s\" $db_user $db_passwd $db_connect]\n" +
                        "\n" +
                        "  if {[catch {oralogon $connect} lda2]} { AbortJob \"Connect: $db_connect\\n$lda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::Connection to the repository failed\"; }\n" +
                        "  set lda $lda2\n" +
                        "\n" +
                        "  ;# Get a new cursor for our statement\n" +
                        "  if {[catch {oraopen $lda} cda2]} { AbortJob \"$cda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI:: Unable to open cursor\"; }\n" +
                        "  set cda $cda2\n" +
                        "\n" +
                        "  ;# Test for the versions of the repository\n" +
                        "  set version [ExecSQL \"SELECT version FROM smp_view_versions WHERE component='EM Framework'\"]\n" +
                        "  if {$version!=$em_codever} { AbortJob \"Please run this job against a valid Enterprise Manager $em_version repository\" \"Invalid repository version $version detected\" }\n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc doSQLReport {} {\n" +
                        " global db_target db_report\n" +
                        " global SQLnum SQLcmd SQLcache\n" +
                        " global now now_secs\n" +
                        " global fHTX fHTM HTXfile HTMfile\n" +
                        " global tot_files\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"doSQLReport()\";\n" +
                        "\n" +
                        "  set SQLnum 0;\n" +
                        "\n" +
                        "  ;# Open the HTML file for writing\n" +
                        "  if [catch {open $HTMfile w} fHTM] { AbortJob \"$fHTM\" \"NMI::Could not open HTML file $HTMfile for writing\"; } \n" +
                        "\n" +
                        "  ;# Open the templace file\n" +
                        "  if {[file exist $HTXfile]!=1} { AbortJob \"File not found\" \"NMI::Could not find template file $HTXfile\"; }\n" +
                        "\n" +
                        "  if [catch {open $HTXfile r} fHTX] { AbortJob \"$fHTX\" \"NMI::Could not open template file $HTXfile for reading\"; } \n" +
                        "\n" +
                        "  ;# Mark the current time as generation time\n" +
                        "  set now_secs [clock seconds]\n" +
                        "  set now      \"[string toupper [clock format $now_secs -format \"%d-%b-%Y %H:%M:%S\"]]\"\n" +
                        "  while {$SQLcmd!=\"\"} {\n" +
                        "    PrepareSQL;\n" +
                        "    if {$SQLcache==0} { ReadTemplate; }\n" +
                        "    WriteHeader;\n" +
                        "    ExecuteQuery;\n" +
                        "    WriteFooter;\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# Close the files\n" +
                        "  if [catch {close $fHTX} out] { AbortJob \"$out\" \"NMI::Could not close template file $HTXfile\"; }\n" +
                        "  set fHTX -1\n" +
                        "  if [catch {close $fHTM} out] { AbortJob \"$out\" \"NMI::Could not close HTML file $HTMfile\"; }\n" +
                        "  set fHTM -1\n" +
                        "\n" +
                        "  incr tot_files\n" +
                        "  DEBUG 1 \"$db_target: Report $db_report generated. ([expr [clock seconds] - $now_secs] seconds)\"\n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc GenerateReports {} {\n" +
                        " global db_target db_target2 db_report db_ttype\n" +
                        " global SQLcmd SQLcache\n" +
                        " global HTXfile HTMfile\n" +
                        " global HTXdir HTMdir TMPdir\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"GenerateReports()\";\n" +
                        "\n" +
                        "  ;# ---------------------------\n" +
                        "  ;# Generate the setup overview\n" +
                        "  ;# ---------------------------\n" +
                        "  set db_report \"setup\"\n" +
                        "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" +
                        "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" +
                        "  set SQLcmd  \"SELECT oms.t, agt.t, adm.t, evt.t, trg.t, eh.t, job.t, jf.t, jc.t, col.t FROM (SELECT COUNT(*) t FROM smp_view_running_oms_machines) oms, (SELECT COUNT(*) t FROM smp_view_agents) agt, (SELECT COUNT(*) t FROM smp_view_administrators) adm,\"\n" +
                        "  append SQLcmd \" (SELECT COUNT(DISTINCT event_id) t FROM smp_view_event_status WHERE event_status = 205) evt, (SELECT COUNT(DISTINCT event_name||service_name) t FROM smp_view_event_history eh WHERE eh.active = 1) trg, (SELECT COUNT(DISTINCT occurrence_id) t FROM smp_view_event_history) eh, (SELECT COUNT(DISTINCT js.job_id) t FROM smp_view_job_status js, smp_view_jobs j WHERE j.job_id = js.job_id AND js.status > 0 AND js.status <= 4 AND j.fixit_job = 0) job, (SELECT COUNT(*) t FROM smp_view_jobs j,smp_view_job_history h WHERE j.job_id = h.job_id AND j.fixit_job = 0 AND h.status = 11 AND h.timestamp >= ROUND(SYSDATE)-1 AND h.timestamp < ROUND(SYSDATE) ) jf, (SELECT COUNT(*) t FROM smp_view_jobs j, smp_view_job_history h WHERE j.job_id = h.job_id AND j.fixit_job = 0 AND h.status = 9 AND h.timestamp >= ROUND(SYSDATE)-1 AND h.timestamp < ROUND(SYSDATE) ) jc,\"\n" +
                        "  append SQLcmd \" (SELECT COUNT(*) t FROM smp_view_collections WHERE active=1) col\";\n" +
                        "  doSQLReport\n" +
                        "\n" +
                        "  ;# -----------------------------------\n" +
                        "  ;# Generate the iagent overview report\n" +
                        "  ;# -----------------------------------\n" +
                        "  set db_report \"sys_agt\"\n" +
                        "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" +
                        "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" +
                        "  set SQLcmd  \"SELECT a.node_name, a.agent_timezone, a.agent_status, a.agent_state, t.total services, NVL(es.total,0) events, NVL(js.total,0) jobs, a.agent_alias FROM smp_view_agents a, (SELECT node_name, COUNT(DISTINCT event_id) total FROM smp_view_event_status WHERE event_status = 205 GROUP BY node_name) es, (SELECT node_name, COUNT(DISTINCT job_id) total FROM smp_view_job_status WHERE status > 0 AND STATUS <= 4 GROUP BY node_name) js, (SELECT node_name, COUNT(*) total FROM smp_view_targets GROUP BY node_name) t WHERE a.node_name = es.node_name (+) AND a.node_name = js.node_name (+) AND a.node_name = t.node_name ORDER BY node_name\"\n" +
                        "  doSQLReport\n" +
                        "\n" +
                        "  ;# ------------------------------------------\n" +
                        "  ;# Generate the administrator overview report\n" +
                        "  ;# ------------------------------------------\n" +
                        "  set db_report \"sys_adm\"\n" +
                        "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" +
                        "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" +
                        "  set SQLcmd  \"SELECT a.administrator_name, a.superuser, a.job_system, a.event_system, NVL(tj.total,0) jobs, NVL(te.total,0) events, DECODE(NVL(s.email_address,'0'),'0',0,1), DECODE(NVL(s.paging_service,'<None>'),'<None>',0,1) FROM smp_view_administrators a, smp_view_admin_setup s, (SELECT administrator_name, COUNT(*) total FROM smp_view_jobs GROUP BY administrator_name) tj, (SELECT administrator_name, COUNT(*) total FROM smp_view_events GROUP BY administrator_name) te WHERE a.administrator_name = s.administrator_name (+) AND a.administrator_name = tj.administrator_name (+) AND a.administrator_name = te.administrator_name (+) ORDER BY a.administrator_name\"\n" +
                        "  doSQLReport\n" +
                        "\n" +
                        "  ;# -------------------------------\n" +
                        "  ;# Generate the active jobs report\n" +
                        "  ;# -------------------------------\n" +
                        "  set db_report \"job_actv\"\n" +
                        "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" +
                        "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" +
                        "  set SQLcmd  \"SELECT SYSDATE-next_exec time_idx, TO_CHAR(next_exec,'DD-MON-YYYY HH24:MI:SS') timestamp, j.job_name, j.service_name, j.service_type, j.administrator_name, DECODE(js.status,1,'Submitted',2,'Scheduled',4,'Running',9,'Completed',11,'Failed','<I>error</I>') status FROM smp_view_agent_jobs j, smp_view_job_status js WHERE js.status BETWEEN 1 AND 2 AND j.fixit_job = 0 AND j.job_id = js.job_id AND j.service_name = js.service_name AND j.service_type = js.service_type ORDER BY next_exec ASC, j.job_name, j.service_name, j.service_type\"\n" +
                        "  doSQLReport\n" +
                        "\n" +
                        "  ;# -------------------------------\n" +
                        "  ;# Generate the job library report\n" +
                        "  ;# -------------------------------\n" +
                        "  set db_report \"job_defn\"\n" +
                        "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" +
                        "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" +
                        "  set SQLcmd  \"SELECT j.job_name, js.service_type, js.service_name, j.administrator_name, j.fixit_job, TO_CHAR(j.modified_date,'DD-MON-YYYY HH24:MI:SS') modified_date FROM smp_view_jobs j, smp_view_job_status js WHERE j.library_job = 1 AND j.job_id = js.job_id ORDER BY j.job_name, js.service_type, js.service_name\"\n" +
                        "  doSQLReport\n" +
                        "\n" +
                        "  ;# ------------------------------------\n" +
                        "  ;# Generate the average exec job report\n" +
                        "  ;# ------------------------------------\n" +
                        "  set db_report \"job_atim\"\n" +
                        "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" +
                        "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" +
                        "  set SQLcmd  \"SELECT h1.job_name, h1.service_name, h1.service_type, COUNT(*) exec_num, TO_CHAR(MIN(h2.timestamp-h1.timestamp)*24,'999')||':'||TO_CHAR(MOD(MIN(h2.timestamp-h1.timestamp)*1440,60),'99')||':'||TO_CHAR(MOD(MIN(h2.timestamp-h1.timestamp)*86400,60),'99') min_time, TO_CHAR(MAX(h2.timestamp-h1.timestamp)*24,'999')||':'||TO_CHAR(MOD(MAX(h2.timestamp-h1.timestamp)*1440,60),'99')||':'||TO_CHAR(MOD(MAX(h2.timestamp-h1.timestamp)*86400,60),'99') max_time, TO_CHAR(AVG(h2.timestamp-h1.timestamp)*24,'999')||':'||TO_CHAR(MOD(AVG(h2.timestamp-h1.timestamp)*1440,60),'99')||':'||TO_CHAR(MOD(AVG(h2.timestamp-h1.timestamp)*86400,60),'99') avg_time FROM smp_view_job_history h1, smp_view_job_history h2 WHERE h1.job_id = h2.job_id AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 9 GROUP BY h1.job_name, h1.service_name, h1.service_type\"\n" +
                        "  doSQLReport\n" +
                        "\n" +
                        "  ;# -----------------------------------------\n" +
                        "  ;# Generate the failed job execution reports\n" +
                        "  ;# -----------------------------------------\n" +
                        "  set HTXfile     \"$HTXdir/job_fail.htx\"\n" +
                        "\n" +
                        "  set db_report \"job_fday\"\n" +
                        "  set db_target \"Yesterday\"\n" +
                        "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" +
                        "  set SQLcmd  \"SELECT h1.job_id, h1.job_name, h1.service_name, h1.service_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name  AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 11 AND h2.timestamp >= ROUND(SYSDATE)-1 AND h2.timestamp < ROUND(SYSDATE) ORDER BY h1.job_name, h1.service_name, h1.service_type, h2.timestamp DESC\"\n" +
                        "  doSQLReport\n" +
                        "\n" +
                        "  set db_report \"job_fwek\"\n" +
                        "  set db_target \"Last Week\"\n" +
                        "  set HTMfile  \"$TMPdir/$db_report\\.htm\"\n" +
                        "  set SQLcmd   \"SELECT h1.job_id, h1.job_name, h1.service_name, h1.service_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name  AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 11 AND h2.timestamp >= ROUND(SYSDATE)-7 AND h2.timestamp < ROUND(SYSDATE) ORDER BY h1.job_name, h1.service_name, h1.service_type, h2.timestamp DESC\"\n" +
                        "  set SQLcache 1\n" +
                        "  doSQLReport\n" +
                        "  set SQLcache 0\n" +
                        "\n" +
                        "  ;# -----------------------------------------\n" +
                        "  ;# Generate the completed job execution reports\n" +
                        "  ;# -----------------------------------------\n" +
                        "  set HTXfile \"$HTXdir/job_cmpl.htx\"\n" +
                        "\n" +
                        "  set db_report \"job_cday\"\n" +
                        "  set db_target \"Yesterday\"\n" +
                        "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" +
                        "  set SQLcmd  \"SELECT h1.job_id, h1.job_name, h1.service_name, h1.service_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name  AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 9 AND h2.timestamp >= ROUND(SYSDATE)-1 AND h2.timestamp < ROUND(SYSDATE) ORDER BY h1.job_name, h1.service_name, h1.service_type, h2.timestamp DESC\"\n" +
                        "  doSQLReport\n" +
                        "\n" +
                        "  set db_report \"job_cwek\"\n" +
                        "  set db_target \"Last Week\"\n" +
                        "  set HTMfile  \"$TMPdir/$db_report\\.htm\"\n" +
                        "  set SQLcmd   \"SELECT h1.job_id, h1.job_name, h1.service_name, h1.service_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name  AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 9 AND h2.timestamp >= ROUND(SYSDATE)-7 AND h2.timestamp < ROUND(SYSDATE) ORDER BY h1.job_name, h1.service_name, h1.service_type, h2.timestamp DESC\"\n" +
                        "  set SQLcache 1\n" +
                        "  doSQLReport\n" +
                        "  set SQLcache 0\n" +
                        "\n" +
                        "  set db_target $db_target2\n" +
                        "\n" +
                        "  ;# ---------------------------------\n" +
                        "  ;# Generate the active events report\n" +
                        "  ;# ---------------------------------\n" +
                        "  set db_report \"evt_acts\"\n" +
                        "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" +
                        "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" +
                        "  set SQLcmd  \"SELECT service_name, service_type, administrator_name, event_name, TO_CHAR(timestamp,'DD-MON-YYYY HH24:MI:SS') occurrence, (1-agent_status)*100+severity FROM smp_view_event_status WHERE event_status = 205 ORDER BY service_name, service_type, event_name\"\n" +
                        "  doSQLReport\n" +
                        "\n" +
                        "  set db_report \"evt_acte\"\n" +
                        "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" +
                        "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" +
                        "  set SQLcmd  \"SELECT event_name, service_name, service_type, administrator_name, TO_CHAR(timestamp,'DD-MON-YYYY HH24:MI:SS') occurrence, (1-agent_status)*100+severity FROM smp_view_event_status WHERE event_status = 205 ORDER BY event_name, service_name, service_type\"\n" +
                        "  doSQLReport\n" +
                        "\n" +
                        "  ;# ---------------------------------\n" +
                        "  ;# Generate the event library report\n" +
                        "  ;# ---------------------------------\n" +
                        "  set db_report \"evt_defn\"\n" +
                        "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" +
                        "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" +
                        "  set SQLcmd  \"SELECT e.event_name, e.service_type, es.service_name, e.administrator_name, DECODE(e.fixit_job_id,0,0,1), e.snmp_trap FROM smp_view_events e, smp_view_event_status es WHERE e.library_event = 1 AND e.event_id = es.event_id ORDER BY e.event_id, UPPER(e.event_name), UPPER(es.service_name), e.service_type\"\n" +
                        "  doSQLReport\n" +
                        "\n" +
                        "  ;# --------------------------------------\n" +
                        "  ;# Generate the outstanding events report\n" +
                        "  ;# --------------------------------------\n" +
                        "  set db_report \"evt_trig\"\n" +
                        "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" +
                        "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" +
                        "  set SQLcmd  \"SELECT (1-NVL(eh.agent_status,1))*100+NVL(eh.severity,0) sev, eh.service_name, eh.event_name, TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, REPLACE(REPLACE(eh.message,CHR(10),' '),'\\\"','\\\\\\\"') message FROM smp_view_event_history eh WHERE eh.active = 1 ORDER BY sev DESC, eh.service_name, eh.event_name, eh.timestamp DESC\"\n" +
                        "  doSQLReport\n" +
                        "\n" +
                        "  ;# -----------------------\n" +
                        "  ;# Generate the DG reports\n" +
                        "  ;# -----------------------\n" +
                        "  set db_report \"dg_coll\"\n" +
                        "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" +
                        "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" +
                        "  set SQLcmd  \"SELECT service_name, service_type, administrator_name, local, dg_name FROM smp_view_collections WHERE active = 1 ORDER BY service_name, service_type\"\n" +
                        "  doSQLReport\n" +
                        "\n" +
                        "  ;# ------------------------------------\n" +
                        "  ;# Generate the INDEX.HTM index page...\n" +
                        "  ;# ------------------------------------\n" +
                        "  set db_report \"index\"\n" +
                        "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" +
                        "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" +
                        "  set SQLcmd  \"SELECT t.service_name, t.service_type FROM smp_view_targets t ORDER BY service_type, UPPER(service_name)\"\n" +
                        "  doSQLReport;\n" +
                        "\n" +
                        "  ;# ------------------------------------\n" +
                        "  ;# Generate the service summary page...\n" +
                        "  ;# ------------------------------------\n" +
                        "  set db_report \"summary\"\n" +
                        "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" +
                        "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" +
                        "  set SQLcmd  \"SELECT t.service_name, t.service_type, t.severity+(2-a.agent_status-a.agent_state)*100 FROM smp_view_targets t, smp_view_agents a WHERE t.node_name = a.node_name ORDER BY service_type, UPPER(service_name); SELECT g.group_name, 'oracle_sysman_group', MAX(t.severity+(2-a.agent_status-a.agent_state)*100) FROM smp_view_group_all_services g, smp_view_targets t, smp_view_agents a WHERE g.service_name = t.service_name AND g.service_type = t.service_type AND t.node_name = a.node_name GROUP BY g.group_name ORDER BY UPPER(g.group_name)\"\n" +
                        "  doSQLReport;\n" +
                        "\n" +
                        "  ;# ---------------------------------------\n" +
                        "  ;# Generate the TOPOLOGY.HTM index page...\n" +
                        "  ;# ---------------------------------------\n" +
                        "  set db_report \"topology\"\n" +
                        "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" +
                        "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" +
                        "  set SQLcmd  \"SELECT t.service_name, t.service_type, t.severity+(2-a.agent_status-a.agent_state)*100 FROM smp_view_targets t, smp_view_agents a WHERE t.node_name = a.node_name ORDER BY service_type, UPPER(service_name); SELECT g.group_name, 'oracle_sysman_group', MAX(t.severity+(2-a.agent_status-a.agent_state)*100) FROM smp_view_group_all_services g, smp_view_targets t, smp_view_agents a WHERE g.service_name = t.service_name AND g.service_type = t.service_type AND t.node_name = a.node_name GROUP BY g.group_name ORDER BY UPPER(g.group_name)\"\n" +
                        "  doSQLReport;\n" +
                        "\n" +
                        "  ;# -------------------------------\n" +
                        "  ;# Generate the group config pages\n" +
                        "  ;# -------------------------------\n" +
                        "  set resultSet [ExecSQL \"SELECT DISTINCT g.group_name FROM smp_view_group_services g\"]\n" +
                        "  set HTXfile   \"$HTXdir/topogrp.htx\"\n" +
                        "  if {$resultSet!=-1} {\n" +
                        "     foreach entry $resultSet {\n" +
                        "       set sname [lindex $entry 0]\n" +
                        "\n" +
                        "       ;# Need a valid filename, so no blanks and '.' characters in there...\n" +
                        "       set nice_name [niceName $sname \"oracle_sysman_group\"]\n" +
                        "       if {$nice_name==-1} {\n" +
                        "          puts \"**ERROR** Invalid service type ('oracle_sysman_group') returned...\";\n" +
                        "          continue;\n" +
                        "       }\n" +
                        "\n" +
                        "       ;# Do the configuration for the services\n" +
                        "       set db_target \"$sname\"\n" +
                        "       set db_report \"$nice_name\\_config\"\n" +
                        "       set HTMfile \"$TMPdir/$db_report\\.htm\"\n" +
                        "       set SQLcmd  \"SELECT g.service_name, g.service_type, t.severity+(2-a.agent_status-a.agent_state)*100 FROM smp_view_group_services g, smp_view_targets t, smp_view_agents a WHERE g.group_name = '$sname' AND g.service_name = t.service_name AND g.service_type = t.service_type AND t.node_name = a.node_name ORDER BY UPPER(g.group_name);SELECT g.service_name, 'oracle_sysman_group', MAX(t.severity) FROM smp_view_group_services g, smp_view_targets t, smp_view_group_all_services gs WHERE g.group_name = '$sname' AND g.service_type = 'oracle_sysman_group' AND g.service_name = gs.group_name AND gs.service_name = t.service_name AND gs.service_type = t.service_type GROUP BY g.service_name\"\n" +
                        "       doSQLReport;\n" +
                        "     }\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# -------------------------------\n" +
                        "  ;# Loops for the services ahead...\n" +
                        "  ;# -------------------------------\n" +
                        "\n" +
                        "  set resultSet [ExecSQL \"SELECT t.service_name, t.service_type FROM smp_view_targets t ORDER BY service_type, UPPER(service_name)\"]\n" +
                        "\n" +
                        "  ;# ------------------------\n" +
                        "  ;# Generate the alert pages\n" +
                        "  ;# ------------------------\n" +
                        "  set SQLcache 0\n" +
                        "  set HTXfile  \"$HTXdir/topoalrt.htx\"\n" +
                        "  foreach entry $resultSet {\n" +
                        "    set sname [lindex $entry 0]\n" +
                        "    set stype [lindex $entry 1]\n" +
                        "\n" +
                        "    ;# Need a valid filename, so no blanks and '.' characters in there...\n" +
                        "    set nice_name [niceName $sname $stype]\n" +
                        "    if {$nice_name==-1} {\n" +
                        "       puts \"**ERROR** Invalid service type ($stype) returned...\";\n" +
                        "       continue;\n" +
                        "    }\n" +
                        "\n" +
                        "    set db_target \"$sname\"\n" +
                        "    set db_ttype  [prettyType $stype]\n" +
                        "    set db_report \"$nice_name\\_alert\"\n" +
                        "    set HTMfile \"$TMPdir/$db_report\\.htm\"\n" +
                        "    set SQLcmd  \"SELECT e.event_name, 2-a.agent_status-a.agent_state, e.severity, TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, REPLACE(REPLACE(eh.message,CHR(10),' '),'\\\"','\\\\\\\"') message FROM smp_view_event_status e, smp_view_event_history eh, smp_view_agents a WHERE e.service_name = '$sname' AND e.service_type = '$stype' AND e.node_name = a.node_name AND e.event_status = 205 AND e.event_id = eh.event_id (+) AND e.service_name = eh.service_name (+) AND e.service_type = eh.service_type (+) AND NVL(eh.active,1) = 1 ORDER BY e.service_name, e.severity DESC, e.event_name, eh.timestamp DESC\"\n" +
                        "    doSQLReport;\n" +
                        "\n" +
                        "    set SQLcache 1\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# ------------------------\n" +
                        "  ;# Generate the job pages\n" +
                        "  ;# ------------------------\n" +
                        "  set SQLcache 0\n" +
                        "  set HTXfile  \"$HTXdir/topojobs.htx\"\n" +
                        "  foreach entry $resultSet {\n" +
                        "    set sname [lindex $entry 0]\n" +
                        "    set stype [lindex $entry 1]\n" +
                        " \n" +
                        "    ;# Need a valid filename, so no blanks and '.' characters in there...\n" +
                        "    set nice_name [niceName $sname $stype]\n" +
                        "    if {$nice_name==-1} {\n" +
                        "       puts \"**ERROR** Invalid service type ($stype) returned...\";\n" +
                        "       continue;\n" +
                        "    }\n" +
                        "\n" +
                        "    set db_target \"$sname\"\n" +
                        "    set db_ttype  [prettyType $stype]\n" +
                        "    set db_report \"$nice_name\\_jobs\"\n" +
                        "    set HTMfile \"$TMPdir/$db_report.htm\"\n" +
                        "    set SQLcmd  \"SELECT j.job_name, DECODE(js.status,1,'Submitted',2,'Scheduled',4,'Running',9,'Completed',11,'Failed','<error>'), TO_CHAR(js.timestamp,'DD-MON-YYYY HH24:MI:SS'), j.fixit_job FROM smp_view_agent_jobs j, smp_view_job_status js WHERE j.job_id = js.job_id AND j.service_name = '$sname' AND j.service_type = '$stype' AND js.status < 12 AND j.job_id = js.job_id AND j.service_name = js.service_name AND j.service_type = js.service_type ORDER BY j.job_name\"\n" +
                        "    doSQLReport;\n" +
                        "\n" +
                        "    set SQLcache 1\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# ------------------------------\n" +
                        "  ;# Generate the node config pages\n" +
                        "  ;# ------------------------------\n" +
                        "  set SQLcache 0\n" +
                        "  set HTXfile  \"$HTXdir/toponode.htx\"\n" +
                        "  foreach entry $resultSet {\n" +
                        "    set sname [lindex $entry 0]\n" +
                        "    set stype [lindex $entry 1]\n" +
                        "    if {$stype==\"oracle_sysman_node\"} {\n" +
                        "       ;# Need a valid filename, so no blanks and '.' characters in there...\n" +
                        "       set nice_name [niceName $sname $stype]\n" +
                        "       if {$nice_name==-1} {\n" +
                        "       puts \"**ERROR** Invalid service type ($stype) returned...\";\n" +
                        "          continue;\n" +
                        "       }\n" +
                        "\n" +
                        "       set db_target \"$sname\"\n" +
                        "       set db_ttype  [prettyType $stype]\n" +
                        "       set db_report \"$nice_name\\_config\"\n" +
                        "       set HTMfile \"$TMPdir/$db_report.htm\"\n" +
                        "       set SQLcmd  \"SELECT tp.name, tp.value FROM smp_view_target_properties tp WHERE tp.service_name = '$sname' AND tp.service_type = '$stype' ORDER BY tp.name; SELECT t.service_name, t.service_type, t.severity+(2-a.agent_status-a.agent_state)*100 FROM smp_view_targets t, smp_view_agents a WHERE t.node_name = '$sname' AND t.node_name = a.node_name AND t.service_name <> t.node_name ORDER BY t.service_type, UPPER(t.service_name)\"\n" +
                        "       doSQLReport;\n" +
                        "    }\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# ------------------------------\n" +
                        "  ;# Generate the dbms config pages\n" +
                        "  ;# ------------------------------\n" +
                        "  set SQLcache 0\n" +
                        "  set HTXfile  \"$HTXdir/topodbms.htx\"\n" +
                        "  foreach entry $resultSet {\n" +
                        "    set sname [lindex $entry 0]\n" +
                        "    set stype [lindex $entry 1]\n" +
                        "    if {$stype==\"oracle_sysman_database\"} {\n" +
                        "       ;# Need a valid filename, so no blanks and '.' characters in there...\n" +
                        "       set nice_name [niceName $sname $stype]\n" +
                        "       if {$nice_name==-1} {\n" +
                        "          puts \"**ERROR** Invalid service type ($stype) returned...\";\n" +
                        "          continue;\n" +
                        "       }\n" +
                        "       set db_target \"$sname\"\n" +
                        "       set db_ttype  [prettyType $stype]\n" +
                        "       set db_report \"$nice_name\\_config\"\n" +
                        "       if {[file exist $HTMdir/$db_report.htm]!=1} {\n" +
                        "          set HTMfile \"$TMPdir/$db_report.htm\"\n" +
                        "          set SQLcmd  \"SELECT tp.name, tp.value FROM smp_view_target_properties tp WHERE tp.service_name = '$sname' AND tp.service_type = '$stype' ORDER BY tp.name\"\n" +
                        "          doSQLReport;\n" +
                        "       }\n" +
                        "       set SQLcache 1\n" +
                        "    }\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# -------------------------------\n" +
                        "  ;# Generate the other config pages\n" +
                        "  ;# -------------------------------\n" +
                        "  set SQLcache 0\n" +
                        "  set HTXfile  \"$HTXdir/topocfg.htx\"\n" +
                        "  foreach entry $resultSet {\n" +
                        "    set sname [lindex $entry 0]\n" +
                        "    set stype [lindex $entry 1]\n" +
                        "    if {($stype!=\"oracle_sysman_node\")&&($stype!=\"oracle_sysman_database\")} {\n" +
                        "       ;# Need a valid filename, so no blanks and '.' characters in there...\n" +
                        "       set nice_name [niceName $sname $stype]\n" +
                        "       if {$nice_name==-1} {\n" +
                        "          puts \"**ERROR** Invalid service type ($stype) returned...\";\n" +
                        "          continue;\n" +
                        "       }\n" +
                        "       set db_target \"$sname\"\n" +
                        "       set db_ttype  [prettyType $stype]\n" +
                        "       set db_report \"$nice_name\\_config\"\n" +
                        "       set HTMfile \"$TMPdir/$db_report.htm\"\n" +
                        "       set SQLcmd  \"SELECT tp.name, tp.value FROM smp_view_target_properties tp WHERE tp.service_name = '$sname' AND tp.service_type = '$stype' ORDER BY tp.name\"\n" +
                        "       doSQLReport;\n" +
                        "\n" +
                        "       set SQLcache 1\n" +
                        "    }\n" +
                        "  }\n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc CopyWebFiles { } {\n" +
                        " global HTMdir WEBdir TMPdir\n" +
                        " global db_target db_report db_user\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"CopyWebFiles\";\n" +
                        "\n" +
                        "  set cnt       0\n" +
                        "  set db_target \"main\"\n" +
                        "  set db_report \"CopyWebFiles\"\n" +
                        "\n" +
                        "  ;# For first time generation, the directory might need creation\n" +
                        "  if {[file exists $HTMdir]==0} {\n" +
                        "     if {[catch {makeDir $HTMdir} out]!=0} { AbortJob \"$out\" \"NMI::Could not make HTML output directory $HTMdir\" }\n" +
                        "  }\n" +
                        "\n" +
                        "  if {[file writable $HTMdir]!=1} { AbortJob \"Write permission denied\" \"NMI::Can not write to directory $HTMdir\" }\n" +
                        "\n" +
                        "  ;# Conditional copy of files from WEBdir to HTMdir\n" +
                        "  if {[catch {glob $WEBdir/*.*} resultSet]==0} {\n" +
                        "     foreach entry $resultSet {\n" +
                        "       set fname [file split $entry]\n" +
                        "       set fname [lindex $fname [expr [llength $fname] - 1]]\n" +
                        "       if {[file exists $HTMdir/$fname]==0} {\n" +
                        "          if {[catch {copyFile $entry $HTMdir/$fname} out]!=0} { incr cnt; puts \"Error: Could not copy file $fname.\\n$out\" }\n" +
                        "       }\n" +
                        "     }\n" +
                        "  } else {\n" +
                        "    AbortJob \"Could not find static web files to use for website\" \"Intelligent Agent version is pre-8.1.7 and does not have the HTML generation files\"\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# Copy files from TMPdir to HTMdir\n" +
                        "  if {[catch {glob $TMPdir/*.*} resultSet]==0} {\n" +
                        "     foreach entry $resultSet {\n" +
                        "       set fname [file split $entry]\n" +
                        "       set fname [lindex $fname [expr [llength $fname] - 1]]\n" +
                        "       if {[catch {moveFile $entry $HTMdir/$fname} out]!=0} { incr cnt; puts \"Error: Could not move file $fname.\\n$out\" }\n" +
                        "     }\n" +
                        "  } else {\n" +
                        "    AbortJob \"Could not find generated web files to use for website\" \"NMI::Internal error: Should never happen\"\n" +
                        "  }\n" +
                        "\n" +
                        "  if {$cnt!=0} { AbortJob \"One or more file copies failed. Check previous job output\" \"NMI::Entire website not copied completely\" }\n" +
                        "}\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc Cleanup { } {\n" +
                        " global lda cda\n" +
                        " global TMPdir\n" +
                        " global tot_files\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"Cleanup\";\n" +
                        "\n" +
                        "  ;# Cleanup Oracle\n" +
                        "  if {$cda!=-1} { oraclose $cda }\n" +
                        "\n" +
                        "  ;# Only close session if this script created it\n" +
                        "  if {$lda!=-1} { oralogoff $lda }\n" +
                        "\n" +
                        "  ;# Remove the TEMP directory\n" +
                        "  if {[catch {removeDir $TMPdir} out]!=0} { puts \"Error: could not remove directory $TMPdir\\n$out\" }\n" +
                        "\n" +
                        "  puts \"$tot_files files generated\"\n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "#  |  Main                                                             |\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "Initialize;\n" +
                        "GenerateReports;\n" +
                        "CopyWebFiles;\n" +
                        "Cleanup;").toString();
      }
      else
      {
        // The database script takes target, user, password and output directory as arguments 0 to
        // 3 and takes SQLcmd from the escaped Java text. Initialize copies the first job input
        // file through convertin into a temporary template. One page is written: prettyName turns
        // dots and spaces into underscores, so orcl.world gives orcl_world_Database_config.htm.
        // PrepareSQL skips empty statements between semicolons, and the template is re-read for
        // each statement. Cleanup deletes the temporary template.
        script =
            (new StringBuffer("set db_connect \"")).append(m_databaseConnectString).append("\"")
                .append("\n").append(" set SQLcmd \"").append(escapeForTCLQuotedString(m_SQLCommand)).append("\"").append("\n").append(
                    "set em_version             \"2.2\"\nset em_codever             \"2.2.0.0.0\"\n" +
                        "\n" +
                        "global db_user                 ;# Database user to use for the connection\n" +
                        "global db_passwd                        ;# Password of this database user\n" +
                        "global db_connect                            ;# TNS connect string to use\n" +
                        "global db_target                        ;# Label to use for this database\n" +
                        "global db_report                                    ;# Name of the report\n" +
                        "\n" +
                        "global lda                                        ;# Logon Data Structure\n" +
                        "global cda                                       ;# Cursor data structure\n" +
                        "global SQLcmd              ;# SQL commands to use to generate the report\n" +
                        "global SQLnum                                     ;# Current query number\n" +
                        "global SQLctext              ;# Column text for the current SQL statement\n" +
                        "\n" +
                        "global now                                    ;# Timestamp for the report\n" +
                        "global fHTM                               ;# File handle to the HTML file\n" +
                        "global fHTX                           ;# File handle to the template file\n" +
                        "global HTMdir                         ;# End directory with the web files\n" +
                        "global HTXdir                        ;# Directory with the template files\n" +
                        "global TMPdir                    ;# Temporary directory for the web files\n" +
                        "global WEBdir               ;# Directory with the source static web files\n" +
                        "global HTXfile                               ;# Name of the template file\n" +
                        "global HTMfile                            ;# Name of the HTML output file\n" +
                        "\n" +
                        "global HTMLheader                  ;# Text with the pre-record HTML stuff\n" +
                        "global HTMLrecord                   ;# Text with the HTML code per record\n" +
                        "global HTMLnodata               ;# Text with the HTML code for no records\n" +
                        "global HTMLfooter                 ;# Text with the post-record HTML stuff\n" +
                        "\n" +
                        "global em_version                ;# Current version of Enterprise Manager\n" +
                        "global em_codever             ;# Internal code version attributed by EMCA\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "set db_target       [lindex $argv 0]\n" +
                        "set db_user         [lindex $argv 1]\n" +
                        "set db_passwd       [lindex $argv 2]\n" +
                        "set HTMdir          [lindex $argv 3]\n" +
                        "set nmi_trace_level [lindex [getagenttraceinfo] 0]\n" +
                        "\n" +
                        "set HTXdir          \"[AGENT_ORACLE_HOME]/network/agent/reports/htx\"\n" +
                        "set WEBdir          \"[AGENT_ORACLE_HOME]/network/agent/reports/web\"\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "#  |  Helper functions                                                 |\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "if {$nmi_trace_level==\"\"} {\n" +
                        "   set nmi_trace_level 0;\n" +
                        "}\n" +
                        "if {$nmi_trace_level==0} {\n" +
                        "   proc DEBUG {a b} {}\n" +
                        "} else {\n" +
                        "  proc DEBUG {a b} {global nmi_trace_level; if {$a<=$nmi_trace_level} {puts \"DEBUG: $b\"}}\n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc substStr {instr old new} {\n" +
                        "  DEBUG 16 \"substStr($old $new)\";\n" +
                        "\n" +
                        "  set idx [expr [string first [string toupper $old] [string toupper $instr]] -1]\n" +
                        "  if {$idx > -2} {\n" +
                        "     return \"[string range $instr 0 $idx]$new[string range $instr [expr $idx + [string length $old] + 1] end]\"\n" +
                        "  } \n" +
                        "  return $instr\n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc prettyName { str } {\n" +
                        "  DEBUG 16 \"prettyName($str)\";\n" +
                        "\n" +
                        "  set res \"\";\n" +
                        "  for {set i 0} {$i<[string length $str]} {incr i} {\n" +
                        "      set ch \"[string index $str $i]\";\n" +
                        "      if {($ch==\".\")||($ch==\" \")} {\n" +
                        "         set ch \"_\";\n" +
                        "      }\n" +
                        "      set res \"$res$ch\";\n" +
                        "  }\n" +
                        "  return $res;\n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc ExecSQL { sql } {\n" +
                        " global oramsg\n" +
                        " global lda\n" +
                        "\n" +
                        "  set list \"\";\n" +
                        "  set cda2 -1;\n" +
                        "\n" +
                        "  ;# Get a new cursor for our statement\n" +
                        "  if {[catch {oraopen $lda} cda2]} {\n" +
                        "     AbortJob \"$cda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::Unable to open cursor\";\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# Now define the SQL statement and execute it\n" +
                        "  if {[catch {orasql $cda2 $sql} res]==1} {\n" +
                        "     AbortJob \"$res\\n[convertout $oramsg(db_characterset) $oramsg(errortxt)]\" \"NMI::SQL query could not be executed\";\n" +
                        "  }\n" +
                        "  \n" +
                        "  ;# Fetch all the rows\n" +
                        "  set row [orafetch $cda2]\n" +
                        "  while {$oramsg(rc) == 0} {\n" +
                        "    lappend list \"$row\"\n" +
                        "    set row [orafetch $cda2]\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# If the last error is not ORA-1403, we have a real error\n" +
                        "  if {$oramsg(rc) != 1403} {\n" +
                        "     AbortJob \"[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::SQL query terminated abnormally\";\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# Cleanup Oracle\n" +
                        "  oraclose $cda2\n" +
                        "\n" +
                        "  return $list;\n" +
                        "}\n" +
                        "\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "#  |  File handling primitives                                         |\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc copyFile {source dest} {\n" +
                        " global tcl_platform\n" +
                        "\n" +
                        "  DEBUG 16 \"copyFile($source $dest)\";\n" +
                        "\n" +
                        "  if {$tcl_platform(platform)!=\"unix\"} {\n" +
                        "     set oscmd \"COPY $source $dest\"\n" +
                        "     regsub -all {/} $oscmd {\\\\} oscmd\n" +
                        "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" +
                        "  } else {\n" +
                        "    set code [catch {exec cp $source $dest} out]\n" +
                        "    if {$code} {error $out}\n" +
                        "    set code [catch {exec chmod 644 $dest} out]\n" +
                        "  }\n" +
                        "  if {$code!=0} {error $out}\n" +
                        "  return 0;\n" +
                        "}\n" +
                        "\n" +
                        "proc moveFile {source dest} {\n" +
                        " global tcl_platform\n" +
                        "\n" +
                        "  DEBUG 16 \"moveFile($source $dest)\";\n" +
                        "\n" +
                        "  if {$tcl_platform(platform)!=\"unix\"} {\n" +
                        "     set oscmd \"COPY $source $dest\"\n" +
                        "     regsub -all {/} $oscmd {\\\\} oscmd\n" +
                        "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" +
                        "     if {$code} {error $out}\n" +
                        "     set oscmd \"DEL $source\"\n" +
                        "     regsub -all {/} $oscmd {\\\\} oscmd\n" +
                        "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" +
                        "  } else {\n" +
                        "    set code [catch {exec mv $source $dest} out]\n" +
                        "    if {$code} {error $out}\n" +
                        "    set code [catch {exec chmod 644 $dest} out]\n" +
                        "  }\n" +
                        "  if {$code} {error $out}\n" +
                        "  return 0;\n" +
                        "}\n" +
                        "\n" +
                        "proc deleteFile {source} {\n" +
                        " global tcl_platform\n" +
                        "\n" +
                        "  DEBUG 16 \"deleteFile($source)\";\n" +
                        "\n" +
                        "  if {[file exist $source]==1} {\n" +
                        "     if {$tcl_platform(platform)!=\"unix\"} {\n" +
                        "        set oscmd \"DEL $source\"\n" +
                        "        regsub -all {/} $oscmd {\\\\} oscmd\n" +
                        "        set code [catch {exec cmd /c \"$oscmd\"} out]\n" +
                        "     } else {\n" +
                        "       set code [catch {exec rm $source} out]\n" +
                        "     }\n" +
                        "     if {$code} {error $out}\n" +
                        "  }\n" +
                        "  return 0;\n" +
                        "}\n" +
                        "\n" +
                        "proc makeDir {source} {\n" +
                        " global tcl_platform\n" +
                        "\n" +
                        "  DEBUG 16 \"makeDir($source)\";\n" +
                        "\n" +
                        "  if {$tcl_platform(platform)!=\"unix\"} {\n" +
                        "     set oscmd \"MKDIR $source\"\n" +
                        "     regsub -all {/} $oscmd {\\\\} oscmd\n" +
                        "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" +
                        "  } else {\n" +
                        "    set code [catch {exec mkdir $source} out]\n" +
                        "  }\n" +
                        "  if {$code} {error $out}\n" +
                        "  return 0;\n" +
                        "}\n" +
                        "\n" +
                        "proc removeDir {source} {\n" +
                        " global tcl_platform\n" +
                        "\n" +
                        "  DEBUG 16 \"removeDir($source)\";\n" +
                        "\n" +
                        "  if {$tcl_platform(platform)!=\"unix\"} {\n" +
                        "    set oscmd \"RMDIR $source\"\n" +
                        "    regsub -all {/} $oscmd {\\\\} oscmd\n" +
                        "    set code [catch {exec cmd /c \"$oscmd\"} out]\n" +
                        "  } else {\n" +
                        "    set code [catch {exec rm -fr $source} out]\n" +
                        "  }\n" +
                        "  if {$code} {error $out}\n" +
                        "  return 0;\n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "#  |  Abort job                                                        |\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc AbortJob {msg error} {\n" +
                        " global lda cda\n" +
                        " global db_user db_target db_report \n" +
                        " global SQLnum\n" +
                        " global fHTM fHTX HTXfile\n" +
                        " global TMPdir\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"Abort($msg $error)\";\n" +
                        "\n" +
                        "  ;# Cleanup Oracle\n" +
                        "  if {$cda!=-1} {\n" +
                        "     catch { oraclose $cda }\n" +
                        "     set cda -1\n" +
                        "  }\n" +
                        "  \n" +
                        "  ;# Only clean up connection if this script has created it\n" +
                        "  if {$lda!=-1} {\n" +
                        "     catch { oralogoff $lda }\n" +
                        "     set lda -1\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# Cleanup file handles\n" +
                        "  if {$fHTM!=-1} {\n" +
                        "     catch { close $fHTM }\n" +
                        "     set fHTM -1\n" +
                        "  }\n" +
                        "  if {$fHTX!=-1} {\n" +
                        "     catch { close $fHTX }\n" +
                        "     set fHTX -1\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# Remove all the temp generated HTM files\n" +
                        "  if {[catch {glob $TMPdir/*.htm} resultSet]==0} {\n" +
                        "     foreach entry $resultSet { catch { deleteFile $entry } }\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# Remove the TEMP directory\n" +
                        "  catch {removeDir $TMPdir}\n" +
                        "\n" +
                        "  ;# Remove the template file\n" +
                        "  catch {deleteFile $HTXfile}\n" +
                        "\n" +
                        "  ;# Job output will show a clean error structure\n" +
                        "  puts \"** Report **\"\n" +
                        "  puts \"User: $db_user, Service: $db_target, Query: $SQLnum, Report: $db_report\"\n" +
                        "  puts \"** Message **\"\n" +
                        "  puts \"$msg\"\n" +
                        "  puts \"** Error **\"\n" +
                        "\n" +
                        "  ;# Fail and exit, to make sure we stop...\n" +
                        "  orafail \"$error\";\n" +
                        "  exit;\n" +
                        "}\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "#  |  HTML generation functions                                        |\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc WriteHeader {} {\n" +
                        " global fHTM \n" +
                        " global HTMLheader\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"WriteHeader()\";\n" +
                        "\n" +
                        "  puts $fHTM \"[string range $HTMLheader 1 end]\"\n" +
                        "  if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI::Could not write HTML header\"; }\n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc WriteRecord { row } {\n" +
                        " global oramsg\n" +
                        " global SQLctext\n" +
                        " global fHTM \n" +
                        " global HTMLrecord\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"WriteRecord ($row)\";\n" +
                        "\n" +
                        "  ;# Substiture the common record variables\n" +
                        "  set HTMLgen [substStr $HTMLrecord \"<%CURRENTRECORD%>\" \"$oramsg(rows)\"]\n" +
                        "\n" +
                        "  ;# Replace column header and values where present\n" +
                        "  for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n" +
                        "      set field   \"[lindex $row $i]\"\n" +
                        "      ;# BUG: If number too big, integer overflow, so force to check stringwise\n" +
                        "      if {[string length $field]==0} { set field \"&nbsp;\" }\n" +
                        "      set HTMLgen \"[substStr $HTMLgen \"<%[expr $i + 1]%>\" \"$field\"]\"\n" +
                        "      set HTMLgen \"[substStr $HTMLgen \"<%[lindex $SQLctext $i]%>\" \"$field\"]\"\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# Write the record, and flush handle to make it got written\n" +
                        "  puts $fHTM \"[string range $HTMLgen 1 end]\"\n" +
                        "  if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI::Could not write HTML record\";  } \n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc WriteFooter {} {\n" +
                        " global oramsg\n" +
                        " global fHTM\n" +
                        " global HTMLnodata HTMLfooter\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"WriteFooter()\";\n" +
                        "\n" +
                        "  ;# If no records found, and we have a NO DATA FOUND section, dump it\n" +
                        "  if {($oramsg(rows)==0) && ($HTMLnodata!=\"\")} {\n" +
                        "     puts $fHTM \"$HTMLnodata\"\n" +
                        "     if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI::Could not write NO DATA record\"; }\n" +
                        "  }\n" +
                        "\n" +
                        "  puts $fHTM \"[string range $HTMLfooter 1 end]\"\n" +
                        "  if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI:: Could not write HTML footer\"; } \n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "#  |  doSQLreports stuff                                               |\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc PrepareSQL {} {\n" +
                        " global oramsg\n" +
                        " global cda\n" +
                        " global SQLcmd SQLquery SQLnum SQLctext\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"PrepareSQL()\";\n" +
                        "\n" +
                        "  ;# There can be empty SQL statements, so loop until we have a valid one\n" +
                        "  set SQLquery \"\"\n" +
                        "  while {$SQLquery==\"\"} {\n" +
                        "    incr SQLnum;\n" +
                        "    set idx [string first \";\" $SQLcmd]\n" +
                        "    if {$idx==-1} {\n" +
                        "       set SQLquery $SQLcmd\n" +
                        "       set SQLcmd   \"\"\n" +
                        "    } else {\n" +
                        "      set SQLquery [string trim [string range $SQLcmd 0 [expr $idx - 1]]]\n" +
                        "      set SQLcmd   [string trim [string range $SQLcmd [expr $idx + 1] end]]\n" +
                        "    }\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# Now define the SQL statement and execute it\n" +
                        "  if {[catch {orasql $cda $SQLquery} res]==1} { AbortJob \"$res\\n[convertout $oramsg(db_characterset) $oramsg(errortxt)]\" \"NMI::SQL query could not be executed\"; }\n" +
                        "\n" +
                        "  ;# Get the column text headers\n" +
                        "  set SQLctext [oracols $cda]\n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc ReadTemplate {} {\n" +
                        " global oramsg\n" +
                        " global now\n" +
                        " global SQLnum SQLctext\n" +
                        " global db_user db_target\n" +
                        " global fHTX\n" +
                        " global HTMLheader HTMLrecord HTMLnodata HTMLfooter\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"ReadTemplate()\";\n" +
                        "\n" +
                        "  ;# Initialize variables\n" +
                        "  set HTMLheader \"\";\n" +
                        "  set HTMLrecord \"\";\n" +
                        "  set HTMLnodata \"\";\n" +
                        "  set HTMLfooter \"\";\n" +
                        "  set part 0\n" +
                        "\n" +
                        "  ;# Read until EOF\n" +
                        "  while {[gets $fHTX tline]>=0} {\n" +
                        "    if {[regexp {.*(<%[A-Z]*%>).*} $tline whole str]==1} {\n" +
                        "       ;# The multiple thing: If ENDSQL, stop reading now\n" +
                        "       if {[string first $tline \"<%ENDSQL%>\"]!=-1} { return; }\n" +
                        "\n" +
                        "       ;# NODATA can be anywhere in the template, so check this first\n" +
                        "       if {$tline==\"<%BEGINNODATA%>\"} {\n" +
                        "          set part [expr -1 - $part]\n" +
                        "          continue;\n" +
                        "       }\n" +
                        "       if {($part<0)&&($tline==\"<%ENDNODATA%>\")} {\n" +
                        "          set part [expr -1 - $part]\n" +
                        "          continue;\n" +
                        "       }\n" +
                        "\n" +
                        "       ;# Template part breakers\n" +
                        "       if {$tline==\"<%BEGINDETAIL%>\"} {\n" +
                        "          incr part;\n" +
                        "          continue;\n" +
                        "       }\n" +
                        "       if {$tline==\"<%ENDDETAIL%>\"} {\n" +
                        "          incr part;\n" +
                        "          continue;\n" +
                        "       }\n" +
                        "\n" +
                        "       ;# Substitute variables anywhere in the template\n" +
                        "       while {[string first \"<%USER%>\" $tline]>=0} {\n" +
                        "         set tline [substStr $tline \"<%USER%>\" $db_user]\n" +
                        "       }\n" +
                        "       while {[string first \"<%CURRENTDATE%>\" $tline]>=0} {\n" +
                        "         set tline [substStr $tline \"<%CURRENTDATE%>\" $now]\n" +
                        "       }\n" +
                        "       while {[string first \"<%TOTALRECORDS%>\" $tline]>=0} {\n" +
                        "         set tline [substStr $tline \"<%TOTALRECORDS%>\" \"$oramsg(rows)\"]\n" +
                        "       }\n" +
                        "       while {[string first \"<%TARGET%>\" $tline]>=0} {\n" +
                        "         set tline [substStr $tline \"<%TARGET%>\" \"$db_target\"]\n" +
                        "       }\n" +
                        "\n" +
                        "       ;# Default template: Use the column names of the query in a tabular output\n" +
                        "       if {[string first $tline \"<%DEFAULTCOLUMNTEXT%>\"]!=-1} {\n" +
                        "          set deftext \"\";\n" +
                        "          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n" +
                        "              append deftext \"<TH BGCOLOR=#cccc99><FONT FACE=\\\"ARIAL\\\" COLOR=\\\"#336699\\\" SIZE=3><B>[lindex $SQLctext $i]</B></FONT></TH>\"\n" +
                        "          }\n" +
                        "          set tline [substStr $tline \"<%DEFAULTCOLUMNTEXT%>\" $deftext]\n" +
                        "       }\n" +
                        "\n" +
                        "       ;# Default template: Use the column values of the query in a tabular output\n" +
                        "       if {[string first $tline \"<%DEFAULTCOLUMNS%>\"]!=-1} {\n" +
                        "          set HTMLnodata \"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=[llength $SQLctext]><CENTER><FONT FACE=\\\"ARIAL\\\" SIZE=2><I>No data found</I></FONT></CENTER></TD></TR>\"\n" +
                        "          set deftext \"<TR>\";\n" +
                        "          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n" +
                        "              set align \"\"\n" +
                        "              if {[lindex $oramsg(coltypes) $i]==\"number\"} {\n" +
                        "                 set align \" ALIGN=\\\"right\\\"\"\n" +
                        "              }\n" +
                        "              append deftext \"<TD BGCOLOR=#f7f7e7$align><FONT FACE=\\\"ARIAL\\\" SIZE=3><%[expr $i + 1]%></FONT></TD>\"\n" +
                        "          }\n" +
                        "          append deftext \"</TR>\"\n" +
                        "          set tline   [substStr $tline \"<%DEFAULTCOLUMNS%>\" $deftext]\n" +
                        "       }\n" +
                        "\n" +
                        "       ;# Default template: For 1 ROW query, use a NVP kinda listing\n" +
                        "       if {[string first $tline \"<%DEFAULTNAMEVALUE%>\"]!=-1} {\n" +
                        "          set deftext \"\";\n" +
                        "          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n" +
                        "              set align \"\"\n" +
                        "              if {[lindex $oramsg(coltypes) $i]==\"number\"} { set align \" ALIGN=\\\"right\\\"\" }\n" +
                        "              append deftext \"<TR><TD BGCOLOR=#cccc99><FONT FACE=\\\"ARIAL\\\" COLOR=\\\"#336699\\\" SIZE=2><B>[lindex $SQLctext $i]</B></TD><TD BGCOLOR=#f7f7e7$align><FONT FACE=\\\"ARIAL\\\" SIZE=3><%[expr $i + 1]%></FONT></TD></TR>\"\n" +
                        "          }\n" +
                        "          append deftext \"</TR>\"\n" +
                        "          set tline   [substStr $tline \"<%DEFAULTNAMEVALUE%>\" $deftext]\n" +
                        "       }\n" +
                        "    }\n" +
                        "\n" +
                        "    if {$tline!=\"\"} {\n" +
                        "       if {$part<0} {\n" +
                        "          append HTMLnodata \"\\n$tline\"\n" +
                        "       } else {\n" +
                        "         switch $part {\n" +
                        "           0   { append HTMLheader \"\\n$tline\"; }\n" +
                        "           1   { append HTMLrecord \"\\n$tline\"; }\n" +
                        "           2   { append HTMLfooter \"\\n$tline\"; }\n" +
                        "         }\n" +
                        "       }\n" +
                        "    }\n" +
                        "  }\n" +
                        "}\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc ExecuteQuery {} {\n" +
                        " global oramsg\n" +
                        " global cda\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"ExecuteQuery()\";\n" +
                        "\n" +
                        "  ;# Fetch all the rows\n" +
                        "  set row [orafetch $cda]\n" +
                        "  while {$oramsg(rc) == 0} {\n" +
                        "    WriteRecord \"$row\"\n" +
                        "    set row [orafetch $cda]\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# If the last error is not ORA-1403, we have a real error\n" +
                        "  if {$oramsg(rc) != 1403} { AbortJob \"[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::SQL query terminated abnormally\"; }\n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "#  |  Mainloop                                                         |\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc Initialize {} {\n" +
                        " global tcl_platform\n" +
                        " global oramsg\n" +
                        " global lda cda\n" +
                        " global db_user db_passwd db_report db_connect\n" +
                        " global SQLnum SQLcache\n" +
                        " global fHTM fHTX\n" +
                        " global HTMdir HTXdir WEBdir TMPdir HTXfile\n" +
                        " global em_version em_codever\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"Initialize()\";\n" +
                        "\n" +
                        "  ;# Start init-ing all vars\n" +
                        "  set lda      -1;\n" +
                        "  set cda      -1;\n" +
                        "  set fHTM     -1;\n" +
                        "  set fHTX     -1;\n" +
                        "  set SQLnum    0;\n" +
                        "  set SQLcache  0;\n" +
                        "  set db_report \"--INIT--\"\n" +
                        "\n" +
                        "  ;# Get the HTX input file\n" +
                        "  set HTXfile [tempfile $oramsg(jobid)]\n" +
                        "\n" +
                        "  ;# Check for the right OS\n" +
                        "  if {$tcl_platform(platform)!=\"windows\" && $tcl_platform(platform)!=\"unix\"} {\n" +
                        "     AbortJob \"Platform $tcl_platform(platform) is not supported at this time.\\nPlease use either a Windows NT or UNIX platform.\" \"Invalid platform detected\"\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# Test if the HTX files, and the directory with files to copy are there\n" +
                        "  set message   \"HTML generation files missing - Please apply the reports agent patch.\"\n" +
                        "  set error     \"Intelligent Agent does not have the HTML generation files\"\n" +
                        "  set resultset \"\"\n" +
                        "  if {[catch {glob $HTXdir/*.htx} resultset]==0} {\n" +
                        "     if {[llength $resultset]<22} { AbortJob \"Found [llength $resultset], Need at least 22\\n$message\" $error }\n" +
                        "  } else {\n" +
                        "    AbortJob $message $error\n" +
                        "  }\n" +
                        "  DEBUG 4 \"Found [llength $resultset] files in $HTXdir\"\n" +
                        "\n" +
                        "  ;# Test for the rest of the files\n" +
                        "  if {[catch {glob $WEBdir/*.gif $WEBdir/*.htm} resultset]==0} {\n" +
                        "     if {[llength $resultset]<46} { AbortJob \"Found [llength $resultset], Need at least 46\\n$message\" $error }\n" +
                        "  } else {\n" +
                        "    AbortJob $message $error \n" +
                        "  }\n" +
                        "  DEBUG 4 \"Found [llength $resultset] files in $WEBdir\"\n" +
                        "\n" +
                        "  ;# Verify the HTM output directory\n" +
                        "  ;#if {$tcl_platform(platform)==\"windows\"} {\n" +
                        "  ;#   if {[regexp -nocase \"\\[A-Z\\]:\\\\.*\" $HTMdir]!=1} { AbortJob \"Invalid output directory \\\"$HTMdir\\\" specified\" \"Output directory is not a valid Windows directory name\" }\n" +
                        "  ;#} else {\n" +
                        "  ;#  if {$tcl_platform(platform)!=\"unix\"} {\n" +
                        "  ;#     if {[regexp -nocase \"/.*\" $HTMdir]!=1} { AbortJob \"Invalid output directory \\\"$HTMdir\\\" specified\" \"Output directory is not a valid UNIX directory name\" }\n" +
                        "  ;#  }\n" +
                        "  ;#}\n" +
                        "  set HTMdir [file dirname \"$HTMdir/*\"]\n" +
                        "\n" +
                        "  if [catch {open [lindex $oramsg(orainput) 0] r} rawhndl] { AbortJob \"$rawhndl\" \"NMI::Can not open the input file\"; } \n" +
                        "  if [catch {open $HTXfile w} cvthndl] { AbortJob \"$cvthndl\" \"NMI::Can not open the template file\"; } \n" +
                        "  if [catch {puts $cvthndl [convertin $oramsg(agent_characterset) [read $rawhndl]]} out] { AbortJob \"$out\" \"NMI::Could not dump input file to template file\"; }\n" +
                        "  if [catch {close $cvthndl} out] { AbortJob \"$out\" \"NMI::Could not close template file\"; }\n" +
                        "  if [catch {close $rawhndl} out] { AbortJob \"$out\" \"NMI::Could not close input file\"; }\n" +
                        "\n" +
                        "  ;# Assign and create a TEMP directory\n" +
                        "  set TMPdir [tempfile $oramsg(jobid)]\n" +
                        "  if {[catch {makeDir $TMPdir} out]!=0} { AbortJob \"$out\" \"NMI::Could not make temporary directory\" }\n" +
                        "\n" +
                        "  ;# Connect to the database\n" +
                        "  set connect [format \"%s/%s@%s\" $db_user $db_passwd $db_connect]\n" +
                        "\n" +
                        "  if {[catch {oralogon $connect} lda2]} { AbortJob \"Connect: $db_connect\\n$lda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::Connection to the repository failed\"; }\n" +
                        "  set lda $lda2\n" +
                        "\n" +
                        "  ;# Get a new cursor for our statement\n" +
                        "  if {[catch {oraopen $lda} cda2]} { AbortJob \"$cda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI:: Unable to open cursor\"; }\n" +
                        "  set cda $cda2\n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc doSQLReport {} {\n" +
                        " global db_target db_report\n" +
                        " global SQLnum SQLcmd\n" +
                        " global now now_secs\n" +
                        " global fHTX fHTM HTXfile HTMfile;\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"doSQLReport()\";\n" +
                        "\n" +
                        "  set SQLnum 0;\n" +
                        "\n" +
                        "  ;# Open the HTML file for writing\n" +
                        "  if [catch {open $HTMfile w} fHTM] { AbortJob \"$fHTM\" \"NMI::Could not open HTML file $HTMfile for writing\"; } \n" +
                        "\n" +
                        "  ;# Open the templace file\n" +
                        "  if {[file exist $HTXfile]!=1} { AbortJob \"File not found\" \"NMI::Could not find template file $HTXfile\"; }\n" +
                        "\n" +
                        "  if [catch {open $HTXfile r} fHTX] { AbortJob \"$fHTX\" \"NMI::Could not open template file $HTXfile for reading\"; }\n" +
                        "\n" +
                        "  ;# Mark the current time as generation time\n" +
                        "  set now_secs [clock seconds]\n" +
                        "  set now      \"[string toupper [clock format $now_secs -format \"%d-%b-%Y %H:%M:%S\"]]\"\n" +
                        "  while {$SQLcmd!=\"\"} {\n" +
                        "    PrepareSQL;\n" +
                        "    ReadTemplate;\n" +
                        "    WriteHeader;\n" +
                        "    ExecuteQuery;\n" +
                        "    WriteFooter;\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# Close the files\n" +
                        "  if [catch {close $fHTX} out] { AbortJob \"$out\" \"NMI::Could not close template file $HTXfile\"; }\n" +
                        "  set fHTX -1\n" +
                        "  if [catch {close $fHTM} out] { AbortJob \"$out\" \"NMI::Could not close HTML file $HTMfile\"; }\n" +
                        "  set fHTM -1\n" +
                        "\n" +
                        "  puts \"$db_target: Report $db_report generated. ([expr [clock seconds] - $now_secs] seconds)\"\n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc GenerateReports {} {\n" +
                        " global db_target db_report\n" +
                        " global HTMfile\n" +
                        " global TMPdir\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"GenerateReports()\";\n" +
                        "\n" +
                        "  set db_report $db_target\n" +
                        "  set HTMfile   \"$TMPdir/[prettyName $db_target]_Database_config.htm\"\n" +
                        "  doSQLReport\n" +
                        "}\n" +
                        "\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc CopyWebFiles { } {\n" +
                        " global HTMdir WEBdir TMPdir\n" +
                        " global db_target db_report db_user\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"CopyWebFiles\";\n" +
                        "\n" +
                        "  set cnt       0\n" +
                        "  set db_target \"main\"\n" +
                        "  set db_report \"CopyWebFiles\"\n" +
                        "\n" +
                        "  ;# For first time generation, the directory might need creation\n" +
                        "  if {[file exists $HTMdir]==0} {\n" +
                        "     if {[catch {makeDir $HTMdir} out]!=0} { AbortJob \"$out\" \"NMI::Could not make HTML output directory $HTMdir\" }\n" +
                        "  }\n" +
                        "\n" +
                        "  if {[file writable $HTMdir]!=1} { AbortJob \"Write permission denied\" \"NMI::Can not write to directory $HTMdir\" }\n" +
                        "\n" +
                        "  ;# Conditional copy of files from WEBdir to HTMdir\n" +
                        "  if {[catch {glob $WEBdir/*.*} resultSet]==0} {\n" +
                        "     foreach entry $resultSet {\n" +
                        "       set fname [file split $entry]\n" +
                        "       set fname [lindex $fname [expr [llength $fname] - 1]]\n" +
                        "       if {[file exists $HTMdir/$fname]==0} {\n" +
                        "          if {[catch {copyFile $entry $HTMdir/$fname} out]!=0} { incr cnt; puts \"Error: Could not copy file $fname.\\n$out\" }\n" +
                        "       }\n" +
                        "     }\n" +
                        "  } else {\n" +
                        "    AbortJob \"Could not find static web files to use for website\" \"Intelligent Agent version is pre-8.1.7 and does not have the HTML generation files\"\n" +
                        "  }\n" +
                        "\n" +
                        "  ;# Copy files from TMPdir to HTMdir\n" +
                        "  if {[catch {glob $TMPdir/*.*} resultSet]==0} {\n" +
                        "     foreach entry $resultSet {\n" +
                        "       set fname [file split $entry]\n" +
                        "       set fname [lindex $fname [expr [llength $fname] - 1]]\n" +
                        "       if {[catch {moveFile $entry $HTMdir/$fname} out]!=0} { incr cnt; puts \"Error: Could not move file $fname.\\n$out\" }\n" +
                        "     }\n" +
                        "  } else {\n" +
                        "    AbortJob \"Could not find generated web files to use for website\" \"NMI::Internal error: Should never happen\"\n" +
                        "  }\n" +
                        "\n" +
                        "  if {$cnt!=0} { AbortJob \"One or more file copies failed. Check previous job output\" \"NMI::Entire website not copied completely\" }\n" +
                        "}\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "proc Cleanup { } {\n" +
                        " global lda cda\n" +
                        " global TMPdir\n" +
                        " global HTXfile\n" +
                        "\n" +
                        "\n" +
                        "  DEBUG 16 \"Cleanup\";\n" +
                        "\n" +
                        "  ;# Cleanup Oracle\n" +
                        "  if {$cda!=-1} { oraclose $cda }\n" +
                        "\n" +
                        "  ;# Only close session if this script created it\n" +
                        "  if {$lda!=-1} { oralogoff $lda }\n" +
                        "\n" +
                        "  ;# Remove the TEMP directory\n" +
                        "  if {[catch {removeDir $TMPdir} out]!=0} { puts \"Error: could not remove directory $TMPdir\\n$out\" }\n" +
                        "\n" +
                        "  ;# Delete the template file\n" +
                        "  deleteFile $HTXfile\n" +
                        "}\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "#  |  Main                                                             |\n" +
                        "# [] ----------------------------------------------------------------- []\n" +
                        "\n" +
                        "Initialize;\n" +
                        "GenerateReports;\n" +
                        "CopyWebFiles;\n" +
                        "Cleanup;").toString();
      }
      // Never null for either flag value: both branches assign a full script.
      return script;
    }
    
    /**
     * Reads the selected node from the specify page the wizard currently holds; the page at that
     * index must be a VtcrwSpecifyPage.
     */
    private void getReportNode()
    {
      m_reportNode = ((VtcrwSpecifyPage)findPageAt(SPECIFY_PAGE_INDEX)).m_chooseNodeField
          .getSelectedItem();
      VxxtTRACE.out("Node : " + m_reportNode);
    }

    /**
     * Takes the directory text as typed, without trimming; it is processed for TCL only when the
     * parameter string is built.
     */
    private void getReportDirectory()
    {
      m_reportDirectory = ((VtcrwSpecifyPage)findPageAt(SPECIFY_PAGE_INDEX)).m_chooseDirectoryField
          .getText();
      VxxtTRACE.out("Directory : " + m_reportDirectory);
    }

    /**
     * Both jobs call this, so in the two-job case the repository and database jobs get schedules
     * from the same schedule page.
     */
    private Schedule getReportSchedule()
    {
      Schedule repositoryReportJobSchedule = null;
      repositoryReportJobSchedule = ((VtcrwSchedulePage)findPageAt(SCHEDULE_PAGE_INDEX))
          .m_schedulePanel.getScheduleObj();
      return repositoryReportJobSchedule;
    }
            
    /**
     * The repository name is a fixed message. The database name inserts m_databaseName into a
     * message pattern, so getDatabaseSessionInformation must run first for the name to be filled
     * in.
     */
    private String getReportJobName(boolean isRepositoryReport)
    {
        if(isRepositoryReport)
          return m_msgBundle.getMessage("9230", false);
        else
          return MessageFormat.format(m_msgBundle.getMessage("9231", false), new String[]
              { m_databaseName });
    }
 
    /**
     * Reads the repository job back: first target, first task's last parameter as the output
     * directory, and its schedule with the start moved to the next execution after now. It serves
     * both the specify page (existing job) and createAndSubmitReportJob (job just committed).
     * Errors raise an alert and leave the fields as they were.
     */
    protected void getDatabaseReportJobInformation() // Information from the repository job
    {
      RunTCL databaseReportJobTCLTask = null;
      String databaseReportJobParameterString = null;
      try
      {
        // The repository job is built with exactly one node target, so index 0 is that node; the
        // database job reuses it as its own target.
        m_databaseReportJobTarget = (m_repositoryReportJob.getTargets())[0];
        VxxtTRACE.out("Job target : " + m_databaseReportJobTarget.name);
        // The repository job holds a single RunTCL task, so the cast and index 0 match how
        // createAndSubmitReportJob builds it.
        databaseReportJobTCLTask = (RunTCL)(m_repositoryReportJob.getTasks())[0];
        databaseReportJobParameterString = databaseReportJobTCLTask.getParameters();
        // the last parameter is the report directory
        m_databaseReportJobDirectory = databaseReportJobParameterString.substring(
            databaseReportJobParameterString.lastIndexOf(" ") + 1,
            databaseReportJobParameterString.length());
        // Display form only; the raw value stays in m_databaseReportJobDirectory for the database
        // script argument.
        m_processedDatabaseReportJobDirectory = processStringForDisplay(m_databaseReportJobDirectory);
        Schedule databaseReportJobSchedule;
        databaseReportJobSchedule = m_repositoryReportJob.getSchedule();
        // Current local time and zone are the reference for finding the next run.
        Calendar currentTime = new GregorianCalendar();
        Calendar startTime = databaseReportJobSchedule.getNextExecutionTime(currentTime,
            currentTime.getTimeZone());
        // The cast assumes the repository job has a daily schedule; the computed next run becomes
        // its start time.
        DailyScheduleDetails details = (DailyScheduleDetails)databaseReportJobSchedule.getDetails();
        details.setStartTime((GregorianCalendar)startTime);
        // The schedule object read from the job is changed in place and then kept for the schedule
        // page.
        m_databaseReportJobSchedule = databaseReportJobSchedule;
      }
      catch(InternalException iException)
      {
        // The alert uses the wizard's parent frame, so the wizard must already be set when this
        // runs.
        exceptionWindow(iException);
        VxxtTRACE.out("InternalException : " + iException.getMessage());
        VxxtTRACE.stackTrace(iException);
      }
      catch(SecureCommException sException)
      {
        exceptionWindow(sException);
        VxxtTRACE.out("SecureCommException : " + sException.getMessage());
        VxxtTRACE.stackTrace(sException);
      }
    }
            
    /**
     * Builds and commits the jobs for the current mode. Repository only, or database mode without
     * an existing job, creates the repository job from page values. Database mode then creates the
     * database job on the same target and directory. Errors of the listed job types are shown in
     * an alert and traced rather than thrown. A failure during the database part leaves an already
     * committed repository job in place.
     */
    private void createAndSubmitReportJob()
    {
      JobManager jobManager = null;
      String tclScriptString = null;
      String parameterString = null;
      // The job API takes arrays, so each job gets one-element target and task arrays.
      Target[] jobTarget = new Target[1];
      Target[] databaseJobTarget = new Target[1];
      RunTCL[] jobTCL = new RunTCL[1];
      RunTCL[] databaseJobTCL = new RunTCL[1];
      try
      {
        jobManager = m_client.getJobManager();
        // True in two of the three cases; in database mode with an existing repository job this
        // block is skipped and that job is reused.
        if(repositoryOnly || !hasRepositoryReportJobBeenSubmitted)
        {
          // Node and directory are read before the script, and getTCLScriptString(true) loads the
          // repository user and password used in the parameter string below.
          getReportNode();
          getReportDirectory();
          tclScriptString = getTCLScriptString(true);
          m_repositoryReportJob = jobManager.createNewJob();
          m_repositoryReportJob.setName(getReportJobName(true));
          m_repositoryReportJob.setTargetType("oracle_sysman_node");
          // The node chosen on the specify page, with the node target type set just above.
          jobTarget[0] = new Target(m_reportNode, "oracle_sysman_node");
          m_repositoryReportJob.setTargets(jobTarget);
          jobTCL[0] = new RunTCL();
          jobTCL[0].setTCLScript(tclScriptString);
          // Space-separated user, password and processed directory, matching the script's argv 0,
          // 1 and 2. getDatabaseReportJobInformation later takes the text after the last space as
          // the directory.
          parameterString = m_repositoryUser + " " + m_repositoryPassword + " "
              + ReportGenerator.processSQLStringForTCL(m_reportDirectory);
          jobTCL[0].setParameters(parameterString);
          jobTCL[0].setShowScript(false);
          // The display text shows the directory as typed, not the processed form passed to the
          // script.
          jobTCL[0].setDisplayText(MessageFormat.format(m_msgBundle.getMessage("9233", false),
              new String[]
                { m_reportDirectory }));
          m_repositoryReportJob.setTasks(jobTCL);
          // Single task with a single dependency object, as for the database job below.
          m_repositoryReportJob.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
          m_repositoryReportJob.setSchedule(getReportSchedule());
          m_repositoryReportJob.setCommitMode(true);
          // Committing here makes the job readable by getDatabaseReportJobInformation in the
          // two-job case below.
          m_repositoryReportJob.commit();
        }
        if(!repositoryOnly)
        {
          // Must precede both the script and the job name: the connect string goes into the script
          // and the database name into the name.
          getDatabaseSessionInformation();
          tclScriptString = getTCLScriptString(false);
          m_databaseReportJob = jobManager.createNewJob();
          m_databaseReportJob.setName(getReportJobName(false));
          VxxtTRACE.out("DBReportJob : " + getReportJobName(false));
          // When the repository job was just created above, its target and directory are read back
          // here; otherwise getPageAt already loaded them when the specify page was built.
          if(!hasRepositoryReportJobBeenSubmitted)
            getDatabaseReportJobInformation();
          // Without a target no database job is set up and no summary is shown; an uncommitted job
          // object is left in the field.
          if(m_databaseReportJobTarget == null)
            return;
          m_databaseReportJob.setTargetType("oracle_sysman_node");
          databaseJobTarget[0] = m_databaseReportJobTarget;
          m_databaseReportJob.setTargets(databaseJobTarget);
          databaseJobTCL[0] = new RunTCL();
          databaseJobTCL[0].setInputFiles(m_inputFiles);
          databaseJobTCL[0].setTCLScript(tclScriptString);
          // Name, user, password and directory, matching the database script's argv 0 to 3. The
          // raw directory is used because it was already processed when the repository job's
          // parameters were built.
          parameterString = m_databaseName + " " + m_databaseUser + " " + m_databasePassword + " "
              + m_databaseReportJobDirectory;
          databaseJobTCL[0].setParameters(parameterString);
          databaseJobTCL[0].setShowScript(false);
          // Shows the display form of the directory rather than the raw parameter value.
          databaseJobTCL[0].setDisplayText(MessageFormat.format(m_msgBundle.getMessage("9233",
              false), new String[]
              { m_processedDatabaseReportJobDirectory}));
          m_databaseReportJob.setTasks(databaseJobTCL);
          m_databaseReportJob.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
          // Reads the schedule page again; in the two-job case this is the same page value as for
          // the repository job.
          m_databaseReportJob.setSchedule(getReportSchedule());
          m_databaseReportJob.setCommitMode(true);
          m_databaseReportJob.commit();
        }
        // The summary names the repository job and node, the database job and its target, or both
        // jobs and the node, following the three mode cases in the same order.
        if(repositoryOnly)
          displaySummary(MessageFormat.format(m_msgBundle.getMessage("9224", false), new String[]
              { getReportJobName(true), m_reportNode }));
        else
          if(!repositoryOnly && hasRepositoryReportJobBeenSubmitted)
            displaySummary(MessageFormat.format(m_msgBundle.getMessage("9224", false), new String[]
                { getReportJobName(false), m_databaseReportJob.getTargets()[0].name }));
          else
            if(!repositoryOnly && !hasRepositoryReportJobBeenSubmitted)
              displaySummary(MessageFormat.format(m_msgBundle.getMessage("9228", false), new String[]
                  { getReportJobName(true), getReportJobName(false), m_reportNode }));
      }
      catch(InitException init)
      {
        exceptionWindow(init);
        VxxtTRACE.out("InitException : " + init.getMessage());
        VxxtTRACE.stackTrace(init);
      }
      catch(AuthorizationException auth)
      {
        exceptionWindow(auth);
        VxxtTRACE.out("AuthorizationException : " + auth.getMessage());
        VxxtTRACE.stackTrace(auth);
      }
      catch(InternalException internal)
      {
        exceptionWindow(internal);
        VxxtTRACE.out("InternalException : " + internal.getMessage());
        VxxtTRACE.stackTrace(internal);
      }
      catch(AttrNotModifyableException notModifyable)
      {
        exceptionWindow(notModifyable);
        VxxtTRACE.out("AttrNotModifyableException : " + notModifyable.getMessage());
        VxxtTRACE.stackTrace(notModifyable);
      }
      catch(SecureCommException sException)
      {
        exceptionWindow(sException);
        VxxtTRACE.out("SecureCommException : " + sException.getMessage());
        VxxtTRACE.stackTrace(sException);
      }
      catch(BadAttributeException badAttributeException)
      {
        exceptionWindow(badAttributeException);
        VxxtTRACE.out("BadAttributeException : " + badAttributeException.getMessage());
        VxxtTRACE.stackTrace(badAttributeException);
      }
      catch(PreferredCredentialsNotSetException preferredCredentialsNotSetException)
      {
        exceptionWindow(preferredCredentialsNotSetException);
        VxxtTRACE.out("PreferredCredentialsNotSetException : "
            + preferredCredentialsNotSetException.getMessage());
        VxxtTRACE.stackTrace(preferredCredentialsNotSetException);
      }
      catch(BadParameterException e)
      {
        exceptionWindow(e);
        // Handled like the others: alert plus trace of message and stack.
        VxxtTRACE.out("BadAttributeException : " + e.getMessage());
        VxxtTRACE.stackTrace(e);
      }
      catch(NotYetSupportedException nysException)
      {
        exceptionWindow(nysException);
        VxxtTRACE.out("NotYetSupportedException : " + nysException.getMessage());
        VxxtTRACE.stackTrace(nysException);
      }
    }
        
    /**
     * Puts a fixed header from the bundle above the caller's text on a new line and runs the alert
     * with the wizard's parent frame.
     */
    private void displaySummary(String jobNames)
    {
      String msgHeader = m_msgBundle.getMessage("9229", false);
      AppAlert alertDisplay = new AppAlert(getWizard().getParentFrame(), "", 2, 1);
      alertDisplay.setMessage(msgHeader + "\n" + jobNames);
      alertDisplay.runAlert();
    }
        
    /**
     * Shows the exception in an ExceptionAlert owned by the wizard's parent frame; getWizard must
     * not be null when this runs.
     */
    private void exceptionWindow(Exception exc)
    {
      AppAlert appAlert = new ExceptionAlert(getWizard().getParentFrame(), exc, 0, 1);
      appAlert.runAlert();
    }

    /**
     * Creates and submits the report jobs after the superclass update.
     * 
     * @throws VboValidateException
     * @throws VboInsufficientInitException
     * @throws VboDataSourceUpdateException
     */
    public void updateDataSource() throws VboValidateException, VboInsufficientInitException,
        VboDataSourceUpdateException
    {
      // The superclass update runs first; job creation follows, and its errors are shown as
      // alerts, so none of the declared exceptions come from job submission.
      super.updateDataSource();
      createAndSubmitReportJob();
    }
}
