/*
 * Drives a test workload. Until stopRequest is called, each loop calls a stored procedure that
 * adds rows, bumps the INSERTS counter in a progress table, increments tpscntr and sleeps 200 ms.
 * An error ends the loop and is shown in the frame's status area, and both statements are closed
 * either way.
 */
package oracle.sysman.vto.standby;

import java.sql.CallableStatement;
import java.sql.Statement;

import oracle.jdbc.OracleConnection;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class : DGTestAddThread
 *
 * Description :
 * This class handles the thread for inserting records into the database
 */
public class DGTestAddThread extends Thread {
	/**
	 * Static, so each new instance replaces the connection that every instance uses.
	 */
	static OracleConnection m_connection;
	/**
	 * Counts completed loop iterations across all instances.
	 */
	public static int tpscntr = 0;
	private volatile boolean suspended;
	private volatile boolean stopped;
	DGTestThreadFrame m_GUI;

	private Thread curThread;
	public int addcntr = 0;

	public DGTestAddThread(OracleConnection conn, DGTestThreadFrame gui) {
		m_connection = conn;
		m_GUI = gui;
	}

	public void run() {
		String sqlString = "UPDATE scott.progress SET INSERTS = (SELECT INSERTS+1 FROM scott.progress)";
		curThread = Thread.currentThread();
		Statement Stmt = null;
		CallableStatement addprobe = null;
		try {
			suspended = false;
			stopped = false;
			Stmt = m_connection.createStatement();

			addprobe = m_connection
					.prepareCall("{call scott.workload_generator.add_Rows}");

			while (!stopped) // Loop While Running
			{
				waitWhileSuspended();

				addprobe.executeQuery();

				Stmt.executeQuery(sqlString);

				tpscntr++;

				Thread.sleep(200);

			}
		} catch (Exception ex) {
			m_GUI.appendStatus(ex.toString());
		} finally {
			try {
				if (addprobe != null) {
					addprobe.close();
				}
			} catch (Exception e) {
			}
			try {
				if (Stmt != null) {
					Stmt.close();
				}
			} catch (Exception e) {
			}
		}
		VxxtTRACE.out("DGTestAddThread: add stopped");
		System.gc();
	}

	private void waitWhileSuspended() throws InterruptedException {
		int cntr = 0;
		// Polls the flag every 8 seconds while suspended.
		while (suspended) {
			cntr++;
			Thread.sleep(8000);
		}
	}

	public void stopRequest() {
		VxxtTRACE.out("Stopping add thread");
		// The volatile flag is read at the top of each loop, so a pass already in progress
		// finishes first.
		stopped = true;
	}
}
