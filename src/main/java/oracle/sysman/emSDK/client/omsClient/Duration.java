package oracle.sysman.emSDK.client.omsClient;

/**
 * Duration - how long a blackout lasts: from a start time to an end time, or a length in units.
 */
public class Duration
{
  private java.util.Calendar m_startTime;
  private java.util.Calendar m_endTime;
  private int m_length;
  private int m_units;

  public Duration(java.util.Calendar startTime, java.util.Calendar endTime, int length, int units)
  {
    m_startTime = startTime;
    m_endTime = endTime;
    m_length = length;
    m_units = units;
  }

  public java.util.Calendar getStartTime()
  {
    return m_startTime;
  }

  public java.util.Calendar getEndTime()
  {
    return m_endTime;
  }

  public int getLength()
  {
    return m_length;
  }

  public int getUnits()
  {
    return m_units;
  }
}
