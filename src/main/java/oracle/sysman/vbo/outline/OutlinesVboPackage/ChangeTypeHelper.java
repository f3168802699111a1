/*
 * Moves ChangeType values to and from CORBA streams and Any values, encoding each one as the
 * 32-bit int that value() returns.
 */
package oracle.sysman.vbo.outline.OutlinesVboPackage;


abstract public class ChangeTypeHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/outline/OutlinesVbo/ChangeType:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The label order must match the int codes, NO_CHANGE at 0 through IMPORT at 5, because the
      // enum is sent as its position in this list.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (ChangeTypeHelper.id (), "ChangeType", new String[] { "NO_CHANGE", "CHANGE_CATEGORY", "CLEAR_USED", "DELETE", "EXPORT", "IMPORT" } );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType read (org.omg.CORBA.portable.InputStream istream)
  {
    // An int outside 0 to 5 read from the stream ends in BAD_PARAM from from_int.
    return oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType value)
  {
    // A null value throws NullPointerException here.
    ostream.write_long (value.value ());
  }

}
