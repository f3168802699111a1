package oracle.sysman.vto.vtol.wizards.setup;

import java.util.Vector;

/**
 * A page that takes the sites chosen in a VtolAddSiteDialog (the sites page of the replication
 * setup wizard).
 */
public interface SiteAddable
{
  /**
   * Adds the sites.
   * @param sites the sites' credentials (VxxTargetCredentials)
   */
  public void addSites(Vector sites);
}
