/*
 * Holds the named SQL templates for Java source objects in one shared instance, since the private
 * constructor leaves sqlList as the only one. Callers fill each %s slot in order from a parameter
 * list, so the order of their addItem calls must match the slot order here.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosJavaSourceSQLList extends VdbSQLList
{
   ///////////////////////// Static Variable(s) ///////////////////////////////

   /** static instance of class */
   static final VbosJavaSourceSQLList sqlList = new VbosJavaSourceSQLList();

   ////////////////////////// PRIVATE CONSTRUCTOR  ///////////////////////////

   /**
    * private constructor for singleton pattern
    */
   private VbosJavaSourceSQLList()
   {
      addSQLItem("JavaSourceCreate",
                 "CREATE %s %s %s JAVA SOURCE NAMED \"%s\".\"%s\" %s AS %s");
      addSQLItem("JavaSourceAlter",
                 "ALTER JAVA SOURCE \"%s\".\"%s\" %s RESOLVE");
      addSQLItem("JavaSourceAlterCompile",
                 "ALTER JAVA SOURCE \"%s\".\"%s\" %s COMPILE");
      // The outer join to javasnm lets the given name match a mapped long name or the stored name
      // itself; rows come back in source line order.
      addSQLItem("GetJavaSource",
                 "SELECT text FROM dba_source s, javasnm l WHERE s.owner = '%s' AND s.name = l.short(+) and NVL(l.longname, s.name) = '%s' AND s.type = 'JAVA SOURCE' ORDER BY s.line");
      addSQLItem("JavaSourceErrors",
                 "SELECT s.text FROM dba_errors s, javasnm l WHERE s.owner = '%s' AND s.name = l.short(+) AND NVL(l.longname, s.name) = '%s' AND s.type = 'JAVA SOURCE' ORDER BY s.sequence");
   }
}
