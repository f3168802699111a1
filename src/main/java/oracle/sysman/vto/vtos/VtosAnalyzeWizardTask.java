package oracle.sysman.vto.vtos;

import oracle.sysman.vto.VtoBaseJobTask;

/**
 * The job task of the Analyze wizard: the Tcl script, parameters and input files its back-end job
 * object generates.
 */
public class VtosAnalyzeWizardTask extends VtoBaseJobTask
{
  public VtosAnalyzeWizardTask()
  {
    super("general", "analyze");
  }

  public Object validate()
  {
    return null;
  }
}
