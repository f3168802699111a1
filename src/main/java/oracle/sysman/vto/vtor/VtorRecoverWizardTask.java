package oracle.sysman.vto.vtor;

import oracle.sysman.vto.VtoBaseJobTask;

/**
 * The job task of the Recovery wizard: the Tcl script, parameters and input files its back-end job
 * object generates.
 */
public class VtorRecoverWizardTask extends VtoBaseJobTask
{
  public VtorRecoverWizardTask()
  {
    super("general", "recover");
  }

  public Object validate()
  {
    return null;
  }
}
