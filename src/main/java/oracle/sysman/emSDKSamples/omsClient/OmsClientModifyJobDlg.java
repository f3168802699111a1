/*
 * Dialog that works on one job object handed in by its caller. It prints the job's details to a
 * shared output display and changes its permissions, notify permissions and description through
 * nested dialogs. It then either commits the job or drops it. Every button reports to
 * actionPerformed, which picks a branch by comparing the event source with each button field, and
 * keyPressed sends ENTER on Commit or Cancel down that same path. The Submit checkbox is read only
 * at commit time, to choose between submitting the job and saving it. Commit, Cancel and closing
 * the window end the dialog's work with the job.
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
import java.util.Arrays;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * This class provides a dialog for OMSClient modify job test.
 */
public class OmsClientModifyJobDlg extends BufferedDialog implements ActionListener,KeyListener,WindowListener
{
    /**
     * Each of the six buttons registers this object as both its action listener and its key
     * listener, and actionPerformed tells them apart by object identity of the event source.
     */
    private LWButton detailsButton;
    private LWButton setPermissionsButton;
    private LWButton setNotifyButton;
    private LWButton setDescriptionButton;
    private LWButton okButton;
    private LWButton cancelButton;
    /**
     * Checked by default in the constructor; its state when Commit is pressed goes to
     * setCommitMode, with true printed as "Submitting job" and false as "Saving job to the
     * library".
     */
    private LWCheckbox m_submit;
    /**
     * Owner frame passed to each nested dialog and to the alert shown when there is no job to
     * commit.
     */
    private BufferedFrame    m_frame;
    /**
     * Receives all text produced here, including exceptions reported through printException and
     * plain "Error:" lines from the set buttons.
     */
    private OmsClientDisplay m_output;
    /**
     * The job this dialog edits. release() is called on it on the Commit, Cancel and window
     * closing paths, each followed by dispose().
     */
    private oracle.sysman.emSDK.client.omsClient.Job m_Job = null;

    /**
     * Spacing values passed to every gbPanel.add call; the four action buttons mix both values,
     * while the checkbox and the button row use extMargin on all four sides.
     */
    private static final int             extMargin = 10;
    private static final int             intMargin = 5;

    /**
     * Stores the frame, display and job for the handlers and builds the layout; nothing is read
     * from or sent to the job until a button is pressed.
     */
    OmsClientModifyJobDlg(BufferedFrame frame, OmsClientDisplay output, oracle.sysman.emSDK.client.omsClient.Job job)
    {
        super(frame, "Modify Job", false);

        m_frame       = frame;
        m_output      = output;
        m_Job         = job;

        // Closing from the title bar goes through windowClosing, which releases m_Job and disposes.
        addWindowListener(this);

        // The four action buttons go in grid rows 0 to 3, each two columns wide; the checkbox uses
        // row 10 and the Commit/Cancel row uses row 11, so both follow the action buttons in grid
        // order.
        detailsButton = new LWButton("Dump Details");
        setPermissionsButton = new LWButton("setPermissions");
        setNotifyButton = new LWButton("setNotify");
        setDescriptionButton = new LWButton("setDescription");

        detailsButton.addActionListener(this);
        detailsButton.addKeyListener(this);
        setPermissionsButton.addActionListener(this);
        setPermissionsButton.addKeyListener(this);
        setNotifyButton.addActionListener(this);
        setNotifyButton.addKeyListener(this);
        setDescriptionButton.addActionListener(this);
        setDescriptionButton.addKeyListener(this);

        VtxGBPanel gbPanel = new VtxGBPanel(new GridBagLayout());

        gbPanel.add(detailsButton, 0, 0, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100,
            intMargin, extMargin, intMargin, extMargin);
        gbPanel.add(setPermissionsButton, 0, 1, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100,
            intMargin, extMargin, intMargin, extMargin);
        gbPanel.add(setNotifyButton, 0, 2, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100,
            intMargin, extMargin, intMargin, extMargin);
        gbPanel.add(setDescriptionButton, 0, 3, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100,
            intMargin, extMargin, intMargin, extMargin);

        // include submit checkbox
        m_submit = new LWCheckbox("Submit");
        gbPanel.add(m_submit, 0, 10, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100,
            extMargin, extMargin, extMargin, extMargin);
        m_submit.setState(true);

        // build the button row
        EwtContainer buttonRow = new EwtContainer();
        buttonRow.setLayout(new VtxButtonRowLayout());
        okButton     = new LWButton("Commit");
        okButton.addActionListener(this);
        okButton.addKeyListener(this);
        cancelButton = new LWButton("Cancel");
        cancelButton.addActionListener(this);
        cancelButton.addKeyListener(this);
        buttonRow.add(okButton);
        buttonRow.add(cancelButton);
        gbPanel.add(buttonRow, 0, 11, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100,
            extMargin, extMargin, extMargin, extMargin);

        add("Center", gbPanel);

        // Fixed size of 240 by 300; setResizable(false) keeps it that way.
        setSize(240, 300);
        setResizable(false);

        // Centres roughly on the frame while keeping each coordinate at 100 or more: an 800 by 600
        // frame gives (400 - 120, 300 - 160) = (280, 140), and a 300 by 200 frame gives 30 and
        // -60, both raised to 100.
        Dimension frameDim = frame.getSize();
        setLocation(Math.max(frameDim.width / 2 - 120, 100),
            Math.max(frameDim.height / 2 - 160, 100));
    }


    // ActionListener
    public void actionPerformed(ActionEvent event)
    {
        // Dump Details reads each property in turn and appends it to m_output. Every call that can
        // throw has its own try block, so one failure prints its exception, leaves that value null
        // and still lets the later properties print.
        if (event.getSource() == detailsButton)
        {
            if (m_Job.isFromLibrary() == true)
            {
                m_output.append("This is a Library job");
            }
            else
            {
                m_output.append("This is NOT a Library job");
            }

            oracle.sysman.emSDK.client.omsClient.ObjectID jobID = m_Job.getID();
            m_output.append("\nJob ID = " + jobID);

            String[] availableTargetTypes = m_Job.getAvailableTargetTypes();
            m_output.printStrings("\nJob Available TargetTypes", availableTargetTypes);

            oracle.sysman.emSDK.common.target.Target[] availableTargets = null;
            try
            {
                availableTargets = m_Job.getAvailableTargets();
            } catch (oracle.sysman.emSDK.client.omsClient.InternalException ie)
            {
                m_output.printException("getAvailableTargets", ie);
            }
            m_output.printTargets("\nJob Available Targets", availableTargets);

            String description = m_Job.getDescription();
            m_output.append("\nJob description: " + description);

            String lastModifiedBy = m_Job.getLastModifiedBy();
            m_output.append("\nJob was Last Modified By: " + lastModifiedBy);

            oracle.sysman.emSDK.client.omsClient.NotifyPermission[] nretVal = null;
            try
            {
                nretVal = m_Job.getNotifyPermissions();
            } catch (oracle.sysman.emSDK.client.omsClient.AuthorizationException ae)
            {
                m_output.printException("getNotifyPermissions", ae);
            }
            // If getNotifyPermissions failed, nretVal is still null and Arrays.toString prints the
            // text "null"; the same holds for retVal below.
            m_output.append("\nJob Notify Permissions: " + Arrays.toString(nretVal));

            oracle.sysman.emSDK.client.omsClient.Permission[] retVal = null;
            try
            {
                retVal = m_Job.getPermissions();
            } catch (oracle.sysman.emSDK.client.omsClient.AuthorizationException ae)
            {
                m_output.printException("getPermissions", ae);
            }
            m_output.append("\nJob Permissions: " + Arrays.toString(retVal));

            oracle.sysman.emSDK.client.omsClient.Schedule jobSchedule = m_Job.getSchedule();
            m_output.append("\nJob Schedule = " + jobSchedule);

            oracle.sysman.emSDK.client.omsClient.NotifyPermission nrValue = null;
            try
            {
                // Both single lookups use the fixed user name SYSMAN; an authorization or
                // bad-parameter failure leaves the value null, and it prints as null.
                nrValue = m_Job.getSingleNotifyPermission("SYSMAN");
            } catch (oracle.sysman.emSDK.client.omsClient.AuthorizationException ae)
            {
                m_output.printException("getSingleNotifyPermission", ae);
            }
            catch (oracle.sysman.emSDK.client.omsClient.BadParameterException be)
            {
                m_output.printException("getSingleNotifyPermission", be);
            }
            m_output.append("\nJob Notify Permission: " + nrValue);

            oracle.sysman.emSDK.client.omsClient.Permission prValue = null;
            try
            {
                prValue = m_Job.getSinglePermission("SYSMAN");
            } catch (oracle.sysman.emSDK.client.omsClient.AuthorizationException ae)
            {
                m_output.printException("getSinglePermission", ae);
            } catch (oracle.sysman.emSDK.client.omsClient.BadParameterException be)
            {
                m_output.printException("getSinglePermission", be);
            }
            m_output.append("\nJob Permission: " + prValue);

            String selectTargetType = m_Job.getTargetType();
            m_output.append("\nJob Selected TargetType" + selectTargetType);

            Target[] selectTargets = null;
            selectTargets = m_Job.getTargets();
            m_output.printTargets("\nJob Selected Targets", selectTargets);
        }
        else if (event.getSource() == setPermissionsButton)
        {
            // The nested dialog's isOK() is read right after show() returns, and the job changes
            // only when it is true. The one Permission it yields is wrapped in a one-element array
            // for setPermissions, and failures are appended as text rather than rethrown.
            OmsClientPermissionDialog permDialog = new OmsClientPermissionDialog(m_frame);
            permDialog.show();
            if (permDialog.isOK())
            {
                oracle.sysman.emSDK.client.omsClient.Permission perms[] = new oracle.sysman.emSDK.client.omsClient.Permission [1];

                perms[0] = permDialog.getPermission();
                try
                {
                    m_Job.setPermissions(perms);
                    m_output.append("Modify Job permissions has Succeeded\n\n");
                } catch (oracle.sysman.emSDK.client.omsClient.BadParameterException be)
                {
                    m_output.append("Error: "+be);
                } catch (oracle.sysman.emSDK.client.omsClient.AuthorizationException ae)
                {
                    m_output.append("Error: "+ae);
                }
            }
        }

        else if (event.getSource() == setNotifyButton)
        {
            // Same flow as setPermissions, but with a one-element NotifyPermission array taken
            // from the notify dialog.
            OmsClientNotifyPermissionDialog nPermDialog = new OmsClientNotifyPermissionDialog(m_frame);
            nPermDialog.show();
            if (nPermDialog.isOK())
            {
                oracle.sysman.emSDK.client.omsClient.NotifyPermission perms[] =
                    new oracle.sysman.emSDK.client.omsClient.NotifyPermission [1];

                perms[0] = nPermDialog.getNotifyPermission();
                try
                {
                    m_Job.setNotifyPermissions(perms);
                    m_output.append("Modify Job Notify permissions has Succeeded\n\n");
                } catch (oracle.sysman.emSDK.client.omsClient.BadParameterException be)
                {
                    m_output.append("Error: "+be);
                } catch (oracle.sysman.emSDK.client.omsClient.AuthorizationException ae)
                {
                    m_output.append("Error: "+ae);
                }
            }
        }

        else if (event.getSource() == setDescriptionButton)
        {
            // The text entered in the single-field dialog becomes the job description; only an
            // authorization failure is caught here.
            OmsClientSingleDialog singleDialog = new OmsClientSingleDialog(m_frame, "setDescription", "Text:",
                "Job description");
            singleDialog.show();
            if (singleDialog.isOK())
            {
                singleDialog.getText();
                try
                {
                    m_Job.setDescription(singleDialog.getText());
                    m_output.append("\nJob setDescription Succeeded\n");
                } catch (oracle.sysman.emSDK.client.omsClient.AuthorizationException ae)
                {
                    m_output.printException("getSinglePermission", ae);
                }
            }
        }

        else if (event.getSource() == okButton)
        {
            // Stays -1 unless commit() returns a value, so the success line further down is
            // skipped whenever commit throws.
            int jobid = -1;

            // First of all, make sure we have a Job
            if (m_Job == null)
            {
                // With no job, the alert runs and the method returns before anything is printed,
                // released or disposed, so this dialog stays open.
                new AppAlert(m_frame, "Use \"Create New Job\" before doing this.",
                    1, 1).runAlert();
                return;
            }

            boolean submit = m_submit.getState();    // False = save it, True = submit it
            if (submit)
            {
                m_output.append("Submitting job.\n");
            }
            else
            {
                m_output.append("Saving job to the library.\n");
            }

            try
            {
                // The commit mode is set before commit() so that the checkbox decides between
                // submit and save. Any of the four caught exceptions is printed, and control falls
                // through to the release and dispose below.
                m_Job.setCommitMode(submit);
                jobid = m_Job.commit();
            } catch (oracle.sysman.emSDK.client.omsClient.AuthorizationException ae)
            {
                m_output.printException("commit", ae);
            }
            catch (oracle.sysman.emSDK.client.omsClient.InternalException ae)
            {
                m_output.printException("commit", ae);
            }
            catch (oracle.sysman.emSDK.client.omsClient.BadAttributeException ae)
            {
                m_output.printException("commit", ae);
            }
            catch (oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException ae)
            {
                m_output.printException("commit", ae);
            }

            // Only a positive id counts as success, so 0 or a negative value prints nothing. After
            // an AuthorizationException, for example, jobid is still -1: no success line appears,
            // yet release and dispose still run.
            if (jobid > 0)
            {
                m_output.append("Success!  Job ID = " + jobid + "\n\n");
            }
            m_Job.release();
            dispose();
        }

        else if (event.getSource() == cancelButton)
        {
            // Closes without calling setCommitMode or commit.
            m_Job.release();
            dispose();
        }
    }


    // KeyListener
    // We react to the ENTER key on the Commit and Cancel buttons.
    public void keyTyped (KeyEvent event)
    {
    }

    public void keyReleased (KeyEvent event)
    {
    }

    public void keyPressed (KeyEvent event)
    {
        // Only ENTER is handled. The four action buttons also carry this listener, but ENTER on
        // them matches neither test below and does nothing.
        if (event.getKeyCode() != KeyEvent.VK_ENTER)
        {
            return;
        }
        // The pressed button becomes the event source, so actionPerformed takes the same Commit or
        // Cancel branch as a mouse click.
        if (event.getComponent() == okButton ||
            event.getComponent() == cancelButton)
        {
            // Fake an ActionEvent
            actionPerformed(new ActionEvent(event.getComponent(), 0, null));
        }
    }


    // WindowListener
    public void windowClosing(WindowEvent e)
    {
        // Like Commit and Cancel, m_Job is released before the dialog is disposed.
        m_Job.release();
        e.getWindow().dispose();
    }

    // these are not used, but are required to implement WindowListener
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
}
