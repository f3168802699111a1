package oracle.sysman.vdo;

// internal class to hold all the target data
public class BridgeTargetData
{
  private String targetName = null ;
  private int    targetState = 0 ;

  /**
   * Pairs a target name with a state code and cannot be changed after construction.
   */
  public BridgeTargetData( String name, int state )
  {
    targetName  = name ;
    targetState = state ;
  }
  public String getTargetName()  { return targetName ; }

  public int    getTargetState() { return targetState ; }
}
