/*
 * Modal dialog where the user picks a directory and a name prefix. It shows the three script paths
 * built from them and, on OK, writes the setup SQL, export/import and startup scripts, taking
 * their text from the summary page. Editing either text field, or calling setPaths, rebuilds the
 * three path labels through onDirOrPrefixModified, and the save methods later write to exactly
 * those paths. OK runs the three saves in a fixed order and stops at the first that returns false,
 * leaving the dialog open. doModal shows the dialog and returns the code that OK, Cancel or
 * closing the window stored in m_retVal.
 */
package oracle.sysman.vto.vtol.stream;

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
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Acts as its own listener for the three push buttons, the window and both editable text fields.
 */
public class VtolFilePathDialog extends BufferedDialog implements
      ActionListener, WindowListener, TextListener {
   private HelpButton m_helpButton = null;
   private PushButton m_cancelButton = null;
   private PushButton m_OKButton = null;

   private MultiLineLabel m_introLabel;

   private LWLabel m_setupScriptLabel;
   /**
    * The three script paths are labels, so the user cannot edit them; only onDirOrPrefixModified
    * sets their text, and the save methods write to that text as it stands.
    */
   private LWLabel m_setupScriptField;
   private LWLabel m_fileLocationLabel;
   private LWTextField m_fileLocationField;
   private PushButton m_fileLocationButton;
   private LWLabel m_exImScriptLabel;
   private LWLabel m_exImScriptField;
   private LWLabel m_startupScriptLabel;
   private LWLabel m_startupScriptField;
   private LWLabel m_prefixLabel;
   private LWTextField m_prefixField;

   private EwtContainer _controlPanel;

   /**
    * Initial size in pixels; layoutComponents centres a window of this size on the screen, shifted
    * by 25 pixels.
    */
   static int WIDTH = 600;
   static int HEIGHT = 280;

   public final static int OK = 0;
   public final static int CANCEL = 1;

   /**
    * Read by doModal once the dialog is hidden. Cancel sets CANCEL and a full save sets OK;
    * closing the window sets CANCEL.
    */
   private int m_retVal; // one of OK, CANCEL
   /**
    * Directory kept by showFileSave so the next file dialog opens there; null until a file has
    * been picked.
    */
   private String m_extractIntoDirectory = null;
   private BufferedFrame m_frame;

   private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

   /**
    * Source of the text of all three scripts; if it throws VboInsufficientInitException while a
    * script is being written, that save returns false.
    */
   private VtolStreamsSetupWizSummaryPage m_summaryPage;
   
   public VtolFilePathDialog(BufferedFrame parent, VtolStreamsSetupWizSummaryPage summaryPage) {
      // The final true asks for a modal dialog, which doModal relies on to block until the dialog
      // is hidden.
      super(parent, msgBundle.getMessage("8750", false), true);
      m_frame = parent;
      m_summaryPage = summaryPage;
      // Components must exist before layoutComponents places them and attaches listeners to the
      // buttons.
      onCreatePage();
      layoutComponents();
      setHelpBook("master");
      setHelpTopic("VtolFilePathDialog");
   }

   protected void onCreatePage() {

      _controlPanel = new EwtContainer();

      WordWrapper wordWrapper = WordWrapper.getTextWrapper();
      m_introLabel = new MultiLineLabel(wordWrapper, msgBundle.getMessage("10063", false));

      String btnLabel = msgBundle.getMessage("9033",
            false) + "...";

      m_setupScriptLabel = new LWLabel(msgBundle.getMessage("8916", false));
      m_setupScriptField = new LWLabel();

      m_fileLocationLabel = new LWLabel(msgBundle.getMessage("8917", false));
      m_fileLocationField = new LWTextField();
      // Both editable fields report each change to textValueChanged, which keeps the three script
      // paths in step with them.
      m_fileLocationField.addTextListener(this);
      m_fileLocationButton = new PushButton(btnLabel);

      m_exImScriptLabel = new LWLabel(msgBundle.getMessage("8918", false));
      m_exImScriptField = new LWLabel();

      m_startupScriptLabel = new LWLabel(msgBundle.getMessage("8919", false));
      m_startupScriptField = new LWLabel();

      m_prefixLabel = new LWLabel(msgBundle.getMessage("10049", false));
      m_prefixField = new LWTextField();
      m_prefixField.addTextListener(this);

   }

   private void layoutComponents() {
      setSize(WIDTH, HEIGHT);
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      // Centres the dialog, then shifts it 25 pixels right and down. Example: on a 1920x1080
      // screen with the 600x280 size, x = 960 - 300 + 25 = 685 and y = 540 - 140 + 25 = 425.
      this.setBounds(screenSize.width / 2 - getSize().width / 2 + 25,
            screenSize.height / 2 - getSize().height / 2 + 25, getSize().width,
            getSize().height);

      EwtContainer c = new EwtContainer();
      c.setLayout(new BorderLayout(0, 15));

      c.setBorderPainter(new FixedBorderPainter(15, 15, 10, 15));

      add(c);

      // Must be set before any _addComponent call on this panel, because that method casts the
      // panel's layout to GridBagLayout.
      _controlPanel.setLayout(new GridBagLayout());

      // Here gridwidth is 0 (REMAINDER) and gridx and gridy are -1 (RELATIVE), so the intro text
      // takes a whole row of its own. Components with gridwidth 1 continue the current row.
      _addComponent(_controlPanel, m_introLabel, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0, 5, 5),
            0, 0, 1.0, 0.0);

      _addComponent(_controlPanel, m_fileLocationLabel,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1,
            new Insets(5, 0, 5, 5), 0, 0, 0.0, 0.0);

      m_fileLocationLabel.setLabelFor(m_fileLocationField);

      _addComponent(_controlPanel, m_fileLocationLabel,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1,
            new Insets(5, 0, 5, 5), 0, 0, 0.0, 0.0);

      // Weight 1.0 gives the directory field all the spare width in its row.
      _addComponent(_controlPanel, m_fileLocationField,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1,
            -1, new Insets(5, 1, 5, 5), 0, 0, 1.0, 0.0);

      // gridwidth 0 makes the browse button the last cell of the directory row.
      _addComponent(_controlPanel, m_fileLocationButton,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1,
            new Insets(0, 1, 5, 5), 0, 0, 0.0, 0.0);

      m_prefixLabel.setLabelFor(m_prefixField);

      _addComponent(_controlPanel, m_prefixLabel, GridBagConstraints.WEST,
            GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 0, 5, 5), 0, 0,
            0.0, 0.0);

      _addComponent(_controlPanel, m_prefixField, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(0, 1, 5, 5),
            0, 0, 1.0, 0.0);

      // Empty label closes the prefix row in the column the browse button uses, keeping the
      // columns aligned.
      _addComponent(_controlPanel, new LWLabel(""), GridBagConstraints.WEST,
            GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0, 1, 5, 5), 0, 0,
            0.0, 0.0);

      EwtContainer scriptsPanel = new EwtContainer();
      scriptsPanel.setLayout(new GridBagLayout());

      // EAST anchors line the script labels up on their right edge, next to their paths.
      _addComponent(scriptsPanel, m_setupScriptLabel, GridBagConstraints.EAST,
            GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 0, 5, 5), 0, 0,
            0.0, 0.0);

      _addComponent(scriptsPanel, m_setupScriptField, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 1, 5, 5),
            0, 0, 1.0, 0.0);

      m_exImScriptLabel.setLabelFor(m_exImScriptField);

      _addComponent(scriptsPanel, m_exImScriptLabel, GridBagConstraints.EAST,
            GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 0, 5, 5), 0, 0,
            0.0, 0.0);

      _addComponent(scriptsPanel, m_exImScriptField, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 1, 5, 5),
            0, 0, 1.0, 0.0);

      m_startupScriptLabel.setLabelFor(m_startupScriptField);

      _addComponent(scriptsPanel, m_startupScriptLabel, GridBagConstraints.EAST,
            GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 0, 5, 5), 0, 0,
            0.0, 0.0);

      _addComponent(scriptsPanel, m_startupScriptField, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 1, 5, 5),
            0, 0, 1.0, 0.0);

      LWLabel tempLabel = new LWLabel(msgBundle.getMessage("10050", false));
      GroupBoxContainer labelGroup = new GroupBoxContainer(tempLabel,
            scriptsPanel);

      // The group box holding the three script paths takes a full row below the prefix row.
      _addComponent(_controlPanel, labelGroup, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 0, 5, 5),
            0, 0, 1.0, 0.0);

      // Filler with BOTH fill and weight 1.0 in both directions takes all spare height, so the
      // rows above stay packed at the top. gridheight and gridwidth 0 make it the last cell.
      _addComponent(_controlPanel, new LWLabel(""), GridBagConstraints.WEST,
            GridBagConstraints.BOTH, 0, 0, -1, -1, new Insets(5, 0, 5, 5),
            0, 0, 1.0, 1.0);

      c.add("Center", _controlPanel);

      VtxButtonPanel buttonPanel = new VtxButtonPanel();
      m_OKButton = buttonPanel.add(msgBundle.getMessage("9021", false));
      m_cancelButton = buttonPanel.add(msgBundle.getMessage("9020", false));

      m_OKButton.setLeftmost(true);
      m_OKButton.setDefault(true);
      m_cancelButton.setRightmost(true);

      m_helpButton = new HelpButton();
      buttonPanel.add(m_helpButton);

      c.add("South", buttonPanel);

      m_cancelButton.addActionListener(this);
      m_OKButton.addActionListener(this);
      m_fileLocationButton.addActionListener(this);

      // Registered so that closing the window goes through windowClosing and counts as Cancel.
      this.addWindowListener(this);
   }

   /**
    * Builds fresh constraints for each component, then adds it. The parameters map as height to
    * gridheight, wdth to gridwidth, row to gridx and col to gridy. The parent must already use
    * GridBagLayout, or the cast throws ClassCastException.
    */
   private void _addComponent(Container parentCmp, Component cmp, int anchor,
         int fill, int height, int wdth, int row, int col, Insets ins,
         int xpad, int ypad, double xwght, double ywght) {
      GridBagLayout gbl = (GridBagLayout) parentCmp.getLayout();

      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = anchor;
      gbc.fill = fill;
      gbc.gridwidth = wdth;
      gbc.gridheight = height;
      gbc.gridx = row;
      gbc.gridy = col;

      gbc.insets = ins;
      gbc.ipadx = xpad;
      gbc.ipady = ypad;
      gbc.weightx = xwght;
      gbc.weighty = ywght;
      gbl.setConstraints(cmp, gbc);
      parentCmp.add(cmp);
   }

   /**
    * Dispatches on the event source. Cancel hides the dialog at once, while OK hides it only after
    * all three saves succeed.
    */
   public void actionPerformed(ActionEvent ae) {
      if (ae.getSource() == m_OKButton) {
         onOK();
      } else if (ae.getSource() == m_cancelButton) {
         m_retVal = CANCEL;
         setVisible(false);
      } else if (ae.getSource() == m_fileLocationButton) {
         onFileLocationButton();
      }
   }

   /**
    * Saves run in the order setup, export/import, startup. A false return leaves the dialog shown
    * and m_retVal unchanged, and files written by earlier steps stay on disk.
    */
   private void onOK() {
      if (!saveSetupScript()) {
         return;
      }
      if (!saveExportImportScript()) {
         return;
      }
      if (!saveStartupScript()) {
         return;
      }

      m_retVal = OK;
      setVisible(false);
   }
   
   /**
    * Returns true only when the file exists and the alert returns 2, the button also set as its
    * default. A missing file shows no alert and yields false. existingFile is only the name shown
    * in the message, so callers pass the short script name rather than the full path.
    */
   private boolean fileExistAndNoOverwrite(String fileName, String existingFile) {
      boolean overwrite = false;
      File myFile = new File(fileName);
      if (myFile.exists()) {
         Object[] args = new Object[1];
         args[0] = existingFile;
         String summaryMsg = msgBundle.getMessage("10051", false, args);
         AppAlert messageDlg = new AppAlert(m_frame, summaryMsg, 
               1, 3);

         messageDlg.setDefaultButton(2);
         messageDlg.setTitle(msgBundle.getMessage("8120", false));
         
         if (messageDlg.runAlert() == 2) {
            overwrite = true;
         }
      }
      return overwrite;
   }

   /**
    * Writes to the full path shown in the setup field, not a path rebuilt from directory and
    * prefix. When the directory is missing, mkdirs creates it with any missing parents and the
    * overwrite check is skipped.
    */
   protected boolean saveSetupScript() {
      FileOutputStream fos = null;
      PrintWriter pw = null;
      
      // scriptName only feeds the overwrite alert; the write goes to fullFileName, taken from the
      // path label.
      String fullFileName = m_setupScriptField.getText();
      String scriptName = m_prefixField.getText() + "_setup.sql";
      String dirPath = m_fileLocationField.getText();

      File directory = new File(dirPath);
      if (!directory.isDirectory()) {
         directory.mkdirs();
      } else {
         if (fileExistAndNoOverwrite(fullFileName, scriptName)) {
            return false;
         }
      }

      try {
         // A FileNotFoundException from opening the stream is an IOException, so the method
         // returns false.
         fos = new FileOutputStream(fullFileName);

         pw = new PrintWriter(fos);

         // PrintWriter keeps write errors to itself instead of throwing, so only opening or
         // closing the streams can reach the IOException catch.
         pw.println(m_summaryPage.getSetupSQLs());

         pw.close();

         fos.close();
      } catch (IOException ioe) {
         return false;
      } catch (VboInsufficientInitException vie) {
         // getSetupSQLs is the only call in this block that can throw this, and pw is already open
         // by then, so it is closed before returning false.
         pw.close();
         return false;
      }

      // Returns false when the overwrite check said to skip the file or the write failed.
      return true;
   }

   /**
    * Same steps as saveSetupScript, using the export/import commands from the summary page. It
    * uses mkdir, which creates only the last directory level.
    */
   protected boolean saveExportImportScript() {
      FileOutputStream fos = null;
      PrintWriter pw = null;
      
      String fullFileName = m_exImScriptField.getText();
      String scriptName = m_prefixField.getText() + "_exportimport.bat";
      String dirPath = m_fileLocationField.getText();

      File directory = new File(dirPath);
      if (!directory.isDirectory()) {
         directory.mkdir();
      } else {
         if (fileExistAndNoOverwrite(fullFileName, scriptName)) {
            return false;
         }
      }

      try {
         fos = new FileOutputStream(fullFileName);

         pw = new PrintWriter(fos);

         pw.println(m_summaryPage.getExportImportCommands());

         pw.close();

         fos.close();
      } catch (IOException ioe) {
         return false;
      } catch (VboInsufficientInitException vie) {
         pw.close();
         return false;
      }

      return true;
   }

   /**
    * Same steps again, writing the startup SQL from the summary page to the startup path.
    */
   protected boolean saveStartupScript() {

      FileOutputStream fos = null;
      PrintWriter pw = null;
      
      String fullFileName = m_startupScriptField.getText();
      String scriptName = m_prefixField.getText() + "_startup.sql";
      String dirPath = m_fileLocationField.getText();

      File directory = new File(dirPath);
      if (!directory.isDirectory()) {
         directory.mkdir();
      } else {
         if (fileExistAndNoOverwrite(fullFileName, scriptName)) {
            return false;
         }
      }

      try {
         fos = new FileOutputStream(fullFileName);
         pw = new PrintWriter(fos);
         pw.println(m_summaryPage.getStartupSQLs());
         pw.close();
         fos.close();
      } catch (IOException ioe) {
         return false;
      } catch (VboInsufficientInitException vie) {
         pw.close();
         return false;
      }
      return true;
   }

   /**
    * A null result means no directory was chosen, and the field keeps its text. Otherwise the
    * chosen directory's absolute path replaces the field's text.
    */
   private void onFileLocationButton() {
      DirectoryDialog dirDialog = new DirectoryDialog(m_frame);
      dirDialog.setDrives(null);
      dirDialog.setMessage(msgBundle.getMessage("8069",
            false));

      dirDialog.setCenterOver(m_frame);
      File chosenDirectory = dirDialog.runDialog(null);

      if (chosenDirectory != null) {
         String directory = chosenDirectory.getAbsolutePath();
         m_fileLocationField.setText(directory);
      }
   }

   /**
    * Opens in the stored directory when one is set, and stores the new directory when a file is
    * picked. Returns the directory and file name joined with nothing added between them, or null
    * when no file was picked.
    */
   private String showFileSave(BufferedFrame parent, String title, String fileName) {
      FileDialog f = new FileDialog(parent, title, FileDialog.LOAD);

      f.setFile(fileName);
      if (m_extractIntoDirectory != null && m_extractIntoDirectory.length() > 0) {
         f.setDirectory(m_extractIntoDirectory);
      }

      f.show();

      if (f.getFile() == null) {
         return null;
      }
      m_extractIntoDirectory = f.getDirectory();
      return new StringBuffer().append(f.getDirectory()).append(f.getFile()).toString();
   }

   /**
    * Returns only after OK, Cancel or closing the window has hidden the dialog; the result is the
    * value that path stored.
    */
   public int doModal() {
      this.setVisible(true);
      return m_retVal;
   }

   /**
    * Calls onDirOrPrefixModified itself so the script paths match the new values at once.
    */
   public void setPaths(String fileLocation, String prefix) {
      m_fileLocationField.setText(fileLocation);
      m_prefixField.setText(prefix);

      onDirOrPrefixModified();
   }

   /**
    * The getters trim their text, whereas the save methods use the path label text untrimmed.
    */
   public String getSetupScriptName() {
      return m_setupScriptField.getText().trim();
   }

   public String getScriptsDirectory() {
      return m_fileLocationField.getText().trim();
   }

   public String getExpImpScriptName() {
      return m_exImScriptField.getText().trim();
   }

   public String getStartupScriptName() {
      return m_startupScriptField.getText().trim();
   }

   public String getNamePrefix() {
      return m_prefixField.getText().trim();
   }

   public void windowActivated(WindowEvent arg0) {
   }

   public void windowClosed(WindowEvent arg0) {
   }

   /**
    * Closing the window counts as Cancel.
    */
   public void windowClosing(WindowEvent arg0) {
      m_retVal = CANCEL;
      this.setVisible(false);
   }

   public void windowDeactivated(WindowEvent arg0) {
   }

   public void windowDeiconified(WindowEvent arg0) {
   }

   public void windowIconified(WindowEvent arg0) {
   }

   public void windowOpened(WindowEvent arg0) {
   }

   public void textValueChanged(TextEvent te) {
      // Only the directory and prefix fields are acted on; events from any other source are
      // ignored.
      if((te.getSource() == m_prefixField) || (te.getSource() == m_fileLocationField)) {
         onDirOrPrefixModified();
      }
   }
   
   /**
    * Example with '/' as the separator: directory /u01/scripts and prefix hr give
    * /u01/scripts/hr_setup.sql, /u01/scripts/hr_exportimport.bat and /u01/scripts/hr_startup.sql.
    * A separator is always inserted, so an empty prefix gives /u01/scripts/_setup.sql.
    */
   private void onDirOrPrefixModified() {
      String dir = m_fileLocationField.getText();
      String prefix = m_prefixField.getText();
      char separatorChar = File.separatorChar;

      dir = new StringBuffer(dir).append(separatorChar).append(prefix).toString();

      m_setupScriptField.setText(new StringBuffer(dir).append("_setup.sql").toString());

      m_exImScriptField.setText(new StringBuffer(dir).append("_exportimport.bat").toString());

      m_startupScriptField.setText(new StringBuffer(dir).append("_startup.sql").toString());
      
   }
}
