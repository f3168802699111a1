/*
 * Streamable holder for a String array passed as an out or inout CORBA parameter; reading, writing
 * and the type code all come from stringSeqHelper.
 */
package oracle.sysman.vbo.vboq.VboqExplainPlanPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class stringSeqHolder
    implements Streamable
{
  /**
   * Starts null; _write hands it to the helper as is.
   */
  public String value[] = null;

  public stringSeqHolder ()
  {
  }

  public stringSeqHolder (String[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = stringSeqHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    stringSeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return stringSeqHelper.type ();
  }

}
