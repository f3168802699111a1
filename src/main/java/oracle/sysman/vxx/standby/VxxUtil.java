package oracle.sysman.vxx.standby;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetNotExistException;
import oracle.sysman.emSDK.client.omsClient.TargetRemovalException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.standby.StandbyConnectDialog;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.StandbyTreeNode;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.CreateInitFile;
import oracle.sysman.vtt.standby.DGProgressDialog;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VxxUtil
 {
   public static MessageBundle stbyMsgBundle	= new MessageBundle("Standby");
   public static MessageBundle stbyVtoMsgBundle	= new MessageBundle("StandbyVto");
   public static MessageBundle stbyVboMsgBundle	= new MessageBundle("StandbyVbo");


/**
 * Flag to signify that we currently have a displayed Alert
 */
   public static boolean boxUp	= false;


/**
 * Reference to the standby tree
 */
    private static StandbyTree stbyTree;


/**
 * Set the standby tree member variable
 */
    public static void setTree(StandbyTree tree)
    {
        stbyTree	= tree;
    }

   
/**
 * Static <code>GridBagConstraints</code> object which will be reused when
 * setting GridBag constraints
 */
   private static GridBagConstraints s_constraint 
      = new GridBagConstraints();


/**
 * Bitmask for waiting for Data Guard to appear/disappear
 */
   public static final int WAIT_FOR_DATAGUARD_MASK	= 3353; // xd19

/**
 * Bit Flag for waiting for Data Guard to appear
 */
   public static final int WAIT_FOR_DATAGUARD_BIT	= 1;  // x1

   /**
    * Shared instance, limited to three fraction digits in the default locale.
    */
   private static final NumberFormat m_sizeFormatter = NumberFormat.getNumberInstance();

   // Display fractional part to this many places when reporting size
   private static final int SIZE_PRECISION = 3;  

   // Divide KB by this amount to get MB
   private static final double MB_TO_KB_FACTOR = 1024.0;

   static {
      m_sizeFormatter.setMaximumFractionDigits(SIZE_PRECISION);
   }

   public static NumberFormat getSizeFormatter() { return m_sizeFormatter; }


/**
  * Sets the frame used as the parent of alert boxes when no component is
  * given or the given component has no ancestral frame or dialog. Without
  * it, a temporary frame is created for each alert.
  */
   public static void setExceptionFrame(Frame f) { TempParent.setFallbackWindow(f); }

   /**
    * Chooses the owner window for an alert: the nearest Dialog or Frame above the component, else
    * the shared fallback frame, else a new Frame. Only a Frame made here is disposed afterward, so
    * the shared frame and real ancestors stay open.
    */
   private static class TempParent
   {
      private Window m_parentWindow;
      private boolean m_createdWindow = false;
      private static Frame s_fallbackFrame;

      private TempParent(Component c)
      {
         Window window = findParent(c);
         if(window == null) {
            window = s_fallbackFrame;
            if(window == null) {
               window = new Frame();
               m_createdWindow = true;
            }
         }
         m_parentWindow = window;
      }

      static TempParent getTempParent(Component c)
      {
         return new TempParent(c);
      }

      public static void setFallbackWindow(Frame sharedFrame)
      {
         s_fallbackFrame = sharedFrame;
      }

      /**
       * Stops only at a Dialog or Frame, so isFrame() false always means the window is a Dialog.
       */
      private static Window findParent(Component c)
      {
         // walk up the component hierarchy to the first dialog or frame
         while(c != null) {
            if(c instanceof Dialog || c instanceof Frame)
               return (Window)c;
            c = c.getParent();
         }
         return null;
      }

      boolean isFrame() { return m_parentWindow instanceof Frame; }

      Dialog getDialog() { return (Dialog)m_parentWindow; }

      Frame getFrame() {return (Frame)m_parentWindow; }

      void dispose()
      {
         if(m_createdWindow)
            m_parentWindow.dispose();
      }
   }

/**
 * Return the stack trace for the specified Throwable object.  Useful for
 * getting the stack trace from exceptions that have been caught.
 * @param t The Throwable whose stack traces is to be retrieved
 * @return The stack trace
 */
   public static String getStackTrace(Throwable t)
   {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      t.printStackTrace(pw);
      return sw.toString();

   }

/**
 * @param t The exception to be displayed
 * Display an exception box
 */
   public static void displayExceptionBox(Component parent, Throwable t)
   {
      displayExceptionBox(parent, t, true);
   }


/**
 * @param t The exception to be displayed
 * Display an exception box
 */
   public static void displayExceptionBox(Component parent, Throwable t, boolean escape)
   {

      String msg = "";
      boolean disconnect = false;

      if(t instanceof ExceptionInInitializerError)
         t = ((ExceptionInInitializerError)t).getException();

      Exception e;

      if(t instanceof Exception) {
         e = (Exception)t;

         // important for runtime exceptions
	 if(t instanceof RuntimeException && (!(t instanceof VxxRuntimeException)))
	    t.printStackTrace();

	 if(e instanceof VboDataSourceUpdateException) {
	    VxxtTRACE.out( "\tmsg = " + msg );
	    msg = ((VboDataSourceUpdateException)e).reason;
	    VxxtTRACE.out( "\tmsg = " + msg  );
	 } else if(e instanceof VboInitFailureException) {
	    VxxtTRACE.out( "\tmsg = " + msg );
	    msg = ((VboInitFailureException)e).reason;
	    VxxtTRACE.out( "\tmsg = " + msg  );
	 } else if(e instanceof VxxStandbyException) {
	    VxxtTRACE.out( "\tmsg = " + msg );
	    msg = ((VxxStandbyException)e).getMessage();
	    VxxtTRACE.out( "\tmsg = " + msg  );
	 } else if(e instanceof VtoCreationFailureException) {
	    VxxtTRACE.out( "\tmsg = " + msg );
	    // These two failure types show one shared translated message and not their own text.
	    msg = stbyMsgBundle.getMessage("13442", false);
	 } else if(e instanceof VboInsufficientInitException) {
	    VxxtTRACE.out( "\tmsg = " + msg );
	    msg = stbyMsgBundle.getMessage("13442", false);
	 }

	 
	 if (msg == null) {
	    VxxtTRACE.out ("displayExceptionBox(): **** Null Message Returned **** ");
	    msg = e.toString();
	 }

	 // Only the pair of texts together triggers the dedicated Data Guard access dialog. It returns
	 // before the boxUp guard and shows no alert. The parent must be a BufferedFrame or null, or
	 // the cast throws.
	 if((msg.indexOf("SYS.DBMS_DRS") != -1) &&
	    (msg.indexOf("ORA-06550") != -1)) {
	    StandbyConnectDialog.reportDataGuardAccessError(
	       (BufferedFrame)parent);
             return;
	 }

	 // Keeps the text from the first "ORA-" onward. A later "STANDBY-" then cuts it again to the
	 // text two characters past the following colon. For example, "Failed: STANDBY-1234: Site
	 // down" becomes "Site down". With no colon, the text from "STANDBY-" onward is kept.
	 int ora = msg.indexOf("ORA-");

	 if(ora != -1) { // there's an ora standard error in this text
	    VxxtTRACE.out( "Found ORA error: extracting text from " + msg );
	    msg = msg.substring(ora, msg.length());
	 }

	 int standby = msg.indexOf("STANDBY-");

	 if(standby != -1) {
	    VxxtTRACE.out("Found STANDBY error: extracting text from " + msg );
	    int colon = msg.indexOf(":", standby);
	    int start = colon == -1 ? standby : colon + 2;
	    msg = msg.substring(start, msg.length());
	 }


         // The checks run in sequence on the current msg. Once msg is replaced by translated text,
         // later checks test that text and not the raw error. Each connection-loss code sets
         // disconnect so the config is dropped after the alert closes.
         if (escape) {

            if ( (msg.indexOf("ORA-03113") != -1)
                || (msg.indexOf("ORA-01034") != -1)
                || (msg.indexOf("ORA-03114") != -1)) {

               msg = stbyMsgBundle.getMessage("3987", false); // translated version of msg
               disconnect = true;

            }
            
            if ( (msg.indexOf("ORA-16544") != -1)
                || (msg.indexOf("ORA-16525") != -1)) {
            
               msg = stbyMsgBundle.getMessage("3989", false); // translated version of msg
               disconnect = true;
            
            }
            
            if (msg.indexOf("ORA-16541") != -1) {
            
               msg = stbyMsgBundle.getMessage("4026", false); // translated version of msg
               disconnect = true;
            
            }
            
            if (msg.indexOf("ORA-16789") != -1) {
               msg = stbyMsgBundle.getMessage("13436", false);
            }

            if ( (msg.indexOf("ORA-16569") != -1) || (msg.indexOf("STANDBYVBO-0203") != -1) || (msg.indexOf("ORA-16532") != -1)) {
               disconnect = true;
            }

         }

      } else {  // not an instance of exception
         
         t.printStackTrace();
         String detailed = t.getMessage();
         if(detailed == null)
            msg = t.toString(); // not much help
         else {
            msg = VxxMessage.getMessage("1400", new Object[] {t.toString(), detailed});
         }

         e = new Exception(msg);
      }

      TempParent tempParent = TempParent.getTempParent(parent);
      Alert a = null;
      // VxxRuntimeException shows only its message text, in a plain alert with no exception
      // details.
      if (t instanceof VxxRuntimeException) {
         msg = getThrowableMsgString(e);
         if(tempParent.isFrame())
            a = new AppAlert(tempParent.getFrame(), msg, 1, 1);
         else
            a = new AppAlert(tempParent.getDialog(), msg, 1, 1);
      } else {
         if(tempParent.isFrame()) {
            // An empty msg means no text was pulled out, so the alert is built from the exception
            // alone.
            if(msg.equals(""))
               a = new StandbyExceptionAlert(tempParent.getFrame(), e, true);
            else
               a = new StandbyExceptionAlert(tempParent.getFrame(),
                   e, msg, 1, 1);
         } else {
            if(msg.equals(""))
               a = new StandbyExceptionAlert(tempParent.getDialog(), e, true);
            else
               a = new StandbyExceptionAlert(tempParent.getDialog(),
                   e, msg, 1, 1);
         }
      }

      // Only one alert is shown at a time. A request made while one is up is traced and dropped,
      // not queued.
      if(boxUp) {
          VxxtTRACE.out( "displayExceptionBox(): *** Already handled exception ***: " + msg );
          a.dispose();
          tempParent.dispose();
          return;
      }

      boxUp	= true;

      a.runAlert();
      a.dispose();
      tempParent.dispose();

      // && short-circuits, so the empty config is tried only when disconnecting the selected one
      // fails. The tree node is forced to disconnect only when both fail and the caller is the
      // tree's expand thread.
      if(disconnect && !stbyTree.disconnectSelectedConfig() && !stbyTree.disconnectEmptyConfig()) {
        if (Thread.currentThread().getName().equals(
         "StandbyTreeNode-Expand-Thread") )
          StandbyTreeNode.forceDisconnect = true;
      }

      boxUp	= false;
   }


/**
 * @param t The exception to be displayed
 * Display an exception box
 */
   public static void displayExceptionBox(Throwable t)
   {
      // Off the event thread this only queues the alert and returns at once, without waiting for
      // the user.
      if(SwingUtilities.isEventDispatchThread()) {
	 displayExceptionBox((Component)null, t);
      } else {
	 displayExceptionBoxLater(t);
      }
   }

/**
 * @param t The exception to be displayed
 * Display an exception box later in an AWT event thread
 */
   public static void displayExceptionBoxLater(final Throwable t)
   {
      SwingUtilities.invokeLater(
	 new Runnable() {
	    public void run() { displayExceptionBox((Component)null, t); }
	 });
   }

/**
 * Generate an error message
 */
   public static void reportError(Throwable t)
   {
      reportError(t, true);
   }

/**
 * Generate an error message
 */
   public static void reportError(Throwable t, boolean escape)
   {
      reportError(getThrowableMsgString(t), escape);
   }

/**
 * Generate an error message
 */
   public static void reportError(String msg)
   {
      reportError(msg, true);
   }

/**
 * Generate an error message
 */
   public static void reportError(String msg, boolean escape)
   {
      if(SwingUtilities.isEventDispatchThread()) {
	 reportError(null, msg, 1, escape);
      } else {
	 reportErrorLater(msg, 1, escape);
      }
   }

/**
 * Generate an error message
 */
   public static void reportError(String msg, int what)
   {
      if(SwingUtilities.isEventDispatchThread()) {
	 reportError(null, msg, what);
      } else {
	 reportErrorLater(msg, what);
      }
   }

/**
 * Generate an error message later in the EventDispatch Thread
 */
   public static void reportErrorLater(String msg, int what)
   {
      reportErrorLater(msg, what, true);
   }

/**
 * Generate an error message later in the EventDispatch Thread
 */
   public static void reportErrorLater(final String msg, final int what, final boolean escape)
   {
      SwingUtilities.invokeLater(
	 new Runnable() {
	    public void run() { reportError(null, msg, what, escape); }
	 });
   }

/**
 * Generate an error message
 */
   public static void reportError(Component c, String msg, int what)
   {
      reportError(c, msg, what, true);
   }

/**
 * Generate an error message
 */
   public static void reportError(Component c, String msg, int what, boolean escape)
   {

      boolean disconnect = false;

      // Checked before the alert is built, so a dropped request creates no window.
      if(boxUp) {
          VxxtTRACE.out( "reportError: *** Already handled exception ***: " + msg );
          return;
      }

      TempParent tempParent = TempParent.getTempParent(c);
      AppAlert a = null;

      // Same substitutions and disconnect rules as displayExceptionBox, applied to the raw text.
      if (escape) {

         if ( (msg.indexOf("ORA-03113") != -1)
             || (msg.indexOf("ORA-01034") != -1)
             || (msg.indexOf("ORA-03114") != -1)) {

            msg = stbyMsgBundle.getMessage("3987", false); // translated version of msg
            disconnect = true;

         }
         if ( (msg.indexOf("ORA-16544") != -1) || (msg.indexOf("ORA-16525") != -1)) {
            msg = stbyMsgBundle.getMessage("3989", false); // translated version of msg
            disconnect = true;
         }
         if (msg.indexOf("ORA-16541") != -1) {
            msg = stbyMsgBundle.getMessage("4026", false); // translated version of msg
            disconnect = true;
         }
         if (msg.indexOf("ORA-16789") != -1) {
            msg = stbyMsgBundle.getMessage("13436", false);
         }
         
         if ( (msg.indexOf("ORA-16569") != -1) || (msg.indexOf("STANDBYVBO-0203") != -1) || (msg.indexOf("ORA-16532") != -1)) {
               disconnect = true;
         }
      }

      if(tempParent.isFrame())
         a = new AppAlert(tempParent.getFrame(), msg, what, 1);
      else
         a = new AppAlert(tempParent.getDialog(), msg, what, 1);

      boxUp = true;

      String helpPreamble   = stbyMsgBundle.getMessage("13040");
      String noDBHelpPreamble = stbyMsgBundle.getMessage("13484");
      String helpTopic      = null;
      String helpPreambleID = null;
      int helpID = 0;

      // A message that contains either help preamble replaces the plain alert with a
      // StandbyExceptionAlert. The first preamble's help text comes from a file under ORACLE_HOME
      // and may be null, in which case the plain alert stays.
      if (msg.indexOf(helpPreamble) != -1) {

         helpTopic   = getTextFromFile();
         helpPreambleID   = helpPreamble;
         helpID = 0;
      } else if (msg.indexOf(noDBHelpPreamble) != -1) {

         helpTopic   = stbyMsgBundle.getMessage("13485");
         helpPreambleID   = noDBHelpPreamble;
         helpID = 1;
      }

      if (helpTopic != null) {
         VxxStandbyException stbyException = new VxxStandbyException(0, helpPreambleID, new String[] {helpTopic});

         if(tempParent.isFrame())
            a = new StandbyExceptionAlert(tempParent.getFrame(),
               stbyException, helpPreambleID, helpID, 1);
         else
            a = new StandbyExceptionAlert(tempParent.getDialog(),
               stbyException, helpPreambleID, helpID, 1);         
      }

      a.runAlert();
      a.dispose();
      tempParent.dispose();

      // Unlike displayExceptionBox, this never sets the tree node's forced disconnect.
      if(disconnect && !stbyTree.disconnectSelectedConfig())
         stbyTree.disconnectEmptyConfig();


      boxUp = false;
   }



/**
 * Add a component to a container panel with layout GridBagLayout
 */
   public static void addComponent(Container c, Component comp, int anchor,
              int fill, int gridHeight, int gridWidth, int gridX, int gridY,
              Insets insets, int padX, int padY, double weightX, double weightY)
   {

      // The container must already use GridBagLayout, or this cast throws.
      GridBagLayout gb = (GridBagLayout)(c.getLayout());
      s_constraint.anchor = anchor;
      s_constraint.fill = fill;
      s_constraint.gridheight = gridHeight;
      s_constraint.gridwidth = gridWidth;
      s_constraint.gridx = gridX;
      s_constraint.gridy = gridY;
      s_constraint.insets = insets;
      s_constraint.ipadx = padX;
      s_constraint.ipady = padY;
      s_constraint.weightx = weightX;
      s_constraint.weighty = weightY;
      gb.setConstraints(comp, s_constraint);
      c.add(comp);

   }

/**
 * Generate a String containing the Throwable name and message string
 */
   public static String getThrowableMsgString(Throwable t)
   {

      // Falls back to toString(), which gives at least the class name when there is no message.
      String msg = t.getMessage();

      if (msg == null) msg = t.toString();

      return msg;

   }


/**
 * Generate an exception box containing an AppAlert object. Returns
 * true if the user clicks the OK button false otherwise
 */
   public static boolean displayQuestionDialog(String question)
   {
      return displayQuestionDialog(null, question);
   }

   
/**
 * Generate an exception box containing an AppAlert object. Returns
 * true if the user clicks the OK button false otherwise
 * @param parent The parent component (used for location of the dialog box)
 * @param question The question string to be displayed
 */
   public static boolean displayQuestionDialog(Component parent,
                                               String question)
   {

      boolean value = false;
      TempParent tempParent = TempParent.getTempParent(parent);
      AppAlert a = null;
      
      if(tempParent.isFrame())
         a = new AppAlert(tempParent.getFrame(),
                          question,
                          1,
                          3);
      else
         a = new AppAlert(tempParent.getDialog(),
                          question,
                          1,
                          3);

      // Only a result of 1 counts as yes. Closing the alert any other way gives false.
      int result = a.runAlert ();
      if (result == 1)
         value = true;

      a.dispose ();
      tempParent.dispose();

      return value;

   }



/**
 * Generate an exception box containing an AppAlert object. Returns
 * true if the user clicks the OK button false otherwise. Defaults to NO
 * @param parent The parent component (used for location of the dialog box)
 * @param question The question string to be displayed
 */
   public static boolean displayQuestionDialogDefaultNo(Component parent,
                                               String question)
   {

      boolean value = false;
      TempParent tempParent = TempParent.getTempParent(parent);
      AppAlert a = null;
      
      if(tempParent.isFrame())
         a = new AppAlert(tempParent.getFrame(),
                          question,
                          1,
                          3);
      else
         a = new AppAlert(tempParent.getDialog(),
                          question,
                          1,
                          3);

      // Makes the second button the default, so pressing Enter answers no.
      a.setDefaultButton(2);
      int result = a.runAlert ();
      if (result == 1)
         value = true;

      a.dispose ();
      tempParent.dispose();

      return value;

   }

/**
 * Generate a String array containing the Throwable name and message string
 */
   public static Object[] getThrowableMsg(Throwable t)
   {

      Object[] arg = new Object[1];

      arg[0] = getThrowableMsgString(t);

      return arg;

   }

/**
 * Synchronouly executes the run() method on the AWT Event Dispatch
 * Thread.  This method should be used for Runnables that create 
 * GUI objects as well as code that may be sensitive to threads.
 * @see javax.swing.SwingUtilities#invokeAndWait(Runnable)
 * @throws InvocationTargetException if the passed in Runnable throws
 * an exception, these are wrapped in an InvocationTargetException
 * @throws InterruptedException 
 */
   public static 
   void serializeOntoEventDispatchThread(Runnable r) 
      throws InvocationTargetException, InterruptedException
   {
      // invokeAndWait cannot be called from the event thread itself, so the Runnable runs inline
      // here. Any Throwable is wrapped the same way invokeAndWait wraps it, so callers handle one
      // exception type on either thread.
      if(SwingUtilities.isEventDispatchThread()) {
	 try {
	    r.run();
	 }
	 catch(Throwable t) {
	    throw new InvocationTargetException(t);
	 }
      } else {
	 SwingUtilities.invokeAndWait(r);
      }
   }

   /**
    * For example, 1536 KB gives "1.5" and 1000 KB gives 0.9765625, shown as "0.977". 2048000 KB
    * gives "2,000" with grouping in an English locale.
    */
   public static String KBToMBString(double kilobytes) {
      return m_sizeFormatter.format(kilobytes/MB_TO_KB_FACTOR);
   }
   
   public static String FormatString(String windowsVersionName)
   {
   	String finalVersionName;
   	String firstLetterCapital;
   	String theRest;
   	String nextRun;
   	if ((windowsVersionName == null) || (windowsVersionName.equals("")))
   		return "";
   	// The first char is upper-cased and the rest lower-cased. For example, "WINDOWS NT" becomes
   	// "Windows nt".
   	firstLetterCapital = String.valueOf(Character.toUpperCase(windowsVersionName.charAt(0)));
   	
   	nextRun = (windowsVersionName.toLowerCase());
   	theRest = nextRun.substring(1);
   	finalVersionName = firstLetterCapital.concat(theRest);
   	return (finalVersionName);
   }
   
   public static String generateTimeInHrMinSecFormat(String inputTime)
   {
   	final String padChar = "0";
   	float input = (Float.valueOf(inputTime)).floatValue();
   	long tempValue = (new Float(input)).longValue();
   	// The fraction is dropped before splitting. For example, "3725.9" gives 3725 s, so 5 s and 62
   	// min, then 1 h and 2 min, shown as "01:02:05". "45" gives "00:00:45". Hours are not capped,
   	// so 100 h shows as three digits.
   	long seconds = tempValue % 60;
   	String stringSec = Long.toString(seconds);
   	tempValue = tempValue / 60;
   	long minutes = tempValue;
   	long hours;
   	String stringMin, stringHrs;

	   stringMin = "00";
	   stringHrs = "00";
	   if (tempValue > 0)
	   {
	   	minutes = tempValue % 60;
	   	tempValue = tempValue / 60;
	   	hours = tempValue;
   		stringHrs = Long.toString(hours);
   		if (hours < 10)
   			stringHrs = padChar + stringHrs;
   		stringMin = Long.toString(minutes);
   		if (minutes < 10)
   			stringMin = padChar + stringMin;	
	   }
	   if (seconds < 10)
		   stringSec = padChar + stringSec;
	   
	   return (stringHrs + ":" + stringMin + ":" + stringSec);
   }
   
   public static boolean isInstanceStartedWithSPFile(VdbIDLSession session)
      throws VdbLostConnectionException, VdbSQLException
   {
      return isInstanceStartedWithSPFile(session.getSPFileInfo());
   }
   
   public static boolean isInstanceStartedWithSPFile(VdbSPFileInfo spFileInfo)
   {
      boolean isStartedWithSPFile = false;
      
      VxxtTRACE.out("VxxUtil::isInstanceStartedWithSPFile: isSupported=" + spFileInfo.isSupported +
         " isDefault=" + spFileInfo.isDefault + " location=" + spFileInfo.location);
      
      // True when the instance uses the default spfile or names one at a non-empty location.
      // isSupported is only traced.
      if ((spFileInfo.isDefault) ||
         (! spFileInfo.isDefault && spFileInfo.location.length() > 0))
         isStartedWithSPFile = true;
      
      return isStartedWithSPFile;
   }
   
   public static String generateLockNameSpace (String lockSpace)   
   {
      // The random prefix is 0 to 98, and the result is cut to 8 characters. For example, 42 and
      // "STANDBYX" give "42_STAND".
      int randomInt = (int)(Math.random() * 99);

   
      String randomString = Integer.toString (randomInt);
   
      lockSpace = randomString + "_" + lockSpace;
      
      if (lockSpace.length() > 8)
         lockSpace = lockSpace.substring (0,8);
      
      return lockSpace;
   }

/**
 * Retrieve the init file given the vdbIDLSession and the type of init file desired
 */
   public static String retrieveInit(VdbIDLSession session, boolean spfileUsed)
           throws VxxStandbyException
   {
      CreateInitFile initFile = null;
      String buffer = null;
      try {
         initFile = new CreateInitFile(session, spfileUsed);

         // The constructor never returns null, so null comes back only when the parameter buffer
         // is null.
         if(initFile == null)
         {
            VxxtTRACE.out ("VxxUtil::retrieveInit: initFile is null");
            return buffer;
         }

         initFile.getParamList ();
         buffer = initFile.getParamBuffer ();
         
         if(buffer != null)
             return buffer;
         else {
            VxxtTRACE.out ("VxxUtil::retrieveInit: initBuffer is null");
            return buffer;
         }
         
      } catch (VdbLostConnectionException vdb) {
         throw new VxxStandbyException(vdb.reason);
      } catch (VdbSQLException vsql) {
         throw new VxxStandbyException(vsql.reason);
      } 
   }

   /**
    * Wait for Data Guard to become ready
    * @param session The connection to be used for the
    * polling.
    */
   public static boolean waitForDR(VdbAutoCommitSession session)
   {
      return waitForDR(session.getTieObject(), null);
   }

   /**
    * Wait for Data Guard to become ready
    * @param session The connection to be used for the
    * polling.
    */
   public static boolean waitForDR(VdbIDLSession session)
   {
      return waitForDR(session.getCORBASession(), null);
   }

   /**
    * Wait for Data Guard to become ready
    * @param session The connection to be used for the
    * polling.
    * @param waitDialog The dialog associated with this wait operation which
    * allows the user to cancel.
    */
   public static boolean waitForDR(VdbIDLSession session, 
      DGProgressDialog waitDialog)
   {
      return waitForDR(session.getCORBASession(), waitDialog);
   }

   /**
    * Wait for Data Guard to become ready
    * @param session The connection to be used for the
    * polling.
    * @param waitDialog The dialog associated with this wait operation which
    * allows the user to cancel.
    */
   public static boolean waitForDR(VdbCORBASession session, 
      DGProgressDialog waitDialog)
   {
      int waited = 0;
      final int maxwait = 180; // timeout after 3 minutes
      String[][] results;
      String query = "SELECT FLAGS FROM X$RFMP";
      
      try {
         // Interrupts are swallowed here and in the loop, so an interrupted thread keeps polling
         // until ready, cancelled or timed out.
         Thread.sleep(1 * 1000);
      } catch(InterruptedException ie) { }
      try {
         // Makes at most 180 polls with about one second of sleep after each, plus the one-second
         // pause before the first poll. The real timeout is therefore a little over three minutes
         // plus the time the queries take.
         for(; waited < maxwait; ++waited) {
            results = session.executeQuery(query);
            VdbStringResultSet qresults =
               new VdbStringResultSet(results);
            // Zero rows or more than one row ends the wait with false and shows no alert. Callers
            // cannot tell this case apart from a timeout or a cancel.
            if(qresults.getNumRows() != 1)
               return false; // there should only be one row!
            String value = qresults.getItem(0, 0);
            if(value != null)
               value = value.trim();
            // A null or blank FLAGS value counts as not ready, and polling goes on.
            if((value != null) && (value.length() > 0)) {
               try {
                  int flag = Integer.valueOf(value).intValue();
                  // The masked bits must equal exactly the ready bit, so any other masked bit that
                  // is set means not ready yet. For example, flag 1 gives 1 & 3353 = 1 (ready),
                  // flag 3 gives 3 & 3353 = 1 (ready, because bit 1 is outside the mask), and flag
                  // 9 gives 9 & 3353 = 9 (keep waiting).
                  if((flag & WAIT_FOR_DATAGUARD_MASK) == WAIT_FOR_DATAGUARD_BIT) {
                     VxxtTRACE.out( "Waited " + waited + " seconds for Data Guard to start." );
                     return true;
                  }
               } catch (NumberFormatException nfe) {
                  VxxtTRACE.out( "VxxUtil:WaitForDataGuard: NumberFormatException" );
                  VxxUtil.reportError(nfe);
                  return false;
               }
            }
            // Cancel is checked only after each query, so the dialog's cancel takes effect up to
            // about a second plus one query later.
            if(waitDialog != null && waitDialog.isCancelled()) {
               VxxtTRACE.out(
               "Cancelled after waiting " + waited + " seconds for Data Guard to start." );
   	       return false;
            }
            try {
               Thread.sleep(1 * 1000);
            } catch(InterruptedException ie) { }
         }
         VxxtTRACE.out( "Timed out after " + waited + " seconds waiting for Data Guard to start." );
         return false;
      } catch (VdbLostConnectionException vdb) {
         VxxtTRACE.out( "VxxUtil:WaitForDataGuard: VdbLostConnectionException " + vdb.reason);
         VxxUtil.reportError(new VxxStandbyException(vdb.reason), false);
         return false;

      } catch (VdbSQLException vdbs) {
         VxxtTRACE.out( "VxxUtil:WaitForDataGuard: VdbSQLException " + vdbs.reason);
         VxxUtil.reportError(new VxxStandbyException(vdbs.reason), false);
         return false;
      }
   }
   
   // Return true if the two node names are the same node...
   public static boolean isSameNode(SiteInfo station, SiteInfo stTo)
   {
      String tNode1 = "";
      String tNode2 = "";
                       
      try {
         // The canonical names are compared as exact strings. An unknown host shows an alert and
         // counts as a different node.
         tNode1 = VxxHost.GetCanonicalHostNameEx(station.getHostName());
         tNode2 = VxxHost.GetCanonicalHostNameEx(stTo.getHostName());
      } catch (UnknownHostException e) {
         
         VxxUtil.displayExceptionBox(e);
         return false;
      }
      
      if (!tNode1.equals(tNode2))
         return false; 
      else
         return true;
      
   }

/**
 * Returns the PL/SQL ORA error message only
 */
   public static String showPLSQL(String msg)
   {

      // Keeps the span from the first '<' through the last '>'. For example, "x <ORA-1 msg> y"
      // gives "<ORA-1 msg>". If either bracket is missing, the whole text is returned.
      int start = msg.indexOf('<');
      if (start == -1) return msg;
      int end   = msg.lastIndexOf('>');
      if (end == -1) return msg;

      return msg.substring(start,end+1);

   }
   
   public static boolean isValidNumBytes(String input) {
      boolean valid = true;
      try {
         byte[] buff = input.getBytes("UTF8");
         VxxtTRACE.out("VxxUtil:isValidNumBytes len=" + buff.length);
         // names are limited to 30 bytes

         if ( buff.length > 30 )
          valid = false;
      } catch (UnsupportedEncodingException e) {
         // ignore for now
      }
      
      return (valid);
   }
   
   public static String validateName(String name) {
      String outputString = name;

   	// Drops one char at a time until the UTF-8 form is at most 30 bytes. For example, 31 ASCII
   	// letters become 30. An encoding failure counts as valid and stops the loop.
   	while (!isValidNumBytes(outputString)) {
   			outputString = outputString.substring(0, outputString.length() - 1);
   	}   	
      return outputString;
   }

   /**
    * execute queries on the VBO proxy
    */
   public static String[][] executeQuery(VdbIDLSession session, String sql)
    throws VxxStandbyException
   {
      // A null session and database errors both surface as VxxStandbyException, so callers catch
      // one type. Database errors carry the server's reason text.
      if(session == null)
         throw new VxxStandbyException(stbyMsgBundle.
         getMessage("13070", false));

      try {
         return session.executeQuery(sql);
      } catch (VdbLostConnectionException vlce) {
         throw new VxxStandbyException(vlce.reason);
      } catch (VdbSQLException vsql) {
         throw new VxxStandbyException(vsql.reason);
      } 

   }

   /**
    * Execute DDL's on the VBO proxy
    */
   public static void executeDDL(VdbIDLSession session, String sql)
    throws VxxStandbyException
   {
      if(session == null)
         throw new VxxStandbyException(stbyMsgBundle.
         getMessage("13070", false));

      try {
         session.executeDDL(sql);
      } catch (VdbLostConnectionException vlce) {
         throw new VxxStandbyException(vlce.reason);
      } catch (VdbSQLException vsql) {
         throw new VxxStandbyException(vsql.reason);
      } 
   }


   /**
    * Execute DMLs on the VBO proxy
    */
   public static void executeDML(VdbIDLSession session, String sql)
    throws VxxStandbyException
   {
      if(session == null)
         throw new VxxStandbyException(stbyMsgBundle.
         getMessage("13070", false));

      try {
         session.executeDML(sql);
      } catch (VdbLostConnectionException vlce) {
         throw new VxxStandbyException(vlce.reason);
      } catch (VdbSQLException vsql) {
         throw new VxxStandbyException(vsql.reason);
      } 
   }

   /**
    * Each backslash becomes two so CORBA keeps it as a literal. For example, C:\a\b becomes
    * C:\\a\\b.
    */
   public static String processNTPath(String path) {
      // convert path to CORBA friendly.  Since a single backslash is an escape
      // char in CORBA, we need to add another backslash
      String retPath = path;
      if (path.indexOf('\\') != -1) {
         retPath   = path.replace("\\", "\\\\");                         //"a\b" -> "a\\b"
      }

      return retPath;
   }

   /**
    * Return true if the current architecture is NT 
    * (V1 or V2)
    */
   public static boolean isArchNT(String arch)
   {
      boolean value;

      // The match is case-sensitive for these two spellings only, so "WINDOWS" is not treated as
      // NT.
      if(arch.indexOf("Windows") != -1  || arch.indexOf("windows") != -1)
         value = true;
      else
         value = false;

      return value;
   }


   /** 
    * Returns true if Log Mode is Version Two, i.e.  Operating System is 
    *  NOT Windows 
    */
   public static boolean isV2LogMode(String arch)
   {
      boolean retVal = false;
      // A null arch is not V2 mode.
      if( arch != null && !isArchNT(arch))
          retVal = true;
          
      return retVal;
         
   }
   
      /**
    * Return the destination id associated with the specified site
    */
   public static String getSiteDestID(SiteInfo site, VdbIDLSession session)
   {
      try {
         String[][] result = 
            executeQuery(session, 
            "SELECT destination,dest_id " +
            "from v$archive_dest");
         if (result.length == 0)
         {
            VxxtTRACE.out ("VxxUtil.getSiteDestID: No Destinations");
            return null;
         }
         
         VxxtTRACE.out ("\tres length = " + result.length);
         // Scans from the last row to the first, so the highest-index row that matches wins. Rows
         // with an empty destination are skipped.
         for(int numDest = result.length -1 ;
            numDest >= 0 ; numDest --)      
         {

            if (result[numDest][0] != null && !result[numDest][0].equals(""))
            {
               VxxtTRACE.out("\ti = " + numDest);
               //parse destination name to get instance, host (no portnum)
               String []tokenArr = StandbyTargetService.getInstanceInfo
                 (result[numDest][0]);
				
               if (tokenArr == null)
               {
                  // This is just a guess, we should instead grab the
                  //  full destination name (net service name).
                  VxxtTRACE.out ("VxxUtil::getSiteDestID - checking for net service name...");
                  // With no instance and host to parse, the destination text must equal the site's
                  // TNS address exactly.
                  if (site.getTNSAddr().equals(result[numDest][0]))
                  {
                     VxxtTRACE.out ("VxxUtil::getSiteDestID - matched net service name matched destination.");
                     return result[numDest][1];
                  }
                  VxxtTRACE.out("VxxUtil.getSiteDestID: Destination " + 
                                                  result[numDest][0] +
				      " doesn't match site TNS addr " + 
                                     site.getTNSAddr());
	       } else {
                  VxxtTRACE.out("VxxUtil::getSiteDestID Instance name = " + tokenArr[0]);
                  VxxtTRACE.out("VxxUtil::getSiteDestID Host name = " + tokenArr[1]);
                  
                  // The instance name is matched ignoring case, and the hosts are compared by
                  // resolved IP address, so two names for one machine match.
                  if ((site.getInstanceName()).equalsIgnoreCase(tokenArr[0]) 
                      && (InetAddress.getByName(VxxHost.GetCanonicalHostNameEx
							   (site.getHostName())).getHostAddress()).equals(
							   InetAddress.getByName(
							      VxxHost.GetCanonicalHostNameEx (tokenArr[1])).getHostAddress()))
                     
                     return result[numDest][1];         // otherwise filter through        
               }
            }
         }
      } catch (UnknownHostException e) {
         // An unresolvable host shows an alert and ends the scan with null. Query errors give null
         // with only a trace.
         VxxtTRACE.out("VxxUtil.getSiteDestID exception: " + e.getMessage());
         VxxUtil.displayExceptionBox(e);
         return null;
      } catch (VxxStandbyException se) {
         VxxtTRACE.out ("VxxUtil.getSiteDestID exception: " + se.getMessage());
         return null;
      }
         
      return null;
   }
   
   
   /**
    * Return the destination id of the primary archive destination
    */
   public static String getPrimaryDestID(SiteInfo site, VdbIDLSession session)
   {
      try {
         
         String destName = "SELECT dest_id from v$archive_dest where target='PRIMARY'";
         String[][] result = 
            executeQuery(session, 
            destName);
         if (result.length == 0)
         {
            VxxtTRACE.out ("VxxUtil.getPrimaryDestID: No Destinations");
            return null;
         }
      
         // Only the first row is read, even if several destinations are PRIMARY.
         if (result[0][0] != null && !result[0][0].equals("")) 
         {    
            String destId = result[0][0];
            VxxtTRACE.out("VxxUtil::getPrimaryDestID = " + destId);    
            return destId;
         }
      } catch (VxxStandbyException se) {
         VxxtTRACE.out ("VxxUtil.getSiteDestID exception: " + se.getMessage());
         return null; 
      }
         
      return null;
   }
   
   // Renaming the configuration involves: 1) removing the old targets from the
   //               EM repository, 2) replacing the stored config with one under the new name
   //               (the "derived" flag is set to "C" to indicate the name change),
   //               3) refreshing the sites and disconnecting from the old config
   
   // lastRepositoryPromptedName is the new name as typed in the Config Name field
   
   public static void renameConfig(String newConfigName, String lastRepositoryPromptedName) {
      // The session's service is switched to the new name before anything else, and it stays
      // switched even if later steps fail. Removing the old EM targets is best effort, and its
      // errors are ignored.
      VdbIDLSession session = stbyTree.getSelectedItems()[0].getTargetSession();
      StandbyRepository repository = stbyTree.getRepository();
      String oldConfigName = session.getService();
      session.setService(lastRepositoryPromptedName);

      try {
         // remove the old targets from the EM repository
         VxxOEMKey emKey = stbyTree.getEMKey();
         Target[] targets = new StandbyTargetService(emKey).getTargetList(oldConfigName);
         if (targets != null)
            ((EMClient)stbyTree.getClient()).getTargetManager().removeTargets(targets);
      } catch (AuthorizationException | TargetNotExistException | InternalException
               | InitException | TargetRemovalException e) {
         // ignored
      }

      ConfigInfo configInfo = repository.getConfig(oldConfigName);

      // set the derived flag to the enum value: 'C' standing for name change indication
      configInfo.setDerived("C");

      // Set the name so that when we go to save the configInfo into the Repository the
      // new name will be used.
      configInfo.setName(lastRepositoryPromptedName);
         
      // Set the Target Name field as well
      configInfo.setTargetName(lastRepositoryPromptedName);

      // Set the Max UID and MIV
      VxxUtil.updateConfigWithUIDandMIV(configInfo, session);

      // save the config info in the repository with the new name
      repository.removeConfig(oldConfigName);
      try { 
         repository.addConfig(configInfo);    // save to repository   
         repository.refreshSites (session);

      } catch (VxxStandbyException e) {
         VxxUtil.reportError(e);
      }

      // Now go disconnect from this config since we deleted it
      stbyTree.doDisconnect(oldConfigName);

   }
  
  /**
	* Returns null if the name is valid, otherwise returns a message
	* indicating the error. 
	*/
   public static String isValidStbyInstanceName(String name) {
	   String errMsg = null;
	   int len = name.length();
	   // The name must be 1 to 15 characters, with no '$' or '_'. An empty name gives the length
	   // message.
	   if(len > 0 && len <= 15) {
	      if((name.indexOf('$') >= 0) || (name.indexOf('_') >= 0)) {
		  errMsg = stbyMsgBundle.getMessage("4183", false);
	      }
	   } else {
				errMsg = stbyMsgBundle.getMessage("4182", false);
	   }
	   return errMsg;
   } 


/**
 * Returns null if the name is valid, otherwise returns a message
 * indicating the error.
 * @param config the config this siteName will be a part of
 * @param name The potential site name
 * @return error String
 */
  public static String isValidAndUniqueSiteName(ConfigInfo config, String name)
  {
     String errMsg = null;
     
     if((errMsg = isValidDataGuardName(name)) != null)
	return errMsg;
     else if (!isSiteNameUnique(config, name))
	return stbyMsgBundle.getMessage("3089", false);
     else
	return null;
  }

   
/**
 * Returns null if the name is valid, otherwise returns a message
 * indicating the error.
 * @param name The potential configuration name
 * @return error String
 */
  public static String isValidAndUniqueConfigName(String name)
  {
     String errMsg = null;
     
     if((errMsg = isValidDataGuardName(name)) != null)
	return errMsg;
     else if(name.indexOf('@') >= 0)
	return stbyMsgBundle.getMessage("3035", false);
     else if (!isConfigNameUnique(name))
	return stbyMsgBundle.getMessage("3036", false);
     else
	return null;
  }

   
/**
 * Returns null if the name is valid, otherwise returns a message
 * indicating the error.
 * @param name The potential configuration or site name
 * @return error String
 */
  public static String isValidDataGuardName(String name)
  {
     String errMsg = null;
     int len = name.length();
     final int MAX_LEN = 30;
     
     // Length is checked in characters first, then in UTF-8 bytes, then as an Oracle identifier.
     // The first failure decides the message.
     if(len <= 0 || len > MAX_LEN)
	errMsg = stbyMsgBundle.getMessage("4180", false);
     else { 
	// Name cannot be longer than 30 bytes
	if (!VxxUtil.isValidNumBytes (name))
	   errMsg = stbyMsgBundle.getMessage("3037", false);
	else		 
	   if(!VxxnStringUtil.isValidOracleID(name))
	      errMsg = stbyMsgBundle.getMessage("3035", false);
     }
     return errMsg;
  }


   
/**
 * Return false if a given string matches (ignoring case) the name of a
 * configuration in the repository, true otherwise. This is used to make
 * sure configuration names are unique.
 * @param name The potential configuration name
 * @return whether it is unique
 */
  public static boolean isConfigNameUnique(String name)
  {
     boolean retVal = true;
     StandbyRepository repository   = stbyTree.getRepository();
     ConfigInfo[] configList = repository.getConfigs();

     if (configList == null)
	return true;

     for (int i=0; i < configList.length; i++) {
	// Config names are compared ignoring case, while site names below are compared exactly.
	if ( ((configList[i].getName()).equalsIgnoreCase(name) ))
	   {
	      retVal = false;
	      break;
	   }
     }
     return retVal;
  }

/**
 * Return false if a given string matches the name of a site within a specfic
 * configuration, true otherwise. This is used to make sure site names are unique.
 * @param config the config this siteName will be a part of
 * @param siteName The potential site name
 * @return whether it is unique
 */
  public static boolean isSiteNameUnique(ConfigInfo config, String siteName)
  {
     boolean retVal = true;
     
     SiteInfo site;
     Enumeration siteList = config.getSiteList();
     
     
     /* walk through siteList */
     while(siteList.hasMoreElements()) {
	site = (SiteInfo) siteList.nextElement();
	// Sites with a null name never clash.
	if (site.getName() != null && (site.getName()).equals(siteName)) {
	   return false;
	}
     }
     
     return retVal;
  }   


   
/**
 * get the name of a file given its path
 */     
   public static String getFileName(String path)
   {
      String name = null;
      // The last '/', '\' or ']' ends the directory part. For example, "/u01/app/x.ora" gives
      // "x.ora". A path with no separator gives null.
      int slashIndex = path.lastIndexOf('/');
      int backslashIndex = path.lastIndexOf('\\');
      int brktIndex = path.lastIndexOf(']');
      
      int max = Math.max(Math.max(slashIndex, backslashIndex), brktIndex);
      
      if (max == -1)
         return null;
      
      name = path.substring(max + 1, path.length());
      
      return name;
   }
   
   public static String getPathNameFromPath(String path)
   {
      String name = null;
      
      VxxtTRACE.out ("\tchecking path = " + path);
      int slashIndex = path.lastIndexOf('/');
      int backslashIndex = path.lastIndexOf('\\');
      int brktIndex = path.lastIndexOf(']');
      
     
      
      // The separator itself is excluded. For example, "/u01/app/x.ora" gives "/u01/app". A path
      // with no separator is returned unchanged.
      int max = Math.max(Math.max(slashIndex, backslashIndex), brktIndex);
      
      if (max == -1)
         return path;
      
      name = path.substring(0, max);
      
      return name;
   }
   

  public static String[] getSiteNameList(ConfigInfo config, String skipName,
					 boolean onlyNonPrimaryItems)
  {
     String[] siteNameList = null;
     Vector nameList = new Vector();
     String siteName;
     SiteInfo site;
     Enumeration siteList = config.getSiteList();
     // The first entry is always the empty string, so the array is never empty. skipName is
     // matched ignoring case.
     nameList.addElement("");
     
     /* walk through siteList */
     while(siteList.hasMoreElements()) {
	site = (SiteInfo) siteList.nextElement();
	siteName = site.getName();
	if(siteName != null) {
	   if( !(onlyNonPrimaryItems) || site.isPrimary() == false) {
	      if (skipName == null ||
		  siteName.equalsIgnoreCase(skipName) == false)
		 nameList.addElement(siteName);
	   }
	}
     }

     int size = nameList.size();
     siteNameList = new String[size];
     for(int i = 0; i < size; ++i) 
	siteNameList[i] = (String)nameList.elementAt(i);

     return(siteNameList);
  }
  
/*
   This function takes the trace message from the DGCTRL utility and
   expands the dgCtrl message to contain an expanded message on the
   error
*/

   public static String packageErrMsg(String tMsg, String extraMessage)
{
   // The message to display replaces extraMessage with tMsg.

   String newMessage = tMsg; 
   String dgCtrlErr = getDGCtrlErr(extraMessage);
   
   if  ( dgCtrlErr != null )
   {
      newMessage = newMessage + ": " + dgCtrlErr;
   }
   else if  ( extraMessage != null )
   {
      // Tabs in the raw text become line breaks. For example, "a\tb" is shown as "a", then "b" on
      // the next line.
      newMessage = newMessage + ": " + extraMessage.replace('\t', '\n');
   }
   
   return newMessage;
}

public static boolean isPermanentlyDisabled (String msg)
{
   // A null message is not treated as disabled.
   if (msg != null && msg.indexOf("ORA-16795") != -1)
   {
      return true;
   }
   return false;
}


 /**
  * Maps each error key from the DGCTRL utility to a resource number in the Standby bundle. A new
  * table is built on each lookup.
  */
 public static class DGCtrlErrorHash extends Hashtable 
   {
   public DGCtrlErrorHash ()
   {
   put ("ERROR_RM_FILE"         , "13300" );
   put ("ERROR_UNK_CMD"         , "13301" );
   put ("ERROR_CMD_OUTPUT"      , "13302" );      
   put ("ERROR_CMD_FAILED"      , "13303" );
   put ("ERROR_NT_MONITOR"      , "13304" );
   put ("ERROR_FILE_EXIST"      , "13305" );
   put ("ERROR_FILE_OPEN"       , "13306" );
   put ("ERROR_DIR_EXIST"       , "13307" );
   put ("ERROR_SOCK_OPEN"       , "13308" );
   put ("ERROR_CANCEL"          , "13309" );
   put ("ERROR_FORK"            , "13310" );
   put ("ERROR_NO_PID"          , "13311" );
   put ("ERROR_CHILD"           , "13312" );
   put ("ERROR_CAT_SINCE"       , "13313" );
   put ("ERROR_CAT_BEFORE"      , "13314" );
   put ("ERROR_CAT_DATE"        , "13315" );
   put ("ERROR_UID"             , "13316" );
   put ("ERROR_HOSTNAME"        , "13317" );
   put ("ERROR_EXEC"        , "13318" );
   put ("ERROR_COPYACCEPT_SIZE" , "13318" );
   put ("ERROR_COPYFILE_HANDSHAKE" , "13319" );
   }      
}


   public static String getDGCtrlErr(String tMsg)
   {
   	VxxtTRACE.out( "VxxUtil.getDGCtrlErr()");
   	String resNum = null;
   	StringTokenizer st = null;
   	Vector params = new Vector();
   	DGCtrlErrorHash messageHash = new DGCtrlErrorHash();
      String errIdx  = null; // DGCTRL utility error key - ERROR_...

      if (tMsg == null)
      {
         return null;
      }

      // The text before the first colon is the lookup key, and every later colon-separated piece
      // is a message parameter. For example, "ERROR_FILE_OPEN:x.log" gives key ERROR_FILE_OPEN and
      // parameter "x.log". StringTokenizer skips empty pieces, and any colon inside a parameter
      // splits it.
      if (tMsg.indexOf(":") == -1)
      {
         errIdx = tMsg;
      }
      else 
      {
         st = new StringTokenizer(tMsg,":");
         errIdx = st.nextToken();
         while (st.hasMoreTokens())
         {
            String token = st.nextToken();
            params.addElement(token);
         }
      }

      // A key that is not in the table gives null, and packageErrMsg then falls back to the raw
      // text.
      if ( (resNum = (String)messageHash.get(errIdx)) == null)
      {
         return null;
      }
      	
      	
   	if (stbyMsgBundle.getMessage(resNum) == "<null>")      	
   		return null;
   	
      VxxtTRACE.out( "\tfound dgctrl resource");

      if (! params.isEmpty() )
      {
         String parmArray[] = new String[params.size()];
         params.copyInto(parmArray);
         return stbyMsgBundle.getMessage(resNum,false,parmArray);
      }

      return stbyMsgBundle.getMessage(resNum);
   }


   public static void updateConfigWithUIDandMIV(ConfigInfo config, VdbIDLSession session){

          
      VboConfig vboConfig = null;
     
      try {
         Config vtoConfig = new Config ("", null, session,
             1, StandbyUtil.getApp().getObjectServer());
         
         vboConfig = VboConfigHelper.narrow (vtoConfig.getBackendObj());
         // A missing or non-numeric property throws NumberFormatException, which is not caught
         // here.
         int miv = Integer.parseInt(vboConfig.getProperty ("MIV"));
         int uidSeq = Integer.parseInt(vboConfig.getProperty ("DRC_UNIQUE_ID_SEQUENCE"));         

         config.setUIDSeq(uidSeq);
         config.setINum(miv);
      } catch (VtoCreationFailureException e) {
         VxxtTRACE.out("VxxUtil.updateConfigWithUIDandMIV: VtoCreationFailureException during : " + e);
         VxxUtil.displayExceptionBox(e);
      } catch (VboInitFailureException e) {
         VxxtTRACE.out("VxxUtil.updateConfigWithUIDandMIV: VboInitFailureException : " + e);
         VxxUtil.displayExceptionBox(e);
      } catch (VboInsufficientInitException e) {
         VxxtTRACE.out("VxxUtil.updateConfigWithUIDandMIV: VboInsufficientInitException : " + e);
         VxxUtil.displayExceptionBox(e);
      }

   }
  
   
  /**
   * Change raw message to a message which should be understood by 
   * the user.
   */
   public static String fixupMsg (String msg) {
 
   // Any message that contains the text of message 5000 is replaced whole by message 5001. The ORA
   // and STANDBY trimming below runs only otherwise.
   if (msg.indexOf (stbyMsgBundle.getMessage("5000", false)) != -1) {

      msg = stbyMsgBundle.getMessage("5001", false);

      return  msg;
    }

    int ora = msg.indexOf("ORA-");

    if(ora != -1) { // there's an ora standard error in this text
	VxxtTRACE.out("Found ORA error: extracting text from " + msg );
	msg = msg.substring(ora, msg.length());
    }

    int standby = msg.indexOf("STANDBY-");

    if(standby != -1) {
	VxxtTRACE.out("Found STANDBY error: extracting text from " + msg );
	int colon = msg.indexOf(":", standby);
	int start = colon == -1 ? standby : colon + 2;
	msg = msg.substring(start, msg.length());
    }


    return msg;
 }   
      
   public static Vector getSiteList (VboTableInfo tableInfo) {

      int index = 0;
      Vector siteList = null;
      // Takes column 0 of every row. A null or empty table gives null, not an empty Vector.
      if(tableInfo != null && tableInfo.rows.length > 0) {
	 if(index < tableInfo.columns.length) {
	    int len = tableInfo.rows.length;
	    siteList = new Vector(len);
	    for(int i = 0; i < len; ++i) {
	       siteList.addElement(tableInfo.rows[i][index]);
	    }
	 } else {
	   VxxtTRACE.out("VxxUtil.getSiteList() invalid table document");
	 }
      }
      return siteList;
   }


   public static String getTextFromFile ()
   {
      String fileName         = "standbyhelp.txt";
      FileInputStream inputStream = null;
      
      // This is a Java system property, not an environment variable. If it is unset, no help text
      // is used.
      String ohome = System.getProperty("ORACLE_HOME");
      
      if (ohome == null)
      {
         return null;
      }
      
      if (! ohome.endsWith(File.separator) )
      {
         ohome = ohome + File.separator;
      }

	  String absFileName = ohome + "sysman" + File.separator + "admin" + File.separator + fileName;

     
      int buff = -1;

      try
      {
         inputStream   = new FileInputStream(absFileName);
         StringBuffer helpBuff = new StringBuffer();
         
         // Each byte becomes one char, so the file is read as single-byte text.
         while ( (buff = inputStream.read()) > -1)
         {
            helpBuff.append((char)buff);
         }
         return helpBuff.toString();
	   
      }
      catch (IOException e)
      {
         // A missing or unreadable file gives null, and the caller then keeps the plain alert.
         return null;
      }
      finally
      {
         if (inputStream != null)
         {
            try
            {
               inputStream.close();
            }
            catch (IOException e)
            {
            }
         }
      }
 }
}
