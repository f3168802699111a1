package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.item.BaseItem;
import oracle.bali.jle.item.ImageItem;
import oracle.bali.jle.tool.BoundsTool;
import oracle.bali.jle.tool.SelectionTool;
import oracle.ewt.graphics.ImageUtils;

/**
 * Item in a graphical layout. An EPItem may contain text labels and an
 * image. 
 */
public class EPItem extends GItem
{
  /**
   * Setting this to true indicates that the item should get the "+" or "-" 
   * images regardless of whether it has children.
   */
  private boolean m_bHasChildren = false;
  
  /**
   * Sets whether the item should get the "+" or "-" images regardless
   * of whether it has children
   */
  public void setHasChildren(boolean flag)
  {
    // Takes effect at the next setLayoutState, where the indicator is created or updated.
    m_bHasChildren = flag;
  }
  
  /**
   * Returns whether the item should get the "+" or "-" images. This will
   * be true if m_bHasChildren is true, or if the item is expandable and
   * is a parent.
   */
  private boolean getUseExpandImages()
  {
    // The indicator shows when it is forced by setHasChildren, or when the item is both expandable
    // and a parent.
    return m_bHasChildren 
      || (getIsExpandable() && getIsParent());
  }
  
  /** Item's image, may be set to null. */
  private ImageItem _imageItem = null;
  
  /** Image for the "+" or "-" expansion indicator. May be null. */
  private ImageItem _expandItem = null;

  /** Image for the item's badge. Generally a sub-image of the _imageItem */
  private ImageItem _badgeItem = null;
  
  /** The background for the item, for use with the outline select mode. */
  private EPItemBackground _itemBackground = null;
  
  /**
   * Keeps track of whether this is item is keyboard selected in an
   * outline layout.
   */
  private boolean _isOutlined = false;
  
  /**
   * Turns on keyboard selection in an outline view
   */
  public void setIsOutlined(boolean isOutlined)
  {
    // The background item is created on first use and then kept. Later calls only toggle its
    // outline flag.
    _isOutlined = isOutlined;
    
    // we have a different border item if in outline select mode
    if(_itemBackground == null)
    {
      _itemBackground = new EPItemBackground(this);
      addItem(_itemBackground);
      
      // non selectable
      SelectionTool.setSelectable(_itemBackground, false);
    }
    
    _itemBackground.setLayoutState(_isOutlined);
  }

  public boolean getIsOutlined()
  {
    return _isOutlined;
  }
  
  /**
   * Flag to indicate whether this item is new or updated
   */
  private boolean _changed = false;
  
  public void setIsChanged(boolean flag)
  {
    _changed = flag;
  }
  
  public boolean getIsChanged()
  {
    return _changed;
  }

  /**
   * Script labels. There may be up to 4, corner indexed as follows:
   *
   * 0 ------------- 1
   * |               |
   * |               |
   * |               |
   * 2 ------------- 3
   */
  final private static int NUM_SCRIPTS = 4;
  private GLabel[] _scriptLabels = null;
  public void setScript(String scriptLabel, int corner)
  {
    // do nothing if the index is an unknown corner
    if(corner >= NUM_SCRIPTS || scriptLabel == null)
    {
      return;
    }
    
    if(_scriptLabels == null)
    {
      // The array is allocated on first use, so items without scripts skip all script layout.
      _scriptLabels = new GLabel[NUM_SCRIPTS];
    }
    
    if(_scriptLabels[corner] == null)
    {
      // Each corner gets its own label item once; later calls only replace its text.
      _scriptLabels[corner] = new GLabel(scriptLabel);
      addItem(_scriptLabels[corner]);
      SelectionTool.setSelectable(_scriptLabels[corner], false);
    }
    else
    {
      _scriptLabels[corner].setLabel(scriptLabel);
    }
  }
  
  public String getScript(int corner)
  {
    // Returns null when no scripts exist, when the corner is 4 or more, or when that corner is
    // unset.
    if(_scriptLabels == null)
    {
      return null;
    }
    
    if(corner >= NUM_SCRIPTS)
    {
      return null;
    }
    
    if(_scriptLabels[corner] == null)
    {
      return null;
    }
    else
    {
      return _scriptLabels[corner].getLabel();
    }
  }
  
  public Color getScriptForeground(int corner)
  {
    // Same null cases as getScript.
    if(_scriptLabels == null)
    {
      return null;
    }
    
    if(corner >= NUM_SCRIPTS)
    {
      return null;
    }
    
    if(_scriptLabels[corner] == null)
    {
      return null;
    }
    else
    {
      return _scriptLabels[corner].getComponent().getForeground();
    }
  }
  
  /**
   * Creates an empty Item. By default, the item is selectable.
   */
  public EPItem()
  {
    SelectionTool.setSelectable(this, true);
  }
  
  /**
   * Creates an item with an image, label, type and user data.
   */
  public EPItem(String imageName, String label, int type, Object userData)
  {
    // this() runs first, so the item is selectable before its children are added.
    this();
    setImage(imageName);
    setLabel(label);
    setType(type);
    setUserData(userData);
  }
  
  /**
   * Zoom the item. Overridden to zoom label size.
   */
  protected void zoom(Font itemFont, Font scriptFont)
  {
    // zooms parent.
    super.zoom(itemFont);
    
    // zoom script labels
    if(_scriptLabels != null)
    {
      for(int i = 0; i < NUM_SCRIPTS; i++)
      {
        if(_scriptLabels[i] != null)
        {
          _scriptLabels[i].zoom(scriptFont);
        }
      }
    }
  }

  /** String representation */
  public String toString()
  {
    new String();
    return "Label = " + getLabel() + ", Rect = " + getRect();
  }

  /**
   * Creates the image item for the passed-in image, if not null.
   */
  public void setImage(String resourceName)
  {
    Image image = null;
    if(resourceName != null)
    {
      // The resource is looked up relative to this item's class and loaded before an ImageItem is
      // built from it.
      image = ImageUtils.getImageResource(getClass(), resourceName);
      ImageUtils.loadImage(image);
    }
    setImage(image);
  }
  
  /**
   * Set image.
   * @param image image.
   */
  public void setImage(Image image)
  {
    // remove the old image
    if(_imageItem != null)
    {
      // remove the badge item as well
      if(_badgeItem != null)
      {
        // The badge was added to _imageItem, not to this item, so it must be removed from there
        // before the image item itself goes.
        _imageItem.removeItem(_badgeItem);
        _badgeItem = null;
      }
      // The old image item is removed before a new one is added, so this item never holds more
      // than one image child.
      removeItem(_imageItem);
    }
    
    if(image != null)
    {
      // create a new base item to represent the image
      _imageItem = new ImageItem(image);
      addItem(_imageItem);
      
      // the image item is not selectable
      SelectionTool.setSelectable(_imageItem, false);
    }
    else
    {
      _imageItem = null;
    }
  }
  
  /**
   * Sets the parent image, and optionally a child badge image.
   * @param parentImage   image.
   * @param badgeImage    image. May be null
   */
  public void setImage(Image parentImage, Image badgeImage)
  {
    // set the parent image
    setImage(parentImage);
    
    // A badge is attached only when there is a parent image to hang it on. The setImage call above
    // has already detached any previous badge.
    if(_imageItem != null && badgeImage != null)
    {
      // create a new base item to represent the badge
      _badgeItem = new ImageItem(badgeImage);
      
      // the badge is neither selectable nor resizable
      SelectionTool.setSelectable(_badgeItem, false);
      BoundsTool.setResizable(_badgeItem, false);
      
      _imageItem.addItem(_badgeItem);
    }
    else
    {
      _badgeItem = null;
    }
  }

  /** Convenience method to get the image. */
  public Image getImage()
  {
    if(_imageItem == null)
    {
      return null;
    }
    else
    {
      return _imageItem.getImage();
    }
  }
  
  /** Convenience method to get the badge image. */
  public Image getBadgeImage()
  {
    if(_badgeItem == null)
    {
      return null;
    }
    else
    {
      return _badgeItem.getImage();
    }
  }
  
  /** Returns label associated with the item, or null. */
  public String getLabel()
  {
    return _label == null ? null : _label.getLabel();
  }
    
  /** Set the GItem's label. */
  public void setLabel(String label)
  {
    String fixedLabel = "...";
    
    if(label == null)
    {
      if(_label != null)
      {
        removeItem(_label);
      }
      _label = null;
    }
    else if(_label == null)
    {
      _label = new GLabel(label);

      // A value of -1 turns truncation off. Truncation is applied only when the label object is
      // first created; later calls with a label that already exists replace the text untruncated.
      if(m_truncateLabelToSize != -1)
      {
        int startIdx = 0;

        if(label.length() > m_truncateLabelToSize)
        {
          // For example, a 12 character label with a limit of 5 gives startIdx 7, so the shown
          // text is "..." plus the last 5 characters, 8 characters in all.
          startIdx = label.length() - m_truncateLabelToSize;
        }
        
        // create a string that ends with the last m_truncateLabelToSize 
        // characters. If we truncate the label, prepend a "..."
        String truncated = new StringBuffer()
          .append(fixedLabel)
          .append(label.substring(startIdx))
          .toString();
        
        // Shorter labels keep their full text, and the built string is discarded.
        if(startIdx > 0)
        {
          _label.setText(truncated);
          _label.setTruncated(true);
        }
      }

      addItem(_label);
      
      // the label item is not selectable
      SelectionTool.setSelectable(_label, false);
    }
    else
    {
      _label.setLabel(label);
    }
    
    // The accessible name is always the full label, even when the visible text is truncated.
    setAccessibleName(label);
  }

  /**
   * Lay out the Item. 
   */
  public void setLayoutState(
    GraphicalLayout layout, JLECanvas canvas, boolean marchingAnts)
  {
    // The layout must be an EPLayout, or this cast throws ClassCastException.
    EPLayout egLayout = (EPLayout)layout;
    
    Dimension whiteSpace = egLayout.getItemWhiteSpace();
    // Item sizes are divided by these factors to get engine coordinates and multiplied back when
    // bounds are set at the end. For example, a 32 pixel wide image with an engine X of 2 is 16
    // engine units wide. The (int) casts drop any fraction.
    double engToDevX = egLayout.getEngineX();
    double engToDevY = egLayout.getEngineY();
    
    // size of image, in engine coords
    Dimension imageSize = null;
    if(_imageItem != null)
    {
      Dimension2D imageItemSize = _imageItem.getItemSize();
      double dx = imageItemSize.getWidth() / engToDevX;
      double dy = imageItemSize.getHeight() / engToDevY;
      imageSize = new Dimension((int)dx, (int)dy);
    }
    
    // size of badge, in engine coords
    Dimension badgeSize = null;
    if(_badgeItem != null)
    {
      Dimension2D badgeItemSize = _badgeItem.getItemSize();
      double dx = badgeItemSize.getWidth() / engToDevX;
      double dy = badgeItemSize.getHeight() / engToDevY;
      badgeSize = new Dimension((int)dx, (int)dy);
    }

    // size of expansion image, in engine coords
    Dimension expandSize = null;
    if(getUseExpandImages())
    {
      // create image item if we haven't done so.
      Image expandImage = null;
      // Expanded children show the collapse image; otherwise the expand image is shown.
      if(getExpandChildren())
      {
        // children are expanded, so clicking the indicator collapses them
        expandImage = egLayout.getCollapseImage();
      }
      else
      {
        expandImage = egLayout.getExpandImage();
      }
      
      // The indicator item is created once. Later layouts only swap its image between expand and
      // collapse.
      if (_expandItem == null)
      {
        _expandItem = new ImageItem(expandImage);

        // not resizable
        BoundsTool.setResizable(_expandItem, false);
        
        // we want to find this item
        BoundsTool.setSelectable(_expandItem, true);
        addItem(_expandItem);
      }
      else
      {
        _expandItem.setImage(expandImage);
      }
      
      // The size is read after the image is set, so it matches the image currently shown.
      Dimension2D expandItemSize = _expandItem.getItemSize();
      double dx = expandItemSize.getWidth() / engToDevX;
      double dy = expandItemSize.getHeight() / engToDevY;
      expandSize = new Dimension((int)dx, (int)dy);
    }
    
    
    // if we're using this item in "outline" mode with keyboard
    // selection then we need to outline the item if appropriate
    if(egLayout.getOutlineSelect())
    {
      // change _itemBackground representation if necessary.
      setIsOutlined(getIsOutlined());
    }
        
    // set item background based on whether or not we are new or updated
    if(egLayout.getShowChanges() &&
       getIsChanged())
    {
      // The changed color is used only while the layout is set to show changes.
      setBackground(egLayout.getChangedItemColor());
    }
    else
    {
      setBackground(egLayout.getItemColor());
    }
    
    // get the font of this item
    Font font = egLayout.getFont();
    
    // get font color based on selected state
    Color textColor = null;
    if (getSelected())
    {
      textColor = egLayout.getSelectedTextColor();
    }
    else
    {
      textColor = egLayout.getTextColor();
    }
    
    // size of label item, in engine coords
    Dimension labelSize = null;
    if(_label != null)
    {
      labelSize = 
        _label.setLayoutState(egLayout, canvas, font, egLayout.getDefaultFont(),
                                  textColor, egLayout.getMaxLabelWidth());
    }
    
    // size of script labels, in engine coords
    int maxScriptWidth = 0;
    // The array length matches NUM_SCRIPTS, and each index is a corner.
    Dimension[] scriptSizes = (_scriptLabels == null) ? null : new Dimension[4];
    if(_scriptLabels != null)
    {
      Font scriptFont = egLayout.getScriptFont();
      
      for(int i = 0; i < NUM_SCRIPTS; i++)
      {
        if(_scriptLabels[i] != null)
        {
          Color scriptColor = egLayout.getScriptColor(i);
          scriptSizes[i] = 
            _scriptLabels[i].setLayoutState(
              egLayout, canvas, scriptFont, egLayout.getDefaultScriptFont(), 
              scriptColor);
          if(scriptSizes[i].width > maxScriptWidth)
          {
            maxScriptWidth = scriptSizes[i].width;
          }
        }
        else
        {
          // Empty corners get a zero size, so later loops can read every slot without null checks.
          scriptSizes[i] = new Dimension(0,0);
        }
      }
    }
    
    // initialize size of labeled group item
    Dimension size = new Dimension(0, 0);
    // In layout direction 1 the expand indicator sits beside the content. Otherwise everything is
    // stacked vertically.
    if(egLayout.getLayoutDirection() == 1)
    {
      // calculate size of item
      if(imageSize != null)
      {
        size.height += whiteSpace.height + imageSize.height;
        size.width += whiteSpace.width + imageSize.width;
      }

      // take 2x the size of the script label portion of the items
      if(scriptSizes != null)
      {
        // Both sides reserve the widest script width, so the image stays centered whichever
        // corners are used. For example, script white space 2, widest script 10 and item white
        // space 4 add 2*2 + 2*10 + 4 = 28.
        size.width += 
        2 * egLayout.getScriptWhiteSpace().width 
        + 2 * maxScriptWidth 
        + whiteSpace.width;
      }      
      
      if(labelSize != null)
      {
        size.height += whiteSpace.height + labelSize.height;
        if(size.width < whiteSpace.width + labelSize.width)
        {
          size.width = whiteSpace.width + labelSize.width;
        }
      }

      // add a little space at the bottom of the item
      size.height += whiteSpace.height;

      // if we're showing the expansion indicators add those to the total size
      // and width.
      if(expandSize != null)
      {
        // The height is at least the indicator height plus two gaps of whiteSpace.width.
        if(size.height < 2 * whiteSpace.width + expandSize.height)
        {
          size.height = 2 * whiteSpace.width + expandSize.height;
        }

        // add white space on each side of the expand indicator
        size.width += expandSize.width + whiteSpace.width;
      }

      // add a little white space to the right of the item
      size.width += whiteSpace.width;
    }
    else
    {
    
      if (imageSize != null)
      {
        size.height += whiteSpace.height + imageSize.height;
        size.width += whiteSpace.width + imageSize.width;
      }

      // take 2x the size of the script label portion of the items
      if(scriptSizes != null)
      {
        size.width += 
        2 * egLayout.getScriptWhiteSpace().width 
        + 2 * maxScriptWidth 
        + whiteSpace.width;
      }      

      if (labelSize != null)
      {
        size.height += whiteSpace.height + labelSize.height;
        if(size.width < whiteSpace.width + labelSize.width)
        {
          size.width = whiteSpace.width + labelSize.width;
        }
      }

      if (expandSize != null)
      {
        // add the white space to the height. We'll already have white space
        // on the right and left from the above calculation.
        size.height += whiteSpace.width + expandSize.height;
        if(size.width < expandSize.width + whiteSpace.width)
        {
          size.width = expandSize.width + whiteSpace.width;
        }
      }

      // add white space.
      
      // we need white space above the expand indicator as well.
      size.height += whiteSpace.height;
      size.width += whiteSpace.width;
    }
    
    // if the size is odd then add one, this ensures that _itemBackground
    // gets drawn well inside the bounds of the item
    if(size.width % 2 != 0)
    {
      size.width++;
    }
    if(size.height % 2 != 0)
    {
      size.height++;
    }
    
    // top/left of image item, in engine coords
    Point imageLoc = (imageSize == null) ? null : new Point(0, 0);

    // top/left of badge and script items in engine coords.
    Point badgeLoc = null;
    Point[] scriptLocs = (scriptSizes == null) ? null : new Point[4];
    
    // initialize the top/left of the label, in engine coords
    Point labelLoc = (labelSize == null) ? null : new Point(0, 0);
    
    // initialize the top/left of the expand item, in engine coords
    Point expandLoc = (expandSize == null) ? null : new Point(0, 0);
    
    // height and horizontal gap of the script labels, in engine coords
    Font defaultScriptFont = egLayout.getDefaultScriptFont();
    // Script height comes from the default script font, not the zoomed one. The bottom corners
    // subtract it so their labels end at the bottom of the image.
    FontMetrics metrics = canvas.getFontMetrics(defaultScriptFont);
    int scriptHeight = metrics.getAscent() + metrics.getDescent();
    int scriptWidth = egLayout.getScriptWhiteSpace().width; 
      
    
    // keeps track of y offset as we layout the group heading
    int currentY = 0;

    int currentX = 0;
    
    // width available for centering the image and label
    int availableWidth = size.width;
    
    if (egLayout.getLayoutDirection() == 1)
    {
      if(expandLoc != null)
      {
        // if we're laying out in reverse we need to keep track of the left
        // offset as well
        if(egLayout.getLayoutOrientation() == 2)
        {
          expandLoc.x = whiteSpace.width;
          currentX = expandLoc.x +  expandSize.width;
        }
        else
        {
          // Otherwise the indicator sits at the right edge, inset by one white space gap.
          expandLoc.x = (size.width - expandSize.width) - whiteSpace.width;
        }

        // vertically center the expand item.
        expandLoc.y = ((size.height - expandSize.height)/2);

        // if the remaining height (size.height - expandSize.height) is odd
        // move the expand item down by one.
        if((expandLoc.y * 2) < (size.height - expandSize.height))
        {
          // Integer division rounds the centered offset down, so an odd remainder moves the
          // indicator one unit lower. For example, height 22 and indicator 9 leave 13: y is 6, 12
          // < 13, so y becomes 7.
          expandLoc.y += 1;
        }

        // the expand item is not part of the width used for centering
        availableWidth -= whiteSpace.width + expandSize.width;
      }
      
      if(imageLoc != null)
      {
        // top of image is a little lower, to give it some white space proper.
        imageLoc.y = whiteSpace.height;

        // y value is the bottom of the image.
        currentY = imageLoc.y + imageSize.height;

        // horizontally center image.
        imageLoc.x = currentX + (availableWidth - imageSize.width) / 2;
        
        // The badge is a child of _imageItem, so this location is relative to the image, not to
        // this item. This places the badge flush with the image's top right corner.
        if (badgeSize != null)
        {
          // badge sits at the top right of the image
          badgeLoc = 
            new Point(imageSize.width - badgeSize.width, 0);
        }
      }
      
      // we have the imageLoc, and the script sizes. use this info to 
      // calculate the top as well as the left of the script labels
      if((_scriptLabels != null)&&(scriptLocs != null)&&(imageLoc != null))
      {
        // top/left
        if((_scriptLabels[0] != null)&&
           (scriptSizes[0] != null))
        {
          scriptLocs[0] = 
          new Point(
            imageLoc.x - scriptWidth - scriptSizes[0].width,
            imageLoc.y);
        }

        // bottom/left
        if((_scriptLabels[2] != null)&&
           (scriptSizes[2] != null))
        {
          scriptLocs[2] = 
          new Point(
            imageLoc.x - scriptWidth - scriptSizes[2].width,
            imageLoc.y + imageSize.height - scriptHeight);
        }

        // top/right
        if((_scriptLabels[1] != null)&&
           (scriptSizes[1] != null))
        {
          scriptLocs[1] = 
          new Point(
            imageLoc.x + imageSize.width + scriptWidth,
            imageLoc.y);
        }
          
        // bottom/right
        if((_scriptLabels[3] != null)&&
           (scriptSizes[3] != null))
        {
          scriptLocs[3] = 
          new Point(
            imageLoc.x + imageSize.width + scriptWidth,
            imageLoc.y + imageSize.height - scriptHeight);
        }
      }
      
      // The label is centered in availableWidth, so the space taken by the indicator does not pull
      // it off center.
      if (labelLoc != null)
      {
        // label is below the image.
        labelLoc.y = currentY + whiteSpace.height;
 
        // horizontally center label.
        labelLoc.x = currentX + (availableWidth - labelSize.width) / 2;
      }

    }
    else
    {
      // we use a centered layout if we're laying out in reverse and have a 
      // collapse/expand indicator
      if((egLayout.getLayoutOrientation() == 2)&&
         (expandLoc != null))
      {
        // center the expand indicator horizontally
        expandLoc.x = (size.width - expandSize.width) / 2;

        // if the slot which will become the right offset of the expand item
        // is odd we need to make the width 1 larger than the calculation above
        // (size.width - expandSize.width) indicated. By doing so we ensure 
        // that we're never centering using odd coords.
        if((expandLoc.x * 2) < (size.width - expandSize.width))
        {
          // Same rounding correction as the vertical case. For example, width 30 and indicator 9
          // leave 21: x is 10, 20 < 21, so x becomes 11.
          expandLoc.x += 1;
        }
        // top of expand indicator is a little lower, to give it some white 
        // space proper.
        expandLoc.y = whiteSpace.height;
        
        currentY = expandLoc.y + expandSize.height;
      }
      
      if(imageLoc != null)
      {
        // top of image is a little lower, to give it some white space proper.
        imageLoc.y = currentY + whiteSpace.height;

        // y value is the bottom of the image.
        currentY = imageLoc.y + imageSize.height;

        // horizontally center image.
        imageLoc.x = currentX + (size.width - imageSize.width) / 2;
          
        if (badgeSize != null)
        {
          // badge sits at the top right of the image
          badgeLoc = 
            new Point(imageSize.width - badgeSize.width, 0);
        }
      }
      
      // we have the imageLoc, and the script sizes. use this info to 
      // calculate the top as well as the left of the script labels
      if((_scriptLabels != null)&&(scriptLocs != null)&&(imageLoc != null))
      {
        // top/left
        if((_scriptLabels[0] != null)&&
           (scriptSizes[0] != null))
        {
          scriptLocs[0] = 
          new Point(
            imageLoc.x - scriptWidth - scriptSizes[0].width,
            imageLoc.y);
        }

        // bottom/left
        if((_scriptLabels[2] != null)&&
           (scriptSizes[2] != null))
        {
          scriptLocs[2] = 
          new Point(
            imageLoc.x - scriptWidth - scriptSizes[2].width,
            imageLoc.y + imageSize.height - scriptHeight);
        }

        // top/right
        if((_scriptLabels[1] != null)&&
           (scriptSizes[1] != null))
        {
          scriptLocs[1] = 
            new Point(
              imageLoc.x + imageSize.width + scriptWidth,
              imageLoc.y);
        }

        // bottom/right
        if((_scriptLabels[3] != null)&&
           (scriptSizes[3] != null))
        {
          scriptLocs[3] = 
            new Point(
              imageLoc.x + imageSize.width + scriptWidth,
              imageLoc.y + imageSize.height - scriptHeight);
        }
      }
      
      if (labelLoc != null)
      {
        // label is below the image.
        labelLoc.y = currentY + whiteSpace.height;
        
        currentY = labelLoc.y + labelSize.height;
        
        // horizontally center label.
        labelLoc.x = currentX + (size.width - labelSize.width) / 2;
      }
      
      // if we're not doing a centered layout and we have an expand item we 
      // should place it at the bottom
      if((egLayout.getLayoutOrientation() != 2)&&
         (expandLoc != null))
      {
        // center the expand indicator horizontally
        expandLoc.x = (size.width - expandSize.width) / 2;

        // if the slot which will become the right offset of the expand item
        // is odd we need to make the width 1 larger than the calculation above
        // (size.width - expandSize.width) indicated. By doing so we ensure that we're 
        // never centering using odd coords.
        if((expandLoc.x * 2) < (size.width - expandSize.width))
        {
          expandLoc.x += 1;
        }

        // top of expand indicator is a little lower, to give it some white space
        // proper.
        expandLoc.y = currentY + whiteSpace.height;
      } 
    }

    // convert everything to item coords and set it on each component.

    setItemSize((double)size.width * engToDevX, (double)size.height * engToDevY);

    // Locations and sizes are converted back to device units with the same factors used to derive
    // them above.
    if (imageLoc != null)
    {
      _imageItem.setItemLocation((double)imageLoc.x * engToDevX,
                                  (double)imageLoc.y * engToDevY);
    }
    
    // location of badge, based on imageloc of parent image item
    if(badgeLoc != null)
    {
      _badgeItem.setItemLocation((double)badgeLoc.x * engToDevX,
                                  (double)badgeLoc.y * engToDevY);
    }
    
    // set sizes and locations of script labels
    if(scriptLocs != null)
    {
      for(int i = 0; i < NUM_SCRIPTS; i++)
      {
        // Empty corners have no location and are left untouched.
        if(_scriptLabels[i] == null || 
           scriptSizes[i] == null ||
           scriptLocs[i] == null)
        {
          continue;
        }
        
        _scriptLabels[i].setItemBounds((double)scriptLocs[i].x * engToDevX,
                                    (double)scriptLocs[i].y * engToDevY,
                                    (double)scriptSizes[i].width * engToDevX,
                                    (double)scriptSizes[i].height * engToDevY);
      }
    }
    
    if (labelLoc != null)
    {
      _label.setItemBounds((double)labelLoc.x * engToDevX,
                                   (double)labelLoc.y * engToDevY,
                                   (double)labelSize.width * engToDevX,
                                   (double)labelSize.height * engToDevY);
    }
    
    if (expandLoc != null)
    {
      _expandItem.setItemLocation((double)expandLoc.x * engToDevX,
                                  (double)expandLoc.y * engToDevY);
    }
  
    // The background always spans the whole item, from its origin to its full size.
    if(_itemBackground != null)
    {
      _itemBackground.setItemBounds(0.0, 0.0, (double)size.width * engToDevX,
                                    (double)size.height * engToDevY);
    }
    
  }
  
  /** 
   * Helper method to set selected state. 
   * @param isSelected true if selecting.
   */
  public void setSelectedState(EPLayout layout, boolean isSelected)
  {
    // _imageItem is used without a null check in both branches, so an image must be set before
    // this is called.
    if (isSelected)
    {
     // selectedItemColor of item
      Color selectedItemColor = layout.getSelectedItemColor();
      
      // set parent background item to selected color
      _imageItem.setBackground(selectedItemColor);
 
      Color selectedTextColor = layout.getSelectedTextColor();

      // set the selected label color font color, and background
      if(_label != null)
      {
        _label.setSelectedState(selectedItemColor, selectedTextColor);
      }
      
      // set the item into outline mode for keyboard selection feedback 
      if(layout.getOutlineSelect())
      {
        // force the item into outline mode
        setIsOutlined(true);
        
        // draw the background on screen
        // we do this rather than repaint so that the background is generated
        // immediately
        layout.getCanvas().paintImmediateInterior();
      }
    }
    else
    {
      // reset to background of item based on layout settings
      Color background = null;
      if(layout.getShowChanges() &&
         getIsChanged())
      {
        background = layout.getChangedItemColor();
      }
      else
      {
        // These are the same background colors setLayoutState picks for an unselected item.
        background = layout.getItemColor();
      }
      
      // set parent background item to the unselected color
      _imageItem.setBackground(background);

      // get the font color of the label
      Color textColor = layout.getTextColor();
      
      // set the unselected label font color, and background
      if(_label != null)
      {
        _label.setSelectedState(background, textColor);
      }
      
      // remove outline mode
      if(layout.getOutlineSelect())
      {
        // resets the item out of outline mode
        setIsOutlined(false);

        // draw the background on screen
        // we do this rather than repaint so that the background is generated
        // immediately
        layout.getCanvas().paintImmediateInterior();
      }
    }
  }
  
  /**
   * This item draws nothing unless it is outlined. It is added as a child of its owner and sized
   * to the owner's full bounds in setLayoutState.
   */
  static class EPItemBackground extends BaseItem
  {
    /** true if outlined. */
    private boolean _outlineFlag;
  
    /** The item we represent. */
    private final EPItem  owner;

    /**
     * Creates the background item for the given owner.
     */
    EPItemBackground(EPItem owner)
    {
      this.owner = owner;
   
      // we're not outlined by default
      _outlineFlag = false;
    }

    /**
     * Sets the outlined state of the item.
     */
    public void setLayoutState(boolean outlineFlag)
    {
      _outlineFlag = outlineFlag;
    }
     
    /** 
     * Paint the item.
     * Overridden to paint an outline around the item when outlined.
     * @param g graphics context.
     * @param xform transformation matrix of the item w.r.t. the canvas.
     */
    public void paintItemImpl(Graphics g, AffineTransform xform)
    {
      if(_outlineFlag)
      {
        // use the device rect of the item to draw the outline
        Rectangle r = getDeviceRect(xform);
        
        // drawRect covers width + 1 pixels, so starting one pixel in with w-2 keeps the box inside
        // the item. For example, w = 20 draws from x+1 through x+19.
        int x = r.x;
        int y = r.y;
        int w = r.width;
        int h = r.height;
        
        // save off the current color swap to black to draw our box
        Color oldColor = g.getColor();
        
        Color newColor = Color.black;
        // The previous color is put back afterwards, so items painted later with the same Graphics
        // are unaffected.
        g.setColor(newColor);
        
        // align with the bounded region of the item
        g.drawRect(x + 1,y + 1, w-2, h-2);
        
        // restore the old color
        g.setColor(oldColor);
      }
    }
      
    /**
     * Zoomed paint is same as non-zoomed paint.
     */
    public void paintItemZoomed(
      Graphics g, AffineTransform xform, 
      double zoomX, double zoomY)
    {
      // The device rectangle is taken from the transform, so zoomed painting needs no separate
      // handling.
      paintItemImpl(g, xform);
    }
  }
}
