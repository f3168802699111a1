package oracle.sysman.vto;

import java.awt.Frame;

/**
 * A wizard object that shows its own wizard over a frame.
 */
public interface VtoWizardLauncher
{
  public void launchWizard(Frame parentFrame);
}
