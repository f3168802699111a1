/*
 * Registers, under fixed keys, the SQL text for capture processes. The queries take the capture
 * name as a ? bind parameter, while the PL/SQL blocks receive their values through %s placeholders
 * in the text. The constructor is private, so code elsewhere reaches this text only through the
 * static sqlList.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the Streams capture processes: the process, its parameters and statistics, and its
 * start, stop, drop and parameter changes (through the capture administration package).
 */
public class VbolCaptureSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbolCaptureSQLList sqlList = new VbolCaptureSQLList();

  private VbolCaptureSQLList()
  {
    super();
    // Each of these three queries has exactly one ? placeholder, the capture name; the parameter
    // query orders rows by parameter name.
    addSQLItem("CaptureInitialization",
      "SELECT queue_name, queue_owner, status, rule_set_name, rule_set_owner FROM sys.dba_capture " +
      "WHERE capture_name = ?");
    addSQLItem("ConfigInitialization",
      "SELECT parameter, value FROM sys.dba_capture_parameters WHERE capture_name = ? ORDER BY " +
      "parameter");
    // Times come back as text in the format DD-MON-YYYY HH24:MI:SS rather than as date values.
    addSQLItem("GetCaptureStatistics",
      "SELECT sid, serial#, TO_CHAR(startup_time, 'DD-MON-YYYY HH24:MI:SS'), state, " +
      "total_messages_captured, TO_CHAR(capture_time, 'DD-MON-YYYY HH24:MI:SS'), " +
      "capture_message_number, TO_CHAR(capture_message_create_time, 'DD-MON-YYYY HH24:MI:SS'), " +
      "total_messages_enqueued, TO_CHAR(enqueue_time, 'DD-MON-YYYY HH24:MI:SS'), " +
      "enqueue_message_number, TO_CHAR(enqueue_message_create_time, 'DD-MON-YYYY HH24:MI:SS'), " +
      "elapsed_capture_time, elapsed_rule_time, elapsed_enqueue_time, elapsed_lcr_time FROM " +
      "v$streams_capture WHERE capture_name = ?");
    // The name sits inside single quotes in the text, so it is put into the statement instead of
    // being bound.
    addSQLItem("StartCaptureProcess",
      "BEGIN DBMS_CAPTURE_ADM.START_CAPTURE(capture_name => '%s'); END;");
    addSQLItem("StopCaptureProcess",
      "BEGIN DBMS_CAPTURE_ADM.STOP_CAPTURE(capture_name => '%s'); END;");
    addSQLItem("DropCaptureProcess",
      "BEGIN DBMS_CAPTURE_ADM.DROP_CAPTURE(capture_name => '%s'); END;");
    // Three placeholders, filled in the order capture name, parameter, value.
    addSQLItem("SetCaptureParameter",
      "BEGIN DBMS_CAPTURE_ADM.SET_PARAMETER(capture_name => '%s', parameter => '%s', value => " +
      "'%s'); END;");
  }
}
