/*
 * Lets the user build a scheduler job one property at a time and then commit it. Every button
 * routes through actionPerformed, which picks a branch by comparing the event source with each
 * button field. The shared m_job starts null, is filled by the create button, and each property
 * branch and the OK branch refuse with an alert until it exists. Each property branch opens a
 * small input dialog and, if accepted, passes the value to one Job setter. Progress and errors go
 * to the display m_output. OK commits the job (submit or save, per the checkbox) and closes the
 * dialog.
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
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

public class OmsClientSimpleCreateJobDlg extends BufferedDialog
    implements ActionListener, KeyListener, WindowListener
{
  OmsClientSimpleCreateJobDlg(BufferedFrame parent,
                              OmsClientDisplay display,
                              Client client)
  {
    // The third argument is false here, while the input dialogs opened from this one pass true.
    super(parent, "Create Simple Job", false);
    m_frame = parent;

    m_output = display;
    m_client = client;

    addWindowListener(this);

    createButton = new LWButton("createNewJob");
    jobNameButton = new LWButton("setName");
    targetTypeButton = new LWButton("setTargetType");
    addTargetButton = new LWButton("addTargets");
    tasksButton = new LWButton("setSimpleTask");
    dependencyButton = new LWButton("setTaskDependency ");
    scheduleButton = new LWButton("setSchedule");

    // Every button gets a key listener, but keyPressed only acts on Enter over OK or Cancel, so
    // for the other buttons it has no effect.
    createButton.addActionListener(this);
    createButton.addKeyListener(this);

    jobNameButton.addActionListener(this);
    jobNameButton.addKeyListener(this);

    targetTypeButton.addActionListener(this);
    targetTypeButton.addKeyListener(this);

    addTargetButton.addActionListener(this);
    addTargetButton.addKeyListener(this);

    tasksButton.addActionListener(this);
    tasksButton.addKeyListener(this);

    dependencyButton.addActionListener(this);
    dependencyButton.addKeyListener(this);

    scheduleButton.addActionListener(this);
    scheduleButton.addKeyListener(this);

    VtxGBPanel panel = new VtxGBPanel(new GridBagLayout());
    int row = 0;
    int col = 0;
    int nrow =1;
    int ncol =2;
    // row++ puts each button on its own grid row, 0 through 5, spanning ncol = 2 columns.
    panel.add(createButton,  col, row++, ncol, nrow, 1, GridBagConstraints.CENTER, 100, 100, intMargin, extMargin, intMargin, extMargin);
    panel.add(jobNameButton, col, row++, ncol, nrow, 1, GridBagConstraints.CENTER, 100, 100, intMargin, extMargin, intMargin, extMargin);
    panel.add(targetTypeButton, col,row++, ncol, nrow, 1, GridBagConstraints.CENTER, 100, 100, intMargin, extMargin, intMargin, extMargin);
    panel.add(addTargetButton, col, row++, ncol, nrow, 1, GridBagConstraints.CENTER, 100, 100, intMargin, extMargin, intMargin, extMargin);
    panel.add(tasksButton, col, row++, ncol, nrow, 1, GridBagConstraints.CENTER, 100, 100, intMargin, extMargin, intMargin, extMargin);
    panel.add(dependencyButton, col, row++, ncol, nrow, 1, GridBagConstraints.CENTER, 100, 100, intMargin, extMargin, intMargin, extMargin);

    // Row jumps from 6 to 9, leaving rows 6 to 8 empty. The schedule button lands on row 9, the
    // Submit checkbox on row 10 and the OK/Cancel row on row 11.
    row +=3 ; //to arrange buttons
    panel.add(scheduleButton, col, row++, ncol, nrow, 1, GridBagConstraints.CENTER,  100, 100, intMargin, extMargin, intMargin, extMargin);
    m_submit = new LWCheckbox("Submit");
    panel.add(m_submit, col, row++, 1, nrow, 1, GridBagConstraints.CENTER,  100, 100, extMargin, extMargin, extMargin, extMargin);
    // Checked by default, so OK submits the job unless the user unticks it to save instead.
    m_submit.setState(true);

    EwtContainer buttonPanel = new EwtContainer();
    buttonPanel.setLayout(new VtxButtonRowLayout());
    okButton = new LWButton("OK");
    okButton.addActionListener(this);
    okButton.addKeyListener(this);
    cancelButton = new LWButton("Cancel");
    cancelButton.addActionListener(this);
    cancelButton.addKeyListener(this);
    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);
    panel.add(buttonPanel, col, row++, ncol, nrow, 1, GridBagConstraints.CENTER,  100, 100, extMargin, extMargin, extMargin, extMargin);

    // and the dialog
    add("Center", panel);
    setSize(240, 500);
    setResizable(false);
    Dimension frameSize = parent.getSize();
    // The dialog is 240 wide, so width/2 - 120 centres it horizontally; the vertical offset of 160
    // puts it above centre. Both are clamped to at least 100. For an 800x600 frame the position is
    // (280, 140); for a 300-wide frame, 150 - 120 = 30 is raised to 100.
    setLocation(Math.max(frameSize.width / 2 - 120, 100),
                Math.max(frameSize.height / 2 - 160, 100));
  }

  // actions on new job's properties - call public functions on Job class!
  private boolean doCreateNewJob()
  {
    // Returns true only when the job manager is obtained and createNewJob returns a non-null job,
    // which then replaces m_job. If createNewJob throws, m_job keeps whatever job it held before.
    m_output.append("creating New Job ...\n");
    JobManager jobMgr = null;

    try
    {
      // An init failure is shown in a popup ExceptionAlert rather than in the display, and nothing
      // is created.
      jobMgr = m_client.getJobManager();
    } catch (InitException ie) {
      AppAlert errAlert = new ExceptionAlert(m_frame 
              , ie, 1, 1);
      errAlert.runAlert();
      return false;
    }

    try
    {
      m_job = jobMgr.createNewJob();
      //if success m_job should be not null
    } catch (AuthorizationException e) {
        m_output.append("Error: " + e);
        return false;
    } catch (InternalException e) {
        m_output.append("Error: " + e);
        return false;
    }

    // createNewJob may return null without throwing; that null has already overwritten m_job, so
    // later actions are blocked again.
    if (m_job == null)
    {
      m_output.append("createNewJob Failed \n");
      return false;
    }
    else
    {
      m_output.append("createNewJob Succeed\n");
      return true;
    }
  }

  /*
   *  Perform appropriate JOB action
   */
  public void actionPerformed(ActionEvent e)
  {
    // Each branch below except create and cancel first checks m_job and alerts if no job has been
    // created yet.
    if (e.getSource() == createButton)
    {
      if (doCreateNewJob())
      {
          m_output.append("Obtained new Job for creation.\n");
      }
    } else if (e.getSource() == jobNameButton)
    {
      if (m_job == null)
      {
        AppAlert errAlert = new AppAlert(m_frame, "Use \"Create New Job\" before doing this."
          , 1, 1);
        errAlert.runAlert();
        return;
      }
      // The prompt is pre-filled with "test". Execution continues only after the dialog closes,
      // and isOK is false after Cancel or a window close.
      OmsClientSingleDialog dialog = new OmsClientSingleDialog(m_frame, "Set Job Name", "Job Name:", "test");
      dialog.show();
      if (!dialog.isOK())
        return;
      String name = dialog.getText();
      m_output.append("Calling setJobName()\n");
      try
      {
        m_job.setName(name);
        m_output.append("Set job name to " + name + "\n");
      }
      catch (Exception ex)
      {
        // Any exception from setName is printed and the success message is skipped.
        m_output.printException("setName", ex);
        return;
      }
      m_output.append("Job Name has been successfully set\n\n");
    } else if (e.getSource() == targetTypeButton)
    {
      if (m_job == null)
      {
        AppAlert errAlert = new AppAlert(m_frame, "Use \"Create New Job\" before doing this."
          , 1, 1);
        errAlert.runAlert();
        return;
      }
      OmsClientSingleDialog dialog = new OmsClientSingleDialog(m_frame, "Set Target Type", "Type:", "oracle_sysman_node");
      dialog.show();
      if (!dialog.isOK())
        return;
      String type = dialog.getText();
      m_output.append("Calling setTargetType()\n");

      try
      {
          // Only AttrNotModifyableException and AuthorizationException are caught here; each
          // prints and returns early.
          m_job.setTargetType(type);
          m_output.append("Set target type to " + type + "\n");
      }
      catch (AttrNotModifyableException exp)
      {
        m_output.printException("setTargetType", exp);
        return;
      }
      catch (AuthorizationException exp)
      {
          m_output.printException("setTargetType", exp);
          return;
      }

      m_output.append("Target(s) Type has been successfully set\n\n");
    } else if (e.getSource() == addTargetButton)
    {
      if (m_job == null)
      {
        AppAlert errAlert = new AppAlert(m_frame, "Use \"Create New Job\" before doing this."
          , 1, 1);
        errAlert.runAlert();
        return;
      }
      OmsClientJobTargetsDlg dialog = new OmsClientJobTargetsDlg(m_frame, "Add Targets");
      dialog.show();
      if (!dialog.isOK())
        return;
      // The whole array from the targets dialog is passed to setTargets in one call.
      Target[] targs = dialog.getJobTargets();
      m_output.append("Calling setTargets()\n");

      try
      {
          m_job.setTargets(targs);
      }
      catch (NotYetSupportedException exp)
      {
        m_output.printException("setTargets", exp);
        return;
      }
      catch (AuthorizationException exp)
      {
          m_output.printException("setTargets", exp);
          return;
      }

      m_output.append("Target has been successfully added\n\n");
      // This loop runs only after setTargets succeeded. It echoes each target as name|type.
      for(int i=0;i< targs.length; i++)
      {
          String targStr = "Added target " + targs[i].name + "|" + targs[i].type + "\n";
          m_output.append(targStr);
      }
    } else if (e.getSource() == tasksButton)
    {
      if (m_job == null)
      {
        AppAlert errAlert = new AppAlert(m_frame, "Use \"Create New Job\" before doing this."
          , 1, 1);
        errAlert.runAlert();
        return;
      }
      OmsClientSingleDialog dialog = new OmsClientSingleDialog(m_frame, "Set Simple OS Command", "command:", "dir");
      dialog.show();
      if (!dialog.isOK())
        return;
      String cmdString = dialog.getText();
      m_output.append("Calling setTasks()\n");
      m_output.append("OS Command is:\n");
      m_output.append(cmdString + "\n");

      // The job gets exactly one task: a RunOSCommand built from the entered command line with an
      // empty parameter string.
      RunOSCommand[] tasks = new RunOSCommand[1];
      tasks[0] = new RunOSCommand();
      tasks[0].setCommand(cmdString);
      tasks[0].setParameters("");      

      try
      {
          m_job.setTasks(tasks);
      }
      catch (AttrNotModifyableException exp)
      {
        m_output.printException("setTasks", exp);
        return;
      }
      catch (AuthorizationException exp)
      {
          m_output.printException("setTasks", exp);
          return;
      }
      catch (SecureCommException exp)
      {
          m_output.printException("setTasks", exp);
          return;
      }

      m_output.append("Tasks has been successfully set\n\n");
    } else if (e.getSource() == dependencyButton)
    {
      if (m_job == null)
      {
        AppAlert errAlert = new AppAlert(m_frame, "Use \"Create New Job\" before doing this."
          , 1, 1);
        errAlert.runAlert();
        return;
      }
      m_output.append("Setting task dependency ...\n");
      m_output.append("Calling setTaskDependencies()\n");
      TaskDependencies Task = null;
      // The dependency is built from a default-constructed SingleTaskDependency, with no values
      // entered by the user.
      SingleTaskDependency SingleTask = new SingleTaskDependency(); 
      try
      {
        Task = new TaskDependencies(SingleTask);
      }
      catch (BadParameterException exp)
      {
        // A BadParameterException from the TaskDependencies constructor returns before the job is
        // touched.
        m_output.printException("TaskDependencies", exp);
        return;
      }
      try
      {
          m_job.setTaskDependencies(Task);
      }
      catch (AttrNotModifyableException exp)
      {
        m_output.printException("setTaskDependencies", exp);
        return;
      }
      catch (BadParameterException exp)
      {
        m_output.printException("setTaskDependencies", exp);
        return;
      }      
      catch (AuthorizationException exp)
      {
          m_output.printException("setTaskDependencies", exp);
          return;
      }
      m_output.append("Simple task dependencies has been successfully set\n\n");  
    } else if (e.getSource() == scheduleButton)
    {
      if (m_job == null)
      {
        AppAlert errAlert = new AppAlert(m_frame, "Use \"Create New Job\" before doing this."
          , 1, 1);
        errAlert.runAlert();
        return;
      }
      // Cancelling this dialog logs that no schedule was set and leaves the job unchanged.
      OmsClientScheduleDlg dialog = new OmsClientScheduleDlg(m_frame, 0);
      dialog.show();
      if (dialog.isOK())
      {
        m_output.append("Calling setSchedule()\n");
        // Set the schedule
        try
        {
            m_job.setSchedule(dialog.getSchedule());
        }
        catch (AuthorizationException exp)
        {
            m_output.printException("setSchedule", exp);
            return;
        }
        catch (NotYetSupportedException exp)
        {
            m_output.printException("setSchedule", exp);
            return;
        }

        m_output.append("Schedule has been successfully set\n\n");
      } 
      else
        m_output.append("Schedule was not set.\n");
    } else if (e.getSource() == okButton)
    {
      if (m_job == null)
      {
        AppAlert errAlert = new AppAlert(m_frame, "Use \"Create New Job\" before doing this."
          , 1, 1);
        errAlert.runAlert();
        return;
      }

      // try to set it
      int result = -1;
      // result stays -1 if commit throws, so the success message below is skipped.
      boolean submit = m_submit.getState();
      if (submit)
          m_output.append("Submitting job.\n");
      else
        m_output.append("Saving job to the library.\n");
      try
      {
          // The commit mode comes from the checkbox just before commit. Going by the messages
          // above, true submits the job and false saves it to the library.
          m_job.setCommitMode(submit);
          result = m_job.commit();
      }
      catch (AuthorizationException exp)
      {
          m_output.printException("commit", exp);
      }
      catch (InternalException exp)
      {
          // Commit exceptions are only printed; control still reaches the dispose calls below.
          m_output.printException("commit", exp);
      }
      catch (BadAttributeException exp)
      {
          m_output.printException("commit", exp);
      }
      catch (PreferredCredentialsNotSetException exp)
      {
          m_output.printException("commit", exp);
      }

      // A positive commit result is reported as the job ID. The dialog is disposed whatever the
      // outcome, so a failed commit also closes it.
      if (result > 0)
      {
        m_output.append("Success!  Job ID = " + result + "\n\n");
        dispose();
      }

      dispose();
    } else if (e.getSource() == cancelButton)
    {
      // Cancel closes the dialog without committing m_job.
      dispose();
    }
  }

  public void keyTyped(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyPressed(KeyEvent e)
  {
    // Only Enter is handled. On OK or Cancel it builds an ActionEvent with that button as source,
    // which acts like a click; Enter on any other component is ignored.
    if (e.getKeyCode() != KeyEvent.VK_ENTER) return;

    if (e.getComponent() == okButton || e.getComponent() == cancelButton)
      actionPerformed(new ActionEvent(e.getComponent(), 0, null));
  }

  public void windowClosing(WindowEvent e)
  {
    // Closing the window discards the job just as Cancel does.
    e.getWindow().dispose();
  }

  public void windowOpened(WindowEvent e)
  {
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

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  private LWButton jobNameButton;
  private LWButton targetTypeButton;
  private LWButton addTargetButton;
  private LWButton tasksButton;
  private LWButton dependencyButton;
  private LWButton scheduleButton;
  private LWButton createButton;
  private LWButton okButton;
  private LWButton cancelButton;
    private LWCheckbox m_submit;


  private BufferedFrame m_frame;
  private OmsClientDisplay m_output;
  private Client m_client;
  /**
   * Null until doCreateNewJob succeeds; each later create replaces the job being edited.
   */
  private Job m_job = null;

  /**
   * Outer margin passed to panel.add; intMargin below is the inner margin used between the
   * property buttons.
   */
  private static final int extMargin = 10;

  private static final int intMargin = 5;
}
