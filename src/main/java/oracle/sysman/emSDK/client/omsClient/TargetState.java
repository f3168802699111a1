package oracle.sysman.emSDK.client.omsClient;

/**
 * TargetState - the state of a target: its name and type, and whether it is up, down or
 * unknown.
 */
public class TargetState
{
  public static final int UNKNOWN = 0;
  public static final int UP = 1;
  public static final int DOWN = 2;

  /** The name of the target. */
  public String name;
  /** The type of the target. */
  public String type;
  private int m_state;

  public TargetState(String name, String type, int state)
  {
    this.name = name;
    this.type = type;
    m_state = state;
  }

  public int getState()
  {
    return m_state;
  }
}
