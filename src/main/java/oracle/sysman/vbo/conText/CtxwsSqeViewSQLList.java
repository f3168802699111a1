package oracle.sysman.vbo.conText;

import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vt.conText.CtxwSession;

/**
 * The SQL of a stored query expression (CTX_QUERY): store one, store it anew, remove it; its
 * policy and query text. The CTXSYS user reads the SQEs of all users (CTX_SQES), others their
 * own (CTX_USER_SQES, owned by the session user). The query takes owner and name as bind values
 * (?); the commands have their values put in (%s).
 */
public class CtxwsSqeViewSQLList extends VdbSQLList
{
  /**
   * @param userType the Text user type of the session (CtxwSession.USER_*)
   */
  public CtxwsSqeViewSQLList(int userType)
  {
    super();
    boolean all = (userType == CtxwSession.USER_CTXSYS);
    // schema, name, query text
    String store = "  ctx_query.store_sqe('\"%s\".\"%s\"', '%s');\n";
    addSQLItem("CreateSqe", "BEGIN\n" + store + "END;");
    // schema, name; schema, name, query text
    addSQLItem("UpdateSqe",
      "BEGIN\n  ctx_query.remove_sqe('\"%s\".\"%s\"');\n" + store + "END;");
    // schema, name
    addSQLItem("DropSqe", "BEGIN\n  ctx_query.remove_sqe('\"%s\".\"%s\"');\nEND;");
    addSQLItem("GetSqe",
      all ? "SELECT '', sqe_query FROM ctx_sqes WHERE sqe_owner = ? AND sqe_name = ?"
          : "SELECT '', sqe_query FROM ctx_user_sqes WHERE USER = ? AND sqe_name = ?");
  }
}
