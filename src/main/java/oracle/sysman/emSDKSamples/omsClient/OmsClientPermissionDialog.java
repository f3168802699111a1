/*
 * Collects a user name and one of four permission levels and returns them as a Permission. The
 * four checkboxes share one group, and getPermission asks that group which box is selected; None
 * starts selected. The dialog is its own action, key and window listener. OK requires a non-empty
 * user name and a true doAction before it sets the isOK flag and disposes. Cancel and the window
 * close button dispose with the flag left false. getPermission reads the widgets whenever it is
 * called, so callers should check isOK first.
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
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.Permission;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Dialog that asks for a user name and a permission level.
 */
class OmsClientPermissionDialog
    extends BufferedDialog
    implements ActionListener, KeyListener, WindowListener
{

    private LWTextField m_userName;
    /**
     * Group joining the four permission checkboxes; getPermission compares its selected box
     * against each field.
     */
    private LWCheckboxGroup permCBG = null;
    private LWCheckbox permNoneCB = null;
    private LWCheckbox permViewCB = null;
    private LWCheckbox permModifyCB = null;
    private LWCheckbox permFullCB = null;

    private LWButton    okButton = null;
    private LWButton    cancelButton = null;

    private BufferedFrame m_frame = null;
    /**
     * False until OK is accepted; read through isOK once the dialog has closed.
     */
    private boolean       m_bOK = false;

    private final static int    extMargin  = 10;
    private final static int    intMargin  = 5;


    OmsClientPermissionDialog(BufferedFrame frame)
    {
        super(frame, "Set Permissions", true);
        m_frame = frame;
        addWindowListener(this);

        VtxGBPanel mainPanel = new VtxGBPanel(new GridBagLayout());

        LWLabel label = new LWLabel("User Name: ");
        mainPanel.add(label,
                      0, 0,
                      1, 1,
                      1,
                      10,
                      100.0, 100.0,
                      extMargin, extMargin,
                      0, 0);

        m_userName = new LWTextField(16);
        m_userName.addKeyListener(this);
        mainPanel.add(m_userName,
                      1, 0,
                      1, 1,
                      1,
                      10,
                      100.0, 100.0,
                      extMargin, 0, 0, extMargin);

        permCBG = new LWCheckboxGroup();

        // The true flag makes None the initial selection, so an untouched dialog yields the level
        // NONE.
        permNoneCB = new LWCheckbox("None", permCBG, true);
        permViewCB = new LWCheckbox("View", permCBG, false);
        permModifyCB = new LWCheckbox("Modify", permCBG, false);
        permFullCB = new LWCheckbox("Full", permCBG, false);

        // Each checkbox gets the key listener, but keyPressed ignores Enter on them, so Enter
        // while a checkbox has focus does not submit.
        permNoneCB.addKeyListener(this);
        mainPanel.add(permNoneCB,
                      0, 1,
                      1, 1,
                      1,
                      10,
                      100.0, 100.0,
                      extMargin, extMargin,
                      extMargin, extMargin);

        permViewCB.addKeyListener(this);
        mainPanel.add(permViewCB,
                      1, 1,
                      1, 1,
                      1,
                      10,
                      100.0, 100.0,
                      extMargin, extMargin,
                      extMargin, extMargin);

        permModifyCB.addKeyListener(this);
        mainPanel.add(permModifyCB,
                      0, 2,
                      1, 1,
                      1,
                      10,
                      100.0, 100.0,
                      extMargin, extMargin,
                      extMargin, extMargin);
        permFullCB.addKeyListener(this);
        mainPanel.add(permFullCB,
                      1, 2,
                      1, 1,
                      1,
                      10,
                      100.0, 100.0,
                      extMargin, extMargin,
                      extMargin, extMargin);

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
        mainPanel.add(buttonPanel,
                      0, 3,
                      2, 1,
                      1,
                      10,
                      100.0, 100.0,
                      extMargin, extMargin,
                      extMargin, extMargin);

        add("Center", mainPanel);
        setSize(280, 180);
        setResizable(false);

        // Places the dialog using only the frame's size, with offsets of 120 and 75, and never
        // below 100 on either axis; an 800 by 600 frame gives (280, 225), a 250 by 250 frame gives
        // (100, 100).
        Dimension frameSize = m_frame.getSize();
        setLocation(Math.max(frameSize.width/2 - 120, 100), Math.max(frameSize.height/2 - 75, 100));
    }

    /**
     * Maps the selected box to a level by object identity: None gives NONE, View gives VIEW,
     * Modify gives MODIFY and Full gives FULL. If the group reports no matching box, val keeps its
     * starting empty string. The user name is copied from the field as typed, even if the dialog
     * was cancelled.
     */
    public Permission getPermission()
    {
        String val = "";
        LWCheckbox lwChk = permCBG.getSelectedCheckbox();
        if(lwChk == permNoneCB)
          val = "NONE";
        else if(lwChk == permViewCB)
          val = "VIEW";
        else if(lwChk == permModifyCB)
          val = "MODIFY";
        else if(lwChk == permFullCB)
          val = "FULL";

        return(new Permission(m_userName.getText(),val));
    }

    public boolean isOK()
    {
        return(m_bOK);
    }

    /**
     * Hook run after the user name passes the empty check; returning false keeps the dialog open
     * with m_bOK unset. This version always accepts.
     */
    protected boolean doAction()
    {
        return(true);
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == okButton)
        {
            // Only the exact empty string fails, and the alert leaves the dialog open; the
            // permission level is not checked because one box is selected from the start.
            if (m_userName.getText().equals(""))
            {
                AppAlert alert = new AppAlert(this, "You must provide a user name.",
                                              1,
                                              1);
                alert.runAlert();
            }
            else
            if (doAction())
            {
                // Set before dispose so isOK already reports true when the caller resumes.
                m_bOK = true;
                dispose();
            }
        }
        else
        if (e.getSource() == cancelButton)
            dispose();
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
        int keyCode = e.getKeyCode();
        switch(keyCode)
        {
            case KeyEvent.VK_ENTER:
                 {
                     // Enter in the user name field submits as if OK were pressed, so it runs the
                     // same empty-name check.
                     if (e.getComponent() == m_userName)
                         actionPerformed(new ActionEvent(okButton, 0, null));
                     // Enter on a focused button is replayed as that button's action event.
                     if ((e.getComponent() == okButton) ||
                         (e.getComponent() == cancelButton))
                         actionPerformed(new ActionEvent(e.getComponent(), 0, null));
                     break;
                 }
            default:
                break;
        }
    }

    public void windowClosing(WindowEvent e)
    {
        // A window close is handled like Cancel: the dialog is disposed and m_bOK stays false.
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
}
