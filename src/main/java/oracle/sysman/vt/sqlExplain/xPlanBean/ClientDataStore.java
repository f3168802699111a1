package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.text.NumberFormat;

import oracle.sysman.vc.sqlPerf.xPlanData.DMLStatementData;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vc.sqlPerf.xPlanData.XPlanDataStore;
import oracle.sysman.vxx.VxxTimeStamp;

///////////////////////////////////////////////////////////////////////////
public class
ClientDataStore
  extends XPlanDataStore
///////////////////////////////////////////////////////////////////////////
{
  /**
   * NumberFormat is not synchronized; this shared, default-locale instance must not be used by
   * several threads at once.
   */
  private static NumberFormat s_numFormat = NumberFormat.getInstance();
  // explain plan members
  private int m_numSteps = 0;
  protected boolean m_fromCachedCursor = false;
  //
  /////////////////////////////////////////////
  //
  public
  ClientDataStore(String fileName, VxxTimeStamp timeStamp, DMLStatementData dmlStatement)
  {
    super(fileName, timeStamp, dmlStatement);
  }

  /**
   *  Gets the number of steps for the explain plan.
   */
  public int getNumSteps()
  {
    // Set by ClientDataMgr after each fetch; kept apart from the base class step count.
    return m_numSteps;
  }
  /**
   *  Sets the number of steps.
   */
  public void setNumSteps(int newCount)
  {
    m_numSteps = newCount;
  }

  /**
   *  Determines whether the explain plan is from a cached cursor.
   */
  public boolean isFromCachedCursor()
  {
    return m_fromCachedCursor;
  }
  /**
   *  Sets the cached flag.
   */
  public void setFromCachedCursor(boolean cached)
  {
    m_fromCachedCursor = cached;
  }

  // formats a whole number for display
  public String toFormatted(long value)
  {
    return s_numFormat.format(value);
  }

  // formats a decimal number for display
  public String toFormatted(double value)
  {
    return s_numFormat.format(value);
  }

  // converts bytes to kilobytes, rounded to three decimals
  public double bytesToKBytes(long bytes)
  {
    // Dividing by 1.024, rounding, then dividing by 1000 gives bytes / 1024 to three decimals:
    // 1536 gives 1.5, 1000 gives 0.977.
    return Math.round(bytes / 1.024) / 1000.0;
  }
  /**
   *  Converts a data node to its zero-based step number.
   *  Valid step numbers are: 0 .. (size - 1).
   */
  public int
  nodeToStepNumber(RowSourceData rsData)
  {
    return nodeToId(rsData, false);
  }
  /**
   *  Converts the zero-based step number to a data node.
   *  Valid step numbers are: 0 .. (size - 1).
   */
  public RowSourceData
  stepNumberToNode(int stepNumber)
  {
    return idToNode(stepNumber, false);
  }
}
// end of class ClientDataStore
