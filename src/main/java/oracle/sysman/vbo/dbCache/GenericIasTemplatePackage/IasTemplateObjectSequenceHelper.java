/*
 * Marshals arrays of IasTemplateObjectInfo as a CORBA sequence. write puts the element count as a
 * long, followed by each element through IasTemplateObjectInfoHelper. read takes the count,
 * allocates the array and reads that many elements back. type wraps an unbounded sequence TypeCode
 * of the element type in an alias named IasTemplateObjectSequence under _id, and insert and
 * extract move whole arrays through an Any with it.
 */
package oracle.sysman.vbo.dbCache.GenericIasTemplatePackage;


abstract public class IasTemplateObjectSequenceHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/IasTemplateObjectSequence:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfoHelper.type ());
      // The alias replaces the bare sequence code in __typeCode, so callers see only the named
      // type.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (IasTemplateObjectSequenceHelper.id (), "IasTemplateObjectSequence", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo[] value = null;
    int _len16 = istream.read_long ();
    // The count sizes the array directly. A count of 2 gives two element reads and 0 gives an
    // empty array, while a negative count throws NegativeArraySizeException.
    value = new oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo[_len16];
    for (int _i17 = 0; _i17 < value.length; ++_i17)
    {
      value[_i17] = oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfoHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo[] value)
  {
    // A null array throws NullPointerException here, before anything is written.
    ostream.write_long (value.length);
    for (int _i18 = 0; _i18 < value.length; ++_i18)
    {
      oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfoHelper.write (ostream, value[_i18]);
    }
  }

}
