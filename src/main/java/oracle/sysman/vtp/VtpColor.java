/*
 * Hands out display colors from a fixed table of entries, each flagged as available or in use.
 * Vtd.VISUALIZE selects the mode: the table holds either java.awt.Color objects or color name
 * strings. getAvailableColor takes the first free entry and marks it used. In name mode, once the
 * table runs out it falls back to generateColor, which steps through the 217-entry ColorSet
 * palette and formats the pick as "x" followed by six hex digits. The keyed overload remembers the
 * color it gives each key. setColorAvailable and setColorInUse flip one entry's flag, matching by
 * string equality in name mode and by object identity in visual mode.
 */
package oracle.sysman.vtp;

import java.awt.Color;
import java.awt.image.IndexColorModel;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;

public class VtpColor
{             //------------------------------------------------------------------------

    /**
     * Holds VtpColorEntry objects in hand-out order; getAvailableColor always scans it from the
     * front.
     */
    private Vector         colorTable;       // color table
    private ColorSet       m_colorSet;
    private int            m_gen;
    /**
     * Position in the ColorSet palette for the next generated color; each generateColor call
     * advances it by 34.
     */
    private int            m_colorSet_gen;
 
    private static int     m_maxsets   = 50;  // number of generation sets
    private static int     m_genincr   =  0;  // increment per generation
    private static int     m_genlim    = 16000000;  // upper limit of generation
 
    /**
     * Maps a caller's key to the color already given to that key; freeing a color leaves this map
     * unchanged.
     */
    private Hashtable m_storedColor = null;

                 //------------------------------------------------------------------------
    public VtpColor()
    {
        Vtd.TRACE("VtpColor.<init>");

        colorTable = new Vector();

        // This for creating distinct colors

        m_gen       = 0;
        m_genincr   = m_genlim / (m_maxsets - 1);

        m_storedColor = new Hashtable();

        // Compute instance fields:
        //-------------------------
        // cycle through color table to aid in generating distinct colors
 
        m_colorSet = new ColorSet();
        // Generated colors start at palette slot 0.
        m_colorSet_gen = 0;

        // visual mode stores java.awt.Color entries, otherwise color names
        if (Vtd.VISUALIZE)
        {
            // Visual mode has only these six entries, and generateColor is never used in this
            // mode, so the seventh request returns null.
            colorTable.addElement(new VtpColorEntry(Color.red));
            colorTable.addElement(new VtpColorEntry(Color.blue));
            colorTable.addElement(new VtpColorEntry(Color.black));
            colorTable.addElement(new VtpColorEntry(Color.orange));
            colorTable.addElement(new VtpColorEntry(Color.yellow));
            colorTable.addElement(new VtpColorEntry(Color.magenta));
        }
        else
        {
            // Name mode hands these twenty names out in this order before any generated colors.
            colorTable.addElement(new VtpColorEntry("blue"));
            colorTable.addElement(new VtpColorEntry("red"));
            colorTable.addElement(new VtpColorEntry("green"));
            colorTable.addElement(new VtpColorEntry("purple"));
            colorTable.addElement(new VtpColorEntry("navy"));
            colorTable.addElement(new VtpColorEntry("darkgreen"));
            colorTable.addElement(new VtpColorEntry("deepskyblue"));
            colorTable.addElement(new VtpColorEntry("maroon"));
            colorTable.addElement(new VtpColorEntry("darkblue"));
            colorTable.addElement(new VtpColorEntry("wheat"));
            colorTable.addElement(new VtpColorEntry("khaki"));
            colorTable.addElement(new VtpColorEntry("cyan"));
            colorTable.addElement(new VtpColorEntry("teal"));
            colorTable.addElement(new VtpColorEntry("chocolate"));
            colorTable.addElement(new VtpColorEntry("greenyellow"));
            colorTable.addElement(new VtpColorEntry("aqua"));
            colorTable.addElement(new VtpColorEntry("lightcoral"));
            colorTable.addElement(new VtpColorEntry("orangered"));
            colorTable.addElement(new VtpColorEntry("gold"));
            colorTable.addElement(new VtpColorEntry("salmon"));
        }

    }
    /**
     * First-fit allocation: returns the first free entry and marks it in use. When nothing is
     * free, name mode generates a color and visual mode returns null.
     */
    Object getAvailableColor()
    {
        Object          color = null;
        VtpColorEntry   vtpColorEntry;

        Enumeration enum1 = colorTable.elements();
        while (enum1.hasMoreElements())
        {
            vtpColorEntry  = (VtpColorEntry)enum1.nextElement();

            if (vtpColorEntry.isAvailable())
            {
                // The entry is marked used before the loop breaks, so the same entry is never
                // handed out twice until setColorAvailable frees it.
                vtpColorEntry.setAvailable(false);

                if (Vtd.VISUALIZE)
                {
                    color = vtpColorEntry.getJColor();
                }
                else
                {
                    color = vtpColorEntry.getColor();
                }

                break;
            }
        } // Enumeration enum1 = colorTable.elements()

        // Generated colors have no table entry, so they are never flagged as used and cannot be
        // freed.
        if (color == null && !Vtd.VISUALIZE)
        {
            color = generateColor();
        }

        Vtd.TRACE("VtpColor.getAvailableColor: " + color);

        return color;

    } // getAvailableColor()

    Object getAvailableColor(String key)
    {

        Object   color  = null;
        // The cache is checked first, so asking again for a known key returns the same color
        // without using up another entry.
        Object o        = m_storedColor.get(key);
        if (o != null)
        {
            return o;
        } // o != null

        color = getAvailableColor();

        // A null result is not cached, so a later call with the same key tries again.
        if (color != null)
        {
            m_storedColor.put(key, color);
        }

        Vtd.TRACE("VtpColor.getAvailableColor: " + color);

        return color;

    } // getAvailableColor()

    /**
     * Frees the first entry matching the given color; a color not in the table, such as a
     * generated "x..." string, matches nothing and is ignored.
     */
    void setColorAvailable(Object color)
    {
        VtpColorEntry   vtpColorEntry;
        Enumeration enum1 = colorTable.elements();
        while (enum1.hasMoreElements())
        {
            vtpColorEntry  = (VtpColorEntry)enum1.nextElement();

            if (!Vtd.VISUALIZE)
            {
                // compareTo returning 0 means the strings are exactly equal.
                if (vtpColorEntry.getColor().compareTo((String)color) == 0)
                {
                    vtpColorEntry.setAvailable(true);
                    return;
                } // compareTo((String)color) == 0
                
            }
            else
            {
                // Matching is by reference, so the caller must pass the same Color object that
                // getAvailableColor returned.
                if (vtpColorEntry.getJColor() == color)
                {
                    vtpColorEntry.setAvailable(true);
                    return;
                } // getJColor() == color 
            }

        } // Enumeration enum1 = colorTable.elements()

    }

    /**
     * Mirror of setColorAvailable: marks the first matching entry as used, and unmatched colors
     * change nothing.
     */
    void setColorInUse(Object color)
    {
        VtpColorEntry   vtpColorEntry;

        if (!Vtd.VISUALIZE)
        {
            Enumeration enum1 = colorTable.elements();
            while (enum1.hasMoreElements())
            {
                vtpColorEntry  = (VtpColorEntry)enum1.nextElement();
                if (vtpColorEntry.getColor().compareTo((String)color) == 0)
                {
                    vtpColorEntry.setAvailable(false);
                    return;
                }
                
            } // Enumeration enum1 = colorTable.elements()

        }
        else
        {
            Enumeration enum1 = colorTable.elements();
            while (enum1.hasMoreElements())
            {
                vtpColorEntry  = (VtpColorEntry)enum1.nextElement();
                if (vtpColorEntry.getJColor() == color)
                {
                    vtpColorEntry.setAvailable(false);
                    return;
                }
                
            } // Enumeration enum1 = colorTable.elements()
        }

    }

    String generateColor()
    {
        int  color_increment = 34;
        int  intColor;
        java.awt.Color colorNum;
        StringBuffer   sBuf = new StringBuffer("x");
        String   singleColor;
        String   expanded;

        // Example: at generation 0 the palette gives slot 0, (20,20,20), which packs to 1315860 =
        // 0x141414 and yields "x141414".
        colorNum = m_colorSet.getcolor(m_colorSet_gen);

        // 34 and 217 share no factor, so the sequence visits all 217 palette slots before
        // repeating. The second call uses slot 34, (42,255,153), giving "x2aff99".
        m_colorSet_gen += color_increment;

        // Packs the color as 0xRRGGBB.
        intColor = (colorNum.getBlue())
                 + (colorNum.getGreen()  * 256)
                 + (colorNum.getRed()    * 256 * 256);

        singleColor = Integer.toHexString(intColor);

        // Left-pads the hex to six digits so every channel keeps two digits; with this palette red
        // is always at least 20, so the string already has six digits.
        for (int a = 0; a < ( 6 - singleColor.length()); a++)
        {
            sBuf.append("0");
        }
        sBuf.append(singleColor);

        expanded = new String(sBuf);

        return expanded;
    }
 
    /**
     * Palette made of a 6x6x6 color cube in slots 1 to 216, plus a dark gray in slot 0, for 217
     * entries in total.
     */
    public static class ColorSet                      
    {

      /**
       * Red levels start at 42 rather than 0, so no cube color has zero red.
       */
      public static int rColorCube[] = { 42, 84,126,168,210,255};
      public static int gColorCube[] = {  0, 51,102,153,204,255};
      public static int bColorCube[] = {  0, 51,102,153,204,255};

      public static java.awt.Color colors[];

      public static java.awt.image.IndexColorModel opaquemodel;
      public static byte  red[];
      public static byte  green[];
      public static byte  blue[];
      public static int   NumberColors = 217;

      static 
      {
        colors = new java.awt.Color[NumberColors];
        red = new byte[NumberColors];
        green = new byte[NumberColors];
        blue = new byte[NumberColors];

        // Starts at 1 because slot 0 is filled separately after the loop.
        int index = 1;

        for(int r=0; r<rColorCube.length; r++)
          for(int g=0; g<gColorCube.length; g++)
            for(int b=0; b<bColorCube.length; b++)
            {
              // Slot order is 1 + r*36 + g*6 + b, with blue varying fastest.
              colors[index] = new java.awt.Color(rColorCube[r],
                                                 gColorCube[g],
                                                 bColorCube[b]);
              red[index]    = (byte)rColorCube[r];
              green[index]  = (byte)gColorCube[g];
              blue[index]   = (byte)bColorCube[b];
              index++;
            }

        colors [0] = new java.awt.Color(20,20,20);
        red[0]     = 20;
        green[0]   = 20;
        blue[0]    = 20;

        // An 8-bit indexed model over the same 217 colors; values such as 255 are stored as
        // negative signed bytes but are read back as unsigned components.
        opaquemodel = new java.awt.image.IndexColorModel(
                          8,NumberColors,
                          red,green,blue);
      }

      /**
       * The modulo wraps any non-negative generation onto a slot from 0 to 216.
       */
      public java.awt.Color getcolor(int gen)
      {
        return colors[gen % NumberColors ];
      }

    }

    /**
     * Holds either a color name or a Color, depending on which constructor was used, and leaves
     * the other field null; every entry starts out available.
     */
    protected class VtpColorEntry
    {

        boolean  m_available = true;

        String   m_color;

        Color    m_jcolor;

        VtpColorEntry(String color)
        {
            m_color = color;
        }

        VtpColorEntry(Color jcolor)
        {
            m_jcolor = jcolor;
        }

        boolean isAvailable()
        {
            return m_available;
        }

        void setAvailable(boolean available)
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


    }   // VtpColorEntry

} //  VtpColor
