/*
 * Marshals arrays of IasCacheableObjectInfo as an unbounded CORBA sequence under an alias
 * TypeCode. On the wire an array is a long count followed by each element in
 * IasCacheableObjectInfoHelper's form, with no repository ID. insert and extract reuse write and
 * read.
 */
package oracle.sysman.vbo.dbCache.IasTemplatePackage;


abstract public class IasCacheableObjectSequenceHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/dbCache/IasTemplate/IasCacheableObjectSequence:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // __typeCode briefly holds the bare sequence code before the alias replaces it. Because
      // type() is synchronized, other callers of it never see that intermediate value.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfoHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (IasCacheableObjectSequenceHelper.id (), "IasCacheableObjectSequence", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo[] value = null;
    // The count sizes the array, so a stream holding 2 and then two records yields a two-element
    // array. A count of 0 yields an empty array, and a negative count makes the allocation throw
    // NegativeArraySizeException.
    int _len19 = istream.read_long ();
    value = new oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo[_len19];
    for (int _i20 = 0; _i20 < value.length; ++_i20)
    {
      value[_i20] = oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfoHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo[] value)
  {
    ostream.write_long (value.length);
    for (int _i21 = 0; _i21 < value.length; ++_i21)
    {
      oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfoHelper.write (ostream, value[_i21]);
    }
  }

}
