package oracle.sysman.vto.standby;

/**
 * Receives the presses of the OK and Cancel buttons of a StandbyButtonBar.
 */
public interface StandbyButtonListener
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
