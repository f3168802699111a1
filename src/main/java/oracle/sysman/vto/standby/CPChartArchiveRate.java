package oracle.sysman.vto.standby;

import java.util.Vector;

import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Archive rate on the primary. LOGS mode plots the change in the highest archived sequence. MB
 * mode plots the change in the cumulative 'redo size' statistic, which is in bytes.
 */
public class CPChartArchiveRate extends CPChart
{
  // log information
  private double previous = 0;

  // sql to retrieve the last archived log
  private static String lastArchive_sql_LOGS = "/* OracleOEM */ select max(sequence#) from v$archived_log where archived='YES'";
  private static String lastArchive_sql_MB = "/* OracleOEM */ select value from v$sysstat where name = 'redo size'";
  
  private String lastArchive_sql;

  // boolean: true if MB, false if LOGS
  private boolean m_MB = false;

  public CPChartArchiveRate( ConfigPerfPage page, String patternType )
  {
    super(page);

    // set the sql statement
    if(patternType.equals(page.MB))
    {
      lastArchive_sql = lastArchive_sql_MB;
      // set this for use in collectData
      m_MB = true;
    }
    else
      lastArchive_sql = lastArchive_sql_LOGS;

    // format the label
    final String label_format = "(" + patternType + ")";


    String tmpstr = VxxUtil.stbyVtoMsgBundle.getMessage("3915",false);
    setChartLabel(tmpstr + " "+label_format);
    tmpstr = VxxUtil.stbyVtoMsgBundle.getMessage("4089",false);
    setClassLabel(tmpstr );
    tmpstr = VxxUtil.stbyVtoMsgBundle.getMessage("3723",false);
    setInstanceLabel(tmpstr);

    setNonDGDataSource(true);
    addProperty("CHART_TYPE", "BAR,PIE,TABLE,STRIP");
    addProperty("CHART_TYPE_DEFAULT", "STRIP");
    addProperty("CHART_ORIENT_DEFAULT", "VERTICAL");

    addPrimaryInstance();

    tmpstr = VxxUtil.stbyVtoMsgBundle.getMessage("4090",false);
    addResource(tmpstr+ " "+label_format);    
  }
  
  // Overiding CPChart.collectData( ... )
  @Override
  public boolean collectData()
  {
    boolean bContinue = true;
    
    try
    {
      double value;
      final Vector instances = getInstances();

      for( int j = 0; j < getInstances().size(); j++ )
      {
        // set the current instance being plotted to the j'th instance
        setInstance( (VtdInstance)instances.elementAt(j) );

        // The value is always read through the primary session, whatever instance is current.
        final VtdDataRow row = new VtdDataRow( getInstance() );

        // data collection
        value = getDValue( getPrimarySession(), lastArchive_sql);

        // compare current to previous data
        if( previous > 0)
        {
          // create column for instance
          double columnHeight = 0;
          if( m_MB )                  // value gets the vale in bytes
          {
            // For example, 5000000 more bytes than the last sample gives 4.768... MB, plotted as
            // 4.77.
            columnHeight = (value-previous)/1024/1024;
            columnHeight = Math.rint(columnHeight*100.0)/100.0;  
          }
          else               // redoLog gets the value in a number
          {
            columnHeight = value - previous;
          }

          // data send to display
          if( columnHeight >= 0 )
            row.setResource(new Double(columnHeight));
          else
          {
            // A decrease skips this sample without sending a row. The new value becomes the
            // baseline that later samples are compared with.
            VxxtTRACE.out( "CPChartArchiveRate: Unknown value" );
            previous = value;
            return true;
          }
        }
        else
        {
          // if first time here: assign zero to data row
          row.setResource( new Integer(0) );
        }
        
        // previous is a single value, not one per instance. It matches the one primary instance
        // added in the constructor.
        previous = value;
        sendData(row); 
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
