/*
 * Shows a dialog for inspecting and editing one Group, writing each call and its result or
 * exception to the shared OmsClientDisplay. Every action but Cancel first checks that a group
 * exists, else shows an alert and returns. The add, set and remove buttons take targets from an
 * OmsClientTargetsDlg, pass them to the matching group call and, on success, list each target's
 * name and type; the other buttons print properties or flattened targets, clear all targets or set
 * the description. OK calls commit(), then releases the group and disposes the dialog; Cancel and
 * window closing release it too.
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

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Group;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Modify Group Dialog for the OMS client sample
 */
public class OmsClientModifyGroupDlg 
    extends BufferedDialog 
    implements ActionListener, KeyListener, WindowListener 
{
    /**
     * One button per group operation; each has its own branch in actionPerformed, and all forward
     * key presses to keyPressed, which ignores them.
     */
    private LWButton dumpDetailsButton;
    private LWButton descriptionButton;
    private LWButton getFlattenedTargetsButton;
    private LWButton setTargetsButton;
    private LWButton addTargetsButton;
    private LWButton removeTargetsButton;
    private LWButton removeAllTargetsButton;
    /**
     * okButton commits and closes; cancelButton closes without committing. Only these two respond
     * to Enter.
     */
    private LWButton okButton;
    private LWButton cancelButton;
    private LWCheckbox          m_submit;
    /**
     * Parent for every alert and child dialog opened here, and the size source for placing this
     * dialog.
     */
    private BufferedFrame m_frame;
    /**
     * Shared output pane; the operation branches log a 'Calling ...' line before most group calls
     * and route every caught exception through printException.
     */
    private OmsClientDisplay m_output;
    /**
     * May be null; each operation button and OK then show an alert instead of calling it, while
     * Cancel and window closing skip release().
     */
    private Group m_group = null;
    
    // Margin sizes
    private static final int extMargin = 10;
    private static final int intMargin = 5;
    
    /**
     * Builds the layout without touching the group, so a null group is accepted here and only
     * reported when a button that needs it is pressed.
     */
    OmsClientModifyGroupDlg (BufferedFrame frame, 
                              OmsClientDisplay output, 
                              Group group)
    {
        super (frame, "Modify Group", false);
        
        // Set fields
        m_frame = frame;
        m_output = output;
        m_group = group;
    
        // Add as WindowListener
        addWindowListener (this);
        
        // Create buttons
        dumpDetailsButton = new LWButton ("dumpDetails");
        // Button labels match the Group method each one calls, except dumpDetails, which calls
        // several getters.
        descriptionButton = new LWButton ("setDescription");
        getFlattenedTargetsButton = new LWButton ("getFlattenedTargets");
        setTargetsButton = new LWButton ("setTargets");
        addTargetsButton = new LWButton ("addTargets");
        removeTargetsButton = new LWButton ("removeTargets");
        removeAllTargetsButton = new LWButton ("removeAllTargets");
        
        // Add Action and Key listeners to buttons
        dumpDetailsButton.addActionListener (this);
        dumpDetailsButton.addKeyListener (this);
        descriptionButton.addActionListener (this);
        descriptionButton.addKeyListener (this);
        getFlattenedTargetsButton.addActionListener (this);
        getFlattenedTargetsButton.addKeyListener (this);
        setTargetsButton.addActionListener (this);
        setTargetsButton.addKeyListener (this);
        addTargetsButton.addActionListener (this);
        addTargetsButton.addKeyListener (this);
        removeTargetsButton.addActionListener (this);
        removeTargetsButton.addKeyListener (this);
        removeAllTargetsButton.addActionListener (this);
        removeAllTargetsButton.addKeyListener (this);
        
        // Main panel
        VtxGBPanel mainPanel = new VtxGBPanel (new GridBagLayout());
        VtxGBPanel buttonPanel = new VtxGBPanel (new GridBagLayout());
        
        // Add buttons to main panel
        mainPanel.add (dumpDetailsButton, 0, 0, 1, 1, 1,
            GridBagConstraints.CENTER,
            (double) 100, (double) 100,
            intMargin, extMargin, intMargin, extMargin);
        mainPanel.add (descriptionButton, 0, 1, 1, 1, 1,
            GridBagConstraints.CENTER,
            (double) 100, (double) 100,
            intMargin, extMargin, intMargin, extMargin);
        mainPanel.add (getFlattenedTargetsButton, 0, 2, 1, 1, 1,
            GridBagConstraints.CENTER,
            (double) 100, (double) 100,
            intMargin, extMargin, intMargin, extMargin);
        mainPanel.add (setTargetsButton, 0, 3, 1, 1, 1,
            GridBagConstraints.CENTER,
            (double) 100, (double) 100,
            intMargin, extMargin, intMargin, extMargin);
        mainPanel.add (addTargetsButton, 0, 4, 1, 1, 1,
            GridBagConstraints.CENTER,
            (double) 100, (double) 100,
            intMargin, extMargin, intMargin, extMargin);
        mainPanel.add (removeTargetsButton, 0, 5, 1, 1, 1,
            GridBagConstraints.CENTER,
            (double) 100, (double) 100,
            intMargin, extMargin, intMargin, extMargin);
        mainPanel.add (removeAllTargetsButton, 0, 6, 1, 1, 1,
            GridBagConstraints.CENTER,
            (double) 100, (double) 100,
            intMargin, extMargin, intMargin, extMargin);
    
        // Button panel for ok/cancel buttons
        EwtContainer okCancelPanel = new EwtContainer();
        // OK and Cancel share a container laid out by VtxButtonRowLayout, which goes into the main
        // panel as a single cell.
        okCancelPanel.setLayout (new VtxButtonRowLayout ());
        
        // OK button
        okButton = new LWButton ("OK");
        // Labelled OK; its branch commits, releases and disposes.
        okButton.addActionListener (this);
        okButton.addKeyListener (this);
        
        // Cancel button
        cancelButton = new LWButton ("Cancel");
        cancelButton.addActionListener (this);
        cancelButton.addKeyListener (this);
    
        // Add ok/cancel buttons to button panel
        okCancelPanel.add (okButton);
        okCancelPanel.add (cancelButton);
      
          // Add ok/cancel panel below the main buttons
        mainPanel.add (okCancelPanel, 0, 7, 2, 1, 1,
            GridBagConstraints.CENTER,
            (double) 100, (double) 100,
            extMargin, extMargin, extMargin, extMargin);
        
        // Add main panel to center of dialog
        add ("Center", mainPanel);
        
        // Set dialog attributes
        setSize (300, 460);
        setResizable (false);
        
        // Place dialog near the center of the frame
        Dimension dlgLormanceSize = m_frame.getSize();
        // Places the dialog at (frame width/2 - 120, frame height/2 - 160), each raised to at
        // least 100. Example: a 1024x768 frame gives (392, 224); a 400x400 frame gives (80, 40),
        // which becomes (100, 100).
        setLocation (
            Math.max ((dlgLormanceSize.width/2)-(240/2), 100),
            Math.max ((dlgLormanceSize.height/2)-(320/2), 100));
    }
    
    /**
     * Dispatches purely on getSource(); the event id and command are ignored, which lets
     * keyPressed pass a synthetic event with id 0 and a null command.
     */
    public void actionPerformed (ActionEvent event)
    {
        // Dump details
        if (event.getSource() == dumpDetailsButton)
        {
            // Make sure group was created
            if (m_group == null)
            {
                // Pop up error message
                AppAlert alert = 
                    new AppAlert (m_frame, "Use \"Create New Group\" before doing this.",
                        1,
                        1);
                // runAlert shows the message; the handler then returns, so nothing is logged to
                // the output pane for this click.
                alert.runAlert();
                
                // Return
                return;
            }
            
            //Dump name
            String name = null;
            m_output.append ("Calling getName()\n");
            // Each property is read in its own try that catches Exception, so a failing getter is
            // printed and the later reads still run.
            try
            {
                // If getName throws, the 'Group name is' line is skipped and only the printed
                // exception follows the Calling line.
                name = m_group.getName(); 
                // Result lines end with a blank line, separating each property's block in the
                // output.
                m_output.append ("Group name is " + name + "\n\n");
            }
            catch (Exception e)
            {
                m_output.printException ("getName", e);
            }
            
            //Dump owner
            String owner = null;
            m_output.append ("Calling getOwner()\n");
            try
            {
                owner = m_group.getOwner(); 
                m_output.append ("Group owner is " + owner + "\n\n");
            }
            catch (Exception e)
            {
                m_output.printException ("getOwner", e);
            }
            
            //Dump description
            String description = null;
            m_output.append ("Calling getDescription()\n");
            try
            {
                description = m_group.getDescription(); 
                m_output.append ("Group description is " + description + "\n\n");
            }
            catch (Exception e)
            {
                m_output.printException ("getDescription", e);
            }
           
                // Dump targets
                Target[] targets = null; 
                try
                {
                    // printTargets runs only when getTargets returns; no Calling line precedes
                    // this read, unlike the three above.
                    targets = m_group.getTargets();
                    m_output.printTargets ("Group targets", targets);
                }
                catch (Exception e)
                {
                    m_output.printException ("getTargets()", e);
                }
           
        }
    
        //Get flattened targets
        else if (event.getSource() == getFlattenedTargetsButton)
        {
            // Make sure group was created
            if (m_group == null)
            {
                // Pop up error message
                AppAlert alert = 
                    new AppAlert (m_frame, "Use \"Create New Group\" before doing this.",
                        1,
                        1);
                alert.runAlert();
                
                // Return
                return;
            }
            
             //Dump flattened targets
            m_output.append ("Calling getFlattenedTargets()\n");
            // The Calling line is logged first, so a failure shows as that line followed by the
            // printed exception.
            try
            {
                // Any exception from getFlattenedTargets is printed and nothing else is listed.
                Target[] targets = m_group.getFlattenedTargets(); 
                m_output.printTargets ("Group Flattened Targets", targets);
            }
            catch (Exception e)
            {
                m_output.printException ("getFlattenedTargets", e);
            }
        }
    
        else if (event.getSource() == addTargetsButton)
        {
            // Make sure group was created
            if (m_group == null)
            {
                // Pop up error message
                AppAlert alert = 
                    new AppAlert (m_frame, "Use \"Create New Group\" before doing this.",
                        1,
                        1);
                alert.runAlert();
                
                // Return
                return;
            }
            
            // A cancelled picker changes nothing. Otherwise whatever getTargets() reports is passed
            // to addTargets.
            OmsClientTargetsDlg dlg = new OmsClientTargetsDlg (m_frame, "Add Targets");
            dlg.show();
            if (!dlg.isOK())
                return;
                
            // Get targets from dialog
            Target[] targets = dlg.getTargets();
            
            // Try to add targets
            m_output.append ("Calling addTargets()\n");
            // The Calling line is written before the group call, so even a failed add leaves a
            // record of the attempt.
            try
            {
                // Both declared exceptions are printed and end the action; only on success does
                // the listing below run. That listing iterates the same array that was passed in.
                m_group.addTargets (targets);
            }
            catch (BadParameterException e)
            {
                // Log error
                m_output.printException ("addTargets", e);
                return;
            }
            catch (AuthorizationException e)
            {
                m_output.printException ("setTargets", e);
                return;
            }
            
            // Dump that operation was successful
            m_output.append ("Target(s) has been successfully added\n\n");
            
            // Dump each target
            for (int i = 0; i < targets.length; i++)
            {
                // Lists the targets exactly as passed in, name and type joined by '|', one per
                // line; an empty array prints just the success line.
                String name = "Added target " + targets[i].name + "|" +
                    targets[i].type + "\n";
                m_output.append (name);
            }            
        }
        
        else if (event.getSource() == setTargetsButton)
        {
            // Make sure group was created
            if (m_group == null)
            {
                // Pop up error message
                AppAlert alert = 
                    new AppAlert (m_frame, "Use \"Create New Group\" before doing this.",
                        1,
                        1);
                alert.runAlert();
                
                // Return
                return;
            }
            
            OmsClientTargetsDlg dlg = new OmsClientTargetsDlg (m_frame, "Set Targets");
            // Set Targets reuses the same target picker; only its title differs from Add and
            // Remove.
            dlg.show();
            // Same flow as Add Targets, but only AuthorizationException is caught around
            // setTargets; it is printed and the listing is skipped.
            if (!dlg.isOK())
                return;
                
            // Get targets from dialog
            Target[] targets = dlg.getTargets();
            
            // Try to set targets
            m_output.append ("Calling setTargets()\n");
            try
            {
                m_group.setTargets (targets);
            }
            catch (AuthorizationException e)
            {
                m_output.printException ("setTargets", e);
                return;
            }
            
            // Dump that operation was successful
            m_output.append ("Target(s) has been successfully set\n\n");
            
            // Dump each target
            for (int i = 0; i < targets.length; i++)
            {
                // Echoes the requested targets in the same name|type form after a successful
                // setTargets.
                String name = "Set target " + targets[i].name + "|" +
                    targets[i].type + "\n";
                m_output.append (name);
            }            
        }
    
        else if (event.getSource() == removeTargetsButton)
        {
            // Make sure group was created
            if (m_group == null)
            {
                // Pop up error message
                AppAlert alert = 
                    new AppAlert (m_frame, "Use \"Create New Group\" before doing this.",
                        1,
                        1);
                alert.runAlert();
                
                // Return
                return;
            }
            
            // Remove uses the picker again and, unlike Set, catches BadParameterException as well
            // as AuthorizationException.
            OmsClientTargetsDlg dlg = new OmsClientTargetsDlg (m_frame, "Remove Targets");
            dlg.show();
            // A non-OK ending returns before removeTargets is called.
            if (!dlg.isOK())
                return;
                
            // Get targets from dialog
            Target[] targets = dlg.getTargets();
            
            // Try to remove targets
            m_output.append ("Calling removeTargets()\n");
            try
            {
                // Either caught exception is printed and returns, so the listing below only
                // follows a successful removeTargets.
                m_group.removeTargets (targets);
            }
            catch (BadParameterException e)
            {
                // Log error
                m_output.printException ("removeTargets", e);
                return;
                
            }
            catch (AuthorizationException e)
            {
                m_output.printException ("removeTargets", e);
                return;
            }
            
            // Dump that operation was successful
            m_output.append ("Target(s) has been successfully removed\n\n");
            
            // Dump each target
            for (int i = 0; i < targets.length; i++)
            {
                // Removed targets are echoed one per line in the same name|type form used by add
                // and set.
                String name = "Set target " + targets[i].name + "|" +
                    targets[i].type + "\n";
                m_output.append (name);
            }            
        }
        
        else if (event.getSource() == removeAllTargetsButton)
        {
            // Make sure group was created
            if (m_group == null)
            {
                // Pop up error message
                AppAlert alert = 
                    new AppAlert (m_frame, "Use \"Create New Group\" before doing this.",
                        1,
                        1);
                alert.runAlert();
                
                // Return
                return;
            }
            
            m_output.append ("Calling removeAllTargets()\n");
            try
            {
                // Takes no argument and opens no dialog; any exception is printed and the return
                // skips the success line.
                m_group.removeAllTargets(); 
            }
            catch (Exception e)
            {
                m_output.printException ("removeAllTargets", e);
                return;
            }
            
            // Only printed when removeAllTargets returned; no targets are listed since none were
            // chosen.
            m_output.append ("All Targets has been successfully removed\n\n");
          }
        
        else if (event.getSource() == descriptionButton)
        {
            // Make sure group was created
            if (m_group == null)
            {
                // Pop up error message
                AppAlert alert = 
                    new AppAlert (m_frame, "Use \"Create New Group\" before doing this.",
                        1,
                        1);
                alert.runAlert();
                
                // Return
                return;
            }
            
            // Invoke dialog to get text string 
            OmsClientSingleDialog dlg = 
                new OmsClientSingleDialog (m_frame, "Set Group Description", 
                    "Text:", "test description");
            // The text dialog is built with test description as its last argument; a non-OK ending
            // returns without calling setDescription.
            dlg.show();
            if (!dlg.isOK())
                return;
            
            // Get string from dialog
            String descriptionValue = dlg.getText();
            
            // Set description
            m_output.append ("Calling setDescription()\n");
            try
            {
                // On success two lines appear, the value echoed right after the call and the
                // confirmation after the try; an exception is printed and returns, so neither line
                // appears.
                m_group.setDescription (descriptionValue);
                m_output.append ("Set group description to " + 
                    descriptionValue + "\n");
            }
            catch (Exception e)
            {
                m_output.printException ("setDescription", e);
                return;
            }
        
            m_output.append ("Description has been successfully set\n\n");
        }
        
        else if (event.getSource() == okButton)
        {
            // Make sure group was created
            if (m_group == null)
            {
                // Pop up error message
                AppAlert alert = 
                    new AppAlert (m_frame, "Use \"Create New Group\" before doing this.",
                        1,
                        1);
                // Same guard as the operation buttons: with no group, OK shows the alert and
                // returns, leaving the dialog open and nothing released.
                alert.runAlert();
                
                // Return
                return;
            }
            
            int jobId = -1;
    
            // Only the three caught exception types are printed here; after any of them the group
            // is still released and the dialog disposed, so a failed commit ends this dialog.
            try
            {
               
                    m_group.commit();
               
            }
            catch (AuthorizationException e)
            {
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
        
            // Print the group ID if one was set
            if (jobId > 0)
                m_output.append ("Success!  Group ID = " + jobId + "\n\n");
                
            // Release the group
            m_group.release();
            
            dispose();
        }
        
        else if (event.getSource() == cancelButton)
        {
            // Release the group
            if (m_group != null)
                m_group.release();
            
            // Cancel never commits; it releases the group when one exists and disposes the dialog.
            dispose();
        }
    }
    
    /**
     * Typed and released keys are ignored; Enter handling lives in keyPressed.
     */
    public void keyTyped (KeyEvent event)
        {}
        
    public void keyReleased (KeyEvent event)
        {}
        
    /**
     * Only OK and Cancel respond to keys, and only Enter fires them as a click. The other buttons'
     * key presses reach this method and are ignored.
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
     * Releases the group, if one was supplied, and disposes the window.
     */
    public void windowClosing (WindowEvent event)
    {
        // Release the group
        if (m_group != null)
            m_group.release();
        
        // Get window object and dispose
        Window window = event.getWindow();
        // The window carried by the event is this dialog, the only window this listener was added
        // to here.
        window.dispose();
    }
    
    /**
     * The other window callbacks are empty; closing is the only window event handled.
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
