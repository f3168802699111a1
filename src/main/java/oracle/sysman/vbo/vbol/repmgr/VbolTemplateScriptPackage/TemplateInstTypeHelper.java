/*
 * Marshals TemplateInstType for CORBA. write sends the instance's integer code as a long, read
 * turns that long back into the shared instance through from_int, and type lazily builds the enum
 * TypeCode that insert attaches to an Any. insert and extract go through write and read, so the
 * wire form is defined in one place.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;


abstract public class TemplateInstTypeHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript/TemplateInstType:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member names are listed in code order, so positions 0 and 1 in the TypeCode match the
      // integer codes that write sends.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (TemplateInstTypeHelper.id (), "TemplateInstType", new String[] { "ORACLE_SERVER", "ORACLE_LITE" } );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * An integer outside 0..1 from the stream surfaces as BAD_PARAM from from_int.
   */
  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType read (org.omg.CORBA.portable.InputStream istream)
  {
    return oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType value)
  {
    ostream.write_long (value.value ());
  }

}
