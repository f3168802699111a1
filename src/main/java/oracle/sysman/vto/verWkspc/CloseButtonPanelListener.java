package oracle.sysman.vto.verWkspc;

/**
 * Receives the press of the Close button of a CloseButtonPanel.
 */
public interface CloseButtonPanelListener
{
  /**
   * Close was pressed.
   */
  public void closeActivated();
}
