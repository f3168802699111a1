/*
 * Marshals a VniControllerInstruction as two wide strings, name then value, with no repository ID
 * in front. type() builds a struct TypeCode that lists the same two members in the same order.
 * read, write and type() must agree on that order, and VniControllerInstructionListHelper reuses
 * all three for each element of a list.
 */
package oracle.sysman.vni;


abstract public class VniControllerInstructionHelper
{
  private static String  _id = "IDL:oracle/sysman/vni/VniControllerInstruction:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vni.VniControllerInstruction that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vni.VniControllerInstruction extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The second null check, made under the lock on TypeCode.class, lets only one build store
      // the TypeCode; later calls return the cached one.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // The member order here fixes the order that read and write use: index 0 is name and
          // index 1 is value.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "value",
            _tcOf_members0,
            null);
          // This is a struct TypeCode, so unlike the exception helper, no ID is marshalled in the
          // stream.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VniControllerInstructionHelper.id (), "VniControllerInstruction", _members0);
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

  public static oracle.sysman.vni.VniControllerInstruction read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are filled in stream order, so a stream written with value first would swap the two
    // fields without any error.
    oracle.sysman.vni.VniControllerInstruction value = new oracle.sysman.vni.VniControllerInstruction ();
    value.name = istream.read_wstring ();
    value.value = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vni.VniControllerInstruction value)
  {
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.value);
  }

}
