package oracle.sysman.vbz.vbzu;

/******************************************************************************
 * The high values of a partition: for each partition column, its name, its
 * datatype and its high value, three entries in that order.
 ******************************************************************************/
public class VbzuHighValueListDiffValue extends VbzuListDiffValue
{
  public VbzuHighValueListDiffValue()
  {
  }
}
