/*
 * Holds one record of index statistics in fifteen public fields, six boolean flags and nine
 * strings, and has no logic of its own. VbosAnalyzeIndexStatsHelper copies it to and from CORBA
 * streams in exactly this field order.
 */
package oracle.sysman.vbo.vbos;

/**
 * IDLEntity is the marker interface that lets this value be marshalled as an IDL struct through
 * its helper.
 */
public final class VbosAnalyzeIndexStats implements org.omg.CORBA.portable.IDLEntity
{
  public String avg_data_blocks_per_key = null;
  public String avg_leaf_blocks_per_key = null;
  public boolean avg_row_len = false;
  public boolean avg_space = false;
  public boolean avg_space_freelist_blocks = false;
  public String blevel = null;
  public boolean chain_cnt = false;
  public String clustering_factor = null;
  public String distinct_keys = null;
  public boolean empty_blocks = false;
  public String last_analyzed = null;
  public String leaf_blocks = null;
  public boolean num_freelist_blocks = false;
  public String num_rows = null;
  public String sample_size = null;

  /**
   * Leaves every string null and every flag false, so callers can fill the fields one at a time.
   */
  public VbosAnalyzeIndexStats ()
  {
  } // ctor

  /**
   * Arguments follow the field declaration order, which is also the stream order the helper uses.
   * Passing two adjacent String arguments in the wrong order still compiles.
   */
  public VbosAnalyzeIndexStats (String _avg_data_blocks_per_key, String _avg_leaf_blocks_per_key, boolean _avg_row_len, boolean _avg_space, boolean _avg_space_freelist_blocks, String _blevel, boolean _chain_cnt, String _clustering_factor, String _distinct_keys, boolean _empty_blocks, String _last_analyzed, String _leaf_blocks, boolean _num_freelist_blocks, String _num_rows, String _sample_size)
  {
    avg_data_blocks_per_key = _avg_data_blocks_per_key;
    avg_leaf_blocks_per_key = _avg_leaf_blocks_per_key;
    avg_row_len = _avg_row_len;
    avg_space = _avg_space;
    avg_space_freelist_blocks = _avg_space_freelist_blocks;
    blevel = _blevel;
    chain_cnt = _chain_cnt;
    clustering_factor = _clustering_factor;
    distinct_keys = _distinct_keys;
    empty_blocks = _empty_blocks;
    last_analyzed = _last_analyzed;
    leaf_blocks = _leaf_blocks;
    num_freelist_blocks = _num_freelist_blocks;
    num_rows = _num_rows;
    sample_size = _sample_size;
  } // ctor

} // class VbosAnalyzeIndexStats
