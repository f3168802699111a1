/*
 * Moves InsufficientInitException values in and out of CORBA streams and Any values, and builds
 * its TypeCode once. The exception has no fields, so write puts only the repository id on the
 * stream and read takes it back off. That keeps the two symmetric, and insert and extract go
 * through the same write and read.
 */
package oracle.sysman.emSDK.adminObj.server;

public abstract class InsufficientInitExceptionHelper
{
  /**
   * Repository id that write puts on the stream and that callers compare to the id of an
   * ApplicationException.
   */
  private static String  _id = "IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0";

  public static void insert (org.omg.CORBA.Any a, InsufficientInitException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any is loaded from a reading view of what write produced, typed with the exception
    // TypeCode set just above.
    a.read_value (out.create_input_stream (), type ());
  }

  public static InsufficientInitException extract (org.omg.CORBA.Any a)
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
          // __active is true only while this thread is building the TypeCode, so a reentrant call
          // gets a recursive TypeCode for the id instead of looping.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [0];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (InsufficientInitExceptionHelper.id (), "InsufficientInitException", _members0);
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

  public static InsufficientInitException read (org.omg.CORBA.portable.InputStream istream)
  {
    InsufficientInitException value = new InsufficientInitException ();
    // the repository id written first by write
    String _dummy = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, InsufficientInitException value)
  {
    ostream.write_string (id ());
  }
}
