/*
 * Dialog that asks how to remove a Data Guard configuration and records the answer for its caller.
 * The user picks one of two removal choices, read back through removeFromNAV and removeFromDRC.
 * When the second is picked and a database session was supplied, the user also picks how
 * destinations are handled: none, automatic, or manual through a log-destination dialog. Item
 * events keep those options enabled or cleared to match, and OK copies the choice into flags
 * before closing. The caller then reads the flags, getAutoRemove and getDests.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;

public class RemoveDialog extends BufferedDialog implements ActionListener,
                                ItemListener, WindowListener
{
  /**
   * Reused as the parent of the log-destination dialog, so it must be a BufferedFrame for that
   * cast to succeed.
   */
  private Frame m_parent = null;
  /**
   * May be null, in which case the destination options stay disabled.
   */
  private VdbIDLSession m_sess;
  private final static int PAD = 10;
  private final static int CHILD_TOP_PAD = 0;

  private LWCheckbox     m_removeFromNAV;
  private LWCheckbox     m_removeFromDRC;
  /**
   * Set only when OK is pressed, so Cancel or closing the window leaves both false.
   */
  private boolean        m_bremoveFromDRC = false;
  private boolean        m_bremoveFromNAV = false;
  /**
   * True only while the automatic option is selected.
   */
  private boolean        autoRemove = false;
  private PushButton     m_OKButton = null;
  private PushButton     m_cancelButton = null;
  private HelpButton     m_helpButton = null;
  private PushButton     m_logButton = null;
  private LWCheckbox     m_autoRemove;
  private LWCheckbox     m_manRemove;
  private LWCheckbox     m_noRemove;
  /**
   * Destinations picked in the log-destination dialog; reset to null when automatic or none is
   * selected.
   */
  private String[]       mRows;

  public RemoveDialog(Frame owner, VdbIDLSession sess)
  {
    super(owner,"Remove Data Guard Configuration",true);
    m_parent = owner;
    m_sess = sess;
    // Registered so windowOpened can set the starting state of the destination options.
    addWindowListener(this);
    addContent();
    setSize(600, 500);
    setResizable(true);
    WindowUtils.centerWindow(this, owner);
  }

  private void addContent()
  {
     EwtContainer container = new EwtContainer(new BorderLayout());

     EwtContainer panel = new EwtContainer(new GridBagLayout());

     VtxConstrainedMLLabel warning =
           new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                    VxxUtil.stbyMsgBundle.getMessage("4167", false));

     VxxUtil.addComponent(panel,warning,GridBagConstraints.WEST,
                          GridBagConstraints.BOTH,1,0,-1,-1,
                          new Insets(20,PAD,PAD,PAD),0,0,1.0,.1);

     // NAV and DRC share one group, so they act as alternatives.
     LWCheckboxGroup group = new LWCheckboxGroup();
     m_removeFromNAV = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4170", false),
                                   group ,true);
     m_removeFromNAV.addItemListener(this);

     VxxUtil.addComponent(panel,m_removeFromNAV,GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL,1,0,-1,-1,
                          new Insets(PAD,PAD,PAD,PAD),0,0,1.0,0.0);

     VtxConstrainedMLLabel navLabel =
                 new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                        VxxUtil.stbyMsgBundle.getMessage("4168", false));

     VxxUtil.addComponent(panel,navLabel,GridBagConstraints.WEST,
                          GridBagConstraints.BOTH,1,0,-1,-1,
                          new Insets(0,2*PAD,PAD,PAD),0,0,1.0,1.0);


     m_removeFromDRC = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4171", false), group,
                                   false);
     m_removeFromDRC.addItemListener(this);

     VxxUtil.addComponent(panel,m_removeFromDRC,GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL,1,0,-1,-1,
                          new Insets(PAD,PAD,PAD,PAD),0,0,1.0,0.0);

     VtxConstrainedMLLabel drcLabel =
             new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                    VxxUtil.stbyMsgBundle.getMessage("4169", false));


     VxxUtil.addComponent(panel,drcLabel,GridBagConstraints.WEST,
                          GridBagConstraints.BOTH,1,0,-1,-1,
                          new Insets(0,2*PAD,PAD,PAD),0,0,1.0,1.0);

     // Selected after both boxes are added, making DRC the starting choice even though NAV was
     // built selected.
     m_removeFromDRC.setState(true);

     EwtContainer destPanel = new EwtContainer(new GridBagLayout());
     EwtContainer radio = new EwtContainer(new BorderLayout(0,5));
     EwtContainer p1 = new EwtContainer(new FlowLayout(FlowLayout.LEFT,5,0));
     EwtContainer p2 = new EwtContainer(new FlowLayout(FlowLayout.LEFT,5,0));
     EwtContainer p3 = new EwtContainer(new FlowLayout(FlowLayout.LEFT,5,0));
     
     destPanel.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyMsgBundle.getMessage("4028", false)));

     // All three destination options start disabled and unselected; windowOpened or a DRC item
     // event enables them.
     LWCheckboxGroup destGroup = new LWCheckboxGroup();

     m_autoRemove = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4022", false), destGroup,false);
     m_autoRemove.setEnabled(false);
     m_autoRemove.addItemListener(this);

     m_manRemove = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4023", false), destGroup,false);
     m_manRemove.setEnabled(false);
     m_manRemove.addItemListener(this);

     m_noRemove = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4024", false), destGroup,false);
     m_noRemove.setEnabled(false);
     m_noRemove.addItemListener(this);


     // Enabled only while the manual option is selected.
     m_logButton = new PushButton(VxxUtil.stbyMsgBundle.getMessage("3518", false));
     m_logButton.setEnabled(false);
     m_logButton.addActionListener(this);

     VtxConstrainedMLLabel destLabel =
               new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                      VxxUtil.stbyMsgBundle.getMessage("4027", false));

     VxxUtil.addComponent(destPanel,destLabel,GridBagConstraints.WEST,
                          GridBagConstraints.BOTH,1,0,-1,-1,
                          new Insets(PAD,PAD,PAD,PAD),0,0,1.0,1.0);


     p1.add(m_noRemove);
     p2.add(m_autoRemove);
     // The log button sits beside the manual option it serves.
     p3.add(m_manRemove); p3.add(m_logButton);

     radio.add(p1,BorderLayout.NORTH); radio.add(p2,BorderLayout.CENTER);
     radio.add(p3,BorderLayout.SOUTH);

     VxxUtil.addComponent(destPanel,radio,GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL,0,0,-1,-1,
                          new Insets(0,PAD,PAD,PAD),0,0,1.0,1.0);

     EwtContainer panel2 = new EwtContainer(new GridBagLayout());

     VxxUtil.addComponent(panel2,destPanel,GridBagConstraints.WEST,
                          GridBagConstraints.BOTH,1,0,-1,-1,
                          new Insets(0,2*PAD,2*PAD,2*PAD),0,0,1.0,1.0);

     m_OKButton = new PushButton(VxxUtil.stbyMsgBundle.getMessage("3509", false));
     m_OKButton.setDefault(true);
     m_OKButton.addActionListener(this);

     m_cancelButton = new PushButton(VxxUtil.stbyMsgBundle.getMessage("3510", false));
     m_cancelButton.addActionListener(this);

     m_helpButton = new HelpButton();

     ButtonBar bbar = new ButtonBar();
     bbar.add(m_OKButton);
     bbar.add(m_cancelButton);

     EwtContainer bpanel = new EwtContainer();

     bpanel.add(bbar,BorderLayout.WEST);
     bpanel.add(m_helpButton,BorderLayout.EAST);

     add(panel,BorderLayout.NORTH);
     add(panel2,BorderLayout.CENTER);
     add(bpanel,BorderLayout.SOUTH);

     validate();
     setHelpBook("master");
     setHelpTopic("standby_Config_Remove_Dialog");
  }

  public String [] getDests() { return mRows; }

  public boolean getAutoRemove() { return autoRemove; }

  /**
   * OK records the selected choice and closes. Cancel closes without touching the flags. The log
   * button opens the destination dialog and keeps this one open.
   */
  public void actionPerformed(ActionEvent ae)
  {
     if (ae.getSource() == m_OKButton) {

       if (m_removeFromDRC.getState() )
         m_bremoveFromDRC = true;
       if (m_removeFromNAV.getState() )
         m_bremoveFromNAV = true;

     }
     if (ae.getSource() == m_logButton) {
       // The owner given to the constructor must be a BufferedFrame. The destinations are read as
       // soon as show returns and replace any earlier pick.
       final LogDestDialog dia = new LogDestDialog((BufferedFrame) m_parent, m_sess, null, false, true);       
       dia.show();
       mRows = dia.getDests();
       return;
     }

     // Reached only for OK and Cancel, since the log button returns above and the help button has
     // no listener here.
     dispose();
  }

  public boolean removeFromNAV()
  {
    return m_bremoveFromNAV;
  }

  public boolean removeFromDRC()
  {
    return m_bremoveFromDRC;
  }

  
  public void itemStateChanged(ItemEvent ie)
  {
     if (ie.getSource() == m_removeFromDRC) {
        // Enabling needs both DRC selected and a session. Otherwise all three options are disabled
        // and unselected and the log button is turned off, so no stale destination choice
        // survives.
        if (m_removeFromDRC.getState()  && m_sess != null) {
          m_autoRemove.setEnabled(true);
          m_manRemove.setEnabled(true);
          m_noRemove.setEnabled(true);
        }
        else {
          m_autoRemove.setEnabled(false); m_autoRemove.setState(false);
          m_manRemove.setEnabled(false); m_manRemove.setState(false);
          m_noRemove.setEnabled(false); m_noRemove.setState(false);
          m_logButton.setEnabled(false);
        }
     }
     else if (ie.getSource() == m_manRemove) {
       if (m_manRemove.getState()) {
         m_logButton.setEnabled(true);
       }
       else {
         m_logButton.setEnabled(false);
       }
     }
     else if (ie.getSource() == m_autoRemove) {
       if (m_autoRemove.getState()) {
         // Automatic removal drops any manually picked destinations, so getDests returns null.
         mRows = null;
         autoRemove = true;                 
       }
       else {
         autoRemove = false;
       }
     }
     else if (ie.getSource() == m_noRemove) {       
       if (m_noRemove.getState()) {
         // Choosing no removal also drops manually picked destinations.
         mRows = null;
       }
     }
  }

  /**
   * window opened
   */
  public void windowOpened(WindowEvent we) {
    // Uses the same rule as the DRC item event, but also makes no removal the default destination
    // option.
    if (m_removeFromDRC.getState() && m_sess != null) {
      m_autoRemove.setEnabled(true);
      m_manRemove.setEnabled(true);
      m_noRemove.setEnabled(true);
      m_noRemove.setState(true);
     }
     else {
       m_logButton.setEnabled(false);
       m_autoRemove.setEnabled(false);
       m_manRemove.setEnabled(false);      
       m_noRemove.setEnabled(false);
     }
  }

  /**
   * window closing
   */
  public void windowClosing(WindowEvent we) {
    // Disposes without setting the removal flags, so closing acts like Cancel; any failure is
    // shown in an error box.
    try
    {
      Window wind = we.getWindow();
      wind.dispose();
    }
    catch (Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }
  }

  /** window closed - not used */
  public void windowClosed(WindowEvent we) {}

  /**
   * window iconified - not used
   */
  public void windowIconified(WindowEvent we) {}

  /**
   * window deiconified - not used
   */
  public void windowDeiconified(WindowEvent we) {}

  public void windowActivated(WindowEvent we) {}

  public void windowDeactivated(WindowEvent we) {}
  

}
