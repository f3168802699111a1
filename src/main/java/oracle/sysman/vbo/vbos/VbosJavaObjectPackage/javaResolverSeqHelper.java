/*
 * Marshals arrays of VbosJavaResolver as an unbounded CORBA sequence aliased as javaResolverSeq.
 * Each element goes through VbosJavaResolverHelper, so the stream holds a 32-bit count followed by
 * that many resolver structs. The sequence TypeCode wraps that helper's struct TypeCode.
 */
package oracle.sysman.vbo.vbos.VbosJavaObjectPackage;


abstract public class javaResolverSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosJavaObject/javaResolverSeq:1.0";

  /**
   * Writes the array into a stream from the Any, sets the alias TypeCode, then loads the written
   * data into the Any.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Calls VbosJavaResolverHelper.type(), so the first call here also builds and caches the
      // element TypeCode.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolverHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (javaResolverSeqHelper.id (), "javaResolverSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver[] value = null;
    // The array is sized from the count read first. A count of 0 gives an empty array and reads
    // nothing more. A negative count makes the allocation throw NegativeArraySizeException.
    int _len247 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver[_len247];
    for (int _i248 = 0; _i248 < value.length; ++_i248)
    {
      value[_i248] = oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolverHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver[] value)
  {
    // The count comes before the elements so read can allocate the array first; each resolver then
    // takes four fields.
    ostream.write_long (value.length);
    for (int _i249 = 0; _i249 < value.length; ++_i249)
    {
      oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolverHelper.write (ostream, value[_i249]);
    }
  }

}
