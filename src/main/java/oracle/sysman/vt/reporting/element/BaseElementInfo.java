package oracle.sysman.vt.reporting.element;

import java.io.Serializable;

/**
 * The base of the information of a report element, kept serialized with the element in the
 * repository: its header.
 */
public class BaseElementInfo implements Serializable
{
  private ElementHeader m_header = null;

  public BaseElementInfo()
  {
  }

  public ElementHeader getHeader()
  {
    return m_header;
  }

  public void setHeader(ElementHeader header)
  {
    m_header = header;
  }
}
