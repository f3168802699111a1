/*
 * Converts arrays of VbosQPropError to and from a length-prefixed CORBA sequence and to and from
 * Any values, leaving element encoding to VbosQPropErrorHelper. The sequence type code is built
 * once, wrapping the element struct code in an unbounded sequence and then in an alias named
 * VbosQPropErrorSeq.
 */
package oracle.sysman.vbo.vbos.VbosQueueAdminPackage;


abstract public class VbosQPropErrorSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosQueueAdmin/VbosQPropErrorSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Calling VbosQPropErrorHelper.type() here also makes sure the element struct code exists
      // before it is wrapped.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropErrorHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbosQPropErrorSeqHelper.id (), "VbosQPropErrorSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError[] value = null;
    // The count comes first; a negative value makes the allocation below throw
    // NegativeArraySizeException, and zero yields an empty array.
    int _len268 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError[_len268];
    for (int _i269 = 0; _i269 < value.length; ++_i269)
    {
      value[_i269] = oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropErrorHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError[] value)
  {
    // An empty array writes only the count 0.
    ostream.write_long (value.length);
    for (int _i270 = 0; _i270 < value.length; ++_i270)
    {
      oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropErrorHelper.write (ostream, value[_i270]);
    }
  }

}
