/*
 * A modal dialog that collects up to three paths: a setup script file, a directory, and a refresh
 * script file. The constructor creates the widgets, then lays them out and wires every button to
 * the dialog itself. actionPerformed either closes the dialog with a result code or opens a
 * chooser that writes its pick into one text field. File choosers share one remembered directory,
 * so a second browse starts where the last one ended. A caller fills the fields with setPath,
 * calls doModal, checks the returned OK or CANCEL, and reads the trimmed paths through the
 * getters.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Takes Path of setup and refresh scripts.
 */

public class FilePathDialog extends BufferedDialog implements ActionListener, WindowListener
{
  private HelpButton m_helpButton = null;
  private PushButton m_cancelButton = null;
  private PushButton m_OKButton = null;
  /**
   * Assigned in layoutComponents and read by _addComponent, so no component can be added before
   * layoutComponents has set it.
   */
  private GridBagLayout m_gridbag;

  private LWLabel _setupScriptLabel;
  private LWTextField _setupScriptField;
  private PushButton _setupScriptButton;
  private LWLabel _fileLocationLabel;
  private LWTextField _fileLocationField;
  private PushButton _fileLocationButton;
  private LWLabel _refreshScriptLabel;
  private LWTextField _refreshScriptField;
  private PushButton _refreshScriptButton;

  private EwtContainer _controlPanel;

  /**
   * Initial dialog size in pixels; layoutComponents applies it before it centers the dialog on the
   * screen.
   */
  static int WIDTH = 580;
  static int HEIGHT = 210;

  /**
   * Result codes returned by doModal and stored in m_retVal.
   */
  public final static int OK = 0;

  public final static int CANCEL = 1;

  /**
   * The OK and Cancel buttons and a window close set this. It starts at 0, which is the value of OK.
   */
  private int m_retVal;

  /**
   * Directory of the last file picked in showFileSave. It stays null until a file is chosen, and
   * both script browse buttons then start from it.
   */
  private String m_extractIntoDirectory = null;
  private BufferedFrame m_frame;
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
  
  // True if the all the three Fields will be shown i.e. setup script, template directory and refresh script
  private boolean m_showAll = true;

  /**
   * Constructor for the FilePathDialog object
   */
  public FilePathDialog(BufferedFrame parent, boolean showAll)
  {

    // The final true argument asks for a modal dialog, which is what lets doModal wait on
    // setVisible.
    super(parent, msgBundle.getMessage("8750", false), true);
    m_showAll = showAll;
    m_frame = parent;

    // onCreatePage must run first because layoutComponents reads every field it creates.
    onCreatePage();
    layoutComponents();
    this.setHelpBook("master");
    this.setHelpTopic("FilePathDialog");

  }

  /**
   * Builds the labels, fields and browse buttons without adding them to any container. All three
   * browse buttons get the same caption.
   */
  protected void onCreatePage()
  {

    _controlPanel = new EwtContainer();
    String scriptButtonLabel = msgBundle.getMessage("9033", false) + "...";

    _setupScriptLabel = new LWLabel(msgBundle.getMessage("8744", false) + ":");
    _setupScriptField = new LWTextField();
    _setupScriptButton = new PushButton(scriptButtonLabel);

    _fileLocationLabel = new LWLabel(msgBundle.getMessage("8745", false) + ":");
    _fileLocationField = new LWTextField();
    _fileLocationButton = new PushButton(scriptButtonLabel);

    _refreshScriptLabel = new LWLabel(msgBundle.getMessage("8746", false) + ":");
    _refreshScriptField = new LWTextField();
    _refreshScriptButton = new PushButton(scriptButtonLabel);

  }

  private void layoutComponents()
  {

    // The size must be set before setBounds, because the centering math reads it back through
    // getSize.
    setSize(WIDTH, HEIGHT);

    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();

    // Centers the dialog and then shifts it 25 pixels right and down. On a 1920x1080 screen: x =
    // 960 - 290 + 25 = 695 and y = 540 - 105 + 25 = 460.
    setBounds(((d.width) / 2) - (this.getSize().width / 2) + 25, ((d.height) / 2) - (this.getSize().height / 2) + 25, this.getSize().width, this.getSize().height);

    EwtContainer cont = new EwtContainer();

    // The vertical gap of 15 separates the field grid in CENTER from the button row in SOUTH.
    cont.setLayout(new BorderLayout(0, 15));
    cont.setBorderPainter(new FixedBorderPainter(15, 15, 10, 15));
    add(cont);
    _controlPanel.setLayout(m_gridbag = new GridBagLayout());

    // Each row is a label, then a field whose weightx of 1.0 takes all spare width, then a button
    // whose REMAINDER width ends the row. RELATIVE gridx and gridy place each component right
    // after the previous one.
    if (m_showAll)
    {
      _setupScriptLabel.setLabelFor(_setupScriptField);
      _addComponent(_controlPanel, _setupScriptLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 5), 0, 0, 0.0, 0.0);
      _addComponent(_controlPanel, _setupScriptField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 1, 5, 5), 0, 0, 1.0, 0.0);
      _addComponent(_controlPanel, _setupScriptButton, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 1, 5, 5), 0, 0, 0.0, 0.0);
    }

    _fileLocationLabel.setLabelFor(_fileLocationField);
    _addComponent(_controlPanel, _fileLocationLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 5), 0, 0, 0.0, 0.0);
    _addComponent(_controlPanel, _fileLocationField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 1, 5, 5), 0, 0, 1.0, 0.0);
    // When m_showAll is false, only the directory label and field are added, so the dialog shows a
    // single row with no browse button.
    if (m_showAll)
    {
      _addComponent(_controlPanel, _fileLocationButton, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 1, 5, 5), 0, 0, 0.0, 0.0);
    }

    if (m_showAll)
    {

      _refreshScriptLabel.setLabelFor(_refreshScriptField);
      _addComponent(_controlPanel, _refreshScriptLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 5), 0, 0, 0.0, 0.0);
      _addComponent(_controlPanel, _refreshScriptField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 1, 5, 5), 0, 0, 1.0, 0.0);
      _addComponent(_controlPanel, _refreshScriptButton, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 1, 5, 5), 0, 0, 0.0, 0.0);
    }

    cont.add(BorderLayout.CENTER, _controlPanel);

    VtxButtonPanel tmpButtonPanel = new VtxButtonPanel();
    m_OKButton = tmpButtonPanel.add(msgBundle.getMessage("9021", false));
    m_cancelButton = tmpButtonPanel.add(msgBundle.getMessage("9020", false));
    m_OKButton.setLeftmost(true);
    m_OKButton.setDefault(true);
    m_cancelButton.setRightmost(true);

    m_helpButton = new HelpButton();
    tmpButtonPanel.add(m_helpButton);

    cont.add(BorderLayout.SOUTH, tmpButtonPanel);
    // All five buttons share this dialog as their listener, and actionPerformed tells them apart
    // by event source.
    m_cancelButton.addActionListener(this);
    m_OKButton.addActionListener(this);
    _setupScriptButton.addActionListener(this);
    _fileLocationButton.addActionListener(this);
    _refreshScriptButton.addActionListener(this);
    // Closing the window goes to windowClosing, which sets m_retVal to CANCEL and hides the dialog.
    addWindowListener(this);

  }

  /**
   * Builds fresh constraints for one component and adds it to the container. The parameters take
   * gridheight before gridwidth, so callers pass 1 followed by REMAINDER to end a row.
   */
  private void _addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridwidth = gridwidth;
    gbc.gridheight = gridheight;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.insets = insets;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
    gbc.weightx = weightx;
    gbc.weighty = weighty;

    m_gridbag.setConstraints(component, gbc);
    container.add(component);

  }

  /**
   * Matches the event source by identity against each button. OK and Cancel record the result and
   * hide the dialog, which releases doModal; the browse buttons leave the dialog open.
   */
  public void actionPerformed(ActionEvent aevt)
  {

    if (aevt.getSource() == m_OKButton)
    {

      m_retVal = OK;
      setVisible(false);

    }
    else if (aevt.getSource() == m_cancelButton)
    {

      m_retVal = CANCEL;
      setVisible(false);

    }
    else if (aevt.getSource() == _setupScriptButton)
    {

      onSetupBrowseButton();

    }
    else if (aevt.getSource() == _fileLocationButton)
    {

      onFileLocationButton();

    }
    else if (aevt.getSource() == _refreshScriptButton)
    {

      onRefreshBrowseButton();
    }
  }

  /**
   * Lets the user pick a directory and writes its absolute path into the directory field. If
   * runDialog returns null, the field keeps its text.
   */
  private void onFileLocationButton()
  {

    DirectoryDialog diaDir = new DirectoryDialog(m_frame);

    diaDir.setDrives(null);
    diaDir.setMessage(msgBundle.getMessage("8069", false));
    diaDir.setCenterOver(m_frame);
    File dir = diaDir.runDialog(null);

    if (dir != null)
    {
      String fileLocation = dir.getAbsolutePath();
      _fileLocationField.setText(fileLocation);

    }
  }

  /**
   * Opens the file chooser with the current field text as the starting file name. A cancelled
   * chooser returns null and leaves the field as it was.
   */
  private void onSetupBrowseButton()
  {

    String fileName = showFileSave(m_frame, msgBundle.getMessage("8747", false), _setupScriptField.getText());

    if (fileName != null)
    {

      _setupScriptField.setText(fileName);
      _setupScriptField.repaint();
    }
  }

  /**
   * Works like onSetupBrowseButton with the same chooser title, and it shares the remembered
   * directory with it.
   */
  private void onRefreshBrowseButton()
  {

    String fileName = showFileSave(m_frame, msgBundle.getMessage("8747", false), _refreshScriptField.getText());

    if (fileName != null)
    {

      _refreshScriptField.setText(fileName);
      _refreshScriptField.repaint();
    }
  }

  /**
   * Shows a file chooser starting in the last chosen directory.
   *
   * @return the chosen path, or null if cancelled
   */
  private String showFileSave(BufferedFrame frame, String title, String location)
  {

    // LOAD mode, so the chooser selects an existing file.
    FileDialog flc = new FileDialog(frame, title, FileDialog.LOAD);

    flc.setFile(location);

    // A null or empty remembered directory leaves the chooser at its default start directory.
    if (m_extractIntoDirectory != null && m_extractIntoDirectory.length() > 0)
      flc.setDirectory(m_extractIntoDirectory);

    // Blocks until the user picks a file or cancels; the file and directory are read before
    // dispose.
    flc.show();
    String chosenFile = flc.getFile();
    String chosenDirectory = flc.getDirectory();
    flc.dispose();

    // A null file name means the chooser was cancelled. The remembered directory changes only when
    // a file is actually chosen.
    if (chosenFile == null)
      return null;
    else
      m_extractIntoDirectory = chosenDirectory;

    // Plain concatenation: the directory "/tmp/" and the file "a.sql" give "/tmp/a.sql".
    return chosenDirectory + chosenFile;
  }

  /**
   * Blocks until OK, Cancel or a window close hides the dialog. Returns OK or CANCEL as last set
   * by a button or a window close.
   */
  public int doModal()
  {

    setVisible(true);

    return m_retVal;
  }

  /**
   * Sets all three fields, including those hidden when m_showAll is false.
   */
  public void setPath(String setupScriptPath, String fileLocationPath, String refreshScriptPath)
  {

    _setupScriptField.setText(setupScriptPath);
    _fileLocationField.setText(fileLocationPath);
    _refreshScriptField.setText(refreshScriptPath);

  }

  /**
   * @return    The setupScriptName value
   */
  public String getSetupScriptName()
  {

    // Trimmed, so a field holding only spaces reads back as an empty string.
    return _setupScriptField.getText().trim();

  }

  /**
   * @return    The templateDirectory value
   */
  public String getTemplateDirectory()
  {

    return _fileLocationField.getText().trim();

  }

  /**
   * @return    The refreshScriptName value
   */
  public String getRefreshScriptName()
  {

    return _refreshScriptField.getText().trim();

  }

  /**
   * Empty handlers that complete the WindowListener interface; only windowClosing acts.
   */
  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {

    // Closing the window counts as Cancel, so doModal returns CANCEL.
    m_retVal = CANCEL;
    setVisible(false);
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowOpened(WindowEvent e)
  {
  }

}
