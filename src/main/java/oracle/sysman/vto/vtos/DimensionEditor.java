/*
 * Tabbed editor for one dimension, owned by a property sheet that it calls back for SQL text,
 * creation state and dialog focus. The constructor adds every page in a fixed tab order and hides
 * the attribute, OLAP options and join key pages. setDimension swaps the dimension, moves the
 * hierarchy listener onto it and fires a dimension property change that each page receives through
 * updateDimension. It then decides which optional pages are shown. Messages come from a resource
 * bundle that is reloaded on locale change, and each alert helper runs a modal alert and then
 * gives focus back to the property sheet.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.ewt.alert.Alert;
import oracle.ewt.help.HelpCapable;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.WindowUtils;

public class DimensionEditor extends LWComponent {
    /**
     * Pages are built before _ps is assigned, so no page constructor may reach the property sheet.
     * The normal attribute, OLAP attribute, OLAP options and join key pages start hidden until a
     * dimension is set.
     */
    public DimensionEditor(VtosDimPropertySheet ps) {
        // Add pages
        _tabPanel.addPage(new VtosDimGenPage(this));
        _tabPanel.addPage(new VtosDimLevelPage(this));
        _normalAttributePage = new VtosDimGenAttributePage(this);
        _normalAttributePage.setVisible(false);
        _tabPanel.addPage(_normalAttributePage);
        _olapAttributePage = new VtosDimOlapAttributePage(this);
        _olapAttributePage.setVisible(false);
        _tabPanel.addPage(_olapAttributePage);
        _tabPanel.addPage(new VtosDimHierarchyPage(this));
        _olapOptionsPage = new VtosDimOlapOptionsPage(this);
        _olapOptionsPage.setVisible(false);
        _tabPanel.addPage(_olapOptionsPage);
        _joinKeysPage = new VtosDimJoinKeyPage(this);
        _joinKeysPage.setVisible(false);
        _tabPanel.addPage(_joinKeysPage);

        // Add panel
        setLayout(new BorderLayout());
        add(BorderLayout.CENTER, _tabPanel);

        _joinListener = new JoinListener();
        _ps = ps;
    }

    public boolean isCreating() {
        return _ps.isCreating();
    }

    /**
     * Refreshes every visible DimensionEditorPage, not only the selected tab.
     */
    public void refreshCurrentPage() {
        int count = _tabPanel.getPageCount();
        for (int i = 0; i < count; i++) {
            TabPanelPage p = _tabPanel.getPage(i);
            if (p instanceof DimensionEditorPage) {
                if (p.isVisible()) {
                    ((DimensionEditorPage) p).refreshCurrentPage();
                }
            }
        }
    }

    public void updateSQLText() {
        _ps.updateSQLText();
    }

    public SMUIDimension getDimension() {
        return _dimension;
    }

    public StatisticsProvider getStatisticsProvider() {
        return _statisticsProvider;
    }

    /**
     * Setting the same object again returns at once and fires nothing. The join listener moves
     * from the old dimension to the new one, so only the current dimension's hierarchy changes
     * reach the join key page. dim must be non-null, because the join key check calls its methods.
     */
    public void setDimension(SMUIDimension dim) {
        if (dim == _dimension) {
            return;
        }
        SMUIDimension oldDim = _dimension;
        if (oldDim instanceof DynamicSMUIDimension) {
            ((DynamicSMUIDimension) oldDim).removeDimensionListener(_joinListener);
        }
        _dimension = dim;
        if (dim instanceof DynamicSMUIDimension) {
            ((DynamicSMUIDimension) dim).addDimensionListener(_joinListener);
        }
        // Pages get the new dimension through this event before visibility is recomputed. For a
        // dimension that is not a VtosSMUIDimension, the attribute and OLAP options pages keep
        // their previous visibility.
        firePropertyChange(PROPERTY_DIMENSION, oldDim, dim);
        __updateEditorJoinKeysPageVisibility();
        if (dim instanceof VtosSMUIDimension) {
            __updateAttributePageVisibility((VtosSMUIDimension) dim);
            __updateOlapOptionsPageVisibility((VtosSMUIDimension) dim);
            // When an OLAP server is present and the sheet reports that metadata must be created,
            // the SQL text is refreshed before the user is warned.
            if (((VtosSMUIDimension) dim).olapServerInstalled() && _ps.createMetaDataNeeded()) {
                _ps.updateSQLText();
                __runNoteAlert(__getMessage(_METADATA_GEN_WARNING));
            }
        }
    }

    public void setStatisticsProvider(StatisticsProvider sp) {
        if (sp == _statisticsProvider) {
            return;
        }
        StatisticsProvider oldSp = _statisticsProvider;
        _statisticsProvider = sp;
        firePropertyChange(PROPERTY_STATISTICS_PROVIDER, oldSp, sp);
    }

    /**
     * The support object is created on the first registration, and each page registers from its
     * own constructor; events fired before any registration go nowhere.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (_propSupport == null) {
            _propSupport = new PropertyChangeSupport(this);
        }
        _propSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (_propSupport != null) {
            _propSupport.removePropertyChangeListener(listener);
        }
    }

    /**
     * Uses the selected page's help when its content is HelpCapable; otherwise falls back to this
     * component's own help.
     */
    public void showHelp() {
        boolean pageHelp = false;
        TabPanelPage selected = _tabPanel.getSelectedPage();
        if (selected != null) {
            Component c = selected.getContent();
            if (c instanceof HelpCapable) {
                pageHelp = true;
                ((HelpCapable) c).showHelp();
            }

        }

        if (!pageHelp) {
            super.showHelp();
        }
    }

    protected void firePropertyChange(String property, Object oldValue, Object newValue) {
        if (_propSupport != null) {
            _propSupport.firePropertyChange(property, oldValue, newValue);
        }
    }

    /**
     * The bundle is reloaded first so that messages fetched by the superclass and by each page
     * during the update come from the new locale.
     */
    protected void updateLocale(Locale oldLocale, Locale newLocale) {
        _bundle = ResourceBundle.getBundle(_BUNDLE_NAME, newLocale);
        super.updateLocale(oldLocale, newLocale);
        int count = _tabPanel.getPageCount();
        for (int i = 0; i < count; i++) {
            TabPanelPage p = _tabPanel.getPage(i);
            if (p instanceof DimensionEditorPage) {
                ((DimensionEditorPage) p).updateLocale(oldLocale, newLocale);
            }
        }
    }

    /**
     * Loads the default-locale bundle lazily if no locale update has run yet; an unknown key makes
     * getString throw MissingResourceException.
     */
    String __getMessage(String key) {
        if (_bundle == null) {
            _bundle = ResourceBundle.getBundle(_BUNDLE_NAME);
        }
        return _bundle.getString(key);
    }

    int __runCautionAlert(String msg) {
        return __runCautionAlert(msg, false);
    }

    /**
     * okOnly chooses between two button sets, and the value of the pressed button from runAlert is
     * returned. The alert is disposed before the property sheet dialog is shown again, so the
     * dialog regains focus.
     */
    int __runCautionAlert(String msg, boolean okOnly) {
        int buttons = okOnly ? 1 : 5;
        Alert alert = new Alert(WindowUtils.parentFrame(this), 1, buttons);
        alert.setCenterOver(this);
        alert.setMessage(msg);
        alert.setTitle(__getMessage(_ALERT_TITLE_KEY));
        alert.invalidate();
        int button = alert.runAlert();
        alert.dispose();

        // Ensure that the dialog has the focus when content shown
        getPS().showDialog();
        return button;
    }

    /**
     * Follows the same sequence as __runCautionAlert, but uses a different alert kind with a
     * single button set and returns nothing.
     */
    void __runStopAlert(String msg) {
        Alert alert = new Alert(WindowUtils.parentFrame(this), 0, 1);
        alert.setCenterOver(this);
        alert.setMessage(msg);
        alert.setTitle(__getMessage(_ALERT_TITLE_KEY));
        alert.invalidate();
        alert.runAlert();
        alert.dispose();

        // Ensure that property sheet has the focus when content shown
        getPS().showDialog();
    }

    /**
     * Note alert that setDimension uses for the metadata warning; it follows the same run, dispose
     * and refocus steps.
     */
    void __runNoteAlert(String msg) {
        Alert alert = new Alert(WindowUtils.parentFrame(this), 2, 1);
        alert.setCenterOver(this);
        alert.setMessage(msg);
        alert.setTitle(__getMessage(_ALERT_TITLE_KEY));
        alert.invalidate();
        alert.runAlert();
        alert.dispose();

        // Ensure that property sheet has the focus when content shown
        getPS().showDialog();
    }

    /**
     * The page is shown only when some hierarchy already holds join keys; JoinListener reruns this
     * on each hierarchy add or remove.
     */
    void __updateEditorJoinKeysPageVisibility() {
        _joinKeysPage.setVisible(_isJoinKeySpecified(getDimension()));
    }

    void __updateAttributePageVisibility(VtosSMUIDimension dim) {
        boolean isOlapServerInstalled = dim.olapServerInstalled();
        _normalAttributePage.setVisible(!isOlapServerInstalled);
        _olapAttributePage.setVisible(isOlapServerInstalled);
    }

    void __updateOlapOptionsPageVisibility(VtosSMUIDimension dim) {
        boolean isOlapServerInstalled = dim.olapServerInstalled();
        _olapOptionsPage.setVisible(isOlapServerInstalled);
    }

    /**
     * Decides by DimensionUtils.isJoinKeyRequired rather than by existing keys, so its result can
     * differ from __updateEditorJoinKeysPageVisibility for the same dimension.
     */
    void updateJoinKeysPageVisibility() {
        _joinKeysPage.setVisible(DimensionUtils.isJoinKeyRequired(_dimension));
    }

    /**
     * Stops at the first hierarchy with a join key; a dimension without hierarchies yields false.
     */
    private boolean _isJoinKeySpecified(SMUIDimension dim) {
        int hierCount = dim.getHierarchyCount();
        for (int i = 0; i < hierCount; i++) {
            if (dim.getHierarchy(i).getJoinKeyCount() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pages compare the event name with this constant by identity, so it must be fired as this
     * exact string.
     */
    public static final String PROPERTY_DIMENSION = "_smuideDimension";

    public static final String PROPERTY_STATISTICS_PROVIDER = "_statisticsProvider";

    private SMUIDimension _dimension;

    private TabPanel _tabPanel = new TabPanel();

    private VtosDimPropertySheet _ps;

    private VtosDimJoinKeyPage _joinKeysPage;

    private VtosDimGenAttributePage _normalAttributePage;

    private VtosDimOlapAttributePage _olapAttributePage;

    private VtosDimOlapOptionsPage _olapOptionsPage;

    private JoinListener _joinListener;

    private StatisticsProvider _statisticsProvider;

    private PropertyChangeSupport _propSupport;

    private ResourceBundle _bundle;

    private static final String _BUNDLE_NAME = "oracle.sysman.resources.DimensionBundle";

    private static final String _ALERT_TITLE_KEY = "EDITOR_ALERT_TITLE";
    
    private static final String _METADATA_GEN_WARNING = "METADATA_GEN_WARNING"; 

    /**
     * Only hierarchy additions and removals can change join key visibility, so level events are
     * ignored.
     */
    private class JoinListener implements DimensionListener {
        public void hierarchyAdded(DimensionEvent evt) {
            __updateEditorJoinKeysPageVisibility();
        }

        public void hierarchyRemoved(DimensionEvent evt) {
            __updateEditorJoinKeysPageVisibility();
        }

        public void levelAdded(DimensionEvent evt) {
        }

        public void levelRemoved(DimensionEvent evt) {
        }
    }

    public VtosDimPropertySheet getPS() {
        return _ps;
    }
}
