/*
 * Fills a read-only page for one resource plan. A dictionary query keyed by the plan's name fills
 * the description and status labels. A second query fills a two-column table of directives: the
 * group or subplan, and its first-level CPU share as text. The table is emptied before querying,
 * so a failed query leaves it empty rather than stale; errors are only traced.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The general page of a resource plan: its description and status, and its directives (each
 * consumer group or subplan with its share of the CPU at the first level), as the database's
 * dictionary shows them.
 */
public class VtoiResourcePlanGenPage extends VtoDBPropertyPage
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");

  /**
   * The single bind value of both queries.
   */
  private String m_plan;
  private VboObject m_object;
  private LWLabel m_description;
  private LWLabel m_status;
  /**
   * Two columns of text: the group or subplan, and its CPU share.
   */
  private ArrayTwoDDataSource m_directives;

  /**
   * @param plan the plan's name
   * @param object the plan
   */
  public VtoiResourcePlanGenPage(String plan, VboObject object)
  {
    super(msgBundle.getMessage("6860", false), object);
    m_plan = plan;
    m_object = object;
  }

  protected VboObject getObject()
  {
    return m_object;
  }

  protected void setObject(VboObject object)
  {
    m_object = object;
  }

  protected void onCreatePage()
  {
    setLayout(new BorderLayout(0, 5));
    EwtContainer fields = new EwtContainer(new GridLayout(0, 2, 5, 3));
    m_description = new LWLabel("");
    m_status = new LWLabel("");
    fields.add(new LWLabel(msgBundle.getMessage("6861", false)));
    fields.add(m_description);
    fields.add(new LWLabel(msgBundle.getMessage("6864", false)));
    fields.add(m_status);
    add(fields, BorderLayout.NORTH);
    // Starts with no rows; initializePage adds one per directive.
    m_directives = new ArrayTwoDDataSource(2, 0);
    ArrayOneDDataSource header = new ArrayOneDDataSource(new Object[] {
      msgBundle.getMessage("6865", false), msgBundle.getMessage("6866", false) });
    SpreadTable table = new SpreadTable(m_directives, header, null);
    table.setColumnWidth(0, 250);
    table.setColumnWidth(1, 150);
    add(new ScrollBox(table, 0, 0), BorderLayout.CENTER);
  }

  protected void initializePage()
  {
    // Emptied before the queries so a reload does not append to old rows and a failure does not
    // show stale ones.
    if (m_directives.getRowCount() > 0)
    {
      m_directives.removeRows(0, m_directives.getRowCount());
    }
    // One bind list serves both queries, since each has a single placeholder for the plan.
    VdbParamList binds = new VdbParamList();
    binds.addItem(m_plan);
    try
    {
      VdbStringResultSet plan = doSQLQuery(new VdbSQLItem("ResourcePlan",
        "SELECT comments, status FROM sys.dba_rsrc_plans WHERE plan = ?"), null, binds);
      // With no matching plan row, the labels keep their earlier text.
      if (plan.getNumRows() > 0)
      {
        m_description.setText(plan.getItem(0, 0));
        m_status.setText(plan.getItem(0, 1));
      }
      // TO_CHAR turns the numeric CPU share into text for the string result set; rows are ordered
      // by name.
      VdbStringResultSet directives = doSQLQuery(new VdbSQLItem("ResourcePlanDirectives",
        "SELECT group_or_subplan, TO_CHAR(cpu_p1) FROM sys.dba_rsrc_plan_directives WHERE plan = ? "
        + "ORDER BY group_or_subplan"), null, binds);
      // All rows are added first, then filled column by column through setData(column, row).
      m_directives.addRows(0, directives.getNumRows());
      for (int i = 0; i < directives.getNumRows(); i++)
      {
        m_directives.setData(0, i, directives.getItem(i, 0));
        m_directives.setData(1, i, directives.getItem(i, 1));
      }
    }
    catch (VdbSQLException e)
    {
      // Errors go only to the trace, not to the user.
      VxxtTRACE.out("VtoiResourcePlanGenPage.initializePage: " + e.getMessage());
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VtoiResourcePlanGenPage.initializePage: " + e.getMessage());
    }
    // Runs whether or not the queries succeeded.
    setHelpBook("master");
    setHelpTopic("VtoiResourcePlanGenPage");
  }
}
