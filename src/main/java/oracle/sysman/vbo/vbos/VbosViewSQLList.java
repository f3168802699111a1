/*
 * Fills one shared list with named view queries and DDL templates. Callers look each entry up by
 * its key. For the queries they bind owner, then view name. For ViewCompile and ViewDrop they
 * format owner, then name, into the two quoted %s slots.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the view objects. The queries take the view's owner and name as bind values; the
 * statements name the view by substitution.
 */
public class VbosViewSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbosViewSQLList sqlList = new VbosViewSQLList();

  /**
   * Private, so the static instance is the only one, filled once when the class loads.
   */
  private VbosViewSQLList()
  {
    super();
    // Joins dba_views to dba_objects so that one row gives both the view text and the view's
    // status.
    addSQLItem("ViewText",
      "SELECT v.text, o.status FROM sys.dba_views v, sys.dba_objects o WHERE v.owner = ? AND v.view_name = ? " +
      "AND o.owner = v.owner AND o.object_name = v.view_name AND o.object_type = 'VIEW'");
    addSQLItem("ObjectViewType",
      "SELECT view_type_owner, view_type, oid_text FROM sys.dba_views WHERE owner = ? AND view_name = ?");
    addSQLItem("ViewColumns",
      "SELECT column_name, data_type FROM sys.dba_tab_columns WHERE owner = ? AND table_name = ? ORDER BY column_id");
    addSQLItem("ViewRestriction",
      "SELECT constraint_type, constraint_name FROM sys.dba_constraints WHERE owner = ? AND table_name = ? " +
      "AND constraint_type IN ('O', 'V')");
    addSQLItem("ViewErrors",
      "SELECT line, position, text FROM sys.dba_errors WHERE owner = ? AND name = ? AND type = 'VIEW' ORDER BY sequence");
    addSQLItem("ViewStatus",
      "SELECT status FROM sys.dba_objects WHERE owner = ? AND object_name = ? AND object_type = 'VIEW'");
    addSQLItem("ViewCompile", "ALTER VIEW \"%s\".\"%s\" COMPILE");
    addSQLItem("ViewDrop", "DROP VIEW \"%s\".\"%s\" CASCADE CONSTRAINTS");
  }
}
