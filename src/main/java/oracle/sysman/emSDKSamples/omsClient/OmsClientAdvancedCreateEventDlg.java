/*
 * Builds one event through the OMS client SDK, one attribute per button, in a non-modal dialog.
 * The create button asks the client's EventManager for a fresh Event and stores it in m_event.
 * Every other editing button works on that shared object, and each first shows an alert if no
 * event has been created yet. Most edits open a small child dialog, read its result only when the
 * user confirmed, then call one setter on the event and log the call to m_output. OK commits the
 * event in submit or library mode, chosen by the Register checkbox, then closes the dialog. Cancel
 * and the window close box discard it.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.Event;
import oracle.sysman.emSDK.client.omsClient.EventManager;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.NotifyPermission;
import oracle.sysman.emSDK.client.omsClient.Permission;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.testLibrary.host.CpuUtil;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Serves as its own action, key and window listener, so every button click, Enter key and close
 * request comes back into this one object.
 */
public class OmsClientAdvancedCreateEventDlg extends BufferedDialog implements
                                                             ActionListener,
                                                             KeyListener,
                                                             WindowListener {

  // Event variables
  private LWButton eventNameButton;
  private LWButton targetTypeButton;
  private LWButton addTargetButton;
  private LWButton tasksButton;
  private LWButton dependencyButton;
  private LWButton scheduleButton;
  private LWButton createButton;
  private LWButton permissionsButton;
  private LWButton notifyButton;
  private LWButton descriptionButton;
  private LWButton getFixitListButton;
  private LWButton setFixitButton;
  /**
   * Its state is passed to setCommitMode when OK is pressed: checked logs "Submitting event.",
   * unchecked logs "Saving job to the library.".
   */
  private LWCheckbox m_submit;
  private LWButton okButton;
  private LWButton cancelButton;
  /**
   * Parent for every alert and child dialog opened here, and the size reference used to place this
   * dialog.
   */
  private BufferedFrame m_frame;
  /**
   * Log pane that receives every progress line and every caught exception.
   */
  private OmsClientDisplay m_output;
  /**
   * Source of the EventManager; it is read only when the create button is pressed.
   */
  private Client m_client;
  /**
   * Stays null until the create button succeeds, and every editing button and OK refuse to run
   * while it is null. Pressing create again replaces it, so edits made to the earlier event are no
   * longer reachable from this dialog.
   */
  private Event m_event = null;

  // for grid bag
  private static final int extMargin = 10, intMargin = 5;

  /**
   * Package-private, so only classes in this package can open it. The caller must pass a frame
   * with a usable size, because the constructor reads it for positioning.
   */
  OmsClientAdvancedCreateEventDlg(BufferedFrame frame,
                                  OmsClientDisplay output,
                                  Client client) {
    // The false argument makes the dialog non-modal, so the parent frame stays usable while events
    // are being built.
    super(frame, "Advanced Create Event", false);
    m_frame = frame;
    m_output = output;
    m_client = client;

    // Needed so that windowClosing below can dispose the dialog when the user closes the window.
    addWindowListener(this);

    // Each button label matches the SDK call it leads to, which keeps the log lines and the
    // buttons easy to match up.
    createButton = new LWButton("createNewEvent");
    eventNameButton = new LWButton("setName");
    targetTypeButton = new LWButton("setTargetType");
    addTargetButton = new LWButton("addTargets");
    tasksButton = new LWButton("setSimpleTask");
    dependencyButton = new LWButton("setTaskDependency ");
    permissionsButton = new LWButton("setPermissions");
    notifyButton = new LWButton("setNotify");
    scheduleButton = new LWButton("setSchedule");
    descriptionButton = new LWButton("setDescription");
    getFixitListButton = new LWButton("getListOfFixitJobs");
    setFixitButton = new LWButton("setFixitJob");

    // event listeners
    createButton.addActionListener(this);
    // Every button gets this key listener, but keyPressed only reacts when the component is OK or
    // Cancel.
    createButton.addKeyListener(this);
    eventNameButton.addActionListener(this);
    eventNameButton.addKeyListener(this);
    targetTypeButton.addActionListener(this);
    targetTypeButton.addKeyListener(this);
    addTargetButton.addActionListener(this);
    addTargetButton.addKeyListener(this);
    tasksButton.addActionListener(this);
    tasksButton.addKeyListener(this);
    dependencyButton.addActionListener(this);
    dependencyButton.addKeyListener(this);
    permissionsButton.addActionListener(this);
    permissionsButton.addKeyListener(this);
    notifyButton.addActionListener(this);
    notifyButton.addKeyListener(this);
    scheduleButton.addActionListener(this);
    scheduleButton.addKeyListener(this);
    descriptionButton.addActionListener(this);
    descriptionButton.addKeyListener(this);
    getFixitListButton.addActionListener(this);
    getFixitListButton.addKeyListener(this);
    setFixitButton.addActionListener(this);
    setFixitButton.addKeyListener(this);

    // Holds both button columns, the Register checkbox and the bottom button row.
    VtxGBPanel sp = new VtxGBPanel(new GridBagLayout());

    // Empty panel filling the lower part of the right column.
    VtxGBPanel sp1 = new VtxGBPanel(new GridBagLayout());

    // On the left side the creation responsibilities
    sp.add(
         createButton, 0, 0, 1, 1, 1, GridBagConstraints.CENTER, 100, 100, 5,
         extMargin, 5, extMargin
    );
    sp.add(
         eventNameButton, 0, 1, 1, 1, 1, GridBagConstraints.CENTER, 100, 100,
         5, extMargin, 5, extMargin
    );
    sp.add(
         targetTypeButton, 0, 2, 1, 1, 1, GridBagConstraints.CENTER, 100, 100,
         5, extMargin, 5, extMargin
    );
    sp.add(
         addTargetButton, 0, 3, 1, 1, 1, GridBagConstraints.CENTER, 100, 100,
         5, extMargin, 5, extMargin
    );
    sp.add(
         tasksButton, 0, 4, 1, 1, 1, GridBagConstraints.CENTER, 100, 100,
         5, extMargin, 5, extMargin
    );
    sp.add(
         dependencyButton, 0, 5, 1, 1, 1, GridBagConstraints.CENTER, 100, 100,
         5, extMargin, 5, extMargin
    );
    sp.add(
         scheduleButton, 0, 6, 1, 1, 1, GridBagConstraints.CENTER, 100, 100, 5,
         extMargin, 5, extMargin
    );

    // On the right side are miscellaneous buttons.
    sp.add(
         permissionsButton, 1, 0, 1, 1, 1, GridBagConstraints.CENTER, 100, 100,
         5, extMargin, 5, extMargin
    );
    sp.add(
         notifyButton, 1, 1, 1, 1, 1, GridBagConstraints.CENTER, 100, 100, 5,
         extMargin, 5, extMargin
    );
    sp.add(
         descriptionButton, 1, 2, 1, 1, 1, GridBagConstraints.CENTER, 100, 100,
         5, extMargin, 5, extMargin
    );
    sp.add(
         getFixitListButton, 1, 3, 1, 1, 1, GridBagConstraints.CENTER, 100,
         100, 5, extMargin, 5, extMargin
    );
    sp.add(
         setFixitButton, 1, 4, 1, 1, 1, GridBagConstraints.CENTER, 100, 100, 5,
         extMargin, 5, extMargin
    );
    sp.add(
         sp1, 1, 5, 1, 4, 1, GridBagConstraints.CENTER, 100, 100, 5, extMargin,
         5, extMargin
    );

    // The checkbox on the bottom left
    m_submit = new LWCheckbox("Register");
    // Uses extMargin on all sides instead of the 5 used for the buttons, which sets the checkbox
    // apart from the button grid.
    sp.add(
         m_submit, 0, 7, 1, 1, 1, GridBagConstraints.CENTER, 100, 100,
         extMargin, extMargin, extMargin, extMargin
    );
    // Checked by default, so OK submits the event unless the user clears the box first.
    m_submit.setState(true);

    // The button row on the bottom
    EwtContainer buttonPanel = new EwtContainer();

    // OK and Cancel go into their own container, which is then placed as a single cell under both
    // columns.
    buttonPanel.setLayout(new VtxButtonRowLayout());

    okButton = new LWButton("OK");
    okButton.addActionListener(this);
    okButton.addKeyListener(this);
    cancelButton = new LWButton("Cancel");
    cancelButton.addActionListener(this);
    cancelButton.addKeyListener(this);

    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);

    sp.add(
         buttonPanel, 0, 8, 2, 1, 1, GridBagConstraints.CENTER, 100, 100,
         extMargin, extMargin, extMargin, extMargin
    );

    add("Center", sp);
    // Fixed at 300 by 400 and not resizable, so the grid never has to reflow.
    setSize(300, 400);
    setResizable(false);

    Dimension frameDim = m_frame.getSize();
    // Places the dialog near the middle of the frame but never closer than 100 pixels to the
    // top-left corner. For a 1000x800 frame this gives x = max(500-120, 100) = 380; for a 300-wide
    // frame it gives max(30, 100) = 100.
    int xpos = Math.max(frameDim.width / 2 - 120, 100);
    // Same rule vertically: an 800-high frame gives max(400-160, 100) = 240, and a 300-high frame
    // gives max(-10, 100) = 100.
    int ypos = Math.max(frameDim.height / 2 - 160, 100);

    setLocation(xpos, ypos);
  } // end constructor

  /**
   * Creates new event object on server.
   */
  private boolean doCreateNewEvent() {

    // Returns true only when the server handed back a non-null Event; every failure path returns
    // false and leaves m_event as it was before the call.
    m_output.append("creating New Event ...\n");

    EventManager em = null;

    try {
      // retrieve the EventManager object from the OMS client object.
      em = m_client.getEventManager();
    } catch (InitException ie) {
      // An EventManager failure is shown in an alert, not in the log pane, and the method stops
      // before touching m_event.
      AppAlert alert = new ExceptionAlert(m_frame, ie, 1, 1);

      alert.runAlert();

      return false;
    }

    try {
      // If either exception is thrown the assignment never happens, so m_event keeps its previous
      // value, which may be an event created earlier.
      m_event = em.createNewEvent();
    } catch (AuthorizationException authException) {
      m_output.printException("createNewEvent", authException);
      return false;
    } catch (InternalException internalException) {
      m_output.printException("createNewEvent", internalException);
      return false;
    }

    // The null check covers a manager that returns no event without throwing.
    if (m_event != null) {
      m_output.append("createNewEvent Succeed\n");
      return true;
    } else {
      m_output.append("createNewEvent Failed \n");
      return false;
    }

  }

  /**
   * Determines the message from the button and handles it
   * @param event The button messages
   */
  public void actionPerformed(ActionEvent event) {
    // create new event
    if (event.getSource() == createButton) {
      // The success line is added only after doCreateNewEvent has already logged its own result.
      if (doCreateNewEvent()) {
        m_output.append("Obtained new Event for creation.\n");
      }
    } else if (event.getSource() == eventNameButton) {
      // This same guard opens every editing branch and the OK branch, so an alert, not an
      // exception, tells the user to press create first.
      if (m_event == null) {
        AppAlert alert = new AppAlert(m_frame,
                                      "Use \"Create New Event\" before doing this.",
                                      1,
                                      1);
        alert.runAlert();
        return;
      }
      
      // create and show new dialog
      OmsClientSingleDialog singDlg = new OmsClientSingleDialog(m_frame,
                                                                "Set Event Name",
                                                                "Event Name:",
                                                                "test");

      // isOK() and getText() are read right after show(), so this branch expects show() to return
      // only once the user has closed the child dialog.
      singDlg.show();

      // Cancelling the name dialog returns before anything is logged or sent to the event.
      if (!singDlg.isOK()) {
        return;
      }

      String eventName = singDlg.getText();

      m_output.append("Calling setName()\n");

      try {
        // Any exception from setName is caught and logged, so a rejected name leaves the dialog
        // open for another try.
        m_event.setName(eventName);

        m_output.append("Set event name to " + eventName + "\n");
      } catch (Exception e) {
        m_output.printException("setName", e);
      }

      m_output.append("Event Name has been successfully set" + "\n\n");
    } else if (event.getSource() == targetTypeButton) {
      if (m_event == null) {
        AppAlert alert = new AppAlert(m_frame,
                                      "Use \"Create New Event\" before doing this.",
                                      1,
                                      1);
        alert.runAlert();
        return;
      }
      
      // create and show new dialog
      OmsClientSingleDialog singDlg = new OmsClientSingleDialog(m_frame,
                                                                "Set Target Type",
                                                                "Type:",
                                                                "oracle_sysman_node");

      singDlg.show();

      if (!singDlg.isOK()) {
        return;
      }

      String targetType = singDlg.getText();

      m_output.append("Calling setTargetType()\n");

      try {
        // Only these two checked exceptions are caught here. Anything else thrown by setTargetType
        // leaves this handler.
        m_event.setTargetType(targetType);

        m_output.append("Set target type to " + targetType + "\n");
      } catch (AttrNotModifyableException e) {
        m_output.printException("setTargetType", e);
      } catch (AuthorizationException e) {
        m_output.printException("setTargetType", e);
      }

      m_output.append("Target Type has been successfully set" + "\n\n");
    } else if (event.getSource() == addTargetButton) {
      if (m_event == null) {
        AppAlert alert = new AppAlert(m_frame,
                                      "Use \"Create New Event\" before doing this.",
                                      1,
                                      1);
        alert.runAlert();
        return;
      }
      
      OmsClientTargetsDlg tgtDlg = new OmsClientTargetsDlg(m_frame,
                                                           "Add Targets");

      tgtDlg.show();
      if (!tgtDlg.isOK()) {
        return;
      }

      // The whole array replaces the event's targets through setTargets, even though the log line
      // says addTargets.
      Target[] targetarray = tgtDlg.getTargets();

      m_output.append("Calling addTargets()\n");

      try {
        m_event.setTargets(targetarray);
      } catch (NotYetSupportedException e) {
        m_output.printException("setTargets", e);
      } catch (AuthorizationException ae) {
        m_output.printException("setTargets", ae);
      }

      // output success message
      m_output.append("Target(s) has been successfully added" + "\n\n");

      for (int i = 0; i < targetarray.length; i++) {
        // Logs one line per target as name|type, for example "Added target
        // host1|oracle_sysman_node".
        String output = "Added target " + targetarray[i].name + "|"
                        + targetarray[i].type + "\n";

        m_output.append(output);
      }
    } else if (event.getSource() == tasksButton) {
      if (m_event == null) {
        AppAlert alert = new AppAlert(m_frame,
                                      "Use \"Create New Event\" before doing this.",
                                      1,
                                      1);
        alert.runAlert();
        return;
      }
      
      m_output.append("Calling setTasks()\n");

      m_output.append("Setting HostCpuUtilization test ..." + "\n");

      // No dialog is used here: the task list always holds exactly one CpuUtil test with fixed
      // settings passed as strings ("1", "20", "30").
      Task[] taskarray = new Task[1];
      CpuUtil cpuTest = new CpuUtil();

      cpuTest.setNoOccurrence("1");
      cpuTest.setWarningThreshold("20");
      cpuTest.setAlertThreshold("30");
      taskarray[0] = cpuTest;

      try {
        m_event.setTasks(taskarray);
      } catch (AttrNotModifyableException e) {
        m_output.append("Error: " + e);
      } catch (AuthorizationException ae) {
        m_output.append("Error: " + ae);
      }catch (SecureCommException se) {
        m_output.append("Error: " + se);
      }

      m_output.append("HostCpuUtilization test has been successfully set"
                      + "\n\n");
    } else if (event.getSource() == dependencyButton) {
      if (m_event == null) {
        AppAlert alert = new AppAlert(m_frame,
                                      "Use \"Create New Event\" before doing this.",
                                      1,
                                      1);
        alert.runAlert();
        return;
      }

      m_output.append("Setting task dependency ..." + "\n");
      
      TaskDependencies taskdepends = null;

      // A default SingleTaskDependency is wrapped in a TaskDependencies object. If that
      // constructor throws BadParameterException, the branch returns before setTaskDependencies is
      // called.
      SingleTaskDependency sTaskDepends = new SingleTaskDependency();

     
      try {

        taskdepends = new TaskDependencies(sTaskDepends);

      } catch (BadParameterException e) {
        m_output.append("Error: " + e);
        return;
      }
      
      try {

           // The log tag for all three catches is "setTasks", so dependency errors appear under
           // that name in the output.
           m_event.setTaskDependencies(taskdepends);

      }catch (AttrNotModifyableException e) {
        m_output.printException("setTasks", e);

      }catch (BadParameterException e) {
        m_output.printException("setTasks", e);

      }catch (AuthorizationException e) {
        m_output.printException("setTasks", e);

      }
     
      m_output.append("Simple task dependencies has been successfully set"
                      + "\n\n");
    } else if (event.getSource() == permissionsButton) {
      if (m_event == null) {
        AppAlert alert = new AppAlert(m_frame,
                                      "Use \"Create New Event\" before doing this.",
                                      1,
                                      1);
        alert.runAlert();
        return;
      }

      OmsClientPermissionDialog permDlg = new OmsClientPermissionDialog(m_frame);

      permDlg.show();

      // Unlike the name and type branches, a cancelled dialog here just skips the block instead of
      // returning early.
      if (permDlg.isOK()){

          m_output.append("Calling setPermissions()\n");

          // The event receives a one-element array holding the single permission taken from the
          // dialog.
          Permission[] p = new Permission[1];

          p[0] = permDlg.getPermission();

          try {
            m_event.setPermissions(p);
          } catch (BadParameterException e) {
            m_output.printException("getPermission", e);
          } catch (AuthorizationException e) {
            m_output.printException("getPermission", e);
          }

          m_output.append("Event permissions have been successfully set"
                          + "\n\n");
      }
    } else if (event.getSource() == notifyButton) {
      if (m_event == null) {
        AppAlert alert = new AppAlert(m_frame,
                                      "Use \"Create New Event\" before doing this.",
                                      1,
                                      1);
        alert.runAlert();
        return;
      }

      OmsClientNotifyPermissionDialog notifyDlg = new OmsClientNotifyPermissionDialog(m_frame);

      notifyDlg.show();

      if (notifyDlg.isOK()){
          m_output.append("Calling setNotifyPermissions()\n");

          // Same one-element pattern as permissions: the dialog yields a single NotifyPermission,
          // which is wrapped in an array for the setter.
          NotifyPermission[] np = new NotifyPermission[1];

          np[0] = notifyDlg.getNotifyPermission();

          try {
              m_event.setNotifyPermissions(np);
          } catch (BadParameterException e) {
            m_output.printException("setNotifyPermissions", e);
          } catch (AuthorizationException ae) {
            m_output.printException("setNotifyPermissions", ae);
          }

          m_output.append("Notify Permissions have been successfully set"
                          + "\n\n");
      }
    } else if (event.getSource() == scheduleButton) {
      if (m_event == null) {
        AppAlert alert = new AppAlert(m_frame,
                                      "Use \"Create New Event\" before doing this.",
                                      1,
                                      1);
        alert.runAlert();
        return;
      }
      
      // create and show new dialog
      OmsClientScheduleDlg scheduleDlg = new OmsClientScheduleDlg(m_frame,
                                                                  1);

      scheduleDlg.show();

      if (scheduleDlg.isOK()) {
        m_output.append("Calling setSchedule()\n");
        
        try {
          // The schedule object comes straight from the dialog and is not checked or copied here.
          m_event.setSchedule(scheduleDlg.getSchedule());
        } catch (AuthorizationException e) {
          m_output.printException("setSchedule", e);
        } catch (NotYetSupportedException e) {
          m_output.printException("setSchedule", e);
        }

        m_output.append("Schedule has been successfully set" + "\n\n");
      } else {
        // This is the only branch that logs a cancelled dialog.
        m_output.append("Schedule was not set.\n");
      }
    } else if (event.getSource() == descriptionButton) {
      if (m_event == null) {
        AppAlert alert = new AppAlert(m_frame,
                                      "Use \"Create New Event\" before doing this.",
                                      1,
                                      1);
        alert.runAlert();
        return;
      }
      
      OmsClientSingleDialog desDlg = new OmsClientSingleDialog(m_frame,
                                                               "setDescription",
                                                               "Text:",
                                                               "Event description");

      desDlg.show();

      if (desDlg.isOK()) {
          String desString = desDlg.getText();

          try {
              // The setter reads getText() again rather than using desString. Only
              // AuthorizationException is caught.
              m_event.setDescription(desDlg.getText());
          } catch (AuthorizationException ae) {
              m_output.printException("setDescription", ae);
          }

          m_output.append("\nEvent setDescription Succeeded\n");
      }
    } else if (event.getSource() == getFixitListButton) {
      if (m_event == null) {
        AppAlert alert = new AppAlert(m_frame,
                                      "Use \"Create New Event\" before doing this.",
                                      1,
                                      1);
        alert.runAlert();
        return;
      }

      m_output.append("Getting list of fixit jobs ..." + "\n");

      // This is the one read-only action in the dialog: it asks the event which fixit jobs it
      // offers and changes nothing.
      NameID[] jobnames = m_event.getAvailableFixitJobs();

      // A null result and an empty array are reported differently. Null prints the "No fixit job"
      // message, while an empty array prints only the header.
      if (jobnames == null) {
          m_output.append("No fixit job is available for this event ");
      } else {
          m_output.append("The fixit jobs are: ");
          for (int i = 0; i < jobnames.length; i++) {
              // Each name gets a leading space, so jobs A and B appear as "The fixit jobs are:  A
              // B".
              m_output.append(" " + jobnames[i].getName());
          }
      }

            m_output.append("\n");
    } else if (event.getSource() == setFixitButton) {
      if (m_event == null) {
        AppAlert alert = new AppAlert(m_frame,
                                      "Use \"Create New Event\" before doing this.",
                                      1,
                                      1);
        alert.runAlert();
        return;
      }

        m_output.append("Setting fixit jobs ..." + "\n");

        OmsClientSingleDialog singDlg = new OmsClientSingleDialog(m_frame,
                                                                  "Set Fixit Job",
                                                                  "Job Name :",
                                                                  "");

        singDlg.show();

        if (singDlg.isOK()) {
            String jobName = singDlg.getText();

            // Pairs the typed job name with the fixed string "SYSMAN". An empty entry is passed on
            // unchanged, because the dialog starts with "" as its text.
            NameID jobNameId = new NameID(jobName, "SYSMAN");

            try {
                m_event.setFixitJob(jobNameId);

            } catch (BadParameterException e) {
                m_output.printException("setFixitJob", e);
            } catch (AuthorizationException ae) {
                m_output.printException("setFixitJob", ae);
            }

            m_output.append("\nEvent setFixitJob Succeeded\n");
        }
    }else if (event.getSource() == okButton) {
      if (m_event == null) {
        AppAlert alert = new AppAlert(m_frame,
                                      "Use \"Create New Event\" before doing this.",
                                      1,
                                      1);
        alert.runAlert();
        return;
      }
      
      // Starts at -1 so that, if any of the caught commit exceptions is thrown, jobID stays
      // non-positive and the success line is skipped.
      int jobID = -1;

      // Decide if you want the event to be submitted or saved to the library.
      boolean submit = m_submit.getState();

      if (submit) {
        m_output.append("Submitting event." + "\n");
      } else {
        m_output.append("Saving job to the library." + "\n");
      }

      try {
        // The mode is set immediately before commit so that the commit follows the checkbox state
        // at the moment OK is pressed.
        m_event.setCommitMode(submit);
        jobID = m_event.commit();
      } catch (AuthorizationException e) {
        m_output.printException("commit", e);
      } catch (InternalException e) {
        m_output.printException("commit", e);
      } catch (BadAttributeException e) {
        m_output.printException("commit", e);
      } catch (PreferredCredentialsNotSetException e) {
        m_output.printException("commit", e);
      }

      // Only a positive id is treated as success. The dialog is disposed either way, so a failed
      // commit also closes it, and the error is left in the log.
      if (jobID > 0) {
        m_output.append("Success!  Event ID = " + jobID + "\n\n");
        dispose();
      }
      
      dispose();
      
    } else if (event.getSource() == cancelButton) {
      // Close the screen
      dispose();
    }
  } // end actionPerformed()


  /**
   * Left empty; only keyPressed is used for keyboard handling.
   */
  public void keyTyped(KeyEvent event) {
  }

  public void keyReleased(KeyEvent event) {
  }

  /**
   * Allow keyboard users to use the Okay and Cancel buttons.
   */
  public void keyPressed(KeyEvent event) {

    // Enter on any of the twelve event buttons is ignored here. Only OK and Cancel answer to the
    // keyboard through this path.
    if ((event.getComponent() == okButton
            || event.getComponent() == cancelButton)
            && event.getKeyCode() == KeyEvent.VK_ENTER) {
      // Enter pressed while OK or Cancel has focus counts as a click. The synthetic event
      // carries id 0 and a null command, which is enough because actionPerformed only compares the
      // source.
      actionPerformed(new ActionEvent(event.getComponent(), 0, null));
    }
  }


  //
  // WindowEvent handlers
  //

  public void windowClosing(WindowEvent e) {
    // Closing the window works like Cancel: the dialog is disposed and nothing is committed.
    e.getWindow().dispose();
  } // end windowClosing()

  /**
   * The remaining WindowListener callbacks are required by the interface and do nothing.
   */
  public void windowOpened(WindowEvent e) {
  } // end windowOpened()

  public void windowClosed(WindowEvent e) {
  } // end windowClosed()

  public void windowIconified(WindowEvent e) {
  } // end windowIconified()

  public void windowDeiconified(WindowEvent e) {
  } // end windowDeiconified()

  public void windowActivated(WindowEvent e) {
  } // end windowActivated()

  public void windowDeactivated(WindowEvent e) {
  } // end windowDeactivated()
} // end OmsClientAdvancedCreateEventDlg
