package oracle.sysman.vd.sqlPerf;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.Locale;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The explain's session changes: an outline category applied for the explain is taken back from
 * the session afterwards, so its later statements use no stored outlines.
 */
class QualifiedUserTest
{
  /** The databases of the test's temporary folder are shut down before JUnit deletes it. */
  @AfterEach
  void shutDown() throws Exception
  {
    OracleDriver.shutdown(System.getProperty(OracleDriver.DIR_PROPERTY));
  }

  @Test
  void revokeTurnsStoredOutlinesOffAgain(@TempDir Path dir) throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, dir.toString());
    FeatureDeterminant detr = new FeatureDeterminant(null,
      new VxxTargetCredentials("SYSTEM", "MANAGER", "orcl", "NORMAL", Locale.getDefault().toString()));
    VdbTransactionSession session = detr.getSession();
    try
    {
      QualifiedUser user = new QualifiedUser(null);
      user.setCategory("CAT1");
      user.applySessionChanges(detr);
      assertEquals("CAT1", session.executeQuery("SELECT @USE_STORED_OUTLINES FROM DUAL")[0][0]);

      user.revokeSessionChanges(detr);
      assertEquals("FALSE",
        session.executeQuery("SELECT @USE_STORED_OUTLINES FROM DUAL")[0][0].toUpperCase(Locale.ENGLISH));
    }
    finally
    {
      detr.putSession(session);
    }
  }
}
