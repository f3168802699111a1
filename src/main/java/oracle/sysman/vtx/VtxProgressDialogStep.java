package oracle.sysman.vtx;

/**
 * VtxProgressDialogStep - a step of the work of a VtxProgressDialog, listed
 * in the dialog by its description.
 */
public abstract class VtxProgressDialogStep
{
  public VtxProgressDialogStep()
  {
  }

  public abstract String getDescription();

  /**
   * Returns the share of the whole work the step takes (0 for an equal share).
   */
  public abstract int getBounds();

  /**
   * Whether the user may cancel the work during this step.
   */
  public boolean isCancellable()
  {
    return true;
  }

  /**
   * Whether a cancel asked for during this step waits for its end.
   */
  public boolean isCancelDelayed()
  {
    return false;
  }
}
