package oracle.sysman.emSDK.client.util.printComponent;

/**
 * PrintJobException - a print job failed, in a state of the job.
 */
public class PrintJobException extends Exception
{
  private int m_state;

  /**
   * @param state the state of the job when it failed
   */
  public PrintJobException(int state, String message)
  {
    super(message);
    m_state = state;
  }

  public int getState()
  {
    return m_state;
  }
}
