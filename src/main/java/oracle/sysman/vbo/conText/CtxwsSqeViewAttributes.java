package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.vbos.VbosSchemaAttributes;

public class CtxwsSqeViewAttributes  extends  VbosSchemaAttributes implements Cloneable
{
  public Object clone()
  {
    Object theClone;
    try 
    {
      theClone = super.clone();
    } 
    catch (CloneNotSupportedException e) 
    {
      // A failed copy returns null instead of throwing, so callers must check the result.
      return null;
    }
    return theClone;
  }


  public CtxwsSqeViewAttributes()
  {
    // A new instance starts with both values empty, never null.
    init(false);
  }
  
  /**
   * <p>fixNull: fix for any nulls resulting from a query</p>
   */
  public void fixNull()
  {
    // Only null values are replaced, so values read from a query are kept.
    init(true);
  }

  /**
   * <p>init: Common initializer. </p>
   * Sets the values to empty strings; with onlySpecified set, only the null ones.
   * @param onlySpecified boolean
   */
  private void init(boolean onlySpecified)
  {
    if (!onlySpecified || policyName == null)
    {
      policyName = "";
    }

    if (!onlySpecified || queryText == null)
    {
      queryText = "";
    }
  }

  static final long serialVersionUID    = -2954284342660983650L;

  /**
   * policy name
   */
  String policyName;

  /**
   * query text
   */
  String queryText;

}
