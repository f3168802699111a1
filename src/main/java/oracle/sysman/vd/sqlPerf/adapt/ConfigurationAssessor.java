package oracle.sysman.vd.sqlPerf.adapt;

import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionSession;

/**
 * This class reads database configuration settings and can veto features based on them.
 */
class ConfigurationAssessor implements FeatureVetoer
{
  /**
   * These defaults remain for any value not read because of a VdbSQLException.
   */
  private String m_compatibleVersion    = ""; 
  private String m_optimizerMode        = "";
  private String m_databaseProductName  = "Oracle";


  /** 
   * Prevent instantiation without a database connection. 
   */
  private ConfigurationAssessor()
  {
  }

  ConfigurationAssessor(VdbTransactionSession conn) throws SystemException
  {
    // Get the database compatible version and store.
    try
    {
      // All three reads share one try. Example: if reading optimizer_mode fails, the compatible
      // version is kept and the product name stays "Oracle".
      m_compatibleVersion = conn.getDatabaseCompatibleVersion();
      m_optimizerMode = conn.getDatabaseParameter("optimizer_mode");
      m_databaseProductName = conn.getDatabaseProductName();
    }
    catch (VdbLostConnectionException e)
    {
      // A lost connection aborts construction. SQL errors are only traced.
      throw new SystemException(1501, 
                                e.oracleError, "");
    }
    catch (VdbSQLException e)
    {
      if (TraceUtility.ON)
        TraceUtility.debug("unable to get COMPATIBLE VERSION, OPTIMIZER MODE, and DATABASE PRODUCT");
    }

    if (TraceUtility.ON)
      TraceUtility.debug("COMPATIBLE: " + m_compatibleVersion + 
                         ", OPTIMIZER_MODE: " + m_optimizerMode + 
                         ", PRODUCT: " + m_databaseProductName);
  }
  

  //
  // Accessors
  //
  String getCompatibleVersion()
  {
    return m_compatibleVersion;
  }

  String getOptimizerMode()
  {
    return m_optimizerMode;
  }

  String getDatabaseProductName()
  {
    return m_databaseProductName;
  }
  
  //
  // FeatureVetoer implementation, allowing for this 
  // to be easily plugged in as a FeatureVetoer.
  //
  public boolean vetoFeature(VetoableFeature feature)
  {
    boolean xVeto = false;

    // There are no cases, so xVeto stays false and the trace below never runs.
    switch (feature.getId())
    {
    // As yet, no features are vetoed due to the instance compatible version setting itself.
    default:
      break;
    }

    // Trace the veto decision.
    if (xVeto)
    {
      TraceUtility.debug("Vetoing feature [" + feature.getId() + 
                         "] due to instance parameter compatible setting " + 
                         m_compatibleVersion + ".");
    }

    return xVeto;
  }
}
