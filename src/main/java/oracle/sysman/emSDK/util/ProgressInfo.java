package oracle.sysman.emSDK.util;

/**
 * ProgressInfo - how a progress listener wants to be told of progress: the size of a step
 * and the value of the whole task (a listener of percents wants steps of 10 up to 100, a
 * listener of the steps of a dialog steps of 1 up to their number).
 */
public class ProgressInfo
{
  private int m_increment;
  private int m_max;

  public ProgressInfo(int increment, int max)
  {
    m_increment = increment;
    m_max = max;
  }

  /**
   * Returns the size of a step.
   */
  public int getIncrement()
  {
    return m_increment;
  }

  /**
   * Returns the value of the whole task.
   */
  public int getMax()
  {
    return m_max;
  }
}
