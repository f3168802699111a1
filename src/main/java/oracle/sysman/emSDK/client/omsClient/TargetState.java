package oracle.sysman.emSDK.client.omsClient;

/**
 * TargetState - the state of a target: its name and type, and its state as its events report
 * it (the severity of their outstanding occurrences).
 */
public class TargetState
{
  public static final int UNMONITORED = 1;
  public static final int UP = 2;
  public static final int CLEAR = 15;
  public static final int WARNING = 20;
  public static final int ALERT = 25;
  public static final int UNKNOWN = 30;
  public static final int DOWN = 35;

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
