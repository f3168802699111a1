/*
 * Converts IasCacheableObjectInfo arrays to and from the unbounded CORBA sequence
 * IasCacheableObjectSequence. write sends a 32-bit count and then each element through
 * IasCacheableObjectInfoHelper, and read rebuilds an array of that length the same way. type
 * caches an alias type code over the sequence. insert and extract use it with these two methods to
 * carry an array in an Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;


abstract public class IasCacheableObjectSequenceHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate/IasCacheableObjectSequence:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfoHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (IasCacheableObjectSequenceHelper.id (), "IasCacheableObjectSequence", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo[] value = null;
    // The count sizes the array. A negative count throws NegativeArraySizeException, and zero
    // gives an empty array with no element reads.
    int _len145 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo[_len145];
    for (int _i146 = 0; _i146 < value.length; ++_i146)
    {
      value[_i146] = oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfoHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo[] value)
  {
    // A null array throws NullPointerException here, and an empty one writes just the count 0.
    ostream.write_long (value.length);
    for (int _i147 = 0; _i147 < value.length; ++_i147)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfoHelper.write (ostream, value[_i147]);
    }
  }

}
