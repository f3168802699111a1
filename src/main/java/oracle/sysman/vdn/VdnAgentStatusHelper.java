/*
 * Marshals VdnAgentStatus as its integer code and builds a cached enum TypeCode. This helper
 * offers no insert or extract methods.
 */
package oracle.sysman.vdn;

abstract public class VdnAgentStatusHelper
{
  private static String  _id = "IDL:oracle/sysman/vdn/VdnAgentStatus:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The names are listed in code order: position 0 is up and position 1 is down, matching the
      // constants' values.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (VdnAgentStatusHelper.id (), "VdnAgentStatus",
                                                             new String[] {"VDN_AGENT_STATUS_UP", "VDN_AGENT_STATUS_DOWN"});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vdn.VdnAgentStatus read (org.omg.CORBA.portable.InputStream istream)
  {
    // An out-of-range code from the stream is rejected by from_int with BAD_PARAM.
    return oracle.sysman.vdn.VdnAgentStatus.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdn.VdnAgentStatus value)
  {
    ostream.write_long (value.value ());
  }

}
