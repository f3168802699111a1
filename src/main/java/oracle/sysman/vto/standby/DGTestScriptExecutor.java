package oracle.sysman.vto.standby;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbPLSQLException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;
import oracle.sysman.vdb.VdbSQLScriptExecutor;

/**
 * The class for running a SQL script in a background thread; the class
 * captures the output and error buffers and places the
 * output (through some general parsing) into the GUI text area.
 */

public class DGTestScriptExecutor implements Runnable {
  private static final String SQL_EOL = ";\n"; //  SQL statement terminator
  private PrintWriter         m_output;        //  Out PrintWriter
  private PrintWriter         m_error;         //  Error PrintWriter
  private String              script;          //  script contents
  private DGTestApp           app;


    /**
     * No-op method; it has a return type, so it is not a constructor.
     */
  public void DGTestScriptExecutor() {
  }


    /**
     * main entry point, captures the script and the application
     *   and runs the script in a new thread.
     */

  public void executeScript(String scriptString, DGTestApp newApp){
    // run takes no arguments, so the script and application are kept in fields for the new thread
    // to read.
    script = scriptString;
    app = newApp;
    Thread m_thread = new Thread(this);
    m_thread.start();
  }

    /**
     * runner -- code to run in async mode 
     *   handles the contents of the actual script invocation.
     *   code references the captured members (setup by executeScript)
     */

   public void run() {
    // A null script ends the thread without any status message.
    if ( script == null ) {
      return;
    }
    // Autoflush is on, so each println flushes and pushes the line into the status bar; output and
    // error share that text area with separate buffers.
    m_output = new PrintWriter(new TextAreaWriter(this,app.m_GUI.m_statusbar),true);
    m_error  = new PrintWriter(new TextAreaWriter(this,app.m_GUI.m_statusbar),true);

    try {
      VdbSQLScriptExecutor scriptExecutor = 
        new VdbSQLScriptExecutor(script, m_output, m_error);
      scriptExecutor.connect(app.m_userName, app.m_password, 
                             app.l_dbConnectString, app.m_role);
      scriptExecutor.executeScript(true, true);
      app.m_GUI.appendStatus("Successfully completed setup procedure.");
      // The log switch and ready message happen only when the whole script ran without a caught
      // exception.
      app.switchLog();
      app.m_GUI.appendStatus("Ready to start...");      
    }

    catch (VdbSQLNotTerminatedException e) {
      // Each listed failure reports the same message; any other runtime exception ends the thread
      // with no status line.
      app.m_GUI.appendStatus("Error executing script \n" + e.toString());
    }

    catch (VdbLostConnectionException e) {
      app.m_GUI.appendStatus("Error executing script \n" + e.toString());
    }

    catch (VdbSQLException e) {
      app.m_GUI.appendStatus("Error executing script \n" + e.toString());
    }

    catch (VdbPLSQLException e) {
      app.m_GUI.appendStatus("Error executing script \n" + e.toString());}

    catch (IOException e) {
      app.m_GUI.appendStatus("Error executing script \n" + e.toString());
    }

    catch (InterruptedException e) {
      app.m_GUI.appendStatus("Error executing script \n" + e.toString());
    }

  }

    /**
     * static internal class that is used to handle the std*
     * output mesages and cause the messages to be directed to the
     * text area
     */

  private static class TextAreaWriter extends Writer {
    private final DGTestScriptExecutor owner;
    private StringBuffer m_str;
    private LWTextArea m_ta;
    
    /**
     * constructor, dummy up a string buffer
     */
    
    public TextAreaWriter(DGTestScriptExecutor owner, LWTextArea ta){
      this.owner=owner;
      m_str = new StringBuffer(100);
      m_ta=ta;
    }

    /**
     * closing flushes any pending text to the text area
     */
    public void close() throws IOException {
      flush();
    }


    /**
     * flush -- invoked when a complete line is sent from the script, includes
     * some simple parsing for the cr-lf.
     */
    public void flush() throws IOException {
      String str=m_str.toString();
      StringBuffer sb=new StringBuffer("");
      int pos1=0;
      int pos2=0;
      int pos_old=0;
      // len is the last index, so an empty buffer skips the loop and appends nothing. Example:
      // "a\r\nb" copies "a", adds "\n", jumps to index 3, then copies "b", giving "a\nb".
      int len=str.length()-1;
      while (pos1<=len) {
	pos1=str.indexOf("\r",pos1);
	if (pos1==-1) { 
	  // No match, append remainder of string, and quit
          sb.append(str.substring(pos_old));
	  break;
	}
	sb.append(str.substring(pos_old,pos1));
	sb.append("\n");
	// Stepping two places assumes \r is followed by \n; the character after any \r is taken as its
	// line feed and dropped.
	pos1=pos1+2;
	pos_old=pos1;
      }
      m_ta.append(sb.toString());
      // Clearing the buffer keeps the next flush from appending the same text again.
      m_str.setLength(0);
    }

    /**
     * write - eat it one at a time; the text is buffered until
     * the next flush.
     */

    public void write(int ch) throws IOException {
      m_str.append((char)ch);
    }

    /**
     * write - eat the whole char array
     */

    public void write(char[] cbuf) throws IOException {
      m_str.append(cbuf);
    }
    /**
     * write - eat the specified sequence of char's, don't use the
     * parent since it calls write (int)
     */
    public void write(char[] cbuf, int off, int len) throws IOException {
      m_str.append(cbuf, off, len);
    }


  }




}
