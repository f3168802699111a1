/*
 * Marshals VdiNotification as a CORBA struct. write emits the ten fields in declaration order,
 * with attrs as a count-prefixed sequence of pairs. read consumes them in the same order into a
 * new object. The type code lists the same ten members and takes the element type from
 * VdiNameValuePairHelper, so the layout, read and write must change together.
 */
package oracle.sysman.vdiBaseComps;


abstract public class VdiNotificationHelper
{
  private static String  _id = "IDL:oracle/sysman/vdiBaseComps/VdiNotification:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdiBaseComps.VdiNotification that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdiBaseComps.VdiNotification extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Ten members, one per field; an added field needs a slot here as well as in read and write.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [10];
      // Java int fields map to tk_long, which is 32 bits.
      _members0[0] = new org.omg.CORBA.StructMember ("notificationId", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[1] = new org.omg.CORBA.StructMember ("notificationType", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[2] = new org.omg.CORBA.StructMember ("subtype", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[3] = new org.omg.CORBA.StructMember ("nodeName", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[4] = new org.omg.CORBA.StructMember ("serviceName", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[5] = new org.omg.CORBA.StructMember ("serviceType", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      // The Java long fields map to tk_longlong, which is 64 bits.
      _members0[6] = new org.omg.CORBA.StructMember ("timeStamp", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong), null);
      _members0[7] = new org.omg.CORBA.StructMember ("timeZone", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong), null);
      _members0[8] = new org.omg.CORBA.StructMember ("verbose", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      // A bound of 0 makes the attrs sequence unbounded.
      _members0[9] = new org.omg.CORBA.StructMember ("attrs", org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vdiBaseComps.VdiNameValuePairHelper.type ()), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vdiBaseComps.VdiNotificationHelper.id (), "VdiNotification", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vdiBaseComps.VdiNotification read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vdiBaseComps.VdiNotification value = new oracle.sysman.vdiBaseComps.VdiNotification ();
    org.omg.CORBA.portable.InputStream $in = istream;
    value.notificationId = $in.read_long ();
    value.notificationType = $in.read_long ();
    value.subtype = $in.read_long ();
    value.nodeName = $in.read_string ();
    value.serviceName = $in.read_string ();
    value.serviceType = $in.read_string ();
    // timeStamp and timeZone are read as 64-bit values, in that order.
    value.timeStamp = $in.read_longlong ();
    value.timeZone = $in.read_longlong ();
    value.verbose = $in.read_boolean ();
    // The element count comes first from the stream. A count of 3 allocates three slots, and the
    // loop then reads three pairs; a negative count throws NegativeArraySizeException.
    value.attrs = new oracle.sysman.vdiBaseComps.VdiNameValuePair[$in.read_long ()];
    for (int $i = 0; $i < value.attrs.length; $i++)
      value.attrs[$i] = oracle.sysman.vdiBaseComps.VdiNameValuePairHelper.read ($in);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdiBaseComps.VdiNotification value)
  {
    org.omg.CORBA.portable.OutputStream $out = ostream;
    // The write order here must match read, field for field.
    $out.write_long (value.notificationId);
    $out.write_long (value.notificationType);
    $out.write_long (value.subtype);
    $out.write_string (value.nodeName);
    $out.write_string (value.serviceName);
    $out.write_string (value.serviceType);
    $out.write_longlong (value.timeStamp);
    $out.write_longlong (value.timeZone);
    $out.write_boolean (value.verbose);
    // The count goes first so that read knows how many pairs follow. A null attrs throws
    // NullPointerException here, after nine fields are already on the stream.
    $out.write_long (value.attrs.length);
    for (int $i = 0; $i < value.attrs.length; $i++)
      oracle.sysman.vdiBaseComps.VdiNameValuePairHelper.write ($out, value.attrs[$i]);
  }

}
