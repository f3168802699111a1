package oracle.sysman.vto.standby;

import oracle.sysman.vbo.standby.VboLogicalAsst;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * The page of the logical standby assistant listing the tables whose columns have
 * good base column support: the columns chosen in its shuttle become the
 * tables' keys (LogicalAsstObject.updateDataSource).
 */
public class LogicalAsstGoodColsPage extends LogicalAsstBaseColsPage
{
  /** The page type LogicalAsstBaseColsPage takes for this page. */
  public static final int TYPE = 1;

  /**
   * @param vboObj the back-end assistant
   * @param vtoObj the assistant object
   * @param session the session on the database
   */
  public LogicalAsstGoodColsPage(VboLogicalAsst vboObj, LogicalAsstObject vtoObj, VdbIDLSession session)
  {
    super(vboObj, vtoObj, session, TYPE);
  }
}
