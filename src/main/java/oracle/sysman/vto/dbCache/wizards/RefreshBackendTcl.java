/*
 * Builds, as one Java string, a Tcl job script that runs a dbms_refresh refresh of one refresh
 * group on several midtier databases at the same time. getTclScript appends the script one
 * procedure at a time, splices in message texts looked up by key, and emits a debug switch when
 * trace level 2 is enabled. In the generated script, main calls initialize to parse argv into the
 * shared midtiers array. refreshMidtiers then writes one sqlplus file per midtier and starts each
 * sqlplus as a nonblocking pipeline, and waitForPipesToClose runs the event loop until every
 * doneFlag is nonzero. Finally the script files are deleted, each midtier's captured output is
 * printed, and failures are counted.
 */
package oracle.sysman.vto.dbCache.wizards;

import oracle.sysman.vxx.dbCache.DbCacheMisc;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Script for refreshing midtiers 
 *    args for refresh:
 *       <orcl-connection> <refreshgroup-owner> <refreshgroup-name> 
 *                     <MT [] = {<username> <password> <role> <connect-string>}+ >
 */
public class RefreshBackendTcl 
{
    public RefreshBackendTcl()
    {
    }

    /**
     * Returns the complete Tcl source; every message from DbCacheMisc.getMessage is inserted
     * inside Tcl double quotes, and several are then used as format strings with one or two
     * arguments.
     */
    public static String getTclScript()
    {
        StringBuffer script = new StringBuffer();
        
        // The flag is fixed when the text is built, so tracing changes only scripts generated
        // after it is enabled; debugOutput checks info exists, so when the line is absent
        // debugging stays silent.
        if (debugScripts())
        {
            script.append("set debugOn 1\n");
        }
        
        // These are the variables the procedures share; each procedure that uses one declares it
        // again with global.
        script.append("global groupToRefresh\n");
        script.append("global numMidtiers\n");
        script.append("global doneSig\n");
        script.append("global debugOn\n");
        script.append("global midtiers\n");
        script.append("global numErrors\n");
       
        
        //
        //  this is the initialize function - it digs through the command line arguments
        //  and fills the midtiers array with the data for each midtier
        //
        script.append("proc initialize { } {\n");
        script.append("    global oramsg\n");
        script.append("    global argv\n");
        script.append("    global midtiers\n");
        script.append("    global numMidtiers\n");
        script.append("    global groupToRefresh\n");
        script.append("    \n");
        // Index 0 holds the connection, which main only echoes; the group owner and name sit at
        // indexes 1 and 2.
        script.append("    set groupOwner [convertin $oramsg(agent_characterset) [lindex $argv 1]]\n");
        script.append("    set groupName [convertin $oramsg(agent_characterset) [lindex $argv 2]]\n");
        // Wraps both parts in double quotes, so owner SCOTT and name GRP become "SCOTT"."GRP".
        script.append("    set groupToRefresh \"\\\"$groupOwner\\\".\\\"$groupName\\\"\"\n");
        script.append("    \n");
        script.append("    # numArgElements is the number of argv arguments for each midtier\n");
        script.append("    set numArgElements 4      \n");
        script.append("    set midtiersArgOffset 3\n");
        // At least one full midtier is required: with offset 3 and 4 values per midtier, an argv
        // of fewer than 7 elements is reported through orafail.
        script.append("    if {[llength $argv] < [expr $numArgElements + $midtiersArgOffset]} {\n");
        script.append("        orafail [convertout $oramsg(agent_characterset) \"" 
                + DbCacheMisc.getMessage("0510") + "\"]\n");
        script.append("    }\n");
        script.append("    set midtierArgCount [expr [llength $argv] - $midtiersArgOffset]\n");
        // Integer division drops a trailing partial group: 11 elements give (11-3)/4 = 2 midtiers,
        // and 10 elements give 7/4 = 1, with the last three values ignored.
        script.append("    set numMidtiers [expr {$midtierArgCount/$numArgElements}]\n");
        script.append("    for {set i 0} {$i < $numMidtiers} {incr i} {\n");        
        // Midtier i starts at 4*i + 3, so midtier 0 reads indexes 3 to 6 and midtier 1 reads
        // indexes 7 to 10.
        script.append("        set offset [expr $i * $numArgElements + $midtiersArgOffset]\n");
        script.append("        set midtiers(username,$i) [convertin $oramsg(agent_characterset) [lindex $argv $offset]]\n");
        script.append("        set midtiers(password,$i) [convertin $oramsg(agent_characterset) \\\n");
        script.append("                                       [lindex $argv [expr $offset + 1]]]\n");
        script.append("        set midtiers(role,$i) [convertin $oramsg(agent_characterset) \\\n");
        script.append("                                   [lindex $argv [expr $offset + 2]]]\n");
        script.append("        set midtiers(connectString,$i) [convertin $oramsg(agent_characterset) \\\n");
        script.append("                                            [lindex $argv [expr $offset + 3]]]\n");
        script.append("        set midtiers(refreshConnectString,$i) \\\n"); 
        script.append("            [formatSQLConnectString \\\n");
        script.append("                 $midtiers(username,$i) $midtiers(password,$i) \\\n");  
        script.append("                 $midtiers(connectString,$i)]\n");
        // Starts empty so the entry exists even when createRefreshScript never assigns a file name
        // for this midtier.
        script.append("        set midtiers(refreshScript,$i) \"\"\n"); 
        // The doneFlag codes are 0 pending, 1 success, -1 read error, -2 not started, and -3
        // sqlplus exited with an error; pipeStillOpen waits only while a flag is still 0.
        script.append("        set midtiers(doneFlag,$i) 0\n");  // not finished yet
        script.append("        set midtiers(output,$i) \"\"\n");
        script.append("    }\n");
        script.append("}\n");
        
        //
        //  putFile writes a line to the script file and echoes it
        //
        script.append("proc putFile { file str } {\n");
        script.append("    global midtiers\n");
        script.append("    global groupToRefresh\n");
        script.append("    global oramsg\n");
        // The echo goes through message 0624 as a format string; the same text is then written
        // unchanged to the file.
        script.append("    puts [convertout $oramsg(agent_characterset) [format \"" + DbCacheMisc.getMessage("0624") 
                + "\" $str]]\n");
        script.append("    puts $file $str\n");
        script.append("}\n");
        
        //
        //  this guy creates the sqlplus file for refreshing a particular midtier database
        //
        script.append("proc createRefreshScript { database } {\n");
        script.append("    global midtiers\n");
        script.append("    global groupToRefresh\n");
        script.append("    global oramsg\n");
        script.append("    debugOutput \"in createRefreshScript\"\n");
        // Everything that creates and fills the file runs inside one catch, so any failure falls
        // through to the close and orafail steps below.
        script.append("    set err [catch {\n");
        script.append("        set midtiers(refreshScript,$database) [getUniqueOHFilename \"refresh\" \"ora\"]\n");
        // Mode 0600 makes the new file readable and writable only by its owner; WRONLY CREAT
        // creates it because the chosen name did not exist yet.
        script.append("        set scriptFile [open $midtiers(refreshScript,$database) {WRONLY CREAT} 0600]\n");
        script.append("        puts [convertout $oramsg(agent_characterset) [format \"" + DbCacheMisc.getMessage("0509")
                + "\" $midtiers(refreshScript,$database)]]\n");
        script.append("        # don't echo password\n");
        // The connect line is written without a newline so that an optional AS role can follow;
        // the putFile "" below ends the line.
        script.append("        puts -nonewline $scriptFile \"$midtiers(refreshConnectString,$database)\"\n");
        // A role of NORMAL or an empty role adds no suffix; any other value, such as SYSDBA, gives
        // user/pw@cs AS SYSDBA.
        script.append("        if { $midtiers(role,$database) != \"NORMAL\" && $midtiers(role,$database) != \"\" } {\n");
        script.append("            puts -nonewline $scriptFile \" AS $midtiers(role,$database)\"\n");
        script.append("        } \n");
        script.append("        putFile $scriptFile \"\"\n");
        script.append("        putFile $scriptFile \"VARIABLE errval NUMBER\"\n");
        script.append("        putFile $scriptFile \"\"\n");
        script.append("        putFile $scriptFile \"BEGIN\"\n");
        // Starts errval at -10; errval becomes 0 only if dbms_refresh.refresh returns without
        // raising, so EXIT :errval gives sqlplus a nonzero exit status on failure.
        script.append("        putFile $scriptFile \"    :errval := -10;\"\n");
        script.append("        putFile $scriptFile \"END;\"\n");
        script.append("        putFile $scriptFile \"/\"\n");
        script.append("        putFile $scriptFile \"\"\n");
        script.append("        putFile $scriptFile \"BEGIN\"\n");
        // Doubles single quotes and strips CR and LF so the name stays one valid string literal;
        // "SCOTT"."GRP" gives dbms_refresh.refresh('"SCOTT"."GRP"').
        script.append("        set refreshName [string map [list ' '' \\n {} \\r {}] $groupToRefresh]\n");
        script.append("        putFile $scriptFile \"    dbms_refresh.refresh('$refreshName');\"\n");
        script.append("        putFile $scriptFile \"    :errval := 0;\"\n");
        script.append("        putFile $scriptFile \"END;\"\n");
        script.append("        putFile $scriptFile \"/\"\n");
        script.append("        putFile $scriptFile \"\"        \n");
        script.append("        putFile $scriptFile \"EXIT :errval;\"\n");
        script.append("    } result]\n");
        // The handle is closed on both success and failure before any error is reported; info
        // exists covers a failure that happened before open succeeded.
        script.append("    if { [info exists scriptFile] } {\n");
        script.append("        close $scriptFile\n");
        script.append("    }\n");
        script.append("    if { $err != 0 } {\n");
        script.append("        orafail [convertout $oramsg(agent_characterset) $result]\n");
        script.append("    }\n");
        script.append("}\n");
        
        //
        //  builds the username/password@connectString string
        //
        script.append("proc formatSQLConnectString { username passwd connectString } {\n");
        // A username scott, password pw and connect string db1 give scott/pw@db1.
        script.append("    set str \"$username/$passwd@$connectString\"\n");
        script.append("    return $str\n");
        script.append("}\n");
        
        //
        // debug printing
        //
        script.append("proc debugOutput { str } {\n");
        script.append("    global debugOn\n");
        script.append("    if { [info exists debugOn] && $debugOn == 1 } {\n");
        script.append("        puts $str\n");
        script.append("    }\n");
        script.append("}\n");
        
        //
        //   picks a random file name in the oracle home that does not exist yet
        //
        script.append("proc getUniqueOHFilename { basename ext } {\n");
        script.append("    global oramsg;\n");
        script.append("    \n");
        script.append("    set basefilename \"$oramsg(orahome)/$basename\"\n");
        // The generator is reseeded on each call, so two calls within one second draw the same
        // first number. Because createRefreshScript has already created the earlier file by then,
        // the while loop below sees that it exists and draws again.
        script.append("    expr srand([clock seconds])\n");
        // The suffix is 0 to 9999, so an orahome of /u01/app with basename refresh and ext ora can
        // give /u01/app/refresh4271.ora.
        script.append("    set unique [expr int(rand() * 10000)]\n");
        script.append("    set filename \"$basefilename$unique.$ext\"\n");
        script.append("    while { [file exists $filename] } {\n");
        script.append("        set unique [expr int(rand() * 10000)]\n");
        script.append("        set filename \"$basefilename$unique.$ext\"\n");
        script.append("    } \n");
        script.append("    debugOutput \"unique file is $filename\"\n");
        script.append("    return \"$filename\"\n");
        script.append("}\n");
        
        //
        // once the refresh is done delete the script files
        //
        script.append("proc deleteScriptFiles { } {\n");
        script.append("    global midtiers\n");
        script.append("    global numMidtiers\n");
        script.append("    for {set i 0} {$i < $numMidtiers} {incr i} {\n");        
        // The catch lets a file that was never created, or a refreshScript left empty, pass
        // without stopping the cleanup of the other midtiers.
        script.append("        catch {file delete $midtiers(refreshScript,$i)}\n");
        script.append("    }\n");
        script.append("}\n");
        
        //
        // path of an executable in the bin directory of the oracle home
        //
        script.append("proc getExeFor { exeFile } {\n");
        script.append("    global oramsg\n");
        // file join uses the platform's path separator, giving orahome/bin/sqlplus.
        script.append("    set tmpPath [file join $oramsg(orahome) bin $exeFile]\n");
        script.append("    return $tmpPath\n");
        script.append("}\n");
        
        //
        // SQLPLUS executable command
        //
        script.append("proc getSqlplusCommand { scriptFile } {\n");
        script.append("    global oramsg\n");
        script.append("    debugOutput \"getSqlplusCommand starting\"\n");
        script.append("    set cmd [getExeFor \"sqlplus\"]\n");
        script.append("    puts [convertout $oramsg(agent_characterset) \"$cmd @$scriptFile\"]\n");
        // The echo shows only the plain command. The 2>@ stdout redirection sends sqlplus stderr
        // to this script's stdout and not into the pipe, so a later close reports an error for a
        // nonzero exit status rather than for stderr output.
        script.append("    return \"$cmd @$scriptFile 2>@ stdout\"\n");
        script.append("}\n");
        
        //
        //   this refreshes all the midtiers concurrently
        //
        script.append("proc refreshMidtiers { } {\n");
        script.append("    global numMidtiers\n");
        script.append("    global midtiers\n");
        // Every midtier is started before any is waited on, so all the sqlplus processes run
        // concurrently.
        script.append("    for {set i 0} {$i < $numMidtiers} {incr i} {\n");
        script.append("        if { [catch {\n");
        script.append("            createRefreshScript $i\n");
        script.append("        \n");
        script.append("            debugOutput \"refreshing $midtiers(username,$i)@$midtiers(connectString,$i)\"\n");
        script.append("            set command [getSqlplusCommand $midtiers(refreshScript,$i)]\n");
        // Opens a read-only pipeline on sqlplus; its stdout becomes the channel that reader
        // drains.
        script.append("            set pipe [open \"|$command\"]\n");
        script.append("            fconfigure $pipe -blocking 0\n");
        // The handler fires only while the event loop runs, which first happens in
        // waitForPipesToClose after every midtier has been started.
        script.append("            fileevent $pipe readable [list reader $pipe $i]\n");
        script.append("        } result] } {\n");
        script.append("            debugOutput $result\n");
        // A midtier whose script or pipeline could not be created is marked -2 at once, so the
        // wait loop does not block on it.
        script.append("            setMidtierStatus $i -2\n");
        script.append("        }\n");
        script.append("    }\n");
        script.append("    waitForPipesToClose\n");
        script.append("}\n");
        
        //
        //  file event for reading the pipes
        //
        script.append("proc reader { pipe database } {\n");
        script.append("    global midtiers\n");
        script.append("    set err [ catch {\n");
        // At end of file the pipe is finished with status 1. The return inside catch yields code
        // 2, which the check below ignores, so the pipe is not finished a second time.
        script.append("        if { [eof $pipe] } {\n");
        script.append("            # close normally\n");
        script.append("            finishedWithPipe $pipe $database 1\n");
        script.append("            return\n");
        script.append("        }\n");
        script.append("        # read, save imp output from pipe\n");
        // Reads at most 1024 characters per event and appends them, so a midtier's output is
        // collected across many events.
        script.append("        set data [read $pipe 1024]\n");
        script.append("        append midtiers(output,$database) $data\n");
        script.append("    } result ]\n");
        script.append("    \n");
        script.append("    # handle caught error codes the only errors are 1,\n");
        script.append("    # and user defined errors, >=5  \n");
        script.append("    if { $err == 1 || $err >= 5 } {\n");
        script.append("        # close with error condition\n");
        script.append("        debugOutput $result\n");
        script.append("        finishedWithPipe $pipe $database -1\n");
        script.append("    }\n");
        script.append("}\n");
        
        //
        // clean up after the file event or error, and posts an event that 
        //   the pipe is closed
        //
        script.append("proc finishedWithPipe { pipe database status } {\n");
        script.append("    global doneSig\n");
        script.append("    global midtiers\n");
        script.append("    global oramsg\n");
        script.append("    if { $status == 1} {\n");
        script.append("        debugOutput \"\\n************************************ sqlplus for $database is done\"\n");
        script.append("    } else {\n");
        // Message 0500 is formatted with the midtier's index, not its connect string.
        script.append("        puts [convertout $oramsg(agent_characterset) [format \"" 
                + DbCacheMisc.getMessage("0500") + "\" $database]]\n");
        script.append("    }\n");
        script.append("    # need to be in blocking mode for close to report errors -- close reports\n");
        script.append("    # an error if process closed with non-zero exit status -- this is how\n");
        script.append("    # we determine if the sqlplus process finished OK\n");
        script.append("    fconfigure $pipe -blocking 1\n");
        script.append("    \n");
        script.append("    # close pipeline, if reading went smoothly and process exited with an \n");
        script.append("    # error, set status to -3\n");
        // close is the left operand, so the pipe is always closed; only when reading ended
        // normally does a close error (a nonzero sqlplus exit) turn status 1 into -3 and add the
        // error text to the output.
        script.append("    if { [catch {close $pipe} errors] && $status == 1} {\n");
        script.append("        debugOutput \"close returning: $errors\"\n");
        script.append("        append midtiers(output,$database) $errors\n");
        script.append("        set status -3\n");
        script.append("    }\n");
        script.append("    setMidtierStatus $database $status\n");
        script.append("    # signal main that we are done with this pipe\n");
        // vwait returns on any write to doneSig, even the same value 1, so each finished pipe
        // wakes the wait loop once.
        script.append("    set doneSig 1\n");
        script.append("}\n");
        
        //
        // records the status of a midtier
        //
        script.append("proc setMidtierStatus { database status} {\n");
        script.append("    global midtiers\n");
        script.append("    set midtiers(doneFlag,$database) $status\n");
        script.append("    debugOutput \" set midtier $database to doneFlag  $midtiers(doneFlag,$database)\"\n");
        script.append("}\n");
        
        //
        // returns 1 while any midtier has not finished yet
        //
        script.append("proc pipeStillOpen { } {\n");
        script.append("    global numMidtiers\n");
        script.append("    global midtiers\n");
        script.append("    for {set i 0} {$i < $numMidtiers} {incr i} {\n");
        script.append("        debugOutput \"checking midtier doneFlag $i is  $midtiers(doneFlag,$i)\"\n");
        // Returns at the first pending midtier; flags -1, -2 and -3 count as finished, just as 1
        // does.
        script.append("        if { $midtiers(doneFlag,$i) == 0 } {\n");
        script.append("            debugOutput \"pipe $i is still open\"\n");
        script.append("            return 1\n");
        script.append("        }\n");
        script.append("    }\n");
        script.append("    return 0\n");
        script.append("}\n");
        
        //
        //  waits for ALL the pipes to report they have closed
        //   if 1 reports close, before the rest do, this function
        //   will start again, and still wait for the remaining pipes 
        //   to close.
        //   This ensures that when this function returns, all the pipes 
        //   are definitely closed.
        //
        script.append("proc waitForPipesToClose { } {\n");
        script.append("    global doneSig\n");
        // Rechecks every flag after each wake-up, because one doneSig write says only that some
        // pipe finished. If no midtier ever started, the loop ends at once without entering vwait.
        script.append("    while { [pipeStillOpen] } {\n");
        script.append("        debugOutput \"starting to wait\"\n");
        script.append("        vwait doneSig\n");
        script.append("        debugOutput \"done waiting once\"\n");
        script.append("    }\n");
        script.append("    debugOutput \"done waiting\"\n");
        script.append("}\n");
        
        //
        // this guy displays all the refresh output
        //
        script.append("proc displayRefreshOutput {} {\n");
        script.append("    global numMidtiers\n");
        script.append("    global midtiers\n");
        script.append("    global oramsg\n");
        script.append("    for {set i 0} {$i < $numMidtiers} {incr i} {\n");
        script.append("        puts [convertout $oramsg(agent_characterset) [format \"" 
                + DbCacheMisc.getMessage("0508") + "\" $midtiers(connectString,$i)]]\n");
        script.append("        puts [convertout $oramsg(agent_characterset) \"\"]\n");
        // Any flag other than 1 adds a reason line before the captured output; the output is
        // printed whatever the flag.
        script.append("        if { $midtiers(doneFlag,$i) != 1 } {\n");
        script.append("            displayErrorMessage $midtiers(doneFlag,$i)\n");
        script.append("            puts [convertout $oramsg(agent_characterset) \"\"]\n");
        script.append("        }\n");
        script.append("        puts [convertout $oramsg(agent_characterset)  $midtiers(output,$i)]\n");
        script.append("        puts [convertout $oramsg(agent_characterset) [format \"" 
                + DbCacheMisc.getMessage("0514") + "\" $midtiers(connectString,$i)]]\n");
        script.append("    }\n");
        script.append("}\n");
        
        //
        // based on the flags in midtiers array, determines how this midtier 
        //  failed, and displays the correct reason
        //
        script.append("proc displayErrorMessage { flag } {\n");
        script.append("    global oramsg\n");
        // Maps the doneFlag codes set during the run to message keys 0503 to 0506, and sends any
        // other value to the default message.
        script.append("    switch -- $flag {\n");
        script.append("        1 { }  # normal\n");
        script.append("        0 { puts [convertout $oramsg(agent_characterset) \"" 
                + DbCacheMisc.getMessage("0503") + "\"] }\n");
        script.append("        -1 { puts [convertout $oramsg(agent_characterset) \"" 
                + DbCacheMisc.getMessage("0504") + "\"] }\n");
        script.append("        -2 { puts [convertout $oramsg(agent_characterset) \"" 
                + DbCacheMisc.getMessage("0505") + "\"] }\n");
        script.append("        -3 { puts [convertout $oramsg(agent_characterset) \"" 
                + DbCacheMisc.getMessage("0506") + "\"] }\n");
        script.append("        default { puts [convertout $oramsg(agent_characterset) \"" 
                + DbCacheMisc.getMessage("0507") + "\"] }\n");
        script.append("    }\n");
        script.append("}\n");
        
        //
        // counts the failed midtiers and displays the summary
        //
        script.append("proc displayWrapup { } {\n");
        script.append("    global numMidtiers\n");
        script.append("    global midtiers\n");
        script.append("    global oramsg\n");
        script.append("    global numErrors\n");
        // Counts every flag other than 1 as an error; flags 1, -3, 1 for three midtiers give 1
        // error and 2 successes.
        script.append("    set numErrors 0\n");
        script.append("    for {set i 0} {$i < $numMidtiers} {incr i} {\n");
        script.append("        if { $midtiers(doneFlag,$i) != 1 } {\n");
        script.append("            incr numErrors\n");
        script.append("        }\n");
        script.append("    }\n");
        script.append("    puts [convertout $oramsg(agent_characterset) \"\"]\n");
        script.append("    puts [convertout $oramsg(agent_characterset) [format \"" 
                + DbCacheMisc.getMessage("0502") + "\" $numErrors]]\n");
        script.append("    set numSuccess [expr $numMidtiers - $numErrors]\n");
        script.append("    puts [convertout $oramsg(agent_characterset) [format \"" 
                + DbCacheMisc.getMessage("0501") + "\" $numSuccess]]\n");
        script.append("}\n");
        
        //
        // main, runs the whole refresh
        //
        script.append("proc main { } {\n");
        script.append("    global numErrors\n");
        script.append("    global oramsg\n");
        script.append("    global argv\n");
        script.append("    global numMidtiers\n");
        // Echoes argv index 0 before parsing, so it is printed even if initialize reports too few
        // arguments.
        script.append("    puts [convertout $oramsg(agent_characterset) [lindex $argv 0]]\n");
        script.append("    initialize\n");
        script.append("    \n");
        script.append("    puts [convertout $oramsg(agent_characterset) \"" 
                + DbCacheMisc.getMessage("0511") + "\"]\n");
        // Blocks until every midtier's flag is nonzero, because refreshMidtiers ends with
        // waitForPipesToClose.
        script.append("    refreshMidtiers\n");
        script.append("    puts [convertout $oramsg(agent_characterset) \"" 
                + DbCacheMisc.getMessage("0512") + "\"]\n");
        // Runs once all pipes are closed, so each file is removed after its sqlplus has finished
        // and before any output is displayed.
        script.append("    deleteScriptFiles\n");
        script.append("    displayRefreshOutput\n");
        script.append("    displayWrapup\n");
        // numErrors is the global set by displayWrapup, so displayWrapup must run first; message
        // 0513 is formatted with the error count and the midtier count.
        script.append("    if {$numErrors > 0} {\n");
        script.append("        orafail [convertout $oramsg(agent_characterset) [format \"" 
                + DbCacheMisc.getMessage("0513") + "\" $numErrors $numMidtiers]]\n");
        script.append("    }\n");
        script.append("}\n");
        script.append("          \n");
        // Tcl evaluates the script top to bottom, so main is called last, after every procedure it
        // uses has been defined.
        script.append("main\n");
        
        return script.toString();
    }
    
    /**
     * Ties the script's debug output to trace level 2 of VxxtTRACE at the moment getTclScript
     * runs.
     */
    private static boolean debugScripts()
    {
        return VxxtTRACE.isLevelEnabled(2);
    }

}
