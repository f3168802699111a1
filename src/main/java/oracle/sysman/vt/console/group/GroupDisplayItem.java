/*
 * Models one target shown as an icon with a caption inside a group view and paints it onto a
 * Graphics. The icon comes from a DisplayDriver that is created by reflection on first use, and
 * the Vta image bundle supplies a fallback image. drawIcon measures the main icon and the state
 * icon, stores the caption offsets, and then paints the highlight, the caption and both images.
 * isMouseOverMe and getIconSize read those same stored offsets, so their results depend on a
 * previous draw. setLocation sets the modified flag whenever the position actually changes.
 */
package oracle.sysman.vt.console.group;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtce.VTCEImageCellPainter;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class GroupDisplayItem
  implements Locatable
{
  private String m_targetID = null;
  private String m_targetType = null;
  private String m_displayName = null;
  private String m_displayClassName = null;

  private boolean m_isBigIcon = true;
  private boolean m_isHighlighted = false;
  private boolean m_isDragHighlighted = false;
  private boolean m_isModified = false;
  private Point m_position = null;
  private int m_state = 1;
  private ImageLoader m_imgLoader = null;
  private DisplayDriver m_display = null;

  private ImageBundle m_vtaImgBundle = null;
  private ImageBundle m_vtcImgBundle = null;

  private boolean m_textRight = true;
  private int     m_xStrOffset;
  private int     m_yStrOffset;
  /**
   * Shared by every instance; drawIcon overwrites both values before each use, so the state icon
   * sits near the main icon's right edge.
   */
  private static int     STATE_ICON_XOFFSET = 0;
  private static int     STATE_ICON_YOFFSET = 5;

  public GroupDisplayItem( String targetID, String targetType,
                           Point position )
  {
    m_targetID = targetID;
    m_targetType = targetType;
    m_position = position;
  } // ctor

  public String getTargetType() { return m_targetType; }
  public String getTargetID() { return m_targetID; }
  public String getDisplayName() {
    // Falls back to the target ID, so the caption is null only when both values are null.
    if ( m_displayName == null ) return m_targetID;
    return m_displayName;
  }

  public void setDisplayName( String displayName ) {
    m_displayName = displayName;
  }

  public void setBigIcon( boolean isBigIcon ) {
    m_isBigIcon = isBigIcon;
  }

  public void setState( int state ) {
    m_state = state;
  }

  public int getState() {
    return m_state;
  }

  public void setImageLoader( ImageLoader imgLoader ) {
    m_imgLoader = imgLoader;
  }

  public Point getLocation() {
    return m_position;
  }

  public void setLocation( Point position ) {
    // The modified flag is set only on a real move; setting an equal Point leaves it unchanged.
    if ( !( m_position.equals( position ) ) ) {
      m_position = position;
      m_isModified = true;
    }
  }

  public boolean isModified() {
    return ( m_isModified );
  }

  public void setModified( boolean isModified ) {
    m_isModified = isModified;
  }

  public void setDisplayClassName( String displayClassName )
  {
    m_displayClassName = displayClassName;
  }

  public Image getStateIcon()
  {
    // The numeric state is converted to a string and used as the image key.
    Image img = VTCEImageCellPainter.getVTCEImageCellPainter( false,
               m_imgLoader ).getImage( String.valueOf( m_state ) );

    return img;
  }
  
  public Image getDisplayIcon( boolean isBigIcon )
  {
    // The driver is created lazily by reflection, and any failure is swallowed; m_display then
    // stays null, so later calls try again.
    if ( ( m_display == null ) && ( m_displayClassName != null ) ) {
      try {
        // Try to instantiate the driver
        Class clRef = Class.forName( m_displayClassName );
        m_display = (DisplayDriver)clRef.newInstance();
        m_display.setClientRuntime( ClientRuntime.getDefault() );
      }
      catch (ClassNotFoundException cnf) {}
      catch (InstantiationException ie) {}
      catch (IllegalAccessException ia) {}
    }

    Image displayIcon = null;
    if ( m_display == null ) {
      VxxtTRACE.out( "GroupDisplayItem: " +
                     "Failed to instantiate DisplayDriver class " +
                     m_displayClassName );
    }
    else {
      // Argument 1 requests the big icon and 0 the small one.
      if ( isBigIcon )
        displayIcon = m_display.getIcon( m_targetType, null, 1 );
      else
        displayIcon = m_display.getIcon( m_targetType, null, 0 );
    }
    
    if ( displayIcon == null ) {
      // Used when there is no driver or the driver returns no icon.
      displayIcon = getVtaImage( "2264" );
    }

    return ( displayIcon );
  }

  private Image getVtaImage( String key ) {
    if ( m_vtaImgBundle == null ) {
      m_vtaImgBundle = ImageBundle.getImageBundle( m_imgLoader, "Vta" );
    }
    Image img = m_vtaImgBundle.getImage(key);
    return img;
  }

  private Image getVtcImage( String key ) {
    if ( m_vtcImgBundle == null ) {
      m_vtcImgBundle = ImageBundle.getImageBundle( m_imgLoader, "Vtc" );
    }
    Image img = m_vtcImgBundle.getImage(key);
    return img;
  }

  public Point getIconSize() {
    // Returns the caption offsets from the last setStringOffset call; before the first draw both
    // values are 0.
    return ( new Point( m_xStrOffset, m_yStrOffset ) );
  }

  public Dimension getSize( Graphics gr ) {
    FontMetrics fm = gr.getFontMetrics();
    int strWidth = fm.stringWidth( getDisplayName() );
    fm.getHeight();

    return ( new Dimension( getIconSize().x + strWidth,
                            getIconSize().y ) );
  }

  public void setHighlite( boolean highlite ) {
    m_isHighlighted = highlite;
    // An explicit highlight change always clears the drag highlight.
    setDragHighlite( false );
  }

  public boolean isHighlighted() {
    return ( m_isHighlighted || m_isDragHighlighted );
  }

  public void setDragHighlite( boolean dragHighlite ) {
    m_isDragHighlighted = dragHighlite;
  }

  public boolean isDragHighlighted() {
    return m_isDragHighlighted;
  }

  public boolean isMouseOverMe( Graphics gr, Point position )
  {
    int iconWidth = 0;
    int iconHeight = 0;
    
    Image img = getDisplayIcon( m_isBigIcon );
    
    if ( img != null ) {
      iconHeight = img.getHeight( null );
      iconWidth = img.getWidth( null );
    }

    // The first test uses the icon bounds at the stored position.
    Rectangle myRect = new Rectangle( m_position.x, m_position.y,
                                      iconWidth, iconHeight );
    if ( myRect.contains( position ) )
      return ( true );

    FontMetrics fm = gr.getFontMetrics();
    int strWidth = fm.stringWidth( getDisplayName() );
    int strHeight = fm.getHeight();

    // The second test uses the caption strip from the same origin, for example offset 45 + 5 +
    // text width 60 gives a width of 110, one font-height tall.
    iconWidth = m_xStrOffset + 5 + strWidth;
    iconHeight = strHeight;

    myRect.width = iconWidth;
    myRect.height = iconHeight;

    if ( myRect.contains( position ) )
      return ( true );

    return ( false );
  }

  void drawIcon( Graphics gr, boolean drawFocus )
  {
    // A focus outline is drawn only for a normal highlight, not for a drag highlight.
    boolean drawFocusIndicator = 
            ( drawFocus &&
              !isDragHighlighted() &&
              isHighlighted() ) ?
            true : false;

    drawIcon( gr, m_position, isHighlighted(), drawFocusIndicator );
  }

  void drawDragIcon( Graphics gr )
  {
    // Drawn at the origin with no highlight and no focus outline.
    drawIcon( gr, new Point( 0, 0 ), false, false );
  }

  void drawIcon( Graphics gr,
                 Point position,
                 boolean highlite,
                 boolean drawFocusIndicator )
  {
    Image img = getDisplayIcon( m_isBigIcon );
    Image stateIcon = getStateIcon();
    String dispName = getDisplayName();

    // For a 32-pixel big icon this is 27, so the state icon overlaps the icon's last 5 pixels; for
    // a small icon the overlap is 0.
    STATE_ICON_XOFFSET = img.getWidth(null) - (m_isBigIcon? 5 : 0);
    STATE_ICON_YOFFSET = 0;

    if ( dispName != null ) {
      // Must run before the measurements below, because the rectangles and the text position use
      // m_xStrOffset.
      setStringOffset( img, stateIcon );

      FontMetrics fm = gr.getFontMetrics();
      int strAscent = fm.getAscent();
      int strWidth = fm.stringWidth( dispName );
      int strHeight = fm.getHeight();
      
      Color normalColor = gr.getColor();
      Color textColor = gr.getColor();

      if ( highlite ) {
    	// first , create an LWLabel to get the Color object - textHighlight
    	// this way the color is always a valid based on current laf
      	Color highLite = new LWLabel().getUIDefaults().getColor("textHighlight");

        textColor = Color.white;

        gr.setColor( highLite );
        // Rounded highlight behind the caption, starting just left of the state icon.
        gr.fillRoundRect( position.x + STATE_ICON_XOFFSET - 2,
                 position.y-1,
                 m_xStrOffset + strWidth + -STATE_ICON_XOFFSET + 5,
                 strHeight + 5,
                 strHeight/4,
                 strHeight/4 );

        gr.fillRoundRect( position.x-2,
                          position.y-1,
                          img.getWidth(null)+ 4,
                          img.getHeight(null) + 4,
                          img.getHeight(null)/8,
                          img.getHeight(null)/8 );

        if ( drawFocusIndicator ) {
          gr.setColor( textColor );

          // Three dotted segments outline the focus area: along the top, under the caption to the
          // right of the icon, and under the icon.
          _drawFocusLine( gr, position.x, position.y,
                          m_xStrOffset + strWidth + 2 );

          _drawFocusLine( gr, position.x + img.getWidth( null ) + 2,
                          position.y + strHeight + 2,
                          m_xStrOffset + strWidth - img.getWidth( null ) );

          _drawFocusLine( gr, position.x,
                          position.y + img.getHeight( null ) + 1,
                          img.getWidth( null ) + 2 );
        }
      }
      else {
        // When not highlighted, a raised light-gray box sits behind the caption.
        gr.setColor( Color.lightGray );

        gr.fill3DRect(position.x + m_xStrOffset - 1,
                   position.y,
                   strWidth + 4,
                   strHeight,
                   true );
      }

      gr.setColor( textColor );
      
      // m_textRight is never changed here, so the caption is always placed to the right of the
      // icons.
      if ( m_textRight ) 
        gr.drawString(dispName, position.x +
                      m_xStrOffset + 1, position.y + strAscent );
      else
        gr.drawString(dispName, position.x,
                      position.y + m_yStrOffset + strAscent );
      // Restores the caller's color so the state of gr is left as it was found.
      gr.setColor( normalColor );
    }

    // The images are drawn after the caption background, so they appear on top of it.
    gr.drawImage( img, position.x, position.y, null);
    if ( stateIcon != null ) {
      gr.drawImage( stateIcon, position.x + STATE_ICON_XOFFSET, 
                    position.y + STATE_ICON_YOFFSET, null);
    }
  }

  private void _drawFocusLine( Graphics gr, int x, int y, int strLen ) {
    // dotted part covers the largest multiple of 3 pixels
    int dottedLen = strLen / 3 * 3;
    int endX = dottedLen + x;

    for ( ; x < endX; x+=3 )
      gr.drawLine( x, y, x+1, y );

    int     remLineLen = strLen - dottedLen;

    if ( remLineLen > 0 ) {
      // The tail is limited to one dash length of 2 pixels.
      if ( remLineLen > 2 ) remLineLen = 2;
      gr.drawLine( x, y, x + remLineLen - 1, y );
    }
  }

  private void setStringOffset( Image img, Image stateIcon ) {
    // Takes the larger of the main icon width and the state icon's right edge; a 32-pixel icon
    // with a 16-pixel state icon at offset 27 gives 43, so the caption starts at 45.
    int width = Math.max( img   == null?0 : img.  getWidth(null),
                         (stateIcon == null?0 : stateIcon.getWidth (null))
                                                  + STATE_ICON_XOFFSET
                        );

    int height = Math.max( img  == null?0 : img.  getHeight(null),
                           (stateIcon == null?0 : stateIcon.getHeight(null))
                                                     + STATE_ICON_YOFFSET
                        );

    // 2 is just to make space between icon and string,
    m_xStrOffset = width + 2;
    m_yStrOffset = height;
  }

  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append( m_targetID )
       .append( " : " ).append( m_targetType ).append( " : " )
       .append( m_position ).append( " : Modified = " )
       .append( m_isModified );

    return ( new String( buf ) );
  }

}
