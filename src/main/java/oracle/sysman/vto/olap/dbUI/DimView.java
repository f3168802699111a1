package oracle.sysman.vto.olap.dbUI;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;
import oracle.sysman.vbo.olap.CubePackage.CubeDimView;
import oracle.sysman.vbo.olap.CubePackage.DimLevel;

/**
 * A dimension of a cube as the cube builder draws it: a table named after the dimension (its
 * alias) whose columns are the dimension's levels. The level the fact table joins is its primary
 * key, which the fact view's foreign keys refer to.
 */
public class DimView extends Table
{
  private CubeDimView m_dimView;
  private Column[] m_columns;
  private Column m_primaryKey;

  /**
   * @param dimView the dimension
   */
  public DimView(CubeDimView dimView)
  {
    m_dimView = dimView;
    DimLevel[] levels = (dimView.levels != null) ? dimView.levels : new DimLevel[0];
    m_columns = new Column[levels.length];
    for (int i = 0; i < levels.length; i++)
    {
      m_columns[i] = new OlapColumn(this, levels[i].level, OlapColumn.TYPE_LEVEL, null);
      if (dimView.joinLevel != null && levels[i].level != null
          && levels[i].level.equals(dimView.joinLevel.level))
      {
        m_primaryKey = m_columns[i];
      }
    }
    if (m_primaryKey == null && dimView.joinLevel != null)
    {
      m_primaryKey = new OlapColumn(this, dimView.joinLevel.level, OlapColumn.TYPE_LEVEL, null);
    }
  }

  /** @return the dimension */
  public CubeDimView getDimView()
  {
    return m_dimView;
  }

  public String getName()
  {
    return m_dimView.alias;
  }

  public String getDisplayName(Locale locale)
  {
    return getName();
  }

  /** A dimension view belongs to no schema. */
  public Schema getSchema()
  {
    return null;
  }

  public int getColumnCount()
  {
    return m_columns.length;
  }

  public Column getColumn(int index)
  {
    return (index >= 0 && index < m_columns.length) ? m_columns[index] : null;
  }

  public int getPrimaryKeyCount()
  {
    return (m_primaryKey != null) ? 1 : 0;
  }

  public Column getPrimaryKey(int index)
  {
    return (index == 0) ? m_primaryKey : null;
  }

  /** A dimension refers to no other table. */
  public int getForeignKeyCount()
  {
    return 0;
  }

  public Relationship getForeignKey(int index)
  {
    return null;
  }

  public int getUniqueKeyCount()
  {
    return 0;
  }

  public Column getUniqueKey(int index)
  {
    return null;
  }
}
