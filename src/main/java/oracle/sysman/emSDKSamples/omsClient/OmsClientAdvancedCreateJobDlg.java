/*
 * A modeless dialog that builds one job through the OMS client Job API, one call at a time. The
 * create button asks the client's JobManager for a new Job and keeps it in m_job. Each other
 * button gathers a value, usually through a small input dialog, applies one setter to that job and
 * logs the call and its outcome to the shared OmsClientDisplay. Every setter button and OK refuse
 * to act until a job exists. OK commits the job, submitting it or saving it to the library
 * according to the Submit checkbox, and closes the dialog; Cancel and the window close box only
 * dispose it.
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
import oracle.sysman.emSDK.client.omsClient.NotifyPermission;
import oracle.sysman.emSDK.client.omsClient.Permission;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Listens to its own buttons, keys and window, so all event handling for the dialog lives in this
 * one object.
 */
public class OmsClientAdvancedCreateJobDlg
    extends BufferedDialog
    implements ActionListener, KeyListener, WindowListener
{

   /**
    * Each button is matched by identity against the event source in actionPerformed, so a new
    * button needs a field here, listener registration, a place in the layout and its own branch in
    * that dispatch chain.
    */
   private LWButton jobNameButton;
   private LWButton targetTypeButton;
   private LWButton addTargetButton;
   private LWButton tasksButton;
   private LWButton dependencyButton;
   private LWButton scheduleButton;
   private LWButton createButton;
   private LWButton permissionsButton;
   private LWButton notifyButton;
   private LWButton descriptionButton;
   private LWButton fixitButton;
   private LWButton okButton;
   private LWButton cancelButton;
   /**
    * Read only when OK is pressed: checked submits the job, unchecked saves it to the library; it
    * starts checked.
    */
   private LWCheckbox m_submit;

   /**
    * Parent of every alert and sub-dialog opened from here; its size is also used to place this
    * dialog on screen.
    */
   private BufferedFrame m_frame;
   /**
    * Log shared with the caller; every action appends its progress and errors there rather than
    * showing them in this dialog.
    */
   private OmsClientDisplay m_output;
   private Client m_client;
   /**
    * The job under construction, null until createNewJob succeeds; a later successful create
    * replaces it, so settings made on the earlier job do not carry over to the new one.
    */
   private Job m_job = null;

   /**
    * Pixel insets passed to the grid-bag panel: the stacked buttons use intMargin vertically and
    * extMargin horizontally, while the checkbox and the OK/Cancel row use extMargin on all sides.
    */
   private static final int extMargin = 10;
   private static final int intMargin = 5;

   /**
    * The false argument makes the dialog modeless, so the caller keeps running while it is open;
    * the constructor only builds and places it, and the caller has to show it.
    */
   OmsClientAdvancedCreateJobDlg(BufferedFrame frame, OmsClientDisplay oscd, Client client)
   {
      super(frame, "Advanced Create Job", false);
      m_frame = frame;
      m_output = oscd;
      m_client = client;
      // Registering on itself routes the close box to windowClosing, which disposes the dialog
      // without committing anything.
      this.addWindowListener(this);

      createButton = new LWButton("createNewJob");
      jobNameButton = new LWButton("setName");
      targetTypeButton = new LWButton("setTargetType");
      addTargetButton = new LWButton("addTargets");
      tasksButton = new LWButton("setSimpleTask");
      dependencyButton = new LWButton("setTaskDependency ");
      permissionsButton = new LWButton("setPermissions");
      notifyButton = new LWButton("setNotify");
      scheduleButton = new LWButton("setSchedule");
      descriptionButton = new LWButton("setDescription");
      fixitButton = new LWButton("setFixit");
      
      // Every button gets both listeners, but keyPressed reacts only to Enter on OK or Cancel, so
      // the key listener has no effect on these setter buttons.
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
      permissionsButton.addActionListener(this);
      permissionsButton.addKeyListener(this);
      notifyButton.addActionListener(this);
      notifyButton.addKeyListener(this);
      scheduleButton.addActionListener(this);
      scheduleButton.addKeyListener(this);
      descriptionButton.addActionListener(this);
      descriptionButton.addKeyListener(this);
      fixitButton.addActionListener(this);
      fixitButton.addKeyListener(this);

      // Left column rows 0 to 6 hold create through schedule; the right column holds permissions
      // through fixit in rows 0 to 3, and the empty panel spans rows 4 to 7 beneath them to fill
      // that column.
      VtxGBPanel p1 = new VtxGBPanel(new GridBagLayout());
      VtxGBPanel empty = new VtxGBPanel(new GridBagLayout());

      p1.add(createButton, 0, 0, 1, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
      p1.add(jobNameButton, 0, 1, 1, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
      p1.add(targetTypeButton, 0, 2, 1, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
      p1.add(addTargetButton, 0, 3, 1, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
      p1.add(tasksButton, 0, 4, 1, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
      p1.add(dependencyButton, 0, 5, 1, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
      p1.add(scheduleButton, 0, 6, 1, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
      p1.add(permissionsButton, 1, 0, 1, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
      p1.add(notifyButton, 1, 1, 1, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
      p1.add(descriptionButton, 1, 2, 1, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
      p1.add(fixitButton, 1, 3, 1, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
      p1.add(empty, 1, 4, 1, 4, 1, GridBagConstraints.CENTER, 100.0, 100.0, intMargin, extMargin, intMargin, extMargin);

      m_submit = new LWCheckbox("Submit");
      // The Submit checkbox takes row 7 of the left column, the row just below the schedule
      // button.
      p1.add(m_submit, 0, 7, 1, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0, extMargin, extMargin,
             extMargin, extMargin);
      m_submit.setState(true);

      EwtContainer okCancel = new EwtContainer();
      okCancel.setLayout(new VtxButtonRowLayout());
      okButton = new LWButton("OK");
      okButton.addActionListener(this);
      okButton.addKeyListener(this);
      cancelButton = new LWButton("Cancel");
      cancelButton.addActionListener(this);
      cancelButton.addKeyListener(this);
      okCancel.add(okButton);
      okCancel.add(cancelButton);
      // The OK/Cancel row spans both columns at row 8, below everything else.
      p1.add(okCancel, 0, 8, 2, 1, 1, GridBagConstraints.CENTER,
             100.0, 100.0, extMargin, extMargin, extMargin, extMargin);

      this.add("Center", p1);
      // Fixed 300 by 400 size; because resizing is off, the grid-bag weights never have to stretch
      // the layout.
      this.setSize(300, 400);
      this.setResizable(false);

      Dimension dim = m_frame.getSize();
      // Centres roughly on the parent but never nearer than 100 pixels to its corner: a 600 by 530
      // frame gives x = max(300 - 120, 100) = 180 and y = max(265 - 160, 100) = 105, while a 300
      // by 300 frame gives x = max(30, 100) = 100 and y = max(-10, 100) = 100.
      this.setLocation(Math.max(dim.width / 2 - 120, 100), Math.max(dim.height / 2 - 160, 100));
   }

   /**
    * Returns true only when a non-null job was obtained. A failure to get the JobManager is shown
    * in an alert, while errors from createNewJob and a null result are only logged. When either
    * call throws, m_job keeps its previous value; a null result clears it, so the other buttons
    * refuse again.
    */
   private boolean doCreateNewJob()
   {
      JobManager jm = null;
      m_output.append("creating New Job ...\n");
      try {
         jm = m_client.getJobManager();
      } catch (InitException ie) {
         AppAlert aa = new ExceptionAlert(m_frame, ie, 1, 1);
         aa.runAlert();
         return false;
      }

      try {
         // Assigned only when createNewJob returns normally, which is why the null check below is
         // still needed.
         m_job = jm.createNewJob();
      } catch (AuthorizationException aue) {
         m_output.append("Error: " + aue);
         return false;
      } catch (InternalException e) {
         m_output.append("Error: " + e);
         return false;
      }

      if (m_job != null) {
         m_output.append("createNewJob Succeed\n");
         return true;
      }
      m_output.append("createNewJob Failed \n");
      return false;
   }

   /**
    * Chooses a branch by comparing the event source with each button in turn. Every branch except
    * create and cancel begins with the same null-job guard and returns after the alert. A
    * cancelled input dialog also returns without touching the job.
    */
   public void actionPerformed(ActionEvent e)
   {
      String val;
      if (e.getSource() == createButton) {
         // no additional parameters required
         if (doCreateNewJob())
            m_output.append("Obtained new Job for creation.\n");
      } else if (e.getSource() == jobNameButton) {
         // display OmsClientSingleDialog to obtain input
         if (m_job == null) {
            AppAlert aa = new AppAlert(m_frame, "Use \"Create New Job\" before doing this.", 1, 1);
            aa.runAlert();
            return;
         }
         // Pre-fills the name field with "test"; the setter runs only if the dialog closes with
         // OK.
         OmsClientSingleDialog ocpd = new OmsClientSingleDialog(m_frame,
                 "Set Job Name", "Job Name:", "test");
         ocpd.show();
         if (!ocpd.isOK())
            return;
         val = ocpd.getText();
         m_output.append("Calling setJobName()\n");
         try {
            m_job.setName(val);
            m_output.append("Set job name to " + val + "\n");
         } catch (Exception ee) {
            m_output.printException("setName", ee);
         }
         m_output.append("Job Name has been successfully set\n\n");
      } else if (e.getSource() == targetTypeButton) {
         // display OmsClientSingleDialog to obtain input
         if (m_job == null) {
            AppAlert aa = new AppAlert(m_frame, "Use \"Create New Job\" before doing this.", 1, 1);
            aa.runAlert();
            return;
         }
         // The field is pre-filled with a target type string that the user can overwrite before
         // pressing OK.
         OmsClientSingleDialog tp = new OmsClientSingleDialog(m_frame,
                 "Set Target Type", "Type:", "oracle_sysman_node");
         tp.show();
         if (!tp.isOK())
            return;
         val = tp.getText();
         m_output.append("Calling setTargetType()\n");
         try {
            m_job.setTargetType(val);
            m_output.append("Set target type to " + val + "\n");
         } catch (AttrNotModifyableException ea) {
            m_output.printException("setTargetType", ea);
         } catch (AuthorizationException eaa) {
            m_output.printException("setTargetType", eaa);
         }
         m_output.append("Target Type has been successfully set\n\n");
      } else if (e.getSource() == addTargetButton) {
         // using OmsClientJobTargetsDlg, get a number of targets to set
         // targets: setTargets
         if (m_job == null) {
            AppAlert aa = new AppAlert(m_frame, "Use \"Create New Job\" before doing this.", 1, 1);
            aa.runAlert();
            return;
         }
         OmsClientJobTargetsDlg tdlg = new OmsClientJobTargetsDlg(m_frame, "Add Targets");
         tdlg.show();
         if (!tdlg.isOK())
            return;
         // Each target is logged as name, a vertical bar, then type; a target named db1 of type
         // oracle_sysman_node logs "Added target db1|oracle_sysman_node".
         Target[] targets = tdlg.getJobTargets();
         m_output.append("Calling setTargets()\n");
         try {
            m_job.setTargets(targets);
         } catch (NotYetSupportedException nyse) {
            m_output.printException("setTargets", nyse);
         } catch (AuthorizationException nyse) {
            m_output.printException("setTargets", nyse);
         }
         m_output.append("Target(s) has been successfully added\n\n");
         for (int i = 0; i < targets.length; i++) {
            val = "Added target " + targets[i].name + "|" + targets[i].type + "\n";
            m_output.append(val);
         }
      } else if (e.getSource() == tasksButton) {
         // using an edit field, get value to use, create a RunOSCommand
         // job and pass it to setTasks
         if (m_job == null) {
            AppAlert aa = new AppAlert(m_frame, "Use \"Create New Job\" before doing this.", 1, 1);
            aa.runAlert();
            return;
         }
         OmsClientSingleDialog cmdp = new OmsClientSingleDialog(m_frame,
                 "Set OS Command", "command:", "dir");
         cmdp.show();
         if (!cmdp.isOK())
            return;
         val = cmdp.getText();
         m_output.append("Calling setTasks()\n");
         m_output.append("OS Command is:\n");
         m_output.append(val + "\n");
         // The job always gets a one-element task array: a single RunOSCommand with the typed text
         // as its command and an empty parameter string.
         RunOSCommand[] ros = new RunOSCommand[1];
         ros[0] = new RunOSCommand();
         ros[0].setCommand(val);
         ros[0].setParameters("");
         try {
            m_job.setTasks(ros);
         } catch (AttrNotModifyableException anm) {
            m_output.printException("setTasks", anm);
         } catch (AuthorizationException aue) {
            m_output.printException("setTasks", aue);
         } catch (SecureCommException sc) {
            m_output.printException("setTasks", sc);
         }
         m_output.append("Tasks has been successfully set\n\n");
      } else if (e.getSource() == dependencyButton) {
         if (m_job == null) {
            AppAlert aa = new AppAlert(m_frame, "Use \"Create New Job\" before doing this.", 1, 1);
            aa.runAlert();
            return;
         }
         m_output.append("Calling setTaskDependencies()\n");
         TaskDependencies td = null;
         // The dependency is built from a default SingleTaskDependency with no user input; if the
         // TaskDependencies constructor rejects it, the branch stops before calling
         // setTaskDependencies.
         SingleTaskDependency std = new SingleTaskDependency();
         try {
            td = new TaskDependencies(std);
         } catch (BadParameterException ex) {
            m_output.printException("TaskDependencies", ex);
            return;
         }

         try {
            m_job.setTaskDependencies(td);
         } catch (AttrNotModifyableException anm) {
            m_output.printException("setTaskDependencies", anm);
         } catch (BadParameterException bpe) {
            m_output.printException("setTaskDependencies", bpe);
         } catch (AuthorizationException aue) {
            m_output.printException("setTaskDependencies", aue);
         }
         m_output.append("Simple task dependencies has been successfully set\n\n");
      } else if (e.getSource() == permissionsButton) {
         if (m_job == null) {
            AppAlert aa = new AppAlert(m_frame, "Use \"Create New Job\" before doing this.", 1, 1);
            aa.runAlert();
            return;
         }
         OmsClientPermissionDialog perm = new OmsClientPermissionDialog(m_frame);
         perm.show();
         if (perm.isOK()) {
            m_output.append("Calling setPermissions()\n");
            // Wraps the one permission returned by the dialog in a single-element array, so each
            // press supplies exactly one permission entry.
            Permission[] ps = new Permission[1];
            ps[0] = perm.getPermission();
            try {
               m_job.setPermissions(ps);
            } catch (BadParameterException np) {
               m_output.printException("setPermissions", np);
            } catch (AuthorizationException an) {
               m_output.printException("setPermissions", an);
            }
            m_output.append("Job permissions has been successfully set\n");
         }
      } else if (e.getSource() == notifyButton) {
         if (m_job == null) {
            AppAlert aa = new AppAlert(m_frame, "Use \"Create New Job\" before doing this.", 1, 1);
            aa.runAlert();
            return;
         }
         OmsClientNotifyPermissionDialog np = new OmsClientNotifyPermissionDialog(m_frame);
         np.show();
         if (np.isOK()) {
            m_output.append("Calling setNotifyPermissions()\n");
            // As with permissions, a single-element array carries the one notify permission taken
            // from the dialog.
            NotifyPermission[] nps = new NotifyPermission[1];
            nps[0] = np.getNotifyPermission();
            try {
               m_job.setNotifyPermissions(nps);
            } catch (BadParameterException bpe) {
               m_output.printException("setNotifyPermissions", bpe);
            } catch (AuthorizationException aue) {
               m_output.printException("setNotifyPermissions", aue);
            }
            m_output.append("Notify Permissions has been successfully set\n\n");
         }
      } else if (e.getSource() == scheduleButton) {
         if (m_job == null) {
            AppAlert aa = new AppAlert(m_frame, "Use \"Create New Job\" before doing this.", 1, 1);
            aa.runAlert();
            return;
         }
         OmsClientScheduleDlg s = new OmsClientScheduleDlg(m_frame, 0);
         s.show();
         // Unlike the other input branches, cancelling the schedule dialog is logged instead of
         // returning silently.
         if (s.isOK()) {
            m_output.append("Calling setSchedule()\n");
            try {
               m_job.setSchedule(s.getSchedule());
            } catch (AuthorizationException aue) {
               m_output.printException("setSchedule", aue);
            } catch (NotYetSupportedException nyse) {
               m_output.printException("setSchedule", nyse);
            }
            m_output.append("Schedule has been successfully set\n\n");
         } else {
            m_output.append("Schedule was not set.\n");
         }
      } else if (e.getSource() == descriptionButton) {
         // display OmsClientSingleDialog to obtain input
         if (m_job == null) {
            AppAlert aa = new AppAlert(m_frame, "Use \"Create New Job\" before doing this.", 1, 1);
            aa.runAlert();
            return;
         }
         OmsClientSingleDialog ocpd = new OmsClientSingleDialog(m_frame,
                 "Set Job Description", "Text:", "test description");
         ocpd.show();
         if (!ocpd.isOK())
            return;
         val = ocpd.getText();
         m_output.append("Calling setDescription()\n");
         try {
            m_job.setDescription(val);
            m_output.append("Set job description to " + val + "\n");
         } catch (Exception ee) {
            m_output.printException("setDescription", ee);
         }
         m_output.append("Description has been successfully set\n\n");
      } else if (e.getSource() == fixitButton) {
         if (m_job == null) {
            AppAlert aa = new AppAlert(m_frame, "Use \"Create New Job\" before doing this.", 1, 1);
            aa.runAlert();
            return;
         }
         m_output.append("Calling setFixit()\n");
         try {
            // Always passes true; no dialog is shown, so this button can only switch fixit on.
            m_job.setFixit(true);
         } catch (Exception ee) {
            m_output.printException("setFixit", ee);
         }
         m_output.append("Fixit status has been successfully set\n\n");
      } else if (e.getSource() == okButton) {
         if (m_job == null) {
            AppAlert aa = new AppAlert(m_frame, "Use \"Create New Job\" before doing this.", 1, 1);
            aa.runAlert();
            return;
         }
         // Starts at -1 so a commit that throws leaves it non-positive and skips the success
         // message; only an ID greater than zero counts as success.
         int jobID = -1;
         boolean submit = m_submit.getState();
         if (submit)
            m_output.append("Submitting job.\n");
         else
            m_output.append("Saving job to the library.\n");
         try {
            // The commit mode comes from the checkbox state at the moment OK is pressed, and it is
            // set just before commit.
            m_job.setCommitMode(submit);
            jobID = m_job.commit();
         } catch (AuthorizationException aue) {
            m_output.printException("commit", aue);
         } catch (InternalException eye) {
            m_output.printException("commit", eye);
         } catch (BadAttributeException bae) {
            m_output.printException("commit", bae);
         } catch (PreferredCredentialsNotSetException pcn) {
            m_output.printException("commit", pcn);
         }
         if (jobID > 0) {
            val = "Success!  Job ID = " + jobID + "\n\n";
            m_output.append(val);
            this.dispose();
         }
         // Reached after both success and failure, so the dialog closes whether or not the commit
         // produced a job ID.
         this.dispose();
      } else if (e.getSource() == cancelButton) {
         // Closes without committing; any job built so far is never committed through this dialog.
         this.dispose();
      }
   }

   // methods required to implement KeyListener
   public void keyReleased(KeyEvent ev)
   {}

   /**
    * Typed and released keys are ignored; only keyPressed acts.
    */
   public void keyTyped(KeyEvent ev)
   {}

   /**
    * Enter pressed while OK or Cancel has focus acts like clicking that button. The id 0 and
    * null command are enough because actionPerformed dispatches only on the event source.
    */
   public void keyPressed(KeyEvent ev)
   {
      // Enter on any other button is ignored by this listener, so it never triggers that button's
      // action.
      if (ev.getKeyCode() == KeyEvent.VK_ENTER
          && (ev.getComponent() == okButton || ev.getComponent() == cancelButton))
         actionPerformed(new ActionEvent(ev.getComponent(), 0, null));
   }

   /**
    * The window from the event is this dialog, the only window it registers on; closing it commits
    * nothing, just like Cancel.
    */
   public void windowClosing(WindowEvent e)
   {
      e.getWindow().dispose();
   }

   /**
    * The remaining window callbacks are empty and exist only because WindowListener requires them.
    */
   public void windowOpened(WindowEvent e)
   {}

   public void windowClosed(WindowEvent e)
   {}

   public void windowIconified(WindowEvent e)
   {}

   public void windowDeiconified(WindowEvent e)
   {}

   public void windowActivated(WindowEvent e)
   {}

   public void windowDeactivated(WindowEvent e)
   {}

}
