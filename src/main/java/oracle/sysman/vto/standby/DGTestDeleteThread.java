package oracle.sysman.vto.standby;

import java.sql.CallableStatement;
import java.sql.Statement;

import oracle.jdbc.OracleConnection;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Use a multi-thread application as a performance tracking workload.
 *
 * <p>This class has the logic for the delete sql operation,
 * throttled between iterations.
 */
public class DGTestDeleteThread extends Thread
{
  // Other variables 
  static OracleConnection m_connection;

  // State variables, used to control the test.
  private volatile boolean  suspended;       // Should thread come to a halt.
  private volatile boolean  stopped;
  
  // other variables
  DGTestThreadFrame  m_GUI;                  // GUI window
  private Thread            curThread;       // Keep a pointer to the current thread.
  public static int           tpscntr = 0;         // Counter used to measure performance.

  /**
    * Constructor, set up reference to DB and GUI.
    * 
    * @param connection connection used for JDBC.
    * @param GUI handle for the outer GUI, used for status messages.
   */
  public DGTestDeleteThread(OracleConnection connection, DGTestThreadFrame GUI)
  {
    // m_connection is static, so every instance shares it and each new construction replaces the
    // connection all instances use.
    m_connection = connection;
    m_GUI        = GUI;
  }

  /**
    * Internal routine -- run this threads parts of a workload.
    */
 
    public void run()
    {
	String	  SQL1;
        Statement         stmt=null;
        CallableStatement call=null;


	// The subquery must yield exactly one row, so scott.progress is expected to hold a single row;
	// otherwise the update fails and the loop ends.
	SQL1 = "UPDATE scott.progress SET deletes = "+"(SELECT deletes+1 FROM scott.progress)";
            
        // Keep a reference to the running thread
        curThread = Thread.currentThread ();

        try {
          // Both flags are reset when run starts, so a stopRequest made before the thread begins
          // running is cleared.
          suspended = false;
          stopped = false;

   	stmt = m_connection.createStatement();
	
        // Setup the call statement for delete
        call = m_connection.prepareCall("{call scott.workload_generator.delete_Rows}");

        // Main loop, this loop continues until a 'stop' is requested
        while (!stopped) {
          // Check to see if the user has paused the test 
          waitWhileSuspended();             

	  call.executeQuery();
	
	  stmt.executeQuery(SQL1); 
          // Last step is to update the performance counter 
          tpscntr++;
          
          ///////////////////////////////
          // Throttle the delete operation...change this to suit 
          ////////////////////////////
          Thread.currentThread().sleep(200);
  	
          }    // end of while
        }       // end of try 
        catch (Exception e) {
          // Any failure, including an interrupt during the sleep, ends the loop and is shown in
          // the GUI status area.
          m_GUI.appendStatus(e.toString());
        }
        finally {
          try { if (call != null) call.close(); } catch (Exception e) {}
          try { if (stmt != null) stmt.close(); } catch (Exception e) {}
        }

        VxxtTRACE.out("DGTestApp:del stopped");
	System.gc();
    }

    
    public void stopRequest()
    {
      VxxtTRACE.out("Stopping delete thread");
      // Volatile, so the loop sees it at its next check, after the current call, update and 200 ms
      // sleep finish.
      stopped =true;
    }

    private void waitWhileSuspended()
      throws InterruptedException
    {
      int count=0;
      while (suspended == true) { 
        count++;
        Thread.currentThread().sleep(1000);
      }         
    }

}     // end of the class
