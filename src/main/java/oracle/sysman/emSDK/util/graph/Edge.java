/*
 * Renders one directed link between two nodes: a solid line, or a red dashed line when marked
 * broken, with a filled arrowhead three quarters of the way from the source node to the target
 * node. A second, reverse arrowhead is added when the edge is bidirectional. Optional attribute
 * strings are stacked beside the forward arrow. Each paint stores the arrowheads' bounding
 * rectangles in fields, so those rectangles reflect the last paint call. Arrow colours, fill and
 * focus-box flags are plain fields read at paint time.
 */
package oracle.sysman.emSDK.util.graph;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

import oracle.ewt.graphics.GraphicUtils;

public class Edge {

  /**
   * Length in pixels of each arrowhead wing, measured back from the tip.
   */
  private static final double ARROWLEN = 20.0;
  static Color edge_color = Color.black;
  static Color picked_color = Color.white;
  Node from, to;
  int start_x, start_y, endpoint_x, endpoint_y;
  /**
   * Set to a random value from 0 to 7 in the constructor; nothing in this class reads it.
   */
  int count;
  boolean data_direction = true;


  /**
   * Bounding boxes of the last drawn arrowheads, returned by drawArrow; toFrom_arrow stays null
   * until a bidirectional paint happens.
   */
  Rectangle toFrom_arrow, fromTo_arrow;

  Color fromTo_arrow_color;
  Color toFrom_arrow_color;

  private boolean isBiDirectional = false;

  /**
   * Paint uses these display colours, not the base colours above; the constructor starts both
   * equal to edge_color.
   */
  Color fromTo_arrow_display_color, toFrom_arrow_display_color;

  /**
   * Per-arrow options passed to drawArrow: a dotted focus rectangle around the arrowhead, and
   * solid colour fill versus light-gray fill.
   */
  boolean toFrom_arrow_drawFocusBox = false, fromTo_arrow_drawFocusBox = false, toFrom_arrow_fill = true, fromTo_arrow_fill = true;

  private boolean m_broken = false;

  private String[] m_attributeArray = null;
  private static final int DASH_LINE_LENGTH = 5;

  public Edge() {
    count = (int) (8 * Math.random());
    fromTo_arrow_color = edge_color;
    toFrom_arrow_color = edge_color;
    fromTo_arrow_display_color = fromTo_arrow_color;
    toFrom_arrow_display_color = toFrom_arrow_color;
  }

  public boolean isVisible() {
    return (from.isVisible() && to.isVisible());
  }

  public void setIsBroken(boolean broken) {
    m_broken = broken;
  }

  public void setAttributeArray(String[] attributeArray) {
    m_attributeArray = attributeArray;
  }

  /**
   * Requires from and to to be set; an edge is skipped entirely unless both nodes are visible.
   */
  public void paintYourself(Graphics g, FontMetrics fm) {
    Node f, t;
    f = from;
    t = to;
    if (!(f.isVisible() && t.isVisible()))
      return;


    g.setColor(edge_color);


    // A broken edge ignores the configured display colour and is drawn red for both the line and
    // the arrow.
    if (m_broken) {
      g.setColor(Color.red);
      drawDashLine(g, (int) f.getXPos(), (int) f.getYPos(), (int) t.getXPos(), (int) t.getYPos());
      fromTo_arrow = drawArrow(g, (int) f.getXPos(), (int) f.getYPos(), (int) t.getXPos(), (int) t.getYPos(), Color.red, fromTo_arrow_drawFocusBox, fromTo_arrow_fill);
      g.setColor(Color.black);
    } else {
      g.drawLine((int) f.getXPos(), (int) f.getYPos(), (int) t.getXPos(), (int) t.getYPos());
      fromTo_arrow = drawArrow(g, (int) f.getXPos(), (int) f.getYPos(), (int) t.getXPos(), (int) t.getYPos(), fromTo_arrow_display_color, fromTo_arrow_drawFocusBox, fromTo_arrow_fill);
    }
    g.setColor(Color.black);


    int fontHeight = fm.getHeight();
    boolean isEvenLength = false; 

    // Labels start just right of the forward arrow box and are stacked around its vertical centre,
    // one font height apart; each y is a text baseline.
    if (m_attributeArray != null) {

      
      if (m_attributeArray.length % 2 == 0)
        isEvenLength = true;

      
      // Even count example: 4 labels give max 2 and offsets of -1, 0, 1 and 2 font heights from
      // the arrow centre.
      if (isEvenLength) {
        int max = m_attributeArray.length / 2;

        for (int i = 0; i < m_attributeArray.length; i++) {
          g.drawString(m_attributeArray[i], fromTo_arrow.x + fromTo_arrow.width,
               fromTo_arrow.y + fromTo_arrow.height / 2 + (i - max + 1) * fontHeight);
        }
      } else {
        // Odd count example: 3 labels give max 1 and offsets of -0.5, +0.5 and +1.5 font heights,
        // the fractions truncated to int.
        int max = m_attributeArray.length / 2;

        for (int i = 0; i < m_attributeArray.length; i++) {
          g.drawString(m_attributeArray[i], fromTo_arrow.x + fromTo_arrow.width,
               fromTo_arrow.y + fromTo_arrow.height / 2 - (int) ((max - i - .5) * fontHeight));
        }
      }
    }

    // The reverse arrow is drawn with swapped endpoints, so it sits three quarters of the way from
    // the target toward the source.
    if (isBiDirectional) {
      if (m_broken)
          toFrom_arrow = drawArrow(g, (int) t.getXPos(), (int) t.getYPos(), (int) f.getXPos(),
                (int) f.getYPos(), Color.red, toFrom_arrow_drawFocusBox, toFrom_arrow_fill);

      else
          toFrom_arrow = drawArrow(g, (int) t.getXPos(), (int) t.getYPos(), (int) f.getXPos(),
                (int) f.getYPos(), toFrom_arrow_display_color, toFrom_arrow_drawFocusBox, toFrom_arrow_fill);

    }

  }

  public boolean isFromToDirection(String fromLabel, String toLabel) {
    return (((from.getLabel().equals(fromLabel)) && (to.getLabel().equals(toLabel))));
  }

  public boolean isToFromDirection(String fromLabel, String toLabel) {
    // A reverse match counts only when the edge is bidirectional; a one-way edge never matches in
    // this direction.
    return (((from.getLabel().equals(toLabel)) && (to.getLabel().equals(fromLabel))) && getIsBiDirectional());
  }

  public synchronized void setBiDirectional(boolean bDirection) {
    isBiDirectional = bDirection;
  }

  public synchronized boolean getIsBiDirectional() {
    return isBiDirectional;
  }


  /**
   * Returns the bounds of a four-point arrowhead polygon whose tip is the point three quarters of
   * the way along the segment and whose notch and wings trail back toward fromX, fromY.
   */
  private Rectangle drawArrow(Graphics g, int fromX, int fromY, int toX, int toY, Color color, boolean drawFocusBox, boolean fill) {

    double dx;
    double dy;
    double angle, angle1, angle2;
    double angle_a = Math.PI / 4; 
                                  
    int x1, x2, x3, y1, y2, y3;

    dx = Math.abs(fromX - toX);
    dy = Math.abs(fromY - toY);

    Point midPt = new Point(0, 0);

    // Works per axis with absolute distances so the 3/4 point is reached whichever way the line
    // runs.
    if (fromX < toX) {
      midPt.x = (int) (fromX + dx * 3 / 4);
    } else {
      midPt.x = (int) (fromX - dx * 3 / 4);
    }

    if (fromY < toY) {
      midPt.y = (int) (fromY + dy * 3 / 4);
    } else {
      midPt.y = (int) (fromY - dy * 3 / 4);
    }

    // Screen y grows downward, so the arguments are arranged to give the line direction's angle
    // with the vector (-sin, cos) pointing back toward the source.
    angle = Math.atan2((double) toX - fromX, (double) fromY - toY);
    angle2 = angle - Math.PI;


    angle1 = angle2 - angle_a / 2;
    angle2 = angle2 + angle_a / 2;

    // tip of the arrow lies along the line direction
    x1 = midPt.x + (int) (-15 * Math.sin(angle));
    y1 = midPt.y + (int) (15 * Math.cos(angle));

    // Example for a line running right: angle is pi/2, and the wings land about 18 px back and 7–8
    // px above and below the tip, while the notch point is 15 px back on the line.
    x2 = midPt.x - (int) (-ARROWLEN * Math.sin(angle1));
    y2 = midPt.y - (int) (ARROWLEN * Math.cos(angle1));

    x3 = midPt.x - (int) (-ARROWLEN * Math.sin(angle2));
    y3 = midPt.y - (int) (ARROWLEN * Math.cos(angle2));

    int halfX = midPt.x;
    int halfY = midPt.y;

    int arrowXPoints[] = new int[4];
    int arrowYPoints[] = new int[4];

    // Vertex order tip, wing, notch, wing makes a notched arrowhead rather than a crossed shape.
    arrowXPoints[0] = halfX;
    arrowXPoints[1] = x3;
    arrowXPoints[2] = x1;
    arrowXPoints[3] = x2;


    arrowYPoints[0] = halfY;
    arrowYPoints[1] = y3;
    arrowYPoints[2] = y1;
    arrowYPoints[3] = y2;


    Polygon arrowPolygon = new Polygon(arrowXPoints, arrowYPoints, 4);
    Rectangle arrowRect = arrowPolygon.getBounds();

    if (fill) {
      g.setColor(color);
      g.fillPolygon(arrowXPoints, arrowYPoints, 4);
    } else {
      g.setColor(Color.lightGray);
      g.fillPolygon(arrowXPoints, arrowYPoints, 4);

    }
    g.setColor(color);
    g.drawPolygon(arrowXPoints, arrowYPoints, 4);

    if (drawFocusBox) {

      int margin = 5;

      g.setColor(Color.black);
      GraphicUtils.drawFocusRect(g, arrowRect.x - margin, arrowRect.y - margin, arrowRect.width + 2 * margin, arrowRect.height + 2 * margin);

    }
    // Leaves the Graphics colour light gray on return, so callers set their own colour afterwards.
    g.setColor(Color.lightGray);

    return arrowRect;

  }

  private void drawDashLine(Graphics g, int fromX, int fromY, int toX, int toY) {
    double distance = Math.sqrt((toX - fromX) * (toX - fromX) + (toY - fromY) * (toY - fromY));

    // Each dash plus its gap spans about 10 px, and each dash covers half of one step. For a 100
    // px line this gives 10 steps with 5 px dashes. Under 5 px the count is 0: the double division
    // raises no exception and the loop draws nothing.
    int numberOfDashes = ((int) distance + DASH_LINE_LENGTH) / (DASH_LINE_LENGTH * 2);
    double xLen = (double) (toX - fromX) / numberOfDashes;
    double yLen = (double) (toY - fromY) / numberOfDashes;

    for (int i = 0; i < numberOfDashes; i++) {
      double beginX = fromX + i * xLen;
      double beginY = fromY + i * yLen;
      g.drawLine((int) beginX, (int) beginY, (int) (beginX + xLen / 2), (int) (beginY + yLen / 2));
    }

  }

}
