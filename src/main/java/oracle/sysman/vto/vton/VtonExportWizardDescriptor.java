package oracle.sysman.vto.vton;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Task descriptor of the Export Wizard's job task (VtonExportWizardTask): its name, description and help,
 * and its display, VtonExportWizardDisplay.
 */
public class VtonExportWizardDescriptor extends BaseTaskDescriptor
{
  public VtonExportWizardDescriptor()
  {
    facility = "Vton";
    displayName = "3250";
    description = "3253";
    helpId = "VtonExportWizardDisplay";
    className = "oracle.sysman.vto.vton.VtonExportWizardDisplay";
    taskClassName = "oracle.sysman.vto.vton.VtonExportWizardTask";
  }
}
