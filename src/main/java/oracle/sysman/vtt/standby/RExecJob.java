/*
 * Submits Tcl jobs on a target through the RunJob base class. runExecJob buffers a script stream,
 * then submits with waitForJob false a job that reads its first input file and pipes it into the
 * given command. runPJob submits, with waitForJob true, a job that runs orapwd with a password,
 * Oracle home and instance, then returns null or the job output. setTCLTaskParams is a RunJob
 * callback. It sends either the space-joined argument string or the buffered script as the single
 * input file, depending on whether tclParam is set.
 */
package oracle.sysman.vtt.standby;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class RExecJob  extends RunJob {
    private InputStream Script;
    private String      tclParam;

    public RExecJob(Client omsClient, String target,
                  StandbyRepository stbyRepos) {
        super(omsClient, target, stbyRepos);
    }

    public String runExecJob(String cmd, InputStream rIS) {
        String  tclScript = "";
        String  retMsg = null;
        
        try {
            // The whole stream is read up front so setTCLTaskParams can copy it later. An
            // IOException returns its message instead of submitting a job.
            Script = new ByteArrayInputStream(rIS.readAllBytes());
        }
        catch (IOException e) {
            VxxtTRACE.out("IOException: " + e.getMessage());
            return "IOException: " + e.getMessage();
        }

        jobName = VxxUtil.stbyMsgBundle.getMessage("3421", false) +
                stbyRepos.getUniqueJobID();

        // The Tcl reads the first orainput file and then opens the command as a write pipeline, so
        // the script text is written to the command's standard input.
        tclScript += "set fd [open [lindex $oramsg(orainput) 0] r]\n";
        tclScript += "set script [read $fd]\n";
        tclScript += "close $fd\n";
        tclScript += "set Log [open {| " + cmd + "} w]\n";
        tclScript += "puts $Log $script\n";
        tclScript += "close $Log\n";

        waitForJob = false;

        runJob(tclScript);
        
        // Null once the job has been submitted. Only the IOException path returns text.
        return retMsg;
    }

    // Runs orapwd on the target to create the password file.
    public String runPJob(String pwd, String oraHome, String oraSID) {
        String  tclScript = "";

        // The Tcl reads these back as argv elements 0, 1 and 2, so each value must stay a single
        // list element for the split to line up.
        tclParam = pwd+" "+oraHome+" "+oraSID;

        jobName = VxxUtil.stbyMsgBundle.getMessage("3421", false) +
               stbyRepos.getUniqueJobID();

        tclScript += "set stbyPW [convertin $oramsg(agent_characterset) [lindex $argv 0]]\n";
        tclScript += "set OracleHome [convertin $oramsg(agent_characterset) [lindex $argv 1]]\n";
        tclScript += "set Instance [convertin $oramsg(agent_characterset) [lindex $argv 2]]\n";
        // With instance orcl, the password file is dbs/orapworcl under the Oracle home. On Windows
        // NT it becomes database/PWDorcl.ora, run with orapwd.exe.
        tclScript += "set pwfile [file join $OracleHome \"dbs\" \"orapw$Instance\"]\n";
        tclScript += "set orapwdexec [file join $OracleHome \"bin\" \"orapwd\"]\n";
        tclScript += "if {$tcl_platform(os) == \"Windows NT\"} {\n";
        tclScript += "set pwfile [file join $OracleHome \"database\" \"PWD${Instance}.ora\"]\n";
        tclScript += "set orapwdexec [file join $OracleHome \"bin\" \"orapwd.exe\"]\n";
        tclScript += "}\n";
        tclScript += "set cmd \"$orapwdexec file=$pwfile password=$stbyPW\"\n";
        tclScript += "global oramsg\n";
        // catch turns a failed shell exec into a nonzero code. orafail then reports the message
        // converted back to the agent character set.
        tclScript += "set code [catch {OS_SHELL_EXEC $cmd} msg]\n";
        tclScript += "if { $code } {\n";
        tclScript += "orafail [convertout $oramsg(agent_characterset) $msg]\n";
        tclScript += "}\n"; 

        waitForJob = true;
        runJob(tclScript);

        // Null means success. Otherwise the caller gets the Output text collected by RunJob.
        if (jobSuccess())
            return null;
        else
            return Output;
    }
    
    // RunJob callbacks
    protected void jobDone(int Status) {
    }
    
    protected void handleInterrupt() {
    }
    
    protected void setTCLTaskParams() {
        // A non-null tclParam selects argument mode. Otherwise the script buffered by runExecJob
        // becomes the task's single input file.
        if (tclParam != null) {
            ((RunTCL) task).setParameters(tclParam);
        }
        else {
        
            TaskInputFile[] inputArr = new TaskInputFile[1];
            byte[] buf = new byte[1024];
            ByteArrayOutputStream lc = new ByteArrayOutputStream();
    
            int   bytesRead = 0;
    
            try {
                // Copies in 1024-byte chunks until read returns -1. On IOException the failure is
                // traced and whatever was copied so far is still sent.
                bytesRead = Script.read(buf, 0, buf.length);
                while (bytesRead != -1) {
                lc.write(buf, 0, bytesRead);
                bytesRead = Script.read(buf, 0, buf.length);
            }
        }
        catch (IOException e) {
        VxxtTRACE.out("IOException: " + e.getMessage());
        }
        
        inputArr[0] = new TaskInputFile(lc.toByteArray());
        ((RunTCL) task).setInputFiles(inputArr);
      }
    }
}
