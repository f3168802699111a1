/*
 * Marshals an array of VniTaskInfo as an unbounded sequence: a 32-bit count, then each element in
 * VniTaskInfoHelper's layout. The alias TypeCode is built from the element TypeCode on first use
 * and then cached.
 */
package oracle.sysman.vni;


abstract public class VniTaskInfoListHelper
{
  private static String  _id = "IDL:oracle/sysman/vni/VniTaskInfoList:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vni.VniTaskInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vni.VniTaskInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // This calls VniTaskInfoHelper.type(), which in turn builds the task name TypeCode, so the
      // first call here builds all three.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vni.VniTaskInfoHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VniTaskInfoListHelper.id (), "VniTaskInfoList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vni.VniTaskInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vni.VniTaskInfo[] value = null;
    // A count of 0 yields an empty array, not null.
    int _len4 = istream.read_long ();
    value = new oracle.sysman.vni.VniTaskInfo[_len4];
    for (int _i5 = 0; _i5 < value.length; ++_i5)
    {
      value[_i5] = oracle.sysman.vni.VniTaskInfoHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vni.VniTaskInfo[] value)
  {
    // Elements are written in array order and read back in that same order; a null element throws
    // NullPointerException inside the element helper.
    ostream.write_long (value.length);
    for (int _i6 = 0; _i6 < value.length; ++_i6)
    {
      oracle.sysman.vni.VniTaskInfoHelper.write (ostream, value[_i6]);
    }
  }

}
