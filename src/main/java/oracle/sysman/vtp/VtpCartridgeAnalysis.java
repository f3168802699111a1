package oracle.sysman.vtp;

import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdAnalysis;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdError;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtrapolationAnalysis;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdMessage;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdSvrInterface;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

public class VtpCartridgeAnalysis
  extends VtpAnalysis
{
  private Vector m_analysisClasses;
  private Vector m_initClasses;

  private boolean m_runtimeLoaded;

  //Working AppContext of the system
  private VtdAppContext m_appContext = null;

  //Saved cartridge, class and resource of this analysis.
  private VtdCartridge m_saveCartridge;
  private VtdClass m_saveClass;
  private VtdResource m_saveResource;

  public VtpCartridgeAnalysis(VtdAppContext appContext)
  {
    m_appContext = appContext;
  }

  public void setClasses(Vector classes)
  {
    m_analysisClasses = classes;
  }

  public Vector getClasses(boolean rebuild)
  {
    Vtd.TRACE("VtpCartridgeAnalysis.getClasses(" + rebuild + ")");
    if (m_analysisClasses == null)
      initAnalysisClasses();
    return m_initClasses;
  }

  public Vector getClasses()
  {
    Vtd.TRACE("VtpCartridgeAnalysis.getClasses");
    if (m_analysisClasses == null)
      initAnalysisClasses();
    return m_analysisClasses;
  }

  /**
   * Prepares this analysis for use as a clone.
   *
   * @return true if OK to proceed with clone operation
   */
  public boolean preClone()
  {
    Vtd.TRACE("VtpCartridgeAnalysis.preClone");
    boolean rc = false;

    try
    {
      // This runs in production mode with no dialogs and with warnings suppressed. Any exception
      // counts as a refusal to clone.
      rc = preShowAnalysis(true, false, true);
    }
    catch (Exception ex)
    {
    }

    // Cleared so the next preShowAnalysis does the full service lookup again instead of taking the
    // short path.
    m_runtimeLoaded = false;
    return rc;
  }

  private VtdCartridge createCartridge(VtdAnalysis analysis)
  {
    VtdCartridge containedCart = new VtdCartridge();
    containedCart.setId(analysis.getCartridgeId());
    containedCart.setService(analysis.getService());
    containedCart.setLabel(analysis.getCartridgeLabel());
    return containedCart;
  }

  private VtdClass createClass(VtdAnalysis analysis, VtdCartridge containedCart)
  {
    VtdClass containedClass = new VtdClass();
    containedClass.setId(analysis.getClassId());
    containedClass.setLabel(analysis.getClassLabel());
    containedClass.setCartridge(containedCart);
    return containedClass;
  }

  private VtdResource createResource(VtdAnalysis analysis)
  {
    VtdResource containedRes = new VtdResource();
    containedRes.setId(analysis.getResourceId());
    containedRes.setLabel(analysis.getResourceLabel());
    containedRes.setResourceSelected(true);
    return containedRes;
  }

  /**
    * This routine initializes the analysis classes.
    */
  private void initAnalysisClasses()
  {
    Vtd.TRACE("VtpCartridgeAnalysis.initAnalysisCLasses");

    m_runtimeLoaded = false;

    /**
      * Use the VtdAnalysis to initialize the needed 
      * VtdCartridge, VtdClass, VtdResource objects. These are
      * contained in the returned analysis classes.
      * 
      * Note: m_analysisClasses and m_initClasses will 
      * contain only the single custom analysis class.
      */
    VtdAnalysis currentHeader = (VtdAnalysis)getHeader();
    // Both vectors are recreated, so classes and selections from an earlier build are dropped.
    m_analysisClasses = new Vector();
    m_initClasses = new Vector();

    /**
      * Two cartridge objects are needed:
      * - one for the permanently held class m_saveClass
      * - one for the class of the init class
      */
    m_saveCartridge = createCartridge(currentHeader);

    // For creation of the init class
    VtdCartridge containedCart = createCartridge(currentHeader);

    /**
      * Two class objects are needed:
      * - m_saveClass is a permanently selected class
      * - containedClass is for the init class
      */
    m_saveClass = createClass(currentHeader, m_saveCartridge);
    VtdClass containedClass = createClass(currentHeader, containedCart);

    // Two resource containers are needed:
    m_saveResource = createResource(currentHeader);
    Vector saveResources = new Vector();
    Vector saveResourceLabels = new Vector();
    saveResources.addElement(m_saveResource);
    saveResourceLabels.addElement(m_saveResource.getLabel());

    Vector resources = new Vector();
    Vector resourceLabels = new Vector();
    VtdResource containedRes = createResource(currentHeader);
    resources.addElement(containedRes);
    resourceLabels.addElement(containedRes.getLabel());

    // Two instance containers are needed:
    VtdInstance saveInstance = new VtdInstance();
    saveInstance.setLabel(VtpStr.getMessage("5901"));
    saveInstance.setNewCollect(true);
    Vector saveInstances = new Vector();
    Vector saveInstanceLabels = new Vector();
    saveInstances.addElement(saveInstance);
    saveInstanceLabels.addElement(saveInstance.getLabel());

    VtdInstance containedInst = new VtdInstance();
    containedInst.setLabel(VtpStr.getMessage("5901"));
    containedInst.setNewCollect(true);
    Vector instances = new Vector();
    Vector pseudoInstances = new Vector();
    instances.addElement(containedInst);
    pseudoInstances.addElement(new VtpAnalysisInstanceContainer(containedInst,
                                                                m_saveClass));

    // Set time resolution.
    if (currentHeader.getTimeGranularity() == 0)
      currentHeader.setTimeGranularity(new Integer(1));
    String timeSuffix =
     VtdAggregates.getSuffix(currentHeader.getTimeGranularity());

    // Now create the analysisClass
    VtpAnalysisClass analysisClass =
     new VtpAnalysisClass(
      currentHeader.getTimeGranularity(), timeSuffix,                            
                          null, // period undefined
      m_saveClass, // use permanently selected save class
                          saveResources, saveInstances, true, saveInstanceLabels,
                          saveResourceLabels, true, m_appContext);

    Enumeration temp = saveResourceLabels.elements();
    while (temp.hasMoreElements())
    {
      String res = (String) temp.nextElement();
      Vtd.TRACE("-----------pre selected resource: " + res);
    }

    analysisClass.setShowAccuracy(false);
    analysisClass.setRelativeTime(true);
    analysisClass.setRelativeCount(1);
    // The analysis class and the init class get the same relative-time settings and must be kept
    // in step.
    analysisClass.setRelativeAggIdx(4);
    analysisClass.setAllInstances(true);
    m_analysisClasses.addElement(analysisClass);

    // Now create the initClass
    VtpAnalysisClass graphClass =
     new VtpAnalysisClass(currentHeader.getTimeGranularity(), timeSuffix,                        
                          null, // period undefined
      containedClass, resources, instances, true, pseudoInstances,
      resourceLabels, true, m_appContext);

    graphClass.setShowAccuracy(false);
    graphClass.setRelativeTime(true);
    graphClass.setRelativeCount(1);
    graphClass.setRelativeAggIdx(4);
    graphClass.setAllInstances(true);

    m_initClasses.addElement(graphClass);
  }

  /**
    * Creates a new VtpCartridgeAnalysis based on data from the
    * persistent store.
    *
    * @param appContext application context of the new analysis
    * @param header VtdAnalysisHeader for a stored cartridge-specific
    * analysis
    * @param encodedDetails byte array data describing analysis from
    * persistent store
    * @param objectName name of the stored object
    *
    * @return new VtpCartridgeAnalysis
    * @throws VtdException if the analysis could not be decoded
    */
  public static VtpAnalysis loadAnalysisDetails(VtdAppContext appContext,
                                                VtdAnalysisHeader header, byte[] encodedDetails,
                                                String objectName)
   throws VtdException
  {
    Vtd.TRACE("VtpCartridgeAnalysis.loadAnalysis");

    VtpCartridgeAnalysis analysis = new VtpCartridgeAnalysis(appContext);

    int convertResult = 0;
    Object analysisObject = null;

    // Decode the analysis structure
    VtdMessage cAnalysisMessage =
     new VtdMessage(
      (header.getType() == 1 ? 134 : 135), encodedDetails.length,
                   null, 0, encodedDetails, objectName);

    Vtd.TRACE("  * analysis selected, decoding");
    VtdInteger convertReturnStatus = new VtdInteger(Vtd.VP_STAT_SUCCESS);
    VtdSvrInterface.ConvertMessageToObject(cAnalysisMessage,
                                           convertReturnStatus, null, header);
    convertResult = convertReturnStatus.get();

    if (convertResult != Vtd.VP_STAT_SUCCESS)
    {
      Vtd.TRACE("  * ERROR loading analysis, status = " + convertResult);
      Object[] args = new Object[]
      {
       new Integer(convertResult)
      };
      throw new VtdException(new VtdError(1, VtpStr.formatMessage("0036", args)),
                             true);
    }
    else
    {
      Vtd.TRACE("  * analysis load completed successfully");
      analysis.setHeader(header);
    }

    return analysis;
  }

  public void postShowAnalysis()
  {
  }

  public int getAggregateIndexAvailable()
  {
	// Requires the analysis classes to be built and non-empty; only the first class is read.
	VtpAnalysisClass ac = (VtpAnalysisClass) m_analysisClasses.elementAt(0);
    return ac.getAggregateIndex();
  }

  /**
    * Prepares this analysis to be run: finds the saved cartridge, class
    * and resource on the service and sets up the instances of the class.
    *
    * @return true if OK to proceed with analysis operation
    */
  public boolean preShowAnalysis(boolean productionMode, boolean allowDialogs,
                                 boolean suppressWarnings) throws Exception
  {
    Vtd.TRACE("VtpCartridgeAnalysis.preShowAnalysis");

    VtpAnalysisClass ac = null;
    Vector resources = null;
    Object[] args = null;
    boolean gotit = false;
    boolean noResources = false;
    // Aggregate indexes to try, in order
    int aggArray[] = new int[]
    {
     1, 2, 3, 4, 5, 0
    };

    /**
     * If we already have been through this routine no
     * more needs to be done.
     */
    if (m_runtimeLoaded && !productionMode)
    {
      if (allowDialogs)
      {
        if (m_analysisClasses.size() == 0)
        {
          m_analysisClasses = getClasses();
          getHeader().setReloadRequired(true);
        }

        // We may have to rebuild the anaysis classes
        if (m_analysisClasses == null)
          initAnalysisClasses();

        if (m_analysisClasses.size() == 0)
          return false;

        ac = (VtpAnalysisClass) m_analysisClasses.elementAt(0);
        return selectInstances(ac);
      }
      return true;
    }

    if (productionMode)
      initAnalysisClasses();

    try
    {
    /**
      * The expectation here is that there is only one analysis
      * class for this analysis. So it is always first and only
      * class in the vector.
      */
    ac = (VtpAnalysisClass) m_analysisClasses.elementAt(0);

    // Find the cartridge selected by user
    Vector cartridges = getHeader().getService().getCartridges(getHeader().getSession());
    Enumeration ecarts = cartridges.elements();
    boolean foundIt = false;
    while (ecarts.hasMoreElements())
    {
      VtdCartridge cartridge = (VtdCartridge) ecarts.nextElement();
      if (cartridge.getId().compareTo(m_saveCartridge.getId()) == 0)
      {
        foundIt = true;
        // From here on, the service's own cartridge object replaces the one built from the header.
        // Cartridges are matched by id.
        m_saveCartridge = cartridge;
        break;
      }
    }
    if (foundIt == false)
    {
      Vtd.TRACE("  * no matching cartridge");
      args = new Object[]
      {
       m_saveClass.getLabel()
      };
      // With warnings shown, the failure is thrown and noResources makes the outer catch rethrow
      // this exact text. With warnings suppressed, the user gets a message box and the method
      // returns false.
      if (!suppressWarnings)
      {
        noResources = true;
        throw new Exception(VtpStr.formatMessage("0037", args));
      }
      m_appContext.MessageBox(VtpStr.formatMessage("0037", args), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
      return false;
    }

    // Get a list of classes for this cartridge
    Vector agents =
     m_saveCartridge.getClasses(getHeader().getSession());

    boolean result = false;
    for (Enumeration eagents = agents.elements();
                     eagents.hasMoreElements(); )
    {
      VtdClass cartridgeClass = (VtdClass) eagents.nextElement();
      // The first class anywhere in the cartridge tree with the saved label wins. searchForClass
      // then also replaces m_saveClass.
      result = searchForClass(ac, cartridgeClass);
      if (result)
        break;
    }

    if (!result)
    {
      Vtd.TRACE("  * no matching class");
      args = new Object[]
      {
       m_saveClass.getLabel()
      };
      if (!suppressWarnings)
      {
        noResources = true;
        throw new Exception(VtpStr.formatMessage("0037", args));
      }
      m_appContext.MessageBox(VtpStr.formatMessage("0037", args), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
      return false;
    }

    /**
      * Loop through all of the available aggregate indexes for
      * this analysis class. Exit when we find one for which
      * the class has resources.
      */
    int i;
    for (i = 0; i < aggArray.length; i++)
    {
      try
      {
        resources =
         m_saveClass.getResources(getHeader().getSession(), VtdAggregates.getSuffix(aggArray[i]));
        gotit = true;
        break;
      }
      catch (Throwable e)
      {
        /**
           * Ok to ignore, just means we don't have 
           * resources for this aggregate index
           */
      }
    }
    if (!gotit)
    {
      args = new Object[]
      {
       m_saveResource.getLabel()
      };
      if (!suppressWarnings)
      {
        noResources = true;
        throw new Exception(VtpStr.formatMessage("0038", args));
      }
      m_appContext.MessageBox(VtpStr.formatMessage("0038", args), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
      return false;
    }
    ac.setAggregateIndex(aggArray[i]);
    ac.setAggregateLevel(VtdAggregates.getSuffix(aggArray[i]));

    // Spin through all of the resources of this class
    for (Enumeration eres = resources.elements(); eres.hasMoreElements(); )
    {
      // Get a resource for this class
      VtdResource res = (VtdResource) eres.nextElement();
      String buff;

      // Set all resources for this analysis as selected
      res.setResourceSelected(true);

      // If we have the resource that is being analyized, copy-back
      buff = m_saveResource.getLabel();
      // Only the first 27 characters of the saved label are compared, so a 30-character label
      // matches a resource labelled with its first 27 characters.
      if (m_saveResource.getLabel().length() > 27)
        buff = m_saveResource.getLabel().substring(0, 27);
      if (res.getLabel().compareTo(buff) == 0)
      {
        // The service's resource object replaces the saved one, so the aggregate functions read
        // below come from the service.
        m_saveResource = res;
        ac.setResources(resources);

        // Now get all of the aggregate functions for the resources of this class
        m_saveClass.getResourceAggFunctions(getHeader().getSession(), 
                                            ac.getAggregateIndex(), 
                                            ac.getAggregateLevel());

        // Get my specific resource
        Hashtable aggs = m_saveResource.getAggregateFunctions(ac.getAggregateIndex());

        if ((aggs == null) || (aggs.elements() == null))
        {
          Vtd.TRACE("  * [" + res.getLabel() +
           "] : NO aggregate functions found for aggidx = " + ac.getAggregateIndex());
          return false;
        }
        else
        {
          Vtd.TRACE("  * [" + res.getLabel() +
           "] : aggregate functions found for aggidx = " + ac.getAggregateIndex());
        }

        // Process funtions
        for (Enumeration efunc = aggs.elements(); efunc.hasMoreElements(); )
        {
          VtdAggFunction f = (VtdAggFunction) efunc.nextElement();
          // Select the raw values for aggregate index 0, otherwise the average
          if (aggArray[i] == 0 &&
                               f.getFunction().compareTo("RW") == 0)
          {
            f.setSelected(true);
          }
          else if (f.getFunction().compareTo("AV ") == 0)
          {
            f.setSelected(true);
          }
        }

        break;
      }
    }

    /**
     * Find out what instances are supported for this class.
     */
    Vector instances =
     m_saveClass.getInstances(getHeader().getSession(), ac.getAggregateLevel());
    
    // get Instance list
    if ((instances == null) || (instances.size() == 0))
    {
      if (!suppressWarnings)
        throw new Exception(VtpStr.formatMessage("0082"));
      m_appContext.MessageBox(VtpStr.formatMessage("0082"), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
      return false;
    }
    ac.setInstances(instances);
    // Modify the instances to reflect the state we need them in
    for (Enumeration e1 = ac.getInstances().elements(); e1.hasMoreElements(); )
    {
      VtdInstance inst = (VtdInstance) e1.nextElement();
      // Every instance starts marked for collection; the selection dialog may clear some.
      inst.setNewCollect(true);
    }

    // All checks are good, make select instance panel (optional).  
    // All underlying checks must be done before this point!
    if (allowDialogs && !selectInstances(ac))
      return false;

    }
    catch (Throwable t)
    {
      args = new Object[]
      {
       ac.getClassV().getLabel() + "\n" + t.toString()
      };
      if (!suppressWarnings)
      {
        if (noResources)
          throw new Exception(t.getMessage());
        throw new Exception(VtpStr.formatMessage("0035", args));
      }
      // noResources marks failures raised by the checks above. Their text is shown unchanged; any
      // other error is wrapped with the class label and error text.
      if (noResources)
        m_appContext.MessageBox(t.getMessage(), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
      else
        m_appContext.MessageBox(VtpStr.formatMessage("0035", args), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
      return false;
    }

    // Set only after every check has passed; each failure path above returns or throws before this
    // point.
    m_runtimeLoaded = true;
    return true;
  }

  private boolean selectInstances(VtpAnalysisClass ac)
  {
    Vtd.TRACE("VtpCartridgeAnalysis.selectInstances");

    // Allow user to select the instances they want, only if dialogs supported
    if (VtdMessageBox.SHOW_DIALOG)
    {
      VtpInstanceSelectDialog sDlg =
       new VtpInstanceSelectDialog((BufferedFrame) m_appContext.getApp()
          .getFrame(), ac, m_appContext);
      sDlg.setVisible(true);

      // Status 2 means the dialog was cancelled
      if (sDlg.getStatus() == 2)
        return false;

      // Make a list of instances
      Vector pseudoInstances = new Vector();
      // Spin through all instances for this class

      boolean allChecked = true;
      for (Enumeration e1 = ac.getInstances().elements();
                       e1.hasMoreElements(); )
      {
        // Just got the next instance
        VtdInstance inst = (VtdInstance) e1.nextElement();
        // Only instances still marked for collection become selected. A single unmarked instance
        // clears the all-instances flag.
        if (inst.getNewCollect())
          pseudoInstances.addElement(new VtpAnalysisInstanceContainer(inst, ac.getClassV()));
        else
          allChecked = false;
      }
      if (allChecked == false)
        ac.setAllInstances(false);
      ac.setSelectedInstances(pseudoInstances);
    }
    else
    {
      // Make a list of instances
      Vector pseudoInstances = new Vector();
      // Spin through all instances for this class
      for (Enumeration e1 = ac.getInstances().elements(); e1.hasMoreElements(); )
      {
        // Just got the next instance
        VtdInstance inst = (VtdInstance) e1.nextElement();
        pseudoInstances.addElement(new VtpAnalysisInstanceContainer(inst, ac.getClassV()));
      }
      // Without dialogs, every instance of the class is selected.
      ac.setAllInstances(true);
      ac.setSelectedInstances(pseudoInstances);
    }

    if (getHeader() instanceof VtdExtrapolationAnalysis)
    {
      // Extrapolation specific info
      VtdExtrapolationAnalysis extrHeader =
       (VtdExtrapolationAnalysis) getHeader();
      ac.setLinearFits(new Vector());
      // Spin through all instances for this class
      for (Enumeration e1 = ac.getInstances().elements(); e1.hasMoreElements(); )
      {
        // Just got the next instance
        VtdInstance inst = (VtdInstance) e1.nextElement();

        // Linear fits are made only for selected instances, one per instance.
        if (!inst.getNewCollect())
          continue;

        // Create the linear fit
        VtpLinearFit fit = new VtpLinearFit();
        // Index 0 fits the raw resource label; any other index fits the "AV " function of that
        // resource.
        if (getAggregateIndexAvailable() != 0)
        {
          fit.setResource(VtdAggFunction.getFunctionDesc("AV ",
                                               m_saveResource.getLabel()));
        }
        else
        {
          fit.setResource(m_saveResource.getLabel());

        }
        fit.setInstance(inst.getLabel());

        // Label the fit by instance and resource
        fit.setLabel(VtpStr.getMessage("5262", new Object[]
                        {
                         inst.getLabel(), fit.getResource()
                        }));

        // Create the default extrapolation (1 month from now)
        if (extrHeader.getGoalType() == 1)
        {
          fit.setToTime(true);
          GregorianCalendar cal = new GregorianCalendar();
          Date dte = new Date();
          cal.setTime(dte);
          cal.add(Calendar.MONTH, 1);
          dte = cal.getTime();
          fit.setExtTimeStr(Vtd.getTimeString(dte));
        }
        else
        {
          fit.setToTime(false);
          // A value goal is written as a Double string, so 80 becomes "80.0".
          fit.setExtValueStr(new Double(extrHeader.getValueGoal()).
                             toString());
        }

        // Add the linear fit to the aggregate class
        ac.addLinearFit(fit);
      }
    }
    else
      Vtd.TRACE("  * unknown analysis type!");
    // Any other header type still returns true; only a trace is written.
    return true;
  }

  public boolean searchForClass(VtpAnalysisClass ac, VtdClass cartridgeClass)
  {
    Vtd.TRACE("VtpCartridgeAnalysis.searchForClass");

    Vtd.TRACE("  * compare [" + cartridgeClass.getId() + ", " +
                            cartridgeClass.getLabel() + "] to [" + m_saveClass.getId() +
                            ", " + m_saveClass.getLabel() + "]");

    if (cartridgeClass.isEndNode())
    {
      // End-node classes are matched by label, not by id, and the search is depth first. The match
      // replaces m_saveClass and is linked to the resolved cartridge.
      if (cartridgeClass.getLabel().compareTo(m_saveClass.getLabel()) == 0)
      {
        m_saveClass = cartridgeClass;
        m_saveClass.setCartridge(m_saveCartridge);
        ac.setClassV(m_saveClass);
        return true;
      }
    }
    else
    {
      // traverse the class tree
      Vector ch =
       cartridgeClass.getClasses(getHeader().getSession());
      for (Enumeration en1 = ch.elements(); en1.hasMoreElements(); )
      {
        VtdClass cls1 = (VtdClass) en1.nextElement();
        boolean result = searchForClass(ac, cls1);
        if (result == true)
        //we already found the match
        return true;
      }
    }
    return false;
  }

  public String getGoalString()
  {
    // Recomputed on each call, so a time goal moves with the clock and matches the default that
    // selectInstances sets.
    if (getHeader() instanceof VtdExtrapolationAnalysis)
    {
      VtdExtrapolationAnalysis extrHeader =
       (VtdExtrapolationAnalysis) getHeader();
      if (extrHeader.getGoalType() == 1)
      {
        GregorianCalendar cal = new GregorianCalendar();
        Date dte = new Date();
        cal.setTime(dte);
        cal.add(Calendar.MONTH, 1);
        dte = cal.getTime();
        return Vtd.getTimeString(dte);
      }
      else
      {
        return new Double(extrHeader.getValueGoal()).toString();
      }
    }
    else
    {
      return new String(VtpStr.getMessage("5900"));
    }
  }

}
