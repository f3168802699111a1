/*
 * Marshals the PublishingConfig struct field by field. write sends omsHost, webServerName,
 * webServerPort, sslPort, historicalLocation and isConfigured in that order, and read fills a new
 * object in the same order. Because this is a struct, no repository ID is written, unlike the
 * exception helpers. insert and extract carry the value in an Any, and type() builds the struct
 * TypeCode once and caches it.
 */
package oracle.sysman.vd.reporting;


abstract public class PublishingConfigHelper
{
  private static String  _id = "IDL:oracle/sysman/vd/reporting/PublishingConfig:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vd.reporting.PublishingConfig that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vd.reporting.PublishingConfig extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the TypeCode is being built, so a nested type() call gets a recursive TypeCode
   * by ID.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The lock on the TypeCode class is shared with other helpers that take it, so their builds
      // do not overlap.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Six members, in the same order as read and write use; reordering any one of the three
          // breaks the wire format.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "omsHost",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "webServerName",
            _tcOf_members0,
            null);
          // Both ports are IDL longs of 32 bits, matching the Java int fields.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "webServerPort",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "sslPort",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "historicalLocation",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember (
            "isConfigured",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PublishingConfigHelper.id (), "PublishingConfig", _members0);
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

  public static oracle.sysman.vd.reporting.PublishingConfig read (org.omg.CORBA.portable.InputStream istream)
  {
    // Every field is then set from the stream, so the constructor's empty defaults never survive a
    // read.
    oracle.sysman.vd.reporting.PublishingConfig value = new oracle.sysman.vd.reporting.PublishingConfig ();
    value.omsHost = istream.read_wstring ();
    value.webServerName = istream.read_wstring ();
    value.webServerPort = istream.read_long ();
    value.sslPort = istream.read_long ();
    value.historicalLocation = istream.read_wstring ();
    value.isConfigured = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vd.reporting.PublishingConfig value)
  {
    // A config with host "h" and ports 80 and 443 goes out as wstring "h", wstring, long 80, long
    // 443, wstring, boolean.
    ostream.write_wstring (value.omsHost);
    ostream.write_wstring (value.webServerName);
    ostream.write_long (value.webServerPort);
    ostream.write_long (value.sslPort);
    ostream.write_wstring (value.historicalLocation);
    ostream.write_boolean (value.isConfigured);
  }

}
