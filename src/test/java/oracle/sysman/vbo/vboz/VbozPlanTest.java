/*
 * Builds the repository tables once from the vboz.sql resource, then walks a change plan through
 * its whole life. The plan is added and gets its id, and a destination named with that id is added
 * and then updated. A directive for the plan is added, found again by querying its object_id,
 * reloaded and changed. A translation runs on the destination with this class's own translator,
 * and its log lines are read back through the destination. Removing the plan must leave the
 * directive, destination and plan tables empty. Every step uses the one repository session, which
 * is closed after all tests.
 */
package oracle.sysman.vbo.vboz;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Locale;
import java.util.Vector;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A change plan kept in the repository, as vdkb's migration script generator makes one: the
 * plan gets its number, a destination and a directive name it, the directive is found again by
 * its number, a translation runs the destination's translator and its logs can be read, and
 * removing the plan removes its parts.
 */
class VbozPlanTest
{
  @TempDir
  static Path s_dir;

  /**
   * Opened in repository() and closed in close(); every object below is initialized with it.
   */
  private static VdbAutoCommitSession s_rep;

  @BeforeAll
  static void repository() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    s_rep = new VdbSessionFactory(false, false).getNewAutoCommitSession(
      new VxxTargetCredentials("system", "manager", "localhost:1521:OEMREP", "NORMAL", "en_US"));
    String script = new String(VbozPlanTest.class.getResourceAsStream(
      "/oracle/sysman/vbo/vboe/repmgr/vboz.sql").readAllBytes(), "UTF-8");
    // Comment lines are removed first, because a ';' inside a comment would otherwise split a
    // statement. The rest is split at each ';', and blank pieces, such as the text after the last
    // ';', are skipped.
    for (String stmt : script.replaceAll("(?m)^--.*$", "").split(";"))
      if (stmt.trim().length() > 0)
        s_rep.executeDDL(stmt.trim());
  }

  @AfterAll
  static void close() throws Exception
  {
    s_rep.close();
  }

  /** Writes one line to each log per directive of the plan. */
  public static class EchoTranslator implements VbozTranslator
  {
    public void translate(VbozDestinationImpl destination, int translationId, String user, int flags,
                          VbozTranslatorStatusCallback callback) throws Exception
    {
      // Column 2 of each directive row holds its object name. For the directive USERS, the three
      // logs get "directive USERS", "changes USERS" and "puts USERS SYSTEM".
      Object[][] directives = destination.getDirectives();
      for (int i = 0; i < directives.length; i++)
      {
        destination.addLogLine(VbozDestinationImpl.SCRIPT_LOG, "directive " + directives[i][2]);
        destination.addLogLine(VbozDestinationImpl.IMPACT_REPORT, "changes " + directives[i][2]);
        destination.addLogLine(VbozDestinationImpl.ORATCL_SCRIPT, "puts " + directives[i][2] + " " + user);
      }
    }

    public void cancel()
    {
    }
  }

  static class Callback implements VbozTranslatorStatusCallbackOperations
  {
    /**
     * Holds each status passed to updateCurrentStatus, in order; the test checks only the last
     * one.
     */
    final Vector states = new Vector();

    public void updateStatusText(int objectId, String statusText)
    {
    }

    public void updateCurrentStatus(int objectId, short currentStatus)
    {
      states.addElement(Short.valueOf(currentStatus));
    }

    public void updateProgress(int objectId, short percent)
    {
    }
  }

  @Test
  void planDestinationDirectiveAndTranslation() throws Exception
  {
    VbozPlanImpl plan = new VbozPlanImpl();
    plan.initCreating(Locale.US, s_rep);
    plan.setName("Migrate");
    plan.setDescription("Tablespaces to locally managed");
    plan.setSourceDb("ORCL");
    plan.setCurrentActiveCMUserName("SYSTEM");
    plan.addToDataSource();
    int planId = plan.getPlanId();
    assertTrue(planId > 0);

    VbozDestinationImpl dest = new VbozDestinationImpl();
    dest.initCreating(Locale.US, s_rep);
    dest.setPlanId(planId);
    dest.setDestinationCredentials(new VxxTargetCredentials("system", "manager", "ORCL", "NORMAL", "en_US"));
    // The name is the plan id, -1 and the database name joined by dots. For plan id 7 it is
    // "7.-1.ORCL", and the same string finds the destination again in initExisting below.
    dest.setDestinationName(planId + ".-1.ORCL");
    dest.addToDataSource();
    // These are set after addToDataSource, so they reach the repository only through the
    // updateDataSource call that follows; the read-back below checks that.
    dest.setUseScratchTablespace(true);
    dest.setScratchTablespace("SCRATCH");
    dest.updateDataSource(false);

    VbozDirectiveImpl dir = new VbozDirectiveImpl();
    dir.initCreating(Locale.US, s_rep);
    dir.setPlanId(planId);
    dir.setDbObjTypeId(14);
    dir.setDbObjName("USERS");
    dir.setDiffCollection(new byte[] { 1, 2, 3 });
    dir.addToDataSource();
    // The id is looked up by plan, name and type rather than taken from the object, which tests
    // that initExisting can load the directive by that id.
    String[][] id = s_rep.executeQuery("SELECT object_id FROM smp_vboz_directive WHERE plan_id = " + planId
      + " AND object_name = 'USERS' AND object_type = 14");
    assertEquals(1, id.length);

    VbozDirectiveImpl again = new VbozDirectiveImpl();
    again.initExisting(Locale.US, s_rep, id[0][0], -1);
    assertEquals("USERS", again.getDbObjName());
    assertArrayEquals(new byte[] { 1, 2, 3 }, again.getDiffCollection());
    // Rewriting the diff bytes checks that an existing directive can be updated, and not only
    // created.
    again.setDiffCollection(new byte[] { 4 });
    again.updateDataSource(false);

    VbozDestinationImpl read = new VbozDestinationImpl();
    read.initExisting(Locale.US, s_rep, planId + ".-1.ORCL", -1);
    assertEquals("SCRATCH", read.getScratchTablespace());
    assertTrue(read.getUseScratchTablespace());
    assertEquals("system", read.getDestinationCredentials().username);

    // no translator class: refused before anything runs
    dest.setTranslatorClassName("oracle.sysman.vdkb.mig.NoSuchTranslator");
    // A null callback is enough here, because the call is expected to throw before any translation
    // starts.
    assertThrows(VbozDestinationException.class, () -> dest.startTranslation(null, "SYSTEM", 1));

    Callback cb = new Callback();
    dest.setTranslatorClassName(EchoTranslator.class.getName());
    // The plain callback is wrapped in _tie_VbozTranslatorStatusCallback, the type
    // startTranslation takes. The user SYSTEM passed here is what ends up in the OraTcl line.
    dest.startTranslation(new _tie_VbozTranslatorStatusCallback(cb), "SYSTEM", 1);
    // The test waits for the translation to finish before it reads the states and logs.
    assertTrue(dest.waitForTranslation(10000));
    assertEquals(VbozDestinationImpl.TRANSLATION_DONE, ((Short) cb.states.lastElement()).shortValue());
    // One directive gives one line in each log, so the OraTcl script has exactly one line.
    VbozLogLine[] tcl = dest.getOraTclScriptLines();
    assertEquals(1, tcl.length);
    assertEquals("puts USERS SYSTEM", tcl[0].line);
    assertEquals("1", dest.getScriptLines(true)[0].lineNumber);
    assertEquals("changes USERS", dest.getLogLinesSince(VbozDestinationImpl.IMPACT_REPORT, 0)[0].line);

    // The counts below cover whole tables, and this test made the only rows, so all three must
    // drop to zero from this single removal.
    plan.removeFromDataSource();
    assertEquals("0", s_rep.executeQuery("SELECT COUNT(*) FROM smp_vboz_directive")[0][0]);
    assertEquals("0", s_rep.executeQuery("SELECT COUNT(*) FROM smp_vboz_destination")[0][0]);
    assertEquals("0", s_rep.executeQuery("SELECT COUNT(*) FROM smp_vboz_plan")[0][0]);
  }
}
