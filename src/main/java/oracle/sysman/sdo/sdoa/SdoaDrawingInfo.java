/*
 * Records which rows of a layer a draw should cover: the current viewport, every row, or a range
 * given by a starting row and a row count. The constructor chosen sets the mode, and no method
 * changes it afterwards. The range getters throw an internal exception in the other two modes, so
 * callers should check isDrawSome first.
 */
package oracle.sysman.sdo.sdoa;

import oracle.sysman.sdo.sdox.SdoxInternalException;

/**
 * This class keeps information about the drawing of a layer.  It is usually used
 *  when drawing from the database.
 */
public class SdoaDrawingInfo
{
  private int m_drawType;

  private static final int DRAW_VIEWPORT   = 0;
  private static final int DRAW_ALL        = 1;
  private static final int DRAW_SOME       = 2;

  /**
   * These two are set only by the range constructor and stay zero otherwise.
   */
  private int m_startingRow;
  private int m_numberRows;


  public SdoaDrawingInfo()
  {
    m_drawType = DRAW_VIEWPORT;
  }

  public SdoaDrawingInfo( boolean drawAll )
  {
    m_drawType = ( drawAll ? DRAW_ALL : DRAW_VIEWPORT );
  }

  public SdoaDrawingInfo( int startingRow, int numberRows )
  {
    m_drawType = DRAW_SOME;
    m_startingRow = startingRow;
    m_numberRows = numberRows;
  }

  public int getDrawType()
  {
    return m_drawType;
  }

  public int getStartingRow()
  {
    if ( m_drawType != DRAW_SOME )
    {
      throw new SdoxInternalException( "6045" );
    }
    return m_startingRow;
  }

  public int getNumberRows()
  {
    if ( m_drawType != DRAW_SOME )
    {
      throw new SdoxInternalException( "6045" );
    }
    return m_numberRows;
  }

  public boolean isDrawAll()
  {
    return m_drawType == DRAW_ALL;
  }

  public boolean isDrawViewport()
  {
    return m_drawType == DRAW_VIEWPORT;
  }

  public boolean isDrawSome()
  {
    return m_drawType == DRAW_SOME;
  }
}
