package oracle.sysman.emSDK.util.graph;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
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
import oracle.sysman.vtl.graph.GraphMenuItem;

/**
  This component draws a  network or graph. 

  @see     java.lang.Runnable
  @see     java.awt.event.ActionListener 
  @see     oracle.sysman.emSDK.util.graph.Edge
  @see     oracle.sysman.emSDK.util.graph.EdgeList
  @see     oracle.sysman.emSDK.util.graph.Node
  @see     oracle.sysman.emSDK.util.graph.NodeList
  @see     oracle.sysman.emSDK.util.graph.PickedLink
 
 */

//##############################
//# Class: oracle.sysman.emSDK.util.graph.GraphPanel
//##############################
public class GraphPanel extends EwtContainer  implements Runnable, ActionListener
{

  // Class Data Members

  /** This flag indicates that warning information is displayed */
  public static final int SHOW_WARNINGS = 0x1;

  /** This flag indicates that data is moving along the edges */
  public static final int SHOW_MOVINGDATA = 0x2;

  // Instance Data Members
  private   int                           m_attributes        = 0;
  /**
   * A full turn in radians, used to space nodes evenly by angle.
   */
  private   static double                 twopi               = 6.283185307179586;
  private   static ImageBundle

                                          m_imgBundle;

  private   static ImageLoader            imageLoader;
  private   Color                         bkgnd_color         = Color.lightGray;
  private   Color                         text_color          = Color.black;
  private   Color                         data_color          = Color.white;
  private   Dimension                     offscreensize;
  private   Graphics                      offgraphics;
  private   Image                         offscreen;
  private   boolean                       arrange             = true;
  private   boolean                       m_bDataMoving       = true;
  private   boolean                       m_bEnabled          = true;
  private   NodeList                      nodes               = new NodeList();
  private   EdgeList                      edges               = new EdgeList();
  private   Node                          pickedNode          = null;
  private   Thread                        datamover;
  private   PickedLink                    picked_link;
  private   PopupMenu                     menu;
  private   Vector                        m_appDefaultMenuItems = null;
  private   MenuItem                      m_ArrangeMenuItem = null; 
  private   Frame                         m_frame;
  private   Image                         normNodeImage = null;
  private   Image                         blinkNodeImage = null;
  private   Image                         adminReqImage = null;
  private   int                           m_nodeWidth  = Node.WIDTH;
  private   int                           m_nodeHeight = Node.HEIGHT;
  private   int                           m_adminReqHeight = 0;
  private static MessageBundle            menuBundle   = new MessageBundle("VtolMenu");

  /**
   * Constructor GraphPanel.
   *   @param  imgLoader The ImageLoader class used to retrieve images for the nodes,
   *                     the node label, etc
   *   @param  attr      attribute value
   *   @param  frame     The calling frame 
   *   @param  width     This is the width of a node drawn on the panel
   *   @param  height    This is the height of a node drawn on the panel
   *
   */
  public GraphPanel(ImageLoader imgLoader, int attr, Frame frame, int width, int height)
  {
    m_frame = frame;
    enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK);
    m_attributes = attr;
    // Moving data follows the SHOW_MOVINGDATA bit of attr.
    m_bDataMoving = ((m_attributes & SHOW_MOVINGDATA) > 0)?true:false;
    menu = new PopupMenu();
    add(menu);
    setDefaultMenuItems();
    // imageLoader is static, so each new panel replaces the loader for all panels.
    imageLoader = imgLoader;
    picked_link = new PickedLink();
    m_nodeWidth = width;
    m_nodeHeight = height;
    setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  }

  public void setFrame(Frame frame)
  {
   m_frame = frame;
  }

  /**
   * This function performs cleanup operations (like stopping threads, etc..)
   * This function should be called before destroying this
   * GraphPanel object. Note that this method is not called
   * at the destruction of the object but instead parent classes
   * should call this method whenever they want to cleanup.
   * 
   */
  public void cleanup()
  {
    removeAllNodes();
    if (datamover != null)
    {
      datamover.interrupt();
      datamover.resume();
      datamover = null;
    }
  }

  /**
    This function sets the application level default menu items.
    These default menu items are added to the popup menu whenever
    the popup menu invoked.
   
    @param vDefItems Vector containing GraphMenuItem objects
   */
  public void setApplicationDefaultMenuItems(Vector vDefItems)
  {
    // Passing null removes the application items. Every element must be a GraphMenuItem, or the
    // cast fails.
    m_appDefaultMenuItems = vDefItems;
    if(m_appDefaultMenuItems == null)
      return;
    Enumeration e = m_appDefaultMenuItems.elements();
    for(; e.hasMoreElements(); )
       ((GraphMenuItem) e.nextElement()).addActionListener(this);       
  }
  
  /**
   * Set the GraphPanel non-editable
   */
  public void setWaitCursor()
  {
    // Marks the panel disabled; the cursor is set only if it is not already the wait cursor.
    m_bEnabled = false;
    if(getCursor().getType() != Cursor.WAIT_CURSOR)
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }

  /**
   * Use  the labels configured for display or not
   */
  public void useDisplayLabels(boolean useDisplayLabels)
  {
    // No repaint is done here; the label change shows on the next paint.
    Enumeration elements = nodes.elements();
    for (; elements.hasMoreElements();)
    {
      ((Node)elements.nextElement()).useDisplayLabel( useDisplayLabels );
    }
  }

  /**
       Set the GraphPanel  editable
  */
  public void setHandCursor()
  {
    m_bEnabled = true;
    if(getCursor().getType() != Cursor.HAND_CURSOR)
      setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  }

  /**
      Empty node and edge lists
  */
  public void removeAllNodes()
  {
	// The mover is suspended before the lists are emptied, so it is not walking the edges while
	// they are cleared. It is not resumed here; call resume_datamover().
	suspend_datamover();
        nodes.removeAllElements();
        edges.removeAllElements();
	// The picked node and link are dropped so no reference to a removed node or edge remains.
	pickedNode = null;
        picked_link.setEdge(null);
	repaint();
  }


  /**
       Create and start the datamover thread
  */
  public void start()
  {
    if (datamover == null) 
    {
      datamover = new Thread(this);
      // A Thread can be started only once, so start() does nothing once the mover exists.
      datamover.start();
    }
  }


  /**
      Suspend the datamover thread
  */
  public void suspend_datamover()
  {
    if (datamover != null) 
      synchronized (this)
      {
        datamover.suspend();
      }
  }


  /**
       Resume the datamover thread
       Create the datamover thread if needed
  */
  public void resume_datamover()
  {
    if (datamover != null) 
      datamover.resume();
    else 
    {
      datamover = new Thread(this);
      datamover.start();
    }
  }


  /**
       This is the runnable method of the thread.
   */
  public void run()
  {
    while (true) 
    {
      synchronized (this)
      {
      if (m_bDataMoving)
      {
        for (Enumeration en = edges.elements(); en.hasMoreElements();) 
	{
          Edge edge = (Edge) en.nextElement();
          int from_x, from_y, to_x, to_y;
          if (edge.data_direction) {
            from_x = (int)nodes.findNode(edge.from).getXPos();
            from_y = (int)nodes.findNode(edge.from).getYPos();
            to_x = (int)nodes.findNode(edge.to).getXPos();
            to_y = (int)nodes.findNode(edge.to).getYPos();
          }
          else {
            from_x = (int)nodes.findNode(edge.to).getXPos();
            from_y = (int)nodes.findNode(edge.to).getYPos();
            to_x = (int)nodes.findNode(edge.from).getXPos();
            to_y = (int)nodes.findNode(edge.from).getYPos();
          }
          drawData(offgraphics, from_x, from_y, to_x, to_y, edge);
        }
      }
      }
      try {
        // Repaints even when data is not moving, so drags and state changes still appear.
        repaint();
        // About one frame every 150 ms, so a full eight-step trip takes about 1.2 seconds. An
        // interrupt during the sleep ends the thread.
        Thread.sleep(150);
      }
      catch (InterruptedException e) {
	return;
      }
    }
  }


  /**
       Refresh the display
  */
  public void displayTopology() {
      // Advances every marker by one step, the same as one tick of run().
      if (m_bDataMoving) {
	  for (Enumeration en = edges.elements(); en.hasMoreElements();) {
	      Edge edge = (Edge) en.nextElement();
	      int from_x, from_y, to_x, to_y;
	      if (edge.data_direction) {
		  from_x = (int)nodes.findNode(edge.from).getXPos();
		  from_y = (int)nodes.findNode(edge.from).getYPos();
		  to_x = (int)nodes.findNode(edge.to).getXPos();
		  to_y = (int)nodes.findNode(edge.to).getYPos();
	      }
	      else {
		  from_x = (int)nodes.findNode(edge.to).getXPos();
		  from_y = (int)nodes.findNode(edge.to).getYPos();
		  to_x = (int)nodes.findNode(edge.from).getXPos();
		  to_y = (int)nodes.findNode(edge.from).getYPos();
	      }
	      drawData(offgraphics, from_x, from_y, to_x, to_y, edge);
	  }
      }
      repaint();
  }


  /**
    This function retrieves all the nodes added so far.
     @return The nodes into a java.util.Vectors of Node objects
   
       @see     oracle.sysman.emSDK.util.graph.Node 
   */
  public synchronized Vector getNodes()
  {
    // Returns a new Vector of the same Node references, so changing the vector does not change the
    // panel's list.
    Vector vNodes = new Vector();
    Enumeration e = nodes.elements();
    for(; e.hasMoreElements();)
      vNodes.addElement((Node) e.nextElement());
    return vNodes;
  }

  /**
    This function retrieves the Node the specified node label. 
     @param nodeLabel The label associated with the object retrieved.
     @return the obect or null if  not found.
            
       @see     oracle.sysman.emSDK.util.graph.Node 
   */
  public synchronized Node getNode(String nodeLabel)
  {
    Node node = null;
    // Returns the first node whose label equals nodeLabel, or null when none matches.
    for(Enumeration e = nodes.elements(); e.hasMoreElements();)
    {
      Node node1 = (Node) e.nextElement();
      if( node1.getLabel().equals(nodeLabel) )
      {
        node = node1;
        break;
      }
    }
    return node;
  }

  /**
   * This functions makes all the nodes in this Graph object
   * visible
   */
  public void displayAllNodes()
  {
    for (Enumeration e = nodes.elements(); e.hasMoreElements();)
      ((Node) e.nextElement()).setVisible( true );

    // Repaint the GraphPanel after making all nodes visible
    repaint();
  }

  /**
    This function adds a node to the GraphPanel. This node is supposed to be displayed at the default location
     @param label Label to be displayed for the node
     @param IOStreamId The event stream id of the node
     @param nodeImage Image to be used when displaying this node
     @param attributes A list of attributes of the node
     @return boolean True if the specified node has been added otherwise false (e.g. the node may be a duplicate).
            
       @see     java.awt.Image 
   */
  public synchronized boolean addNode(String label, String IOStreamId, Image nodeImage, String[] attributes)
  {
  // Labels are unique; a repeated label is rejected and the list is left as it was.
  if (nodes.nodeAlreadyExists(label))
      return false;
    Node node = new Node(label, IOStreamId, nodeImage, attributes, this);
    // Any new node triggers a fresh circular layout of every node, discarding dragged positions.
    arrange = true;
    nodes.addElement(node);
    return true;
  }

  public synchronized boolean addNode(String label, String IOStreamId, Image nodeImage, String[] attributes, Image[] images)
  {
  if (nodes.nodeAlreadyExists(label))
      return false;
    Node node = new Node(label, IOStreamId, nodeImage, attributes, images, this);
    arrange = true;
    nodes.addElement(node);
    return true;
  }

  /**
    This function adds a link between 2 nodes.
     @param nodeA The the originating Node ref.
     @param nodeB The the ending Node ref.
     @param color The color to  use to display this link
     @param directional Whether the arrow of this link is filled
     @param attributes A list of attributes of the link   
     @param broken Whether the link is broken
            
       @see     oracle.sysman.emSDK.util.graph.Node 
   */
  public synchronized void addEdge(Node nodeA,
                                   Node nodeB,
                                   Color color,
                     boolean directional,
                                   String [] attributes,
                                   boolean broken)
  {
    if (!isEdge(nodeA,nodeB)) {
      Edge edge = new Edge();
      edge.from = nodeA;
      edge.to = nodeB;
      // The configured colour is kept apart from the display colour, which setArrowProperties
      // later changes.
      edge.fromTo_arrow_color = color;
      edge.fromTo_arrow_display_color = color;
      edge.fromTo_arrow_fill = directional;
      edge.setIsBroken(broken);
      edge.setAttributeArray(attributes);
      edges.addElement(edge);
    }
    else if(!isDirectionEdge(nodeA,nodeB))
    {
      Edge edge = findEdge(nodeA, nodeB);
      if(edge != null)
      {
        edge.setBiDirectional(true);
        edge.toFrom_arrow_color = color;
        edge.toFrom_arrow_display_color = color;
        edge.toFrom_arrow_fill = directional;
        edge.setIsBroken(broken);
        edge.setAttributeArray(attributes);
      }
    }
  }


  /**
    This function returns an existing edge
        @param nodeA  Node 
        @param nodeB  Node 
	@return the found edge
       @see     oracle.sysman.emSDK.util.graph.Edge 
   */
  public Edge findEdge(Node nodeA, Node nodeB)
  {
    return edges.findEdge(nodeA, nodeB);
  }


  /**
    This function checks for an existing edge between nodeA and nodeB.
        @param nodeA  Node 
        @param nodeB  Node 
	@return true if edge exists,else false.
   */
  public boolean isEdge(Node nodeA, Node nodeB)
  {
    return edges.findEdge(nodeA, nodeB) != null;
  }

  /**
    This function sets the arrow color and fill of an
    arrow connecting the specified nodes. If an arrow
    connecting the two specified nodes does not exist
    no action is taken.
        @param nodeA_label  Label of first Node
        @param nodeB_label  Label of second Node
        @param newColor The new Color of the arrow
        @param fill Boolean indicating whether to fill the arrow or not
   */
  public void setArrowProperties(String nodeA_label, String nodeB_label,
                                 Color newColor, boolean fill)
  {
    Node nodeA = nodes.findNode(nodeA_label);
    Node nodeB = nodes.findNode(nodeB_label);
    if (nodeA != null && nodeB != null)
    {
      Edge edge = findEdge(nodeA, nodeB);
      if (edge != null)
      {
        if(edge.isFromToDirection(nodeA_label,nodeB_label))
        {
          edge.fromTo_arrow_display_color = newColor;
          edge.fromTo_arrow_fill = fill;
        }
        else if(edge.isToFromDirection(nodeA_label, nodeB_label))
        {
          edge.toFrom_arrow_display_color = newColor;
          edge.toFrom_arrow_fill = fill;
        }
      }
    }
  }



  /**
    This function returns an existing direction edge from nodeA to nodeB.
    A direction edge has only one arrow piont to nodeA or nodeB.
        @param nodeA  Node 
        @param nodeB  Node 
	@return true if edge exists,else false.
   */
  public boolean isDirectionEdge(Node nodeA, Node nodeB)
  {
    return edges.findDirectionEdge(nodeA, nodeB) != null;
  }

  /**
       This method over-rides the paint method, calls update method.
       @param g The graphics canvas for all drawing ..
       @see   java.awt.Graphics
   */
  public void paint(Graphics g)
  {
     // Both paint and update draw the full buffered frame.
     update(g);
  }

  /**
    This method lays the nodes out on a circle, draws the edges,
    the data pointers and the nodes, and is called by the method
    paint 
    @param g  graphics object 
   */
  public void update(Graphics g)
  {
    Dimension d = getSize();      
        
    // Create the buffered Image

    if (offscreen == null || (d.width != offscreensize.width) || (d.height != offscreensize.height)) 
    {
      offscreen = createImage(d.width, d.height);
      offscreensize = d;
      offgraphics = offscreen.getGraphics();
      offgraphics.setFont(getFont());
    }
    
    offgraphics.setColor(getBackground());
    offgraphics.fillRect(0, 0, d.width, d.height);

    FontMetrics fm = offgraphics.getFontMetrics();

    //#################
    //# Figure out where to place things.
    //#################

    int radius;

    if (d.width > d.height) 
    {
      radius = d.height;
    }
    else 
    {
      radius = d.width;
    }

    // Radius is half the smaller side less one node height, the admin image height and one text
    // line, so labels stay inside the panel. For 400x300 with 32-pixel nodes, no admin image and
    // 15-pixel text: 150 - 47 = 103.
    radius = (radius / 2 - (m_nodeHeight + m_adminReqHeight + fm.getHeight()));

    // The layout centre is placed 40 pixels left of the panel's horizontal middle.
    int mid_x = d.width/2 - 40;
    int mid_y = d.height/2;

    if (arrange) 
    {
      //#################
      //# Lay the nodes out evenly around a circle.
      //#################

      int nodeCount = nodes.size();
      int i=0;
      for (Enumeration en = nodes.elements(); en.hasMoreElements(); i++) 
      {
	Node node = (Node) en.nextElement();
	// A single node is centred, because the circle formula would put it at the top.
	if (nodeCount == 1) 
        {
	  node.setXPos(mid_x);
	  node.setYPos(mid_y);
	}
	else 
        {
	  // Node i sits at angle 2*pi*i/n, measured clockwise from the top (sin gives x, -cos gives
	  // y), so node 0 is straight above the centre. With four nodes they land top, right, bottom,
	  // left. Only x is clamped to at least 20; y is not.
	  int x = mid_x + (int) (radius * Math.sin(twopi*i/nodeCount));
	  if (x < 20) {
	      x = 20;
	  }
	  int y = mid_y + (int) (radius * (- Math.cos(twopi*i/nodeCount)));
	  node.setXPos(x);
	  node.setYPos(y);
	}
      }
      // Clearing the flag keeps dragged positions until addNode() or arrange() sets it again.
      arrange = false;
    }
    //#################
    //# Draw the edges between the nodes.
    //#################

    for (Enumeration en = edges.elements(); en.hasMoreElements();) 
    {
        Edge edge = (Edge) en.nextElement();
      edge.paintYourself(offgraphics, fm);
      if(m_bDataMoving && edge.isVisible())
      {
        offgraphics.setColor(data_color); 
        // A 5x5 square is centred on the marker position, 2 pixels either side.
        offgraphics.drawRect(edge.start_x-2,edge.start_y-2,5,5);
        offgraphics.fillRect(edge.start_x-2,edge.start_y-2,5,5);
      }
    }
    //#################
    //# Draw nodes on top of edges.
    //#################

    for (Enumeration en = nodes.elements(); en.hasMoreElements();) 
    {
      Node node = (Node) en.nextElement();
      node.drawFocusBox(NodeList.areEqual(pickedNode,node));
      node.paintYourself(offgraphics,fm);
    }
    if((m_attributes & SHOW_WARNINGS) > 0)
    {
      if(!nodes.getAreAllNodesVisible())
      {
        int ht = fm.getHeight();
        Color c = offgraphics.getColor();
        offgraphics.setColor(Color.black);
        // The baseline is one line height down so the warning text is fully visible at the top
        // left.
        offgraphics.drawString(menuBundle.getMessage("3006",false), 1, ht);
        offgraphics.setColor(c);
      }
    }
    // Everything is drawn off screen first and copied in one call, so a frame never shows half
    // drawn.
    g.drawImage(offscreen, 0, 0, null);
  }


  /**
     This method clears the focus of the picked link.
   */
  private void unPickLink()
  {
    if(picked_link.getEdge() != null)
    {
      // The focus flag is cleared on the edge in the list that matches the picked one, on the
      // arrow side that was picked.
      Edge edge = edges.findEdge(picked_link.getEdge());
      if(picked_link.isFromEdge())
        edge.fromTo_arrow_drawFocusBox = false;
      else
        edge.toFrom_arrow_drawFocusBox = false;
      picked_link.setEdge(null);
    }
  }

  /**
    This method clears the picked node.
   */
  private  void unPickNode()
  {
    pickedNode = null;
  }

  /**
       This method over-rides the processMouseEvent method and implements
       the mouse events.
       @param event MouseEvent 
       @see java.awt.event.MouseEvent
   */
  protected void processMouseEvent(MouseEvent event)
  {
    int x = event.getX();
    int y = event.getY();
    super.processMouseEvent(event);
    // The popup trigger is tested first. A trigger press or release therefore shows the menu
    // instead of starting or ending a drag.
    if(event.isPopupTrigger())
    {
      dispatchGraphMenuEvent();
      onPopupMenu(x,y);
    }
    else if ((event.getID() == MouseEvent.MOUSE_PRESSED)
        && ((event.getModifiers() & InputEvent.BUTTON1_MASK) > 0)) 
    {
      onMouseDown(x, y);
    }
    else if (event.getID() == MouseEvent.MOUSE_RELEASED) 
    {
      onMouseUp(x, y);
    }
  }
  
  /**
    This method over-rides the processMouseMotionEvent method and implements
    the mouse motion events
            @param event MouseEvent 
   */
  protected void processMouseMotionEvent(MouseEvent event)
  {
    super.processMouseMotionEvent(event);
    // The cursor is reset only while enabled, so the wait cursor set by setWaitCursor survives
    // mouse motion.
    if(m_bEnabled)
      setHandCursor();

    if (event.getID() == MouseEvent.MOUSE_DRAGGED) 
      onMouseDrag(event.getX(), event.getY());    
  }

  private void onDefaultPopupMenu(int x, int y)
  {
    addDefaultMenuItems();
    menu.show(this, x, y);
  }

  private void setDefaultMenuItems()
  {
    m_ArrangeMenuItem = new GraphMenuItem(6000, menuBundle.getMessage("3003",false));
    m_ArrangeMenuItem.addActionListener(this);
  }
  
  private void addDefaultMenuItems()
  {
    // Separators go only between groups, so an empty menu starts without one. Application items
    // come before Arrange, which is always last.
    if(m_appDefaultMenuItems != null && m_appDefaultMenuItems.size() > 0)
    {
      GraphMenuItem menuItem;
      if(menu.getItemCount() > 0)
        menu.addSeparator();
      for(Enumeration e = m_appDefaultMenuItems.elements(); e.hasMoreElements();)
      {
        menuItem = (GraphMenuItem) e.nextElement();
        menu.add(menuItem);
      }
    }
    if(menu.getItemCount() > 0)
      menu.addSeparator();
    menu.add(m_ArrangeMenuItem);
  }


  private void onPopupMenu(int x, int y)
  {
    for(int i=0; i < menu.getItemCount(); i++)
      menu.getItem(i).addActionListener(this);
    addDefaultMenuItems();
    menu.show(this, x, y);
  }


  /**
    This method implements the mouse up event.
      @param x  x-coordinate of the mouse motion event.
      @param y  y-coordinate of the mouse motion event.  
    
   */
  private  void onMouseUp(int x, int y)
  {
    if (pickedNode != null)
    {
      // Resumes moving data only for panels created with SHOW_MOVINGDATA.
      if((m_attributes & SHOW_MOVINGDATA) > 0)
        m_bDataMoving = true;
      repaint();
    }

  }

  /**
       Handle drag event
         @param x X
         @param y y
	    
   */
  private  void onMouseDrag(int x, int y)
  {
    if (pickedNode != null) 
    {
      pickedNode.setXPos(x);
      pickedNode.setYPos(y);
      repaint();
    }
  }

  /**
       Handle mouse down for nodes
         @param x x
         @param y y
	    
   */
  private void onMouseDown(int x, int y)
  {
    pickedNode = null;
    for (Enumeration en = nodes.elements(); en.hasMoreElements();) 
    {
      Node node = (Node) en.nextElement();
      if(!node.isVisible())
        continue;
      // The hit box is centred on the node position. The first visible node in list order wins
      // when nodes overlap.
      if (x >= (node.getXPos() - m_nodeWidth/2) && x <= (node.getXPos() + m_nodeWidth/2) &&
          y >= (node.getYPos() - m_nodeHeight/2) && y <= (node.getYPos() + m_nodeHeight/2)) 
      {
        pickedNode = node;
        node.setXPos(x);
        node.setYPos(y);
        // Moving data pauses while a node is held. onMouseUp turns it back on only if
        // SHOW_MOVINGDATA was set at construction.
        m_bDataMoving = false;
        unPickLink();
        break;
      }
    }
    // Links are tested only when no node was hit, so nodes take precedence over arrows drawn
    // beneath them.
    if(pickedNode == null)
    {
      unPickLink();
      int edgeIndex = 0;
      for (Enumeration en = edges.elements(); en.hasMoreElements();edgeIndex++) 
      {
        Edge edge = (Edge)en.nextElement();
        if(!edge.isVisible())
          continue;
        if(edge.fromTo_arrow != null && edge.fromTo_arrow.contains ( x, y ))
        {
          unPickNode();
          picked_link.setEdge(edge);
          picked_link.setIsFrom( true );
          edge.fromTo_arrow_drawFocusBox = true;
          break;
        }
        else if(edge.getIsBiDirectional() && edge.toFrom_arrow.contains ( x, y ))
        {
          unPickNode();
          picked_link.setEdge(edge);
          picked_link.setIsFrom( false );
          edge.toFrom_arrow_drawFocusBox = true;
          break;
        }
      }
      repaint();
    }
    else
    {
      pickedNode.setXPos(x);
      pickedNode.setYPos(y);
      repaint();
    }
  }


  /**
   * Moves the marker for one edge a single step along the straight line from (x1,y1) to (x2,y2);
   * the Graphics argument is not drawn on here, and update() paints the square at start_x/start_y.
   * A trip is eight calls: the count==0 call starts at (x1,y1), and each later call moves the
   * square one eighth of the distance. For (0,0) to (80,40), start goes (0,0), (10,5), (20,10) and
   * on, up to (70,35). Each endpoint is truncated to int after every step, so uneven distances can
   * stop short of the far node.
   */
  public void drawData(Graphics g,
		int x1, int y1,
		int x2, int y2, Edge edge)
  {
    double distant_x = Math.abs(x1 - x2);
    double distant_y = Math.abs(y1 - y2);
    int step = 8;
    if (edge.count == 0)
    {
	edge.start_x = x1;
	edge.start_y = y1;
	if (x1 < x2)
	    edge.endpoint_x = (int)(x1 + distant_x / step);
	else
	    edge.endpoint_x = (int)(x1 - distant_x / step);
	if (y1 < y2)
	    edge.endpoint_y = (int)(y1 + distant_y / step);
	else
	    edge.endpoint_y = (int)(y1 - distant_y / step);
	edge.count++;
    }
    else {
      // After the eighth step the count wraps to 0 and data_direction flips, so callers swap
      // from/to on the next call and the marker travels back the other way.
      if (edge.count == step - 1) 
      {
        edge.count = 0;
        edge.data_direction = !edge.data_direction;
      }
      else
        edge.count++;
      edge.start_x = edge.endpoint_x;
      edge.start_y = edge.endpoint_y;

      if (x1 < x2)
        edge.endpoint_x = (int)(edge.endpoint_x + distant_x / step);
      else
        edge.endpoint_x = (int)(edge.endpoint_x - distant_x / step);
      if (y1 < y2)
        edge.endpoint_y = (int)(edge.endpoint_y + distant_y / step);
      else
        edge.endpoint_y = (int)(edge.endpoint_y - distant_y / step);
    }
  }

  /**
    Set the arrange flag to true
   */
  public void arrange()
  {
    arrange = true;
    repaint();
  }

  public void actionPerformed( ActionEvent e )
  {
    if(e.getSource() == m_ArrangeMenuItem)
    {
      arrange();
    }
  }

  private void dispatchGraphMenuEvent()
  {
    // The menu is emptied before each popup because addDefaultMenuItems appends to it every time.
    menu.removeAll();
    Vector v = new Vector();
    for(Enumeration e = v.elements(); e.hasMoreElements();)
    {
      MenuItem m = (MenuItem) e.nextElement();
      menu.add(m);
    }
  }
}
