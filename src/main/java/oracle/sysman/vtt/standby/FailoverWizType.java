/*
 * Shows a wizard page where the user picks one of two failover kinds and hands that choice to the
 * owning FailoverWizard. The constructor sets the title, builds the two checkboxes under a wrapped
 * explanatory label and points the page content at its help topic. When the page becomes active,
 * focus goes to whichever box is checked. When the wizard validates the page, the checked box is
 * turned into a numeric type on the wizard.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FailoverWizType extends StandbyWizardPage
{
  private static MessageBundle m_msgBundle = new MessageBundle("Standby");
  /**
   * gracefulCB and forcedCB share one LWCheckboxGroup, so at most one is checked at a time.
   */
  private LWCheckbox gracefulCB;
  private LWCheckbox forcedCB;

  public FailoverWizType(FailoverWizard wizard)
  {
    super(new EwtContainer(), wizard);

    VxxtTRACE.out("FailoverWizType::constructor");

    setPageTitle(m_msgBundle.getMessage("3620", false));

    Create("", "2066");

    addContent();

    EwtContainer content = (EwtContainer)getContent();
    content.setHelpBook("master");
    content.setHelpTopic("standby_FailoverWiz_Type");
  }

  private void addContent()
  {
    EwtContainer container = new EwtContainer(new BorderLayout());

    EwtContainer gridContainer = new EwtContainer(new GridBagLayout());
    container.add(gridContainer, "North");

    VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3621", false));

    VxxUtil.addComponent(gridContainer, label, 17, 1, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);

    LWCheckboxGroup group = new LWCheckboxGroup();

    // Passing true makes graceful the initial choice, so a user who just moves on without touching
    // the page gets type 1.
    this.gracefulCB = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3622", false), group, true);

    this.forcedCB = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3623", false), group, false);

    VxxUtil.addComponent(gridContainer, this.gracefulCB, 17, 2, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);

    VxxUtil.addComponent(gridContainer, this.forcedCB, 17, 2, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);

    addToPage(container);
  }

  /**
   * Left empty; the checkbox state built in addContent is kept across visits to the page.
   */
  protected void initializePage()
  {
  }

  protected void onSetActive()
  {
    super.onSetActive();

    // On returning to the page, keyboard focus lands on the option currently chosen rather than
    // always on the first one.
    if (this.gracefulCB.getState())
      setInitialFocus(this.gracefulCB);
    else
      setInitialFocus(this.forcedCB);
  }

  /**
   * Any exception is shown in an exception box and not rethrown, so the wizard's type is left as
   * it was if the cast or call fails.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    try
    {
      VxxtTRACE.out("FailoverWizType::wizardValidatePage()");
      FailoverWizard wizard = (FailoverWizard)this.m_Wiz;
      // 1 = graceful failover, 2 = forced failover
      if (this.gracefulCB.getState())
        wizard.setFailoverType(1);
      else
        wizard.setFailoverType(2);
    }
    catch (Throwable e)
    {
      VxxUtil.displayExceptionBox(e);
    }
  }
}
