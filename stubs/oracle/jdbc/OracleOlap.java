// Stand-in for the database server: its OLAP catalog (the CWM_ packages) and summary advisor (DBMS_OLAP, DBMS_ODM).
package oracle.jdbc;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.h2.tools.SimpleResultSet;

/**
 * The procedures of the OLAP catalog's packages and of the summary advisor that the schema tools
 * call, made H2 functions by dictionary.sql (CWM_CLASSIFY_CREATE_CATALOG...; OracleRewriter turns
 * the calls and the blocks that hold them into theirs). The catalog's folders, cubes, their
 * dimension uses, measures, column maps, fact key maps and aggregations are rows of the tables its
 * views read (DBA_OLAP_CATALOGS, SYS.OLAP$CUBES...). The advisor's recommendations are worked out
 * from the fact tables' foreign keys and the dimensions' levels: for each foreign key to a table
 * that holds a level's keys, a summary of the fact table's measures grouped by that level's keys,
 * its size and gain counted from the rows.
 */
public final class OracleOlap
{
  private OracleOlap()
  {
  }

  // ---- CWM_CLASSIFY: folders (catalogs) and the measures they hold

  public static long createCatalog(Connection c, String name, String description, Long parent) throws SQLException
  {
    long id = nextId(c);
    update(c, "INSERT INTO SYS.DBA_OLAP_CATALOGS VALUES (?, ?, ?, ?)", id, name, parent, description);
    return id;
  }

  /** Drops the folder and what it holds; its folders move to its parent. */
  public static void dropCatalog(Connection c, Long id) throws SQLException
  {
    update(c, "UPDATE SYS.DBA_OLAP_CATALOGS SET PARENT_CATALOG_ID = (SELECT PARENT_CATALOG_ID FROM "
           + "SYS.DBA_OLAP_CATALOGS WHERE CATALOG_ID = ?) WHERE PARENT_CATALOG_ID = ?", id, id);
    update(c, "DELETE FROM SYS.DBA_OLAP_CATALOG_ENTITY_USES WHERE CATALOG_ID = ?", id);
    update(c, "DELETE FROM SYS.DBA_OLAP_CATALOGS WHERE CATALOG_ID = ?", id);
  }

  public static void setCatalogDescription(Connection c, Long id, String description) throws SQLException
  {
    update(c, "UPDATE SYS.DBA_OLAP_CATALOGS SET DESCRIPTION = ? WHERE CATALOG_ID = ?", description, id);
  }

  public static void setCatalogParent(Connection c, Long id, Long parent) throws SQLException
  {
    update(c, "UPDATE SYS.DBA_OLAP_CATALOGS SET PARENT_CATALOG_ID = ? WHERE CATALOG_ID = ?", parent, id);
  }

  public static void addCatalogEntity(Connection c, Long id, String owner, String cube, String measure)
    throws SQLException
  {
    if (query(c, "SELECT 1 FROM SYS.DBA_OLAP_CUBE_MEASURES WHERE OWNER = ? AND CUBE_NAME = ? AND MEASURE_NAME = ?",
              owner, cube, measure).isEmpty())
      throw OracleProxy.error(20000, "measure " + owner + "." + cube + "." + measure + " does not exist", "42000");
    update(c, "INSERT INTO SYS.DBA_OLAP_CATALOG_ENTITY_USES VALUES (?, ?, ?, ?)", id, owner, cube, measure);
  }

  public static void removeCatalogEntity(Connection c, Long id, String owner, String cube, String measure)
    throws SQLException
  {
    update(c, "DELETE FROM SYS.DBA_OLAP_CATALOG_ENTITY_USES WHERE CATALOG_ID = ? AND ENTITY_OWNER = ? AND "
           + "ENTITY_NAME = ? AND CHILD_ENTITY_NAME = ?", id, owner, cube, measure);
  }

  // ---- CWM_OLAP_CUBE

  public static void createCube(Connection c, String owner, String cube, String displayName, String description)
    throws SQLException
  {
    if (!query(c, "SELECT 1 FROM SYS.OLAP$CUBES WHERE OWNER = ? AND CUBE_NAME = ?", owner, cube).isEmpty())
      throw OracleProxy.error(20000, "cube " + owner + "." + cube + " already exists", "42000");
    update(c, "INSERT INTO SYS.OLAP$CUBES VALUES (?, ?, ?, ?)", owner, cube, displayName, description);
  }

  /** Drops the cube, its dimension uses, measures and their maps, and the measures' places in folders. */
  public static void dropCube(Connection c, String owner, String cube) throws SQLException
  {
    update(c, "DELETE FROM SYS.DBA_OLAP_CATALOG_ENTITY_USES WHERE ENTITY_OWNER = ? AND ENTITY_NAME = ?", owner, cube);
    update(c, "DELETE FROM SYS.OLAP$FUNCTION_USES WHERE FUNCTION_USE_ID IN (SELECT FUNCTION_USE_ID FROM "
           + "SYS.OLAP$AGGREGATION_USES WHERE OWNER = ? AND CUBE_NAME = ?)", owner, cube);
    for (String table : new String[] {"OLAP$AGGREGATION_USES", "DBA_OLAP_FACT_LEVEL_USES", "OLAP$MEASURE_MAPS",
                                      "DBA_OLAP_CUBE_MEASURES", "OLAP$CUBE_DIM_USES", "OLAP$CUBES"})
      update(c, "DELETE FROM SYS." + table + " WHERE OWNER = ? AND CUBE_NAME = ?", owner, cube);
  }

  public static void setCubeDisplayName(Connection c, String owner, String cube, String name) throws SQLException
  {
    update(c, "UPDATE SYS.OLAP$CUBES SET DISPLAY_NAME = ? WHERE OWNER = ? AND CUBE_NAME = ?", name, owner, cube);
  }

  public static void setCubeDescription(Connection c, String owner, String cube, String text) throws SQLException
  {
    update(c, "UPDATE SYS.OLAP$CUBES SET DESCRIPTION = ? WHERE OWNER = ? AND CUBE_NAME = ?", text, owner, cube);
  }

  /** Uses the dimension in the cube under the alias (its name where null): the use's id. */
  public static long addDimension(Connection c, String owner, String cube, String dimOwner, String dimension,
                                  String alias) throws SQLException
  {
    if (query(c, "SELECT 1 FROM SYS.DBA_OLAP_DIMENSIONS WHERE OWNER = ? AND DIMENSION_NAME = ?", dimOwner,
              dimension).isEmpty())
      throw OracleProxy.error(20000, "dimension " + dimOwner + "." + dimension + " does not exist", "42000");
    long id = nextId(c);
    update(c, "INSERT INTO SYS.OLAP$CUBE_DIM_USES VALUES (?, ?, ?, ?, ?, ?, NULL, NULL)", id, owner, cube, dimOwner,
           dimension, alias == null ? dimension : alias);
    return id;
  }

  public static void removeDimension(Connection c, String owner, String cube, String dimOwner, String dimension,
                                     String alias) throws SQLException
  {
    String use = " WHERE OWNER = ? AND CUBE_NAME = ? AND DIMENSION_OWNER = ? AND DIMENSION_NAME = ? "
      + "AND DIMENSION_ALIAS = COALESCE(?, DIMENSION_ALIAS)";
    for (String table : new String[] {"OLAP$AGGREGATION_USES", "DBA_OLAP_FACT_LEVEL_USES", "OLAP$CUBE_DIM_USES"})
      update(c, "DELETE FROM SYS." + table + use, owner, cube, dimOwner, dimension, alias);
  }

  public static void setDefaultCalcHierarchy(Connection c, String owner, String cube, String hierarchy,
                                             String dimOwner, String dimension, String alias) throws SQLException
  {
    update(c, "UPDATE SYS.OLAP$CUBE_DIM_USES SET DEFAULT_CALC_HIERARCHY = ? WHERE OWNER = ? AND CUBE_NAME = ? AND "
           + "DIMENSION_OWNER = ? AND DIMENSION_NAME = ? AND DIMENSION_ALIAS = COALESCE(?, DIMENSION_ALIAS)",
           hierarchy, owner, cube, dimOwner, dimension, alias);
  }

  public static void setDimensionDependency(Connection c, String owner, String cube, Long use, Long dependsOn)
    throws SQLException
  {
    update(c, "UPDATE SYS.OLAP$CUBE_DIM_USES SET DEPENDENT_CUBE_DIM_USE_ID = ? WHERE OWNER = ? AND CUBE_NAME = ? "
           + "AND CUBE_DIMENSION_USE_ID = ?", dependsOn, owner, cube, use);
  }

  /**
   * Maps the dimension's use (of the alias, or the dimension's one use where null) to the fact
   * table: the columns of the foreign key join the fact table to the level.
   */
  public static void mapCube(Connection c, String owner, String cube, String factOwner, String factTable,
                             String foreignKey, String level, String dimOwner, String dimension, String alias)
    throws SQLException
  {
    List<String[]> uses = query(c, "SELECT DIMENSION_ALIAS FROM SYS.OLAP$CUBE_DIM_USES WHERE OWNER = ? AND "
                                + "CUBE_NAME = ? AND DIMENSION_OWNER = ? AND DIMENSION_NAME = ? AND "
                                + "DIMENSION_ALIAS = COALESCE(?, DIMENSION_ALIAS)", owner, cube, dimOwner, dimension, alias);
    List<String[]> columns = query(c, "SELECT COLUMN_NAME, POSITION FROM SYS.DBA_CONS_COLUMNS WHERE OWNER = ? AND "
                                   + "TABLE_NAME = ? AND CONSTRAINT_NAME = ? ORDER BY POSITION", factOwner, factTable,
                                   foreignKey);
    if (uses.isEmpty() || columns.isEmpty())
      throw OracleProxy.error(20000, "cannot map " + dimOwner + "." + dimension + " of cube " + owner + "." + cube
                              + " by foreign key " + foreignKey, "42000");
    update(c, "DELETE FROM SYS.DBA_OLAP_FACT_LEVEL_USES WHERE OWNER = ? AND CUBE_NAME = ? AND DIMENSION_ALIAS = ?",
           owner, cube, uses.get(0)[0]);
    for (String[] column : columns)
      update(c, "INSERT INTO SYS.DBA_OLAP_FACT_LEVEL_USES VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", owner, cube,
             dimOwner, dimension, uses.get(0)[0], factOwner, factTable, column[0], column[1], level, foreignKey);
  }

  // ---- CWM_OLAP_MEASURE

  public static void createMeasure(Connection c, String owner, String cube, String measure, String displayName,
                                   String description) throws SQLException
  {
    update(c, "INSERT INTO SYS.DBA_OLAP_CUBE_MEASURES VALUES (?, ?, ?, ?, ?)", owner, cube, measure, displayName,
           description);
  }

  public static void dropMeasure(Connection c, String owner, String cube, String measure) throws SQLException
  {
    update(c, "DELETE FROM SYS.DBA_OLAP_CATALOG_ENTITY_USES WHERE ENTITY_OWNER = ? AND ENTITY_NAME = ? AND "
           + "CHILD_ENTITY_NAME = ?", owner, cube, measure);
    for (String table : new String[] {"OLAP$AGGREGATION_USES", "OLAP$MEASURE_MAPS", "DBA_OLAP_CUBE_MEASURES"})
      update(c, "DELETE FROM SYS." + table + " WHERE OWNER = ? AND CUBE_NAME = ? AND MEASURE_NAME = ?", owner, cube,
             measure);
  }

  public static void setMeasureDisplayName(Connection c, String owner, String cube, String measure, String name)
    throws SQLException
  {
    update(c, "UPDATE SYS.DBA_OLAP_CUBE_MEASURES SET DISPLAY_NAME = ? WHERE OWNER = ? AND CUBE_NAME = ? AND "
           + "MEASURE_NAME = ?", name, owner, cube, measure);
  }

  public static void setMeasureDescription(Connection c, String owner, String cube, String measure, String text)
    throws SQLException
  {
    update(c, "UPDATE SYS.DBA_OLAP_CUBE_MEASURES SET DESCRIPTION = ? WHERE OWNER = ? AND CUBE_NAME = ? AND "
           + "MEASURE_NAME = ?", text, owner, cube, measure);
  }

  public static void setColumnMap(Connection c, String owner, String cube, String measure, String factOwner,
                                  String factTable, String column) throws SQLException
  {
    update(c, "DELETE FROM SYS.OLAP$MEASURE_MAPS WHERE OWNER = ? AND CUBE_NAME = ? AND MEASURE_NAME = ?", owner,
           cube, measure);
    update(c, "INSERT INTO SYS.OLAP$MEASURE_MAPS VALUES (?, ?, ?, ?, ?, ?)", owner, cube, measure, factOwner,
           factTable, column);
  }

  /** The measure aggregates over the dimension's use with the function usage, after those set before. */
  public static void setDefaultAggregationMethod(Connection c, String owner, String cube, String measure, Long usage,
                                                 String dimOwner, String dimension, String alias) throws SQLException
  {
    String use = " WHERE OWNER = ? AND CUBE_NAME = ? AND MEASURE_NAME = ? AND DIMENSION_OWNER = ? AND "
      + "DIMENSION_NAME = ? AND DIMENSION_ALIAS = ?";
    String name = alias == null ? dimension : alias;
    update(c, "DELETE FROM SYS.OLAP$AGGREGATION_USES" + use, owner, cube, measure, dimOwner, dimension, name);
    update(c, "INSERT INTO SYS.OLAP$AGGREGATION_USES SELECT ?, ?, ?, ?, ?, ?, ?, COUNT(*) + 1 FROM "
           + "SYS.OLAP$AGGREGATION_USES WHERE OWNER = ? AND CUBE_NAME = ? AND MEASURE_NAME = ?", owner, cube,
           measure, dimOwner, dimension, name, usage, owner, cube, measure);
  }

  // ---- CWM_UTILITY, CWM_OLAP_VALIDATE

  public static long createFunctionUsage(Connection c, String function) throws SQLException
  {
    if (query(c, "SELECT 1 FROM SYS.DBA_OLAP_AGGREGATION_FUNCTIONS WHERE FUNCTION_NAME = ?", function).isEmpty())
      throw OracleProxy.error(20000, "function " + function + " does not exist", "42000");
    long id = nextId(c);
    update(c, "INSERT INTO SYS.OLAP$FUNCTION_USES (FUNCTION_USE_ID, FUNCTION_NAME) VALUES (?, ?)", id, function);
    return id;
  }

  public static void dropFunctionUsage(Connection c, Long usage) throws SQLException
  {
    update(c, "DELETE FROM SYS.OLAP$AGGREGATION_USES WHERE FUNCTION_USE_ID = ?", usage);
    update(c, "DELETE FROM SYS.OLAP$FUNCTION_USES WHERE FUNCTION_USE_ID = ?", usage);
  }

  public static void addArgument(Connection c, Long usage, String parameter, String type, String owner,
                                 String table, String column) throws SQLException
  {
    update(c, "UPDATE SYS.OLAP$FUNCTION_USES SET PARAMETER_NAME = ?, ARGUMENT_OWNER = ?, ARGUMENT_TABLE = ?, "
           + "ARGUMENT_COLUMN = ? WHERE FUNCTION_USE_ID = ?", parameter, owner, table, column, usage);
  }

  /** The stand-in keeps no object of a failed call: there is none to set or clear. */
  public static void setObjectInError(Connection c, String owner, String type, String object, String part)
  {
  }

  /** CWM_OLAP_MANAGER.GET_OBJECT_IN_ERROR(owner, type, object, part, subpart): none is kept. */
  public static ResultSet getObjectInError(Connection c, String owner, String type, String object, String part,
                                           String subpart)
  {
    SimpleResultSet result = new SimpleResultSet();
    for (String column : new String[] {"OWNER", "TYPE", "OBJECT", "PART", "SUBPART"})
      result.addColumn(column, Types.VARCHAR, 30, 0);
    result.addRow(null, null, null, null, null);
    return result;
  }

  /**
   * Finds why the cube is invalid, as DBA_OLAP_CUBES reads it (0 no dimension, 1 no measure, 3 a
   * measure that reads no column, 4 a dimension that does not meet the fact table), for
   * GET_NEXT_ERROR to hand back in the session.
   */
  public static void validateCube(Connection c, String owner, String cube) throws SQLException
  {
    if (query(c, "SELECT 1 FROM SYS.OLAP$CUBES WHERE OWNER = ? AND CUBE_NAME = ?", owner, cube).isEmpty())
      throw OracleProxy.error(20000, "cube " + owner + "." + cube + " does not exist", "42000");
    List<Object[]> causes = new ArrayList<Object[]>();
    String of = " WHERE OWNER = ? AND CUBE_NAME = ?";
    if (query(c, "SELECT 1 FROM SYS.OLAP$CUBE_DIM_USES" + of, owner, cube).isEmpty())
      causes.add(new Object[] {"Y", owner, cube, 0});
    if (query(c, "SELECT 1 FROM SYS.DBA_OLAP_CUBE_MEASURES" + of, owner, cube).isEmpty())
      causes.add(new Object[] {"Y", owner, cube, 1});
    for (String[] m : query(c, "SELECT MEASURE_NAME FROM SYS.DBA_OLAP_CUBE_MEASURES M" + of + " AND NOT EXISTS (SELECT "
                            + "1 FROM SYS.OLAP$MEASURE_MAPS P WHERE P.OWNER = M.OWNER AND P.CUBE_NAME = M.CUBE_NAME "
                            + "AND P.MEASURE_NAME = M.MEASURE_NAME)", owner, cube))
      causes.add(new Object[] {"Y", owner, m[0], 3});
    for (String[] d : query(c, "SELECT DIMENSION_OWNER, DIMENSION_NAME FROM SYS.OLAP$CUBE_DIM_USES U" + of + " AND NOT "
                            + "EXISTS (SELECT 1 FROM SYS.DBA_OLAP_FACT_LEVEL_USES F WHERE F.OWNER = U.OWNER AND "
                            + "F.CUBE_NAME = U.CUBE_NAME AND F.DIMENSION_ALIAS = U.DIMENSION_ALIAS)", owner, cube))
      causes.add(new Object[] {"Y", d[0], d[1], 4});
    synchronized (s_errors)
    {
      s_errors.put(session(c), causes);
    }
  }

  /** CWM_OLAP_VALIDATE.GET_NEXT_ERROR(more, owner, name, cause): the next cause validation found. */
  public static ResultSet getNextError(Connection c, String more, String owner, String name, Integer cause)
    throws SQLException
  {
    SimpleResultSet result = new SimpleResultSet();
    result.addColumn("MORE", Types.VARCHAR, 1, 0);
    result.addColumn("OWNER", Types.VARCHAR, 30, 0);
    result.addColumn("NAME", Types.VARCHAR, 30, 0);
    result.addColumn("CAUSE", Types.INTEGER, 10, 0);
    if (c.getMetaData().getURL().startsWith("jdbc:columnlist"))
      return result;
    synchronized (s_errors)
    {
      List<Object[]> causes = s_errors.get(session(c));
      result.addRow(causes == null || causes.isEmpty() ? new Object[] {"N", null, null, null} : causes.remove(0));
    }
    return result;
  }

  private static final Map<String, List<Object[]>> s_errors = new HashMap<String, List<Object[]>>();

  private static String session(Connection c) throws SQLException
  {
    return c.getMetaData().getURL() + " " + query(c, "SELECT SESSION_ID()").get(0)[0];
  }

  // ---- CWM_OLAP_DIMENSION, CWM_OLAP_LEVEL, CWM_OLAP_HIERARCHY: names and descriptions of a dimension's parts

  public static void setDimensionDisplayName(Connection c, String owner, String dim, String v) throws SQLException
  {
    name(c, owner, dim, "DIMENSION", null, "DISPLAY_NAME", v);
  }

  public static void setDimensionDescription(Connection c, String owner, String dim, String v) throws SQLException
  {
    name(c, owner, dim, "DIMENSION", null, "DESCRIPTION", v);
  }

  public static void setPluralName(Connection c, String owner, String dim, String v) throws SQLException
  {
    name(c, owner, dim, "DIMENSION", null, "PLURAL_NAME", v);
  }

  public static void setDefaultDisplayHierarchy(Connection c, String owner, String dim, String v) throws SQLException
  {
    name(c, owner, dim, "DIMENSION", null, "DEFAULT_DISPLAY_HIERARCHY", v);
  }

  public static void setLevelDisplayName(Connection c, String owner, String dim, String level, String v)
    throws SQLException
  {
    name(c, owner, dim, "LEVEL", level, "DISPLAY_NAME", v);
  }

  public static void setLevelDescription(Connection c, String owner, String dim, String level, String v)
    throws SQLException
  {
    name(c, owner, dim, "LEVEL", level, "DESCRIPTION", v);
  }

  public static void setHierarchyDisplayName(Connection c, String owner, String dim, String hier, String v)
    throws SQLException
  {
    name(c, owner, dim, "HIERARCHY", hier, "DISPLAY_NAME", v);
  }

  public static void setHierarchyDescription(Connection c, String owner, String dim, String hier, String v)
    throws SQLException
  {
    name(c, owner, dim, "HIERARCHY", hier, "DESCRIPTION", v);
  }

  /** Keeps one name or description of the dimension or of its level or hierarchy (SYS.OLAP$NAMES). */
  private static void name(Connection c, String owner, String dim, String type, String entity, String column,
                           String value) throws SQLException
  {
    String of = " WHERE OWNER = ? AND DIMENSION_NAME = ? AND ENTITY_TYPE = ? AND COALESCE(ENTITY_NAME, '-') = "
      + "COALESCE(?, '-')";
    if (query(c, "SELECT 1 FROM SYS.OLAP$NAMES" + of, owner, dim, type, entity).isEmpty())
      update(c, "INSERT INTO SYS.OLAP$NAMES (OWNER, DIMENSION_NAME, ENTITY_TYPE, ENTITY_NAME) VALUES (?, ?, ?, ?)",
             owner, dim, type, entity);
    update(c, "UPDATE SYS.OLAP$NAMES SET " + column + " = ?" + of, value, owner, dim, type, entity);
  }

  // ---- CWM_OLAP_DIM_ATTRIBUTE, CWM_OLAP_LEVEL_ATTRIBUTE, CWM_CLASSIFY's descriptors

  public static void setLevelAttributeName(Connection c, String owner, String dim, String level, String attribute,
                                           String name) throws SQLException
  {
    update(c, "DELETE FROM SYS.DBA_OLAP_DIM_LEVEL_ATTRIBUTES WHERE OWNER = ? AND DIMENSION_NAME = ? AND LEVEL_NAME = ? "
           + "AND COLUMN_NAME = ?", owner, dim, level, attribute);
    update(c, "INSERT INTO SYS.DBA_OLAP_DIM_LEVEL_ATTRIBUTES (OWNER, DIMENSION_NAME, LEVEL_NAME, COLUMN_NAME, "
           + "ATTRIBUTE_NAME) VALUES (?, ?, ?, ?, ?)", owner, dim, level, attribute, name);
  }

  public static void createDimensionAttribute(Connection c, String owner, String dim, String attribute,
                                              String displayName, String description) throws SQLException
  {
    update(c, "INSERT INTO SYS.DBA_OLAP_DIM_ATTRIBUTES VALUES (?, ?, ?, ?, ?)", owner, dim, attribute, displayName,
           description);
  }

  public static void dropDimensionAttribute(Connection c, String owner, String dim, String attribute)
    throws SQLException
  {
    for (String table : new String[] {"DBA_OLAP_DIM_LEVEL_ATTR_MAPS", "DBA_OLAP_DIM_ATTRIBUTES"})
      update(c, "DELETE FROM SYS." + table + " WHERE OWNER = ? AND DIMENSION_NAME = ? AND ATTRIBUTE_NAME = ?", owner,
             dim, attribute);
  }

  public static void setAttributeDisplayName(Connection c, String owner, String dim, String attribute, String v)
    throws SQLException
  {
    update(c, "UPDATE SYS.DBA_OLAP_DIM_ATTRIBUTES SET DISPLAY_NAME = ? WHERE OWNER = ? AND DIMENSION_NAME = ? AND "
           + "ATTRIBUTE_NAME = ?", v, owner, dim, attribute);
  }

  public static void setAttributeDescription(Connection c, String owner, String dim, String attribute, String v)
    throws SQLException
  {
    update(c, "UPDATE SYS.DBA_OLAP_DIM_ATTRIBUTES SET DESCRIPTION = ? WHERE OWNER = ? AND DIMENSION_NAME = ? AND "
           + "ATTRIBUTE_NAME = ?", v, owner, dim, attribute);
  }

  public static void addLevelAttribute(Connection c, String owner, String dim, String attribute, String level,
                                       String levelAttribute) throws SQLException
  {
    update(c, "INSERT INTO SYS.DBA_OLAP_DIM_LEVEL_ATTR_MAPS VALUES (?, ?, ?, ?, ?)", owner, dim, attribute, level,
           levelAttribute);
  }

  public static void removeLevelAttribute(Connection c, String owner, String dim, String attribute, String level,
                                          String levelAttribute) throws SQLException
  {
    update(c, "DELETE FROM SYS.DBA_OLAP_DIM_LEVEL_ATTR_MAPS WHERE OWNER = ? AND DIMENSION_NAME = ? AND ATTRIBUTE_NAME "
           + "= ? AND LEVEL_NAME = ? AND LVL_ATTRIBUTE_NAME = ?", owner, dim, attribute, level, levelAttribute);
  }

  /**
   * The descriptor describes the entity (a dimension, or its level or attribute: child; a level's
   * attribute: second).
   */
  public static void addEntityDescriptorUse(Connection c, Long descriptor, String type, String owner, String entity,
                                            String child, String second) throws SQLException
  {
    update(c, "INSERT INTO SYS.DBA_OLAP_ENTITY_DESC_USES VALUES (?, ?, ?, ?, ?, ?)", descriptor, type, owner,
           entity, child, second);
  }

  public static void addEntityDescriptorUse(Connection c, Long descriptor, String type, String owner, String entity,
                                            String child) throws SQLException
  {
    addEntityDescriptorUse(c, descriptor, type, owner, entity, child, null);
  }

  public static void addEntityDescriptorUse(Connection c, Long descriptor, String type, String owner, String entity)
    throws SQLException
  {
    addEntityDescriptorUse(c, descriptor, type, owner, entity, null);
  }

  public static void removeEntityDescriptorUse(Connection c, Long descriptor, String type, String owner,
                                               String entity) throws SQLException
  {
    removeEntityDescriptorUse(c, descriptor, type, owner, entity, null);
  }

  public static void removeEntityDescriptorUse(Connection c, Long descriptor, String type, String owner,
                                               String entity, String child) throws SQLException
  {
    removeEntityDescriptorUse(c, descriptor, type, owner, entity, child, null);
  }

  public static void removeEntityDescriptorUse(Connection c, Long descriptor, String type, String owner,
                                               String entity, String child, String second) throws SQLException
  {
    update(c, "DELETE FROM SYS.DBA_OLAP_ENTITY_DESC_USES WHERE DESCRIPTOR_ID = ? AND ENTITY_TYPE = ? AND ENTITY_OWNER "
           + "= ? AND ENTITY_NAME = ? AND COALESCE(CHILD_ENTITY_NAME, '-') = COALESCE(?, '-') AND "
           + "COALESCE(SECOND_CHILD_ENTITY_NAME, '-') = COALESCE(?, '-')", descriptor, type, owner, entity, child, second);
  }

  // ---- DBMS_OLAP, DBMS_ODM: the summary advisor

  /** DBMS_OLAP.CREATE_ID(id): a new run's id, as the out parameter. */
  public static ResultSet createId(Connection c, Long id) throws SQLException
  {
    SimpleResultSet result = new SimpleResultSet();
    result.addColumn("ID", Types.BIGINT, 20, 0);
    if (!c.getMetaData().getURL().startsWith("jdbc:columnlist"))
      result.addRow(Long.valueOf(query(c, "SELECT NEXT VALUE FOR SYS.OLAP$RUN").get(0)[0]));
    return result;
  }

  /**
   * DBMS_OLAP.RECOMMEND_MVIEW_STRATEGY(run, workload, filter, storage, retention, retained, fact
   * tables): the run's recommendations, one summary for each foreign key of a fact table (those
   * named in the comma list, by table or owner.table, or all) to a table of a dimension's level
   * and each level there, ranked by the rows it saves.
   */
  public static void recommendMviewStrategy(Connection c, Long run, String workload, String filter, String storage,
                                            String retention, String retained, String factTables) throws SQLException
  {
    // Only the run and the fact tables are read here. Workload, filter, storage, retention and
    // retained change nothing, although the server's advisor weighs the workload and keeps its
    // recommendations within the storage given.
    update(c, "DELETE FROM SYSTEM.MVIEW_RECOMMENDATIONS WHERE RUNID = ?", run);
    List<String> named = factTables == null ? null : Arrays.asList(factTables.toUpperCase().split("\\s*,\\s*"));
    List<Object[]> summaries = new ArrayList<Object[]>();
    for (String[] fact : query(c, "SELECT DISTINCT C.OWNER, C.TABLE_NAME FROM SYS.DBA_CONSTRAINTS C, "
                               + "SYS.DBA_CONSTRAINTS R, SYS.DBA_DIM_LEVELS L WHERE C.CONSTRAINT_TYPE = 'R' AND "
                               + "R.OWNER = C.R_OWNER AND R.CONSTRAINT_NAME = C.R_CONSTRAINT_NAME AND "
                               + "L.DETAILOBJ_OWNER = R.OWNER AND L.DETAILOBJ_NAME = R.TABLE_NAME ORDER BY 1, 2"))
      if (named == null || named.contains(fact[1]) || named.contains(fact[0] + "." + fact[1]))
        summaries.addAll(summaries(c, fact[0], fact[1], null));
    summaries.sort((a, b) -> Double.compare((Double)b[2], (Double)a[2]));
    for (int i = 0; i < summaries.size(); i++)
      update(c, "INSERT INTO SYSTEM.MVIEW_RECOMMENDATIONS VALUES (?, ?, 'CREATE', NULL, NULL, ?, ?, ?, ?)", run,
             i + 1, summaries.get(i)[0], summaries.get(i)[1], summaries.get(i)[2], summaries.get(i)[3]);
  }

  /**
   * CREATE MATERIALIZED VIEW [owner.]name [options] AS query: a table of the query's rows, listed in
   * DBA_MVIEWS with its refresh method (REFRESH FAST, COMPLETE or FORCE, FORCE where none is named).
   */
  public static void createMview(Connection c, String text) throws SQLException
  {
    OracleRewriter.Words w = OracleRewriter.Words.of(text);
    w.accept("CREATE", "MATERIALIZED", "VIEW");
    String[] name = OracleRewriter.qualified(w);
    int as = w.find(w.position() - 1, 0, "AS");
    int refresh = w.find(w.position() - 1, 0, "REFRESH");
    if (name == null || as < 0)
      throw OracleProxy.error(905, "missing keyword", "42000");
    String owner = (name[0] == null) ? c.getSchema() : name[0];
    String method = (refresh < 0 || refresh > as) ? "FORCE" : OracleRewriter.Words.name(w.token(refresh + 1));
    // The view is a plain table of the query's rows as they are at this moment, built at once
    // whatever BUILD option the statement names. Unlike the server's materialized view, nothing
    // refreshes it later, so its listed refresh method only labels it.
    update(c, "CREATE TABLE \"" + owner + "\".\"" + name[1] + "\" AS " + w.text(as + 1, w.count()));
    // The refresh mode is always DEMAND, even where the statement names ON COMMIT, which the
    // server would list as COMMIT.
    update(c, "INSERT INTO SYS.DBA_MVIEWS VALUES (?, ?, CURRENT_TIMESTAMP, NULL, 'DEMAND', ?)", owner, name[1],
           method.matches("FAST|COMPLETE") ? method : "FORCE");
  }

  /** DBMS_OLAP.SET_CANCELLED(run): the run's recommendations are dropped. */
  public static void setCancelled(Connection c, Long run) throws SQLException
  {
    update(c, "DELETE FROM SYSTEM.MVIEW_RECOMMENDATIONS WHERE RUNID = ?", run);
    update(c, "DELETE FROM SYSTEM.MVIEW_CUBE_RECOMMENDATIONS WHERE RUNID = ?", run);
  }

  /**
   * DBMS_ODM.RECOMMENDMVFROMCUBE and RECOMMENDFACTMVFROMCUBE(run, owner, cube, dimensions): the
   * summaries of the cube's fact table by the levels of its dimensions, over the foreign keys the
   * cube is mapped by, with a bitmap index on each summary's level keys.
   */
  public static void recommendMvFromCube(Connection c, Long run, String owner, String cube, String dimensions)
    throws SQLException
  {
    update(c, "DELETE FROM SYSTEM.MVIEW_CUBE_RECOMMENDATIONS WHERE RUNID = ?", run);
    int rank = 0;
    for (String[] key : query(c, "SELECT DISTINCT FACT_TABLE_OWNER, FACT_TABLE_NAME, FOREIGN_KEY_NAME FROM "
                              + "SYS.DBA_OLAP_FACT_LEVEL_USES WHERE OWNER = ? AND CUBE_NAME = ? ORDER BY 3", owner, cube))
      for (Object[] summary : summaries(c, key[0], key[1], key[2]))
        update(c, "INSERT INTO SYSTEM.MVIEW_CUBE_RECOMMENDATIONS VALUES (?, ?, ?, ?, ?, ?, NULL, 0, 'BITMAP', ?)",
               run, ++rank, summary[0], summary[1], (cube + "_MV" + rank + "_IDX").toUpperCase(), ((String)summary[4]).replace("D.", ""),
               summary[4]);
  }

  /** DBMS_ODM.RECOMMENDDIMENSIONMVFROMCUBE: a dimension's tables are summarized by no view of their own. */
  public static void recommendDimensionMvFromCube(Connection c, Long run, String owner, String dimension)
  {
  }

  /**
   * The summaries of the fact table over its foreign keys (or the one named) to the tables of
   * dimension levels: for each such level (there, or the parent of one there, by the join key's
   * columns), its query (the fact table's number columns outside its
   * foreign keys summed, and its rows counted, grouped by the level's key columns), its size in
   * bytes (22 a number, a key column its length), the rows it saves in percent, the fact rows per
   * summary row, and the key columns.
   */
  private static List<Object[]> summaries(Connection c, String owner, String table, String foreignKey)
    throws SQLException
  {
    List<Object[]> summaries = new ArrayList<Object[]>();
    StringBuilder measures = new StringBuilder();
    int width = 22;
    for (String[] column : query(c, "SELECT COLUMN_NAME FROM SYS.DBA_TAB_COLUMNS T WHERE OWNER = ? AND TABLE_NAME = ? "
                                 + "AND DATA_TYPE IN ('NUMBER', 'FLOAT') AND NOT EXISTS (SELECT 1 FROM "
                                 + "SYS.DBA_CONSTRAINTS C, SYS.DBA_CONS_COLUMNS K WHERE C.OWNER = T.OWNER AND "
                                 + "C.TABLE_NAME = T.TABLE_NAME AND C.CONSTRAINT_TYPE = 'R' AND K.OWNER = C.OWNER AND "
                                 + "K.CONSTRAINT_NAME = C.CONSTRAINT_NAME AND K.COLUMN_NAME = T.COLUMN_NAME) "
                                 + "ORDER BY COLUMN_ID", owner, table))
    {
      measures.append(", SUM(F.").append(column[0]).append(") ").append(column[0]);
      width += 22;
    }
    long factRows = Long.parseLong(query(c, "SELECT COUNT(*) FROM \"" + owner + "\".\"" + table + "\"").get(0)[0]);
    for (String[] key : query(c, "SELECT C.CONSTRAINT_NAME, R.OWNER, R.TABLE_NAME, R.CONSTRAINT_NAME FROM "
                              + "SYS.DBA_CONSTRAINTS C, SYS.DBA_CONSTRAINTS R WHERE C.OWNER = ? AND C.TABLE_NAME = ? AND "
                              + "C.CONSTRAINT_TYPE = 'R' AND C.CONSTRAINT_NAME = COALESCE(?, C.CONSTRAINT_NAME) AND "
                              + "R.OWNER = C.R_OWNER AND R.CONSTRAINT_NAME = C.R_CONSTRAINT_NAME ORDER BY 1", owner,
                              table, foreignKey))
    {
      StringBuilder join = new StringBuilder();
      for (String[] pair : query(c, "SELECT F.COLUMN_NAME, P.COLUMN_NAME FROM SYS.DBA_CONS_COLUMNS F, "
                                 + "SYS.DBA_CONS_COLUMNS P WHERE F.OWNER = ? AND F.CONSTRAINT_NAME = ? AND P.OWNER = ? "
                                 + "AND P.CONSTRAINT_NAME = ? AND P.POSITION = F.POSITION", owner, key[0], key[1], key[3]))
        join.append(join.length() == 0 ? " WHERE " : " AND ").append("F.").append(pair[0]).append(" = D.").append(pair[1]);
      Map<String, StringBuilder> groups = new LinkedHashMap<String, StringBuilder>();
      Map<String, Integer> sizes = new HashMap<String, Integer>();
      for (String[] column : query(c, "SELECT L.OWNER || '.' || L.DIMENSION_NAME || '.' || K.LEVEL_NAME, C.COLUMN_NAME, "
                                   + "C.DATA_LENGTH FROM SYS.DBA_DIM_LEVELS L, (SELECT OWNER, DIMENSION_NAME, LEVEL_NAME, "
                                   + "LEVEL_NAME CHILD, KEY_POSITION, COLUMN_NAME FROM SYS.DBA_DIM_LEVEL_KEY UNION SELECT "
                                   + "J.OWNER, J.DIMENSION_NAME, J.LEVEL_NAME, H.CHILD_LEVEL_NAME, J.KEY_POSITION, "
                                   + "J.CHILD_JOIN_COLUMN FROM SYS.DBA_DIM_JOIN_KEY J, SYS.DBA_DIM_CHILD_OF H WHERE "
                                   + "H.OWNER = J.OWNER AND H.DIMENSION_NAME = J.DIMENSION_NAME AND H.JOIN_KEY_ID = "
                                   + "J.DIM_KEY_ID) K, SYS.DBA_TAB_COLUMNS C WHERE L.DETAILOBJ_OWNER = ? AND "
                                   + "L.DETAILOBJ_NAME = ? AND K.OWNER = L.OWNER AND K.DIMENSION_NAME = L.DIMENSION_NAME "
                                   + "AND K.CHILD = L.LEVEL_NAME AND C.OWNER = L.DETAILOBJ_OWNER AND C.TABLE_NAME = "
                                   + "L.DETAILOBJ_NAME AND C.COLUMN_NAME = K.COLUMN_NAME ORDER BY 1, K.KEY_POSITION",
                                   key[1], key[2]))
      {
        StringBuilder group = groups.computeIfAbsent(column[0], k -> new StringBuilder());
        if (group.indexOf("D." + column[1]) >= 0)
          continue;
        group.append(group.length() == 0 ? "" : ", ").append("D.").append(column[1]);
        sizes.merge(column[0], column[2] == null ? 22 : Integer.parseInt(column[2]), Integer::sum);
      }
      for (Map.Entry<String, StringBuilder> level : groups.entrySet())
      {
        StringBuilder group = level.getValue();
        int size = width + sizes.get(level.getKey());
        if (join.length() == 0)
          continue;
        String from = " FROM " + owner + "." + table + " F, " + key[1] + "." + key[2] + " D" + join;
        String sql = "SELECT " + group + measures + ", COUNT(*) ROW_COUNT" + from + " GROUP BY " + group;
        long rows = Long.parseLong(query(c, "SELECT COUNT(*) FROM (SELECT DISTINCT " + group + from + ")").get(0)[0]);
        double gain = factRows == 0 ? 0 : 100.0 * (factRows - rows) / factRows;
        summaries.add(new Object[] {sql, rows * size, gain, rows == 0 ? 0 : factRows / rows, group.toString()});
      }
    }
    return summaries;
  }

  private static long nextId(Connection c) throws SQLException
  {
    return Long.parseLong(query(c, "SELECT NEXT VALUE FOR SYS.OLAP$ID").get(0)[0]);
  }

  private static List<String[]> query(Connection c, String sql, Object... values) throws SQLException
  {
    return OracleStatistics.query(c, sql, values);
  }

  private static void update(Connection c, String sql, Object... values) throws SQLException
  {
    OracleStatistics.update(c, sql, values);
  }
}
