/*
 * Dialog that sets one named preference on the current user and commits it. The bSystem flag picks
 * the title and chooses between system and ordinary preferences. Unlike the other dialogs it does
 * the work itself: OK checks that a name was entered, then doSetNamedPreference gets the
 * UserManager from the Client, sets the value on the current user, commits and releases the user.
 * The dialog is disposed whatever the outcome. A failure to get the UserManager is shown in an
 * alert, commit failures are written to the OmsClientDisplay passed in, and there is no isOK flag
 * for callers to read.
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
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

public class OmsClientSetNamedPreferenceDlg
    extends BufferedDialog
    implements ActionListener, KeyListener, WindowListener
{

    private LWTextField m_prefName;
    private LWTextField m_prefValue;
    private LWButton okButton;
    private LWButton cancelButton;
    private BufferedFrame m_frame;
    /**
     * Destination for commit failures, reported through printException.
     */
    private OmsClientDisplay m_output;
    private Client m_client;
    /**
     * True sends the value to setNamedSystemPreference, false to setNamedPreference.
     */
    private boolean m_bSystem;

    private final static int extMargin = 10;
    private final static int intMargin = 5;


    OmsClientSetNamedPreferenceDlg(BufferedFrame frame, OmsClientDisplay output, Client client, boolean bSystem)
    {
        super(frame, bSystem ? "Set Named System Preferrence" : "Set Named Preferrence", true);

        m_frame = frame;
        addWindowListener(this);
        m_output = output;
        m_client = client;
        m_bSystem = bSystem;

        VtxGBPanel mainPanel = new VtxGBPanel(new GridBagLayout());
        LWLabel label = new LWLabel("Preference Name: ");

        mainPanel.add(label,
                0, 0,
                1, 1,
                1,
                10,
                100.0, 100.0,
                extMargin, extMargin,
                0, 0);

        m_prefName = new LWTextField(16);
        m_prefName.addKeyListener(this);
        mainPanel.add(m_prefName,
                      1, 0,
                      1, 1,
                      1,
                      10,
                      100.0, 100.0,
                      extMargin, 0, 0, extMargin);

        label = new LWLabel("Preference Value: ");
        mainPanel.add(label,
                      0, 1,
                      1, 1,
                      1,
                      10,
                      100.0, 100.0,
                      extMargin, extMargin,
                      0, 0);

        m_prefValue = new LWTextField(16);
        m_prefValue.addKeyListener(this);
        mainPanel.add(m_prefValue,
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
        setSize(240, 160);
        setResizable(false);

        // Centres using only the frame's size, with offsets of half of 240 by 160 (120 and 80),
        // and never below 100 on either axis; an 800 by 600 frame gives (280, 220).
        Dimension frameSize = m_frame.getSize();
        setLocation(Math.max(frameSize.width / 2 - 120, 100), Math.max(frameSize.height / 2 - 80, 100));
    }

    /**
     * Runs the set, commit and release steps for one preference. The value is passed as typed, so
     * an empty value field is sent as the empty string.
     */
    private void doSetNamedPreference(String prefName, String prefValue)
    {
        User user = null;
        UserManager uMgr = null;
        try
        {
            uMgr = m_client.getUserManager();
        }
        catch (InitException initExcp)
        {
            // The alert is owned by the frame rather than by this dialog; returning here happens
            // before any user is fetched, so there is nothing to release.
            AppAlert alert =
                new ExceptionAlert(m_frame, initExcp,
                                   1, 1);
            alert.runAlert();
            return;
        }
        // The user fetched here is the one released in the finally block below, after commit has
        // either succeeded or failed.
        user = uMgr.getCurrentUser();

        if (m_bSystem)
            user.setNamedSystemPreference(prefName, prefValue);
        else
            user.setNamedPreference(prefName, prefValue);
        try
        {
            user.commit();
        }
        catch (AuthorizationException authExcp)
        {
            // Each of the three commit failures is reported under the label "commit" and not
            // rethrown, so actionPerformed still goes on to dispose the dialog.
            m_output.printException("commit", authExcp);
        }
        catch (InternalException intExcp)
        {
            m_output.printException("commit", intExcp);
        }
        catch (BadAttributeException attrExcp)
        {
            m_output.printException("commit", attrExcp);
        }
        finally
        {
            // Runs after a successful commit, after any of the handled failures, and when commit
            // throws anything else, so the user is released on every path that reaches the try.
            user.release();
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == okButton)
        {
            // Only an empty name blocks OK, and the alert leaves the dialog open; an empty value
            // is allowed.
            if (m_prefName.getText().equals(""))
            {
                AppAlert alert = new AppAlert(this, "You must provide a preference name.", 1, 1);
                alert.runAlert();
            }
            else
            {
                doSetNamedPreference(m_prefName.getText(), m_prefValue.getText());
                // Disposed even when the preference could not be set, because doSetNamedPreference
                // has already reported the error.
                dispose();
            }
        }
        else if (e.getSource() == cancelButton)
        {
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
        switch (e.getKeyCode())
        {
        case KeyEvent.VK_ENTER:
            {
                // Enter acts only on a focused button; Enter in either text field does nothing,
                // even though both fields carry this listener.
                if ((e.getComponent() == okButton) || (e.getComponent() == cancelButton))
                    actionPerformed(new ActionEvent(e.getComponent(), 0, null));
                break;
            }
        default:
            break;
        }
    }

    public void windowClosing(WindowEvent e)
    {
        // Closing the window discards the input without setting any preference.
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
