package oracle.sysman.vto.standby;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxTextFieldInputHandler;

/**
 * Provides a List of choices ...
 * <p>
 * this class contains, for some specific column, the property values that need to be added to a combo box
 * field it will return a CellInputHandler that grid can use to manage the InputHandler children of the
 * master InputHandler (the ProxyInputHandler) it also implements the key, focus, item change listeners of
 * the combo box.
 *
 */
public class StandbyParamInputHandler extends ProxyInputHandler
implements FocusListener, KeyListener, ItemListener
{

    private StandbyParamTable m_table;
    private StandbyParamPage m_page;
    protected String[] []m_rows;
    private String[] m_dynamicType;
    private VtxNumericFieldInputHandler numberInputHandler;
    private NumberTextField numberField = null;

    // maximum integer value = 2**31 -1 =  2147483647 called MAX_VALUE in the java language

    public static final int MAX_VALUE_INT = 2147483647;

    private VtxTextFieldInputHandler textInputHandler;
    private LWTextField textField = null;

    // data type names
    private static final String DATA_VALUE_TRUE_STRING = "True";
    private static final String DATA_VALUE_FALSE_STRING = "False";
    private static final String DATA_VALUE_INT_STRING = "integer";
    private static final String DATA_VALUE_NUMBER_STRING = "number";
    private static final String DATA_VALUE_XML_STRING = "XML";

    // constant String for testing whether we have a dynamic value column
    public static final String DATA_VALUE_DYNAMIC_STRING = "dynamicDontWantToAccidentlyConflict";

    String []booleanType = new String[]{DATA_VALUE_TRUE_STRING,DATA_VALUE_FALSE_STRING};
    private Hashtable m_handlers;

    /**
     * Grid-based InputHandler that uses LWChoice control for user input.
     */
    protected StandbyParamInputHandler(StandbyParamTable table, StandbyParamPage page,
            String [][]rowData)
    {
        this(table, page, rowData, null);
    }

    /**
     * Grid-based InputHandler that uses LWChoice control for user input, or a dynamic value control chosen
     * based which column we are trying to change
     */
    protected StandbyParamInputHandler(StandbyParamTable table, StandbyParamPage page,
            String [][]rowData, String[] dynamicTypes)
    {
        m_table=table;
        m_page=page;
        m_rows = rowData;
        m_dynamicType = dynamicTypes;

        // The row count is only the initial capacity. rowData must not be null.
        m_handlers = new Hashtable(m_rows.length);

        // Dynamic cell input handlers
        numberInputHandler = new VtxNumericFieldInputHandler();
        textInputHandler = new VtxTextFieldInputHandler();
    }

    /**
     * override the getCellInputHandler() method.
     *
     * @param grid the grid being edited
     * @param row the row index
     * @param column the column index
     *
     * @return CellInputHandler - the handler for the column's property
     */
    public CellInputHandler getCellInputHandler(Grid grid, int row, int column)
    {
        CellInputHandler h = null;
        String propertyName = m_table.getPropertyName(column);

        // Handlers are cached by the column's property name, so every row of a column shares one
        // handler and one edit control.
        if (!m_handlers.containsKey(propertyName))
        {
            m_handlers.put(propertyName, getHandler(grid, row, column));
        }
        else
        {
            h = (CellInputHandler)m_handlers.get(propertyName);
            // A shared choice still shows the value from the last row edited, so it is re-selected
            // for this cell. Number, text and null handlers are left as they are.
            if(h != numberInputHandler && h != textInputHandler &&
                    h != NullInputHandler.getCellInputHandler())
            {
                selectCurrentValue( (LWChoice)
                        ((VtxChoiceInputHandler) h).
                        getEditControl(grid, column, row), column, row);
            }
        }
        return (CellInputHandler)m_handlers.get(propertyName);
    }

    private CellInputHandler getHandler(Grid grid, int row, int column)
    {
        return null;

    }

    private VtxChoiceInputHandler setupChoice(Grid grid, int row, int column,
            String []types)
    {
        VtxChoiceInputHandler h = new VtxChoiceInputHandler();

        h.setItems(types);
        LWChoice choice = (LWChoice)h.getEditControl(grid, row, column);
        // Focus loss pushes the chosen value to the table. Keys and item changes mark the page
        // modified.
        choice.addFocusListener(this);
        choice.addKeyListener(this);
        choice.addItemListener(this);

        // Set the current selection
        selectCurrentValue(choice, column, row);
        return h;
    }

    // choose the value that is currently in the column
    // by comparing strings from the column and the choices
    private void selectCurrentValue(LWChoice choice, int row, int column)
    {
        // Set the current selection
        String value = m_table.getValue(row, column);
        if(value == null)
        {
            return;
        }

        // Matching ignores case. With no match the selection stays as it was; with several matches
        // the last one wins.
        for(int i=0; i < choice.getItemCount(); i ++)
        {
            if(value.equalsIgnoreCase(choice.getItem(i)))
            {
                choice.select(i);
            }
        }
    }

    /**
     * reset the data pointer when refilling the table
     *
     * @param rows the new data to use for the rows.
     */
    public void resetTableData(String [][]rows)
    {
        // Only the data array is replaced; cached handlers stay in m_handlers.
        m_rows = rows;
    }


    //////////////////////////////////////////////
    // Implement the FocusListener
    //////////////////////////////////////////////
    public void focusGained(FocusEvent e)
    {
    }

    /**
     * The value is always passed to the data source. The follow-up action runs only if the page is
     * modified.
     */
    public void focusLost(FocusEvent e)
    {
        String value = "";
        Component c = e.getComponent();
        if (c == textField)
        {

            value = textField.getText();
            m_table.lostFocusTellDataSource(value);
        }
        else if(c == numberField)
        {
            value = numberField.getText();
            m_table.lostFocusTellDataSource(value);

        }
        else {
            // presumably a choice item
            value = ((LWChoice)c).getSelectedItem();
            m_table.lostFocusTellDataSource(value);
        }

        if(!m_page.isModified()) {
            // nothing changed on the page, so there is
            // no need to call lostFocusTakeAction
            return;
        }
        m_table.getGrid().getFocusCell();

        m_table.lostFocusTakeAction();
    }
    //////////////////////////////////////////////
    // Implement the ItemListener
    //////////////////////////////////////////////
    public void itemStateChanged(ItemEvent e)
    {
        m_page.setModified();
    }

    ////////////////////////////////////////////////////
    // Implement the KeyListener for the textfield/combo box
    ////////////////////////////////////////////////////

    public void keyPressed(KeyEvent e)
    {
        // Delete counts as an edit here even when the cell value does not change.
        if(e.getKeyCode() == KeyEvent.VK_DELETE)
        {
            m_page.setModified();
        }
    }

    public void keyReleased(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
        // Any typed character marks the page modified, even if the value ends up the same.
        m_page.setModified();

    }

}
