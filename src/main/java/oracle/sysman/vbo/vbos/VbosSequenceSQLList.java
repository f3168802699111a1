package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosSequenceSQLList extends VdbSQLList
{
  static final VbosSequenceSQLList sqlList = new VbosSequenceSQLList();

  private VbosSequenceSQLList()
  {
    // the details of one sequence: bounds, increment, last number, flags and cache size
    addSQLItem("Get1SequenceDetails", "SELECT min_value, max_value, increment_by, last_number, cycle_flag, order_flag, cache_size "
               + "FROM sys.dba_sequences WHERE sequence_owner = '%s' AND sequence_name = '%s'");

    // create a sequence: schema, name, then the increment, start, max, min, cycle, cache and order clauses
    addSQLItem("SequenceCreate", "CREATE SEQUENCE \"%s\".\"%s\"%s%s%s%s%s%s%s");

    // alter a sequence: schema, name, then the clauses that changed
    addSQLItem("SequenceAlter", "ALTER SEQUENCE \"%s\".\"%s\"%s%s%s%s%s%s");

    // drop a sequence
    addSQLItem("SequenceDrop", "DROP SEQUENCE \"%s\".\"%s\"");
  }
}
