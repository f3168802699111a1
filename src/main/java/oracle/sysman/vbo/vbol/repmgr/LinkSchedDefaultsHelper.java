package oracle.sysman.vbo.vbol.repmgr;


abstract public class LinkSchedDefaultsHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/LinkSchedDefaults:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaultsHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (LinkSchedDefaultsHelper.id (), "LinkSchedDefaults", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults value = null;
    value = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaultsHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults value)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaultsHelper.write (ostream, value);
  }

}
