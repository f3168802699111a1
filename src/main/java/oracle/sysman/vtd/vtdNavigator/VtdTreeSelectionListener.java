package oracle.sysman.vtd.vtdNavigator;

/**
 * Hears that a node of a diagnostics navigator tree was selected.
 */
public interface VtdTreeSelectionListener
{
  public void nodeSelected(VtdTreeItem node);
}
