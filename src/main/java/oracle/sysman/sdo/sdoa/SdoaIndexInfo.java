/*
 * Describes one displayable tessellation-tile set for a layer, identified by tile type (fixed,
 * variable or area of interest) and drawn in a given color. Its alias is fixed by the tile type
 * and comes from localized messages, so it cannot be renamed later. createImage turns this
 * description into a tessellation image for a canvas. The static helpers map a tile type to its
 * alias and test whether an alias belongs to any tile type.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.Color;

import oracle.sysman.sdo.sdox.SdoxInternalException;

/**
 *  Contains characteristics for image tiles.
 */

public class SdoaIndexInfo extends SdoaDisplayableInfo
{
  public static final short TILES_FIXED = 0;
  public static final short TILES_VARIABLE = 1;
  public static final short TILES_AOI = 2;
  public static final int NUM_TILE_TYPES = 3;

  private short m_tileType;
  public static final String s_tilesFixedAlias = SdoaMessage.getMessage("0064");
  public static final String s_tilesVariableAlias = SdoaMessage.getMessage("0065");
  public static final String s_tilesAOIAlias = SdoaMessage.getMessage("0066");
  private SdoaLayerInfo m_layerInfo;

  public SdoaIndexInfo(short tileType,
                       SdoaLayerInfo layerInfo,
                       Color color)
  {
    // The superclass setter is called directly because this class's own setAlias always throws.
    // This fixes the alias at construction.
    super.setAlias(getAliasForTileType(tileType));
    setColor(color);
    m_tileType = tileType;
    m_layerInfo = layerInfo;
  }

  public void setAlias(String proposedAlias)
  {
    throw new SdoxInternalException("6036");
  }

  public short getTileType()
  {
    return(m_tileType);
  }

  public SdoaDrawingImage createImage(SdoaDrawingCanvas canvas)
  {
    SdoaDrawingImage image = new SdoaTessellationImage(this, m_layerInfo, canvas, getColor());
    return(image);
  }


  public static String getAliasForTileType(short tileType)
  {
    String alias;

    switch (tileType) {
      case TILES_FIXED:
          alias = s_tilesFixedAlias;
          break;

      case TILES_VARIABLE:
          alias = s_tilesVariableAlias;
          break;

      case TILES_AOI:
          alias = s_tilesAOIAlias;
          break;

      // Any tile type outside 0 to 2 is an internal error, so the constructor also rejects it.
      default: throw new SdoxInternalException("6035");

    }
    return(alias);
  }

  public static boolean isTileAlias(String alias)
  {
    boolean isTile;

    // A compareTo result of 0 means exact string equality. A null alias throws
    // NullPointerException here.
    if (alias.compareTo(s_tilesFixedAlias) == 0 ||
        alias.compareTo(s_tilesVariableAlias) == 0 ||
        alias.compareTo(s_tilesAOIAlias) == 0)
    {
      isTile = true;
    } else {
      isTile = false;
    }
    return(isTile);
  }


}
