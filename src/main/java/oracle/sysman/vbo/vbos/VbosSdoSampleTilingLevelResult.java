package oracle.sysman.vbo.vbos;

/**
 * One sample of the tiling level estimate: a tiling level and the number of tiles the sample
 * layer gives at that level (VbosSdoTilingLevelImpl keeps them to report the estimate's steps).
 */
public class VbosSdoSampleTilingLevelResult
{
  private int m_tilingLevel;
  private int m_numberOfTiles;

  public VbosSdoSampleTilingLevelResult(int tilingLevel, int numberOfTiles)
  {
    m_tilingLevel = tilingLevel;
    m_numberOfTiles = numberOfTiles;
  }

  public int getTilingLevel()
  {
    return m_tilingLevel;
  }

  public int getNumberOfTiles()
  {
    return m_numberOfTiles;
  }
}
