/*
 * Draws one link between two nodes and the transaction counts for each direction onto a Graphics.
 * paintYourself is the entry point. It draws the line, then has drawArrow place an arrowhead three
 * quarters of the way along and return its bounds, which it stores in fromTo_arrow or
 * toFrom_arrow. It then hands those bounds to displayLinkAttributes, which writes the counts just
 * right of the arrow. The counts come from the setters, and a negative count in either direction
 * turns the whole link red and dashed. The constructor chosen decides whether counts are drawn as
 * icons or as text labels, and from and to must be set before any painting or lookup.
 */
package oracle.sysman.vtl.graph;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;

import oracle.ewt.graphics.GraphicUtils;

public class Edge
{
  /**
   * Length in pixels of each side arm of an arrowhead.
   */
  private static final double ARROWLEN = 20;
  /**
   * Horizontal gap between an arrow's bounds and its count text, and between a count icon and its
   * number.
   */
  private static final int X_PAD = 3;
  /**
   * Extra vertical gap added between the errors row and the transactions row.
   */
  private static final int Y_PAD = 0;

  /**
   * Shared by every edge: paint uses it for the line colour, and constructors copy it into the
   * arrow colours, so later changes reach lines but not arrow colours of existing edges.
   */
  public static Color edge_color = Color.black;
  public static Color picked_color = Color.white;

  /**
   * Both ends must be non-null before isVisible, paintYourself or the direction checks are called.
   */
  public Node from,to;
  int start_x,start_y;
  int endpoint_x,endpoint_y;
  int count;
  boolean data_direction = true;
  Rectangle toFrom_arrow;
  /**
   * Bounds of the last arrowhead drawn in each direction, null until painted; toFrom_arrow is only
   * updated while the edge is bidirectional.
   */
  Rectangle fromTo_arrow;
  public Color fromTo_arrow_color;
  public Color toFrom_arrow_color;
  private boolean isBiDirectional = false;
  /**
   * Colours actually used by paintYourself for the arrows in the connected case; they start equal
   * to the arrow colours.
   */
  public Color fromTo_arrow_display_color;
  public Color toFrom_arrow_display_color;
  public boolean toFrom_arrow_drawFocusBox = false;
  public boolean fromTo_arrow_drawFocusBox = false;
  /**
   * When false the arrow body is filled light grey and only its outline uses the arrow colour.
   */
  public boolean toFrom_arrow_fill = true;
  public boolean fromTo_arrow_fill = true;
  private Object fromTo_data = null;
  private Object toFrom_data = null;
  /**
   * A negative count in either direction marks the link as unconnected; zero or negative counts
   * are not displayed.
   */
  private int fromTo_numTrans = 0;
  private int toFrom_numTrans = 0;
  private int fromTo_numTranErrors = 0;
  private int toFrom_numTranErrors = 0;

  public GraphExecuteMenu fromToExecuteMenu = null;
  public GraphExecuteMenu toFromExecuteMenu = null;

  private Image transactionImage = null;
  private Image transactionErrorImage = null;
  private ImageObserver imageObserver = null;
  /**
   * Size of transactionImage; AWT returns -1 while the image is still loading, so
   * displayLinkAttributes asks again when either is negative.
   */
  private int imgWidth = 0;
  private int imgHeight = 0;

  private String m_transLabel = null;
  private String m_transErrorsLabel = null;

  /**
   * Icon mode: transactionImage must be non-null because its size is read here, and a non-null
   * transactionErrorImage is what later selects icon drawing.
   */
  public Edge (Image transactionImage,Image transactionErrorImage,ImageObserver imageObserver)
  {
    count = (int)(8 * Math.random() );
    fromTo_arrow_color   = edge_color;
    toFrom_arrow_color   = edge_color;
    fromTo_arrow_display_color = fromTo_arrow_color;
    toFrom_arrow_display_color = toFrom_arrow_color;

    this.transactionImage = transactionImage;
    this.transactionErrorImage = transactionErrorImage;
    this.imageObserver = imageObserver;
    imgWidth = this.transactionImage.getWidth(this.imageObserver);
    imgHeight = this.transactionImage.getHeight(this.imageObserver);
  }

  /**
   * Text mode: the images stay null, so counts are drawn as "label: n" strings.
   */
  public Edge (String transLabel,String transErrorsLabel) 
  {
    count = (int)(8 * Math.random() );
    fromTo_arrow_color   = edge_color;
    toFrom_arrow_color   = edge_color;
    fromTo_arrow_display_color = fromTo_arrow_color;
    toFrom_arrow_display_color = toFrom_arrow_color;
    
    m_transLabel = transLabel;
    m_transErrorsLabel = transErrorsLabel;
  }

  public void setFromToData (Object data)
  {
    fromTo_data = data;
  }

  public Object getFromToData () {return fromTo_data;}

  public void setToFromData (Object data)
  {
    toFrom_data = data;
  }

  public Object getToFromData () {return toFrom_data;}

  /**
   * An edge counts as visible only when both end nodes are.
   */
  public boolean isVisible ()
  {
    return ( from.isVisible() && to.isVisible() );
  }

  public void setFromToNumTransactions (int numTransactions)
  {
    fromTo_numTrans = numTransactions;
  }
  
  public int getFromToNumTransactions ()
  {
    return fromTo_numTrans;
  }
  
  public void setFromToNumTransactionErrors (int numTransactionErrors)
  {
    fromTo_numTranErrors = numTransactionErrors;
  }
  
  public int getFromToNumTransactionErrors ()
  {
    return fromTo_numTranErrors;
  }

  public void setToFromNumTransactions (int numTransactions) 
  { 
    toFrom_numTrans = numTransactions; 
  }

  public int getToFromNumTransactions () 
  { 
    return toFrom_numTrans; 
  }

  public void setToFromNumTransactionErrors (int numTransactionErrors)
  { 
    toFrom_numTranErrors = numTransactionErrors; 
  }

  public int getToFromNumTransactionErrors () 
  { 
    return toFrom_numTranErrors; 
  }

  public void paintYourself(Graphics g, Component c)
  {
    Node f = from;
    Node t = to;

    if ( f.isVisible() && t.isVisible() )
    {
      g.setColor( edge_color );
      // Nodes of type 6 get a plain dashed line with no arrows and no counts.
      if ( f.getType() != 6 )
      {
        // Unconnected links draw both arrows red, ignoring the display colours.
        boolean noConnection = ( ( getFromToNumTransactions() < 0 ) || ( getToFromNumTransactions() < 0 ) );
        int numTrans = getFromToNumTransactions();
        if ( noConnection )
        {
          g.setColor (Color.red);
          drawDashLine (g,(int)f.getXPos(),(int)f.getYPos(),(int)t.getXPos(),(int)t.getYPos());
          // Draw the arrow in the direction of transaction
          fromTo_arrow = drawArrow(g,(int)f.getXPos(),(int)f.getYPos(),(int)t.getXPos(),(int)t.getYPos(),Color.red,fromTo_arrow_drawFocusBox,fromTo_arrow_fill);
          // The colour is reset because drawArrow leaves it light grey.
          g.setColor( Color.black );
        }
        else
        {
          g.drawLine((int)f.getXPos(),(int)f.getYPos(),(int)t.getXPos(),(int)t.getYPos());
          // Draw the arrow in the direction of transaction
          fromTo_arrow = drawArrow(g,(int)f.getXPos(),(int)f.getYPos(),(int)t.getXPos(),(int)t.getYPos(),fromTo_arrow_display_color,fromTo_arrow_drawFocusBox,fromTo_arrow_fill);
        }
        // Counts sit right of the arrow, starting half an arrow height above its top, so an arrow
        // at x=57, y=-7, width 18, height 14 puts them at (78, -14).
        displayLinkAttributes (g, fromTo_arrow.x + fromTo_arrow.width + X_PAD, fromTo_arrow.y-fromTo_arrow.height/2, this.getFromToNumTransactions(), this.getFromToNumTransactionErrors());

        // draw chevron for this direction only if this is a bi directional
        if ( isBiDirectional ) {
          if ( noConnection )
          {
            // Draw the arrow in the opposite direction of transaction
            toFrom_arrow = drawArrow(g,(int)t.getXPos(),(int)t.getYPos(),(int)f.getXPos(),(int)f.getYPos(),Color.red,toFrom_arrow_drawFocusBox,toFrom_arrow_fill);
          }
          else
          {
            // Draw the arrow in the opposite direction of transaction
            toFrom_arrow = drawArrow(g,(int)t.getXPos(),(int)t.getYPos(),(int)f.getXPos(),(int)f.getYPos(),toFrom_arrow_display_color,toFrom_arrow_drawFocusBox,toFrom_arrow_fill);
          }
          displayLinkAttributes (g, toFrom_arrow.x + toFrom_arrow.width + X_PAD, toFrom_arrow.y-toFrom_arrow.height/2, this.getToFromNumTransactions(), this.getToFromNumTransactionErrors());
        }
      }
      else
        drawDashLine(g,(int)f.getXPos(),(int)f.getYPos(),(int)t.getXPos(),(int)t.getYPos());
    }
  }

  /**
   * Matches on node labels, in this edge's own direction only; from.getLabel() must be non-null.
   */
  public boolean isFromToDirection(String fromNodeLabel,String toNodeLabel)
  {
    return ( from.getLabel().equals( fromNodeLabel ) && to.getLabel().equals( toNodeLabel ) );
  }

  /**
   * Matches the reversed pair, but only while the edge is bidirectional.
   */
  public boolean isToFromDirection(String fromNodeLabel,String toNodeLabel)
  {
    return ( from.getLabel().equals( toNodeLabel ) && to.getLabel().equals( fromNodeLabel ) && getIsBiDirectional() );
  }

  public synchronized void setBiDirectional(boolean isBiDirectional)
  {
    this.isBiDirectional = isBiDirectional;
  }

  public synchronized boolean getIsBiDirectional()
  {
    return isBiDirectional;
  }

  /**
   * Returns the bounds of a dart-shaped polygon whose tip sits three quarters along from (x,y) to
   * (xx,yy), pointing toward (xx,yy). For (0,0) to (100,0): tip (75,0), notch (60,0), arm ends
   * (57,-7) and (57,7), bounds x=57, y=-7, 18 by 14.
   */
  private Rectangle drawArrow(Graphics g,int x,int y,int xx,int yy,Color color,boolean drawFocusBox,boolean fill )
  {
    double lx, ly;
    double theta;
    double x2, y2, x3, y3;
    double tempx1 , tempx2 , tempy1 , tempy2 ;
    double arm_length =  ARROWLEN;
    // Pi over four, the full angle between the two arms, so each arm sits 22.5 degrees off the
    // line.
    double alpha = 0.7853981633974483 ;
    double beta_theta_1 , beta_theta_2 ;
    int i_xpara[], i_ypara[];
    Rectangle bound_box = null;
    java.awt.Polygon A_poly;
    int focusFlagWidth = 5;
    int numPoints = 4;

    // Horizontal and vertical distance between start and end
    lx = Math.abs(x - xx);
    ly = Math.abs(y - yy);
    // Place the arrow three quarters of the way from start to end
    Point wt = new Point(0,0);
    // Integer truncation of the three-quarter point can shift the tip by one pixel.
    if ( x < xx )
      wt.x = (int)(x + ((3.0/4.0) * lx));
    else
      wt.x = (int)(x - ((3.0/4.0) * lx));

    if ( y < yy )
      wt.y = (int)(y + ((3.0/4.0) * ly));
    else
      wt.y = (int)(y - ((3.0/4.0) * ly));

    // Draw an arrow to the points
    theta = ( Math.atan2( (double)xx-x, (double)y-yy ));
    beta_theta_1 = theta - Math.PI - (alpha/2.0);
    beta_theta_2 = theta - Math.PI + (alpha/2.0);

    // Notch point 15 pixels back from the tip along the line.
    x2 = wt.x + (int)( -Math.sin( theta ) * 15.0 );
    y2 = wt.y + (int)( Math.cos ( theta ) * 15.0  );

    // Each arm end lies arm_length back from the tip, rotated half of alpha to either side of the
    // reversed line direction.
    x3 =  wt.x - (int)(-Math.sin (beta_theta_1) * arm_length );
    y3 =  wt.y - (int)(Math.cos(beta_theta_1) * arm_length );
    tempx1 = x3;
    tempy1 = y3;

    x3 =  wt.x - (int)(-Math.sin (beta_theta_2) * arm_length );
    y3 =  wt.y - (int)(Math.cos (beta_theta_2) * arm_length );
    tempx2 = x3;
    tempy2 = y3;

    i_xpara = new int[numPoints];
    i_ypara = new int[numPoints];

    // Points go tip, arm, notch, arm, so the outline forms a concave dart rather than a triangle.
    i_xpara[0] = wt.x;
    i_xpara[1] = (int) tempx2;
    i_xpara[2] = (int) x2;
    i_xpara[3] = (int) tempx1;

    i_ypara[0]= wt.y;
    i_ypara[1] = (int) tempy2;
    i_ypara[2] = (int) y2;
    i_ypara[3] = (int) tempy1;

    A_poly = new java.awt.Polygon( i_xpara,i_ypara,numPoints);
    bound_box = A_poly.getBounds();

    if ( fill )
    {
      g.setColor( color );
      g.fillPolygon( i_xpara,i_ypara,numPoints);
    }
    else
    {
      g.setColor( Color.lightGray );
      g.fillPolygon( i_xpara,i_ypara,numPoints);
    }

    // customized chevron
    g.setColor( color );
    g.drawPolygon(i_xpara,i_ypara,numPoints);

    if (drawFocusBox)
    {
      g.setColor(Color.black);
      GraphicUtils.drawFocusRect(g,bound_box.x-focusFlagWidth,bound_box.y-focusFlagWidth,
                                 bound_box.width+2*focusFlagWidth,bound_box.height+2*focusFlagWidth);
    }
    // Leaves the Graphics colour set to light grey on return.
    g.setColor( Color.lightGray );
    return bound_box;
  }

  private void drawDashLine(Graphics g, int x1, int y1, int x2, int y2)
  {
    final int k_dashLineLength = 5;

    // Five is added before dividing by ten (dash plus gap), so a 100-pixel line gives 10 dashes:
    // 0-5, 10-15, ..., 90-95. Lines shorter than 5 pixels give n=0 and draw nothing.
    int length = (int)Math.sqrt( ((x2-x1)*(x2-x1))+ ((y2-y1)*(y2-y1)) ) + k_dashLineLength;
    int n = length / (k_dashLineLength * 2);
    double xStep = (x2-x1) / (double)n;
    double yStep = (y2-y1) / (double)n;

    for (int i=0;i<n;i++)
    {
      double offX1 = x1 + i * xStep;
      double offY1 = y1 + i * yStep;
      double offX2 = offX1 + xStep/2.0;
      double offY2 = offY1 + yStep/2.0;

      g.drawLine( (int)offX1,(int)offY1,(int)offX2,(int)offY2);
    }
  }

  private void displayLinkAttributes (Graphics g, int x, int y, int numTransactions, int numTransactionErrors)
  {
    int numTransactionDisplays = 0;

    if (numTransactions > 0)
      numTransactionDisplays++;
    if (numTransactionErrors > 0)
      numTransactionDisplays++;

    // Nothing is drawn when both counts are zero or negative, which includes unconnected links.
    if (numTransactionDisplays <= 0)
      return;

    String label;
    int x1 = x;
    int height = g.getFontMetrics().getHeight();
    int rowHeight = height;  // initialize it to font height
    int yDisplacement = Y_PAD;
    int y1 = y;

    if (transactionErrorImage != null && (imgWidth < 0 || imgHeight < 0))
    {
      imgWidth = transactionImage.getWidth(imageObserver);
      imgHeight = transactionImage.getHeight(imageObserver);
    }

    // In icon mode a row must fit both the icon and the text, so it uses the larger of the two
    // heights.
    if (transactionErrorImage != null)
      rowHeight = (imgHeight>height) ? imgHeight:height;

    // adjust the height to account for 2 rows
      if ((numTransactions > 0) && (numTransactionErrors >0))
        y1 -= (rowHeight + yDisplacement);

    if (transactionErrorImage != null)
    {
      if (numTransactionErrors > 0)
      {
        //Display the number of transaction errors
        g.drawImage(transactionErrorImage,x1,y1,imageObserver);
        g.setColor(Color.black);
        // The number goes right of the icon, with its baseline at the middle of the row.
        g.drawString ("" + numTransactionErrors,x1 + imgWidth + X_PAD,y1+rowHeight/2);        
        y1 += (rowHeight + yDisplacement);
      }
      
      if (numTransactions > 0)
      {
        //Display the number of transactions
        g.drawImage(transactionImage,x1,y1,imageObserver);
        g.setColor(Color.black);
        g.drawString ("" + numTransactions,x1 + imgWidth + X_PAD,y1+rowHeight/2);
      }
    }
    else
    {
      if (numTransactionErrors > 0)
      {
        //Display the number of transaction errors
        label = m_transErrorsLabel + ": " + numTransactionErrors;
        g.setColor(Color.black);
        g.drawString (label,x1,y1);
        y1 += (rowHeight + yDisplacement);
      }
      
      if (numTransactions > 0)
      {
        //Display the number of transactions
        label = m_transLabel + ": " + numTransactions;
        g.setColor(Color.black);
        g.drawString (label,x1,y1);
      }
    }
  }
}
