/*
 * Marshals VborDate as a CORBA struct of six booleans and builds its struct type code, which is
 * cached after the first build. read, write and the type code all list the fields in one order:
 * date, hour, minute, month, second, year. That order is alphabetical, not by size of unit, and
 * changing it in only one of the three places breaks decoding. insert and extract go through read
 * and write.
 */
package oracle.sysman.vbo.lmviewer;


abstract public class VborDateHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/lmviewer/VborDate:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.lmviewer.VborDate that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.lmviewer.VborDate extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the type code is being built, so a re-entrant call receives a recursive
   * placeholder rather than recursing.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Takes the TypeCode class lock shared with SearchObjectEntryHelper's type(), then checks
      // again so only the first caller builds the code.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Six members, one per field, each with the primitive boolean type code.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "date",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "hour",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "minute",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "month",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "second",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember (
            "year",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VborDateHelper.id (), "VborDate", _members0);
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

  public static oracle.sysman.vbo.lmviewer.VborDate read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.lmviewer.VborDate value = new oracle.sysman.vbo.lmviewer.VborDate ();
    // Each boolean is one octet on the wire, so a value takes six octets. Example: with only year
    // set, the octets read 0, 0, 0, 0, 0, 1.
    value.date = istream.read_boolean ();
    value.hour = istream.read_boolean ();
    value.minute = istream.read_boolean ();
    value.month = istream.read_boolean ();
    value.second = istream.read_boolean ();
    value.year = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.lmviewer.VborDate value)
  {
    // The order must match read; writing month before minute here would swap those two flags on
    // the receiving side.
    ostream.write_boolean (value.date);
    ostream.write_boolean (value.hour);
    ostream.write_boolean (value.minute);
    ostream.write_boolean (value.month);
    ostream.write_boolean (value.second);
    ostream.write_boolean (value.year);
  }

}
