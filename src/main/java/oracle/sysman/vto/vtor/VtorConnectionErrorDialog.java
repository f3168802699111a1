/*
 * Shows a dialog that reports a connection problem and asks the user to pick one of several
 * configurations, then records whether OK was pressed and which configuration was chosen. The
 * constructor builds a header message, a prompt label beside a choice list, and an OK, Cancel and
 * Help button row, then fills the choice with the given configurations. Item events keep m_config
 * in step with the selection, and the button handler sets okPressed before disposing. Callers
 * therefore read isOkPressed and getConfiguration once the dialog has closed.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

public class VtorConnectionErrorDialog
      extends BufferedDialog 
      implements WindowListener,
                 ActionListener,
                 ItemListener
{
   private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

   private LWChoice configChoice;
   private PushButton cancelButton;
   private PushButton okButton;
   /**
    * Stays false unless OK is clicked; closing the window from its frame disposes without touching
    * this flag, so that path reads the same as Cancel.
    */
   private boolean okPressed = false;
   /**
    * Holds the chosen configuration; the constructor sets it to the first array entry and each
    * selection event overwrites it.
    */
   private String m_config = "";
   private BufferedFrame m_frame;

   private GridBagLayout gbl = new GridBagLayout();

   public VtorConnectionErrorDialog(BufferedFrame m_frame, String[] configurations, String currConfiguration)
   {
     super(m_frame, (m_msgBundle.getMessage("5025", false)), true);

     this.m_frame = m_frame;

     addWindowListener(this);

     VtxGBPanel gbpHeader = new VtxGBPanel();

     MultiLineLabel msgLabel = null;

     // The third constructor argument, not a bundle message, supplies the header text, which the
     // word wrapper breaks across lines.
     msgLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), currConfiguration);
	 msgLabel.setAlignment(1);

     gbpHeader.add(msgLabel,
          -1, -1,
          1,-1,
          GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
          1.0d, 0.0d,
          20, 20, 10, 20);

     VtxGBPanel gbpCenter = new VtxGBPanel();

     LWLabel chooseAction = new LWLabel(m_msgBundle.getMessage("5026",false)); 
     gbpCenter.add(chooseAction,
          -1, -1,
          GridBagConstraints.RELATIVE,-1,
          GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
          0.0d, 0.0d,
          10, 20, 20, 0);

     configChoice = new LWChoice();
     configChoice.addItemListener(this);

     gbpCenter.add(configChoice, 
          -1, -1,
          GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
          GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
          1.0d, 0.0d,
          10, 5, 20, 20);
     chooseAction.setLabelFor(configChoice);

     VtxButtonPanel tbpEast = new VtxButtonPanel();

     okButton = new PushButton(m_msgBundle.getMessage("3019", false));
     okButton.addActionListener(this);
     okButton.setLeftmost(true);
     tbpEast.add(okButton);

     cancelButton = new PushButton(m_msgBundle.getMessage("3020", false));
     cancelButton.addActionListener(this);
     cancelButton.setRightmost(true);
     // Cancel, not OK, is marked as the default button.
     cancelButton.setDefault(true);
     tbpEast.add(cancelButton);

     HelpButton helpBtn = new HelpButton();
     setHelpBook("master");
     setHelpTopic("VtorStrategyErrorDialog");
     tbpEast.add(helpBtn);

     setLayout(new BorderLayout());
     setResizable(true);
     setSize(400, 300);
     add("North", gbpHeader);
     add("Center", gbpCenter);
     add("South", tbpEast);

     WindowUtils.centerWindow(this, this.m_frame);

     for(int i = 0; i < configurations.length; ++i)
     {
       configChoice.addItem(configurations[i]);
     }

     // The array must have at least one entry: an empty array throws here after the choice has
     // been built, and a null array fails in the loop above. Starting m_config at the first entry
     // gives getConfiguration a value even if the user never changes the selection.
     m_config = configurations[0];
   }

   /**
    * Centers on the screen rather than on the parent frame: for a 1024 by 768 screen and the 400
    * by 300 dialog, newX = 512 - 200 = 312 and newY = 384 - 150 = 234.
    */
   void center()
   {
     Dimension updSize = getSize();
     Dimension scrSize = getToolkit().getScreenSize();
     int newX = scrSize.width / 2 - updSize.width / 2;
     int newY = scrSize.height / 2 - updSize.height / 2;

     setLocation(new Point(newX, newY));
   }

   void onOk()
   {
     dispose();
   }

   private void onCancel()
   {
     dispose();
   }

  public boolean isOkPressed()
  {
      return okPressed;
  }

  public void windowOpened(WindowEvent e) 
  {
  }

  public void windowClosing(WindowEvent e) 
  {
     dispose();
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

  public void actionPerformed(ActionEvent e)
  {
     Object obj = e.getSource();

     if (obj == okButton)
     {
        okPressed = true;
        onOk();
     }
     else if (obj == cancelButton)
     {
        okPressed = false;
        onCancel();
     }
  }

  public void itemStateChanged(ItemEvent e)
  {
     // Ignoring DESELECTED events means m_config is updated only when an item becomes selected.
     if(e.getStateChange() == ItemEvent.DESELECTED) return;

     Object obj = e.getSource();

     if (obj == configChoice)
        onConfigChoice();
  }

  public void onConfigChoice()
  {
     m_config = configChoice.getSelectedItem();
  }

  public String getConfiguration()
  {
     return m_config;
  }
}
