/*
 * Marshals arrays of VborCorruptionItem as an unbounded IDL sequence, named by an alias TypeCode
 * with this helper's id. On the wire there is a 32-bit element count followed by each corruption
 * item as encoded by VborCorruptionItemHelper. insert and extract run that same encoding through
 * an Any.
 */
package oracle.sysman.vbo.vbor.VborRecoverObjectPackage;


abstract public class ArrayOfVborCorruptionItemHelper
{
  /**
   * Repository id of the sequence alias.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vbor/VborRecoverObject/ArrayOfVborCorruptionItem:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Bound 0 means any length. The element TypeCode is whatever VborCorruptionItemHelper.type()
      // caches.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItemHelper.type ());
      // Stores the alias, not the raw sequence, as the cached result.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (ArrayOfVborCorruptionItemHelper.id (), "ArrayOfVborCorruptionItem", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem[] value = null;
    // The reply-side count drives the allocation: 0 gives an empty array, and a negative value
    // throws NegativeArraySizeException.
    int _len226 = istream.read_long ();
    value = new oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem[_len226];
    for (int _i227 = 0; _i227 < value.length; ++_i227)
    {
      value[_i227] = oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItemHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem[] value)
  {
    // The element count comes first. Each item then follows in array order through the item
    // helper.
    ostream.write_long (value.length);
    for (int _i228 = 0; _i228 < value.length; ++_i228)
    {
      oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItemHelper.write (ostream, value[_i228]);
    }
  }

}
