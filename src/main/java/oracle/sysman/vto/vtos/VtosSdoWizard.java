package oracle.sysman.vto.vtos;

import java.awt.event.WindowListener;

import oracle.ewt.wizard.WizardListener;
import oracle.sysman.vto.VtoWizard;

/**
 * Base class for all sdose wizards
 */
public abstract class VtosSdoWizard extends VtoWizard implements

WindowListener, WizardListener {

  /**
   * constructor
   */
  public VtosSdoWizard() {

    // VtoWizard always receives null; subclasses cannot pass a different value here.
    super(null);
  }

}// end of body
