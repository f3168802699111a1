/*
 * Shows SQL text in an editable, syntax-highlighted editor and, when Apply is pressed, runs that
 * text statement by statement against the site's database. The constructor stores the page, parent
 * frame and SQL, then layoutDialog builds the label, editor and Apply/Close/Help button bar from
 * them. onApply gets a logical session from the standby tree's ConfigSessionManager, splits the
 * editor rows into ';'-terminated statements, and runs each through VxxUtil.executeDDL. It removes
 * that session again in a finally block. The Close button, the window's close box and the Escape
 * key all end in onClose, which disposes the dialog.
 */
package oracle.sysman.vto.standby;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyle;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigSessionManager;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ViewSQLDialog
   extends BufferedDialog
   implements ActionListener, KeyListener, WindowListener, ComponentListener
{

   // --------------------------------------------------------------------------
   // Local Instance Variables
   // --------------------------------------------------------------------------
   private VdbIDLSession           m_logicalSession        = null;
   /**
    * Pixel gap used for the insets around the label and editor and on the sides of the button bar.
    */
   private static final int        PAD                     = 10;
   private BufferedFrame           m_parentFrame           = null;
   private TabPanel                m_tabPanel              = null;
   private CodeEditor              m_sqlTextArea           = null;
   /**
    * Only seeds the editor in layoutDialog; Apply reads the editor rows, so user edits are what
    * gets run.
    */
   private String                  m_sql                   = null;
   private LWComponent             m_buttons               = null;
   private HelpButton              m_helpButton            = null;
   private PushButton              m_closeButton           = null;
   private PushButton              m_applyButton           = null;
   /**
    * Source of the site and of the property object whose session onApply uses.
    */
   private DBResourceGenPage       m_page                  = null;

   // Accessible name of the SQL text area
   private static String           m_sqlRedoLabel          = VxxUtil.stbyVtoMsgBundle.getMessage (
                                                                "4021",
                                                                false);

   // --------------------------------------------------------------------------
   // Methods
   // --------------------------------------------------------------------------
   public ViewSQLDialog (BufferedFrame parentFrame, DBResourceGenPage page, String sql)
   {
      super (parentFrame, VxxUtil.stbyVtoMsgBundle.getMessage (
                             "4021", false));
      // These fields must be set before layoutDialog runs, since it reads m_sql for the editor
      // text and m_parentFrame for the background colour and centring.
      m_page = page;
      m_parentFrame = parentFrame;
      m_sql = sql;

      setHelpProvider (parentFrame.getHelpProvider ());
      setHelpBook ("master");
      setHelpTopic ("logical_viewSQL_dialog");
      layoutDialog ();
      setResizable (true);
      // The dialog listens to itself, so window closing and the Escape key both reach onClose.
      addComponentListener (this);
      addWindowListener (this);
      addKeyListener (this);
   }

   private void layoutDialog ()
   {
      EwtContainer mainPanel = new EwtContainer (new GridBagLayout ());


      // Apply Panel
      String tempMessage = VxxUtil.stbyVtoMsgBundle.getMessage (
                              "4020", false);
      VtxConstrainedMLLabel applyPanelLabel = new VtxConstrainedMLLabel (
                                                  WordWrapper.getTextWrapper (),
                                                  tempMessage);

      VxxUtil.addComponent (mainPanel, applyPanelLabel, GridBagConstraints.NORTHWEST, 2, 1, 0, -1,
                            -1, new Insets (PAD, PAD, PAD, PAD), 0, 0, 1, 1);


      // Create style map for SQL style.
      TextStyleMap styleMap = TextStyleMap.getDefault ();
      // The quote style is derived in dark gray and put back under the same key, so quoted
      // literals in the SQL draw in that colour.
      TextStyle quoteStyle = styleMap.get (TextStyleMap.QUOTE_STYLEKEY).derive (
                                Color.darkGray);

      styleMap.put (TextStyleMap.QUOTE_STYLEKEY, quoteStyle);

      // Text Area
      m_sqlTextArea = new CodeEditor (m_sql, SQL.getLanguage (), 5, 50);
      m_sqlTextArea.setTextStyleMap (styleMap);
      m_sqlTextArea.setBackground (
         m_parentFrame.getUIDefaults ().getColor (LookAndFeel.LIGHT_INTENSITY));
      // Editable so the user can change the statements before Apply; onApply reads the current
      // rows, not m_sql.
      m_sqlTextArea.setEditable (true);

      // Same message as the dialog title, with a colon appended.
      m_sqlTextArea.getAccessibleContext ().setAccessibleName (
         m_sqlRedoLabel + ":");
      VxxUtil.addComponent (mainPanel, m_sqlTextArea, GridBagConstraints.NORTHWEST, 2, 1, 0, -1,
                            -1, new Insets (0, PAD, PAD, PAD), 0, 0, 1, 1);


      // Buttons on the bottom
      ButtonBar bbar = new ButtonBar ();

      final String applyButtonText = VxxUtil.stbyVtoMsgBundle.getMessage ("4022", false);

      m_applyButton = new PushButton (applyButtonText);
      // The Close label comes from a different bundle (stbyMsgBundle, key "3367") than the other
      // texts.
      m_closeButton = new PushButton (VxxUtil.stbyMsgBundle.getMessage ("3367"));

      // Both buttons report to actionPerformed, which tells them apart by event source.
      m_applyButton.addActionListener (this);
      m_closeButton.addActionListener (this);

      bbar.add (m_applyButton);
      bbar.add (m_closeButton);

      HelpButton helpButton = new HelpButton ();

      bbar.add (helpButton);

      // Add buttons to main container
      VxxUtil.addComponent (mainPanel, bbar, GridBagConstraints.NORTHWEST, 2, 1, 0, -1, -1,
                            new Insets (0, PAD, 5, PAD), 0, 0, 1, 0);


      // Finalize the layout
      add ("Center", mainPanel);
      // Sizing comes before centring so the window is centred using its final 470 by 290 size.
      setSize (470, 290);
      WindowUtils.centerWindow (this, m_parentFrame);

      validate ();
   }

   /**
    * The two checks are independent, but a single event source can match only one button.
    */
   public void actionPerformed (ActionEvent e)
   {
      if (e.getSource () == m_applyButton)
      {
         onApply ();
      }

      if (e.getSource () == m_closeButton)
      {
         onClose ();
      }
   }

   public void windowActivated (WindowEvent e)
   {
   }

   public void windowClosed (WindowEvent e)
   {
   }

   public void windowClosing (WindowEvent e)
   {
      // Disposing here is the only closing action; the other WindowListener methods do nothing.
      onClose ();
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

   public void keyTyped (KeyEvent e)
   {
   }

   public void keyReleased (KeyEvent e)
   {
   }

   public void keyPressed (KeyEvent e)
   {
      // Escape closes the dialog the same way as the Close button; the other key callbacks are
      // empty.
      if (e.getKeyCode () == KeyEvent.VK_ESCAPE)
      {
         onClose ();
      }
   }

   public void componentHidden (ComponentEvent e)
   {
   }

   public void componentMoved (ComponentEvent e)
   {
   }

   public void componentShown (ComponentEvent e)
   {
   }

   public void componentResized (ComponentEvent e)
   {
      // Only traces the new size; layout is left to the GridBagLayout.
      VxxtTRACE.out ("Size = " + getSize ());
   }

   private void onClose ()
   {
      this.dispose ();
   }

   /**
    * Executes the statements in the SQL text area, one per ';'-terminated
    * statement, on a logical session to the site's database.
    */
   private void onApply ()
   {
      SiteInfo site = m_page.m_site;

      // The same manager creates the logical session below and removes it in the finally block.
      ConfigSessionManager m_configSessionManager = StandbyUtil.getStandbyTree ().getConfigSessionManager ();
      m_configSessionManager.getDiscoveredTarget (site);
      // The property source's object must be a Resource, or this cast throws ClassCastException.
      VdbIDLSession session = ((Resource) m_page.getPS ().getObject ()).getSession ();
      ConfigInfo config = StandbyUtil.getStandbyTree ().getRepository ().getConfig (
                             StandbyUtil.getStandbyTree ().getCurrentConfig ());


      // create the logical connection to the database.
      m_logicalSession = m_configSessionManager.createSessionIfNeeded (session,
                                                                       config,
                                                                       site,
                                                                       m_parentFrame,
                                                                       true);

      // With no session, the method returns before the try block, so the finally block's
      // removeSession is not run on this path.
      if (m_logicalSession == null)
      {
         return;
      }

      try
      {
         // Rows are joined into tmpSQL until one ends in ';' or the last row is reached. For rows
         // "select 1", "from dual;", "drop x": row 0 gives "select 1 ", row 1 runs "select 1 from
         // dual", and row 2 runs "drop x " with its trailing blank.
         int noOfLines = m_sqlTextArea.getRowCount ();
         String tmpSQL = "";

         for (int ii = 0; ii < noOfLines; ii++)
         {
            tmpSQL = tmpSQL + m_sqlTextArea.getRowText (ii);

            // An empty row with nothing pending is skipped, and the following rows are still
            // processed.
            if ((tmpSQL == null) || (tmpSQL.equals ("")))
            {
               continue;
            }

            // have each line's CR and LF replaced by blank
            tmpSQL = replaceCRLF (tmpSQL).trim ();

            if (tmpSQL.endsWith (";") == false)
            {
               // if this is not the last line, then put an extra blank at the end
               // so that words on the adjacent lines are not merged together
               tmpSQL = tmpSQL + " ";
            }

            // A statement is sent when it ends in ';', or when this is the final row, so text
            // without a closing ';' is still run.
            if ((noOfLines == 1) || (tmpSQL.endsWith (";") == true) || (ii == noOfLines - 1))
            {
               if (tmpSQL.endsWith (";") == true)
               {
                  // Only one trailing ';' is stripped before execution; the trim above has already
                  // removed blanks after it.
                  tmpSQL = tmpSQL.substring (0, tmpSQL.length () - 1);
               }

               VxxtTRACE.out ("ViewSQLDialog: Applying SQL: "+tmpSQL);
               // execute SQL here
               VxxUtil.executeDDL (m_logicalSession, tmpSQL);
               // Resetting starts the next statement empty, so an executed statement is never sent
               // twice.
               tmpSQL = "";
            }
         }
         // The completion message "4023" is shown only after every row was processed without an
         // exception.
         VxxUtil.reportError (VxxUtil.stbyVtoMsgBundle.getMessage (
                                 "4023",
                                 false), 2);
      }
      catch (VxxStandbyException e)
      {
         // An exception stops the loop, so later statements are not run while earlier ones have
         // already been executed.
         VxxtTRACE.out ("VxxStandbyException from ViewSQLDialog:OnApply");
         VxxUtil.displayExceptionBox (e);
      }
      finally
      {
      	// Runs on success and on failure. It removes the
      	// session keyed by the configuration's target name.
      	if (m_configSessionManager != null)
          {
            // The session is removed under the configuration's target name whether the statements
            // succeeded or failed.
            if (config != null)
            {
               m_configSessionManager.removeSession (config.getTargetName ());
            }
          }
      }
   }

   /**
    * Replaces each '\r' and each '\n' with one blank, keeping the length: "a\r\nb" becomes "a  b"
    * with two blanks.
    */
   private String replaceCRLF (String oldStr)
   {
      StringBuffer sb = new StringBuffer ();
      int strLen = oldStr.length ();
      char currChar = 0;

      for (int ii = 0; ii < strLen; ii++)
      {
         currChar = oldStr.charAt (ii);

         // check for the presence of Carrige Return or New Line
         // as some machcne use CR while others use NEWLINE
         // so we need to handle both
         if (currChar == '\r' || currChar == '\n')
         {
            sb.append (' ');
         }
         else
         {
            sb.append (currChar);
         }
      }

      return new String (sb);
   }
}
