// Stands in for the outside oracle.ewt toolkit: cells that are selected but not edited.
package oracle.ewt.grid;

public class NullInputHandler extends CellInputHandler
{
  protected NullInputHandler()
  {
  }

  public static CellInputHandler getCellInputHandler()
  {
    return s_handler;
  }

  private static final NullInputHandler s_handler = new NullInputHandler();
}
