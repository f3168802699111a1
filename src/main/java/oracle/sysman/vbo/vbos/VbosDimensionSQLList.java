/*
 * Registers the named SQL and PL/SQL texts that read a dimension's definition from the data
 * dictionary and its OLAP catalog metadata. Each addSQLItem call pairs a lookup name with a
 * statement; nothing here runs the statements. Most queries take two '%s' slots, owner first and
 * then the object name, as their WHERE clauses place them. The PL/SQL blocks use '?' bind markers
 * instead, and GetOlapDescriptors takes no input at all.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the dimension objects: the dimension's levels, hierarchies, attributes and join
 * keys, and its OLAP catalog metadata (display names, descriptors).
 */
public class VbosDimensionSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbosDimensionSQLList sqlList = new VbosDimensionSQLList();

  /**
   * Private, so the static sqlList built at class load is the only instance, and the items below
   * are registered exactly once.
   */
  private VbosDimensionSQLList()
  {
    super();
    // Maps the dictionary's invalid flag to text: 'N' gives VALID, and any other value gives
    // INVALID.
    addSQLItem("GetDimStatus",
      "SELECT DECODE(invalid, 'N', 'VALID', 'INVALID') FROM sys.dba_dimensions WHERE owner = '%s' " +
      "AND dimension_name = '%s'");
    // Returns one row per key column of each level. Ordering by level name and then key position
    // keeps a multi-column key's columns together and in key order. For example, a level with keys
    // at positions 1 and 2 gives two consecutive rows.
    addSQLItem("GetLevels",
      "SELECT l.level_name, l.detailobj_owner, l.detailobj_name, k.key_position, k.column_name " +
      "FROM sys.dba_dim_levels l, sys.dba_dim_level_key k WHERE l.owner = '%s' AND " +
      "l.dimension_name = '%s' AND k.owner = l.owner AND k.dimension_name = l.dimension_name AND " +
      "k.level_name = l.level_name ORDER BY l.level_name, k.key_position");
    // Rows arrive grouped by hierarchy and, within one hierarchy, in position order, so its
    // child/parent links can be followed in sequence.
    addSQLItem("GetHiers",
      "SELECT hierarchy_name, child_level_name, parent_level_name FROM sys.dba_dim_child_of WHERE " +
      "owner = '%s' AND dimension_name = '%s' ORDER BY hierarchy_name, position");
    // Sorted by level name, so all attributes of one level come together.
    addSQLItem("GetAttrs",
      "SELECT level_name, column_name FROM sys.dba_dim_attributes WHERE owner = '%s' AND " +
      "dimension_name = '%s' ORDER BY level_name");
    // Ordered by hierarchy, then dim_key_id, then key_position, so the columns of one join key
    // arrive together and in key order.
    addSQLItem("GetJoinKeys",
      "SELECT hierarchy_name, level_name, child_join_column FROM sys.dba_dim_join_key WHERE owner " +
      "= '%s' AND dimension_name = '%s' ORDER BY hierarchy_name, dim_key_id, key_position");
    // Both timestamps come back as text in DD-MON-YYYY HH24:MI:SS form; the object_type filter
    // limits the match to the dimension object itself.
    addSQLItem("GetDimCreatedAndModifiedDate",
      "SELECT TO_CHAR(created, 'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(last_ddl_time, 'DD-MON-YYYY " +
      "HH24:MI:SS') FROM sys.dba_objects WHERE owner = '%s' AND object_name = '%s' AND " +
      "object_type = 'DIMENSION'");
    // The OLAP catalog queries from here on read ALL_ views rather than the DBA_ views used above.
    addSQLItem("GetOlapDim",
      "SELECT plural_name, display_name, description, default_display_hierarchy FROM " +
      "all_olap_dimensions WHERE owner = '%s' AND dimension_name = '%s'");
    addSQLItem("GetOlapDimAttrs",
      "SELECT attribute_name, display_name, description FROM all_olap_dim_attributes WHERE owner " +
      "= '%s' AND dimension_name = '%s'");
    addSQLItem("GetOlapLevels",
      "SELECT level_name, display_name, description FROM all_olap_dim_levels WHERE owner = '%s' " +
      "AND dimension_name = '%s'");
    addSQLItem("GetOlapHiers",
      "SELECT hierarchy_name, display_name, description FROM all_olap_dim_hierarchies WHERE owner " +
      "= '%s' AND dimension_name = '%s'");
    addSQLItem("GetOlapLevelAttrs",
      "SELECT level_name, column_name, attribute_name, display_name, description FROM " +
      "all_olap_dim_level_attributes WHERE owner = '%s' AND dimension_name = '%s'");
    addSQLItem("GetOlapLevelAttrNames",
      "SELECT attribute_name, level_name, lvl_attribute_name FROM all_olap_dim_level_attr_maps " +
      "WHERE owner = '%s' AND dimension_name = '%s'");
    // This query and the two sort-order queries after it differ only in descriptor_type. Each
    // returns the descriptor values attached to the entity named by the two slots.
    addSQLItem("GetOlapDimType",
      "SELECT d.descriptor_value FROM all_olap_entity_desc_uses u, all_olap_descriptors d WHERE " +
      "u.descriptor_id = d.descriptor_id AND u.entity_owner = '%s' AND u.entity_name = '%s' AND " +
      "d.descriptor_type = 'Dimension Type'");
    addSQLItem("GetOlapDimPrimaryDisplaySortOrder",
      "SELECT d.descriptor_value FROM all_olap_entity_desc_uses u, all_olap_descriptors d WHERE " +
      "u.descriptor_id = d.descriptor_id AND u.entity_owner = '%s' AND u.entity_name = '%s' AND " +
      "d.descriptor_type = 'Primary Display Sort Order'");
    addSQLItem("GetOlapDimSecondaryDisplaySortOrder",
      "SELECT d.descriptor_value FROM all_olap_entity_desc_uses u, all_olap_descriptors d WHERE " +
      "u.descriptor_id = d.descriptor_id AND u.entity_owner = '%s' AND u.entity_name = '%s' AND " +
      "d.descriptor_type = 'Secondary Display Sort Order'");
    // Unlike the other descriptor queries, this one has no descriptor_type filter, so it returns
    // every descriptor used by the dimension's attributes, with the attribute name as
    // child_entity_name.
    addSQLItem("GetOlapAttrDescEntities",
      "SELECT d.descriptor_value, u.entity_owner, u.child_entity_name, u.entity_name FROM " +
      "all_olap_entity_desc_uses u, all_olap_descriptors d WHERE u.descriptor_id = " +
      "d.descriptor_id AND u.entity_owner = '%s' AND u.entity_name = '%s' AND u.entity_type = " +
      "'DIMENSION ATTRIBUTE'");
    addSQLItem("GetOlapTimeDefaultAttributes",
      "SELECT d.descriptor_value, u.entity_owner, u.child_entity_name FROM " +
      "all_olap_entity_desc_uses u, all_olap_descriptors d WHERE u.descriptor_id = " +
      "d.descriptor_id AND u.entity_owner = '%s' AND u.entity_name = '%s' AND u.entity_type = " +
      "'DIMENSION ATTRIBUTE' AND d.descriptor_type = 'Time Dimension Attribute'");
    // Same join as the time attribute query above, but restricted to LEVEL entities and the Time
    // Level Type descriptor.
    addSQLItem("GetOlapTimeLevelTypes",
      "SELECT d.descriptor_value, u.entity_owner, u.child_entity_name FROM " +
      "all_olap_entity_desc_uses u, all_olap_descriptors d WHERE u.descriptor_id = " +
      "d.descriptor_id AND u.entity_owner = '%s' AND u.entity_name = '%s' AND u.entity_type = " +
      "'LEVEL' AND d.descriptor_type = 'Time Level Type'");
    // Takes no slots: it lists every descriptor, ordered by id.
    addSQLItem("GetOlapDescriptors",
      "SELECT descriptor_id, descriptor_value, descriptor_type FROM all_olap_descriptors ORDER BY " +
      "descriptor_id");
    // A PL/SQL call with five '?' bind markers in place of '%s' slots.
    addSQLItem("GetObjectInError",
      "BEGIN CWM_UTILITY.GET_OBJECT_IN_ERROR(?, ?, ?, ?, ?); END;");
    // The single '?' receives the function's return value.
    addSQLItem("GetLastErrorDesc",
      "BEGIN ? := CWM_UTILITY.GET_LAST_ERROR_DESCRIPTION; END;");
    // The '?' is the INTO target for the version registered under component id AMD.
    addSQLItem("GetCWMVersion",
      "BEGIN SELECT version INTO ? FROM dba_registry WHERE comp_id = 'AMD'; END;");
  }
}
