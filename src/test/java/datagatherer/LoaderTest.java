package datagatherer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.Properties;
import java.util.Vector;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The capacity planner's analysis of what the data gatherer's loader wrote: a kept collection of
 * the Database Health Overview (its sessions, then its locks too) is loaded twice into the
 * planner's database, and the analysis reads the database, the cartridge, the class, its
 * resources, its instance and both samples there.
 */
class LoaderTest
{
  /** The databases of the test's temporary folder are shut down before JUnit deletes it. */
  @AfterEach
  void shutDown() throws Exception
  {
    OracleDriver.shutdown(System.getProperty(OracleDriver.DIR_PROPERTY));
  }

  @Test
  void theAnalysisReadsTheLoadedSamples(@TempDir Path dir) throws Throwable
  {
    System.setProperty("oracle.jdbc.dbdir", dir.toString());
    Properties system = new Properties();
    system.put("user", "system");
    system.put("password", "manager");
    Class.forName("oracle.jdbc.OracleDriver");
    DataGatherer.Msg start = new DataGatherer.Msg(7, 1).add(1004, "52").vp(1006, 0);
    DataGatherer.Msg locksAdded = new DataGatherer.Msg(30, 1).vp(1159, 1).vp(1160, 2).vp(1156, 0);
    try (Connection target = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:ORCL", system);
         Connection cpdb = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:CPDB", system))
    {
      DataGatherer.Loader.load(target, cpdb, "ORCL", "localhost", Arrays.asList(start), 1000000);
      DataGatherer.Loader.load(target, cpdb, "ORCL", "localhost", Arrays.asList(start, locksAdded), 1000060);
    }

    VtdCPSession analysis = new VtdCPSession(new VtdSession(), new VdbSessionFactory(false, false).getAutoCommitSession(
      new VxxTargetCredentials("system", "manager", "localhost:1521:CPDB", "NORMAL", "en_US")));
    assertEquals("9.2.0", analysis.validateDatabaseVersion());
    VtdService service = (VtdService)analysis.getServices("oracle_sysman_database").firstElement();
    assertEquals("ORCL", service.getLabel());
    VtdCartridge cartridge = (VtdCartridge)service.getCartridges(analysis).firstElement();
    VtdClass cls = (VtdClass)cartridge.getClasses(analysis).firstElement();
    assertEquals("Database Health Overview", cls.getLabel());
    Vector resources = cls.getResources(analysis, "BASE");
    assertEquals(Arrays.asList("Sessions", "Locks"),
                 Arrays.asList(((VtdResource)resources.get(0)).getLabel(), ((VtdResource)resources.get(1)).getLabel()));
    assertEquals("Database", ((VtdInstance)cls.getInstances(analysis, "BASE").firstElement()).getLabel());
    assertEquals(2, cls.getDataCount(analysis, 0, "BASE"));
  }
}
