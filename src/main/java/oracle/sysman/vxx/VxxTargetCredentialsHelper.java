/*
 * Marshals VxxTargetCredentials for CORBA. write puts the five string fields as wide strings in
 * the order username, password, service, role, strLocale, and read fills a new object in that
 * order. Both must stay in step with each other and with the member list that type() builds.
 * insert tags an Any with the typecode and loads it with the written value, and extract reads the
 * value back from the Any's stream.
 */
package oracle.sysman.vxx;

abstract public class VxxTargetCredentialsHelper
{
  private static String  _id = "IDL:oracle/sysman/vxx/VxxTargetCredentials:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vxx.VxxTargetCredentials that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vxx.VxxTargetCredentials extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The struct typecode is cached after its first build, and the null check is repeated under the
   * lock on TypeCode.class. __active marks a build in progress, so a call nested inside the build
   * gets a recursive typecode by id instead of starting a second build.
   */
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
          // There are five members, each an unbounded wide string (bound 0), listed in the same
          // field order that read and write use.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember ("username", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember ("password", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember ("service", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember ("role", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember ("strLocale", _tcOf_members0, null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VxxTargetCredentialsHelper.id (), "VxxTargetCredentials", _members0);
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

  public static oracle.sysman.vxx.VxxTargetCredentials read (org.omg.CORBA.portable.InputStream istream)
  {
    // The new object starts with empty strings, and each field is then overwritten from the
    // stream.
    oracle.sysman.vxx.VxxTargetCredentials value = new oracle.sysman.vxx.VxxTargetCredentials ();
    value.username = istream.read_wstring ();
    value.password = istream.read_wstring ();
    value.service = istream.read_wstring ();
    value.role = istream.read_wstring ();
    value.strLocale = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vxx.VxxTargetCredentials value)
  {
    ostream.write_wstring (value.username);
    ostream.write_wstring (value.password);
    ostream.write_wstring (value.service);
    ostream.write_wstring (value.role);
    ostream.write_wstring (value.strLocale);
  }

}
