/*
 * Marshals arrays of VborBMRTablespaceItem as an unbounded IDL sequence behind an alias TypeCode
 * with this helper's id. The encoded form is a 32-bit count, then each item as
 * VborBMRTablespaceItemHelper writes it. insert and extract put that form into an Any and take it
 * back out.
 */
package oracle.sysman.vbo.vbor.VborRecoverObjectPackage;


abstract public class ArrayOfVborBMRTablespaceItemHelper
{
  /**
   * Identifies the alias type. id() returns it, and type() gives it to the alias TypeCode.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vbor/VborRecoverObject/ArrayOfVborBMRTablespaceItem:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The item helper's type() supplies the element TypeCode, and the bound of 0 leaves the
      // sequence unlimited.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItemHelper.type ());
      // The alias replaces the bare sequence in the cache, so callers only ever see the named
      // type.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (ArrayOfVborBMRTablespaceItemHelper.id (), "ArrayOfVborBMRTablespaceItem", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem[] value = null;
    // A count of 3 allocates three slots and reads exactly three items. A negative count throws
    // NegativeArraySizeException from the allocation.
    int _len223 = istream.read_long ();
    value = new oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem[_len223];
    for (int _i224 = 0; _i224 < value.length; ++_i224)
    {
      value[_i224] = oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItemHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem[] value)
  {
    // Writes the length before any element so the reader can size its array first. A null array
    // throws NullPointerException here.
    ostream.write_long (value.length);
    for (int _i225 = 0; _i225 < value.length; ++_i225)
    {
      oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItemHelper.write (ostream, value[_i225]);
    }
  }

}
