/*
 * Appends one line to the log file named by the given Conn, prefixed with the current date, time
 * and the Conn's node name.
 */
package oracle.sysman.vt.audmgr.DataAccess;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;

/**
 *
 * LogUtils.java handles the writing of statements to a log file.
 */

public class LogUtils {

    public static void appendToLog (String text, Conn conn) {
        try {
	    File f = new File(conn.getFileName());
	    // The true flag opens in append mode, so earlier entries are kept.
	    FileWriter fw = new FileWriter(f.toString(), true);
	    PrintWriter pw = new PrintWriter(fw, true);
	    String nodeName = conn.getNodeName();
	    pw.println(DateFormat.getDateInstance().format(new Date())+
            " "+DateFormat.getTimeInstance().format(new Date())+": "+nodeName+": "+text);
	    pw.close();
	    fw.close();
        }
	catch (IOException e) {
	    // An IOException is printed, not rethrown, so the caller carries on.
	    System.out.println(e);
        }
    }
}
