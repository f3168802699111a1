/*
 * Turns an explain-plan tree of row-source steps into a flat array of plan-table rows, and fills
 * per-step detail entries from dictionary query results or view text. generateRows walks the tree
 * depth first using a private linked stack of StepLink nodes. It gives each step an id in visit
 * order and records step-to-id pairs in a table that both flattenStep and the parent lookup read.
 * The class also acts as the extension-data store that creates further stores of its own type.
 */
package oracle.sysman.vd.sqlPerf;

import java.util.Hashtable;
import java.util.Vector;

import oracle.qsma.QsmaSql;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.XPlanDetailType;
import oracle.sysman.vc.sqlPerf.XPlanRowData;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vc.sqlPerf.xPlanData.DMLStatementData;
import oracle.sysman.vc.sqlPerf.xPlanData.ExtensionDataDefinition;
import oracle.sysman.vc.sqlPerf.xPlanData.InvalidPlanDataContentException;
import oracle.sysman.vc.sqlPerf.xPlanData.PartitionPruneData;
import oracle.sysman.vc.sqlPerf.xPlanData.PartitionedObjectAccessData;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vc.sqlPerf.xPlanData.XPlanDataStore;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTimeStamp;

public class ExplainPlan
    extends XPlanDataStore
    implements ExtensionDataDefinition
{
  /**
   * Left and right margins passed to QsmaSql.prettyPrint when formatting view query text.
   */
  public static final int FORMAT_SQL_LEFT_MARGIN = 0;
  public static final int FORMAT_SQL_RIGHT_MARGIN = 79;

  /**
   * Node of a singly linked stack used by generateRows: pushing prepends a link and popping
   * follows m_next, so the most recently pushed node is visited next.
   */
  private class StepLink
  {
    private RowSourceData m_step;
    /**
     * Becomes the row's m_position: the plan's optimizer cost for the root, otherwise the step's
     * 1-based place among its siblings.
     */
    private long m_seqNo;
    private StepLink m_next;

    StepLink(RowSourceData step, long seqNo, StepLink next)
    {
      m_step = step;
      m_seqNo = seqNo;
      m_next = next;
    }

    RowSourceData getStep() {return m_step;}
    long getSeqNo() {return m_seqNo;}
    StepLink getNext() {return m_next;}
  }

  /**
   * Requires a plan with a root, otherwise InvalidPlanDataContentException is thrown. A parent is
   * always visited before its children, so its id is already in the table when a child's
   * m_parentId is resolved; the root gets -1. Example: root R with children A and B, where A has
   * child C, gives R=0, A=1 (parent 0, position 1), C=2 (parent 1), B=3 (parent 0, position 2).
   */
  public static XPlanRowData[] generateRows(ExplainPlan plan)
    throws InternalException
  {
    XPlanRowData[] rows = null;

    if ((plan != null) && (plan.getRoot() != null))
    {
      rows = new XPlanRowData[countSteps(plan.getRoot())];

      int id = 0;
      StepLink link = plan.new StepLink
        (plan.getRoot(), plan.getOptimizerCost(), null);

      Hashtable local = new Hashtable(33);

      while (link != null)
      {
        RowSourceData step = link.getStep();
        long seqNo = link.getSeqNo();

        // The link is popped before the step's children are pushed, so the children sit above the
        // remaining siblings and the walk stays depth first.
        link = link.getNext();

        if (step != null)
        {
          local.put(step, new Integer(id));

          rows[id] = flattenStep(step, local);
          rows[id].m_statementId = plan.getStatementId();
          rows[id].m_timestamp = plan.getTimestamp();
          rows[id].m_id = id;
          rows[id].m_position = seqNo;
          rows[id].m_parentId = (step.getParent() == null)
            ? -1 : ((Integer) local.get(step.getParent())).intValue();

          Vector childSteps = step.getChildren();

          // NOTE: We need to *add* step children in *reverse* order to
          // the link list if we want to maintain the sibling order in
          // the link list...

          for (int i = childSteps.size() - 1; i >= 0; --i)
          {
            RowSourceData child = (RowSourceData) childSteps.elementAt(i);
            link = plan.new StepLink(child, (long) i + 1, link);
          }
        }

        ++id;
      }
    }
    else
    {
      throw new InvalidPlanDataContentException
        ("Invalid ExplainPlan received for translation.");
    }

    return rows;
  }

  /**
   * Reads only the first result row; with no row, both arrays are left empty. types and values are
   * parallel, so each entry needs a partner at the same index in the other array.
   */
  public static void addTableDetails(VdbResultSet result,
                                     XPlanStepDetail detail)
    throws VdbLostConnectionException, VdbSQLException
  {
    boolean stats = result.next();

    XPlanDetailType[] types;
    String[] values;

    if (stats)
    {
      types = new XPlanDetailType[]
      {
        XPlanDetailType.ANALYZE_DATE,
        XPlanDetailType.ROW_COUNT,
        XPlanDetailType.ROW_LENGTH,
      };

      values = new String[]
      {
        result.getString(result.findColumn("last_analyzed")),
        result.getString(result.findColumn("num_rows")),
        result.getString(result.findColumn("avg_row_len")),
      };
    }
    else
    {
      types = new XPlanDetailType[0];
      values = new String[0];
    }

    detail.m_detailTypes = types;
    detail.m_detailValues = values;
  }

  /**
   * Same pattern as addTableDetails, using the four index statistics columns.
   */
  public static void addIndexDetails(VdbResultSet result,
                                     XPlanStepDetail detail)
    throws VdbLostConnectionException, VdbSQLException
  {
    boolean stats = result.next();

    XPlanDetailType[] types;
    String[] values;

    if (stats)
    {
      types = new XPlanDetailType[]
      {
        XPlanDetailType.ANALYZE_DATE,
        XPlanDetailType.BLEVEL,
        XPlanDetailType.DISTINCT_KEYS,
        XPlanDetailType.CLUSTERING_FACTOR,
      };

      values = new String[]
      {
        result.getString(result.findColumn("last_analyzed")),
        result.getString(result.findColumn("blevel")),
        result.getString(result.findColumn("distinct_keys")),
        result.getString(result.findColumn("clustering_factor")),
      };
    }
    else
    {
      types = new XPlanDetailType[0];
      values = new String[0];
    }

    detail.m_detailTypes = types;
    detail.m_detailValues = values;
  }

  /**
   * The single detail is the view's query text, pretty-printed; if formatting throws, the
   * unformatted text is stored instead.
   */
  public static void addViewDetails(FeatureDeterminant determinant,
                                    VbosView view,
                                    XPlanStepDetail detail)
    throws VboInsufficientInitException
  {
    XPlanDetailType[] types = new XPlanDetailType[]
    {
      XPlanDetailType.QUERY_TEXT,
    };

    detail.m_detailTypes = types;

    QsmaSql qs = new QsmaSql();

    String sql = view.getQueryText();
    String fmtd = sql;

    try {fmtd = qs.prettyPrint(sql, FORMAT_SQL_LEFT_MARGIN, FORMAT_SQL_RIGHT_MARGIN);}
    catch (Exception e) {}

    String values[] = new String[]
    {
      fmtd,
    };

    detail.m_detailValues = values;
  }

  /**
   * Copies the step's own row data. For the two partition step kinds, it sets m_partitionId to the
   * id already assigned to the related partition step, or -1 when there is none. That lookup needs
   * the partition step to have been visited earlier in the walk.
   */
  private static XPlanRowData flattenStep(RowSourceData step,
                                          Hashtable local)
  {
    XPlanRowData row = step.extractRowData();

    if (step instanceof PartitionPruneData)
    {
      RowSourceData pStep = ((PartitionPruneData) step).getPartitionStep();
      row.m_partitionId = (pStep == null) ? -1
        : ((Integer) local.get(pStep)).intValue();
    }
    else if (step instanceof PartitionedObjectAccessData)
    {
      RowSourceData pStep = ((PartitionedObjectAccessData) step).getPartitionStep();
      row.m_partitionId = (pStep == null) ? -1
        : ((Integer) local.get(pStep)).intValue();
    }

    return row;
  }


  /*-
   *------------------------- Extension Data Interface --------------------------
   */
  ExplainPlan()
  {
    // Empty prototype with a blank statement id and no timestamp or statement data;
    // refreshExplainPlan hands one to XPlanDataStore.createExplainPlan.
    super("", null, null);
  }

  protected ExplainPlan(String statementId, VxxTimeStamp timestamp, DMLStatementData dmlStmtData)
  {
    super(statementId, timestamp, dmlStmtData);
  }

  /**
   * No step gets an extension data class; null is returned for every step.
   */
  public Class getExtensionDataClassFor(RowSourceData step) {return null;}
  /**
   * Creates a store of this same subclass carrying the given statement id, timestamp and statement
   * data.
   */
  public XPlanDataStore newXPlanDataStore(String statementId, VxxTimeStamp timestamp, DMLStatementData dmlStmtData)
  {
    return new ExplainPlan(statementId, timestamp, dmlStmtData);
  }
}
