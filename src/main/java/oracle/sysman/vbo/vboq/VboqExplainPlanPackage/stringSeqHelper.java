/*
 * Marshals a one-dimensional String array as the IDL stringSeq type: a long count followed by each
 * element as a wide string. It also packs arrays into Any values and caches the type code.
 */
package oracle.sysman.vbo.vboq.VboqExplainPlanPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class stringSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vboq/VboqExplainPlan/stringSeq:1.0";

  public static void insert (Any a, String[] that)
  {
    // Writes into a scratch stream taken from the Any, then loads that stream back into the Any
    // under the type code, so the Any ends up holding the encoded array.
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static String[] extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Built once under the class lock: bound 0 makes both the wide string and the sequence
      // unbounded, and the alias attaches the repository id.
      __typeCode = ORB.init ().create_wstring_tc (0);
      __typeCode = ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = ORB.init ().create_alias_tc (stringSeqHelper.id (), "stringSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static String[] read (InputStream istream)
  {
    String value[] = null;
    int length = istream.read_long ();
    value = new String[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = istream.read_wstring ();
    return value;
  }

  public static void write (OutputStream ostream, String[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      ostream.write_wstring (value[i]);
  }

}
