/*
 * Marshals VbosTabConstraint arrays as the CORBA sequence tabConstraintSeq. The wire form is a
 * 32-bit element count followed by each constraint as VbosTabConstraintHelper writes it. read
 * reverses this in the same order into a new array. insert and extract route the same encoding
 * through an Any, and type() supplies the cached alias TypeCode.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;


abstract public class tabConstraintSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosTable/tabConstraintSeq:1.0";

  /**
   * The value is encoded into a stream from the Any, then loaded back into it with type(), so the
   * Any carries both data and TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Lazily builds an unbounded sequence of the constraint TypeCode and wraps it in an alias
   * carrying the repository id; later calls return the cached object.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (tabConstraintSeqHelper.id (), "tabConstraintSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint[] value = null;
    // The leading count decides the array length; for example 3 reads three constraints in a row.
    int _len295 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint[_len295];
    for (int _i296 = 0; _i296 < value.length; ++_i296)
    {
      value[_i296] = oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint[] value)
  {
    // The count is written from value.length, so a null array fails here.
    ostream.write_long (value.length);
    for (int _i297 = 0; _i297 < value.length; ++_i297)
    {
      oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintHelper.write (ostream, value[_i297]);
    }
  }

}
