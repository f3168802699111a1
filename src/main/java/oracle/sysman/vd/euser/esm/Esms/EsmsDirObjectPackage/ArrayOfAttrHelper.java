/*
 * Turns arrays of AttrCorbaRec into CORBA stream data and Any values and back, handing each
 * element to AttrCorbaRecHelper. On the wire an array is a 32-bit count followed by its elements
 * in order, so read must consume exactly what write produces. insert and extract wrap these two
 * methods around an Any, and type supplies the type code they share.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;


abstract public class ArrayOfAttrHelper
{
  private static String  _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfAttr:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so the cached type code is built at most once: a sequence with bound 0, which
   * means unbounded, wrapped in an alias that carries this ID and the name ArrayOfAttr.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRecHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (ArrayOfAttrHelper.id (), "ArrayOfAttr", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec[] value = null;
    // A count of 0 yields an empty array, and no records are read.
    int _len7 = istream.read_long ();
    value = new oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec[_len7];
    for (int _i8 = 0; _i8 < value.length; ++_i8)
    {
      value[_i8] = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRecHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec[] value)
  {
    ostream.write_long (value.length);
    for (int _i9 = 0; _i9 < value.length; ++_i9)
    {
      oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRecHelper.write (ostream, value[_i9]);
    }
  }

}
