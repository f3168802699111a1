package oracle.sysman.sdo.sdoa;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.util.Vector;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Grid;
import oracle.sysman.sdo.sdox.SdoxInternalException;

//*********************************************************************
//*                                                                   *
//*                CLASS: SdoaColorCombobox:                          *
//*                                                                   *
//* Encapsulates a color combobox. Holds a list of 12 colors.         *
//* On creation the colors are loaded into an ewt combobox.           *
//* Clients can access the selected color through different methods.  *
//* The method are overloaded to allow color and image setting/getting*
//* In case the color specified is not in the list of 12, an error is *
//* thrown.                                                           *
//*                                                                   *
//* All colors are stored either as Image or as Color                 *
//* Clients can access them through methods, but currently they are   *
//* Implemented as static arrays, which is initialized once for all.  *
//* (Set/GetImage, etc)                                               *
//*                                                                   *
//*********************************************************************

public class SdoaColorCombobox
extends ComboBox
{
  //*********************************************
  //*            static definitions
  //*********************************************

  //Data members
  private static final int      NUM_COLORS   = 12;
  /**
   * Serves as both the combobox width and the grid row height.
   */
  private static final int      IMAGE_WIDTH  = 23;

  /**
   * m_colors and m_colorImages are parallel arrays: index i of one matches index i of the other.
   * Both must hold NUM_COLORS entries in the same order.
   */
  private static Color[]  m_colors =
  {
      Color.black,
      Color.white,
      Color.pink,
      Color.magenta,
      Color.orange,
      Color.red,
      Color.green,
      Color.cyan,
      Color.blue,
      Color.lightGray,
      Color.gray,
      Color.darkGray
  };

  private static Image[] m_colorImages =
  {
      SdoaImage.getImage("1100"),
      SdoaImage.getImage("1111"),
      SdoaImage.getImage("1109"),
      SdoaImage.getImage("1107"),
      SdoaImage.getImage("1108"),
      SdoaImage.getImage("1110"),
      SdoaImage.getImage("1105"),
      SdoaImage.getImage("1102"),
      SdoaImage.getImage("1101"),
      SdoaImage.getImage("1106"),
      SdoaImage.getImage("1104"),
      SdoaImage.getImage("1103")
  };

  private Grid m_parent = null;

  //*********************************************************************
  //*  Constructor
  //*********************************************************************
  public SdoaColorCombobox()
  {
      super( false );
      Init();
  }
  public SdoaColorCombobox(Grid i_parent)
  {
      super( false );
      m_parent = i_parent;
      Init();
  }

  private void Init()
  {
    for ( int i = 0; i < NUM_COLORS; i++ )
    {
      addItem( "" ); // it will be filled using 'ImageSet' below
    }
    // Forces the width to IMAGE_WIDTH and keeps the current height.
    Dimension size = getSize();
    setSize(IMAGE_WIDTH, size.height);
  }

  public void processItemEvent( ItemEvent e )
  {
    // Inside a grid, selecting an entry commits the cell edit before the event is passed on.
    if((m_parent != null) && (e.getStateChange() == ItemEvent.SELECTED))
    {
      m_parent.commitCellEdit();
    }
    super.processItemEvent( e );
  }

  public ImageSet getImageSet( int i_idx )
  {
      // i_idx must be within 0 to NUM_COLORS - 1.
      return new ImageStrip( m_colorImages[i_idx], 0/*border*/ );
  }

  public int getRowHeight()
  {
      return IMAGE_WIDTH;
  }

  //*********************************************************************
  //*  Public methods:
  //*********************************************************************

  public Color getColor()
  {
      // A selected index outside 0 to 11 throws ArrayIndexOutOfBoundsException.
      return m_colors[getSelectedIndex()];
  }
  public Image getColorImage()
  {
      return m_colorImages[getSelectedIndex()];
  }
  
  public void setColor( Color i_color )
  {
    boolean bFound = false;
    for ( int i = 0; i < NUM_COLORS; i ++ )
    {
      // Compared by reference, so only the Color constants in m_colors match. An equal instance
      // such as new Color(0, 0, 0) throws.
      if ( i_color == m_colors[i] )
      {
        select( i );
        bFound = true;
        break;
      }
    }
    if( !bFound )
    {
      throw new SdoxInternalException( "6004" );
    }
  }
  public void setColorImage( Image i_image )
  {
    boolean bFound = false;
    for ( int i = 0; i < NUM_COLORS; i ++ )
    {
      // Only the exact Image instances in m_colorImages match.
      if ( i_image == m_colorImages[i] )
      {
        select( i );
        bFound = true;
        break;
      }
    }
    if( !bFound )
    {
      throw new SdoxInternalException( "6004" );
    }
  }
  public static Image getImageForColor( Color i_color )
  {
    for ( int i = 0; i < NUM_COLORS; i ++ )
    {
      if ( i_color == m_colors[i] )
        return (m_colorImages[i]);
    }
    throw new SdoxInternalException( "6004" );
  }
  public static Color getColorForImage( Image i_image )
  {
    for ( int i = 0; i < NUM_COLORS; i ++ )
    {
      if ( i_image == m_colorImages[i] )
        return (m_colors[i]);
    }
    throw new SdoxInternalException( "6004" );
  }

  // Find the color with the least amount of elements currently using it.
  static public Color getDifferentColor( Vector i_usedColors )
  {
    // Returns the first color in list order that is not in the vector. Vector.indexOf matches by
    // equals. When all colors are used, it counts each one and returns the first color with the
    // lowest count. For example, black twice and every other color once gives white.
    int[] freqCount = new int[NUM_COLORS];
    for ( int i = 0; i < NUM_COLORS; i ++ )
    {
      int returnIdx = i_usedColors.indexOf( m_colors[i] );
      if ( returnIdx == -1 )
        return m_colors[i];
      else
        while (returnIdx != -1)
        {
          freqCount[i]++;
          returnIdx = i_usedColors.indexOf( m_colors[i], returnIdx + 1 );
        }
    }

    // Get next possible candidate.
    for ( int iCurr = 1; true; iCurr ++ )
    {
      for ( int i = 0; i < NUM_COLORS; i++ )
      {
        if ( freqCount[i] == iCurr )
          return (m_colors[i]);
      }
    }
  }

}
