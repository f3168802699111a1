package oracle.sysman.vto.vtor;

import oracle.sysman.vto.VtoBaseJobTask;

/**
 * The job task of the Backup wizard: the Tcl script, parameters and input files its back-end job
 * object generates.
 */
public class VtorBackupWizardTask extends VtoBaseJobTask
{
  public VtorBackupWizardTask()
  {
    super("general", "backup");
  }

  public Object validate()
  {
    return null;
  }
}
