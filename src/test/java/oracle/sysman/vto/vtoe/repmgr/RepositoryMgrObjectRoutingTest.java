package oracle.sysman.vto.vtoe.repmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.wizard.WizardPage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * P4's wizard: the pages its object switches on and off for an operation are the ones Next and
 * Back go through (creating a repository on a database with no local one: welcome, operation,
 * configuration choice, DBA logon, repository logon, tablespaces, summary; dropping one: welcome,
 * operation, DBA logon, repositories, options, summary).
 */
class RepositoryMgrObjectRoutingTest
{
  @TempDir
  static Path s_dir;

  @Test
  void nextAndBackFollowTheRoute() throws Exception
  {
    System.setProperty("ORACLE_HOME", s_dir.toString());
    RepositoryMgrObject obj = new RepositoryMgrObject(null, null);
    RepositoryMgrWizard wizard = new RepositoryMgrWizard(null);
    obj.setWizard(wizard);
    for (int i = 0; i < obj.getNumPages(); i++)
      wizard.addPage(obj.getPageAt(i));
    obj.onAllPagesAdded();
    assertEquals(List.of(0, 1, 2, 8, 11, 12, 13), walk(wizard));

    obj.routeNavigation(RepositoryMgrObject.DROP_ROUTE);
    assertEquals(List.of(0, 1, 8, 10, 14, 15), walk(wizard));
    assertEquals(obj.getPageAt(10), wizard.getPreviousPage(obj.getPageAt(14)));
  }

  /** The indexes of the pages Next goes through from the first. */
  private static List<Integer> walk(RepositoryMgrWizard wizard)
  {
    List<Integer> pages = new ArrayList<Integer>();
    for (WizardPage p = wizard.getPageAt(0); p != null; p = wizard.getNextPage(p))
      pages.add(wizard.getPageIndex(p));
    return pages;
  }
}
