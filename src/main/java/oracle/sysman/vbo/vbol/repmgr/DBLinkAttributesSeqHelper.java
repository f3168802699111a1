package oracle.sysman.vbo.vbol.repmgr;


abstract public class DBLinkAttributesSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/DBLinkAttributesSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributesHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (DBLinkAttributesSeqHelper.id (), "DBLinkAttributesSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[] value = null;
    int _len124 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[_len124];
    for (int _i125 = 0; _i125 < value.length; ++_i125)
    {
      value[_i125] = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributesHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[] value)
  {
    ostream.write_long (value.length);
    for (int _i126 = 0; _i126 < value.length; ++_i126)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributesHelper.write (ostream, value[_i126]);
    }
  }

}
