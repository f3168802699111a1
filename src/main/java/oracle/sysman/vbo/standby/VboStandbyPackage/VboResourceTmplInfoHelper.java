/*
 * Converts VboResourceTmplInfo values to and from CORBA streams and Any containers, and builds the
 * struct TypeCode that describes them. write emits the eight fields as wide strings, defaultState
 * through type, and read takes them back in that same order into a fresh instance. insert and
 * extract route an Any through write and read. type() builds the TypeCode once under a lock and
 * caches it, and the member order it declares must match the read and write order.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;


abstract public class VboResourceTmplInfoHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/standby/VboStandby/VboResourceTmplInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo that)
  {
    // The value is encoded into a scratch stream and read back into the Any with the TypeCode,
    // leaving the Any holding encoded data.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo extract (org.omg.CORBA.Any a)
  {
    // The Any's stream is decoded with read; the TypeCode it carries is not compared with type()
    // first.
    return read (a.create_input_stream ());
  }

  /**
   * __typeCode caches the built TypeCode; __active is set only during the build, so a nested call
   * can be detected.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        // Re-checking under the TypeCode.class lock keeps concurrent first callers from building
        // the TypeCode twice.
        if (__typeCode == null)
        {
          if (__active)
          {
            // A re-entrant call during construction gets a recursive TypeCode keyed by the
            // repository id rather than starting a second build.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 makes each member an unbounded wide string, matching read_wstring and
          // write_wstring.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "defaultState",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "entry",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "parentID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "schema",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "siteID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "templateID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          // The eight members are listed in the same order as in read and write. The cache is
          // filled before __active is reset.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VboResourceTmplInfoHelper.id (), "VboResourceTmplInfo", _members0);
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

  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo value = new oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo ();
    // Strings are consumed in write's order. Swapping two lines on one side alone would silently
    // exchange those fields' values.
    value.defaultState = istream.read_wstring ();
    value.entry = istream.read_wstring ();
    value.name = istream.read_wstring ();
    value.parentID = istream.read_wstring ();
    value.schema = istream.read_wstring ();
    value.siteID = istream.read_wstring ();
    value.templateID = istream.read_wstring ();
    value.type = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo value)
  {
    // No field names or separators go on the wire, so read depends entirely on this sequence.
    ostream.write_wstring (value.defaultState);
    ostream.write_wstring (value.entry);
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.parentID);
    ostream.write_wstring (value.schema);
    ostream.write_wstring (value.siteID);
    ostream.write_wstring (value.templateID);
    ostream.write_wstring (value.type);
  }

}
