/*
 * Hands out chart colors: 22 named colors are given in list order, and once all are taken each
 * request gets a generated hex color from a 217-entry color cube. getAvailableColor(String)
 * remembers the color given to each key, so one instance returns the same color for the same key.
 * setColorAvailable and setColorInUse only mark named list entries free or taken.
 */
package oracle.sysman.vt.reporting;

import java.awt.Color;
import java.awt.image.IndexColorModel;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class GifChartColor
{
  private Vector     colorTable;
  private ColorSet   m_colorSet;

  // m_gen is not read anywhere
  private int        m_gen;
  /**
   * Running index into ColorSet, advanced by 34 for each generated color.
   */
  private int        m_colorSet_gen;
  private static int m_maxsets = 50;

  private static int m_genincr = 0;
  private static int m_genlim  = 16000000;

  /**
   * Key-to-color map filled by getAvailableColor(String); nothing in this class removes entries.
   */
  private Hashtable m_storedColor = null;

  /**
   * One slot of the named list; only the String constructor is used here, so each entry's m_jcolor
   * stays null.
   */
  protected class ChartColorEntry
  {
    boolean m_available = true;
    String m_color;
    Color m_jcolor;

    ChartColorEntry (String color)
    {
      m_color = color;
    }

    ChartColorEntry (Color color)
    {
      m_jcolor = color;
    }

    boolean isAvailable()
    {
       return m_available;
    }

    void setAvailable (boolean available)
    {
      m_available = available;
    }

    String getColor()
    {
      return m_color;
    }

    Color getJColor()
    {
      return m_jcolor;
    }
  }

  public GifChartColor() 
  {
    colorTable  = new Vector();
    m_gen = 0;

    GifChartColor.m_genincr = GifChartColor.m_genlim/(GifChartColor.m_maxsets - 1);

    m_storedColor = new Hashtable();
    m_colorSet = new ColorSet();
    m_colorSet_gen = 0;

    /*
     *  Predefined color table; handed out first, in this order.
     */
    colorTable.addElement(new ChartColorEntry("greenyellow"));
    colorTable.addElement(new ChartColorEntry("red"));
    colorTable.addElement(new ChartColorEntry("gray"));
    colorTable.addElement(new ChartColorEntry("blue"));
    colorTable.addElement(new ChartColorEntry("black"));
    colorTable.addElement(new ChartColorEntry("maroon"));
    colorTable.addElement(new ChartColorEntry("purple"));
    colorTable.addElement(new ChartColorEntry("navy"));
    colorTable.addElement(new ChartColorEntry("darkgreen"));
    colorTable.addElement(new ChartColorEntry("deepskyblue"));
    colorTable.addElement(new ChartColorEntry("darkblue"));

    colorTable.addElement(new ChartColorEntry("wheat"));

    colorTable.addElement(new ChartColorEntry("khaki"));
    colorTable.addElement(new ChartColorEntry("cyan"));
    colorTable.addElement(new ChartColorEntry("green"));
    colorTable.addElement(new ChartColorEntry("chocolate"));
    colorTable.addElement(new ChartColorEntry("teal"));
    colorTable.addElement(new ChartColorEntry("aqua"));
    colorTable.addElement(new ChartColorEntry("lightcoral"));
    colorTable.addElement(new ChartColorEntry ("orangered"));
    colorTable.addElement(new ChartColorEntry("gold"));
    colorTable.addElement(new ChartColorEntry("salmon"));
  }
  
  /**
   * Takes the first free entry in insertion order, so a fresh instance returns "greenyellow", then
   * "red", and so on; after all 22 are taken every call returns a newly generated color.
   */
  Object getAvailableColor()
  {
    Object jcolor = null;
    Enumeration empty = colorTable.elements();
    while (empty.hasMoreElements())
    {
      ChartColorEntry cde = (ChartColorEntry)empty.nextElement();
      if (cde.isAvailable())
      {
        cde.setAvailable (false);
        jcolor = cde.getColor();
        break;
      }
    }

    if (jcolor == null){
      jcolor = generateColor();
    }

    return jcolor;
  }

  Object getAvailableColor(String key)
  {
    Object jcolor = null;

    // A key seen before returns its stored color without claiming another; a null key makes
    // Hashtable throw NullPointerException.
    if ((jcolor = m_storedColor.get (key)) != null) {
      return jcolor;
    }

    if ((jcolor = getAvailableColor()) != null) {
       m_storedColor.put(key, jcolor);
    }
    return jcolor;
  }

  /**
   * Matches on getJColor by reference or on the color name by equals, and frees only the first
   * match.
   */
  void setColorAvailable(Object jcolor)
  {
    Enumeration empty = colorTable.elements();
    while (empty.hasMoreElements())
    {
      ChartColorEntry cde = (ChartColorEntry)empty.nextElement();
      // Because every entry's m_jcolor is null, a null argument matches and frees the first entry;
      // otherwise a name equal to jcolor is needed, and a generated hex string matches nothing.
      if (cde.getJColor() == jcolor
          || (cde.getColor() != null && cde.getColor().equals(jcolor)))
      {
        cde.setAvailable (true);
        break;
      }
    }
  }

  /**
   * The argument must be a String or the cast throws; a name not in the list changes nothing.
   */
  void setColorInUse(Object object_string)
  {
    String jcolor_string = (String)object_string;
    Enumeration empty = colorTable.elements();
    while (empty.hasMoreElements())
    {
      ChartColorEntry cde = (ChartColorEntry)empty.nextElement();
      if ((cde.getColor().compareTo(jcolor_string)) == 0)
      {
        cde.setAvailable (false);
        break;
      }
    }
  }

  /*
   *  Picks the next color from the color set and returns it as a
   *  NetCharts hex color string ("x" followed by six hex digits).
   */
  String generateColor()
  {
    Object jcolor;
    // Since 34 and 217 share no factor, stepping by 34 visits all 217 slots once before repeating;
    // the first call takes slot 0.
    jcolor = m_colorSet.getcolor(m_colorSet_gen);
    m_colorSet_gen += 34;
    
    // Packs the channels into one integer: slot 0's (20,20,20) gives 20 + 20*256 + 20*65536 =
    // 1315860, hex 141414, returned as "x141414".
    String  colorHex = Integer.toHexString(
                             ((Color)jcolor).getBlue()+
                             ((Color)jcolor).getGreen()*256+
                             ((Color)jcolor).getRed()*256*256);
    
    StringBuffer sb = new StringBuffer("x");
    for( int i = 0; i < (6 - colorHex.length()); i++ )
    {
        sb.append( "0" );
    }
    sb.append(colorHex);

    return (new String(sb));
  }

  // for generatecolor

  public static class ColorSet
  {
    /**
     * Six levels per channel give 216 cube colors at slots 1 to 216; slot 0 holds a separate dark
     * gray, hence 217 entries.
     */
    public static int[]   rColorCube = new int[] { 42, 84, 126,168,210,255};
    public static int[]   gColorCube = new int[] {  0, 51, 102,153,204,255};
    public static int[]   bColorCube = new int[] {  0, 51, 102,153,204,255};
    public static Color[] colors;
    public static IndexColorModel opaquemodel;
    public static byte[]  red;
    public static byte[]  green;
    public static byte[]  blue;
    public static int     NumberColors = 217;

    static
    {
      colors = new Color[NumberColors];
      red    = new byte[NumberColors]; 
      green  = new byte[NumberColors]; 
      blue   = new byte[NumberColors]; 

      int cbase = 1;
      for( int i = 0; i < rColorCube.length; i++ )
        for( int j = 0; j < gColorCube.length; j++ )
          for( int k = 0; k < bColorCube.length; k++,cbase++ )
          {
            colors[cbase] = new Color(rColorCube[i],gColorCube[j],bColorCube[k]);
            red[cbase]    = (byte)rColorCube[i];
            green[cbase]  = (byte)gColorCube[j];
            blue[cbase]   = (byte)bColorCube[k];
          }
      colors[0] = new Color(20,20,20);
      red[0] = 20;
      green[0] = 20;
      blue[0] = 20;
      opaquemodel = new IndexColorModel(8,NumberColors,red,green,blue);
    }

    public Color getcolor(int index)
    {
       // The modulo wraps a non-negative index into 0..216, e.g. 251 gives slot 34.
       return colors[index%NumberColors];
    }
  } // end generatecolor
}
