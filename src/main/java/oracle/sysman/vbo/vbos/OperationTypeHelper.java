/*
 * Converts OperationType values to and from the CORBA wire and Any containers, sending each value
 * as its 32-bit number. type() builds the enum type code that insert uses.
 */
package oracle.sysman.vbo.vbos;

public abstract class OperationTypeHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/OperationType:1.0";

  /**
   * Encodes the value into a fresh stream, then loads that stream back into the Any under this
   * type code so the Any holds both.
   */
  public static void insert (org.omg.CORBA.Any a, OperationType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static OperationType extract (org.omg.CORBA.Any a) 
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Builds the type code once and caches it; the method lock keeps two threads from both building
   * it. The label order must match the numbers from_int accepts.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc
        (OperationTypeHelper.id (), "OperationType", new String[] { "NONE", "CREATE", "MODIFY", "DELETE" });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static OperationType read (org.omg.CORBA.portable.InputStream istream)
  {
    // Any number outside 0 to 3 makes from_int throw BAD_PARAM.
    return OperationType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, OperationType value)
  {
    // A null value throws NullPointerException at value().
    ostream.write_long (value.value ());
  }

}
