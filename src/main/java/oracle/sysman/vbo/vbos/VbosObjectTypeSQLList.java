/*
 * Holds the SQL templates for object types under string keys in a single shared instance, sqlList.
 * The private constructor registers every template once, so no other instance can exist. Each %s
 * marks a slot that a caller fills. The templates cover CREATE, REPLACE, ALTER and DROP DDL for a
 * type and its body. The queries read the type's body text, attributes, methods, method
 * parameters, method results and RESTRICT_REFERENCES flags from the DBA dictionary views, plus the
 * session user. Owner and type name go into quoted literals, so they must match the dictionary's
 * stored case exactly.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the object type objects: the type specification and body, its attributes,
 * methods, their parameters, results and purity pragmas.
 */
public class VbosObjectTypeSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbosObjectTypeSQLList sqlList = new VbosObjectTypeSQLList();

  private VbosObjectTypeSQLList()
  {
    super();
    // The whole template is one slot, so a complete statement passes through unchanged.
    addSQLItem("BlankSQL",
      "%s");
    // A CREATE TYPE with no body gives an incomplete type, which Oracle accepts as a forward
    // declaration.
    addSQLItem("IncompleteTypeCreate",
      "CREATE TYPE \"%s\".\"%s\"");
    // The five slots inside the parentheses sit next to each other with no separators, so any
    // commas between attribute and method sections must come with the values.
    addSQLItem("ObjectTypeCreate",
      "CREATE TYPE \"%s\".\"%s\" AS OBJECT (%s%s%s%s%s)");
    // Has the same slot layout as ObjectTypeCreate, so one parameter list can serve create,
    // replace and alter.
    addSQLItem("ObjectTypeReplace",
      "CREATE OR REPLACE TYPE \"%s\".\"%s\" AS OBJECT (%s%s%s%s%s)");
    addSQLItem("ObjectTypeAlter",
      "ALTER TYPE \"%s\".\"%s\" REPLACE AS OBJECT (%s%s%s%s%s)");
    // Only CREATE OR REPLACE is fixed, so the slot must carry the body's own TYPE BODY header and
    // name as well as its code.
    addSQLItem("ObjectTypeBodyCreate",
      "CREATE OR REPLACE %s");
    addSQLItem("ObjectTypeDrop",
      "DROP TYPE \"%s\".\"%s\"");
    // Rows come back in line order, so joining their text in row order rebuilds the body source.
    addSQLItem("GetOTBody",
      "SELECT line, text FROM sys.dba_source WHERE owner = '%s' AND name = '%s' AND type = 'TYPE " +
      "BODY' ORDER BY line");
    // Ordering by attr_no returns the attributes in declaration order.
    addSQLItem("GetOTAttrInfo",
      "SELECT attr_name, attr_type_owner, attr_type_name, attr_type_mod, length, precision, scale " +
      "FROM sys.dba_type_attrs WHERE owner = '%s' AND type_name = '%s' ORDER BY attr_no");
    // The DECODE turns results = 0 into 'PROCEDURE' and any other count into 'FUNCTION'.
    addSQLItem("GetOTMethBasicInfo",
      "SELECT method_name, method_no, method_type, DECODE(results, 0, 'PROCEDURE', 'FUNCTION') " +
      "FROM sys.dba_type_methods WHERE owner = '%s' AND type_name = '%s' ORDER BY method_no");
    // The implicit SELF parameter is left out, and rows are sorted by method_no and then param_no,
    // so each method's parameters arrive together and in order.
    addSQLItem("GetOTMethParamInfo",
      "SELECT method_name, method_no, param_name, param_no, param_type_owner, param_type_name, " +
      "param_type_mod, param_mode FROM sys.dba_method_params WHERE owner = '%s' AND type_name = " +
      "'%s' AND param_name <> 'SELF' ORDER BY method_no, param_no");
    // Only methods that return a result have rows here, so procedures are absent.
    addSQLItem("GetOTMethReturnInfo",
      "SELECT method_name, method_no, result_type_owner, result_type_name, result_type_mod FROM " +
      "sys.dba_method_results WHERE owner = '%s' AND type_name = '%s' ORDER BY method_no");
    // Each of the four DECODE columns counts spec source lines (type 'TYPE') whose upper-cased
    // text matches RESTRICT_REFERENCES, then the method name, then one option: WNDS, WNPS, RNDS or
    // RNPS in that order. A count of 0 gives 'FALSE' and anything else gives 'TRUE'.
    addSQLItem("GetOTMethPragmaInfo",
      "SELECT m.method_name, m.method_no, DECODE((SELECT COUNT(*) FROM sys.dba_source s WHERE " +
      "s.owner = m.owner AND s.name = m.type_name AND s.type = 'TYPE' AND UPPER(s.text) LIKE " +
      "'%RESTRICT_REFERENCES%' || m.method_name || '%WNDS%'), 0, 'FALSE', 'TRUE'), DECODE((SELECT " +
      "COUNT(*) FROM sys.dba_source s WHERE s.owner = m.owner AND s.name = m.type_name AND s.type " +
      "= 'TYPE' AND UPPER(s.text) LIKE '%RESTRICT_REFERENCES%' || m.method_name || '%WNPS%'), 0, " +
      "'FALSE', 'TRUE'), DECODE((SELECT COUNT(*) FROM sys.dba_source s WHERE s.owner = m.owner " +
      "AND s.name = m.type_name AND s.type = 'TYPE' AND UPPER(s.text) LIKE " +
      "'%RESTRICT_REFERENCES%' || m.method_name || '%RNDS%'), 0, 'FALSE', 'TRUE'), DECODE((SELECT " +
      "COUNT(*) FROM sys.dba_source s WHERE s.owner = m.owner AND s.name = m.type_name AND s.type " +
      "= 'TYPE' AND UPPER(s.text) LIKE '%RESTRICT_REFERENCES%' || m.method_name || '%RNPS%'), 0, " +
      "'FALSE', 'TRUE') FROM sys.dba_type_methods m WHERE m.owner = '%s' AND m.type_name = '%s' " +
      "ORDER BY m.method_no");
    // Returns the session's user name.
    addSQLItem("CheckUser",
      "SELECT USER FROM dual");
  }
}
