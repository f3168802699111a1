package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.StringTokenizer;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarRadio;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ClientPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SqlProperties;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vt.graphicalLayout.GraphicalScrollBox;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxVersion;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Java Bean class for Explain Plan explorer.
 */

public class ExplainPlanBean extends LWContainer implements StepSelectionListener,
                                                            StatusListener,
                                                            KeyListener
{
   /**
    * Tabular view
    */
   public static final int TABULAR_VIEW = 0;

   /**
    * Graphical view
    */
   public static final int GRAPHICAL_VIEW = 1;

   /**
    * ID value for the InitialView in the Card Layout.
    */
   private static final String INITIAL_VIEW_ID = "InitialView";

   /**
    * ID value for the ContentView in the Card Layout.
    */
   private static final String CONTENT_VIEW_ID = "ContentView";

   /**
    * ID value for the Tabular View in the Card Layout.
    */
   private static final String TRAD_VIEW_ID = "TradView";

   /**
    * ID value for the Graphical View in the Card Layout.
    */
   private static final String GRAPH_VIEW_ID = "GraphView";

   /**
    * Number of rows in the step description text area.
    */
   private static final int MAX_STEP_ROWS = 2;

   public static final String SELECTION_TYPE_SQL = "oracle_sysman_sql";

   /**
    * The default placement for the toolbar.
    */
   public static final String DEFAULT_TOOLBAR_PLACEMENT = "East";

   /**
    * Message Bundle
    */
   private static MessageBundle s_msgBundle =
         MessageBundle.getMessageBundle("VtSqlExplain");
   /**
    * The image bundle.
    */
   private static ImageBundle s_imgBundle =
         ImageBundle.getImageBundle("VtSqlExplain");
   private static ClientRuntime s_runtimeEMSDKClient = ClientRuntime.getDefault();

   /**
    * This stays false if the tuning pack check in the static block throws.
    */
   private static boolean s_tuningPackInstalled = false;

   private static boolean s_inBrowser = s_runtimeEMSDKClient.isApplet();

   /**
    * Returns the current version information
    * @return a string with the current version information
    */
   public static String getVersion()
   {
      return VxxVersion.getProductVersion();
   }

   /**
    * Returns the current patch suffix for the Explain Plan bean.
    * @return the patch suffix.
    */
   public static String getPatchSuffix()
   {
      return "";
   }

   /**
    * The type of view this panel is displaying:
    *    TABULAR_VIEW or GRAPHICAL_VIEW.
    */
   private int m_currView = TABULAR_VIEW;

   /**
    * Panel for informational messages.
    *
    * @see #initDisplayPanels()
    */
   private LWContainer m_messageDisplayPanel = null;

   /**
    * Top-level panel to hold the Explain Plan information.
    *
    * @see #initPlanDisplayPanel()
    */
   private LWContainer m_planDisplayPanel = null;

   /**
    * Label for displaying informational messages.
    *
    * @see #initDisplayPanels()
    */
    private VtxConstrainedMLLabel m_messageLabel = null;
   /**
    * A value of <code>true</code> means the bean will be displayed
    * in property page style, which will include a header and a toolbar
    * on the plan display panel.
    */
   private boolean m_propertyPageStyle = false;

   /**
    * The background color for the display panels.
    * The default value depends on whether the bean is displayed in
    * property page style or not.
    */
   private Color m_backgroundColor = UIManager.getColor(LookAndFeel.DARK_LOOK);

   /**
    * The foreground color for the display panels.
    * The default value depends on whether the bean is displayed in
    * property page style or not.
    */
   private Color m_foregroundColor = Color.black;

   /**
    * A local toolbar maintained if the bean is displayed in property page style.
    */
   private ToolBar m_localToolbar = null;

   /**
    * The placement for the toolbar.
    */
   private String m_toolbarPlacement = DEFAULT_TOOLBAR_PLACEMENT;

   /**
    * Panel for the Explain Plan Title.
    */
   private LWContainer m_planTitlePanel = null;

   /**
    * Compound label for the Explain Plan Optimizer Mode.
    */
   private HeterogeneousLabel m_optimizerLabel = null;
   /**
    * These positions stay -1 until the optimizer label is first built in addPlanTitlePanel.
    */
   private int m_planLabelPosition = -1;
   private int m_optimizerTextPosition = -1;
   private int m_planOutlinePosition = -1;

   /**
    * Compound label for the Explain Plan Schema.
    */
   private HeterogeneousLabel m_schemaLabel = null;

   /**
    * Position of the schema image in the compound label.
    */
   private int m_schemaImagePosition = -1;

   /**
    * Position of the schema name in the compound label
    */
   private int m_schemaTextPosition = -1;

   private LWContainer m_planView;

   private TabularView m_tradView = null;

   private TabularDataSource m_tabularDataSource = null;

   private TableScrollBox m_tradScrollBox = null;

   private GraphicalView m_graphView = null;

   private GraphicalScrollBox m_graphScrollBox = null;

   private LWTextArea m_stepDesc = null;

   private ScrollBox m_stepDescScrollBox = null;

   private RowSourceData m_currStepData = null;

   private ClientDataMgr m_clientDataMgr = null;

   private PlanCommandHandler m_planCommandHandler = null;

   private Component m_keyLstnrComp = null;

   private SaveReportsDialog m_reportsDialog = null;

   /**
    * Static initialisers run in textual order, so s_runtimeEMSDKClient and s_inBrowser are already
    * set when this block runs.
    */
   static
   {
      // Any failure here leaves s_tuningPackInstalled false. The graphical view toolbar buttons
      // are then left out.
      try
      {
         // first check if the tuning pack is installed
         s_tuningPackInstalled = Palette.isPaletteInstalled(s_inBrowser ?
               ((Client)s_runtimeEMSDKClient.getResource("EMSDK_CLIENT_RSC")).getClientRegistry() :
               new ObjectRegistry(ClientPropertiesRegistry.getInstance()),
               "oracle_sysman_tuning_pack");
      }
      catch (Exception e)
      {
         VxxtTRACE.stackTrace(e);
      }

      // write message out to log
      if (TraceUtility.ON)
      {
         TraceUtility.info("Graphical view is " +
            (s_tuningPackInstalled ? "present." : "absent."));
      }
   }

   /**
    * Constructor for ExplainPlanBean.
    */
   public ExplainPlanBean()
   {
      super();

      // initializes the app properties for the bean
      // so the preference resource bundle is present for initializing the plan
      SqlProperties.getAppProperties();

      // The data manager is built before the display panels because initDisplayPanels reads its
      // data store on later calls.
      m_clientDataMgr = new ClientDataMgr(this);

      // Register as a listener for step selection and status change events.
      m_clientDataMgr.addStepSelectionListener(this);
      m_clientDataMgr.addStatusListener(this);

      m_planCommandHandler = new PlanCommandHandler(this);

      // This must run before the show below, because initDisplayPanels installs the CardLayout
      // that the cast relies on.
      initDisplayPanels();

      // start out with the informational message view
      ((CardLayout) getLayout()).show(this, INITIAL_VIEW_ID);
   }

   /**
    * Constructor for ExplainPlanBean with a target for this panel.
    * @param targetContext The target context for this panel.
    */
   public ExplainPlanBean(LaunchContext targetContext)
   {
      // The no-argument constructor runs first, so the data manager exists before the context is
      // handed to it.
      this();
      setLaunchCtx(targetContext);
   } // ExplainPlanBean(LaunchContext)

   /**
    * Returns whether the bean is in property page style, which will include a
    * header and a toolbar on the plan display panel.
    * @return <code>true</code> if the bean is in property page style;
    * <code>false</code> otherwise.
    */
   public boolean getPropertyPageStyle()
   {
      return m_propertyPageStyle;
   }

   /**
    * Sets whether the bean is in property page style, which will include a
    * header and a toolbar on the plan display panel.
    *
    * @param propertyPageStyle
    *                The property page style indicator:
    *                <code>true</code> indicates property page style;
    *                <code>false</code> indicates that the bean
    *                will be displayed as a model dialog or palette style.
    */
   public void setPropertyPageStyle(boolean propertyPageStyle)
   {
      // restyle the GUI elements
      if (propertyPageStyle != m_propertyPageStyle)
      {
         // toggleStyle works from its argument, so it is safe to call before the field is updated
         // below. The call is made only on an actual change of style.
         toggleStyle(propertyPageStyle);
         
         // it seems to be the case that invalidate must be called
         // after toggleStyle to force the changes to be displayed.
         // Otherwise we have to resize the window to see the display changes.
         invalidate();
      }

      m_propertyPageStyle = propertyPageStyle;

   } // setPropertyPageStyle(boolean)

   /**
    * Returns the current placement for the property page toolbar.
    *
    * @return placement for the property page toolbar.
    */
   public String getToolbarPlacement()
   {
      return m_toolbarPlacement;
   } // getToolbarPlacement()

   /**
    * Sets the current placement for the property page toolbar.
    * The default value is <code>East</code>.  The other valid
    * values are <code>North</code>, <code>South</code>, and
    * <code>West</code>.  Invalid values are replaced with
    * the default value.
    *
    * @param toolbarPlacement the desired placement for the property page toolbar.
    */
   public void setToolbarPlacement(String toolbarPlacement)
   {
      // The accepted values are the BorderLayout constraint names that addLocalToolbar passes as
      // the toolbar's position. A null argument throws NullPointerException.
      if (!toolbarPlacement.equals("North") &&
          !toolbarPlacement.equals("South") &&
          !toolbarPlacement.equals("East") &&
          !toolbarPlacement.equals("West"))
      {
         toolbarPlacement = DEFAULT_TOOLBAR_PLACEMENT;
      }

      // The new placement takes effect only when the toolbar is next built, after
      // removeLocalToolbar has cleared it. An existing toolbar is neither moved nor reoriented.
      m_toolbarPlacement = toolbarPlacement;

   } // setToolbarPlacement(String)

   /**
    * Required by the ExplainPlan bean builder dialog.
    * @return the explain plan panel being referenced.
    */
   public ExplainPlanBean getExplainPlanPanel()
   {
      return this;
   } // getExplainPlanPanel()

   /**
    * Returns the current SQL statement
    * @return the current SQL for which Explain Plan will be executed.
    */
   public String getCurrentSql()
   {
      return m_clientDataMgr.getCurrentSql();
   } // getCurrentSql()

   /**
    * Sets the current SQL statement.
    * The SQL statement is passed through directly, so users
    * must provide for themselves the correct syntax for substitution
    * variables.
    *
    * @param currentSql the current SQL to set.
    */
   public void setCurrentSql(String currentSql)
   {
      m_clientDataMgr.setCurrentSql(currentSql);
   } // setCurrentSql(String)

   /**
    * Returns the current schema
    * @return the current schema.  The empty string is returned for no schema.
    */
   public String getSchema()
   {
      return m_clientDataMgr.getSchema();
   } // getSchema()

   /**
    * Sets the current schema.
    * To refresh the schema-related information in the display panel,
    * should be followed by <code>getExplainPlan()</code>.
    *
    * @param schema the schema to set.  The empty string indicates no schema.
    */
   public void setSchema(String schema)
   {
      m_clientDataMgr.setSchema(schema);
   } // setSchema(String)

   /**
    * Returns the prettified SQL
    *
    * @return prettified SQL string
    */
   public String getPrettySqlText()
   {
      return m_clientDataMgr.getPrettySqlText();
   }//getPrettySqlText()

   /**
    * Returns the current view for the explain plan panel
    * @return the current view being displayed:
    * <code>TABULAR_VIEW</code> or <code>GRAPHICAL_VIEW</code>.
    */
   public int getCurrView()
   {
      return m_currView;
   } // getCurrView

   /**
    * Sets the current view for the explain plan panel
    * @param currView the current view to display:
    * <code>TABULAR_VIEW</code> or <code>GRAPHICAL_VIEW</code>.
    */
   public void setCurrView(int currView)
   {
      // This only records the value. flipView performs the actual card switch. Any value other
      // than GRAPHICAL_VIEW is laid out as the tabular view, but the selection and expand methods
      // act only on the two named constants.
      m_currView = currView;

   } // setCurrView(int)

   /**
    * Sets the text for the step description pane.
    * @param stepText the text to display.
    */
   public void setStepText(String stepText)
   {
      m_stepDesc.setText(stepText);
   } // setStepText(String)

   /**
    * Returns the target launch context.
    * @return the target launch context that's in use.
    */
   public LaunchContext getLaunchCtx()
   {
      return m_clientDataMgr.getLaunchCtx();
   } // getLaunchCtx

   /**
    * Sets the target launch context.
    * @param targetCtx the launch context with the target information.
    */
   public void setLaunchCtx(LaunchContext targetCtx)
   {
      m_clientDataMgr.setLaunchCtx(targetCtx);
   } // setLaunchCtx(LaunchContext)

   /**
    * Sets the target launch context.
    * @param selectionsCtx the launch context array with the selections data.
    */
    public void setLaunchCtx(LaunchContext[] selectionsCtx)
   {
      // Only the first context is used. A null or empty array leaves the current context
      // unchanged.
      if (selectionsCtx != null && selectionsCtx.length > 0)
      {
         setLaunchCtx(selectionsCtx[0]);
      }
   } // setLaunchCtx(LaunchContext[])

   /**
    * Returns the client data manager associated with this bean.
    * @return the client data manager associated with the bean.
    */
   ClientDataMgr getClientDataMgr()
   {
      return m_clientDataMgr;
   } // getClientDataMgr

   /**
    * Returns the command handler for Explain Plan.
    * @return the command handler for Explain Plan.
    */
   public PlanCommandHandler getPlanCommandHandler()
   {
      return m_planCommandHandler;
   } // getPlanCommandHandler

   /**
    * Returns whether the Tuning Pack is installed.
    * Determines also whether the Graphical View Toolbar buttons should be added.
    */
   public boolean tuningPackInstalled()
   {
      return s_tuningPackInstalled;
   } // tuningPackInstalled

   /**
    * Returns whether the bean is running in browser or not.
    *
    * @return true if the bean is running in browser, else false.
    */
   public boolean isInBrowser()
   {
      return s_inBrowser;
   } // isInBrowser()

   /**
    * Returns whether the step description pane is displayed.
    * @return the visibility status of the pane.
    */
   public boolean isShowingStepDesc()
   {
      return m_stepDescScrollBox.isVisible();
   } // isShowingStepDesc

   /**
    * Hides or shows the step description pane.
    * @param showPane the whether or not to show the pane.
    */
   public void showStepDesc(boolean showPane)
   {
      // The scroll box and the plan panel are created by initPlanDisplayPanel, so this is for use
      // after a plan has been shown. Adding to SOUTH replaces whatever occupies that region.
      m_stepDescScrollBox.setVisible(showPane);
      if (showPane)
      {
         m_planDisplayPanel.add(BorderLayout.SOUTH, m_stepDescScrollBox);
      }
      else
      {
         m_planDisplayPanel.remove(m_stepDescScrollBox);
      }
      // Force the layout to be recalculated.
      m_planDisplayPanel.validate();
   } // showStepDesc

   /**
    * Selects the first node in the plan, and brings it into view
    * if it is not currently visible.
    */
   public void selectFirstStep()
   {
      // Step 0 is the first step of the plan. Nothing happens if neither view for the current mode
      // exists yet.
      ClientDataStore cds = m_clientDataMgr.getClientDataStore();
      RowSourceData stepData =
                                 cds.stepNumberToNode(0);

      if (m_currView == GRAPHICAL_VIEW && m_graphView != null)
      {
         m_graphView.selectStep(stepData);
      }
      else if (m_currView == TABULAR_VIEW && m_tradView != null)
      {
         m_tradView.selectStep(stepData);
      }
   } // selectFirstStep()

   /**
    * Selects the next full node in the plan, scrolling it into view if needed.
    */
   public void selectNextStep()
   {
      ClientDataStore cds = m_clientDataMgr.getClientDataStore();
      // The current position comes from the step last reported through stepSelected.
      int stepID = cds.nodeToStepNumber(m_currStepData);
      int lastStep = cds.getStepCount() - 1;
      if (stepID < lastStep)
      {
         RowSourceData stepData = cds.stepNumberToNode(stepID + 1);
         if (m_currView == GRAPHICAL_VIEW && m_graphView != null)
         {
            m_graphView.selectStep(stepData);
         }
         else if (m_currView == TABULAR_VIEW && m_tradView != null)
         {
            m_tradView.selectStep(stepData);
         }
      }
   } // selectNextStep()

   /**
    * Selects the previous full node in the plan, scrolling it into view if needed.
    */
   public void selectPreviousStep()
   {
      ClientDataStore cds = m_clientDataMgr.getClientDataStore();
      int stepID = cds.nodeToStepNumber(m_currStepData);
      if (stepID > 0)
      {
         RowSourceData stepData = cds.stepNumberToNode(stepID - 1);
         if (m_currView == GRAPHICAL_VIEW && m_graphView != null)
         {
            m_graphView.selectStep(stepData);
         }
         else if (m_currView == TABULAR_VIEW && m_tradView != null)
         {
            m_tradView.selectStep(stepData);
         }
      }
   } // selectPreviousStep()

   /**
    * Executes explain plan using the current SQL and schema and displays the
    * plan.
    *
    */
   public void getExplainPlan()
         throws SimpleRecoverableException, SystemException
   {
      // Ensure default views should be displayed.
      initDisplayPanels();
      // reset the popup menu since the plan data may have changed.
      m_planCommandHandler.resetPopupMenu();
      
      // In property page style a failed fetch is shown in the message label, and the method
      // returns normally. Otherwise a recoverable error is shown in an alert and rethrown, and a
      // system error is rethrown. The finally block runs in every case.
      try
      {
         m_clientDataMgr.fetchExplainPlanData();
      }
      catch(SimpleRecoverableException sre)
      {
         // The return still runs the finally block. refreshPlan then finds no data store and keeps
         // the message card showing this error text.
         if (m_propertyPageStyle)
         {
            m_messageLabel.setText(ClientDataMgr.translateError(sre));
            m_messageLabel.setAlignment(1);
            return;
         }
         else
         {
            handleRecoverableException(sre);
         }

      }
      catch(SystemException se)
      {
         if (m_propertyPageStyle)
         {
            m_messageLabel.setText(ClientDataMgr.translateError(se));
            m_messageLabel.setAlignment(1);
            return;
         }
         else
            throw se;
      }
      finally
      {
         // finally add the graphical view and tabular views to the plan view card panel in the default state.
         // either the last view or the tabular view
         refreshPlan();
         // The open report dialog gets a fresh name. The operation and hash part is appended only
         // when plan data exists.
         refreshReportDialog(true);
      }
   } // getExplainPlan

   /**
    * If the <code>SaveReportsDialog</code> has not yet been created,
    * it is created and displayed with the default report name.
    * Otherwise the name of the report to be generated is updated
    * and the dialog is displayed if it is invisible.
    */
   public void generateReport()
   {
      // Example name: target "db1" with root operation "SELECT STATEMENT" gives "db1_SELECT_"
      // followed by the absolute SQL hash. Without plan data the name is just the target
      // identifier.
      StringBuffer reports_Name = new StringBuffer(getLaunchCtx().targetIdentifier);
      if (m_clientDataMgr.getClientDataStore() != null)
      {
         reports_Name.append("_");
         reports_Name.append(getPlanOperation());
         reports_Name.append("_");
         // Math.abs leaves Integer.MIN_VALUE negative, so for that one hash value the suffix
         // carries a minus sign.
         reports_Name.append(Math.abs(getCurrentSql().hashCode()));
      }
      // if the dialog is not created the first time, create it.
      if (m_reportsDialog == null)
      {
         // The dialog is created once and reused. Later calls only rename it, mark the plan valid
         // and reshow it.
         m_reportsDialog = new SaveReportsDialog(
               VtxWindowsUtil.getFrame(this),  // the frame on top of this bean
               (ImageLoader)s_runtimeEMSDKClient.getResource(
                  "EMSDK_IMG_LDR_RSC"),
               m_clientDataMgr,
               "ExplainPlans",                  // reportType
               reports_Name.toString(),         // the default reportName
               s_msgBundle.getMessage("3790"),  // the title of the dialog
               null);
         m_reportsDialog.setVisible(true);
      }
      // if the dialog has already been created, just change the report's
      // name based on the current active explain plan of the current instance
      // of the Explain Plan Bean
      else
      {
         m_reportsDialog.changeReportName(reports_Name.toString());
         m_reportsDialog.setValidPlan(true);
         if ( !m_reportsDialog.isVisible() )
            m_reportsDialog.setVisible(true);
      }
   }//generateReport()
   
   /**
    * Flips to view the desired plan view:
    * Graphical View or Tabular View.
    *
    * @param newView  the view to flip to.
    *
    */
   public void flipView(int newView)
   {
      // A null m_planView means no plan has been displayed yet, so there is nothing to flip.
      if ((m_planView == null) || (m_currView == newView))
      {
         // no view of interest or toggled to same view, ignore
         return;
      }

      // get the current step selected
      RowSourceData currStepData = m_currStepData;

      // set the current plan view
      setCurrView(newView);

      // flip the actual view contents
      CardLayout cardLayout = null;
      // The selected step is captured before the target view is reinitialised, so that the same
      // step can be selected again in the new view.
      if (newView == GRAPHICAL_VIEW)
      {
         initGraphicalView();
         cardLayout = (CardLayout)m_planView.getLayout();
         cardLayout.show(m_planView, GRAPH_VIEW_ID);

         if (currStepData != null)
         {
            m_graphView.selectStep(currStepData);
         }
      }
      else
      {
         // false keeps the tabular view from jumping to the root, so the captured step can be
         // reselected instead.
         initTabularView(false);
         cardLayout = (CardLayout)m_planView.getLayout();
         cardLayout.show(m_planView, TRAD_VIEW_ID);

         if (currStepData != null)
         {
            m_tradView.selectStep(currStepData);
         }
      }
   } // flipView()

   /**
    * Register the supplied Formatted Text Listener
    * with the Client Data Manager.
    * @param listener formatted text listener to be added.
    */
   public void addFormattedTextListener(FormattedTextListener listener)
   {
      m_clientDataMgr.addFormattedTextListener(listener);
   } // addFormattedTextListener

   /**
    * Unregister the supplied Formatted Text Listener
    * with the Client Data Manager.
    * @param listener formatted text listener to be removed.
    */
   public void removeFormattedTextListener(FormattedTextListener listener)
   {
      m_clientDataMgr.removeFormattedTextListener(listener);
   } // removeFormattedTextListener

   /**
    * Register the supplied Step Selection Listener
    * with the Client Data Manager.
    * @param listener step selection listener to be added.
    */
   public void addStepSelectionListener(StepSelectionListener listener)
   {
      m_clientDataMgr.addStepSelectionListener(listener);
   } // addStepSelectionListener

   /**
    * Refreshes the report generation dialog, if it is displayed,
    * after the plan data has been fetched.
    *
    * @param isValidPlan  a value of <code>true</code> means the plan to be generated
    *                is a valid one, i.e., explain plan data is available and valid.
    */
   public void refreshReportDialog(boolean isValidPlan)
   {
      if ( m_reportsDialog != null && m_reportsDialog.isVisible() )
      {
         m_reportsDialog.setValidPlan(isValidPlan);
         StringBuffer reportName = new StringBuffer(getLaunchCtx().targetIdentifier);
         if (m_clientDataMgr.getClientDataStore() != null && isValidPlan)
         {
            reportName.append("_");
            reportName.append(getPlanOperation());
            reportName.append("_");
            reportName.append(Math.abs(getCurrentSql().hashCode()));
         }
         m_reportsDialog.changeReportName(reportName.toString());
      }
   }
   
   /**
    * Unregister the supplied Step Selection Listener
    * with the Client Data Manager.
    * @param listener step selection listener to be removed.
    */
   public void removeStepSelectionListener(StepSelectionListener listener)
   {
      m_clientDataMgr.removeStepSelectionListener(listener);
   } // removeStepSelectionListener

   /**
    * Register the supplied Status Listener
    * with the Client Data Manager.
    * @param listener status listener to be added.
    */
   public void addStatusListener(StatusListener listener)
   {
      m_clientDataMgr.addStatusListener(listener);
   } // addStatusListener

   /**
    * Unregister the supplied Status Listener
    * with the Client Data Manager.
    * @param listener status listener to be removed.
    */
   public void removeStatusListener(StatusListener listener)
   {
      m_clientDataMgr.removeStatusListener(listener);
   } // removeStatusListener

   /**
    * Sets the orientation of the graphical view.
    *
    * @param orientation the desired orientation
    */

   public void setOrientation(int orientation)
   {
      // if graphical view is on top, then setOrientation
      if (m_currView == GRAPHICAL_VIEW && m_graphView != null)
      {
         m_graphView.setOrientation(orientation);
      }
   }

   /**
    * Sets the zoom factor for the graphical view.
    * @param newZoomFactor the zoom factor (1 = 100%).
    */

   public void setZoom(float newZoomFactor)
   {
      // if graphical view is on top, then set zoom
      if (m_currView == GRAPHICAL_VIEW && m_graphView != null)
      {
         m_graphView.setZoom(newZoomFactor);
         // bring the selected node back into view after the zoom change.
         m_graphView.scrollToSelectedItem();
      }
   }

   /**
    * Have the graphical view entirely fill the display area.
    */

   public void zoomToFit()
   {
      // if graphical view is on top, then zoomToFit
      if (m_currView == GRAPHICAL_VIEW && m_graphView != null)
      {
         m_graphScrollBox.zoomToFit();
         // bring the selected node back into view after the zoom change.
         m_graphView.scrollToSelectedItem();
      }
   }

   /**
    * Views the details of the currently selected step.
    */

   public void viewStepDetails()
   {
      // error check for proper components having been created
      if (m_currView == GRAPHICAL_VIEW && m_graphView != null)
      {
         m_graphView.viewSelStepDetails();
      }
      else if (m_currView == TABULAR_VIEW && m_tradView != null)
      {
         m_tradView.viewSelStepDetails();
      }
   }//viewStepDetails()

   /**
    * Setting the focus properly depending on which view is active
    */
    public void requestFocus()
    {
       if (m_currView == GRAPHICAL_VIEW && m_graphView != null)
       {
          if( m_graphScrollBox != null )
             m_graphScrollBox.requestFocus();
       }
       else if (m_currView == TABULAR_VIEW && m_tradView != null)
       {
          m_tradView.getGrid().requestFocus();
       }
    }//requestFocus()

   /**
    * Expands or collapses the specified rowsource step, depending on
    * the <code>flag</code> argument.
    * Calls the expand/collapse method of the current view,
    * which updates tree nodes or table rows accordingly.
    *
    * @param step  the rowsource step.
    * @param flag  a value of <code>true</code> means step will be expanded;
    *          value of <code>false</code> means step will be collapsed.
    *
    * @return true if rowsource step data expanded or collapsed; otherwise, false.
    */
   public boolean expandOrCollapseStep(RowSourceData step, boolean flag)
   {
      boolean rvalue = false;

      if (m_currView == GRAPHICAL_VIEW && m_graphView != null)
      {
         rvalue = m_graphView.expandOrCollapseStep(step, flag);

      }
      else if (m_currView == TABULAR_VIEW && m_tradView != null)
      {
         rvalue = m_tradView.expandOrCollapseStep(step, flag);
      }

      return rvalue;

   } // expandOrCollapseStep

   /**
    * Cleans up the ExplainPlanBean state by removing listeners
    * and closing any edit dialogs that are open.
    */
   public void cleanup()
   {
      if (TraceUtility.ON)
      {
         TraceUtility.debug("Disposing of ExplainPlan bean.");
      }

      // close the dialogs associated with the ExplainPlanBean

      ClientDataStore clientData = m_clientDataMgr.getClientDataStore();
      // Detail dialogs are closed while the data manager still holds the plan, before its own
      // cleanup runs below.
      if (clientData != null)
      {
         m_clientDataMgr.closeDetailDialogs(clientData.getRoot());
      }

      // close the Save Plan Dialog too
      if( m_reportsDialog != null )
         m_reportsDialog.onClose();
      // The data manager is cleaned up after the dialogs that use it have been closed.
      m_clientDataMgr.cleanup();

      // Without this, the enclosing window keeps delivering keystrokes to this bean after cleanup.
      if (m_keyLstnrComp != null)
      {
         m_keyLstnrComp.removeKeyListener(this);
      }
   } // cleanup()

   /**
    * Toggles and sets the explain plan panel to reflect property page style or not.
    * @param propPageStyle the property page style indicator:
    *           <code>true</code> indicates property page style;
    *           <code>false</code> indicates that the bean
    *           will be displayed as a model dialog or palette style.
    */
   private void toggleStyle(boolean propPageStyle)
   {
      // restyle the GUI elements
      if (propPageStyle)
      {
         m_backgroundColor = UIManager.getColor(LookAndFeel.CONTROL);
         m_foregroundColor = UIManager.getColor(LookAndFeel.CONTROL_TEXT);
         // Only the colours and the toolbar change here. Components not yet created pick up the
         // stored colours when they are built.
         addLocalToolbar();
      }
      else
      {
         m_backgroundColor = UIManager.getColor(LookAndFeel.DARK_LOOK);
         m_foregroundColor = Color.black;
         removeLocalToolbar();
      }
      // The message label gets only a background. Its text colour is not changed by a style
      // switch.
      setBackground(m_backgroundColor);
      setForeground(m_foregroundColor);
      if (m_messageDisplayPanel != null)
      {
         m_messageDisplayPanel.setBackground(m_backgroundColor);
         m_messageDisplayPanel.setForeground(m_foregroundColor);
      }
      if (m_messageLabel != null)
      {
         m_messageLabel.setBackground(m_backgroundColor);
      }
      if (m_planDisplayPanel != null)
      {
         m_planDisplayPanel.setBackground(m_backgroundColor);
         m_planDisplayPanel.setForeground(m_foregroundColor);
      }
      if (m_optimizerLabel != null)
      {
         m_optimizerLabel.setBackground(m_backgroundColor);
      }
   } // toggleStyle(boolean)

   /**
    * Determines initial views to be displayed in the explain plan panel.
    * Sets the explain plan panel to <code>INITIAL_VIEW_ID</code>,
    * which initially shows a panel for informational messages.
    */
   private void initDisplayPanels()
   {
      setBackground(m_backgroundColor);
      setForeground(m_foregroundColor);

      // The first call installs the card layout. Any later call means a plan may have been shown,
      // so detail dialogs for the old plan are closed.
      if (!(getLayout() instanceof CardLayout))
      {
         // the card layout manages the views for initial state, content state, and display states.
         setLayout(new CardLayout());
      }
      else
      {
         // This resets to the message card and message 3020, so a new fetch starts from the
         // informational view.
         ClientDataStore clientData = m_clientDataMgr.getClientDataStore();
         if (clientData != null)
         {
            m_clientDataMgr.closeDetailDialogs(clientData.getRoot());
         }
      }

      // reusable constraints
      GridBagConstraints constraints = new GridBagConstraints();

      // Add messages label panel to the card panel.
      GridBagLayout msgPanelLayout;
      if (m_messageDisplayPanel == null)
      {
         m_messageDisplayPanel = new LWContainer();
         m_messageDisplayPanel.setBackground(m_backgroundColor);
         m_messageDisplayPanel.setForeground(m_foregroundColor);
         FixedBorderPainter fbp = new FixedBorderPainter(0, 50, 0, 50);
         m_messageDisplayPanel.setBorderPainter(fbp);
         msgPanelLayout = new GridBagLayout();
         m_messageDisplayPanel.setLayout(msgPanelLayout);

         add(m_messageDisplayPanel, INITIAL_VIEW_ID);
      }
      else
      {
         // panel has already been created
         msgPanelLayout = (GridBagLayout)m_messageDisplayPanel.getLayout();
         ((CardLayout) getLayout()).show(this, INITIAL_VIEW_ID);
      }

      // Sets the message text.
      String bundleMsg = s_msgBundle.getMessage("3020");

      if (m_messageLabel == null)
      {
         m_messageLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), bundleMsg);
         m_messageLabel.setAlignment(1);
         m_messageLabel.setBackground(m_backgroundColor);
         
         // font face and size come from the message bundle
         String fontFace = s_msgBundle.getMessage("4000");
         Font msgFont;
         try
         {
            // A missing or non-numeric size entry throws NumberFormatException (Integer.parseInt
            // treats null that way too), and the label falls back to size 14.
            int fontSize = Integer.parseInt(s_msgBundle.getMessage("4001"));
            msgFont = new Font(fontFace, Font.PLAIN, fontSize);
         }
         catch (NumberFormatException nfe)
         {
            // fall back to size 14
            msgFont = new Font(fontFace, Font.PLAIN, 14);
         }
         m_messageLabel.setFont(msgFont);
   
         // REMAINDER in both directions makes the label the only cell, and horizontal fill gives
         // it the full width so the text can wrap.
         constraints.gridwidth = GridBagConstraints.REMAINDER;
         constraints.gridheight = GridBagConstraints.REMAINDER;
         constraints.anchor = GridBagConstraints.CENTER;
         constraints.fill = GridBagConstraints.HORIZONTAL; // so we can wrap the message.
         msgPanelLayout.setConstraints(m_messageLabel, constraints);
         
         // add the label to the message panel
         m_messageDisplayPanel.add(m_messageLabel);
      }
      else
      {
         m_messageLabel.setText(bundleMsg);
         m_messageLabel.setAlignment(1);
      }
 
   } // initDisplayPanels()

   /**
    * Initializes the plan display panel if needed and adds the views
    * for the panel.
    */
   private void initPlanDisplayPanel()
   {
      // add the plan display panel
      if (m_planDisplayPanel == null)
      {
         // Plan panel displays title information about the plan and has
         // two views: traditional tabular view and graphical view.
         m_planDisplayPanel = new LWContainer();
         m_planDisplayPanel.setBackground(m_backgroundColor);
         m_planDisplayPanel.setForeground(m_foregroundColor);
         m_planDisplayPanel.setLayout(new BorderLayout());

         // The panel is registered under CONTENT_VIEW_ID once. refreshPlan shows it by that name.
         add(m_planDisplayPanel, CONTENT_VIEW_ID);
      }

      // add the plan title panel for the plan to hold the optimizer label and the schema label
      addPlanTitlePanel();

      // Text Area to display step information
      boolean addedStepDesc = false;

      // The step text area and its scroll box are created only once and then reused for every
      // plan.
      if (m_stepDesc == null)
      {
         m_stepDesc = new LWTextArea();
         m_stepDesc.setTextWrapper(WordWrapper.getTextWrapper());
         m_stepDesc.setEditable(false);
         m_stepDesc.setEnabled(true);
         m_stepDesc.setRows(MAX_STEP_ROWS);

         String a11yName = s_msgBundle.getMessage("3803");
         if (a11yName != null)
         {
            m_stepDesc.getAccessibleContext().setAccessibleName(a11yName);
         }
         // Create scroll box for the step description
         m_stepDescScrollBox = new ScrollBox(m_stepDesc, 2, 0);

         addedStepDesc = true;
      }

      // ensure the toolbar is added.
      if (m_propertyPageStyle)
      {
         // A toolbar made by setPropertyPageStyle before any plan was shown exists but is not
         // attached, since addLocalToolbar skips the add while m_planDisplayPanel is null. This
         // call attaches it once the panel exists.
         addLocalToolbar();
      }

      // Create a container to hold either the tabular view or the graphical view.
      // Use a card layout to enable toggling between the two types of views.
      boolean viewCreated = false;
      // viewCreated records whether the card container is new, so it is added to the display panel
      // exactly once.
      if (m_planView == null)
      {
         m_planView = new LWContainer();
         CardLayout viewLayout = new CardLayout();
         m_planView.setLayout(viewLayout);
         viewCreated = true;
      }

      if (m_currView == GRAPHICAL_VIEW)
      {
         // create or reuse the current graphical view
         initGraphicalView();
         // open the current view
         CardLayout cardLayout = (CardLayout) m_planView.getLayout();
         cardLayout.show(m_planView, GRAPH_VIEW_ID);
      }
      else
      {
         // create or reuse the tabular view
         initTabularView(true);
         // open the current view
         CardLayout cardLayout = (CardLayout) m_planView.getLayout();
         cardLayout.show(m_planView, TRAD_VIEW_ID);
      }

      // add the newly created components to the panel container
      if (viewCreated)
      {
         // The card container is added to the centre only once. On later refreshes its cards are
         // reinitialised in place.
         m_planDisplayPanel.add(BorderLayout.CENTER, m_planView);
      }

      // The step pane is added only when it is first created. After showStepDesc(false) removes
      // it, a later plan refresh does not bring it back; only showStepDesc(true) does.
      if (addedStepDesc)
      {
         m_planDisplayPanel.add(BorderLayout.SOUTH, m_stepDescScrollBox);
      }

      // add the accelerator listeners to the parent container
      addAccelListener();

   } // initPlanDisplayPanel()

   /**
    * Initializes the graphical view if needed.
    */
   private void initGraphicalView()
   {
      if (m_graphView == null)
      {
         m_graphScrollBox =
            new GraphicalViewSBox(this, this);

         m_graphView =
            new GraphicalView(m_graphScrollBox, m_clientDataMgr);
         m_graphView.setBackgroundColor(Color.white);

         // The graph is registered as a card only on creation. Later calls reuse the same card.
         m_planView.add(m_graphScrollBox, GRAPH_VIEW_ID);
      }
      else
      {
         // An existing graph is rebuilt from the current data store both on each plan refresh and
         // on each flip to this view.
         m_graphView.initialize(m_clientDataMgr.getClientDataStore());
      }
   } // initGraphicalView()

   /**
    * Initializes the tabular view if needed.
    */
   private void initTabularView(boolean selectRoot)
   {
      if (m_tabularDataSource == null)
      {
         // initialize the tabular view components
         m_tabularDataSource = new TabularDataSource(m_clientDataMgr);
         TabularHdrDataSource hdrDataSource = new TabularHdrDataSource();

         // create the tabular view
         m_tradView = new TabularView(
               m_tabularDataSource, hdrDataSource, this);

         // create the tabular scrollbox
         m_tradScrollBox = new TableScrollBox(
               (Component)m_tradView, 0, 0);

         // custom scroll increments instead of the default of one pixel
         m_tradScrollBox.setVLineIncrement(1);
         // Vertical scrolling moves 1 unit per line and horizontal scrolling moves 12.
         m_tradScrollBox.setHLineIncrement(12);

         // The table is registered as a card only on creation. Later calls reuse the same card.
         m_planView.add(m_tradScrollBox, TRAD_VIEW_ID);
      }
      else
      {
         // The existing table is pointed at the new data store. selectRoot is true after a plan
         // fetch and false when flipping views.
         m_tabularDataSource.setClientDataStore(m_clientDataMgr.getClientDataStore());
         if (selectRoot)
         {
            m_tradView.selectRoot();
         }
      }
   } // initTabularView()


   /**
    * Shows the plan content view if plan data is available,
    * otherwise the initial message view.
    */
   private void refreshPlan()
   {
      // flip to the contents of the plan by flipping the card layout view
      CardLayout cardLayout = (CardLayout)getLayout();
      // Without a data store the message card stays up, and it may show an error text set by
      // getExplainPlan.
      if (m_clientDataMgr.getClientDataStore() != null)
      {
         initPlanDisplayPanel();
         CardLayout innerLayout = (CardLayout)getLayout();
         innerLayout.show(this, CONTENT_VIEW_ID);
      }
      else
      {
         cardLayout.show(this, INITIAL_VIEW_ID);
      }

      // invalidate is needed so the new card's layout is recalculated.
      invalidate();
      
   } // refreshPlan

   /**
    * Adds the Plan Title Panel, which includes the optimizer label to the plan panel.
    */
   private void addPlanTitlePanel()
   {
      if (m_planTitlePanel == null)
      {
         m_planTitlePanel = new LWContainer();
         m_planTitlePanel.setLayout(new LeftRightLayout(3));
         m_planDisplayPanel.add(BorderLayout.NORTH, m_planTitlePanel);
      }

      // determine title label string and optimizer information to display
      String title = (String)null;
      // The data store must be non-null here. This method is reached only through refreshPlan,
      // which checks for that before calling initPlanDisplayPanel.
      ClientDataStore cds = m_clientDataMgr.getClientDataStore();
      title = s_msgBundle.getMessage(
         cds.isFromCachedCursor() ? "3607" : "3608");
      String actualOptMode = cds.getOptimizerMode();
      long actualCost = cds.getOptimizerCost();
      StringBuffer optText;
      // A cost of -1 means no cost is known. Under CHOOSE it shows as RULE, and any other cost
      // shows as COST ALL ROWS. For example, CHOOSE with cost 42 gives "COST ALL ROWS" followed by
      // message 3606 formatted with "42". A mode such as ALL_ROWS is shown as it is.
      if (actualOptMode.equals("CHOOSE"))
      {
         if (actualCost == -1)
         {
            optText = new StringBuffer("RULE");
         }
         else
         {
            optText = new StringBuffer("COST ALL ROWS");
         }
      }
      else
      {
         optText = new StringBuffer(actualOptMode);
      }

      // The cost suffix is appended only when a cost is known, so a -1 cost never appears in the
      // title.
      if (actualCost != -1)
      {
         optText.append(' ');
         optText.append(s_msgBundle.getMessage("3606", false,
            new Object[] { String.valueOf(actualCost) }));
      }

      // Add an image to signify the outline category that applies.
      Image outlineImage = null;
      String outlineText = null;
      String category = m_clientDataMgr.getOutlineCategory();
      // A null or empty outline category leaves both the image and its text null. The slot is
      // still appended or replaced so the stored positions stay valid.
      if (category != null && category.length() > 0)
      {
         outlineImage = s_imgBundle.getImage("2002");
         outlineText = s_msgBundle.getMessage("3609", false, new String[] { category });
      }

      // create the optimizer label if necessary, then initialize it
      if (m_optimizerLabel == null)
      {
         // create the optimizer label
         m_optimizerLabel = new HeterogeneousLabel();
         m_optimizerLabel.setBackground(m_backgroundColor);
         m_optimizerLabel.setForeground(m_foregroundColor);
         
         // Adds the appropriate text/image to the label and returns the
         // position for the text in the compound label.
         m_planLabelPosition = m_optimizerLabel.appendTextWithImage(title, (Image)null, (String)null);
         // The positions returned by the append calls are saved and reused by the replace calls on
         // later refreshes. The order of appends must therefore not change between creation and
         // update.
         m_planOutlinePosition = m_optimizerLabel.appendImage(outlineImage, outlineText);
         m_optimizerTextPosition = m_optimizerLabel.appendText(optText.toString());

         LWComponent planLabel = m_optimizerLabel.componentAt(m_planLabelPosition);
         if (planLabel instanceof LWLabel)
         {
            ((LWLabel)planLabel).setLabelFor(
                                    m_optimizerLabel.componentAt(m_optimizerTextPosition));
         }

         m_planTitlePanel.add("LEFT", m_optimizerLabel);
      }
      else
      {
         // update the title and optimizer information
         m_optimizerLabel.replaceImage(m_planLabelPosition, (Image)null, (String)null);
         m_optimizerLabel.replaceText(m_planLabelPosition, title);
         // Only the contents of existing slots are replaced here, so the label keeps the same
         // components and the same layout order.
         m_optimizerLabel.replaceImage(m_planOutlinePosition, outlineImage, outlineText);
         m_optimizerLabel.replaceText(m_optimizerTextPosition, optText.toString());
      }

      // Update the schema label for plan panel's title label.

      // create the schema information
      StringBuffer schemaText = new StringBuffer(" ");
      // The leading space separates the schema name from the schema icon. An empty schema leaves
      // just the space.
      schemaText.append(getSchema());

      // create the schema label and initialize it
      if (m_schemaLabel == null)
      {
         // create the schema label
         m_schemaLabel = new HeterogeneousLabel();
         m_schemaLabel.setBackground(m_backgroundColor);
         m_schemaLabel.setForeground(m_foregroundColor);
         
         // Adds the appropriate text/image to the label and returns the
         // position for the text in the compound label.
         m_schemaImagePosition =  m_schemaLabel.appendImage(
               s_imgBundle.getImage("2000"),
               s_msgBundle.getMessage("3605"));
         m_schemaTextPosition = m_schemaLabel.appendText(schemaText.toString());

         LWComponent schemaImageLabel = m_schemaLabel.componentAt(m_schemaImagePosition);
         if (schemaImageLabel instanceof LWLabel)
         {
            ((LWLabel)schemaImageLabel).setLabelFor(
                                    m_schemaLabel.componentAt(m_schemaTextPosition));
         }

         m_planTitlePanel.add("RIGHT", m_schemaLabel);
      }
      else
      {
         // update the schema information
         m_schemaLabel.replaceText(m_schemaTextPosition, schemaText.toString());
      }

   } // addPlanTitlePanel()

   /**
    * Adds the local toolbar.
    * <p/>
    * Creates and adds the local toolbar used if the explain plan bean is
    * configured in property page mode.
    */

   private void addLocalToolbar()
   {
      // Initialize and add the toolbar.

      if (m_localToolbar == null)
      {
         // create and initialize the toolbar
         m_localToolbar = new ToolBar();
         // The toolbar is horizontal for North or South and vertical for East or West. This is
         // fixed when the toolbar is built.
         m_localToolbar.setHorizontal(m_toolbarPlacement.equals("North") ||
                                      m_toolbarPlacement.equals("South"));

         // Radio 34 selects the graphical view and radio 35 the tabular one. Each starts checked
         // to match the current view.
         if (tuningPackInstalled())
         {
            // toolbar items to change views
            ToolBarRadio itemRadio = new ToolBarRadio(34,
               s_imgBundle.getImage("1009"));

            itemRadio.setHelpText(MnemonicUtils.getUnannotatedLabel(s_msgBundle.getMessage("3529")));
            if (getCurrView() == GRAPHICAL_VIEW)
            {
               itemRadio.setState(true);
            }
            m_localToolbar.addItem(itemRadio);

            itemRadio = new ToolBarRadio(35,
               s_imgBundle.getImage("1008"));
            itemRadio.setHelpText(MnemonicUtils.getUnannotatedLabel(s_msgBundle.getMessage("3530")));
            if (getCurrView() == TABULAR_VIEW)
            {
               itemRadio.setState(true);
            }
            m_localToolbar.addItem(itemRadio);

            m_localToolbar.addItem(new ToolBarSeparator());
         }

         // step navigation toolbar buttons
         ImageStrip toolImages = new ImageStrip(s_imgBundle.getImage("1000"), 17);
         // Command ids 31, 32 and 33 are the step navigation buttons, and 49 follows after the
         // separator. PlanCommandHandler receives all of these ids.
         ToolBarCommandButton buttonItem = new ToolBarCommandButton(31, toolImages);
         buttonItem.setHelpText(s_msgBundle.getMessage("3521"));
         m_localToolbar.addItem(buttonItem);

         toolImages = new ImageStrip(s_imgBundle.getImage("1001"), 17);
         buttonItem = new ToolBarCommandButton(32, toolImages);
         buttonItem.setHelpText(s_msgBundle.getMessage("3522"));
         m_localToolbar.addItem(buttonItem);

         toolImages = new ImageStrip(s_imgBundle.getImage("1002"), 17);
         buttonItem = new ToolBarCommandButton(33, toolImages);
         buttonItem.setHelpText(s_msgBundle.getMessage("3523"));
         m_localToolbar.addItem(buttonItem);

         m_localToolbar.addItem(new ToolBarSeparator());

         toolImages = new ImageStrip(s_imgBundle.getImage("1011"), 17);
         buttonItem = new ToolBarCommandButton(49, toolImages);
         buttonItem.setHelpText(s_msgBundle.getMessage("3562"));
         m_localToolbar.addItem(buttonItem);

         // the following toolbar button is not displayed when running in browser.
         if (!isInBrowser())
         { 
            // The Save Report button (id 48) is built only outside a browser, matching the
            // Ctrl+Shift+R handling in keyPressed.
            m_localToolbar.addItem(new ToolBarSeparator());

            // create the Save Report toolbar button
            toolImages = new ImageStrip(s_imgBundle.getImage("1010"), 17);
            buttonItem = new ToolBarCommandButton(48,
                   			    toolImages);
            buttonItem.setHelpText(s_msgBundle.getMessage("3500"));
            m_localToolbar.addItem(buttonItem);
         }

         // add plan command handler to all the toolbar items
         m_localToolbar.addToolBarActionListener(m_planCommandHandler);
      }

      m_localToolbar.setVisible(true);

      // add the toolbar to the layout
      if (m_planDisplayPanel != null &&
          !m_planDisplayPanel.isAncestorOf(m_localToolbar))
      {
         // The isAncestorOf check keeps repeated calls from adding the toolbar twice.
         m_planDisplayPanel.add(m_localToolbar, m_toolbarPlacement);
         m_planDisplayPanel.doLayout();
      }

   } // addLocalToolbar()

   /**
    * Removes the local toolbar.
    * <p/>
    * If the explain plan bean is configured in property page mode, the toolbar
    * used in property page mode will be hidden and removed from the layout.
    */
   private void removeLocalToolbar()
   {
      // remove the toolbar.

      if (m_localToolbar != null)
      {
         m_localToolbar.setVisible(false);
         if (m_planDisplayPanel != null)
         {
            m_planDisplayPanel.remove(m_localToolbar);
            m_planDisplayPanel.doLayout();
         }
         // The toolbar is discarded rather than kept, so the next addLocalToolbar rebuilds it with
         // the current placement and view state.
         m_localToolbar = null;
      }

   } // removeLocalToolbar()

   /**
    * Returns the plan operation: SELECT, INSERT, DELETE, or UPDATE.
    * @return the first token of the operation of the root RowSourceData step
    * of the plan, or "_" if there is none.
    */
   private String getPlanOperation()
   {
      // The data store must be non-null here. Both callers check for that before calling.
      String planOperation =
         m_clientDataMgr.getClientDataStore().getRoot().getOperation();
      // Only the first whitespace-delimited token is kept, so "SELECT STATEMENT" gives "SELECT".
      // An empty or blank operation gives "_".
      StringTokenizer parse = new StringTokenizer(planOperation);
      return( parse.hasMoreTokens() ? parse.nextToken(): "_");
   }//getPlanOperation()

   /**
    * Handle a SimpleRecoverableException instance raised
    * when executing Explain Plan.
    * For now, just display an error dialog to the user.
    *
    * @param sre the SimpleRecoverableException instance.
    */
   private void handleRecoverableException(SimpleRecoverableException sre)
         throws SimpleRecoverableException
   {
      // The alert is shown before the rethrow, so the user sees the error even though the caller
      // also receives the exception.
      AppAlert errorDlog = new AppAlert(VtxWindowsUtil.getFrame(this),
            ClientDataMgr.translateError(sre),  // message
            1,
            1);

      // ignore the alert result for now,
      // as there are no alternative actions to take.
      errorDlog.runAlert();

      // for now, no recoverable exceptions defined.
      // default case is to rethrow the exception
      if (!canRecoverFrom(sre))
      {
         // canRecoverFrom always returns false, so this always rethrows.
         throw sre;
      }
   } // handleRecoverableException(SimpleRecoverableException)

   /**
    * Determines whether the exception indicates an exception condition
    * that may be recovered from.
    *
    * @param sre the SimpleRecoverableException instance.
    * @return true if the exception is from a recoverable state,
    * otherwise false.
    */
   private boolean canRecoverFrom(SimpleRecoverableException sre)
   {
      // for now, no exceptions could be recovered from
      return false;
   } // canRecoverFrom(SimpleRecoverableException)

   //
   // Register this bean as key listener on the nearest enclosing
   // WebApplication or BufferedFrame for the keyboard accelerators
   //
   private void addAccelListener()
   {
      // The listener is attached at most once. If no suitable ancestor exists yet, the field stays
      // null and the next plan refresh tries again.
      if (m_keyLstnrComp == null)
      {
         Component target = this;
         // Only the nearest WebApplication or BufferedFrame ancestor is used. The walk stops at
         // the first one found.
         while ((target = target.getParent()) != null)
         {
            if (target instanceof WebApplication)
            {
               target.addKeyListener(this);
               m_keyLstnrComp = target;
               break;
            }
            else if (target instanceof BufferedFrame)
            {
               target.addKeyListener(this);
               m_keyLstnrComp = target;
               break;
            }
         }
      }
   } // addAccelListener()

   // StepSelectionListener
   public void stepSelected(StepSelectionEvent evt)
   {
      // set the current plan step and its related global members
      m_currStepData = evt.getStep();
      // m_currStepData must be set first, because selectNextStep and selectPreviousStep read it.
      setStepText(((ClientExtData)m_currStepData.getExtensionData()).getStepDescription());

      // disable the previous step button on the first step
      // and the next step button on the last step
      if (m_localToolbar != null)
      {
         // Items 33 and 32 are the command buttons created in addLocalToolbar. Their ids must stay
         // in step with the ids given there, because getItemById looks them up by number.
         m_localToolbar.getItemById(33).setEnabled(!evt.isFirst());
         m_localToolbar.getItemById(32).setEnabled(!evt.isLast());
      }
   } // stepSelected(StepSelectionEvent)

   // StatusListener
   public void statusChanged(StatusChangedEvent evt)
   {
      int cId;
      if (evt.isBusy())
      {
         cId = Cursor.WAIT_CURSOR;
      }
      else
      {
         cId = Cursor.DEFAULT_CURSOR;
      }
      // A wait cursor is shown while the data manager reports busy, and the default cursor returns
      // afterwards.
      VtxWindowsUtil.setCursor(cId, ExplainPlanBean.this);
   } // statusChanged(StatusChangedEvent)

   // KeyListener
   public void keyTyped(KeyEvent keyEvent)
   {
   }//keyTyped(KeyEvent)

   // KeyListener
   public void keyReleased(KeyEvent keyEvent)
   {
   }//keyReleased(KeyEvent)

   //KeyListener
   public void keyPressed(KeyEvent keyEvent)
   {
      // The listener sits on an enclosing window that may host other panels, so keystrokes are
      // ignored while this bean is not on screen.
      if( ! isShowing() )
         return;

      final int shift_ctrl_pressed =
         KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK;

      // Both Shift and Ctrl must be held, and other modifiers such as Alt are not checked.
      // Ctrl+Shift+F10 lands in this branch, where F10 has no case, so it never reaches the
      // Shift+F10 popup below.
      if( (keyEvent.getModifiers() & shift_ctrl_pressed) == shift_ctrl_pressed )
      {
         if( keyEvent.getKeyCode() == KeyEvent.VK_H )
         {
            flipView(GRAPHICAL_VIEW);
            keyEvent.consume();
         }
         else if( keyEvent.getKeyCode() == KeyEvent.VK_T )
         {
            flipView(TABULAR_VIEW);
            keyEvent.consume();
         }
         else if( keyEvent.getKeyCode() == KeyEvent.VK_F )
         {
            selectFirstStep();
            keyEvent.consume();
         }
         else if( keyEvent.getKeyCode() == KeyEvent.VK_N )
         {
            selectNextStep();
            keyEvent.consume();
         }
         else if( keyEvent.getKeyCode() == KeyEvent.VK_P )
         {
            selectPreviousStep();
            keyEvent.consume();
         }
         else if( keyEvent.getKeyCode() == KeyEvent.VK_D )
         {
            viewStepDetails();
            keyEvent.consume();
         }
         else if( keyEvent.getKeyCode() == KeyEvent.VK_R )
         {
            // The key is consumed even in a browser, where no report is generated. This mirrors
            // the Save Report toolbar button, which is only built outside a browser.
            if( ! isInBrowser() )
            {
               generateReport();
            }
            keyEvent.consume();
         }
      }
      // Shift+F10 pops up the context menu for the selected step
      else if( (keyEvent.getModifiers() & KeyEvent.SHIFT_MASK) == KeyEvent.SHIFT_MASK
         && keyEvent.getKeyCode() == KeyEvent.VK_F10 )
      {
         // Shift+F10 opens the context menu of the selected step in whichever view is showing. The
         // key is consumed even when no view exists yet.
         if( m_currView == GRAPHICAL_VIEW && m_graphView != null )
         {
            m_graphView.popupSelStepMenu(
               getPlanCommandHandler(), this);
         }
         else if( m_currView == TABULAR_VIEW && m_tradView !=
            null )
         {
            m_tradView.popupSelStepMenu(getPlanCommandHandler());
         }
         keyEvent.consume();
      }
   }//keyPressed(KeyEvent)
} // end of ExplainPlanBean Class Definition
