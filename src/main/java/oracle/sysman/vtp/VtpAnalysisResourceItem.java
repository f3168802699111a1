package oracle.sysman.vtp;

import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdResource;

/**
 * This class is used to created a analysis resource list entry.
 */
public class VtpAnalysisResourceItem
{

  /**
   * underlying resource
   */
  private VtdResource     m_resource;

  /**
   * label for this resource
   */
  private String          m_label;

  /**
   * associated function (this can be null if the function has
   * been deleted.)
   *
   */
  private VtdAggFunction  m_function;

  /**
   * used when viewing data
   */
  private VtpDataSet      m_dataset;

  public VtpAnalysisResourceItem(String label)
  {
    // A label-only item has both resource and function null.
    this(null, null, label);
  }

  public VtpAnalysisResourceItem(VtdResource resource, VtdAggFunction function, String label)
  {
    m_resource = resource;
    m_label    = label;
    // function may be null, as the field notes, so callers of getFunction need to check.
    m_function = function;
  }


  /** Returns the label of the resource represented by this item.
   *
   * @return String
   */
  public String getLabel()
  {
    return m_label;
  }

  /**
   * Returns the VtdResource represented by this item.
   *
   * @return VtdResource
   */
  public VtdResource getResource()
  {
    return m_resource;
  }


  public VtdAggFunction getFunction()
  {
    return m_function;
  }

  public VtpDataSet getDataSet()
  {
    return m_dataset;
  }

  public void setDataSet(VtpDataSet ds)
  {
    // The dataset stays null until this is called.
    m_dataset = ds;
  }

}
