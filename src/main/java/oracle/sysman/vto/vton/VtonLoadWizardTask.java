package oracle.sysman.vto.vton;

import oracle.sysman.vto.VtoBaseJobTask;

/**
 * The job task of the Load wizard: the Tcl script, parameters and input files its back-end job
 * object generates.
 */
public class VtonLoadWizardTask extends VtoBaseJobTask
{
  public VtonLoadWizardTask()
  {
    super("general", "load");
  }

  public Object validate()
  {
    return null;
  }
}
