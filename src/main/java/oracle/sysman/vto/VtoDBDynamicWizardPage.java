package oracle.sysman.vto;

import oracle.sysman.vbo.VboObject;

/**
 * VtoDBDynamicWizardPage is a page of a dynamic database wizard (VtoDBDynamicWizard): a page that
 * the wizard object adds or leaves out as the user goes.
 */
public abstract class VtoDBDynamicWizardPage extends VtoDBWizardPage
{
  public VtoDBDynamicWizardPage(String title, VboObject object)
  {
    super(title, object);
  }
}
