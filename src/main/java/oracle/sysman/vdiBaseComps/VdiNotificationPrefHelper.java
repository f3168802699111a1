/*
 * Moves a VdiNotificationPref between Java and the CORBA wire: write and read stream its two
 * fields in a fixed order, insert and extract carry the same encoding inside an Any, and type
 * describes that layout to the ORB. The field order in read, write and the TypeCode must stay the
 * same, because changing only one makes the others misread the stream.
 */
package oracle.sysman.vdiBaseComps;


abstract public class VdiNotificationPrefHelper
{
  private static String  _id = "IDL:oracle/sysman/vdiBaseComps/VdiNotificationPref:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdiBaseComps.VdiNotificationPref that)
  {
    // The value is written to a scratch stream and read back, so the Any carries the encoded value
    // together with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdiBaseComps.VdiNotificationPref extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // The TypeCode is built on the first call and reused after that; because the method is
    // synchronized, two first calls cannot both build it.
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      _members0[0] = new org.omg.CORBA.StructMember ("userName", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[1] = new org.omg.CORBA.StructMember ("notifyState", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vdiBaseComps.VdiNotificationPrefHelper.id (), "VdiNotificationPref", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vdiBaseComps.VdiNotificationPref read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vdiBaseComps.VdiNotificationPref value = new oracle.sysman.vdiBaseComps.VdiNotificationPref ();
    org.omg.CORBA.portable.InputStream $in = istream;
    value.userName = $in.read_string ();
    value.notifyState = $in.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdiBaseComps.VdiNotificationPref value)
  {
    org.omg.CORBA.portable.OutputStream $out = ostream;
    $out.write_string (value.userName);
    $out.write_boolean (value.notifyState);
  }

}
