/*
 * Gives report renderers a shared base. setInfo supplies the element's BaseElementInfo, which
 * doRendering in a subclass then uses to produce output for a ReportContext. writeHeader turns the
 * info's header into report text.
 */
package oracle.sysman.vt.reporting.element;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportHelper;

public abstract class BaseElementRenderer
{
  protected BaseElementInfo m_elementInfo = null;
  protected MessageBundle m_messageBundle; 
  
  // Default constructor
  public BaseElementRenderer() 
  { }

  public void setInfo(BaseElementInfo elementInfo)
  { m_elementInfo = elementInfo; }

  public abstract boolean doRendering(ReportContext reportContext)
    throws RenderingFailureException;

  /**
   * Returns "" when the header's display flag is off, and otherwise returns whatever
   * ReportHelper.createHeader builds from the header text and level. setInfo must have been called
   * first.
   */
  protected String writeHeader(ReportHelper helper)
  {
    String retValue = "";
    ElementHeader header = m_elementInfo.getHeader();
    if (header.getDisplayIt())
      retValue = ReportHelper.createHeader(header.getHeaderStr(),
        								header.getHeaderLevel());
    return retValue;
  }
  
  public void setMessageBundle(MessageBundle messageBundle)
  { m_messageBundle = messageBundle; }

  public MessageBundle getMessageBundle()
  { return m_messageBundle; }
  

} // public abstract class BaseElementRenderer
