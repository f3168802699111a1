package oracle.sysman.vdk;

import java.util.Vector;

/**
 * Keeps a static list of registered clients. The most recently registered one is the "current"
 * client, used by getCurrentName(), getCurrentVersion(), getCurrentVersionDesc() and by
 * wipMessage() output.
 */
public class VdkUtil {
   /**
    * The VdkUtil constructor automatically registers this object
    * its the list of vdk clients. The program name and program version
    * are set to "Unknown"
    */
   public
   VdkUtil() {
      VdkInit.initialize();
      m_version=    "Unknown";
      m_name=       "Unknown";
      m_version_desc =  "";
      // Appending puts this instance last in m_clients, so it becomes the current client for the
      // static getters and for wipMessage().
      registerClient(this);
      m_wip_callback = new VdkWipCallback();
      // These settings are read once here, so later property changes do not affect an existing
      // instance.
      m_wip_logfile = VdkProperties.getBoolean("vdk.wip_logfile", false);
      m_wip_logtable = VdkProperties.getBoolean("vdk.wip_logtable", false);
      m_wip_interactive = VdkProperties.getBoolean("vdk.wip_interactive", true);
      m_wip_logfilespec = VdkProperties.getString("vdk.wip_logfilespec", "tmp.log");
   }

   /**
    * m_clients keeps a reference to every registered instance, so removal from the list depends on
    * unRegisterClient() being called.
    */
   protected void
   finalize() {
      unRegisterClient(this);
   }

   static synchronized void
   registerClient(VdkUtil client) {
      m_clients.addElement(client);
   }
   
   /**
    * Unregisters a VdkUtil client object and remove it from the list
    *
    * @param   client    the client to remove; its log writer is closed
    * @see  oracle.sysman.vdk.VdkUtil
    *
    */
   public static synchronized void
   unRegisterClient(VdkUtil client) {
      // Removes only the first occurrence. A client that is not in the list is left alone, but its
      // writer is still closed.
      m_clients.removeElement(client);
      if (client.m_wip_writer != null) {
         try {
            client.m_wip_writer.close();
         } catch (VdkException e) {}
         client.m_wip_writer = null;
         client.m_wip_logfile = false;
      }
   }
   
   /**
    * Unregisters this client object and removes it from the list
    *
    */
   public void
   unRegisterClient() {
      unRegisterClient(this);
   }
   
   /**
    * Set the callback object to be used with wipMessage() methods. wipMessage
    * by default is interactive so the default is send output to System.out
    *
    * @param   wip_callback  the callback object; null is ignored
    *
    */
   public void
   setWipCallback (VdkWipCallback wip_callback) {
      if (wip_callback != null) {
         m_wip_callback = wip_callback;
      }
   }

   /**
    * Set the name of the application
    *   
    * @param   name    Application name
    *
    */   
    public void
    setName(String name) 
    {
       m_name = name;
    }
    
   /**
    * Get the name set for the application
    *   
    * @return String   Name set by application
    */   
    public String
    getName() 
    {
       return m_name;
    }
    
   /**
    * Retrieve the name of current application.
    *
    * @return   String - Application name
    *
    */
   public static synchronized String
   getCurrentName() {
      // An empty list gives "" rather than null.
      if (m_clients.isEmpty()) {
         return("");
      } else {
         return ((VdkUtil)m_clients.lastElement()).getName();
      }
   }

   /**
    * Retrieve the version of current application
    *
    * @return   String - version of current application
    *
    */
   public static synchronized String
   getCurrentVersion() {
      if (m_clients.isEmpty()) {
         return("");
      } else {
         return ((VdkUtil)m_clients.lastElement()).getVersion();
      }
   }

   /**
    * Retrieve the version description of current application
    *
    * @return   String - version description of current application
    *
    */
   public static synchronized String
   getCurrentVersionDesc() {
      if (m_clients.isEmpty()) {
         return("");
      } else {
         return ((VdkUtil)m_clients.lastElement()).getVersionDesc();
      }
   }
   
   /**
    * Set the version of the application.
    *
    * @param   version    String containing the version of the application
    *
    */
   public void
   setVersion(String version) {
      m_version = version;
   }
   
   /**
    * Get the version string for the application
    *
    * @return String string containing the application version
    *
    */
   public String
   getVersion() {
      return m_version;
   }
   
   /**
    * Set the version description of the application
    *
    * @param   version_desc    String containing the version description of the application
    *
    */
   public void
   setVersionDesc(String version_desc) {
      m_version_desc = version_desc;
   }
   
   /**
    * Get the version description of the application
    *
    * @return String string containing the application version description
    *
    */
   public String
   getVersionDesc() {
      return m_version_desc;
   }

   /**
    * Utility is used to format a fully qualified path to a
    * file. It is normally used as a detailed error message.
    *
    */
   public static String
   formatPath(String message_id, String s1) {
      // Empty parts are skipped by the five-argument form, so passing "" adds nothing to the path.
      return formatPath(message_id, s1, "", "", "");
   }
   
   /**
    * Utility is used to format a fully qualified path to a
    * file. It is normally used as a detailed error message.
    *
    */
   public static String
   formatPath(String message_id, String s1, String s2) {
      return formatPath(message_id, s1, s2, "", "");
   }
   
   /**
    * Utility is used to format a fully qualified path to a
    * file. It is normally used as a detailed error message.
    *
    */
   public static String
   formatPath(String message_id, String s1, String s2, 
               String s3) 
   {
      return formatPath(message_id, s1, s2, s3, "");
   }
   
   /**
    * Utility is used to format a fully qualified path to a
    * file. It is normally used as a detailed error message.
    *
    */
   public static String
   formatPath(String message_id, String s1, String s2, 
              String s3, String s4) 
   {
      // The message text is lowercased and followed by the non-empty parts, joined with '.' and
      // quoted. For example, message "Table" with "U" and "EMP" gives "table 'U.EMP'". If every
      // part is empty the result is "table ''". A null part throws NullPointerException.
      int count = 0;
      String str = new String(VdkMessage.loadMessage(message_id));
      StringBuffer sb = new StringBuffer();
      str = str.toLowerCase();
      sb.append(str + " '");
      
      if (s1.length() > 0) {
         sb.append(s1);
         count++;
      }
      if (s2.length() > 0) {
         // The post-increment adds a dot only when an earlier part was already appended.
         if (count++ > 0)
            sb.append(".");
         sb.append(s2);
      }
      if (s3.length() > 0) {
         if (count++ > 0)
            sb.append(".");
         sb.append(s3);
      }
      if (s4.length() > 0) {
         if (count++ > 0)
            sb.append(".");
         sb.append(s4);
      }
      sb.append("'");
      
      return sb.toString();
   }

   /**
    * Utility is used to compare version strings. The string "10.10.1.5" is
    * greater than "9.10.1.5". The utility knows about version strings and
    * does comparisons accordingly.
    *
    * @param   vers1  first version to compare
    * @param   vers2  second version to compare
    * @return  int    vers1 < vers2 return < 0, vers1 == vers2 return = 0, vers1 > vers2 return > 0
    */   
    public static int
    compareVersion(String vers1, String vers2)
    {
       final int MAX_VERSION_LEVELS = 10;
       final char VERSION_SEPARATOR = '.';
       
       StringBuffer sb = new StringBuffer();
       String str = null;
       char chr;
       int pos;
       int len;
       int result = 0;
       
       int v1[] = new int[MAX_VERSION_LEVELS];
       int v2[] = new int[MAX_VERSION_LEVELS];
       
       for (int count = 0; count < MAX_VERSION_LEVELS; count++) {
          v1[count] = 0;
          v2[count] = 0;     
       }
       
       pos = 0;
       str = vers1.trim();
       len = str.length();
       char[] chars = str.toCharArray();
       for (int count = 0; count < MAX_VERSION_LEVELS; count++) {
          sb.setLength(0);
          while (pos != len) {
             chr = chars[pos++];
             if (chr == VERSION_SEPARATOR)
                break;
             sb.append(chr);
          }
          // An empty field stops parsing, so "1..2" reads as 1 and "" reads as all zeros.
          if (sb.length() == 0)
             break;
          v1[count] = Integer.parseInt(sb.toString());
       }

       pos = 0;
       str = vers2.trim();
       len = str.length();
       char[] chars2 = str.toCharArray();
       for (int count = 0; count < MAX_VERSION_LEVELS; count++) {
          sb.setLength(0);
          while (pos != len) {
             chr = chars2[pos++];
             if (chr == VERSION_SEPARATOR)
                break;
             sb.append(chr);
          }
          if (sb.length() == 0)
             break;
          v2[count] = Integer.parseInt(sb.toString());
       }

       // The first level that differs decides the result.
       for (int count = 0; count < MAX_VERSION_LEVELS; count++) {
          if (v1[count] < v2[count]) {
             result = -1;
             break;
          } else if (v1[count] > v2[count]) {
             result = 1;
             break;
          }
       }
       return result;
   }
   
   /**
    * Build up a connect string given the constituent parts
    *
    */
   public static String
   buildConnectString(String connect, String password, String service) {
      // "/password" is appended only when connect has no '/', and "@service" only when it has no
      // '@'. For example, ("u","p","db") gives "u/p@db", and ("u/x","p","") gives "u/x" unchanged.
      StringBuffer conn = new StringBuffer(connect);
      
      if (password.length() > 0) {
         if (conn.toString().indexOf('/') == -1) {
            conn.append("/");
            conn.append(password);
         }
      }
      
      if (service.length() > 0) {
         if (conn.toString().indexOf('@') == -1) {
            conn.append("@");
            conn.append(service);
         }
      }
      
      return conn.toString();
   }
   
   /**
    * Parse out the constituent parts of a connect string into its parts
    *
    */
   public static String[]
   parseConnectString(String connect) {
      // Returns {user, password, service}, never null, with missing parts as "". For example,
      // "u/p@db" gives {"u","p","db"} and "u@db" gives {"u","","db"}. Each separator switches the
      // slot that the following text fills.
      String[] str = new String[3];
      char chr;
      StringBuffer sb = new StringBuffer();
      char[] chars = connect.toCharArray();
      int len = connect.length();
      int str_num = 0;
      str[2] = "";
      str[1] = "";
      str[0] = "";
      
      for (int pos = 0; pos < len; pos++) {
         chr = chars[pos];
         if (chr == '/') {
            str[str_num] = new String(sb.toString());
            sb.setLength(0);
            str_num = 1;
         } else if (chr == '@') {
            str[str_num] = new String(sb.toString());
            sb.setLength(0);
            str_num = 2;
         } else {
            sb.append(chr);
         }
      }
      str[str_num] = new String(sb.toString());
      
      return str;
   }
   
   /*************************************************************************
    * Class Variables and Methods For Printing To The (WIP) Output Archive *
    *************************************************************************/
   public static void
   wipMessage(String msg_id) {
      VdkMessage vdk = new VdkMessage(msg_id);
      // With the header off, only the message text is printed.
      vdk.setHeader(false);
      wipPrint(vdk.getMessage());
   }

   public static void
   wipMessage(String msg_id, Object obj) {
      VdkMessage vdk = new VdkMessage(msg_id);
      vdk.addArg(obj);
      vdk.setHeader(false);
      wipPrint(vdk.getMessage());
   }
      
   public static void
   wipMessage(String msg_id, Object obj1, Object obj2) {
      VdkMessage vdk = new VdkMessage(msg_id);
      vdk.addArg(obj1);
      vdk.addArg(obj2);
      vdk.setHeader(false);
      wipPrint(vdk.getMessage());
   }

   public static void
   wipMessage(String msg_id, Object obj1, Object obj2, Object obj3) {
      VdkMessage vdk = new VdkMessage(msg_id);
      vdk.addArg(obj1);
      vdk.addArg(obj2);
      vdk.addArg(obj3);
      vdk.setHeader(false);
      wipPrint(vdk.getMessage());
   }

   private static void
   wipPrint(String str) {
      // With no registered VdkUtil there is no current client, so the message is skipped.
      VdkUtil client = getCurrentClient();
      
      if (client != null) {
         if (client.m_wip_interactive) {
            client.m_wip_callback.print(str);
         }
         
         if (client.m_wip_logtable) {
            // not implemented
         }
         
         if (client.m_wip_logfile) {
            // Type 0 with a trailing newline, so each wip message is one log line.
            printToLog(0, str, true);
         }
      }
   }

   private static synchronized VdkUtil
   getCurrentClient() {
      return m_clients.isEmpty() ? null : (VdkUtil)m_clients.lastElement();
   }

   private static synchronized void
   printToLog(int type, String text, boolean add_newline) {
      // The log writer is opened lazily on the first logged line and then reused for this client.
      VdkUtil client = getCurrentClient();
      
      if (client != null) {
         if (client.m_wip_logfile) {
            if (client.m_wip_writer == null) {
               VdkReportWriter writer = new VdkReportWriter();
               String working_dir = VdkProperties.getString("vdk.working_directory", "c:\\");
               String filespec = VdkFileManager.buildSpec(client.m_wip_logfilespec, working_dir);
               writer.setColumns(80);
               writer.setNoPageBreak(true);
               writer.setFilename(filespec);
               writer.setHtml(VdkProperties.getBoolean("vdk.wip_logfilehtml", false));
               writer.setHtmlTextMode(VdkProperties.getBoolean("vdk.wip_logfilehtmltext", false));
               try {
                  writer.standardHeader(VdkMessage.loadMessage("VDK-1100"),"","","","","","","","", "-");
                  writer.open();
                  writer.blankLine();
               } catch (VdkException e) {
                  // File logging is switched off before the failure is reported. The report goes
                  // through wipPrint(), which would otherwise call back into printToLog() and
                  // retry the open.
                  client.m_wip_writer = null;
                  client.m_wip_logfile = false;
                  VdkMessage msg = new VdkMessage("VDK-0031");
                  msg.addArg(filespec);   
                  wipPrint(msg.getMessage());
                  return;
               }
               // The writer is stored only after header and open succeed.
               client.m_wip_writer = writer;
            }
            try {
               // Write failures are ignored, so logging problems never interrupt the caller.
               client.m_wip_writer.write(type, text, add_newline);
            } catch (VdkException e) {
            }
         }
      }
   }

   VdkWipCallback	m_wip_callback;		// used when interactive
   boolean				m_wip_logfile;			// output to archive
   boolean				m_wip_interactive;	// interactive output
   boolean				m_wip_logtable;  		// print to the log table
   String				m_wip_logfilespec;	// log file
   VdkReportWriter	m_wip_writer;			// used by wipPrint() for logging
   
   
   
   static Vector	m_clients = new Vector();
   String			m_version;
   String			m_name;
   String			m_version_desc;
}
