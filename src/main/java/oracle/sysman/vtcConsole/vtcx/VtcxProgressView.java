package oracle.sysman.vtcConsole.vtcx;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.vt.console.omsCommon.CommonPane;

// An abstract base class for views that display execution progress of an
// Executable Object Type, and also provide a mechanism to select from
// active or history executions.
//

public abstract class VtcxProgressView extends VtcxView
  implements SelectionComponent

{
  //
  // Instance methods
  //

  // Constructor

  public VtcxProgressView  (CommonPane pane)

  {
    super(pane);
  }

  // Set the preferred number of rows on screen. This is generally
  // overriden to change the default value.

  public void setPreferredRowsOnScreen( )

  {
    // The default is 7 visible rows; subclasses override this to choose another count.
    getMultColWidget( ).getTable( ).getGrid( ).setPreferredRowsOnScreen(7);
  }

  // Select, deselect etc methods. They have to be overriden only if a
  // modified action is desired

  public void rowSelecting(GridEvent obj)
  {
  }

  /**
   * These are empty defaults, so subclasses override only the events they care about.
   */
  public void rowSelected(GridEvent obj)
  {
  }

  public void rowDeselecting(GridEvent obj)
  {
  }

  public void rowDeselected(GridEvent obj)
  {
  }

  //
  // Abstract methods
  //

  public abstract void setTargetName (String targetName);
  public abstract void setExecNum (int execNum);
  public abstract void addRowSelectListener (GridRowSelectListener listener);
  public abstract void registerInputHandler (CellInputHandler handler);
  public abstract int getSelectedRow( );
  /**
   * This may return null; InnerInputHandler then treats the row as having no data.
   */
  public abstract Selection getSelection(int requestedRow);
  public abstract Selection[] getMultipleSelections();
  public abstract void setDestination (String targetName);
  public abstract void setExecutionNum (int execNum);

}
