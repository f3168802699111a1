package oracle.sysman.emSDK.client.omsClient;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdn.BlackoutPeriodStruct;
import oracle.sysman.vdn.BlackoutScheduleStruct;

/**
 * BlackoutPeriod - the blackout of a target: whether its paging and e-mail notifications are
 * blacked out altogether, and its named schedules (times when they are). Changes are kept on
 * the management server by commit().
 */
public class BlackoutPeriod
{
  private int m_id;
  private Target m_target;
  private boolean m_totalBlackout;
  private Vector m_schedules = new Vector();
  private Client m_client = null;

  /**
   * The blackout the structure gives (as the target service keeps it).
   */
  public BlackoutPeriod(BlackoutPeriodStruct period)
  {
    m_id = period.id;
    m_target = (period.target == null || period.target.name == null) ? null
                                                                     : new Target(period.target);
    m_totalBlackout = period.pagingBlackout && period.emailBlackout;
    for (int i = 0; period.schedules != null && i < period.schedules.length; i++)
      m_schedules.addElement(new BlackoutSchedule(this, period.schedules[i]));
  }

  /**
   * Sets the client whose session commits the blackout.
   */
  void setClient(Client client)
  {
    m_client = client;
  }

  public Target getTarget()
  {
    return m_target;
  }

  /**
   * Tells whether the notifications of the target are blacked out altogether.
   */
  public boolean underTotalBlackout()
  {
    return m_totalBlackout;
  }

  public void setTotalBlackout(boolean total)
  {
    m_totalBlackout = total;
  }

  /**
   * Tells whether the node of the target is blacked out altogether (false for a node, or when
   * the blackout is not one of the server's).
   */
  public boolean isParentTotalBlackout()
  {
    if (m_client == null || m_target == null || "oracle_sysman_node".equals(m_target.type))
      return false;
    try
    {
      TargetManager manager = m_client.getTargetManager();
      return manager.isTotalBlackout(manager.getNode(m_target));
    }
    catch (OmsClientException e)
    {
      return false;
    }
  }

  /**
   * Returns the schedules (BlackoutSchedule) of the blackout.
   */
  public Enumeration getSchedules()
  {
    return ((Vector)m_schedules.clone()).elements();
  }

  /**
   * Returns the schedule of the name, or null.
   */
  public BlackoutSchedule getExistingSchedule(String name)
  {
    for (int i = 0; i < m_schedules.size(); i++)
    {
      BlackoutSchedule schedule = (BlackoutSchedule)m_schedules.elementAt(i);
      if (schedule.getName().equals(name))
        return schedule;
    }
    return null;
  }

  /**
   * Makes a schedule of the name (a one-hour blackout from now, in force), which commit() on it
   * adds to the blackout.
   *
   * @exception DuplicateScheduleException the blackout has a schedule of the name
   */
  public BlackoutSchedule createSchedule(String name)
    throws DuplicateScheduleException
  {
    if (getExistingSchedule(name) != null)
      throw new DuplicateScheduleException("The blackout of " + m_target + " has a schedule " + name);
    return new BlackoutSchedule(this, name);
  }

  /**
   * Removes the schedule of the name (nothing when there is none).
   */
  public void removeExistingSchedule(String name)
  {
    BlackoutSchedule schedule = getExistingSchedule(name);
    if (schedule != null)
      m_schedules.removeElement(schedule);
  }

  /**
   * Adds the schedule, or puts it in the place of the one of its name.
   */
  void putSchedule(BlackoutSchedule schedule)
  {
    BlackoutSchedule old = getExistingSchedule(schedule.getName());
    if (old == null)
      m_schedules.addElement(schedule);
    else if (old != schedule)
      m_schedules.setElementAt(schedule, m_schedules.indexOf(old));
  }

  /**
   * Returns the blackout as the target service keeps it.
   *
   * @exception BadParameterException a schedule can't be written
   */
  public BlackoutPeriodStruct getBlackoutPeriodStruct()
    throws BadParameterException
  {
    BlackoutScheduleStruct[] schedules = new BlackoutScheduleStruct[m_schedules.size()];
    for (int i = 0; i < schedules.length; i++)
      schedules[i] = ((BlackoutSchedule)m_schedules.elementAt(i)).toStruct();
    return new BlackoutPeriodStruct(m_id, (m_target == null) ? null : m_target.toVdn(),
                                    m_totalBlackout, m_totalBlackout, schedules);
  }

  /**
   * Keeps the blackout on the management server.
   *
   * @exception AuthorizationException the server refuses the session
   * @exception InternalException the blackout is not one of the server's, or it can't be kept
   */
  public void commit()
    throws InternalException, AuthorizationException
  {
    if (m_client == null || m_target == null)
      throw new InternalException("The blackout is not one of the management server's targets");
    try
    {
      m_client.getTargetManager().commitBlackoutPeriod(getBlackoutPeriodStruct());
    }
    catch (InitException e)
    {
      throw new InternalException(e.getMessage());
    }
    catch (BadParameterException e)
    {
      throw new InternalException(e.getMessage());
    }
  }
}
