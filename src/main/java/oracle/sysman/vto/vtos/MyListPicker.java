package oracle.sysman.vto.vtos;

import oracle.ewt.lwAWT.LWList;
import oracle.ewt.shuttle.ListPicker;

/**
 * List picker for the columns-to-drop side of the drop columns shuttle.
 */
class MyListPicker extends ListPicker
{
  private final VtosDropColsDialog dialog;


  public MyListPicker(VtosDropColsDialog dialog, LWList list)
  {
    super(list);
    this.dialog = dialog;
  }

  /**
   * Override default implementation to disable reordering items in the list.
   *
   * @return false.
   */
  public boolean isReorderable()
  {
    // With reordering off, the drop list keeps the order in which items were added, and onOk
    // follows that order.
    return false;
  }

};
