/*
 * Shows a list of recommendations as an editable grid, one row per recommendation, with columns
 * for an accepted check, action, name, size, gain, schema, tablespace and refresh method. A nested
 * data source keeps per-row parallel arrays filled from the recommendations. Edits from the shared
 * name field and three choice controls reach that data source through itemStateChanged and
 * textValueChanged, which call setData. setData updates the arrays and fires property changes to
 * registered listeners. Row selection enables the edit controls according to the row's action and
 * publishes the selected recommendation, and getFinalRecommendations writes edited values back
 * into the accepted create rows' views.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * Acts as its own row-select, item and text listener, so every grid selection and every change in
 * the edit controls is handled here.
 */
class RecommendationTable extends SpreadTable
    implements GridRowSelectListener, ItemListener, TextListener

{
    /**
     * Property names passed to firePropertyChange; listeners added through
     * addPropertyChangeListener receive them.
     */
    public final static String PROPERTY_SELECTED_RECOMMENDATION = "_selected";
    public final static String PROPERTY_ACCEPTED_RECOMMENDATIONS =
        "_accepted";

    private MessageProvider _messageProvider;
    private Recommendation _selectedRecommendation;
    private PropertyChangeSupport _propSupport;
    private VtxQuotedTextField _nameField;
    private LWChoice _schemaChoice;
    private LWChoice _tablespaceChoice;
    private LWChoice _refreshMethodChoice;
    /**
     * Last table width seen by processComponentEvent, used to skip recomputing the name column
     * when only the height changed.
     */
    private int _width;
    /**
     * Localized action labels filled by updateLocale and returned by __getActionString; they stay
     * null until updateLocale has run.
     */
    private String _createString;
    private String _dropString;
    private String _retainString;

    /**
     * Column indexes used by both the table and the nested data source; the literal column numbers
     * passed to fireDataSourceEvent in the reset methods match these.
     */
    static final int _COLUMN_COUNT = 8;
    static final int _ACCEPTED_COLUMN = 0;
    static final int _ACTION_COLUMN = 1;
    static final int _NAME_COLUMN = 2;
    static final int _SIZE_COLUMN = 3;
    static final int _GAIN_COLUMN = 4;
    static final int _SCHEMA_COLUMN = 5;
    static final int _TABLESPACE_COLUMN = 6;
    static final int _REFRESH_METHOD_COLUMN = 7;

    private static final String _ACTION_KEY = "ACTION";
    private static final String _NAME_KEY = "NAME";
    private static final String _CREATE_KEY = "CREATE";
    private static final String _DROP_KEY = "DROP";
    private static final String _RETAIN_KEY = "RETAIN";
    private static final String _SIZE_KEY = "SIZE";
    private static final String _GAIN_KEY = "GAIN";
    private static final String _SCHEMA_KEY = "SCHEMA";
    private static final String _TABLESPACE_KEY = "TABLESPACE";
    private static final String _REFRESH_METHOD_KEY = "EDIT_REFRESH_METHOD";
    private static final String _COMPLETE_KEY = "COMPLETE";
    private static final String _FAST_KEY = "FAST";
    private static final String _FORCE_KEY = "FORCE";
    static final String _PERCENT_KEY = "PERCENT";
    static final String _UNKOWN_KEY = "GAIN_UNKNOWN";

    private static final int _ACCEPTED_COLUMN_WIDTH = 25;
    private static final int _ACTION_COLUMN_WIDTH = 80;
    private static final int _SIZE_COLUMN_WIDTH = 80;
    private static final int _GAIN_COLUMN_WIDTH = 80;
    private static final int _SCHEMA_COLUMN_WIDTH = 80;
    private static final int _TABLESPACE_COLUMN_WIDTH = 80;
    private static final int _REFRESH_METHOD_COLUMN_WIDTH = 60;

    public RecommendationTable (MessageProvider messageProvider)
    {
        // The column header source is an ArrayOneDDataSource with one slot per column;
        // updateLocale casts the header's data source back to this type to set the labels.
        super(null, new ArrayOneDDataSource(_COLUMN_COUNT), null);

        // Runs before _messageProvider is assigned, so initializeGrid must not call getMessage.
        initializeGrid();
        _messageProvider = messageProvider;
        Grid grid = getGrid();
        // schema choice
        VtxChoiceInputHandler sch = new VtxChoiceInputHandler ();
        // The message provider must be a StoragePage, or this cast throws ClassCastException; its
        // schema names become the schema choice items.
        sch.setItems(((StoragePage)_messageProvider).getSchemaNames());
        grid.setColumnCellInputHandler(_SCHEMA_COLUMN, sch);
        // The edit control obtained for row 0 is kept and listened to; itemStateChanged compares
        // the event source against these fields to know which column changed.
        _schemaChoice = (LWChoice)sch.getEditControl(grid, _SCHEMA_COLUMN, 0);
        _schemaChoice.addItemListener(this);
        // tableSpace choice
        VtxChoiceInputHandler  tsCh= new  VtxChoiceInputHandler ();
        tsCh.setItems( ((StoragePage)_messageProvider).
                       getSummaryAdvisorWizard().getTablespaceNames());
        grid.setColumnCellInputHandler(_TABLESPACE_COLUMN, tsCh);
        _tablespaceChoice = (LWChoice)tsCh.getEditControl(grid,
                                                          _TABLESPACE_COLUMN,
                                                          0);
        _tablespaceChoice.addItemListener(this);

        // refresh choice
        VtxChoiceInputHandler rfCh= new VtxChoiceInputHandler();
        // Refresh choices are localized texts in FORCE, FAST, COMPLETE order; the chosen text is
        // what gets stored per row and later passed to setRefreshMethod.
        String[] choices = new String[3];
        choices[0] = new String(getMessage(_FORCE_KEY));
        choices[1] = new String(getMessage(_FAST_KEY));
        choices[2] = new String(getMessage(_COMPLETE_KEY));
        rfCh.setItems(choices);
        grid.setColumnCellInputHandler(_REFRESH_METHOD_COLUMN, rfCh);
        _refreshMethodChoice = (LWChoice)rfCh.getEditControl(grid,
                                                             _REFRESH_METHOD_COLUMN,
                                                             0);
        _refreshMethodChoice.addItemListener(this);

	// The name column gets no fixed width here; processComponentEvent gives it whatever width the
	// other columns leave.
	setColumnWidth(_ACCEPTED_COLUMN, _ACCEPTED_COLUMN_WIDTH);
	setColumnWidth(_ACTION_COLUMN, _ACTION_COLUMN_WIDTH);
	setColumnWidth(_SIZE_COLUMN, _SIZE_COLUMN_WIDTH);
	setColumnWidth(_GAIN_COLUMN, _GAIN_COLUMN_WIDTH);
        setColumnWidth(_SCHEMA_COLUMN, _SCHEMA_COLUMN_WIDTH);
        setColumnWidth(_TABLESPACE_COLUMN, _TABLESPACE_COLUMN_WIDTH);
        setColumnWidth(_REFRESH_METHOD_COLUMN, _REFRESH_METHOD_COLUMN_WIDTH);
 	
        getColumnHeader().setItemResizable(_ACCEPTED_COLUMN, false);
        // Enables component events so processComponentEvent sees resizes without any registered
        // listener.
        enableEvents(AWTEvent.COMPONENT_EVENT_MASK);

    }

    public MessageProvider getMessageProvider ()
    {
       return _messageProvider;
    }

    /**
     * Unlike the other getters, this one writes the edited name, schema, tablespace and refresh
     * method into each accepted create row's view before returning.
     */
    public Recommendation[] getFinalRecommendations ()
    {
	return _getDataSource().getFinalRecommendations();
    }
    
    public Recommendation[] getAcceptedRecommendations ()
    {
	return _getDataSource().getAcceptedRecommendations();
    }
    
    public Recommendation[] getUnacceptedRecommendations ()
    {
	return _getDataSource().getUnacceptedRecommendations();
    }
    
    /**
     * Returns a copy of the rows, or null when no recommendations are set.
     */
    public Recommendation[] getRecommendations ()
    {
	return _getDataSource().getRecommendations();
    }
    
    public Recommendation getSelectedRecommendation ()
    {
	return _selectedRecommendation;
    }
    
    /**
     * Replaces all rows; each new row starts accepted and its editable values are reloaded from
     * its view.
     */
    public void setRecommendations (Recommendation recs[])
    {
	_getDataSource().setRecommendations(recs);
    }

    // ---------------------------------------------------------------------
    // METHODS FROM GridRowSelectListener
    // ---------------------------------------------------------------------
    
    public void rowSelected (GridEvent ge)
    {
	// The grid row index is used directly as the index into the recommendation array.
	Recommendation rec = _getDataSource().getRecommendation(ge.getRow());
	
	_setSelectedRecommendation(rec);

        // only recommendations to create can be edited
        boolean editable = rec.action == Recommendation.ACTION_CREATE;
        
        // The name field and all three choices are switched together, so drop and retain rows
        // cannot be typed into; setData also ignores those columns for non-create rows.
        _nameField.setEnabled(editable);
        _schemaChoice.setEnabled(editable);
        _tablespaceChoice.setEnabled(editable);
        _refreshMethodChoice.setEnabled(editable);
    }

    public void rowDeselected (GridEvent ge)
    {
        // Only the selection is cleared; the edit controls keep whatever enabled state the last
        // selected row gave them.
        _setSelectedRecommendation(null);
    }

    /**
     * Required by GridRowSelectListener; selection is handled only once it is complete.
     */
    public void rowSelecting (GridEvent ge)
    {
    }

    public void rowDeselecting (GridEvent ge)
    {
    }

    public void addPropertyChangeListener (PropertyChangeListener listener)
    {
        // The support object is created lazily on the first listener; firePropertyChange checks
        // for null, so firing before any listener is added does nothing.
        if (_propSupport == null)
        {
            _propSupport = new PropertyChangeSupport(this);
        }

        _propSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener (PropertyChangeListener listener)
    {
        if (_propSupport != null)
        {
            _propSupport.removePropertyChangeListener(listener);
        }
    }

    // ---------------------------------------------------------------------
    // PUBLIC METHODS
    // ---------------------------------------------------------------------

    public void toggleAccepted (boolean accepted)
    {
    	// Sets every row to the given value, apart from rows the data source always keeps
    	// accepted; it does not flip the current state.
    	_getDataSource()._resetAccepted(accepted);
    }
    
    // ---------------------------------------------------------------------
    // PROTECTED METHODS
    // ---------------------------------------------------------------------

    protected void firePropertyChange (String propName,
                                       Object old,
                                       Object current)
    {
        System.out.println("************** fire property change " +
                           propName);

        if (_propSupport != null)
        {
            // PropertyChangeSupport drops the event when old and new are equal and non-null, so a
            // name edit that leaves the text unchanged notifies nobody.
            _propSupport.firePropertyChange(propName, old, current);
        }
    }

    protected void initializeGrid ()
    {
        Grid grid = getGrid();
        
        // data source
        DataSource ds = new DataSource(this);
        // _getDataSource casts the grid's data source back to DataSource, so the grid's source
        // must stay this type.
        grid.setDataSource(ds);
        
        // column painters and input handlers
        grid.setColumnPainter(_ACCEPTED_COLUMN, CheckPainter.getPainter());
        
        // Size and gain share one painter that wraps the grid's default painter with a fixed
        // alignment and a border.
        FixedAlignmentPainter lp =
            new FixedAlignmentPainter(grid.getDefaultPainter(),
                                      1.0f, 0.5f);
        
        FixedBorderPainter rbp =
            new FixedBorderPainter(lp,
                                   0, 0, 0, 5);
	grid.setColumnPainter(_SIZE_COLUMN, rbp);
	grid.setColumnPainter(_GAIN_COLUMN, rbp);
        grid.setColumnCellInputHandler(_ACCEPTED_COLUMN,
                                       BooleanInputHandler.
                                       getCellInputHandler());
        VtxMixedCaseTextFieldInputHandler tf =
            new VtxMixedCaseTextFieldInputHandler();
        // The name field is obtained once and listened to; textValueChanged copies its mixed-case
        // text into the focused cell.
        _nameField = (VtxQuotedTextField)tf.getEditControl(grid,
                                                           _NAME_COLUMN,
                                                           0);
        _nameField.addTextListener(this);
        grid.setColumnCellInputHandler(_NAME_COLUMN,
                                       tf);
        
	// Single-row selection keeps one selected row at a time, matching the single
	// _selectedRecommendation field.
	grid.setGridSelection(new SingleRowSelection());
	grid.addRowSelectListener(this);
    }

    public void itemStateChanged(ItemEvent e)
    {
        // Only SELECTED events are handled, so the deselection of the previous item does not write
        // a second value.
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
            Grid grid = getGrid ();
            // Commits any pending cell edit, then writes the chosen text straight into the data
            // source at the focused cell.
            grid.commitCellEdit();

            Cell cell = grid.getFocusCell();
            String item;
            if(e.getSource()== _schemaChoice){
                item = _schemaChoice.getSelectedItem();
            }else if (e.getSource() == _tablespaceChoice){
                item = _tablespaceChoice.getSelectedItem();
            }else{
                item = _refreshMethodChoice.getSelectedItem();
            }
            // setData ignores this for rows whose action is not create.
            grid.getDataSource().setData(cell.column, cell.row, item);
        }
    }


    public void textValueChanged(TextEvent e)
    {
        // Called on every text change, so each keystroke stores the current text and fires a
        // property change carrying the old and new names.
        Grid grid = getGrid ();
        Cell cell = grid.getFocusCell();
        grid.getDataSource().setData(cell.column, cell.row, _nameField.
                                     getMixedCaseText());
    }
    protected void processComponentEvent(ComponentEvent ce)
    {
        super.processComponentEvent(ce);

        if (ce.getID() == ComponentEvent.COMPONENT_RESIZED)
        {
            Dimension size = getSize();
            
            // Recomputes only when the width changed; height-only resizes keep the current column
            // widths.
            if (size.width != _width)
            {
                int sw = _getSeparatorWidth();
                int fw = getColumnWidth(_ACCEPTED_COLUMN);
                int aw = getColumnWidth(_ACTION_COLUMN);
                int zw = getColumnWidth(_SIZE_COLUMN);
                int gw = getColumnWidth(_GAIN_COLUMN);
                int scw = getColumnWidth(_SCHEMA_COLUMN);
                int tsw = getColumnWidth(_TABLESPACE_COLUMN);
                int rfw = getColumnWidth(_REFRESH_METHOD_COLUMN);
                // Reads the current widths of the other columns, including any the user resized,
                // and gives the name column the rest. For example, width 600 with the default
                // widths (485 in total) and a separator width of 8 leaves 107 for the name.
                setColumnWidth(_NAME_COLUMN,
                               (size.width - (fw + gw + sw + aw + zw + scw + tsw + rfw)));
                
                _width = size.width;
            }
        }
    }

    protected void updateLocale(Locale newLocale, Locale oldLocale)
    {
        super.updateLocale (newLocale, oldLocale);
        
        // Relies on the constructor having installed an ArrayOneDDataSource as the column header
        // source; the accepted column header is left unset.
        ArrayOneDDataSource columnHeader =
            (ArrayOneDDataSource)getColumnHeader().getDataSource ();
        
         columnHeader.setData(_ACTION_COLUMN, getMessage(_ACTION_KEY));
        columnHeader.setData(_NAME_COLUMN, getMessage(_NAME_KEY));
        columnHeader.setData(_SIZE_COLUMN, getMessage(_SIZE_KEY));
	columnHeader.setData(_GAIN_COLUMN, getMessage(_GAIN_KEY));
        columnHeader.setData(_SCHEMA_COLUMN, getMessage(_SCHEMA_KEY));
        columnHeader.setData(_TABLESPACE_COLUMN, getMessage(_TABLESPACE_KEY));
        columnHeader.setData(_REFRESH_METHOD_COLUMN, getMessage(_REFRESH_METHOD_KEY));

        // Caches the action labels used by getData for the action column; until this runs, that
        // column shows null.
        _createString = getMessage(_CREATE_KEY);
        _dropString = getMessage(_DROP_KEY);
        _retainString = getMessage(_RETAIN_KEY);        
    }

    protected String getMessage (String key)
    {
        return _messageProvider.getMessage(key);
    }

    // ---------------------------------------------------------------------
    // NESTED CLASSES
    // ---------------------------------------------------------------------

    private static class DataSource extends AbstractTwoDDataSource
    {
	/**
	 * Parallel arrays of equal length indexed by row, all null when there are no rows; the string
	 * arrays hold the displayed and editable values separately from the recommendation objects.
	 */
	private Recommendation _recommendations[];
	private boolean _accepted[];
	private String _names[];
	private String _sizes[];
	private String _gains[];
        private String _schemas[];
        private String _tablespaces[];
        private String _refreshMethods[];
        
        /**
         * Back-reference used for action labels, the message provider and firing property changes
         * on the table.
         */
        private final RecommendationTable table;

        private DataSource (RecommendationTable table)
        {
	    this.table = table;
        }

	public int getColumnCount ()
	{
	    return _COLUMN_COUNT;
	}
    
	public Object getData (int col, int row)
	{
	    // A column outside the known indexes yields null.
	    Object data = null;
	    
	    Recommendation rec = _recommendations[row];
	    
	    switch (col)
	    {
	    case _ACCEPTED_COLUMN:
		// Converts the stored flag to the Boolean the check painter and boolean input handler work
		// with.
		data = _accepted[row] ? Boolean.TRUE : Boolean.FALSE;
		break;
            case _ACTION_COLUMN:
                data = table.__getActionString(rec.action);
                break;
	    case _NAME_COLUMN:
		data = _names[row];
		break;
	    case _SIZE_COLUMN:
		data = _sizes[row];
		break;
	    case _GAIN_COLUMN:
		data = _gains[row];
		break;
            case _SCHEMA_COLUMN:
                data = _schemas[row];
                break;
            case _TABLESPACE_COLUMN:
                data = _tablespaces[row];
                break;
            case _REFRESH_METHOD_COLUMN:
                data = _refreshMethods[row];
                break;
	    }
	    
	    return data;
	}
    
	public int getRowCount ()
	{
	    // Reports 0 when no recommendations are set, which setRecommendations uses to decide
	    // whether old rows must be removed.
	    return _recommendations == null ? 0 : _recommendations.length;
	}
    
	public void setData (int col, int row, Object data)
	{
	    // Only the listed column and action combinations take effect; anything else, such as
	    // toggling the accepted check on a create or retain row, is silently ignored.
	    Recommendation rec = getRecommendation(row);

	    if (col == _ACCEPTED_COLUMN
                && rec.action == Recommendation.ACTION_DROP)
	    {
		Recommendation oldRecs[] = getAcceptedRecommendations();
		
		// Compares by identity, so only the Boolean.TRUE constant marks the row accepted.
		_accepted[row] = data == Boolean.TRUE;
		fireDataSourceEvent(2007, 0, 1, row, 1);
		// Listeners get the accepted arrays from before and after the change, captured around the
		// update.
		table.firePropertyChange(PROPERTY_ACCEPTED_RECOMMENDATIONS, oldRecs,
                                         getAcceptedRecommendations());
	    }
	    else if (col ==_NAME_COLUMN && rec.action == Recommendation.ACTION_CREATE)
	    {
		String old = _names[row];
		_names[row] = (String)data;
		// Value edits fire under the accepted-recommendations property with the old and new
		// strings instead of arrays, so listeners of that property must accept both shapes.
		table.firePropertyChange(PROPERTY_ACCEPTED_RECOMMENDATIONS, old,
                                         _names[row]);
	    }
            else if (col ==_SCHEMA_COLUMN && rec.action == Recommendation.ACTION_CREATE)
	    {
		String old = _schemas[row];
		_schemas[row] = (String)data;
		table.firePropertyChange(PROPERTY_ACCEPTED_RECOMMENDATIONS, old,
                                         _schemas[row]);
	    }
            else if (col ==_TABLESPACE_COLUMN && rec.action == Recommendation.ACTION_CREATE)
	    {
		String old = _tablespaces[row];
		_tablespaces[row] = (String)data;
		table.firePropertyChange(PROPERTY_ACCEPTED_RECOMMENDATIONS, old,
                                         _tablespaces[row]);
	    }
            else if (col ==_REFRESH_METHOD_COLUMN && rec.action == Recommendation.ACTION_CREATE)
	    {
		String old = _refreshMethods[row];
		_refreshMethods[row] = (String)data;
		table.firePropertyChange(PROPERTY_ACCEPTED_RECOMMENDATIONS, old,
                                         _refreshMethods[row]);
	    }
	}

	public Recommendation getRecommendation (int row)
	{
	    return _recommendations[row];
	}
    
	/**
	 * Mutates the shared recommendation objects: for each accepted create row, the stored edits
	 * replace the view's name, schema, tablespace and refresh method, in row order.
	 */
	public Recommendation[] getFinalRecommendations ()
	{
	    Vector recs = new Vector();
            
	    for (int idx = 0, count = getRowCount(); idx < count; idx++)
	    {
                if (_accepted[idx])
                {
                    if(_recommendations[idx].action == Recommendation.ACTION_CREATE){

                        // Create rows must carry a DynamicSMUIMaterializedView, or this cast
                        // throws.
                        DynamicSMUIMaterializedView d= ((DynamicSMUIMaterializedView)_recommendations[idx].materializedView);
                        d.setName(_names[idx]);
                        // Maps the stored schema name back to a schema object through the wizard's
                        // database, which must be a VtoBUIDatabase.
                        d.setSchema(((VtoBUIDatabase) ((StoragePage) this.table._messageProvider).
                                     getSummaryAdvisorWizard().getDatabase()).
                                    getSchemaByName(_schemas[idx]));
                        d.setTablespaceName(_tablespaces[idx]);
                        d.setRefreshMethod(_refreshMethods[idx]);
                        
                    }
                    recs.addElement(_recommendations[idx]);
                }
	    }
	    
	    Recommendation recommendations[] = new Recommendation[recs.size()];
	    
	    recs.copyInto(recommendations);
	    
	    return recommendations;
	}
	

	public Recommendation[] getAcceptedRecommendations ()
	{
	    // Builds a new array on each call, in row order and empty rather than null when nothing is
	    // accepted.
	    Vector recs = new Vector();

	    for (int idx = 0, count = getRowCount(); idx < count; idx++)
	    {
                if (_accepted[idx])
                {
                    recs.addElement(_recommendations[idx]);
                }
	    }
	    
	    Recommendation recommendations[] = new Recommendation[recs.size()];
	    
	    recs.copyInto(recommendations);
	    
	    return recommendations;
	}
	

	public Recommendation[] getUnacceptedRecommendations ()
	{
	    // Complement of getAcceptedRecommendations: every row whose flag is false, in row order.
	    Vector recs = new Vector();

	    for (int idx = 0, count = getRowCount(); idx < count; idx++)
	    {
		if (!_accepted[idx])
		{
		    recs.addElement(_recommendations[idx]);
		}
	    }
	    
	    Recommendation recommendations[] = new Recommendation[recs.size()];
	    
	    recs.copyInto(recommendations);
	    
	    return recommendations;
	}

	public Recommendation[] getRecommendations ()
	{
	    Recommendation recommendations[] = null;
	    
	    // Returns null rather than an empty array when no rows are set.
	    if (_recommendations == null)
	    {
		return null;
	    }
	    
	    recommendations = new Recommendation[_recommendations.length];
	    
	    System.arraycopy(_recommendations, 0, recommendations, 0,
                             _recommendations.length);
	    
	    return recommendations;
	}
    
	public void setRecommendations (Recommendation recs[])
	{
	    int rowCount = getRowCount();
	    
	    // Clears the old rows and notifies the grid of their removal before installing new ones.
	    if (rowCount > 0)
	    {
		_recommendations = null;
		_accepted = null;
		_names = null;
		_sizes = null;
		_gains = null;
                _schemas = null;
                _tablespaces = null;
                _refreshMethods = null;
		
		fireDataSourceEvent(2005, 0, rowCount);
	    }
	    
	    // A null or empty argument leaves the table with no rows.
	    if (recs != null && recs.length > 0)
	    {
		_recommendations = new Recommendation[recs.length];
		
		// Copies the caller's array so later changes to it do not alter the rows; the
		// recommendation objects themselves are shared.
		System.arraycopy(recs, 0, _recommendations, 0, recs.length);
		
		_accepted = new boolean[recs.length];
		_names = new String[recs.length];
		_sizes = new String[recs.length];
		_gains = new String[recs.length];
		_schemas = new String[recs.length];
		_tablespaces = new String[recs.length];
		_refreshMethods = new String[recs.length];
		
		// Notifies the grid of the new rows before filling the cell arrays; each reset method then
		// fires its own column notification.
		fireDataSourceEvent(2004, 0, recs.length);
		// Every new row starts accepted; this fires an accepted-recommendations change whose old
		// value is the empty array.
		_resetAccepted(true);
		_resetNames();
		_resetSizes();
		_resetGains();
                _resetSchemas();
                _resetTablespaces();
                _resetRefreshMethods();
	    }
	}
        
        public void toggleAccepted ()
        {
            // If any row is unaccepted, all become accepted; otherwise all are cleared. For
            // example, with 2 of 3 accepted the result is 3 of 3, and from 3 of 3 every row except
            // the always-accepted ones is cleared.
            if (_getAcceptedCount() < getRowCount())
            {
                _resetAccepted(true);
            }
            else
            {
                _resetAccepted(false);
            }
        }

        
        // ------------------------------------------------------------------
        // PRIVATE METHODS
        // ------------------------------------------------------------------

	
	private String _getName (Recommendation recommendation)
	{
	    return recommendation.materializedView.getName();
	}
        

       	
       	
	private int _getAcceptedCount ()
	{
	    // With no rows the count is 0.
	    if (_accepted == null)
	    {
		return 0;
	    }
	    
	    int count = 0;
	    
	    for (int idx = 0; idx < _accepted.length; idx++)
	    {
		if (_accepted[idx])
		{
		    count++;
		}
	    }
	    
	    return count;
	}


	private void _resetAccepted (boolean accepted)
	{
	    // Captures the old accepted set before overwriting the flags so the property change can
	    // report both.
	    Recommendation oldRecs[] = getAcceptedRecommendations();
		
	    int rowCount = getRowCount();
	    
	    for (int idx = 0; idx < rowCount; idx++)
	    {
                // recommendations to retain are always accepted
                if (_recommendations[idx].action
                    == 2)
                {
                    _accepted[idx] = true;
                }
                else
                {
                    _accepted[idx] = accepted;
                }
	    }
	    
	    fireDataSourceEvent(2003, 0, 1);

	    table.firePropertyChange(PROPERTY_ACCEPTED_RECOMMENDATIONS,
                                     oldRecs,
                                     getAcceptedRecommendations());
	}


	private void _resetNames ()
	{
	    int rowCount = getRowCount();
	    
	    for (int idx = 0; idx < rowCount; idx++)
	    {
		// Copies the view's name; user edits change only _names until getFinalRecommendations
		// writes them back.
		_names[idx] = new String(_getName(_recommendations[idx]));
	    }
	    
	    fireDataSourceEvent(2003, 2, 1);
	}


	private void _resetSizes ()
	{
	    int rowCount = getRowCount();
	    
	    for (int idx = 0; idx < rowCount; idx++)
	    {
		// Size text comes from SizeUtils, formatted with the table's message provider.
		_sizes[idx] = SizeUtils.
                    getPresentableSize(_recommendations[idx].storage,
                                       table.getMessageProvider());
	    }
	    
	    fireDataSourceEvent(2003, 3, 1);
	}


	private void _resetGains ()
	{
	    int rowCount = getRowCount();
	    
            MessageProvider mp = table.getMessageProvider();
            String percentStr = mp.getMessage(_PERCENT_KEY);
            String unknownStr = mp.getMessage(_UNKOWN_KEY);
            
	    // Uses the default locale's number format with at most two fraction digits, so a gain of
	    // 33.3333 shows as 33.33 followed by the localized percent text.
	    NumberFormat nf = NumberFormat.getInstance();
	    nf.setMaximumFractionDigits(2);

	    for (int idx = 0; idx < rowCount; idx++)
	    {
                float percentGain = _recommendations[idx].percentGain;
                // A gain of negative infinity marks an unknown gain and shows the localized
                // unknown text instead of a number.
                if (percentGain == Float.NEGATIVE_INFINITY)
                {
                    _gains[idx] = unknownStr;
                }
                else
                {
                    _gains[idx] =
                        nf.format(percentGain) + percentStr;
                }
	    }
	    
	    fireDataSourceEvent(2003, 4, 1);
	}

        private void _resetSchemas ()
	{
	    int rowCount = getRowCount();
            for (int idx = 0; idx < rowCount; idx++)
	    {
		// Stores the schema by name; getFinalRecommendations looks the schema object up again from
		// this name.
		_schemas[idx] = new
                    String(_recommendations[idx].materializedView.getSchema().getName());
	    }	    
	    fireDataSourceEvent(2003, 5, 1);
	}

        
        private void _resetTablespaces ()
	{
	    int rowCount = getRowCount();
            for (int idx = 0; idx < rowCount; idx++)
	    {
		_tablespaces[idx] = new
                    String(_recommendations[idx].materializedView.getTablespaceName());
	    }	    
	    fireDataSourceEvent(2003, 6, 1);
	}

        
        private void _resetRefreshMethods ()
	{
	    int rowCount = getRowCount();
            for (int idx = 0; idx < rowCount; idx++)
	    {
		// Stores the view's refresh method text, which the refresh choice later replaces with one
		// of its localized items.
		_refreshMethods[idx] = new
                    String(_recommendations[idx].materializedView.getRefreshMethod());
	    }	    
	    fireDataSourceEvent(2003, 7, 1);
	}
    }

    private static class RecommendationGrid extends Grid
    {
        private final RecommendationTable table;

        public RecommendationGrid(RecommendationTable table,
                                  DataSource dataSource)
        {
            super(dataSource);
            this.table = table;
        }
        
	/**
	 * Adds flag 1 to the paint state of cells that cannot be edited for the row.
	 */
	protected int getCellPaintState (int paintState, int col, int row)
	{
	    // cells that cannot be edited for the row are painted disabled
	    
	    if (col == _ACCEPTED_COLUMN)
	    {
		Recommendation rec =
                    ((DataSource)getDataSource()).getRecommendation(row);
		
                // In the accepted column, retain and create rows get the flag; only drop rows can
                // be toggled, matching setData.
                if (rec.action == Recommendation.ACTION_RETAIN
                    || rec.action == Recommendation.ACTION_CREATE)
		{
		    paintState |= 1;
		}
	    }

            else if(col==_NAME_COLUMN||col==_SCHEMA_COLUMN ||
                    col==_TABLESPACE_COLUMN|| col==_REFRESH_METHOD_COLUMN){
		Recommendation rec =
                    ((DataSource)getDataSource()).getRecommendation(row);
		
                // Name, schema, tablespace and refresh method cells get the flag on retain and
                // drop rows, leaving them open only on create rows.
                if (rec.action == Recommendation.ACTION_RETAIN
                    || rec.action == Recommendation.ACTION_DROP)
		{
		    paintState |= 1;
		}
            }

	    else
	    {
		// Action, size and gain are never editable, so they always get the flag.
		paintState |= 1;
	    }
	    
	    return paintState;
	}
    }

    /**
     * Returns null for an action other than create, drop or retain, and for any action before
     * updateLocale has set the labels.
     */
    String __getActionString (int action)
    {
        String string = null;
        
        switch (action)
        {
        case Recommendation.ACTION_CREATE:
            string = _createString;
            break;
        case Recommendation.ACTION_DROP:
            string = _dropString;
            break;
        case Recommendation.ACTION_RETAIN:
            string = _retainString;
            break;
        }

        return string;
    }

    // ---------------------------------------------------------------------
    // PRIVATE METHODS
    // ---------------------------------------------------------------------
    
    private DataSource _getDataSource ()
    {
	// Valid only because initializeGrid installs a DataSource as the grid's source.
	return (DataSource)getGrid().getDataSource();
    }

    private void _setSelectedRecommendation (Recommendation recommendation)
    {
	// Fires only when the selection actually changes, so reselecting the same row sends no event.
	if (recommendation != _selectedRecommendation)
	{
	    Recommendation oldRecommendation = _selectedRecommendation;
	    
	    _selectedRecommendation = recommendation;
	    
	    firePropertyChange(PROPERTY_SELECTED_RECOMMENDATION, oldRecommendation,
			       recommendation);
	}
    }

    private int _getSeparatorWidth ()
    {
	// Total separator width is the separator's preferred width times the number of visible
	// columns, e.g. 1 pixel and 8 columns give 8.
	return (getVerticalSeparatorPainter().
                getPreferredSize(getPaintContext()).width *
		getGrid().getVisibleColumnCount());
    }
}
