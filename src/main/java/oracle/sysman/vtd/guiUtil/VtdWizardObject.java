package oracle.sysman.vtd.guiUtil;

import oracle.sysman.vto.VtoWizardObject;

/**
 * The wizard object of the wizards of the diagnostics tools (copy, trend and report wizards of
 * the capacity planner): they work on the tools' own sessions, with no back-end object of the
 * management server; a subclass names the pages.
 */
public class VtdWizardObject extends VtoWizardObject
{
  public VtdWizardObject()
  {
    super(null);
  }
}
