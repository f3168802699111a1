package oracle.sysman.vto.vton;

import java.awt.Cursor;
import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardDialog;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoJobObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This defines a wizard for creating/editing an export job.
 */
public class VtonExportWizardObject extends VtoDBWizardObject
{

  /**
   * m_vtoMsgBundle is loaded on first use in preUpdateDataSource.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
  private static MessageBundle m_vtoMsgBundle = null;

  //define local page numbers
  public static final int EXPORT_INTRO_PAGE = 0;
  public static final int EXPORT_EXPORTFILE_PAGE  = 1;
  public static final int EXPORT_EXPORTMODE_PAGE = 2;
  public static final int EXPORT_USERSELECTION_PAGE = 3;
  public static final int EXPORT_TABLESELECTION_PAGE = 4;
  public static final int EXPORT_TEMPLATESEL_PAGE = 5;
  public static final int EXPORT_ASSOCIATEDOBJ_PAGE = 6;
  public static final int EXPORT_SCHEDULE_PAGE    = 7;
  public static final int EXPORT_CHOOSEDATABASES_PAGE = 8;
  public static final int EXPORT_JOBINFO_PAGE = 9;

  /**
   * Page indexes 0 to 9 match the cases in getPageAt. getNumPages takes 3 off this count when
   * launched from the console.
   */
  private static final int PAGE_COUNT          = 10;


  private VtonExportJobNotificationListener m_jobListener = null;
  private VbonExport                        obj = null;

  private VdbIDLSession          m_session = null;
  private VboDBServer            m_server = null;
  private VtoApp                 m_vtoApp = null;
  private EMClient               m_client = null;
  private VtoDynamicWizard       m_wizard = null;
  private VtoJobObject           m_jobObject = null;
  private VtoTaskAttributes      m_attributes = null;
  private Vector                 m_IDList = null;
  private boolean                m_isPrivilegedUser = false;
  private boolean                _bDBVersion813OrHigher = false;
  private boolean                m_readOnly = false;
  private String                 m_expType = "";
  private String                 m_objID = "";
  private boolean                m_fromCreateJob = false;

  /**
   * Creates a new database export wizard.
   *
   */
  public VtonExportWizardObject(String name, VxxTargetCredentials creds,
                                int apiMode, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbon.VbonExport",name, creds, apiMode, server);
    init();
  }

  /**
   * Creates a new database export wizard.
   *
   */
  public VtonExportWizardObject(VxxTargetCredentials creds, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbon.VbonExport",creds, server);
    init();
  }

  /**
   * Creates a new database export wizard.
   *
   */
  public VtonExportWizardObject(VtoWizardObject object, VxxTargetCredentials creds, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbon.VbonExport",object, creds, server);
    init();
  }


  /**
   * Creates a new database export wizard.
   *
   */
  public VtonExportWizardObject(String name, VdbIDLSession session,
                                int apiMode, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbon.VbonExport",name, session, apiMode, server);
    init();
  }

  /**
   * Creates a new database export wizard.
   *
   */
  public VtonExportWizardObject(VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbon.VbonExport",session, server);
    init();
  }

  /**
   * Creates a new database export wizard.
   *
   */
  public VtonExportWizardObject(VtoWizardObject object, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbon.VbonExport",object, session, server);
    init();
  }
  /**
   * Creates a new database export wizard (called from DBConsole)
   *
   */
  public VtonExportWizardObject(VtoDynamicWizard wizard, VdbIDLSession session,
                                VboDBServer server, VtoApp vtoapp, EMClient client)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbon.VbonExport", session, server);
    init();
    m_session = session;
    m_server  = server;
    m_vtoApp  = vtoapp;
    m_wizard  = wizard;
    m_client  = client;

  }

  /**
   * Creates a new database export wizard (called from DBConsole) using a link passed from console
   *
   */
  public VtonExportWizardObject(VtoDynamicWizard wizard, VdbIDLSession session, VboDBServer server,
                                VtoApp vtoapp, EMClient client,   String type, String ids)
    throws VtoCreationFailureException
  {
    // m_expType and m_objID must be set before init(), because init reads them to preset the
    // export.
    super("oracle.sysman.vbo.vbon.VbonExport", session, server);

    m_session = session;
    m_server  = server;
    m_vtoApp  = vtoapp;
    m_wizard  = wizard;
    m_client  = client;
    // Uppercased so the later comparisons with "DATABASE", "USER", "TABLE" and "TEMPLATE" ignore
    // case. type must be non-null.
    m_expType = type.toUpperCase();
    m_objID  = ids;
    init();

  }


  /**
   * Creates a new database export wizard for an existing job's task attributes
   *
   */
  public VtonExportWizardObject(VdbIDLSession session, VboDBServer server, EMClient client,
                                VtoTaskAttributes attributes, boolean readOnly)
    throws VtoCreationFailureException
  {
    // Only this constructor sets m_attributes, which makes isLaunchedFromConsole true. It runs
    // initObject instead of init, so no type or object presets apply.
    super("oracle.sysman.vbo.vbon.VbonExport", session, server);
    m_session = session;
    m_server = server;
    m_client = client;
    m_attributes = attributes;
    m_readOnly = readOnly;
    initObject();
  }

  /**
   * Create a new wizard object of export type from another export wizard object
   *
   */
  public VtonExportWizardObject(VtonExportWizardObject obj, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbon.VbonExport", obj, session, server);
    init();
  }

  /**
   * The backend object is narrowed only once. Presets from the constructor apply only outside the
   * console, when not read-only, and when a type was given.
   */
  public void init()
  {
    if (obj == null) {
      obj = VbonExportHelper.narrow(getBackendObj());
    }

    try
    {
      if (obj != null)
      {
        obj.init(1);
        m_isPrivilegedUser = obj.isPrivilegedUser();
        _bDBVersion813OrHigher = obj.getIs813orHigher();

         if (!isLaunchedFromConsole() && !m_readOnly &&
           ((m_expType != null) &&  !m_expType.equals("")))
         {
           // Non-privileged users asking for a DATABASE export get USER instead. The USER branch
           // below then sets no owner for them.
           if (!m_isPrivilegedUser && m_expType.equals("DATABASE")){
             m_expType = "USER";
           }
          obj.setExportType(m_expType);

          if((m_objID != null) && !m_objID.equals(""))
          {
            if (m_expType.equals("TABLE")){
              obj.setTables(m_objID);
            }
            else if (m_expType.equals("USER") && m_isPrivilegedUser){
              obj.setOwner(m_objID);
            }
            else if (m_expType.equals("TEMPLATE"))
              obj.setTemplate(m_objID);
          }
        }


      }
    }
    catch(VboInitFailureException vboie)
    {
      VxxtTRACE.out("Exception: VtonExportWizardObject.init(): " + vboie.getMessage());
      vboie.printStackTrace();
    }
    catch(VboInsufficientInitException vboie)
    {
      VxxtTRACE.out("VtonExportWizardObject.init() exception: " + vboie.getMessage());
      vboie.printStackTrace();
    }
    catch (VboValidateException vbove)
    {
      VxxtTRACE.out("VboValidateException: VtonExportWizardObject.init(): " + vbove.getMessage());
      vbove.printStackTrace();
    }

    VxxtTRACE.out("privUser=" + m_isPrivilegedUser);
  }

  private void initObject(){
    try 
    {
      if (obj == null) 
      {
        obj = VbonExportHelper.narrow(getBackendObj());
      }
      
      // Non-empty stored attributes mean an existing job whose state is restored. Null or empty
      // attributes mean a new job, marked by m_fromCreateJob. m_attributes itself must be
      // non-null.
      if ((m_attributes.getAttributes() != null) && (m_attributes.getAttributes().length > 0)){
        obj.initObjectForJob(m_attributes.getAttributes());
        m_fromCreateJob = false;
      }
      else
        m_fromCreateJob = true;
      
      m_isPrivilegedUser = obj.isPrivilegedUser();
      _bDBVersion813OrHigher = obj.getIs813orHigher();
    }
    catch(VboInsufficientInitException vboie)
    {
      VxxtTRACE.out("VtonExportWizardObject.initObject() exception: " +  vboie.getMessage());
      vboie.printStackTrace();
    }
  }
  /**
   * Gets the backend database server object for this wizard
   **/
  public VboDBServer getServer()
  {
    return m_server;
  }

  /**
   * Gets the app object
   **/
  public VtoApp getVtoApp()
  {
    return m_vtoApp;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public EMClient getClientComponent()
  {
    return m_client;
  }

  /**
   * Returns the type of the job wizard.
   */
  public String getType()
  {
    // Fixed type string used to identify export jobs.
    return "oracle_sysman_export";
  }

  public boolean isPrivilegedUser(){
    return (m_isPrivilegedUser);
  }

  public boolean isDBVersion813OrHigher(){
    return (_bDBVersion813OrHigher);
  }

  /**
   * Returns the number of pages in this wizard.
   *
   * @return The number of pages in the this wizard.
   */
  public int getNumPages()
  {
    int numPages = 0;

    if (isLaunchedFromConsole()){
      // 10 - 3 = 7, so only indexes 0 to 6 are counted; the schedule, database choice and job
      // information pages are left out.
      numPages=PAGE_COUNT-3;
    }
    else{
      numPages = PAGE_COUNT;
    }
    return numPages;
  }

  /**
   * Returns the String to display as the title of this wizard.
   *
   * @return The string title to be displayed for this wizard.
   */
  public String getDisplayName()
  {
      return m_msgBundle.getMessage("3250",false);
  }

  /**
   * Returns whether or not the pages in this wizard are resizable.
   *
   * @return true if the pages can be resized.  false otherwise.
   */
  public boolean arePagesResizable()
  {
    return true;
  }

  /**
   * Returns the <CODE>Dimension</CODE> instance holding the preferred size that
   * will be used with all the pages of this wizard.
   *
   * @return The <CODE>Dimension</CODE> instance specifying the preferred size
   *         for the pages of this wizard.
   */
  public Dimension getPreferredPageSize()
  {
    return new Dimension(600, 400);
  }


  /**
   * Returns the <CODE>Dimension</CODE> instance holding the minimum size that
   * will be used with all the pages of this wizard.
   *
   * @return The <CODE>Dimension</CODE> instance specifying the minimum size
   *         for the pages of this wizard.
   */
  public Dimension getMinimumPageSize()
  {
    return new Dimension(380, 450);
  }


  /**
   * Returns the <CODE>Dimension</CODE> instance holding the maximum size that
   * will be used with all the pages of this wizard.
   *
   * @return The <CODE>Dimension</CODE> instance specifying the maximum size
   *         for the pages of this wizard.
   */
  public Dimension getMaximumPageSize()
  {
    return super.getMaximumPageSize();
  }

  public boolean  isLaunchedFromConsole (){

    // True only when task attributes were supplied. The constructors marked as called from
    // DBConsole do not set them, so they count as not launched from the console.
    if (m_attributes == null) {
      return false;
    }
    else{
      return true;
    }

  }

  public boolean isWizardReadOnly(){
    return (m_readOnly);
  }

  /**
   * Sets the visibility of Export wizard pages.
   */
  public void setVisiblePages()
  {
    // Intro page visibility follows a backend preference keyed by the wizard's display name and
    // the session user. m_client must be non-null.
    try
    {
      if (obj.isShowIntroPage(getDisplayName(), m_client.getSessionUsername()))
      {
        (getWizard().getPageAt(EXPORT_INTRO_PAGE)).setVisible(true);
      }
      else
      {
        (getWizard().getPageAt(EXPORT_INTRO_PAGE)).setVisible(false);
      }
    }
    catch (VboInsufficientInitException vboiie)
    {
      VxxtTRACE.out("Exception: VtonExportWizardObject.initializePage: " + vboiie.getMessage());
      vboiie.printStackTrace ();
    }

    // Runs after the preference check, so the console case always hides the intro page.
    if(isLaunchedFromConsole())
    {
      (getWizard().getPageAt(EXPORT_INTRO_PAGE)).setVisible(false);
    }
  }

  public boolean onAllPagesAdded()
  {
    setVisiblePages();
    return false;
  }

  /**
   * Creates and returns the wizard page at the indicated index in this wizard.
   *
   * @param index The index of the wizard page being requested.
   * @return The wizard page at the specified index.
   */
  public VtoWizardPage getPageAt(int index)
  {
    // Pages receive the backend object, so it is narrowed before any page is built.
    if (obj == null)
      obj = VbonExportHelper.narrow(getBackendObj());

    // Each call builds a new page instance.
    switch (index)
    {
      case EXPORT_INTRO_PAGE:
        return new VtonExportWizardIntroPage(obj, this);

      case EXPORT_EXPORTFILE_PAGE:
        return new VtonExportWizardExportFilePage(obj,this);

      case EXPORT_EXPORTMODE_PAGE:
        return new VtonExportWizardExportTypePage(obj,this);

      case EXPORT_USERSELECTION_PAGE:
        return new VtonExportWizardUserSelPage(obj,this);

      case EXPORT_TABLESELECTION_PAGE:
        return new VtonExportWizardTableSelPage(obj,this,m_session, m_client);

      case EXPORT_TEMPLATESEL_PAGE:
        return new VtonExportWizardTemplateSelPage(obj,this);

      case EXPORT_ASSOCIATEDOBJ_PAGE:
        return new VtonExportWizardAssociatedObjPage(obj,this);

      case EXPORT_SCHEDULE_PAGE:
        // The flag is true only for the "oracle_sysman_database" target type.
        return new VtonExportWizardSchedulePage(obj,this,
                                                getTargetType().equals("oracle_sysman_database"));

      case EXPORT_CHOOSEDATABASES_PAGE:
        return new VtonExportWizardDBSelPage(obj,this, m_client);

      case EXPORT_JOBINFO_PAGE:
      	return new VtonExportWizardJobInfoPage(obj,this);


      // Indexes outside 0 to 9 yield no page.
      default:
        return null;

    }
  }

  /**
   * This method is called prior to calling VboDataSource.saveData.
   * Properties of the data source should not be modified in this method.
   *
   * <P>This preUpdateDataSource method is overriden to show summary page.</P>
   */
  public boolean preUpdateDataSource(boolean bCreate)
  {
    boolean fSaveData = true;

    try
    {
      // Outside the console, and for new console jobs, the script and parameter file are generated
      // before the summary is built. Edits of existing console jobs skip this step.
      if (!isLaunchedFromConsole() || m_fromCreateJob){
        obj.generateTCLScript();
        obj.generateParameterCmdFile();
      }

       // Get summary page and show to user
      BufferedFrame parentFrame = getWizard().getParentFrame();

      if(m_vtoMsgBundle == null)
        m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
        
      //check if summary exceeds the maximum job attribute size
      String summary = obj.getSummary();
      // A summary longer than MAX_JOB_ATTRIBUTE_SIZE is refused with an alert, and nothing is
      // saved.
      if (summary.length() > MAX_JOB_ATTRIBUTE_SIZE)
      {
        AppAlert alert = new AppAlert(parentFrame,2,1);
        alert.setMessage(m_vtoMsgBundle.getMessage("2202",false));
        WindowUtils.centerWindow(alert,parentFrame);
        alert.runAlert();
        fSaveData=false;
      }
      else {
        VtonSummaryDialog sumDlg = new VtonSummaryDialog
          (parentFrame, m_msgBundle.getMessage("3323", false),summary, 
           m_msgBundle.getMessage("3029",false), "VtonExportWizardSummaryPage");
        if (sumDlg != null)
        {
          sumDlg.show();
          // On OK the wizard is hidden and true is returned at once, without reaching the
          // superclass check below.
          if (sumDlg.isOKPressed())
          {
            WizardDialog wizardDlg = getWizard().getWizDialog();
            if (wizardDlg != null)
            {
              VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,parentFrame);
              wizardDlg.setVisible(false);
            }
            return true;
          }
          else
            fSaveData = false;
        }
      }
    }
    catch(VboInsufficientInitException vboie){
      VxxtTRACE.out("VtonExportWizardObject.preUpdateDataSource() exception: " +  vboie.getMessage());
      vboie.printStackTrace();
      fSaveData = false;
    }
    catch (VboValidateException vbove) {
      VxxtTRACE.out("VboValidateException: preUpdateDataSource(): " + vbove.getMessage());
      vbove.printStackTrace();
      fSaveData = false;
    }


    // Reached on cancel, on the too-long alert, or after a logged exception. Each of these leaves
    // fSaveData false, so nothing is saved.
    if(fSaveData)
      fSaveData = super.preUpdateDataSource(bCreate);

    return fSaveData;
  }



  /**
   * Creates the job (or stores its attributes when launched from the console)
   * and then updates the data source.
   */
  public void updateDataSource() throws
    VboValidateException,
    VboInsufficientInitException,
    VboDataSourceUpdateException
  {
    // The job is created or stored first, then the data source is updated.
    CreateAndSubmitJob();
    super.updateDataSource();
  }


  /**
   * This method creates and submits an on-demand job, or, when launched from
   * the console, stores the job data in the task attributes. It is called
   * as part of the save data call when the wizard finishes.
   */
  private void CreateAndSubmitJob()
    throws VboValidateException, VboInsufficientInitException
  {
    // Without a backend object nothing is submitted or stored.
    if ( obj == null)
    {
      VxxtTRACE.out("VtonExportWizardObjectPage.CreateAndSubmitJob()(): " +
                    "invalid backend object");
      return;
    }

    if (!isLaunchedFromConsole()){
      try
      {
        obj.setParameters ("");
        // The listener is registered only once per wizard object. finalize removes it.
        if (m_jobListener == null) {
          m_jobListener = new VtonExportJobNotificationListener();
          m_client.addNotificationListener(m_jobListener);
        }

        VtonExportWizardTask task = new VtonExportWizardTask();
        m_jobObject = new VtoJobObject(obj, m_client, task);

        m_jobObject.setTargetType(getTargetType());
        task.setOverride(String.valueOf(getOverride()));
        // Credentials reach the task only when override is set.
        if(getOverride())
        {
          task.setUsername(getUsername());
          task.setPassword(getPassword());
          task.setRole(getRole());
        }

  	    m_jobObject.CreateAndSubmitJob(VtxWindowsUtil.getFrame(getWizard().getWizDialog()),true);
      }
      catch(VboInsufficientInitException vboie)
      {
          VxxtTRACE.out("VtonExportWizardObject.CreateAndSubmitJob() exception: " +  vboie.getMessage());
          vboie.printStackTrace();
          throw vboie;
      }

    }
    else{
      // A read-only wizard never writes back to the task attributes.
      if (m_readOnly)
        return;
      try{
        VtonExportWizardTask task = new VtonExportWizardTask();
        new VtoJobObject(obj, m_client, task);
        // Regenerated here, so the stored script and input file data match the final wizard state.
        obj.generateTCLScript();
        obj.generateParameterCmdFile();
        obj.setParameters (""); // Don't serialize the parameter vector
        byte [] serializedData = obj.serializeObjectForJob();
        m_attributes.setAttributes(serializedData);
        m_attributes.setScript(obj.getScript());
        m_attributes.setInputFileData(obj.getInputFileData());
        task.setOverride(String.valueOf(getOverride()));
        if(getOverride())
        {
          task.setUsername(getUsername());
          task.setPassword(getPassword());
          task.setRole(getRole());
        }        
      }
      catch(VboInsufficientInitException vboie)
      {
          VxxtTRACE.out("VtonExportWizardObjectPage.CreateAndSubmitJob() exception: " +  vboie.getMessage());
          vboie.printStackTrace();
          throw vboie;
      }
      catch (VboValidateException vbove) {
        VxxtTRACE.out("VboValidateException VtonExportWizardObjectPage.CreateAndSubmitJob(): " + vbove.getMessage());
        vbove.printStackTrace();
        throw vbove;
      }
    }
  }
  /**
   * This method stores all the page id's visited, so that when we get into
   * getPreviousPageIndex of wizard page objects, we can figure out the
   * last page id we were on.
   * @param id The id of the page visited by the user.
   */
  public void saveCurrentPageIndex(int id)
  {
    // Pushes a visited page index. For example, visiting pages 0, 1 and 2 gives [0, 1, 2], and
    // going Back from page 3 yields 2.
    Integer IDobj;
    IDobj = new Integer(id);
    if(m_IDList == null)
    {
      m_IDList = new Vector();
    }
    m_IDList.addElement(IDobj);
  }  /**
   * When getPreviousPageIndex of wizard pages are called they get the 
   * last visited page and remove it from the vector.
   * @return pageId Gives the last visited page id.
   */
  public int getPreviousPageIndex()
  {
    Integer IDInteger;
    int lastIndex;
    int lastVisitedPageID;

    //retrieve the last index
    lastIndex = m_IDList.size();
    // Reads the newest index without removing it; removePreviousPageIndex removes it. An empty or
    // null list throws.
    IDInteger = (Integer)m_IDList.elementAt(lastIndex-1);
    lastVisitedPageID = IDInteger.intValue();
    return lastVisitedPageID;
  }
  /**
   * Removes the last visited page from the vector.
   */
  public void removePreviousPageIndex()
  {
    m_IDList.removeElementAt(m_IDList.size()-1);
  }

  public VtoDynamicWizard getExportWizard()
  {
    return m_wizard;
  }

  public void setMustFinish(boolean on)
  {
    // A read-only wizard always requires finishing, whatever the argument.
    if(m_readOnly)
      getWizard().setMustFinish(true);
    else
      getWizard().setMustFinish(on);
  }

  public String[] getHelpBookNTopic()
  {
    String[] bookTopic = new String[2];
    bookTopic[0] = "master";
    bookTopic[1] = "VtonExportWizard";
    return bookTopic;
  }

  protected void finalize()
    throws Throwable
  {

    // Please do explicit cleanup in finalize method..
    if (m_jobListener != null)
      m_client.removeNotificationListener(m_jobListener);

    m_wizard          = null;
    m_jobListener     = null;

    super.finalize();

  }

  public void setTargetType(String targetType)
  {
    super.setTargetType(targetType);
    
    if (obj == null)
      obj = VbonExportHelper.narrow(getBackendObj());

    try
    {
      if (obj != null)
      {
        // The backend takes target types as an array, so the single type is wrapped in a
        // one-element array.
        String [] targetTypeArr = new String[1];
        targetTypeArr[0]= targetType;
        obj.setTargetTypes(targetTypeArr);
      }
    }
    catch(VboInsufficientInitException vboie)
    {
      VxxtTRACE.out("VtonExportWizardObject.init() exception: " + vboie.getMessage());
      vboie.printStackTrace();
    }
  }

}
