package oracle.sysman.vt.outlineEditor;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.outline.OutlineVbo;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The Session Properties dialog
 *
 */
class SessionPropertiesDialog extends BufferedDialog 
   implements ActionListener,     
              WindowListener,
              KeyListener,
              TextListener
{
   private SessionPropertiesDialog.SmallCodeEditor _codeEditor = null;

   // Session properties buttons
   private PushButton _executeButton;
   private PushButton _closeButton;
   private HelpButton _helpButton;
   
   // Execute label
   private LWLabel _executeLabel;

   /** The navigation button panel */
   private VtxButtonPanel _buttonPanel = new VtxButtonPanel();

   // Message bundle from VTO
   private MessageBundle _vtoMsgBundle = null;

   // Reference to the parent frame
   private BufferedFrame _frame = null;

   // Reference to the Outline VBO
   private OutlineVbo _outlineVbo = null;
   
   private static final int PAD = 5;

   /**
    * Constructor
    *
    * @param frame the parent frame
    * @param msgBundle The message bundle from VTO
    * @param vbo The Outline VBO
    * @param title the dialog's title
    */
   public SessionPropertiesDialog(BufferedFrame frame,
                                  MessageBundle msgBundle,
                                  OutlineVbo vbo,
                                  String title)
   {
      // create a modal dialog
      super(frame, title, true);

      // Keep references to the frame, msg bundle, and outline vbo
      _frame = frame;
      _vtoMsgBundle = msgBundle;
      _outlineVbo = vbo;

      // set up listeners
      this.setResizable(true);
      addWindowListener(this);
      addKeyListener(this);

      // "Execute" label
      _executeLabel =
         new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3701", false));

      // set up the code editor
      _codeEditor = new SmallCodeEditor(this);
      _codeEditor.setTextStyleMap(TextStyleMap.getDefault());
      _codeEditor.setLanguage(SQL.getLanguage());
      _codeEditor.addTextListener(this);

      // Get the preSQL from the VBO and drop it into the code editor
      String preSQL = null;
      // If the pre-SQL cannot be read, the user is alerted but the dialog still opens with an
      // empty editor.
      try
      {
         preSQL = _outlineVbo.getPreSql();
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: " + e.getMessage());
         String msg = _vtoMsgBundle.getMessage("2013", true);
         OutlineEditorApp.showAlert(_frame, msg, 0, 1);
      }
      if ( preSQL != null )
      {
         _codeEditor.setText(preSQL);
      }

      // "Execute" button
      _executeButton =
            new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3423",
                                                                   false));
      _executeButton.addActionListener(this);             

      // "Close" button
      _closeButton =
            new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3424",
                                                                   false));
      _closeButton.addActionListener(this);               

      _helpButton = new HelpButton();
      this.setHelpBook("master");
      this.setHelpTopic("outlineeditorSession_Properties");
      
      _executeButton.setLeftmost(true);
      _executeButton.setRightmost(true);
      _closeButton.setLeftmost(true);
      _closeButton.setRightmost(true);

      // Execute is the default button; it starts disabled when no pre-SQL was loaded.
      _executeButton.setDefault(true);

      _buttonPanel.add(_executeButton);
      _buttonPanel.add(_closeButton);
      _buttonPanel.add(_helpButton);

      // setup the dialog's layout
      layoutDialog();

      // enable/disable the Execute button
      this.enableExecuteButton();

      String key = LookAndFeel.DIALOG;
      Color backgroundColor = UIManager.getColor(key);
      this.setBackground(backgroundColor);
      
      this.pack();

      WindowUtils.centerWindow(this, frame);
      
      // Focus starts in the SQL text so the user can type at once.
      _codeEditor.requestFocus();
   }

   /** 
    * Layout the dialog's GUI
    */
   private void layoutDialog()
   {
      // This is if using a GridBagLayout manager
      GridBagLayout gb = new GridBagLayout();
      this.setLayout(gb);
      GridBagConstraints gbc;
      
      // Execute label
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.insets = new Insets(5, 5, 5, 5);
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gb.setConstraints(_executeLabel, gbc);
 
      this.add(_executeLabel);

      // Execute text area
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = 1;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(5, 5, 5, 5);
      // Only the editor's scroll box has weight, so resizing the dialog grows the editor while the
      // label and buttons keep their preferred height.
      gbc.weightx = 2.0;
      gbc.weighty = 2.0;

      ScrollBox sb = new ScrollBox(_codeEditor, 0, 0);
      sb.getAccessibleContext().setAccessibleName(OutlineEditorApp.s_msgBundle.getMessage("4005", false));
      gb.setConstraints(sb, gbc);
      this.add(sb);

      // button panel at the bottom
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = 2;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      // No top inset, because the editor row's bottom inset already separates it from the buttons.
      gbc.insets = new Insets(0, 5, 5, 5);
      gb.setConstraints(_buttonPanel, gbc);
      this.add(_buttonPanel);
   }

   //---------------------------------------------------------------------
   // ActionListener methods
   //---------------------------------------------------------------------

   /** 
    * Button listener
    */
   public void actionPerformed(ActionEvent ae)
   {
      // If execute was pressed
      if (ae.getSource() == _executeButton) 
      {
         // get the PreSQL
         String preSQL = _codeEditor.getText();

         // nothing to execute
         if ((preSQL == null) || preSQL.equals(""))
            return;

         // show the wait cursor while executing
         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, _frame);

         // The wait cursor set above is reset on each path: after success and in each catch below.
         try
         {
            // Set the PreSQL using the VBO
            _outlineVbo.setPreSql(preSQL);

            // Do an execute
            _outlineVbo.executePreSql();

            // Spin waiting for execute to complete
            while (_outlineVbo.getExecutionComplete() == false)
            {
               try
               {
                  Thread.sleep(100);
               }
               catch (InterruptedException e) {}
            }          

            // Reset the cursor
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, _frame);

            // Indicate the execute worked to the user.

            String statedExecutionSuccessfulMsg;
            statedExecutionSuccessfulMsg = (OutlineEditorApp.s_msgBundle.getMessage("3702", false));
            OutlineEditorApp.showAlert(_frame,statedExecutionSuccessfulMsg,2,1);
         }

         catch (VboInsufficientInitException e)
         {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, _frame);
            VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: " + e.getMessage());
            String msg = _vtoMsgBundle.getMessage("2013", true);
            OutlineEditorApp.showAlert(_frame, msg, 0, 1);
         }

         catch (VboDataSourceUpdateException e)
         {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, _frame);
            VxxtTRACE.out("OutlineEditorAppComponent: VboDataSourceUpdateException: " + e.getMessage());
            String msg = OutlineEditorApp.s_msgBundle.getMessage("1022", false);
            // This alert carries the exception message, reason and error code from the data
            // source.
            OutlineEditorApp.showAlert(_frame, msg, e.getMessage(), e.reason, e.errorCode, 2, 1);
         }
      }        
      // Otherwise, if close was pressed
      else if (ae.getSource() == _closeButton) 
      {
         // Only disposes; text typed since the last Execute is not written to the VBO.
         this.dispose();
      }
   }

   /**
    * Enable/disable the execute button.  This is called when the
    *   dialog is created and when the text in the code editor changes.
    */
   private void enableExecuteButton()
   {
      // Whitespace-only text counts as empty, as does null, so Execute stays disabled until some
      // non-blank SQL is entered.
      String itemText = _codeEditor.getText();

      // Disable the button if the SQL text is empty
      if ((itemText == null) || (itemText.trim().length()==0))
         _executeButton.setEnabled(false);
      else
         _executeButton.setEnabled(true);
   }

   //---------------------------------------------------------------------
   // TextListener methods
   //---------------------------------------------------------------------

   /** 
    * Called when the value in the text area changes.
    */
   public void textValueChanged(TextEvent te)
   {
      // enable/disable the Execute button;
      this.enableExecuteButton();
   }

   //---------------------------------------------------------------------
   // WindowListener methods
   //---------------------------------------------------------------------

   public void windowOpened(WindowEvent e)
   {
   }

   public void windowClosing(WindowEvent e)
   {
     _closeButton.simulatePush();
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
   }

   public void windowDeactivated(WindowEvent e)
   {
   }

   //---------------------------------------------------------------------
   // KeyListener methods
   //---------------------------------------------------------------------

   public void keyTyped(KeyEvent e)
   {
   }

   public void keyReleased(KeyEvent e)
   {
   }

   public void keyPressed(KeyEvent e)
   {
      if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
         _closeButton.simulatePush();
   }
   
   /**
    * Code editor whose only change is a fixed preferred size.
    */
   static class SmallCodeEditor extends CodeEditor
   {
      final private SessionPropertiesDialog owner;

      SmallCodeEditor(SessionPropertiesDialog owner)
      {
         super();
         this.owner = owner;
      }

      public Dimension getPreferredSize()
      {
         // pack() sizes the dialog around a 350 by 200 editor whatever text is loaded; the grid
         // weights let it grow from there on resize.
         return new Dimension(350, 200);
      }
   }
}

// EOF
