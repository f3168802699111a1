package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * TaskDescriptor - what the console shows of a job task or event test of its library: the
 * name, description, icon and help of the task, the class of its display and the class of the
 * task. The console makes it by the class name of the task's definition.
 */
public interface TaskDescriptor
{
  /**
   * Takes the descriptor data of the test's definition.
   */
  public void init(String[] args);

  public void setImageLoader(ImageLoader loader);

  public String getDisplayName();

  public String getDescription();

  public Image getIcon();

  public String getHelpId();

  /**
   * Returns the class of the display of the task's parameters.
   */
  public String getClassName();

  /**
   * Returns the class of the task.
   */
  public String getTaskClassName();
}
