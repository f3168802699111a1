/*
 * Builds, as one string, a Tcl script that refreshes a list of refresh groups by running sqlplus
 * once per group and then reports the results. Its main proc calls initialize to parse argv into
 * the groupsToRefresh array and the connect string, then refreshGroups, which writes a script file
 * for each group and starts sqlplus on it through a non-blocking pipe. Reader callbacks collect
 * each pipe's output and set a per-group doneFlag, and waitForPipesToClose runs the event loop
 * until no flag is 0. Main then deletes the script files, prints each group's output and tallies,
 * and calls orafail when any group failed. Message texts from DbCacheMisc.getMessage are pasted in
 * when the string is built, many as format patterns.
 */
package oracle.sysman.vto.dbCache.wizards;

import oracle.sysman.vxx.dbCache.DbCacheMisc;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * this contains the Tcl script that is executed by Oracle when refresh is run
 * on the middle tier.
 *
 */
public class RefreshMiddleTierTcl
{
  /**
   * returns the Tcl script that can be executed by Oracle
   */
  static public String getTclScript()
  {
    // The Tcl interpreter evaluates the text in order, so every proc is appended before the final
    // top-level call to main.
    StringBuffer sbuf = new StringBuffer();

    // initialization
    if ( RefreshMiddleTierTcl.debugScripts() )
      sbuf.append( "set debugOn 1\n" );
    sbuf.append( "global numGroups\n" );
    sbuf.append( "global refreshConnectString\n" );
    sbuf.append( "global role\n" );
    sbuf.append( "global groupsToRefresh\n" );
    sbuf.append( "global doneSig\n" );
    sbuf.append( "global debugOn\n" );
    sbuf.append( "global numErrors\n" );

    sbuf.append( "proc initialize { } {\n" );
    sbuf.append( "    global oramsg\n" );
    sbuf.append( "    global argv\n" );
    sbuf.append( "    global numGroups\n" );
    sbuf.append( "    global role\n" );
    sbuf.append( "    global refreshConnectString\n" );
    sbuf.append( "    global groupsToRefresh\n" );
    // Fixed argv layout: index 0 is a header line printed by main, 1 to 4 are username, password,
    // role and connect string, and group pairs start at index 5; each value goes through convertin
    // with the agent character set.
    sbuf.append( "    set username [convertin $oramsg(agent_characterset) [lindex $argv 1]]\n" );
    sbuf.append( "    set password [convertin $oramsg(agent_characterset) [lindex $argv 2]]\n" );
    sbuf.append( "    set role     [convertin $oramsg(agent_characterset) [lindex $argv 3]]\n" );
    sbuf.append( "    set connectString [convertin $oramsg(agent_characterset) [lindex $argv 4]]\n" );
    // Built once and later written as the first line of every group's script file.
    sbuf.append( "    set refreshConnectString [formatSQLConnectString $username $password $connectString]\n" );

    // initialize groups
    sbuf.append( "    # numArgElements is the number of argv arguments for each group (2 - owner and groupname)\n" );
    sbuf.append( "    set numArgElements 2\n" );

    // groupsArgOffset is the offset where the first group arg starts (past the middle tier args)
    sbuf.append( "    # groupsArgOffset is the offset where the first group arg starts (past the middle tier args)\n" );
    sbuf.append( "    set groupsArgOffset 5\n" );

    // Example: an argv of length 9 gives groupsArgCount 4 and numGroups 2; a length of 10 gives
    // 5/2, so integer division drops the unpaired last argument.
    sbuf.append( "    set groupsArgCount [expr [llength $argv] - $groupsArgOffset]\n" );
    sbuf.append( "    set numGroups [expr {$groupsArgCount/$numArgElements}]\n" );
    sbuf.append( "    # Populate the groupsToRefresh array\n" );
    sbuf.append( "\tfor {set i 0} {$i < $numGroups} {incr i} {\n" );
    // For i 1 the offset is 1*2+5 = 7, so the owner is argv 7 and the group name is argv 8.
    sbuf.append( "        set offset  [expr $i * $numArgElements + $groupsArgOffset]\n" );
    sbuf.append( "        set owner   [convertin $oramsg(agent_characterset) [lindex $argv $offset]]\n" );
    sbuf.append( "        set nameVal [convertin $oramsg(agent_characterset) [lindex $argv [expr $offset + 1]]]\n" );
    // Stores the name as two double-quoted identifiers, so owner SCOTT and group G1 give
    // "SCOTT"."G1", which is later placed inside single quotes in the dbms_refresh.refresh call.
    sbuf.append( "\t\tset groupsToRefresh(name,$i) \"\\\"$owner\\\".\\\"$nameVal\\\"\"\n" );
    sbuf.append( "        set groupsToRefresh(refreshScript,$i) \"\"\n" );
    // A doneFlag of 0 means still pending; setGroupStatus later stores 1 for success, -1 for a
    // read error, -2 when the script or pipe could not be set up, and -3 when sqlplus exits with a
    // non-zero status.
    sbuf.append( "        set groupsToRefresh(doneFlag,$i) 0\n" );
    sbuf.append( "        set groupsToRefresh(output,$i) \"\"\n" );
    sbuf.append( "    }\n" );
    sbuf.append( "}\n" );

    // output string to file
    sbuf.append( "proc putFile { file str } {\n" );
    sbuf.append( "    global midtiers\n" );
    sbuf.append( "    global groupToRefresh\n" );
    sbuf.append( "    global oramsg\n" );
    // Every line written through putFile is also echoed to stdout through message 0624, so the job
    // output shows the script body; the connect line written directly with puts is not echoed.
    sbuf.append( "    puts [convertout $oramsg(agent_characterset) [format \""
                 + DbCacheMisc.getMessage( "0624" ) + "\" $str]]\n" );
    sbuf.append( "    puts $file $str\n" );
    sbuf.append( "}\n" );

    // create file with script that will get run by sqlplus
    sbuf.append( "proc createRefreshScript { groupIndex } {\n" );
    sbuf.append( "    global groupsToRefresh\n" );
    sbuf.append( "    global refreshConnectString\n" );
    sbuf.append( "    global role\n" );
    sbuf.append( "    global oramsg\n" );
    sbuf.append( "    debugOutput \"in createRefreshScript\"\n" );
    sbuf.append( "    set err [catch {\n" );
    // The path is stored before the file is opened so that deleteScriptFiles can remove it even if
    // a later step fails.
    sbuf.append( "        set groupsToRefresh(refreshScript,$groupIndex) [getUniqueOHFilename \"refresh\" \"ora\"]\n" );
    sbuf.append( "        puts [convertout $oramsg(agent_characterset) [format \""
                 + DbCacheMisc.getMessage( "0509" ) + "\" $groupsToRefresh(refreshScript,$groupIndex)]]\n" );

    // open script file and write connect string
    sbuf.append( "        set scriptFile [open $groupsToRefresh(refreshScript,$groupIndex) {WRONLY CREAT} 0600]\n" );
    sbuf.append( "        puts -nonewline $scriptFile \"$refreshConnectString\"\n" );
    // The role is appended only when it is neither NORMAL nor empty; the connect line and the AS
    // clause use -nonewline, so the first putFile with an empty string ends that line.
    sbuf.append( "        if { $role != \"NORMAL\" && $role != \"\" } {\n" );
    sbuf.append( "            puts -nonewline $scriptFile \" AS $role\"\n" );
    sbuf.append( "        }       \n" );

    // declare the error variable for sqlplus and preset it to a failure value
    sbuf.append( "        putFile $scriptFile \"\"\n" );
    sbuf.append( "        putFile $scriptFile \"VARIABLE errval NUMBER\"\n" );
    sbuf.append( "        putFile $scriptFile \"\"\n" );
    sbuf.append( "        putFile $scriptFile \"BEGIN\"\n" );
    // errval starts at -10; if dbms_refresh.refresh raises, the block stops before errval := 0,
    // sqlplus reaches EXIT :errval with -10, and the non-zero exit makes finishedWithPipe record
    // status -3.
    sbuf.append( "        putFile $scriptFile \"    :errval := -10;\"\n" );
    sbuf.append( "        putFile $scriptFile \"END;\"\n" );
    sbuf.append( "        putFile $scriptFile \"/\"\n" );
    sbuf.append( "        putFile $scriptFile \"\"\n" );

    // write refresh
    sbuf.append( "        putFile $scriptFile \"BEGIN\"\n" );
    sbuf.append( "        putFile $scriptFile \"     dbms_refresh.refresh('$groupsToRefresh(name,$groupIndex)');\"\n" );
    sbuf.append( "        putFile $scriptFile \"    :errval := 0;\"\n" );
    sbuf.append( "        putFile $scriptFile \"END;\"\n" );

    // exit with the error value
    sbuf.append( "        putFile $scriptFile \"/\"\n" );
    sbuf.append( "        putFile $scriptFile \"\"        \n" );
    sbuf.append( "        putFile $scriptFile \"EXIT :errval;\"\n" );

    // display error and throw exception if any failure happened
    sbuf.append( "    } result]\n" );
    // open may have failed before scriptFile was set, so the close is guarded by info exists, and
    // it runs on both the success and the error path.
    sbuf.append( "    if { [info exists scriptFile] } {\n" );
    sbuf.append( "        close $scriptFile\n" );
    sbuf.append( "    }\n" );
    sbuf.append( "    if { $err != 0 } {\n" );
    sbuf.append( "        orafail [convertout $oramsg(agent_characterset) $result]\n" );
    sbuf.append( "    }\n" );
    sbuf.append( "}\n" );

    // Format a connect string from username, password, connectString
    sbuf.append( "proc formatSQLConnectString { username passwd connectString } {\n" );
    // Example: username scott, password x and connect string db1 give scott/x@db1.
    sbuf.append( "    set str \"$username/$passwd@$connectString\"\n" );
    sbuf.append( "    return $str\n" );
    sbuf.append( "}\n" );

    // debug printing
    sbuf.append( "proc debugOutput { str } {\n" );
    sbuf.append( "    global debugOn\n" );
    sbuf.append( "    if { [info exists debugOn] && $debugOn == 1 } {\n" );
    sbuf.append( "        puts $str\n" );
    sbuf.append( "    }\n" );
    sbuf.append( "}\n" );

    // generate unique OH filename
    sbuf.append( "proc getUniqueOHFilename { basename ext } {\n" );
    sbuf.append( "    global oramsg;\n" );
    sbuf.append( "    set basefilename \"$oramsg(orahome)/$basename\"\n" );
    // Reseeds from the current second and picks a number from 0 to 9999; because each group's file
    // is created before the next name is chosen, the file exists check steers a repeated number to
    // a new one.
    sbuf.append( "    expr srand([clock seconds])\n" );
    sbuf.append( "    set unique [expr int(rand() * 10000)]\n" );
    // Example: basename refresh and ext ora give a path such as the Oracle home followed by
    // /refresh4821.ora.
    sbuf.append( "    set filename \"$basefilename$unique.$ext\"\n" );
    sbuf.append( "    while { [file exists $filename] } {\n" );
    sbuf.append( "        set unique [expr int(rand() * 10000)]\n" );
    sbuf.append( "        set filename \"$basefilename$unique.$ext\"\n" );
    sbuf.append( "    }\n" );
    sbuf.append( "    debugOutput \"unique file is $filename\"\n" );
    sbuf.append( "    return \"$filename\"\n" );
    sbuf.append( "}\n" );

    // delete script files that were written to
    sbuf.append( "proc deleteScriptFiles { } {\n" );
    sbuf.append( "    global groupsToRefresh\n" );
    sbuf.append( "    global numGroups\n" );
    sbuf.append( "    for {set i 0} {$i < $numGroups} {incr i} {\n" );
    // catch keeps one failed delete, such as a group whose refreshScript is still empty, from
    // stopping the loop.
    sbuf.append( "        catch {file delete $groupsToRefresh(refreshScript,$i)}\n" );
    sbuf.append( "    }\n" );
    sbuf.append( "}\n" );

    // returns the command required to execute the exe that is passed in
    sbuf.append( "proc getExeFor { exeFile } {\n" );
    sbuf.append( "    global oramsg\n" );
    sbuf.append( "    set tmpPath [file join $oramsg(orahome) bin $exeFile]\n" );
    sbuf.append( "    return $tmpPath\n" );
    sbuf.append( "}\n" );

    // creates command string for sqlplus
    sbuf.append( "proc getSqlplusCommand { scriptFile } {\n" );
    sbuf.append( "    global oramsg\n" );
    sbuf.append( "    debugOutput \"getSqlplusCommand starting\"\n" );
    sbuf.append( "    set cmd [getExeFor \"sqlplus\"]\n" );
    sbuf.append( "    puts [convertout $oramsg(agent_characterset) \"$cmd @$scriptFile\"]\n" );
    // The printed command at the line above omits the redirection; 2>@ stdout sends sqlplus stderr
    // to this script's stdout rather than into the pipe, so only stdout is stored in the group's
    // output.
    sbuf.append( "    return \"$cmd @$scriptFile 2>@ stdout\"\n" );
    sbuf.append( "}\n" );

    // main refresh routine that loops through groups and generates script
    // to run sqlplus to refreshes groups
    sbuf.append( "proc refreshGroups { } {\n" );
    sbuf.append( "    global numGroups\n" );
    sbuf.append( "    global groupsToRefresh\n" );

    sbuf.append( "    for {set i 0} {$i < $numGroups} {incr i} {\n" );
    sbuf.append( "        if { [catch {\n" );
    sbuf.append( "            createRefreshScript $i\n" );
    sbuf.append( "        \n" );

    // now run sqlplus giving it the scriptFile containing our pl/sql
    sbuf.append( "            debugOutput \"refreshing $groupsToRefresh(name,$i)\"\n" );
    sbuf.append( "            set command [getSqlplusCommand $groupsToRefresh(refreshScript,$i)]\n" );
    // Opens a read-only pipeline from sqlplus; all groups are launched here before any waiting, so
    // the sqlplus processes run at the same time.
    sbuf.append( "            set pipe [open \"|$command\"]\n" );

    // this turns off blocking so that reads from the pipe won't block
    sbuf.append( "            fconfigure $pipe -blocking 0\n" );

    // when data is avaliable, the reader is invoked
    sbuf.append( "            fileevent $pipe readable [list reader $pipe $i]\n" );

    // exception handler for the entire block of code for refreshing a group
    sbuf.append( "        } result] } {\n" );
    sbuf.append( "            debugOutput $result\n" );
    // Without this status the doneFlag would stay 0 and pipeStillOpen would keep the wait loop
    // going with no pipe left to end it.
    sbuf.append( "            setGroupStatus $i -2\n" );
    sbuf.append( "        }\n" );
    sbuf.append( "    }\n" );
    sbuf.append( "    waitForPipesToClose\n" );
    sbuf.append( "}\n" );

    // reader method invoked when data is avaliable 
    sbuf.append( "proc reader { pipe group } {\n" );
    sbuf.append( "    global groupsToRefresh\n" );
    sbuf.append( "    set err [ catch {\n" );
    // At end of file the pipe is finished with status 1, which is checked before read so an empty
    // read at eof is not taken as data.
    sbuf.append( "        if { [eof $pipe] } {\n" );
    sbuf.append( "            # close normally\n" );
    sbuf.append( "            finishedWithPipe $pipe $group 1\n" );
    // A return inside catch yields code 2, which the test below ignores, so a normal close is not
    // treated as an error.
    sbuf.append( "            return\n" );
    sbuf.append( "        }\n" );
    sbuf.append( "        # read, save imp output from pipe\n" );
    // Reads up to 1024 characters per event and appends them, so one group's output may build up
    // over many callbacks.
    sbuf.append( "        set data [read $pipe 1024]\n" );
    sbuf.append( "        append groupsToRefresh(output,$group) $data\n" );
    sbuf.append( "    } result ]\n" );

    // handle caught error codes the only errors are 1, 
    // and user defined errors, >=5 
    sbuf.append( "    # handle caught error codes the only errors are 1,\n" );
    sbuf.append( "    # and user defined errors, >=5\n" );
    // Codes 0, 2, 3 and 4 are ok, return, break and continue, so only real errors close the pipe
    // with status -1.
    sbuf.append( "    if { $err == 1 || $err >= 5 } {\n" );
    sbuf.append( "        # close with error condition\n" );
    sbuf.append( "        debugOutput $result\n" );
    sbuf.append( "        finishedWithPipe $pipe $group -1\n" );
    sbuf.append( "    }\n" );
    sbuf.append( "}\n" );

    // called when done with a pipe
    sbuf.append( "proc finishedWithPipe { pipe group status } {\n" );
    sbuf.append( "    global doneSig\n" );
    sbuf.append( "    global groupsToRefresh\n" );
    sbuf.append( "    global oramsg\n" );
    sbuf.append( "    if { $status == 1} {\n" );
    sbuf.append( "        debugOutput \"\\n************************************ sqlplus for $group is done\"\n" );
    sbuf.append( "    } else {\n" );
    sbuf.append( "        puts [convertout $oramsg(agent_characterset) [format \""
                 + DbCacheMisc.getMessage( "0617" ) + "\" $group]]\n" );
    sbuf.append( "    }\n" );

    // need to be in blocking mode for close to report errors -- close reports
    // an error if process closed with non-zero exit status -- this is how
    // we determine if the sqlplus process finished OK
    sbuf.append( "    # need to be in blocking mode for close to report errors -- close reports\n" );
    sbuf.append( "    # an error if process closed with non-zero exit status -- this is how\n" );
    sbuf.append( "    # we determine if the sqlplus process finished OK\n" );
    // Example of the rule: a read error passes status -1, so a failed close does not change it;
    // only a clean read with a failed close becomes -3.
    sbuf.append( "    fconfigure $pipe -blocking 1\n" );

    // close pipeline, if reading went smoothly and process exited with an
    // error, set status to -3
    sbuf.append( "    # close pipeline, if reading went smoothly and process exited with an\n" );
    sbuf.append( "    # error, set status to -3\n" );
    sbuf.append( "    if { [catch {close $pipe} errors] && $status == 1} {\n" );
    sbuf.append( "        debugOutput \"close returning: $errors\"\n" );
    // The close error text is added to the group's output, so it is printed with the sqlplus
    // output later.
    sbuf.append( "        append groupsToRefresh(output,$group) $errors\n" );
    sbuf.append( "        set status -3\n" );
    sbuf.append( "    }\n" );
    sbuf.append( "    setGroupStatus $group $status\n" );

    // signal main that we are done with this pipe
    sbuf.append( "    # signal main that we are done with this pipe\n" );
    // vwait returns on any write to doneSig, even when the value stays 1, so each finished pipe
    // wakes the waiting loop once.
    sbuf.append( "    set doneSig 1\n" );
    sbuf.append( "}\n" );

    // sets the done flag of a group to the given status
    sbuf.append( "proc setGroupStatus { group status} {\n" );
    sbuf.append( "    global groupsToRefresh\n" );
    sbuf.append( "    set groupsToRefresh(doneFlag,$group) $status\n" );
    sbuf.append( "    debugOutput \" set group $group to doneFlag  $groupsToRefresh(doneFlag,$group)\"\n" );
    sbuf.append( "}\n" );

    // returns true if any pipe is still open
    sbuf.append( "proc pipeStillOpen { } {\n" );
    sbuf.append( "    global numGroups\n" );
    sbuf.append( "    global groupsToRefresh\n" );
    sbuf.append( "    for {set i 0} {$i < $numGroups} {incr i} {\n" );
    sbuf.append( "        debugOutput \"checking group doneFlag $i is  $groupsToRefresh(doneFlag,$i)\"\n" );
    // Returns at the first pending group; the caller then waits again and rechecks every flag.
    sbuf.append( "        if { $groupsToRefresh(doneFlag,$i) == 0 } {\n" );
    sbuf.append( "            debugOutput \"pipe $i is still open\"\n" );
    sbuf.append( "            return 1\n" );
    sbuf.append( "        }\n" );
    sbuf.append( "    }\n" );
    sbuf.append( "    return 0\n" );
    sbuf.append( "}\n" );

    // wait for all pipes to close
    sbuf.append( "proc waitForPipesToClose { } {\n" );
    sbuf.append( "    global doneSig\n" );
    // When every group failed at setup or numGroups is 0, no flag is 0 and the loop is skipped
    // without entering vwait.
    sbuf.append( "    while { [pipeStillOpen] } {\n" );
    sbuf.append( "        debugOutput \"starting to wait\"\n" );
    // One wake-up may cover a single pipe, so the loop repeats until pipeStillOpen finds no 0
    // flag.
    sbuf.append( "        vwait doneSig\n" );
    sbuf.append( "        debugOutput \"done waiting once\"\n" );
    sbuf.append( "    }\n" );
    sbuf.append( "    debugOutput \"done waiting\"\n" );
    sbuf.append( "}\n" );

    // display outputs from refresh
    sbuf.append( "proc displayRefreshOutput {} {\n" );
    sbuf.append( "    global numGroups\n" );
    sbuf.append( "    global groupsToRefresh\n" );
    sbuf.append( "    global oramsg\n" );
    sbuf.append( "    for {set i 0} {$i < $numGroups} {incr i} {\n" );
    sbuf.append( "        puts [convertout $oramsg(agent_characterset) [format \""
                 + DbCacheMisc.getMessage( "0508" ) + "\" $groupsToRefresh(name,$i)]]\n" );
    sbuf.append( "        puts [convertout $oramsg(agent_characterset) \"\"]\n" );
    // Any flag other than 1 prints a status message from displayErrorMessage before the captured
    // output.
    sbuf.append( "        if { $groupsToRefresh(doneFlag,$i) != 1 } {\n" );
    sbuf.append( "            displayErrorMessage $groupsToRefresh(doneFlag,$i)\n" );
    sbuf.append( "            puts [convertout $oramsg(agent_characterset) \"\"]\n" );
    sbuf.append( "        }\n" );
    sbuf.append( "        puts [convertout $oramsg(agent_characterset)  $groupsToRefresh(output,$i)]\n" );
    sbuf.append( "        puts [convertout $oramsg(agent_characterset) [format \"" +
                 DbCacheMisc.getMessage( "0514" ) + "\" $groupsToRefresh(name,$i)]]\n" );
    sbuf.append( "    }\n" );
    sbuf.append( "}\n" );

    // display a message based on what kind of error happened
    sbuf.append( "proc displayErrorMessage { flag } {\n" );
    sbuf.append( "    global oramsg\n" );
    sbuf.append( "    switch -- $flag {\n" );
    sbuf.append( "        1 { }  # normal\n" );
    sbuf.append( "        0 { puts [convertout $oramsg(agent_characterset) \""
                 + DbCacheMisc.getMessage( "0503" ) + "\"] }\n" );
    sbuf.append( "        -1 { puts [convertout $oramsg(agent_characterset) \""
                 + DbCacheMisc.getMessage( "0504" ) + "\"] }\n" );
    sbuf.append( "        -2 { puts [convertout $oramsg(agent_characterset) \""
                 + DbCacheMisc.getMessage( "0505" ) + "\"] }\n" );
    sbuf.append( "        -3 { puts [convertout $oramsg(agent_characterset) \""
                 + DbCacheMisc.getMessage( "0506" ) + "\"] }\n" );
    // Covers any status not matched above, such as one outside 1, 0, -1, -2 and -3.
    sbuf.append( "        default { puts [convertout $oramsg(agent_characterset) \""
                 + DbCacheMisc.getMessage( "0507" ) + "\"] }\n" );
    sbuf.append( "    }\n" );
    sbuf.append( "}\n" );

    // displays the number of failed and successful group refreshes
    sbuf.append( "proc displayWrapup { } {\n" );
    sbuf.append( "    global numGroups\n" );
    sbuf.append( "    global groupsToRefresh\n" );
    sbuf.append( "    global oramsg       \n" );
    sbuf.append( "    global numErrors\n" );
    // Reset on each call and counts every flag that is not 1, including a still-pending 0; main
    // reads the total after this proc.
    sbuf.append( "    set numErrors 0\n" );
    sbuf.append( "    for {set i 0} {$i < $numGroups} {incr i} {\n" );
    sbuf.append( "        if { $groupsToRefresh(doneFlag,$i) != 1 } {\n" );
    sbuf.append( "            incr numErrors\n" );
    sbuf.append( "        }\n" );
    sbuf.append( "    }\n" );
    sbuf.append( "    puts [convertout $oramsg(agent_characterset) \"\"]\n" );
    sbuf.append( "    puts [convertout $oramsg(agent_characterset) [format \""
                 + DbCacheMisc.getMessage( "0502" ) + "\" $numErrors]]\n" );
    // Example: 3 groups with 1 error give 2 successes.
    sbuf.append( "    set numSuccess [expr $numGroups - $numErrors]\n" );
    sbuf.append( "    puts [convertout $oramsg(agent_characterset) [format \""
                 + DbCacheMisc.getMessage( "0501" ) + "\" $numSuccess]]\n" );
    sbuf.append( "}\n" );

    // main routine that refreshes all the groups and reports the results
    sbuf.append( "proc main { } {\n" );
    sbuf.append( "    global numErrors\n" );
    sbuf.append( "    global argv\n" );
    sbuf.append( "    global oramsg\n" );
    sbuf.append( "    global numGroups\n" );

    // argv 0 is printed first as the header of the job output.
    sbuf.append( "    puts [convertout $oramsg(agent_characterset) [lindex $argv 0]]\n" );
    sbuf.append( "    puts [convertout $oramsg(agent_characterset) \"\"]\n" );

    sbuf.append( "    initialize\n" );
    sbuf.append( "    \n" );
    sbuf.append( "    puts [convertout $oramsg(agent_characterset) \"" + DbCacheMisc.getMessage( "0511" ) +
                 "\"]\n" );
    sbuf.append( "    refreshGroups\n" );
    sbuf.append( "    puts [convertout $oramsg(agent_characterset) \"" +
                 DbCacheMisc.getMessage( "0512" ) + "\"]\n" );
    // Runs after refreshGroups has waited for all pipes, so no sqlplus process still reads a
    // script file.
    sbuf.append( "    deleteScriptFiles\n" );
    sbuf.append( "    displayRefreshOutput\n" );
    sbuf.append( "    displayWrapup\n" );

    // orafail is called only when at least one group did not finish with status 1, passing the
    // error count and the group total.
    sbuf.append( "    if {$numErrors > 0} {\n" );
    sbuf.append( "        orafail [convertout $oramsg(agent_characterset) [format \""
                 + DbCacheMisc.getMessage( "0513" ) + "\" $numErrors $numGroups]]\n" );
    sbuf.append( "    }\n" );
    sbuf.append( "}\n" );

    // do the refresh business
    sbuf.append( "          \n" );
    // The single top-level call; it comes last so every proc above is already defined.
    sbuf.append( "main\n" );

    return sbuf.toString();
  }

  /**
   * Checked on each getTclScript call; when trace level 2 is on, the built script sets debugOn,
   * which turns on all debugOutput printing.
   */
  private static boolean debugScripts()
  {
    return VxxtTRACE.isLevelEnabled( 2 );
  }

}
