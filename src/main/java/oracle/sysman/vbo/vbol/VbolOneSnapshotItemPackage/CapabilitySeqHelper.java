/*
 * Converts arrays of VbolSnapshotCapability to and from the CORBA form of an unbounded sequence,
 * and moves them into and out of an org.omg.CORBA.Any. write and read fix the layout: a long
 * element count, then each element through VbolSnapshotCapabilityHelper. insert and extract run
 * those two methods over an Any's streams, and type supplies the alias type code that insert
 * attaches.
 */
package oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage;

abstract public class CapabilitySeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/VbolOneSnapshotItem/CapabilitySeq:1.0";

  public static void insert (org.omg.CORBA.Any any, oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    // The bytes written above are copied into the Any together with the alias type code, replacing
    // whatever the Any held before.
    any.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Built once under the class lock and cached, so every caller gets the same TypeCode instance.
    if (__typeCode == null)
    {
      __typeCode = oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapabilityHelper.type ();
      // Bound 0 makes the sequence unbounded; the next line wraps it in an alias that carries this
      // helper's repository id and the name CapabilitySeq.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.CapabilitySeqHelper.id (), "CapabilitySeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability value[] = null;
    int _len0 = istream.read_long ();
    // The array is sized from the count read first, so a negative count makes this allocation
    // throw NegativeArraySizeException.
    value = new oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapabilityHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability[] value)
  {
    // value must be non-null or value.length throws NullPointerException; two elements give the
    // long 2 followed by two nine-field structs.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapabilityHelper.write (ostream, value[_i0]);
  }

}
