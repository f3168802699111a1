/*
 * Converts VerWkspcSavepointInfo between its object form and CORBA streams or Any values, and
 * builds its TypeCode once. read and write handle the fields in a fixed wire order: desc, name,
 * owner, position, timeCreated, type. The member array in type() lists them in that same order. If
 * those three places disagree, decoded values land in the wrong fields.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;


abstract public class VerWkspcSavepointInfoHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc/VerWkspcSavepointInfo:1.0";

  /**
   * Writes the struct into a stream made by the Any and tags the Any with the cached TypeCode. It
   * then loads the Any's value from that stream, so the Any holds the encoded bytes rather than a
   * reference to the object.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode, built on the first call to type() and reused by every later insert and type
   * call.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the TypeCode is being built; a reentrant call during that build gets a
   * recursive TypeCode for the same repository id instead of starting a second build.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Checked again under the lock on TypeCode.class, which every struct and exception helper here
    // also takes, so their first TypeCode builds run one at a time.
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
          // Strings are unbounded wide strings (bound 0), and the two Java ints map to 32-bit IDL
          // long, matching the read_long and write_long calls below.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "desc",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "owner",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "position",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "timeCreated",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VerWkspcSavepointInfoHelper.id (), "VerWkspcSavepointInfo", _members0);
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
   * Reads the fields in exactly the order write emits them; there is no tag or length per field,
   * so a mismatch misaligns every later value.
   */
  public static oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo value = new oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo ();
    value.desc = istream.read_wstring ();
    value.name = istream.read_wstring ();
    value.owner = istream.read_wstring ();
    value.position = istream.read_long ();
    value.timeCreated = istream.read_wstring ();
    value.type = istream.read_long ();
    return value;
  }

  /**
   * Emits only the six values, with no repository id or header; position and type go out as 32-bit
   * longs.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo value)
  {
    ostream.write_wstring (value.desc);
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.owner);
    ostream.write_long (value.position);
    ostream.write_wstring (value.timeCreated);
    ostream.write_long (value.type);
  }

}
