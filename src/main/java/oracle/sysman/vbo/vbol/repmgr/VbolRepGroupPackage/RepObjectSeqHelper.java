/*
 * Marshals arrays of VbolRepObject as a CORBA sequence: write sends the element count as a long
 * followed by each element through VbolRepObjectHelper, and read reverses that order to rebuild
 * the array. The TypeCode is an unbounded sequence of the struct type wrapped in an alias named
 * RepObjectSeq, built once and cached.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage;

abstract public class RepObjectSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGroup/RepObjectSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObjectHelper.type ();
      // Bound 0 makes the sequence unbounded.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      // The alias gives the sequence its own repository id and name while keeping the sequence as
      // its content type.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjectSeqHelper.id (), "RepObjectSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject value[] = null;
    int length = istream.read_long ();
    // The array is sized from the count read off the stream; a count of 0 yields an empty array,
    // not null.
    value = new oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[length];
    for (int index = 0;index < value.length; ++index)
      value[index] = oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObjectHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] value)
  {
    // A null array throws NullPointerException here, since its length is read before anything is
    // written.
    ostream.write_long (value.length);
    for (int index = 0;index < value.length; ++index)
      oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObjectHelper.write (ostream, value[index]);
  }

}
