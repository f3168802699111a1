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
import oracle.ewt.table.TableScrollBox;

/**
 * Picker side of a shuttle that lists levels from a LevelList inside a scroll box and exchanges
 * them as Transferables of the level flavor. Reordering is not supported.
 */
class LevelFromPicker implements ToMultiItemPicker,
                                 ItemListener,
                                 ActionListener,
                                 KeyListener
{
    public LevelFromPicker()
    {
        _list = new LevelList();

        // The picker listens to its own list so it can forward item, action and Enter-key events
        // to its own listeners with itself as the source.
        _list.addItemListener(this);
        _list.addActionListener(this);
        _list.addKeyListener(this);

        // The scroll box, not the list, is what getComponent hands out, so outside listeners
        // attach to the scroll box.
        _scrollBox = new TableScrollBox(_list, 0, 0);
    }

    /**
     * Returns a new array in current list order; an empty list gives an empty array.
     */
    public oracle.sysman.vto.vtos.SMUILevel[] getLevels()
    {
        int count = _list.getItemCount();
        oracle.sysman.vto.vtos.SMUILevel[] levels = 
                                new oracle.sysman.vto.vtos.SMUILevel[count];

        for (int i = 0; i < count; i++)
        {
            levels[i] = _list.getLevel(i);
        }

        return levels;
    }

    public boolean isMultipleMode()
    {
        return _list.isMultipleMode();
    }
    
    public void setLevels(oracle.sysman.vto.vtos.SMUILevel[] levels)
    {
        // clear out any existing levels
        _list.removeLevels(0, _list.getItemCount());

        // add the level list
        _list.addLevels(0, levels);

        // One shared event is fired after a bulk replace so listeners re-read the picker state.
        if (_itemListener != null)
        {
            _itemListener.itemStateChanged(_itemEvent);
        }
    }
    
    public void setEnabled(boolean flag)
    {
        _list.setEnabled(flag);
    }
    
    public void setMultipleMode(boolean flag)
    {
        _list.setMultipleMode(flag);
    }


    // -------------------------------------------------------------------------
    // ToMultiItemPicker APIs.
    // -------------------------------------------------------------------------

    /**
     * Return whether or not this picker currently has anything to be chosen.
     */    
    public boolean isSelectableItemPresent()
    {
        return (_list.getItemCount() > 0);
    }

    /**
     * Return <code>true</code> if this selectable has selected items.
     */
    public boolean isItemSelected()
    {
        // getSelectedIndex gives a negative value when nothing is selected.
        return (_list.getSelectedIndex() >= 0);
    }

    /**
     * Deselect all of the selected items.
     */
    public void deselectAll()
    {
        _list.deselectAll();
    }

    /**
     * Add the selected items to target.
     */
    public boolean addSelectedItems(Transferable[] items)
    {
        // Null when the array is null, an entry has an unaccepted flavor, or extraction throws.
        oracle.sysman.vto.vtos.SMUILevel[] levels = _getLevels(items);

        // An empty input array passes the flavor check but adds nothing, so it also reports false.
        if (levels == null || levels.length == 0)
        {
            return false;
        }

        // New levels are appended at the end and then the whole list is re-sorted by name, so
        // their final positions are only known after sorting.
        int index = _list.getItemCount();

        _list.addLevels(index, levels);
        _list.sort();

        // select the new entry
        _list.deselectAll();

        // select the first new item added and make sure that its visible
        String levelName = levels[0].getName();

        // Looks the first added level up by name after the sort; with duplicate names the first
        // match in sorted order is selected.
        index = _list.getIndex(levelName);
        _list.select(index);
        _list.makeVisible(index);

        return true;
    }

    /**
     * Remove the selected items.
     */
    public void removeSelectedItems()
    {
        // The first selected index is read again after each removal, because removing an item
        // shifts the indices of those after it. The loop ends once no selection remains.
        for (int i = _list.getSelectedIndex(); i >= 0; 
                 i = _list.getSelectedIndex())
        {
            _list.removeLevels(i, 1);
        }
    }

    /**
     * Remove all selectable items.
     */
    public void removeAllSelectableItems()
    {
        _list.removeLevels(0, _list.getItemCount());
    }

    /**
     * Return an array of the selected items currently selected.
     */
    public Transferable[] getSelectedItems()
    {
        int[] selectedIndices = _list.getSelectedIndexes();

        // Returns null, not an empty array, when nothing is selected; getSelectedObjects passes
        // that null on.
        if (selectedIndices == null || selectedIndices.length == 0)
        {
            return null;
        }

        Transferable[] items = new Transferable[selectedIndices.length];

        for (int i = 0; i < selectedIndices.length; i++)
        {
            items[i] = ObjectTransferable.createTransferable(
                                       _list.getLevel(selectedIndices[i]));
        }

        return items;
    }

    /**
     * Return an array of the all selectable items.
     */
    public Transferable[] getAllSelectableItems()
    {
        int itemCount = _list.getItemCount();
        // Unlike getSelectedItems, an empty list yields an empty array rather than null.
        Transferable[] items = new Transferable[itemCount];

        for (int i = 0; i < itemCount; i++)
        {
            items[i] = ObjectTransferable.createTransferable(_list.getLevel(i));
        }

        return items;
    }
    

    /**
     * Returns what data flavors this selectable supports.
     */
    public DataFlavor[] getSupportedDataFlavors()
    {        
        return _sFlavors;
    }

    /**
     * Returns the component used by this picker. Listeners may need to
     * be added to this component.
     */
    public Component getComponent()
    {
        return _scrollBox;
    }

    /**
     * Adds an ActionListener. The listener will receive an ActionEvent
     * at the appropriate time.
     */
    public void addActionListener(ActionListener listener)
    {
        _actionListener = 
          AWTEventMulticaster.add(_actionListener, listener);
    }

    /**
     * Removes an ActionListener.
     */
    public void removeActionListener(ActionListener listener)
    {
        _actionListener =
          AWTEventMulticaster.remove(_actionListener, listener);
    }

    /**
     * Return whether or not this picker supports reordering.
     */
    public boolean isReorderable()
    {
        return false;
    }

    /**
     * Return whether the selected items are upwardly mobile,
     * which answers the question of whether the selected items
     * are the <B>top-most</B> items in the list.
     */
    public boolean isSelectionUpwardlyMobile()
    {
        return false;
    }

    /**
     * Return whether the selected items are downwardly mobile,
     * which answers the question of whether the selected items
     * are the <B>bottom-most</B> items in the list.
     */
    public boolean isSelectionDownwardlyMobile()
    {
        return false;
    }

    /**
     * Reordering is not supported; does nothing.
     */
    public void moveSelectionUp()
    {    
    }
    
    public void moveSelectionDown()
    {
    }

    /**
     * Return whether the flavors specified can be added.
     */
    public boolean canAcceptFlavors(DataFlavor[] flavors)
    {
        // Accepts as soon as any one offered flavor matches the level flavor.
        for (int i = 0; i < flavors.length; i++)
        {
            if (TransferUtils.supportsDataFlavor(flavors[i], _sLevelFlavor))
            {
                return true;
            }
        }

        return false;
    }    

    /**
     * Adds a listener for changes to this picker.
     */
    public void addItemListener(ItemListener listener)
    {
        _itemListener = 
            AWTEventMulticaster.add(_itemListener, listener);
    }

    /**
     * Removes a listener for changes to this selection.
     */
    public void removeItemListener(ItemListener listener)
    {
        _itemListener =
            AWTEventMulticaster.remove(_itemListener, listener);
    }

    /**
     * Returns an object array of the selected items. Use getSelectedItems()
     * instead.
     */
    public Object[] getSelectedObjects()
    {
        return getSelectedItems();
    }

    /**
     * Handles events from the _list and forwards it to the 
     * accumulated ActionListener.
     */
    public void actionPerformed(ActionEvent evt)
    {
        // forward the action as our own; the command isn't important
        _actionListener.actionPerformed(new ActionEvent(this,
                                                        ActionEvent.ACTION_PERFORMED,
                                                        ""));
    }

    /**
     * Handles events from the list and forwards it to the
     * accumulated ItemListener.
     */
    public void itemStateChanged(ItemEvent evt)
    {
        // forward the item event as our own, reusing the same event each time
        _itemListener.itemStateChanged(_itemEvent);
    }

    /**
     * Handles KeyPress events and translates them into an action
     * event if the enter key was pressed.
     */
    public void keyPressed(KeyEvent event)
    {
        // Enter is turned into the picker's action event, the same one the list's own action
        // produces.
        if (event.getKeyCode() == KeyEvent.VK_ENTER)
        {
            // forward the action as our own; the command isn't important
            _actionListener.actionPerformed(
                          new ActionEvent(this,
                                          ActionEvent.ACTION_PERFORMED,
                                          ""));

            // Consumed so the list does not also handle the Enter key.
            event.consume();
        }
    }

    /**
     * KeyListener API 
     */
    public void keyReleased(KeyEvent event)
    {
    }

    /**
     * KeyListener API
     */
    public void keyTyped(KeyEvent event)
    {
    }


    //--------------------------------------------------------------------------
    // Private APIs
    //--------------------------------------------------------------------------

    /**
     * Check a list of transferables for flavor compatibility and return
     * true if they are all compatible.
     */
    private boolean _checkFlavorCompatibility(Transferable[] transferables)
    {
        // A null array is rejected; an empty array is accepted.
        if (transferables == null)
        {
            return false;
        }

        for (int i = 0; i < transferables.length; i++)
        {
            Transferable curTransfer = transferables[i];

            // Null entries are skipped here rather than rejected.
            if (curTransfer != null &&
                !canAcceptFlavors(curTransfer.getTransferDataFlavors()))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Given a list of Transferables, return an array of SMUILevels.
     * This is a useful helper method and *does* not in any way 
     * affect the state or the representation of this class.
     *
     * If some of these of these transferables cannot be represented by this
     * class then just return null.
     */
    private oracle.sysman.vto.vtos.SMUILevel[]
                                   _getLevels(Transferable[] transferables)
    {
        if (!_checkFlavorCompatibility(transferables))
        {
            return null;
        }

        // Result has one slot per transferable, in the same order.
        oracle.sysman.vto.vtos.SMUILevel[] levels = 
                     new oracle.sysman.vto.vtos.SMUILevel[transferables.length];

        for (int i = 0; i < transferables.length; i++)
        {
            Transferable curTransferable = transferables[i];

            // An entry that does not report the level flavor leaves its slot null.
            if (curTransferable.isDataFlavorSupported(_sLevelFlavor))
            {
                try
                {
                    levels[i] = 
                    (oracle.sysman.vto.vtos.SMUILevel)curTransferable.getTransferData(_sLevelFlavor);
                }
                catch (Exception e)
                {
                    // Any failure reading one entry discards the whole batch.
                    return null;
                }
            }
        }

        return levels;
    }


    //--------------------------------------------------------------------------
    // Data members
    //--------------------------------------------------------------------------

    private LevelList _list;
    private oracle.ewt.table.TableScrollBox _scrollBox;
    private ActionListener _actionListener;
    private ItemListener   _itemListener;
    /**
     * Shared event with no item and state SELECTED; it only signals that something changed and is
     * reused for every notification.
     */
    private ItemEvent _itemEvent = new ItemEvent(this,
                                                 ItemEvent.ITEM_STATE_CHANGED,
                                                 null,
                                                 ItemEvent.SELECTED);
    /**
     * Single flavor keyed on the SMUILevel class; both getSupportedDataFlavors and the acceptance
     * checks use it.
     */
    private static final DataFlavor _sLevelFlavor = 
           TransferUtils.getDataFlavor(oracle.sysman.vto.vtos.SMUILevel.class);
    private static final DataFlavor[] _sFlavors = {_sLevelFlavor};
}
