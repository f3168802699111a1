// Stands in for the outside oracle.ewt toolkit: a page of a wizard: its content, title and checks.
package oracle.ewt.wizard;

import java.awt.Component;
import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;

public class WizardPage
{
  public WizardPage(Component content)
  {
    this(content, null);
  }

  public WizardPage(Component content, String title)
  {
    m_content = content;
    m_title = title;
  }

  public Component getContent()
  {
    return m_content;
  }

  public String getTitle()
  {
    return m_title;
  }

  protected void setTitle(String title)
  {
    m_title = title;
  }

  /** The wizard the page is in, or null. */
  public BaseWizard getParent()
  {
    return m_wizard;
  }

  void setParent(BaseWizard wizard)
  {
    m_wizard = wizard;
  }

  /** The component that gets the focus when the page shows. */
  public void setInitialFocus(Component c)
  {
    m_initialFocus = c;
  }

  public Component getInitialFocus()
  {
    return m_initialFocus;
  }

  /** Whether the wizard goes through this page. */
  public void setVisible(boolean visible)
  {
    m_visible = visible;
    _update();
  }

  public boolean isVisible()
  {
    return m_visible;
  }

  public void setEnabled(boolean enabled)
  {
    m_enabled = enabled;
    if (m_content != null)
      m_content.setEnabled(enabled);
    _update();
  }

  public boolean isEnabled()
  {
    return m_enabled;
  }

  /** Whether Next (and Finish) may leave the page. */
  public void setCanAdvance(boolean canAdvance)
  {
    m_canAdvance = canAdvance;
    _update();
  }

  public boolean getCanAdvance()
  {
    return m_canAdvance;
  }

  public void addWizardValidateListener(WizardValidateListener l)
  {
    m_validators.addListener(l);
  }

  public void removeWizardValidateListener(WizardValidateListener l)
  {
    m_validators.removeListener(l);
  }

  /** Asks the validate listeners whether the wizard may leave the page. */
  protected boolean validatePage()
  {
    WizardEvent e = new WizardEvent((m_wizard == null) ? this : (Object)m_wizard,
                                    WizardEvent.WIZARD_VALIDATE_PAGE, this);
    Enumeration en = m_validators.getListeners();
    while (en != null && en.hasMoreElements() && !e.isCancelled())
      ((WizardValidateListener)en.nextElement()).wizardValidatePage(e);
    return !e.isCancelled();
  }

  private void _update()
  {
    if (m_wizard != null)
      m_wizard.enableButtons();
  }

  private Component m_content;
  private String m_title;
  private BaseWizard m_wizard;
  private Component m_initialFocus;
  private boolean m_visible = true;
  private boolean m_enabled = true;
  private boolean m_canAdvance = true;
  private final ListenerManager m_validators = new ListenerManager();

  public void setContent(Component content)
  {
    m_content = content;
    if (m_wizard != null && m_wizard.getSelectedPage() == this)
      m_wizard.showContent(this);
  }
}
