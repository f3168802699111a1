package oracle.sysman.vbo.conText;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a text server (CTX_ADM, the CTX_SERVERS view of the CTXSYS user): start one of a
 * name, change its personality mask, shut it down; its state and its database details. The
 * queries take the server name as a bind value (?); the commands have their values put in (%s).
 */
public class CtxwsServerViewSQLList extends VdbSQLList
{
  /**
   * @param userType the Text user type of the session (CtxwSession.USER_*); the servers
   *        are the administrator's whatever the user
   */
  public CtxwsServerViewSQLList(int userType)
  {
    super();
    // name
    addSQLItem("CreateServer", "BEGIN\n  ctx_adm.start_server('%s');\nEND;");
    // name, personality mask
    addSQLItem("UpdateServer", "BEGIN\n  ctx_adm.change_mask('%s', '%s');\nEND;");
    addSQLItem("DropServer", "BEGIN\n  ctx_adm.shutdown('%s');\nEND;");
    addSQLItem("GetServer",
      "SELECT ser_status, ser_personality_mask, TO_CHAR(ser_started_at), ser_idle_time, " +
      "ser_host FROM ctx_servers WHERE ser_name = ?");
    addSQLItem("GetServerDbInfo",
      "SELECT ser_db_instance, ser_admmbx, ser_oobmbx, ser_audsid, ser_dbid FROM ctx_servers " +
      "WHERE ser_name = ?");
  }
}
