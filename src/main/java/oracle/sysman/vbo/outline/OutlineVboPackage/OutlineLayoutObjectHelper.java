/*
 * Converts OutlineLayoutObject to and from CORBA streams and Any values and supplies its TypeCode.
 * write and read walk all 22 fields in one fixed order, and type() lists the members in that same
 * order. insert writes the value into an output stream made by the Any and loads those bytes back
 * into the Any under this struct's TypeCode; extract reads them back with read. type() builds the
 * TypeCode once and caches it in static state shared by every caller.
 */
package oracle.sysman.vbo.outline.OutlineVboPackage;


abstract public class OutlineLayoutObjectHelper
{
  /**
   * Repository id of the IDL struct; it becomes the TypeCode's id in type() and is what id()
   * returns.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/outline/OutlineVbo/OutlineLayoutObject:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject that)
  {
    // The stream comes from the Any itself, so the written bytes use that Any's encoding before
    // read_value binds them to it.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // read_value stores the marshalled bytes together with type(), so a later extract can decode
    // them with read.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject extract (org.omg.CORBA.Any a)
  {
    // Assumes the Any's contents were written in this struct's field order, as insert writes them.
    return read (a.create_input_stream ());
  }

  /**
   * Cached struct TypeCode; it stays null until the first complete call to type() finishes
   * building it.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the members, so a nested call during that build gets a
   * recursive TypeCode for _id instead of starting the build again.
   */
  private static boolean __active = false;
  /**
   * The null test is repeated inside the lock on TypeCode.class, so the TypeCode is only built
   * when no other caller has already set __typeCode.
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
          // One StructMember per field, 22 in all; index i must name the i-th value that write
          // sends, or an Any's contents would be decoded against the wrong member types.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [22];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[0] = new org.omg.CORBA.StructMember (
            "accessType",
            _tcOf_members0,
            null);
          // A wide string TypeCode with bound 0 is unbounded, matching the write_wstring and
          // read_wstring calls used for alias.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "alias",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float);
          _members0[2] = new org.omg.CORBA.StructMember (
            "bytes",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float);
          _members0[3] = new org.omg.CORBA.StructMember (
            "cardinality",
            _tcOf_members0,
            null);
          // IDL long is 32 bits, which is why the Java int changeFlag is declared here with
          // tk_long and written with write_long.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "changeFlag",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float);
          _members0[5] = new org.omg.CORBA.StructMember (
            "cost",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[6] = new org.omg.CORBA.StructMember (
            "distributionType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "index",
            _tcOf_members0,
            null);
          // The three join figures use tk_double, unlike the tk_float of bytes, cardinality and
          // cost, mirroring the Java field types.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[8] = new org.omg.CORBA.StructMember (
            "joinBytes",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[9] = new org.omg.CORBA.StructMember (
            "joinCardinality",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[10] = new org.omg.CORBA.StructMember (
            "joinCost",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[11] = new org.omg.CORBA.StructMember (
            "joinPos",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[12] = new org.omg.CORBA.StructMember (
            "joinPredicate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[13] = new org.omg.CORBA.StructMember (
            "joinType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[14] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[15] = new org.omg.CORBA.StructMember (
            "nodeNum",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[16] = new org.omg.CORBA.StructMember (
            "nodeType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[17] = new org.omg.CORBA.StructMember (
            "parent",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[18] = new org.omg.CORBA.StructMember (
            "schema",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[19] = new org.omg.CORBA.StructMember (
            "swapJoinInputs",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[20] = new org.omg.CORBA.StructMember (
            "textLen",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[21] = new org.omg.CORBA.StructMember (
            "textOffset",
            _tcOf_members0,
            null);
          // The TypeCode is assigned only after all 22 members are filled in, and __active is
          // cleared afterwards so later calls take the cached value.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (OutlineLayoutObjectHelper.id (), "OutlineLayoutObject", _members0);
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
   * Starts from the no-argument constructor and overwrites every field from the stream in wire
   * order, so a stream holding fewer values than the 22 fields cannot be read to completion.
   */
  public static oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject value = new oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject ();
    value.accessType = istream.read_short ();
    value.alias = istream.read_wstring ();
    value.bytes = istream.read_float ();
    value.cardinality = istream.read_float ();
    value.changeFlag = istream.read_long ();
    value.cost = istream.read_float ();
    value.distributionType = istream.read_short ();
    value.index = istream.read_wstring ();
    value.joinBytes = istream.read_double ();
    value.joinCardinality = istream.read_double ();
    value.joinCost = istream.read_double ();
    value.joinPos = istream.read_short ();
    value.joinPredicate = istream.read_wstring ();
    value.joinType = istream.read_short ();
    value.name = istream.read_wstring ();
    value.nodeNum = istream.read_short ();
    value.nodeType = istream.read_long ();
    value.parent = istream.read_short ();
    value.schema = istream.read_wstring ();
    value.swapJoinInputs = istream.read_boolean ();
    value.textLen = istream.read_short ();
    value.textOffset = istream.read_short ();
    return value;
  }

  /**
   * Mirror of read: any change to the order or type of a call here must be made in read and type()
   * as well. In CDR the fixed-size values come to 61 bytes before alignment padding: 8 shorts at 2
   * bytes, 3 floats and 2 longs at 4, 3 doubles at 8 and 1 boolean byte, plus the 5 wide strings.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject value)
  {
    ostream.write_short (value.accessType);
    ostream.write_wstring (value.alias);
    ostream.write_float (value.bytes);
    ostream.write_float (value.cardinality);
    ostream.write_long (value.changeFlag);
    ostream.write_float (value.cost);
    ostream.write_short (value.distributionType);
    ostream.write_wstring (value.index);
    ostream.write_double (value.joinBytes);
    ostream.write_double (value.joinCardinality);
    ostream.write_double (value.joinCost);
    ostream.write_short (value.joinPos);
    ostream.write_wstring (value.joinPredicate);
    ostream.write_short (value.joinType);
    ostream.write_wstring (value.name);
    ostream.write_short (value.nodeNum);
    ostream.write_long (value.nodeType);
    ostream.write_short (value.parent);
    ostream.write_wstring (value.schema);
    ostream.write_boolean (value.swapJoinInputs);
    ostream.write_short (value.textLen);
    ostream.write_short (value.textOffset);
  }

}
