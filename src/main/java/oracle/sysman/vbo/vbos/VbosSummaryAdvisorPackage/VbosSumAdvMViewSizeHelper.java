/*
 * Marshals VbosSumAdvMViewSize values as three wide strings in the order name, schemaName, size.
 * write emits them and read consumes them in that order, and the TypeCode from type() lists the
 * members the same way, so all three must change together. insert sets that cached TypeCode on an
 * Any and copies the written bytes in, while extract reads them back through read.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;


abstract public class VbosSumAdvMViewSizeHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor/VbosSumAdvMViewSize:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the TypeCode. A re-entrant call during that build returns a
   * recursive TypeCode for _id rather than building again.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // create_wstring_tc(0) gives an unbounded wide string, matching the write_wstring and
          // read_wstring calls below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "schemaName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "size",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosSumAdvMViewSizeHelper.id (), "VbosSumAdvMViewSize", _members0);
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

  public static oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize value = new oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize ();
    value.name = istream.read_wstring ();
    value.schemaName = istream.read_wstring ();
    // Every field of the result holds what the stream delivered, so the null defaults of the
    // no-argument constructor are all overwritten.
    value.size = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize value)
  {
    // Each field goes to write_wstring as it is, with no substitution for null.
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.schemaName);
    ostream.write_wstring (value.size);
  }

}
