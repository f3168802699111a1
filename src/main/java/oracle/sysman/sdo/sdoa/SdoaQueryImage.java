package oracle.sysman.sdo.sdoa;

import java.awt.Color;

/**
 * The drawing of the results of a query: the geometries of its layer that the query returns.
 */
public class SdoaQueryImage extends SdoaLayerImage
{
  public SdoaQueryImage(SdoaQueryInfo queryInfo,
                        SdoaLayerInfo layerInfo,
                        SdoaDrawingCanvas canvas,
                        Color color)
  {
    super(queryInfo, layerInfo, canvas, color);
  }

  /**
   * Runs the query; the drawing info plays no part, since a query draws all that it returns.
   */
  protected void initializeQuery(SdoaDrawingInfo info)
  {
    m_canvas.notifyUser(false, "3520");
    ((SdoaQueryInfo)m_displayableInfo).initializeQuery();
  }
}
