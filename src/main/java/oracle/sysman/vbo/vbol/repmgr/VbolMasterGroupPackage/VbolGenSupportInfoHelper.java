/*
 * Converts VbolGenSupportInfo values to and from CORBA streams and Any containers, and supplies
 * the struct TypeCode that describes them. write and read walk the six fields in one fixed order:
 * boolean, wstring, boolean, boolean, wstring, wstring. insert and extract are built on write and
 * read, so every path shares that layout. type() builds the TypeCode once and caches it in a
 * static field shared by all callers.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage;


abstract public class VbolGenSupportInfoHelper
{
  /**
   * Repository ID of this struct; type() uses it both for the finished struct TypeCode and for the
   * recursive placeholder.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterGroup/VbolGenSupportInfo:1.0";

  /**
   * Writes the value into a stream taken from the Any, then loads those bytes back into the Any
   * with read_value under the struct TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Does not compare the Any's TypeCode with type() before decoding.
   */
  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the TypeCode is being built; a nested call to type() on the same thread during that
   * build sees it and gets a recursive TypeCode instead of starting the build again.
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
          // Marked before any member TypeCode is requested, since those calls are where re-entry
          // could happen.
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "distributed",
            _tcOf_members0,
            null);
          // Bound 0 makes the wide string unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "genObjsOwner",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "genRep2Trigger",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "minCommunication",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "packagePrefix",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "procedurePrefix",
            _tcOf_members0,
            null);
          // Member order here must match the order write() and read() use, or the TypeCode
          // describes a different layout from the bytes.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbolGenSupportInfoHelper.id (), "VbolGenSupportInfo", _members0);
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo value = new oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo ();
    // Fields are read in exactly the order write() emits them; reordering only one side shifts
    // every later field.
    value.distributed = istream.read_boolean ();
    value.genObjsOwner = istream.read_wstring ();
    value.genRep2Trigger = istream.read_boolean ();
    value.minCommunication = istream.read_boolean ();
    value.packagePrefix = istream.read_wstring ();
    value.procedurePrefix = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo value)
  {
    ostream.write_boolean (value.distributed);
    ostream.write_wstring (value.genObjsOwner);
    ostream.write_boolean (value.genRep2Trigger);
    ostream.write_boolean (value.minCommunication);
    ostream.write_wstring (value.packagePrefix);
    ostream.write_wstring (value.procedurePrefix);
  }

}
