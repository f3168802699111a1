/*
 * Converts arrays of VbolRegisteredSnapshotGroup to and from the CORBA wire form and Any values,
 * as an unbounded sequence aliased under its own repository id. Each element goes through
 * VbolRegisteredSnapshotGroupHelper, so this class adds only the length prefix and the alias type
 * code.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage;


abstract public class VbolRegisteredSnapshotGroupSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterSite/VbolRegisteredSnapshotGroupSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The Any's type is set from type() before read_value loads the bytes that write produced, so
    // the declared type and the encoded layout come from the same helper.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A bound of 0 means an unbounded sequence. The alias built on the next line wraps it under
      // this class's id, and only the alias is cached.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroupHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbolRegisteredSnapshotGroupSeqHelper.id (), "VbolRegisteredSnapshotGroupSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup[] value = null;
    // The long prefix fixes the array size. A prefix of 0 gives an empty array with no element
    // reads, a prefix of 2 leads to exactly two element reads, and a negative prefix makes the
    // array creation throw NegativeArraySizeException.
    int _len166 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup[_len166];
    for (int _i167 = 0; _i167 < value.length; ++_i167)
    {
      value[_i167] = oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroupHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup[] value)
  {
    // The count goes first and the elements follow in index order, which is the layout read
    // expects. A null array throws NullPointerException at value.length.
    ostream.write_long (value.length);
    for (int _i168 = 0; _i168 < value.length; ++_i168)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroupHelper.write (ostream, value[_i168]);
    }
  }

}
