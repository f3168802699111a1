/*
 * Moves arrays of VbolColumnGroup across CORBA streams and Any containers as a count-prefixed
 * sequence, with each element handled by VbolColumnGroupHelper. Its TypeCode is an unbounded
 * sequence of that struct, wrapped in an alias named ColumnGroupSeq and cached after first use.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage;


abstract public class ColumnGroupSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepTable/ColumnGroupSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Bound 0 means unbounded; the alias on the next step then gives the sequence its own
      // repository ID.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroupHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (ColumnGroupSeqHelper.id (), "ColumnGroupSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup[] value = null;
    // A CORBA long count fixes the array size; a negative count makes the allocation throw
    // NegativeArraySizeException.
    int _len160 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup[_len160];
    for (int _i161 = 0; _i161 < value.length; ++_i161)
    {
      value[_i161] = oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroupHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup[] value)
  {
    // For a two-element array the stream gets the count 2 and then two encoded groups; a null
    // array throws NullPointerException here.
    ostream.write_long (value.length);
    for (int _i162 = 0; _i162 < value.length; ++_i162)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroupHelper.write (ostream, value[_i162]);
    }
  }

}
