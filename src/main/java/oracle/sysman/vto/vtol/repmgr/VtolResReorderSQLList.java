package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The PL/SQL that adds and drops the update conflict resolution methods of a column group.
 */
public class VtolResReorderSQLList extends VdbSQLList
{
  /**
   * Builds the list.
   */
  public VtolResReorderSQLList()
  {
    // schema, table, column group, sequence number
    addSQLItem("DropUpdateResMethod",
               "BEGIN\n"
               + "   DBMS_REPCAT.DROP_UPDATE_RESOLUTION(\n"
               + "     sname => '\"%s\"',\n"
               + "     oname => '\"%s\"',\n"
               + "     column_group => '\"%s\"',\n"
               + "     sequence_no => %s);\n"
               + "END;");
    // schema, table, column group, sequence number, method, then three argument fragments
    // (each empty or ",\n      name => value": priority group, parameter column, function)
    addSQLItem("AddUpdateMethod",
               "BEGIN\n"
               + "   DBMS_REPCAT.ADD_UPDATE_RESOLUTION(\n"
               + "     sname => '\"%s\"',\n"
               + "     oname => '\"%s\"',\n"
               + "     column_group => '\"%s\"',\n"
               + "     sequence_no => %s,\n"
               + "     method => '%s'%s%s%s);\n"
               + "END;");
  }
}
