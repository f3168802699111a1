/*
 * Marshals boolean arrays for CORBA as a count followed by the values. write puts the length as an
 * IDL long and then each boolean, and read rebuilds an array of that length. insert and extract
 * carry the same encoding in an Any, and type() caches an aliased sequence-of-boolean TypeCode.
 */
package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;


abstract public class ArrayOfBooleanHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject/ArrayOfBoolean:1.0";

  public static void insert (org.omg.CORBA.Any a, boolean[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static boolean[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // An unbounded sequence of tk_boolean, aliased on the next line under this helper's
      // repository id.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (ArrayOfBooleanHelper.id (), "ArrayOfBoolean", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static boolean[] read (org.omg.CORBA.portable.InputStream istream)
  {
    boolean[] value = null;
    // A count of zero gives an empty array, and a negative count throws
    // NegativeArraySizeException.
    int _len214 = istream.read_long ();
    value = new boolean[_len214];
    for (int _i215 = 0; _i215 < value.length; ++_i215)
    {
      value[_i215] = istream.read_boolean ();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, boolean[] value)
  {
    // For example, {true, false} is written as the count 2 and then the two booleans in index
    // order.
    ostream.write_long (value.length);
    for (int _i216 = 0; _i216 < value.length; ++_i216)
    {
      ostream.write_boolean (value[_i216]);
    }
  }

}
