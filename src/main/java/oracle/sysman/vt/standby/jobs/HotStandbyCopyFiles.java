/*
 * Supplies HotStandbyTask with a script fragment for the "hotstandbycopyfiles" job: a handler for
 * a request naming a file. It replies on the socket with that file's byte size.
 */
package oracle.sysman.vt.standby.jobs;

public class HotStandbyCopyFiles extends HotStandbyTask
{
  // Create a default constructor
  public HotStandbyCopyFiles()
  {
    super( "general", "hotstandbycopyfiles" );
  }
  
  protected String generateScript()
  {
    String stmt = "";
    String line = "\n";
    
    stmt += "\"GET_FILE_SIZE:[0-9A-Za-z_/\\.-]+\" {" + line;
    stmt += "" + line;
    stmt += "set out \"\"" + line;
    stmt += "set code 0" + line;
    stmt += "" + line;
    // Takes the text after the last colon, e.g. "GET_FILE_SIZE:/d/a.dbf" gives "/d/a.dbf".
    stmt += "set fname [string range $buffer [expr [string last : $buffer] +1] end]" + line;
    stmt += "" + line;
    stmt += "set cmd \"ls -l $fname | awk \\'\\{print \\$5\\}\\'\"" + line;
    // For a missing file, code stays 0 and out stays empty, so the reply is just "OK:".
    stmt += "if {[file exists $fname]} {" + line;
    stmt += "set code [catch {exec sh -c $cmd} out]" + line;
    stmt += "}" + line;
    stmt += "if { $code } {" + line;
    stmt += "puts $sock \"ERROR: $out\"" + line;
    stmt += "hoterr $out" + line;
    stmt += "}" + line;
    stmt += "puts $sock \"OK:$out\"" + line;
    stmt += "flush $sock" + line;
    stmt += "" + line;
    stmt += "continue" + line;
    stmt += "}" + line;
    
    return stmt;
  }
}
