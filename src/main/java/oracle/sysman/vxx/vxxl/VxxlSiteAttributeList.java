package oracle.sysman.vxx.vxxl;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;

/**
 * VxxlSiteAttributeList - the sites of the replication setup wizard
 * (SiteAttributes), and the new and copied attributes of a site, of its
 * database links and of their schedules. A new link is pushed every hour
 * from now on; a site's deferred queue is purged once a day.
 */
public class VxxlSiteAttributeList extends Vector
{
  public VxxlSiteAttributeList()
  {
  }

  public void addSiteAttributes(SiteAttributes site)
  {
    addElement(site);
  }

  public SiteAttributes[] copyIntoArray()
  {
    SiteAttributes[] sites = new SiteAttributes[size()];
    copyInto(sites);
    return sites;
  }

  /**
   * Returns the attributes of a new site: no credentials, links or schemas
   * yet, the default purge schedule.
   */
  public static SiteAttributes createASiteAttributes()
  {
    return new SiteAttributes(null, "", "", "", "", "", "", "", false, false,
                              createAPurgeSchedDefaults(), new DBLinkAttributes[0],
                              new Schema[0], "", 0);
  }

  /**
   * Returns a copy of a site's attributes, its links, schedules and schemas
   * copied too (the credentials are shared).
   */
  public static SiteAttributes createASiteAttributes(SiteAttributes s)
  {
    DBLinkAttributes[] links = new DBLinkAttributes[(s.dblinks == null) ? 0 : s.dblinks.length];
    for (int i = 0; i < links.length; i++)
      links[i] = createADBLinkAttributes(s.dblinks[i]);
    Schema[] schemas = new Schema[(s.schemas == null) ? 0 : s.schemas.length];
    for (int i = 0; i < schemas.length; i++)
      schemas[i] = new Schema(s.schemas[i].name, s.schemas[i].password);
    return new SiteAttributes(s.credentials, s.repadmin, s.repadminPassword, s.propagator,
                              s.propagatorPassword, s.receiver, s.receiverPassword,
                              s.globalName, s.bRepAdminExists, s.bPropagatorExists,
                              createAPurgeSchedDefaults(s.purgeScheduling), links, schemas,
                              s.tnsDescriptor, s.customizedFlag);
  }

  /**
   * Returns the attributes of a new database link, with the default schedule.
   */
  public static DBLinkAttributes createADBLinkAttributes()
  {
    DBLinkAttributes link = new DBLinkAttributes();
    link.name = "";
    link.serviceName = "";
    link.usingClause = "";
    link.scheduling = createALinkSchedDefaults();
    return link;
  }

  private static DBLinkAttributes createADBLinkAttributes(DBLinkAttributes l)
  {
    DBLinkAttributes link = new DBLinkAttributes();
    link.name = l.name;
    link.serviceName = l.serviceName;
    link.usingClause = l.usingClause;
    link.scheduling = createALinkSchedDefaults(l.scheduling);
    link.customizedFlag = l.customizedFlag;
    link.bPublicLinkExists = l.bPublicLinkExists;
    link.bPublicLinkGood = l.bPublicLinkGood;
    link.bTestValid = l.bTestValid;
    return link;
  }

  /**
   * Returns the default schedule of a link: pushed now and every hour, on
   * one stream, going on after an error.
   */
  public static LinkSchedDefaults createALinkSchedDefaults()
  {
    LinkSchedDefaults l = new LinkSchedDefaults();
    l.nextDate = "SYSDATE";
    l.interval = "SYSDATE + 1/24";
    l.delaySeconds = 0;
    l.bStopOnError = false;
    l.parallelism = 1;
    l.batchSize = 0;
    l.bExecuteAsUser = false;
    return l;
  }

  public static LinkSchedDefaults createALinkSchedDefaults(LinkSchedDefaults l)
  {
    if (l == null)
      return createALinkSchedDefaults();
    LinkSchedDefaults copy = new LinkSchedDefaults();
    copy.nextDate = l.nextDate;
    copy.interval = l.interval;
    copy.delaySeconds = l.delaySeconds;
    copy.bStopOnError = l.bStopOnError;
    copy.parallelism = l.parallelism;
    copy.batchSize = l.batchSize;
    copy.bExecuteAsUser = l.bExecuteAsUser;
    return copy;
  }

  /**
   * Returns the default purge schedule of a site: now and every day.
   */
  public static PurgeSchedDefaults createAPurgeSchedDefaults()
  {
    PurgeSchedDefaults p = new PurgeSchedDefaults();
    p.nextDate = "SYSDATE";
    p.interval = "SYSDATE + 1";
    p.delaySeconds = 0;
    p.rollbackSegment = "";
    return p;
  }

  public static PurgeSchedDefaults createAPurgeSchedDefaults(PurgeSchedDefaults p)
  {
    if (p == null)
      return createAPurgeSchedDefaults();
    PurgeSchedDefaults copy = new PurgeSchedDefaults();
    copy.nextDate = p.nextDate;
    copy.interval = p.interval;
    copy.delaySeconds = p.delaySeconds;
    copy.rollbackSegment = p.rollbackSegment;
    return copy;
  }
}
