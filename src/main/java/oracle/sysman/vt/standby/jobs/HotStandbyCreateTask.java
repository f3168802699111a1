/*
 * Builds a Tcl job script once, in the constructor, and keeps it as the task script; the task's
 * data reaches that script separately when it runs. Host, port and standby password go in as
 * positional arguments from getV1TaskParameters, and the init.ora and listener.ora texts go in as
 * the two input files from getV1TaskInputFiles, in that order. The script connects to host:port,
 * exchanges a READY_A/READY_C handshake, then runs one socket line at a time as a command,
 * answering OK or ERROR. writeExternal and readExternal carry the five fields and the script in
 * one fixed order, which both must keep.
 */
package oracle.sysman.vt.standby.jobs;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoBaseJobTask;
import oracle.sysman.vxx.standby.VxxUtil;

public class HotStandbyCreateTask	extends			VtoBaseJobTask
implements			V1TaskTranslator
{
/**
 * Field initializers run after the super constructor returns and before the rest of the
 * constructor body, so generateScript already sees this value; it decides at build time whether
 * the extra logical-standby lines are emitted.
 */
private final boolean OOWDEMO = StandbyUtil.getOOWDemoMode();
/**
 * All five fields start as empty strings, so writeExternal and getV1TaskInputFiles work before any
 * setter is called; a null passed to setInitOraContent or setListenerOraContent makes
 * getV1TaskInputFiles throw NullPointerException.
 */
private String                  m_host          = "";
private String                  m_port          = "";
private String                  m_initOraContent          = "";
private String                  m_listenerOraContent          = "";
private String                  m_stbyPW          = "";

    public HotStandbyCreateTask()
    {
        super("general", "hotstandbycreate");
        // The script is fixed here, once; later setter calls do not rebuild it, because host,
        // port, password and file contents are read by the script at run time from argv and
        // oramsg(orainput), not baked into its text.
        String tcl = generateScript();
                setTCLScript(tcl);
    }

    public Object validate()
    {
        // Always returns null; no field is checked.
        return null;
    }


    // node
    public final void setHost(String host)
    {
        m_host = host;
    }

    public final String getHost()
    {
        return m_host;
    }

    public final void setPort(String lsnr)
    {
        m_port = lsnr;
    }


    public final void setInitOraContent(String init)
    {
        m_initOraContent = init;
    }

    public final void setListenerOraContent(String init)
    {
        m_listenerOraContent = init;
    }

    /**
     * The stored value is passed to the script as argv index 2 and is used there as the orapwd
     * password.
     */
    public final void setStbyPW(String oratab)
    {
        m_stbyPW = oratab;
    }

    public final String getPort()
    {
        return m_port;
    }

    public final String getStbyPW()
    {
        return m_stbyPW;
    }

    public final String getListenerOraContent()
    {
        return m_listenerOraContent;
    }

    public final String getInitOraContent()
    {
        return m_initOraContent;
    }


    // -- Externalizable ---------------------------------------------------

    public void writeExternal(ObjectOutput out)
        throws IOException
    {
        // The numbered order 1 to 5 must match readExternal exactly, since ObjectInput returns
        // objects in the order they were written.
        out.writeObject(getHost());             // 1
        out.writeObject(getPort());             // 2
        out.writeObject(getStbyPW());             // 3
        out.writeObject(getInitOraContent());             // 4
        
        out.writeObject(getListenerOraContent());             // 5

        // The script is written as UTF-8 bytes, and readExternal decodes it with the same charset,
        // so non-ASCII script text survives the round trip.
        out.writeObject(getTCLScript().getBytes("UTF8"));
    }

    /**
     * Each readObject cast assumes the stream was produced by writeExternal; a stream in another
     * order or with other types fails with ClassCastException.
     */
    public void readExternal(ObjectInput in)
        throws IOException, ClassNotFoundException
    {
        setHost((String)in.readObject());                   // 1
        setPort((String)in.readObject());                   // 2 
        setStbyPW((String)in.readObject());                   // 3 
        setInitOraContent((String)in.readObject());		  // 4
        setListenerOraContent((String)in.readObject());		  // 5

        byte[]  bytes = (byte[])in.readObject();
        // Replaces the script that the no-argument constructor generated with the one that was
        // serialized, so a deserialized task runs the sender's script even if OOWDEMO or VOB mode
        // differ here.
        setTCLScript(new String(bytes, "UTF8"));
    }
    
	  // -- V1TaskTranslator -------------------------------------------------

    public String[] getV1TaskParameters()
    {
        // Index positions are the script's argv positions: argv 0 is read as host, argv 1 as port,
        // argv 2 as stbyPW.
        String[]            params = new String[3];

        params[0] = getHost();                      // Hostname
        params[1] = getPort();                      // Port
        params[2] = getStbyPW();                   // Standby password

        return params;
    }

    public TaskInputFile[] getV1TaskInputFiles()
    {
        
            // Array order is what the script relies on: oramsg(orainput) index 0 is read as
            // InitOraContent and index 1 as ListenerContent. These bytes use the platform default
            // charset, unlike the UTF-8 used in writeExternal.
            TaskInputFile[] file = new TaskInputFile[2];

            file[0] = new TaskInputFile(m_initOraContent.toString().getBytes());
            file[1] = new TaskInputFile(m_listenerOraContent.toString().getBytes());

            return file;
        
    }


    /**
     * Appends Tcl source one line at a time, each ending in a newline; the only Java-side choices
     * are the OOWDEMO blocks and the TNS_ADMIN path picked by StandbyUtil.getVobMode(), both fixed
     * when the text is built.
     */
    private String generateScript()
    {

        StringBuffer        b = new StringBuffer();
        String nl = "\n";
        // Copies each environment variable into a global only when it exists, so a variable absent
        // from the agent environment keeps the empty value set before saveAgentEnv is called.
        b.append("proc saveAgentEnv {} {").append(nl);
        b.append("global oSid oHome tnsAdmin oPath oLDPath env").append(nl);
        b.append("if { [info exists env(ORACLE_SID)] } {").append(nl);
        b.append("set oSid $env(ORACLE_SID) ").append(nl);
        b.append("}").append(nl);
        b.append("if { [info exists env(ORACLE_HOME)] } {").append(nl);
        b.append("set oHome $env(ORACLE_HOME)").append(nl);
        b.append("}").append(nl);
        b.append("if { [info exists env(TNS_ADMIN)] } {").append(nl);
        b.append("set tnsAdmin $env(TNS_ADMIN)").append(nl);
        b.append("}").append(nl);
        b.append("if { [info exists env(PATH)] } {").append(nl);
        b.append("set oPath $env(PATH)").append(nl);
        b.append("}").append(nl);
        b.append("if { [info exists env(LD_LIBRARY_PATH)] } {").append(nl);
        b.append("set oLDPath $env(LD_LIBRARY_PATH)").append(nl);
        b.append("}").append(nl);
        b.append("}").append(nl);

        b.append("proc restoreAgentEnv {} {").append(nl);
        b.append("global oSid oHome tnsAdmin oPath oLDPath env").append(nl);
        // A variable is written back only when a value was saved and it now differs, so variables
        // that were never set are left untouched.
        b.append("if {$oSid != \"\" && $oSid != $env(ORACLE_SID)} {").append(nl);
        b.append("set env(ORACLE_SID) $oSid").append(nl);
        b.append("}").append(nl);
        b.append("if {$oHome != \"\" && $oHome != $env(ORACLE_HOME)} {").append(nl);
        b.append("set env(ORACLE_HOME) $oHome").append(nl);
        b.append("}").append(nl);
        b.append("if {$tnsAdmin != \"\" && $tnsAdmin != $env(TNS_ADMIN)} {").append(nl);
        b.append("set env(TNS_ADMIN) $tnsAdmin").append(nl);
        b.append("}").append(nl);
        b.append("if {$oPath != \"\" && $oPath != $env(PATH)} {").append(nl);
        b.append("set env(PATH) $oPath").append(nl);
        b.append("}").append(nl);
        b.append("if {$oLDPath != \"\" && $oLDPath != $env(LD_LIBRARY_PATH)} {").append(nl);
        b.append("set env(LD_LIBRARY_PATH) $oLDPath").append(nl);
        b.append("}").append(nl);
        b.append("}").append(nl);


        // Every error path that calls hoterr first gets the agent environment restored, then the
        // message is sent on the socket if one was opened, then passed to orafail converted to the
        // agent character set.
        b.append("proc hoterr {msg} {").append(nl);
        b.append("global sock Log oramsg").append(nl);
        b.append("restoreAgentEnv").append(nl);
        b.append("if { [info exists sock] } {").append(nl);
        b.append("puts $sock \"ERROR: $msg\"").append(nl);
        b.append("}").append(nl);
        b.append("orafail [convertout $oramsg(agent_characterset) $msg]").append(nl);
        b.append("}").append(nl);

        // Host and password are converted from the agent character set; port is used as given,
        // directly in the socket call.
        b.append("set host [convertin $oramsg(agent_characterset) [lindex $argv 0]]").append(nl);
        b.append("set port [lindex $argv 1]").append(nl);
        b.append("set stbyPW [convertin $oramsg(agent_characterset) [lindex $argv 2]]").append(nl);
        
        // Both input files are read whole before any command is handled, so later commands work
        // only on these in-memory copies.
        b.append("set fd [open [lindex $oramsg(orainput) 0] r]").append(nl);
        b.append("set InitOraContent [read $fd]").append(nl); 
        b.append("close $fd").append(nl); 
        b.append("set fd [open [lindex $oramsg(orainput) 1] r]").append(nl);
        b.append("set ListenerContent [read $fd]").append(nl); 
        b.append("close $fd").append(nl); 
        b.append("global tcl_platform").append(nl);

        // OracleHome starts as the agent's home and is replaced by CREATE_ADMIN; Instance, Ifile,
        // connStr and stbyType stay empty until CREATE_ADMIN or START_DB set them.
        b.append("set OracleHome [ORACLE_HOME]").append(nl);
        b.append("set InstanceHome \"\"").append(nl);
        b.append("set Instance \"\"").append(nl);
        b.append("set oldInstance \"\"").append(nl);
        b.append("set Ifile \"\"").append(nl);
        // These are set to empty before saveAgentEnv runs, so restoreAgentEnv can tell a saved
        // value from one that never existed.
        b.append("set oSid \"\"").append(nl);
        b.append("set oHome \"\"").append(nl);
        b.append("set tnsAdmin \"\"").append(nl);
        b.append("set oPath \"\"").append(nl);
        b.append("set oLDPath \"\"").append(nl);
        b.append("set renameBuf \"\"").append(nl);
        b.append("set connStr \"\"").append(nl);
        b.append("set stbyType \"\"").append(nl);
        b.append("set useOrapw \"\"").append(nl);
        b.append("saveAgentEnv").append(nl);
        // A failed connection is caught and reported through hoterr instead of raising an uncaught
        // Tcl error.
        b.append("set code [catch {set sock [socket $host $port]} msg ]").append(nl);
        b.append("if { $code } { ").append(nl);
        b.append("hoterr $msg").append(nl);
        b.append("}").append(nl);
        // auto accepts any line ending on input, and lf makes every line sent end with a bare
        // newline.
        b.append("fconfigure $sock -translation {auto lf}").append(nl);

        // The peer must answer READY_A with READY_C as its first line; any other first line gets
        // an ERROR reply and raises a Tcl error, before the catch around the command loop, so it
        // is not reported through unherr.
        b.append("puts $sock \"READY_A\"").append(nl);
        b.append("flush $sock").append(nl);

        b.append("while {[gets $sock buffer] >= 0} {").append(nl);
        b.append("if {$buffer == \"READY_C\"} {").append(nl);
        b.append("break").append(nl);
        b.append("} else {").append(nl);
        b.append("puts $sock \"ERROR: expecting READY_C, got: $buffer\"").append(nl);
        b.append("error \"hotsock error: expecting READY_C, got: $buffer\"").append(nl);
        b.append("}").append(nl);
        b.append("}").append(nl);

        // Any Tcl error raised while commands run, including one from a missing file or a failed
        // subst, is caught here into unherr and reported after the loop.
        b.append("set unhandled_err [catch {").append(nl);
        b.append("while {[gets $sock buffer] >= 0} {").append(nl);
        // switch -regexp takes the first pattern that matches anywhere in the line; only
        // START_LSNR and CREATE_ADMIN are anchored, so for example any line containing ORAPWD or
        // PUT_IFILE selects that branch. The Java \\$ becomes \$ in Tcl, which reaches the regex
        // as the $ end anchor.
        b.append("switch -regexp $buffer {").append(nl);
        // Sends no reply on the socket, so the peer must not wait for one; the value may be
        // overwritten by the ORAPWD branch.
        b.append("REMOTE_PARAM {").append(nl);
        b.append("set useOrapw \"remote_login_passwordfile=shared\"").append(nl);
        b.append("}").append(nl);
        // Replies OK3 when the init.ora text mentions the parameter in all-lowercase or
        // all-uppercase, OK after creating a password file, OK1 when the file already exists, and
        // OK2 when orapwd is missing. The file name uses Instance, so CREATE_ADMIN should run
        // first; with an empty Instance the name is just orapw.
        b.append("ORAPWD {").append(nl);
        b.append("puts stdout \"Command: ORAPWD\"").append(nl);
        b.append("set pwfile [file join $OracleHome \"dbs\" \"orapw$Instance\"]").append(nl);
        b.append("set orapwdexec [file join $OracleHome \"bin\" \"orapwd\"]").append(nl);

        b.append("if {[string first \"remote_login_passwordfile\" $InitOraContent] != -1 || [string first \"REMOTE_LOGIN_PASSWORDFILE\" $InitOraContent] != -1} {").append(nl);
        b.append("puts $sock \"OK3\"").append(nl);
        b.append("} elseif {[file exists $orapwdexec] && ![file exists $pwfile]} {").append(nl);
        b.append("set cmd \"$orapwdexec file=$pwfile password=$stbyPW entries=10\"").append(nl);
        b.append("puts stdout \"Running $orapwdexec file=$pwfile\"").append(nl);
        b.append("set code [catch {OS_SHELL_EXEC $cmd} msg]").append(nl);
        b.append("if { $code } {").append(nl);
        b.append("puts $sock \"ERROR: $msg\"").append(nl);
        b.append("hoterr $msg").append(nl);
        b.append("}").append(nl);

        b.append("puts stdout \"    Password file created\"").append(nl);
        b.append("puts $sock \"OK\"").append(nl);
        b.append("} elseif {[file exists $pwfile]} {").append(nl);
        b.append("puts $sock \"OK1\"").append(nl);
        b.append("} else {").append(nl);
        b.append("puts $sock \"OK2\"").append(nl); 
        b.append("}").append(nl);
        
        // When init.ora does not mention the parameter, exclusive always wins, even over a prior
        // REMOTE_PARAM; when it does, useOrapw keeps whatever REMOTE_PARAM set, or stays empty.
        b.append("if {[string first \"remote_login_passwordfile\" $InitOraContent] == -1 && [string first \"REMOTE_LOGIN_PASSWORDFILE\" $InitOraContent] == -1} {").append(nl);
        b.append("set useOrapw \"remote_login_passwordfile=exclusive\"").append(nl);
        b.append("}").append(nl);

        b.append("flush $sock").append(nl); 
        b.append("continue").append(nl);
        b.append("}").append(nl); 

        // The name is everything after the last colon, e.g. START_LSNR:LISTENER_2 gives
        // LISTENER_2. A successful status means the listener is running, so it is stopped first
        // and then started, making it come up with the current listener.ora.
        b.append("\"^START_LSNR:[0-9A-Za-z_\\.-]+\\$\" {").append(nl);
        b.append("").append(nl); 
        b.append("puts stdout \"Command: START_LSNR\"").append(nl); 
        b.append("set lsnrexec [file join $OracleHome \"bin\" \"lsnrctl\"]").append(nl);
        b.append("set lname [string range $buffer [expr [string last : $buffer] +1] end]").append(nl);
        b.append("").append(nl); 
        b.append("puts stdout \"   Listener name: $lname\"").append(nl); 
        b.append("set cmd \"$lsnrexec status $lname\"").append(nl); 
        b.append("set ret_code [catch {OS_SHELL_EXEC $cmd} msg]").append(nl); 
        b.append("if { $ret_code == 0 } {").append(nl); 
        b.append("set cmd \"$lsnrexec stop $lname\"").append(nl); 
        b.append("set code [catch {OS_SHELL_EXEC $cmd} msg]").append(nl);
        b.append("if { $code } { ").append(nl); 
        b.append("puts $sock \"ERROR: $msg\"").append(nl);
        b.append("hoterr $msg").append(nl);
        b.append("}").append(nl); 
        b.append("puts stdout \"   Listener $lname stopped\"").append(nl); 
        b.append("}").append(nl);
        b.append("").append(nl);  
        b.append("set cmd \"$lsnrexec start $lname\"").append(nl);
        b.append("set code [catch {OS_SHELL_EXEC $cmd} msg]").append(nl);
        b.append("if { $code } {").append(nl);
        b.append("puts $sock \"ERROR: $msg\"").append(nl);
        b.append("hoterr $msg").append(nl);
        b.append("}").append(nl);
        b.append("").append(nl);
        b.append("puts stdout \"   Listener $lname started: $cmd\"").append(nl);
        b.append("flush stdout").append(nl);
        b.append("").append(nl);
        b.append("puts $sock \"OK\"").append(nl);
        b.append("flush $sock").append(nl);
        b.append("continue").append(nl);
        b.append("}").append(nl); 

        // Only collects statements; nothing runs until DO_RENAME. For
        // RENAME_FILE:/u01/a.dbf:/u02/a.dbf:L, split on colons gives from /u01/a.dbf, to
        // /u02/a.dbf and L, adding both a rename and a clear logfile statement; the pattern allows
        // any run of D and L, but only exactly L adds the clear.
        b.append("\"RENAME_FILE:[0-9A-Za-z_/\\.-]+:[0-9A-Za-z_/\\.-]+:[DL]+\" {").append(nl);
        b.append("").append(nl); 
        b.append("puts stdout \"Command: RENAME_FILE\"").append(nl); 
        b.append("").append(nl); 
        b.append("set info [split $buffer :]").append(nl);
        b.append("set from [lindex $info 1]").append(nl); 
        b.append("set to [lindex $info 2]").append(nl);
        b.append("set logfile [lindex $info 3]").append(nl);
        b.append("").append(nl);
        b.append("puts stdout \"   From file: $from\"").append(nl);
        b.append("puts stdout \"     To file: $to\"").append(nl);
        b.append("").append(nl);
        // The \n inside the Java literal becomes a real newline in the generated Tcl, so each
        // appended statement ends up on its own line of the SQL file.
        b.append("append renameBuf \"alter database rename file '\" $from \"' to '\" $to \"';\n\"").append(nl);
        b.append("if {$logfile == \"L\"} {").append(nl);
        b.append("append renameBuf \"alter database clear logfile '\" $to \"';\n\"").append(nl);
        b.append("}").append(nl);
        b.append("puts $sock \"OK\"").append(nl);
        b.append("flush $sock").append(nl);
        b.append("").append(nl);
        b.append("continue").append(nl); 
        b.append("}").append(nl); 

        // The line must carry a colon and a field after it; in OOWDEMO builds the second colon
        // field is used below as the link address.
        b.append("\"DO_RENAME:[0-9A-Za-z_/\\.-=)(]+\" {").append(nl);
        b.append("").append(nl); 
        b.append("puts stdout \"Command: DO_RENAME\"").append(nl);
        b.append("").append(nl); 
        b.append("set logfile [string range $buffer [expr [string last : $buffer] +1] end]").append(nl);
        b.append("").append(nl); 

        // When init.ora sets standby_file_management to auto (case-insensitive), the renames are
        // wrapped between switching it to manual and back to auto.
        b.append("if { [regexp -nocase {[ ]*standby_file_management[ ]*=[ ]*auto} $InitOraContent] } {").append(nl); 
        b.append("set renameBuf \"alter system set standby_file_management=manual;\n$renameBuf\"").append(nl); 
        b.append("append renameBuf \"alter system set standby_file_management=auto;\n\"").append(nl);
        b.append("}").append(nl);
        
        // connStr and stbyType come from START_DB, so START_DB must have run before DO_RENAME for
        // the sysdba connect line and the logical-standby branch to have values.
        b.append("set env(ORACLE_SID) $Instance").append(nl);
        b.append("").append(nl); 
        // The temporary file is created with mode 0600 and removed on every exit path below,
        // before the agent's error routine is called.
        b.append("set tmpfile [tempfile $oramsg(jobid)]").append(nl);
        b.append("set f1 [open $tmpfile w 0600]").append(nl);
        b.append("").append(nl);
        b.append("puts $f1 [format \"%s as sysdba\" $connStr]").append(nl);
        b.append("puts stdout $renameBuf").append(nl);
        b.append("puts $f1 $renameBuf").append(nl);
        // For a logical standby, the highest NEXT_CHANGE# among archived logs becomes the SCN from
        // which apply is started.
        b.append("if {$stbyType == \"LOGICAL\"} {").append(nl);
        b.append("set sql {select MAX(NEXT_CHANGE#) from v$archived_log}").append(nl);
        b.append("puts stdout \"sql = $sql\"").append(nl);
        b.append("if {[catch {oralogon_uncached $connStr \"SYSDBA\"} lda]} {").append(nl);
        b.append("catch {close $f1}; rmfile $tmpfile").append(nl);
        b.append("restoreAgentEnv").append(nl);
        b.append("orafail [msgtxt [RDBMS] ora $oramsg(rc)]").append(nl);
        b.append("}").append(nl);
        b.append("puts stdout \"Logged on\"").append(nl); 
        b.append("if {[catch {set dbcur [oraopen $lda]} err]} {").append(nl);
        b.append("catch {close $f1}; rmfile $tmpfile").append(nl);
        b.append("catch {oralogoff_uncached $lda}").append(nl);
        b.append("hoterr $err").append(nl);
        b.append("}").append(nl);
        b.append("puts stdout \"Got cursor\"").append(nl);
        b.append("if {[catch {orasql $dbcur $sql}]} {").append(nl);
        b.append("catch {close $f1}; rmfile $tmpfile").append(nl);
        b.append("catch {oralogoff_uncached $lda}").append(nl);
        b.append("hoterr $oramsg(errortxt)").append(nl);
        b.append("}").append(nl);
        b.append("puts stdout \"Ran sql\"").append(nl);
        b.append("if {[catch {set scn [orafetch $dbcur]} err]} {").append(nl);
        b.append("catch {close $f1}; rmfile $tmpfile").append(nl);
        b.append("catch {oraclose $dbcur}").append(nl);
        b.append("catch {oralogoff_uncached $lda}").append(nl);
        b.append("hoterr $err").append(nl);
        b.append("}").append(nl);
        b.append("puts stdout \"Logical Next SCN: $scn\"").append(nl);
        // No row, or a fetched value of {}, means there is no SCN to start from, so the job fails
        // with the network message and the query text.
        b.append("if {$oramsg(rows) == 0 || $scn == \"{}\"} {").append(nl);
        b.append("catch {close $f1}; rmfile $tmpfile").append(nl);
        b.append("restoreAgentEnv").append(nl);
        b.append("lappend err [msgtxt [NETWORK] nms 1015] $sql").append(nl);
        b.append("catch {oraclose $dbcur}").append(nl);
        b.append("catch {oralogoff_uncached $lda}").append(nl);
        b.append("orafail $err").append(nl);
        b.append("}").append(nl);
        b.append("catch {oraclose $dbcur}").append(nl);
        b.append("catch {oralogoff_uncached $lda}").append(nl);
        // File order after the renames is: open with RESETLOGS, the OOWDEMO statements when built
        // in, start apply from the SCN, then stop apply.
        b.append("set opencmd1 \"alter database open RESETLOGS;\"").append(nl);
        if(OOWDEMO) {
          b.append("set info [split $buffer :]").append(nl);
          b.append("set tnsaddr [lindex $info 1]").append(nl);
          b.append("set oowcmd \"CREATE DATABASE LINK dbone CONNECT to system IDENTIFIED by manager using '$tnsaddr';\n\"").append(nl);
          b.append("append oowcmd \"execute dbms_logstdby.apply_set('MAX_SGA', 40);\n\"").append(nl);
          b.append("append oowcmd \"execute dbms_logstdby.apply_set('_READ_SLAVES', 3);\n\"").append(nl);
          b.append("append oowcmd \"execute dbms_logstdby.apply_set('_APPLY_SLAVES', 1);\n\"").append(nl);
          b.append("append oowcmd \"execute dbms_logstdby.apply_set('_EAGER_SIZE', 100);\n\"").append(nl);
          b.append("append oowcmd \"execute dbms_logstdby.apply_set('_TRANSACTION_CACHE', 20);\n\"").append(nl);
          b.append("append oowcmd \"execute dbms_logstdby.skip('SCHEMA_DDL', '%', '%', NULL);\n\"").append(nl);
          b.append("append oowcmd \"execute dbms_logstdby.skip('NON_SCHEMA_DDL', NULL, NULL, NULL);\n\"").append(nl);
          b.append("puts stdout \"OOW cmd:  $oowcmd\"").append(nl);
        }
        b.append("set opencmd2 \"alter database start logical standby apply initial $scn ;\"").append(nl);
        b.append("set opencmd3 \"alter database stop logical standby apply;\"").append(nl);
        b.append("puts $f1 $opencmd1").append(nl);
        if(OOWDEMO) {
          b.append("puts $f1 $oowcmd").append(nl);
        }
        b.append("puts $f1 $opencmd2").append(nl);
        b.append("puts $f1 $opencmd3").append(nl);
        b.append("}").append(nl);
        // exit makes sqlplus end after the file instead of waiting for more input.
        b.append("puts $f1 exit").append(nl);
        b.append("close $f1").append(nl);
        b.append("").append(nl); 
        b.append("set sqlexec [file join $OracleHome \"bin\" \"sqlplus\"]").append(nl);
        // Tcl exec raises an error on a nonzero exit status or any stderr output, which fails the
        // job with that output; a clean run is still scanned for an ORA- code. E.g. output
        // containing ORA-01110 gives sub2 01110, which selects the message text.
        b.append("if {[file executable $sqlexec]} {").append(nl);
        b.append("if { [catch {exec $sqlexec \"@${tmpfile}\"} outx] } {").append(nl);
        b.append("restoreAgentEnv").append(nl);
        b.append("rmfile $tmpfile").append(nl);
        b.append("puts [convertout $oramsg(agent_characterset) $outx]").append(nl);
        b.append("").append(nl); 
        b.append("orafail [convertout $oramsg(agent_characterset) $outx]").append(nl);
        b.append("}").append(nl);
        b.append("rmfile $tmpfile").append(nl);
        b.append("if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {").append(nl);
        b.append("restoreAgentEnv").append(nl);
        b.append("puts [convertout $oramsg(agent_characterset) $outx]").append(nl);
        b.append("puts [msgtxt [RDBMS] ora $sub2]").append(nl);
        b.append("").append(nl);
        b.append("orafail [msgtxt [RDBMS] ora $sub2]").append(nl);
        b.append("}").append(nl); 
        b.append("} else {").append(nl); 
        b.append("restoreAgentEnv").append(nl);
        b.append("rmfile $tmpfile").append(nl);
        // Reached when sqlplus under OracleHome/bin is not executable.
        b.append("orafail [msgtxt [NETWORK] nms 1013]").append(nl);
        b.append("}").append(nl);
        b.append("").append(nl); 
        b.append("puts stdout \"File renaming complete\"").append(nl); 
        b.append("").append(nl);
        b.append("puts $sock \"OK\"").append(nl);
        b.append("flush $sock").append(nl);
        b.append("").append(nl); 
        b.append("continue").append(nl);
        b.append("}").append(nl); 

        // START_DB:/:PHYSICAL sets connStr to / and stbyType to PHYSICAL. Any type other than
        // PHYSICAL mounts as a normal database. Ifile comes from CREATE_ADMIN, and connStr and
        // stbyType are kept for a later DO_RENAME.
        b.append("\"START_DB:[0-9A-Za-z_/\\.-]+:[A-Za-z]+\" {").append(nl);
        b.append("puts stdout \"Command: START_DB\"").append(nl);
        b.append("").append(nl);
        b.append("set info [split $buffer :]").append(nl);
        b.append("set connStr [lindex $info 1]").append(nl);
        b.append("set stbyType [lindex $info 2]").append(nl);
        b.append("").append(nl);
        b.append("puts stdout \"   Connect string: $connStr\"").append(nl);
        b.append("").append(nl);        
        b.append("set env(ORACLE_SID) $Instance").append(nl);
        b.append("").append(nl); 
        b.append("set tmpfile [tempfile $oramsg(jobid)]").append(nl);
        b.append("set f1 [open $tmpfile w 0600]").append(nl);
        b.append("").append(nl);
        b.append("puts $f1 [format \"%s as sysdba\" $connStr]").append(nl);
        b.append("append startcmd \"STARTUP PFILE=\" $Ifile \" nomount\"").append(nl);
        b.append("puts $f1 $startcmd").append(nl);        
        b.append("set mntcmd \"alter database mount\"").append(nl);
        b.append("if {$stbyType == \"PHYSICAL\"} {").append(nl);
        b.append("append mntcmd \" standby database;\"").append(nl);
        b.append("} else {").append(nl);
        b.append("append mntcmd \";\"").append(nl);
        b.append("}").append(nl);
        b.append("puts $f1 $mntcmd").append(nl);        
        b.append("puts $f1 exit").append(nl);
        b.append("close $f1").append(nl);
        b.append("").append(nl); 
        b.append("set sqlexec [file join $OracleHome \"bin\" \"sqlplus\"]").append(nl);
        b.append("if {[file executable $sqlexec]} {").append(nl);
        b.append("if { [catch {exec $sqlexec \"@${tmpfile}\"} outx] } {").append(nl);
        b.append("restoreAgentEnv").append(nl);
        b.append("rmfile $tmpfile").append(nl);
        b.append("puts [convertout $oramsg(agent_characterset) $outx]").append(nl);
        b.append("").append(nl); 
        b.append("orafail [convertout $oramsg(agent_characterset) $outx]").append(nl);
        b.append("}").append(nl);
        b.append("rmfile $tmpfile").append(nl);
        // Same outcome handling as in DO_RENAME: exec errors fail with the raw output, and the
        // first ORA- code in a clean run fails with that code's message.
        b.append("if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {").append(nl);
        b.append("restoreAgentEnv").append(nl);
        b.append("puts [convertout $oramsg(agent_characterset) $outx]").append(nl);
        b.append("puts [msgtxt [RDBMS] ora $sub2]").append(nl);
        b.append("").append(nl);
        b.append("orafail [msgtxt [RDBMS] ora $sub2]").append(nl);
        b.append("}").append(nl); 
        b.append("} else {").append(nl); 
        b.append("restoreAgentEnv").append(nl);
        b.append("rmfile $tmpfile").append(nl);
        b.append("orafail [msgtxt [NETWORK] nms 1013]").append(nl);
        b.append("}").append(nl);
        b.append("").append(nl); 
        b.append("puts stdout \"Instance $Instance started\"").append(nl);
        b.append("").append(nl);
        b.append("puts $sock \"OK\"").append(nl);
        b.append("flush $sock").append(nl);
        b.append("").append(nl); 
        b.append("continue").append(nl);
        b.append("}").append(nl); 

        // TNS_ADMIN was set by CREATE_ADMIN, so it should run first. The current listener.ora is
        // copied to listener.ora.save followed by the process id before being overwritten; if the
        // file is missing, the copy raises an error that the loop's catch reports.
        b.append("\"PUT_LFILE\" {").append(nl);
        b.append("puts stdout \"Command: PUT_LFILE\"").append(nl);
        b.append("").append(nl);
        b.append("set ifile [file join $env(TNS_ADMIN) \"listener.ora\"]").append(nl);
        b.append("set bfile \"\"").append(nl);
        b.append("append bfile $ifile \".save\" [pid]").append(nl);
        b.append("file copy -force -- $ifile $bfile").append(nl);
        // subst expands $variables and [commands] in the listener text using this script's
        // variables; if that fails, the text is written unchanged.
        b.append("set code [catch {set realcontent [subst $ListenerContent]} msg]").append(nl);
        b.append("if { $code } {").append(nl);
        b.append("set realcontent $ListenerContent").append(nl);
        b.append("}").append(nl);
        b.append("").append(nl);
        b.append("").append(nl);
        b.append("set code [catch {set ifd [open $ifile w]} msg ]").append(nl);
        b.append("if { $code } {").append(nl);
        b.append("puts $sock \"ERROR: $msg\"").append(nl);
        b.append("hoterr $msg").append(nl);
        b.append("}").append(nl);
        b.append("puts -nonewline $ifd $realcontent").append(nl);
        b.append("close $ifd").append(nl);
        b.append("puts $sock \"OK\"").append(nl);
        b.append("flush $sock").append(nl);
        b.append("continue").append(nl);
        b.append("}").append(nl); 

        // Writes init.ora to the path set by CREATE_ADMIN, then a newline, then the useOrapw line,
        // which is blank when neither REMOTE_PARAM nor ORAPWD set it.
        b.append("\"PUT_IFILE\" {").append(nl);
        b.append("puts stdout \"Command: PUT_IFILE\"").append(nl);

       
        b.append("set code [catch {set ifd [open $Ifile w]} msg ]").append(nl);
        b.append("if { $code } {").append(nl);
        b.append("puts $sock \"ERROR: $msg\"").append(nl);
        b.append("hoterr $msg").append(nl);
        b.append("}").append(nl);
        b.append("puts -nonewline $ifd $InitOraContent").append(nl);
        b.append("puts $ifd \"\"").append(nl);
        b.append("puts $ifd $useOrapw").append(nl);
        b.append("puts stdout \"   done PUT_IFILE\"").append(nl); 
        b.append("close $ifd").append(nl);
        
        b.append("puts $sock \"OK\"").append(nl);
        b.append("flush $sock").append(nl);
        b.append("continue").append(nl);
        b.append("}").append(nl); 

        // CREATE_ADMIN:stby:/u01/oh sets Instance to stby and OracleHome to /u01/oh, points the
        // environment at that home, and sets Ifile to /u01/oh/dbs/initstby.ora. lib and bin are
        // prepended with a colon separator only when those variables already exist.
        b.append("\"^CREATE_ADMIN:[0-9A-Za-z_/\\.-]+:[0-9A-Za-z_/\\.-]+\\$\" {").append(nl);
        b.append("set info [split $buffer :]").append(nl);
        b.append("set Instance [lindex $info 1]").append(nl);
        b.append("set OracleHome [lindex $info 2]").append(nl);
        b.append("set env(ORACLE_HOME) $OracleHome").append(nl);
        // Chosen once when the script is built, so every CREATE_ADMIN in one run uses the same
        // TNS_ADMIN layout.
        if(StandbyUtil.getVobMode()) {
          b.append("set env(TNS_ADMIN) [file join $OracleHome work]").append(nl);
        }
        else  {
          b.append("set env(TNS_ADMIN) [file join $OracleHome network admin]").append(nl);
        }
        b.append("if { [info exists env(LD_LIBRARY_PATH)] } {").append(nl);
        b.append("set libpath [file join $OracleHome lib]:$env(LD_LIBRARY_PATH)").append(nl);
        b.append("set env(LD_LIBRARY_PATH) $libpath").append(nl);
        b.append("}").append(nl);
        b.append("if { [info exists env(PATH)] } {").append(nl);
        b.append("set path [file join $OracleHome bin]:$env(PATH)").append(nl);
        b.append("set env(PATH) $path").append(nl);
        b.append("}").append(nl);
        b.append("puts stdout \"ORACLE_HOME = $env(ORACLE_HOME)\"").append(nl);
        b.append("set InstanceHome [file join $OracleHome \"dbs\"]").append(nl);
        b.append("set ifilename \"\"").append(nl);
        b.append("append ifilename \"init\" $Instance \".ora\"").append(nl);
        b.append("set Ifile [file join $InstanceHome $ifilename]").append(nl);
        // A missing dbs directory sends an ERROR reply and fails; an existing init file only sends
        // ERROR1 and keeps the loop running so the peer can try another name.
        b.append("if {! [file exists $InstanceHome]} {").append(nl);
        b.append("puts $sock \"ERROR: directory $InstanceHome doesn't exist\"").append(nl);
        b.append("hoterr \"directory $InstanceHome doesn't exist\"").append(nl);
        b.append("}").append(nl);
        b.append("puts stdout \"Command: CREATE_ADMIN\"").append(nl);
        b.append("puts stdout \"   ifile location: $InstanceHome\"").append(nl);
        b.append("if {[file exists $Ifile]} {").append(nl);
        b.append("puts $sock \"ERROR1: file $Ifile already exists\"").append(nl);
        // Remembering the rejected name lets the next successful CREATE_ADMIN rename it in the
        // listener text. E.g. after ERROR1 for stby, CREATE_ADMIN:stby2:/u01/oh replies OK and
        // replaces every case-insensitive match of stby with stby2; oldInstance is read as a
        // regular expression.
        b.append("set oldInstance $Instance").append(nl);
        b.append("} else {").append(nl);
        b.append("puts $sock \"OK\"").append(nl);
        b.append("if {$oldInstance != \"\"} {").append(nl);
        b.append("regsub -all -nocase -- \"$oldInstance\" $ListenerContent \"$Instance\" ListenerContent").append(nl);
        b.append("puts stdout \"Substituted $Instance for $oldInstance\"").append(nl);
        b.append("}").append(nl);
        b.append("}").append(nl);
        b.append("flush $sock").append(nl);
        b.append("continue").append(nl);
        b.append("}").append(nl);
        // Ends the command loop normally; a closed socket, where gets returns -1, ends it the same
        // way.
        b.append("CLOSE {").append(nl);
        b.append("puts stdout \"Command: CLOSE\"").append(nl);
        b.append("break").append(nl);
        b.append("}").append(nl);
        // Any unmatched line gets an ERROR reply, then the job fails with bundle message 4044
        // followed by the line; the message text is fixed into the script when it is built.
        b.append("default {").append(nl);
        b.append("puts $sock \"ERROR: unknown command: $buffer\"").append(nl);
        b.append("flush $sock").append(nl);
        b.append("orafail \"" + VxxUtil.stbyMsgBundle.getMessage("4044", false) + " $buffer\"").append(nl);  
        b.append("}").append(nl);
        b.append("}").append(nl);
        b.append("}").append(nl);
        b.append("} unherr ]").append(nl);
        // Only errors caught by the catch around the command loop come here; the environment is
        // restored before the failure is sent to the peer and to orafail.
        b.append("if {$unhandled_err} {").append(nl);
        b.append("restoreAgentEnv").append(nl);
        b.append("puts $sock \"Data Guard Create unhandled ERROR: $unherr\"").append(nl);
        b.append("flush $sock").append(nl);
        b.append("orafail \"" + VxxUtil.stbyMsgBundle.getMessage("4045", false) + " $unherr\"").append(nl);
        b.append("}").append(nl);
        // Reached after CLOSE or end of input; the agent environment is restored last, because
        // CREATE_ADMIN and the database commands changed it.
        b.append("puts stdout \"ORACLE_HOME = $env(ORACLE_HOME)\"").append(nl);
        b.append("restoreAgentEnv").append(nl);
        b.append("puts \"Standby Create Job Complete\"").append(nl);
        return b.toString();
    }
}
