/*
 * Moves a VxxSchedule between Java and CORBA streams and Anys. write sends data as a 32-bit length
 * followed by that many octets, and read allocates an array of the length it reads and fills it.
 * insert and extract do the same through an Any tagged with the struct's TypeCode. type builds
 * that TypeCode once, a struct whose one member, data, is an unbounded octet sequence, and reuses
 * it afterwards.
 */
package oracle.sysman.vxx.vxxSchedule;

abstract public class VxxScheduleHelper
{
  private static String  _id = "IDL:oracle/sysman/vxx/vxxSchedule/VxxSchedule:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vxx.vxxSchedule.VxxSchedule that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading the written stream back into the Any is what stores the value in it.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vxx.vxxSchedule.VxxSchedule extract (org.omg.CORBA.Any a)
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
          // __active is true only during the build, so a nested call returns a recursive TypeCode
          // by ID.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[0] = new org.omg.CORBA.StructMember ("data", _tcOf_members0, null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VxxScheduleHelper.id (), "VxxSchedule", _members0);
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

  public static oracle.sysman.vxx.vxxSchedule.VxxSchedule read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vxx.vxxSchedule.VxxSchedule value = new oracle.sysman.vxx.vxxSchedule.VxxSchedule ();
    // An empty sequence gives a zero-length array, not null.
    int _len0 = istream.read_long ();
    value.data = new byte[_len0];
    istream.read_octet_array (value.data, 0, _len0);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vxx.vxxSchedule.VxxSchedule value)
  {
    ostream.write_long (value.data.length);
    ostream.write_octet_array (value.data, 0, value.data.length);
  }

}
