package oracle.sysman.vto.vton;

import oracle.sysman.vto.VtoBaseJobTask;

/**
 * The job task of the Import wizard: the Tcl script, parameters and input files its back-end job
 * object generates.
 */
public class VtonImportWizardTask extends VtoBaseJobTask
{
  public VtonImportWizardTask()
  {
    super("general", "import");
  }

  public Object validate()
  {
    return null;
  }
}
