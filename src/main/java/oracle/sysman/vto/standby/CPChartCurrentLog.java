/*
 * Tables the latest log sequence for every instance in the configuration. The primary's row comes
 * from getPrimaryLogs less one, and each standby's row comes from getStandbyLogs. Each collectData
 * call sends one row per instance; any failure shows an error box and returns false, which stops
 * the chart's collector.
 */
package oracle.sysman.vto.standby;

import java.util.Vector;

import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CPChartCurrentLog extends CPChart
{
  private static Boolean m_multipleSamples = Boolean.TRUE;

  // sql to retrive the last log applied, archived and logical
  private static String physical_sql = "/* OracleOEM */ select max(sequence#) from v$archived_log where applied='YES'";
  private static String current_sql = "/* OracleOEM */ select max(sequence#) from v$archived_log where archived='YES'";
  
  private static String logical_sql = "/* OracleOEM */ select max(sequence#) from DBA_LOGSTDBY_LOG where (next_change#-1) <= (select applied_scn from dba_logstdby_progress)";  
  
  private int m_numLogs;
  private String m_logTime;

  public CPChartCurrentLog( ConfigPerfPage page )
  {
    super(page);
          
    setChartLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3917",false)
                  +VxxUtil.stbyVtoMsgBundle.getMessage("4091",false));
    setClassLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4089",false));
    setInstanceLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3723",false));

    setNonDGDataSource(true);
    addProperty("CHART_TYPE", "TABLE");
    addProperty("CHART_TYPE_DEFAULT", "TABLE");
    addProperty("CHART_ORIENT_DEFAULT", "VERTICAL");
        
    addAllInstances();
       
    addResource(VxxUtil.stbyVtoMsgBundle.getMessage("4092",false));    
  }
  
  // Overiding CPChart.collectData( ... )
  @Override
  public boolean collectData()
  {
    boolean bContinue = true;    
    
    try
    {
      final Vector instances = getInstances();
       
      for( int j = 0; j < instances.size(); j++ )
      {
        setInstance( (VtdInstance)instances.elementAt(j) );
        final VtdDataRow row = new VtdDataRow( getInstance() );
          
        int numLogs = 0;
        // the primary reports its current log, a standby its last applied log
        if (m_primaryName.equals(getInstance().getLabel()))
        {
          numLogs = getPrimaryLogs();
          // Lowered by one, so a primary result of 0 becomes -1 and goes to the branch that sends
          // the row without a value.
          numLogs--;
        }
        else
        {
          numLogs = getStandbyLogs(getInstance().getLabel());
        }
        if (numLogs >= 0)
        {
          row.setResource( new Integer( numLogs ) );
          sendData(row);
        }
        else
        {
          // A negative count still sends the row, only with no resource value set.
          VxxtTRACE.out( "CPChartCurrentLog: NO SENDDATA *******");
          sendData(row);
        }
      }
    }
    catch( Throwable t )
    {
      String tmpstr = VxxUtil.stbyVtoMsgBundle.getMessage("4088",false);
      VtdUtil.displayErrorBox(t,tmpstr);
      bContinue = false;
    }
    return bContinue;
  }
}
