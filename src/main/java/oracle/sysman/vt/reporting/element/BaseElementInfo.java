package oracle.sysman.vt.reporting.element;

import java.io.Serializable;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The base of the information of a report element, kept serialized with the element in the
 * repository: its header (a plain one until set).
 */
public class BaseElementInfo implements Serializable
{
  /** The messages of the reporting framework. */
  protected static MessageBundle m_msgBaseBundle = MessageBundle.getMessageBundle("VtReporting");

  protected ElementHeader m_header = new ElementHeader();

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
