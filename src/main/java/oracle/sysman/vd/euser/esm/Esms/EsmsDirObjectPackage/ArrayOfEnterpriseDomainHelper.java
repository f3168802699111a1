/*
 * Serializes arrays of EsmsEdCorbaRec for CORBA. write emits the array length as a 32-bit long and
 * then each element through EsmsEdCorbaRecHelper, and read reverses this into a new array. insert
 * and extract do the same through an Any, and type lazily builds the matching type code.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;


abstract public class ArrayOfEnterpriseDomainHelper
{
  private static String  _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfEnterpriseDomain:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRec[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRec[] extract (org.omg.CORBA.Any a)
  {
    // The Any's type is not checked before reading, so it must hold data written for this
    // sequence.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRecHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (ArrayOfEnterpriseDomainHelper.id (), "ArrayOfEnterpriseDomain", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRec[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRec[] value = null;
    // The allocation uses the count as read: a negative count throws NegativeArraySizeException,
    // and zero gives an empty array.
    int _len25 = istream.read_long ();
    value = new oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRec[_len25];
    for (int _i26 = 0; _i26 < value.length; ++_i26)
    {
      value[_i26] = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRecHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRec[] value)
  {
    // The value must be non-null because its length goes first; for example, an array of one
    // record writes the long 1 and then that record.
    ostream.write_long (value.length);
    for (int _i27 = 0; _i27 < value.length; ++_i27)
    {
      oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRecHelper.write (ostream, value[_i27]);
    }
  }

}
