// Stands in for the outside oracle.ewt toolkit: one side of a shuttle: items that can be selected,
// given away and taken, as transferables.
package oracle.ewt.shuttle;

import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;

public interface MultiItemPicker extends ItemSelectable
{
  /** The component showing the items. */
  Component getComponent();

  boolean isSelectableItemPresent();

  boolean isItemSelected();

  void deselectAll();

  Transferable[] getSelectedItems();

  Transferable[] getAllSelectableItems();

  void removeSelectedItems();

  void removeAllSelectableItems();

  /** Takes the items; false when they cannot be taken. */
  boolean addSelectedItems(Transferable[] items);

  DataFlavor[] getSupportedDataFlavors();

  boolean canAcceptFlavors(DataFlavor[] flavors);

  /** An action event (a double click) moves the selected items. */
  void addActionListener(ActionListener l);

  void removeActionListener(ActionListener l);
}
