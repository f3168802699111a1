/*
 * Converts arrays of MappingCorbaRec to and from the CORBA wire form of the ArrayOfMapping
 * sequence, and to and from Any values. read and write put a 32-bit count before the records and
 * pass each record to MappingCorbaRecHelper. type() builds and caches the type code that insert
 * attaches to an Any.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;


abstract public class ArrayOfMappingHelper
{
  private static String  _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfMapping:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec[] that)
  {
    // Marshals the array into a stream obtained from the Any, then has the Any load those bytes
    // back under type(), so the Any holds the marshalled form tagged with the alias type code.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec[] extract (org.omg.CORBA.Any a)
  {
    // Decodes whatever the Any holds using the layout of read, so the Any must already contain an
    // ArrayOfMapping.
    return read (a.create_input_stream ());
  }

  /**
   * Built on the first call to type() and kept afterwards; the method is synchronized, so
   * concurrent first calls do not build it twice.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Builds an unbounded sequence (bound 0) of the record type, then wraps it in an alias that
      // carries this repository id and the name ArrayOfMapping.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRecHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (ArrayOfMappingHelper.id (), "ArrayOfMapping", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec[] value = null;
    // The count comes first. A count of 2 makes a two-slot array filled by two record reads, and a
    // count of 0 yields an empty array rather than null.
    int _len40 = istream.read_long ();
    value = new oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec[_len40];
    for (int _i41 = 0; _i41 < value.length; ++_i41)
    {
      value[_i41] = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRecHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec[] value)
  {
    // value must not be null, since its length is written as the count; an empty array writes only
    // the count 0.
    ostream.write_long (value.length);
    for (int _i42 = 0; _i42 < value.length; ++_i42)
    {
      oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRecHelper.write (ostream, value[_i42]);
    }
  }

}
