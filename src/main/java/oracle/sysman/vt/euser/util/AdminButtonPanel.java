package oracle.sysman.vt.euser.util;

import oracle.sysman.vtx.VtxButtonPanel;

/**
 * The row of dialog buttons of the enterprise user tools.
 */
public class AdminButtonPanel extends VtxButtonPanel
{
  public AdminButtonPanel()
  {
    super();
  }
}
