/*
 * Builds, as one Java string, a Tcl job script that exports a template from a backend database and
 * imports it into every midtier database named on its command line. The script expects its host
 * interpreter to provide oramsg, convertin, convertout, orafail and the ora* database commands.
 * main reads settings from argv, logs on to the backend, marks the instantiation as started and
 * runs exp. It then starts one imp pipe per midtier and waits on them with fileevent and vwait,
 * then schedules refreshes, registers midtiers, reports per-midtier results and closes
 * connections. Procedures share state through the global midtiers array, keyed by field and
 * midtier index, and through globals such as backendConnection, templateName and numMidTiers, so
 * initialize must run before anything that reads them.
 */
package oracle.sysman.vto.dbCache.wizards;

import oracle.sysman.vxx.dbCache.DbCacheMisc;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Holds only static code: getTclScript produces the script text and debugScripts decides whether
 * that script starts in debug mode.
 */
public class CacheTcl
{
  
  // returning StringBuffers could save a lot of appending horribleness here 
  //
  static public String getTclScript()
  {
    // The buffer collects the script in order; each Tcl procedure only has to be defined before
    // the final main call runs, because Tcl looks procedures up at call time, so their order among
    // themselves does not matter.
    StringBuffer tclBuffer = new StringBuffer(); 
    
    // When the trace check passes, the script's first line sets debugOn to 1; otherwise debugOn
    // stays undefined, and debugOutput tests it with info exists before reading it, so every debug
    // line is then silent.
    if ( debugScripts() )
    {
      tclBuffer.append("set debugOn 1\n");
    }
    
    // These names are the shared variables the procedures below read and write; each procedure
    // still repeats its own global lines, because a Tcl procedure cannot see a global variable
    // without declaring it.
    tclBuffer.append("global backendIASConnectString\n"); 
    tclBuffer.append("global backendConnectString\n");
    tclBuffer.append("global exportParfile\n");
    tclBuffer.append("global backendConnection\n");
    tclBuffer.append("global backendLogon\n");
    tclBuffer.append("global templateName\n");
    tclBuffer.append("global templateOwner\n");
    tclBuffer.append("global templateOwnerPassword\n"); 
    tclBuffer.append("global backendUserRole\n");
    tclBuffer.append("global exportFilename\n");
    tclBuffer.append("global refreshGroupName\n");
    tclBuffer.append("global refreshFirstStart\n");
    tclBuffer.append("global refreshIntervalMagnitude\n");
    tclBuffer.append("global refreshIntervalUnits\n");
    
  	tclBuffer.append("global debugOn\n");
    // initialized in processMidtierArgs
    tclBuffer.append("global midtiers\n");
    tclBuffer.append("global numMidTiers\n");
    
  	 // Splits argv after the fixed leading arguments into groups of four per midtier and fills the
  	 // midtiers array with keys of the form field,index. The args parameter is not read; the
  	 // procedure reads the global argv. For example 19 arguments leave 8 midtier arguments, so
  	 // numMidTiers is 2 and midtier 1 reads argv 15 to 18.
  	 tclBuffer.append("proc processMidtierArgs { args } {\n");
 	   tclBuffer.append("    global oramsg\n"); 
 	   tclBuffer.append("    global templateOwner\n");
 	   tclBuffer.append("    global templateOwnerPassword\n");
 	   tclBuffer.append("    global numMidTiers\n");
 	   tclBuffer.append("    global numFailures        # the number of failures to import/refresh...\n");
 	   tclBuffer.append("    global midtiers\n");
 	   tclBuffer.append("    global argv\n");
 	   
 	   tclBuffer.append("    # how many arguments are in front of the midtier arguments\n");
 	   // Indexes 0 to 10 hold the header text that main prints and the ten job settings that
 	   // initialize reads, so the first midtier group starts at index 11.
 	   tclBuffer.append("    set midtiersArgOffset 11\n");
 	   tclBuffer.append("    \n");
 	   tclBuffer.append("    # how many midtier arguments there are in a group\n");
 	   tclBuffer.append("    set numArgElements 4\n");
 	   
 	   tclBuffer.append("    set midtierArgCount [expr [llength $argv] - $midtiersArgOffset]\n");
 	   // Braced expr on two integers does integer division, so a trailing partial group is
 	   // ignored: 21 arguments give 10 midtier arguments and 10/4 = 2 midtiers. Fewer than 11
 	   // arguments give a negative count, and the loop below then runs zero times.
 	   tclBuffer.append("    set numMidTiers [expr {$midtierArgCount/$numArgElements}]\n");
 	   
 	   //get usernames, passwords etc. for each midtier 
 	   tclBuffer.append("    # initialize values for each midtier\n");
 	   tclBuffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
 	   // offset is the argv index of this midtier's username; the next three indexes hold its
 	   // password, role and connect string, each converted from the agent character set.
 	   tclBuffer.append("        set offset [expr $i * $numArgElements + $midtiersArgOffset]\n");
 	   
 	   // The Java text ends in a backslash before the newline, which Tcl reads as a line
 	   // continuation, so this set command and the next appended line form one command.
 	   tclBuffer.append("        set midtiers(username,$i) [convertin $oramsg(agent_characterset) \\\n");
 	   tclBuffer.append("                                       [lindex $argv [expr $offset + 0]]]\n"); 
 	   tclBuffer.append("        set midtiers(password,$i) [convertin $oramsg(agent_characterset) \\\n");
 	   tclBuffer.append("                                       [lindex $argv [expr $offset + 1]]]\n");
 	   tclBuffer.append("        set midtiers(role,$i)     [convertin $oramsg(agent_characterset) \\\n");
 	   tclBuffer.append("                                       [lindex $argv [expr $offset + 2]]]\n");
 	   tclBuffer.append("        set midtiers(connectString,$i)  [convertin $oramsg(agent_characterset) \\\n");
 	   tclBuffer.append("                                             [lindex $argv [expr $offset + 3]]]\n");
 	   
 	   // Three connect strings are derived per midtier: sqlConnectString logs on as the midtier's
 	   // own user, importConnectString logs on as the template owner for imp, and
 	   // outputSqlConnectString swaps the password for asterisks so it can be printed.
 	   tclBuffer.append("        set midtiers(sqlConnectString,$i) \\\n");
 	   tclBuffer.append("            [formatSQLConnectString \\\n");
 	   tclBuffer.append("                 $midtiers(username,$i) $midtiers(password,$i) \\\n");
 	   tclBuffer.append("                 $midtiers(connectString,$i)]\n");
 	   
 	   tclBuffer.append("        set midtiers(importConnectString,$i) \\\n");
 	   tclBuffer.append("            [formatSQLConnectString \\\n");
 	   tclBuffer.append("                 $templateOwner $templateOwnerPassword \\\n");
 	   tclBuffer.append("                 $midtiers(connectString,$i)]\n");
 	   
 	   tclBuffer.append("        set midtiers(outputSqlConnectString,$i) \\\n");
 	   tclBuffer.append("            [formatSQLConnectString \\\n");
 	   tclBuffer.append("                 $midtiers(username,$i) \"*******\" \\\n");
 	   tclBuffer.append("                 $midtiers(connectString,$i)]\n");
 	   
 	   // An empty refreshResult or registerResult means no error; setRefreshSchedule and
 	   // registerMidtiers store error text there, and reportImportResults and checkImportFailure
 	   // treat any non-empty value as a failure.
 	   tclBuffer.append("        set midtiers(refreshResult,$i) \"\"\n");
 	   tclBuffer.append("        set midtiers(registerResult,$i) \"\"\n");
 	   
 	   // init state vars
 	   tclBuffer.append("        set midtiers(doneFlag,$i) 0\n"); 
 	   // output starts empty so reader can append imp output chunks to it, and importErrors starts
 	   // empty so scanMidtierImportErrors can append matched lines.
 	   tclBuffer.append("        set midtiers(output,$i) \"\"\n"); 
 	   tclBuffer.append("        set midtiers(importErrors,$i) \"\"\n");
 	   tclBuffer.append("    }\n");

 	   tclBuffer.append("    debugOutput \"num midtiers is $numMidTiers\"\n");
 	   tclBuffer.append("    #foreach {key value} [array get midtiers] {\n");
 	   tclBuffer.append("    #   debugOutput \"$key ---> $value\"\n");
 	   tclBuffer.append("    #}\n");
 	   tclBuffer.append("}\n");
 	   
  	 // Logs on to the midtier with index database and opens a cursor, storing them as
  	 // midtiers(logon,database) and midtiers(connection,database); returns 1 on success, or 0
  	 // after printing the error. A role other than NORMAL or empty goes through oralogon_uncached
  	 // with that role, and the printed command always uses the masked connect string.
  	 tclBuffer.append("proc makeMidtierConnection { database } {\n");
 	   tclBuffer.append("    global midtiers\n");
 	   tclBuffer.append("    global oramsg\n");
 	   
     tclBuffer.append("    set err [catch {\n");
 	   tclBuffer.append("        if { $midtiers(role,$database) != \"NORMAL\" && $midtiers(role,$database) != \"\" } {\n");
 	   tclBuffer.append("            puts [convertout $oramsg(agent_characterset)\\\n");
 	   tclBuffer.append("                      \"oralogon_uncached $midtiers(outputSqlConnectString,$database) $midtiers(role,$database)\"]\n");
 	   tclBuffer.append("            set midtiers(logon,$database) [oralogon_uncached \\\n");
 	   tclBuffer.append("                                               $midtiers(sqlConnectString,$database)  \\\n");
 	   tclBuffer.append("                                               $midtiers(role,$database)]\n");
 	   tclBuffer.append("        } else {\n");
 	   tclBuffer.append("            puts [convertout $oramsg(agent_characterset) \\\n");
 	   tclBuffer.append("                      \"oralogon $midtiers(outputSqlConnectString,$database)\"]\n");
 	   tclBuffer.append("            set midtiers(logon,$database) [oralogon $midtiers(sqlConnectString,$database)]\n");
 	   tclBuffer.append("        }\n");
 	   tclBuffer.append("    } result]\n");
 	   // A failed logon returns before oraopen, so midtiers(connection,database) stays unset;
 	   // closeConnections and getMidtierName test that key with info exists before using it.
 	   tclBuffer.append("    if { $err != 0 } {\n");
 	   tclBuffer.append("        puts [convertout $oramsg(agent_characterset) $result]\n");
 	   tclBuffer.append("        return 0\n");
 	   tclBuffer.append("    }\n");
 	   
 	   tclBuffer.append("    set err [catch {\n");
 	   tclBuffer.append("        set midtiers(connection,$database) [oraopen $midtiers(logon,$database)]\n");
 	   tclBuffer.append("    } result ]\n");
 	   tclBuffer.append("    if { $err != 0 } {\n");
 	   tclBuffer.append("        puts [convertout $oramsg(agent_characterset) $result]\n");
 	   tclBuffer.append("        return 0\n");
 	   tclBuffer.append("    }\n");
 	   tclBuffer.append("    return 1\n");
 	   tclBuffer.append("}\n");
	   
	   
  	 // Writes one line to a parameter file and also prints it through a message format; the USERID
  	 // lines, which hold a password, are written with plain puts instead so they are never echoed.
  	 tclBuffer.append("proc putFile { file str } {\n");
  	 tclBuffer.append("    global midtiers\n");
  	 tclBuffer.append("    global groupToRefresh\n");
  	 tclBuffer.append("    global oramsg\n");
  	 // The message text is placed inside a Tcl double-quoted string and used as a format pattern
  	 // with str as its argument, so Tcl substitution applies to it when the script runs.
  	 tclBuffer.append("    puts [convertout $oramsg(agent_characterset) [format \"" +
  	                  DbCacheMisc.getMessage("0624") + "\" $str]]\n");
  	 tclBuffer.append("    puts $file $str\n");
  	 tclBuffer.append("}\n");
  	 
  	 // Creates the imp parameter file for one midtier under oramsg(orahome), storing its unique
  	 // name in midtiers(importParfile,database); the file logs on as the template owner and
  	 // imports the whole export file with IGNORE=n. Any failure, including open, is caught, the
  	 // file is closed if it was opened, and the error text goes to orafail.
  	 tclBuffer.append("proc createImportParfile { database } {\n");
  	 tclBuffer.append("    global midtiers\n");
  	 tclBuffer.append("    global templateName\n");
  	 tclBuffer.append("    global exportFilename\n");
  	 tclBuffer.append("    global oramsg\n");
  	 tclBuffer.append("    set err [catch {\n");
  	 tclBuffer.append("        set midtiers(importParfile,$database) [getUniqueOHFilename \"iparfile\" \"dat\"]\n");
  	 tclBuffer.append("        puts [convertout $oramsg(agent_characterset) [format \"" +
  	                  DbCacheMisc.getMessage("0622") + "\"  $midtiers(importParfile,$database)]]\n");
  	 // Mode 0600 gives read and write access to the file's owner only, since the file holds a
  	 // password in its USERID line.
  	 tclBuffer.append("        set parfile [open $midtiers(importParfile,$database) {WRONLY CREAT} 0600]\n");
  	 tclBuffer.append("        # don't echo password\n");
  	 // The escaped quotes put literal double quotes around the value, so the file line reads
  	 // USERID="owner/password@connect".
  	 tclBuffer.append("        puts $parfile \"USERID=\\\"$midtiers(importConnectString,$database)\\\"\"\n");
  	 tclBuffer.append("        \n");
  	 tclBuffer.append("        putFile $parfile \"FILE=\\\"$exportFilename\\\"\"\n");
  	 tclBuffer.append("        putFile $parfile \"IGNORE=n\"\n");
  	 tclBuffer.append("        putFile $parfile \"FULL=y\"\n");
  	 tclBuffer.append("    } result]\n");
  	 // parfile exists only if open succeeded, so this check avoids closing a channel that was
  	 // never created when getUniqueOHFilename or open raised.
  	 tclBuffer.append("    if { [info exists parfile] } {\n");
  	 tclBuffer.append("        close $parfile\n");
  	 tclBuffer.append("    }\n");
  	 tclBuffer.append("    if { $err != 0 } {\n");
  	 tclBuffer.append("        orafail [convertout $oramsg(agent_characterset) $result]\n");
  	 tclBuffer.append("    }\n");
  	 tclBuffer.append("}\n");
  	 
  	 // Writes the exp parameter file for the backend: USERID with the backend connect string, plus
  	 // AS and the role when the role is neither NORMAL nor empty, then the export file name and
  	 // the template name. The file name goes into the global exportParfile so exportTemplate and
  	 // removeExportParfile can find it.
  	 tclBuffer.append("proc createExportParfile { } {\n");
  	 tclBuffer.append("    global templateName\n");
  	 tclBuffer.append("    global exportFilename\n");
  	 tclBuffer.append("    global exportParfile\n");
  	 tclBuffer.append("    global backendUserRole\n");
  	 tclBuffer.append("    global backendConnectString\n");
  	 tclBuffer.append("    global oramsg\n");
  	 
  	 tclBuffer.append("    debugOutput \"in createExportParfile\"\n"); 
  	 
  	 tclBuffer.append("    set exportParfile [getUniqueOHFilename \"eparfile\" \"dat\"]\n");
  	 tclBuffer.append("    puts [convertout $oramsg(agent_characterset) [format \"" +
  	                  DbCacheMisc.getMessage("0623") + "\" $exportParfile]]\n");
  	 tclBuffer.append("    set err [catch {\n");
  	 tclBuffer.append("        set parfile [open $exportParfile {WRONLY CREAT} 0600]\n");
  	 tclBuffer.append("        # don't echo password\n");
  	 tclBuffer.append("        if { $backendUserRole != \"NORMAL\" && $backendUserRole != \"\" } {\n");
  	 tclBuffer.append("            puts $parfile \"USERID=\\\"$backendConnectString AS $backendUserRole\\\"\" \n");
  	 tclBuffer.append("        } else {\n");
  	 tclBuffer.append("            puts $parfile \"USERID=\\\"$backendConnectString\\\"\"\n");
  	 tclBuffer.append("        }\n");
  	 tclBuffer.append("        putFile $parfile \"FILE=\\\"$exportFilename\\\"\"\n");
  	 // In the file this line becomes TEMPLATE='"name"', keeping the double-quoted template name
  	 // together as one value.
  	 tclBuffer.append("        putFile $parfile \"TEMPLATE='\\\"$templateName\\\"'\"\n");
  	 tclBuffer.append("    } result]\n");
  	 tclBuffer.append("    if { [info exists parfile] } {\n"); 
  	 tclBuffer.append("        close $parfile\n");
  	 tclBuffer.append("    }\n");
  	 
  	 tclBuffer.append("    debugOutput \"leaving createExportParfile\"\n");
  	  
  	 // The close and the debug lines run before the error branch, so the channel is closed whether
  	 // or not writing failed; removing the file itself is left to exportTemplate.
  	 tclBuffer.append("    if { $err != 0 } {\n"); 
  	 tclBuffer.append("        debugOutput \"error occurred creating export file\"\n");
  	 tclBuffer.append("        debugOutput $result\n");  	 
  	 tclBuffer.append("        orafail [convertout $oramsg(agent_characterset) $result]\n");
  	 tclBuffer.append("    }\n");
  	 tclBuffer.append("}\n");
  	 
  	 // Deletes one midtier's import parameter file; catch swallows any error, including a missing
  	 // importParfile entry for a midtier whose setup failed before createImportParfile ran.
  	 tclBuffer.append("proc removeImportParfile { database } {\n");
  	 tclBuffer.append("    global midtiers\n"); 
  	 tclBuffer.append("    catch {file delete -force $midtiers(importParfile,$database)}\n");
  	 tclBuffer.append("}\n"); 

  	 // Deletes the export parameter file, ignoring any error, such as the file already being gone.
  	 tclBuffer.append("proc removeExportParfile { } {\n");
  	 tclBuffer.append("    global exportParfile\n"); 
  	 tclBuffer.append("    catch {file delete -force $exportParfile}\n");
  	 tclBuffer.append("}\n");
  	 
  	 tclBuffer.append("proc closeConnections { } { \n");
  	 tclBuffer.append("    global backendConnection\n");
  	 tclBuffer.append("    global backendLogon\n");
  	 tclBuffer.append("    global midtiers\n");
  	 tclBuffer.append("    global numMidTiers\n");
  	 
  	 tclBuffer.append("    # trap \"oralogoff: called wrong oralogoff for type of connection. Logged off anyway\" warning\n");
  	 tclBuffer.append("    # which can occur when backend user is connected as SYSDBA. Perhaps there is an oralogoff_uncached\n");
  	 tclBuffer.append("    # call we should be making instead. Anyway it's a good idea to catch errors here so we can proceed\n");
  	 tclBuffer.append("    # to close the middle tier connections.\n");
  	 tclBuffer.append("    catch { \n");
  	 tclBuffer.append("        oraclose $backendConnection\n");
  	 tclBuffer.append("        oralogoff $backendLogon\n");
  	 tclBuffer.append("    }\n");

  	 // Each midtier is closed inside its own catch so one failure cannot stop the rest; midtiers
  	 // whose logon failed have no connection key and are skipped.
  	 tclBuffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
  	 tclBuffer.append("        catch {\n");
  	 tclBuffer.append("            if { [info exists midtiers(connection,$i)] } {\n");
  	 tclBuffer.append("                oraclose $midtiers(connection,$i)\n");
  	 tclBuffer.append("                oralogoff $midtiers(logon,$i)\n");
  	 tclBuffer.append("            }\n");
  	 tclBuffer.append("        }\n");
  	 tclBuffer.append("    }\n");
  	 tclBuffer.append("}\n");
  	 
  	 
  	 // initialize globals
  	 tclBuffer.append("proc initialize { } {\n");
  	 // Reads the ten fixed settings from argv indexes 1 to 10, builds the midtier table, logs on
  	 // to the backend and opens its cursor, then picks the export file name. Errors from oralogon
  	 // or oraopen are not caught here; main wraps the whole call in catch.
  	 tclBuffer.append("    global oramsg\n"); 
  	 tclBuffer.append("    global argv\n");
  	 tclBuffer.append("    global backendConnection\n");
  	 tclBuffer.append("    global backendLogon\n");
  	 tclBuffer.append("    global templateOwner\n");
  	 tclBuffer.append("    global templateOwnerPassword\n");
  	 tclBuffer.append("    global backendUserRole\n");
  	 tclBuffer.append("    global exportFilename\n"); 
  	 tclBuffer.append("    global templateName\n");
  	 tclBuffer.append("    global backendConnectString\n"); 
  	 tclBuffer.append("    global backendIASConnectString\n");  	 
  	 tclBuffer.append("    global refreshGroupName\n");
  	 tclBuffer.append("    global refreshFirstStart\n");
  	 tclBuffer.append("    global refreshIntervalMagnitude\n");
  	 tclBuffer.append("    global refreshIntervalUnits\n");
     
  	 tclBuffer.append("    debugOutput \"in inititalize\"\n");
  	 
  	 // argv 0 is not read here; main prints it as the job's header line.
  	 tclBuffer.append("    set templateName [convertin $oramsg(agent_characterset) [lindex $argv 1]]\n");
  	 tclBuffer.append("    set templateOwner [convertin $oramsg(agent_characterset) [lindex $argv 2]]\n");
  	 tclBuffer.append("    set templateOwnerPassword [convertin $oramsg(agent_characterset) [lindex $argv 3]]\n");
  	 tclBuffer.append("    set backendUser [convertin $oramsg(agent_characterset) [lindex $argv 4]]\n");
  	 tclBuffer.append("    set backendUserPassword [convertin $oramsg(agent_characterset) [lindex $argv 5]]\n");
  	 tclBuffer.append("    set backendUserRole [convertin $oramsg(agent_characterset) [lindex $argv 6]]\n"); 
  	 tclBuffer.append("    set refreshFirstStart [convertin $oramsg(agent_characterset) [lindex $argv 7]]\n"); 
  	 tclBuffer.append("    set refreshIntervalMagnitude [convertin $oramsg(agent_characterset) [lindex $argv 8]]\n"); 
  	 tclBuffer.append("    set refreshIntervalUnits [convertin $oramsg(agent_characterset) [lindex $argv 9]]\n"); 
  	 tclBuffer.append("    set backendIASConnectString [convertin $oramsg(agent_characterset) [lindex $argv 10]]\n");  	 
  	 
//   initialize midtier data structures...
  	 tclBuffer.append("    # initialize midtiers\n");
  	 // Runs after templateOwner and templateOwnerPassword are set, because processMidtierArgs
  	 // builds each midtier's importConnectString from them.
  	 tclBuffer.append("    processMidtierArgs $argv\n");
  	 tclBuffer.append("    set backendConnectString [formatSQLConnectString \\\n");
  	 tclBuffer.append("                                  $backendUser $backendUserPassword \\\n");
  	 tclBuffer.append("                                  $backendIASConnectString]\n");
  	  
  	 // The masked copy is only for printing; backendConnectString keeps the real password and is
  	 // also written into the export parameter file.
  	 tclBuffer.append("    set outputBackendConnectString [formatSQLConnectString \\\n");
  	 tclBuffer.append("                                  $backendUser \"*******\" \\\n");
  	 tclBuffer.append("                                  $backendIASConnectString]\n");
  	 
  	 tclBuffer.append("    if { $backendUserRole != \"NORMAL\" && $backendUserRole != \"\" } {\n");
  	 tclBuffer.append("        puts [convertout $oramsg(agent_characterset)\\\n");
  	 tclBuffer.append("                  \"oralogon_uncached $outputBackendConnectString $backendUserRole\"]\n");
  	 tclBuffer.append("        set backendLogon [oralogon_uncached $backendConnectString $backendUserRole]\n");
  	 tclBuffer.append("    } else {\n");
  	 tclBuffer.append("        puts [convertout $oramsg(agent_characterset) \\\n");
  	 tclBuffer.append("                  \"oralogon $outputBackendConnectString\"]\n");
  	 tclBuffer.append("        set backendLogon [oralogon $backendConnectString]\n");
  	 tclBuffer.append("    }\n"); 
  	 // backendConnection is the cursor that every later backend query and PL/SQL call uses;
  	 // backendLogon is kept so closeConnections can log off.
  	 tclBuffer.append("    set backendConnection [oraopen $backendLogon]\n");
  	 
  	 // Only the name is chosen here; the dump file itself is written by exp later and removed by
  	 // deleteExportFile.
  	 tclBuffer.append("    set exportFilename [getUniqueOHFilename \"ora_iasExportFile\" \"dmp\"]\n");
  	 tclBuffer.append("    debugOutput \"done with inititalize\"\n");
  	 tclBuffer.append("}\n");
     
  	 // find the next unique filename which is in the oracle home directory, and return it
     // Note: no file is actually created
     tclBuffer.append("proc getUniqueOHFilename { basename ext } {\n");
  	 tclBuffer.append("    global oramsg;\n");
  	 tclBuffer.append("    \n");
  	 tclBuffer.append("    set basefilename \"$oramsg(orahome)/$basename\"\n");
  	 // The generator is reseeded from the current second on every call, so two calls within the
  	 // same second draw the same sequence; the existence loop below moves past a name only once
  	 // the earlier file exists on disk.
  	 tclBuffer.append("    expr srand([clock seconds])\n");
  	 // rand() yields a value in [0,1), so unique ranges from 0 to 9999; with basename iparfile and
  	 // ext dat, a result looks like orahome/iparfile4821.dat.
  	 tclBuffer.append("    set unique [expr int(rand() * 10000)]\n");
  	 tclBuffer.append("    set filename \"$basefilename$unique.$ext\"\n");
  	 tclBuffer.append("    while { [file exists $filename] } {\n");
  	 tclBuffer.append("        set unique [expr int(rand() * 10000)]\n");
  	 tclBuffer.append("        set filename \"$basefilename$unique.$ext\"\n");
  	 tclBuffer.append("    } \n");
  	 tclBuffer.append("    debugOutput \"unique file is $filename\"\n");
  	 tclBuffer.append("    return \"$filename\"\n");
  	 tclBuffer.append("}\n");
     
     // Fetches the next row from the cursor and returns its first column; callers compare it
     // against an expected value and treat anything else, including no row, as not found.
     tclBuffer.append("proc fetchFirstColumn { connection } {\n");
     tclBuffer.append("    return [lindex [orafetch $connection] 0]\n");
     tclBuffer.append("}\n");
     
     // Returns 1 if the user_role_privs view for the cursor's logged-on user lists the DBA role,
     // else 0; importTemplateToMidtiers uses it to reject a midtier whose login lacks that role.
     tclBuffer.append("proc connectionIsDBA { connection } {\n");
     tclBuffer.append("    global oramsg\n");
     tclBuffer.append("    set sqlstr \"SELECT granted_role FROM sys.user_role_privs WHERE granted_role='DBA'\"    \n");
     tclBuffer.append("    doSQL $connection $sqlstr\n");
     tclBuffer.append("    \n");
     tclBuffer.append("    debugOutput \"dba check executed, rc is $oramsg(rc)\"\n");
     tclBuffer.append("    set role [fetchFirstColumn $connection]\n");
     tclBuffer.append("    debugOutput \"role is $role\"\n");
     tclBuffer.append("    debugOutput \"dba check executed, num rows is $oramsg(rows)\"\n");
     tclBuffer.append("    if { $role == \"DBA\" } { \n");
     tclBuffer.append("            debugOutput \"connection is dba\"\n");
     tclBuffer.append("            return 1\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("    debugOutput \"connection was not dba\"\n");
     tclBuffer.append("    return 0\n");
     tclBuffer.append("}\n");
     
     // Joins the parts as user/password@connect, so u1, pw and db1 give u1/pw@db1; nothing is
     // quoted, and the parts are used exactly as given.
     tclBuffer.append("proc formatSQLConnectString { username passwd connectString } {\n");
     tclBuffer.append("    set str \"$username/$passwd@$connectString\"\n");
     tclBuffer.append("    return $str\n");
     tclBuffer.append("}\n");
     
     // Doubles each single quote so a value can sit inside a SQL string literal: it's becomes
     // it''s.
     tclBuffer.append("proc sqlLiteral { str } {\n");
     tclBuffer.append("    return [string map [list ' ''] $str]\n");
     tclBuffer.append("}\n");
     
     // Doubles each double quote so a value can sit inside a double-quoted SQL identifier: a"b
     // becomes a""b.
     tclBuffer.append("proc sqlIdentifier { str } {\n");
     tclBuffer.append("    return [string map [list {\"} {\"\"}] $str]\n");
     tclBuffer.append("}\n");
     
     // Runs an anonymous PL/SQL block on the backend that sets the bind variable :inProgress to 1
     // or 0 from dbms_ias_inst.instantiation_in_progress for this template, and returns that value
     // as the first element of oraplexec's result list. Any error from oraplexec is passed to
     // orafail.
     tclBuffer.append("proc isInstantiatiationInProgress {} {\n");
     tclBuffer.append("    global backendConnection\n");
     tclBuffer.append("    global templateName\n");
     tclBuffer.append("    global oramsg\n");
     
     // The block is a multi-line Tcl double-quoted string, so [sqlLiteral $templateName] is
     // substituted when the script runs, inserting the name with its single quotes doubled.
     tclBuffer.append("    set checkInstantiation \"\n");
     tclBuffer.append("DECLARE\n");
     tclBuffer.append("   p BOOLEAN;\n");
     tclBuffer.append("BEGIN\n");
     tclBuffer.append("   p := sys.dbms_ias_inst.instantiation_in_progress('[sqlLiteral $templateName]');\n");
     tclBuffer.append("   IF (p) THEN\n");
     tclBuffer.append("      :inProgress := 1;\n");
     tclBuffer.append("   ELSE\n");
     tclBuffer.append("      :inProgress := 0;\n");
     tclBuffer.append("   END IF;\n");
     tclBuffer.append("END;\n");
     tclBuffer.append("    \"\n");
     tclBuffer.append("    puts [convertout $oramsg(agent_characterset) $checkInstantiation]\n");
     tclBuffer.append("    if {[catch {oraplexec $backendConnection $checkInstantiation :inProgress \"\"} retlist]} {\n");
     tclBuffer.append("        orafail $retlist\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("    return [lindex $retlist 0]\n");
     tclBuffer.append("    \n");
     tclBuffer.append("}\n");
     
     
     
     
     // Runs a PL/SQL block, first printing it with every literal $password replaced by asterisks,
     // then executing it with $password replaced by passwd. A nonzero oramsg(rc) goes to orafail
     // with the code in the message. Callers write $password into the text in place of the secret,
     // so the secret never reaches the printed output.
     tclBuffer.append("proc doPLSQL { connection sqlstr {passwd \"\"} } {\n");
     tclBuffer.append("    global oramsg\n");
     // The braces keep {$password} as the literal nine characters, not a variable read; string map
     // then replaces every occurrence of it in the text.
     tclBuffer.append("    set outputstr [string map [list {$password} \"*******\"] $sqlstr]\n");
     tclBuffer.append("    puts [convertout $oramsg(agent_characterset) \"$outputstr\"]\n");
     tclBuffer.append("    set sqlstr [string map [list {$password} $passwd] $sqlstr]\n");
     tclBuffer.append("    oraplexec $connection $sqlstr\n");
     tclBuffer.append("    if { $oramsg(rc) != 0 } {\n");
     tclBuffer.append("        orafail [format \"" + DbCacheMisc.getMessage("0665") + "\" $oramsg(rc)]\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("}\n");
     
     // Uses the same masking and substitution as doPLSQL but runs a plain statement with orasql
     // and returns orasql's result, without checking oramsg(rc); callers inspect rc, rows or
     // fetched values themselves.
     tclBuffer.append("proc doSQL { connection sqlstr {passwd \"\"} } {\n");
     tclBuffer.append("    global oramsg\n");
     tclBuffer.append("    set outputstr [string map [list {$password} \"*******\"] $sqlstr]\n");
     tclBuffer.append("    puts [convertout $oramsg(agent_characterset) $outputstr]\n");
     tclBuffer.append("    set sqlstr [string map [list {$password} $passwd] $sqlstr]\n");
     tclBuffer.append("    orasql $connection $sqlstr\n");
     tclBuffer.append("}\n");
     
     
     
     
     // Calls dbms_ias_inst.start_ias_inst on the backend for this template, passing the template
     // owner and the backend connect string; the owner password is written as $password and
     // substituted by doPLSQL, so only asterisks are printed.
     tclBuffer.append("proc startIasInst { } {\n");
     tclBuffer.append("    global backendConnection\n"); 
     tclBuffer.append("    global templateName\n");
     tclBuffer.append("    global templateOwner\n");
     tclBuffer.append("    global templateOwnerPassword\n");
     tclBuffer.append("    global backendIASConnectString\n");
     
     tclBuffer.append("    debugOutput \"running start_ias_inst\"\n");  

     tclBuffer.append("    set startIasSQL \"BEGIN \n");
     tclBuffer.append("    sys.dbms_ias_inst.start_ias_inst(\n");
     // The template name is passed with double quotes inside the single-quoted literal, so a
     // template T1 is sent as '"T1"'.
     tclBuffer.append("        ias_template_name => '\\\"[sqlLiteral $templateName]\\\"', \n");
     tclBuffer.append("        authuser => '[sqlLiteral $templateOwner]', \n");
     tclBuffer.append("        authpw => '\\$password', \n");
     tclBuffer.append("        connstr => '[sqlLiteral $backendIASConnectString]'); \n");
     tclBuffer.append("END;\"\n");

     // The password goes through sqlLiteral because doPLSQL substitutes it inside the
     // single-quoted authpw literal.
     tclBuffer.append("    doPLSQL $backendConnection $startIasSQL [sqlLiteral $templateOwnerPassword]\n");
     tclBuffer.append("}\n");
     
     
     
     // Removes the backend's target-site entry for a midtier global name; a failure is printed
     // along with oramsg(errortxt) but not raised, so registerMidtiers goes on to the create call.
     tclBuffer.append("proc dropSingleMidtier { globalName } {\n");
     tclBuffer.append("    global oramsg\n");
     tclBuffer.append("    global backendConnection\n");
     tclBuffer.append("    \n");
     tclBuffer.append("    set sqlstr \"BEGIN \n");
     tclBuffer.append("    sys.dbms_ias_template_internal.drop_target_site(target_database => '\\\"[sqlLiteral $globalName]\\\"'); \n");
     tclBuffer.append("END;\"\n");
     
     tclBuffer.append("    if { [catch {doPLSQL $backendConnection $sqlstr} result]} {\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) $result]\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) $oramsg(errortxt)]\n");
     tclBuffer.append("    } else {\n");
     tclBuffer.append("        debugOutput \"dropped midtier $globalName\"\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("}\n");
     
     // Creates the backend target-site entry for a midtier from its global name and connect
     // string. On failure it prints the error and oramsg(errortxt), then passes the error to
     // orafail; registerMidtiers wraps the call in catch and records the result per midtier.
     tclBuffer.append("proc registerSingleMidtier { globalName connectString } {\n");
     tclBuffer.append("    global oramsg\n");
     tclBuffer.append("    global backendConnection\n");
     tclBuffer.append("    set sqlstr \"BEGIN \n");
     tclBuffer.append("    sys.dbms_ias_template_internal.create_target_site(\n");
     tclBuffer.append("        target_database => '\\\"[sqlLiteral $globalName]\\\"',\n");
     tclBuffer.append("        target_comment => '',\n");
     tclBuffer.append("        connect_string => '[sqlLiteral $connectString]'); \n");
     tclBuffer.append("END;\"\n");
     
     tclBuffer.append("    if { [catch {doPLSQL $backendConnection $sqlstr} result]} {\n");
     tclBuffer.append("        debugOutput \"create_target_site: seems like an error occured\"\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) $result]\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) $oramsg(errortxt)]\n");
     tclBuffer.append("        orafail $result\n");
     tclBuffer.append("    } else {\n");
     tclBuffer.append("        debugOutput \"registered midtier $globalName\"\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("}\n");
     
     // register each midtier as a target site on the backend
     tclBuffer.append("proc registerMidtiers { } {\n");
     // Prints a start message, registers each midtier whose import finished and whose template the
     // backend lists, then prints an end message; a registration error is kept in
     // midtiers(registerResult,i) instead of stopping the loop.
     tclBuffer.append("    global oramsg\n");
     tclBuffer.append("    global midtiers\n");
     tclBuffer.append("    global numMidTiers\n");
     tclBuffer.append("    \n");
     tclBuffer.append("    puts [convertout $oramsg(agent_characterset) \"" +
     	                  DbCacheMisc.getMessage("0664") + "\"]\n");
     
     tclBuffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
     //if report of import failure was given on this connection, or template creation failed, then don't register
     tclBuffer.append("        # Don't register if import failed or the template didn't get created\n");
     // templateExistsOnBackend runs a backend query for each midtier, but only when doneFlag is 1,
     // because || stops at the first true operand.
     tclBuffer.append("        if { $midtiers(doneFlag,$i) != 1  || ! [templateExistsOnBackend $i] } {\n");
     tclBuffer.append("            continue\n");
     tclBuffer.append("        }\n");
     //perform drop and recreate, ignoring any drop errors
     tclBuffer.append("        # eat any drop errors, the global name may not yet exist on the backend\n");
     tclBuffer.append("        catch {dropSingleMidtier [getGlobalName $midtiers(connection,$i)]}\n");
     tclBuffer.append("        # do the register of the midtier on the backend\n");
     
     tclBuffer.append("        set code [catch {\n");
     tclBuffer.append("            registerSingleMidtier [getGlobalName $midtiers(connection,$i)] $midtiers(connectString,$i) \n");
     // on error, we want to catch, so the rest of the midtiers get registered and reported
     tclBuffer.append("        } result]\n");
     // A catch code above 0 covers errors as well as any return, break or continue out of the
     // body; the message text then becomes the stored register result.
     tclBuffer.append("        if { $code > 0 } {\n");
     // on failure we set a flag, and display the error message
     tclBuffer.append("            set midtiers(registerResult,$i) $result\n");
     tclBuffer.append("        }\n");
     tclBuffer.append("    }    \n");

     tclBuffer.append("    puts [convertout $oramsg(agent_characterset) \"" +
                      DbCacheMisc.getMessage("0663") + "\"]\n");

     tclBuffer.append("}\n");
     // Calls dbms_ias_inst.finish_ias_inst for this template on the backend; errors are printed
     // only, so main goes on to report results and close connections.
     tclBuffer.append("proc finishIasInst { } {\n");
     tclBuffer.append("    global backendConnection\n");
     tclBuffer.append("    global templateName\n");
     tclBuffer.append("    global oramsg\n");
     
     tclBuffer.append("    debugOutput \"finishIasInst\"\n");  
     tclBuffer.append("    set sqlstr \"BEGIN \n");
     tclBuffer.append("    sys.dbms_ias_inst.finish_ias_inst( ias_template_name => '\\\"[sqlLiteral $templateName]\\\"'); \n");
     tclBuffer.append("END;\"\n");
     tclBuffer.append("    if { [catch {doPLSQL $backendConnection $sqlstr} result]} {\n");
     tclBuffer.append("        debugOutput \"finishIasInst: seems like an error occured\"\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) $result]\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) $oramsg(errortxt)]\n");
     tclBuffer.append("    } else {\n");
     tclBuffer.append("        debugOutput \"finishIasInst: seems to have worked OK\"\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("}\n");
     
     
     // Builds the path bin/exeFile under oramsg(orahome) with file join, which uses the platform's
     // separator; the path is not checked for existence.
     tclBuffer.append("proc getExeFor { exeFile } {\n");
     tclBuffer.append("    global oramsg\n");
     tclBuffer.append("    set tmpPath [file join $oramsg(orahome) bin $exeFile]\n");
     tclBuffer.append("    return $tmpPath\n");

     tclBuffer.append("}\n");
     
     // Writes the export parameter file, runs exp with it, then deletes the parameter file and
     // prints exp's standard output. An error in any of those steps prints the error, deletes the
     // parameter file and passes a fixed message to orafail.
     tclBuffer.append("proc exportTemplate { } {\n");
     tclBuffer.append("    global exportParfile\n");
     tclBuffer.append("    global templateName\n");
     tclBuffer.append("    global oramsg\n");
       
     tclBuffer.append("    if { [catch {\n");
     tclBuffer.append("        createExportParfile\n");
     
     tclBuffer.append("        set expCommand [getExeFor \"exp\"]\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) \"$expCommand parfile=$exportParfile\"]\n");
     // exec blocks until exp exits and returns its standard output, while 2>@ stdout sends exp's
     // standard error straight to the script's own output. exec raises an error when exp exits
     // with a nonzero status, which leads into the catch branch.
     tclBuffer.append("        set expOutput [exec $expCommand parfile=$exportParfile 2>@ stdout]\n");
     tclBuffer.append("    } result] } {\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) $result]\n");
     tclBuffer.append("        removeExportParfile\n");
     tclBuffer.append("        orafail [convertout $oramsg(agent_characterset) \"" +
     	                  DbCacheMisc.getMessage("0619") + "\"]\n");
     tclBuffer.append("    }\n");

     // On the success path expOutput holds exp's standard output, which is printed after the
     // parameter file is removed.
     tclBuffer.append("    removeExportParfile\n");
     tclBuffer.append("    puts [convertout $oramsg(agent_characterset) $expOutput]\n");
     tclBuffer.append("}\n");
     
     // Removes the exp dump file if it exists, or prints a message with its name if it does not;
     // main calls this even when the export never ran.
     tclBuffer.append("proc deleteExportFile { } {\n");
     tclBuffer.append("    global exportFilename\n");
     tclBuffer.append("    global oramsg\n");
     
     tclBuffer.append("    debugOutput \"deleting export file $exportFilename\"\n");
     tclBuffer.append("    if { [file exists $exportFilename] } {\n");
     tclBuffer.append("        file delete $exportFilename\n");
     tclBuffer.append("    } else {\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) [format \"" +
     	                  DbCacheMisc.getMessage("0618") + "\" $exportFilename]]\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("}\n");
     
     
     // Creates the template owner on one midtier with the DEFAULT profile and SYSTEM tablespaces,
     // its password substituted by doSQL for $password, then grants CONNECT and DBA. Returns 1 on
     // success; on failure it tries to drop the user and returns 0.
     tclBuffer.append("proc createTemplateOwner { database } {\n");
     tclBuffer.append("    global midtiers\n");
     tclBuffer.append("    global templateOwner\n");
     tclBuffer.append("    global templateOwnerPassword\n");
     tclBuffer.append("    debugOutput \"createTemplateOwner $database\"\n");
     tclBuffer.append("    set connection $midtiers(connection,$database)\n");
     tclBuffer.append("    set err [catch {\n");
     tclBuffer.append("        set sqlstr \"CREATE USER \\\"[sqlIdentifier $templateOwner]\\\"  PROFILE \\\"DEFAULT\\\" IDENTIFIED BY \\\"\\$password\\\" DEFAULT TABLESPACE \\\"SYSTEM\\\" TEMPORARY TABLESPACE \\\"SYSTEM\\\" ACCOUNT UNLOCK\"\n");
     // The password goes through sqlIdentifier because it sits inside double quotes in the
     // IDENTIFIED BY clause.
     tclBuffer.append("        set result [doSQL $connection $sqlstr [sqlIdentifier $templateOwnerPassword]]\n");
     // A nonzero result makes the body return, which catch reports as code 2 rather than 0, so the
     // cleanup branch below runs and drops the partly created user; return inside the body does
     // not leave the procedure.
     tclBuffer.append("        if { $result != 0 } {\n");
     tclBuffer.append("            return 0\n");
     tclBuffer.append("        }\n");
     tclBuffer.append("        set sqlstr \"GRANT \\\"CONNECT\\\" TO \\\"[sqlIdentifier $templateOwner]\\\"\"\n");
     tclBuffer.append("        set result [doSQL $connection $sqlstr]\n");
     tclBuffer.append("        if { $result != 0 } {\n");
     tclBuffer.append("            return 0\n");
     tclBuffer.append("        }\n");
     tclBuffer.append("        \n");
     tclBuffer.append("        set sqlstr \"GRANT \\\"DBA\\\" TO \\\"[sqlIdentifier $templateOwner]\\\"\"\n");
     tclBuffer.append("        set result [doSQL $connection $sqlstr]\n");
     tclBuffer.append("        if { $result != 0 } {\n");
     tclBuffer.append("            return 0\n");
     tclBuffer.append("        }\n");
     tclBuffer.append("    } value]\n");
     tclBuffer.append("    if { $err != 0 } {\n");
     tclBuffer.append("        debugOutput \"couldn't create user $templateOwner, err == $err, cleaning up\"\n");
     tclBuffer.append("        debugOutput $value\n");
     // The drop is itself caught, so a user that was never created does not raise a second error.
     tclBuffer.append("        set sqlstr \"DROP USER \\\"[sqlIdentifier $templateOwner]\\\"\"\n");
     tclBuffer.append("        catch {doSQL $connection $sqlstr}\n");
     tclBuffer.append("        return 0\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("    return 1\n");
     tclBuffer.append("}\n");
     
     // Returns 1 if all_users on this midtier has a row whose username equals templateOwner, else
     // 0; Tcl's == compares strings case-sensitively, so the stored name must match exactly as
     // given.
     tclBuffer.append("proc templateOwnerExists { database } {\n");
     tclBuffer.append("    global oramsg\n");
     tclBuffer.append("    global midtiers\n");
     tclBuffer.append("    global templateOwner\n");

     tclBuffer.append("    set connection $midtiers(connection,$database)\n");
     tclBuffer.append("    \n");
     tclBuffer.append("    set sqlstr \"SELECT username FROM sys.all_users WHERE username='[sqlLiteral $templateOwner]'\"\n");
     tclBuffer.append("    doSQL $connection $sqlstr\n");
     tclBuffer.append("    if { [fetchFirstColumn $connection] == $templateOwner } {\n");
     tclBuffer.append("        debugOutput \"user exists\"\n");
     tclBuffer.append("        return 1\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("    debugOutput \"user does not exist\"\n");
     tclBuffer.append("    return 0\n");
     tclBuffer.append("}\n");
     
     // Queries global_name over the given cursor and returns the first column; it calls orasql
     // directly, so, unlike doSQL, the query is not printed.
     tclBuffer.append("proc getGlobalName { connection } {\n");
     tclBuffer.append("    global oramsg\n");
     tclBuffer.append("    set sqlstr \"SELECT global_name FROM sys.global_name\"\n");
     tclBuffer.append("    orasql $connection $sqlstr\n");
     tclBuffer.append("    \n");
     tclBuffer.append("    debugOutput \"global name check executed, rc is $oramsg(rc)\"\n");
     tclBuffer.append("    set globalName [fetchFirstColumn $connection]\n");
     tclBuffer.append("    debugOutput \"globalName is $globalName\"\n");
     tclBuffer.append("    debugOutput \"num rows is $oramsg(rows)\"\n");
     tclBuffer.append("    return $globalName\n");
     tclBuffer.append("}\n");
     
     
     // Checks dba_role_privs for a DBA grant to username and returns 1 or 0; the name is placed
     // inside a SQL literal with its single quotes doubled.
     tclBuffer.append("proc userIsDBA {connection username} {\n");
     tclBuffer.append("    global oramsg\n");
     tclBuffer.append("    set sqlstr \"SELECT granted_role FROM sys.dba_role_privs WHERE grantee='[sqlLiteral $username]' AND granted_role='DBA'\"\n");
     tclBuffer.append("    doSQL $connection $sqlstr\n");
     tclBuffer.append("    \n");
     tclBuffer.append("    debugOutput \"dba check executed, rc is $oramsg(rc)\"\n");
     tclBuffer.append("    set role [fetchFirstColumn $connection]\n");
     tclBuffer.append("    debugOutput \"role is $role\"\n");
     tclBuffer.append("    debugOutput \"dba check executed, num rows is $oramsg(rows)\"\n");
     tclBuffer.append("    if { $role == \"DBA\" } { \n");
     tclBuffer.append("            debugOutput \"user is dba\"\n");
     tclBuffer.append("            return 1\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("    debugOutput \"template owner was not dba\"\n");
     tclBuffer.append("    return 0\n");
     tclBuffer.append("   \n");
     tclBuffer.append("}\n");
     
     // check if the backend lists the template as instantiated on this midtier
     tclBuffer.append("proc templateExistsOnBackend { database } {\n");
     // Looks up the midtier's global name over its own connection, then asks the backend's
     // dba_ias_sites for a row matching this template and site; returns 1 only if the first column
     // equals templateName. Both midtiers(connection,database) and backendConnection must be open.
     tclBuffer.append("    global backendConnection\n");
     tclBuffer.append("    global templateName\n");
     tclBuffer.append("    global midtiers\n");
     tclBuffer.append("    global oramsg\n");

     tclBuffer.append("    set globalName [getGlobalName $midtiers(connection,$database)]\n");
     tclBuffer.append("    set sqlstr \"SELECT ias_template_name FROM sys.dba_ias_sites WHERE ias_template_name = '[sqlLiteral $templateName]' AND site_name = '[sqlLiteral $globalName]'\"\n");
     tclBuffer.append("    orasql $backendConnection $sqlstr    \n");
     tclBuffer.append("    set cached [fetchFirstColumn $backendConnection]\n");
     tclBuffer.append("    \n");
     tclBuffer.append("    if { $cached == $templateName } {\n");
     tclBuffer.append("        return 1\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("    return 0\n");
     tclBuffer.append("}\n");
     
     
     // Applies userIsDBA to templateOwner over this midtier's connection.
     tclBuffer.append("proc templateOwnerIsDBA { database } {\n");
     tclBuffer.append("    global midtiers\n");
     tclBuffer.append("    global templateOwner\n");
     
     tclBuffer.append("    set connection $midtiers(connection,$database)\n");
     tclBuffer.append("    return [userIsDBA $connection $templateOwner]\n");
     tclBuffer.append("}\n");
  
     // make sure template owner exists and is dba, create if necessary
     tclBuffer.append("proc validateMidtierAccount { database } {\n");
     // Returns 1 when the owner already has DBA; returns 0 when the owner exists without DBA,
     // leaving that account unchanged; otherwise it creates the account and returns
     // createTemplateOwner's result.
     tclBuffer.append("    global templateOwner\n");
          
     tclBuffer.append("    debugOutput \"checking if template owner is DBA\"\n");
     tclBuffer.append("    if { [templateOwnerIsDBA $database] == 1} {\n");
     tclBuffer.append("        return 1\n");
     tclBuffer.append("    }\n");
     
     tclBuffer.append("    # try to create user if they don't exist yet\n");
     tclBuffer.append("    debugOutput \"checking if owner exists at all\"\n");
     tclBuffer.append("    if { [templateOwnerExists $database] == 1 } {\n");
     tclBuffer.append("        return 0\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("    # owner doesn't exist, create as DBA\n");
     tclBuffer.append("    debugOutput \"creating owner\"\n");
     tclBuffer.append("    if { [createTemplateOwner $database] == 0 } {\n");
     tclBuffer.append("        return 0\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("    return 1\n");
     tclBuffer.append("}\n");
     
     // Prints str only when debugOn exists and equals 1; getTclScript sets it at the top of the
     // script when tracing is enabled.
     tclBuffer.append("proc debugOutput { str } {\n");
     tclBuffer.append("    global debugOn\n");
     tclBuffer.append("    if { [info exists debugOn] && $debugOn == 1 } {\n");
     tclBuffer.append("        puts $str\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("}\n");
     
     // get the run import command and display it...
     // note: it does not actually run it.
     tclBuffer.append("proc getImportCommand {parfilename} {\n");
     // Returns the imp command line for open to run as a pipeline: the path, the parfile argument
     // and 2>@ stdout, which sends imp's standard error to the script's output instead of the
     // pipe. The printed copy leaves out the redirection.
     tclBuffer.append("    global oramsg\n");
     tclBuffer.append("    global exportFilename\n");
     tclBuffer.append("    debugOutput \"getImportCommand starting\"\n");
     tclBuffer.append("    set impCommand [getExeFor \"imp\"]\n");  
     tclBuffer.append("    puts [convertout $oramsg(agent_characterset) \"$impCommand parfile=$parfilename\"]\n");
     tclBuffer.append("    return \"$impCommand parfile=$parfilename 2>@ stdout\"\n");
     tclBuffer.append("}\n");

     
     // The fileevent handler for one midtier's imp pipe: at end of file it finishes the midtier
     // with status 1; otherwise it appends the available data to midtiers(output,database).
     // Because the pipe is non-blocking, read returns at most 1024 characters and does not wait
     // for more.
     tclBuffer.append("proc reader { pipe database } {\n");
     tclBuffer.append("    global midtiers\n");
     tclBuffer.append("    set err [ catch {\n");
     tclBuffer.append("        if { [eof $pipe] } {\n");
     tclBuffer.append("            # close normally\n");
     tclBuffer.append("            finishedWithPipe $pipe $database 1\n");
     // return inside catch gives code 2, which the test below skips, so finishedWithPipe runs once
     // for end of file and not a second time as an error.
     tclBuffer.append("            return\n");
     tclBuffer.append("        }\n");
     tclBuffer.append("        # read, save imp output from pipe\n");
     // Reads up to 1024 characters that are already available. Each chunk is appended exactly as
     // read.
     tclBuffer.append("        set data [read $pipe 1024]\n");
     tclBuffer.append("        append midtiers(output,$database) $data\n");
     tclBuffer.append("    } result ]\n");
     tclBuffer.append("    \n");
     tclBuffer.append("    # handle caught error codes the only errors are 1,\n");
     tclBuffer.append("    # and user defined errors, >=5  \n");
     // Codes 1 and 5 or above count as errors, while codes 2 to 4 come from return, break or
     // continue. An error finishes the midtier with status -1, so the wait loop does not block on
     // it.
     tclBuffer.append("    if { $err == 1 || $err >= 5 } {\n");
     tclBuffer.append("        # close with error condition\n");
     tclBuffer.append("        debugOutput $result\n");
     tclBuffer.append("        finishedWithPipe $pipe $database -1\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("}\n");

     // Ends one midtier's import: prints a debug line for status 1 or a message naming the midtier
     // otherwise, closes the pipe, stores status as doneFlag, and writes doneSig.
     tclBuffer.append("proc finishedWithPipe { pipe database status } {\n");
     tclBuffer.append("    global doneSig\n");
     tclBuffer.append("    global midtiers\n");
     tclBuffer.append("    global oramsg\n");
     
     tclBuffer.append("    if { $status == 1} {\n");
     tclBuffer.append("        debugOutput \"\\n************************************ $database is done\"\n");
     tclBuffer.append("    } else {\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) [format \"" +
     	                  DbCacheMisc.getMessage("0617") + "\" [getMidtierName $database]]]\n");
     tclBuffer.append("    }\n");
     // close on a command pipeline raises an error when the child exits with a nonzero status;
     // catch keeps that from stopping the handler before the status is stored.
     tclBuffer.append("    catch {close $pipe}\n");
     tclBuffer.append("    setMidtierStatus $database $status\n");
     // trigger waitForPipesToClose
     tclBuffer.append("    set doneSig 1\n");
     tclBuffer.append("}\n");
     
     // doneFlag: 0 import running, 1 import finished, -1 import pipe error, -2 setup failed
     tclBuffer.append("proc setMidtierStatus { database status} {\n");
     tclBuffer.append("    global midtiers\n");
     tclBuffer.append("    set midtiers(doneFlag,$database) $status\n");
     tclBuffer.append("    debugOutput \" set midtier $database to doneFlag  $midtiers(doneFlag,$database)\"\n");
     tclBuffer.append("}\n");
    
     // Returns 1 as soon as any midtier has doneFlag 0, meaning its import is still running;
     // returns 0 when every midtier holds 1, -1 or -2. With zero midtiers it returns 0 at once.
     tclBuffer.append("proc pipeStillOpen { } {\n");
     tclBuffer.append("    global numMidTiers\n");
     tclBuffer.append("    global midtiers\n");
     tclBuffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
     tclBuffer.append("        debugOutput \"checking midtier doneFlag $i is  $midtiers(doneFlag,$i)\"\n");
     tclBuffer.append("        if { $midtiers(doneFlag,$i) == 0 } {\n");
     tclBuffer.append("            debugOutput \"pipe $i is still open\"\n");
     tclBuffer.append("            return 1\n");
     tclBuffer.append("        }\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("    return 0\n");
     tclBuffer.append("}\n");
     
     
     
     // vwait runs the event loop, so pending reader handlers fire, until doneSig is written. Any
     // write wakes it, even writing 1 again, so each finishing midtier causes one more pass, and
     // the loop ends when pipeStillOpen finds none left. If no pipe was opened it never waits.
     tclBuffer.append("proc waitForPipesToClose { } {\n");
     tclBuffer.append("    global doneSig\n");
     tclBuffer.append("    while { [pipeStillOpen] } {\n");
     tclBuffer.append("        debugOutput \"starting to wait\"\n");
     tclBuffer.append("        vwait doneSig\n");
     tclBuffer.append("        debugOutput \"done waiting, one cycle\"\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("    debugOutput \"done waiting\"\n");
     tclBuffer.append("}\n");
     
     // Removes every midtier's import parameter file once all pipes have finished;
     // removeImportParfile ignores midtiers that never got one.
     tclBuffer.append("proc deleteParfiles { } {\n");
     tclBuffer.append("    global numMidTiers\n");
     tclBuffer.append("    global midtiers\n");
     tclBuffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
     tclBuffer.append("        removeImportParfile $i\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("}\n");
     
     // Returns a display name for a midtier: its global name, queried over its connection when one
     // was opened, else the connect string taken from argv.
     tclBuffer.append("proc getMidtierName { database } {\n");
     tclBuffer.append("    global midtiers\n");
     tclBuffer.append("    if { [info exists midtiers(connection,$database)] } {\n");
     tclBuffer.append("        set displayName [getGlobalName $midtiers(connection,$database)]\n");
     tclBuffer.append("    } else {\n");
     tclBuffer.append("        set displayName $midtiers(connectString,$database)\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("    return $displayName\n");
     tclBuffer.append("}\n");
     
     // Prints, for each midtier, a header and footer message around its collected output; the
     // output is printed as stored, and for a midtier whose setup failed it holds the setup
     // message instead of imp output.
     tclBuffer.append("proc outputMidtierResults { } {\n");
     tclBuffer.append("    global numMidTiers\n"); 
     tclBuffer.append("    global midtiers\n"); 
     tclBuffer.append("    global oramsg\n");
     
     tclBuffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
     tclBuffer.append("        set displayName [getMidtierName $i]\n");
     
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) [format \"" +
     	                  DbCacheMisc.getMessage("0650") + "\" $displayName]]\n");
     tclBuffer.append("        if { $midtiers(doneFlag,$i) != 1 } {\n");
     tclBuffer.append("            debugOutput \"WARNING: import did not run on $displayName\"\n"); 
     tclBuffer.append("        }\n");

     tclBuffer.append("        debugOutput \"doneFlag for $i is $midtiers(doneFlag,$i)\"\n");
     tclBuffer.append("        #puts [convertout $oramsg(agent_characterset) [format \"" +
    	                  DbCacheMisc.getMessage("0616") + "\" $displayName]]\n");

     tclBuffer.append("        puts $midtiers(output,$i)\n");

     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) [format \"" +
     	                  DbCacheMisc.getMessage("0651") + "\" $displayName]]\n");
     
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) \"\"]\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("}\n");
      
     // look through the output of the import for this midtier database
     // to see if we can find known import failure errors.  If
     // we do then we set a flag for this midtier to indicate failure
     tclBuffer.append("proc scanMidtierImportErrors { database } {\n");
     
     // Scans this midtier's output line by line and appends each line that begins with ORA-23536:
     // to importErrors, followed by a newline; reportImportResults and checkImportFailure treat
     // any non-empty value as a failed import.
     tclBuffer.append("    global midtiers\n");
     tclBuffer.append("    set impOutput $midtiers(output,$database)\n");
     
     tclBuffer.append("    # search output for \"bad\" error\n");
     tclBuffer.append("    set outputLines [split $impOutput \\n]\n");
     tclBuffer.append("    for {set i 0} {$i < [llength $outputLines]} {incr i} {\n");
     tclBuffer.append("        set thisLine [lindex $outputLines $i]\n");
     tclBuffer.append("        # see if this line has an error on it\n");
     // The pattern is anchored at the start of the line, so a line carrying that code later in its
     // text is not counted.
     tclBuffer.append("        if { [regexp -lineanchor {^ORA-23536:.*$} $thisLine] } {\n");
     tclBuffer.append("            debugOutput \"found fatal error: $thisLine\"\n");
     tclBuffer.append("            append midtiers(importErrors,$database) \"$thisLine\\n\"\n");
     tclBuffer.append("        }\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("}\n");

     // Runs the scan for each midtier in index order; it reads only stored output, so it must run
     // after waitForPipesToClose has collected everything.
     tclBuffer.append("proc scanImportErrors { } {\n");
     tclBuffer.append("    global numMidTiers\n");
     tclBuffer.append("    debugOutput \"scanning $numMidTiers midtiers\"\n");
     tclBuffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
     tclBuffer.append("        debugOutput \"scanning for errors on $i\"\n");
     tclBuffer.append("        scanMidtierImportErrors $i\n");
     tclBuffer.append("    }    \n");
     tclBuffer.append("}\n");
     
    
     // Starts one imp pipeline per usable midtier, then waits for all of them. For each midtier it
     // connects, requires DBA, ensures the template owner account, writes the parameter file and
     // opens the pipe with a readable handler; a failure at any step sets doneFlag to -2 and may
     // leave a message in output. After the wait it deletes parameter files, prints outputs, scans
     // errors, sets refresh schedules and registers midtiers, in that order.
     tclBuffer.append("proc importTemplateToMidtiers { } {\n");
     tclBuffer.append("    global doneSig\n");
     tclBuffer.append("    global numMidTiers\n");
     tclBuffer.append("    global midtiers\n");
     tclBuffer.append("    global oramsg\n"); 
    
     // Gives doneSig a known value before any handler can write it.
     tclBuffer.append("    set doneSig 0\n");
     tclBuffer.append("    # this really is prep + run, but we only display the prep part in the output\n");
     tclBuffer.append("    # at this point (to keep the output serialized, otherwise it could get garbled).\n");
     tclBuffer.append("    puts [convertout $oramsg(agent_characterset) \"" +
     	                  DbCacheMisc.getMessage("0660") + "\"]\n");
     tclBuffer.append("    \n");
     tclBuffer.append("    # create midtier accounts (if required)\n");     
    
     tclBuffer.append("    # open pipes for import process, \n"); 
     tclBuffer.append("    debugOutput \"numMidTiers is $numMidTiers\"\n");
     tclBuffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
     //if it fails then kick it out of the list to be monitored
     tclBuffer.append("        if { [catch {\n");
     tclBuffer.append("            debugOutput \"making midtier connection\"\n");
     // A failed connection skips the DBA and account checks; output receives the formatted message
     // naming the connect string, which outputMidtierResults later prints.
     tclBuffer.append("            if { ! [makeMidtierConnection $i] } {\n");

     tclBuffer.append("                set midtiers(output,$i) \\\n");
     tclBuffer.append("                    [convertout $oramsg(agent_characterset) \\\n");
     tclBuffer.append("                         [format \"" + DbCacheMisc.getMessage("0615") + "\" $midtiers(connectString,$i)]]\n");

     tclBuffer.append("                setMidtierStatus $i -2\n");
     // continue inside the catch body ends it with code 4, so the handler below also runs and sets
     // -2 again, leaving the status unchanged; the for loop then moves on to the next midtier.
     tclBuffer.append("                continue\n");
     tclBuffer.append("            }\n");

     // The midtier login itself must hold the DBA role, checked over its cursor, before the
     // template owner is checked or created.
     tclBuffer.append("            if { ! [connectionIsDBA $midtiers(connection,$i)] } {\n");
     tclBuffer.append("                set midtiers(output,$i) \\\n"); 
     tclBuffer.append("                    [convertout $oramsg(agent_characterset)\\\n");
     tclBuffer.append("                         [format \"" + DbCacheMisc.getMessage("0614") + "\" $midtiers(connectString,$i)]]\n"); 
     tclBuffer.append("                setMidtierStatus $i -2\n");
     tclBuffer.append("                continue\n");
     tclBuffer.append("            }\n");
     
     tclBuffer.append("            debugOutput \"validating owner account\"\n");
     tclBuffer.append("            if { ! [validateMidtierAccount $i] } {\n");
     tclBuffer.append("                set midtiers(output,$i) [convertout $oramsg(agent_characterset) \\\n");
     tclBuffer.append("                                             [format \"" + DbCacheMisc.getMessage("0613") + "\" $midtiers(connectString,$i)]]\n"); 
     tclBuffer.append("                setMidtierStatus $i -2\n");
     tclBuffer.append("                continue\n");
     tclBuffer.append("            }\n");
     
     tclBuffer.append("            createImportParfile $i\n");
     tclBuffer.append("            #debugOutput \"importing to $midtiers(importConnectString,$i)\"\n");
     tclBuffer.append("            set command [getImportCommand $midtiers(importParfile,$i)]\n");
     // open with a leading | starts imp and returns a channel that reads its standard output.
     tclBuffer.append("            set pipe [open \"|$command\"]\n");
     // Non-blocking mode lets reader take whatever is available and return, so one event loop can
     // service several pipes.
     tclBuffer.append("            fconfigure $pipe -blocking 0\n");
     // The handler is bound to this channel and midtier index, so each readable event appends to
     // the right midtier's output; handlers run only once the event loop does, inside
     // waitForPipesToClose.
     tclBuffer.append("            fileevent $pipe readable [list reader $pipe $i]\n");
     //if it fails then kick it out of the list to be monitored
     tclBuffer.append("        } result] } {\n");
     tclBuffer.append("            debugOutput $result\n");
     tclBuffer.append("            setMidtierStatus $i -2\n");
     tclBuffer.append("        }\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("    puts [convertout $oramsg(agent_characterset) \"" +
     	                  DbCacheMisc.getMessage("0661") + "\"]\n");

     tclBuffer.append("    \n");	          
     // Must come before the steps below, which read doneFlag and output that only reach their
     // final values once every pipe has finished.
     tclBuffer.append("    waitForPipesToClose\n");        
     tclBuffer.append("    deleteParfiles\n");
     
     tclBuffer.append("    # note: we do as little as possible in the pipe handler\n");
     tclBuffer.append("    # because it fails rather ungracefully.  To minimize problems\n");
     tclBuffer.append("    # on error, we take care setting the refresh group, displaying\n");
     tclBuffer.append("    # results, etc... after everyone is done.\n");
     tclBuffer.append("    outputMidtierResults\n");
     
     tclBuffer.append("    debugOutput \"scanning import errors\"\n");
     // Error scanning, refresh scheduling and registration follow in that order; registration
     // still runs for a midtier whose output matched the error pattern, because registerMidtiers
     // checks only doneFlag and the backend listing.
     tclBuffer.append("    scanImportErrors\n");
     // set the refresh schedule
     tclBuffer.append("    setRefreshSchedule\n");
     // register the midtiers
     tclBuffer.append("    registerMidtiers\n");
     tclBuffer.append("}\n");
    
     // Prints one summary block per midtier: not run with its saved output when doneFlag is not 1
     // or the backend lacks the template, errors with the matched lines when importErrors is set,
     // or success; then any refresh or register error text.
     tclBuffer.append("proc reportImportResults { } {\n");
     tclBuffer.append("    global numMidTiers\n"); 
     tclBuffer.append("    global midtiers\n");
     tclBuffer.append("    global oramsg\n");
     tclBuffer.append("    global backendConnection\n");
     
     tclBuffer.append("    puts [convertout $oramsg(agent_characterset) \"\"]\n");
     tclBuffer.append("    puts [convertout $oramsg(agent_characterset) \"\"]\n");
     
     tclBuffer.append("    puts [convertout $oramsg(agent_characterset) \"" +
     	                  DbCacheMisc.getMessage("0612") + "\"]\n");
     tclBuffer.append("    puts [convertout $oramsg(agent_characterset) \"\"]\n"); 
     // report import, refresh and register results for each midtier
     tclBuffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
     // Uses the same test as setRefreshSchedule and registerMidtiers when they decide which
     // midtiers to skip.
     tclBuffer.append("        if { $midtiers(doneFlag,$i) != 1 || ! [templateExistsOnBackend $i] } {\n");
     tclBuffer.append("            # import didn't run\n");
     tclBuffer.append("            puts [convertout $oramsg(agent_characterset) \\\n");
     tclBuffer.append("                      [format \"" +
     	                  DbCacheMisc.getMessage("0608") + "\" [getMidtierName $i]]]\n");
     tclBuffer.append("            puts [convertout $oramsg(agent_characterset) $midtiers(output,$i)]\n");
 
     tclBuffer.append("        } elseif { $midtiers(importErrors,$i) != \"\" } {\n");
     tclBuffer.append("            # import ran but got errors\n");
     tclBuffer.append("            puts [convertout $oramsg(agent_characterset)\\\n");
     tclBuffer.append("                      [format \"" +
     	                  DbCacheMisc.getMessage("0609") + "\" [getMidtierName $i]]]\n");
     tclBuffer.append("            puts [convertout $oramsg(agent_characterset) $midtiers(importErrors,$i)]\n");
     tclBuffer.append("        } else {\n");
     tclBuffer.append("            # import ran successfully\n");
     tclBuffer.append("            puts [convertout $oramsg(agent_characterset) \\\n");
     tclBuffer.append("                      [format \"" +
     	                  DbCacheMisc.getMessage("0610") + "\" [getMidtierName $i]]]\n");
     
     tclBuffer.append("        }\n");
     
     tclBuffer.append("        # check if refresh ran OK\n");
     tclBuffer.append("        if { $midtiers(refreshResult,$i) != \"\" } {\n");
     tclBuffer.append("            puts [convertout $oramsg(agent_characterset)\\\n");
     tclBuffer.append("                      [format \"" +
     	                  DbCacheMisc.getMessage("0611") + "\" [getMidtierName $i]]]\n");
     tclBuffer.append("            puts [convertout $oramsg(agent_characterset)\\\n");
     tclBuffer.append("                      $midtiers(refreshResult,$i)]\n");
     tclBuffer.append("        }\n");
   
     tclBuffer.append("        # check if register ran OK\n");
     tclBuffer.append("        if { $midtiers(registerResult,$i) != \"\" } {\n");
     tclBuffer.append("            puts [convertout $oramsg(agent_characterset)\\\n");
     // This message takes two arguments: the midtier's display name and the backend's global name,
     // read over backendConnection.
     tclBuffer.append("                      [format \"" +
     	                  DbCacheMisc.getMessage("0662") + "\" [getMidtierName $i] [getGlobalName $backendConnection] ]]\n");
     tclBuffer.append("            puts [convertout $oramsg(agent_characterset)\\\n");
     tclBuffer.append("                      $midtiers(registerResult,$i)]\n");
     tclBuffer.append("        }\n");
     tclBuffer.append("    }\n");

     tclBuffer.append("    puts [convertout $oramsg(agent_characterset) \"\"]\n");
     tclBuffer.append("}\n");

     // Counts midtiers with any problem: matched import errors, a doneFlag other than 1, a refresh
     // or register error, or no backend listing of the template. The count is stored in the global
     // numFailures for main's message and is also returned; three midtiers with one failed setup
     // give 1.
     tclBuffer.append("proc checkImportFailure { } {\n");
     tclBuffer.append("    global numMidTiers\n");
     tclBuffer.append("    global midtiers\n");
     tclBuffer.append("    global numFailures\n");
     
     tclBuffer.append("    set numFailures 0\n");
     tclBuffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
     // templateExistsOnBackend is evaluated last and only when every earlier test passes, since ||
     // stops at the first true operand; it still needs both connections open.
     tclBuffer.append("        if { $midtiers(importErrors,$i) != \"\" || $midtiers(doneFlag,$i) != 1 || $midtiers(refreshResult,$i) != \"\" || $midtiers(registerResult,$i) != \"\" || ! [ templateExistsOnBackend $i ] } {\n");
     tclBuffer.append("            incr numFailures\n");
     tclBuffer.append("        }\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("    return $numFailures\n");
     tclBuffer.append("}\n");
     
     // Builds a day-fraction expression for the refresh interval by appending a unit suffix to
     // magnitude: 30 minutes gives 30/1440, 6 hours gives 6/24, 2 weeks gives 2*7 and 3 days gives
     // 3. Unknown units fall back to the minutes suffix. The result is SQL text; no arithmetic
     // happens here.
     tclBuffer.append("proc getUpdateInterval { magnitude  units } {\n");
     tclBuffer.append("    \n");
     tclBuffer.append("    switch -- $units {\n");
     tclBuffer.append("        \"seconds\" { \n");
     tclBuffer.append("            set daypart \"/86400\"\n");
     tclBuffer.append("        }\n");
     tclBuffer.append("        \"minutes\" { \n");
     tclBuffer.append("            set daypart \"/1440\"\n");
     tclBuffer.append("        }\n");
     tclBuffer.append("        \"hours\" { \n");
     tclBuffer.append("            set daypart \"/24\"\n");
     tclBuffer.append("        }\n");
     tclBuffer.append("        \"days\" { \n");
     tclBuffer.append("            set daypart \"\"\n");
     tclBuffer.append("        }\n");
     tclBuffer.append("        \"weeks\" { \n");
     tclBuffer.append("            set daypart \"*7\"\n");
     tclBuffer.append("        }\n");
     // default to minutes
     tclBuffer.append("        default { \n");
     tclBuffer.append("            set daypart \"/1440\"\n");
     tclBuffer.append("        }\n");
     tclBuffer.append("    }\n");
     
     // interval = magnitude + daypart
     tclBuffer.append("    set interval $magnitude\n");
     tclBuffer.append("    append interval $daypart\n");
     tclBuffer.append("    return $interval\n");
     tclBuffer.append("}\n");
     
     // Reads the template's refresh group name from dba_ias_templates on the backend and returns
     // it qualified by the template owner, both double-quoted: owner OWN and group RG give
     // "OWN"."RG". A failed query or an empty name is passed to orafail.
     tclBuffer.append("proc getRefreshGroupName { } {\n");
     tclBuffer.append("    global oramsg\n");
     tclBuffer.append("    global templateName\n");
     tclBuffer.append("    global templateOwner\n");
     tclBuffer.append("    global backendConnection\n");

     tclBuffer.append("    set sqlstr \"SELECT refresh_group_name FROM dba_ias_templates WHERE ias_template_name='[sqlLiteral $templateName]'\"\n");
     tclBuffer.append("    doSQL $backendConnection $sqlstr\n");
     tclBuffer.append("    if { $oramsg(rc) != 0 } {\n");
     tclBuffer.append("        orafail [convertout $oramsg(agent_characterset) \"" +
     	                  DbCacheMisc.getMessage("0620") + "\"]\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("    \n");
     tclBuffer.append("    set refreshGroup [fetchFirstColumn $backendConnection]\n");
     tclBuffer.append("    if { $refreshGroup == \"\" } {\n");
     tclBuffer.append("        orafail [convertout $oramsg(agent_characterset) \"" +
     	                  DbCacheMisc.getMessage("0621") + "\"]\n");
     tclBuffer.append("    }\n");
     
     tclBuffer.append("    debugOutput \"refresh group is $refreshGroup\"\n");
     tclBuffer.append("    return [format \"\\\"%s\\\".\\\"%s\\\"\" $templateOwner $refreshGroup]\n");
     tclBuffer.append("}\n");
     
     // Changes the refresh group schedule over one midtier's connection through
     // dbms_refresh.change. Without a first start time, next_date is NULL and interval is the
     // literal 'NULL'; otherwise next_date is refreshFirstStart parsed with the fixed format, and
     // interval is sysdate plus the day fraction from getUpdateInterval.
     tclBuffer.append("proc setSchedule { database } {\n");
     tclBuffer.append("    global numMidTiers\n");
     tclBuffer.append("    global midtiers\n");
     tclBuffer.append("    global templateOwner\n");
     tclBuffer.append("    global templateName\n");
     tclBuffer.append("    global refreshFirstStart\n");
     tclBuffer.append("    global refreshIntervalMagnitude\n");
     tclBuffer.append("    global refreshIntervalUnits\n");
     tclBuffer.append("    global refreshGroupName\n");
     
    
     tclBuffer.append("    set connection $midtiers(connection,$database)\n");
     tclBuffer.append("    if { $refreshFirstStart == \"\" || $refreshFirstStart == \"NULL\" } {\n");
     tclBuffer.append("        set nextDateParam \"NULL\"\n");
     tclBuffer.append("        set intervalParam \"'NULL'\"\n");
     tclBuffer.append("    } else {\n");
     tclBuffer.append("        # NOTE: this date format is shared with the Java code, don't change it\n");
     tclBuffer.append("        # without updating the UI as well\n");
     // The start value must follow day-month-year, then hours in 24-hour form, minutes and
     // seconds, separated exactly as in the format string.
     tclBuffer.append("        set nextDateParam \"to_date('[sqlLiteral $refreshFirstStart]', 'dd-MM-yyyy-HH24:MI:SS')\"\n");
     tclBuffer.append("        set updateDelta [getUpdateInterval $refreshIntervalMagnitude $refreshIntervalUnits]\n");
     // With magnitude 30 and units minutes this yields 'sysdate + 30/1440' as the interval
     // argument.
     tclBuffer.append("        set intervalParam \"'sysdate + [sqlLiteral $updateDelta]'\"\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("    set sqlstr  \"BEGIN\n");
     tclBuffer.append("   sys.dbms_refresh.change( \n");
     // refreshGroupName already holds the owner-qualified, double-quoted name from
     // getRefreshGroupName; here only its single quotes are doubled to fit the literal.
     tclBuffer.append("         name => '[sqlLiteral $refreshGroupName]', \n");
     tclBuffer.append("         next_date => $nextDateParam,\n");
     tclBuffer.append("         interval => $intervalParam);\n");
     tclBuffer.append("END;\"\n");
     tclBuffer.append("    doPLSQL $connection $sqlstr\n");
     tclBuffer.append("}\n");
     
     
     // For each midtier whose import finished and whose template the backend lists, prints start
     // and end messages around setSchedule; an error is printed and stored in refreshResult as
     // oramsg(errortxt) followed by the error result, and the loop goes on.
     tclBuffer.append("proc setRefreshSchedule { } { \n");
     
     tclBuffer.append("    \n");
     tclBuffer.append("    global oramsg\n");
     tclBuffer.append("    global numMidTiers\n");
     tclBuffer.append("    global midtiers\n");
     
     tclBuffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
     // if we reported one of the problems listed above, don't try to set refresh schedule
     tclBuffer.append("        # Don't try setting refresh schedule if import failed or the template didn't get created\n");
     tclBuffer.append("        if { $midtiers(doneFlag,$i) != 1  || ! [templateExistsOnBackend $i] } {\n");
     tclBuffer.append("            continue\n");
     tclBuffer.append("        }\n");
     
     tclBuffer.append("        set displayName [getMidtierName $i]\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) [format \"" +
     	                  DbCacheMisc.getMessage("0652") + "\" $displayName]]\n");

     // catch check refreshResult for each midtier, if fails print errtxt
     tclBuffer.append("        if { [catch {setSchedule $i} result] } {\n");
     tclBuffer.append("            debugOutput \"error occured setting refresh schedule on $midtiers(connectString,$i)\"\n");
     tclBuffer.append("            puts [convertout $oramsg(agent_characterset) $result]\n");
     tclBuffer.append("            puts [convertout $oramsg(agent_characterset) $oramsg(errortxt)]\n");
     // errortxt is stored first and the catch result appended to it, so reportImportResults prints
     // both parts together.
     tclBuffer.append("            set midtiers(refreshResult,$i)  $oramsg(errortxt)\n");
     tclBuffer.append("            append midtiers(refreshResult,$i)  $result\n");     
     tclBuffer.append("        }\n");

     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) [format \"" +
     	                  DbCacheMisc.getMessage("0653") + "\" $displayName]]\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) \"\"]\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("}\n");
    
     // the main program
     tclBuffer.append("proc main { } {\n");
     
     // Runs the job in a fixed order: print the argv 0 header, initialize, look up the refresh
     // group, pass to orafail if an instantiation is already in progress, then start, export and
     // import inside one catch. Cleanup, finishing, reporting and the failure count run whatever
     // that catch saw, and connections close before the job fails on an error or on any failed
     // midtier.
     tclBuffer.append("    global oramsg\n"); 
     tclBuffer.append("    global templateOwner\n");
     tclBuffer.append("    global numFailures\n");
     tclBuffer.append("    global numMidTiers\n");
     tclBuffer.append("    global refreshGroupName\n");
     tclBuffer.append("    global argv\n");
     
 	   tclBuffer.append("    puts [convertout $oramsg(agent_characterset) [lindex $argv 0]]\n");
     tclBuffer.append("    puts [convertout $oramsg(agent_characterset) \"\"]\n");
     tclBuffer.append("    puts [convertout $oramsg(agent_characterset) \"\"]\n");
     tclBuffer.append("    puts [convertout $oramsg(agent_characterset) \"" +
     	                  DbCacheMisc.getMessage("0654") + "\"]\n");
     tclBuffer.append("    #  initialize global vars\n");
     
     // initialize is caught so the message and oramsg(errortxt) can be printed before orafail; the
     // same message text serves for both the printed line and the failure.
     tclBuffer.append("    if { [catch {initialize} result] } {\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) \"\"]\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) \"" +
     	                  DbCacheMisc.getMessage("0606") + "\"]\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) $oramsg(errortxt)]\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) $result]\n");
     tclBuffer.append("        orafail [convertout $oramsg(agent_characterset) \"" +
     	                  DbCacheMisc.getMessage("0606") + "\"]\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("    \n");
     tclBuffer.append("    \n");
     tclBuffer.append("    debugOutput \"after initialize\"\n"); 
     // Not wrapped in catch, since getRefreshGroupName passes its own failures to orafail; the
     // name it returns is the global that setSchedule reads later.
     tclBuffer.append("    set refreshGroupName [getRefreshGroupName]\n");
     
     tclBuffer.append("    #  check that we aren't overlapping another instantiation on this template\n"); 
     tclBuffer.append("    if { [catch {\n"); 	
     tclBuffer.append("        set inProgress [isInstantiatiationInProgress]\n");
     tclBuffer.append("    } result] } {\n");       
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) $result]\n");  
     tclBuffer.append("        orafail [convertout $oramsg(agent_characterset) \"" +
     	                  DbCacheMisc.getMessage("0603") + "\"]\n");
     tclBuffer.append("    }\n");    
     // inProgress is set only inside the catch above; a value of 1 is passed to orafail before
     // startIasInst is called.
     tclBuffer.append("    if { $inProgress == 1 } {\n"); 
     tclBuffer.append("        orafail [convertout $oramsg(agent_characterset) \"" +
     	                  DbCacheMisc.getMessage("0604") + "\"]\n");     
     tclBuffer.append("    }\n"); 

     tclBuffer.append("    #  export template from backend, import into miditers\n");
     
     // startIasInst, 
     // run the export from oracle home, 
     // start the imports with one command for each connection string, 
     // open a pipe for each, 
     // create a fileevent handler for each pipe, 
     // wait for each fileevent to tell us they're done
     
     tclBuffer.append("    set code [catch {\n");
     tclBuffer.append("        debugOutput \"after calling start ias inst\"\n");
     // startIasInst runs before export and import; once it has run, main still reaches
     // finishIasInst below even when a later step raised.
     tclBuffer.append("        startIasInst\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) \"" +
     	                  DbCacheMisc.getMessage("0655") + "\"]\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) \"" +
     	                  DbCacheMisc.getMessage("0656") + "\"]\n");
     tclBuffer.append("        exportTemplate\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) \"" +
     	                  DbCacheMisc.getMessage("0657") + "\"]\n");
     tclBuffer.append("        importTemplateToMidtiers\n");
     tclBuffer.append("        debugOutput \"after importTemplateToMidtiers\"\n");
     tclBuffer.append("    } result]\n");
     // save error messages in case an exception occured (we want to run finishIasInst, etc)
     tclBuffer.append("    if { $code > 0 } {\n");
     // The error text and oramsg(errortxt) are saved now, because deleteExportFile, finishIasInst
     // and the reports below run more SQL that can overwrite oramsg.
     tclBuffer.append("        set errstr $result\n");
     tclBuffer.append("        set errmsg $oramsg(errortxt)\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("    \n");
     tclBuffer.append("    #  cleanup, unset IAS flag\n");
     tclBuffer.append("    puts [convertout $oramsg(agent_characterset) \"" +
     	                  DbCacheMisc.getMessage("0658") + "\"]\n");
     tclBuffer.append("    deleteExportFile\n");  
     tclBuffer.append("    debugOutput \"finish ias Inst running\"\n");
     tclBuffer.append("    finishIasInst\n");

     tclBuffer.append("    puts [convertout $oramsg(agent_characterset) \"" +
     	                  DbCacheMisc.getMessage("0659") + "\"]\n");
     // print a report on import errors, etc.
     tclBuffer.append("    reportImportResults\n");
     
     tclBuffer.append("    # check if import, etc. worked before closing connections\n");
     // checkImportFailure runs before closeConnections because it calls templateExistsOnBackend,
     // which queries over both the midtier and backend cursors.
     tclBuffer.append("    set failed [checkImportFailure]\n");
     tclBuffer.append("    closeConnections\n");
     tclBuffer.append("    # if we caught an exception, report it\n");
     // An exception from the start, export or import phase takes precedence: its saved texts are
     // printed, orafail is called, and return skips the per-midtier failure check.
     tclBuffer.append("    if { $code > 0 } {\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) \"" +
     	                  DbCacheMisc.getMessage("0602") + "\"]\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) $errstr]\n");
     tclBuffer.append("        puts [convertout $oramsg(agent_characterset) $errmsg]\n");
     tclBuffer.append("        orafail [convertout $oramsg(agent_characterset) \"" +
     	                  DbCacheMisc.getMessage("0601") + "\"]\n");
     tclBuffer.append("        return\n");
     tclBuffer.append("    }\n");

     tclBuffer.append("    # if import failed we fail the whole job\n"); 
     tclBuffer.append("    if { $failed } {\n");
     // The message receives the failure count and the midtier total, such as 1 and 3 when one of
     // three midtiers failed.
     tclBuffer.append("        orafail [convertout $oramsg(agent_characterset) [format \"" +
     	                  DbCacheMisc.getMessage("0600") + "\" $numFailures $numMidTiers]]\n");
     tclBuffer.append("    }\n");
     tclBuffer.append("    \n");
     
     tclBuffer.append("}\n");
     // The last line calls main, so the script runs as soon as it is evaluated, when every
     // procedure above is already defined.
     tclBuffer.append("main\n");
   
    // A new string is built on each call, with message texts fetched from DbCacheMisc at that
    // time.
    return tclBuffer.toString();
   }
  
  /**
   * Decides whether the generated script turns debugOutput on, based on
   * VxxtTRACE.isLevelEnabled(2); it is read once per getTclScript call.
   */
  private static boolean debugScripts()
  {
    return VxxtTRACE.isLevelEnabled(2);
  }
}
