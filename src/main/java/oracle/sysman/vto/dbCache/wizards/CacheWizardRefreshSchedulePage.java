/*
 * Builds the wizard page where the user picks a scheduled or a manual refresh and, for a scheduled
 * one, a start time, an interval value and a unit. onCreatePage lays out the controls, and the two
 * radio buttons call back into itemStateChanged to switch the schedule controls on or off. The
 * intro text is rebuilt from the shared CacheWizardObject's group each time the page becomes
 * active. Going back or validating copies every control value onto that shared object. Forward
 * navigation pushes this page's index onto the object's history, and backward navigation pops it.
 */
package oracle.sysman.vto.dbCache.wizards;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.CacheWizard;
import oracle.sysman.vbo.dbCache.CacheWizardHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class CacheWizardRefreshSchedulePage extends VtoDBDynamicWizardPage 
  implements ItemListener {

    /**
     * Pixel gap placed above each row; indented rows also use four times this value (20) as their
     * left inset.
     */
    private static final int PAD = 5;
    
    /**
     * The bounds and default below feed createRefreshIntervalNumericSpinBox; the default of 10
     * lies inside the 1..999 range.
     */
    public static final int MIN_INTERVAL = 1;
    public static final int MAX_INTERVAL = 999;
    public static final int DEFAULT_INTERVAL = 10;
    /**
     * Uses the same message key as the second item added in createRefreshUnitChoicebox, so
     * select(DEFAULT_UNIT) matches an item; changing either key alone would leave the default
     * naming no item.
     */
    public static final String DEFAULT_UNIT = DbCacheMisc.getMessage("0331");
    
    /**
     * Pattern comes from message 0338; this single static instance is given to every editor built
     * by createRefreshStartTimeEditor.
     */
    public static final SimpleDateFormat START_AT_DATEFORMAT = new SimpleDateFormat(
          DbCacheMisc.getMessage("0338"));

    private CacheWizard m_obj;
    /**
     * Shared wizard state: supplies the group name and page history, and receives the refresh
     * settings saved by this page.
     */
    private CacheWizardObject m_wizObj;

    /**
     * The controls below stay null until onCreatePage builds them.
     */
    private VtxConstrainedMLLabel m_introLabel;
    private LWCheckbox         m_scheduled;
    private LWCheckbox         m_notScheduled;
    private LWLabel            m_intervalStartTimeLabel;
    private DateEditor         m_intervalStartTimeEditor;
    private LWLabel            m_intervalLabel;
    private NumericSpinBox     m_intervalValue;
    private LWChoice           m_intervalUnit;

    public CacheWizardRefreshSchedulePage(
          CacheWizard obj,
          CacheWizardObject wizObj) {
        super(DbCacheMisc.getMessage("0300"), obj);
        m_wizObj = wizObj;
        m_obj = obj;
    }

    public java.awt.Image getImage() {
        return DbCacheMisc.getImage("1012");
    }

    public String getTitle() {
        return DbCacheMisc.getMessage("0324");
    }

    public void setObject(VboObject obj) {
        m_obj = CacheWizardHelper.narrow(obj);
    }
    
    /**
     * Records the current index on the shared object, so a later page's back step can return here;
     * the result is always 5 whatever was chosen.
     */
    public int getNextPageIndex() {
        int currIndex = getIndex();
        int nextIndex = 5;
            
        m_wizObj.saveCurrentPageIndex(currIndex);
            
        return nextIndex;
    }

    /**
     * Reads the most recently saved index and then removes it, so each back step consumes exactly
     * one entry from the history filled by earlier pages.
     */
    public int getPreviousPageIndex() {
        int prevIndex = m_wizObj.getPreviousPageIndex();
        m_wizObj.removePreviousPageIndex();
        return prevIndex;
    }
    
    protected void setHelp() {
        setHelpBook("master");
        setHelpTopic("CacheWizardRefreshSchedulePage");
    }

    /**
     * Switches the five schedule-detail controls together; the two radio buttons themselves are
     * never disabled here.
     */
    private void enableScheduledControls(boolean enable) {
        m_intervalStartTimeLabel.setEnabled(enable);
        m_intervalStartTimeEditor.setEnabled(enable);
        m_intervalLabel.setEnabled(enable);
        m_intervalValue.setEnabled(enable);
        m_intervalUnit.setEnabled(enable);
    }
    
    /**
     * Items are added in a fixed order, and saveRefreshScheduleSettings stores the selected index
     * alongside the text, so reordering these lines changes the meaning of saved indexes.
     */
    public static LWChoice createRefreshUnitChoicebox() {
        LWChoice unitChoicebox = new LWChoice();
        unitChoicebox.addItem(DbCacheMisc.getMessage("0330"));
        unitChoicebox.addItem(DbCacheMisc.getMessage("0331"));
        unitChoicebox.addItem(DbCacheMisc.getMessage("0332"));
        unitChoicebox.addItem(DbCacheMisc.getMessage("0333"));
        unitChoicebox.addItem(DbCacheMisc.getMessage("0334"));
        unitChoicebox.select(DEFAULT_UNIT);
        return unitChoicebox;
    }
    
    /**
     * Each call returns a new editor, but all of them share the static date format.
     */
    public static DateEditor createRefreshStartTimeEditor() {
        DateEditor refreshStartTimeEditor = new DateEditor();
        refreshStartTimeEditor.setDateFormat(START_AT_DATEFORMAT);
        return refreshStartTimeEditor;
    }
    
    /**
     * The spin box is limited to 1..999 and starts at 10.
     */
    public static NumericSpinBox createRefreshIntervalNumericSpinBox() {
        NumericSpinBox intervalNumericWell = new NumericSpinBox(MIN_INTERVAL, MAX_INTERVAL);
        intervalNumericWell.setIntValue(DEFAULT_INTERVAL);
        return intervalNumericWell;
    }
    
    /**
     * emptyBorder gives rows a 5-pixel top gap; indentedEmptyBorder adds a 20-pixel left inset so
     * the schedule fields sit under the scheduled button.
     */
    protected void onCreatePage() {
        Insets emptyBorder = new Insets(PAD,0,0,0);
        Insets indentedEmptyBorder = new Insets(PAD,4*PAD,0,0);
        EwtContainer panel = createTitledPanel();
        createPagePanel(getImage(), panel);

        /*
         *  BorderLayout [North]: scheduled info panel
         */

        EwtContainer schedulePanel = new EwtContainer(new BorderLayout());
        panel.add(schedulePanel, BorderLayout.CENTER);

        EwtContainer gridPanel = new EwtContainer(new GridBagLayout());
        // Placed in NORTH so BorderLayout gives the grid its preferred height at the top and
        // leaves any extra space below it.
        schedulePanel.add(gridPanel, BorderLayout.NORTH);

        /* intro */
        Object[] param = new Object[1];
        // The group name is formatted into message 0325 here, and onSetActive repeats this so
        // later activations show the current group.
        param[0] = m_wizObj.getGroup();
        String introText = DbCacheMisc.getMessage("0325", param);
        
        m_introLabel = new VtxConstrainedMLLabel(
              WordWrapper.getTextWrapper(),
              introText);
        m_introLabel.setMinimumPreferred(true);
        DbCacheMisc.addComponent(
              gridPanel, m_introLabel,
              GridBagConstraints.NORTHWEST,
              GridBagConstraints.HORIZONTAL,
              1, 0,
              -1, -1, 
              emptyBorder,
              0, 0, 
              1.0, 0.0);

        /* radio button group */
        LWCheckboxGroup scheduledChooser = new LWCheckboxGroup();

        /* scheduled checkbox */
        String str = DbCacheMisc.getMessage("0326");
        // Both buttons share scheduledChooser, so selecting one clears the other; scheduled starts
        // selected, matching the enableScheduledControls(true) call at the end.
        m_scheduled = new LWCheckbox(str,
                                     scheduledChooser, 
                                     true);
        // Both buttons register this page as listener, so either selection reaches
        // itemStateChanged.
        m_scheduled.addItemListener(this);
        MnemonicUtils.processMnemonic(m_scheduled);
        DbCacheMisc.addComponent(
              gridPanel, m_scheduled,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE,
              1, 0,
              -1, -1, 
              emptyBorder,
              0, 0, 
              0.0, 0.0);
        
        /* interval start time */
        str = DbCacheMisc.getMessage("0328");
        m_intervalStartTimeLabel = new LWLabel(str);
        MnemonicUtils.processMnemonic(m_intervalStartTimeLabel);
        DbCacheMisc.addComponent(
              gridPanel, m_intervalStartTimeLabel,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE,
              1, 1,
              -1, -1, 
              indentedEmptyBorder,
              0, 0, 
              0.0, 1.0);

        /* interval start time editor */
        m_intervalStartTimeEditor = 
            createRefreshStartTimeEditor();
        // Associates the label with the editor it describes; the same is done for the interval
        // label and spin box.
        m_intervalStartTimeLabel.setLabelFor(m_intervalStartTimeEditor);
        DbCacheMisc.addComponent(
              gridPanel, m_intervalStartTimeEditor,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE,
              1, 0,
              -1, -1, 
              indentedEmptyBorder,
              0, 0, 
              0.0, 1.0);

        /* interval */
        str = DbCacheMisc.getMessage("0329");
        m_intervalLabel = new LWLabel(str);
        MnemonicUtils.processMnemonic(m_intervalLabel);
        DbCacheMisc.addComponent(
              gridPanel, m_intervalLabel,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE,
              1, 1,
              -1, -1, 
              indentedEmptyBorder,
              0, 0, 
              0.0, 1.0);

        /* interval value */
        m_intervalValue = createRefreshIntervalNumericSpinBox();
        m_intervalLabel.setLabelFor(m_intervalValue);
        DbCacheMisc.addComponent(
              gridPanel, m_intervalValue,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE,
              1, 1,
              -1, -1, 
              indentedEmptyBorder,
              0, 0, 
              0.0, 1.0);

        /* interval unit */
        m_intervalUnit = createRefreshUnitChoicebox();
        DbCacheMisc.addComponent(
              gridPanel, m_intervalUnit,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE,
              1, 0,
              -1, -1, 
              indentedEmptyBorder,
              0, 0, 
              1.0, 1.0);
        
        /* manual checkbox */
        str = DbCacheMisc.getMessage("0327");
        m_notScheduled = new LWCheckbox(str, 
                                        scheduledChooser, 
                                        false);
        m_notScheduled.addItemListener(this);
        MnemonicUtils.processMnemonic(m_notScheduled);
        DbCacheMisc.addComponent(
              gridPanel, m_notScheduled,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE,
              1, 0,
              -1, -1, 
              emptyBorder,
              0, 0, 
              0.0, 0.0);

        /* 
         * set defaults
         */
        
        enableScheduledControls(true);
    }
    

    /**
     * Left empty: the controls start from the defaults set in onCreatePage, not from values stored
     * on the wizard object.
     */
    protected void initializePage() {
    }

    /**
     * m_introLabel is null until onCreatePage runs, so the refresh is skipped then; afterwards the
     * new text may wrap differently, hence invalidate followed by validating the parent to redo
     * the layout.
     */
    public void onSetActive() {
        super.onSetActive();
        if (m_introLabel != null) {
            Object[] param = new Object[1];
            param[0] = m_wizObj.getGroup();
            String introText = DbCacheMisc.getMessage("0325", param);
            m_introLabel.setText(introText);
            m_introLabel.invalidate();
            getParent().validate();
        }
    }

    /**
     * Saves all four values even when manual is chosen, so the date, interval and unit reach the
     * wizard object in either mode; the unit is saved both as its text and its index.
     */
    private void saveRefreshScheduleSettings() {
        m_wizObj.setRefreshScheduled(m_scheduled.getState());
        m_wizObj.setRefreshScheduleDate(m_intervalStartTimeEditor.getDate());
        m_wizObj.setRefreshScheduleInterval(m_intervalValue.getIntValue());
        m_wizObj.setRefreshScheduleUnit(
              m_intervalUnit.getSelectedItem(),
              m_intervalUnit.getSelectedIndex());

    }
    
    /**
     * Saving on the back step as well keeps the wizard object in step with edits even when the
     * user leaves backwards; errors go to handleException instead of propagating to the wizard.
     */
    public void onPreviousPage() {
        try {
            saveRefreshScheduleSettings();
        } catch (Throwable t) {
            DbCacheUtil.handleException(t);
        }
    }

    /**
     * Saves the settings but never cancels the event, so this page always passes validation.
     */
    public void wizardValidatePage(WizardEvent e) {
        try {
            saveRefreshScheduleSettings();
        } catch (Throwable t) {
            DbCacheUtil.handleException(t);
        }
    }

    /**
     * The new enabled state follows which button raised the event: an event from m_scheduled
     * enables the fields, and one from m_notScheduled disables them.
     */
    public void itemStateChanged(final ItemEvent e) {
        try {
            // enable the frequency controls if the scheduled checkbox is checked, 
            // disable them if manual is checked
            enableScheduledControls(e.getSource() == m_scheduled);
        } catch (Throwable t) {
            DbCacheUtil.handleException(t);
        }
    }
}
