/*
 * Marshals VbosTabConstraint for CORBA by combining primitive stream calls with the column and
 * storage helpers. write and read handle the seventeen fields in one fixed order and hand the two
 * nested structs to VbosTabConstraintColumnsHelper and VbosTabConsStorageAttributeHelper, so their
 * bytes sit inline between checkCondition and deferrable. type builds a struct TypeCode that
 * embeds the nested helpers' TypeCodes, and insert and extract wrap write and read around an Any.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;


abstract public class VbosTabConstraintHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosTable/VbosTabConstraint:1.0";

  /**
   * Sets the Any's TypeCode before writing. read_value then loads the written bytes into the Any
   * using that TypeCode, which also covers both nested structs.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * The Any must hold a VbosTabConstraint; reading starts at its first field and follows read's
   * order.
   */
  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The static cache and building flag are shared by every caller. The first call builds the
   * TypeCode, and all later calls return the same object.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Reached only if type is called again while this struct's TypeCode is being built. The
          // nested helpers build their own TypeCodes and never call back here, so building this
          // struct does not take this branch.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [17];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "cascadeOnDelete",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "checkCondition",
            _tcOf_members0,
            null);
          // Calls into the column helper while holding TypeCode.class. That helper takes the same
          // lock again, which Java's reentrant monitors allow, and its cached TypeCode is reused
          // if it was already built.
          _tcOf_members0 = oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumnsHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "columns",
            _tcOf_members0,
            null);
          // Embeds the storage struct's TypeCode, so that struct's seventeen members become part
          // of this one.
          _tcOf_members0 = oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttributeHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "consStorageAttribute",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "deferrable",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember (
            "deferred",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember (
            "disable",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[7] = new org.omg.CORBA.StructMember (
            "enforceConstraint",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[8] = new org.omg.CORBA.StructMember (
            "isInitialized",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[9] = new org.omg.CORBA.StructMember (
            "isNew",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[10] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[11] = new org.omg.CORBA.StructMember (
            "noValidate",
            _tcOf_members0,
            null);
          // ordinal is the only short member; it is written with write_short and read with
          // read_short.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[12] = new org.omg.CORBA.StructMember (
            "ordinal",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[13] = new org.omg.CORBA.StructMember (
            "refdConsName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[14] = new org.omg.CORBA.StructMember (
            "refdSchema",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[15] = new org.omg.CORBA.StructMember (
            "refdTable",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[16] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          // Stores the struct TypeCode under this helper's id and name; clearing the flag
          // afterwards ends the build.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosTabConstraintHelper.id (), "VbosTabConstraint", _members0);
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
   * Reads fields in the order write emits them, and the nested helpers consume their own bytes in
   * place. For example, with one referenced column and one table column, the stream after
   * checkCondition holds count 1, one wstring, count 1, one wstring, then the seventeen storage
   * fields, and only then deferrable.
   */
  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint value = new oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint ();
    value.cascadeOnDelete = istream.read_boolean ();
    value.checkCondition = istream.read_wstring ();
    value.columns = oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumnsHelper.read (istream);
    value.consStorageAttribute = oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttributeHelper.read (istream);
    value.deferrable = istream.read_boolean ();
    value.deferred = istream.read_boolean ();
    value.disable = istream.read_boolean ();
    value.enforceConstraint = istream.read_boolean ();
    value.isInitialized = istream.read_boolean ();
    value.isNew = istream.read_boolean ();
    value.name = istream.read_wstring ();
    value.noValidate = istream.read_boolean ();
    value.ordinal = istream.read_short ();
    value.refdConsName = istream.read_wstring ();
    value.refdSchema = istream.read_wstring ();
    value.refdTable = istream.read_wstring ();
    value.type = istream.read_wstring ();
    return value;
  }

  /**
   * value and both of its nested structs must be non-null, since each is dereferenced while
   * writing.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint value)
  {
    ostream.write_boolean (value.cascadeOnDelete);
    ostream.write_wstring (value.checkCondition);
    // Nested structs are written inline with no length or tag, so read must call the same helpers
    // at the same point.
    oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumnsHelper.write (ostream, value.columns);
    oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttributeHelper.write (ostream, value.consStorageAttribute);
    ostream.write_boolean (value.deferrable);
    ostream.write_boolean (value.deferred);
    ostream.write_boolean (value.disable);
    ostream.write_boolean (value.enforceConstraint);
    ostream.write_boolean (value.isInitialized);
    ostream.write_boolean (value.isNew);
    ostream.write_wstring (value.name);
    ostream.write_boolean (value.noValidate);
    ostream.write_short (value.ordinal);
    ostream.write_wstring (value.refdConsName);
    ostream.write_wstring (value.refdSchema);
    ostream.write_wstring (value.refdTable);
    ostream.write_wstring (value.type);
  }

}
