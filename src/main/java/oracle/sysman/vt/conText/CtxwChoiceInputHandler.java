/*
 * Grid cell editor built on a choice control that writes each new selection into the grid's data
 * source as soon as the user picks it, instead of only at commit. startEdit records the target
 * cell, resets the last seen value and attaches this handler to the choice control.
 * itemStateChanged then writes changed values into the recorded cell, and commitEdit detaches the
 * handler before the normal commit.
 */
package oracle.sysman.vt.conText;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWChoice;

public class CtxwChoiceInputHandler extends ChoiceInputHandler
                                    implements ItemListener
{
    protected int    column;
    protected int    row;
    protected Grid   grid;
    protected String lastText = null;

//--------------------------------------------------------------------------
public void itemStateChanged(ItemEvent inEvent)
{
    String selectionValue = (String)inEvent.getItem();

    // lastText is null right after startEdit, so the first selection is always written. A later
    // event with the same text is skipped.
    if ( (lastText == null) || (!lastText.equals(selectionValue)) )
    {
        // The grid's data source must be a CtxwViewPrefAttrDataSource, or this cast throws
        // ClassCastException.
        CtxwViewPrefAttrDataSource dataSource =
            (CtxwViewPrefAttrDataSource)grid.getDataSource();

        dataSource.setData(column,row,inEvent.getItem(),false);

        lastText = selectionValue;
    }
}
//--------------------------------------------------------------------------
public void startEdit(Grid inGrid, int inColumn, int inRow, Object inTrigger)
{
    lastText = null;

    // Negative indexes keep the previously recorded grid and cell, so later selections still go to
    // that cell.
    if(inColumn >= 0 && inRow >= 0)
    {
        grid    = inGrid;
        column  = inColumn;
        row     = inRow;
    }

    super.startEdit(inGrid,inColumn,inRow,inTrigger);

    LWChoice editor =
        (LWChoice)this.getEditControl(inGrid,inColumn,inRow);

    // Removing before adding keeps this handler registered at most once when the same choice
    // control is reused across edits.
    editor.removeItemListener(this);
    editor.addItemListener(this);
}
//--------------------------------------------------------------------------
public synchronized Object commitEdit(Grid inGrid, int inColumn, int inRow)
{
    // just remove the listener; it will be added back on the next startEdit call

    LWChoice editor =
        (LWChoice)this.getEditControl(inGrid,inColumn,inRow);

    editor.removeItemListener(this);

    return(super.commitEdit(inGrid,inColumn,inRow));
}
//--------------------------------------------------------------------------
}
