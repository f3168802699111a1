package oracle.sysman.vtd;

/**
 * Holders the capacity planner's data extraction passes values back in.
 */
public class VtdDES
{
  /**
   * An int passed by reference: the method that takes one sets its field.
   */
  public static class IntWrapper
  {
    public int intField;
  }
}
