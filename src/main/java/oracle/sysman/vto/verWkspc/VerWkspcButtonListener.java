package oracle.sysman.vto.verWkspc;

/**
 * Receives the presses of the OK and Cancel buttons of a VerWkspcButtonPanel (the workspace
 * dialogs: merge, refresh, rollback, conflicts, differences).
 */
public interface VerWkspcButtonListener
{
  /**
   * OK was pressed.
   */
  public void OKActivated();

  /**
   * Cancel was pressed.
   */
  public void cancelActivated();
}
