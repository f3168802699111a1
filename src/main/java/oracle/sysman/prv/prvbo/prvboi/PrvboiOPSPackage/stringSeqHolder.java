/*
 * Holds a string array for CORBA out and inout parameters, and hands its marshalling and type code
 * to stringSeqHelper so both encode the sequence identically.
 */
package oracle.sysman.prv.prvbo.prvboi.PrvboiOPSPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class stringSeqHolder
  implements Streamable
{
  public String value[] = null;

  public stringSeqHolder ()
  {
  }
  public stringSeqHolder (String[] initial)
  {
    value = initial;
  }
  public void _read (InputStream istream)
  {
    value = stringSeqHelper.read (istream);
  }

  public void _write (OutputStream ostream)
  {
    stringSeqHelper.write (ostream, value);
  }

  public TypeCode _type ()
  {
    return stringSeqHelper.type ();
  }
}
