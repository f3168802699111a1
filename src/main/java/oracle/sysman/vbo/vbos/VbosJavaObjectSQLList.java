package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the Java objects (classes, sources, resources): their status, resolver and drop, and
 * the loadjava and dropjava calls shown for loading from files.
 */
public class VbosJavaObjectSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbosJavaObjectSQLList sqlList = new VbosJavaObjectSQLList();

  private VbosJavaObjectSQLList()
  {
    super();
    addSQLItem("JavaObjectDrop",
      "DROP %s \"%s\".\"%s\"");
    addSQLItem("LoadJava",
      "call dbms_java.loadjava('%s')");
    addSQLItem("LoadJavaWithResolver",
      "call dbms_java.loadjava('%s', '%s')");
    addSQLItem("DropJava",
      "call dbms_java.dropjava('%s')");
    addSQLItem("JavaObjectStatusAndTime",
      "SELECT o.status, TO_CHAR(o.created, 'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(o.last_ddl_time, " +
      "'DD-MON-YYYY HH24:MI:SS') FROM sys.dba_objects o, javasnm l WHERE o.owner = '%s' AND " +
      "o.object_name = l.short(+) AND NVL(l.longname, o.object_name) = '%s' AND o.object_type = " +
      "'%s'");
    addSQLItem("JavaResolvers",
      "SELECT DBMS_JAVA.RESOLVER('%s', '%s', '%s') FROM dual");
  }
}
