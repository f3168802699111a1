/*
 * Base class for standby agent jobs. It holds the target host and port and builds the complete Tcl
 * script in its constructor. That script connects back over a socket, does a READY handshake, and
 * then dispatches each incoming line to the handlers a subclass supplies until CLOSE or end of
 * input. Host, port and script are serialized in a fixed order.
 */
package oracle.sysman.vt.standby.jobs;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.vxx.standby.VxxUtil;

public abstract class HotStandbyTask extends oracle.sysman.vto.VtoBaseJobTask implements
        V1TaskTranslator
{
  private String m_host = "";

  private String m_port = "";

  public HotStandbyTask(String s, String s1)
  {
    super(s, s1);
    // This runs the subclass overrides addScriptVars and generateScript before the subclass
    // constructor body has run, so those methods must not depend on the subclass's own fields.
    setTCLScript(generateMasterScript());
  }

  public Object validate()
  {
    return null;
  }

  public final void setHost(String host)
  {
    m_host = host;
  }

  public final String getHost()
  {
    return m_host;
  }

  public final void setPort(String port)
  {
    m_port = port;
  }

  public final String getPort()
  {
    return m_port;
  }

  /**
   * The order is host, port, then the script as UTF-8 bytes; readExternal reads them back in the
   * same order.
   */
  public void writeExternal(ObjectOutput objectoutput)
    throws IOException
  {
    objectoutput.writeObject(getHost());
    objectoutput.writeObject(getPort());
    objectoutput.writeObject(getTCLScript().getBytes("UTF8"));
  }

  public void readExternal(ObjectInput objectinput)
    throws IOException, ClassNotFoundException
  {
    setHost((String) objectinput.readObject());
    setPort((String) objectinput.readObject());
    setTCLScript(new String((byte[]) objectinput.readObject(), "UTF8"));
  }

  /**
   * The order matches the master script, which reads the host from argv index 0 and the port from
   * argv index 1.
   */
  public String[] getV1TaskParameters()
  {
    String as[] = new String[2];
    as[0] = getHost();
    as[1] = getPort();
    return as;
  }

  protected abstract String generateScript();

  protected String addScriptVars()
  {
    return null;
  }

  private String generateMasterScript()
  {
    String script = "";
    String nl = "\n";

    //
    // procedure hoterr
    //
    script += ("proc hoterr {msg} {" + nl);
    script += ("global sock oramsg" + nl);
    script += ("if { [info exists sock] } {" + nl);
    script += ("puts $sock \"ERROR: $msg\"" + nl);
    script += ("}" + nl);
    script += ("orafail " + "[convertout $oramsg(agent_characterset) $msg]" + nl);
    script += ("}" + nl);
    
    //
    // Get the host name and port number
    //
    script += ("set host [convertin $oramsg(agent_characterset) [lindex $argv 0]]" + nl);
    script += ("set port [lindex $argv 1]" + nl);
    script += ("global tcl_platform" + nl);
    
    // A null result adds nothing; addScriptVars is called a second time to append its text.
    if (addScriptVars() != null)
      script += addScriptVars();
    
    //
    // Open the socket
    //
    script += ("set code [catch {set sock [socket $host $port]} msg ]" + nl);
    script += ("if { $code } { " + nl);
    script += ("hoterr $msg" + nl);
    script += ("}" + nl);
    
    //
    // Set the socket to auto which will convert DOS CR (on Windows) to linefeeds
    //
    script += ("fconfigure $sock -translation {auto lf}" + nl);

	//
	// Open a log file
	//
    script += ("set code [catch {set Log [open [tempfile log] w]} msg ]" + nl);

    //
    // Say hello and hand shake
    //
    script += ("puts $sock \"READY_A\"" + nl);
    script += ("flush $sock" + nl);
    script += ("while {[gets $sock buffer] >= 0} {" + nl);
    script += ("if {$buffer == \"READY_C\"} {" + nl);
    script += ("break" + nl);
    script += ("} else {" + nl);
    script += ("puts $sock \"ERROR: expecting READY_C, got: $buffer\"" + nl);
    script += ("error \"hotsock error: expecting READY_C, got: $buffer\"" + nl);
    script += ("}" + nl);
    script += ("}" + nl);
    // The catch wraps the whole command loop, so an error no handler deals with ends up in unherr.
    script += ("set unhandled_err [catch {" + nl);    

    //
    // Main loop
    //
    script += ("while {[gets $sock buffer] >= 0} {" + nl);
    // The first pattern that matches wins. Handlers end with continue, CLOSE breaks out of the
    // loop, and end of input also ends it.
    script += ("switch -regexp $buffer {" + nl);
    
    //
    // Add task specific commands here
    //
    script += (generateScript());

    //
    // CLOSE
    //
    script += ("CLOSE {" + nl);
    script += ("puts stdout \"Command: CLOSE\"" + nl);
    script += ("break" + nl);
    script += ("}" + nl);

    //
    // Process Unimplemented commands
    //
    script += ("default {" + nl);
    script += ("puts $sock \"ERROR: unknown command: $buffer\"" + nl);
    script += ("flush $sock" + nl);
    script += ("orafail " + "\"" + VxxUtil.stbyMsgBundle.getMessage("4044", false) + " $buffer\"" + nl);    
    script += ("}" + nl);
    
    //
    // End of switch statement and while loop
    //
    script += ("}" + nl);
    script += ("}" + nl);
    
    //
    // Catch unhandled errors
    //
    script += ("} unherr ]" + nl);
    // A nonzero catch result means an error escaped the loop; it is sent to the socket and then
    // reported through orafail.
    script += ("if {$unhandled_err} {" + nl);
    script += ("puts $sock \"Data Guard unhandled ERROR: $unherr\"" + nl);
    script += ("flush $sock" + nl);
    script += ("orafail " + "\"" + VxxUtil.stbyMsgBundle.getMessage("4045", false) + " $unherr\"" + nl);    
    script += ("}" + nl);
    
    //
    // Job Complete
    //
    script += ("puts \"Job Complete\"" + nl);
    
    return script;
  }
}
