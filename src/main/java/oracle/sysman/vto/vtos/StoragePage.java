/*
 * Wizard page that lets the user choose how much space to spend on the advisor's recommended
 * materialized views, and set the default schema, tablespace and refresh method for views it
 * creates. When the page is shown after the previous page validates, and the wizard's data has
 * changed, it runs the advisor through the wizard and loads the recommendations into a graph data
 * source. A card layout then swaps the "unavailable" message for the space-versus-gain graph. The
 * user picks a target either by typing a size or by selecting a graph point. Each pick recomputes
 * the gain and total-space labels and splits the recommendations into kept and dropped lists,
 * which are pushed back to the wizard as the accepted set. Property change events from the wizard
 * mark the graph stale or refresh the schema and tablespace choices.
 */
package oracle.sysman.vto.vtos;

import java.awt.CardLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.charts.LineGraphInputListener;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Acts as listener for its own size field (text), the three choices (item), the view button
 * (action) and the graph's point selection. It overrides componentShown and propertyChange and
 * hands each event on to the superclass after its own handling.
 */
public class StoragePage extends SummaryAdvisorWizardPage
        implements TextListener, WizardValidateListener, ItemListener,
        ActionListener, LineGraphInputListener
{
    //--------------- Components------------------------------

    private EwtContainer                     _graphPanel;
    /**
     * Draws _graphDataSource and is repainted whenever the target space changes.
     */
    private PerformanceGraph                 _graph;
    private PerformanceGraphDataSource       _graphDataSource;

    /**
     * Holds the target space in the data source's unit. Its lower bound is 0, and its upper bound
     * stays at the float default 0 until showGraph sets it from the data source.
     */
    private SizeField                        _sizeField;
    private LWLabel                          _unitsLbl;
    /**
     * Both labels are MinSizeFixedLabel, so changing their text never changes their preferred size
     * and the settings column does not reflow.
     */
    private MinSizeFixedLabel                _performanceGainLbl;
    private MinSizeFixedLabel                _totalSpaceLbl;
    /**
     * Items are added in the database's schema index order, so the selected index can be passed
     * straight to getSchema.
     */
    private LWChoice                         _schemaChoice;
    private TablespaceChoice                 _tablespaceChoice;
    /**
     * Items are the localized texts for force, fast and complete, and the selected text itself is
     * stored as the refresh method.
     */
    private LWChoice                         _refreshMethodChoice;
    private LWLabel                          _tablespaceFreeSizeLbl;
    private LWButton                         _viewRecommendationBtn;

    /**
     * Message patterns cached by _updateMessages; their first placeholder receives the gain with a
     * "%" appended, or the total space with its unit.
     */
    private String                           _performanceGainString;
    private String                           _totalSpaceString;
    /**
     * Last total computed by _getTotalSpace, in the data source's unit and rounded to two
     * decimals; getTotalSpace reads it without recomputing.
     */
    private float                            _totalSpace;
    /**
     * Both arrays are rebuilt by every _getTotalSpace call and hold fresh Recommendation copies,
     * not the wizard's objects; they are null before the first call.
     */
    private Recommendation[]                 _createOrRetainRecommendations;
    private Recommendation[]                 _dropRecommendations;
    /**
     * Names parallel to the schema choice items; null while the choice does not exist yet.
     */
    private String[]                         _schemaNames;

    /* true when the previous page has been validated; reset to false once
     * this page is shown and the advisor has been started */
    private boolean                          _advancing = true;

    /* true until the page is shown for the first time; at that point the
     * validate listener is registered on the previous page */
    private boolean                          _first = true;

    /**
     * true if data source is in a potentially new state (since last time we showed
     * the chart)
     */
    private boolean                          _loadGraph = true;
    /**
     * When true the graph is built in cube mode, the total space label is left out of the layout
     * and the OLAP caption key is used.
     */
    private boolean                          _fromCube;

    /**
     * Resource keys resolved through getMessage; the KB, MB and GB texts are also compared against
     * the graph unit to convert sizes.
     */
    private static final String     _TITLE_KEY    = "STORAGE_TITLE";
    private static final String     _CAPTION_KEY  = "STORAGE_TEXT";
    private static final String     _CAPTION_OLAP_KEY  = "STORAGE_TEXT_OLAP";
    private static final String     _KB_KEY = "KB";
    private static final String     _MB_KEY = "MB";
    private static final String     _GB_KEY = "GB";
    private static final String     _SPACE_USAGE_KEY = "SPACE_USAGE";
    private static final String     _PERFORMANCE_GAIN_KEY = "PERFORMANCE_GAIN";
    private static final String     _TOTAL_SPACE_KEY = "TOTAL_SPACE";
    private static final String     _SCHEMA_KEY = "DEFAULTS_SCHEMA";
    private static final String     _TABLESPACE_KEY   = "DEFAULTS_TABLESPACE";
    private static final String     _SPACE_AVAILABLE_KEY   = "SPACE_AVAILABLE";
    private static final String     _VIEW_RECOMMENDATION_KEY = "VIEW_RECOMMENDATION";
    private static final String     _VALUE_OUT_OF_RANGE_KEY = "VALUE_OUT_OF_RANGE";    
    private static final String     _REFRESH_METHOD_KEY = "EDIT_REFRESH_METHOD";
    private static final String     _COMPLETE_KEY = "COMPLETE";
    private static final String     _FAST_KEY = "FAST";
    private static final String     _FORCE_KEY = "FORCE";    
    private static final String     _UNKNOWN_KEY = "UNKNOWN";
    private static final String     _SUMMARY_RECOMMENDATIONS_UNAVAILABLE_KEY = "SUMMARY_RECOMMENDATIONS_UNAVAILABLE";
    private static final String     _NO_PERFORMANCE_GAIN_KEY = "NO_PERFORMANCE_GAIN";

    private static final String     _HELP_TOPIC = "Summary_Advisor_Wizard:_Summary_Storage";

    /**
     * Card names for _graphPanel: INFO_LAYOUT shows the graph and NO_INFO_LAYOUT shows the message
     * panel.
     */
    private static final String     INFO_LAYOUT = "info";
    private static final String     NO_INFO_LAYOUT = "noInfo";

    //--------------------------------------------------------
    //
    //      C o n s t r u c t o r s
    //
    //--------------------------------------------------------

    public StoragePage(SummaryAdvisorWizard wizard, boolean fromCube)
    {
        super(wizard);
        // Stored before any components exist, because createComponents and getCaptionKey read it.
        _fromCube = fromCube;
    }


    //--------------------------------------------------------
    //       Component Event
    //--------------------------------------------------------

    public void componentShown(ComponentEvent e)
    {
        // listen to validation of the previous wizard page
        SummaryAdvisorWizard summaryAdvisorWizard = getSummaryAdvisorWizard();
        // Registration runs once, on the first show; after that _first stays false even if the
        // wizard's pages change.
        if (_first)
        {
            // A page at index 0 has no predecessor, so nothing is registered then.
            int i = getIndex();
            if (i >= 1)
            {
                // if the previous page is hidden, listen to the one before it
                WizardPage prevPage = summaryAdvisorWizard.getPageAt(i -1);
                if (!prevPage.isVisible())
                {
                    // Skips at most one hidden page; the page two back is used without checking
                    // whether it is visible.
                    prevPage = summaryAdvisorWizard.getPageAt(i - 2);
                }
                // From here on, each validation of that page calls wizardValidatePage and sets
                // _advancing.
                prevPage.addWizardValidateListener(this);
            }
            _first = false;
        }

        // The superclass handling runs before the advisor, so the page is already set up by the
        // time the advisor is launched.
        super.componentShown(e);

        // run advisor when arriving from the previous page and the data may have changed
        if (_advancing && _loadGraph)
        {
            // Cleared before the advisor runs, so repeated show events without a new validation do
            // not rerun it.
            _advancing = false;
            // The settings stay disabled if launchAdvisor returns false; only a successful
            // showGraph enables them again.
            enableSettingPanel(false);
            
			if (summaryAdvisorWizard.launchAdvisor())
			{
				showGraph();
				// Re-lays out the content after the card switch and the label changes made by
				// showGraph.
				getContent().validate();
			}

        }
    }

    //--------------------------------------------------------
    //       Property Change
    //--------------------------------------------------------

    public void propertyChange(PropertyChangeEvent evt)
    {
        // The comparisons below use ==, so they match only when the event carries the same String
        // instance as these literals, such as an interned constant.
        String propName = evt.getPropertyName();

        // data source had been updated. need to re-evaluate
        // summary after wizard page becomes active again
        if (propName == "_factTables"
            || propName == "_smuisawWorkloadSource"
            || propName == "_smuisawWorkloadFilter"
            || propName == "_smuisawRetention")

        {
            // Only marks the data as stale; the advisor is rerun on the next show that follows a
            // validation of the previous page, since componentShown needs both flags.
            _loadGraph = true;
        }
        else if (propName == "_smuisawDatabase")
        {
            // A new database replaces the schema list; the current selection is not restored here
            // but by a separate schema event.
            _updateSchemas();
        }
        else if (propName == "_smuisawSchema")
        {
            _updateSelectedSchema();
        }
        else if (propName == "_smuisawTablespaces")
        {
            // Replaces the tablespace names in the choice; the selected default is restored by the
            // tablespace event.
            _updateTablespaces();
        }
        else if (propName == "_smuisawTablespace")
        {
            _updateSelectedTablespace();
        }
        
        // Called for every property, whether or not one of the branches above matched.
        super.propertyChange(evt);
    }

    //--------------------------------------------------------
    //       Wizard Validate Listener
    //--------------------------------------------------------

    /*
     * called when the previous page is validated; the advisor
     * is run the next time this page is shown
     */
    public void wizardValidatePage(WizardEvent e)
    {
        // The advisor only runs if _loadGraph is also true when the page is next shown.
        _advancing = true;
    }
    
    /**
     * Disables Next only when the size field is empty or missing, and otherwise leaves the current
     * advance state as it is.
     */
    public void restart()
    {   
        if(!_canAdvance())
            setCanAdvance(false);    
    }
    

    //--------------------------------------------------------
    //       ItemListener implementation
    //--------------------------------------------------------

    public void itemStateChanged(ItemEvent e)
    {
        // Deselection events are ignored, so each change is handled once, on the newly selected
        // item.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            if (e.getSource() == _schemaChoice) {
                SummaryAdvisorWizard wiz = getSummaryAdvisorWizard();
                // The old default is read before it is replaced, so views that still follow it can
                // be found below.
                SMUISchema previousSchema = wiz.getDefaultSchema();
                SMUISchema newSchema = _getSelectedSchema();
                wiz.setDefaultSchema(newSchema);

                // also update views still using no schema or the previous default
                Recommendation[] rs = wiz.__getRecommendations();
                for (int i=0; i < rs.length; i++) {
                    Recommendation recommendation = rs[i];
                    if (recommendation.action == Recommendation.ACTION_CREATE
                        && recommendation.materializedView instanceof DynamicSMUIMaterializedView) {
                        DynamicSMUIMaterializedView mv = (DynamicSMUIMaterializedView)recommendation.materializedView;
                        SMUISchema schema = mv.getSchema();
                        // Schemas are compared by reference. Example: previous default A and new
                        // B; a view with no schema or with A moves to B, while a view with C keeps
                        // C.
                        if (schema == null || schema == previousSchema) {
                            mv.setSchema(newSchema);
                        }
                    }
                }
            }
            else if (e.getSource() == _tablespaceChoice) {
                SummaryAdvisorWizard wiz = getSummaryAdvisorWizard();
                String previousTablespace = wiz.getDefaultTablespaceName();
                // Tablespaces are compared with equals, and the same rule applies: only views with
                // no tablespace or with the old default follow the new one.
                String newTablespace = _tablespaceChoice.getSelectedTablespace();
                wiz.setDefaultTablespaceName(newTablespace);
                
                // also update views still using no tablespace or the previous default
                Recommendation[] rs = wiz.__getRecommendations();
                for (int i=0; i < rs.length; i++) {
                    Recommendation recommendation = rs[i];
                    if (recommendation.action == Recommendation.ACTION_CREATE
                        && recommendation.materializedView instanceof DynamicSMUIMaterializedView) {
                        DynamicSMUIMaterializedView mv = (DynamicSMUIMaterializedView)recommendation.materializedView;
                        String tablespace = mv.getTablespaceName();
                        if (tablespace == null || tablespace.equals(previousTablespace)) {
                            mv.setTablespaceName(newTablespace);
                        }
                    }
                }
            }
            else if (e.getSource() == _refreshMethodChoice) {
                SummaryAdvisorWizard wiz = getSummaryAdvisorWizard();
                String previousRefreshMethod = wiz.getDefaultRefreshMethod();
                // The localized display text is what gets stored, in the wizard and in each view.
                String newRefreshMethod = _refreshMethodChoice.getSelectedItem();
                wiz.setDefaultRefreshMethod(newRefreshMethod);

                // also update views still using no refresh method or the previous default
                Recommendation[] rs = wiz.__getRecommendations();
                for (int i=0; i < rs.length; i++) {
                    Recommendation recommendation = rs[i];
                    if (recommendation.action == Recommendation.ACTION_CREATE
                        && recommendation.materializedView instanceof DynamicSMUIMaterializedView) {
                        DynamicSMUIMaterializedView mv = (DynamicSMUIMaterializedView)recommendation.materializedView;
                        String refreshMethod = mv.getRefreshMethod();
                        // Views whose refresh method was edited to something other than the old
                        // default keep it.
                        if (refreshMethod == null || refreshMethod.equals(previousRefreshMethod)) {
                            mv.setRefreshMethod(newRefreshMethod);
                        }
                    }
                }
            }
        }
    }


    //--------------------------------------------------------
    //   private
    //--------------------------------------------------------

    private void updateAvailableTablespaceSize(String name)
    {
        // A size of -1 means the free size is unknown, and the UNKNOWN message is shown instead of
        // a formatted size.
        long size = getSummaryAdvisorWizard().getTablespaceFreeSize(name);
        if (size != -1) {
            _tablespaceFreeSizeLbl.setText(SizeUtils.getPresentableSize(size, this));
        }
        else {
            _tablespaceFreeSizeLbl.setText(getMessage(_UNKNOWN_KEY));
        }
    }

    private SMUISchema _getSelectedSchema()
    {
        // Relies on the choice items being in the database's schema order, as _updateSchemas
        // builds them.
        return getSummaryAdvisorWizard().getDatabase().getSchema(_schemaChoice.getSelectedIndex());
    }

    private void _updateSchemas()
    {
        // Cleared before the null check, so getSchemaNames returns null until the choice has been
        // created and filled.
        _schemaNames = null;
        if (_schemaChoice == null) {
            return;
        }
        // The list is rebuilt from scratch, so no selection survives; _updateSelectedSchema is
        // called separately to restore it.
        _schemaChoice.removeAll();
        SummaryAdvisorWizard wiz = getSummaryAdvisorWizard();
        SMUIDatabase db = wiz.getDatabase();
        // With zero schemas the choice stays empty and _schemaNames is an empty array.
        int n = db.getSchemaCount();
        _schemaNames = new String[n];
        for (int i=0; i < n; i++) {
            SMUISchema schema = db.getSchema(i);
            _schemaChoice.add(schema.getName());
            _schemaNames[i] = schema.getName(); 
        }
    }

    private void _updateSelectedSchema()
    {
        if (_schemaChoice == null) {
            return;
        }
        SummaryAdvisorWizard wiz = getSummaryAdvisorWizard();
        SMUIDatabase db = wiz.getDatabase();
        // The wizard's default schema must be non-null here. Names match case-insensitively, and
        // if none matches the selection is left unchanged.
        SMUISchema schema = wiz.getDefaultSchema();
        int n = db.getSchemaCount();
        for (int i=0; i < n; i++) {
            if (schema.getName().equalsIgnoreCase(db.getSchema(i).getName())) {
                _schemaChoice.select(i);
                return;
            }
        }
    }
    
    /**
     * Returns the internal array itself, not a copy.
     */
    public String[] getSchemaNames()
    {
        return _schemaNames;
    }

    private void _updateTablespaces()
    {
        if (_tablespaceChoice == null) {
            return;
        }
        SummaryAdvisorWizard wiz = getSummaryAdvisorWizard();
        // TablespaceChoice takes the whole name list from the wizard at once.
        _tablespaceChoice.setTablespaceNames(wiz.getTablespaceNames());
    }

    private void _updateSelectedTablespace()
    {
        if (_tablespaceChoice == null) {
            return;
        }
        SummaryAdvisorWizard wiz = getSummaryAdvisorWizard();
        // Selection is by name; what happens for an unknown name is up to TablespaceChoice.
        _tablespaceChoice.select(wiz.getDefaultTablespaceName());
    }

    //--------------------------------------------------------
    //     Text Listener implementation
    //--------------------------------------------------------
    public void textValueChanged(TextEvent e)
    {
        // Next follows only whether the field has text, so it is enabled even when the text does
        // not parse as a number.
        setCanAdvance(_canAdvance());
        // getNumber is read twice; when it is null the data source, labels and graph are left as
        // they were.
        if( _sizeField.getNumber()!=null )
        {
            // The data source derives its target gain from this space, and the label below reads
            // that gain back.
            _graphDataSource.setTargetSpace( _sizeField.getNumber().floatValue() );
            _performanceGainLbl.setText(MessageFormat.format(_performanceGainString,
                                                             new StringBuffer()
                                                             .append(String.valueOf(_graphDataSource.getTargetPerformanceGain())).append("%")
                                                             .toString()));
            // _getTotalSpace also recomputes the kept and dropped lists and hands the accepted
            // list to the wizard, so each edit updates the wizard's selection.
            _totalSpaceLbl.setText(MessageFormat.format(_totalSpaceString, _getTotalSpace()));

            _graph.repaint();
        }
    }
    
    //--------------------------------------------------------
    //    public
    //--------------------------------------------------------
    
   protected void createComponents(Container content)
    {
        // The two cards are added below; CardLayout shows the first one added, the message panel,
        // until showGraph switches to the graph.
        _graphPanel = new EwtContainer(new CardLayout());
        EwtContainer infoPanel = new EwtContainer(new GridBagLayout());
        
        VtxConstrainedMLLabel messageLabel = new VtxConstrainedMLLabel(getMessage(_SUMMARY_RECOMMENDATIONS_UNAVAILABLE_KEY));
        messageLabel.setTextWrapper(WordWrapper.getTextWrapper());
        messageLabel.setMinimumPreferred(true);        
        
        addComponent(infoPanel, new LWLabel(getMessage(_SUMMARY_RECOMMENDATIONS_UNAVAILABLE_KEY)),
                     GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, 1,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5),
                     0, 0, 0.0, 0.0);
        // This panel holds the plain LWLabel added just above, not messageLabel.
        _graphPanel.add(NO_INFO_LAYOUT, infoPanel);
        
        _graphDataSource = new PerformanceGraphDataSource();
        // Created before the size field, because the field's text events read the data source and
        // the graph.
        _graph = new PerformanceGraph(_graphDataSource, _fromCube);
        
        _graphPanel.add(INFO_LAYOUT, _graph);
        
        // This page is passed both as the message source and as the window listener for the
        // field's range alerts.
        _sizeField = new SizeField(this,this);  
        try
        {
            // Typed as Float so getNumber yields values that floatValue reads without loss; a
            // ClassNotFoundException is swallowed.
            _sizeField.setDataType( Class.forName("java.lang.Float"));
        } catch (ClassNotFoundException ce) {}
        _sizeField.setSigned(false);
        // Negative sizes are rejected as unsigned input and again by the 0 minimum in
        // validateNumber.
        _sizeField.setMinNum(0.0f);
        // max gets update when graph is loaded

        _unitsLbl = new LWLabel();
        _unitsLbl.setLabelFor(_sizeField);
        // Formatted with an empty argument so the label starts with its caption and no value.
        _performanceGainLbl = new MinSizeFixedLabel(this, MessageFormat.format(getMessage(_PERFORMANCE_GAIN_KEY), ""));
        _totalSpaceLbl = new MinSizeFixedLabel(this,MessageFormat.format(getMessage(_TOTAL_SPACE_KEY), ""));

        _schemaChoice = new LWChoice();
        
        _tablespaceChoice = new TablespaceChoice(this);
        
        _refreshMethodChoice = new LWChoice();
        _refreshMethodChoice.add(getMessage(_FORCE_KEY));
        _refreshMethodChoice.add(getMessage(_FAST_KEY));
        _refreshMethodChoice.add(getMessage(_COMPLETE_KEY));
        // The first item, force, is selected and pushed to the wizard right away, so a default
        // refresh method exists before any item event fires.
        _refreshMethodChoice.select(0);
        getSummaryAdvisorWizard().setDefaultRefreshMethod(_refreshMethodChoice.getSelectedItem());
        
        // button text followed by an ellipsis, as it opens a dialog
        String sg = new StringBuffer().append(getMessage(_VIEW_RECOMMENDATION_KEY)).append("...").toString();
        _viewRecommendationBtn = new LWButton (sg);
        // Settings go in top to bottom: size with units, gain, total space (not in cube mode),
        // schema, tablespace, refresh method and the button. The last row is an empty label with
        // full weight that takes up spare space.
        LWContainer settingPanel = new LWContainer(new GridBagLayout());
        LWLabel lbl = new LWLabel(getMessage(_SPACE_USAGE_KEY));
        lbl.setLabelFor(_sizeField);
        addComponent(settingPanel, lbl,
                     GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(5,5,5,5),
                     0, 0, 0.0, 0.0);
        addComponent(settingPanel, _sizeField,
                     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 0, new Insets(5,5,5,5),
                     0, 0, 0.0, 0.0);
        addComponent(settingPanel, _unitsLbl,
                     GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 2, 0, new Insets(5,5,5,5),
                     0, 0, 0.0, 0.0);
        
        addComponent(settingPanel, _performanceGainLbl,
                     GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 3, 0, 1, new Insets(5,5,5,5),
                     0, 0, 0.0, 0.0);
        if (!_fromCube) {
            addComponent(settingPanel, _totalSpaceLbl,
                         GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 3, 0, 2, new Insets(5,5,5,5),
                         0, 0, 0.0, 0.0);
        }
        lbl = new LWLabel(getMessage(_SCHEMA_KEY));
        lbl.setLabelFor(_schemaChoice);
        addComponent(settingPanel, lbl,
                     GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 3, new Insets(5,5,5,5),
                     0, 0, 0.0, 0.0);
        addComponent(settingPanel, _schemaChoice,
                     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2, 1, 3, new Insets(5,5,5,5),
                     0, 0, 0.0, 0.0);
        lbl = new LWLabel(getMessage(_TABLESPACE_KEY));
        lbl.setLabelFor(_tablespaceChoice);
        addComponent(settingPanel, lbl,
                     GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 4, new Insets(5,5,5,5),
                     0, 0, 0.0, 0.0);
        addComponent(settingPanel, _tablespaceChoice,
                     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2, 1, 4, new Insets(5,5,5,5),
                     0, 0, 0.0, 0.0);
        lbl = new LWLabel(getMessage(_REFRESH_METHOD_KEY) + ":");
        lbl.setLabelFor(_refreshMethodChoice);
        addComponent(settingPanel, lbl,
                     GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 5, new Insets(5,5,5,5),
                     0, 0, 0.0, 0.0);
        addComponent(settingPanel, _refreshMethodChoice,
                     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2, 1, 5, new Insets(5,5,5,5),
                     0, 0, 0.0, 0.0);
        addComponent(settingPanel, _viewRecommendationBtn,
                     GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, 3, 0, 6, new Insets(25,5,5,5),
                     0, 0, 0.0, 0.0);
        addComponent(settingPanel, new LWLabel(), 
                     GridBagConstraints.WEST, GridBagConstraints.BOTH, 0, 0, 0, 7, new Insets(0,0,0,0),
                     0,0, 1.0, 1.0);

        // The graph panel gets all the horizontal weight, while the settings column only stretches
        // vertically.
        content.setLayout(new GridBagLayout());
        addComponent(content, _graphPanel,
                     GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 1, 0, 0, new Insets(0,0,0,10),
                     0, 0, 1.0, 1.0);
        addComponent(content, settingPanel,
                     GridBagConstraints.WEST, GridBagConstraints.VERTICAL, 1, 1, 1, 0, new Insets(0,0,0,0),
                     0, 0, 0.0, 1.0);
        
       // Fills the cached patterns before any listener is attached, because the text and graph
       // handlers format with them. The locale argument is not used by _updateMessages.
       _updateMessages(getParent().getLocale()); // force labels
       

        // Listeners are attached only after every component exists, so no handler sees a null
        // field.
        _graph.addInputListener(this);
        _sizeField.addTextListener(this);
        _schemaChoice.addItemListener(this);
        _tablespaceChoice.addItemListener(this);
        _refreshMethodChoice.addItemListener(this);
        _viewRecommendationBtn.addActionListener(this);

        // The lists are filled before the selections are restored, because restoring searches the
        // filled lists.
        _updateSchemas();
        _updateTablespaces();
        _updateSelectedSchema();
        _updateSelectedTablespace();
    }

    protected String getTitleKey()
    {
        return _TITLE_KEY;
    }

    protected String getHelpTopic()
    {
        return _HELP_TOPIC;
    }

    protected String getCaptionKey()
    {
    // In cube mode the OLAP caption is shown instead.
    if (!_fromCube) {
        return _CAPTION_KEY;
    }
    else {
        return _CAPTION_OLAP_KEY;
    }
    }

    public void updateLocale(Locale oldl, Locale newl)
    {
        super.updateLocale(oldl, newl);
        // _updateMessages ignores the locale it receives and simply rereads both patterns through
        // getMessage, which picks up the new locale.
        _updateMessages(oldl);
    }

    //--------------------------------------------------------
    //    private
    //--------------------------------------------------------

    private boolean _canAdvance()
    {
        // Null before createComponents has run, and in that case the page cannot advance.
        if (_sizeField == null) {
            return false;
        }
        String value = _sizeField.getText();
        return (value != null) && (value.length() > 0);
    }

    private void _updateMessages(Locale oldl)
    {

        _performanceGainString = getMessage(_PERFORMANCE_GAIN_KEY);
        _totalSpaceString = getMessage(_TOTAL_SPACE_KEY);
    }

    
    //--------------------------------------------------------
    //    private helper for graph
    //--------------------------------------------------------
    
    private void showGraph()
    {
        CardLayout layout = (CardLayout) _graphPanel.getLayout();
        // Starts from the message card with the settings cleared and disabled and Next off. If the
        // data source rejects the recommendations, the page is left in that state.
        layout.show(_graphPanel, NO_INFO_LAYOUT);
        resetSettings();
        enableSettingPanel(false);
        setCanAdvance(false);
        getContent().validate();

		// show the graph
        SummaryAdvisorWizard summaryAdvisorWizard = getSummaryAdvisorWizard();
        Recommendation[] recommendations = summaryAdvisorWizard.__getRecommendations();
        // Only when the data source accepts the recommendations is the graph card shown and the
        // page enabled.
        if(_graphDataSource.setRecommendations(recommendations)) {
        layout.show(_graphPanel, INFO_LAYOUT);
        enableSettingPanel(true);
        // The unit has to be set before _updateSpace, because _getTotalSpace converts by comparing
        // against this unit.
        _unitsLbl.setText(_graphDataSource.getUnit());   // NOTE: setRecommendations() has to be run before calling this
        _updateSpace();
        // Sets the field's upper bound to the graph's largest size, so validateNumber now rejects
        // values above it.
        _sizeField.setMaxNum(_graphDataSource.getMaxSize());
        setCanAdvance(true);
        // Every created view gets the current defaults, overwriting any per-view schema,
        // tablespace or refresh method from before the run.
        for (int i=0; i < recommendations.length; i++) {
            Recommendation recommendation = recommendations[i];
            if(recommendation.action==Recommendation.ACTION_CREATE && recommendation.materializedView instanceof DynamicSMUIMaterializedView) {
                DynamicSMUIMaterializedView mv = (DynamicSMUIMaterializedView)recommendation.materializedView;
                mv.setSchema(summaryAdvisorWizard.getDefaultSchema());
                mv.setTablespaceName(summaryAdvisorWizard.getDefaultTablespaceName());
                mv.setRefreshMethod(_refreshMethodChoice.getSelectedItem());
            }
        }
        // Cleared only on success, so after a failed run the advisor runs again on the next show
        // that follows a validation.
        _loadGraph=false;
        }
        else {
            AppAlert noSummariesAlert = new AppAlert(VtxWindowsUtil.getFrame(summaryAdvisorWizard), 1, 1);
            noSummariesAlert.addWindowListener(this);
            noSummariesAlert.setMessage(getMessage(_NO_PERFORMANCE_GAIN_KEY));
            // runAlert is called before dispose; afterwards the page stays on the message card
            // with the settings disabled.
            noSummariesAlert.runAlert();            
            noSummariesAlert.dispose();
        }

    }
    
    private void enableSettingPanel(boolean enabled) {
        _sizeField.setEnabled(enabled);
        _schemaChoice.setEnabled(enabled);
        _tablespaceChoice.setEnabled(enabled);
        _refreshMethodChoice.setEnabled(enabled);
        _viewRecommendationBtn.setEnabled(enabled);
    }
    
    /**
     * Leaves the field empty, so restart and textValueChanged will report that the page cannot
     * advance.
     */
    private void resetSettings() {
        _sizeField.setText("");
        _unitsLbl.setText("");
        _performanceGainLbl.setText(MessageFormat.format(getMessage(_PERFORMANCE_GAIN_KEY), ""));
        _totalSpaceLbl.setText(MessageFormat.format(getMessage(_TOTAL_SPACE_KEY), ""));
    }

    /**
     * Copies the data source's current target into the field and refreshes both labels, which also
     * pushes the accepted recommendations to the wizard.
     */
    public void _updateSpace()
    {
        _sizeField.setText(String.valueOf(_graphDataSource.getTargetSpace()));
        _performanceGainLbl.setText(MessageFormat.format(_performanceGainString,
                                                         new StringBuffer()
                                                         .append(String.valueOf(_graphDataSource.getTargetPerformanceGain()))
                                                         .append("%")
                                                         .toString()));
        _totalSpaceLbl.setText(MessageFormat.format(_totalSpaceString, _getTotalSpace()));
    }


    /**
     * Converts the target to bytes using the localized KB, MB or GB text and adds the storage of
     * retained views. It then converts back to the unit and rounds to two decimals. Example: 2.5
     * MB gives 2621440 bytes; a retained view of 524288 bytes makes 3145728, which is 3.0 MB,
     * returned as "3.0MB". A unit that matches none of the three texts is left unconverted. The
     * field must hold a number here.
     */
    private String _getTotalSpace()
    {
        _totalSpace = _sizeField.getNumber().floatValue();
        String unit = _graphDataSource.getUnit();
        // convert to bytes
        if (unit.equals(getMessage(_KB_KEY))) {
            _totalSpace *= 1024.0f;
        }
        else if (unit.equals(getMessage(_MB_KEY))) {
            _totalSpace *= 1024.0f * 1024.0f;
        }
        else if (unit.equals(getMessage(_GB_KEY))) {
            _totalSpace *= 1024.0f * 1024.0f * 1024.0f;
        }

        SummaryAdvisorWizard summaryAdvisorWizard = getSummaryAdvisorWizard();
        Recommendation[] recommendations = summaryAdvisorWizard.__getRecommendations();
        SMUIMaterializedView[] retainedMVs = summaryAdvisorWizard.__getRetentionList();
        Vector recommendationsSelected = new Vector();
        Vector recommendationsNotSelected = new Vector();
        int i;
 
        // Entries 0 to the target index inclusive lie within the chosen space: drops there count
        // as not kept and everything else as kept. The target index must be below the array
        // length.
        for(i=0;i<=_graphDataSource.getTargetIndex();i++) {
            if (recommendations[i].action == Recommendation.ACTION_DROP) {
                recommendationsNotSelected.addElement(recommendations[i]);
            }
            else {
                recommendationsSelected.addElement(recommendations[i]);
            }
        }
        
        // Beyond the target, create entries are left out of both lists. Every other entry is not
        // kept, except a retain entry whose view matches a retention-list entry by both view name
        // and schema name.
        for (i = _graphDataSource.getTargetIndex() + 1; i < recommendations.length; i++)
        {
            if (recommendations[i].action != Recommendation.ACTION_CREATE)
            {
                //If there are no retained summaries then the recommendation should not be added
                if(retainedMVs == null || retainedMVs.length==0)
                {
                    recommendationsNotSelected.addElement(recommendations[i]);
                }
                else
                {
                    if (recommendations[i].action == Recommendation.ACTION_RETAIN)
                    {
                        boolean isRetained=false;
                        for(int j=0; j<retainedMVs.length;j++)
                        {
                            if(retainedMVs[j].getName().equals(recommendations[i].materializedView.getName())
                                && retainedMVs[j].getSchema().getName().equals(recommendations[i].materializedView.getSchema().getName()))
                            {
                                isRetained=true;
                                // Only these retained views add to the total; storage is added
                                // after the conversion to bytes, so it is taken to be in bytes.
                                _totalSpace+=recommendations[i].storage;
                                recommendationsSelected.addElement(recommendations[i]);
                                break;
                            }
                        }
                        if(!isRetained)
                            recommendationsNotSelected.addElement(recommendations[i]);
                    }
                    else
                    {
                        recommendationsNotSelected.addElement(recommendations[i]);
                    }
                }
            }
        }        
        
        // accepted recommendations hold both the created/retained and the dropped views
        Recommendation accepted[] = new Recommendation[recommendationsSelected.size() + recommendationsNotSelected.size()];
        // The kept entries are copied first and the dropped ones after them, so accepted holds the
        // kept list followed by the drop list.
        _createOrRetainRecommendations = new Recommendation[recommendationsSelected.size()];
 
        for(i=0;i<recommendationsSelected.size();i++) {
            Recommendation currrec = (Recommendation)recommendationsSelected.elementAt(i);
            // New Recommendation objects are built, so the wizard's original array keeps its
            // actions and is not changed here.
            _createOrRetainRecommendations[i] = new Recommendation(currrec.rank, currrec.action, 
                          currrec.materializedView, currrec.storage, currrec.percentGain);
            accepted[i] = _createOrRetainRecommendations[i];
        }

        _dropRecommendations = new Recommendation[recommendationsNotSelected.size()];
        for(i=0;i<recommendationsNotSelected.size();i++)
        {
            Recommendation currrec = (Recommendation)recommendationsNotSelected.elementAt(i);
            // Every entry outside the kept set is recorded as a drop, whatever its original action
            // was.
            _dropRecommendations[i] = new Recommendation(currrec.rank, Recommendation.ACTION_DROP, 
                          currrec.materializedView, currrec.storage, currrec.percentGain);
            accepted[i+recommendationsSelected.size()] = _dropRecommendations[i];
        }
        // Called on every recomputation, so the wizard always holds the split for the latest
        // target.
        summaryAdvisorWizard.__setAcceptedRecommendations(accepted);
        // convert from bytes
        if (unit.equals(getMessage(_KB_KEY))) {
            _totalSpace /= 1024.0f;
        }
        else if (unit.equals(getMessage(_MB_KEY))) {
            _totalSpace /= 1024.0f * 1024.0f;
        }
        else if (unit.equals(getMessage(_GB_KEY))) {
            _totalSpace /= 1024.0f * 1024.0f * 1024.0f;
        }
        // Rounds to two decimals: 3.14159 becomes 314.159, rounds to 314, and gives 3.14.
        _totalSpace=Math.round(_totalSpace*100.0f) / 100.0f;
        return new StringBuffer()
            .append(String.valueOf(_totalSpace))
            .append(_graphDataSource.getUnit())
            .toString();
    }
    
    /**
     * Returns the last value from _getTotalSpace without recomputing it; it is 0.0 before the
     * first computation.
     */
    public String getTotalSpace()
    {
    return new StringBuffer()
    .append(String.valueOf(_totalSpace))
        .append(_graphDataSource.getUnit())
        .toString();
    }
    /**
     * Null until _getTotalSpace has run; the array is this page's own, not a copy.
     */
    public Recommendation[] getCreateOrRetainRecommendations()
    {
        return _createOrRetainRecommendations;
    }
    
    public Recommendation[] getDropRecommendations()
    {
        return _dropRecommendations;
    }
    
    
    /**
     * Every action event opens the dialog; only the view button is registered as a source.
     */
    public void actionPerformed(ActionEvent e)
    {
        onViewRecommendation();
    }

    //--------------------------------------------------------
    //      private helpers
    //--------------------------------------------------------
    
    private void onViewRecommendation()
    {
        SummaryAdvisorWizard summaryAdvisorWizard = getSummaryAdvisorWizard();

        // The dialog is modal and receives this page, which offers the kept and dropped lists and
        // the total through its public getters.
        RecommendationsDialog dlg = new RecommendationsDialog(VtxWindowsUtil.getFrame(getSummaryAdvisorWizard()),
                                                              getMessage(_VIEW_RECOMMENDATION_KEY),
                                                              true,
                                                              this);
        dlg.addWindowListener(this);
        int res = dlg.doModal();
        // rerun the advisor when the dialog was confirmed
        boolean doOnOk = res == 2;
        if (doOnOk) {
            // A successful rerun goes through showGraph, which resets the settings and reapplies
            // the defaults, so the earlier target is replaced.
            if(summaryAdvisorWizard.launchAdvisor())
            {    
                showGraph();
            } 
        }
    }
    
    public void lineGraphPointSelected(int index, float space, float performanceGain)
    {
        // The data source keeps the exact space, but the field and labels below show two-decimal
        // values.
        _graphDataSource.setTargetSpace(space);
        _graph.repaint();
        // round
        float spaceX = (Math.round(space * 100.0f) / 100.0f);
        // Rounding example: 12.3456 becomes 1234.56, rounds to 1235, and gives 12.35.
        float performanceGainX = (Math.round(performanceGain * 100.0f) / 100.0f);
        // Setting the text may also fire textValueChanged, which recomputes the gain from the data
        // source.
        _sizeField.setText(String.valueOf(spaceX));
        _performanceGainLbl.setText(MessageFormat.format(_performanceGainString,
                                                         new StringBuffer()
                                                         .append(String.valueOf(performanceGainX))
                                                         .append("%")
                                                         .toString()));
        // Reads the rounded field value, so the kept and dropped lists follow the space as
        // displayed.
        _totalSpaceLbl.setText(MessageFormat.format(_totalSpaceString, _getTotalSpace()));
    }
    


    public boolean isFromCube()
    {
	return _fromCube;
    }
    
    
    //----------------------------------------------------------------------------
    // OTHER CLASSES                 
    
    private static class SizeField extends NumberTextField
    {
        /**
         * Inclusive bounds; both are 0 until set, so before setMaxNum only 0 itself is accepted.
         */
        private float        _min;
        private float        _max;
        private StoragePage  _parent;
        private final StoragePage _page;
        /**
         * _page supplies the message text and _parent listens to the alert window;
         * createComponents passes this page for both.
         */
        public SizeField(StoragePage p, StoragePage parent)
        {
            _page = p;
            _parent = parent;
        }

        public void setMinNum(float min)
        {
            _min = min;
        }

        public void setMaxNum(float max)
        {
            _max = max;
        }

        /**
         * Accepts values in [_min, _max] inclusive. Example: with bounds 0 and 50, 50 passes and
         * 50.1 is rejected. A rejection shows a modal alert with both bounds filled into the range
         * message, owned by a temporary Frame that is disposed afterwards.
         */
        protected boolean validateNumber(Number num)
        {
            float newVal = num.floatValue();
            if (newVal < _min || newVal > _max) {
                // tell the user the allowed range
                String errMsg = _page.getMessage(_VALUE_OUT_OF_RANGE_KEY);
                final Frame owner = new Frame();
                final AppAlert alert = new AppAlert (owner, MessageFormat.format(errMsg,
                                                                                       String.valueOf(_min),
                                                                                       String.valueOf(_max)),         
                                                     1, 4);
                alert.addWindowListener(_parent);
                alert.runAlert();
                alert.dispose();
                owner.dispose();
                return false;
            }
            return true;
        }
    }

    private static class MinSizeFixedLabel extends LWLabel
    {
        public MinSizeFixedLabel(StoragePage p, String text)
        {
            super(text);
        }
        
        /**
         * Always 300 by 15, whatever the text, so updating the label never changes the layout.
         */
        public Dimension getPreferredSize()
        {
            return new Dimension(300, 15);
        }
    }
}

// EOF
