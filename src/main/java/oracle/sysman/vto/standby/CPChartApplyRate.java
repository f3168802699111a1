/*
 * Charts how much archived redo each standby applied between two samples, as a count of log
 * sequences or as megabytes. The constructor records whether MB mode was chosen and sizes prevVal
 * to the instance list. Each collectData call reads every standby's latest applied sequence,
 * compares it with the value kept from the previous call and sends one row per instance. In MB
 * mode getAppliedSize turns the sequence range into a block total, using the page's shared
 * m_sizeInfo cache and querying the primary only when the cache lookup fails.
 */
package oracle.sysman.vto.standby;

import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CPChartApplyRate extends CPChart
{
  // log information
  private int[] prevVal;
  
  // sql to retrive the last applied log
  private static String lastApply_sql_LOGS = "/* OracleOEM */ select max(sequence#) from v$archived_log where applied='YES'";
  /**
   * Only a prefix: getAppliedSize appends the lower bound, sequenceNum and the upper bound, so
   * prevVal 100 and currentVal 105 select sequences 101 to 105 with their block counts.
   */
  private static String lastApply_sql_MB = "/* OracleOEM */ select sequence#,blocks from v$archived_log where dest_id=1 and sequence# > ";
  private static String sequenceNum = " and sequence# <= ";
  
  private static String logical_sql = "/* OracleOEM */ select max(sequence#) from DBA_LOGSTDBY_LOG where (next_change#-1) <= (select applied_scn from dba_logstdby_progress)";
  
  // variable: sql statement
  private String lastApply_sql;
  
  // sql to retrieve the block size for MB
  private static String size_sql = "/* OracleOEM */ select max(block_size) from v$archived_log where dest_id=1";
  // variable: block size
  private int size = 0;
  
  // boolean: true if MB, false if LOGS
  private boolean m_MB = false;
  
  public CPChartApplyRate( ConfigPerfPage page, String patternType, String siteName )
  {
    super(page);
    
    // set the sql statement
    if(patternType.equals(page.MB))
    {
      lastApply_sql = lastApply_sql_MB;
      // set this for use in collectData
      m_MB = true;
    }
    else
      lastApply_sql = lastApply_sql_LOGS;
    
    // format the label
    final String label_format = "(" + patternType + ")";
    
    String tmpstr = VxxUtil.stbyVtoMsgBundle.getMessage("3916",false);
    setChartLabel(tmpstr + " "+label_format);
    tmpstr = VxxUtil.stbyVtoMsgBundle.getMessage("4089",false);
    setClassLabel(tmpstr );
    tmpstr = VxxUtil.stbyVtoMsgBundle.getMessage("3723",false);
    setInstanceLabel(tmpstr);
    
    setNonDGDataSource(true);
    addProperty("CHART_TYPE", "BAR,PIE,TABLE,STRIP");
    addProperty("CHART_TYPE_DEFAULT", "STRIP");
    addProperty("CHART_ORIENT_DEFAULT", "VERTICAL");
    
    if(siteName == null)
    {
      addStandbyInstances(); 
    }
    else
    {
      addSingleStandbyInstance(siteName);
    }


    tmpstr = VxxUtil.stbyVtoMsgBundle.getMessage("4090",false);
    addResource(tmpstr+ " "+label_format);    

    try{
      int sz = 0;
      // prevVal gets one slot per instance, indexed in the order collectData walks getInstances(),
      // so slot j holds the previous sample of instance j; with no instances it stays null.
      final Vector instances = getInstances();
      if ( instances != null )
        sz = instances.size();
      if( sz > 0)
      {
        prevVal = new int[sz];

        for(int j = 0; j < sz; j++)
        {
          prevVal[j] = 0;
        }
      }
    }catch( Throwable t )
    {
      tmpstr = VxxUtil.stbyVtoMsgBundle.getMessage("4088",false);
      VtdUtil.displayErrorBox(t,tmpstr);
    }   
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

        // get current row data
        final VtdDataRow row = new VtdDataRow( getInstance() );

        // get the block size once
        if(size == 0)
          size = getIntValue(getPrimarySession(), size_sql);
        
        int tmpPrevVal = 0;
        
        // A value of zero or less is still stored in prevVal below, so the next sample also sends
        // zero instead of a jump from nothing.
        final int currentVal = getStandbyLogs(getInstance().getLabel());
        // only send a datarow if previous data recorded
        if (prevVal[j] > 0 && currentVal > 0 )
        {
          double columnHeight = 0;
          
          if(m_MB)
          {
            columnHeight = (double)getAppliedSize(getPrimarySession(), currentVal,prevVal[j]);            
            if( columnHeight > 0 )
            {
              // Blocks times block size gives bytes, then MB rounded to two decimals: 20480 blocks
              // of 512 bytes is 10485760 bytes, which is 10.0 MB.
              columnHeight *= size;
              columnHeight = columnHeight / 1024 / 1024;
              columnHeight = Math.rint(columnHeight*100.0)/100.0;  
            }
          }
          else
          {
            // The number of sequences applied since the last sample, e.g. 57 after 54 gives 3; a
            // drop gives a negative height, which is sent as zero.
            columnHeight = currentVal - prevVal[j];
          }
          
          if( columnHeight > 0 )
          {
            row.setResource( new Double(columnHeight) );
          }
          else
          {
            row.setResource( new Integer(0) );             
          }
        }
        else
        {
          // if first time here: assign zero to data row
          row.setResource( new Integer(0) );
        }

        // data send to display
        prevVal[j] = currentVal;
        sendData(row);
      }
    }
    catch( Throwable t )
    {
      // Any failure for any instance ends this sample, shows an error box and returns false, which
      // makes CPChartCollector leave its loop.
      String tmpstr = VxxUtil.stbyVtoMsgBundle.getMessage("4088",false);
      VtdUtil.displayErrorBox(t,tmpstr);

      bContinue = false;
    }

    return bContinue;
  }

  // get the accurate sequence size          
  private int getAppliedSize( VdbIDLSession session, int currentVal, int prevVal )
  {
    int aSize=0;

    String sql = lastApply_sql_MB + prevVal + sequenceNum + currentVal;
    
    if( currentVal == prevVal )
        return aSize;
    
    // The page's cached sizes are tried first; the query below runs only when that lookup gives
    // -1, and aSize keeps that -1 if the query cannot replace it.
    aSize = m_page.getTotalSize(currentVal, prevVal);
    
    if(aSize != -1)           // -1: no sequence found for prevVal + 1 to the currentVal inclusive
    {
      return aSize;
    }

    VxxtTRACE.out("CPChartApplyRate.getAppliedSize: SQL: " + sql);

    // With a null session no query runs and the -1 from the cache lookup is returned, so the
    // caller sends a zero row.
    if( session != null )
    {
      try
      {
        // Create resultset to store returned data
        final VdbStringResultSet resultSet = new VdbStringResultSet(session.executeQuery(sql));
        final int numRows = resultSet.getNumRows();

        if( numRows != 0 )
        {
          for (int row = 0; row < numRows; row++)
          {
            String seq = resultSet.getItem(row, 0);
            String size = resultSet.getItem(row, 1);

            VxxtTRACE.out("CPChartApplyRate.getAppliedSize: "+seq+": size: " + size );

            seq = seq.trim();
            size = size.trim();

            if( seq != null && seq.length() > 0  )
            {
              // The cache maps a sequence string to its block-count string; a differing count from
              // the database replaces the stored one and is traced.
              String keeped = (String)m_page.m_sizeInfo.get(seq);

              if( keeped == null)
              {
                m_page.m_sizeInfo.put(seq,size);
              }
              else
              {
                if(!keeped.equals(size))
                {
                  m_page.m_sizeInfo.put(seq,size);
                  
                  VxxtTRACE.out( "CPChartApplyRate:getAppliedSize: "+"putting new size : " + size + " : ORIGINAL SIZE is different: " + keeped  );
                }
              }
            }
            else
            {
              VxxtTRACE.out( "CPChartApplyRate:getAppliedSize: " + sql + ": NO VALUE!!!");
            }
          }
          // Recomputed from the cache now that the returned rows are stored; it can still be -1 if
          // some sequence in the range was not returned.
          aSize = m_page.getTotalSize(currentVal, prevVal);            
        }
        else
        {
          VxxtTRACE.out( "CPChartApplyRate:getAppliedSize1: " + sql + ": NO VALUE!!!");    
          // No archived rows in the range counts as nothing applied.
          aSize = 0;
        }
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out( "CPChartApplyRate:getAppliedSize: " + "Lost Connection " + sql + ": " + e );
        endCollectionError(e);     
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out( "CPChartApplyRate:getAppliedSize: " + "SQL Exception " + sql + ": " + e );
        // SQL error 235 does not end collection; aSize is still the -1 from the cache lookup, so
        // the caller sends a zero row for this sample.
        if( e.oracleError != 235 )
          endCollectionError(e);     
      }
    }
    return aSize;    
  }
}
