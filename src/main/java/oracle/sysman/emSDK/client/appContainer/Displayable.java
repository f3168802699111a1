package oracle.sysman.emSDK.client.appContainer;

import java.awt.Component;

/**
 * Displayable - a component of an application that the container shows in its frame.
 */
public interface Displayable
{
  /**
   * Prepares the component, when the container adds it.
   */
  public void init();

  /**
   * Returns the AWT component that shows it.
   */
  public Component getDisplay();

  /**
   * Tells whether the application may end now, as when unsaved work was kept or dropped.
   */
  public boolean isExitAllowed();

  /**
   * Frees what the component holds, when the application ends.
   */
  public void destroy();
}
