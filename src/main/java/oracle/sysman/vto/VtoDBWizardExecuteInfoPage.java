package oracle.sysman.vto;

import java.awt.Component;
import java.awt.event.ItemEvent;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;

/**
 * The job information page of a wizard that can also do its work at once instead of submitting
 * a job: with "execute now" on, the job fields are not needed.
 */
public abstract class VtoDBWizardExecuteInfoPage extends VtoDBWizardJobInfoPage
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vto");

  private LWCheckbox m_executeNowChkbox = null;

  public VtoDBWizardExecuteInfoPage(String title, VboObject object)
  {
    super(title, object);
  }

  protected Component getTopComponent()
  {
    m_executeNowChkbox = new LWCheckbox(s_msgBundle.getMessage("9513", false), null, false);
    m_executeNowChkbox.addItemListener(this);
    return m_executeNowChkbox;
  }

  public boolean isExecuteNow()
  {
    return m_executeNowChkbox != null && m_executeNowChkbox.getState();
  }

  /**
   * Called when the user turns "execute now" on or off: the job fields follow.
   */
  protected void selectedExecuteNowCheckbox(boolean executeNow)
  {
    setJobFieldsEnabled(!executeNow);
  }

  protected boolean isJobRequired()
  {
    return !isExecuteNow();
  }

  public void itemStateChanged(ItemEvent event)
  {
    if (m_executeNowChkbox != null && event.getSource() == m_executeNowChkbox)
    {
      selectedExecuteNowCheckbox(m_executeNowChkbox.getState());
    }
  }
}
