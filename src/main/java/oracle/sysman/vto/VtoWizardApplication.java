package oracle.sysman.vto;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;

import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * VtoWizardApplication is the window of a wizard that runs as an application of its own. The
 * application builds its wizard with createWizard(object, this), adds it and shows itself; it
 * loads the images of the wizard. When the wizard finishes or is cancelled, or the window is
 * closed, dismiss closes the application; one started from the command line then exits, with
 * status 0 when isSuccessful says the work was done.
 */
public class VtoWizardApplication extends VtoWizardFrame
  implements ImageLoader, WizardListener, WindowListener
{
  public VtoWizardApplication()
  {
    super();
    addWindowListener(this);
  }

  public VtoWizardApplication(String title)
  {
    super(title);
    addWindowListener(this);
  }

  public Image getImage(URL url)
  {
    return (url == null) ? null : Toolkit.getDefaultToolkit().getImage(url);
  }

  /**
   * Whether the work of the wizard was done; the exit status of a command-line run.
   */
  protected boolean isSuccessful()
  {
    return true;
  }

  /**
   * Closes the application. A run from the command line (no launch context) exits.
   *
   * @param finished true when the wizard finished, false when it was cancelled or closed
   */
  protected void dismiss(boolean finished)
  {
    setVisible(false);
    dispose();
    System.exit((finished && isSuccessful()) ? 0 : 1);
  }

  // WizardListener

  public void wizardFinished(WizardEvent event)
  {
    dismiss(true);
  }

  public void wizardCanceled(WizardEvent event)
  {
    dismiss(false);
  }

  public void wizardSelectionChanged(WizardEvent event)
  {
  }

  public void wizardApplyState(WizardEvent event)
  {
  }

  // WindowListener

  public void windowClosing(WindowEvent event)
  {
    dismiss(false);
  }

  public void windowOpened(WindowEvent event)
  {
  }

  public void windowClosed(WindowEvent event)
  {
  }

  public void windowIconified(WindowEvent event)
  {
  }

  public void windowDeiconified(WindowEvent event)
  {
  }

  public void windowActivated(WindowEvent event)
  {
  }

  public void windowDeactivated(WindowEvent event)
  {
  }
}
