/*
 * Marshals VbosAnalyzeIndexStats over CORBA. write puts its fifteen fields onto an output stream,
 * and read builds a new instance from an input stream. Both use one fixed order that must match
 * the member list built by type. type builds the struct TypeCode once, caches it in a static field
 * and returns the cached value afterwards. insert and extract wrap these for an Any: insert tags
 * the Any with the TypeCode and loads it from a stream that holds the written value, and extract
 * decodes a value from the Any's own stream.
 */
package oracle.sysman.vbo.vbos;


abstract public class VbosAnalyzeIndexStatsHelper
{
  /**
   * Repository id of this struct. type passes it to create_struct_tc, and the recursion guard
   * passes it to create_recursive_tc.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosAnalyzeIndexStats:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats that)
  {
    // The value is first serialized into a scratch stream, because read_value fills an Any from an
    // input stream, not field by field.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The TypeCode given here must describe the bytes just written, so write and type have to
    // agree on member order and kinds.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats extract (org.omg.CORBA.Any a)
  {
    // No TypeCode check is made here, so the caller must make sure the Any holds this struct
    // before extracting it.
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode: it is built on the first call to type and shared by every later call.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Stays true only while the TypeCode is being built. A call that re-enters type during
   * construction then gets a recursive TypeCode instead of starting another build.
   */
  private static boolean __active = false;
  /**
   * Locks the helper class and then TypeCode.class. The inner null check skips the build when the
   * cache was filled before the second lock was taken.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // Reached only when type re-enters itself during the build. The returned placeholder
            // refers back to this repository id.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Fifteen members, one for each field in declaration order. Entry i must match the i-th
          // call in read and in write.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [15];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 makes this an unbounded wide string, matching the read_wstring and
          // write_wstring calls below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "avg_data_blocks_per_key",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "avg_leaf_blocks_per_key",
            _tcOf_members0,
            null);
          // Flag members are IDL booleans, matching read_boolean and write_boolean.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "avg_row_len",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "avg_space",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "avg_space_freelist_blocks",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "blevel",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember (
            "chain_cnt",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "clustering_factor",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "distinct_keys",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[9] = new org.omg.CORBA.StructMember (
            "empty_blocks",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[10] = new org.omg.CORBA.StructMember (
            "last_analyzed",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[11] = new org.omg.CORBA.StructMember (
            "leaf_blocks",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[12] = new org.omg.CORBA.StructMember (
            "num_freelist_blocks",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[13] = new org.omg.CORBA.StructMember (
            "num_rows",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[14] = new org.omg.CORBA.StructMember (
            "sample_size",
            _tcOf_members0,
            null);
          // The cache is stored before __active is cleared, so the recursion guard covers the
          // whole build.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosAnalyzeIndexStatsHelper.id (), "VbosAnalyzeIndexStats", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fills a fresh instance in stream order. A missing or reordered call would shift every later
    // field, for example reading a boolean where a wide string was written.
    oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats value = new oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats ();
    value.avg_data_blocks_per_key = istream.read_wstring ();
    value.avg_leaf_blocks_per_key = istream.read_wstring ();
    value.avg_row_len = istream.read_boolean ();
    value.avg_space = istream.read_boolean ();
    value.avg_space_freelist_blocks = istream.read_boolean ();
    value.blevel = istream.read_wstring ();
    value.chain_cnt = istream.read_boolean ();
    value.clustering_factor = istream.read_wstring ();
    value.distinct_keys = istream.read_wstring ();
    value.empty_blocks = istream.read_boolean ();
    value.last_analyzed = istream.read_wstring ();
    value.leaf_blocks = istream.read_wstring ();
    value.num_freelist_blocks = istream.read_boolean ();
    value.num_rows = istream.read_wstring ();
    value.sample_size = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats value)
  {
    // The order matches read and the TypeCode member list: two strings, three flags, a string, a
    // flag, two strings, a flag, two strings, a flag, then two strings.
    ostream.write_wstring (value.avg_data_blocks_per_key);
    ostream.write_wstring (value.avg_leaf_blocks_per_key);
    ostream.write_boolean (value.avg_row_len);
    ostream.write_boolean (value.avg_space);
    ostream.write_boolean (value.avg_space_freelist_blocks);
    ostream.write_wstring (value.blevel);
    ostream.write_boolean (value.chain_cnt);
    ostream.write_wstring (value.clustering_factor);
    ostream.write_wstring (value.distinct_keys);
    ostream.write_boolean (value.empty_blocks);
    ostream.write_wstring (value.last_analyzed);
    ostream.write_wstring (value.leaf_blocks);
    ostream.write_boolean (value.num_freelist_blocks);
    ostream.write_wstring (value.num_rows);
    ostream.write_wstring (value.sample_size);
  }

}
