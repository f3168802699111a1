package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * Data a client attaches to a step of an execution plan tree. The subclass named by an
 * ExtensionDataDefinition is made with its no-argument constructor, initialized from its step,
 * and linked back to the step.
 */
public abstract class ExtensionData
{
  private RowSourceData m_rowSourceData = null;

  /**
   * Initializes the extension from the step it is attached to.
   */
  public abstract void initializeSelf(RowSourceData data);

  /**
   * Links the extension to its step.
   */
  public void setRowSourceData(RowSourceData data)
  {
    m_rowSourceData = data;
  }

  /**
   * Returns the step the extension is attached to.
   */
  public RowSourceData getRowSourceData()
  {
    return m_rowSourceData;
  }
}
