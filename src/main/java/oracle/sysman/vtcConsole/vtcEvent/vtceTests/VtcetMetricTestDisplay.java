/*
 * Builds the parameter panel for a metric event test and keeps its input fields in step with the
 * task's parameter objects. There are two layouts. Event mode shows a wrapped description label
 * plus fields for instance, operator, warning, alert and occurrences. Threshold mode shows an HTML
 * description in a browser component, the instance as a label, warning and alert fields, an
 * optional restore-defaults button and an operator explanation panel. initTask reads the parameter
 * indexes from the task, flushes the previous task through synchState, builds one of the layouts
 * and fills the fields. synchState writes field text back into the parameter objects, and
 * getState, doValidation and removeAllParameters all call it first. Text fields are cached across
 * rebuilds and tasks, so switching layouts keeps what the user typed.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkTaskDisplay;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vtcConsole.vtcx.VtcxCommonTaskDefinitionObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcetMetricTestDisplay extends EwtContainer
implements VtkTaskDisplay, TrustedTaskInterface, ActionListener
{
  protected VtxGBPanel m_vtxGBPanelParms;
  /**
   * Chooses which layout initTask builds and which branch synchState takes; the mode setters below
   * rebuild the panel without changing it.
   */
  private boolean m_bChartOnlyThreshold = false;
  protected Task m_task = null;
  protected EventTestParameterDescriptor m_eventTestParameterDesc = null;
  /**
   * Length of the task's parameter array at the last initTask, or 0 when the task returns no list.
   */
  protected int numParameter = 0;
  private LWTextField      m_textFieldDataSource;
  private LWTextField      m_textFieldOperator;
  private NumberTextField  m_textFieldWarning;
  private NumberTextField  m_textFieldAlert;
  private NumberTextField  m_textFieldOccur;
  private MultiLineLabel   m_labelMetricDescEvent;
  /**
   * Both defaults are set by setThresholdDefaults; the restore button appears only when both are
   * non-empty.
   */
  private String           m_strWarningDefault;
  private String           m_strAlertDefault;
  private LWButton         m_buttonRestoreDefaults;
  /**
   * Created lazily by getIceBrowserComponent and cleared by initTask, so each task gets a fresh
   * page.
   */
  private IceBrowserComponent m_iceBrowserComponentDesc;
  private LWLabel  m_labelOccur;
  private LWLabel  m_labelDataSource;
  private String   m_strDestination;
  private String   m_strDestinationType;  
  private String   m_strMetric;

  public static MessageBundle m_msg    = MessageBundle.getMessageBundle("VtceTests");
  public static MessageBundle m_vtcMsg = MessageBundle.getMessageBundle("Vtc");
  protected static ImageBundle   s_m_imgBundle = null;
  protected EventTestParameterValidate[] m_paramList = null;
  private ClientData              m_clientData = null;
  private VtxGBPanel              m_vtxGBPanelOper;
  private VtxGBPanel              m_vtxGBPanelInput = new VtxGBPanel();
  private VtxGBPanel              m_vtxGBPanelDesc = new VtxGBPanel();
  /**
   * Description length in characters above which the operator panel gets less bottom padding in
   * threshold mode.
   */
  private static int         SHORT_TASK_DESC = 150;
  private URL                     m_urlDocumentBase;
  private static final int   PARAM_UNDEFINED = -1;
  /**
   * Each index is copied from the task in initTask; PARAM_UNDEFINED (-1) means the task has no
   * such parameter, and every access below checks it or relies on the matching usage flag being
   * non-zero.
   */
  private int                m_nInstanceParamIndex = PARAM_UNDEFINED;
  private int                m_nOperatorParamIndex = PARAM_UNDEFINED;
  private int                m_nWarningThresholdParamIndex = PARAM_UNDEFINED;
  private int                m_nAlertThresholdParamIndex = PARAM_UNDEFINED;
  private int                m_nNumOccurrencesParamIndex = PARAM_UNDEFINED;
  private VtcxCommonTaskDefinitionObject m_definitionObj;
  /**
   * Static, so every instance shares the last images loaded by any constructor.
   */
  private static Image   m_imageAlert;
  private static Image   m_imageWarning;
  private static String  STORM_VIEW = "thresholddesc";
  private static String  ICEBROWSER_FONT = "7";
  /**
   * Set on the first threshold build and reset by initTask, so the HTML description is appended to
   * the browser component once per task.
   */
  private boolean        m_bThresholdDisplayInitialized = false;


  public VtcetMetricTestDisplay()
    {
    setLayout(new BorderLayout());
    // Gives the container a group-box border with a fixed 5-pixel inset on each side and a
    // captioned title from the message bundle.
    setBorder();

    // define images for threshold mode
    loadImages();

    m_vtxGBPanelParms = new VtxGBPanel();
    // The parameter panel is the only child, placed in the BorderLayout centre; both layout
    // builders refill it rather than replacing it.
    add(m_vtxGBPanelParms);
    }


  //-----------------------------------------------------------
  // Load threshold mode images.
  //
  private void loadImages()
    {
    // Loads the warning and alert icons used next to the operator text in threshold mode; the
    // bundle is created on each call.
    ImageBundle imgBundle = new ImageBundle("Vtc");
    m_imageAlert = imgBundle.getImage("1999");
    m_imageWarning  = imgBundle.getImage("1996");
    }


  public EwtContainer getParmsDisplay()
  {
    return m_vtxGBPanelParms;
  }

    
  private void setBorder()
      {
      this.setBorderPainter(UIManager.createGroupBoxPainter(
        new FixedBorderPainter(5, 5, 5, 5), m_msg.getMessage("3300", false)));
      }


  /**
   * The task must be a VtcetMetricTest, or the cast throws before anything changes.
   * setTaskDescriptor must already have been called, because both layout builders read the
   * description from m_definitionObj.
   */
  public void initTask(Task task)
  {    
    VtcetMetricTest metricTestTask = (VtcetMetricTest)task;
    m_nWarningThresholdParamIndex = metricTestTask.getWarningThresholdParamIndex();
    m_nOperatorParamIndex         = metricTestTask.getOperatorParamIndex();
    m_nAlertThresholdParamIndex   = metricTestTask.getAlertThresholdParamIndex();
    m_nInstanceParamIndex         = metricTestTask.getInstanceParamIndex();
    m_nNumOccurrencesParamIndex   = metricTestTask.getNumOccurrencesParamIndex();    
    
    // Before switching, the previous task receives the values currently typed in the fields.
    // Cached fields are kept, not recreated, and initTaskFields below overwrites their text for the
    // new task; the labels and the description are built again for it.
    if (m_task != null)
    {
      synchState();
      m_task = null;

      numParameter = 0;
      m_paramList = null;

      m_vtxGBPanelParms.removeAll();
      m_labelMetricDescEvent = null;
      m_labelOccur = null;
      m_vtxGBPanelOper = null;
      m_bThresholdDisplayInitialized = false;
      m_iceBrowserComponentDesc = null;
    }

     
   // A task that is not a parameter descriptor leaves m_task null, so the panel stays empty and
   // later synchState calls return at once.
   if (task instanceof EventTestParameterDescriptor)
    {
      m_task = task;  
      m_eventTestParameterDesc = (EventTestParameterDescriptor) task;

      if (m_eventTestParameterDesc.getParameterList() != null)
       numParameter = m_eventTestParameterDesc.getParameterList().length;
      else
       numParameter = 0;

      // Held by reference, so field values written back in synchState land in the same parameter
      // objects the task returned.
      m_paramList =  m_eventTestParameterDesc.getParameterList();
       
      if (m_bChartOnlyThreshold)
        initParameterPanelThreshold(); 
      else
        initParameterPanelEvent();
       
      // Runs after the layout build so every field that build created gets the current value, or
      // its default when the value is blank.
      initTaskFields();
    
      add(m_vtxGBPanelParms);
    }
    
  } 

  
  //--------------------------------------------------------
  //  Public method to set threshold mode (chart-only tests)
  // 
  public void setThresholdMode()
    {
    // Rebuilds the panel in threshold layout without reloading values; cached fields keep their
    // text, and synchState still follows m_bChartOnlyThreshold. A task must be loaded, since the
    // build casts m_task.
    initParameterPanelThreshold(); 
    }

  //-------------------------------------------------------
  //  Public method to set event mode 
  // 
  public void setEventMode()
    {
    // Rebuilds the panel in event layout, reusing the cached fields and description label.
    initParameterPanelEvent();
    }
       
       
  /**
   * Supplies the display name and description text that both layouts read, so it must precede
   * initTask.
   */
  public void setTaskDescriptor(VtcxCommonTaskDefinitionObject vtcxTaskDes)
    { 
    m_definitionObj = vtcxTaskDes;
    }

  
  //-------------------------------------------------------
  // Toggles visibility of the occurrence component
  //
  public void setOccurrencesFieldVisible(boolean bVisible)
    {
    // Both components exist only after an event build in which the occurrences parameter is used.
    m_textFieldOccur.setVisible(bVisible);
    m_labelOccur.setVisible(bVisible); 
    }


  //-------------------------------------------------------
  // Sets destination
  //
  public void setDestination(String strDest)
    {
    this.m_strDestination = strDest;
    }


  //-------------------------------------------------------
  // Sets destination type
  //
  public void setDestinationType(String strType)
    {
    // Stores the user-visible name rather than the internal type string; it is shown only in the
    // threshold HTML.
    m_strDestinationType = VxxTypes.getUserVisibleTypeName(strType);
    }


 //------------------------------------------------------
  //                    Private Helper methods
  //------------------------------------------------------
  private void initParameterPanelEvent()
  {

   LWLabel labelDisplayDescription;
   LWLabel labelInstance;
   LWLabel labelOperator;
   LWLabel labelWarning;
   LWLabel labelAlert;
   String  strDisplayDescription;
   int    panelRow=0;

   
   // All three panels are cleared before rows are added again, so repeated builds do not stack
   // duplicate rows.
   m_vtxGBPanelParms.removeAll();
   m_vtxGBPanelInput.removeAll();
   m_vtxGBPanelDesc.removeAll();
   
   VtxGBPanel vtxGBPanelOper = new VtxGBPanel();
   
   // Display metric description label
   labelDisplayDescription = new LWLabel(m_msg.getMessage("3302", false));

   // The caption goes in row 0 of the description panel and the description text in row 1 below
   // it.
   m_vtxGBPanelDesc.add(labelDisplayDescription, 0, 0, 1, 1,
     GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0,  
     0, 0, 5, 0);

   // metric description event     
   if (m_labelMetricDescEvent == null) 
   {
      // The description label is built once per task, so its text, including any appended
      // operator sentence, reflects the task current at the first event build.
      strDisplayDescription = "";
      // For example, a description "CPU load" with an operator text that is not entered by the
      // user becomes "CPU load", a blank line, then the localized operator sentence from
      // getOperatorTextEvent.
      strDisplayDescription = m_definitionObj.getNlsDisplayDescriptionText();
      // operator usage 1: operator is entered by the user, not part of the description
      if (((EMMetricTest)m_task).getOperatorParameterUsed().intValue() != 1)
      {
        if (((EMMetricTest)m_task).getOperator(true).length()>0)
        {
          strDisplayDescription = strDisplayDescription + "\n\n";
          strDisplayDescription = strDisplayDescription +  getOperatorTextEvent();
        }
      }
      m_labelMetricDescEvent = new MultiLineLabel(WordWrapper.getTextWrapper(),
        strDisplayDescription);
      m_labelMetricDescEvent.setAlignment(1);
    }

    // Associate metric description with its corresponding label
    labelDisplayDescription.setLabelFor(m_labelMetricDescEvent);           
    m_vtxGBPanelDesc.add(m_labelMetricDescEvent,
      0,1,1,1,
      GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
      1.0, 1.0, 0, 0, 0, 0 ); 
     
   //Display instance input paramter (usage 0: not shown, 2: read-only)
   if (((EMMetricTest)m_task).getInstanceParameterUsed().intValue() != 0)
   {
      Object[] args = new Object[] {m_paramList[m_nInstanceParamIndex].getDisplayName()};
      labelInstance = new LWLabel(m_msg.getMessage("3301", false, args));
      m_vtxGBPanelInput.add(labelInstance, 0, panelRow, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 
        5, 0, 5, 0);

      // Input parameter
      if (m_textFieldDataSource == null)
      {
         // The field is created from the raw parameter value; initTask overwrites it with the
         // trimmed value, or the default, right after the build.
         m_textFieldDataSource = new LWTextField( m_paramList[m_nInstanceParamIndex].getValue());
      }
      labelInstance.setLabelFor(m_textFieldDataSource);
      m_vtxGBPanelInput.add(m_textFieldDataSource,
      1, panelRow, 1, 1,
      GridBagConstraints.HORIZONTAL,
      GridBagConstraints.NORTHWEST,
      1.0, 0.0,
      5, 5, 5, 0);  

      // If harddcoded instance for event mode, protect field (i.e. no user entry)
      if (((EMMetricTest)m_task).getInstanceParameterUsed().intValue() == 2)
      {
        // Usage 2 keeps the field visible but read-only; the container is re-laid out immediately
        // so the change shows.
        m_textFieldDataSource.setEditable(false);
        invalidate();
        validate();
      }
  
      panelRow++;
   }   

   // display operator
    if (((EMMetricTest)m_task).getOperatorParameterUsed().intValue() == 1)
    {
      Object[] args = new Object[] {m_paramList[m_nOperatorParamIndex].getDisplayName()};
      labelOperator = new LWLabel(m_msg.getMessage("3301", false, args));      
      m_vtxGBPanelInput.add(labelOperator, 0, panelRow, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 
        5, 0, 5, 0);

      // Unlike the other fields, the operator field is plain text, not a number field.
      if (m_textFieldOperator == null)
        m_textFieldOperator = new LWTextField( m_paramList[m_nOperatorParamIndex].getValue().trim());
      labelOperator.setLabelFor(m_textFieldOperator);  
      m_vtxGBPanelInput.add(m_textFieldOperator,
        1, panelRow, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
        1.0, 0.0, 5, 5, 5, 0);
      panelRow++;
    }
   
    // display warning threshold
    if (((EMMetricTest)m_task).getWarningParameterUsed().intValue() != 0)
    {
      Object[] args = new Object[] {m_paramList[m_nWarningThresholdParamIndex].getDisplayName()};
      labelWarning = new LWLabel(m_msg.getMessage("3301", false, args));      
      m_vtxGBPanelInput.add(labelWarning, 0, panelRow, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0,
        5, 0, 5, 0);

      if (m_textFieldWarning == null)
      { 
        // Number fields are created through createNumberField, which leaves the field empty when
        // the value cannot be parsed.
        m_textFieldWarning = createNumberField(m_paramList[m_nWarningThresholdParamIndex].getValue().trim());
      }

      labelWarning.setLabelFor(m_textFieldWarning);
      m_vtxGBPanelInput.add(m_textFieldWarning,
        1, panelRow, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
        1.0, 0.0, 5, 5, 5, 0);

      if (((EMMetricTest)m_task).getWarningParameterUsed().intValue() == 2)
        m_textFieldWarning.setEditable(false);

      panelRow++;
    }

    // display user alert
    if (((EMMetricTest)m_task).getAlertParameterUsed().intValue() != 0)
    {
      Object[] args = new Object[] {m_paramList[m_nAlertThresholdParamIndex].getDisplayName()};
      labelAlert = new LWLabel(m_msg.getMessage("3301", false, args));
      m_vtxGBPanelInput.add(labelAlert, 0,panelRow, 1,1,
        GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0,
        5, 0, 5, 0);

      if (m_textFieldAlert == null)
        m_textFieldAlert = createNumberField(m_paramList[m_nAlertThresholdParamIndex].getValue().trim());

      labelAlert.setLabelFor(m_textFieldAlert);
      m_vtxGBPanelInput.add(m_textFieldAlert, 1, panelRow, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
        2, 5, 5, 0);

      if (((EMMetricTest)m_task).getAlertParameterUsed().intValue() == 2)
        m_textFieldAlert.setEditable(false);

      panelRow++;
    }

    // display (alert) number of occurrences before firing
    if (((EMMetricTest)m_task).getOccurrencesParameterUsed().intValue() != 0)
    {
      // The occurrences label is cached, unlike the other labels, so setOccurrencesFieldVisible
      // can hide it together with its field.
      if (m_labelOccur == null)
      {
        Object[] args = new Object[] {m_paramList[m_nNumOccurrencesParamIndex].getDisplayName()};
        m_labelOccur = new LWLabel(m_msg.getMessage("3301", false, args));
      }       
       
      m_vtxGBPanelInput.add(m_labelOccur, 0, panelRow, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
        0.0, 0.0, 5, 0, 5, 0);

      if (m_textFieldOccur == null)
      {
        m_textFieldOccur = createNumberField(m_paramList[m_nNumOccurrencesParamIndex].getValue().trim());
      }

      m_labelOccur.setLabelFor(m_textFieldOccur);
      m_vtxGBPanelInput.add(m_textFieldOccur,
        1, panelRow, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
        1.0, 0.0,
        5, 5, 7, 0);

      if (((EMMetricTest)m_task).getOccurrencesParameterUsed().intValue() == 2)
        m_textFieldOccur.setEditable(false);
       
      panelRow++;
    }

    // The description panel gets all spare space (weights 1.0, 1.0) and the input panel only
    // horizontal stretch, so extra height goes to the description.
    m_vtxGBPanelParms.add(m_vtxGBPanelDesc,
        0, 0, 1, 1, 
        GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 
        1.0, 1.0, 
        5,10,5, 5);

    m_vtxGBPanelParms.add(m_vtxGBPanelInput,
        0, 1, 1, 1, 
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 
        1.0, 0.0, 
        0,10,0,20);  
   
  return;
 }


//-------------------------------------------------------
// Parse a threshold value as Double, else as Long.
//
private Number getThresholdNumber(String strValue) throws NumberFormatException
  {
   // Tries Double first; for example "12.5" and "5" both become Doubles. Only when Double parsing
   // fails is Long tried, and its NumberFormatException reaches the caller, which in
   // createNumberField is caught and logged.
   Number n = null;
   try {
     n = new Double(strValue);
   }
   catch (NumberFormatException e)
   {
     n = new Long(strValue);
   }
   return n;
  }


/**
 * One browser component per display, created on the first request.
 */
private IceBrowserComponent getIceBrowserComponent()
{
  // Repeated calls return the same component until initTask clears the field.
  if (m_iceBrowserComponentDesc == null)
    m_iceBrowserComponentDesc = new IceBrowserComponent(STORM_VIEW);  

  return m_iceBrowserComponentDesc;
}


//--------------------------------------------------------
// Helper method to init chart-only threshold tests
// panel (data display)
//
private void initParameterPanelThreshold()
  {
  LWLabel labelDataSource, labelWarning, labelAlert;
  int     panelRow;
  String   strDisplayDescription;
  VtxGBPanel vtxGBPanelOper = new VtxGBPanel();
  panelRow = 0;  

  // Reset panels.  Note: includes description panel
  m_vtxGBPanelParms.removeAll();
  m_vtxGBPanelInput.removeAll();
  m_vtxGBPanelDesc.removeAll();


  // Initialization of IceBrowser Component - one time
  // The operation of adding the panel should take place
  // only once
  if (!m_bThresholdDisplayInitialized)
    {
    // The flag and the browser component are per instance. The HTML, including destination and
    // type, is appended only on the first threshold build for the task.
    // setDestination, setDestinationType and setTaskDescriptor must therefore come before it, and
    // later changes are not shown.
    m_bThresholdDisplayInitialized = true;

    strDisplayDescription = "";
    strDisplayDescription = m_definitionObj.getNlsDisplayDescriptionText();

    // m_vtxGBPanelOper is assigned only here, so the operator panel is built once per task and
    // reused on later rebuilds. It stays null when the operator text is empty.
    if (m_task instanceof EMMetricTest)
      {
      if (((EMMetricTest)m_task).getOperator(true).length()>0)
        m_vtxGBPanelOper = getOperatorTextThreshold();
      }

    m_iceBrowserComponentDesc = getIceBrowserComponent();

    // Converts the look-and-feel dialog colour to an HTML hex string so the page background
    // matches the dialog. OR-ing with 0x100 forces three hex digits before the first is dropped;
    // for example red 10 gives "10a", then "0a".
    Color c = UIManager.getColor(LookAndFeel.DIALOG);
    String strHexBgColor = "#" + Integer.toHexString(0x100 | c.getRed()).substring(1)
       + Integer.toHexString(0x100 | c.getGreen()).substring(1)
       + Integer.toHexString(0x100 | c.getBlue()).substring(1);
    
    m_iceBrowserComponentDesc.setFont(ICEBROWSER_FONT);  

    // Load html for description
    Object[] args = new Object[] {"&nbsp;"};
    // Each row puts a localized caption beside its value: destination, destination type, display
    // name and description. The description is inserted without HTML escaping.
    StringBuffer strTemp = new StringBuffer();
 
    strTemp.append("<!doctype html public \"-//w3c//dtd html 4.0 transitional//en\">")
    .append("<meta name=\"Author\" content=\"Oracle Enterprise Manager\">")
    .append("<HTML>")
    .append("<HEAD>")
    .append("<TITLE>Diagnostic Metric Description</TITLE>")
    .append("</HEAD>")
    .append("<BODY BGCOLOR=\"" + strHexBgColor + "\"" + ">")
    .append("<TABLE CELLSPACING=10>")
    .append("<TR><TD WIDTH=150>" + m_msg.getMessage("3318", false, args) + "</TD>")
    .append("<TD>" + m_strDestination +"</TD>")
    .append("<TR><TD>" + m_msg.getMessage("3319", false, args) + "</TD>")
    .append("<TD>" + m_strDestinationType +"</TD>")
    .append("<TR><TD>" + m_msg.getMessage("3320", false, args) + "</TD>")
    .append("<TD>" + m_definitionObj.getNlsDisplayName() + "</TD>")
    .append("<TR><TD VALIGN=TOP>" + m_msg.getMessage("3302") + "</TD>")
    .append("<TD VALIGN=TOP >" + strDisplayDescription + "</TD>")
    .append("</TABLE>")
    .append("</BODY>")
    .append("</HTML>");

    m_iceBrowserComponentDesc.htmlAppendImmediate(strTemp.toString());

    }  //end if bThresholdDisplayInitialized

   // The browser panel is added on every build, even though its HTML is loaded only on the first
   // one.
   m_vtxGBPanelDesc.add((m_iceBrowserComponentDesc.getICEBrowserPanel()),
     0,1,1,1,
     GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
     1.0, 1.0, 0, 0, 0, 30);

    // Instance Display 
    if (((EMMetricTest)m_task).getInstanceParameterUsed().intValue() != 0)
      {
      //Display instance label
      Object[] args = new Object[] {m_paramList[m_nInstanceParamIndex].getDisplayName()};
      labelDataSource = new LWLabel(m_msg.getMessage("3301", false, args));
      m_vtxGBPanelInput.add(labelDataSource,0, panelRow, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0,
        0, 0, 5, 0);

      // Created once per display and never cleared by initTask; its text is refreshed from the
      // event-mode instance field whenever that field exists.
      if (m_labelDataSource == null)
      {
        m_labelDataSource = new LWLabel( m_paramList[m_nInstanceParamIndex].getValue());
      }
      
      // update data source label based on info entered in event mode
      if (m_textFieldDataSource != null)
         m_labelDataSource.setText(m_textFieldDataSource.getText());

      labelDataSource.setLabelFor(m_labelDataSource);     
      // The 70-pixel left inset on the values in this layout lines them up in a column away from
      // the captions.
      m_vtxGBPanelInput.add(m_labelDataSource, 1, panelRow, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0,
        0, 70, 10, 0);
      panelRow++;
    }


    // display warning threshold
    if (((EMMetricTest)m_task).getWarningParameterUsed().intValue() != 0)
    {
      Object[] args = new Object[] {m_paramList[m_nWarningThresholdParamIndex].getDisplayName()};
      labelWarning = new LWLabel(m_msg.getMessage("3301", false, args));
      m_vtxGBPanelInput.add(labelWarning, 0, panelRow, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0,
        5, 0, 3, 0);

      if (m_textFieldWarning == null)
      { 
        m_textFieldWarning = createNumberField(m_paramList[m_nWarningThresholdParamIndex].getValue().trim());                   
      }

      labelWarning.setLabelFor(m_textFieldWarning);
      m_vtxGBPanelInput.add(m_textFieldWarning, 
        1, panelRow, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
        0.0, 0.0, 
        3, 70, 5, 0);
      panelRow++;
    }


    // display user alert
    if (((EMMetricTest)m_task).getAlertParameterUsed().intValue() != 0)
    {
      Object[] args = new Object[] {m_paramList[m_nAlertThresholdParamIndex].getDisplayName()};
      labelAlert = new LWLabel(m_msg.getMessage("3301", false, args));
      m_vtxGBPanelInput.add(labelAlert,0, panelRow, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0,
        5, 0, 0, 0);

      if (m_textFieldAlert == null)
      {
        m_textFieldAlert = createNumberField(m_paramList[m_nAlertThresholdParamIndex].getValue().trim());                   
      }

      labelAlert.setLabelFor(m_textFieldAlert);
      m_vtxGBPanelInput.add(m_textFieldAlert, 
        1, panelRow, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
        0.0, 0.0, 
        5, 70, 0, 0);
      panelRow++;
    }   

   // Restore Defaults
   if ((m_strWarningDefault != null) && (m_strWarningDefault.length() > 0) &&
      (m_strAlertDefault != null) && (m_strAlertDefault.length() > 0) && 
       (((EMMetricTest)m_task).getAlertParameterUsed().intValue() != 0) &&
        (((EMMetricTest)m_task).getWarningParameterUsed().intValue() != 0))
    {
    m_buttonRestoreDefaults = new LWButton(m_msg.getMessage("3326", false));
    m_vtxGBPanelInput.add(m_buttonRestoreDefaults, 2, panelRow-1, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0,
        5, 25, 0, 0);
    // The display listens for its own button; actionPerformed tells it apart by source.
    m_buttonRestoreDefaults.addActionListener(this);
    }

    // Add panels
    m_vtxGBPanelParms.add(m_vtxGBPanelDesc,0, 1, 2, 1,
      GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
      1.0, 1.0, 5,10,0,5);

    m_vtxGBPanelParms.add(m_vtxGBPanelInput,
      0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
      0.0,0.0,0,47,0,0);  

    if (m_vtxGBPanelOper !=null)
    {
      int bottomPad;
      int padRow=0;
    
    
      // Adjust panel placement dynamically
      if (m_definitionObj.getNlsDisplayDescriptionText().length() > SHORT_TASK_DESC)
        bottomPad = 20;
      else
        bottomPad = 40;

      if(panelRow <= 2)
        bottomPad = bottomPad + 20;
   
      m_vtxGBPanelParms.add(m_vtxGBPanelOper,
        0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
          0.0,0.0,20,47,bottomPad,0); 
    }

    // forces display of ice browser text
    m_iceBrowserComponentDesc.getICEBrowserPanel().validate();

  }
 
 /**
  * Puts the stored defaults back into the warning and alert fields. Both fields exist whenever the
  * button does, because the button is added only when both parameters are shown.
  */
 public void actionPerformed(ActionEvent evt)
 {
   // Restore default values  
   if (evt.getSource() == m_buttonRestoreDefaults)
     {
     m_textFieldWarning.setText(m_strWarningDefault);
     m_textFieldAlert.setText(m_strAlertDefault);     
     }
 }

 
 /**
  * Lays out two rows, each a localized sentence around an icon with a tooltip: the warning line
  * uses the operator text as its argument, and the alert line below it uses fixed messages.
  */
 private VtxGBPanel getOperatorTextThreshold()
 {
   VtxGBPanel vtxGBPanelOperThresText = new VtxGBPanel();
   VtxGBPanel vtxGBPanelOperWarningText = new  VtxGBPanel();
   VtxGBPanel vtxGBPanelOperAlertText = new VtxGBPanel();

   Object[] args = new Object[] {getOperatorText()};
   vtxGBPanelOperWarningText.add(new LWLabel(m_msg.getMessage("3303", false, args)),
     0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
     0.0, 0.0, 0, 0, 0, 0);

   ImageCanvas imgW = new ImageCanvas(m_imageWarning);
   imgW.setToolTipValue(m_vtcMsg.getMessage("3802")); 
   vtxGBPanelOperWarningText.add(imgW,1, 0, 1, 1,
     GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
     0.0,0.0, 0, 3, 0, 3);  

   vtxGBPanelOperWarningText.add(new LWLabel(m_msg.getMessage("3304")),
     2, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
     0.0, 0.0, 0, 0, 0, 0);

   vtxGBPanelOperAlertText.add(new LWLabel(m_msg.getMessage("3305")), 0, 
     1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
     0.0, 0.0, 0, 0, 0, 0);

   ImageCanvas imgAlert = new ImageCanvas(m_imageAlert);
   imgAlert.setToolTipValue(m_vtcMsg.getMessage("3803")); 
   vtxGBPanelOperAlertText.add(imgAlert,1, 1, 1, 1,
     GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
     0.0,0.0, 0, 3, 0, 3);        

   vtxGBPanelOperAlertText.add(new LWLabel(m_msg.getMessage("3306")),
     2, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
     0.0, 0.0, 0, 0, 0, 0);

   vtxGBPanelOperThresText.add(vtxGBPanelOperWarningText,
     0,0,1,1,GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
     0.0, 0.0, 0, 0, 0, 0 );

   vtxGBPanelOperThresText.add(vtxGBPanelOperAlertText,
     0,1,1,1,GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
     0.0, 0.0, 0, 0, 0, 0 );

   return vtxGBPanelOperThresText;
 }


 /**
  * Picks between two localized sentence forms depending on whether the occurrences parameter is
  * used, filling in the operator wording in both.
  */
 private String getOperatorTextEvent()
 {
   String strOperEventText;

   Object[] args = new Object[] {getOperatorText()};      
   if (((EMMetricTest)m_task).getOccurrencesParameterUsed().intValue() != 0)
     strOperEventText = m_msg.getMessage("3323", false, args);
   else
     strOperEventText = m_msg.getMessage("3307", false, args);

   return strOperEventText;
 } 


 private String getOperatorText()
 {
   String strOperText = "";
   // The unformatted operator must be a decimal integer, or Integer.valueOf throws
   // NumberFormatException. Codes 0 to 9 each select a localized phrase, for example "3" selects
   // the fourth; any other code returns an empty string.
   int intOperCode = Integer.valueOf(
     ((EMMetricTest)m_task).getOperator(false)).intValue();

    switch (intOperCode)
      {
      case 0: strOperText = m_msg.getMessage("3308");
      break;
      case 1: strOperText = m_msg.getMessage("3309");
      break;
      case 2: strOperText = m_msg.getMessage("3310");
      break;
     case 3: strOperText = m_msg.getMessage("3311");
      break;
     case 4: strOperText = m_msg.getMessage("3312");
      break;
     case 5: strOperText = m_msg.getMessage("3313");
      break;
     case 6: strOperText = m_msg.getMessage("3314");
      break;
     case 7: strOperText = m_msg.getMessage("3315");
      break;
     case 8: strOperText = m_msg.getMessage("3316");
      break;
     case 9: strOperText = m_msg.getMessage("3317");
      break;     
     }

   return strOperText; 
 }


  public VniTaskInfo getTaskInfo()
  {
    // Delegates to the loaded task; there is no null check, so a task must be loaded first.
    return m_task.getTaskInfo();
  }


  public void setTaskInfo(VniTaskInfo params)
  {
    m_task.setTaskInfo(params);
  }


  /**
   * For each defined parameter index the trimmed current value is used, falling back to the
   * trimmed default when the value is blank. For example, a warning value of "  " and a default of
   * "80" put "80" in the warning field. Only fields already created are written.
   */
  private void initTaskFields()
  {
   String strDataSource = null;
   String strOperator   = null;
   String strWarning    = null;
   String strAlert      = null;
   String strOccur      = null;

   if (m_nInstanceParamIndex != PARAM_UNDEFINED)
   {
   	strDataSource = m_paramList[m_nInstanceParamIndex].getValue().trim();	
   	if (strDataSource.length() == 0)
   		strDataSource = m_paramList[m_nInstanceParamIndex].getDefaultValue().trim();	
   }
   	   
   if (m_nOperatorParamIndex != PARAM_UNDEFINED)
   {
   	strOperator = m_paramList[m_nOperatorParamIndex].getValue().trim();
   	if (strOperator.length() == 0)
   		strOperator = m_paramList[m_nOperatorParamIndex].getDefaultValue().trim();
   }
   	
   if (m_nWarningThresholdParamIndex != PARAM_UNDEFINED)
   {
      strWarning = m_paramList[m_nWarningThresholdParamIndex].getValue().trim();
      if (strWarning.length() == 0)
   	strWarning = m_paramList[m_nWarningThresholdParamIndex].getDefaultValue().trim();
   }
   
   if (m_nAlertThresholdParamIndex != PARAM_UNDEFINED)
   {
   	strAlert = m_paramList[m_nAlertThresholdParamIndex].getValue().trim();
   	if (strAlert.length() == 0)
   		strAlert = m_paramList[m_nAlertThresholdParamIndex].getDefaultValue().trim();
   	}
   
   if (m_nNumOccurrencesParamIndex != PARAM_UNDEFINED)
   {
	strOccur = m_paramList[m_nNumOccurrencesParamIndex].getValue().trim();
	if (strOccur.length() == 0)
   		strOccur = m_paramList[m_nNumOccurrencesParamIndex].getDefaultValue().trim();
   }
   
   if (m_textFieldDataSource != null)
      m_textFieldDataSource.setText(strDataSource);

   if (m_textFieldOperator != null)
      m_textFieldOperator.setText(strOperator);

   if (m_textFieldWarning != null)
      m_textFieldWarning.setText(strWarning);

   if (m_textFieldAlert != null)
      m_textFieldAlert.setText(strAlert);

   if (m_textFieldOccur != null)
      m_textFieldOccur.setText(strOccur);
    
  }

  public void init()
  {
    // Reloads field text from the parameter objects, discarding edits not yet copied back by
    // synchState.
    initTaskFields();
  }
  
  public boolean setState(Object state)
  {
    // The argument is not applied; the result only reports whether a task is loaded.
    if (m_task == null)
      return false;

    return true;
  }

  public Object getState()
  {
    
    // Returns the array captured in initTask; after synchState its shared parameter objects carry
    // the field values, even though the task now holds a new array.
    synchState();
    return m_paramList;
  }

  /**
   * Copies each field's text back into the shared parameter objects, then gives the task a new
   * array. The new array holds only the instance, warning and alert entries, plus occurrences and
   * operator in event mode. Every other slot stays null. m_paramList still points at
   * the old array, whose objects are the same ones placed in the new array.
   */
  protected void synchState()
  {   
    if (m_task == null)
      return;
	
	VtcetMetricTest metricTestTask = (VtcetMetricTest)m_task;  
    EventTestParameterValidate[] paramList = null;
    
    // The threshold branch writes instance, warning and alert without index checks, and its new
    // array has one fewer slot than the task's parameter count.
    if (m_bChartOnlyThreshold)
    {
      m_paramList[m_nInstanceParamIndex].setValue(m_textFieldDataSource.getText().trim());	
      m_paramList[m_nWarningThresholdParamIndex].setValue(m_textFieldWarning.getText().trim());	
      m_paramList[m_nAlertThresholdParamIndex].setValue(m_textFieldAlert.getText().trim());	
      
       paramList = new EventTestParameterValidate[(metricTestTask.getNumParams()  - 1)];
    }
    else
    {
        if (m_nInstanceParamIndex != PARAM_UNDEFINED)
        	m_paramList[m_nInstanceParamIndex].setValue(m_textFieldDataSource.getText().trim());	
        	
        if (m_nOperatorParamIndex != PARAM_UNDEFINED)        	
        	m_paramList[m_nOperatorParamIndex].setValue(m_textFieldOperator.getText().trim());
        	
        if (m_nWarningThresholdParamIndex != PARAM_UNDEFINED)
        	m_paramList[m_nWarningThresholdParamIndex].setValue(m_textFieldWarning.getText().trim());
        	
        if (m_nAlertThresholdParamIndex != PARAM_UNDEFINED)
        	m_paramList[m_nAlertThresholdParamIndex].setValue(m_textFieldAlert.getText().trim());
        	
        if (m_nNumOccurrencesParamIndex != PARAM_UNDEFINED)
        	m_paramList[m_nNumOccurrencesParamIndex].setValue(m_textFieldOccur.getText().trim());
        	
        // In event mode the array matches the task's parameter count, with occurrences and
        // operator copied first and the three shared entries copied below.
        paramList = new EventTestParameterValidate[metricTestTask.getNumParams()];
               
        if (m_nNumOccurrencesParamIndex != PARAM_UNDEFINED)
        	paramList[m_nNumOccurrencesParamIndex] = m_paramList[m_nNumOccurrencesParamIndex];

        if (m_nOperatorParamIndex != PARAM_UNDEFINED)
        	paramList[m_nOperatorParamIndex] = m_paramList[m_nOperatorParamIndex];
     }

     if (m_nInstanceParamIndex != PARAM_UNDEFINED)
     	paramList[m_nInstanceParamIndex] = m_paramList[m_nInstanceParamIndex];
     	
     if (m_nWarningThresholdParamIndex != PARAM_UNDEFINED)
     	 paramList[m_nWarningThresholdParamIndex] = m_paramList[m_nWarningThresholdParamIndex];
     	 
     if (m_nAlertThresholdParamIndex != PARAM_UNDEFINED)
     	 paramList[m_nAlertThresholdParamIndex] = m_paramList[m_nAlertThresholdParamIndex];	
     	 
     
     
    // The task receives the new array; refreshDisplay then re-lays out and repaints the panel.
    m_eventTestParameterDesc.setParameterList(paramList);
    
    refreshDisplay();
    
  }


  public void setEnabled(boolean bool)
  {
    // Only disabling has an effect: every existing field becomes read-only. Passing true returns
    // at once, so fields locked earlier stay locked.
    if (bool == true) return;
    
    if (m_textFieldDataSource != null)
       m_textFieldDataSource.setEditable(bool);
    if (m_textFieldOperator != null)
       m_textFieldOperator.setEditable(bool);
    if (m_textFieldWarning != null)
       m_textFieldWarning.setEditable(bool);
    if (m_textFieldAlert != null)
       m_textFieldAlert.setEditable(bool);
    if (m_textFieldOccur != null)
       m_textFieldOccur.setEditable(bool);
    
  }

  public Component getDisplay()
  {
    return(this);
  }

  public boolean isExitAllowed()
  {
    // Leaving the display is never blocked; validation happens only through doValidation.
    return true;
  }

  public void destroy()
  {
    //do nothing
  }

  public void setClientData(ClientData cd)
  {
    m_clientData = cd;
  }

  /**
   *  do validation based on m_task
   *  sync the sate, validate the state, 
  **/
  public ValidationObject doValidation()
  {
  	// Copies the field text into the task first, so validation checks what the user typed. A null
  	// or empty message yields no problems; any other string becomes one problem with this display
  	// as its component.
  	synchState();
  	String strError = (String) m_task.validate();
  	
  	ValidationObject validateObj = new ValidationObject();
  	
  	if ((strError != null) && (!strError.equals("")))
		{
  		ValidationProblem validateProblem = new ValidationProblem(null, strError, this);
		validateObj.addOneValidationProblem(validateProblem);		
		}		
  
    return validateObj;
  }


  public void handleValidationProblem(Component comp)
  {
  }
   
  public void removeAllParameters()
  {
    // Despite the name, no parameter is removed: the fields are copied into the task, then the
    // display is re-laid out and repainted.
    synchState();
    refreshDisplay();
  }

  public void refreshDisplay(){
    // Re-lays out child components after rows are added or removed, then repaints.
    validate();
    repaint();
  }


  //--------------------------------------------------------
  // Create threshold number field from input string value.
  //
  private NumberTextField createNumberField(String strValue) 
     {
    NumberTextField tf = null;
    try
      {
      // Decimal entry is enabled so fractional thresholds can be typed.
      tf = new NumberTextField();
      tf.setDecimal(true);

      // Determine if value is a valid number: Double or Long
      if (strValue.length() > 0)
        {
        Number n = getThresholdNumber(strValue);

        if ( n != null)
          tf.setNumber(n);
        }
      }
    catch (NumberFormatException nfe)
      {
      VxxtTRACE.out("Bad input Value: " + strValue);
      VxxtTRACE.out(nfe);
      }
    return tf;
  }
  
     public void setThresholdDefaults(String strWarningDefault,
      String strAlertDefault)
    {
    // Must be called before a threshold build for the restore button to appear; actionPerformed
    // reads these values when the button is clicked.
    m_strWarningDefault = strWarningDefault;
    m_strAlertDefault   = strAlertDefault;
    }


}
