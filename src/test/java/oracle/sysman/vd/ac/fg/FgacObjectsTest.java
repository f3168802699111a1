/*
 * Runs the fine-grained access factories against a database kept in a shared temporary folder.
 * Each test first points the driver there through a system property and opens the singleton
 * session manager as SYSTEM on service ORCL. Each factory is wrapped in its tie class and given
 * the same service name with setConnection before any client object is built on it. A client
 * object either starts blank, is filled by setters and is written with commit(false), or is loaded
 * from the factory by key, after which its getters, commit or remove act on the stored row. The
 * first test leaves the session open, while the other two close it in finally blocks.
 */
package oracle.sysman.vd.ac.fg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.jdbc.OracleDriver;
import oracle.sysman.vd.ac.lb.DbSessionManager;
import oracle.sysman.vt.ac.fg.FgacAppcontextClientObject;
import oracle.sysman.vt.ac.fg.FgacPolicyClientObject;
import oracle.sysman.vt.ac.fg.FgacPolicyGroupClientObject;
import oracle.sysman.vt.ac.lb.LbacLoginInfo;
import oracle.sysman.vt.ac.lb.SQLDataSource;
import oracle.sysman.vt.ac.lb.TableItemData;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Label security's fine-grained access control on the database stand-in, as its commands run it: a
 * policy group, a policy added to it and an application context with a policy context are
 * created, listed by their factories, and dropped (through the DBMS_RLS call escapes and CREATE and
 * DROP CONTEXT).
 */
class FgacObjectsTest
{
  /**
   * Static, so all test methods of the class share one folder and one database; the tests use
   * different group and policy names, so rows one test leaves do not meet another's.
   */
  @TempDir
  static Path s_dir;

  @Test
  void groupPolicyAndContextAreCreatedListedAndDropped() throws Exception
  {
    // Set before the connection is opened, so the session's database files go into the temporary
    // folder.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    LbacLoginInfo login = new LbacLoginInfo();
    login.add("service", "ORCL");
    // The login carries the service name ORCL, the same name each factory receives in
    // setConnection below.
    DbSessionManager.getInstance().establishConnection("system", "manager", login);

    // Calls go through the tie class, which hands each one to the Impl object it wraps.
    FgacPolicyGroupObjectFactory groups = new _tie_FgacPolicyGroupObjectFactory(new FgacPolicyGroupObjectFactoryImpl());
    groups.setConnection("ORCL");
    FgacPolicyGroupClientObject group = new FgacPolicyGroupClientObject(groups);
    group.setPolicyGroupName("G1");
    group.setObjectSchemaName("SCOTT");
    group.setObjectName("EMP");
    // List entries have the form group:schema:object, so group G1 on SCOTT.EMP shows up as
    // G1:SCOTT:EMP.
    group.commit(false);
    assertTrue(Arrays.asList(groups.getPolicyGroupList()).contains("G1:SCOTT:EMP"));

    FgacPolicyObjectFactory policies = new _tie_FgacPolicyObjectFactory(new FgacPolicyObjectFactoryImpl());
    policies.setConnection("ORCL");
    FgacPolicyClientObject policy = new FgacPolicyClientObject(policies);
    policy.setPolicyGroupName("G1");
    policy.setObjectSchemaName("SCOTT");
    policy.setObjectName("EMP");
    policy.setPolicyName("P1");
    policy.setFunctionSchemaName("SCOTT");
    policy.setFunctionPackageName("SEC");
    policy.setFunctionName("PRED");
    policy.setOptions("SELECT");
    policy.setPolicyStatus(true);
    policy.commit(false);
    // The policy list is keyed by group, schema and object, so P1 is the only entry for G1 on
    // SCOTT.EMP.
    assertArrayEquals(new String[] {"P1"}, policies.getPolicyList("G1", "SCOTT", "EMP"));
    // Loads the stored policy by service, group, policy name, schema and object; -1 is passed as
    // the last argument, as in every load in this file.
    FgacPolicyClientObject read = new FgacPolicyClientObject(policies, "ORCL", "G1", "P1", "SCOTT", "EMP", -1);
    assertEquals("SEC", read.getFunctionPackageName());
    assertEquals("PRED", read.getFunctionName());
    assertTrue(read.isEnabled());
    read.remove();
    // Once the group's only policy is removed, the list comes back as null rather than as an empty
    // array.
    assertNull(policies.getPolicyList("G1", "SCOTT", "EMP"));

    FgacAppcontextObjectFactory contexts = new _tie_FgacAppcontextObjectFactory(new FgacAppcontextObjectFactoryImpl());
    contexts.setConnection("ORCL");
    FgacAppcontextClientObject context = new FgacAppcontextClientObject(contexts);
    context.setNamespace("NS1");
    context.setPackageSchema("SCOTT");
    context.setPackageName("SEC");
    context.setType("ACCESSED LOCALLY");
    context.commit(false);
    assertArrayEquals(new String[] {"NS1"}, contexts.getAppcontextList());
    // Loads namespace NS1 back from the factory; the package name it reports shows that the
    // committed row was read.
    FgacAppcontextClientObject attribute = new FgacAppcontextClientObject(contexts, "ORCL", "NS1", 1);
    assertEquals("SEC", attribute.getPackageName());
    // Setting an attribute and an object on the loaded context and committing again adds a policy
    // context for ROLE on SCOTT.EMP; it does not add a second namespace.
    attribute.setAttributeName("ROLE");
    attribute.setObjectSchemaName("SCOTT");
    attribute.setObjectName("EMP");
    attribute.commit(false);
    assertArrayEquals(new String[] {"EMP"}, contexts.getObjectList("NS1", "ROLE", "SCOTT"));
    // The policy context is dropped first with removeContext, then remove drops the namespace,
    // after which no context is listed.
    attribute.removeContext();
    attribute.remove();
    assertEquals(0, contexts.getAppcontextList().length);

    // The group is dropped last, after its policy is gone, and is loaded by its combined
    // group:schema:object name.
    new FgacPolicyGroupClientObject(groups, "ORCL", "G1:SCOTT:EMP", -1).remove();
    assertFalse(Arrays.asList(groups.getPolicyGroupList()).contains("G1:SCOTT:EMP"));
  }

  /** A policy's page with its status and its function changed at once: Apply writes both. */
  @Test
  void statusAndFunctionChangedTogetherAreBothApplied() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    LbacLoginInfo login = new LbacLoginInfo();
    login.add("service", "ORCL");
    DbSessionManager.getInstance().establishConnection("system", "manager", login);
    // Closing in finally keeps a failed assertion from leaving the shared session open for the
    // next test.
    try
    {
      FgacPolicyObjectFactory policies = new _tie_FgacPolicyObjectFactory(new FgacPolicyObjectFactoryImpl());
      policies.setConnection("ORCL");
      FgacPolicyClientObject policy = new FgacPolicyClientObject(policies);
      policy.setPolicyGroupName("SYS_DEFAULT");
      policy.setObjectSchemaName("SCOTT");
      policy.setObjectName("DEPT");
      policy.setPolicyName("P2");
      policy.setFunctionSchemaName("SCOTT");
      policy.setFunctionPackageName("SEC");
      policy.setFunctionName("PRED");
      policy.setOptions("SELECT");
      policy.setPolicyStatus(true);
      policy.commit(false);

      // A second object loaded from the stored row is edited, so this commit updates an existing
      // policy with two changes at once: status and function.
      FgacPolicyClientObject edited = new FgacPolicyClientObject(policies, "ORCL", "SYS_DEFAULT", "P2", "SCOTT", "DEPT", -1);
      edited.setPolicyStatus(false);
      edited.setFunctionName("PRED2");
      edited.commit(false);
      // A fresh load reads the row again, so the assertions see what the commit stored and not the
      // edited object's own fields.
      FgacPolicyClientObject read = new FgacPolicyClientObject(policies, "ORCL", "SYS_DEFAULT", "P2", "SCOTT", "DEPT", -1);
      assertFalse(read.isEnabled());
      assertEquals("PRED2", read.getFunctionName());
      read.remove();
    }
    finally
    {
      DbSessionManager.getInstance().closeConnection();
    }
  }

  /**
   * A policy group's objects of one owner, as the object browse lists them: each comes with its
   * own type, though another schema has an object of the same name, and the listeners hear of
   * them.
   */
  @Test
  void policyGroupObjectsComeWithTheirOwnTypes() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    LbacLoginInfo login = new LbacLoginInfo();
    login.add("service", "ORCL");
    DbSessionManager session = DbSessionManager.getInstance();
    session.establishConnection("system", "manager", login);
    try
    {
      // Two SCOTT objects of different types, plus a SYSTEM table with the same name as the SCOTT
      // view, so a lookup that ignored the owner would pick up the wrong type.
      session.executeSqlStmt("CREATE TABLE SCOTT.BONUS (ENAME VARCHAR2(10))");
      session.executeSqlStmt("CREATE VIEW SCOTT.ADDR AS SELECT ENAME FROM SCOTT.BONUS");
      session.executeSqlStmt("CREATE TABLE SYSTEM.ADDR (ENAME VARCHAR2(10))");
      FgacPolicyGroupObjectFactory groups = new _tie_FgacPolicyGroupObjectFactory(new FgacPolicyGroupObjectFactoryImpl());
      groups.setConnection("ORCL");
      // Both SCOTT objects are added to the same group G3.
      for (String object : new String[] {"BONUS", "ADDR"})
      {
        FgacPolicyGroupClientObject group = new FgacPolicyGroupClientObject(groups);
        group.setPolicyGroupName("G3");
        group.setObjectSchemaName("SCOTT");
        group.setObjectName(object);
        group.commit(false);
      }

      // The data source is built for the FGACVIEWSTABLES query on owner SCOTT and is given group
      // G3 by the next call.
      SQLDataSource objects = new SQLDataSource("FGACVIEWSTABLES", "SCOTT");
      objects.setPolicyGroup("G3");
      // A one-element array lets the anonymous listener add to a count the test reads afterwards,
      // because a captured local must be effectively final.
      final int[] added = new int[1];
      objects.addDataSourceListener(new OneDDataSourceListener()
      {
        public void itemsAdded(OneDDataSourceEvent e)
        {
          added[0] += e.getCount();
        }

        public void itemsRemoved(OneDDataSourceEvent e)
        {
        }

        public void invalidateItems(OneDDataSourceEvent e)
        {
        }
      });
      // refreshData fills the source and fires itemsAdded; the counts of its events must add up to
      // the two objects of G3.
      objects.refreshData();
      assertEquals(2, added[0]);
      Map<String, String> types = new HashMap<String, String>();
      for (int i = 0; i < objects.getItemCount(); i++)
      {
        TableItemData item = (TableItemData)objects.getData(i);
        types.put(item.getTableName(), item.getObjectType());
      }
      // Keyed by object name, ADDR must come back as SCOTT's VIEW and not as the TABLE of the same
      // name in SYSTEM.
      assertEquals(Map.of("ADDR", "VIEW", "BONUS", "TABLE"), types);
    }
    finally
    {
      session.closeConnection();
    }
  }
}
