package oracle.sysman.vto.vton;

import oracle.sysman.vto.VtoBaseJobTask;

/**
 * The job task of the Export wizard: the Tcl script, parameters and input files its back-end job
 * object generates.
 */
public class VtonExportWizardTask extends VtoBaseJobTask
{
  public VtonExportWizardTask()
  {
    super("general", "export");
  }

  public Object validate()
  {
    return null;
  }
}
