/*
 * Streamable holder for a two-dimensional String array, used where a CORBA operation must return
 * or update such a value through a parameter; each hook delegates to string2DSeqHelper.
 */
package oracle.sysman.vbo.vboq.VboqExplainPlanPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class string2DSeqHolder
    implements Streamable
{
  /**
   * Stored by reference; _read replaces it with a newly read array.
   */
  public String value[][] = (String[][])null;

  public string2DSeqHolder ()
  {
  }

  public string2DSeqHolder (String[][] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = string2DSeqHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    string2DSeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return string2DSeqHelper.type ();
  }

}
