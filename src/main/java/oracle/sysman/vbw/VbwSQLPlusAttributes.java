package oracle.sysman.vbw;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * VbwSQLPlusAttributes - the attributes of a SQL*Plus worksheet object; it
 * has none beyond the name every object has.
 */
public class VbwSQLPlusAttributes extends VboAttributesObject
{
  public VbwSQLPlusAttributes()
  {
  }

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }
}
