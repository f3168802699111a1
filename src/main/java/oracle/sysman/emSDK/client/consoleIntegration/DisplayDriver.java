package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * DisplayDriver - what the console shows of the objects of a kind (folders, tasks, tools...):
 * the label and the icon of each, by its internal name. The console makes it by class name.
 */
public interface DisplayDriver
{
  public void setImageLoader(ImageLoader loader);

  public String getLabel(String internalName);

  public Image getIcon(String internalName);
}
