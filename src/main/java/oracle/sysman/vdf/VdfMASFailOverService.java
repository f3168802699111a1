/*
 * Registers this management server in the smp_vdf_maslist repository table at start-up, then
 * drives periodic work through a timer. startService obtains the vds reference, sets
 * EXPIRATION_TIME and calls performInitialization, which inserts or refreshes this server's row
 * under an exclusive table lock. exportServices then builds a VdfWork that shares vds and starts a
 * VdiTimer on WAKE_UP_INTERVAL. status reads the same table to report how many servers are listed
 * and their names, and handleError restarts the application server.
 */
package oracle.sysman.vdf;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiTimer;
import oracle.sysman.vdiBaseComps.VdiTimerErrorHandler;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdfMASFailOverService extends VxaMASServiceImpl
    implements VdfMASFailOver, VdiTimerErrorHandler
{
  public static final int WAKE_UP_INTERVAL=30;
  /**
   * Not final: startService overwrites it on every start.
   */
  public static int EXPIRATION_TIME=60;

  private VdsImpl vds = null;
  /**
   * Service names added by registerMASFaultHandler; set to null by stopService and killService, so
   * registration must happen before either runs.
   */
  private Vector faultHandlers = null;
  private VdiTimer timer = null;
  private VdfWork work = null;
  private MessageBundle mb = null;

  public VdfMASFailOverService()
  {
    super();
    faultHandlers = new Vector();
    mb = MessageBundle.getMessageBundle( "Vd" );
  }

  public boolean initializeService( VxaAppServer appServer, String serviceName )
  {
    if( ! super.initializeService(appServer, serviceName) )
    {
      return false;
    }
    
    return true;
  }

  public boolean startService() throws VxaStartupException
  {
    boolean result=false;

    if( ! super.startService() )
    {
      return result;
    }

    // The property is capped at 2, so halving gives at most 1; with the default 2 the result is
    // max(1, 60), leaving EXPIRATION_TIME at 60.
    int expInterval = Math.min(
        2, VxaAppServer.getOMSproperty("oms.vdp.ping_interval",2));
    EXPIRATION_TIME = Math.max( expInterval/2, 60 );

    // get reference to vds
    vds = ( VdsImpl )myAppServer.getReference( "vds" );
        
    VxxtTRACE.out("Vdf - Performing initialization...", 2);
    // Runs after vds is assigned, because getRepositorySession reads vds; if it fails,
    // startService returns false.
    if ( ! performInitialization() )
    {
      return result;
    }
    VxxtTRACE.out("Vdf - Initialization Done.", 2);

    return true;
  }

  public boolean exportServices()
  {
    // periodic work
    work = new VdfWork( myAppServer, this, vds );

    // start timer
    timer = new VdiTimer( myAppServer, WAKE_UP_INTERVAL,
        work , work.getClass().getName(), this, true );
    timer.startUp();
    VxxtTRACE.out("Vdf - Work Timer started.", 2);

    return true;
  }

  public void stopService()
  {
    super.stopService();
    if( timer != null )
    {
      timer.shutDown(true);
      timer = null;
    }
    if( work != null )
    {
      work.destroy();
      work=null;
    }
    if( faultHandlers != null )
    {
      faultHandlers.removeAllElements();
      faultHandlers=null;
    }
  }

  /**
   * Unlike stopService, this neither calls the superclass stopService nor destroys the VdfWork
   * object.
   */
  public void killService()
  {
    if( timer != null )
    {
      timer.shutDown(true);
      timer = null;
    }
    if( faultHandlers != null )
    {
      faultHandlers.removeAllElements();
      faultHandlers=null;
    }

    VxxtTRACE.out("Vdf killed.");
  }

  public boolean status( Locale locale, VxaServiceStatusSeqHolder statuses )
  {
    boolean result=true;
    MessageBundle devMb= new MessageBundle( "Vd", locale );

    VdbStatement stmt=null;
    int totalMAS = 0;
    StringBuffer listOfMAS = new StringBuffer();
    VdbAutoCommitSession session=null;

    // Starts as an empty array so every early return leaves a valid, empty status list.
    statuses.value = new VxaServiceStatus[0];

    try
    {
       try
       {
          session = vds.getAutoCommitSession();
       }
       catch( VdbLostConnectionException e )
       {
          VxxtTRACE.out( "Unable to acquire an autocommitSession - "+
                 e.reason, 16);
          result = true;
          // The return still runs the finally block, so statement close and session release happen
          // even here.
          return result;
        }

        stmt = session.createStatement(
           "select mas_name from smp_vdf_maslist");
        VdbResultSet rset = session.executeQuery(stmt);
        int masCol = rset.findColumn("MAS_NAME");

        // Joins names with ", " only between entries; rows A and B give "A, B" with totalMAS 2.
        while( rset.next() )
        {
          if( totalMAS != 0 )
            listOfMAS.append(", ");
          listOfMAS.append( rset.getString(masCol) );
          ++totalMAS;
        }
      }
    catch( VdbSQLException e )
      {
        // report whatever was collected so far
      }
      catch (VdbLostConnectionException e)
      {
        // A lost connection mid-query marks the status false and reports message 5751 in place of
        // the server list.
        result = false;
        statuses.value = new VxaServiceStatus[]{
              new VxaServiceStatus(
                  devMb.getMessage("5751", false))};
      }
      finally
      {
        Vdb.forceStatementClose( stmt );
        vds.releaseSession( session );
      }

      // A SQL error leaves result true, so the count and names read before it are still reported.
      if( result )
      {
        Object[] args = new Object[2];
        args[0] = new Integer(totalMAS);
        args[1] = listOfMAS.toString();

        statuses.value = new VxaServiceStatus[]{
              new VxaServiceStatus(devMb.getMessage("2253", false, args))};
      }
      return result;
  }

  public String displayableName ( Locale locale )
  {
    MessageBundle devMb= MessageBundle.getMessageBundle( "Vd", locale );
    return devMb.getMessage( "2250", false );
  }

  // private methods
  private synchronized boolean performInitialization()
  {
    // Only set to true after the commit succeeds; every caught failure returns false.
    boolean result=false;

    String serverName = getServerName();
    VdbTransactionSession session = getRepositorySession();
    if( session == null )
    {
      return result;
    }

    // quotes doubled for use inside an SQL string literal
    String quotedName = serverName == null ? null : serverName.replace( "'", "''" );

    VdbReadWriteTransaction trans=null;
    try
    {
      // Register this server, refreshing its timestamp if already listed
      trans = session.startReadWriteTransaction();
      // The exclusive lock serializes servers doing the insert-then-update below, so two of them
      // cannot race on the same row between the failed insert and the update.
      trans.executeDML("LOCK TABLE smp_vdf_maslist IN EXCLUSIVE MODE");
      
      try 
      {
        String dml = "INSERT INTO smp_vdf_maslist VALUES ('"+ 
                     quotedName+"', SYSDATE)";
        trans.executeDML( dml );
      }
      catch( VdbSQLException unqe)
      {
        // Only the duplicate-row case becomes an UPDATE of the timestamp; any other SQL error is
        // rethrown to the outer handler.
        if( unqe.oracleError == 1 ) // unique key constraint error
        {
          String dml = "UPDATE smp_vdf_maslist SET timestamp = SYSDATE "+
            "WHERE mas_name = '"+quotedName+"'";
          trans.executeDML( dml );
        }
        else
        {
          throw( unqe );
        }
      }

      trans.executeCommit();
      // Clearing trans keeps the finally block from passing the committed transaction to
      // forceTransactionRollback; on any earlier failure the open transaction is handed there
      // instead.
      trans = null;
      result = true;
    }
    catch( VdbSQLException e )
    {
      VxxtTRACE.out( e );
      VxxtTRACE.out( mb.getMessage(
            "2251", true, new Object[]{e.reason}), 16);
    }
    catch( VdbTransactionException e )
    {
      VxxtTRACE.out( e );
      VxxtTRACE.out( mb.getMessage(
              "2251", true, new Object[]{e.reason}), 16);
    }
    catch( VdbLostConnectionException e )
    {
      VxxtTRACE.out( e );
      VxxtTRACE.out( mb.getMessage(
            "2252", true), 16);
    }
    finally
    {
      Vdb.forceTransactionRollback( trans );
      closeSession( session );
    }

    return result;
  }

  public void registerMASFaultHandler( String serviceName )
  {
    faultHandlers.addElement( serviceName );
  }

  // helper methods
  Object getReference( String serviceName )
  {
    return myAppServer.getReference( serviceName );
  }

  String getServerName()
  {
    return myAppServer.getServerName();
  }

  VdbTransactionSession getRepositorySession()
  { 
    return vds.getSystemTransactionSession( false );
  }

  private void closeSession( VdbSession s )
  {
    if( s != null )
      vds.releaseSession(s);
  }

  String[] getMASFaultHandlers()
  {
    // Copies into a new array, so callers get a snapshot that later registrations do not change.
    String[] services = new String[faultHandlers.size()];
    faultHandlers.copyInto( services );
    return services;
  }

  public void handleError( String s, VdiTimer t )
  {
    VxxtTRACE.out("VDF: caught exception: "+s, 16);
    // Any timer error logs the message and calls exitAndRestart(true) instead of retrying the
    // work.
    VxaAppServer.exitAndRestart(true);
  }
}
