/*
 * Shows a modal form for choosing a node, one of its database services and a password, then starts
 * a server there by submitting a one-task TCL job. onStart validates the form and builds a second,
 * formless instance of this class with the form dialog as its parent, and that child's run submits
 * the job on its own thread. The form dialog's m_joblistener is the shared record of the pending
 * job: run stores the listener there, jobDone reads and clears it, and onStart refuses to start
 * while it is set. jobDone parses the output and, on a recognized success, disposes both dialogs.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Date;
import java.util.StringTokenizer;

import oracle.ewt.alert.Alert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRootItem;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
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
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

//-----------------------------------------------
//  MAIN CLASS:  public class CtxwStartServerDialog
//
//  Class that display a dialog to start Ctx Server.
//-----------------------------------------------
public class CtxwStartServerDialog extends BufferedDialog
    implements ActionListener, ItemListener, WindowListener, Runnable
{

  // Job Name
  public static final String CTX_START_SERVER_JOB_NAME = "CtxwStartServer";

  // emsdk references.
  private ClientComponent m_client = null;

  // TCL Jobs to start server
  private CtxwClientJobListener       m_joblistener = null;
  /**
   * Decides whether the submitted and still-running messages appear as alerts. Only the job
   * constructor sets it, so the form dialog keeps false and passes that value to its child in
   * onStart.
   */
  private boolean                     m_notify = false;

  // Common UI components.
  private BufferedFrame    m_parentframe = null;
  private LWButton         m_startButton;
  private LWButton         m_cancelButton;
  private LWChoice         m_nodeChoice;
  private LWChoice         m_serviceChoice;
  /**
   * Package-private form fields. In the child built by the job constructor these stay null,
   * because only the form constructor creates the widgets.
   */
  LWTextField              m_usertf;
  LWPasswordField          m_passwordtf;
  LWTextField              m_servicetf;

  // Parent Dialog, to be disposed at the end of the start job.
  private CtxwStartServerDialog m_parentdialog = null;

  // Parent Component.
  private CtxwMgrComponent m_component = null;

  // TCL Job Properties.
  private String      m_tclexecscript= null;
  /**
   * Service, user name and password joined by single spaces in that order, which the TCL script
   * reads back by position with lindex on argv.
   */
  private String      m_tclexecargs  = null;
  /**
   * Node chosen in the form. run uses it as the name of the single node-type job target, and the
   * messages repeat it.
   */
  private String      m_targetname   = null;

  // Target of the submitted job
  private Target      m_target       = null;

  // Message Bundle
  private static MessageBundle m_ctxMsgBundle = new MessageBundle("Ctxw");
  /**
   * Runs when the class loads, so the bundle's package is set before any constructor reads the
   * dialog title from it.
   */
  static
  {
     m_ctxMsgBundle.setPackage("oracle.sysman.resources");
  }


  // ---- BEGIN ----- Public Members ------------------- Public Members ----

  //-----------------------------------------------
  //  METHOD:  public CtxwStartServerDialog(parentframe, client, component)
  //
  //  Builds the dialog for choosing the node, the service
  //  and the password used to start the Ctx server.
  //-----------------------------------------------
  public CtxwStartServerDialog(BufferedFrame parentframe,
                               ClientComponent client,
                               CtxwMgrComponent component)
  {
    // Set modal dialog
    super( parentframe,
           m_ctxMsgBundle.getMessage("4322", false),
           true);

    // Save off the parent window object
    m_component   = component;
    m_parentframe = parentframe;
    m_client      = client;

    // assertion check: m_client cannot be NULL
    if (m_client == null)
        System.out.println( "-----> INTERNAL_ERROR: CtxwStartServerDialog: " + 
                            "m_client CANNOT be NULL!");

    // Layout manager for the window
    setLayout( new BorderLayout());

    // Register as a window listener
    addWindowListener( this);

    // Outer panel
    VtxGBPanel  outerPanel = 
        new VtxGBPanel( new GridBagLayout());
    outerPanel.setBorderPainter(
        new FixedBorderPainter ( 0, 20, 0, 20));
    add( outerPanel, BorderLayout.CENTER );

    // Inner panel
    VtxGBPanel form_panel = 
        new VtxGBPanel( new GridBagLayout());
    outerPanel.add( form_panel, 0, 1, 0, 1, 1, 10, 1.0, 1.0, 0, 0, 0, 0);

    // Grid row of the next form line. Each label and field pair sits on row y, and then y moves
    // down one; labels stay at x and fields go at x+1.
    int                 y = 0;
    int x              = 0;
    // Dialog size in pixels; setResizable(false) below keeps it fixed.
    int windowx           = 330;
    int windowy           = 220;

    //
    // specifying the input components: user name, password, node and service
    //

    // The Username
    LWLabel      label    = new LWLabel( m_ctxMsgBundle.getMessage("4324", false));
    // The user name is given this default and disabled, so onStart reads CTXSYS here unless other
    // code changes the field.
    m_usertf                    = new LWTextField("CTXSYS"); // Default for Username
    m_usertf.setEnabled( false );
    label.setLabelFor( m_usertf);
    form_panel.add(label, x, y, 1, 1, 0, 18, 0.0, 0.0, 15, 0, 0, 0);
    form_panel.add( m_usertf, x+1, y, 0, 1, 2, 13, 1.0, 0.0, 15, 20, 0, 0);
    y += 1;

    // Account Password, labelled to stick to beginning
    label                  = new LWLabel( m_ctxMsgBundle.getMessage("4325", false));
    m_passwordtf           = new LWPasswordField();
    label.setLabelFor( m_passwordtf);
    form_panel.add( label, x, y, 1, 1, 0, 18, 0.0, 0.0, 5, 0, 0, 0);
    form_panel.add( m_passwordtf, x+1, y, 0, 1, 2, 13, 1.0, 0.0, 5, 20, 0, 0);
    y += 1;

    // Node choice
    label          = new LWLabel( m_ctxMsgBundle.getMessage("4323", false));
    // The choice must exist before getDiscoveredNodes runs, because that method clears
    // m_nodeChoice and refills it with every discovered node name.
    m_nodeChoice = new LWChoice();
    getDiscoveredNodes();                   // Populate the Choice;
    m_nodeChoice.addItemListener( this);    // Register as an item listener for the Choice.
    label.setLabelFor( m_nodeChoice);
    form_panel.add( label, x, y, 1, 1, 0, 18, 0.0, 0.0, 5, 0, 0, 0);
    form_panel.add( m_nodeChoice, x+1, y, 0, 1, 2, 13, 1.0, 0.0, 5, 20, 0, 0);
    y += 1;

    // Service choice
    LWLabel serviceLabel = new LWLabel( m_ctxMsgBundle.getMessage("4326", false));

    // query the tree to get the database name
    String selectedservice = 
        ((VtaEmTreeSQLNode)m_component.getTree().getFocusedItem()).getTargetName();
    // Preselects the node that hosts the database focused in the tree. This runs before
    // m_serviceChoice is created two lines below, so getNodeForService asks getServicesForNode
    // with fill_list false; with true it would touch the choice before it exists. The cast
    // requires the focused tree item to be a VtaEmTreeSQLNode. If no node lists that service, an
    // empty name is passed to select.
    m_nodeChoice.select( this.getNodeForService( selectedservice));

    m_serviceChoice = new LWChoice();
    serviceLabel.setLabelFor( m_serviceChoice);
    // Fills the service list for whichever node is now selected. itemStateChanged repeats this
    // each time the node changes.
    getServicesForNode( m_nodeChoice.getSelectedItem(), true);

    form_panel.add( serviceLabel, x, y, 1, 1, 0, 18, 0.0, 0.0, 5, 0, 0, 0);
    form_panel.add( m_serviceChoice, x+1, y, 0, 1, 2, 13, 1.0, 0.0, 5, 20, 0, 0);
    y += 1;

    //
    // specifying the buttons and help.
    //
    VtxGBPanel                    buttonPanel  = new VtxGBPanel();
    ButtonBar                     buttonBar    = new ButtonBar();

    // The Button bar

    // Start Button.
    m_startButton = new LWButton( m_ctxMsgBundle.getMessage("4318", false));
    m_startButton.addActionListener( this);
    m_startButton.setLeftmost( true);
    m_startButton.setDefault( true);
    buttonBar.add( m_startButton);

    // Cancel Button.
    m_cancelButton = new LWButton( m_ctxMsgBundle.getMessage("6001", false));
    m_cancelButton.addActionListener( this);
    m_cancelButton.setRightmost( true);
    buttonBar.add( m_cancelButton);
    buttonPanel.add( buttonBar, x, y, 1, 1, 2, 15, 1.0, 0.0, 5, 0, 0, 0);

    // Help Button.
    HelpButton helpButton = new HelpButton();
    helpButton.setLeftmost( true);
    helpButton.setRightmost( true);
    // Help book and topic used by the help button for this page.
    setHelpBook("master");
    setHelpTopic( "ctxwsectionstartserverpage");
    buttonPanel.add( helpButton, x+2, y, 1, 1, 2, 15, 1.0, 0.0, 5, 0, 0, 0);
    form_panel.add( buttonPanel, x, y, 0, 1, 2, 15, 1.0, 0.0, 15, 0, 0, 0);
    
    // Size
    setSize( windowx, windowy);
    setResizable( false);

    // Centers the dialog over its owning frame once the size is known, which is why setSize comes
    // first.
    WindowUtils.centerWindow(this, parentframe);
  }

  //-----------------------------------------------
  //  METHOD:  CtxwStartServerDialog(parentFrame, parentdialog,
  //                                client, component, notify, targetname,
  //                                tclexecscript, tclexecargs)
  //
  //  Constructor takes in parentDialog in addition to other args
  //  for running the tcl jobs to start Ctx server.
  //-----------------------------------------------
  public CtxwStartServerDialog(BufferedFrame parentframe,
                               CtxwStartServerDialog parentdialog,
                               ClientComponent client,
                               CtxwMgrComponent component,
                               boolean notify,
                               String targetname,
                               String tclexecscript,
                               String tclexecargs)
  {
    // Set modal dialog
    super( parentframe, m_ctxMsgBundle.getMessage("4322", false), true);

    // Save off the parent window object
    m_parentframe  = parentframe;
    m_component    = component;
    m_parentdialog = parentdialog;
    m_client = client;
    m_notify       = notify;
    m_tclexecscript = tclexecscript;
    m_tclexecargs = tclexecargs;
    m_targetname = targetname;

    // init fields
    m_joblistener = null;

    // assertion check: m_client cannot be NULL
    if (m_client == null)
        System.out.println(
            "----->INTERNAL_ERROR: CtxwStartServerDialog: " +
            "m_clientchild CANNOT be NULL! Should NEVER HAPPEN!!");
  }

  //-----------------------------------------
  //  Item State Changed Listener for the Node
  //  component.
  //-----------------------------------------
  public void itemStateChanged( ItemEvent in_event)
  {
    // Only node changes matter here. The service list is rebuilt for the new node, which discards
    // the previous service selection.
    if ( in_event.getSource() == m_nodeChoice )
    {
      getServicesForNode( m_nodeChoice.getSelectedItem(), true);
    }
  }


  //-----------------------------------------
  //  Action Listeners
  //-----------------------------------------
  public void actionPerformed( ActionEvent in_event)
  {

    // Start button
    if ( in_event.getSource() == m_startButton)
    {
      // When a service other than the focused one is chosen, look up its
      // tree item and check that interMedia is installed there.
      DTreeItem wcitem = null;
      
      // If the chosen service is the one focused in the tree, no lookup is needed and onStart runs
      // directly.
      if (((VtaEmTreeSQLNode)m_component.getTree().getFocusedItem()).getTargetName().equals(m_serviceChoice.getSelectedItem()))
        {
          wcitem = null;
        }
      else
        {
          String targname = "";
          // Otherwise only the root's direct children are searched for an item whose label equals
          // the chosen service, and the first match wins.
          DTreeRootItem root = m_component.getTree().getRoot();
          for(int i = 0; i < root.getItemCount(); i++)
            {
              DTreeItem item = root.getItem(i);
              if ( ((TreeItem)item).getLabel().equals(m_serviceChoice.getSelectedItem()))
                {
                  wcitem = item;
                  break;
                }
            }
         
        }
      // A found item must pass interMediaInstalled before the start, and when it fails nothing
      // more happens here. When no item matches, wcitem stays null and onStart runs without that
      // check.
      if (wcitem != null)
        {
          if (m_component.interMediaInstalled(wcitem))
            {
              // ready to start server
              onStart();
            }
        }
      else
        {
          onStart();
        }
      return;
    }
    
    // Cancel Button
    if ( in_event.getSource() == m_cancelButton)
    {

      onCancel();
      return;
    }
    
    return;
  }

  //-----------------------------------------
  //  Window Listeners
  //-----------------------------------------
  public void windowOpened( WindowEvent in_e) {}
  /**
   * Closing through the window frame disposes the dialog without calling enableStartServerCommand,
   * which onCancel does call.
   */
  public void windowClosing( WindowEvent in_e)
  {
    // On windows Close by the (X) box, this is the only
    // event that is called. So essentially we have to dispose of ourself.
    dispose();
  }
  public void windowClosed( WindowEvent in_e) {}
  public void windowIconified( WindowEvent in_e) {}
  public void windowDeiconified( WindowEvent in_e) {}
  /**
   * Each time the form dialog becomes active, focus goes to the password field, the only editable
   * text field. This relies on m_passwordtf, which exists only in the form instance.
   */
  public void windowActivated( WindowEvent in_e)
  {
    // first component to gain focus
    m_passwordtf.requestFocus();
  }
  public void windowDeactivated( WindowEvent in_e) {}

  // Creates and submits the tcl job that starts the ctx server; runs on its own thread.
  public void run()
  {
      // Runs in the child instance on the thread started by onStart. A failure before the commit
      // is reported and ends the method, so later steps run only once the job manager and the job
      // object exist.
      String jobName, tclScript, targetType;
      Job job = null;
      JobManager jobmanager = null;

      tclScript = null;
      targetType = "oracle_sysman_node";
      jobmanager = null;
      job = null;

      Date today = new Date();  
      // Unique per submission: the constant, a space, then Date.toString() of the current time.
      // The listener created below is given this same name.
      jobName = new StringBuffer( CTX_START_SERVER_JOB_NAME).
          append( " ").append( today.toString()).toString();

      // get job manager
      try
      {
          // Because in_exceptionmessage is true, each of these failure reports also resets the
          // cursor and re-shows the form dialog, so the user can try again.
          jobmanager = m_client.getJobManager();
      }
      catch (InitException e)
      {
          printException( "", e, true, true);
          return;
      }

      // create job
      try
      {
          job = jobmanager.createNewJob();
      }
      catch (AuthorizationException e)
      {
          printException( "", e, true, true);
          return;
      }
      catch (InternalException e)
      {
          printException( "", e, true, true);
          return;
      }

      // assert check: job cannot be null
      if (job == null)
      {
          // This case only prints to standard output; no alert is shown and the form dialog is not
          // re-shown.
          System.out.println(
              "----> INTERNAL_ERROR: CtxwStartServerDialog: " +
              "COULD NOT CREATE JOB OBJECT !! Should not happen!!");

          return;
      }

      // Client Target
      Target[] clientTargets = new Target[1];
      // Exactly one target: the node chosen in the form, with the node target type set above.
      // m_target keeps a reference to it.
      clientTargets[0] =
          new Target( m_targetname, targetType);
      m_target = clientTargets[0];

      // Normal Schedule
      Schedule schedule = new Schedule(new ImmediateScheduleDetails());

      // Jobtasks
      RunTCL tcl = new RunTCL();
      // The single task runs the script and argument string that onStart built.
      tcl.setTCLScript ( this.m_tclexecscript);
      tcl.setParameters( this.m_tclexecargs);
      Task[] jobtasks = new Task[1];
      jobtasks[0] = tcl;

      // create the listener
      CtxwClientJobListener joblistener = new CtxwClientJobListener( m_parentframe,
                                                this,
                                                jobName,
                                                jobmanager);
      // register the listener
      m_client.addNotificationListener( joblistener);

      // Let's set the job listener in the parent also, so that it can be
      // cleaned up in case a 2nd job is submitted in the same session.
      m_parentdialog.setJobListener( joblistener);

      // set job and commit
      try
      {
          // By this point the listener is registered with the client and stored in the parent
          // dialog, before the job is committed. The job has an immediate schedule, one task and a
          // single-task dependency.
          job.setName(jobName);
          job.setTargetType(targetType);
          job.setTargets(clientTargets);
          job.setTasks(jobtasks);
          job.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
          job.setSchedule(schedule);
          job.setCommitMode( true);
          job.commit();
      }
      catch (OmsClientException e)
      {
          // On a failed commit the listener is unregistered and also cleared in the parent, so
          // onStart's pending-job check does not refuse a later start from the form.
          printException( "", e, true, true);
          m_client.removeNotificationListener( joblistener);
          joblistener = null;
          m_parentdialog.setJobListener( null);
      }
      finally
      {
          // The job object is released whether the commit succeeded or threw.
          job.release();
          job = null;
      }
      
      // A null listener here means the commit failed and was already reported, so no submitted
      // message is shown.
      if (joblistener == null)
      {
          return;
      }

      // Submitted message naming the node. With no exception and in_exceptionmessage false, it
      // appears only as an alert, and only when m_notify is true.
      printException( 
                   m_ctxMsgBundle.getMessage("4327", false) + m_targetname + "\n" +
                   m_ctxMsgBundle.getMessage("4328", false),
                   null,
                   false,
                   m_notify);
  }

  // jobDone callback method, invoked when the submitted job reports its status.
  public void jobDone( String in_targetguid,
                       String in_targetname,
                       String in_output,
                       ObjectID objectid,
                       int in_severity,
                       int in_status)
  {
      // init
      CtxwClientJobListener joblistener            = null;
      // Runs on the child instance, which run passes to the listener it creates. It reads the
      // pending listener from the parent, and null means no job is tracked, so the call is
      // ignored. A status outside isJobDoneWith's set only reports progress. A finished job
      // unregisters the listener. Only status 9 with non-null output is examined for success, and
      // every other finished case ends in the failure alert.
      boolean              jobdonewithnodestroy = false;

      joblistener = m_parentdialog.getJobListener();

      // is notification a result of job created?
      if ((joblistener == null))
      {
          return;
      }

      jobdonewithnodestroy = 
          isJobDoneWith( in_status);

      String statusstr = joblistener.getStatusString( in_status);

      // graceful exit
      if (jobdonewithnodestroy == false)
      {
          // The job is not finished yet. This reports that it is still running for this target, as
          // an alert only when m_notify is true, and keeps the listener registered.
          printException( 
              m_ctxMsgBundle.getMessage("4329", false) + "\n" +
                                         in_targetname + "\n",
                                         null,
                                         false,
                                         m_notify);
           
          return;
      }

      // now we are ready to dismiss ourselves as the
      // job listener, no more jobs coming..
      m_client.removeNotificationListener(
          joblistener);
      // The job is finished, so the listener is dropped from the client and from the parent, which
      // lets onStart accept a new start.
      joblistener = null;
      m_parentdialog.setJobListener( null);
      
      // Changing cursor back to default
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_parentdialog);
      
      //determine if the job succeeded or Failed
      if(in_status == 9 && in_output != null)
      {
        String inputoutput_line = null;
        // Splits the output on newlines and keeps only the last line. StringTokenizer skips empty
        // tokens, so trailing blank lines are never chosen.
        StringTokenizer outputtokens = new StringTokenizer(in_output, "\n");
        
        //Get the last line in the token
        while(outputtokens.hasMoreTokens())
        {
          inputoutput_line = outputtokens.nextToken();
        }
        
        // Split the last line into words.
        if(inputoutput_line != null)
        {
          String beginning            = null;
          String newstart             = null;
          String static_pid           = null;
          String static_pid_word      = null;
          String final_pid_expected   = "Server";
          String static_started       = null;
          String started_expected     = "startup";
          String static_completed     = null;
          String completed_expected   = "completed.";
          

          StringTokenizer tokens = new StringTokenizer(inputoutput_line, " ");
          if(tokens.hasMoreTokens())
          beginning = tokens.nextToken();
  
          if(tokens.hasMoreTokens())
          newstart = tokens.nextToken();
  
          if(tokens.hasMoreTokens())
          static_pid = tokens.nextToken();
  
          if(tokens.hasMoreTokens())
          static_pid_word = tokens.nextToken();
  
          if(tokens.hasMoreTokens())
          static_started = tokens.nextToken();
  
          if(tokens.hasMoreTokens())
          static_completed = tokens.nextToken();
    
          // Success test on the last line. Its fourth, fifth and sixth space-separated words must
          // be Server, startup and completed. with the period, and the first three only have to
          // exist. For example, "a b c Server startup completed." matches. A line with fewer than
          // six words leaves a field null and fails, and words after the sixth are ignored.
          if((beginning != null) && (newstart != null) &&
             (static_pid != null) && (static_pid_word != null)
              && static_pid_word.equals(final_pid_expected)
              && (static_started != null)
              && static_started.equals(started_expected)
              && (static_completed != null)
              && static_completed.equals(completed_expected))
          {
            // Success alert. Then the start command is enabled again, and both the form dialog and
            // this child are disposed.
            printException(
                          m_ctxMsgBundle.getMessage("4330", false) + "\n" + "\n",
                          null,
                          false,
                          true);
             
             
             m_component.enableStartServerCommand();
             // dispose m_parentdialog for start server
             m_parentdialog.dispose();
             // dispose us
             dispose();
             return;
          }
        }
        // Second success test, on the whole output: its first two tokens, split only on spaces,
        // must be Output and from. Newlines are not delimiters here, so output starting "Output
        // from node" passes, but Output followed by a newline and then from forms one token and
        // fails.
        String expected_out   = "Output";
        String expected_from  = "from";
          
        String token1 = null;
        String token2 = null;
        
        StringTokenizer newlinetokens = new StringTokenizer(in_output, " ");
        if(newlinetokens.hasMoreTokens())
        {
          token1 = newlinetokens.nextToken();
        }
        
        if(newlinetokens.hasMoreTokens())
        token2 = newlinetokens.nextToken();
        
        if((token1 != null) && (token2 != null) &&
         token1.equals(expected_out) && token2.equals(expected_from))
        {
           // Same success handling as the first test.
           printException(
                          m_ctxMsgBundle.getMessage("4330", false) + "\n" + "\n",
                          null,
                          false,
                          true);
                          
           // Enable Start Server command
           m_component.enableStartServerCommand();
           // dispose m_parentdialog for start server
           m_parentdialog.dispose();
           // dispose us
           dispose();
           return;
        }
          
      }
      // Reached by a finished job with a status other than 9, with null output, or with output
      // that passed neither test. It shows the failure alert with the output (null output shows as
      // an empty line), resets the cursor and re-shows the form dialog.
      if(in_output != null)
      printException(
          m_ctxMsgBundle.getMessage("4331", false) + "\n" + in_output + "\n",
          null,
          true,
          true);
      else
      printException(
          m_ctxMsgBundle.getMessage("4331", false) + "\n" + "" + "\n",
          null,
          true,
          true);
      
      
      return;
  }
  
  //---------------------------------------
  //  METHOD:  setJobListener
  //---------------------------------------
  protected void setJobListener( CtxwClientJobListener listener)
  {
      // Only the form dialog's copy matters. The child writes it through m_parentdialog in run and
      // in jobDone, and onStart in the form dialog checks it.
      this.m_joblistener = listener;
  }

  //---------------------------------------
  //  METHOD:  getJobListener
  //---------------------------------------
  protected CtxwClientJobListener getJobListener()
  {
      // Read by jobDone on the child through m_parentdialog.
      return m_joblistener;
  }

  // ---- BEGIN ---- Private Members ------------------- Private Members ----

  //-----------------------------------------------
  //  METHOD: getNodeForService(service)
  //-----------------------------------------------
  private String getNodeForService( String in_service)
  {
    // Returns the first discovered node whose database list contains in_service, compared
    // case-insensitively. It returns an empty string when the service is found on no node or when
    // no nodes are found. Calling getDiscoveredNodes also clears and refills m_nodeChoice as a
    // side effect.
    String[] nodes = getDiscoveredNodes();
    String retStr  = "";
    if ( nodes == null )
    {
      return retStr;
    }
    for ( int i=0; i < nodes.length; i++ )
    {
      // With fill_list false this only collects names and leaves m_serviceChoice untouched. A node
      // with no databases gives null and is skipped.
      String[] dbs = getServicesForNode( nodes[i], false);
      if ( dbs == null )
      {
        continue;
      }
      for ( int j=0; j < dbs.length; j++ )
      {
        if ( in_service.equalsIgnoreCase( dbs[j] ))
        {
          retStr = nodes[i];
          break;
        }
      }

      // The inner break leaves only the database loop. This check also stops the node loop once a
      // match is set, so the earliest matching node wins.
      if ( !retStr.equals("") )
      {
        break;
      }
    }
    return retStr;
  }

  //-----------------------------------------------
  //  METHOD: getServicesForNode(node_name, fill_list)
  //-----------------------------------------------
  private String[] getServicesForNode( String node_name, boolean fill_list)
  {
    // Returns the database target names on node_name, or null when the target manager is
    // unavailable, the query fails or the node has no databases. With fill_list true the service
    // choice is cleared first. It then ends empty on any null result, and otherwise gets one entry
    // per database in the same order as the returned array.
    TargetManager emsTargMgr = null;
    Target databaseTargets[] = null;
    Target nodeTarget = null;

    if ( fill_list )
    {
      m_serviceChoice.removeAll();
    }

    // Get the Target Manager
    try
    {
      emsTargMgr = m_client.getTargetManager();
    }
    catch(InitException initexc)
    {
      // Reported as an alert only; the cursor and dialogs are left as they are, and the null check
      // below ends the call.
      printException( "", initexc, false, true);
    }
    if ( emsTargMgr == null)
    {
      return null;
    }

    // Get the Databases
    nodeTarget = new Target( node_name, "oracle_sysman_node");
    try
    {
      databaseTargets = emsTargMgr.getTargets( "oracle_sysman_database", 
                                               nodeTarget, false);
    }
    catch( InternalException internalexc)
    {
      printException( "", internalexc, false, true);
    }

    if ( databaseTargets == null)
    {
      return null;
    }

    if ( databaseTargets.length == 0)
    {
      return null;
    }

    String[] dbnames = new String[databaseTargets.length];

    // Process the String Array
    for ( int i=0; i < databaseTargets.length; i++ )
    {
        // A null or empty target name becomes an empty entry instead of being skipped. This keeps
        // the array and the choice the same length as the target list, and onStart rejects an
        // empty service selection.
        if ( ( databaseTargets[i].name == null ) || 
                  ( databaseTargets[i].name.equals("")))
        {
            if ( fill_list )
            {
              m_serviceChoice.addItem("");
            }
            dbnames[i] = "";
        }
        else
        {
            if ( fill_list )
            {
              m_serviceChoice.addItem( databaseTargets[i].name);
            }
            dbnames[i] = databaseTargets[i].name;
        }
    }

    return dbnames;
  }

  //-----------------------------------------------
  //  METHOD: getDiscoveredNodes()
  //-----------------------------------------------
  private String[] getDiscoveredNodes()
  {
    // Returns every node target name from the target manager and refills m_nodeChoice with them in
    // the same order. On a missing manager, a failed query or no nodes it returns null and leaves
    // the choice as it was, since removeAll comes after those checks.
    TargetManager emsTargMgr = null;
    Target nodeTargets[] = null;

    // Get the Target Manager
    try
    {
      emsTargMgr = m_client.getTargetManager();
    }
    catch ( InitException initexc)
    {
      printException( "", initexc, false, true);
    }

    if ( emsTargMgr == null)
    {
      return null;
    }

    // Get the Nodes
    try
    {
      nodeTargets = emsTargMgr.getTargets( "oracle_sysman_node");
    }
    catch( InternalException internalexc)
    {
      printException( "", internalexc, false, true);
    }

    if ( nodeTargets == null)
    {
      return null;
    }

    if ( nodeTargets.length == 0)
    {
      return null;
    }

    String[] nodeNames = new String[nodeTargets.length];
    m_nodeChoice.removeAll();

    // Process the String Array
    for ( int i=0; i < nodeTargets.length; i++ )
    {
        // As with services, an empty name stays in place as an empty entry, and onStart rejects it
        // if it is selected.
        if (( nodeTargets[i].name == null ) ||
                  ( nodeTargets[i].name.equals("")))
        {
          m_nodeChoice.addItem("");
          nodeNames[i] = "";
        }
        else
        {
          m_nodeChoice.addItem( nodeTargets[i].name);
          nodeNames[i] = nodeTargets[i].name;
        }
    }

    return nodeNames;
  }

  //-----------------------------------------------
  //  METHOD: printException()
  //-----------------------------------------------
  private void printException( String    in_messagein,
                               Exception in_exception,
                               boolean   in_exceptionmessage,
                               boolean   in_showalert)
  {
    // Shared reporting path. in_showalert shows an alert over the parent frame with the message
    // and, when an exception is given, its class name and message. in_exceptionmessage then resets
    // the cursor and re-shows the form so the user can correct it. With both flags false nothing
    // is shown.
    String exectoken = "";
    String exectext = "";

    if ( in_exception != null )
    {
      exectoken = "Exception " + in_exception.getClass().getName() + " thrown!\n";
      exectext = "Message = " + in_exception.getMessage() + "\n";
    }

    if ( in_showalert )
    {
        // Show the alert
        Alert alert = new Alert( m_parentframe,
              (in_messagein + "\n" + exectoken + exectext + "\n"),
              1,
              1);
        alert.setDefaultButton( 1);
        alert.setTitle( m_parentframe.getTitle());
        alert.runAlert();
        alert.dismissAlert( alert);
    }

    if ( in_exceptionmessage )
    {
      // Reset the cursor.
      VtxWindowsUtil.setCursor ( Cursor.DEFAULT_CURSOR, m_parentdialog);
      // m_parentdialog is null only in the form instance. So the form instance shows itself, and
      // the child shows the form that created it.
      if ( m_parentdialog != null )
      {
        m_parentdialog.show();
        m_parentdialog.requestFocus();
      }
      else
      {
        this.show();
      }
    }
  }

  //-----------------------------------------------
  //  METHOD:  isJobDoneWith()
  //-----------------------------------------------
  private boolean isJobDoneWith(int in_status)
  {
    // Decides whether jobDone treats a status as final: 0, 9, 11, 14 and 15 count as finished, and
    // any other value as still running.
    switch (in_status) {
    case 0 :
    case 9 :
    case 11 :
    case 14 :
    case 15 :
      return true;
    default:
      return false;
    }
  }

  //-----------------------------------------------
  //  METHOD:  onStart
  //-----------------------------------------------
  private void onStart()
  {
    // check for: target node
    // necessary arguments: username password
    String selectednode    = null;
    // Validates the form in the order node, user name, password, service. The first empty value
    // raises an alert, re-shows the form and stops. Then it builds the TCL script and arguments
    // and hands them to a new child dialog whose run submits the job.
    String currentusername = null;
    String currentpassword = null;
    String selectedservice = null;
    CtxwStartServerDialog dialog;

    selectednode    = null;
    currentusername = null;
    currentpassword = null;
    selectedservice = null;

    // A listener that is still set means a job from this form has not finished, so a second start
    // is refused.
    if (m_joblistener != null)
    {
      System.out.println(
        "---->INTERNAL_ERROR: CtxwStartServerDialog:  Job listener SHOULD be null here!");
        return;
    }

    selectednode = m_nodeChoice.getSelectedItem();
    if ((selectednode == null) || selectednode.equals(""))
    {
        printException(
            m_ctxMsgBundle.getMessage("4332", false),
                null,
                true,
                true);

        return;
    }

    // Get the username
    currentusername = m_usertf.getText().trim();
    // The user name is trimmed first, so a value of only spaces counts as empty. The password
    // below is not trimmed.
    if ((currentusername == null) || currentusername.equals(""))
    {
        printException(
            m_ctxMsgBundle.getMessage("4333", false),
                null,
                true,
                true);

        return;
    }

    // Get the password
    currentpassword = m_passwordtf.getText();
    if ((currentpassword == null) || currentpassword.equals(""))
    {
        printException(
            m_ctxMsgBundle.getMessage("4334", false),
                null,
                true,
                true);
        return;
    }

    // Create tcl script args: database name, user name, password
    selectedservice = m_serviceChoice.getSelectedItem();
    if ((selectedservice == null) || selectedservice.equals(""))
    {
        printException(
            m_ctxMsgBundle.getMessage("4335", false),
                null,
                true,
                true);
        return;
    }

    // From here the start goes ahead. The wait cursor is reset by jobDone or by printException
    // failure paths, and the command is enabled again by a jobDone success or onCancel. The script
    // unpacks arguments that arrive as one list, logs on, reads the version and joins its major
    // and minor numbers. For example, 8.1.7 scans as 8, '.', 1 and gives 81, which runs ctxsrv,
    // while 8.0 gives 80, drops the service suffix and runs ctxsrv80. Either branch then calls
    // orasleep 30.
    m_component.disableStartServerCommand();

    // get the cursor going
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

    // prep args for tcl
    //  - handle quote separated service name
    String tclscriptfull = 
        "####################################################\n" +
         "# TCL Script to Start CtxSRV\n" +
         "####################################################\n" +
         "# Handle quote delimited arg and get args\n" +
         "set argc [llength $argv]\n" +
         "if {$argc == 1} {set argv [lindex $argv 0]}\n" +
         "set srvnm [lindex $argv 0]\n" +
         "set usrnm [lindex $argv 1]\n" +
         "set paswd [lindex $argv 2]\n" +
         "set servc \"@$srvnm\"\n" +
         "# Get DB Version\n" +
         "set lh [oralogon \"$usrnm/$paswd$servc\"]\n" +
         "set ch [oraopen $lh]\n" +
         "orasql $ch {select version from V$instance}\n" +
         "set ver [orafetch $ch]\n" +
         "oraclose $ch\n" +
         "oralogoff $lh\n" +
         "scan $ver \"%d%c%d\" majver unused minver\n" +
         "set dbver [format \"%d%d\" $majver $minver]\n" +
         "# Spawn Ctx Server - 8.0 did not accept service name\n" +
         "if {$dbver == 80} {\n" +
         "  set servc \"\"\n" +
         "  set srvnm ORACLE_SID\n" +
         "}\n" +
         "if {$dbver >= 81} {\n" +
         "  puts stdout \"Starting Context Server: ctxsrv\"\n" +
         "  puts stdout \"  For Database         : $srvnm\"\n" +
         "  exec ctxsrv -user \"$usrnm/$paswd$servc\" & \n" +
         "  orasleep 30\n" +
         "}\n" +
         "if {$dbver < 81} {\n" +
         "  puts stdout \"Starting Context Server: ctxsrv$dbver\"\n" +
         "  puts stdout \"  For Database         : $srvnm\"\n" +
         "  exec ctxsrv$dbver -user \"$usrnm/$paswd$servc\" & \n" +
         "  orasleep 30\n" +
         "}\n";

    // space-separated args
    String tclargs =
      selectedservice   + " " +
      currentusername + " " +
      currentpassword;

    // create the startservice dialog that registers the job listener with the parent
    dialog = new CtxwStartServerDialog( m_parentframe,
                                      this,
                                      m_client,
                                      m_component,
                                      m_notify,
                                      selectednode,
                                      tclscriptfull,
                                      tclargs);
      // Submit the job from the child dialog on its own thread
      Thread thread = new Thread( dialog);
      // The child dialog is built with this form as its parent and the chosen node as its target.
      // It submits the job on a new thread, so the job calls do not run on the event thread that
      // handled the Start click. Arguments are joined with single spaces: service db1, user CTXSYS
      // and password pw give "db1 CTXSYS pw".
      thread.start();
      return;
  }

  //-----------------------------------------------
  //  METHOD:  onCancel
  //-----------------------------------------------
  private void onCancel()
  {
    // Cancel re-enables the start command and closes the form without submitting anything.
    m_component.enableStartServerCommand();
    dispose();
  }
  
  // ---- END ---- Private Members ------------------- Private Members ----

}
