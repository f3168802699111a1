/*
 * In-memory model of a standby configuration. It wraps a VboConfigInfo that carries the UID,
 * state, enabled flag and, through getVboInfo, the name, and it keeps its own ordered list of
 * SiteInfo objects. Every add or replace sets the site's parent to this configuration. Lookups by
 * name, object ID or primary flag scan that list in order and return the first match or null.
 */
package oracle.sysman.vtt.standby;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vt.standby.xml.VboConfigXMLDoc;

public class ConfigInfo extends StandbyInfo implements Serializable
{
  public final static String ONLINE  = "ONLINE";
  public final static String OFFLINE = "OFFLINE";
  public final static String DEFAULT_STATE = ONLINE;
  public final static String DEFAULT_CONFIG_ID  =  "0";

  private Vector            siteList   =  new Vector();
  private String            connectPoint;
  private String            derivedFrom;
  private int               iNum;
  private int               UIDSeq;
  private String            targetName;

  private VboConfigInfo configInfo;

  /**
   * A new configuration starts with object ID "0", a VboConfigInfo prepared by
   * VboConfigXMLDoc.initConfig, and an empty sites array.
   */
  public ConfigInfo()
  {
    super();

    setObjectID(DEFAULT_CONFIG_ID);

		configInfo = new VboConfigInfo();

		VboConfigXMLDoc.initConfig(configInfo);

		configInfo.sites = new VboEnumInfo[0];
  }

  /**
   * Wraps the given VboConfigInfo and takes its name; the site list starts empty.
   */
  public ConfigInfo(VboConfigInfo config)
  {
		setName(config.name);
    setObjectID(DEFAULT_CONFIG_ID);
		configInfo = config;
  }

	/**
	 * Copies the current name back into the wrapped object before handing it out, so renames show
	 * up there.
	 */
	public VboConfigInfo getVboInfo()
	{
		configInfo.name = getName();

		return configInfo;
	}

  public Enumeration getSiteList()
  {
    return siteList.elements();
  }

  public int    getSiteSize()
  {
    return siteList.size();
  }

  public String getConnectPoint()
  {
    return connectPoint;
  }

  public String getDerived()
  {
    return derivedFrom;
  }

	public int    getINum()
  {
    return iNum;
  }

	/**
	 * The UID is held as a string; a non-numeric value makes parseInt throw NumberFormatException.
	 */
	public int    getUID()
	{
		return Integer.parseInt(configInfo.UID);
	}

  public int    getUIDSeq()
  {
    return UIDSeq;
  }

  public String getTargetName()
  {
    return targetName;
  }

  public String getState()
  {
    return configInfo.intended_state;
  }

  public boolean isEnabled()
  {
    return(isEnabled(configInfo.enabled));
  }

  /**
   * Wraps the backend site in a new SiteInfo appended at the end.
   */
  public void addSite(VboSiteInfo site)
  {
    SiteInfo newSite = new SiteInfo(site);

    siteList.addElement(newSite);

    newSite.setParent(this);
  }

  public void addSite(SiteInfo site)
  {
    siteList.addElement(site);

    site.setParent(this);
  }

	public void addSite(SiteInfo site, int index)
  {
    siteList.insertElementAt(site,index);
		site.setParent(this);
  }

  /**
   * Replaces the first site with the same name, at the same position; with no match nothing
   * changes.
   */
  public void replaceSite(SiteInfo site)
  {
    String name = site.getName();

    for (int i=0; i<siteList.size(); i++)
    {
      if (name.compareTo(((SiteInfo)siteList.elementAt(i)).getName()) == 0)
      {
        siteList.removeElementAt(i);
        addSite(site,i);
				break;
      }
    }
  }

  /**
   * Removes only the first site with the given name; an unknown name is ignored.
   */
  public void removeSite(String name)
  {
    for (int i=0; i<siteList.size(); i++)
    {
      if (name.compareTo(((SiteInfo)siteList.elementAt(i)).getName()) == 0)
      {
        siteList.removeElementAt(i);
				break;
      }
    }
  }

  /**
   * Returns the first site flagged primary, or null if none is.
   */
  public SiteInfo getPrimary()
  {
    SiteInfo site;

    for (int i=0; i<siteList.size(); i++)
    {
      site = (SiteInfo)siteList.elementAt(i);

      if (site.isPrimary())
        return site;
    }
    return null;
  }

  public SiteInfo getSite(String name)
  {
    Enumeration enumList = siteList.elements();
    SiteInfo site;

    while(enumList.hasMoreElements())
    {
        site = (SiteInfo)enumList.nextElement();

        if (site.getName().equals(name))
        return site;
    }
    return null;
  }

  public SiteInfo getSiteByID(String siteID)
  {
    Enumeration enumList = siteList.elements();
    SiteInfo site;

    while(enumList.hasMoreElements())
    {
      site = (SiteInfo)enumList.nextElement();

      if (site.getObjectID().equals(siteID))
        return site;
    }
    return null;
  }

  public void setConnectPoint(String cp)
  {
    connectPoint = cp;
  }

  public void setDerived(String d)
  {
    derivedFrom = d;
  }

  public void setINum(int num)
  {
    iNum = num;
  }

  /**
   * Stored as its decimal string, for example 42 becomes "42", which getUID parses back.
   */
  public void setUID(int UID)
  {
    configInfo.UID = Integer.toString(UID);
  }

  public void setUIDSeq(int seq)
  {
    UIDSeq = seq;
  }

  public void setTargetName(String target)
  {
    targetName = target;
  }

  public void setState(String s)
  {
    configInfo.intended_state = s;
  }

	public void setDefaultState(String s)
  {
    configInfo.default_state = s;
  }
}
