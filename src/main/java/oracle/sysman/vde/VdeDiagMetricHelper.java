/*
 * Converts VdeDiagMetric values to and from the CORBA wire form and to and from Any values. write
 * and read handle the four wide strings and then the threshold sequence in one fixed order, and
 * pass each threshold to VdeDiagThresholdHelper. insert and extract apply the same pair to an Any.
 * type builds the struct type code once, with the threshold type code nested inside it.
 */
package oracle.sysman.vde;


abstract public class VdeDiagMetricHelper
{
  /**
   * Repository id of the struct. type() names the struct type code with it, and also the recursive
   * placeholder that is returned while that code is still being built.
   */
  private static String  _id = "IDL:oracle/sysman/vde/VdeDiagMetric:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vde.VdeDiagMetric that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any's own output stream already holds the encoded struct, so read_value takes those
    // bytes as the Any's value under the type code set just above.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vde.VdeDiagMetric extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set only while the member list is being built, so that a nested call made during that time
   * returns a recursive type code by id instead of building without end.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "strMetricID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "strDataSource",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "strTarget",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "strTargetType",
            _tcOf_members0,
            null);
          // An unbounded sequence (bound 0) whose element type is the threshold struct's type
          // code.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vde.VdeDiagThresholdHelper.type ());
          _members0[4] = new org.omg.CORBA.StructMember (
            "thresholds",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VdeDiagMetricHelper.id (), "VdeDiagMetric", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vde.VdeDiagMetric read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vde.VdeDiagMetric value = new oracle.sysman.vde.VdeDiagMetric ();
    value.strMetricID = istream.read_wstring ();
    value.strDataSource = istream.read_wstring ();
    value.strTarget = istream.read_wstring ();
    value.strTargetType = istream.read_wstring ();
    // The sequence count comes first. With two thresholds the stream holds the four strings, then
    // the long 2, then two seven-field threshold records.
    int _len1 = istream.read_long ();
    value.thresholds = new oracle.sysman.vde.VdeDiagThreshold[_len1];
    for (int _i2 = 0; _i2 < value.thresholds.length; ++_i2)
    {
      value.thresholds[_i2] = oracle.sysman.vde.VdeDiagThresholdHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vde.VdeDiagMetric value)
  {
    ostream.write_wstring (value.strMetricID);
    ostream.write_wstring (value.strDataSource);
    ostream.write_wstring (value.strTarget);
    ostream.write_wstring (value.strTargetType);
    ostream.write_long (value.thresholds.length);
    for (int _i3 = 0; _i3 < value.thresholds.length; ++_i3)
    {
      oracle.sysman.vde.VdeDiagThresholdHelper.write (ostream, value.thresholds[_i3]);
    }
  }

}
