/*
 * Marshals the two-value VnnPagerEnum over CORBA: type() builds and caches its enum type code,
 * read maps a wire long to the enum through from_int, and write sends value() as a long.
 */
package oracle.sysman.vnn;

abstract public class VnnPagerEnumHelper
{
  private static String  _id = "IDL:oracle/sysman/vnn/VnnPagerEnum:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member order fixes the wire ordinals: NUMERIC is 0 and ALPHANUMERIC is 1.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (VnnPagerEnumHelper.id (), "VnnPagerEnum",
                                                             new String[] {"NUMERIC", "ALPHANUMERIC"});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vnn.VnnPagerEnum read (org.omg.CORBA.portable.InputStream istream)
  {
    return oracle.sysman.vnn.VnnPagerEnum.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vnn.VnnPagerEnum value)
  {
    ostream.write_long (value.value ());
  }

}
