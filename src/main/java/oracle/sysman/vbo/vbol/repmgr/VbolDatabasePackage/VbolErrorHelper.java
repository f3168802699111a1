/*
 * Marshals VbolError as a CORBA struct: five wide strings, a 32-bit numCalls, and an embedded
 * sequence of VbolCall whose elements go through VbolCallHelper. write and read follow that member
 * order, and type() mirrors it when it builds and caches the struct TypeCode. Each call nests its
 * own column sequence, so one record can hold several nested counts on the wire.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;


abstract public class VbolErrorHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/VbolError:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Guards against re-entry while the TypeCode is being built. A nested call sees true and gets a
   * recursive TypeCode by id.
   */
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "destination",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "destID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "source",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "sourceID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "startTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "numCalls",
            _tcOf_members0,
            null);
          // Building this member calls VbolCallHelper.type(), which in turn builds the VbolColumn
          // TypeCode on first use. The first call here can therefore build three struct TypeCodes.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCallHelper.type ());
          _members0[6] = new org.omg.CORBA.StructMember (
            "calls",
            _tcOf_members0,
            null);
          // The finished TypeCode is cached, and __active is cleared right after, so later calls
          // skip the whole build.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbolErrorHelper.id (), "VbolError", _members0);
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError ();
    value.destination = istream.read_wstring ();
    value.destID = istream.read_wstring ();
    value.source = istream.read_wstring ();
    value.sourceID = istream.read_wstring ();
    value.startTime = istream.read_wstring ();
    // numCalls is a separate field on the wire, read before the sequence count. A record sent with
    // numCalls 3 and two calls arrives with both values unchanged.
    value.numCalls = istream.read_long ();
    // This is the count that actually sizes calls. Zero yields an empty array, never null, even
    // though the no-argument constructor leaves calls null.
    int _len1 = istream.read_long ();
    value.calls = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[_len1];
    for (int _i2 = 0; _i2 < value.calls.length; ++_i2)
    {
      value.calls[_i2] = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCallHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError value)
  {
    ostream.write_wstring (value.destination);
    ostream.write_wstring (value.destID);
    ostream.write_wstring (value.source);
    ostream.write_wstring (value.sourceID);
    ostream.write_wstring (value.startTime);
    ostream.write_long (value.numCalls);
    // write reads calls.length, so calls must be set first. A VbolError from the no-argument
    // constructor throws NullPointerException here.
    ostream.write_long (value.calls.length);
    // Each call is written with its nested columns before the next call begins.
    for (int _i3 = 0; _i3 < value.calls.length; ++_i3)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCallHelper.write (ostream, value.calls[_i3]);
    }
  }

}
