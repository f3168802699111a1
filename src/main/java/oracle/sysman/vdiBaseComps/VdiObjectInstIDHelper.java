/*
 * Encodes a VdiObjectInstID as name, owner and a nested target, and decodes it in that order, with
 * the target's encoding and TypeCode taken from VdnTargetHelper. insert and extract carry the same
 * encoding inside an Any, and type gives the ORB the layout.
 */
package oracle.sysman.vdiBaseComps;


abstract public class VdiObjectInstIDHelper
{
  private static String  _id = "IDL:oracle/sysman/vdiBaseComps/VdiObjectInstID:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdiBaseComps.VdiObjectInstID that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdiBaseComps.VdiObjectInstID extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // The TypeCode is built on the first call only and then cached; because VdnTargetHelper.type
    // is called here, the target's TypeCode is nested inside this one.
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      _members0[0] = new org.omg.CORBA.StructMember ("name", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[1] = new org.omg.CORBA.StructMember ("owner", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[2] = new org.omg.CORBA.StructMember ("target", oracle.sysman.vdn.VdnTargetHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vdiBaseComps.VdiObjectInstIDHelper.id (), "VdiObjectInstID", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vdiBaseComps.VdiObjectInstID read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vdiBaseComps.VdiObjectInstID value = new oracle.sysman.vdiBaseComps.VdiObjectInstID ();
    org.omg.CORBA.portable.InputStream $in = istream;
    value.name = $in.read_string ();
    value.owner = $in.read_string ();
    // The target is read last, after both strings, matching where write puts it.
    value.target = oracle.sysman.vdn.VdnTargetHelper.read ($in);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdiBaseComps.VdiObjectInstID value)
  {
    // No field is checked here; each value is handed to the stream as it is.
    org.omg.CORBA.portable.OutputStream $out = ostream;
    $out.write_string (value.name);
    $out.write_string (value.owner);
    oracle.sysman.vdn.VdnTargetHelper.write ($out, value.target);
  }

}
