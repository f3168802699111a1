/*
 * Marshals VxxOEMKey to and from CORBA streams and Any values. The fields travel in a fixed order:
 * username, repositoryUser and locale as wide strings, then perSessionToken through
 * VxxTimeStampHelper. read and write must keep that order. type builds a four-member struct
 * TypeCode once, nesting the timestamp's TypeCode, and caches it. insert and extract drive write
 * and read through an Any.
 */
package oracle.sysman.vxx;

abstract public class VxxOEMKeyHelper
{
  private static String  _id = "IDL:oracle/sysman/vxx/VxxOEMKey:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vxx.VxxOEMKey that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vxx.VxxOEMKey extract (org.omg.CORBA.Any a)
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
          // While __active is true, a nested request for this TypeCode, such as one made while
          // building a member's TypeCode, receives a recursive TypeCode naming this id rather than
          // looping.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember ("username", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember ("repositoryUser", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember ("locale", _tcOf_members0, null);
          // The fourth member's TypeCode comes from VxxTimeStampHelper, so that helper must
          // describe the same layout its read and write use.
          _tcOf_members0 = oracle.sysman.vxx.VxxTimeStampHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember ("perSessionToken", _tcOf_members0, null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VxxOEMKeyHelper.id (), "VxxOEMKey", _members0);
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

  public static oracle.sysman.vxx.VxxOEMKey read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vxx.VxxOEMKey value = new oracle.sysman.vxx.VxxOEMKey ();
    value.username = istream.read_wstring ();
    value.repositoryUser = istream.read_wstring ();
    value.locale = istream.read_wstring ();
    // The token is read last, after the three strings, matching the order in write.
    value.perSessionToken = oracle.sysman.vxx.VxxTimeStampHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vxx.VxxOEMKey value)
  {
    ostream.write_wstring (value.username);
    ostream.write_wstring (value.repositoryUser);
    ostream.write_wstring (value.locale);
    oracle.sysman.vxx.VxxTimeStampHelper.write (ostream, value.perSessionToken);
  }

}
