package oracle.sysman.vd.sqlPerf.util;

/**
 * The columns of a PLAN_TABLE in their order, with the types they are created with. Columns 20
 * to 22 (partitions) came with release 8.0, 24 (distribution) with 8.1, and 25 to 27 (costs and
 * temporary space) with 8.2; the others are there since 7.3.
 */
public interface PlanTableConst
{
  public static final String[] PLANTABLE_COLUMNNAMES =
  {
    "STATEMENT_ID", "TIMESTAMP", "REMARKS", "OPERATION", "OPTIONS", "OBJECT_NODE",
    "OBJECT_OWNER", "OBJECT_NAME", "OBJECT_INSTANCE", "OBJECT_TYPE", "OPTIMIZER",
    "SEARCH_COLUMNS", "ID", "PARENT_ID", "POSITION", "COST", "CARDINALITY", "BYTES",
    "OTHER_TAG", "PARTITION_START", "PARTITION_STOP", "PARTITION_ID", "OTHER", "DISTRIBUTION",
    "CPU_COST", "IO_COST", "TEMP_SPACE"
  };

  public static final String[] PLANTABLE_COLUMNTYPES =
  {
    "VARCHAR2(30)", "DATE", "VARCHAR2(80)", "VARCHAR2(30)", "VARCHAR2(255)", "VARCHAR2(128)",
    "VARCHAR2(30)", "VARCHAR2(30)", "NUMBER(38)", "VARCHAR2(30)", "VARCHAR2(255)",
    "NUMBER", "NUMBER(38)", "NUMBER(38)", "NUMBER(38)", "NUMBER(38)", "NUMBER(38)", "NUMBER(38)",
    "VARCHAR2(255)", "VARCHAR2(255)", "VARCHAR2(255)", "NUMBER(38)", "LONG", "VARCHAR2(30)",
    "NUMBER(38)", "NUMBER(38)", "NUMBER(38)"
  };
}
