/*
 * Converts SiteType values to and from the CORBA wire and Any containers, sending each value as
 * its 32-bit number. The enum type code it builds also serves as a member of the RepSite struct
 * code.
 */
package oracle.sysman.vbo.vbos;

public abstract class SiteTypeHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/SiteType:1.0";

  /**
   * Writes the value to a temporary stream, then reads it back into the Any so the Any holds the
   * encoded value with this type code.
   */
  public static void insert (org.omg.CORBA.Any a, SiteType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static SiteType extract (org.omg.CORBA.Any a) 
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built once and cached; the label order matches numbers 0 to 4.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc
        (SiteTypeHelper.id (), "SiteType", new String[] { "DATABASE", "DATABASE_ERRORS", "DATABASE_LINK", "DATABASE_LINK_ERRORS", "QUEUE" });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static SiteType read (org.omg.CORBA.portable.InputStream istream)
  {
    // Numbers outside 0 to 4 throw BAD_PARAM from from_int.
    return SiteType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, SiteType value)
  {
    // A null value throws NullPointerException.
    ostream.write_long (value.value ());
  }

}
