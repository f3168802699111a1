package oracle.sysman.vxx.vxxl;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite;

/**
 * VxxlMasterSiteList - the master sites of a master group (VbolMasterSite);
 * a site is known by its database link.
 */
public class VxxlMasterSiteList extends Vector
{
  public VxxlMasterSiteList()
  {
  }

  public static VbolMasterSite createMasterSite(String dblink, boolean isMasterDef)
  {
    VbolMasterSite site = new VbolMasterSite();
    site.dblink = dblink;
    site.isMasterDef = isMasterDef;
    return site;
  }

  public void addMasterSite(VbolMasterSite site)
  {
    addElement(site);
  }

  public VbolMasterSite masterSiteAtIndex(short index)
  {
    return (VbolMasterSite)elementAt(index);
  }

  /**
   * Returns the index of the site of the same database link, -1 when the
   * list has none.
   */
  public int findMasterSite(VbolMasterSite site)
  {
    for (short i = 0; i < size(); i++)
      if (masterSiteAtIndex(i).dblink.equalsIgnoreCase(site.dblink))
        return i;
    return -1;
  }

  public boolean isObjectInList(VbolMasterSite site)
  {
    return findMasterSite(site) != -1;
  }

  /**
   * Returns the database links of the sites, in the list's order.
   */
  public String[] getDBLinks()
  {
    String[] links = new String[size()];
    for (short i = 0; i < links.length; i++)
      links[i] = masterSiteAtIndex(i).dblink;
    return links;
  }

  public void removeMasterSite(VbolMasterSite site)
  {
    int i = findMasterSite(site);
    if (i != -1)
      removeElementAt(i);
  }

  public void removeAllMasterSites()
  {
    removeAllElements();
  }
}
