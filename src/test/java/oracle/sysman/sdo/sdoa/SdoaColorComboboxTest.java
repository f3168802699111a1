package oracle.sysman.sdo.sdoa;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Color;

import org.junit.jupiter.api.Test;

/**
 * The spatial advisor's color of a layer, as its Edit Layer dialog changes it: the color chosen in
 * the color chooser (12 items told apart by their swatches) is the one the legend gives back to the
 * layer's drawing.
 */
class SdoaColorComboboxTest
{
  @Test
  void colorChosenReachesTheLegend()
  {
    SdoaColorCombobox combo = new SdoaColorCombobox();
    combo.setColor(Color.red);
    assertSame(Color.red, combo.getColor());

    SdoaLegendTableDataSource legend = new SdoaLegendTableDataSource();
    legend.addRow(combo.getColor(), "PARKS", null);
    assertSame(Color.red, legend.getColor(0));
  }
}
