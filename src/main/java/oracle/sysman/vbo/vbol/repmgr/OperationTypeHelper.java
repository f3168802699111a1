package oracle.sysman.vbo.vbol.repmgr;


abstract public class OperationTypeHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/OperationType:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationTypeHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (OperationTypeHelper.id (), "OperationType", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType value = null;
    value = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationTypeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType value)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationTypeHelper.write (ostream, value);
  }

}
