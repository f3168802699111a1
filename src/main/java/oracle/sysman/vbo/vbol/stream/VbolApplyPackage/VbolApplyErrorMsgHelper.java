/*
 * Converts VbolApplyErrorMsg values to and from CORBA streams and Any containers, and builds the
 * struct's TypeCode once. The columns member is encoded as a length-prefixed sequence whose
 * elements are handled by VbolColumnHelper, so this helper relies on that helper's read, write and
 * type. read, write and the TypeCode member list all use the same field order.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;


abstract public class VbolApplyErrorMsgHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolApply/VbolApplyErrorMsg:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg that)
  {
    // Sets the Any's TypeCode first, writes the value, then read_value loads the encoded bytes
    // into the Any under that TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg extract (org.omg.CORBA.Any a)
  {
    // Assumes the Any already holds a VbolApplyErrorMsg encoded in this field order.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while this thread is building the TypeCode; a re-entrant type() call then gets a
   * recursive TypeCode for _id.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "cmdType",
            _tcOf_members0,
            null);
          // An unbounded sequence (bound 0) of VbolColumn; calling VbolColumnHelper.type() here
          // builds that helper's TypeCode first if needed, while this method still holds its
          // locks.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolColumnHelper.type ());
          _members0[1] = new org.omg.CORBA.StructMember (
            "columns",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "ddlText",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "isTagNull",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "lcrType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "object",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "schema",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "srcDB",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbolApplyErrorMsgHelper.id (), "VbolApplyErrorMsg", _members0);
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

  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg value = new oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg ();
    value.cmdType = istream.read_wstring ();
    // The count prefix fixes the array size: a count of 2 allocates two slots and reads two
    // VbolColumn structs before ddlText, while a negative count makes the allocation throw
    // NegativeArraySizeException.
    int _len10 = istream.read_long ();
    value.columns = new oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolColumn[_len10];
    for (int _i11 = 0; _i11 < value.columns.length; ++_i11)
    {
      value.columns[_i11] = oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolColumnHelper.read (istream);
    }
    // The six remaining strings follow the column entries, so the column count must be right or
    // every later field is misread.
    value.ddlText = istream.read_wstring ();
    value.isTagNull = istream.read_wstring ();
    value.lcrType = istream.read_wstring ();
    value.object = istream.read_wstring ();
    value.schema = istream.read_wstring ();
    value.srcDB = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg value)
  {
    ostream.write_wstring (value.cmdType);
    // The array length goes first as a 32-bit count; a null columns array throws
    // NullPointerException here, while the default empty array writes 0 and no entries.
    ostream.write_long (value.columns.length);
    for (int _i12 = 0; _i12 < value.columns.length; ++_i12)
    {
      oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolColumnHelper.write (ostream, value.columns[_i12]);
    }
    ostream.write_wstring (value.ddlText);
    ostream.write_wstring (value.isTagNull);
    ostream.write_wstring (value.lcrType);
    ostream.write_wstring (value.object);
    ostream.write_wstring (value.schema);
    ostream.write_wstring (value.srcDB);
  }

}
