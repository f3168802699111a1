package oracle.sysman.vxa;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.VxxVersion;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNameServiceException;
import oracle.sysman.vxx.vxxo.VxxoNameServiceNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.SystemException;

/**
 * Reports the state of an OMS. The process exit status is one of the RET_CODE_* values below.
 */
public class VxaOMSPing {

    // Defines

    // Return codes, also used as the process exit status
    private static final int RET_CODE_OMS_STARTING = 1;
    private static final int RET_CODE_OMS_RUNNING = 2;
    private static final int RET_CODE_OMS_STOPPING = 3;

    private static final int RET_CODE_ANOTHER_OMS_STARTING = 4;
    private static final int RET_CODE_ANOTHER_OMS_RUNNING = 5;
    private static final int RET_CODE_ANOTHER_OMS_STOPPING = 6;

    private static final int RET_CODE_BOOTSTRAP_EXCEPTION = 7;
    private static final int RET_CODE_ERROR = 8;

    private static final int RET_CODE_NOTRUNNING = 9;
    private static final int RET_CODE_TIMEOUT = 10;
    private static final int RET_CODE_CONNECTION_LOST = 11;

    // Members

    private int m_id =-1;
    private int m_tries = 1;
    private int m_waitTime = 5000;

    private MessageBundle m_msgBundle = null;

    /**
     * With no instance id, the status is polled twice; otherwise the configured number of tries is
     * used.
     */
    private int getNumTries() {
        if(m_id < 0)
            return 2;
        else
            return m_tries;
    }
    private int getWaitTime() {
        return m_waitTime;
    }

    private void sleep(int millis) {
        try {
            Thread.currentThread().sleep((long)millis);
        } catch(Exception e) {
        }
    }

    /**
     * Pings the OMS. Can be called anytime during the startup or shutdown
     * of the OMS.
     * The command-line invocation may supply the instance id of the OMS.
     * 
     */
    public static void main(String [] args) {
        // An unparsable id leaves -1, which means any instance.
        int id = -1;
        
        if(args.length > 0) {
            try {
                id = Integer.parseInt(args[0]);
            } catch(Exception e) {
            }
        }
        
        VxaOMSPing vxaping = new VxaOMSPing(id);
        
        try {
            System.exit(vxaping.ping());
        } catch (Throwable ex) {
            // Any Throwable from ping() is mapped to RET_CODE_ERROR.
            System.exit(vxaping.reportError(RET_CODE_ERROR));
        }
    }
    
    /**
     * The constructor accepts the ID of the OMS that will be pinged.
     */
    public VxaOMSPing(int id) {
        m_id = id;
        
        VxaAppServer.loadOMSProperties();
        int connectTimeOut = VxaAppServer.getIntProperty( "oms.repository.connect_timeout",
                                                120);
        int numTries = VxaAppServer.getIntProperty( "oms.repository.connect_numTries",
                                                24);
        final int bootWaitTime = 120;
    
        // Default to use a 2 minute boot wait time + 2 min for connect time out.
        m_tries = numTries;
        // Keeps the division below from dividing by zero.
        if(m_tries <= 0) {
            m_tries = 1;
        }
        // Spreads the total wait over the tries. With the defaults, (120 + 120) * 1000 / 24 =
        // 10000 ms per try. Integer division.
        m_waitTime = ((bootWaitTime + connectTimeOut) * 1000) / m_tries; 
    }
    
	public int ping() {
        m_msgBundle = new MessageBundle("Vxa",Locale.getDefault());
		System.out.print(VxxVersion.getOMSHeader());
        System.out.print(m_msgBundle.getMessage("3024",false));
        if(m_id >= 0)
            System.out.print(m_msgBundle.getMessage("3021",false));

		VxxoEMORB orb = null;
		Vxa vxa = null;
        VxxoLooseName name = null;
		boolean connected = false;
        int status = -1;
        int id = -1;

        //
        // Attempt to connect to the VXA object. When waiting for a specific
        // instance, a missing name service or name is not an error yet;
        // retry a limited number of times, sleeping in between.
        // 
        int tryCount = (m_id < 0) ? 1 : 12;
        // For a specific id there are up to 12 attempts, each sleeping getWaitTime(); with the
        // defaults that is about 120 s. Without an id there is a single attempt and no sleep.
        for ( int i=tryCount; i > 0; i-- ) {
            connected = false;

            // Bind with the EMORB.
            try{
                orb = new VxxoEMORB(true,"OEM");
                connected = true;
            } catch(VxxoNameServiceNotFoundException ex) {
                // If we are waiting for the OMS to start, not an error yet
                // if we cannot connect to the name service; print a progress
                // dot and wait before retrying.
                if(m_id >= 0) { 
                    System.out.print(".");
                    sleep(getWaitTime());
                }
            } catch(VxxoNameServiceException ex) {
                return reportError(RET_CODE_BOOTSTRAP_EXCEPTION);
            } catch(VxxoNullParameterException ex) {
                return reportError(RET_CODE_ERROR);
            }
            if(!connected){
                // Without an id, the single attempt ends here, and the result is reported as not
                // running below.
                continue;
            }

            // Bind with the single Vxa object from the name service
            try {
                name = new VxxoLooseName("VXA");
                vxa = VxaHelper.narrow(orb.bind(name)); 
            } catch (VxxoNameNotFoundException ex) {
                connected = false;
                // If we are waiting for the OMS to start, not an error yet 
                // if we cannot get the name; print a progress dot and wait 
                // before retrying.
                if(m_id >= 0) {
                    System.out.print(".");
                    sleep(getWaitTime());
                }
                continue;
            } catch (VxxoNullParameterException ex) {
                return reportError(RET_CODE_ERROR);
            } catch(SystemException ex) {
                return reportError(RET_CODE_CONNECTION_LOST);
            }
            // Leave only after both the ORB and the VXA bind have succeeded.
            break;
        }
    
        if(!connected) {
            // Failing to connect means "not running" when any instance was requested, and "timed
            // out" when a specific instance was awaited.
            return ((m_id < 0) ? reportError(RET_CODE_NOTRUNNING) : reportError(RET_CODE_TIMEOUT));
        }

        //
        // Ask the server to ping itself
        //
        try {
            // Only exactly -1 takes the single-ping path. Other negative ids poll getNumTries()
            // times, which is 2.
            if (m_id == -1)
            {
                // If the request was for any instance of the server,
                // just ask for status one time and report it.
                status = vxa.ping();
            }
            else
            {
                // If the request was for a specific instance of the server,
                // keep asking until it reports running or stopping, up to
                // the configured number of tries.
                int NumTries = getNumTries();
                int RetryWaitMillis = getWaitTime();
                IntHolder iIDHolder = new IntHolder();
                boolean bFoundID = false;
                int i;

                // Try to reach the server until we have tried the specified 
                // number of times.
                for (i=0; i<NumTries; i++)
                {
                    // The holder returns the id of the instance that answered; getStatusMessage
                    // compares it with the requested id.
                    status = vxa.pingWithId(iIDHolder);
                    id = iIDHolder.value;
                    // A starting server keeps the loop polling; only running or stopping ends the
                    // wait early.
                    if (status == RET_CODE_OMS_RUNNING ||
                        status == RET_CODE_OMS_STOPPING)
                    {
                        // We have reached the server. 
                        // Bail out so we can handle it below.
                        break;
                    }
                    else
                    {
                        // Printout a '.' to give the appearence of progress
                        // and sleep for the specified time.
                        System.out.print(".");
                        sleep(RetryWaitMillis);
                    }
                }
                // If the server was not reached, report a timeout.
                if (i == NumTries)
                {
                    return reportError(RET_CODE_TIMEOUT);
                }
            }
        }catch(SystemException ex){
            return reportError(RET_CODE_CONNECTION_LOST);
        }
        
        String msg[] = new String[1];
        int rc =getStatusMessage(status, id, msg);
        System.out.println(msg[0]);
        try{
            // Unbind failures are ignored, since the status has already been printed.
            orb.unbind(name);
        }catch(Exception ex){
        }
        return(rc);
	}

    /**
     * Prints the message for the given error code and returns the code.
     */
    private int reportError(int code) {
        // Ends the line of progress dots before the message.
        System.out.println("");
        switch(code){
            case RET_CODE_NOTRUNNING: {
                System.out.println(m_msgBundle.getMessage("2032",false));
                break;
            }
            case RET_CODE_ERROR: {
                System.out.println(m_msgBundle.getMessage("2030",false));
                break;
            }
            case RET_CODE_BOOTSTRAP_EXCEPTION: {
                System.out.println(m_msgBundle.getMessage("2031",false));
                break;
            }
            case RET_CODE_TIMEOUT: {
                // The log path is built from the ORACLE_HOME system property.
                System.out.println(m_msgBundle.getMessage("2033", false, new Object[]{System.getProperty("ORACLE_HOME") + "/sysman/log/oms.nohup"}));
                break;
            }
            case RET_CODE_CONNECTION_LOST: {
                if(m_id >= 0)
                    System.out.println(m_msgBundle.getMessage("2034", false, new Object[]{System.getProperty("ORACLE_HOME") + "/sysman/log/oms.nohup"}));
                else
                    System.out.println(m_msgBundle.getMessage("2035", false));
                break;
            }
        }
        return code;
    }
    
    /**
     * Returns the error code and message corresponding to the service status 
     * returned by the service itself. The requestor id is also taken into 
     * account to get the appropriate error message.
     */
    private int getStatusMessage(int status, int id, String[] msg) {
        System.out.println("");
        String message = null;
        int errorCode = -1; 
        boolean isSameOMS = false;

        // With no id requested, any answering instance counts as the same OMS; otherwise the ids
        // must match.
        if(m_id < 0) 
            isSameOMS = true;
        else if(m_id != id) 
            isSameOMS = false;
        else
            isSameOMS = true;

        switch(status) {
            case RET_CODE_OMS_RUNNING: {
                if(isSameOMS){
                    if(m_id < 0)
                        message = m_msgBundle.getMessage("2038",false);
                    else
                        message = m_msgBundle.getMessage("3010",false);
                    errorCode = RET_CODE_OMS_RUNNING;
                }
                else{
                    message = m_msgBundle.getMessage("2039",false);
                    errorCode = RET_CODE_ANOTHER_OMS_RUNNING;
                }
                break;
            }
            case RET_CODE_OMS_STOPPING: {
                if(isSameOMS){
                    message = m_msgBundle.getMessage("2040",false);
                    errorCode = RET_CODE_OMS_STOPPING;
                }
                else{
                    message = m_msgBundle.getMessage("2041",false);
                    errorCode = RET_CODE_ANOTHER_OMS_STOPPING;
                }
                break;
            }
            case RET_CODE_OMS_STARTING: {
                if(isSameOMS){
                    message = m_msgBundle.getMessage("2036",false);
                    errorCode = RET_CODE_OMS_STARTING;
                }
                else{
                    message = m_msgBundle.getMessage("2037",false);
                    errorCode = RET_CODE_ANOTHER_OMS_STARTING;
                }
                break;
            }
            // An unrecognised status yields an empty message and a return code of -1, which
            // becomes the exit code.
            default: {
                message = "";
                break;
            }
        }
        msg[0] = message;
        return(errorCode);
    }
}
