/*
 * Wizard page where the user picks the default schema, tablespace and refresh method for created
 * materialized views, and whether they should be built. createComponents lays the controls out in
 * one column and fills them from the wizard's database, tablespace names and current defaults.
 * propertyChange keeps the lists and selections in step as those wizard properties change. On
 * validation, validatePage stores the chosen values in the wizard and pushes them onto each create
 * recommendation whose view still follows the old defaults.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.util.Locale;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;

public class DefaultsPage extends SummaryAdvisorWizardPage {
    public DefaultsPage(SummaryAdvisorWizard wizard) {
        super(wizard);
    }

    /**
     * Property names are compared by identity with string literals, so a branch runs only when the
     * event carries the same interned constant. A database change only reloads the schema names. A
     * schema change reselects the wizard's default by name, and the tablespace events do the same
     * for the tablespace choice.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        String prop = evt.getPropertyName();
        if (prop == "_smuisawDatabase") {
            _updateSchemas();
        }
        else if (prop == "_smuisawSchema") {
            _updateSelectedSchema();
        }
        else if (prop == "_smuisawTablespaces") {
            _updateTablespaces();
        }
        else if (prop == "_smuisawTablespace") {
            _updateSelectedTablespace();
        }
    }

    /**
     * Re-syncs both selections with the wizard's current defaults and ticks the build box again;
     * the refresh method choice keeps whatever was last picked.
     */
    public void restart() {
        _updateSelectedSchema();
        _updateSelectedTablespace();
        if (_buildCheck != null) {
            _buildCheck.setState(true);
        }
    }

    protected void createComponents(Container content) {
        _schemaLabel = new LWLabel();
        _schemaChoice = new LWChoice();
        _tablespaceLabel = new LWLabel();
        _tablespaceChoice = new TablespaceChoice(this);
        _refreshMethodLabel = new LWLabel();
        _refreshMethodChoice = new LWChoice();
        // Entries are localized messages added in the order force, fast, complete, so select(0)
        // makes the force entry the initial choice.
        _refreshMethodChoice.add(getMessage(_FORCE_KEY));
        _refreshMethodChoice.add(getMessage(_FAST_KEY));
        _refreshMethodChoice.add(getMessage(_COMPLETE_KEY));
        _refreshMethodChoice.select(0);
        _buildCheck = new LWCheckbox();

        content.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        // dIn indents each choice 10 pixels under its label, with 5 above and 10 below. sIn keeps
        // the constraints' original insets object, which is all zero in AWT. Because c.insets is
        // reassigned rather than mutated, sIn stays valid for the label rows.
        Insets dIn = new Insets(5, 10, 10, 0);
        Insets sIn = c.insets;
        // With gridx fixed at 0 and gridy left relative, each add puts the component in the next
        // row of a single column.
        c.gridx = 0;
        c.weightx = 1;
        c.anchor = GridBagConstraints.WEST;
        content.add(_schemaLabel, c);
        c.insets = dIn;
        content.add(_schemaChoice, c);
        c.insets = sIn;
        content.add(_tablespaceLabel, c);
        c.insets = dIn;
        content.add(_tablespaceChoice, c);
        c.insets = sIn;
        content.add(_refreshMethodLabel, c);
        c.insets = dIn;
        // weighty and the north-west anchor are never reset, so both the refresh method choice and
        // the build checkbox share the spare vertical space and sit at the top of their cells,
        // keeping the form packed upward.
        c.weighty = 1;
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        content.add(_refreshMethodChoice, c);
        c.insets = sIn;
        content.add(_buildCheck, c);

        // Initialize content
        _updateMessages(getParent().getLocale());
        // Lists are filled before selections are set, because selecting looks up entries that must
        // already be present.
        _updateSchemas();
        _updateTablespaces();
        _updateSelectedSchema();
        _updateSelectedTablespace();
        _buildCheck.setState(true);
    }

    protected String getTitleKey() {
        return _TITLE_KEY;
    }

    protected String getHelpTopic() {
        return _HELP_TOPIC;
    }

    protected String getCaptionKey() {
        return _CAPTION_KEY;
    }

    /**
     * The old defaults are read before they are overwritten because the loop uses them to tell
     * which views still follow the defaults. For example, if the tablespace default changes from A
     * to B, a view with null or A moves to B, while a view set to C keeps C. The schema is matched
     * by identity, not by name.
     */
    protected boolean validatePage() {
        if ( !super.validatePage()) {
            return false;
        }
        SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();

        SMUISchema oldSchema = wizard.getDefaultSchema();
        String oldTablespace = wizard.getDefaultTablespaceName();
        String oldRefreshMethod = wizard.getDefaultRefreshMethod();

        SMUISchema newSchema = _getSelectedSchema();
        String newTablespace = _tablespaceChoice.getSelectedTablespace();
        // The stored refresh method is the displayed, localized entry text, not one of the key
        // constants.
        String newRefreshMethod = _refreshMethodChoice.getSelectedItem();
        boolean newIsBuild = _buildCheck.getState();

        wizard.setDefaultSchema(newSchema);
        wizard.setDefaultTablespaceName(newTablespace);
        wizard.setDefaultRefreshMethod(newRefreshMethod);

        Recommendation[] recs = wizard.__getRecommendations();
        for (int i = 0; i < recs.length; i++) {
            Recommendation rec = recs[i];
            // Only create recommendations that hold a DynamicSMUIMaterializedView are
            // updated; all others are left unchanged.
            if (rec.action != Recommendation.ACTION_CREATE) {
                continue;
            }
            if (! (rec.materializedView instanceof DynamicSMUIMaterializedView)) {
                continue;
            }
            DynamicSMUIMaterializedView mv = (DynamicSMUIMaterializedView)rec.materializedView;
            SMUISchema schema = mv.getSchema();
            if (schema == null || schema == oldSchema) {
                mv.setSchema(newSchema);
            }
            String tablespace = mv.getTablespaceName();
            if (tablespace == null || tablespace.equals(oldTablespace)) {
                mv.setTablespaceName(newTablespace);
            }
            String refreshMethod = mv.getRefreshMethod();
            if (refreshMethod == null || refreshMethod.equals(oldRefreshMethod)) {
                mv.setRefreshMethod(newRefreshMethod);
            }
            // The build flag goes onto every qualifying view, including those whose other settings
            // were kept.
            wizard.__setRefreshRequested(mv, newIsBuild);
        }
        return true;
    }

    public void updateLocale(Locale oldLocale, Locale newLocale) {
        super.updateLocale(oldLocale, newLocale);
        _updateMessages(oldLocale);
    }

    /**
     * Maps the choice index directly to a database schema index, which holds because
     * _updateSchemas adds names in database order.
     */
    private SMUISchema _getSelectedSchema() {
        return getSummaryAdvisorWizard().getDatabase().getSchema(_schemaChoice.getSelectedIndex());
    }

    /**
     * Each control is null-checked because updateLocale can run before createComponents has built
     * them.
     */
    private void _updateMessages(Locale oldLocale) {
        if (_schemaLabel != null) {
            _schemaLabel.setText(getMessage(_SCHEMA_KEY));
        }
        if (_tablespaceLabel != null) {
            _tablespaceLabel.setText(getMessage(_TABLESPACE_KEY));
        }
        if (_refreshMethodLabel != null) {
            _refreshMethodLabel.setText(getMessage(_REFRESH_METHOD_KEY));
        }
        if (_buildCheck != null) {
            _buildCheck.setLabel(getMessage(_BUILD_KEY));
        }
    }

    /**
     * The guard covers property events that arrive before the page content exists; the list is
     * rebuilt from scratch in database order.
     */
    private void _updateSchemas() {
        if (_schemaChoice == null) {
            return;
        }
        _schemaChoice.removeAll();
        SMUIDatabase db = getSummaryAdvisorWizard().getDatabase();
        int schemaCount = db.getSchemaCount();
        for (int i = 0; i < schemaCount; i++) {
            SMUISchema schema = db.getSchema(i);
            _schemaChoice.add(schema.getName());
        }
    }

    /**
     * Schemas are matched by name rather than identity. The first match is selected; if none
     * matches, the current selection is left unchanged.
     */
    private void _updateSelectedSchema() {
        if (_schemaChoice == null) {
            return;
        }
        SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
        SMUIDatabase db = wizard.getDatabase();
        SMUISchema selectedSchema = wizard.getDefaultSchema();
        int schemaCount = db.getSchemaCount();
        for (int i = 0; i < schemaCount; i++) {
            SMUISchema schema = db.getSchema(i);
            if (selectedSchema.getName().equals(schema.getName())) {
                _schemaChoice.select(i);
                break;
            }
        }
    }

    private void _updateTablespaces() {
        if (_tablespaceChoice == null) {
            return;
        }
        SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
        _tablespaceChoice.setTablespaceNames(wizard.getTablespaceNames());
    }

    private void _updateSelectedTablespace() {
        if (_tablespaceChoice == null) {
            return;
        }
        SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
        _tablespaceChoice.select(wizard.getDefaultTablespaceName());
    }

    /**
     * All controls stay null until createComponents runs, which is why the update helpers check
     * them first.
     */
    private LWLabel _schemaLabel;
    private LWChoice _schemaChoice;
    private LWLabel _tablespaceLabel;
    private TablespaceChoice _tablespaceChoice;
    private LWLabel _refreshMethodLabel;
    private LWChoice _refreshMethodChoice;
    private LWCheckbox _buildCheck;

    /**
     * Message keys resolved through getMessage; the three refresh method keys also supply the
     * choice entries.
     */
    private static final String _TITLE_KEY = "DEFAULTS_TITLE";
    private static final String _CAPTION_KEY = "DEFAULTS_TEXT";
    private static final String _SCHEMA_KEY = "DEFAULTS_SCHEMA";
    private static final String _TABLESPACE_KEY = "DEFAULTS_TABLESPACE";
    private static final String _REFRESH_METHOD_KEY = "DEFAULTS_REFRESH_METHOD";
    private static final String _COMPLETE_KEY = "COMPLETE";
    private static final String _FAST_KEY = "FAST";
    private static final String _FORCE_KEY = "FORCE";
    private static final String _BUILD_KEY = "DEFAULTS_BUILD";
    private static final String _HELP_TOPIC = "Summary_Advisor_Wizard:_Summary_Defaults";
}
