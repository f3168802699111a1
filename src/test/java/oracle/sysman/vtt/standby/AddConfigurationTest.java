/*
 * Opens an auto-commit SYSDBA session on ORCL and builds backend objects from Config, Site and
 * DBResource wrappers on it and a local object server. The configuration is added, then its two
 * sites. Only after the configuration is read back by name are database resources added, under the
 * site ids it reports; enabling comes last. A second read checks the names, roles, the standby's
 * resource, the enabled flag and a positive unique id.
 */
package oracle.sysman.vtt.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vto.standby.DBResource;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Create Configuration with an existing standby, the calls the configuration wizard's creator
 * (CreateStandbyConfig) makes on the primary's session through the object server: the
 * configuration, its two sites, their databases and its enabling; read back by name, the
 * configuration holds both sites in their roles with their database, and tells its unique id.
 */
class AddConfigurationTest
{
  @TempDir
  static Path s_dir;

  @Test
  void configurationIsCreatedWithItsSites() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbIDLSession prmy = new VdbIDLSession(new VdbSessionFactory(false, false).getAutoCommitSession(
      new VxxTargetCredentials("sys", "change_on_install", "localhost:1521:ORCL", "SYSDBA", "en_US")).getTieObject());
    VboDBServerTemp server = new VboDBServerTemp();

    ConfigInfo config = new ConfigInfo();
    config.setName("dgconf");
    // site gives each site a TNS address and one resource named after the site and the instance,
    // so stby on STBY gets localhost:1521:STBY and stby_STBY, which the last checks expect.
    SiteInfo primary = site("prmy", SiteInfo.PRIMARY, "ORCL");
    SiteInfo standby = site("stby", SiteInfo.STANDBY, "STBY");

    VboConfig created = VboConfigHelper.narrow(new Config(prmy, server).getBackendObj());
    created.addConfig(config.getVboInfo());
    VboSiteHelper.narrow(new Site(prmy, server).getBackendObj()).addSite(primary.getVboInfo());
    VboSiteHelper.narrow(new Site(prmy, server).getBackendObj()).addSite(standby.getVboInfo());

    VboConfig read = VboConfigHelper.narrow(new Config("dgconf", null, prmy, 3, server).getBackendObj());
    VboSiteInfo[] sites = read.getSites();
    for (int i = 0; i < sites.length; i++)
    {
      // Each site read back is matched to its local SiteInfo by name; any name other than prmy is
      // taken as the standby.
      SiteInfo s = sites[i].name.equals("prmy") ? primary : standby;
      // Both resources get this default state before they are added under the site id.
      s.getDBRes().setDefaultState("PHYSICAL-APPLY-ON");
      VboResourceHelper.narrow(new DBResource(prmy, server).getBackendObj())
        .addDBRes(s.getDBRes().getVboInfo(), sites[i].id);
    }
    read.enable();

    // The configuration is read again after enable, so the checks see the stored state rather than
    // the object used to enable it.
    read = VboConfigHelper.narrow(new Config("dgconf", null, prmy, 3, server).getBackendObj());
    sites = read.getSites();
    assertEquals(2, sites.length);
    // The checks expect the sites back in the order they were added.
    assertEquals("prmy", sites[0].name);
    assertEquals("PRIMARY", sites[0].default_state);
    assertEquals("stby", sites[1].name);
    assertEquals("STANDBY", sites[1].default_state);
    assertEquals("stby_STBY", sites[1].resources[0].name);
    assertEquals("YES", read.getConfigInfo().enabled);
    assertTrue(Integer.parseInt(read.getProperty("DRC_UNIQUE_ID")) > 0);
  }

  private static SiteInfo site(String name, String role, String instance)
  {
    SiteInfo site = new SiteInfo();
    site.setName(name);
    site.setDefaultState(role);
    site.setHostName("localhost");
    site.setInstanceName(instance);
    site.setTNSAddr("localhost:1521:" + instance);
    site.setStandbyType(SiteInfo.PHYSICAL);
    site.addDBRes(new DBResourceInfo(site, name + "_" + instance));
    return site;
  }
}
