/*
 * Opens a SYSDBA session on ORCL and runs the repository script on it. The wizard, the standby
 * application and its tree are made with Unsafe.allocateInstance, so no constructor and no window
 * runs. Reflection then sets the fields the wizard's pages and the application would set,
 * including a static field of StandbyUtil, and installs a progress dialog whose calls do nothing.
 * After addConfig reports true, the repository is asked for the configuration by name and must
 * list the primary and then the standby.
 */
package oracle.sysman.vtt.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Enumeration;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vt.standby.StandbyComponent;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.StandbyRepository;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Create Configuration's last step, as the wizard's progress dialog runs it (AddDRWiz.addConfig):
 * the configuration made with an existing standby is kept in the repository with both its sites,
 * which the repository reads back for the configuration's connect dialog.
 */
class AddDRWizConfigSitesTest
{
  @TempDir
  static Path s_dir;

  @Test
  void theConfigurationIsKeptWithItsSites() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbIDLSession prmy = new VdbIDLSession(new VdbSessionFactory(false, false).getAutoCommitSession(
      new VxxTargetCredentials("sys", "change_on_install", "localhost:1521:ORCL", "SYSDBA", "en_US")).getTieObject());
    // the management server's product tables, P4 CREATE's, here in the primary's database
    String script = new String(getClass().getResourceAsStream("/oracle/sysman/vbo/vboe/repmgr/emsystem.sql")
                                 .readAllBytes(), StandardCharsets.UTF_8);
    // Comments running from -- to the end of the line are cut before splitting on semicolons, and
    // empty pieces are skipped; the script is taken to hold neither mark inside a quoted string.
    for (String sql : script.replaceAll("--[^\n]*", "").split(";"))
      if (sql.trim().length() > 0)
        prmy.executeDDL(sql);
    VboDBServerTemp server = new VboDBServerTemp();
    StandbyRepository repository = new StandbyRepository(prmy, null);

    // The wizard, the application and its tree need a display: they are taken unmade, with what
    // the wizard's pages and the application set.
    sun.misc.Unsafe unsafe = unsafe();
    // allocateInstance leaves every field of the new object at its default of null, zero or false
    // until a setter or set gives it a value.
    StandbyTree tree = (StandbyTree)unsafe.allocateInstance(StandbyTree.class);
    tree.setRepository(repository);
    StandbyComponent app = (StandbyComponent)unsafe.allocateInstance(StandbyComponent.class);
    set(app, "m_vboServer", server);
    set(null, StandbyUtil.class, "app", app);
    AddDRWiz wiz = (AddDRWiz)unsafe.allocateInstance(AddDRWiz.class);
    ConfigInfo config = new ConfigInfo();
    config.setName("dg1");
    set(wiz, "m_commandType", 14501);
    set(wiz, "m_tree", tree);
    set(wiz, "m_objServer", server);
    set(wiz, "m_config", config);
    set(wiz, "m_primary", site("prmy", SiteInfo.PRIMARY, "ORCL"));
    set(wiz, "m_standby", site("stby", SiteInfo.STANDBY, "STBY"));
    set(wiz, "m_prmyTarget", "ORCL");
    set(wiz, "m_prmySession", prmy);
    set(wiz, "m_progDlg", new StandbyProgressDialog(wiz)
    {
      public boolean execute(DGProgressDialog dialog) { return false; }
      void writeProgress(String msg) { }
      void nextStep() { }
    });

    assertTrue(wiz.addConfig());

    // Read from the repository rather than from the wizard, so the sites must have been stored.
    ConfigInfo kept = repository.getConfig("dg1");
    assertEquals(2, kept.getSiteSize());
    Enumeration sites = kept.getSiteList();
    SiteInfo first = (SiteInfo)sites.nextElement();
    SiteInfo second = (SiteInfo)sites.nextElement();
    assertEquals("prmy", first.getName());
    assertTrue(first.isPrimary());
    assertEquals("stby", second.getName());
    assertEquals("localhost:1521:STBY", second.getTNSAddr());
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

  /**
   * Takes the single Unsafe instance from its private static field theUnsafe by reflection.
   */
  static sun.misc.Unsafe unsafe() throws Exception
  {
    Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
    f.setAccessible(true);
    return (sun.misc.Unsafe)f.get(null);
  }

  /**
   * Looks for the field from the object's runtime class upward, so the first class that declares
   * the name wins and a superclass field is also reachable. When no class up to Object declares
   * it, the last NoSuchFieldException is thrown.
   */
  private static void set(Object o, String name, Object value) throws Exception
  {
    for (Class c = o.getClass(); ; c = c.getSuperclass())
    {
      try
      {
        set(o, c, name, value);
        return;
      }
      catch (NoSuchFieldException e)
      {
        if (c.getSuperclass() == null)
          throw e;
      }
    }
  }

  /**
   * Sets the named field declared on exactly class c, opening private access first; o is ignored
   * when the field is static.
   */
  static void set(Object o, Class c, String name, Object value) throws Exception
  {
    Field f = c.getDeclaredField(name);
    f.setAccessible(true);
    f.set(o, value);
  }
}
