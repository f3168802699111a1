package oracle.sysman.vtcConsole.vtcx;

import oracle.ewt.lwAWT.LWChoice;

/**
 * The choice of the owner of a job, event or group on the permissions page: the users, with a
 * lookup of a user's position.
 */
public class OwnerChoice extends LWChoice
{
  public OwnerChoice()
  {
    super();
  }

  /**
   * Returns the position of the user in the choice, or -1 when the user is not listed.
   */
  public int indexOf(String item)
  {
    for (int i = 0; i < getItemCount(); i++)
    {
      if (getItem(i).equals(item))
        return i;
    }
    return -1;
  }
}
