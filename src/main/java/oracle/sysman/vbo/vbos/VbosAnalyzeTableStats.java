/*
 * Holds one record of table statistics in sixteen public fields, six boolean flags and ten
 * strings, with no logic. VbosAnalyzeTableStatsHelper marshals it in this field order.
 */
package oracle.sysman.vbo.vbos;

/**
 * The IDLEntity marker lets this value travel as an IDL struct through its helper.
 */
public final class VbosAnalyzeTableStats implements org.omg.CORBA.portable.IDLEntity
{
  public boolean avg_data_blocks_per_key = false;
  public boolean avg_leaf_blocks_per_key = false;
  /**
   * Several fields share names with VbosAnalyzeIndexStats but differ in kind: avg_row_len is a
   * String here and a boolean there. The field blocks exists only here, so the two records are not
   * interchangeable on the wire.
   */
  public String avg_row_len = null;
  public String avg_space = null;
  public String avg_space_freelist_blocks = null;
  public boolean blevel = false;
  public String blocks = null;
  public String chain_cnt = null;
  public boolean clustering_factor = false;
  public boolean distinct_keys = false;
  public String empty_blocks = null;
  public String last_analyzed = null;
  public boolean leaf_blocks = false;
  public String num_freelist_blocks = null;
  public String num_rows = null;
  public String sample_size = null;

  /**
   * Leaves every string null and every flag false.
   */
  public VbosAnalyzeTableStats ()
  {
  } // ctor

  /**
   * Arguments follow declaration order, which is also the helper's stream order. Swapping two
   * adjacent String or boolean arguments still compiles.
   */
  public VbosAnalyzeTableStats (boolean _avg_data_blocks_per_key, boolean _avg_leaf_blocks_per_key, String _avg_row_len, String _avg_space, String _avg_space_freelist_blocks, boolean _blevel, String _blocks, String _chain_cnt, boolean _clustering_factor, boolean _distinct_keys, String _empty_blocks, String _last_analyzed, boolean _leaf_blocks, String _num_freelist_blocks, String _num_rows, String _sample_size)
  {
    avg_data_blocks_per_key = _avg_data_blocks_per_key;
    avg_leaf_blocks_per_key = _avg_leaf_blocks_per_key;
    avg_row_len = _avg_row_len;
    avg_space = _avg_space;
    avg_space_freelist_blocks = _avg_space_freelist_blocks;
    blevel = _blevel;
    blocks = _blocks;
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

} // class VbosAnalyzeTableStats
