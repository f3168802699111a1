/*
 * Converts AttrIdentifierCorbaRec arrays between Java and CORBA form, passing each element to
 * AttrIdentifierCorbaRecHelper. write puts the array length as a 32-bit long and then each
 * element; read takes the count and fills a new array of that size in the same order. insert and
 * extract apply these to an Any, and type gives the alias type code that describes the sequence.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;


abstract public class ArrayOfAttrIdentifierHelper
{
  private static String  _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfAttrIdentifier:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[] that)
  {
    // The Any's type is set first, and then the written bytes are read back into it as its value
    // under that same type code.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRecHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (ArrayOfAttrIdentifierHelper.id (), "ArrayOfAttrIdentifier", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[] value = null;
    // A negative count makes the array allocation throw NegativeArraySizeException.
    int _len10 = istream.read_long ();
    value = new oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[_len10];
    for (int _i11 = 0; _i11 < value.length; ++_i11)
    {
      value[_i11] = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRecHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[] value)
  {
    // For two elements the stream gets the long 2 and then both encoded records.
    ostream.write_long (value.length);
    for (int _i12 = 0; _i12 < value.length; ++_i12)
    {
      oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRecHelper.write (ostream, value[_i12]);
    }
  }

}
