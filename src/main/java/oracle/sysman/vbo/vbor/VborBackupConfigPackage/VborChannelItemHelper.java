/*
 * Marshals one VborChannelItem to and from CORBA streams. write emits the eleven fields in
 * declaration order, four wide strings first and then the booleans and longs interleaved; read
 * builds a new item and fills it in the same order; insert and extract wrap that encoding in an
 * Any. type() lists the struct members in that order, builds the TypeCode once and caches it in
 * __typeCode. The stream carries no member names, so the order in type, read and write must stay
 * identical.
 */
package oracle.sysman.vbo.vbor.VborBackupConfigPackage;


abstract public class VborChannelItemHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbor/VborBackupConfig/VborChannelItem:1.0";

  /**
   * The Any's type is set before the value is written, and read_value then loads the written bytes
   * into the Any under the same TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem extract (org.omg.CORBA.Any a)
  {
    // The contents are read positionally with read, so they must have been put in with this
    // struct's member layout.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the member list, so a nested request for this same id
   * during that build gets a recursive TypeCode instead of recursing without end.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Besides this method's own class lock, the shared TypeCode.class lock is also taken by the
      // other struct helpers here, so these struct TypeCodes are built one at a time; the repeated
      // null check skips a build another caller already finished.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [11];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // An unbounded wide string, which matches the read_wstring and write_wstring calls used
          // for the four string fields.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "format",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "destination",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "parameters",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "isTape",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember (
            "overrideCapacity",
            _tcOf_members0,
            null);
          // tk_long is the 32-bit IDL long, which matches the Java int field and the read_long and
          // write_long calls.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "maxCapacity",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[7] = new org.omg.CORBA.StructMember (
            "overrideReadRate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[8] = new org.omg.CORBA.StructMember (
            "maxReadRate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[9] = new org.omg.CORBA.StructMember (
            "overrideOpenFiles",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[10] = new org.omg.CORBA.StructMember (
            "maxOpenFiles",
            _tcOf_members0,
            null);
          // The struct TypeCode carries this helper's repository id, the name and the eleven
          // members; it is cached, so later calls return it without rebuilding.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VborChannelItemHelper.id (), "VborChannelItem", _members0);
          // Cleared once the build finishes, so a later call is not mistaken for a nested one.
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

  public static oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem read (org.omg.CORBA.portable.InputStream istream)
  {
    // A fresh item is filled field by field, and fields the stream doesn't supply keep the
    // constructor defaults.
    oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem value = new oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem ();
    value.name = istream.read_wstring ();
    value.format = istream.read_wstring ();
    value.destination = istream.read_wstring ();
    value.parameters = istream.read_wstring ();
    value.isTape = istream.read_boolean ();
    value.overrideCapacity = istream.read_boolean ();
    // maxCapacity comes after both isTape and overrideCapacity, mirroring write; reading it
    // earlier would shift every later field.
    value.maxCapacity = istream.read_long ();
    value.overrideReadRate = istream.read_boolean ();
    value.maxReadRate = istream.read_long ();
    value.overrideOpenFiles = istream.read_boolean ();
    value.maxOpenFiles = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem value)
  {
    // A null value throws NullPointerException here, before anything is written.
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.format);
    ostream.write_wstring (value.destination);
    ostream.write_wstring (value.parameters);
    ostream.write_boolean (value.isTape);
    ostream.write_boolean (value.overrideCapacity);
    ostream.write_long (value.maxCapacity);
    ostream.write_boolean (value.overrideReadRate);
    ostream.write_long (value.maxReadRate);
    ostream.write_boolean (value.overrideOpenFiles);
    ostream.write_long (value.maxOpenFiles);
  }

}
