package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * BaseTaskDescriptor - a task descriptor whose subclass names, in its constructor, the message
 * facility (and its resource package) and the message ids of the name and description, the
 * image id of the icon, the help id and the classes of the display and of the task.
 */
public class BaseTaskDescriptor implements TaskDescriptor
{
  protected String facility;
  protected String resourcePackage;
  protected String displayName;
  protected String description;
  protected String icon;
  protected String helpId;
  protected String className;
  protected String taskClassName;

  private ImageLoader m_loader;

  public void init(String[] args)
  {
  }

  public void setImageLoader(ImageLoader loader)
  {
    m_loader = loader;
  }

  /**
   * Returns the message of the id in the facility's bundle; without a facility the id is the
   * text.
   */
  protected String getMessage(String id)
  {
    if (id == null || facility == null)
      return id;
    String text = MessageBundle.getMessageBundle(facility, (java.util.Locale)null, resourcePackage).getMessage(id, false);
    return (text == null) ? id : text;
  }

  public String getDisplayName()
  {
    return getMessage(displayName);
  }

  public String getDescription()
  {
    return getMessage(description);
  }

  /**
   * Returns the image of the icon id in the facility's images, or null without an icon.
   */
  public Image getIcon()
  {
    if (icon == null || facility == null)
      return null;
    String pkg = (resourcePackage == null) ? "oracle.sysman.resources" : resourcePackage;
    return new ImageBundle(m_loader, java.util.Locale.getDefault(), facility, pkg).getImage(icon);
  }

  public String getHelpId()
  {
    return helpId;
  }

  public String getClassName()
  {
    return className;
  }

  public String getTaskClassName()
  {
    return taskClassName;
  }
}
