/*
 * Marshals arrays of VbolAdminRequest as the AdminRequestSeq alias, an unbounded sequence. write
 * sends the array length as a long and then each element through VbolAdminRequestHelper.write.
 * read reads the length, allocates the array and fills it with VbolAdminRequestHelper.read. insert
 * and extract wrap these for Any values. The TypeCode is built once from the element helper's
 * TypeCode and then aliased by this repository ID.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage;


abstract public class AdminRequestSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterGroup/AdminRequestSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Bound 0 makes the sequence unbounded. The element TypeCode comes from
      // VbolAdminRequestHelper.type(), which builds and caches its own.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequestHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (AdminRequestSeqHelper.id (), "AdminRequestSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest[] value = null;
    int _len154 = istream.read_long ();
    // The length read from the stream sizes the array. With length 3, exactly three element
    // structs are then read in order.
    value = new oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest[_len154];
    for (int _i155 = 0; _i155 < value.length; ++_i155)
    {
      value[_i155] = oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequestHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest[] value)
  {
    // The count goes first so that read can size the array before decoding any element.
    ostream.write_long (value.length);
    for (int _i156 = 0; _i156 < value.length; ++_i156)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequestHelper.write (ostream, value[_i156]);
    }
  }

}
