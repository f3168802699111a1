/*
 * Encodes VdiObjEditableState as a CORBA enum, a single long that holds the constant's ordinal,
 * and decodes that long back to the shared constant; insert and extract carry the same encoding
 * inside an Any.
 */
package oracle.sysman.vdiBaseComps;


abstract public class VdiObjEditableStateHelper
{
  private static String  _id = "IDL:oracle/sysman/vdiBaseComps/VdiObjEditableState:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdiBaseComps.VdiObjEditableState that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdiBaseComps.VdiObjEditableState extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The names are listed in ordinal order, 0 to 5, matching the constants in
      // VdiObjEditableState.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (oracle.sysman.vdiBaseComps.VdiObjEditableStateHelper.id (), "VdiObjEditableState", new String[] { "VIEW2", "RESTRICTED", "MODNOTIF", "MODPERM", "LIMITED", "FULL" } );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vdiBaseComps.VdiObjEditableState read (org.omg.CORBA.portable.InputStream istream)
  {
    // An ordinal outside 0 to 5 makes from_int throw BAD_PARAM; an ordinal of 2 decodes to
    // MODNOTIF.
    return oracle.sysman.vdiBaseComps.VdiObjEditableState.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdiBaseComps.VdiObjEditableState value)
  {
    ostream.write_long (value.value ());
  }

}
