/*
 * Shows a LayoutBean for a named object in a dialog with an OK button and a help button. The
 * constructor configures the bean: object type, the CORBA session taken from the given session,
 * the object name, and not-a-file. It then initialises the bean's display panel, packs the dialog,
 * enforces a 600 x 400 minimum and centers it over the parent. setVisible repeats the sizing and
 * centering each time the dialog is shown. Both the OK button and a window-closing event dispose
 * the dialog; the remaining window callbacks do nothing.
 */
package oracle.sysman.vtt.vtts;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.ioTopology.LayoutBean;

/**
 * VttsIOTopologyDialog
 */
public class VttsIOTopologyDialog extends BufferedDialog implements
    ActionListener, WindowListener 
{
  /**
   * Package-private, unlike the other fields, so classes in this package can reach the bean
   * directly.
   */
  LayoutBean  m_bean;
  private static MessageBundle  m_vtoMsgBundle 
    = MessageBundle.getMessageBundle("Vto");

  private int                   m_type;

  private LWButton              _okButton;

  private Component             _centerOver;

  /*=========================================================================
   * Constructor of class VttsIOTopologyDialog.
   *=======================================================================*/
  /**
   * Constructor
   */
  public VttsIOTopologyDialog(
    BufferedFrame                 parent,
    VdbIDLSession                 session,
    String                        name,
    int                           type,
    String                        message) 
  {
    super(
            parent,
            message);

    m_type = type;

    m_bean = new LayoutBean();

    // The bean is given its object type here and its session, name and file flag further down.
    // initPlanDisplayPanel is called only after all four are set.
    m_bean.setObjectType(m_type);

    _okButton = new LWButton(
            m_vtoMsgBundle.getMessage("3002", false));

    _okButton.setDefault(
            true);

    // The 10-pixel gaps separate the bean in the center from the button bar placed south.
    setLayout(
            new BorderLayout(
                    10,
                    10));

    add(
            "Center",
            m_bean);

    ButtonBar                     buttonBar         = new ButtonBar();

    buttonBar.add(
            _okButton);

    HelpButton                    helpButt          = new HelpButton();

    // The help topic is set on the dialog itself; the HelpButton is added without any topic of its
    // own.
    setHelpBook(
            "master");

    setHelpTopic(
            "IoTopologyLayoutObject");

    buttonBar.add(
            helpButt);

    add(
            "South",
            buttonBar);

    _okButton.addActionListener(
            this);

    // Window events are enabled and this dialog is registered as its own window listener, so
    // windowClosing can dispose it.
    enableEvents(
            AWTEvent.WINDOW_EVENT_MASK);

    m_bean.setSession(
            session.getCORBASession());

    m_bean.setObjectName(
            name);

    m_bean.setIsFile(
            false);

    m_bean.initPlanDisplayPanel();

    validate();

    // pack picks the preferred size and any dimension below the minimum is raised. For example,
    // 450 x 500 becomes 600 x 500.
    pack();

    Dimension                     dim               = getSize();

    if (dim.width < 600)
      dim.width = 600;

    if (dim.height < 400)
      dim.height = 400;

    setSize(
            dim.width,
            dim.height);


    addWindowListener(
            this);

    // The parent is kept so setVisible can re-center over it each time the dialog is shown.
    _centerOver = parent;

    WindowUtils.centerWindow(
            this,
            parent);
  }


  /**
   * setVisible
   */
  public void setVisible(
    boolean                       flag) 
  {
    if (flag) 
    {
      // Each time the dialog is shown it is packed again, kept at least 600 x 400, and re-centered.
      pack();

      Dimension                   dim               = getSize();

      setSize(
              Math.max(dim.width, 600),
              Math.max(dim.height, 400));

      WindowUtils.centerWindow(
              this,
              _centerOver);
    }

    super.setVisible(
            flag);
  }


  /**
   * actionPerformed
   */
  // for ActionListener to handle button action events
  public void actionPerformed(ActionEvent e) 
  {
    // OK Button push
    this.dispose();
  }

  /**
   * windowOpened
   */
  public void windowOpened(
    WindowEvent                   e) 
  {}

  /**
   * windowClosing
   */
  public void windowClosing(
    WindowEvent                   e) 
  {
    // Closing from the window frame disposes the dialog in the same way as pressing OK.
    this.dispose();
  }

  /**
   * windowClosed
   */
  public void windowClosed(
    WindowEvent                   e) 
  {}

  /**
   * windowIconified
   */
  public void windowIconified(
    WindowEvent                   e) 
  {}

  /**
   * windowDeiconified
   */
  public void windowDeiconified(
    WindowEvent                   e) 
  {}

  /**
   * windowActivated
   */
  public void windowActivated(
    WindowEvent                   e) 
  {}

  /**
   * windowDeactivated
   */
  public void windowDeactivated(
    WindowEvent                   e) 
  {}
}
