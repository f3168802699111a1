/*
 * Shows a modal dialog for editing the stored database credential of each service alias held in a
 * CredentialRegistry. _getAliasSrc builds a two-column table of alias and a set flag from the
 * registry, plus a parallel Vector of DatabaseCredentials that shares the table's row indexes.
 * Selecting a row loads its credential into the username, password, confirm and role fields.
 * Deselecting a row writes those fields back into the Vector entry, or vetoes the deselect when
 * password and confirm differ. OK forces a deselect so the last edit is committed, then writes
 * every row back to the registry and saves it. run must be called to build and show the dialog.
 */
package oracle.sysman.vth;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxSTableUtil;

/**
 * Serves as the ActionListener for the OK and Cancel buttons; the two nested listener classes
 * reach back into its fields through an owner reference.
 */
public class VthEditCredCmd implements ActionListener {
    private static final String _NORMAL_ROLE = "Normal";
    private static final String _SYSDBA_ROLE = "SYSDBA";
    private static final String _SYSOPER_ROLE = "SYSOPER";
    /**
     * The table has two columns: the alias string at index 0 and a Boolean set flag at index 1.
     */
    private static final int _COLUMN_COUNT = 2;
    private static final int _ALIAS_COLUMN_INDEX = 0;
    

    /**
     * Column holding the per-row Boolean that is drawn with an image painter. It is true when the
     * credential has a non-empty username or password.
     */
    static final int _CRED_SET_COLUMN_INDEX = 1;

    /**
     * Element i is the credential for table row i. Both are filled in the same loop and never
     * reordered, so row indexes taken from table events can index this Vector directly.
     */
    private Vector _credentials;
    /**
     * Built once and cached; later calls to _getAliasSrc return this same instance.
     */
    private ArrayTwoDDataSource _aliasSrc;

    private LWChoice _roleChoice;
    private LWTextField _usernameField;
    private LWPasswordField _passwordField;
    private LWPasswordField _confirmField;
    private SpreadTable _aliasTable;
    private boolean _isCancelled;
    private PushButton _okButton;
    private PushButton _cancelButton;
    private HelpButton _helpButton;
    private BufferedDialog _dlg;
    private Frame _parent;
    private CredentialRegistry _credReg;

    public VthEditCredCmd(Frame parent, CredentialRegistry credReg) {
        _parent = parent;
        _credReg = credReg;
    }

    /**
     * Order matters: the widgets must exist before listeners are attached, and pack needs the
     * whole component tree to size the dialog before it is centred on the parent.
     */
    public void run() {
        _createUI();
        _addListeners();
        // compute all the widgets sizes now
        _dlg.pack();
        WindowUtils.centerWindow(_dlg, _parent);
        _dlg.setVisible(true);
    }

    /**
     * Lays out a grid-bag panel from top to bottom: an icon beside a wrapped description, the
     * alias table label and its scrolling table, then label and field pairs for username,
     * password, confirm and role. OK, Cancel and Help go in a button panel on the south side. All
     * visible strings are looked up by key from the Vth and EmSDK message bundles.
     */
    private void _createUI() {
        ImageBundle imageBundle = new ImageBundle("Vtx");
        MessageBundle vthMsgBndl = MessageBundle.getMessageBundle("Vth");
        // create the dialog
        String sTitle = vthMsgBndl.getMessage("3120", false);
        _dlg = new BufferedDialog(_parent, sTitle, true);
        VtxGBPanel mainPanel = new VtxGBPanel();
        _dlg.add("Center", mainPanel);

        // Add the image and main description in a horizontal panel
        EwtContainer labelPanel = new EwtContainer();
        labelPanel.setLayout(new BorderLayout(10, 0));
        mainPanel.add(labelPanel, -1, -1, 0, 1, 1, GridBagConstraints.NORTH,
                1d, 0.5d, 10, 10, 0, 10);
        // add the icon
        Image image = imageBundle.getImage("1023");
        ImageCanvas imageCanvas = new ImageCanvas(image);
        labelPanel.add("West", imageCanvas);

        // Add the descriptions
        String sDescription = vthMsgBndl.getMessage("3126", false);
        String text = sDescription;
        MultiLineLabel descLabel = new MultiLineLabel(WordWrapper
                .getTextWrapper(), text);
        descLabel.setPreferredAspectRatio(8.0f);
        labelPanel.add("Center", descLabel);

        // Add the Alias Table
        String sAliasRegionLabel = vthMsgBndl.getMessage("3127", false);
        text = sAliasRegionLabel;
        LWLabel aliasLabel = new LWLabel(text);
        mainPanel.add(aliasLabel, -1, -1, 0, 1, 0, GridBagConstraints.WEST,
                0d, 0d, 10, 10, 0, 0);
        // create the string headers display for the first two columns
        String[] tblHeaders = {
                vthMsgBndl.getMessage("3107", false),
                vthMsgBndl.getMessage("3108", false)

        };
        // Building the data source here also fills _credentials, which both row listeners depend
        // on.
        ArrayTwoDDataSource aliasSrc = _getAliasSrc();
        _aliasTable = new SpreadTable(aliasSrc, new ArrayOneDDataSource(tblHeaders), null);
        VtxSTableUtil.enableAutoResize(_aliasTable);
        Grid grid = _aliasTable.getGrid();
        grid.setPreferredRowsOnScreen(6);
        grid.setHorizontalSeparatorsVisible(false);
        grid.setVerticalSeparatorsVisible(false);
        // Single-row selection means at most one credential is loaded into the edit fields at a
        // time, and the select and deselect listeners depend on that pairing.
        grid.setGridSelection(new SingleRowSelection());
        aliasLabel.setLabelFor(grid);

        TwoImagePainter imgPainter = new TwoImagePainter(imageBundle.getImage("1018"), null);
        // The flag column is drawn as an image rather than as Boolean text, using a
        // TwoImagePainter given one image and null.
        grid.setColumnPainter(_CRED_SET_COLUMN_INDEX, new AlignmentPainter(imgPainter));
        grid.setToolTipValue(MyGridToolTipClient.getToolTipClient());
        ComplexAppearanceManager appearance = new ComplexAppearanceManager();
        grid.setAppearanceManager(appearance);
        // These justification settings apply only to the flag column; the alias column keeps the
        // default appearance.
        Appearance appm = appearance.getColumnAppearance(_CRED_SET_COLUMN_INDEX);
        appm.setHorizontalJustify(3);
        appm.setVerticalJustify(1);
        appearance.setColumnAppearance(_CRED_SET_COLUMN_INDEX, appm);

        mainPanel.add(new TableScrollBox((Component) _aliasTable, 0, 0), -1, -1, 0, 1, 1, GridBagConstraints.CENTER,
                1d, 1d, 10, 10, 0, 10);

        // Add the user name entry
        String sUsernameLabel = vthMsgBndl.getMessage("3121", false);

        text = sUsernameLabel;
        LWLabel usernameLabel = new LWLabel(text);
        mainPanel.add(usernameLabel, -1, -1, 1, 1, 0, GridBagConstraints.WEST,
                0d, 0d, 10, 10, 0, 0);
        _usernameField = new LWTextField();
        mainPanel.add(_usernameField, -1, -1, 0, 1, 2, GridBagConstraints.CENTER,
                1d, 0d, 10, 10, 0, 10);
        usernameLabel.setLabelFor(_usernameField);
        // Add the password entry
        String sPasswordLabel = vthMsgBndl.getMessage("3122", false);

        text = sPasswordLabel;
        LWLabel passwordLabel = new LWLabel(text);
        mainPanel.add(passwordLabel, -1, -1, 1, 1, 0, GridBagConstraints.WEST,
                0d, 0d, 10, 10, 0, 0);
        _passwordField = new LWPasswordField();
        mainPanel.add(_passwordField, -1, -1, 0, 1, 2, GridBagConstraints.CENTER,
                1d, 0d, 10, 10, 0, 10);
        passwordLabel.setLabelFor(_passwordField);

        // add the confirm password entry
        String sConfirmPasswordLabel = vthMsgBndl.getMessage("3123", false);

        text = sConfirmPasswordLabel;
        LWLabel confirmLabel = new LWLabel(text);
        mainPanel.add(confirmLabel, -1, -1, 1, 1, 0, GridBagConstraints.WEST,
                0d, 0d, 10, 10, 0, 0);
        _confirmField = new LWPasswordField();
        mainPanel.add(_confirmField, -1, -1, 0, 1, 2, GridBagConstraints.CENTER,
                1d, 0d, 10, 10, 0, 10);
        confirmLabel.setLabelFor(_confirmField);

        // add the role selection
        String sRoleLabel = vthMsgBndl.getMessage("3124", false);

        text = sRoleLabel;
        LWLabel roleLabel = new LWLabel(text);
        mainPanel.add(roleLabel, -1, -1, 1, 1, 0, GridBagConstraints.WEST,
                0d, 0d, 10, 10, 0, 0);
        // The item order fixes the indexes 0, 1 and 2 that AliasSelectListener.rowSelected passes
        // to select, so any reordering here must be matched there.
        _roleChoice = new LWChoice();
        _roleChoice.add(_NORMAL_ROLE);
        _roleChoice.add(_SYSDBA_ROLE);
        _roleChoice.add(_SYSOPER_ROLE);
        mainPanel.add(_roleChoice, -1, -1, 0, 1, 2, GridBagConstraints.CENTER,
                1d, 0d, 10, 10, 0, 10);
        roleLabel.setLabelFor(_roleChoice);

        // Add the OK, Cancel and Help buttons
        VtxButtonPanel buttonPanel = new VtxButtonPanel();
        _dlg.add("South", buttonPanel);
        MessageBundle emBndl = MessageBundle.getMessageBundle("EmSDK");
        String sOk = emBndl.getMessage("3002", false);

        text = sOk;
        _okButton = new PushButton(text);
        _okButton.setLeftmost(true);
        _okButton.setDefault(true);
        buttonPanel.add(_okButton);
        String sCancel = emBndl.getMessage("3003", false);

        text = sCancel;
        _cancelButton = new PushButton(text);
        _cancelButton.setRightmost(true);
        buttonPanel.add(_cancelButton);
        _helpButton = new HelpButton();
        _helpButton.setLeftmost(true);
        _helpButton.setRightmost(true);

        _dlg.setHelpBook("master");
        _dlg.setHelpTopic("VthEditCredentialDialog");
        buttonPanel.add(_helpButton);

        // process the mnemonics
        MnemonicUtils.processMnemonic(_dlg);
    }

    /**
     * Wires the window listener, both button actions and the table selection listener. Escape is
     * routed to the Cancel button, so it follows the same path as clicking Cancel.
     */
    private void _addListeners() {
        _dlg.addWindowListener(new DialogListener(this));
        _okButton.addActionListener(this);
        _cancelButton.addActionListener(this);
        // table select listeners
        _aliasTable.addRowSelectListener(new AliasSelectListener(this));
        addEscapeListener(_dlg, _cancelButton);
    }

    // Escape key triggers the cancel button
    protected void addEscapeListener(BufferedDialog dialog, PushButton cancelButton) {
        // If either argument is null, no key listener is added.
        if ( dialog != null && cancelButton != null)
            dialog.addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, cancelButton));
    }

    /**
     * Builds the table model lazily from the registry, with one row per service alias in
     * enumeration order. For each alias the flag is true when the username or the password is
     * non-null and non-empty. For example, a username of "app" with a null password gives true,
     * while a null username with an empty password gives false. Each credential is also appended
     * to _credentials so that row indexes line up.
     */
    private ArrayTwoDDataSource _getAliasSrc() {
        if (_aliasSrc != null) {
            return _aliasSrc;
        }

        _aliasSrc = new ArrayTwoDDataSource(_COLUMN_COUNT, 0);
        _credentials = new Vector();

        Enumeration enum1 = _credReg.getServices();
        int row = 0;
        while (enum1.hasMoreElements()) {
            String alias = (String)enum1.nextElement();
            // Rows are appended one at a time at index row, so the table grows in step with
            // _credentials.
            _aliasSrc.addRows(row, 1);
            _aliasSrc.setData(_ALIAS_COLUMN_INDEX, row, alias);
            DatabaseCredentials cred = _credReg.getDBCredential(alias);
            String credUsername = cred.getUsername();
            String credPasswd = cred.getPassword();
            // && binds tighter than ||, so this reads as (username non-empty) or (password
            // non-empty).
            Boolean isSetFlag = new Boolean((credUsername != null && !credUsername.equals("")
                    || credPasswd != null && !credPasswd.equals("")));
            _aliasSrc.setData(_CRED_SET_COLUMN_INDEX, row, isSetFlag);
            _credentials.addElement(_credReg.getDBCredential(alias));
            row++;
        }

        return _aliasSrc;
    }

    /**
     * Returns false, which keeps the dialog open, when the pending edit fails the password check.
     * deselectAll fires rowDeselecting for the selected row, and that listener copies the fields
     * into its credential. On a mismatch the listener cancels the deselect, so the row stays
     * selected and the check below returns false.
     */
    private boolean _handleOk() {
        // get the currently selected item to see if the fields are consistent
        GridSelection sel;
        sel = _aliasTable.getGrid().getGridSelection();
        sel.deselectAll();
        if (sel.isSomethingSelected()) {
            return false;
        }

        // isDirty becomes true as soon as the loop body runs once, so save is skipped only when
        // the registry has no aliases.
        boolean isDirty = false;
        // create and persist preferred credentials
        String key;
        // Every row is written back whether or not it was edited, with the key and the credential
        // taken from the same row index.
        for (int row = 0; row < _aliasSrc.getRowCount(); row++) {
            key = (String)_aliasSrc.getData(_ALIAS_COLUMN_INDEX, row);
            DatabaseCredentials dbCredential = (DatabaseCredentials)_credentials.elementAt(row);
            _credReg.setDBCredential(key, dbCredential);
            isDirty = true;
        }
        if (isDirty)
            _credReg.save();

        return true;
    }

    /**
     * Cancel closes the dialog at once, while OK closes it only after _handleOk has committed and
     * saved. Closing the window and pressing Escape also arrive here as Cancel.
     */
    public void actionPerformed(ActionEvent evt) {
        if (evt.getSource() == _cancelButton) {
            _isCancelled = false;
            _close();
        } else if (evt.getSource() == _okButton && _handleOk()) {
            _isCancelled = true;
            _close();
        }
    }

    /**
     * Hides and then disposes the dialog.
     */
    private void _close() {
        _dlg.setVisible(false);
        _dlg.dispose();
    }

    /**
     * Sizes the table columns on first open and turns the window close box into a Cancel.
     */
    private static class DialogListener extends WindowAdapter {
        /**
         * Makes the column resize and repack run at most once for this listener.
         */
        private boolean _tableResized;

        private final VthEditCredCmd owner;

        private DialogListener(VthEditCredCmd owner) {
            this.owner = owner;
            _tableResized = false;
        }

        // auto resize the table before displaying the dialog box
        public void windowOpened(WindowEvent evt) {
            // The columns are sized only once the dialog is open, and pack then recomputes the
            // dialog size to fit the resized table.
            if (!_tableResized) {
                VtxSTableUtil.autoResizeAllColumns(owner._aliasTable);
                owner._dlg.pack();
                _tableResized = true;
            }
        }

        public void windowClosing(WindowEvent evt) {
            // closing the window is handled as a cancel
            ActionEvent newEvent = new ActionEvent(owner._cancelButton, ActionEvent.ACTION_PERFORMED, "cancel");
            owner.actionPerformed(newEvent);
        }
    }

    // Table Select listeners
    private static class AliasSelectListener extends TableRowSelectAdapter {

        private final VthEditCredCmd owner;

        private AliasSelectListener(VthEditCredCmd owner) {
            this.owner = owner;
        }

        public void rowSelected(TableEvent evt) {
            // The row index is used directly on _credentials, relying on the row order it shares
            // with _aliasSrc.
            int row = evt.getRow();
            DatabaseCredentials dbCredential = (DatabaseCredentials)owner._credentials.elementAt(row);
            owner._usernameField.setText(dbCredential.getUsername());
            owner._passwordField.setText(dbCredential.getPassword());
            // Confirm is filled with the stored password, so a row left unedited passes the match
            // check when it is deselected.
            owner._confirmField.setText(dbCredential.getPassword());
            String role = dbCredential.getRole();
            // A role that matches none of the three choices, ignoring case, leaves the previous
            // choice selected, and that value is what rowDeselecting would then store.
            if (role.equalsIgnoreCase(_NORMAL_ROLE))
                owner._roleChoice.select(0);
            else if (role.equalsIgnoreCase(_SYSDBA_ROLE))
                owner._roleChoice.select(1);
            else if (role.equalsIgnoreCase(_SYSOPER_ROLE))
                owner._roleChoice.select(2);
        }

        /**
         * Runs before a row loses its selection, including the forced deselect in _handleOk, and
         * is the only place where field edits are committed to a credential.
         */
        public void rowDeselecting(TableEvent evt) {
            // On mismatch the alert is shown, the deselect is cancelled so the row and its edits
            // stay, and the credential and its flag are left unchanged.
            if (!owner._passwordField.getText().equals(owner._confirmField.getText())) {
                MessageBundle vthMsgBndl = MessageBundle.getMessageBundle("Vth");
                AppAlert alert = new AppAlert(owner._parent, 1, 1);
                alert.setMessage(vthMsgBndl.getMessage("3125", false));
                alert.runAlert();
                evt.cancel();
                return;
            }
            // Edits go only into the credential object held in _credentials; the registry itself
            // is updated later, in _handleOk.
            int row = evt.getRow();
            DatabaseCredentials dbCredential = (DatabaseCredentials)owner._credentials.elementAt(row);
            String credUsername = owner._usernameField.getText();
            String credPasswd = owner._passwordField.getText();
            dbCredential.setUsername(credUsername);
            dbCredential.setPassword(credPasswd);
            // The role stored is the text of the choice's selected item.
            dbCredential.setRole(owner._roleChoice.getSelectedItem());
            Boolean isSetFlag = new Boolean((credUsername != null && !credUsername.equals("")
                    || credPasswd != null && !credPasswd.equals("")));
            // Refreshes the flag cell with the same rule used in _getAliasSrc, so the image
            // matches the edited values.
            owner._aliasSrc.setData(_CRED_SET_COLUMN_INDEX, row, isSetFlag);
        }
    }

}
