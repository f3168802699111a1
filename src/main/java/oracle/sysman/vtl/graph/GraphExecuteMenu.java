package oracle.sysman.vtl.graph;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Popup window with the push-transactions panel plus asynchronous, synchronous and properties
 * buttons. Each press becomes a GraphExecuteEvent naming the source and destination, sent to every
 * listener.
 */
public class GraphExecuteMenu
  extends Window
  implements ActionListener
{
  public GraphExecuteMenu(Frame parent, String srcDB, String destDB)
  {
    super(parent);

    setLayout(new GridBagLayout());
    _srcDB = srcDB;
    _destDB = destDB;
    _tranx = new TranxPanel();
    _pushTranBtn = _tranx.getButton();
    // Button labels come from the menu bundle by message key.
    _asyncBtn = new Button(menuBundle.getMessage("3001", false));
    _syncBtn = new Button(menuBundle.getMessage("3002", false));
    _propertiesBtn = new Button(menuBundle.getMessage("3000", false));

    _pushTranBtn.addActionListener(this);
    _asyncBtn.addActionListener(this);
    _syncBtn.addActionListener(this);
    _propertiesBtn.addActionListener(this);

    // All rows span two columns in column 0, stacked in rows 0 to 3. The 4-pixel margin is only on
    // the top of the first and bottom of the last, so rows sit 2 pixels apart.
    _addComponent(this,
      _tranx,
      GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL,
      1,
      2,
      0,
      0,
      new Insets(4,4,1,4),
      0, //ipadx
      0, //ipady
      0.0, //weightx
      0.0);//weighty

    _addComponent(this,
      _asyncBtn,
      GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL,
      1,
      2,
      0,
      1,
      new Insets(1,4,1,4),
      0, //ipadx
      0, //ipady
      0.0, //weightx
      0.0);//weighty

    _addComponent(this,
      _syncBtn,
      GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL,
      1,
      2,
      0,
      2,
      new Insets(1,4,1,4),
      0, //ipadx
      0, //ipady
      0.0, //weightx
      0.0);//weighty

    _addComponent(this,
      _propertiesBtn,
      GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL,
      1,
      2,
      0,
      3,
      new Insets(1,4,4,4),
      0, //ipadx
      0, //ipady
      0.0, //weightx
      0.0);//weighty

    setBackground(Color.lightGray);
    setForeground(SystemColor.textText);
  }

  /**
   * Creates no panel or buttons, so _tranx and the button fields stay null in menus built this
   * way.
   */
  public GraphExecuteMenu(Component parent, String srcDB)
  {
    super( getFrame( parent ) );
    setForeground(SystemColor.textText);
  }

  public void addGraphExecuteListener(GraphExecuteListener listener)
  {
    // No duplicate check: a listener added twice is called twice per press.
    _listeners.addElement(listener);
  }

  public void setNumTransactions(String numTrans)
  {
    _tranx.setNumTransactions(numTrans);
  }
  
  public void setPushEnabled(boolean b)
  {
    _pushTranBtn.setEnabled(b);
  }
  
  public void setAsyncEnabled(boolean b)
  {
    _asyncBtn.setEnabled(b);
  }
  
  public void setSyncEnabled(boolean b)
  {
    _syncBtn.setEnabled(b);
  }

  /**
   * Paints only a raised light grey border one pixel inside the window's size.
   */
  public void paint(Graphics g)
  {
    Dimension sz = getSize();
    g.getFontMetrics();
    g.setColor(java.awt.Color.lightGray);
    g.draw3DRect(0, 0, sz.width-1, sz.height-1, true);
    System.out.println("actual w = "+sz.width);
  }

  /**
   * Packs on every show, so the window takes its children's preferred size each time it opens.
   */
  public void show()
  {
    pack();
    super.show();
  }

  /**
   * Walks every ancestor and keeps the last Frame found, so the outermost frame wins. The
   * component itself is never checked, and the result is null when no ancestor is a Frame.
   */
  static Frame getFrame(Component comp) {
    Component c = comp;
    Frame frame = null;
    while ((c = c.getParent()) != null) {
        if (c instanceof Frame) {
            frame = (Frame)c;
        }
    }
    return frame;
  }

  /**
   * Events from sources other than the four buttons are ignored. Note that the async button sends
   * MAKE_ASYNCHRONOUS and the sync button sends MAKE_SYNCHRONOUS.
   */
  public void actionPerformed(ActionEvent event)
  {
    GraphExecuteEvent execEvent = null;
    if (event.getSource() == _pushTranBtn)
      execEvent = new GraphExecuteEvent(this, "GraphExecuteEvent", _srcDB, _destDB,
        GraphExecuteEvent.PUSH_TRANSACTIONS);
    else if (event.getSource() == _asyncBtn)
      execEvent = new GraphExecuteEvent(this, "GraphExecuteEvent", _srcDB, _destDB,
        GraphExecuteEvent.MAKE_ASYNCHRONOUS);
    else if (event.getSource() == _syncBtn)
      execEvent = new GraphExecuteEvent(this, "GraphExecuteEvent", _srcDB, _destDB,
        GraphExecuteEvent.MAKE_SYNCHRONOUS);
    else if (event.getSource() == _propertiesBtn)
      execEvent = new GraphExecuteEvent(this, "GraphExecuteEvent", _srcDB, _destDB,
        GraphExecuteEvent.PROPERTIES);
    
    if (execEvent != null)
    {
      // Listeners run in registration order on the calling thread and share one event object.
      Enumeration eList = _listeners.elements();
      while(eList.hasMoreElements())
      {
        GraphExecuteListener nextListener = (GraphExecuteListener)eList.nextElement();
        nextListener.executeIssued(execEvent);
      }
    }
  }

  /**
   * Adds a Component to a container. The method ensures the component is added
   * correctly to the GridBagLayout manager.
   *
   * @param container       the parent container
   * @param component       the component to be added
   * @param anchor          the anchor. Use CENTER,EAST,WEST,NORTHEAST,etc.
   * @param fill            the fill direction. Use NONE,BOTH,HORIZONTAL, VERTICAL.
   * @param gridheight      the number of cells to span in the vertical direction.
   *                        Use REMAINDER and RELATIVE
   * @param gridwidth       the number of cells to span in the horizontal direction.
   *                        Use REMAINDER and RELATIVE
   * @param gridx           the X axis placement
   * @param gridy           the Y axis placement
   * @param insets          how much extra space to place on the edge of the column/row. For example,
   *                        <code><br>gbcsex.insets = new Insets(1, 0, 0, 0);<br></code> places 1
   *                        additional pixel of space above the component.
   * @param ipadx           how far to extend the bounds of the column/row in the X axis
   * @param ipady           how far to extend the bounds of the column/row in the Y axis
   * @param weightx         how much extra space to allocate to a column/row in horizontal
   *                        reallocated if the screen is resized
   * @param weighty         how much extra space to allocate to a column/row in vertical reallocated
   *                        if the screen is resized
   */
  private void _addComponent(Container container, Component component, int anchor, int fill,
    int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady,
    double weightx, double weighty)
  {
    // The container must use GridBagLayout, or the cast throws ClassCastException.
    GridBagLayout layout = (GridBagLayout)container.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();

    constraints.anchor     = anchor;
    constraints.fill       = fill;
    constraints.gridheight = gridheight;
    constraints.gridwidth  = gridwidth;
    constraints.gridx      = gridx;
    constraints.gridy      = gridy;
    constraints.insets     = insets;
    constraints.ipadx      = ipadx;
    constraints.ipady      = ipady;
    constraints.weightx    = weightx;
    constraints.weighty    = weighty;

    // A fresh constraints object is built per call, so settings never carry over between
    // components.
    layout.setConstraints(component, constraints);
    container.add(component);
  }

  private TranxPanel _tranx;
  private Button     _asyncBtn;
  private Button     _syncBtn;
  private Button     _pushTranBtn;
  private Button     _propertiesBtn;
  private String     _srcDB;
  private String     _destDB;
  private Vector     _listeners = new Vector();
  private MessageBundle msgBundle =
    new MessageBundle("Vtol");
  private MessageBundle menuBundle =
    new MessageBundle("VtolMenu");
}
