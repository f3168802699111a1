/*
 * Modal dialog that collects a new user's name, a password with confirmation, and three access
 * flags, then creates that user through the Vdu manager. addControls lays the fields and buttons
 * on one GridBagLayout through addComponent, and itemStateChanged keeps the two access boxes
 * checked and disabled while superuser is ticked. OK runs addUser, which validates the name,
 * validates the password pair, encrypts the password with the client crypto context for the key,
 * calls createPrincipal, and then tells the users dialog; each failure shows an alert and keeps
 * the dialog open. Cancel, Escape and closing the window dispose it without creating anything.
 */
package oracle.sysman.vtcConsole;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdu.Vdu;
import oracle.sysman.vdu.VduDuplicateOIDException;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

public class VtcUserAccountDialog
    extends BufferedDialog
    implements ItemListener, ActionListener, WindowListener
{

    /**
     * Shared by all instances for the title, every label and every error text.
     */
    private static MessageBundle   m_msgBundle = new MessageBundle("Vtc");

    private Vdu                    m_vduManager;
    /**
     * Passed both to getClientCryptoContext and to createPrincipal, so the same key serves
     * encryption and the server call.
     */
    private VxxOEMKey              m_emKey;

    private LWTextField            m_username;
    private LWPasswordField        m_password;
    private LWPasswordField        m_confirmPass;

    /**
     * Read by addUser as the three flags passed to createPrincipal and to the users dialog, in
     * superuser, job, event order.
     */
    private LWCheckbox             m_superuser;
    private LWCheckbox             m_jobSystem;
    private LWCheckbox             m_eventSystem;

    private boolean                m_suOrig;
    private boolean                m_jsOrig;
    private boolean                m_esOrig;
    
    private PushButton             m_OKButton;
    private PushButton             m_cancelButton;
    
    // layout of the dialog controls
    private GridBagLayout          m_gridbag;

    // used to refresh after returning
    private VtcManageUsersDialog   m_usersDialog;

    private static final String    dummyPassword  = "********";

    public VtcUserAccountDialog(
                  BufferedFrame sourceFrame,
                  Vdu vduManager,
                  VxxOEMKey emKey,
                  VtcManageUsersDialog usersDialog)
    {
        super(sourceFrame, m_msgBundle.getMessage("3500", false), true);

        m_vduManager = vduManager;
        m_emKey = emKey;

        m_usersDialog = usersDialog;

        // Fixed 350 by 255 size, placed 80 pixels right of and below the source frame's corner; a
        // frame at (100, 40) opens the dialog at (180, 120).
        setSize(350, 255);

        Point pt = sourceFrame.getLocation();
        setLocation(pt.x + 80, pt.y + 80);

        setResizable(false);
        addWindowListener(this);

        // addControls must run first because it creates m_cancelButton; called earlier,
        // addEscapeListener would see a null button and register nothing.
        addControls();
        addEscapeListener(this, m_cancelButton);
    }


    /**
     * Registers a ButtonKeyListener binding Escape to cancelButton; nothing is added if either
     * argument is null.
     */
    protected void addEscapeListener(BufferedDialog basicDialog, 
                                     PushButton cancelButton)
    {
	if ( (basicDialog != null) && (cancelButton != null) )
	{
            basicDialog.addKeyListener(
                new ButtonKeyListener(KeyEvent.VK_ESCAPE, cancelButton)
            );
	}
    }


    /**
     * Lays out three label and field rows at gridy 0 to 2, then the three checkboxes and the
     * button row each on its own following row through RELATIVE gridy and REMAINDER width. Labels
     * sit in column 0 with no weight, fields take weightx 1.0 so they absorb extra width, and only
     * the button row has weighty, so spare height goes to the last row.
     */
    private void addControls()
    {
        m_gridbag = new GridBagLayout();
        setLayout(m_gridbag);

        // ...username label
        String text = m_msgBundle.getMessage("3502", false);
        LWLabel label = new LWLabel(text);
        addComponent(
            this,
            label,
            GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, // fill
            1, // gridwidth
            1, // gridheight
            0, // gridx
            0, // gridy
            new Insets(10, 5, 5, 0), // insets T-L-B-R
            0, // ipadx
            0, // ipady
            0.0, // weightx
            0.0);

        // ...username textfield
        m_username = new LWTextField();
        // RELATIVE gridx with REMAINDER width places the field right after its label and ends the
        // row.
        addComponent(
            this,
            m_username,
            GridBagConstraints.WEST, // anchor
            GridBagConstraints.HORIZONTAL, // fill
            GridBagConstraints.REMAINDER, // gridwidth
            1, // gridheight
            GridBagConstraints.RELATIVE, // gridx
            0, // gridy
            new Insets(10, 5, 0, 5), // insets
            0, // ipadx
            0, // ipady
            1.0, // weightx
            0.0);

        label.setLabelFor(m_username);

        // ...password label
        text = m_msgBundle.getMessage("3503", false);
        label = new LWLabel(text);
        addComponent(
            this,
            label,
            GridBagConstraints.WEST,
            GridBagConstraints.NONE, // fill
            1, // gridwidth
            1, // gridheight
            0, // gridx
            1, // gridy
            new Insets(5, 5, 5, 0), // insets
            0, // ipadx
            0, // ipady
            0.0, // weightx
            0.0);

        // ...password textfield
        m_password = new LWPasswordField();
        addComponent(
            this,
            m_password,
            GridBagConstraints.WEST, // anchor
            GridBagConstraints.HORIZONTAL, // fill
            GridBagConstraints.REMAINDER, // gridwidth
            1, // gridheight
            GridBagConstraints.RELATIVE, // gridx
            1, // gridy
            new Insets(0, 5, 0, 5), // insets
            0, // ipadx
            0, // ipady
            1.0, // weightx
            0.0);

        label.setLabelFor(m_password);

        // ...confirm password label
        text = m_msgBundle.getMessage("3504", false);
        label = new LWLabel(text);
        addComponent(
            this,
            label,
            GridBagConstraints.WEST, // anchor
            GridBagConstraints.NONE, // fill
            1, // gridwidth
            1, // gridheight
            0, // gridx
            2, // gridy
            new Insets(5, 5, 5, 0), // insets
            0, // ipadx
            0, // ipady
            0.0, // weightx
            0.0);

        // ...confirm password textfield
        m_confirmPass = new LWPasswordField();
        addComponent(
            this,
            m_confirmPass,
            GridBagConstraints.WEST, // anchor
            GridBagConstraints.HORIZONTAL, // fill
            GridBagConstraints.REMAINDER, // gridwidth
            1, // gridheight
            GridBagConstraints.RELATIVE, // gridx
            2, // gridy
            new Insets(0, 5, 0, 5), // insets
            0, // ipadx
            0, // ipady
            1.0, // weightx
            0.0);

        label.setLabelFor(m_confirmPass);

        // ...superuser checkbox
        text = m_msgBundle.getMessage("3505", false);
        m_superuser  = new LWCheckbox(text);
        // Only the superuser box has a listener; the other two change only by user clicks or
        // through itemStateChanged.
        m_superuser.addItemListener(this);
        // gridx 0 with REMAINDER width makes each checkbox span the whole row, below the previous
        // one.
        addComponent( 
            this,
            m_superuser,
            GridBagConstraints.WEST, // anchor
            GridBagConstraints.NONE, // fill
            GridBagConstraints.REMAINDER, // gridwidth
            1, // gridheight
            0, // gridx
            GridBagConstraints.RELATIVE, // gridy
            new Insets(5, 5, 0, 0), // insets
            0, // ipadx
            0, // ipady
            0.0, // weightx
            0.0);

        // ...Has job system access... checkbox
        text = m_msgBundle.getMessage("3506", false);
        m_jobSystem  = new LWCheckbox(text);
        // Job and event access start checked while superuser starts unchecked, so by default a new
        // user gets both accesses but not superuser.
        m_jobSystem.setState(true);
        addComponent(
            this,
            m_jobSystem,
            GridBagConstraints.WEST, // anchor
            GridBagConstraints.NONE, // fill
            GridBagConstraints.REMAINDER, // gridwidth
            1, // gridheight
            0, // gridx
            GridBagConstraints.RELATIVE, // gridy
            new Insets(5, 5, 0, 0), // insets
            0, // ipadx
            0, // ipady
            0.0, // weightx
            0.0);

        // ...Has event system access... checkbox
        text = m_msgBundle.getMessage("3507", false);
        m_eventSystem  = new LWCheckbox(text);
        m_eventSystem.setState(true);
        addComponent(
            this,
            m_eventSystem,
            GridBagConstraints.WEST, // anchor
            GridBagConstraints.NONE, // fill
            GridBagConstraints.REMAINDER, // gridwidth
            1, // gridheight
            0, // gridx
            GridBagConstraints.RELATIVE, // gridy
            new Insets(5, 5, 0, 0), // insets
            0, // ipadx
            0, // ipady
            0.0, // weightx
            0.0);

        // ...OK, Cancel pushbuttons
        String mnemonic = m_msgBundle.getMessage("3100", false);
        m_OKButton = new PushButton(mnemonic);
        m_OKButton.setDefault(true);
        m_OKButton.addActionListener(this);

        mnemonic = m_msgBundle.getMessage("3101", false);
        m_cancelButton = new PushButton(mnemonic);
        m_cancelButton.addActionListener(this);

        // ...Help Button
        String helpbookId = "master";
        String helpId = "VtcUserAccountDialog";
        HelpButton helpButton = new HelpButton();
        // Help book and topic are set on the dialog itself; the HelpButton is built with no ids.
        setHelpBook(helpbookId);
        setHelpTopic(helpId);

        ButtonBar  buttonBar1  = new  ButtonBar();
                   buttonBar1.add(m_OKButton);
                   buttonBar1.add(m_cancelButton);

        EwtContainer myBox = new EwtContainer();

        myBox.add(buttonBar1, BorderLayout.WEST);
        myBox.add(helpButton, BorderLayout.EAST);

        addComponent(
            this,
            myBox,
            GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, // fill
            GridBagConstraints.REMAINDER, // gridwidth
            1, // gridheight
            0, // gridx
            GridBagConstraints.RELATIVE, // gridy
            new Insets(10, 5, 5, 5), // insets
            0, // ipadx
            0, // ipady
            1.0, // weightx
            1.0); // weighty

        // Runs last so every control with text is already in the dialog when it is processed.
        MnemonicUtils.processMnemonic(this);
    }

    /**
     * Copies each argument into a fresh GridBagConstraints, so no constraint values carry over
     * between components, and registers it on m_gridbag before adding; the container passed in
     * must be the one whose layout is m_gridbag.
     */
    private void addComponent(
        Container container,
        Component component,
        int anchor,
        int fill,
        int gridwidth,
        int gridheight,
        int gridx,
        int gridy,
        Insets insets,
        int ipadx,
        int ipady,
        double weightx,
        double weighty)
    {

        // create gridbag constraints object
        GridBagConstraints gcc = new GridBagConstraints();

        // set gridbag constraint values for our component
        gcc.anchor = anchor;
        gcc.fill = fill;

        gcc.gridwidth = gridwidth;
        gcc.gridheight = gridheight;
        gcc.gridx = gridx;
        gcc.gridy = gridy;

        gcc.insets = insets;

        gcc.ipadx = ipadx;
        gcc.ipady = ipady;

        gcc.weightx = weightx;
        gcc.weighty = weighty;

        // set constraints for the component
        m_gridbag.setConstraints(component, gcc);

        // add component to the container
        container.add(component);
    }

    /**
     *  Superuser implies job and event system access.
     */
    public void itemStateChanged(ItemEvent e)
    {

        if (e.getSource() == m_superuser)
        {
            VxxtTRACE.out("Superuser checkbox event");

            boolean superUserState = m_superuser.getState();

            m_superuser.setState(superUserState);
            // Checking superuser forces both boxes on; unchecking it only re-enables them and
            // leaves them checked, so the user must clear them by hand.
            if (superUserState)
            {
                m_jobSystem.setState(true);
                m_eventSystem.setState(true);
            }

            m_jobSystem.setEnabled(!superUserState);
            m_eventSystem.setEnabled(!superUserState);
            m_superuser.repaint();
        }
    }

    /**
     * The wait cursor covers the whole addUser call, alerts included, and the finally restores it
     * even when addUser throws, as it does on an IOException. On false the dialog stays open so
     * the user can correct the input.
     */
    public void actionPerformed(ActionEvent e)
    {

        if (e.getSource() == m_OKButton)
        {
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

            try
            {
                if (addUser())
                    this.dispose();
            }
            finally
            {
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
            }
        }
        else if (e.getSource() == m_cancelButton)
            this.dispose();
    }

    /**
     * Returns true only after createPrincipal succeeds and the users dialog is notified; every
     * validation failure and every caught server or crypto error returns false after its alert,
     * except that a null password returns false without one.
     */
    private boolean addUser()
    {
        String  username = m_username.getText();
        
        // Verify username is valid; show error msg if not
        if (!validateUsername(username))
            return false;

        // Verify passwords are valid; show error msg if not
        String  password        = m_password.getText();
        String  confirmPassword = m_confirmPass.getText();

        if (!validatePassword(password, confirmPassword))
            return false;
   
        // Get settings for Superuser etc;
        boolean ngSu  = m_superuser.getState();
        boolean ngJs  = m_jobSystem.getState();
        boolean ngEs  = m_eventSystem.getState();

        int count = 0;
        VxxdClientCryptoContext emcc = null;
        
        try
        {
            // The password text is turned into bytes by VxxxString and encrypted with this key's
            // context; only the encrypted blob is passed to createPrincipal.
            emcc = EMClient.getClientCryptoContext(m_emKey);
            byte[] encBlob = null;

            // encrypt the password blob
            byte[] pwd = VxxxString.getBytes(password);
            encBlob = emcc.encrypt(pwd);
            m_vduManager.createPrincipal(m_emKey,
                                         username,
                                         encBlob,
                                         ngSu, ngJs, ngEs);

            // Notification follows a normal return from createPrincipal, so the users dialog is
            // only told about users the server accepted.
            if (m_usersDialog != null && true)
                m_usersDialog.userAccountCallback(
                    username, ngSu, ngJs, ngEs);
            return true;
        }
        catch (IOException ex1)
        {
            // Just wrap it and throw it.
            VxxtTRACE.out(ex1);
            // An IOException is not shown to the user; it leaves as an unchecked exception, and
            // actionPerformed's finally still resets the cursor.
            throw new RuntimeException("Unable to serialize password" +
                                       ex1.toString());
        }
        catch (VxxdCryptoSessionException csex)
        {
            VxxtTRACE.out(csex.toString());

            // Shown with the bundle's 1355 text rather than the exception's own text.
            String emsg = m_msgBundle.getMessage("1355", true);
            new ExceptionAlert(this, csex, emsg, 0,
                1).runAlert();
            return false;
        }
        catch (VxxCryptoException cex)
        {
            VxxtTRACE.out(cex.toString());
            // Uses the exception's reason field as the alert message.
            new ExceptionAlert(this, cex, cex.reason, 0,
                1).runAlert();
            return false;
        }
        catch (VduDuplicateOIDException dupex)
        {
            // adduser already existing -- exit and show msg               
            Object[] args = new Object[1];
            // The username is the single argument substituted into message 1005.
            args[0] = username;

            String emsg = m_msgBundle.getMessage("1005", true, args);
            
            new ExceptionAlert(this, dupex, emsg, 0,
                1).runAlert();
            return false;
        }
        catch (VduUnAuthorizedAccessException unauthEx)
        {
            // Insufficient privilege -- exit and show msg               
            String emsg = m_msgBundle.getMessage("1001", true);

            new ExceptionAlert(this, unauthEx, emsg, 0,
                1).runAlert();
            return false;
        }
        catch (VdbLostConnectionException vlcex)
        {
            // Management server down -- exit and show msg               
            String emsg = m_msgBundle.getMessage("1006", true);

            new ExceptionAlert(this,
                vlcex,
                emsg,
                0, 1).runAlert();
            return false;
        }
        catch (VxxInvalidOEMKeyException vioekex)
        {
            // An invalid key and, below, any other Vdu error share message 1006 with the
            // lost-connection case.
            String emsg = m_msgBundle.getMessage("1006", true);

            new ExceptionAlert(this, vioekex, emsg,
                0, 1).runAlert();
            return false;
        }
        catch (VduException vduex)
        {
            String emsg = m_msgBundle.getMessage("1006", true);

            new ExceptionAlert(this, vduex, emsg,
                0, 1).runAlert();
            return false;
        }
    }

    /**
     * Rejects null, empty, and names with leading or trailing whitespace; " bob" fails because
     * trim changes it, while "bo b" passes since inner spaces are kept.
     */
    private boolean validateUsername(String username)
    {
        if ((username == null) || !username.equals(username.trim())
            || username.equals(""))
        {
            // Invalid username -- exit and show msg               
            String emsg = m_msgBundle.getMessage("1002", false);

            new AppAlert(this, emsg, 0,
                1).runAlert();
            return false;
        }

        return true;
    }
    
    /**
     * Checks in order: null gives false with no alert; leading or trailing whitespace, or an empty
     * or all-blank value, shows message 1003; a mismatch with confirmPassword, compared exactly
     * and case-sensitively, shows 1004.
     */
    private boolean validatePassword(String password, String confirmPassword)
    {
        // null password is not supported.
        if (password == null)
        {
            return false;
        }

        if (!(password.equals(password.trim())) || password.trim().equals(""))
        {
            // Invalid password -- exit and show msg               
            String emsg = m_msgBundle.getMessage("1003", false);

            new AppAlert(this, emsg, 0,
                1).runAlert();
            return false;
        }

        if (!password.equals(confirmPassword))
        {
            // Passwords do not match -- exit and show msg               
            String emsg = m_msgBundle.getMessage("1004", true);

            new AppAlert(this, emsg, 0,
                1).runAlert();
            return false;
        }

        return true;
    }
    
    // Window listener methods
    public void windowOpened(WindowEvent e)
    {
        // Puts keyboard focus in the username field as soon as the dialog opens.
        m_username.requestFocus();
    }
    /**
     * Closing the window disposes it without any server call, just as Cancel does.
     */
    public void windowClosing(WindowEvent e)
    {
        Window w = e.getWindow();

        w.dispose();
    }

    /**
     * The remaining window events need no handling.
     */
    public void windowClosed(WindowEvent e)
    {
        ;
    }

    public void windowIconified(WindowEvent e)
    {
        ;
    }

    public void windowDeiconified(WindowEvent e)
    {
        ;
    }

    public void windowActivated(WindowEvent e)
    {
        ;
    }

    public void windowDeactivated(WindowEvent e)
    {
        ;
    }

}
