package oracle.sysman.vtaDbApp;

/**
 * An application that is told when the user has logged on.
 */
public interface VTAApp
{
  /**
   * Called once the logon is done; false when the application cannot go on.
   */
  public boolean logonCallback();
}
