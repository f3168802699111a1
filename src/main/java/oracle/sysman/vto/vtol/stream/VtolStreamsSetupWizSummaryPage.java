/*
 * Final page of a wizard that sets up Streams replication from a source database to a destination
 * database. It shows the setup object's summary text and loads the operations still needed on each
 * side. On finish it works in one of two ways. Outside OMS mode it writes the setup, export/import
 * and startup scripts to a directory. In OMS mode it validates credentials and opens sessions
 * under an activity dialog, may let the user save the scripts first, and then runs every needed
 * operation inside a progress dialog. Instantiation is submitted as a job, and the run blocks on
 * this page's monitor until updateJobStatus records the result.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.IntervalScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.ScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.client.omsClient.TreeTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TreeTaskDependencyNode;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetup;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SetupOperationsNeeded;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VtolStreamsSetupWizSummaryPage extends VtolRMWizardPage
implements ActionListener, VtxProgressDialogClient, VtxActivityDialogListener
{
    private EwtContainer _controlPanel;   //to contain options and summary panels
    
    /**
     * Set to true at the end of executeRightNow, once every applicable operation has returned
     * without throwing.
     */
    private boolean m_success = false;
    /**
     * getSummary adds a failure note as its first message argument only when this count is above
     * zero.
     */
    private int m_numFails = 0;
    private int m_numSuccs = 0;
    /**
     * generateScripts formats the current date into the start time and copies the same value into
     * the end time.
     */
    private String m_startTime = null;
    private String m_endTime = null;
    /**
     * Empty means no failure. execute stores the reason of a caught exception here.
     * getProcessingDoneMessage and getProcessingFailedMessage return it in place of their default
     * bundle messages, and they call equals on it, so it is expected to stay non-null.
     */
    private String m_failureMessage = "";
    
    /**
     * Read-only text area that is refilled from the setup object's summary each time the page
     * becomes active.
     */
    private LWTextArea m_summaryArea;
    private PushButton m_saveButton;
    private PushButton m_viewButton;
    
    /**
     * Progress dialog for the current OMS run. wizardValidatePage creates it and clears it after
     * it closes. isExecuting treats a null value as not running.
     */
    private VtxProgressDialog _dialogProgress;
    /**
     * Activity dialog shown while the credentials are validated; onExecute closes it once the
     * check finishes.
     */
    private VtxActivityDialog _dialogActivity;
    
    private VbolStreamsSetup m_obj;
    private VtolStreamsSetupWizardObject m_wizObj;
    /**
     * Created on first use by onSaveFiles and reused afterwards; it is disposed and cleared
     * whenever the wizard validates any page.
     */
    private VtolFilePathDialog _fileDialog = null;
    
    /**
     * Script file names, all placed under m_scriptsDirectory. initializePage derives them from the
     * current database service name, and onSaveFiles replaces them with a user-chosen prefix. The
     * master name is set only in initializePage.
     */
    protected String m_setupScriptName = "";
    protected String m_impexpScriptName = "";
    protected String m_startupScriptName = "";
    protected String m_masterScriptName = "";
    protected String m_scriptsDirectory = "";
   
    /**
     * Mutually exclusive options built by createOptionPanel in one checkbox group; execute now
     * starts out selected.
     */
    private LWCheckbox m_executeNowChkbox;
    private LWCheckbox m_executeLaterChkbox;
   
    /**
     * One layout and one constraints object are shared by every addComponent call. Each call
     * overwrites all fields of c before registering it, so settings from an earlier component do
     * not carry over to the next.
     */
    private GridBagLayout gridbag = new GridBagLayout();
    private GridBagConstraints  c = new GridBagConstraints();
    
    private boolean m_bSetupScriptCreated = false;
    private boolean m_bIEScriptCreated = false;
    private boolean m_bStartScriptCreated = false;
    private boolean m_bMasterScriptCreated = false;
    /**
     * The source service name is fixed in initializePage. The destination service name is
     * refreshed in onSetActive. Every source-side or destination-side operation in executeRightNow
     * uses one of these two.
     */
    private String m_currDBName;
    private String m_destDBName;
    
    /**
     * Flags and selected objects for the work still needed on each database, loaded in
     * onSetActive. The OMS path in wizardValidatePage cancels while either is null.
     * getProcessSteps and executeRightNow then read them without further null checks.
     */
    private SetupOperationsNeeded m_currOpsNeeded = null;
    private SetupOperationsNeeded m_destOpsNeeded = null;
    
    /**
     * Becomes true once the user confirms the file path dialog. Until then, the OMS path in
     * wizardValidatePage offers to save the scripts before running.
     */
    private boolean m_bSaveScript = false;
    
    /**
     * Last text fetched by getSetupSQLs, getExportImportCommands and getStartupSQLs respectively.
     */
    private String m_setupString;
    private String m_expImpString;
    private String m_startupString;
    
    /**
     * Management server client. It supplies the backend server, user manager, targets, session
     * key, job manager and the notification registration used by this page.
     */
    private EMClient m_client;
    
    private  int commitMode = -1;

    /**
     * Target type given to the instantiation job and to its single target.
     */
    private String m_targetType = "oracle_sysman_database";

    
    /**
     * Listener created with this page and registered on the client each time CreateAndSubmitJob
     * runs.
     */
    private VtolStreamsJobNotificationListener m_jobListener = null;
    
    /**
     * Identifier of the committed instantiation job. It can also be replaced through setJobID.
     */
    private ObjectID m_jobID = null;
    
    /**
     * Guarded by this page's monitor. updateJobStatus sets both flags and notifies, and
     * executeRightNow waits while the finished flag is false.
     */
    private boolean m_bJobFinished = false;
    private boolean m_bJobSucceeded = false;
    
    
    /**
     * Message bundles for this module's texts and for shared texts; every user-visible message is
     * looked up by its key string.
     */
    private static MessageBundle s_msgBundle = 
            MessageBundle.getMessageBundle("Vtol");
    private static MessageBundle vto_msgBundle = 
            MessageBundle.getMessageBundle("Vto");
    
    /* variables for initializing Job */
    private TreeTaskDependency m_taskDependency;
    /* P R I V A T E    V A R I A B L E S */
    private PreferredCredential m_prefCredDB;
    /**
     * Current user's preferred database credentials for the source and the destination.
     * validatePreferredCredential loads them, and createTasks copies their username, password and
     * target data into the task credentials.
     */
    private PreferredCredential m_destPrefCredDB;
    /**
     * Result of the last credential check run by onExecute; wizardValidatePage cancels the page
     * change while it is false.
     */
    private boolean m_prefCredValid = false;
    /**
     * Sessions opened during validation and replaced on each new validation. onCancelExecute
     * cancels whichever of them is open.
     */
    private VdbIDLSession m_sourceSess = null;
    private VdbIDLSession m_destSess = null;

    /**
     *  Constructor
     */
    public VtolStreamsSetupWizSummaryPage( VbolStreamsSetup obj, 
      VtolStreamsSetupWizardObject wizObj, EMClient client)
    {
        // Page title comes from the module bundle; the superclass receives null as its second
        // argument.
        super( s_msgBundle.getMessage("8721", false),null);
        m_obj = obj;
        m_wizObj = wizObj;
        m_client = client;
    }
    
    
    //------------------
    // Implementation
    //------------------
    
    /**
     *  for wizard-embedded page to have VBO Object set.
     */
    public void setObject(VboObject object)
    {
        // Replaces the setup object with its narrowed form. The database names and operation sets
        // derived from it are refreshed only when initializePage and onSetActive run again.
        m_obj = VbolStreamsSetupHelper.narrow(object);
    }
    
    /**
     *  overide the setHelp() method to set the local help topic
     */
    protected void setHelp()
    {
        // Help topic is keyed by this class name in the master help book.
        this.setHelpBook("master");
        this.setHelpTopic("VtolStreamsSetupWizSummaryPage");
    }

    
    /**
     *  Get Object on the property sheet.
     */
    protected VboObject getObject()
    {
        return m_obj;
    }
    
    /**
     *  Return the previous page index stored in the wizard object and remove it there.
     */
    public int getPreviousPageIndex()
    {
        
        // Consumes the stored index: it is read first and then removed from the wizard object, so
        // a stored index is returned only once.
        int newPageIndexToReturn = m_wizObj.getPreviousPageIndex();
        
        m_wizObj.removePreviousPageIndex(); // for next time in the same session
        return newPageIndexToReturn;
    }

    
    /**
     * Refreshes the summary text and the operations needed each time the page is shown.
     * m_currDBName comes from initializePage, so that must have run first. Errors are printed
     * and shown in an alert, and fields not yet reached keep their previous values.
     */
    protected void onSetActive()
    {
        // The superclass activation runs before the summary and operations are reloaded.
        super.onSetActive();
        
        try
        {
            // If this call throws on the first visit, both operation sets stay null. The OMS path
            // of wizardValidatePage then cancels the page change.
            m_summaryArea.setText(m_obj.getSummaryInfo());
            m_destDBName = m_obj.getDestinationDatabaseServiceName();
            
            // populate the operations needed on the source and destination databases
            m_currOpsNeeded = m_obj.getSetupOperationsNeeded(m_currDBName); 
            // Each database is queried separately. A failure on the source query leaves
            // m_destOpsNeeded with whatever value it had before.
            m_destOpsNeeded = m_obj.getSetupOperationsNeeded(m_destDBName);
        }
        catch (VboInsufficientInitException ex )
        {
            System.out.println("VtolStreamsSetupWizSummaryPage.onSetActive() VboInsufficientInitException: " + ex.getMessage());
            showExceptionAlert(ex);
        }
        catch (VdbSQLException ex )
        {
            System.out.println("VtolStreamsSetupWizSummaryPage.onSetActive() VdbSQLException: " + ex.reason + ex.oracleError + ex.sqlStmt);
            showExceptionAlert(ex);
        }
        catch (VdbLostConnectionException ex )
        {
            System.out.println("VtolStreamsSetupWizSummaryPage.onSetActive() VdbLostConnectionException: " + ex.reason);
            showExceptionAlert(ex);
        }
                
    }
    
    /**
     * Sets the default scripts directory and the default script names,
     * derived from the current database service name.
     */
    protected void initializePage()
    {   
        // See if the connection is from non-OMS

        if (m_wizObj.isOMSMode() == false)
        {   
        }
        
        int scriptIterationNumber = 1;
                
        // onSetActive, onSaveFiles and executeRightNow all depend on this source name being set
        // here.
        m_currDBName = m_obj.getCurrentDatabaseServiceName();
                 
        // Default directory is ORACLE_HOME/sysman/report, or the fallback chosen by
        // getOracleReportDirectory.
        m_scriptsDirectory = this.getOracleReportDirectory();

            String baseName = m_currDBName;
        // Outside OMS mode the base gets a suffix. For a service name ORCL this yields
        // ORCL_NON_OMS_setup.sql, ORCL_NON_OMS_exportimport.bat, ORCL_NON_OMS_startup.sql and
        // ORCL_NON_OMS_master.
        if (m_wizObj.isOMSMode() == false)
            baseName = baseName + "_NON_OMS";
            
            m_setupScriptName = baseName + "_setup.sql";
            m_impexpScriptName   = baseName + "_exportimport.bat";
            m_startupScriptName  = baseName + "_startup.sql";
            // The master name has no extension, unlike the other three.
            m_masterScriptName  = baseName + "_master";
    }
    
    /**
     * Builds the page that is shown: a wrapped heading, a label, the read-only summary area in a
     * scroll box, and a right-aligned row with the Save and View Scripts buttons. Every component
     * uses gridwidth REMAINDER, so each one takes a full row of its own.
     */
    protected void onCreatePage()
    {
        //use gridbaglayout
        EwtContainer _panel = (EwtContainer) getContent();        
        // The content panel must use the shared gridbag, because addComponent registers each
        // child's constraints on that instance.
        _panel.setLayout(gridbag);
        
        // set up all the components on the page
        //for heading
        String summaryTitle = s_msgBundle.getMessage("8913", false);
        VtxConstrainedMLLabel summaryTitleLabel = new VtxConstrainedMLLabel(summaryTitle);
        summaryTitleLabel.setTextWrapper(WordWrapper.getTextWrapper());
        summaryTitleLabel.setMinimumPreferred(true);
        // The bottom inset of 10 separates the heading from the label below it.
        addComponent(_panel, summaryTitleLabel,
            c.WEST, c.HORIZONTAL, 1, c.REMAINDER, c.RELATIVE, c.RELATIVE,
            new Insets (0,0,10,0), 0, 0, 1.0, 0.0);

        String summary = s_msgBundle.getMessage("8954", false);
        LWLabel summaryLabel = new LWLabel(summary, 1);
        // add to the gridbag layout we defined
        addComponent(_panel, summaryLabel,
            c.WEST, c.NONE, 1, c.REMAINDER, c.RELATIVE, c.RELATIVE,
            new Insets (0,0,0,0), 0, 0, 1.0, 0.0);
                
        
        m_summaryArea = new LWTextArea();
        m_summaryArea.setEditable(false);
        // This is the only component with weighty 1.0, so it receives all extra height when the
        // page is enlarged.
        addComponent(_panel, new ScrollBox(m_summaryArea, 0, 0),
                c.WEST, c.BOTH, 1, c.REMAINDER, c.RELATIVE, c.RELATIVE,
                new Insets (0,0,0,0), 0, 0, 1.0, 1.0);
                
        EwtContainer buttonContainer = new VtxButtonPanel();
        m_saveButton = new PushButton(s_msgBundle.getMessage("8960", false));
        // Both buttons report to actionPerformed, which tells them apart by event source.
        m_saveButton.addActionListener(this);
        buttonContainer.add(m_saveButton);
        
        m_viewButton = new PushButton("View Scripts...");
        m_viewButton.addActionListener(this);

        buttonContainer.add(m_viewButton);
        
        
        //Add the button panel
        addComponent(_panel, buttonContainer,
            c.EAST, c.HORIZONTAL, 1, c.REMAINDER, c.RELATIVE, c.RELATIVE,
            new Insets (5,0,0,0), 0, 0, 1.0, 0.0);
                
    }
    
        /**
         * Alternative layout that puts the option panel, the summary scroll box and the save
         * button into _controlPanel, then places a title label above it in a BorderLayout with a
         * fixed border painter. It needs _controlPanel, m_summaryArea and m_saveButton to exist
         * before it is called, and it places components through _addComponent rather than this
         * class's addComponent.
         */
        private void layoutComponents()
        {
           _controlPanel.setLayout(new GridBagLayout());
           
           _addComponent(_controlPanel, createOptionPanel(), 
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
            1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets (1,1,5,5), 0, 0, 1.0, 0.0);
           
           // The summary area is wrapped in a new ScrollBox here. In AWT a component has only one
           // parent, so adding it here takes it out of any container it was in before.
           _addComponent(_controlPanel, new ScrollBox(m_summaryArea, 0, 0),
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
                1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets (1,1,5,5), 0, 0, 1.0, 1.0);

           _addComponent(_controlPanel, m_saveButton,
            GridBagConstraints.EAST, GridBagConstraints.NONE,
            1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets (1,1,5,5), 0, 0, 1.0, 0.0);
           
           // this panel's content layout
           EwtContainer _panel = (EwtContainer)getContent();
           _panel.setLayout(new BorderLayout());
           _panel.setBorderPainter(new FixedBorderPainter(10, 30, 0, 30));
           String summaryTitle = s_msgBundle.getMessage("8913", false);
           VtxConstrainedMLLabel summaryTitleLabel = new VtxConstrainedMLLabel(summaryTitle);
           summaryTitleLabel.setTextWrapper(WordWrapper.getTextWrapper());
           summaryTitleLabel.setMinimumPreferred(true);
           // Links the summary area to the title label for accessibility tools.
           AccessibleUtils.setLabeledBy(m_summaryArea,summaryTitleLabel);
           _panel.add(summaryTitleLabel, BorderLayout.NORTH); 
           _panel.add(_controlPanel, BorderLayout.CENTER);
        }

    /**
     * Called when the wizard validates a page. For this page, non-OMS mode writes the scripts and
     * reports their names and location. OMS mode checks the operation sets and credentials, offers
     * to save the scripts, and runs the setup in a progress dialog. Cancelling the event through
     * Cancelable stops the validation.
     */
    public void wizardValidatePage(WizardEvent e)
    {
        // The file dialog is released on every validation, whatever the page; onSaveFiles
        // recreates it when needed.
        if (_fileDialog != null)
        {
           _fileDialog.dispose();
           _fileDialog = null;
        }
        // we check for the page that have problems and don't allow it
        if (e.getPage() == this)
        {
           // Owner frame for every alert and dialog opened below.
           BufferedFrame frame = getAFrame();   
           if( m_wizObj.isOMSMode() == false )
           {
              try
              {
                // If writing fails, the error is shown and the alert below is skipped.
                generateScripts();
              }
              catch(IOException ioe)
              {
                // Scripts are written in order, so a failure leaves earlier files written and
                // later ones unwritten. The event is not cancelled on this path.
                showExceptionAlert(ioe);
                return;
              }

              // Arguments 0 to 3 are the setup, export/import and startup script names and the
              // directory, substituted into message 10070.
              Object[] args = new Object[4];
              args[0] = m_setupScriptName;
              args[1] = m_impexpScriptName;
              args[2] = m_startupScriptName;
              args[3] = m_scriptsDirectory;

              String message = s_msgBundle.getMessage("10070", false, args);
              AppAlert alert = new AppAlert(frame, message, 2, 1);
              alert.runAlert();
              // The event is not cancelled on this path, whatever the user does in the alert.
              return;
           
           }
           else
           {

              // Without both operation sets (for example after onSetActive failed) there is
              // nothing to plan, so validation is cancelled.
              if (m_currOpsNeeded == null || m_destOpsNeeded == null)
              {
                  ((Cancelable) e).cancel();
                  return;
              }

              // validate the preferred credentials while the activity dialog is shown
              _dialogActivity = new VtxActivityDialog(this, frame, 
                   s_msgBundle.getMessage("10082", false) 
                       , null ,true); 
              // This page is passed as the dialog's listener. Its onExecute stores the check
              // result in m_prefCredValid and closes the dialog, and the check below reads that
              // field after setVisible returns.
              _dialogActivity.setVisible(true);

              // A failed validation has already shown its own alert, so the event is simply
              // cancelled.
              if (m_prefCredValid == false)
              {
                  ((Cancelable) e).cancel();
                  return;
              }

              // give the user the option to save files
              if (m_bSaveScript == false)
              {
                 // Shown only until scripts have been saved once. Choice 1 opens the file path
                 // dialog, and dismissing that dialog without confirming cancels the event. Any
                 // other choice runs the setup without saving.
                 String message = s_msgBundle.getMessage("10052", false);
                 AppAlert dlg = 
                      new AppAlert(frame, message, 1, 3);
                 // Button 1, the choice that leads to saving, is the default.
                 dlg.setDefaultButton(1);
                 dlg.setTitle(s_msgBundle.getMessage("8120", false));
                 
                 switch(dlg.runAlert())
                 {
                    case 1 :
                    {
                       onSaveFiles();
                       if (m_bSaveScript == false)
                       {
                          ((Cancelable) e).cancel();
                          return;
                       }
                    }
                 }
              }
            
              // A fresh progress dialog uses this page as its client, so it calls execute and the
              // message methods below. Its step list comes from the current operation flags.
              _dialogProgress = new VtxProgressDialog(frame, 
                  s_msgBundle.getMessage("8914", false), this);
              VtxProgressDialogStep[] processSteps = getProcessSteps();
            
              _dialogProgress.create(null, null, processSteps);
              _dialogProgress.setHelpBook("master");
              _dialogProgress.setHelpTopic("VtolTemScriptWizSummaryPage_progress");
            
              // show the Progress dialog
              _dialogProgress.setVisible(true);
              // Cleared after the dialog closes, so isExecuting reports false outside a run.
              _dialogProgress = null;
           }
           
        }
    }
    
    /**
     * The user would like to see the created script
     */
    protected void onShowScript()
    {
        // Builds the view from all three setup object texts. If any text is unavailable, the stop
        // alert shows the exception's message instead of the dialog.
        try
        { 
            VtolStreamsSetupScriptDialog dlg = 
                new VtolStreamsSetupScriptDialog(this, getAFrame());
            dlg.setTitle("View Scripts");
            dlg.setModal(true);
            dlg.setCenterOver(getAFrame());
            dlg.setMessage("The following commands will executed to setup Streams. You can save these commands as three seperate scripts by pressing Save Button");
            // getViewContent can throw here, after the dialog is built but before it is shown.
            dlg.setSQL(getViewContent());
            dlg.pack();
            dlg.setVisible(true);
        }
        catch (VboInsufficientInitException ex)
        {
            this.__runStopAlert(ex.getMessage(), ex);
        }

    }
    
    
    
    // ---------------------------------
    // VtxProgressDialogClient methods
    // ---------------------------------
    
    /**
     * Perform the complete processing.
     * @param dialog VtxProgressDialog that is driving execution
     * @return always true; failures are reported through the failure message
     */
    public boolean execute(VtxProgressDialog dialog) throws Exception
    {
       BufferedFrame frame = getAFrame();
       
       // Only the four listed exception types are caught here. Others from executeRightNow, such
       // as VboValidateException or InterruptedException, propagate out of execute to the progress
       // dialog.
       try
       {
          if( m_wizObj.isOMSMode() == false )
          {
          }
          // On success the summary, with the script names and directory, is appended to the
          // progress text.
          executeRightNow();
          _dialogProgress.addText(getSummary());
          }catch (VdbSQLException ex )
          {   
                // A failure that arrives while the user is cancelling marks the dialog cancelled
                // and hides it. In every case the reason is stored, and the done and failed
                // message methods then return it.
                if (_dialogProgress.getCancelling())
                {
                    _dialogProgress.setCancelled(true);
                    _dialogProgress.setVisible(false);
                }
                m_failureMessage = ex.reason;
                VxxtTRACE.out("VboDataSourceUpdateException: "+ex.reason);
          }//catch
          catch (VdbLostConnectionException ex )
          {   
                if (_dialogProgress.getCancelling())
                {
                    _dialogProgress.setCancelled(true);
                    _dialogProgress.setVisible(false);
                }
                m_failureMessage = ex.reason;
                VxxtTRACE.out("VboDataSourceUpdateException: "+ex.reason);
          }//catch
          catch (IOException ioe)
           {
                // Same handling as the database failures, except the stored text is the I/O
                // exception's message.
                if (_dialogProgress.getCancelling())
                {
                   _dialogProgress.setCancelled(true);
                   _dialogProgress.setVisible(false);
                }

                m_failureMessage = ioe.getMessage();
                VxxtTRACE.out("IOException: "+ioe.getMessage());
             }//catch
          catch (VboDataSourceUpdateException ex )
          {   
                if (_dialogProgress.getCancelling())
                {
                    _dialogProgress.setCancelled(true);
                    _dialogProgress.setVisible(false);
                }
                m_failureMessage = ex.reason;
                VxxtTRACE.out("VboDataSourceUpdateException: "+ex.reason);
          }//catch
        return true;
    }//execute
    
    /**
     * onExecute(), validate the preferred credentials and close the activity window. 
     */
    public void onExecute()
    {
      // Runs the full credential and session check; the activity dialog is closed whatever the
      // result.
      m_prefCredValid = validatePreferredCredential();
      _dialogActivity.closeWindow();
    }
    
    /**
     * Called when the user cancels the activity dialog; cancels any
     * running source and destination sessions.
     */
    public void onCancelExecute() 
    {
        // Cancels each open session. Any exception from a cancel is ignored, and if the source
        // cancel throws, the destination session is not cancelled.
        try
        {
            if (m_sourceSess != null)
               m_sourceSess.cancel();
            if (m_destSess != null)
               m_destSess.cancel();
        }
        catch(Exception e)
        {
        }
    }
    
    /**
     * perform any cleanup operations after cancelation
     * @param dialog VtxProgressDialog that is driving execution
     */
    public void cancelCleanup(VtxProgressDialog dialog)
    {
    }
    
    /**
     * @return String describing the completion status of the processing method
     */
    public String getProcessingDoneMessage()
    {
       // An empty failure message gives bundle message 8735; otherwise the stored failure text is
       // reported as the done message.
       if (m_failureMessage.equals(""))
       {
           return s_msgBundle.getMessage("8735", false);
       }
       return m_failureMessage;
    }
    
    /**
     * @return String describing the status of the failed processing method
     */
    public String getProcessingFailedMessage()
    {
       // Same rule as the done message, with 8737 as the default text.
       if (m_failureMessage.equals(""))
       {
           return s_msgBundle.getMessage("8737", false);
       }
       return m_failureMessage;
    }
    
    /**
     * @return String describing the status of the cancelling processing method
     */
    public String getCancellingMessage()
    {
        return s_msgBundle.getMessage("8738", false);
    }
    
    /**
     * @return String describing the processing method was cancelled by user
     */
    public String getCancelledByUserMessage()
    {
        return s_msgBundle.getMessage("8736", false);
    }
    
    /**
     * @return String describing the status of the force-terminated processing method
     */
    public String getForciblyTerminatedMessage()
    {
        return s_msgBundle.getMessage("8739", false);
    }
    
    /** 
     * @return the String labels for the Cancel/Close button's various states
     * The label order is <i>Cancel</i>, <i>Close</i>.
     */
    public String[] getCancelCloseButtonLabels()
    {
       return new String[] {s_msgBundle.getMessage("8740", false),
                            s_msgBundle.getMessage("8741", false)};
    }
    
    /** 
     * @return the String labels for the ShowDetails/HideDetails buttons's various 
     * states.
     * The label order is <i>Show Details</i>, <i>Hide Details</i>.
     */
    public String[] getShowHideDetailsButtonLabels()
    {
       return new String[] {s_msgBundle.getMessage("8742", false),
                            s_msgBundle.getMessage("8743", false)};
    }
    

    
    /**
     * Called in wizardValidatePage() in non-OMS mode. Generate the setup,
     * export/import and startup scripts in the scripts directory.
     */
    protected boolean generateScripts() throws IOException
    {
       // Returns true whenever it returns at all; a failing writer throws instead.
       boolean success = true;

       //record start time of running
       m_startTime = VxxxDate.getDateString(new java.util.Date());
       // Start and end get the same formatted value, so no elapsed time is recorded.
       m_endTime = m_startTime;

        // Written in the order setup, export/import, startup. An IOException from one writer
        // leaves the later files unwritten.
        saveSetupScript();
        saveExportImportScript();
        saveStartupScript();
       
       return success;
    } 
    
    /**
     * Writes getSetupSQLs() to m_scriptsDirectory/m_setupScriptName, replacing any existing file.
     * mkdir creates only the last directory level, so a missing parent makes the open below fail
     * with an IOException. If the SQL cannot be produced, the file is left empty and an
     * IOException is thrown.
     */
    protected void saveSetupScript() throws IOException 
    {
       PrintWriter pw = null;
       FileOutputStream fos = null;
       
       String full_name = (m_scriptsDirectory + File.separatorChar
           + m_setupScriptName );

        File f = new File( m_scriptsDirectory );
        if( f.isDirectory() == false )
        {
            f.mkdir();
        }
        
       fos = new FileOutputStream(full_name);
                        
       pw = new PrintWriter(fos);
        
        try
        {
            pw.println( this.getSetupSQLs() );
        }
        catch (VboInsufficientInitException ex)
        {
            // Both are closed before the checked VBO exception is rethrown as an IOException,
            // which wizardValidatePage and execute both handle.
            pw.close();
            fos.close();
            throw new IOException(ex.getMessage());
        }
        
       // Closing the PrintWriter flushes the text and closes fos. The second close has no further
       // effect.
       pw.close();
       fos.close();
    }
    /**
     * Writes the export/import commands to m_impexpScriptName in the scripts directory, creating
     * the last directory level when it is missing. Unlike saveSetupScript, a
     * VboInsufficientInitException here is not reported, leaving an empty file.
     */
    protected void saveExportImportScript() throws IOException
    {
       PrintWriter pw = null;
       FileOutputStream fos = null;

       String full_name = (m_scriptsDirectory + File.separatorChar
           + m_impexpScriptName );

     // mkdir's result is not checked; a directory that still does not exist surfaces as an
     // IOException when the stream is opened.
     File f = new File( m_scriptsDirectory );
     if( f.isDirectory() == false )
     {
       f.mkdir();
     }

       fos = new FileOutputStream(full_name);

       pw = new PrintWriter(fos);

        try
        {
            pw.println( this.getExportImportCommands() );
        }
        catch (VboInsufficientInitException ex)
        {
        }

       pw.close();
       fos.close();
    }
    /**
     * Writes the startup SQL to m_startupScriptName in the scripts directory, using the same
     * pattern as the export/import writer. It also echoes the path and text to standard output. A
     * missing startup SQL leaves an empty file without an error.
     */
    protected void saveStartupScript() throws IOException
    {
       PrintWriter pw = null;
       FileOutputStream fos = null;
       
       String full_name = (m_scriptsDirectory + File.separatorChar
           + m_startupScriptName );
           
     File f = new File( m_scriptsDirectory );
     if( f.isDirectory() == false )
     {
       f.mkdir();
     }
     
       fos = new FileOutputStream(full_name);
                        
       pw = new PrintWriter(fos);
        
        try
        {
            String startupScript = this.getStartupSQLs();
            System.out.println( "full_path for startup  : " + full_name );
            System.out.println( " -------------------------\n" + startupScript );
            pw.println( startupScript );
        }
        catch (VboInsufficientInitException ex)
        {
        }
        
       pw.close();
       fos.close();
    }
    
    /**
     * Formats message 8922 with five arguments. The first is a failure note when m_numFails is
     * above zero and empty otherwise; the rest are the three script names and then the directory.
     */
    private String getSummary()
    {
        String summary = "";
        String[] sum_args = new String[5]; 

        if (m_numFails > 0)
            sum_args[0] = s_msgBundle.getMessage("8149", false);
        else
            sum_args[0] = "";
        
        sum_args[1] = this.m_setupScriptName;
        sum_args[2] = this.m_impexpScriptName;
        sum_args[3] = this.m_startupScriptName;
        sum_args[4] = this.m_scriptsDirectory;
     
        //format the statistics using the message bundle
        summary = s_msgBundle.getMessage("8922",false,sum_args);
        return summary;
     }
    
    /**
     * Dispatches by event source: View Scripts opens the script dialog and Save opens the file
     * path dialog. Any other source is ignored.
     */
    public void actionPerformed( ActionEvent evt )
    {
       if( evt.getSource() == m_viewButton )
          onShowScript();
       else if( evt.getSource() == m_saveButton )
          onSaveFiles();
       
    }
    
            
    /**
     * User pressed the save button. Bring up the file path dialog allowing the user
     * to choose the scripts directory and the name prefix of the scripts.
     */ 
   public void onSaveFiles()
   {
     // The dialog is reused across clicks and is released only by wizardValidatePage.
     if (_fileDialog == null)
     {
        _fileDialog = new VtolFilePathDialog(getAFrame(), this );
     }
     // Make sure the paths of previous choice is set.
     _fileDialog.setPaths( m_scriptsDirectory, m_currDBName );
     // Only a return of 0 applies the choice. For example, prefix ORCL gives ORCL_setup.sql,
     // ORCL_exportimport.bat and ORCL_startup.sql and sets m_bSaveScript. The master script name
     // stays as it was.
     if( _fileDialog.doModal() == 0 )
     {
        m_scriptsDirectory = _fileDialog.getScriptsDirectory();
        m_setupScriptName =  _fileDialog.getNamePrefix() +
         "_setup.sql";
        m_impexpScriptName = _fileDialog.getNamePrefix() + 
           "_exportimport.bat";
        m_startupScriptName = _fileDialog.getNamePrefix() + 
           "_startup.sql";
        m_bSaveScript = true;
     }
   }
   
   /**
    * Derives ORACLE_HOME/sysman/report from the ORACLE_HOME system property (a Java property, not
    * an environment variable) and creates the directory, with any missing parents, when it does
    * not exist.
    */
   public static String getOracleReportDirectory()
   {
        try
        {
            // ORACLE_HOME\sysman\report
            String oraHome = System.getProperty("ORACLE_HOME");
            String fileSeparator = System.getProperty("file.separator");
            String strBaseDir = "";
            String strManagementRepDir = "sysman";
            String strReportDir = "report";

            // With no ORACLE_HOME property, the base stays empty and goes through the same
            // directory check below.
            if (oraHome == null)
            {
            }
            else
            {
                // Avoids a doubled separator: both /u01/app/ and /u01/app produce
                // /u01/app/sysman/report.
                if (oraHome.endsWith(fileSeparator))
                {
                    strBaseDir = oraHome + strManagementRepDir 
                            + fileSeparator + strReportDir;
                }
                else
                {
                    strBaseDir = oraHome + fileSeparator + strManagementRepDir
                        + fileSeparator + strReportDir;
                }
            }


            File f = new File(strBaseDir);
            if (!f.isDirectory())
            {
                // If the directory cannot be created, the process working directory from user.dir
                // is used instead.
                if (f.mkdirs() == false)
                {
                    strBaseDir = System.getProperty("user.dir");
                }
            }

            return strBaseDir;
        }
        catch (Exception ex)
        {
            // Any exception, such as a SecurityException when reading properties, yields an empty
            // string, which callers then use as the scripts directory.
            return "";
        }

   }
 
            
    /**
     * Builds a group box holding the two execute-option checkboxes and stores them in fields;
     * within this page only layoutComponents uses the panel.
     */
    private EwtContainer createOptionPanel()
    {
        EwtContainer panel = new EwtContainer();
        // Uses the page's shared gridbag, so addComponent's constraints apply to this panel as
        // well.
        panel.setLayout(gridbag);
        
        LWCheckboxGroup executeGroup = new LWCheckboxGroup();
        m_executeNowChkbox   = 
            new LWCheckbox("Do the Streams setup now.", executeGroup, true );
        addComponent(panel, m_executeNowChkbox,
            GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets (0,0,0,0), 0, 0, 1.0, 0.0);   

      m_executeLaterChkbox   = 
            new LWCheckbox("Save the script and do it later", executeGroup, false );
        addComponent(panel, m_executeLaterChkbox,
            GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets (0,0,0,0), 0, 0, 1.0, 0.0);   

         panel.setBorderPainter(UIManager.createGroupBoxPainter("Do you want to :"));
      return panel;
    }
    
   /**
    * Copies each argument into the shared constraints c, registers them for comp on the shared
    * gridbag, and adds comp to panel. The parameter named constraints is the anchor. The panel
    * must use that same gridbag for the settings to apply, and setConstraints stores a copy, so
    * reusing c later does not change earlier components.
    */
   protected void addComponent(
      Container panel, Component comp,
      int constraints, int fill, int gridheight, int gridwidth, 
      int gridx, int gridy,
      Insets insets, int padx, int pady, double weightx, double weighty)
   {
      c.anchor    = constraints;
      c.fill      = fill;
      c.gridheight    = gridheight;
      c.gridwidth    = gridwidth;
      c.gridx        = gridx;
      c.gridy        = gridy;
      c.insets    = insets;
      c.ipadx     =padx;
      c.ipady     =pady;
      c.weightx    = weightx;
      c.weighty    = weighty;
      gridbag.setConstraints(comp, c);
      panel.add(comp);
   }
   
   /**
    * Lists one progress step for each group of operations executeRightNow will run, in the same
    * order. The groups are logging preparation, user setup, database link, queue and object
    * definition. In OMS mode, object definition is followed by instantiation and startup. Each
    * nextStep call in executeRightNow moves through this list, so the two methods must change
    * together.
    */
   private VtxProgressDialogStep[] getProcessSteps()
   {
      Vector steps = new Vector();

     // One logging step covers all four logging flags on both databases, for example when only the
     // destination needs a log switch.
     if (m_currOpsNeeded.bTurnOnSupplementalLogging || m_currOpsNeeded.bSwitchLogFile ||
         m_currOpsNeeded.bCreateLogMinerTS || m_currOpsNeeded.bSetLogMinerTS ||
         m_destOpsNeeded.bTurnOnSupplementalLogging || m_destOpsNeeded.bSwitchLogFile ||
         m_destOpsNeeded.bCreateLogMinerTS || m_destOpsNeeded.bSetLogMinerTS )
              steps.addElement(getPrepareLoggingStep());
             
     if (m_currOpsNeeded.bCreateStrmadmin || m_currOpsNeeded.bGrantPrivileges ||
         m_destOpsNeeded.bCreateStrmadmin || m_destOpsNeeded.bGrantPrivileges)
        steps.addElement(getSetupUserStep());
     
     // Link operations are checked only on the source database.
     if (m_currOpsNeeded.bDropDBLink || m_currOpsNeeded.bCreateDBLink )
       steps.addElement(getSetupDBLinkStep());
     if( m_currOpsNeeded.bCreateQueue|| m_destOpsNeeded.bCreateQueue )
       steps.addElement(getSetupQueueStep());
     // Objects count as selected when the whole-database flag is set or either array is non-null
     // and non-empty. For example, an empty schema array and a null table array select nothing, so
     // no definition step is listed.
     if( m_currOpsNeeded.bDBObjectSelected ||
      (m_currOpsNeeded.schemaObjectsSelected != null && 
       m_currOpsNeeded.schemaObjectsSelected.length > 0) ||
      (m_currOpsNeeded.tableObjectsSelected != null &&
       m_currOpsNeeded.tableObjectsSelected.length > 0) )
     {
       steps.addElement(getDefineObjectsStep());
       if( this.m_wizObj.isOMSMode() == true )
       {
        steps.addElement( getInstantiationStep() );
        steps.addElement( getStartupStep() );
       }
     }

     // When no operation is needed this is a zero-length array.
     VtxProgressDialogStep[] stepArray = 
        new VtxProgressDialogStep[steps.size()];
     steps.copyInto(stepArray);
     return stepArray;
   }
   
    /**
     * Each step factory returns an anonymous step whose description is a bundle message and whose
     * bounds are 0.
     */
    private VtxProgressDialogStep getPrepareLoggingStep()
    {
        return new VtxProgressDialogStep()
        {
            public String getDescription()
            {
                  return s_msgBundle.getMessage("10087", false);
            }        
            public int getBounds()
            {
                return 0;
            }
        };
    }

    private VtxProgressDialogStep getSetupUserStep()
    {
        return new VtxProgressDialogStep()
        {
            public String getDescription()
            {
                  return s_msgBundle.getMessage("10053", false);
            }        
            public int getBounds()
            {
                return 0;
            }
        };
    }

    private VtxProgressDialogStep getSetupDBLinkStep()
    {
        return new VtxProgressDialogStep()
        {
            public String getDescription()
            {
                  return s_msgBundle.getMessage("10054", false);
            }        
            public int getBounds()
            {
                return 0;
            }
        };
    }

    private VtxProgressDialogStep getSetupQueueStep()
    {
        return new VtxProgressDialogStep()
        {
            public String getDescription()
            {
                  return s_msgBundle.getMessage("10055", false);
            }        
            public int getBounds()
            {
                return 0;
            }
        };
    }

    private VtxProgressDialogStep getDefineObjectsStep()
    {
        return new VtxProgressDialogStep()
        {
            public String getDescription()
            {
                  return s_msgBundle.getMessage("10056", false);
            }        
            public int getBounds()
            {
                return 0;
            }
        };
    }

    
   
   /**
    * Script creation step, described by message 8915, in the same zero-bounds form as the other
    * steps.
    */
   private VtxProgressDialogStep getCreateScriptStep()
   {
      return new VtxProgressDialogStep()
      {
         public String getDescription()
         {
             return s_msgBundle.getMessage("8915", false);
         }
         
         public int getBounds()
         {
             return 0;
         }
      };
   }
    private VtxProgressDialogStep getCreateUserStep()
   {
      return new VtxProgressDialogStep()
      {
         public String getDescription()
         {
             return s_msgBundle.getMessage("8924", false);
         }
         
         public int getBounds()
         {
             return 0;
         }
      };
   }

    private VtxProgressDialogStep getGrantPrivStep()
    {
        return new VtxProgressDialogStep()
        {
            public String getDescription()
            {
                  return s_msgBundle.getMessage("8925", false);
            }        
            public int getBounds()
            {
                return 0;
            }
        };
    }
    
    
    /**
     * Message 8926 is also the text executeRightNow adds before dropping the source link.
     */
    private VtxProgressDialogStep getDropDBLinkStep()
    {
        return new VtxProgressDialogStep()
        {
            public String getDescription()
            {
                  return s_msgBundle.getMessage("8926", false);
            }        
            public int getBounds()
            {
                return 0;
            }
        };
    }

    /**
     * Message 8927 is also the text added before the source link is created.
     */
    private VtxProgressDialogStep getCreateDBLinkStep()
    {
        return new VtxProgressDialogStep()
        {
            public String getDescription()
            {
                  return s_msgBundle.getMessage("8927", false);
            }        
            public int getBounds()
            {
                return 0;
            }
        };
    }


    /**
     * Messages 8928 and 8929 match the texts added before setting up the source and destination
     * queues.
     */
    private VtxProgressDialogStep getSetupSourceQueueStep()
    {
        return new VtxProgressDialogStep()
        {
            public String getDescription()
            {
                  return s_msgBundle.getMessage("8928", false);
            }        
            public int getBounds()
            {
                return 0;
            }
        };
    }

    private VtxProgressDialogStep getSetupDestQueueStep()
    {
        return new VtxProgressDialogStep()
        {
            public String getDescription()
            {
                  return s_msgBundle.getMessage("8929", false);
            }        
            public int getBounds()
            {
                return 0;
            }
        };
    }


    /**
     * Messages 8930, 8931 and 8932 match the texts added before defining applied, propagated and
     * captured objects.
     */
    private VtxProgressDialogStep getDefineApplyStep()
    {
        return new VtxProgressDialogStep()
        {
            public String getDescription()
            {
                  return s_msgBundle.getMessage("8930", false);
            }        
            public int getBounds()
            {
                return 0;
            }
        };
    }
    
    
    private VtxProgressDialogStep getDefinePropagateStep()
    {
        return new VtxProgressDialogStep()
        {
            public String getDescription()
            {
                  return s_msgBundle.getMessage("8931", false);
            }        
            public int getBounds()
            {
                return 0;
            }
        };
    }

    private VtxProgressDialogStep getDefineCaptureStep()
    {
        return new VtxProgressDialogStep()
        {
            public String getDescription()
            {
                  return s_msgBundle.getMessage("8932", false);
            }        
            public int getBounds()
            {
                return 0;
            }
        };
    }

    /**
     * Message 8933 is also the text added before the instantiation job is submitted.
     */
    private VtxProgressDialogStep getInstantiationStep()
    {
        return new VtxProgressDialogStep()
        {
            public String getDescription()
            {
                  return s_msgBundle.getMessage("8933", false);
            }        
            public int getBounds()
            {
                return 0;
            }
        };
    }
    
    
    /**
     * Message 8934 is also the text added before Streams are started.
     */
    private VtxProgressDialogStep getStartupStep()
    {
        return new VtxProgressDialogStep()
        {
            public String getDescription()
            {
                  return s_msgBundle.getMessage("8934", false);
            }        
            public int getBounds()
            {
                return 0;
            }
        };
    }
    
    
   /**
    * Runs each needed operation through the setup object in a fixed order, writing a bundle
    * message to the progress dialog before each call. Every check also requires isExecuting, so
    * once the dialog is cancelled the remaining operations are skipped. Any exception from an
    * operation ends the run and propagates to execute.
    */
   synchronized protected void executeRightNow() 
                throws VboDataSourceUpdateException, InterruptedException, 
                       VdbLostConnectionException, VdbSQLException,IOException,
                       VboInitFailureException, VboInsufficientInitException, VboValidateException
   {
        String stepMessage = "";
        // Marks that the current group ran at least one operation; it is reset after each nextStep
        // so the next group starts clear.
        boolean bGenerateScript = false;
               
    // The four source logging operations come first, then the same four on the destination with
    // the same messages.
    if( m_currOpsNeeded.bTurnOnSupplementalLogging && this.isExecuting() )
         {
            stepMessage = s_msgBundle.getMessage("10083", false);

             // add text to Progress dailog
             _dialogProgress.addText(stepMessage);
             m_obj.turnOnSupplementalLogging(m_currDBName);
             bGenerateScript = true;
          }
           
          if( m_currOpsNeeded.bSwitchLogFile && this.isExecuting() )
          {
            stepMessage = s_msgBundle.getMessage("10084", false);

             // add text to Progress dailog
             _dialogProgress.addText(stepMessage);
             m_obj.switchLogFile(m_currDBName);
             bGenerateScript = true;
            
          }
          if( m_currOpsNeeded.bCreateLogMinerTS && this.isExecuting() )
          {
            stepMessage = s_msgBundle.getMessage("10085", false);

             // add text to Progress dailog
             _dialogProgress.addText(stepMessage);
             m_obj.createLogMinerTS(m_currDBName);
             bGenerateScript = true;
          }
          if( m_currOpsNeeded.bSetLogMinerTS && this.isExecuting() )
          {
            stepMessage = s_msgBundle.getMessage("10086", false);

             // add text to Progress dailog
             _dialogProgress.addText(stepMessage);
             m_obj.setLogMinerTS(m_currDBName);
             bGenerateScript = true;
          }
          if( m_destOpsNeeded.bTurnOnSupplementalLogging && this.isExecuting() )
          {
            stepMessage = s_msgBundle.getMessage("10083", false);

             // add text to Progress dailog
             _dialogProgress.addText(stepMessage);
             m_obj.turnOnSupplementalLogging(m_destDBName);
             bGenerateScript = true;
          }
          if( m_destOpsNeeded.bSwitchLogFile && this.isExecuting() )
          {
            stepMessage = s_msgBundle.getMessage("10084", false);

             // add text to Progress dailog
             _dialogProgress.addText(stepMessage);
             m_obj.switchLogFile(m_destDBName);
             bGenerateScript = true;
          }
          if( m_destOpsNeeded.bCreateLogMinerTS && this.isExecuting() )
          {
            stepMessage = s_msgBundle.getMessage("10085", false);

             // add text to Progress dailog
             _dialogProgress.addText(stepMessage);
             m_obj.createLogMinerTS(m_destDBName);
             bGenerateScript = true;
          }
          if( m_destOpsNeeded.bSetLogMinerTS && this.isExecuting() )
          {
            stepMessage = s_msgBundle.getMessage("10086", false);

             // add text to Progress dailog
             _dialogProgress.addText(stepMessage);
             m_obj.setLogMinerTS(m_destDBName);
             bGenerateScript = true;
          }
         
       // After a group, a blank line and one step advance. For example, only bSwitchLogFile on the
       // destination runs one call and advances once, matching the single logging step listed.
       if( bGenerateScript )
         {
             _dialogProgress.addText("");
             _dialogProgress.nextStep();
             bGenerateScript = false;
         }
         
       // Order: source admin user, source grants, destination admin user, destination grants, each
       // with its own message.
       if (m_currOpsNeeded.bCreateStrmadmin && this.isExecuting())
        {
            stepMessage = s_msgBundle.getMessage("10057", false);
        
             // add text to Progress dailog
             _dialogProgress.addText(stepMessage);
             m_obj.createStreamsAdmin(m_currDBName);
             bGenerateScript = true;
        }
       if (m_currOpsNeeded.bGrantPrivileges && this.isExecuting())
        {
            stepMessage = s_msgBundle.getMessage("10058", false);
        
             // add text to Progress dailog
             _dialogProgress.addText(stepMessage);
             m_obj.grantPrivileges(m_currDBName);
             bGenerateScript = true;
        }
       if (m_destOpsNeeded.bCreateStrmadmin && this.isExecuting())
        {
            stepMessage = s_msgBundle.getMessage("10059", false);
        
             // add text to Progress dailog
             _dialogProgress.addText(stepMessage);
             m_obj.createStreamsAdmin(m_destDBName);
             bGenerateScript = true;
        }
       if (m_destOpsNeeded.bGrantPrivileges && this.isExecuting())
       {
            stepMessage = s_msgBundle.getMessage("10060", false);
        
             // add text to Progress dailog
             _dialogProgress.addText(stepMessage);
             m_obj.grantPrivileges(m_destDBName);
             bGenerateScript = true;
       }
       
       
       if( bGenerateScript )
         {
             _dialogProgress.addText("");
             _dialogProgress.nextStep();
             bGenerateScript = false;
         }
         
      // When both are flagged, the source link is dropped before it is created.
      if (m_currOpsNeeded.bDropDBLink && this.isExecuting() )
        {
            stepMessage = s_msgBundle.getMessage("8926", false);
        
             // add text to Progress dailog
             _dialogProgress.addText(stepMessage);
             m_obj.dropDBLink(m_currDBName);
             bGenerateScript = true;
        }
        if (m_currOpsNeeded.bCreateDBLink && this.isExecuting())
        {
            stepMessage = s_msgBundle.getMessage("8927", false);
        
             // add text to Progress dailog
             _dialogProgress.addText(stepMessage);
             m_obj.createDBLink(m_currDBName);
             bGenerateScript = true;
        }
       
        
        //next page
        if( bGenerateScript )
        {
            _dialogProgress.addText("");
            _dialogProgress.nextStep();
            bGenerateScript = false;
        }
        
        // Source queue first, then destination queue.
        if( m_currOpsNeeded.bCreateQueue && this.isExecuting() )
        {
            stepMessage = s_msgBundle.getMessage("8928", false);               
            // add text to Progress dailog
            _dialogProgress.addText(stepMessage);
            m_obj.setupStreamsQueue(m_currDBName);
            bGenerateScript = true;
            
        }
        if( m_destOpsNeeded.bCreateQueue && this.isExecuting() )
        {
            stepMessage = s_msgBundle.getMessage("8929", false);
        
            // add text to Progress dailog
            _dialogProgress.addText(stepMessage);
                
            m_obj.setupStreamsQueue(m_destDBName);
            bGenerateScript = true;
        }
        if( bGenerateScript )
        {
            _dialogProgress.addText("");
            _dialogProgress.nextStep();
            bGenerateScript = false;
        }

       // Uses the same selection rule as getProcessSteps. Apply objects are defined on the
       // destination first, then propagation and capture on the source, all counted as one step.
       if( ( m_currOpsNeeded.bDBObjectSelected ||
      (m_currOpsNeeded.schemaObjectsSelected != null && 
       m_currOpsNeeded.schemaObjectsSelected.length > 0) ||
      (m_currOpsNeeded.tableObjectsSelected != null &&
       m_currOpsNeeded.tableObjectsSelected.length > 0) ) && this.isExecuting() )
        {
            stepMessage = s_msgBundle.getMessage("8930", false);
        
             // add text to Progress dailog
             _dialogProgress.addText(stepMessage);
             m_obj.defineAppliedObjects(m_destDBName);
             bGenerateScript = true;
             
    
            stepMessage = s_msgBundle.getMessage("8931", false);
    
            // add text to Progress dailog
            _dialogProgress.addText(stepMessage);
            m_obj.definePropagatingObjects(m_currDBName);
            bGenerateScript = true;
    
    
            stepMessage = s_msgBundle.getMessage("8932", false);
    
            // add text to Progress dailog
            _dialogProgress.addText(stepMessage);
             
            m_obj.defineCapturedObjects(m_currDBName);
            bGenerateScript = true;
    
        // This block and the OMS block below sit inside the object branch, so instantiation and
        // startup run only when objects were selected.
        if( bGenerateScript )
        {
            _dialogProgress.addText("");
            _dialogProgress.nextStep();
            bGenerateScript = false;
        }

            
        // Instantiation is done by a submitted job, and the run blocks until updateJobStatus
        // records its result.
        if( this.m_wizObj.isOMSMode() == true )
        {
            stepMessage = s_msgBundle.getMessage("8933", false);
    
            // add text to Progress dailog
            _dialogProgress.addText(stepMessage);
            
            // CreateAndSubmitJob calls updateJobStatus(false) itself on each failure path before
            // returning, so the wait below also ends in those cases.
            instantiateDestDB();
            System.out.println( "Going to wait" );
              
            // wait until the job notification listener reports the job result
            synchronized(this)
            {
              // wait releases this monitor, including the one held by this synchronized method, so
              // the synchronized updateJobStatus can run and notify. The flag is checked again
              // after each wake-up, and interrupts are ignored.
              while(!m_bJobFinished)
              {
                  try
                  {
                      System.out.println( ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> SLEEPing " );
                      this.wait();
                      System.out.println( ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> Wake up" );
                  }
                  catch( InterruptedException ex )
                  {
                      ;
                  }
              }
            }
            System.out.println( "JOb status : " + m_bJobSucceeded );
            // A failed job is turned into a VboDataSourceUpdateException, which execute catches
            // and reports.
            if ( m_bJobSucceeded == false )
            {
                throw new VboDataSourceUpdateException( 0, "Job failed",  new String[0] );
            }
            System.out.println( "JOb succeeded <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<" );

            _dialogProgress.addText("");
            _dialogProgress.nextStep();
            bGenerateScript = false;
            
            stepMessage = s_msgBundle.getMessage("8934", false);

             // add text to Progress dailog
             _dialogProgress.addText(stepMessage);

            bGenerateScript = true;
            // Streams are started only after the job has succeeded.
            m_obj.startupStreams();
            _dialogProgress.addText("");
       }
         }
    // Reached when no operation threw; operations skipped because of cancellation still reach this
    // point.
    m_success = true;

   }

    /**
     * Checks that both service names are set. It then requires a backend server, user manager,
     * current user and session key, and job access. Finally it opens the source and destination
     * sessions, checks system privileges on real connections, and requires database state 3. Along
     * the way it loads the node credential and both database credentials. It returns true only
     * when the destination session ends up open. Most failures show an alert, close the affected
     * session and return false.
     */
    private boolean validatePreferredCredential()
    {
        String currDBName = "";
        String destDBName = "";
        try
        {
          currDBName = m_obj.getCurrentDatabaseServiceName();
          destDBName = m_obj.getDestinationDatabaseServiceName();
        }
        catch (VboInsufficientInitException ex)
        {
            showExceptionAlert(ex);
            return false;

        }
        // An empty name on either side skips every check and shows message 3989.
        if ( ( currDBName.equals("") == false ) &&
             ( destDBName.equals("") == false ) )
        { 
            VboDBServer dbServer = null;
            boolean bCreds = false;
            boolean bSysPrivs = false;
            boolean bDestCreds = false;
            String dbPrivilege ="";
            String nodeName = "";
            VxxOEMKey sessionKey = null;
            
           BufferedFrame frame = getAFrame();
           try
            {//get client & VboDBServer

                EMClient omsClient = m_client;
                                   
                // Each of the client objects below is checked for null, with an alert and a false
                // return.
                dbServer =  omsClient.getBackendVboDBServer();

                if (dbServer ==null)
                {
                    this.showAlert(vto_msgBundle.getMessage("2014", true), 
                                       0, 1);
                    return false;
                }//if    
                //get Preferred Credentail's username

                UserManager user_mng = m_client.getUserManager();
                if (user_mng == null )
                {
                    this.showAlert(vto_msgBundle.getMessage("2015", true), 
                                   0, 1);
                    return false;
                }//if

                User currentUser = user_mng.getCurrentUser();
                if (currentUser == null )
                {
                    this.showAlert(vto_msgBundle.getMessage("2015", true), 
                                   0, 1);
                    return false;
                }//if

               sessionKey=m_client.getSessionKey(); 

                if (sessionKey == null)
                {
                    this.showAlert(vto_msgBundle.getMessage("2015", true), 
                                   0, 1);
                    VxxtTRACE.out("validatePreferredCredential: invalid VxxOEMKey");
                    // The user object is released before this return.
                    currentUser.release();
                    currentUser = null;
                    return false;
                }//if
            
                //check the current user has the permission to access job
                if ( VtoDBObjectCommandHandler.hasAccessToJob(m_client, sessionKey) == false )
                {
                    AppAlert alert = new AppAlert(frame, 0, 
                                                    9);
                    alert.setMessage(vto_msgBundle.getMessage( "4304", false ));
                    alert.setHelpBook("master");
                    alert.setHelpTopic("VtcxPermissionsPage_job");
                    alert.runAlert();
                    currentUser.release();
                    currentUser = null;
                    return false;   //Job permission fails.
                }

                
                // Looks up the node target of the source database; its name selects the node
                // preferred credential read next.
                Target tg = m_client.getTargetManager().getNode(
                               new Target( currDBName, "oracle_sysman_database" ));
                nodeName = tg.name;
                PreferredCredential prefCredOMS = currentUser.getPreferredCredential( new Target(nodeName,
                                             "oracle_sysman_node"));

                m_prefCredDB = currentUser.getPreferredCredential( new Target(currDBName,
                                             "oracle_sysman_database"));
                m_destPrefCredDB = currentUser.getPreferredCredential( new Target(destDBName,
                                             "oracle_sysman_database"));
                                
                // release 
                currentUser.release();
                currentUser = null;
                // A credential counts as set only when it exists and both its username and
                // password are non-null and non-empty.
                if ( ( prefCredOMS != null ) &&
                     ( prefCredOMS.getUsername() != null ) &&
                     ( ("".equals(prefCredOMS.getUsername())) == false ) &&
                     ( prefCredOMS.getPassword() != null ) &&
                     ( ("".equals(prefCredOMS.getPassword())) == false ) )
                {
                    bCreds = true;
                }
                if ( ( m_prefCredDB != null ) &&
                     ( m_prefCredDB.getUsername() != null ) &&
                     ( ("".equals(m_prefCredDB.getUsername())) == false ) &&
                     ( m_prefCredDB.getPassword() != null ) &&
                     ( ("".equals(m_prefCredDB.getPassword())) == false ) )
                {
                    bSysPrivs= true;
                }
                  if ( ( m_destPrefCredDB != null ) &&
                     ( m_destPrefCredDB.getUsername() != null ) &&
                     ( ("".equals(m_destPrefCredDB.getUsername())) == false ) &&
                     ( m_destPrefCredDB.getPassword() != null ) &&
                     ( ("".equals(m_destPrefCredDB.getPassword())) == false ) )
                {
                    bDestCreds = true;
                }

                //-----------------------------
                // Source DB Credential
                
                if (m_sourceSess != null)
                    VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
                // Any previous source session is closed and replaced, so repeated validation does
                // not keep old sessions open.
                m_sourceSess = null;
                m_sourceSess = new VdbIDLSession(dbServer.getSessionPrefCreds( sessionKey, currDBName ));
                if (m_sourceSess != null)
                {
                    //check SysPriv
                    if (m_sourceSess.isRealConnection() && !m_sourceSess.checkSysPrivs())
                    {   
                        //Close connection (release session
                        VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
                        m_sourceSess = null;
                        AppAlert alert = new AppAlert(frame, 0, 9);
                        alert.setMessage(MessageBundle.getMessageBundle("VtaDB").getMessage( "1000", true ));
                        alert.setHelpBook("master");
                        alert.setHelpTopic("VTALoginNoPrivilege");
                        alert.runAlert();
                        return false;   //insufficient Priviledges
                    }
                    
                    // Validate database state
                    int dbState = -1;
                 
                    dbState = m_sourceSess.getDatabaseState();

                    //Database must be running (state 3)
                    if (dbState == 3)
                    {                  
                        // Reaching state 3 sets the source flag true even when the preferred
                        // database credential was empty.
                        bSysPrivs = true;             
                    }
                    else 
                    {
                        Object[] dbName = new Object[1];
                        dbName[0] = currDBName;
                        if (dbState == 1 ) 
                        {                  
                            this.showAlert( s_msgBundle.getMessage("10078", false, dbName), 
                               1, 9);
                        }
                      
                        else if (dbState == 2)
                        {
                            this.showAlert(s_msgBundle.getMessage("10079", false, dbName), 
                              1, 9);
                        }                        
                        //Close connection (release session)
                        VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
                        m_sourceSess = null;
                        return false;
                    }

                    // without node credentials the source session is not kept
                    if (bCreds == false)
                    {
                        // When the source is running but no node credential is set, the session is
                        // closed here. The alert below then shows message 3994 with the node name,
                        // and the null session makes the method return false.
                        VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
                        m_sourceSess = null;
                    }
                }//if

                // Only the last branch, message 3994, can show here on a path where the source
                // state check passed. When credentials are set, none of them shows.
                if (bSysPrivs == false && bCreds == false)
                {
                    Object[] o = new Object[2]; 
                    o[0] = currDBName;
                    o[1] = nodeName;
                    this.showAlert(s_msgBundle.getMessage("10080", 
                                        false, o), 2, 9);
                }
                else if (bSysPrivs == false)
                {
                    Object[] o = new Object[1]; 
                    o[0] = currDBName;
                    this.showAlert(s_msgBundle.getMessage("10081", 
                                        false, o), 2, 9);
                }
                else if (bCreds == false)
                {
                    Object[] o = new Object[1]; 
                    o[0] = nodeName;
                    this.showAlert(s_msgBundle.getMessage("3994", 
                                        false, o), 2, 9);
                }
                
            }//try
            catch(BadParameterException ex)
            {
                // Each catch traces the error, shows an alert and closes the source session,
                // leaving m_sourceSess null so the check after this try returns false.
                VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): " +
                               "BadParameterException: "+ex.getMessage());
                ex.printStackTrace();
                this.showAlert(
                vto_msgBundle.getMessage("2008", false)+ex.getMessage(), 
                0, 1);
                VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
                m_sourceSess = null;
                
            }//catch
            catch(InitException ex)
            {
                VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): " +
                               "InitException: "+ex.getMessage());
                ex.printStackTrace();
                this.showAlert(
                vto_msgBundle.getMessage("2008", false)+ex.getMessage(), 
                0, 1);
                VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
                m_sourceSess = null;
                
            }//catch
            catch(InternalException ex)
            {
                VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): " +
                               "InternalException: "+ex.getMessage());
                ex.printStackTrace();
                this.showAlert(
                vto_msgBundle.getMessage("2008", false)+ex.getMessage(), 
                0, 1);
                VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
                m_sourceSess = null;
                
            }//catch
            catch( VdbSQLException ex )
            {
                VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): " +
                               "VdbSQLException: "+ex.reason);
 
            // An SQL error raised after the source credential flag was set, with any error code
            // other than 1017, shows the reason. Otherwise the alert names the missing node and
            // database credential, or only the database one.
            if (bSysPrivs == true && ex.oracleError != 1017)
                {
                 String errmsg = vto_msgBundle.getMessage("2008", false);
                 String reason = ex.reason;
                 if (reason != null)
                 {
                   errmsg += reason;
                 }
                 this.showAlert(errmsg, 0, 1);
                }
                else if (bCreds == false)
                {
                      Object[] o = new Object[2]; 
                      o[0] = currDBName;
                      o[1] = nodeName;
                      this.showAlert(s_msgBundle.getMessage("10080", 
                                              false, o), 2, 9);
                }
                else
                {//Internal session opens fails.
                    Object[] o = new Object[1]; 
                    o[0] = currDBName;
                    this.showAlert(s_msgBundle.getMessage("10081", 
                                              false, o), 2, 9);
                }
                VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
                m_sourceSess = null;
            }
            catch( VdbLostConnectionException ex )
            {
                VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): " +
                               "VdbLostConnectionException: "+ex.reason);

                this.showAlert(
                vto_msgBundle.getMessage("2008", false)+ex.reason, 
                0, 1);
                VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
                m_sourceSess = null;
            }
            catch (VxxInvalidOEMKeyException ex)
            {
                VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): " +
                               "VxxInvalidOEMKeyException: "+ex.reason);

                this.showAlert(
                vto_msgBundle.getMessage("2008", false)+ex.reason, 
                0, 1);
                VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
                m_sourceSess = null;
            }
            catch (Exception ex)
            {
                
                String exMsg = ex.getMessage();
                if (exMsg != null && !exMsg.equals("") )
                {
                   this.showAlert( vto_msgBundle.getMessage("2008", false) +
                     exMsg, 0, 1);
                }
                VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
                m_sourceSess = null;
            }
            
            // A missing source session ends the check before the destination is tried.
            if (m_sourceSess == null)
               return false;

            //-----------------------------
            // Destination DB Credential
            try
            {
                if (m_destSess != null)
                    VtoDBObjectCommandHandler.closeSession(frame, m_destSess);
                // The previous destination session is closed and replaced, as on the source side.
                m_destSess = null;
                m_destSess = new VdbIDLSession( dbServer.getSessionPrefCreds( sessionKey , destDBName ));
                if (m_destSess != null)
                {
                    //check SysPriv
                    if (m_destSess.isRealConnection() && !m_destSess.checkSysPrivs())
                    {   
                        //Close connection (release session
                        VtoDBObjectCommandHandler.closeSession(frame, m_destSess);
                        m_destSess = null;
                        AppAlert alert = new AppAlert(frame, 0, 9);
                        alert.setMessage(MessageBundle.getMessageBundle("VtaDB").getMessage( "1000", true ));
                        alert.setHelpBook("master");
                        alert.setHelpTopic("VTALoginNoPrivilege");
                        alert.runAlert();
                        return false;   //insufficient Priviledges
                    }
                    
                    // Validate database state
                    int destDbState = -1;
                 
                    destDbState = m_destSess.getDatabaseState();

                    //Database must be running (state 3)
                    if (destDbState == 3)
                    {                  
                           // Destination state 3 is the only accepted state; 1 and 2 each get
                           // their own alert, and any other value closes the session without an
                           // alert.
                           bDestCreds = true;
                    }
                    
                    else 
                    {
                         Object[] dbName = new Object[1];
                         dbName[0] = destDBName;
                        if (destDbState == 1 ) 
                        {                  
                           this.showAlert( s_msgBundle.getMessage("10078", false, dbName), 
                               1, 9);
                        }
                      
                        else if (destDbState == 2)
                        {
                           this.showAlert(s_msgBundle.getMessage("10079", false, dbName), 
                              1, 9);
                        }                        
                        //Close connection (release session)
                            VtoDBObjectCommandHandler.closeSession(frame, m_destSess);
                            m_destSess = null;
                        return false;
                    }//else
                }//if
                else if (bDestCreds == false)
                {//open destination session failed
                      Object[] o = new Object[1]; 
                           o[0] = destDBName;
                           this.showAlert(s_msgBundle.getMessage("10081", 
                                              false, o), 2, 9);
                }//else
            }//try
            catch( VdbSQLException ex )
            {
                VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): " +
                               "VdbSQLException: "+ex.reason);
 
                // Same rule as on the source side: error code 1017, or no destination credential,
                // gives message 10081; other errors show the reason.
                if (bDestCreds == true && ex.oracleError != 1017)
                {
                 String errmsg = vto_msgBundle.getMessage("2008", false);
                 String reason = ex.reason;
                 if (reason != null)
                 {
                   errmsg += reason;
                 }
                 this.showAlert(errmsg, 0, 1);
                }
                else
                {
                    Object[] o = new Object[1]; 
                    o[0] = destDBName;
                    this.showAlert(s_msgBundle.getMessage("10081", 
                                              false, o), 2, 9);
                }
                VtoDBObjectCommandHandler.closeSession(frame, m_destSess);
                m_destSess = null;
            }
            catch( VdbLostConnectionException ex )
            {
                VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): " +
                               "VdbLostConnectionException: "+ex.reason);

                this.showAlert(
                vto_msgBundle.getMessage("2008", false)+ex.reason, 
                0, 1);
                VtoDBObjectCommandHandler.closeSession(frame, m_destSess);
                m_destSess = null;
            }
            catch (Exception ex)
            {
                String exMsg = ex.getMessage();
                if (exMsg != null && !exMsg.equals("") )
                {
                   this.showAlert( vto_msgBundle.getMessage("2008", false) +
                     exMsg, 0, 1);
                }
                VtoDBObjectCommandHandler.closeSession(frame, m_destSess);
                m_destSess = null;
            }

            // True only when the destination session survived every check; the source session
            // stays open whatever the destination result.
            return m_destSess != null;
           }
        else
        {//database was NOT Selected
             this.showAlert (s_msgBundle.getMessage("3989", true), 0, 1);
            return false;
        }//else
    }//validatePreferredCredential
    
    /**
     * Convenience method: show an exception alert for the given exception.
     */ 
    private void showExceptionAlert(Exception ex)
    {
        AppAlert alert = new ExceptionAlert(getAFrame(), ex, 1, 1);
        alert.runAlert();
    }        
    
    private void showAlert(String message, int level, int buttons)
    {
        AppAlert alert = new AppAlert(getAFrame(), message, level, buttons);
        alert.runAlert();
    }
    
    private boolean isExecuting()
    {
        // True only while a progress dialog exists and is not cancelled. With no dialog every
        // guarded operation in executeRightNow is skipped.
        return (_dialogProgress == null || _dialogProgress.isCancelled() ? false: true);
    }
    
    public void onPreviousPage()
    {
    }
    
    
    /**
     * Each getter fetches fresh text from the setup object and caches it in its field before
     * returning it.
     */
    protected String getSetupSQLs() throws VboInsufficientInitException
    {
        m_setupString = m_obj.getSetupSQLs();
        return  m_setupString;
    }

    protected String getExportImportCommands() throws VboInsufficientInitException
    {
        m_expImpString = m_obj.getExportImportCommands();
        return  m_expImpString;
    }

    protected String getStartupSQLs() throws VboInsufficientInitException
    {
        m_startupString = m_obj.getStartupSQLs();
        return  m_startupString;
    }
    
        
   /**
    * Joins the three texts under comment headings, separated by blank lines. The first fetch that
    * fails aborts the whole view.
    */
   protected String getViewContent()
       throws VboInsufficientInitException
   {
        StringBuffer view = new StringBuffer();
        view.append("-- Setup Operations:\n");
        view.append(  getSetupSQLs() );
        view.append("\n\n");
        
        view.append("-- Export/Import Operations:\n");
        view.append(  getExportImportCommands() );
        view.append("\n\n");
        
        view.append("-- Startup Operations:\n");
        view.append(  getStartupSQLs() );
        view.append("\n\n");
        
        return view.toString();
   }

    /**
     *  Displays a Stop alert.
     */
    void __runStopAlert( String message, Exception ex )
    {
        // The message is passed to the constructor and also set again. The alert is disposed after
        // runAlert returns.
        AppAlert dlg = new ExceptionAlert(this.getAFrame(), ex, message, 0, 
                                                1);
        dlg.setTitle("Exception");
        dlg.setMessage( message );
        dlg.runAlert();
        dlg.dispose();
    }
    
    
    /**
     * CreateAndSubmitJob declares no checked exceptions and reports its failures through
     * updateJobStatus(false), so executeRightNow's wait still ends.
     */
    private void instantiateDestDB() throws VboInsufficientInitException, 
                    VboValidateException, VboInitFailureException
    {

      /* Create A Job */
          CreateAndSubmitJob();
    
    }
/**
 * Registers the job listener, then creates a job with an immediate schedule on the source database
 * target, attaches the export and import tasks with their chain of dependencies, and commits it.
 * Each failure is traced, reported as a failed job status, and ends the method. The job object is
 * released in every case.
 */
public void CreateAndSubmitJob()
{
    /* Create the tasks (TCL scripts, parameters and input files),
       create the job with them and commit it */

// Register for job notification
    m_jobListener = new VtolStreamsJobNotificationListener( this );
    // The listener is registered before the job is created and committed, and is not removed here.
    m_client.addNotificationListener( m_jobListener );
    
    JobManager jobManager = null;
    try     
      {
            jobManager  = m_client.getJobManager();
            int n = -1;
            VxxxDate nowDate = null;
      }
    catch(InitException e)
      {
            // Every failure path records a failed result, which releases executeRightNow from its
            // wait.
            updateJobStatus(false);
            return;
      }
    Job job = null;

    try
    {
        job =   jobManager.createNewJob();
    }
    catch(AuthorizationException e1)
        {
        VxxtTRACE.out("VtoJobObject.AuthorizationException: "+e1.getMessage());
            updateJobStatus(false);
            return;
        }
    catch(InternalException e2)
        {
            VxxtTRACE.out("VtoJobObject.InternalException: "+e2.getMessage());             
            updateJobStatus(false);
            return;
    }
    if(job==null)
    {
        VxxtTRACE.out("COULD NOT CREATE JOB OBJECT");
        updateJobStatus(false);
        return;
    }
     try{
     String jobDesc = "Export_" + m_obj.getCurrentDatabaseServiceName() + 
        "_to_" + m_obj.getDestinationDatabaseServiceName();
     String description = "This job is to do instantiation for the Streams setup";
     String[] destination = new String[1];
     destination[0] = m_obj.getCurrentDatabaseServiceName();

      /**
      * Step 1 : Create Schedule 
      */
      EMSchedule eSc = new EMSchedule(new ImmediateScheduleDetails());
     
      /**
      * Step 2 : Create the tasks of the Job 
      */
      Task[] tasks = createTasks();
     
      // Job names longer than 64 characters keep only their first 64; for example, a 70-character
      // name loses its last 6.
      String jName = m_obj.getJobName();
      if (jName.length() > 64)
        jName = jName.substring(0, 64);
     
      job.setName(jName);
      job.setDescription(description);
      /**
      * Set the targets on which the Job will be executed. 
      */
      Target[] targetsOfJob = new Target[1]; 
      
      // The only target is the source database, with type m_targetType.
      targetsOfJob[0] = new Target(m_obj.getCurrentDatabaseServiceName(),m_targetType);
 
      // Job is to be created for Database, so set the TARGET_TYPE of Job to DATABASE 
      job.setTargetType(m_targetType);
      /** 
      * Set the targets Now. 
      */	
      job.setTargets(targetsOfJob);
      // createTasks, called above, also builds m_taskDependency, so the dependencies can only be
      // set after it has run.
      job.setTasks(tasks);
      System.out.println(" STEP 3: set tasks finished");


      /**
     * Step 3 : Set Task Dependencies
      */
      job.setTaskDependencies(new TaskDependencies(m_taskDependency));

      Calendar date = VtaSchedule.getDefaultStartDate();
      date.add(Calendar.YEAR,10);
      Schedule schedule = new Schedule ( 
        new IntervalScheduleDetails(    
              date, 
              ScheduleDetails.INDEFINATE_EXECUTION, 
              0, // every n interval unit 
              5, 
              0, // number of repetitions     
              0 //tolerance window     
              )
        );
          
      // The immediate schedule eSc is the one the job is given.
      job.setSchedule(eSc);
      System.out.println(" STEP 4: set schedule finished");

      job.setImmediateNotificationMode(true);
      job.setCommitMode(true);
      System.out.println(" STEP 5: setCommitMode finished");
     
     /**
      * Step 4 : Commit the Job  
      */

    job.commit();

    // The ID is stored only after commit succeeds, and getJobID returns it.
    m_jobID = job.getID();
    System.out.println(" STEP 6: job commit finished");
}//end of try 
catch(VboInsufficientInitException e3)
{
     VxxtTRACE.out("VtoJobObject.InsufficientInitException: "+e3.getMessage());
     updateJobStatus(false);
     return;
    }
    catch(OmsClientException e4)
    {
        VxxtTRACE.out("VtoJobObject.OmsClientException: "+e4.getMessage());
            updateJobStatus(false);
            return;
    }
    catch(Exception e5)
    {
        VxxtTRACE.out("VtoJobObject.Exception: "+e5.getMessage());
            updateJobStatus(false);
            return;
    }
    finally
    {
      // Release runs on success and on every failure path after the job was created.
      if (job != null)
    job.release();
      job = null;
    }
 }
//----------------------------------------------------------------------
    
private Task[] createTasks() throws VdbLostConnectionException, 
       VdbSQLException,  VboValidateException, 
       VboInsufficientInitException, VboInitFailureException
  {
    // Builds one TCL task per export script, using the source credentials and export input files.
    // These are followed by one task per import script, using the destination credentials and
    // import input files, chained in a single dependency line. It needs both preferred credentials
    // loaded by validatePreferredCredential. Because element 0 of the script and input arrays is
    // printed, each array must have at least one element.
    System.out.println(">>> Calling createTasks");
    String[] exportScripts     = m_obj.getExportTCLScripts();

    System.out.println( "exportScripts : " + exportScripts.length );
    System.out.println( "exportScripts:\n" + exportScripts[0] );
    String[] importScripts     = m_obj.getImportTCLScripts();
    System.out.println( "importScripts : " + importScripts.length );
    System.out.println( "importScripts:\n" + importScripts[0] );
    // Credential layout for every task: username, password, then target data.
    String[] sessionCredentials= new String[3];
    sessionCredentials[0] = m_prefCredDB.getUsername();
    sessionCredentials[1] = m_prefCredDB.getPassword();
    sessionCredentials[2] = m_prefCredDB.getTargetData();

    String[] destSessionCredentials= new String[3];
    destSessionCredentials[0] = m_destPrefCredDB.getUsername();
    destSessionCredentials[1] = m_destPrefCredDB.getPassword();
    destSessionCredentials[2] = m_destPrefCredDB.getTargetData();

    String[] expInputFilesData = m_obj.getExportInputFileData();
    System.out.println( "expInputFilesData : \n" + expInputFilesData[0] );
    TaskInputFile[] expInputFiles  = getTaskInputFiles(expInputFilesData);
    System.out.println( "expInputFiles : \n" + expInputFiles[0] );

    String[] impInputFilesData = m_obj.getImportInputFileData();
    System.out.println( "impInputFilesData : \n" + impInputFilesData[0] );
    TaskInputFile[] impInputFiles = getTaskInputFiles(impInputFilesData);	

    System.out.println( "  -- Step 2: generated input file" );

    String[] exportParams = m_obj.getExportParameters();
    String[] importParams = m_obj.getImportParameters();

    System.out.println( "  -- Step 3: generated parameters " );
    // Sized for all tasks; for example, 2 export and 1 import scripts give 3 tasks at indexes 0, 1
    // and 2.
    StreamsTCL[] outputTasks = new StreamsTCL[exportScripts.length+importScripts.length];

    System.out.println("Step 1.0 : Before create tasks : getinput files data");
    System.out.println("Step 1.1 : Create tasks : getinput files data");

    System.out.println("Step 1.2 : before get parameter  : getinput files data");

    System.out.println("Step 1.2 :  get parameter  : getinput files data");

    //create Dependency
    int itaskcnt = 0;

    TreeTaskDependencyNode[] nodes = new TreeTaskDependencyNode[exportScripts.length+importScripts.length];
 
    for (int i=0;i<exportScripts.length;i++)
    {
        // Node i names i-1 as its parent, and the first export node gets -1. With 2 exports and 1
        // import the pairs are (0,-1), (1,0) and (2,1), so each task follows the previous one.
        nodes[itaskcnt] = new TreeTaskDependencyNode(itaskcnt, true, itaskcnt-1);
        //initialize tasks
        outputTasks[itaskcnt] = new StreamsTCL(sessionCredentials); 
        System.out.println(" export task " + i);
        //set the input files
        outputTasks[itaskcnt].setInputFiles(expInputFiles);

        //set the parameters
        String[] paramArray = outputTasks[itaskcnt].getV1TaskParameters();
        
        StringBuffer strParamBuff = new StringBuffer();
        // Elements 1 and 2 of the task's own parameter array, joined by one space, become its
        // parameter string, so that array must have at least three elements.
        strParamBuff.append(paramArray[1]);
        strParamBuff.append(" ");
        strParamBuff.append(paramArray[2]);
        outputTasks[itaskcnt].setParameters(strParamBuff.toString());

        //set the tcl script
        outputTasks[itaskcnt].setShowScript(false);
        // The same script text is used both for display and for execution; the script itself is
        // not shown.
        outputTasks[itaskcnt].setDisplayText(exportScripts[i]);
        // The index advances only on this last call, so every call in the iteration targets the
        // same task.
        outputTasks[itaskcnt++].setTCLScript(exportScripts[i]);
    }
    for (int i=0;i<importScripts.length;i++)
    {
        // Import nodes continue the same index sequence, so the first import depends on the last
        // export.
        nodes[itaskcnt] = new TreeTaskDependencyNode(itaskcnt, true, itaskcnt-1);
        //initialize tasks
        outputTasks[itaskcnt] = new StreamsTCL(destSessionCredentials); 
        System.out.println(" import task " + i);
        //set the input files
        outputTasks[itaskcnt].setInputFiles(impInputFiles);
        System.out.println(" import task 1 " + i);
        //set the parameters
        String[] paramArray = outputTasks[itaskcnt].getV1TaskParameters();
        
        StringBuffer strParamBuff = new StringBuffer();
        strParamBuff.append(paramArray[1]);
        strParamBuff.append(" ");
        strParamBuff.append(paramArray[2]);
        outputTasks[itaskcnt].setParameters(strParamBuff.toString());

        System.out.println(" import task 2 " + i);

        //set the tcl script
        outputTasks[itaskcnt].setShowScript(false);
        outputTasks[itaskcnt].setDisplayText(importScripts[i]);
        System.out.println(" import task 3 " + i);
        outputTasks[itaskcnt++].setTCLScript(importScripts[i]);
        System.out.println(" import task 4 " + i);
    }
    // each task depends on the one before it
    m_taskDependency = new TreeTaskDependency(nodes);
    System.out.println(" Tasks generated");
    // m_taskDependency now matches these tasks, and CreateAndSubmitJob reads it only after this
    // method returns.
    return outputTasks;
  }
/** this method should take String[] and return TaskInputFile[] */
private TaskInputFile[] getTaskInputFiles(String[] inputFileScripts) 
  {
    // Wraps each string as an input file holding its bytes in the platform default charset. A null
    // array or entry throws.
    TaskInputFile[] returnFiles = new TaskInputFile[inputFileScripts.length];
    for(int i=0;i<returnFiles.length;i++)
      {
        returnFiles[i] = new TaskInputFile( inputFileScripts[i].getBytes() );
      }
    return returnFiles;
  }   



/**
 * Records the job result and wakes every thread waiting on this page, ending the wait in
 * executeRightNow. It synchronizes on the same monitor, and the finished flag stays true
 * afterwards.
 */
public synchronized void  updateJobStatus(boolean bSucceeded)
{
    m_bJobFinished = true;
    m_bJobSucceeded = bSucceeded;
    System.out.println( ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>. Calling notifyAll" );
    this.notifyAll();
}

public ObjectID getJobID()
{
    return m_jobID;
}

public void setJobID( ObjectID jobID )
{
    m_jobID = jobID;
}


}
