package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Task descriptor of the Analyze Wizard's job task (VtosAnalyzeWizardTask): its name, description and help,
 * and its display, VtosAnalyzeWizardDisplay.
 */
public class VtosAnalyzeWizardDescriptor extends BaseTaskDescriptor
{
  public VtosAnalyzeWizardDescriptor()
  {
    facility = "Vtos";
    displayName = "5402";
    description = "5403";
    helpId = "VtosAnalyzeWizardDisplay";
    className = "oracle.sysman.vto.vtos.VtosAnalyzeWizardDisplay";
    taskClassName = "oracle.sysman.vto.vtos.VtosAnalyzeWizardTask";
  }
}
