/*
 * Marshals VdsPropertyNotFoundException for CORBA, where it travels as its repository ID followed
 * by the reason as a wide string; write and read keep that order. insert and extract pass it
 * through Any values under the exception's type code. type builds that code once, with a single
 * wstring member named reason.
 */
package oracle.sysman.vds;

abstract public class VdsPropertyNotFoundExceptionHelper
{
  private static String  _id = "IDL:oracle/sysman/vds/VdsPropertyNotFoundException:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vds.VdsPropertyNotFoundException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vds.VdsPropertyNotFoundException extract (org.omg.CORBA.Any a)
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
          // __active is set only while the type code is being built, so a nested call made during
          // the build gets a recursive reference by ID instead of starting again.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember ("reason", _tcOf_members0, null);
          __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (VdsPropertyNotFoundExceptionHelper.id (), "VdsPropertyNotFoundException", _members0);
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

  public static oracle.sysman.vds.VdsPropertyNotFoundException read (org.omg.CORBA.portable.InputStream istream)
  {
    // Starts from the no-argument constructor, whose message is the repository ID; only the reason
    // field is then filled from the stream.
    oracle.sysman.vds.VdsPropertyNotFoundException value = new oracle.sysman.vds.VdsPropertyNotFoundException ();
    // read and discard the repository ID
    istream.read_string ();
    value.reason = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vds.VdsPropertyNotFoundException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_wstring (value.reason);
  }

}
