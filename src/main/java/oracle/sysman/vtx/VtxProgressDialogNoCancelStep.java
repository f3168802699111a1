package oracle.sysman.vtx;

/**
 * VtxProgressDialogNoCancelStep - a step during which the work can't be
 * cancelled.
 */
public abstract class VtxProgressDialogNoCancelStep extends VtxProgressDialogStep
{
  public boolean isCancellable()
  {
    return false;
  }
}
