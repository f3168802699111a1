package oracle.sysman.vto.vton;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Task descriptor of the Import Wizard's job task (VtonImportWizardTask): its name, description and help,
 * and its display, VtonImportWizardDisplay.
 */
public class VtonImportWizardDescriptor extends BaseTaskDescriptor
{
  public VtonImportWizardDescriptor()
  {
    facility = "Vton";
    displayName = "3500";
    description = "3503";
    helpId = "VtonImportWizardDisplay";
    className = "oracle.sysman.vto.vton.VtonImportWizardDisplay";
    taskClassName = "oracle.sysman.vto.vton.VtonImportWizardTask";
  }
}
