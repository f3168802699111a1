/*
 * Encodes a VdiTaskTree as a counted sequence of task nodes followed by the halt flag, and decodes
 * it the same way, with each node going through VdiTaskNodeHelper. insert and extract carry this
 * encoding inside an Any, and type describes it as a struct that holds an unbounded sequence and a
 * boolean.
 */
package oracle.sysman.vdiBaseComps;


abstract public class VdiTaskTreeHelper
{
  private static String  _id = "IDL:oracle/sysman/vdiBaseComps/VdiTaskTree:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdiBaseComps.VdiTaskTree that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdiBaseComps.VdiTaskTree extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      // A bound of 0 makes the sequence unbounded.
      _members0[0] = new org.omg.CORBA.StructMember ("taskDependency", org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vdiBaseComps.VdiTaskNodeHelper.type ()), null);
      _members0[1] = new org.omg.CORBA.StructMember ("haltFlag", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vdiBaseComps.VdiTaskTreeHelper.id (), "VdiTaskTree", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vdiBaseComps.VdiTaskTree read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vdiBaseComps.VdiTaskTree value = new oracle.sysman.vdiBaseComps.VdiTaskTree ();
    org.omg.CORBA.portable.InputStream $in = istream;
    // The count comes first and sizes the array; a negative count makes the allocation throw
    // NegativeArraySizeException.
    value.taskDependency = new oracle.sysman.vdiBaseComps.VdiTaskNode[$in.read_long ()];
    for (int $i = 0; $i < value.taskDependency.length; $i++)
      value.taskDependency[$i] = oracle.sysman.vdiBaseComps.VdiTaskNodeHelper.read ($in);
    // haltFlag follows the last node, so it is read only after every node has been read.
    value.haltFlag = $in.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdiBaseComps.VdiTaskTree value)
  {
    org.omg.CORBA.portable.OutputStream $out = ostream;
    // taskDependency must not be null. With three nodes this writes 3, then three node records,
    // then haltFlag; an empty array writes 0 and no nodes.
    $out.write_long (value.taskDependency.length);
    for (int $i = 0; $i < value.taskDependency.length; $i++)
      oracle.sysman.vdiBaseComps.VdiTaskNodeHelper.write ($out, value.taskDependency[$i]);
    $out.write_boolean (value.haltFlag);
  }

}
