/*
 * Adapts a ColumnList of SMUIColumn objects to the shuttle's ToMultiItemPicker contract. Incoming
 * Transferables are unwrapped with a flavor built from the SMUIColumn class, appended and sorted,
 * and the first added column is then selected and scrolled into view. Outgoing selections are
 * wrapped back into Transferables. The picker listens to its own list for item, action and key
 * events and relays them to its own listeners, held in AWTEventMulticaster chains, with itself as
 * the event source. Reordering is not offered: the mobility queries return false and both move
 * methods do nothing.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.bali.share.datatransfer.ObjectTransferable;
import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.shuttle.ToMultiItemPicker;

// Referenced classes of package oracle.sysman.vto.vtos:
//            SMUIColumn, ColumnList

class ColumnPicker
    implements ToMultiItemPicker, ItemListener, ActionListener, KeyListener
{


    public ColumnPicker()
    {
        // A single ItemEvent is built here and reused for every item notification. Its item is
        // null, so listeners learn only that something changed, with this picker as the source.
        _itemEvent = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, null, ItemEvent.SELECTED);
        _list = new ColumnList();
        // The picker registers on its own list so that the list's events can be passed on with the
        // picker as their source.
        _list.addItemListener(this);
        _list.addActionListener(this);
        _list.addKeyListener(this);
    }

    public SMUIColumn[] getColumns()
    {
        // Builds the array index by index; an empty list gives a zero-length array.
        int i = _list.getItemCount();
        SMUIColumn asmuicolumn[] = new SMUIColumn[i];
        for(int j = 0; j < i; j++)
            asmuicolumn[j] = _list.getColumn(j);

        return asmuicolumn;
    }

    public boolean isMultipleMode()
    {
        return _list.isMultipleMode();
    }

    public void setColumns(SMUIColumn asmuicolumn[])
    {
        // Clears the list and inserts the new columns at position 0, then notifies item listeners
        // once with the shared event.
        _list.removeColumns(0, _list.getItemCount());
        _list.addColumns(0, asmuicolumn);
        _itemListener.itemStateChanged(_itemEvent);
    }

    public void setMultipleMode(boolean flag)
    {
        _list.setMultipleMode(flag);
    }

    public boolean isSelectableItemPresent()
    {
        // True whenever the list holds at least one item, whether or not anything is selected.
        return _list.getItemCount() > 0;
    }

    public boolean isItemSelected()
    {
        // A negative selected index is taken to mean no selection.
        return _list.getSelectedIndex() >= 0;
    }

    public void deselectAll()
    {
        _list.deselectAll();
    }

    public boolean addSelectedItems(Transferable atransferable[])
    {
        // Returns false without changing the list when the input is null or empty, when any
        // element offers no acceptable flavor, or when extracting the data throws.
        SMUIColumn asmuicolumn[] = _getColumns(atransferable);
        if(asmuicolumn == null || asmuicolumn.length == 0)
            return false;
        int i = _list.getItemCount();
        // New columns go to the end and the list is then sorted. The first added column is found
        // again by its name, so its position before the sort is never used.
        _list.addColumns(i, asmuicolumn);
        _list.sort();
        _list.deselectAll();
        String s = asmuicolumn[0].getName();
        int j = _list.getIndex(s);
        _list.select(j);
        _list.makeVisible(j);
        return true;
    }

    public void removeSelectedItems()
    {
        // The selected index is read again after each removal because later indexes shift. For
        // example, with items 1 and 3 selected, item 1 is removed, the former item 3 is now index
        // 2 and is found on the next pass. The loop stops once nothing is selected.
        for(int i = _list.getSelectedIndex(); i >= 0; i = _list.getSelectedIndex())
            _list.removeColumns(i, 1);

    }

    public void removeAllSelectableItems()
    {
        _list.removeColumns(0, _list.getItemCount());
    }

    public Transferable[] getSelectedItems()
    {
        int ai[] = _list.getSelectedIndexes();
        // Returns null rather than an empty array when nothing is selected; getSelectedObjects
        // passes this result on unchanged.
        if(ai == null || ai.length == 0)
            return null;
        Transferable atransferable[] = new Transferable[ai.length];
        for(int i = 0; i < ai.length; i++)
            atransferable[i] = ObjectTransferable.createTransferable(_list.getColumn(ai[i]));

        return atransferable;
    }

    public Transferable[] getAllSelectableItems()
    {
        // Wraps every item in the list, whether or not it is selected.
        int i = _list.getItemCount();
        Transferable atransferable[] = new Transferable[i];
        for(int j = 0; j < i; j++)
            atransferable[j] = ObjectTransferable.createTransferable(_list.getColumn(j));

        return atransferable;
    }

    public DataFlavor[] getSupportedDataFlavors()
    {
        return _sFlavors;
    }

    public Component getComponent()
    {
        return _list;
    }

    public void addActionListener(ActionListener actionlistener)
    {
        _actionListener = AWTEventMulticaster.add(_actionListener, actionlistener);
    }

    public void removeActionListener(ActionListener actionlistener)
    {
        _actionListener = AWTEventMulticaster.remove(_actionListener, actionlistener);
    }

    public boolean isReorderable()
    {
        return false;
    }

    public boolean isSelectionUpwardlyMobile()
    {
        return false;
    }

    public boolean isSelectionDownwardlyMobile()
    {
        return false;
    }

    public void moveSelectionUp()
    {
    }

    public void moveSelectionDown()
    {
    }

    public boolean canAcceptFlavors(DataFlavor adataflavor[])
    {
        // True as soon as any one offered flavor matches the column flavor; an empty array gives
        // false.
        for(int i = 0; i < adataflavor.length; i++)
            if(TransferUtils.supportsDataFlavor(adataflavor[i], _sColumnFlavor))
                return true;

        return false;
    }

    public void addItemListener(ItemListener itemlistener)
    {
        _itemListener = AWTEventMulticaster.add(_itemListener, itemlistener);
    }

    public void removeItemListener(ItemListener itemlistener)
    {
        _itemListener = AWTEventMulticaster.remove(_itemListener, itemlistener);
    }

    public Object[] getSelectedObjects()
    {
        return getSelectedItems();
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // The list's own event is not forwarded; a new event is sent instead, with this picker as
        // source and an empty command string.
        _actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));
    }

    public void itemStateChanged(ItemEvent itemevent)
    {
        // The incoming event is discarded and the shared _itemEvent is sent in its place.
        _itemListener.itemStateChanged(_itemEvent);
    }

    public void keyPressed(KeyEvent keyevent)
    {
        // Enter fires the same action as the list does, then is consumed so the list does not
        // handle it too.
        if(keyevent.getKeyCode() == KeyEvent.VK_ENTER)
        {
            _actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));
            keyevent.consume();
        }
    }

    public void keyReleased(KeyEvent keyevent)
    {
    }

    public void keyTyped(KeyEvent keyevent)
    {
    }

    private boolean _checkFlavorCompatibility(Transferable atransferable[])
    {
        // A null array is rejected, and null elements are skipped. An empty array passes. One
        // non-null element whose flavors are all unacceptable rejects the whole array.
        if(atransferable == null)
            return false;
        for(int i = 0; i < atransferable.length; i++)
        {
            Transferable transferable = atransferable[i];
            if(transferable != null && !canAcceptFlavors(transferable.getTransferDataFlavors()))
                return false;
        }

        return true;
    }

    private SMUIColumn[] _getColumns(Transferable atransferable[])
    {
        if(!_checkFlavorCompatibility(atransferable))
            return null;
        // The result has the same length as the input. An entry whose transferable lacks the
        // column flavor stays null, and any exception while extracting data discards the whole
        // batch.
        SMUIColumn asmuicolumn[] = new SMUIColumn[atransferable.length];
        for(int i = 0; i < atransferable.length; i++)
        {
            Transferable transferable = atransferable[i];
            if(transferable.isDataFlavorSupported(_sColumnFlavor))
            {
                try
                {
                    asmuicolumn[i] = (SMUIColumn)transferable.getTransferData(_sColumnFlavor);
                }
                catch(Exception exception)
                {
                    return null;
                }
            }
        }

        return asmuicolumn;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a failure inside the
     * static initializer surfaces as an error.
     */
    static Class _class(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    private ItemEvent _itemEvent;
    private ColumnList _list;
    private ActionListener _actionListener;
    private ItemListener _itemListener;
    private static final DataFlavor _sColumnFlavor;
    private static final DataFlavor _sFlavors[];
    // Cached class of SMUIColumn
    static Class _sSMUIColumnClass;

    static 
    {
    	// The column flavor comes from the SMUIColumn class. _sFlavors wraps it as the single
    	// entry returned by getSupportedDataFlavors.
    	_sColumnFlavor = TransferUtils.getDataFlavor(_sSMUIColumnClass == null ? (_sSMUIColumnClass = ColumnPicker._class("oracle.sysman.vto.vtos.SMUIColumn")) : _sSMUIColumnClass);
        _sFlavors = (new DataFlavor[] {
            _sColumnFlavor
        });
    }
}
