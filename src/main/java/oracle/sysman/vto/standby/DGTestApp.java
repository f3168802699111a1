/*
 * Runs a database replication test against a primary or standby database and reports progress in a
 * frame. Connection details come either from a launch context's site list and credentials or, when
 * run standalone, from a seven-line parameter file. A connect thread opens one shared connection
 * and then checks the test tables, while a separate "tps" thread waits for the connected flag and
 * then polls row counts and the latest test value every five seconds. Button events arrive by name
 * in dispatchEvent, which starts or stops add/delete worker threads on that connection, inserts
 * new test values, forces log switches or runs a setup script. The flags connected, valid, running
 * and done pass state between these threads.
 */
package oracle.sysman.vto.standby;

import java.awt.Cursor;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.Launchable;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DGTestApp extends Thread
    implements Launchable 
{

    /**
     * Set true only when the launched site is neither primary nor physical standby; validateTables
     * then checks for the unique index.
     */
    boolean             m_bLogical                 = false;
    /**
     * Taken from the launch context; dbConnection reads username, password and role from it in
     * launch mode, so setLaunchContext must supply it first.
     */
    VxxTargetCredentials m_creds = null;

    DGTestThreadFrame   m_GUI;

    /**
      * <code>OracleConnection</code> object connecting to the database.
	  */
    OracleConnection m_connection 	= null;

    /**
      * <code>OracleConnection</code> object connecting to the database with sysdba role.
	  */
    OracleConnection m_sysconn				= null;

    /**
     * TNS descriptor appended after the "jdbc:oracle:oci8:@" or "jdbc:oracle:thin:@" URL prefix.
     */
    String              l_dbConnectString;
    public int          totTxns 				= 0;

    DGTestAddThread     m_rowaddthread			= null;
    DGTestDeleteThread  m_rowdeletethread		= null;
    /**
     * Thread that executes this object's run(); run() checks for this exact thread before doing
     * any polling.
     */
    Thread              m_tpsThread;
    boolean             m_addsuspended 			= false;
    boolean             m_deletesuspended		= false;
    /**
     * While true, both polling branches leave the test value field alone instead of overwriting
     * it; applyTestValue resets it to false.
     */
    public boolean      textUpdateInProg 		= false;

    //Add 2 vectors to keep all the add threads and delete threads
    Vector              alladdThreads 			= new Vector();
    /**
     * Holds the started delete workers, as alladdThreads holds the add workers, so stopAllThreads
     * can stop and remove them.
     */
    Vector              alldelThreads 			= new Vector();

    /**
     * Number of workers started per START; stopAllThreads uses the same counts as vector indices,
     * so change them only while no workers run.
     */
    int                 m_numaddThreads 		= 1;
    int                 m_numdelThreads 		= 1;

    /**
     * Host, port, SID, user, password and role are filled by dbConnection in launch mode or by
     * readQuery in standalone mode.
     */
    String              m_hostName;
    String              m_portNumber;
    String              m_dbSID;
    String              m_userName;
    String              m_password;
    /**
     * Compared with "sysdba" ignoring case, so it must be non-null before dbConnection runs.
     */
    String				m_role;
    boolean             m_suspended 			= false;
    String              queryFile;
    /**
     * Set by main; makes exitApplication end the JVM rather than call destroy.
     */
    public boolean      m_standalone 			= false;
    /**
     * Primary by default; cleared for a standby site or a "standby" seventh line in the parameter
     * file.
     */
    public boolean      m_primary 				= true;
    /**
     * Set only after the progress table has been read (or setup ran); getTestValue returns ""
     * while it is false.
     */
    public boolean      valid 					= false;
    /**
     * Set by exitApplication; ends both the connect wait and the main polling loop.
     */
    public boolean      done 					= false;
    /**
     * Gates the rate calculation on the primary; set by START and cleared by STOP.
     */
    public boolean      running 				= false;
    /**
     * Set only after a successful connect; the tps thread waits for it before creating its
     * statement.
     */
    public boolean      connected				= false;

    private LaunchContext     m_launchContext;
    private LaunchComponent   m_launchedFrom;
    private Displayable       m_displayable;

 /**
  * Non-null means launch mode; it is the launch context's data object and supplies the site list.
  */
 public ConfigInfo m_configInfo = null;
 /**
  * Highest iterations value last read by getTestValue; applyTestValue increments it for the next
  * insert.
  */
 public int m_curIteration=0;

    /**
     *  Constructs a new <code>DGTestApp</code> object.
     *
	 * 
     */

    public DGTestApp()
    {
        try
        {
            // The frame receives this app; a construction error is only printed and not rethrown.
            m_GUI = new DGTestThreadFrame(this);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     *  Default entry point for DGTestApp object.  This method
     *  constructs a new DGTestApp object.
     *  @param command arguements string.
     *  
     */
    public static void main(String args[])
        throws SQLException
    {
        // Tracing is switched on only for standalone runs started here.
        VxxtTRACE.traceEnabled(true);
        
        DGTestApp      runtest;
        runtest = new DGTestApp();
        // Set before connecting so exit ends the JVM; with no launch context, m_configInfo stays
        // null and dbConnection reads the parameter file.
        runtest.m_standalone = true;
        
        // The frame is shown before connecting so status messages from the connect thread are
        // visible.
        runtest.m_GUI.setVisible(true);
        
        // Returns at once; connecting and polling happen on background threads.
        runtest.doConnect();
     
    }

    /**
     *   Traces the init call.
     *  
     */
    public void init()
    {
        // Only traces; no initialisation happens here.
        VxxtTRACE.out("DGTestApp:in init...");
    }

    /**
     *   Traces the start call.
     *  
     */
    public void start()
    {
        // Overrides Thread.start, so calling start() on this object only writes a trace and never
        // runs run(); polling runs on m_tpsThread instead.
        VxxtTRACE.out("DGTestApp:in start...");
    }

    /**
     *   Returns the configuration name, or an empty string if there is none.
     *  
     */
    public String getConfigName()
    {
       // Empty string when there is no configuration, never null from this branch.
       String rval="";

       if (m_configInfo != null)
       {
          rval = m_configInfo.getName();
       }

       return (rval);
    }

    /**
     *   Launches the connect thread.  
     *  
     */
    public void doConnect()
    {
        // The ConnectThread constructor starts its own thread; the tps thread starts right after
        // and waits in run() until connected is set.
        new ConnectThread();
        createTPSThread();
    }

    /**
     *   Handles a named GUI event.
     * 
     *  
     */
    public void dispatchEvent(String eventName)
    {
	VxxtTRACE.out("Dispatching " + eventName );
        // Each name is tested separately and unknown names do nothing; only an exact,
        // case-sensitive match triggers an action.
        if (eventName.equals("START"))
        {
           // START disables Start and Options and enables Stop before launching workers;
           // startRowAdd also launches the delete workers.
           running = true;
	       m_GUI.m_bstartadd.setEnabled(false);
	       m_GUI.m_bstopadd.setEnabled(true);
	       m_GUI.m_bOptions.setEnabled(false);
           startRowAdd();
        }

        if (eventName.equals("OPTIONS"))
        {
           // Launch the options screen
           m_GUI.showOptions();
        }

        if (eventName.equals("APPLY"))
        {
           applyTestValue();
        }

        if (eventName.equals("LOG SWITCH"))
        {
           switchLog();
        }

        if (eventName.equals("SETUP"))
        {
           setup();
        }

        if (eventName.equals("STOP"))
        {
	       // STOP restores the buttons and clears running, so the primary polling loop stops
	       // computing rates before the workers are stopped.
	       m_GUI.m_bstartadd.setEnabled(true);
	       m_GUI.m_bstopadd.setEnabled(false);
	       m_GUI.m_bOptions.setEnabled(true);
           running = false;
	       stopAllThreads();
        }
                
        if (eventName.equals("EXIT"))
        {
           exitApplication();
        }
	
    }

    private void stopAllThreads()
    {
        
        if (!alladdThreads.isEmpty())
        {
            // Walks indices from m_numaddThreads-1 down to 0; with 3 workers it takes elements 2,
            // 1, 0, so removing from the end keeps lower indices valid.
            int numberOfThreads = m_numaddThreads;
            while(numberOfThreads > 0)
            {
                numberOfThreads--;
                
                DGTestAddThread myThread =(DGTestAddThread)alladdThreads.elementAt(numberOfThreads);
                myThread.stopRequest();
                alladdThreads.removeElement(myThread);
                // Thread.sleep is static, so the calling thread pauses 200 ms after each stop
                // request; if interrupted, the worker is interrupted instead.
                try{DGTestAddThread.sleep(200);}
                catch(InterruptedException e){myThread.interrupt();}
                myThread    = null;
            }
        }
        if (!alldelThreads.isEmpty())
        {
            // Same downward walk as for the add workers, using m_numdelThreads as the starting
            // index.
            int numberOfThreads = m_numdelThreads;
            while(numberOfThreads > 0)
            {
                numberOfThreads--;
                
                DGTestDeleteThread myThread =(DGTestDeleteThread)alldelThreads.elementAt(numberOfThreads);
                myThread.stopRequest();
                alldelThreads.removeElement(myThread);
                try{DGTestDeleteThread.sleep(200);}
                catch(InterruptedException e){myThread.interrupt();}
                myThread    = null;
            }
        }
    }
    
    /**
     * Runnable that starts its own thread from the constructor; run() disables the Start/Stop and
     * standby controls, connects, then validates tables, in that order because validateTables
     * returns early unless connected.
     */
    private class ConnectThread implements Runnable
    {

        public ConnectThread()
        {
            new Thread(this).start();
        }

        public void run()
        {
		    m_GUI.checkStartStop(false);
		    m_GUI.checkStandby(false);    
            dbConnection();
            validateTables();
            VxxtTRACE.out("Connect thread done...");
        }
        public void dbConnection()

        {

            String alterror = null;

            try
            {
            	// Register the oracle drive 
            	DriverManager.registerDriver (new OracleDriver());

    	        // Launch mode: finds the site whose name equals the launched target and copies its
    	        // TNS address, host, instance and the credentials; if no site matches, these
    	        // fields keep their previous values.
    	        if (m_configInfo != null)
    	        {
    	           // Loop through site list and find our site
    	           Enumeration sites = m_configInfo.getSiteList();

    	            while(sites.hasMoreElements())
    	            {
    	               SiteInfo sites_info = (SiteInfo)sites.nextElement();

    	               String tname = sites_info.getName();

    	                 // Only the site named by the launch context's target identifier is used.
    	                 if (tname.equals(m_launchContext.targetIdentifier))
    	               {
    	                  if (sites_info.isPrimary())
    	                  {
                             VxxtTRACE.out("DGTestApp:Launch mode: getting primary DB info...");
    	                     m_primary = true;
    	                  }
    	                  else
    	                  {
    	                     // A non-primary site that is not a physical standby is treated as
    	                     // logical.
    	                     if (sites_info.isPhysicalStandby())
    	                     {
                                VxxtTRACE.out("DGTestApp:Launch mode: getting physical readonly standby DB info...");

    	                     }
    	                     else
    	                     {
                                VxxtTRACE.out("DGTestApp:Launch mode: getting logical standby DB info...");

    	                        m_bLogical = true;
    	                     }
    	                     m_primary= false;
    	                  }
                    	  l_dbConnectString = sites_info.getTNSAddr();

                          m_hostName = sites_info.getHostName();
                          m_dbSID = sites_info.getInstanceName();
                    	  m_userName = m_creds.username;
                    	  m_password = m_creds.password;
						  m_role = m_creds.role;		                    	
    	                  
    	              }
    	           }
    	        }
    	        else
            	{
                    // Relative path given to FileReader, so it is resolved against the working
                    // directory.
                    queryFile="oracle/sysman/vto/standby/DGTestConnectionParams.txt";

                    readQuery(queryFile);

                    // For host db1, port 1521 and SID orcl this gives
                    // (DESCRIPTION=(ADDRESS=(HOST=db1)(PROTOCOL=tcp)(PORT=1521))(CONNECT_DATA=(SID=orcl))).
                    l_dbConnectString = "(DESCRIPTION="
                                       + "(ADDRESS=(HOST="
                                       + m_hostName + ")"
                                       + "(PROTOCOL=tcp)(PORT=" + m_portNumber + "))"
                                       + "(CONNECT_DATA=(SID=" + m_dbSID + ")))";

                }

				m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4043", false) + l_dbConnectString);

                // The sysdba role is passed as the internal_logon property; the OCI driver is
                // tried first and the thin driver used if it fails.
                if(m_role.equalsIgnoreCase("sysdba"))
                {
                	Properties sysProp= new Properties();
                		                	
					sysProp.put("user",m_userName);
					sysProp.put("password",m_password);
					sysProp.put("internal_logon",m_role);

                	try
                	{
                	  // Create a connection object to the database
                	  VxxtTRACE.out("Connecting using oci jdbc...");
              	     m_connection = (OracleConnection)DriverManager.getConnection ("jdbc:oracle:oci8:@"+l_dbConnectString,sysProp);
               	}
               	catch(SQLException sqlr)
               	{
               		
               		// The OCI error is kept so that, if the thin attempt also fails, the catch
               		// below reports this first error instead.
               		alterror = sqlr.toString();
                	  VxxtTRACE.out("Reconnecting using thin jdbc...");
                	  m_connection = (OracleConnection)DriverManager.getConnection ("jdbc:oracle:thin:@"+l_dbConnectString,sysProp);
               		
               	}	
                }
                else
                {
                	// Create a connection object to the database
                	m_connection = (OracleConnection)DriverManager.getConnection ("jdbc:oracle:thin:@"+l_dbConnectString,m_userName,m_password);
                }

			 // Host, SID and user fill the connected message's three arguments.
			 Object[] stObj = new Object[3];
			stObj[0] = m_hostName;
			stObj[1] = m_dbSID;
			stObj[2] = m_userName;

			String stMsg = VxxUtil.stbyVtoMsgBundle.getMessage("4044", false, stObj);
                m_GUI.appendStatus(stMsg);
    		    // Setup and log switch are enabled only after a successful connection.
    		    m_GUI.m_setup.setEnabled(true);
                m_GUI.m_bswitchlog.setEnabled(true);
               // Set last, after the GUI updates; the tps thread begins polling once it sees this.
               connected=true;

            }
            catch(Exception io_exception)
            {
                // Any exception, including a null role or missing parameters, ends up here and
                // leaves connected false.
                String errorMsg = io_exception.toString();
                if(alterror != null)
                errorMsg = alterror.toString();

                m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4045", false) + "\n" +errorMsg);
            }
        }
    }

    /**
     *   Method startRowAdd. 
     *  
     */
    public void startRowAdd()
    {
        DGTestAddThread thread;
        // Every worker gets the same shared connection and is recorded in the vector so
        // stopAllThreads can stop it later.
        for (int i = 0;i <m_numaddThreads ; i++)
        {
            thread  = new DGTestAddThread(m_connection, m_GUI);
            alladdThreads.addElement(thread);
            thread.start();
            thread  = null;
        }

        // Log which threads are started.
        m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4046", false) + m_numaddThreads);
        //Start the delete threads now
        startRowDelete();
    }		 // startRowAdd

    /**
     *   Method startRowDelete. 
     *  
     */
    public void startRowDelete()
    {
        DGTestDeleteThread thread;
        // Same pattern as startRowAdd, with m_numdelThreads delete workers on the shared
        // connection.
        for (int i = 0;i <m_numdelThreads ; i++)
        {
            thread   = new DGTestDeleteThread(m_connection, m_GUI);
            alldelThreads.addElement(thread);
            thread.start();
            thread  = null;
        }

        // Log which threads are started.
        m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4047", false) + m_numdelThreads);
    }		 // startRowDelete

    /**
     *   Method getTransactions. 
     *  
     */
    public String getTransactions(Statement msgstmt)
        throws java.sql.SQLException
    {
        String totalChanges = null;
        int totalInserts    = 0;
        int totalDeletes    = 0;

        // Reads the first row of scott.progress; the statement is reused, and re-executing it
        // closes the previous ResultSet.
        ResultSet qresult = msgstmt.executeQuery("select inserts from scott.progress");

        // The result of next() is not checked, so an empty table makes getInt throw SQLException
        // to the caller.
        qresult.next();
        totalInserts    = qresult.getInt(1);

        qresult         = msgstmt.executeQuery("select deletes from scott.progress");

        qresult.next();
        totalDeletes    = qresult.getInt(1);

        // Returns the sum as text; for example 120 inserts and 30 deletes give "150".
        totalChanges    = Integer.toString(totalInserts + totalDeletes);
        return totalChanges;
    }

    /**
     *   Method validateTables. 
     *  
     */
    public void validateTables()
    {

        Statement msgstmt = null;

        try
        {
            VxxtTRACE.out("validateTables...");

			// Without a connection it reports and returns, leaving valid unchanged and Start/Stop
			// as the connect thread left them.
			if (!connected)
			{
			   m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4048", false));
               return;
            }

	        // Start/Stop stay disabled while the tables are checked.
	        valid=false;
             m_GUI.checkStartStop(valid);

            m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4049", false));

            msgstmt = m_connection.createStatement();

            // A failure to read the progress counts goes to the catch with valid still false.
            String totalChanges = getTransactions(msgstmt);
            m_GUI.m_trowsdisplayed.setText(totalChanges);

            valid=true;

            m_GUI.appendStatus(totalChanges + VxxUtil.stbyVtoMsgBundle.getMessage("4050", false));

            // Logical standby gets the unique index check, physical standby only a message, and
            // primary a status line.
            if (!m_primary)
            {
 			    if (m_bLogical)
 			    {
 			     m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4193", false));
                 VxxtTRACE.out("DGTestApp: checking for unique index... ");
 			     checkUniqueIndex();
 			    }
 			    else
 			    {
 			     m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4052", false));
 			    }
            }
            else
            {
             m_GUI.putStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4073", false));
            }

            msgstmt.close();
            msgstmt 	= null;
           // The standby controls and Start/Stop are updated only after the checks succeed.
           m_GUI.checkStandby(m_primary);
            m_GUI.checkStartStop(valid);

        }
        catch (SQLException sqlexc)
        {
            if (msgstmt != null)
            {
                try { msgstmt.close(); } catch (SQLException cexc) { }
            }
            VxxtTRACE.out("DGTestApp: " + sqlexc.toString());
            m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4053", false));
            // On the primary only a status is shown, so Start/Stop stay disabled from the earlier
            // call; on a standby they are refreshed with valid false.
            if (m_primary)
            {
            	m_GUI.putStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4054", false));	
            }
            else
            {
               m_GUI.checkStandby(m_primary);
               m_GUI.checkStartStop(valid);
 			}
                

        }
    }

    /**
     *   Method checkUniqueIndex. 
     *  
     */
    public void checkUniqueIndex()
    {
        Statement stmt = null;

        try
        {
        	stmt 	= m_connection.createStatement();
        	
        	// Need to check for unique index 
        	String sql = "select index_name from sys.dba_indexes where table_type='TABLE' and table_owner='SCOTT' and TABLE_NAME='TESTVALUE'";    
        	
        	int ct=0;
        	
	        // Lists index names on SCOTT.TESTVALUE from the data dictionary; only the first row is
	        // examined.
	        ResultSet queryresults   = stmt.executeQuery(sql);
	        
	        String svalue = null;
	        
        	if (queryresults.next())
        	{
	         svalue = queryresults.getString(1);
        	}

        	// Creates the index when no row came back or the first name differs; if another index
        	// is listed first the create is still attempted, and any error lands in the catch and
        	// is only logged.
        	if (svalue == null || !(svalue.equalsIgnoreCase("I_Test_Value")))
        	{
        		// run the create index now
		        queryresults   = stmt.executeQuery("CREATE UNIQUE INDEX I_Test_Value  ON scott.TestValue (Test)");       
        		VxxtTRACE.out("Successfully created unique index on scott.TestValue(test)");
        		
        	}

           stmt.close();
        	
        }
        catch (Exception qexc)
        {
            if (stmt != null)
            {
                try { stmt.close(); } catch (SQLException cexc) { }
            }
        	// Non fatal, so just log a message
            m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4055", false) + qexc.toString());
        }

    }
    
    /**
     *   Method createTPSThread. 
     *  
     */
    public void createTPSThread()
    {

       // A new Thread runs this object's run(); the name "tps" is only a label, and run() compares
       // against this reference.
       m_tpsThread 	=new Thread(this,"tps");
        m_tpsThread.start();
    }

    /**
     *   Method launch. 
     *  
     */
    public void launch(String targetid)
    {

       try
       {

          // Requires m_launchContext and m_launchedFrom to be set; the target is stored and the
          // launcher is asked to open this class by name.
          m_launchContext.targetIdentifier = targetid;
          m_launchedFrom.launchApplication("oracle.sysman.vto.standby.DGTestApp");
       }
       catch (ClassNotFoundException cnfe)
       {
           VxxtTRACE.out("DGTestApp: ClassNotFoundException: " + cnfe.getMessage());
        }
        catch (IllegalAccessException iae)
        {
           VxxtTRACE.out("DGTestApp: IllegalAccessException: " + iae.getMessage());
        }
        catch (InstantiationException ie)
        {
           VxxtTRACE.out("DGTestApp: InstantiationException: " + ie.getMessage());
        }
    }

    /**
     *   Method run. 
     *  
     */
    public void run()
    {
        int tot=0;
        int temptot=0;
        String s1               = null;
        Statement msgstmt       = null;

        double TPS 				= 0;

        try
        {
            // Only m_tpsThread polls; if run() is called on any other thread it returns
            // immediately.
            if (m_tpsThread == Thread.currentThread())
            {

	            // The next line is the loop body: waits in 1 s steps until connected or done, so a
	            // failed connect keeps this thread waiting until exit.
	            while (connected == false && done == false)

    	            m_tpsThread.sleep(1000);
               
                // One statement is created and reused for all polling.
                msgstmt = m_connection.createStatement();


        		String testval ="";

        		try
        		{
        			// Shows the latest test value once before the loop.
        			testval = getTestValue(msgstmt);

        			if (textUpdateInProg == false)
        			{
	 		          	m_GUI.m_tvalue.setText(testval);
    					}
    					else
    					{
	 				    VxxtTRACE.out("DGTestThreadFrame: skipping update...");
    					}
            }
            catch(SQLException sqlrx)
            {
                m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4055", false) + sqlrx.toString());
            }
                                                    
                // Runs until exitApplication sets done.
                while (done == false)
                {	
                  // Primary: every 5 s, while running, reads the counts and derives a rate.
                  if (m_primary)
                  {
		             m_tpsThread.sleep(5000);



						if (running == true)
						{	
                        s1              = getTransactions(msgstmt);

                        m_GUI.m_trowsdisplayed.setText(s1);

                        // Counts are multiplied by 10 and the difference divided by 5.0: previous
                        // total 100 gives temptot 1000, current total 150 gives tot 1500, so TPS =
                        // (1500-1000)/5.0 = 100.0.
                        tot=(Integer.parseInt(s1))*10;

                        // The first sample only seeds temptot; no rate is shown for it.
                        if (temptot>0)
                        {
                            TPS=(tot-temptot)/5.0;

                            // Only positive rates update the field and chart, so zero or negative
                            // leaves the previous text.
                            if (TPS>0)
                            {
                                String s3   = Double.toString(TPS);

                                m_GUI.m_ttps.setText(s3);

                                int tt          = DGTestAddThread.tpscntr + DGTestDeleteThread.tpscntr;

                                // Appends the rate to the chart's first data set and asks it to
                                // redraw.
                                m_GUI.bar.loadParams("AppendDataSet1 =" + TPS + ";" + "Update;");
                            }
                        }
                        // Updated even when no rate is shown, but only while running, so after
                        // STOP and START the first rate compares with the last sample before
                        // stopping.
                        temptot = tot;
                        
                        }
                    }
                    else
                    {
	                 // Standby: every 5 s refreshes the test value and the total count.
	                 try
	                 {
	                 m_tpsThread.sleep(5000);

							testval 	= "";

							testval = getTestValue(msgstmt);

							if (textUpdateInProg == false)
							{
							   m_GUI.m_tvalue.setText(testval);
							}
							else
							    VxxtTRACE.out("DGTestThreadFrame.run: skipping update...");

							m_GUI.m_trowsdisplayed.setText(getTransactions(msgstmt));
	                 }
	                 catch(SQLException sqlr)
	                 {
                        if (m_primary)
                        {
                           
                  	       m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4055", false) + sqlr.toString());
	                       m_tpsThread.sleep(2000);
	                    }
	                    else
	                    {
	                           // On a standby the first SQL error is shown and the thread returns,
	                           // ending polling for good.
	                           m_GUI.appendStatus(sqlr.toString());
	                           return;
	                    }
	                 }                       
                  }
                    
               }    // while

            }		// if mythread

        }
        catch (Exception sqlexc)
        {
            // Any other exception, including interruption or a failure creating the statement,
            // ends polling with a status message.
            m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4055", false) + sqlexc.toString());
        }
    }		 // run

    /**
     *   Method getTestValue. 
     *  
     */
    public String getTestValue(Statement tmpMsgStmt) throws SQLException
    {
        String testvalue 	= "";
        ResultSet qresult 	= null;

        Statement msgstmt 	= tmpMsgStmt;
				
		// Before tables are validated nothing is queried and "" is returned.
		if (valid == false)
		{
	 	   VxxtTRACE.out("getTestValue: setup not done!");
	 	   return testvalue;
		}
			
        try
        {
			// Selects the row with the highest iterations; with rows (a,1) and (b,2) it returns
			// "b" and sets m_curIteration to 2.
			qresult         = msgstmt.executeQuery("select test,iterations from scott.testValue where iterations = (select max(iterations) from scott.testValue)");

            if (qresult.next())
            {
            	m_curIteration = qresult.getInt(2);	
               testvalue    = qresult.getString(1);
               return testvalue;
            }
            else
            {
					// An empty table returns "" and leaves m_curIteration unchanged.
					return testvalue;
            }
        }
        catch (Exception qexc)
        {
            // Query errors are shown and "" returned rather than thrown, so callers never see
            // these SQLExceptions.
            m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4055", false) + qexc.toString());
            return testvalue;
        }
    }		 // getTestValue

    /**
     *   Method exitApplication. 
     *  
     */
    public void exitApplication()
    {
        try
        {
            // Workers are stopped before the shared connection they use is closed.
            stopAllThreads();
            if (m_connection != null)
            {
               m_connection.close();
            }

            if(m_tpsThread !=null)
            {

                   // done is set before the thread is stopped so the loop conditions also end.
                   done=true;
                   m_tpsThread.stop();

            }
        }
        catch (Exception exe)
        {
            m_GUI.appendStatus(exe.toString());
        }
        
        // Standalone runs end the JVM; launched runs release the frame and launcher instead.
        if (m_standalone)
            System.exit(0);
        else
		   destroy();
        

    }		 // exitApplication

    
    
        //  Destroy method call
        public void destroy()
        {
            VxxtTRACE.out("DGTestApp:In destroy()");

            // The frame is hidden, detached from the launcher and disposed, and the launch
            // references cleared, so launch() cannot be used afterwards.
            m_GUI.setVisible(false);

			if(m_launchedFrom != null)
            {
                m_launchedFrom.removeLaunchedApp(this);
            }
			
            if(m_displayable != null)
            {
                m_displayable.destroy();
            }
            m_GUI.dispose();
			m_launchContext 		= null;
            m_launchedFrom 			= null;
        }    /*
     *   Method setLaunchContext. 
     *  
     */
    public void setLaunchContext(Object context)
    {
        // The context must be a LaunchContext, with data a ConfigInfo and credentials
        // VxxTargetCredentials, or the casts throw ClassCastException.
        m_launchContext = (LaunchContext)context;

        if (m_launchContext != null)
        {
           m_configInfo = (ConfigInfo) m_launchContext.data;
           m_creds = (VxxTargetCredentials) m_launchContext.credentials;
        }

        // Only a context carrying a configuration triggers a connection; otherwise nothing
        // connects.
        if (m_configInfo != null)
        {
            String targetName = m_launchContext.targetIdentifier;
            m_configInfo.getPrimary();
            VxxtTRACE.out("DGTestApp:Connecting to " + targetName);
            // The title is the display name followed by the target name.
            m_GUI.setTitle(VxxUtil.stbyVtoMsgBundle.getMessage("4056", false) + " : " + targetName);
            doConnect();           
        }

    }		 // setLaunchContext

    /**
     *   Method setLaunchComponent. 
     *  
     */
    public void setLaunchComponent(LaunchComponent LaunchComp)
    {
        // Used by launch() to open the app and by destroy() to deregister it.
        m_launchedFrom  = LaunchComp;
    }		 // setLaunchComponent

    /**
     *   Method getDisplayableComponent. 
     *  
     */
    public Displayable getDisplayableComponent()
    {
        return m_displayable;
    }		 // getDisplayableComponent

    /**
     *   Method getDisplayName. 
     *  
     */
    public String getDisplayName()
    {
        // Same bundle message used as the window title prefix.
        return VxxUtil.stbyVtoMsgBundle.getMessage("4056", false);
    }		 // getDisplayName

    /**
     *   Method readQuery. 
     *  
     */
    private void readQuery(String st1)
    {
        BufferedReader dis = null;
        try
        {
            String line;

            // Lines in order: host, port, SID, user, password, role, and a primary/standby mode
            // word.
            String params[] 	= new String[7];

            dis      = new BufferedReader( new FileReader( st1 ) );
		    int count = 0; 

            // Reads at most seven lines; with a six-line file the mode stays null and the site is
            // treated as primary.
            while( (count < 7) &&((line = dis.readLine()) != null ) ) 
            {
            	params[count] = line;
            	count++;
            } 
            
            m_hostName 		= params[0];
            m_portNumber 	= params[1];
            m_dbSID 		= params[2];
            m_userName 		= params[3];
            m_password 		= params[4];
            m_role 			= params[5];
            String onoff 	= params[6];
            
            
			// Only the exact, case-sensitive word "standby" selects standby mode.
			m_primary = true;
           	
           	if ("standby".equals(onoff))
           		m_primary = false;

            // The password is written as **** in the trace.
            VxxtTRACE.out("DGTestApp:"+params[0]+" "+params[1]+" "+params[2]+" "+params[3]+" "+"****"+" "+params[5]+" "+params[6]);
        }
        catch(FileNotFoundException fnf)
        {

           // A missing or unreadable file is only traced; the fields stay unset and dbConnection
           // then reports a connect error.
           VxxtTRACE.out("DGTestApp:"+fnf.toString());
        }
		catch (IOException ioe)
		{
           VxxtTRACE.out("DGTestApp:"+ioe.toString());

		}
		finally
		{
			if (dis != null)
			{
				try { dis.close(); } catch (IOException cioe) { }
			}
		}
    }		 // readQuery

    

    /**
     *   Method applyTestValue. 
     *  
     */
    private void applyTestValue()
    {
        Statement apstmt = null;
        PreparedStatement insstmt = null;
        try
        {
        	// Wait cursor is restored in the finally block whatever happens.
        	m_GUI.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
         // Update the scott testvalue table with the new value. Timer thread will log it.

         VxxtTRACE.out("DGTestApp.applyTestValue: turning off updates");
         // Clearing the flag lets the polling thread update the test value field again.
         textUpdateInProg = false;

         m_GUI.m_statusbar.append(VxxUtil.stbyVtoMsgBundle.getMessage("4057", false) + m_GUI.m_tvalue.getText() + "...");

         // Query the current value to get the iterations value.

         apstmt    = m_connection.createStatement();
			// The returned value is not used; the call refreshes m_curIteration from the table
			// when valid is true.
			String cvalue = getTestValue(apstmt);

         // Update testvalue table
         m_curIteration++;
         // Positional insert with no column list: the first column gets the iteration number and
         // the second the text, so it relies on the table's column order; a current maximum of 4
         // inserts 5.
         insstmt = m_connection.prepareStatement("insert into scott.testvalue values (?,?)");
         insstmt.setInt(1, m_curIteration);
         insstmt.setString(2, m_GUI.m_tvalue.getText());
         insstmt.executeUpdate();
         // The commit is issued as a statement on the separate apstmt statement.
         apstmt.executeQuery("commit");
         m_GUI.m_statusbar.append(VxxUtil.stbyVtoMsgBundle.getMessage("4058", false) + "\n");

         // On the primary a log switch follows the commit.
         if (m_primary)
         {
              // Force a log switch
              switchLog();
         }
        }
        catch (SQLException asqlexc)
        {
            VxxtTRACE.out("DGTestApp: " + asqlexc.toString());
            m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4059", false) + asqlexc.toString());
        }
		finally
		{
			if (apstmt != null)
			{
				try { apstmt.close(); } catch (SQLException cexc) { }
			}
			if (insstmt != null)
			{
				try { insstmt.close(); } catch (SQLException cexc) { }
			}
			m_GUI.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));        	
		}
        
    }		 // applyTestValue

    /**
     *   Method switchLog. 
     *  
     */
    public void switchLog()
    {
	  Statement slstmt = null;
	  try
	  {
	     // Without a connection it only traces and returns.
	     if (m_connection == null)
	     {
		 VxxtTRACE.out("DGTestApp:switchLog - no connection. ");
		 return;
	     }

	     m_GUI.m_statusbar.append(VxxUtil.stbyVtoMsgBundle.getMessage("4060", false));

	     slstmt = m_connection.createStatement();

	     // Any SQLException, such as missing privileges, is traced and shown in the status area.
	     slstmt.executeQuery("alter system switch logfile");
	     m_GUI.m_statusbar.append(VxxUtil.stbyVtoMsgBundle.getMessage("4058", false) + "\n");
	  }
	  catch (SQLException sexc)
	  {
	     VxxtTRACE.out("DGTestApp: " + sexc.toString());
	     m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4061", false) + sexc.toString());
	  }
	  finally
	  {
	     if (slstmt != null)
	     {
		 try { slstmt.close(); } catch (SQLException cexc) { }
	     }
	  }
    }		 // switchLog

    /**
     *   Method setup. 
     *  
     */
    private void setup()
    {
        m_GUI.appendStatus(VxxUtil.stbyVtoMsgBundle.getMessage("4082", false));        
        // Run the script to setup the replication test.
        String scrName = "standbytst.sql";	
        // Script path comes from the DEV_ORACLE_HOME system property, else ORACLE_HOME, else "":
        // ORACLE_HOME=/u01/app gives /u01/app/sysman/admin/standbytst.sql.
        String FileSeparator=System.getProperty("file.separator");		              	
	    String filePath = System.getProperty("DEV_ORACLE_HOME",null);
        if(filePath==null)
        {
        	filePath = System.getProperty("ORACLE_HOME","");
        }
        String scriptPath= filePath+FileSeparator+"sysman"+FileSeparator+"admin"+FileSeparator+scrName;
	
	    // The executor receives this app along with the script path.
	    DGTestScriptExecutor sqlexec = new DGTestScriptExecutor();
	    sqlexec.executeScript(scriptPath,this);

	    // valid is set and Start/Stop enabled as soon as executeScript returns.
	    valid=true;
	    m_GUI.checkStartStop(valid);		    	

    }		 // setup 
}
