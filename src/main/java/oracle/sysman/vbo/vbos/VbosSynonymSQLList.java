/*
 * Holds a catalog of named Oracle SQL templates for synonyms: looking up a synonym's target,
 * creating and dropping synonyms, and finding the object type a synonym points at. Most templates
 * carry %s slots that callers fill with text; the Binds entries use ? markers instead. Variants
 * ending in Long join the javasnm table with an outer join, so a short stored name can be matched
 * to or reported as its long form.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosSynonymSQLList extends VdbSQLList
{
  static final long serialVersionUID = -6458728403697158681L;
  /**
   * The single shared list, built once when the class is initialized; the private constructor
   * keeps it the only instance.
   */
  static final VbosSynonymSQLList sqlList = new VbosSynonymSQLList();

  /**
   * Registers every template by key through addSQLItem, so callers look up SQL text by these
   * names.
   */
  private VbosSynonymSQLList()
  {
    // get the details for a synonym
    addSQLItem("Get1SynonymDetails80", "SELECT table_owner, table_name, db_link FROM sys.dba_synonyms WHERE owner = '%s' and synonym_name = '%s'");

    // The outer join on l.short keeps synonyms with no javasnm row, and NVL then falls back to the
    // stored table_name.
    addSQLItem("Get1SynonymDetails", "SELECT s.table_owner, NVL(l.longname, s.table_name), s.db_link FROM sys.dba_synonyms s, javasnm l " +
                "WHERE s.table_name = l.short(+) and s.owner = '%s' and s.synonym_name = '%s'");

    // The equality on l.longname has no (+), so only synonyms whose short name has a javasnm entry
    // are returned.
    addSQLItem("Get1SynonymDetailsLong", "SELECT s.table_owner, dbms_java.longname(s.table_name), s.db_link FROM sys.dba_synonyms s, javasnm l " +
                "WHERE s.owner = '%s' and s.synonym_name = l.short(+) and l.longname  = '%s'");

    // create a synonym
    addSQLItem("CreateSynonym", "CREATE %sSYNONYM %s\"%s\" FOR %s\"%s\"%s");

    // drop a synonym
    addSQLItem("DropSynonym", "DROP %sSYNONYM %s\"%s\"");

    // get the objecttype of the target
    addSQLItem("GetObjectType", "SELECT o.object_type FROM sys.dba_objects o WHERE o.owner = '%s' and o.object_name = '%s'");

    // get current user
    addSQLItem("CheckUser", "SELECT user FROM dual");

    // get the details for synonyms within a scope
    addSQLItem("ScopedGet1SynonymDetails", "SELECT s.table_owner, s.table_name, s.db_link, s.owner, s.synonym_name FROM sys.dba_synonyms s %s ");
    // The %s sits before the join condition with no WHERE, so the inserted scope must supply WHERE
    // and end with a conjunction such as AND.
    addSQLItem("ScopedGet1SynonymDetailsLongShort", "SELECT s.table_owner, dbms_java.longname(s.table_name), s.db_link, s.owner, l.longname, s.synonym_name FROM sys.dba_synonyms s, javasnm l %s s.synonym_name = l.short(+) ");


    // get the objecttype of the target
    addSQLItem("ScopedGetObjectType", "SELECT o.object_type, s.owner, s.synonym_name FROM sys.dba_objects o, sys.dba_synonyms s " +
                "where s.db_link is null %s and o.object_type != 'SYNONYM' " +
                "and s.table_owner = o.owner and s.table_name = o.object_name  and object_type != 'PACKAGE BODY' ");

    // get the objecttype of the target
    addSQLItem("ScopedGetObjectTypeShortLong", "SELECT o.object_type, s.owner, l.longname, s.synonym_name FROM sys.dba_objects o, sys.dba_synonyms s, javasnm l where " +
                "s.db_link is null %s and o.object_type != 'SYNONYM' " +
                "and s.table_owner = o.owner and s.table_name = o.object_name  and object_type != 'PACKAGE BODY' and s.synonym_name = l.short(+)");

    // get the objecttype of the target
    addSQLItem("GetObjectType80", "SELECT o.object_type FROM sys.dba_objects o WHERE o.owner = '%s' and o.object_name = '%s' and o.subobject_name is null");

    // NVL lets the second %s match either a long name or, when no javasnm row exists, the plain
    // object_name.
    addSQLItem("GetObjectTypeLong", "SELECT o.object_type FROM sys.dba_objects o, javasnm l WHERE o.owner = '%s' and o.object_name = l.short(+) and NVL(l.longname, o.object_name) ='%s'");


    // Bind SQL queries
    // get the objecttype of the target
    addSQLItem("GetObjectType73Binds", "SELECT o.object_type FROM sys.dba_objects o WHERE o.owner = ? and o.object_name = ? and o.object_type not in ('SYNONYM', 'PACKAGE BODY')");

    // get the objecttype of the target
    addSQLItem("GetObjectType80Binds", "SELECT o.object_type FROM sys.dba_objects o WHERE o.owner = ?  and o.object_name = ?  and o.subobject_name is NULL and o.object_type not in ('SYNONYM', 'PACKAGE BODY')");

    // The first ? is the owner and the second the name; excluding PACKAGE BODY keeps a package
    // from also matching as its body.
    addSQLItem("GetObjectTypeLongBinds", "SELECT o.object_type FROM sys.dba_objects o, javasnm l WHERE o.owner = ?  and o.object_name = l.short(+) and NVL(l.longname, o.object_name) = ? and o.object_type not in ('SYNONYM', 'PACKAGE BODY')");

  }
}
