/*
 * Marshals VdvNotificationFilter structs, a user name plus an array of int states, to and from
 * CORBA streams and Any containers. The array travels as an unbounded sequence of CORBA long: a
 * count and then each element, written and read in index order after the name. type() builds the
 * matching struct TypeCode on first use and caches it.
 */
package oracle.sysman.vdv;


abstract public class VdvNotificationFilterHelper
{
  private static String  _id = "IDL:oracle/sysman/vdv/VdvNotificationFilter:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdv.VdvNotificationFilter that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdv.VdvNotificationFilter extract (org.omg.CORBA.Any a)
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
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "userName",
            _tcOf_members0,
            null);
          // A bound of 0 means any length; CORBA long is 32 bits and maps to Java int, matching
          // the int[] field.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
          _members0[1] = new org.omg.CORBA.StructMember (
            "operationStates",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VdvNotificationFilterHelper.id (), "VdvNotificationFilter", _members0);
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

  public static oracle.sysman.vdv.VdvNotificationFilter read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vdv.VdvNotificationFilter value = new oracle.sysman.vdv.VdvNotificationFilter ();
    value.userName = istream.read_wstring ();
    int _len1 = istream.read_long ();
    // The count read from the stream sizes the array directly; a negative count makes this
    // allocation throw NegativeArraySizeException.
    value.operationStates = new int[_len1];
    for (int _i2 = 0; _i2 < value.operationStates.length; ++_i2)
    {
      value.operationStates[_i2] = istream.read_long ();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdv.VdvNotificationFilter value)
  {
    ostream.write_wstring (value.userName);
    // For states {3, 5} the stream gets 2, then 3, then 5, after the name; operationStates must be
    // non-null because its length is read first.
    ostream.write_long (value.operationStates.length);
    for (int _i3 = 0; _i3 < value.operationStates.length; ++_i3)
    {
      ostream.write_long (value.operationStates[_i3]);
    }
  }

}
