/*
 * Marshals an array of MeasureItem structs for the CORBA alias measureList. write sends a long
 * count and passes each item to MeasureItemHelper.write. read sizes the array from the count and
 * fills it through MeasureItemHelper.read. insert and extract pass the same layout through an Any
 * typed by type.
 */
package oracle.sysman.vbo.olap.FolderPackage;


abstract public class measureListHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/olap/Folder/measureList:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.olap.FolderPackage.MeasureItem[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.olap.FolderPackage.MeasureItem[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The element code comes from MeasureItemHelper.type, so the struct code is built first; the
      // wrapped alias is cached after the first call.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.olap.FolderPackage.MeasureItemHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (measureListHelper.id (), "measureList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.olap.FolderPackage.MeasureItem[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.olap.FolderPackage.MeasureItem[] value = null;
    // For two items the stream holds long 2 and then each item's three strings and boolean in
    // turn; a negative count throws NegativeArraySizeException.
    int _len16 = istream.read_long ();
    value = new oracle.sysman.vbo.olap.FolderPackage.MeasureItem[_len16];
    for (int _i17 = 0; _i17 < value.length; ++_i17)
    {
      value[_i17] = oracle.sysman.vbo.olap.FolderPackage.MeasureItemHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.FolderPackage.MeasureItem[] value)
  {
    ostream.write_long (value.length);
    for (int _i18 = 0; _i18 < value.length; ++_i18)
    {
      oracle.sysman.vbo.olap.FolderPackage.MeasureItemHelper.write (ostream, value[_i18]);
    }
  }

}
