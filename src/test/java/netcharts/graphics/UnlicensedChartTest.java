package netcharts.graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Acme.GifEncoder;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import netcharts.apps.JBarchartApp;

import org.junit.jupiter.api.Test;

/**
 * A bar chart set up as the reporting charts do it, with the key the code carries: the key is
 * not taken, and the chart's bars are not drawn.
 */
class UnlicensedChartTest
{
  @Test
  void unlicensedChartDrawsNoPlotAndEncodesAsGif() throws Exception
  {
    NFLicense2.setKey("NetCharts3.6 KEY=YOUR_LICENSE_KEY");
    assertFalse(NFLicense2.isLicensed());

    JBarchartApp app = new JBarchartApp();
    app.init();
    app.start();
    app.loadParams("DataSets = ('CPU', X0000FF);");
    app.loadParams("BarLabels = 'a', 'b', 'c';");
    app.loadParams("DataSet1 = 10, 80, 40;");
    app.loadParams("Update;");
    assertEquals(1, app.bar.getLegendItemCount());

    BufferedImage img = (BufferedImage)app.bar.drawImage(400, 300);
    int blue = 0;
    for (int x = 0; x < img.getWidth(); x++)
      for (int y = 0; y < img.getHeight(); y++)
        if (img.getRGB(x, y) == Color.blue.getRGB())
          blue++;
    // Only the legend's swatch is in the data set's colour: no bars.
    assertTrue(blue > 0 && blue <= 100, "blue pixels: " + blue);

    ByteArrayOutputStream gif = new ByteArrayOutputStream();
    new GifEncoder((Image)img, gif).encode();
    BufferedImage back = ImageIO.read(new ByteArrayInputStream(gif.toByteArray()));
    assertEquals(400, back.getWidth());
    assertEquals(300, back.getHeight());
  }
}
