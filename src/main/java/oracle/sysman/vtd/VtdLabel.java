package oracle.sysman.vtd;

/**
 * A label of a variable data message of a data gatherer (VP_MSG_SEND_VAR_LABEL): the label of a
 * resource, or of the instances (the parent label); the message parser makes one per label cell.
 */
public class VtdLabel
{
  private String m_label;

  public VtdLabel()
  {
  }

  public void setLabel(String label)
  {
    m_label = label;
  }

  /**
   * The label of the instances, which heads the list of labels.
   */
  public void setParentLabel(String label)
  {
    m_label = label;
  }

  public String getLabel()
  {
    return m_label;
  }
}
