/*
 * Converts NonRepudiationType values to and from CORBA streams and Any containers. The value
 * travels as a single CORBA long holding its integer code. read maps that code back through
 * NonRepudiationType.from_int, and write sends value(). insert and extract reuse read and write,
 * and type builds the enum TypeCode once, on first use.
 */
package oracle.sysman.vbo.vbos.VbosQueueTablePackage;

public abstract class NonRepudiationTypeHelper {

  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosQueueTable/NonRepudiationType:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType that)
  {
    // Marshals into a fresh stream taken from the Any, then loads those bytes back into the Any
    // under the enum TypeCode, so the Any ends up holding both type and value.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached after the first call to type(); the method is synchronized, so concurrent first calls
   * build it only once.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // An enum TypeCode identifies members by position, so these names must stay in the order of
      // the integer codes 0, 1, 2.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationTypeHelper.id (), "NonRepudiationType", new String[] { "NONE", "NON_REPUDIATE_SENDER", "NON_REPUDIATE_SNDRCV"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType read (org.omg.CORBA.portable.InputStream istream)
  {
    // An unknown code on the stream surfaces as BAD_PARAM from from_int.
    return oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType value)
  {
    ostream.write_long (value.value ());
  }

}
