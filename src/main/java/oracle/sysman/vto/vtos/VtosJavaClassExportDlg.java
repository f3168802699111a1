/*
 * A modal dialog that asks for a target directory, with a text field filled with a default path
 * and a browse button that opens a directory chooser. Both typing and browsing write into
 * m_directory, which getDirectory returns once the dialog has been disposed. OK sets m_isOK before
 * closing, while Cancel and the window close box only dispose, so callers check onOK to tell the
 * two apart. getDefaultDirectory builds a path under the ORACLE_HOME system property, creates it
 * if needed, and otherwise falls back to user.dir.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import oracle.ewt.button.PushButton;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

public  class VtosJavaClassExportDlg extends BufferedDialog
implements ActionListener , WindowListener , TextListener
{

  /**
   * Owner and centering anchor for the directory chooser that the browse button opens.
   */
  protected BufferedFrame      m_parentFrame = null;

  public VtosJavaClassExportDlg(BufferedFrame parentFrame, ImageLoader imgContainer)
  {
    // The second argument makes the dialog modal, so a caller's show() blocks until onClose
    // disposes it.
    super(parentFrame,true);
    setTitle(getMsg("6037"));
    m_parentFrame = parentFrame;
    m_imgContainer = imgContainer;
    setLayout(new BorderLayout());

    VtxConstrainedMLLabel dirLabel = new VtxConstrainedMLLabel(getMsg("6038"));


    VtxGBPanel mainPanel = new VtxGBPanel(new GridBagLayout());

    mainPanel.add(dirLabel, -1, -1, 0, 1, 0, 17, 0.0, 0.0, 10, 10, 0, 0);
    LWLabel filenameLabel = new LWLabel(getMsg("6114"));
    mainPanel.add(filenameLabel, -1, -1, 1, 1, 0, 17, 0.0, 0.0, 10, 10, 0, 0);

    m_fileNameTextField = new LWTextField();
    filenameLabel.setLabelFor(m_fileNameTextField);
    if (m_directory == null)
    {
      m_directory=getDefaultDirectory();
    }
    // The text listener is only attached further down, so this first value goes into m_directory
    // directly and not through textValueChanged.
    m_fileNameTextField.setText(m_directory);

    m_fileNameTextField.setColumns(30);
    mainPanel.add(m_fileNameTextField, -1, -1, 1, 1, 2, 17, 1.0, 0.0, 10, 10, 0, 0);

    m_browseButton =  new PushButton(getMsg("6115") );
    mainPanel.add(m_browseButton, -1, -1, 0, 1, 0, 17, 0.0, 0.0, 10, 10, 0, 10);
    m_browseButton.addActionListener(this);
    m_fileNameTextField.addTextListener(this);


    add("Center", mainPanel);
    // createButtonPanel must run first, because the add*Button methods called from addButtonPanel
    // put their buttons into buttonPanel.
    createButtonPanel();
    addButtonPanel();
    addWindowListener(this);
    setHelpBook("master");
    setHelpTopic("VtosJavaClassExportDlg");
    pack();

    WindowUtils.centerWindow(this, parentFrame);
  }




  void createButtonPanel()
  {
    buttonPanel = new VtxButtonPanel();
    add("South", buttonPanel);
  }

  protected void addButtonPanel()
  {
    addOKButton();
    addCancelButton();
    addHelpButton();
    // Both buttons exist by now because addOKButton and addCancelButton ran just above.
    m_OKButton.setLeftmost(true);
    m_OKButton.setDefault(true);
    m_cancelButton.setRightmost(true);
  }



   protected void addOKButton()
  {
    m_OKButton = buttonPanel.add(getMsg("3095"));
    m_OKButton.addActionListener(this);
  }



  protected void addCancelButton()
  {
    m_cancelButton = buttonPanel.add(getMsg("3096"));
    m_cancelButton.addActionListener(this);
  }



  protected void addHelpButton()
  {
    m_helpButton = new HelpButton();
    buttonPanel.add(m_helpButton);
  }

  protected VtxButtonPanel getButtonPanel()
  {
    return(buttonPanel);
  }


  /**
   * The source is compared by identity against each stored button in turn, and events from any
   * other source are ignored.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_cancelButton)
    onClose();
    if (e.getSource() == m_OKButton)
    {
      // The flag is set before dispose, so a caller reading onOK after show() returns sees true
      // only for OK.
      m_isOK = true;
      onClose();
    }
    if (e.getSource() == m_browseButton)
    {
      DirectoryDialog dlg = new DirectoryDialog(m_parentFrame, getMsg("6116"));
      // With no directory yet, browsing starts at the filesystem root; otherwise it starts at the
      // current text, typed or picked.
      File startDirFile = new File(File.separator);
      if (m_directory!=null && m_directory.length() >0)
        startDirFile = new File(m_directory);
      dlg.setCenterOver(m_parentFrame);
      dlg.setCreateAllowed(true);
      dlg.setMessage(getMsg("6117"));
      File dir = dlg.runDialog(startDirFile);
      // A null result leaves both m_directory and the text field unchanged.
      if (dir != null)
      {
        // The picked path always ends with a separator, so callers can append a file name, for
        // example /tmp becomes /tmp/.
        if (dir.toString().endsWith(File.separator))
          m_directory= dir.toString();
        else
          m_directory= dir.toString()+File.separator;
        m_fileNameTextField.setText(m_directory);

      }
    }
  }



  /**
   * Typed text is stored exactly as entered, so unlike a browsed path it may lack a trailing
   * separator.
   */
  public void textValueChanged(TextEvent e)
  {
    if (e.getSource() == m_fileNameTextField)
      m_directory = m_fileNameTextField.getText();
  }
  /**
   * Returns true only after OK was pressed; Cancel or closing the window leaves it false.
   */
  public boolean onOK()
  {
    return m_isOK;
  }

  public String getDirectory()
  {
    return m_directory;
  }


  /**
   * Only disposes the window; m_directory and m_isOK stay readable afterwards.
   */
  protected void onClose()
  {
    dispose();
  }



  public void windowActivated(WindowEvent e)
  {}
  public void windowClosed(WindowEvent e)
  {}
  public void windowClosing(WindowEvent e)
  {
    // Closing the window takes the same path as Cancel, leaving m_isOK false.
    onClose();
  }
  public void windowDeactivated(WindowEvent e)
  {}
  public void windowDeiconified(WindowEvent e)
  {}
  public void windowIconified(WindowEvent e)
  {}
  public void windowOpened(WindowEvent e)
  {}

  private String getMsg(String key)
  {
    return m_msgBundle.getMessage(key, false);
  }

/*
 * getDefaultDirectory
 * look in ORACLE_HOME/sysman/classes
 * if not exist then create it
 * if not possible to create then use user.dir
 */
 public static String getDefaultDirectory()
 {
    // ORACLE_HOME is read as a Java system property, not as an environment variable; when it is
    // unset, dirToUse stays empty.
    String oraHome = System.getProperty("ORACLE_HOME");
    String fs = File.separator;
    String dirToUse="";
    String sysmanPath="sysman";
    String sysmanJavaLibraryPath="classes";
    if (oraHome!=null)
    {
       // For example, ORACLE_HOME /u01/app gives /u01/app/sysman/classes/, and /u01/app/ gives the
       // same path without a doubled separator.
       if (oraHome.endsWith(fs))
          dirToUse=oraHome + sysmanPath+fs+sysmanJavaLibraryPath+fs;
       else
          dirToUse=oraHome + fs+sysmanPath+fs+sysmanJavaLibraryPath+fs;
    }
    File file = new File(dirToUse);
    if (file.isDirectory())
       return dirToUse;
    else
      if (file.mkdirs())
        return dirToUse;

  // This fallback also comes back with a trailing separator, like the path built from ORACLE_HOME.
  String userDir = System.getProperty("user.dir");
  return userDir.endsWith(fs) ? userDir : userDir + fs;
 }


  static MessageBundle         m_msgBundle = MessageBundle.getMessageBundle("Vtos");
  /**
   * Holds the chosen directory, kept in step with the text field by textValueChanged and by the
   * browse action.
   */
  private String m_directory= null;
  private boolean m_isOK = false;
  protected HelpButton         m_helpButton	  = null;
  protected PushButton         m_cancelButton  = null;
  protected PushButton         m_OKButton      = null;
  protected VtxButtonPanel     buttonPanel = null;
  protected PushButton         m_browseButton = null;

  private LWTextField     m_fileNameTextField;

  private ImageBundle          m_imgBundle;
  private ImageLoader          m_imgContainer;



}
