package oracle.sysman.vtd.guiUtil;

/**
 * Hears that the objects chosen in an object selection panel (VtdObjSelPanel) changed.
 */
public interface VtdObjSelPanelListener
{
  public void setChanged();
}
