package oracle.sysman.vt.ac.lb;

/**
 * The input handler of the tag column of the labels page: as BlockNumericInputHandler, a number
 * in the entry row only.
 */
public class BlockNumericInputHandler2 extends BlockNumericInputHandler
{
  public BlockNumericInputHandler2(int lastRow)
  {
    super(lastRow);
  }
}
