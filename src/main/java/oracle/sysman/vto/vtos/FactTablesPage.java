/*
 * Wizard page where the user picks fact tables for the summary advisor, and where leaving the page
 * loads dependent materialized views and checks the chosen tables for analysis. Long tasks run as
 * Runnable/Cancelable workers inside CancelAlert dialogs: FactTableLoader fills the shuttle's
 * source, and validatePage runs MVLoader, AnalyzeChecker and TableAnalyzer in that order. Three
 * flags shared with those three workers mark which steps are still pending; each worker clears its
 * own flag on success. On servers where isOracle82 is true, two exclusive checkboxes let the user
 * skip fact tables.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.util.Hashtable;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;

class FactTablesPage extends SummaryAdvisorWizardPage
    implements ShuttleListener, ItemListener {

    // Widgets

    private LWCheckbox _noFactTableChkbox;
    /**
     * Shares one group with _noFactTableChkbox, so checking one clears the other; both are built
     * on every server but are laid out only on 8.2 servers.
     */
    private LWCheckbox _factTableChkbox;
    /**
     * The source side holds the tables found by FactTableLoader, and the target side holds the
     * tables the user picked.
     */
    private TableShuttle _shuttle;

    // Constructors

    public FactTablesPage(SummaryAdvisorWizard wizard) {
        super(wizard);
        // The page may advance without any fact table only on 8.2 servers that use a workload;
        // otherwise it waits until a table reaches the shuttle's target.
        setCanAdvance(wizard.isOracle82() && wizard.getUseWorkload());
    }

    // Overridden methods

    public void restart() {
        // The shuttle is null when restart runs before createComponents; otherwise its loaded
        // tables are dropped and it stays disabled until the next load.
        if (_shuttle != null) {
            _shuttle.setSourceDatabase(null);
            _shuttle.setEnabled(false);
        }
        SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
        setCanAdvance(wizard.isOracle82() && wizard.getUseWorkload());
    }

    // Overridden methods

    public void componentShown(ComponentEvent e) {
        super.componentShown(e);

        SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();

        // On 8.2 without a workload, the no-fact-table option is forced off and disabled, so a
        // fact table must be picked and the list loads at once; with a workload the option is
        // enabled again. Other servers call loadFactTables each time the page is shown.
        if (wizard.isOracle82()) {
            if (!wizard.getUseWorkload()) {
                _noFactTableChkbox.setState(false);
                _noFactTableChkbox.setEnabled(false);
                _factTableChkbox.setState(true);
                loadFactTables();
            }
            else {
                _noFactTableChkbox.setEnabled(true);
            }
        }
        else {
            loadFactTables();
        }
        // The same advance rule as in the shuttle listeners: the page may advance if the target
        // has a table, or in the 8.2-with-workload case, which needs none.
        setCanAdvance(_isFactTableSelected() ||
                      (wizard.isOracle82() && wizard.getUseWorkload()));
    }

    private void loadFactTables() {
        // Skipped when the shuttle's source already holds at least one table, so showing the page
        // again or reselecting the option does not reload the list.
        if (!_isFactTableAvailable()) {
            SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
            // FactTableLoader runs under a cancel alert, on a thread with this name, and fills the
            // shuttle source through __updateFactTables.
            CancelAlert alert =
                new CancelAlert(wizard,
                                wizard.__getDefaultTitle(),
                                getMessage(_FIND_KEY),
                                "SummaryAdvisor-FactTable-Thread",
                                new FactTableLoader());
            alert.runAlert();
            alert.dispose();

            _shuttle.requestFocus();
            // Enabled only if the load, or its cancel path, left a source with at least one table.
            _shuttle.setEnabled(_isFactTableAvailable());
        }
    }

    /**
     * Moving tables into or out of the target rechecks whether the page may advance.
     */
    public void shuttleItemsMoved(ShuttleEvent e) {
        SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
        setCanAdvance(_isFactTableSelected() ||
                      (wizard.isOracle82() && wizard.getUseWorkload()));
    }

    public void shuttleItemsRemoved(ShuttleEvent e) {
        SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
        setCanAdvance(_isFactTableSelected() ||
                      (wizard.isOracle82() && wizard.getUseWorkload()));
    }

    /**
     * Reordering does not change whether a table is selected, so the advance state is left alone.
     */
    public void shuttleItemsReordered(ShuttleEvent e) {
        // no-op
    }

    public void itemStateChanged(ItemEvent e) {
        // Only selection events act. Selecting the fact-table choice loads the tables, and
        // loadFactTables returns at once if tables are already present.
        if (e.getSource() == _noFactTableChkbox &&
            e.getStateChange() == ItemEvent.SELECTED) {
            SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
            // Choosing no fact table clears the wizard's list at once; the shuttle keeps its
            // contents but is disabled.
            wizard.__setFactTables(null);
            _shuttle.setEnabled(false);
        }
        else if (e.getSource() == _factTableChkbox &&
                 e.getStateChange() == ItemEvent.SELECTED) {
            loadFactTables();
            _shuttle.setEnabled(_isFactTableAvailable());
        }
    }

    public void propertyChange(PropertyChangeEvent e) {
        super.propertyChange(e);

        // A new database makes the loaded table list stale, so the list is dropped and the next
        // loadFactTables call fetches it again.
        if (e.getPropertyName() == "_smuisawDatabase") {
            if (_shuttle != null) {
                _shuttle.setSourceDatabase(null);
                _shuttle.setEnabled(false);
            }
        }
        // fact tables changed: dependent data must be reloaded and rechecked
        else if (e.getPropertyName() == "_factTables") {
          // Setting these flags makes the next validatePage run MVLoader, AnalyzeChecker and the
          // analyze prompt again.
          _loadDependentMV = true;
          _doAnalyzeCheck = true;
          _analyzeTable = true;
        }
    }

    protected void createComponents(Container contentPane) {
        // Section: Create components

        LWCheckboxGroup chkbxGroup = new LWCheckboxGroup();
        // No fact table starts checked.
        _noFactTableChkbox = new LWCheckbox(getMessage(_NO_FACT_TABLE_KEY),
                                            true, chkbxGroup);
        _noFactTableChkbox.addItemListener(this);
        _factTableChkbox = new LWCheckbox(getMessage(_FACT_TABLE_KEY),
                                          false,chkbxGroup);
        _factTableChkbox.addItemListener(this);

        _shuttle = new TableShuttle();

            // Section: Add the components

        EwtContainer compPanel = new EwtContainer(new GridBagLayout());
        contentPane.setLayout(new BorderLayout());

        // Only 8.2 servers show the two choices. The shuttle sits below them, indented 15 on the
        // left, and takes all spare height. Other servers get the shuttle alone.
        if (getSummaryAdvisorWizard().isOracle82()) {
            addComponent(compPanel, _noFactTableChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                         1, 0, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
            addComponent(compPanel, _factTableChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                         1, 0, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
            addComponent(compPanel, _shuttle, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 0, 0, 0, 2,
                         new Insets(0, 15, 5, 5), 0, 0, 1.0, 1.0);
            contentPane.add(BorderLayout.CENTER, compPanel);
        }
        else {
            contentPane.add(BorderLayout.CENTER, _shuttle);
        }
        // Leaves the shuttle empty and disabled and sets the first advance state before any list
        // is loaded.
        restart();

        _shuttle.addShuttleListener(this);
    }

    protected String getTitleKey() {
        return _TITLE_KEY;
    }

    protected String getHelpTopic() {
        return _HELP_TOPIC;
    }

    protected String getCaptionKey() {
        // On 8.2 servers the empty-string message replaces the fact-table caption.
        if (getSummaryAdvisorWizard().isOracle82())
            return _EMPTY_KEY;
        else
            return _CAPTION_KEY;
     }

    // Overridden methods

    protected boolean validatePage() {
        if (!super.validatePage())
            return false;
        else {
            SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
            // Stores null when, on an 8.2 server, the fact-table box is unchecked, or when the
            // target's first schema has no table. Otherwise it stores the tables
            // DatabaseUtils.getTables returns for the target. For example, on 8.2 with the box
            // checked and two tables chosen, those tables are stored.
            if ((wizard.isOracle82() &&
                 !(wizard.isOracle82() && _factTableChkbox.getState())) ||
                !_isFactTableSelected())
                wizard.__setFactTables(null);
            else {
                wizard.__setFactTables(DatabaseUtils.getTables(_shuttle.getTargetDatabase()));
            }

            // Earlier views and sizes are cleared first. The alert message depends on whether any
            // fact tables were just stored.
            if (_loadDependentMV) {
                wizard.__setDependentMaterializedViews(null);
                wizard.__setMaterializedViewSizes(null);
                String mvMessage;
                if (wizard.__getFactTables() == null) {
                    mvMessage = getMessage(_ALL_SUMMARIES_FIND_KEY);
                }
                else {
                    mvMessage = getMessage(_DEPENDENT_SUMMARIES_FIND_KEY);
                }
                CancelAlert mvAlert =
                    new CancelAlert(wizard,
                                    wizard.__getDefaultTitle(),
                                    mvMessage,
                                    "SummaryAdvisor-Dependents-Thread",
                                    new MVLoader());
                mvAlert.runAlert();
                mvAlert.dispose();

                // MVLoader clears the flag only when it finished; a cancel, a failure, or a
                // missing advisor or database leaves it set and keeps the user on this page.
                if (_loadDependentMV)
                    return(false);
            }

            // The message depends on the 8.2-with-workload case. As in the step above, a flag
            // still set after the alert means the check did not finish, so the page does not
            // advance.
            if (_doAnalyzeCheck) {
                CancelAlert alert =
                    new CancelAlert(wizard,
                                    wizard.__getDefaultTitle(),
                                    (wizard.isOracle82() && wizard.getUseWorkload()) ?
                                    getMessage(_MV_CHECK_KEY) : getMessage(_CHECK_KEY),
                                    "SummaryAdvisor-AnalyzeCheck-Thread",
                                    new AnalyzeChecker());
                alert.runAlert();
                alert.dispose();

                if (_doAnalyzeCheck)
                    return false;
            }

            // Prompts only when the check reported a non-empty list and analysis has not run yet.
            // A dialog result of 0 runs TableAnalyzer. Any other result, or a failed or canceled
            // analysis, leaves _analyzeTable set, and the page refuses to advance.
            if (_unAnalyzedTables != null &&
                !_unAnalyzedTables.equals("") &&
                _analyzeTable) {
                VtosUnAnalyzedTablesDialog _analyzeChkDialog =
                    new VtosUnAnalyzedTablesDialog(wizard,
                                                   getMessage(_UNANALYZED_OBJ_KEY),
                                                   getMessage(_UNANALYZED_KEY),
                                                   _unAnalyzedTables,
                                                   true);
                if (_analyzeChkDialog.doModal() == 0) {
                    CancelAlert alert = new CancelAlert(wizard,
                                           wizard.__getDefaultTitle(),
                                           getMessage(_ANALYZE_KEY),
                                           "SummaryAdvisor-AnalyzeTables-Thread",
                                           new TableAnalyzer());
                    alert.runAlert();
                    alert.dispose();
                }
                if (_analyzeTable)
                    return false;
            }

            // Reached once every pending step has finished. Because the flags stay cleared, later
            // calls come straight here until a _factTables change sets them again.
            return true;
        }
    }

    // Private methods

    private boolean _containsTable(SMUIDatabase database) {
        // Returns true at the first schema that holds a table: with table counts 0, 0, 3 the loop
        // stops after the third schema. A null database, or one with no schemas, gives false.
        boolean result = false;
        if (database == null) {
            result = false;
        }
        else {
            int schemaCount = database.getSchemaCount();
            int schemaIdx = 0;

            while (!result && schemaIdx < schemaCount) {
                result = (database.getSchema(schemaIdx).getTableCount() > 0);
                schemaIdx++;
            }
        }

        return result;
    }

    void __updateFactTables(SMUIDatabase database) {
        // A null or table-less result shows the none message and disables the shuttle, leaving its
        // current source in place.
        if (database == null || !_containsTable(database)) {
            SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
            wizard.__runStopAlert(getMessage(_NONE_KEY));
            _shuttle.setEnabled(false);
        }
        else {
            _shuttle.setSourceDatabase(database);
            _shuttle.setEnabled(true);
        }
    }

    private boolean _isFactTableAvailable() {
        // False before the shuttle exists.
        if (_shuttle == null)
            return false;
        else
            return _containsTable(_shuttle.getSourceDatabase());
    }

    private boolean _isFactTableSelected() {
        // Only the target's first schema is checked, so a first schema holding one table gives
        // true. The target is used without a null test, so this runs only after createComponents.
        SMUIDatabase database =  _shuttle.getTargetDatabase();
        boolean result = false;

        if (database.getSchemaCount() == 0) {
            result = false;
        }
        else {
            result = database.getSchema(0).getTableCount() > 0;
        }

        return result;
    }

    //--------------------------------------------------------------------
    // Inner class: FactTableLoader
    //--------------------------------------------------------------------

    private class FactTableLoader
        implements Runnable, Cancelable {

        /**
         * cancel writes both fields under this object's lock, and run's final updates take the
         * same lock, so a cancel cannot interleave with them.
         */
        private boolean _canceled;
        private CancelableOperation _operation;

        // Implementation of Runnable

        public void run() {
            SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
            SMUIDatabase database = wizard.getDatabase();
            SummaryAdvisor advisor = wizard.getSummaryAdvisor();
            SMUITable[] tables = null;

            _operation = advisor.getFactTables(database);

            // With no operation and no cancel, the wizard's whole database is offered; control
            // then still reaches the final block below.
            if (_operation == null) {
                synchronized (this) {
                    if (!isCancelled())
                        __updateFactTables(database);
                }
            }
            else {
                try {
                    tables = (SMUITable[]) _operation.execute();
                }
                catch (OperationCanceledException oe) {
                    // Operation was cancelled, so just return
                    return;
                }
                catch (OperationFailedException ce) {
                    // A failure with a reason shows that reason, then falls back to the wizard's
                    // whole database as the source.
                    Object reason = ce.getReason();

                    if (reason != null) {
                        String message = (reason instanceof Throwable) ?
                            ((Throwable) reason).getMessage() : reason.toString();
                        wizard.__runStopAlert(message);
                        __updateFactTables(database);
                        return;
                    }
                }
            }

            // Reached after a success, after a null operation, or after a failure with no reason.
            // In the last two cases tables is null, so _createDatabase returns null and
            // __updateFactTables shows the none message.
            synchronized (this) {
                if (!isCancelled()) {
                    __updateFactTables(_createDatabase(tables));
                }
            }

        }

        // Implementation of Cancelable

        public void cancel() {
            // Besides stopping the operation, a cancel puts the wizard's whole database in the
            // shuttle. The lock keeps run's final update from replacing it.
            synchronized (this) {
                _canceled = true;
                if (_operation != null)
                    _operation.cancel();
                SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
                SMUIDatabase database = wizard.getDatabase();
                __updateFactTables(database);
            }
        }

        public boolean isCancelled() {
            return _canceled;
        }

        // Private methods

        private SMUIDatabase _createDatabase(SMUITable[] tables) {
            // Returning null for an empty result lets __updateFactTables report that none were
            // found.
            if (tables == null || tables.length == 0)
                return null;
            else {
                ProxyDatabase database = new ProxyDatabase(null);

                // Add the fact tables to our database. If their schema is not in
                // the database then add that first. Presume that tables can be added
                // directly to the schemas already in the database.

                for (int i = 0; i < tables.length; i++) {
                    SMUITable table = tables[i];
                    SMUISchema schema = table.getSchema();
                    // Tables are grouped by schema: for tables A.T1, B.T2 and A.T3, the result
                    // holds a proxy for A with T1 and T3, and one for B with T2.
                    ProxySchema proxy = _getProxySchema(database, schema);

                    if (proxy == null) {
                        database.addSchema(schema, false);
                        // Looked up again so the table goes into the proxy schema that addSchema
                        // just created.
                        proxy = _getProxySchema(database, schema);
                    }

                    proxy.addTable(table);
                }

                return database;
            }
        }

        /**
         * Matches on the identity of the wrapped schema, not on its name, and skips entries that
         * are not ProxySchema. Null means the schema has not been added yet.
         */
        private ProxySchema _getProxySchema(ProxyDatabase database, SMUISchema schema) {
            int schemaCount = database.getSchemaCount();

            for (int i = 0; i < schemaCount; i++) {
                SMUISchema s = database.getSchema(i);

                if (s instanceof ProxySchema) {
                    SMUISchema wrapped = ((ProxySchema) s).getWrappedSchema();
                    if (wrapped == schema)
                        return (ProxySchema) s;
                }
            }

            return null;
        }

    }

    // MVLoader
    private class MVLoader
        implements Runnable, Cancelable {

        /**
         * As in FactTableLoader, cancel changes these fields under this object's lock.
         */
        private boolean _canceled;
        private CancelableOperation _operation;

        // Implementation of Runnable

        public void run() {
            SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
            SummaryAdvisor advisor = wizard.getSummaryAdvisor();
            SMUIDatabase database = wizard.getDatabase();
            SMUITable[] factTables = wizard.__getFactTables();
            SMUIMaterializedView[] mvs = null;

            // With no advisor or database nothing runs, and _loadDependentMV stays set, so
            // validatePage will not advance.
            if (advisor != null && database != null) {
                _operation = advisor.getDependentMaterializedViews(database, factTables);

                // A null operation leaves mvs null; that null is stored and handled as an empty
                // result below.
                if (_operation != null) {
                    try {
                        mvs = (SMUIMaterializedView[]) _operation.execute();
                    }
                    catch (OperationCanceledException oe) {
                        // Operation was cancelled, so just return
                        return;
                    }
                    catch (OperationFailedException ce) {
                        _runAlert(ce);
                        return;
                    }
                    finally {
                        // Cleared under the lock so a later cancel does not act on an operation
                        // that has already ended.
                        synchronized (this) {
                            _operation = null;
                        }
                    }
                }

                synchronized (this) {
                    if (isCancelled())
                        return;
                    else {
                        wizard.__setDependentMaterializedViews(mvs);
                    }
                }

                // No views means no sizes are needed, so the step counts as done.
                if (mvs == null || mvs.length == 0) {
                    _loadDependentMV = false;
                    return;
                }

                if (isCancelled())
                    return;

                Hashtable table = null;
                // Sizes are fetched only for the views just found; a null operation stores a null
                // table.
                _operation = advisor.getMaterializedViewSizes(mvs);
                if (_operation != null) {
                    try {
                        table = (Hashtable) _operation.execute();
                    }
                    catch (OperationCanceledException oe) {
                        // Operation was cancelled, so just return
                        return;
                    }
                    catch (OperationFailedException ce) {
                        _runAlert(ce);
                        return;
                    }
                    finally {
                        synchronized (this) {
                            _operation = null;
                        }
                    }
                }

                // Only a run that was not canceled stores the sizes and marks the step done.
                synchronized (this) {
                    if (!isCancelled()) {
                        wizard.__setMaterializedViewSizes(table);
                        _loadDependentMV = false;
                    }
                }
            }
        }

        // Implementation of Cancelable

        public void cancel() {
            synchronized (this) {
                _canceled = true;
                if (_operation != null)
                    _operation.cancel();
            }
        }

        public boolean isCancelled() {
            return (_canceled);
        }

        // Private methods

        private void _runAlert(OperationFailedException ce) {
            // Nothing is shown when the failure has no reason. Otherwise the message is the
            // Throwable's message or the reason's string form.
            Object reason = ce.getReason();

            if (reason != null) {
                String message = (reason instanceof Throwable) ?
                    ((Throwable) reason).getMessage() : reason.toString();
                SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
                wizard.__runStopAlert(message);
            }
        }
    }  // end of MVLoader

    //--------------------------------------------------------------------
    // Inner class: AnalyzeChecker
    //--------------------------------------------------------------------

    private class AnalyzeChecker
        implements Runnable, Cancelable {
        private boolean _canceled;
        private CancelableOperation _operation;

        // Implementation of Runnable
        public void run() {
            // Get facts tables to check
            SMUITable tables[] = DatabaseUtils.getTables(_shuttle.getTargetDatabase());
            SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
            SummaryAdvisor advisor = wizard.getSummaryAdvisor();

            _operation = advisor.checkAnalyze(tables);

            // A null operation leaves both _unAnalyzedTables and _doAnalyzeCheck unchanged, so
            // validatePage will not advance.
            if (_operation != null) {
                try {
                    // The returned string is kept for validatePage's dialog and for TableAnalyzer.
                    // _doAnalyzeCheck is cleared only when execute returns.
                    _unAnalyzedTables = (String) _operation.execute();
                    _doAnalyzeCheck = false;
                }
                catch (OperationCanceledException oe) {
                    return;
                }
                catch (OperationFailedException ce) {
                    Object reason = ce.getReason();

                    if (reason != null) {
                        String message = (reason instanceof Throwable) ?
                            ((Throwable) reason).getMessage() : reason.toString();
                        wizard.__runStopAlert(message);
                        return;
                    }
                }
            }
        }

        // Implementation of Cancelable

        public void cancel() {
            synchronized (this) {
                _canceled = true;
                if (_operation != null)
                    _operation.cancel();
            }
        }

        public boolean isCancelled() {
            return _canceled;
        }
    }

    //-
    //- TableAnalyzer class
    //-

    private class TableAnalyzer
        implements Runnable, Cancelable {
        private boolean _canceled;
        private CancelableOperation _operation;

        // Implementaion of Runnable
        public void run() {
            SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
            // Analyzes the tables named in the string AnalyzeChecker returned.
            _operation =
                wizard.getSummaryAdvisor().analyzeTables(_unAnalyzedTables);

            if (_operation != null) {
                try {
                    _operation.execute();
                    // Cleared only after execute returns, which lets validatePage advance; a null
                    // operation, a cancel or a failure leaves it set.
                    _analyzeTable = false;
                }
                catch (OperationCanceledException oe) {
                    return;
                }
                catch (OperationFailedException ce) {
                    Object reason = ce.getReason();

                    if (reason != null) {
                        String message = (reason instanceof Throwable) ?
                            ((Throwable) reason).getMessage() : reason.toString();
                        wizard.__runStopAlert(message);
                        return;
                    }
                }
            }
        }

        // Implementation of Cancelable

        public void cancel() {
            synchronized (this) {
                _canceled = true;
                if (_operation != null)
                    _operation.cancel();
            }
        }

        public boolean isCancelled() {
            return _canceled;
        }
    }

    // Instance variables

    private boolean _loadDependentMV = true;
    /**
     * These three flags start true and are set again on a _factTables change. Each worker clears
     * its own flag on success, and validatePage returns false while a flag it just acted on is
     * still set.
     */
    private boolean _doAnalyzeCheck = true;
    private boolean _analyzeTable = true;
    /**
     * Holds AnalyzeChecker's result and is null until a check completes; an empty string skips the
     * analyze prompt.
     */
    private String  _unAnalyzedTables;
    private boolean _checkAnalyze;

    // Constants

    private static final String _TITLE_KEY = "FACT_TABLES_TITLE";
    /**
     * Resource keys resolved through getMessage. _CAPTION_KEY is used only on servers where
     * isOracle82 is false.
     */
    private static final String _CAPTION_KEY = "FACT_TABLES_TEXT";
    private static final String _FIND_KEY = "FACT_TABLES_FIND";
    private static final String _NONE_KEY = "FACT_TABLES_NONE";
    private static final String _CHECK_KEY = "FACT_TABLES_CHECK";
    private static final String _ANALYZE_KEY = "FACT_TABLES_ANALYZE";
    private static final String _UNANALYZED_KEY = "FACT_TABLES_UNANALYZED";
    private static final String _UNANALYZED_OBJ_KEY = "OBJECTS_UNANALYZED";
    private static final String _DEPENDENT_SUMMARIES_FIND_KEY =
            "FIND_DEPENDENT_MV";
    private static final String _NO_FACT_TABLE_KEY = "NO_FACT_TABLE";
    private static final String _FACT_TABLE_KEY = "USE_FACT_TABLE";
    private static final String _EMPTY_KEY =  "EMPTY_STRING";
    private static final String _ALL_SUMMARIES_FIND_KEY = "FIND_ALL_MV";
    private static final String _MV_CHECK_KEY = "MV_CHECK";
    private static final String _HELP_TOPIC =
        "Summary_Advisor_Wizard:_Fact_Tables";
}

// End of File
