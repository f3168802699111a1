/*
 * Converts arrays of VbosQSubscriber to and from a length-prefixed CORBA sequence and to and from
 * Any values, leaving each element to VbosQSubscriberHelper. Its type code is an unbounded
 * sequence of the subscriber struct, aliased as qSubscriberSeq and built on the first call.
 */
package oracle.sysman.vbo.vbos.VbosQueuePackage;


abstract public class qSubscriberSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosQueue/qSubscriberSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriberHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (qSubscriberSeqHelper.id (), "qSubscriberSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber[] value = null;
    // A count of three makes a three-slot array, filled by three successive element reads; a
    // negative count throws NegativeArraySizeException.
    int _len52 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber[_len52];
    for (int _i53 = 0; _i53 < value.length; ++_i53)
    {
      value[_i53] = oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriberHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber[] value)
  {
    // read relies on this count to know how many records follow.
    ostream.write_long (value.length);
    for (int _i54 = 0; _i54 < value.length; ++_i54)
    {
      oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriberHelper.write (ostream, value[_i54]);
    }
  }

}
