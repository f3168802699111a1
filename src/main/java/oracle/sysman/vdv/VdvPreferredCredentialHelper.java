/*
 * Marshals the preferred credential structure for CORBA in this order: two wide strings naming the
 * service, the credential bytes through the byte array helper of VboObjectPackage, then the
 * default flag. read and write keep that order. type describes the same four members in a struct
 * TypeCode that it builds once and caches. insert and extract carry the structure through an Any
 * using read and write.
 */
package oracle.sysman.vdv;

abstract public class VdvPreferredCredentialHelper
{
  private static String  _id = "IDL:oracle/sysman/vdv/VdvPreferredCredential:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdv.VdvPreferredCredential that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdv.VdvPreferredCredential extract (org.omg.CORBA.Any a)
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
          // Re-entry guard: a nested call on the same thread while the members are built gets a
          // recursive TypeCode for _id.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember ("serviceName", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember ("serviceType", _tcOf_members0, null);
          // The member's TypeCode comes from the byte array helper, so the description matches how
          // that helper marshals the bytes.
          _tcOf_members0 = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember ("credential", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember ("isDefaultCredential", _tcOf_members0, null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VdvPreferredCredentialHelper.id (), "VdvPreferredCredential", _members0);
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

  public static oracle.sysman.vdv.VdvPreferredCredential read (org.omg.CORBA.portable.InputStream istream)
  {
    // The defaults of the no-argument constructor are all overwritten below.
    oracle.sysman.vdv.VdvPreferredCredential value = new oracle.sysman.vdv.VdvPreferredCredential ();
    value.serviceName = istream.read_wstring ();
    value.serviceType = istream.read_wstring ();
    // read and write both use the byte array helper, so the bytes are laid out the same way in
    // both directions.
    value.credential = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (istream);
    value.isDefaultCredential = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdv.VdvPreferredCredential value)
  {
    ostream.write_wstring (value.serviceName);
    ostream.write_wstring (value.serviceType);
    oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (ostream, value.credential);
    ostream.write_boolean (value.isDefaultCredential);
  }

}
