/*
 * Singleton table of named SQL and PL/SQL templates for database-wide queue administration, filled
 * once in the private constructor. Each %s is a slot: slots inside quotes take text, and bare
 * slots take SQL values or expressions as written.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the queue administration object: propagation schedules and errors of all queues,
 * the queue processes, and the message transformations.
 */
public class VbosQueueAdminSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbosQueueAdminSQLList sqlList = new VbosQueueAdminSQLList();

  private VbosQueueAdminSQLList()
  {
    super();
    // Slots in order: owner, name, source schema and type, target schema and type.
    addSQLItem("createTransform",
      "BEGIN DBMS_TRANSFORM.CREATE_TRANSFORMATION(schema => '%s', name => '%s', from_schema => " +
      "'%s', from_type => '%s', to_schema => '%s', to_type => '%s'); END;");
    addSQLItem("createTransformWithFunc",
      "BEGIN DBMS_TRANSFORM.CREATE_TRANSFORMATION(schema => '%s', name => '%s', from_schema => " +
      "'%s', from_type => '%s', to_schema => '%s', to_type => '%s', transformation => '%s'); END;");
    // attribute_number is a bare slot, so it takes a number, while the transformation text is
    // quoted.
    addSQLItem("modifyTransform",
      "BEGIN DBMS_TRANSFORM.MODIFY_TRANSFORMATION(schema => '%s', name => '%s', attribute_number " +
      "=> %s, transformation => '%s'); END;");
    addSQLItem("dropTransform",
      "BEGIN DBMS_TRANSFORM.DROP_TRANSFORMATION(schema => '%s', name => '%s'); END;");
    addSQLItem("GetGlobalName",
      "SELECT global_name FROM global_name");
    // The first slot is the TO_CHAR date mask. The second sits right after latency with no comma,
    // so it must bring its own leading comma and columns, or be empty.
    addSQLItem("GetQueueSchedule",
      "SELECT destination, TO_CHAR(start_date, '%s'), propagation_window, next_time, latency%s, " +
      "schema, qname FROM sys.dba_queue_schedules ORDER BY schema, qname");
    addSQLItem("GetAllScheduledSites",
      "SELECT DISTINCT destination FROM sys.dba_queue_schedules");
    // The date, a space and the time are joined into one column; only destinations with failures
    // above zero are listed.
    addSQLItem("GetErrors",
      "SELECT qname, schema, destination, failures, TO_CHAR(last_error_date, 'DD-MON-YYYY') || ' " +
      "' || last_error_time, last_error_msg FROM sys.dba_queue_schedules WHERE failures > 0 ORDER " +
      "BY schema, qname");
    // NVL turns the null SUM over zero matching rows into 0.
    addSQLItem("GetNumErrors",
      "SELECT NVL(SUM(failures), 0) FROM sys.dba_queue_schedules WHERE destination = '%s'");
    // The slot follows dual directly, so a database link suffix such as @name queries through that
    // link, and an empty slot queries locally.
    addSQLItem("TestDBLink",
      "SELECT * FROM dual%s");
    addSQLItem("GetJobQueueProcesses",
      "SELECT value FROM v$parameter WHERE name = 'job_queue_processes'");
    addSQLItem("GetAqTmProcesses",
      "SELECT value FROM v$parameter WHERE name = 'aq_tm_processes'");
    addSQLItem("GetJobQueueInterval",
      "SELECT value FROM v$parameter WHERE name = 'job_queue_interval'");
    // These are bare slots, so the value goes in unquoted as a number.
    addSQLItem("SetJobQueueProcesses",
      "ALTER SYSTEM SET job_queue_processes = %s");
    addSQLItem("SetAqTmProcesses",
      "ALTER SYSTEM SET aq_tm_processes = %s");
    // Slots are the date text, its format mask and the date language name; the parsed date is
    // turned back to text in the session's default format.
    addSQLItem("GetDateFromString",
      "SELECT TO_CHAR(TO_DATE('%s', '%s', 'NLS_DATE_LANGUAGE = %s')) FROM dual");
    // The first slot is a quoted format and the second a bare date expression; the outer query
    // applies the format to the expression.
    addSQLItem("GetStringDate",
      "SELECT TO_CHAR(d, f) FROM (SELECT '%s' f, %s d FROM dual)");
    // Returns one row per attribute transformation, ordered by owner, name and attribute so that
    // each transformation's rows are adjacent; types are shown as schema.type.
    addSQLItem("GetTransforms",
      "SELECT t.owner, t.name, t.from_schema || '.' || t.from_type, t.to_schema || '.' || " +
      "t.to_type, a.attribute, a.attribute_transformation FROM sys.dba_transformations t, " +
      "sys.dba_attribute_transformations a WHERE t.transformation_id = a.transformation_id ORDER " +
      "BY t.owner, t.name, a.attribute");
    // Same statement text as GetTransforms, kept under a second name.
    addSQLItem("GetTransforms92",
      "SELECT t.owner, t.name, t.from_schema || '.' || t.from_type, t.to_schema || '.' || " +
      "t.to_type, a.attribute, a.attribute_transformation FROM sys.dba_transformations t, " +
      "sys.dba_attribute_transformations a WHERE t.transformation_id = a.transformation_id ORDER " +
      "BY t.owner, t.name, a.attribute");
    addSQLItem("GetFunctionsByOwner",
      "SELECT object_name FROM sys.dba_objects WHERE owner = '%s' AND object_type = 'FUNCTION' " +
      "ORDER BY object_name");
  }
}
