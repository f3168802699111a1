/*
 * Wizard page that picks the proxy account for a template script and collects the SYSTEM password,
 * then writes both into the shared VbolTemplateScript. onCreatePage builds and lays out the
 * widgets, and initializePage fills the user list from the schemas loaded through m_obj. Two
 * checkboxes in one group switch between creating a new proxy and reusing an existing user;
 * itemStateChanged and onSetActive both call onProxyCB to enable the matching controls. On
 * validation, wizardValidatePage runs validateInput, checks that a new proxy name is not taken,
 * stores the proxy settings, and verifies the SYSTEM password by a test connection. Navigation
 * records the current index on the wizard and later pops it back.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxQuotedTextField;

public class VtolTemScriptWizSUUsersPage extends VtolRMWizardPage implements
        ItemListener {

    //Global objects
    private VbolTemplateScript m_obj;

    /**
     * Owning wizard, used only to record and pop the page-index history in getNextPageIndex and
     * getPreviousPageIndex.
     */
    private VtolTemScriptWizard m_wizObj;

    /**
     * Default proxy name: prefilled in the new-proxy field, and preselected in the user list when
     * a schema with this exact name exists.
     */
    private static final String SNAPSHOT_PROXY = "MVADMIN_PROXY";

    private MultiLineLabel _label;

    private EwtContainer _controlPanel;

    private EwtContainer _proxyPanel;

    private EwtContainer _existProxyPanel;

    /**
     * Makes _newProxyCB and _proxyCB mutually exclusive, so exactly one proxy mode is active.
     */
    private LWCheckboxGroup _checkBoxGroup;

    private LWCheckbox _proxyCB;

    private LWCheckbox _newProxyCB;

    private VtxQuotedTextField _proxyName;

    private LWPasswordField _proxyPassword;

    private LWPasswordField _proxyConfirmPassword;

    private LWLabel _proxyNameLabel;

    private LWLabel _proxyPasswordLabel;

    private LWLabel _proxyConfirmPasswordLabel;

    private LWPasswordField _systemPassword;

    private LWLabel _systemPasswordLabel;

    private LWLabel _systemDescLabel;

    private LWLabel _proxyUserLabel;

    private LWChoice _userList;

    /**
     * Progress line that showStatus repaints immediately during the blocking connect and
     * schema-existence checks.
     */
    private LWLabel _statusLabel;

    //Last system password that was verified successfully, so an unchanged
    //password does not need to be verified again.
    private String m_saveSystemPassword = "";

    private static MessageBundle msgBundle = MessageBundle
            .getMessageBundle("Vtol");

    public VtolTemScriptWizSUUsersPage(VbolTemplateScript obj,
            VtolTemScriptWizard wizObj) {
        // The page title comes from the message bundle; obj goes to the superclass and is also
        // kept in m_obj for the page's own calls.
        super(msgBundle.getMessage("8703", false), obj);
        m_obj = obj;
        m_wizObj = wizObj;
    }

    protected void setHelp() {
        setHelpBook("master");
        setHelpTopic("VtolTemScriptWizSUUsersPage");
    }

    protected void onSetActive() {
        super.onSetActive();
        // Re-syncs the enabled state each time the page is shown, because initializePage may
        // switch the mode with setState, and that is not routed through itemStateChanged here.
        onProxyCB();
    }

    public void setObject(VboObject obj) {

    }

    /**
     * Returns null; the page reads and writes the template script only through m_obj.
     */
    protected VboObject getObject() {
        return null;
    }

    protected void onCreatePage() {
        _controlPanel = new EwtContainer();
        _proxyPanel = new EwtContainer();
        _existProxyPanel = new EwtContainer();

        _label = new MultiLineLabel(msgBundle
                .getMessage("8705", false));
        _label.setAlignment(Label.CENTER);
        _label.setTextWrapper(WordWrapper.getTextWrapper());
        _checkBoxGroup = new LWCheckboxGroup();

        // Created selected, so the page starts in new-proxy mode unless initializePage finds an
        // existing default proxy.
        _newProxyCB = new LWCheckbox(msgBundle
                .getMessage("8706", false), true,
                _checkBoxGroup);
        _proxyName = new VtxQuotedTextField();
        _proxyPassword = new LWPasswordField();
        _proxyConfirmPassword = new LWPasswordField();
        _systemPassword = new LWPasswordField();

        _proxyNameLabel = new LWLabel(msgBundle
                .getMessage("8708", false)
                + ":");
        _proxyPasswordLabel = new LWLabel(msgBundle
                .getMessage("8709", false)
                + ":");
        _proxyConfirmPasswordLabel = new LWLabel(msgBundle
                .getMessage("8715", false)
                + ":");

        _systemDescLabel = new LWLabel(msgBundle
                .getMessage("8711", false));
        _systemPasswordLabel = new LWLabel(msgBundle
                .getMessage("7035", false)
                + ":");

        _proxyCB = new LWCheckbox(msgBundle
                .getMessage("8707", false), false,
                _checkBoxGroup);
        _proxyUserLabel = new LWLabel(msgBundle
                .getMessage("8712", false)
                + ":");
        _userList = new LWChoice();
        _statusLabel = new LWLabel("  ");

        // Both checkboxes report to this page, so any change of mode reaches onProxyCB.
        _proxyCB.addItemListener(this);
        _newProxyCB.addItemListener(this);

        layoutComponents();
    }

    private void layoutComponents() {
        _controlPanel.setLayout(new GridBagLayout());

        _proxyPanel.setLayout(new GridBagLayout());
        _existProxyPanel.setLayout(new GridBagLayout());

        // setLabelFor pairs each label with its field; the same pattern is used for every
        // label/field pair below.
        _proxyNameLabel.setLabelFor(_proxyName);

        _addComponent(_proxyPanel, _proxyNameLabel, GridBagConstraints.WEST,
                1, 1, 1, -1, -1, new Insets(5, 5, 0,
                        5), 0, 0, 0, 0.3);

        _addComponent(_proxyPanel, _proxyName, GridBagConstraints.WEST,
                1, 1, 0, -1, -1, new Insets(5, 5,
                        0, 5), 0, 0, 1, 0.3);

        _proxyPasswordLabel.setLabelFor(_proxyPassword);

        _addComponent(_proxyPanel, _proxyPasswordLabel, GridBagConstraints.NORTHWEST,
                1, 1, 1, -1, -1, new Insets(5, 5, 0,
                        5), 0, 0, 0, 0.3);

        _addComponent(_proxyPanel, _proxyPassword, GridBagConstraints.NORTHWEST,
                1, 1, 0, -1, -1, new Insets(5, 5,
                        0, 5), 0, 0, 1, 0.3);

        _proxyConfirmPasswordLabel.setLabelFor(_proxyConfirmPassword);

        _addComponent(_proxyPanel, _proxyConfirmPasswordLabel,
                GridBagConstraints.NORTHWEST, 1, 1, 1, -1,
                -1, new Insets(5, 5, 0, 5), 0, 0, 0, 0.4);

        _addComponent(_proxyPanel, _proxyConfirmPassword,
                GridBagConstraints.NORTHWEST, 1, 1, 0,
                -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1, 0.4);

        _proxyUserLabel.setLabelFor(_userList);

        _addComponent(_existProxyPanel, _proxyUserLabel,
                GridBagConstraints.NORTHWEST, 0, 1, 1, -1, -1,
                new Insets(5, 5, 5, 5), 0, 0, 0, .25);

        _addComponent(_existProxyPanel, _userList, GridBagConstraints.NORTHWEST,
                2, 1, 0, -1, -1,
                new Insets(5, 5, 5, 5), 0, 0, 1, 1);

        _addComponent(_controlPanel, _label, GridBagConstraints.NORTHWEST,
                2, 1, 0, -1, -1, new Insets(10, 30,
                        0, 30), 0, 0, 1, 0);

        // Each mode checkbox serves as the title of its group box, so the mode selector sits on
        // the panel it controls.
        GroupBoxContainer groupBox = new GroupBoxContainer(_newProxyCB,
                _proxyPanel);
        _addComponent(_controlPanel, groupBox, GridBagConstraints.NORTHWEST,
                1, 1, 0, -1, -1, new Insets(0, 30,
                        10, 30), 0, 0, 1, 0.5);

        GroupBoxContainer groupBox2 = new GroupBoxContainer(_proxyCB,
                _existProxyPanel);
        _addComponent(_controlPanel, groupBox2, GridBagConstraints.NORTHWEST,
                1, 1, 0, -1, -1, new Insets(0, 30,
                        5, 30), 0, 0, 1, .2);

        _addComponent(_controlPanel, _systemDescLabel, GridBagConstraints.WEST,
                1, 1, 0, -1, -1, new Insets(5, 30, 0, 30),
                0, 0, 1, 0.1);

        _systemPasswordLabel.setLabelFor(_systemPassword);

        _addComponent(_controlPanel, _systemPasswordLabel,
                GridBagConstraints.NORTHWEST, 1, 1, 1, -1, -1,
                new Insets(5, 30, 5, 5), 0, 0, 0, .1);

        _addComponent(_controlPanel, _systemPassword, GridBagConstraints.NORTHWEST,
                1, 1, 0, -1, -1, new Insets(5, 5,
                        5, 30), 0, 0, 1, .1);

        _addComponent(_controlPanel, _statusLabel, GridBagConstraints.NORTHWEST,
                1, 1, 0, -1, -1,
                new Insets(0, 30, 5, 30), 0, 0, 1, .2);

        /* The content of the _controlPanel is added to the content pane */
        EwtContainer contentPane = (EwtContainer) getContent();
        contentPane.setLayout(new BorderLayout());
        // BorderLayout.NORTH gives the panel its preferred height at the top of the page, instead
        // of stretching it over the whole content area.
        contentPane.add(_controlPanel, BorderLayout.NORTH);

    }

    protected void initializePage() {

        boolean foundSnapadminProxy = false;

        try {
            // If loading throws, the error is shown and the list keeps whatever entries were added
            // before the failure; the page still opens.
            String[] userNames = m_obj.loadSchemas();

            for (int i = 0; i < userNames.length; i++) {
                _userList.add(userNames[i]);
                // Matching is exact and case-sensitive, so only a schema named precisely
                // MVADMIN_PROXY triggers the preselection.
                if (userNames[i].equals(SNAPSHOT_PROXY)) {
                    foundSnapadminProxy = true;
                }
            }
        } catch (VdbLostConnectionException ve) {
            VtolUtility.displayError(getAFrame(), ve.reason);
        } catch (VdbSQLException e) {
            VtolUtility.displayError(getAFrame(), e.reason, e.sqlStmt);
        }
        if (foundSnapadminProxy) {
            _userList.select(SNAPSHOT_PROXY);
            // Selecting _proxyCB deselects _newProxyCB through the shared group, so an existing
            // default proxy makes existing-user mode the default.
            _proxyCB.setState(true);
        }
        // The new-proxy name is prefilled even when existing-user mode was chosen, so switching
        // modes later shows the default name.
        _proxyName.setText(SNAPSHOT_PROXY);
    }

    /**
     * Only the new-proxy mode is checked. Name, password and confirmation must be non-blank after
     * trimming, and the two passwords must match. The existing-proxy mode needs a selected user.
     */
    public boolean validateInput() {
        // Passwords are compared after trimming, so "abc " and "abc" count as matching; in
        // existing-user mode the password fields are not checked at all.
        if (_newProxyCB.getState()) {
            if (_proxyName.getText().trim().equals("")
                    || _proxyPassword.getText().trim().equals("")
                    || _proxyConfirmPassword.getText().trim().equals("")) {
                String msg = msgBundle
                        .getMessage("8713", false);
                AppAlert alert = new AppAlert(getAFrame(), msg,
                        0, 1);
                alert.setTitle(msgBundle
                        .getMessage("8120", false));
                alert.runAlert();
                return false;
            }
            if (!_proxyPassword.getText().trim().equals(
                    _proxyConfirmPassword.getText().trim())) {
                String str = msgBundle
                        .getMessage("8714", false);
                AppAlert alert = new AppAlert(getAFrame(), str,
                        0, 1);
                alert.setTitle(msgBundle
                        .getMessage("8120", false));
                alert.runAlert();
                return false;
            }
        } else if (_userList.getSelectedItem() == null) {
            AppAlert alert = new AppAlert(getAFrame(), msgBundle
                    .getMessage("8713", false), 0, 1);
            alert.setTitle(msgBundle
                    .getMessage("8120", false));
            alert.runAlert();
            return false;
        }
        return true;
    }

    /**
     * Test-connects as SYSTEM with the given password. Returns the result of canConnect, or false
     * on either exception after showing the error. The status line is cleared on success and on
     * exceptions; when canConnect returns false without throwing, the progress text stays and no
     * alert is raised here.
     */
    private boolean doConnect(String password) {
        boolean ret = false;
        try {
            showStatus(msgBundle
                    .getMessage("8722", false));
            ret = m_obj.canConnect("SYSTEM", password);
        } catch (VdbSQLException e) {
            showStatus(" ");
            String msg = msgBundle
                    .getMessage("8723", false)
                    + "\n\n";
            String msg1 = msg + e.reason;

            // The alert gets the SQL exception itself together with the composed text, so it can
            // show the exception details as well as the reason.
            AppAlert alert = new ExceptionAlert(getAFrame(), e, msg1,
                    0, 1);
            alert.setTitle(msgBundle.getMessage("7032", false));
            alert.setMessage(msg1);
            alert.runAlert();
            return false;

        } catch (VdbLostConnectionException lc) {
            showStatus(" ");
            VtolUtility.displayError(getAFrame(), lc.reason);
            return false;
        }
        if (ret)
            showStatus(" ");
        return ret;

    }

    public void wizardValidatePage(WizardEvent wevent) {
        // Reacts only to events with ID 2000 for this page; every other wizard event passes
        // through untouched.
        if ((wevent.getID() == 2000)
                && (wevent.getPage() == this)) {
            setWaitCursor();
            // Each failure path cancels the event and restores the cursor before returning; a new
            // early return must do both, or the wait cursor stays on.
            if (!validateInput()) {
                ((Cancelable) wevent).cancel();
                setDefaultCursor();
                return;
            }
            if (_newProxyCB.getState()) {
                // checkSnapadminProxy runs only in new-proxy mode, since an existing user is
                // expected to be present already.
                if (!checkSnapadminProxy()) {
                    ((Cancelable) wevent).cancel();
                    setDefaultCursor();
                    return;
                } else {
                    // The name stored here is read with getMixedCaseText, the same call
                    // checkSnapadminProxy used, so the stored name is the one whose existence was
                    // checked.
                    m_obj
                            .setProxy(_proxyName.getMixedCaseText().trim());
                    m_obj.setProxyPassword(_proxyPassword.getText().trim());
                    m_obj.setCreateProxy(true);
                }
            } else {
                // The proxy settings are written to m_obj before the SYSTEM password is checked,
                // so a cancel further down leaves them set on the object.
                m_obj.setProxy(_userList.getSelectedItem());
                m_obj.setCreateProxy(false);
            }

            //The system password must be entered.
            if (_systemPassword.getText().trim().equals("")) {
                String msg = msgBundle
                        .getMessage("8752", false);
                AppAlert alert = new AppAlert(getAFrame(), msg,
                        0, 1);
                alert.setTitle(msgBundle
                        .getMessage("8120", false));
                alert.runAlert();
                ((Cancelable) wevent).cancel();
                setDefaultCursor();
                return;
            }
            //Verify the system password only if it differs from the last
            //verified one.
            String tmpPassword = _systemPassword.getText().trim();
            // The blank check above means an accepted password is never empty, so the initial
            // cached value never matches and the first entry is always test-connected. After a
            // success, pressing Next again with the same password skips the connect.
            if (!m_saveSystemPassword.equals(tmpPassword)) {
                if (!doConnect(tmpPassword)) {
                    ((Cancelable) wevent).cancel();
                    setDefaultCursor();
                    return;
                } else {
                    m_saveSystemPassword = tmpPassword;
                }
            }
            // Stored on every successful pass, including when the connect was skipped because the
            // password matched the cached one.
            m_obj.setSystemPassword(_systemPassword.getText().trim());

            setDefaultCursor();
        }

    }

    private void showStatus(String stmt) {
        _statusLabel.setText(stmt);
        // Paints at once instead of waiting for the event loop, because the callers block on
        // database calls right after setting the text.
        _statusLabel.paintImmediate();
    }

    /**
     * Returns true only when the trimmed proxy name does not exist as a schema and the lookup
     * succeeded. A lookup error also yields false, so the page does not advance.
     */
    private boolean checkSnapadminProxy() {
        boolean ret = true;
        try {
            // The name is wrapped in an Object array because getMessage takes it as a formatting
            // argument for both the progress and the "already exists" messages.
            Object[] proxyName = new Object[1];
            proxyName[0] = _proxyName.getMixedCaseText().trim();
            showStatus(msgBundle.getMessage("8726",
                    false, proxyName));

            if (m_obj.doesSchemaExist((String) proxyName[0])) {
                AppAlert alert = new AppAlert(getAFrame(), 1, 1);
                String msg = msgBundle.getMessage(
                        "8727", false,
                        proxyName);
                alert.setMessage(msg);
                alert.runAlert();
                ret = false;
            }
        } catch (VdbSQLException e) {
            VtolUtility.displayError(getAFrame(), e.reason, e.sqlStmt);
            ret = false;
        } catch (VdbLostConnectionException ve) {
            VtolUtility.displayError(getAFrame(), ve.reason);
            ret = false;
        }
        // Clears the progress text on every path, whether the check passed, found the schema or
        // threw.
        showStatus("");
        return ret;
    }

    private void onProxyCB() {
        // Enables exactly one side: the three new-proxy fields with their labels, or the
        // existing-user list with its label.
        if (_newProxyCB.getState()) {
            _proxyName.setEnabled(true);
            _proxyPassword.setEnabled(true);
            _proxyConfirmPassword.setEnabled(true);
            _proxyNameLabel.setEnabled(true);
            _proxyPasswordLabel.setEnabled(true);
            _proxyConfirmPasswordLabel.setEnabled(true);

            _proxyUserLabel.setEnabled(false);
            _userList.setEnabled(false);
        } else {
            _proxyName.setEnabled(false);
            _proxyPassword.setEnabled(false);
            _proxyConfirmPassword.setEnabled(false);
            _proxyNameLabel.setEnabled(false);
            _proxyPasswordLabel.setEnabled(false);
            _proxyConfirmPasswordLabel.setEnabled(false);

            _proxyUserLabel.setEnabled(true);
            _userList.setEnabled(true);
        }

    }

    public void itemStateChanged(ItemEvent evt) {
        onProxyCB();
    }

    protected boolean isStep() {
        // Returns false only for the ORACLE_LITE instantiation type, and true for every other
        // type.
        if (m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE) {
            return false;
        } else
            return true;

    }

    public int getNextPageIndex() {
        int curIndex = getIndex();
        // The next page is always index 3, whatever the current index.
        int nextPage = 3;
        // Pushes the current index so that the target page's getPreviousPageIndex can return here.
        m_wizObj.saveCurrentPageIndex(curIndex);
        return nextPage;
    }

    public int getPreviousPageIndex() {
        // Reads the last recorded index and removes it, so repeated Back presses walk the history
        // in reverse.
        int previousPageIndex = m_wizObj.getPreviousPageIndex();
        m_wizObj.removePreviousPageIndex();
        return previousPageIndex;
    }

}
