/*
 * Converts a short[] to and from its CORBA form, an aliased unbounded sequence of shorts. write
 * sends a long count and then each short, and read rebuilds the array in the same order. insert
 * and extract use these two to move an array through an Any, and type() builds the alias TypeCode
 * once and caches it.
 */
package oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage;


abstract public class VbosSdoEstimateStepsArrayHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosSdoTilingLevel/VbosSdoEstimateStepsArray:1.0";

  public static void insert (org.omg.CORBA.Any a, short[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static short[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Bound 0 makes the sequence unbounded, and the alias built next wraps it so that an Any
      // carries the repository id held in _id.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short));
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbosSdoEstimateStepsArrayHelper.id (), "VbosSdoEstimateStepsArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static short[] read (org.omg.CORBA.portable.InputStream istream)
  {
    short[] value = null;
    // A negative count makes the array allocation throw NegativeArraySizeException.
    int _len274 = istream.read_long ();
    value = new short[_len274];
    for (int _i275 = 0; _i275 < value.length; ++_i275)
    {
      value[_i275] = istream.read_short ();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, short[] value)
  {
    // For {3, 7} the stream gets the long 2 followed by the shorts 3 and 7, which read turns back
    // into the same two-element array.
    ostream.write_long (value.length);
    for (int _i276 = 0; _i276 < value.length; ++_i276)
    {
      ostream.write_short (value[_i276]);
    }
  }

}
