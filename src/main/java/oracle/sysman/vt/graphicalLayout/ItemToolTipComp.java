package oracle.sysman.vt.graphicalLayout;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;

/**
 * A <code>Component</code> that is used in a tool tip to display
 * information about a <code>GItem</code> and its scripts.
 *
 **/
public class ItemToolTipComp extends LWComponent {
  /**
   * Constructor.
   *
   **/
  public ItemToolTipComp() {
    // build ui
    setLayout(new BorderLayout());
    // Creates the script labels and both image canvases that setItem writes to, so it must run
    // before any setItem call.
    addImageAndScripts();
    _itemLabel = new LWLabel();
    _itemLabel.setAlignment(3);
    add(BorderLayout.SOUTH, _itemLabel);
  }

  /**
   * Set the item to use to populate information in the
   * tool tip.
   *
   * @param item The item
   * @see GItem
   **/
  public void setItem(GItem item) {
    // Anything other than an EPItem, null included, is ignored, and the tip keeps showing the
    // previous item.
    if (!(item instanceof EPItem)) {
        return;
    }
    
    EPItem epitem = (EPItem)item;

    // script positions: 0 top left, 1 top right, 2 bottom left, 3 bottom right
    _itemLabel.setText(epitem.getLabel());
    _itemImage.setImage(epitem.getImage());
    _badgeImage.setImage(epitem.getBadgeImage());
    _scriptTLLabel.setText(epitem.getScript(0));
    _scriptTLLabel.setForeground(epitem.getScriptForeground(0));
    _scriptTRLabel.setText(epitem.getScript(1));
    _scriptTRLabel.setForeground(epitem.getScriptForeground(1));
    _scriptBLLabel.setText(epitem.getScript(2));
    _scriptBLLabel.setForeground(epitem.getScriptForeground(2));
    _scriptBRLabel.setText(epitem.getScript(3));
    _scriptBRLabel.setForeground(epitem.getScriptForeground(3));
  
  }


  /**
   * Builds a grid of three columns and two rows. Scripts sit in columns 0 and 2, the images span
   * both rows in column 1, and the whole grid goes in the NORTH area.
   */
  private void addImageAndScripts() {
    LWComponent container = new LWComponent();
    container.setLayout(new GridBagLayout());

    new GridBagConstraints();
    GridBagConstraints c = new GridBagConstraints();

    c.gridwidth = 1;
    c.gridheight = 1;
    c.insets = new Insets(0,0,0,0);
    c.weightx = 1;
    c.weighty = 0;

    // top left script
    c.gridx = 0;
    c.gridy = 0;
    // Left-column scripts anchor toward the east and right-column ones toward the west, so all
    // four sit against the image.
    c.anchor = GridBagConstraints.NORTHEAST;
    _scriptTLLabel = new LWLabel();
    _scriptTLLabel.setAlignment(2);
    container.add(_scriptTLLabel,c);

    // principal object image
    c.gridx = 1;
    c.gridy = 0;
    c.anchor = GridBagConstraints.NORTHEAST;
    c.gridheight = 2;
    c.insets = new Insets(0,5,0,5);
    // The image column gets no extra width, while the two script columns share it through weightx
    // 1.
    c.weightx = 0.0;
    _badgeImage = new ImageCanvas();
    // The badge and the item image share the same cell, and the badge is added first.
    container.add(_badgeImage,c);
    c.anchor = GridBagConstraints.CENTER;
    _itemImage = new ImageCanvas();
    _itemImage.setInteriorAlignmentX(0.5f);
    container.add(_itemImage,c);

    // top right script
    c.gridx = 2;
    c.gridy = 0;
    c.anchor = GridBagConstraints.NORTHWEST;
    // c is reused for every cell, so the height, insets and weight changed for the image must be
    // put back here. The bottom scripts inherit these values.
    c.gridheight = 1;
    c.insets = new Insets(0,0,0,0);
    c.weightx = 1;
    _scriptTRLabel = new LWLabel();
    _scriptTRLabel.setAlignment(1);
    container.add(_scriptTRLabel,c);

    // bottom left script
    c.gridx = 0;
    c.gridy = 1;
    c.anchor = GridBagConstraints.SOUTHEAST;
    _scriptBLLabel = new LWLabel();
    _scriptBLLabel.setAlignment(2);
    container.add(_scriptBLLabel,c);

    // bottom right script
    c.gridx = 2;
    c.gridy = 1;
    c.anchor = GridBagConstraints.SOUTHWEST;
    _scriptBRLabel = new LWLabel();
    _scriptBRLabel.setAlignment(1);
    container.add(_scriptBRLabel,c);

    // add the image + scripts
    add(BorderLayout.NORTH, container);
  }


  private LWLabel      _itemLabel     = null;
  private ImageCanvas  _itemImage     = null;
  private ImageCanvas  _badgeImage    = null;
  private LWLabel      _scriptTLLabel = null;
  private LWLabel      _scriptTRLabel = null;
  private LWLabel      _scriptBLLabel = null;
  private LWLabel      _scriptBRLabel = null;

}
