package oracle.sysman.vto.vtoy;

/**
 * Hears the users a proxy user panel (VtoyProxyUserPanel) adds to or removes from its chosen list.
 */
public interface VtoyProxyUserPanelListener
{
  /**
   * @param proxyUser true when the panel lists the users that may connect through the user
   */
  public void itemsAdded(String item, boolean proxyUser);

  public void itemsRemoved(String item, boolean proxyUser);
}
