package oracle.sysman.emSDK.common.notification;

/**
 * EnhancedNotificationFilter - the states of jobs (type 1) and events (type 2) of which an
 * administrator is notified, by e-mail or by page: job broken (4), status change (9), stepped
 * status (11), suspended (14); event critical (25), warning (20), clear (15), notify (303),
 * blackout start (101). The filter is kept as a mask of one bit a state.
 */
public class EnhancedNotificationFilter
{
  /** The type and state of each bit of the mask, bit 0 first. */
  private static final int[][] STATES =
  {
    { 2, 25 }, { 2, 20 }, { 2, 15 }, { 2, 303 }, { 2, 101 },
    { 1, 4 }, { 1, 9 }, { 1, 11 }, { 1, 14 }
  };

  private int m_mask;

  public int getMask()
  {
    return m_mask;
  }

  public void setMask(int mask)
  {
    m_mask = mask;
  }

  /**
   * Returns whether the administrator is notified of the state; false for a state the filter
   * does not have.
   */
  public boolean isFilterOn(int type, int state)
  {
    int bit = getBit(type, state);
    return bit >= 0 && (m_mask & (1 << bit)) != 0;
  }

  /**
   * Sets whether the administrator is notified of the state (null is not); a state the filter
   * does not have is left.
   */
  public void setFilter(int type, int state, Boolean on)
  {
    int bit = getBit(type, state);
    if (bit < 0)
      return;
    if (on != null && on.booleanValue())
      m_mask |= 1 << bit;
    else
      m_mask &= ~(1 << bit);
  }

  private static int getBit(int type, int state)
  {
    for (int i = 0; i < STATES.length; i++)
      if (STATES[i][0] == type && STATES[i][1] == state)
        return i;
    return -1;
  }
}
