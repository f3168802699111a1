/*
 * Converts VbosOTAttr records to and from CORBA streams and Any values, and builds the struct
 * TypeCode that describes them. write and read walk the 28 fields in one fixed order, handing each
 * paramList element to VbosOTMethParameterHelper. type() lists the members in that same order, so
 * all three must change together. insert and extract go through write and read, and insert also
 * stamps the Any with type(). The TypeCode is built once and cached in a static field that every
 * caller shares.
 */
package oracle.sysman.vbo.vbos.VbosObjectTypePackage;


abstract public class VbosOTAttrHelper
{
  /**
   * Repository id naming this struct; id() returns it, and type() passes it to create_struct_tc
   * and to create_recursive_tc.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosObjectType/VbosOTAttr:1.0";

  /**
   * Marshals the value into the Any in three steps: it writes the value to a stream the Any
   * created, then has the Any read those bytes back under type(). The Any ends up holding its own
   * encoded copy, tagged with this struct's TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // read_value is the step that actually loads the Any; without it the Any would carry the type
    // but none of the written data.
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes the Any's contents with read. The Any's TypeCode is not compared with type() first, so
   * the Any must already hold a VbosOTAttr laid out in this field order.
   */
  public static oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode, null until the first type() build completes; __active marks that a build is
   * currently under way.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Returns the cached struct TypeCode and builds it on first use. The method is synchronized on
   * the helper class, and the build also locks TypeCode.class, a lock shared with the other
   * helpers here, so the null check is repeated inside it. If type() is re-entered on the same
   * thread while __active is set, it returns a recursive TypeCode naming _id rather than starting
   * a second build.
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
            // The recursive TypeCode is returned without being cached, so __typeCode stays null
            // until the outer build finishes.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          // Set before any member is built, because building members runs further code, such as
          // VbosOTMethParameterHelper.type() below, while this build is still open.
          __active = true;
          // One StructMember per field, in slots 0 to 27 and in the same order that read and write
          // use; the slot count must equal the number of fields written.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [28];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 means an unbounded wide string, which pairs with the read_wstring and
          // write_wstring calls for this field.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "attrList",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "bDefPragmaRNDS",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "bDefPragmaRNPS",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "bDefPragmaWNDS",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "bDefPragmaWNPS",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "bPragmaRNDS",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "bPragmaRNPS",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "bPragmaWNDS",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "bPragmaWNPS",
            _tcOf_members0,
            null);
          // tk_short pairs with the Java short id and the write_short/read_short calls.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[9] = new org.omg.CORBA.StructMember (
            "id",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[10] = new org.omg.CORBA.StructMember (
            "methList",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[11] = new org.omg.CORBA.StructMember (
            "methType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[12] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[13] = new org.omg.CORBA.StructMember (
            "number",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[14] = new org.omg.CORBA.StructMember (
            "origTypeSpec",
            _tcOf_members0,
            null);
          // An unbounded sequence whose element TypeCode comes from VbosOTMethParameterHelper,
          // matching the length-prefixed loop in read and write.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameterHelper.type ());
          _members0[15] = new org.omg.CORBA.StructMember (
            "paramList",
            _tcOf_members0,
            null);
          // tk_long is the 32-bit CORBA integer, which corresponds to the Java int paramSequencer
          // and to write_long/read_long.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[16] = new org.omg.CORBA.StructMember (
            "paramSequencer",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[17] = new org.omg.CORBA.StructMember (
            "retTypeName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[18] = new org.omg.CORBA.StructMember (
            "retTypeRef",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[19] = new org.omg.CORBA.StructMember (
            "retTypeSchema",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[20] = new org.omg.CORBA.StructMember (
            "typeBody",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[21] = new org.omg.CORBA.StructMember (
            "typeBodyErrors",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[22] = new org.omg.CORBA.StructMember (
            "typeLength",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[23] = new org.omg.CORBA.StructMember (
            "typeName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[24] = new org.omg.CORBA.StructMember (
            "typePrecision",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[25] = new org.omg.CORBA.StructMember (
            "typeRef",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[26] = new org.omg.CORBA.StructMember (
            "typeSchema",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[27] = new org.omg.CORBA.StructMember (
            "typeSpecErrors",
            _tcOf_members0,
            null);
          // Registers the struct under the repository id with the name VbosOTAttr; __active is
          // cleared once the result is cached.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosOTAttrHelper.id (), "VbosOTAttr", _members0);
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
   * Builds a new VbosOTAttr by reading each field in exactly the order write emits them; moving
   * one read shifts every field that follows.
   */
  public static oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr value = new oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr ();
    value.attrList = istream.read_wstring ();
    value.bDefPragmaRNDS = istream.read_boolean ();
    value.bDefPragmaRNPS = istream.read_boolean ();
    value.bDefPragmaWNDS = istream.read_boolean ();
    value.bDefPragmaWNPS = istream.read_boolean ();
    value.bPragmaRNDS = istream.read_wstring ();
    value.bPragmaRNPS = istream.read_wstring ();
    value.bPragmaWNDS = istream.read_wstring ();
    value.bPragmaWNPS = istream.read_wstring ();
    value.id = istream.read_short ();
    value.methList = istream.read_wstring ();
    value.methType = istream.read_wstring ();
    value.name = istream.read_wstring ();
    value.number = istream.read_wstring ();
    value.origTypeSpec = istream.read_boolean ();
    // The sequence length arrives as a 32-bit count before the elements. For example, a count of 2
    // allocates two slots and then reads two VbosOTMethParameter records of seven fields each. A
    // negative count makes the array allocation throw NegativeArraySizeException.
    int _len1 = istream.read_long ();
    value.paramList = new oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter[_len1];
    for (int _i2 = 0; _i2 < value.paramList.length; ++_i2)
    {
      value.paramList[_i2] = oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameterHelper.read (istream);
    }
    // paramSequencer is read only after the whole parameter sequence, because that is where write
    // places it.
    value.paramSequencer = istream.read_long ();
    value.retTypeName = istream.read_wstring ();
    value.retTypeRef = istream.read_wstring ();
    value.retTypeSchema = istream.read_wstring ();
    value.typeBody = istream.read_wstring ();
    value.typeBodyErrors = istream.read_boolean ();
    value.typeLength = istream.read_wstring ();
    value.typeName = istream.read_wstring ();
    value.typePrecision = istream.read_wstring ();
    value.typeRef = istream.read_wstring ();
    value.typeSchema = istream.read_wstring ();
    value.typeSpecErrors = istream.read_boolean ();
    return value;
  }

  /**
   * Writes every field of value in the declared member order. value and value.paramList must not
   * be null, since the code dereferences both, and the string fields go to write_wstring exactly
   * as they are.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr value)
  {
    ostream.write_wstring (value.attrList);
    ostream.write_boolean (value.bDefPragmaRNDS);
    ostream.write_boolean (value.bDefPragmaRNPS);
    ostream.write_boolean (value.bDefPragmaWNDS);
    ostream.write_boolean (value.bDefPragmaWNPS);
    ostream.write_wstring (value.bPragmaRNDS);
    ostream.write_wstring (value.bPragmaRNPS);
    ostream.write_wstring (value.bPragmaWNDS);
    ostream.write_wstring (value.bPragmaWNPS);
    ostream.write_short (value.id);
    ostream.write_wstring (value.methList);
    ostream.write_wstring (value.methType);
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.number);
    ostream.write_boolean (value.origTypeSpec);
    // The element count is written before the elements so that read knows how many slots to
    // allocate; an empty array writes 0 and no elements.
    ostream.write_long (value.paramList.length);
    for (int _i3 = 0; _i3 < value.paramList.length; ++_i3)
    {
      oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameterHelper.write (ostream, value.paramList[_i3]);
    }
    // Written as a 32-bit long, while VbosOTMethHelper writes the field of the same name as a
    // short.
    ostream.write_long (value.paramSequencer);
    ostream.write_wstring (value.retTypeName);
    ostream.write_wstring (value.retTypeRef);
    ostream.write_wstring (value.retTypeSchema);
    ostream.write_wstring (value.typeBody);
    ostream.write_boolean (value.typeBodyErrors);
    ostream.write_wstring (value.typeLength);
    ostream.write_wstring (value.typeName);
    ostream.write_wstring (value.typePrecision);
    ostream.write_wstring (value.typeRef);
    ostream.write_wstring (value.typeSchema);
    ostream.write_boolean (value.typeSpecErrors);
  }

}
