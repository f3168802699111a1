/*
 * Carries a VdnNodeStatus over CORBA as its int value, written with write_long and read back
 * through from_int. type() builds the enum TypeCode on first use.
 */
package oracle.sysman.vdn;

abstract public class VdnNodeStatusHelper
{
  private static String  _id = "IDL:oracle/sysman/vdn/VdnNodeStatus:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The labels must stay in the order of the int constants, since an enum member's position is
      // its value on the wire.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (VdnNodeStatusHelper.id (), "VdnNodeStatus",
                                                             new String[] {"VDN_STATUS_NODE_UP", "VDN_STATUS_NODE_DOWN", "VDN_STATUS_NODE_UNKNOWN"});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vdn.VdnNodeStatus read (org.omg.CORBA.portable.InputStream istream)
  {
    // A value from the stream outside 0 to 2 fails here with BAD_PARAM.
    return oracle.sysman.vdn.VdnNodeStatus.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdn.VdnNodeStatus value)
  {
    ostream.write_long (value.value ());
  }

}
