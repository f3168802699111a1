package oracle.sysman.vto.standby;

import oracle.sysman.vbo.standby.VboLogicalAsst;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * The page of the logical standby assistant listing the tables whose columns have
 * no good base column support (a supplemental key must be chosen): the columns chosen in its shuttle become the
 * tables' keys (LogicalAsstObject.updateDataSource).
 */
public class LogicalAsstBadColsPage extends LogicalAsstBaseColsPage
{
  /** The page type LogicalAsstBaseColsPage takes for this page. */
  public static final int TYPE = 0;

  /**
   * @param vboObj the back-end assistant
   * @param vtoObj the assistant object
   * @param session the session on the database
   */
  public LogicalAsstBadColsPage(VboLogicalAsst vboObj, LogicalAsstObject vtoObj, VdbIDLSession session)
  {
    super(vboObj, vtoObj, session, TYPE);
  }
}
