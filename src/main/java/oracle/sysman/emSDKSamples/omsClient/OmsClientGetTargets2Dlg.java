/*
 * Collects a target type, a location name and type, and an agent flag in a form, then asks the
 * TargetManager for the matching targets and prints them to an OmsClientDisplay. The constructor
 * builds a grid of labelled text fields, a checkbox and an OK/Cancel row. When OK is pressed,
 * actionPerformed validates the fields, builds a location Target from the two location fields and
 * passes it to doGetTargets. The dialog closes after any attempted query, whether or not it
 * succeeded. It closes without a query on Cancel or on the window's close box.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Dimension;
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
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * TargetManager.getTargets(type, location, withoutAgent)
 */

public class OmsClientGetTargets2Dlg extends BufferedDialog 
                              implements ActionListener, KeyListener, WindowListener
{
    // Components
    private LWTextField          m_type; 
    /**
     * Name half of the location Target; it must be filled together with m_locType.
     */
    private LWTextField          m_locName; 
    private LWTextField          m_locType; 
    /**
     * Checked means agent targets are wanted; the value sent to the query is the inverse,
     * withoutAgent.
     */
    private LWCheckbox           m_withAgent; 
    private LWButton             okButton;
    private LWButton             cancelButton;
    private BufferedFrame        m_frame;
    private OmsClientDisplay     m_output;
    private Client               m_client;
    
    // Layout parameters
    private static final int     extMargin = 10;  // external margin
    private static final int     intMargin = 5;   // internal margin


    OmsClientGetTargets2Dlg( BufferedFrame frame, OmsClientDisplay output, Client c)
    {
        // The title is fixed here, unlike the single-field dialogs, which take it from the caller.
        super(frame, "getTargets with Location", true);
        m_frame  = frame;
        addWindowListener(this);  
        m_output = output;
        m_client = c;
        
        // Rows 0 to 2 each put a label in column 0 and a 16-column text field in column 1; the
        // checkbox sits in column 1 of row 3 and the button row spans both columns in row 4.
        VtxGBPanel p = new VtxGBPanel(new GridBagLayout());        
        p.add( new LWLabel("Target Type: "),   0, 0, 1, 1, 
                1,
                10,
                100.0, 100.0,
                extMargin, extMargin, 0, 0);
        m_type = new LWTextField(16);
        m_type.addKeyListener(this);
        p.add( m_type, 1, 0, 1, 1, 
                1,
                10,
                100.0, 100.0,
                extMargin, 0, 0, extMargin);

        p.add( new LWLabel("Location Name: "),   0, 1, 1, 1, 
                1,
                10,
                100.0, 100.0,
                extMargin, extMargin, 0, 0);
        m_locName = new LWTextField(16);
        m_locName.addKeyListener(this);
        p.add( m_locName, 1, 1, 1, 1, 
                1,
                10,
                100.0, 100.0,
                extMargin, 0, 0, extMargin);

        p.add( new LWLabel("Location Type: "),   0, 2, 1, 1, 
                1,
                10,
                100.0, 100.0,
                extMargin, extMargin, 0, 0);
        m_locType = new LWTextField(16);
        m_locType.addKeyListener(this);
        p.add( m_locType, 1, 2, 1, 1, 
                1,
                10,
                100.0, 100.0,
                extMargin, 0, 0, extMargin);

        m_withAgent = new LWCheckbox("With Agent");
        p.add( m_withAgent, 1, 3, 1, 1, 
                1,
                10,
                100.0, 100.0,
                extMargin, extMargin, extMargin, extMargin);
                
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
        p.add( buttonPanel, 0, 4, 2, 1, 
                1,
                10,
                100.0, 100.0,
                extMargin, extMargin, extMargin, extMargin);
                                    
        add("Center", p);
        // The offsets used below assume this fixed 240 by 200 size: 120 and 100 are half of it, so
        // the dialog is centred on the frame.
        setSize(240, 200);   
        setResizable(false); 
        Dimension size = frame.getSize();
        // Each coordinate is clamped to at least 100. For an 800 by 600 frame the dialog goes to
        // 280, 200; for a 300 by 250 frame, 150-120 = 30 and 125-100 = 25 both become 100.
        setLocation(
                    Math.max(size.width/2-120, 100),
                    Math.max(size.height/2-100, 100));
    }

    /**
     * withoutAgent arrives already negated from the checkbox, so a checked box sends false. If the
     * TargetManager cannot be obtained, the method stops with an alert that adds the exception's
     * message. A failed query is printed to standard error and to the display, and the caller
     * still closes the dialog.
     */
    private void doGetTargets(String type, Target location, boolean withoutAgent)
    {
        Target[]                target = null;
        TargetManager           tm     = null;
     
        try 
        {
            tm = m_client.getTargetManager();
        }
        catch( InitException e) 
        {
           (new ExceptionAlert( m_frame, 
                        e, 
                        "Can't proceed because Client couldn't fully initialze." +
                            e.getMessage(),
                        1, 1)).runAlert();
            return;
        }
        
        try 
        {
            target = tm.getTargets(type, location, withoutAgent);
            m_output.printTargets("getTargets (with Location)", target);
        } 
        catch( InternalException ie)
        {
           ie.printStackTrace();
           m_output.printException("getTargets (Targets with Location)", ie);
        }
    }
              
    public void actionPerformed(ActionEvent e)
    {
        // Checks run in this order: a blank type raises an alert. Both location fields blank
        // raises an alert with the dialog still open and nothing queried. Exactly one blank raises an
        // alert. The query runs only when all three fields are filled.
        if (e.getSource() == okButton)
        {     
            String locationName = m_locName.getText();
            String locationType = m_locType.getText();  
            String type         = m_type.getText();
            if (type.equals(""))
            {
                (new AppAlert(this, "You must provide a target type.", 1, 1)).runAlert();
                return;
            } 
            if (locationName.equals("") && locationType.equals(""))
            {
                (new AppAlert(this, "You must provide a location name and type.", 1, 1)).runAlert();
                return;
            } 
            if (locationName.equals("") || locationType.equals(""))
            {
                (new AppAlert(this, "Location requires both name and type.", 1, 1)).runAlert();
                return;
            }
            // The fields are not trimmed, so a value of only spaces passes the checks above and is
            // sent as is; the type is read from the field a second time and gives the same text as
            // type.
            doGetTargets(m_type.getText(), 
                         new Target(locationName, locationType), 
                         !m_withAgent.getState());

            // Reached only after a query was attempted; dispose runs even when doGetTargets
            // reported an error, so a retry needs the dialog reopened.
            dispose();
            return;
        }
        else if (e.getSource() == cancelButton)
        {
            dispose();
            return;
        }
    }
   
    public void keyTyped(KeyEvent e) 
    {

    }
 
    public void keyReleased(KeyEvent e)
    {
        
    }

    /**
     * Enter pressed while OK or Cancel has focus is handled like a click on that button. Key
     * presses in the text fields reach here but match neither button and are ignored.
     */
    public void keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() == KeyEvent.VK_ENTER &&
            (e.getComponent() == okButton ||
             e.getComponent() == cancelButton))
        {
            // The synthetic event carries the focused button as its source, which is the only
            // thing actionPerformed compares; its id and command are never read.
            actionPerformed(new ActionEvent(e.getComponent(), 0, null));     
        }
    }

    public void windowClosing(WindowEvent e)  
    {
        // Disposes the window that raised the event, which is this dialog, so the close box
        // behaves like Cancel.
        WindowEvent ew = e;
        ew.getWindow().dispose();
    }    

    public void windowOpened(WindowEvent e)    { }
    public void windowClosed(WindowEvent e)    { }
    public void windowIconified(WindowEvent e) { }
    public void windowDeiconified(WindowEvent e) { }
    public void windowActivated(WindowEvent e) { }
    public void windowDeactivated(WindowEvent e) { }

}
