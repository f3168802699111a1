/*
 * Builds and runs one backup-wizard page where the user chooses whether archived logs go into the
 * backup: none, all, or a selected range limited by an optional from and an optional until date
 * and time. onCreatePage builds the controls, and initializePage then fills them from the backup
 * object (_obj) and from the choice string held on clientObj. The item and property listeners keep
 * three things in step as the user works: which controls are enabled, that choice string, and the
 * two VborDate working copies. On leaving the page, onPreviousPage and wizardValidatePage write
 * the dates and choice back, and getNextPageIndex picks the following page from the same radio
 * state. onCreatePage must run before initializePage or onSetActive, because both use the controls
 * it creates; clientObj is set only by the two-argument constructor and is used without null
 * checks.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.event.Cancelable;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vbo.vbor.VborDate;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorBackupWizardArchiveChoice extends VtoDBDynamicWizardPage implements FocusListener, ItemListener,
        KeyListener, PropertyChangeListener {

    /**
     * The none, all and selected radios share one LWCheckboxGroup, while _fromChkbox and
     * _untilChkbox are independent checkboxes that only matter under "selected".
     */
    private LWCheckbox _noneChkbox = null;
    private LWCheckbox _allChkbox = null;
    private LWCheckbox _selectedChkbox = null;
    private LWCheckbox _fromChkbox = null;
    private LWCheckbox _untilChkbox = null;
    /**
     * Each bound has a date editor and a time editor that are given the same VtaCalendar in
     * initializePage. The date editor supplies year, month and day; the time editor supplies hour,
     * minute and second.
     */
    private DateEditor _fromDateEditor = null;
    private DateEditor _untilDateEditor = null;
    private DateEditor _fromTimeEditor = null;
    private DateEditor _untilTimeEditor = null;

    private LWLabel introLabel = null;
    private LWLabel nlsFromDateLabel = null;
    private LWLabel nlsFromTimeLabel = null;
    private LWLabel nlsUntilDateLabel = null;
    private LWLabel nlsUntilTimeLabel = null;

    private VtaCalendar calendarFromDate = null;
    private VtaCalendar calendarUntilDate = null;

    /**
     * Working copies fetched from _obj in initializePage, changed field by field in propertyChange
     * and written back in onPreviousPage and wizardValidatePage; they stay null if initializePage
     * fails before fetching them.
     */
    private VborDate m_fromDate;
    private VborDate m_untilDate;

    private EwtContainer wizPanel = null;
    private EwtContainer dataPanel = null;

    /**
     * One GridBagLayout instance serves every panel on the page; _addComponent reads it back from
     * each container and registers constraints per component.
     */
    private GridBagLayout gbl = new GridBagLayout();
    private VborBackupObject _obj;
    private VtorBackupWizardObject clientObj;

    // NLS
    private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

    /**
     * Created on the first call to getImgBundle and reused afterwards.
     */
    private ImageBundle m_imgBundle;

    /**
     * Leaves clientObj null, so most page callbacks need the two-argument form.
     */
    public VtorBackupWizardArchiveChoice(VborBackupObject vborBackupObject) {
        super(m_msgBundle.getMessage("3077", false), vborBackupObject);
        this._obj = vborBackupObject;

    } // VtorBackupWizardArchiveChoice()

    public VtorBackupWizardArchiveChoice(VborBackupObject vborBackupObject, VtorBackupWizardObject vtorBackupWizardObject) {

        // Delegates first so the title and backup object are set before the client object is
        // stored.
        this(vborBackupObject);
        this.clientObj = vtorBackupWizardObject;
    } // VtorBackupWizardArchiveChoice()

    private ImageBundle getImgBundle() {

        if (m_imgBundle == null) {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
        }

        return m_imgBundle;

    } // getImgBundle()

    public void setObject(VboObject vboObject) {

        // Replaces the backing object only; the page's dates and check states are reloaded from it
        // only when initializePage runs again.
        this._obj = VborBackupObjectHelper.narrow(vboObject);

    } // setObject()

    protected VboObject getObject() {

        return _obj;

    } // getObject()

    /**
     * Runs each time the page is shown. It relabels the radios for the current selection type,
     * then, in "archivelogs" mode with an editable wizard, makes sure a visible radio is chosen.
     * For example, if "none" was stored, none is hidden, so neither all nor selected is on; all is
     * then checked and "all" is recorded on clientObj.
     */
    public void onSetActive() {

        super.onSetActive();

        //show and hide controls APPROPRIATE to selected archived-logs
        showAndHideControls();

        if (clientObj.getObjectSelectionType().equals("archivelogs") && (!clientObj.isWizardReadOnly())) {
            if (!_allChkbox.getState() && !_selectedChkbox.getState()) {
                _allChkbox.setState(true);
                clientObj.setArchiveSelType("all");
            }
        }

    } // onSetActive()
      /*
       * Function to show or hide the controls
       */

    private void showAndHideControls() {

        // Only the "archivelogs" type changes the wording and hides none; every other type uses
        // the general labels and shows all three radios.
        if (clientObj.getObjectSelectionType().equals("archivelogs")) {
            _noneChkbox.setVisible(false);
            _allChkbox.setLabel(m_msgBundle.getMessage("3082", false));
            _selectedChkbox.setLabel(m_msgBundle.getMessage("3081", false));
            introLabel.setText(m_msgBundle.getMessage("3076", false));
        } else {
            _noneChkbox.setVisible(true);
            _allChkbox.setLabel(m_msgBundle.getMessage("3079", false));
            _selectedChkbox.setLabel(m_msgBundle.getMessage("3078", false));
            introLabel.setText(m_msgBundle.getMessage("3075", false));
        }

        // Re-lays out the panel because hiding a radio or changing a label's text changes the
        // preferred sizes.
        dataPanel.validate();
    } // showAndHideControls()

    /**
     * Builds wizPanel, which holds dataPanel. dataPanel holds descPanel (the intro) and
     * choicePanel, which holds the none and all radios and a group box titled by the selected
     * radio. That box holds a from box and an until box, each with a date row and a time row.
     */
    protected void onCreatePage() {

        m_msgBundle.getMessage("3073", false);
        // Long-style date and time formats for the default locale; both bounds' editors share
        // these two format objects.
        SimpleDateFormat dateFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        SimpleDateFormat timeFormat = (SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.LONG, Locale.getDefault());

        wizPanel = createTitledPanel();
        // add image to the page panel
        ImageBundle imageBundle = new ImageBundle(getImageLoader(), "Vtor");
        Image img = imageBundle.getImage("1023");
        createPagePanel(img, wizPanel);

        dataPanel = new EwtContainer();

        // title and description panel

        dataPanel.setLayout(gbl);
        EwtContainer descPanel = new EwtContainer();
        descPanel.setLayout(gbl);

        introLabel = new LWLabel(m_msgBundle.getMessage("3075", false));
        // Arguments after fill are gridheight, gridwidth, gridx, gridy; gridwidth 0 is REMAINDER,
        // so the intro fills its row, and -1 for x and y is RELATIVE placement.
        _addComponent(descPanel, introLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10,
                10, 10, 0), 0, 0, 1.0, 0.0);

        // none flat buttons
        EwtContainer choicePanel = new EwtContainer();
        choicePanel.setLayout(gbl);

        LWCheckboxGroup noneFlatButtonGroup = new LWCheckboxGroup();

        // All three radios are built with state true; initializePage later sets the real choice
        // from clientObj.
        _noneChkbox = new LWCheckbox(m_msgBundle.getMessage("3080", false), noneFlatButtonGroup, true);
        _noneChkbox.addItemListener(this);
        _addComponent(choicePanel, _noneChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(
                5, 16, 5, 10), 0, 0, 0, 0);

        // all flat button
        _allChkbox = new LWCheckbox(m_msgBundle.getMessage("3079", false), noneFlatButtonGroup, true);
        _allChkbox.addItemListener(this);
        _addComponent(choicePanel, _allChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5,
                16, 5, 10), 0, 0, 0, 0);

        EwtContainer selectedPanel = new EwtContainer();
        selectedPanel.setLayout(gbl);
        _selectedChkbox = new LWCheckbox(m_msgBundle.getMessage("3078", false), noneFlatButtonGroup, true);
        _selectedChkbox.addItemListener(this);

        // The selected radio becomes the title of a group box whose content is the from and until
        // boxes.
        GroupBoxContainer selectedGbc = new GroupBoxContainer(_selectedChkbox, selectedPanel);

        EwtContainer fromPanel = new EwtContainer();

        fromPanel.setLayout(gbl);

        _fromChkbox = new LWCheckbox(m_msgBundle.getMessage("3086", false));
        _fromChkbox.addItemListener(this);
        // The from checkbox titles its own box, which nests the from date and time rows.
        GroupBoxContainer fromGbc = new GroupBoxContainer(_fromChkbox, fromPanel);

        nlsFromDateLabel = new LWLabel(m_msgBundle.getMessage("3084", false));
        // Each label has gridwidth 1 and the editor after it has REMAINDER, so every label and
        // editor pair forms one row.
        _addComponent(fromPanel, nlsFromDateLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1,
                new Insets(10, 5, 10, 5), 0, 0, 0, 0);

        _fromDateEditor = new DateEditor();
        _fromDateEditor.setDateFormat(dateFormat);

        // Enable to receive value changes
        _fromDateEditor.addPropertyChangeListener(this);
        // An ipadx of 15 makes date editors wider than the time editors, which use 10.
        _addComponent(fromPanel, _fromDateEditor, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(
                10, 0, 10, 5), 15, 5, 0, 0);
        // Ties the label to the editor for accessibility and mnemonic focus.
        nlsFromDateLabel.setLabelFor(_fromDateEditor);

        nlsFromTimeLabel = new LWLabel(m_msgBundle.getMessage("3085", false));
        _addComponent(fromPanel, nlsFromTimeLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1,
                new Insets(10, 5, 10, 5), 0, 0, 0, 0);

        _fromTimeEditor = new DateEditor();
        _fromTimeEditor.setDateFormat(timeFormat);

        // Enable to receive value changes
        _fromTimeEditor.addPropertyChangeListener(this);
        _addComponent(fromPanel, _fromTimeEditor, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(
                10, 0, 10, 5), 10, 5, 0, 0);
        nlsFromTimeLabel.setLabelFor(_fromTimeEditor);

        EwtContainer untilPanel = new EwtContainer();

        untilPanel.setLayout(gbl);

        _untilChkbox = new LWCheckbox(m_msgBundle.getMessage("3087", false));
        _untilChkbox.addItemListener(this);

        GroupBoxContainer untilGbc = new GroupBoxContainer(_untilChkbox, untilPanel);

        nlsUntilDateLabel = new LWLabel(m_msgBundle.getMessage("3084", false));
        _addComponent(untilPanel, nlsUntilDateLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1,
                new Insets(10, 5, 10, 5), 0, 0, 0, 0);

        _untilDateEditor = new DateEditor();
        _untilDateEditor.setDateFormat(dateFormat);

        // Enable to receive value changes
        _untilDateEditor.addPropertyChangeListener(this);
        _addComponent(untilPanel, _untilDateEditor, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                new Insets(10, 0, 10, 5), 15, 5, 0, 0);
        nlsUntilDateLabel.setLabelFor(_untilDateEditor);

        nlsUntilTimeLabel = new LWLabel(m_msgBundle.getMessage("3085", false));
        _addComponent(untilPanel, nlsUntilTimeLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1,
                new Insets(10, 5, 10, 5), 0, 0, 0, 0);

        _untilTimeEditor = new DateEditor();
        _untilTimeEditor.setDateFormat(timeFormat);

        // Enable to receive value changes
        _untilTimeEditor.addPropertyChangeListener(this);
        _addComponent(untilPanel, _untilTimeEditor, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                new Insets(10, 0, 10, 5), 10, 5, 0, 0);
        nlsUntilTimeLabel.setLabelFor(_untilTimeEditor);

        //lay components inside selected panel
        _addComponent(selectedPanel, fromGbc, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(
                10, 5, 20, 5), 0, 0, 0, 0);

        _addComponent(selectedPanel, untilGbc, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10,
                0, 20, 5), 0, 0, 0, 0);

        //put selected groupbox inside choice panel
        // bottom component is used to consume extra space at the bottom of the wizard
        _addComponent(choicePanel, selectedGbc, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0,
                0, 0, 0), 0, 0, 0, 1.0);

        //lay components inside data panel

        //intro panel
        _addComponent(dataPanel, descPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0,
                0, 0), 0, 0, 1.0, 0.0);

        //choice panel
        _addComponent(dataPanel, choicePanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0,
                0, 0, 0), 0, 0, 1.0, 1.0);

        //put data panel inside wiz panel
        wizPanel.add(dataPanel, "Center");
    }

    /**
     * Use to add a component into place
     */
    private void _addComponent(Container container, Component c, int anchor, int fill, int gridheight, int gridwidth,
            int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty) {

        // The container must already have a GridBagLayout set, or this cast throws
        // ClassCastException; every caller here sets gbl before adding components.
        GridBagLayout gbl = (GridBagLayout) container.getLayout();

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;

        // GridBagLayout stores a clone of the constraints, so each call's object is independent.
        gbl.setConstraints(c, gbc);

        container.add(c);

    } // _addComponent()

    /**
     * Loads the stored from and until dates into calendars shared by each bound's date and time
     * editors. It then restores the check states and the radio named by clientObj. For "selected",
     * the editors follow the check states; otherwise every from and until control, checkboxes
     * included, is disabled. A choice string other than the three known values leaves the radios
     * as built.
     */
    protected void initializePage() {

        try {
            _obj.isCreating();

            _obj.init(1);

            m_fromDate = _obj.getALFromDate();
            calendarFromDate = new VtaCalendar(m_fromDate.year, m_fromDate.month, m_fromDate.date, m_fromDate.hour,
                    m_fromDate.minute, m_fromDate.second);
            // Both editors of a bound share one calendar, so the date and time editors show parts
            // of the same instant.
            _fromDateEditor.setCalendar(calendarFromDate);
            _fromTimeEditor.setCalendar(calendarFromDate);

            m_untilDate = _obj.getALUntilDate();
            calendarUntilDate = new VtaCalendar(m_untilDate.year, m_untilDate.month, m_untilDate.date, m_untilDate.hour,
                    m_untilDate.minute, m_untilDate.second);
            _untilDateEditor.setCalendar(calendarUntilDate);
            _untilTimeEditor.setCalendar(calendarUntilDate);

            _untilChkbox.setState(_obj.getALUntilChecked());
            _fromChkbox.setState(_obj.getALFromChecked());

            String archiveSelType = clientObj.getArchiveSelType();
            boolean selectedChkboxSelected = false;

            if (archiveSelType.compareTo("none") == 0) {
                _noneChkbox.setState(true);
            } else if (archiveSelType.compareTo("selected") == 0) {
                _selectedChkbox.setState(true);
                selectedChkboxSelected = true;
            } else if (archiveSelType.compareTo("all") == 0) {
                _allChkbox.setState(true);
            }

            // Example: stored "selected" with from checked and until unchecked enables the from
            // editors and disables the until editors; the false second argument leaves both
            // checkboxes' enabled state alone.
            if (selectedChkboxSelected) {
                setUntilControls(_obj.getALUntilChecked(), false);
                setFromControls(_obj.getALFromChecked(), false);
            } else {
                setUntilControls(false, true);
                setFromControls(false, true);
            }

        }

        catch (VboInitFailureException vifEx) {
            VxxtTRACE.out("VboInitFailureException: VtorBackupWizardArchiveChoice.initializePage: " + vifEx.getMessage());
            VxxtTRACE.stackTrace(vifEx);
        } catch (VboInsufficientInitException viiEx) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice.initializePage: " + viiEx.getMessage());
            VxxtTRACE.stackTrace(viiEx);
        }

        // a read-only wizard disables the controls when launched from the console
        if (clientObj.isWizardReadOnly()) {
            // Passes false here; enableControlsForConsole acts only when the wizard was launched
            // from the console.
            enableControlsForConsole(!clientObj.isWizardReadOnly());
        }

        setInitialFocus();

        // Sets the default job description to match the restored choice.
        setDescription();

    } // initializePage()

    /**
     * The editors always follow enable; the checkbox follows it only when untilChkbox is true, so
     * callers can change the editors without touching the checkbox.
     */
    private void setUntilControls(boolean enable, boolean untilChkbox) {

        if (untilChkbox) {
            _untilChkbox.setEnabled(enable);
        }

        _untilDateEditor.setEnabled(enable);
        _untilTimeEditor.setEnabled(enable);

    } // setUntilControls()

    private void setFromControls(boolean enable, boolean fromChkbox) {

        if (fromChkbox) {
            _fromChkbox.setEnabled(enable);
        }

        _fromDateEditor.setEnabled(enable);
        _fromTimeEditor.setEnabled(enable);

    } // setFromControls()

    public void focusGained(FocusEvent event) {
    } // focusGained()

    public void focusLost(FocusEvent event) {
    } // focusLost()

    /**
     * From and until react to both checking and unchecking. The radios act only on SELECTED,
     * because switching radios also deselects another one, and that event must not rerun a
     * handler.
     */
    public void itemStateChanged(ItemEvent event) {
        Object obj = event.getSource();

        if (obj == _fromChkbox) {
            onFromChkbox();
        } else if (obj == _untilChkbox) {
            onUntilChkbox();
        } else {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                if (obj == _noneChkbox) {
                    onNoneChkbox();
                } else if (obj == _allChkbox) {
                    onAllChkbox();
                } else if (obj == _selectedChkbox) {
                    onSelectedChkbox();
                }
            }
        }

    } // itemStateChanged()

    /**
     * Records "none", disables both bounds including their checkboxes, then refreshes the default
     * description.
     */
    private void onNoneChkbox() {
        clientObj.setArchiveSelType("none");

        setUntilControls(false, true);
        setFromControls(false, true);

        setDescription();

    } // onNoneChkbox()

    private void onAllChkbox() {

        // Same as none: the bounds do not apply when all archived logs are included.
        clientObj.setArchiveSelType("all");
        setUntilControls(false, true);
        setFromControls(false, true);
        setDescription();

    }

    /**
     * Like the other two radios, this stores "selected" on clientObj before setDescription below
     * reads the stored type.
     */
    private void onSelectedChkbox() {

        clientObj.setArchiveSelType("selected");
        // The editors follow each checkbox's state, but passing true also disables an unchecked
        // checkbox itself, so the two lines below re-enable both boxes. Example: with from
        // unchecked, _fromChkbox is disabled by this call and then enabled again so the user can
        // tick it.
        setUntilControls(_untilChkbox.getState(), true);
        setFromControls(_fromChkbox.getState(), true);

        _untilChkbox.setEnabled(true);
        _fromChkbox.setEnabled(true);

        setDescription();

    } // onSelectedChkbox()

    private void onFromChkbox() {

        try {
            // The backup object is updated first; if that throws, the editors keep their previous
            // enabled state.
            _obj.setALFromChecked(_fromChkbox.getState());
            setFromControls(_fromChkbox.getState(), false);
        } catch (VboInsufficientInitException viiEx) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice.onFromChkbox: " + viiEx.getMessage());
            VxxtTRACE.stackTrace(viiEx);
        }

    } // onFromChkbox()

    private void onUntilChkbox() {

        try {
            _obj.setALUntilChecked(_untilChkbox.getState());
            setUntilControls(_untilChkbox.getState(), false);
        } catch (VboInsufficientInitException viiEx) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice.onUntilChkbox: " + viiEx.getMessage());
            VxxtTRACE.stackTrace(viiEx);
        }

    } // onUntilChkbox

    public void setInitialFocus() {

        if (_obj.isCreating()) {
        }

    } // setInitialFocus()

    protected void setHelp() {
        // Help book and topic that the wizard's help button opens for this page.
        setHelpBook("master");
        setHelpTopic("VtorBackupWizardArchiveChoice");

    }

    /**
     * Ctrl+Tab and Shift+Tab move focus forward and back and are consumed; Ctrl is tested first, so
     * Ctrl+Shift+Tab also goes forward. Plain Tab is left to the component.
     */
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_TAB) {
            if ((event.getModifiers() & InputEvent.CTRL_MASK) > 0) {
                event.consume();
                event.getComponent().transferFocus();
            } else {
                if ((event.getModifiers() & InputEvent.SHIFT_MASK) > 0)
                {
                    event.consume();
                    event.getComponent().transferFocusBackward();
                }
            }
        }

    } // keyPressed()

    public void keyReleased(KeyEvent event) {
    } // keyReleased()

    public void keyTyped(KeyEvent event) {
    } // keyTyped()

    /**
     * Finds the editor by event source and copies only the fields it edits into the matching
     * working date. Events from other sources are ignored. The month is copied as VtaCalendar
     * reports it, the same form initializePage passed in, so the value round-trips unchanged.
     */
    public void propertyChange(PropertyChangeEvent event) {

        Object value = null;
        VtaCalendar cal;

        Object editor = event.getSource();

        // Any property change from this editor triggers the copy, not only a change of value.
        if (editor == _fromDateEditor) {
            cal = (VtaCalendar) _fromDateEditor.getCalendar();
            m_fromDate.year = cal.getYear();
            m_fromDate.month = cal.getMonth();
            m_fromDate.date = cal.getDate();
        } else if (editor == _fromTimeEditor) {
            cal = (VtaCalendar) _fromTimeEditor.getCalendar();
            m_fromDate.hour = cal.getHours();
            m_fromDate.minute = cal.getMinutes();
            m_fromDate.second = cal.getSeconds();
        } else if (editor == _untilDateEditor) {
            cal = (VtaCalendar) _untilDateEditor.getCalendar();
            m_untilDate.year = cal.getYear();
            m_untilDate.month = cal.getMonth();
            m_untilDate.date = cal.getDate();
        } else if (editor == _untilTimeEditor) {
            cal = (VtaCalendar) _untilTimeEditor.getCalendar();
            m_untilDate.hour = cal.getHours();
            m_untilDate.minute = cal.getMinutes();
            m_untilDate.second = cal.getSeconds();
        }

    } // propertyChange()

    /**
     * Runs when the user goes back. It saves the dates and the choice, and for "selected" also
     * sets whether the wizard must finish on this page: neither bound checked sets must-finish to
     * true at this page's index, and otherwise clears it with true false and an index of -1.
     */
    public void onPreviousPage() {

        // Without a backup object there is nothing to save.
        if (_obj == null)
            return;

        try {
            _obj.setALFromDate(m_fromDate);
            _obj.setALUntilDate(m_untilDate);

            if (_noneChkbox.getState()) {
                clientObj.setArchiveSelType("none");
            } else if (_allChkbox.getState()) {
                clientObj.setArchiveSelType("all");
            } else if (_selectedChkbox.getState()) {
                clientObj.setArchiveSelType("selected");

                // the wizard must finish on this page if neither a from nor an until time is checked
                VtoWizard tempWizardObj = getWizard();

                // The wizard may be absent, in which case only the choice string is saved.
                if (tempWizardObj != null) {
                    if (_untilChkbox.getState() || _fromChkbox.getState()) {
                        tempWizardObj.setMustFinish(false);
                        if (tempWizardObj instanceof VtoDynamicWizard) {
                            ((VtoDynamicWizard) (tempWizardObj)).setMustFinishPageIndex(-1);
                        }
                    } else {
                        tempWizardObj.setMustFinish(true);
                        if (tempWizardObj instanceof VtoDynamicWizard) {
                            ((VtoDynamicWizard) (tempWizardObj)).setMustFinishPageIndex(this.getIndex());
                        }
                    }
                }
            } else
            // None of the above three radio buttons are selected
            {
                // The dates are already saved, but the choice on clientObj is left unchanged when
                // no radio is on.
                return;
            }

        } catch (VboInsufficientInitException viiEx) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice.onPreviousPage: " + viiEx.getMessage());
            VxxtTRACE.stackTrace(viiEx);
        }

    } // onPreviousPage()

    /**
     * Saves the dates and choice, then blocks leaving the page when "selected" is chosen with
     * neither from nor until checked.
     */
    public void wizardValidatePage(WizardEvent event) {

        if (_obj == null)
            return;

        try {
            Object value = null;

            _obj.setALFromDate(m_fromDate);
            _obj.setALUntilDate(m_untilDate);

            // The radio order mirrors onPreviousPage, so both paths store the same choice string.
            if (_noneChkbox.getState()) {
                clientObj.setArchiveSelType("none");
            } else if (_allChkbox.getState()) {
                clientObj.setArchiveSelType("all");
            } else if (_selectedChkbox.getState()) {
                clientObj.setArchiveSelType("selected");
            } else
            // None of above three radio buttons selected
            {
                return;
            }

            // With "selected" and neither from nor until checked, an alert is shown and the event
            // is cancelled, which keeps the wizard on this page.
            if (_selectedChkbox.getState() && !_untilChkbox.getState() && !_fromChkbox.getState()) {
                // The alert is parented to and centered on the frame that holds this page's
                // content.
                BufferedFrame bufferedFrame = VtxWindowsUtil.getFrame(getContent());
                AppAlert alert = new AppAlert(bufferedFrame, 0, 4);

                alert.setMessage("Specify a time period for the selected archivelog backups");
                WindowUtils.centerWindow(alert, bufferedFrame);
                alert.runAlert();

                // resets the cursor to the default
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, bufferedFrame);

                // The wizard event is treated as Cancelable; cancelling it is what keeps the
                // wizard on this page.
                Cancelable _event = (Cancelable) event;
                _event.cancel();
            }
        }

        catch (VboInsufficientInitException viiEx) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice.wizardValidatePage: "
                    + viiEx.getMessage());
            VxxtTRACE.stackTrace(viiEx);
        }

    } // wizardValidatePage()

    private void _debug(String s) {
    } // _debug()

    /**
     * Returns the index of the next page, depending on the selected archive choice.
     */
    public int getNextPageIndex() {
        int nextPageIndex = -1;
        int thisPageIndex = getIndex();
        clientObj.saveCurrentPageIndex(thisPageIndex);

        // Trace: none with "archivelogs" returns 11, none with any other type returns 7, and all
        // or selected returns 6. In "archivelogs" mode none is hidden, but it can still be on if
        // onSetActive skipped the switch because the wizard is read-only.
        if (this._noneChkbox.getState()) {
            if (clientObj.getObjectSelectionType().equals("archivelogs")) {
                nextPageIndex = 11;
            } else {
                nextPageIndex = 7;
            }
        } else {
            nextPageIndex = 6;
        }

        return nextPageIndex;
    } // getNextPageIndex()

    /**
     * Returns the saved previous page index and removes it from the client object.
     */
    public int getPreviousPageIndex() {

        int previousPageIndex = -1;

        // Reads the index saved by an earlier page, then has clientObj remove it, so the entry is
        // taken rather than just read.
        previousPageIndex = clientObj.getPreviousPageIndex();
        clientObj.removePreviousPageIndex();

        return previousPageIndex;

    } // getPreviousPage()

    /**
     * Does nothing unless the wizard was launched from the console; otherwise it sets every choice
     * and date control to the same enabled state.
     */
    private void enableControlsForConsole(boolean enable) {

        if (clientObj.isLaunchedFromConsole()) {
            _noneChkbox.setEnabled(enable);
            _allChkbox.setEnabled(enable);
            _selectedChkbox.setEnabled(enable);
            _fromChkbox.setEnabled(enable);
            _untilChkbox.setEnabled(enable);
            _fromDateEditor.setEnabled(enable);
            _untilDateEditor.setEnabled(enable);
            _fromTimeEditor.setEnabled(enable);
            _untilTimeEditor.setEnabled(enable);

        }

    } // enableControlsForConsole()

    /**
     * Picks a default job description from the object selection type and from whether archived
     * logs are included, meaning any choice other than "none". "archivelogs" always gets one
     * message, and any other type leaves the description as it is.
     */
    private void setDescription() {

        try {

            // If user has not modified description then set default description
            if (_obj.isDescriptionFieldChanged() || clientObj.isLaunchedFromConsole()) {
                return;
            }

            // For database, tablespace and datafile backups, each type has one message for
            // including logs and another for "none".
            if (clientObj.getObjectSelectionType().equals("database")) {
                if (!clientObj.getArchiveSelType().equals("none")) {
                    _obj.setJobDescription(m_msgBundle.getMessage("5040", false));
                } else {
                    _obj.setJobDescription(m_msgBundle.getMessage("5036", false));
                }

            } else if (clientObj.getObjectSelectionType().equals("tablespaces")) {
                if (!clientObj.getArchiveSelType().equals("none")) {
                    _obj.setJobDescription(m_msgBundle.getMessage("5041", false));
                } else {
                    _obj.setJobDescription(m_msgBundle.getMessage("5037", false));
                }

            } else if (clientObj.getObjectSelectionType().equals("datafiles")) {
                if (!clientObj.getArchiveSelType().equals("none")) {
                    _obj.setJobDescription(m_msgBundle.getMessage("5042", false));
                } else {
                    _obj.setJobDescription(m_msgBundle.getMessage("5038", false));
                }
            } else if (clientObj.getObjectSelectionType().equals("archivelogs")) {
                _obj.setJobDescription(m_msgBundle.getMessage("5039", false));
            }

        } catch (VboInsufficientInitException vie) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice.setDescription: " + vie.getMessage());
            VxxtTRACE.stackTrace(vie);
        }
    }

} // VtorBackupWizardArchiveChoice
