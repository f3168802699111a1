/*
 * Creates a new materialized view item with its backend object, sets a start date on the Refresh
 * page's date editor on the event thread, and checks that the backend holds a to_date expression.
 * The expected text is built from the object's own timestamp format, so the test does not depend
 * on the session's NLS settings.
 */
package oracle.sysman.vto.vtol;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.EventQueue;
import java.nio.file.Path;
import java.util.Calendar;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Refresh page of a new materialized view: a start date chosen in its date editor is kept
 * on the object, in the database's timestamp format.
 */
class VtolOneSnapshotItemRefreshPageTest
{
  @TempDir
  static Path s_dir;

  @Test
  void startDateChosenInTheEditorIsKept() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VtolOneSnapshotItem item = new VtolOneSnapshotItem(
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US"), new VboDBServerTemp());
    VbolOneSnapshotItem obj = VbolOneSnapshotItemHelper.narrow(item.getBackendObj());
    VtolOneSnapshotItemRefreshPage page = new VtolOneSnapshotItemRefreshPage(obj, item);
    Calendar start = Calendar.getInstance();
    // Calendar.set leaves the milliseconds from getInstance in place, but the expected string is
    // formatted from this same Date, so both sides agree.
    start.set(2026, Calendar.DECEMBER, 19, 22, 55, 47);
    // invokeAndWait blocks until the page work is finished on the event thread, so the reads below
    // see the value that setStartDate stored.
    EventQueue.invokeAndWait(() -> {
      page.onCreatePage();
      // The editor is filled directly, and setStartDate then copies it to the object.
      page._startDateEditor.setDate(start.getTime());
      page.setStartDate();
    });

    String format = obj.getNLSTimestampFormat();
    String date = new oracle.sysman.dateFormat.OracleDateFormat(format).format(start.getTime());
    // With format F and formatted date D, the expected value is to_date('D','F').
    assertEquals("to_date('" + date + "','" + format + "')", obj.getStartDate());
  }
}
