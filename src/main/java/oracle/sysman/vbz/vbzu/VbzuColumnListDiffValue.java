/*
 * A VbzuListDiffValue subtype that declares no members of its own beyond a constructor that takes
 * no arguments.
 */
package oracle.sysman.vbz.vbzu;

/******************************************************************************
 * A list of column names.
 ******************************************************************************/
public class VbzuColumnListDiffValue extends VbzuListDiffValue
{
  public VbzuColumnListDiffValue()
  {
  }
}
