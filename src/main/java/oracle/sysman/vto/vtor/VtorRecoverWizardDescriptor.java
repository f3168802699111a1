package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Task descriptor of the Recovery Wizard's job task (VtorRecoverWizardTask): its name, description and help,
 * and its display, VtorRecoverWizardDisplay.
 */
public class VtorRecoverWizardDescriptor extends BaseTaskDescriptor
{
  public VtorRecoverWizardDescriptor()
  {
    facility = "Vtor";
    displayName = "4032";
    description = "3095";
    helpId = "VtorRecoverWizardDisplay";
    className = "oracle.sysman.vto.vtor.VtorRecoverWizardDisplay";
    taskClassName = "oracle.sysman.vto.vtor.VtorRecoverWizardTask";
  }
}
