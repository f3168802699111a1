package oracle.sysman.vto.vton;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Task descriptor of the Load Wizard's job task (VtonLoadWizardTask): its name, description and help,
 * and its display, VtonLoadWizardDisplay.
 */
public class VtonLoadWizardDescriptor extends BaseTaskDescriptor
{
  public VtonLoadWizardDescriptor()
  {
    facility = "Vton";
    displayName = "3750";
    description = "3753";
    helpId = "VtonLoadWizardDisplay";
    className = "oracle.sysman.vto.vton.VtonLoadWizardDisplay";
    taskClassName = "oracle.sysman.vto.vton.VtonLoadWizardTask";
  }
}
