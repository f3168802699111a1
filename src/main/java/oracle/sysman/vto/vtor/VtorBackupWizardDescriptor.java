package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Task descriptor of the Backup Wizard's job task (VtorBackupWizardTask): its name, description and help,
 * and its display, VtorBackupWizardDisplay.
 */
public class VtorBackupWizardDescriptor extends BaseTaskDescriptor
{
  public VtorBackupWizardDescriptor()
  {
    facility = "Vtor";
    displayName = "4030";
    description = "3041";
    helpId = "VtorBackupWizardDisplay";
    className = "oracle.sysman.vto.vtor.VtorBackupWizardDisplay";
    taskClassName = "oracle.sysman.vto.vtor.VtorBackupWizardTask";
  }
}
