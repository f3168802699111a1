/*
 * Converts arrays of VbolApplyServerInfo to and from CORBA streams and Any values as the IDL
 * sequence applyServerInfoSeq. write puts the element count as a long and then each element
 * through VbolApplyServerInfoHelper, and read takes them back in that same order. insert and
 * extract wrap the two around an Any, and type builds the alias type code once and caches it.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;


abstract public class applyServerInfoSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolApply/applyServerInfoSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo[] that)
  {
    // The array is first marshalled into a scratch output stream, and the Any is then loaded from
    // an input stream over those bytes, tagged with the alias type code.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that two threads cannot both build the cached code; the bound 0 makes the
   * sequence unbounded, and the alias gives it this helper's repository id.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfoHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (applyServerInfoSeqHelper.id (), "applyServerInfoSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo[] value = null;
    // A count of 3 gives a three-slot array filled by three element reads; a negative count makes
    // the allocation throw NegativeArraySizeException.
    int _len196 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo[_len196];
    for (int _i197 = 0; _i197 < value.length; ++_i197)
    {
      value[_i197] = oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfoHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo[] value)
  {
    // The array must not be null; an empty one writes only the count 0.
    ostream.write_long (value.length);
    for (int _i198 = 0; _i198 < value.length; ++_i198)
    {
      oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfoHelper.write (ostream, value[_i198]);
    }
  }

}
