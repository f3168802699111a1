/*
 * Marshals VnnConfig: write sends the discriminating pager kind through VnnPagerEnumHelper, then
 * protocol as a wide string and connectDelay as an IDL long. read restores the three fields in
 * that same order. Both protocol and connectDelay are always sent whatever the pager kind, because
 * the TypeCode is a three-member struct. VnnCarrierConfigHelper embeds this encoding inline, so
 * this layout is also part of that struct's wire format. type caches the struct TypeCode, and
 * insert and extract go through write and read.
 */
package oracle.sysman.vnn;

abstract public class VnnConfigHelper
{
  private static String  _id = "IDL:oracle/sysman/vnn/VnnConfig:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vnn.VnnConfig that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vnn.VnnConfig extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A recursive TypeCode is returned only if fetching the discriminator's TypeCode below
          // re-enters this method while __active is set.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // The discrim member takes its TypeCode from VnnPagerEnumHelper, so the enum TypeCode is
          // built before this struct's TypeCode.
          _tcOf_members0 = oracle.sysman.vnn.VnnPagerEnumHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember ("discrim", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember ("protocol", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember ("connectDelay", _tcOf_members0, null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VnnConfigHelper.id (), "VnnConfig", _members0);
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

  public static oracle.sysman.vnn.VnnConfig read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vnn.VnnConfig value = new oracle.sysman.vnn.VnnConfig ();
    // The pager kind is read before protocol and connectDelay to match write. A wrong order here
    // would also throw off VnnCarrierConfigHelper.read, which continues from wherever this method
    // stops.
    value.discrim = oracle.sysman.vnn.VnnPagerEnumHelper.read (istream);
    value.protocol = istream.read_wstring ();
    value.connectDelay = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vnn.VnnConfig value)
  {
    oracle.sysman.vnn.VnnPagerEnumHelper.write (ostream, value.discrim);
    ostream.write_wstring (value.protocol);
    ostream.write_long (value.connectDelay);
  }

}
