/*
 * Dialog that asks for a user name and a Notify flag and gives them back as a NotifyPermission.
 * The caller shows it, checks isOK(), and if that is true calls getNotifyPermission. OK, ENTER in
 * the name field and ENTER on either button all pass through actionPerformed, which refuses an
 * empty name with an alert and otherwise sets m_bOK and disposes. Cancel and closing the window
 * dispose without setting m_bOK.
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
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * This class provides a dialog for OMSClient notify permissions test.
 */
class OmsClientNotifyPermissionDialog extends BufferedDialog
  implements  ActionListener,KeyListener,WindowListener
{

    private LWTextField m_userName;
    /**
     * Its state at the time getNotifyPermission is called becomes the permission's notify flag; it
     * starts unchecked.
     */
    private LWCheckbox permNotifyCB = null;
    private LWButton okButton  = null;
    private LWButton cancelButton  = null;
    private BufferedFrame m_frame  = null;
    /**
     * Becomes true only on the accepted OK path; Cancel, closing the window and a refused name all
     * leave it false.
     */
    private boolean       m_bOK = false;

    private static final int             extMargin = 10;
    private static final int             intMargin = 5;
    
    
    OmsClientNotifyPermissionDialog(BufferedFrame m_frame)
    {
        // The third argument here is true, while the Modify Job dialog passes false to the same
        // constructor.
        super(m_frame, "Set Notify Permissions", true);

        this.m_frame  = m_frame;

        addWindowListener(this);

        // Create a dialog that asks for a user name and the notify flag

        VtxGBPanel gbPanel = new VtxGBPanel(new GridBagLayout());

        // displayable parameters
        gbPanel.add(new LWLabel("User Name: "), 0, 0, 1, 1, GridBagConstraints.BOTH,
            GridBagConstraints.CENTER, 100, 100, extMargin, extMargin, 0, 0);
        m_userName = new LWTextField(16);
        m_userName.addKeyListener(this);
        gbPanel.add(m_userName, 1, 0, 1, 1, GridBagConstraints.BOTH,
            GridBagConstraints.CENTER, 100, 100, extMargin, 0, 0, extMargin);

        // Notifiable check box.
        permNotifyCB = new LWCheckbox("Notify");
        permNotifyCB.addKeyListener(this);
        gbPanel.add(permNotifyCB, 0, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100,
            extMargin, extMargin, extMargin, extMargin);


        // build the button row
        EwtContainer buttonRow = new EwtContainer();
        buttonRow.setLayout(new VtxButtonRowLayout());
        okButton     = new LWButton("OK");
        okButton.addActionListener(this);
        okButton.addKeyListener(this);
        cancelButton = new LWButton("Cancel");
        cancelButton.addActionListener(this);
        cancelButton.addKeyListener(this);
        buttonRow.add(okButton);
        buttonRow.add(cancelButton);
        gbPanel.add(buttonRow, 0, 3, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100,
            extMargin, extMargin, extMargin, extMargin);
        add("Center", gbPanel);

        // Fixed 280 by 180 size; the location below keeps each coordinate at 100 or more, so a
        // 1000 by 700 frame gives (500 - 120, 350 - 75) = (380, 275).
        setSize(280, 180);
        setResizable(false);

        Dimension frameDim = m_frame.getSize();
        setLocation(Math.max(frameDim.width/2-120,100),Math.max(frameDim.height/2-75,100));
    }


    public oracle.sysman.emSDK.client.omsClient.NotifyPermission getNotifyPermission()
    {
        // Builds a new object on each call from the current text and checkbox state; it does not
        // look at m_bOK, so callers test isOK() first.
        return(new oracle.sysman.emSDK.client.omsClient.NotifyPermission(m_userName.getText(),permNotifyCB.getState()));
    }


    public boolean isOK()
    {
        return(m_bOK);
    }


    /**
     * Hook consulted after the name check; an override that returns false keeps the dialog open
     * with m_bOK still false.
     */
    protected boolean doAction()
    {
        return(true);
    }

    // ActionListener
    public void actionPerformed(ActionEvent event)
    {
        if(event.getSource() == okButton)
        {
            // make sure that the user name is not blank
            final String mName = m_userName.getText();
            // Only the exact empty string is refused, so a name made of spaces passes. The alert
            // is owned by this dialog, which stays open for the user to correct the name.
            if(mName.equals(""))
            {
                new AppAlert(this, "You must provide a user name.", 1, 1).runAlert();
            }
            
            // consult doAction
            else if(doAction())
            {
                m_bOK = true;
                dispose();
            }
        }
        else if(event.getSource() == cancelButton)
        {
            dispose();
        }
    }


    // KeyListener
    // We get events from the ENTER key, which behave as Action events
    public void keyTyped (KeyEvent event)
    {
    }
    public void keyReleased (KeyEvent event)
    {
    }
    public void keyPressed (KeyEvent event)
    {
        int keyCode = event.getKeyCode();
        switch(keyCode)
        {
        case KeyEvent.VK_ENTER:
            // ENTER in the name field acts as OK and runs the same empty-name check; ENTER on the
            // checkbox matches neither test and does nothing.
            if(event.getComponent() == m_userName)
            {
                actionPerformed(new ActionEvent(okButton, 0, null));
            }
            if(event.getComponent() == okButton ||
               event.getComponent() == cancelButton)
            {
                // Fake an ActionEvent
                actionPerformed(new ActionEvent(event.getComponent(), 0, null));
            }
        break;
        }
    }


    // WindowListener
    public void windowClosing(WindowEvent e)
    {
        // Disposes without touching m_bOK, so closing the window counts the same as Cancel for the
        // caller.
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
