/*
 * Presents the options dialog for viewing log files and exposes the user's choices through
 * protected getters. The constructor stores the mode flag and log list, then builds the log list,
 * a scope group and a search group. The scope group offers tail or whole file, with optional since
 * and before date and time filters. Item events keep the date editors and the expression combo box
 * enabled only when their controlling checkboxes allow it. The OK handler validates the input,
 * formats any chosen dates and hides the dialog, so the getters give OK's results only after the
 * dialog closes.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
*   Options dialog of the View Log window.
*   It lets the user select one or more log files to view, the scope
*   (tail or whole file, optionally limited by dates) and search options.
*/
public class ViewLogOptionsDialog
   extends BufferedDialog
   implements ActionListener, ItemListener, WindowListener
{
   /**
    * Items shown in the log list, passed to the data source as given, so their order is the index
    * order that getLogFileIndexes reports.
    */
   private Object[] m_configLogList;

   /**
    * Inset in pixels used throughout the layout; the child-top and date paddings below are zero,
    * so the date rows get no top inset and the editors no side insets.
    */
   private static final int PAD=10;
   private static final int CHILD_TOP_PAD=0;
   private static final int DATE_LEFT_PAD=0;
   private static final int DATE_RIGHT_PAD=0;

   /**
    * Combo box whose preferred and minimum sizes are both fixed at 200 by 20, so the layout sizes
    * it the same whatever its items hold.
    */
   private static class MyComboBox extends ComboBox
   {
      private final ViewLogOptionsDialog dialog;

      public MyComboBox(ViewLogOptionsDialog dialog, boolean editable)
      {
         super(editable);
         this.dialog = dialog;
      }

      public Dimension getPreferredSize()
      {
         return new Dimension(200, 20);
      }

      public Dimension getMinimumSize()
      {
         return getPreferredSize();
      }

   }

   /**
    * Date editor with preferred and minimum sizes both fixed at 100 by 20, so all four editors
    * line up at one width.
    */
   private static class MyDateEditor extends DateEditor
   {
     private final ViewLogOptionsDialog dialog;

     private MyDateEditor(ViewLogOptionsDialog dialog)
     {
       this.dialog = dialog;
     }

     public Dimension getPreferredSize()
     {
       return new Dimension(100, 20);
     }

     public Dimension getMinimumSize()
     {
       return getPreferredSize();
     }

   }

   private LWDataSourceList m_logList=null;
   /**
    * Row count passed to the list constructor to set its height.
    */
   private static final int NUM_LOG_ROWS=4;

   /**
    * Scope codes returned by getScope; outside V2 log mode the cat checkbox is disabled, so tail
    * is the only scope that can be chosen.
    */
   protected static final int SCOPE_TAIL=0;
   protected static final int SCOPE_CAT=1;
   /**
    * Set only by the OK handler, so it stays SCOPE_TAIL after a cancel.
    */
   private int m_scope=SCOPE_TAIL;
   /**
    * Radio group that makes tail and cat exclusive; the OK handler reads its selected checkbox to
    * choose the scope.
    */
   private LWCheckboxGroup m_scopeGroup=new LWCheckboxGroup();
   private LWCheckbox m_tailCheck; // view the last x of lines
   private LWCheckbox m_catCheck;	// view entire log file
   private LWCheckbox m_dateSinceSubCheck;	// display lines since a date
   private LWCheckbox m_dateBeforeSubCheck;  // display lines before a date
   /**
    * Search options; the error and expression checkboxes are disabled outside V2 log mode.
    */
   private LWCheckbox m_highlightSubCheck;
   private LWCheckbox m_expSubCheck;
   private LWCheckbox m_errSubCheck;

   /**
    * All four editors start disabled, and itemStateChanged enables a date and time pair only while
    * cat is selected and its sub-checkbox is on.
    */
   private MyDateEditor m_dateSinceEditor = new MyDateEditor(this);	// for selecting the date on/after which lines should be retrieved
   private MyDateEditor m_timeSinceEditor = new MyDateEditor(this);	// for selecting the time on/after that date
   private MyDateEditor m_dateBeforeEditor = new MyDateEditor(this); // for selecting the date before which lines should be retrieved
   private MyDateEditor m_timeBeforeEditor = new MyDateEditor(this);  // for selecting the time before that date

   /**
    * Formatted since and before dates, filled only by setSinceDate and setBeforeDate from the OK
    * handler; the getters return them only while cat and the matching sub-checkbox are still
    * checked.
    */
   String m_sinceDateForDRC;
   String m_sinceDateForAlert;
   String m_beforeDateForDRC;
   String m_beforeDateForAlert;

   /**
    * Editable combo box holding previously used expressions; m_expText is its text field, which
    * the OK handler reads for the expression being typed.
    */
   private MyComboBox m_expComboBox = new MyComboBox(this, true);
   private LWTextField m_expText=m_expComboBox.getLWTextField();

   private PushButton m_OKButton=null;
   private PushButton m_cancelButton=null;
   private HelpButton m_helpButton=null;
   /**
    * Values of m_buttonClicked, which starts at BUTTON_OK; cancel and window closing overwrite it
    * with BUTTON_CANCEL, and help with BUTTON_HELP.
    */
   protected static final int BUTTON_OK=0;
   protected static final int BUTTON_CANCEL=1;
   protected static final int BUTTON_HELP=2;
   private int m_buttonClicked=BUTTON_OK;

   /**
    * Read while the panels are built, so it must be set before addContent runs.
    */
   private boolean m_V2LogMode = false; // enables the V2 log options

/**
* Constructor.
*/
   public ViewLogOptionsDialog(BufferedFrame theFrame, 
                               boolean bV2LogMode, 
                               Object[] configLogList)
   {
      super(theFrame, VxxUtil.stbyMsgBundle.getMessage("4140", false), true);

      // Both fields are assigned before addContent because the panel builders read m_V2LogMode and
      // the log list is built from m_configLogList.
      this.m_configLogList = configLogList;
      this.m_V2LogMode = bV2LogMode;

      // The dialog handles its own window events to focus the list on open and to record a cancel
      // on close.
      addWindowListener(this);
      addContent();

      // Size is set before centering, so WindowUtils centers the final 500 by 530 window over the
      // frame.
      setSize(500, 530);
      setResizable(true);
      WindowUtils.centerWindow(this, theFrame);
   }  // constructor


   /**
    * Builds every control once, from the constructor: the top panel stacks the label, log list,
    * scope group and search group, the whole goes to the north and the buttons to the south.
    */
   private void addContent()
   {
      //-- container for the main panels
      EwtContainer optionsPanel=new EwtContainer(new BorderLayout());
      EwtContainer topPanel=new EwtContainer(new GridBagLayout());
      optionsPanel.add(topPanel, BorderLayout.NORTH);

      // The same bundle text labels the list on screen and is set below as its accessible name.
      VtxConstrainedMLLabel myLabelML=new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                                VxxUtil.stbyMsgBundle.getMessage("4141", false));
      VxxUtil.addComponent(topPanel, myLabelML, GridBagConstraints.WEST, 1, 1, 0, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0, 0.0);

      // The selection is read back as an index array, both by the OK handler and by
      // getLogFileIndexes.
      m_logList=new LWDataSourceList(new ArrayOneDDataSource(m_configLogList), NUM_LOG_ROWS, true);
      String accessName=VxxUtil.stbyMsgBundle.getMessage("4141", false);
      m_logList.getAccessibleContext().setAccessibleName(accessName);
      VxxUtil.addComponent(topPanel, m_logList, GridBagConstraints.WEST, 1, 1, 0, -1, -1, new Insets(0, PAD, PAD, PAD), 0, 0, 0.0, 0.0);

      VxxUtil.addComponent(topPanel, addScopePanel(), GridBagConstraints.WEST, 2, -1, 0, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0, 0.0);

      VxxUtil.addComponent(topPanel, addOptionsPanel(), GridBagConstraints.WEST, 2, 0, 0, -1, -1, new Insets(PAD, PAD, 0, PAD), 0, 0, 0.0, 0.0);

      //-- add ok/cancel
      m_OKButton=new PushButton(VxxUtil.stbyMsgBundle.getMessage("3509", false));
      // Marked as the default button of the dialog.
      m_OKButton.setDefault(true);
      m_OKButton.addActionListener(this);

      m_cancelButton=new PushButton(VxxUtil.stbyMsgBundle.getMessage("3510", false));
      m_cancelButton.addActionListener(this);

      m_helpButton=new HelpButton();
      ButtonBar bb=new ButtonBar();
      bb.add(m_OKButton);
      bb.add(m_cancelButton);
      EwtContainer bottomPanel=new EwtContainer();
      bottomPanel.add(bb, BorderLayout.WEST);
      bottomPanel.add(m_helpButton, BorderLayout.EAST);
      add(bottomPanel, BorderLayout.SOUTH);

      add(optionsPanel, BorderLayout.NORTH);

      //-- set help topic
      setHelpBook("master");
      setHelpTopic("standby_View_Log_Options");
   }  // addContent


   /**
    * Builds the scope group: the tail and cat radio options, then a since row and a before row,
    * each holding a sub-checkbox, a date label and editor, and a time label and editor.
    */
   private EwtContainer addScopePanel()
   {
       EwtContainer scopePanel = new EwtContainer(new GridBagLayout());
       scopePanel.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyMsgBundle.getMessage("4142", false)));

       // Tail starts selected, matching the default of m_scope; only cat gets an item listener,
       // and its events drive the date controls.
       m_tailCheck=new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4144", false), m_scopeGroup, true);
       VxxUtil.addComponent(scopePanel, m_tailCheck, GridBagConstraints.WEST, 0, 1, 0, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0, 0.0);

       m_catCheck=new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4143", false), m_scopeGroup, false);
       m_catCheck.addItemListener(this);
       VxxUtil.addComponent(scopePanel, m_catCheck, GridBagConstraints.WEST, 0, 1, 0, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0, 0.0);
       // Without V2 log mode the whole-file scope can't be chosen, so the date rows under it are
       // never enabled.
       if (!m_V2LogMode)
       {
          m_catCheck.setEnabled(false);
       }

       // for displaying date editor pulldown in a specific format
       SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG,Locale.US);
       sdf.applyPattern(VxxUtil.stbyMsgBundle.getMessage("13090", false));

       // for displaying time editor pulldown in a specific format
       SimpleDateFormat sdfTime=(SimpleDateFormat)DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, Locale.US);
       sdfTime.applyPattern(VxxUtil.stbyMsgBundle.getMessage("13091", false));

       // set window to beginning of the day
       VtaCalendar cal=new VtaCalendar();
       cal.setHours(00);
       cal.setMinutes(00);
       cal.setSeconds(00);

       // Sub-checkboxes start unchecked and disabled; selecting cat enables them.
       m_dateSinceSubCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("13092", false), false);
       m_dateSinceSubCheck.addItemListener(this);
       // The doubled left inset indents the sub-checkbox under the cat option.
       VxxUtil.addComponent(scopePanel, m_dateSinceSubCheck, GridBagConstraints.WEST, 0, -1, 1, -1, -1, new Insets(CHILD_TOP_PAD, PAD*2, PAD, PAD), 0, 0, 0.0, 0.0);
       m_dateSinceSubCheck.setEnabled(false);
       LWLabel label=new LWLabel(VxxUtil.stbyMsgBundle.getMessage("13094", false));
       VxxUtil.addComponent(scopePanel, label, GridBagConstraints.WEST, 0, -1, 1, -1, -1, new Insets(CHILD_TOP_PAD, PAD, PAD, PAD), 0, 0, 0.0, 0.0);

       m_dateSinceEditor.setDateFormat(sdf);
       VxxUtil.addComponent(scopePanel, m_dateSinceEditor, GridBagConstraints.WEST, 0, -1, 1, -1, -1, new Insets(CHILD_TOP_PAD, DATE_LEFT_PAD, PAD, DATE_RIGHT_PAD), 0, 0, 2.0, 0.0);
       m_dateSinceEditor.setEnabled(false);
       // setLabelFor ties each label to its editor for accessibility.
       label.setLabelFor(m_dateSinceEditor);

       label = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("13095", false));
       VxxUtil.addComponent(scopePanel, label, GridBagConstraints.WEST, 0, -1, -1, -1, -1, new Insets(CHILD_TOP_PAD, PAD, PAD, PAD), 0, 0, 0.0, 0.0);

       m_timeSinceEditor.setCalendar(cal);
       m_timeSinceEditor.setDateFormat(sdfTime);
       VxxUtil.addComponent(scopePanel, m_timeSinceEditor, GridBagConstraints.WEST, 0, -1, 0, -1, -1, new Insets(CHILD_TOP_PAD, DATE_LEFT_PAD, PAD, DATE_RIGHT_PAD), 0, 0, 2.0, 0.0);
       m_timeSinceEditor.setEnabled(false);
       label.setLabelFor(m_timeSinceEditor);

       m_dateBeforeSubCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("13093", false), false);
       m_dateBeforeSubCheck.addItemListener(this);
       VxxUtil.addComponent(scopePanel, m_dateBeforeSubCheck, GridBagConstraints.WEST, 0, 0, 1, -1, -1, new Insets(CHILD_TOP_PAD, PAD*2, PAD, PAD), 0, 0, 0.0, 0.0);
       m_dateBeforeSubCheck.setEnabled(false);
       label=new LWLabel(VxxUtil.stbyMsgBundle.getMessage("13094", false));
       VxxUtil.addComponent(scopePanel, label, GridBagConstraints.WEST, 0, 0, 1, -1, -1, new Insets(CHILD_TOP_PAD, PAD, PAD, PAD), 0, 0, 0.0, 0.0);

       // The before row reuses the since date and time formats.
       m_dateBeforeEditor.setDateFormat(sdf);
       VxxUtil.addComponent(scopePanel, m_dateBeforeEditor, GridBagConstraints.WEST, 0, 0, 1, -1, -1, new Insets(CHILD_TOP_PAD, DATE_LEFT_PAD, PAD, DATE_RIGHT_PAD), 0, 0, 2.0, 0.0);
       m_dateBeforeEditor.setEnabled(false);
       label.setLabelFor(m_dateBeforeEditor);

       label = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("13095", false));
       VxxUtil.addComponent(scopePanel, label, GridBagConstraints.WEST, 0, 0, -1, -1, -1, new Insets(CHILD_TOP_PAD, PAD, PAD, PAD), 0, 0, 0.0, 0.0);

       m_timeBeforeEditor.setDateFormat(sdfTime);
       VxxUtil.addComponent(scopePanel, m_timeBeforeEditor, GridBagConstraints.WEST, 0, 0, 0, -1, -1, new Insets(CHILD_TOP_PAD, DATE_LEFT_PAD, PAD, DATE_RIGHT_PAD), 0, 0, 2.0, 0.0);
       m_timeBeforeEditor.setEnabled(false);
       label.setLabelFor(m_timeBeforeEditor);

       return (scopePanel);
   }  // addScopePanel


   /**
    * Builds the search group: the highlight, error and expression checkboxes plus the expression
    * combo box.
    */
   private EwtContainer addOptionsPanel()
   {
       EwtContainer optionsPanel=new EwtContainer(new GridBagLayout());
       optionsPanel.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyMsgBundle.getMessage("4145", false)));

       // Highlight starts checked and stays enabled in both modes.
       m_highlightSubCheck=new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4146", false), true);
       VxxUtil.addComponent(optionsPanel, m_highlightSubCheck, GridBagConstraints.WEST, 0, 1, 0, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0, 0.0);

       m_errSubCheck=new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4147", false), false);
       VxxUtil.addComponent(optionsPanel, m_errSubCheck, GridBagConstraints.WEST, 0, -1, 0, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0, 0.0);
       if (!m_V2LogMode)
       {
          m_errSubCheck.setEnabled(false);
       }

       m_expSubCheck=new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4148", false), false);
       m_expSubCheck.addItemListener(this);
       VxxUtil.addComponent(optionsPanel, m_expSubCheck, GridBagConstraints.WEST, 0, 0, -1, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0, 0.0);
       if (!m_V2LogMode)
       {
          m_expSubCheck.setEnabled(false);
       }

       VxxUtil.addComponent(optionsPanel, m_expComboBox, GridBagConstraints.WEST, 2, 0, 0, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0, 0.0);
       // The combo starts disabled; only the listener on m_expSubCheck enables it.
       m_expComboBox.setEnabled(false);

       return (optionsPanel);
   }  // addOptionsPanel


/**
 * Designed to catch Action events.
 */
   public void actionPerformed(ActionEvent theEvent)
   {
      try
      {
        if (theEvent.getSource()==m_OKButton)
        {
           // BUTTON_OK is recorded before validation, so when a check fails the dialog stays
           // visible with that value until the user cancels or retries.
           setButtonClicked(BUTTON_OK);

           Object objSource=null;
           int[] indexes=null;
        
           // A null selection array counts as no log chosen: an error is shown, focus returns to
           // the list and the dialog stays open.
           if ((indexes=m_logList.getSelectedIndexes()) == null)
           {
              VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("4149", false), 1);
              m_logList.requestFocus();
              return;
           }

           // Dates are formatted only under cat and only for each sub-checkbox still checked;
           // otherwise the strings from an earlier OK remain, but the getters won't return them.
           LWCheckbox objSelectedCheckbox=m_scopeGroup.getSelectedCheckbox();
           if (objSelectedCheckbox==m_tailCheck)
           {
              setScope(SCOPE_TAIL);
           }
           else if (objSelectedCheckbox==m_catCheck)
           {
              setScope(SCOPE_CAT);
              if (m_dateSinceSubCheck.getState())
              {
                  this.setSinceDate();
              }
              if (m_dateBeforeSubCheck.getState())
              {
                  this.setBeforeDate();
              }
           }

           if (m_expSubCheck.getState())
           {
              String tStr=m_expText.getText();
              // An empty expression is rejected before the combo list is changed, leaving the
              // dialog open with focus in the text field.
              if (tStr.length()==0)
              {
                 VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("4150", false), 1);
                 m_expText.requestFocus();
                 return;
              }
              // Any entry equal to the text is removed, then the text is inserted at index 0 and
              // selected, so the newest expression comes first and is what getExpToFind returns;
              // for example items [a, b] with text b become [b, a].
              String[] expressionList=m_expComboBox.getItems();
              for (int i=0; i < expressionList.length; i++)
              {
                 if (expressionList[i].equals(tStr))
                 {
                    //-- remove existing expression, so the new expression can be added to
                    //-- the top of the list
                    m_expComboBox.remove(tStr);
                 }
              }
              m_expComboBox.insert(tStr, 0);
              m_expComboBox.select(0);
           }
           // Hiding the dialog ends the OK path, after which the caller reads the getters.
           setVisible(false);
        }
        else if (theEvent.getSource()==m_cancelButton)
        {
           setButtonClicked(BUTTON_CANCEL);
           setVisible(false);
        } 

        else if (theEvent.getSource()==m_helpButton)
        {
           // Help only records the click and leaves the dialog open.
           setButtonClicked(BUTTON_HELP);
        }
      }
      catch (Throwable e)
      {
         // Any Throwable from the handler is shown in an exception box instead of reaching the
         // event thread.
         VxxUtil.displayExceptionBox(e);
      }
   } // actionPerformed

/**
 * Designed to catch item events.
 */
   public void itemStateChanged(ItemEvent theEvent)
   {
      try
      {
         // Selecting cat re-enables both sub-checkboxes but turns on each editor pair only if its
         // sub-checkbox is already checked, so earlier choices return; clearing cat disables all
         // six controls without changing their states.
         if (theEvent.getSource()==m_catCheck)
         {
            if (m_catCheck.getState())
            {
               m_dateSinceSubCheck.setEnabled(true);
               if (m_dateSinceSubCheck.getState())
               {
                   m_dateSinceEditor.setEnabled(true); 
                   m_timeSinceEditor.setEnabled(true); 
               }

               m_dateBeforeSubCheck.setEnabled(true);
               if (m_dateBeforeSubCheck.getState())
               {
                   m_dateBeforeEditor.setEnabled(true); 
                   m_timeBeforeEditor.setEnabled(true); 
               }
            }  // m_catCheck.getState()==true
            else
            {
               m_dateSinceSubCheck.setEnabled(false);
               m_dateSinceEditor.setEnabled(false); 
               m_timeSinceEditor.setEnabled(false); 

               m_dateBeforeSubCheck.setEnabled(false);
               m_dateBeforeEditor.setEnabled(false); 
               m_timeBeforeEditor.setEnabled(false); 
            }
         }
         else if (theEvent.getSource()==m_dateSinceSubCheck)
         {
           // Each sub-checkbox enables or disables only its own date and time editors.
           if (m_dateSinceSubCheck.getState())
           {
              m_dateSinceEditor.setEnabled(true); 
              m_timeSinceEditor.setEnabled(true); 
           }
           else
           {
              m_dateSinceEditor.setEnabled(false); 
              m_timeSinceEditor.setEnabled(false); 
           }
         }
         else if (theEvent.getSource()==m_dateBeforeSubCheck)
         {
           if (m_dateBeforeSubCheck.getState())
           {
              m_dateBeforeEditor.setEnabled(true); 
              m_timeBeforeEditor.setEnabled(true); 
           }
           else
           {
              m_dateBeforeEditor.setEnabled(false); 
              m_timeBeforeEditor.setEnabled(false); 
           }
         }
         else if (theEvent.getSource()==m_expSubCheck)
         {
            // Checking the expression option enables the combo and selects the most recent stored
            // expression, if there is one.
            if (m_expSubCheck.getState())
            {
               m_expComboBox.setEnabled(true);
               if (m_expComboBox.getItemCount() > 0)
               {
                  m_expComboBox.select(0);
               }
            }
            else
            {
               m_expComboBox.setEnabled(false);
            }
         }
      }
      catch (Throwable e)
      {
         VxxUtil.displayExceptionBox(e);
      }
   } // itemStateChanged


   public void windowOpened(WindowEvent e)
   {
      try
      {
         // On open the list gets focus and its first entry, if any, is selected, so OK passes the
         // selection check without a manual choice.
         m_logList.requestFocus();
         if (m_logList.getItemCount() > 0)
         {
            m_logList.select(0);
         }
      }
      catch (Throwable ex)
      {
         VxxUtil.displayExceptionBox(ex);
      }
   }  // windowOpened

   public void windowClosing(WindowEvent e)
   {
      try
      {
         // Closing the window counts as cancel, overwriting the BUTTON_OK default.
         setButtonClicked(BUTTON_CANCEL);
         setVisible(false);
      }
      catch (Throwable ex)
      {
         VxxUtil.displayExceptionBox(ex);
      }
   }

   public void windowClosed(WindowEvent e)
   {
   }

   public void windowIconified(WindowEvent e)
   {
   }

   public void windowDeiconified(WindowEvent e)
   {
   }

   public void windowActivated(WindowEvent e)
   {
      try
      {
         // Each activation returns focus to the log list.
         m_logList.requestFocus();
      }
      catch (Throwable ex)
      {
         VxxUtil.displayExceptionBox(ex);
      }
   }

   public void windowDeactivated(WindowEvent e)
   {
   }

   private void setButtonClicked(int value)
   {
      m_buttonClicked=value;
   }

   protected int getButtonClicked()
   {
      return(m_buttonClicked);
   }

   protected int[] getLogFileIndexes()
   {
      // Read from the list at call time, so it reflects the current selection.
      return m_logList.getSelectedIndexes();
   }

   private void setScope(int theScope)
   {
      m_scope=theScope;
   }

   protected int getScope()
   {
      return m_scope;
   }

   /**
    * Reads the current checkbox states, not whether setSinceDate ran.
    */
   protected boolean isSinceDate()
   {
      return (m_catCheck.getState() && m_dateSinceSubCheck.getState());
   }

   /**
    * Combines the day from the date editor with the hour and minute from the time editor and sets
    * seconds to zero, so day D with time 14:30 gives D at 14:30:00. A temporary DateEditor then
    * formats that value twice, once with each bundle pattern, to fill the DRC and Alert strings.
    */
   private void setSinceDate()
   {
      VxxtTRACE.out("ViewLogOptionsDialog:setSinceDate()");
      VtaCalendar selectedDate = new VtaCalendar(m_dateSinceEditor.getCalendar());
      VtaCalendar selectedTime = new VtaCalendar(m_timeSinceEditor.getCalendar());
      selectedDate.setHours(selectedTime.getHours());
      selectedDate.setMinutes(selectedTime.getMinutes());
      selectedDate.setSeconds(0);
      VxxtTRACE.out("Since date & time = " + selectedDate.toString());

      DateEditor dTemp=new DateEditor();
      dTemp.setCalendar(selectedDate);
      SimpleDateFormat sdf=(SimpleDateFormat)DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG,Locale.US);

      //-- set format for DRC
      sdf.applyPattern(VxxUtil.stbyMsgBundle.getMessage("13097", false));
      dTemp.setDateFormat(sdf);
      m_sinceDateForDRC = dTemp.getDateString();
      
      //-- set format to format for alert
      sdf.applyPattern(VxxUtil.stbyMsgBundle.getMessage("13096", false));
      dTemp.setDateFormat(sdf);
      m_sinceDateForAlert = dTemp.getDateString();
   }  // setSinceDate

   /**
    * A true forServer selects the DRC string and false the Alert string; the result is empty when
    * the since filter isn't active, and null if it is active but setSinceDate has not run.
    */
   protected String getSinceDate(boolean forServer)
   {
      String theDate="";
      if (isSinceDate())
      {
         if (forServer)
         {
            theDate = m_sinceDateForDRC;
         }
         else
         {
            theDate = m_sinceDateForAlert;
         }
      }
      return(theDate);
   }  // getSinceDate

   protected boolean isBeforeDate()
   {
      return (m_catCheck.getState() && m_dateBeforeSubCheck.getState());
   }

   /**
    * Works as setSinceDate does, but for the before editors and the before fields.
    */
   private void setBeforeDate()
   {
      VxxtTRACE.out("ViewLogOptionsDialog:setBeforeDate()");
      VtaCalendar selectedDate = new VtaCalendar(m_dateBeforeEditor.getCalendar());
      VtaCalendar selectedTime = new VtaCalendar(m_timeBeforeEditor.getCalendar());
      selectedDate.setHours(selectedTime.getHours());
      selectedDate.setMinutes(selectedTime.getMinutes());
      selectedDate.setSeconds(0);
      VxxtTRACE.out("Before date & time = " + selectedDate.toString());

      DateEditor dTemp=new DateEditor();
      dTemp.setCalendar(selectedDate);
      SimpleDateFormat sdf=(SimpleDateFormat)DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG,Locale.US);

      //-- set format for DRC
      sdf.applyPattern(VxxUtil.stbyMsgBundle.getMessage("13097", false));
      dTemp.setDateFormat(sdf);
      m_beforeDateForDRC = dTemp.getDateString();
      
      //-- set format to format for alert
      sdf.applyPattern(VxxUtil.stbyMsgBundle.getMessage("13096", false));
      dTemp.setDateFormat(sdf);
      m_beforeDateForAlert = dTemp.getDateString();
   }  // setBeforeDate

   /**
    * Follows the same selection rule as getSinceDate, using the before filter.
    */
   protected String getBeforeDate(boolean forServer)
   {
      String theDate="";
      if (isBeforeDate())
      {
         if (forServer)
         {
            theDate = m_beforeDateForDRC;
         }
         else
         {
            theDate = m_beforeDateForAlert;
         }
      }
      return(theDate);
   }  // getBeforeDate

   protected boolean isHighlightErrors()
   {
      return m_highlightSubCheck.getState();
   }

   /**
    * State of the error checkbox, which starts unchecked and can still be read while disabled
    * outside V2 mode.
    */
   protected boolean isOracleErrors()
   {
      return m_errSubCheck.getState();
   }

   protected boolean isRegularExpression()
   {
      return m_expSubCheck.getState();
   }

   /**
    * Returns the combo's selected item, which after OK is the expression just entered, or an empty
    * string when the expression option is off.
    */
   protected String getExpToFind()
   {
      String exp="";
      if (isRegularExpression())
      {
         exp=m_expComboBox.getSelectedItem();
      }
      return exp;
   }

} //class ViewLogOptionsDialog
