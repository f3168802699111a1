// Stand-in for the charting library's definition of one chart parameter and its value.
package netcharts.util;

import java.util.Vector;

public class NFParamDef
{
  /** The parameter's name. */
  public String name;
  /** The parameter's value as a list; a single value is a list of one. */
  public Vector vector_val;

  public NFParamDef(String name, Vector value)
  {
    this.name = name;
    this.vector_val = value;
  }
}
