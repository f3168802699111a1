/*
 * Base for the pages of the report wizard: each page keeps the report object it was built with,
 * and all pages read their texts from one message bundle they share.
 */
package oracle.sysman.vtcConsole.vtcr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoWizardPage;

/**
 * Base page of the report wizard, holding the wizard object and the console's message bundle.
 */
abstract class VtcrwBasePage extends VtoWizardPage
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");
  private VtcGenerateReportObject m_obj = null;

  public VtcrwBasePage(String title, VtcGenerateReportObject obj)
  {
    super(title, null);
    m_obj = obj;
  }

  protected static String getMessage(String code)
  {
    // Passes false for brief, so the full text of the message is returned.
    return m_msgBundle.getMessage(code, false);
  }

  protected static String getMessage(String code, boolean brief, Object args[])
  {
    return m_msgBundle.getMessage(code, brief, args);
  }

  protected VtcGenerateReportObject getWizardObject()
  {
    return m_obj;
  }
}
