/*
 * Marshals VbosQTSortOrderColumn structs. write sends name as a wide string and then order as a
 * short, and read takes them back in the same order into a new instance. insert and extract pass
 * the same bytes through an Any. type builds the struct TypeCode once under a double lock, with a
 * flag that gives a reentrant call during construction a recursive TypeCode instead of starting
 * the build again.
 */
package oracle.sysman.vbo.vbos.VbosQueueTablePackage;

public abstract class VbosQTSortOrderColumnHelper {

  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosQueueTable/VbosQTSortOrderColumn:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The Any's type is set before the value is loaded back, so read_value decodes the bytes with
    // the struct layout.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  static private org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is assembling the TypeCode; it is reset at the end, after which callers
   * get the cached __typeCode.
   */
  static private boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Also takes the lock on TypeCode.class, which other helpers can lock on as well, and then
      // re-checks the cache inside it.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // a nested request while the type is being built yields a recursive type code
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 makes name an unbounded wide string, matching read_wstring and
          // write_wstring below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember ("name", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[1] = new org.omg.CORBA.StructMember ("order", _tcOf_members0, null);
          // The members name and order are listed in the same order that read and write handle the
          // fields; the two must agree.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumnHelper.id (), "VbosQTSortOrderColumn", _members0);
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

  public static oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn value = new oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn ();
    value.name = istream.read_wstring ();
    // Fields are read in the order write sends them; swapping either pair would misalign every
    // later value on the stream.
    value.order = istream.read_short ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn value)
  {
    ostream.write_wstring (value.name);
    ostream.write_short (value.order);
  }

}
