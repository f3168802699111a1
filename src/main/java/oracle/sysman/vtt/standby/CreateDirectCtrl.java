/*
 * Creates a standby database on a remote host by sending line commands such as CREATE_ADMIN,
 * SET_INIT and RM_INIT on outChan and reading a status reply from inChan, while the SQL steps run
 * through a database session to the target. Callers must call setup first, which opens that
 * session and builds the backend object, and then execute. execute runs admin setup, parameter and
 * listener file transfer, the password file, listener start and the startup, mount and recovery
 * sequence in a fixed order. sqlErr names the step in progress and is put in front of any failure
 * message. Physical (stbyType 1) and logical (stbyType 2) standbys take different branches during
 * startup.
 */
package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

public class CreateDirectCtrl extends CreateStandbyCtrl
implements RExecCtrl
{
    /**
     * Session to the standby target; connectToTarget replaces it with a disconnected session, and
     * execute closes it when it finishes.
     */
    private VdbIDLSession stbySess;

    private AddDRWizObject stbyObj;

    private VboDBServer m_objServer;

    private EMClient m_client;

    /**
     * Parameter file text that setInit streams to the remote side, one line at a time.
     */
    private String initOraContent;

    private String listenerContent;

    /**
     * Path returned in the PUT_IFILE reply; startupDB builds the PFILE name for CREATE SPFILE by
     * appending "tmp" to it.
     */
    private String initFile;

    /**
     * Message for the step in progress. When a standby exception reaches execute, this text is put
     * in front of its message; null means the error is passed on unchanged.
     */
    private String sqlErr;

    private String listenerFile;

    /**
     * Set only for a logical standby in NID mode, then sent with PUT_IFILE and with the NID
     * command.
     */
    private String newDBName;

    private BufferedReader dataIn;

    /**
     * Data channel opened in setInit and reused by setListener, so setListener must run after
     * setInit.
     */
    private PrintWriter dataOut;

    private int dataPort;

    /**
     * Set only by execute(StandbyProcessCtrl); setInit uses it to open the data socket and get its
     * port.
     */
    private StandbyProcessCtrl pCtrl;

    private AddDRWiz mWiz;

    /**
     * Passes the standby settings to the superclass and keeps the wizard, whose progress flags and
     * helper tasks later steps use.
     */
    public CreateDirectCtrl(AddDRWiz addStandbyWiz, BufferedFrame parent, String standbyName, String stbyHost, StandbyProgressDialog progDlg, String sID, String[] dataFiles, String[] logFiles, int stbyType, String stbyOHome, String hostArg, boolean srvrFileUsed, boolean newStandby)
    {
        super(parent, standbyName, stbyHost, progDlg, sID, dataFiles, logFiles, stbyType, stbyOHome, hostArg, srvrFileUsed, newStandby);

        this.mWiz = addStandbyWiz;
    }

    public void setup(String password, String tnsName, String initOraContent, String listenerContent, String listenerFile, VboDBServer objServer, EMClient client)
            throws VxxStandbyException
    {
        // connectToTarget reads m_client and m_objServer, so they must be assigned before the call
        // below.
        this.m_objServer = objServer;
        this.m_client = client;

        this.initOraContent = initOraContent;
        this.listenerContent = listenerContent;
        this.listenerFile = listenerFile;
        this.stbyPW = password;

        connectToTarget(tnsName, "SYS", password);
        try
        {
            // The backend object wraps the session just opened; creation or init failures are
            // traced and rethrown as standby exceptions carrying the same reason.
            this.stbyObj = new AddDRWizObject(null, this.stbySess, objServer, client);
            this.stbyObj.getBackendObject().init(1);
        }
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out("CreateDirectCtrl.setup(): " + e.reason);
            throw new VxxStandbyException(e.reason);
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("CreateDirectCtrl.setup(): " + e.reason);
            throw new VxxStandbyException(e.reason);
        }
    }

    /**
     * Builds SYSDBA credentials in the session key's locale and encrypts the password. It tries a
     * managed session, then swaps it for a disconnected one, since the instance may not be running
     * yet.
     */
    private void connectToTarget(String tnsName, String user, String password)
            throws VxxStandbyException
    {
        VxxtTRACE.out("CreateDirectCtrl.connectToTarget()");
        VxxtTRACE.out("\ttargetName = " + tnsName);

        VxxOEMKey savedKey = this.m_client.getSessionKey();

        // Without a session key there is no crypto context to encrypt the password with, so the
        // method fails at once.
        if (savedKey == null)
            throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13026", false));
        try
        {
            Locale savedLocale = VxxLocale.getLocale(savedKey.locale);

            String realName = StandbyTargetService.rebuildTNSAddressNoOracleHome(tnsName);
            VxxTargetCredentials newCreds = new VxxTargetCredentials(user, password, realName, "SYSDBA", savedLocale.toString());

            // The password is UTF-8 encoded, encrypted, then turned back into an ASCII string; an
            // encoding failure is caught below.
            newCreds.password = VxxxString.byteArrayToAsciiString(EMClient.getClientCryptoContext(savedKey).encrypt(newCreds.password.getBytes("UTF8")));

            // Any failure of the managed connection is ignored, because the disconnected session
            // obtained next is used either way.
            try
            {
                this.stbySess = new VdbIDLSession(this.m_objServer.getManagedSession(savedKey, newCreds));
            }
            catch (Exception e)
            {
            }

            VxxtTRACE.out("\tgetting session to non-existent standby");

            VdbIDLSession discSess = new VdbIDLSession(this.m_objServer.getSessionDisconnected(savedKey, newCreds));
            // A managed session that did open is closed, so only the disconnected session stays in
            // stbySess.
            if (this.stbySess != null)
            {
                try
                {
                    this.stbySess.close();
                }
                catch (Exception e)
                {
                }
            }
            this.stbySess = discSess;
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("CreateDirectCtrlconnectToTarget(): VdbLostConnectionException: " + e.reason);

            // ORA-01034 (Oracle not available), or a missing error code, is swallowed and the
            // method returns normally, leaving stbySess as it was before the failure.
            if ((e.oracleError > 0) && (e.oracleError != 1034))
                throw new VxxStandbyException(e.reason);
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("CreateDirectCtrlconnectToTarget(): VdbSQLException: " + e.reason);

            // As above, a SQL exception without a positive Oracle error code does not abort the
            // connection attempt.
            if (e.oracleError > 0)
                throw new VxxStandbyException(e.reason);
        }
        catch (VxxdCryptoSessionException e)
        {
            VxxtTRACE.out("CreateDirectCtrlconnectToTarget(): VxxdCryptoSessionException: " + e.getMessage());

            throw new VxxStandbyException(e.getMessage());
        }
        catch (UnsupportedEncodingException e)
        {
            VxxtTRACE.out("CreateDirectCtrlconnectToTarget(): java.io.UnsupportedEncodingException: " + e.getMessage());

            throw new VxxStandbyException(e.getMessage());
        }
        catch (Throwable e)
        {
            VxxtTRACE.out("CreateDirectCtrl.connectToTarget(): Throwable");
            e.printStackTrace();
            throw new VxxStandbyException(VxxUtil.stbyVboMsgBundle.getMessage("0117") + e.toString());
        }
    }

    /**
     * Runs the remote RM_INIT, first startup, mount, rename, recovery, SPFILE creation, a restart
     * to pick up the SPFILE and the final mount. Progress bar positions 82 to 94 mark each stage.
     */
    private void startupDB()
            throws VxxStandbyException, IOException
    {
        VxxtTRACE.out("CreateDirectCtrl.startupDB()");

        String failedStep = null;

        this.progDlg.nextStep();

        String command = "RM_INIT";
        VxxtTRACE.out("------\tCommand " + command);
        this.outChan.println(command);
        // Anything other than the exact reply "OK" aborts, and the reply text is included in the
        // error.
        String stat = this.inChan.readLine();
        if (!"OK".equals(stat))
        {
            VxxtTRACE.out("------\tERROR: RM_INIT failed: " + stat);
            throw new VxxStandbyException(VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("3875"), stat));
        }

        // sqlErr is reset before each step so that execute can say which step a failure belongs
        // to.
        this.sqlErr = VxxUtil.stbyMsgBundle.getMessage("3866", false);
        this.progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3865", false));
        try
        {
            VxxtTRACE.out("------\tStarting up standby for 1st time...");
            this.stbyObj.startupDB(null);
        }
        catch (VboDataSourceUpdateException e)
        {
            throw new VxxStandbyException(e.reason);
        }

        VxxtTRACE.out("------\tMounting standby for 1st time...");
        this.sqlErr = VxxUtil.stbyMsgBundle.getMessage("3873", false);
        String sql = "ALTER DATABASE MOUNT";
        // A physical standby mounts as a standby; a logical one mounts as an ordinary database.
        if (this.stbyType == 1)
        {
            sql = sql + " STANDBY DATABASE";
        }

        VxxUtil.executeDDL(this.stbySess, sql);

        this.progDlg.moveBar(82);
        this.progDlg.nextStep();

        // Skipped when a previous run already finished renaming; renameFiles sets the flag only at
        // its end.
        if (!this.mWiz.progState.renameDone)
        {
            renameFiles();
        }

        this.progDlg.moveBar(85);
        this.progDlg.nextStep();

        // Cleared so that errors during recovery reach the caller without a step prefix.
        this.sqlErr = null;

        if (!this.mWiz.progState.recoverDone) {
            recoverStandby();
        }
        if (this.stbyType == 2)
        {
            prepareLogical();

            this.progDlg.moveBar(90);
        }
        this.sqlErr = VxxUtil.stbyMsgBundle.getMessage("3871", false);
        this.progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3870", false));
        VxxtTRACE.out("\tcreating SPFILE");
        // For example, an initFile of "/u01/dbs/initS.ora" gives PFILE='/u01/dbs/initS.oratmp'.
        sql = "CREATE SPFILE FROM PFILE='" + this.initFile + "tmp'";

        VxxUtil.executeDDL(this.stbySess, sql);

        command = "MV_IFILE";
        VxxtTRACE.out("------\tCommand " + command);
        this.outChan.println(command);
        stat = this.inChan.readLine();
        // A failed MV_IFILE is only traced; the sequence goes on.
        if (!"OK".equals(stat))
        {
            VxxtTRACE.out("------\tERROR: MV_INIT failed: " + stat);
        }

        try
        {
            // Tempfiles are made here only for a physical standby; prepareLogical creates them for
            // a logical one.
            if (this.stbyType == 1)
            {
                this.sqlErr = VxxUtil.stbyMsgBundle.getMessage("13451", false);
                if (!this.mWiz.createTempfiles(this.stbySess))
                {
                    this.sqlErr = null;
                    throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13451", false));
                }

            }

            this.progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("13454", false));
            VxxtTRACE.out("\tbouncing standby to pick up SPFILE");
            this.sqlErr = VxxUtil.stbyMsgBundle.getMessage("3696", false);
            // failedStep tells generateError which half of the restart failed: 3696 for shutdown,
            // 3697 for startup.
            failedStep = "3696";
            this.stbyObj.shutdownDB();
            this.sqlErr = VxxUtil.stbyMsgBundle.getMessage("3865", false);
            failedStep = "3697";
            this.stbyObj.startupDB(null);
        }
        catch (VboDataSourceUpdateException e)
        {
            // A failure whose reason contains ORA-01507 is tolerated; any other is reported and
            // rethrown.
            if (e.reason.indexOf("ORA-01507") == -1)
            {
                this.progDlg.generateError(e, failedStep);
                throw new VxxStandbyException(e.reason);
            }
        }
        this.progDlg.moveBar(92);

        // In NID mode a logical standby gets a new password file, since prepareLogical has run NID
        // before this.
        if ((StandbyUtil.getNIDMode()) && (this.stbyType == 2)) {
            orapwd();
        }
        failedStep = null;

        VxxtTRACE.out("------\tMounting standby for 2nd (3rd for logical) time...");
        this.sqlErr = VxxUtil.stbyMsgBundle.getMessage("3873", false);
        sql = "ALTER DATABASE MOUNT STANDBY DATABASE";
        // A logical standby mounts normally and, in NID mode, opens with RESETLOGS; a physical one
        // mounts as a standby; any other type mounts nothing.
        if (this.stbyType == 2)
        {
            VxxUtil.executeDDL(this.stbySess, "ALTER DATABASE MOUNT");
            this.sqlErr = VxxUtil.stbyMsgBundle.getMessage("3874", false);

            if (StandbyUtil.getNIDMode())
            {
                String open = "ALTER DATABASE OPEN RESETLOGS";
                this.progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("13448", false));
                VxxUtil.executeDDL(this.stbySess, open);
            }
        }
        else if (this.stbyType == 1)
        {
            VxxUtil.executeDDL(this.stbySess, sql);
        }

        this.progDlg.moveBar(94);
    }

    /**
     * Turns on the guard, opens with RESETLOGS, creates tempfiles, sets up logical apply and stops
     * it. In NID mode it then restarts to mount and has the remote side run NID with the new name.
     */
    private void prepareLogical()
            throws VxxStandbyException, IOException
    {
        String guard = "ALTER DATABASE GUARD ALL";

        VxxtTRACE.out("\tTurning on database guard");
        this.sqlErr = VxxUtil.stbyMsgBundle.getMessage("3874", false);
        VxxUtil.executeDDL(this.stbySess, guard);

        String open = "ALTER DATABASE OPEN RESETLOGS";
        this.progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("13448", false));
        VxxUtil.executeDDL(this.stbySess, open);
        this.sqlErr = VxxUtil.stbyMsgBundle.getMessage("13451", false);
        if (!this.mWiz.createTempfiles(this.stbySess))
        {
            this.sqlErr = null;
            throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13451", false));
        }

        this.sqlErr = VxxUtil.stbyMsgBundle.getMessage("3868", false);
        this.progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3867", false));
        try
        {
            this.mWiz.setupLogical(this.stbySess);
        }
        catch (VxxStandbyException e)
        {
            VxxtTRACE.out("Exception in setupLogical: " + e.getMessage());
            // ORA-00444 from setupLogical is tolerated; any other error propagates.
            if (e.getMessage().indexOf("ORA-00444") == -1)
            {
                throw e;
            }

        }

        this.sqlErr = VxxUtil.stbyMsgBundle.getMessage("3869", false);
        VxxUtil.executeDDL(this.stbySess, "ALTER DATABASE STOP LOGICAL STANDBY APPLY");

        if (StandbyUtil.getNIDMode())
        {
            VxxtTRACE.out("\tbouncing logical standby to prepare for db rename");
            this.sqlErr = VxxUtil.stbyMsgBundle.getMessage("3696", false);
            String failedStep = "3696";
            this.progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("13454", false));
            try
            {
                this.stbyObj.shutdownDB();
                this.sqlErr = VxxUtil.stbyMsgBundle.getMessage("3873", false);
                VxxtTRACE.out("------\tMounting logical standby for 2nd time...");
                this.stbyObj.startupMountDB(null, false);
            }
            catch (VboDataSourceUpdateException e)
            {
                // As in startupDB, ORA-01507 during this restart is not treated as a failure.
                if (e.reason.indexOf("ORA-01507") == -1)
                {
                    this.progDlg.generateError(e, failedStep);
                    throw new VxxStandbyException(e.reason);
                }
            }
            this.sqlErr = null;
            this.progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3877", false));

            // For example, a new name of NEWDB sends "NID:::NEWDB"; any reply other than "OK"
            // aborts.
            String command = "NID:::" + this.newDBName;
            VxxtTRACE.out("------\tCommand " + command);
            this.outChan.println(command);
            String stat = this.inChan.readLine();
            if (!"OK".equals(stat))
            {
                VxxtTRACE.out("------\tERROR: NID failed: " + stat);
                this.sqlErr = null;
                throw new VxxStandbyException(VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("3878"), stat));
            }
        }
    }

    /**
     * Reads standby_archive_dest and expands a leading "?" to the standby Oracle home. The wizard
     * then copies the logs there.
     */
    private void recoverStandby()
            throws VxxStandbyException
    {
        VxxtTRACE.out("CreateDirectCtrl.recoverStandby()");

        String[][] stuff = VxxUtil.executeQuery(this.stbySess, "select value from v$parameter where name = 'standby_archive_dest'");

        // Exactly one row is required; zero or several rows abort.
        if (stuff.length != 1) throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13444", false));

        String archivedLog = stuff[0][0];

        // For example, a home of "/u01/oh" and a value of "?/arch" give "/u01/oh/arch".
        if (archivedLog.startsWith("?")) {
            archivedLog = this.stbyOHome + archivedLog.substring(1);
        }
        VxxtTRACE.out("\tstandby_archive_dest = " + archivedLog);

        this.mWiz.copyLogs(archivedLog, this.stbySess);
        // The flag is set only after copyLogs returns, so a failed copy is retried on the next
        // run.
        this.mWiz.progState.recoverDone = true;
    }

    /**
     * Renames data and log files, clears every log group and records the instance's host and name
     * on the wizard's standby.
     */
    private void renameFiles()
            throws VxxStandbyException
    {
        this.sqlErr = VxxUtil.stbyMsgBundle.getMessage("3833", false);
        this.progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3832", false));

        // dataFiles and logFiles hold pairs side by side: the old name at an even index and the
        // new name right after it, e.g. {"/p/a.dbf", "/s/a.dbf"}.
        for (int i = 0; i < this.dataFiles.length; i += 2)
        {
            String oldFile = this.dataFiles[i];
            String newFile = this.dataFiles[(i + 1)];

            // Pairs with identical names are skipped; the comparison ignores case when the
            // primary's platform is NT.
            if ((((this.mWiz.isPrmyArchNT()) && (newFile.equalsIgnoreCase(oldFile))) || (newFile.equals(oldFile))))
            {
                VxxtTRACE.out("Skipping RENAME_FILE for identical name: " + oldFile + ":" + newFile + ":D");
                continue;
            }

            String command = "ALTER DATABASE RENAME FILE '" + oldFile + "'" + " to '" + newFile + "'";

            VxxtTRACE.out("Running " + command);
            VxxUtil.executeDDL(this.stbySess, command);
        }

        for (int i = 0; i < this.logFiles.length; i += 2)
        {
            String oldFile = this.logFiles[i];
            String newFile = this.logFiles[(i + 1)];

            if ((((this.mWiz.isPrmyArchNT()) && (newFile.equalsIgnoreCase(oldFile))) || (newFile.equals(oldFile))))
            {
                VxxtTRACE.out("Skipping RENAME_FILE for identical name: " + oldFile + ":" + newFile + ":D");
                continue;
            }

            String command = "ALTER DATABASE RENAME FILE '" + oldFile + "'" + " to '" + newFile + "'";

            VxxtTRACE.out("Running " + command);
            VxxUtil.executeDDL(this.stbySess, command);
        }

        String query = "SELECT unique(GROUP#) from v$logfile";

        String[][] groups = VxxUtil.executeQuery(this.stbySess, query);

        // Every distinct group number returned is cleared with its own statement.
        for (int i = 0; i < groups.length; i++)
        {
            String command = "ALTER DATABASE CLEAR LOGFILE GROUP " + groups[i][0];
            VxxtTRACE.out("Running " + command);
            VxxUtil.executeDDL(this.stbySess, command);
        }

        query = "select host_name, instance_name from v$instance";
        String[][] hi = VxxUtil.executeQuery(this.stbySess, query);

        // Host and instance names are stored only when v$instance returns a row.
        if (hi.length != 0)
        {
            VxxtTRACE.out("\thost = " + hi[0][0]);
            VxxtTRACE.out("\tinstance = " + hi[0][1]);

            this.mWiz.getStandby().setHostName(hi[0][0]);
            this.mWiz.getStandby().setInstanceName(hi[0][1]);
        }

        this.mWiz.progState.renameDone = true;
    }

    /**
     * Opens the data socket, sends SET_INIT with its port and streams the parameter file over it.
     * The status reply comes back on the control channel.
     */
    private void setInit()
            throws InterruptedIOException, IOException, VxxStandbyException
    {
        this.pCtrl.startDataSock();
        int dataSockPort = this.pCtrl.getDataPort();

        String command = "SET_INIT:::" + dataSockPort;
        VxxtTRACE.out("------\tCommand " + command);
        this.outChan.println(command);
        VxxtTRACE.out("------CreateDirectCtrl: retrieving data channels");
        this.dataIn = this.pCtrl.getDataIn();
        this.dataOut = this.pCtrl.getDataOut();

        // Splitting on "\r\n" drops empty lines and makes every line end in "\n"; "a=1\r\n\r\nb=2"
        // is sent as "a=1\n" and "b=2\n".
        StringTokenizer tokens = new StringTokenizer(this.initOraContent, "\r\n");

        while (tokens.hasMoreTokens())
        {
            this.dataOut.print(tokens.nextToken() + "\n");
        }

        // _EOF_ marks the end of the content for the remote side.
        this.dataOut.println("_EOF_");

        String stat = this.inChan.readLine();
        if (!"OK".equals(stat))
        {
            VxxtTRACE.out("------\tERROR: SET_INIT failed: " + stat);
            throw new VxxStandbyException(VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("3811"), stat));
        }
    }

    /**
     * Sends SET_LISTENER and streams the listener file over the data channel that setInit opened,
     * in the same line and _EOF_ format.
     */
    private void setListener()
            throws InterruptedIOException, IOException, VxxStandbyException
    {
        String command = "SET_LISTENER";
        VxxtTRACE.out("------\tCommand " + command);
        this.outChan.println(command);

        StringTokenizer tokens = new StringTokenizer(this.listenerContent, "\r\n");

        while (tokens.hasMoreTokens())
        {
            this.dataOut.print(tokens.nextToken() + "\n");
        }

        this.dataOut.println("_EOF_");

        String stat = this.inChan.readLine();
        if (!"OK".equals(stat))
        {
            VxxtTRACE.out("------\tERROR: SET_LISTENER failed: " + stat);
            throw new VxxStandbyException(VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("3813"), stat));
        }
    }

    /**
     * Asks the remote side for its parameter file path and stores it in initFile; a logical
     * standby in NID mode also sends the new database name.
     */
    protected void putIfileLocal()
            throws InterruptedIOException, IOException, VxxStandbyException
    {
        String command = "PUT_IFILE";
        VxxtTRACE.out("------\tCommand " + command);

        this.progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3810", false, this.hostArg));

        if ((this.stbyType == 2) && (StandbyUtil.getNIDMode()))
        {
            if ((this.newDBName = this.mWiz.getNewDBName()) == null)
            {
                VxxtTRACE.out("------\tERROR: Can't determine new db name");
                throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3878"));
            }
            this.outChan.println(command + ":::" + this.newDBName);
        }
        else
        {
            this.outChan.println(command);
        }

        String stat = this.inChan.readLine();
        // The reply must be "OK:" followed by at least one character; a null reply, from a closed
        // stream, also aborts.
        if ((stat == null) || (!stat.startsWith("OK:")) || (stat.length() < 4))
        {
            VxxtTRACE.out("------\tERROR: PUT_IFILE failed: " + stat);
            throw new VxxStandbyException(VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("3811"), stat));
        }

        // For example, "OK:/u01/dbs/initS.ora" gives an initFile of "/u01/dbs/initS.ora".
        this.initFile = stat.substring(3);
        VxxtTRACE.out("------\tstandby init.ora file: " + this.initFile);
    }

    public void execute(StandbyProcessCtrl pCtrl)
            throws VxxStandbyException
    {
        this.pCtrl = pCtrl;
        // pCtrl must be stored before the call, because setInit gets its data socket from it.
        execute(this.pCtrl.getInChan(), this.pCtrl.getOutChan());
    }

    public void execute(BufferedReader in, PrintWriter out)
            throws VxxStandbyException
    {
        boolean error = false;
        this.inChan = in;
        this.outChan = out;

        // Sent as the last CREATE_ADMIN field: "Y" when VOB mode is on, otherwise "N".
        String vobMode = new String("N");
        if (StandbyUtil.getVobMode())
        {
            vobMode = new String("Y");
        }
        // Fields are joined by ":::" and the command is built before createAdmin runs.
        this.CreateAdminCmd = ("CREATE_ADMIN:::" + this.instanceName + ":::" + this.stbyOHome + ":::" + this.listenerFile + ":::" + vobMode);
        try
        {
            // The order matters: setListener reuses setInit's data channel, and startupDB needs
            // the initFile path from putIfileLocal.
            createAdmin();

            this.progDlg.moveBar(78);
            setInit();
            setListener();

            orapwd();

            putIfileLocal();

            putLfile();

            this.progDlg.moveBar(79);
            startLsnr();

            this.progDlg.moveBar(80);
            startupDB();
        }
        catch (InterruptedIOException e)
        {
            error = true;
            throw new VxxStandbyException(e.getMessage());
        }
        catch (IOException e)
        {
            error = true;
            throw new VxxStandbyException(e.getMessage());
        }
        catch (VxxStandbyException e)
        {
            error = true;
            VxxStandbyException e2 = e;

            // When a step message is set, it is put in front of the message, as in "<step>:
            // <cause>".
            if (this.sqlErr != null) {
                e2 = new VxxStandbyException(this.sqlErr + ": " + e.getMessage());
            }
            throw e2;
        }
        finally
        {
            try
            {
                // Only I/O and standby failures set error; the database is then shut down and any
                // shutdown failure is ignored.
                if (error)
                {
                    try
                    {
                        this.stbyObj.shutdownDB();
                    }
                    catch (VboDataSourceUpdateException e)
                    {
                    }
                }

                // The session is closed on every exit, and any exception from closing is
                // swallowed.
                this.stbySess.close();
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * Removes any existing password file on the standby host, then runs a remote job that creates
     * a new one.
     */
    protected void orapwd()
            throws VxxStandbyException
    {
        VxxtTRACE.out("Removing existing ofile");

        String separator = "/";

        // On Unix, a home of "/u01/oh" and instance S1 give "/u01/oh/dbs/orapwS1"; an NT primary
        // gives "<home>\database\pwdS1.ora".
        String remoteFile = this.stbyOHome + separator + "dbs" + separator + "orapw" + this.instanceName;

        String shipHome = this.stbyOHome;
        if (this.mWiz.isPrmyArchNT()) {
            separator = "\\";
            remoteFile = this.stbyOHome + separator + "database" + separator + "pwd" + this.instanceName + ".ora";

            shipHome = VxxUtil.processNTPath(this.stbyOHome);
        }

        String command = "RM_FILE:::" + remoteFile;
        VxxtTRACE.out(command);
        this.outChan.println(command);
        try
        {
            // A failed RM_FILE reply, or a failed read, is ignored so the new file can still be
            // created.
            String stat = this.inChan.readLine();
            if (!"OK".equals(stat))
            {
                VxxtTRACE.out("------\tERROR: RM_FILE failed: " + stat);
            }
        }
        catch (Exception e)
        {
        }

        VxxtTRACE.out("Running pJob");

        // A null result means the job succeeded; any other value is its error text, which is added
        // to message 3846 and thrown.
        String error = new RExecJob(StandbyUtil.getStandbyTree().getClient(), this.stbyHost, StandbyUtil.getStandbyTree().getRepository()).runPJob(this.stbyPW, shipHome, this.instanceName);

        VxxtTRACE.out("pJob done");
        if (error != null)
        {
            VxxStandbyException e = new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3846") + ": " + error);
            throw e;
        }
        VxxtTRACE.out("pJob success");
    }
}
