/*
 * Converts VborCorruptionItem values to and from CORBA streams and Any containers, and describes
 * them with a five-member struct TypeCode built lazily. Four 32-bit longs (fileNum, blockNum,
 * blocks, corruptionSCN) are followed by one wstring (corruptionType). That order is repeated in
 * type(), read and write. ArrayOfVborCorruptionItemHelper uses this class for every element of a
 * corruption list.
 */
package oracle.sysman.vbo.vbor.VborRecoverObjectPackage;


abstract public class VborCorruptionItemHelper
{
  /**
   * Repository id of the struct.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vbor/VborRecoverObject/VborCorruptionItem:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem that)
  {
    // Fills the Any by encoding into its stream and re-reading the result under this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem extract (org.omg.CORBA.Any a)
  {
    // Decodes the Any's contents as this struct, trusting that it holds one.
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode, null until the first build completes.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only during a build, so a re-entrant call takes the recursive-TypeCode branch.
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
            // This placeholder is returned only when type() is re-entered mid-build.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Five members in field declaration order.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // All four numeric fields use the 32-bit long TypeCode, matching Java int.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "fileNum",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "blockNum",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "blocks",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "corruptionSCN",
            _tcOf_members0,
            null);
          // The last member is the only string.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "corruptionType",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VborCorruptionItemHelper.id (), "VborCorruptionItem", _members0);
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

  public static oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem value = new oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem ();
    // Reads four longs and then a string. Reordering any of them would shift every later field.
    value.fileNum = istream.read_long ();
    value.blockNum = istream.read_long ();
    value.blocks = istream.read_long ();
    value.corruptionSCN = istream.read_long ();
    value.corruptionType = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem value)
  {
    // The numbers are written in declaration order, with the string last. With default values this
    // sends 0, 0, 0, 0 and "".
    ostream.write_long (value.fileNum);
    ostream.write_long (value.blockNum);
    ostream.write_long (value.blocks);
    ostream.write_long (value.corruptionSCN);
    ostream.write_wstring (value.corruptionType);
  }

}
