/*
 * Builds and runs a dialog that registers database aliases with empty credentials. An alias comes
 * either from a host, port and SID typed by the user, or from names checked in a table read from
 * tnsnames.ora. run() must be the entry point: it builds the widgets, attaches listeners, picks
 * the starting mode and shows the dialog, and the listeners rely on the fields those steps fill.
 * Typing in the SID or host field schedules AliasUpdater to derive the alias until the user edits
 * the alias directly. On OK, _handleOk either writes a new descriptor to tnsnames.ora and adds one
 * credential, or adds a credential for each checked row, then saves the registry and refreshes the
 * targets source.
 */
package oracle.sysman.vt.lmviewer;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.text.MessageFormat;
import java.util.StringTokenizer;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.util.WindowUtils;
import oracle.net.common.NetGetEnv;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxPlainNumberField;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.VxxTnsNames;
import oracle.sysman.vxx.vxxTNS.OracleNVParser;
import oracle.sysman.vxx.vxxTNS.OracleNVParserException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A dialog that allows users to add database targets. A target is referenced
 * by an alias name, which can either be entered manually (host name, port and
 * sid, added to the tnsnames.ora file) or picked from the aliases of an
 * existing tnsnames.ora file. Empty db credentials are created for each
 * added alias.
 *
 */

public class ConnectionsDialog
        implements ActionListener, ItemListener, HeaderItemInputHandler {

    /**
     * Shared by the SID, host and alias fields; it decides from the event source whether to stop
     * or trigger automatic alias naming.
     */
    private static class KeyListener extends KeyAdapter {

        private final ConnectionsDialog owner;

        private KeyListener(ConnectionsDialog owner) {
            this.owner = owner;
        }

        public void keyTyped(KeyEvent e) {
            if (e.getSource() == owner._aliasField) {
                // Once the user types in the alias field, AliasUpdater is no longer scheduled for
                // this dialog, so a hand-edited alias is not overwritten.
                owner._aliasModified = true;
            } else if (!owner._aliasModified) {
                // The update is scheduled with a delay of 100 rather than run inside the key
                // event, and each keystroke schedules its own AliasUpdater, which reads the field
                // text when it runs.
                TaskScheduler.getDefaultTaskScheduler().
                        schedule(owner.new AliasUpdater(), 100);
            }
        }
    }

    /**
     * Builds the alias as the SID followed by '_' and the host: SID 'orcl' and host 'dbhost' give
     * 'orcl_dbhost', and with an empty host the alias is just 'orcl'.
     */
    private class AliasUpdater implements Task {

        public void runTask(TaskEvent e) {
            String sidName = _sidField.getText().trim();
            String hostName = _hostnameField.getText().trim();
            String alias = "";

            if (sidName != null) {
                alias += sidName;
            }

            if (hostName != null && !hostName.equals("")) {
                alias += ("_" + hostName);
            }

            _aliasField.setText(alias);
        }
    }

    /**
     * Sizes the alias table on the first open and turns the window close box into a Cancel.
     */
    private static class DialogListener extends WindowAdapter {

        private final ConnectionsDialog owner;
        private boolean _tableResized;

        private DialogListener(ConnectionsDialog owner) {
            this.owner = owner;
            this._tableResized = false;
        }

        public void windowOpened(WindowEvent e) {
            // _tableResized guards the sizing so it runs at most once for this listener.
            if (!_tableResized) {
                VtxSTableUtil.autoResizeAllColumns(owner._aliasTable);
                int tableWidth = owner._aliasTable.getInnerSize().width;
                Header tableHeader = owner._aliasTable.getColumnHeader();
                int column1Width = tableHeader.getItemSize(0);
                int column2Width = tableHeader.getItemSize(1);

                // Widens the alias column to fill the space left by the check column but never
                // shrinks it: with inner width 300, check column 20 and alias column 100, the
                // alias column becomes 280; an alias column already 290 wide stays as it is.
                if (tableWidth - column1Width > column2Width) {
                    owner._aliasTable.setColumnWidth(1, tableWidth - column1Width);
                }
                _tableResized = true;
            }
        }

        public void windowClosing(WindowEvent e) {
            // Routes the close through actionPerformed with the Cancel button as the source, so
            // closing the window takes the same path as pressing Cancel.
            ActionEvent cancelBtnEvent =
                    new ActionEvent(owner._cancelButton, ActionEvent.ACTION_PERFORMED,
                                    "cancel");
            owner.actionPerformed(cancelBtnEvent);
        }
    }

    /**
     * Column indexes of the alias table: the check box is at 0 and the alias name at 1, two
     * columns in all.
     */
    private static final int _CHECK_COL = 0;
    private static final int _ALIAS_COL = 1;
    private static final int _COLCNT = 2;
    /**
     * Left inset used to indent the labels and the table under their mode check boxes.
     */
    private static final int _INDENT_WIDTH = 30;

    /**
     * Cached by _getTNSParser; it stays null after a failed load, so a later call tries to load
     * again.
     */
    private OracleNVParser _tnsParser;
    /**
     * Rows built once by _getAliasSrc; each row holds a Boolean check flag and an alias String.
     */
    private ArrayTwoDDataSource _aliasSrc;
    private SpreadTable _aliasTable;
    /**
     * Set on the first keystroke in the alias field; from then on automatic alias updates stop.
     */
    private boolean _aliasModified = false;
    private LWTextField _hostnameField, _aliasField, _sidField;
    private VtxPlainNumberField _portnoField;
    private LWCheckbox _manualChkbox, _tnsChkbox;
    private boolean _isCancelled;
    private PushButton _okButton, _cancelButton;
    private HelpButton _helpButton;
    private VtxGBPanel _mainPanel;
    private BufferedDialog _dlg;
    private Frame _parent;
    /**
     * When true, _setDefault starts in tnsnames mode if at least one alias without a credential
     * was found.
     */
    private boolean _autoDefault = false;
    private CredentialRegistry _credReg;
    private DbSource _targetsSrc;

    public ConnectionsDialog(Frame parent, CredentialRegistry credReg,
                                DbSource dbTargetsSrc) {

        _parent = parent;
        _credReg = credReg;
        _targetsSrc = dbTargetsSrc;
    }

    /**
     * Set if dialog should default to tnsname check box if existing aliases
     * in tnsname.ora are detected.
     *
     * @param autoDefault   if true, default to tnsname check box
     */

    public void setAutoDefault(boolean autoDefault) {
        _autoDefault = autoDefault;
    }

    /**
     * Display the dialog box
     */

    public void run() {
        // Order matters: _createUI builds the widgets and fills _aliasSrc, the listeners need
        // those widgets, and _setDefault reads the row count and sets the enabled states before
        // the dialog is sized and shown.
        _createUI();
        _addListeners();
        _setDefault();
        _dlg.pack();
        _dlg.setSize(_dlg.getPreferredSize());
        WindowUtils.centerWindow(_dlg, _parent);
        _hostnameField.requestFocus();
        _dlg.setVisible(true);
    }

    /**
     * HeaderItemInputHandler interface
     */

    public void mouseClicked(MouseEvent e, Header header, int col) {
        // Clicking the check column header toggles every row: if all rows are checked they are all
        // cleared, otherwise all are checked; with no rows nothing changes.
        if (col == _CHECK_COL) {
            int rowCnt = _aliasSrc.getRowCount();
            boolean headerChecked = true;

            for (int i = 0; i < rowCnt; i++) {
                if (!((Boolean)_aliasSrc.getData(_CHECK_COL, i)).booleanValue()) {
                    headerChecked = false;
                    break;
                }
            }

            for (int i = 0; i < rowCnt; i++) {
                _aliasSrc.setData(_CHECK_COL, i, new Boolean(!headerChecked));
            }
        }
    }

    /**
     * The remaining header mouse callbacks are required by HeaderItemInputHandler and do nothing.
     */
    public void mousePressed(MouseEvent e, Header header, int col) {
    }

    public void mouseDragged(MouseEvent e, Header header, int col) {
    }

    public void mouseReleased(MouseEvent e, Header header, int col) {
    }

    public void mouseEntered(MouseEvent e, Header header, int col) {
    }

    public void mouseExited(MouseEvent e, Header header, int col) {
    }

    public void mouseMoved(MouseEvent e, Header header, int col) {
    }

    private void _createUI() {
        LWLabel label;
        String label_tnsPath = null;
        ImageBundle imgBundle = new ImageBundle("Vtx");
        VxxTnsNames tnsFile = new VxxTnsNames();
        MessageBundle vtxMessageBundle =
                MessageBundle.getMessageBundle("Vth");
        MessageBundle emSDKmessageBundle =
                MessageBundle.getMessageBundle("EmSDK");

        String label_addConn = vtxMessageBundle.getMessage("3100", false);

        // Labels come from the Vth bundle by message key; the OK and Cancel labels come from the
        // EmSDK bundle.
        _dlg = new BufferedDialog(_parent, label_addConn, true);
        _mainPanel = new VtxGBPanel();
        _dlg.add(BorderLayout.CENTER, _mainPanel);

        LWCheckboxGroup chkboxGroup = new LWCheckboxGroup();
        String label_manual = vtxMessageBundle.getMessage("3105", false);
        // Both mode check boxes share chkboxGroup, so they act as a pair of radio buttons and
        // selecting one clears the other.
        _manualChkbox = new LWCheckbox(label_manual, true, chkboxGroup);

        _mainPanel.add(_manualChkbox, -1, -1, 0,
                       1, GridBagConstraints.NONE, GridBagConstraints.WEST,
                       0.0, 0.0, 10, 10, 0, 10);

        String label_hostname = vtxMessageBundle.getMessage("3102", false);
        label = new LWLabel(label_hostname);
        _mainPanel.add(label, -1, -1, 1, 1,
                       GridBagConstraints.NONE, GridBagConstraints.WEST,
                       0.0, 0.0, 10, _INDENT_WIDTH, 0, 0);

        _hostnameField = new LWTextField();
        _mainPanel.add(_hostnameField, -1, -1, 0,
                       1, GridBagConstraints.HORIZONTAL,
                       GridBagConstraints.CENTER, 1.0, 0.0, 10, 10, 0, 10);

        String label_port = vtxMessageBundle.getMessage("3103", false);
        label = new LWLabel(label_port);
        _mainPanel.add(label, -1, -1, 1, 1,
                       GridBagConstraints.NONE, GridBagConstraints.WEST,
                       0.0, 0.0, 10, _INDENT_WIDTH, 0, 0);

        // The port field starts at 1521 and is set to unsigned whole numbers, which _handleOk
        // reads back as an Integer.
        _portnoField = new VtxPlainNumberField(new Integer(1521), 6);
        _portnoField.setDecimal(false);
        _portnoField.setSigned(false);
        _mainPanel.add(_portnoField, -1, -1, 0,
                       1, GridBagConstraints.HORIZONTAL,
                       GridBagConstraints.CENTER, 1.0, 0.0, 10, 10, 0, 10);

        String label_sid = vtxMessageBundle.getMessage("3104", false);
        label = new LWLabel(label_sid);
        _mainPanel.add(label, -1, -1, 1, 1,
                       GridBagConstraints.NONE, GridBagConstraints.WEST,
                       0.0, 0.0, 10, _INDENT_WIDTH, 0, 0);

        _sidField = new LWTextField(8);
        _mainPanel.add(_sidField, -1, -1, 0, 1,
                       GridBagConstraints.HORIZONTAL,
                       GridBagConstraints.CENTER, 1.0, 0.0, 10, 10, 0, 10);

        String label_alias = vtxMessageBundle.getMessage("3101", false);
        label = new LWLabel(label_alias);
        _mainPanel.add(label, -1, -1, 1, 1,
                       GridBagConstraints.NONE, GridBagConstraints.WEST,
                       0.0, 0.0, 10, _INDENT_WIDTH, 0, 0);

        _aliasField = new LWTextField();
        _mainPanel.add(_aliasField, -1, -1, 0, 1,
                       GridBagConstraints.HORIZONTAL,
                       GridBagConstraints.CENTER, 1.0, 0.0, 10, 10, 0, 10);

        String label_tns = vtxMessageBundle.getMessage("3106", false);
        _tnsChkbox = new LWCheckbox(label_tns, false, chkboxGroup);
        _mainPanel.add(_tnsChkbox, -1, -1, 0, 1,
                       GridBagConstraints.NONE, GridBagConstraints.WEST,
                       0.0, 0.0, 10, 10, 0, 10);

        String label_tnspath = vtxMessageBundle.getMessage("3111", false);
        // The label shows the parent directory of the tnsnames.ora path that the aliases are read
        // from.
        label_tnsPath =
                MessageFormat.format(label_tnspath, new Object[]{tnsFile.getParent()});
        label = new LWLabel(label_tnsPath);
        _mainPanel.add(label, -1, -1, 0, 1,
                       GridBagConstraints.NONE, GridBagConstraints.WEST,
                       0.0, 0.0, 0, 30, 0, 10);

        String label_aliasCol = vtxMessageBundle.getMessage("3107", false);
        String[] colLabels = new String[]{"", label_aliasCol};
        // Loads the alias rows now, which also parses tnsnames.ora and may show an error alert
        // before the dialog appears.
        ArrayTwoDDataSource twoDDataSrc = _getAliasSrc();
        _aliasTable = new SpreadTable(twoDDataSrc, new ArrayOneDDataSource(colLabels),
                                      null);

        VtxSTableUtil.enableAutoResize(_aliasTable);
        Grid aliasGrid = _aliasTable.getGrid();
        aliasGrid.setPreferredRowsOnScreen(6);
        // The check column is painted as check boxes and edited as booleans, matching the Boolean
        // values stored in _aliasSrc.
        aliasGrid.setColumnPainter(_CHECK_COL, CheckPainter.getPainter());
        aliasGrid.setColumnCellInputHandler(_CHECK_COL,
                                            BooleanInputHandler.getCellInputHandler());
        aliasGrid.setHorizontalSeparatorsVisible(false);
        aliasGrid.setVerticalSeparatorsVisible(false);
        // Row selection is turned off; rows are chosen only through their check boxes.
        aliasGrid.setGridSelection(NullGridSelection.getGridSelection());

        Header tableHeader = _aliasTable.getColumnHeader();
        // This dialog receives header clicks, which mouseClicked turns into check-all or
        // clear-all.
        tableHeader.setItemInputHandler(this);
        tableHeader.setPainter(_CHECK_COL,
                               new FixedImagePainter(imgBundle.getImage("1024"), 0));
        Appearance headerAppearance = tableHeader.getItemAppearance(_CHECK_COL);
        headerAppearance.setHorizontalJustify(3);
        headerAppearance.setVerticalJustify(1);
        tableHeader.setItemAppearance(_CHECK_COL, headerAppearance);

        _mainPanel.add(new TableScrollBox(_aliasTable, 0, 0),
                       -1, -1, 0, 0,
                       GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0,
                       1.0, 10, _INDENT_WIDTH, 10, 10);

        VtxButtonPanel buttonPanel = new VtxButtonPanel();
        _dlg.add(BorderLayout.SOUTH, buttonPanel);
        String label_ok = emSDKmessageBundle.getMessage("3002", false);
        _okButton = new PushButton(label_ok);
        _okButton.setLeftmost(true);
        _okButton.setDefault(true);
        buttonPanel.add(_okButton);

        String label_cancel = emSDKmessageBundle.getMessage("3003", false);
        _cancelButton = new PushButton(label_cancel);
        _cancelButton.setRightmost(true);
        buttonPanel.add(_cancelButton);

        _helpButton = new HelpButton();
        _helpButton.setLeftmost(true);
        _helpButton.setRightmost(true);
        _dlg.setHelpBook("master");
        _dlg.setHelpTopic("VthAddConnectionDialog");
        buttonPanel.add(_helpButton);
    }

    private void _addListeners() {
        // One listener instance serves all three fields and tells them apart by the event source.
        KeyListener keyListener = new KeyListener(this);
        _sidField.addKeyListener(keyListener);
        _hostnameField.addKeyListener(keyListener);
        _aliasField.addKeyListener(keyListener);

        _dlg.addWindowListener(new DialogListener(this));
        _okButton.addActionListener(this);
        _cancelButton.addActionListener(this);
        _manualChkbox.addItemListener(this);
        _tnsChkbox.addItemListener(this);
    }

    private void _setDefault() {
        // tnsnames mode is chosen only when requested and at least one alias without credentials
        // is listed; otherwise manual entry is used.
        if (_autoDefault && _aliasSrc.getRowCount() > 0) {
            _tnsChkbox.setState(true);
        } else {
            _manualChkbox.setState(true);
        }

        // Enabled states are set here directly rather than left to the item listener.
        _updateEnableState();
    }

    private ArrayTwoDDataSource _getAliasSrc() {
        // Built once and reused, so the check flags persist between header clicks and OK.
        if (_aliasSrc != null) {
            return _aliasSrc;
        }

        _aliasSrc = new ArrayTwoDDataSource(_COLCNT, 0);
        OracleNVParser tnsParser = _getTNSParser();
        // idx counts the rows actually added, which differs from i once any name is skipped.
        int idx = 0;

        // If tnsnames.ora could not be loaded, the table is left empty.
        if (tnsParser != null) {
            String[] tnsnames = tnsParser.getNLPAllNames();
            for (int i = 0; i < tnsnames.length; i++) {
                // Only aliases with no stored credential are listed, so already registered targets
                // are not offered again; each listed alias starts checked.
                if (_credReg.getDBCredential(tnsnames[i]) == null) {
                    _aliasSrc.addRows(idx, 1);
                    _aliasSrc.setData(_CHECK_COL, idx, new Boolean(true));
                    _aliasSrc.setData(_ALIAS_COL, idx, tnsnames[i]);
                    idx++;
                }
            }
        }

        return _aliasSrc;
    }

    private OracleNVParser _getTNSParser() {
        if (_tnsParser != null) {
            return _tnsParser;
        }

        VxxTnsNames tnsFile = new VxxTnsNames();
        File parentDir;

        // Make the parent directory if tnsnames.ora does not exist
        if (!tnsFile.exists() && tnsFile.getParent() != null) {
            parentDir = new File(tnsFile.getParent());
            parentDir.mkdirs();
        }

        // Any failure shows an alert and leaves _tnsParser null, which callers treat as no aliases
        // or as a failed add.
        try {
            _tnsParser = new OracleNVParser(tnsFile.getPath());
        } catch (IOException e) {
            new ExceptionAlert(_parent, e).runAlert();
        } catch (OracleNVParserException e) {
            // A parse error shows the parser's own message after the localized heading.
            AppAlert alert = new AppAlert(_parent, 0, 1);
            String label_errParsingTnsNames =
                    MessageBundle.getMessageBundle("Vth").getMessage("3109", false);
            alert.setMessage(label_errParsingTnsNames + "\n\n" +
                             e.getNLErrorMsg());
            alert.runAlert();
            alert.dispose();
        }

        return _tnsParser;
    }

    private void _updateEnableState() {
        // The manual fields and the alias table are enabled in opposite states, so only the inputs
        // of the selected mode can be edited.
        boolean manualMode = _manualChkbox.getState();
        _hostnameField.setEnabled(manualMode);
        _aliasField.setEnabled(manualMode);
        _portnoField.setEnabled(manualMode);
        _sidField.setEnabled(manualMode);
        _aliasTable.setEnabled(!manualMode);
    }

    public void itemStateChanged(ItemEvent e) {
        // Only SELECTED events are handled, so the update runs for the newly chosen box and not
        // for any deselect event.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            _updateEnableState();
        }
    }

    public void actionPerformed(ActionEvent e) {
        // Cancel closes at once; OK closes only if _handleOk returns true, so a validation or
        // write error leaves the dialog open with its input intact.
        if (e.getSource() == _cancelButton) {
            _isCancelled = false;
            _close();
        } else if (e.getSource() == _okButton) {
            if (_handleOk()) {
                _isCancelled = true;
                _close();
            }
        }
    }

    /*
     * Handles ok click, including if manual entry, dynamically add entry
     * to the tnsnames.ora file if needed, and/or creating db credentials.
     */

    private boolean _handleOk() {
        String alias, hostname, portno, sid;
        boolean credChanged = false;
        boolean result = true;

        // Manual mode: all four inputs are required, the alias is qualified with the default
        // domain, written to tnsnames.ora, and then given an empty credential.
        if (_manualChkbox.getState()) {
            alias = _aliasField.getText().trim();
            hostname = _hostnameField.getText().trim();
            // The port is read as an Integer and turned into text, so 1521 becomes '1521'.
            portno = ((Integer) _portnoField.getNumber()).toString();
            sid = _sidField.getText().trim();

            // Any blank input shows an alert and returns false, so nothing is written and the
            // dialog stays open.
            if (alias.equals("") || hostname.equals("") || portno.equals("") ||
                sid.equals("")) {

                AppAlert alert = new AppAlert(_parent, 0, 1);
                String label_insuff =
                        MessageBundle.getMessageBundle("Vth").getMessage("3110", false);
                alert.setMessage(label_insuff);
                alert.runAlert();
                alert.dispose();
                return false;
            }

            // if the alias is not fully qualified, append default domain
            if (alias.indexOf('.') == -1) {
                // With alias 'orcl_dbhost' and names.default_domain 'world' in sqlnet.ora, the
                // alias becomes 'orcl_dbhost.world'; an alias that already contains a dot, or a
                // missing domain, leaves it unchanged.
                String domain = _getDefaultDomain();
                if (domain != null && !domain.equals("")) {
                    alias = alias + "." + domain;
                }
            }

            // The credential is added only after the descriptor was written, so a failed write
            // leaves the registry untouched.
            if (!_addAliasToTnsname(alias, hostname, portno, sid)) {
                return false;
            }

            // The credential, built from two empty strings and 'Normal', is stored under the
            // qualified alias, the same name written to tnsnames.ora.
            DatabaseCredentials newCred = new DatabaseCredentials("", "", "Normal");
            _credReg.addDBCredential(alias, newCred);
            credChanged = true;
            _targetsSrc.refreshData();
        } else {
            // tnsnames mode: every checked row gets an empty credential; with nothing checked, the
            // registry is neither changed nor saved, and the dialog still closes.
            TwoDDataSource tnsnameSrc = _getAliasSrc();
            boolean dataChanged = false;

            for (int row = 0; row < tnsnameSrc.getRowCount(); row++) {
                Boolean isChecked = (Boolean)tnsnameSrc.getData(_CHECK_COL, row);

                if (isChecked.booleanValue()) {
                    alias = (String)tnsnameSrc.getData(_ALIAS_COL, row);
                    DatabaseCredentials newCred = new DatabaseCredentials("", "", "Normal");
                    _credReg.addDBCredential(alias, newCred);
                    credChanged = true;
                    dataChanged = true;
                }
            }

            if (dataChanged) {
                _targetsSrc.refreshData();
            }
        }

        // The registry is saved once, after all credentials were added.
        if (credChanged) {
            _credReg.save();
        }

        return result;
    }

    /*
     * Dynamically adds a connect descriptor for the alias to tnsnames.ora
     */

    private boolean _addAliasToTnsname(String alias, String hostname, String portno,
                                       String sid) {
        // Reuses the cached parser; null means tnsnames.ora could not be loaded and an alert was
        // already shown.
        OracleNVParser tnsParser = _getTNSParser();

        if (tnsParser == null) {
            return false;
        }

        // Formulate the entry string for the tnsnames.ora file
        String tnsEntry = "(" + alias + "=" +
                          "(DESCRIPTION=" +
                          "(ADDRESS_LIST=" +
                          "(ADDRESS=" +
                          "(PROTOCOL=TCP)" + "(HOST=" + hostname + ")" +
                          "(PORT=" + portno + ")" + ")" + ")" +
                          "(CONNECT_DATA=" + "(SID=" + sid + ")" +
                          "(SERVER = DEDICATED)" + ")" + ")" + ")";

        // With alias 'orcl.world', host 'dbhost', port '1521' and SID 'orcl' the entry is
        // (orcl.world=(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)(PORT=1521)))(CONNECT_DATA=(SID=orcl)(SERVER
        // = DEDICATED)))). It is first added to the parsed list and the whole file is saved
        // afterwards; if adding fails, nothing is saved.
        try {
            // Add the entry to the tnsnames.ora file
            tnsParser.addNLPListElement(tnsEntry);
        } catch (OracleNVParserException e) {
            AppAlert alert = new AppAlert(_parent, 0, 1);
            String label_errorWriting =
                    MessageBundle.getMessageBundle("Vth").getMessage("3109", false);
            alert.setMessage(label_errorWriting + "\n\n" + e.getNLErrorMsg());
            alert.runAlert();
            alert.dispose();
            return false;
        }

        // Either kind of write error shows the same alert with the exception message and returns
        // false, so no credential is created.
        try {
            tnsParser.saveNLParams();
        } catch (FileNotFoundException e) {
            AppAlert alert = new AppAlert(_parent, 0, 1);
            String label_addedEntryFailed =
                    MessageBundle.getMessageBundle("Vth").getMessage("3112", false);
            alert.setMessage(label_addedEntryFailed + "\n" + e.getMessage());
            alert.runAlert();
            alert.dispose();
            return false;
        } catch (IOException e) {
            AppAlert alert = new AppAlert(_parent, 0, 1);
            String label_addedEntryFailed =
                    MessageBundle.getMessageBundle("Vth").getMessage("3112", false);
            alert.setMessage(label_addedEntryFailed + "\n" + e.getMessage());
            alert.runAlert();
            alert.dispose();
            return false;
        }

        return true;
    }

    /**
     * Reads names.default_domain from sqlnet.ora in the network directory; it returns null if the
     * file is missing or has no such setting.
     */
    private String _getDefaultDomain() {
        String defaultDomain = null;
        String dirName = NetGetEnv.getNetworkDir();

        // Adds a trailing separator so the file name can be appended directly.
        if (!dirName.endsWith(File.separator)) {
            dirName += File.separator;
        }

        String configFileName = dirName + "sqlnet.ora";
        File configFile = new File(configFileName);

        if (configFile.exists()) {
            LineNumberReader configFileIn = null;
            String configLine;

            try {
                configFileIn = new LineNumberReader(new FileReader(configFile));

                // Reading stops after the first line that sets a domain; lines starting with '#'
                // are skipped.
                while ((configLine = configFileIn.readLine()) != null && defaultDomain == null) {
                    configLine = configLine.trim();
                    if (configLine.startsWith("#")) {
                        continue;
                    }

                    // Splits on '=': for 'NAMES.DEFAULT_DOMAIN = world' the first token matches
                    // case-insensitively and the next, trimmed, gives 'world'. A line whose first
                    // token is anything else is dropped by the break.
                    StringTokenizer tokenizer = new StringTokenizer(configLine, "=");
                    while (tokenizer.hasMoreTokens()) {
                        String token = tokenizer.nextToken().trim();

                        if (token.equalsIgnoreCase("names.default_domain") &&
                            tokenizer.hasMoreTokens()) {
                            defaultDomain = tokenizer.nextToken().trim();
                        } else {
                            break;
                        }
                    }
                }
            } catch (FileNotFoundException e) {
                // Read errors are only traced, and whatever domain was found before the error is
                // returned.
                VxxtTRACE.out(e);
            } catch (IOException e) {
                VxxtTRACE.out(e);
            } finally {
                // The reader is closed whether or not reading failed; an error while closing is
                // ignored.
                try {
                    if (configFileIn != null) {
                        configFileIn.close();
                    }
                } catch (IOException e) {
                    // ignore
                }
            }

        }

        return defaultDomain;
    }

    private void _close() {
        // Hides the dialog, then releases its window resources.
        _dlg.setVisible(false);
        _dlg.dispose();
    }
}
