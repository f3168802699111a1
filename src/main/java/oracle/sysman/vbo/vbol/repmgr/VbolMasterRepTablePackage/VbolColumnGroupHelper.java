/*
 * Serializes VbolColumnGroup values on CORBA streams and in Any containers and builds their struct
 * TypeCode. write emits two flags, then the column count and each column via VbolColumnHelper,
 * then the comment and name. It finishes with the resolution method count and each method via
 * VbolResolutionMethodHelper. read consumes the same sequence and rebuilds both arrays. type()
 * caches the TypeCode in a static field and nests the two element helpers' TypeCodes as unbounded
 * sequences.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage;


abstract public class VbolColumnGroupHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepTable/VbolColumnGroup:1.0";

  /**
   * Relies on write(), so a null columns or resolutionMethods array throws NullPointerException
   * after the type is set but before the Any's value is loaded.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Guarded by the class monitor and TypeCode.class; the build calls VbolColumnHelper.type() and
   * VbolResolutionMethodHelper.type(), which take their own class monitors while these locks are
   * held.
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
            // Returned only when this helper's build is re-entered on the same thread, such as
            // when a member TypeCode's construction calls back into this type().
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "bExistsColumns",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "bExistsResolutionMethods",
            _tcOf_members0,
            null);
          // Each array member is described inline as an anonymous unbounded sequence (bound 0) of
          // its element TypeCode, not as the VbolColumnSeq alias.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnHelper.type ());
          _members0[2] = new org.omg.CORBA.StructMember (
            "columns",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "groupComment",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethodHelper.type ());
          _members0[5] = new org.omg.CORBA.StructMember (
            "resolutionMethods",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbolColumnGroupHelper.id (), "VbolColumnGroup", _members0);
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup value = new oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup ();
    value.bExistsColumns = istream.read_boolean ();
    value.bExistsResolutionMethods = istream.read_boolean ();
    // Example: a group with 2 columns and no resolution methods is read as two booleans, count 2,
    // two columns, two wide strings, then count 0 and an empty array.
    int _len13 = istream.read_long ();
    // A negative count from the stream makes this allocation throw NegativeArraySizeException.
    value.columns = new oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn[_len13];
    for (int _i14 = 0; _i14 < value.columns.length; ++_i14)
    {
      value.columns[_i14] = oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnHelper.read (istream);
    }
    value.groupComment = istream.read_wstring ();
    value.name = istream.read_wstring ();
    int _len15 = istream.read_long ();
    value.resolutionMethods = new oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod[_len15];
    for (int _i16 = 0; _i16 < value.resolutionMethods.length; ++_i16)
    {
      value.resolutionMethods[_i16] = oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethodHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup value)
  {
    ostream.write_boolean (value.bExistsColumns);
    ostream.write_boolean (value.bExistsResolutionMethods);
    // Counts come from the arrays' lengths; the two flags are sent as set and are not checked
    // against these lengths.
    ostream.write_long (value.columns.length);
    for (int _i17 = 0; _i17 < value.columns.length; ++_i17)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnHelper.write (ostream, value.columns[_i17]);
    }
    ostream.write_wstring (value.groupComment);
    ostream.write_wstring (value.name);
    ostream.write_long (value.resolutionMethods.length);
    for (int _i18 = 0; _i18 < value.resolutionMethods.length; ++_i18)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethodHelper.write (ostream, value.resolutionMethods[_i18]);
    }
  }

}
