/*
 * Marshals VbolAdminRequest as eleven consecutive values: requestID as an IDL long, then ten wide
 * strings in field order from request through oname. No repository ID precedes the data, because
 * this is a struct rather than an exception. read builds an empty struct and assigns each field as
 * it comes off the stream. write emits the fields in the identical order, so the two methods stay
 * mirror images. insert and extract pass the value through an Any using the same layout.
 * AdminRequestSeqHelper calls read, write and type for each element of a sequence.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage;


abstract public class VbolAdminRequestHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterGroup/VbolAdminRequest:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Builds the eleven-member struct TypeCode on the first call and caches it. The thread takes the
   * class lock and then TypeCode.class. A nested call from the same thread while __active is set
   * returns a recursive TypeCode by ID.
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
          // The array holds eleven members, one per field. Its indices 0 to 10 must follow the
          // field order that read and write use.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [11];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Member 0 is the only non-string member: requestID, an IDL long that maps to the Java
          // int.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "requestID",
            _tcOf_members0,
            null);
          // Members 1 to 10 each get a fresh unbounded wide-string TypeCode, matching read_wstring
          // and write_wstring.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "request",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "requestSource",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "userID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "message",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "timeStamp",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "role",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "master",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[9] = new org.omg.CORBA.StructMember (
            "schema",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[10] = new org.omg.CORBA.StructMember (
            "oname",
            _tcOf_members0,
            null);
          // The struct TypeCode ties the repository ID and name to the eleven members.
          // AdminRequestSeqHelper reuses it as its element type.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbolAdminRequestHelper.id (), "VbolAdminRequest", _members0);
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest value = new oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest ();
    // The first four bytes are the long requestID. For example, a request with ID 42 starts with
    // the long 42, followed by the request string.
    value.requestID = istream.read_long ();
    value.request = istream.read_wstring ();
    value.status = istream.read_wstring ();
    value.requestSource = istream.read_wstring ();
    value.userID = istream.read_wstring ();
    value.message = istream.read_wstring ();
    value.timeStamp = istream.read_wstring ();
    value.role = istream.read_wstring ();
    value.master = istream.read_wstring ();
    value.schema = istream.read_wstring ();
    value.oname = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest value)
  {
    // The write order must match read exactly. Inserting a new field anywhere requires the same
    // position in read, in the TypeCode members and in the constructor.
    ostream.write_long (value.requestID);
    ostream.write_wstring (value.request);
    ostream.write_wstring (value.status);
    ostream.write_wstring (value.requestSource);
    ostream.write_wstring (value.userID);
    ostream.write_wstring (value.message);
    ostream.write_wstring (value.timeStamp);
    ostream.write_wstring (value.role);
    ostream.write_wstring (value.master);
    ostream.write_wstring (value.schema);
    ostream.write_wstring (value.oname);
  }

}
