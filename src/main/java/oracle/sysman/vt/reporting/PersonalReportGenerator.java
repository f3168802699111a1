package oracle.sysman.vt.reporting;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.gui.EMReportingButtonListener;
import oracle.sysman.vt.reporting.gui.EMReportingButtonPanel;
import oracle.sysman.vto.report.VtoGeneralPageSourceList;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
   * The PersonalReportGenerator class can be used to generate a report that has
   * already been defined in the Management Repository. It will optionally
   * display a progress dialog during report generation.
   */
public class PersonalReportGenerator
  extends PrivateReportGenerator
  implements EMReportingButtonListener
{

  private boolean m_showProgressDialogBox = false;
  private VtoGeneralPageSourceList m_sourceList = null;
  /**
   * Static, so the default icon is loaded at most once for all instances.
   */
  private static Image m_defaultServiceIcon = null;
  private LWLabel m_showTargetsLabel = null;
  VtxGBPanel m_panel = null;
  private EMReportingButtonPanel m_showTargetsButtonPanel = null;
  private BufferedDialog m_showTargetsDialog = null;
  private EMClient m_client = null;
  /**
   * Filled by OKActivated and set to null by cancelActivated. generateReport reads it after the
   * dialog closes. After a non-empty selection it is cleared and replaced, so the next selection
   * starts empty.
   */
  private Vector m_currTargets = new Vector(1, 1);

  /**
     * Constructor
     *
     * @throws ReportGenerationException If the report generator did not initialize correctly.
     */
  public PersonalReportGenerator(EMClient client)
    throws ReportGenerationException
  {
    super(PERSONAL, client);
    m_client = client;
    // Must exist before createControlPanel, which places it in the dialog's panel.
    m_sourceList = new VtoGeneralPageSourceList(false);
    createControlPanel();
    // Runs after createControlPanel because it sets text on the dialog and label built there.
    setLabels();
    setListeners();
  }

  /**
     * Constructor
     *
     * @param showProgressDialogBox
     *                      Create a dialog box with status information to be
     *                      displayed to the user. If false, there is no user interaction.
     * @throws ReportGenerationException If the report generator did not initialize correctly.
     */
  public PersonalReportGenerator(EMClient client, boolean showProgressDialogBox)
    throws ReportGenerationException
  {
    super(PERSONAL, client);
    m_client = client;
    m_sourceList = new VtoGeneralPageSourceList(false);
    createControlPanel();
    setLabels();
    setListeners();
    // Only this constructor can turn the progress dialog on; otherwise the field stays false.
    m_showProgressDialogBox = showProgressDialogBox;
  }

  /**
     * This method generates a report.
     *
     * @param reportName - the name of the report to generate.
     * @return whether the report generation was successful.
     * @throws ReportGenerationException If the generation process failed for any reason.
     */
  public ReportStatus generateReport(String reportName)
    throws ReportGenerationException
  {
    VboReportDefn rptDefn = null;
    try
    {
      // Login if necessary
      if (m_creds == null)
      {
        // Opens or reuses the repository session and builds credentials from it. Later calls reuse
        // m_creds.
        setCreds();
      }

      rptDefn = VboReportDefnHelper.narrow
        (m_server.getExistingObject
          ("oracle.sysman.vbo.report.VboReportDefn", m_creds,
           reportName, 1));
    }
    catch(Exception e)
    {
      // Login and lookup failures are reported as message 10011 carrying the original exception
      // text.
      VxxtTRACE.out("PersonalReportGenerator.generateReport exception");
      VxxtTRACE.out(e);
      Object[] msgArgs = new Object[] {e.toString()};
      throw new ReportGenerationException
        (m_msgBundle.getMessage("10011",  false, msgArgs));
    }

    ReportStatus retval = null;
    try
    {
      retval = generateReport(rptDefn);
    }
    finally
    {
      // Release the object
      m_server.releaseObject(rptDefn);
    }

    return(retval);
  }

  /**
     * This method generates a report. The targets will be selected.
     *
     * @param reportName - the name of the report to generate.
     * @return whether the report generation was successful.
     * @throws ReportGenerationException If the generation process failed for any reason.
     */
  public ReportStatus generateReport(String reportName, boolean selectTargets)
    throws ReportGenerationException
  {
    VboReportDefn rptDefn = null;
    try
    {
      // Login if necessary
      if (m_creds == null)
      {
        setCreds();
      }

      rptDefn = VboReportDefnHelper.narrow
        (m_server.getExistingObject
          ("oracle.sysman.vbo.report.VboReportDefn", m_creds,
           reportName, 1));
    }
    catch(Exception e)
    {
      VxxtTRACE.out("PersonalReportGenerator.generateReport exception");
      VxxtTRACE.out(e);
      Object[] msgArgs = new Object[] {e.toString()};
      throw new ReportGenerationException
        (m_msgBundle.getMessage("10011",  false, msgArgs));
    }
    try
    {
      // Only generic reports get their targets from the user. Non-generic reports, or a false
      // selectTargets, run with the info sources already stored in the definition.
      if (selectTargets && rptDefn.getIsGeneric())
      {
        // Returns only after the dialog is hidden. OK leaves the chosen targets in m_currTargets
        // and Cancel leaves null.
        getTargetAndType(rptDefn.getReportType());

        // user clicked on cancel button
        if (m_currTargets == null || m_currTargets.size() <= 0)
        {
          // Reached on Cancel and also on OK with nothing selected. A null result means no report
          // was generated.
          m_server.releaseObject(rptDefn);
          return(null);
        }

        // For example, two selected targets become a two-element array that replaces the
        // definition's info sources.
        VdnTarget[] vdnTargets = new VdnTarget[m_currTargets.size()];
        m_currTargets.copyInto(vdnTargets);
        rptDefn.setInfoSources(vdnTargets);
        rptDefn.setAreInfoSourcesEmpty(false);
        // Cleared so that targets chosen now are not added to the next selection.
        m_currTargets.removeAllElements();
        m_currTargets = new Vector(1, 1);
      }
    }
    catch(Exception e)
    {
      VxxtTRACE.out("PersonalReportGenerator.generateReport exception");
      VxxtTRACE.out(e);
      m_server.releaseObject(rptDefn);
      Object[] msgArgs = new Object[] {e.toString()};
      throw new ReportGenerationException
        (m_msgBundle.getMessage("10011",  false, msgArgs));
    }

    ReportStatus retval = null;
    try
    {
      retval = generateReport(rptDefn);
    }
    finally
    {
      // Release the object
      m_server.releaseObject(rptDefn);
    }

    return(retval);
  }

  /**
     * This method generates a generic report for a specified target.
     *
     * @param reportName - the name of the report to generate.
     * @param targetName - the target.
     * @param targetType - the targetType.
     * @return whether the report generation was successful.
     * @throws ReportGenerationException If the generation process failed for any reason.
     */
  public ReportStatus generateReport(String reportName, String targetName,
                                     String targetType)
    throws ReportGenerationException
  {
    VboReportDefn rptDefn = null;
    try
    {
      // Login if necessary
      if (m_creds == null)
      {
        setCreds();
      }

      rptDefn = VboReportDefnHelper.narrow
        (m_server.getExistingObject
          ("oracle.sysman.vbo.report.VboReportDefn", m_creds,
           reportName, 1));
    }
    catch(Exception e)
    {
      VxxtTRACE.out("PersonalReportGenerator.generateReport exception");
      VxxtTRACE.out(e);
      Object[] msgArgs = new Object[] {e.toString()};
      throw new ReportGenerationException
        (m_msgBundle.getMessage("10011",  false, msgArgs));
    }

    try
    {
      // This exception is not a VboInsufficientInitException, so it passes the catch below
      // unchanged.
      if (! rptDefn.getIsGeneric())
      {
        m_server.releaseObject(rptDefn);
        throw new ReportGenerationException
          ("Attempt to generate a non-generic report as a generic");
      }

      // Exactly one info source, built from the given name and type. No dialog is shown.
      VdnTarget[] vdnTargets = new VdnTarget[1];
      vdnTargets[0] = new VdnTarget(targetName, targetType);
      rptDefn.setInfoSources(vdnTargets);
      rptDefn.setAreInfoSourcesEmpty(false);
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("PersonalReportGenerator.generateReport exception");
      VxxtTRACE.out(e);
      m_server.releaseObject(rptDefn);
      throw new ReportGenerationException(e.toString());
    }

    ReportStatus retval = null;
    try
    {
      retval = generateReport(rptDefn);
    }
    finally
    {
      // Release the object
      m_server.releaseObject(rptDefn);
    }

    return(retval);
  }

  /**
     * This method generates a report.
     *
     * @param rptDefn - the report definition to generate.
     * @return a ReportStatus object indicating what the status was.
     * @throws ReportGenerationException If the generation process failed for any reason.
     */
  public ReportStatus generateReport(VboReportDefn rptDefn)
    throws ReportGenerationException
  {
    ReportStatus retval = null;
    // Replaced on every call, so the context always describes the definition currently being
    // generated.
    m_reportContext = new ReportContext(this, rptDefn, getGenerationMode());

    if (! m_showProgressDialogBox)
    {
      // without a progress dialog
      retval = processReport(rptDefn);
    }
    else
    {
      // with a progress dialog
      retval = processReport(rptDefn, m_showProgressDialogBox);
    }
    showReport();

    return(retval);
  }

  /**
     * This method generates a report, optionally letting the user select
     * the targets of a generic report first.
     *
     * @param rptDefn - the report definition to generate.
     * @param selectTargets whether the user selects the targets
     * @return a ReportStatus object indicating what the status was.
     * @throws ReportGenerationException If the generation process failed for any reason.
     */
  public ReportStatus generateReport(VboReportDefn rptDefn, boolean selectTargets)
    throws ReportGenerationException
  {
    ReportStatus retval = null;
    // The context holds this same definition object, so the info sources set below are seen
    // through the context.
    m_reportContext = new ReportContext(this, rptDefn, getGenerationMode());

    if (selectTargets)
    {
      try
      {
        if (rptDefn.getIsGeneric())
        {
          getTargetAndType(rptDefn.getReportType());

          // user clicked on cancel button
          if (m_currTargets == null || m_currTargets.size() <= 0)
          {
            return(null);
          }

          VdnTarget[] vdnTargets = new VdnTarget[m_currTargets.size()];
          m_currTargets.copyInto(vdnTargets);
          rptDefn.setInfoSources(vdnTargets);
          rptDefn.setAreInfoSourcesEmpty(false);
          m_currTargets.removeAllElements();
          m_currTargets = new Vector(1, 1);
        }
      }
      catch(Exception e)
      {
        VxxtTRACE.out("PersonalReportGenerator.generateReport exception");
        VxxtTRACE.out(e);
        Object[] msgArgs = new Object[] {e.toString()};
        throw new ReportGenerationException
          (m_msgBundle.getMessage("10011",  false, msgArgs));
      }
    }

    if (! m_showProgressDialogBox)
    {
      // without a progress dialog
      retval = processReport(rptDefn);
    }
    else
    {
      // with a progress dialog
      retval = processReport(rptDefn, m_showProgressDialogBox);
    }
    showReport();

    return(retval);
  }

  /**
   * Builds the target selection dialog once; every later selection reuses it and its list. The
   * true argument requests a modal dialog. generateReport reads m_currTargets as soon as
   * getTargetAndType returns, so showing the dialog has to block until OK or Cancel hides it.
   */
  private void createControlPanel()
  {
    Frame f = new Frame();
    m_showTargetsDialog = new BufferedDialog(f, true);

    m_showTargetsDialog.setHelpProvider(
      ((BufferedFrame)ClientRuntime.getDefault().getResource(
                                                 "EMSDK_APP_FRM_RSC")).getHelpProvider());
    m_showTargetsDialog.setHelpBook("master");
    m_showTargetsDialog.setHelpTopic("VtReportingShowRptSelectTargetHelpID");
    m_showTargetsDialog.setLayout(new GridBagLayout());

    m_showTargetsButtonPanel = new EMReportingButtonPanel
      (m_showTargetsDialog, this, "master",
       "VtReportingShowRptSelectTargetHelpID");

    m_panel = new VtxGBPanel();
    m_showTargetsLabel = new LWLabel("");

    m_panel.add(m_showTargetsLabel, 0, 0, 1, 1, 0, GridBagConstraints.WEST,
                0.0, 0.0, 15, 15, 0, 15);

    m_panel.add(m_sourceList, 0, 1, 1, 1, 1, GridBagConstraints.WEST, 0.0,
                0.0, 10, 15, 0, 15);

    m_panel.add(m_showTargetsButtonPanel, 0, 2, 1, 1, 1, GridBagConstraints.WEST,
                0.0, 0.0, 10, 15, 10, 15);

    // With weight 1 and fill BOTH, m_panel fills the dialog and takes all extra space when it is
    // resized.
    GridBagConstraints g = new GridBagConstraints();
    g.gridx = 0; // gridx
    g.gridy = 0; // gridy
    g.gridheight = 1; // gridheight
    g.gridwidth = 1; // gridwidth
    g.weightx = 1; // weightx
    g.weighty = 1; // weighty
    g.anchor = GridBagConstraints.NORTHWEST; // anchor
    g.fill = GridBagConstraints.BOTH; // fill

    m_showTargetsDialog.addWindowListener(WindowUtils.getWindowCloser());

    m_showTargetsDialog.add(m_panel, g);
  }

  private void setListeners()
  {
  }

  private void setLabels()
  {
    m_showTargetsDialog.setTitle
      (m_msgBundle.getMessage
       ("4067", false));
    m_showTargetsLabel.setText
      (m_msgBundle.getMessage
       ("4068", false));
    m_showTargetsLabel.setLabelFor(m_panel);
  }

  /**
   * Returns the display driver's icon for the type, or the shared default icon. Returns null when
   * the driver class cannot be loaded, accessed or created, or when any other exception occurs
   * first.
   */
  private Image getImage(String targetType)
  {
    Image retval = null;
    String localizedTargetType = targetType;

    String driverStr = null;
    DisplayDriver display = null;

    try
    {
      // 1. Get the display driver corresponding to target Type
      driverStr = m_client.getEMClientRegistry().getDisplayDriver(targetType);

      if (driverStr != null)
      {

        // The registry names the driver class, which is created by reflection through its public
        // no-argument constructor.
        display = (DisplayDriver)Class.forName(driverStr).newInstance();

        // 2. set the Client Runtime for DisplayDriver
        oracle.sysman.emSDK.client.integration.ClientRuntime clientRT =
          oracle.sysman.emSDK.client.integration.ClientRuntime.getDefault();

        // 3. set the Image Loader resource for DisplayDriver
        Object obj =
          clientRT.getResource("EMSDK_IMG_LDR_RSC");

        if (obj == null)
        {
          clientRT.setResource("EMSDK_IMG_LDR_RSC",
                               getImageLoader());
        }

        display.setClientRuntime(clientRT);

        // get the localized target Type
        localizedTargetType = display.getLabel(targetType, null);
      }

      // 4. Get the localized target Type
      if ((localizedTargetType == null) || localizedTargetType.equals(""))
      {
        localizedTargetType = targetType;
      }

      // 5. Get the ImageIcon for the Target using the display Driver
      retval = null;
      if (display != null)
      {
        retval = display.getIcon(targetType, null, 0);
      }
      if (retval == null)
      {
        // Loaded once and cached in a static field, so all instances share it.
        if (m_defaultServiceIcon == null)
        {
          m_defaultServiceIcon =
            (new ImageBundle(getImageLoader(), "Vta")).getImage("2264");
        }
        retval = m_defaultServiceIcon;
      }
    }
    catch(ClassNotFoundException e)
    {
    }
    catch(IllegalAccessException e)
    {
    }
    catch(InstantiationException e)
    {
    }
    catch(Exception x)
    {
      VxxtTRACE.out("PersonalReportGenerator.getImage");
      VxxtTRACE.out(x);
    }

    return(retval);
  }

  /**
   * Loads the targets of every target type allowed for the report type into the list, then shows
   * the modal dialog. Exceptions outside the per-type loading are rethrown unchecked.
   */
  private void getTargetAndType(
    String reportType)
  {

    try
    {
      Vector targetVec = null;
      // Cleared first so targets from an earlier selection do not remain.
      m_sourceList.emptyList();
      m_currTargets = new Vector(1, 1);

      // The first type whose targets load calls init and later types append. If a type fails,
      // first stays true, so the next type that succeeds still calls init.
      boolean first = true;
      targetVec = new Vector(1, 1);

      String[] ttList =
        m_client.getEMClientRegistry().getReportTypeDefinition(reportType).getTargetTypes();

      for (int i = 0; i < ttList.length; i++)
      {
        if (ttList[i].trim().length() > 0)
        {
          String dbType = null;
          dbType = ttList[i];

          if (dbType != null)
          {

            // set the proper target image
            m_sourceList.setImage(getImage(dbType));

            // fill the target list with available targets for the
            // target type
            VdnTarget[] vdnTargets = null;
            try
            {
              // The database type expands to every type from getValidDatabaseTargets, fetched in
              // one call.
              if (ttList[i].equals("oracle_sysman_database"))
              {
                String[] dbTTs =
                  ReportingTypeConst.getValidDatabaseTargets();
                Target[] targets =
                  m_client.getTargetManager().getTargets(dbTTs);
                vdnTargets = Target.toVdnArray(targets);
              }
              else
              {
                Target[] targets =
                  m_client.getTargetManager().getTargets(ttList[i]);
                vdnTargets = Target.toVdnArray(targets);
              }
              if (first)
              {
                m_sourceList.init(vdnTargets);
                first = false;
              }
              else
              {
                m_sourceList.insertNewData(vdnTargets);
              }
            }
            catch(InternalException ie)
            { // no targets of that type
            }
            catch(Exception e)
            {
              VxxtTRACE.out("Got Exception no Targets for : " + ttList[i]);
              VxxtTRACE.out(e);
            }

          }

        }
        // blank target type entries are skipped
      }

      // no targets found for any of the target types
      if (m_sourceList.isEmpty())
      {
        m_showTargetsButtonPanel.okConditionSatisfied(false);
      }
      else
      {
        m_showTargetsButtonPanel.okConditionSatisfied(true);
        m_sourceList.selectedFirstRow();
      }

      // show the dialog to select the targets
      m_showTargetsDialog.pack();
      WindowUtils.centerWindow(m_showTargetsDialog);
      m_showTargetsDialog.setVisible(true);
    }
    catch(Exception e)
    {
      VxxtTRACE.out(e);
      throw new RuntimeException(e.getMessage());
    }

  }

  /**
   * Returns the image loader registered in the client runtime, or null if none is registered.
   */
  private final ImageLoader getImageLoader()
  {
    oracle.sysman.emSDK.client.integration.ClientRuntime clientRuntime =
      oracle.sysman.emSDK.client.integration.ClientRuntime.getDefault();

    ImageLoader imgLoader = (ImageLoader)clientRuntime.getResource(
                              "EMSDK_IMG_LDR_RSC");

    return(imgLoader);
  }

  /**
   * Appends each selected row's VdnTarget to m_currTargets. An empty selection leaves it empty,
   * which generateReport treats like Cancel.
   */
  public void OKActivated()
  {
    VdnTarget vdnTarget = null;
    EMSelection[] selectedData = m_sourceList.getSelectedData();

    // get Specific target name array from the list

    for (int i = 0; i < selectedData.length; i++)
    {

      vdnTarget = (VdnTarget)selectedData[i].getData();
      m_currTargets.addElement(vdnTarget);
      VxxtTRACE.out("Name = " + vdnTarget.name + "Type = " + vdnTarget.type);
    }
    m_showTargetsDialog.setVisible(false);

  }

  public void cancelActivated()
  {
    // Null marks cancellation; generateReport then returns null without generating.
    m_currTargets = null;
    m_showTargetsDialog.setVisible(false);
  }
}
