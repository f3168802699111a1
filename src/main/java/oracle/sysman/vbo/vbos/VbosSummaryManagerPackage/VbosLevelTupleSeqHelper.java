/*
 * Converts arrays of VbosLevelTuple to and from CORBA streams as a counted sequence, and gives the
 * alias TypeCode VbosLevelTupleSeq over an unbounded sequence of the struct type. Each element
 * goes through VbosLevelTupleHelper, so the wire form is the count followed by the tuples in array
 * order.
 */
package oracle.sysman.vbo.vbos.VbosSummaryManagerPackage;


abstract public class VbosLevelTupleSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosSummaryManager/VbosLevelTupleSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The sequence TypeCode is built first and then replaced by an alias that wraps it. Both
      // steps run once, under the class monitor.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTupleHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbosLevelTupleSeqHelper.id (), "VbosLevelTupleSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple[] value = null;
    // Example: a count of 2 reads two tuples in turn, and each tuple carries its own level count.
    int _len37 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple[_len37];
    for (int _i38 = 0; _i38 < value.length; ++_i38)
    {
      value[_i38] = oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTupleHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple[] value)
  {
    ostream.write_long (value.length);
    for (int _i39 = 0; _i39 < value.length; ++_i39)
    {
      oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTupleHelper.write (ostream, value[_i39]);
    }
  }

}
