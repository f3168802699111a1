package oracle.sysman.vtx;

/**
 * VtxProgressDialogDelayedCancelStep - a step that runs to its end when the
 * work is cancelled during it.
 */
public abstract class VtxProgressDialogDelayedCancelStep extends VtxProgressDialogStep
{
  public boolean isCancelDelayed()
  {
    return true;
  }
}
