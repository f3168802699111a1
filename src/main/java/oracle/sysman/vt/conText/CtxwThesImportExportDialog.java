package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Date;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRootItem;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * This class creates a Dialog that is used to Import/Export a thesaurus or to
 * Extend/Revert the knowledge base for Intermedia Text
 */

public class CtxwThesImportExportDialog extends BufferedDialog
  implements ActionListener, ItemListener, WindowListener, Runnable

{

  /** 
   * This instance variable indicates true if the user is to be notified of the
   * job submission. It is used only when the dialog is used to run a job.
   */
  private boolean             m_notify = false;

  /** 
   * This instance variable indicates true if the dialog is used to Import/Export a
   * thesaurus and false if used to Extend/Revert the knowledge base.
   */
  private boolean             m_isImportExport;

  private BufferedFrame m_parentframe;

  /**
   * Panels for holding layouts.
   */
  private VtxPSButtonPanel buttonPanel;

  /**
   * Input elements within the dialog box.
   */
  private PushButton        m_okButton;
  private PushButton        m_cancelButton;
  private LWChoice          m_nodeChoice;
  private LWChoice          m_serviceChoice;
  private LWTextField       m_user; 
  private LWPasswordField   m_password;
  private LWTextField       m_thesName;
  private LWTextField       m_thesFile;
  private LWLabel           m_thesFileLabel;
  private LWCheckbox        m_importCheckbox;
  private LWCheckbox        m_exportCheckbox;
  private LWCheckbox        m_thesCaseCheckbox;
  private LWCheckbox        m_extendCheckbox;
  private LWCheckbox        m_revertCheckbox;
  private LWCheckboxGroup   m_thesActionGroup;
  private CtxwThesImportExportDialog m_parentdialog                 = null;
  private ClientComponent   m_client; // reference to the emSDK Client
  private Target            m_target; // Target for this TCL Job

  private String            m_tclexecscript  = null;
  private String            m_tclexecargs    = null;
  private String            m_targetname     = null;
  private String            m_ctxjobname     = null;

  private CtxwMgrComponent m_component;

  private static MessageBundle msgBundle   = new MessageBundle( "Ctxw" );

  /**
   * Runs once at class load, before any constructor's super call reads a title from the bundle.
   */
  static
  {
    msgBundle.setPackage( "oracle.sysman.resources" );
  }

 /**
   * The job listener registered with the client that receives job status notifications
   */
  private CtxwClientJobListener m_joblistener = null;
    
  /**
   * This constructor creates a dialog frame for parent frame.
   *
   * @param   parentframe    The parent frame
   */  
  public CtxwThesImportExportDialog(BufferedFrame parentframe, ClientComponent client, 
                                    CtxwMgrComponent component, boolean isImportExport)
  {
    super(parentframe, (isImportExport ? 
                   msgBundle.getMessage( "6243", false ):
                   msgBundle.getMessage( "6244", false )), false);
    this.m_component = component;

    //parent frame
    this.m_parentframe = parentframe;
    this.m_client = client;
    this.m_isImportExport = isImportExport;
    // Size is set before centering so the window is centered at its final dimensions.
    setSize(360, 360);
    
    //Center the group dialog in the frame
    WindowUtils.centerWindow(this, parentframe);
    createLayout();
   
  }
  /**
   * This method builds the layout of the main dialog window consisting of the
   * database login panel, the action panel and the button panel
   */     
  public void createLayout()
  {
    
    //border of 10 pixel width around dialog frame.
    //create a main panel to hold other sub-panels
    EwtComponent mainPanel = new EwtComponent();
    mainPanel.setLayout(new BorderLayout(10,10) );
    FixedBorderPainter borderpainter = new FixedBorderPainter(10,10,5,10);
    mainPanel.setBorderPainter(borderpainter);

    CtxwGridPanel dbInfopanel = new CtxwGridPanel(4,2);
    String dbInfoTitle = msgBundle.getMessage( "4703", false );
    dbInfopanel.setBorderPainter(UIManager.createGroupBoxPainter
                          (new FixedBorderPainter(5,5,9,5), dbInfoTitle));


//============ First: Database Login Panel
    //UserName
    String userNmstring = msgBundle.getMessage( "4324" , false);
    LWLabel userNmLbl = new LWLabel(userNmstring, 1);
    dbInfopanel.addLabel(userNmLbl);
    // The login is fixed to CTXSYS and cannot be edited; onStart still trims it.
    m_user = new LWTextField ("CTXSYS");
    m_user.setEnabled(false);
    userNmLbl.setLabelFor(m_user);
    dbInfopanel.addComp(m_user, 2);

    //Password
    String passwordstring = msgBundle.getMessage( "4325" , false);
    LWLabel passwordLbl = new LWLabel(passwordstring, 1);
    dbInfopanel.addLabel(passwordLbl);
    m_password = new LWPasswordField();
    passwordLbl.setLabelFor(m_password);
    dbInfopanel.addComp(m_password, 2);

    //Node
    String nodeString = msgBundle.getMessage( "4323" , false);
    LWLabel nodeLbl = new LWLabel(nodeString, 1);
    dbInfopanel.addLabel(nodeLbl);
    m_nodeChoice=new LWChoice();
    m_nodeChoice.addItemListener(this);
    nodeLbl.setLabelFor(m_nodeChoice);

    // The focused tree item must be a VtaEmTreeSQLNode or this cast throws. getNodeForService
    // refills m_nodeChoice through getDiscoveredNodes before select runs, and it yields an empty
    // node name when no node matches.
    String focusedtarget = ((VtaEmTreeSQLNode)m_component.getTree().
                                                     getFocusedItem()).getTargetName();
    m_nodeChoice.select(getNodeForService(focusedtarget));
    dbInfopanel.addComp(m_nodeChoice, 2);

    //Service
    String servicestring = msgBundle.getMessage( "4326" , false);
    LWLabel serviceLbl = new LWLabel(servicestring, 1);
    dbInfopanel.addLabel(serviceLbl);
    m_serviceChoice=new LWChoice();
    serviceLbl.setLabelFor(m_serviceChoice);

    //populate with services for this node
    getServicesForNode(m_nodeChoice.getSelectedItem(), true);
    dbInfopanel.addComp(m_serviceChoice, 2);


    // Sub-Panel for Import or Export
    EwtComponent subPanel = new EwtComponent();
    String impExpTitle = msgBundle.getMessage( "4704", false );
    subPanel.setLayout(new BorderLayout(10,10) );
    subPanel.setBorderPainter(UIManager.createGroupBoxPainter
                          (new FixedBorderPainter(5,5,9,5), impExpTitle));

    if (m_isImportExport)
    {
      //sub-panel for Import/Export
      //top row:  Import Export thesaurus radio selection
      CtxwGridPanel choicePanel = new CtxwGridPanel(2,2);
      m_thesActionGroup = new LWCheckboxGroup(); 
      String importstring = msgBundle.getMessage( "6235" , false);
      m_importCheckbox = new LWCheckbox(importstring, true, m_thesActionGroup);
      m_importCheckbox.addItemListener(this);
      choicePanel.addComp(m_importCheckbox);
      String casestring = msgBundle.getMessage( "4702" , false);
      m_thesCaseCheckbox =new LWCheckbox(casestring);
      m_thesCaseCheckbox.addItemListener(this);
      choicePanel.addComp(m_thesCaseCheckbox, 2);

      String exportstring = msgBundle.getMessage( "6236" , false);
      m_exportCheckbox =  new LWCheckbox(exportstring, false, m_thesActionGroup);
      m_exportCheckbox.addItemListener(this);
      choicePanel.addComp(m_exportCheckbox, 2);

      //second row:  Name and  File fields 
      CtxwGridPanel subinfoPanel   = new CtxwGridPanel(2,2);

      //Name to import 
      String thesnamestring = msgBundle.getMessage( "4340" , false);
      LWLabel nameLbl = new LWLabel(thesnamestring, 1);
      subinfoPanel.addLabel(nameLbl);
      m_thesName   = new LWTextField();
      nameLbl.setLabelFor(m_thesName);
      subinfoPanel.addComp(m_thesName, 2);

      String thesfilestring = msgBundle.getMessage( "4338" , false);
      m_thesFileLabel = new LWLabel(thesfilestring, 1);
      subinfoPanel.addLabel(m_thesFileLabel);
      m_thesFile   = new LWTextField();
      m_thesFileLabel.setLabelFor(m_thesFile);
      subinfoPanel.addComp(m_thesFile, 2);

      subPanel.add(BorderLayout.NORTH, choicePanel);
      subPanel.add(BorderLayout.CENTER, subinfoPanel);
      mainPanel.add(BorderLayout.NORTH, dbInfopanel);
      mainPanel.add(BorderLayout.CENTER, subPanel);
    }
    else
    {

      //top row:  Extend Revert knowledge base radioButtons
      CtxwGridPanel choicePanel = new CtxwGridPanel(2,1);
      m_thesActionGroup = new LWCheckboxGroup(); 
      String extendstring = msgBundle.getMessage( "6238" , false);
      m_extendCheckbox = new LWCheckbox(extendstring, true, m_thesActionGroup);
      m_extendCheckbox.addItemListener(this);
      choicePanel.addComp(m_extendCheckbox);
      String revertstring = msgBundle.getMessage( "6239" , false);
      m_revertCheckbox =  new LWCheckbox(revertstring, false, m_thesActionGroup);
      m_revertCheckbox.addItemListener(this);
      choicePanel.addComp(m_revertCheckbox, 2);

      //second row:  Name to import/Revert
      CtxwGridPanel subinfoPanel   = new CtxwGridPanel(2,1, 2, 2);

      //name of thesaurus to use to extend knowledge base
      String thesnamestring = msgBundle.getMessage( "4341" , false);
      LWLabel nameLbl = new LWLabel(thesnamestring, 1);
      subinfoPanel.addLabel(nameLbl);
      m_thesName   = new LWTextField();
      nameLbl.setLabelFor(m_thesName);
      subinfoPanel.addComp(m_thesName, 2);

      subPanel.add(BorderLayout.NORTH, choicePanel);
      subPanel.add(BorderLayout.CENTER, subinfoPanel);
      mainPanel.add(BorderLayout.NORTH, dbInfopanel);
      mainPanel.add(BorderLayout.CENTER, subPanel);
    }
    add(BorderLayout.NORTH, mainPanel);

//============ Second: Button Panel 
    EwtComponent buttonPanelArea = new EwtComponent();
    buttonPanelArea.setLayout(new FlowLayout(FlowLayout.CENTER));

    //create panel for OK, Cancel buttons
    VtxPSButtonPanel buttonsPanel = new VtxPSButtonPanel();

      //created OK, Cancel buttons
      String okstring = msgBundle.getMessage( "5199", false );
      m_okButton = new PushButton(okstring);
      m_okButton.setDefault(true);
      m_okButton.setLeftmost(true);
      m_okButton.addActionListener(this);
      String cancelstring = msgBundle.getMessage( "6001", false );
      m_cancelButton = new PushButton(cancelstring);
      m_cancelButton.setRightmost(true);
      m_cancelButton.addActionListener(this);

      // additionally, create a new help button
      HelpButton helpButton = new HelpButton();
      setHelpBook("master");
      if (m_isImportExport)
      {
          setHelpTopic("ctxwimportexportthesaurusdialog");
      }
      else
      {
          setHelpTopic("ctxwextendrevertknowledgebasedialog");
      }
  
      buttonsPanel.add(m_okButton);
      buttonsPanel.add(m_cancelButton);
      buttonsPanel.add(helpButton);
  
      buttonPanelArea.add(buttonsPanel);
      add(BorderLayout.SOUTH, buttonPanelArea);
  
    //listen to Dialog close windows
    addWindowListener(this);

  }

  /**
   * Builds a dialog used only as a job runner, with no layout and no window listener. Its
   * m_parentdialog is the input dialog, whose listener slot tracks the running job.
   * m_isImportExport must be set by the caller before run().
   */
  public CtxwThesImportExportDialog(BufferedFrame parentframe, 
                         CtxwThesImportExportDialog parentdialog, 
                         ClientComponent client, 
                         CtxwMgrComponent component,
                         boolean notify,
                         String ctxjobname,
                         String targetname,
                         String script,
                         String args)    
  {
    super(parentframe, msgBundle.getMessage("4322", false), false );
    this.m_parentframe = parentframe;
    this.m_component = component;
    this.m_parentdialog = parentdialog;
    this.m_client = client;
    this.m_notify = notify;
    this.m_ctxjobname = ctxjobname;
    this.m_tclexecscript = script;
    this.m_tclexecargs   = args;
    this.m_targetname  = targetname;
    m_joblistener = null;

    // Only printed; construction carries on with the null client.
    if (m_client == null)
    {
      // Notify and return
      System.out.println("----->INTERNAL_ERROR: CtxwThesImportExportDialog: m_clientchild CANNOT be NULL! Should NEVER HAPPEN!!");
    }
  } 

//============ LISTENERS FOR COMPONENTS =======================================
  /**
   * EVENT HANDLERS FOR DYNAMIC HINT UPDATE. 
   *
   * @param   evt      event indicating option selected
   */
  public void itemStateChanged(ItemEvent evt)
  {
    if (evt.getSource() == m_nodeChoice)
    {
      //populate with services for this node
      getServicesForNode(m_nodeChoice.getSelectedItem(), true);
    }
    else if (evt.getSource() == m_importCheckbox)
    {
      // The case option applies only to imports, so it follows the import selection; export clears
      // and disables it. The file label text changes with the direction.
      m_thesCaseCheckbox.setEnabled(m_importCheckbox.getState());
      m_thesFileLabel.setText(msgBundle.getMessage("4338", false));
    }
    else if (evt.getSource() == m_exportCheckbox)
    {
      m_thesCaseCheckbox.setState(false);
      m_thesCaseCheckbox.setEnabled(false);
      m_thesFileLabel.setText(msgBundle.getMessage("4339", false));
    }
    else if (evt.getSource() == m_extendCheckbox)
    {
      m_thesName.setEnabled(true);
    }
    else if (evt.getSource() == m_revertCheckbox)
    {
      // Revert uses no thesaurus name, so the field is emptied and locked.
      m_thesName.setText("");
      m_thesName.setEnabled(false);
    }
  }
  /**
   * EVENT HANDLERS FOR COMPONENTS    
   *
   * @param   evt      event to be delegated to different command handlers
   * @see                          #onStart()
   * @see                          #onCancel()
   */
  public void actionPerformed(ActionEvent evt)
  {

    //For ACTION listeners
    if (evt.getSource() == m_okButton)
    {
      boolean isInterMediaInstalled = false;
      DTreeItem ancestorTreeItem = null;
      String label = "";
      
      // The tree is searched only when the selected service differs from the focused tree target.
      // A match on the focused item skips the interMedia check.
      if (! ((VtaEmTreeSQLNode)m_component.getTree().getFocusedItem()).
            getTargetName().equals(m_serviceChoice.getSelectedItem()))
      {
        //Selected node from service list not matching selected tree item
        //search tree to find intermedia node for that node
        DTreeRootItem   rootItem      = m_component.getTree().getRoot();
        //check each tree node target name is for given node name
        for (int i=0; i<rootItem.getItemCount(); i++)
        {
          // Only direct children of the root are compared, by label against the service name, and
          // the first match wins.
          DTreeItem  tmpTreeItem = rootItem.getItem(i);
          label = ((TreeItem) tmpTreeItem).getLabel();
          if (label.equals(m_serviceChoice.getSelectedItem()))
          {
            ancestorTreeItem = tmpTreeItem;
            break;
          }
        }
      } 

      // If the item is found but lacks interMedia, nothing is submitted and no message appears. If
      // no item is found, the job starts unchecked.
      if (ancestorTreeItem != null)
      {
        isInterMediaInstalled = m_component.interMediaInstalled(ancestorTreeItem);
        if (isInterMediaInstalled)
          onStart();
       }
       else
          onStart();
    }
    else
    if (evt.getSource() == m_cancelButton)
    {
        onCancel();
    }
  }

  public void windowOpened(WindowEvent e)
  {
  }

  /**
   * Cancel this Action
   */
  public void windowClosing(WindowEvent e)
  {
    onCancel();
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  /**
   * The user is fixed and disabled, so every activation puts focus in the password field.
   */
  public void windowActivated(WindowEvent e)
  {
   //Transfer focus to the password field.
   m_password.requestFocus();
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void run()
  {
    Job tclJob = null;
    String defaultTargetType = "oracle_sysman_node";
  
    // Create a unique Job name from the job name and the current date
    Date dt = new Date();
    // Appending Date.toString() gives repeated runs of the same action different names, though
    // only to the second.
    String jobDisplayName = "";
    jobDisplayName = new StringBuffer().append(m_ctxjobname).append(" ").
                                      append(dt.toString()).toString();
  
    // Now create a JobManager to handle this job
    // Initialize job manager
    JobManager jobMgr = null;
    try
    {
      jobMgr  = m_client.getJobManager();
    }
    catch (InitException oce)
    {
      printException("", oce,  true, true);
      return;
    }
  
  
    // Create the job object
    try
    {
      tclJob = jobMgr.createNewJob();
    }
    catch(AuthorizationException e)
    {
      printException("", e, true, true);
      return;
    }
    catch(InternalException e)
    {
      printException("", e, true, true);
      return;
    }
    if (tclJob == null )
    {
      //Notify and return
      System.out.println("----> INTERNAL_ERROR: CtxwThesImportExportDialog: COULD NOT CREATE JOB OBJECT !! Should not happen!!");
      return;
    }
  
    // Create the target object 
    Target tgts[] = new Target[1];
    // The job targets the node, not the database. The database is reached through the service name
    // in the script arguments.
    tgts[0] = new Target(m_targetname, defaultTargetType);
    m_target = tgts[0];
  
    // Create schedule to run immediately
    Schedule sched = new Schedule(new ImmediateScheduleDetails());
  
    // Create the task to do the work.
    RunTCL tclTask = new RunTCL();
    tclTask.setTCLScript(m_tclexecscript);
    tclTask.setParameters(m_tclexecargs);

    // For Job History  reporting purpose: show script execution or not
    tclTask.setShowScript(false);
    Object args[] = new Object[1];
    if (m_isImportExport)
    {
      args[0] = "ctxload";  
      tclTask.setDisplayText( msgBundle.getMessage( "1619", false, args ));
    }
    else
    {
      args[0] = "ctxkbtc";  
      tclTask.setDisplayText( msgBundle.getMessage( "1620", false, args ));
    }
    
    Task[] tasks = new Task[1];
    tasks[0] = tclTask;

    //Create a Job Listener and add it as a listener to the Client so that we
    // can listen for Job Done Notifications for both *this* or *others* job
    // Notifications for *other* jobs will be ignored.
  
    CtxwClientJobListener joblistener = new CtxwClientJobListener(m_parentframe, this, jobDisplayName, jobMgr);
    // Add the listener to the client
    m_client.addNotificationListener(joblistener);
  
    //Set this job listener to the parent
    m_parentdialog.setJobListener(joblistener);
  
    //define and commit the job 
    try 
    {
      // By this point the listener is registered and stored on the parent dialog, so a
      // notification right after commit already has a receiver and the parent's guard blocks a
      // second start.
      tclJob.setName(jobDisplayName);
      tclJob.setTargetType(defaultTargetType);
      tclJob.setTargets( tgts );
      tclJob.setTasks( tasks );
      tclJob.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
      tclJob.setSchedule(sched);
      tclJob.setCommitMode(true);
      tclJob.commit();
    } 
    catch( OmsClientException e )
    {
      // On failure the listener is removed and the parent's slot cleared, so onStart accepts
      // another attempt. joblistener becomes null to skip the submission message below. The
      // finally block releases the job object on both paths.
      printException("", e,  true, true);
      m_client.removeNotificationListener(joblistener);
      joblistener = null;
      m_parentdialog.setJobListener(null);
    }
    finally
    {
      // Release any Job objects that were created 
      tclJob.release();
    }
    
    // Reached with a listener only after a successful commit. The cursor stays waiting because
    // unSetCursor is false, and the alert appears only when m_notify is set.
    if (joblistener != null)
    {
      String notifyMessage = msgBundle.getMessage("4327", false );
      printException(new StringBuffer().append(notifyMessage).append(
              m_targetname).append("\n").append(msgBundle.getMessage("4328",
                                    false)).toString(), null, false, m_notify);

    }
  }
  
  
  /************************************************************************
   * jobDone():  This method is called by CtxwClientJobListener
   *             whenever a job notification is received
   *************************************************************************/
  
  public void jobDone(String jobName, String associatedName, 
                      String message, ObjectID jobID, int nrExecs,
                      int jobStatus)
  {
    // The parent dialog's listener slot is null once its job has finished or failed to commit, and
    // the call then returns at once.
    String resultMessage = "";


    //Check if this a job done notification for our job
    CtxwClientJobListener tmp = m_parentdialog.getJobListener();
  
    // If this is not our job ... get out of here
    if (null == tmp)
      return ;
  
    //furthur check if job is done with ?
    boolean isJobdone = isJobDoneWith(jobStatus);
  
    //get Job status string
    tmp.getStatusString(jobStatus);
  
    // Statuses outside isJobDoneWith keep the listener so later notifications still arrive. A
    // message appears only with m_notify.
    if (!isJobdone) //something gone wrong
    {
      String exceptionMessage = new StringBuffer().append(msgBundle.getMessage("4329", false)).
                                append("\n").append(associatedName).append("\n").toString();
      printException(exceptionMessage, null, false, m_notify);
    }
    else
    {
      //Job is done, remove the Joblistener and alert to user
      //remove notification from client
      m_client.removeNotificationListener(tmp);
      tmp = null;
      m_parentdialog.setJobListener(null);

      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, 
                                      m_parentdialog);
      /*
      this method is called every time a job done
      is called. Check status of job whether it 
      was successful and report accordingly.
      */

      String exceptionMessage = "";
      // Only status 9 re-enables the thesaurus command and disposes both the input dialog and this
      // runner. Any other finished status shows an alert and brings the input dialog back through
      // unSetCursor, without re-enabling the command.
      if (jobStatus == 9)
      { 
	exceptionMessage = msgBundle.getMessage("4330", false);
        printException(new StringBuffer().append(exceptionMessage).
                       append("\n").append("\n").toString(), null, false, true);

        m_component.enableThesCommand();
        m_parentdialog.dispose();
        dispose();
      }
      else
      {
	exceptionMessage = msgBundle.getMessage("4331", false);
        // With a null message the text after the header stays empty instead of StringBuffer
        // appending "null".
        if (message != null)
        {
          resultMessage = message;
          printException(new StringBuffer().append(exceptionMessage).
                              append("\n").append(resultMessage).
                              append("\n").toString(), null, true, true);
        }
        else
          printException(new StringBuffer().append(exceptionMessage).
                              append("\n").append(resultMessage).
                              append("\n").toString(), null, true, true);
      }
    }
    return ; 
  }
  
  //UTILITY FUNCTIONS
  protected void setJobListener(CtxwClientJobListener listener)
  {
    m_joblistener = listener;
  }
  
  protected CtxwClientJobListener getJobListener()
  {
    return m_joblistener;
  }
  
  //Private  utility to find Node for a service
  private String getNodeForService(String service)
  {
    // Asks the target manager for the databases of every discovered node and stops at the first
    // node holding a case-insensitive match. It returns "" when nothing matches or no nodes are
    // discovered. service must not be null.
    String selectNode = "";
    String list[] = getDiscoveredNodes(); // get all the nodes
    if (list == null)
      return selectNode;

    for (int i = 0; i< list.length; i++)
    {
      // Fill the database list
      String services[] = getServicesForNode(list[i], false);
      if (services == null)
        continue;
      for (int j = 0; j< services.length; j++)
      {
        if (service.equalsIgnoreCase(services[j]))
         {
            selectNode = list[i];
            break;
         }
      }
      if (!selectNode.equals(""))
      {
        break;
      }
    }
    return selectNode;
  }

  //Private  utility to populate list of services on a node
  private String[] getServicesForNode(String nodename, boolean populate)
  {
    // Returns one name per database on the node, with missing names kept as "" so positions match
    // the target array. It returns null when the target manager fails or the node has no
    // databases; that happens before removeAll, so with populate true the service list keeps its
    // previous entries. With populate false m_serviceChoice is never touched, so the method can
    // run before that field is set.
    TargetManager targetMgr     = null;
    Target[] resultsDb          = null;
  
    // Initialize target manager
    try
    {
      targetMgr  = m_client.getTargetManager();
    }
    catch (InitException oce)
    {
      return null;
    }
  
    Target nodeTarget= new Target(nodename, "oracle_sysman_node");
    // Now for all the targets of that type get its parent
    try
    {
      resultsDb  = targetMgr.getTargets("oracle_sysman_database", 
                                             nodeTarget, false);
    }
    catch (InternalException e)
    {
      return null;
    }
  
    if (null == resultsDb || resultsDb.length == 0)
      return null;
  
    //number of databases
    String targets[] = new String[resultsDb.length];
  
    // Now we have the X databases put them in our choice
    if (populate)
      m_serviceChoice.removeAll();
    for (int i = 0; i < resultsDb.length; i++)
    {
      if (resultsDb[i].name == null || resultsDb[i].name.equals(""))
      {
        if (populate)
          m_serviceChoice.addItem("");
        targets[i] = "";
      }
      else
      {
        //Add database to choice list
        if (populate)
          m_serviceChoice.addItem(resultsDb[i].name);
        targets[i] = resultsDb[i].name;
      }
    }
    return targets;
  }
  
  //Private Utility to get list of discovered Node
  private String[] getDiscoveredNodes()
  {
    // Clears and refills m_nodeChoice on every call. It returns null on failure or when no nodes
    // exist, leaving the list as it was. Empty names are kept as "" to keep positions aligned.
    TargetManager targetMgr     = null;
    Target[] results            = null;
  
    // Initialize target manager
    try
    {
      targetMgr  = m_client.getTargetManager();
    }
    catch (InitException oce)
    {
      return null;
    }
  
    try
    {
      results    = targetMgr.getTargets("oracle_sysman_node");
    }
    catch (InternalException e)
    {
      return null;
    }
  
    if (null == results || results.length == 0)
      return null;

    //number of nodes
    String targets[] = new String[results.length];
  
    // Now we have the X nodes put them in our choice
    m_nodeChoice.removeAll();
    for (int i = 0; i < results.length; i++)
    {
      if (results[i].name == null || results[i].name.equals(""))
      {
        m_nodeChoice.addItem("");
        targets[i] = "";
      }
      else
      {
        //Add node to choice list
        m_nodeChoice.addItem(results[i].name);
        targets[i] = results[i].name;
      }
    }
    return targets;
  }
  
  //Private print Exception utility
  private void printException(String msg, 
                            Exception e, boolean unSetCursor, 
                            boolean stopshowingerror)
  {
    String errMsg1 = "";
    String errMsg2 = "";
    if (e != null)
    {
      errMsg1 = new StringBuffer().append("Exception ").
                        append(e.getClass().getName()).
                        append(" thrown!\n").toString();
      errMsg2 = new StringBuffer().append("Message = ").
                        append(e.getMessage()).append("\n").toString();
    }
  
    // True shows a blocking alert over the parent frame, and false shows nothing. With an
    // exception, its class name and message follow msg.
    if (stopshowingerror)
    {
      Alert alert = new Alert(m_parentframe,
                              new StringBuffer().append(msg).
                              append("\n").append(errMsg1).append(errMsg2).append("\n").toString(), 1, 1);
      alert.setDefaultButton(1);
      alert.setTitle(m_parentframe.getTitle());
      alert.runAlert();
      alert.dismissAlert(alert);
    }
    // Restores the default cursor and brings the input dialog to the front, or this dialog when it
    // has no parent dialog.
    if (unSetCursor)
    {
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, 
                                              m_parentdialog);
      if (m_parentdialog != null)
      {
        m_parentdialog.show();
        m_parentdialog.requestFocus();
      }
      else
        show();
    }
  }
  
  //Private method to see if Job is done with
  //@param status is job status
  private boolean isJobDoneWith(int status)
  {
    boolean ret = false;
  
    // Statuses 0, 9, 11, 14 and 15 count as finished. Any other value is treated as still running.
    switch (status)
    {
      case 0:
      case 9:
      case 11:
      case 14:
      case 15:
        ret = true;
      break;
  
      default:
       ret = false;
      break;
    }
  
    return ret;
  }

  private void onStart() 
  {
    // A non-null listener means a job started from this dialog still awaits completion. run() and
    // jobDone clear it after a failed commit or a finished job, which allows the next start.
    if (m_joblistener != null)
    {
      System.out.println("---->INTERNAL_ERROR: CtxwThesImportExportDialog:  Job listener SHOULD be null here!");
      return;
    }

    //password cannot be empty
    if (m_password.getText().equals(""))
    {
      printException(msgBundle.getMessage("4334",false), null, true, true);
      return;
    }


    String node = m_nodeChoice.getSelectedItem();
    String jobname = "";
    String thesaction = "";
    String thescase = "n";
    String thesfile = "";
    String script = "";
    String args = "";
  
    if (m_isImportExport)
    {
      //name cannot be empty
      if (m_thesName.getText().equals(""))
      {
        printException(msgBundle.getMessage("4336",false), null, true, true);
        return;
      }
        //file name cannot be empty
      if (m_thesFile.getText().equals(""))
      {
        printException(msgBundle.getMessage("4337",false), null, true, true);
        return;
      }

      if (m_importCheckbox.getState())
      {
        // "thes" and "thesdump" are the exact words the script compares to choose ctxload -thes or
        // -thesdump. The case flag stays "n" unless an import has the case box ticked.
        thesaction = "thes";
        jobname = new StringBuffer().append("ImportThesaurus_").append(m_thesName.getText()).toString();
        if (m_thesCaseCheckbox.getState())
          thescase = "y";
      }
      else
      {
        //Export
        thesaction = "thesdump";
        jobname = new StringBuffer().append("ExportThesaurus_").append(m_thesName.getText()).toString();
      }

      // Escape backslashes and other TCL list characters in the file name so that TCL keeps them
      thesfile = escapeTclArg(m_thesFile.getText());

      // This order must match the script's lindex positions: service, user, password, action,
      // name, case, file. thesaction and thescase are fixed words and need no escaping, and
      // thesfile was escaped above.
      args = new StringBuffer().append(escapeTclArg(m_serviceChoice.getSelectedItem())).append(" ").
                append(escapeTclArg(m_user.getText().trim())).
                append(" ").append(escapeTclArg(m_password.getText())).append(" ").append(thesaction).append(" ").
                append(escapeTclArg(m_thesName.getText())).append(" ").append(thescase).append(" ").append(thesfile).toString();


      // The script reads seven positional arguments in the order args was built above, so the two
      // must change together. If the whole argument string arrives as one element, lindex splits
      // it again. The version scan turns e.g. 8.1.7.0.0 into 8, 1 and 7 and formats them as 817.
      // Anything below 817 stops through orafail before ctxload runs.
      script =  "####################################################\n" +
                "# TCL Script to Import/Export Thesaurus\n" +
                "####################################################\n" +
                "# Handle quote delimited arg and get args\n" +
                "set argc [llength $argv]\n" + 
                 "if {$argc == 1} {set argv [lindex $argv 0]}\n" +
                 "set srvnm [lindex $argv 0]\n" +
                 "set usrnm [lindex $argv 1]\n" +
                 "set paswd [lindex $argv 2]\n" +
                 "set thesaction [lindex $argv 3]\n" +
                 "set thesname [lindex $argv 4]\n" +
                 "set thescase [lindex $argv 5]\n" +
                 "set thesfile [lindex $argv 6]\n" +
                 "set servc \"@$srvnm\"\n" +
                 "# Get DB Version\n" +
                 "set lh [oralogon \"$usrnm/$paswd$servc\"]\n" +
                 "set ch [oraopen $lh]\n" +
                 "orasql $ch {select version from V$instance}\n" +
                 "set ver [orafetch $ch]\n" +
                 "oraclose $ch\n" +
                 "oralogoff $lh\n" +
                 "scan $ver \"%d%c%d%c%d\" majver unused minver unused2 rel\n" +
                 "set dbver [format \"%d%d%d\" $majver $minver $rel]\n" +
                 "if {$dbver < 817} {\n" +
                 "  puts stdout \"Starting Import/Export Thesaurus for Database $srvnm" +
                                 " Version $ver \"\n" +
                 "  orafail \"Thesaurus Import/Export support begins with Version 8.1.7\"\n" +
                 "}\n" +
                 "if {$dbver >= 817} {\n" +
                 "  puts stdout \"Starting Import/Export Thesaurus for Database $srvnm" +
                 " Version $ver \"\n" +
                 "  if {$thesaction == \"thes\"} {\n" +
                 "    exec ctxload -user $usrnm/$paswd$servc -thes -thescase $thescase -name $thesname -file $thesfile\n" +
                 "  } elseif {$thesaction == \"thesdump\"} {\n" +
                 "  exec ctxload -user $usrnm/$paswd$servc -thesdump -name $thesname -file $thesfile\n" +
                 "  }\n" +
                 "}\n"; 
    }
    else
    {
        //Extend or Revert Knowledge Base
        if (m_extendCheckbox.getState())
        {
          //Name of thesaurus to use cannot be empty
          if (m_thesName.getText().equals(""))
          {
              printException(msgBundle.getMessage("4336",false), null, true, true);
              return;
          }
          thesaction = "extend";
          jobname = "interMediaText_ExtendKB";

          Object[] args1_ = { m_thesName.getText() };
          String confirmmsg = msgBundle.getMessage("1616", false, args1_ );
          // AppAlert to ask for confirmation to proceed
          AppAlert confirmAlert = new AppAlert(m_parentframe, 1, 3);
          confirmAlert.setTitle(msgBundle.getMessage("1001", false));
          confirmAlert.setMessage(confirmmsg);
          confirmAlert.setDefaultButton(2);
          // Button 2 is the default, so taking the default abandons the start before anything is
          // disabled or submitted.
          if (confirmAlert.runAlert() == 2)
          {
            return;
          }
        }
        else 
        {
          //Revert
          thesaction = "revert";
          jobname = "interMediaText_RevertKB";
          AppAlert confirmAlert = new AppAlert(m_parentframe, 1, 3);
          confirmAlert.setTitle(msgBundle.getMessage("1001", false));
          confirmAlert.setMessage(msgBundle.getMessage("6241",false));
          confirmAlert.setDefaultButton(2);
          // Same confirmation rule as for extend.
          if (confirmAlert.runAlert() == 2)
          {
            return;
          }
        }

        // The knowledge base script reads five positional arguments: service, user, password,
        // action, name. For revert the name field was cleared and disabled, so its value here is
        // empty.
        args  = new StringBuffer().append(escapeTclArg(m_serviceChoice.getSelectedItem())).
                append(" ").append(escapeTclArg(m_user.getText().trim())).
                append(" ").append(escapeTclArg(m_password.getText())).append(" ").
                append(thesaction).append(" ").append(escapeTclArg(m_thesName.getText())).toString();

        // Same version gate as the thesaurus script. The revert branch runs ctxkbtc -revert
        // without a name.
        script = "####################################################\n" +
                 "# TCL Script to Extend/Revert Knowledge Base\n" +
                 "####################################################\n" +
                "# Handle quote delimited arg and get args\n" +
                "set argc [llength $argv]\n" + 
                 "if {$argc == 1} {set argv [lindex $argv 0]}\n" +
                 "set srvnm [lindex $argv 0]\n" +
                 "set usrnm [lindex $argv 1]\n" +
                 "set paswd [lindex $argv 2]\n" +
                 "set thesaction [lindex $argv 3]\n" +
                 "set thesname [lindex $argv 4]\n" +
                 "set servc \"@$srvnm\"\n" +
                 "# Get DB Version\n" +
                 "set lh [oralogon \"$usrnm/$paswd$servc\"]\n" +
                 "set ch [oraopen $lh]\n" +
                 "orasql $ch {select version from V$instance}\n" +
                 "set ver [orafetch $ch]\n" +
                 "oraclose $ch\n" +
                 "oralogoff $lh\n" +
                 "scan $ver \"%d%c%d%c%d\" majver unused minver unused2 rel\n" +
                 "set dbver [format \"%d%d%d\" $majver $minver $rel]\n" +
                 "if {$dbver < 817} {\n" +
                 "  puts stdout \"Starting Extend/Revert Knowledge Base for Database $srvnm" +
                                  " Version $ver \"\n" +
                 "  orafail \"Extending Knowledge Base support begins with Version 8.1.7\"\n" +
                 "}\n" +
                 "if {$dbver >= 817} {\n" +
                 "  puts stdout \"Starting Extend/Revert Knowledge Base for Database $srvnm" +
                                    " Version $ver \"\n" +
                 "  if {$thesaction == \"extend\"} {\n" +
                 "    exec ctxkbtc -user $usrnm/$paswd$servc -name $thesname\n" +
                 "  } elseif {$thesaction == \"revert\"} {\n" +
                 "  exec ctxkbtc -user $usrnm/$paswd$servc -revert\n" +
                 "  }\n" +
                 "}\n";
    }

    // disable the thesaurus command while the job is running
    m_component.disableThesCommand();

    // Set the cursor to HourGlass while waiting for job notification
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);

    //Create any dialog and run a Job for the DB command
    CtxwThesImportExportDialog jobdialog = 
                  new CtxwThesImportExportDialog(m_parentframe, this, m_client, 
                                                 m_component, m_notify,jobname, node, script, args);
   // The runner constructor does not take the mode, so it is copied before the thread starts.
   // run() uses it to choose the ctxload or ctxkbtc display text.
   jobdialog.m_isImportExport = m_isImportExport;
   // run() executes on its own thread, off the AWT event thread that called onStart. The runner
   // dialog is never laid out or shown. It carries the job data and receives jobDone, with this
   // dialog as its parent.
   Thread t = new Thread(jobdialog);
   t.start();

}

  private void onCancel()
  {
    m_component.enableThesCommand();
    dispose();
  }

  //Private utility to escape a value so that it stays one element of the TCL argument list
  private static String escapeTclArg(String value)
  {
    if (value == null)
      return "";
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      // Each whitespace or TCL list-special character gets three backslashes in front of it, so it
      // survives two list parses. The first parse turns \\\ into \ and the second drops that \.
      // For example, "a b" becomes a\\\ b, then a\ b, then a b. A null value comes back as "".
      if (Character.isWhitespace(c) || "\\{}[]$;\"".indexOf(c) >= 0)
        buf.append("\\\\\\");
      buf.append(c);
    }
    return buf.toString();
  }

}
