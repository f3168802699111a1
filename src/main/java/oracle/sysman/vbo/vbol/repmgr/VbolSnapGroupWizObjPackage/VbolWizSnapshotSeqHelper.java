/*
 * Marshals arrays of VbolWizSnapshot as an IDL sequence. write puts the element count as a long
 * and then each element through VbolWizSnapshotHelper. read takes the count back and reads that
 * many elements. type() wraps an unbounded sequence TypeCode in an alias named VbolWizSnapshotSeq
 * and caches it, and insert and extract move arrays through an Any by way of write and read.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage;


abstract public class VbolWizSnapshotSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapGroupWizObj/VbolWizSnapshotSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A bound of 0 makes the sequence unbounded. The element TypeCode comes from
      // VbolWizSnapshotHelper.type(), and the next line wraps it in an alias carrying this
      // helper's id.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshotHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbolWizSnapshotSeqHelper.id (), "VbolWizSnapshotSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot[] value = null;
    int _len175 = istream.read_long ();
    // The count read first sizes the array. A count of 0 gives an empty array, and a negative
    // count makes the array creation throw NegativeArraySizeException.
    value = new oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot[_len175];
    for (int _i176 = 0; _i176 < value.length; ++_i176)
    {
      value[_i176] = oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshotHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot[] value)
  {
    ostream.write_long (value.length);
    for (int _i177 = 0; _i177 < value.length; ++_i177)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshotHelper.write (ostream, value[_i177]);
    }
  }

}
