package oracle.sysman.emSDK.client.integration;

import java.awt.Image;

/**
 * DisplayDriver - gives the label and icon of the nodes of a type in the navigator.
 */
public interface DisplayDriver
{
  public void setClientRuntime(ClientRuntime runtime);

  /**
   * Returns the label of the node of the type and name; a null name asks for the label of
   * the type itself.
   */
  public String getLabel(String type, String name);

  /**
   * Returns the icon of the node of the type and name, of the icon size.
   */
  public Image getIcon(String type, String name, int iconSize);
}
