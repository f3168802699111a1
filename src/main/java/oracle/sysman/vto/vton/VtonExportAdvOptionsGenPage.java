/*
 * Builds and drives the general page of the export advanced options. It covers a statistics choice
 * (NONE, ESTIMATE or COMPUTE), a direct-path checkbox with an explanatory note, a log-file
 * checkbox with a file-name field, and a parallel-server ignore checkbox. onCreatePage lays out
 * the widgets and must run before initializePage, which copies the backend's current values into
 * them without null-checking the widgets. After that, every item, text and focus event writes its
 * change straight to the shared VbonExport and marks the page modified; no values are held back
 * for a later apply step.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** Page for specifying general export options. */
public class VtonExportAdvOptionsGenPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener,
      ComponentListener
{
   private static MessageBundle           m_msgBundle   = MessageBundle.getMessageBundle("Vton");

   /**
    * Backend export object that every listener writes to immediately; initializePage returns early
    * while it is null.
    */
   private VbonExport                     _obj;

   private VtonExportAdvOptions           clientObj;

   private ImageBundle                    m_imgBundle;

   private boolean                        m_keydown     = false;

   private boolean                        m_editable    = true;

   /**
    * A single GridBagLayout instance is installed on the page and on every nested container. This
    * works because constraints are stored per component, and each component is added only once.
    */
   private java.awt.GridBagLayout         gbl           = new java.awt.GridBagLayout();

   // "Statistics" group components
   private LWCheckboxGroup                m_checkboxGroup;

   /**
    * The three statistics checkboxes share one LWCheckboxGroup created in onCreatePage, and
    * itemStateChanged reacts only to the one that becomes selected.
    */
   private LWCheckbox                     m_statNoneCheckbox         = null;

   private LWCheckbox                     m_statEstimateCheckbox     = null;

   private LWCheckbox                     m_statComputeCheckbox      = null;

   private LWCheckbox                     m_generateLogFileCheckbox  = null;

   // "Direct Path Export" group components
   private LWCheckbox                     m_directPathCheckbox       = null;

   private MultiLineLabel                 nlsMultiLineLabel          = null;

   // "Generate Log File" group components
   private LWLabel                        m_logLabel                 = null;

   /**
    * Holds the log file path; it is enabled only while the log-file checkbox is checked.
    */
   private LWTextField                    m_logFileField             = null;

   // "Oracle Parallel Server Options" group components
   private LWCheckbox                     m_SMPIgnoreCheckbox        = null;

   /**
    * The page title comes from message 3008. Without the editable argument, the page starts
    * editable.
    */
   public VtonExportAdvOptionsGenPage(VbonExport bobj)
   {
      super(m_msgBundle.getMessage("3008", false));
      _obj = bobj;
   }

   public VtonExportAdvOptionsGenPage(VbonExport bobj, VtonExportAdvOptions obj)
   {
      super(m_msgBundle.getMessage("3008", false));
      _obj = bobj;
      clientObj = obj;
   }

   public VtonExportAdvOptionsGenPage(VbonExport bobj, VtonExportAdvOptions obj, boolean editable)
   {
      super(m_msgBundle.getMessage("3008", false));
      _obj = bobj;
      clientObj = obj;
      m_editable = editable;
   }

   // Lazily creates the ImageBundle.
   private ImageBundle getImgBundle()
   {
      if (m_imgBundle == null)
         m_imgBundle = new ImageBundle(getImageLoader(), "Vton");

      return m_imgBundle;
   }

   /**
    * Narrows the generic backend object to the export type before storing it.
    */
   public void setObject(VboObject bobj)
   {
      _obj = VbonExportHelper.narrow(bobj);
   }

   protected VboObject getObject()
   {
      return _obj;
   }

   public void onSetActive()
   {
      super.onSetActive();
   }

   /**
    * Sections are stacked vertically: statistics, then direct path, then the log and ignore
    * options. Each section takes gridwidth 0 (GridBagConstraints.REMAINDER), so it ends its row.
    */
   protected void onCreatePage()
   {
      setLayout(gbl);

      EwtContainer statCont = new EwtContainer();
      statCont.setLayout(gbl);
      // Create "Statistics" group components
      EwtContainer statGroup = new EwtContainer();
      statGroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3286", false)));
      statGroup.setLayout(gbl);
      // Sharing this group across the three checkboxes ties their selection together; the separate
      // m_checkboxGroup field is not used for this.
      LWCheckboxGroup statGroupRadioButton = new LWCheckboxGroup();
      String ngLabel = m_msgBundle.getMessage("3287", false);
      m_statNoneCheckbox = new LWCheckbox(ngLabel, statGroupRadioButton, false);
      addComponent(statGroup, m_statNoneCheckbox, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.HORIZONTAL, 1,
            0, -1, -1, new java.awt.Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);
      m_statNoneCheckbox.addItemListener(this);
      String esLabel = m_msgBundle.getMessage("3288", false);
      m_statEstimateCheckbox = new LWCheckbox(esLabel, statGroupRadioButton, false);
      addComponent(statGroup, m_statEstimateCheckbox, java.awt.GridBagConstraints.WEST,
            java.awt.GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new java.awt.Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);
      m_statEstimateCheckbox.addItemListener(this);
      String cLabel = m_msgBundle.getMessage("3289", false);
      m_statComputeCheckbox = new LWCheckbox(cLabel, statGroupRadioButton, false);
      addComponent(statGroup, m_statComputeCheckbox, java.awt.GridBagConstraints.WEST,
            java.awt.GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new java.awt.Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);
      m_statComputeCheckbox.addItemListener(this);
      addComponent(statCont, statGroup, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.HORIZONTAL, 1, 1, -1,
            -1, new java.awt.Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
      // Only the last section added gets a vertical weight of 1.0, so extra page height goes to
      // the log and ignore area rather than the statistics box.
      addComponent(this, statCont, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
            new java.awt.Insets(10, 10, 5, 10), 0, 0, 1.0, 0.0);

      EwtContainer directPathCont = new EwtContainer();
      directPathCont.setLayout(gbl);
      // Create "Direct Path Export" group components
      String genStatsLabel = m_msgBundle.getMessage("3290", false);
      // Passing a null group makes this an independent checkbox; the log-file and ignore
      // checkboxes are created the same way.
      m_directPathCheckbox = new LWCheckbox(genStatsLabel, (LWCheckboxGroup)null, false);
      m_directPathCheckbox.addItemListener(this);
      addComponent(directPathCont, m_directPathCheckbox, java.awt.GridBagConstraints.WEST,
            java.awt.GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new java.awt.Insets(3, 10, 0, 0), 0, 0, 1.0, 0.0);
      nlsMultiLineLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3291", false));
      nlsMultiLineLabel.setAlignment(1);
      addComponent(directPathCont, nlsMultiLineLabel, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.HORIZONTAL,
            1, 1, -1, -1, new java.awt.Insets(3, 25, 0, 0), 0, 0, 1.0, 0.0);
      addComponent(this, directPathCont, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.HORIZONTAL, 1, 0, -1,
            -1, new java.awt.Insets(3, 10, 0, 10), 0, 0, 1.0, 0.0);

      EwtContainer eventContainer = new EwtContainer();
      eventContainer.setLayout(gbl);

      // Create "Generate Log File and Send Error Msgs to this File" checkbox
      String checkBoxLabel2 = m_msgBundle.getMessage("3292", false);
      m_generateLogFileCheckbox = new LWCheckbox(checkBoxLabel2, (LWCheckboxGroup)null, false);
      m_generateLogFileCheckbox.addItemListener(this);
      addComponent(eventContainer, m_generateLogFileCheckbox, java.awt.GridBagConstraints.WEST,
            java.awt.GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new java.awt.Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);

      // Create "Generate Log File" group components
      EwtContainer logCont = new EwtContainer();
      logCont.setLayout(gbl);
      // The label and field container sits in its own row under the log checkbox, and its extra
      // left inset indents it beneath that checkbox.
      addComponent(eventContainer, logCont, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.HORIZONTAL, 1, 0,
            -1, -1, new java.awt.Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);

      String logLabString = m_msgBundle.getMessage("3293", false);
      m_logLabel = new LWLabel(logLabString, 1);
      // gridwidth 1 keeps the label on the same row as the field; the field's gridwidth 0 then
      // ends that row.
      addComponent(logCont, m_logLabel, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.HORIZONTAL, 1, 1, -1,
            -1, new java.awt.Insets(3, 15, 3, 0), 0, 0, 0.0, 0.0);

      m_logFileField = new LWTextField();
      m_logFileField.setColumns(45);
      m_logFileField.addTextListener(this);
      m_logFileField.addFocusListener(this);

      addComponent(logCont, m_logFileField, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.HORIZONTAL, 1, 0,
            -1, -1, new java.awt.Insets(3, 5, 3, 0), 0, 0, 1.0, 1.0);
      m_logLabel.setLabelFor(m_logFileField);

      // Create the "Ignore..." checkbox
      String checkBoxLabel3 = m_msgBundle.getMessage("3046", false);
      m_SMPIgnoreCheckbox = new LWCheckbox(checkBoxLabel3, (LWCheckboxGroup)null, false);

      addComponent(eventContainer, m_SMPIgnoreCheckbox, java.awt.GridBagConstraints.WEST,
            java.awt.GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new java.awt.Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);
      m_SMPIgnoreCheckbox.addItemListener(this);

      addComponent(this, eventContainer, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.HORIZONTAL, 1, 0, -1,
            -1, new java.awt.Insets(0, 10, 0, 10), 0, 0, 1.0, 1.0);
   }

   /**
    * The parameter order puts gridheight before gridwidth. In the calls above, (1, 0, -1, -1)
    * means one row high, the rest of the row wide, and gridx and gridy RELATIVE (-1).
    */
   private void addComponent(Container parent, Component comp, int anchor, int fill, int gridheight, int gridwidth,
         int gridx, int gridy, java.awt.Insets insets, int ipadx, int ipady, double weightx, double weighty)
   {

      // Reads the layout from the parent, so the parent must already have a GridBagLayout; every
      // caller has set gbl first.
      GridBagLayout gbl = (GridBagLayout)parent.getLayout();
      java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();

      gbc.anchor = anchor;
      gbc.fill = fill;
      gbc.gridheight = gridheight;
      gbc.gridwidth = gridwidth;
      gbc.gridx = gridx;
      gbc.gridy = gridy;
      gbc.insets = insets;
      gbc.ipadx = ipadx;
      gbc.ipady = ipady;
      gbc.weightx = weightx;
      gbc.weighty = weighty;

      gbl.setConstraints(comp, gbc);
      parent.add(comp);
   }

   protected void initializePage()
   {
      // A page without a backend keeps the unchecked, empty widgets from onCreatePage.
      if (_obj == null)
         return;
      try
      {
         // Initialises the backend at level 1 before any getter. If this or a later getter throws,
         // the remaining widgets keep their defaults and the rest of the method is skipped.
         _obj.init(1);

         // Set statistics type
         String statType = _obj.getStatisticsType();
         // Matches ignore case, so at most one of the three boxes is set. A value outside these
         // three leaves all of them unchecked.
         m_statNoneCheckbox.setState(statType.equalsIgnoreCase("NONE"));
         m_statEstimateCheckbox.setState(statType.equalsIgnoreCase("ESTIMATE"));
         m_statComputeCheckbox.setState(statType.equalsIgnoreCase("COMPUTE"));

         // Set Direct Path Export information
         boolean isDirectExport = _obj.getIsDirect();
         m_directPathCheckbox.setState(isDirectExport);

         String dir = "";
         String exportFiles = _obj.getExportFile();
         // Works out the directory of the export file to build a default log path. Example:
         // "C:\exp\a.dmp, C:\exp\b.dmp" is cut to "C:\exp\a.dmp", which gives dir "C:\exp\".
         if (exportFiles != null && !exportFiles.equals(""))
         {
            int idx = exportFiles.indexOf(",");
            if (idx != -1)
            {
               // Only the first export file is used.
               exportFiles = exportFiles.substring(0, idx);
               exportFiles = exportFiles.trim();
            }
            // Looks for a backslash first and falls back to a forward slash only if there is none.
            // "/u01/x.dmp" gives "/u01/", while a bare "x.dmp" gives an empty dir.
            idx = exportFiles.lastIndexOf("\\");
            if (idx == -1)
               idx = exportFiles.lastIndexOf("/");
            if (idx != -1)
               dir = exportFiles.substring(0, idx + 1);
            else
               dir = "";
         }

         // Set Log File information
         String logFile = _obj.getLogFile();
         // An empty or null backend log file means logging is off.
         boolean writeMessagesToLogFile = (logFile != null && !logFile.equals(""));
         m_generateLogFileCheckbox.setState(writeMessagesToLogFile);
         if (writeMessagesToLogFile)
         {
            m_logFileField.setText(logFile);
         }
         else
         {
            // Only shows a suggested name such as "C:\exp\EXPORT.LOG"; the backend log file is not
            // changed here, and the field stays disabled until the checkbox is checked.
            m_logFileField.setText(dir + "EXPORT.LOG");
         }

         m_logFileField.setEnabled(writeMessagesToLogFile);

         boolean bSMPIgnore = _obj.getSMPIgnore();
         m_SMPIgnoreCheckbox.setState(bSMPIgnore);

         // Set the help topic for the general page.
         setHelpBook("master");
         setHelpTopic("VtonExportWizardAdvOptionsGeneralPage");

         // Runs only when the page was created read-only; editable pages keep their widgets as
         // created.
         if (!m_editable)
            setEditable(false);
      }
      catch (VboInitFailureException e)
      {
         VxxtTRACE.out("Exception: " + "VtonExportAdvOptionsGenPage.initializePage: " + e.getMessage());
         e.printStackTrace();
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out("Exception: " + "VtonExportAdvOptionsGenPage.initializePage: " + e.getMessage());
         e.printStackTrace();
      }
      // Runs even after a caught exception.
      setInitialFocus();
   }

   /**
    * Each widget is null-checked, so this can be called before onCreatePage has built them.
    */
   public void setEditable(boolean editable)
   {
      if (m_statNoneCheckbox != null)
         m_statNoneCheckbox.setEnabled(editable);
      if (m_statEstimateCheckbox != null)
         m_statEstimateCheckbox.setEnabled(editable);
      if (m_statComputeCheckbox != null)
         m_statComputeCheckbox.setEnabled(editable);
      if (m_directPathCheckbox != null)
         m_directPathCheckbox.setEnabled(editable);
      if (nlsMultiLineLabel != null)
         nlsMultiLineLabel.setEnabled(editable);
      if (m_generateLogFileCheckbox != null)
         m_generateLogFileCheckbox.setEnabled(editable);
      // Uses setEditable rather than setEnabled, so the enabled state set by the log checkbox is
      // kept.
      if (m_logFileField != null)
         m_logFileField.setEditable(editable);
      if (m_SMPIgnoreCheckbox != null)
         m_SMPIgnoreCheckbox.setEnabled(editable);
   }

   public void focusGained(FocusEvent e)
   {
   }

   /**
    * Leaving the log field checks it for emptiness; focus on other components is ignored.
    */
   public void focusLost(FocusEvent e)
   {
      Object source = e.getComponent();
      if (source == m_logFileField)
         onLostFocusLogFileField();
   }

   /**
    * Any text change in the log field is pushed to the backend immediately, including partial
    * typing.
    */
   public void textValueChanged(TextEvent e)
   {
      if (e.getSource() == m_logFileField)
         onLogFileChanged();
      // Runs for every text event, whatever its source.
      setModified(true);
   }

   /**
    * Each branch first checks the event source, so one event triggers at most one backend write.
    */
   public void itemStateChanged(ItemEvent e)
   {
      if (m_statNoneCheckbox != null)
      {
         // Requiring getState() true skips the deselect event of the previously chosen box, so
         // only the new choice is written.
         if (e.getSource() == m_statNoneCheckbox && m_statNoneCheckbox.getState())
            setStatisticsType("NONE");
      }

      if (m_statEstimateCheckbox != null)
      {
         if (e.getSource() == m_statEstimateCheckbox && m_statEstimateCheckbox.getState())
            setStatisticsType("ESTIMATE");
      }

      if (m_statComputeCheckbox != null)
      {
         if (e.getSource() == m_statComputeCheckbox && m_statComputeCheckbox.getState())
            setStatisticsType("COMPUTE");
      }

      if (m_directPathCheckbox != null && e.getSource() == m_directPathCheckbox)
      {
         setDirect(m_directPathCheckbox.getState());
      }

      if (m_generateLogFileCheckbox != null && e.getSource() == m_generateLogFileCheckbox)
      {
         onLogFileStateChanged();
      }

      if (m_SMPIgnoreCheckbox != null && e.getSource() == m_SMPIgnoreCheckbox)
      {
         setIgnoreState(m_SMPIgnoreCheckbox.getState());
      }
      // Marks the page modified on every item event, including deselections that wrote nothing.
      setModified(true);
   }

   /**
    * Writes the chosen statistics keyword to the backend. A validation or init failure is only
    * traced, and the checkbox stays selected.
    */
   private void setStatisticsType(String sType)
   {
      try
      {
         if (sType != null || !sType.equals(""))
            _obj.setStatisticsType(sType);
      }
      catch (VboInsufficientInitException insuffinitexp)
      {
         VxxtTRACE.out("Exception: " + "VtonExportAdvOptionsGenPage.setStatisticsType: " + insuffinitexp.getMessage());
         insuffinitexp.printStackTrace();
      }
      catch (VboValidateException validateexp)
      {
         VxxtTRACE.out("VboValidateException: " + "VtonExportAdvOptionsGenPage.setStatisticsType: "
               + validateexp.getMessage());
         validateexp.printStackTrace();
      }
   } // end setStatisticsType(String sType)

   /**
    * Writes the direct-path flag through to the backend at once.
    */
   private void setDirect(boolean isDirect)
   {
      try
      {
         _obj.setDirect(isDirect);
      }
      catch (VboInsufficientInitException insuffinitexp)
      {
         VxxtTRACE.out("Exception: " + "VtonExportAdvOptionsGenPage.setDirect: " + insuffinitexp.getMessage());
         insuffinitexp.printStackTrace();
      }
   }

   /** Handle item event for checkbox specifying the generation of a log file and sending error messages to that file. */
   private void onLogFileStateChanged()
   {
      // Enables or disables the field to match the checkbox, then re-sends the log file so the
      // backend gets either the field text or an empty string.
      boolean newValue = m_generateLogFileCheckbox.getState();

      if (m_logFileField != null)
      {
         m_logFileField.setEnabled(newValue);
         onLogFileChanged();
      }
   }

   /**
    * Writes the ignore flag through to the backend at once.
    */
   private void setIgnoreState(boolean isIgnore)
   {
      try
      {
         _obj.setSMPIgnore(isIgnore);
      }
      catch (VboInsufficientInitException insuffinitexp)
      {
         VxxtTRACE.out("Exception: " + "VtonExportAdvOptionsGenPage.setIgnoreState: " + insuffinitexp.getMessage());
         insuffinitexp.printStackTrace();
      }
   }

   private void onLostFocusLogFileField()
   {
      String sLogFile = m_logFileField.getText();

      // A warning is shown only when logging is on and the field is empty. The field is neither
      // refilled nor refocused.
      if ((m_generateLogFileCheckbox.getState() == true) && (sLogFile == null || sLogFile.equals("")))
      {
         // The alert is centred on the frame that contains this page, and the cursor is reset to
         // default after the alert has run.
         BufferedFrame f = VtxWindowsUtil.getFrame(this);
         AppAlert alert = new AppAlert(f, 0, 4);
         alert.setMessage(m_msgBundle.getMessage("2051", false));
         WindowUtils.centerWindow(alert, f);
         alert.runAlert();
         VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, f);

         return;
      }
   }

   public void componentResized(ComponentEvent cde)
   {
   }

   public void componentMoved(ComponentEvent cme)
   {
   }

   /**
    * setInitialFocus has an empty body here, so this handler and the call at the end of
    * initializePage have no effect.
    */
   public void componentShown(ComponentEvent cse)
   {
      setInitialFocus();
   }

   public void componentHidden(ComponentEvent cse)
   {
   }

   public void setInitialFocus()
   {
   }

   /**
    * Keeps the backend log file in step with the checkbox and field. For example, unchecking sends
    * "", and rechecking sends back the field text, such as "C:\exp\EXPORT.LOG".
    */
   private void onLogFileChanged()
   {
      try
      {
         String logFileName = "";

         // While logging is off, the field text is ignored and an empty name is written.
         if (m_generateLogFileCheckbox.getState())
            logFileName = m_logFileField.getText();

         _obj.setLogFile(logFileName);
      }
      catch (VboInsufficientInitException insuffinitexp)
      {
         VxxtTRACE.out("Exception: " + "VtonExportAdvOptionsGenPage.setDirect: " + insuffinitexp.getMessage());
         insuffinitexp.printStackTrace();
      }
   } //onLogFileChanged

   private void _debug(String str)
   {
      VxxtTRACE.out(str);
   }
}
