/*
 * Builds a repository schema in a fresh directory from a bundled SQL script. It then makes the
 * search object and the Query Criteria page as the log viewer does, and walks the page's component
 * tree depth-first. One test lays out the row around each of four radios and checks that each has
 * a size and overlaps nothing beside it. The other test sets the date fields' range and the SCN
 * range, empties the start SCN field and reads the saved criteria.
 */
package oracle.sysman.vto.lmviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The log viewer's Query Criteria page shows both choices of each pair, the graphical or textual
 * filter and the time or SCN range: each pair's radios share a container that sets no layout.
 */
class SearchObjectPage0Test
{
  /**
   * The tests share one folder, so the second test builds its repository at a separate path under
   * it.
   */
  @TempDir
  static Path s_dir;

  @Test
  void bothChoicesOfEachPairShow() throws Exception
  {
    SearchObjectPage0 page = createdPage(s_dir);

    List<LWCheckbox> boxes = new ArrayList<>();
    collect(page, boxes);
    // Each key's message is the label of one radio; find fails the test if no checkbox carries it.
    for (String key : new String[] {"6005", "6006", "6012", "6247"})
    {
      LWCheckbox box = find(boxes, MsgStr.getMessage(key));
      Container row = box.getParent();
      // Sizing the row to its preferred size before doLayout gives the box the bounds that layout
      // assigns.
      row.setSize(row.getPreferredSize());
      row.doLayout();
      assertTrue(box.getWidth() > 0 && box.getHeight() > 0, MsgStr.getMessage(key) + " " + box.getBounds());
      // Every other child of the same row must have bounds disjoint from the box.
      for (Component other : row.getComponents())
        if (other != box)
          assertTrue(!other.getBounds().intersects(box.getBounds()), box.getLabel() + " overlaps");
    }
  }

  /** A query kept on the time range takes an SCN field left empty as 0 rather than failing. */
  @Test
  void emptyScnFieldIsSavedAsZero() throws Exception
  {
    SearchObjectPage0 page = createdPage(s_dir.resolve("scn"));
    // the redo logs' time range, set on the date fields: setTimeRange tells a sheet, and none is here
    long now = System.currentTimeMillis();
    List<Component> fields = new ArrayList<>();
    collectFields(page, fields);
    // Exactly four date or number fields are expected in the page's tree, gathered in depth-first
    // order.
    assertEquals(4, fields.size());
    for (Component c : fields)
      if (c instanceof DateEditor)
      {
        ((DateEditor)c).setMinimumDate(new Date(now - 3600000));
        ((DateEditor)c).setMaximumDate(new Date(now + 3600000));
      }
    // The SCN range is set first, so the end field holds 5 when the start field is emptied.
    page.setSCNRange(1, 5);

    // The first number field met in depth-first order is taken as the start SCN field.
    NumberTextField startScn = null;
    for (Component c : fields)
      if (startScn == null && c instanceof NumberTextField)
        startScn = (NumberTextField)c;
    startScn.setText("");

    SearchCriteriaEntry criteria = page.getSearchCriteria();
    assertEquals(0, criteria.startSCN);
    assertEquals(5, criteria.endSCN);
  }

  /** The page as the log viewer builds it, on a new repository in dir. */
  private static SearchObjectPage0 createdPage(Path dir) throws Exception
  {
    // The property is set before the session is opened, so the new database lives in dir.
    System.setProperty(OracleDriver.DIR_PROPERTY, dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds);
    try
    {
      String script = new String(SearchObjectPage0Test.class.getResourceAsStream("/oracle/sysman/vbo/vboe/repmgr/lmviewer.sql")
                                   .readAllBytes(), StandardCharsets.UTF_8);
      // Strips each comment from "--" to the end of its line, then splits on semicolons and runs
      // each non-blank piece as its own statement.
      for (String ddl : script.replaceAll("--[^\n]*", "").split(";"))
        if (ddl.trim().length() > 0)
          s.executeDDL(ddl);
    }
    finally
    {
      // The session is closed before the page is built; the server reaches the repository through
      // the credentials instead.
      s.close();
    }
    VboDBServerTemp server = new VboDBServerTemp();
    server.setRepositoryCredentials(creds);
    // An id of -1, set and then passed to init, is the state the page is built on.
    SearchObject search = (SearchObject)server.getExistingObject("oracle.sysman.vbo.lmviewer.SearchObject", creds, "", 0);
    search.setSearchObjectId(-1);
    search.init(-1);
    SearchObjectPage0 page = new SearchObjectPage0(search);
    page.onCreatePage();
    return page;
  }

  /**
   * A matching field that is also a container is searched inside as well.
   */
  private static void collectFields(Container c, List<Component> fields)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof NumberTextField || child instanceof DateEditor)
        fields.add(child);
      if (child instanceof Container)
        collectFields((Container)child, fields);
    }
  }

  private static LWCheckbox find(List<LWCheckbox> boxes, String label)
  {
    // If labels repeat, the last match wins.
    LWCheckbox found = null;
    for (LWCheckbox b : boxes)
      if (label.equals(b.getLabel()))
        found = b;
    // When nothing matches, this compares the label with null, so the failure message names the
    // missing label.
    assertEquals(label, (found == null) ? null : found.getLabel());
    return found;
  }

  /**
   * Uses the same depth-first walk as collectFields, but gathers checkboxes.
   */
  private static void collect(Container c, List<LWCheckbox> boxes)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof LWCheckbox)
        boxes.add((LWCheckbox)child);
      if (child instanceof Container)
        collect((Container)child, boxes);
    }
  }
}
