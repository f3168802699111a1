package oracle.sysman.vd.ac.lb;

/**
 * A policy applied to a table: the table, its options, label function and predicate, and
 * whether the policy is enabled on it.
 */
public class LbacTableAttributes extends LbacOptionsAttributes
{
  String  policy;
  String  schema;
  String  table;
  String  labelFunction;
  String  predicate;
  boolean isEnabled;

  public Object clone()
  {
    try
    {
      return (LbacTableAttributes) super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }
}
