/*
 * Adapts one lightweight list to the IterativeWizardPaneTable contract by forwarding each
 * operation to a FixList. The list is created in single-selection mode and fills the center of the
 * component. The object arguments of add and replaceItem are ignored, so only display strings are
 * kept, and paintRow does nothing.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWList;

public class IterativeWizardPaneListTable extends IterativeWizardPaneTable
{
    public IterativeWizardPaneListTable()
    {
        _list = new FixList();
        _list.setMultipleMode(false);

        setLayout(new BorderLayout(0, _VGAP));
        add(BorderLayout.CENTER, _list);
    }

    public void setMultipleMode(boolean multiple)
    {
        _list.setMultipleMode(multiple);
    }

    public int getItemCount()
    {
        return _list.getItemCount();
    }

    public int getSelectedIndex()
    {
        return _list.getSelectedIndex();
    }

    public void deselect(int index)
    {
        _list.deselect(index);
    }

    public void select(int index)
    {
        _list.select(index);
    }

    public void removeAll()
    {
        _list.removeAll();
    }

    public String getItem(int index)
    {
        return _list.getItem(index);
    }

    public boolean isIndexSelected(int index)
    {
        return _list.isIndexSelected(index);
    }

    /**
     * Only the string is stored; the object argument has no effect on this list.
     */
    public void replaceItem(String newItem, Object object, int index)
    {
        _list.replaceItem(newItem, index);
    }

    public void add(String item, Object object, int index)
    {
        _list.add(item, index);
    }

    public void remove(String item)
    {
        _list.remove(item);
    }

    public void addItemListener(ItemListener itemListener)
    {
        _list.addItemListener(itemListener);
    }

    public void paintRow(int row)
    {
        // do nothing
    }

    /**
     * Sends a synthetic ITEM_STATE_CHANGED event for the row's string to the list's item
     * listeners; itemStateChanged is expected to be ItemEvent.SELECTED or DESELECTED.
     */
    public void processItemEvent(int row, int itemStateChanged)
    {
        // forward an item event for the given row to the list
        _list.processItemEvent(new ItemEvent(_list, ItemEvent.ITEM_STATE_CHANGED,
                                             _list.getItem(row),
                                             itemStateChanged));
    }

    // override
    public Dimension getPreferredSize()
    {
        return _list.getPreferredSize();
    }

    private static class FixList extends LWList
    {
        /**
         * Redeclared public so the enclosing table can call it on its FixList.
         */
        public void processItemEvent(ItemEvent itemEvent)
        {
            super.processItemEvent(itemEvent);
        }

        public Dimension getPreferredSize()
        {
            // Keeps the list's natural height but raises the width to at least 100 pixels.
            Dimension size = super.getPreferredSize();
            if (size.width<_MIN_WIDTH)
            {
                size.width = _MIN_WIDTH;
            }
            return size;
        }

        private static final int _MIN_WIDTH = 100;
    }

    private FixList _list;

    private static final int _VGAP = 5;
}
