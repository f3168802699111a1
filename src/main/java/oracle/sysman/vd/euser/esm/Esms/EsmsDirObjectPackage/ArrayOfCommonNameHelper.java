/*
 * Reads and writes arrays of CommonNameCorbaRec as CORBA sequences, and stores them in an Any or
 * takes them from one. Each element goes through CommonNameCorbaRecHelper. The sequence itself is
 * a 32-bit count followed by the elements, and the type code that type builds names it
 * ArrayOfCommonName under this ID.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;


abstract public class ArrayOfCommonNameHelper
{
  private static String  _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfCommonName:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads straight from the Any's stream without comparing the Any's type code to type(), so the
   * Any must already hold this sequence.
   */
  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built lazily under the class lock and cached in a static field, so every caller gets the same
   * instance.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRecHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (ArrayOfCommonNameHelper.id (), "ArrayOfCommonName", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] value = null;
    int _len13 = istream.read_long ();
    value = new oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[_len13];
    for (int _i14 = 0; _i14 < value.length; ++_i14)
    {
      value[_i14] = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRecHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] value)
  {
    // The value must not be null, because its length is written before any element.
    ostream.write_long (value.length);
    for (int _i15 = 0; _i15 < value.length; ++_i15)
    {
      oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRecHelper.write (ostream, value[_i15]);
    }
  }

}
