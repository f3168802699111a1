/*
 * Opens the data behind a chart from a historical database. It first checks that a repository is
 * available and that the chart's class can collect history, then asks the user to log on to the
 * historical database. In that database it finds the service, cartridge and end-node class that
 * match the chart's, and builds a new analysis chart frame from them, trying one aggregation level
 * after another until one yields data. Chart instances and resources without historical data are
 * reported, and when the logon matches the repository location the user may start a collection for
 * them. Static fields carry state between the methods: the context stored by startDrilldown is
 * read by the helpers, and the DG session info in m_cp is disconnected and cleared whenever
 * startDrilldown ends.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.Socket;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDGConnectInfo;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vtp.VtpAnalysisClassDetailsPage.BooleanWrapper;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
* Handles drilldown from a chart to its historical data.
*/
public class VtpPMAnalysisDrilldown
{
  /**
   * Chart resource labels are cut to this many characters before they are used as hash keys when
   * chart resources are matched against historical resources.
   */
  private static final int TRANCATED_LENGTH = 27;
  /**
   * Exclusive upper bound on the aggregation index tried in startDrilldown. With the order 1, 0,
   * 2, 3, 4, 5, at most six levels are tried.
   */
  private static final int MAX_AGG_LEVELS= 6;
  /**
   * DG connection info used to read the CP state. It is created lazily by startDrilldown or
   * getVtdCPSession and cleared in the finally block of startDrilldown, so it lasts for a single
   * drilldown.
   */
  private static VtpPMCollectionDrilldown.CPsessionInfo m_cp = null;
  /**
   * These are passed back into the logon dialog as its defaults. getVtdCPSession records the user
   * name and service only when the logon differs from the repository location.
   */
  private static String last_username = null;
  private static String last_passwd = null;
  private static String last_service = null;
  /**
   * Stored at the start of each startDrilldown call. getVtdCPSession, selectCPData, the DG
   * location helpers and the collection drilldown read it, so they rely on startDrilldown having
   * set it first.
   */
  private static VtdAppContext m_appContext;

  /**
   * Returns false when the class cannot produce history, when the user cancels the logon, or when
   * the user declines the many-rows warning. Every other path returns true, including the ones
   * that end with an information message. Errors raised while matching the historical objects are
   * caught, and every chart instance and resource then counts as not shown.
   */
  public static boolean startDrilldown(String csName,
                                       BufferedFrame frame,
                                       VtdChartRuntime yourChartRuntime,
                                       Vector yourAllInstances,
                                       VtdAppContext appContext
                                       )throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown");

    // This must come before the logon, because getVtdCPSession reads the context from this static
    // field.
    m_appContext = appContext;

    // if there is no repository, inform the user
    if (!VtdRepositorySession.isAvailable())
    {
      // Falls back to built-in English text when the localized lookup returns null or the literal
      // "<null>".
      String msg = VtpStr.getMessage("0165");
      if (msg == null || msg.compareTo("<null>") == 0)
        msg = "Drilldown to historical data is not supported without a repository connection.";
      Vtd.MessageBox(frame, msg, Vtd.MBOK | Vtd.INFORMATIONICON);
      // Returns true because the message is the whole outcome; the caller does not see this as a
      // failure.
      return true;
    }

    // Holds the chart frame built by selectCPData. It is declared outside the try so that the
    // finally block can make it visible even when a later step throws.
    BufferedFrame tempParent = null;

    try
    {
      // The not-shown lists gather chart items that have no historical data. The failed lists are
      // filled by the collection drilldown with items it could not monitor.
      Vector notShownInstances = new Vector();
      Vector notShownResources = new Vector();
      Vector failedInstances = new Vector();
      Vector failedResources = new Vector();

      // These run parallel to yourInstances and yourResources. Element i becomes Boolean true when
      // the i-th chart item is found in the historical database at the aggregation level that was
      // used.
      Vector v_shownInstances = new Vector();
      Vector v_shownResources = new Vector();

      int instSelFlagRun = yourChartRuntime.getChart().getInstSelFlag();
      Vector yourInstances = null;
      Vector yourCollectTime = null;

      // A selection flag of 0 means the chart uses every instance, so the full list passed in is
      // taken. Otherwise the chart's own instances are used, falling back to all instances when
      // that list is empty.
      if (instSelFlagRun == 0) // not_sel_inst, use them all, must show data
        yourInstances = yourAllInstances;
      else
      {
        yourInstances = yourChartRuntime.getChartInstances();
        if (yourInstances.size() == 0) // if the chart did not reverse the "not specified case"
          yourInstances = yourAllInstances;
      }

      Vector yourResources = yourChartRuntime.getChartResources();

      boolean succ = false;
      BufferedFrame resultFrame = frame;

      // This chain of class, cartridge, service and service type is what has to be found again in
      // the historical database below.
      VtdClass yourClass = yourChartRuntime.getChart().getClassV();
      VtdCartridge yourCartridge = yourClass.getCartridge();
      VtdService yourService = yourCartridge.getService();
      VtdServiceType yourServiceType = yourService.getServiceType();
      VtdClass parentClass = yourClass.getNestedClassParent(yourClass);

      if (Vtd.DEBUG)
        Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: yourServiceType = "
            +yourServiceType.getLabel());
      if (Vtd.DEBUG)
        Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: yourService = "
            +yourService.getLabel());
      if (Vtd.DEBUG)
        Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: yourCartridge = "
            +yourCartridge.getLabel());
      if (Vtd.DEBUG)
        Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: yourClass = "
            +yourClass.getLabel());

      // Stops with false before any logon when the class cannot collect history or the chart is
      // flagged as a non-DG data source. The helper has already told the user.
      if (!verifyHistoricalCapabilities(resultFrame, yourClass, yourChartRuntime.getChart()))
	return false;

        // establish the connection and show our data...
      if (yourInstances != null && yourInstances.size() != 0)
      {
        // Out parameters filled by getVtdCPSession: whether the user confirmed, whether the logon
        // matches the repository location, and whether the database was declared non-CP.
        BooleanWrapper isRepositorySession = new BooleanWrapper();
        BooleanWrapper isOK = new BooleanWrapper();
        BooleanWrapper nonCPDB = new BooleanWrapper();


        // try to connect to a CP DB
        VtdCPSession theSession = getVtdCPSession(true, isOK, frame, yourService,
                                                  yourService.getName(), yourServiceType,
                                                  isRepositorySession,
                                                  nonCPDB,
                                                  resultFrame, csName);
        if (Vtd.DEBUG)
          Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: isOK = "
              +isOK.b+",isRepositarySession = "+isRepositorySession.b+",nonCPDB = "+nonCPDB.b
              +", theSession==null? "+(theSession==null));

        // isOK is false only after a cancel in the logon dialog, because a non-CP answer forces it
        // to true.
        if (!isOK.b){ //user hits cancel
          succ = false;
          return succ;
        }

        // Every branch below sets repeat to false, so the loop body runs a single time.
        boolean repeat = true;
        while (repeat) {

          if (theSession != null){
            VtdService servicev = null; // make it a local variable
            VtdCartridge cartridgev = null;// make it a local variable
            VtdClass classv = null;// make it a local variable

            try {

              // The historical services are fetched by the chart's service type id. One of them is
              // then picked by label and DG host, both compared case-insensitively; if none
              // matches, a VtdException is thrown into the outer catch.
              String typeId = yourServiceType.getTypeId();
              if (Vtd.DEBUG)
                Vtd.TRACE("  * Sucessfully getting CP analysis VtdServiceType Id: "+typeId);
              Vector servicev1 = theSession.getServices(typeId);
              if (servicev1 == null){
                if (Vtd.DEBUG)
                  Vtd.TRACE("  * Error getting CP analysis VtdServices");
                throw new VtdException(VtpStr.getMessage("0120"));
              } else if (Vtd.DEBUG)
                Vtd.TRACE("  * Sucessfully getting CP analysis VtdServices");

              //reconstruct yourService
              Enumeration enumv = servicev1.elements();
              while(enumv.hasMoreElements()) {
                VtdService servicev2 = (VtdService)enumv.nextElement();
                if (servicev2.getLabel().toUpperCase().equals(yourService.getLabel().toUpperCase())
                    && servicev2.getConnectInfo().getDGHost().toUpperCase()
                    .equals(yourService.getConnectInfo().getDGHost().toUpperCase())
                    ) {
                  servicev = servicev2;
                  break;
                }
              }
              if (servicev == null){
                if (Vtd.DEBUG)
                  Vtd.TRACE("  * Error reconstructing CP analysis VtdService");
                throw new VtdException(VtpStr.getMessage("0120"));
              }
              else if (Vtd.DEBUG)
                Vtd.TRACE("  * Sucessfully getting CP analysis VtdService");

              Vector cartridges = servicev.getCartridges(theSession);
              if (cartridges == null) {
                if (Vtd.DEBUG)
                  Vtd.TRACE("  * Error getting CP analysis VtdCartridges");
                throw new VtdException(VtpStr.getMessage("0120"));
              }
              else if (Vtd.DEBUG)
                Vtd.TRACE("  * Sucessfully getting CP analysis VtdCartridges");

              if (Vtd.DEBUG)
                Vtd.TRACE("  * Now compare your cartridge with the cartridges in historical DB");

              //reconstruct yourCartridge
              Enumeration enum1 = cartridges.elements();
              while(enum1.hasMoreElements()) {
                VtdCartridge cartridgei = (VtdCartridge)enum1.nextElement();
                // Unlike the service, the cartridge is matched by exact id rather than by label.
                if (cartridgei.getId().compareTo(yourCartridge.getId())==0) {
                  cartridgev = cartridgei;
                  break;
                }
              }
              if (cartridgev == null){
                if (Vtd.DEBUG)
                  Vtd.TRACE("  * Error reconstructing CP analysis VtdCartridge");
                throw new VtdException(VtpStr.getMessage("0120"));
              }
              else if (Vtd.DEBUG)
                Vtd.TRACE("  * Sucessfully getting CP analysis VtdCartridge");

              Vector classes = cartridgev.getClasses(theSession);

              if (classes == null) {
                if (Vtd.DEBUG)
                  Vtd.TRACE("  * Error getting CP analysis VtdClasses");
                throw new VtdException(VtpStr.getMessage("0120"));
              }

              //walk the class tree and find the end-node class with our label
              while(!classes.isEmpty()) {
                VtdClass classi = (VtdClass)classes.firstElement();
                classes.removeElementAt(0);
                // Reset on every node, so classv is still null when the queue empties without a
                // match, and the exception below follows.
                classv = null;

                if (!classi.isEndNode()){
                  Enumeration enum2 = classi.getClasses().elements();
                  while (enum2.hasMoreElements()){
                    classes.addElement((VtdClass)enum2.nextElement());
                  }
                  continue;
                } else {

                  if (Vtd.DEBUG)
                    Vtd.TRACE("your class: "+yourClass.getLabel()+", my class: "+classi.getLabel());

                  if (classi.getLabel().compareTo(yourClass.getLabel()) == 0){

                    classv = classi;
                    break;
                  }

                }
              }
              if (classv == null){
                if (Vtd.DEBUG)
                  Vtd.TRACE("  * Error reconstructing CP analysis VtdClass");
                throw new VtdException(VtpStr.getMessage("0120"));
              }
              else if (Vtd.DEBUG)
                Vtd.TRACE("  * Sucessfully getting CP analysis VtdClass: "+classv.getLabel());

              Vector yourResources2 = null;

              // theSession, classv, servicev and yourInstances were all checked earlier, so only
              // yourResources can still be null here.
              if (yourInstances == null || yourResources == null || theSession == null
                  || classv == null || servicev == null){
                throw new VtdException(VtpStr.getMessage("0116"));
              }
              else {


                //loop over the aggregation levels, tried in the order 1, 0, 2, 3, ...

                int aggrLevel = 1;
                // absName is the aggregate suffix for the current level. It is recomputed every
                // time aggrLevel changes, because each query below takes both values.
                String absName = VtdAggregates.getSuffix(aggrLevel);
                boolean done = false;

                // The label lets the resource loop below jump straight to the next level. Each
                // failure moves the level 1 → 0 → 2 → 3 → 4 → 5; after 5 it becomes 6, the loop
                // ends, and succ stays false unless a level produced a chart.
                aggLoop:
                while (!done && aggrLevel < MAX_AGG_LEVELS) {
                  Vector tmpVector = null;

                  // 1st, ask VtdClass to get its aggregate information
                  // 2nd, ask for the aggregate functions
                  // 3rd, get the list of resources
                  // 4th, get the list of instances
                  // 5th, set the newcollect flag

                  // 1st, ask VtdClass to get its aggregate information
                  try {
                    // Loads the class's aggregate data for this suffix. Any throwable, not only
                    // VtdException, counts as "no data at this level" and moves on to the next
                    // level.
                    classv.getResources(theSession, absName);
                  } catch(Throwable ex) {
                    if (aggrLevel == 1)
                      aggrLevel = 0;
                    else if (aggrLevel == 0)
                      aggrLevel = 2;
                    else
                      ++aggrLevel;

                    absName = VtdAggregates.getSuffix(aggrLevel);
                    yourResources2 = null;
                    tmpVector = null;
                    continue;
                  }
                  yourResources2 = null;

                  // 3rd, get the list of resources
                  try {
                    // Unlike the probe above, a failure here aborts the whole reconstruction
                    // through the outer catch instead of trying another level.
                    yourResources2 = classv.getResources();
                  } catch(VtdException ex) {
                    Object[] errorValues = new Object[1];
                    errorValues[0] = ex.toString();
                    throw new VtdException(
                       VtpStr.formatMessage("0045", errorValues));
                  }

                  if (Vtd.DEBUG)
                    Vtd.TRACE("  * Sucessfully getting CP analysis VtdResources");

                  // 4th, get the list of instances
                  Vector yourInstances2 = null;
                  // A failure to load instances is handled like a missing level: the loop moves on
                  // rather than aborting.
                  try {
                    //if the selected class is a nested child class, the instances should be
                    //retrieved from the parent class
                    if (classv.hasParentClass() == false) {
                      yourInstances2 = classv.getInstances(theSession, absName);
                    } else {
                      yourInstances2 = classv.getParentInstances(theSession, absName);
                    }

                  } catch (Throwable ex) {
                    if (aggrLevel == 1)
                      aggrLevel = 0;
                    else if (aggrLevel == 0)
                      aggrLevel = 2;
                    else
                      ++aggrLevel;

                    absName = VtdAggregates.getSuffix(aggrLevel);
                    yourInstances2 = null;
                    tmpVector = null;
                    continue;
                  }

                  // 5th, set the newcollect flag
                  Enumeration enumInstance = yourInstances2.elements();
                  while (enumInstance.hasMoreElements()) {
                    ((VtdInstance)enumInstance.nextElement()).setNewCollect(false);
                  }

                  // 2nd, ask for the aggregate functions
                  try {
                    // Loads the function table for this level before getAggregateFunction is read
                    // for each resource below. A failure here aborts instead of trying another
                    // level.
                    classv.getResourceAggFunctions(theSession, aggrLevel, absName);
                  } catch(Throwable ex2) {
                    Object[] errorValues = new Object[1];
                    errorValues[0] = ex2.toString();
                    throw new VtdException(
                       VtpStr.formatMessage("0045", errorValues));
                  }

                  if (Vtd.DEBUG)
                    Vtd.TRACE("  * Sucessfully loading the aggregate function table for the VtdClass: "+classv.getLabel());

                  // Maps each chart instance label to its position, so a historical instance with
                  // the same label marks the matching slot in v_shownInstances. With duplicate
                  // labels the later position wins, because Hashtable.put replaces the earlier
                  // value. Example: chart instances A, B and C map to 0, 1 and 2; if history holds
                  // only C, the flags end as false, false, true.
                  Hashtable instanceHash = new Hashtable();
                  int idx = 0;
                  Object hashIdx;

                  // Cleared for each level tried, so flags from an abandoned level do not carry
                  // into the result.
                  v_shownInstances.removeAllElements();
                  Enumeration allInsHash = yourInstances.elements();
                  while (allInsHash.hasMoreElements()) {
                    instanceHash.put((((VtdInstance)allInsHash.nextElement()).getLabel()), new Integer(idx++));
                    v_shownInstances.addElement(new Boolean(false));
                  }

                  Enumeration allSA = yourInstances2.elements();
                  while (allSA.hasMoreElements()) {
                    VtdInstance curInstance = (VtdInstance)allSA.nextElement();
                    if ((hashIdx = instanceHash.get(curInstance.getLabel())) != null) {
                      curInstance.setNewCollect(true);
                      if (Vtd.DEBUG)
                        Vtd.TRACE("  * found one VtdInstance: "+curInstance.getLabel());
                      v_shownInstances.setElementAt(new Boolean(true), (Integer)hashIdx);
                    }
                  }

                  instanceHash.clear();

                  Hashtable aggFunctionHash = new Hashtable();
                  idx = 0;

                  v_shownResources.removeAllElements();
                  Enumeration allResHash = yourResources.elements();
                  String tmpStr;
                  // Keys are chart resource labels cut to TRANCATED_LENGTH; a 40-character label
                  // is stored under its first 27 characters. Positions follow yourResources, as
                  // they do for instances.
                  while (allResHash.hasMoreElements()) {
                    tmpStr = ((VtdResource)allResHash.nextElement()).getLabel();
                    if (tmpStr.length() > TRANCATED_LENGTH) {
                      tmpStr = tmpStr.substring(0, TRANCATED_LENGTH);
                    }
                    aggFunctionHash.put(tmpStr, new Integer(idx++));
                    v_shownResources.addElement(new Boolean(false));
                  }

                  Enumeration allResources2 = yourResources2.elements();
                  VtdAggFunction aFunc;
                  while (allResources2.hasMoreElements()) {
                    VtdResource curResource = (VtdResource)allResources2.nextElement();
                    // A single resource without an aggregate function at this level abandons the
                    // level at once, even if earlier resources already matched. The flags set so
                    // far are rebuilt on the next pass.
                    aFunc = curResource.getAggregateFunction(aggrLevel, 1);
                    if (aFunc == null) {
                      if (Vtd.DEBUG)
                        Vtd.TRACE("  * ["+curResource.getLabel()+"] : NO aggregate function found for aggidx = "+aggrLevel);
                      //aggregate functions(and resources) not found, move to next aggLevel
                      if (aggrLevel == 1)
                        aggrLevel = 0;
                      else if (aggrLevel == 0)
                        aggrLevel = 2;
                      else
                        ++aggrLevel;

                      absName = VtdAggregates.getSuffix(aggrLevel);
                      yourResources2 = null;
                      tmpVector = null;
                      continue aggLoop;
                    }

                    if (Vtd.DEBUG)
                      Vtd.TRACE("  * ["+curResource.getLabel()+"] : aggregate functions found for aggidx = "+aggrLevel);

                    // The function is cleared first and selected only when the historical
                    // resource's full label is a key from the chart. The matching resource is also
                    // flagged, and selectCPData reads that resource flag.
                    aFunc.setSelected(false);

                    if ((hashIdx = aggFunctionHash.get(curResource.getLabel())) != null){
                      aFunc.setSelected(true);
                      curResource.setResourceSelected(true);
                      v_shownResources.setElementAt(new Boolean(true), (Integer)hashIdx);
                      if (Vtd.DEBUG)
                        Vtd.TRACE("  * found one VtdResource: "+curResource.getLabel());
                    }
                  } //end of while


                  //try to build the chart at this aggregation level, otherwise go on with the next one
                  BooleanWrapper noDataFlag = new BooleanWrapper();
                  noDataFlag.b = false;
                  tempParent = selectCPData(theSession, yourChartRuntime, classv, servicev,
                                       yourInstances2, yourResources2, aggrLevel, csName, noDataFlag, resultFrame);

                  if (tempParent == null){
                    if (noDataFlag.b)
                      return false;

                    if (Vtd.DEBUG)
                      Vtd.TRACE("  * NO data for this aggregation level, try another");
                    if (aggrLevel == 1)
                      aggrLevel = 0;
                    else if (aggrLevel == 0)
                      aggrLevel = 2;
                    else
                      ++aggrLevel;

                    absName = VtdAggregates.getSuffix(aggrLevel);
                    yourResources2 = null;
                    tmpVector = null;
                  }
                  else {
                    done = true;
                    succ = true;
                  }
                }//end of aggrLevel

                // When a frame was built, it becomes the parent of all later messages, and the
                // finally block shows it.
                if (tempParent != null)
                  resultFrame = tempParent;
                if (!succ){
                  if (Vtd.DEBUG)
                    Vtd.TRACE("  * NO data for all aggregation levels, stop");
                  // Thrown into the outer catch, which then marks every chart item as not shown.
                  throw new VtdException(VtpStr.getMessage("0118"));
                }

                // collect the instances and resources that have no historical data
                for (int i = 0; i < v_shownInstances.size(); ++i)
                  if (((Boolean)v_shownInstances.elementAt(i)).booleanValue() == false) {
                    notShownInstances.addElement((VtdInstance)yourInstances.elementAt(i));
                    if (Vtd.DEBUG)
                      Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: Not shown instance:\t"+
                                        ((VtdInstance)yourInstances.elementAt(i)).getLabel());
                  }

                for (int i = 0; i < v_shownResources.size(); ++i)
                  if (((Boolean)v_shownResources.elementAt(i)).booleanValue() == false) {
                    notShownResources.addElement((VtdResource)yourResources.elementAt(i));
                    if (Vtd.DEBUG)
                      Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: Not shown resource:\t"+
                                        ((VtdResource)yourResources.elementAt(i)).getLabel());
                  }
              }

            } catch (Throwable ex) {
              if (Vtd.DEBUG)
                Vtd.TRACE("  * Error reconstructing CP analysis resources");
              if (Vtd.DEBUG)
                Vtd.TRACE("The reason is: " + ex.getMessage());
              if (Vtd.DEBUG)
                Vtd.TRACE("The stacktrace is:\n");
              ex.printStackTrace();
              succ = false;
              //nothing could be shown, so treat all instances and resources as not shown
              notShownInstances = yourInstances;
              notShownResources = yourResources;
              repeat = false;
            }
            repeat = false;
          }

          // the historical DB is not a CP database: look up the CP state through the DG
          else if (nonCPDB.b) {
            succ = false;
            boolean ndb = false;
            if (Vtd.DEBUG)
              Vtd.TRACE("VtpPMAnalysisDrilldown.startDrilldown: nonCPDB in respositary");

            if (m_cp == null) {
              if (Vtd.DEBUG)
                Vtd.TRACE("VtpPMAnalysisDrilldown.startDrilldown: new collection is setting up");

              m_cp = new VtpPMCollectionDrilldown.CPsessionInfo();
              succ = VtpPMCollectionDrilldown.connect_as_CP_to_DG(
                       yourService, yourService.getName(), yourServiceType,
                       null, 0, m_cp, frame, m_appContext);
            }
            if (succ){
              if (Vtd.DEBUG)
                Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: ----Sucessfully get CP state---");
              Vector v = VtpPMCollectionDrilldown.dbCredentialsinCPState(m_cp.m_loadInfo);
              if (Vtd.DEBUG)
                Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: ----Sucessfully get new CP DB credentials---, is it null? "+(v==null));
              if (v != null) { // using new credentials
                ndb = true;
                if (Vtd.DEBUG)
                  Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: --------This verifies the history DB should be in repositary cause it is in CP state");
              }
            }

            notShownInstances = yourInstances;
            notShownResources = yourResources;
            succ = false;
            repeat = false;
          }
          else {
            notShownInstances = yourInstances;
            notShownResources = yourResources;
            repeat = false;
          }

        } // end of repeat loop

        // Nothing missing counts as full success. Otherwise the report depends on whether the
        // logon matched the repository location.
        if (notShownInstances.isEmpty() && notShownResources.isEmpty())
        {
          succ = true;
        }

        else {

          // For a logon that differs from the repository, the missing items are only listed in an
          // information box. The offer to start collecting is made only in the repository branch
          // below.
          if (isRepositorySession.b == false){

            StringBuffer sb = new StringBuffer();

            if (!notShownInstances.isEmpty()) {

              sb.append(VtpStr.getMessage("0127"));
              Enumeration enumn = notShownInstances.elements();
              VtdInstance inst;
              while(enumn.hasMoreElements()) {
                inst = (VtdInstance)enumn.nextElement();
                sb.append("\t"+inst.getLabel()+"\n");
              }
              sb.append("\n");

            }

            if (!notShownResources.isEmpty()) {

              sb.append(VtpStr.getMessage("0128"));
              Enumeration enumn = notShownResources.elements();
              VtdResource res;
              while(enumn.hasMoreElements()) {
                res = (VtdResource)enumn.nextElement();
                sb.append("\t"+res.getLabel()+"\n");
              }

            }

            // The instance list and the resource list are each shown only when non-empty, with one
            // tab-indented label per line, followed by a closing message.
            Vtd.MessageBox(resultFrame, sb.toString()+"\n"+VtpStr.getMessage("0146"), Vtd.MBOK | Vtd.INFORMATIONICON);
          }
          else {
            VtdMessageBox msgb = null;

            // if instance type is "all", not shown instances are all;
            // but if instance type is "specific", not shown instances is not all,
            // so, is not the case here
            if (instSelFlagRun == 0 && notShownResources.isEmpty()){
              Vtd.MessageBox(resultFrame, VtpStr.getMessage("0156"), Vtd.MBOK | Vtd.INFORMATIONICON);// cannot draw
              return true;
            }

            String msg;
            // The question text depends on whether a chart was already built (succ) or nothing
            // could be shown.
            if (succ)
              msg = VtpStr.getMessage("0124");
            else
              msg = VtpStr.getMessage("0187");

            msgb = new VtdMessageBox(
                      resultFrame,
                      msg,
                      true,
                      Vtd.MBHELP | Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON,
                      false,
                      null,
                      null,
                      0,
                      0);
            msgb.setHelpTopic("no_hist_data_msg");
            msgb.setTitle(VtpStr.getMessage("6817"));
            msgb.setVisible(true);
            int returnCode = msgb.getStatus();
            msgb.dispose();
            msgb = null;

            // Only status 9 goes on to start a collection. Status 10, and any other status,
            // returns true without collecting.
            if (returnCode == 10) {
              return true;
            } else if (returnCode != 9) {
              return true;
            }

            // else go on with historical data monitor
            Cursor oldCursor = null;

            // make a note we're doing something
            try {
              // The busy cursor is restored in the finally block even if the collection drilldown
              // throws.
              oldCursor = Vtd.setBusy(resultFrame);

              // show the collection drilldown dialog
              VtpPMCollectionDrilldown drilldown;
              // Passes the open DG connection held in m_cp to the collection dialog when there is
              // one.
              if (VtpPMCollectionDrilldown.isConnected_CP_to_DG(m_cp))
                drilldown = new VtpPMCollectionDrilldown(resultFrame, m_cp);
              else
                drilldown = new VtpPMCollectionDrilldown(resultFrame);

              // The collection lists start as shallow copies made by Vector.clone. Every item
              // whose label matches a not-shown item is removed, so they keep the items that
              // already have history. Example: instances A, B and C with B not shown give
              // collectInstances A and C.
              Vector collectInstances = (Vector)yourInstances.clone();
              Vector collectResources = (Vector)yourResources.clone();

              // go through the original instances and remove the not shown ones
              Enumeration insEnum = yourInstances.elements();
              while (insEnum.hasMoreElements()) {
                VtdInstance inst = (VtdInstance)insEnum.nextElement();

                Enumeration nsIns = notShownInstances.elements();
                while (nsIns.hasMoreElements()) {
                  VtdInstance nsInst = (VtdInstance)nsIns.nextElement();

                  if (inst.getLabel().compareTo(nsInst.getLabel()) == 0) {
                    collectInstances.removeElement(inst);
                    break;
                  }
                }
              }

              // go through the original resources and remove the not shown ones
              Enumeration resEnum = yourResources.elements();
              while (resEnum.hasMoreElements()) {
                VtdResource res = (VtdResource)resEnum.nextElement();

                Enumeration nsRes = notShownResources.elements();
                while (nsRes.hasMoreElements()) {
                  VtdResource nsRe = (VtdResource)nsRes.nextElement();

                  if (res.getLabel().compareTo(nsRe.getLabel()) == 0) {
                    collectResources.removeElement(res);
                    break;
                  }
                }
              }

              // Fills failedInstances and failedResources with the items it could not monitor;
              // they are reported just below.
              drilldown.startCollectionDrilldown(yourServiceType,
                                                 yourService,
                                                 yourCartridge,
                                                 yourClass,
                                                 notShownInstances,
                                                 notShownResources,
                                                 collectInstances,
                                                 collectResources,
                                                 failedInstances,
                                                 failedResources,
                                                 m_appContext);

              StringBuffer failMsg = null;

              // if any items failed, let the user know
              if (!failedInstances.isEmpty() || !failedResources.isEmpty()) {
                failMsg = new StringBuffer();

                // Couldn't monitor these selected items
                if (!failedInstances.isEmpty()) {
                  failMsg.append(VtpStr.getMessage("0127"));
                  Enumeration failEnum = failedInstances.elements();
                  VtdInstance inst;
                  while(failEnum.hasMoreElements()) {
                    inst = (VtdInstance)failEnum.nextElement();
                    failMsg.append("\t"+inst.getLabel()+"\n");
                  }
                  failMsg.append("\n");
                }

                if (!failedResources.isEmpty()) {
                  failMsg.append(VtpStr.getMessage("0128"));
                  Enumeration failEnum = failedResources.elements();
                  VtdResource res;
                  while(failEnum.hasMoreElements()) {
                    res = (VtdResource)failEnum.nextElement();
                    failMsg.append("\t"+res.getLabel()+"\n");
                  }
                }
                Vtd.MessageBox(resultFrame, failMsg.toString(), Vtd.MBOK | Vtd.INFORMATIONICON);
              }
            }

            finally {
              Vtd.resetBusy(resultFrame, oldCursor);
            }
          }
        }
      }

      else {
        // An empty instance list ends with an error box and true, without any logon.
        VtdUtil.displayErrorBox(frame, VtmMessage.formatMessage("0076"));
        return true;
      }

    } finally {
      // Runs on every exit, including early returns. The DG session info is disconnected and
      // cleared so the next drilldown starts without it, and any chart frame that was built is
      // made visible.
      if (m_cp != null) {
        VtpPMCollectionDrilldown.disconnect_CP_to_DG(m_cp);
        m_cp = null;
      }
      if (tempParent != null)
        tempParent.setVisible(true);
    }

    return true;
  }

  /**
   * It detemines whether the selected Analysis Class is allowed to generate historical data and
   * can be displayed in a chart or not at all.
   */
  private static boolean verifyHistoricalCapabilities(BufferedFrame parent, VtdClass vc, VtdChart chart)
  throws VtdException {
	// True only when the class supports historical collection and the chart is not flagged as a
	// non-DG data source. Otherwise the user gets an information box and false is returned.
	if (vc.supportsHistoricalCollection() && !chart.isNonDGDataSource())
		return true;
	else {
      Vtd.MessageBox(parent, VtpStr.formatMessage("0154"), Vtd.MBOK | Vtd.INFORMATIONICON);
	  return false;
	}
  }

  // Asks the user for the historical database logon and checks whether it is the
  // repository location; when no session results, the CP state may be fetched through the DG.
  private static VtdCPSession getVtdCPSession(boolean repositorycheck, BooleanWrapper  isOK,
                                             BufferedFrame parent,
                                             VtdService yourService,
                                             String sname,
                                             VtdServiceType st,
                                             BooleanWrapper  isRepositorySession,
                                             BooleanWrapper nonCPDB,
                                             BufferedFrame resultFrame,
                                             String csName
                                             )throws VtdException{ // CP, try connect DG

    VtdClass parentClass = null;
    // Loader information is read from the service's connect info. It seeds the logon dialog, and
    // when it is not the repository it supplies the user and service to compare with. loaderInfo
    // keeps getLoaderInfo's result and steers how a missing session is handled below.
    VtdLoadInformation li = new VtdLoadInformation();
    VtdDGConnectInfo ci = yourService.getConnectInfo();
    boolean loaderInfo = ci.getLoaderInfo(li);
    VtdCPSession theSession = null;

    // always use the credentials given to connect to data
    //try to get(eg, connect) theSession from the user dialog
    VtpCPDatabaseLogon vcd = new VtpCPDatabaseLogon(m_appContext.getSession(), parent, li,
                          last_username, last_passwd, last_service, csName);
    // The dialog yields a session when it could connect. It may yield null while isOK is true, a
    // case handled at the end of this method.
    theSession = vcd.getCPSession();
    isOK.b = vcd.isOK();
    // get user input from the dialog
    String user = vcd.getUsername();
    String pass = vcd.getPassword();
    String service = vcd.getService();
    nonCPDB.b = vcd.getNonCPDB();

    // Choosing non-CP counts as a confirmation, so isOK is forced to true and the caller does not
    // treat the choice as a cancel.
    if (nonCPDB.b){
      isOK.b = true;
    }

    if (isOK.b == false){
      return null; // no details
    }

    // Sets isRepositorySession by comparing the entered user name and service, case-insensitively,
    // with the repository credentials or with the loader's own values. The caller offers
    // collection only when they match.
    if (repositorycheck){ // need to verify whether are the same

      String pr = null;

      if (li.isServiceRepository())
      {
        VxxTargetCredentials vc = VtdConsole.getRepositoryCredentials();
        // A service containing ':' is replaced by the text after '@' in the connect string built
        // by VdbUtil. Both sides are treated this way, so they are compared in the same form.
        if (vc != null && vc.service.indexOf(":") > 0)
        {
          // if a tns locator is used as the service name, bypass it...
          pr = VdbUtil.buildConnectString(vc, "oci8:");
          String temp = pr.substring(pr.indexOf("@") + 1,
                pr.length());
          vc.service = temp;
        }

        String host_server = VtdConsole.getConnectDescriptor(service, VtdRegistry.getSystemOption("JDBC_PROTOCOL", "oci8"), true);
        // Credentials for the entered logon are built from the dialog input and the connect
        // descriptor for its service. They are normalised and compared just like the repository
        // credentials.
        VxxTargetCredentials tc = new VxxTargetCredentials(user, pass, service, host_server, Locale.getDefault().toString());
        if (tc != null && tc.service.indexOf(":") > 0)
        {
          pr = VdbUtil.buildConnectString(tc, "oci8:");
          String temp = pr.substring(pr.indexOf("@") + 1,
                pr.length());
          tc.service = temp;
        }

        // When no repository credentials exist, isRepositorySession keeps whatever value it had on
        // entry.
        if (vc != null && tc != null) {
          if (tc.username.toUpperCase().equals(vc.username.toUpperCase())
              && tc.service.toUpperCase().equals(vc.service.toUpperCase()))
          {
            if (Vtd.DEBUG)
              Vtd.TRACE("VtpPMAnalysisDrilldown.getVtdCPSession: YOU ARE USING the same HISTORICAL DB LOCATION as IN REPOSITARY");
            isRepositorySession.b = true;
          }
          else
          {
            if (Vtd.DEBUG)
            {
              Vtd.TRACE("VtpPMAnalysisDrilldown.getVtdCPSession: YOU ARE USING A DIFFERENT HISTORICAL DB LOCATION OTHER THAN IN REPOSITARY!!!");
              if (Vtd.DEBUG)
                Vtd.TRACE("VtpPMAnalysisDrilldown.getVtdCPSession: your user_name@service: "+tc.username+"@"+tc.service);
              if (Vtd.DEBUG) {
                Vtd.TRACE("VtpPMAnalysisDrilldown.getVtdCPSession: repositary user_name/passwd@service: "+vc.username+"/"+"****"+"@"+vc.service);
              }
            }
            isRepositorySession.b = false;
            // Only a logon that differs from the repository is remembered as the next dialog
            // default.
            last_username = user;  // record the last user/service
            last_service = service;
          }
        }
      }
      else
      {
        // When the loader is not the repository, the loader's own user name and service are the
        // reference for the comparison.
        if (user.toUpperCase().equals(li.Username().toUpperCase())
            && service.toUpperCase().equals(li.Service().toUpperCase())){
              if (Vtd.DEBUG){
                Vtd.TRACE("VtpPMAnalysisDrilldown.getVtdCPSession: YOU ARE USING the same HISTORICAL DB LOCATION as IN REPOSITARY");
              }
              isRepositorySession.b = true;
            }
        else {
          if (Vtd.DEBUG){
            Vtd.TRACE("VtpPMAnalysisDrilldown.getVtdCPSession: YOU ARE USING A DIFFERENT HISTORICAL DB LOCATION OTHER THAN IN REPOSITARY!!!");
            if (Vtd.DEBUG)
              Vtd.TRACE("VtpPMAnalysisDrilldown.getVtdCPSession: your user_name@service: "+user+"@"+service);
            if (Vtd.DEBUG){
              Vtd.TRACE("VtpPMAnalysisDrilldown.getVtdCPSession: repositary user_name/passwd@service: "+li.Username()+"/"+"****"+"@"+li.Service());
            }
          }
          isRepositorySession.b = false;
          last_username = user;  // record the last user/service
          last_service = service;
        }
      }
    }

    // if session is null, then check if DG host name is there
    if (theSession == null) {

      if (Vtd.DEBUG)
        Vtd.TRACE("  * session returned from VtpCPDatabaseLogon is null");

      if (isOK.b == false){ // canceled on purpose
        return theSession;
      }

      if (loaderInfo && isRepositorySession.b && nonCPDB.b)
        return theSession;

      else if (!loaderInfo && isRepositorySession.b && nonCPDB.b){ //non_DGMT, use repository credentials

        return theSession; //simply do nothing this time.

      }

      else if (!loaderInfo && isRepositorySession.b && !nonCPDB.b){ //DG host name may be wrong this time... should retry?

        //start from the connect info, then ask the user for the DG host name
        String dgHost = ci.getDGHost();
        int dgPort = ci.getDGPort();
        boolean OK = false;

        // m_cp is created here when absent, so the DG connection outlives this method;
        // startDrilldown disconnects it when it finishes.
        if (m_cp == null)
          m_cp = new VtpPMCollectionDrilldown.CPsessionInfo();
        if (OK == false) {

          // The dialog's host replaces the one from the connect info. It is null if the user
          // closed the dialog without confirming.
          VtpDGLocationDlg dlg = new VtpDGLocationDlg(resultFrame);
          dlg.getDGLocation();
          dgHost = dlg.getDGHost();
        }
        if (Vtd.DEBUG)
          Vtd.TRACE(" * Connect to DG at "+dgHost+":"+Vtd.VP_DGPORT+" as CP to get CP state of the service node");

        boolean connected = false;
        // A non-empty host together with the positive port from the connect info is passed on.
        // Otherwise null and 0 are passed to the DG connect call.
        if (dgHost != null && dgHost.length() > 0 && dgPort > 0){
          connected = VtpPMCollectionDrilldown.connect_as_CP_to_DG(
                 yourService, sname, st,
                 dgHost, dgPort, m_cp, parent, m_appContext);
        }
        else {
          connected = VtpPMCollectionDrilldown.connect_as_CP_to_DG(
                 yourService, sname, st,
                 null, 0, m_cp, parent, m_appContext);
        }

        if (connected) {
          //get credentials from CP state
          Vector v = VtpPMCollectionDrilldown.dbCredentialsinCPState(m_cp.m_loadInfo);
          if (v == null){
            if (Vtd.DEBUG)
              Vtd.TRACE(" * No credentials found in the CP state of DG");
            return null;
          }
          String u = (String)v.elementAt(0);
          String p = (String)v.elementAt(1);
          String l = (String)v.elementAt(2);

          try {
            if (Vtd.DEBUG)
              Vtd.TRACE(" * From CP state: u/p@s = "+u+"/"+"****"+"@"+l);
            // A session is built from the CP state credentials, its database version is validated
            // and it is connected. A false connect result gives null. On any throwable, a session
            // that was already created is disconnected and null is returned.
            theSession= new VtdCPSession(m_appContext.getSession(),
                                         new VxxTargetCredentials(u, p, l, "", Locale.getDefault().toString()));
            theSession.validateDatabaseVersion();
            boolean connectionOK = theSession.connect();
            if (!connectionOK)
              theSession= null;
          } catch (Throwable ex) {
            ex.printStackTrace();
            if (theSession != null){
              theSession.disconnect();
              theSession = null;
            }
            return null;
          }
        }

      }
    }
    return theSession;
  }

  /**
   * Builds a new analysis chart frame for one aggregation level and returns it. It returns null
   * when reading data fails, no instance or resource is marked, the user declines the row warning
   * (then noDataFlag is true), or the class cannot be added. The date range covers the minimum to
   * maximum dates stored for the level.
   */
  private static BufferedFrame selectCPData(VtdCPSession session,
                                           VtdChartRuntime chartRun,
                                           VtdClass clazz,
                                           VtdService service,
                                           Vector yourInstances,
                                           Vector yourResources,
                                           int aggridx,
                                           String csName,
                                           BooleanWrapper noDataFlag,
                                           BufferedFrame resultFrame)throws VtdException {

    BufferedFrame tempParent = null;
    VtdAnalysisHeader header;
    VtpUserAnalysis analysis;
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPMAnalysisDrilldown.selectCPData");

    Cursor oldCursor = null;
    VtpAnalysisChartFrame parent = null;

    try {
      oldCursor = Vtd.setBusy(parent);

      String absName = VtdAggregates.getSuffix(aggridx);
      int instanceCount=0;
      Date startDate=null;
      Date endDate =null;

      try{
      startDate = clazz.getMinDate(session, aggridx, absName);
      endDate = clazz.getMaxDate(session, aggridx, absName);
      // The row count covers the full date range for the given instances. An exception here is
      // shown to the user when it carries a message, and null is returned, which the caller treats
      // as no data at this level.
      instanceCount = clazz.getDataCount(session, aggridx, absName, startDate, endDate, yourInstances);}
      catch(Exception ex){
      if(ex.getMessage()!=null)
         Vtd.MessageBox(resultFrame,ex.getMessage(), Vtd.MBOK | Vtd.INFORMATIONICON);
          return tempParent;
      }

      // Above the warning limit the user is asked whether to continue. Status 10 sets noDataFlag,
      // which makes startDrilldown stop instead of trying another level.
      if (instanceCount > VtpClassDetailsPageInterface.WARNINGCOUNT) {
        Object errorValues[] = new Object[1];
        errorValues[0] = new Integer(VtpClassDetailsPageInterface.WARNINGCOUNT).toString();

        VtdMessageBox msg = new VtdMessageBox(
                resultFrame,
                VtpStr.formatMessage("6176", errorValues),
                true,
                Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON,
                true,
                VtpStr.getMessage("6817"),
                "DONT_SHOW_TOO_MANY_ROWS_DATA_WARNING");

        int status = msg.getStatus();
        if (status == 10) {
            noDataFlag.b = true;
            return tempParent;
        }

      }

      // get only new data, so put all 'new' instances into a vector
      Vector instanceInit = new Vector();
      Enumeration finstances = yourInstances.elements();
      while (finstances.hasMoreElements()) {
        VtdInstance finstance = (VtdInstance)finstances.nextElement();
        if (finstance.getNewCollect() == true) {
          instanceInit.addElement(new VtpAnalysisInstanceContainer(finstance, clazz));
        }
      }
      if (instanceInit.isEmpty()) {
        return tempParent;
      }


      // Selected resources are passed by label. If none is selected, null is returned as well.
      Vector fselectedRes = new Vector();

      // figure out which resources are selected
      Enumeration fres = yourResources.elements();
      while(fres.hasMoreElements()){
        VtdResource fr = (VtdResource)fres.nextElement();
        if(fr.isResourceSelected()){
          fselectedRes.addElement(fr.getLabel());
        }
      }
      if (fselectedRes.isEmpty()) {
        return tempParent;
      }

      // The analysis class gets the level index and suffix, the full historical resource and
      // instance lists, the wrapped marked instances and the selected resource labels.
      VtpAnalysisClass myClass = new VtpAnalysisClass(
        aggridx,
        absName,
        null,
        clazz,
        yourResources,// Vector
        yourInstances, // Vector
        false,
        instanceInit,// Vector
        fselectedRes, // Vector(resource names)
        m_appContext);

      myClass.setStartDate(startDate);
      myClass.setEndDate(endDate);

      // The name is unique among the service's analyses in this session and serves as the header's
      // label and description.
      String nn = generateDefaultName(session, chartRun, service);


      // parent is still null at this point, so each call creates a new user-defined header and a
      // new frame.
      if (parent == null) {
        header = new VtdAnalysisHeader();
        header.setType(0);
        header.setCartridgeId(VtpClassDetailsPageInterface.USER);
        header.setLabel(nn);
        header.setDesc(nn);
        header.setService(service);
        header.setServiceName(service.getLabel());
        header.setHostName(service.getConnectInfo().getDGHost());

        header.setDataLength(0);
        header.setSession(session);
        header.setUserDefined(true);
        header.setInRepository(false);

        analysis = new VtpUserAnalysis(header);

        parent = new VtpAnalysisChartFrame(m_appContext, null, analysis, session, clazz);
      }

      // If the class cannot be added, the user is told and the frame is closed through a
      // window-closing event. parent is then cleared so the finally block does not touch the
      // closed frame, and null is returned.
      if(!parent.addAnalysisClass(myClass, false, false, false)){
        Object errorValues[] = new Object[1];
        errorValues[0]=nn;
        new VtdMessageBox(
              parent,
              VtpStr.formatMessage("0117", errorValues),
              Vtd.MBOK | Vtd.EXCLAMATIONICON);

        Vtd.resetBusy(parent, oldCursor);
        parent.dispatchEvent(new WindowEvent(parent, WindowEvent.WINDOW_CLOSING));
        parent = null;
        return tempParent;
      }

      // The date toolbar, the chart date and the chart itself are set up in this order, after the
      // class has been added.
      parent.initDateToolbar();
      parent.updateChartDate();
      parent.displayChart();

      // since this is new data, make sure we show it!
      parent.setChanged(true);
      // The frame is returned without being shown here; startDrilldown makes it visible in its
      // finally block.
      tempParent = parent;
    }

    finally {
      if (parent != null)
        Vtd.resetBusy(parent, oldCursor);
    }

    return tempParent;
  }

  // Builds an analysis name from the chart label, appending a counter until it
  // no longer clashes with an existing analysis name of the service.
  private static String generateDefaultName(VtdCPSession sess,
                                     VtdChartRuntime theRun, VtdService service)
    throws VtdException
  {

    String nn=null;

    boolean found = false;

    Vector v=null;
    int count = -1;
    String absName = null;
    try
    {
      // A failure to read the existing analysis names is rethrown as a VtdException that carries
      // the original exception text.
      v = service.getAnalysesNames(sess, null);
    }
    catch (Throwable ex)
    {
      Object[] errorValues = new Object[1];
      errorValues[0] = ex.toString();
      throw new VtdException(
         VtpStr.formatMessage("0003", errorValues));
    }
    // count starts at -1, so the first candidate formats the chart label with an empty second
    // argument, and later ones use 0, 1, 2 and so on. The first candidate absent from the list
    // wins, compared exactly and case-sensitively. Example: if the first two candidates exist, the
    // one formatted with 1 is returned.
    while(!found){
      Object[] msgArgs = new Object[2];
      msgArgs[0] = theRun.getChart().getLabel();
      if(count<0){
        msgArgs[1] = new String("");
      }
      else {
        msgArgs[1] = Integer.toString(count);
      }


      nn = VtpStr.getMessage("5225", msgArgs);
      // need to make this name unique
      boolean uniq = true;
      Enumeration enumn = v.elements();
      while(enumn.hasMoreElements()){
        String name2 = (String)enumn.nextElement();
        if(name2.compareTo(nn)==0){
          uniq=false;
          break;
        }
      }
      if(uniq)
        found = true;
      count++;
    }
    if (Vtd.DEBUG)
      Vtd.TRACE("  * name is = "+nn);
    return nn;
  }


  /**
   * Small dialog that asks for the DG host name. On OK it tries a socket connection to
   * Vtd.VP_DGPORT and stays open for another try when the host is empty or the user chooses retry
   * after a failure.
   */
  public static class VtpDGLocationDlg extends VtdOKDialog implements VtdOKDialogListener {

    public VtpDGLocationDlg(BufferedFrame parentp) {
      super(parentp);
      initialize();
      initControls();
      setFocusComponent(m_dghostText);
      setTitle(VtpStr.getMessage("6815"));
      setListener(this);
      parent = parentp;
      retry = true;
    }
    private void initControls()
    {

      // The panel from createPanel sits in a component with a fixed 15, 15, 10, 10 border, and
      // that component fills the center of the dialog.
      EwtComponent component = new EwtComponent();
      component.setBorderPainter(new FixedBorderPainter(15, 15, 10, 10));
      m_Panel = this.createPanel();

      GridBagLayout gbl = new GridBagLayout();
      GridBagConstraints gbc = null;
      component.setLayout(gbl);

      gbc = new GridBagConstraints();
      gbc.gridy = 0;
      gbc.gridx = 0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(0,0,0,5);
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.gridheight = GridBagConstraints.RELATIVE;
      gbl.setConstraints(m_Panel, gbc);
      component.add(m_Panel);

      m_centerPanel.setLayout(new BorderLayout());
      m_centerPanel.add("Center", component);
    }

    protected void configureSize(){
      pack();
      Dimension myDim = this.getPreferredSize();
      // Widens the packed preferred size by 30 per cent, so a 200-pixel preferred width becomes
      // 260.
      myDim.width = (int)(myDim.width* 1.3);
      this.setSize(myDim);
    }

    /**
     * The label sits in column 1 and the text field in column 2 of row 1. The field gets weightx
     * 90, so it takes any extra width.
     */
    private LWContainer createPanel() {
      LWContainer panel = new LWContainer();
      GridBagLayout gbl = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      panel.setLayout(gbl);

      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.insets = new Insets(0, 0, 2, 5);
      gbc.fill = GridBagConstraints.NONE;

      LWLabel dghostLabel = new LWLabel(VtpStr.getMessage("6816"));

      gbc.gridx = 1;
      gbc.gridy = 1;
      gbl.setConstraints(dghostLabel, gbc);
      panel.add(dghostLabel);

      gbc.insets = new Insets(0,0,2,5);
      gbc.fill = GridBagConstraints.HORIZONTAL;

      m_dghostText = new LWTextField(15);

      // Links the label to the field so the label points to the input it describes.
      dghostLabel.setLabelFor(m_dghostText);

      gbc.gridx = 2;
      gbc.gridy = 1;
      gbc.weightx = 90.0;
      gbc.weighty = 0.0;
      gbl.setConstraints(m_dghostText, gbc);
      panel.add(m_dghostText);

      return panel;
    }

    /**
     * On OK the trimmed text is stored as the host before the connection test, so getDGHost
     * returns it even after a failed test that the user cancels. The dialog closes unless connect
     * returns true; Cancel closes it without setting a host.
     */
    protected void doEndDialog(boolean ok) {
      Cursor oldCursor = null;

      try {

        if(ok){
          oldCursor = Vtd.setBusy(this);
          boolean okw = false;

          setDGHost(m_dghostText.getText().trim());

          // true means keep the dialog open for another try
          okw = connect(getDGHost(), Vtd.VP_DGPORT);

          Vtd.resetBusy(this, oldCursor);
          if(okw){
            return;
          }
        }
      } finally {
        Vtd.resetBusy(this, oldCursor);
      }

      setVisible(false);
      dispose();
    }

    public void okDialogDone(boolean ok, VtdOKDialog dialog) {
    }


    /**
     * Shows the dialog only when no host is stored yet, and returns true in every case.
     */
    public boolean getDGLocation(){
      boolean OK = true;


      if (OK && m_dgHost == null)
      {
        this.setVisible(true);
      }

      return OK;
    }

    /**
     * Returns true to keep the dialog open: the host is empty, or the user chose Retry after a
     * failed connection. Returns false to close it: the connection succeeded, or the user chose
     * Cancel after a failure. The socket only tests reachability and is closed right away.
     */
    private boolean connect(String host, int dgport){

      if (Vtd.DEBUG)
        Vtd.TRACE("VtpDGLocationDlg.connect");


      Socket client = null;

      if (host == null || host.length() == 0){
        Vtd.MessageBox(parent, VtpStr.getMessage("0151"), Vtd.MBOK | Vtd.INFORMATIONICON);
        return true;
      }

      try {
        // create a socket to connect to port
        client = new Socket(host, dgport);

      } catch (IOException e) {
        Object[] errorValues = new Object[1];
        errorValues[0] = e.toString();
        int returnCode = Vtd.MessageBox(parent, VtpStr.formatMessage("0061", errorValues),
                                           Vtd.MBCANCEL | Vtd.MBRETRY | Vtd.EXCLAMATIONICON);
        if (returnCode == VtdMessageBox.RETRY)
          return true;
        else
          return false;
      }
      finally {
        // Errors on close are ignored, because the socket is only used as a probe.
        try {
          if (client!=null)
            client.close();
        }
        catch(IOException e){}
      }
      return false;
    }

    public String getDGHost() {
      return m_dgHost;
    }
    public void setDGHost(String dg){
      m_dgHost = dg;
    }

    private LWTextField m_dghostText = null;
    private LWContainer m_Panel = null;

    private boolean retry;
    BufferedFrame parent = null;
    /**
     * Set only through setDGHost on OK; it stays null when the dialog is cancelled.
     */
    String m_dgHost = null;
  }

}
