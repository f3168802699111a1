/*
 * Represents one graph node and paints it at its own position. Each node keeps an identifying
 * label, an optional display label, a type code and four counters. paintYourself draws the
 * per-type image when the constructor found one, and otherwise draws a cylinder from shapes, with
 * the counters as text. Images are cached in a static array shared by all nodes and indexed by the
 * type constants 0 to 9. getImage fills a slot through setImage the first time that slot is asked
 * for. NodeList matches nodes through getLabel, so the display label only changes what is drawn.
 */
package oracle.sysman.vtl.graph;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

import oracle.ewt.graphics.GraphicUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class Node
{
  //location in its parent
  private double x,y;

  //label for node - used for identification
   private String lbl;

  //label for display purposes
  private String displayLabel;

  private Color nodeColor1 = Color.yellow;
  private Color normalColor = nodeColor1;

  private Color nodeStripColor = Color.white;

  private boolean bUseDisplayLabel = false;

  private boolean visible = true;

  private boolean bDrawFocusBox = false;

  private ImageObserver imageObserver = null;
  /**
   * One of the type constants below; it picks the image at construction and the branch each paint
   * method takes.
   */
  private int m_nodeType=0;
  private int m_numAdminReqs = 0;
  private int m_numErrorTrans = 0;
  private int m_numRegSnapshots = 0;
  private int m_numRegSnapshotGrps = 0;
  private ImageLoader m_imageLoader = null;
  private Image m_image = null;

  private Image m_adminReqImage = null;

  /**
   * Pixel size of the drawn cylinder, used by paintNode and its focus box but not by the image
   * path. These are static and not final, so changing them resizes every node drawn afterwards.
   */
  public static int WIDTH = 40;
  public static int HEIGHT = 40;

  private Color text_color = Color.black;
  private Color bkgnd_color = Color.lightGray;

  public static final int MASTER = 0;
  public static final int MASTER_ERROR = 1;
  public static final int SNAPSHOT = 2;
  public static final int SNAPSHOT_ERROR = 3;
  public static final int MASTER_SNAPSHOT = 4;
  public static final int MASTER_SNAPSHOT_ERROR = 5;
  public static final int REGISTERED_SS_OR_SSGRP = 6;
  public static final int DATABASE_NO_REPLICATION = 7;
  public static final int MASTER_DEF = 8;
  public static final int MASTER_DEF_ERROR = 9;

  /**
   * Shared by every node; image and message text are fetched from these bundles by string key.
   */
  private static ImageBundle m_imgBundle = new ImageBundle("Vtl");
  private static MessageBundle m_msgBundle = new MessageBundle("Vtol");



  /**
   * One slot per type constant, so a type outside 0 to 9 makes getImage throw
   * ArrayIndexOutOfBoundsException.
   */
  public static int NUM_IMAGE = 10;
  public static Image [] s_images = new Image[NUM_IMAGE];



  public Node(String lbl, String displayLabel, int type, int numAdminReqs, int numLocalErrors, int numRegSnapshots, int numRegSnapshotGrps,
              ImageLoader imageLoader, ImageObserver imgObserver)
  {
    // Each construction empties the shared cache, so the getImage call below fetches this type's
    // image from the bundle again, and other slots refill when next asked for.
    for (int i = 0; i < Node.NUM_IMAGE; ++i)
      s_images[i] = null;

    this.imageObserver = imgObserver;
    this.m_nodeType = type;
    this.lbl = lbl;
    this.displayLabel = displayLabel;
    this.m_numAdminReqs = numAdminReqs;
    this.m_numErrorTrans = numLocalErrors;
    this.m_numRegSnapshots = numRegSnapshots;
    this.m_numRegSnapshotGrps = numRegSnapshotGrps;
    this.m_imageLoader = imageLoader;
    // Chosen once here; a later setType changes the painting branches but not this image. If the
    // bundle yields null, paintYourself falls back to paintNode.
    m_image = getImage(m_nodeType);
    m_adminReqImage = m_imgBundle.getImage("1023");
  }

  /**
   * Returns the cached image for a type, loading it on first request; the result is null when
   * nothing was stored for that slot.
   */
  public Image getImage(int index)
  {
    if (s_images[index] == null)
      setImage(index);
    return s_images[index];
  }

  /**
   * Returns early when the slot is already filled, so repeat calls do not fetch again.
   */
  private synchronized void setImage(int index)
  {
    if (s_images[index] != null)
      return;

    // Each of the ten type constants maps to its own image key.
    switch(index)
    {
      case MASTER:
        s_images[index] = m_imgBundle.getImage("3050");
        break;

      case MASTER_ERROR:
        s_images[index] = m_imgBundle.getImage("3052");
        break;

      case SNAPSHOT:
        s_images[index] = m_imgBundle.getImage("3054");
        break;

      case SNAPSHOT_ERROR:
        s_images[index] = m_imgBundle.getImage("3055");
        break;

      case MASTER_SNAPSHOT:
        s_images[index] = m_imgBundle.getImage("3056");
        break;

      case MASTER_SNAPSHOT_ERROR:
        s_images[index] = m_imgBundle.getImage("3057");
        break;

      case REGISTERED_SS_OR_SSGRP:
        s_images[index] = m_imgBundle.getImage("3058");
        break;

      case DATABASE_NO_REPLICATION:
        s_images[index] = m_imgBundle.getImage("3065");
        break;

      case MASTER_DEF:
        s_images[index] = m_imgBundle.getImage("3051");
        break;

      case MASTER_DEF_ERROR:
        s_images[index] = m_imgBundle.getImage("3053");
        break;

      default:
        break;
    }

  }

  public void setType(int type)
  {
    m_nodeType = type;
  }

  public int getType()
  {
    return m_nodeType;
  }

  public void setNumAdminRequests(int numAdminReqs)
  {
    m_numAdminReqs = numAdminReqs;
  }

  public int getNumAdminRequests()
  {
    return m_numAdminReqs;
  }

  public void setNumLocalErrors(int localErrors)
  {
    m_numErrorTrans = localErrors;
  }

  public int getNumLocalErrors()
  {
    return m_numErrorTrans;
  }

  public int getNumRegSnapshots()
  {
    return m_numRegSnapshots;
  }
  public void setNumRegSnapshots(int numRegSnapshots)
  {
    m_numRegSnapshots = numRegSnapshots;
  }
  public int getNumRegSnapshotGrps()
  {
    return m_numRegSnapshotGrps;
  }
  public void setNumRegSnapshotGrps(int num)
  {
    m_numRegSnapshotGrps = num;
  }

  /**
   * Selects whether painting shows displayLabel or the identifying label; getLabel always returns
   * the identifying one.
   */
  public void useDisplayLabel(boolean bUse)
  {
    this.bUseDisplayLabel = bUse;
  }

  public void setDisplayLabel(String s)
  {
    this.displayLabel = s;
  }

  public boolean isVisible()
  {
    return this.visible;
  }

  public void setVisible(boolean b)
  {
    this.visible = b;
  }

  public String getLabel()
  {
    return lbl;
  }

  /**
   * Also overwrites the display label, so a display label set earlier is lost and both read the
   * same afterwards.
   */
  public void setLabel(String lbl)
  {
      this.lbl = lbl;
      this.displayLabel = this.lbl;
  }

  public void setXPos(double xpos)
  {
    this.x = xpos;
  }

  public void setYPos(double ypos)
  {
    this.y = ypos;
  }

  public double getXPos()
  {
    return x;
  }

  public double getYPos()
  {
    return y;
  }

  public Color getColor()
  {
    return normalColor;
  }

  public void drawFocusBox(boolean b)
  {
    this.bDrawFocusBox = b;
  }


  /**
   * A hidden node draws nothing at all.
   */
  public void paintYourself(Graphics g, FontMetrics fm)
  {
    if (!visible)
      return;

    if (m_image != null)
    {
      displayNodeImage(g, fm);
    }
    else
    {
      paintNode(g, fm);
    }
  }

  /**
   * Draws a cylinder centred on the node position. It paints a filled body between two ellipses,
   * then striped bands in the strip colour and outlines in the background colour. The label goes
   * below and two counter lines to the right.
   */
  public void paintNode(Graphics g, FontMetrics fm)
  {
    int tx = (int)getXPos();
    int ty = (int)getYPos();

    // Ellipse half-height: with the default HEIGHT of 40 this is (int)6.0 = 6, so each end ellipse
    // is 12 pixels tall.
    int h = (int)(Node.HEIGHT*0.15);

    g.setColor(bkgnd_color);
    // With tx = ty = 100 and the defaults, the body rectangle starts at (80, 86) with height 28.
    // The top ellipse starts at y 80 and the bottom one at y 108.
    g.drawRect(tx - Node.WIDTH/2, ty - Node.HEIGHT/2 + h, Node.WIDTH - 1, Node.HEIGHT - 2*h);
    g.setColor(getColor());
    g.fillOval(tx - Node.WIDTH/2, (ty + Node.HEIGHT/2) - h*2, Node.WIDTH, h*2);
    g.setColor(bkgnd_color);
    g.drawOval(tx - Node.WIDTH/2, (ty + Node.HEIGHT/2) - h*2, Node.WIDTH, h*2);
    g.setColor(getColor());
    g.fillRect(tx - Node.WIDTH/2, (ty - Node.HEIGHT/2) + h, Node.WIDTH, Node.HEIGHT - 2*h);

    g.setColor(getColor());
    // Drawn after the body fill, which covers the lower part of this ellipse, so the whole top
    // ellipse and its outline stay visible.
    g.fillOval(tx - Node.WIDTH/2, (ty - Node.HEIGHT/2), Node.WIDTH, h*2);
    g.setColor(bkgnd_color);
    g.drawOval(tx - Node.WIDTH/2, (ty - Node.HEIGHT/2), Node.WIDTH, h*2);

    g.setColor(bkgnd_color);
    g.drawRect(tx - Node.WIDTH/2, ty - Node.HEIGHT/2 + h, Node.WIDTH - 1, Node.HEIGHT - 2*h);

    g.setColor(getColor());
    g.fillOval(tx - Node.WIDTH/2, (ty - Node.HEIGHT/2), Node.WIDTH, h*2);
    g.setColor(bkgnd_color);
    g.drawOval(tx - Node.WIDTH/2, (ty - Node.HEIGHT/2), Node.WIDTH, h*2);

    g.setColor(getColor());
    g.fillOval(tx - Node.WIDTH/2, (ty + Node.HEIGHT/2) - h*2, Node.WIDTH, h*2);

    g.setColor(nodeStripColor);

    // Fills a band of h-1 lower-half arcs one pixel apart, each starting at 10 degrees and
    // sweeping 180 clockwise; with h = 6 and ty = 100 that is five arcs at y 87 to 91.
    for (int i=1; i<h; i++)
    {
      g.drawArc(tx - Node.WIDTH/2, ((ty - Node.HEIGHT/2) + h) + i, Node.WIDTH, h*2, 10, -180);
    }
    g.setColor(bkgnd_color);
    // Four outline arcs spaced h apart, at y 86, 92, 98 and 104 for ty = 100, edge the stripes.
    g.drawArc(tx - Node.WIDTH/2, ((ty - Node.HEIGHT/2) + h), Node.WIDTH, h*2, 10, -180);
    g.drawArc(tx - Node.WIDTH/2, ((ty - Node.HEIGHT/2) + h) + h, Node.WIDTH, h*2, 10, -180);
    g.drawArc(tx - Node.WIDTH/2, ((ty - Node.HEIGHT/2) + h) + h*2, Node.WIDTH, h*2, 10, -180);
    g.drawArc(tx - Node.WIDTH/2, ((ty - Node.HEIGHT/2) + h) + h*3, Node.WIDTH, h*2, 10, -180);

    g.setColor(nodeStripColor);
    // A second striped band starts 3h below the top: y 99 to 103 for ty = 100.
    for (int i=1; i<h; i++)
    {
      g.drawArc(tx - Node.WIDTH/2, ((ty - Node.HEIGHT/2) + h*3) + i, Node.WIDTH, h*2, 10, -180);
    }

    g.setColor(bkgnd_color);
    // Vertical sides run between the ellipse centres, at x 80 and 120 for tx = 100.
    g.drawLine(tx - Node.WIDTH/2, (ty - Node.HEIGHT/2)+h, tx - Node.WIDTH/2, (ty + Node.HEIGHT/2)-h);
    g.drawLine(tx + Node.WIDTH/2, (ty - Node.HEIGHT/2)+h, tx + Node.WIDTH/2, (ty + Node.HEIGHT/2)-h);

    int fontHeight = fm.getHeight();

    g.setColor(text_color);
    String line1 = "";
    String line2 = "";
    String s = null;
    if (bUseDisplayLabel)
      s = displayLabel;
    else
      s = getLabel();

    // The label baseline sits one font height below the node's bottom edge, left-aligned with the
    // node.
    g.drawString(s, tx - Node.WIDTH/2, (ty + Node.HEIGHT/2) + fontHeight);

    s = null;

    // Registered-snapshot nodes show their two registration counts. Every other type shows the
    // admin-request and local-error counters. Each line is a message text, a colon and the number.
    if (m_nodeType == REGISTERED_SS_OR_SSGRP)
    {
      line1 = m_msgBundle.getMessage("8452", false) + ": " + m_numRegSnapshots;
      line2 = m_msgBundle.getMessage("8453", false) + ": " + m_numRegSnapshotGrps;
    }
    else
    {
      line1 = m_msgBundle.getMessage("8454", false) + ": " + m_numAdminReqs;
      line2 = m_msgBundle.getMessage("8455", false) + ": " + m_numErrorTrans;
    }
    g.setColor(text_color);
    // Counter lines start at the right edge. The first baseline is HEIGHT/8 = 5 pixels above
    // centre with defaults, and the second is one font height lower.
    g.drawString(line1, tx + Node.WIDTH/2, ty - Node.HEIGHT/8);
    g.drawString(line2, tx +  Node.WIDTH/2, ty - Node.HEIGHT/8 + fontHeight);

    if (bDrawFocusBox)
    {
      g.setColor(Color.black);
      // The focus rectangle lies 3 pixels outside the cylinder on every side.
      GraphicUtils.drawFocusRect(g, tx - Node.WIDTH/2 - 3, ty - Node.HEIGHT/2 - 3, Node.WIDTH + 6, Node.HEIGHT + 6);
    }

    // Leaves the Graphics colour light gray for whatever paints next.
    g.setColor(Color.lightGray);

  }

  /**
   * Centres the type image on the node position using the image's own size. AWT reports -1 for a
   * dimension not yet known, so an image still loading is placed using -1.
   */
  public void displayNodeImage(Graphics g, FontMetrics fm)
  {
    int tx = (int)getXPos();
    int ty = (int)getYPos();

    int width = m_image.getWidth(imageObserver);
    int height = m_image.getHeight(imageObserver);
    int fontHeight = fm.getHeight();

    int imageClipX = tx - width/2;
    int imageClipY = ty - height/2;

    // This type draws only the image and one message beside it, then returns, so it never shows a
    // label, counters or focus box.
    if (m_nodeType == DATABASE_NO_REPLICATION)
    {
      g.setColor(text_color);
      String s1 = m_msgBundle.getMessage("8457", false);
      // Shifts the image left by half the text width so image and text sit centred together. With
      // a 32-pixel image at x 100 and a 60-pixel message, the image starts at 100 - 16 - 30 = 54
      // and the text at 54 + 32 + 4 = 90.
      int offset = fm.stringWidth(s1)/2;
      imageClipX -= offset;
      g.drawImage(m_image, imageClipX, imageClipY, imageObserver);
      g.drawString(s1, imageClipX + width + 4, (int)getYPos() - height/4 + fontHeight);
      return;
    }

    g.drawImage(m_image, imageClipX, imageClipY, imageObserver);

    String line1 = "";
    String line2 = "";
    String s = null;

    g.setColor(text_color);

    if (m_nodeType == REGISTERED_SS_OR_SSGRP)
    {
      line1 = m_msgBundle.getMessage("8452", false) + ": " + m_numRegSnapshots;
      line2 = m_msgBundle.getMessage("8453", false) + ": " + m_numRegSnapshotGrps;
      // Each registration line is drawn only when its count is positive.
      if (m_numRegSnapshots > 0)
        g.drawString(line1, (int)getXPos() + width/2, (int)getYPos() - height/8);
      if (m_numRegSnapshotGrps > 0)
        g.drawString(line2, (int)getXPos() + width/2, (int)getYPos() - height/8 + fontHeight);
    }
    else
    {
      line1 = "" + m_numAdminReqs;
      line2 = m_msgBundle.getMessage("8455", false) + ": " + m_numErrorTrans;
      // A positive admin-request count draws the admin-request image at the node image's top-right
      // corner. The bare number goes to its right, with its baseline at that image's vertical
      // middle.
      if (m_numAdminReqs > 0)
      {
        int imgX = (int)getXPos() + width/2;
        int imgY = (int)getYPos() - height/2;
        int imgWidth = m_adminReqImage.getWidth(imageObserver);
        int imgHeight = m_adminReqImage.getHeight(imageObserver);
        g.drawImage(m_adminReqImage, imgX, imgY, imageObserver);
        g.drawString(line1, imgX + imgWidth, imgY + imgHeight/2);
      }
    }


    s = null;
    if (bUseDisplayLabel)
      s = displayLabel;
    else
      s = getLabel();
    // The chosen label is drawn one font height below the image's bottom, left-aligned with the
    // image.
    g.drawString(s, (int)getXPos()  - width/2, (int)getYPos() + height/2 + fontHeight);

    if (bDrawFocusBox)
    {
      g.setColor(Color.black);
      // This focus rectangle follows the image size, 3 pixels out on each side.
      GraphicUtils.drawFocusRect(g, (int)getXPos() - width/2 - 3, (int)getYPos() - height/2 - 3, width + 6, height + 6);
    }

    g.setColor(Color.lightGray);




  }
}
