/*
 * Records chart runtime data to a file of serialized objects, plays such a file back through a
 * reader, and keeps a repository index of recordings for each chart definition. startRecording
 * writes the master chart and then each top-level chart runtime. It hands the open file stream to
 * the client of every non-group chart and registers the recording. stopRecording detaches those
 * clients, closes the file and marks the repository row finished. For playback, getChartList must
 * run first: it reads the objects back in the same order and fills the flattened list of non-group
 * charts, which startPlayback pairs by position with the supplied clients. The other repository
 * methods list or remove rows keyed by service, class, owner and file path.
 */
package oracle.sysman.vtd;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdRecording
  {
    /**
     * Used in the playback reader name "PB[label]" and stored as RECORDING_NAME in the repository.
     */
    private String                m_label;
    /**
     * Path of the recording file, written by startRecording and read by getChartList. It is also
     * the FILE_PATH key that updReposFinishedStat uses to find the repository row.
     */
    private String                m_filename;
    private String                m_recordingClass; // Used for the repository
    /**
     * Interval given at construction; it is stored in the repository and restored by
     * resumeNormalPlayback after a fast-forward.
     */
    private int                   m_interval;
    private VtdService            m_service;
    /**
     * Written first to the recording file and read first back from it. During playback its
     * isChartGroup result decides how many runtimes getChartList reads.
     */
    private VtdChart              m_masterChart;
    /**
     * Set by startRecording and stored in the repository as milliseconds since the epoch.
     */
    private Date                  m_startTime;
    /**
     * Stays -1 until addReposChart sets it to the found or newly created REF_ID.
     */
    private int                   m_chartRefId    = -1;
    /**
     * While true, the next getChartList deserializes the master chart and runtimes. It is cleared
     * on the first load and set again by resetPlayback.
     */
    private boolean               m_firstTime     = true;
    /**
     * Set by resetPlayback and cleared by the next startPlayback.
     */
    private boolean               m_resetPlayback = false;
    private VtdSession            m_session;
    /**
     * Top-level runtimes in the order they are written to, or read from, the file.
     */
    private Vector                m_charts; // Vector of VtdChartRuntime
    private Vector                m_clients;
    /**
     * Open only between startRecording and stopRecording. It is also handed to each non-group
     * chart client through setFileStream.
     */
    private FileOutputStream      m_fileOut;
    /**
     * Reopened on every getChartList call and passed to the playback reader.
     */
    private FileInputStream       m_fileIn;
    private ObjectOutputStream    m_objectOut;
    private VtdObjectInputStream  m_objectIn;
    /**
     * Created by startPlayback. ffwdPlayback, resumeNormalPlayback, pausePlayback, resetPlayback
     * and setInterval dereference it, so they need startPlayback to have run first.
     */
    private VtdSvrInterface       m_reader;
    /**
     * Flattened list of the non-group runtimes found under m_charts; these are the charts that
     * receive the file stream or a playback client.
     */
    private Vector m_allCharts = null;

    /**
     * Finds an existing chart definition by all six keys. addReposChart treats a result of -1 as
     * no match.
     */
    static final String s_getChartDefnId =
                              "/* OracleOEM */ SELECT REF_ID FROM SMP_VTM_CHART_DEFN " +
                              "WHERE SERVICE_NAME = ? AND SERVICE_TYPE = ? AND CHART_NAME = ? " +
                              "AND CLASS_NAME = ? AND CARTRIDGE_NAME = ? AND OWNER_NAME = ?"; 

    static final String s_getNextChartId =
                              "/* OracleOEM */ SELECT SMP_VTM_CHART_DEFN_SEQ.NEXTVAL FROM DUAL";

    static final String s_addChartDefn =
                              "/* OracleOEM */ INSERT INTO SMP_VTM_CHART_DEFN(REF_ID, SERVICE_NAME, SERVICE_TYPE, " +
                                                                               "CHART_NAME, CLASS_NAME, CARTRIDGE_NAME, OWNER_NAME) " +
                              "VALUES( ?, ?, ?, ?, ?, ?, ? )";

    /**
     * STATUS and END_TIME start at 0; updReposFinishedStat later sets the status to 1 and fills in
     * the end time.
     */
    static final String s_addRecordingData =
                              "/* OracleOEM */ INSERT INTO SMP_VTM_RECORDING_DATA(CHART_REF_ID, START_TIME, " +
                                                                                   "FILE_PATH, STATUS, END_TIME, " +
                                                                                   "INTERVAL, RECORDING_NAME) " +
                              "VALUES( ?, ?, ?, 0, 0, ?, ? )";

    static final String s_selRecClasses =
                              "/* OracleOEM */ SELECT DISTINCT CLASS_NAME FROM SMP_VTM_CHART_DEFN " +
                              "WHERE SERVICE_NAME = ? AND SERVICE_TYPE = ? AND OWNER_NAME = ?";

    /**
     * Joins recording rows to the chart definitions that match service, type, class and owner.
     * getReposRecordings reads the seven columns by name.
     */
    static final String s_selRecordings =
                              "/* OracleOEM */ " +
                              "SELECT CHART_NAME, START_TIME, FILE_PATH, STATUS, END_TIME, INTERVAL, RECORDING_NAME " +
                              "FROM SMP_VTM_RECORDING_DATA, (SELECT CHART_NAME, REF_ID FROM SMP_VTM_CHART_DEFN " +
                                                            "WHERE SERVICE_NAME = ? AND SERVICE_TYPE = ? AND CLASS_NAME = ? AND OWNER_NAME = ?) " +
                              "WHERE REF_ID = CHART_REF_ID";


    static final String s_selRecServiceTypes =
                              "/* OracleOEM */ SELECT DISTINCT SERVICE_TYPE FROM SMP_VTM_CHART_DEFN WHERE OWNER_NAME = ?";

    static final String s_selRecServices =
                              "/* OracleOEM */ SELECT DISTINCT SERVICE_NAME FROM SMP_VTM_CHART_DEFN " +
                              "WHERE SERVICE_TYPE = ? AND OWNER_NAME = ?";

    /**
     * Keyed only by FILE_PATH, so every recording row with that path is updated.
     */
    static final String s_updRecording =
                              "/* OracleOEM */ UPDATE SMP_VTM_RECORDING_DATA SET STATUS = ?, END_TIME = ? WHERE FILE_PATH = ?";

    static final String s_getRecChartRefId =
                              "/* OracleOEM */ SELECT CHART_REF_ID FROM SMP_VTM_RECORDING_DATA WHERE FILE_PATH = ?";

    /**
     * removeReposRecording uses this count to decide whether a chart definition still has
     * recordings.
     */
    static final String s_getRecChartCnt =
                              "/* OracleOEM */ SELECT COUNT(*) FROM SMP_VTM_RECORDING_DATA WHERE CHART_REF_ID = ?";

    static final String s_remChart =
                              "/* OracleOEM */ DELETE FROM SMP_VTM_CHART_DEFN WHERE REF_ID = ?";

    static final String s_remRecording =
                              "/* OracleOEM */ DELETE FROM SMP_VTM_RECORDING_DATA WHERE FILE_PATH = ?";


    /**
     * Leaves label, filename and class null and the interval at 0. A filename must be set before
     * startRecording or getChartList, because both throw when it is null.
     */
    public VtdRecording() {
      this( null, null, 0, null );
    }

    /**
     * Only stores values and creates empty chart lists; no file or repository work happens until
     * recording or playback starts.
     */
    public VtdRecording( String label, String filename, int interval, String recordingClass ) {
      m_label          = label;
      m_filename       = filename;
      m_interval       = interval;
      m_recordingClass = recordingClass;
      m_charts         = new Vector();
      m_allCharts      = new Vector();
    }

    public void setLabel( String m_label ) {
      this.m_label = m_label;
    }
    public String getLabel() {
      return m_label;
    }

    public void setFilename( String filename ) {
      this.m_filename = filename;
    }
    public String getFilename() {
      return m_filename;
    }

    /**
     * Returns the same Vector this object fills, not a copy, so a caller's changes affect later
     * recording or playback.
     */
    public Vector getCharts() {
      return m_charts;
    }
    /**
     * Charts must be added before startRecording, which throws message 0045 when this list is
     * empty.
     */
    public void addChart( VtdChartRuntime cRT ) {
      m_charts.addElement( cRT );
    }

    public void startRecording( Date timeNow, VtdChart masterChart )
            throws VtdException {

      Vtd.TRACE( "VtdRecording.startRecording" );

      m_startTime = timeNow;
      m_masterChart = masterChart;
      // The service is reached through the master chart's class and cartridge; its name and type
      // become repository keys in addReposChart.
      m_service = m_masterChart.getClassV().getCartridge().getService();

      // Do some error checking
      // ----------------------
      if (m_charts.size() == 0 || m_filename == null) {
        // Both conditions are checked before any file is opened, so a failed check leaves no file
        // behind.
        throw new VtdException(new VtdError(3, VtdMsgStr.formatMessage("0045") ), true);
      }

      // Perform the start
      // -----------------
      try {
        // FileOutputStream(String) truncates an existing file at this path.
        m_fileOut    = new FileOutputStream( m_filename );
        m_objectOut  = new ObjectOutputStream( m_fileOut );
        // The master chart goes first and the runtimes follow in m_charts order, because
        // getChartList reads the master back first and then the runtimes in that order.
        m_objectOut.writeObject( m_masterChart );

        // Write object info to the file
        // -----------------------------
        Enumeration enumList = m_charts.elements();
        VtdChartRuntime myRT ;
        while ( enumList.hasMoreElements() ) {
          myRT = (VtdChartRuntime)enumList.nextElement();
          m_objectOut.writeObject( myRT );
        }

        m_objectOut.flush();
        } catch (Throwable t) {
        // On any failure the file is closed, ignoring close errors, and the cause text is placed
        // in message 0046.
        try { if ( m_fileOut != null ) m_fileOut.close(); } catch (Throwable t2) { }
        Object[] oaSubst = { t.toString() };
        throw new VtdException(new VtdError(3, VtdMsgStr.formatMessage("0046", oaSubst) ), true);
      }

      // Copies m_charts so the walk below can consume the work list without changing m_charts.
      Vector myRTList = new Vector( ) ;

      Enumeration eChartList = m_charts.elements( );
      while( eChartList.hasMoreElements() ) {
        myRTList.addElement( eChartList.nextElement( ) ) ;
      }

      // Breadth-first walk: a group chart appends its children to the end of the work list, and
      // any other chart gets the file stream and joins m_allCharts. Example: m_charts [G, A],
      // where group G holds [B, C], is visited as G, A, B, C, which gives m_allCharts [A, B, C].
      while( ! myRTList.isEmpty( ) ) {
        VtdChartRuntime myRT = (VtdChartRuntime)myRTList.firstElement( );
        myRTList.removeElementAt( 0 );
        VtdChartRuntime tmpChartRT = null;

        if( ( myRT.getChart( ) ).isChartGroup( ) ) {

          Vector tmpV = myRT.getGroupVtdChartRT( ) ;

          if( tmpV != null ) {

            Enumeration eDrild = tmpV.elements( );
            while( eDrild.hasMoreElements( ) ) {
              tmpChartRT = (VtdChartRuntime)eDrild.nextElement( );

              // Null entries in a group's child list are skipped here.
              if( tmpChartRT != null ) {
                myRTList.addElement( tmpChartRT ) ;
              }
            }

          }
        }
        else {
          // The client receives the raw FileOutputStream that m_objectOut wraps.
          myRT.getChartClient().setFileStream(m_fileOut);
          m_allCharts.addElement(myRT);
        }
      }

      // Place new recording into the repository
      // ---------------------------------------
      if ( VtdRepositorySession.isAvailable() ) {
        addReposRecording();
      }
    }

    public Date stopRecording( ) throws VtdException {

      // Needs a prior successful startRecording, since m_objectOut and m_fileOut are used without
      // null checks.
      Vtd.TRACE( "VtdRecording.stopRecording" );

      // Each client is detached before the stream it holds is closed below.
      Enumeration enumClients = m_allCharts.elements();
      while (enumClients.hasMoreElements()) {
        VtdChartRuntime myRT = (VtdChartRuntime) enumClients.nextElement();
        myRT.getChartClient().setFileStream( null );
      }

      // Close the file for recording
      // ----------------------------
      try {
        m_objectOut.flush();
        m_fileOut.flush();
        // Closing the ObjectOutputStream also closes the FileOutputStream it wraps.
        m_objectOut.close();
      } catch (Throwable t) {
        Object[] oaSubst = { t.toString() };
        throw new VtdException(new VtdError(3, VtdMsgStr.formatMessage("0047", oaSubst) ), true);
      }

      // The same instant is written as END_TIME and returned to the caller.
      Date timeNow = new Date();

      // Update the repository with the recording stopping time
      // ------------------------------------------------------
      if ( VtdRepositorySession.isAvailable() ) {
        updReposFinishedStat(timeNow);
      }

      return timeNow;
    }

    public VtdChart getMasterChart() throws VtdException {
      // Null until startRecording or getChartList has set it.
      return m_masterChart;
    }

    public Vector getChartList( ) throws VtdException {

      // Builds the playback state from the recording file and returns the top-level runtimes. Only
      // the first call after construction or resetPlayback deserializes objects; later calls only
      // reopen the input stream and return the cached m_charts.
      Vtd.TRACE( "VtdRecording.getChartList" );

      // ------------------
      // Do some checking
      // ------------------
      if (m_filename == null) {
        throw new VtdException( new VtdError(3, VtdMsgStr.formatMessage("0048") ), true );
      }

      // Perform the loading
      // -------------------
      try {
        // The previous input stream is closed before a new one is opened at the start of the file.
        if ( m_fileIn != null ) m_fileIn.close();
        m_fileIn = new FileInputStream( m_filename );
        if ( m_firstTime ) { // Only do when first loading a recording
          m_firstTime = false;
          try {
            // The stream is first built with false. On StreamCorruptedException the file is
            // reopened from the start and read again with true.
            m_objectIn   = new VtdObjectInputStream( m_fileIn, false );
            m_masterChart = (VtdChart) m_objectIn.readObject();
          }
          catch (StreamCorruptedException e) {
            Vtd.TRACE("  * Failed with StreamCorruptedException on non-default readObject");
            m_fileIn.close();
            m_fileIn = new FileInputStream( m_filename );
            m_objectIn   = new VtdObjectInputStream( m_fileIn, true );
            m_masterChart = (VtdChart) m_objectIn.readObject();
          }

          Vtd.TRACE("  * starting object deserialization");
          // One runtime is always read. It goes straight into m_allCharts only when the master is
          // not a group; for a group master the walk below fills m_allCharts instead.
          VtdChartRuntime myRT = (VtdChartRuntime) m_objectIn.readObject();
          m_charts.addElement( myRT ) ; // Place the child in the vector
          if( ! ( m_masterChart.isChartGroup( ) ) ) {
            m_allCharts.addElement( myRT ) ;
          }

          if( m_masterChart.isChartGroup( ) ) {
            Vector vecDrlDownCharts = m_masterChart.getDrilldowns( ) ;
            int numDrlDowns = vecDrlDownCharts.size( ) ;

            // The loop starts at 1 because one runtime has already been read. Example: a group
            // master with 3 drilldowns reads 2 more runtimes, so m_charts ends with 3 entries.
            for( int i = 1 ; i < numDrlDowns ; i++ ) {
              myRT = (VtdChartRuntime) m_objectIn.readObject() ;
              m_charts.addElement( myRT ) ; // Place the child in the vector
            }

            Vector myRTList = new Vector( ) ;

            Enumeration eChartList = m_charts.elements( );
            while( eChartList.hasMoreElements() ) {
              myRTList.addElement( eChartList.nextElement( ) ) ;
            }

            // Same breadth-first flattening as in startRecording, but leaf runtimes only join
            // m_allCharts and receive no stream.
            while( ! myRTList.isEmpty( ) ) {
              myRT = (VtdChartRuntime)myRTList.firstElement( );
              myRTList.removeElementAt( 0 );
              VtdChartRuntime tmpChartRT = null;

              if( ( myRT.getChart( ) ).isChartGroup( ) ) {

                Vector tmpV = myRT.getGroupVtdChartRT( ) ;

                if( tmpV != null ) {

                  Enumeration eDrild = tmpV.elements( );
                  while( eDrild.hasMoreElements( ) ) {
                    tmpChartRT = (VtdChartRuntime)eDrild.nextElement( );
                    myRTList.addElement( tmpChartRT ) ;
                  }

                }
              }
              else {
                m_allCharts.addElement( myRT ) ;
              }
            }

            Enumeration eRTList = m_allCharts.elements( );
            while( eRTList.hasMoreElements() ) {
              VtdChartRuntime myRTNew = (VtdChartRuntime)eRTList.nextElement();
              if( ( myRTNew.getChart( ) ).isChartGroup( ) ) {
                m_allCharts.removeElement( myRTNew ) ;
              }
            }
          }
        }
      } catch (Throwable t) {
        // Any failure, including a failed class cast or a read past the end, closes the input and
        // is reported as message 0049 with the cause text.
        try { if ( m_fileIn != null ) m_fileIn.close(); } catch (Throwable t2) { }
        Object[] oaSubst = { t.toString() };
        throw new VtdException(new VtdError(3, VtdMsgStr.formatMessage("0049", oaSubst) ), true);
      }

      return m_charts;
    }

    /**
     * Returns every non-group runtime under the given list, at any depth. The input's own entries
     * come first, followed by what each group contributes. Example: [G, A], where G holds [B, H]
     * and H holds [C]. The call for H yields [C]. The call for G builds [B, H, C] and drops H,
     * giving [B, C]. The top call builds [G, A, B, C] and drops G, giving [A, B, C].
     */
    public Vector getAllRT( Vector inputRTList ) throws VtdException {

      // A shallow clone, so the removals below never change the caller's Vector.
      Vector returnRTList = (Vector) inputRTList.clone( ) ;
      VtdChartRuntime myRT = null;
      Vector outputVector = null;

      Enumeration eList = inputRTList.elements( );
      while( eList.hasMoreElements( ) ) {

        myRT = (VtdChartRuntime)eList.nextElement( );

        if( ( myRT.getChart( ) ).isChartGroup( ) ) {

          Vector tmpVector = myRT.getGroupVtdChartRT( );
          // Recursion descends one group level per call; a group's children may themselves be
          // groups.
          outputVector = getAllRT( tmpVector ) ;

          Enumeration eAddList = outputVector.elements( );
          while( eAddList.hasMoreElements( ) ) {
            returnRTList.addElement( eAddList.nextElement( ) ) ;
          }
        }
      }

      // Walk backwards so removals do not skip elements
      for( int i = returnRTList.size( ) - 1 ; i >= 0 ; i-- ) {
        myRT = (VtdChartRuntime)returnRTList.elementAt( i );
        if( ( myRT.getChart( ) ).isChartGroup( ) ) {
          returnRTList.removeElementAt( i ) ;
        }
      }

      return returnRTList ;
    }

    public Vector getOtherRT( Vector inputRTList ) throws VtdException {

      Vector returnRTList = new Vector();
      VtdChartRuntime myRT = null;
      Vector outputVector = null;

      Enumeration eList = inputRTList.elements( );
      while( eList.hasMoreElements( ) ) {

        myRT = (VtdChartRuntime)eList.nextElement( );

        if( ( myRT.getChart( ) ).isChartGroup( ) ) {

          Vector tmpVector = myRT.getGroupVtdChartRT( );
          outputVector = getOtherRT( tmpVector ) ;

          Enumeration eAddList = outputVector.elements( );
          while( eAddList.hasMoreElements( ) ) {
            returnRTList.addElement( eAddList.nextElement( ) ) ;
          }
        }
      }

      return returnRTList ;
    }

    /**
     * Needs getChartList to have run first, because the pairing below uses m_allCharts, m_fileIn
     * and m_masterChart.
     */
    public void startPlayback( Vector clients ) throws VtdException {
      // Get the client - there must be enough clients
      // for every chart

      m_clients     = clients;
      Vector         chartList   = m_allCharts;
      VtdChartRuntime myRT        = null;

      // Exactly one client is required per leaf chart; any mismatch throws message 0050 before a
      // reader is created.
      if( clients.size() != chartList.size() ) {
        throw new VtdException(new VtdError(3, VtdMsgStr.formatMessage("0050") ), true);
      }

      // Create a server and add the clients
      // -----------------------------------
      String readerName = new String("PB[" + m_label + "]");
      // The reader is given the same input stream that getChartList opened, together with the
      // master chart's character encoding.
      m_reader = new VtdSvrInterface( readerName, m_fileIn, m_masterChart.getCharacterEncoding( ) ) ;

      Enumeration  cEnum        = chartList.elements();
      myRT         = null;
      VtdRequest    request;
      Enumeration  clEnum       = clients.elements();
      VtdClient    client;

      // Prepare the chart request to be executed
      // ----------------------------------------
      while( cEnum.hasMoreElements() && clEnum.hasMoreElements() ) {

        myRT          = (VtdChartRuntime) cEnum.nextElement();
        client       = (VtdClient)       clEnum.nextElement();

        request = new VtdRequest( myRT.getChartRequestId(), client );

        // Locks the reader's request list while the request is added.
        synchronized (m_reader.ReqList()) {
          m_reader.addRequest(request, true, null);
        }
      }

      // Execute the chart request(s)
      // ----------------------------
      m_reader.Interval( myRT.getChartInterval() );
      m_reader.start();

      if ( m_resetPlayback ) {
        m_resetPlayback = false;
      }
    }

    public void stopPlayback( ) throws VtdException {

      Vtd.TRACE( "VtdRecording.stopPlayback" );

      // Returns quietly if playback was never started.
      if ( m_reader == null )
        return;

      // The reader is stopped first; then the executor of each queued request is stopped.
      m_reader.StopPlayback( );
      VtdRequest rqTmp = null;
      Vector rqVector = m_reader.ReqList( );
      Enumeration eRQVector = rqVector.elements( );

      while( eRQVector.hasMoreElements( ) ) {
        rqTmp = (VtdRequest)eRQVector.nextElement( );
        rqTmp.stopExecutor( );
      }
    }

    public void ffwdPlayback( ) throws VtdException {

      Vtd.TRACE( "VtdRecording.ffwdPlayback" );

      // The interval is changed while the reader is paused and then resumed, the same sequence
      // resumeNormalPlayback uses.
      m_reader.PausePlayback(true);
      m_reader.Interval( 1 );
      m_reader.PausePlayback(false);
    }

    public void resumeNormalPlayback( ) throws VtdException {

      Vtd.TRACE( "VtdRecording.resumeNormalPlayback" );

      // Restores m_interval, so any rate set by ffwdPlayback or setInterval is replaced by the
      // interval given at construction.
      m_reader.PausePlayback(true);
      m_reader.Interval( m_interval );
      m_reader.PausePlayback(false);
    }

    public void pausePlayback( boolean pause ) throws VtdException {

      Vtd.TRACE( "VtdRecording.pause : " + pause );

      m_reader.PausePlayback( pause );
    }

    public void closePlayback( ) throws VtdException {

      Vtd.TRACE( "VtdRecording.closePlayback" );

      // Error text goes into message 0051.
      try {
        m_fileIn.close();
      } catch (Throwable t) {
        Object[] oaSubst = { t.toString() };
        throw new VtdException(new VtdError(3, VtdMsgStr.formatMessage("0051", oaSubst) ), true);
      }
    }

    public void resetPlayback( ) throws VtdException {

      Vtd.TRACE( "VtdRecording.resetPlayback" );

      try {
        // Cleanup old datastructures
        // --------------------------
        m_charts = new Vector();
        m_allCharts = new Vector();
        // Close file and reset member data
        // --------------------------------
        m_fileIn.close();
        m_resetPlayback = true;
        // Setting m_firstTime makes the next getChartList deserialize everything again from a
        // freshly opened stream. Any failure in these steps is reported as message 0052.
        m_firstTime = true;
        m_reader.ResetPlayback();
      } catch (Throwable t) {
        Object[] oaSubst = { t.toString() };
        throw new VtdException(new VtdError(3, VtdMsgStr.formatMessage("0052", oaSubst) ), true);
      }
    }

    public void setInterval( int interval ) throws VtdException {

      Vtd.TRACE( "VtdRecording.setInterval : " + interval );

      // Changes only the reader; m_interval keeps its value, so resumeNormalPlayback returns to
      // the recorded interval.
      m_reader.Interval( interval );
    }

    // ****************************************************************************
    // *                    Repository Aware Logic
    // ****************************************************************************

    private void addReposChart( VdbTransactionSession  transSession,
                                VdbReadWriteTransaction trans )
            throws VdbLostConnectionException, VdbSQLException, VdbTransactionException {

      // Finds or creates the chart definition row within the caller's transaction, so a new
      // definition commits or rolls back together with the recording row.
      Vtd.TRACE("VtdRecording.addReposChart : " + m_masterChart.getId());

      VdbStatement statement = null;
      try {
        statement =
          transSession.createStatement( s_getChartDefnId );
        statement.clearParameters();
        statement.bindParameter(m_service.getName());
        statement.bindParameter(m_service.getType());
        statement.bindParameter(m_masterChart.getLabel());
        statement.bindParameter(m_recordingClass);
        statement.bindParameter(m_masterChart.getClassV().getCartridge().getId());
        statement.bindParameter(Vtd.getDomainUsername());
        // A result of -1 means no definition matches the six keys.
        int refId = trans.executeSingletonIntQuery( statement );
        statement.close();

        if (refId == -1) { // Chart not located
          // Grab a new identifier
          // ---------------------
          statement =
            transSession.createStatement( s_getNextChartId );
          // Takes a new id from the sequence; the insert below uses the same six keys, so later
          // lookups find this row.
          refId = trans.executeSingletonIntQuery( statement );
          statement.close();

          // Add the chart definition
          // ------------------------
          statement =
             transSession.createStatement( s_addChartDefn );
          statement.clearParameters();
          statement.bindParameter(refId);
          statement.bindParameter(m_service.getName());
          statement.bindParameter(m_service.getType());
          statement.bindParameter(m_masterChart.getLabel());
          statement.bindParameter(m_recordingClass);
          statement.bindParameter(m_masterChart.getClassV().getCartridge().getId());
          statement.bindParameter(Vtd.getDomainUsername());
          trans.executeDML(statement);
          statement.close();
        }

        // Kept so addReposRecording can bind it as CHART_REF_ID.
        m_chartRefId = refId;
      } finally {
        if (statement != null) statement.close();
      }
    }

    public void addReposRecording() throws VtdException {

      // Both inserts run in one read-write transaction. commit becomes true only after both
      // succeed; the finally block then commits, and on any exception it rolls back. Each failure
      // is rethrown as a VtdException carrying the reason.
      Vtd.TRACE("VtdRecording.addReposRecording : " + m_label);

      VdbTransactionSession  vdbTransSession = null;
      VdbReadWriteTransaction  vdbTrans        = null;
      boolean            commit           = false;
      VdbStatement             statement        = null;

      try {
        vdbTransSession= VtdSession.getReposTransSession();

        vdbTrans  = vdbTransSession.startReadWriteTransaction();

        // Place chart into repository
        // ---------------------------
        addReposChart( vdbTransSession, vdbTrans );

        statement =
          vdbTransSession.createStatement( s_addRecordingData );
        statement.clearParameters();
        statement.bindParameter(m_chartRefId);
        // The start time is stored as milliseconds since the epoch.
        statement.bindParameter(m_startTime.getTime());
        statement.bindParameter(m_filename);
        statement.bindParameter(m_interval);
        statement.bindParameter(m_label);
        vdbTrans.executeDML(statement);
        statement.close();

        commit = true;
      } catch (VdbLostConnectionException e) {
          throw (new VtdException(new VtdError(3, e.reason), true));
      } catch (VdbSQLException e1) {
          throw (new VtdException(new VtdError(3, e1.reason), true));
      } catch (VdbTransactionException e2) {
          throw (new VtdException(new VtdError(3, e2.reason), true));
      } catch ( Throwable t ) {
          throw (new VtdException(new VtdError(3, t.toString()), true));
      } finally {
        try {
          if (statement != null) statement.close();
          if (vdbTrans != null) {
            if (commit) {
              vdbTrans.executeCommit();
            } else {
              vdbTrans.executeRollback();
            }
          }
        } catch (VdbLostConnectionException e) {
          throw (new VtdException(new VtdError(3, e.reason), true));
        } catch (VdbSQLException e1) {
          throw (new VtdException(new VtdError(3, e1.reason), true));
        } catch (VdbTransactionException e2) {
          throw (new VtdException(new VtdError(3, e2.reason), true));
        }
      }
    }

    public Vector getReposClasses(String service_name, String service_type) throws VtdException, Exception {

      // Returns the distinct class names recorded for the service, limited to the current domain
      // user.
      Vtd.TRACE("VtdRecording.getReposClasses");
      String                 className;
      int                    classNameCol;
      VdbAutoCommitSession  vdbAutoSession = null;
      VdbResultSet          resultSetObj;
      VdbStatement           statement        = null;
      Vector                      classes          = new Vector();

      try {
        vdbAutoSession = VtdSession.getReposAutoSession();

        statement = vdbAutoSession.createStatement( s_selRecClasses );

        statement.clearParameters();
        statement.bindParameter(service_name);
        statement.bindParameter(service_type);
        statement.bindParameter(Vtd.getDomainUsername());

        resultSetObj = vdbAutoSession.executeQuery( statement );

        // The column index is resolved once by name and reused for every row.
        classNameCol = resultSetObj.findColumn("class_name");

        while ( resultSetObj.next() ) {

          className = resultSetObj.getString( classNameCol );

          classes.addElement(new String(className));
        }

        // Database errors are wrapped in VtdException; errors from closing the statement in the
        // finally block are only traced.
        statement.close();
      } catch (VdbLostConnectionException e) {
          throw (new VtdException(new VtdError(3, e.reason), true));
      } catch (VdbSQLException e1) {
          throw (new VtdException(new VtdError(3, e1.reason), true));
      } finally {
        try {
          if (statement != null) statement.close();
        } catch (VdbSQLException e2) {
          Vtd.TRACE("VdbSQLException attempting to close statement");
        } catch (VdbLostConnectionException e3) {
          Vtd.TRACE("VdbSQLException attempting to close statement");
        }
      }
  
      return classes ;
    }

    public static Vector getReposServiceTypes() throws VtdException, Exception {
      
      // Reads the distinct service type names owned by the current domain user and converts each
      // one to a VtdServiceType.
      Vtd.TRACE("VtdRecording.getReposServices");
      String                 serviceName;
      int                    serviceNameCol;
      VdbAutoCommitSession  vdbAutoSession = null;
      VdbResultSet          resultSetObj;
      VdbStatement           statement        = null;
      Vector                      serviceNames     = new Vector();
  
      try {
        vdbAutoSession = VtdSession.getReposAutoSession();

        statement = vdbAutoSession.createStatement( s_selRecServiceTypes );

        statement.clearParameters();
        statement.bindParameter(Vtd.getDomainUsername());

        resultSetObj = vdbAutoSession.executeQuery( statement );

        serviceNameCol = resultSetObj.findColumn("service_type");

        while ( resultSetObj.next() ) {

          serviceName = resultSetObj.getString( serviceNameCol );

          serviceNames.addElement(new String(serviceName));
        }

        statement.close();
      } catch (VdbLostConnectionException e) {
          throw (new VtdException(new VtdError(3, e.reason), true));
      } catch (VdbSQLException e1) {
          throw (new VtdException(new VtdError(3, e1.reason), true));
      } finally {
        try {
          if (statement != null) statement.close();
        } catch (VdbSQLException e2) {
          Vtd.TRACE("VdbSQLException attempting to close statement");
        } catch (VdbLostConnectionException e3) {
          Vtd.TRACE("VdbSQLException attempting to close statement");
        }
      }
  
      // Convert names to VtdServiceType objects
      // ---------------------------------------
      Vector serviceTypes = new Vector();
      // Names that getServiceType cannot resolve are traced and skipped, so the result can be
      // shorter than the number of rows read.
      for (int i = 0, iEnd = serviceNames.size(); i < iEnd; i++) {
        serviceName = (String) serviceNames.elementAt(i);
        VtdServiceType serviceType = VtdServiceType.getServiceType(serviceName);
        if (serviceType == null) {
          Vtd.TRACE("Invalid service type " + serviceName) ;
          continue;
        }
        serviceTypes.addElement(serviceType);
      }

      return serviceTypes;
    }

    public static Vector getReposServices( String typeName ) throws VtdException, Exception {
      
      // Unlike getReposServiceTypes, this returns plain name strings with no conversion.
      Vtd.TRACE("VtdRecording.getReposServices <" + typeName + ">");

      String                 serviceName;
      int                    serviceNameCol;
      VdbAutoCommitSession  vdbAutoSession = null;
      VdbResultSet          resultSetObj;
      VdbStatement           statement        = null;
      Vector                      serviceNames     = new Vector();
  
      try {
        vdbAutoSession = VtdSession.getReposAutoSession();

        statement = vdbAutoSession.createStatement( s_selRecServices );

        statement.clearParameters( );
        statement.bindParameter(typeName);
        statement.bindParameter(Vtd.getDomainUsername( ));

        resultSetObj = vdbAutoSession.executeQuery( statement );

        serviceNameCol = resultSetObj.findColumn("service_name");

        while ( resultSetObj.next() ) {

          serviceName = resultSetObj.getString( serviceNameCol );

          serviceNames.addElement(new String(serviceName));
        }

        statement.close();
      } catch (VdbLostConnectionException e) {
          throw (new VtdException(new VtdError(3, e.reason), true));
      } catch (VdbSQLException e1) {
          throw (new VtdException(new VtdError(3, e1.reason), true));
      } finally {
        try {
          if (statement != null) statement.close();
        } catch (VdbSQLException e2) {
          Vtd.TRACE("VdbSQLException attempting to close statement");
        } catch (VdbLostConnectionException e3) {
          Vtd.TRACE("VdbSQLException attempting to close statement");
        }
      }
  
      return serviceNames;
    }

    public Vector getReposRecordings( String serviceName,
                                      String serviceType,
                                      String className ) throws VtdException, Exception {
      
      // Builds one VtdRecInfo per matching row; start and end times are read as long millisecond
      // values.
      Vtd.TRACE("VtdRecording.getReposRecordings");

      VdbAutoCommitSession  vdbAutoSession = null;
      VdbResultSet          resultSetObj;
      VdbStatement           statement        = null;
      Vector                      recordings       = new Vector();
      int                   chartNameCol, startTimeCol , filePathCol , statusCol , endTimeCol , intervalCol , recordingNameCol;
  
      try {
        vdbAutoSession = VtdSession.getReposAutoSession();

        statement = vdbAutoSession.createStatement( s_selRecordings );

        statement.clearParameters( );
        statement.bindParameter(serviceName);
        statement.bindParameter(serviceType);
        statement.bindParameter(className);
        statement.bindParameter(Vtd.getDomainUsername( ));

        resultSetObj = vdbAutoSession.executeQuery( statement );

        chartNameCol    = resultSetObj.findColumn("CHART_NAME");
        startTimeCol    = resultSetObj.findColumn("START_TIME");
        filePathCol     = resultSetObj.findColumn("FILE_PATH");
        statusCol       = resultSetObj.findColumn("STATUS");
        endTimeCol      = resultSetObj.findColumn("END_TIME");
        intervalCol     = resultSetObj.findColumn("INTERVAL");
        recordingNameCol= resultSetObj.findColumn("RECORDING_NAME");

        while ( resultSetObj.next() ) {

          recordings.addElement(
            new VtdRecInfo(
              resultSetObj.getString( chartNameCol ),
              resultSetObj.getLong( startTimeCol ),
              resultSetObj.getString( filePathCol ),
              resultSetObj.getInt( statusCol    ),
              resultSetObj.getLong( endTimeCol  ),
              resultSetObj.getInt( intervalCol  ),
              resultSetObj.getString( recordingNameCol )
            )
          );
        }

        statement.close();
      } catch (VdbLostConnectionException e) {
          throw (new VtdException(new VtdError(3, e.reason), true));
      } catch (VdbSQLException e1) {
          throw (new VtdException(new VtdError(3, e1.reason), true));
      } finally {
        try {
          if (statement != null) statement.close();
        } catch (VdbSQLException e2) {
          Vtd.TRACE("VdbSQLException attempting to close statement");
        } catch (VdbLostConnectionException e3) {
          Vtd.TRACE("VdbSQLException attempting to close statement");
        }
      }
  
      return recordings;
    }

    public void updReposFinishedStat( Date now ) throws VtdException {

      // Marks the row for m_filename as finished in auto-commit mode, outside any transaction.
      Vtd.TRACE("VtdRecording.updReposRecording");

      VdbAutoCommitSession  vdbAutoSession = null;
      VdbStatement           statement        = null;

      try {
        vdbAutoSession = VtdSession.getReposAutoSession();

        statement = vdbAutoSession.createStatement( s_updRecording );

        statement.clearParameters( );
        // Status 1 replaces the 0 written by addReposRecording.
        statement.bindParameter(1);          // Status = finished
        statement.bindParameter(now.getTime());
        statement.bindParameter( m_filename );

        vdbAutoSession.executeDML( statement );

        statement.close();

      } catch (VdbLostConnectionException e) {
          throw (new VtdException(new VtdError(3, e.reason), true));
      } catch (VdbSQLException e1) {
          throw (new VtdException(new VtdError(3, e1.reason), true));
      } catch ( Throwable t ) {
          throw (new VtdException(new VtdError(3, t.toString()), true));
      } finally {
        try {
          if (statement != null) statement.close();
        } catch (VdbSQLException e2) {
          Vtd.TRACE("VdbSQLException attempting to close statement");
        } catch (VdbLostConnectionException e3) {
          Vtd.TRACE("VdbSQLException attempting to close statement");
        }
      }
    }

    public void removeReposRecording( String filepath ) throws VtdException {

      // Removes the recording row for the path and then removes its chart definition once no
      // recordings refer to it. Each statement runs in auto-commit mode.
      Vtd.TRACE("VtdRecording.removeReposRecording");
      int                    chartRefId;
      VdbAutoCommitSession  vdbAutoSession = null;
      VdbStatement           statement        = null;
  
      try {
        vdbAutoSession = VtdSession.getReposAutoSession();

        // First get the chart reference identifier
        // ----------------------------------------
        statement = vdbAutoSession.createStatement( s_getRecChartRefId );

        statement.clearParameters();
        statement.bindParameter( filepath );
        // The reference id is read before the delete below, because it cannot be looked up once
        // the row is gone.
        chartRefId =
          vdbAutoSession.executeSingletonIntQuery( statement );
        statement.close();

        // Remove the recording entry for the file path
        // --------------------------------------------
        statement = vdbAutoSession.createStatement( s_remRecording );

        statement.clearParameters();
        statement.bindParameter( filepath );
        vdbAutoSession.executeDML( statement );
        statement.close();

        // Get Chart Reference count
        statement = vdbAutoSession.createStatement( s_getRecChartCnt );
    
        statement.clearParameters();
        statement.bindParameter( chartRefId );
        int chartRefCnt =
          vdbAutoSession.executeSingletonIntQuery( statement );
        statement.close();

        // A definition shared by several recordings is kept until its last recording is removed.
        // Example: with two recordings of one chart, the first removal leaves a count of 1 and the
        // definition is kept; the second leaves 0 and the definition is deleted.
        if ( chartRefCnt <= 0 ) {
          // Clean out the chart definition record
          statement = vdbAutoSession.createStatement( s_remChart );
          statement.clearParameters();
          statement.bindParameter( chartRefId );
          vdbAutoSession.executeDML( statement );
          statement.close();
        }
      } catch (VdbLostConnectionException e) {
          throw (new VtdException(new VtdError(3, e.reason), true));
      } catch (VdbSQLException e1) {
          throw (new VtdException(new VtdError(3, e1.reason), true));
      } catch ( Throwable t ) {
          throw (new VtdException(new VtdError(3, t.toString()), true));
      } finally {
        try {
          if (statement != null) statement.close();
        } catch (VdbSQLException e2) {
          Vtd.TRACE("VdbSQLException attempting to close statement");
        } catch (VdbLostConnectionException e3) {
          Vtd.TRACE("VdbSQLException attempting to close statement");
        }
      }
    }

} // End class VtdRecording
