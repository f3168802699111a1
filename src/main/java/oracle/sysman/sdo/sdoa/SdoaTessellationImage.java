/*
 * Draws the index tiles of a layer that fall in the viewport's world rectangle, taken from the
 * transform. Fixed or variable tiles are read from the layer in batches and each drawn as four
 * lines; area of interest tiles are not read but drawn as a grid of vertical and horizontal lines.
 * Both paths stop early once the drawing is interrupted.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.Color;
import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosSdoDimension;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;

/**
 * The drawing of the tiles of a layer's spatial index in the viewport: its fixed-size or
 * variable-size tiles as read from the index, or the area of interest tiles, a grid from the
 * origin of areas of the size the index finds reasonable to query.
 */
public class SdoaTessellationImage extends SdoaDrawingImage
{
  /**
   * Chosen once from the index info when the image is made, and it picks the path readAndDraw
   * takes.
   */
  private short m_tileType;

  public SdoaTessellationImage(SdoaIndexInfo indexInfo,
                               SdoaLayerInfo layerInfo,
                               SdoaDrawingCanvas canvas,
                               Color color)
  {
    super(indexInfo, layerInfo, canvas, color);
    m_tileType = indexInfo.getTileType();
  }

  protected void readAndDraw(Vector grList, SdoaDrawingInfo drawingInfo)
  {
    m_canvas.notifyUser(false, "3523");
    VbosSdoPoint lower = m_transform.getLower();
    VbosSdoPoint upper = m_transform.getUpper();

    if (m_tileType == SdoaIndexInfo.TILES_AOI)
    {
      drawAreaOfInterestTiles(grList, lower, upper);
      return;
    }

    m_layerInfo.initializeTileList(m_tileType, lower.x, upper.x, lower.y, upper.y);
    VbosSdoRectangle[] tiles = m_layerInfo.getNextTileList(m_tileType);
    // getNextTileList returns null when no batch is left; an interrupted drawing stops between
    // batches, but the batch in hand is still finished.
    while (tiles != null && !m_drawInterrupted)
    {
      for (int i = 0; i < tiles.length; i++)
        drawRectangle(grList, tiles[i].lowerLeft, tiles[i].upperRight);
      tiles = m_layerInfo.getNextTileList(m_tileType);
    }
  }

  private void drawAreaOfInterestTiles(Vector grList, VbosSdoPoint lower, VbosSdoPoint upper)
  {
    VbosSdoDimension size = m_layerInfo.getAreaDimensions(1.0);
    // A zero or negative step would never move the loops below past the viewport, so nothing is
    // drawn then.
    if (size.dim1Length <= 0 || size.dim2Length <= 0)
      return;
    // Snaps the first line to a grid multiple at or below the viewport edge: lower.x 7 and width 5
    // give floor(1.4) * 5 = 5, then lines at 5, 10, 15 until past upper.x.
    double x0 = Math.floor(lower.x / size.dim1Length) * size.dim1Length;
    double y0 = Math.floor(lower.y / size.dim2Length) * size.dim2Length;
    for (double x = x0; x <= upper.x && !m_drawInterrupted; x += size.dim1Length)
      drawLine(grList, new VbosSdoPoint(x, lower.y), new VbosSdoPoint(x, upper.y));
    for (double y = y0; y <= upper.y && !m_drawInterrupted; y += size.dim2Length)
      drawLine(grList, new VbosSdoPoint(lower.x, y), new VbosSdoPoint(upper.x, y));
  }

  /**
   * The other two corners are built from the given ones, and the edges go up the left side, across
   * the top, down the right and back along the bottom.
   */
  private void drawRectangle(Vector grList, VbosSdoPoint lowerLeft, VbosSdoPoint upperRight)
  {
    VbosSdoPoint upperLeft = new VbosSdoPoint(lowerLeft.x, upperRight.y);
    VbosSdoPoint lowerRight = new VbosSdoPoint(upperRight.x, lowerLeft.y);
    drawLine(grList, lowerLeft, upperLeft);
    drawLine(grList, upperLeft, upperRight);
    drawLine(grList, upperRight, lowerRight);
    drawLine(grList, lowerRight, lowerLeft);
  }
}
