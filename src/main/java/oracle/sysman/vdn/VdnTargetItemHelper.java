/*
 * Encodes VdnTargetItem as five wide strings (target name, target type, node name, net address,
 * user data) followed by two name/value pair sequences, node properties and then target
 * properties. read and write go through the fields in exactly this order, which also matches the
 * member order in the TypeCode that type() builds and caches, so reordering one means reordering
 * all three. The property sequences are encoded by VxxNameValuePairSeqHelper, whose TypeCode is
 * nested here. VdnTargetItemSeqHelper uses this helper for each element.
 */
package oracle.sysman.vdn;

abstract public class VdnTargetItemHelper
{
  private static String  _id = "IDL:oracle/sysman/vdn/VdnTargetItem:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdn.VdnTargetItem that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdn.VdnTargetItem extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The TypeCode is built once under the class locks and cached. __active returns a recursive
   * TypeCode if the build reenters for this ID.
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
          // There are seven members, one for each field of VdnTargetItem, in wire order.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember ("targetName", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember ("targetType", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember ("nodeName", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember ("tnsAddress", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember ("userData", _tcOf_members0, null);
          // Both property members use the pair-sequence helper's own TypeCode, so the two
          // properties share one type definition.
          _tcOf_members0 = oracle.sysman.vxx.VxxNameValuePairSeqHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember ("nodeProperties", _tcOf_members0, null);
          _tcOf_members0 = oracle.sysman.vxx.VxxNameValuePairSeqHelper.type ();
          _members0[6] = new org.omg.CORBA.StructMember ("targetProperties", _tcOf_members0, null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VdnTargetItemHelper.id (), "VdnTargetItem", _members0);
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

  public static oracle.sysman.vdn.VdnTargetItem read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vdn.VdnTargetItem value = new oracle.sysman.vdn.VdnTargetItem ();
    value.targetName = istream.read_wstring ();
    value.targetType = istream.read_wstring ();
    value.nodeName = istream.read_wstring ();
    value.tnsAddress = istream.read_wstring ();
    value.userData = istream.read_wstring ();
    // Node properties come before target properties. Both have the same type, so swapping these
    // two calls would quietly exchange the two lists instead of failing.
    value.nodeProperties = oracle.sysman.vxx.VxxNameValuePairSeqHelper.read (istream);
    value.targetProperties = oracle.sysman.vxx.VxxNameValuePairSeqHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdn.VdnTargetItem value)
  {
    ostream.write_wstring (value.targetName);
    ostream.write_wstring (value.targetType);
    ostream.write_wstring (value.nodeName);
    ostream.write_wstring (value.tnsAddress);
    ostream.write_wstring (value.userData);
    // VdnTargetItem's no-argument constructor leaves both property arrays null; the strings start
    // empty.
    oracle.sysman.vxx.VxxNameValuePairSeqHelper.write (ostream, value.nodeProperties);
    oracle.sysman.vxx.VxxNameValuePairSeqHelper.write (ostream, value.targetProperties);
  }

}
