/*
 * Sets up a CITY table and a SALES fact table whose CITY_ID references it, plus a dimension GEO on
 * CITY. It then asks the advisor object for materialized view recommendations over SALES. The
 * recommendations are written to an ORB output stream with the sequence helper and read back from
 * that stream's input side, as they would travel to the console. The copy must hold one
 * recommendation with the same query text and an empty where clause. The session is closed in
 * finally.
 */
package oracle.sysman.vbo.vbos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.recommendSeqHelper;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoEMORB;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.portable.OutputStream;

/**
 * The Summary Advisor's recommendations over a fact table with a foreign key to a dimension's
 * table, as the management server's advisor object works them out and sends them to the console
 * over the process ORB.
 */
class VbosSummaryAdvisorTest
{
  @TempDir
  static Path s_dir;

  private static VxxTargetCredentials creds()
  {
    return new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  @Test
  void recommendationsCrossTheOrb() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      s.executeDDL("CREATE TABLE SYSTEM.CITY (CITY_ID NUMBER PRIMARY KEY)");
      s.executeDDL("CREATE TABLE SYSTEM.SALES (CITY_ID NUMBER REFERENCES SYSTEM.CITY (CITY_ID), AMOUNT NUMBER)");
      s.executeDDL("CREATE DIMENSION SYSTEM.GEO LEVEL CITY IS SYSTEM.CITY.CITY_ID");

      VbosSummaryAdvisor advisor = (VbosSummaryAdvisor)new VboDBServerTemp()
        .getObjectForCreate("oracle.sysman.vbo.vbos.VbosSummaryAdvisor", creds());
      // The fact table list holds only SYSTEM.SALES, and the id comes fresh from the advisor's
      // createID.
      VbosSumAdvRecommend[] recs = advisor.recommendMView(new String[] {"SYSTEM.SALES"}, "-1", null, 0, false, 0, 0,
                                                          advisor.createID(), null, "", "");
      // A CORBA OutputStream can hand back an input stream over what was written, so the round
      // trip needs no remote call.
      OutputStream out = (OutputStream)VxxoEMORB.getDefaultORB().create_output_stream();
      recommendSeqHelper.write(out, recs);
      VbosSumAdvRecommend[] sent = recommendSeqHelper.read(out.create_input_stream());

      assertEquals(1, sent.length);
      assertEquals(recs[0].queryText, sent[0].queryText);
      // After the round trip, the where clause is expected to be an empty string, not null.
      assertEquals("", sent[0].whereClause);
    }
    finally
    {
      s.close();
    }
  }
}
