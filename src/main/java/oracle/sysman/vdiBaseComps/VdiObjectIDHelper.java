/*
 * Encodes a VdiObjectID as two strings, name then owner, and decodes them in the same order;
 * insert and extract carry the encoding inside an Any, and type describes it to the ORB.
 */
package oracle.sysman.vdiBaseComps;


abstract public class VdiObjectIDHelper
{
  private static String  _id = "IDL:oracle/sysman/vdiBaseComps/VdiObjectID:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdiBaseComps.VdiObjectID that)
  {
    // Writing to a fresh stream and reading it back into the Any gives the Any the encoded value
    // along with this TypeCode, which extract later reads through.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdiBaseComps.VdiObjectID extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      // A string TypeCode with bound 0 is unbounded, so names of any length are allowed.
      _members0[0] = new org.omg.CORBA.StructMember ("name", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[1] = new org.omg.CORBA.StructMember ("owner", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vdiBaseComps.VdiObjectIDHelper.id (), "VdiObjectID", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vdiBaseComps.VdiObjectID read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vdiBaseComps.VdiObjectID value = new oracle.sysman.vdiBaseComps.VdiObjectID ();
    org.omg.CORBA.portable.InputStream $in = istream;
    // Fields come off the stream in the order write puts them; swapping these two lines would swap
    // name and owner without raising any error.
    value.name = $in.read_string ();
    value.owner = $in.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdiBaseComps.VdiObjectID value)
  {
    org.omg.CORBA.portable.OutputStream $out = ostream;
    $out.write_string (value.name);
    $out.write_string (value.owner);
  }

}
