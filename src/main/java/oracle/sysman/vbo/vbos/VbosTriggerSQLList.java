/*
 * Keeps trigger DDL templates and dictionary queries under fixed names, each filled by %s
 * substitution rather than binds. TriggerGeneralAndTimingInfo81 selects the same columns as
 * TriggerGeneralAndTimingInfo, plus base_object_type.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the trigger objects.
 */
public class VbosTriggerSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbosTriggerSQLList sqlList = new VbosTriggerSQLList();

  public VbosTriggerSQLList()
  {
    super();
    // Eleven %s slots. The first sits directly before TRIGGER with no space, so whatever fills it
    // must end with its own space, or be empty.
    addSQLItem("TriggerCreate",
      "CREATE %sTRIGGER \"%s\".\"%s\" %s%s%s\nON %s%s%s%s\n%s");
    addSQLItem("TriggerAlter",
      "ALTER TRIGGER \"%s\".\"%s\" %s");
    addSQLItem("TriggerDrop",
      "DROP TRIGGER \"%s\".\"%s\"");
    addSQLItem("TriggerGeneralAndTimingInfo81",
      "SELECT table_owner, table_name, status, trigger_body, trigger_type, triggering_event, " +
      "referencing_names, when_clause, base_object_type FROM sys.dba_triggers WHERE owner = '%s' " +
      "AND trigger_name = '%s'");
    addSQLItem("TriggerGeneralAndTimingInfo",
      "SELECT table_owner, table_name, status, trigger_body, trigger_type, triggering_event, " +
      "referencing_names, when_clause FROM sys.dba_triggers WHERE owner = '%s' AND trigger_name = " +
      "'%s'");
  }
}
