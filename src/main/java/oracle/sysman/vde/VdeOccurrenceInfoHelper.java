/*
 * Marshals the VdeOccurrenceInfo struct for CORBA. write and read move its five fields in one
 * fixed order: eventId as a long, then eventName, owner, targetName and targetType as wide
 * strings. insert and extract wrap a value in an Any, and type builds the matching struct TypeCode
 * once. Unlike the exception helper, no repository id is written with the struct.
 */
package oracle.sysman.vde;


abstract public class VdeOccurrenceInfoHelper
{
  private static String  _id = "IDL:oracle/sysman/vde/VdeOccurrenceInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vde.VdeOccurrenceInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // insert writes the struct to a scratch output stream and hands the Any an input stream over
    // those bytes, together with the struct TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vde.VdeOccurrenceInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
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
          if (__active)
          {
            // Reached only if type() is re-entered while __active is set; it answers with a
            // recursive TypeCode that refers to this id rather than building again.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Five members, in the same order that read and write use; the strings are unbounded
          // wide strings and eventId is a 32-bit CORBA long.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "eventId",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "eventName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "owner",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "targetName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "targetType",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VdeOccurrenceInfoHelper.id (), "VdeOccurrenceInfo", _members0);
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

  public static oracle.sysman.vde.VdeOccurrenceInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields must be read in the order write emits them, because nothing on the wire names them;
    // swapping two string reads would still parse, but it would put the values in the wrong
    // fields.
    oracle.sysman.vde.VdeOccurrenceInfo value = new oracle.sysman.vde.VdeOccurrenceInfo ();
    value.eventId = istream.read_long ();
    value.eventName = istream.read_wstring ();
    value.owner = istream.read_wstring ();
    value.targetName = istream.read_wstring ();
    value.targetType = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vde.VdeOccurrenceInfo value)
  {
    // With eventId 7 the stream starts with the long 7, followed by the four wide strings in
    // declaration order.
    ostream.write_long (value.eventId);
    ostream.write_wstring (value.eventName);
    ostream.write_wstring (value.owner);
    ostream.write_wstring (value.targetName);
    ostream.write_wstring (value.targetType);
  }

}
