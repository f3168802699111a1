/*
 * Singleton table of named SQL and PL/SQL templates for single queues, filled once in the private
 * constructor. It covers creating, altering, starting, stopping and dropping queues, managing
 * subscribers, propagation schedules and statistics, and reading transformations. Quoted %s slots
 * take text; bare slots take numbers, PL/SQL constants or expressions.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the advanced queue objects: the queue, its subscribers, propagation schedules,
 * statistics and transformations (through the queue administration package).
 */
public class VbosQueueSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbosQueueSQLList sqlList = new VbosQueueSQLList();

  private VbosQueueSQLList()
  {
    super();
    // The quoted slots are queue name, queue table and comment; queue_type, max_retries,
    // retry_delay and retention_time are bare.
    addSQLItem("CreateQueue",
      "BEGIN DBMS_AQADM.CREATE_QUEUE(queue_name => '%s', queue_table => '%s', queue_type => %s, " +
      "max_retries => %s, retry_delay => %s, retention_time => %s, comment => '%s'); END;");
    // multiple_consumers is bare, so it takes a PL/SQL boolean such as TRUE.
    addSQLItem("CreateNPQueue",
      "BEGIN DBMS_AQADM.CREATE_NP_QUEUE(queue_name => '%s', multiple_consumers => %s, comment => " +
      "'%s'); END;");
    addSQLItem("AlterQueue",
      "BEGIN DBMS_AQADM.ALTER_QUEUE(queue_name => '%s', max_retries => %s, retry_delay => %s, " +
      "retention_time => %s); END;");
    addSQLItem("StartAdvQueue",
      "BEGIN DBMS_AQADM.START_QUEUE(queue_name => '%s', enqueue => %s, dequeue => %s); END;");
    // enqueue, dequeue and wait are bare boolean slots.
    addSQLItem("StopAdvQueue",
      "BEGIN DBMS_AQADM.STOP_QUEUE(queue_name => '%s', enqueue => %s, dequeue => %s, wait => %s); " +
      "END;");
    addSQLItem("DropQueue",
      "BEGIN DBMS_AQADM.DROP_QUEUE(queue_name => '%s'); END;");
    // The slots are queue name, then owner; the two DECODEs turn the enabled flags into 1 only for
    // YES and into 0 otherwise.
    addSQLItem("GetAdvQueueInfo",
      "SELECT queue_table, queue_type, max_retries, retry_delay, DECODE(TRIM(enqueue_enabled), " +
      "'YES', 1, 0), DECODE(TRIM(dequeue_enabled), 'YES', 1, 0), retention, user_comment FROM " +
      "sys.dba_queues WHERE name = '%s' AND owner = '%s'");
    addSQLItem("CreateSmpAdvancedQueueSubscriberTable",
      "CREATE TABLE %s (name VARCHAR2(30), address VARCHAR2(1024))");
    addSQLItem("DropSmpAdvancedQueueSubscriberTable",
      "DROP TABLE %s");
    // Fills the table named in the second slot with one name-address row per subscriber of the
    // queue in the first slot. The two values match the two columns made by
    // CreateSmpAdvancedQueueSubscriberTable.
    addSQLItem("CreateListQueueSubscribers",
      "DECLARE subscribers DBMS_AQADM.AQ$_SUBSCRIBER_LIST_T; BEGIN subscribers := " +
      "DBMS_AQADM.QUEUE_SUBSCRIBERS('%s'); FOR i IN 1 .. subscribers.COUNT LOOP INSERT INTO %s " +
      "VALUES (subscribers(i).name, subscribers(i).address); END LOOP; END;");
    addSQLItem("GetListQueueSubscribers",
      "SELECT name, address FROM %s");
    // The first slot sits right before AQ$, so it can carry an owner prefix ending in a dot, or be
    // empty; the second completes the view name before _S.
    addSQLItem("GetSubscriberTransformation",
      "SELECT name, transformation FROM %sAQ$%s_S WHERE queue = '%s'");
    addSQLItem("GetSubscriberRule",
      "SELECT name, rule FROM %sAQ$%s_R WHERE queue = '%s'");
    // The agent takes a quoted name and address and a bare protocol. The last slot follows
    // subscriber with no comma, so it must bring its own comma and arguments, or be empty.
    addSQLItem("AddSubscriber",
      "DECLARE subscriber SYS.AQ$_AGENT; BEGIN subscriber := SYS.AQ$_AGENT('%s', '%s', %s); " +
      "DBMS_AQADM.ADD_SUBSCRIBER(queue_name => '%s', subscriber => subscriber%s); END;");
    addSQLItem("RemoveSubscriber",
      "DECLARE subscriber SYS.AQ$_AGENT; BEGIN subscriber := SYS.AQ$_AGENT('%s', '%s', %s); " +
      "DBMS_AQADM.REMOVE_SUBSCRIBER(queue_name => '%s', subscriber => subscriber); END;");
    addSQLItem("AlterSubscriberRule",
      "DECLARE subscriber SYS.AQ$_AGENT; BEGIN subscriber := SYS.AQ$_AGENT('%s', '%s', %s); " +
      "DBMS_AQADM.ALTER_SUBSCRIBER(queue_name => '%s', subscriber => subscriber, rule => '%s'); " +
      "END;");
    // Same as AlterSubscriberRule, with a quoted transformation name added.
    addSQLItem("AlterSubscriberRuleTrans",
      "DECLARE subscriber SYS.AQ$_AGENT; BEGIN subscriber := SYS.AQ$_AGENT('%s', '%s', %s); " +
      "DBMS_AQADM.ALTER_SUBSCRIBER(queue_name => '%s', subscriber => subscriber, rule => '%s', " +
      "transformation => '%s'); END;");
    // Slots in order: date mask, a latency suffix that needs its own leading comma, schema, queue
    // name.
    addSQLItem("GetQueueSchedule",
      "SELECT destination, TO_CHAR(start_date, '%s'), propagation_window, next_time, latency%s " +
      "FROM sys.dba_queue_schedules WHERE schema = '%s' AND qname = '%s'");
    // destination, start_time, duration and latency are bare, so text values must arrive already
    // quoted or as NULL; only next_time is quoted here.
    addSQLItem("SchedulePropagation",
      "BEGIN DBMS_AQADM.SCHEDULE_PROPAGATION(queue_name => '%s', destination => %s, start_time => " +
      "%s, duration => %s, next_time => '%s', latency => %s); END;");
    addSQLItem("UnSchedulePropagation",
      "BEGIN DBMS_AQADM.UNSCHEDULE_PROPAGATION(queue_name => '%s', destination => %s); END;");
    addSQLItem("EnableSchedulePropagation",
      "BEGIN DBMS_AQADM.ENABLE_PROPAGATION_SCHEDULE(queue_name => '%s', destination => %s); END;");
    addSQLItem("DisableSchedulePropagation",
      "BEGIN DBMS_AQADM.DISABLE_PROPAGATION_SCHEDULE(queue_name => '%s', destination => %s); END;");
    // Returns the text '1' when the table's recipients are MULTIPLE and '0' otherwise; it returns
    // no row when no table matches.
    addSQLItem("DoesQTableSupportMultipleSubscribers",
      "SELECT DECODE(recipients, 'MULTIPLE', '1', '0') FROM sys.dba_queue_tables WHERE " +
      "queue_table = '%s' AND owner = '%s'");
    addSQLItem("isQTable81Compatible",
      "SELECT compatible FROM sys.dba_queue_tables WHERE queue_table = '%s' AND owner = '%s'");
    addSQLItem("GetQueueID",
      "SELECT qid FROM sys.dba_queues WHERE name = '%s' AND owner = '%s'");
    // The qid slot is bare, matching the number that GetQueueID selects.
    addSQLItem("GetQueueStatistics",
      "SELECT waiting, ready, expired, total_wait, average_wait FROM v$aq WHERE qid = %s");
    // Thirty columns describing one queue's propagation to one destination.
    addSQLItem("GetPropStats",
      "SELECT schema, qname, destination, start_date, start_time, propagation_window, next_time, " +
      "latency, schedule_disabled, process_name, session_id, instance, last_run_date, " +
      "last_run_time, current_start_date, current_start_time, next_run_date, next_run_time, " +
      "total_time, total_number, total_bytes, max_number, max_bytes, avg_number, avg_size, " +
      "avg_time, failures, last_error_date, last_error_time, last_error_msg FROM " +
      "sys.dba_queue_schedules WHERE schema = '%s' AND qname = '%s' AND destination = '%s'");
    addSQLItem("GetAllScheduledSites",
      "SELECT destination FROM sys.dba_queue_schedules WHERE schema = '%s' AND qname = '%s'");
    // Filters by schema and queue as well as destination; NVL gives 0 when no row matches.
    addSQLItem("GetNumErrors",
      "SELECT NVL(SUM(failures), 0) FROM sys.dba_queue_schedules WHERE destination = '%s' AND " +
      "schema = '%s' AND qname = '%s'");
    addSQLItem("TestDBLink",
      "SELECT * FROM dual%s");
    addSQLItem("GetGlobalName",
      "SELECT global_name FROM global_name");
    // Returns one row per attribute transformation, grouped by owner and name; GetTransforms92
    // below holds the same text.
    addSQLItem("GetTransforms",
      "SELECT t.owner, t.name, t.from_schema || '.' || t.from_type, t.to_schema || '.' || " +
      "t.to_type, a.attribute, a.attribute_transformation FROM sys.dba_transformations t, " +
      "sys.dba_attribute_transformations a WHERE t.transformation_id = a.transformation_id ORDER " +
      "BY t.owner, t.name, a.attribute");
    addSQLItem("GetTransforms92",
      "SELECT t.owner, t.name, t.from_schema || '.' || t.from_type, t.to_schema || '.' || " +
      "t.to_type, a.attribute, a.attribute_transformation FROM sys.dba_transformations t, " +
      "sys.dba_attribute_transformations a WHERE t.transformation_id = a.transformation_id ORDER " +
      "BY t.owner, t.name, a.attribute");
  }
}
