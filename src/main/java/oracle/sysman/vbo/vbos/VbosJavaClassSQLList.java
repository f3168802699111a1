package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the Java class objects: resolving the class, and its errors.
 */
public class VbosJavaClassSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbosJavaClassSQLList sqlList = new VbosJavaClassSQLList();

  private VbosJavaClassSQLList()
  {
    super();
    addSQLItem("JavaClassAlter",
      "ALTER JAVA CLASS \"%s\".\"%s\" %s RESOLVE");
    addSQLItem("JavaClassAlterCompile",
      "ALTER JAVA CLASS \"%s\".\"%s\" %s RESOLVE");
    addSQLItem("JavaClassErrors",
      "SELECT s.text FROM dba_errors s, javasnm l WHERE s.owner = '%s' AND s.name = l.short(+) " +
      "AND NVL(l.longname, s.name) = '%s' AND s.type = 'JAVA CLASS' ORDER BY s.sequence");
  }
}
