package oracle.sysman.vt.slr;

import oracle.sysman.emSDK.client.omsClient.BlackoutSchedule;

/**
 * An exclusion schedule as the exclusion dialog lists it: its ID in the list and the schedule.
 */
class ExclusionUIItem
{
  private int m_id;
  private BlackoutSchedule m_schedule;

  ExclusionUIItem(int id, BlackoutSchedule schedule)
  {
    m_id = id;
    m_schedule = schedule;
  }

  ExclusionUIItem(ExclusionUIItem item)
  {
    this(item.m_id, item.m_schedule);
  }

  public int getID()
  {
    return m_id;
  }

  public BlackoutSchedule getBlackoutSchedule()
  {
    return m_schedule;
  }

  public String toString()
  {
    return m_schedule.getName();
  }
}
