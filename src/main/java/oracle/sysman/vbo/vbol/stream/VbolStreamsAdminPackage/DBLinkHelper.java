/*
 * Marshals DBLink values to and from CORBA streams and Any values as an IDL struct of seven
 * members. write sends the fields in the order bDropped, connected, dblinkStatus,
 * destDBServiceName, name, owner, tnsDescriptor, and read consumes them in that same order. type
 * builds a struct type code with that member list once and caches it, and insert and extract pair
 * an Any with write and read. DBLinkSeqHelper reuses read, write and type for each element of a
 * link array.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage;


abstract public class DBLinkHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsAdmin/DBLink:1.0";

  /**
   * The link is written to a scratch output stream, and the Any is then loaded from those bytes
   * with the struct type code.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while this helper's type code is being built; a reentrant call in that window gets a
   * recursive type code for this id.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // The outer check skips the lock once the code exists; the inner check under TypeCode.class
    // stops a second build after waiting for that lock.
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
          // Seven members in field order: five booleans and two unbounded wide strings, at indexes
          // 2 and 4.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "bDropped",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "connected",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "dblinkStatus",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "destDBServiceName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember (
            "owner",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember (
            "tnsDescriptor",
            _tcOf_members0,
            null);
          // The struct code is stored before the flag is cleared, so a later call sees the
          // finished code and never the placeholder path.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (DBLinkHelper.id (), "DBLink", _members0);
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

  /**
   * The stream must hold the seven values in write's order; for example the third value read is
   * the status string, and the fifth is the link name.
   */
  public static oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink value = new oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink ();
    value.bDropped = istream.read_boolean ();
    value.connected = istream.read_boolean ();
    value.dblinkStatus = istream.read_wstring ();
    value.destDBServiceName = istream.read_boolean ();
    value.name = istream.read_wstring ();
    value.owner = istream.read_boolean ();
    value.tnsDescriptor = istream.read_boolean ();
    return value;
  }

  /**
   * The link must not be null; the booleans and strings alternate exactly as read expects them.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink value)
  {
    ostream.write_boolean (value.bDropped);
    ostream.write_boolean (value.connected);
    ostream.write_wstring (value.dblinkStatus);
    ostream.write_boolean (value.destDBServiceName);
    ostream.write_wstring (value.name);
    ostream.write_boolean (value.owner);
    ostream.write_boolean (value.tnsDescriptor);
  }

}
