/*
 * Encodes a VdiTaskNode as four fixed-size fields, id, flag, instanceId and parentId, in that
 * order, and decodes them the same way. insert and extract put the same encoding in an Any, and
 * type gives the ORB the struct layout. VdiTaskTreeHelper reuses read, write and type for each
 * node in a tree's sequence.
 */
package oracle.sysman.vdiBaseComps;


abstract public class VdiTaskNodeHelper
{
  private static String  _id = "IDL:oracle/sysman/vdiBaseComps/VdiTaskNode:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdiBaseComps.VdiTaskNode that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdiBaseComps.VdiTaskNode extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
      // Each long member is a 32-bit CORBA long and maps to a Java int field.
      _members0[0] = new org.omg.CORBA.StructMember ("id", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[1] = new org.omg.CORBA.StructMember ("flag", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[2] = new org.omg.CORBA.StructMember ("instanceId", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[3] = new org.omg.CORBA.StructMember ("parentId", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vdiBaseComps.VdiTaskNodeHelper.id (), "VdiTaskNode", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vdiBaseComps.VdiTaskNode read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vdiBaseComps.VdiTaskNode value = new oracle.sysman.vdiBaseComps.VdiTaskNode ();
    org.omg.CORBA.portable.InputStream $in = istream;
    // Three ints and a boolean are read in the order write puts them. Every field has a fixed
    // size, so a wrong order would not fail; it would only put values into the wrong fields.
    value.id = $in.read_long ();
    value.flag = $in.read_boolean ();
    value.instanceId = $in.read_long ();
    value.parentId = $in.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdiBaseComps.VdiTaskNode value)
  {
    org.omg.CORBA.portable.OutputStream $out = ostream;
    // Nothing here links parentId to another node's id; the values go out as given.
    $out.write_long (value.id);
    $out.write_boolean (value.flag);
    $out.write_long (value.instanceId);
    $out.write_long (value.parentId);
  }

}
