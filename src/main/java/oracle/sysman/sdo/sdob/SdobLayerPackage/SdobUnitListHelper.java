/*
 * Marshals SdobUnitList, an unbounded sequence of wide strings mapped to String[], as a 32-bit
 * count followed by each string. type() caches the aliased sequence TypeCode.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;


abstract public class SdobUnitListHelper
{
  private static String  _id = "IDL:oracle/sysman/sdo/sdob/SdobLayer/SdobUnitList:1.0";

  public static void insert (org.omg.CORBA.Any a, String[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static String[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0));
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (SdobUnitListHelper.id (), "SdobUnitList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static String[] read (org.omg.CORBA.portable.InputStream istream)
  {
    String[] value = null;
    // The count sizes the array before any string is read; a count of 0 yields an empty array and
    // reads nothing more.
    int _len4 = istream.read_long ();
    value = new java.lang.String[_len4];
    for (int _i5 = 0; _i5 < value.length; ++_i5)
    {
      value[_i5] = istream.read_wstring ();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    // For {"a", "b"} this writes 2, then the two wide strings in array order, and read rebuilds
    // them in that same order.
    ostream.write_long (value.length);
    for (int _i6 = 0; _i6 < value.length; ++_i6)
    {
      ostream.write_wstring (value[_i6]);
    }
  }

}
