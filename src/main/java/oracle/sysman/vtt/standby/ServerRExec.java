/*
 * Runs a command on a remote host through the rexec service on TCP port 512 and collects its
 * output and error text. The constructor opens the control connection. run, started on its own
 * thread by startProc, sends the optional stderr port, user, password and command as
 * NUL-terminated fields, checks the one-byte reply, streams any stdin data and then calls the
 * startControl hook. run holds the lock on binCtrl for that whole exchange, so getOutput and the
 * SIGTERM sender, which lock the same reader, wait until it ends, and bwait blocks until run has
 * finished. Results are read afterwards through getResult, getFinalResult, getOutput or the error
 * getters, several of which close both connections.
 */
package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ServerRExec implements Runnable
{

    /**
     * Well-known rexec service port; the constructor connects here.
     */
    private static final int REXECPORT = 512;
    private Thread  thread;
    /**
     * Optional bytes for the remote command's standard input, sent by run after setup is confirmed
     * and read to end of stream; null sends nothing.
     */
    protected InputStream mData;
    /**
     * Control connection: it carries the setup fields and stdin data out, and brings back the
     * output that getOutput reads.
     */
    protected InputStream inCtrl;
    /**
     * Stderr connection that the remote host opens back to us; it is read for error text and
     * written with signal bytes.
     */
    protected InputStream inAux;
    protected OutputStream outAux;
    protected OutputStream outCtrl;
    protected BufferedReader binCtrl;
    protected BufferedReader binAux;
    protected PrintWriter boutCtrl;
    private Socket socket, auxsocket;
    private String mUser, mHost, mPasswd, mCommand;
    /**
     * When true, run asks the server to connect back for stderr; when false the aux streams stay
     * null.
     */
    private boolean auxPort = true;
    /**
     * setupErr holds the server's rejection text recorded by run; errOut is filled by
     * getFinalResult.
     */
    private String setupErr, errOut;
    protected boolean startErr = false;
    protected boolean confirmErr = false;
    /**
     * When true, getErrOutput first sends SIGTERM and afterwards closes the connections;
     * getExecError(boolean) overwrites it for all later calls.
     */
    protected boolean doTerminate = true;
    /**
     * Message of an IOException raised inside run; by the time it is set, run has already closed
     * the connections.
     */
    protected String exMsg;
    /**
     * Set by breakThread when run ends; bwait waits on it under this object's monitor.
     */
    private boolean finished = false;
    


    /**
     * Connects to the host at once but sends nothing until run; socket errors are rethrown as
     * VxxStandbyException carrying only their message.
     */
    public ServerRExec(String user, String host,
                       String passwd, String command, boolean aux)
        throws VxxStandbyException
    {
        mUser=user;
        mHost=host;
        mPasswd=passwd;
        mCommand=command;
        auxPort=aux;
        try {
            socket = new Socket(host, REXECPORT);
            inCtrl = socket.getInputStream();
            binCtrl = new BufferedReader(new InputStreamReader(inCtrl));
            outCtrl = socket.getOutputStream();
            boutCtrl = new PrintWriter(new OutputStreamWriter(outCtrl), true);
        }
        catch (UnknownHostException e) {
            throw new VxxStandbyException(e.getMessage());
        }
        catch (IOException e) {
            throw new VxxStandbyException(e.getMessage());
        }
    }

    public ServerRExec(String user, String host,
                       String passwd, String command, boolean aux,
                       InputStream data) throws VxxStandbyException
    {
        // Same connection setup, plus data to stream to the command's stdin.
        this(user, host, passwd, command, aux);
        mData = data;
    }

    public ServerRExec()
    {
    }

   

    /**
     * Starts run on a new thread and returns at once; call bwait to block until the exchange ends.
     */
    public synchronized void startProc()
    {
        VxxtTRACE.out("------ ServerRExec: startProc");
        if (thread==null) {
            new Thread(this).start();
        }
    }

    /** Change execution command **/
    public void setCmd(String cmd)
    {
        // Takes effect only if called before run sends the command.
        mCommand = cmd;
        VxxtTRACE.out("cmd set to: "+cmd);
    }


    public void run()
    {
        // Held until run returns, so getOutput and Terminate cannot touch the control connection
        // while setup and stdin streaming are in progress.
        synchronized(binCtrl) {
            try {
                Thread.currentThread().setName("ServerRExec-Execute-Thread");
                VxxtTRACE.out("--------------------------------------------");
                VxxtTRACE.out("------ ServerRExec: starting");

                // Port 0 lets the system pick a free local port, whose number goes out as ASCII
                // digits plus a NUL; for example 40123 is sent as the five bytes "40123" then
                // 0x00, and the server connects back to that port for stderr.
                if (auxPort) {
                    VxxtTRACE.out("------ ServerRExec: setting up ctrl port");
                    /* Set up stderr port */
                    ServerSocket serverSock=new ServerSocket(0);
                    try {
                        byte[] port=(new Integer(serverSock.getLocalPort())).toString().getBytes();
                        outCtrl.write(port, 0, port.length);
                        outCtrl.write(0x00);
                        outCtrl.flush();

                        /* Connect from remote machine */
                        auxsocket = serverSock.accept();
                        inAux = auxsocket.getInputStream();
                        binAux = new BufferedReader(new InputStreamReader(inAux));
                        outAux = auxsocket.getOutputStream();
                    }
                    finally {
                        // Closes only the listening socket; the accepted auxsocket stays open for
                        // stderr and signals.
                        try {
                            serverSock.close();
                        }
                        catch (Exception e) { VxxtTRACE.out("ServerRExec.run(): "+e); }
                    }
                }
                else {
                    // A lone NUL is an empty port field, telling the server not to open a stderr
                    // connection.
                    outCtrl.write(0x00);
                }

                {
                    VxxtTRACE.out("------ ServerRExec: sending username");
                    // The user name is capped at 8 and NUL-terminated; for a 10-character ASCII
                    // name only the first 8 bytes are sent.
                    int len = 8;
                    if (mUser.length() < len)
                       len = mUser.length();
                    outCtrl.write(mUser.getBytes(),0,len);
                    outCtrl.write(0x00);
                }

                {
                    VxxtTRACE.out("------ ServerRExec: sending password"); 
                    // The password follows with the same cap of 8 and a NUL terminator.
                    int len = 8;
                    if (mPasswd.length() < len)
                        len = mPasswd.length();
                    outCtrl.write(mPasswd.getBytes(),0,len);
                    outCtrl.write(0x00);
                }

                VxxtTRACE.out("------ ServerRExec: sending cmd: "+mCommand);

                // The command is capped at 4096; a 5000-character ASCII command is sent as its
                // first 4096 bytes, then NUL.
                int len = 4096;
                if (mCommand.length() < len)
                    len = mCommand.length();
                outCtrl.write(mCommand.getBytes(),0,len);
                outCtrl.write(0x00);               

                byte[] buf=new byte[1];
                VxxtTRACE.out("------ ServerRExec: awaiting rexec setup confirmation...");
                // The server answers with one byte. End of stream means the connection dropped, 0
                // means accepted, and any other value is followed by an error line; both failures
                // set setupErr and return, and the finally block still calls breakThread.
                if (inCtrl.read(buf, 0, 1) == -1) {
                    setupErr = "connection closed before rexec setup confirmation";
                    VxxtTRACE.out("------ ServerRExec: rxec setup failed: "+setupErr);
                    return;
                }
                if (buf[0]!=0) {
                    setupErr=binCtrl.readLine();
                    VxxtTRACE.out("------ ServerRExec: rxec setup failed: "+setupErr);
                    return;
                }
                VxxtTRACE.out("------ ServerRExec: confirmation succeeded");

                byte[] data1 = new byte[1024];
                int dl;

                if (mData != null) {
                    VxxtTRACE.out("------ ServerRExec: sending input on stdin");
    
                    // Copies stdin data in 1024-byte chunks until the source reaches end of
                    // stream.
                    while ((dl=mData.read(data1, 0, data1.length)) != -1) {
                        outCtrl.write(data1, 0, dl);
                    }

                }

                // Reached only after a confirmed setup; the base hook does nothing.
                startControl(true);
            }
            catch (IOException e) {
                // An I/O failure keeps its message in exMsg and closes both connections.
                exMsg = e.getMessage();
                close();
            }
            finally {
                // Runs on every exit path, including the setup-error returns, so a bwait caller is
                // released however run ends.
                breakThread();
            }
        }
    }

    /**
     * Clears the thread reference; called at the end of close.
     */
    private synchronized void stop()
    {
     
        if (thread != null) {
            thread = null;
        }
 
    }

    /**
     * Closes the control side and then, when auxPort is set, the stderr side, each in its own try
     * so that a failure in one does not skip the other; exceptions are only traced.
     */
    public void close()
    {
       try {
            /* Close my end of the connection */
            if (inCtrl != null) { inCtrl.close(); }
            if (outCtrl != null) { outCtrl.close(); }
            if (socket != null) { socket.close(); }
        }
        catch (Exception e) {
            VxxtTRACE.out(e);
        }
        try {
            if (auxPort) {
                if (inAux != null) { inAux.close(); }
                if (outAux != null) { outAux.close(); }
                if (auxsocket != null) { auxsocket.close(); }
            }
        }
        catch (Exception e) {
            VxxtTRACE.out(e);
        }
        stop();
    }

    /**
     * Send signal to the remote process
     * @param code signal code: 1=SIGHUP, 2=SIGINT, 3=SIGQUIT, 15=SIGTERM
    */
    private void sendSignal(int code)
    {
        try {
            // Writes the signal number as one byte on the stderr connection; without an aux
            // connection outAux is null and the resulting exception is only traced.
            outAux.write(code);
            outAux.flush();
        }
        catch (Exception e) {
            VxxtTRACE.out("ServerRExec.sendSignal("+code+"): "+e);
        }
    }

    /**
     * Send SIGINT to the remote process
     */
    public void sendSIGINT()
    {
        sendSignal(2);
    }

    /**
     * Send SIGQUIT to the remote process
     */
    public void sendSIGQUIT()
    {
        sendSignal(3);
    }

    /**
     * Send SIGTERM to the remote process
     */
    public void sendSIGTERM()
    {
        sendSignal(15);
    }

    /**
     * Null unless run has set up the stderr connection; the same holds for getAuxOutputStream.
     */
    public InputStream getAuxInputStream()
    {
        return inAux;
    }

    public OutputStream getAuxOutputStream()
    {
        return outAux;
    }

    /**
     * Does not block. It returns false if run recorded a setup error or confirmErr is set, and
     * true otherwise, while startErr is only traced; call it after bwait, since no error may be
     * recorded before run ends.
     */
    public boolean getResult()
    {
        if (setupErr!=null) {
            VxxtTRACE.out("------ ServerRExec: process setup error");
            return false;
        }
        if (confirmErr) {
            VxxtTRACE.out("------ ServerRExec: process confirm error");
            return false;
        }
        if (startErr) {
            VxxtTRACE.out("------ ServerRExec: process startup error");
        }

        return true;
    }

    /**@return true if process executed seccessfully, false otherwise
     * note: fills errOut with error messages if any,
     * blocks until process is finished
     *@throws VxxStandbyException connection errors
     */
    public boolean getFinalResult() throws VxxStandbyException
    {
        VxxtTRACE.out("ServerRExec.getFinalResult()");
        if (getResult()==false)
            return false;
        // Without a stderr connection there is no error text to check, so success is assumed.
        if (binAux == null)
            return true;
        synchronized(binAux) {
            try {
                byte[] buf=new byte[1];

                /* Read std error */
                binAux.mark(1);
                // mark(1) then read() peeks at one character. End of stream means the remote
                // closed stderr empty, so the result is success; otherwise reset puts the
                // character back, the whole stream is read to its end into errOut, and the result
                // is false.
                if (binAux.read() == -1) {
                    VxxtTRACE.out("error stream closed, no error output");
                    return true;
                }
                else {
                    /*read err output*/
                    try {
                        binAux.reset();
                        errOut = readFinalSock(binAux);
                        VxxtTRACE.out("Found error: "+errOut);
                    }
                    catch (Exception e) { errOut = String.valueOf(e); }
                    return false;
                }
            }
            catch (IOException e) {
                // Only an I/O failure of the peek lands here; failures while reading the text are
                // stored in errOut instead.
                throw new VxxStandbyException(e.getMessage());
            }
        }
    }

    /**@return entire content of remote 'r' port(channel)
     */
    protected String readFinalSock(BufferedReader socket) throws IOException
    {
        // Blocks until the stream ends and rejoins the lines with \n, so "a\r\nb" comes back as
        // "a\nb\n"; any non-empty result ends in a newline.
        VxxtTRACE.out("ServerRExec.readFinalSock()");
        String buf=null;
        StringBuffer b = new StringBuffer("");
        int count=0;
        try {
            while ((buf = socket.readLine()) != null) {
                b.append(buf+"\n");
                count++;
            }
        } catch (IOException e) {
            throw e;
        }
        VxxtTRACE.out("ServerRExec.readFinalSock() numberofLines="+count);
        return b.toString();
    }

    /**
     * Empty hook, called from run still inside the binCtrl lock; run always passes true.
     */
    protected void startControl(boolean monitor) throws IOException
    {

    }

    /**
     * Locks binCtrl, so it cannot start while run holds it. It then reads the control connection
     * to end of stream and closes both connections even on failure.
     */
    public String getOutput() throws VxxStandbyException   
    {
        synchronized(binCtrl) {
            try {
                return readFinalSock(binCtrl);
            }
            catch (IOException e) {
                throw new VxxStandbyException(e.getMessage());
            }
            finally {
                close();
            }
        }
    }

    
    /**
     * With doTerminate set, it starts a Terminate thread and sleeps 500 ms to give it time, then
     * returns setupErr if set, null if no stderr bytes are available yet, or the whole stderr
     * text. With doTerminate clear it does not read stderr and leaves the connections open.
     */
    public String getErrOutput() throws VxxStandbyException
    {
        VxxtTRACE.out("------ ServerRExec.getErrOutput");
        String retString=null;
        if (doTerminate) { 
            new Terminate(this).start();
            try { Thread.sleep(500); } catch (InterruptedException ie) { }
        } 

        try {
            synchronized(binAux) {
                /* test if there is error output */
                if (setupErr!=null) {
                    VxxtTRACE.out("\t------ setup error");
                    retString = setupErr;
                }
                else if (inAux.available()==0) {
                    /*stderr==0 no error output*/
                    VxxtTRACE.out("\t------ no error output");
                }
                else if (doTerminate) {
                    VxxtTRACE.out("\t------ error present");
                    retString = readFinalSock(binAux);
                }
            }
        }
        catch (IOException e) {
            throw new VxxStandbyException(e.getMessage());
        }
        finally {
			if (doTerminate)
				close();
			// errors are swallowed; whatever was read so far is returned
			return retString;
        }
    }

    /**Return errors from setup and from the remote proc,
     */
    public String getFinalErr() throws VxxStandbyException
    {
        // Does not block: it prefers setupErr, else errOut as filled by getFinalResult, so remote
        // error text appears only if getFinalResult ran first; it always closes.
        VxxtTRACE.out("------ ServerRExec.getFinalErr");
        String retString=null;
        
        if (setupErr!=null) {
            VxxtTRACE.out("\t------ setup error");
            retString = setupErr;
        }
        else if (errOut==null) {
            VxxtTRACE.out("\t------ no error output");
        }
        else {
            VxxtTRACE.out("\t------ error present");
            retString=errOut;
        }

        close();
        return retString;
    }

    protected String getExecError()
    {
        String s=null;
        // Any exception is dropped and reported as null.
        try { s=getErrOutput(); } catch (Exception e) { }
        return s;
    }
    
    protected String getExecError(boolean doTerminate)
    {
        // Stored in the field, so it also governs every later getErrOutput call.
        this.doTerminate = doTerminate;
        return getExecError();
    }

    public String getExMsg()
    {
        return exMsg;
    }

    /**
     * Sets finished under this object's monitor; notify wakes only one thread blocked in bwait.
     */
    protected synchronized void breakThread()
    { 
        try {
            finished = true;
            notify();
        }
        catch(IllegalMonitorStateException ime) {
            VxxtTRACE.out(ime.getMessage());
        }
    }
 
    /**
     * Returns at once if run has already finished, and loops so that a wakeup without finished set
     * waits again; an interrupt ends the wait early, leaving finished possibly false.
     */
    public synchronized void bwait()
    {
        try {
            while (!finished) {
                wait();
            }
        }
        catch(InterruptedException ie) {
            VxxtTRACE.out(ie.getMessage());
        }
        catch(IllegalMonitorStateException ime) {
            VxxtTRACE.out(ime.getMessage());
        }
    }

    /**
     * Sends SIGTERM from its own thread while holding the binCtrl lock, so the signal waits until
     * run or getOutput releases the control reader; if binCtrl is null it does nothing.
     */
    private static class Terminate extends Thread
    {
    	private final ServerRExec outer;

		private Terminate(ServerRExec outer)
		{
			this.outer = outer;
		}

		public void run()
        {
            if (outer.binCtrl != null) {
                synchronized(outer.binCtrl) {
                    Thread.currentThread().setName("Terminate-Run-Thread"); 
                    VxxtTRACE.out("------- Sending SIGTERM to remote proc");
                    outer.sendSIGTERM();
                }
            }

        }
    }

}
