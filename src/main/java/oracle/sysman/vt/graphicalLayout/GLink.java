package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.item.LinkItem;
import oracle.bali.jle.item.LinkPort;
import oracle.bali.jle.item.TwoPortLinkItem;
import oracle.bali.jle.tool.BoundsTool;
import oracle.bali.jle.tool.LinkTool;
import oracle.bali.jle.tool.SelectionTool;
import oracle.bali.jle.util.GeometryUtils;
import oracle.ewt.graphics.GraphicUtils;

/**
 * An item used to connect two GItem objects.
 */
public class GLink extends TwoPortLinkItem
{

  // used to determine whether the link thickness has been manually overriden.
  private static final int UNDEFINED_THICKNESS = 0;
  /**
   * Four points cover the longest polyline; the polygon case needs seven slots.
   */
  private static final int MAX_NUM_PTS         = 8;
  
  // Arrow points are maintained in an array of 3 points; the middle one
  // is the tip of the arrow.
  private static final int NUM_ARROW_PTS   = 3;
  /**
   * Arrow corners sit this many thicknesses from the tip on each axis.
   */
  private static final int ARROW_POINT_SIZE = 2; // arrow size as a multiple of the thickness


  // Arrow direction: left/right or up/down 
  private int _dir = 0;

  private static final int DIRECTION_UP = 1;
  private static final int DIRECTION_DOWN  = 2;
  private static final int DIRECTION_LEFT = 3;
  private static final int DIRECTION_RIGHT = 4;


  // Parent and Child items this object is linking.
  private GItem    _parentItem;
  private GItem    _childItem; 



  void setParent(GItem parentItem)
  {
     _parentItem = parentItem;
  }

  void setChild(GItem childItem)
  {
     _childItem = childItem;
  }

  public GItem getParent()
  {
     return _parentItem;
  }

  public GItem getChild()
  {
     return _childItem;
  }

  // 
  // The following section contains informational data on whether the layout
  // has been completed or needs to be reset.
  //

  private boolean _isLayedOut = false;
  protected void setIsLayedOut(boolean layedOut)
  {
    _isLayedOut = layedOut;
  }

  protected boolean getIsLayedOut()
  {
    return _isLayedOut;
  }


  // What is the thickness of the line making up this link?
  private int _thickness = UNDEFINED_THICKNESS;
  public int getThickness()      { return _thickness; } 
  public void setThickness(int thickness)
  {
    // Negative values are ignored. Passing 0 (UNDEFINED_THICKNESS) returns the link to the
    // layout's default thickness.
    if(thickness < 0)
      return;

     _thickness = thickness;
  }


  // 
  // The following section determines the size and shape of the link.
  // 

  // _rect is an absolute rectangle encompassing the link from the top-leftmost
  // point to the bottom rightmost point of the line making up the link
  private Rectangle   _rect = new Rectangle();

  public Rectangle getRect()
  {
     return new Rectangle(_rect);
  }

  // MAX_NUM_PTS is large enough to name the vertices of a polygon.
  private int         _nPts    = 0;
  private int[]       _xPts    = new int[MAX_NUM_PTS];
  private int[]       _yPts    = new int[MAX_NUM_PTS];
  private int[]       _xArrowPts  = new int[NUM_ARROW_PTS];
  private int[]       _yArrowPts  = new int[NUM_ARROW_PTS];

  private int[]       _xPtsZoomed = new int[MAX_NUM_PTS];
  private int[]       _yPtsZoomed = new int[MAX_NUM_PTS];
  private int[]       _xArrowPtsZoomed  = new int[NUM_ARROW_PTS];
  private int[]       _yArrowPtsZoomed  = new int[NUM_ARROW_PTS];

  private final static int NO_ARROWPTS = -1;
  /**
   * -1 in _xArrowPts[0] means no arrow. doLayout writes it before deciding on arrows, so a link
   * laid out without arrows reads as arrowless.
   */
  boolean hasArrowPts() { return (_xArrowPts[0] != NO_ARROWPTS); }

  private static boolean usePolygonLink(GraphicalLayout layout, int thickness)
  {
    // Polygon fill only when polylines are off and the thickness exceeds 2 in the units passed in.
    return (!layout.getPolylineLinks() && (thickness > 2)) ? true : false;
  }

  private boolean     _isPolygon  = false;

  // Return the first drawn point of the link
  public Point getFromPt()
  {
    // For a polygon the first point is the saved centre-line start in slot _nPts, not a quad
    // corner. For a thin link _nPts must be at least 1 here.
    Point startPt = null;
    // If the line is drawn thick
    if(_isPolygon)
      startPt = new Point(_xPts[_nPts], _yPts[_nPts]);
    // If the line is drawn thin
    else
      startPt = new Point(_xPts[0], _yPts[0]);
    return startPt;
  }

  // Return the last drawn point of the link
  public Point getToPt()
  {
    // For a polygon this reads slot _nPts+1, the saved centre-line end. For a thin link it reads
    // slot _nPts-1, which fails when _nPts is 0, so call this only after a successful layout.
    Point endPt = null;
    // If the line is drawn thick
    if(_isPolygon)
      endPt = new Point(_xPts[_nPts+1], _yPts[_nPts+1]);
    // If the line is drawn thin
    else
      endPt = new Point(_xPts[_nPts-1], _yPts[_nPts-1]);
    return endPt;
  }

  // 
  // Each link has an optional arrow pointing towards the connected child item.
  // Each arrow is constructed of an array of 3 points.
  //
  // Return the number of points that define the contour of the link
  public int getNumPoints()
  {
    return _nPts;
  }


  // Return the total number of points that define the boundaries
  // of the link in the case of a polygon
  public int getTotalNumPoints()
  {
    // Counts the two saved centre-line points after the quad. Loops over stored coordinates use
    // this, while fillPolygon uses only _nPts.
    return _isPolygon ? _nPts+2 : _nPts;
  }


  //
  // The following section is all about the label.
  //

  // What are the ports on the parent/child where this link is to attach?
  private LinkPort[]    _ports = null;
  protected void setPorts()
  {
    if (_ports != null)
    {
      this.setPorts(_ports);
    }
  }


  // 
  //  Every link has a text label.
  private GLabel    _label     = null;

  String getLabel()  
  {
    return (_label == null) ? null : _label.getLabel();
  }

  /**
   * null becomes an empty label. The label is created once and only its text changes after that.
   * It can be selected but never moved or resized on its own.
   */
  void setLabel(String label) 
  {
    if (label == null)
      label = "";

    if (_label == null)
    {
      _label = new GLabel(label, 1);
      _label.setLayoutItem(this);
      SelectionTool.setSelectable(_label, true);
      BoundsTool.setMovable(_label, false);
      BoundsTool.setResizable(_label, false);
    }
    else
    {
      _label.setLabel(label);
    }

     // The accessible name always follows the label text.
     this.setAccessibleName(label);
  }


  protected GLabel getGLabel() { return _label; }

  //
  // Screen Readers need a way to be able to access the name of an accessible object
  //  Screen Reader uses GLink.getAccessibleName() to return a GLink's accessible name
  private String _accessibleName = "";
  public void setAccessibleName(String name)
  {
      if(name == null)
          name = "";

      this.getAccessibleContext().setAccessibleName(name);
      _accessibleName = name;
  }

  public String getAccessibleName()
  {
      return this.getAccessibleContext().getAccessibleName();
  }


  // Can the item be selected?
  public void setSelectable(boolean value)
  {
    if(_label != null)
      SelectionTool.setSelectable(_label, value);
  }



  /**
   * Selectability lives on the label, so a link without a label is never selectable.
   */
  public boolean isSelectable()
  {
    if(_label != null)
      return SelectionTool.isSelectable(_label);
    return false;
  }


  // The label for a link can be located in several places.  These places are defined as:

  // The absolute rectangle of the link label.
  private Rectangle _labelRect  = new Rectangle();

  public static final int POSITION_CENTER         = 1; // Right in the middle
  public static final int POSITION_CENTER_OUTSIDE = 2; // whitespace to the outside
  public static final int POSITION_CENTER_INSIDE  = 3; // whitespace to the inside



  // The default is POSITION_CENTER.
  private int         _labelPos = POSITION_CENTER;

  public void         setLabelPosition(int pos) { _labelPos = pos; }
  public int          getLabelPosition()        { return _labelPos; }



  // An integer value describing the type of link.
  private int _type = 0;
  private Object  _userData = null;

  public void setType(int type) { _type = type; }
  public void setUserData(Object data)  { _userData = data; }

  public       int    getType()     { return _type; }
  public       Object getUserData() { return _userData; }




    // 
    // The following section contains data on if this link is selected and who
    // is managing that data.
    //

    // Is this item selected?
    private BoundsTool    _bounds        = null;

    public boolean  getSelected()
    {
       if (_label == null)
          return false;

      return BoundsTool.isSelected(_label);
    }

    public void setSelected(boolean selected)
    {
      if (_label != null)
        BoundsTool.setSelected(_label, selected);


      if (_bounds != null)
      {
        // In single-select mode everything else is deselected before this label is selected.
        if (!_bounds.isMultipleSelectAllowed() && selected)
          _bounds.processDeselectAll();

        if (_label != null && selected)
          _bounds.processSelect(_label);
      }
    }


    public void setSelectedState(EPLayout layout, boolean isSelected)
    {
      if (isSelected)
      {
        if (_label != null)
        {
          Color itemColor = layout.getSelectedItemColor();
          Color textColor = layout.getSelectedTextColor();
          _label.setSelectedState(itemColor, textColor);
        }
      }
      else
      {
        if (_label != null)
        {
          Color itemColor = layout.getItemColor();
          Color textColor = layout.getLinkTextColor();
          _label.setSelectedState(itemColor, textColor);
        }
      }
    }


  //
  //  End of class interfaces section.
  //

  /**
   * Creates a link to connect two existing ports.
   *
   * @param fromPort the start port
   * @param toPort the end port
   */
  GLink(LinkPort fromPort, LinkPort toPort)
  {
    super(fromPort, toPort);
  }



  protected void zoom(float layoutZoomFactor, Font layoutDefaultFont)
  {
    int n;
    // All MAX_NUM_PTS slots are scaled, not just _nPts, so the saved polygon centre line in slots
    // 5 and 6 is scaled too. Must run after any change to _xPts or _yPts, because draw reads only
    // the zoomed arrays.
    for(n = 0; n < _xPts.length; ++n)
    {
      _xPtsZoomed[n] = (int)(_xPts[n] * layoutZoomFactor); 
      _yPtsZoomed[n] = (int)(_yPts[n] * layoutZoomFactor); 
    }

    for(n = 0; n < _xArrowPts.length; ++n)
    {
      _xArrowPtsZoomed[n]
                    = (int)(_xArrowPts[n] * layoutZoomFactor); 
      _yArrowPtsZoomed[n]
                    = (int)(_yArrowPts[n] * layoutZoomFactor); 
    }

    if(_label != null)
      _label.zoom(layoutDefaultFont);
  }

  public String toString()
  {
    new String();
    String s = "GLink: ";
    int n;
    // Uses the total count, so a polygon also prints its saved centre line.
    for(n = 0; n < getTotalNumPoints(); ++n)
    {
      s = s + "pt[" + n + "] = (" + _xPts[n] + "," + _yPts[n] + ") ";
    }

    return s;
  }


  /**
   * Resize and reposition the item.
   *
   * @param layout the GraphicalLayout that is managing the layout of the item
   */
  protected Rectangle doLayout(GraphicalLayout layout)
  {
     // The bounds tool is captured here, so setSelected only updates the label flag until the
     // first layout.
     _bounds = layout.getBoundsTool();
      // Reset first so any early return leaves no stale point count.
      _nPts    = 0; // Set number of points to zero
     // We can connect two points on our parent and child nodes that are
     // appropriate for the layout direction and justification.

    if (_parentItem.getIsLayedOut() && _childItem.getIsLayedOut())
    {
      // Let the end user determine if the links should be selectable
      this.setSelectable(layout.getPrimaryLinkActive());

      // Get the port.
      LinkPort parentLinkPort;
      LinkPort childLinkPort;

      // Get the parent and child ports
      LinkPort[] parentPorts = LinkTool.getLinkPorts(_parentItem);
      LinkPort[] childPorts = LinkTool.getLinkPorts(_childItem);

      parentLinkPort = null; // Assume none
      childLinkPort  = null; // Assume none

      // Port indices follow the comments below: 0 top, 1 right, 2 bottom, 3 left. Branches that
      // pick no port make the method return null.
      if (layout.getLayoutJustification() == 2)
      {
        if (layout.getLayoutDirection() == 1)
        {
          // For horizontal, parent is on the left and we link it to the right
          // side of the parent. Child is on the right, so we connect this to
          // the left of the child.
          parentLinkPort = parentPorts[1];
          childLinkPort    = childPorts[3];
        }
        else
        {
          // For vertical, parent is on the top, so we link from the bottom port.
          // Child is on the bottom, so connect this to the top port of the child.
          parentLinkPort = parentPorts[2];
          childLinkPort    = childPorts[0];
        }
      }
      else
      {
        if (layout.getLayoutDirection() == 1)
        {
          if(layout.getLayoutType() == 2)
          {
            // No ports for this layout type
          }
          else if(layout.getLayoutType() == 3)
          {
            // The first leaf links from the bottom of the parent to the top
            // of the child; other non-leaf children link side to side.
            if(_childItem.getIsFirstLeaf())
            {
              parentLinkPort = parentPorts[2];
              childLinkPort  = childPorts[0];
            }
            else if(!_childItem.getIsLeaf())
            {
              parentLinkPort = parentPorts[1];
              childLinkPort  = childPorts[3];
            }
            else
            {
              parentLinkPort = parentPorts[1];
              childLinkPort  = childPorts[0];
            }
          }
          else
          {
            parentLinkPort = parentPorts[1];
            childLinkPort  = childPorts[3];
          }
        }
        else
        {
          // For vertical layout, the parent is above the child, and we link the
          // bottom of the parent to the top of the child
          if(layout.getLayoutType() == 2)
          {
            // No ports for this layout type
          }
          else if(layout.getLayoutType() == 3)
          {
            // The first child is in line with the parent
            if(_childItem.getIsFirstLeaf())
            {
              parentLinkPort = parentPorts[2];
              childLinkPort  = childPorts[0];
            }
            else
            {
              if(!_childItem.getIsLeaf() )
              {
                parentLinkPort = parentPorts[2];
                childLinkPort  = childPorts[0];
              }
              else
              {
                parentLinkPort = parentPorts[1];
                childLinkPort  = childPorts[0];
              }
            }
          }
          else
          {
            parentLinkPort = parentPorts[2];
            childLinkPort  = childPorts[0];
          }
        }
      }

      // Make sure there IS a port at this point. If not, well guess we have
      // nothing to lay out.
      if (parentLinkPort == null)
        return null;

      if (childLinkPort == null)
        return null;

        
      // The array is reused across layouts. setPorts() pushes it to the superclass only once a
      // layout has filled it.
      if(_ports == null)
      {
        _ports = new LinkPort[2];
      }
      _ports[0] = parentLinkPort;
      _ports[1] = childLinkPort;


      // Obtain the coordinates of the two referenced ports.
      Point2D parentCenter = LinkItem.getPortInDeviceDouble(parentLinkPort);
      Point2D childCenter  = LinkItem.getPortInDeviceDouble(childLinkPort);



      // Compute the Point data
      Point pp  =  GeometryUtils.toPoint(parentCenter);
      Point pc  =  GeometryUtils.toPoint(childCenter);

      // Take the zoom factor into account (because JLE uses absolute coordinates, not the
      // logical coordinates we compute)
      float zoomFactor = layout.getZoom();
      // JLE ports are in device coordinates, so they are divided back to unzoomed layout units
      // here. zoom() later multiplies them out again. Example: zoom 2 and a port at x=101 stores
      // 50, which redraws at 100 because the cast truncates.
      if(zoomFactor != 1.0f)
      {
        pp.x = (int)((float)pp.x / zoomFactor);
        pp.y = (int)((float)pp.y / zoomFactor);
        pc.x = (int)((float)pc.x / zoomFactor);
        pc.y = (int)((float)pc.y / zoomFactor);
      }


      // Determine Points and Rectangle
      Dimension parentWhiteSpace = layout.getWhiteSpace();
      layout.getItemWhiteSpace();

      // Number of points used so far.
      int        linksUsed       = 0;

      _xPts[linksUsed] = _yPts[linksUsed] = 0;

      // Segment 1: Link left to right or top to bottom
      if (layout.getLayoutJustification() == 2)
      {
        // Left to right
        if (layout.getLayoutDirection() == 1)
        {
          // The first point defines the node edge. 
          _xPts[linksUsed] = pp.x;
          _yPts[linksUsed] = pp.y;

          // If we are polyline, we extend to the parent edge plus half whitespace
          if(layout.getPolylineLinks())  
          {
            _xPts[linksUsed+1] = pp.x + parentWhiteSpace.width/2;  
            _yPts[linksUsed+1] = _yPts[linksUsed];
            _xPts[linksUsed+2] = _xPts[linksUsed+1];
            _yPts[linksUsed+2] = pc.y;
            linksUsed += 2;
          }

          linksUsed += 1;

          // Terminate at the child.
          _xPts[linksUsed] = pc.x;
          _yPts[linksUsed] = pc.y;

          linksUsed += 1;
          _nPts = linksUsed;

        } 
        else 
        {
          // top to bottom.
          // The first point defines the node edge. 
          _xPts[linksUsed] = pp.x;
          _yPts[linksUsed] = pp.y;

          // If we are polyline, we extend to the bottom edge plus half whitespace
          if(layout.getPolylineLinks())  
          {
            _xPts[linksUsed+1] = _xPts[linksUsed];
            _yPts[linksUsed+1] = pp.y + parentWhiteSpace.height/2;
            _xPts[linksUsed+2] = pc.x;
            _yPts[linksUsed+2] = _yPts[linksUsed+1];
            linksUsed += 2;
          }
          linksUsed += 1;

          // Terminate at the child.
          _xPts[linksUsed] = pc.x;
          _yPts[linksUsed] = pc.y;

          linksUsed += 1;
          _nPts = linksUsed;
        }
      }
      else
      {
        // HORIZONTAL
        if (layout.getLayoutDirection() == 1)
        {
          if(layout.getLayoutType() == 2)
          {
            _nPts = 3;
            _xPts[0] = pp.x;
            _xPts[1] = _xPts[0];
            _xPts[2] = pc.x;
            _yPts[0] = pp.y;
            _yPts[1] = pc.y;
            _yPts[2] = _yPts[1];
          }
          else if(layout.getLayoutType() == 3)
          {
            if(_childItem.getIsFirstLeaf())
            {
              // Link first child at bottom of parent
              _xPts[linksUsed] = pp.x;  
              _yPts[linksUsed] = pp.y;  
              // Polyline starts at bottom of parent
              if(layout.getPolylineLinks())  
              {
                _xPts[linksUsed+1] = _xPts[linksUsed];
                _yPts[linksUsed+1] = pc.y - parentWhiteSpace.height/2;
                _xPts[linksUsed+2] = pc.x;
                _yPts[linksUsed+2] = _yPts[linksUsed +1];
                linksUsed += 2;
              }
              linksUsed += 1;

              // Terminate at the child.
              _xPts[linksUsed] = pc.x;
              _yPts[linksUsed] = pc.y;
              
              linksUsed += 1;
            }
            else
            {
              if(!_childItem.getIsLeaf())
              {
                _xPts[linksUsed] = pp.x;  // Right side of parent
                _yPts[linksUsed] = pp.y;  // links to left side of child
                // Polyline bends half way between parent and child
                if(layout.getPolylineLinks())  
                {
                  _xPts[linksUsed+1] = (pc.x+pp.x)/2; 
                  _yPts[linksUsed+1] = _yPts[linksUsed]; 
                  _xPts[linksUsed+2] = _xPts[linksUsed + 1];
                  _yPts[linksUsed+2] = pc.y;
                  linksUsed += 2;
                }
                linksUsed += 1;

                // Terminate at the child.
                _xPts[linksUsed] = pc.x;
                _yPts[linksUsed] = pc.y;
                
                linksUsed += 1;
              }
              else
              {
                _xPts[linksUsed] = pp.x;
                _yPts[linksUsed] = pp.y;

                // Polyline goes horizontally above the child first.
                if(layout.getPolylineLinks())  
                {
                  _xPts[linksUsed+1] = pc.x;
                  _yPts[linksUsed+1] = _yPts[linksUsed];
                  linksUsed++;
                }
                linksUsed += 1;

                // Terminate at the child.
                _xPts[linksUsed] = pc.x;
                _yPts[linksUsed] = pc.y;
                
                linksUsed += 1;
              }
            }
            _nPts = linksUsed;
          }
          else
          {
            _xPts[linksUsed] = pp.x;
            _yPts[linksUsed] = pp.y;

            // Polyline starts at right of left node.
            if(layout.getPolylineLinks())  
            {
              _xPts[linksUsed+1] = _xPts[linksUsed] + parentWhiteSpace.width/2;
              _xPts[linksUsed+2] = _xPts[linksUsed+1];
              _yPts[linksUsed+1] = _yPts[linksUsed];
              _yPts[linksUsed+2] = pc.y;
              linksUsed += 2;
            }
            linksUsed += 1;

            // Terminate at the child.
            _xPts[linksUsed] = pc.x;
            _yPts[linksUsed] = pc.y;
            
            linksUsed += 1;
            _nPts = linksUsed;
          }
        } 
        else
        {
          // VERTICAL
          // top to bottom.
          if(layout.getLayoutType() == 2)
          {
            _nPts = 0;
          }
          else if(layout.getLayoutType() == 3)
          {
            // Vertical type 3 picks ports but builds no points, so the check below returns null
            // for it.
            _nPts = 0;
          }
          else
          {
            _xPts[linksUsed] = pp.x;
            _yPts[linksUsed] = pp.y;
            // Polyline starts at bottom of parent
            if(layout.getPolylineLinks())  
            {
              _xPts[linksUsed+1] = _xPts[linksUsed];
              _yPts[linksUsed+1] = _yPts[linksUsed] + parentWhiteSpace.height/2;
              _xPts[linksUsed+2] = pc.x;
              _yPts[linksUsed+2] = _yPts[linksUsed +1];
              linksUsed += 2;
            }
            linksUsed += 1;

            // Terminate at the child.
            _xPts[linksUsed] = pc.x;
            _yPts[linksUsed] = pc.y;
            
            linksUsed += 1;
            _nPts = linksUsed;
          }
        }
      }

      // At least two points are needed for a segment. Only after this is the link marked laid out.
      if(_nPts == 0 || _nPts == 1)
      {
          return null;
      }
      //
      // Here, we determine the correct rectangle. It is determined by the
      // bounds of all points used in the layout.


      setIsLayedOut(true);


      // Now we compute the rectangle bounding the non-arrow points only
      // (We need to do this first, cause for polygons we need to compute the
      // following 4 points, but whatever we do with the 4 first points, we want to know
      // the bounding box for the original points)
      //
      int i;
      int minX  = _xPts[0];
      int minY  = _yPts[0];
      int maxX  = minX;
      int maxY  = minY;
      // Uses the first point as the seed. The else-if is enough because a value below the current
      // minimum cannot also exceed the maximum.
      for (i = 0; i < _nPts; i++)
      {
        if(_xPts[i] < minX)
          minX = _xPts[i];
        else if(_xPts[i] > maxX)
          maxX = _xPts[i];

        if(_yPts[i] < minY)
          minY = _yPts[i];
        else if(_yPts[i] > maxY)
          maxY = _yPts[i];
      }

      // A thickness of UNDEFINED_THICKNESS means the layout default applies.
      int thickness = getThickness();
      if (thickness == UNDEFINED_THICKNESS)
        thickness = layout.getLinkThickness();
    
      // We subtract away half of the thickness.
      _rect.x = minX - ((thickness/2) + 1);
      _rect.width = maxX - minX + ((thickness/2) + 1) * 2;
      _rect.y = minY - ((thickness/2) + 1);
      _rect.height = maxY - minY + ((thickness/2) + 1) * 2;

      _isPolygon  = false;
      // For thick non-polyline links the first segment becomes a closed quad, offset by half the
      // thickness on each side. Points 0-3 are its corners, point 4 repeats point 0 and _nPts
      // becomes 5. The original end points are kept in slots 5 and 6, which getFromPt, getToPt and
      // the thin drawing path read. Only points 0 and 1 feed the quad. Example: thickness 4,
      // A=(0,0), B=(10,0): atan2(-10,0) is -pi/2, so deltaY0 = -2 and deltaX0 = 0, giving corners
      // (0,2), (0,-2), (10,-2), (10,2).
      if(usePolygonLink(layout, thickness))
      {
        _isPolygon = true;
        Point pntA = new Point(_xPts[0], _yPts[0]);
        Point pntB = new Point(_xPts[1], _yPts[1]);
        double angle = Math.atan2((double)(pntA.x-pntB.x), (double)(pntA.y-pntB.y));
        int deltaY0 = (int) (thickness*Math.sin(angle)/2.0);
        int deltaX0 = (int) (thickness*Math.cos(angle)/2.0);
        _xPts[0] = pntA.x + deltaX0;
        _yPts[0] = pntA.y - deltaY0;
        _xPts[1] = pntA.x - deltaX0;
        _yPts[1] = pntA.y + deltaY0;
        _xPts[2] = pntB.x - deltaX0;
        _yPts[2] = pntB.y + deltaY0;
        _xPts[3] = pntB.x + deltaX0;
        _yPts[3] = pntB.y - deltaY0;
        _xPts[4] = _xPts[0];
        _yPts[4] = _yPts[0];
        _nPts = 5;
        // Slots 5 and 6 hold the unwidened centre line. With MAX_NUM_PTS of 8 they fit, and
        // getTotalNumPoints reports 7 so these slots are moved by the reset methods and printed by
        // toString.
        _xPts[5]=pntA.x;
        _yPts[5]=pntA.y;
        _xPts[6]=pntB.x;
        _yPts[6]=pntB.y;
      }

          
      // Now, we add on the arrow points if any.
      _xArrowPts[0] = _yArrowPts[0]
                    = NO_ARROWPTS;

      // The arrow tip is point 0, the parent end, opening back along the first segment toward
      // point 1. Each back corner sits ARROW_POINT_SIZE*thickness away on both axes. Example:
      // thickness 2 and a tip at (50,50) on a rightward segment gives corners (46,46) and (46,54).
      if(layout.getDoArrows())
      {
        // Arrow is drawn at the first point, in the direction of the first segment.
        Point pnt1 = new Point(_xPts[1], _yPts[1]);
        Point pnt2 = new Point(_xPts[0] , _yPts[0]);

        if(pnt1.x == pnt2.x)
        {
          if(pnt1.y > pnt2.y)
          {
            _dir = DIRECTION_UP;
            _xArrowPts[0] = pnt2.x - ARROW_POINT_SIZE*thickness;
            _yArrowPts[0] = pnt2.y + ARROW_POINT_SIZE*thickness;
            _xArrowPts[1] = pnt2.x;
            _yArrowPts[1] = pnt2.y;
            _xArrowPts[2] = pnt2.x + ARROW_POINT_SIZE*thickness;
            _yArrowPts[2] = pnt2.y + ARROW_POINT_SIZE*thickness;
          }
          else
          {
            _dir = DIRECTION_DOWN;
            _xArrowPts[0] = pnt2.x - ARROW_POINT_SIZE*thickness;
            _yArrowPts[0] = pnt2.y - ARROW_POINT_SIZE*thickness;
            _xArrowPts[1] = pnt2.x;
            _yArrowPts[1] = pnt2.y;
            _xArrowPts[2] = pnt2.x + ARROW_POINT_SIZE*thickness;
            _yArrowPts[2] = pnt2.y - ARROW_POINT_SIZE*thickness;
          }
        }
        else
        {
          // Left/right
          if(pnt1.x > pnt2.x)
          {
            _dir = DIRECTION_LEFT;
            _xArrowPts[0] = pnt2.x + ARROW_POINT_SIZE*thickness;
            _yArrowPts[0] = pnt2.y - ARROW_POINT_SIZE*thickness;
            _xArrowPts[1] = pnt2.x;
            _yArrowPts[1] = pnt2.y;
            _xArrowPts[2] = pnt2.x + ARROW_POINT_SIZE*thickness;
            _yArrowPts[2] = pnt2.y + ARROW_POINT_SIZE*thickness;
          }
          else
          {
            _dir = DIRECTION_RIGHT;
            _xArrowPts[0] = pnt2.x - ARROW_POINT_SIZE*thickness;
            _yArrowPts[0] = pnt2.y - ARROW_POINT_SIZE*thickness;
            _xArrowPts[1] = pnt2.x;
            _yArrowPts[1] = pnt2.y;
            _xArrowPts[2] = pnt2.x - ARROW_POINT_SIZE*thickness;
            _yArrowPts[2] = pnt2.y + ARROW_POINT_SIZE*thickness;
          }
        }


        // Now adjust the rectangle based on these arrow points.
        _rect.x -= ARROW_POINT_SIZE*thickness;
        // The arrow can stick out up to ARROW_POINT_SIZE*thickness in any direction, so every side
        // grows by that much. Example: thickness 2 widens the box by 8 in each dimension.
        _rect.width += ARROW_POINT_SIZE * 2 * thickness;
        _rect.y -= ARROW_POINT_SIZE*thickness;
        _rect.height += ARROW_POINT_SIZE * 2 * thickness;
      }

      //
      // Here we take a GraphicalLayout zoom factor into account and create
      // a pre-computed set of points useful for drawing on the screen.
      //
      zoom (layout.getZoom(), layout.getLinkFont());

      // If we have a label, check how its rectangle extends beyond ours. This may cause
      // the rectangle for the entire link to change.

      Rectangle returnedRect = new Rectangle(_rect);
      // The returned rectangle is the union of link and label, but _rect itself keeps only the
      // line and arrow. The label is placed from getFromPt and getToPt, so it must be laid out
      // after the polygon step.
      if(_label != null)
      {
        // do layout for label

        Rectangle labelRect = doLabelLayout(layout);
        // Return an encompassing rectangle that includes both our line and
        // our label.
        maxX = returnedRect.x + returnedRect.width;
        minX = returnedRect.x ;
        if (maxX < labelRect.x + labelRect.width)
          maxX = labelRect.x + labelRect.width;

        if (minX > labelRect.x)
          minX = labelRect.x;

        returnedRect.x = minX;
        returnedRect.width = maxX - minX;


        maxY = returnedRect.y + returnedRect.height;
        minY = returnedRect.y;
        if (maxY < labelRect.y + labelRect.height)
          maxY = labelRect.y + labelRect.height;

        if (minY > labelRect.y)
          minY = labelRect.y;

        returnedRect.y = minY;
        returnedRect.height = maxY - minY;
      }

      return returnedRect;
    }
    // The parent or the child item has not been laid out yet
    else
    {
      return null;
    }
  }


  protected void resetXLocation(GraphicalLayout layout, int anchorX)
  {
    resetXLocation(layout, anchorX, false);
  }


  protected void resetXLocation(GraphicalLayout layout, int anchorX, boolean leftToRight)
  {
    // Shift the stored points first and then re-zoom, because draw reads only the zoomed arrays.
    // The label is moved last by the same anchor.
    _resetXLocation(layout, anchorX, leftToRight);

    // re-initialize zoom
    zoom (layout.getZoom(), layout.getLinkFont());

    // resetLabelXLocation
    resetLabelXLocation(layout, anchorX, leftToRight);
  }



  protected void resetYLocation(GraphicalLayout layout, int anchorY)
  {
    resetYLocation(layout, anchorY, false);
  }


  protected void resetYLocation(GraphicalLayout layout, int anchorY, boolean bottomToTop)
  {

    _resetYLocation(layout, anchorY, bottomToTop);

    // re-initialize zoom
    zoom (layout.getZoom(), layout.getLinkFont());

    // resetLabelYLocation
    resetLabelYLocation(layout, anchorY, bottomToTop);
  }



  protected void resetLocation(GraphicalLayout layout, int anchorX, int anchorY)
  {
    resetLocation(layout, anchorX, anchorY, false);
  }


  protected void resetLocation(GraphicalLayout layout, int anchorX, int anchorY, boolean rtl)
  {

    // The one rtl flag mirrors both axes. Points, rectangle, zoomed copies and label must all be
    // shifted together, in this order, or draw and hit-testing disagree.
    _resetXLocation(layout, anchorX, rtl);
    _resetYLocation(layout, anchorY, rtl);


    // re-initialize zoom
    zoom (layout.getZoom(), layout.getLinkFont());

    // resetLabelLocation
    resetLabelLocation(layout, anchorX, anchorY, rtl);
  }




  /**
   * With rtl the coordinates are mirrored around anchorX instead of offset. The rectangle is
   * mirrored by its right edge so it keeps a positive width. Example: anchor 200, x=10, width 30
   * becomes x=160, covering 160..190.
   */
  private void _resetXLocation(GraphicalLayout layout, int anchorX, boolean rtl)
  {
    int     n = 0;

    // reset points - modify coordinates
    for (n = 0; n < getTotalNumPoints(); n++)
    {
      _xPts[n] = (rtl == true) ? anchorX - _xPts[n] : anchorX + _xPts[n];
    }
    // Arrow points are shifted under the same condition draw uses to paint them, so shifted arrows
    // and painted arrows stay in step.
    if(layout.getPolylineLinks() && layout.getDoArrows())
    {
      if(hasArrowPts())
      {
        for (n = 0; n < NUM_ARROW_PTS; n++)
          _xArrowPts[n]  = (rtl == true) ? anchorX - _xArrowPts[n] : anchorX + _xArrowPts[n];
      }
    }

    // reset rectangle
    _rect.x = (rtl == true) ? anchorX - (_rect.x + _rect.width) : anchorX + _rect.x;
  }


  private void _resetYLocation(GraphicalLayout layout, int anchorY, boolean bottomToTop)
  {
    int     n = 0;

    // reset points - modify coordinates
    for (n = 0; n < getTotalNumPoints(); n++)
    {
     _yPts[n] = (bottomToTop == true) ? anchorY - _yPts[n] : anchorY + _yPts[n];
    }
    if(layout.getPolylineLinks() && layout.getDoArrows())
    {
      if(hasArrowPts())
      {
        for (n = 0; n < NUM_ARROW_PTS; n++)
          _yArrowPts[n]  = (bottomToTop == true ) ? anchorY - _yArrowPts[n] : anchorY + _yArrowPts[n];
      }
    }

    // reset rectangle
    _rect.y = (bottomToTop == true) ? anchorY - (_rect.y + _rect.height) : anchorY + _rect.y;
  }




  /**
   * Draws the item.
   * @param layout the GraphicalLayout that is managing this item
   * @param g the Graphics context
   */
  protected void draw(GraphicalLayout layout, Graphics g)
  {
    // Set thickness
    int   thickness = getThickness();
    if(thickness == UNDEFINED_THICKNESS)
      thickness = layout.getLinkThickness();
    // Scale the thickness by the zoom factor, but never let it
    // get under 1...
    

    thickness = (int)((float)thickness * layout.getZoom());
    // Scaling can truncate to 0, and at least one pixel is always drawn.
    if (thickness == 0)
      thickness = 1;


    // If the line is drawn thick, fill in a rectangle with at lease 3 points
    // and draw a line. If possible use 5 points, 3 for one side of the
    // line and 2 for the other side.
    boolean isPolygon = _isPolygon;
    // Thickness is rescaled by zoom before this check. A polygon laid out at thickness 4 drawn at
    // zoom 0.5 gets thickness 2, fails the > 2 test, and falls through to the thin-line path
    // below.
    if (isPolygon)
    {
      // In the case where the thickness changes dynamically, we need to
      // re-check if polygon links are still in effect.

      isPolygon = usePolygonLink(layout, thickness);    
    }
    
    //var used to draw the center line
    Point linePt[] = { new Point(),new Point() };

    if (isPolygon)
    {
      // A five-point quad draws its centre line between the midpoints of its two short sides. Two
      // or three points use points 0 and 1 directly.
      if(_nPts == 2 || _nPts == 3)
      {
        linePt[0].x = _xPtsZoomed[0]; linePt[0].y = _yPtsZoomed[0];
        linePt[1].x = _xPtsZoomed[1]; linePt[1].y = _yPtsZoomed[1];
      }
      else if(_nPts == 4 || _nPts == 5)
      {
        // Draw the line of the plygon
        linePt[0].x = (_xPtsZoomed[0] + _xPtsZoomed[1])/2;
        linePt[0].y = (_yPtsZoomed[0] + _yPtsZoomed[1])/2;
        linePt[1].x = (_xPtsZoomed[2] + _xPtsZoomed[3])/2;
        linePt[1].y = (_yPtsZoomed[2] + _yPtsZoomed[3])/2;
      }
      g.setColor(layout.getLinkHighlightColor());
    
      g.fillPolygon(_xPtsZoomed , _yPtsZoomed, _nPts);
      if (getSelected())
        g.setColor(layout.getSelectedLinkColor());
      else
        g.setColor(layout.getPrimaryLinkColor());
      g.drawLine(linePt[0].x,linePt[0].y,linePt[1].x,linePt[1].y);
    }
    // This is a polyline.
    // Thickness is done by drawing the line
    // twice: once the link's highlight color, once with line color
    else if(layout.getPolylineLinks())
    {
      int n;
      // Each segment except the last is stretched by half the thickness past its end so wide
      // strokes meet fully at bends. The last segment gets offset 0 so it stops at the child.
      // Example: thickness 4 extends inner ends by 2.
      int offset = thickness/2;
      for (n = 0; n < _nPts-1; n++)
      {
        linePt[0].x = _xPtsZoomed[n];   linePt[0].y = _yPtsZoomed[n];
        linePt[1].x = _xPtsZoomed[n+1]; linePt[1].y = _yPtsZoomed[n+1];

        g.setColor(layout.getLinkHighlightColor());
        if(n == _nPts-2)
          offset = 0;
        if(_xPtsZoomed[n] == _xPtsZoomed[n+1])
        {
          if(_yPtsZoomed[n+1] < _yPtsZoomed[n])
            GraphicUtils.drawLine(g,_xPtsZoomed[n],   _yPtsZoomed[n],_xPtsZoomed[n+1], _yPtsZoomed[n+1] - offset,thickness);
          else
            GraphicUtils.drawLine(g,_xPtsZoomed[n],   _yPtsZoomed[n],_xPtsZoomed[n+1], _yPtsZoomed[n+1] + offset,thickness);
        }
        else if(_xPtsZoomed[n+1] < _xPtsZoomed[n])
          GraphicUtils.drawLine(g, _xPtsZoomed[n],   _yPtsZoomed[n],_xPtsZoomed[n+1] - offset, _yPtsZoomed[n+1],thickness);
        else
          GraphicUtils.drawLine(g, _xPtsZoomed[n],   _yPtsZoomed[n],_xPtsZoomed[n+1] + offset, _yPtsZoomed[n+1],thickness);
        
        if (getSelected())
          g.setColor(layout.getSelectedLinkColor());
        else
          g.setColor(layout.getPrimaryLinkColor());
        g.drawLine(linePt[0].x,linePt[0].y,linePt[1].x,linePt[1].y);
      }
    }
    else // "pseudo" non-octogonal boxes
    { 
      // Draw the items, one pixel at a time.  We do this by drawing the bottom
      // two points of each segment using a positive (or negative) delta offset
      // determined by the line thickness and whether it is horizontal or vertical.
      int n;
      int horzSeg = 1;
      // Direction 1 offsets the parallel lines in y and any other direction offsets them in x,
      // whatever each segment's own orientation.
      if (layout.getLayoutDirection() == 1)
        horzSeg = 0;
      // When the layout built a polygon but this draw is not filling it, start at slot _nPts. The
      // loop then draws only the saved centre line from slot 5 to slot 6 instead of the quad's
      // edges.
      if(_isPolygon)
        n = _nPts;
      else
        n = 0;
      for (; n < getTotalNumPoints()-1; n++)
      {
        linePt[0].x = _xPtsZoomed[n];   linePt[0].y = _yPtsZoomed[n];
        linePt[1].x = _xPtsZoomed[n+1]; linePt[1].y = _yPtsZoomed[n+1];
        g.setColor(layout.getLinkHighlightColor());

        int i = 0;
        // Draws thickness parallel one-pixel lines centred on the segment. Example: thickness 3
        // uses offsets -1, 0, 1; thickness 4 uses -1, 0, 1, 2.
        int offsetPixel = 0-(thickness-1)/2;
        while(i < thickness)
        {
          if (horzSeg != 0)
          {
            // Draw the thickness in pixels, offset in the x dimension.
            g.drawLine(_xPtsZoomed[n]   + offsetPixel,
                       _yPtsZoomed[n],
                       _xPtsZoomed[n+1]   + offsetPixel,
                       _yPtsZoomed[n+1]);
          } 
          else
          {
            // Offset in the y dimension.
            g.drawLine(_xPtsZoomed[n],
                       _yPtsZoomed[n]   + offsetPixel,
                       _xPtsZoomed[n+1],
                       _yPtsZoomed[n+1]   + offsetPixel);
          }
          
          ++i;
          ++offsetPixel;
        }
        
        if (getSelected())
          g.setColor(layout.getSelectedLinkColor());
        else
          g.setColor(layout.getPrimaryLinkColor());
        g.drawLine(linePt[0].x,linePt[0].y,linePt[1].x,linePt[1].y);

      }
    }

    // Draw the arrows, one pixel at a time, using a positive (or negative)
    // delta offset determined by the line thickness and the arrow direction.
    //
    if(layout.getPolylineLinks()  && layout.getDoArrows())
    {
      
      
      if(hasArrowPts())
      {
        int i = 0;
        // Each arrow is drawn as the two edges 0-1 and 1-2, repeated thickness times with the same
        // centred pixel offsets as the link.
        int offsetPixel = 0-(thickness-1)/2;
        while(i < thickness)
        {
          int n;
          for (n = 0; n < 2; n++)
          {
            if (_dir == DIRECTION_LEFT || _dir == DIRECTION_RIGHT)
            {
              // This arrow is L/R, so we draw the thickness in pixels,
              // offset in the x dimension.
              g.drawLine(_xArrowPtsZoomed[n]   + offsetPixel,
                         _yArrowPtsZoomed[n],
                         _xArrowPtsZoomed[n+1]   + offsetPixel,
                         _yArrowPtsZoomed[n+1]);
            } 
            else
            {
              //It's up/down..
              g.drawLine(_xArrowPtsZoomed[n],
                         _yArrowPtsZoomed[n]   + offsetPixel,
                         _xArrowPtsZoomed[n+1],
                         _yArrowPtsZoomed[n+1]   + offsetPixel);
            }
          }

          ++i;
          ++offsetPixel;
        }

      }

    }
  }


  // 
  // Two method signatures follow for use by item layout.
  //

  public void setLayoutState(GraphicalLayout layout, JLECanvas canvas, boolean isFirst)
  {
    Dimension   size;

    if (_label != null)
    {
      // On the first pass the label is not added again. Later passes attach it to the link's
      // parent item, or to the layout itself when there is no parent.
      if (!isFirst)
      {
        LayoutItem parentItem = getItemParent();
        if (parentItem == null)
          layout.addItem(_label, false);
        else
          parentItem.addItem(_label, 0);
      }

      double  engineX = layout.getEngineX();
      double  engineY = layout.getEngineY();

      Font    labelFont = layout.getLinkFont();
      Color    labelClr = layout.getLinkTextColor();

      size = _label.setLayoutState(layout, canvas, labelFont, layout.getDefaultLinkFont(), labelClr);

      _label.setItemSize(engineX * (double) size.width, engineY * (double) size.height);
    }
  }


  /**
   * Clears the label bounds if the link has not been laid out.
   */
  public void resetLayoutState(GraphicalLayout layout, JLECanvas canvas)
  {
    if (_label != null)
    {
      // A link that never laid out gets a zero-size label so nothing stale is shown or hit.
      if (!(this.getIsLayedOut()))
      {
        _label.setItemBounds(0.0, 0.0, 0.0, 0.0);
      }
    }
  }

  //
  //  Label layout section
  //

  /**
   * Compute the rectangle of the label and the label itself.
   *
   */ 
  protected Rectangle doLabelLayout(GraphicalLayout layout)
  {
    if (_label != null)
    {
      // getFromPt and getToPt depend on _nPts and _isPolygon, so this must follow point layout.
      Point fromPt = getFromPt();
      Point toPt   = getToPt();
      
      double  engineX = layout.getEngineX();
      double  engineY = layout.getEngineY();

      // Determine label coordinates in layout units.
      // Note that the _labelRect is neither zoomed, nor adjusted for arrows.
      int newLabelX = 0;
      int newLabelY = 0;

          
      // The label size is in engine units; dividing gives layout units. Example: width 120 with
      // engineX 2 gives 60.
      Dimension2D size = _label.getItemSize();
      _labelRect.width = (int) (size.getWidth() / engineX);
      _labelRect.height     = (int) (size.getHeight() / engineY);


      // All positions start at the midpoint of the first and last drawn points, ignoring bends and
      // arrows.
      if(  (getLabelPosition() == POSITION_CENTER) ||
          (getLabelPosition() == POSITION_CENTER_OUTSIDE) ||
          (getLabelPosition() == POSITION_CENTER_INSIDE))
      {
        int centerX = (fromPt.x + toPt.x)/2;  // just split this difference
        int centerY = (fromPt.y + toPt.y)/2;

        // NOTE: At this point in the logic, centerX and centerY do not
        // consider the line end points extended for the arrow.

        if(getLabelPosition() == POSITION_CENTER)
        {
          newLabelX = centerX - _labelRect.width/2;
          newLabelY = centerY - _labelRect.height/2;
        }
        else
        {
          Dimension wSpace = layout.getLinkWhitespace();

          if(getLabelPosition() == POSITION_CENTER_OUTSIDE)
          {
            // In horizontal direction the label goes above a nearly level link (rise under the
            // whitespace height). It goes below the midpoint when the link descends and above when
            // it rises.
            if(layout.getLayoutDirection() == 1)
            {
              newLabelX = centerX - _labelRect.width/2;
              if(Math.abs(fromPt.y-toPt.y) < wSpace.height)
                centerY -= _labelRect.height + wSpace.height; 
              else if(fromPt.y < toPt.y)
                centerY += wSpace.height; 
              else
                centerY -= _labelRect.height + wSpace.height; 

              newLabelY = centerY;
            }
            else
            {
              newLabelY = centerY - _labelRect.height/2;
              // In vertical direction the label goes right of the midpoint unless the link runs
              // clearly leftward, in which case it goes left by its full width plus whitespace.
              if(Math.abs(fromPt.x-toPt.x) < wSpace.width)
                centerX += wSpace.width; 
              else if(fromPt.x < toPt.x)
                centerX += wSpace.width; 
              else
                centerX -= _labelRect.width + wSpace.width; 
              newLabelX = centerX;
            }
          }
          else
          {
            if( Math.abs(fromPt.x-toPt.x) < wSpace.height)
            {
                centerX -= _labelRect.width/2;
                centerY += _labelRect.height + wSpace.height; 
            }
            else if(fromPt.x < toPt.x)
              centerX -= (_labelRect.width + wSpace.width); 
            else
              centerX += wSpace.width; 


            newLabelX = centerX;
            newLabelY = centerY;
          }
        }
      }


      _labelRect.x      = newLabelX;
      _labelRect.y      = newLabelY;
      _label.setItemLocation(newLabelX * engineX, newLabelY * engineY);
      layout.checkBorderCoordinates(newLabelX, newLabelY);
    }
    return _labelRect;
  }


  protected void resetLabelXLocation(GraphicalLayout layout, int anchorX, boolean rtl)
  {
    if(_label != null)
    {
      double  engineX = layout.getEngineX();
      double  engineY = layout.getEngineY();

      // Mirrors by the label's right edge so the label keeps its width, matching _resetXLocation.
      _labelRect.x = (rtl == true) ? anchorX - (_labelRect.x + _labelRect.width) : anchorX+_labelRect.x;
      _label.setItemLocation(_labelRect.x * engineX, _labelRect.y * engineY);
    }
  }


  protected void resetLabelYLocation(GraphicalLayout layout, int anchorY, boolean bottomToTop)
  {
    if(_label != null)
    {
      double  engineX = layout.getEngineX();
      double  engineY = layout.getEngineY();

      _labelRect.y = (bottomToTop == true) ? anchorY - (_labelRect.y + _labelRect.height) : anchorY+_labelRect.y;

      _label.setItemLocation(_labelRect.x * engineX, _labelRect.y * engineY);
    }
  }


  protected void resetLabelLocation(GraphicalLayout layout, int anchorX, int anchorY)
  {
    resetLabelLocation(layout, anchorX, anchorY, false);
  }

  protected void resetLabelLocation(GraphicalLayout layout, int anchorX, int anchorY, boolean rtl)
  {
    if(_label != null)
    {
      double  engineX = layout.getEngineX();
      double  engineY = layout.getEngineY();

      // The same flag mirrors both axes, matching resetLocation.
      _labelRect.x = (rtl == true) ? anchorX - (_labelRect.x + _labelRect.width) : anchorX + _labelRect.x;
      _labelRect.y = (rtl == true) ? anchorY - (_labelRect.y + _labelRect.height) : anchorY + _labelRect.y;

      _label.setItemLocation(_labelRect.x * engineX, _labelRect.y * engineY);
    }
  }
}
