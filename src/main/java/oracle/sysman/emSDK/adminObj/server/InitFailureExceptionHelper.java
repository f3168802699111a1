/*
 * Converts an InitFailureException to and from its CORBA wire form: write puts the repository id,
 * error code, reason, a count and the data strings, read takes them back in that order, and insert
 * and extract wrap the same steps around an Any. type makes the exception's TypeCode on first use
 * and hands out the kept one after.
 */
package oracle.sysman.emSDK.adminObj.server;

public abstract class InitFailureExceptionHelper
{
  private static String  _id = "IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0";

  public static void insert (org.omg.CORBA.Any a, InitFailureException that)
  {
    // Writing the value and reading it back with type() leaves the Any holding both the value and
    // its TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static InitFailureException extract (org.omg.CORBA.Any a)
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
          // A call that reenters while the TypeCode is being built sees __active set and gets a
          // recursive TypeCode for the id.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "errorCode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "reason",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0));
          _members0[2] = new org.omg.CORBA.StructMember (
            "data",
            _tcOf_members0,
            null);
          // __typeCode is set before __active is cleared, so later calls return it at the outer
          // null check.
          __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (InitFailureExceptionHelper.id (), "InitFailureException", _members0);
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

  public static InitFailureException read (org.omg.CORBA.portable.InputStream istream)
  {
    InitFailureException value = new InitFailureException ();
    // the repository id written first by write
    String _dummy = istream.read_string ();
    value.errorCode = istream.read_long ();
    value.reason = istream.read_wstring ();
    int _lendata = istream.read_long ();
    // The array is sized from the count read first; a count of 0 gives an empty array and no
    // strings are read.
    value.data = new String[_lendata];
    for (int _o = 0; _o < value.data.length; ++_o)
      value.data[_o] = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, InitFailureException value)
  {
    ostream.write_string (id ());
    ostream.write_long (value.errorCode);
    ostream.write_wstring (value.reason);
    // Null data is sent as an empty sequence, so the reader always gets a non-null array.
    String[] _data = (value.data == null) ? new String[0] : value.data;
    ostream.write_long (_data.length);
    for (int _i = 0; _i < _data.length; ++_i)
      ostream.write_wstring (_data[_i]);
  }
}
