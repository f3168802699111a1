package oracle.sysman.vto.vtox;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the object privileges helpers: a synonym's target and its type, and the grant of
 * one object privilege.
 */
public class VtoxObjPrivsSQLList extends VdbSQLList
{
  /**
   * Builds the list.
   */
  public VtoxObjPrivsSQLList()
  {
    // synonym owner and name: the owner and name of its target, and the database link
    addSQLItem("Get1SynonymDetails80",
               "SELECT table_owner, table_name, db_link FROM sys.dba_synonyms "
               + "WHERE owner = '%s' and synonym_name = '%s'");
    addSQLItem("Get1SynonymDetails",
               "SELECT s.table_owner, NVL(l.longname, s.table_name), s.db_link FROM sys.dba_synonyms s, javasnm l "
               + "WHERE s.table_name = l.short(+) and s.owner = '%s' and s.synonym_name = '%s'");
    addSQLItem("Get1SynonymDetailsLong",
               "SELECT s.table_owner, dbms_java.longname(s.table_name), s.db_link FROM sys.dba_synonyms s, javasnm l "
               + "WHERE s.owner = '%s' and s.synonym_name = l.short(+) and l.longname = '%s'");
    // target owner and name: its object type
    addSQLItem("GetSynonymType",
               "SELECT object_type FROM sys.dba_objects WHERE owner = '%s' AND object_name = '%s' "
               + "AND object_type != 'SYNONYM'");
    addSQLItem("GetSynonymTypeLong",
               "SELECT object_type FROM sys.dba_objects WHERE owner = '%s' "
               + "AND object_name = dbms_java.shortname('%s') AND object_type != 'SYNONYM'");
    // privilege, owner, object, grantee, then " WITH GRANT OPTION" or ""
    addSQLItem("GrantObjPriv", "GRANT %s ON \"%s\".\"%s\" TO %s%s");
  }
}
