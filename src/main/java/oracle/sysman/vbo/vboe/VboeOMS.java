package oracle.sysman.vbo.vboe;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class acts as the interface between the install scripts and
 * the operations this package needs to perform on the OMS.
 */
public class VboeOMS
{

  /**
   * Return code indicating success.
   */
  public static final int SUCCESS = 0;

  /**
   * Return code indicating that the program could not be executed.
   */
  public static final int EXEC_FAILED = -1;

  /**
   * Name of the OMS NT service.
   */
  private static final String EXECUTABLE = "OMSNTsrv";

  /**
   * Command to install the OMS NT service.
   */
  private static final String INSTALL_OPTION = "-i";

  /**
   * Command to uninstall the OMS NT service.
   */
  private static final String UNINSTALL_OPTION = "-u";

  /**
   * Command to start the OMS NT service.
   */
  private static final String START_OPTION = "-s";

  /**
   * Command to stop the OMS NT service.
   */
  private static final String STOP_OPTION = "-x";

  /**
   * Command to output the version of the OMS.
   */
  private static final String VERSION_OPTION = "-v";

  /**
   * Command to query the service installed status, for running services it also returns the status.
   */
  private static final String QUERY_OPTION = "-q";

  /**
   * The service is running.
   */
  private static final String RUNNING = "RUNNING";

  /**
   * The service is stopped.
   */
  private static final String STOPPED = "STOPPED";

  /**
   * Determine whether or not the current platform is valid for using this
   * class.
   *
   * @return <code>true</code> if the current platform is valid for the use
   * of this class, <code>false</code> if it is not.
   */
  public boolean isValidPlatform()
  {
    boolean validPlatform = false;
    String osname = System.getProperty("os.name");

    if (osname.equals("Windows NT"))
    {
      // Windows NT supports services.
      validPlatform = true;
    }
    else
    {
      // Other platforms do no support services or are not implemented
      // in this version of the package.
      validPlatform = false;
    }

    return validPlatform;
  }

  /**
   * Get the standard output stream text from the last executed command.
   *
   * @return The text.
   */
  public String getOutput()
  {
    return m_output;
  }

   /**
    * Get the standard error stream text from the last executed command.
    *
    * @return The text.
    */
   public String getErrors()
   {
    return m_errors;
   }

   /**
    * Execute the command to start the OMS service.
    *
    * @return The exit status of the command.
    */
   public int startService()
   {
     return performServiceAction(START_OPTION);
   }

   /**
    * Execute the command to stop the OMS service.
    * Wait for the service to stop.
    *
    * @return The exit status of the command.
    */
   public int stopService()
     throws InterruptedException
   {
     return stopService(true);
   }

   /**
    * Execute the command to stop the OMS service, possibly waiting for
    * the service to stop.
    *
    * @param waitForStop <code>true</code> if the function must wait for
    * the service to stop, false if it must not.
    *
    * @return The exit status of the command.
    */
   public int stopService(boolean waitForStop)
     throws InterruptedException
   {
     int exitStatus = 0;

     // Determine if the service is currently running.
     exitStatus = queryService();
     if (exitStatus == SUCCESS && getOutput().startsWith(RUNNING))
     {
       // Execute the command to stop the service.
       exitStatus = performServiceAction(STOP_OPTION);

       if (exitStatus == SUCCESS && waitForStop)
       {
         Thread t = Thread.currentThread();

         do
         {
           t.sleep(1000);
           queryService();
         }
         while (getOutput().startsWith(RUNNING));
       }
     }

     return exitStatus;
   }

  /**
   * Execute the command to query the service.
   *
   * @return The exit status of the command.
   */
  public int queryService()
  {
    return performServiceAction(QUERY_OPTION);
  }

  /**
   * Perform an OMS service action.
   *
   * @param action The action to perform.
   *
   * @return The exit status of the command.
   */
  private int performServiceAction(String action)
  {
    int exitStatus = 0;

    if (isValidPlatform())
    {
      exitStatus = executeCommand(getBaseCommand(), action);
    }

    return exitStatus;
  }

  /**
   * Generate the base command we will execute.
   *
   * @return The command.
   */
  private String getBaseCommand()
  {
    String oracle_home = System.getProperty("ORACLE_HOME");
    String programPath = "";

    if (oracle_home != null)
    {
      programPath = oracle_home + "\\bin\\";
    }

    return programPath + EXECUTABLE;
  }

  /**
   * Execute the command specified as a program and its arguments.
   *
   * @param command The program and its arguments.
   *
   * @return The exit status of the command, or EXEC_FAILED if the
   * command could not be executed.
   */
  private int executeCommand(String... command)
  {
    Runtime    runTime                             = Runtime.getRuntime();
    Process    process                               = null;
    int             exitStatus                               = EXEC_FAILED;

    // Attempt to execute the program.
    try
    {
      process = runTime.exec(command);
    }
    catch (IOException e)
    {
      // The program could not be executed.  The exit status
      // will be EXEC_FAILED.
      return exitStatus;
    }

    // Read the error output on a separate thread while reading the
    // standard output.
    final InputStream errorStream = process.getErrorStream();
    Thread errorReader = new Thread()
    {
      public void run()
      {
        m_errors = new VboeOutputCapture(errorStream).getResults();
      }
    };
    errorReader.start();

    VboeOutputCapture queue = new VboeOutputCapture(process.getInputStream());
    m_output = queue.getResults();

    try
    {
      errorReader.join();
    }
    catch (InterruptedException e)
    {
      // Disregard the interruption; the error output may be incomplete.
    }

    // Now that we have the output from the command, wait for
    // it to finish.
    try
    {
      exitStatus = process.waitFor();
    }
    catch (InterruptedException e)
    {
      // Since the output is already read, simply disregard the results.
    }

    try
    {
      process.getOutputStream().close();
      process.getInputStream().close();
      process.getErrorStream().close();
    }
    catch (IOException e)
    {
      // Nothing further can be done with the streams.
    }

    return exitStatus;
  }

  /**
   * This is a test routine to allow verification of the OMS NT
   * service class.
   */
  public static void main(String argv[])
    throws InterruptedException
  {
    VboeOMS oms = new VboeOMS();
    int    exitStatus;

    System.getProperties().put("ORACLE_HOME", "e:\\orant");


    ////////////////////////////////////////////////////
    //
    // Test starting the OMS NT service.
    //
    ////////////////////////////////////////////////////
    exitStatus = oms.startService();
    System.out.println("Exit status = " + exitStatus);
    System.out.print("Output:\n" + oms.getOutput());
    System.out.print("Errors:\n" + oms.getErrors());

    ////////////////////////////////////////////////////
    //
    // Test stopping the OMS NT service.
    //
    ////////////////////////////////////////////////////
    exitStatus = oms.stopService();
    System.out.println("Exit status = " + exitStatus);
    System.out.print("Output:\n" + oms.getOutput());
    System.out.print("Errors:\n" + oms.getErrors());

    ////////////////////////////////////////////////////
    //
    // Test using the function with a command to start a program.
    // A program called "notepad" should be started.
    //
    ////////////////////////////////////////////////////
    exitStatus = oms.executeCommand("notepad");
    System.out.println("Exit status of test = " + exitStatus);
    System.out.print("Output:\n" + oms.getOutput());
    System.out.print("Errors:\n" + oms.getErrors());
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  // PRIVATE INSTANCE  VARIABLES
  //
  /////////////////////////////////////////////////////////////////////////////

  private String m_output = "";
  private String m_errors = "";
}
