/*
 * Streams SdobColumnInfo structs and builds their TypeCode. name travels as a wide string and
 * isString as a boolean, in that order in read, in write and in the member list of type(). insert
 * and extract go through write and read, and the TypeCode is built once and cached in a static
 * field.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

/**
 * Information associated with the columns in the SDO_GEOMETRY
 * table.
 */
abstract public class SdobColumnInfoHelper
{
  private static String  _id = "IDL:oracle/sysman/sdo/sdob/SdobLayer/SdobColumnInfo:1.0";

  public static void insert (org.omg.CORBA.Any any, SdobColumnInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static SdobColumnInfo extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Set only during this thread's own build of the TypeCode, so a nested call gets a
          // recursive placeholder rather than starting a second build.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Bound 0 declares an unbounded wide string, matching the write_wstring and read_wstring
          // calls below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "isString",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (SdobColumnInfoHelper.id (), "SdobColumnInfo", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static SdobColumnInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    SdobColumnInfo value = new SdobColumnInfo ();
    // Fields are read in the same order that write emits them. Swapping these two calls would
    // misparse every record after the first.
    value.name = istream.read_wstring ();
    value.isString = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, SdobColumnInfo value)
  {
    ostream.write_wstring (value.name);
    ostream.write_boolean (value.isString);
  }

}
