package oracle.sysman.vto.vton;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoImgGridShuttlePanel;

/**
 * The shuttle of the export and import wizards' user pages: the users available on the left,
 * those chosen on the right.
 */
public class VtonUserSelPanel extends VtoImgGridShuttlePanel
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

  /**
   * @param image the image of every user
   */
  public VtonUserSelPanel(Image image)
  {
    super(image);
    setSourceLabel(m_msgBundle.getMessage("3255", false));
    setDestinationLabel(m_msgBundle.getMessage("3256", false));
  }

  /**
   * The users of the first list not in the second, in their order.
   * @param users all the users
   * @param chosen the users chosen (may be null)
   * @return those left to choose from
   */
  public String[] getAvailableUserItems(String[] users, String[] chosen)
  {
    if (users == null)
    {
      return new String[0];
    }
    Vector available = new Vector();
    for (int i = 0; i < users.length; i++)
    {
      boolean isChosen = false;
      for (int j = 0; chosen != null && j < chosen.length && !isChosen; j++)
      {
        isChosen = users[i] != null && users[i].equals(chosen[j]);
      }
      if (!isChosen)
      {
        available.addElement(users[i]);
      }
    }
    String[] items = new String[available.size()];
    available.copyInto(items);
    return items;
  }

  /**
   * Puts these users on the left instead of those there.
   * @param items the users (may be null)
   */
  public void setSourceItems(String[] items)
  {
    removeAllSrcItems();
    for (int i = 0; items != null && i < items.length; i++)
    {
      addSourceItem(items[i]);
    }
  }

  /**
   * Puts these users on the right instead of those there.
   * @param items the users (may be null)
   */
  public void setDestinationItems(String[] items)
  {
    removeAllDestItems();
    for (int i = 0; items != null && i < items.length; i++)
    {
      addDestinationItem(items[i]);
    }
  }
}
