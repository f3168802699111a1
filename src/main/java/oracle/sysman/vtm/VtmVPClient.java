/*
 * Receives DG data callbacks as a VtdClient, buffers the rows of each sample and passes complete
 * samples to the chart data listener. When a sample counts as complete depends on the DG version.
 * From 8160 on, each end of variable data message completes a sample. Before 8160, a sample
 * completes either when the expected number of instance rows has arrived or when the expected
 * number of end messages has arrived. When 5 or more callbacks are pending, the sample is dropped
 * and an interval exceeded notice is sent once, until data is delivered again. Without a listener,
 * data, errors and status are ignored.
 */
package oracle.sysman.vtm;

import java.io.FileOutputStream;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdBadDataException;
import oracle.sysman.vtd.VtdCallbackStatus;
import oracle.sysman.vtd.VtdClient;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLabelList;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmVPClient implements VtdClient {
    VtmChartDataListener m_dataListener   = null;
    VtmRecDataListener m_recDataListener  = null;
    /**
     * Holds the rows of the sample in progress; sampleComplete replaces it with a new Vector, so
     * the listener keeps the one it was given.
     */
    Vector     m_rows       = null;
    int        m_expinstcount = 0;  // expected number of instances per sample
    int        m_instcount    = 0;  // number of instances received in the current sample
    int        m_resourceCount = 0;
    FileOutputStream m_fileOut = null;
    /**
     * Limits interval exceeded notices to one per run of overloaded samples.
     */
    boolean    m_exceededNotified = false;
    private int m_expEndVarData = 1;   // Num. expected End Var Data messages
    private int m_curEndVarData = 0;   // Num. received End Var Data messages
    /**
     * Chooses how a sample is completed, with 8160 as the threshold; fixed by the constructor.
     */
    private int m_dgVersion = 0;


    public VtmVPClient(int dgVersion) {
       m_rows = new Vector();
       m_dgVersion = dgVersion;
    }
    
    // --- this function handles recording duration of sample synchronizing
    public void setRecDataListener( VtmRecDataListener l)
    {
       m_recDataListener = l;
    }
   
    // --- this part sets the instance count that this view will handle for each iteration
    public void setExpInstCount(int count)
    {
       m_expinstcount = count;
    }
    
    public int getExpInstCount()
    {
       return m_expinstcount;
    }
   
   
    // --------------------------------------------------------------------- //
    // methods : implemented VtdClient interface
    // -------------------------------------------------------------------- //
    public void OnVarLabel ( VtdLabelList labels)
    {
       // Locks on this, like the data and end methods, so label updates do not interleave with
       // sample handling.
       synchronized(this)
       {
          Vector vtmLabels = labels.Labels();
      
          if (Vtd.CHTDEBUG)
          {
             Vtd.CHTTRACE("onvarlabel "+vtmLabels.size());
             Vtd.CHTTRACE("    "+vtmLabels);
          }

          if (m_dataListener != null)
          {
             m_dataListener.processNewLabels( labels );
          }
       }
    }

    // --------------------------------------------------------------------- //
    public void OnVarData( VtdDataRow data, int count )
    {
       if ( Vtd.CHTDEBUG )
       {
          if ( data != null )
             data.dump();
          Vtd.CHTTRACE("expected inst count "+m_expinstcount + " cur instcount "+m_instcount);
       }

       // A null row shows an error and leaves the buffered rows and counts unchanged.
       if ( data == null )
       {
          VtdUtil.displayErrorBox( VtmMessage.formatMessage( "0044" ));
          return;
       }


       synchronized( this )
       {
          m_rows.addElement( data );
         
          m_instcount++;
      
          // Example before 8160 with an expected count of 3: the third row completes the sample.
          // With an expected count of 0 the test never holds, because the count is at least 1
          // here, so only the end message path flushes rows.
          if (m_instcount == m_expinstcount)
          {
             // DG versions before 8160 don't signal the end of each sample;
             // detect it by counting the instances collected.
             if (m_dgVersion < 8160)
                sampleComplete(count, 0);
         }
      }
   }

    // -------------------------------------------------------------------- //
   public void sampleComplete( int count, long dgsampletime )
   {
      if ( Vtd.CHTDEBUG )
         Vtd.CHTTRACE(this+" sample complete "+count);
         
      if ( m_dataListener != null )
      {
         // fewer than 5 pending callbacks: deliver the data
         if (count < 5)
         {
            m_dataListener.processNewData( m_rows, dgsampletime );
            m_exceededNotified = false;   
         }
         else
         {
            if ( Vtd.CHTDEBUG )
               Vtd.CHTTRACE( this+"Client interval exceeded, pending = "+count);
   
            if(!m_exceededNotified)
            {
               // The pending count is passed negated, so 7 pending calls report -7. The flag is
               // cleared only when data is delivered again.
               OnIntervalExceeded(count*-1);
               m_exceededNotified = true;
            }
         }
      }

      // --- common functionality
      m_instcount = 0;
      // Rows and the instance count are reset whether the sample was delivered or dropped, so a
      // dropped sample's rows are discarded.
      m_rows = new Vector();
      
      // The recording duration is updated after every completed sample, including dropped ones.
      if (m_recDataListener != null)
         m_recDataListener.updateDuration();
   }

    // --------------------------------------------------------------------- //
    public void OnEndVarData( int count, long dgsampletime )
    {
          synchronized( this )
          {
              // From DG 8160 on, each end of variable data completes a sample.
              if (m_dgVersion >= 8160)
              {
                  sampleComplete(count, dgsampletime);
              }
              // Earlier DG versions: wait for the expected number of
              // end of variable data messages before completing the sample.
              else
              {
                  // With the default expected count of 1, every message completes a sample. With
                  // 2, the first message raises the count to 1, and the second completes the
                  // sample and resets the count to 0.
                  m_curEndVarData++;
                if ( m_curEndVarData == m_expEndVarData )
                {
             sampleComplete( count, dgsampletime );     
                    m_curEndVarData = 0;
                }
             }
          }
    }


    // ---------------------------------------------------------
    public void OnEndOfStream()
    {
         // Only reports the end; buffered rows and counts are left as they are.
         VtdUtil.displayErrorBox( VtmMessage.formatMessage( "3006" ));
    }

    // ---------------------------------------------------------
    public void OnError( VtdException ex )
    {
        // Errors are dropped when no listener is set.
        if ( m_dataListener != null )
        {
            m_dataListener.handleError( ex );
        }
    }

    // ---------------------------------------------------------
    public void OnBadData( VtdBadDataException ex )
   {
       if ( m_dataListener != null )
         m_dataListener.handleBadData( ex );
   }

   // ----------------------------------------------------------
   public void setDataListener( VtmChartDataListener listener )
   {
        m_dataListener = listener;
   }
   // ----------------------------------------------------------
   public void OnIntervalExceeded( int count )
   {
       if ( m_dataListener != null )
       {
           if ( Vtd.CHTDEBUG )
              Vtd.CHTTRACE("Interval exceeded callback "+count);

           m_dataListener.OnIntervalExceeded( count );
       }
   }
   // ----------------------------------------------------------
   public void OnCallbackStatus( VtdCallbackStatus status )
   {
       if ( m_dataListener != null )
       {        
           if ( Vtd.CHTDEBUG )
              Vtd.CHTTRACE("Callback completed");
              
           m_dataListener.OnCallbackStatus( status );
       }
   }
   
    public void setResourceCount( int count )
    {
        m_resourceCount = count;
    }
    
    public int getResourceCount( )
    {
        return m_resourceCount;
    }
    
    public void setExpEndVarDataCount( int expEvd )
    {
      // Used only on the pre-8160 path in OnEndVarData.
      m_expEndVarData = expEvd;
    }

    public FileOutputStream getFileStream( )
    {
        return m_fileOut;
    }
    
    public void setFileStream ( FileOutputStream file )
    {
        // Only stored here and returned by getFileStream; nothing in this class writes to it.
        m_fileOut = file;
    }

}
