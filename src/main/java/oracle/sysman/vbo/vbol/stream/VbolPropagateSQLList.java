/*
 * Registers, under fixed keys, the SQL text for propagations: a query bound by the propagation
 * name, a schedule query, and PL/SQL blocks whose values go into %s placeholders. The static
 * sqlList is the instance this private constructor fills.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the Streams propagations: the propagation, its source queue's schedule to the
 * destination, and its drop.
 */
public class VbolPropagateSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbolPropagateSQLList sqlList = new VbolPropagateSQLList();

  private VbolPropagateSQLList()
  {
    super();
    // The subquery sums the failures of the source queue's schedules to this propagation's
    // destination, using 'AQ$_LOCAL' when the link is null, and NVL turns an empty sum into 0.
    addSQLItem("GeneralInitialization",
      "SELECT p.source_queue_name, p.source_queue_owner, p.destination_queue_name, " +
      "p.destination_queue_owner, p.destination_dblink, p.rule_set_name, p.rule_set_owner, " +
      "(SELECT NVL(SUM(s.failures), 0) FROM sys.dba_queue_schedules s WHERE s.schema = " +
      "p.source_queue_owner AND s.qname = p.source_queue_name AND s.destination = " +
      "NVL(p.destination_dblink, 'AQ$_LOCAL')) FROM sys.dba_propagation p WHERE " +
      "p.propagation_name = ?");
    // Filled in the order date format, queue owner, queue name; only owner and name filter rows,
    // so one row comes back per destination of that queue.
    addSQLItem("GetQueueSchedule",
      "SELECT destination, TO_CHAR(start_date, '%s'), propagation_window, next_time, latency, " +
      "schedule_disabled FROM sys.dba_queue_schedules WHERE schema = '%s' AND qname = '%s'");
    // Only queue_name is quoted in the template, so the destination, times, duration and latency
    // must each be filled in as a ready SQL literal, expression or NULL.
    addSQLItem("SchedulePropagation",
      "BEGIN DBMS_AQADM.SCHEDULE_PROPAGATION(queue_name => '%s', destination => %s, start_time => " +
      "%s, duration => %s, next_time => %s, latency => %s); END;");
    addSQLItem("AlterSchedulePropagation",
      "BEGIN DBMS_AQADM.ALTER_PROPAGATION_SCHEDULE(queue_name => '%s', destination => %s, " +
      "duration => %s, next_time => %s, latency => %s); END;");
    // The three schedule-state blocks take the same two values in the same order, the quoted queue
    // name and then the destination as written.
    addSQLItem("UnSchedulePropagation",
      "BEGIN DBMS_AQADM.UNSCHEDULE_PROPAGATION(queue_name => '%s', destination => %s); END;");
    addSQLItem("EnableSchedulePropagation",
      "BEGIN DBMS_AQADM.ENABLE_PROPAGATION_SCHEDULE(queue_name => '%s', destination => %s); END;");
    addSQLItem("DisableSchedulePropagation",
      "BEGIN DBMS_AQADM.DISABLE_PROPAGATION_SCHEDULE(queue_name => '%s', destination => %s); END;");
    addSQLItem("DropPropagation",
      "BEGIN DBMS_PROPAGATION_ADM.DROP_PROPAGATION(propagation_name => '%s'); END;");
  }
}
