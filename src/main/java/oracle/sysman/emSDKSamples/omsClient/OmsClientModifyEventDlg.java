/*
 * Shows a dialog for inspecting and changing one Event, writing every result and error to the
 * shared OmsClientDisplay. The four upper buttons act on their own: one prints the event's
 * properties, and the others open a helper dialog and, only when it ends with OK, push one
 * permission, one notify permission or a description into the event. Commit copies the Submit
 * checkbox into setCommitMode, calls commit(), then releases the event and disposes the dialog,
 * even when commit fails with a caught exception. Cancel and window closing release the event too.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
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
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Event;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.client.omsClient.NotifyPermission;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.client.omsClient.Permission;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Modify Event Dialog for the OMS client sample
 */
public class OmsClientModifyEventDlg extends BufferedDialog implements ActionListener, KeyListener, WindowListener
{
    // Fields
    private LWButton            detailsButton;
    private LWButton            setPermissionsButton;
    private LWButton            setNotifyButton;
    private LWButton            setDescriptionButton;
    /**
     * okButton carries the label Commit; it and cancelButton are the only buttons that close the
     * dialog.
     */
    private LWButton            okButton;
    private LWButton            cancelButton;
    /**
     * Read only when Commit is pressed: checked (the constructor's default) passes true to
     * setCommitMode and prints the submit message, unchecked passes false and prints the
     * library-save message.
     */
    private LWCheckbox          m_submit;
    /**
     * Parent for every helper dialog and alert opened here, and the source of the size used to
     * place this dialog.
     */
    private BufferedFrame       m_frame;
    private OmsClientDisplay    m_output;
    /**
     * The event every button works on; Commit, Cancel and window closing each release it and then
     * dispose the dialog.
     */
    private Event               m_Event = null;

    // Margin sizes
    private static final int    extMargin = 10;
    private static final int    intMargin = 5;

    /**
     * Builds the whole layout but calls no event method, so nothing reaches the event until a
     * button is used.
     */
    OmsClientModifyEventDlg (BufferedFrame frame, OmsClientDisplay output, Event event)
    {
        super (frame, "Modify Event", false);

        // Set fields
        m_frame = frame;
        m_output = output;
        m_Event = event;

        // Add as WindowListener
        addWindowListener (this);

        // Create buttons
        detailsButton = new LWButton ("Dump Details");
        setPermissionsButton = new LWButton ("setPermissions");
        setNotifyButton = new LWButton ("setNotify");
        setDescriptionButton = new LWButton ("setDescription");

        // Add Action and Key listeners to buttons
        detailsButton.addActionListener (this);
        detailsButton.addKeyListener (this);
        setPermissionsButton.addActionListener (this);
        setPermissionsButton.addKeyListener (this);
        setNotifyButton.addActionListener (this);
        setNotifyButton.addKeyListener (this);
        setDescriptionButton.addActionListener (this);
        setDescriptionButton.addKeyListener (this);

        // Main panel
        VtxGBPanel mainPanel = new VtxGBPanel (new GridBagLayout());

        // Add buttons to main panel
        mainPanel.add (detailsButton, 0, 0, 2, 1, 1,
                GridBagConstraints.CENTER,
                (double) 100, (double) 100,
                intMargin, extMargin, intMargin, extMargin);
        // The second position value runs 0 to 3 for the four operation buttons; the checkbox uses
        // 10 and the Commit/Cancel row 11, so both follow the buttons.
        mainPanel.add (setPermissionsButton, 0, 1, 2, 1, 1,
                GridBagConstraints.CENTER,
                (double) 100, (double) 100,
                intMargin, extMargin, intMargin, extMargin);
        mainPanel.add (setNotifyButton, 0, 2, 2, 1, 1,
                GridBagConstraints.CENTER,
                (double) 100, (double) 100,
                intMargin, extMargin, intMargin, extMargin);
        mainPanel.add (setDescriptionButton, 0, 3, 2, 1, 1,
                GridBagConstraints.CENTER,
                (double) 100, (double) 100,
                intMargin, extMargin, intMargin, extMargin);

        // Create submit checkbox
        m_submit = new LWCheckbox ("Submit");

        // Add submit checkbox to main panel
        mainPanel.add (m_submit, 0, 10, 1, 1, 1,
                GridBagConstraints.CENTER,
                (double) 100, (double) 100,
                extMargin, extMargin, extMargin, extMargin);

        // Default to submit selected
        m_submit.setState (true);

        // Button panel for ok/cancel buttons
        EwtContainer buttonPanel = new EwtContainer();
        // Commit and Cancel share their own container with VtxButtonRowLayout, which is then added
        // to the main panel as one cell.
        buttonPanel.setLayout (new VtxButtonRowLayout ());

        // OK button
        okButton = new LWButton ("Commit");
        // Labelled Commit; its branch in actionPerformed performs the commit, the release and the
        // dispose.
        okButton.addActionListener (this);
        okButton.addKeyListener (this);

        // Cancel button
        cancelButton = new LWButton ("Cancel");
        cancelButton.addActionListener (this);
        cancelButton.addKeyListener (this);

        // Add ok/cancel buttons to button panel
        buttonPanel.add (okButton);
        buttonPanel.add (cancelButton);

        // Add button panel below the main buttons
        mainPanel.add (buttonPanel, 0, 11, 2, 1, 1,
                GridBagConstraints.CENTER,
                (double) 100, (double) 100,
                extMargin, extMargin, extMargin, extMargin);

        // Add main panel to center of dialog
        add ("Center", mainPanel);

        // Set dialog attributes
        setSize (240, 300);
        // The user cannot resize the dialog from its fixed 240 by 300 size.
        setResizable (false);

        // Place dialog near the center of the frame
        Dimension dlgLormanceSize = m_frame.getSize();
        // Places the dialog at (frame width/2 - 120, frame height/2 - 160), each coordinate raised
        // to at least 100. Example: an 800x600 frame gives (280, 140); a 300x300 frame gives (30,
        // -10), which becomes (100, 100).
        this.setLocation (
        Math.max ((dlgLormanceSize.width/2)-(240/2), 100),
                  Math.max ((dlgLormanceSize.height/2)-(320/2), 100));
    }

    /**
     * Chooses the branch purely by comparing getSource() with each button; the event id and
     * command are never read, which is why keyPressed can pass a synthetic event with id 0 and a
     * null command.
     */
    public void actionPerformed (ActionEvent event)
    {
        // Get details button
        if (event.getSource() == detailsButton)
        {
            //Check if it is Library
            if (m_Event.isFromLibrary())
                m_output.append("This is a Library event");
            else
                m_output.append("This is NOT a Library event");


            //Get the Id
            ObjectID dllid = m_Event.getID();
            m_output.append("\nEvent ID = " + dllid);

            //Get the available target types
            String array[] = m_Event.getAvailableTargetTypes();
            m_output.printStrings ("\nEvent Available TargetTypes", array);

            //Get all available targets
            Target[] targets = null;
            try
            {
                // If this throws InternalException, targets stays null and printTargets below
                // still runs with that null.
                targets = m_Event.getAvailableTargets();
            }
            catch (InternalException e)
            {
                m_output.printException ("getAvailableTargets", e);
            }
            m_output.printTargets ("\nEvent Available Targets", targets);

            // Get event description
            String descStr = m_Event.getDescription();
            m_output.append ("\nEvent description: " + descStr);

            //Get last modified by
            String modifiedBy = m_Event.getLastModifiedBy();
            m_output.append ("\nEvent was Last Modified By: " + modifiedBy);

            //Get notify permissions
            NotifyPermission[] nPerms = null;
            try
            {
                // On AuthorizationException nPerms stays null, and Arrays.toString then prints the
                // text null.
                nPerms = m_Event.getNotifyPermissions();
            }
            catch (AuthorizationException e)
            {
                m_output.printException ("getNotifyPermissions", e);
            }
            m_output.append ("\nEvent Notify Permissions: " + Arrays.toString (nPerms));

            //Get permissions
            Permission[] perms = null;
            try
            {
                // Same null-on-AuthorizationException handling as the notify permissions above.
                perms = m_Event.getPermissions();
            }
            catch (AuthorizationException e)
            {
                m_output.printException ("getPermissions", e);
            }
            m_output.append ("\nEvent Permissions: " + Arrays.toString (perms));

            //Get schedule
            Schedule sch = m_Event.getSchedule();
            m_output.append ("\nEvent Schedule = " + sch);

            //Get single notify permission
            NotifyPermission nperm = null;
            try
            {
                // Queries the notify permission for the fixed name SYSMAN; after either caught
                // exception nperm stays null and the next line prints null.
                nperm = m_Event.getSingleNotifyPermission ("SYSMAN");
            }
            catch (AuthorizationException e)
            {
                m_output.printException ("getSingleNotifyPermission", e);
            }
            catch (BadParameterException e)
            {
                m_output.printException ("getSingleNotifyPermission", e);
            }
            m_output.append ("\nEvent Notify Permission: " + nperm);

            //Get single permission
            Permission p = null;
            try
            {
                // Looks up SYSMAN again, this time through getSinglePermission, with the same null
                // fallback.
                p = m_Event.getSinglePermission ("SYSMAN");
            }
            catch (AuthorizationException e)
            {
                m_output.printException ("getSinglePermission", e);
            }
            catch (BadParameterException e)
            {
                m_output.printException ("getSinglePermission", e);
            }
            m_output.append ("\nEvent Permission: " + p);

            //Get TargetType
            String targetType = m_Event.getTargetType();
            m_output.append ("\nEvent Selected TargetType" + targetType);

            // Job associated with this event is not read
            Object job = null;

            //Get targets
            Target[] allTargets = m_Event.getTargets();
            // These are the targets the event reports through getTargets, printed under the
            // Selected heading, as opposed to the available targets listed earlier.
            m_output.printTargets ("\nEvent Selected Targets", allTargets);

            //Get fixit Job
            NameID fixitJob = m_Event.getFixitJob();
            // A null fixit job is reported as none; otherwise only its name is printed.
            if (fixitJob == null)
                m_output.append ("\nNo fixit jobs are associated with this event");
            else
                m_output.append ("\nFixit job associated with this event is "
                        + fixitJob.getName());

        }

        // Set permisions button
        else if (event.getSource() == setPermissionsButton)
        {
            // Show dialog for the new permission
            // Get dialog
            OmsClientPermissionDialog dlg =
            new OmsClientPermissionDialog (m_frame);
            // isOK() is read once show() returns; any other ending leaves the event unchanged.
            dlg.show();

            if (dlg.isOK())
            {
                // setPermissions receives a one-element array holding only the permission built in
                // the dialog.
                Permission[] perm = new Permission[1];

                // Set permission
                perm[0] = dlg.getPermission();

                //Set permissions
                try
                {
                    // The success text is appended only when setPermissions returns; either caught
                    // exception prints an Error line with the exception text instead.
                    m_Event.setPermissions (perm);
                    m_output.append ("Modify Event permissions has Succeeded\n\n");
                }
                catch (BadParameterException e)
                {
                    m_output.append ("Error: " + e);
                }
                catch (AuthorizationException e)
                {
                    m_output.append ("Error: " + e);
                }
            }

        }

        else if (event.getSource()== setNotifyButton)
        {
            OmsClientNotifyPermissionDialog dlg =
            new OmsClientNotifyPermissionDialog(m_frame);
            dlg.show();

            if(dlg.isOK()){
                // Mirrors the permissions branch: a one-element array from the dialog, and both
                // caught exceptions print an Error line in place of the success text.
                NotifyPermission[] nperm = new NotifyPermission[1];

                //Get One NotifyPermission from dialog
                nperm[0]=dlg.getNotifyPermission();

                //Set notifyPermissions
                try
                {
                    m_Event.setNotifyPermissions(nperm);
                    m_output.append ("Modify Event Notify permissions has Succeeded\n\n");
                }
                catch (BadParameterException e)
                {
                    m_output.append ("Error: " + e);
                }
                catch (AuthorizationException e)
                {
                    m_output.append ("Error: " + e);
                }

            }
        }//end setNotifyButton

        else if (event.getSource()== setDescriptionButton)
        {
            OmsClientSingleDialog dlg=new OmsClientSingleDialog (m_frame,
                    "setDescription",
                    "Text:",
                    "Event description");
            dlg.show();

            // Only an OK ending applies the text; the value sent comes from dlg.getText().
            if(dlg.isOK()){
                //Get Text from dialog
                String text = dlg.getText();


                try
                {
                    // Only AuthorizationException is caught here. It is printed through
                    // printException, and the success line is then skipped.
                    m_Event.setDescription(dlg.getText());
                    m_output.append("\nEvent setDescription Succeeded\n");
                }
                catch (AuthorizationException e)
                {
                    m_output.printException ("setDescription", e);
                }

            }
        }//end setDescriptionButton

        //OK Button
        else if (event.getSource() == okButton)
        {
            // Without an event, an alert is shown and the handler returns, leaving the dialog open
            // and nothing released.
            if (m_Event == null)
            {
                // Pop up error message
                AppAlert alert =
                new AppAlert (m_frame, "Use \"Create New Event\" before doing this.",
                        1,
                        1);
                alert.runAlert();

                return;
            }

            // Starts at -1 so the success line prints only when commit() returns a positive ID; if
            // commit throws, it stays -1.
            int eventId = -1;
            
            // First check flag for submit or save
            boolean doSubmit = m_submit.getState();

            // Set status field
            if (doSubmit)
                m_output.append ("Submitting event.\n");
            else
                m_output.append ("Saving job to the library.\n");
            
        
            try
            {
                // setCommitMode is called before commit() so the checkbox state is in place when
                // commit runs.
                m_Event.setCommitMode (doSubmit);
                eventId = m_Event.commit();
            }
            catch (AuthorizationException e)
            {
                // Each caught failure is printed under the name commit; eventId remains -1, so the
                // success line is skipped.
                m_output.printException ("commit", e);
            }
            catch (InternalException e)
            {
                m_output.printException ("commit", e);
            }
            catch (BadAttributeException e)
            {
                m_output.printException ("commit", e);
            }
            catch (PreferredCredentialsNotSetException e)
            {
                m_output.printException ("commit", e);
            }
            
            // Print the event ID if one was set
            if (eventId > 0)
                m_output.append ("Success!  Event ID = " + eventId + "\n\n");
            
            // Release and dispose also run after any of the four caught exceptions, so a failed
            // commit still closes the dialog and ends use of the event.
            m_Event.release();

            dispose();
        }

        else if (event.getSource() == cancelButton)
        {
            
            // Release the Event
            m_Event.release();

            // Cancel skips commit() and only releases the event before disposing.
            dispose();
        }
    }

    /**
     * Typed and released keys are ignored; Enter is handled in keyPressed.
     */
    public void keyTyped (KeyEvent event)
{}

public void keyReleased (KeyEvent event)
{}

/**
 * Only OK and Cancel react to keys, and only Enter fires them as if
 * clicked. The other buttons also register this listener, but their key presses fall through and
 * do nothing.
 */
public void keyPressed (KeyEvent event)
{

    // Enter pressed on the OK/Cancel button
    // is handled like a click
    if (event.getKeyCode() == KeyEvent.VK_ENTER &&
            (event.getComponent() == okButton ||
            event.getComponent() == cancelButton))
        actionPerformed (new ActionEvent (event.getComponent(), 0, null));
}

/**
 * Closing from the window frame releases the event, if any, and disposes the window, like Cancel.
 */
public void windowClosing (WindowEvent event)
{

    // Release the Event
    if (m_Event != null)
        m_Event.release();

    // Get window object and dispose
    Window window = event.getWindow();
    // The window in the event is this dialog, the only window this listener is registered on here.
    window.dispose();
}

/**
 * The remaining window callbacks do nothing; only closing is handled.
 */
public void windowOpened (WindowEvent event)
{}

public void windowClosed (WindowEvent event)
{}

public void windowIconified (WindowEvent event)
{}

public void windowDeiconified (WindowEvent event)
{}

public void windowActivated (WindowEvent event)
{}

public void windowDeactivated (WindowEvent event)
{}
}
