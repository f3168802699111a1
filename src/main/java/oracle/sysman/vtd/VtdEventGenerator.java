/*
 * Command-line generator that connects to a data gatherer for one service, finds one cartridge by
 * id, and writes source and configuration files for every bounded event in that cartridge's class
 * tree. main builds the session and service, checks the connection, walks the classes recursively
 * into the static events vector, then hands that vector to generateFiles. generateFiles opens five
 * shared output streams, runs genEvent once per event, and closes them; each event also gets its
 * own Tcl script, descriptor class and definition class. The static m_counter ties together all
 * names generated for one event, and m_msgCounter numbers message keys across events.
 */
package oracle.sysman.vtd;

import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtp.VtpCp;

public class VtdEventGenerator
{
  /**
   * Index of the event being generated; every per-event file name, registry key and constant name
   * embeds it. generateFiles increments it only after genEvent returns, so all writers for one
   * event see the same value (0 for the first event, 1 for the second, and so on).
   */
  private static int         m_counter = 0;
  /**
   * Running number for message keys across the whole run; addEventMsg advances it by 8 per event,
   * so event 0 gets keys 0 to 7 and event 1 gets keys 8 to 15.
   */
  private static int         m_msgCounter = 0;
  /**
   * Registry append file; openCartridgeFiles opens it, addEventReg writes to it, and one stream
   * serves all events.
   */
  private static FileOutputStream  eventRegFile = null;
  /**
   * Generated interface of message key constants; openMessageFiles writes its header, addEventMsg
   * adds constants, closeCartridgeFiles writes the closing brace.
   */
  private static FileOutputStream  msgIdFile = null;
  /**
   * Generated ListResourceBundle source for message texts; addEventMsg adds its rows and
   * closeCartridgeFiles ends the contents array and the class.
   */
  private static FileOutputStream  msgFile = null;
  /**
   * Icon-key interface, the counterpart of msgIdFile, filled by addEventImg.
   */
  private static FileOutputStream  imgIdFile = null;
  /**
   * Icon bundle, the counterpart of msgFile; each row pairs an icon key with the event's icon file
   * name.
   */
  private static FileOutputStream  imgFile = null;
  /**
   * Bounded events collected from the cartridge's class tree in depth-first order;
   * getEventsForClass fills it, and the open methods take the cartridge id from its first element.
   */
  private static Vector      events = null;
  /**
   * Service built in main; its type feeds getTypeStr and the targets and service-type values
   * written into the output.
   */
  private static VtdService    m_service = null;
  /**
   * Count of fixed arguments (host, service name, cartridge id, target type); any arguments after
   * these are credentials.
   */
  private static int         REQ_ARG_COUNT = 4;
  
//-------------------------------------------------------
// main 
//-------------------------------------------------------
  public static final void main(String[] args)
  {
    // Validate passed in args
    if(args.length < REQ_ARG_COUNT)
    {
      // Credentials are optional trailing arguments; when none are given, main passes NONE
      // instead.
      System.out.println("Usage: > java -DORACLE_HOME=<OHOME> oracle.sysman.vtd.VtdEventGenerator <DGHost> <ServiceName> <CartridgeId> <TargetType> <Credential...>");
      System.out.println(" e.g.: > java -DORACLE_HOME=<OHOME> oracle.sysman.vtd.VtdEventGenerator dghost.example DB.WORLD ODB oracle_sysman_database system manager db.world");
      VtdConsole.exit(1);
    }

    // Save off args to be used later...
    String vc_dgHost   = args[0];
    String vc_svcName  = args[1];
    String vc_cartId   = args[2];
    String vc_svcType  = args[3];
    
    // The port is fixed here; no argument sets it.
    int    vc_dgPort   = 1808;
    
    // Init misc. variables...
    Vtd.VP_KEEP_THREAD_COUNT = 0;
    VtdMessageBox.SHOW_DIALOG = false;
    VtdRegistry.initOptions("TRC,MSG");
    
    try
    {
      VtpCp              cp      = null;
      VtdSession         session   = null;
      VtdServiceType       svcType   = null;
      VtdCartridge       cart      = null;
      Vector           carts     = null;
      Vector           classes   = null;
      boolean           connected = false;
      Enumeration          event_enum = null;
      
      // Create session/service
      System.out.println("Creating session...");
      // The session is built on the application context of a new VtpCp; the service below is tied
      // to this session both through its constructor and again through setSession.
      cp = new VtpCp();
      session = new VtdSession(cp.getAppContext());

      System.out.println("Creating service...");
      svcType = VtdServiceType.getServiceType(vc_svcType);
      // A null service type is only reported here; construction of the service continues with
      // null.
      if(svcType == null )
      {
        System.out.println("SVCTYPE is NULL!!!");
      }
      m_service = new VtdService(session,vc_svcName,svcType);
      m_service.getConnectInfo().setDGHost(vc_dgHost);
      m_service.getConnectInfo().setDGPort(vc_dgPort);
      // Each argument after the fourth is passed to setCredential in order, so three trailing
      // arguments give three calls; with none, the literal NONE is passed once.
      if(args.length > REQ_ARG_COUNT)
      {
        for(int i=REQ_ARG_COUNT; i<args.length; i++)
        {
          m_service.getConnectInfo().setCredential(args[i]);
        }
      }
      else
      {
        m_service.getConnectInfo().setCredential("NONE");
      }
      m_service.setSession(session);
            
      // Try connection
      try
      {
        System.out.println("Attempting DG connection...");
        // connected becomes true only when a data gatherer object exists and Connected() reports
        // true; a VtdException from either call leaves it false, so both failure paths reach the
        // not-connected exit.
        if(m_service.getDataGatherer() != null && m_service.Connected() )
        {
          connected = true;
        } else
        {
          connected = false;
        }
      } 
      catch (VtdException a_e)
      {
        System.out.println("DG Connect ERROR: " + a_e.toString());
      }
      if( !connected )
      {
        System.out.println("Not connected.");
        VtdConsole.exit(0);
      }

      // Traverse tree looking for desired cartridge...
      System.out.println("Getting cartridges...");
      // Takes the first cartridge whose id equals the argument exactly (compareTo is
      // case-sensitive); with no match cart stays null and the run stops with an error.
      carts = m_service.getCartridges();
      Enumeration cart_enum = carts.elements();
      while ( cart_enum.hasMoreElements() )
      {
        VtdCartridge tmp = (VtdCartridge)cart_enum.nextElement();
        if( tmp.getId().compareTo(vc_cartId) == 0 )
        {
          cart = tmp;
          break;
        }
      }
      if ( cart == null )
      {
        System.out.println("Error locating cartridge " + vc_cartId + " through specified target/DG combination.");
        VtdConsole.exit(0);
      }
      
      // Process classes
      System.out.println("Getting classes...");
      classes = cart.getClasses();
      
      // Get list of events (they are cross-referenced against classes at the same time...)
      System.out.println("Getting events...");
      // events must be a fresh vector before the walk because getEventsForClass appends to the
      // static field; only the cartridge's top-level classes are iterated here, and recursion
      // reaches the rest.
      events = new Vector();
      Enumeration clsEnum = classes.elements();
      while ( clsEnum.hasMoreElements() )
      {
        VtdClass vc = (VtdClass)clsEnum.nextElement();
        getEventsForClass(vc);
      }
      // Resets both counters so that generated names start at EVENT0 and message keys start at 0;
      // collecting events does not touch them.
      m_counter    = 0;
      m_msgCounter = 0;

      // Summarize what was created so far...
      System.out.println("Total Events Obtained From Cartridge = " + events.size() );
      event_enum = events.elements();
      while ( event_enum.hasMoreElements() )
      {
        VtdBoundedEvent event = (VtdBoundedEvent)event_enum.nextElement();
        System.out.println("  * " + event.getLabel() );
      }
      
      System.out.println("Generating output files...");
      // Any exception from opening or writing files lands in the catch below, which prints the
      // stack trace.
      generateFiles(events);
      System.out.println("File generation complete.");
    }
    catch (Exception e)
    {
      System.out.println("ERROR: an error has occurred generating output files.");
      e.printStackTrace();
    }
  }
  
  /**
   * Opens the shared files, generates every event in vector order, then closes them. The open step
   * must come first because genEvent writes to the shared streams, and the close step must come
   * last because it writes the closing braces that complete the generated Java sources.
   */
  private static void generateFiles(Vector a_events) throws Exception
  {
    openCartridgeFiles();

    Enumeration event_enum = a_events.elements();
    while ( event_enum.hasMoreElements() )
    {
      VtdBoundedEvent event = (VtdBoundedEvent)event_enum.nextElement();
      // event must be resolved against existing resources here...
      genEvent(event);
      // Incremented only after genEvent, so every file that genEvent writes for one event uses the
      // same index.
      m_counter++;
    }
    
    closeCartridgeFiles();
  }

  /**
   * Depth-first walk: each event in this class is stamped with the class, which genEvent later
   * reads for resources and genEventDef for the label, and is appended to events. Child classes
   * are then visited unless this class is an end node. A null or empty event list moves straight
   * on to the children.
   */
  private static void getEventsForClass(VtdClass aVc) throws Exception
  {
    System.out.println("Checking for events in class: " + aVc.getLabel() );
    Vector ces = aVc.getEvents();
    if (ces != null && ces.size() > 0)
    {
      Enumeration ce_enum = ces.elements();
      while ( ce_enum.hasMoreElements() )
      {
        VtdBoundedEvent ce = (VtdBoundedEvent)ce_enum.nextElement();
        ce.setClassV(aVc);
        events.addElement( ce );
      }
    }
    
    if(!aVc.isEndNode() )
    {
      Vector v = aVc.getClasses();
      Enumeration en = v.elements();
      while( en.hasMoreElements() )
      {
        VtdClass vcc = (VtdClass)en.nextElement();
        getEventsForClass(vcc);
      }
    }
  }
  
  /**
   * Opens the five shared streams in order: image files, then message files, then the registry
   * file. openImageFiles and openMessageFiles also write each file's header.
   */
  private static void openCartridgeFiles() throws Exception
  {
    openImageFiles();
    openMessageFiles();
    // Output paths are relative to the working directory; FileOutputStream does not create the
    // output folder, so it must already exist, and opening a file truncates any earlier file of
    // the same name.
    eventRegFile = new FileOutputStream(".\\output\\OMSRegistry.registry_append"); 
  }

  private static void openMessageFiles() throws Exception
  {
    // The cartridge id comes from the first collected event in the static events vector; with no
    // events, elementAt(0) throws, and main's handler reports the error.
    String cartridge_id = ((VtdBoundedEvent)events.elementAt(0)).getCartridge().getId();
    // File and type names join up() of the shortened service type and up() of the cartridge id;
    // for example, type oracle_sysman_database and cartridge ODB give VtcetRdbmsOdbMsgID.java.
    String sMsgFile = new String(".\\output\\Vtcet" + up(getTypeStr()) + up(cartridge_id) + "MsgID.java");
    msgIdFile = new FileOutputStream(sMsgFile);
    writeLine(msgIdFile, new String("package oracle.sysman.resources;"));
    writeLine(msgIdFile, new String(" "));
    writeLine(msgIdFile, new String("public interface Vtcet" + up(getTypeStr()) + up(cartridge_id) + "MsgID") );
    writeLine(msgIdFile, new String("{") );
    writeLine(msgIdFile, new String(" ") );
    // The facility constant carries the same prefix with no suffix, e.g. VtcetRdbmsOdb; the
    // generated descriptor and definition classes pass it to their super constructors.
    writeLine(msgIdFile, new String("   public static final String facility = \"Vtcet" + up(getTypeStr()) + up(cartridge_id) + "\";") );
    writeLine(msgIdFile, new String(" ") );

    // The bundle class implements the ID interface, so its contents rows can name the key
    // constants without qualification.
    String sImgFile = new String(".\\output\\Vtcet" + up(getTypeStr()) + up(cartridge_id) + "Msg.java");
    msgFile = new FileOutputStream(sImgFile);
    writeLine(msgFile, new String("package oracle.sysman.resources;"));
    writeLine(msgFile, new String(" "));
    writeLine(msgFile, new String("public class Vtcet" + up(getTypeStr()) + up(cartridge_id) + "Msg extends java.util.ListResourceBundle implements Vtcet" + up(getTypeStr()) + up(cartridge_id) + "MsgID") );
    writeLine(msgFile, new String("{"));
    writeLine(msgFile, new String("    public Object[][] getContents()"));
    writeLine(msgFile, new String("    {"));
    writeLine(msgFile, new String("        return contents;"));
    writeLine(msgFile, new String("    }"));
    writeLine(msgFile, new String(" "));
    // The contents array is left open here; addEventMsg appends one row per key, and
    // closeCartridgeFiles writes the closing brace.
    writeLine(msgFile, new String("    static final Object[][] contents ="));
    writeLine(msgFile, new String("    {"));
  }
  
  private static void openImageFiles() throws Exception
  {
    // Same layout as openMessageFiles but for icon keys: an ImgID interface and an Img
    // ListResourceBundle whose contents array stays open for addEventImg.
    String cartridge_id = ((VtdBoundedEvent)events.elementAt(0)).getCartridge().getId();
    String sMsgFile = new String(".\\output\\Vtcet" + up(getTypeStr()) + up(cartridge_id) + "ImgID.java");
    imgIdFile = new FileOutputStream(sMsgFile);
    writeLine(imgIdFile, new String("package oracle.sysman.resources;"));
    writeLine(imgIdFile, new String(" "));
    writeLine(imgIdFile, new String("public interface Vtcet" + up(getTypeStr()) + up(cartridge_id) + "ImgID") );
    writeLine(imgIdFile, new String("{") );
    writeLine(imgIdFile, new String(" ") );
    writeLine(imgIdFile, new String("   public static final String facility = \"Vtcet" + up(getTypeStr()) + up(cartridge_id) + "\";") );
    writeLine(imgIdFile, new String(" ") );

    String sImgFile = new String(".\\output\\Vtcet" + up(getTypeStr()) + up(cartridge_id) + "Img.java");
    imgFile = new FileOutputStream(sImgFile);
    writeLine(imgFile, new String("package oracle.sysman.resources;"));
    writeLine(imgFile, new String(" "));
    writeLine(imgFile, new String("public class Vtcet" + up(getTypeStr()) + up(cartridge_id) + "Img extends java.util.ListResourceBundle implements Vtcet" + up(getTypeStr()) + up(cartridge_id) + "ImgID") );
    writeLine(imgFile, new String("{"));
    writeLine(imgFile, new String("    public Object[][] getContents()"));
    writeLine(imgFile, new String("    {"));
    writeLine(imgFile, new String("        return contents;"));
    writeLine(imgFile, new String("    }"));
    writeLine(imgFile, new String(" "));
    writeLine(imgFile, new String("    static final Object[][] contents ="));
    writeLine(imgFile, new String("    {"));
  }
  
  /**
   * Closes the contents arrays and class bodies that the open methods began. Each generated bundle
   * row ends with a comma, which Java allows before the closing brace of an array initializer. The
   * registry file gets no trailer.
   */
  private static void closeCartridgeFiles() throws Exception
  {
    eventRegFile.flush();
    eventRegFile.close();
    writeLine(msgIdFile, "}");
    msgIdFile.flush();
    msgIdFile.close();
    writeLine(msgFile, "    };");
    writeLine(msgFile, "}");
    msgFile.flush();
    msgFile.close();
    writeLine(imgIdFile, "}");
    imgIdFile.flush();
    imgIdFile.close();
    writeLine(imgFile, "    };");
    writeLine(imgFile, "}");
    imgFile.flush();
    imgFile.close();
  }
  
  /**
   * Runs the per-event writers in a fixed order under a single m_counter value. The resource
   * lookup comes first because genEventDef reads the resource's label.
   */
  private static void genEvent(VtdBoundedEvent a_event) throws Exception
  {
    String invertedTypeStr = null;
    Enumeration res_enum = null;
    
    // resolve resource
    res_enum = a_event.getClassV().getResources().elements();
    // Scans the resources of the event's class, set earlier by getEventsForClass, and calls
    // setResource for each one whose id matches. With duplicate ids the last match is the one
    // kept; with no match, setResource is never called.
    while ( res_enum.hasMoreElements() )
    {
      VtdResource res = (VtdResource)res_enum.nextElement();
      if( res.getId() == a_event.getResourceId() )
      {
        a_event.setResource(res);
      }
    }
    // The writers for the shared files run first, then the writers that create their own files;
    // all of them read m_counter, which stays fixed until genEvent returns.
    addEventReg(a_event);
    addEventMsg(a_event);
    addEventImg(a_event);
    genTcl(a_event);
    genEventDesc(a_event);
    genEventDef(a_event);
  }

  /**
   * Writes eight key constants for the event into the ID interface and eight matching rows into
   * the bundle. Constant names follow CARTRIDGE_EVENTn_SUFFIX, e.g. ODB_EVENT0_DISPNAME, and each
   * value is the next m_msgCounter as a string, so keys stay unique across the whole bundle even
   * though the suffixes repeat for every event.
   */
  private static void addEventMsg(VtdBoundedEvent a_event) throws Exception
  {
    String cartridgeId = a_event.getCartridge().getId();
    writeLine(msgIdFile, new String("   public static final String " + cartridgeId.toUpperCase() + "_EVENT" + m_counter + "_DISPNAME              = \"" + m_msgCounter + "\";") );
    // Each increment follows its constant, so with m_msgCounter at 8 the DISPNAME key gets 8 and
    // NUM_OCCURENCES gets 15.
    m_msgCounter++;
    writeLine(msgIdFile, new String("   public static final String " + cartridgeId.toUpperCase() + "_EVENT" + m_counter + "_DESC              = \"" + m_msgCounter + "\";") );
    m_msgCounter++;
    writeLine(msgIdFile, new String("   public static final String " + cartridgeId.toUpperCase() + "_EVENT" + m_counter + "_INSTANCE          = \"" + m_msgCounter + "\";") );
    m_msgCounter++;
    writeLine(msgIdFile, new String("   public static final String " + cartridgeId.toUpperCase() + "_EVENT" + m_counter + "_ALERT_THRESHOLD   = \"" + m_msgCounter + "\";") );
    m_msgCounter++;
    writeLine(msgIdFile, new String("   public static final String " + cartridgeId.toUpperCase() + "_EVENT" + m_counter + "_WARNING_THRESHOLD = \"" + m_msgCounter + "\";") );
    m_msgCounter++;
    writeLine(msgIdFile, new String("   public static final String " + cartridgeId.toUpperCase() + "_EVENT" + m_counter + "_ALERT_RESULT      = \"" + m_msgCounter + "\";") );
    m_msgCounter++;
    writeLine(msgIdFile, new String("   public static final String " + cartridgeId.toUpperCase() + "_EVENT" + m_counter + "_WARNING_RESULT    = \"" + m_msgCounter + "\";") );
    m_msgCounter++;
    writeLine(msgIdFile, new String("   public static final String " + cartridgeId.toUpperCase() + "_EVENT" + m_counter + "_NUM_OCCURENCES    = \"" + m_msgCounter + "\";") );
    m_msgCounter++;
    // A blank line separates one event's constants from the next event's.
    writeLine(msgIdFile, "");

    // Texts pass through esc so that quotes and backslashes stay inside the generated literal; a
    // null text comes back null and string concatenation writes it as the word null.
    writeLine(msgFile, new String("        { " + cartridgeId.toUpperCase() + "_EVENT" + m_counter + "_DISPNAME,           \"" + esc(a_event.getLabel()) + "\" },") );
    writeLine(msgFile, new String("        { " + cartridgeId.toUpperCase() + "_EVENT" + m_counter + "_DESC,               \"" + esc(a_event.getDesc()) + "\" },") );
    writeLine(msgFile, new String("        { " + cartridgeId.toUpperCase() + "_EVENT" + m_counter + "_INSTANCE,           \"" + esc(a_event.getInstanceLabel()) + "\" },") );
    writeLine(msgFile, new String("        { " + cartridgeId.toUpperCase() + "_EVENT" + m_counter + "_ALERT_THRESHOLD,    \"" + esc(a_event.getAlertThresholdPrompt()) + "\" },") );
    writeLine(msgFile, new String("        { " + cartridgeId.toUpperCase() + "_EVENT" + m_counter + "_WARNING_THRESHOLD,  \"" + esc(a_event.getWarningThresholdPrompt()) + "\" },") );
    writeLine(msgFile, new String("        { " + cartridgeId.toUpperCase() + "_EVENT" + m_counter + "_ALERT_RESULT,       \"" + esc(a_event.getAlertText()) + "\" },") );
    writeLine(msgFile, new String("        { " + cartridgeId.toUpperCase() + "_EVENT" + m_counter + "_WARNING_RESULT,     \"" + esc(a_event.getWarningText()) + "\" },") );
    writeLine(msgFile, new String("        { " + cartridgeId.toUpperCase() + "_EVENT" + m_counter + "_NUM_OCCURENCES,     \"" + esc(a_event.getNumOccurencesPrompt()) + "\" },") );
    writeLine(msgFile, "");
  }

  /**
   * One icon key per event; its value is m_counter rather than m_msgCounter because the image
   * bundle has its own key space. The generated descriptor refers to it by its _ICON constant
   * name.
   */
  private static void addEventImg(VtdBoundedEvent a_event) throws Exception
  {
    String cartridgeId = a_event.getCartridge().getId();
    writeLine(imgIdFile, new String("   public static final String " + cartridgeId.toUpperCase() + "_EVENT" + m_counter + "_ICON             = \"" + m_counter + "\";") );
    writeLine(imgFile, new String("        { " + cartridgeId.toUpperCase() + "_EVENT" + m_counter + "_ICON,               \"" + a_event.getIconFilename() + "\" },") );
  }
  
  /**
   * Appends four registry lines that share one key prefix built from the lowercased short type,
   * the cartridge id and the event index. For example, database type and cartridge ODB give prefix
   * ending oracle_rdbms_odb_event0 and name oracle/rdbms/odb/odbevent0, the same event path that
   * genTcl writes into the script's oradefine line.
   */
  private static void addEventReg(VtdBoundedEvent a_event) throws Exception
  {
    String cartridgeId = a_event.getCartridge().getId().toLowerCase();
    String tmpStr = getTypeStr().toLowerCase();
    StringBuffer sb = new StringBuffer();

    // The leading newline plus writeLine's own newline leave a blank line before each event's
    // block.
    sb.append("\n");
    sb.append("/com/oracle/sysman/em/event_tests/oracle_" + tmpStr + "_" + cartridgeId + "_" + "event" + m_counter);
    sb.append("/name = oracle/" + tmpStr + "/" + cartridgeId + "/" + cartridgeId + "event" + m_counter );
    writeLine(eventRegFile, sb);    

    StringBuffer sbb = new StringBuffer();
    sbb.append("/com/oracle/sysman/em/event_tests/oracle_" + tmpStr + "_" + cartridgeId + "_" + "event" + m_counter);
    // up() lowercases everything after the first letter, so this class name matches the one
    // genEventDesc builds from the unlowered strings, e.g. VtcetRdbmsOdbEvent0Descriptor.
    sbb.append("/descriptor_class = oracle.sysman.vtcConsole.vtcEvent.vtceTests.Vtcet" + up(tmpStr) + up(cartridgeId) + "Event" + m_counter + "Descriptor");
    writeLine(eventRegFile, sbb);    

    StringBuffer sbbb = new StringBuffer();
    sbbb.append("/com/oracle/sysman/em/event_tests/oracle_" + tmpStr + "_" + cartridgeId + "_" + "event" + m_counter);
    sbbb.append("/task_class = oracle.sysman.emSDK.common.tasks.BoundedEventTest");
    writeLine(eventRegFile, sbbb);    

    StringBuffer sbbbb = new StringBuffer();
    sbbbb.append("/com/oracle/sysman/em/event_tests/oracle_" + tmpStr + "_" + cartridgeId + "_" + "event" + m_counter);
    // targets takes the full service type, not the shortened one.
    sbbbb.append("/targets = " + m_service.getType());
    writeLine(eventRegFile, sbbbb);    
    
  }
  
  /**
   * Writes one Tcl event script per event, named from the lowercased cartridge id and the index
   * (e.g. odbevent0.tcl). Only the oradefine name line depends on the event; what the script
   * checks is read at run time from its arguments, so every script body is otherwise the same.
   */
  private static void genTcl(VtdBoundedEvent a_event) throws Exception
  {
    String cartridgeId = a_event.getCartridge().getId().toLowerCase();
    String tmpStr = getTypeStr().toLowerCase();
    String fn = new String(".\\output\\" + cartridgeId + "event" + m_counter + ".tcl");
    FileOutputStream tclFile = new FileOutputStream(fn);
    
    // The doubled backslash in the Java literal leaves a single backslash at the end of the Tcl
    // line, which continues the oradefine command onto the report line.
    writeLine(tclFile, new String("oradefine event /oracle/" + tmpStr + "/" + cartridgeId + "/" + cartridgeId + "event" + m_counter + " description=VOC-01271 \\" ));
    writeLine(tclFile, new String("report=VOC-01272" ));
    writeLine(tclFile, new String("oraarguments target_type credentials data_item instances options" ));
    writeLine(tclFile, new String("oravardesc target_type string message=VOC-01275" ));
    writeLine(tclFile, new String("oravardesc credentials string message=VOC-01275" ));
    writeLine(tclFile, new String("oravardesc data_item string message=VOC-01275" ));
    writeLine(tclFile, new String("oravardesc instances string message=VOC-01275" ));
    writeLine(tclFile, new String("oravardesc options string message=VOC-01275" ));
    writeLine(tclFile, new String("oradefine end" ));
    writeLine(tclFile, new String(" ") );
    writeLine(tclFile, new String("# Initialize global variables" ));
    // output and occurence are script-level globals, so the occurrence count carries over between
    // EvalEvent calls.
    writeLine(tclFile, new String("set output \"\"" ));
    writeLine(tclFile, new String("set occurence 0" ));
    writeLine(tclFile, new String(" ") );
    writeLine(tclFile, new String("# The main event checking functions" ));
    writeLine(tclFile, new String("proc EvalEvent {} {" ));
    writeLine(tclFile, new String(" ") );
    writeLine(tclFile, new String("    # Declare globals we will use" ));
    writeLine(tclFile, new String("    global argv last_report output occurence" ));
    writeLine(tclFile, new String("    global SCRIPT_FAIL CLEAR_EVENT NO_EVENT WARNING_EVENT ALERT_EVENT" ));
    writeLine(tclFile, new String("    global oramsg" ));
    writeLine(tclFile, new String(" ") );
    writeLine(tclFile, new String("    # initialize the return code and output" ));
    // Starts from a clear result; only a threshold match repeated often enough, or an unknown
    // comparator, changes it.
    writeLine(tclFile, new String("    set ret_code $CLEAR_EVENT" ));
    writeLine(tclFile, new String("    set output \"\"" ));
    writeLine(tclFile, new String(" ") );
    writeLine(tclFile, new String("    ORATCL_DEBUG \"Entering dgevent : [oratime] \"" ));
    writeLine(tclFile, new String("    ORATCL_DEBUG \"  target_type    [lindex $argv 0] \"" ));
    writeLine(tclFile, new String("    ORATCL_DEBUG \"  credentials    [lindex $argv 1] \"" ));
    writeLine(tclFile, new String("    ORATCL_DEBUG \"  data_item      [lindex $argv 2] \"" ));
    writeLine(tclFile, new String("    ORATCL_DEBUG \"  instances      [lindex $argv 3] \"" ));
    writeLine(tclFile, new String("    ORATCL_DEBUG \"  options        [lindex $argv 4] \"" ));
    writeLine(tclFile, new String("    " ));
    // argv positions: 0 is the target type, 1 the credentials, 2 the data item list, 3 the
    // instance list and 4 the options list; the nested lindex calls below pull fields out of lists
    // 2 to 4.
    writeLine(tclFile, new String("    set target_type [lindex $argv 0]" ));
    writeLine(tclFile, new String("    set credentials [lindex $argv 1]" ));
    writeLine(tclFile, new String(" ") );
    writeLine(tclFile, new String("    # break up data_item" ));
    // The data item holds cartridge, class, resource and comparator code, in that order.
    writeLine(tclFile, new String("    set cartridge_id [lindex [lindex $argv 2] 0]" ));
    writeLine(tclFile, new String("    set class_id [lindex [lindex $argv 2] 1]" ));
    writeLine(tclFile, new String("    set resource_id [lindex [lindex $argv 2] 2]" ));
    writeLine(tclFile, new String("    set comparator [lindex [lindex $argv 2] 3]" ));
    writeLine(tclFile, new String("    ORATCL_DEBUG \" cartridge = $cartridge_id\"" ));
    writeLine(tclFile, new String("    ORATCL_DEBUG \" class     = $class_id\"" ));
    writeLine(tclFile, new String("    ORATCL_DEBUG \" resource  = $resource_id\"" ));
    writeLine(tclFile, new String("    ORATCL_DEBUG \" comparator= $comparator\"" ));
    writeLine(tclFile, new String(" ") );
    writeLine(tclFile, new String("    # break up instance list" ));
    writeLine(tclFile, new String("    set wildcard_instance [lindex [lindex $argv 3] 0]" ));
    writeLine(tclFile, new String("    set instance_count [lindex [lindex $argv 3] 1]" ));
    // The instance, the third field of the instance list, is the one passed to oradggetdata.
    writeLine(tclFile, new String("    set instance [lindex [lindex $argv 3] 2]" ));
    writeLine(tclFile, new String("    ORATCL_DEBUG \" instance  = $instance\"" ));
    writeLine(tclFile, new String(" ") );
    writeLine(tclFile, new String("    # break options" ));
    // The options list holds a use flag and threshold for warning, then for alert, then for
    // occurrence count; the alert and warning tests apply only when their flag is 1.
    writeLine(tclFile, new String("    set warning_used [lindex [lindex $argv 4] 0]" ));
    writeLine(tclFile, new String("    set warning_threshold [lindex [lindex $argv 4] 1]" ));
    writeLine(tclFile, new String("    set alert_used [lindex [lindex $argv 4] 2]" ));
    writeLine(tclFile, new String("    set alert_threshold [lindex [lindex $argv 4] 3]" ));
    writeLine(tclFile, new String("    set num_occur_used [lindex [lindex $argv 4] 4]" ));
    writeLine(tclFile, new String("    set num_occur [lindex [lindex $argv 4] 5]" ));
    writeLine(tclFile, new String("    ORATCL_DEBUG \" alert     = $alert_threshold\"" ));
    writeLine(tclFile, new String("    ORATCL_DEBUG \" warning   = $warning_threshold\"" ));
    writeLine(tclFile, new String("    ORATCL_DEBUG \" numoccur  = $num_occur\"" ));
    writeLine(tclFile, new String(" ") );
    writeLine(tclFile, new String("    # issue command to get the data" ));
    writeLine(tclFile, new String("    ORATCL_DEBUG \"dgevent : [oratime] oradggetdata <cred> $cartridge_id $class_id $resource_id $instance\"" ));
    writeLine(tclFile, new String(" ") );
    // The credentials are joined with the target object name from oramsg before the fetch; catch
    // turns a failed fetch into a non-zero result, with the error text in event_data.
    writeLine(tclFile, new String("    if { [catch {oradggetdata [concat $credentials $oramsg(oraobject)] $cartridge_id $class_id $resource_id $instance} event_data] } {" ));
    // The no-data message is matched as exact text and yields NO_EVENT. Any other error returns
    // SCRIPT_FAIL once, then NO_EVENT for as long as last_report stays SCRIPT_FAIL.
    writeLine(tclFile, new String("        if {$event_data == \"unable to retrieve data from Data Gatherer.\" } {" ));
    writeLine(tclFile, new String("            # no data available yet" ));
    writeLine(tclFile, new String("            ORATCL_DEBUG \"dgevent : [oratime] no data available yet\"" ));
    writeLine(tclFile, new String("            return $NO_EVENT" ));
    writeLine(tclFile, new String("        } else {" ));
    writeLine(tclFile, new String("            # something bad happened                    " ));
    writeLine(tclFile, new String("            lappend output [format [msgtxt [NETWORK] nms 1005] dgevent.tcl]" ));
    writeLine(tclFile, new String("            lappend output [msgtxt [NETWORK] nms 1078]" ));
    writeLine(tclFile, new String(" ") );
    writeLine(tclFile, new String("            if {$last_report == $SCRIPT_FAIL} {" ));
    writeLine(tclFile, new String("                ORATCL_DEBUG \"dgevent : [oratime] last report = script_fail 2\"" ));
    writeLine(tclFile, new String("                return $NO_EVENT" ));
    writeLine(tclFile, new String("            } else {" ));
    writeLine(tclFile, new String("                set last_report $SCRIPT_FAIL" ));
    writeLine(tclFile, new String("                ORATCL_DEBUG \"dgevent : [oratime] set last report = script_fail 2\"" ));
    writeLine(tclFile, new String("                return $SCRIPT_FAIL" ));
    writeLine(tclFile, new String("            }" ));
    writeLine(tclFile, new String("        }" ));
    writeLine(tclFile, new String("    }" ));
    writeLine(tclFile, new String(" ") );
    writeLine(tclFile, new String("    # Check for alert and warning threshold" ));
    // Only the first element of the first row of the returned data is compared.
    writeLine(tclFile, new String("    set value [lindex [lindex $event_data 0] 0]" ));
    writeLine(tclFile, new String(" ") );
    writeLine(tclFile, new String("    # EQ" ));
    // Comparator codes are 0 EQ, 1 NE, 2 GT, 3 GE, 4 LT and 5 LE; any other code sets SCRIPT_FAIL.
    // In each branch the alert test comes first, so a value that meets both thresholds counts
    // toward an alert, not a warning.
    writeLine(tclFile, new String("    if { $comparator == 0 } {" ));
    writeLine(tclFile, new String("        if { $alert_used == 1 && $value == $alert_threshold } {" ));
    // occurence counts consecutive matches; a value that matches neither threshold resets it. With
    // num_occur 3, the first two matches raise it to 1 and then 2, and the third match in a row and
    // every later one fire.
    writeLine(tclFile, new String("            if { $occurence < [expr $num_occur-1] } {" ));
    writeLine(tclFile, new String("                incr occurence" ));
    writeLine(tclFile, new String("            } else {" ));
    writeLine(tclFile, new String("                set ret_code $ALERT_EVENT" ));
    writeLine(tclFile, new String("                ORATCL_DEBUG \"dgevent : [oratime] setting alert \"" ));
    writeLine(tclFile, new String("                lappend output $instance $alert_threshold $value" ));
    writeLine(tclFile, new String("            }" ));
    writeLine(tclFile, new String("        } elseif { $warning_used == 1 && $value == $warning_threshold } {" ));
    writeLine(tclFile, new String("            if { $occurence < [expr $num_occur-1] } {" ));
    writeLine(tclFile, new String("                incr occurence" ));
    writeLine(tclFile, new String("            } else {" ));
    writeLine(tclFile, new String("                set ret_code $WARNING_EVENT" ));
    writeLine(tclFile, new String("                ORATCL_DEBUG \"dgevent : [oratime] setting warning \"" ));
    writeLine(tclFile, new String("                lappend output $instance $warning_threshold $value" ));
    writeLine(tclFile, new String("            }" ));
    writeLine(tclFile, new String("        } else {" ));
    writeLine(tclFile, new String("            set occurence 0" ));
    writeLine(tclFile, new String("        }" ));
    writeLine(tclFile, new String("    # NE" ));
    writeLine(tclFile, new String("    } elseif { $comparator == 1} {" ));
    writeLine(tclFile, new String("        if { $alert_used == 1 && $value != $alert_threshold } {" ));
    writeLine(tclFile, new String("            if { $occurence < [expr $num_occur-1] } {" ));
    writeLine(tclFile, new String("                incr occurence" ));
    writeLine(tclFile, new String("            } else {" ));
    writeLine(tclFile, new String("                set ret_code $ALERT_EVENT" ));
    writeLine(tclFile, new String("                ORATCL_DEBUG \"dgevent : [oratime] setting alert \"" ));
    writeLine(tclFile, new String("                lappend output $instance $alert_threshold $value" ));
    writeLine(tclFile, new String("            }" ));
    writeLine(tclFile, new String("        } elseif { $warning_used == 1 && $value != $warning_threshold } {" ));
    writeLine(tclFile, new String("            if { $occurence < [expr $num_occur-1] } {" ));
    writeLine(tclFile, new String("                incr occurence" ));
    writeLine(tclFile, new String("            } else {" ));
    writeLine(tclFile, new String("                set ret_code $WARNING_EVENT" ));
    writeLine(tclFile, new String("                ORATCL_DEBUG \"dgevent : [oratime] setting warning \"" ));
    writeLine(tclFile, new String("                lappend output $instance $warning_threshold $value" ));
    writeLine(tclFile, new String("            }" ));
    writeLine(tclFile, new String("        } else {" ));
    writeLine(tclFile, new String("            set occurence 0" ));
    writeLine(tclFile, new String("        }" ));
    writeLine(tclFile, new String("    # GT" ));
    writeLine(tclFile, new String("    } elseif { $comparator == 2} {" ));
    writeLine(tclFile, new String("        if { $alert_used == 1 && $value > $alert_threshold } {" ));
    writeLine(tclFile, new String("            if { $occurence < [expr $num_occur-1] } {" ));
    writeLine(tclFile, new String("                incr occurence" ));
    writeLine(tclFile, new String("            } else {" ));
    writeLine(tclFile, new String("                set ret_code $ALERT_EVENT" ));
    writeLine(tclFile, new String("                ORATCL_DEBUG \"dgevent : [oratime] setting alert \"" ));
    writeLine(tclFile, new String("                lappend output $instance $alert_threshold $value" ));
    writeLine(tclFile, new String("            }" ));
    writeLine(tclFile, new String("        } elseif { $warning_used == 1 && $value > $warning_threshold } {" ));
    writeLine(tclFile, new String("            if { $occurence < [expr $num_occur-1] } {" ));
    writeLine(tclFile, new String("                incr occurence" ));
    writeLine(tclFile, new String("            } else {" ));
    writeLine(tclFile, new String("                set ret_code $WARNING_EVENT" ));
    writeLine(tclFile, new String("                ORATCL_DEBUG \"dgevent : [oratime] setting warning \"" ));
    writeLine(tclFile, new String("                lappend output $instance $warning_threshold $value" ));
    writeLine(tclFile, new String("            }" ));
    writeLine(tclFile, new String("        } else {" ));
    writeLine(tclFile, new String("            set occurence 0" ));
    writeLine(tclFile, new String("        }" ));
    writeLine(tclFile, new String("    # GE" ));
    writeLine(tclFile, new String("    } elseif { $comparator == 3} {" ));
    writeLine(tclFile, new String("        if { $alert_used == 1 && $value >= $alert_threshold } {" ));
    writeLine(tclFile, new String("            if { $occurence < [expr $num_occur-1] } {" ));
    writeLine(tclFile, new String("                incr occurence" ));
    writeLine(tclFile, new String("            } else {" ));
    writeLine(tclFile, new String("                set ret_code $ALERT_EVENT" ));
    writeLine(tclFile, new String("                ORATCL_DEBUG \"dgevent : [oratime] setting alert \"" ));
    writeLine(tclFile, new String("                lappend output $instance $alert_threshold $value" ));
    writeLine(tclFile, new String("            }" ));
    writeLine(tclFile, new String("        } elseif { $warning_used == 1 && $value >= $warning_threshold } {" ));
    writeLine(tclFile, new String("            if { $occurence < [expr $num_occur-1] } {" ));
    writeLine(tclFile, new String("                incr occurence" ));
    writeLine(tclFile, new String("            } else {" ));
    writeLine(tclFile, new String("                set ret_code $WARNING_EVENT" ));
    writeLine(tclFile, new String("                ORATCL_DEBUG \"dgevent : [oratime] setting warning \"" ));
    writeLine(tclFile, new String("                lappend output $instance $warning_threshold $value" ));
    writeLine(tclFile, new String("            }" ));
    writeLine(tclFile, new String("        } else {" ));
    writeLine(tclFile, new String("            set occurence 0" ));
    writeLine(tclFile, new String("        }" ));
    writeLine(tclFile, new String("    # LT" ));
    writeLine(tclFile, new String("    } elseif { $comparator == 4} {" ));
    writeLine(tclFile, new String("        if { $alert_used == 1 && $value < $alert_threshold } {" ));
    writeLine(tclFile, new String("            if { $occurence < [expr $num_occur-1] } {" ));
    writeLine(tclFile, new String("                incr occurence" ));
    writeLine(tclFile, new String("            } else {" ));
    writeLine(tclFile, new String("                set ret_code $ALERT_EVENT" ));
    writeLine(tclFile, new String("                ORATCL_DEBUG \"dgevent : [oratime] setting alert \"" ));
    writeLine(tclFile, new String("                lappend output $instance $alert_threshold $value" ));
    writeLine(tclFile, new String("            }" ));
    writeLine(tclFile, new String("        } elseif { $warning_used == 1 && $value < $warning_threshold } {" ));
    writeLine(tclFile, new String("            if { $occurence < [expr $num_occur-1] } {" ));
    writeLine(tclFile, new String("                incr occurence" ));
    writeLine(tclFile, new String("            } else {" ));
    writeLine(tclFile, new String("                set ret_code $WARNING_EVENT" ));
    writeLine(tclFile, new String("                ORATCL_DEBUG \"dgevent : [oratime] setting warning \"" ));
    writeLine(tclFile, new String("                lappend output $instance $warning_threshold $value" ));
    writeLine(tclFile, new String("            }" ));
    writeLine(tclFile, new String("        } else {" ));
    writeLine(tclFile, new String("            set occurence 0" ));
    writeLine(tclFile, new String("        }" ));
    writeLine(tclFile, new String("    # LE" ));
    writeLine(tclFile, new String("    } elseif { $comparator == 5} {" ));
    writeLine(tclFile, new String("        if { $alert_used == 1 && $value <= $alert_threshold } {" ));
    writeLine(tclFile, new String("            if { $occurence < [expr $num_occur-1] } {" ));
    writeLine(tclFile, new String("                incr occurence" ));
    writeLine(tclFile, new String("            } else {" ));
    writeLine(tclFile, new String("                set ret_code $ALERT_EVENT" ));
    writeLine(tclFile, new String("                ORATCL_DEBUG \"dgevent : [oratime] setting alert \"" ));
    writeLine(tclFile, new String("                lappend output $instance $alert_threshold $value" ));
    writeLine(tclFile, new String("            }" ));
    writeLine(tclFile, new String("        } elseif { $warning_used == 1 && $value <= $warning_threshold } {" ));
    writeLine(tclFile, new String("            if { $occurence < [expr $num_occur-1] } {" ));
    writeLine(tclFile, new String("                incr occurence" ));
    writeLine(tclFile, new String("            } else {" ));
    writeLine(tclFile, new String("                set ret_code $WARNING_EVENT" ));
    writeLine(tclFile, new String("                ORATCL_DEBUG \"dgevent : [oratime] setting warning \"" ));
    writeLine(tclFile, new String("                lappend output $instance $warning_threshold $value" ));
    writeLine(tclFile, new String("            }" ));
    writeLine(tclFile, new String("        } else {" ));
    writeLine(tclFile, new String("            set occurence 0" ));
    writeLine(tclFile, new String("        }" ));
    writeLine(tclFile, new String("    } else {" ));
    writeLine(tclFile, new String("        ORATCL_DEBUG \"dgevent : [oratime] comparator($comparator) not supported\"" ));
    writeLine(tclFile, new String("        set ret_code $SCRIPT_FAIL" ));
    writeLine(tclFile, new String("    }" ));
    writeLine(tclFile, new String(" ") );
    writeLine(tclFile, new String("    # return" ));
    // A result equal to last_report returns NO_EVENT, so each state is reported only once until it
    // changes; after an alert, a second alert returns NO_EVENT, and a following clear returns
    // CLEAR_EVENT.
    writeLine(tclFile, new String("    if {$last_report == $ret_code} {" ));
    writeLine(tclFile, new String("        return $NO_EVENT" ));
    writeLine(tclFile, new String("    } else {" ));
    writeLine(tclFile, new String("        ORATCL_DEBUG \"dgevent : $oramsg(oraobject) [oratime] : MESSAGE - $ret_code, $output\"" ));
    writeLine(tclFile, new String("        set last_report $ret_code" ));
    writeLine(tclFile, new String("        return $ret_code " ));
    writeLine(tclFile, new String("    }" ));
    writeLine(tclFile, new String("}        " ));
    
    // Each script has its own stream, closed here before the next writer runs.
    tclFile.flush();
    tclFile.close();
  }

  /**
   * Writes a descriptor class whose constructor passes the message facility, the display-name,
   * description, warning-result and alert-result keys, the icon key, and the fully qualified name
   * of the class that genEventDef writes. These names compile only if addEventMsg and addEventImg
   * ran with the same m_counter.
   */
  private static void genEventDesc(VtdBoundedEvent a_event) throws Exception
  {
    String cartId = up(a_event.getCartridge().getId());
    String tId    = up(getTypeStr());
    String fn = new String(".\\output\\Vtcet" + tId + cartId + "Event" + m_counter + "Descriptor.java");
    FileOutputStream evtFile = new FileOutputStream(fn);
    
    writeLine(evtFile, "package oracle.sysman.vtcConsole.vtcEvent.vtceTests;\n");
    writeLine(evtFile, "import oracle.sysman.resources.*;\n");
    writeLine(evtFile, new String("public class Vtcet" + tId + cartId + "Event" + m_counter + "Descriptor extends VtcetBoundedEventTestDescriptor") );
    writeLine(evtFile, "{");

    // The description goes into a line comment of the generated source, and the embedded newline
    // adds a blank line after it.
    writeLine(evtFile, new String("    // Event Descriptor: " + a_event.getDesc() + "\n") );
    writeLine(evtFile, new String("    public Vtcet" + tId + cartId + "Event" + m_counter + "Descriptor()") );
    writeLine(evtFile, "    {");
    writeLine(evtFile, "        super (" );
    writeLine(evtFile, new String("           Vtcet" + tId + cartId + "MsgID.facility,") );
    // cartId has already passed through up(), so toUpperCase yields the same ODB prefix that
    // addEventMsg builds from the raw id.
    writeLine(evtFile, new String("           Vtcet" + tId + cartId + "MsgID." + cartId.toUpperCase() + "_EVENT" + m_counter + "_DISPNAME," ));    
    writeLine(evtFile, new String("           Vtcet" + tId + cartId + "MsgID." + cartId.toUpperCase() + "_EVENT" + m_counter + "_DESC," ));    
    writeLine(evtFile, new String("           Vtcet" + tId + cartId + "MsgID." + cartId.toUpperCase() + "_EVENT" + m_counter + "_WARNING_RESULT," ));    
    writeLine(evtFile, new String("           Vtcet" + tId + cartId + "MsgID." + cartId.toUpperCase() + "_EVENT" + m_counter + "_ALERT_RESULT," ));    
    writeLine(evtFile, new String("           Vtcet" + tId + cartId + "ImgID." + cartId.toUpperCase() + "_EVENT" + m_counter + "_ICON," ));    
    writeLine(evtFile, new String("           \"oracle.sysman.vtcConsole.vtcEvent.vtceTests.Vtcet" + tId + cartId + "Event" + m_counter + "\"" ));
    writeLine(evtFile, "               );");
    writeLine(evtFile, "    }");
    writeLine(evtFile, "}");

    evtFile.flush();
    evtFile.close();
  }

  /**
   * Writes the event's definition class. Its super call receives the full service type; the
   * lowercased cartridge and event ids; the class and resource ids with their labels in comments;
   * the event's data type, comparator, frequency, thresholds and flags; and finally the remaining
   * four message keys.
   */
  private static void genEventDef(VtdBoundedEvent a_event) throws Exception
  {
    String cartId = up(a_event.getCartridge().getId());
    String tId    = up(getTypeStr());
    String fn = new String(".\\output\\Vtcet" + tId + cartId + "Event" + m_counter + ".java");
    FileOutputStream evtFile = new FileOutputStream(fn);
    
    writeLine(evtFile, "package oracle.sysman.vtcConsole.vtcEvent.vtceTests;\n");
    writeLine(evtFile, "import oracle.sysman.resources.*;\n");
    writeLine(evtFile, new String("public class Vtcet" + tId + cartId + "Event" + m_counter + " extends VtcetBoundedEventTest") );
    writeLine(evtFile, "{");

    writeLine(evtFile, new String("    // Event Definition: " + a_event.getDesc() + "\n") );
    writeLine(evtFile, new String("    public Vtcet" + tId + cartId + "Event" + m_counter + "()") );
    writeLine(evtFile, "    {");
    writeLine(evtFile, "        super (" );
    writeLine(evtFile, new String("           \"" + m_service.getType() + "\",      // service type" ));
    writeLine(evtFile, new String("           \"" + cartId.toLowerCase() + "\",     // cartridge identifier" ));
    // The event id, e.g. odbevent0, matches the Tcl file name and the last segment of the registry
    // name.
    writeLine(evtFile, new String("           \"" + cartId.toLowerCase() + "event" + m_counter + "\",       // event identifier" ));
    writeLine(evtFile, new String("           " + a_event.getClassId() + ",       // class id (" + a_event.getClassV().getLabel()  + ")" ));
    // The resource must have been set by genEvent's lookup; its label appears only in a comment.
    writeLine(evtFile, new String("           " + a_event.getResourceId() + ",        // resource id (" + a_event.getResource().getLabel() + ")"));
    // These getter results are inserted as source text, so each must already be a valid Java
    // expression for the matching super-constructor parameter.
    writeLine(evtFile, new String("           " + a_event.getDataTypeString() + ",      // resource data type" ));
    writeLine(evtFile, new String("           " + a_event.getComparatorString() + ",      // comparator" ));
    writeLine(evtFile, new String("           " + a_event.getDefaultFrequency() + ",      // default frequency" ));
    writeLine(evtFile, new String("           " + a_event.getThresholdStr(a_event.getAlertDefault()) + ",      // alert default" ));
    writeLine(evtFile, new String("           " + a_event.getAlertMinimum() + ",     // alert minimum" ));
    writeLine(evtFile, new String("           " + a_event.getAlertMaximum() + ",     // alert maximum" ));
    writeLine(evtFile, new String("           " + a_event.getThresholdStr(a_event.getWarningDefault()) + ",    // warning default" ));
    writeLine(evtFile, new String("           " + a_event.getWarningMinimum() + ",       // warning minimum" ));
    writeLine(evtFile, new String("           " + a_event.getWarningMaximum() + ",       // warning maximum" ));
    writeLine(evtFile, new String("           " + a_event.getNumOccurrencesStr() + ",       // number of occurences" ));
    writeLine(evtFile, new String("           " + a_event.getInstSelFlagStr() + ",       // instance select flag" ));
    writeLine(evtFile, new String("           Vtcet" + tId + cartId + "MsgID.facility," ));
    writeLine(evtFile, new String("           Vtcet" + tId + cartId + "MsgID." + cartId.toUpperCase() + "_EVENT" + m_counter + "_INSTANCE," ));    
    writeLine(evtFile, new String("           Vtcet" + tId + cartId + "MsgID." + cartId.toUpperCase() + "_EVENT" + m_counter + "_ALERT_THRESHOLD," ));    
    writeLine(evtFile, new String("           Vtcet" + tId + cartId + "MsgID." + cartId.toUpperCase() + "_EVENT" + m_counter + "_WARNING_THRESHOLD," ));    
    writeLine(evtFile, new String("           Vtcet" + tId + cartId + "MsgID." + cartId.toUpperCase() + "_EVENT" + m_counter + "_NUM_OCCURENCES," ));
    // The last two constructor arguments are written as false for every event.
    writeLine(evtFile, new String("           false,        // allow wildcard instances list"));
    writeLine(evtFile, new String("           false         // allow proxy DG location"));
    writeLine(evtFile, "               );");
    writeLine(evtFile, "    }");
    writeLine(evtFile, "}");

    evtFile.flush();
    evtFile.close();
  }

  /**
   * Copies the text into a new buffer, so the newline is added to the copy and the caller's String
   * is untouched.
   */
  private static void writeLine(FileOutputStream fo, String s) throws Exception
  {
    StringBuffer sb = new StringBuffer(s);
    writeLine(fo,sb);
  }
  
  /**
   * Appends a newline to the given buffer itself, then writes its bytes in the platform default
   * charset straight to the stream without buffering; a buffer reused across calls would gain one
   * newline per call.
   */
  private static void writeLine(FileOutputStream fo, StringBuffer sb) throws Exception
  {
    sb.append("\n");
    fo.write(new String(sb).getBytes());
  }

  // Takes the part of the service type after its second '_' (e.g. oracle_sysman_database -> rdbms)
  private static String getTypeStr()
  {
    String type = m_service.getType();
    String retVal = type;
    
    if( type != null )
    {
      String tmpStr = type;
      boolean done = false;
      // control counts the underscores consumed so far; the result is taken when the second one is
      // found, while control is 1.
      int control = 0;
      
      // With fewer than two underscores, the loop ends on a failed indexOf and retVal keeps the
      // full type, so a_b stays a_b; a null type skips the loop and is returned as null.
      while( !done )
      {
        int pos = tmpStr.indexOf("_");
        
        if( pos >= 0 )
        {
          tmpStr = tmpStr.substring(pos+1,tmpStr.length());
          if( control == 1 )
          {
            retVal = tmpStr;
            done = true;
            // Two fixed renames apply: node becomes host and database becomes rdbms. Any other
            // tail is returned unchanged, including further underscores, so a_b_c_d gives c_d.
            if( retVal.compareTo("node") == 0 )
            {
              retVal = new String("host");
            }
            else if( retVal.compareTo("database") == 0 )
            {
              retVal = new String("rdbms");
            }
          }
        }
        else
          done = true;
        control++;
      }
    }
    return retVal;
  }

  private static String up(String a_str)
  {
    // Uppercases the first character and lowercases the rest, so ODB gives Odb and rdbms gives
    // Rdbms. An empty string makes substring(0,1) throw StringIndexOutOfBoundsException, and null
    // throws NullPointerException.
    return new String(a_str.substring(0,1).toUpperCase() + a_str.substring(1,a_str.length()).toLowerCase());
  }

  // Puts a backslash before each double quote and backslash so the text fits in a Java string literal
  private static String esc(String a_str)
  {
    // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes are
    // not doubled again; an input backslash followed by a quote becomes three backslashes and the
    // quote. A null input returns null.
    return (a_str == null) ? null : a_str.replace("\\", "\\\\").replace("\"", "\\\"");
  }
}
