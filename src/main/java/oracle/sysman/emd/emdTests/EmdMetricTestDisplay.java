/*
 * Shows and edits a metric test's parameters: data source, operator, warning and critical
 * thresholds, and occurrences. initTask reads the parameter indexes and list from the task, builds
 * the event-mode layout and fills the text fields from the parameter values. setThresholdMode and
 * setEventMode rebuild the same panel in one of two layouts. Event mode shows editable rows and a
 * plain description. Threshold mode shows an HTML description, the data source as a label, and a
 * warning and critical legend. Both modes share the text fields. synchState copies their text back
 * into the parameter objects, and getState, doValidation, removeAllParameters and a task switch
 * all run it first.
 */
package oracle.sysman.emd.emdTests;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.net.URL;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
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
import oracle.sysman.emSDK.common.tasks.EMDMetricTest;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vtcConsole.vtcx.VtcxCommonTaskDefinitionObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * getDisplay returns this container itself, so the host places the whole display, border included,
 * directly into its own layout.
 */
public class EmdMetricTestDisplay extends EwtContainer implements VtkTaskDisplay, TrustedTaskInterface
{
  /**
   * Returned by getParmsDisplay. Each mode clears it and re-adds the description panel and the
   * input panel in its own grid positions.
   */
  protected VtxGBPanel     m_vtxGBPanelParms;
  protected Task           m_task = null;
  protected EventTestParameterDescriptor m_eventTestParameterDesc = null;
  /**
   * Length of the parameter list, or 0 when the descriptor returns null. It is set by initTask.
   */
  protected int            numParameter = 0;
  /**
   * Each field is created by the first build that shows its row, then reused by both modes and by
   * later tasks. It is null until such a build has happened.
   */
  private   LWTextField    m_textFieldDataSource;
  private   LWTextField    m_textFieldOperator;
  private   NumberTextField      m_textFieldWarning;
  private   NumberTextField      m_textFieldCritical;
  
  private   NumberTextField     m_textFieldOccur;
  private   MultiLineLabel m_labelMetricDescEvent;
  
  /**
   * One browser component per display, holding that display's appended HTML.
   */
  private IceBrowserComponent m_iceBrowserComponentDesc;
  
  private LWLabel m_labelOccur;
  private LWLabel m_labelDataSource;
  
  /**
   * These are set from outside and read only into the threshold-mode HTML. They must be set before
   * the first threshold build of each task.
   */
  private String m_strDestination;
  private String m_strDestinationType;
  private String m_strMetric;
  
  /**
   * Static, so every instance shares one message bundle.
   */
  public static MessageBundle m_msg = MessageBundle.getMessageBundle("EmdTests");
  protected static ImageBundle s_m_imgBundle = null;
  protected EventTestParameterValidate[] m_paramList = null;
  private ClientData m_clientData = null;
  private VtcxCommonTaskDefinitionObject m_definitionObj;
  private VtxGBPanel m_vtxGBPanelOper;

  private VtxGBPanel m_vtxGBPanelInput = new VtxGBPanel();
  private VtxGBPanel m_vtxGBPanelDesc  = new VtxGBPanel();
  
  /**
   * Description length, in characters, above which the operator legend gets less bottom padding in
   * threshold mode.
   */
  private static int SHORT_TASK_DESC = 150;
  
  private URL m_urlDocumentBase;
  
  /**
   * Marks a parameter the task does not have. initTaskFields and synchState skip such indexes,
   * while the panel builders go by the task's used flags instead.
   */
  private static final int PARAM_UNDEFINED = -1;
  private int m_nInstanceParamIndex        = PARAM_UNDEFINED;
  private int m_nOperatorParamIndex        = PARAM_UNDEFINED;
  private int m_nWarningThresholdParamIndex  = PARAM_UNDEFINED;
  private int m_nCriticalThresholdParamIndex = PARAM_UNDEFINED;
  private int m_nNumOccurrencesParamIndex    = PARAM_UNDEFINED;

  
  /**
   * Static and shared by all instances. Every constructor reloads them through loadImages.
   */
  private static Image m_imageCritical;
  private static Image m_imageWarning;

  private static String STORM_VIEW = "thresholddesc";
  private static String ICEBROWSER_FONT = "7";
  

  /**
   * Guards the one-time HTML append in initParameterPanelThreshold. initTask resets it for each
   * new task.
   */
  private boolean m_bThresholdDisplayInitialized = false;
  
  

  /**
   * Only the empty parameter panel is added here. Content appears after setTaskDescriptor and
   * initTask have run.
   */
  public EmdMetricTestDisplay()
  {
    this.setLayout(new BorderLayout());

    setBorder();
  	loadImages();
  	
    m_vtxGBPanelParms = new VtxGBPanel();
    this.add(m_vtxGBPanelParms);
  }

  private void  loadImages()
  {
    // Load the critical and warning severity images.
    ImageBundle imgBundle = new ImageBundle("Vtc");
    m_imageCritical = imgBundle.getImage("1999");
    m_imageWarning = imgBundle.getImage("1996");
  }  


  public EwtContainer getParmsDisplay()
  {
    return m_vtxGBPanelParms;
  }

  /**
   * Frames the display with a group box titled by message 3300, with a fixed 5-pixel inset on
   * every side.
   */
  private void setBorder()
  {
    this.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), m_msg.getMessage("3300", false)));
  }

  public void initTask(Task task)
  {
    // The cast runs before any check, so a task that is not an EmdMetricTest throws
    // ClassCastException here. The indexes are read before the previous task is saved below.
    EmdMetricTest tempTestObj = (EmdMetricTest) task;
    m_nWarningThresholdParamIndex   = tempTestObj.getWarningThresholdParamIndex();
    m_nOperatorParamIndex           = tempTestObj.getOperatorParamIndex();
    m_nCriticalThresholdParamIndex  = tempTestObj.getCriticalThresholdParamIndex();
    m_nInstanceParamIndex           = tempTestObj.getInstanceParamIndex();
    m_nNumOccurrencesParamIndex     = tempTestObj.getNumOccurrencesParamIndex();

    // synchState runs while m_task and m_paramList still refer to the previous task. Then the
    // per-task components are dropped so the builders recreate them. The text fields are kept and
    // get refilled by initTaskFields.
    if (m_task != null)
    {
      synchState();
      m_task = null;
      numParameter = 0;
      this.m_paramList = null;
      m_vtxGBPanelParms.removeAll();
      m_labelMetricDescEvent = null;
      m_labelOccur = null;
      m_vtxGBPanelOper = null;
      m_bThresholdDisplayInitialized = false;
      m_iceBrowserComponentDesc = null;
    }

    // A task is loaded only if it also describes its parameters. Otherwise m_task stays null and
    // the parameter panel stays empty.
    if (task instanceof EventTestParameterDescriptor)
    {
      m_task = task;
      m_eventTestParameterDesc = (EventTestParameterDescriptor) task;
      if (m_eventTestParameterDesc.getParameterList() != null)
      {
        numParameter = m_eventTestParameterDesc.getParameterList().length;
      }
      else
      {
        numParameter = 0;
      }

      m_paramList = m_eventTestParameterDesc.getParameterList();
      // The event layout is always built first. initTaskFields then overwrites the field text,
      // because fields kept from an earlier task still hold that task's values.
      initParameterPanelEvent();
      this.initTaskFields();      
      this.add(m_vtxGBPanelParms);
    }
    
  }
  
  /**
   * Both mode switches rebuild from the current task, so initTask must already have loaded one.
   */
  public void setThresholdMode()
  {
    initParameterPanelThreshold();
  }
  
  public void setEventMode()
  {
    initParameterPanelEvent();
  }
  
  public void setTaskDescriptor(VtcxCommonTaskDefinitionObject context)
  {
    m_definitionObj = context;
  }

  /**
   * Both components exist only after an event-mode build that showed the occurrences row. Before
   * that they are null.
   */
  public void setOccurrencesFieldVisible(boolean visible)
  {
    m_textFieldOccur.setVisible(visible);
    m_labelOccur.setVisible(visible);
  }

  public void setDestination(String destinationName)
  {
    m_strDestination = destinationName;
  }
  
  /**
   * Stores the user-visible type name, not the raw type that was passed in.
   */
  public void setDestinationType(String destinationType)
  {
    m_strDestinationType = VxxTypes.getUserVisibleTypeName(destinationType);
  }
  
  /**
   * Requires m_task and m_definitionObj to be set, so setTaskDescriptor must come before initTask.
   * Fields are created once, the description label once per task; both are reused on every rebuild.
   */
  private void initParameterPanelEvent()
  {
    m_vtxGBPanelParms.removeAll();
    m_vtxGBPanelInput.removeAll();
    m_vtxGBPanelDesc.removeAll();
    
    // Next free grid row. It rises only when a row is shown, so hidden rows leave no gap. Example:
    // with instance flag 0, operator 1 and warning 1, the operator goes at row 0 and the warning
    // at row 1.
    int nLine = 0;
    
    VtxGBPanel vtxGBPanelDesc = new VtxGBPanel();
    // The header label sits at row 0 and the word-wrapped description at row 1 below it.
    m_vtxGBPanelDesc.add(new LWLabel(m_msg.getMessage( "3302", false)), 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 0, 5, 0);

    // Built once per task. The description text and operator sentence are fixed at the first
    // event-mode build for that task.
    if (m_labelMetricDescEvent == null)
    {
      String strEventDesc = ""; 
      strEventDesc = m_definitionObj.getNlsDisplayDescriptionText();
      // The operator sentence is added to the description only when the operator is not entered in
      // its own field (used flag not 1) and the task has a non-empty operator.
      if (((EMDMetricTest) m_task).getOperatorParameterUsed().intValue() != 1 &&
          ((EMDMetricTest) m_task).getOperator(true).length() > 0 )
        strEventDesc = strEventDesc + "\n\n" + getOperatorTextEvent();
      
      m_labelMetricDescEvent = new MultiLineLabel(WordWrapper.getTextWrapper(), strEventDesc);
      m_labelMetricDescEvent.setAlignment(1);
    }
    
    m_vtxGBPanelDesc.add(m_labelMetricDescEvent, 0, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 0, 0);
    
    // The used flags follow one pattern. 0 hides the row, any other value shows it, and 2 makes
    // the field read-only.
    if (((EMDMetricTest) m_task).getInstanceParameterUsed().intValue() != 0)
    {
      Object[] strTemp = {m_paramList[m_nInstanceParamIndex].getDisplayName()};
      m_vtxGBPanelInput.add(new LWLabel(m_msg.getMessage( "3301", false, strTemp)), 0, nLine, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 5, 0);
      if (m_textFieldDataSource == null)
      {
        m_textFieldDataSource = new LWTextField(m_paramList[m_nInstanceParamIndex].getValue());
      }
      m_vtxGBPanelInput.add(m_textFieldDataSource, 1, nLine, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 5, 5, 0);
      if(((EMDMetricTest) m_task).getInstanceParameterUsed().intValue() == 2)
      {
          m_textFieldDataSource.setEditable(false);
         this.invalidate();
         this.validate();
         
      }
      nLine += 1;
    }
    if(((EMDMetricTest) m_task).getOperatorParameterUsed().intValue() != 0)
	{
		Object[] strTemp = {m_paramList[m_nOperatorParamIndex].getDisplayName()};
      	m_vtxGBPanelInput.add(new LWLabel(m_msg.getMessage( "3301", false, strTemp)), 0, nLine, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 5, 0);
		if (m_textFieldOperator == null)
		{
			m_textFieldOperator = new LWTextField(m_paramList[m_nOperatorParamIndex].getValue().trim());
			
		}
		if (((EMDMetricTest) m_task).getOperatorParameterUsed().intValue() == 2)
		{
			m_textFieldOperator.setEditable(false);
		}
		m_vtxGBPanelInput.add(m_textFieldOperator, 1, nLine, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 5, 5, 0);
		nLine += 1;
	}
    
    if (((EMDMetricTest) m_task).getWarningParameterUsed().intValue() != 0)
    {
      Object[] strTemp = {m_paramList[m_nWarningThresholdParamIndex].getDisplayName()};
      m_vtxGBPanelInput.add(new LWLabel(m_msg.getMessage( "3301", false, strTemp)), 0, nLine, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 5, 0);
      if (m_textFieldWarning == null)
      {
        m_textFieldWarning = createNumberField(m_paramList[m_nWarningThresholdParamIndex].getValue().trim());
      }
      m_vtxGBPanelInput.add(m_textFieldWarning, 1, nLine, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 5, 5, 0);
      
      
      if (((EMDMetricTest) m_task).getWarningParameterUsed().intValue() == 2)
      {
        m_textFieldWarning.setEditable(false);
      }

      nLine += 1;
    }
    
    if (((EMDMetricTest) m_task).getCriticalParameterUsed().intValue() != 0)
    {
      Object[] strTemp = {m_paramList[m_nCriticalThresholdParamIndex].getDisplayName()};
      m_vtxGBPanelInput.add(new LWLabel(m_msg.getMessage( "3301", false, strTemp)), 0, nLine, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 5, 0);
      
      if (m_textFieldCritical == null)
      {
        m_textFieldCritical = createNumberField(m_paramList[m_nCriticalThresholdParamIndex].getValue().trim());
      }
      m_vtxGBPanelInput.add(m_textFieldCritical, 1, nLine, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 2, 5, 5, 0);
      
      if (((EMDMetricTest) m_task).getCriticalParameterUsed().intValue() == 2)
      {
        m_textFieldCritical.setEditable(false);
      }
      nLine += 1;
    }


    // The occurrences label is kept in a field, unlike the other row labels, so
    // setOccurrencesFieldVisible can hide it together with its text field.
    if (((EMDMetricTest) m_task).getOccurrencesParameterUsed().intValue() != 0) 
    {
      if (m_labelOccur == null)
      {
        Object[] strTemp = {m_paramList[m_nNumOccurrencesParamIndex].getDisplayName()};
        m_labelOccur = new LWLabel(m_msg.getMessage( "3301", false, strTemp));
        
      }
      m_vtxGBPanelInput.add(m_labelOccur, 0, nLine, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 5, 0);
      if (m_textFieldOccur == null)
      {
        m_textFieldOccur = createNumberField(m_paramList[m_nNumOccurrencesParamIndex].getValue().trim());
      }
      m_vtxGBPanelInput.add(m_textFieldOccur, 1, nLine, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 5, 7, 0);
      
      if (((EMDMetricTest) m_task).getOccurrencesParameterUsed().intValue() == 2)
      {
        m_textFieldOccur.setEditable(false);
      }

      nLine += 1;
    }
    
    

    // The description panel takes all spare space at row 0. The input panel below it stretches
    // only horizontally.
    m_vtxGBPanelParms.add( m_vtxGBPanelDesc,   0,0,1,1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,1.0, 1.0, 5,10,5, 5);
    m_vtxGBPanelParms.add( m_vtxGBPanelInput,  0,1,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,1.0,0.0,0,10,0,20);
    
  }
  

  /**
   * Parses the text as a Double first. If that fails it tries Long, and that attempt's
   * NumberFormatException reaches the caller. Example: "12.5" yields the Double 12.5.
   */
  private Number getThresholdNumber(String input) throws NumberFormatException
  {
    Number output = null;
    try { 
      output = new Double(input);
    } catch (NumberFormatException e1) {
      output = new Long(input);
    }
    return output; 
  }

  /**
   * Created lazily, one per task. initTask nulls it, so a new task never sees the HTML appended
   * for the previous one.
   */
  private IceBrowserComponent getIceBrowserComponent()
  {
    if (m_iceBrowserComponentDesc == null)
    {
      m_iceBrowserComponentDesc = new IceBrowserComponent(STORM_VIEW);
    }
    return m_iceBrowserComponentDesc;
  }

  /**
   * Builds the threshold layout. The description goes in an embedded browser at the top, the data
   * source, warning and critical rows sit below it, and the operator legend comes last when the
   * task has one.
   */
  private void initParameterPanelThreshold()
  {
    new VtxGBPanel();
    int nLine = 0;
    m_vtxGBPanelParms.removeAll();
    m_vtxGBPanelInput.removeAll();
    m_vtxGBPanelDesc.removeAll();
    
    
    // The HTML description goes into the browser component only once per task. Later
    // switches back to threshold mode reuse what is already there, so destination, type and
    // descriptor must be set before the first call.
    if( ! m_bThresholdDisplayInitialized )
    {
      m_bThresholdDisplayInitialized = true;

      String strThresholdDesc = ""; 
      strThresholdDesc = m_definitionObj.getNlsDisplayDescriptionText();


      // The operator legend is built only here, once per task, and only when the operator text is
      // non-empty. Otherwise it stays null and is skipped further down.
      if (m_task instanceof EMDMetricTest)
      {
        if (((EMDMetricTest) m_task).getOperator(true).length() > 0)
        {
          m_vtxGBPanelOper = getOperatorTextThreshold();      
        }
      }   

      m_iceBrowserComponentDesc = getIceBrowserComponent();

      // Each channel is ORed with 0x100 and the leading digit is dropped, which gives exactly two
      // hex digits. Example: red 12 becomes 0x10c, then "10c", then "0c", so the page background
      // matches the dialog colour.
      Color colorComponent = UIManager.getColor(LookAndFeel.DIALOG);
      String strColor =   new StringBuffer().append("#")
                                      .append(Integer.toHexString(0x100 | colorComponent.getRed()).substring(1))
                                      .append(Integer.toHexString(0x100 | colorComponent.getGreen()).substring(1))
                                      .append(Integer.toHexString(0x100 | colorComponent.getBlue()).substring(1))
                                      .toString();
      
      m_iceBrowserComponentDesc.setFont(ICEBROWSER_FONT);
      
      // Each row label message receives a non-breaking space as its argument.
      Object[] breakObj = {"&nbsp;"};
      StringBuffer sbuff = new StringBuffer();
      // A four-row table of labelled values: destination, destination type, task display name and
      // the description text.
      sbuff.append("<!doctype html public \"-//w3c//dtd html 4.0 transitional//en\">")
      .append("<meta name=\"Author\" content=\"Oracle Enterprise Manager\">")
      .append("<HTML>")
      .append("<HEAD>")
      .append("<TITLE>EMD Metric Description</TITLE>")
      .append("</HEAD>")
      .append(new StringBuffer().append("<BODY BGCOLOR=\"").append(strColor).append("\"").append(">").toString())
	  .append( "<TABLE CELLSPACING=10>" )     
      .append(new StringBuffer().append("<TR><TD WIDTH=150>").append(m_msg.getMessage("3318", false, breakObj)).append("</TD>").toString() )     
      .append(new StringBuffer().append("<TD>").append(m_strDestination).append("</TD>").toString())
      .append(new StringBuffer().append("<TR><TD>").append(m_msg.getMessage("3319", false, breakObj)).append("</TD>").toString() )  
	  .append(new StringBuffer().append("<TD>").append(m_strDestinationType).append("</TD>").toString() )
	  .append(new StringBuffer().append("<TR><TD>").append(m_msg.getMessage("3320", false, breakObj)).append("</TD>").toString() )     
	  .append(new StringBuffer().append("<TD>").append(m_definitionObj.getNlsDisplayName()).append("</TD>").toString() )
      .append(new StringBuffer().append("<TR><TD VALIGN=TOP>").append(m_msg.getMessage("3302")).append("</TD>").toString() )
      .append(new StringBuffer().append("<TD VALIGN=TOP >").append(strThresholdDesc).append("</TD>").toString())
      .append("</TABLE>")
      .append("</BODY>")
      .append("</HTML>");
	   
      
      // Runs once per task because of the guard above. Later threshold builds reuse the content
      // already appended.
      m_iceBrowserComponentDesc.htmlAppendImmediate(sbuff.toString());

    }

    // Added on every call, because the removeAll calls above detached it.
    m_vtxGBPanelDesc.add( m_iceBrowserComponentDesc.getICEBrowserPanel(), 0, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 0, 30);

    //set up the input panel
    if (((EMDMetricTest) m_task).getInstanceParameterUsed().intValue() != 0)
    {
      Object[] strTemp = {m_paramList[m_nInstanceParamIndex].getDisplayName()};
      m_vtxGBPanelInput.add(new LWLabel(m_msg.getMessage( "3301", false, strTemp)), 0, nLine, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 0, 5, 0);
      // The data source appears as a read-only label. When the event-mode field exists, its
      // current text is copied in, so edits made there show here.
      if (m_labelDataSource == null)
      {
        m_labelDataSource = new LWLabel(m_paramList[m_nInstanceParamIndex].getValue());
      }
      if (m_textFieldDataSource != null)
      {
        m_labelDataSource.setText(m_textFieldDataSource.getText());
      }
      m_vtxGBPanelInput.add(m_labelDataSource, 1, nLine, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 70, 10, 0);
      nLine += 1;
    }
    
    if (((EMDMetricTest) m_task).getWarningParameterUsed().intValue() != 0)
    {
      Object[] strTemp = {m_paramList[m_nWarningThresholdParamIndex].getDisplayName()};
      m_vtxGBPanelInput.add(new LWLabel(m_msg.getMessage( "3301", false, strTemp)), 0, nLine, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 3, 0);
      // These are the same warning and critical fields as in event mode, so values typed in either
      // mode carry over.
      if (m_textFieldWarning == null)
      {
        m_textFieldWarning = createNumberField( m_paramList[m_nWarningThresholdParamIndex].getValue().trim()) ;
      }      
      m_vtxGBPanelInput.add(m_textFieldWarning, 1, nLine, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 3, 70, 5, 0);
      nLine += 1;
      
    }
    
    if (((EMDMetricTest) m_task).getCriticalParameterUsed().intValue() != 0)
    {
      Object[] strTemp = {m_paramList[m_nCriticalThresholdParamIndex].getDisplayName()};
      m_vtxGBPanelInput.add(new LWLabel(m_msg.getMessage( "3301", false, strTemp)), 0, nLine, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 0, 0);
      if (m_textFieldCritical == null)
      {
        m_textFieldCritical = createNumberField( m_paramList[m_nCriticalThresholdParamIndex].getValue().trim()) ;
      }
      m_vtxGBPanelInput.add(m_textFieldCritical, 1, nLine, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 70, 0, 0);
      nLine += 1;
    }


    // The description spans two columns at row 1. The input panel sits at row 2 at its preferred
    // size.
    m_vtxGBPanelParms.add(m_vtxGBPanelDesc,                                           0, 1, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 5, 10, 0, 5);
    m_vtxGBPanelParms.add(m_vtxGBPanelInput,                                          0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 47, 0, 0);
    
    
    // Bottom padding is 20 when the description is longer than 150 characters, otherwise 40, plus
    // 20 more when two rows or fewer were shown. Example: a 100-character description with two
    // rows gives 40 + 20 = 60.
    if( m_vtxGBPanelOper != null )
    {
      int top = 0;
      int bottom = 0;

      if (m_definitionObj.getNlsDisplayDescriptionText().length() > SHORT_TASK_DESC)
        bottom = 20;
      else 
        bottom = 40;

      if (nLine <= 2)
        bottom += 20;
      
      m_vtxGBPanelParms.add(m_vtxGBPanelOper,                                           0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 20,47, bottom,0);
    }

    
    
    // Validates the browser panel so the newly added description is laid out.
    m_iceBrowserComponentDesc.getICEBrowserPanel().validate();
  }

  /**
   * Builds a two-line legend. The first line is message 3303 with the operator text, the warning
   * image, then message 3304. The second line is message 3305, the critical image, then message
   * 3306.
   */
  private VtxGBPanel getOperatorTextThreshold()
  {
    VtxGBPanel panel  = new VtxGBPanel();
    VtxGBPanel panel1 = new VtxGBPanel();
    VtxGBPanel panel2 = new VtxGBPanel();
    Object[] strOper = {getOperatorText()};
    panel1.add(new LWLabel(m_msg.getMessage("3303", false, strOper)), 0, 0, 1, 1,GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,0.0,0.0, 0, 0, 0,0);
    panel1.add(new ImageCanvas(m_imageWarning), 1, 0, 1, 1,GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,0.0,0.0, 0,3,0,3);
    panel1.add(new LWLabel(m_msg.getMessage("3304")), 2, 0, 1, 1,GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,0.0,0.0, 0, 0, 0,0);
    panel2.add(new LWLabel(m_msg.getMessage("3305")), 0, 1, 1, 1,GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,0.0,0.0, 0, 0, 0,0);
    panel2.add(new ImageCanvas(m_imageCritical),          1, 1, 1, 1,GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,0.0,0.0, 0,3,0,3);
    panel2.add(new LWLabel(m_msg.getMessage("3306")), 2, 1, 1, 1,GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,0.0,0.0, 0, 0,0,0);

    panel.add(panel1, 0, 0, 1, 1,GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,0.0,0.0,0,0,0,0);
    panel.add(panel2, 0, 1, 1, 1,GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,0.0,0.0,0,0,0,0);
    return (panel);
  }
  
  /**
   * Picks message 3323 when the occurrences row is shown and 3307 otherwise, with the operator
   * text as the argument in both cases.
   */
  private String getOperatorTextEvent()
  {
    Object[] strOper = new Object[1];
    strOper[0] = (Object) getOperatorText();
    if (((EMDMetricTest) m_task).getOccurrencesParameterUsed().intValue() != 0)
    {
       return m_msg.getMessage("3323", false, strOper);
    }
    else
    {
       return m_msg.getMessage("3307", false, strOper);
    }
     

  }

  private String  getOperatorText()
  {
    String strOperator = "";
    // getOperator(false) must hold an integer string, or Integer.valueOf throws
    // NumberFormatException. A code outside 0 to 5 leaves the result empty.
    int operator = Integer.valueOf(((EMDMetricTest) m_task).getOperator(false)).intValue();
    switch (operator)
    {
      case 0 : strOperator = m_msg.getMessage("3308"); break;
      case 1 : strOperator = m_msg.getMessage("3309"); break;
      case 2 : strOperator = m_msg.getMessage("3310"); break;
      case 3 : strOperator = m_msg.getMessage("3311"); break;
      case 4 : strOperator = m_msg.getMessage("3312"); break;
      case 5 : strOperator = m_msg.getMessage("3313"); break; 
    }   
    return strOperator;
  }

  /**
   * Both methods delegate to the loaded task, so a task must have been accepted by initTask.
   */
  public VniTaskInfo getTaskInfo()
  {
    return m_task.getTaskInfo();
  }

  public void setTaskInfo(VniTaskInfo taskInfo)
  {
    m_task.setTaskInfo(taskInfo);
  }

  /**
   * Fills every existing text field from the current parameter list, using the default value when
   * the stored value is blank.
   */
  private void initTaskFields()
  {
    String strDataSource = null;
    String strOperator = null;
    String strWarningThreshold = null;
    String strCriticalThreshold = null;
    String strNumOccur = null;

    // fall back to the default value if the entry is empty
    if ( m_nInstanceParamIndex != PARAM_UNDEFINED )
    {
      strDataSource = m_paramList[m_nInstanceParamIndex].getValue().trim();
      // Trimming comes first, so a value of "  " counts as empty and the default is used.
      if (strDataSource.length() == 0) { strDataSource = m_paramList[m_nInstanceParamIndex].getDefaultValue().trim(); }
    }

    // fall back to the default value if the entry is empty
    if ( m_nOperatorParamIndex != PARAM_UNDEFINED )
    {
      strOperator = m_paramList[m_nOperatorParamIndex].getValue().trim();
      if (strOperator.length() == 0) { strOperator = m_paramList[m_nOperatorParamIndex].getDefaultValue().trim(); }
    }

    // fall back to the default value if the entry is empty
    if ( m_nWarningThresholdParamIndex != PARAM_UNDEFINED )
    {
      strWarningThreshold = m_paramList[m_nWarningThresholdParamIndex].getValue().trim();
      if (strWarningThreshold.length() == 0) { strWarningThreshold = m_paramList[m_nWarningThresholdParamIndex].getDefaultValue().trim(); }
    }

    // fall back to the default value if the entry is empty
    if ( m_nCriticalThresholdParamIndex != PARAM_UNDEFINED )
    {
      strCriticalThreshold = m_paramList[m_nCriticalThresholdParamIndex].getValue().trim();
      if (strCriticalThreshold.length() == 0) { strCriticalThreshold = m_paramList[m_nCriticalThresholdParamIndex].getDefaultValue().trim();  }
    }    

    // fall back to the default value if the entry is empty
    if ( m_nNumOccurrencesParamIndex != PARAM_UNDEFINED )
    {
      strNumOccur = m_paramList[m_nNumOccurrencesParamIndex].getValue().trim();
      if (strNumOccur.length() == 0) { strNumOccur = m_paramList[m_nNumOccurrencesParamIndex].getDefaultValue().trim();  }
    }    

   

    // Only fields that have already been built are filled. An index marked undefined leaves its
    // string null.
    if (m_textFieldDataSource != null) 
    { 
      m_textFieldDataSource.setText(strDataSource);

    }

    if (m_textFieldOperator != null) 
    { 
      m_textFieldOperator.setText(strOperator);

    }

    if (m_textFieldWarning != null) 
    {
      m_textFieldWarning.setText(strWarningThreshold);

    }

    if (m_textFieldCritical != null) 
    { 
      m_textFieldCritical.setText(strCriticalThreshold); 

    }

    if (m_textFieldOccur != null) 
    { 
      m_textFieldOccur.setText(strNumOccur); 
  
    }

  }

  /**
   * Reloads the field text from the parameter list, discarding any unsaved typing.
   */
  public void init()
  {
    this.initTaskFields();
  }

  /**
   * The state argument is ignored. The result only reports whether a task is loaded.
   */
  public boolean setState(Object state)
  {
    if (m_task == null)
    {
      return false;
    }
    return true;
  }

  /**
   * Copies the field text back into the parameter list, then hands the task a new array sized by
   * getNumParams, its slots filled at their indexes. Every defined index must already have its
   * text field created, or the getText call dereferences null.
   */
  protected void synchState()
  {
    if (m_task == null) { return; }
    EmdMetricTest task = (EmdMetricTest) m_task;

    // set parameters of threshold
    if ( m_nInstanceParamIndex       != PARAM_UNDEFINED ) m_paramList[m_nInstanceParamIndex     ].setValue(m_textFieldDataSource.getText().trim() );    
    if ( m_nOperatorParamIndex       != PARAM_UNDEFINED ) m_paramList[m_nOperatorParamIndex     ].setValue(m_textFieldOperator.getText().trim() );    
    if ( m_nWarningThresholdParamIndex != PARAM_UNDEFINED ) m_paramList[m_nWarningThresholdParamIndex ].setValue(m_textFieldWarning.getText().trim() );    
    if ( m_nCriticalThresholdParamIndex!= PARAM_UNDEFINED ) m_paramList[m_nCriticalThresholdParamIndex].setValue(m_textFieldCritical.getText().trim() );  
    if ( m_nNumOccurrencesParamIndex   != PARAM_UNDEFINED ) m_paramList[m_nNumOccurrencesParamIndex   ].setValue(m_textFieldOccur.getText().trim() );
    
    // Slots for any parameter outside these five indexes stay null in the new array.
    EventTestParameterValidate[] m_paramList1 = new EventTestParameterValidate[task.getNumParams()];
    if ( m_nNumOccurrencesParamIndex != PARAM_UNDEFINED ) m_paramList1[m_nNumOccurrencesParamIndex]    = m_paramList[m_nNumOccurrencesParamIndex];
    if ( m_nInstanceParamIndex != PARAM_UNDEFINED )       m_paramList1[m_nInstanceParamIndex]           = m_paramList[m_nInstanceParamIndex];
    if ( m_nOperatorParamIndex != PARAM_UNDEFINED )       m_paramList1[m_nOperatorParamIndex]           = m_paramList[m_nOperatorParamIndex];
    if ( m_nWarningThresholdParamIndex != PARAM_UNDEFINED ) m_paramList1[m_nWarningThresholdParamIndex]  = m_paramList[m_nWarningThresholdParamIndex];
    if ( m_nCriticalThresholdParamIndex != PARAM_UNDEFINED ) m_paramList1[m_nCriticalThresholdParamIndex] = m_paramList[m_nCriticalThresholdParamIndex];

    m_eventTestParameterDesc.setParameterList(m_paramList1);
    
    refreshDisplay();
  }

  /**
   * Returns m_paramList, the array read at initTask, whose entries synchState has just updated.
   * The descriptor receives the separate new array instead.
   */
  public Object getState()
  {
    synchState();
    return m_paramList;
  }

  /**
   * Only disabling has an effect. A true flag returns at once, so the fields stay read-only once
   * disabled.
   */
  public void setEnabled(boolean flag)
  {
      if (flag) return;
    if (m_textFieldDataSource    != null) m_textFieldDataSource.setEditable(flag);
    if (m_textFieldOperator      != null) m_textFieldOperator.setEditable(flag);
    if (m_textFieldWarning       != null) m_textFieldWarning.setEditable(flag);
    if (m_textFieldCritical      != null) m_textFieldCritical.setEditable(flag);
    if (m_textFieldOccur         != null) m_textFieldOccur.setEditable(flag);
  }

  public Component getDisplay()
  {
    return this;
  }

  /**
   * Leaving the display is never blocked, whatever the field contents are.
   */
  public boolean isExitAllowed()
  {
    return(true);
  }

  public void destroy()
  {
  }

  public void setClientData(ClientData clientData)
  {
      m_clientData = clientData;
  }

  /**
   * synchState runs first so the task validates the current field text. A non-empty message
   * becomes a single problem attached to this display, and an empty ValidationObject means the
   * input passed.
   */
  public ValidationObject doValidation()
  {
    synchState();
    String errorMsg = (String) m_task.validate();
    ValidationObject validObject = new ValidationObject();
    if (errorMsg != null && ! errorMsg.equals("") )
    {
      ValidationProblem problem =  new ValidationProblem( null, errorMsg, this );
      validObject.addOneValidationProblem(problem);
    }

    return (validObject);
  }

  public void handleValidationProblem( Component c )
  {
    return;
  }

  /**
   * synchState already refreshes the display, so this refreshes it a second time.
   */
  public void removeAllParameters()
  {
    synchState();
    refreshDisplay();
  }

  /**
   * Re-lays out and repaints the whole container after fields or panels change.
   */
  public void refreshDisplay()
  {
    this.validate();
    this.repaint();
  }

  /**
   * Creates a decimal number text field initialised with the given value.
   *
   * @param strValue          the value of the field
   */
  private NumberTextField  createNumberField( String strValue )
  {
    NumberTextField field = null;
    // An empty value leaves the field blank. A value that neither parse accepts, such as "abc", is
    // traced, and the field is returned with no number set.
    try
    {
      field = new NumberTextField();
      field.setDecimal(true);
      if( strValue.length() > 0 )
      {
        Number num = getThresholdNumber( strValue );
        if( num != null ) { field.setNumber(num); }
      }
    }
    catch( NumberFormatException ne )
    {
      VxxtTRACE.out("Bad input Value: " + strValue );
      VxxtTRACE.out(ne);
    }

    return(field);
  }

}
