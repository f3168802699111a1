package oracle.sysman.vdiBaseComps;

/**
 * Told when the work of a VdiTimer throws.
 */
public interface VdiTimerErrorHandler
{
  /**
   * @param message what the work threw
   * @param timer the timer, which has stopped
   */
  public void handleError(String message, VdiTimer timer);
}
