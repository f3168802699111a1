/*
 * Collects a node username and password, prefilled from a preferred credential, and on OK
 * validates them and installs them as the job's overriding node credentials. The constructor
 * stores the target, job and credential before init runs; addComponents creates the three fields
 * and fills them from m_pc; onOK runs validation and the override, then disposes the dialog either
 * way. Callers read isCancel afterwards, and it is false only when validation passed and the job
 * accepted the credentials.
 */
package oracle.sysman.vt.webServer;

import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.common.credentials.NodeCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WebServerRootPrivilegesDlg extends WebServerBaseDlg {
    private MessageBundle m_vtcMsgBundle;

    private LWTextField m_nameTF;

    private LWPasswordField m_passwordTF;

    private LWPasswordField m_confirmTF;

    private String m_target;

    private Job m_job;

    private boolean m_bCancel;

    private PreferredCredential m_pc;

    public WebServerRootPrivilegesDlg(BufferedFrame parent, String target,
            Job job, PreferredCredential pc) {
        // m_msgBundle is used before this object exists, so it must be a static field reachable
        // from here; the title comes from it, while the field labels below come from the separate
        // "Vtc" bundle held in m_vtcMsgBundle.
        super(parent, m_msgBundle.getMessage("3509", false));

        m_vtcMsgBundle = null;

        m_nameTF = null;

        m_passwordTF = null;

        m_confirmTF = null;

        m_target = null;

        m_job = null;

        // Starts out cancelled, so every path except a successful OK (close box, Cancel, failed
        // validation, rejected credentials) leaves isCancel() true.
        m_bCancel = true;

        m_pc = null;

        // These must be set before addComponents runs, because getNodeCredentials reads m_pc; a
        // null pc would throw NullPointerException there.
        m_target = target;
        m_job = job;
        m_pc = pc;

        m_vtcMsgBundle = MessageBundle.getMessageBundle("Vtc");

        init();
    }

    protected void init() {
        super.init();

        String helpTopic = "WebServerRootPrivilegesDlg";
        setHelpBook("master");
        setHelpTopic(helpTopic);
    }

    protected void setDlgSize() {
        setSize(420, 200);
    }

    /**
     * Builds the prompt, the username, password and confirmation rows and the button panel, tying
     * each label to its field with setLabelFor.
     */
    protected void addComponents() {
        int x = 2;
        int y = 1;

        String textPromptString = m_msgBundle.getMessage("3510", false);
        LWLabel textPromptLabel = new LWLabel(textPromptString);
        add(textPromptLabel, 0, 0, x, y, 2, 18, 0.0D, 0.0D, 10, 5, 0, 5, 0, 0);

        String usernameString = m_vtcMsgBundle.getMessage("3502", false);
        LWLabel usernameLabel = new LWLabel(usernameString);
        add(usernameLabel, 0, 1, 1, 1, 0, 18, 0.0D, 0.0D, 10, 5, 0, 5, 0, 0);
        m_nameTF = new LWTextField();
        add(m_nameTF, 1, 1, 1, 1, 2, 18, 0.0D, 0.0D, 10, 5, 0, 5, 0, 0);
        usernameLabel.setLabelFor(m_nameTF);

        String passwordString = m_vtcMsgBundle.getMessage("3503", false);
        LWLabel passwordLabel = new LWLabel(passwordString);
        add(passwordLabel, 0, 2, 1, 1, 0, 18, 0.0D, 0.0D, 5, 5, 0, 5, 0, 0);
        m_passwordTF = new LWPasswordField();
        add(m_passwordTF, 1, 2, 1, 1, 2, 18, 0.0D, 0.0D, 5, 5, 0, 5, 0, 0);
        passwordLabel.setLabelFor(m_passwordTF);

        String confirmString = m_vtcMsgBundle.getMessage("3504", false);
        LWLabel confirmLabel = new LWLabel(confirmString);
        add(confirmLabel, 0, 3, 1, 1, 0, 18, 0.0D, 0.0D, 5, 5, 5, 5, 0, 0);
        m_confirmTF = new LWPasswordField();
        add(m_confirmTF, 1, 3, 1, 1, 2, 18, 0.0D, 0.0D, 5, 5, 0, 5, 0, 0);
        confirmLabel.setLabelFor(m_confirmTF);

        add(createButtonPanel(), 0, 4, 2, 1, 2, 10, 1.0D, 1.0D, 10, 5, 0, 5, 0, 0);

        // Prefill must come after all three fields exist; both password fields get the same stored
        // password, so an unchanged form passes the confirmation check.
        getNodeCredentials();

        // Runs last so mnemonics are processed over every label already added.
        MnemonicUtils.processMnemonic(this);
    }

    public void windowClosing(WindowEvent windowEvent) {
        // Marks the dialog cancelled before the base class closes it, so closing the window never
        // reports acceptance.
        m_bCancel = true;

        super.windowClosing(windowEvent);
    }

    public void windowOpened(WindowEvent windowEvent) {
        m_nameTF.requestFocus();
    }

    public boolean isCancel() {
        return m_bCancel;
    }

    private void getNodeCredentials() {
        m_nameTF.setText(m_pc.getUsername());
        m_passwordTF.setText(m_pc.getPassword());
        m_confirmTF.setText(m_pc.getPassword());
    }

    protected void onOK() {
        // The dialog is disposed whether or not the override succeeded; a validation alert or a
        // rejected override just leaves m_bCancel true.
        if (overrideCredentials()) {
            m_bCancel = false;
        }

        dispose();
    }

    protected void onCancel() {
        m_bCancel = true;

        super.onCancel();
    }

    /**
     * Checks the username first, then the password and its confirmation, stopping at the first
     * failure. Only when both pass is a NodeCredentials built and handed to the job.
     */
    private boolean overrideCredentials() {
        String username = m_nameTF.getText();

        if (!validateUsername(username))
            return false;

        String password = m_passwordTF.getText();

        String confirmPwdStr = m_confirmTF.getText();

        if (!validatePassword(password, confirmPwdStr))
            return false;

        NodeCredentials nodeCreds = new NodeCredentials();
        nodeCreds.setUsername(username);
        nodeCreds.setPassword(password);
        try {
            m_job.setOverridingNodeCreds(nodeCreds);
        } catch (SecureCommException e) {
            // A SecureCommException from the job is reported only as failure, with no alert.
            return false;
        }

        return true;
    }

    private boolean validateUsername(String username) {
        // Rejects null, empty, or any name with leading or trailing whitespace; for example "
        // root" fails because trim() yields "root", which differs.
        if ((username == null) || (!(username.equals(username.trim()))) || (username.equals(""))) {
            String message = m_vtcMsgBundle.getMessage("1002", false);
            new AppAlert(this, message, 0, 1).runAlert();

            return false;
        }

        return true;
    }

    private boolean validatePassword(String password, String confirmPwdStr) {
        // A null password fails silently, without the alert shown for blank or padded passwords.
        if (password == null) {
            return false;
        }
        // Padding fails as with usernames; all-blank input such as "   " fails through the
        // trim().equals("") check.
        if ((!(password.equals(password.trim()))) || (password.trim().equals(""))) {
            String message = m_vtcMsgBundle.getMessage("1003", false);
            new AppAlert(this, message, 0, 1).runAlert();

            return false;
        }
        // A null confirmation never equals a non-null password, so it fails here as a mismatch.
        if (!(password.equals(confirmPwdStr))) {
            String message = m_vtcMsgBundle.getMessage("1004", true);
            new AppAlert(this, message, 0, 1).runAlert();
            return false;
        }

        return true;
    }
}
