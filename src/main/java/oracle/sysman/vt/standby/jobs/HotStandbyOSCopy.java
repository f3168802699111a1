/*
 * Builds the Tcl command handlers that the base task places inside its socket read loop, so the
 * agent job can delete, size, zero and copy files and track one background copy. Each handler
 * matches one command line from the socket, runs a shell command, and replies on the socket. A
 * failed command is reported through hoterr. The PID variable is shared: a background COPY_FILE
 * sets it, and MONITOR and CANCEL later read it, so those two only mean something after such a
 * copy.
 */
package oracle.sysman.vt.standby.jobs;

import oracle.sysman.vxx.standby.VxxUtil;

public class HotStandbyOSCopy extends HotStandbyTask
{
  public HotStandbyOSCopy()
  {
    super("general", "hotstandbyoscopy");
  }

  /**
   * The base task inserts this text before the socket opens, so PID exists as an empty string even
   * when MONITOR or CANCEL arrives before any background copy.
   */
  protected String addScriptVars()
  {
    return ("set PID \"\"\n");
  }
  
  protected String generateScript()
  {
    String script = "";
    String nl = "\n";

    //
    // FAIL - command failure
    //
    script += ("FAIL {" + nl);
    // FAIL does no work of its own and only reports a fixed bundle message through hoterr.
    script += ("hoterr \"" + VxxUtil.stbyMsgBundle.getMessage("4046", false) + "\"" + nl);
    script += ("}" + nl);

    //
    // Cancel
    //
    script += ("CANCEL {" + nl);
    // catch keeps a failed kill from raising an error, so OK is sent whether or not the process
    // still existed.
    script += ("set code [catch {exec sh -c \"kill -9 $PID\" } out]" + nl);
    script += ("puts $sock \"OK\"" + nl);
    script += ("flush $sock" + nl);
    script += ("}" + nl);

    //
    // Monitor progress
    //
    script += ("MONITOR {" + nl);
    script += ("set cmd \"ps -p $PID\"" + nl);
    script += ("set code [catch {exec sh -c $cmd } out]" + nl);
    // The reply is RUNNING only when the ps output is non-empty and contains the PID text, and
    // DONE otherwise; continue then goes back to reading the next command.
    script += ("if {$out != \"\" && [string first $PID $out] != -1 } {" + nl);
    script += ("puts $sock \"RUNNING\"" + nl);
    script += ("} else {" + nl);
    script += ("puts $sock \"DONE\"" + nl);
    script += ("}" + nl);
    script += ("flush $sock" + nl);
    script += ("continue" + nl);
    script += ("}" + nl);

    //
    // RM_FILE:filename
    //
    script += ("\"^RM_FILE:[0-9A-Za-z_/\\.-]+$\" {" + nl);
    script += ("set out \"\"" + nl);
    script += ("set code 0" + nl);
    script += ("set fname [string range $buffer [expr [string last : $buffer] +1] end]" + nl);
    script += ("set cmd \"rm $fname\"" + nl);

    // A file that does not exist is not an error, because code stays 0 and the handler replies OK.
    script += ("if {[file exists $fname]} {" + nl);
    script += ("set code [catch {exec sh -c \"$cmd\" } out]" + nl);
    script += ("}" + nl);
    
    // On failure the shell error text goes to the socket first and is then passed to hoterr.
    script += ("if { $code } {" + nl);
    script += ("puts $sock \"ERROR: $out\"" + nl);
    script += ("hoterr $out" + nl);
    script += ("}" + nl);
    script += ("puts $sock \"OK\"" + nl);
    script += ("flush $sock" + nl);
    script += ("continue" + nl);
    script += ("}" + nl);

    //
    // GET_FILE_SIZE:filename
    //
    script += ("\"^GET_FILE_SIZE:[0-9A-Za-z_/\\.-]+$\" {" + nl);
    script += ("set out \"\"" + nl);
    script += ("set code 0" + nl);
    script += ("set fname [string range $buffer [expr [string last : $buffer] +1] end]" + nl);
    // awk prints the fifth column of the ls -l line, which is the size. The reply is OK:<size>, or
    // OK: with nothing after it when the file does not exist.
    script += ("set cmd \"ls -l $fname | awk \\'\\{print \\$5\\}\\'\"" + nl);

    script += ("if {[file exists $fname]} {" + nl);
    script += ("set code [catch {exec sh -c \"$cmd\" } out]" + nl);
    script += ("}" + nl);
    
    script += ("if { $code } {" + nl);
    script += ("puts $sock \"ERROR: $out\"" + nl);
    script += ("hoterr $out" + nl);
    script += ("}" + nl);
    script += ("puts $sock \"OK:$out\"" + nl);
    script += ("flush $sock" + nl);
    script += ("continue" + nl);
    script += ("}" + nl);

    //
    // ZERO_FILE:host:from:to:local
    //
    script += ("\"^ZERO_FILE:[0-9A-Za-z_/\\.-]+:[0-9A-Za-z_/\\.-]+:[0-9A-Za-z_/\\.-]+:[YN]+$\" {" + nl);
    script += ("set info [split $buffer :]" + nl);
    script += ("set stbyhost [lindex $info 1]" + nl);
    script += ("set from [lindex $info 2]" + nl);
    script += ("set to [lindex $info 3]" + nl);
    script += ("set local [lindex $info 4]" + nl);    
    script += ("set tmpfile [tempfile tmp]" + nl);    

    // Opening the file for writing and closing it right away leaves it empty, so the destination
    // receives a zero-length file.
    script += ("set tfd [open $tmpfile w]" + nl);    
    script += ("close $tfd" + nl);    
   
    //
    // Remote or local copy?
    //
    script += ("if {$local == \"N\"} {" + nl);
    script += ("set cmd \"rcp $tmpfile $stbyhost\"" + nl);
    script += ("append cmd \":\"" + nl);
    script += ("append cmd $to" + nl);
    script += ("} else {" + nl);
    script += ("set cmd \"cp $tmpfile $to\"" + nl);
    script += ("}" + nl);
    
    script += ("set code [catch {exec sh -c $cmd} msg]" + nl);

    script += ("if { $code } {" + nl);
    script += ("puts $sock \"ERROR: $msg\"" + nl);
    script += ("hoterr $msg" + nl);
    script += ("}" + nl);
    
    // The temp file is removed after the copy attempt, before the reply.
    script += ("rmfile $tmpfile" + nl);    
    
    script += ("puts $sock \"OK\"" + nl);
    script += ("flush $sock" + nl);
    script += ("continue" + nl);
    script += ("}" + nl);

    //
    // COPY_FILE:host:from:to:compress(Y/N/L):background(B/F)
    //
    script += ("\"^COPY_FILE:[0-9A-Za-z_/\\.-]+:[0-9A-Za-z_/\\.-]+:[0-9A-Za-z_/\\.-]+:[YNL]+:[BF]+$\" {" + nl);
    script += ("set info [split $buffer :]" + nl);
    script += ("set stbyhost [lindex $info 1]" + nl);
    script += ("set from [lindex $info 2]" + nl);
    script += ("set to [lindex $info 3]" + nl);
    script += ("set compress [lindex $info 4]" + nl);    
    script += ("set bg [lindex $info 5]" + nl);    

    script += ("if {$compress == \"N\"} {" + nl);
    script += ("set cmd \"rcp $from $stbyhost\"" + nl);
    script += ("append cmd \":\"" + nl);
    script += ("append cmd $to" + nl);
    script += ("} elseif {$compress == \"L\"} {" + nl);
    script += ("set cmd \"cp $from $to\"" + nl);
    script += ("} else {" + nl);
    script += ("set cmd \"compress -c $from | rsh $stbyhost \"" + nl);
    script += ("append cmd \"\\\"uncompress > $to \\\"\"" + nl);
    script += ("}" + nl);
    
    script += ("set code \"\"" + nl);

    script += ("if {$bg == \"B\"} {" + nl);
    // With B, Tcl's exec ... & returns at once with the process id. It is stored in PID for
    // MONITOR and CANCEL, and OK is sent without waiting. With F the exec blocks until the copy
    // finishes.
    script += ("set code [catch {exec sh -c \"exec $cmd\" &} PID]" + nl);    
    script += ("set msg $PID" + nl);
    script += ("} else {" + nl);
    script += ("set code [catch {exec sh -c \"exec $cmd\" } msg]" + nl);
    script += ("}" + nl);
    
    script += ("if { $code } {" + nl);
    script += ("puts $sock \"ERROR: $msg\"" + nl);
    script += ("hoterr $msg" + nl);
    script += ("}" + nl);

    
    script += ("puts $sock \"OK\"" + nl);
    script += ("flush $sock" + nl);
    script += ("continue" + nl);
    script += ("}" + nl);


    return script;
  }
}
