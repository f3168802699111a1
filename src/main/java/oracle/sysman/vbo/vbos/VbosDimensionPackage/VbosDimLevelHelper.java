/*
 * Turns the level struct into and out of CORBA streams and Any values, and describes it with a
 * struct TypeCode. write and read go field by field in the order id, level name, level columns,
 * level attributes, display name, description and type, which is also the TypeCode's member order,
 * so a change to one must be made to all three. The column sequence is handled by
 * dimColumnSeqHelper and each level attribute by VbosLevelAttributeHelper.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;


abstract public class VbosDimLevelHelper
{
  /**
   * Repository id shared by the TypeCode, the recursive placeholder and id().
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDimension/VbosDimLevel:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reloads the Any from what was written, under the struct TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True while the TypeCode is being built, so a nested call back into type() can be detected.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Also locks on TypeCode.class, which other helpers can lock too, and checks again under
      // that lock.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A call that arrives during the build gets a recursive TypeCode naming this id instead
          // of starting the build again.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "id",
            _tcOf_members0,
            null);
          // A bound of 0 makes the wide strings unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "levelName",
            _tcOf_members0,
            null);
          _tcOf_members0 = oracle.sysman.vbo.vbos.VbosDimensionPackage.dimColumnSeqHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "levelColumns",
            _tcOf_members0,
            null);
          // The attribute sequence is built inline with no bound, while the column sequence comes
          // from its own helper.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeHelper.type ());
          _members0[3] = new org.omg.CORBA.StructMember (
            "attrColumns",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "displayName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "description",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosDimLevelHelper.id (), "VbosDimLevel", _members0);
          // Clearing the flag ends the build, and later calls return the finished TypeCode.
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

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel value = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel ();
    value.id = istream.read_long ();
    value.levelName = istream.read_wstring ();
    value.levelColumns = oracle.sysman.vbo.vbos.VbosDimensionPackage.dimColumnSeqHelper.read (istream);
    // The attribute count comes first, followed by that many attributes, and the array is sized
    // from the count.
    value.attrColumns = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute[istream.read_long ()];
    for (int i = 0; i < value.attrColumns.length; ++i)
      value.attrColumns[i] = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeHelper.read (istream);
    value.displayName = istream.read_wstring ();
    value.description = istream.read_wstring ();
    value.type = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel value)
  {
    ostream.write_long (value.id);
    ostream.write_wstring (value.levelName);
    // a sequence not given goes as an empty one
    oracle.sysman.vbo.vbos.VbosDimensionPackage.dimColumnSeqHelper.write (ostream, value.levelColumns == null
      ? new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn[0] : value.levelColumns);
    // A null attribute array goes out as count 0, so read brings it back as a zero-length array,
    // not null.
    int attrCount = (value.attrColumns == null) ? 0 : value.attrColumns.length;
    ostream.write_long (attrCount);
    for (int i = 0; i < attrCount; ++i)
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeHelper.write (ostream, value.attrColumns[i]);
    ostream.write_wstring (value.displayName);
    ostream.write_wstring (value.description);
    ostream.write_long (value.type);
  }

}
