/*
 * Draws an interactive graph of labeled nodes joined by edges, where each edge may carry an arrow
 * in each direction, and renders every frame into an offscreen image before copying it to the
 * screen. Callers add nodes with addNode and edges with addEdge, then update counts and arrow
 * styles by label; the first paint after any addNode places all nodes on a circle. The user can
 * drag nodes, pick a node or an arrow with the left button, and open a popup menu built from
 * registered menu sources plus built-in items that re-arrange, show every node or hide the picked
 * node. A background thread started by start() moves a small square along each edge every 150 ms
 * while animation is on, and it shares the panel's monitor with the synchronized methods. Menu
 * choices, right-mouse picks and execute events are passed on to the registered listener lists.
 */
package oracle.sysman.vtl.graph;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class GraphPanel extends EwtContainer implements Runnable, ActionListener, GraphExecuteListener
{

  /** Graph will show a warning text when some nodes are hidden.
   */
  public final static int SHOW_WARNINGS           = 0x0001;

  /** Graph will animate the data flow in graph
   */
  public final static int SHOW_MOVINGDATA         = 0x0002;

  /**
   * Bit flags built from SHOW_WARNINGS and SHOW_MOVINGDATA and given to the constructor; each is
   * tested with a mask, so 0x0003 turns on both.
   */
  private int m_attributes                        = 0;

  /**
   * One full turn in radians, used by update() to space the nodes evenly around the circle.
   */
  private static double twopi = 6.283185307179586D;
  /**
   * Static, like imageLoader below, so every GraphPanel shares it and each new panel's constructor
   * replaces the loader and bundle for all instances.
   */
  private static ImageBundle m_imgBundle = null;  
  private static ImageLoader imageLoader = null;

  private Color bkgnd_color      = Color.lightGray;
  private Color text_color       = Color.black;
  private Color data_color       = Color.white;

  /**
   * The offscreen buffer: update() recreates the size, graphics and image together whenever the
   * panel size no longer matches offscreensize.
   */
  private Dimension offscreensize;
  private Graphics offgraphics;
  private Image offscreen;
  
  /**
   * When true, the next update() moves every node onto the circle and then clears the flag;
   * addNode and arrange() set it.
   */
  private boolean arrange   = true;
  /**
   * Controls whether the data squares advance and are painted; onMouseDown clears it while a node
   * is held.
   */
  private boolean m_bDataMoving = true;
  /**
   * False between setWaitCursor and setHandCursor, which stops mouse motion from bringing back the
   * hand cursor.
   */
  private boolean m_bEnabled = true;

  private NodeList nodes    = new NodeList();
  private EdgeList edges    = new EdgeList();
  /**
   * Node hit by the last left press; onMouseDown leaves at most one of pickedNode and
   * picked_link's edge set.
   */
  private Node pickedNode   = null;

  private Thread datamover;
  /**
   * Holds the picked arrow as an edge plus a flag that says whether it is the from→to arrow or the
   * reverse one.
   */
  private PickedLink picked_link;
  private GraphPopupMenu menu;

  /**
   * Registration lists filled by the add... methods; each dispatch walks its list in the order
   * added, and a listener added twice is called twice.
   */
  private Vector edgeMenuSources              = new Vector();
  private Vector nodeMenuSources              = new Vector();
  private Vector graphMenuSources             = new Vector();
  private Vector graphCommandListeners        = new Vector();  
  private Vector graphRMouseEdgeListeners     = new Vector();
  private Vector graphRMouseNodeListeners     = new Vector();
  private Vector graphExecuteListeners        = new Vector();  
  private Vector executeMenuDisplayListeners  = new Vector();
  /**
   * Application items appended to every popup by addDefaultMenuItems; null means none.
   */
  private Vector m_appDefaultMenuItems        = null;
  private MenuItem m_ArrangeMenuItem          = null;
  private MenuItem m_DisplayAllMenuItem       = null;
  private MenuItem m_HideNodeMenuItem         = null;

  private Frame m_frame                       = null;
  
  private Image normNodeImage                 = null;
  private Image blinkNodeImage                = null;
  private Image adminReqImage                 = null;
  private Image transactionImage              = null;
  private Image transactionErrorImage         = null;
  /**
   * Node size used for hit testing in onMouseDown and for the circle radius; it starts from the
   * Node constants and loadImages replaces it with the image sizes.
   */
  private int m_nodeWidth                     = Node.WIDTH;
  private int m_nodeHeight                    = Node.HEIGHT;
  /**
   * Height of the admin-request icon, reserved together with the node height when update()
   * computes the circle radius.
   */
  private int m_adminReqHeight                = 0;       
  
  private long m_lastMonitorTime = 0;

  /**
   * Supplies the labels of the built-in menu items and the warning text drawn by update().
   */
  private static MessageBundle menuBundle        = new MessageBundle("VtolMenu");
  private static MessageBundle msgBundle         = new MessageBundle("Vtol");   

  public GraphPanel(ImageLoader jImageLoader, int attrs, Frame frame)
  {                
    m_frame = frame;
    
    // enableEvents makes AWT call processMouseEvent and processMouseMotionEvent even when no mouse
    // listener is registered.
    enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK
               | AWTEvent.MOUSE_EVENT_MASK);

    m_attributes = attrs;
    // Animation starts on only when SHOW_MOVINGDATA was passed.
    m_bDataMoving = (m_attributes & GraphPanel.SHOW_MOVINGDATA) > 0;        
    
    menu         = new GraphPopupMenu();

    // The popup is added as a child of the panel so that menu.show(this, x, y) can place it
    // relative to this component.
    add(menu);    
    setDefaultMenuItems();
        
    // loading icons
    imageLoader = jImageLoader;    
    // Images must be loaded before any edge exists, because addEdge hands transactionImage and
    // transactionErrorImage to every new Edge.
    loadImages();
    
    this.picked_link = new PickedLink();
    setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  }
  
  public void setFrame(Frame frame)
  {
    m_frame = frame;
  }
  
  public void setLastMonitorTime(long time)
  {
    m_lastMonitorTime = time;
  }

  public void cleanup()
  {
    // Emptying the graph suspends the mover; the interrupt followed by resume lets the thread run
    // again with its interrupt flag set, so its next Thread.sleep throws InterruptedException and
    // run() returns. Clearing datamover lets start() or resume_datamover create a fresh thread
    // later.
    removeAllNodes();
    if (datamover != null)
    {
      datamover.interrupt();
      datamover.resume();
      datamover = null;
    }
  }

  public void setApplicationDefaultMenuItems(Vector v)
  {
    // Each item gets the panel as its action listener, so choosing it reaches actionPerformed and
    // is forwarded to the graph command listeners; passing null drops these items from later
    // popups.
    m_appDefaultMenuItems = v;
    if (m_appDefaultMenuItems == null)
      return;

    // add Action Listeners
    for (Enumeration e = m_appDefaultMenuItems.elements(); e.hasMoreElements();)
      ((GraphMenuItem)e.nextElement()).addActionListener(this);
    
  }
  
  public void setWaitCursor()
  {
    // With m_bEnabled false, processMouseMotionEvent no longer switches to the hand cursor, so the
    // wait cursor stays while the pointer moves.
    m_bEnabled = false;
    
    if (getCursor().getType() != Cursor.WAIT_CURSOR)
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }
  
  // sets the label useage.
  // true: when available show the display label instead of label.
  // false: shows only label
  public void useDisplayLabels(boolean displayLabel)
  {
    // Iterate the nodes
    for (Enumeration e = nodes.elements() ; e.hasMoreElements() ;)
      ((Node)e.nextElement()).useDisplayLabel(displayLabel);    
  }

  public void setHandCursor()
  {
    m_bEnabled = true;
    
    if (getCursor().getType() != Cursor.HAND_CURSOR)
      setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  }
  
  public void removeAllNodes()
  {
    // The mover is suspended first so it is not walking the edge list while the lists are cleared.
    // It stays suspended afterwards; only resume_datamover restarts it, because start() does
    // nothing while the thread object exists.
    suspend_datamover();

    nodes.removeAllElements();
    edges.removeAllElements();
    pickedNode = null;
    picked_link.setEdge(null);

    repaint();
  }

  public void start()
  {
    // A Thread can be started only once, so start() does nothing once the mover exists. Use
    // resume_datamover after a suspend.
    if(datamover == null)
    {
      datamover = new Thread(this);
      datamover.start();
    }
  }

  public void suspend_datamover()
  {
    // Suspending while holding the panel's monitor means the mover cannot be frozen inside run()'s
    // synchronized block, where it would keep the monitor and block every synchronized method of
    // the panel.
    if (datamover != null)
      synchronized (this)
      {
        datamover.suspend();
      }
  }
  
  public void resume_datamover()
  {
    // Resumes a suspended mover; when there is none (never started, or cleared by cleanup) a new
    // thread is started instead.
    if (datamover != null)
        datamover.resume();
    else
    {
      datamover = new Thread(this);
      datamover.start();
    }
  }

  public void run()
  {
    // Each pass holds the monitor while it moves every edge's square one step through drawData,
    // then repaints and sleeps. With drawData's 8 steps per pass along an edge, one trip from end
    // to end takes about 8 × 150 ms = 1.2 s.
    while(true) 
    {
      synchronized (this)
      {
      if( m_bDataMoving ) 
      {
        Enumeration enumEdge = edges.elements(); 
        while (enumEdge.hasMoreElements()) 
        {
          Edge anEdge = (Edge)enumEdge.nextElement();

          // find the coordinates
          int dx1=0, dy1=0, dx2=0, dy2=0;
        
          // data_direction chooses which end is passed to drawData as the start; drawData flips it
          // after each full trip, so the square runs back and forth along the edge.
          if(anEdge.data_direction) 
          {
            dx1 = (int) nodes.findNode(anEdge.from).getXPos();
            dy1 = (int) nodes.findNode(anEdge.from).getYPos();
            dx2 = (int) nodes.findNode(anEdge.to).getXPos();
            dy2 = (int) nodes.findNode(anEdge.to).getYPos();
          }
          else 
          {
            dx2 = (int) nodes.findNode(anEdge.from).getXPos();
            dy2 = (int) nodes.findNode(anEdge.from).getYPos();
            dx1 = (int) nodes.findNode(anEdge.to).getXPos();
            dy1 = (int) nodes.findNode(anEdge.to).getYPos();
          }

          // adjust data interval for data direction
          drawData(offgraphics, dx1, dy1, dx2, dy2, anEdge);
        }//wend edges

      }//endif data_movement
      }

      try
      {
        repaint();
        Thread.sleep(150L);
      }
      catch(InterruptedException ie)
      {
        // An interrupt during sleep is the only way out of the loop; cleanup relies on it.
        return;
      }

    }//wend
  }

  /**
   * 
   * Displays the updated topology with moving data.
   */
  public void displayTopology()
  {
    // Makes one animation step like run(), but on the caller's thread and without taking the
    // monitor, and then repaints.
    if( m_bDataMoving ) 
    {
      Enumeration enumEdge = edges.elements(); 
      while (enumEdge.hasMoreElements()) 
      {
        Edge anEdge = (Edge)enumEdge.nextElement();

        // find the coordinates
        int dx1=0, dy1=0, dx2=0, dy2=0;
      
        if(anEdge.data_direction) 
        {
          dx1 = (int) nodes.findNode(anEdge.from).getXPos();
          dy1 = (int) nodes.findNode(anEdge.from).getYPos();
          dx2 = (int) nodes.findNode(anEdge.to).getXPos();
          dy2 = (int) nodes.findNode(anEdge.to).getYPos();
        }
        else 
        {
          dx2 = (int) nodes.findNode(anEdge.from).getXPos();
          dy2 = (int) nodes.findNode(anEdge.from).getYPos();
          dx1 = (int) nodes.findNode(anEdge.to).getXPos();
          dy1 = (int) nodes.findNode(anEdge.to).getYPos();
        }

        // adjust data interval for data direction
        drawData(offgraphics, dx1, dy1, dx2, dy2, anEdge);
      }//wend edges

    }//endif data_movement

    repaint();
        
  }

  public synchronized Vector getNodes()
  {
    // Copies the nodes into a new Vector while holding the monitor, so the caller can walk the
    // result while nodes are added or removed.
    Vector v = new Vector();

    for (Enumeration e = nodes.elements() ; e.hasMoreElements() ;)
      v.addElement(((Node)e.nextElement()));

    return v;
  }

  /**
   * 
   * @param  label, the unique identifier.
   * @return Node with identifier label.  Null if the Node is not found;
   */
  public synchronized Node getNode(String label)
  {
    Node n = null;
    
    Enumeration enumNode = nodes.elements();
    while (enumNode.hasMoreElements()) 
    {
      Node tempNode = (Node)enumNode.nextElement();
      // Compares with equals, so the match is exact and case-sensitive; since addNode refuses
      // duplicate labels, at most one node can match.
      if( tempNode.getLabel().equals(label) )
      {
        n = tempNode;
        break;
      }
    }
    
    return n;
  }
  
  public void displayAllNodes()
  {
    Enumeration enumNode = nodes.elements();
    while (enumNode.hasMoreElements()) 
    {
      Node tempNode = (Node)enumNode.nextElement();
      // Once every node is visible, update() no longer draws the warning and the popup no longer
      // offers the show-all item.
      tempNode.setVisible(true);
    }
    
    repaint();
  }

  /**
   * 
   * @return true if successfully added.  false if duplicate label found.
   */
  public synchronized boolean addNode(String label, 
                                      String displayLabel, 
                                      int numAdminRequests,
                                      int numLocalErrors,
                                      int state,
                                      int priority, 
                                      int mode,
                                      ImageLoader jImageLoader)          
  {            
    // Refusing duplicate labels keeps the label usable as the node's key for getNode,
    // setNodeProperties and setArrowProperties.
    if( nodes.nodeAlreadyExists(label) )
      return false;
    
    Node node = new Node(label, displayLabel, numAdminRequests, numLocalErrors, state, priority, mode, jImageLoader, this);

    // The random start inside 10..390 on each axis lasts only until the next paint: setting
    // arrange makes update() move every node, including older and user-dragged ones, onto the
    // circle.
    node.setXPos(10 + 380 * Math.random());
    node.setYPos(10 + 380 * Math.random());

    arrange = true;
    nodes.addElement(node);          
    
    return true;
  }

  public GraphEdge getPickedEdge()
  {
    GraphEdge graphEdge = null;
    
    // Builds a new GraphEdge oriented along the picked arrow: the from→to arrow gives (from, to,
    // fromToData), and the reverse arrow swaps the labels and carries toFromData.
    Edge tempEdge = picked_link.getEdge();
    if( tempEdge != null )
    {
      // If it's from edge.
      if( picked_link.isFromEdge() )
        graphEdge = new GraphEdge(tempEdge.from.getLabel(), tempEdge.to.getLabel(), tempEdge.getFromToData());
      else
        graphEdge = new GraphEdge(tempEdge.to.getLabel(), tempEdge.from.getLabel(), tempEdge.getToFromData());
    }
    
    return graphEdge;
  }

  public GraphNode getPickedNode()
  {
    if( pickedNode == null )
      return null;
    
    // Returns a new snapshot holding the label and the admin-request count, not the Node itself.
    return new GraphNode(pickedNode.getLabel(), pickedNode.getNumAdminRequests());
  }

  // handlers for the From -> To addEdge method
  public void addEdge(Node from, Node to, Color fromTo_arrow_color, boolean fromTo_arrow_fill, int numTransactions, int numTransactionErrors)
  {
    // Delegates to the full overload with null edge data.
    addEdge(from, to, fromTo_arrow_color, null, fromTo_arrow_fill, numTransactions, numTransactionErrors);
  }
  
  public synchronized void addEdge(Node from, Node to, 
                                   Color fromTo_arrow_color, Object fromToData, 
                                   boolean fromTo_arrow_fill,  
                                   int numTransactions,
                                   int numTransactionErrors)
  {                            
    // If no edge exists for this pair, one is created whose from→to arrow takes the given color as
    // both base and display color, plus the fill, data and counts. If an edge is found but not in
    // this direction, the same values go into its to→from arrow and the edge becomes
    // bidirectional. A repeated call in a direction that already exists changes nothing;
    // setArrowProperties is the way to update it.
    if( !isEdge(from, to) )
    {
      // add a new edge element to the table      
      Edge newEdge = new Edge(transactionImage, transactionErrorImage, this);
      
      newEdge.from = from;
      newEdge.to = to;                        
      
      newEdge.fromTo_arrow_color = fromTo_arrow_color;
      newEdge.fromTo_arrow_display_color = fromTo_arrow_color;
      
      newEdge.fromTo_arrow_fill = fromTo_arrow_fill;          
      
      newEdge.setFromToData(fromToData);
      newEdge.setFromToNumTransactions(numTransactions);
      newEdge.setFromToNumTransactionErrors(numTransactionErrors);
      
                
      edges.addElement(newEdge);                                      
    }
    else
    {
      // find the edge among the edges and tag it as bi-directional edge
      if( !isDirectionEdge(from, to) )
      {
        Edge tempEdge = findEdge(from, to);
        if( tempEdge != null )
        {   
          tempEdge.setBiDirectional(true);
          
          // the reverse arrow takes the color given for this direction
          tempEdge.toFrom_arrow_color = fromTo_arrow_color;
          tempEdge.toFrom_arrow_display_color = fromTo_arrow_color;
          
          tempEdge.toFrom_arrow_fill = fromTo_arrow_fill;
          
          tempEdge.setToFromData(fromToData);        
          
          tempEdge.setToFromNumTransactions(numTransactions);
          tempEdge.setToFromNumTransactionErrors(numTransactionErrors);                    
        }
      }
    }    
  }

  public Edge findEdge(Node from, Node to)
  {
    return edges.findEdge(from, to);
  }

  public boolean isEdge(Node from, Node to)
  {
    if( edges.findEdge(from, to) != null)
      return true;
    else
      return false;
  }

  public void setNodeProperties(String nodeLabel, int numAdminRequents, int numLocalErrors)   
  {                 
    // Looks up the node by its unique label and replaces both counts.
    Node node = nodes.findNode(nodeLabel);
    node.setNumLocalErrors(numLocalErrors);
    node.setNumAdminRequests(numAdminRequents);
  }

  /*
   * Sets the arrow properties.
   * fromLabel:  the label for the start node.
   * toLabel:  the label for the end node.
   */
  public void setArrowProperties(String fromLabel, String toLabel, 
                                 Color fromTo_arrow_display_color, 
                                 boolean fromTo_arrow_fill,
                                 int numTransactions,
                                 int numTransactionErrors)
  {                            
    Node node1 = nodes.findNode(fromLabel);
    Node node2 = nodes.findNode(toLabel);

    // Unknown labels or a missing edge make the call do nothing. The values land on whichever
    // arrow runs fromLabel→toLabel, and only the display color changes, so the base color set by
    // addEdge is kept.
    if( node1 != null && node2 != null )
    {
      Edge edge = findEdge(node1, node2);
      if( edge != null )
      {
        if( edge.isFromToDirection(fromLabel, toLabel) )
        {
          edge.fromTo_arrow_display_color = fromTo_arrow_display_color;              
          edge.fromTo_arrow_fill = fromTo_arrow_fill;                    
          edge.setFromToNumTransactions(numTransactions);
          edge.setFromToNumTransactionErrors(numTransactionErrors);
        }
        else if(edge.isToFromDirection(fromLabel, toLabel))
        {              
          edge.toFrom_arrow_display_color = fromTo_arrow_display_color;
          edge.toFrom_arrow_fill = fromTo_arrow_fill;
          edge.setToFromNumTransactions(numTransactions);
          edge.setToFromNumTransactionErrors(numTransactionErrors);
        }      
      } 
    }
  }                   

  public boolean isDirectionEdge(Node from, Node to)
  {
    if( edges.findDirectionEdge(from, to) != null)
      return true;
    else
      return false;
  }

  public void paint(Graphics g) {

    // Delegating to update() means both paths draw the whole frame from the offscreen buffer.
    update(g);
    return;

  }
 
  public void update(Graphics g) {

    Dimension currentsize = getSize();
    // The buffer is rebuilt only on the first paint or after a resize; otherwise it is reused and
    // cleared with the background color.
    if(offscreen == null ||
       currentsize.width != offscreensize.width ||
       currentsize.height != offscreensize.height) {

      offscreen = createImage(currentsize.width, currentsize.height);
      offscreensize = currentsize;
      offgraphics = offscreen.getGraphics();
      offgraphics.setFont(getFont());
    }

    offgraphics.setColor(getBackground());
    offgraphics.fillRect(0, 0, currentsize.width, currentsize.height);

    FontMetrics fm = offgraphics.getFontMetrics();
    int min_size = (currentsize.width>currentsize.height) ? currentsize.height : currentsize.width;
    // Worked example: for a 500×400 panel, 32 px nodes, a 16 px admin icon and a 12 px font
    // height, min_size is 400 and the radius is 200 − (32 + 16 + 12) = 140. The center is (210,
    // 200), shifted 40 px left of the middle.
    int radius   = min_size / 2 - (m_nodeHeight + m_adminReqHeight + fm.getHeight());
    int center_x = currentsize.width /2 - 40;
    int center_y = currentsize.height/2;

    if(arrange) 
    {
      int count = nodes.size();
      int current = 0;
      
      Enumeration enumNodes = nodes.elements();
      while (enumNodes.hasMoreElements()) {
        
        Node anode = (Node)enumNodes.nextElement();
        // A single node goes to the center, because the circle formula would put it at the top.
        if(count==1) 
        {
          anode.setXPos(center_x);
          anode.setYPos(center_y);
        }
        else 
        {
          // Node i of count sits at angle 2πi/count, clockwise from the top. With 4 nodes and the
          // numbers above, node 0 lands at (210, 60) and node 1 at (350, 200). x is clamped to at
          // least 20 so a node on the left side stays in view; y is not clamped.
          int dx = center_x+(int)(Math.sin(twopi * current / count) * radius);
          dx = (dx<20) ? 20 : dx;
          int dy = center_y+(int)(-Math.cos(twopi * current / count) * radius);
          anode.setXPos(dx);
          anode.setYPos(dy);
        }
        current = current + 1;        
      }
      // Clearing the flag lets later paints keep the positions the user dragged nodes to.
      arrange = false;
    }//endif

    Enumeration enumEdge = edges.elements();
    while (enumEdge.hasMoreElements())
    {
      Edge anEdge = (Edge)enumEdge.nextElement();

      // Edges are painted before nodes so the nodes cover the line ends.
      anEdge.paintYourself(offgraphics, GraphPanel.this);

      // The square is drawn at start_x/start_y, the position drawData set last, and only on
      // visible edges.
      if( m_bDataMoving && anEdge.isVisible() )
      {
        offgraphics.setColor(data_color);
        offgraphics.drawRect(anEdge.start_x - 2, anEdge.start_y - 2, 5, 5);
        offgraphics.fillRect(anEdge.start_x - 2, anEdge.start_y - 2, 5, 5);
      }
    }//wend
   
    Enumeration enumNode = nodes.elements();
    while(enumNode.hasMoreElements())
    {
      Node node = (Node)enumNode.nextElement();

      // Only the picked node gets a focus box; nodes are painted after edges and squares so they
      // always appear on top.
      node.drawFocusBox( NodeList.areEqual(pickedNode, node) );
      node.paintYourself(offgraphics, fm);
    }//wend

    // The warning is drawn only when SHOW_WARNINGS is set and some node is hidden, one font height
    // below the top-left corner, and the previous color is restored afterwards.
    if( (m_attributes & GraphPanel.SHOW_WARNINGS) > 0 && !nodes.getAreAllNodesVisible() )
    {
      int ascent  = fm.getHeight();
  
      Color currentColor = offgraphics.getColor();
  
      offgraphics.setColor(Color.black);
      offgraphics.drawString(menuBundle.getMessage("3006", false), 1, ascent);    
  
      offgraphics.setColor(currentColor);    
    }
    
    // The finished frame is copied in one step.
    g.drawImage(offscreen, 0, 0, null);
  }
  
  private void loadImages()
  {
    m_imgBundle = new ImageBundle(imageLoader, "Vtl");
    if( m_imgBundle == null)
      return;
    
    normNodeImage = m_imgBundle.getImage("3050");
    blinkNodeImage = m_imgBundle.getImage("3051");
    adminReqImage = m_imgBundle.getImage("1023");
    transactionImage = m_imgBundle.getImage("1015");
    transactionErrorImage = m_imgBundle.getImage("1050"); 
    
    // Taking the larger size of the two node images makes the hit box and the radius fit whichever
    // image a node shows.
    m_nodeWidth = java.lang.Math.max(normNodeImage.getWidth(this), blinkNodeImage.getWidth(this));
    m_nodeHeight = java.lang.Math.max(normNodeImage.getHeight(this), blinkNodeImage.getHeight(this));
    
    // This height is reserved in update()'s radius so the icon above a node stays inside the
    // panel.
    m_adminReqHeight = adminReqImage.getHeight(this);    
  }

  private boolean isNodePicked()
  {
    // Besides answering, this notifies the right-mouse node listeners when a node is picked;
    // processMouseEvent relies on that side effect.
    if( pickedNode != null )
    {
      dispatchRMouseNodeEvent();
      return true;
    }
    else
    {
      return false;
    }
  }

  private boolean isEdgePicked()
  {
    // Besides answering, this notifies the right-mouse edge listeners when an arrow is picked.
    if( picked_link.getEdge() != null )
    {
      dispatchRMouseEdgeEvent();
      return true;
    }
    else
    {
      return false;
    }
  }

  private void unPickLink()
  {
    if(picked_link.getEdge() != null)
    {
      // Clears the focus box on whichever arrow of the edge was picked, then forgets the pick.
      Edge anEdge = edges.findEdge(picked_link.getEdge());
      if( picked_link.isFromEdge() )
        anEdge.fromTo_arrow_drawFocusBox = false;
      else
        anEdge.toFrom_arrow_drawFocusBox = false;
      picked_link.setEdge(null);
    }
  }

  private void unPickNode()
  {
    pickedNode = null;
  }

  // mouse handler
  protected void processMouseEvent(MouseEvent evt) {

    int x = evt.getX();
    int y = evt.getY();

    // Calling the superclass first keeps registered MouseListeners receiving the event.
    super.processMouseEvent(evt);

    // The popup acts on the pick from the last left press. An arrow is checked before a node, and
    // the graph menu is used when neither is picked. Each branch rebuilds the menu from its
    // sources before onPopupMenu adds the built-in items and shows it.
    if (evt.isPopupTrigger())
    {
      if( isEdgePicked() )
      {
        // get the MenuItems for the edge
        dispatchEdgeMenuEvent();            
        onPopupMenu(x, y);
      }
      else if( isNodePicked() )
      {
        // get the MenuItems for the Node
        dispatchNodeMenuEvent();            
        onPopupMenu(x, y);            
      }
      else
      {      
        dispatchGraphMenuEvent();                      
        onPopupMenu(x, y);
      }
    }      
    else
    {
      // Only left-button presses change the pick; a release from any button ends a drag.
      if( evt.getID() == MouseEvent.MOUSE_PRESSED
          && (evt.getModifiers() & InputEvent.BUTTON1_MASK) > 0) 
      {
        onMouseDown(x, y);
      }      
      else if( evt.getID() == MouseEvent.MOUSE_RELEASED ) 
      {
         onMouseUp(x, y);
      }
    }

  }
  
  // mouse handler
  protected void processMouseMotionEvent(MouseEvent evt) {

    super.processMouseMotionEvent(evt);
    
    // While enabled, every motion resets the hand cursor, undoing any other cursor that was set on
    // the panel.
    if( m_bEnabled )
      setHandCursor();

    if( evt.getID() == MouseEvent.MOUSE_DRAGGED ) 
    {
      onMouseDrag(evt.getX(), evt.getY());
    }

  }
  
  private void onDefaultPopupMenu(int x, int y)
  {        
    addDefaultMenuItems();
    menu.show(this, x, y);
  }

  private void setDefaultMenuItems()
  {
    // The three built-in items are created once; actionPerformed tells them apart by object
    // identity, not by their command numbers.
    m_ArrangeMenuItem = new GraphMenuItem(6000, menuBundle.getMessage("3003", false));        
    m_ArrangeMenuItem.addActionListener(this);
    m_DisplayAllMenuItem = new GraphMenuItem(6001, menuBundle.getMessage("3004", false));        
    m_DisplayAllMenuItem.addActionListener(this);
    m_HideNodeMenuItem = new GraphMenuItem(6001, menuBundle.getMessage("3005", false));        
    m_HideNodeMenuItem.addActionListener(this);
  }
  
  private void addDefaultMenuItems()
  {
    // Order of the tail: application items (after a separator if the menu already has items), a
    // separator if anything comes before, the hide item only when a node is picked, the arrange
    // item always, and the show-all item only while some node is hidden. With no source items, no
    // application items and no pick, the menu holds just the arrange item.
    if( m_appDefaultMenuItems != null && m_appDefaultMenuItems.size() > 0 )
    {
      // add separator if this is not an empty menu
      if( menu.getItemCount() > 0 ) 
        menu.addSeparator();
        
      for (Enumeration e = m_appDefaultMenuItems.elements() ; e.hasMoreElements() ;)
        menu.add((GraphMenuItem)e.nextElement());          
    }
    
    if( menu.getItemCount() > 0 ) 
      menu.addSeparator();
    
    if( pickedNode != null )
      menu.add(m_HideNodeMenuItem);
    
    menu.add(m_ArrangeMenuItem);
    
    if( !nodes.getAreAllNodesVisible() )
      menu.add(m_DisplayAllMenuItem);
  }

  private void onPopupMenu(int x, int y) {
    
    // Registers the panel on every item from the sources, so choosing one reaches actionPerformed
    // and is forwarded as a command event; the built-in items are already registered.
    for(int i=0; i < menu.getItemCount(); i++)
      menu.getItem(i).addActionListener(this);
      
    addDefaultMenuItems();

    menu.show(this, x, y);

  }

  private void onMouseUp(int x, int y) {

    // pickedNode stays set after the release, so a later popup can still hide it or report it.
    // Animation comes back only when SHOW_MOVINGDATA was given to the constructor.
    if(pickedNode != null) {

      if( (m_attributes & GraphPanel.SHOW_MOVINGDATA) > 0 )
        m_bDataMoving = true;
      
      repaint();
    }

  }

  private void onMouseDrag(int x, int y) {

    // Dragging puts the node's center at the pointer, with no clamping to the panel.
    if(pickedNode != null) {

      // Graph user tried moving the node to new location, override current location.
      pickedNode.setXPos(x);
      pickedNode.setYPos(y);

      repaint();
    }

  }

  private void onMouseDown(int x, int y) {

    // Every left press starts with no node picked; a press that hits nothing therefore clears both
    // kinds of pick.
    pickedNode = null;

    Enumeration enumNode = nodes.elements();
    while (enumNode.hasMoreElements()) 
    {
      Node a_node = (Node)enumNode.nextElement();

      // Do not pick invisibled node!
      if( a_node.isVisible() &&  x >= a_node.getXPos() - m_nodeWidth/2 
          && x <= a_node.getXPos() + m_nodeWidth/2 
          && y >= a_node.getYPos() - m_nodeHeight/2
          && y <= a_node.getYPos() + m_nodeHeight/2 ) 
      {
        pickedNode = a_node;
        
        // Set position drawn at.
        pickedNode.setXPos(x);
        pickedNode.setYPos(y);
        
        // Animation pauses while a node is held; onMouseUp may turn it back on.
        m_bDataMoving = false;       
        
        unPickLink();
        
        break;
      }
    }

    // Arrows are tested only when the press missed every node, so nodes take priority over arrows.
    if( pickedNode == null ) 
    {
      unPickLink();
      
      // are we close to an edge ?
      int count = 0;
      Enumeration enumEdge = edges.elements();      
      while (enumEdge.hasMoreElements() && true) 
      {
        Edge anEdge = (Edge)enumEdge.nextElement();

        if( !anEdge.isVisible() )
          continue;
        
        // The from→to arrow is tested first and the reverse arrow only on bidirectional edges; the
        // first edge hit wins and gets its focus box.
        if( anEdge.fromTo_arrow != null && anEdge.fromTo_arrow.contains(x, y)) 
        {
          unPickNode();
          picked_link.setEdge(anEdge);          
          picked_link.setIsFrom(true);
          anEdge.fromTo_arrow_drawFocusBox = true;
          break;
        }
        else if(anEdge.getIsBiDirectional() && 
                anEdge.toFrom_arrow.contains(x, y)) 
        {
          unPickNode();
          picked_link.setEdge(anEdge);                    
          picked_link.setIsFrom(false);
          anEdge.toFrom_arrow_drawFocusBox = true;
          break;
        }
      }//wend
      repaint();
    } 
    else 
    {
      // Set position drawn at.
      pickedNode.setXPos(x);
      pickedNode.setYPos(y);
      
      repaint();
    }

  }

  /**
   * Moves the data dot of the edge one step from the from point
   * towards the to point.
   */
  public void drawData(Graphics g, int from_x, int from_y, int to_x, int to_y, Edge anEdge) 
  {
    double dx = Math.abs(from_x - to_x);
    double dy = Math.abs(from_y - to_y);

    // Each step covers one eighth of the span on each axis. From (0,0) to (80,40) the steps are 10
    // and 5: the first call puts the square at (0,0) with endpoint (10,5), and each later call
    // moves the start to the previous endpoint.
    int intervale = 8;
    
    // Get the start point, and end point of the dot.
    if(anEdge.count == 0) 
    {
      anEdge.start_x = from_x;
      anEdge.start_y = from_y;
      
      if( from_x < to_x )
        anEdge.endpoint_x = (int) (from_x + (dx / intervale));
      else
        anEdge.endpoint_x = (int) (from_x - (dx / intervale));
        
      if( from_y < to_y )
        anEdge.endpoint_y = (int) (from_y + (dy / intervale));
      else
        anEdge.endpoint_y = (int) (from_y - (dy / intervale));
      
      anEdge.count++;
    } 
    else 
    {
      // reverse the data-moving direction.
      if(anEdge.count == intervale - 1) 
      {
        anEdge.count = 0;
        anEdge.data_direction = !anEdge.data_direction;
      } 
      else
        anEdge.count++;
      
      anEdge.start_x = anEdge.endpoint_x;
      anEdge.start_y = anEdge.endpoint_y;
      
      // The axis direction is chosen again on every call from the ends passed in; when both ends
      // share an x or y, that step is 0.
      if( from_x < to_x )
        anEdge.endpoint_x = (int) ( anEdge.endpoint_x 
                                    + (dx / intervale));
      else
        anEdge.endpoint_x = (int) ( anEdge.endpoint_x 
                                    - (dx / intervale));
        
      if( from_y < to_y )
        anEdge.endpoint_y = (int) ( anEdge.endpoint_y 
                                    + (dy / intervale));
      else
        anEdge.endpoint_y = (int) ( anEdge.endpoint_y 
                                    - (dy / intervale));     
          
    }     

  }

  public void arrange()
  {
    // Forces a new circle layout on the next paint, discarding positions the user dragged to.
    arrange = true;
    repaint();
  }

  public void actionPerformed(ActionEvent e)
  {
    // The built-in items are handled here. Any other GraphMenuItem, whether from a menu source or
    // the application defaults, becomes a GraphCommandEvent carrying its command ID and action
    // command and goes to every command listener; sources that are not GraphMenuItems are ignored.
    if (e.getSource() == m_ArrangeMenuItem)
    {
      arrange();
    }
    else if (e.getSource() == m_HideNodeMenuItem)
    {
      // Set the node visibility to false
      if( pickedNode != null )
      {
        pickedNode.setVisible(false);
        repaint();
      }        
    }
    else if (e.getSource() == m_DisplayAllMenuItem)
    {
      displayAllNodes();
    }
    // other GraphMenuItems are passed on to the command listeners
    else
    {
      if (  e.getSource() instanceof GraphMenuItem  )
      {
        GraphMenuCommandEvent graphMenuCommandEvent = new GraphMenuCommandEvent(e);
        dispatchMenuEvent(new GraphCommandEvent(GraphPanel.this, graphMenuCommandEvent.getCommandID(), graphMenuCommandEvent.getActionCommand()));
      }
    }
  }

  // private methods
  private void dispatchExecuteMenuDisplayEvent()
  {
    for (Enumeration e = executeMenuDisplayListeners.elements() ; e.hasMoreElements() ;)
    {
      // One event is built per listener, oriented along the picked arrow, and it is sent only when
      // that arrow's direction has an execute menu.
      ExecuteMenuDisplayListener dListener = (ExecuteMenuDisplayListener)  e.nextElement();
      
      Edge tempEdge = picked_link.getEdge();
      GraphEdge graphEdge = null;
      GraphExecuteMenu executeMenu = null;
      
      if( tempEdge != null )
      {
        // If it's from edge.
        if( picked_link.isFromEdge() )
        {
          graphEdge = new GraphEdge(tempEdge.from.getLabel(), tempEdge.to.getLabel(), tempEdge.getFromToData());
          executeMenu = tempEdge.fromToExecuteMenu;
        }  
        else
        {
          graphEdge = new GraphEdge(tempEdge.to.getLabel(), tempEdge.from.getLabel(), tempEdge.getToFromData());
          executeMenu = tempEdge.toFromExecuteMenu;
        }
      }
      
      // only dispatch the event with valid parameters.
      if( tempEdge != null && executeMenu != null && graphEdge != null)
        dListener.executeMenuDisplayIssued(new ExecuteMenuDisplayEvent(this, "ExecuteMenuDisplayEvent", executeMenu, graphEdge));
    }    
  }
  
  private void dispatchRMouseEdgeEvent()
  {
    // Each listener gets its own event whose GraphEdge follows the picked arrow's direction, as in
    // getPickedEdge; nothing is sent without a picked arrow.
    for (Enumeration e = graphRMouseEdgeListeners.elements() ; e.hasMoreElements() ;)
    {
      GraphRMouseEdgeListener listener = (GraphRMouseEdgeListener) e.nextElement();      
      Edge tempEdge = picked_link.getEdge();
      if( tempEdge != null )
      {
        GraphEdge graphEdge = null;
        
        // If it's from edge.
        if( picked_link.isFromEdge() )
          graphEdge = new GraphEdge(tempEdge.from.getLabel(), tempEdge.to.getLabel(), tempEdge.getFromToData());
        else
        graphEdge = new GraphEdge(tempEdge.to.getLabel(), tempEdge.from.getLabel(), tempEdge.getToFromData());
                
         listener.graphRMouseEdgeEventIssued(new GraphRMouseEdgeEvent(this, "GraphRMouseEdgeEvent", graphEdge));
      }
    }
  }
  
  private void dispatchRMouseNodeEvent()
  {
    // Each listener gets its own event with a new label and admin-count snapshot; nothing is sent
    // without a picked node.
    for (Enumeration e = graphRMouseNodeListeners.elements() ; e.hasMoreElements() ;)
    {
      GraphRMouseNodeListener listener = (GraphRMouseNodeListener) e.nextElement();
      if( pickedNode != null )
      {
        GraphNode graphNode = new GraphNode(pickedNode.getLabel(), pickedNode.getNumAdminRequests());        
        listener.graphRMouseNodeEventIssued(new GraphRMouseNodeEvent(this, "GraphRMouseNodeEvent", graphNode));
      }
    }
  }
  
  private void dispatchMenuEvent(ActionEvent e)
  {
    // Each command listener receives a new GraphCommandEvent built from e, in registration order.
    for (Enumeration enum1 = graphCommandListeners.elements() ; enum1.hasMoreElements() ;)
    {
      GraphCommandListener menuListener = (GraphCommandListener) enum1.nextElement();
      menuListener.graphCommandIssued(new GraphCommandEvent(e));              
    }    
  }

  public void addExecuteMenuDisplayListener(ExecuteMenuDisplayListener executeMenuDisplayAction)
  {
    executeMenuDisplayListeners.addElement(executeMenuDisplayAction);
  }
  
  public void addGraphExecuteListener(GraphExecuteListener graphExecuteListener)
  {
    graphExecuteListeners.addElement(graphExecuteListener);
  }
  
  public void addGraphMenuSource(GraphMenuSource graphMenuSource)
  {
    graphMenuSources.addElement(graphMenuSource);
  }

  public void addGraphEdgeMenuSource(GraphEdgeMenuSource edgeMenuSource)
  {
    edgeMenuSources.addElement(edgeMenuSource);
  }
  
  public void addGraphNodeMenuSource(GraphNodeMenuSource nodeMenuSource)
  {
    nodeMenuSources.addElement(nodeMenuSource);
  }  
  
  public void addGraphCommandListener(GraphCommandListener menuListener)
  {
    graphCommandListeners.addElement(menuListener);
  }
  
  public void addGraphRMouseEdgeListener(GraphRMouseEdgeListener rMouseEdgeListener)
  {
    graphRMouseEdgeListeners.addElement(rMouseEdgeListener);
  }
  
  public void addGraphRMouseNodeListener(GraphRMouseNodeListener rMouseNodeListener)
  {
    graphRMouseNodeListeners.addElement(rMouseNodeListener);
  }
  
  private void dispatchEdgeMenuEvent()
  {
    // remove the old menu items
    menu.removeAll();

    // Every edge source is asked in order and gets a null GraphEdge when no arrow is picked.
    // Returned MenuItems are added, the string "SEPARATOR" becomes a separator, and other objects
    // are skipped.
    for (Enumeration enum1 = edgeMenuSources.elements() ; enum1.hasMoreElements() ;)
    {
      GraphEdgeMenuSource edgeMenuSource = (GraphEdgeMenuSource) enum1.nextElement();
      GraphEdge graphEdge = null;
      Edge tempEdge = picked_link.getEdge();
      
      if( tempEdge != null )
      {
        // If it's from edge.
        if( picked_link.isFromEdge() )
          graphEdge = new GraphEdge(tempEdge.from.getLabel(), tempEdge.to.getLabel(), tempEdge.getFromToData());        
        else
          graphEdge = new GraphEdge(tempEdge.to.getLabel(), tempEdge.from.getLabel(), tempEdge.getToFromData());        
      }            
      
      Vector v = edgeMenuSource.returnEdgeMenuItems(new GraphEdgeMenuEvent(this, "GraphEdgeMenuEvent", graphEdge));
      for (Enumeration enum2 = v.elements() ; enum2.hasMoreElements() ;)
      {
        Object obj = enum2.nextElement();        
        if( obj instanceof MenuItem )
          menu.add((MenuItem)obj);
        else if( obj instanceof String && ((String)obj).equals("SEPARATOR") )
          menu.addSeparator();
      }
    }
  }

  private void dispatchNodeMenuEvent()
  {
    // remove the old menu items
    menu.removeAll();

    // Same merge as for edges, but sources are not asked at all when no node is picked.
    for (Enumeration enum1 = nodeMenuSources.elements() ; enum1.hasMoreElements() ;)
    {
      GraphNodeMenuSource nodeMenuSource = (GraphNodeMenuSource) enum1.nextElement();
      if( pickedNode != null )
      {
        GraphNode graphNode = new GraphNode(pickedNode.getLabel(), pickedNode.getNumAdminRequests());        
        Vector v = nodeMenuSource.returnNodeMenuItems(new GraphNodeMenuEvent(this, "GraphNodeMenuEvent", graphNode));        
        for (Enumeration enum2 = v.elements() ; enum2.hasMoreElements() ;)
        {
          Object obj = enum2.nextElement();        
          if( obj instanceof MenuItem )
            menu.add((MenuItem)obj);
          else if( obj instanceof String && ((String)obj).equals("SEPARATOR") )
            menu.addSeparator();
        }
      }
    }
  }  

  private void dispatchGraphMenuEvent()
  {
    // remove the old menu items
    menu.removeAll();    

    Vector v = new Vector();
    
    // collect the Vector of MenuItems by getting them from GraphMenuSources
    for (Enumeration enum1 = graphMenuSources.elements() ; enum1.hasMoreElements() ;)
    {
      GraphMenuSource graphMenuSource = (GraphMenuSource) enum1.nextElement();      
      for (Enumeration enum2 = graphMenuSource.returnGraphMenuItems(new GraphMenuEvent(this, "GraphMenuEvent")).elements() ;
          enum2.hasMoreElements() ;)
      {
        Object obj = enum2.nextElement();        
        if( obj instanceof MenuItem )
          v.addElement((MenuItem)obj);
      }
    }
    
    // add them to the GraphPopuMenu
    for (Enumeration enum1 = v.elements() ; enum1.hasMoreElements() ;)
    {
      MenuItem tempItem = (MenuItem)enum1.nextElement();
      menu.add(tempItem);
    }
  }

  public void executeIssued(GraphExecuteEvent e)
  {
    // Passes a received execute event unchanged to every listener added with
    // addGraphExecuteListener, in registration order.
    for (Enumeration enum1 = graphExecuteListeners.elements() ; enum1.hasMoreElements() ;)
    {
      GraphExecuteListener listener = (GraphExecuteListener) enum1.nextElement() ;
      listener.executeIssued(e);
    }    
  }
}
