/*
 * A non-modal dialog walks an OMS client event through its build steps. The create button gets a
 * fresh Event from the client's EventManager into m_event. The other buttons set a name, target
 * type, targets, a fixed CPU-utilization task, a default task dependency and a schedule on that
 * event, and each step logs progress or exceptions to the shared OmsClientDisplay. Every setter
 * button and OK refuse to run while m_event is null, so creation must come first. OK commits,
 * using the Register checkbox as the commit mode, then releases the event and disposes the dialog.
 * Cancel and the window close box release the event without committing.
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
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.testLibrary.host.CpuUtil;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

public class OmsClientSimpleCreateEventDlg extends BufferedDialog implements ActionListener, KeyListener, WindowListener
{
    /**
     * Owner frame, passed to every alert and child dialog this class opens, and read once to
     * position the dialog.
     */
    private BufferedFrame 	m_frame;
    private LWButton 		eventNameButton;
    private LWButton 		targetTypeButton;
    private LWButton 		addTargetButton;
    private LWButton 		tasksButton;
    private LWButton 		dependencyButton;
    private LWButton 		scheduleButton;
    private LWButton 		createButton;
    private LWButton 		okButton, cancelButton;
    /**
     * Log sink for progress lines and for exceptions reported through printException; the dialog
     * writes to it but never clears it.
     */
    private OmsClientDisplay m_output;
    /**
     * Starts checked; on OK its state goes to setCommitMode, and it also chooses between the
     * "Submitting event" and "Saving job to the library" log lines.
     */
    private LWCheckbox m_submit;
    private Client m_client;
    /**
     * The event being built; null until doCreateNewEvent succeeds, and replaced, after releasing
     * the old one, each time the create button is pressed.
     */
    private Event m_event = null;

    private static final int extMargin = 10, intMargin = 5;

    OmsClientSimpleCreateEventDlg(BufferedFrame frame,
                                OmsClientDisplay output,
                                Client client)
    {
        super(frame, "Create Simple Event"/* NLS-DEFAULT */, false);
        m_frame = frame;
        m_output = output;
        m_client = client;
        // The dialog listens to its own window events so that closing it from the frame still
        // releases m_event.
        addWindowListener(this);
        createButton = new LWButton("createNewEvent"/* NLS-DEFAULT */);
        eventNameButton = new LWButton("setName"/* NLS-DEFAULT */);
        targetTypeButton = new LWButton("setTargetType"/* NLS-DEFAULT */);
        addTargetButton = new LWButton("addTargets"/* NLS-DEFAULT */);
        tasksButton = new LWButton("setSimpleTask"/* NLS-DEFAULT */);
        dependencyButton = new LWButton("setTaskDependency "/* NLS-DEFAULT */);
        scheduleButton = new LWButton("setSchedule"/* NLS-DEFAULT */);

        // Every button gets both listeners. actionPerformed tells buttons apart only by comparing
        // the event source to these fields, so a new button needs its own branch there. keyPressed
        // acts only for OK and Cancel.
        createButton.addActionListener(this);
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
        scheduleButton.addActionListener(this);
        scheduleButton.addKeyListener(this);

        VtxGBPanel gbpanel = new VtxGBPanel(new GridBagLayout());
        gbpanel.add(createButton, 0,0,2,1,1,GridBagConstraints.CENTER,100d,100d,
            5,10,5,10);
        gbpanel.add(eventNameButton, 0,1,2,1,1,GridBagConstraints.CENTER,100d,100d,
            5,10,5,10);
        gbpanel.add(targetTypeButton, 0,2,2,1,1,GridBagConstraints.CENTER,100d,100d,
            5,10,5,10);
        gbpanel.add(addTargetButton, 0,3,2,1,1,GridBagConstraints.CENTER,100d,100d,
            5,10,5,10);
        gbpanel.add(tasksButton, 0,4,2,1,1,GridBagConstraints.CENTER,100d,100d,
            5,10,5,10);
        gbpanel.add(dependencyButton, 0,5,2,1,1,GridBagConstraints.CENTER,100d,100d,
            5,10,5,10);
        gbpanel.add(scheduleButton, 0,9,2,1,1,GridBagConstraints.CENTER,100d,100d,
            5,10,5,10);
        // The checkbox and the OK/Cancel row are added after the step buttons, below them in the
        // panel.
        m_submit = new LWCheckbox("Register"/* NLS-DEFAULT */);
        gbpanel.add(m_submit, 0,10,1,1,1,GridBagConstraints.CENTER,100d,100d,
            10,10,10,10);
        m_submit.setState(true);
        EwtContainer bnpanel;
        bnpanel = new EwtContainer();
        bnpanel.setLayout(new VtxButtonRowLayout());

        okButton = new LWButton("OK"/* NLS-DEFAULT */);
        okButton.addActionListener(this);
        okButton.addKeyListener(this);
        cancelButton = new LWButton("Cancel"/* NLS-DEFAULT */);
        cancelButton.addActionListener(this);
        cancelButton.addKeyListener(this);

        bnpanel.add(okButton);
        bnpanel.add(cancelButton);

        gbpanel.add(bnpanel, 0, 11, 2, 1, 1, GridBagConstraints.CENTER, 100d, 100d, 10, 10, 10, 10);

        add("Center", gbpanel);
        // Fixed 240 by 500 size; resizing is turned off so the layout margins stay as set.
        setSize(240,500);
        setResizable(false);

        Dimension parentSize = m_frame.getSize();
        // Centres roughly on the parent but clamps each coordinate to at least 100. For a 1000x800
        // parent: x = 500-120 = 380, y = 400-160 = 240. For a 300x300 parent: 150-120 = 30 and
        // 150-160 = -10, so both become 100.
        setLocation(Math.max(parentSize.width/2 - 120, 100), Math.max(parentSize.height/2 - 160, 100));

    }

    /**
     * Returns true only when a non-null Event was obtained. An InitException from getEventManager
     * shows a modal alert and returns before m_event is touched, so any earlier event survives
     * that failure.
     */
    private boolean doCreateNewEvent()
    {
        m_output.append("creating New Event ...\n"/* NLS-DEFAULT */);
        EventManager eventManager = null;
        try {
            eventManager = m_client.getEventManager();
        } catch (InitException e) {
            new ExceptionAlert(m_frame, e, 1, 1).runAlert();
            return false;
        }
        // The previous event is released and cleared before asking for a new one. If
        // createNewEvent then throws, m_event stays null and every later step is blocked until
        // creation succeeds.
        if (m_event != null)
        {
            m_event.release();
            m_event = null;
        }
        try {
            // Authorization and internal failures are only logged, not alerted, so the caller sees
            // them just as a false result.
            m_event = eventManager.createNewEvent();
        } catch (AuthorizationException e) {
            m_output.printException("createNewEvent"/* NLS-DEFAULT */, e);
            return false;
        } catch (InternalException e) {
            m_output.printException("createNewEvent"/* NLS-DEFAULT */, e);
            return false;
        }
        // A null return without an exception counts as failure too and is logged separately from
        // the exception path.
        if (m_event != null)
        {
            m_output.append("createNewEvent Succeed\n"/* NLS-DEFAULT */);
            return true;
        } else {
            m_output.append("createNewEvent Failed \n"/* NLS-DEFAULT */);
            return false;
        }
    }

    //////////////////////////////////////////////////ActionListener

    public void actionPerformed(ActionEvent e)
    {
        // Branches are tested in order by source identity; only the branch for the pressed button
        // runs.
        if (e.getSource() == createButton)
        {
            if (doCreateNewEvent())
            {
        	   // Printed after doCreateNewEvent's own success line, so a good creation logs two
        	   // lines.
        	   m_output.append("Obtained new Event for creation.\n"/* NLS-DEFAULT */);
            }
        }
        else if (e.getSource() == eventNameButton)
        {
            // Guard shared by every step button: without an event the step shows an alert and does
            // nothing else.
            if (m_event == null)
            {
                new AppAlert(m_frame, "Use \"Create New Event\" before doing this."/* NLS-DEFAULT */,
                    1, 1).runAlert();
                return;
            }
            OmsClientSingleDialog eventNameDialog;
            // The prompt is pre-filled with "test"; when the user dismisses it without OK, the
            // event keeps its previous name and nothing is logged.
            eventNameDialog = new OmsClientSingleDialog(m_frame,
                "Set Event Name"/* NLS-DEFAULT */, "Event Name:"/* NLS-DEFAULT */, "test"/* NLS-DEFAULT */);
            eventNameDialog.show();
            if (!eventNameDialog.isOK())
                return;
            String eventName = eventNameDialog.getText();
            m_output.append("Calling setName()\n"/* NLS-DEFAULT */);
            try {
                m_event.setName(eventName);
                m_output.append("Set event name to "/* NLS-DEFAULT */ +eventName+"\n"/* NLS-DEFAULT */);
            } catch (Exception exp) {
                m_output.printException("setName"/* NLS-DEFAULT */, exp);
                return;
            }
            m_output.append("Event Name has been successfully set\n\n"/* NLS-DEFAULT */);
        }
        else if (e.getSource() == targetTypeButton)
        {
            if (m_event == null)
            {
                new AppAlert(m_frame, "Use \"Create New Event\" before doing this."/* NLS-DEFAULT */,
                    1, 1).runAlert();
                return;
            }
            OmsClientSingleDialog targetTypeDialog;
            // Pre-filled with "oracle_sysman_node"; the text is passed to setTargetType exactly as
            // typed.
            targetTypeDialog = new OmsClientSingleDialog(m_frame,
                "Set Target Type"/* NLS-DEFAULT */, "Type:"/* NLS-DEFAULT */, "oracle_sysman_node"/* NLS-DEFAULT */);
            targetTypeDialog.show();
            if (!targetTypeDialog.isOK())
                return;
            String type = targetTypeDialog.getText();
            m_output.append("Calling setTargetType()\n"/* NLS-DEFAULT */);
            try {
                m_event.setTargetType(type);
                m_output.append("Set target type to "/* NLS-DEFAULT */ +type+"\n"/* NLS-DEFAULT */);
            } catch (AttrNotModifyableException exp) {
                m_output.printException("setTargetType"/* NLS-DEFAULT */, exp);
                return;
            } catch (AuthorizationException exp) {
                m_output.printException("setTargetType"/* NLS-DEFAULT */, exp);
                return;
            }
            m_output.append("Target Type has been successfully set\n\n"/* NLS-DEFAULT */);
        }
        else if (e.getSource() == addTargetButton)
        {
            if (m_event == null)
            {
                new AppAlert(m_frame, "Use \"Create New Event\" before doing this."/* NLS-DEFAULT */,
                    1, 1).runAlert();
                return;
            }
            OmsClientTargetsDlg targetDialog;
            targetDialog = new OmsClientTargetsDlg(m_frame, "Add Targets"/* NLS-DEFAULT */);
            targetDialog.show();
            if (!targetDialog.isOK())
                return;
            // The dialog's whole target array is handed to setTargets in a single call; each entry
            // is logged as name|type only after that call succeeds.
            Target[] targets = targetDialog.getTargets();
            m_output.append("Calling addTargets()\n"/* NLS-DEFAULT */);
            try {
                m_event.setTargets(targets);
            } catch (NotYetSupportedException exp) {
                m_output.printException("setTargets"/* NLS-DEFAULT */, exp);
                return;
            } catch (AuthorizationException exp) {
                m_output.printException("setTargets"/* NLS-DEFAULT */, exp);
                return;
            }
            m_output.append("Target(s) has been successfully added\n\n"/* NLS-DEFAULT */);
            // An empty array still reports success but logs no "Added target" lines.
            for (int i = 0; i < targets.length; i++)
            {
                String str;
                str = "Added target "/* NLS-DEFAULT */ +targets[i].name+"|"/* NLS-DEFAULT */
                    +targets[i].type+"\n"/* NLS-DEFAULT */;
                m_output.append(str);
            }
        }
        else if (e.getSource() == tasksButton)
        {
            if (m_event == null)
            {
                new AppAlert(m_frame, "Use \"Create New Event\" before doing this."/* NLS-DEFAULT */,
                    1, 1).runAlert();
                return;
            }
            m_output.append("Calling setTasks()\n"/* NLS-DEFAULT */);
            m_output.append("Setting HostCpuUtilization test ...\n"/* NLS-DEFAULT */);
            // Always installs a single task, not one chosen by the user: a CpuUtil test with
            // occurrence count "1", warning threshold "20" and alert threshold "30", all given as
            // strings.
            Task[] tasks = new Task[1];
            CpuUtil cpu =  new CpuUtil();
            cpu.setNoOccurrence("1"/* NLS-DEFAULT */);
            cpu.setWarningThreshold("20"/* NLS-DEFAULT */);
            cpu.setAlertThreshold("30"/* NLS-DEFAULT */);
            // CpuUtil is stored in a Task array, since setTasks takes the array form.
            tasks[0] = (Task)cpu;
            try {
                m_event.setTasks(tasks);
            } catch (AttrNotModifyableException exp) {
                m_output.printException("setTasks"/* NLS-DEFAULT */, exp);
                return;
            } catch (AuthorizationException exp) {
                m_output.printException("setTasks"/* NLS-DEFAULT */, exp);
                return;
            } catch (SecureCommException exp) {
                m_output.printException("setTasks"/* NLS-DEFAULT */, exp);
                return;
            }
            m_output.append("HostCpuUtilization test has been successfully set\n\n"/* NLS-DEFAULT */);
        }
        else if (e.getSource() == dependencyButton)
        {
            if (m_event == null)
            {
                new AppAlert(m_frame, "Use \"Create New Event\" before doing this."/* NLS-DEFAULT */,
                    1, 1).runAlert();
                return;
            }
            m_output.append("Setting task dependency ...\n"/* NLS-DEFAULT */);
            // Left null so that the failure path of the constructor below can return before
            // setTaskDependencies is ever reached.
            TaskDependencies taskDependencies = null;
            SingleTaskDependency singleTaskDependency;
            // A default-constructed SingleTaskDependency is wrapped in TaskDependencies; nothing
            // from the user feeds into it.
            singleTaskDependency = new SingleTaskDependency();
            try {
                taskDependencies = new TaskDependencies(singleTaskDependency);
            } catch (BadParameterException exp) {
                m_output.printException("TaskDependencies"/* NLS-DEFAULT */, exp);
                return;
            }
            try {
                m_event.setTaskDependencies(taskDependencies);
            } catch (AttrNotModifyableException exp) {
                m_output.printException("setTasks"/* NLS-DEFAULT */, exp);
                return;
            } catch (BadParameterException exp) {
                m_output.printException("setTasks"/* NLS-DEFAULT */, exp);
                return;
            } catch (AuthorizationException exp) {
                m_output.printException("setTasks"/* NLS-DEFAULT */, exp);
                return;
            }
            m_output.append("Simple task dependencies has been successfully set\n\n"/* NLS-DEFAULT */);
        }
        else if (e.getSource() == scheduleButton)
        {
            if (m_event == null)
            {
                new AppAlert(m_frame, "Use \"Create New Event\" before doing this."/* NLS-DEFAULT */,
                    1, 1).runAlert();
                return;
            }
            OmsClientScheduleDlg scheduleDialog;
            scheduleDialog = new OmsClientScheduleDlg(m_frame, 1);
            scheduleDialog.show();
            // Declining the schedule dialog only logs a line; the event stays open for other steps
            // and for commit.
            if (scheduleDialog.isOK() == false)
            {
                m_output.append("Schedule was not set.\n"/* NLS-DEFAULT */);
            }
            else
            {
                m_output.append("Calling setSchedule()\n"/* NLS-DEFAULT */);
                try {
                    m_event.setSchedule(scheduleDialog.getSchedule());
                } catch (AuthorizationException exp) {
                    m_output.printException("setSchedule"/* NLS-DEFAULT */, exp);
                    return;
                } catch (NotYetSupportedException exp) {
                    m_output.printException("setSchedule"/* NLS-DEFAULT */, exp);
                    return;
                }
                m_output.append("Schedule has been successfully set\n\n"/* NLS-DEFAULT */);
            }

        }
        else if (e.getSource() == okButton)
        {
            if (m_event == null)
            {
                new AppAlert(m_frame, "Use \"Create New Event\" before doing this."/* NLS-DEFAULT */,
                    1, 1).runAlert();
                return;
            }
            // -1 marks "no id". It stays -1 if commit throws, and only a positive id prints the
            // success line.
            int evtid  = -1;
            // Checked means submit; unchecked means save to the library. The value goes straight
            // to setCommitMode.
            boolean arg = m_submit.getState();
            if (arg) {
                m_output.append("Submitting event.\n"/* NLS-DEFAULT */);
            } else {
                m_output.append("Saving job to the library.\n"/* NLS-DEFAULT */);
            }
            try { // test with event submission is commited or not.
                // The commit mode is set just before each commit, so toggling the checkbox at any
                // time before OK takes effect.
                m_event.setCommitMode(arg);
                evtid = m_event.commit();
            } catch (AuthorizationException exp) {
                m_output.printException("commit"/* NLS-DEFAULT */, exp);
            } catch (InternalException exp) {
                m_output.printException("commit"/* NLS-DEFAULT */, exp);
            } catch (BadAttributeException exp) {
                m_output.printException("commit"/* NLS-DEFAULT */, exp);
            } catch (PreferredCredentialsNotSetException exp) {
                m_output.printException("commit"/* NLS-DEFAULT */, exp);
            }

            if (evtid > 0)
            {
               m_output.append("Success!  Event ID = "/* NLS-DEFAULT */ +evtid+"\n\n"/* NLS-DEFAULT */);
            }
            // m_event is known non-null here because of the guard above; it is released but not
            // cleared, because dispose follows at once.
            if (m_event != null)
            {
                m_event.release();
            }
            dispose();
        }
        else if (e.getSource() == cancelButton)
        {
            // Unlike OK, Cancel needs no event: with none it simply disposes the dialog.
            if (m_event != null)
            {
                m_event.release();
            }
            dispose();
        }

    }

    ///////////////////////////////////////////KeyListener
    public void keyTyped(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
    }

    /**
     * Enter pressed while OK or Cancel has focus acts like a click. The synthetic event carries
     * id 0 and a null command, which is harmless since actionPerformed compares only the source.
     * The other buttons respond to clicks only.
     */
    public void keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() == KeyEvent.VK_ENTER &&
            ((e.getComponent() == okButton) || (e.getComponent() == cancelButton)))
        {
            // The synthetic event's source is the focused button, so it takes the same OK or
            // Cancel branch as a mouse click.
            actionPerformed(new ActionEvent(e.getComponent(), 0, null));
        }
    }
    ////////////////////////////////////////////WindowListener
    public void windowOpened(WindowEvent e)
    {
    }

    /**
     * Closing the window from its frame releases any event and disposes the dialog without going
     * through the Cancel branch.
     */
    public void windowClosing(WindowEvent e)
    {
        // m_event is cleared after release, so the field no longer points at a released event
        // after the window closes.
        if (m_event != null)
        {
            m_event.release();
            m_event = null;
        }
        // Disposes the window named in the event, which is this dialog when the close comes
        // through the listener added in the constructor.
        e.getWindow().dispose();
    }

    public void windowClosed(WindowEvent e)
    {
    }

    public void windowActivated(WindowEvent e)
    {
    }

    public void windowDeactivated(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }
}
