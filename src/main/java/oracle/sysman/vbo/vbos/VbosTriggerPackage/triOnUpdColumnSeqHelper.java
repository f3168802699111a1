/*
 * Marshals VbosTriOnUpdColumn arrays as the CORBA sequence triOnUpdColumnSeq. The wire form is the
 * element count followed by each column as VbosTriOnUpdColumnHelper writes it. read rebuilds the
 * array in that same order. insert and extract route it through an Any, and type() supplies the
 * cached alias TypeCode.
 */
package oracle.sysman.vbo.vbos.VbosTriggerPackage;


abstract public class triOnUpdColumnSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosTrigger/triOnUpdColumnSeq:1.0";

  /**
   * Writes the array into a stream from the Any, then reads it back into the Any together with
   * type().
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built once; the element TypeCode comes from VbosTriOnUpdColumnHelper.type() and is wrapped as
   * an unbounded sequence, then aliased by the repository id.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumnHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (triOnUpdColumnSeqHelper.id (), "triOnUpdColumnSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn[] value = null;
    // The array length is the received count; for example 2 reads two column entries.
    int _len307 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn[_len307];
    for (int _i308 = 0; _i308 < value.length; ++_i308)
    {
      value[_i308] = oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumnHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn[] value)
  {
    // The count comes from value.length, so value must not be null.
    ostream.write_long (value.length);
    for (int _i309 = 0; _i309 < value.length; ++_i309)
    {
      oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumnHelper.write (ostream, value[_i309]);
    }
  }

}
