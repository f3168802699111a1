package oracle.sysman.vd.ac.lb;

/**
 * A policy applied to a schema: the schema, its options and whether the policy is enabled on it.
 */
public class LbacSchemaAttributes extends LbacOptionsAttributes
{
  String  policy;
  String  schema;
  boolean isEnabled;

  public Object clone()
  {
    try
    {
      return (LbacSchemaAttributes) super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }
}
