/*
 * Converts VdeDiagThreshold values to and from the CORBA wire form and to and from Any values, and
 * VdeDiagMetricHelper uses it on each element of a metric's thresholds. write and read keep the
 * same seven-field order: three longs, three wide strings, then a long. type builds the matching
 * struct type code once, under the same locks and recursion flag as the metric's helper.
 */
package oracle.sysman.vde;


abstract public class VdeDiagThresholdHelper
{
  private static String  _id = "IDL:oracle/sysman/vde/VdeDiagThreshold:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vde.VdeDiagThreshold that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vde.VdeDiagThreshold extract (org.omg.CORBA.Any a)
  {
    // Reads the bytes as they are, without comparing the Any's type code to this struct's.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Checks for the code both before and after taking the lock on TypeCode.class, so only the first
   * call builds it and later calls return the cached object.
   */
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A CORBA long is 32 bits, which matches the Java int fields it carries.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "nState",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "nEventID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "nOccurrences",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "strEventOwner",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          // nAlert and nWarning travel as wide strings, not numbers, so their values keep the text
          // form they were given.
          _members0[4] = new org.omg.CORBA.StructMember (
            "nAlert",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "nWarning",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "nOperator",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VdeDiagThresholdHelper.id (), "VdeDiagThreshold", _members0);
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

  public static oracle.sysman.vde.VdeDiagThreshold read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vde.VdeDiagThreshold value = new oracle.sysman.vde.VdeDiagThreshold ();
    value.nState = istream.read_long ();
    value.nEventID = istream.read_long ();
    value.nOccurrences = istream.read_long ();
    value.strEventOwner = istream.read_wstring ();
    value.nAlert = istream.read_wstring ();
    value.nWarning = istream.read_wstring ();
    // Must stay in step with write. A field read out of order shifts every later field, and the
    // next threshold in a metric's sequence then starts at the wrong place.
    value.nOperator = istream.read_long ();
    return value;
  }

  /**
   * After a round trip, a threshold with a null owner, alert or warning comes back with "" in that
   * field, because read never turns "" back into null.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vde.VdeDiagThreshold value)
  {
    ostream.write_long (value.nState);
    ostream.write_long (value.nEventID);
    ostream.write_long (value.nOccurrences);
    // a wide string carries no null: the chart's thresholds name no owner, or no alert or warning
    ostream.write_wstring (value.strEventOwner == null ? "" : value.strEventOwner);
    ostream.write_wstring (value.nAlert == null ? "" : value.nAlert);
    ostream.write_wstring (value.nWarning == null ? "" : value.nWarning);
    ostream.write_long (value.nOperator);
  }

}
