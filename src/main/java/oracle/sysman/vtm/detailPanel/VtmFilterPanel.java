/*
 * Builds an options page where the user defines up to ten resource filter rows, each made of a
 * filter picked from a shared list, that filter's operator label and a value editor matching the
 * filter's type. initChartData and changeSettings build the page from saved runtime filters or
 * chart defaults. The more and less buttons and row choice changes rebuild the row grid through
 * updateFilterList, after rememberCurrentState has copied editor contents into parallel arrays so
 * they survive the rebuild. updateOptions turns the rows into id to "op,value" properties and
 * writes the differences, plus the enabled checkbox state, back to the runtime data.
 */
package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDateEditor;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Row state lives in fixed arrays of MAX_FILTER_NUM slots indexed by row; only the first
 * m_numFilter slots are live, and the grid is rebuilt from these arrays rather than edited in
 * place.
 */
public class VtmFilterPanel extends EwtComponent
    implements VtmOptionsPageInterface, ActionListener, ItemListener
{

    /**
     * Leaves every widget and array null; initChartData must run before the page is shown or any
     * listener fires, because the buttons, checkbox and row arrays are created only in initPanel.
     */
    public VtmFilterPanel()
    {
        m_filterChoice = null;
        m_defaultFilters = null;
        filter_default = false;
        m_filterValue = null;
        m_filtervalues = null;
        m_moreButton = null;
        m_lessButton = null;
        m_filteringOn = null;
        m_selectPanel = null;
        layoutPanel = null;
        m_sessionPanel = null;
        m_limitList = null;
        m_resFilterIDList = null;
        m_chartData = null;
        m_statusBar = null;
        m_statusBarItem = null;
        m_isAdding = false;
        m_isFromAction = false;
    }

    public void initChartData(VtmChartData chartData, VtmChartRuntimeData runtimeData)
        throws VtdException
    {
        m_chartData = chartData;
        initPanel(chartData, runtimeData);
    }

    /**
     * Discards all children and row arrays and rebuilds the page; m_numFilter is reset to 0 here
     * and recomputed by addFilterList inside buildFilterListPanel.
     */
    protected void initPanel(VtmChartData chartData, VtmChartRuntimeData runtimeData)
        throws VtdException
    {
        removeAll();
        m_numFilter = 0;
        m_filterChoice = new LWChoice[10];
        m_filterValue = new FilterValueField[10];
        m_filtervalues = new String[10];
        m_filterindices = new int[10];
        // -1 marks a slot with no remembered selection, so updateFilterList falls back to choosing
        // a filter by row position.
        for(int i = 0; i < 10; i++)
            m_filterindices[i] = -1;

        m_moreButton = new LWButton(VtmMessage.getMessage("5801"));
        m_lessButton = new LWButton(VtmMessage.getMessage("5802"));
        m_selectPanel = null;
        layoutPanel = null;
        m_sessionPanel = null;
        layoutPanel = new EwtComponent();
        layoutPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
        // Must run before the checkbox is created, because addFilterList sets filter_default from
        // the saved data and the checkbox on the next line takes it as its initial state.
        m_sessionPanel = buildFilterListPanel(chartData.getChartParams(), runtimeData);
        m_filteringOn = new LWCheckbox(getDesc(), filter_default);
        m_filteringOn.addItemListener(this);
        java.awt.BorderLayout borderlayout = new BorderLayout(0, 5);
        layoutPanel.setLayout(borderlayout);
        EwtComponent checkboxPane = new EwtComponent();
        checkboxPane.setLayout(new BorderLayout());
        checkboxPane.add("South", m_filteringOn);
        m_statusBar = new StatusBar();
        m_statusBarItem = new StatusBarTextItem(" ");
        m_statusBar.addItem(m_statusBarItem);
        // The text item starts hidden; updateFilterList later writes add and remove messages into
        // it.
        m_statusBarItem.setVisible(false);
        EwtComponent listPane = new EwtComponent();
        listPane.setLayout(new BorderLayout());
        listPane.add("North", m_sessionPanel);
        layoutPanel.add("North", checkboxPane);
        layoutPanel.add("Center", listPane);
        layoutPanel.add("South", m_statusBar);
        setLayout(new BorderLayout(0, 0));
        add("Center", layoutPanel);
        // Applies the loaded enabled flag, so a page with filtering off starts with its row
        // widgets and buttons disabled.
        setFilterState(filter_default);
        validate();
    }

    protected EwtComponent buildFilterListPanel(VtmChartParams chartParams, VtmChartRuntimeData runtimeData)
        throws VtdException
    {
        EwtComponent panel = new EwtComponent();
        panel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), VtmMessage.getMessage("5804")));
        java.awt.BorderLayout borderlayout = new BorderLayout(0, 5);
        panel.setLayout(borderlayout);
        LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();
        // getFilterChoice() is evaluated before addFilterList runs, so m_limitList and
        // m_resFilterIDList already exist when saved filters are matched by resource id.
        m_selectPanel = addFilterList(getFilterChoice(), chartParams, runtimeData);
        panel.add("Center", m_selectPanel);
        ButtonBar buttonBar = new ButtonBar();
        buttonBar.setAlignment(1);
        buttonBar.add(m_moreButton);
        m_moreButton.addActionListener(this);
        // m_numFilter was just set by addFilterList, so the buttons start disabled at the row
        // limits: more at ten rows, less at one.
        if(m_numFilter >= 10)
            m_moreButton.setEnabled(false);
        buttonBar.add(m_lessButton);
        m_lessButton.addActionListener(this);
        if(m_numFilter <= 1)
            m_lessButton.setEnabled(false);
        LWContainer buttonPane = new LWContainer();
        buttonPane.setLayout(new BorderLayout(0, 0));
        buttonPane.add("West", buttonBar);
        panel.add("South", buttonPane);
        return panel;
    }

    /**
     * Loads saved filter conditions into m_defaultFilters in row order and sets m_numFilter to the
     * number of valid ones, but never fewer than one, before building the first grid.
     */
    protected EwtComponent addFilterList(Vector choices, VtmChartParams chartParams, VtmChartRuntimeData runtimeData)
        throws VtdException
    {
        int count = 1;
        Properties filters = null;
        int first = 0;
        // Supported runtime data supplies the saved filters; null runtime data falls back to chart
        // defaults; non-null runtime data without filter support leaves filters null and
        // filter_default unchanged, giving a single default row.
        if(runtimeData != null && runtimeData.isResFilterSupported())
        {
            filters = runtimeData.getResFilters();
            filter_default = runtimeData.isResFilterEnabled();
        } else
        if(runtimeData == null)
        {
            filters = chartParams.getDefaultResFilters();
            filter_default = chartParams.isDefaultResFiltersEnabled();
        }
        boolean hasDefaults = false;
        if(filters != null && filters.size() > 0)
        {
            count = filters.size();
            m_defaultFilters = new Vector(filters.size());
            hasDefaults = true;
        } else
        {
            m_defaultFilters = null;
            hasDefaults = false;
        }
        if(hasDefaults)
        {
            // Each property maps a resource id to "op,value", or to just the value for type -1
            // filters; for example "RES_A" to ">,5" on an INTEGER filter yields op ">" and value
            // "5".
            java.util.Enumeration enumeration = filters.propertyNames();
            int validCount = 0;
            for(int n = 0; n < filters.size() && enumeration.hasMoreElements(); n++)
            {
                String resId = (String)enumeration.nextElement();
                String condition = filters.getProperty(resId);
                Filter filter = getFilterByResID(resId);
                if(filter != null)
                {
                    StringTokenizer tokenizer = new StringTokenizer(condition, ",");
                    try
                    {
                        String op = null;
                        String rest = null;
                        // Type -1 filters carry no operator token, so their first token is the
                        // value; StringTokenizer skips empty tokens, so ",TRUE" still yields
                        // "TRUE".
                        if(filter.type != -1)
                            op = tokenizer.nextToken().trim();
                        String value = tokenizer.nextToken();
                        if(value != null)
                            value = value.trim();
                        // The Filter comes from m_limitList, so this saved value is written onto
                        // the shared object and is also what clearValue and the spin box fallback
                        // later read as its default.
                        filter.defaultValue = value;
                        m_defaultFilters.addElement(filter);
                        validCount++;
                    }
                    catch(NoSuchElementException e)
                    {
                        // A condition with too few tokens is skipped and does not count toward the
                        // row total.
                        if(Vtd.DEBUG)
                            Vtd.TRACE("Invalid saved filtering conditions in repositary");
                    }
                }
            }

            // Only conditions that matched a known filter and parsed count, so row n of the grid
            // maps to element n of m_defaultFilters.
            count = validCount;
        }
        m_numFilter = count;
        if(m_numFilter < 1)
            m_numFilter = 1;
        return updateFilterList(choices, m_numFilter, true);
    }

    /**
     * Builds a fresh count by 3 grid of filter choice, operator label and value editor; on an
     * initial build it returns the grid for the caller to insert, otherwise it swaps the grid into
     * m_sessionPanel and posts an add or remove message when called from a button.
     */
    protected EwtComponent updateFilterList(Vector choices, int count, boolean initial)
    {
        VtdGridPanel grid = new VtdGridPanel(count, 3);
        boolean useDefaults = false;
        String removedValue = null;
        Filter filter = null;
        // Saved defaults seed only the initial build; later rebuilds restore rows from the
        // m_filterindices and m_filtervalues snapshots.
        if(initial && m_defaultFilters != null && !m_defaultFilters.isEmpty())
            useDefaults = true;
        for(int row = 0; row < count; row++)
        {
            // A slot's choice widget is created once and reused by later rebuilds, which only
            // reselect its item.
            if(m_filterChoice[row] == null)
            {
                m_filterChoice[row] = new LWChoice();
                java.util.Enumeration enumeration = choices.elements();
                for(int n = 0; n < choices.size(); n++)
                    m_filterChoice[row].add(((Filter)enumeration.nextElement()).name);

            }
            int index;
            // Picks the selected filter in order: saved default, remembered index, the filter at
            // this row's position, the last filter, then 0; for example row 4 with three filters
            // and nothing remembered selects index 2.
            if(useDefaults)
                index = getFilterIndex((Filter)m_defaultFilters.elementAt(row));
            else
            if(m_filterindices[row] != -1)
                index = m_filterindices[row];
            else
            if(row < choices.size())
                index = row;
            else
            if(choices.size() > 0)
                index = choices.size() - 1;
            else
                index = 0;
            m_filterChoice[row].select(index);
            filter = getFilterChoiceAt(index);
            // The editor depends on the filter type: a text field for TEXT, a spin box bounded by
            // lowValue and highValue for INTEGER and NUMERIC, a date editor for DATE, and none for
            // type -1.
            switch(filter.type)
            {
            case 0:
                m_filterValue[row] = new FilterValueField(new LWTextField(10));
                if(useDefaults)
                {
                    m_filterValue[row].text.setText(((Filter)m_defaultFilters.elementAt(row)).defaultValue);
                } else
                if(m_filtervalues[row] != null)
                    m_filterValue[row].text.setText(m_filtervalues[row]);
                break;

            case 1:
            case 2:
                m_filterValue[row] = new FilterValueField(new NumericSpinBox(filter.lowValue, filter.highValue));
                if(useDefaults)
                {
                    String defaultValue = ((Filter)m_defaultFilters.elementAt(row)).defaultValue;
                    // A non-numeric saved or remembered value makes Integer.parseInt throw
                    // NumberFormatException, which this method does not catch.
                    m_filterValue[row].numeric.setIntValue(Integer.parseInt(defaultValue));
                } else
                if(m_filtervalues[row] != null && m_filtervalues[row].length() > 0)
                    m_filterValue[row].numeric.setIntValue(Integer.parseInt(m_filtervalues[row]));
                else
                    m_filterValue[row].numeric.setIntValue(Integer.parseInt(filter.defaultValue));
                break;

            case 3:
                m_filterValue[row] = new FilterValueField(new VtdDateEditor());
                m_filterValue[row].date.setDateFormat(Vtd.getTimeFormat());
                try
                {
                    if(useDefaults)
                    {
                        // saved dates are stored in seconds
                        String savedTime = ((Filter)m_defaultFilters.elementAt(row)).defaultValue;
                        try
                        {
                            // Saved dates are whole seconds, widened to long before scaling, so
                            // "120" becomes 120000 milliseconds.
                            long millis = (long)Integer.parseInt(savedTime) * 1000L;
                            Date date = new Date(millis);
                            m_filterValue[row].date.setDate(date);
                        }
                        catch(NumberFormatException e) { }
                    } else
                    if(m_filtervalues[row] != null)
                        m_filterValue[row].date.setDateString(m_filtervalues[row]);
                }
                catch(Exception e)
                {
                    // Any other failure while setting the date, including a rejected remembered
                    // date string, falls back to the current time.
                    m_filterValue[row].date.setDate(new Date());
                }
                break;

            case -1:
                m_filterValue[row] = null;
                break;
            }
            m_filterChoice[row].addItemListener(this);
            // Records the index the widget actually shows, so the snapshot matches the screen.
            m_filterindices[row] = m_filterChoice[row].getSelectedIndex();
            LWLabel opLabel = new LWLabel(getFilterChoiceAt(m_filterindices[row]).op, 1);
            LWLabel blankLabel = new LWLabel("                                  ", 1);
            LWLabel blankLabel1 = new LWLabel("                                  ", 1);
            grid.addComp(m_filterChoice[row], 1, 3, 1, 18);
            // Type -1 rows get two blank labels instead of an operator and editor, so every row
            // still fills all three grid columns.
            if(filter.type > -1)
            {
                grid.addComp(opLabel, 1, 1, 1, 18);
                opLabel.setLabelFor(m_filterValue[row].current);
                grid.addComp(m_filterValue[row].current, 1, 3, 1, 18);
            } else
            {
                grid.addComp(blankLabel, 1, 1, 1, 18);
                grid.addComp(blankLabel1, 1, 3, 1, 18);
            }
        }

        // This must be read before rememberCurrentState, which clears m_filtervalues from slot
        // m_numFilter up; after a less click m_numFilter is already decremented, so going from 3
        // rows to 2 reads slot 2, the dropped row.
        if(!m_isAdding && !initial && m_isFromAction)
            removedValue = getFilterValue(getFilterChoiceAt(m_filterindices[m_numFilter]).type, m_numFilter);
        rememberCurrentState();
        // The initial grid is not yet in any container, so it is returned for buildFilterListPanel
        // to insert.
        if(initial)
            return grid;
        // The new grid replaces the old one at the same child index of m_sessionPanel, so the
        // layout order is kept.
        java.awt.Component components[] = m_sessionPanel.getComponents();
        int position = -1;
        for(int c = 0; c < components.length; c++)
            if(components[c] == m_selectPanel)
                position = c;

        if(position != -1)
        {
            m_sessionPanel.remove(m_selectPanel);
            m_selectPanel = grid;
            m_sessionPanel.add(m_selectPanel, position);
            m_sessionPanel.validate();
            layoutPanel.validate();
        }
        if(m_isFromAction)
        {
            String blank = " ";
            String message;
            if(m_isAdding && m_isFromAction)
            {
                // An added row is always the last one, at index count - 1.
                Filter added = getFilterChoiceAt(m_filterindices[count - 1]);
                message = VtmMessage.getMessage("6860", new Object[] {
                    VtmMessage.getMessage("6861"), added.name, added.op, getFilterValue(added.type, count - 1)
                });
            } else
            {
                Filter removed = getFilterChoiceAt(m_filterindices[count]);
                String op = null;
                // When the removed row had no value, the operator is left out of the message too.
                if(removedValue == null)
                    op = null;
                else
                    op = removed.op;
                message = VtmMessage.getMessage("6860", new Object[] {
                    VtmMessage.getMessage("6862"), removed.name, op, removedValue
                });
            }
            // Cleared here so rebuilds caused by choice changes post no status message.
            m_isFromAction = false;
            m_statusBarItem.setText(message);
        }
        return m_selectPanel;
    }

    /**
     * Type -1 rows have no editor, so their value is the constant "TRUE"; other types return the
     * last remembered string, which may be null.
     */
    private String getFilterValue(int type, int index)
    {
        String value = null;
        switch(type)
        {
        case -1:
            value = "TRUE";
            break;

        default:
            value = m_filtervalues[index];
            break;
        }
        return value;
    }

    /**
     * Copies each live row's editor content and selected index into the snapshot arrays, reading
     * whichever editor field of FilterValueField is set.
     */
    private void rememberCurrentState()
    {
        for(int i = 0; i < m_numFilter; i++)
        {
            if(m_filterValue[i] != null)
                if(m_filterValue[i].text != null)
                    m_filtervalues[i] = m_filterValue[i].text.getText();
                else
                if(m_filterValue[i].numeric != null)
                    m_filtervalues[i] = String.valueOf(m_filterValue[i].numeric.getIntValue());
                else
                if(m_filterValue[i].date != null)
                    m_filtervalues[i] = m_filterValue[i].date.getDateString();
            if(m_filterChoice[i] != null)
                m_filterindices[i] = m_filterChoice[i].getSelectedIndex();
        }

        // Clearing the unused slots means a row added later starts empty instead of showing a
        // value it held before it was removed.
        for(int j = m_numFilter; j < 10; j++)
            m_filtervalues[j] = null;

    }

    /**
     * Handles both buttons; any event source other than the more button is treated as less.
     */
    public void actionPerformed(ActionEvent event)
    {
        // Snapshot first, so values typed into existing rows survive the rebuild.
        rememberCurrentState();
        if(event.getSource() == m_moreButton)
        {
            m_numFilter++;
            m_isAdding = true;
        } else
        {
            m_numFilter--;
            m_isAdding = false;
        }
        // More is disabled once rows reach ten or the number of available filters; with three
        // filters, going from two rows to three disables more and keeps less enabled.
        if(m_numFilter >= 10 || m_numFilter >= getFilterChoice().size())
        {
            m_moreButton.setEnabled(false);
            m_lessButton.setEnabled(true);
        } else
        if(m_numFilter <= 1)
        {
            m_moreButton.setEnabled(true);
            m_lessButton.setEnabled(false);
        } else
        {
            m_moreButton.setEnabled(true);
            m_lessButton.setEnabled(true);
        }
        m_isFromAction = true;
        updateFilterList(getFilterChoice(), m_numFilter, false);
    }

    /**
     * Either toggles the whole page on or off, or reacts to one row's filter choice changing.
     */
    public void itemStateChanged(ItemEvent event)
    {
        if(event.getSource() == m_filteringOn)
        {
            setFilterState(m_filteringOn.getState());
            return;
        }
        int i = 0;
        do
        {
            if(i >= m_numFilter)
                break;
            Filter selected = getFilterChoiceAt(m_filterChoice[i].getSelectedIndex());
            // Only the row whose choice fired and whose selection really differs from its
            // remembered index is handled; the loop then stops.
            if(event.getSource() == m_filterChoice[i] && m_filterChoice[i].getSelectedIndex() != m_filterindices[i])
            {
                // A filter of the same type and range keeps its editor and value, so only the
                // index is updated; otherwise the grid is rebuilt with a fresh editor.
                if(!sameTypeFilter(getFilterChoiceAt(m_filterindices[i]), selected))
                {
                    m_filterindices[i] = m_filterChoice[i].getSelectedIndex();
                    rememberCurrentState();
                    // Runs after the snapshot so it overwrites this row's stale value, which
                    // belonged to a filter of another type, with one suited to the new filter.
                    clearValue(i);
                    updateFilterList(getFilterChoice(), m_numFilter, false);
                } else
                {
                    m_filterindices[i] = m_filterChoice[i].getSelectedIndex();
                }
                break;
            }
            i++;
        } while(true);
    }

    /**
     * Two filters can share an editor when type and bounds all match; INTEGER 0..100 and INTEGER
     * 0..100 match, INTEGER 0..100 and INTEGER 0..50 do not.
     */
    private boolean sameTypeFilter(Filter first, Filter second)
    {
        if(first.type == second.type && first.highValue == second.highValue && first.lowValue == second.lowValue)
            return true;
        else
            return false;
    }

    /**
     * Sets the row's remembered value to the newly selected filter's starting value: null for type
     * -1, empty text for TEXT, and the filter's defaultValue for the other types.
     */
    private void clearValue(int row)
    {
        Filter filter = getFilterChoiceAt(m_filterChoice[row].getSelectedIndex());
        switch(filter.type)
        {
        case -1:
            m_filtervalues[row] = null;
            break;

        case 0:
            m_filtervalues[row] = "";
            break;

        case 1:
            m_filtervalues[row] = filter.defaultValue;
            break;

        case 2:
            m_filtervalues[row] = filter.defaultValue;
            break;

        case 3:
            m_filtervalues[row] = filter.defaultValue;
            break;
        }
    }

    /**
     * Enables or disables every live row; more is changed only while fewer than ten rows exist and
     * less only while more than one, so at those limits a button keeps its current state.
     */
    private void setFilterState(boolean enabled)
    {
        for(int i = 0; i < m_numFilter; i++)
        {
            if(m_filterChoice[i] != null)
                m_filterChoice[i].setEnabled(enabled);
            if(m_filterValue[i] != null && (m_filterValue[i].current instanceof LWComponent))
                m_filterValue[i].current.setEnabled(enabled);
        }

        if(m_numFilter < 10)
            m_moreButton.setEnabled(enabled);
        if(m_numFilter > 1)
            m_lessButton.setEnabled(enabled);
    }

    public String getLabel()
    {
        return VtmMessage.getMessage("5804");
    }

    /**
     * Used as the text of the filtering-on checkbox.
     */
    public String getDesc()
    {
        return VtmMessage.getMessage("5803");
    }

    public boolean isValidForDGVersion(int i)
    {
        return true;
    }

    /**
     * Builds the new filter properties from the rows and applies only the differences to the
     * runtime data, returning true when anything was written.
     */
    public boolean updateOptions(VtmChartRuntimeData runtimeData)
        throws VtdException
    {
        boolean changed = false;
        Properties newFilters = new Properties();
        rememberCurrentState();
        for(int i = 0; i < m_numFilter; i++)
        {
            // The Filter op holds the display label; reverseLookupOp turns it back into the stored
            // symbol, or "" for an unknown label.
            Filter filter = getFilterChoiceAt(m_filterindices[i]);
            String op = Filter.reverseLookupOp(filter.op);
            String value = null;
            switch(filter.type)
            {
            case -1:
                value = "TRUE";
                break;

            case 3:
                // dates are stored in seconds
                DateFormat dateformat = DateFormat.getDateInstance();
                // The text is parsed with the default date format and milliseconds are divided by
                // 1000; an empty or unparseable date leaves value null, so the row is not saved.
                if(m_filtervalues[i] != null && m_filtervalues[i].length() != 0)
                    try
                    {
                        value = String.valueOf(dateformat.parse(m_filtervalues[i]).getTime() / 1000L);
                    }
                    catch(ParseException e) { }
                break;

            default:
                value = m_filtervalues[i];
                break;
            }
            // Rows with no value are dropped; two rows using the same filter share one key, so the
            // later row's condition wins.
            if(value != null && value.length() != 0)
                newFilters.put(filter.id, (new StringBuffer()).append(op).append(",").append(value).toString());
        }

        runtimeData.getChartParams();
        // Filter properties are written only when the runtime data supports them, while the
        // enabled flag below is compared either way.
        if(runtimeData.isResFilterSupported())
        {
            Properties oldFilters = runtimeData.getResFilters();
            java.util.Enumeration enumeration = newFilters.propertyNames();
            do
            {
                if(!enumeration.hasMoreElements())
                    break;
                String key = (String)enumeration.nextElement();
                String oldValue = oldFilters.getProperty(key);
                String newValue = newFilters.getProperty(key);
                // New keys and keys whose condition text differs are written.
                if((oldValue == null || oldValue.compareTo(newValue) != 0) && newValue.length() > 0)
                {
                    runtimeData.setResFilter(key, newValue);
                    changed = true;
                }
            } while(true);
            // Keys that were saved before but are absent now are removed by setting them to null.
            enumeration = oldFilters.propertyNames();
            do
            {
                if(!enumeration.hasMoreElements())
                    break;
                String key = (String)enumeration.nextElement();
                if(newFilters.getProperty(key) == null)
                {
                    runtimeData.setResFilter(key, null);
                    changed = true;
                }
            } while(true);
        }
        boolean enabled = m_filteringOn.getState();
        if(runtimeData.isResFilterEnabled() != enabled)
        {
            runtimeData.setResFilterEnabled(enabled);
            changed = true;
        }
        return changed;
    }

    /**
     * Equal only when each side's keys all map to equal values in the other; {a=1} against
     * {a=1,b=2} fails because b is missing from the first.
     */
    public static boolean compareProperties(Properties properties, Properties properties1)
    {
        if(orderProperties(properties, properties1))
            return orderProperties(properties1, properties);
        else
            return false;
    }

    /**
     * Checks one direction only: every key of the second set must have an equal value in the
     * first, and keys found only in the first are not checked; two nulls count as equal, one null
     * as unequal.
     */
    public static boolean orderProperties(Properties properties, Properties properties1)
    {
        if(properties == null && properties1 == null)
            return true;
        if(properties == null || properties1 == null)
            return false;
        java.util.Enumeration enumeration = properties1.propertyNames();
        do
        {
            if(!enumeration.hasMoreElements())
                break;
            String key = (String)enumeration.nextElement();
            String value = properties.getProperty(key);
            String otherValue = properties1.getProperty(key);
            if(value != null || otherValue != null)
                if(value == null || !value.equals(otherValue))
                    return false;
        } while(true);
        return true;
    }

    /**
     * Passing null runtime data makes addFilterList read the chart's default filters instead of
     * saved runtime ones.
     */
    public void changeSettings(VtmChartData chartData)
        throws VtdException
    {
        initChartData(chartData, null);
    }

    /**
     * Returns null before the filter list is built; an index outside the list makes
     * Vector.elementAt throw.
     */
    private Filter getFilterChoiceAt(int i)
    {
        if(m_limitList == null)
            return null;
        else
            return (Filter)m_limitList.elementAt(i);
    }

    /**
     * Matches by id and returns -1 when no listed filter has that id.
     */
    private int getFilterIndex(Filter filter)
    {
        for(int i = 0; i < m_limitList.size(); i++)
            if(filter.id.compareTo(((Filter)m_limitList.elementAt(i)).id) == 0)
                return i;

        return -1;
    }

    /**
     * Linear search of the id list, returning -1 when the id is absent.
     */
    private int getResIDIndex(String resId)
    {
        for(int i = 0; i < m_resFilterIDList.size(); i++)
            if(resId.compareTo((String)m_resFilterIDList.elementAt(i)) == 0)
                return i;

        return -1;
    }

    /**
     * Relies on m_resFilterIDList holding ids in the same order as m_limitList, so index i in both
     * names the same filter.
     */
    private Filter getFilterByResID(String resId)
    {
        if(m_limitList == null)
            return null;
        for(int i = 0; i < m_limitList.size(); i++)
            if(resId.compareTo((String)m_resFilterIDList.elementAt(i)) == 0)
                return (Filter)m_limitList.elementAt(i);

        return null;
    }

    /**
     * Builds the filter list and the parallel id list once, in the same order; initPanel does not
     * reset them, so later rebuilds reuse the first list.
     */
    private Vector getFilterChoice()
    {
        if(m_limitList == null)
        {
            m_limitList = new Vector(32);
            m_resFilterIDList = new Vector(32);
            m_limitList = populateFilterList();
            java.util.Enumeration enumeration = m_limitList.elements();
            do
            {
                if(!enumeration.hasMoreElements())
                    break;
                Filter filter = (Filter)enumeration.nextElement();
                m_resFilterIDList.addElement(filter.id);
            } while(true);
        }
        m_limitList.trimToSize();
        m_resFilterIDList.trimToSize();
        return m_limitList;
    }

    /**
     * Vector.clone is shallow, so additions do not change the chart's vector, but the Filter
     * objects are shared with the chart params.
     */
    protected Vector populateFilterList()
    {
        Vector filters = null;
        VtmChartParams chartParams = m_chartData.getChartParams();
        Vector available = null;
        if(chartParams != null)
            available = chartParams.getAvailableResFilters();
        if(available == null || available.size() == 0)
            filters = new Vector();
        else
            filters = (Vector)available.clone();
        addNonResFilters(filters);
        return filters;
    }

    /**
     * Ensures the list is never empty by adding a single TEXT filter with an empty operator label
     * when no other filters exist.
     */
    protected void addNonResFilters(Vector filters)
    {
        if(filters.isEmpty())
            filters.addElement(new Filter("RES_FILTER_100", VtmMessage.getMessage("5813"), "", 0));
    }

    /**
     * Number of live filter rows, between 1 and MAX_FILTER_NUM once the page is built.
     */
    protected int m_numFilter;
    protected LWChoice m_filterChoice[];
    /**
     * Saved filters in row order, read only while building the initial grid.
     */
    protected Vector m_defaultFilters;
    /**
     * Initial state of the filtering-on checkbox, taken from the saved data.
     */
    protected boolean filter_default;
    protected FilterValueField m_filterValue[];
    /**
     * Snapshots of each row's editor value and selected filter index, kept so a grid rebuild can
     * restore them; an index of -1 means nothing is remembered.
     */
    protected String m_filtervalues[];
    protected int m_filterindices[];
    protected LWButton m_moreButton;
    protected LWButton m_lessButton;
    protected LWCheckbox m_filteringOn;
    protected EwtComponent m_selectPanel;
    protected EwtComponent layoutPanel;
    protected EwtComponent m_sessionPanel;
    /**
     * Filters offered in every row's choice; m_resFilterIDList holds their ids at the same
     * positions.
     */
    protected Vector m_limitList;
    protected Vector m_resFilterIDList;
    protected VtmChartData m_chartData;
    protected static final int MAX_FILTER_NUM = 10;
    protected StatusBar m_statusBar;
    protected StatusBarTextItem m_statusBarItem;
    /**
     * m_isFromAction is set only by a button click and tells updateFilterList to post a status
     * message; m_isAdding says whether it was the more or the less button.
     */
    protected boolean m_isAdding;
    protected boolean m_isFromAction;
    public static final int MAX_CHOICE_NUM = 32;
    public static final int ONE_CHOICE = -1;
    /**
     * Filter type codes used by the switches on Filter.type.
     */
    public static final int TEXT = 0;
    public static final int INTEGER = 1;
    public static final int NUMERIC = 2;
    public static final int DATE = 3;
    /**
     * Operator labels come from the message catalog, and Filter.reverseLookupOp matches against
     * these exact strings.
     */
    public static final String GT = VtmMessage.getMessage("5805");
    public static final String LT = VtmMessage.getMessage("5809");
    public static final String EQ = VtmMessage.getMessage("5810");
    public static final String GE = VtmMessage.getMessage("5811");
    public static final String LE = VtmMessage.getMessage("5812");
    public static final String BF = VtmMessage.getMessage("5806");
    public static final String AF = VtmMessage.getMessage("5807");
    public static final String CT = VtmMessage.getMessage("5808");

    /**
     * Describes one selectable filter: its resource id, display name, operator label, type code,
     * spin box bounds and default value as text.
     */
    public static class Filter
    {

        /**
         * Maps a stored operator symbol to its display label, using the date labels for DATE
         * filters; lookupOp(">", 3) gives AF and lookupOp(">", 1) gives GT, and an unknown symbol
         * gives "".
         */
        public static String lookupOp(String op, int type)
        {
            if(op.compareTo(">") == 0)
            {
                switch(type)
                {
                case 3:
                    return VtmFilterPanel.AF;

                default:
                    return VtmFilterPanel.GT;
                }
            }
            if(op.compareTo("<") == 0)
            {
                switch(type)
                {
                case 3:
                    return VtmFilterPanel.BF;

                default:
                    return VtmFilterPanel.LT;
                }
            }
            if(op.compareTo("=") == 0)
                return VtmFilterPanel.EQ;
            if(op.compareTo(">=") == 0)
                return VtmFilterPanel.GE;
            if(op.compareTo("<=") == 0)
                return VtmFilterPanel.LE;
            if(op.compareTo("contains") == 0)
                return VtmFilterPanel.CT;
            else
                return "";
        }

        /**
         * Inverse of lookupOp, so both GT and AF map back to ">"; an unknown label gives "".
         */
        public static String reverseLookupOp(String op)
        {
            if(op.compareTo(VtmFilterPanel.GT) == 0 || op.compareTo(VtmFilterPanel.AF) == 0)
                return ">";
            if(op.compareTo(VtmFilterPanel.LT) == 0 || op.compareTo(VtmFilterPanel.BF) == 0)
                return "<";
            if(op.compareTo(VtmFilterPanel.EQ) == 0)
                return "=";
            if(op.compareTo(VtmFilterPanel.GE) == 0)
                return ">=";
            if(op.compareTo(VtmFilterPanel.LE) == 0)
                return "<=";
            if(op.compareTo(VtmFilterPanel.CT) == 0)
                return "contains";
            else
                return "";
        }

        public String id;
        public String name;
        public String op;
        public int type;
        public int highValue;
        public int lowValue;
        public String defaultValue;

        /**
         * Leaves the bounds at 0 and defaultValue null.
         */
        public Filter(String id, String name, String op, int type)
        {
            this.id = id;
            this.name = name;
            this.op = op;
            this.type = type;
        }

        public Filter(String id, String name, String op, int type, int lowValue, int highValue, int defaultIntValue)
        {
            this.id = id;
            this.name = name;
            this.op = op;
            this.type = type;
            this.highValue = highValue;
            this.lowValue = lowValue;
            // The default is kept as text, so the spin box code parses it back with
            // Integer.parseInt.
            defaultValue = String.valueOf(defaultIntValue);
        }
    }

    /**
     * Wraps exactly one value editor; the constructor sets the matching field and current, leaves
     * the other two null, and rememberCurrentState uses that to tell which editor a row has.
     */
    protected class FilterValueField
    {

        public FilterValueField(LWTextField field)
        {
            text = null;
            numeric = null;
            date = null;
            current = null;
            text = field;
            current = text;
        }

        public FilterValueField(NumericSpinBox spinBox)
        {
            text = null;
            numeric = null;
            date = null;
            current = null;
            numeric = spinBox;
            current = numeric;
        }

        public FilterValueField(VtdDateEditor editor)
        {
            text = null;
            numeric = null;
            date = null;
            current = null;
            date = editor;
            current = date;
        }

        public LWTextField text;
        public NumericSpinBox numeric;
        public VtdDateEditor date;
        public LWComponent current;
    }

}
