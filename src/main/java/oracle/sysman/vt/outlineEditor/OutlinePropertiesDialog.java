/*
 * Builds a modal, resizable, read-only dialog that shows one outline's name, category and three
 * on/off properties. Each appears as a key/value label pair in a two-column GridBagLayout, with a
 * Close and Help button panel below. The constructor reads every value from the OutlineVbo once,
 * so the dialog does not reflect later changes to the model. Closing the window, pressing Escape
 * or clicking Close all go through the Close button's push, and actionPerformed then disposes the
 * dialog.
 */
package oracle.sysman.vt.outlineEditor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.outline.OutlineVbo;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * The Outline Properties dialog
 *
 */
class OutlinePropertiesDialog extends BufferedDialog 
   implements ActionListener,     
              WindowListener,
              KeyListener
{
   // Outline properties panel command button
   PushButton          _closeButton;
   /**
    * Help button placed beside Close; the help book and topic it uses are set on the dialog itself
    * in the constructor.
    */
   HelpButton 		   _helpButton;

   // padding for layout
   private static int PAD = 10;

   /**
    * Constructor
    *
    * @param frame the parent frame
    * @param title the dialog's title
    * @param vbo Data model of outline
    */
   public OutlinePropertiesDialog(BufferedFrame frame, String title,
                                  OutlineVbo vbo)
      throws VboInsufficientInitException 
   {
      // create a modal dialog
      super(frame, title, true);

      // set up listeners
      this.setResizable(true);
      // The dialog listens to itself, so the window-close box and the Escape key are routed to the
      // Close button below.
      addWindowListener(this);
      addKeyListener(this);

      // set up gridbag
      GridBagLayout gridbag = new GridBagLayout();
      this.setLayout(gridbag);

      // Key cells pad left and right while value cells pad only on the right, so the gap between
      // the columns is PAD (10) rather than 2 * PAD. Every row gets PAD on top and nothing below.
      Insets keyInsets = new Insets(PAD, PAD, 0, PAD);
      Insets valInsets = new Insets(PAD, 0, 0, PAD);

      // Pre-incremented before each new row, so the five property rows land on gridy 0 to 4 and
      // the button panel on gridy 5.
      int currRow = 0;

      // add the Name: XXXXX row
      String displayString = OutlineEditorApp.s_msgBundle.getMessage("3601",
                                                                      false);
      LWLabel nameLabel = new LWLabel(displayString);
      // This one constraints object is reused for every label cell, and setConstraints is applied
      // to each component as it is added. Only gridx, gridy and insets are reassigned per cell;
      // anchor WEST and any other field set here carry into every later cell.
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.gridx = 0;
      constraints.gridy = currRow;
      constraints.anchor = GridBagConstraints.WEST;
      constraints.insets = keyInsets;
      gridbag.setConstraints(nameLabel, constraints);
      this.add(nameLabel);
      // The constructor declares VboInsufficientInitException, so if reading the model fails,
      // construction is abandoned and the exception reaches the caller.
      LWLabel nameValLabel = new LWLabel(vbo.getName());
      constraints.gridx = 1;
      constraints.insets = valInsets;
      gridbag.setConstraints(nameValLabel, constraints);
      this.add(nameValLabel);

      // go to next row
      LWLabel catLabel = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3602",
                                                                             false));
      constraints.gridx = 0;
      constraints.gridy = ++currRow;
      constraints.insets = keyInsets;
      gridbag.setConstraints(catLabel, constraints);
      this.add(catLabel);
      LWLabel catValLabel = new LWLabel(vbo.getCategoryName());
      constraints.gridx = 1;
      constraints.insets = valInsets;
      gridbag.setConstraints(catValLabel, constraints);
      this.add(catValLabel);

      // add the "used" row
      LWLabel usedLabel = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3801",
                                                                              false));
      constraints.gridx = 0;
      constraints.gridy = ++currRow;
      constraints.insets = keyInsets;
      gridbag.setConstraints(usedLabel, constraints);
      this.add(usedLabel);
      LWLabel usedVal;
      // The value text is chosen from the flag: true uses message 3806 and false uses 3807. The
      // star-transformation row uses the same pair.
      if (vbo.getUsed())
      {
         usedVal = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3806",
                                                                         false));
      }
      else
      {
         usedVal = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3807",
                                                                         false));
      }
      constraints.gridx = 1;
      constraints.insets = valInsets;
      gridbag.setConstraints(usedVal, constraints);
      this.add(usedVal);

      // add the rule based row
      LWLabel ruleLabel = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3802",
                                                                              false));
      constraints.gridx = 0;
      constraints.gridy = ++currRow;
      constraints.insets = keyInsets;
      gridbag.setConstraints(ruleLabel, constraints);
      this.add(ruleLabel);
      LWLabel ruleVal;
      // The rule-based row uses its own pair of messages, 3803 for true and 3804 for false, unlike
      // the other two flag rows.
      if (vbo.getRuleBased()) 
      {
         ruleVal = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3803",
                                                                         false));
      }
      else 
      {
         ruleVal = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3804",
                                                                         false));
      }
      constraints.gridx = 1;
      constraints.insets = valInsets;
      gridbag.setConstraints(ruleVal, constraints);
      this.add(ruleVal);
      
      // add the star transformation row
      LWLabel starLabel =  new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3805",
                                                                               false));
      constraints.gridx = 0;
      constraints.gridy = ++currRow;
      constraints.insets = keyInsets;
      gridbag.setConstraints(starLabel, constraints);
      this.add(starLabel);
      LWLabel starVal;
      if (vbo.getStarTransform())
      {
         starVal = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3806", 
                                                                        false));
      }
      else
      {
         starVal = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3807",
                                                                         false));
      }
      constraints.gridx = 1;
      constraints.insets = valInsets;
      gridbag.setConstraints(starVal, constraints);
      this.add(starVal);

      // "Close" button
      _closeButton =
         new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3424",
                                                                false));
      // As the only button with its own action, Close is marked as both the leftmost and rightmost
      // button. Setting it as the default lets the Enter key trigger it.
      _closeButton.setLeftmost(true);
      _closeButton.setRightmost(true);
      _closeButton.setDefault(true);
      _closeButton.addActionListener(this);

      _helpButton = new HelpButton();
      // Help context is attached to the dialog rather than to _helpButton.
      this.setHelpBook("master");
      this.setHelpTopic("outlineeditorOutline_Properties");

      VtxButtonPanel bPanel = new VtxButtonPanel();  // button panel at the bottom
      bPanel.add(_closeButton);
      bPanel.add(_helpButton);
      
      // A fresh constraints object keeps the shared WEST anchor and per-cell insets from leaking
      // into the panel. The panel spans both columns (gridwidth 2) and stretches horizontally.
      GridBagConstraints gbc_bPanel = new GridBagConstraints();
      gbc_bPanel.gridx = 0;
      gbc_bPanel.gridy = ++currRow;
      gbc_bPanel.gridwidth = 2;
      gbc_bPanel.anchor = GridBagConstraints.CENTER;
      gbc_bPanel.fill = GridBagConstraints.HORIZONTAL;
      gbc_bPanel.insets = new Insets(PAD, PAD, 0, PAD);
      gridbag.setConstraints(bPanel,gbc_bPanel);
      this.add(bPanel);

      // The background colour comes from the current look and feel's dialog colour rather than a
      // fixed value.
      String backgroundKey = LookAndFeel.DIALOG;
      Color backgroundColor = UIManager.getColor(backgroundKey);
      this.setBackground(backgroundColor);

      // Must come before centering, because centerWindow positions the dialog using the size that
      // pack computes.
      this.pack();

      WindowUtils.centerWindow(this, frame);
   }

   //---------------------------------------------------------------------
   // ActionListener methods
   //---------------------------------------------------------------------

   /** 
    * Button listener
    */
   public void actionPerformed(ActionEvent ae)
   {
      // Only the Close button is compared here. Window closing and Escape reach this branch by way
      // of simulatePush; the Help button is not registered with this listener.
      if (ae.getSource() == _closeButton)
         this.dispose();
   }

   //---------------------------------------------------------------------
   // WindowListener methods
   //---------------------------------------------------------------------

   public void windowOpened(WindowEvent e)
   {
   }

   /**
    * Pushing the button instead of disposing directly keeps a single close path through
    * actionPerformed.
    */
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
      // Key codes other than Escape are ignored, and Enter is left to the default button.
      if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
      {
         _closeButton.simulatePush();
      }
   }
}
