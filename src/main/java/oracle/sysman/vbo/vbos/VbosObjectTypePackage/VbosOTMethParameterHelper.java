/*
 * Converts VbosOTMethParameter records to and from CORBA streams and Any values, and supplies
 * their struct TypeCode. VbosOTAttrHelper and VbosOTMethHelper call read and write here once per
 * paramList element, and call type() while describing their sequence member. The field order in
 * this helper is therefore part of both outer formats. The TypeCode is built once and cached in a
 * static field.
 */
package oracle.sysman.vbo.vbos.VbosObjectTypePackage;


abstract public class VbosOTMethParameterHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosObjectType/VbosOTMethParameter:1.0";

  /**
   * Uses the same write-then-read_value sequence as the outer helpers, leaving the Any holding an
   * encoded copy typed by type().
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes whatever the Any's stream holds as a VbosOTMethParameter, without first comparing its
   * TypeCode to type().
   */
  public static oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Built lazily and cached like the other helpers. Its first call can come from inside their
   * type() builds, which already hold the TypeCode.class lock; Java monitors are reentrant, so the
   * nested lock does not block that thread.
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
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Seven members in the order read and write use: direction, id, name, number, typeName,
          // typeRef and typeSchema.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "direction",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[1] = new org.omg.CORBA.StructMember (
            "id",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "number",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "typeName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "typeRef",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "typeSchema",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosOTMethParameterHelper.id (), "VbosOTMethParameter", _members0);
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
   * Reads exactly seven values with no length or terminator, so after this call the stream is
   * positioned at the next element or at the outer record's next field.
   */
  public static oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter value = new oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter ();
    value.direction = istream.read_wstring ();
    value.id = istream.read_short ();
    value.name = istream.read_wstring ();
    value.number = istream.read_wstring ();
    value.typeName = istream.read_wstring ();
    value.typeRef = istream.read_wstring ();
    value.typeSchema = istream.read_wstring ();
    return value;
  }

  /**
   * value must not be null, so a null element in an outer paramList array fails here when its
   * direction field is accessed.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter value)
  {
    ostream.write_wstring (value.direction);
    ostream.write_short (value.id);
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.number);
    ostream.write_wstring (value.typeName);
    ostream.write_wstring (value.typeRef);
    ostream.write_wstring (value.typeSchema);
  }

}
