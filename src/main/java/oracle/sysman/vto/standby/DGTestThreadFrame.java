/*
 * Builds and runs the window for a test application: start, stop, options, setup, log switch,
 * apply, exit and help buttons, a value field with its own apply button, a read-only status area
 * and a live strip chart. Each button sends a fixed command string to the owning DGTestApp through
 * dispatchEvent, while popup menu picks go to its launch method, so the frame itself holds no test
 * logic. The constructor's order matters: it sets the chart license first, then initLayout creates
 * every component and shows the frame, then setupListeners wires the buttons that initLayout
 * created. addMenuBar must run after initLayout, since it attaches the popup to panels built
 * there. The typing flag textUpdateInProg lives on the parent and is shared with it.
 */
package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import netcharts.apps.NFStripChartApp;
import netcharts.graphics.NFLicense2;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.vt.standby.StandbyApp;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DGTestThreadFrame extends JFrame implements ActionListener, FocusListener
{
  /**
   * Padding in pixels for grid insets; pane 1 uses PAD - 2 on every side, and the options dialog
   * mixes PAD and PAD - 2.
   */
  static final int PAD = 7;
  /**
   * Owner that receives every command; this class also reads its config info, primary flag and
   * thread counts, and sets its typing flag.
   */
  DGTestApp m_parent;
  PushButton m_setup, m_bOptions, m_bstopadd, m_bstartadd, m_bexit, m_bapply,
     m_bswitchlog, m_bhelp;
  JLabel m_lrowsdisplayed, m_linfo;
  JLabel m_ltps;
  LWLabel m_lvalue;
  LWTextField m_tvalue;
  JLabel m_ttps;
  JLabel m_trowsdisplayed;
  /**
   * Built only by addMenuBar and null until then; PopupListener and MousePanel.checkPopup show it.
   */
  JPopupMenu popup;
  /**
   * Read-only text area wrapped in a ScrollBox in pane 4; the put, append and clear methods below
   * are the only writers here.
   */
  public LWTextArea m_statusbar;
  /**
   * Bottom row holding the setup, log switch, exit and help buttons.
   */
  MousePanel buttonPanel;
  /**
   * Group boxes stacked top to bottom in the order 1, 2, 4, 3: controls, value entry, status,
   * chart.
   */
  EwtContainer contentPane1, contentPane2, contentPane3, contentPane4;
  /**
   * Strip chart built by generateChart and enabled or disabled together with the primary-only
   * buttons in checkStandby.
   */
  NFStripChartApp bar;

  // ctor
  public DGTestThreadFrame(DGTestApp papp)
  {
    // Any exception from layout or listener setup is only printed, so the frame can be left partly
    // built, with some buttons never wired.
    try
    {
      m_parent = papp;

      // Runs before initLayout because generateChart creates the chart inside it.
      InitLicense();

      //Generate chart and initialize values
      initLayout();

      // Depends on the buttons created by initLayout; if initLayout throws, this call is skipped.
      setupListeners();
    }
    catch(Exception e)
    {
      e.printStackTrace();

    }
  }

  /**
   * Builds the right-click popup and hooks one PopupListener to the button panel and all four
   * group boxes. Without config info the popup holds one submenu with a single item; otherwise one
   * submenu lists every non-primary site by name. Swing uses an item's text as its action command,
   * so actionPerformed receives the site name. Each call builds a new popup and adds another
   * listener to each panel.
   */
  public void addMenuBar()
  {
    JMenu filemenu;
    JMenuItem menuItem;
    Enumeration elist;
    SiteInfo siteInfo;

    popup = new JPopupMenu();
    PopupListener pl = new PopupListener(this);
    buttonPanel.addMouseListener(pl);
    contentPane1.addMouseListener(pl);
    contentPane2.addMouseListener(pl);
    contentPane3.addMouseListener(pl);
    contentPane4.addMouseListener(pl);

    // No configuration loaded yet, so no sites can be listed; add the single item and stop early.
    if(m_parent.m_configInfo == null)
    {
      filemenu = new JMenu(VxxUtil.stbyVtoMsgBundle.getMessage("4064",false));
      menuItem = new JMenuItem(VxxUtil.stbyVtoMsgBundle.getMessage("4065",false));
      popup.add(filemenu);
      menuItem.addActionListener(this);
      filemenu.add(menuItem);
      return;
    }

      filemenu = new JMenu(VxxUtil.stbyVtoMsgBundle.getMessage("4063",false));
      popup.add(filemenu);

      // Example: sites A (primary), B and C give a submenu with items B and C, in the order the
      // enumeration returns them.
      elist = m_parent.m_configInfo.getSiteList();
      while (elist.hasMoreElements())
      {
        siteInfo = (SiteInfo)elist.nextElement();
        if (!siteInfo.isPrimary())
        {
          menuItem = new JMenuItem(siteInfo.getName());
          filemenu.add(menuItem);
          menuItem.addActionListener(this);
        }
      }
  }

  /**
   * Handles popup menu picks: the command "Exit" goes to dispatchEvent, and any other command,
   * such as a site name, goes to launch.
   */
  public void actionPerformed(ActionEvent e)
  {
    String action = e.getActionCommand();
    VxxtTRACE.out("DGTestApp:action performed "+action);
    // Exit application
    if(action.equals("Exit"))
    {
      m_parent.dispatchEvent("EXIT");
      return;
    }
    
    m_parent.launch(action);
  }

  /**
   * Most handlers call putStatus(" ") first, which appends a single space to the status area, then
   * send a fixed command: START, APPLY, LOG SWITCH, STOP, SETUP or OPTIONS. Exit and help write no
   * status. Options is also routed through the parent instead of calling showOptions here.
   */
  public void setupListeners()
  {
    m_bstartadd.addActionListener(new ActionListener()
                                {
    public void actionPerformed(ActionEvent evt)
    {
      putStatus(" ");
      m_parent.dispatchEvent("START");
    }
                                });

    m_bapply.addActionListener(new ActionListener()
                               {
	public void actionPerformed(ActionEvent evt)
	{
	  putStatus(" ");
	  m_parent.dispatchEvent("APPLY");
	}
                               });

    m_tvalue.addKeyListener(new KeyListener()
                            {

	public void keyPressed(KeyEvent evt)
	{
	}

	public void keyReleased(KeyEvent evt)
	{
	}

	// Any typed key sets the parent's flag; the trace line is written only when the flag goes from
	// false to true. Nothing in this class clears it.
	public void keyTyped(KeyEvent evt)
	{
	  if(!m_parent.textUpdateInProg)
	    VxxtTRACE.out("DGTestThreadFrame: textupdate In Progress -- no updates until apply is clicked...");
	  m_parent.textUpdateInProg = true;
	}
                            });

    m_bhelp.addActionListener(new ActionListener()
	                      {
      public void actionPerformed(ActionEvent evt)
      {
        showHelp();
      }
                              });

    m_bswitchlog.addActionListener(
                                new ActionListener() {
                                public void actionPerformed(ActionEvent evt) {
                                    putStatus(" ");
                                    m_parent.dispatchEvent("LOG SWITCH");
                                }
                            });

    m_bstopadd.addActionListener(
                              new ActionListener() {
                                public void actionPerformed(ActionEvent evt) {
                                    putStatus(" ");
                                    m_parent.dispatchEvent("STOP");
                                }
                            });

    m_setup.addActionListener(
                           new ActionListener() {
                               public void actionPerformed(ActionEvent evt) {
                                   putStatus(" ");
                                   m_parent.dispatchEvent("SETUP");
                               }
                           });


    m_bOptions.addActionListener(
                              new ActionListener() {
                                public void actionPerformed(ActionEvent evt) {
                                    putStatus(" ");
                                    m_parent.dispatchEvent("OPTIONS");
                                }
                            });

    m_bexit.addActionListener(
                           new ActionListener() {
                               public void actionPerformed(ActionEvent evt) {
                                   m_parent.dispatchEvent("EXIT");
                               }
                           });
  }

  //Displays the passed message on the message area of the dialog
  public void appendStatus(String s)
  {
    // Adds a newline so the next message starts on its own line, unlike putStatus.
    m_statusbar.append(s+"\n");
  }

  // Updates the passed message in the  message area.
  public void putStatus(String s)
  {
    // No newline is added, so successive calls run together on one line.
    m_statusbar.append(s);
  }

  public void clearStatus()
  {
    // Leaves a single space rather than an empty area.
    m_statusbar.setText(" ");
  }

  /**
   * Toggles the five primary-only buttons and the chart as a group; apply, exit, help and the
   * value field keep their state.
   */
  public void checkStandby(boolean prim)
  {
    m_bOptions.setEnabled(prim);
    m_setup.setEnabled(prim);
    m_bstartadd.setEnabled(prim);
    m_bswitchlog.setEnabled(prim);
    m_bstopadd.setEnabled(prim);
    bar.setEnabled(prim);
  }

  /**
   * Start is enabled only when enable is true and the parent is primary; stop is disabled in every
   * case; apply follows enable. Example: enable true on a non-primary site gives start off, stop
   * off, apply on.
   */
  public void checkStartStop(boolean enable)
  {
    if (m_parent.m_primary)
      m_bstartadd.setEnabled(enable);
    else
      m_bstartadd.setEnabled(false);
    m_bstopadd.setEnabled(false);
    m_bapply.setEnabled(enable);
  }

  /**
   * Creates every component, lays out four group boxes in a vertical grid above the button row,
   * and shows the frame. One GridBagConstraints object is reused for all panes, so every field set
   * earlier carries over to later components unless reset; removing or reordering an assignment
   * can move later components.
   */
  public void initLayout() throws Exception
  {
    GridBagConstraints c = new GridBagConstraints();

    setTitle(VxxUtil.stbyVtoMsgBundle.getMessage("4056",false));

    // Set up the buttons
    m_setup = new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("4062",false));
    m_bOptions = new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("4066",false));
    m_bstartadd =
      new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("4051",false));
    m_bstopadd =
      new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("4074",false));
    m_bexit = new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("4065",false));
    m_bapply = new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("4067",false));
    m_bhelp = new PushButton(VxxUtil.stbyMsgBundle.getMessage("3114",false));
    m_bswitchlog =
      new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("4068",false));

    // Set up the labels and the associated text fields
    m_lvalue = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4072",false));
    m_lvalue.setForeground(Color.black);

    m_lrowsdisplayed = new JLabel();
    m_lrowsdisplayed.setForeground(Color.black);
    m_lrowsdisplayed.setText(VxxUtil.stbyVtoMsgBundle.getMessage("4070",false));
    m_ltps = new JLabel();
    m_ltps.setForeground(Color.black);
    m_ltps.setText(VxxUtil.stbyVtoMsgBundle.getMessage("4069",false));

    m_tvalue = new LWTextField();

    m_ttps = new JLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4075",false));
    m_trowsdisplayed =
      new JLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4075",false));
    m_statusbar = new LWTextArea();
    final String msg = VxxUtil.stbyVtoMsgBundle.getMessage("4194",false);
    m_statusbar.getAccessibleContext().setAccessibleName(msg);
    m_statusbar.setEditable(false);

    // Both stay disabled until checkStartStop or checkStandby turns them on.
    m_bstartadd.setEnabled(false);
    m_bstopadd.setEnabled(false);

    //This is the size of the main dialog.
    setSize(new Dimension(450, 580));

    // Adds an image on the leftside of the dialog
    setIconImage(new VxxnImage("Standby").getImage("2080"));

    // Closing the window sends the same EXIT command as the exit button.
    addWindowListener(
                   new WindowAdapter() {
                       public void windowClosing(WindowEvent args) {
                           m_parent.dispatchEvent("EXIT");
                       }
                   });

     /***************** Content pane 1 ***********************************/

    contentPane1 = new EwtContainer();

    GridBagLayout layout = new GridBagLayout();
    contentPane1.setLayout(layout);
    contentPane1.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("4081",false)));

    c.fill = GridBagConstraints.HORIZONTAL;
    // Pane 1 grid: row 0 holds three buttons, each two columns wide, at columns 0, 2 and 4; row 1
    // holds two label pairs, one column wide each, at columns 0, 1, 3 and 4.
    c.weightx = c.weighty = 0;
    c.gridheight = 1;
    c.gridwidth = 2;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(PAD - 2, PAD - 2, PAD - 2, PAD - 2);

    c.weightx = c.weighty = 0;
    c.gridx = 0;
    c.gridy = 0;
    layout.setConstraints(m_bstartadd, c);
    contentPane1.add(m_bstartadd);


    c.gridx = 2;
    c.gridy = 0;
    layout.setConstraints(m_bstopadd, c);
    contentPane1.add(m_bstopadd);

    c.gridx = 4;
    c.gridy = 0;
    layout.setConstraints(m_bOptions, c);
    contentPane1.add(m_bOptions);

    // Set up the labels
    c.gridwidth = 1;
    c.gridx = 0;
    c.gridy = 1;
    layout.setConstraints(m_ltps, c);
    contentPane1.add(m_ltps);

    c.gridx = 1;
    c.gridy = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    layout.setConstraints(m_ttps, c);
    contentPane1.add(m_ttps);


    c.gridx = 3;
    c.gridy = 1;
    layout.setConstraints(m_lrowsdisplayed, c);
    contentPane1.add(m_lrowsdisplayed);


    c.gridx = 4;
    c.gridy = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    layout.setConstraints(m_trowsdisplayed, c);
    contentPane1.add(m_trowsdisplayed);

    /**************** Content pane 2 ****************************/

    contentPane2 = new EwtContainer();
    GridBagLayout layout1 = new GridBagLayout();
    contentPane2.setLayout(layout1);
    contentPane2.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("4077",false)) );

    // Set up the label and its text field
    c.anchor = GridBagConstraints.EAST;
    // Pane 2: label anchored east in column 0, field spanning columns 1 to 3, apply in column 4;
    // equal weightx of 0.3 on all three shares spare width evenly among their columns.
    c.weightx = 0.3;
    c.fill = GridBagConstraints.NONE;
    c.gridx = 0;
    c.gridy = 0;
    c.gridwidth = 1;
    layout1.setConstraints(m_lvalue, c);
    contentPane2.add(m_lvalue);

    c.anchor = GridBagConstraints.WEST;
    c.weightx = 0.3;
    c.weighty = 0;
    c.gridx = 1;
    c.gridy = 0;
    c.gridwidth = 3;
    c.fill = GridBagConstraints.HORIZONTAL;
    layout1.setConstraints(m_tvalue, c);
    contentPane2.add(m_tvalue);
    m_lvalue.setLabelFor(m_tvalue);
    m_tvalue.addFocusListener(this);

    c.weightx = 0.3;
    c.weighty = 0;
    c.gridx = 4;
    c.gridy = 0;
    c.gridwidth = 1;
    c.fill = GridBagConstraints.NONE;
    layout1.setConstraints(m_bapply, c);
    contentPane2.add(m_bapply);

  /******************* Content pane 4 ********************************/
    contentPane4 = new EwtContainer();
    GridBagLayout layout2 = new GridBagLayout();
    contentPane4.setLayout(layout2);
    contentPane4.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("4194",false)));

    // Pane 4: the status scroll box takes all spare space in both directions inside its group box.
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.anchor = GridBagConstraints.WEST;
    c.gridx = 0;
    c.gridy = 0;
    c.fill = GridBagConstraints.BOTH;
    ScrollBox sb = new ScrollBox(m_statusbar, 0, 0);

     layout2.setConstraints(sb, c);
    contentPane4.add(sb);

    /***************** Content pane 3 **********************************/
    contentPane3 = new EwtContainer();
    GridBagLayout layout3 = new GridBagLayout();
    bar = generateChart();
    contentPane3.setLayout(layout3);
    contentPane3.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("4069",false)));

    c.gridx = 0;
    c.gridy = 0;
    c.gridwidth = 1;
    // A gridheight of 0 equals GridBagConstraints.REMAINDER, making the chart the last cell in its
    // column; the ipad values make it at least 20 pixels wider and taller than its minimum size.
    c.gridheight = 0;
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.ipady = 20;
    c.ipadx = 20;

    layout3.setConstraints(bar, c);
    contentPane3.add(bar);

    contentPane3.validate();


    /****************** Laying out the content panes ****************************/

    c.weightx = 0;
    c.weighty = 0;
    c.gridx = 0;
    c.gridy = 0;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.ipady = 0;
    c.ipadx = 0;

    GridBagLayout layout4 = new GridBagLayout();
    layout4.setConstraints(contentPane1, c);

    c.gridy = 1;
    c.weightx = 0;
    c.weighty = 0;
    c.gridheight = 1;
    c.fill = GridBagConstraints.BOTH;
    layout4.setConstraints(contentPane2, c);

    // Spare height is split by row weight: status 0.5, chart 1.0. With 300 spare pixels the status
    // box gets 100 and the chart 200.
    c.gridy = 2;
    c.weightx = 0;
    c.weighty = 0.5;
    c.gridheight = 1;
    c.fill = GridBagConstraints.BOTH;
    // REMAINDER ends the row at the status box and carries over to the chart pane as well.
    c.gridwidth = GridBagConstraints.REMAINDER;
    layout4.setConstraints(contentPane4, c);

    c.weightx = 1.0;
    c.weighty = 1.0;
    c.fill = GridBagConstraints.BOTH;
    c.gridheight = 1;
    c.gridy = 3;
    layout4.setConstraints(contentPane3, c);

    // Positions come from the constraints set on layout4 above, so the add order does not place
    // the panes.
    JPanel panel0 = new JPanel();
    panel0.setLayout(layout4);

    panel0.add(contentPane1);
    panel0.add(contentPane2);
    panel0.add(contentPane4);
    panel0.add(contentPane3);
    panel0.validate();

    // Adding the Buttons to the Main Panel
    buttonPanel = new MousePanel(this);
    buttonPanel.add(m_setup);
    buttonPanel.add(m_bswitchlog);
    buttonPanel.add(m_bexit);
    buttonPanel.add(m_bhelp);

    JPanel panel1 = new JPanel(new BorderLayout());

    panel1.add("Center", panel0);
    panel1.add("South", buttonPanel);

    getContentPane().add(panel1);
    panel1.validate();
    // The frame becomes visible here, before the constructor returns and before setupListeners
    // runs.
    setVisible(true);

    bar.validate();
  }

  /**
   * Bottom-row panel that keeps a reference to the frame so checkPopup can show the frame's popup
   * at the mouse position over this panel; all its listener methods are empty.
   */
  private static class MousePanel extends JPanel implements PopupMenuListener,
    MouseListener
  {
    private final DGTestThreadFrame outer;

    public MousePanel(DGTestThreadFrame parent)
    {
      outer = parent;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent PopupMenuEvent)
    {
    }


    public void popupMenuWillBecomeInvisible(PopupMenuEvent PopupMenuEvent)
    {
    }


    public void popupMenuCanceled(PopupMenuEvent PopupMenuEvent)
    {
    }


    public void mousePressed(MouseEvent mouseEvent)
    {
    }


    public void mouseClicked(MouseEvent mouseEvent)
    {
    }


    public void mouseEntered(MouseEvent mouseEvent)
    {
    }


    public void mouseExited(MouseEvent mouseEvent)
    {
    }


    public void mouseReleased(MouseEvent mouseEvent)
    {
    }



    public void checkPopup(MouseEvent me)
    {
      // Needs the popup built by addMenuBar; before that call popup is null.
      if(me.isPopupTrigger())
      {
        outer.popup.show(this, me.getX(), me.getY());
      }
    }
  }


  /**
   * Shows the frame's single popup over whichever panel got the event. Both press and release are
   * checked because platforms differ on which of the two counts as the popup trigger.
   */
  static class PopupListener extends MouseAdapter
  {
    private final DGTestThreadFrame outer;

    PopupListener(DGTestThreadFrame parent)
    {
      outer = parent;
    }

    public void mousePressed(MouseEvent e)
    {
      maybeShowPopup(e);
    }

    public void mouseReleased(MouseEvent e)
    {
      maybeShowPopup(e);
    }

    private void maybeShowPopup(MouseEvent e)
    {
      if(e.isPopupTrigger())
      {
        outer.popup.show(e.getComponent(),
                         e.getX(), e.getY());
      }
    }
  }

  // implement FocusListener
  public void focusGained(FocusEvent fe)
  {
    fe.getComponent();
  }

  public void focusLost(FocusEvent fe)
  {
    fe.getComponent();
  }

  /**
   * Creates the chart, runs its init and start, then loads a parameter string: one data set named
   * TPS, with the bottom axis formatted as hours, minutes and seconds, starting from the current
   * time in the default locale's medium time style, with a 5 second step. On any exception only
   * the message is printed, and the chart is returned even if it is only partly set up. The bar
   * field is assigned here and again by the caller.
   */
  private NFStripChartApp generateChart()
  {
    try
    {
      bar = new NFStripChartApp();
      bar.init();
      bar.start();
      Date timeDate = new Date();
      DateFormat dateFormat;
         String currentTime;
      // use medium time format
         dateFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM);
         currentTime = dateFormat.format(timeDate);
      String parms = "Grid = (green,Black);DataSets =('TPS');" +
        "StripLayout =(51,RIGHT,51);LineStyle =(SOLID,1,Yellow);" +
        "LineSymbol =(CIRCLE);BottomTicLayout = (AUTOSKIP);" +
	"BottomFormat = (DATE,'%h:%m:%s','" + currentTime + "','5s');" +
        "Update;";
      bar.loadParams(parms);
    }
    catch(Exception ex)
    {
      System.out.println(ex.getMessage());
    }
    return(bar);
  }

  public static final void InitLicense()
  {
    // Registers the key with the charting library; it must happen before any chart is created, and
    // the constructor calls it for every frame.
    NFLicense2.setKey("NetCharts3.6 KEY=YOUR_LICENSE_KEY");
  }


  /**
   * Modal dialog that edits the parent application's add and delete thread counts. pframe is the
   * dialog's owner and supplies the starting values; parent, stored as outer, receives the new
   * counts. The constructor passes the same frame for both.
   */
  static class OptionsDialog extends JDialog
  {
    private DGTestThreadFrame parentFrame;
    LWTextField m_taddTCnt, m_tdelTCnt;
    LWLabel m_laddTCnt, m_ldelTCnt;

final DGTestThreadFrame outer;

    public OptionsDialog(DGTestThreadFrame parent, DGTestThreadFrame pframe)
    {
      super(pframe, true);
outer = parent;

      this.parentFrame = pframe;
      setTitle(VxxUtil.stbyVtoMsgBundle.getMessage("4066",false));
      setSize(200, 200);
      getContentPane().setLayout(new BorderLayout());
      JPanel mainPanel = new JPanel(new GridBagLayout());
      // Both fields start with the current counts as decimal text.
      m_taddTCnt =
        new LWTextField(Integer.toString(pframe.m_parent.m_numaddThreads));
      m_tdelTCnt =
        new LWTextField(Integer.toString(pframe.m_parent.m_numdelThreads));
      m_laddTCnt = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4078",false));
      m_ldelTCnt = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4079",false));
      m_laddTCnt.setForeground(Color.black);
      m_ldelTCnt.setForeground(Color.black);

       VxxUtil.addComponent(mainPanel, m_laddTCnt, GridBagConstraints.NORTHWEST,
                       GridBagConstraints.HORIZONTAL,
                       1, 1, -1, -1, new Insets(PAD, PAD, PAD-2, PAD), 0, 0,
                       0, 0);

       VxxUtil.addComponent(mainPanel, m_taddTCnt, GridBagConstraints.NORTHWEST,
                       GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                       new Insets(PAD, PAD, 0,PAD), 0, 0, 1, 0);
      m_laddTCnt.setLabelFor(m_taddTCnt);

       VxxUtil.addComponent(mainPanel, m_ldelTCnt, GridBagConstraints.NORTHWEST,
                       GridBagConstraints.HORIZONTAL,
                       1, 1, -1, -1, new Insets(PAD, PAD, PAD-2, PAD), 0, 0,
                       0, 0);
       VxxUtil.addComponent(mainPanel, m_tdelTCnt, GridBagConstraints.NORTHWEST,
                       GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                       new Insets(PAD, PAD, 0,PAD), 0, 0, 1, 0);
      m_ldelTCnt.setLabelFor(m_tdelTCnt);

      PushButton okButton = new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("4080",false));
      okButton.addActionListener(new ActionListener()
                                 {
	// Parses both fields in order. If the first fails, neither count changes; if only the second
	// fails, the first is kept. Example: "4" and "x" set the add count to 4, leave the delete
	// count as it was, and log the error. The dialog closes in every case.
	public void actionPerformed(ActionEvent e)
	{
	  try
	  {
	    outer.m_parent.m_numaddThreads =
	      Integer.parseInt(m_taddTCnt.getText());
	    outer.m_parent.m_numdelThreads =
	      Integer.parseInt(m_tdelTCnt.getText());

	  }
	  catch (NumberFormatException nfe)
	  {
	    VxxtTRACE.out("Invalid number");
	  }
	  setVisible(false);
	  dispose();
	}
                                 });
      getContentPane().add(mainPanel, BorderLayout.CENTER);
      parent.buttonPanel = new MousePanel(parent);
      parent.buttonPanel.add(okButton);

      getContentPane().add(parent.buttonPanel, BorderLayout.SOUTH);
    }
  }

/**
 * Because the dialog is modal, setVisible(true) blocks until OK disposes it or the user closes it;
 * the dialog is centered over this frame.
 */
public void showOptions()
{
  OptionsDialog options = new OptionsDialog(this, this);
  options.setLocationRelativeTo(this);
  options.setVisible(true);
}

  public void showHelp()
  {
    // Does nothing when no application is available to show help.
    StandbyApp app = StandbyUtil.getWebApp();
    if (app != null)
      app.showHelpTopic("master", "standby_test_app");
  }
}
