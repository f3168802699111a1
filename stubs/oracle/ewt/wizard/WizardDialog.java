// Stands in for the outside oracle.ewt toolkit: a dialog showing a wizard until it finishes or is
// cancelled.
package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.util.WindowUtils;

public class WizardDialog extends BufferedDialog
{
  public WizardDialog(BaseWizard wizard, Frame owner)
  {
    this(wizard, owner, true);
  }

  public WizardDialog(BaseWizard wizard, Frame owner, boolean modal)
  {
    super(owner, "", modal);
    m_wizard = wizard;
    setLayout(new BorderLayout());
    add(wizard, BorderLayout.CENTER);
    wizard.addWizardListener(new WizardAdapter()
    {
      public void wizardFinished(WizardEvent e)
      {
        m_finished = true;
        setVisible(false);
      }

      public void wizardCanceled(WizardEvent e)
      {
        setVisible(false);
      }
    });
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        m_wizard.doCancel();
      }
    });
  }

  public BaseWizard getWizard()
  {
    return m_wizard;
  }

  public void setPreferredSize(int width, int height)
  {
    setPreferredSize(new Dimension(width, height));
  }

  /**
   * Shows the wizard; a modal dialog returns when it closes. True when the wizard finished.
   */
  public boolean runDialog()
  {
    if (getWidth() == 0 || getHeight() == 0)
      pack();
    WindowUtils.centerWindow(this, getOwner());
    setVisible(true);
    return m_finished;
  }

  private final BaseWizard m_wizard;
  private boolean m_finished;
}
