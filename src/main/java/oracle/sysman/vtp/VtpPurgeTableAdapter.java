/*
 * Fills a grid cell's choice list, just before the cell is edited, with the aggregate level labels
 * that fit the row, and attaches an item listener to the cell's choice control. It also records
 * the row and column where the latest edit began, for callers of getRow and getColumn.
 */
package oracle.sysman.vtp;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.vtd.VtdAggregateItem;
import oracle.sysman.vtd.VtdAggregates;

/**
 * This class listens to table edits and updates the choice items so only appropriate
 * options are sent to the user on change
 */
final class VtpPurgeTableAdapter implements TableEditListener
{

    VtpOptionsPage optionsPage = null;
    private VtpOptChoiceItemListener m_choiceListener = null;
    /**
     * Row and column of the latest cellEditing event; zero before any edit.
     */
    int m_row;
    int m_column;

    /**
     * Constructor
     * @param optionsPage Options page reference
     */
    public VtpPurgeTableAdapter(VtpOptionsPage optionsPage)
    {
        this.optionsPage = optionsPage;
    }

    public int getRow() {
        return m_row;
    }

    public int getColumn() {
        return m_column;
    }

    public void cellEditing(TableEvent e)
    {

        CellInputHandler onlyTable;
        onlyTable = optionsPage.m_table.getGrid().getColumnCellInputHandler(e.getColumn());
        m_row = e.getRow();
        m_column = e.getColumn();

        // Columns without a choice handler only record the position.
        if(onlyTable instanceof ChoiceInputHandler)
        {
            Vector choiceItems  = new Vector();
            // Keys and elements are walked in step, so the nth key is paired with the nth
            // aggregate; both enumerations must have the same length.
            Enumeration e1 = optionsPage.m_loaderInfo.Agg().getKeys();

            Enumeration agEnum = optionsPage.m_loaderInfo.Agg().getElements();
            while (agEnum.hasMoreElements()) {
               VtdAggregateItem  auxItem = (VtdAggregateItem)agEnum.nextElement();
               Integer auxKey    = (Integer) e1.nextElement();
               // A level is offered when its key is at least the edited row and above 0. Example:
               // editing row 2 with keys 0 to 4 offers the levels of keys 2, 3 and 4.
               if (auxKey.intValue() >= m_row && auxKey.intValue() > 0)
                  choiceItems.addElement(VtdAggregates.getLabel(auxItem.getLevel()));
            }

           // fall back to the fixed aggregate levels when none qualify
           if (choiceItems.size() == 0) {
              // Fixed levels 2 to 5 are offered when no key qualifies, for example when the edited
              // row is past the largest key.
              choiceItems.addElement(VtdAggregates.getLabel(2));
              choiceItems.addElement(VtdAggregates.getLabel(3));
              choiceItems.addElement(VtdAggregates.getLabel(4));
              choiceItems.addElement(VtdAggregates.getLabel(5));
           }

           String [] mappings = new String[choiceItems.size()];
           int s = 0;
           Enumeration enum1=choiceItems.elements();
           while(enum1.hasMoreElements())
           {
              mappings[s]= (String)(enum1.nextElement());
              s++;
           }
           ((ChoiceInputHandler)onlyTable).setItems(mappings);
           LWChoice choice = (LWChoice)((onlyTable.getEditControl(optionsPage.m_table.getGrid(), m_column, m_row)));
           // One listener is shared across edits; removing it before adding keeps the control from
           // holding it twice.
           if (m_choiceListener == null)
              m_choiceListener = new VtpOptChoiceItemListener(optionsPage);
           choice.removeItemListener(m_choiceListener);
           choice.addItemListener(m_choiceListener);
        }
    }

    /**
     * The cell has been edited
     * @param e Event from the table
     */
    public void cellEdited(TableEvent e)
    {
    }
}
