package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The calls of the summary manager to the server's OLAP summary package (DBMS_ODM): the level
 * tuples of a cube for the levels chosen (schema, cube, the levels; out: their count and the
 * tuples), the fact table of the tuples chosen (schema, cube, partitioning, tablespace, options,
 * the count and the tuples; out: the script, a CLOB), the view of a dimension (schema, dimension,
 * two options; out: the script), and the release of a temporary CLOB. Values are bound (?).
 */
public class VbosSummaryManagerSQLList extends VdbSQLList
{
  static final VbosSummaryManagerSQLList sqlList = new VbosSummaryManagerSQLList();

  private VbosSummaryManagerSQLList()
  {
    super();
    addSQLItem("createCubeLevelTuple",
      "BEGIN\n  sys.dbms_odm.createcubeleveltuple(?, ?, ?, ?, ?);\nEND;");
    addSQLItem("createFactTab",
      "BEGIN\n  sys.dbms_odm.createfacttable(?, ?, ?, ?, ?, ?, ?, ?);\nEND;");
    addSQLItem("createDimView",
      "BEGIN\n  sys.dbms_odm.createdimensionview(?, ?, ?, ?, ?);\nEND;");
    addSQLItem("freeClob", "BEGIN\n  DBMS_LOB.FREETEMPORARY(?);\nEND;");
  }
}
