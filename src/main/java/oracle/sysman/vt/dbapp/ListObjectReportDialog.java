package oracle.sysman.vt.dbapp;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;

import oracle.ewt.button.PushButton;
import oracle.ewt.grid.Grid;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vt.reports.ReportFilePanel;
import oracle.sysman.vt.reports.ReportFormatTypeChangeListener;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vto.VtoObjectReportGenerator;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Report options dialog for a list report or a report on one or more objects.
 */

public class ListObjectReportDialog extends BufferedDialog implements ActionListener, WindowListener, ReportFormatTypeChangeListener, ItemListener
{

  static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("EmSDK");

  static final int WIDTH = 375;
  static final int HEIGHT = 240;

  private final int PADDING = 6;

  static String DEFAULT_FILENAME = "extract";
  String m_fileNameDefault = null; // set through setFileNameDefault()

  boolean m_cancelled = true; // tracks if user cancelled
  BufferedFrame m_parentFrame;
  ExtractableSpreadTable m_spreadTable;
  int []        m_selectedRows;

  private HelpButton      m_helpButton = null;
  private PushButton      m_cancelButton = null;
  private PushButton      m_OKButton = null;

  VtxGBPanel              m_whichRowsPanel;
  LWCheckboxGroup         m_whichRowsGroup;
  LWCheckbox              m_allRowsRadioButton; //CHECKBOX not radiobutton!
  LWCheckbox              m_selectedRowsRadioButton;//CHECKBOX not radiobutton!

  PushButton              m_viewButton;

  /** panel to contain everything else (btw outer BorderPanel and ButtonPanel) */
  private VtxGBPanel      m_mainPanel;
  private ReportFilePanel m_filePanel;
  
  private ReportGenerator m_reportGenerator;
  private LWCheckboxGroup    listObjectChkboxGrp;
  private LWCheckbox   listChkBox;
  private LWCheckbox   objectChkBox;
  private VboDBServer m_vboDbServer;
  private EMSelection[] m_selectionList;

  private ImageLoader m_imgContainer;
  private String m_listfileName ="";
  private  VtoObjectReportGenerator m_objectReportGenerator;
  
  public ListObjectReportDialog (BufferedFrame parentFrame, ExtractableSpreadTable en)
  {
    super(parentFrame, true);
    
    setTitle(getMsg("3050"));
    m_parentFrame = parentFrame;
    m_spreadTable = en;
    // The selection is captured once, so row selections made after the dialog opens are not
    // reflected in the counts or in what gets written.
    m_selectedRows = getGrid().getGridSelection().getSelectedRows();
    int fromNrOfRows = 0;
    if (m_selectedRows != null)
      fromNrOfRows = m_selectedRows.length;
    
    int toNrOfRows = getGrid().getDataSource().getRowCount();
    setLayout(new BorderLayout());
    // create main panel
    setSize(WIDTH, HEIGHT);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the dialog, then shifts it 25 pixels right and down so it does not sit exactly over
    // a centered parent; on a 1024x768 screen the 375x240 dialog lands at x = 512 - 187 + 25 =
    // 350, y = 384 - 120 + 25 = 289.
    setBounds(((screenSize.width / 2) - (getSize().width / 2)) + 25,
              ((screenSize.height / 2) - (getSize().height / 2)) + 25,
                getSize().width, getSize().height);
    m_mainPanel = new VtxGBPanel(new GridBagLayout());
    String fileNameDefault = "";
    // At construction m_fileNameDefault still holds its initial null, so the panel always starts
    // with DEFAULT_FILENAME; a later setFileNameDefault call pushes a new default into the panel.
    if (this.m_fileNameDefault != null && !this.m_fileNameDefault.equals(""))
      fileNameDefault = m_fileNameDefault;
    else
      fileNameDefault = DEFAULT_FILENAME;
    
    m_filePanel = new ReportFilePanel(m_parentFrame, m_mainPanel, fileNameDefault, this);
    
    m_filePanel.setDialog(this);
    m_filePanel.initializePanel();
    
    
    VtxGBPanel checkboxPanel = new VtxGBPanel(new GridBagLayout());
    listObjectChkboxGrp = new LWCheckboxGroup();
    MessageBundle generalMsgBndl =  MessageBundle.getMessageBundle("Vta");
    listChkBox = new LWCheckbox(generalMsgBndl.getMessage("3071",false),listObjectChkboxGrp, true);
    checkboxPanel.add(listChkBox, 
                                    -1, -1, 
                                    1, 1, 
                                    0, 
                                    GridBagConstraints.WEST, 
                                    0d, 0d, 
                                    10, 2, 
                                    0, 0);
    listChkBox.addItemListener(this);
    // second radio button
    objectChkBox = new LWCheckbox(generalMsgBndl.getMessage("3069",false),listObjectChkboxGrp, false);
    checkboxPanel.add(objectChkBox, 
                                    -1, -1, 
                                    0, 1, 
                                    2, 
                                    GridBagConstraints.WEST, 
                                    1d, 0d, 
                                    10, 10, 
                                    0, 0);
    objectChkBox.addItemListener(this);
    
    
    m_whichRowsGroup = new LWCheckboxGroup(); // allow one only
    m_whichRowsPanel = new VtxGBPanel(new GridBagLayout());
  
    // all rows first
    m_allRowsRadioButton = new LWCheckbox(getMsg("3059",toNrOfRows+""), m_whichRowsGroup, true);
  
    getMsg("3062");
    if (fromNrOfRows > 0) 
    {
      // When rows are selected this option starts checked, and because it shares m_whichRowsGroup
      // with the all-rows option, it becomes the active choice.
      m_selectedRowsRadioButton = new LWCheckbox(getMsg("3063",fromNrOfRows+""),         m_whichRowsGroup, true);
    }else {
    	m_selectedRowsRadioButton = new LWCheckbox(getMsg("3062"), m_whichRowsGroup, false);
    	m_selectedRowsRadioButton.setEnabled(false);
    }

  //push groupbox container into main panel
    GroupBoxContainer whichRowsCont
      = new GroupBoxContainer(checkboxPanel, m_whichRowsPanel);
  
    // push radio button objects into respective container panels
    m_whichRowsPanel.add(m_allRowsRadioButton, -1, -1, 0, 1, 2, GridBagConstraints.WEST,
                         1.0, 0.0, 10, 20, 0, 0);
    m_whichRowsPanel.add(m_selectedRowsRadioButton, -1, -1, 0, 1, 2, GridBagConstraints.WEST,
                         1.0, 0.0, 10, 20, 0, 0);
    m_mainPanel.add(whichRowsCont, -1, -1, 0, 1, 2, GridBagConstraints.NORTHWEST,
                    1.0, 0.0, 5, 10, 0, 10);
    
    // empty label fills the remaining space below the group box
    LWLabel fill = new LWLabel("");
    m_mainPanel.add(fill, -1, -1, 0, 0, 1, GridBagConstraints.NORTHWEST,
                    1.0, 1.0, 10, 10, 0, 0);
    
    // add main panel to the dialog as center of BorderLayout
    add(BorderLayout.CENTER,m_mainPanel);
    // create buttons panel at bottom
    VtxButtonPanel ep = new VtxButtonPanel();
    // buttons
    m_OKButton = ep.add(getMsg("3060"));
    m_viewButton = ep.add(getMsg("3057"));
    m_cancelButton = ep.add(getMsg("3061"));
    
    m_OKButton.setLeftmost(true);
    m_OKButton.setDefault(true);
    m_cancelButton.setRightmost(true);
    m_helpButton = new HelpButton();
    // call HelpButton with help information
    ep.add(m_helpButton);
    String helpBook ="master";
    String helpTopic ="ExtractDialog";
    setHelpBook(helpBook);
    setHelpTopic(helpTopic);
    add(BorderLayout.SOUTH, ep);
    //event listeners
    m_cancelButton.addActionListener(this);
    m_OKButton.addActionListener(this);
    m_viewButton.addActionListener(this);
    addWindowListener(this);
  }
  
  public void actionPerformed (ActionEvent e)
  {
    // Each source is tested separately; only one can match a given event.
    if (e.getSource() == m_cancelButton)
    {
      m_cancelled = true;
      onDismiss();
    }
    if (e.getSource() == m_OKButton)
    {
      m_cancelled = false;
      onDismiss();
    }
    if (e.getSource() == m_viewButton)
    {
      onViewButtonPressed();
    }
  }
  public boolean wasCancelled ()
  {
    return m_cancelled;
  }
  
  /** whether the All rows option is chosen*/

  public boolean allRowsOption()
  {
    return m_allRowsRadioButton.getState();
  }
  /**
   * Dismiss the dialog after Cancel or OK but not View.
   */
  private void onDismiss()
  {
    // On OK the dialog stays open when the extract fails or the user declines, leaving m_cancelled
    // false; a later window close sets m_cancelled and so cancels.
    if (!m_cancelled)
    {
      // if the extract failed, don't dispose
      if (!extractAsRequested())
        return;
    }
    else
    {
      // if cancelled, close now
      onClose();
    }
    setVisible(false);
    dispose();
  }
  /**
   * Handle View button.
   */
  private void onViewButtonPressed()
  {
    if (!formatHTMLOption()) // this shouldn't be modifiable if file is CSV or text
    {
      VxxtTRACE.out("View button improperly enabled.");
      return;
    }
    // get file name now because we need it in both places
    String fileName = getFileName();
    // actually write the file
    if (!extractAsRequested())
      return;
    // bring up browser
    BrowserLauncher.showFileInBrowser(m_parentFrame, ReportGenerator.getWebApplicationContext(), fileName);
  }
  /**
   * Shorthand for common message lookup.
   */
  private String getMsg (String msgCode)
  {
    return (m_msgBundle.getMessage(msgCode, false));
  }
  
  private String getMsg (String msgCode, String param)
  {
    // A null parameter shows up in the message as the literal text "<null>".
    if (param == null) param = "<null>";
    Object []p = {param};
    return (m_msgBundle.getMessage(msgCode, false, p));
  }
  
  /**
   * Grab user input and perform the request.
   * @return true if the user got as far as a successful extract
   */
  private boolean extractAsRequested()
  {
  
    // Declining the overwrite prompt returns false, which keeps the dialog open.
    if (!m_filePanel.confirmFileOverwrite())
      return false;
  
    //get file name
    String fileName = getFileName();
    // bail if cancelled
    if (null == fileName) return false;
    if (objectChkBox.getState())
    {
      // The generator is built once and reused, so setImageLoader, setSelectionList and
      // setVboDBServer must be called before the first object report; later calls do not reach it.
      if(m_objectReportGenerator == null){
        m_objectReportGenerator = 
          new VtoObjectReportGenerator(m_parentFrame,m_imgContainer, m_selectionList,m_vboDbServer);
      }
      
      m_objectReportGenerator.setFileName(fileName);
      int formatOption;
      // Object reports are written only as HTML (0) or CSV (2); text is hidden in object mode by
      // setObjectReport.
      formatOption = 0; // HTML
      if (formatCSVOption())
        formatOption = 2; // CSV
      m_objectReportGenerator.setFormatOption(formatOption);
      m_objectReportGenerator.onOK();
      // The object path reports success unconditionally, so OK always closes the dialog in object
      // mode once a file name is given.
      return true;
      
    }
    
    return (writeExtractFile(fileName));
  }
  
  /**
   * Closes the object report generator, if one was used.
   */
  public void onClose()
  {
    // called when the user cancels the dialog
    if (objectChkBox.getState() && m_objectReportGenerator != null)
      m_objectReportGenerator.onClose();
  }
  
  
  /**
   * Actually dump the extract file.
   * @param fileName name of file to write
   * @return the result of the write, or true once an I/O error has been reported to the user
   */
  private boolean writeExtractFile(String fileName)
  {
    // adjust row list if user wanted all
    int [] rows = m_selectedRows;
    if (allRowsOption())
      rows = null;
    // write file, reporting an I/O error
    try {
      // Format codes passed to the spread table: 0 HTML, 1 text, 2 CSV; HTML is the fallback when
      // neither of the other two is chosen.
      int formatOption = 0; // HTML
      if (formatTextOption())
        formatOption = 1; // text
      else if (formatCSVOption())
        formatOption = 2; // CSV
      return m_spreadTable.writeExtractFile(fileName, formatOption, rows);
      } catch (IOException e) {
      VxxtTRACE.out("IOException: "+e);
      AppAlert a = new ExceptionAlert(this, e);
      a.setMessage(getMsg("3065")+fileName);
      a.runAlert();
      // Returning true after the alert lets the dialog close even though nothing was written.
      return true;
      }
  }
  
  /** handy shorthand */
  private Grid getGrid ()
  {
    return m_spreadTable.getGrid();
  }
  
  /**
   * Returns whether HTML formatting option is chosen.
   * @return true if HTML is selected
   */
  public boolean formatHTMLOption()
  {
    return m_filePanel.formatHTMLOption();
  }
  
  /** whether text output chosen*/
  public boolean formatTextOption()
  {
    return m_filePanel.formatTextOption();
  }
  
  /** whether CSV output chosen*/
  public boolean formatCSVOption()
  {
    return m_filePanel.formatCSVOption();
  }
  
  /** handy utility */
  public String getFileName()
  {
    return m_filePanel.getFileName();
  }
  
  /** WindowListener's methods; closing the window dismisses the dialog*/
  public void windowActivated (WindowEvent e)
  {
  }
  
  public void windowClosed (WindowEvent e)
  {
  }
  
  /**
   * Closing the window goes through the same path as Cancel.
   */
  public void windowClosing (WindowEvent e)
  {
    m_cancelled = true;
    onDismiss();
  }
  
  public void windowDeactivated (WindowEvent e)
  {
  }
  
  public void windowDeiconified (WindowEvent e)
  {
  }
  
  public void windowIconified (WindowEvent e)
  {
  }
  
  public void windowOpened (WindowEvent e)
  {
  }
  /**
   * Turns on or off View Button.
   *@param viewable whether to allow view now
   */
  public void setViewable(boolean viewable)
  {
    m_viewButton.setEnabled(viewable);
  }
  /** call before getting extract file name */
  public void setFileNameDefault(String fileNameDefault)
  {
    m_fileNameDefault = fileNameDefault;
    // The panel is null only while the constructor has not yet created it.
    if (m_filePanel != null)
      m_filePanel.setFileNameDefault(fileNameDefault);
  }
  
public void setImageLoader(ImageLoader imgContainer){
  m_imgContainer = imgContainer;
}

public void setSelectionList(EMSelection [] selectionList){
  m_selectionList = selectionList;
}

public void setVboDBServer(VboDBServer vboDbServer){
  m_vboDbServer = vboDbServer;
}

public void setListFileName(String fileName){
  m_listfileName = fileName;
}

/* (non-Javadoc)
 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
 */
public void itemStateChanged(ItemEvent e)
{
  // getStateChange is not checked, so a handler runs whenever its checkbox's state changes,
  // whether it becomes selected or deselected.
  if (e.getSource() == objectChkBox)
  {
    setObjectReport();
  }
  if (e.getSource() == listChkBox)
  {
    setListReport();
  }
    
}


  void setObjectReport(){
    String fileNameDefault = "";
    // With no selection the current default file name is kept. One selection uses its ID, several
    // use the plural type name of the first entry.
    if(m_selectionList != null && m_selectionList.length>0){
      if(m_selectionList.length == 1)
      {
        String id = m_selectionList[0].getID();
        int index = id.indexOf(".");
        // Only the first dot splits the ID, so "SALES.ORDERS" gives "SALES-ORDERS" and "A.B.C"
        // gives "A-B.C".
        if(index != -1)
        {
          String schemaName = id.substring(0,index);
          String objectName = id.substring(index+1);
          setFileNameDefault(schemaName+"-"+objectName);
        }
        else{
          setFileNameDefault(id);
        }
        
      }
      else{
        setFileNameDefault(VxxTypeConstants.typeIndextoDisplayPluralName(m_selectionList[0].getVxxType()));
      }
   }
    
    m_filePanel.showTextOption(false);
    // This only disables the all-rows option; its checked state is left unchanged.
    m_allRowsRadioButton.setEnabled(false);
  }
  
  
  void setListReport(){
    // Passes m_listfileName as it stands, which is the empty string unless setListFileName was
    // called.
    setFileNameDefault(m_listfileName);
    m_filePanel.showTextOption(true);
    m_allRowsRadioButton.setEnabled(true);

  }

}
