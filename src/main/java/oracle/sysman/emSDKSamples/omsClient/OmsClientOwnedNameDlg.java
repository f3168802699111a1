/*
 * Dialog that collects a name and an owner in two text fields and hands them back as a NameID. The
 * constructor lays out the fields and an OK/Cancel row, and registers the dialog as its own
 * action, key and window listener. Every click, Enter key and close request therefore comes back
 * into actionPerformed, keyPressed or windowClosing. OK is accepted only when both fields are
 * non-empty and doAction agrees; it then sets the flag that isOK reports and disposes the dialog.
 * Callers should check isOK first, because getNameID returns whatever text is in the fields even
 * after Cancel.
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
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

class OmsClientOwnedNameDlg
    extends BufferedDialog
    implements ActionListener, KeyListener, WindowListener
{

    private LWTextField m_name;
    private LWTextField m_owner;
    private LWButton    okButton;
    private LWButton    cancelButton;

    private BufferedFrame m_frame;
    /**
     * Stays false unless OK passes both empty checks and doAction; Cancel and closing the window
     * leave it false.
     */
    private boolean       m_bOK = false;

    /**
     * Spacing value passed as the margin arguments of the mainPanel.add calls.
     */
    private final static int    extMargin  = 10;
    private final static int    intMargin  = 5;


    OmsClientOwnedNameDlg(BufferedFrame frame, String title)
    {
        super(frame, title, true);
        m_frame = frame;
        // The dialog listens to its own window so that a close request from the window frame goes
        // through windowClosing below.
        addWindowListener(this);

        VtxGBPanel mainPanel = new VtxGBPanel(new GridBagLayout());

        LWLabel label = new LWLabel("Name: ");
        mainPanel.add(label,
                      0, 0,
                      1, 1,
                      1,
                      10,
                      100.0, 100.0,
                      extMargin, extMargin,
                      0, 0);

        m_name = new LWTextField(16);
        // Key listeners are added to both fields and both buttons, but keyPressed acts only on
        // Enter from the owner field or from a button.
        m_name.addKeyListener(this);
        mainPanel.add(m_name,
                      1, 0,
                      1, 1,
                      1,
                      10,
                      100.0, 100.0,
                      extMargin, 0, 0, extMargin);

        label = new LWLabel("Owner: ");
        mainPanel.add(label,
                      0, 1,
                      1, 1,
                      1,
                      10,
                      100.0, 100.0,
                      extMargin, extMargin,
                      0, 0);

        m_owner = new LWTextField(16);
        m_owner.addKeyListener(this);
        mainPanel.add(m_owner,
                      1, 1,
                      1, 1,
                      1,
                      10,
                      100.0, 100.0,
                      extMargin, 0, 0, extMargin);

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
                      0, 2,
                      2, 1,
                      1,
                      10,
                      100.0, 100.0,
                      extMargin, extMargin,
                      extMargin, extMargin);

        add("Center", mainPanel);
        setSize(240, 150);
        setResizable(false);

        // Centres the 240 by 150 dialog using only the frame's size, not its screen position, with
        // offsets of half the dialog size (120 and 75), and never goes below 100 on either axis;
        // an 800 by 600 frame gives (280, 225), a 300 by 200 frame gives (100, 100).
        Dimension frameSize = m_frame.getSize();
        setLocation(Math.max(frameSize.width/2 - 120, 100), Math.max(frameSize.height/2 - 75, 100));
    }

    /**
     * Builds a new NameID from the current field text on each call, without looking at isOK, so
     * after Cancel it still returns what the user typed.
     */
    public NameID getNameID()
    {
        return(new NameID(m_name.getText(), m_owner.getText()));
    }

    public boolean isOK()
    {
        return(m_bOK);
    }

    /**
     * Hook run after both fields pass the empty check; returning false keeps the dialog open with
     * m_bOK unset. This version always accepts, and a subclass can override it to add its own
     * check.
     */
    protected boolean doAction()
    {
        return(true);
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == okButton)
        {
            // Only the exact empty string is rejected, so a field holding only spaces passes; each
            // failed check shows an alert and leaves the dialog open for correction.
            if (m_name.getText().equals(""))
            {
                AppAlert alert = new AppAlert(this, "You must provide a target name.",
                                              1,
                                              1);
                alert.runAlert();
            }
            else if (m_owner.getText().equals(""))
            {
                AppAlert alert = new AppAlert(this, "You must provide a target type.",
                                              1,
                                              1);
                alert.runAlert();
            }
            else
            if (doAction())
            {
                // Set before dispose so the flag is already true when the caller reads isOK after
                // the dialog closes.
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
                     // Enter in the owner field acts as a press of OK and so runs the same
                     // validation; Enter in the name field does nothing.
                     if (e.getComponent() == m_owner)
                         actionPerformed(new ActionEvent(okButton, 0, null));
                     // Enter on a focused button is replayed as an action event from that button,
                     // matching a click.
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
