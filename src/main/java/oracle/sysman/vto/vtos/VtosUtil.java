package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Helpers of the schema pages (queues, queue tables, partitions, the table wizard...): the Vtos
 * messages and images, and grid-bag layout in one call.
 */
public class VtosUtil
{
  private static MessageBundle s_msgBundle = null;
  private static ImageBundle s_imgBundle = null;

  private VtosUtil()
  {
  }

  /**
   * @param key a Vtos message key
   * @return the message
   */
  public static synchronized String getMessage(String key)
  {
    if (s_msgBundle == null)
    {
      s_msgBundle = MessageBundle.getMessageBundle("Vtos");
    }
    return s_msgBundle.getMessage(key, false);
  }

  /**
   * @param key a Vtos image key
   * @return the image (a blank placeholder when the bundle lacks it)
   */
  public static synchronized Image getImage(String key)
  {
    if (s_imgBundle == null)
    {
      s_imgBundle = ImageBundle.getImageBundle("Vtos");
    }
    return s_imgBundle.getImage(key);
  }

  /**
   * Adds the component to the container under the constraints; a container without a grid-bag
   * layout is given one.
   * @param container the container
   * @param component the component
   * @param anchor GridBagConstraints anchor
   * @param fill GridBagConstraints fill
   * @param gridheight number of rows
   * @param gridwidth number of columns
   * @param gridx column (or RELATIVE)
   * @param gridy row (or RELATIVE)
   * @param insets external padding (none when null)
   * @param ipadx internal horizontal padding
   * @param ipady internal vertical padding
   * @param weightx share of extra width
   * @param weighty share of extra height
   */
  public static void addComponent(Container container, Component component, int anchor, int fill,
                                  int gridheight, int gridwidth, int gridx, int gridy, Insets insets,
                                  int ipadx, int ipady, double weightx, double weighty)
  {
    if (!(container.getLayout() instanceof GridBagLayout))
    {
      container.setLayout(new GridBagLayout());
    }
    GridBagConstraints gbc = new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty,
                                                    anchor, fill,
                                                    (insets == null) ? new Insets(0, 0, 0, 0) : insets,
                                                    ipadx, ipady);
    container.add(component, gbc);
  }
}
