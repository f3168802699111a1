/*
 * Builds a bordered panel that shows a layout object's cost, cardinality and bytes as three rows
 * of caption and value. Captions come from the shared message bundle and sit in column 0. Values
 * are fixed when the panel is built and sit right-aligned in column 1. An empty filler in column 2
 * takes up spare width.
 */
package oracle.sysman.vt.outlineEditor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;

/**
  *  The cost section.  Displays cost, cardinality, and bytes of a 
  *  layout object.
  */

class CostPanel extends EwtContainer
{
   public CostPanel(OutlineLayoutObject layoutObject)
   {
      super();

      // Layout in a grid bag.
      GridBagLayout gridBag = new GridBagLayout();
      setLayout(gridBag);

      // Create a labeled border to wrap this thing.
      String costString = _msgBundle.getMessage("4028", false);
      // The group-box painter draws a titled border around all three rows, titled with message
      // "4028".
      setBorderPainter(UIManager.createGroupBoxPainter(costString));

      // The cost label.
      String label1 = _msgBundle.getMessage("4029", false);
      _costLabel1 = new LWLabel(label1);
      GridBagConstraints c = new GridBagConstraints();
      c.gridx = 0;
      c.gridy = 0;
      c.anchor = GridBagConstraints.WEST;
      c.fill = GridBagConstraints.HORIZONTAL;
      // Captions get a left inset of 3 * PAD (15 pixels with PAD at 5), while values get none, so
      // each value sits right next to its caption's column.
      c.insets = new Insets(PAD, 3 * PAD, 0, 0);
      gridBag.setConstraints(_costLabel1, c);
      add(_costLabel1);

      // The cost value.
      String costString2 = Float.toString(layoutObject.cost);
      // Float.toString gives "12.0" for a cost of 12, and switches to exponent form, such as
      // "1.0E7", at ten million or more.
      _costLabel2 = new LWLabel(costString2, Label.RIGHT);
      // This single constraints object is reused for every later cell, so fill HORIZONTAL and
      // weightx of zero carry over, and each later cell must reset its gridx, gridy, anchor and
      // insets.
      GridBagConstraints c8 = new GridBagConstraints();
      c8.gridx = 1;
      c8.gridy = 0;
      c8.anchor = GridBagConstraints.EAST;
      c8.fill = GridBagConstraints.HORIZONTAL;
      c8.insets = new Insets(PAD, 0, 0, 0);
      gridBag.setConstraints(_costLabel2, c8);
      add(_costLabel2);

      // The cardinality label.
      String label3 = _msgBundle.getMessage("4030", false);
      _cardinalityLabel1 = new LWLabel(label3);
      c8.gridx = 0;
      c8.gridy = 1;
      c8.anchor = GridBagConstraints.WEST;
      c8.insets = new Insets(PAD, 3 * PAD, 0, 0);
      gridBag.setConstraints(_cardinalityLabel1, c8);
      add(_cardinalityLabel1);

      // The cardinality value.
      String cardinalityString = Float.toString(layoutObject.cardinality);
      _cardinalityLabel2 = new LWLabel(cardinalityString, Label.RIGHT);
      c8.gridx = 1;
      c8.gridy = 1;
      c8.insets = new Insets(PAD, 0, 0, 0);
      c8.anchor = GridBagConstraints.EAST;
      gridBag.setConstraints(_cardinalityLabel2, c8);
      add(_cardinalityLabel2);

      // The bytes label.
      String label5 = _msgBundle.getMessage("4031", false);
      _bytesLabel1 = new LWLabel(label5);
      c8.gridx = 0;
      c8.gridy = 2;
      c8.anchor = GridBagConstraints.WEST;
      // Only the bytes row has a bottom inset, which leaves PAD pixels between the last row and
      // the border.
      c8.insets = new Insets(PAD, 3 * PAD, PAD, 0);
      gridBag.setConstraints(_bytesLabel1, c8);
      add(_bytesLabel1);

      // The bytes value.
      String bytesString = Float.toString(layoutObject.bytes);
      _bytesLabel2 = new LWLabel(bytesString, Label.RIGHT);
      c8.gridx = 1;
      c8.gridy = 2;
      c8.insets = new Insets(PAD, 0, PAD, 0);
      c8.anchor = GridBagConstraints.EAST;
      gridBag.setConstraints(_bytesLabel2, c8);
      add(_bytesLabel2);

      // Just pad.  Otherwise, the bytes value goes over to the next column.
      bytesString = Float.toString(layoutObject.bytes);
      LWLabel lwLabel3 = new LWLabel("");
      c8.gridx = 2;
      c8.gridy = 0;
      // This filler is the one cell with nonzero weightx, so it absorbs all extra width and
      // columns 0 and 1 keep their preferred widths. It also inherits the bytes row's insets and
      // EAST anchor.
      c8.weightx = 2.0;
      gridBag.setConstraints(lwLabel3, c8);
      add(lwLabel3);
   }

   /**
    *  Toggle all the labels
    *  @param b true to enable the cost panel, false to disable
    */
   public void setEnabled(boolean b)
   {
      // Enables or disables exactly the six caption and value labels; the empty filler is left as
      // it is.
      _costLabel1.setEnabled(b);
      _costLabel2.setEnabled(b);
      _cardinalityLabel1.setEnabled(b);
      _cardinalityLabel2.setEnabled(b);
      _bytesLabel1.setEnabled(b);
      _bytesLabel2.setEnabled(b);
   }

   /**
    *  Message bundle
    */
   private static MessageBundle _msgBundle = new MessageBundle("OutlineEditor");

   /**
    *  Standard padding size
    */
   private static int PAD = 5;

   /**
    * Fields ending in 1 hold captions and fields ending in 2 hold values; the constructor sets all
    * six before setEnabled can use them.
    */
   private LWLabel _costLabel1 = null;
   private LWLabel _costLabel2 = null;
   private LWLabel _cardinalityLabel1 = null;
   private LWLabel _cardinalityLabel2 = null;
   private LWLabel _bytesLabel1 = null;
   private LWLabel _bytesLabel2 = null;
}
