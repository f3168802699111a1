package oracle.sysman.vbo.vboi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The statements the current configuration runs for a changed parameter: text parameters (as
 * VboiInitParamCategory lists them) are quoted item by item, others are set as they are.
 */
class VboiInitParamCurConfigImplTest
{
  @Test
  void alterSystemQuotesTextParameters()
  {
    assertTrue(VboiInitParamCurConfigImpl.isQuoted("LOG_ARCHIVE_DEST_1"));
    assertFalse(VboiInitParamCurConfigImpl.isQuoted("processes"));
    assertEquals("ALTER SYSTEM SET processes = 200", VboiInitParamCurConfigImpl.alterSystemSQL("processes", " 200 "));
    assertEquals("ALTER SYSTEM SET control_files = '/u01/c1.ctl', '/u02/c2.ctl'",
                 VboiInitParamCurConfigImpl.alterSystemSQL("control_files", "/u01/c1.ctl,/u02/c2.ctl"));
    assertEquals("ALTER SYSTEM SET db_domain = 'it''s'", VboiInitParamCurConfigImpl.alterSystemSQL("db_domain", "it's"));
    assertEquals("ALTER SYSTEM SET dispatchers = '(PROTOCOL=TCP)'",
                 VboiInitParamCurConfigImpl.alterSystemSQL("dispatchers", "'(PROTOCOL=TCP)'"));
    assertEquals("ALTER SYSTEM SET log_archive_dest = ''", VboiInitParamCurConfigImpl.alterSystemSQL("log_archive_dest", ""));
  }
}
